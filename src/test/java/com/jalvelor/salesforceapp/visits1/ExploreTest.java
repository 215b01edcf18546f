package com.jalvelor.salesforceapp.visits1;

import android.content.DialogInterface;
import android.content.Intent;

import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.VisitsActivity.Entry_Visit_Outlet_Activity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

public class ExploreTest extends VisitsTest {
    static void dump(android.app.Activity a, String label) {
        for (android.view.View root : roots(a)) System.out.println(label + " " + texts(root));
    }

    @Test
    public void v2() throws Exception {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        idleUntil(() -> shownText(home, "Anita Rao"));
        home.findViewById(R.id.rly_shortcut_nagivation).performClick();
        home.findViewById(R.id.lyt_add_outlet_visits).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        Entry_Visit_Outlet_Activity evo = Robolectric.buildActivity(Entry_Visit_Outlet_Activity.class, next).setup().get();
        locationService();
        settle();
        pick(evo.findViewById(R.id.distri_search_beat_txt), "Sri Lakshmi Agencies");
        pick(evo.findViewById(R.id.beatname_search_txt), "Malleswaram");
        for (String f : new String[]{"autocomplete_shopmaster_name","autocomplete_shopmaster_id","outletPriceGroupIdList","outletPriceGroupTypeList"}) { java.lang.reflect.Field fl = Entry_Visit_Outlet_Activity.class.getDeclaredField(f); fl.setAccessible(true); System.out.println(f + " " + fl.get(evo)); }
        pick(evo.findViewById(R.id.outlet_search_txt), "Sagar Bakery");
        dump(evo, "AFTER OUTLET");
        evo.findViewById(R.id.check_visit_only).performClick();
        settle();
        pick(evo.findViewById(R.id.auto_visit_reason_txt), "Shop closed");
        org.robolectric.shadows.ShadowLog.stream = System.out;
        photo(evo, R.id.img_shopphoto1);
        org.robolectric.shadows.ShadowLog.stream = null;
        settle();
        for (int i = 0; i < 3; i++) { evo.findViewById(R.id.btn_submit_action).performClick(); settle(); System.out.println("TOAST " + lastToast()); }
        dump(evo, "AFTER SAVE");
        System.out.println("FINISHING " + evo.isFinishing());
    }

    @Test
    public void v2view() throws Exception {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        idleUntil(() -> shownText(home, "Anita Rao"));
        drawer(home, R.id.nav_visit_existing_shops);
        settle();
        androidx.recyclerview.widget.RecyclerView list = home.findViewById(R.id.visit_existingshop_list);
        System.out.println("ROWS " + list.getAdapter().getItemCount());
        dump(home, "LIST");
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lyt_full_details_lyt).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        System.out.println("NEXT " + next + " " + next.getExtras());
        Entry_Visit_Outlet_Activity evo = Robolectric.buildActivity(Entry_Visit_Outlet_Activity.class, next).setup().get();
        locationService();
        settle();
        dump(evo, "VIEW");
        evo.findViewById(R.id.img_edit_visit_dis).performClick();
        settle();
        dump(evo, "EDIT");
        evo.findViewById(R.id.btn_submit_action).performClick(); settle();
        System.out.println("TOAST " + lastToast());
        evo.findViewById(R.id.btn_submit_action).performClick(); settle();
        System.out.println("TOAST " + lastToast());
        dump(evo, "AFTER");
    }

    @Test
    public void v2a() throws Exception {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        idleUntil(() -> shownText(home, "Anita Rao"));
        home.findViewById(R.id.rly_shortcut_nagivation).performClick();
        home.findViewById(R.id.lyt_add_outlet_visits).performClick();
        Entry_Visit_Outlet_Activity evo = Robolectric.buildActivity(Entry_Visit_Outlet_Activity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        locationService();
        settle();
        pick(evo.findViewById(R.id.distri_search_beat_txt), "Sri Lakshmi Agencies");
        pick(evo.findViewById(R.id.beatname_search_txt), "Malleswaram");
        pick(evo.findViewById(R.id.outlet_search_txt), "Sagar Bakery");
        evo.findViewById(R.id.check_order).performClick();
        settle();
        android.widget.AutoCompleteTextView d = evo.findViewById(R.id.distri_search_txt);
        for (int i = 0; d.getAdapter() != null && i < d.getAdapter().getCount(); i++) System.out.println("ODIST " + d.getAdapter().getItem(i));
        dump(evo, "ORDER");
        pick(d, String.valueOf(d.getAdapter().getItem(0)));
        evo.findViewById(R.id.lyt_order_add_action).performClick();
        Intent toaIntent = shadowOf(evo).getNextStartedActivity();
        System.out.println("TOA " + toaIntent + " " + toaIntent.getExtras().keySet());
        com.jalvelor.salesforceapp.VisitsActivity.Visit_Outlet_TakeOrder_Activity toa = Robolectric.buildActivity(com.jalvelor.salesforceapp.VisitsActivity.Visit_Outlet_TakeOrder_Activity.class, toaIntent).setup().get();
        settle();
        dump(toa, "TOA");
        toa.findViewById(R.id.lyt_addproduct).performClick();
        settle();
        androidx.recyclerview.widget.RecyclerView products = toa.findViewById(R.id.recycle_product_list);
        System.out.println("PRODUCTS " + products.getAdapter().getItemCount());
        dump(toa, "PRODUCTS");
        ((android.widget.EditText) products.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.etxt_purchase_qty)).setText("12");
        toa.findViewById(R.id.img_done_product).performClick();
        settle();
        dump(toa, "CART");
        toa.findViewById(R.id.btn_submit_action).performClick();
        settle();
        System.out.println("TOAST " + lastToast() + " finishing " + toa.isFinishing());
        dump(evo, "EVO");
        evo.findViewById(R.id.btn_submit_action).performClick(); settle();
        System.out.println("TOAST " + lastToast());
    }

    @Test
    public void v2b() throws Exception {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        idleUntil(() -> shownText(home, "Anita Rao"));
        home.findViewById(R.id.rly_shortcut_nagivation).performClick();
        home.findViewById(R.id.lyt_add_outlet_visits).performClick();
        Entry_Visit_Outlet_Activity evo = Robolectric.buildActivity(Entry_Visit_Outlet_Activity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        locationService();
        settle();
        pick(evo.findViewById(R.id.distri_search_beat_txt), "Sri Lakshmi Agencies");
        pick(evo.findViewById(R.id.beatname_search_txt), "Malleswaram");
        pick(evo.findViewById(R.id.outlet_search_txt), "Sagar Bakery");
        evo.findViewById(R.id.check_currentstock).performClick();
        settle();
        evo.findViewById(R.id.lyt_currentstock_add_action).performClick();
        Intent csaIntent = shadowOf(evo).getNextStartedActivity();
        System.out.println("CSA " + csaIntent);
        com.jalvelor.salesforceapp.VisitsActivity.Visit_Outlet_CurrentStock_Activity csa = Robolectric.buildActivity(com.jalvelor.salesforceapp.VisitsActivity.Visit_Outlet_CurrentStock_Activity.class, csaIntent).setup().get();
        settle();
        dump(csa, "CSA");
        androidx.recyclerview.widget.RecyclerView rows = csa.findViewById(R.id.recycle_product_item_list);
        System.out.println("ROWS " + rows.getAdapter().getItemCount());
        ((android.widget.EditText) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.etxt_qty)).setText("5");
        settle();
        dump(csa, "CSA2");
        csa.findViewById(R.id.img_select_product).performClick();
        settle();
        System.out.println("TOAST " + lastToast() + " finishing " + csa.isFinishing());
        dump(evo, "EVO");
    }

    @Test
    public void v34() throws Exception {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        idleUntil(() -> shownText(home, "Anita Rao"));
        drawer(home, R.id.nav_vist_distributor);
        settle();
        dump(home, "V3");
        androidx.recyclerview.widget.RecyclerView list = home.findViewById(R.id.visit_distributor_list);
        System.out.println("ROWS " + (list == null ? null : list.getAdapter().getItemCount()));
        home.onBackPressed(); settle();
        home.findViewById(R.id.rly_shortcut_nagivation).performClick();
        home.findViewById(R.id.lyt_add_distr_visits).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        com.jalvelor.salesforceapp.VisitsActivity.Entery_VisitDistributor_Activity evd = Robolectric.buildActivity(com.jalvelor.salesforceapp.VisitsActivity.Entery_VisitDistributor_Activity.class, next).setup().get();
        locationService();
        settle();
        dump(evd, "EVD");
        android.widget.AutoCompleteTextView d = evd.findViewById(R.id.distri_search_txt);
        for (int i = 0; d.getAdapter() != null && i < d.getAdapter().getCount(); i++) System.out.println("DIST " + d.getAdapter().getItem(i));
        pick(d, String.valueOf(d.getAdapter().getItem(0)));
        settle();
        dump(evd, "EVD2");
        evd.findViewById(R.id.check_visit_only).performClick();
        settle();
        ((android.widget.EditText) evd.findViewById(R.id.etxt_complaince)).setText("Checked the godown");
        photo(evd, R.id.img_shopphoto1);
        evd.findViewById(R.id.botton_submit).performClick(); settle();
        System.out.println("TOAST " + lastToast());
        dump(evd, "EVD3");
    }

    @Test
    public void exec() throws Exception {
        Navigation_Activity home = home(EXEC, EXEC_PASSWORD);
        idleUntil(() -> shownText(home, "Ravi Kumar"));
        settle();
        dump(home, "HOME");
        home.findViewById(R.id.rly_shortcut_nagivation).performClick();
        home.findViewById(R.id.lyt_add_outlet_visits).performClick();
        Entry_Visit_Outlet_Activity evo = Robolectric.buildActivity(Entry_Visit_Outlet_Activity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        locationService();
        settle();
        android.widget.AutoCompleteTextView d0 = evo.findViewById(R.id.distri_search_beat_txt);
        for (int i = 0; d0.getAdapter() != null && i < d0.getAdapter().getCount(); i++) System.out.println("BDIST " + d0.getAdapter().getItem(i));
        pick(evo.findViewById(R.id.distri_search_beat_txt), "Sri Lakshmi Agencies");
        pick(evo.findViewById(R.id.beatname_search_txt), "Malleswaram");
        pick(evo.findViewById(R.id.outlet_search_txt), "Sagar Bakery");
        dump(evo, "EVO");
        evo.findViewById(R.id.check_order).performClick();
        settle();
        android.widget.AutoCompleteTextView d = evo.findViewById(R.id.distri_search_txt);
        for (int i = 0; d.getAdapter() != null && i < d.getAdapter().getCount(); i++) System.out.println("ODIST " + d.getAdapter().getItem(i));
        pick(d, String.valueOf(d.getAdapter().getItem(0)));
        evo.findViewById(R.id.lyt_order_add_action).performClick();
        Intent toaIntent = shadowOf(evo).getNextStartedActivity();
        com.jalvelor.salesforceapp.VisitsActivity.Visit_Outlet_TakeOrder_Activity toa = Robolectric.buildActivity(com.jalvelor.salesforceapp.VisitsActivity.Visit_Outlet_TakeOrder_Activity.class, toaIntent).setup().get();
        settle();
        toa.findViewById(R.id.lyt_addproduct).performClick();
        settle();
        androidx.recyclerview.widget.RecyclerView products = toa.findViewById(R.id.recycle_product_list);
        dump(toa, "PRODUCTS");
        ((android.widget.EditText) products.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.etxt_purchase_qty)).setText("12");
        toa.findViewById(R.id.img_done_product).performClick();
        settle();
        toa.findViewById(R.id.btn_submit_action).performClick();
        settle();
        dump(evo, "EVO2");
        photo(evo, R.id.img_shopphoto1);
        evo.findViewById(R.id.btn_submit_action).performClick(); settle();
        System.out.println("TOAST " + lastToast());
        dump(evo, "EVO3");
        android.database.Cursor c = new com.jalvelor.salesforceapp.DataBase.DB_Outletvisit(evo).getdata_AddOutletVisit_list();
        System.out.println("DBROWS " + c.getCount());
    }
}

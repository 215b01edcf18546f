package com.jalvelor.salesforceapp.visits;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalvelor.salesforceapp.AppTest;
import com.jalvelor.salesforceapp.DataBase.DB_DistributorVisit;
import com.jalvelor.salesforceapp.DataBase.DB_OutletCreation;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.VisitsActivity.Entery_VisitDistributor_Activity;
import com.jalvelor.salesforceapp.VisitsActivity.Entry_Visit_Outlet_Activity;
import com.jalvelor.salesforceapp.VisitsActivity.Visit_Outlet_TakeOrder_Activity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Outlet visits and their list for an executive with the offline feature: visits are kept in DB_Outletvisit and the
 * background sync (UtilBackrounSync) sends them whenever the device is connected.
 */
public class OfflineQueueTest extends VisitsTest {

    static void connected(boolean on) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** The outlet visit the background sync brought to the server, with its lists, or null. */
    static JsonObject synced() throws IOException {
        JsonArray visits = server("visit_shop_api_01/", "action=outlet_visit_list&emp_id=103").getAsJsonArray("visit_shop_details");
        for (int i = 0; visits != null && i < visits.size(); i++) {
            if (!visits.get(i).getAsJsonObject().get("mobile_unique_trans_id").getAsString().isEmpty()) {
                return storedOutletVisit(visits.get(i).getAsJsonObject().get("visit_id").getAsString());
            }
        }
        return null;
    }

    /** The field of the first record of one of a visit's lists. */
    static String first(JsonObject visit, String list, String field) {
        return visit.getAsJsonArray(list).get(0).getAsJsonObject().get(field).getAsString();
    }

    /** A new outlet visit with 12 of the first product ordered, its collection, return and supply, and a photo. */
    static Entry_Visit_Outlet_Activity orderedVisit(Navigation_Activity home) throws Exception {
        Entry_Visit_Outlet_Activity visit = newOutletVisit(home);
        Visit_Outlet_TakeOrder_Activity order = TakeOrderTest.orderScreen(visit);
        TakeOrderTest.quantity(order, 0, "12");
        order.findViewById(R.id.img_done_product).performClick();
        order.findViewById(R.id.btn_submit_action).performClick();
        settle();
        collectionReturnAndSupply(visit);
        photo(visit, R.id.img_shopphoto1);
        return visit;
    }

    @Test
    public void aVisitWaitsOnTheDeviceUntilTheConnectionReturnsAndArrivesWithItsLines() throws Exception {
        Navigation_Activity home = home(EXEC, EXEC_PASSWORD);
        Entry_Visit_Outlet_Activity visit = orderedVisit(home);
        connected(false);
        visit.findViewById(R.id.btn_submit_action).performClick();
        settle();
        assertEquals("Added successfully", lastToast());
        assertNull(synced());

        drawer(home, R.id.nav_visit_existing_shops);
        settle();
        assertTrue(shownText(home, "Sagar Bakery"));
        assertTrue(shownText(home, "Not Sync"));

        connected(true);
        home.onBackPressed();
        newOutletVisit(home);
        JsonObject stored = synced();
        assertEquals("12", first(stored, "shop_order_list", "qty"));
        assertEquals("250", first(stored, "collection_list", "pymt_amount"));
        assertEquals("Curd 400 g", first(stored, "sales_return_list", "category_product_name"));
        assertEquals("300", first(stored, "shop_details", "visit_supply_value"));
        assertEquals("250", first(stored, "shop_details", "visit_collection_amount"));
        assertEquals("67.20", first(stored, "shop_details", "visit_return_amount"));
        // Sagar Bakery's beat, Malleswaram, is in Ravi's journey plan for today.
        assertEquals("1", first(stored, "shop_details", "visit_pjp_ind"));

        // Edited on the device once synced, the visit is sent as an update of the one the server keeps.
        int kept = server("visit_shop_api_01/", "action=outlet_visit_list&emp_id=103").getAsJsonArray("visit_shop_details").size();
        Entry_Visit_Outlet_Activity edit = firstListedVisit(home, R.id.nav_visit_existing_shops, R.id.visit_existingshop_list, Entry_Visit_Outlet_Activity.class);
        edit.findViewById(R.id.img_edit_visit_dis).performClick();
        ((EditText) edit.findViewById(R.id.etxt_compliance)).setText("Rest paid on Monday");
        edit.findViewById(R.id.btn_submit_action).performClick();
        settle();
        idleUntil(AppTest::answered);
        assertEquals("Updated successfully", lastToast());
        assertEquals(kept, server("visit_shop_api_01/", "action=outlet_visit_list&emp_id=103").getAsJsonArray("visit_shop_details").size());
        assertEquals("Rest paid on Monday", first(synced(), "shop_details", "visit_comments"));

        // Ravi's manager finds the synced order among the outlet sales orders still pending.
        Navigation_Activity manager = home(MANAGER, MANAGER_PASSWORD);
        drawer(manager, R.id.nav_outlet_sales_order);
        settle();
        filterBy(manager, R.id.auto_orderstatus_search, "Pending");
        View pending = rowWith(manager.findViewById(R.id.recy_salesorder_list), "Sagar Bakery");
        assertNotNull("Sagar Bakery's order is not listed as pending", pending);
        assertTrue(texts(pending).toString(), texts(pending).contains("Pending"));
    }

    @Test
    public void aDistributorVisitIsKeptOnTheDeviceAndSent() throws Exception {
        Navigation_Activity home = home(EXEC, EXEC_PASSWORD);
        Entery_VisitDistributor_Activity visit = newDistributorVisit(home);
        pick(visit.findViewById(R.id.distri_search_txt), "Sri Lakshmi Agencies");
        visit.findViewById(R.id.check_currentstock).performClick();
        settle();
        pick(visit.findViewById(R.id.stock_search_txt), "Full Cream Milk 1 L");
        ((EditText) visit.findViewById(R.id.etxt_pcs_count)).setText("30");
        visit.findViewById(R.id.lyt_add_currentstock).performClick();
        visit.findViewById(R.id.check_collection).performClick();
        visit.findViewById(R.id.txt_payment_date).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        ((EditText) visit.findViewById(R.id.etxt_payment_amount)).setText("400");
        visit.findViewById(R.id.lyt_collection_add).performClick();
        visit.findViewById(R.id.check_return).performClick();
        pick(visit.findViewById(R.id.auto_return_product_search), "Curd 400 g");
        ((Spinner) visit.findViewById(R.id.spn_product_type)).setSelection(2);
        ((EditText) visit.findViewById(R.id.etxt_return_pcs_count)).setText("4");
        ((EditText) visit.findViewById(R.id.etxt_mrp_price)).setText("30");
        visit.findViewById(R.id.lyt_return_add_action).performClick();
        photo(visit, R.id.img_shopphoto1);
        visit.findViewById(R.id.botton_submit).performClick();
        settle();

        assertEquals("Distributor Visit Added Sucessfully", lastToast());
        assertEquals(1, new DB_DistributorVisit(visit).getDataDistributorVisitList().getCount());
        JsonArray visits = server("visit_distributor_api_01/", "action=browse&emp_id=103").getAsJsonArray("visit_distributor_details");
        assertEquals(2, visits.size());
        JsonObject stored = server("visit_distributor_api/", "action=view&visit_id=" + visits.get(1).getAsJsonObject().get("dist_visit_id").getAsString());
        assertEquals("30", first(stored, "dist_stock_list", "total_qty"));
        assertEquals("400", first(stored, "collection_list", "pymt_amount"));
        assertEquals("Curd 400 g", first(stored, "dist_return_list", "category_product_name"));

        Entery_VisitDistributor_Activity edit = firstListedVisit(home, R.id.nav_vist_distributor, R.id.visit_distributor_list, Entery_VisitDistributor_Activity.class);
        edit.findViewById(R.id.img_edit_visit_dis).performClick();
        ((EditText) edit.findViewById(R.id.etxt_complaince)).setText("Order due Monday");
        edit.findViewById(R.id.botton_submit).performClick();
        settle();
        idleUntil(AppTest::answered);
        assertEquals("Distributor Visit Updated Successfully", lastToast());
        assertEquals(2, server("visit_distributor_api_01/", "action=browse&emp_id=103").getAsJsonArray("visit_distributor_details").size());
        stored = server("visit_distributor_api/", "action=view&visit_id=" + visits.get(1).getAsJsonObject().get("dist_visit_id").getAsString());
        assertEquals("Order due Monday", first(stored, "visit_emp_distributor_details", "dist_comments"));
    }

    /** The next visit form's photo cleanup leaves the photo of a distributor visit still kept on the device. */
    @Test
    public void aKeptDistributorVisitKeepsItsPhotoWhenTheNextFormOpens() throws Exception {
        Navigation_Activity home = home(EXEC, EXEC_PASSWORD);
        Entery_VisitDistributor_Activity visit = newDistributorVisit(home);
        pick(visit.findViewById(R.id.distri_search_txt), "Sri Lakshmi Agencies");
        visit.findViewById(R.id.check_visit_only).performClick();
        ((EditText) visit.findViewById(R.id.etxt_complaince)).setText("Owner away");
        photo(visit, R.id.img_shopphoto1);
        connected(false);
        visit.findViewById(R.id.botton_submit).performClick();
        settle();
        assertEquals("Distributor Visit Added Sucessfully", lastToast());

        home.onBackPressed();
        newDistributorVisit(home);
        Cursor kept = new DB_DistributorVisit(visit).getDataDistributorVisitList();
        kept.moveToFirst();
        assertTrue(new File(kept.getString(kept.getColumnIndex("visit_photo_path1"))).exists());
        kept.close();
    }

    @Test
    public void aVisitWhoseUploadFailsIsSentOnTheNextSync() throws Exception {
        Navigation_Activity home = home(EXEC, EXEC_PASSWORD);
        Entry_Visit_Outlet_Activity visit = orderedVisit(home);
        serverDown(() -> {
            visit.findViewById(R.id.btn_submit_action).performClick();
            settle();
        });
        assertEquals("Added successfully", lastToast());
        assertNull(synced());

        home.onBackPressed();
        newOutletVisit(home);
        JsonObject stored = synced();
        assertNotNull("the visit whose upload failed is not sent again", stored);
        assertEquals("12", first(stored, "shop_order_list", "qty"));
    }

    @Test
    public void aVisitIsSentAfterAnOutletKeptOnTheDeviceWhoseRequestCannotBeBuilt() throws Exception {
        Navigation_Activity home = home(EXEC, EXEC_PASSWORD);
        // An outlet waiting on the device whose record lacks most of its fields.
        ContentValues outlet = new ContentValues();
        outlet.put("mobile_unique_trans_id", "1103_outlet");
        outlet.put("user_status", "0");
        outlet.put("chiller_details", "[]");
        outlet.put("shop_distributer_details", "[]");
        new DB_OutletCreation(home).getWritableDatabase().insert("OutletCreation", null, outlet);

        orderedVisit(home).findViewById(R.id.btn_submit_action).performClick();
        settle();
        assertEquals("Added successfully", lastToast());
        idleUntil(AppTest::answered);
        assertNotNull("the visit after the outlet is not sent", synced());
    }
}

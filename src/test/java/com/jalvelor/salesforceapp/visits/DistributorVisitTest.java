package com.jalvelor.salesforceapp.visits;

import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvelor.salesforceapp.AppTest;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.VisitsActivity.Entery_VisitDistributor_Activity;
import com.jalvelor.salesforceapp.service.UtilClass;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Browsing distributor visits, recording and viewing one (Entery_VisitDistributor_Activity). */
public class DistributorVisitTest extends VisitsTest {

    @Test
    public void listedVisitOpensWithItsCommentsAndStock() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        drawer(home, R.id.nav_vist_distributor);
        settle();
        RecyclerView list = home.findViewById(R.id.visit_distributor_list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(shownText(home, "Sri Lakshmi Agencies"));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lyt_full_details_lyt).performClick();
        Entery_VisitDistributor_Activity visit = next(home, Entery_VisitDistributor_Activity.class);
        settle();
        assertTrue(shownText(visit, "Stock checked, order due Friday"));
        assertTrue(shownText(visit, "Toned Milk 500 ml"));
        // The line's 23.00 with its product's 5% GST.
        assertTrue(shownText(visit, "₹ 24.15 (5%)"));

        filterBy(home, R.id.auto_createdby_search, "Priya Nair");
        assertTrue(home.findViewById(R.id.tv_no_data).isShown());
        assertFalse(shownText(home, "Sri Lakshmi Agencies"));
    }

    /** The list reloads after a visit is saved; coming back twice before it answers shows each visit once. */
    @Test
    public void overlappingReloadsShowEachVisitOnce() {
        ActivityController<Navigation_Activity> home = Robolectric.buildActivity(Navigation_Activity.class,
                logIn(loginScreen(), COMPANY, ADMIN, ADMIN_PASSWORD)).setup();
        idleUntil(AppTest::answered);
        drawer(home.get(), R.id.nav_vist_distributor);
        settle();
        UtilClass.savePreferences(home.get(), "visit_distr_loadstatus", "visit_distr_saveupdate");
        home.pause().resume().pause().resume();
        idleUntil(AppTest::answered);
        assertEquals(1, ((RecyclerView) home.get().findViewById(R.id.visit_distributor_list)).getAdapter().getItemCount());
    }

    @Test
    public void callIconOfANewVisitDialsThePickedDistributor() throws Exception {
        Entery_VisitDistributor_Activity visit = newDistributorVisit(punchedInAdmin());
        pick(visit.findViewById(R.id.distri_search_txt), "Sri Lakshmi Agencies");
        visit.findViewById(R.id.img_call_action).performClick();
        Intent dial = shadowOf(visit).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9880001201", dial.getDataString());
    }

    @Test
    public void stockCountedInBoxesAndPiecesIsStored() throws Exception {
        Entery_VisitDistributor_Activity visit = newDistributorVisit(punchedInAdmin());
        pick(visit.findViewById(R.id.distri_search_txt), "Sri Lakshmi Agencies");
        visit.findViewById(R.id.check_currentstock).performClick();
        settle();
        RecyclerView stock = visit.findViewById(R.id.stock_list);
        View milk = stock.findViewHolderForAdapterPosition(0).itemView;
        ((EditText) milk.findViewById(R.id.etxt_package_count)).setText("2");
        ((EditText) milk.findViewById(R.id.etxt_pcs_count)).setText("5");
        assertEquals("53 PCS", ((TextView) milk.findViewById(R.id.txt_total_pcs_box)).getText().toString());

        photo(visit, R.id.img_shopphoto1);
        visit.findViewById(R.id.botton_submit).performClick();
        settle();
        assertEquals("Distributor Visit Added Sucessfully", lastToast());
        JsonObject stored = server("visit_distributor_api/", "action=view&visit_id=" + UtilClass.getPreferences(visit, "shop_visit_id", null));
        assertEquals("201", stored.getAsJsonArray("visit_emp_distributor_details").get(0).getAsJsonObject().get("dist_id").getAsString());
        JsonObject counted = stored.getAsJsonArray("dist_stock_list").get(0).getAsJsonObject();
        assertEquals("Toned Milk 500 ml", counted.get("category_product_name").getAsString());
        assertEquals("53", counted.get("total_qty").getAsString());
        // 2 boxes of 24 and 5 pieces at the distributor's 23.00, with 5% GST.
        assertEquals("1279.95", counted.get("total_amount").getAsString());
        // 53 pieces of 0.5 kg.
        assertEquals("26.5", counted.get("total_net_weight").getAsString());
    }

    @Test
    public void editedReturnLineIsPricedAtItsOwnProduct() throws Exception {
        Entery_VisitDistributor_Activity visit = newDistributorVisit(punchedInAdmin());
        pick(visit.findViewById(R.id.distri_search_txt), "Sri Lakshmi Agencies");
        visit.findViewById(R.id.check_return).performClick();
        settle();
        for (String product : new String[]{"Toned Milk 500 ml", "Orange Juice 1 L"}) {
            pick((AutoCompleteTextView) visit.findViewById(R.id.auto_return_product_search), product);
            ((Spinner) visit.findViewById(R.id.spn_product_type)).setSelection(1);
            ((EditText) visit.findViewById(R.id.etxt_return_pcs_count)).setText("1");
            ((EditText) visit.findViewById(R.id.etxt_mrp_price)).setText("30");
            visit.findViewById(R.id.lyt_return_add_action).performClick();
            settle();
        }
        RecyclerView returns = visit.findViewById(R.id.recycler_return_procut_list);
        assertEquals(2, returns.getAdapter().getItemCount());
        ((EditText) returns.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.etxt_pcs_count)).setText("4");

        photo(visit, R.id.img_shopphoto1);
        visit.findViewById(R.id.botton_submit).performClick();
        settle();
        assertEquals("Distributor Visit Added Sucessfully", lastToast());
        JsonObject stored = server("visit_distributor_api/", "action=view&visit_id=" + UtilClass.getPreferences(visit, "shop_visit_id", null));
        JsonObject milk = stored.getAsJsonArray("dist_return_list").get(0).getAsJsonObject();
        assertEquals("Toned Milk 500 ml", milk.get("category_product_name").getAsString());
        // 4 pieces at the milk's 25.50 with 5% GST, not at the juice's 98.00 with 12%.
        assertEquals("107.10", milk.get("total_amount").getAsString());
        assertEquals("2", milk.get("total_net_weight").getAsString());
    }

    /** A return line kept without an MRP (none was asked when it was recorded) still takes an edit. */
    @Test
    public void returnLineKeptWithoutMrpTakesAnEdit() throws Exception {
        server("visit_distributor_api_01/", "{\"action\":\"update\",\"visit_id\":\"1\",\"dist_return_list\":[{\"stock_category_id\":\"503\",\"product_name\":\"Curd\","
                + "\"category_product_name\":\"Curd 400 g\",\"dist_product_type\":\"Damage\",\"price\":\"29\",\"unit_qty\":\"2\",\"total_qty\":\"2\",\"total_amount\":\"58\"}]}");
        Entery_VisitDistributor_Activity visit = firstListedVisit(punchedInAdmin(), R.id.nav_vist_distributor, R.id.visit_distributor_list, Entery_VisitDistributor_Activity.class);
        visit.findViewById(R.id.img_edit_visit_dis).performClick();
        settle();
        RecyclerView returns = visit.findViewById(R.id.recycler_return_procut_list);
        ((EditText) returns.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.etxt_pcs_count)).setText("3");
        visit.findViewById(R.id.botton_submit).performClick();
        settle();
        JsonObject curd = server("visit_distributor_api/", "action=view&visit_id=1").getAsJsonArray("dist_return_list").get(0).getAsJsonObject();
        // 3 pieces at 29.00, with no GST kept for the line.
        assertEquals("87.00", curd.get("total_amount").getAsString());
    }

    /**
     * A user whose stored details carry no offline setting gets the server's list, on opening it
     * and again when it reloads after a visit is saved.
     */
    @Test
    public void userWithoutAnOfflineSettingGetsTheServersList() {
        ActivityController<Navigation_Activity> home = Robolectric.buildActivity(Navigation_Activity.class,
                logIn(loginScreen(), COMPANY, MANAGER, MANAGER_PASSWORD)).setup();
        idleUntil(AppTest::answered);
        JsonArray user = JsonParser.parseString(UtilClass.getPreferences(home.get(), "user_details", null)).getAsJsonArray();
        user.get(0).getAsJsonObject().remove("cmp_offline_features_enable_ind");
        UtilClass.savePreferences(home.get(), "user_details", user.toString());
        drawer(home.get(), R.id.nav_vist_distributor);
        idleUntil(AppTest::answered);
        assertEquals(1, ((RecyclerView) home.get().findViewById(R.id.visit_distributor_list)).getAdapter().getItemCount());

        UtilClass.savePreferences(home.get(), "visit_distr_loadstatus", "visit_distr_saveupdate");
        home.pause().resume();
        idleUntil(AppTest::answered);
        assertEquals(1, ((RecyclerView) home.get().findViewById(R.id.visit_distributor_list)).getAdapter().getItemCount());
    }

    /** Back on the device's list with nothing stored, the server's visit found before is gone. */
    @Test
    public void offlineListWithNothingStoredShowsNoServerVisits() {
        Navigation_Activity home = home(MANAGER, MANAGER_PASSWORD);
        drawer(home, R.id.nav_vist_distributor);
        settle();
        home.findViewById(R.id.txt_online).performClick();
        idleUntil(AppTest::answered);
        ((EditText) home.findViewById(R.id.search_view)).setText("Sri");
        settle();
        assertTrue(shownText(home, "Sri Lakshmi Agencies"));
        home.findViewById(R.id.txt_offline).performClick();
        settle();
        assertFalse(shownText(home, "Sri Lakshmi Agencies"));
    }

    /** A list request that fails says so. */
    @Test
    public void failedListRequestSaysSo() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        serverDown(() -> {
            drawer(home, R.id.nav_vist_distributor);
            idleUntil(() -> "Unable to load visits. Please try again.".equals(lastToast()));
        });
        assertEquals("Unable to load visits. Please try again.", lastToast());
    }

    @Test
    public void closingTheAppBeforeTheListAnswersIsQuiet() {
        openAndClose(Robolectric.buildActivity(Navigation_Activity.class,
                logIn(loginScreen(), COMPANY, ADMIN, ADMIN_PASSWORD)).setup(), R.id.nav_vist_distributor);
    }
}

package com.jalvelor.salesforceapp.visits1;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.jalvelor.salesforceapp.DataBase.DB_DistributorVisit;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.VisitsActivity.Entery_VisitDistributor_Activity;
import com.jalvelor.salesforceapp.VisitsActivity.Entry_Visit_Outlet_Activity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * V1 and V2 for an executive with the offline feature: visits are kept in DB_Outletvisit and the
 * background sync (UtilBackrounSync) sends them whenever the device is connected.
 */
public class OfflineQueueTest extends VisitsTest {

    static void connected(boolean on) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Today's outlet visits the server has from Ravi Kumar, the executive, with this reason. */
    static int onTheServer(String reason) throws IOException {
        JsonArray visits = server("visit_shop_api_01/", "action=outlet_visit_list&emp_id=103").getAsJsonArray("visit_shop_details");
        int found = 0;
        for (int i = 0; visits != null && i < visits.size(); i++) {
            found += reason.equals(visits.get(i).getAsJsonObject().get("visit_reason_name").getAsString()) ? 1 : 0;
        }
        return found;
    }

    @Test
    public void aVisitWaitsOnTheDeviceUntilTheConnectionReturns() throws Exception {
        Navigation_Activity home = home(EXEC, EXEC_PASSWORD);
        Entry_Visit_Outlet_Activity visit = newOutletVisit(home);
        chooseOutlet(visit, "Sri Lakshmi Agencies", "Malleswaram", "Sagar Bakery");
        visit.findViewById(R.id.check_visit_only).performClick();
        settle();
        pick(visit.findViewById(R.id.auto_visit_reason_txt), "Stock sufficient");
        photo(visit, R.id.img_shopphoto1);
        connected(false);
        visit.findViewById(R.id.btn_submit_action).performClick();
        settle();
        assertEquals("Added successfully", lastToast());
        assertEquals(0, onTheServer("Stock sufficient"));

        drawer(home, R.id.nav_visit_existing_shops);
        settle();
        assertTrue(shownText(home, "Sagar Bakery"));
        assertTrue(shownText(home, "Not Sync"));

        connected(true);
        home.onBackPressed();
        newOutletVisit(home);
        assertEquals(1, onTheServer("Stock sufficient"));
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
        photo(visit, R.id.img_shopphoto1);
        visit.findViewById(R.id.botton_submit).performClick();
        settle();

        assertEquals("Distributor Visit Added Sucessfully", lastToast());
        assertEquals(1, new DB_DistributorVisit(visit).getDataDistributorVisitList().getCount());
        JsonArray visits = server("visit_distributor_api_01/", "action=browse&emp_id=103").getAsJsonArray("visit_distributor_details");
        assertEquals(2, visits.size());
    }
}

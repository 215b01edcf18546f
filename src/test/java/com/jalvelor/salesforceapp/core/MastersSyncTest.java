package com.jalvelor.salesforceapp.core;

import android.database.Cursor;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.DataBase.DB_Master;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Masters sync for offline use (DistributorMasterSyncFragment, PopupMasterSync, DB_Master) and
 * the drawer's distributor onboarding list.
 */
public class MastersSyncTest extends CoreSteps {

    @Test
    public void daysFirstLoginSyncsTheMastersAndTheDrawerSyncsAChosenDistributorAgain() {
        Navigation_Activity home = home(EXEC2, EXEC2_PASSWORD);
        until(() -> "Masters Sync Successfully".equals(lastToast()));
        assertEquals(List.of("Jayanagar", "Koramangala", "T Nagar"), beats(home));

        drawer(home, R.id.nav_masters_sync);
        until(() -> shownText(home, "Metro Distributors (DST202)"));
        assertTrue(shownText(home, "Synced"));
        home.findViewById(R.id.btn_submit_action).performClick();
        assertEquals("Please Select Atleast One Distributor", lastToast());

        new DB_Master(home).deleteAll();
        RecyclerView list = home.findViewById(R.id.recycler_distributorList);
        ((CheckBox) LeaveTest.row(list, "Metro Distributors (DST202)").findViewById(R.id.check_sync_selection)).setChecked(true);
        home.findViewById(R.id.btn_submit_action).performClick();
        until(() -> shownText(home, "Today's Dashboard"));
        assertEquals(List.of("Jayanagar", "Koramangala"), beats(home));
    }

    @Test
    public void syncThatCannotReachTheServerSaysSoAndCloses() {
        Navigation_Activity home = home(EXEC2, EXEC2_PASSWORD);
        until(() -> "Masters Sync Successfully".equals(lastToast()));
        drawer(home, R.id.nav_masters_sync);
        until(() -> shownText(home, "Metro Distributors (DST202)"));
        RecyclerView list = home.findViewById(R.id.recycler_distributorList);
        ((CheckBox) LeaveTest.row(list, "Metro Distributors (DST202)").findViewById(R.id.check_sync_selection)).setChecked(true);
        serverDown(() -> home.findViewById(R.id.btn_submit_action).performClick());
        until(() -> "Distributor Master Syncing Failed".equals(lastToast()));
        settle(2500);
        assertNull(dialogWith(R.id.check_distributor_master));
    }

    @Test
    public void drawerOpensTheDistributorOnboardingList() {
        Navigation_Activity home = home(MANAGER, MANAGER_PASSWORD);
        settle(1000);
        drawer(home, R.id.nav_distributor_onboard_menu);
        until(() -> shownText(home, "Hosur Road Agencies"));
        assertTrue(shownText(home, "Distributor OnBoarding"));
    }

    /** The beat names the offline tables hold. */
    public static List<String> beats(Navigation_Activity home) {
        List<String> names = new ArrayList<>();
        Cursor beats = new DB_Master(home).getdataBeatMaster();
        while (beats.moveToNext()) {
            names.add(beats.getString(beats.getColumnIndex("beat_name")));
        }
        beats.close();
        return names;
    }
}

package com.jalvelor.salesforceapp.core2;

import android.app.Dialog;
import android.widget.AutoCompleteTextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvelor.salesforceapp.IndividualDashboard.EmployeeIndividualDahboard_Actitvity;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** G20 live tracking (LiveTrackFragment) and G22 one employee's dashboard (EmployeeIndividualDahboard_Actitvity). */
public class TrackTest extends CoreSteps {

    @Test
    public void trackTabAsksTheMapForAMarkerPerTeamMemberSeenToday() {
        Navigation_Activity home = home(MANAGER, MANAGER_PASSWORD);
        settle(1000);
        ((BottomNavigationView) home.findViewById(R.id.nav_view_bottom)).setSelectedItemId(R.id.navigation_track);
        // Vikram, Ravi and Priya have reported a place today; Suresh has not.
        assertEquals(3, markersAsked(3000));
        assertTrue(shownText(home, "Team Location"));
    }

    @Test
    public void filteringOneEmployeeShowsTheirSummaryAndTheirDashboard() {
        Navigation_Activity home = home(MANAGER, MANAGER_PASSWORD);
        settle(1000);
        ((BottomNavigationView) home.findViewById(R.id.nav_view_bottom)).setSelectedItemId(R.id.navigation_track);
        markersAsked(2000);
        home.findViewById(R.id.img_download_icon).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        settle(1500);
        pick((AutoCompleteTextView) filter.findViewById(R.id.auto_employeesearch_txt), "Ravi Kumar");
        filter.findViewById(R.id.txt_action_submit).performClick();
        markersAsked(2000);
        assertTrue(shownText(home, "Ravi Kumar (FC003)"));
        assertTrue(shownText(home, "On-Work"));
        assertTrue(shownText(home, "74 %"));

        home.findViewById(R.id.img_more_details).performClick();
        EmployeeIndividualDahboard_Actitvity dashboard = next(home);
        until(() -> shownText(dashboard, "Ravi Kumar(FC003)"));
        assertTrue(shownText(dashboard, "Malleswaram"));
        assertTrue(shownText(dashboard, "₹ 1250"));
    }

    /** Runs the looper for this long; answers how many markers the screen asked the map for. */
    static int markersAsked(long millis) {
        int markers = 0;
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            try {
                settle(10);
            } catch (NullPointerException e) {
                if (!String.valueOf(e.getMessage()).contains("IBitmapDescriptorFactory")) {
                    throw e;
                }
                markers++;
            }
        }
        return markers;
    }
}

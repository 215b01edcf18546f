package com.jalvelor.salesforceapp.core;

import android.app.Dialog;
import android.widget.AutoCompleteTextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvelor.salesforceapp.IndividualDashboard.EmployeeIndividualDahboard_Actitvity;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Live tracking (LiveTrackFragment) and one employee's dashboard, with its date filter (EmployeeIndividualDahboard_Actitvity). */
public class TrackTest extends CoreSteps {

    @Test
    public void trackTabAsksTheMapForAMarkerPerTeamMemberSeenToday() {
        Navigation_Activity home = home(MANAGER, MANAGER_PASSWORD);
        settle(1000);
        ((BottomNavigationView) home.findViewById(R.id.nav_view_bottom)).setSelectedItemId(R.id.navigation_track);
        // Vikram, Ravi and Priya have reported a place today; Suresh has not.
        assertEquals(3, markersAsked(3));
        assertTrue(shownText(home, "Team Location"));
    }

    @Test
    public void filteringOneEmployeeShowsTheirSummaryAndTheirDashboard() {
        Navigation_Activity home = home(MANAGER, MANAGER_PASSWORD);
        settle(1000);
        ((BottomNavigationView) home.findViewById(R.id.nav_view_bottom)).setSelectedItemId(R.id.navigation_track);
        markersAsked(3);
        home.findViewById(R.id.img_download_icon).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        pick((AutoCompleteTextView) filter.findViewById(R.id.auto_employeesearch_txt), "Ravi Kumar");
        filter.findViewById(R.id.txt_action_submit).performClick();
        assertEquals(1, markersAsked(1));
        until(() -> shownText(home, "74 %"));
        assertTrue(shownText(home, "Ravi Kumar (FC003)"));
        assertTrue(shownText(home, "On-Work"));

        home.findViewById(R.id.img_more_details).performClick();
        EmployeeIndividualDahboard_Actitvity dashboard = next(home);
        until(() -> shownText(dashboard, "Ravi Kumar(FC003)"));
        assertTrue(shownText(dashboard, "Malleswaram"));
        assertTrue(shownText(dashboard, "₹ 1250"));
        // Today's new-client visit (in progress), the order lines' net weight, and the plan's other task by name.
        assertEquals("1", StatusShareTest.text(dashboard, R.id.txt_total_new_client_visit_count));
        assertEquals("1", StatusShareTest.text(dashboard, R.id.txt_total_new_client_inprogress_count));
        assertEquals("16", StatusShareTest.text(dashboard, R.id.txt_totalnetweight));
        assertEquals("Collect cheques from retailers", StatusShareTest.text(dashboard, R.id.txt_others));
        assertEquals("-", StatusShareTest.text(dashboard, R.id.txt_newclientmeeting));

        dashboard.findViewById(R.id.img_filter_icon).performClick();
        Dialog dates = ShadowDialog.getLatestDialog();
        date(dates.findViewById(R.id.tv_strtdate), -1);
        date(dates.findViewById(R.id.tv_enddate), -1);
        dates.findViewById(R.id.tv_submit_action).performClick();
        until(() -> shownText(dashboard, "₹ 2140"));
        assertFalse(shownText(dashboard, "₹ 1250"));
    }

    /**
     * Runs the looper until the screen has asked the map for at least this many markers, and a
     * little longer; answers how many it asked for. Each marker stops at the map, which the host's
     * missing Play services leave uninitialised.
     */
    static int markersAsked(int atLeast) {
        int markers = 0;
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            try {
                settle(10);
            } catch (NullPointerException e) {
                if (!String.valueOf(e.getMessage()).contains("IBitmapDescriptorFactory")) {
                    throw e;
                }
                if (++markers == atLeast) {
                    end = System.currentTimeMillis() + 500;
                }
            }
        }
        return markers;
    }
}

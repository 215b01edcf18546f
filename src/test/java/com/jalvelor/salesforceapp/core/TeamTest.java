package com.jalvelor.salesforceapp.core;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.Screen_Nagivation_Activity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The team list (PunchInOutFragment) and one employee's activity (Screen_Nagivation_Activity). */
public class TeamTest extends CoreSteps {

    @Test
    public void teamListShowsEachMembersDayAndItsTabsAndSearchNarrowIt() {
        Navigation_Activity home = team();
        assertTrue(shownText(home, "Malleswaram"));
        assertEquals(3, ((RecyclerView) home.findViewById(R.id.list_punchinoutreport)).getAdapter().getItemCount());
        ((EditText) home.findViewById(R.id.etxt_search_view)).setText("priya");
        until(() -> shownText(home, "Priya Nair (FC004)") && !shownText(home, "Ravi Kumar (FC003)"));
        ((EditText) home.findViewById(R.id.etxt_search_view)).setText("");
        until(() -> shownText(home, "Ravi Kumar (FC003)"));
        home.findViewById(R.id.txt_checkout).performClick();
        until(() -> shownText(home, "Priya Nair (FC004)") && !shownText(home, "Ravi Kumar (FC003)"));
        assertTrue(shownText(home, "Off-Work"));
        // Suresh's approved leave, applied days ago, covers today.
        home.findViewById(R.id.txt_leave).performClick();
        until(() -> shownText(home, "Suresh Babu (FC005)") && !shownText(home, "Priya Nair (FC004)"));
        assertTrue(shownText(home, "Viral fever"));
    }

    @Test
    public void moreOpensTheEmployeesActivityAndItsOutletVisits() {
        Navigation_Activity home = team();
        RecyclerView list = home.findViewById(R.id.list_punchinoutreport);
        LeaveTest.row(list, "Ravi Kumar (FC003)").findViewById(R.id.lyt_more_layout).performClick();
        Screen_Nagivation_Activity activity = next(home);
        assertTrue(shownText(activity, "Employee Activity"));
        activity.findViewById(R.id.lyt_outlet_visit_lyt).performClick();
        Navigation_Activity visits = next(activity);
        visits.findViewById(R.id.txt_online).performClick();
        until(() -> shownText(visits, "Ganesh Provision Store"));
        assertTrue(shownText(visits, "Ravi Kumar (FC003) (SE)"));
    }

    /** The manager's home with the team tab open once its answer has arrived. */
    static Navigation_Activity team() {
        Navigation_Activity home = home(MANAGER, MANAGER_PASSWORD);
        settle(1000);
        tab(home, R.id.navigation_list);
        until(() -> shownText(home, "Ravi Kumar (FC003)"));
        return home;
    }
}

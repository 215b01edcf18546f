package com.jalvelor.salesforceapp.visits;

import android.app.Activity;

import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertTrue;

/** Journey plans: this month's plan and the days it assigns. */
public class JourneyPlanTest extends VisitScreenSteps {

    @Test
    public void thisMonthsPlanShowsItsAssignedBeat() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        drawer(home, R.id.nav_pjp_activity);
        Activity plan = tapRow(home, R.id.recycler_pjp, 0, R.id.lyt_pjp_list);
        String month = new SimpleDateFormat("MMMM yyyy").format(new Date());
        idleUntil(() -> shownText(plan, month));
        assertTrue(shownText(plan, "Ravi Kumar"));
        tap(plan, R.id.txt_assigned);
        idleUntil(() -> shownText(plan, "Malleswaram"));
        assertTrue(shownText(plan, new SimpleDateFormat("dd-MM-yyyy (EEE)").format(new Date())));
        assertTrue(shownText(plan, "Sri Lakshmi Agencies"));
    }
}

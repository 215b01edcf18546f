package com.jalvelor.salesforceapp.visits2;

import android.app.Activity;
import android.app.Dialog;
import android.widget.AutoCompleteTextView;

import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** V7 new-client visits: the list, a visit with its history, and the client's form; the list's filter. */
public class NewClientVisitsTest extends Visits2Steps {

    @Test
    public void aVisitShowsItsHistoryAndOpensTheClientForm() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        drawer(home, R.id.nav_visit_approach_shop);
        Activity visit = tapRow(home, R.id.visit_approchshop_list, 0, R.id.lyt_visit_details);
        idleUntil(() -> shownText(visit, "Created"));
        assertTrue(shownText(visit, "Hotel Annapoorna"));
        assertTrue(shownText(visit, "Asked for a chiller"));
        assertTrue(shownText(visit, "Sri Lakshmi Agencies"));
        visit.findViewById(R.id.img_edit_action).performClick();
        Activity client = follow(visit);
        idleUntil(() -> shownText(client, "Venkatesh"));
        assertTrue(shownText(client, "Sampige Road, Malleswaram"));
    }

    @Test
    public void theFilterKeepsTheChosenDistributorsVisits() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        drawer(home, R.id.nav_visit_approach_shop);
        idleUntil(() -> shownText(home, "Hotel Annapoorna"));
        tap(home, R.id.lyt_img_fillter);
        Dialog filter = dialogWith(R.id.auto_distributorname_search);
        AutoCompleteTextView distributors = filter.findViewById(R.id.auto_distributorname_search);
        idleUntil(() -> distributors.getAdapter() != null && distributors.getAdapter().getCount() > 1);
        pick(distributors, "Metro Distributors");
        filter.findViewById(R.id.txt_action_submit).performClick();
        idleUntil(() -> shownText(home, "No data available"));
        assertFalse(shownText(home, "Hotel Annapoorna"));
    }
}

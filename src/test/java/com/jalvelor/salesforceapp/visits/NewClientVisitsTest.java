package com.jalvelor.salesforceapp.visits;

import android.app.Activity;
import android.app.Dialog;
import android.widget.AutoCompleteTextView;

import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** New-client visits: the list, a visit with its history, the client's form and an update; the list's filter. */
public class NewClientVisitsTest extends VisitScreenSteps {

    @Test
    public void aVisitShowsItsHistoryOpensTheClientFormAndIsUpdated() {
        Navigation_Activity home = fieldHome(EXEC, EXEC_PASSWORD);
        drawer(home, R.id.nav_visit_approach_shop);
        rows(home, R.id.visit_approchshop_list);
        assertTrue(shownText(home, "Karnataka > Bengaluru > Bengaluru North"));
        Activity visit = tapRow(home, R.id.visit_approchshop_list, 0, R.id.lyt_visit_details);
        idleUntil(() -> shownText(visit, "Created"));
        assertTrue(shownText(visit, "Hotel Annapoorna"));
        assertTrue(shownText(visit, "Karnataka > Bengaluru > Bengaluru North"));
        assertTrue(shownText(visit, "Asked for a chiller"));
        assertTrue(shownText(visit, "Sri Lakshmi Agencies"));
        visit.findViewById(R.id.img_edit_action).performClick();
        Activity client = follow(visit);
        idleUntil(() -> shownText(client, "Venkatesh"));
        assertTrue(shownText(client, "Sampige Road, Malleswaram"));

        tap(visit, R.id.img_edit_visit_prospect);
        type(visit, R.id.etxt_commands, "Chiller promised next week");
        locate(visit);
        tap(visit, R.id.tv_submit_app_action);
        idleUntil(() -> "New Client Visit Updated Successfully".equals(lastToast()));
        assertEquals("Chiller promised next week", server("newshop_visit_api_01/", "action=view&visit_id=1")
                .getAsJsonArray("visit_nshop_details").get(0).getAsJsonObject().get("comments").getAsString());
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

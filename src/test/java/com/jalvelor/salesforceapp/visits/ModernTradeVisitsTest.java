package com.jalvelor.salesforceapp.visits;

import android.app.Activity;

import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Modern-trade visits: the list and a record's details, from the server stand-in, and an update that fails. */
public class ModernTradeVisitsTest extends VisitScreenSteps {

    @Test
    public void aRecordOfTheListShowsItsDetails() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        drawer(home, R.id.nav_visit_moderntraders_activity);
        Activity details = tapRow(home, R.id.modentradersvisit_list, 0, R.id.lyt_visit_details);
        idleUntil(() -> shownText(details, "PO-KSB-118"));
        assertTrue(shownText(details, "PO-KSB-118"));
        assertTrue(shownText(details, "INV-7781"));
    }

    @Test
    public void anUpdateTheServerNeverGetsCanBeSentAgain() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        drawer(home, R.id.nav_visit_moderntraders_activity);
        Activity details = tapRow(home, R.id.modentradersvisit_list, 0, R.id.lyt_visit_details);
        idleUntil(() -> shownText(details, "PO-KSB-118"));
        tap(details, R.id.img_edit_visit);
        serverDown(() -> {
            tap(details, R.id.btn_submit_action);
            idleUntil(() -> "Unable to submit. Please try again".equals(lastToast()));
        });
        assertEquals("Unable to submit. Please try again", lastToast());
        assertTrue(details.findViewById(R.id.btn_submit_action).isEnabled());
    }
}

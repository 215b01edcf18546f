package com.jalvelor.salesforceapp.visits2;

import android.app.Activity;

import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** V10 modern-trade visits: the list and a record's details, from the server stand-in. */
public class ModernTradeVisitsTest extends Visits2Steps {

    @Test
    public void aRecordOfTheListShowsItsDetails() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        drawer(home, R.id.nav_visit_moderntraders_activity);
        Activity details = tapRow(home, R.id.modentradersvisit_list, 0, R.id.lyt_visit_details);
        idleUntil(() -> shownText(details, "PO-KSB-118"));
        assertTrue(shownText(details, "PO-KSB-118"));
        assertTrue(shownText(details, "INV-7781"));
    }
}

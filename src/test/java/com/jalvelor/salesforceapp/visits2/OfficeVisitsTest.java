package com.jalvelor.salesforceapp.visits2;

import android.app.Activity;

import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** V8 office visits: the list and a record's details, from the server stand-in. */
public class OfficeVisitsTest extends Visits2Steps {

    @Test
    public void aRecordOfTheListShowsItsDetails() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        drawer(home, R.id.nav_visit_office_activity);
        Activity details = tapRow(home, R.id.officevisit_list, 0, R.id.lyt_visit_details);
        idleUntil(() -> shownText(details, "Stock auditor"));
        assertTrue(shownText(details, "Stock auditor"));
        assertTrue(shownText(details, "Bengaluru Regional Office"));
    }
}

package com.jalvelor.salesforceapp.visits2;

import android.app.Activity;

import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** V12 competitor price activity: the list and a record's details, from the server stand-in. */
public class CompetitorPriceTest extends Visits2Steps {

    @Test
    public void aRecordOfTheListShowsItsDetails() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        drawer(home, R.id.nav_competitor_activity);
        Activity details = tapRow(home, R.id.recycler_competitor_product_list, 0, R.id.cardview_competitor_activity);
        idleUntil(() -> shownText(details, "Rs.25"));
        assertTrue(shownText(details, "Rs.25"));
        assertTrue(shownText(details, "Ganesh Provision Store"));
    }
}

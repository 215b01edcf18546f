package com.jalvelor.salesforceapp.visits2;

import android.app.Activity;

import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** V13 outlet universe survey: the list and a record's details, from the server stand-in, saved again. */
public class OutletUniverseTest extends Visits2Steps {

    @Test
    public void aRecordOfTheListShowsItsDetailsAndSavesThemAgain() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        drawer(home, R.id.nav_outletuniversal);
        Activity details = tapRow(home, R.id.universal_list, 0, R.id.lyt_full_details_lyt);
        idleUntil(() -> shownText(details, "Sri Sai Condiments"));
        assertTrue(shownText(details, "Sri Sai Condiments"));
        assertTrue(shownText(details, "2-4"));
        // Its answers come back as the survey screen names them, so it is saved again unchanged.
        tap(details, R.id.img_edit_view);
        tap(details, R.id.btn_submit_action);
        idleUntil(details::isFinishing);
        assertTrue(lastToast(), details.isFinishing());
    }
}

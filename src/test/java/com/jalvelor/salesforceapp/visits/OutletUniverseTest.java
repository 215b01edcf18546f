package com.jalvelor.salesforceapp.visits;

import android.app.Activity;

import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;

import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Outlet universe survey: the list and a record's details, from the server stand-in, saved again. */
public class OutletUniverseTest extends VisitScreenSteps {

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

    @Test
    public void aChangedChillerAnswerIsSavedOnce() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        drawer(home, R.id.nav_outletuniversal);
        Activity details = tapRow(home, R.id.universal_list, 0, R.id.lyt_full_details_lyt);
        idleUntil(() -> shownText(details, "Sri Sai Condiments"));
        tap(details, R.id.img_edit_view);
        tap(details, R.id.check_frozen_chiller_no);
        tap(details, R.id.btn_submit_action);
        idleUntil(details::isFinishing);
        int frozen = 0;
        for (JsonElement chiller : server("sal_outlet_universal_api", "action=view&sou_id=2").getAsJsonArray("mmd_chiller")) {
            if ("Frozen".equals(chiller.getAsJsonObject().get("attribute_name").getAsString())) {
                frozen++;
                assertEquals("0", chiller.getAsJsonObject().get("attribute_ind").getAsString());
            }
        }
        assertEquals(1, frozen);
    }

    /** A list request that fails says so. */
    @Test
    public void failedListRequestSaysSo() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        serverDown(() -> {
            drawer(home, R.id.nav_outletuniversal);
            idleUntil(() -> "Unable to load the outlet universe. Please try again.".equals(lastToast()));
        });
        assertEquals("Unable to load the outlet universe. Please try again.", lastToast());
    }

    @Test
    public void closingTheAppBeforeTheListAnswersIsQuiet() {
        openAndClose(Robolectric.buildActivity(Navigation_Activity.class,
                logIn(loginScreen(), COMPANY, ADMIN, ADMIN_PASSWORD)).setup(), R.id.nav_outletuniversal);
    }
}

package com.jalvelor.salesforceapp.visits;

import android.app.Activity;

import com.jalvelor.salesforceapp.Visit_Frequency_Select_List;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Today's visited shops. Nothing in the app starts this screen, so the test opens it itself. */
public class VisitedShopsTodayTest extends VisitScreenSteps {

    @Test
    public void listsTheShopsVisitedToday() {
        home(ADMIN, ADMIN_PASSWORD);
        Activity list = Robolectric.buildActivity(Visit_Frequency_Select_List.class).setup().get();
        idleUntil(() -> shownText(list, "Ganesh Provision Store"));
        assertTrue(shownText(list, "Sagar Bakery"));
        assertFalse(shownText(list, "Fresh Mart"));
    }
}

package com.jalvelor.salesforceapp.visits;

import android.app.Application;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.jalvelor.salesforceapp.AppTest;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Today's outlet visits from the server, split by the journey plan (VisitExistingShopFragment), and its filter. */
public class OutletVisitListTest extends VisitsTest {

    /** The rows the visit list shows (none while it is hidden). */
    static int shown(Navigation_Activity home) {
        View list = home.findViewById(R.id.visit_existingshop_list);
        return list.isShown() ? ((RecyclerView) list).getAdapter().getItemCount() : 0;
    }

    @Test
    public void todaysTeamVisitsSplitIntoPlannedAndUnplanned() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        drawer(home, R.id.nav_visit_existing_shops);
        settle();
        assertEquals(3, shown(home));
        assertTrue(shownText(home, "Ganesh Provision Store"));
        assertTrue(shownText(home, "Ravi Kumar (FC003) (SE)"));

        // Sagar Bakery (Malleswaram) is in Ravi's plan for today, as is Ganesh Provision Store.
        home.findViewById(R.id.txt_pjp).performClick();
        assertEquals(3, shown(home));
        home.findViewById(R.id.txt_non_pjp).performClick();
        settle();
        assertEquals(0, shown(home));

        home.findViewById(R.id.lyt_img_fillter).performClick();
        settle();
        Dialog filter = dialogWith(R.id.auto_createdby_search);
        tick(filter, R.id.auto_zonename_search, "Bengaluru North");
        tick(filter, R.id.auto_distributorname_search, "Sri Lakshmi Agencies");
        tick(filter, R.id.auto_beat_search, "Malleswaram");
        tick(filter, R.id.auto_outlet_search, "Sagar Bakery");
        filter.findViewById(R.id.txt_action_submit_action).performClick();
        settle();
        assertEquals(1, shown(home));
        assertTrue(shownText(home, "Sagar Bakery"));
        // Its details show its return of four Curd 400 g at 32.
        ((RecyclerView) home.findViewById(R.id.visit_existingshop_list)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_view_more_details).performClick();
        assertTrue(shownText(home, "Rs.128"));

        filterBy(home, R.id.auto_createdby_search, "Priya Nair");
        assertEquals(0, shown(home));
        assertFalse(shownText(home, "Sagar Bakery"));
    }

    /**
     * A user whose stored details carry no offline setting gets the server's list, on opening it
     * and again when it reloads after a visit is saved.
     */
    @Test
    public void userWithoutAnOfflineSettingGetsTheServersList() {
        ActivityController<Navigation_Activity> home = Robolectric.buildActivity(Navigation_Activity.class,
                logIn(loginScreen(), COMPANY, MANAGER, MANAGER_PASSWORD)).setup();
        idleUntil(AppTest::answered);
        Application app = RuntimeEnvironment.getApplication();
        JsonArray user = JsonParser.parseString(UtilClass.getPreferences(app, "user_details", null)).getAsJsonArray();
        user.get(0).getAsJsonObject().remove("cmp_offline_features_enable_ind");
        UtilClass.savePreferences(app, "user_details", user.toString());
        drawer(home.get(), R.id.nav_visit_existing_shops);
        settle();
        assertEquals(3, shown(home.get()));

        UtilClass.savePreferences(app, "visit_outlet_loadstatus", "visit_outlet_saveupdate");
        home.pause().resume();
        settle();
        assertEquals(3, shown(home.get()));
    }

    /** Back on the device's list with nothing stored, the server's visits shown before are gone. */
    @Test
    public void offlineListWithNothingStoredShowsNoServerRows() {
        Navigation_Activity home = home(MANAGER, MANAGER_PASSWORD);
        drawer(home, R.id.nav_visit_existing_shops);
        settle();
        home.findViewById(R.id.txt_online).performClick();
        idleUntil(AppTest::answered);
        home.findViewById(R.id.txt_pjp).performClick();
        settle();
        assertTrue(shownText(home, "Ganesh Provision Store"));
        home.findViewById(R.id.txt_offline).performClick();
        settle();
        assertFalse(shownText(home, "Ganesh Provision Store"));
    }

    /** The list reloads after a visit is saved; coming back twice before it answers shows each visit once. */
    @Test
    public void overlappingReloadsShowEachVisitOnce() {
        ActivityController<Navigation_Activity> home = Robolectric.buildActivity(Navigation_Activity.class,
                logIn(loginScreen(), COMPANY, ADMIN, ADMIN_PASSWORD)).setup();
        idleUntil(AppTest::answered);
        drawer(home.get(), R.id.nav_visit_existing_shops);
        settle();
        UtilClass.savePreferences(home.get(), "visit_outlet_loadstatus", "visit_outlet_saveupdate");
        home.pause().resume().pause().resume();
        idleUntil(AppTest::answered);
        settle();
        assertEquals(3, shown(home.get()));
        home.get().findViewById(R.id.txt_non_pjp).performClick();
        settle();
        assertEquals(0, shown(home.get()));
    }

    /** A list request that fails says so. */
    @Test
    public void failedListRequestSaysSo() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        serverDown(() -> {
            drawer(home, R.id.nav_visit_existing_shops);
            idleUntil(() -> "Unable to load visits. Please try again.".equals(lastToast()));
        });
        assertEquals("Unable to load visits. Please try again.", lastToast());
    }

    @Test
    public void closingTheAppBeforeTheListAnswersIsQuiet() {
        openAndClose(Robolectric.buildActivity(Navigation_Activity.class,
                logIn(loginScreen(), COMPANY, ADMIN, ADMIN_PASSWORD)).setup(), R.id.nav_visit_existing_shops);
    }
}

package com.jalvelor.salesforceapp.core;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.jalvelor.salesforceapp.AppTest;
import com.jalvelor.salesforceapp.Fragment.BottomFragment.DashBoardFragment;
import com.jalvelor.salesforceapp.Fragment.Settings.ProfileFragment;
import com.jalvelor.salesforceapp.MainActivity;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home hub (drawer, bottom bar, menus by role and network mode, back) and log out. */
public class HubTest extends AppTest {

    @Test
    public void hubShowsTheMenusOfTheAdminsRoleAndOpensTheSettingsGroupOnTheFirstTap() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        Menu menu = drawerMenu(home);
        assertEquals("Online", UtilClass.getPreferences(home, "STATUS", null));
        assertEquals("Anita Rao", ((TextView) home.findViewById(R.id.txt_nav_draw_user_name)).getText().toString());
        assertTrue(menu.findItem(R.id.nav_distomatic_usage_report).isVisible());
        assertFalse(menu.findItem(R.id.nav_masters_sync).isVisible());
        assertTrue(menu.findItem(R.id.nav_leave_approve).isVisible());
        assertTrue(bottomMenu(home).findItem(R.id.navigation_track).isVisible());
        assertFalse(menu.findItem(R.id.nav_profile).isVisible());
        drawer(home, R.id.nav_settings);
        assertTrue(menu.findItem(R.id.nav_profile).isVisible());
        assertTrue(menu.findItem(R.id.nav_change_password).isVisible());
    }

    @Test
    public void aGroupOpensAgainAfterAnotherGroupWasOpened() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        Menu menu = drawerMenu(home);
        drawer(home, R.id.nav_master);
        drawer(home, R.id.nav_reports);
        drawer(home, R.id.nav_master);
        assertTrue(menu.findItem(R.id.nav_distributor_master).isVisible());
    }

    @Test
    public void promoterLosesTheManagementMenusAndKeepsMastersSync() {
        Navigation_Activity home = home("promoter", "promoter123");
        Menu menu = drawerMenu(home);
        assertFalse(menu.findItem(R.id.nav_menu_pjp).isVisible());
        assertFalse(menu.findItem(R.id.nav_leave_approve).isVisible());
        assertFalse(menu.findItem(R.id.nav_distomatic_usage_report).isVisible());
        assertTrue(menu.findItem(R.id.nav_masters_sync).isVisible());
        drawer(home, R.id.nav_visitshops);
        assertTrue(menu.findItem(R.id.nav_closing_stock).isVisible());
        assertFalse(menu.findItem(R.id.nav_visit_existing_shops).isVisible());
    }

    @Test
    public void offlineHubHidesTheOnlineMenusAndRecordsTheMode() {
        Intent online = logIn(loginScreen(), COMPANY, EXEC, EXEC_PASSWORD);
        Intent offline = new Intent(online).putExtra("networkStatus", "Offline");
        Navigation_Activity home = Robolectric.buildActivity(Navigation_Activity.class, offline).setup().get();
        Menu menu = drawerMenu(home);
        assertEquals("Offline", UtilClass.getPreferences(home, "STATUS", null));
        assertFalse(menu.findItem(R.id.nav_logout).isVisible());
        assertFalse(menu.findItem(R.id.nav_settings).isVisible());
        assertFalse(bottomMenu(home).findItem(R.id.navigation_track).isVisible());
        drawer(home, R.id.nav_visitshops);
        assertTrue(menu.findItem(R.id.nav_visit_existing_shops).isVisible());
        assertFalse(menu.findItem(R.id.nav_visit_approach_shop).isVisible());
    }

    @Test
    public void backFromAScreenPutsTheDashboardBackAndASecondBackExits() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        drawer(home, R.id.nav_settings);
        drawer(home, R.id.nav_profile);
        assertTrue(hosted(home) instanceof ProfileFragment);
        home.onBackPressed();
        shadowOf(home.getMainLooper()).idle();
        assertTrue(hosted(home) instanceof DashBoardFragment);
        assertEquals("Please click BACK again to exit", lastToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void logoutWipesTheSavedLoginAndRestartsAtTheLauncher() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        drawer(home, R.id.nav_logout);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shownText(home, "Logout"));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(home.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
        assertNull(UtilClass.getPreferences(home, "username", null));
        assertNull(UtilClass.get_user_Details(home));
    }

    static Menu drawerMenu(Navigation_Activity home) {
        return ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
    }

    static Menu bottomMenu(Navigation_Activity home) {
        return ((BottomNavigationView) home.findViewById(R.id.nav_view_bottom)).getMenu();
    }

    static androidx.fragment.app.Fragment hosted(Navigation_Activity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }
}

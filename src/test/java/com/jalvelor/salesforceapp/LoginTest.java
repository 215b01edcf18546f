package com.jalvelor.salesforceapp;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import com.jalvelor.salesforceapp.service.GPSTracker;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Launch and log-in, through the launcher and the login screen against the server stand-in. */
public class LoginTest extends AppTest {

    @Test
    public void launchWithoutSavedLoginOpensTheLoginScreen() {
        Intent next = launch();
        assertEquals(Login_Activity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void launchWithoutALocationFixLeavesNoLocationRequestOnceTheLauncherIsClosed() {
        LocationManager location = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        main.pause().stop().destroy();
        for (LocationListener listener : shadowOf(location).getLocationUpdateListeners()) {
            assertFalse("the closed launcher still asks for location", listener instanceof GPSTracker);
        }
    }

    @Test
    public void seededUserReachesTheDashboardWithTheServersNumbers() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        TextView outlets = home.findViewById(R.id.txt_total_outlets);
        idleUntil(() -> shownText(home, "Anita Rao"));
        assertTrue(shownText(home, "Anita Rao"));
        assertEquals("7", outlets.getText().toString());
        assertEquals("4", ((TextView) home.findViewById(R.id.txt_total_distributors)).getText().toString());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        Login_Activity login = loginScreen();
        assertNull(logIn(login, COMPANY, ADMIN, "not-the-password"));
        assertTrue(shownText(login, "Invalid username or password"));
    }

    @Test
    public void savedLoginIsSentAgainAndOpensTheHubOnline() {
        assertEquals(Navigation_Activity.class.getName(), logIn(loginScreen(), COMPANY, EXEC, EXEC_PASSWORD).getComponent().getClassName());
        MainActivity main = relaunch();
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Navigation_Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("Online", next.getStringExtra("networkStatus"));
    }

    @Test
    public void savedLoginTheServerRefusesShowsItsMessageThenTheLoginScreen() {
        logIn(loginScreen(), COMPANY, EXEC, EXEC_PASSWORD);
        UtilClass.savePreferences(RuntimeEnvironment.getApplication(), "password", "changed-elsewhere");
        MainActivity main = relaunch();
        idleUntil(() -> shownText(main, "Invalid username or password"));
        assertTrue(shownText(main, "Invalid username or password"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Login_Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineModeOfTodayOpensTheHubOfflineAfterTheNotice() {
        logIn(loginScreen(), COMPANY, EXEC, EXEC_PASSWORD);
        UtilClass.savePreferences(RuntimeEnvironment.getApplication(), "STATUS", "Offline");
        UtilClass.savePreferences(RuntimeEnvironment.getApplication(), "offline_date_store", UtilClass.CurrentDateTime("dd-MM-yyyy"));
        MainActivity main = relaunch();
        assertTrue(shownText(main, "Application is switched to Offline Mode"));
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Navigation_Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("Offline", next.getStringExtra("networkStatus"));
    }

    @Test
    public void offlineModeLeftFromAnEarlierDayWipesTheMastersAndOpensTheHubOnline() {
        logIn(loginScreen(), COMPANY, EXEC, EXEC_PASSWORD);
        UtilClass.savePreferences(RuntimeEnvironment.getApplication(), "STATUS", "Offline");
        UtilClass.savePreferences(RuntimeEnvironment.getApplication(), "offline_date_store", "01-01-2020");
        MainActivity main = relaunch();
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Navigation_Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("Online", next.getStringExtra("networkStatus"));
        assertTrue(main.isFinishing());
    }

    @Test
    public void anAppOlderThanItsCompanysCurrentVersionIsAskedToUpdate() {
        // HILLCO (stubs/server/data/core.json) has moved on to version 1.73; the app sends 1.72.
        String update = "New Version of the app is available in playstore. Please update the app to 1.73 to log in.";
        Login_Activity login = loginScreen();
        assertNull(logIn(login, "HILLCO", "meena", "meena123"));
        assertTrue(shownText(login, update));
        Application app = RuntimeEnvironment.getApplication();
        UtilClass.savePreferences(app, "comp_login_id", "HILLCO");
        UtilClass.savePreferences(app, "username", "meena");
        UtilClass.savePreferences(app, "password", "meena123");
        MainActivity main = relaunch();
        idleUntil(() -> shownText(main, update));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void anEmptyListOfCachedUserDetailsStillOpensTheLoginScreen() {
        UtilClass.savePreferences(RuntimeEnvironment.getApplication(), "user_details", "[]");
        assertEquals(Login_Activity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void savedLoginIsSentAgainAfterANetworkError() {
        logIn(loginScreen(), COMPANY, EXEC, EXEC_PASSWORD);
        String server = System.getProperty(VolleyRequest.SERVER_PROPERTY);
        System.setProperty(VolleyRequest.SERVER_PROPERTY, "http://127.0.0.1:1/");
        MainActivity main;
        try {
            main = relaunch();
            idleUntil(AppTest::answered);
        } finally {
            System.setProperty(VolleyRequest.SERVER_PROPERTY, server);
        }
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(Navigation_Activity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void loginScreenAsksForLocationWhenOnlyStorageIsAllowed() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Login_Activity login = loginScreen();
        ShadowActivity.PermissionsRequest request = shadowOf(login).getLastRequestedPermission();
        assertNotNull(request);
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
    }

    /** Starts the launcher again, as after a restart, with what the last login saved. */
    private static MainActivity relaunch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return main;
    }
}

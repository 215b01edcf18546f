package com.jalvelor.salesforceapp.core;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.jalvelor.salesforceapp.AppTest;
import com.jalvelor.salesforceapp.DataBase.DB_Master;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.jalvelor.salesforceapp.core.DashboardTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The online / offline switch of the dashboard's network badge (NetworkSwitchPopUp). */
public class NetworkSwitchTest extends AppTest {

    @Test
    public void switchingOfflineReopensTheHubOfflineWithTodaysPunch() {
        Navigation_Activity online = syncedHome();
        Intent next = switchTo(online, "Offline");
        assertEquals("Offline", next.getStringExtra("networkStatus"));
        assertTrue(online.isFinishing());
        Navigation_Activity offline = Robolectric.buildActivity(Navigation_Activity.class, next).setup().get();
        assertEquals("Offline", UtilClass.getPreferences(offline, "STATUS", null));
        assertTrue(text(offline, R.id.tv_salesperson_status).startsWith("Punched-In"));
        assertFalse(offline.findViewById(R.id.img_download_icon).isShown());
    }

    @Test
    public void goingOnlineNeedsAConnectionAndThenSyncsWhatWasKeptOffline() {
        Navigation_Activity offline = Robolectric.buildActivity(Navigation_Activity.class,
                switchTo(syncedHome(), "Offline")).setup().get();
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo connected = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        assertNull(switchTo(offline, "Online"));
        assertTrue(shownText(offline, "Please Check Your Internet Connection !!!"));
        assertEquals("Offline", UtilClass.getPreferences(offline, "STATUS", null));

        shadowOf(network).setActiveNetworkInfo(connected);
        Intent next = switchTo(offline, "Online");
        assertEquals("NetworkSwitchPopUp", next.getStringExtra("selected_report_page"));
        Navigation_Activity online = Robolectric.buildActivity(Navigation_Activity.class, next).setup().get();
        assertEquals("Online", UtilClass.getPreferences(online, "STATUS", null));
        assertNull(UtilClass.getPreferences(online, "dashoboard_to_dashboard", null));
        assertTrue(online.findViewById(R.id.img_download_icon).isShown());
    }

    @Test
    public void badgeRefusesToSwitchWithoutSyncedDistributors() {
        Navigation_Activity home = syncedHome();
        new DB_Master(home).deleteAll();
        home.findViewById(R.id.lyt_lottie_network).performClick();
        assertEquals("Please Sync Atleast One Distributor Master Data, After Switch to Offline.", lastToast());
        assertFalse(shownText(home, "Switch network mode"));
    }

    /** The executive's home once the day's masters sync has filled the offline tables. */
    private static Navigation_Activity syncedHome() {
        Navigation_Activity home = home(EXEC, EXEC_PASSWORD);
        idleUntil(() -> new DB_Master(home).getdataDistributorMaster().getCount() > 0 && shownText(home, "Outlet Visits"));
        assertTrue(home.findViewById(R.id.lyt_lottie_network).isShown());
        return home;
    }

    /** Taps the badge, chooses the mode in the popup's chooser and confirms; answers the screen it reopens. */
    private static Intent switchTo(Navigation_Activity home, String mode) {
        home.findViewById(R.id.lyt_lottie_network).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        EditText field = popup.findViewById(R.id.etxt_switch_popup);
        field.performClick();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        chooser.getListView().performItemClick(null, mode.equals("Online") ? 0 : 1, 0);
        assertEquals(mode, field.getText().toString());
        popup.findViewById(R.id.btn_switch_popup_ok).performClick();
        idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null || shownText(home, "Please Check Your Internet Connection !!!"));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(home).getNextStartedActivity();
    }
}

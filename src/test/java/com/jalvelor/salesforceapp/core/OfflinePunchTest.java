package com.jalvelor.salesforceapp.core;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.jalvelor.salesforceapp.DataBase.DB_PunchInOut;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Offline punch in, kept in DB_PunchInOut, and its upload once online again
 * (UtilBackrounSync / BackroundSyncActivity_PopUp).
 */
public class OfflinePunchTest extends CoreSteps {

    @Test
    public void offlinePunchInWaitsInThePhoneAndReachesTheServerWhenBackOnline() throws Exception {
        Navigation_Activity online = home(EXEC2, EXEC2_PASSWORD);
        until(() -> "Masters Sync Successfully".equals(lastToast()));
        Navigation_Activity offline = Robolectric.buildActivity(Navigation_Activity.class, switchTo(online, "Offline")).setup().get();
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo connected = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);

        tab(offline, R.id.navigation_attendance);
        assertTrue(shownText(offline, "Punch-In"));
        AttendanceTest.addPlan(offline, "Distributor Visit", null, "Metro Distributors");
        photo(offline, R.id.img_selfie_image);
        ((EditText) offline.findViewById(R.id.etxt_start_odometer)).setText("8475");
        photo(offline, R.id.img_start_odometer_photo);
        fix(12.93, 77.58);
        offline.findViewById(R.id.btn_punch_inout).performClick();
        yes();
        until(() -> shownText(offline, "Punch-Out"));
        assertTrue(((TextView) offline.findViewById(R.id.tv_lastupdate)).getText().toString().startsWith("Last Punch-In Time"));
        assertEquals("0", queued(offline));
        ((EditText) offline.findViewById(R.id.etxt_end_odometer)).setText("8490");
        photo(offline, R.id.img_end_odometer_photo);
        offline.findViewById(R.id.btn_punch_inout).performClick();
        yes();
        assertEquals("You are in Offline. You can't able to Punchout. Please Switch to Online.", lastToast());

        shadowOf(network).setActiveNetworkInfo(connected);
        Navigation_Activity back = Robolectric.buildActivity(Navigation_Activity.class, switchTo(offline, "Online")).setup().get();
        until(() -> "1".equals(queued(back)));
        tab(back, R.id.navigation_attendance);
        until(() -> shownText(back, "Punch-Out") && shownText(back, "Metro distributors"));
        assertEquals("8475", ((EditText) back.findViewById(R.id.etxt_start_odometer)).getText().toString());
    }

    /** The upload status (user_status) of the newest punch kept in the phone. */
    static String queued(Navigation_Activity home) {
        Cursor rows = new DB_PunchInOut(home).getdata_ADD_Punch_In_Out();
        String status = rows.moveToLast() ? rows.getString(rows.getColumnIndex("user_status")) : null;
        rows.close();
        return status;
    }

    /** Taps the network badge, chooses the mode and confirms; answers the screen it reopens. */
    static Intent switchTo(Navigation_Activity home, String mode) {
        home.findViewById(R.id.lyt_lottie_network).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(R.id.etxt_switch_popup).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, mode.equals("Online") ? 0 : 1, 0);
        popup.findViewById(R.id.btn_switch_popup_ok).performClick();
        until(() -> shadowOf(home).peekNextStartedActivity() != null);
        return shadowOf(home).getNextStartedActivity();
    }
}

package com.jalvelor.salesforceapp.core;

import android.Manifest;
import android.app.Dialog;

import com.jalvelor.salesforceapp.AppTest;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The background-location prompt that the dashboard shows when live location is on. */
public class LocationPermissionTest extends AppTest {

    @Before
    public void backgroundLocationNotYetAllowed() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    @Test
    public void allowAsksTheSystemForBackgroundLocation() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        assertTrue(shownText(home, "Allow location all the time"));
        Dialog prompt = prompt();
        prompt.findViewById(R.id.crdv_allow).performClick();
        assertFalse(prompt.isShowing());
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, request.requestedPermissions);
        assertEquals(1023, request.requestCode);
    }

    @Test
    public void cancelIsRememberedAndTheNextPromptAsksAgainInOtherWords() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        prompt().findViewById(R.id.crdv_cancel).performClick();
        assertEquals("Cancelled", UtilClass.getPreferences(home, "background_permission", null));
        assertFalse(shownText(home, "Allow location all the time"));
        drawer(home, R.id.nav_dashboard);
        assertTrue(shownText(home, "Background location is off"));
        assertTrue(shownText(home, "Yes"));
        assertTrue(shownText(home, "No"));
        assertNull(shadowOf(home).getLastRequestedPermission());
    }

    private static Dialog prompt() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.crdv_allow) != null) {
                return dialog;
            }
        }
        throw new AssertionError("no background-location prompt");
    }
}

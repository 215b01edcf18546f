package com.jalvelor.salesforceapp.core;

import android.widget.EditText;
import android.widget.TextView;

import com.jalvelor.salesforceapp.AppTest;
import com.jalvelor.salesforceapp.Login_Activity;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Own profile and change password, opened from the drawer's Settings group. */
public class ProfileTest extends AppTest {

    /** The password change stays in the server's store: the next test starts from the seed again. */
    @After
    public void seedAgain() throws IOException {
        serverStandIn();
    }

    @Test
    public void profileShowsTheServersRecordOfTheSignedInEmployee() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        drawer(home, R.id.nav_settings);
        drawer(home, R.id.nav_profile);
        idleUntil(() -> shownText(home, "anita.rao@fieldco.example"));
        assertTrue(shownText(home, "My Profile"));
        assertEquals("Anita Rao", ((TextView) home.findViewById(R.id.txt_profile_name)).getText().toString());
        assertEquals("12 MG Road, Bengaluru", ((TextView) home.findViewById(R.id.txt_profile_address)).getText().toString());
        assertEquals("9845000101", ((TextView) home.findViewById(R.id.txt_profile_contact)).getText().toString());
    }

    @Test
    public void changedPasswordIsStoredAndTheNextLoginUsesIt() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        changePassword(home, ADMIN_PASSWORD, "fresh456", "fresh456");
        idleUntil(() -> "fresh456".equals(UtilClass.getPreferences(home, "password", null)));
        assertEquals("Password Changed Successfully", lastToast());
        assertNotNull(logIn(Robolectric.buildActivity(Login_Activity.class).setup().get(), COMPANY, ADMIN, "fresh456"));
    }

    @Test
    public void wrongOldPasswordShowsTheServersMessageAndAMismatchIsRefusedBeforeSending() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        changePassword(home, ADMIN_PASSWORD, "fresh456", "fresh457");
        assertEquals("New password and confirm password do not match", lastToast());
        changePassword(home, "not-it", "fresh456", "fresh456");
        idleUntil(() -> "Old password is wrong".equals(lastToast()));
        assertEquals("Old password is wrong", lastToast());
        assertEquals(ADMIN_PASSWORD, UtilClass.getPreferences(home, "password", null));
    }

    private static void changePassword(Navigation_Activity home, String old, String fresh, String confirm) {
        if (home.findViewById(R.id.etxt_old_password) == null) {
            drawer(home, R.id.nav_settings);
            drawer(home, R.id.nav_change_password);
            idleUntil(() -> home.findViewById(R.id.etxt_old_password) != null);
        }
        ((EditText) home.findViewById(R.id.etxt_old_password)).setText(old);
        ((EditText) home.findViewById(R.id.etxt_new_password)).setText(fresh);
        ((EditText) home.findViewById(R.id.etxt_confirm_password)).setText(confirm);
        home.findViewById(R.id.btn_submit_action).performClick();
    }
}

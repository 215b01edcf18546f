package com.jalvelor.salesforceapp;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** G1 launch and G2 log-in, through the launcher and the login screen against the server stand-in. */
public class LoginTest extends AppTest {

    @Test
    public void launchWithoutSavedLoginOpensTheLoginScreen() {
        Intent next = launch();
        assertEquals(Login_Activity.class.getName(), next.getComponent().getClassName());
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
}

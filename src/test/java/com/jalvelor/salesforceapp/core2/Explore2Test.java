package com.jalvelor.salesforceapp.core2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvelor.salesforceapp.AppTest;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

public class Explore2Test extends AppTest {
    static void dump(Activity home, String label) {
        for (View root : roots(home)) System.out.println(label + " TEXTS " + texts(root));
    }
    static void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) { shadowOf(android.os.Looper.getMainLooper()).idle(); try { Thread.sleep(10); } catch (InterruptedException e) { } }
    }

    @Test
    public void leave() {
        Navigation_Activity home = home(EXEC, EXEC_PASSWORD);
        settle(1500);
        ((BottomNavigationView) home.findViewById(R.id.nav_view_bottom)).setSelectedItemId(R.id.navigation_attendance);
        settle(1500);
        home.findViewById(R.id.tv_apply_leave).performClick();
        Intent i = shadowOf(home).getNextStartedActivity();
        System.out.println("INTENT " + i);
        Activity a = Robolectric.buildActivity(com.jalvelor.salesforceapp.Apply_Leave_Activity.class, i).setup().get();
        settle(2000);
        dump(a, "LEAVE");
        System.out.println("TOAST " + lastToast());
    }

    @Test
    public void approve() {
        Navigation_Activity home = home(MANAGER, MANAGER_PASSWORD);
        settle(1500);
        drawer(home, R.id.nav_leave_approve);
        settle(2000);
        dump(home, "APPROVE");
        System.out.println("TOAST " + lastToast());
    }

    @Test
    public void team() {
        Navigation_Activity home = home(MANAGER, MANAGER_PASSWORD);
        settle(1500);
        ((BottomNavigationView) home.findViewById(R.id.nav_view_bottom)).setSelectedItemId(R.id.navigation_list);
        settle(2000);
        dump(home, "TEAM");
        ((BottomNavigationView) home.findViewById(R.id.nav_view_bottom)).setSelectedItemId(R.id.navigation_track);
        settle(2000);
        dump(home, "TRACK");
        System.out.println("TOAST " + lastToast());
    }

    @Test
    public void sync() {
        Navigation_Activity home = home(EXEC, EXEC_PASSWORD);
        settle(1500);
        dump(home, "DASH");
        drawer(home, R.id.nav_masters_sync);
        settle(2000);
        dump(home, "SYNC");
        System.out.println("TOAST " + lastToast());
    }

    @Test
    public void onboard() {
        Navigation_Activity home = home(MANAGER, MANAGER_PASSWORD);
        settle(1500);
        drawer(home, R.id.nav_distributor_onboard_menu);
        settle(2000);
        dump(home, "ONB");
        System.out.println("TOAST " + lastToast());
    }
}

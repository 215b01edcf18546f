package com.jalvelor.salesforceapp.reports2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.material.navigation.NavigationView;
import com.jalvelor.salesforceapp.AppTest;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

public class ExploreTest extends AppTest {

    static void dump(Activity a, String name) {
        System.out.println("==== " + name);
        for (View root : roots(a)) for (String t : texts(root)) System.out.println("  " + t.replace('\n', ' '));
    }

    static void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        idleUntil(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void explore() throws Exception {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        settle(1500);
        String[] names = System.getProperty("items", "nav_inventory_report").split(",");
        for (String name : names) {
            int id = R.id.class.getField(name).getInt(null);
            home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(id));
            settle(2000);
            dump(home, name + " filter");
            View submit = home.findViewById(R.id.btn_submit);
            if (submit == null) continue;
            submit.performClick();
            settle(500);
            Intent next = shadowOf(home).getNextStartedActivity();
            System.out.println("next: " + next + " " + (next == null ? "" : next.getExtras()));
            if (next == null) { dump(home, "after submit"); continue; }
            Activity report = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
            settle(2000);
            dump(report, name + " report");
        }
    }
}

package com.jalvelor.salesforceapp.masters2;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.navigation.NavigationView;
import com.jalvelor.salesforceapp.*;
import org.junit.Test;
import org.robolectric.Robolectric;
import static org.robolectric.Shadows.shadowOf;

public class ExploreTest extends AppTest {
    static void settle(long ms) { long end = System.currentTimeMillis() + ms; idleUntil(() -> System.currentTimeMillis() > end); }
    static void open(Navigation_Activity home, int id) {
        MenuItem item = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(id);
        home.onNavigationItemSelected(item);
        settle(1500);
    }
    static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        System.out.println("NEXT " + next + " " + (next == null ? "" : next.getExtras()));
        try {
            Activity a = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
            settle(2000);
            dump(a);
            return a;
        } catch (ClassNotFoundException e) { throw new RuntimeException(e); }
    }
    static RecyclerView recycler(View v) {
        if (v instanceof RecyclerView && v.isShown()) return (RecyclerView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) { RecyclerView r = recycler(((ViewGroup) v).getChildAt(i)); if (r != null) return r; }
        return null;
    }
    static void clickRow(View root, int pos) {
        RecyclerView r = recycler(root);
        r.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY)); r.layout(0, 0, 1000, 5000);
        clickAll(r.getChildAt(pos));
    }
    static boolean clickAll(View v) { if (v.hasOnClickListeners()) { v.performClick(); return true; } if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (clickAll(((ViewGroup) v).getChildAt(i))) return true; return false; }
    static void dump(Activity a) { System.out.println("SCREEN " + a.getClass().getSimpleName() + " " + texts(a.getWindow().getDecorView())); }
    static void flow(String name, Runnable r) { System.out.println("##### " + name); try { r.run(); } catch (Throwable t) { t.printStackTrace(System.out); } }

    @Test
    public void explore() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        idleUntil(() -> shownText(home, "Anita Rao"));
        flow("O1 add", () -> { open(home, R.id.nav_employee_onboading); home.img_set_icon.performClick(); follow(home); });
        flow("O2 list", () -> { open(home, R.id.nav_employee_offboading); dump(home); home.img_set_icon.performClick(); follow(home); });
        flow("O3 view", () -> { open(home, R.id.nav_distributor_onboard_menu); clickRow(home.findViewById(R.id.nav_host_fragment), 0); follow(home); });
        flow("O3 add", () -> { open(home, R.id.nav_distributor_onboard_menu); home.img_set_icon.performClick(); follow(home); });
        flow("P1 details", () -> { open(home, R.id.nav_dist_purchase_order); clickRow(home.findViewById(R.id.nav_host_fragment), 0); follow(home); });
        flow("P2 add", () -> { open(home, R.id.nav_dist_purchase_order); home.img_set_icon.performClick(); Activity a = follow(home); clickRow(a.getWindow().getDecorView(), 0); settle(1500); dump(a); });
        flow("P3", () -> { open(home, R.id.nav_dist_purchase_invoice); dump(home); });
        flow("S1 view", () -> { open(home, R.id.nav_outlet_sales_order); clickRow(home.findViewById(R.id.nav_host_fragment), 0); follow(home); });
        flow("A1 details", () -> { open(home, R.id.nav_tada_allowance); clickRow(home.findViewById(R.id.nav_host_fragment), 0); Activity a = follow(home); clickRow(a.getWindow().getDecorView(), 0); follow(a); });
        flow("A1 add", () -> { open(home, R.id.nav_tada_allowance); home.img_set_icon.performClick(); follow(home); });
        flow("A2 view", () -> { open(home, R.id.nav_employee_allowance_payment); clickRow(home.findViewById(R.id.nav_host_fragment), 0); follow(home); });
        flow("A2 add", () -> { open(home, R.id.nav_employee_allowance_payment); home.img_set_icon.performClick(); follow(home); });
        flow("K1 add", () -> { open(home, R.id.nav_service_complaint); home.img_set_icon.performClick(); follow(home); });
        flow("K2 view", () -> { open(home, R.id.nav_spare_parts); clickRow(home.findViewById(R.id.nav_host_fragment), 0); follow(home); });
        flow("K3 view", () -> { open(home, R.id.nav_service_type); clickRow(home.findViewById(R.id.nav_host_fragment), 0); follow(home); });
        flow("K4 view", () -> { open(home, R.id.nav_complaint_type); clickRow(home.findViewById(R.id.nav_host_fragment), 0); follow(home); });
    }
}

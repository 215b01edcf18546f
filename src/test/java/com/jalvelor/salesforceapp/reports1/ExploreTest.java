package com.jalvelor.salesforceapp.reports1;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;
import com.jalvelor.salesforceapp.AppTest;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

public class ExploreTest extends AppTest {

    void run(Navigation_Activity home, int id, String name) { run(home, id, name, h -> {}); }
    void run(Navigation_Activity home, int id, String name, java.util.function.Consumer<Navigation_Activity> prep) {
        System.out.println("######## " + name);
        try {
            MenuItem item = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(id);
            home.onNavigationItemSelected(item);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            idleUntil(() -> false == true && false);
            long end = System.currentTimeMillis() + 1500;
            settle();
            for (String t : texts(home.getWindow().getDecorView())) System.out.println("  frag: " + t);
            prep.accept(home);
            long endp = System.currentTimeMillis() + 1500;
            settle();
            home.findViewById(R.id.btn_submit).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(home).getNextStartedActivity();
            System.out.println("  next: " + next + " " + (next == null ? "" : next.getExtras()));
            if (next == null) return;
            @SuppressWarnings("unchecked")
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            Activity a = Robolectric.buildActivity(c, next).setup().get();
            long end2 = System.currentTimeMillis() + 2500;
            settle();
            for (android.view.View r : roots(a)) for (String t : texts(r)) System.out.println("  act: " + t);
        } catch (Throwable t) {
            t.printStackTrace(System.out);
        }
    }

    static void settle() {
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try { Thread.sleep(10); } catch (InterruptedException e) { return; }
        }
    }

    @Test
    public void explore() {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        String only = System.getProperty("only", "");
        int[] ids = {R.id.nav_distomatic_usage_report, R.id.nav_visit_daily_report, R.id.nav_attendance_report, R.id.nav_visit_routeplayback,
                R.id.nav_gallery_master, R.id.nav_marketinfra_report, R.id.nav_visitfrequence_report, R.id.nav_map_view,
                R.id.nav_outletorder_report, R.id.nav_outletstock_report, R.id.nav_outlet_return_report, R.id.nav_distributor_return_report,
                R.id.nav_distributor_collection_report, R.id.nav_competitor_price_detailed_report, R.id.nav_salesorder_itemwise_report,
                R.id.nav_distri_stock_report, R.id.nav_moderntraders_report};
        for (int id : ids) {
            String name = home.getResources().getResourceEntryName(id);
            if (only.isEmpty() || name.contains(only)) run(home, id, name);
        }
        java.util.function.Consumer<Navigation_Activity> state = h -> ((android.widget.Spinner) h.findViewById(R.id.spn_state_spn)).setSelection(1);
        if (only.equals("y")) { run(home, R.id.nav_map_view, "map", h -> {
            android.widget.Spinner st = h.findViewById(R.id.spn_state_spn);
            android.widget.AdapterView.OnItemSelectedListener l = st.getOnItemSelectedListener();
            st.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
                public void onItemSelected(android.widget.AdapterView<?> p, android.view.View v, int pos, long id) { new Throwable("SEL " + pos).printStackTrace(System.out); l.onItemSelected(p, v, pos, id); }
                public void onNothingSelected(android.widget.AdapterView<?> p) { }
            });
            st.setSelection(1);
            for (int i = 0; i < 20; i++) {
                try { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); } catch (Throwable t) { System.out.println("CRASH at " + i); }
                for (int sid : new int[]{R.id.spn_state_spn, R.id.spn_market_spn, R.id.spn_zone_spn, R.id.spn_distributor}) {
                    android.widget.Spinner sp = h.findViewById(sid);
                    System.out.println(i + " " + h.getResources().getResourceEntryName(sid) + " cached=" + sp.getCount() + " real=" + (sp.getAdapter() == null ? -1 : sp.getAdapter().getCount()) + " sel=" + sp.getSelectedItemPosition() + " layoutReq=" + sp.isLayoutRequested());
                }
            }
        }); }
        if (only.equals("x")) { run(home, R.id.nav_gallery_master, "gallery", state); run(home, R.id.nav_map_view, "map", state); }
    }
}

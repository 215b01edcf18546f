package com.jalvelor.salesforceapp.masters1;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;

import org.junit.Test;

import static org.robolectric.Shadows.shadowOf;

public class ExploreTest extends Masters1Steps {
    static RecyclerView firstList(View v) {
        if (v instanceof RecyclerView && v.isShown()) return (RecyclerView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) { RecyclerView r = firstList(((ViewGroup) v).getChildAt(i)); if (r != null) return r; }
        return null;
    }

    void explore(String user, String pw, int... ids) {
        Navigation_Activity home = home(user, pw);
        settle();
        for (int id : ids) {
            try {
                drawer(home, id);
                settle();
                System.out.println("== " + home.getResources().getResourceEntryName(id) + " " + texts(home.getWindow().getDecorView()) + " toast " + lastToast());
                RecyclerView list = firstList(home.findViewById(R.id.nav_host_fragment));
                if (list == null || list.getChildCount() == 0) { System.out.println("  no rows"); continue; }
                View row = list.getChildAt(0);
                row.performClick();
                if (shadowOf(home).peekNextStartedActivity() == null) {
                    // click first clickable child
                    click(row);
                }
                if (shadowOf(home).peekNextStartedActivity() == null) { System.out.println("  no start"); continue; }
                System.out.println("  START " + shadowOf(home).peekNextStartedActivity() + shadowOf(home).peekNextStartedActivity().getExtras());
                Activity a = follow(home);
                System.out.println("  FORM " + texts(a.getWindow().getDecorView()) + " toast " + lastToast());
            } catch (Throwable t) { System.out.println("  FAIL " + t); t.printStackTrace(System.out); }
        }
    }

    static boolean click(View v) {
        if (v.hasOnClickListeners()) { v.performClick(); return true; }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (click(((ViewGroup) v).getChildAt(i))) return true;
        return false;
    }

    @Test
    public void admin() {
        explore(ADMIN, ADMIN_PASSWORD, R.id.nav_beat_master, R.id.nav_existing_shop_master, R.id.nav_approach_master, R.id.nav_apporach_distr_master,
                R.id.nav_office_master, R.id.nav_employee_master, R.id.nav_area_master, R.id.nav_target_setting, R.id.nav_target_list, R.id.nav_target_report);
    }
}

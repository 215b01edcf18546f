package com.jalvelor.salesforceapp.visits2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.jalvelor.salesforceapp.AppTest;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.GoogleService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** The steps a user takes through the visit screens, shared by the visits2 tests. */
abstract class Visits2Steps extends AppTest {

    /** Opens a drawer item through the home screen's own handler, as a tap on it does. */
    static void drawer(Navigation_Activity home, int item) {
        NavigationView nav = home.findViewById(R.id.nav_view);
        home.onNavigationItemSelected(nav.getMenu().findItem(item));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list once it shows rows (at most 20 s). */
    static RecyclerView rows(Activity activity, int list) {
        idleUntil(() -> activity.findViewById(list) != null && ((RecyclerView) activity.findViewById(list)).getChildCount() > 0);
        return activity.findViewById(list);
    }

    /** Taps a view of a row of the list and opens the screen that tap starts. */
    static Activity tapRow(Activity activity, int list, int position, int view) {
        shadowOf(activity).getNextStartedActivity();
        rows(activity, list).findViewHolderForAdapterPosition(position).itemView.findViewById(view).performClick();
        return follow(activity);
    }

    /** Opens the screen the activity started last, with its intent, and waits for its answers. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the location service the screen started and lets it take one fix. */
    static void locate(Activity screen) {
        Application app = RuntimeEnvironment.getApplication();
        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            if (GoogleService.class.getName().equals(started.getComponent().getClassName())) {
                Robolectric.buildService(GoogleService.class, started).create().startCommand(0, 1);
                Location fix = new Location(LocationManager.GPS_PROVIDER);
                fix.setLatitude(13.0041);
                fix.setLongitude(77.5702);
                fix.setAccuracy(5);
                fix.setTime(System.currentTimeMillis());
                shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(screen.getClass().getSimpleName() + " started no location service");
    }

    static void type(Activity activity, int field, String text) {
        ((TextView) activity.findViewById(field)).setText(text);
    }

    static void tap(Activity activity, int view) {
        View target = activity.findViewById(view);
        target.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

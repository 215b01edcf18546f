package com.jalvelor.salesforceapp.masters;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.OnMapReadyCallback;
import com.jalvelor.salesforceapp.AppTest;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The steps a user takes through the master and target screens, shared by their tests. */
abstract class MasterSteps extends AppTest {

    /** Logs in through the launcher and the login screen; answers the home screen's controller. */
    static ActivityController<Navigation_Activity> start(String user, String password) {
        ActivityController<Navigation_Activity> home = Robolectric.buildActivity(Navigation_Activity.class,
                logIn(loginScreen(), COMPANY, user, password)).setup();
        settle();
        return home;
    }

    /** Opens a tile of the dashboard's "+" panel, which shows only for a user punched in today. */
    static void plus(Navigation_Activity home, int tile) {
        tap(home, R.id.rly_shortcut_nagivation);
        assertTrue("\"+\" panel not shown: " + lastToast(), home.findViewById(tile).isShown());
        home.findViewById(tile).performClick();
    }

    /** Opens a drawer item of the home screen and waits for its answers. */
    static Navigation_Activity open(ActivityController<Navigation_Activity> home, int item) {
        drawer(home.get(), item);
        settle();
        return home.get();
    }

    /** Comes back to the home screen from a screen it opened, as after that screen's finish(). */
    static Navigation_Activity back(ActivityController<Navigation_Activity> home) {
        home.pause().resume();
        settle();
        return home.get();
    }

    /** The list once it shows rows (at most 20 s). */
    static RecyclerView rows(Activity activity, int list) {
        idleUntil(() -> activity.findViewById(list) != null && ((RecyclerView) activity.findViewById(list)).getChildCount() > 0);
        return activity.findViewById(list);
    }

    /** Taps a view of a row of the list and opens the screen that tap starts. */
    static <T extends Activity> T tapRow(Activity activity, int list, int position, int view) {
        RecyclerView rows = rows(activity, list);
        rows.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        rows.findViewHolderForAdapterPosition(position).itemView.findViewById(view).performClick();
        return follow(activity);
    }

    /**
     * Opens the screen the activity started last, with its intent, as the system does, and waits
     * for its answers; a screen with a map gets it as soon as it is created.
     */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> screen = Robolectric.buildActivity(type, intent).create();
            if (screen.get() instanceof OnMapReadyCallback) {
                ((OnMapReadyCallback) screen.get()).onMapReady(map());
            }
            screen.start().postCreate(null).resume().visible();
            settle();
            return screen.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps a view and waits for the answers of the requests the tap sends. */
    static void tap(Activity activity, int view) {
        activity.findViewById(view).performClick();
        settle();
    }

    /** Runs the main looper until the app has no request to the server in flight (at most 20 s). */
    static void settle() {
        idleUntil(AppTest::answered);
    }

    static void type(Activity activity, int field, String text) {
        ((TextView) activity.findViewById(field)).setText(text);
    }

    /** Picks a suggestion of an autocomplete field, as a tap in its drop-down does. */
    static void pick(Activity activity, int field, String item) {
        pick((AutoCompleteTextView) activity.findViewById(field), item);
    }

    static void pick(AutoCompleteTextView view, String item) {
        idleUntilOffered(view, item);
        ListAdapter adapter = view.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            if (item.equals(String.valueOf(adapter.getItem(i)))) {
                ListView list = new ListView(view.getContext());
                list.setAdapter(adapter);
                view.setText(item, false);
                view.getOnItemClickListener().onItemClick(list, adapter.getView(i, null, list), i, i);
                settle();
                return;
            }
        }
        throw new AssertionError(item + " is not offered");
    }

    /** True once the activity shows the text (a list filter publishes its rows a moment later). */
    static boolean shows(Activity activity, String text) {
        idleUntil(() -> shownText(activity, text));
        return shownText(activity, text);
    }

    static String text(Activity activity, int view) {
        return ((TextView) activity.findViewById(view)).getText().toString();
    }

    /** Taps a button of the dialog shown last (DialogInterface.BUTTON_POSITIVE ...). */
    static void answer(int button) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        (dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(button) : ((android.app.AlertDialog) dialog).getButton(button)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a month field and turns its month picker to this month of this year, then OK. */
    static void thisMonth(Activity activity, int field) {
        tap(activity, field);
        ViewGroup pickers = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.custom)).getChildAt(0);
        Calendar today = Calendar.getInstance();
        ((NumberPicker) pickers.getChildAt(0)).setValue(today.get(Calendar.MONTH));
        ((NumberPicker) pickers.getChildAt(1)).setValue(today.get(Calendar.YEAR));
        answer(DialogInterface.BUTTON_POSITIVE);
    }
}

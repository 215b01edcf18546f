package com.jalvelor.salesforceapp.reports;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.AppTest;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.opencsv.CSVReader;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Steps of the report tests: open a report menu item, submit its filter, read what the report shows or exports. */
abstract class ReportSteps extends AppTest {

    /** Logs in as the admin and opens a report's filter screen from the drawer, its lists loaded. */
    static Navigation_Activity open(int item) {
        Navigation_Activity home = home(ADMIN, ADMIN_PASSWORD);
        drawer(home, item);
        settle();
        return home;
    }

    /** Taps the view, then starts the screen it asked for, with that intent, and waits for its answers. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Activity from, int viewId, Class<T> expected) {
        tap(from, viewId);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        T screen = Robolectric.buildActivity(expected, next).setup().get();
        settle();
        return screen;
    }

    static void tap(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        settle();
    }

    /** Taps a day of the filter's single-date strip: 1 = yesterday, the strip's last day. */
    static void pickDay(Navigation_Activity home, int daysAgo) {
        tap(home, R.id.tv_singledate);
        RecyclerView strip = home.findViewById(R.id.recycler_single_date);
        int position = strip.getAdapter().getItemCount() - daysAgo;
        strip.scrollToPosition(position);
        settle();
        strip.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.lyt_single_date).performClick();
        settle();
    }

    /** Picks a day in the date field's picker dialog, as a user sets it and taps OK: 0 = today. */
    static void pickDate(Activity activity, int fieldId, int daysAgo) {
        tap(activity, fieldId);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -daysAgo);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** Sets a time field in its picker dialog, as a user sets it and taps OK. */
    static void pickTime(Activity activity, int fieldId, int hour, int minute) {
        tap(activity, fieldId);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** Types the text into a picker and taps the entry of its drop-down list that shows it. */
    static void pick(AutoCompleteTextView field, String text) {
        idleUntilOffered(field, text);
        field.setText(text);
        settle();
        ListAdapter adapter = field.getAdapter();
        ListView list = new ListView(field.getContext());
        list.setAdapter(adapter);
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i).toString().equals(text)) {
                field.setText(text, false);
                field.getOnItemClickListener().onItemClick(list, null, i, i);
                settle();
                return;
            }
        }
        throw new AssertionError(text + " is not offered");
    }

    /** Selects the entry with this text in a spinner, as a tap on it in the drop-down does. */
    static void select(Activity activity, int spinnerId, String text) {
        Spinner spinner = activity.findViewById(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (String.valueOf(spinner.getItemAtPosition(i)).equalsIgnoreCase(text)) {
                spinner.setSelection(i, false);
                settle();
                return;
            }
        }
        throw new AssertionError(text + " is not offered");
    }

    /** The text a TextView of the screen shows. */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts one row of a list shows, the list laid out in full. */
    static List<String> row(Activity activity, int listId, int position) {
        return texts(rowView(activity, listId, position));
    }

    static View rowView(Activity activity, int listId, int position) {
        return layOut(activity, listId).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts a whole list shows, laid out in full. */
    static List<String> list(Activity activity, int listId) {
        return texts(layOut(activity, listId));
    }

    private static RecyclerView layOut(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 4000, 8000);
        settle();
        return list;
    }

    private static boolean waiting() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ProgressDialog && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    static int rows(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The rows of a CSV file an export wrote into the external Download folder. */
    static List<String[]> csv(String name) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), "Download/" + name);
        try (CSVReader reader = new CSVReader(new FileReader(file))) {
            return reader.readAll();
        }
    }

    /** Chooses one entry of a multi-select filter: taps the field, ticks the entry in the popup, submits. */
    static void choose(Activity activity, int fieldId, String name) {
        tap(activity, fieldId);
        Dialog popup = ShadowDialog.getLatestDialog();
        RecyclerView list = popup.findViewById(R.id.recycle_multi_selection);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(name)) {
                list.getChildAt(i).findViewById(R.id.lyt_multi_selection_item).performClick();
                settle();
                popup.findViewById(R.id.btn_multiselect_submit).performClick();
                settle();
                return;
            }
        }
        throw new AssertionError(name + " is not offered");
    }

    /**
     * Runs the main looper, its clock moving, for a second and on while a progress dialog shows
     * (10 s at most): the server's answers arrive and are shown.
     */
    static void settle() {
        long start = System.currentTimeMillis();
        while (System.currentTimeMillis() - start < 1000 || (waiting() && System.currentTimeMillis() - start < 10000)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}

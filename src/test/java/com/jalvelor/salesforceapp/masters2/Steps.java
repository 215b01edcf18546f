package com.jalvelor.salesforceapp.masters2;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.AppTest;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The user's steps the masters2 job tests share: drawer items, list rows, pickers, next screens. */
abstract class Steps extends AppTest {

    /** Taps a drawer item through the home screen's own handler and waits for its list. */
    static void open(Navigation_Activity home, int itemId, String shown) {
        drawer(home, itemId);
        idleUntil(() -> shownText(home, shown));
    }

    /** The screen the activity started last, created with that intent and shown. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        if (!intent.getComponent().getClassName().equals(type.getName())) {
            fail("started " + intent.getComponent().getClassName());
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Row pos of the first shown list under root, laid out as on a screen. */
    static View row(View root, int pos) {
        RecyclerView list = recycler(root);
        assertNotNull("no list", list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getChildAt(pos);
    }

    private static RecyclerView recycler(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Chooses an entry of a drop-down field as a tap on it does. */
    static void pick(AutoCompleteTextView field, String entry) {
        ListAdapter adapter = field.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            if (adapter.getItem(i).toString().equals(entry)) {
                field.setText(entry, false);
                field.getOnItemClickListener().onItemClick(null, field, i, i);
                return;
            }
        }
        fail(entry + " not offered");
    }

    /** Accepts the date picker the last tap opened (today, or the date it shows). */
    static void acceptDate() {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);
    }
}

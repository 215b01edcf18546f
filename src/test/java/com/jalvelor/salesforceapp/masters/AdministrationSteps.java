package com.jalvelor.salesforceapp.masters;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.AppTest;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The user's steps the on/off-boarding, purchase, sales order, TA/DA and chiller service tests share: drawer items, list rows, pickers, next screens. */
abstract class AdministrationSteps extends AppTest {

    /** The home screen of a user whose first login of the day syncs the masters, once synced. */
    static Navigation_Activity synced(String user, String password) {
        Navigation_Activity home = home(user, password);
        idleUntil(() -> "Masters Sync Successfully".equals(lastToast()));
        return home;
    }

    /** Taps a drawer item through the home screen's own handler and waits for its list. */
    static void open(Navigation_Activity home, int itemId, String shown) {
        drawer(home, itemId);
        idleUntil(() -> listed(home).contains(shown));
    }

    /** The texts the activity shows, its first list laid out tall enough for all its rows. */
    static List<String> listed(Activity activity) {
        RecyclerView list = recycler(activity.getWindow().getDecorView());
        if (list != null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 6000);
        }
        List<String> texts = new ArrayList<>();
        for (View root : roots(activity)) {
            texts.addAll(texts(root));
        }
        return texts;
    }

    /** The screen the activity starts next (waiting for it), created with that intent and shown. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> type) {
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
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
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.getChildAt(pos);
    }

    /** The row of the first shown list under root that shows this text. */
    static View rowWith(View root, String text) {
        for (int i = 0; row(root, i) != null; i++) {
            if (texts(row(root, i)).contains(text)) {
                return row(root, i);
            }
        }
        throw new AssertionError("no row shows " + text);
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

    /** The text a text view of the activity shows. */
    static String text(Activity activity, int viewId) {
        return ((TextView) activity.findViewById(viewId)).getText().toString();
    }

    /** Opens the list's filter popup, picks one entry of one of its fields and taps the popup's submit button. */
    static void filterBy(Activity list, int field, String entry, int submit) {
        list.findViewById(R.id.lyt_img_fillter).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        pick(filter.findViewById(field), entry);
        filter.findViewById(submit).performClick();
    }

    /** Chooses an entry of a drop-down field as a tap on it does. */
    static void pick(AutoCompleteTextView field, String entry) {
        idleUntilOffered(field, entry);
        ListAdapter adapter = field.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            if (adapter.getItem(i).toString().equals(entry)) {
                ListView popup = new ListView(field.getContext());
                popup.setAdapter(adapter);
                field.setText(entry, false);
                field.getOnItemClickListener().onItemClick(popup, field, i, i);
                return;
            }
        }
        fail(entry + " not offered");
    }

    /** The dialog the activity shows on top (null: none). */
    static Dialog dialogOf(Activity activity) {
        Dialog top = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context context = dialog.getContext();
            while (context instanceof ContextWrapper && context != activity) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (dialog.isShowing() && context == activity) {
                top = dialog;
            }
        }
        return top;
    }

    /** Presses a button (DialogInterface.BUTTON_POSITIVE ...) of the dialog shown last. */
    static void press(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(which).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(which).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the drop-down's entries, then picks one. */
    static void choose(Activity screen, int fieldId, String entry) {
        pick(screen.findViewById(fieldId), entry);
    }

    /** Accepts the date picker the last tap opened (today, or the date it shows). */
    static void acceptDate() {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);
    }

}

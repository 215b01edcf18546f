package com.jalvelor.salesforceapp.reports;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.AppTest;
import com.jalvelor.salesforceapp.Navigation_Activity;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps the report tests share: open a drawer report as the admin, follow a screen's intent, pick a list entry. */
abstract class ReportsTest extends AppTest {

    Navigation_Activity home;

    /** Logs in as the admin and taps the drawer item; waits until its screen's first answers are in. */
    Navigation_Activity open(int itemId) {
        home = home(ADMIN, ADMIN_PASSWORD);
        drawer(home, itemId);
        settle(1500);
        return home;
    }

    /** Starts the activity that this screen asked for, with that intent, and waits until its answer is in. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        try {
            T next = (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
            settle(300);
            idleUntil(() -> !shownText(next, "Please wait..."));
            return next;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Chooses the entry with this text from a picker's list, as a tap on it in the drop-down does. */
    static void pick(AutoCompleteTextView field, String text) {
        idleUntilOffered(field, text);
        ListAdapter adapter = field.getAdapter();
        ListView list = new ListView(field.getContext());
        list.setAdapter(adapter);
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i).toString().equals(text)) {
                field.setText(text, false);
                field.getOnItemClickListener().onItemClick(list, null, i, i);
                settle(500);
                return;
            }
        }
        throw new AssertionError(text + " is not in the list");
    }

    /** The text of the view with this id inside the view with the id within (e.g. a totals row). */
    static String text(Activity activity, int within, int id) {
        return ((TextView) activity.findViewById(within).findViewById(id)).getText().toString();
    }

    /** The text of the newest file an export wrote under this name into the folder. */
    static String file(File folder, String name) throws IOException {
        File[] files = folder.listFiles((dir, n) -> n.startsWith(name));
        assertTrue(name, files != null && files.length > 0);
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8);
    }

    /** How many rows a list holds (shown or not). */
    static int rows(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The shown row of a list that holds this text. */
    static View row(Activity activity, int listId, String text) {
        ViewGroup list = activity.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
        settle(500);
    }

    /** Runs the main looper for a while, so that the server's answers arrive. */
    static void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        idleUntil(() -> System.currentTimeMillis() > end);
    }
}

package com.jalvelor.salesforceapp.visits;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.AppTest;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.service.GoogleService;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import static org.robolectric.Shadows.shadowOf;

/** The steps a user takes through the visit screens other than outlet and distributor visits (VisitsTest), shared by their tests. */
abstract class VisitScreenSteps extends AppTest {

    /** Logs in a field user and waits for the day's masters sync, after which the dashboard shows. */
    static Navigation_Activity fieldHome(String user, String password) {
        Navigation_Activity home = home(user, password);
        idleUntil(() -> "Masters Sync Successfully".equals(lastToast()));
        return home;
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

    /** The screen below comes back to the front, as when the one over it closes. */
    static void back(Activity screen) {
        ReflectionHelpers.callInstanceMethod(Activity.class, screen, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, screen, "performResume",
                ReflectionHelpers.ClassParameter.from(boolean.class, false), ReflectionHelpers.ClassParameter.from(String.class, "back"));
    }

    /** Taps a photo view, confirms a notice when one shows, and answers the camera with a picture. */
    static void photo(Activity activity, int view) throws IOException {
        activity.findViewById(view).performClick();
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        if (notice != null && notice.isShowing()) {
            notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        ShadowActivity.IntentForResult camera;
        do {
            camera = shadowOf(activity).getNextStartedActivityForResult();
        } while (!MediaStore.ACTION_IMAGE_CAPTURE.equals(camera.intent.getAction()));
        for (File file : activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles()) {
            if (file.length() == 0) {
                try (OutputStream out = new FileOutputStream(file)) {
                    Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
            }
        }
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Each test starts from the seed data; the media store takes the stamped photos (the host has none). */
    @Before
    public void seedAndMediaStore() throws IOException {
        serverStandIn();
        for (int id = 0; id < 100; id++) {
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                    .registerOutputStreamSupplier(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/" + id), ByteArrayOutputStream::new);
        }
    }

    /** Picks an entry of a search field's drop-down as a tap on it does. */
    static void pick(AutoCompleteTextView field, String text) {
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        idleUntilOffered(field, text);
        ListAdapter adapter = field.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            if (String.valueOf(adapter.getItem(i)).equals(text)) {
                ListView list = new ListView(field.getContext());
                list.setAdapter(adapter);
                field.setText(text, false);
                field.getOnItemClickListener().onItemClick(list, null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(text + " is not offered");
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

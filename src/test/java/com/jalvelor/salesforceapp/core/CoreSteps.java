package com.jalvelor.salesforceapp.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvelor.salesforceapp.AppTest;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.GoogleService;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Steps of the core tests: what a user, the camera app and the location providers do. */
abstract class CoreSteps extends AppTest {

    /** The second seeded executive (stubs/server/data/core.json), punched in and out today. */
    static final String EXEC2 = "exec2", EXEC2_PASSWORD = "exec234";
    /** The seeded promoter, not yet punched in today. */
    static final String PROMOTER = "promoter", PROMOTER_PASSWORD = "promoter123";

    /** Runs the main looper, its clock going with the wall clock, for this long. */
    static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            step();
        }
    }

    /** Runs the main looper until the condition holds (at most 20 s); fails when it does not. */
    static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Waited 20 s in vain");
            }
            step();
        }
    }

    private static void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Taps a tab of the home screen's bottom bar and waits for its screen's first answer. */
    static void tab(Navigation_Activity home, int itemId) {
        ((BottomNavigationView) home.findViewById(R.id.nav_view_bottom)).setSelectedItemId(itemId);
        settle(1000);
    }

    /** Starts the screen the activity asked for, as the system does with its intent. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            T next = (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
            settle(1000);
            return next;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The device finds itself at this place: the location services the app has started run, and
     * the providers report the fix to them.
     */
    static void fix(double latitude, double longitude) {
        Intent service;
        while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (service.getComponent().getClassName().equals(GoogleService.class.getName())) {
                Robolectric.buildService(GoogleService.class, service).create().startCommand(0, 1);
            }
        }
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(8);
        location.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(manager).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the photo field; the camera app writes a picture where asked and returns OK. */
    static void photo(Activity activity, int viewId) throws IOException {
        activity.findViewById(viewId).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        File target = null;
        for (File file : activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles()) {
            if (file.length() == 0) {
                target = file;
            }
        }
        try (OutputStream out = new FileOutputStream(target)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        settle(300);
    }

    /** Chooses the entry with this text from a drop-down field, as a tap on it does. */
    static void pick(AutoCompleteTextView field, String text) {
        field.setText("");
        until(() -> position(field.getAdapter(), text) >= 0);
        int position = position(field.getAdapter(), text);
        ListView list = new ListView(field.getContext());
        list.setAdapter(field.getAdapter());
        field.setText(text, false);
        field.getOnItemClickListener().onItemClick(list, null, position, position);
        settle(300);
    }

    private static int position(ListAdapter adapter, String text) {
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            if (String.valueOf(adapter.getItem(i)).equals(text)) {
                return i;
            }
        }
        return -1;
    }

    /** Taps a date field and sets its date picker to this many days from today. */
    static void date(View field, int days) {
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(100);
    }

    /** Taps the button of the newest alert dialog (DialogInterface.BUTTON_POSITIVE: YES). */
    static void answer(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(button).performClick();
        } else {
            ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(button).performClick();
        }
        settle(1000);
    }

    static void yes() {
        answer(DialogInterface.BUTTON_POSITIVE);
    }
}

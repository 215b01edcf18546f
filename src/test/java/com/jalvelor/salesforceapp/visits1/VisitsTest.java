package com.jalvelor.salesforceapp.visits1;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.jalvelor.salesforceapp.AppTest;
import com.jalvelor.salesforceapp.service.GoogleService;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps the field-visit tests share: a device at an outlet, picking from a search list, photos. */
public abstract class VisitsTest extends AppTest {

    /** The device stands at Ganesh Provision Store (stubs/server/data/core.json, outlet 401). */
    @Before
    public void atTheOutlet() {
        // The media store saves the stamped photos; without a provider the legacy stream takes them.
        System.setProperty("robolectric.useLegacyContentProviderOpenOutputStream", "true");
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(13.0041);
        here.setLongitude(77.5702);
        here.setAccuracy(8);
        here.setTime(System.currentTimeMillis());
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).simulateLocation(here);
    }

    /** Runs the location service the screens start, so that it records the device's fix. */
    static void locationService() {
        Intent started;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (started.getComponent().getClassName().equals(GoogleService.class.getName())) {
                GoogleService service = Robolectric.buildService(GoogleService.class, started).create().startCommand(0, 1).get();
                Location here = new Location(LocationManager.GPS_PROVIDER);
                here.setLatitude(13.0041);
                here.setLongitude(77.5702);
                here.setAccuracy(8);
                service.onLocationChanged(here);
            }
        }
    }

    /** Lets the main looper run for a moment (dialog buttons, Volley answers, photo tasks). */
    static void settle() {
        long end = System.currentTimeMillis() + 400;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Picks an entry of a search field's drop-down as a tap on it does. */
    static void pick(AutoCompleteTextView field, String text) {
        ListAdapter adapter = field.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            if (String.valueOf(adapter.getItem(i)).equals(text)) {
                ListView list = new ListView(field.getContext());
                list.setAdapter(adapter);
                field.setText(text, false);
                field.getOnItemClickListener().onItemClick(list, null, i, i);
                settle();
                return;
            }
        }
        throw new AssertionError(text + " is not offered");
    }

    /** Taps a button of the latest platform alert dialog. */
    static void answer(int which) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog != null && dialog.isShowing());
        dialog.getButton(which).performClick();
        settle();
    }

    /** Taps a photo view, confirms the notice when one shows, and answers the camera with a picture. */
    static void photo(Activity activity, int viewId) throws IOException {
        activity.findViewById(viewId).performClick();
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        if (notice != null && notice.isShowing()) {
            answer(DialogInterface.BUTTON_POSITIVE);
        }
        ShadowActivity.IntentForResult camera;
        do {
            camera = shadowOf(activity).getNextStartedActivityForResult();
        } while (camera != null && !MediaStore.ACTION_IMAGE_CAPTURE.equals(camera.intent.getAction()));
        File newest = null;
        for (File file : activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles()) {
            if (file.length() == 0) {
                newest = file;
            }
        }
        try (OutputStream out = new FileOutputStream(newest)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        settle();
    }
}

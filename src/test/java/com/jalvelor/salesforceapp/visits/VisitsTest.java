package com.jalvelor.salesforceapp.visits;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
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
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalvelor.salesforceapp.AppTest;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.VisitsActivity.Entery_VisitDistributor_Activity;
import com.jalvelor.salesforceapp.VisitsActivity.Entry_Visit_Outlet_Activity;
import com.jalvelor.salesforceapp.service.GoogleService;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps the field-visit tests share: a device at an outlet, picking from a search list, photos. */
public abstract class VisitsTest extends AppTest {

    /** Each test starts from the seed data, with the device at Ganesh Provision Store (outlet 401). */
    @Before
    public void atTheOutlet() throws Exception {
        server("__reset", "");
        // The media store takes the stamped photos (the host has no media provider).
        for (int id = 0; id < 100; id++) {
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                    .registerOutputStreamSupplier(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/" + id), ByteArrayOutputStream::new);
        }
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).simulateLocation(here());
    }

    private static Location here() {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(13.0041);
        here.setLongitude(77.5702);
        here.setAccuracy(8);
        here.setTime(System.currentTimeMillis());
        return here;
    }

    /** Runs the location service the screens start, so that it records the device's fix. */
    static void locationService() {
        Intent started;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (started.getComponent().getClassName().equals(GoogleService.class.getName())) {
                Robolectric.buildService(GoogleService.class, started).create().startCommand(0, 1).get().onLocationChanged(here());
            }
        }
    }

    /** Lets the main looper and its clock run for a moment (dialog buttons, Volley answers, photo tasks). */
    static void settle() {
        long end = System.currentTimeMillis() + 400;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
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
                settle();
                return;
            }
        }
        throw new AssertionError(text + " is not offered");
    }

    /** Taps a button of the latest alert dialog (platform or AndroidX). */
    static void answer(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        (dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(which)
                : ((androidx.appcompat.app.AlertDialog) dialog).getButton(which)).performClick();
        settle();
    }

    /** Taps an item of the latest AndroidX list dialog. */
    static void choose(int item) {
        ListView items = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(null, item, item);
        settle();
    }

    /** Taps a photo view, confirms the notice when one shows, and answers the camera with a picture. */
    static void photo(Activity activity, int viewId) throws IOException {
        photo(activity, viewId, () -> { });
    }

    /** As photo(activity, viewId), running whileOpen while the camera is open. */
    static void photo(Activity activity, int viewId, Runnable whileOpen) throws IOException {
        activity.findViewById(viewId).performClick();
        Dialog notice = ShadowDialog.getLatestDialog();
        if (notice instanceof AlertDialog && notice.isShowing()) {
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
        whileOpen.run();
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        settle();
    }

    /** Adds to the outlet visit form a collection of 250, a damaged return of two Curd 400 g and a supply of 300. */
    static void collectionReturnAndSupply(Entry_Visit_Outlet_Activity visit) {
        visit.findViewById(R.id.check_collection).performClick();
        visit.findViewById(R.id.txt_payment_date).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        ((EditText) visit.findViewById(R.id.etxt_payment_amount)).setText("250");
        visit.findViewById(R.id.lyt_collection_add).performClick();
        visit.findViewById(R.id.check_return).performClick();
        pick(visit.findViewById(R.id.auto_return_product_search), "Curd 400 g");
        ((Spinner) visit.findViewById(R.id.spn_product_type)).setSelection(2);
        ((EditText) visit.findViewById(R.id.etxt_return_count)).setText("2");
        visit.findViewById(R.id.lyt_return_add_action).performClick();
        settle();
        visit.findViewById(R.id.check_supply).performClick();
        ((EditText) visit.findViewById(R.id.etxt_supply_amount)).setText("300");
    }

    /** Ticks one entry of a multi-select field of the filter popup and submits the pick. */
    static void tick(Dialog filter, int field, String entry) {
        filter.findViewById(field).performClick();
        settle();
        Dialog popup = ShadowDialog.getLatestDialog();
        RecyclerView entries = popup.findViewById(R.id.recycle_multi_selection);
        View row = rowWith(entries, entry);
        if (row == null) {
            throw new AssertionError(entry + " is not offered: " + texts(entries));
        }
        row.findViewById(R.id.lyt_multi_selection_item).performClick();
        popup.findViewById(R.id.btn_multiselect_submit).performClick();
        settle();
    }

    /** Opens the list's filter popup, ticks one entry of one of its fields and submits the filter. */
    static void filterBy(Activity list, int field, String entry) {
        list.findViewById(R.id.lyt_img_fillter).performClick();
        settle();
        Dialog filter = dialogWith(field);
        tick(filter, field, entry);
        filter.findViewById(R.id.txt_action_submit_action).performClick();
        settle();
    }

    /** The row of the list, laid out, that shows this text, or null. */
    static View rowWith(RecyclerView list, String text) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Logs in the admin, punched in today (punchIn), for whom the dashboard's "+" panel opens. */
    static Navigation_Activity punchedInAdmin() throws IOException {
        punchIn("101");
        return home(ADMIN, ADMIN_PASSWORD);
    }

    /** Opens the outlet visit form from the dashboard's "+" panel and lets it find the device. */
    static Entry_Visit_Outlet_Activity newOutletVisit(Navigation_Activity home) {
        idleUntil(() -> home.findViewById(R.id.rly_shortcut_nagivation) != null);
        home.findViewById(R.id.rly_shortcut_nagivation).performClick();
        assertTrue("\"+\" panel not shown: " + lastToast(), home.findViewById(R.id.lyt_add_outlet_visits).isShown());
        home.findViewById(R.id.lyt_add_outlet_visits).performClick();
        Entry_Visit_Outlet_Activity visit = next(home, Entry_Visit_Outlet_Activity.class);
        locationService();
        settle();
        return visit;
    }

    /** Opens the distributor visit form from the dashboard's "+" panel and lets it find the device. */
    static Entery_VisitDistributor_Activity newDistributorVisit(Navigation_Activity home) {
        idleUntil(() -> home.findViewById(R.id.rly_shortcut_nagivation) != null);
        home.findViewById(R.id.rly_shortcut_nagivation).performClick();
        assertTrue("\"+\" panel not shown: " + lastToast(), home.findViewById(R.id.lyt_add_distr_visits).isShown());
        home.findViewById(R.id.lyt_add_distr_visits).performClick();
        Entery_VisitDistributor_Activity visit = next(home, Entery_VisitDistributor_Activity.class);
        locationService();
        settle();
        return visit;
    }

    /** Opens the first visit of the list the drawer item shows and lets its form find the device. */
    static <T extends Activity> T firstListedVisit(Navigation_Activity home, int item, int list, Class<T> type) {
        drawer(home, item);
        settle();
        ((RecyclerView) home.findViewById(list)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lyt_full_details_lyt).performClick();
        T visit = next(home, type);
        locationService();
        settle();
        return visit;
    }

    /** Picks the beat's distributor, the beat and the outlet of the form. */
    static void chooseOutlet(Entry_Visit_Outlet_Activity visit, String distributor, String beat, String outlet) {
        pick(visit.findViewById(R.id.distri_search_beat_txt), distributor);
        pick(visit.findViewById(R.id.beatname_search_txt), beat);
        pick(visit.findViewById(R.id.outlet_search_txt), outlet);
    }

    /** Starts the screen the activity asked for, with the intent it gave. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The outlet visit the server keeps under this id, with its lists. */
    static JsonObject storedOutletVisit(String id) throws IOException {
        return server("visit_shop_api/", "action=view&visit_id=" + id);
    }
}

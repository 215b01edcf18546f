package com.jalvelor.salesforceapp;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.android.volley.RequestQueue;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.android.material.navigation.NavigationView;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Common base of the tests. The server stand-in (stubs/server) runs once per JVM on a free
 * port with the seed data, the "salesforceapp.server" setting points the app at it, and each test
 * class starts from the seed data again. The device has location on and its permissions granted.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** The seeded company (stubs/server/data/core.json) and its logins. */
    public static final String COMPANY = "FIELDCO";
    public static final String ADMIN = "admin", ADMIN_PASSWORD = "admin123";
    public static final String MANAGER = "manager", MANAGER_PASSWORD = "manager123";
    public static final String EXEC = "exec", EXEC_PASSWORD = "exec123";

    @BeforeClass
    public static void serverStandIn() throws IOException {
        String url = System.getProperty(VolleyRequest.SERVER_PROPERTY);
        if (url == null) {
            System.setProperty(VolleyRequest.SERVER_PROPERTY, StubServer.start(0).url());
        } else {
            HttpURLConnection reset = (HttpURLConnection) new URL(url + "__reset").openConnection();
            reset.setRequestMethod("POST");
            reset.getResponseCode();
            reset.disconnect();
        }
    }

    @Before
    public void device() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

    /**
     * FileProvider keeps the folders it shares in a static cache, and each test has folders of its
     * own: the cache starts empty for each test, as in a new app process.
     */
    @Before
    public void freshFileProvider() throws ReflectiveOperationException {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * VolleyRequest is a singleton: a request a test leaves in flight must not answer a screen of
     * the next one (Robolectric runs the main looper while it sets up the next test), so when a
     * test ends its requests are cancelled and the next starts with a new one, as in a new app
     * process.
     */
    @After
    public void cancelRequests() throws ReflectiveOperationException {
        RequestQueue requests = requests();
        if (requests != null) {
            requests.cancelAll(request -> true);
            requests.stop();
            Field instance = VolleyRequest.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /** The request queue of VolleyRequest's singleton (null: none yet). */
    static RequestQueue requests() throws ReflectiveOperationException {
        Field instance = VolleyRequest.class.getDeclaredField("instance");
        instance.setAccessible(true);
        Object volley = instance.get(null);
        if (volley == null) {
            return null;
        }
        Field queue = VolleyRequest.class.getDeclaredField("queue");
        queue.setAccessible(true);
        return (RequestQueue) queue.get(volley);
    }

    /** True when each request VolleyRequest sent has had its answer delivered on the main looper. */
    public static boolean answered() {
        try {
            RequestQueue requests = requests();
            if (requests == null) {
                return true;
            }
            Field current = RequestQueue.class.getDeclaredField("mCurrentRequests");
            current.setAccessible(true);
            Set<?> inFlight = (Set<?>) current.get(requests);
            synchronized (inFlight) {
                return inFlight.isEmpty();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the main looper, where Volley delivers its answers, its clock moving so that delayed posts
     * run as on a device, until done holds (at most 20 s).
     */
    public static void idleUntil(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the drop-down field offers the entry (its list comes with a server's answer). */
    public static void idleUntilOffered(AutoCompleteTextView field, String entry) {
        idleUntil(() -> {
            ListAdapter adapter = field.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                if (String.valueOf(adapter.getItem(i)).equals(entry)) {
                    return true;
                }
            }
            return false;
        });
    }

    /** The entries a drop-down field offers now. */
    public static List<String> offered(AutoCompleteTextView field) {
        List<String> entries = new ArrayList<>();
        ListAdapter adapter = field.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            entries.add(String.valueOf(adapter.getItem(i)));
        }
        return entries;
    }

    /** Asks the server stand-in as the app does (a form, or a JSON body) and answers its JSON answer. */
    public static JsonObject server(String path, String body) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty(VolleyRequest.SERVER_PROPERTY) + path).openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            try (OutputStream out = http.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = http.getInputStream()) {
                return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Records an employee's punch-in today at the stand-in, as the attendance screen sends it: the
     * dashboard's "+" panel opens only for a user punched in.
     */
    public static void punchIn(String empId) {
        server("attendance_api_01/", "action=add&type=punchin&comp_id=1&emp_id=" + empId + "&attn_type=punchin");
    }

    /** Starts the launcher as the system does; answers the activity it goes on to. */
    public static Intent launch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf(main).getNextStartedActivity();
    }

    /** Opens the login screen as the launcher does with no saved login. */
    public static Login_Activity loginScreen() {
        return Robolectric.buildActivity(Login_Activity.class, launch()).setup().get();
    }

    /**
     * Types the company id, user name and password, taps the login button and waits for the
     * server's answer; answers the screen it opened (null when it stayed).
     */
    public static Intent logIn(Login_Activity login, String company, String user, String password) {
        ((EditText) login.findViewById(R.id.et_company_username)).setText(company);
        ((EditText) login.findViewById(R.id.et_username)).setText(user);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null || shownText(login, "Alert"));
        return shadowOf(login).getNextStartedActivity();
    }

    /**
     * Logs in through the launcher and the login screen; answers the home screen it opens once
     * the answers to its requests have arrived (the dashboard's, and for anyone but an admin the
     * day's first masters sync for offline use), so that the dashboard's release notes popup opens
     * before the test's own dialogs.
     */
    public static Navigation_Activity home(String user, String password) {
        Intent next = logIn(loginScreen(), COMPANY, user, password);
        Navigation_Activity home = Robolectric.buildActivity(Navigation_Activity.class, next).setup().get();
        idleUntil(AppTest::answered);
        return home;
    }

    /** Taps a drawer item (or group header) of the home screen (a Navigation_Activity), through its own handler. */
    public static void drawer(Activity home, int itemId) {
        ((Navigation_Activity) home).onNavigationItemSelected(((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(itemId));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs these steps with the app pointed at a port where nothing answers, so its requests fail. */
    public static void serverDown(Runnable steps) {
        String server = System.getProperty(VolleyRequest.SERVER_PROPERTY);
        System.setProperty(VolleyRequest.SERVER_PROPERTY, "http://127.0.0.1:1/");
        try {
            steps.run();
        } finally {
            System.setProperty(VolleyRequest.SERVER_PROPERTY, server);
        }
    }

    /**
     * Once the home screen's own answers have arrived, opens a drawer item of it and closes the app
     * (the activity destroyed) before the screen's first answer is delivered, then lets that answer arrive.
     */
    public static void openAndClose(ActivityController<Navigation_Activity> home, int itemId) {
        idleUntil(AppTest::answered);
        home.get().onNavigationItemSelected(((NavigationView) home.get().findViewById(R.id.nav_view)).getMenu().findItem(itemId));
        home.get().getSupportFragmentManager().executePendingTransactions();
        home.pause().stop().destroy();
        idleUntil(AppTest::answered);
    }

    /** The text of the latest toast, plain or in the app's toastmsg_actvity layout (null: none). */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        TextView text = toast.getView() == null ? null : toast.getView().findViewById(R.id.text);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** True when a shown view of the activity or of a dialog over it has this text. */
    public static boolean shownText(Activity activity, String text) {
        for (View root : roots(activity)) {
            if (texts(root).contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** The showing dialog that holds the view viewId (null: none). */
    public static Dialog dialogWith(int viewId) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** The windows the activity shows: its own and those of its dialogs that are showing. */
    public static List<View> roots(Activity activity) {
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context context = dialog.getContext();
            while (context instanceof ContextWrapper && context != activity) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (dialog.isShowing() && context == activity) {
                roots.add(dialog.getWindow().getDecorView());
            }
        }
        return roots;
    }

    /** The texts a user sees in a view tree: each shown text, or the hint of an empty field. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown()) {
            return texts;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.toString().trim().length() > 0) {
                texts.add(shown.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(texts(group.getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * A map for a screen's onMapReady: the host has no Play services map engine, so every call of
     * the map answers a stand-in of its type, a position 0,0 (e.g. a marker's), or nothing.
     */
    public static GoogleMap map() {
        CameraUpdateFactory.zza(standIn(ICameraUpdateFactoryDelegate.class));
        BitmapDescriptorFactory.zza(standIn(zzi.class));
        return new GoogleMap(standIn(IGoogleMapDelegate.class));
    }

    /** The map's factories are static: the next test finds them as the host has them, unset. */
    @After
    public void unsetMap() throws ReflectiveOperationException {
        for (Class<?> factory : new Class<?>[]{CameraUpdateFactory.class, BitmapDescriptorFactory.class}) {
            Field delegate = factory.getDeclaredField("zza");
            delegate.setAccessible(true);
            delegate.set(null, null);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T standIn(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Class<?> answer = method.getReturnType();
            if (answer.isInterface()) {
                return standIn(answer);
            }
            if (answer == LatLng.class) {
                return new LatLng(0, 0);
            }
            return answer.isPrimitive() && answer != void.class ? Array.get(Array.newInstance(answer, 1), 0) : null;
        });
    }
}

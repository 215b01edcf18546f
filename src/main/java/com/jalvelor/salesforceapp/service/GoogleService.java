package com.jalvelor.salesforceapp.service;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.BatteryManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;

import com.jalvelor.salesforceapp.Model.MCompanyLogin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Started service that records raw fixes from the GPS and network providers into shared
 * preferences. On creation it also counts installed non-system apps that request the mock location
 * permission.
 */
public class GoogleService extends Service implements android.location.LocationListener {

    boolean isGPSEnable = false;
    boolean isNetworkEnable = false;
    double latitude, netlatitude,
            longitude, netlongitude;
    float gps_accuracy, net_accuracy;
    LocationManager locationManager;
    Location location;
    public static String str_receiver = "servicetutorial.service.receiver";
    Intent intent;
    private Handler mHandler = new Handler();
    private Timer mTimer = null;
    String str_get_gps_lat, str_get_gps_long, str_get_net_lat, str_get_net_long, user_id, emp_id, comp_id;
    private final LocationServiceBinder binder = new LocationServiceBinder();
    private static final int TWO_MINUTES = 1000 * 120 * 1;
    String str_Compate_lat;
    String str_Compare_long;
    MCompanyLogin[] user_details;
    JSONArray location_array = new JSONArray();
    String StringArrayCount, StringArrayValues, TotalString;
    List<String> isMorklocation = new ArrayList<>();
    private ScheduledExecutorService scheduleTaskExecutor;
    private Location mLastLocationReceived;
    List<String> FakeLocationAppsFromAll = new ArrayList<>();
    List<Location> isLatitudeValues = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        VolleyRequest.getInstance(this);
        // Updates are registered before the mock-app scan, so fixes can already arrive while the
        // scan runs.
        fn_getlocation();

        // Only packages seen as running are checked here. On newer platform versions those process
        // and task queries may report little beyond this app itself.
        isMorklocation = getListOfFakeLocationApps(GoogleService.this);
        FakeLocationAppsFromAll = getListOfFakeLocationAppsFromAll(GoogleService.this);
        // mock_count uses the count from all installed apps, not from the running-app list.
        StringArrayCount = String.valueOf(FakeLocationAppsFromAll.size());
        StringArrayValues = String.valueOf(FakeLocationAppsFromAll);
       TotalString = StringArrayCount;

        user_details = UtilClass.get_user_Details(getApplication());

        // Assumes a non-null array has at least one entry. When null, the ids stay null and are
        // sent that way.
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
        }
        intent = new Intent(str_receiver);

    }

    /**
     * Every fix from either provider is appended to location_array. The array lives only as long
     * as this instance, so a restart begins empty and overwrites "locationlist".
     */
    @Override
    public void onLocationChanged(@NonNull Location location) {
        JSONObject jsonObject=new JSONObject();
        try{
            jsonObject.put("latitude", location.getLatitude());
            jsonObject.put("longitude", location.getLongitude());
            jsonObject.put("accuracy", location.getAccuracy());
            jsonObject.put("provider", location.getProvider());
            location_array.put(jsonObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // After 10 stored fixes, updates are removed and the service stops. The fix that reached
        // the limit is still written to preferences below.
        if(location_array.length()>=10){
            locationManager.removeUpdates(this);
            stopSelf();
        }

        // The whole array is rewritten on each fix, so the stored value always holds every fix
        // collected so far in this instance.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor.putString("locationlist", String.valueOf(location_array));
        editor.apply();

    }

    /**
     * START_STICKY asks the system to recreate the service after it is killed. That runs onCreate
     * again, which registers for updates again.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        return START_STICKY;
    }

    private class TimerTaskToGetLocation extends TimerTask {
        @Override
        public void run() {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    fn_getlocation();
                }
            });
        }
    }

    /**
     * Both providers report to this same listener, so GPS and network fixes are mixed in one
     * array. A 100 ms minimum time and 0 m distance means the providers send fixes about as fast
     * as they produce them. If neither provider is enabled, nothing is registered and the 10-fix
     * stop is never reached.
     */
    private void fn_getlocation() {
        locationManager = (LocationManager) getApplicationContext()
                .getSystemService(LOCATION_SERVICE);
        isGPSEnable = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
        isNetworkEnable = locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if (isGPSEnable || isNetworkEnable) {

            if (isGPSEnable) {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 100, 0, this);
            }

            if (isNetworkEnable) {
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 100, 0, this);
            }
        }
    }

    private void fn_update(Location location) {
        intent.putExtra("latutide", location.getLatitude() + "");
        intent.putExtra("longitude", location.getLongitude() + "");
        sendBroadcast(intent);
    }


    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void locationAPICall(String str_get_gps_lat2, String str_get_gps_long2, String str_accuracy, String str_get_net_lat2, String str_get_net_long2, String str_network_accuracy) {
        BatteryManager bm = (BatteryManager) getSystemService(BATTERY_SERVICE);
        int batLevel = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String currentDateandTime = simpleDateFormat1.format(new Date());


        HashMap<String, String> params = new HashMap<String, String>();
        params.put("user_id", user_id);
        params.put("emp_id", emp_id);
        params.put("loc_date_time", currentDateandTime);
        params.put("loc_lat", str_get_gps_lat2);
        params.put("loc_long", str_get_gps_long2);
        params.put("loc_gps_accuracy", str_accuracy);
        params.put("loc_network_lat", str_get_net_lat2);
        params.put("loc_network_long", str_get_net_long2);
        params.put("loc_network_accuracy", str_network_accuracy);
        params.put("mock_count", TotalString);
        params.put("loc_battery_per", String.valueOf(batLevel));


        VolleyRequest.getInstance().backgroundserviceAPICall(GoogleService.this, params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object object) {
                if (object.equals(0)) {

                } else {

                }
            }

            @Override
            public void notifyError(String error) {

            }
        });

    }

    /**
     * Returns labels of running, non-system packages that request the mock location permission.
     */
    public static List<String> getListOfFakeLocationApps(Context context) {
        List<String> packageNames = getRunningApps(context);
        List<String> appNames = new ArrayList<>();
        for (String packageName : packageNames) {
            if (!isSystemPackage(context, packageName) && hasAppPermission(context, packageName, Manifest.permission.ACCESS_MOCK_LOCATION)) {
                appNames.add(getApplicationName(context, packageName));
            }
        }
        return appNames;
    }

    /**
     * The three sources are merged into a set so a package seen in several of them appears once.
     * Each query has its own try block, so one failing source does not discard results from the
     * others.
     */
    public static List<String> getRunningApps(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        HashSet<String> runningPackages = new HashSet<>();
        try {
            List<ActivityManager.RunningAppProcessInfo> managerProcesses = manager.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo managerProcess : managerProcesses) {
                runningPackages.addAll(Arrays.asList(managerProcess.pkgList));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //noinspection deprecation
        try {
            List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1000);
            for (ActivityManager.RunningTaskInfo task : tasks) {
                runningPackages.add(task.topActivity.getPackageName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(1000);
            for (ActivityManager.RunningServiceInfo service : services) {
                runningPackages.add(service.service.getPackageName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new ArrayList<>(runningPackages);
    }

    /**
     * Unknown packages are treated as non-system.
     */
    public static boolean isSystemPackage(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            return (pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns false when the package is unknown or requests no permissions. Only requested
     * permissions are checked, not granted ones.
     */
    public static boolean hasAppPermission(Context context, String packageName, String permission) {
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
            if (pi.requestedPermissions != null) {
                for (String p : pi.requestedPermissions) if (p.equals(permission)) return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Falls back to the package name when the package cannot be resolved.
     */
    public static String getApplicationName(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        String appName = packageName;
        try {
            ApplicationInfo info = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            appName = pm.getApplicationLabel(info).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appName;
    }

    /**
     * Scans every installed app, not just running ones. The system flag is read from
     * ApplicationInfo directly, so no extra lookup is needed.
     */
    public static List<String> getListOfFakeLocationAppsFromAll(Context context) {
        List<String> appNames = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        // Query all installed applications, including their metadata
        List<ApplicationInfo> packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);

        // Collect non-system apps that request the mock location permission
        for (ApplicationInfo packageInfo : packages) {
            if ((packageInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && hasAppPermission(context, packageInfo.packageName, Manifest.permission.ACCESS_MOCK_LOCATION))
                appNames.add(getApplicationName(context, packageInfo.packageName));
        }
        return appNames;
    }

    public class LocationServiceBinder extends Binder {
        public GoogleService getService() {
            return GoogleService.this;
        }
    }

}

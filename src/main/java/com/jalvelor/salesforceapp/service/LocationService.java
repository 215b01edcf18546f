package com.jalvelor.salesforceapp.service;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.jalvelor.salesforceapp.DataBase.DB_LiveLocation;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Foreground service that stores each fused location in the local DB_LiveLocation table. After
 * each successful insert it tries to upload every stored row.
 */
public class LocationService extends Service {

    FusedLocationProviderClient fusedLocationClient;
    LocationRequest locationRequest;
    LocationCallback locationCallback;
    DB_LiveLocation dbLiveLocation;
    JSONArray add_locationTracking = new JSONArray();
    boolean checkInsert = false;
    MCompanyLogin[] user_details;
    String companyId, employeeId;

    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        // Without fine or coarse permission, no updates are requested, and the service keeps
        // running without receiving fixes.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Notification notification = new Notification();
        VolleyRequest.getInstance(this);
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        // Above API level O a channel-backed notification is used with id 3. On O and below a bare
        // Notification is used with id 1.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            createNotificationChanel();
        } else {
            startForeground(1, notification);
        }

        // setIntervalMillis replaces the interval passed to the builder. 1000 * 120 * 1 = 120,000
        // ms, so fixes arrive about every two minutes and are not batched beyond that.
        locationRequest = new LocationRequest.Builder(100).setWaitForAccurateLocation(true).setIntervalMillis(1000 * 120 * 1).setMinUpdateIntervalMillis(1000 * 120 * 1).setMaxUpdateDelayMillis(1000 * 120 * 1).build();

        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(@NonNull LocationResult locationResult) {
                Location location = locationResult.getLastLocation();
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());

                // Address lookup, timestamp and battery level are all taken at insert time. A
                // failure anywhere in the insert leaves checkInsert as it was from the previous
                // fix.
                dbLiveLocation = new DB_LiveLocation(LocationService.this);

                try {
                    checkInsert = dbLiveLocation.insertLatLongData(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()), UtilClass.getFullAddress(latLng, LocationService.this), UtilClass.CurrentDateTime("yyyy-MM-dd HH:mm:ss"), UtilClass.mobileBatteryPersentage(LocationService.this));

                } catch (Exception ex) {
                    Toast.makeText(LocationService.this, ex.getMessage().toString(), Toast.LENGTH_LONG).show();
                }

                if (checkInsert) {
                    dbSaveLatLongCall();
                }
            }
        };
        startLocationUpdates();
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private void createNotificationChanel() {

        String channelId = "Location channel id";
        String channelName = "Background Service";

        // IMPORTANCE_NONE keeps the required foreground notification from alerting the user.
        NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_NONE);
        channel.setLightColor(Color.BLUE);
        channel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PRIVATE);


        NotificationManager notificationManager = getSystemService(NotificationManager.class);

        notificationManager.createNotificationChannel(channel);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);
        Notification notification = notificationBuilder.setOngoing(true).setContentTitle("Salesmatic is running").setPriority(NotificationManager.IMPORTANCE_MIN).setCategory(Notification.CATEGORY_SERVICE).setVisibility(Notification.VISIBILITY_PRIVATE).setSmallIcon(R.drawable.ic_notification_icon).setColor(getResources().getColor(R.color.colorPrimary)).build();

        startForeground(3, notification);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        fusedLocationClient.removeLocationUpdates(locationCallback);
    }

    /**
     * Reads every pending row into a fresh array. Rows stay in the table until an upload succeeds,
     * so offline fixes accumulate and are sent together later.
     */
    private void dbSaveLatLongCall() {

        Cursor res = dbLiveLocation.getLiveLatLongData();

        int count = res.getCount();

        if (res.getCount() != 0) {

            add_locationTracking = new JSONArray();

            JSONObject location;
            while (res.moveToNext()) {
                location = new JSONObject();

                try {

                    location.put("lat", res.getString(res.getColumnIndex("latitude")));
                    location.put("long", res.getString(res.getColumnIndex("longitude")));
                    location.put("location_update_address", res.getString(res.getColumnIndex("address")));
                    location.put("update_datetime", res.getString(res.getColumnIndex("currentDateTime")));
                    location.put("battery_percentage", res.getString(res.getColumnIndex("battery_percentage")));
                    add_locationTracking.put(location);

                } catch (JSONException e) {
                    Toast.makeText(this, e.getMessage().toString(), Toast.LENGTH_LONG).show();
                }

                // Upload once every stored row has been collected
                if (count == add_locationTracking.length() && UtilClass.isNetConnected(this)) {
                    LiveLocationAPICall();
                }
            }
        }
    }

    private void LiveLocationAPICall() {
        try {
            // If no user details exist, the previous companyId and employeeId are sent, which are
            // null the first time.
            user_details = UtilClass.get_user_Details(getApplicationContext());

            if (user_details != null) {
                companyId = user_details[0].getCompny_id();
                employeeId = user_details[0].getEmp_uniqu_id();
            }

            JSONObject json_obj = null;

            try {
                json_obj = new JSONObject();
                json_obj.put("key", "live_location_update_01");
                json_obj.put("comp_id", companyId);
                json_obj.put("emp_id", employeeId);
                json_obj.put("location_list", add_locationTracking);

            } catch (JSONException ex) {
                throw new RuntimeException(ex);
            }

            VolleyRequest.getInstance().backgroundServiceAPICall(LocationService.this, "live_location_playback", json_obj, new InterfaceVolley<String>() {
                @Override
                public void notifyResponse(Object object) {
                    // A response other than 0 counts as success, and the whole table is cleared.
                    // Any other response, or an error, keeps the rows for the next attempt.
                    if (!object.equals(0)) {
                        dbLiveLocation = new DB_LiveLocation(LocationService.this);
                        Cursor cursor = dbLiveLocation.getLiveLatLongData();

                        if (cursor.getCount() != 0) {
                            dbLiveLocation.deleteAll();
                        }
                    }
                }

                @Override
                public void notifyError(String error) {

                }

            });

        } catch (Exception e) {

        }
    }
}

package com.jalvelor.salesforceapp;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.jalvelor.salesforceapp.service.UtilClass;

/**
 * Shows a marker at the location stored under "get_lat" and "get_long" and re-reads it about every
 * five seconds.
 */
public class MapsActivity extends FragmentActivity implements OnMapReadyCallback {

    private GoogleMap mMap;
    String Location_Lat,Location_Long;
    Double Latitude,Longitude;
    Marker marker;
    Thread ts;
    boolean counter_stop = true;
    boolean timer_stopped = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The timer starts without waiting for the map. markerpositionchange uses mMap, so
        // onMapReady must have run within the first five seconds.
        mapFragment.getMapAsync(this);

        RequestTimer();
    }

    /**
     * Manipulates the map once available.
     * Adds a marker at the saved location and moves the camera there.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        // Both preferences must hold numeric text, because Double.valueOf throws on non-numeric
        // input. Without a stored location no marker is placed.
        Location_Lat = UtilClass.getPreferences(MapsActivity.this,"get_lat",null);
        Location_Long = UtilClass.getPreferences(MapsActivity.this,"get_long",null);
        if (Location_Lat == null || Location_Long == null) {
            return;
        }
        Latitude = Double.valueOf(Location_Lat);
        Longitude = Double.valueOf(Location_Long);

        // Add a marker at the saved location and move the camera
        LatLng sydney = new LatLng(Latitude, Longitude);
        mMap.addMarker(new MarkerOptions().position(sydney).title("Marker in Sydney"));
        CameraPosition cameraPosition = new CameraPosition.Builder().target(sydney).zoom(16).build();
        mMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    public void markerpositionchange(){

        Location_Lat = UtilClass.getPreferences(MapsActivity.this,"get_lat",null);
        Location_Long = UtilClass.getPreferences(MapsActivity.this,"get_long",null);
        if (mMap != null && Location_Lat != null && Location_Long != null) {
            Latitude = Double.valueOf(Location_Lat);
            Longitude = Double.valueOf(Location_Long);
            // Each refresh adds another marker; the camera does not follow.
            mMap.addMarker(new MarkerOptions().position(new LatLng(Latitude, Longitude)).title("Hello world"));
        }

        // Starting a new timer here is what keeps the refresh repeating.
        RequestTimer();
    }

    @Override
    protected void onDestroy() {
        timer_stopped = true;
        if (ts != null) {
            ts.interrupt();
        }
        super.onDestroy();
    }

    // Refreshes the marker every five seconds
    private void RequestTimer(){

        ts = new Thread() {
            public void run() {


                // The thread runs this body once: it sleeps 5000 ms, clears the flag, then
                // posts the refresh. The posted runnable sets the flag true again before
                // markerpositionchange starts the next thread.
                if (counter_stop){
                    try {
                        Thread.sleep(5000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    counter_stop = false;
                    runOnUiThread(new Runnable() {
                        public void run() {
                            if (timer_stopped) {
                                return;
                            }
                            counter_stop = true;
                            ts.interrupt();
                            markerpositionchange();
                        }
                    });
                }

            }
        };
        ts.start();
    }
}

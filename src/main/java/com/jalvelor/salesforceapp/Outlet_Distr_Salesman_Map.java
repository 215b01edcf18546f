/*
 * Shows a shop or distributor location on a Google map and, on the outlet-visit screen, also the
 * point where the visit was recorded. onCreate sets the layout and initview reads coordinates and
 * labels from the intent extras, then asks for the map asynchronously. onMapReady later stores the
 * map, adds the markers, fills the address texts and moves the camera. Coordinates arrive as
 * strings and are parsed only in onMapReady, so the zoom listeners wired in initview depend on the
 * values it stores in loc_lat, loc_long, visitedlat and visitedlon. The map-type and traffic
 * toggles each keep their on/off state in a boolean field.
 */
package com.jalvelor.salesforceapp;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.ArrayList;
import java.util.List;

public class Outlet_Distr_Salesman_Map extends AppCompatActivity implements OnMapReadyCallback {
    /**
     * Self reference set in onCreate and passed as the Context to UtilClass.getFullAddress.
     */
    public Outlet_Distr_Salesman_Map OUTLETDISTRI_MAPVIEW;
    LatLng mCenterLatLong, mvisitedLatlong;
    ImageView img_back, traffic_img, maptype_img;
    TextView tv_address_txt, tv_header;
    LinearLayout lyt_marker_info;
    private GoogleMap mMap;
    private Marker person_marker, visitedMarker;
    String str_selected_lat, str_selected_long, str_selected_outlet_dis;
    public boolean isTrafficEnabled;
    /**
     * Each onMapReady run adds the shop point here and the visited point to visitedlatlongRoute;
     * zoomRoute accepts such a list to fit the camera.
     */
    List<LatLng> lstLatLngRoute = new ArrayList<LatLng>();
    List<LatLng> visitedlatlongRoute = new ArrayList<LatLng>();
    Double visitedlat, visitedlon;
    Double loc_lat, loc_long;
    /**
     * False means the normal map type is showing, true means satellite; the maptype_img listener
     * flips it on every tap.
     */
    public boolean isMapTypeClick = false;
    TextView txt_shop_address_lable, txt_visited_address;
    LinearLayout lyt_visited_address, lyt_shop_location_info, lyt_visited_location_info, lyt_shop_location_zoom, lyt_visited_location_zoom;
    String screenKey, visitedLatitude, visitedLongitude, visitedEmployeeNameId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outlet_distr_salesman_map);
        OUTLETDISTRI_MAPVIEW = this;
        initview();
    }

    private void initview() {
        img_back = findViewById(R.id.img_back);
        traffic_img = findViewById(R.id.traffic_img);
        maptype_img = findViewById(R.id.maptype_img);
        tv_address_txt = findViewById(R.id.tv_address_txt);
        tv_header = findViewById(R.id.tv_header);
        txt_shop_address_lable = findViewById(R.id.txt_shop_address_lable);
        lyt_visited_address= findViewById(R.id.lyt_visited_address);
        txt_visited_address=findViewById(R.id.txt_visited_address);
        lyt_marker_info = findViewById(R.id.lyt_marker_info);
        lyt_shop_location_info = findViewById(R.id.lyt_shop_location_info);
        lyt_visited_location_info = findViewById(R.id.lyt_visited_location_info);
        lyt_shop_location_zoom = findViewById(R.id.lyt_shop_location_zoom);
        lyt_visited_location_zoom = findViewById(R.id.lyt_visited_location_zoom);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.gmap_view);
        // The map is delivered later to onMapReady; mMap stays null until then, so nothing in
        // initview may touch it directly.
        mapFragment.getMapAsync(this);

        // Every extra is cast to String, so an extra stored under one of these keys with another
        // type would throw ClassCastException here.
        Bundle intent = getIntent().getExtras();
        if (intent != null) {
            str_selected_lat = (String) intent.get("selected_shop_lat");
            str_selected_long = (String) intent.get("selected_shop_long");
            str_selected_outlet_dis = (String) intent.get("selected_outlet_distri_emp");
            screenKey = (String) intent.get("screenKey");
            visitedLatitude = (String) intent.get("visited_shop_lat");
            visitedLongitude = (String) intent.get("visited_shop_long");
            visitedEmployeeNameId = (String) intent.get("visitedEmployeeNameId");
        }

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The two shop views and the two visited views animate to their point at zoom level 50;
        // the map clamps zoom to its maximum, so this gives the closest view available. They need
        // onMapReady to have stored the coordinates first.
        lyt_shop_location_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(loc_lat, loc_long), 50));
            }
        });

        lyt_visited_location_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(visitedlat, visitedlon), 50));
            }
        });

        lyt_shop_location_zoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(loc_lat, loc_long), 50));
            }
        });

        lyt_visited_location_zoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(visitedlat, visitedlon), 50));
            }
        });
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        mMap = googleMap;
        // Without fine or coarse location permission, setMyLocationEnabled would throw, so the
        // my-location layer is turned on only when one of them is granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mMap.setMyLocationEnabled(true);
        }
        mMap.getUiSettings().setZoomControlsEnabled(true);

        // Runs only for a non-empty shop latitude; the longitude is parsed with no check of its
        // own, so both extras are expected together.
        if (str_selected_lat != null && !str_selected_lat.equals("")) {
            tv_header.setText(str_selected_outlet_dis);
            loc_lat = Double.valueOf(str_selected_lat);
            loc_long = Double.valueOf(str_selected_long);
            mCenterLatLong = new LatLng(loc_lat, loc_long);
            lstLatLngRoute.add(mCenterLatLong);
            // Heading is passed as 0.0f because shop markers are drawn unrotated.
            createMarker(loc_lat, loc_long, str_selected_outlet_dis, 0.0f);

            LatLng latLng = new LatLng(loc_lat, loc_long);
            // The address line shows UtilClass.getFullAddress's text for the shop point.
            tv_address_txt.setText(UtilClass.getFullAddress(latLng, OUTLETDISTRI_MAPVIEW));

            // Centres on the shop at street-level zoom 15; on the outlet-visit screen the visited
            // marker may lie outside this view.
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(loc_lat, loc_long), 15));
        }

        // Only the outletvisit screen key reveals the visited-address panel, the marker info row
        // and both zoom buttons, and plots the second marker.
        if(screenKey !=null && screenKey.equals("outletvisit")){
            txt_shop_address_lable.setVisibility(View.VISIBLE);
            lyt_visited_address.setVisibility(View.VISIBLE);
            lyt_marker_info.setVisibility(View.VISIBLE);
            lyt_shop_location_zoom.setVisibility(View.VISIBLE);
            lyt_visited_location_zoom.setVisibility(View.VISIBLE);

            // A missing visited coordinate falls back to 0.0, so with both extras absent the
            // marker sits at latitude 0, longitude 0.
            visitedlat = (visitedLatitude != null) ? Double.valueOf(visitedLatitude) : 0.0;
            visitedlon = (visitedLongitude != null) ? Double.valueOf(visitedLongitude) : 0.0;
            mvisitedLatlong = new LatLng(visitedlat, visitedlon);
            visitedlatlongRoute.add(mvisitedLatlong);
            visitedMarker(visitedlat, visitedlon, visitedEmployeeNameId, 0.0f);

            final LatLng latLngnew = new LatLng(visitedlat, visitedlon);
            txt_visited_address.setText(UtilClass.getFullAddress(latLngnew, OUTLETDISTRI_MAPVIEW));
        }

        // These listeners capture googleMap from this callback, so they are attached only once the
        // map exists; taps before that do nothing.
        maptype_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isMapTypeClick) {
                    isMapTypeClick = false;
                    googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                    maptype_img.setImageResource(R.drawable.normalmode);
                } else {
                    isMapTypeClick = true;
                    googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                    maptype_img.setImageResource(R.drawable.satellitemode);
                }
            }
        });

        traffic_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the traffic layer and swaps the icon to match the new state, keeping
                // isTrafficEnabled in step with the map.
                if (!isTrafficEnabled) {
                    isTrafficEnabled = true;
                    googleMap.setTrafficEnabled(true);
                    traffic_img.setImageResource(R.drawable.traffic);
                } else {
                    isTrafficEnabled = false;
                    googleMap.setTrafficEnabled(false);
                    traffic_img.setImageResource(R.drawable.untraffic);
                }
            }
        });
    }

    /**
     * Renders the visited icon to a bitmap and adds it centred on the point, with the employee
     * label as the title; the marker is also kept in the visitedMarker field.
     */
    private Marker visitedMarker(Double lat, Double lon, String name, float heading) {
        Bitmap bitmap_delivered = MarkerViewVisited(name, heading);
        visitedMarker = mMap.addMarker(new MarkerOptions().position(new LatLng(lat, lon)).anchor(0.5f, 0.5f).title(name).icon(BitmapDescriptorFactory.fromBitmap(bitmap_delivered)));
        return visitedMarker;
    }

    /**
     * Same as visitedMarker but with the shop icon, keeping the result in person_marker.
     */
    private Marker createMarker(Double lat, Double lon, String name, Float heading) {
        Bitmap bitmap_delivered = MarkerViewLabel_yes(name, heading);
        person_marker = mMap.addMarker(new MarkerOptions().position(new LatLng(lat, lon)).anchor(0.5f, 0.5f).title(name).icon(BitmapDescriptorFactory.fromBitmap(bitmap_delivered)));
        return person_marker;
    }

    // Renders the marker layout offscreen and returns it as a bitmap for the map icon
    public Bitmap MarkerViewLabel_yes(String name, Float heading) {

        ImageView imgrotate;
        // The view is inflated without a parent, so it must be measured with UNSPECIFIED specs and
        // laid out at its measured size before the drawing cache can hold a bitmap of that size.
        LinearLayout customMarkerView = (LinearLayout) getLayoutInflater().inflate(R.layout.map_location_marker, null, false);
        customMarkerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        customMarkerView.layout(0, 0, customMarkerView.getMeasuredWidth(), customMarkerView.getMeasuredHeight());

        imgrotate = (ImageView) customMarkerView.findViewById(R.id.img_location_marker);
        // The shop icon is the only difference from MarkerViewVisited.
        imgrotate.setImageResource(R.drawable.ic_shop_distr_map);

        customMarkerView.setDrawingCacheEnabled(true);
        // The drawing cache built here is returned directly as the marker bitmap.
        customMarkerView.buildDrawingCache();
        return customMarkerView.getDrawingCache();
    }

    /**
     * Renders the same marker layout as MarkerViewLabel_yes but with the visited icon.
     */
    private Bitmap MarkerViewVisited(String name, float rotation_id) {

        ImageView imgrotate;
        LinearLayout customMarkerView = (LinearLayout) getLayoutInflater().inflate(R.layout.map_location_marker, null, false);
        customMarkerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        customMarkerView.layout(0, 0, customMarkerView.getMeasuredWidth(), customMarkerView.getMeasuredHeight());

        imgrotate = (ImageView) customMarkerView.findViewById(R.id.img_location_marker);
        imgrotate.setImageResource(R.drawable.ic_other_icon);

        customMarkerView.setDrawingCacheEnabled(true);
        customMarkerView.buildDrawingCache();
        return customMarkerView.getDrawingCache();
    }

    /**
     * Fits the camera around every point in the list with 120 px padding, and returns without
     * moving on a null map or a null or empty list.
     */
    public void zoomRoute(GoogleMap googleMap, List<LatLng> lstLatLngRoute) {
        if (googleMap == null || lstLatLngRoute == null || lstLatLngRoute.isEmpty()) return;
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        for (LatLng latLngPoint : lstLatLngRoute)
            boundsBuilder.include(latLngPoint);
        int routePadding = 120;
        LatLngBounds latLngBounds = boundsBuilder.build();
        // newLatLngBounds with only padding needs the map view to be laid out, so this should be
        // called after the map is ready.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, routePadding));
    }
}

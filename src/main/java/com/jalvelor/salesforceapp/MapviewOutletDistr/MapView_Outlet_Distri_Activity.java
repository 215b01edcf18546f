/*
 * Shows outlets or distributors as labelled markers on a Google map and opens a details panel for
 * the one the user taps. The select_key intent extra picks the mode: "shop" means outlets and any
 * other value means distributors, and that choice steers the requests, lists and layouts below.
 * Control runs from onCreate through getMapAsync to onMapReady, which checks location permission,
 * wires the map controls and starts livelocationAPICall. Its response fills the list for the mode,
 * fits the camera to the fetched points and starts outletMarkerDistriMarket, which builds marker
 * bitmaps off the main thread and posts each marker back to it. A marker's title carries the item
 * id, so a tap stores it in SeletedOutletDistr, fetches that item's details and fills the bottom
 * panel through setshopdetailsvalues; the next-screen button passes the same id on.
 */
package com.jalvelor.salesforceapp.MapviewOutletDistr;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.jalvelor.salesforceapp.MasterActivity.Add_DistributorShop_Activity;
import com.jalvelor.salesforceapp.MasterActivity.Add_ExistingShop_Activity;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MDistributorMasterView;
import com.jalvelor.salesforceapp.Model.MShopMasterView;
import com.jalvelor.salesforceapp.Model.Map_DistriMarker_Model;
import com.jalvelor.salesforceapp.Model.Map_OutletMarker_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MapView_Outlet_Distri_Activity extends AppCompatActivity implements OnMapReadyCallback {

    /**
     * Static handle to the running instance, set in onCreate and used as the Context for
     * VolleyRequest, UtilClass, the detail screens' intents and toasts.
     */
    public static MapView_Outlet_Distri_Activity MAPVIEW_OUTLETDISTR;
    TextView txt_beat_name, txt_distrbutor_name, txt_incharge_name, txt_inchare_designation;
    /**
     * Scratch coordinates parsed from the response strings; both the response loop and the
     * background marker task overwrite them for each entry.
     */
    Double loc_lat, loc_long;
    LatLng mCenterLatLong;
    MShopMasterView.MShopMasterShopDetails[] shopmaster_details;
    MShopMasterView.MShopMaster_Distri_Beat_Details[] shopmaster_beat_dis_details;
    String comp_id;
    MDistributorMasterView.MDistributorDetails[] MDistributorDetailsView;
    /**
     * Mode switch taken from the select_key extra: "shop" shows outlets, and any other value shows
     * distributors.
     */
    String selectedkey;
    LinearLayout lyt_beat_lyt, lyt_distributor_lyt;
    private outletMarkerDistriMarket markercreation;
    ImageView img_back, img_next_screen, img_close, load_Imageview;
    LinearLayout reltvie_bottom_lyt;
    TextView tv_header, tv_shop_distr_name, txt_state_market_zone, tv_ownername, tv_phone_number, tv_outlet_distr_address;
    /**
     * SeletedOutletDistr holds the id of the last tapped marker, read from its title; the detail
     * requests and the next-screen intent both send it.
     */
    String emp_id, user_id, SeletedOutletDistr;
    private Marker person_marker;
    Map_OutletMarker_Model[] Map_OutletMarker_Model;
    Map_DistriMarker_Model[] Map_DistriMarker_Model;
    /**
     * Ids appended in step with each marker the background task creates, including those placed at
     * 0,0.
     */
    List<String> outlet_distr_id = new ArrayList<>();
    /**
     * Both lists are refilled from the location response in the response's order, so index i here
     * matches index i of the matching model array; the background task reads them by that shared
     * index.
     */
    List<Map_DistriMarker_Model> distributor_cold_room_yes_no = new ArrayList<>();
    List<Map_OutletMarker_Model> outlet_chiller_room_yes_no = new ArrayList<>();
    /**
     * Collects the position of each marker the background task places, including the 0.0, 0.0
     * placeholders for entries without a latitude.
     */
    List<LatLng> lstLatLngRoute = new ArrayList<>();
    /**
     * Positions handed to zoomRoute for the camera bounds; only entries whose latitude was parsed
     * are added.
     */
    List<LatLng> listOfPoints = new ArrayList<>();
    MCompanyLogin[] user_details;
    String distributor_filter;
    String distributor_id;
    String str_level1;
    String str_level2;
    String str_level3;
    ImageView traffic_img, maptype_img;
    /**
     * isTrafficEnabled and isMapTypeClick record the toggle states: true means the traffic layer
     * is shown and the satellite map is shown.
     */
    public boolean isTrafficEnabled;
    public boolean isMapTypeClick = false;
    /**
     * Set true when a marker tap opens the panel, and false when it is closed or a detail request
     * fails.
     */
    Boolean isBottomSheetOpened = false;
    String titlename;

    /**
     * Assigned in onMapReady; it stays null until the map fragment has delivered the map.
     */
    private GoogleMap mMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_view_outlet_distri);
        // Must be set before anything below reads MAPVIEW_OUTLETDISTR, since VolleyRequest and
        // UtilClass receive it as their Context.
        MAPVIEW_OUTLETDISTR = MapView_Outlet_Distri_Activity.this;
        VolleyRequest.getInstance(MAPVIEW_OUTLETDISTR);

        traffic_img = findViewById(R.id.traffic_img);
        maptype_img = findViewById(R.id.maptype_img);
        reltvie_bottom_lyt = findViewById(R.id.reltvie_bottom_lyt);
        img_close = findViewById(R.id.img_close);
        tv_header = findViewById(R.id.tv_header);
        img_back = findViewById(R.id.img_back);
        load_Imageview = findViewById(R.id.load_Imageview);
        tv_shop_distr_name = findViewById(R.id.tv_shop_distr_name);
        txt_state_market_zone = findViewById(R.id.txt_state_market_zone);
        tv_ownername = findViewById(R.id.tv_ownername);
        tv_phone_number = findViewById(R.id.tv_phone_number);
        tv_outlet_distr_address = findViewById(R.id.tv_outlet_distr_address);
        img_next_screen = findViewById(R.id.img_next_screen);

        txt_incharge_name = findViewById(R.id.txt_incharge_name);
        txt_inchare_designation = findViewById(R.id.txt_inchare_designation);
        txt_beat_name = findViewById(R.id.txt_beat_name);
        txt_distrbutor_name = findViewById(R.id.txt_distrbutor_name);
        lyt_distributor_lyt = findViewById(R.id.lyt_distributor_lyt);
        lyt_beat_lyt = findViewById(R.id.lyt_beat_lyt);


        // Only the first stored user entry is read; if no details are stored the three ids stay
        // null and go out as null request values.
        user_details = UtilClass.get_user_Details(MAPVIEW_OUTLETDISTR);
        // The inline spinner and the details panel start hidden; a marker tap shows them.
        load_Imageview.setVisibility(View.GONE);
        reltvie_bottom_lyt.setVisibility(View.GONE);


        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
        }

        // Defaults are set before the extras are read, so a launch without extras still has
        // non-null strings here and runs in distributor mode.
        selectedkey = "";
        SeletedOutletDistr = "";
        distributor_filter = "";
        distributor_id = "";
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            selectedkey = (String) extras.get("select_key");
            str_level1 = (String) extras.get("level1");
            str_level2 = (String) extras.get("level2");
            str_level3 = (String) extras.get("level3");
            distributor_id = (String) extras.get("distr_id");
            distributor_filter = (String) extras.get("distr_filter");
        }
        // The header follows the mode; only the exact value "shop" gives the outlet title.
        if (selectedkey.equals("shop")) {
            tv_header.setText("Outlet List");
        } else {
            tv_header.setText("Distributor List");
        }
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Opens the full record of the tapped marker in "view" mode; the mode decides which screen
        // opens and which extra name carries the id.
        img_next_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedkey.equals("shop")) {
                    Intent App_gallery_activity_intent = new Intent(MAPVIEW_OUTLETDISTR, Add_ExistingShop_Activity.class);
                    App_gallery_activity_intent.putExtra("selected_shop_id", SeletedOutletDistr);
                    App_gallery_activity_intent.putExtra("key", "view");
                    startActivity(App_gallery_activity_intent);
                } else {
                    Intent App_gallery_activity_intent = new Intent(MAPVIEW_OUTLETDISTR, Add_DistributorShop_Activity.class);
                    App_gallery_activity_intent.putExtra("selected_distributor_id", SeletedOutletDistr);
                    App_gallery_activity_intent.putExtra("key", "view");
                    startActivity(App_gallery_activity_intent);
                }
            }
        });
        // The map arrives asynchronously in onMapReady, so nothing that touches the map can run
        // before that callback.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map_view);
        mapFragment.getMapAsync(this);


    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        // Stored in mMap so the response callback, the marker task and zoomRoute can reach it
        // later.
        mMap = googleMap;

        // If neither fine nor coarse location permission is granted the method returns here, so
        // the toggles and marker taps are not wired and no locations are loaded.
        if (ActivityCompat.checkSelfPermission(MapView_Outlet_Distri_Activity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(MapView_Outlet_Distri_Activity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Has to stay after the permission check, because setMyLocationEnabled throws
        // SecurityException when no location permission is held.
        mMap.setMyLocationEnabled(true);
        mMap.getUiSettings().setZoomControlsEnabled(true);


        // Switches between normal and satellite maps; isMapTypeClick records which one is showing
        // and the icon is swapped to match.
        maptype_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        // Same toggle pattern for the traffic layer, with isTrafficEnabled tracking whether it is
        // on.
        traffic_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isTrafficEnabled == false) {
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


        // Marker titles hold the item id (see createMarker), so the tapped marker alone identifies
        // which record to fetch.
        googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(final Marker marker) {
                SeletedOutletDistr = marker.getTitle();
                // Returning true consumes the tap, so the map skips its default of centring on the
                // marker and showing an info window; returning false, when no entries are loaded
                // for the mode, leaves that default in place.
                if (selectedkey.equals("shop")) {
                    if (outlet_chiller_room_yes_no.size() > 0) {
                        lyt_distributor_lyt.setVisibility(View.VISIBLE);
                        lyt_beat_lyt.setVisibility(View.VISIBLE);
                        // The details request is asynchronous: updateBottomSheetContent shows the
                        // panel at once, and setshopdetailsvalues fills its text later when the
                        // response arrives.
                        shopMasterViewAPICall();
                        isBottomSheetOpened = true;
                        updateBottomSheetContent();
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    if (distributor_cold_room_yes_no.size() > 0) {
                        // Distributors have no beat or distributor rows, so those sections are
                        // hidden before the panel opens; outlet taps show them again.
                        lyt_distributor_lyt.setVisibility(View.GONE);
                        lyt_beat_lyt.setVisibility(View.GONE);
                        distributorviewlAPICall();
                        isBottomSheetOpened = true;
                        updateBottomSheetContent();
                        return true;
                    } else {
                        return false;
                    }
                }

            }
        });

        // Locations are loaded only once the map exists, because the response handler zooms mMap
        // and the marker task adds markers to it.
        livelocationAPICall();
    }


    /**
     * Fetches the locations for the current mode and hands them to the camera and the marker task.
     * The id list and both per-mode lists are emptied first so a new response starts from index 0
     * and stays aligned with its model array.
     */
    private void livelocationAPICall() {
        UtilClass.showProgressDialog(MAPVIEW_OUTLETDISTR);
        outlet_distr_id.clear();
        outlet_chiller_room_yes_no.clear();
        distributor_cold_room_yes_no.clear();
        // level1 to level3 come from the extras and are null when the extras lack them; outlet
        // mode also sends the distributor filter and distributor id.
        HashMap<String, String> obj = new HashMap<String, String>();
        obj.put("key", selectedkey);
        obj.put("comp_id", comp_id);
        obj.put("emp_id", emp_id);
        obj.put("level1", str_level1);
        obj.put("level2", str_level2);
        obj.put("level3", str_level3);
        if (selectedkey.equals("shop")) {
            obj.put("filter", distributor_filter);
            obj.put("dist_id", distributor_id);
        }
        VolleyRequest.getInstance().outletdistrilocationAPICall(MAPVIEW_OUTLETDISTR, selectedkey, obj, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // An Integer 0 from VolleyRequest marks an empty result; any other response is
                // cast to the model array for the mode.
                if (response.equals(0)) {
                    if (selectedkey.equals("shop")) {
                        toastmessage("No Outlet Available");
                    } else {
                        toastmessage("No Distributor Available");
                    }
                } else {
                    if (selectedkey.equals("shop")) {
                        Map_OutletMarker_Model = (Map_OutletMarker_Model[]) response;
                        if (Map_OutletMarker_Model != null && Map_OutletMarker_Model.length > 0) {
                            // Entries with a null or empty latitude are kept in the list so that
                            // indexes stay aligned, but they are left out of the zoom bounds. A
                            // set latitude with a null or non-numeric longitude makes
                            // Double.valueOf throw.
                            for (int i = 0; i < Map_OutletMarker_Model.length; i++) {
                                outlet_chiller_room_yes_no.add(Map_OutletMarker_Model[i]);
                                if (outlet_chiller_room_yes_no.get(i).getMap_outlet_lat() != null && !outlet_chiller_room_yes_no.get(i).getMap_outlet_lat().equals("")) {
                                    loc_lat = Double.valueOf(outlet_chiller_room_yes_no.get(i).getMap_outlet_lat());
                                    loc_long = Double.valueOf(outlet_chiller_room_yes_no.get(i).getMap_outlet_long());

                                    listOfPoints.add(new LatLng(loc_lat, loc_long));
                                }

                            }
                            zoomRoute(mMap, listOfPoints);
                        }

                        // The marker task reads Map_OutletMarker_Model and the list just filled,
                        // so it is started only after the loop above has run.
                        markercreation = (MapView_Outlet_Distri_Activity.outletMarkerDistriMarket) new MapView_Outlet_Distri_Activity.outletMarkerDistriMarket().execute();


                    } else {
                        // In distributor mode only a null latitude is skipped; an empty or
                        // non-numeric latitude or longitude makes Double.valueOf throw
                        // NumberFormatException.
                        Map_DistriMarker_Model = (Map_DistriMarker_Model[]) response;
                        if (Map_DistriMarker_Model != null && Map_DistriMarker_Model.length > 0) {
                            for (int i = 0; i < Map_DistriMarker_Model.length; i++) {
                                distributor_cold_room_yes_no.add(Map_DistriMarker_Model[i]);
                                if (distributor_cold_room_yes_no.get(i).getMap_ditri_lat() != null) {
                                    loc_lat = Double.valueOf(distributor_cold_room_yes_no.get(i).getMap_ditri_lat());
                                    loc_long = Double.valueOf(distributor_cold_room_yes_no.get(i).getMap_ditri_long());

                                    listOfPoints.add(new LatLng(loc_lat, loc_long));
                                }
                            }
                            zoomRoute(mMap, listOfPoints);
                        }

                        markercreation = (MapView_Outlet_Distri_Activity.outletMarkerDistriMarket) new MapView_Outlet_Distri_Activity.outletMarkerDistriMarket().execute();
                    }
                    // The progress dialog is dismissed on each response path, whether or not any
                    // locations came back.
                    UtilClass.dismissProgressDialog();
                }
                UtilClass.dismissProgressDialog();

            }

            // On failure the lists cleared at the start stay empty and no marker task is started,
            // so the map shows no markers.
            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
                toastmessage("Unable to load the locations. Please try again.");
            }
        });
    }

    /**
     * Requests one outlet's details by its id in "view" mode; load_Imageview acts as an inline
     * spinner inside the already visible panel.
     */
    private void shopMasterViewAPICall() {
        load_Imageview.setVisibility(View.VISIBLE);
        // Closes any progress dialog left over from the location load before the detail request
        // starts.
        UtilClass.dismissProgressDialog();
        HashMap<String, String> hash = new HashMap<String, String>();
        hash.put("key", "view");
        hash.put("shop_id", SeletedOutletDistr);
        hash.put("emp_id", emp_id);
        hash.put("comp_id", comp_id);
        VolleyRequest.getInstance().shopmasterAPICall(MAPVIEW_OUTLETDISTR, "view", hash, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // Here an empty result is the String "0", not the Integer 0 that
                // livelocationAPICall checks. On success the details are read back through
                // UtilClass getters instead of from the response object, with the beat and
                // distributor part coming from a second getter.
                if (response.equals("0")) {
                    toastmessage("No data available");
                } else {
                    shopmaster_details = UtilClass.getshopdetails(MAPVIEW_OUTLETDISTR);
                    shopmaster_beat_dis_details = UtilClass.getsave_shopview_beat_distr_details(MAPVIEW_OUTLETDISTR);
                    setshopdetailsvalues();
                }
                load_Imageview.setVisibility(View.GONE);
            }

            // On failure the panel opened by the tap is closed again, so it does not stay open
            // showing the previous item's text.
            @Override
            public void notifyError(String error) {
                load_Imageview.setVisibility(View.GONE);
                isBottomSheetOpened = false;
                reltvie_bottom_lyt.setVisibility(View.GONE);
                toastmessage("Unable to load the details. Please try again.");
            }
        });
    }

    /**
     * Distributor counterpart of shopMasterViewAPICall: the same "view" request keyed by dist_id,
     * the same String "0" empty check and error handling, with details read back through
     * UtilClass.getdistributordetails.
     */
    private void distributorviewlAPICall() {
        load_Imageview.setVisibility(View.VISIBLE);
        UtilClass.dismissProgressDialog();
        HashMap<String, String> hash = new HashMap<String, String>();
        hash.put("key", "view");
        hash.put("dist_id", SeletedOutletDistr);
        hash.put("emp_id", emp_id);
        hash.put("comp_id", comp_id);
        VolleyRequest.getInstance().distributormasterAPICall(this, "view", hash, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (response.equals("0")) {
                    toastmessage("No data available");
                } else {
                    MDistributorDetailsView = UtilClass.getdistributordetails(MAPVIEW_OUTLETDISTR);
                    setshopdetailsvalues();
                }
                load_Imageview.setVisibility(View.GONE);
            }

            @Override
            public void notifyError(String error) {
                load_Imageview.setVisibility(View.GONE);
                isBottomSheetOpened = false;
                reltvie_bottom_lyt.setVisibility(View.GONE);
                toastmessage("Unable to load the details. Please try again.");
            }
        });
    }

    /**
     * Called from the marker task's background thread. The icon bitmap is built there, and only
     * the addMarker call is posted to the UI thread, because GoogleMap must be used on the main
     * thread. An indicator of "1" selects the "yes" label layout; any other value, including the
     * "0" passed for distributors without a cold-room value, selects the "no" layout.
     */
    public void createMarker(Double loc1_latitude, Double loc1_lagitude, final String indicator, String name, String outlet_id, Float angle) {
        Bitmap markerBitmap;
        if (indicator.equals("1"))
            markerBitmap = MarkerViewLabel_yes(name, angle);
        else
            markerBitmap = MarkerViewLabel_no(name, angle);
        final Bitmap fMarkerBitmap = markerBitmap;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The title carries the record id that the marker-click listener reads back, and
                // the snippet holds the angle as text, which every shown caller passes as 0f.
                // anchor(0.5f, 0.5f) centres the label on its point, and person_marker keeps only
                // the most recently added marker.
                person_marker = mMap.addMarker(new MarkerOptions()
                        .position(new LatLng(loc1_latitude, loc1_lagitude))
                        .anchor(0.5f, 0.5f)
                        .title(outlet_id)
                        .snippet(String.valueOf(angle))
                        .icon(BitmapDescriptorFactory.fromBitmap(fMarkerBitmap)));

            }
        });


    }

    /**
     * Renders a label view off screen into a bitmap. The inflated layout is measured with
     * UNSPECIFIED specs so it takes its natural size, laid out at that size, given the name and
     * captured through the drawing cache. The capture is then scaled, without filtering, to a
     * fixed 230 by 90 pixels whatever the name length, so every marker label has the same
     * footprint on the map.
     */
    public Bitmap MarkerViewLabel_yes(String text, Float angle) {
        LayoutInflater inflater = getLayoutInflater();
        LinearLayout customMarkerView = (LinearLayout) inflater.inflate(R.layout.map_chiller_cold_yes_map, null, false);
        customMarkerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        customMarkerView.layout(0, 0, customMarkerView.getMeasuredWidth(), customMarkerView.getMeasuredHeight());
        TextView tv_outlet_distri_name = customMarkerView.findViewById(R.id.txt_outlet_distri_name_yes);
        ImageView img_chiller_cold_yes = customMarkerView.findViewById(R.id.img_chiller_cold_yes);
        img_chiller_cold_yes.setImageResource(R.drawable.chiller_cold_yes);
        tv_outlet_distri_name.setText(text);
        customMarkerView.setDrawingCacheEnabled(true);
        customMarkerView.buildDrawingCache();
        return Bitmap.createScaledBitmap(customMarkerView.getDrawingCache(), 230, 90, false);
    }

    /**
     * Same rendering as MarkerViewLabel_yes, but with the "no" layout, its own view ids and the
     * chiller_cold_no image.
     */
    public Bitmap MarkerViewLabel_no(String text, Float angle) {
        LayoutInflater inflater = getLayoutInflater();
        LinearLayout customMarkerView = (LinearLayout) inflater.inflate(R.layout.map_chiller_cold_no_map, null, false);
        customMarkerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        customMarkerView.layout(0, 0, customMarkerView.getMeasuredWidth(), customMarkerView.getMeasuredHeight());
        TextView tv_outlet_distri_name = customMarkerView.findViewById(R.id.txt_outlet_distri_name_no);
        ImageView img_chiller_cold_no = customMarkerView.findViewById(R.id.img_chiller_cold_no);
        img_chiller_cold_no.setImageResource(R.drawable.chiller_cold_no);
        tv_outlet_distri_name.setText(text);
        customMarkerView.setDrawingCacheEnabled(true);
        customMarkerView.buildDrawingCache();
        return Bitmap.createScaledBitmap(customMarkerView.getDrawingCache(), 230, 90, false);
    }


    /**
     * Fits the camera to every point in the list. It returns early on a null map or an empty list,
     * because LatLngBounds.Builder.build throws IllegalStateException when no point was included.
     * With points (10, 76) and (12, 78) the bounds span latitude 10 to 12 and longitude 76 to 78,
     * and the camera jumps without animation to show that box inset by 200 pixels from each edge.
     * With a single point the bounds collapse to that point.
     */
    public void zoomRoute(GoogleMap googleMap, List<LatLng> lstLatLngRoute) {

        if (googleMap == null || lstLatLngRoute == null || lstLatLngRoute.isEmpty()) return;

        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        for (LatLng latLngPoint : lstLatLngRoute)
            boundsBuilder.include(latLngPoint);

        int padding = 200; // offset from edges of the map in pixels
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), padding);
        googleMap.moveCamera(cameraUpdate);
    }


    /**
     * Places one marker per response entry off the main thread, reading the model array and the
     * same-index list entry together. Outlet entries with a null chiller indicator get no marker,
     * while distributor entries with a null cold-room value still get one, drawn with indicator
     * "0". Entries without a latitude are placed at 0.0, 0.0 rather than skipped, so they stay
     * tappable.
     */
    public class outletMarkerDistriMarket extends AsyncTask<Void, String, String> {

        @Override
        protected String doInBackground(Void... voids) {
            if (selectedkey.equals("shop")) {
                if (Map_OutletMarker_Model != null && Map_OutletMarker_Model.length > 0) {
                    for (int i = 0; i < Map_OutletMarker_Model.length; i++) {
                        if (Map_OutletMarker_Model[i].getMap_outlet_chiller_ind() != null) {
                            // A null or empty outlet latitude counts as missing here, the same
                            // test the response loop uses for the camera bounds.
                            if (outlet_chiller_room_yes_no.get(i).getMap_outlet_lat() != null && !outlet_chiller_room_yes_no.get(i).getMap_outlet_lat().equals("")) {
                                loc_lat = Double.valueOf(outlet_chiller_room_yes_no.get(i).getMap_outlet_lat());
                                loc_long = Double.valueOf(outlet_chiller_room_yes_no.get(i).getMap_outlet_long());

                                if (loc_lat != null) {
                                    mCenterLatLong = new LatLng(loc_lat, loc_long);
                                    lstLatLngRoute.add(mCenterLatLong);
                                    outlet_distr_id.add(outlet_chiller_room_yes_no.get(i).getMap_outlet_id());
                                    createMarker(loc_lat, loc_long, outlet_chiller_room_yes_no.get(i).getMap_outlet_chiller_ind(), outlet_chiller_room_yes_no.get(i).getMap_outlet_name(), outlet_chiller_room_yes_no.get(i).getMap_outlet_id(), 0f);

                                }
                            } else {
                                // Placeholder position for an outlet without coordinates; the
                                // marker still carries its id and name, so tapping it loads the
                                // outlet's details as usual.
                                loc_lat = 0.0;
                                loc_long = 0.0;
                                if (loc_lat != null) {
                                    mCenterLatLong = new LatLng(loc_lat, loc_long);
                                    lstLatLngRoute.add(mCenterLatLong);
                                    outlet_distr_id.add(outlet_chiller_room_yes_no.get(i).getMap_outlet_id());
                                    createMarker(loc_lat, loc_long, outlet_chiller_room_yes_no.get(i).getMap_outlet_chiller_ind(), outlet_chiller_room_yes_no.get(i).getMap_outlet_name(), outlet_chiller_room_yes_no.get(i).getMap_outlet_id(), 0f);

                                }
                            }
                        }
                    }
                }
            } else {
                if (Map_DistriMarker_Model != null && Map_DistriMarker_Model.length > 0) {
                    for (int i = 0; i < Map_DistriMarker_Model.length; i++) {
                        // A non-null cold-room value is passed straight on as the marker
                        // indicator, so "1" gives the "yes" label and any other value the "no"
                        // label.
                        if (Map_DistriMarker_Model[i].getMap_ditri_coldroom() != null) {

                            if (distributor_cold_room_yes_no.get(i).getMap_ditri_lat() != null) {
                                loc_lat = Double.valueOf(distributor_cold_room_yes_no.get(i).getMap_ditri_lat());
                                loc_long = Double.valueOf(distributor_cold_room_yes_no.get(i).getMap_ditri_long());

                                if (loc_lat != null) {
                                    mCenterLatLong = new LatLng(loc_lat, loc_long);
                                    lstLatLngRoute.add(mCenterLatLong);
                                    outlet_distr_id.add(distributor_cold_room_yes_no.get(i).getMap_ditri_id());
                                    createMarker(loc_lat, loc_long, distributor_cold_room_yes_no.get(i).getMap_ditri_coldroom(), distributor_cold_room_yes_no.get(i).getMap_ditri_name(), distributor_cold_room_yes_no.get(i).getMap_ditri_id(), 0f);

                                }
                            } else {
                                loc_lat = 0.0;
                                loc_long = 0.0;
                                if (loc_lat != null) {
                                    mCenterLatLong = new LatLng(loc_lat, loc_long);
                                    lstLatLngRoute.add(mCenterLatLong);
                                    outlet_distr_id.add(distributor_cold_room_yes_no.get(i).getMap_ditri_id());
                                    createMarker(loc_lat, loc_long, distributor_cold_room_yes_no.get(i).getMap_ditri_coldroom(), distributor_cold_room_yes_no.get(i).getMap_ditri_name(), distributor_cold_room_yes_no.get(i).getMap_ditri_id(), 0f);

                                }
                            }

                        } else {
                            // This appends a second copy of the entry to the end of the list;
                            // get(i) below still returns the copy added by livelocationAPICall,
                            // since appended copies sit past the response's length. With 3 entries
                            // where entry 1 lacks a cold-room value, the list grows from 3 to 4
                            // and get(1) still reads the original entry 1.
                            distributor_cold_room_yes_no.add(Map_DistriMarker_Model[i]);
                            if (distributor_cold_room_yes_no.get(i).getMap_ditri_lat() != null) {
                                loc_lat = Double.valueOf(distributor_cold_room_yes_no.get(i).getMap_ditri_lat());
                                loc_long = Double.valueOf(distributor_cold_room_yes_no.get(i).getMap_ditri_long());

                                if (loc_lat != null) {
                                    mCenterLatLong = new LatLng(loc_lat, loc_long);
                                    lstLatLngRoute.add(mCenterLatLong);
                                    outlet_distr_id.add(distributor_cold_room_yes_no.get(i).getMap_ditri_id());
                                    // Indicator "0" gives the "no" label to distributors that have
                                    // no cold-room value.
                                    createMarker(loc_lat, loc_long, "0", distributor_cold_room_yes_no.get(i).getMap_ditri_name(), distributor_cold_room_yes_no.get(i).getMap_ditri_id(), 0f);

                                }
                            } else {
                                loc_lat = 0.0;
                                loc_long = 0.0;
                                if (loc_lat != null) {
                                    mCenterLatLong = new LatLng(loc_lat, loc_long);
                                    lstLatLngRoute.add(mCenterLatLong);
                                    outlet_distr_id.add(distributor_cold_room_yes_no.get(i).getMap_ditri_id());
                                    createMarker(loc_lat, loc_long, "0", distributor_cold_room_yes_no.get(i).getMap_ditri_name(), distributor_cold_room_yes_no.get(i).getMap_ditri_id(), 0f);

                                }
                            }

                        }
                    }
                }
            }
            // No result is produced: createMarker has already posted each marker to the UI thread,
            // so onPostExecute has nothing left to apply.
            return null;
        }


        @Override
        protected void onPostExecute(String result) {

        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }
    }

    /**
     * Shows the details panel and binds the close button again each time it opens; closing only
     * hides the panel and clears isBottomSheetOpened, leaving the text fields as they were until
     * the next response overwrites them.
     */
    private void updateBottomSheetContent() {

        reltvie_bottom_lyt.setVisibility(View.VISIBLE);

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isBottomSheetOpened = false;
                reltvie_bottom_lyt.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Fills the panel from the first record of the arrays the detail callbacks loaded, with "-"
     * for any missing field. It expects the array for the current mode to have been loaded and to
     * hold at least one entry; outlet mode also reads the first beat and distributor record.
     */
    public void setshopdetailsvalues() {
        if (selectedkey.equals("shop")) {
            if (shopmaster_details[0].getView_shop_name() != null) {
                tv_shop_distr_name.setText(shopmaster_details[0].getView_shop_name());
            } else {
                tv_shop_distr_name.setText("-");
            }
            if (shopmaster_details[0].getView_shop_owner() != null) {
                tv_ownername.setText(shopmaster_details[0].getView_shop_owner());
            } else {
                tv_ownername.setText("-");
            }
            if (shopmaster_details[0].getView_shop_contact() != null) {
                tv_phone_number.setText(shopmaster_details[0].getView_shop_contact());
            } else {
                tv_phone_number.setText("-");
            }
            // When the outlet has no stored address but its latitude is neither "" nor "0.0", the
            // coordinates are reverse-geocoded through UtilClass.getFullAddress. For example,
            // latitude "0.0" shows "-", while latitude "12.97" with longitude "77.59" is looked up
            // and the result shown.
            if (shopmaster_details[0].getView_shop_aders() != null) {
                tv_outlet_distr_address.setText(shopmaster_details[0].getView_shop_aders());
            } else {
                if (shopmaster_details[0].getView_shop_lat() != null) {
                    if (!shopmaster_details[0].getView_shop_lat().equals("") && !shopmaster_details[0].getView_shop_lat().equals("0.0")) {
                        Double lat = Double.valueOf(shopmaster_details[0].getView_shop_lat());
                        Double lng = Double.valueOf(shopmaster_details[0].getView_shop_lng());
                        String addressname = UtilClass.getFullAddress(new LatLng(lat, lng), MAPVIEW_OUTLETDISTR);
                        tv_outlet_distr_address.setText(addressname);
                    } else {
                        tv_outlet_distr_address.setText("-");
                    }
                } else {
                    tv_outlet_distr_address.setText("-");
                }
            }
            // The region line appears only when all three names are present, joined with " > " in
            // state, market, zone order, for example "North > Central > Zone A"; if any name is
            // null the whole line is "-".
            if (shopmaster_details[0].getView_shop_state_name() != null && shopmaster_details[0].getView_shop_market_name() != null && shopmaster_details[0].getView_shop_zone_name() != null) {
                txt_state_market_zone.setText(shopmaster_details[0].getView_shop_state_name() + " > " + shopmaster_details[0].getView_shop_market_name() + " > " + shopmaster_details[0].getView_shop_zone_name());
            } else {
                txt_state_market_zone.setText("-");
            }
            // Beat, distributor and incharge names also treat an empty string as missing, whereas
            // the name, owner, phone and address fields above only check for null.
            if (shopmaster_beat_dis_details[0].getView_shop_beat_name() != null && !shopmaster_beat_dis_details[0].getView_shop_beat_name().equals("")) {
                txt_beat_name.setText(shopmaster_beat_dis_details[0].getView_shop_beat_name());
            } else {
                txt_beat_name.setText("-");
            }
            if (shopmaster_beat_dis_details[0].getView_shop_distr_comp_name() != null && !shopmaster_beat_dis_details[0].getView_shop_distr_comp_name().equals("")) {
                txt_distrbutor_name.setText(shopmaster_beat_dis_details[0].getView_shop_distr_comp_name());
            } else {
                txt_distrbutor_name.setText("-");
            }
            if (shopmaster_details[0].getView_shop_inchage_name() != null && !shopmaster_details[0].getView_shop_inchage_name().equals("")) {
                txt_incharge_name.setText(shopmaster_details[0].getView_shop_inchage_name());
            } else {
                txt_incharge_name.setText("-");
            }
        } else {
            // Distributor mode fills the same shared text views from MDistributorDetailsView; the
            // beat and distributor rows are left untouched, because the marker tap hid their
            // layouts for distributors.
            if (MDistributorDetailsView[0].getMdistri_comp_name() != null) {
                tv_shop_distr_name.setText(MDistributorDetailsView[0].getMdistri_comp_name());
            } else {
                tv_shop_distr_name.setText("-");
            }
            if (MDistributorDetailsView[0].getMdistri_state_name() != null && MDistributorDetailsView[0].getMdistri_market_name() != null && MDistributorDetailsView[0].getMdistri_zone_name() != null) {
                txt_state_market_zone.setText(MDistributorDetailsView[0].getMdistri_state_name() + " > " + MDistributorDetailsView[0].getMdistri_market_name() + " > " + MDistributorDetailsView[0].getMdistri_zone_name());
            } else {
                txt_state_market_zone.setText("-");
            }
            if (MDistributorDetailsView[0].getMdistri_owner_name() != null) {
                tv_ownername.setText(MDistributorDetailsView[0].getMdistri_owner_name());
            } else {
                tv_ownername.setText("-");
            }
            if (MDistributorDetailsView[0].getMdistri_contact() != null) {
                tv_phone_number.setText(MDistributorDetailsView[0].getMdistri_contact());
            } else {
                tv_phone_number.setText("-");
            }
            if (MDistributorDetailsView[0].getMdistri_address() != null) {
                tv_outlet_distr_address.setText(MDistributorDetailsView[0].getMdistri_address());
            } else {
                tv_outlet_distr_address.setText("-");
            }
            if (MDistributorDetailsView[0].getMdistri_inchage_name() != null && !MDistributorDetailsView[0].getMdistri_inchage_name().equals("")) {
                txt_incharge_name.setText(MDistributorDetailsView[0].getMdistri_inchage_name());
            } else {
                txt_incharge_name.setText("-");
            }
        }
    }

    /**
     * Shows msg for Toast.LENGTH_LONG in a custom view inflated from the toastmsg_actvity layout,
     * so every message on this screen uses that layout instead of the default toast look.
     */
    public void toastmessage(String msg) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity, (ViewGroup) findViewById(R.id.toast_layout_root));
        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(msg);
        Toast toast = new Toast(MAPVIEW_OUTLETDISTR);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }
}

/*
 * Shows the last known position of each team member as a labelled marker on a Google Map, with
 * tabs that hide or show markers by punch-in, punch-out or leave status. onCreateView sets up the
 * header, buttons and tabs, starts the map load and calls livelocationAPICall. That call clears
 * the map, posts the filter fields to the live-location service and fits the camera to the
 * returned points. It then starts the salespersonmarker task, which sorts each row into a marker
 * kind and posts the marker to the UI thread. Tapping a marker fetches that employee's summary
 * into the bottom panel. The public LiveTrackFragment(String) method reads the saved filter and
 * runs livelocationAPICall again.
 */
package com.jalvelor.salesforceapp.Fragment.BottomFragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.jalvelor.salesforceapp.CommonFilter.DashBoardFilter_Popup;
import com.jalvelor.salesforceapp.IndividualDashboard.EmployeeIndividualDahboard_Actitvity;
import com.jalvelor.salesforceapp.Model.Emp_Summary_Model;
import com.jalvelor.salesforceapp.Model.LiveLocationModel;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.Screen_Nagivation_Activity;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both the map callback and the reloads depend on mMap, which stays null until onMapReady runs.
 */
public class LiveTrackFragment extends Fragment implements OnMapReadyCallback {

    /**
     * Root view inflated in onCreateView; toastmessage uses it to find the toast's parent layout.
     */
    View view;
    TextView tv_salesperson_name,txt_employee_last_status,
        txt_emp_designation,txt_state_market_zone,
                    tv_outlet_count,tv_dis_count,txt_battery_text,
                    tv_prospect_count,tv_dataupdate,tv_tracklocaddress;
    TextView txt_all, txt_punchin, txt_punchout,txt_leave;

    LatLng mCenterLatLong;
    ImageView maptype_img,traffic_img,load_Imageview,img_more_action,img_more_details,img_close;
    /**
     * Set only in onMapReady; the marker-creation methods and livelocationAPICall use it as the
     * target map.
     */
    private GoogleMap mMap;
    /**
     * Each field holds the marker most recently added by its create method; the lists below keep
     * the full set for each kind.
     */
    private Marker marker_sales_head, marker_sales_manager, marker_sales_executive, marker_sales_other;
    /**
     * The selected* values come from the saved filter, and the *Type values are "all" or
     * "specific". str_selected_emp_id is the employee whose summary the bottom panel shows.
     */
    String user_id, comp_id,
        emp_id, selectedDesignationId, selectedZoneId,
        selectedEmployeeId, selectedEmployeeName, selectedDesignationName,
        selectedZoneName, employeeType, designationType,
        zoneType, manager_ind,str_selected_emp_id;
    /**
     * Logged-in user record; only element 0 is read.
     */
    MCompanyLogin[] user_details;
    /**
     * Toggle flags for the traffic layer and the satellite map type; both start false, so the
     * first tap turns each feature on.
     */
    public boolean isTrafficEnabled,isMapTypeClick;
    /**
     * Rows of the latest live-location response, rebuilt on each reload; the marker click handler
     * only acts when it is non-empty.
     */
    List<LiveLocationModel> livelocation_list = new ArrayList<>();
    /**
     * Latest response array; the marker task reads this field when it starts.
     */
    LiveLocationModel[] LiveLocationModel;
    /**
     * Scratch coordinates that both the response handler and the marker task overwrite row by row.
     */
    Double loc_lat, loc_long;
    LinearLayout reltvie_bottom_lyt;
    private salespersonmarker markercreation;
    /**
     * Punch-in markers, which the tab handlers show or hide as a group.
     */
    ArrayList<Marker> PunchInArrayList = new ArrayList<>();
    /**
     * Punch-out markers; rows with any status other than punchin or leave are also added here,
     * because they are drawn with the punch-out marker.
     */
    ArrayList<Marker> PunchOutletArrayList = new ArrayList<>();
    ArrayList<Marker> LeaveArrayList = new ArrayList<>();
    /**
     * Filled by createMarker_other; none of the tab handlers touch this list.
     */
    ArrayList<Marker> AllMarkerArrayList = new ArrayList<>();
    /**
     * The marker task appends one point per row here, using (0,0) when the row lacks a latitude;
     * the list is not cleared in this class.
     */
    List<com.google.android.gms.maps.model.LatLng> lstLatLngRoute = new ArrayList<>();
        /**
         * Points used to fit the camera, one per row with a latitude and longitude. Cleared at the
         * start of each reload.
         */
        List<LatLng> listOfPoints = new ArrayList<>();

        /**
         * True while the bottom employee panel is shown; set by a marker tap and reset by reload
         * or close.
         */
        Boolean isBottomSheetOpened = false;
    /**
     * Summary rows for the tapped employee; setvaluesforbottomtext reads only index 0.
     */
    Emp_Summary_Model[] Emp_Summary_Model;
    /**
     * Latest fragment created, stored in onCreateView and returned by getInstance.
     */
    private static LiveTrackFragment instance;
    /**
     * False until the first live-location response arrives; after that, every response resets the
     * tab strip to All.
     */
    Boolean isfirstRequest = false;
    /* Dashboard setfilter Values */
    JSONArray zoneId_Json = new JSONArray();
    /**
     * Single-element arrays of {"designation_id": ...} and {"zone_id": ...} built from the saved
     * filter, or empty when the filter is "all".
     */
    JSONArray designationId_Json = new JSONArray();
    /**
     * Settings passed to the filter popup; rebuilt on every tap of the filter icon.
     */
    JSONArray common_class_json = new JSONArray();


    public LiveTrackFragment() {
        // Required empty public constructor
    }

    /**
     * Setup order matters here: views are looked up before clearStringValues, which hides the
     * bottom layout. The map is requested before the first livelocationAPICall, but the map is not
     * ready until onMapReady runs later.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_livetrack, container, false);
        // The casts below require that the host activity is a Navigation_Activity; any other host
        // throws ClassCastException.
        getActivity().setTitle("");
        ((Navigation_Activity) getActivity()).text_header_title.setText("Team Location");
        ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_profile.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).tv_apply_leave.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_plus_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_download_icon.setImageResource(R.drawable.ic_fillter_icon);
        ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setColorFilter(getContext().getResources().getColor(R.color.white));

        traffic_img=view.findViewById(R.id.traffic_img);
        maptype_img=view.findViewById(R.id.maptype_img);
        reltvie_bottom_lyt=view.findViewById(R.id.reltvie_bottom_lyt);
        img_close=view.findViewById(R.id.img_close);
        tv_salesperson_name=view.findViewById(R.id.tv_salesperson_name);
        tv_outlet_count=view.findViewById(R.id.tv_outlet_count);
        tv_dis_count=view.findViewById(R.id.tv_dis_count);
        txt_battery_text=view.findViewById(R.id.txt_battery_text);
        tv_prospect_count=view.findViewById(R.id.tv_prospect_count);
        tv_dataupdate=view.findViewById(R.id.tv_dataupdate);
        txt_state_market_zone=view.findViewById(R.id.txt_state_market_zone);
        tv_tracklocaddress=view.findViewById(R.id.tv_tracklocaddress);
        txt_emp_designation=view.findViewById(R.id.txt_emp_designation);
        load_Imageview=view.findViewById(R.id.load_Imageview);
        img_more_action=view.findViewById(R.id.img_more_action);
        txt_all=view.findViewById(R.id.txt_all);
        txt_punchin=view.findViewById(R.id.txt_punchin);
        txt_punchout=view.findViewById(R.id.txt_punchout);
        txt_leave=view.findViewById(R.id.txt_leave);
        txt_employee_last_status=view.findViewById(R.id.txt_employee_last_status);
        img_more_details=view.findViewById(R.id.img_more_details);


        // If this is null, user_id, emp_id, comp_id and manager_ind stay null. JSONObject.put then
        // drops null values, so those keys are missing from the request.
        user_details = UtilClass.get_user_Details(getActivity());
        load_Imageview.setVisibility(View.GONE);
        // Called here with the activity; later calls in this class use the no-argument
        // getInstance().
        VolleyRequest.getInstance(getActivity());
        // Locks the host activity to portrait while this screen is shown.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        instance = LiveTrackFragment.this;

        ((Navigation_Activity) getActivity()).img_download_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup receives an array with one settings object. The *_visable flags are
                // strings, so "false" on date_visable hides the date range, and the current
                // selections come back pre-filled.
                common_class_json = new JSONArray();
                JSONObject common_settings_json = new JSONObject();
                try {
                    common_settings_json.put("date_visable", "false");
                    common_settings_json.put("market_select_visable", "true");
                    common_settings_json.put("zone_select_visable", "true");
                    common_settings_json.put("designation_visable", "true");
                    common_settings_json.put("employee_visable", "true");
                    common_settings_json.put("from_date", "");
                    common_settings_json.put("to_date", "");
                    common_settings_json.put("zone_id",selectedZoneId);
                    common_settings_json.put("zone_name",selectedZoneName);
                    common_settings_json.put("designation_id",selectedDesignationId);
                    common_settings_json.put("designation_name",selectedDesignationName);
                    common_settings_json.put("employee_id",selectedEmployeeId);
                    common_settings_json.put("employee_name",selectedEmployeeName);
                    common_class_json.put(common_settings_json);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                DashBoardFilter_Popup dashBoardFilter_popup = new DashBoardFilter_Popup(getActivity(),common_class_json);
                // The "livetrack" tag is passed to the popup's showDialog.
                dashBoardFilter_popup.showDialog("livetrack");
            }
        });

        // Stays empty until a marker is tapped or a response arrives while a filter employee is
        // set.
        str_selected_emp_id = "";
        if(user_details!=null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            manager_ind = user_details[0].getComp_incharge_ind();
        }
        // Resets every filter field to empty and "all", so the first request asks for the whole
        // team.
        clearStringValues();

        // Only a user with indicator "1" sees the filter icon. INVISIBLE, unlike GONE, keeps the
        // icon's space in the header.
        if (manager_ind != null) {
            if (manager_ind.trim().equals("1")) {
                ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.VISIBLE);

            } else {
                ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.INVISIBLE);
            }
        }else {
            ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.INVISIBLE);
        }
        // The layout must contain a SupportMapFragment with id map; getMapAsync calls onMapReady
        // later on the main thread.
        SupportMapFragment supportMapFragment = ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map));
        supportMapFragment.getMapAsync(this);


        img_more_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three preferences are written before startActivity, so they are stored by
                // the time the new screen is created.
                Intent intent = new Intent(getActivity(), Screen_Nagivation_Activity.class);
                UtilClass.savePreferences(getActivity(),"outlet_mana_summary","individual");
                UtilClass.savePreferences(getActivity() , "visit_outlet_emp_id", str_selected_emp_id);
                UtilClass.savePreferences(getActivity() , "emp_state_id", "");
                startActivity(intent);
            }
        });
        img_more_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the tapped employee's id, which is empty if no marker has been tapped
                // yet.
                Intent intent = new Intent(getActivity(), EmployeeIndividualDahboard_Actitvity.class);
                intent.putExtra("selected_emp_id",str_selected_emp_id);
                startActivity(intent);
            }
        });

        txt_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows all three marker groups; only markers in the punch-in, punch-out and leave
                // lists are affected.
                selectAllList();
                    for (Marker marker : PunchInArrayList) {
                        marker.setVisible(true);
                    }
                    for (Marker marker : PunchOutletArrayList) {
                        marker.setVisible(true);
                    }
                    for (Marker marker : LeaveArrayList) {
                        marker.setVisible(true);
                    }
            }
        });


        txt_punchin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows only punch-in markers and hides the punch-out and leave groups.
                selectPunchinList();
                    for (Marker marker : PunchInArrayList) {
                        marker.setVisible(true);
                    }
                    for (Marker marker : PunchOutletArrayList) {
                        marker.setVisible(false);
                    }
                    for (Marker marker : LeaveArrayList) {
                        marker.setVisible(false);
                    }
            }
        });


        txt_punchout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the punch-out group, which also holds markers for rows with unrecognised
                // or missing status.
                selectPunchoutList();
                    for (Marker marker : PunchOutletArrayList) {
                        marker.setVisible(true);
                    }
                    for (Marker marker : PunchInArrayList) {
                        marker.setVisible(false);
                    }
                    for (Marker marker : LeaveArrayList) {
                        marker.setVisible(false);
                    }
            }
        });


        txt_leave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows only markers created from rows whose status is exactly "leave".
                selectLeaveList();
                for (Marker marker : LeaveArrayList) {
                    marker.setVisible(true);
                }
                for (Marker marker : PunchInArrayList) {
                    marker.setVisible(false);
                }
                for (Marker marker : PunchOutletArrayList) {
                    marker.setVisible(false);
                }
            }
        });

        // Highlights the All tab before data arrives; the first response leaves the tabs as they
        // are because isfirstRequest is still false.
        selectAllList();
        livelocationAPICall();
        return view;

    }


    /**
     * Stores the map, then installs the map-type toggle, traffic toggle and marker click handler.
     * Without either location permission the method returns right after storing mMap, so none of
     * these are set.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Shows the device's own location dot; the permission check above is needed before this
        // call.
        mMap.setMyLocationEnabled(true);
        mMap.getUiSettings().setZoomControlsEnabled(true);

        maptype_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Alternates between normal and satellite: from false, one tap sets satellite and
                // the flag true; a second tap sets normal and the flag false.
                if(isMapTypeClick==true){
                    isMapTypeClick=false;
                    googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                    maptype_img.setImageResource(R.drawable.normalmode);

                }else{
                    isMapTypeClick=true;
                    googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                    maptype_img.setImageResource(R.drawable.satellitemode);
                }

            }
        });
        traffic_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(!isTrafficEnabled) {
                    isTrafficEnabled=true;
                    googleMap.setTrafficEnabled(true);
                    traffic_img.setImageResource(R.drawable.traffic);
                } else {
                    isTrafficEnabled=false;
                    googleMap.setTrafficEnabled(false);
                    traffic_img.setImageResource(R.drawable.untraffic);
                }

            }
        });

        // The title of every marker created here is the row's live unique id, so getTitle() gives
        // the employee id for the summary request.
        googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                str_selected_emp_id=marker.getTitle();

                // Returning true consumes the tap, so the map skips its default info window and
                // camera move. With no rows loaded it returns false and the default behaviour
                // applies.
                if(livelocation_list.size()>0){
                    isBottomSheetOpened = true;
                    empsummaryapicall();
                    updateBottomSheetContent();
                    return true;
                }
               return false;
            }
        });

    }

    /**
     * Draws a drawable at its intrinsic size onto an ARGB_8888 bitmap and wraps it as a marker
     * icon, since map markers take bitmap descriptors.
     */
    private BitmapDescriptor bitmapDescriptorFromVector(Context context, @DrawableRes int vectorResId) {
        Drawable vectorDrawable = ContextCompat.getDrawable(context, vectorResId);
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }
    /**
     * Reloads the whole map. It hides the panel, clears markers and points, sends the filter
     * request, then fits the camera and starts the marker task on success.
     */
    private void livelocationAPICall() {
        // mMap is still null on the first call from onCreateView, so clear() throws and the catch
        // lets the request go ahead. The panel has already been hidden by then.
        try {
            isBottomSheetOpened = false;
            reltvie_bottom_lyt.setVisibility(View.GONE);
            mMap.clear();
            listOfPoints.clear();
        }catch (Exception e) {

        }
        // Cleared outside the try, so the row list is reset even when the map step failed.
        livelocation_list.clear();
        UtilClass.showProgressDialog(getActivity());
        JSONObject empsummary_json_obj = new JSONObject();
        try {
            // zone_value and designation_value are JSON arrays, empty when the matching type is
            // "all". filter_emp_id is "" unless an employee filter is set.
            empsummary_json_obj.put("comp_id", comp_id);
            empsummary_json_obj.put("emp_id", emp_id);
            empsummary_json_obj.put("zone_type", zoneType);
            empsummary_json_obj.put("zone_value", zoneId_Json);
            empsummary_json_obj.put("designation_type", designationType);
            empsummary_json_obj.put("designation_value", designationId_Json);
            empsummary_json_obj.put("filter_emp_type", employeeType);
            empsummary_json_obj.put("filter_emp_id",selectedEmployeeId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().livelocationJsonAPIRequest(getActivity(), empsummary_json_obj, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // A response equal to the integer 0 means there are no rows. Anything else is cast
                // to LiveLocationModel[].
                if (response.equals(0)) {
                    toastmessage("No live location found.");
                    isBottomSheetOpened = false;
                    reltvie_bottom_lyt.setVisibility(View.GONE);
                } else {
                    // Stored in the field, where the marker task started below reads it.
                    LiveLocationModel = (LiveLocationModel[]) response;
                    if (LiveLocationModel != null && LiveLocationModel.length > 0) {
                        for (int i = 0; i < LiveLocationModel.length; i++) {
                            livelocation_list.add(LiveLocationModel[i]);
                              // A row with both coordinates takes part in the camera fit even if
                              // its status leads to no marker.
                              if(livelocation_list.get(i).getLive_lat()!=null && livelocation_list.get(i).getLive_long()!=null && !livelocation_list.get(i).getLive_lat().trim().equals("")){
                                loc_lat = Double.valueOf(livelocation_list.get(i).getLive_lat());
                                loc_long = Double.valueOf(livelocation_list.get(i).getLive_long());
                                listOfPoints.add(new LatLng( loc_lat,loc_long));

                            }

                        }
                        // Fits the camera to rows with coordinates. When mMap is null or no row
                        // has coordinates, zoomRoute returns at once.
                        zoomRoute(mMap,listOfPoints);
                    }

                    // Markers are built off the UI thread from a copy of the LiveLocationModel
                    // field taken when the task starts.
                    markercreation = (salespersonmarker) new salespersonmarker().execute();



                }
                UtilClass.dismissProgressDialog();
                // The first response only flips the flag. Later ones, such as reloads from the
                // filter, move the highlight back to All.
                if(isfirstRequest) {
                    selectAllList();
                }else {
                    isfirstRequest = true;
                }

                // When the filter names one employee, that employee's summary panel opens without
                // a marker tap.
                if(selectedEmployeeId != null && !selectedEmployeeId.trim().equals("")){
                    str_selected_emp_id = selectedEmployeeId;
                    empsummaryapicall();
                    updateBottomSheetContent();
                }
            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
                toastmessage("Unable to load live location.");
            }
        });
    }
    /**
     * Fetches the summary for str_selected_emp_id and fills the bottom panel; the spinner image is
     * shown while the request runs.
     */
    private void empsummaryapicall() {
        load_Imageview.setVisibility(View.VISIBLE);
        HashMap<String, String> pharma_par = new HashMap<>();
        pharma_par.put("comp_id", comp_id);
        pharma_par.put("emp_id", str_selected_emp_id);

        VolleyRequest.getInstance().lastlocation_EmpSummaryAPICall(getActivity(), pharma_par, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // A response equal to the integer 0 means no summary, and the panel keeps its
                // previous text.
                if (response.equals(0)) {
                    load_Imageview.setVisibility(View.GONE);
                } else {
                    Emp_Summary_Model = (Emp_Summary_Model[]) response;
                    setvaluesforbottomtext();
                }
                load_Imageview.setVisibility(View.GONE);

            }

            @Override
            public void notifyError(String error) {

            }
        });
    }
    /**
     * Fills the bottom panel from the first summary row, using "-" or hiding fields that are
     * missing. For example, name "A" with id "E1" shows "A (E1)", and a name with an empty id
     * shows just "A".
     */
    public void setvaluesforbottomtext(){
        if(Emp_Summary_Model!=null&& Emp_Summary_Model.length>0) {
            if (Emp_Summary_Model[0].getMap_emp_name() != null && !Emp_Summary_Model[0].getMap_emp_name().equals("")) {
                if (Emp_Summary_Model[0].getMap_emp_id() != null && !Emp_Summary_Model[0].getMap_emp_id().equals("")) {
                    tv_salesperson_name.setText(Emp_Summary_Model[0].getMap_emp_name() + " (" + Emp_Summary_Model[0].getMap_emp_id() + ")");
                } else {
                    tv_salesperson_name.setText(Emp_Summary_Model[0].getMap_emp_name());
                }
            } else {
                tv_salesperson_name.setText("-");
            }
            if (Emp_Summary_Model[0].getMap_emp_designation() != null && !Emp_Summary_Model[0].getMap_emp_designation().equals("")) {
                // The designation follows the name as " - " plus its value; an empty designation
                // clears the text.
                txt_emp_designation.setText(" - "+Emp_Summary_Model[0].getMap_emp_designation());
            } else {
                txt_emp_designation.setText("");
            }
            // The state > market > zone line is shown only when all three are non-null. Empty
            // strings still pass this check and show as blank segments.
            if (Emp_Summary_Model[0].getMap_state() != null&&
                    Emp_Summary_Model[0].getMap_market() != null&&
                    Emp_Summary_Model[0].getMap_zone() != null) {
                txt_state_market_zone.setVisibility(View.VISIBLE);
                txt_state_market_zone.setText(Emp_Summary_Model[0].getMap_state()+" > "+
                        Emp_Summary_Model[0].getMap_market()+" > "+
                        Emp_Summary_Model[0].getMap_zone());
            } else {
                txt_state_market_zone.setVisibility(View.GONE);
            }

            if (Emp_Summary_Model[0].getMap_outlet_visit() != null && !Emp_Summary_Model[0].getMap_outlet_visit().equals("")) {
                tv_outlet_count.setText(Emp_Summary_Model[0].getMap_outlet_visit());
            } else {
                tv_outlet_count.setText("-");
            }
            if (Emp_Summary_Model[0].getMap_dis_visit() != null && !Emp_Summary_Model[0].getMap_dis_visit().equals("")) {
                tv_dis_count.setText(Emp_Summary_Model[0].getMap_dis_visit());
            } else {
                tv_dis_count.setText("-");
            }
            if (Emp_Summary_Model[0].getMap_new_outlet_visit() != null && !Emp_Summary_Model[0].getMap_new_outlet_visit().equals("")) {
                tv_prospect_count.setText(Emp_Summary_Model[0].getMap_new_outlet_visit());
            } else {
                tv_prospect_count.setText("-");
            }
            // Both "0" and blank show "-", and any other value gets a suffix, so "85" shows "85
            // %".
            if (Emp_Summary_Model[0].getBatteryPersentage() != null && !Emp_Summary_Model[0].getBatteryPersentage().trim().equals("")&& !Emp_Summary_Model[0].getBatteryPersentage().trim().equals("0")) {
                txt_battery_text.setText(Emp_Summary_Model[0].getBatteryPersentage()+" %");
            } else {
                txt_battery_text.setText("-");
            }
            if (Emp_Summary_Model[0].getMap_last_update_date() != null && !Emp_Summary_Model[0].getMap_last_update_date().equals("")) {
                tv_dataupdate.setText(UtilClass.IsodateformaterFullDateTime(Emp_Summary_Model[0].getMap_last_update_date()));
            } else {
                tv_dataupdate.setText("-");
            }
            // Null coordinates show "-" and empty coordinates show "Address Not Found". Otherwise
            // the values are parsed and reverse-geocoded through UtilClass.getFullAddress.
            if (Emp_Summary_Model[0].getMap_last_lat() != null&&
                    Emp_Summary_Model[0].getMap_last_lng() != null) {
                if (Emp_Summary_Model[0].getMap_last_lat() != null&&
                        Emp_Summary_Model[0].getMap_last_lng() != null) {
                    if(!Emp_Summary_Model[0].getMap_last_lat().equals("")&&
                            !Emp_Summary_Model[0].getMap_last_lng().equals("")) {
                        Double lat_dobule = Double.parseDouble(Emp_Summary_Model[0].getMap_last_lat());
                        Double lon_dobule = Double.parseDouble(Emp_Summary_Model[0].getMap_last_lng());
                        LatLng latLng_emp = new LatLng(lat_dobule, lon_dobule);
                        String add = UtilClass.getFullAddress(latLng_emp, getActivity());
                        tv_tracklocaddress.setText(add);
                    }else{
                        tv_tracklocaddress.setText("Address Not Found");
                    }

                }else{
                    tv_tracklocaddress.setText("Address Not Found");

                }

            } else {
                tv_tracklocaddress.setText("-");
            }
            if (Emp_Summary_Model[0].getMap_last_emp_status() != null) {

                // "punchin" maps to On-Work in green and "punchout" to Off-Work in red. "leave",
                // "approved" and "APPROVED" map to Leave in orange, and anything else, including
                // null, maps to Off-Work.
                String status_type = Emp_Summary_Model[0].getMap_last_emp_status();
                if(status_type.equals("punchin")){
                    txt_employee_last_status.setText("On-Work");
                    txt_employee_last_status.setTextColor(Color.parseColor("#43A047"));
                }else if(status_type.equals("punchout")){
                    txt_employee_last_status.setText("Off-Work");
                    txt_employee_last_status.setTextColor(Color.parseColor("#D32F2F"));
                }else if(status_type.equals("leave") || status_type.equals("approved") || status_type.equals("APPROVED")){
                    txt_employee_last_status.setText("Leave");
                    txt_employee_last_status.setTextColor(Color.parseColor("#e54304"));
                }else{
                    txt_employee_last_status.setText("Off-Work");
                    txt_employee_last_status.setTextColor(Color.parseColor("#D32F2F"));
                }

            } else {
                txt_employee_last_status.setText("Off-Work");
                txt_employee_last_status.setTextColor(Color.parseColor("#D32F2F"));
            }

        }
    }

    /**
     * Called from the marker task's background thread. The icon bitmap is built on the calling
     * thread, and the marker is added on the UI thread through runOnUiThread. The angle goes into
     * the snippet as text, such as "0.0".
     */
    public void createMarker_puchin(final Double loc1_latitude,
                              final Double loc1_lagitude,
                              final String label,
                              final String employee_id,
                              final Float angle) {
        final Activity activity = getActivity();
        // A detached fragment has no activity, so no marker is added and the list is unchanged.
        if (activity == null) return;
        Bitmap icon = MarkerViewLabel_puchin(label,angle);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The 0.5/0.5 anchor centres the icon on the position. The title carries the
                // employee id that the click handler reads.
                marker_sales_head = mMap.addMarker(new MarkerOptions()
                        .position(new LatLng(loc1_latitude, loc1_lagitude))
                        .anchor(0.5f, 0.5f)
                        .title(employee_id)
                        .snippet(String.valueOf(angle))
                        .icon(BitmapDescriptorFactory.fromBitmap(icon)));
                PunchInArrayList.add(marker_sales_head);
            }
        });
    }
    /**
     * Turns the punch-in marker layout into a bitmap. UNSPECIFIED specs let the layout take its
     * natural size, and layout() gives it bounds so the drawing cache has something to draw.
     */
    public Bitmap MarkerViewLabel_puchin(String label,Float angle) {
        LinearLayout marker_view = null;
        LayoutInflater inflater = getLayoutInflater();
        marker_view = (LinearLayout) inflater.inflate(R.layout.maker_view, null, false);
        marker_view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0 /* any */, View.MeasureSpec.UNSPECIFIED));
        marker_view.layout(0, 0, marker_view.getMeasuredWidth(), marker_view.getMeasuredHeight());
        TextView txt_name = (TextView) marker_view.findViewById(R.id.txt_marker_head);
        ImageView img_icon=(ImageView) marker_view.findViewById(R.id.img_head);
        img_icon.setImageResource(R.drawable.ic_pin_punchin_icon);
        txt_name.setText(label);
        marker_view.setDrawingCacheEnabled(true);
        marker_view.buildDrawingCache();
        return marker_view.getDrawingCache();

    }

    /**
     * Same flow as createMarker_puchin, with the punch-out icon and list; the marker task also
     * uses it for unrecognised and missing statuses.
     */
    public void createMarker_puchout(final Double loc1_latitude,
                                     final Double loc1_lagitude,
                                     final String label,
                                     final String employee_id,
                                     final Float angle) {
        final Activity activity = getActivity();
        if (activity == null) return;
        Bitmap icon = MarkerViewLabel_pounchout(label,angle);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                marker_sales_manager=   mMap.addMarker(new MarkerOptions()
                        .position(new LatLng(loc1_latitude, loc1_lagitude))
                        .anchor(0.5f, 0.5f)
                        .title(employee_id)
                        .snippet(String.valueOf(angle))
                        .icon(BitmapDescriptorFactory.fromBitmap(icon)));
                PunchOutletArrayList.add(marker_sales_manager);
            }
        });
    }
    /**
     * Builds the punch-out marker bitmap from the marker_sales_manager layout and its own text and
     * image ids.
     */
    public Bitmap MarkerViewLabel_pounchout(String label,Float angle) {
        LinearLayout marker_view = null;
        LayoutInflater inflater = getLayoutInflater();
        marker_view = (LinearLayout) inflater.inflate(R.layout.marker_sales_manager, null, false);
        marker_view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0 /* any */, View.MeasureSpec.UNSPECIFIED));
        marker_view.layout(0, 0, marker_view.getMeasuredWidth(), marker_view.getMeasuredHeight());
        TextView txt_name = (TextView) marker_view.findViewById(R.id.txt_marker_manager);
        ImageView img_icon=(ImageView) marker_view.findViewById(R.id.img_manager);
        img_icon.setImageResource(R.drawable.ic_pin_punchout_icon);
        txt_name.setText(label);
        marker_view.setDrawingCacheEnabled(true);
        marker_view.buildDrawingCache();
        return marker_view.getDrawingCache();

    }

    /**
     * Same flow as createMarker_puchin, adding the marker to LeaveArrayList so the Leave tab can
     * toggle it.
     */
    public void createMarker_leave(final Double loc1_latitude,
                                     final Double loc1_lagitude,
                                     final String label,
                                     final String employee_id,
                                     final Float angle) {
        final Activity activity = getActivity();
        if (activity == null) return;
        Bitmap icon = MarkerViewLabel_leave(label,angle);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                marker_sales_executive=  mMap.addMarker(new MarkerOptions()
                        .position(new LatLng(loc1_latitude, loc1_lagitude))
                        .anchor(0.5f, 0.5f)
                        .title(employee_id)
                        .snippet(String.valueOf(angle))
                        .icon(BitmapDescriptorFactory.fromBitmap(icon)));
                LeaveArrayList.add(marker_sales_executive);            }
        });
    }
    /**
     * Builds the leave marker bitmap from the marker_sales_executive layout.
     */
    public Bitmap MarkerViewLabel_leave(String label,Float angle) {
        LinearLayout marker_view = null;
        LayoutInflater inflater = getLayoutInflater();
        marker_view = (LinearLayout) inflater.inflate(R.layout.marker_sales_executive, null, false);
        marker_view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0 /* any */, View.MeasureSpec.UNSPECIFIED));
        marker_view.layout(0, 0, marker_view.getMeasuredWidth(), marker_view.getMeasuredHeight());
        TextView txt_name = (TextView) marker_view.findViewById(R.id.txt_marker_executive);
        ImageView img_icon=(ImageView) marker_view.findViewById(R.id.img_executive);
        img_icon.setImageResource(R.drawable.ic_pin_leave_icon);
        txt_name.setText(label);
        marker_view.setDrawingCacheEnabled(true);
        marker_view.buildDrawingCache();
        return marker_view.getDrawingCache();

    }
    /**
     * Same flow as the other create methods, adding the marker to AllMarkerArrayList with the
     * "other" icon.
     */
    public void createMarker_other(final Double loc1_latitude,
                                   final Double loc1_lagitude,
                                   final String label,
                                   final String employee_id,
                                   final Float angle) {
        final Activity activity = getActivity();
        if (activity == null) return;
        Bitmap icon = MarkerViewLabel_salesother(label,angle);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                marker_sales_other=    mMap.addMarker(new MarkerOptions()
                        .position(new LatLng(loc1_latitude, loc1_lagitude))
                        .anchor(0.5f, 0.5f)
                        .title(employee_id)
                        .snippet(String.valueOf(angle))
                        .icon(BitmapDescriptorFactory.fromBitmap(icon)));
                AllMarkerArrayList.add(marker_sales_other);
            }
        });
    }
    /**
     * Builds the bitmap from the marker_sales_others layout and its own ids.
     */
    public Bitmap MarkerViewLabel_salesother(String label,Float angle) {
        LinearLayout marker_view = null;
        LayoutInflater inflater = getLayoutInflater();
        marker_view = (LinearLayout) inflater.inflate(R.layout.marker_sales_others, null, false);
        marker_view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0 /* any */, View.MeasureSpec.UNSPECIFIED));
        marker_view.layout(0, 0, marker_view.getMeasuredWidth(), marker_view.getMeasuredHeight());
        TextView txt_name = (TextView) marker_view.findViewById(R.id.txt_marker_other);
        ImageView img_icon=(ImageView) marker_view.findViewById(R.id.img_other);
        img_icon.setImageResource(R.drawable.ic_other_icon);
        txt_name.setText(label);
        marker_view.setDrawingCacheEnabled(true);
        marker_view.buildDrawingCache();
        return marker_view.getDrawingCache();

    }

    /**
     * Sorts each row into a marker kind off the UI thread. Each create method posts its own
     * addMarker call, so markers appear one by one and nothing remains to do in onPostExecute.
     */
    public class salespersonmarker extends AsyncTask<Void, String, String> {
        @Override
        protected String doInBackground(Void... params)  {
            // Every marker gets angle 0.0, so every snippet reads "0.0".
            Float angle = 0.0f;
            // The task works on its own copy of the response and its own row list, so the UI
            // thread may clear or refill the fragment's list meanwhile.
            final LiveLocationModel[] LiveLocationModel = LiveTrackFragment.this.LiveLocationModel;
            final List<LiveLocationModel> livelocation_list = new ArrayList<>();
            if (LiveLocationModel != null && LiveLocationModel.length > 0) {
                // Index i reads livelocation_list, which holds exactly the rows added by this loop.
                for (int i = 0; i < LiveLocationModel.length; i++) {
                    livelocation_list.add(LiveLocationModel[i]);
                    // For example, a "leave" row with latitude "12.97" and longitude "77.59" calls
                    // createMarker_leave. A "punchin" row with an empty latitude adds (0.0, 0.0)
                    // to lstLatLngRoute and draws no marker.
                    if(livelocation_list.get(i).getLive_last_status_type()!=null){
                        String  status_type=livelocation_list.get(i).getLive_last_status_type();
                        if(status_type.equals("punchin")){
                            if(livelocation_list.get(i).getLive_lat()!=null&&
                                    livelocation_list.get(i).getLive_long()!=null){
                                // Only the latitude is checked for blank; the longitude goes
                                // straight to Double.valueOf.
                                if(!livelocation_list.get(i).getLive_lat().trim().equals("")){
                                    loc_lat = Double.valueOf(livelocation_list.get(i).getLive_lat());
                                    loc_long = Double.valueOf(livelocation_list.get(i).getLive_long());
                                    mCenterLatLong = new LatLng(loc_lat,loc_long);
                                    lstLatLngRoute.add(mCenterLatLong);
                                    createMarker_puchin( loc_lat, loc_long,livelocation_list.get(i).getLive_emp_name(),livelocation_list.get(i).getLive_unique_id(),angle);

                                }else{
                                    loc_lat = 0.0;
                                    loc_long =  0.0;
                                    mCenterLatLong = new LatLng(loc_lat,loc_long);
                                    lstLatLngRoute.add(mCenterLatLong);
                                }
                            }else{
                                loc_lat = 0.0;
                                loc_long =  0.0;
                                mCenterLatLong = new LatLng(loc_lat,loc_long);
                                lstLatLngRoute.add(mCenterLatLong);
                            }

                        }else  if(status_type.equals("punchout")){
                            if(livelocation_list.get(i).getLive_lat()!=null&&
                                    livelocation_list.get(i).getLive_long()!=null){
                                if(!livelocation_list.get(i).getLive_lat().trim().equals("")){
                                    loc_lat = Double.valueOf(livelocation_list.get(i).getLive_lat());
                                    loc_long = Double.valueOf(livelocation_list.get(i).getLive_long());
                                    mCenterLatLong = new LatLng(loc_lat,loc_long);
                                    lstLatLngRoute.add(mCenterLatLong);
                                    createMarker_puchout( loc_lat, loc_long,livelocation_list.get(i).getLive_emp_name(),livelocation_list.get(i).getLive_unique_id(),angle);

                                }else{
                                    loc_lat = 0.0;
                                    loc_long =  0.0;
                                    mCenterLatLong = new LatLng(loc_lat,loc_long);
                                    lstLatLngRoute.add(mCenterLatLong);
                                }
                            }else{
                                loc_lat = 0.0;
                                loc_long =  0.0;
                                mCenterLatLong = new LatLng(loc_lat,loc_long);
                                lstLatLngRoute.add(mCenterLatLong);
                            }
                        }else  if(status_type.equals("leave")){
                            if(livelocation_list.get(i).getLive_lat()!=null&&
                                    livelocation_list.get(i).getLive_long()!=null){
                                if(!livelocation_list.get(i).getLive_lat().trim().equals("")){
                                    loc_lat = Double.valueOf(livelocation_list.get(i).getLive_lat());
                                    loc_long = Double.valueOf(livelocation_list.get(i).getLive_long());
                                    mCenterLatLong = new LatLng(loc_lat,loc_long);
                                    lstLatLngRoute.add(mCenterLatLong);
                                    createMarker_leave( loc_lat, loc_long,livelocation_list.get(i).getLive_emp_name(),livelocation_list.get(i).getLive_unique_id(),angle);
                                }else{
                                    loc_lat = 0.0;
                                    loc_long =  0.0;
                                    mCenterLatLong = new LatLng(loc_lat,loc_long);
                                    lstLatLngRoute.add(mCenterLatLong);

                                }
                            }else{
                                loc_lat = 0.0;
                                loc_long =  0.0;
                                mCenterLatLong = new LatLng(loc_lat,loc_long);
                                lstLatLngRoute.add(mCenterLatLong);
                            }

                        }else{
                            if(livelocation_list.get(i).getLive_lat()!=null&&
                                    livelocation_list.get(i).getLive_long()!=null){
                                if(!livelocation_list.get(i).getLive_lat().trim().equals("")){
                                    loc_lat = Double.valueOf(livelocation_list.get(i).getLive_lat());
                                    loc_long = Double.valueOf(livelocation_list.get(i).getLive_long());
                                    mCenterLatLong = new LatLng(loc_lat,loc_long);
                                    lstLatLngRoute.add(mCenterLatLong);
                                    createMarker_puchout( loc_lat, loc_long,livelocation_list.get(i).getLive_emp_name(),livelocation_list.get(i).getLive_unique_id(),angle);

                                }else{
                                    loc_lat = 0.0;
                                    loc_long =  0.0;
                                    mCenterLatLong = new LatLng(loc_lat,loc_long);
                                    lstLatLngRoute.add(mCenterLatLong);

                                }


                            }else{
                                loc_lat = 0.0;
                                loc_long =  0.0;
                                mCenterLatLong = new LatLng(loc_lat,loc_long);
                                lstLatLngRoute.add(mCenterLatLong);

                            }	}
                    }	else{

                        if(livelocation_list.get(i).getLive_lat()!=null&&
                                livelocation_list.get(i).getLive_long()!=null){
                            if(!livelocation_list.get(i).getLive_lat().trim().equals("")){
                                loc_lat = Double.valueOf(livelocation_list.get(i).getLive_lat());
                                loc_long = Double.valueOf(livelocation_list.get(i).getLive_long());
                                mCenterLatLong = new LatLng(loc_lat,loc_long);
                                lstLatLngRoute.add(mCenterLatLong);
                                createMarker_puchout( loc_lat, loc_long,livelocation_list.get(i).getLive_emp_name(),livelocation_list.get(i).getLive_unique_id(),angle);

                            }else{
                                loc_lat = 0.0;
                                loc_long =  0.0;
                                mCenterLatLong = new LatLng(loc_lat,loc_long);
                                lstLatLngRoute.add(mCenterLatLong);

                            }


                        }else{
                            loc_lat = 0.0;
                            loc_long =  0.0;
                            mCenterLatLong = new LatLng(loc_lat,loc_long);
                            lstLatLngRoute.add(mCenterLatLong);

                        }									        }

                }

            }
            // The result is unused, because onPostExecute does nothing.
            return null;
        }




        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onPostExecute(String details) {

        }
    }
    /**
     * Moves the camera, with no animation, so the box around every point fits with 150 pixels of
     * padding. For example, points (12.9, 77.5) and (13.1, 77.7) give a southwest corner of (12.9,
     * 77.5) and a northeast corner of (13.1, 77.7).
     */
    public void zoomRoute(GoogleMap googleMap, List<LatLng> lstLatLngRoute) {

        // Returns without moving when the map is not ready or there are no points;
        // LatLngBounds.Builder.build() needs at least one included point.
        if (googleMap == null || lstLatLngRoute == null || lstLatLngRoute.isEmpty()) return;

        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        for (LatLng latLngPoint : lstLatLngRoute)
            boundsBuilder.include(latLngPoint);

        int routePadding = 150;
        LatLngBounds latLngBounds = boundsBuilder.build();

        googleMap.moveCamera(
                CameraUpdateFactory.newLatLngBounds(latLngBounds, routePadding)
        );
    }
    /**
     * Shows the bottom panel and sets its close handler again on each call; closing only hides the
     * panel and leaves the summary text in place.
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
     * Each select method passes its own tab first. That tab gets tab_select_shape and
     * colorPrimaryDark, while the other three get the unselected shape and text_color. The order
     * of those three makes no difference.
     */
    public void selectAllList() {
        BackgroundChange(R.drawable.tab_select_shape,R.drawable.tab_unselect_shape,
                R.drawable.tab_unselect_shape,R.drawable.tab_unselect_shape,
                getResources().getColor(R.color.text_color),
                getResources().getColor(R.color.text_color),
                getResources().getColor(R.color.text_color),
                getResources().getColor(R.color.colorPrimaryDark),
                txt_all, txt_punchin, txt_punchout,txt_leave);


    }

    public void selectPunchinList() {
        BackgroundChange(R.drawable.tab_select_shape,R.drawable.tab_unselect_shape,
                R.drawable.tab_unselect_shape,R.drawable.tab_unselect_shape,
                getResources().getColor(R.color.text_color),
                getResources().getColor(R.color.text_color),
                getResources().getColor(R.color.text_color),
                getResources().getColor(R.color.colorPrimaryDark),
                txt_punchin,txt_punchout,txt_leave,txt_all);

    }

    public void selectPunchoutList() {
        BackgroundChange(R.drawable.tab_select_shape,R.drawable.tab_unselect_shape,
                R.drawable.tab_unselect_shape,R.drawable.tab_unselect_shape,
                getResources().getColor(R.color.text_color),
                getResources().getColor(R.color.text_color),
                getResources().getColor(R.color.text_color),
                getResources().getColor(R.color.colorPrimaryDark),
                txt_punchout,txt_leave,txt_all,txt_punchin);

    }
    public void selectLeaveList() {
        BackgroundChange(R.drawable.tab_select_shape,R.drawable.tab_unselect_shape,
                R.drawable.tab_unselect_shape,R.drawable.tab_unselect_shape,
                getResources().getColor(R.color.text_color),
                getResources().getColor(R.color.text_color),
                getResources().getColor(R.color.text_color),
                getResources().getColor(R.color.colorPrimaryDark),
                txt_leave,txt_all,txt_punchin,txt_punchout);

    }
    /**
     * The text colours come in reverse order: the first TextView gets the last one, the fourth
     * TextView the first one. The callers pass colorPrimaryDark last, so only the first tab gets
     * that color.
     */
    public  void BackgroundChange(int first_background, int second_background,
                                  int third_background, int fourth_background,
                                  int fourth_textcolor, int third_textcolor, int second_textcolor,
                                  int first_textcolor, TextView fisttxt,
                                  TextView secondtxt,TextView thirdtxt,
                                  TextView fourthtxt) {
        // Backgrounds follow the TextView order directly, so the first view gets first_background.
        fisttxt.setBackgroundResource(first_background);
        secondtxt.setBackgroundResource(second_background);
        thirdtxt.setBackgroundResource(third_background);
        fourthtxt.setBackgroundResource(fourth_background);
        fisttxt.setTextColor(first_textcolor);
        secondtxt.setTextColor(second_textcolor);
        thirdtxt.setTextColor(third_textcolor);
        fourthtxt.setTextColor(fourth_textcolor);
    }
    /**
     * Puts the filter back to its default: empty ids and names, "all" scope for designation, zone
     * and employee, and the bottom panel hidden.
     */
    private void clearStringValues(){
        selectedDesignationId  = "";
        selectedDesignationName  = "";
        selectedZoneId  = "";
        selectedZoneName  = "";
        selectedEmployeeId  = "";
        selectedEmployeeName  = "";
        designationType = "all";
        zoneType = "all";
        employeeType = "all";
        reltvie_bottom_lyt.setVisibility(View.GONE);

    }

    /**
     * Shows a long toast built from the toastmsg_actvity layout; the root view must already be
     * inflated because it is used to find the parent layout.
     */
    public void toastmessage(String message){

        LayoutInflater inflater = getLayoutInflater();
        View toastlayout = inflater.inflate(R.layout.toastmsg_actvity, (ViewGroup) view.findViewById(R.id.toast_layout_root));
        TextView text = (TextView) toastlayout.findViewById(R.id.text);
        text.setText(message);
        Toast toast = new Toast(getActivity());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(toastlayout);
        toast.show();
    }

    /**
     * Returns the fragment most recently created, or null if none has been created yet.
     */
    public static LiveTrackFragment getInstance(){
        return instance;
    }
    /**
     * Applies the saved filter and reloads the map; despite sharing the class name, it is an
     * ordinary method.
     */
    public void LiveTrackFragment(String islivetrack) {
        zoneId_Json = new JSONArray();
        designationId_Json = new JSONArray();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // If the key is missing, the fallback string is not a JSON array, so parsing throws. The
        // catch below logs it and the filter fields keep their previous values.
        String jsonarrrystring_commonfilterlist = preferences.getString("commonfilterlist", "default value");
        if(jsonarrrystring_commonfilterlist != null){
            try {
                JSONArray json_obj = new JSONArray(jsonarrrystring_commonfilterlist);
                if(json_obj.length()>0){
                    // When the stored array has several objects, each one overwrites the fields,
                    // so the last one wins. A missing key throws and leaves the later fields
                    // unchanged.
                    for(int i=0 ; i<json_obj.length(); i++){
                        JSONObject jsonObject = json_obj.getJSONObject(i);
                        selectedZoneId = jsonObject.getString("zone_id");
                        selectedZoneName = jsonObject.getString("zone_name");
                        selectedDesignationId = jsonObject.getString("designation_id");
                        selectedDesignationName = jsonObject.getString("designation_name");
                        selectedEmployeeId = jsonObject.getString("employee_id");
                        selectedEmployeeName = jsonObject.getString("employee_name");
                    }
                    // For example, zone_id "5" with empty designation and employee ids gives
                    // zoneType "specific" and zoneId_Json [{"zone_id":"5"}]. designationType and
                    // employeeType stay "all", so the icon turns red.
                    if(!selectedDesignationId.trim().equals("")){
                        designationType = "specific";
                        JSONObject designationObject=new JSONObject();
                        try {
                            designationObject.put("designation_id", selectedDesignationId);
                            designationId_Json.put(designationObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else{
                        designationType = "all";
                        designationId_Json = new JSONArray();
                    }
                    if(!selectedZoneId.trim().equals("")){
                        zoneType = "specific";
                        JSONObject zoneobject=new JSONObject();
                        try {
                            zoneobject.put("zone_id", selectedZoneId);
                            zoneId_Json.put(zoneobject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else{
                        zoneType = "all";
                        zoneId_Json = new JSONArray();
                    }

                    if(!selectedEmployeeId.trim().equals("")){
                        employeeType = "specific";
                    }else{
                        employeeType = "all";
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        // The icon is red while any filter is specific and white otherwise, matching the colour
        // set in onCreateView.
        if(designationType.trim().equals("specific") ||  zoneType.trim().equals("specific") ||  employeeType.equals("specific")){
            ((Navigation_Activity) getActivity()).img_download_icon.setColorFilter(getContext().getResources().getColor(R.color.red));
        }else{
            ((Navigation_Activity) getActivity()).img_download_icon.setColorFilter(getContext().getResources().getColor(R.color.white));
        }
        // Reloads with the new filter. Since isfirstRequest is normally true by now, the response
        // also resets the tab highlight to All.
        livelocationAPICall();
    }

}

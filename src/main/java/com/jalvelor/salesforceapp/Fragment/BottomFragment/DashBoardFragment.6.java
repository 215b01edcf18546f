package com.jalvelor.salesforceapp.Fragment.BottomFragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import com.jalvelor.salesforceapp.CommonFilter.LocationPermissionPopUp;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.GPSTracker;
import com.jalvelor.salesforceapp.service.GoogleService;
import com.jalvelor.salesforceapp.service.LocationService;
import com.jalvelor.salesforceapp.service.UtilClass;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DashBoardFragment extends Fragment{

    GPSTracker gps;
    /**
     * These are static, so they are shared by every instance and outlive fragment recreation. They
     * stay null until the tracker reports a location.
     */
    static Double getLatitude,getLongitude;

    TextView tv_team_summary,tv_my_summary;



    java.lang.String str_filter_type,selectedZoneType,selectedDesignationType,selectedEmployeeType,fromDate,toDate,str_select_tab,
            str_latlong_array_count,str_status_punchin_out,str_new_dist_alert_language,str_new_client_alert_language,selectedEmployeeId,
            selectedEmployeeName,selectedDesignationId,selectedDesignationName,selectedZoneId,selectedZoneName,
            comp_id,selectedFromDate,selectedToDate,accuracy_lat,accuracy_long,accuracy_gps_lat,accuracy_gps_long,accuracy_gps,accuracy_network,
            accuracy_network_lat,accuracy_network_long,companyDisplayName;

    Intent mServiceIntent;
    LocationService mLocationService;
    View view;
    LinearLayout lyt_monthto_date_lyt,lyt_menu_manager,lyt_all_emp_details, lyt_salesperson_status;

    private static DashBoardFragment instance = null;

    public void getLocation(){
        // The request runs only when neither fine nor coarse is granted. Coarse alone is enough to
        // go on and read the tracker.
        if (ContextCompat.checkSelfPermission( getActivity(), Manifest.permission.ACCESS_FINE_LOCATION ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission( getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION ) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions( getActivity(),new java.lang.String[]{Manifest.permission.ACCESS_FINE_LOCATION},1);

        } else {
            gps = new GPSTracker(getActivity(), getActivity());
            if(gps.canGetLocation()) {
                getLatitude = gps.getLatitude();
                getLongitude = gps.getLongitude();
            }else {
                gps.showSettingsAlert();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, java.lang.String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // Only the first result is read because one permission is requested. An
                // interrupted request delivers an empty array, which falls to the toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    gps = new GPSTracker(getActivity(), getActivity());
                    if(gps.canGetLocation()) {
                        getLatitude = gps.getLatitude();
                        getLongitude = gps.getLongitude();
                    }else {
                        gps.showSettingsAlert();
                    }
                }
                else {
                    toastmessage("You need to grant permission");
                }
                break;
        }
    }

    public void newfeaturesupdatealert(){

        // The dialog is shown only once a company id is set. OK has no action of its own and
        // relies on the builder's default dismiss.
        if(comp_id!=null){
            LayoutInflater myLayout = LayoutInflater.from(getActivity());
            final View dialogView = myLayout.inflate(R.layout.new_feature_popup, null);
            androidx.appcompat.app.AlertDialog.Builder mBuilder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
            mBuilder.setView(dialogView)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    });
            mBuilder.show();
        }
    }

    public void setalertlanguagetamil(){
        str_new_client_alert_language = UtilClass.tamil_language_newoutlet(companyDisplayName);
        str_new_dist_alert_language = UtilClass.tamil_language_newdistributor(companyDisplayName);
    }
    public void setalertlanguagemalayalam(){
        str_new_client_alert_language = UtilClass.malayalam_language_newoutlet(companyDisplayName);
        str_new_dist_alert_language = UtilClass.malayalam_language_newdistributor(companyDisplayName);
    }
    public void setalertlanguagetelugu(){
        str_new_client_alert_language = UtilClass.telugu_language_newoutlet(companyDisplayName);
        str_new_dist_alert_language = UtilClass.telugu_language_newdistributor(companyDisplayName);
    }
    public void setalertlanguagekannada(){
        str_new_client_alert_language = UtilClass.kannada_language_newoutlet(companyDisplayName);
        str_new_dist_alert_language = UtilClass.kannada_language_newdistributor(companyDisplayName);
    }
    public void setalertlanguagehindi(){
        str_new_client_alert_language = UtilClass.hindi_language_newoutlet(companyDisplayName);
        str_new_dist_alert_language = UtilClass.hindi_language_newdistributor(companyDisplayName);
    }
    public void setalertlanguageenglish(){
        str_new_client_alert_language = UtilClass.english_language_newoutlet(companyDisplayName);
        str_new_dist_alert_language = UtilClass.english_language_newdistributor(companyDisplayName);
    }



    public void teamsummaryselect(){
        BackgroundChangelocal_all(R.drawable.dashboard_tab_select,R.drawable.dashboard_tab_unselect,getResources().getColor(R.color.text_color),getResources().getColor(R.color.white),tv_team_summary,tv_my_summary);
        lyt_menu_manager.setVisibility(View.GONE);
        lyt_salesperson_status.setVisibility(View.GONE);
        str_select_tab = "team_summary";
        lyt_all_emp_details.setVisibility(View.VISIBLE);
        lyt_monthto_date_lyt.setVisibility(View.GONE);
    }

    public void mysummaryselect(){
        BackgroundChangelocal_all(R.drawable.dashboard_tab_select,R.drawable.dashboard_tab_unselect,getResources().getColor(R.color.text_color),getResources().getColor(R.color.white),tv_my_summary,tv_team_summary);
        lyt_menu_manager.setVisibility(View.GONE);
        lyt_salesperson_status.setVisibility(View.VISIBLE);
        str_select_tab = "my_summary";
        lyt_all_emp_details.setVisibility(View.GONE);
        lyt_monthto_date_lyt.setVisibility(View.VISIBLE);
    }

    /**
     * The first view gets the first background and the fourth argument's text colour. The second
     * view gets the second background and the third argument's colour. With the callers'
     * arguments, the chosen tab is white text on dashboard_tab_select.
     */
    public void BackgroundChangelocal_all(int mycolor,int mycolor1,int mytextColor,int mytextColor1,TextView textview,TextView textview1) {

        textview.setBackgroundResource(mycolor);
        textview1.setBackgroundResource(mycolor1);
        textview.setTextColor(mytextColor1);

        textview1.setTextColor(mytextColor);

    }

    /**
     * view must already be set, since the toast layout root is looked up inside it.
     */
    public void toastmessage(java.lang.String toastmessage){
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity,
                (ViewGroup) view.findViewById(R.id.toast_layout_root));

        TextView text = layout.findViewById(R.id.text);
        text.setText(toastmessage);

        Toast toast = new Toast(getActivity());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    // Picks the most accurate stored location overall and per provider (gps / network).
    public void getCurrentLocation(){
        try{
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
            // A missing "locationlist" yields "default value", which is not JSON, so the JSONArray
            // constructor throws. The catch below swallows it, and accuracy_lat keeps whatever it
            // held before, possibly null.
            java.lang.String restoredText = prefs.getString("locationlist", "default value");
            // The entry with the smallest "accuracy" number wins. The comparison is strict, so a
            // tie keeps the earlier entry. For example, entries 12.0 gps, 8.5 network and 20.0 gps
            // give 8.5 overall, 12.0 for gps and 8.5 for network.
            Float small_number = 0.0f,compare_value;

            Float smallest_gps_value = 0.0f;
            Float smallest_network_value = 0.0f;

            JSONArray gps_array = new JSONArray();
            JSONArray network_array = new JSONArray();
            try {
                JSONArray All_list = new JSONArray(restoredText);
                // The count is taken from the raw list before any entry is parsed.
                str_latlong_array_count = java.lang.String.valueOf(All_list.length());
                if (All_list.length() > 0) {

                    for (int i = 0; i < All_list.length(); i++) {
                        JSONObject explrObject = All_list.getJSONObject(i);

                        // A missing "provider" makes getString throw and ends the whole loop.
                        // Entries already sorted stay in gps_array and network_array.
                        java.lang.String provider = explrObject.getString("provider");

                        // The first entry seeds the minimum, so no sentinel value is needed.
                        if(i==0){
                            accuracy_lat = explrObject.getString("latitude");
                            accuracy_long = explrObject.getString("longitude");
                            small_number = Float.parseFloat(explrObject.getString("accuracy"));
                        }
                        else{
                            // Float.parseFloat throws NumberFormatException, which the
                            // JSONException catch does not take. A non-numeric accuracy escapes to
                            // the outer catch and skips the per-provider passes and the last-known
                            // fallback.
                            compare_value = Float.parseFloat(explrObject.getString("accuracy"));
                            if(compare_value < small_number){
                                small_number = Float.parseFloat(explrObject.getString("accuracy"));
                                accuracy_lat = explrObject.getString("latitude");
                                accuracy_long = explrObject.getString("longitude");
                            }
                        }

                        // Any provider other than exactly "gps" is grouped with network.
                        if(provider.equals("gps"))
                            gps_array.put(explrObject);
                        else
                            network_array.put(explrObject);
                    }
                } else {

                    // "0.0" is the marker the fallback at the end checks for. The per-provider
                    // defaults use "0" instead and never trigger it.
                    accuracy_lat = "0.0";
                    accuracy_long = "0.0";

                }
            }catch (JSONException e) {e.printStackTrace();}

            if(gps_array.length()>0){
                for (int i = 0; i < gps_array.length(); i++) {
                    try {
                        JSONObject explrObject = gps_array.getJSONObject(i);
                        if(i==0){
                            smallest_gps_value = Float.parseFloat(explrObject.getString("accuracy"));
                            accuracy_gps_lat = explrObject.getString("latitude");
                            accuracy_gps_long = explrObject.getString("longitude");
                            accuracy_gps = java.lang.String.valueOf(smallest_gps_value);
                        }
                        else{
                            if(Float.parseFloat(explrObject.getString("accuracy")) < smallest_gps_value){
                                smallest_gps_value = Float.parseFloat(explrObject.getString("accuracy"));
                                accuracy_gps_lat = explrObject.getString("latitude");
                                accuracy_gps_long = explrObject.getString("longitude");
                                accuracy_gps = java.lang.String.valueOf(smallest_gps_value);
                            }
                        }
                    }catch (JSONException e) {e.printStackTrace();}
                }
            }
            else{
                accuracy_gps_lat = "0";
                accuracy_gps_long = "0";
                // With no gps entries, accuracy_gps becomes "0.0" (String.valueOf(0.0f)) while the
                // gps lat/long become "0". Network follows the same rule.
                accuracy_gps = java.lang.String.valueOf(smallest_gps_value);
            }

            if(network_array.length()>0){
                for (int i = 0; i < network_array.length(); i++) {
                    try {
                        JSONObject explrObject = network_array.getJSONObject(i);
                        if(i==0){
                            smallest_network_value = Float.parseFloat(explrObject.getString("accuracy"));
                            accuracy_network_lat = explrObject.getString("latitude");
                            accuracy_network_long = explrObject.getString("longitude");
                            accuracy_network = java.lang.String.valueOf(smallest_network_value);
                        }
                        else{
                            if(Float.parseFloat(explrObject.getString("accuracy")) < smallest_network_value){
                                smallest_network_value = Float.parseFloat(explrObject.getString("accuracy"));
                                accuracy_network_lat = explrObject.getString("latitude");
                                accuracy_network_long = explrObject.getString("longitude");
                                accuracy_network = java.lang.String.valueOf(smallest_network_value);
                            }
                        }
                    }catch (JSONException e) {e.printStackTrace();}
                }
            }
            else{
                accuracy_network_lat = "0";
                accuracy_network_long = "0";
                accuracy_network = java.lang.String.valueOf(smallest_network_value);
            }

            // This runs only when the list gave no position. Missing last-known keys default to
            // "", so accuracy_lat and accuracy_long can end up empty strings rather than null.
            if(accuracy_lat==null || accuracy_lat.equals("0.0")){

                java.lang.String restoredText3 = prefs.getString("last_known_location_lat", "");
                java.lang.String restoredText4 = prefs.getString("last_known_location_lng", "");

                accuracy_lat = restoredText3;
                accuracy_long = restoredText4;
            }
        }catch (Exception e){}
    }
    public void startLocationService(){
        try{
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions( getActivity(),new java.lang.String[]{Manifest.permission.ACCESS_FINE_LOCATION},1);
            } else {
                Intent serviceIntent = new Intent(getActivity(), GoogleService.class);
                getActivity().startService(serviceIntent);
            }
        }catch (Exception e){}

    }
    public static DashBoardFragment getInstance(){
        return instance;
    }



    /**
     * "submit" uses the stored filter dates and tints the download icon red. Any other value uses
     * today's date and a white tint. A null str_from_page throws.
     */
    public void dashboardmyMethod(java.lang.String str_from_page) {

        // A missing "commonfilterlist" yields a non-JSON default. Parsing then throws, and every
        // filter field keeps its previous value.
        java.lang.String restoredText_9 = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("commonfilterlist",
                "default value");
        if(restoredText_9 != null) {
            try {
                JSONArray All_list =  new JSONArray(restoredText_9);
                if (All_list.length()>0) {
                    // Each pass overwrites the selected fields, so only the last entry's values
                    // remain. A missing key throws midway and leaves a mix of old and new values.
                    for (int i = 0; i < All_list.length(); i++) {
                        JSONObject explrObject = All_list.getJSONObject(i);
                        selectedFromDate = explrObject.getString("from_date");
                        selectedToDate = explrObject.getString("to_date");
                        selectedZoneId = explrObject.getString("zone_id");
                        selectedZoneName = explrObject.getString("zone_name");
                        selectedDesignationId = explrObject.getString("designation_id");
                        selectedDesignationName = explrObject.getString("designation_name");
                        selectedEmployeeId = explrObject.getString("employee_id");
                        selectedEmployeeName = explrObject.getString("employee_name");
                    }
                    if(str_from_page.equals("submit")){
                        fromDate = UtilClass.IOSDateFormat(selectedFromDate);
                        toDate = UtilClass.IOSDateFormat(selectedToDate);
                    }
                    else{
                        getTodayDateTime();
                    }

                    // The type is "all" when the id is blank and "" when a specific id is set. A
                    // null id leaves the type unchanged. The same rule applies to designation and
                    // employee.
                    if(selectedZoneId!=null){
                        if(!selectedZoneId.trim().equals("")){
                            selectedZoneType = "";
                        }else{
                            selectedZoneType = "all";
                        }
                    }
                    if(selectedDesignationId!=null){
                        if(!selectedDesignationId.trim().equals("")){
                            selectedDesignationType = "";
                        }else{
                            selectedDesignationType = "all";
                        }
                    }
                    if(selectedEmployeeId!=null){

                        if(!selectedEmployeeId.trim().equals("")){
                            selectedEmployeeType = "";
                        }else{
                            selectedEmployeeType = "all";
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The cast requires the hosting activity to be Navigation_Activity, otherwise a
        // ClassCastException is thrown.
        if(str_from_page.equals("submit")){
            ((Navigation_Activity) getActivity()).img_download_icon.setColorFilter(getContext().getResources().getColor(R.color.red));
        }
        else{
            ((Navigation_Activity) getActivity()).img_download_icon.setColorFilter(getContext().getResources().getColor(R.color.white));
        }

        UtilClass.showProgressDialog(getActivity());
        DashBoardApiRequest();
    }

    private void backgroundLocationPersmission() {
        // Background location is a separate permission only from API 29 (Q). Below that no prompt
        // is shown.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                && (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_BACKGROUND_LOCATION) !=
                PackageManager.PERMISSION_GRANTED)) {
            new LocationPermissionPopUp(getActivity()).ShowDialog("dashboard");
        }
    }

    public void BackGroundPermissionApproved() {
        startCurrentLocationService();
    }

    private void startCurrentLocationService() {
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_BACKGROUND_LOCATION) !=
                        PackageManager.PERMISSION_GRANTED) {
                    requestBackgroundLocationPermission();
                } else {
                    if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_BACKGROUND_LOCATION) ==
                            PackageManager.PERMISSION_GRANTED) {
                        requestBackgroundLocationPermission();
                    }
                }
            } else {
                requestBackgroundLocationPermission();
            }
        } else {
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION)) {
                    AlertDialog builder = new AlertDialog.Builder(getActivity()).create();
                    builder.setTitle("ACCESS_FINE_LOCATION");
                    builder.setMessage("Location permission required");
                    builder.setButton(AlertDialog.BUTTON_POSITIVE, "Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            requestFineLocationPermission();
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                } else {
                    requestFineLocationPermission();
                }
            }
        }
    }

    private void requestBackgroundLocationPermission() {
        try {
            // Codes 1023 and 1028 identify the background and fine requests. Results with these
            // codes fall outside the case 1 branch above.
            ActivityCompat.requestPermissions(getActivity(),new java.lang.String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION},1023);
        } catch (Exception e) {e.printStackTrace();}
    }

    private void requestFineLocationPermission() {
        ActivityCompat.requestPermissions(getActivity(),
                new java.lang.String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1028);
    }

    private void notificationChannelEnable() {
        try{
            // The service starts only while the status is exactly "punchin", channel "3" is not
            // enabled, and LocationService is not already running. This keeps repeated calls from
            // starting it twice.
            if(str_status_punchin_out!=null && !str_status_punchin_out.equals("") && str_status_punchin_out.equals("punchin")){
                if(!UtilClass.isChannelEnabled(getActivity(),"3")){
                    mLocationService = new LocationService();
                    mServiceIntent = new Intent(getActivity(), mLocationService.getClass());
                    if (!UtilClass.isMyServiceRunning(mLocationService.getClass(),getActivity())) {
                        getContext().startService(mServiceIntent);
                    }
                }
            }

        }catch (Exception e){}
    }

    private void getTodayDateTime() {
        // From and to are the same day, formatted with the device's default time zone and locale.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        fromDate = df.format(date);
        toDate = df.format(date);
    }

    /**
     * This resets the filter to the "all" defaults. Setting accuracy to "0.0" lets the last-known
     * fallback apply if the stored list is empty.
     */
    private void clearStringValues() {
        str_filter_type="";
        selectedZoneName = "";
        selectedZoneId = "";
        selectedZoneType = "all";
        selectedDesignationId = "";
        selectedDesignationName = "";
        selectedDesignationType = "all";
        selectedEmployeeId = "";
        selectedEmployeeName = "";
        selectedEmployeeType = "all";
        str_select_tab = "";
        selectedFromDate = "";
        selectedToDate = "";

        accuracy_lat = "0.0";
        accuracy_long = "0.0";


    }

}

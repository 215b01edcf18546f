package com.jalvelor.salesforceapp.Fragment.BottomFragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.google.android.gms.maps.model.LatLng;
import com.jalvelor.salesforceapp.MasterActivity.Add_ApprochArea_Activity;
import com.jalvelor.salesforceapp.Model.DashBoardModel;
import com.jalvelor.salesforceapp.VisitsActivity.Entry_OutletUniversal_Activity;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dashboard screen that loads summary data and, while punched in, reports the live location at
 * most once every 5 minutes.
 */
public class DashBoardFragment extends Fragment {

    String comp_id, emp_id;
    String fromDate, toDate;
    String selectedZoneType, selectedZoneId;
    String selectedDesignationType, selectedDesignationId;
    String selectedEmployeeType, selectedEmployeeId;
    String accuracy_lat, accuracy_long;
    LinearLayout lyt_allmenu_lyt ;
    DashBoardModel.MEmpolyeeDetails[] dash_board;
    String str_status_punchin_out;
    DashBoardModel.MDashBoardEmployeSummery[] employe_summery;
    DashBoardModel.MDashBoardManagerSummery[] manager_summery;
    DashBoardModel.MDash_MonthtoDate_Target_Details[] monthtodate_target;
    DashBoardModel.MDash_OutletUniverseDetails[] outletUniverseDetails;
    DashBoardModel.DashboardReleaseNotes[] dashboardReleaseNotes;
    DashBoardModel.MDash_All_Emp_InOut_Details[] manager_all_emp_summary;
    TextView txt_total_outlets,txt_total_distributors;
    String claimApprovalPendingCount;

    List<DashBoardModel.MDash_All_Emp_InOut_Details> all_emp_summary_list_report = new ArrayList<>();
    List<DashBoardModel.MDash_MonthtoDate_Target_Details> monthtodate_target_list = new ArrayList<>();


    public void nagivateOutletUniverseAdd()
    {
        Intent newIntent = new Intent(getActivity(), Entry_OutletUniversal_Activity.class);
        // The load status is cleared before the activity starts.
        UtilClass.savePreferences(getActivity(),"outlet_universal_loadstatus","");
        startActivity(newIntent);
        lyt_allmenu_lyt.setVisibility(View.GONE);
    }
    public void nagivateAreaMasterAdd()
    {
        Intent newIntent = new Intent(getActivity(), Add_ApprochArea_Activity.class);
        UtilClass.savePreferences(getActivity(),"area_master_loadstatus","");
        startActivity(newIntent);
        lyt_allmenu_lyt.setVisibility(View.GONE);
    }

    /**
     * Requests dashboard data for the current company, employee, date range and filters, then
     * fills the counts on screen.
     */
    public void DashBoardApiRequest() {

        UtilClass.savePreferences(getActivity(), "common_filter", "");

        // Cleared so that a refresh does not add to the rows of the previous request.
        all_emp_summary_list_report.clear();
        monthtodate_target_list.clear();


        HashMap<String, String> request = new HashMap<String, String>();
        request.put("comp_id", comp_id);
        request.put("emp_id", emp_id);
        request.put("from_date", fromDate);
        request.put("to_date", toDate);
        request.put("filter", selectedZoneType);
        request.put("market_id", selectedZoneId);
        request.put("filter_designation_type", selectedDesignationType);
        request.put("filter_designation_id", selectedDesignationId);
        request.put("filter_emp_type", selectedEmployeeType);
        request.put("filter_emp_id", selectedEmployeeId);

        VolleyRequest.getInstance().DashBoardAPIRequest(getActivity(), "browse", request, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {

                // Any response other than the Integer 0 is taken as a success and cast to an
                // employee summary array below.
                if (!response.equals(0)) {

                    dash_board = UtilClass.getsave_dash_board(getActivity());
                    manager_summery = UtilClass.getsave_dash_manager(getActivity());
                    manager_all_emp_summary = UtilClass.getsave_dashboard_all_emp_count(getActivity());
                    monthtodate_target = UtilClass.getsave_monthtodate_target(getActivity());
                    outletUniverseDetails = UtilClass.getsave_outlet_universe_count(getActivity());
                    dashboardReleaseNotes = UtilClass.getsave_releaseNotes(getActivity());
                    employe_summery = (DashBoardModel.MDashBoardEmployeSummery[]) response;
                    claimApprovalPendingCount = UtilClass.getPreferences(getActivity(), "message", null);


                    String outlet_count = UtilClass.getPreferences(getActivity(), "outlet_count", null);
                    String distributor_count = UtilClass.getPreferences(getActivity(), "distributor_count", null);
                    // A missing or blank count is shown as "0".
                    if (outlet_count!=null && !outlet_count.trim().equals(""))
                    {
                        txt_total_outlets.setText(outlet_count);
                    }
                    else
                    {
                        txt_total_outlets.setText("0");
                    }
                    if (distributor_count!=null && !distributor_count.trim().equals(""))
                    {
                        txt_total_distributors.setText(distributor_count);
                    }
                    else
                    {
                        txt_total_distributors.setText("0");
                    }
                   setEmployeeDetails();
                }
                // This runs even when the response was 0, so location reporting follows only the
                // punch status held in the field.
                if (str_status_punchin_out!=null && !str_status_punchin_out.equals("") &&  str_status_punchin_out.equals("punchin"))
                {
                    getTimeDifferenece();
                }
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String error) {

            }
        });
    }

    private void getTimeDifferenece() {
        // Report the live location when no report was saved yet or the last one is at least 5 minutes old
        String saveAPICallDateTime = UtilClass.getPreferences(getActivity(), "save_location_datetime", null);

        // This format must match the one saveDateandTime writes, or parsing fails and no location
        // is sent on this refresh.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String currentTime = sdf.format(new Date());

        if (saveAPICallDateTime!=null)
        {
            if (!saveAPICallDateTime.trim().equals(""))
            {
                try {
                    Date d1 = sdf.parse(saveAPICallDateTime);
                    // The current time is formatted and parsed back so both sides lose
                    // milliseconds and compare at whole-second precision.
                    Date d2 = sdf.parse(currentTime);

                    // Calculate the difference in milliseconds
                    long differenceInMilliseconds = d2.getTime() - d1.getTime();

                    // Convert milliseconds to minutes
                    long differenceInMinutes = differenceInMilliseconds / 1000 / 60;

                    // Integer division truncates: saved 09:00:30 and now 09:05:29 gives 4 minutes
                    // and no call, while 09:05:30 gives 5. A clock set back makes the difference
                    // negative, which also skips the call.
                    if (differenceInMinutes >= 5) {
                        // Call the API here
                        apiMethodCallTimerTimer();
                    }
                } catch (ParseException e) {
                    // An unreadable saved time sends nothing, and no new time is saved either.
                    e.printStackTrace();
                }

            }
            else {
                // A blank saved time counts like a missing one, so the location is sent.
                apiMethodCallTimerTimer();
            }
        }else {
            apiMethodCallTimerTimer();
        }
    }

    private void apiMethodCallTimerTimer() {
        // Fetch the current location and send it after a delay of 5 seconds
        try {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    getCurrentLocation();
                    String addressToSave =  "";

                    // The location is sent only when a latitude is held; the longitude is parsed
                    // without its own check, so both must be set together.
                    if (accuracy_lat!=null && !accuracy_lat.trim().equals("")){
                        double latFrom = Double.valueOf(accuracy_lat);
                        double longFrom = Double.valueOf(accuracy_long);
                        LatLng sourceLatLng = new LatLng(latFrom, longFrom);

                        String str_addresss = UtilClass.getFullAddress(sourceLatLng,getActivity());
                        // A missing address still sends the location, with an empty address.
                        if (str_addresss!=null)
                        {
                            addressToSave = str_addresss;
                        }
                        livelocationAPICall(addressToSave);
                    }
                }
            }, 5 * 1000); // 5 seconds

        }catch (Exception e){}
    }
    private void livelocationAPICall(String addressToSave) {

        // The payload always holds a list with exactly one location entry.
        JSONArray locatio_update_list = new JSONArray();
        JSONObject mGpsTrackerObject = new JSONObject();

        try {
            mGpsTrackerObject.put("lat", accuracy_lat);
            mGpsTrackerObject.put("long", accuracy_long);
            mGpsTrackerObject.put("location_update_address", addressToSave);
            // The server time uses year-first order, unlike the dd-MM-yyyy value kept in
            // preferences.
            mGpsTrackerObject.put("update_datetime", UtilClass.CurrentDateTime("yyyy-MM-dd HH:mm:ss"));
            mGpsTrackerObject.put("battery_percentage", UtilClass.mobileBatteryPersentage(getActivity()));
            locatio_update_list.put(mGpsTrackerObject);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", "live_location_update_01");
            jsonObject.put("comp_id", comp_id);
            jsonObject.put("emp_id", emp_id);
            jsonObject.put("location_list", locatio_update_list);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        VolleyRequest.getInstance().backgroundServiceDashBoardAPICall(getActivity(), "live_location_playback", jsonObject, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // Both branches save the time, so the 5-minute window restarts whatever the
                // response; only notifyError leaves the time unchanged, so the next refresh tries
                // again.
                if (response.equals(0)) {
                    saveDateandTime();

                } else {
                    saveDateandTime();

                }
            }

            @Override
            public void notifyError(String error) {

            }
        });
    }
    /**
     * Records when a location was last sent; getTimeDifferenece parses this value with the same
     * pattern.
     */
    private void saveDateandTime() {
        String dateTimeFormat = "dd-MM-yyyy HH:mm:ss";
        SimpleDateFormat formatter = new SimpleDateFormat(dateTimeFormat);
        String formattedDateTime = formatter.format(new Date());

        UtilClass.savePreferences(getActivity(), "save_location_datetime", formattedDateTime);
    }

}

/*
 * Shows the signed-in user's on-boarding records and lets them search and filter that list.
 * onCreateView sets up the host activity's header, reads the user's ids and role indicators, picks
 * a default status filter from those roles, and starts the list request. Each response is split
 * into all, on-board and off-board lists, and only the on-board list goes to the adapter that the
 * search box filters. The shared filter fields (filterValue, filter_emp_Json, statusType,
 * fillter_submitted_status_json) are written by setDefaultValues and
 * getonBoardingEmployeeValuesMethod and read by onoffBoardingListApiRequest, so they must be set
 * before a reload.
 */
package com.jalvelor.salesforceapp.Fragment.OnOffboadingFragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvelor.salesforceapp.Adapter.OnOffBoardingListAdapter;
import com.jalvelor.salesforceapp.CommonFilter.OnOffBoardingEmployee_PopUpClass;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.OnBoardingOffBoarding_Model;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.OnboardingOffboarding.Employee_Onboarding_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that, through the static instance field, can be reached from outside its own lifecycle
 * callbacks.
 */
public class Employee_OnboadingFragment  extends Fragment {
    View view;
    EditText etxt_search_employeename;
    LinearLayout lyt_img_fillter,tab_select_tab;
    RecyclerView recy_onoffboarding_list;
    TextView tv_no_data;
    ImageView img_cleartext,img_fillter_icon;
    OnOffBoardingListAdapter Adapter;
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Raw array from the last successful response, copied into the three lists below.
     */
    OnBoardingOffBoarding_Model.OnOffBoardingList[] OnOffBoardingList;
    /**
     * Cleared at the start of every request and refilled only on a non-"0" response, so after a
     * failed or empty reply all three lists stay empty.
     */
    List<OnBoardingOffBoarding_Model.OnOffBoardingList> allOnOffBoardingList = new ArrayList<>();
    List<OnBoardingOffBoarding_Model.OnOffBoardingList> onBoardingList = new ArrayList<>();
    List<OnBoardingOffBoarding_Model.OnOffBoardingList> offBoardingList = new ArrayList<>();

    MCompanyLogin[] user_details;

    /**
     * filterValue and statusType are sent as "emp_type" and "status_type"; each is either "all" or
     * "specific", and "specific" means the matching JSON array holds the chosen value.
     */
    String user_id,emp_id,comp_id,filterValue,statusType;
    /**
     * Holds at most one {"emp_id": ...} object when filterValue is "specific"; otherwise it is
     * empty.
     */
    JSONArray filter_emp_Json = new JSONArray();
    /**
     * Rebuilt on each filter tap so the popup receives the current reporting employee and status.
     */
    JSONArray fillter_status_json = new JSONArray();
    /**
     * Holds at most one {"status": ...} object when statusType is "specific"; otherwise it is
     * empty.
     */
    JSONArray fillter_submitted_status_json = new JSONArray();

    /**
     * Current filter selection, prefilled in the popup and rewritten from preferences by
     * getonBoardingEmployeeValuesMethod.
     */
    String reportingEmployeeId,reportingEmployeeName,filterStatus;

    /**
     * Role flags compared against "1": employee, HR, IT admin and MIS; they decide the default
     * status filter, the add button and the empty-list text.
     */
    String onOffBoardEmployeeEnableIndicator,onOffBoardHrEnableIndicator
            ,onOffBoardItAdminEnableIndicator,onOffBoardMISEnableIndicator;

    TextWatcher searchall;

    /**
     * Lets setResponseValues apply its role-based filter icon and status only on the first
     * successful load.
     */
    Boolean isFirstTime =true;

    /**
     * Set in onCreateView and returned by getInstance, so it refers to the most recently created
     * view's fragment.
     */
    private static Employee_OnboadingFragment instance;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is shared with the off-boarding screen; only the header text and the on-board
        // list set here make it the on-boarding view.
        view= inflater.inflate(R.layout.fragment_employee_offboading,container,false);
        getActivity().setTitle("");
        ((Navigation_Activity) getActivity()).text_header_title.setText("Employee On Boarding");
        ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_set_icon.setImageResource(R.drawable.ic_menu_add);
        ((Navigation_Activity) getActivity()).img_profile.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).tv_apply_leave.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_plus_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);
        ((BottomNavigationView) getActivity().findViewById(R.id.nav_view_bottom)).setVisibility(View.GONE);

        // Stored before any request, so getInstance already returns this fragment while the first
        // load is running.
        instance = this;

        etxt_search_employeename = view.findViewById(R.id.etxt_search_employeename);
        lyt_img_fillter = view.findViewById(R.id.lyt_img_fillter);
        recy_onoffboarding_list = view.findViewById(R.id.recy_onoffboarding_list);
        tv_no_data = view.findViewById(R.id.tv_no_data);
        img_cleartext = view.findViewById(R.id.img_cleartext);

        img_fillter_icon = view.findViewById(R.id.img_fillter_icon);

        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);

        tab_select_tab = view.findViewById(R.id.tab_select_tab);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recy_onoffboarding_list.setLayoutManager(linearLayoutManager);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Initialises the request singleton with a context; the list request later calls
        // getInstance() without one.
        VolleyRequest.getInstance(getActivity());

        // Defaults give an unfiltered employee scope and empty indicators, so the equals("1")
        // checks fail instead of throwing when user_details is null.
        filterValue = "all" ;
        onOffBoardEmployeeEnableIndicator = "" ;
        onOffBoardHrEnableIndicator = "";
        onOffBoardMISEnableIndicator = "";
        onOffBoardItAdminEnableIndicator = "";

        reportingEmployeeName = "" ;
        reportingEmployeeId = "" ;
        filterStatus = "" ;

        ((Navigation_Activity) getActivity()).img_set_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the form in add mode and passes the indicators as they stand when tapped,
                // which can be the preference values read by the last successful load.
                Intent intent = new Intent(getActivity().getApplication(), Employee_Onboarding_Activity.class);
                intent.putExtra("key", "add");
                intent.putExtra("on_off_boarding_enable_ind", onOffBoardEmployeeEnableIndicator);
                intent.putExtra("hr_enable_ind", onOffBoardHrEnableIndicator);
                intent.putExtra("mis_enable_ind", onOffBoardMISEnableIndicator);
                intent.putExtra("it_admin_enable_ind", onOffBoardItAdminEnableIndicator);
                startActivity(intent);
            }
        });
        //Get Profile Values
        user_details = UtilClass.get_user_Details(getActivity());
        // If no stored user details exist, the ids stay null and JSONObject.put drops those keys
        // from the request.
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();

            onOffBoardEmployeeEnableIndicator = user_details[0].getOnOffBoardingEmployeeIndicator();
            onOffBoardHrEnableIndicator = user_details[0].getOnOffBoardingHrIndicator();
            onOffBoardItAdminEnableIndicator = user_details[0].getOnOffBoardingItAdminIndicator();
            onOffBoardMISEnableIndicator = user_details[0].getOnOffBoardingMisIndicator();
        }
        // Must run after the indicators are copied from user_details, because it chooses the
        // default status from them.
        setDefaultValues();

        // Attached only after the first successful load, since Adapter is created there and stays
        // null until then.
        searchall = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Adapter.getFilter().filter(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Lower-cases the text with the device locale before filtering and uses it to
                // toggle the clear button: an empty box hides it, any text shows it.
                String text = etxt_search_employeename.getText().toString().toLowerCase(Locale.getDefault());
                Adapter.getFilter().filter(text);
                Adapter.notifyDataSetChanged();
                // clear button show clear and hide
                if (text.isEmpty() == true) {
                    img_cleartext.setVisibility(View.GONE);
                } else {
                    img_cleartext.setVisibility(View.VISIBLE);
                }
            }
        };

        lyt_img_fillter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new array each tap, so the popup gets exactly one object with the current
                // reporting employee id, name and status.
                fillter_status_json = new JSONArray();
                JSONObject json_status_obj = new JSONObject();
                try
                {
                    // add key and value in json objects
                    json_status_obj.put("reporting_emp_id", reportingEmployeeId);
                    json_status_obj.put("reporting_emp_name", reportingEmployeeName);
                    json_status_obj.put("status", filterStatus);
                    // add all json obj in json array
                    fillter_status_json.put(json_status_obj);

                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }

                // The popup is opened with the "onBoardingFilter" mode and receives the role
                // indicators next to the current filter.
                new OnOffBoardingEmployee_PopUpClass(getActivity(),fillter_status_json
                        ,onOffBoardEmployeeEnableIndicator
                        ,onOffBoardHrEnableIndicator
                        ,onOffBoardItAdminEnableIndicator
                        ,onOffBoardMISEnableIndicator).showDialog("onBoardingFilter");
            }
        });

        img_cleartext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etxt_search_employeename.setText("");
            }
        });


        // Pull to Refresh
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh repeats the request with the current filter fields; the spinner
                // stops in either callback.
                onoffBoardingListApiRequest();
            }
        });

        // The first load runs with the defaults from setDefaultValues, e.g. an HR user sends
        // status_type "specific" with [{"status":"SM Submitted"}].
        onoffBoardingListApiRequest();
        return view;
    }

    /**
     * Sends the "list" request to "onoffboard_list" with company, employee and both filter pairs,
     * then fills the lists and adapter from the reply.
     */
    private void onoffBoardingListApiRequest() {
        // The lists are cleared before the call, so a slow or failed reply leaves them empty
        // instead of holding stale rows.
        allOnOffBoardingList.clear();
        offBoardingList.clear();
        onBoardingList.clear();
        UtilClass.showProgressDialog(getActivity());

        JSONObject jsonObj = new JSONObject();
        try
        {
            jsonObj.put("key", "list");
            jsonObj.put("comp_id", comp_id);
            jsonObj.put("emp_id", emp_id);
            jsonObj.put("emp_type", filterValue);
            jsonObj.put("emp_value", filter_emp_Json);
            jsonObj.put("status_type", statusType);
            jsonObj.put("status_value", fillter_submitted_status_json);


        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        // If statusType was never set (no role indicator matched), JSONObject.put with null
        // removes "status_type", so the request carries only "status_value".
        VolleyRequest.getInstance().offBoardAddUpdateJsonAPICall(getActivity(), "onoffboard_list", jsonObj, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // A reply arriving after the fragment is detached only closes the progress dialog,
                // since every later step needs the activity.
                if (getActivity() == null) {
                    UtilClass.dismissProgressDialog();
                    return;
                }
                // The string "0" marks an empty result; any other reply is cast to the model array
                // below.
                if (response.equals("0")) {
                    tv_no_data.setVisibility(View.VISIBLE);
                    recy_onoffboarding_list.setVisibility(View.INVISIBLE);
                }
                else  {
                    tv_no_data.setVisibility(View.GONE);
                    recy_onoffboarding_list.setVisibility(View.VISIBLE);

                    // Splits rows by form type: "On Board" and "Off Board" go to their own lists,
                    // and rows with a null or other type stay only in allOnOffBoardingList.
                    OnOffBoardingList = (OnBoardingOffBoarding_Model.OnOffBoardingList[]) response;
                    //get list as All,Onboading,Offboarding
                    for (int i = 0; i < OnOffBoardingList.length; i++) {
                        allOnOffBoardingList.add(OnOffBoardingList[i]);
                        if(OnOffBoardingList[i].getFormType() != null){
                            if(OnOffBoardingList[i].getFormType().equals("On Board")){
                                onBoardingList.add(OnOffBoardingList[i]);
                            }else if(OnOffBoardingList[i].getFormType().equals("Off Board")){
                                offBoardingList.add(OnOffBoardingList[i]);
                            }
                        }
                    }

                    // read the enable indicators from preferences
                    onOffBoardEmployeeEnableIndicator = UtilClass.getPreferences(getActivity(), "on_off_boarding_enable_ind", null);
                    // The indicators are overwritten here from the preference keys that the add
                    // button also sends as intent extras, so they can differ from the user_details
                    // values.
                    onOffBoardHrEnableIndicator = UtilClass.getPreferences(getActivity(), "hr_enable_ind", null);
                    onOffBoardItAdminEnableIndicator = UtilClass.getPreferences(getActivity(), "it_admin_enable_ind", null);
                    onOffBoardMISEnableIndicator = UtilClass.getPreferences(getActivity(), "mis_enable_ind", null);

                    // A new adapter is built on each successful load and handed only the on-board
                    // rows.
                    Adapter = new OnOffBoardingListAdapter(getActivity(), onBoardingList
                            ,onOffBoardEmployeeEnableIndicator
                            ,onOffBoardHrEnableIndicator
                            ,onOffBoardItAdminEnableIndicator
                            ,onOffBoardMISEnableIndicator);
                    recy_onoffboarding_list.setAdapter(Adapter);

                    // The search box filters through the adapter created just above.
                    etxt_search_employeename.addTextChangedListener(searchall);

                    //set Response Values
                    setResponseValues();

                }
                // Runs on both the empty and the filled branch, so the dialog and refresh spinner
                // always stop after a reply.
                UtilClass.dismissProgressDialog();
                swipeRefreshLayout.setRefreshing(false);
            }
            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Applies the freshly read indicators to the header's add icon, the empty message and, on the
     * first load only, the filter icon and status.
     */
    private void setResponseValues() {
        //only employee
        if(onOffBoardEmployeeEnableIndicator.equals("1")){
            ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.VISIBLE);
        }else{
            ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.INVISIBLE);
        }

        // This visibility follows onBoardingList, not the full reply, so a reply with only
        // off-board rows still shows the empty message.
        if (onBoardingList.size() > 0) {
            tv_no_data.setVisibility(View.GONE);
        } else {
            tv_no_data.setVisibility(View.VISIBLE);
        }

        // The message is chosen by the first matching role in the order employee, HR, IT admin,
        // MIS; e.g. HR only gives the "SM Submitted" text.
        if(onOffBoardEmployeeEnableIndicator.equals("1")){
            tv_no_data.setText("No records available");
        }else if(onOffBoardHrEnableIndicator.equals("1")){
            tv_no_data.setText("No SM Submitted records available for your approval");
        }else if(onOffBoardItAdminEnableIndicator.equals("1")){
            tv_no_data.setText("No HR Approved records available for your approval");
        }else if(onOffBoardMISEnableIndicator.equals("1")){
            tv_no_data.setText("No IT Admin records available for your approval");
        }else{
            tv_no_data.setText("No records available");
        }

        //To Show Selected Filter Icon Purpose
        if(isFirstTime){
            // Maps each approver role to the status it waits for: HR to "SM Submitted", IT admin
            // to "HR Approved", MIS to "IT Admin Approved"; no match shows the unselected icon and
            // keeps filterStatus.
            if(onOffBoardHrEnableIndicator.equals("1")){
                filterStatus = "SM Submitted";
                img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_fillter_selected_icon));
            }else if(onOffBoardItAdminEnableIndicator.equals("1")){
                filterStatus = "HR Approved";
                img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_fillter_selected_icon));
            }else if(onOffBoardMISEnableIndicator.equals("1")){
                filterStatus = "IT Admin Approved";
                img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_fillter_selected_icon));
            }else{
                img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_unselect_filter_icon));
            }
            // Later reloads skip this block, so a filter chosen in the popup is not reset by a
            // refresh.
            isFirstTime = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when the "onboard_offboard_loadstatus" preference holds
        // "sava_onoffboarding"; a missing value does nothing.
        String onOffLoadStatus = UtilClass.getPreferences(getActivity(), "onboard_offboard_loadstatus", null);
        if (onOffLoadStatus != null) {
            if (onOffLoadStatus.equals("sava_onoffboarding")) {
                onoffBoardingListApiRequest();
            }
        }
    }

    /**
     * Returns null until onCreateView has run at least once.
     */
    public static Employee_OnboadingFragment getInstance() {
        return instance;
    }

    /**
     * Rebuilds both request filters from the "onoffboardingfilterlist" preference, updates the
     * filter icon and reloads; the value argument is not read.
     */
    public void getonBoardingEmployeeValuesMethod(String value) {
        filter_emp_Json = new JSONArray();
        fillter_submitted_status_json = new JSONArray();
        // get the value from sharedpreferences
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // If the key is missing, "default value" is not valid JSON, the parse throws, and the
        // catch leaves the three filter fields as they were.
        String filterListValue = settings.getString("onoffboardingfilterlist", "default value");
        if (filterListValue != null) {
            try {
                final JSONArray jsonArray = new JSONArray(filterListValue);
                if (jsonArray.length() > 0) {
                    // Each entry overwrites the same three fields, so with several objects only
                    // the last one counts.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        reportingEmployeeId = jsonObject.getString("reporting_emp_id");
                        reportingEmployeeName = jsonObject.getString("reporting_emp_name");
                        filterStatus = jsonObject.getString("status");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // A blank id means every employee; e.g. id "12" gives filterValue "specific" and
        // filter_emp_Json [{"emp_id":"12"}].
        if(reportingEmployeeId != null && !reportingEmployeeId.trim().equals("")){
            filterValue = "specific";
            // This is filter_emp_JsonObj
            JSONObject filter_emp_JsonObj = new JSONObject();
            try{
                filter_emp_JsonObj.put("emp_id", reportingEmployeeId);
                filter_emp_Json.put(filter_emp_JsonObj);
            }catch(JSONException e){e.printStackTrace();}
        }else{
            filterValue = "all" ;
            filter_emp_Json = new JSONArray();
        }

        // "All" and blank both give statusType "all" with an empty array; any other status is sent
        // as one {"status": ...} object.
        if(filterStatus != null && !filterStatus.trim().equals("")){
            if(filterStatus.trim().equals("All")){
                statusType = "all";
                fillter_submitted_status_json = new JSONArray();
            }else{
                statusType = "specific";
                // This is filter_status_Json
                JSONObject filter_status_JsonObj = new JSONObject();
                try{
                    filter_status_JsonObj.put("status", filterStatus);
                    fillter_submitted_status_json.put(filter_status_JsonObj);
                }catch(JSONException e){e.printStackTrace();}
            }
        }else{
            statusType = "all";
            fillter_submitted_status_json = new JSONArray();
        }

        // The selected icon is shown as soon as either the employee or the status filter is
        // "specific".
        if(filterValue.equals("all") && statusType.equals("all")){
            img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_unselect_filter_icon));
        }else{
            img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_fillter_selected_icon));
        }


        // The reload uses the filter fields just set above.
        onoffBoardingListApiRequest();
    }

    /**
     * Sets the first request's status filter from the role indicators, with employee or HR taking
     * "SM Submitted"; with no matching role statusType stays unset and the array stays empty.
     */
    private void setDefaultValues() {
        // This is fillter_submitted_status_json
        JSONObject fillter_status_JsonObj = new JSONObject();
        try{

            // Employee and HR share a branch, so a user with both flags gets "SM Submitted"; the
            // employee scope stays as initialised ("all").
            if(onOffBoardEmployeeEnableIndicator.equals("1") || onOffBoardHrEnableIndicator.equals("1")){
                statusType = "specific";
                filterStatus = "SM Submitted";
                fillter_status_JsonObj.put("status", "SM Submitted");
                fillter_submitted_status_json.put(fillter_status_JsonObj);
                img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_fillter_selected_icon));
            }else if(onOffBoardItAdminEnableIndicator.equals("1")){
                statusType = "specific";
                filterStatus = "HR Approved";
                fillter_status_JsonObj.put("status", "HR Approved");
                fillter_submitted_status_json.put(fillter_status_JsonObj);
                img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_fillter_selected_icon));
            }else if(onOffBoardMISEnableIndicator.equals("1")){
                statusType = "specific";
                filterStatus = "IT Admin Approved";
                fillter_status_JsonObj.put("status", "IT Admin Approved");
                fillter_submitted_status_json.put(fillter_status_JsonObj);
                img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_fillter_selected_icon));
            }
        }catch(Exception e){e.printStackTrace();}
    }


}

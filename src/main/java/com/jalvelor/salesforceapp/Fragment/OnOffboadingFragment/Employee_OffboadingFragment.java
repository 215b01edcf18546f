/*
 * Shows a searchable, pull-to-refresh list of off-boarding records inside Navigation_Activity.
 * onCreateView sets up the host header, reads the user's four role indicators, derives a default
 * status filter and sends the first list request. The response is split by form type, and only the
 * "Off Board" entries feed the adapter. Filter state is held in fields shared by three parts: the
 * filter button passes it to a popup, getoffBoardingEmployeeValuesMethod rebuilds it from shared
 * preferences, and onoffBoardingListApiRequest sends it to the server.
 */
package com.jalvelor.salesforceapp.Fragment.OnOffboadingFragment;

import android.content.Intent;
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
import com.jalvelor.salesforceapp.OnboardingOffboarding.Employee_Offboarding_Activity;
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
 * Must be hosted by Navigation_Activity, because onCreateView and setResponseValues cast
 * getActivity() to it and change its header views directly.
 */
public class Employee_OffboadingFragment extends Fragment {

    View view;

    RecyclerView recy_onoffboarding_list;
    TextView tv_no_data;
    EditText etxt_search_employeename;
    LinearLayout lyt_img_fillter;
    ImageView img_cleartext, img_fillter_icon;
    OnOffBoardingListAdapter Adapter;
    SwipeRefreshLayout swipeRefreshLayout;
    LinearLayout tab_select_tab;


    /**
     * Every record from the last response; records whose form type is null land only here.
     */
    List<OnBoardingOffBoarding_Model.OnOffBoardingList> allOnOffBoardingList = new ArrayList<>();
    List<OnBoardingOffBoarding_Model.OnOffBoardingList> onBoardingList = new ArrayList<>();
    /**
     * The adapter is built over this list alone. Each request clears it in place before the
     * response arrives.
     */
    List<OnBoardingOffBoarding_Model.OnOffBoardingList> offBoardingList = new ArrayList<>();

    /**
     * The raw array from the last successful response, cast from the callback's Object.
     */
    OnBoardingOffBoarding_Model.OnOffBoardingList[] OnOffBoardingList;
    MCompanyLogin[] user_details;
    /**
     * Set in onCreateView, so it holds the most recently created fragment. It stays null until the
     * first view is created.
     */
    private static Employee_OffboadingFragment instance = null;

    /**
     * Sent as emp_value. It holds one {"emp_id": ...} object when a reporting employee is
     * selected, and is empty otherwise.
     */
    JSONArray filter_emp_Json = new JSONArray();
    /**
     * Rebuilt on each filter click from the current reporting employee and status, and handed to
     * the popup as its starting selection.
     */
    JSONArray fillter_status_json = new JSONArray();
    /**
     * Sent as status_value. It holds one {"status": ...} object when statusType is "specific".
     */
    JSONArray fillter_submitted_status_json = new JSONArray();

    /**
     * filterValue and statusType become the request's emp_type and status_type, each either "all"
     * or "specific".
     */
    String user_id, emp_id, comp_id, filterValue, statusType;
    String reportingEmployeeId, filterStatus, reportingEmployeeName;
    String onOffBoardEmployeeEnableIndicator, onOffBoardHrEnableIndicator;
    String onOffBoardItAdminEnableIndicator, onOffBoardMISEnableIndicator;

    TextWatcher searchall;
    /**
     * Makes setResponseValues seed filterStatus and the filter icon only after the first
     * successful response.
     */
    Boolean isFirstTime = true;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_employee_offboading, container, false);

        // Clears the activity title, so the header text set below is the only title shown.
        getActivity().setTitle("");

        ((Navigation_Activity) getActivity()).text_header_title.setText("Employee Off Boarding");
        ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_set_icon.setImageResource(R.drawable.ic_menu_add);
        ((Navigation_Activity) getActivity()).img_profile.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).tv_apply_leave.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_plus_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.GONE);

        // The bottom navigation is looked up on the host activity, not in this fragment's layout.
        BottomNavigationView bottomNavigationView = getActivity().findViewById(R.id.nav_view_bottom);
        bottomNavigationView.setVisibility(View.GONE);

        instance = this;

        etxt_search_employeename = (EditText) view.findViewById(R.id.etxt_search_employeename);
        lyt_img_fillter = (LinearLayout) view.findViewById(R.id.lyt_img_fillter);
        recy_onoffboarding_list = (RecyclerView) view.findViewById(R.id.recy_onoffboarding_list);
        tv_no_data = (TextView) view.findViewById(R.id.tv_no_data);
        img_cleartext = (ImageView) view.findViewById(R.id.img_cleartext);
        img_fillter_icon = (ImageView) view.findViewById(R.id.img_fillter_icon);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        tab_select_tab = (LinearLayout) view.findViewById(R.id.tab_select_tab);

        // Only the starting icon. setDefaultValues, setResponseValues and
        // getoffBoardingEmployeeValuesMethod may swap it between the selected and unselected
        // drawables.
        img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_fillter_selected_icon));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recy_onoffboarding_list.setLayoutManager(linearLayoutManager);

        // Locks the host activity to portrait.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Called with the activity ahead of the no-argument getInstance() that each list request
        // uses.
        VolleyRequest.getInstance(getActivity());

        // Empty strings keep the equals() checks in setDefaultValues working when no user details
        // are stored. "all" makes the first request ask for every employee.
        filterValue = "all";
        onOffBoardEmployeeEnableIndicator = "";
        onOffBoardHrEnableIndicator = "";
        onOffBoardItAdminEnableIndicator = "";
        onOffBoardMISEnableIndicator = "";
        reportingEmployeeName = "";
        reportingEmployeeId = "";
        filterStatus = "";

        ((Navigation_Activity) getActivity()).img_set_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The indicator fields are read at click time. After a successful response, this
                // passes the values reloaded from preferences, not the ones read from the user
                // details.
                Intent change = new Intent(getActivity().getApplication(), Employee_Offboarding_Activity.class);
                change.putExtra("key", "add");
                change.putExtra("on_off_boarding_enable_ind", onOffBoardEmployeeEnableIndicator);
                change.putExtra("hr_enable_ind", onOffBoardHrEnableIndicator);
                change.putExtra("it_admin_enable_ind", onOffBoardItAdminEnableIndicator);
                change.putExtra("mis_enable_ind", onOffBoardMISEnableIndicator);
                startActivity(change);
            }
        });

        // Only the first stored login entry is used. When there are none, the indicators keep
        // their empty defaults, and setDefaultValues then adds no status filter.
        user_details = UtilClass.get_user_Details(getActivity());
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            onOffBoardEmployeeEnableIndicator = user_details[0].getOnOffBoardingEmployeeIndicator();
            onOffBoardHrEnableIndicator = user_details[0].getOnOffBoardingHrIndicator();
            onOffBoardItAdminEnableIndicator = user_details[0].getOnOffBoardingItAdminIndicator();
            onOffBoardMISEnableIndicator = user_details[0].getOnOffBoardingMisIndicator();
        }

        // Must run after the indicators are read, because it picks the default status from them.
        setDefaultValues();

        // The watcher is attached only in the success callback, after Adapter has been assigned,
        // so Adapter is never null when these methods run.
        searchall = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters with the raw text on each keystroke. afterTextChanged then filters again
                // with the lowercased text.
                Adapter.getFilter().filter(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = etxt_search_employeename.getText().toString()
                        .toLowerCase(Locale.getDefault());
                Adapter.getFilter().filter(text);
                Adapter.notifyDataSetChanged();
                // The clear button shows only while there is search text. For example, typing "a"
                // shows it, and deleting back to "" hides it again.
                if (text.isEmpty()) {
                    img_cleartext.setVisibility(View.GONE);
                } else {
                    img_cleartext.setVisibility(View.VISIBLE);
                }
            }
        };


        lyt_img_fillter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A fresh array each time, so the popup receives exactly one object with the
                // current reporting employee and status.
                fillter_status_json = new JSONArray();
                JSONObject object = new JSONObject();
                try {
                    object.put("reporting_emp_id", reportingEmployeeId);
                    object.put("reporting_emp_name", reportingEmployeeName);
                    object.put("status", filterStatus);

                    fillter_status_json.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                OnOffBoardingEmployee_PopUpClass popUp_class = new OnOffBoardingEmployee_PopUpClass(getActivity(), fillter_status_json, onOffBoardEmployeeEnableIndicator, onOffBoardHrEnableIndicator, onOffBoardItAdminEnableIndicator, onOffBoardMISEnableIndicator);
                // The popup gets the "offBoardingFilter" mode along with the four role indicators.
                popUp_class.showDialog("offBoardingFilter");

            }
        });


        img_cleartext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires the watcher, which clears the adapter filter and hides
                // this button.
                etxt_search_employeename.setText("");
            }
        });


        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Sends the request again with the current filter fields. The refresh spinner is
                // stopped in both the response and error callbacks.
                onoffBoardingListApiRequest();
            }
        });


        onoffBoardingListApiRequest();

        return view;
    }

    /**
     * Sends the stored filters to "onoffboard_list" and rebuilds the lists and the adapter from
     * the reply. The three lists are cleared first, so entries are not duplicated across
     * refreshes.
     */
    private void onoffBoardingListApiRequest() {

        allOnOffBoardingList.clear();
        offBoardingList.clear();
        onBoardingList.clear();
        UtilClass.showProgressDialog(getActivity());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", "list");
            jsonObject.put("comp_id", comp_id);
            jsonObject.put("emp_id", emp_id);
            // For example, a selected reporting employee gives emp_type "specific" and emp_value
            // [{"emp_id": id}].
            jsonObject.put("emp_type", filterValue);
            jsonObject.put("emp_value", filter_emp_Json);
            jsonObject.put("status_type", statusType);
            jsonObject.put("status_value", fillter_submitted_status_json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        InterfaceVolley interfaceVolley = new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {

                // The fragment may be detached when the reply arrives. In that case only the
                // progress dialog is closed, and no view is touched.
                if (getActivity() == null) {
                    UtilClass.dismissProgressDialog();
                    return;
                }
                // The string "0" marks an empty result. Anything else is treated as a record
                // array.
                if (response.equals("0")) {
                    tv_no_data.setVisibility(View.VISIBLE);
                    recy_onoffboarding_list.setVisibility(View.INVISIBLE);
                } else {
                    tv_no_data.setVisibility(View.GONE);
                    recy_onoffboarding_list.setVisibility(View.VISIBLE);
                    OnOffBoardingList = (OnBoardingOffBoarding_Model.OnOffBoardingList[]) response;

                    for (int i = 0; i < OnOffBoardingList.length; i++) {
                        allOnOffBoardingList.add(OnOffBoardingList[i]);
                        // Form type decides the bucket: "On Board" goes to onBoardingList, "Off
                        // Board" to offBoardingList, and any other or null value goes to neither.
                        if (OnOffBoardingList[i].getFormType() != null) {
                            if (OnOffBoardingList[i].getFormType().equals("On Board")) {
                                onBoardingList.add(OnOffBoardingList[i]);
                            } else if (OnOffBoardingList[i].getFormType().equals("Off Board")) {
                                offBoardingList.add(OnOffBoardingList[i]);
                            }
                        }
                    }

                    // Indicators are reloaded from preferences on each successful reply, replacing
                    // those read from the user details. These are the values the add button and
                    // the adapter use from then on.
                    onOffBoardEmployeeEnableIndicator = UtilClass.getPreferences(getActivity(), "on_off_boarding_enable_ind", null);
                    onOffBoardHrEnableIndicator = UtilClass.getPreferences(getActivity(), "hr_enable_ind", null);
                    onOffBoardItAdminEnableIndicator = UtilClass.getPreferences(getActivity(), "it_admin_enable_ind", null);
                    onOffBoardMISEnableIndicator = UtilClass.getPreferences(getActivity(), "mis_enable_ind", null);

                    // A new adapter is created on every reply. It shows only the off-board
                    // records.
                    Adapter = new OnOffBoardingListAdapter(getActivity(), offBoardingList, onOffBoardEmployeeEnableIndicator, onOffBoardHrEnableIndicator, onOffBoardItAdminEnableIndicator, onOffBoardMISEnableIndicator);
                    recy_onoffboarding_list.setAdapter(Adapter);
                    // The watcher is attached here, once an adapter exists to filter.
                    etxt_search_employeename.addTextChangedListener(searchall);

                    // Runs after the lists are filled, because it decides the empty-state text
                    // from offBoardingList's size.
                    setResponseValues();

                }
                // Runs for both the "0" reply and the record reply.
                UtilClass.dismissProgressDialog();
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void notifyError(String requestType) {
                UtilClass.dismissProgressDialog();
                swipeRefreshLayout.setRefreshing(false);
            }
        };

        // The same callback object handles both success and error, and each path closes the dialog
        // and the refresh spinner.
        VolleyRequest.getInstance().offBoardAddUpdateJsonAPICall(getActivity(), "onoffboard_list", jsonObject, interfaceVolley);

    }


    /**
     * Applies the reloaded indicators to the UI after a successful reply. It sets the add button's
     * visibility, the empty-state text and, on the first reply only, the seeded status filter.
     */
    private void setResponseValues() {

        // INVISIBLE hides the add button but keeps its space in the header.
        if (onOffBoardEmployeeEnableIndicator.equals("1")) {
            ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.VISIBLE);
        } else {
            ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.INVISIBLE);
        }

        // Overrides the visibility set in the callback using only the off-board count. For
        // example, a reply with only "On Board" records still shows the empty-state text.
        if (offBoardingList.size() > 0) {
            tv_no_data.setVisibility(View.GONE);
        } else {
            tv_no_data.setVisibility(View.VISIBLE);
        }

        // The first indicator equal to "1" picks the message, checked in the order employee, HR,
        // IT admin, MIS.
        if (onOffBoardEmployeeEnableIndicator.equals("1")) {
            tv_no_data.setText("No records available");
        } else if (onOffBoardHrEnableIndicator.equals("1")) {
            tv_no_data.setText("No SM Submitted records available for your approval");
        } else if (onOffBoardItAdminEnableIndicator.equals("1")) {
            tv_no_data.setText("No HR Approved records available for your approval");
        } else if (onOffBoardMISEnableIndicator.equals("1")) {
            tv_no_data.setText("No IT Admin records available for your approval");
        } else {
            tv_no_data.setText("No records available");
        }

        // filterStatus set here becomes the status the filter popup starts with on its next
        // opening. Only the first reply does this, so later filter choices are not overwritten.
        if(isFirstTime){
            if (onOffBoardHrEnableIndicator.equals("1")) {
                filterStatus = "SM Submitted";
                img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_fillter_selected_icon));
            } else if (onOffBoardItAdminEnableIndicator.equals("1")) {
                filterStatus = "HR Approved";
                img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_fillter_selected_icon));
            } else if (onOffBoardMISEnableIndicator.equals("1")) {
                filterStatus = "IT Admin Approved";
                img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_fillter_selected_icon));
            } else {
                img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_unselect_filter_icon));
            }
            // Cleared only here, so a run of "0" replies keeps the seeding pending.
            isFirstTime = false;
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // A reload happens on resume only when this preference equals "sava_onoffboarding". Any
        // other value, or a missing value, keeps the current list.
        String status = UtilClass.getPreferences(getActivity(), "onboard_offboard_loadstatus", null);

        if (status != null)
            if (status.equals("sava_onoffboarding")) {
                onoffBoardingListApiRequest();
            }
    }


    /**
     * Gives outside code the fragment whose view was created most recently. It is null until then.
     */
    public static Employee_OffboadingFragment getInstance() {
        return instance;
    }


    /**
     * Rebuilds the request filters from the JSON array stored under "onoffboardingfilterlist" in
     * the default shared preferences, then reloads the list.
     */
    public void getoffBoardingEmployeeValuesMethod(String value) {

        filter_emp_Json = new JSONArray();
        fillter_submitted_status_json = new JSONArray();

        // The fallback "default value" is not a JSON array. If the key is missing, parsing throws,
        // the exception is caught, and the three filter fields keep their previous values.
        String fillterEmpList = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("onoffboardingfilterlist", "default value");
        if (fillterEmpList != null) {
            try {
                JSONArray jsonArray = new JSONArray(fillterEmpList);
                if (jsonArray.length() > 0) {
                    // Each element overwrites the same three fields, so the last element wins. For
                    // example, with two entries, only the second entry's employee and status
                    // remain.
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


        // A non-blank reporting employee narrows the request to that employee. A blank or null one
        // switches it back to "all" with an empty array.
        if (reportingEmployeeId != null && !reportingEmployeeId.trim().equals("")) {
            filterValue = "specific";
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("emp_id", reportingEmployeeId);
                filter_emp_Json.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            filterValue = "all";
            filter_emp_Json = new JSONArray();
        }

        if (filterStatus != null && !filterStatus.trim().equals("")) {
            // "All" counts as no status filter. For example, status "HR Approved" gives statusType
            // "specific" and status_value [{"status":"HR Approved"}], while "All" or a blank value
            // gives "all" and [].
            if (filterStatus.trim().equals("All")) {
                statusType = "all";
                fillter_submitted_status_json = new JSONArray();
            } else {
                statusType = "specific";
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("status", filterStatus);
                    fillter_submitted_status_json.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            statusType = "all";
            fillter_submitted_status_json = new JSONArray();
        }

        // The filter icon shows as selected whenever either the employee filter or the status
        // filter is specific.
        if (filterValue.equals("all") && statusType.equals("all")) {
            img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_unselect_filter_icon));
        } else {
            img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_fillter_selected_icon));
        }

        // The request reads the fields rebuilt above, so it must come after them.
        onoffBoardingListApiRequest();


    }

    /**
     * Picks a default status from the first indicator equal to "1", checked in the order employee,
     * HR, IT admin, MIS. Employee and HR both map to "SM Submitted". With no indicator set,
     * statusType and the status array stay as they were.
     */
    private void setDefaultValues() {

        JSONObject jsonObject = new JSONObject();
        try {
            if (onOffBoardEmployeeEnableIndicator.equals("1")) {
                statusType = "specific";
                filterStatus = "SM Submitted";
                jsonObject.put("status", "SM Submitted");
                // Appends to the field array, which starts empty at fragment creation, so the
                // default sends exactly one status object.
                fillter_submitted_status_json.put(jsonObject);
                img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_fillter_selected_icon));
            } else if (onOffBoardHrEnableIndicator.equals("1")) {
                statusType = "specific";
                filterStatus = "SM Submitted";
                jsonObject.put("status", "SM Submitted");
                fillter_submitted_status_json.put(jsonObject);
                img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_fillter_selected_icon));
            } else if (onOffBoardItAdminEnableIndicator.equals("1")) {
                statusType = "specific";
                filterStatus = "HR Approved";
                jsonObject.put("status", "HR Approved");
                fillter_submitted_status_json.put(jsonObject);
                img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_fillter_selected_icon));
            } else if (onOffBoardMISEnableIndicator.equals("1")) {
                statusType = "specific";
                filterStatus = "IT Admin Approved";
                jsonObject.put("status", "IT Admin Approved");
                fillter_submitted_status_json.put(jsonObject);
                img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_fillter_selected_icon));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


}

/*
 * Shows a modal filter dialog for the employee onboarding or offboarding list and saves the chosen
 * reporting employee and status. showDialog fills the fields from the previous filter JSON, then
 * fetches the employee list. The status list is fetched only after the employee list succeeds.
 * Submit and Reset each write a one-object JSON array to the default SharedPreferences under
 * "onoffboardingfilterlist". They then ask the matching fragment to reload, passing "submit" or
 * "clear". The fields are shared between showDialog, the two network callbacks and the click
 * listeners, so everything that reads dialog or sceenType depends on showDialog having run first.
 */
package com.jalvelor.salesforceapp.CommonFilter;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jalvelor.salesforceapp.Fragment.OnOffboadingFragment.Employee_OffboadingFragment;
import com.jalvelor.salesforceapp.Fragment.OnOffboadingFragment.Employee_OnboadingFragment;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.OnBoardingOffBoarding_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OnOffBoardingEmployee_PopUpClass {

    /**
     * Created again on each showDialog call. The request methods take their context from it, so
     * they only work after showDialog has built it.
     */
    Dialog dialog;

    TextView txt_action_submit_action, txt_action_cancel, txt_action_reset;
    AutoCompleteTextView auto_reportingsalesperson;
    AutoCompleteTextView auto_onoffboardings_status;

    Activity activity;

    /**
     * Holds the last employee-list response. The name and id lists below are built from it.
     */
    OnBoardingOffBoarding_Model.onBoardingReportingEmployeeDetails[] onBoardingReportingEmployeeDetails;
    ArrayAdapter adapter_reportingSalesPerson;

    OnBoardingOffBoarding_Model.StatusListOnOffBoard[] statusListDetails;
    ArrayAdapter adapter_onOffBoardingStatus;

    /**
     * comp_id is sent with both requests. All three ids stay null when no stored user details are
     * found.
     */
    String emp_id, comp_id;
    String user_id;
    /**
     * An empty id and name mean "All". showDialog resets both and then restores them from the
     * previous filter.
     */
    String reportingEmployeeId, reportingEmployeeName;

    MCompanyLogin[] user_details;
    /**
     * Expected to hold one object at index 0 with the keys reporting_emp_id, reporting_emp_name
     * and status, the same shape that Submit and Reset write.
     */
    JSONArray selected_filter_json = new JSONArray();
    /**
     * Parallel to autotext_reporting_employee_id: index j in one list matches index j in the
     * other. Index 0 is "All" with an empty id.
     */
    List<String> autotext_reporting_employee_name = new ArrayList<>();
    List<String> autotext_reporting_employee_id = new ArrayList<>();

    String filterStatus;

    /**
     * Parallel status lists with "All" at index 0. The filter stores the status name, not the
     * indicator.
     */
    List<String> status_name_list = new ArrayList<>();
    List<String> status_indicator_list = new ArrayList<>();

    String sceenType;

    /**
     * Each indicator is compared with "1" by calling equals on it, so none may be null. They are
     * checked in declared order and the first match sets approvalLeavel.
     */
    String onOffBoardEmployeeEnableIndicator, onOffBoardHrEnableIndicator, onOffBoardItAdminEnableIndicator, onOffBoardMISEnableIndicator;

    /**
     * Stays empty when none of the four indicators is "1". It is then sent as an empty
     * approve_level.
     */
    String approvalLeavel;

    /**
     * Only stores its arguments; no view or dialog exists until showDialog is called.
     */
    public OnOffBoardingEmployee_PopUpClass(FragmentActivity activity, JSONArray selected_filter_json, String onOffBoardEmployeeEnableIndicator, String onOffBoardHrEnableIndicator, String onOffBoardItAdminEnableIndicator, String onOffBoardMISEnableIndicator) {
        this.activity = activity;
        this.selected_filter_json=selected_filter_json;
        this.onOffBoardEmployeeEnableIndicator=onOffBoardEmployeeEnableIndicator;
        this.onOffBoardHrEnableIndicator=onOffBoardHrEnableIndicator;
        this.onOffBoardItAdminEnableIndicator=onOffBoardItAdminEnableIndicator;
        this.onOffBoardMISEnableIndicator=onOffBoardMISEnableIndicator;
    }

    /**
     * sceenType "onBoardingFilter" selects the onboarding fragment and form type; any other value
     * selects offboarding.
     */
    public void showDialog(String sceenType) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.onoffboarding_emp_filter_popup);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        auto_reportingsalesperson = dialog.findViewById(R.id.auto_reportingsalesperson);
        auto_onoffboardings_status = dialog.findViewById(R.id.auto_onoffboardings_status);

        txt_action_submit_action = dialog.findViewById(R.id.txt_action_submit_action);
        txt_action_cancel = dialog.findViewById(R.id.txt_action_cancel);
        txt_action_reset = dialog.findViewById(R.id.txt_action_reset);

        // Both fields show "All" unless the restore step below finds a saved non-blank value.
        auto_reportingsalesperson.setText("All");
        auto_onoffboardings_status.setText("All");

        // Cleared first so that a failed restore, such as an empty array or a missing key, leaves
        // the filter at "All" instead of keeping a value from an earlier opening.
        reportingEmployeeId = "";
        reportingEmployeeName = "";
        filterStatus = "";
        approvalLeavel="";

        // Must be set before the requests run, because statusListAPI and the button handlers read
        // it.
        this.sceenType = sceenType;

        // Must run before employeeReportingMasterListAPI, since it sets approvalLeavel, which the
        // chained status request sends.
        setPervoiuesValuesFromText();

        user_details = UtilClass.get_user_Details(dialog.getContext());
        if (user_details != null) {
            // Only the first stored user entry is used.
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
        }

        employeeReportingMasterListAPI();

        // Opens the full list on any touch. Returning false lets the normal touch handling, such
        // as focus and the keyboard, still happen.
        auto_reportingsalesperson.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                auto_reportingsalesperson.showDropDown();
                return false;
            }
        });

        auto_reportingsalesperson.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {

                // Position i refers to the adapter's current, possibly filtered, items, so the
                // name is read from the adapter and its id is then looked up by first equal name.
                // With names ["All","A","B","A"] and ids ["","1","2","3"], picking either "A"
                // gives id "1".
                reportingEmployeeName = adapter_reportingSalesPerson.getItem(i).toString();

                for (int j = 0; j < autotext_reporting_employee_name.size(); j++) {
                    if (autotext_reporting_employee_name.get(j).equals(reportingEmployeeName)) {
                        reportingEmployeeId = autotext_reporting_employee_id.get(j);
                        break;
                    }
                }
            }
        });

        auto_onoffboardings_status.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                auto_onoffboardings_status.showDropDown();
                return false;
            }
        });

        // Only a picked item changes filterStatus; text typed without picking is not stored.
        auto_onoffboardings_status.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                filterStatus = adapter_onOffBoardingStatus.getItem(i).toString();
            }
        });

        txt_action_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

        txt_action_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The stored filter is cleared and then rewritten with empty values, so the
                // fragment reads a filter meaning "All".
                UtilClass.clearPreferences(dialog.getContext(), "onoffboardingfilterlist");
                selected_filter_json = new JSONArray();
                JSONObject jsonObject = new JSONObject();

                try {

                    jsonObject.put("reporting_emp_id", "");
                    jsonObject.put("reporting_emp_name", "");
                    jsonObject.put("status", "");

                    selected_filter_json.put(jsonObject);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(dialog.getContext());
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("onoffboardingfilterlist", String.valueOf(selected_filter_json));
                editor.apply();

                // Reset reloads with "clear", while Submit reloads with "submit"; both then close
                // the dialog.
                if (sceenType.equals("onBoardingFilter")) {
                    Employee_OnboadingFragment.getInstance().getonBoardingEmployeeValuesMethod("clear");
                    dialog.dismiss();
                } else {
                    Employee_OffboadingFragment.getInstance().getoffBoardingEmployeeValuesMethod("clear");
                    dialog.dismiss();
                }

            }
        });

        txt_action_submit_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Saves whatever the fields hold now: a picked value, the restored previous value,
                // or empty for "All".
                UtilClass.clearPreferences(dialog.getContext(), "onoffboardingfilterlist");
                selected_filter_json = new JSONArray();
                JSONObject jsonObject = new JSONObject();

                try {

                    jsonObject.put("reporting_emp_id", reportingEmployeeId);
                    jsonObject.put("reporting_emp_name", reportingEmployeeName);
                    jsonObject.put("status", filterStatus);

                    selected_filter_json.put(jsonObject);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(dialog.getContext());
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("onoffboardingfilterlist", String.valueOf(selected_filter_json));
                editor.apply();

                if (sceenType.equals("onBoardingFilter")) {
                    Employee_OnboadingFragment.getInstance().getonBoardingEmployeeValuesMethod("submit");
                    dialog.dismiss();
                } else {
                    Employee_OffboadingFragment.getInstance().getoffBoardingEmployeeValuesMethod("submit");
                    dialog.dismiss();
                }
            }
        });

        dialog.show();
    }

    /**
     * Fetches the reporting-employee list for comp_id and fills the first dropdown. On success it
     * then starts statusListAPI. On a 0 response or an error, neither list is filled and the
     * status request is never sent.
     */
    private void employeeReportingMasterListAPI() {

        // Cleared so a repeated call does not append duplicates to the parallel lists.
        autotext_reporting_employee_name.clear();
        autotext_reporting_employee_id.clear();

        Map<String, String> param = new HashMap<String, String>();

        param.put("key", "emp_list");
        param.put("comp_id", comp_id);

        VolleyRequest.getInstance().onBoardingAddListDetails(dialog.getContext(), "emp_list", param, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // A response equal to Integer 0 means no list. Anything else is cast to the
                // employee array.
                if (!response.equals(0)) {
                    onBoardingReportingEmployeeDetails = (OnBoardingOffBoarding_Model.onBoardingReportingEmployeeDetails[]) response;

                    autotext_reporting_employee_name.add("All");
                    autotext_reporting_employee_id.add("");

                    for (int i = 0; i < onBoardingReportingEmployeeDetails.length; i++) {

                        // Null names and ids are replaced by "" so both lists keep the same length
                        // and stay aligned by index.
                        if (onBoardingReportingEmployeeDetails[i].getEmployeeName() != null) {
                            autotext_reporting_employee_name.add(onBoardingReportingEmployeeDetails[i].getEmployeeName());
                        } else {
                            autotext_reporting_employee_name.add("");
                        }

                        if (onBoardingReportingEmployeeDetails[i].getEmployeeId() != null) {
                            autotext_reporting_employee_id.add(onBoardingReportingEmployeeDetails[i].getEmployeeId());
                        } else {
                            autotext_reporting_employee_id.add("");
                        }
                    }

                    adapter_reportingSalesPerson = new ArrayAdapter(dialog.getContext(), R.layout.support_simple_spinner_dropdown_item, autotext_reporting_employee_name);
                    auto_reportingsalesperson.setAdapter(adapter_reportingSalesPerson);

                    // Chained here so the status request only starts after the employee list has
                    // loaded.
                    statusListAPI();

                }
            }

            @Override
            public void notifyError(String error) {

            }
        });
    }

    /**
     * Fetches the statuses for this screen and approval level and fills the second dropdown.
     */
    private void statusListAPI() {

        status_name_list.clear();
        status_indicator_list.clear();

        Map<String, String> param = new HashMap<String, String>();
        param.put("key", "status_list");
        param.put("comp_id", comp_id);
        // Taken from the enable indicators in setPervoiuesValuesFromText; empty when none was "1".
        param.put("approve_level", approvalLeavel);
        param.put("type", "list");

        if (sceenType.equals("onBoardingFilter")) {
            param.put("form_type", "onboard");
        } else {
            param.put("form_type", "offboard");
        }

        VolleyRequest.getInstance().onBoardingAddListDetails(dialog.getContext(), "status_list", param, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {

                if (response.equals(0)) {
                    // Of the response paths, only this one dismisses the progress dialog, when no
                    // statuses come back.
                    UtilClass.dismissProgressDialogLoding();

                } else {

                    // Any response other than Integer 0 is cast to the status array.
                    statusListDetails = (OnBoardingOffBoarding_Model.StatusListOnOffBoard[]) response;

                    // "All" with an empty indicator keeps index 0 matching the "All" default text
                    // shown in the field.
                    status_name_list.add("All");
                    status_indicator_list.add("");

                    for (int i = 0; i < statusListDetails.length; i++) {
                        status_indicator_list.add(statusListDetails[i].getStatusIndicator());
                        status_name_list.add(statusListDetails[i].getStatusName());
                    }

                    adapter_onOffBoardingStatus = new ArrayAdapter(dialog.getContext(), R.layout.support_simple_spinner_dropdown_item, status_name_list);
                    auto_onoffboardings_status.setAdapter(adapter_onOffBoardingStatus);

                }

            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialogLoding();
            }
        });
    }

    /**
     * Restores the previous selection and picks the approval level. An empty array or a missing
     * key throws JSONException, which skips the rest of the restore. The approval-level checks
     * after the catch still run.
     */
    private void setPervoiuesValuesFromText() {

        try {
            JSONObject app_json_object = selected_filter_json.getJSONObject(0);
            reportingEmployeeId = app_json_object.getString("reporting_emp_id");
            reportingEmployeeName = app_json_object.getString("reporting_emp_name");
            filterStatus = app_json_object.getString("status");

            // A blank saved value leaves the field at its default "All" text, though the blank
            // value is still kept in the field variable.
            if (reportingEmployeeName != null && !reportingEmployeeName.trim().equals("")) {
                auto_reportingsalesperson.setText(reportingEmployeeName);
            }

            if (filterStatus != null && !filterStatus.trim().equals("")) {
                auto_onoffboardings_status.setText(filterStatus);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // With employee "0" and HR "1", approvalLeavel becomes "hr" and the later checks are
        // skipped.
        if (onOffBoardEmployeeEnableIndicator.equals("1")) {
            approvalLeavel = "salesperson";
        } else if (onOffBoardHrEnableIndicator.equals("1")) {
            approvalLeavel = "hr";
        } else if (onOffBoardItAdminEnableIndicator.equals("1")) {
            approvalLeavel = "itadmin";
        } else if (onOffBoardMISEnableIndicator.equals("1")) {
            approvalLeavel = "mis";
        }
    }

}

/*
 * Shows a filter dialog for the monthly PJP report. The user picks a month, zones and employees,
 * and the choice is saved as a one-object JSON array under the "commonfilterlist" preference,
 * after which PJPMonthlyReportFragment is asked to reload. ShowDialog resets the fields, starts
 * loading zone names, and then restores any filter passed to the constructor. Zone and employee
 * picks come back from MultiSelectCommonPoUp through onSharedPreferencesChanged, which hands them
 * to SetTextItemsDetails. A zone change there refetches the employee list for those zones.
 * zoneType and employeeType switch between "all" and "specific" as the selections change, and both
 * are saved with the ids.
 */
package com.jalvelor.salesforceapp.CommonFilter;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.jalvelor.salesforceapp.Fragment.PJPFragment.PJPMonthlyReportFragment;
import com.jalvelor.salesforceapp.Model.Emp_Zone_Model;
import com.jalvelor.salesforceapp.Model.PJPMonthlyReportModel;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.SharedPreferencesHelper;
import com.jalvelor.salesforceapp.service.SharedPreferencesListener;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import com.whiteelephant.monthpicker.MonthPickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered as the SharedPreferencesHelper listener in ShowDialog, so selections from the
 * multi-select popups arrive through onSharedPreferencesChanged.
 */
public class PJPMonthlyReportFilterPopup implements SharedPreferencesListener {

    Dialog dialog;
    DatePickerDialog.OnDateSetListener dateSetListener;
    TextView txt_month_selection,txt_submit,txt_reset,txt_cancel;
    Calendar calendar = Calendar.getInstance();
    /**
     * ZoneNameList and ZoneIdList are filled in step, with "All" and an empty id at index 0 ahead
     * of the API zones, so a name and its id share an index.
     */
    List<String> ZoneNameList = new ArrayList<>();
    List<String> ZoneIdList = new ArrayList<>();
    /**
     * Filled the same way as the zone lists, but from the zone-based employee call, and cleared
     * before each fetch.
     */
    List<String> EmployeeNameList = new ArrayList<>();
    List<String> EmployeeIdList = new ArrayList<>();
    /**
     * Ids currently picked. An empty list, or one whose first id is empty, means "All". They are
     * joined with commas on submit.
     */
    List<String> selectedZoneId = new ArrayList<>();
    List<String> selectedEmployeeId = new ArrayList<>();
    Emp_Zone_Model[]Emp_Zone_Model;
    /**
     * Array of {"zone_id": id} objects rebuilt from selectedZoneId and sent as "zone_value" when
     * fetching employees.
     */
    JSONArray zoneListJson=new JSONArray();
    PJPMonthlyReportModel.FilterZoneBasedEmployeeList[] zone_based_employee_models;
    Activity activity;
    AutoCompleteTextView auto_zone_name, auto_employee_name;
    /**
     * Each holds "all" or "specific" and is saved with the filter beside the id strings.
     */
    String zoneType,employeeType;
    /**
     * Saved filter from the caller. It may be null or empty, in which case the dialog keeps its
     * defaults. Submit replaces it with a fresh one-object array.
     */
    JSONArray filterItemsJson;
    SharedPreferencesHelper sharedPreferencesHelper;

    //Constructor
    public PJPMonthlyReportFilterPopup(FragmentActivity activity, JSONArray commonfilterlist) {
        filterItemsJson = new JSONArray();
        this.activity = activity;
        this.filterItemsJson = commonfilterlist;
    }

    public void ShowDialog(String screenKey) {

        // Back presses and outside taps do not close the dialog; only Cancel or a Submit with a
        // non-empty screenKey dismiss it.
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.pjp_monthly_report_filter_popup);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        txt_month_selection = (TextView) dialog.findViewById(R.id.txt_month_selection);
        auto_zone_name = dialog.findViewById(R.id.auto_zone_name);
        auto_employee_name = dialog.findViewById(R.id.auto_employee_name);
        txt_reset = (TextView) dialog.findViewById(R.id.txt_reset);
        txt_cancel = (TextView) dialog.findViewById(R.id.txt_cancel);
        txt_submit = (TextView) dialog.findViewById(R.id.txt_submit);

        //Attach Interface
        sharedPreferencesHelper = new SharedPreferencesHelper(activity);
        // Defaults are set before the saved filter is applied, so any field the saved filter
        // leaves empty stays at "All" or the current month. The zone fetch is asynchronous and
        // fills ZoneNameList later.
        sharedPreferencesHelper.setSharedPreferencesListener(this);

        //Function to set Default Data and clear all data
        SetClearAllDataFilter();

        //Function to load and set date picker dialog
        SetDatePickerDialog();

        //Zone Details API Call
        zoneDetailsAPICall();

        //Here we getting and set default filtered data
        SetDefaultFilteredData();
        //Here we opening the popup to select zones in multi select mode
        auto_zone_name.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The key passed here is the one onSharedPreferencesChanged matches to update
                // selectedZoneId; the current selection is passed along with the lists.
                new MultiSelectCommonPoUp(activity, ZoneNameList, ZoneIdList, selectedZoneId).ShowDialog("share_multi_select_items_zone");
            }
        });
        auto_employee_name.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The employee lists may still be empty here if the zone-based employee call has
                // not returned.
                new MultiSelectCommonPoUp(activity, EmployeeNameList, EmployeeIdList, selectedEmployeeId).ShowDialog("share_multi_select_items_employee");
            }
        });
        txt_month_selection.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A local Calendar shadows the field, so the picker always opens on today's month
                // and year, not on the last pick.
                Calendar calendar = Calendar.getInstance();
                int currentYear = calendar.get(Calendar.YEAR);
                int currentMonth = calendar.get(Calendar.MONTH);
                // Show the month picker dialog
                new MonthPickerDialog.Builder(activity,
                        new MonthPickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(int selectedMonth, int selectedYear) {
                                // Handle the selected month and year
                                String inputMonthYear=  selectedMonth+1 + "-" + selectedYear;
                                // selectedMonth is zero-based. For 2, the int addition runs before
                                // the string join, giving "3-" plus the year, which UtilClass
                                // turns into the label text.
                                String outputMonthYear = UtilClass.ParseDateMMyyyyToMMMyyyy(inputMonthYear);
                                txt_month_selection.setText(outputMonthYear);
                            }
                        }, currentYear, currentMonth)
                        .setActivatedMonth(currentMonth)
                        .setMinYear(2022)
                        .setActivatedYear(currentYear)
                        .setMaxYear(currentYear)
                        .setTitle("Select month year")
                        .build()
                        .show();
            }
        });
        txt_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset restores the defaults but does not refetch employees, and it keeps the
                // loaded zone lists.
                SetClearAllDataFilter();
            }
        });
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without touching the saved filter.
                dialog.dismiss();
            }
        });
        txt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The old saved filter is dropped before the new one is built, and filterItemsJson
                // is replaced so it holds only this submit's object.
                UtilClass.clearPreferences(dialog.getContext(),"commonfilterlist");
                filterItemsJson =new JSONArray();
                String SelectedZoneIds,selectedEmp;

                // With a null or empty screenKey nothing is saved and the dialog stays open.
                if (screenKey != null && !screenKey.equals("")) {
                    // Ids are joined with commas, so ["4","9"] becomes "4,9". An empty list gives
                    // an empty string, which SetDefaultFilteredData reads back as no selection.
                    SelectedZoneIds = String.join(",", selectedZoneId);
                    selectedEmp = String.join(",", selectedEmployeeId);
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("zone_type",zoneType);
                        jsonObject.put("zone_id",SelectedZoneIds);
                        jsonObject.put("employee_id",selectedEmp);
                        jsonObject.put("employee_type",employeeType);
                        // The month is stored as the label text, not as a number, and is put back
                        // as-is next time.
                        jsonObject.put("month",txt_month_selection.getText().toString());
                        filterItemsJson.put(jsonObject);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    //Store data into shared preferences
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(dialog.getContext()).edit();
                    editor.putString("commonfilterlist", String.valueOf(filterItemsJson));
                    // Saved as the array's string form under the key cleared above. apply()
                    // updates the in-memory preferences at once, so the report reload that follows
                    // can read the new value.
                    editor.apply();
                    //here we are calling the filtered data report

                    PJPMonthlyReportFragment.getInstance().FilteredDataReport();
                    dialog.dismiss();


                }
            }
        });
    }

    /** Here we are getting data and set as default **/

    private void SetDefaultFilteredData() {
        // Reads only the first object of the saved array. A null or empty array leaves the
        // defaults from SetClearAllDataFilter.
        if (filterItemsJson !=null){
            if (filterItemsJson.length()!=0){
                try {
                    JSONObject jsonObject=filterItemsJson.getJSONObject(0);
                    // getString throws when a key is missing, so the saved object needs all five
                    // keys; the catch below turns that into a RuntimeException.
                    String  month = jsonObject.getString("month");
                    String  zoneIds=jsonObject.getString("zone_id");
                    zoneType = jsonObject.getString("zone_type");
                    String  employee_id=jsonObject.getString("employee_id");
                    employeeType = jsonObject.getString("employee_type");
                    if (!month.equals("")){
                        txt_month_selection.setText(month);
                    }
                    selectedEmployeeId = new ArrayList<>();
                    selectedZoneId = new ArrayList<>();
                    // For "specific", "3,8" becomes the list ["3","8"]. For "all", the ids are
                    // ignored even if present.
                    if (!zoneType.equals("all")){
                        //Here we set default the zone list
                        if (!zoneIds.equals("")){
                            String[] numbers = zoneIds.split(",");
                            selectedZoneId= new ArrayList<>(Arrays.asList(numbers));
                        }
                    }
                    else {
                        selectedZoneId.clear();
                    }
                    // Must run after selectedZoneId is set: it recomputes zoneType and
                    // zoneListJson and starts the employee fetch for those zones.
                    SetTextItemsDetails("zone");
                    if (!employeeType.equals("all")){
                        //Here we set default the Employee list
                        if (!employee_id.equals("")){
                            String[] numbers = employee_id.split(",");
                            selectedEmployeeId= new ArrayList<>(Arrays.asList(numbers));
                        }
                    }
                    else {
                        selectedEmployeeId.clear();
                    }
                    // Recomputes employeeType from the restored list, so a "specific" type with an
                    // empty id string ends as "all".
                    SetTextItemsDetails("employee");


                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }

        }

    }
    /** Here we are calling Clear all filter data fro set default values**/
    private void SetClearAllDataFilter() {

        // Only the employee lists are cleared here; the zone lists are filled by
        // zoneDetailsAPICall.
        EmployeeIdList.clear();
        EmployeeNameList.clear();
        auto_employee_name.setText("All");
        zoneType=employeeType="all";
        selectedZoneId = new ArrayList<>();
        zoneListJson=new JSONArray();
        selectedEmployeeId = new ArrayList<>();
        auto_zone_name.setText("All");
        // The default month is the current one in "MMM yyyy" form.
        txt_month_selection.setText(UtilClass.CurrentDateTime("MMM yyyy"));
    }
    //Zone details API call
    private void zoneDetailsAPICall() {

        // Cleared first so a repeat call does not add the zones twice.
        ZoneIdList.clear();
        ZoneNameList.clear();
        UtilClass.showProgressDialog(activity);
        final JSONObject jdata = new JSONObject();
        HashMap<String, String> map = new HashMap<String, String>();
        try {
            // The request body is the common base from UtilClass plus key "zone", flattened into
            // string pairs. On a JSON error the map stays empty and the call is still made.
            JSONObject jMainBody = UtilClass.MainRequestItem(activity, jdata);
            jMainBody.put("key", "zone");
            map = UtilClass.jsonObjectToHashMap(jMainBody);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().empbasezonedetails(activity, "browse", map, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // A response equal to the string "0" leaves the lists empty. Otherwise "All" with
                // an empty id goes first, so two zones give three entries.
                if (!response.equals("0")) {
                    Emp_Zone_Model = (Emp_Zone_Model[]) response;
                    ZoneNameList.add("All");
                    ZoneIdList.add("");
                    for (int index = 0; index < Emp_Zone_Model.length; index++) {
                        ZoneNameList.add(Emp_Zone_Model[index].getEmp_zone_name());
                        ZoneIdList.add(Emp_Zone_Model[index].getEmp_zone_id());
                    }
                }
                // The progress dialog is closed on both success and error.
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
            }
        });
    }
    //Here getting the employee details from API based on the zone
    private void zoneBasedEmployeeDetailsAPICall() {

        // Cleared first because this runs on each zone change.
        EmployeeNameList.clear();
        EmployeeIdList.clear();

        JSONObject jdata = new JSONObject();
        try {
            jdata = UtilClass.MainRequestItem(activity, jdata);
            // Sends zone_type "all" with an empty zone_value, or "specific" with one {"zone_id"}
            // object per picked zone.
            jdata.put("zone_type", zoneType);
            jdata.put("zone_value", zoneListJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().ZoneBaseEmployeeDetails(activity, jdata, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // Same layout as the zone lists: "All" with an empty id, then one entry per
                // employee. No progress dialog is shown for this call, and on error the lists stay
                // empty.
                if (!response.equals("0")) {
                    zone_based_employee_models = (PJPMonthlyReportModel.FilterZoneBasedEmployeeList[]) response;
                    EmployeeNameList.add("All");
                    EmployeeIdList.add("");
                    for (int t = 0; t < zone_based_employee_models.length; t++) {
                        EmployeeNameList.add(zone_based_employee_models[t].getEmployeeName());
                        EmployeeIdList.add(zone_based_employee_models[t].getEmployeeItemId());
                    }
                }
            }
            @Override
            public void notifyError(String error) {

            }
        });
    }
    //Here we are loading and set the date picker dialog

    private void SetDatePickerDialog() {
        //Here we are loading and set the date picker dialog
        dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Handle the selected date here
                calendar.set(Calendar.YEAR, year);
                // Only the year and month of the shared calendar field change; the day is kept.
                calendar.set(Calendar.MONTH, monthOfYear);

                // Update the TextView with formatted date
                SimpleDateFormat dateFormat = new SimpleDateFormat("MMM yyyy", Locale.getDefault());
                // The month name follows the device's default locale.
                txt_month_selection.setText(dateFormat.format(calendar.getTime()));
            }
        };
    }


    //Common Action interface for multi select option like Zone and Employee
    @Override
    public void onSharedPreferencesChanged(String key, Object value) {

        // The value is cast to String, so the popup must publish a String under these keys. An
        // empty value resets the list and recomputes the label and type.
        if (key.equals("share_multi_select_items_zone")) {
            selectedZoneId = new ArrayList<>();
            String fetchValue = UtilClass.CheckNullOffline((String) value);
            if (!fetchValue.equals("")) {
                // "2,5" becomes ["2","5"], and the ids are kept as strings.
                String[] numbers = fetchValue.split(",");
                selectedZoneId = new ArrayList<>(Arrays.asList(numbers));
            }
            SetTextItemsDetails("zone");
        }

        if (key.equals("share_multi_select_items_employee")) {
            // Same handling for employees, but SetTextItemsDetails("employee") only updates the
            // label and type and fetches nothing.
            selectedEmployeeId = new ArrayList<>();
            String fetchValue = UtilClass.CheckNullOffline((String) value);
            if (!fetchValue.equals("")) {
                String[] numbers1 = fetchValue.split(",");
                selectedEmployeeId = new ArrayList<>(Arrays.asList(numbers1));
            }
            SetTextItemsDetails("employee");
        }

    }

    /**
     * Refreshes the label and type for one filter; the "zone" branch also rebuilds zoneListJson
     * and refetches employees.
     */
    private void SetTextItemsDetails(String filterName) {


        if (filterName.equals("zone")) {
            String SelectedItemString = "Selected Items : " + String.valueOf(selectedZoneId.size());
            SpannableString spannableString = new SpannableString(SelectedItemString);
            int length = SelectedItemString.length();
            StyleSpan boldStyle = new StyleSpan(Typeface.BOLD);
            // The bold span starts at 17, the length of "Selected Items : ", so only the count is
            // bold. With 3 items the text is 18 characters long and characters 17 to 18 are
            // bolded.
            spannableString.setSpan(boldStyle, 17, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            zoneListJson=new JSONArray();
            // Set the formatted text to the TextView
            if (selectedZoneId.size() != 0 && !selectedZoneId.get(0).equals("")) {

                // Reached only when the first picked id is non-empty. If the "All" entry with its
                // empty id comes first, as in ["", "7"], the else branch shows "All" and sets
                // zoneType to "all".
                auto_zone_name.setText(spannableString);
                zoneType="specific";
                for (int zone = 0; zone < selectedZoneId.size(); zone++) {
                    final JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("zone_id", selectedZoneId.get(zone));
                        zoneListJson.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                auto_zone_name.setText("All");
                zoneType="all";
            }
            // Called on both branches, so every zone change, including a reset to All, reloads the
            // employee list.
            zoneBasedEmployeeDetailsAPICall();

        }
        if (filterName.equals("employee")) {
            String SelectedItemString = "Selected Items : " + String.valueOf(selectedEmployeeId.size());
            SpannableString spannableString = new SpannableString(SelectedItemString);
            int length = SelectedItemString.length();
            StyleSpan boldStyle = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(boldStyle, 17, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            zoneListJson=new JSONArray();
            if (selectedEmployeeId.size() != 0 && !selectedEmployeeId.get(0).equals("")) {
                // Same first-id test as for zones; no request is made for employees here.
                auto_employee_name.setText(spannableString);
                employeeType="specific";

            } else {
                auto_employee_name.setText("All");
                employeeType="all";
            }
        }

    }
    // print toast message for alert
    public void toastmessage(String message) {
        // Builds a long toast from the custom toast layout, inflated with the dialog's inflater.
        LayoutInflater inflater = dialog.getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity,
                dialog.findViewById(R.id.toast_layout_root));

        TextView text = (TextView) layout.findViewById(R.id.text);

        text.setText(message);

        Toast toast = new Toast(dialog.getContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }
}

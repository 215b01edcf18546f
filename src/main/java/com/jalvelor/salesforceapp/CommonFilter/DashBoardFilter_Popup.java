/*
 * Shows a modal filter dialog in which the user picks a date range plus a zone, a designation and
 * an employee, then stores the choice and tells one of three screens to reload. showDialog must
 * run first, because it creates the Dialog and binds every view field that the other methods use.
 * The selections cascade through network calls that share field state. The zone list request
 * always chains to the designation request, which on success chains to the employee request, and
 * picking a zone or designation restarts the chain from that level. Each level keeps parallel name
 * and id lists whose entry 0 is "All" with id "", and an empty id is mirrored by a type value of
 * "all". Submit checks the dates, writes one JSON object under the preference key
 * "commonfilterlist" and calls the target fragment with "clear" or "submit".
 */
package com.jalvelor.salesforceapp.CommonFilter;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.jalvelor.salesforceapp.Fragment.BottomFragment.DashBoardFragment;
import com.jalvelor.salesforceapp.Fragment.BottomFragment.LiveTrackFragment;
import com.jalvelor.salesforceapp.Fragment.BottomFragment.PunchInOutFragment;
import com.jalvelor.salesforceapp.Model.DashBoardModel;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the dialog's views, the loaded choice lists and the current selection as instance fields
 * shared by the click listeners and the asynchronous request callbacks. Each showDialog call
 * builds a new Dialog and rebinds all view fields.
 */
public class DashBoardFilter_Popup {

    Activity activity;
    LinearLayout lyt_zoneselect_lyt,lyt_designation_lyt,lyt_employee_lyt,lyt_dateselection_lyt,lyt_marketfilter_lyt;
    TextView txt_fromdate,txt_todate,txt_action_reset,txt_action_cancel,txt_action_submit;
    Dialog dialog;

    /**
     * On entry, index 0 is read for the section visibility flags and the previous selection. On a
     * valid submit it is replaced by a new array holding one object with only the selection ids,
     * names and dates.
     */
    JSONArray filterItemsJson = new JSONArray();
    /**
     * A value of "false" hides the matching section, and any other non-null value, "" included,
     * shows it.
     */
    String showDateSelection,showMarket,showZoneSelection,showDesignationSelection,showEmployeeSelection;

    //Zone Selection
    AutoCompleteTextView auto_zonenamesearch_txt;
    /**
     * Parsed zone rows from the last zone_list response, copied into the two parallel lists below.
     */
    DashBoardModel.FilterZoneListDetails[] employeeZoneList;
    /**
     * Name at index i pairs with the id at the same index in the id list. Index 0 is always "All"
     * paired with "", and a null name or id is stored as "" so both lists keep equal length.
     */
    List<String> autotext_zone_list_name = new ArrayList<>();
    List<String> autotext_zone_list_id = new ArrayList<>();
    ArrayAdapter zone_adapter;
    /**
     * zoneId "" means all zones, and zoneType is then "all". A real id sets zoneType to "", and
     * both values are sent with the designation and employee requests.
     */
    String zoneName,zoneId,zoneType;

    //Designation Selection
    AutoCompleteTextView auto_designationsearch_txt;
    DashBoardModel.FilterDesignationListDetails[] funcationalDesignationListDetails;
    /**
     * Parallel to designation_name_list in the same way as the zone lists, with "All" and "" at
     * index 0.
     */
    List<String> designation_id_list = new ArrayList<>();
    List<String> designation_name_list = new ArrayList<>();
    ArrayAdapter designation_adapter;
    /**
     * Same id/type rule as the zone fields: an empty id pairs with type "all", and a real id pairs
     * with type "".
     */
    String clusterDesignationId, clusterDesignationName,clusterDesignationType;

    //EmployeeSelection
    AutoCompleteTextView auto_employeesearch_txt;
    DashBoardModel.FilterEmployeeListDetails[] employeeListDetails;
    /**
     * Parallel to employee_name_list, with "All" and "" at index 0.
     */
    List<String> employee_id_list = new ArrayList<>();
    List<String> employee_name_list = new ArrayList<>();
    ArrayAdapter employee_adapter;
    /**
     * Same id/type rule as the zone fields. No request depends on these values; they are only
     * stored on submit.
     */
    String employeeName,employeeId,employeeType;

    //DateSelection
    DatePickerDialog.OnDateSetListener  DatePickerStrtDate;
    DatePickerDialog.OnDateSetListener  DatePickerEndDate;
    /**
     * Only the year, month and day are overwritten when a date is picked, so any time fields it
     * holds are not part of the displayed text.
     */
    Calendar startCalendar = new GregorianCalendar();
    Calendar endCalendar = new GregorianCalendar();
    /**
     * Shared by the displayed from/to text, the parsing of that text when a picker opens, and the
     * restored dates. All of these use day, month and four-digit year joined by hyphens.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");


    /**
     * Element 0 supplies the user, employee, company and admin values sent with every list
     * request.
     */
    MCompanyLogin[] user_details;
    String user_id,comp_id,emp_id,admin_ind;
    /**
     * screenKey selects which fragment is told to reload; fromDate and toDate hold the restored
     * date strings.
     */
    String screenKey,fromDate,toDate;

    /**
     * Only stores the activity and the incoming filter array. Nothing is built until showDialog is
     * called.
     */
    public DashBoardFilter_Popup(FragmentActivity activity, JSONArray filterItemsJson) {
        this.activity = activity;
        this.filterItemsJson = filterItemsJson;
    }


    public void showDialog(String screenKey){
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The back key and outside taps do not close the dialog, so it closes only through Cancel
        // or a submit with a recognised screen key.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dashboard_pop_up_layout);
        // Stretches the dialog to full width and keeps its height fitted to the content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        txt_fromdate = (TextView)dialog.findViewById(R.id.txt_fromdate);
        txt_todate = (TextView)dialog.findViewById(R.id.txt_todate);
        txt_action_reset = (TextView)dialog.findViewById(R.id.txt_action_reset);
        txt_action_cancel = (TextView)dialog.findViewById(R.id.txt_action_cancel);
        txt_action_submit = (TextView)dialog.findViewById(R.id.txt_action_submit);

        lyt_dateselection_lyt = (LinearLayout) dialog.findViewById(R.id.lyt_dateselection_lyt);
        lyt_marketfilter_lyt = (LinearLayout) dialog.findViewById(R.id.lyt_marketfilter_lyt);
        lyt_zoneselect_lyt = (LinearLayout) dialog.findViewById(R.id.lyt_zoneselect_lyt);
        lyt_designation_lyt = (LinearLayout) dialog.findViewById(R.id.lyt_designation_lyt);
        lyt_employee_lyt = (LinearLayout) dialog.findViewById(R.id.lyt_employee_lyt);

        auto_zonenamesearch_txt = (AutoCompleteTextView)dialog.findViewById(R.id.auto_zonenamesearch_txt);
        auto_designationsearch_txt = (AutoCompleteTextView)dialog.findViewById(R.id.auto_designationsearch_txt);
        auto_employeesearch_txt =(AutoCompleteTextView)dialog.findViewById(R.id.auto_employeesearch_txt);

        // Must run after the three search fields are bound, because it writes "All" into them. It
        // puts every selection into the all-values state before stored values are applied.
        clearStringValues();

        this.screenKey = screenKey;

        // If no details come back, the four id fields keep their previous values and are sent as
        // they are with the requests.
        user_details = UtilClass.get_user_Details(dialog.getContext());
        if (user_details != null){
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            admin_ind = user_details[0].getComp_user_admin_ind();
        }

        // The order matters. Date click listeners go in first, then both dates are set to today,
        // then stored values overwrite the dates and selections so the restored filter wins.
        dateSelection();
        defaultDateSelection();
        setPervoiuesValuesFromText();

        // The restored zone and designation ids and types are already in place here, so the first
        // designation and employee requests load lists for the saved filter.
        zoneDetailsAPICall();

        // Opens the full dropdown on touch without typing. Returning false lets the field's normal
        // touch handling (focus, cursor) still run.
        auto_zonenamesearch_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                auto_zonenamesearch_txt.showDropDown();
                return false;
            }
        });
        auto_zonenamesearch_txt.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            public void onItemClick(AdapterView<?> parent, View view, int position, long id){
                // Position refers to the possibly filtered dropdown, so the name is taken from the
                // adapter and then looked up in the full name list to find its id. With duplicate
                // names, the first match's id is used.
                zoneName = zone_adapter.getItem(position).toString();

                for (int i =0 ; i< autotext_zone_list_name.size();i++){
                    if (autotext_zone_list_name.get(i).equals(zoneName)){
                        zoneId = autotext_zone_list_id.get(i); break;
                    }
                }
                // Designation and employee choices depend on the zone, so both are reset before
                // the new designation list is requested.
                clearDesignationValues();
                // Choosing "All" yields id "", which sets zoneType to "all".
                if (!zoneId.trim().equals("")){
                    zoneType ="";
                }else { zoneType ="all"; }

                // Reloads designations for the new zone. A non-empty result then reloads employees
                // as well.
                funcationaldesignationListAPI();
            }
        });
        auto_designationsearch_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                auto_designationsearch_txt.showDropDown();
                return false;
            }
        });
        auto_designationsearch_txt.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            public void onItemClick(AdapterView<?> parent, View view, int position, long id){
                // Same name-to-id lookup as for zones, against the designation lists.
                clusterDesignationName = designation_adapter.getItem(position).toString();

                for (int i =0 ; i< designation_name_list.size();i++){
                    if (designation_name_list.get(i).equals(clusterDesignationName)){
                        clusterDesignationId = designation_id_list.get(i); break;
                    }
                }
                // Only the employee choice depends on the designation, so the zone choice is kept.
                clearEmployeeValues();
                if (!clusterDesignationId.trim().equals("")){
                    clusterDesignationType="";
                }else { clusterDesignationType="all"; }

                // Reloads employees using both the current zone and the new designation.
                employeeListAPI();
            }
        });
        auto_employeesearch_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                auto_employeesearch_txt.showDropDown();
                return false;
            }
        });
        auto_employeesearch_txt.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            public void onItemClick(AdapterView<?> parent, View view, int position, long id){
                // Same name-to-id lookup against the employee lists. No further request follows an
                // employee pick.
                employeeName = employee_adapter.getItem(position).toString();

                for (int i =0 ; i< employee_name_list.size();i++){
                    if (employee_name_list.get(i).equals(employeeName)){
                        employeeId = employee_id_list.get(i); break;
                    }
                }
                if (!employeeId.trim().equals("")){
                    employeeType ="";
                }else { employeeType ="all"; }
            }
        });

        txt_action_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes without writing anything, so the previously stored filter stays in
                // preferences.
                dialog.dismiss();
            }
        });

        txt_action_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets both dates to today, reinstalls the date listeners and puts all
                // selections back to "All". The lists are not requested again and section
                // visibility is not reapplied, so the dropdowns keep their last loaded entries.
                defaultDateSelection();
                dateSelection();
                clearStringValues();
            }
        });

        txt_action_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Appending times turns the range into whole days. With the pattern below, "12:00
                // AM" parses as 00:00 on the from day, and "11:59 PM" as 23:59 on the to day.
                String fromDateStr = txt_fromdate.getText().toString() +" "+ "12:00 AM";
                String toDateStr = txt_todate.getText().toString() +" "+ "11:59 PM";
                // An English locale lets the AM/PM markers parse whatever the device language is.
                SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy hh:mm aa", Locale.ENGLISH);
                Date fromDate = null,toDate = null;
                try {
                    fromDate = formatter.parse(fromDateStr);
                    toDate = formatter.parse(toDateStr);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                SimpleDateFormat currentDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Calendar c = Calendar.getInstance();
                Date currentDate = c.getTime();
                // The to date must not be before the from date, and the from date must not be
                // after now. Because from is midnight of its day, any from date up to and
                // including today passes the second check.
                if(toDate.compareTo(fromDate) < 0)
                {
                    alertmessage("FROM DateTime should be less than TO DateTime");
                }else if(currentDate.compareTo(fromDate)<0){
                    alertmessage("FROM DateTime should not be future DateTime");
                }
                else {
                    // Removes the old stored filter before the new one is written under the same
                    // key.
                    UtilClass.clearPreferences(dialog.getContext(),"commonfilterlist");
                    filterItemsJson = new JSONArray();
                    // With an empty or null screenKey nothing is stored or announced, and the
                    // dialog stays open.
                    if (screenKey != null && !screenKey.equals("")) {
                        // The stored object holds only selections and dates, without the *_visable
                        // flags that setPervoiuesValuesFromText reads first.
                        JSONObject array = new JSONObject();
                        try {
                            array.put("zone_name", zoneName);
                            array.put("zone_id", zoneId);
                            array.put("designation_id", clusterDesignationId);
                            array.put("designation_name", clusterDesignationName);
                            array.put("employee_id", employeeId);
                            array.put("employee_name", employeeName);
                            array.put("from_date", txt_fromdate.getText().toString());
                            array.put("to_date", txt_todate.getText().toString());
                            filterItemsJson.put(array);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Writes to the default shared preferences. apply() saves asynchronously.
                        SharedPreferences saveSharedPreferences = PreferenceManager.getDefaultSharedPreferences(dialog.getContext());
                        SharedPreferences.Editor editor = saveSharedPreferences.edit();
                        editor.putString("commonfilterlist", String.valueOf(filterItemsJson));
                        editor.apply();

                        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                        String tody_date = sdf.format(new Date());
                        String checkToday = "";
                        // Only the from date is compared with today; the to date plays no part in
                        // checkToday.
                        if (tody_date.equals(txt_fromdate.getText().toString())) {
                            checkToday = "today";
                        }
                        // "clear" is sent only when zone, designation and employee are all "All"
                        // and the from date is today. For example, a chosen zone with designation
                        // still "All" sends "submit".
                        if (clusterDesignationType.equals("all") && zoneType.equals("all")
                                && employeeType.equals("all") && checkToday.equals("today")) {
                            // The dialog is dismissed only inside these three recognised keys. Any
                            // other key leaves it open after the filter has been stored.
                            if (screenKey.equals("dashboard")) {
                                DashBoardFragment.getInstance().dashboardmyMethod("clear");
                                dialog.dismiss();
                            } else if (screenKey.equals("teamlist")) {
                                PunchInOutFragment.getInstance().teamlistmyMethod("clear");
                                dialog.dismiss();
                            } else if (screenKey.equals("livetrack")) {
                                LiveTrackFragment.getInstance().LiveTrackFragment("clear");
                                dialog.dismiss();
                            }
                        } else {
                            if (screenKey.equals("dashboard")) {
                                DashBoardFragment.getInstance().dashboardmyMethod("submit");
                                dialog.dismiss();
                            } else if (screenKey.equals("teamlist")) {
                                PunchInOutFragment.getInstance().teamlistmyMethod("submit");
                                dialog.dismiss();
                            } else if (screenKey.equals("livetrack")) {
                                LiveTrackFragment.getInstance().LiveTrackFragment("submit");
                                dialog.dismiss();
                            }
                        }
                    }
                }
            }
        });

        dialog.show();
    }

    public void zoneDetailsAPICall(){
        // The lists are emptied before the request so a response never appends to stale entries.
        autotext_zone_list_id.clear();
        autotext_zone_list_name.clear();
        HashMap<String, String> params = new HashMap<>();
        params.put("key", "zone_list");
        params.put("emp_id",emp_id);
        params.put("comp_id",comp_id);
        params.put("admin_ind",admin_ind);
        VolleyRequest.getInstance().DashBoardAPIRequest(dialog.getContext(), "zone_list", params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // A response equal to Integer 0 is treated as no data. Anything else is cast to
                // the zone array.
                if (!response.equals(0)) {
                    employeeZoneList = ( DashBoardModel.FilterZoneListDetails[]) response;
                    if (employeeZoneList != null){
                        // Prepends the "All" entry with id "" so a selection of index 0 means no
                        // zone filter.
                        autotext_zone_list_name.add("All");
                        autotext_zone_list_id.add("");
                        for (int i = 0; i < employeeZoneList.length; i++) {
                            if (employeeZoneList[i].getZoneName() != null){
                                autotext_zone_list_name.add(employeeZoneList[i].getZoneName());
                            }else { autotext_zone_list_name.add("");}

                            if (employeeZoneList[i].getZoneId() != null){
                                autotext_zone_list_id.add(employeeZoneList[i].getZoneId());
                            }else { autotext_zone_list_id.add("");}
                        }
                        // A new adapter over the rebuilt name list replaces the old one on the
                        // zone field.
                        zone_adapter = new ArrayAdapter<String>(dialog.getContext(),
                                R.layout.support_simple_spinner_dropdown_item, autotext_zone_list_name);
                        auto_zonenamesearch_txt.setAdapter(zone_adapter);

                    }
                }
                // Runs for both an empty and a filled zone response, so the designation list is
                // always requested next. notifyError does nothing, so a failed request ends the
                // chain.
                funcationaldesignationListAPI();
            }

            @Override
            public void notifyError(String error) {

            }
        });
    }

    private void funcationaldesignationListAPI() {
        // Cleared before the request. On an empty response, the designation adapter is then bound
        // to an empty list.
        designation_name_list.clear();
        designation_id_list.clear();
        HashMap<String, String> params = new HashMap<>();
        params.put("key", "designation_list");
        params.put("emp_id",emp_id);
        params.put("comp_id",comp_id);
        params.put("admin_ind",admin_ind);
        params.put("zone_type",zoneType);
        params.put("zone_id",zoneId);
        VolleyRequest.getInstance().DashBoardAPIRequest(dialog.getContext(), "designation_list", params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // An empty result clears the designation field, shows an alert naming the zone,
                // and binds the employee field to the current employee name list. No employee
                // request follows in this case.
                if (response.equals(0)) {
                    designation_adapter = new ArrayAdapter<String>(dialog.getContext(),
                            R.layout.support_simple_spinner_dropdown_item, designation_name_list);
                    auto_designationsearch_txt.setAdapter(designation_adapter);
                    auto_designationsearch_txt.setText("");

                    alertmessage("There is No designation for this zone "+"\""+zoneName+"\"");
                    //---------------If no designation then automaticall bind empty for employee-------------------
                    employee_adapter = new ArrayAdapter<String>(dialog.getContext(),
                            R.layout.support_simple_spinner_dropdown_item, employee_name_list);
                    auto_employeesearch_txt.setAdapter(employee_adapter);
                    auto_employeesearch_txt.setText("");

                } else {
                    funcationalDesignationListDetails = (DashBoardModel.FilterDesignationListDetails[]) response;
                    // Index 0 is "All" with id "", matching the rule used for zones.
                    designation_name_list.add("All");
                    designation_id_list.add("");
                    for (int i = 0; i < funcationalDesignationListDetails.length; i++) {
                        if (funcationalDesignationListDetails[i].getDesignationName() != null){ designation_name_list.add(funcationalDesignationListDetails[i].getDesignationName());
                        }else { designation_name_list.add("");}

                        if (funcationalDesignationListDetails[i].getDesignationId() != null) {designation_id_list.add(funcationalDesignationListDetails[i].getDesignationId());
                        }else { designation_id_list.add("");}
                    }

                    designation_adapter = new ArrayAdapter(dialog.getContext(),
                            R.layout.support_simple_spinner_dropdown_item, designation_name_list);
                    auto_designationsearch_txt.setAdapter(designation_adapter);
                    // Restores the chosen designation's text after the reload. An empty name,
                    // meaning all, is shown as "All".
                    if (clusterDesignationName != null){
                        if (!clusterDesignationName.trim().equals("")) {
                            auto_designationsearch_txt.setText(clusterDesignationName);
                        } else { auto_designationsearch_txt.setText("All"); }
                    }
                    // Requests employees only after the designation list has loaded, so the
                    // request carries the current designation type and id.
                    employeeListAPI();
                }
            }

            @Override
            public void notifyError(String error) {

            }
        });
    }

    private void employeeListAPI() {
        // Cleared before the request, so an empty response leaves the employee dropdown with no
        // entries.
        employee_id_list.clear();
        employee_name_list.clear();
        HashMap<String, String> params = new HashMap<>();
        params.put("key", "emp_list");
        params.put("emp_id",emp_id);
        params.put("comp_id",comp_id);
        params.put("admin_ind",admin_ind);
        // Sends both the zone and the designation filters, each as a type/id pair.
        params.put("zone_type",zoneType);
        params.put("zone_id",zoneId);
        params.put("designation_type",clusterDesignationType);
        params.put("designation_id",clusterDesignationId);
        VolleyRequest.getInstance().DashBoardAPIRequest(dialog.getContext(), "employee_list", params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // An empty result clears the employee field and shows an alert naming the
                // designation.
                if (response.equals(0)) {
                    employee_adapter = new ArrayAdapter<String>(dialog.getContext(),
                            R.layout.support_simple_spinner_dropdown_item, employee_name_list);
                    auto_employeesearch_txt.setAdapter(employee_adapter);
                    auto_employeesearch_txt.setText("");

                    alertmessage("There is No employee for this designation "+"\""+clusterDesignationName+"\"");
                } else {
                    employeeListDetails = (DashBoardModel.FilterEmployeeListDetails[]) response;
                    // Index 0 is "All" with id "", so an employee id of "" on submit means all
                    // employees.
                    employee_name_list.add("All");
                    employee_id_list.add("");
                    for (int i = 0; i < employeeListDetails.length; i++) {
                        if (employeeListDetails[i].getEmployeeName() != null) { employee_name_list.add(employeeListDetails[i].getEmployeeName());
                        }else { employee_name_list.add("");}

                        if (employeeListDetails[i].getEmployeeId() != null) {employee_id_list.add(employeeListDetails[i].getEmployeeId());
                        }else { employee_id_list.add("");}
                    }
                    // An empty employee name, meaning all, is shown as "All"; otherwise the chosen
                    // name is restored.
                    if (employeeName != null){
                        if (!employeeName.trim().equals("")){
                            auto_employeesearch_txt.setText(employeeName);
                        }else { auto_employeesearch_txt.setText("All"); }
                    }

                    employee_adapter = new ArrayAdapter<String>(dialog.getContext(),
                            R.layout.support_simple_spinner_dropdown_item, employee_name_list);
                    auto_employeesearch_txt.setAdapter(employee_adapter);
                }
            }

            @Override
            public void notifyError(String error) {

            }
        });
    }

    //DateSelection Method Logic
    public void defaultDateSelection(){
        // Sets both text fields to today. On startCalendar only the hour and minute are reset to
        // 0, and its date changes only when the from picker returns.
        Date currentDate = new Date();
        String todayDate= dateFormat.format(currentDate);
        startCalendar.set(Calendar.MINUTE, 0);
        startCalendar.set(Calendar.HOUR_OF_DAY, 0);

        txt_fromdate.setText(todayDate);
        txt_todate.setText(todayDate);
    }
    public void dateSelection(){
        // Each field opens a picker on the date currently shown. If the text does not parse, the
        // picker opens on the current date, because pastDate starts as now.
        txt_todate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String dateStr = txt_todate.getText().toString();
                Date pastDate = new Date();
                try {
                    pastDate = dateFormat.parse(dateStr);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                Calendar pastDateCal = Calendar.getInstance();
                pastDateCal.setTime(pastDate);

                DatePickerDialog  fromDatePickerDialog = new DatePickerDialog(dialog.getContext(), DatePickerEndDate
                        , pastDateCal.get(Calendar.YEAR), pastDateCal.get(Calendar.MONTH),
                        pastDateCal.get(Calendar.DAY_OF_MONTH));
                fromDatePickerDialog.setCanceledOnTouchOutside(false);
                // Days after today cannot be picked for either end of the range.
                fromDatePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                fromDatePickerDialog.show();

            }
        });

        txt_fromdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String dateStr = txt_fromdate.getText().toString();
                Date pastDate = new Date();
                try {
                    pastDate = dateFormat.parse(dateStr);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                Calendar pastDateCal = Calendar.getInstance();
                pastDateCal.setTime(pastDate);

                DatePickerDialog  fromDatePickerDialog = new DatePickerDialog(dialog.getContext(), DatePickerStrtDate
                        , pastDateCal.get(Calendar.YEAR), pastDateCal.get(Calendar.MONTH),
                        pastDateCal.get(Calendar.DAY_OF_MONTH));
                fromDatePickerDialog.setCanceledOnTouchOutside(false);
                fromDatePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                fromDatePickerDialog.show();

            }
        });
        // The listeners are created after the click handlers, but the handlers read these fields
        // only when clicked, so by then they are set.
        DatePickerStrtDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // The picker's month is zero-based, the same as Calendar.MONTH, so it is stored
                // without adjustment.
                startCalendar.set(Calendar.YEAR, year);
                startCalendar.set(Calendar.MONTH, monthOfYear);
                startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                Date newDate = startCalendar.getTime();
                String stratDate = dateFormat.format(newDate);

                // The start date reaches the rest of the code only through this text, which submit
                // parses again.
                txt_fromdate.setText(stratDate);
            }
        };
        DatePickerEndDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Writes the picked day into endCalendar and shows it in the to field. Submit
                // reads only the text, not the calendar.
                endCalendar.set(Calendar.YEAR, year);
                endCalendar.set(Calendar.MONTH, monthOfYear);
                endCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                Date endDate = endCalendar.getTime();
                String endDates = dateFormat.format(endDate);

                txt_todate.setText(endDates);
            }
        };
    }


    private void setPervoiuesValuesFromText(){
        try {
            // Keys are read in this order and getString throws on a missing key. Every key after a
            // missing one therefore keeps the value from clearStringValues: "" for names, ids and
            // flags. An empty array throws here as well, which leaves every value in the cleared
            // state.
            JSONObject jsonObject = filterItemsJson.getJSONObject(0);
            showDateSelection = jsonObject.getString("date_visable");
            showMarket = jsonObject.getString("market_select_visable");
            showZoneSelection = jsonObject.getString("zone_select_visable");
            showDesignationSelection = jsonObject.getString("designation_visable");
            showEmployeeSelection = jsonObject.getString("employee_visable");

            fromDate = jsonObject.getString("from_date");
            toDate = jsonObject.getString("to_date");
            zoneName = jsonObject.getString("zone_name");
            zoneId = jsonObject.getString("zone_id");
            clusterDesignationId = jsonObject.getString("designation_id");
            clusterDesignationName = jsonObject.getString("designation_name");
            employeeId = jsonObject.getString("employee_id");
            employeeName = jsonObject.getString("employee_name");

        }catch (JSONException e){
            e.printStackTrace();
        }
        try {
            // Empty flags, left by clearStringValues when no value was read, are not "false", so
            // the section is shown.
            if (showDateSelection!= null) {
                if (showDateSelection.trim().equals("false")) {
                    lyt_dateselection_lyt.setVisibility(View.GONE);
                } else {
                    lyt_dateselection_lyt.setVisibility(View.VISIBLE);
                }
            }
            if (showMarket!= null) {
                if (showMarket.trim().equals("false")) {
                    lyt_marketfilter_lyt.setVisibility(View.GONE);
                } else {
                    lyt_marketfilter_lyt.setVisibility(View.VISIBLE);
                }
            }
            if (showZoneSelection!= null) {
                if (showZoneSelection.trim().equals("false")) {
                    lyt_zoneselect_lyt.setVisibility(View.GONE);
                } else {
                    lyt_zoneselect_lyt.setVisibility(View.VISIBLE);
                }
            }
            if (showDesignationSelection!= null) {
                if (showDesignationSelection.trim().equals("false")) {
                    lyt_designation_lyt.setVisibility(View.GONE);
                } else {
                    lyt_designation_lyt.setVisibility(View.VISIBLE);
                }
            }
            if (showEmployeeSelection!= null) {
                if (showEmployeeSelection.trim().equals("false")) {
                    lyt_employee_lyt.setVisibility(View.GONE);
                } else {
                    lyt_employee_lyt.setVisibility(View.VISIBLE);
                }
            }

            //Zone Selection
            if (zoneName != null){ if (!zoneName.trim().equals("")){auto_zonenamesearch_txt.setText(zoneName);} }
            // The type is derived from the restored id in the same way as a dropdown pick: an
            // empty id gives "all".
            if (zoneId != null) { if (!zoneId.trim().equals("")){  zoneType = "";
            } else{ zoneType = "all"; } }

            //Designation Selection
            if (clusterDesignationName != null){ if (!clusterDesignationName.trim().equals("")){ auto_designationsearch_txt.setText(clusterDesignationName); } }
            if (clusterDesignationId != null) { if (!clusterDesignationId.trim().equals("")){ clusterDesignationType = "";
            } else{ clusterDesignationType = "all"; }  }

            //Employee Selection
            if (employeeName != null){ if (!employeeName.trim().equals("")){ auto_employeesearch_txt.setText(employeeName); } }
            if (employeeId != null){ if (!employeeId.trim().equals("")){ employeeType = "";  }
            else{ employeeType = "all";  } }

            //DateSelection
            if (fromDate != null && !fromDate.equals("")) { txt_fromdate.setText(fromDate); }
            if (toDate != null && !toDate.equals("")) { txt_todate.setText(toDate);  }
        }catch (Exception e){

        }

    }

    private void alertmessage(String message){
        // Built on the filter dialog's context so the alert appears above it.
        AlertDialog alertDialog = new AlertDialog.Builder(dialog.getContext()).create();
        alertDialog.setTitle(Html.fromHtml("<font color='#532f9c'>Alert</font>"));
        alertDialog.setMessage(message);
        // The lambda's dialog parameter is the alert itself, so OK closes only the alert and the
        // filter dialog stays open.
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "OK",
                (dialog, which) -> {
                    dialog.dismiss();
        });
        alertDialog.show();
    }

    /**
     * Clears the employee choice as well, since the employee list is filtered by designation.
     */
    private void clearDesignationValues(){
        clusterDesignationId = "";
        clusterDesignationName = "";
        clusterDesignationType = "all";

        //EmployeeSeleciton
        employeeId = "";
        employeeName = "";
        employeeType = "all";
    }

    /**
     * Resets the employee choice to "All": empty id and name, with type "all".
     */
    private void clearEmployeeValues(){
        employeeId = "";
        employeeName = "";
        employeeType = "all";
    }

    /**
     * Puts all three selections into the "All" state: empty id and name, with type "all". Empties
     * the visibility flags, so a flag absent from the stored object leaves its section visible.
     */
    private void clearStringValues(){
        //zone values
        zoneName = "";
        zoneId = "";
        zoneType = "all";

        //designation values
        clusterDesignationId = "";
        clusterDesignationName = "";
        clusterDesignationType = "all";

        //EmployeeSeleciton
        employeeName = "";
        employeeId = "";
        employeeType = "all";

        //Filter Visibility
        showDateSelection ="";
        showMarket = "";
        showZoneSelection = "";
        showDesignationSelection = "";
        showEmployeeSelection = "";


        //set Text and keys
        auto_zonenamesearch_txt.setText("All");
        auto_designationsearch_txt.setText("All");
        auto_employeesearch_txt.setText("All");
    }


}

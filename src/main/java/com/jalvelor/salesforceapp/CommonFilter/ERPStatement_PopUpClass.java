/*
 * Shows a modal filter dialog for two report screens. On the "PJPList" screen the user picks an
 * employee; on any other screen the user picks zone, distributor, acknowledgement status and a
 * month range. showDialog finds the views, clears the selection, reads the logged-in user's ids
 * and restores earlier choices from the JSON array given to the constructor. It then fills the
 * dropdowns from stored data and from Volley requests. Each dropdown keeps parallel name and id
 * lists headed by an "ALL"/"All" entry with an empty id, and a pick copies the matching id into a
 * field. Submit saves one JSON object to default shared preferences and asks the screen's fragment
 * to reload; every other method relies on the dialog and views that showDialog creates.
 */
package com.jalvelor.salesforceapp.CommonFilter;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.jalvelor.salesforceapp.Fragment.PJPFragment.PJPFragment;
import com.jalvelor.salesforceapp.Fragment.ReportFragment.ERPAcknowledgementFragment;
import com.jalvelor.salesforceapp.Model.DistiBeatBaseOutlet_Model;
import com.jalvelor.salesforceapp.Model.Emp_Zone_Model;
import com.jalvelor.salesforceapp.Model.LoginChiller_Model;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MCompanyUserList;
import com.jalvelor.salesforceapp.Model.MDistributorMaster;
import com.jalvelor.salesforceapp.Model.ServiceComplaint_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import com.whiteelephant.monthpicker.MonthPickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the dialog, its views and the current filter selection for one screen; build it with the
 * previous filter, then call showDialog.
 */
public class ERPStatement_PopUpClass {

    Dialog dialog;
    Activity activity;

    MDistributorMaster[] MDistributorMaster;
    DistiBeatBaseOutlet_Model. distBaseBeatList[] distBaseBeatList;

    /**
     * Zones from the empbasezonedetails response, copied into the zone name and id lists.
     */
    Emp_Zone_Model[] ZoneDetails;
    /**
     * Distributors returned for the picked zone; their names and ids feed the distributor
     * dropdown.
     */
    ServiceComplaint_Model.Market_Distribuor_List[] ZoneBaseDistribuor_List;
    /**
     * Only element 0 is read; it supplies the user, employee and company ids sent with requests.
     */
    MCompanyLogin[] user_details;
    /**
     * Employees read from local storage for the PJP employee picker.
     */
    MCompanyUserList MCompanyUserList[];

    /**
     * Each adapter is created again whenever its backing list is refilled, then set on its
     * AutoCompleteTextView.
     */
    ArrayAdapter adapter_zone, adapter_distributor, adapter_status,adapter_employee;

    /**
     * Parallel to the id list below, so the name at index i belongs to the id at index i; index 0
     * is "ALL" with an empty id.
     */
    List<String> autotext_zone_list_name = new ArrayList<>();
    List<String> autotext_zone_list_id = new ArrayList<>();

    /**
     * Filled either from the saved login distributor data or from the zone-based request,
     * whichever ran last.
     */
    List<String> autotext_distri_list_name = new ArrayList<>();
    List<String> autotext_distri_list_id = new ArrayList<>();

    /**
     * Fixed status choices rebuilt by clearEmptyStringValues.
     */
    List<String> erpStatusList = new ArrayList<>();

    /**
     * Paired by index with emp_unique_id_list; index 0 is "All" with an empty id.
     */
    List<String> emp_name_list = new ArrayList<>();
    List<String> emp_unique_id_list = new ArrayList<>();

    AutoCompleteTextView auto_zonesearch_txt,auto_distrsearch_txt,
            auto_erpstatus_txt,employee_search_txt;

    TextView tv_cancel,tv_submit_action,tv_reset,txt_to_month,txt_from_month;

    LoginChiller_Model.LoginMarketDetails[] LoginMarketDetails;
    LoginChiller_Model.LoginDistributorMaster_Details[] LoginDistributorMaster_Details;

    /**
     * Current selection; an empty string means no filter for that field, and
     * clearEmptyStringValues sets most of these to empty.
     */
    String comp_id,user_id,emp_id,str_common_filter_key,zoneId,zoneName,distributorId,distributorName,
            erpStatus,fromMonth,toMonth,employeeName,employeeId;

    LinearLayout lyt_zone_distributor_status,lyt_distriselect_lyt,
            lyt_marketselect_lyt,lyt_erp_status,lyt_month,lyt_employee_name;

    /**
     * Holds the previous filter until submit replaces it with a new single-object array.
     */
    JSONArray common_filter_json = new JSONArray();

    /**
     * Only stores its arguments; no views exist until showDialog runs.
     */
    public ERPStatement_PopUpClass(FragmentActivity activity, JSONArray commonFilterJson) {
        this.activity = activity;
        this.common_filter_json = commonFilterJson;
    }

    /**
     * screen_key chooses the layout: "PJPList" shows the employee picker, any other value shows
     * zone, distributor and status pickers.
     */
    public void showDialog(String screen_key) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.erp_month_selection_pop_up);
        // Makes the dialog fill the screen width and size its height to the content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        auto_zonesearch_txt = dialog.findViewById(R.id.auto_zonesearch_txt);
        auto_distrsearch_txt = dialog.findViewById(R.id.auto_distrsearch_txt);
        lyt_marketselect_lyt = dialog.findViewById(R.id.lyt_marketselect_lyt);
        lyt_distriselect_lyt = dialog.findViewById(R.id.lyt_distriselect_lyt);

        tv_cancel = dialog.findViewById(R.id.tv_cancel);
        tv_submit_action = dialog.findViewById(R.id.tv_submit_action);
        tv_reset  = dialog.findViewById(R.id.tv_reset);
        auto_erpstatus_txt  = dialog.findViewById(R.id.auto_erpstatus_txt);
        lyt_erp_status  = dialog.findViewById(R.id.lyt_erp_status);
        txt_from_month  = dialog.findViewById(R.id.txt_from_month);
        txt_to_month  = dialog.findViewById(R.id.txt_to_month);
        lyt_month = dialog.findViewById(R.id.lyt_month);

        lyt_employee_name = dialog.findViewById(R.id.lyt_employee_name);
        employee_search_txt = dialog.findViewById(R.id.employee_search_txt);
        lyt_zone_distributor_status = dialog.findViewById(R.id.lyt_zone_distributor_status);

        // Runs before the saved values are restored so every dropdown starts at "All" and the
        // status adapter exists before it is needed.
        clearEmptyStringValues();

        // If no user details are stored, the three ids stay null and are sent as null request
        // parameters.
        user_details = UtilClass.get_user_Details(dialog.getContext());
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
        }

        if (screen_key.equals("PJPList")){
            lyt_employee_name.setVisibility(View.VISIBLE);
            lyt_zone_distributor_status.setVisibility(View.GONE);
        }else{
            lyt_employee_name.setVisibility(View.GONE);
            lyt_zone_distributor_status.setVisibility(View.VISIBLE);
        }
        
        // Set after clearEmptyStringValues, because that method empties this field.
        str_common_filter_key = screen_key;

        // The current month is written first so that restored months can overwrite it.
        setDefaultMonthSelection();

        setPreviousStringValues();
        // The zone request is asynchronous, so loginDistributorList fills the distributor list
        // first; a restored non-empty zone later swaps in that zone's distributors when the
        // response arrives.
        LoginEmployeeAPICall();
        zoneListApiRequest();
        loginDistributorList();
        txt_from_month.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Calendar today = Calendar.getInstance();
                MonthPickerDialog.Builder builder = new MonthPickerDialog.Builder(activity,
                        new MonthPickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(int selectedMonth, int selectedYear) {
                                // The picker's month is zero-based, so 1 is added; month index 4
                                // gives "5-" followed by the year.
                                String getfrom_month = selectedMonth + 1 + "-" + selectedYear;
                                // fromMonth holds one format, while the text view shows another.
                                fromMonth = UtilClass.IOSDateFormatMonthYear_II(getfrom_month);
                                txt_from_month.setText(UtilClass.IOSDateFormatMonthYear(getfrom_month));
                            }
                        },today.get(Calendar.YEAR),today.get(Calendar.MONTH));

                // Opens at the current month and year and allows no year later than the current
                // one.
                builder.setActivatedMonth(today.get(Calendar.MONTH))
                        .setMinYear(2022)
                        .setActivatedYear(today.get(Calendar.YEAR))
                        .setMaxYear(today.get(Calendar.YEAR))
                        .setTitle("Select month year")
                        .build().show();
            }
        });

        txt_to_month.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Calendar today = Calendar.getInstance();
                MonthPickerDialog.Builder builder = new MonthPickerDialog.Builder(activity,
                        new MonthPickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(int selectedMonth, int selectedYear) {
                                String getfrom_month = selectedMonth + 1 + "-" + selectedYear;
                                // Same handling as the from-month picker, applied to the end of
                                // the range.
                                toMonth = UtilClass.IOSDateFormatMonthYear_II(getfrom_month);
                                txt_to_month.setText(UtilClass.IOSDateFormatMonthYear(getfrom_month));
                            }
                        },today.get(Calendar.YEAR),today.get(Calendar.MONTH));

                builder.setActivatedMonth(today.get(Calendar.MONTH))
                        .setMinYear(2022)
                        .setActivatedYear(today.get(Calendar.YEAR))
                        .setMaxYear(today.get(Calendar.YEAR))
                        .setTitle("Select month year")
                        .build().show();
            }
        });

        // Opens the full list on touch without typing; returning false lets normal touch handling
        // such as focus still run.
        auto_zonesearch_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                auto_zonesearch_txt.showDropDown();
                return false;
            }
        });

        auto_distrsearch_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                auto_distrsearch_txt.showDropDown();
                return false;
            }
        });

        auto_erpstatus_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                auto_erpstatus_txt.showDropDown();
                return false;
            }
        });

        employee_search_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                employee_search_txt.showDropDown();
                return false;
            }
        });

        auto_erpstatus_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores the displayed text itself, so choosing "ALL" stores "ALL" rather than an
                // empty string.
                erpStatus = adapter_status.getItem(i).toString();
            }
        });

        auto_zonesearch_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Filtered dropdown positions differ from list positions, so the id is found by
                // matching the name; duplicate names resolve to the first match.
                zoneName = adapter_zone.getItem(i).toString();
                for (int len = 0; len<autotext_zone_list_name.size(); len++){
                    if (autotext_zone_list_name.get(len).equals(zoneName)){
                        zoneId = autotext_zone_list_id.get(len);
                        break;
                    }
                }
                // A zone with an id loads that zone's distributors. "ALL" has an empty id and
                // falls back to the login distributor list. A name not found leaves zoneId at its
                // previous value.
                if (zoneId != null){
                    if (!zoneId.equals("")){
                        zoneBaseDistributorAPIRequest();
                    }else{
                        loginDistributorList();
                    }
                }else {
                    loginDistributorList();
                }
            }
        });

        auto_distrsearch_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // As with zones, the id comes from the first name match; if nothing matches,
                // distributorId keeps its previous value.
                distributorName = adapter_distributor.getItem(i).toString();
                for (int len = 0; len< autotext_distri_list_name.size(); len++){
                    if (autotext_distri_list_name.get(len).equals(distributorName)){
                        distributorId = autotext_distri_list_id.get(len);
                        break;
                    }
                }
            }
        });

        employee_search_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Shown labels are "name (login id)", so the match uses that whole label to reach
                // the unique id at the same index.
                employeeName = adapter_employee.getItem(i).toString();
                for (int len = 0; len< emp_name_list.size(); len++){
                    if (emp_name_list.get(len).equals(employeeName)){
                        employeeId = emp_unique_id_list.get(len);
                        break;
                    }
                }
            }
        });

        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets fields and dropdown texts back to their cleared state. Distributor fields
                // are cleared here because clearEmptyStringValues leaves them alone. Submit reads
                // the screen_key parameter, not the field, so emptying the field does not change
                // which screen is refreshed.
                clearEmptyStringValues();
                distributorId = "";
                distributorName = "";
                // Uses the same month format as setDefaultMonthSelection so that reset matches a
                // fresh dialog.
                SimpleDateFormat sdf = new SimpleDateFormat("MMM,yyyy");
                String currentDateAndTime = sdf.format(new Date());
                txt_from_month.setText(currentDateAndTime);
                txt_to_month.setText(currentDateAndTime);
            }
        });

        tv_submit_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the "commonfilterlist" preference, then builds a fresh array so that no
                // older entry remains.
                UtilClass.clearPreferences(dialog.getContext(),"commonfilterlist");
                common_filter_json = new JSONArray();
                // With an empty key nothing is saved and the dialog stays open.
                if (screen_key != null && !screen_key.equals("")){
                    JSONObject json_obj = new JSONObject();
                    try {
                        // With org.json, putting a null value removes the key, so null fields are
                        // left out of the saved object.
                        json_obj.put("marketid",zoneId);
                        json_obj.put("marketname",zoneName);
                        json_obj.put("distr_id",distributorId);
                        json_obj.put("distr_name",distributorName);
                        json_obj.put("erp_status",erpStatus);
                        // The months are saved as the displayed text, not as the fromMonth and
                        // toMonth fields.
                        json_obj.put("from_month",txt_from_month.getText().toString());
                        json_obj.put("to_month",txt_to_month.getText().toString());

                        json_obj.put("employee_id",employeeId);
                        json_obj.put("employee_name",employeeName);

                        common_filter_json.put(json_obj);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    SharedPreferences sharedPreferences;
                    sharedPreferences = PreferenceManager.getDefaultSharedPreferences(dialog.getContext());
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    // Saved as the array's JSON text; apply writes in the background.
                    editor.putString("erpreportfilterlist", String.valueOf(common_filter_json));
                    editor.apply();
                    // Reloads the matching fragment through its static instance, then closes the
                    // dialog.
                    if (screen_key.equals("PJPList")){
                        PJPFragment.getInstance().PJPListMyMethod();
                        dialog.dismiss();
                    }else{
                        ERPAcknowledgementFragment.getInstance().ERPAcknowledgementMethod("submit");
                        dialog.dismiss();
                    }
                }
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes without saving; the next showDialog clears and restores the fields again.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Builds the employee list from stored user data with no network call. An "All" entry with an
     * empty id goes first, and each label is the name followed by the login id in brackets.
     */
    private void LoginEmployeeAPICall() {
        MCompanyUserList = UtilClass.getsave_User_Emp_Details(activity);

        emp_unique_id_list.add("");
        emp_name_list.add("All");
        for (int len = 0; len < MCompanyUserList.length; len++){
            String accuntid = MCompanyUserList[len].getLogin_emp_id();
            emp_name_list.add(MCompanyUserList[len].getLogin_emp_name()+" ("+accuntid+")");
            emp_unique_id_list.add(MCompanyUserList[len].getLogin_unique_id());
        }
        // Uses the platform's simple list row, unlike the other dropdowns, which use the app's
        // dropdown layout.
        adapter_employee = new ArrayAdapter(activity, android.R.layout.simple_list_item_1, emp_name_list);
        employee_search_txt.setAdapter(adapter_employee);
    }

    /**
     * Empties the zone lists at once; they are refilled only when the Volley callback returns.
     */
    private void zoneListApiRequest() {
        autotext_zone_list_name.clear();
        autotext_zone_list_id.clear();
        /**
         * @ sales force Master Data Api Integration
         * empbasezonedetails
         */
        HashMap<String, String> profile_params = new HashMap<String, String>();
        profile_params.put("emp_id", emp_id);
        profile_params.put("comp_id", comp_id);
        profile_params.put("key", "zone");

        VolleyRequest.getInstance().empbasezonedetails(dialog.getContext(), "browse", profile_params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {

                // The string "0" means no zones; any other response is cast to the zone model
                // array.
                if (!response.equals("0")) {
                    ZoneDetails = (Emp_Zone_Model[]) response;
                    if (ZoneDetails != null){
                        // "ALL" goes first with an empty id, so choosing it clears the zone
                        // filter.
                        autotext_zone_list_name.add("ALL");
                        autotext_zone_list_id.add("");
                        for (int len=0; len<ZoneDetails.length; len++){
                            autotext_zone_list_name.add(ZoneDetails[len].getEmp_zone_name());
                            autotext_zone_list_id.add(ZoneDetails[len].getEmp_zone_id());
                        }
                        adapter_zone = new ArrayAdapter<String>(dialog.getContext(), R.layout.autocompleted_dropdown, autotext_zone_list_name);
                        auto_zonesearch_txt.setAdapter(adapter_zone);
                    }
                    // A zone restored from the previous filter loads its distributors here, once
                    // the zone request has finished.
                    if (zoneId != null){
                        if (!zoneId.equals("")){
                            zoneBaseDistributorAPIRequest();
                        }
                    }
                }
            }

            @Override
            public void notifyError(String error) {
            }
        });
    }

    /**
     * The distributor lists are emptied before the request finishes, so a pick made during the
     * request finds no id.
     */
    private void zoneBaseDistributorAPIRequest() {
        autotext_distri_list_name.clear();
        autotext_distri_list_id.clear();
        /**
         * @ sales force Master Data Api Integration
         * serviceComplaintAPICall
         *
         */

        HashMap<String, String> profile_params = new HashMap<String, String>();
        profile_params.put("key", "dist_list");
        profile_params.put("comp_id", comp_id);
        profile_params.put("zone_id", zoneId);
        profile_params.put("emp_id", emp_id);

        VolleyRequest.getInstance().serviceComplaintAPICall(dialog.getContext(), "distributor", profile_params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {

                // A response equal to the integer 0 means the zone has no distributors; the toast
                // names the zone and the lists stay empty.
                if (response.equals(0)) {
                    toastmessage("There is No distributor available for this zone \"" + zoneName + "\"");
                } else {
                    // Each distributor adds its id and name at the same index, after the "ALL"
                    // entry with an empty id.
                    ZoneBaseDistribuor_List = (ServiceComplaint_Model.Market_Distribuor_List[]) response;
                    autotext_distri_list_name.add("ALL");
                    autotext_distri_list_id.add("");
                    for (int len = 0; len < ZoneBaseDistribuor_List.length; len++) {
                        autotext_distri_list_id.add(ZoneBaseDistribuor_List[len].getMarket_distr_id());
                        autotext_distri_list_name.add(ZoneBaseDistribuor_List[len].getMarket_distr_name());
                    }
                    adapter_distributor = new ArrayAdapter<String>(dialog.getContext(), R.layout.autocompleted_dropdown, autotext_distri_list_name);
                    auto_distrsearch_txt.setAdapter(adapter_distributor);
                }
            }

            // Errors are ignored, leaving the distributor lists as cleared above.
            @Override
            public void notifyError(String error) {
            }
        });
    }

    /**
     * Writes the current month, formatted as a short month name, a comma and the year, into both
     * month fields.
     */
    private void setDefaultMonthSelection() {
        SimpleDateFormat sdf = new SimpleDateFormat("MMM,yyyy");
        String currentDateAndTime = sdf.format(new Date());
        txt_from_month.setText(currentDateAndTime);
        txt_to_month.setText(currentDateAndTime);
    }

    /**
     * Restores the first object of the previous filter. Keys are read in order, so a missing key
     * throws JSONException and the fields after it keep their cleared values. An empty array
     * throws the same way, and a null array's exception is swallowed by the second catch.
     */
    private void setPreviousStringValues() {

        try {
            JSONObject json_init_data;
            json_init_data = common_filter_json.getJSONObject(0);

            zoneId = json_init_data.getString("marketid");
            zoneName = json_init_data.getString("marketname");
            distributorId = json_init_data.getString("distr_id");
            distributorName = json_init_data.getString("distr_name");
            erpStatus = json_init_data.getString("status");
            fromMonth = json_init_data.getString("from_month");
            toMonth = json_init_data.getString("to_month");

            employeeId = json_init_data.getString("employee_id");
            employeeName = json_init_data.getString("employee_name");

            // Only non-empty restored values replace the "All" texts and the current-month
            // defaults.
            if (zoneName != null && !zoneName.equals("")){
                auto_zonesearch_txt.setText(zoneName);
            }
            if (distributorName != null && !distributorName.equals("")){
                auto_distrsearch_txt.setText(distributorName);
            }
            if (erpStatus != null && !erpStatus.equals("")){
                auto_erpstatus_txt.setText(erpStatus);
            }
            if (fromMonth != null && !fromMonth.equals("")){
                txt_from_month.setText(fromMonth);
            }
            if (toMonth != null && !toMonth.equals("")){
                txt_to_month.setText(toMonth);
            }
            if (employeeName != null && !employeeName.equals("")){
                employee_search_txt.setText(employeeName);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }catch (Exception e){

        }
    }

    /**
     * Uses distributor data stored at login. If none is stored, the lists stay empty and the
     * previous adapter stays attached.
     */
    private void loginDistributorList() {
        autotext_distri_list_name.clear();
        autotext_distri_list_id.clear();
        LoginDistributorMaster_Details = UtilClass.get_save_login_distrimaster_details(dialog.getContext());
        if (LoginDistributorMaster_Details != null && LoginDistributorMaster_Details.length > 0) {
            autotext_distri_list_name.add("ALL");
            autotext_distri_list_id.add("");
            for (int len = 0; len < LoginDistributorMaster_Details.length; len++) {
                autotext_distri_list_name.add(LoginDistributorMaster_Details[len].getLogin_distri_mas_name());
                autotext_distri_list_id.add(LoginDistributorMaster_Details[len].getLogin_distri_mas_id());
            }
            adapter_distributor = new ArrayAdapter<String>(dialog.getContext(), R.layout.autocompleted_dropdown, autotext_distri_list_name);
            auto_distrsearch_txt.setAdapter(adapter_distributor);
        }
    }

    /**
     * Resets every selection field except the distributor id and name, and sets each dropdown's
     * text to "All".
     */
    private void clearEmptyStringValues() {
        erpStatusList.clear();

        str_common_filter_key = "";
        zoneId = "";
        zoneName = "";
        erpStatus = "";
        fromMonth = "";
        toMonth = "";
        employeeId = "";
        employeeName = "";

        auto_distrsearch_txt.setText("All");
        auto_zonesearch_txt.setText("All");
        auto_erpstatus_txt.setText("All");
        employee_search_txt.setText("All");

        // The list is cleared above first, so calling this again does not duplicate the four
        // status choices.
        erpStatusList.add("ALL");
        erpStatusList.add("Acknowledged");
        erpStatusList.add("Not Acknowledged");
        erpStatusList.add("Denied");
        adapter_status = new ArrayAdapter<String>(dialog.getContext(), R.layout.autocompleted_dropdown, erpStatusList);
        auto_erpstatus_txt.setAdapter(adapter_status);
    }

    /**
     * Shows a long toast built from a custom layout, with the message placed in its text view.
     */
    private void toastmessage(String str_message) {
        LayoutInflater inflater =
                dialog.getLayoutInflater();
        // The inflated view's parent is looked up in the dialog by the toast root id.
        View layout = inflater.inflate(R.layout.toastmsg_actvity, dialog.findViewById(R.id.toast_layout_root));

        // after inflating the custom toast layout
        TextView text = (TextView)
                layout.findViewById(R.id.text);

        // Setting the text to it
        text.setText(str_message);

        Toast toast = new Toast(activity);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }
}

package com.jalvelor.salesforceapp.CommonFilter;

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

import com.jalvelor.salesforceapp.Fragment.ReportFragment.MonthlyWiseAttendance_Report_Fragment;
import com.jalvelor.salesforceapp.Model.DashBoardModel;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import com.whiteelephant.monthpicker.MonthPickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Filter dialog of the monthly attendance report: a month and one zone, designation and employee
 * (each "All" by default), loaded as a zone, designation, employee cascade like
 * DashBoardFilter_Popup. Submit saves them as a one-object JSON array under the default preference
 * "commonfilterlist" (month shown and saved as "MMM,yyyy") and asks the report to reload.
 */
public class MonthlyAttendanceReport_PopUp {

    Dialog dialog;
    FragmentActivity activity;
    JSONArray filterItemsJson;
    TextView txt_month_selection, txt_reset, txt_cancel, txt_submit;
    AutoCompleteTextView auto_zone_name, auto_designation_name, auto_employee_name;
    MCompanyLogin[] user_details;
    String user_id, emp_id, comp_id, admin_ind;
    String zoneId, zoneName, designationId, designationName, employeeId, employeeName;
    /** Names and ids run in step, index 0 being "All" with the id "". */
    List<String> zone_name_list = new ArrayList<>(), zone_id_list = new ArrayList<>();
    List<String> designation_name_list = new ArrayList<>(), designation_id_list = new ArrayList<>();
    List<String> employee_name_list = new ArrayList<>(), employee_id_list = new ArrayList<>();
    SimpleDateFormat monthFormat = new SimpleDateFormat("MMM,yyyy");

    /** current holds the report's present filter: one object with the keys submit writes. */
    public MonthlyAttendanceReport_PopUp(FragmentActivity activity, JSONArray current) {
        this.activity = activity;
        this.filterItemsJson = current;
    }

    public void showDialog(final String screenKey) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.monthly_attendance_report_pop_up_layout);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        txt_month_selection = dialog.findViewById(R.id.txt_month_selection);
        auto_zone_name = dialog.findViewById(R.id.auto_zone_name);
        auto_designation_name = dialog.findViewById(R.id.auto_designation_name);
        auto_employee_name = dialog.findViewById(R.id.auto_employee_name);
        txt_reset = dialog.findViewById(R.id.txt_reset);
        txt_cancel = dialog.findViewById(R.id.txt_cancel);
        txt_submit = dialog.findViewById(R.id.txt_submit);

        user_details = UtilClass.get_user_Details(activity);
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            admin_ind = user_details[0].getComp_user_admin_ind();
        }

        clearStringValues();
        // The report's present choice is shown again; an empty month stands for this month.
        if (filterItemsJson != null && filterItemsJson.length() > 0) {
            JSONObject current = filterItemsJson.optJSONObject(0);
            zoneId = current.optString("zone_id");
            zoneName = current.optString("zone_name");
            designationId = current.optString("designation_id");
            designationName = current.optString("designation_name");
            employeeId = current.optString("employee_id");
            employeeName = current.optString("employee_name");
            if (!current.optString("from_month").equals("")) {
                txt_month_selection.setText(current.optString("from_month"));
            }
        }
        setTexts();

        auto_zone_name.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                UtilClass.AutoCompleteTextViewSetDropDown(auto_zone_name);
                return false;
            }
        });
        auto_designation_name.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                UtilClass.AutoCompleteTextViewSetDropDown(auto_designation_name);
                return false;
            }
        });
        auto_employee_name.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                UtilClass.AutoCompleteTextViewSetDropDown(auto_employee_name);
                return false;
            }
        });

        // A new zone clears the designation and employee picks, and a new designation the
        // employee pick, before their lists reload.
        auto_zone_name.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                zoneName = (String) parent.getItemAtPosition(position);
                zoneId = zone_id_list.get(zone_name_list.indexOf(zoneName));
                designationId = employeeId = "";
                designationName = employeeName = "All";
                setTexts();
                designationListAPI();
            }
        });
        auto_designation_name.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                designationName = (String) parent.getItemAtPosition(position);
                designationId = designation_id_list.get(designation_name_list.indexOf(designationName));
                employeeId = "";
                employeeName = "All";
                setTexts();
                employeeListAPI();
            }
        });
        auto_employee_name.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                employeeName = (String) parent.getItemAtPosition(position);
                employeeId = employee_id_list.get(employee_name_list.indexOf(employeeName));
            }
        });

        txt_month_selection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                int currentMonth = Calendar.getInstance().get(Calendar.MONTH);
                new MonthPickerDialog.Builder(activity, new MonthPickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(int selectedMonth, int selectedYear) {
                        Calendar month = Calendar.getInstance();
                        month.clear();
                        month.set(selectedYear, selectedMonth, 1);
                        txt_month_selection.setText(monthFormat.format(month.getTime()));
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
                clearStringValues();
                setTexts();
                designationListAPI();
            }
        });

        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        txt_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterItemsJson = new JSONArray();
                JSONObject filter = new JSONObject();
                try {
                    filter.put("zone_id", zoneId);
                    filter.put("zone_name", zoneName);
                    filter.put("from_month", txt_month_selection.getText().toString());
                    filter.put("designation_id", designationId);
                    filter.put("designation_name", designationName);
                    filter.put("employee_id", employeeId);
                    filter.put("employee_name", employeeName);
                    filterItemsJson.put(filter);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
                editor.putString("commonfilterlist", String.valueOf(filterItemsJson));
                editor.apply();
                if (screenKey.equals("MonthlyWiseAttendanceReport")) {
                    MonthlyWiseAttendance_Report_Fragment.getInstance().MonthlyWiseAttendanceMethod();
                }
                dialog.dismiss();
            }
        });

        dialog.show();
        zoneListAPI();
    }

    /** Everything for this month. */
    private void clearStringValues() {
        zoneId = designationId = employeeId = "";
        zoneName = designationName = employeeName = "All";
        txt_month_selection.setText(UtilClass.CurrentDateTime("MMM,yyyy"));
    }

    /** setText(…, false) keeps the fields from filtering their lists to the shown name. */
    private void setTexts() {
        auto_zone_name.setText(zoneName.equals("") ? "All" : zoneName, false);
        auto_designation_name.setText(designationName.equals("") ? "All" : designationName, false);
        auto_employee_name.setText(employeeName.equals("") ? "All" : employeeName, false);
    }

    private HashMap<String, String> requestParams(String key) {
        HashMap<String, String> params = new HashMap<>();
        params.put("key", key);
        params.put("emp_id", emp_id);
        params.put("comp_id", comp_id);
        params.put("admin_ind", admin_ind);
        params.put("zone_type", zoneId.equals("") ? "all" : "specific");
        params.put("zone_id", zoneId);
        return params;
    }

    /** The zone list, then the designations of the chosen zone. */
    private void zoneListAPI() {
        VolleyRequest.getInstance().DashBoardAPIRequest(activity, "zone_list", requestParams("zone_list"), new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                zone_name_list.clear();
                zone_id_list.clear();
                zone_name_list.add("All");
                zone_id_list.add("");
                if (!response.equals(0)) {
                    for (DashBoardModel.FilterZoneListDetails zone : (DashBoardModel.FilterZoneListDetails[]) response) {
                        zone_name_list.add(UtilClass.CheckNull(zone.getZoneName()));
                        zone_id_list.add(UtilClass.CheckNull(zone.getZoneId()));
                    }
                }
                auto_zone_name.setAdapter(new ArrayAdapter<>(activity, R.layout.support_simple_spinner_dropdown_item, zone_name_list));
                designationListAPI();
            }

            @Override
            public void notifyError(String error) {
            }
        });
    }

    /** The designations of the chosen zone, then its employees. */
    private void designationListAPI() {
        VolleyRequest.getInstance().DashBoardAPIRequest(activity, "designation_list", requestParams("designation_list"), new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                designation_name_list.clear();
                designation_id_list.clear();
                designation_name_list.add("All");
                designation_id_list.add("");
                if (!response.equals(0)) {
                    for (DashBoardModel.FilterDesignationListDetails designation : (DashBoardModel.FilterDesignationListDetails[]) response) {
                        designation_name_list.add(UtilClass.CheckNull(designation.getDesignationName()));
                        designation_id_list.add(UtilClass.CheckNull(designation.getDesignationId()));
                    }
                }
                auto_designation_name.setAdapter(new ArrayAdapter<>(activity, R.layout.support_simple_spinner_dropdown_item, designation_name_list));
                employeeListAPI();
            }

            @Override
            public void notifyError(String error) {
            }
        });
    }

    /** The employees of the chosen zone and designation. */
    private void employeeListAPI() {
        HashMap<String, String> params = requestParams("emp_list");
        params.put("designation_type", designationId.equals("") ? "all" : "specific");
        params.put("designation_id", designationId);
        VolleyRequest.getInstance().DashBoardAPIRequest(activity, "employee_list", params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                employee_name_list.clear();
                employee_id_list.clear();
                employee_name_list.add("All");
                employee_id_list.add("");
                if (!response.equals(0)) {
                    for (DashBoardModel.FilterEmployeeListDetails employee : (DashBoardModel.FilterEmployeeListDetails[]) response) {
                        employee_name_list.add(UtilClass.CheckNull(employee.getEmployeeName()));
                        employee_id_list.add(UtilClass.CheckNull(employee.getEmployeeId()));
                    }
                }
                auto_employee_name.setAdapter(new ArrayAdapter<>(activity, R.layout.support_simple_spinner_dropdown_item, employee_name_list));
            }

            @Override
            public void notifyError(String error) {
            }
        });
    }
}

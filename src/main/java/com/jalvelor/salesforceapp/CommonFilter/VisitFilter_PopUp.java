package com.jalvelor.salesforceapp.CommonFilter;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.jalvelor.salesforceapp.Model.Emp_Zone_Model;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MCompanyUserList;
import com.jalvelor.salesforceapp.R;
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
 * What NewClientVisitFilter_PopUp and OtherMettingFilter_PopUp share: the date range, the zone and
 * the visiting employee, Reset, Cancel, and Submit, which checks the dates and saves the filter
 * object as a one-object array under the popup's preference key.
 */
public abstract class VisitFilter_PopUp {

    Activity activity;
    Dialog dialog;
    JSONArray filterItemsJson;
    TextView txt_fromdate, txt_todate, txt_action_reset, txt_action_cancel, txt_action_submit;
    AutoCompleteTextView auto_zonename_search, auto_employee_search;
    /**
     * Parallel name and id lists per field; index 0 is "All" with id "".
     */
    List<String> zone_name_list = new ArrayList<>(), zone_id_list = new ArrayList<>();
    List<String> distributor_name_list = new ArrayList<>(), distributor_id_list = new ArrayList<>();
    List<String> employee_name_list = new ArrayList<>(), employee_id_list = new ArrayList<>();
    String zoneId, zoneName, distributorId, distributorName, visitedEmployeeId, visitedEmployeeName;
    MCompanyLogin[] user_details;
    String user_id, emp_id, comp_id, screenKey, filterKey;
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");

    VisitFilter_PopUp(FragmentActivity activity, JSONArray filterItemsJson) {
        this.activity = activity;
        this.filterItemsJson = filterItemsJson;
    }

    /**
     * Builds the dialog with the caller's last filter (missing or empty values mean "All" and
     * today) and hands that filter on for the popup's own fields; the popup shows the dialog.
     */
    JSONObject openDialog(String screenKey, int layout, String filterKey) {
        this.screenKey = screenKey;
        this.filterKey = filterKey;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(layout);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        txt_fromdate = dialog.findViewById(R.id.txt_fromdate);
        txt_todate = dialog.findViewById(R.id.txt_todate);
        txt_action_reset = dialog.findViewById(R.id.txt_action_reset);
        txt_action_cancel = dialog.findViewById(R.id.txt_action_cancel);
        txt_action_submit = dialog.findViewById(R.id.txt_action_submit);
        auto_zonename_search = dialog.findViewById(R.id.auto_zonename_search);
        auto_employee_search = dialog.findViewById(R.id.auto_employee_search);

        user_details = UtilClass.get_user_Details(activity);
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
        }
        JSONObject previous = filterItemsJson != null ? filterItemsJson.optJSONObject(0) : null;
        if (previous == null) {
            previous = new JSONObject();
        }
        zoneId = previous.optString("zone_id", "");
        zoneName = nameOrAll(zoneId, previous.optString("zone_name", ""));
        visitedEmployeeId = previous.optString("visitedemp_id", "");
        visitedEmployeeName = nameOrAll(visitedEmployeeId, previous.optString("visitedemp_name", ""));
        String today = dateFormat.format(new Date());
        String fromDate = previous.optString("from_date", "");
        String toDate = previous.optString("to_date", "");
        txt_fromdate.setText(fromDate.equals("") ? today : fromDate);
        txt_todate.setText(toDate.equals("") ? today : toDate);
        auto_zonename_search.setText(zoneName);
        auto_employee_search.setText(visitedEmployeeName);
        employeeList();
        zoneListAPICall();

        txt_fromdate.setOnClickListener(v -> UtilClass.DatePickerDialogMethod(dialog.getContext(), txt_fromdate, false));
        txt_todate.setOnClickListener(v -> UtilClass.DatePickerDialogMethod(dialog.getContext(), txt_todate, false));
        dropDownOnTouch(auto_zonename_search);
        dropDownOnTouch(auto_employee_search);
        auto_zonename_search.setOnItemClickListener((parent, view, position, id) -> {
            zoneName = (String) parent.getItemAtPosition(position);
            zoneId = idOf(zoneName, zone_name_list, zone_id_list);
            zoneChanged();
        });
        auto_employee_search.setOnItemClickListener((parent, view, position, id) -> {
            visitedEmployeeName = (String) parent.getItemAtPosition(position);
            visitedEmployeeId = idOf(visitedEmployeeName, employee_name_list, employee_id_list);
        });

        txt_action_cancel.setOnClickListener(v -> dialog.dismiss());
        txt_action_reset.setOnClickListener(v -> {
            String day = dateFormat.format(new Date());
            txt_fromdate.setText(day);
            txt_todate.setText(day);
            zoneId = "";
            zoneName = "All";
            auto_zonename_search.setText(zoneName);
            visitedEmployeeId = "";
            visitedEmployeeName = "All";
            auto_employee_search.setText(visitedEmployeeName);
            zoneChanged();
        });
        txt_action_submit.setOnClickListener(v -> submit());
        return previous;
    }

    /** A new zone (picked or reset) clears and reloads what is listed per zone. */
    abstract void zoneChanged();

    /** The filter object Submit saves. */
    abstract JSONObject filterObject() throws JSONException;

    /** Calls the list screen back once the filter is saved. */
    abstract void submitted();

    private void submit() {
        try {
            Date fromDate = dateFormat.parse(txt_fromdate.getText().toString());
            Date toDate = dateFormat.parse(txt_todate.getText().toString());
            if (toDate.compareTo(fromDate) < 0) {
                alertmessage("FROM Date should be less than TO Date");
                return;
            }
        } catch (ParseException e) {
            alertmessage("Please select the dates");
            return;
        }
        JSONArray filterJson = new JSONArray();
        try {
            filterJson.put(filterObject());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
        editor.putString(filterKey, String.valueOf(filterJson));
        editor.apply();
        submitted();
        dialog.dismiss();
    }

    public void zoneListAPICall() {
        HashMap<String, String> map = new HashMap<>();
        map.put("emp_id", emp_id);
        map.put("comp_id", comp_id);
        map.put("key", "zone");
        VolleyRequest.getInstance().empbasezonedetails(dialog.getContext(), "browse", map, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object object) {
                startList(zone_name_list, zone_id_list);
                if (!object.equals("0")) {
                    for (Emp_Zone_Model zone : (Emp_Zone_Model[]) object) {
                        addItem(zone_name_list, zone_id_list, zone.getEmp_zone_name(), zone.getEmp_zone_id());
                    }
                }
                setAdapter(auto_zonename_search, zone_name_list);
            }

            @Override
            public void notifyError(String error) {
            }
        });
    }

    /**
     * The visiting employee comes from the team list saved at login.
     */
    public void employeeList() {
        startList(employee_name_list, employee_id_list);
        MCompanyUserList[] employees = UtilClass.getsave_User_Emp_Details(activity);
        if (employees != null) {
            for (MCompanyUserList employee : employees) {
                addItem(employee_name_list, employee_id_list, employee.getLogin_emp_name(), employee.getLogin_unique_id());
            }
        }
        setAdapter(auto_employee_search, employee_name_list);
    }

    static void startList(List<String> names, List<String> ids) {
        names.clear();
        ids.clear();
        names.add("All");
        ids.add("");
    }

    static void addItem(List<String> names, List<String> ids, String name, String id) {
        names.add(UtilClass.CheckNull(name));
        ids.add(UtilClass.CheckNull(id));
    }

    /**
     * Names can repeat; the first match wins, as in the other filter popups.
     */
    static String idOf(String name, List<String> names, List<String> ids) {
        int index = names.indexOf(name);
        return index < 0 ? "" : ids.get(index);
    }

    static String nameOrAll(String id, String name) {
        return id.equals("") || name.equals("") ? "All" : name;
    }

    static JSONArray idArray(String key, String id) throws JSONException {
        JSONArray array = new JSONArray();
        if (!id.equals("")) {
            array.put(new JSONObject().put(key, id));
        }
        return array;
    }

    void setAdapter(AutoCompleteTextView field, List<String> names) {
        field.setAdapter(new ArrayAdapter<>(dialog.getContext(), android.R.layout.simple_list_item_1, new ArrayList<>(names)));
    }

    void dropDownOnTouch(final AutoCompleteTextView field) {
        field.setOnTouchListener((View view, MotionEvent motionEvent) -> {
            UtilClass.AutoCompleteTextViewSetDropDown(field);
            return false;
        });
    }

    private void alertmessage(String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(dialog.getContext()).create();
        alertDialog.setTitle(Html.fromHtml("<font color='#532f9c'>Alert</font>"));
        alertDialog.setMessage(message);
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "OK", (d, which) -> d.dismiss());
        alertDialog.show();
    }
}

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
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.jalvelor.salesforceapp.Fragment.TADAFragment.AllowanceListFragment;
import com.jalvelor.salesforceapp.Model.MCompanyUserList;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.whiteelephant.monthpicker.MonthPickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Filter dialog of the TA/DA allowance list: one employee of the team (or all) and a month range.
 * On submit it saves {employee_id, employee_name, from_date, to_date} (months as "MMM,yyyy") as a
 * one-object array under "allowancefilterlist" and asks AllowanceListFragment to reload.
 */
public class Allowance_Filter {

    Dialog dialog;
    Activity activity;
    JSONArray common_filter_json = new JSONArray();
    MCompanyUserList[] LoginEmployeeDetails;
    List<String> emp_name_list = new ArrayList<>();
    List<String> emp_unique_id_list = new ArrayList<>();
    ArrayAdapter adapter_employee;
    AutoCompleteTextView employee_search_txt;
    TextView tv_cancel, tv_submit_action, tv_reset, txt_from_month, txt_to_month;
    String employeeId, employeeName;
    SimpleDateFormat monthFormat = new SimpleDateFormat("MMM,yyyy");

    public Allowance_Filter(FragmentActivity activity, JSONArray commonFilterJson) {
        this.activity = activity;
        this.common_filter_json = commonFilterJson;
    }

    public void showDialog(String screen_key) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.allowance_filter_pop_up);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        employee_search_txt = dialog.findViewById(R.id.employee_search_txt);
        txt_from_month = dialog.findViewById(R.id.txt_from_month);
        txt_to_month = dialog.findViewById(R.id.txt_to_month);
        tv_cancel = dialog.findViewById(R.id.tv_cancel);
        tv_submit_action = dialog.findViewById(R.id.tv_submit_action);
        tv_reset = dialog.findViewById(R.id.tv_reset);

        clearEmptyStringValues();
        setPreviousStringValues();
        LoginEmployeeList();

        monthSelection(txt_from_month);
        monthSelection(txt_to_month);

        employee_search_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                UtilClass.AutoCompleteTextViewSetDropDown(employee_search_txt);
                return false;
            }
        });

        employee_search_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Found by name, since the shown list may be filtered; "All" has the id "".
                employeeName = adapter_employee.getItem(i).toString();
                employeeId = "";
                for (int len = 0; len < emp_name_list.size(); len++) {
                    if (emp_name_list.get(len).equals(employeeName)) {
                        employeeId = emp_unique_id_list.get(len);
                        break;
                    }
                }
                if (employeeId.equals("")) {
                    employeeName = "";
                }
            }
        });

        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearEmptyStringValues();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        tv_submit_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!monthValidation()) {
                    toastmessage("From month should not be after To month");
                    return;
                }
                common_filter_json = new JSONArray();
                JSONObject json_obj = new JSONObject();
                try {
                    json_obj.put("employee_id", employeeId);
                    json_obj.put("employee_name", employeeName);
                    json_obj.put("from_date", txt_from_month.getText().toString());
                    json_obj.put("to_date", txt_to_month.getText().toString());
                    common_filter_json.put(json_obj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(dialog.getContext());
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("allowancefilterlist", String.valueOf(common_filter_json));
                editor.apply();
                AllowanceListFragment.getInstance().AllowanceMyMethod("submit");
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The team stored at login, after "All" (id ""), each shown as "name (login emp id)".
     */
    private void LoginEmployeeList() {
        emp_name_list.clear();
        emp_unique_id_list.clear();
        emp_name_list.add("All");
        emp_unique_id_list.add("");
        LoginEmployeeDetails = UtilClass.getsave_User_Emp_Details(activity);
        if (LoginEmployeeDetails != null) {
            for (int len = 0; len < LoginEmployeeDetails.length; len++) {
                emp_name_list.add(LoginEmployeeDetails[len].getLogin_emp_name() + " (" + LoginEmployeeDetails[len].getLogin_emp_id() + ")");
                emp_unique_id_list.add(LoginEmployeeDetails[len].getLogin_unique_id());
            }
        }
        adapter_employee = new ArrayAdapter(activity, android.R.layout.simple_list_item_1, emp_name_list);
        employee_search_txt.setAdapter(adapter_employee);
    }

    private void monthSelection(final TextView textView) {
        textView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Calendar today = Calendar.getInstance();
                MonthPickerDialog.Builder builder = new MonthPickerDialog.Builder(activity,
                        new MonthPickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(int selectedMonth, int selectedYear) {
                                Calendar picked = Calendar.getInstance();
                                picked.set(selectedYear, selectedMonth, 1);
                                textView.setText(monthFormat.format(picked.getTime()));
                            }
                        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH));
                builder.setActivatedMonth(today.get(Calendar.MONTH))
                        .setMinYear(2022)
                        .setActivatedYear(today.get(Calendar.YEAR))
                        .setMaxYear(today.get(Calendar.YEAR))
                        .setTitle("Select month year")
                        .build().show();
            }
        });
    }

    /**
     * True unless both months read and the from month is after the to month.
     */
    private boolean monthValidation() {
        try {
            Date from = monthFormat.parse(txt_from_month.getText().toString());
            Date to = monthFormat.parse(txt_to_month.getText().toString());
            return !from.after(to);
        } catch (ParseException e) {
            return true;
        }
    }

    private void clearEmptyStringValues() {
        employeeId = "";
        employeeName = "";
        employee_search_txt.setText("All");
        String currentMonth = monthFormat.format(new Date());
        txt_from_month.setText(currentMonth);
        txt_to_month.setText(currentMonth);
    }

    /**
     * Restores the filter passed in. The list screen passes its months as it sends them
     * ("yyyy-MM"); they are shown as "MMM,yyyy".
     */
    private void setPreviousStringValues() {
        JSONObject json = common_filter_json == null ? null : common_filter_json.optJSONObject(0);
        if (json == null) {
            return;
        }
        employeeId = json.optString("employee_id");
        employeeName = json.optString("employee_name");
        if (!employeeName.trim().equals("")) {
            employee_search_txt.setText(employeeName);
        }
        String fromMonth = shownMonth(json.optString("from_date"));
        String toMonth = shownMonth(json.optString("to_date"));
        if (!fromMonth.equals("")) {
            txt_from_month.setText(fromMonth);
        }
        if (!toMonth.equals("")) {
            txt_to_month.setText(toMonth);
        }
    }

    private String shownMonth(String month) {
        if (month == null || month.trim().equals("")) {
            return "";
        }
        try {
            return monthFormat.format(new SimpleDateFormat("yyyy-MM").parse(month.trim()));
        } catch (ParseException e) {
            return month;
        }
    }

    private void toastmessage(String str_message) {
        LayoutInflater inflater = dialog.getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity, (ViewGroup) dialog.findViewById(R.id.toast_layout_root));
        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(str_message);
        Toast toast = new Toast(activity);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }
}

/*
 * Shows a non-cancelable filter dialog for approved leave where the user picks a start date, an
 * end date and optionally an employee. The choice is saved as a one-object JSON array string under
 * "leavefilterlist" in the default shared preferences, and Leave_Approved_Fragment is told to
 * reload. showDialog resets the working strings, puts today in both date boxes, wires the date
 * pickers and loads the employee dropdown. It then lays the passed-in filter over those defaults.
 * Reset and submit build the saved filter from the date box text in dd-MM-yyyy and from the
 * employee fields set by the dropdown click.
 */
package com.jalvelor.salesforceapp.CommonFilter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jalvelor.salesforceapp.Fragment.LeaveApprovedFragment.Leave_Approved_Fragment;
import com.jalvelor.salesforceapp.Model.MCompanyUserList;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("SimpleDateFormat")
public class LeaveApprovalDateSelection_PopUp {
    Activity activity;
    Dialog dialog;
    TextView txt_action_reset,txt_action_cancel,txt_action_submit_action,txt_strtdate,txt_enddate;
    DatePickerDialog.OnDateSetListener DatePickerStrtDate, DatePickerEndDate;
    /**
     * Holds the filter passed to the constructor, of which only the first object is read, for the
     * keys form_date, to_date, leave_emp_id and leave_emp_name; reset and submit point this field
     * at a new array rather than editing the caller's one.
     */
    JSONArray selected_filter_json = new JSONArray();
    /**
     * The pickers overwrite only year, month and day, so time of day stays from creation, except
     * that defaultDateSelection zeroes the start's hour and minute.
     */
    Calendar startCalendar = new GregorianCalendar();
    Calendar endCalendar = new GregorianCalendar();
    @SuppressLint("SimpleDateFormat")
    SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
    @SuppressLint("SimpleDateFormat")
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    String StartDate1, EndDate,str_start_date,str_end_date ;

    AutoCompleteTextView auto_employeename_search;
    MCompanyUserList[] MCompanyUserList;
    /**
     * Parallel lists: index i of the display text "name (emp id)" matches index i of the login
     * unique id, which is how a dropdown pick is mapped back to an id.
     */
    List<String> autotext_employee_name = new ArrayList<>();
    List<String> autotext_employee_id =  new ArrayList<>();
    ArrayAdapter adapter_employeename;
    String employeeName,employeeId;

    public LeaveApprovalDateSelection_PopUp(FragmentActivity activity, JSONArray selected_filter_json) {
        this.activity = activity;
        this.selected_filter_json = selected_filter_json;
    }

    public void showDialog() {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.leavefilter_pop_up_layout);

        Window window = dialog.getWindow();
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        auto_employeename_search = dialog.findViewById(R.id.auto_employeename_search);
        txt_strtdate = dialog.findViewById(R.id.txt_strtdate);
        txt_enddate = dialog.findViewById(R.id.txt_enddate);
        txt_action_reset = dialog.findViewById(R.id.txt_action_reset);
        txt_action_cancel = dialog.findViewById(R.id.txt_action_cancel);
        txt_action_submit_action = dialog.findViewById(R.id.txt_action_submit_action);

        // clearEmptyString must run before defaultDateSelection, which calls equals on the date
        // strings and would throw on their initial null; setPervoiuesValuesFromText runs last so
        // saved dates and the saved employee replace today's defaults.
        clearEmptyString();
        defaultDateSelection();
        dateSelection();
        setEmployeeList();
        setPervoiuesValuesFromText();

        auto_employeename_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the adapter's possibly filtered items, not the full list, so
                // the id is found by searching the full name list for the first equal text; two
                // rows with identical text would both map to the first one's id.
                employeeName = adapter_employeename.getItem(position).toString();
                for(int i=0;i<autotext_employee_name.size();i++){
                    if(autotext_employee_name.get(i).equals(employeeName)){
                        employeeId = autotext_employee_id.get(i);
                        break;
                    }
                }
            }
        });

        txt_action_reset.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SimpleDateFormat")
            @Override
            public void onClick(View v) {

                // Re-runs the start-up steps so the boxes show today, then saves a filter with
                // today's dates and empty employee fields, so a reset still leaves a stored filter
                // rather than none.
                clearEmptyString();
                defaultDateSelection();
                dateSelection();

                UtilClass.clearPreferences(dialog.getContext(),"leavefilterlist");

                selected_filter_json = new JSONArray();

                JSONObject objs = new JSONObject();

                try {
                    objs.put("form_date",txt_strtdate.getText().toString());
                    objs.put("to_date",txt_enddate.getText().toString());
                    objs.put("leave_emp_id","");
                    objs.put("leave_emp_name","");
                    selected_filter_json.put(objs);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(dialog.getContext());
                SharedPreferences.Editor ed;
                ed = preferences.edit();

                // Concatenating with "" stores the array's JSON text, one object in square
                // brackets, the same shape setPervoiuesValuesFromText reads from index 0.
                ed.putString("leavefilterlist", selected_filter_json+"");
                ed.apply();

                Leave_Approved_Fragment.getInstance().getLeaveFilterValuesMethod("clear");
                dialog.dismiss();
            }
        });
        txt_action_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        txt_action_submit_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Dates come straight from the box text in dd-MM-yyyy, whether it was set by
                // today's default, by the saved filter or by a picker.
                UtilClass.clearPreferences(dialog.getContext(),"leavefilterlist");

                selected_filter_json = new JSONArray();

                JSONObject objs = new JSONObject();

                try {
                    objs.put("form_date",txt_strtdate.getText().toString());
                    objs.put("to_date",txt_enddate.getText().toString());
                    // These are empty strings when no employee was picked or the employee box was
                    // cleared; otherwise they come from a dropdown pick or the saved filter.
                    if(auto_employeename_search.getText().toString().trim().isEmpty()){
                        employeeId = "";
                        employeeName = "";
                    }
                    objs.put("leave_emp_id",employeeId);
                    objs.put("leave_emp_name",employeeName);

                    selected_filter_json.put(objs);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(dialog.getContext());
                SharedPreferences.Editor ed;
                ed = preferences.edit();

                ed.putString("leavefilterlist", selected_filter_json+"");
                ed.apply();

                // The argument "submit" here and "clear" in the reset handler tell the fragment
                // which button saved the filter.
                Leave_Approved_Fragment.getInstance().getLeaveFilterValuesMethod("submit");

                dialog.dismiss();
            }
        });

        dialog.show();

    }

    private void setEmployeeList() {

        // Each stored user yields one dropdown row; an empty array leaves the dropdown with no
        // suggestions.
        MCompanyUserList = UtilClass.getsave_User_Emp_Details(dialog.getContext());

        for(int i=0;i< MCompanyUserList.length;i++){
            autotext_employee_name.add((MCompanyUserList[i].getLogin_emp_name())+" ("+MCompanyUserList[i].getLogin_emp_id()+")");
            autotext_employee_id.add(MCompanyUserList[i].getLogin_unique_id());
        }

        adapter_employeename =new ArrayAdapter<>(dialog.getContext(), android.R.layout.simple_list_item_1, autotext_employee_name);
        auto_employeename_search.setAdapter(adapter_employeename);
    }

    /**
     * Both strings must be non-null. Both calls in this class come right after clearEmptyString,
     * so both are empty and the else branch puts today's date in dd-MM-yyyy in both boxes.
     */
    public void defaultDateSelection() {

        if(!str_start_date.equals("") && !str_end_date.equals("")) {

            // When both strings are set they are converted with UtilClass.parseDateToyyyyMMdd and
            // shown through UtilClass.getDate, and the boxes get the same values whether or not
            // the end date is today.
            String stdate = UtilClass.parseDateToyyyyMMdd(str_start_date);
            String enddate = UtilClass.parseDateToyyyyMMdd(str_end_date);

            Date currentTime = Calendar.getInstance().getTime();
            String todaydate = new SimpleDateFormat("dd-MM-yyyy").format(currentTime);

            if (todaydate.equals(UtilClass.getDate(enddate))) {
                txt_strtdate.setText(UtilClass.getDate(stdate));
                txt_enddate.setText(UtilClass.getDate(enddate));
            } else {
                txt_strtdate.setText(UtilClass.getDate(stdate));
                txt_enddate.setText(UtilClass.getDate(enddate));
            }
        }else{

            Date currentTime = new Date();
            String todaydate = dateFormat.format(currentTime);

            // Only hour and minute of the start calendar are zeroed here; the end calendar keeps
            // its creation time of day.
            startCalendar.set(Calendar.MINUTE, 0);
            startCalendar.set(Calendar.HOUR_OF_DAY, 0);

            txt_strtdate.setText(todaydate);
            txt_enddate.setText(todaydate);
        }
    }

    /**
     * Safe to call again, as reset does, because setOnClickListener replaces the earlier listeners
     * and the two date-set listeners are simply rebuilt.
     */
    public void dateSelection() {

        txt_enddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // If the box text does not parse as dd-MM-yyyy, date keeps its value of now, so
                // the picker opens on today.
                String dateString = txt_enddate.getText().toString();
                Date date = new Date();

                try {
                    date = dateFormat.parse(dateString);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);

                // Calendar.MONTH is zero-based like DatePickerDialog's month, so no offset is
                // needed; DatePickerEndDate is read when the box is tapped, so assigning it
                // further down this method still works.
                DatePickerDialog datePickerDialog = new DatePickerDialog(dialog.getContext(),
                        DatePickerEndDate, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.setCanceledOnTouchOutside(false);
                DatePicker datePicker = datePickerDialog.getDatePicker();
                datePickerDialog.show();
            }
        });
        txt_strtdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String dateString = txt_strtdate.getText().toString();
                Date date = new Date();

                try {
                    date = dateFormat.parse(dateString);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);

                DatePickerDialog datePickerDialog = new DatePickerDialog(dialog.getContext(),
                        DatePickerStrtDate, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.setCanceledOnTouchOutside(false);
                DatePicker datePicker = datePickerDialog.getDatePicker();
                datePickerDialog.show();
            }
        });

        // Applies the picked day to startCalendar, shows it as dd-MM-yyyy in the box that submit
        // reads, and keeps a yyyy-MM-dd copy in StartDate1; monthOfYear is zero-based, e.g. 0 for
        // January, matching Calendar.MONTH.
        DatePickerStrtDate = new DatePickerDialog.OnDateSetListener() {
            @SuppressLint("SimpleDateFormat")
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                startCalendar.set(Calendar.YEAR, year);
                startCalendar.set(Calendar.MONTH, monthOfYear);
                startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Date myDate = startCalendar.getTime();

                String end_date =dateFormat.format(myDate);
                txt_strtdate.setText(end_date);

                StartDate1 = dateFormat1.format(myDate);
            }
        };
        // Mirrors the start listener for the end box, endCalendar and EndDate; the two dates are
        // accepted in any order.
        DatePickerEndDate = new DatePickerDialog.OnDateSetListener() {
            @SuppressLint("SimpleDateFormat")
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                endCalendar.set(Calendar.YEAR, year);
                endCalendar.set(Calendar.MONTH, monthOfYear);
                endCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Date myDate = endCalendar.getTime();

                String end_date =dateFormat.format(myDate);
                txt_enddate.setText(end_date);
                EndDate = dateFormat1.format(myDate);

            }
        };
    }

    /**
     * getJSONObject(0) throws on an empty array and getString throws on a missing key, so the
     * exception is logged and every step after the failing read is skipped, leaving today's dates
     * and any fields already read.
     */
    private void setPervoiuesValuesFromText() {

        try {
            JSONObject jsonData = selected_filter_json.getJSONObject(0);

            employeeName = jsonData.getString("leave_emp_name");
            employeeId = jsonData.getString("leave_emp_id");

            str_start_date = jsonData.getString("form_date");
            str_end_date = jsonData.getString("to_date");

            // dates from the saved filter
            if(str_start_date!=null && !str_start_date.equals("")){
                txt_strtdate.setText(str_start_date);
            }
            if(str_end_date!=null && !str_end_date.equals("")){
                txt_enddate.setText(str_end_date);
            }

            // An empty saved name clears the box, so submit then blanks the employee id and name.
            if(employeeName != null) {
                auto_employeename_search.setText(employeeName);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the working strings to empty rather than null; defaultDateSelection and the submitted
     * JSON depend on that.
     */
    private void clearEmptyString() {

        StartDate1 = "";
        EndDate = "";

        str_start_date = "";
        str_end_date = "";

        employeeName = "";
        employeeId = "";
    }

}

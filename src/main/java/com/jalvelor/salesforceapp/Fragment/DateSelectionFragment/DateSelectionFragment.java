/*
 * Lets a user pick either one day or a date-time range, plus an employee, and then opens the
 * report screen named by the stored "str_values" preference with those choices as intent extras.
 * onCreateView wires the views and reads the logged-in user from UtilClass. For company in-charge
 * users it also fills the employee search. It then calls DateTimePickers, dateSelection and
 * setSingleDate in that order. The field selectionType decides what submit reads: SINGLE takes
 * single_date from the horizontal day strip built over beforeMin, and CUSTOM parses the four range
 * text views filled by DefaultSelection and the picker listeners. The employee choice lives in
 * str_emp_unique_id and str_emp_name, set either from the user's own record or by onItemClick.
 */
package com.jalvelor.salesforceapp.Fragment.DateSelectionFragment;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Adapter.SingleDate_Adapter;
import com.jalvelor.salesforceapp.Fragment.BottomFragment.DashBoardFragment;
import com.jalvelor.salesforceapp.Managemnt_Report_Activit;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MCompanyUserList;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.Report.DailySummarizeReport_Activity;
import com.jalvelor.salesforceapp.Report.RoutePlayBack_Activity;
import com.jalvelor.salesforceapp.Report_DailyActivity;
import com.jalvelor.salesforceapp.Report_VisitedExitingShop;
import com.jalvelor.salesforceapp.Report_VisitedNewShop;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * Serves as the item click listener of employee_search_txt, which is registered only when the user
 * is a company in-charge.
 */
public class DateSelectionFragment extends Fragment implements AdapterView.OnItemClickListener {
    View view;
    LinearLayout lyt_employee_name,srttime_lyt,endtime_lyt,lyt_canderview;
    AutoCompleteTextView employee_search_txt;
    ArrayAdapter autosearch_emp_name;
    /**
     * Holds the saved employee records, loaded only for in-charge users and read only while
     * building the two search lists.
     */
    MCompanyUserList[] MCompanyUserList;
    MCompanyLogin[] user_details;
    TextView tv_strtdate,tv_strttime,tv_enddate,tv_endtime,tv_customdate,txt_customdate_line,txt_single_line,tv_singledate;
    Button btn_cancel,btn_submit;
    /**
     * Both calendars start at the fragment's creation time and seed the time pickers; each
     * listener writes the picked date or time back into its calendar, while submit reads the text
     * views instead.
     */
    Calendar startCalendar = new GregorianCalendar();
    Calendar endCalendar = new GregorianCalendar();
    TimePickerDialog.OnTimeSetListener TimePickerStartTime,TimePickerEndTime;
    DatePickerDialog.OnDateSetListener DatePickerStrtDate,DatePickerEndDate;
    /**
     * dateFormat writes dd-MM-yyyy and timeFormat writes 12-hour hh:mm aa; submit parses their
     * joined text back with dd-MM-yyyy hh:mm aa, so these patterns must stay in step. dateFormat1
     * only fills StartDate1 and EndDate.
     */
    SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm aa");
    /**
     * selectionType starts as CUSTOM, so the range mode is shown first; key is the id paired with
     * the All entry of the employee search.
     */
    String StartDate1,EndDate,StartTime,EndTime,selected_page,str_emp_name,str_emp_unique_id,str_start_date,str_end_date,selectionType="CUSTOM",user_id,emp_id,comp_id,comp_inchage_ind,employeeName,config_ind = "1",selected_date,single_date,key = "all";
    RecyclerView recycler_single_date;
    /**
     * Days of the single-date strip in order; an adapter position and the index taken by
     * setSingleDate(int) both point into this list.
     */
    ArrayList<Date> beforeMin = new ArrayList<>();
    SingleDate_Adapter SingleDateAdapter;
    /**
     * Parallel lists: entry i of the names and entry i of the ids belong to the same employee, and
     * onItemClick relies on that pairing.
     */
    List<String> emp_name_list = new ArrayList<String>();
    List<String> emp_unique_id_list = new ArrayList<String>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_dateselection, container, false);
        // The casts below require the host to be Navigation_Activity; the block hides its toolbar
        // icons and shows only the header title.
        getActivity().setTitle("");
        ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_profile.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).tv_apply_leave.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_plus_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.GONE);

        tv_strtdate = (TextView)view.findViewById(R.id.tv_strtdate1);
        tv_strttime = (TextView)view.findViewById(R.id.tv_strttime1);
        tv_enddate = (TextView)view.findViewById(R.id.tv_enddate1);
        tv_endtime = (TextView)view.findViewById(R.id.tv_endtime1);
        srttime_lyt = (LinearLayout) view.findViewById(R.id.lyt_strttime);
        endtime_lyt  = (LinearLayout) view.findViewById(R.id.lyt_endtime);
        lyt_canderview  = (LinearLayout) view.findViewById(R.id.lyt_singledate);
        tv_customdate = (TextView)view.findViewById(R.id.tv_customdate);
        tv_singledate = (TextView)view.findViewById(R.id.tv_singledate);
        btn_cancel = (Button)view.findViewById(R.id.btn_cancel);
        btn_submit = (Button)view.findViewById(R.id.btn_submit);
        lyt_employee_name = (LinearLayout) view.findViewById(R.id.lyt_employee_name);
        employee_search_txt = (AutoCompleteTextView) view.findViewById(R.id.employee_search_txt);
        txt_customdate_line = (TextView) view.findViewById(R.id.txt_customdate_line);
        txt_single_line = (TextView) view.findViewById(R.id.txt_single_line);
        recycler_single_date = (RecyclerView) view.findViewById(R.id.recycler_single_date);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Horizontal orientation makes the day strip scroll sideways.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_single_date.setLayoutManager(layoutManager);

        VolleyRequest.getInstance(getActivity());
        // This page name picks both the header title and, on submit, the activity to open.
        selected_page = UtilClass.getPreferences(getActivity(), "str_values", null);
        // An empty id means no employee is chosen; both submit paths check for it and show a toast
        // instead of opening a report.
        str_emp_unique_id = "";
        str_emp_name = "";
        // Defaults to the current day until setSingleDate preselects the strip's last day, which a
        // single-day submit without tapping a date then uses.
        single_date = UtilClass.CurrentDateTime("dd-MM-yyyy");

        // The user fields below are set only when stored details exist, and then from the first
        // record.
        user_details = UtilClass.get_user_Details(getActivity());
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            comp_inchage_ind = user_details[0].getComp_incharge_ind();
            employeeName = user_details[0].getComp_user_name();
        }

        // Only a known page name sets the header title; any other value leaves the title
        // unchanged.
        if (selected_page.equals("dailyreport")){
            ((Navigation_Activity) getActivity()).text_header_title.setText("Daily Report");
        }else if (selected_page.equals("visit_outletreport")){
            ((Navigation_Activity) getActivity()).text_header_title.setText("Visited Outlet Report");
        }else if (selected_page.equals("visit_newoutletreport")){
            ((Navigation_Activity) getActivity()).text_header_title.setText("Visited New Client Report");
        }else if (selected_page.equals("visit_routeplayback")){
            ((Navigation_Activity) getActivity()).text_header_title.setText("Activity Playback");
        }else if (selected_page.equals("summarizereport")){
            ((Navigation_Activity) getActivity()).text_header_title.setText("Summarized Report Report");
        }else if (selected_page.equals("management_report")){
            ((Navigation_Activity) getActivity()).text_header_title.setText("Management Report Report");
        }

        // The employee search is hidden unless the in-charge flag is "1"; other users are fixed to
        // their own id and name in the else branch.
        lyt_employee_name.setVisibility((View.GONE));
        if (comp_inchage_ind.equals("1")){
            lyt_employee_name.setVisibility((View.VISIBLE));
            MCompanyUserList = UtilClass.getsave_User_Emp_Details(getActivity());
            // Route playback and visit_routeactivity pages get no All entry, so one employee must
            // be picked there; elsewhere All goes first with the id held in key.
            if (!selected_page.equals("visit_routeplayback") && !selected_page.equals("visit_routeactivity")){
                emp_name_list.add("All");
                emp_unique_id_list.add(key);
            }
            // Each pass adds one name and one id, keeping the lists aligned. The shown text is the
            // name with the login employee id in brackets, while the stored id is the unique id.
            // With All first, employee j sits at index j+1 in both lists.
            for (int i =0;i<MCompanyUserList.length;i++){
                final String emp_guid = MCompanyUserList[i].getLogin_emp_id();
                emp_name_list.add(MCompanyUserList[i].getLogin_emp_name() + " (" + emp_guid + ")");
                emp_unique_id_list.add(MCompanyUserList[i].getLogin_unique_id());
            }
            autosearch_emp_name   = new ArrayAdapter(getActivity(),  android.R.layout.simple_list_item_1, emp_name_list);
            employee_search_txt.setAdapter(autosearch_emp_name);
            employee_search_txt.setOnItemClickListener(this);
        }else {
            str_emp_unique_id = emp_id;
            str_emp_name = employeeName;
        }

        // The management report always uses the logged-in user, even for an in-charge, overriding
        // any search choice set up above.
        if (selected_page.equals("management_report")){
            lyt_employee_name.setVisibility((View.GONE));
            str_emp_unique_id = emp_id;
            str_emp_name = employeeName;
        }


        // Nothing earlier assigns these two, so both become empty, which makes DefaultSelection
        // fill today's defaults.
        if (str_start_date == null){
            str_start_date = "";
        }

        if (str_end_date == null){
            str_end_date = "";
        }

        // Order matters: DateTimePickers attaches the tap handlers and builds the listeners,
        // dateSelection fills the range fields for the starting CUSTOM mode, and setSingleDate
        // builds the strip and replaces the default single_date with the strip's last day.
        DateTimePickers();
        dateSelection();
        setSingleDate();

        employee_search_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Opens the full suggestion list on every touch, even with no text typed;
                // returning false lets the field still handle the touch for focus and the
                // keyboard.
                employee_search_txt.showDropDown();
                return false;
            }
        });

        tv_singledate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the mode and panel change here; single_date keeps whichever day was last
                // selected on the strip.
                selectionType = "SINGLE";
                SingleDateSelection();
            }
        });

        tv_customdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-running DefaultSelection resets the four range fields to today's defaults
                // while the stored start and end strings are empty, so times picked before
                // switching tabs are replaced.
                selectionType = "CUSTOM";
                DefaultSelection();
                CustomDateSelection();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps the host container's fragment for the dashboard; the transaction is not
                // added to the back stack.
                DashBoardFragment fragment = new DashBoardFragment();
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                ft.replace(R.id.nav_host_fragment, fragment);
                ft.commit();
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Single-day mode sends the whole chosen day: the same start and end date, from
                // 00:00 AM to 11:59 PM, with no order or future checks.
                if (selectionType.equals("SINGLE") || selectionType.equals("")){
                    if (!str_emp_unique_id.equals("")){

                        Intent intent = null;
                        if (selected_page.equals("dailyreport")){
                            intent = new Intent(getActivity(), Report_DailyActivity.class);
                        }else if (selected_page.equals("visit_outletreport")){
                            intent = new Intent(getActivity(), Report_VisitedExitingShop.class);
                        }else if (selected_page.equals("visit_newoutletreport")){
                            intent = new Intent(getActivity(),    Report_VisitedNewShop.class);
                        }else if (selected_page.equals("visit_routeplayback")){
                            intent = new Intent(getActivity(), RoutePlayBack_Activity.class);
                        }else if (selected_page.equals("summarizereport")){
                            intent = new Intent(getActivity(), DailySummarizeReport_Activity.class);
                        }else if (selected_page.equals("management_report")){
                            intent = new Intent(getActivity(), Managemnt_Report_Activit.class);
                        }

                        // A page name with no matching report leaves intent null, and submit then
                        // does nothing.
                        if (intent == null) return;

                        // The range fields are overwritten with the single day so that they hold
                        // what is actually sent.
                        StartDate1 = single_date;
                        EndDate = single_date;
                        StartTime = "00:00 AM";
                        EndTime = "11:59 PM";

                        // Both submit paths put the same six keys, including the mixed-case
                        // end_Time.
                        intent.putExtra("start_date",StartDate1);
                        intent.putExtra("end_date",EndDate);
                        intent.putExtra("start_time", StartTime);
                        intent.putExtra("end_Time", EndTime);
                        intent.putExtra("emp_unique_id",str_emp_unique_id);
                        intent.putExtra("emp_name",str_emp_name);
                        startActivity(intent);
                    }else {
                        toastmessage("Please Select Employee Name");
                    }
                }else {
                    // Each end is rebuilt from the text views as date plus space plus time, for
                    // example a dd-MM-yyyy date followed by "02:37 PM", matching the parse pattern
                    // below.
                    String StartDate = tv_strtdate.getText().toString() + " " + tv_strttime.getText().toString();
                    // This local hides the field EndDate for the rest of the block; the field
                    // keeps the value from the last picked end date.
                    String EndDate = tv_enddate.getText().toString() + " " + tv_endtime.getText().toString();
                    Date start_date = null, end_date = null;
                    SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm aa");
                    try {
                        start_date = dateTimeFormat.parse(StartDate);
                        end_date = dateTimeFormat.parse(EndDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    java.util.Date currentDate = Calendar.getInstance().getTime();
                    // The checks run in order: end before start, then a start later than now, then
                    // a missing employee. Equal start and end pass because compareTo returns 0.
                    // For example, 10:00 AM to 09:00 AM on the same day gives the first toast.
                    if (end_date.compareTo(start_date) < 0) {
                        toastmessage("FROM DateTime should be less than TO DateTime");
                    } else if (currentDate.compareTo(start_date) < 0) {
                        toastmessage("FROM DateTime should not be future DateTime");
                    } else if (!str_emp_unique_id.equals("")) {
                        Intent intent = null;
                        if (selected_page.equals("dailyreport")){
                            intent = new Intent(getActivity(), Report_DailyActivity.class);
                        }else if (selected_page.equals("visit_outletreport")){
                            intent = new Intent(getActivity(), Report_VisitedExitingShop.class);
                        }else if (selected_page.equals("visit_newoutletreport")){
                            intent = new Intent(getActivity(),    Report_VisitedNewShop.class);
                        }else if (selected_page.equals("visit_routeplayback")){
                            intent = new Intent(getActivity(), RoutePlayBack_Activity.class);
                        }else if (selected_page.equals("summarizereport")){
                            intent = new Intent(getActivity(), DailySummarizeReport_Activity.class);
                        }else if (selected_page.equals("management_report")){
                            intent = new Intent(getActivity(), Managemnt_Report_Activit.class);
                        }

                        if (intent == null) return;

                        // Sends the text views' strings as shown, with dd-MM-yyyy dates and hh:mm
                        // aa times, not the parsed Date values.
                        intent.putExtra("start_date",tv_strtdate.getText().toString());
                        intent.putExtra("end_date",tv_enddate.getText().toString());
                        intent.putExtra("start_time", tv_strttime.getText().toString());
                        intent.putExtra("end_Time", tv_endtime.getText().toString());
                        intent.putExtra("emp_unique_id",str_emp_unique_id);
                        intent.putExtra("emp_name",str_emp_name);
                        startActivity(intent);
                    } else {
                        toastmessage("Please Select Employee Name");
                    }
                }
            }
        });

        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Uses the tapped suggestion's text rather than position, because position counts within
        // the filtered suggestions and not the full list. The first equal entry in emp_name_list
        // gives the paired unique id, so if two entries have the same text, the first one's id
        // wins. Typing without tapping a suggestion leaves the previous id in place.
        str_emp_name = (String) adapterView.getItemAtPosition(position);
        for(int i=0; i< emp_name_list.size(); i++) {
            if (emp_name_list.get(i).equals(str_emp_name)) {
                str_emp_unique_id = emp_unique_id_list.get(i);
                break;
            }
        }
    }

    /**
     * Attaches tap handlers to the four range fields and builds the four listeners that write
     * picked values back. The handlers read the listener fields only when tapped, by which time
     * the assignments at the end of this method have run.
     */
    private void DateTimePickers(){

        tv_enddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker on the date shown; if the text does not parse as dd-MM-yyyy,
                // date keeps its new Date() value, so the picker opens on today.
                String myDate = tv_enddate.getText().toString();
                Date date = new Date();
                try {
                    date = dateFormat.parse(myDate);
                } catch (ParseException r) {
                    r.printStackTrace();
                }

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int year = calendar.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based, the same base DatePickerDialog takes, so it passes
                // through unchanged.
                int monthOfYear = calendar.get(Calendar.MONTH);
                int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datepickerdialog = new DatePickerDialog(getContext(), DatePickerEndDate,
                        year, monthOfYear, dayOfMonth);
                datepickerdialog.setCanceledOnTouchOutside(false);
                // Days after the current moment cannot be picked.
                datepickerdialog.getDatePicker().setMaxDate(new Date().getTime());
                datepickerdialog.show();
            }
        });

        tv_endtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // false selects the 12-hour display; the picker opens at endCalendar's hour and
                // minute, which stay at the fragment's creation time until an end time is picked.
                TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), TimePickerEndTime, endCalendar
                        .get(Calendar.HOUR_OF_DAY), endCalendar.get(Calendar.MINUTE), false);
                timePickerDialog.setCanceledOnTouchOutside(false);
                timePickerDialog.show();
            }
        });

        tv_strtdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same parse-or-today fallback as the end date handler, reading the start field.
                String myDate = tv_strtdate.getText().toString();
                Date date = new Date();
                try {
                    date = dateFormat.parse(myDate);
                } catch (ParseException r) {
                    r.printStackTrace();
                }

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int year = calendar.get(Calendar.YEAR);
                int monthOfYear = calendar.get(Calendar.MONTH);
                int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datepickerdialog = new DatePickerDialog(getActivity(), DatePickerStrtDate,
                        year, monthOfYear, dayOfMonth);
                datepickerdialog.setCanceledOnTouchOutside(false);
                datepickerdialog.getDatePicker().setMaxDate(new Date().getTime());
                datepickerdialog.show();
            }
        });

        tv_strttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DefaultSelection sets startCalendar to hour 0 and minute 0, so the first
                // start-time pick opens at midnight.
                TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), TimePickerStartTime, startCalendar
                        .get(Calendar.HOUR_OF_DAY), startCalendar.get(Calendar.MINUTE), false);
                timePickerDialog.setCanceledOnTouchOutside(false);
                timePickerDialog.show();
            }
        });

        // Writes only the date fields into startCalendar and keeps its time of day; the text view
        // gets dd-MM-yyyy and StartDate1 gets yyyy-MM-dd.
        DatePickerStrtDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                startCalendar.set(Calendar.YEAR, year);
                startCalendar.set(Calendar.MONTH, monthOfYear);
                startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Date newDate = startCalendar.getTime();
                String myFormat = dateFormat.format(newDate);
                tv_strtdate.setText(myFormat);
                StartDate1 = dateFormat1.format(newDate);
            }
        };

        // Mirrors the start date listener for endCalendar, tv_enddate and EndDate.
        DatePickerEndDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                endCalendar.set(Calendar.YEAR, year);
                endCalendar.set(Calendar.MONTH, monthOfYear);
                endCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Date newDate = endCalendar.getTime();
                String myFormat = dateFormat.format(newDate);
                tv_enddate.setText(myFormat);
                EndDate = dateFormat1.format(newDate);
            }
        };

        // Seconds are zeroed so the calendar matches the minute shown; timeFormat writes 12-hour
        // text, so hour 14 with minute 5 becomes "02:05 PM".
        TimePickerStartTime = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                startCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                startCalendar.set(Calendar.MINUTE, minute);
                startCalendar.set(Calendar.SECOND, 00);
                Date newDate = startCalendar.getTime();
                String myFormat = timeFormat.format(newDate);
                tv_strttime.setText(myFormat);
                StartTime = timeFormat.format(newDate);
            }
        };

        // Mirrors the start time listener for endCalendar, tv_endtime and EndTime.
        TimePickerEndTime = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                endCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                endCalendar.set(Calendar.MINUTE, minute);
                endCalendar.set(Calendar.SECOND, 00);
                Date newDate = endCalendar.getTime();
                String myFormat = timeFormat.format(newDate);
                tv_endtime.setText(myFormat);
                EndTime = timeFormat.format(newDate);
            }
        };
    }

    /**
     * Builds the day strip with one Date per day, starting from a fixed first day written in
     * Date.toString() form. The strip runs up to an end that UtilClass.IsodateformatTime derives
     * from today's dd-MM-yyyy text. The last day is then selected and scrolled into view.
     */
    private void setSingleDate(){
        SimpleDateFormat dateformats = new SimpleDateFormat("dd-MM-yyyy");
        java.util.Date convertedDate1 = new Date();
        beforeMin.clear();
        String datess = dateformats.format(convertedDate1);

        String Last_Date = UtilClass.IsodateformatTime(datess);
        try {
            // SimpleDateFormat reads English day and month names here, the form Date.toString()
            // writes in both strings.
            Date startdatess = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzzz yyyy", Locale.ENGLISH).parse("Thu Dec 01 00:00:00 GMT+05:30 2022");
            Date LastStartdatess = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzzz yyyy", Locale.ENGLISH).parse(Last_Date);
            // The test is strictly before, so a day equal to the end is not added. If the end lies
            // three days after the first day at the same time of day, the list holds three days:
            // the first and the next two.
            while (startdatess.before(LastStartdatess)) {
                beforeMin.add(startdatess);
                startdatess = UtilClass.addDays(startdatess, 1);
            }
            // The adapter gets this fragment and the last index as the selected day.
            SingleDateAdapter = new SingleDate_Adapter(getActivity(), beforeMin, beforeMin.size() - 1,this,"DateSelectionFragment");
            recycler_single_date.setAdapter(SingleDateAdapter);
            recycler_single_date.scrollToPosition(beforeMin.size()-1);
            // When no day was added, the guard leaves single_date at its current-day default.
            if (!beforeMin.isEmpty()) {
                single_date = UtilClass.IOSINDDateFormat_VII(beforeMin.get(beforeMin.size()-1).toString());
            }
        } catch (ParseException e) {
            // On a parse failure the strip gets no adapter and single_date keeps its default.
            e.printStackTrace();
        }
    }

    /**
     * Selects the day at Position in beforeMin by setting a new adapter with that position, then
     * scrolls to the item two places before it. Position must be a valid index or beforeMin.get
     * throws. single_date becomes the selected day's text, which the next single-day submit sends.
     */
    public void setSingleDate(int Position){
        SingleDate_Adapter adapter = new SingleDate_Adapter(getActivity(), beforeMin, Position,this,"DateSelectionFragment");
        recycler_single_date.setAdapter(adapter);
        recycler_single_date.scrollToPosition(Position-2);
        single_date = UtilClass.IOSINDDateFormat_VII(beforeMin.get(Position).toString());
    }

    /**
     * Fills the four range fields. When the start or end string is empty, it uses today's date for
     * both ends. The start time is midnight written with HH:mm aa, giving "00:00 AM", and the end
     * is the current time in hh:mm aa, so at 14:37 it reads "02:37 PM". startCalendar is also
     * moved to hour 0 and minute 0 so the start-time picker agrees.
     */
    public void DefaultSelection(){
        if(str_start_date.equals("") || str_end_date.equals("")){
            Date calendar = Calendar.getInstance().getTime();
            String currentDate = dateFormat.format(calendar);
            String currentTime = timeFormat.format(calendar);
            SimpleDateFormat simpleDateFormats = new SimpleDateFormat("HH:mm aa");
            startCalendar.set(Calendar.MINUTE, 00);
            startCalendar.set(Calendar.HOUR_OF_DAY, 0);
            String strtimess = simpleDateFormats.format(startCalendar.getTime());

            tv_strtdate.setText(currentDate);
            tv_strttime.setText(strtimess);
            tv_enddate.setText(currentDate);
            tv_endtime.setText(currentTime);

        }else {
            // Otherwise each stored string is converted with UtilClass.parseDateToyyyyMMdd and
            // split by UtilClass.getDate and getTime into the date and time fields.
            String Date_Time = "";
            Date_Time = str_start_date;
            String strtdate = UtilClass.parseDateToyyyyMMdd(Date_Time);
            Date_Time = str_end_date;
            String enddate = UtilClass.parseDateToyyyyMMdd(Date_Time);
            Date calendar = Calendar.getInstance().getTime();
            SimpleDateFormat dateFormats = new SimpleDateFormat("dd-MM-yyyy");
            SimpleDateFormat simpleDateFormats = new SimpleDateFormat("hh:mm aa");
            String currentDate = dateFormats.format(calendar);
            if (currentDate.equals(UtilClass.getDate(enddate))) {
                String currentTime = simpleDateFormats.format(calendar);
                tv_strtdate.setText(UtilClass.getDate(strtdate));
                tv_enddate.setText(UtilClass.getDate(enddate));
                tv_strttime.setText(UtilClass.getTime(strtdate));
                tv_endtime.setText(UtilClass.getTime(enddate));
            } else {
                tv_strtdate.setText(UtilClass.getDate(strtdate));
                tv_enddate.setText(UtilClass.getDate(enddate));
                tv_strttime.setText(UtilClass.getTime(strtdate));
                tv_endtime.setText(UtilClass.getTime(enddate));
            }
        }
    }

    /**
     * Shows the mode named by selectionType; CUSTOM also resets the range fields first, and any
     * other value falls back to the single-day panel.
     */
    public void dateSelection() {
        if (selectionType.equals("SINGLE")){
            SingleDateSelection();
        }else if (selectionType.equals("CUSTOM")){
            DefaultSelection();
            CustomDateSelection();
        }else {
            SingleDateSelection();
        }
    }

    /**
     * Only switches the visible panel and the tab highlight; it changes neither selectionType nor
     * the selected day.
     */
    public void SingleDateSelection() {
        lyt_canderview.setVisibility(View.VISIBLE);
        srttime_lyt.setVisibility(View.GONE);
        endtime_lyt.setVisibility(View.GONE);

        tv_singledate.setTextColor(Color.parseColor("#593D7A"));
        txt_single_line.setBackgroundResource(R.color.colorPrimary);

        tv_customdate.setTextColor(Color.BLACK);
        txt_customdate_line.setBackgroundResource(R.color.gray);

    }

    /**
     * Hides the day strip, shows both time rows and highlights the custom tab, mirroring
     * SingleDateSelection.
     */
    public void CustomDateSelection() {
        lyt_canderview.setVisibility(View.GONE);
        srttime_lyt.setVisibility(View.VISIBLE);
        endtime_lyt.setVisibility(View.VISIBLE);

        tv_singledate.setTextColor(Color.BLACK);
        txt_single_line.setBackgroundResource(R.color.gray);

        tv_customdate.setTextColor(Color.parseColor("#593D7A"));
        txt_customdate_line.setBackgroundResource(R.color.colorPrimary);

    }

    /**
     * Shows message in a long-duration toast built from the toastmsg_actvity layout, with its text
     * view set to message.
     */
    public void toastmessage(String message){
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity,
                (ViewGroup) view.findViewById(R.id.toast_layout_root));
        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(message);
        Toast toast = new Toast(getActivity());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }
}

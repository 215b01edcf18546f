/*
 * Lets a promoter-report user pick a date or date range plus market, employee and filter choices,
 * then opens one of three report activities with those values as Intent extras. onCreateView
 * inflates the layout, hides header views of the hosting Navigation_Activity, reads user and
 * market details through UtilClass, fills the market, employee and filter dropdowns, and wires
 * every listener. The fields hold the selection state that those listeners and the helper methods
 * read and write until submit. A single day comes from a horizontal strip backed by beforeMin and
 * SingleDate_Adapter, which reports picks through setSingleDate(int). A custom range is entered
 * through date and time picker dialogs.
 */
package com.jalvelor.salesforceapp.Fragment.DateSelectionFragment;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Adapter.SingleDate_Adapter;
import com.jalvelor.salesforceapp.Fragment.BottomFragment.DashBoardFragment;
import com.jalvelor.salesforceapp.Model.EmployeeModel;
import com.jalvelor.salesforceapp.Model.LoginChiller_Model;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MCompanyUserList;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.Report.Promoter_Monthly_Report_Activity;
import com.jalvelor.salesforceapp.Report.Promoter_Report_Activity;
import com.jalvelor.salesforceapp.Report.Promoter_Report_Sales_Report_Activity;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import devs.mulham.horizontalcalendar.HorizontalCalendar;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * All selection state lives in fields rather than locals, because the anonymous listeners built in
 * onCreateView read and change it long after that method returns.
 */
public class DateSelection_Promoter extends Fragment {

/**
 * Employees from the last emplist_apirequest response. Their names and unique ids are copied into
 * emp_name_list and emp_unique_id_list for the dropdown.
 */
EmployeeModel[] EmployeeModel;
Button btn_cancel,btn_submit;
/**
 * str_market_id and str_emp_unique_id are the ids sent with the report, and str_filter is the
 * filter key. str_start_date and str_end_date are only ever set to the empty string here, so
 * DefaultSelection always takes its today branch.
 */
String comp_id,emp_id,user_id,str_emp_unique_id,str_company_level,str_market_id,str_market_name,str_emp_name,
        str_product_name,str_brand_name,
        comp_inchage_ind,str_start_date,str_end_date,str_fillter_type,str_filter;
TextView txt_daily_summary,txt_daily_line,txt_monthly_summary,txt_monthly_line,
        tv_singledate,tv_customdate,txt_single_line,txt_customdate_line;

LinearLayout lyt_distri_lyt,lyt_selection_lyt,lyt_canderview,
        lyt_employee_name,lyt_filter_type,lyt_daily_monthly,lyt_market_name;

/**
 * selectionType starts as "CUSTOM", so the first dateSelection call shows the custom from/to
 * panel. selected_page is the page key read from preferences, and it picks the target activity on
 * submit.
 */
String  selected_page,selectedSummary,selectionType = "CUSTOM",date_type,selected_date;
AutoCompleteTextView auto_marketsearch_txt,auto_empsearch_txt,auto_filter_type_txt;
/**
 * Parallel lists: index i of the name list matches index i of the id list. Index 0 is "ALL" paired
 * with an empty id, which the market listener treats as "no market".
 */
List<String> autotext_market_list_name = new ArrayList<>();
List<String> autotext_market_list_id = new ArrayList<String>();
/**
 * Parallel employee lists kept in step by both list builders. The one exception is the "---No
 * Employee---" placeholder, which has no id entry.
 */
List<String> emp_name_list = new ArrayList<String>();
List<String> emp_unique_id_list = new ArrayList<String>();
ArrayAdapter adapter_market,adapter_emp_name;
MCompanyLogin user_details[];
LoginChiller_Model.LoginMarketDetails LoginMarketDetails[];
MCompanyUserList MCompanyUserList[];
View view;
private HorizontalCalendar horizontalCalendar;

/**
 * dateFormat1 gives yyyy-MM-dd for StartDate1/EndDate. dateFormat gives the dd-MM-yyyy text shown
 * in the date views. timeFormat gives 12-hour text with an AM/PM marker.
 */
SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm aa");

/**
 * In single mode, submit fills these from single_date and fixed whole-day times. In custom mode,
 * the picker listeners set them, but submit sends the text views' contents instead.
 */
String StartDate1, EndDate, StartTime, EndTime,filterType,single_date;
String StrDateDifference;
TextView tv_strtdate,tv_strttime,tv_enddate,tv_endtime;
LinearLayout srttime_lyt,endtime_lyt;
/**
 * Both calendars hold the hour and minute that the time dialogs open on. The date and time
 * listeners update them field by field, so a date pick keeps the earlier time and a time pick
 * keeps the earlier date.
 */
Calendar startCalendar = new GregorianCalendar();
Calendar endCalendar = new GregorianCalendar();
DatePickerDialog.OnDateSetListener DatePickerStrtDate;
DatePickerDialog.OnDateSetListener DatePickerEndDate;
TimePickerDialog.OnTimeSetListener TimePickerStartTime;
TimePickerDialog.OnTimeSetListener TimePickerEndTime;
RecyclerView recycler_single_date;
SingleDate_Adapter SingleDateAdapter;

/**
 * The labels shown in the filter dropdown. Submit maps each label to the key it sends, for example
 * "Zone Wise" to "zone_wise".
 */
String[] filterTypeArray = {"ALL","Zone Wise","Employee Wise","Date Wise"};
/**
 * One Date per day, starting at the fixed first day set in setSingleDate. Strip positions index
 * this list directly, and the last entry is the default single day.
 */
ArrayList<Date> beforeMin = new ArrayList<>();

    /**
     * Builds the screen and its listeners. emptyclearstringvalues runs before setSingleDate, so
     * the strip's last day replaces the default single_date. The user details are read before the
     * incharge check near the end of the method.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view= inflater.inflate(R.layout.fragment_promoter_select, container, false);
        // Each cast below requires the host activity to be a Navigation_Activity. Any other host
        // throws ClassCastException here.
        getActivity().setTitle("");
        ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_profile.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).tv_apply_leave.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_plus_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.GONE);

        // Called with the activity before emplist_apirequest uses the no-argument getInstance().
        VolleyRequest.getInstance(getActivity());
        // Falls back to null when no page key is stored. In that case the daily/monthly panel
        // keeps the visibility set in the layout, and selectedSummary stays null.
        selected_page = UtilClass.getPreferences(getActivity(),"str_values",null);
        tv_strtdate = view.findViewById(R.id.tv_strtdate1);
        tv_strttime = view.findViewById(R.id.tv_strttime1);
        tv_enddate = view.findViewById(R.id.tv_enddate1);
        tv_endtime = view.findViewById(R.id.tv_endtime1);

        srttime_lyt = view.findViewById(R.id.lyt_strttime);
        endtime_lyt = view.findViewById(R.id.lyt_endtime);

        lyt_canderview = view.findViewById(R.id.lyt_singledate);
        tv_customdate = view.findViewById(R.id.tv_customdate);
        tv_singledate = view.findViewById(R.id.tv_singledate);

        btn_cancel = view.findViewById(R.id.btn_cancel);
        btn_submit = view.findViewById(R.id.btn_submit);
        auto_marketsearch_txt = view.findViewById(R.id.auto_marketsearch_txt);
        auto_empsearch_txt = view.findViewById(R.id.auto_empsearch_txt);
        lyt_distri_lyt = view.findViewById(R.id.lyt_distri_lyt);
        lyt_selection_lyt = view.findViewById(R.id.lyt_selection_lyt);
        lyt_daily_monthly = view.findViewById(R.id.lyt_daily_monthly);
        lyt_market_name = view.findViewById(R.id.lyt_market_name);
        lyt_employee_name = view.findViewById(R.id.lyt_employee_name);

        txt_daily_summary = view.findViewById(R.id.txt_daily_summary);
        txt_daily_line = view.findViewById(R.id.txt_daily_line);
        txt_monthly_summary = view.findViewById(R.id.txt_monthly_summary);
        txt_monthly_line = view.findViewById(R.id.txt_monthly_line);
        txt_customdate_line = view.findViewById(R.id.txt_customdate_line);
        txt_single_line = view.findViewById(R.id.txt_single_line);
        lyt_filter_type = view.findViewById(R.id.lyt_filter_type);
        auto_filter_type_txt = view.findViewById(R.id.auto_filter_type_txt);
        recycler_single_date = view.findViewById(R.id.recycler_single_date);

        // Horizontal orientation turns the recycler into a scrolling strip of days.
        LinearLayoutManager RecyLayoutManager = new LinearLayoutManager(getActivity());
        RecyLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_single_date.setLayoutManager(RecyLayoutManager);

        // Resets the selection fields before they are read below. filterType starts as "ALL", and
        // single_date starts as today's date in dd-MM-yyyy until setSingleDate sets the
        // strip's preselected day.
        emptyclearstringvalues();
        // Only the first entry of the saved user details supplies the user, employee and company
        // ids and the incharge flag.
        user_details   = UtilClass.get_user_Details(getActivity());
        if (user_details!=null)
        {
            user_id         = user_details[0].getUser_id();
            emp_id          = user_details[0].getEmp_uniqu_id();
            comp_id         = user_details[0].getCompny_id();
            comp_inchage_ind= user_details[0].getComp_incharge_ind();
        }
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        (( Navigation_Activity) getActivity()).text_header_title.setText("Promoter Selection");

        LoginMarketDetails = UtilClass.get_save_login_market_details(getActivity());
        // The market list is built only when saved market details exist. Without them,
        // adapter_market stays unset and the market dropdown has nothing to show.
        if (LoginMarketDetails != null && LoginMarketDetails.length > 0) {

            // "ALL" with an empty id comes first, so with two saved markets both lists hold three
            // entries. Picking "ALL" yields an empty market id.
            autotext_market_list_name.add("ALL");
            autotext_market_list_id.add("");
            for (int i = 0; i < LoginMarketDetails.length; i++) {
                autotext_market_list_name.add(LoginMarketDetails[i].getMarket_name());
                autotext_market_list_id.add(LoginMarketDetails[i].getMarket_unique_id());
            }
            adapter_market = new ArrayAdapter(getActivity(),R.layout.autocompleted_dropdown,autotext_market_list_name);
            auto_marketsearch_txt.setAdapter(adapter_market);
        }
        // Fills the employee dropdown from the locally saved user list before any market is
        // picked. No network call is needed for this.
        all_emplist_method();
        ArrayAdapter<String> registerAdreg_categoryapter1 = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_dropdown_item, filterTypeArray);
        auto_filter_type_txt.setAdapter(registerAdreg_categoryapter1);

        // The initial text "ALL" matches filterType's reset value. The market and employee ids
        // stay empty until an item is picked from the dropdown.
        auto_marketsearch_txt.setText("ALL");
        auto_empsearch_txt.setText("ALL");
        auto_filter_type_txt.setText("ALL");

        if (str_start_date == null){
            str_start_date = "";
        }
        if (str_end_date == null){
            str_end_date = "";
        }

        // On the activity-report page the daily/monthly tabs are hidden and selectedSummary stays
        // null. Submit checks the page first, so it never reads selectedSummary there. Other pages
        // start on the daily summary.
        if (selected_page != null)
        {
            if (selected_page.equals("promotor_activity_report")){
                lyt_daily_monthly.setVisibility(View.GONE);
            }
            else {
                lyt_daily_monthly.setVisibility(View.VISIBLE);
                selectedSummary = "dailySummary";
            }
        }

        // DateTimePickers assigns the listener fields that the dialogs use. dateSelection then
        // shows the custom panel with today's defaults, and setSingleDate builds the day strip.
        DateTimePickers();
        dateSelection();
        setSingleDate();

        // Users whose incharge flag is not "1" get their own employee id as the report employee.
        // An employee picked from the dropdown can still overwrite it.
        if (!comp_inchage_ind.equals("1")){
            str_emp_unique_id = emp_id;
        }

        // Switching to single mode keeps whatever day is already in single_date from the strip.
        tv_singledate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectionType = "SINGLE";
                SingleDateSelection();
            }
        });

        // Switching to custom mode reruns DefaultSelection. Because str_start_date is empty, the
        // from/to views are reset to today each time, and earlier custom picks are discarded.
        tv_customdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectionType = "CUSTOM";
                DefaultSelection();
                CustomDateSelection();
            }
        });

        // Opens the full list on touch instead of waiting for typed text. Returning false lets the
        // view's normal touch handling, such as focus and the cursor, still run.
        auto_marketsearch_txt.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                auto_marketsearch_txt.showDropDown();
                return false;
            }
        });

        auto_empsearch_txt.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                auto_empsearch_txt.showDropDown();
                return false;
            }
        });

        auto_filter_type_txt.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                auto_filter_type_txt.showDropDown();
                return false;
            }
        });

        // Finds the picked name in the name list to get the id at the same index, taking the first
        // match if names repeat. An empty id ("ALL") reloads the saved employee list, and any
        // other id requests that market's employees from the server.
        auto_marketsearch_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                str_market_name = adapter_market.getItem(position).toString();
                for (int i = 0; i < autotext_market_list_name.size(); i++) {
                    if (autotext_market_list_name.get(i).equals(str_market_name)) {
                        str_market_id = autotext_market_list_id.get(i);
                        break;
                    }
                }
                if (str_market_id.equals("")){
                    all_emplist_method();
                }
                else {
                    emplist_apirequest();
                }
            }

        });

        // Names carry an "(emp_id)" suffix, which keeps entries apart when employees share a name.
        // The size guard skips the "---No Employee---" placeholder, which has no id, so the
        // previous str_emp_unique_id is kept.
        auto_empsearch_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                str_emp_name = adapter_emp_name.getItem(position).toString();
                for (int i = 0; i < emp_name_list.size(); i++) {
                    if (emp_name_list.get(i).equals(str_emp_name) && i < emp_unique_id_list.size()) {
                        str_emp_unique_id = emp_unique_id_list.get(i);

                        break;
                    }
                }
            }

        });

        auto_filter_type_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Stores the label, not the key. The label is mapped to str_filter only when
                // Submit is pressed.
                filterType = parent.getItemAtPosition(position).toString();

            }
        });

        // Daily mode shows the filter dropdown and clears str_market_id, while the market text and
        // the employee list stay as they were.
        txt_daily_summary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                lyt_filter_type.setVisibility(View.VISIBLE);
                txt_daily_summary.setTextColor(Color.parseColor("#532f9c"));
                txt_daily_line.setBackgroundColor(Color.parseColor("#532f9c"));
                txt_monthly_summary.setTextColor(Color.parseColor("#bfc0c1"));
                txt_monthly_line.setBackgroundColor(Color.parseColor("#EAEAEA"));
                str_market_id = "";
                selectedSummary = "dailySummary";
            }
        });

        // Monthly mode only hides the filter dropdown. filterType keeps its last value and is
        // still mapped and sent on submit.
        txt_monthly_summary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lyt_filter_type.setVisibility(View.GONE);
                txt_daily_summary.setTextColor(Color.parseColor("#bfc0c1"));
                txt_daily_line.setBackgroundColor(Color.parseColor("#EAEAEA"));
                txt_monthly_summary.setTextColor(Color.parseColor("#532f9c"));
                txt_monthly_line.setBackgroundColor(Color.parseColor("#532f9c"));
                selectedSummary = "monthlySummary";
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // filterType only ever holds one of the four labels in filterTypeArray, since it
                // is set only from the reset and from picked items.
                if (filterType.equals("ALL"))
                {
                    str_filter = "all";
                } else if (filterType.equals("Zone Wise"))
                {
                    str_filter = "zone_wise";
                } else if (filterType.equals("Employee Wise"))
                {
                    str_filter = "emp_wise";
                } else if (filterType.equals("Date Wise"))
                {
                    str_filter = "date_wise";
                }

                // An empty employee id falls back to the user's own id. This happens, for example,
                // when an incharge user leaves or picks "ALL".
                if (str_emp_unique_id.equals("")){
                    str_emp_unique_id = emp_id;
                }
                // selectionType is only set to "SINGLE" or "CUSTOM" in this class. An empty value
                // is still routed to the single-day branch.
                if (selectionType.equals("SINGLE") || selectionType.equals("")) {

                    Intent intent;

                    // The activity-report page always opens Promoter_Report_Activity. Other pages
                    // open the sales report for the daily summary and the monthly report
                    // otherwise.
                    if (selected_page.equals("promotor_activity_report")){
                        intent = new Intent(getActivity(), Promoter_Report_Activity.class);
                    }
                    else {
                        if (selectedSummary.equals("dailySummary")){
                            intent = new Intent(getActivity(), Promoter_Report_Sales_Report_Activity.class);
                        }
                        else {
                            intent = new Intent(getActivity(), Promoter_Monthly_Report_Activity.class);
                        }
                    }

                    // A single day is sent as a one-day range: the same date string for start and
                    // end, times spanning the whole day, and a day difference of "0".
                    StartDate1 = single_date;
                    EndDate = single_date;
                    StartTime = "00:00 AM";
                    EndTime = "11:59 PM";

                    StrDateDifference = "0";
                    intent.putExtra("start_date", StartDate1);
                    intent.putExtra("end_date", EndDate);
                    intent.putExtra("start_time", StartTime);
                    intent.putExtra("end_Time", EndTime);
                    intent.putExtra("market_id", str_market_id);
                    intent.putExtra("filter", str_filter);
                    intent.putExtra("emp_unique_id", str_emp_unique_id);
                    intent.putExtra("str_day_difference", StrDateDifference);
                    startActivity(intent);

                }else {

                    // Both strings join the date and time views into the "dd-MM-yyyy hh:mm aa"
                    // form that format1 parses.
                    String Str_date_time1 = tv_strtdate.getText().toString()+" "+tv_strttime.getText().toString();
                    String Str_date_time2 = tv_enddate.getText().toString()+" "+tv_endtime.getText().toString();
                    SimpleDateFormat format1 = new SimpleDateFormat("dd-MM-yyyy hh:mm aa");
                    Date date1 = null;
                    Date date2 = null;
                    try {
                        date1 = format1.parse(Str_date_time1);
                        date2 = format1.parse(Str_date_time2);

                        // This second parse feeds only the day count. date1 and date2 above are
                        // what the range checks compare.
                        SimpleDateFormat myFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm aa");
                        Date date_start = myFormat.parse(Str_date_time1);
                        Date date_end = myFormat.parse(Str_date_time2);
                        long diff = date_end.getTime() - date_start.getTime();
                        // Integer division truncates partial days. A start at 10:00 AM and an end
                        // two calendar days later at 09:00 AM are 47 hours apart, which gives 1.
                        long daysBetween = (diff / (1000 * 60 * 60 * 24));
                        StrDateDifference = String.valueOf(daysBetween);

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // The current time taken here is what the from value is checked against, so a
                    // start later than this moment is rejected.
                    Calendar var_calendar = Calendar.getInstance();
                    DateFormat my_Date_Format = new SimpleDateFormat("yyyy-MM-dd");
                    Date currentTime_1 = var_calendar.getTime();

                    // The range check runs first, then the future check. Equal from and to values
                    // pass, because compareTo returns 0 and not less than 0.
                    if(date2.compareTo(date1)<0){

                        toastmessage("Error: FROM DateTime should be less than TO DateTime");
                    }
                    else if(currentTime_1.compareTo(date1) < 0){

                        toastmessage("Error: FROM DateTime should not be future DateTime");
                    }

                    else {

                        Intent intent;

                        if (selected_page.equals("promotor_activity_report")){
                            intent = new Intent(getActivity(), Promoter_Report_Activity.class);
                        }
                        else {
                            if (selectedSummary.equals("dailySummary")){
                                intent = new Intent(getActivity(), Promoter_Report_Sales_Report_Activity.class);
                            }
                            else {
                                intent = new Intent(getActivity(), Promoter_Monthly_Report_Activity.class);
                            }
                        }

                        // Custom ranges send the displayed strings: dd-MM-yyyy dates and hh:mm aa
                        // times. StartDate1/EndDate in yyyy-MM-dd are not sent.
                        intent.putExtra("start_date", tv_strtdate.getText().toString());
                        intent.putExtra("end_date", tv_enddate.getText().toString());
                        intent.putExtra("start_time", tv_strttime.getText().toString());
                        intent.putExtra("end_Time", tv_endtime.getText().toString());
                        intent.putExtra("market_id", str_market_id);
                        intent.putExtra("filter", str_filter);
                        intent.putExtra("emp_unique_id", str_emp_unique_id);
                        intent.putExtra("str_day_difference", StrDateDifference);
                        startActivity(intent);
                    }
                }
            }
        });

        // Replaces this fragment with a new dashboard in nav_host_fragment. The transaction is not
        // added to the back stack, so Back does not return to this screen.
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DashBoardFragment dashBoardFragment = new DashBoardFragment();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.nav_host_fragment,dashBoardFragment);
                fragmentTransaction.commit();
            }
        });

        return view;
    }
    /**
     * Sets click handlers that open the date and time dialogs, and creates the four listener
     * objects those dialogs report to. The handlers read the listener fields only when clicked, so
     * the listeners assigned later in this method are in place by then.
     */
    private void DateTimePickers() {

        tv_enddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the dialog on the date currently shown. If the text does not parse, date
                // keeps its initial value of now.
                String dateString = tv_enddate.getText().toString();
                Date date = new Date();
                try {
                    date = dateFormat.parse(dateString);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                        DatePickerEndDate,year,month,day);
                datePickerDialog.setCanceledOnTouchOutside(false);
                // Caps the calendar at the present moment, so future days cannot be picked. A
                // future time on today can still be chosen, and the submit check rejects a future
                // start.
                datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                datePickerDialog.show();

            }
        });

        tv_endtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens on endCalendar's hour and minute. The final false selects 12-hour mode,
                // which matches the hh:mm aa text.
                TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(),
                        TimePickerEndTime, endCalendar.get(Calendar.HOUR_OF_DAY),
                        endCalendar.get(Calendar.MINUTE), false);
                timePickerDialog.setCanceledOnTouchOutside(false);
                timePickerDialog.show();
            }
        });

        tv_strtdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same as the end-date handler, but it reads the start view and reports to
                // DatePickerStrtDate.
                String dateString = tv_strtdate.getText().toString();
                Date date = new Date();
                try {
                    date = dateFormat.parse(dateString);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                        DatePickerStrtDate,year,month,day);
                datePickerDialog.setCanceledOnTouchOutside(false);
                datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                datePickerDialog.show();
            }
        });

        tv_strttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(),
                        TimePickerStartTime, startCalendar.get(Calendar.HOUR_OF_DAY),
                        startCalendar.get(Calendar.MINUTE), false);
                timePickerDialog.setCanceledOnTouchOutside(false);
                timePickerDialog.show();
            }
        });

        // Sets only the year, month and day on startCalendar, so a time chosen earlier is kept. It
        // then writes the dd-MM-yyyy view text and the yyyy-MM-dd StartDate1.
        DatePickerStrtDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                startCalendar.set(Calendar.YEAR, year);
                startCalendar.set(Calendar.MONTH, month);
                startCalendar.set(Calendar.DATE, day);
                Date date = startCalendar.getTime();
                String formattedDate = dateFormat.format(date);
                tv_strtdate.setText(formattedDate);
                StartDate1 = dateFormat1.format(date);
            }
        };

        // Mirrors the start-date listener for endCalendar, tv_enddate and EndDate.
        DatePickerEndDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                endCalendar.set(Calendar.YEAR, year);
                endCalendar.set(Calendar.MONTH, month);
                endCalendar.set(Calendar.DATE, day);
                Date date = endCalendar.getTime();
                String formattedDate = dateFormat.format(date);
                tv_enddate.setText(formattedDate);
                EndDate = dateFormat1.format(date);
            }
        };

        // Seconds are zeroed so the stored time matches the minute shown. For example, hour 14 and
        // minute 5 become "02:05 PM".
        TimePickerStartTime = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                startCalendar.set(Calendar.HOUR_OF_DAY, hour);
                startCalendar.set(Calendar.MINUTE, minute);
                startCalendar.set(Calendar.SECOND, 0);
                Date date = startCalendar.getTime();
                String formattedTime = timeFormat.format(date);
                tv_strttime.setText(formattedTime);
                StartTime = timeFormat.format(date);
            }
        };

        // Mirrors the start-time listener for endCalendar, tv_endtime and EndTime.
        TimePickerEndTime = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                endCalendar.set(Calendar.HOUR_OF_DAY, hour);
                endCalendar.set(Calendar.MINUTE, minute);
                endCalendar.set(Calendar.SECOND, 0);
                Date date = endCalendar.getTime();
                String formattedTime = timeFormat.format(date);
                tv_endtime.setText(formattedTime);
                EndTime = timeFormat.format(date);
            }
        };

    }

    /**
     * Builds beforeMin from the fixed first day up to the current day, binds it to a new adapter
     * with the last index preselected, and scrolls to that end. single_date is then set from the
     * last entry.
     */
    private void setSingleDate() {

        SimpleDateFormat dff = new SimpleDateFormat("dd-MM-yyyy");
        Date date = new Date();
        beforeMin.clear();

        String date_2 = dff.format(date);
        // The current date string is turned by UtilClass into text that the next parse reads with
        // the same pattern used for the fixed first day.
        String currentDate = UtilClass.IsodateformatTime(date_2);

        try {
            // The strip always begins on this fixed literal day, however long ago it is.
            Date date1 = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzzz yyyy", Locale.ENGLISH).parse("Thu Dec 01 00:00:00 GMT+05:30 2022");
            Date date2 = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzzz yyyy", Locale.ENGLISH).parse(currentDate);

            // Collect every day from the fixed start date up to yesterday
            while (date1.before(date2)) {
                beforeMin.add(date1);
                date1 = UtilClass.addDays(date1,1);
            }

            // The last index is the preselected one. If the current date is five days after the
            // first day, the list holds five entries and index 4 is marked.
            SingleDateAdapter = new SingleDate_Adapter(getActivity(),beforeMin,beforeMin.size()-1,
                    DateSelection_Promoter.this,"DateSelection_Promoter");
            recycler_single_date.setAdapter(SingleDateAdapter);
            recycler_single_date.scrollToPosition(beforeMin.size()-1);
            // The guard keeps get() from running on an empty list. In that case single_date keeps
            // its value from emptyclearstringvalues.
            if (!beforeMin.isEmpty()) {
                single_date = UtilClass.IOSINDDateFormat_VII(beforeMin.get(beforeMin.size()-1).toString());
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles a day picked in the strip. It rebuilds the adapter with pos as the marked index,
     * scrolls toward two items before pos, and converts beforeMin's entry at pos into single_date
     * with UtilClass.
     */
    public void setSingleDate(int pos){

        SingleDate_Adapter singleDateAdapter = new SingleDate_Adapter(getActivity(),beforeMin,pos,DateSelection_Promoter.this,
                "DateSelection_Promoter");
        recycler_single_date.setAdapter(singleDateAdapter);
        recycler_single_date.scrollToPosition(pos-2);

        String selectedDate = beforeMin.get(pos).toString();
        single_date = UtilClass.IOSINDDateFormat_VII(selectedDate);
    }

    /**
     * Fills the from/to views for custom mode. With no stored range, both dates are today, the
     * start time is midnight and the end time is now, so at 3:45 PM the range reads 00:00 AM to
     * 03:45 PM.
     */
    public void DefaultSelection(){

        if (str_start_date.equals("") || str_end_date.equals("")){


            Date client_date = new Date();
            /*Today Date*/
            SimpleDateFormat saveDateFormat = new SimpleDateFormat("dd-MM-yyyy");
            String date_ddMMyyyy_today = saveDateFormat.format(client_date);
            String date_ddMMyyyy_today_time = timeFormat.format(client_date);

            SimpleDateFormat timeFormat1 = new SimpleDateFormat("HH:mm aa");
            // Resets startCalendar to midnight so the start-time dialog opens on the same time the
            // view shows.
            startCalendar.set(Calendar.MINUTE, 0);
            startCalendar.set(Calendar.HOUR_OF_DAY, 0);
            tv_strtdate.setText(date_ddMMyyyy_today);
            // The 24-hour HH pattern combined with the aa marker gives "00:00 AM" here. This is
            // the same start-time string that single-day submit sends.
            tv_strttime.setText(timeFormat1.format(startCalendar.getTime()));
            tv_enddate.setText(date_ddMMyyyy_today);
            tv_endtime.setText(date_ddMMyyyy_today_time);
        }
        else {
            // Runs only when a stored range exists. It converts both values through UtilClass and
            // splits each into date and time text.
            String dateString1 = UtilClass.parseDateToyyyyMMdd(str_start_date);
            String dateString2 = UtilClass.parseDateToyyyyMMdd(str_end_date);


            Date currentTime = Calendar.getInstance().getTime();
            SimpleDateFormat saveDateFormat = new SimpleDateFormat("dd-MM-yyyy");
            String date_ddMMyyyy_today = saveDateFormat.format(currentTime);
            String date_ddMMyyyy_today_time = timeFormat.format(currentTime);

            if (date_ddMMyyyy_today.equals(UtilClass.getDate(dateString2))){

                tv_strtdate.setText(UtilClass.getDate(dateString1));
                tv_enddate.setText(UtilClass.getDate(dateString2));
                tv_strttime.setText(UtilClass.getTime(dateString1));
                tv_endtime.setText(UtilClass.getTime(dateString2));
            }
            else {
                tv_strtdate.setText(UtilClass.getDate(dateString1));
                tv_enddate.setText(UtilClass.getDate(dateString2));
                tv_strttime.setText(UtilClass.getTime(dateString1));
                tv_endtime.setText(UtilClass.getTime(dateString2));
            }

        }
    }

    /**
     * Shows the panel for the current selectionType. Only "CUSTOM" gets the custom panel and
     * today's defaults, and any other value falls to single mode.
     */
    public void dateSelection() {

        if (selectionType.equals("SINGLE")){
            SingleDateSelection();
        } else if (selectionType.equals("CUSTOM")) {
            DefaultSelection();
            CustomDateSelection();
        }
        else {
            SingleDateSelection();
        }
    }

    /**
     * Changes only visibility and tab colors. Callers set selectionType themselves before calling.
     */
    public void SingleDateSelection(){

        lyt_canderview.setVisibility(View.VISIBLE);
        srttime_lyt.setVisibility(View.GONE);
        endtime_lyt.setVisibility(View.GONE);
        tv_singledate.setTextColor(Color.parseColor("#593D7A"));
        txt_single_line.setBackgroundResource(R.color.colorPrimary);
        tv_customdate.setTextColor(Color.BLACK);
        txt_customdate_line.setBackgroundResource(R.color.gray);
    }

    /**
     * The reverse of SingleDateSelection: it hides the strip, shows both time rows and highlights
     * the custom tab.
     */
    public void CustomDateSelection(){

        lyt_canderview.setVisibility(View.GONE);
        srttime_lyt.setVisibility(View.VISIBLE);
        endtime_lyt.setVisibility(View.VISIBLE);
        tv_singledate.setTextColor(Color.BLACK);
        txt_single_line.setBackgroundResource(R.color.gray);
        tv_customdate.setTextColor(Color.parseColor("#593D7A"));
        txt_customdate_line.setBackgroundResource(R.color.colorPrimary);

    }

    /**
     * Asks the server for the employees of the chosen market, sending its id as report_id along
     * with the company and user ids. Both lists are cleared first, and notifyError does nothing,
     * so a failed call leaves them empty.
     */
    public void emplist_apirequest(){
        emp_name_list.clear();
        emp_unique_id_list.clear();

        HashMap<String, String> params = new HashMap<>();
        params.put("key", "employee");
        params.put("comp_id", comp_id);
        params.put("emp_id", emp_id);
        params.put("report_id", str_market_id);

        VolleyRequest.getInstance().emplevelApiRequest(getActivity(), params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object mObject) {

                // The string "0" marks a response with no employees. Only the placeholder name is
                // added, with no matching id, which the employee listener's size guard relies on.
                if (mObject.equals("0")) {
                    emp_name_list.add("---No Employee---");
                    adapter_emp_name = new ArrayAdapter(getActivity(), R.layout.autocompleted_dropdown, emp_name_list);
                    auto_empsearch_txt.setAdapter(adapter_emp_name);
                }
                else {
                    EmployeeModel = (EmployeeModel[]) mObject;
                    emp_name_list.add("ALL");
                    emp_unique_id_list.add("");
                    for (int i=0; i<EmployeeModel.length; i++) {
                        // Entries without a name are left out of both lists together, so the name
                        // and id indexes stay aligned.
                        if (EmployeeModel[i].getEmp_name() != null) {
                            String tempEmp_name = EmployeeModel[i].getEmp_name();
                            String tempEmp_id = EmployeeModel[i].getEmp_id();
                            String tempEmp_unique_id = EmployeeModel[i].getEmp_unique_id();
                            emp_name_list.add(tempEmp_name+" ("+tempEmp_id+")");
                            emp_unique_id_list.add(tempEmp_unique_id);
                        }
                    }
                    adapter_emp_name = new ArrayAdapter(getActivity(), R.layout.autocompleted_dropdown, emp_name_list);
                    auto_empsearch_txt.setAdapter(adapter_emp_name);
                }
            }

            @Override
            public void notifyError(String error) {}
        });

    }
    /**
     * Rebuilds the employee dropdown from the locally saved user list: "ALL" with an empty id
     * comes first, then one "name (id)" entry per saved user. For example, three saved users give
     * four entries.
     */
    public void all_emplist_method(){
        emp_name_list.clear();
        emp_unique_id_list.clear();
        MCompanyUserList = UtilClass.getsave_User_Emp_Details(getActivity());
        emp_name_list.add("ALL");
        emp_unique_id_list.add("");

        for (int i=0; i< MCompanyUserList.length; i++) {
            String emp_id = MCompanyUserList[i].getLogin_emp_id();
            emp_name_list.add(MCompanyUserList[i].getLogin_emp_name() + " (" + emp_id + ")");
            emp_unique_id_list.add(MCompanyUserList[i].getLogin_unique_id());
        }
        adapter_emp_name = new ArrayAdapter(getActivity(), R.layout.autocompleted_dropdown, emp_name_list);
        auto_empsearch_txt.setAdapter(adapter_emp_name);
    }

    /**
     * Shows the message in a long toast that uses the custom toast layout instead of the default
     * toast view.
     */
    public void toastmessage(String message)
    {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity,
                (ViewGroup)  view.findViewById(R.id.toast_layout_root));
        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(message);
        Toast toast = new Toast(getActivity());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Clears the ids and names, so until a dropdown item is picked, submit sends an empty market
     * id and falls back to the user's own employee id.
     */
    public void emptyclearstringvalues() {
        str_emp_unique_id  = "";
        str_emp_name  = "";
        str_company_level  = "";
        str_market_id  = "";
        str_market_name  = "";
        str_product_name  = "";
        str_brand_name  = "";
        str_fillter_type  = "";
        str_filter = "";
        filterType = "ALL";
        StrDateDifference = "0";
        single_date = UtilClass.CurrentDateTime("dd-MM-yyyy");
    }
}

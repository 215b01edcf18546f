/*
 * Builds a filter screen for a service report: the user picks a market, a service engineer, a
 * service status, and either one day from a horizontal strip or a custom from/to date-time range.
 * Submitting starts Service_Report_Activity with these values as extras. onCreateView binds the
 * views and seeds every filter string with a default. It then wires the date and time dialogs
 * through DateTimePickers, applies the current tab through dateSelection, fills the day strip
 * through setSingleDate, and starts the status request, whose callback chains into the employee
 * request. The choices are kept in string fields that item-click listeners overwrite and the
 * submit handler reads, so those fields must be non-null before any click.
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Adapter.SingleDate_Adapter;
import com.jalvelor.salesforceapp.ChillerComplaint.Service_Report_Activity;
import com.jalvelor.salesforceapp.Fragment.BottomFragment.DashBoardFragment;
import com.jalvelor.salesforceapp.Model.EmployeeModel;
import com.jalvelor.salesforceapp.Model.LoginChiller_Model;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MCompanyUserList;
import com.jalvelor.salesforceapp.Model.ServiceComplaint_Model;
import com.jalvelor.salesforceapp.Navigation_Activity;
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
import java.util.Map;

public class DateSelection_Service extends Fragment {

    /**
     * Root view inflated in onCreateView; toastmessage also looks up its toast root inside it.
     */
    View view;
    TextView tv_strtdate,txt_customdate_line,txt_single_line,tv_strttime,tv_enddate,tv_endtime,tv_singledate,tv_customdate;
    LinearLayout srttime_lyt,endtime_lyt,lyt_canderview,lyt_distri_lyt;
    /**
     * Holds the start date and time chosen in the custom range; the start time dialog opens at its
     * hour and minute, and DefaultSelection moves its clock to midnight.
     */
    Calendar startCalendar = new GregorianCalendar();
    /**
     * Holds the end date and time; the end time dialog opens at its hour and minute.
     */
    Calendar endCalendar = new GregorianCalendar();
    /**
     * dateFormat1 produces the yyyy-MM-dd strings stored in StartDate1 and EndDate; dateFormat
     * formats and parses the dd-MM-yyyy text in the date views; timeFormat gives 12-hour text with
     * an AM/PM marker.
     */
    SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm aa");
    /**
     * Assigned in DateTimePickers; the date view click handlers read these fields at click time,
     * so they are set before any dialog can open.
     */
    DatePickerDialog.OnDateSetListener DatePickerStrtDate,DatePickerEndDate;
    TimePickerDialog.OnTimeSetListener TimePickerStartTime,TimePickerEndTime;
    Button btn_cancel,btn_submit;
    AutoCompleteTextView auto_marketsearch_txt,auto_empsearch_txt,auto_servicestatus_txt;
    EmployeeModel[] EmployeeModel;
    LoginChiller_Model.LoginMarketDetails[] LoginMarketDetails;

    /**
     * adapter_emp_name and adapter_service_status stay null until their API callbacks build them,
     * and their item listeners only fire once an adapter exists.
     */
    ArrayAdapter adapter_market,adapter_emp_name,adapter_service_status;
    ServiceComplaint_Model.ServiceEmp_List[] ServiceEmp_List;
    ServiceComplaint_Model.ServiceStatus_List[] ServiceStatus_List;

    MCompanyLogin[] user_details;
    MCompanyUserList[] MCompanyUserList;


    /**
     * Copied from the first entry of the saved user details; comp_id and emp_id are also sent with
     * both list requests.
     */
    String user_id,emp_id,comp_id,comp_inchage_ind;
    /**
     * Most of these are reset to "" by emptyclearstringvalues, so the equals calls in the submit
     * handler never run on null. str_start_date and str_end_date are only ever set to "" in
     * onCreateView.
     */
    String str_emp_unique_id,str_emp_name,str_company_level,str_market_id,str_status_type,str_market_name,str_product_name,str_brand_name,str_market_type,str_service_status,str_start_date,str_end_date;
    /**
     * single_date is the day sent in single mode; the last entry of the strip replaces its initial
     * value from emptyclearstringvalues.
     */
    String EndTime,StartTime,StartDate1,EndDate,StrDateDifference,date_type,single_date,selected_date;


    SingleDate_Adapter SingleDateAdapter;
    RecyclerView recycler_single_date;
    /**
     * Days shown in the single-day strip, oldest first; an index into this list is what
     * setSingleDate(int) receives.
     */
    ArrayList<Date> beforeMin;

    /**
     * Starts as "CUSTOM", so the first layout shows the from/to rows; the tab listeners change it,
     * and the submit handler branches on it.
     */
    String selectionType = "CUSTOM";
    String config_ind = "1";
    String key = "all";

    /**
     * Parallel lists: the name at index i belongs to the id at index i. Index 0 is "ALL" with id
     * "", which the submit handler turns into market_type "all".
     */
    List<String> autotext_market_list_name =new ArrayList<>();
    List<String> autotext_market_list_id =new ArrayList<>();

    /**
     * Parallel employee lists built the same way, with "ALL" paired with an empty id at index 0.
     */
    List<String> emp_name_list =new ArrayList<>();
    List<String> emp_unique_id_list =new ArrayList<>();
    /**
     * Status names offered in the status dropdown, with "ALL" first when the request returns data.
     */
    List<String> servicestatus =new ArrayList<>();

    /**
     * The list is created here so setSingleDate can clear it before refilling.
     */
    public DateSelection_Service() {
        beforeMin = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_service_select, container, false);

        // The casts require the host activity to be Navigation_Activity; otherwise a
        // ClassCastException is thrown. The toolbar icons are hidden so only the header title
        // shows.
        getActivity().setTitle("");
        ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_profile.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).tv_apply_leave.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_plus_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.GONE);
        VolleyRequest.getInstance(getActivity());
        tv_strtdate = (TextView)view.findViewById(R.id.tv_strtdate1);
        tv_strttime = (TextView)view.findViewById(R.id.tv_strttime1);

        tv_enddate = (TextView)view.findViewById(R.id.tv_enddate1);
        tv_endtime = (TextView)view.findViewById(R.id.tv_endtime1);
        srttime_lyt = view.findViewById(R.id.lyt_strttime);
        endtime_lyt = view.findViewById(R.id.lyt_endtime);
        lyt_canderview = (LinearLayout) view.findViewById(R.id.lyt_singledate);

        tv_customdate = (TextView) view.findViewById(R.id.tv_customdate);
        tv_singledate = (TextView) view.findViewById(R.id.tv_singledate);
        btn_cancel = (Button)view.findViewById(R.id.btn_cancel);
        btn_submit = (Button)view.findViewById(R.id.btn_submit);
        auto_marketsearch_txt=(AutoCompleteTextView)view.findViewById(R.id.auto_marketsearch_txt);
        auto_empsearch_txt=(AutoCompleteTextView)view.findViewById(R.id.auto_empsearch_txt);
        auto_servicestatus_txt=(AutoCompleteTextView)view.findViewById(R.id.auto_servicestatus_txt);
        txt_customdate_line = view.findViewById(R.id.txt_customdate_line);
        txt_single_line = view.findViewById(R.id.txt_single_line);
        lyt_distri_lyt = view.findViewById(R.id.lyt_distri_lyt);

        // Horizontal layout manager for the scrolling single-day strip.
        recycler_single_date = view.findViewById(R.id.recycler_single_date);
        LinearLayoutManager llm2 = new LinearLayoutManager(getActivity());
        llm2.setOrientation(RecyclerView.HORIZONTAL);
        recycler_single_date.setLayoutManager(llm2);

        // Runs after the time views are bound because it hides them, and before any listener so
        // every filter string already holds "".
        emptyclearstringvalues();
        // Only the first entry of the saved user details is read.
        user_details = UtilClass.get_user_Details(getActivity());
        if (user_details !=null){
            user_id=user_details[0].getUser_id();
            emp_id=user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            comp_inchage_ind = user_details[0].getComp_incharge_ind();
        }

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ((Navigation_Activity) getActivity()).text_header_title.setText("Service Selection");

        // The market list is built only when saved market details exist and are non-empty.
        // Otherwise the market field has no adapter but still shows "ALL".
        LoginMarketDetails = UtilClass.get_save_login_market_details(getActivity());
        if (LoginMarketDetails !=null){
            if (LoginMarketDetails.length > 0){

                autotext_market_list_name.add("ALL");
                autotext_market_list_id.add("");

                for (int i = 0; i < LoginMarketDetails.length; i++) {
                    autotext_market_list_name.add(LoginMarketDetails[i].getMarket_name());
                    autotext_market_list_id.add(LoginMarketDetails[i].getMarket_unique_id());
                }

                adapter_market = new ArrayAdapter(getActivity(), R.layout.autocompleted_dropdown,autotext_market_list_name);
                auto_marketsearch_txt.setAdapter(adapter_market);
                auto_marketsearch_txt.setSelection(0);

            }

        }

        // These texts only show "ALL"; the matching string fields stay "" until an item is picked.
        // With no picks, submit sees market id "" and becomes "all", sees status "" and becomes
        // "all", and replaces the empty employee id with emp_id.
        auto_marketsearch_txt.setText("ALL");
        auto_empsearch_txt.setText("ALL");
        auto_servicestatus_txt.setText("ALL");

        // Nothing else assigns these two fields, so they become "" and DefaultSelection takes its
        // today branch.
        if (str_start_date == null) {
            str_start_date = "";
        }

        if (str_end_date == null) {
            str_end_date = "";
        }

        // DateTimePickers only installs listeners; dateSelection then fills the visible fields,
        // and setSingleDate builds the strip and sets single_date.
        DateTimePickers();

        dateSelection();

        setSingleDate();

        // Only a company in-charge sees the engineer picker. Everyone else is fixed to their own
        // emp_id, which the submit handler then sends.
        if (comp_inchage_ind.equals("1")){
            auto_empsearch_txt.setVisibility(View.VISIBLE);

        }else {
            auto_empsearch_txt.setVisibility(View.GONE);
            str_emp_unique_id = emp_id;

        }

        // Only switches the layout and mode; the strip keeps its current selection and single_date
        // is unchanged.
        tv_singledate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectionType = "SINGLE";
                SingleDateSelection();
            }
        });

        // DefaultSelection runs again here, so returning to this tab resets the from/to fields to
        // today's defaults and discards earlier picks.
        tv_customdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectionType = "CUSTOM";
                DefaultSelection();
                CustomDateSelection();
            }
        });

        // Opens the list on any touch; returning false lets the field still handle the touch
        // itself, for example to take focus.
        auto_marketsearch_txt.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                auto_marketsearch_txt.showDropDown();
                return false;
            }
        });

        auto_empsearch_txt.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                auto_empsearch_txt.showDropDown();
                return false;
            }
        });

        auto_servicestatus_txt.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                auto_servicestatus_txt.showDropDown();
                return false;
            }
        });

        // getItem(position) reads from the adapter's possibly filtered list, so the id is found by
        // matching the name in the full list. When two markets share a name, the first id wins.
        auto_marketsearch_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3)
            {
                str_market_name = adapter_market.getItem(position).toString();
                for (int i=0;i<autotext_market_list_name.size();i++){
                    if (autotext_market_list_name.get(i).equals(str_market_name)){
                        str_market_id = autotext_market_list_id.get(i);
                        break;
                    }
                }
            }
        });

        // Same name-to-id lookup for employees. The names carry the designation in brackets, and
        // choosing "ALL" sets the id to "".
        auto_empsearch_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3)
            {
                str_emp_name = adapter_emp_name.getItem(position).toString();
                for (int i=0;i<emp_name_list.size();i++){
                    if (emp_name_list.get(i).equals(str_emp_name)){
                        str_emp_unique_id = emp_unique_id_list.get(i);
                        break;
                    }
                }

            }
        });

        // The status name itself is the value sent; picking "ALL" is treated like no pick at
        // submit.
        auto_servicestatus_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3)
            {
                str_service_status = adapter_service_status.getItem(position).toString();

            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               if (str_market_id.equals("")){
                    str_market_type = "all";
                }else {
                    str_market_type = "specific";
                }

                if (str_service_status.equals("ALL") || str_service_status.equals("")){
                    str_status_type = "all";
                }else {
                    str_status_type = "specific";
                }

                // An empty id, meaning either no pick or "ALL", falls back to the user's own
                // emp_id.
                if (str_emp_unique_id.equals("")){
                    str_emp_unique_id=emp_id;
                }

                // Single mode sends single_date as both start and end, with a whole-day time
                // window. This overwrites StartDate1 and EndDate set by the date dialogs.
                if (selectionType.equals("SINGLE") || selectionType.equals("")){
                    Intent chart_inten = new Intent(getActivity(), Service_Report_Activity.class);
                    StartDate1 = single_date;
                    EndDate  = single_date;
                    StartTime  = "00:00 AM";
                    EndTime  = "11:59 PM";
                    StrDateDifference = "0";
                    chart_inten.putExtra("start_date", StartDate1);
                    chart_inten.putExtra("end_date", EndDate);
                    chart_inten.putExtra("start_time", StartTime);
                    chart_inten.putExtra("end_Time", EndTime);
                    chart_inten.putExtra("market_id", str_market_id);
                    chart_inten.putExtra("market_type", str_market_type);
                    chart_inten.putExtra("emp_unique_id",str_emp_unique_id);
                    chart_inten.putExtra("str_status", str_service_status);
                    chart_inten.putExtra("str_status_type", str_status_type);
                    chart_inten.putExtra("date_type", "specific");
                    startActivity(chart_inten);
                }else {
                    // Joins each date view's dd-MM-yyyy text and time view's hh:mm aa text with a
                    // space, matching the combined pattern used to parse them below.
                    String sStartDate = tv_strtdate.getText().toString()+" "+tv_strttime.getText().toString();
                    String sEndDate = tv_enddate.getText().toString()+" "+tv_endtime.getText().toString();
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm aa");
                    Date mStartDate = null;
                    Date mEndDate = null;
                    try {
                        mStartDate = simpleDateFormat.parse(sStartDate);
                        mEndDate = simpleDateFormat.parse(sEndDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    SimpleDateFormat dateFormatCurrent = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date currentDate = Calendar.getInstance().getTime();
                    // Rejects an end earlier than the start, then a start later than now; equal
                    // start and end pass. For example, from 10:00 AM to 09:00 AM on one day shows
                    // the first toast. Only the start is compared with the current time.
                    if (mEndDate.compareTo(mStartDate) < 0) {
                        toastmessage("FROM DateTime should be less than TO DateTime");

                        } else if (currentDate.compareTo(mStartDate) < 0) {
                        toastmessage("FROM DateTime should not be future DateTime");

                        } else {
                        // The custom range sends the text of the four views as shown, not the
                        // yyyy-MM-dd values in StartDate1 and EndDate.
                        Intent chart_inten = new Intent(getActivity(), Service_Report_Activity.class);
                        chart_inten.putExtra("start_date", tv_strtdate.getText().toString());
                        chart_inten.putExtra("end_date", tv_enddate.getText().toString());
                        chart_inten.putExtra("start_time", tv_strttime.getText().toString());
                        chart_inten.putExtra("end_Time", tv_endtime.getText().toString());
                        chart_inten.putExtra("market_id", str_market_id);
                        chart_inten.putExtra("market_type", str_market_type);
                        chart_inten.putExtra("emp_unique_id",str_emp_unique_id);
                        chart_inten.putExtra("str_status", str_service_status);
                        chart_inten.putExtra("str_status_type", str_status_type);
                        chart_inten.putExtra("date_type", "specific");
                        startActivity(chart_inten);
                    }
                }
            }
        });

        // Replaces whatever is in nav_host_fragment with a new dashboard, without adding a back
        // stack entry.
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DashBoardFragment fragment1 = new DashBoardFragment();
                final FragmentTransaction ft = getFragmentManager().beginTransaction();
                ft.replace(R.id.nav_host_fragment,fragment1);
                ft.commit();
            }
        });
        // Starts the status request; its success callback then requests the employee list.
        ServiceStatusAPIRequest();

        return view;
    }

    /**
     * Installs the click handlers on the four from/to views and builds the listeners that write
     * the picked values back to the calendars, text views and string fields.
     */
    private void DateTimePickers() {
        tv_enddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The dialog opens on the date currently shown; if the text does not parse, the
                // initial new Date() is kept, so it opens on today.
                String mDate = tv_enddate.getText().toString();

                Date date = new Date();
                try {
                    date = dateFormat.parse(mDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);

                DatePickerDialog endDate = new DatePickerDialog(getContext(), DatePickerEndDate,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                endDate.setCanceledOnTouchOutside(false);

                // Caps the dialog at the current moment, so future days cannot be chosen as the
                // end date.
                endDate.getDatePicker().setMaxDate(new Date().getTime());
                endDate.show();
            }
        });
        tv_endtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened at endCalendar's time rather than the shown text; false selects 12-hour
                // mode.
                TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), TimePickerEndTime
                        , endCalendar.get(Calendar.HOUR_OF_DAY),
                        endCalendar.get(Calendar.MINUTE), false);
                timePickerDialog.setCanceledOnTouchOutside(false);
                timePickerDialog.show();
            }
        });

        tv_strtdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String mDate = tv_strtdate.getText().toString();

                Date date = new Date();
                try {
                    date = dateFormat.parse(mDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);

                DatePickerDialog startDate = new DatePickerDialog(getActivity(), DatePickerStrtDate,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));

                startDate.setCanceledOnTouchOutside(false);

                // Future start dates are also blocked, in addition to the future-start check at
                // submit.
                startDate.getDatePicker().setMaxDate(new Date().getTime());
                startDate.show();
            }
        });

        tv_strttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened at startCalendar's time; after DefaultSelection that is midnight.
                TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), TimePickerStartTime
                        , startCalendar.get(Calendar.HOUR_OF_DAY),
                        startCalendar.get(Calendar.MINUTE), false);
                timePickerDialog.setCanceledOnTouchOutside(false);
                timePickerDialog.show();
            }
        });

        // Writes year, month and day into startCalendar while keeping its time of day. The month
        // index is zero-based, so monthOfYear 2 with day 5 shows as 05-03-yyyy.
        DatePickerStrtDate = new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                startCalendar.set(Calendar.YEAR, year);
                startCalendar.set(Calendar.MONTH, monthOfYear);
                startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                Date startdate_value = startCalendar.getTime();
                String strdate = dateFormat.format(startdate_value);
                tv_strtdate.setText(strdate);
                StartDate1 = dateFormat1.format(startdate_value);

            }
        };
        // Same as the start listener, writing into endCalendar, tv_enddate and EndDate.
        DatePickerEndDate = new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                endCalendar.set(Calendar.YEAR, year);
                endCalendar.set(Calendar.MONTH, monthOfYear);
                endCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                Date enddate_value = endCalendar.getTime();

                String strdate = dateFormat.format(enddate_value);
                tv_enddate.setText(strdate);
                EndDate = dateFormat1.format(enddate_value);
            }
        };

        // Seconds are zeroed so the time is the picked minute. For example, hourOfDay 14 and
        // minute 5 show as 02:05 PM.
        TimePickerStartTime = new TimePickerDialog.OnTimeSetListener() {

            @Override
            public void onTimeSet(TimePicker picker, int hourOfDay, int minute) {


                startCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                startCalendar.set(Calendar.MINUTE, minute);
                startCalendar.set(Calendar.SECOND, 0);

                Date time = startCalendar.getTime();
                String toDisplay = timeFormat.format(time);
                tv_strttime.setText(toDisplay);
                StartTime = timeFormat.format(time);

            }
        };

        // Same as the start time listener, writing into endCalendar, tv_endtime and EndTime.
        TimePickerEndTime = new TimePickerDialog.OnTimeSetListener() {

            @Override
            public void onTimeSet(TimePicker picker, int hourOfDay, int minute) {


                endCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                endCalendar.set(Calendar.MINUTE, minute);
                endCalendar.set(Calendar.SECOND, 0);

                Date time = endCalendar.getTime();
                String toDisplay = timeFormat.format(time);
                tv_endtime.setText(toDisplay);
                EndTime = timeFormat.format(time);

            }
        };

    }

    /**
     * Fills the from/to fields. With no saved range, start is today at midnight and end is today
     * at the current time.
     */
    public void DefaultSelection(){
        if(str_start_date.equals("") || str_end_date.equals("")){
            Date date= new Date();
            String getTodayDate = dateFormat.format(date);
            String getTodayTime = timeFormat.format(date);
            // The 24-hour pattern with a marker makes midnight show as 00:00 AM. The lenient
            // submit parser reads this back as hour 0, which is midnight.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm aa");
            // Only hour and minute are reset, so startCalendar keeps its date and seconds.
            startCalendar.set(Calendar.MINUTE, 0);
            startCalendar.set(Calendar.HOUR_OF_DAY, 0);
            tv_strtdate.setText(getTodayDate);
            tv_strttime.setText(simpleDateFormat.format(startCalendar.getTime()));

            tv_enddate.setText(getTodayDate);
            tv_endtime.setText(getTodayTime);
        }else {

            // Converts the saved start and end strings with UtilClass, then splits each into the
            // date and time shown in the views.
            String sStartDate = UtilClass.parseDateToyyyyMMdd(str_start_date);
            String sEndDate = UtilClass.parseDateToyyyyMMdd(str_end_date);

            Date currentTime = Calendar.getInstance().getTime();
            SimpleDateFormat simpleDateFormatedate = new SimpleDateFormat("dd-MM-yyyy");
            String getTodayDate = simpleDateFormatedate.format(currentTime);
            if (getTodayDate.equals(UtilClass.getDate(sEndDate))){

                String getTodayTime = new SimpleDateFormat("hh:mm aa").format(currentTime);
                tv_strtdate.setText(UtilClass.getDate(sStartDate));

                tv_enddate.setText(UtilClass.getDate(sEndDate));

                tv_strttime.setText(UtilClass.getTime(sStartDate));
                tv_endtime.setText(UtilClass.getTime(sEndDate));
            }else {


                tv_strtdate.setText(UtilClass.getDate(sStartDate));
                tv_enddate.setText(UtilClass.getDate(sEndDate));
                tv_strttime.setText(UtilClass.getTime(sStartDate));
                tv_endtime.setText(UtilClass.getTime(sEndDate));
            }
        }
    }

    /**
     * Fills the strip with one Date per day and preselects the newest day.
     */
    private void setSingleDate() {

        SimpleDateFormat simpleDateFormatedate = new SimpleDateFormat("dd-MM-yyyy");
        Date currentTime = Calendar.getInstance().getTime();
        beforeMin.clear();

        String currentdate = simpleDateFormatedate.format(currentTime);
        // The converted string is parsed with the Date.toString pattern below, so the converter's
        // output has to follow that form.
        String indiadate = UtilClass.IsodateformatTime(currentdate);

        try {
            // The pattern is the Date.toString form, parsed in English as Date.toString writes
            // it. A ParseException leaves the list empty and no adapter set.
            Date newDate=new SimpleDateFormat("EEE MMM dd HH:mm:ss zzzz yyyy", Locale.ENGLISH).parse("Thu Dec 01 00:00:00 GMT+05:30 2022");
            Date newDate1=new SimpleDateFormat("EEE MMM dd HH:mm:ss zzzz yyyy", Locale.ENGLISH).parse(indiadate);

            // one entry per day from the fixed first date up to yesterday
            Date min=newDate;
            while (min.before(newDate1)){
                beforeMin.add(min);
                min = UtilClass.addDays(min, 1);
            }

            // The newest entry, at index size-1, is marked as selected, and the strip is scrolled
            // to it so the latest day is visible.
            SingleDateAdapter = new SingleDate_Adapter(getActivity(),beforeMin,beforeMin.size()-1,this,"DateSelection_Service");
            recycler_single_date.setAdapter(SingleDateAdapter);
            recycler_single_date.scrollToPosition(beforeMin.size()-1);
            if (!beforeMin.isEmpty()) {
                // Formats the newest day's toString() text through UtilClass to get the
                // single_date value.
                single_date = UtilClass.IOSINDDateFormat_VII(beforeMin.get(beforeMin.size()-1).toString());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Rebuilds the strip with the given index marked as selected and makes it the single-mode day.
     * The position has to be within 0..beforeMin.size()-1 for the get call.
     */
    public void setSingleDate(int position) {
        SingleDate_Adapter singleDateAdapter = new SingleDate_Adapter(getActivity(),beforeMin,position,this,"DateSelection_Service");
        recycler_single_date.setAdapter(singleDateAdapter);
        // Scrolls to two entries before the chosen one so earlier days come into view next to it.
        recycler_single_date.scrollToPosition(position-2);

        single_date = UtilClass.IOSINDDateFormat_VII(beforeMin.get(position).toString());
    }

    /**
     * "SINGLE" shows the strip, "CUSTOM" resets and shows the from/to rows, and any other value
     * falls back to the strip. selectionType is a field, so a recreated view shows whichever tab
     * was last chosen.
     */
    public void dateSelection(){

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
     * Shows the day strip, hides both time rows, and highlights the single tab;
     * CustomDateSelection reverses each of these settings.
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
     * The list is cleared first so repeated calls do not stack entries.
     */
    public void ServiceStatusAPIRequest(){
        servicestatus.clear();
        Map<String, String> service_status_parms = new HashMap<String, String>();
        service_status_parms.put("key", "status_list");
        service_status_parms.put("comp_id",comp_id);
        service_status_parms.put("emp_id",emp_id);

        VolleyRequest.getInstance().serviceComplaintAPICall(getActivity(), "status_list", service_status_parms, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // A response equal to Integer 0 means no statuses. Both outcomes still go on to
                // the employee request, but notifyError does nothing, so after an error the
                // employee list is not requested.
                if (response.equals(0)){
                    toastmessage("No status found");
                    emplistAPIRequest();
                }else {

                    servicestatus.add("ALL");
                    // Any response other than 0 is cast to the status array; the dropdown then
                    // lists "ALL" followed by each status name.
                    ServiceStatus_List = ((ServiceComplaint_Model.ServiceStatus_List[]) response);
                    for (int i=0;i<ServiceStatus_List.length;i++){
                        servicestatus.add(ServiceStatus_List[i].getService_status_name());
                    }

                    adapter_service_status=new ArrayAdapter(getActivity(), R.layout.autocompleted_dropdown, servicestatus);
                    auto_servicestatus_txt.setAdapter(adapter_service_status);
                    auto_servicestatus_txt.setSelection(0);

                    emplistAPIRequest();
                }
            }

            @Override
            public void notifyError(String requestType) {

            }
        });
    }

    /**
     * Requests engineers with the SERVICE ENGINEER designation for this company; both lists are
     * cleared first so they stay parallel.
     */
    public void emplistAPIRequest(){
        emp_unique_id_list.clear();
        emp_name_list.clear();
        Map<String, String> Servicelist_id_parms = new HashMap<String, String>();
        Servicelist_id_parms.put("key", "emp_list");
        Servicelist_id_parms.put("comp_id",comp_id);
        Servicelist_id_parms.put("emp_id",emp_id);
        Servicelist_id_parms.put("designation","SERVICE ENGINEER");
        VolleyRequest.getInstance().complaintTypeAPICall(getActivity(), "emp_list", Servicelist_id_parms, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // A response of 0 leaves both lists empty and sets no adapter. Otherwise each
                // entry is shown as the name followed by its designation in square brackets.
                if (!response.equals(0)){
                    ServiceEmp_List = ((ServiceComplaint_Model.ServiceEmp_List[]) response);
                    emp_name_list.add("ALL");
                    emp_unique_id_list.add("");
                    for (int i=0;i<ServiceEmp_List.length;i++){
                        emp_unique_id_list.add(ServiceEmp_List[i].getService_emp_id());
                        emp_name_list.add(ServiceEmp_List[i].getService_emp_name()+"["+ServiceEmp_List[i].getService_emp_login_desgin()+"]");

                    }

                    adapter_emp_name=new ArrayAdapter(getActivity(), R.layout.autocompleted_dropdown, emp_name_list);
                    auto_empsearch_txt.setAdapter(adapter_emp_name);
                    auto_empsearch_txt.setSelection(0);

                }
            }

            @Override
            public void notifyError(String requestType) {

            }
        });

    }

    /**
     * Shows a long toast using the custom toast layout, with the given text in its text view.
     */
    public void toastmessage(String messagestr){
        View layout = getLayoutInflater().inflate(R.layout.toastmsg_actvity,(ViewGroup) view.findViewById(R.id.toast_layout_root) );
        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(messagestr);
        final Toast toast = new Toast(getActivity());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Defaults every filter string to "" and hides the two time views. single_date starts as
     * today's dd-MM-yyyy value until setSingleDate replaces it.
     */
    public void emptyclearstringvalues(){
        str_emp_unique_id = "";
        str_emp_name = "";
        str_company_level = "";
        str_market_id = "";
        str_market_name = "";
        str_product_name = "";
        str_brand_name = "";
        str_status_type = "";
        str_market_type = "";
        StrDateDifference = "0";
        str_service_status = "";
        tv_strttime.setVisibility(View.INVISIBLE);
        tv_endtime.setVisibility(View.INVISIBLE);
        single_date = UtilClass.CurrentDateTime("dd-MM-yyyy");
    }
}

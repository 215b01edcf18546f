/*
 * Collects the filters for a report and opens the matching report screen with them as intent
 * extras. The dates come either from a horizontal strip of single days or from a custom from/to
 * date-and-time range. Onto those it adds a location cascade of state, then market, then zone,
 * then employee. onCreateView reads the stored page key and the user details, sets the tabs and
 * picker listeners, builds the day strip and starts the state request. Each spinner choice then
 * sets level1 to level3 and asks VolleyRequest for the next lower list. The submit button reads
 * the shared fields selectionType, single_date, report_select_key, the levels and the employee id
 * to pick the target activity and fill its extras.
 */
package com.jalvelor.salesforceapp.Fragment.DateSelectionFragment;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Spinner;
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
import com.jalvelor.salesforceapp.Managemnt_Report_Activit;
import com.jalvelor.salesforceapp.Model.EmployeeModel;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MCompanyUserList;
import com.jalvelor.salesforceapp.Model.StateMarketZoneModel;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.Report.DailySummarizeReport_Activity;
import com.jalvelor.salesforceapp.Report.Summarize_Monthly_Report_Activity;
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

public class DailyReport_Date_Selection extends Fragment {

    LinearLayout srttime_lyt, endtime_lyt;
    TextView tv_strtdate, tv_strttime, tv_enddate, tv_endtime, tv_customdate, tv_singledate;
    /**
     * Hold the time of day last chosen in each time dialog, so reopening a dialog starts from that
     * time. The date callbacks write their day into the same objects.
     */
    Calendar startCalendar = new GregorianCalendar();
    Calendar endCalendar = new GregorianCalendar();
    /**
     * dateFormat1 gives yyyy-MM-dd for StartDate1 and EndDate. dateFormat matches the dd-MM-yyyy
     * text in the date views. timeFormat gives 12-hour text with an AM/PM marker for the time
     * views.
     */
    SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm aa");
    TextView txt_customdate_line, txt_single_line, txt_dailyreport_line, txt_summarizedreport_line;
    /**
     * Set by the picker callbacks. In single-day mode submit overwrites them with single_date and
     * a fixed whole-day time span before sending.
     */
    String EndTime, EndDate, StartTime;
    LinearLayout lyt_canderview;
    RecyclerView recycler_single_date;
    SingleDate_Adapter SingleDateAdapter;
    Button btn_cancel, btn_submit;
    /**
     * Starts as "CUSTOM", so dateSelection first shows the from/to range. The single-day tab
     * changes it to "SINGLE".
     */
    String selectionType = "CUSTOM", StartDate1;
    TimePickerDialog.OnTimeSetListener TimePickerStartTime, TimePickerEndTime;
    DatePickerDialog.OnDateSetListener DatePickerStrtDate, DatePickerEndDate;
    TextView tv_daily_report, tv_summarized_report;
    LinearLayout selection_tab_bar;
    View view;
    ArrayAdapter spm_outletadapter, spm_state_adapter, spm_market_adapter, spm_zone_adapter, spm_employeeadapter;
    /**
     * Hold the last parsed response for each level. Position i in a spinner maps to index i - 1
     * here, because position 0 is the "All" row.
     */
    StateMarketZoneModel[] StateModelValue, MarketModelValue, ZoneModelValue;
    EmployeeModel[] EmployeeModel;
    /**
     * Shared by the first in-charge adapter and employeeAPIRequest, which clears it and refills it
     * in place.
     */
    List<String> emp_name_list = new ArrayList<>();
    /**
     * Labels for the attendance-type spinner. Its row is hidden in onCreateView.
     */
    String[] attendanceType = new String[]{"Punch In", "Late Punch In", "Punch Out", "Early Punch Out", "Leave", "No Punch In"};
    List<String> state_array_list = new ArrayList<>();
    List<String> market_array_list = new ArrayList<>();
    List<String> zone_array_list = new ArrayList<>();

    /**
     * level1 to level3 describe the location filter. A level chosen as "All" gets "all", a chosen
     * level gets its id, and the levels below the first "all" get "". For example, picking a state
     * and leaving the market on "All" gives level1 = state id, level2 = "all" and level3 = "".
     */
    String level1, level2, level3, user_id, comp_id, comp_inchage_ind, emp_id, str_emp_unique_id,
            str_state_id, str_market_id, str_emp_name, str_outlet_id, str_zone_name, str_zone_id, str_emp_level,
            selected_page, distributor_id, report_select_key, str_start_date, str_end_date;
    Spinner spn_employee_name, spn_state_spn, spn_market_spn, spn_zone_spn, spn_atten_type_spn;

    ArrayAdapter spm_distr_adapter, spm_atten_type_adapter;
    /**
     * One Date per day, from the strip's fixed start day up to the current day. Positions in this
     * list are the positions SingleDate_Adapter reports back through setSingleDate.
     */
    ArrayList<Date> beforeMin = new ArrayList<>();

    LinearLayout lyt_employee_name,lyt_attendancetype;
    MCompanyLogin[] user_details;
    MCompanyUserList[] MCompanyUserList;

    /**
     * The day single-day mode submits. It is replaced by the strip's last day once the strip is
     * built, and again on each tap in the strip.
     */
    String single_date;

    @SuppressLint("SetTextI18n")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated root is kept in a field because toastmessage later looks up its toast
        // container through it.
        view = inflater.inflate(R.layout.fragment_dailyreport_selection, container, false);
        getActivity().setTitle("");

        ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_profile.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).tv_apply_leave.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_plus_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).text_header_title.setText("Daily Report");
        ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.GONE);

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

        lyt_employee_name = view.findViewById(R.id.lyt_employee_name);
        spn_employee_name = view.findViewById(R.id.spn_employee_name);
        spn_state_spn = view.findViewById(R.id.spn_state_spn);
        spn_market_spn = view.findViewById(R.id.spn_market_spn);
        spn_zone_spn = view.findViewById(R.id.spn_zone_spn);

        tv_daily_report = view.findViewById(R.id.tv_daily_report);
        tv_summarized_report = view.findViewById(R.id.tv_summarized_report);
        selection_tab_bar = view.findViewById(R.id.selection_tab_bar);
        spn_atten_type_spn = view.findViewById(R.id.spn_atten_type_spn);

        lyt_attendancetype = view.findViewById(R.id.lyt_attendancetype);

        txt_customdate_line = view.findViewById(R.id.txt_customdate_line);
        txt_single_line = view.findViewById(R.id.txt_single_line);
        txt_dailyreport_line = view.findViewById(R.id.txt_dailyreport_line);
        txt_summarizedreport_line = view.findViewById(R.id.txt_summarizedreport_line);

        // A horizontal LinearLayoutManager lays the day strip out as one scrollable row.
        recycler_single_date = view.findViewById(R.id.recycler_single_date);
        LinearLayoutManager layoutmanager = new LinearLayoutManager(getActivity());
        layoutmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_single_date.setLayoutManager(layoutmanager);

        // Locks the screen to portrait, so the host is not recreated by rotation while filters are
        // being chosen.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Gets the shared VolleyRequest with this activity's context before the request methods
        // below use the no-argument getInstance().
        VolleyRequest.getInstance(getActivity());

        // Empty strings rather than null let later equals calls and extras work before any spinner
        // has fired.
        str_emp_unique_id = "";
        str_emp_name = "";
        level1 = "";
        level2 = "";
        level3 = "";
        str_emp_level = "";
        selected_page = "";
        report_select_key = "";

        // The single date defaults to today as dd-MM-yyyy until the strip preselects its last day.
        single_date = UtilClass.CurrentDateTime("dd-MM-yyyy");

        lyt_attendancetype.setVisibility(View.GONE);

        // The page key stored by the opening screen decides which report this is. The equals calls
        // below require it to be present.
        selected_page = UtilClass.getPreferences(getActivity(), "str_values", null);

        // Only the first entry of the stored login details is used. comp_inchage_ind from it is
        // read with equals just below.
        user_details = UtilClass.get_user_Details(getActivity());
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            comp_inchage_ind = user_details[0].getComp_incharge_ind();
        }

        // "sum_dailyreport" shows the daily/summarized tab bar with daily preselected.
        // "management_report" hides the tab bar and leaves report_select_key empty. Any other key
        // leaves both as they were.
        if (selected_page.equals("sum_dailyreport")) {
            ((Navigation_Activity) getActivity()).text_header_title.setText("Daily Report");
            dailyreportselect();
            selection_tab_bar.setVisibility(View.VISIBLE);
            report_select_key = "daily_report";
        } else if (selected_page.equals("management_report")) {
            ((Navigation_Activity) getActivity()).text_header_title.setText("Management Report");
            selection_tab_bar.setVisibility(View.GONE);
            report_select_key = "";
        }

        // comp_inchage_ind //login user incharge ind
        lyt_employee_name.setVisibility(View.GONE);
        // An in-charge user ("1") sees the employee spinner, seeded with a single "All" row, and
        // sends level "all". Anyone else always reports on their own emp_id with an empty level.
        if (comp_inchage_ind.equals("1")) {
            lyt_employee_name.setVisibility(View.VISIBLE);
            emp_name_list.add("All");
            ArrayAdapter employeeadapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, emp_name_list);
            employeeadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spn_employee_name.setAdapter(employeeadapter);
            str_emp_level = "all";
        } else {
            str_emp_unique_id = emp_id;
            str_emp_level = "";
        }
        // Management reports hide the employee row even for an in-charge user.
        if (selected_page.equals("management_report")) {
            lyt_employee_name.setVisibility(View.GONE);
        }

        // Blank values make DefaultSelection fall back to today's range instead of parsing stored
        // dates.
        if (str_start_date == null) {
            str_start_date = "";
        }
        if (str_end_date == null) {
            str_end_date = "";
        }

        spm_atten_type_adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, attendanceType);
        spm_atten_type_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_atten_type_spn.setAdapter(spm_atten_type_adapter);


        // The order matters. The picker callbacks are created before any tap can use them.
        // dateSelection then fills today's custom range. The strip is built last, which sets
        // single_date to its last day.
        DateTimePickers();
        dateSelection();
        setSingleDateCalendar();

        tv_singledate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the layout changes. single_date keeps the last day picked in the strip, or
                // the strip's preselected last day.
                selectionType = "SINGLE";
                SingleDateSelection();
            }
        });

        // Each tap on the custom tab resets the from/to texts through DefaultSelection, so earlier
        // picks in the range are discarded.
        tv_customdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectionType = "CUSTOM";
                DefaultSelection();
                CustomDateSelection();

            }
        });

        // Cancel swaps the dashboard fragment into the host container without adding to the back
        // stack.
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DashBoardFragment fragment2 = new DashBoardFragment();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.nav_host_fragment, fragment2);
                fragmentTransaction.commit();
            }
        });

        // Starts the cascade. The state response installs a new adapter, and the spinner then
        // reports position 0 to the listener below.
        stateAPIRequest();

        // Position 0 is "All", or the "---No State---" placeholder when the server returned
        // nothing. Both give level1 "all" and reset market and zone to a lone "All" row. Any other
        // position fetches the markets of that state.
        spn_state_spn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    str_state_id = "all";
                    level1 = "all";
                    level2 = "";
                    level3 = "";
                    stateclickspinnerchange();
                    spn_market_spn.setEnabled(false);
                } else {
                    // The offset of one skips the "All" row. For example, spinner position 3 maps
                    // to StateModelValue[2].
                    str_state_id = StateModelValue[i - 1].getStatemarketzone_id();
                    level1 = str_state_id;
                    level2 = "all";
                    level3 = "";
                    spn_market_spn.setEnabled(true);
                    MarketAPIRequest();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Market "All" clears the market and zone ids and disables the zone and employee spinners.
        // Picking a market sets level3 to "all" and fetches its zones.
        spn_market_spn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    str_market_id = "";
                    str_zone_id = "";
                    level2 = "all";
                    level3 = "";
                    spn_zone_spn.setEnabled(false);
                    spn_employee_name.setEnabled(false);
                    marketclickspinnerchange();
                } else {
                    str_market_id = MarketModelValue[i - 1].getStatemarketzone_id();
                    level2 = str_market_id;
                    level3 = "all";
                    spn_zone_spn.setEnabled(true);
                    spn_employee_name.setEnabled(true);
                    ZoneAPIRequest();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Zone "All" stops at the zone level and disables the employee spinner. Picking a zone
        // stores its id and name. For a user who is not in charge, it also restores their own id
        // before the employee list is fetched.
        spn_zone_spn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    str_zone_id = "all";
                    level3 = "all";
                    spn_employee_name.setEnabled(false);
                } else {
                    str_zone_id = ZoneModelValue[i - 1].getStatemarketzone_id();
                    str_zone_name = ZoneModelValue[i - 1].getStatemarketzone_name();
                    level3 = str_zone_id;
                    spn_employee_name.setEnabled(true);
                    if (!comp_inchage_ind.equals("1")){
                        str_emp_unique_id = emp_id;
                    }
                    employeeAPIRequest();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Position 0 ("All") keeps the logged-in user's id with level "all". A real row sends that
        // employee's own unique id with an empty level.
        spn_employee_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    str_emp_unique_id = emp_id;
                    str_emp_level = "all";
                } else {
                    // employeeAt counts only entries with a name, the same ones employeeAPIRequest
                    // listed. Spinner position i therefore lines up with the i-th named employee.
                    EmployeeModel selected = employeeAt(i);
                    str_emp_unique_id = selected.getEmp_unique_id();
                    str_emp_name = selected.getEmp_name();
                    str_emp_level = "";
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        spn_atten_type_spn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Toast.makeText(getActivity(),attendanceType[i],Toast.LENGTH_LONG);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The two report tabs recolour through dailyreportselect or monthlyreportselect and set
        // report_select_key. Submit reads that key to choose between the daily and the summarized
        // activity.
        tv_daily_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dailyreportselect();
                report_select_key = "daily_report";
            }
        });

        tv_summarized_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                monthlyreportselect();
                report_select_key = "summarized_report";
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = null;
                try {
                    // An empty selectionType is handled the same way as single-day mode.
                    if (selectionType.equals("SINGLE") || selectionType.equals("")) {
                        if (selected_page.equals("sum_dailyreport")) {
                            if (report_select_key.equals("daily_report")) {
                                intent = new Intent(getActivity(), DailySummarizeReport_Activity.class);
                            } else if (report_select_key.equals("summarized_report")) {
                                intent = new Intent(getActivity(), Summarize_Monthly_Report_Activity.class);
                            }
                        } else if (selected_page.equals("management_report")) {
                            intent = new Intent(getActivity(), Managemnt_Report_Activit.class);
                        }
                        // Single-day mode sends the same day as start and end, with a fixed
                        // whole-day time span. The date pickers' values are not used in this
                        // branch.
                        StartDate1 = single_date;
                        EndDate = single_date;
                        StartTime = "00:00 AM";
                        EndTime = "11:59 PM";
                        intent.putExtra("start_date", StartDate1);
                        intent.putExtra("end_date", EndDate);
                        intent.putExtra("start_time", StartTime);
                        // The receiving activities read the key "end_Time" with a capital T, so
                        // this spelling must stay in step with them.
                        intent.putExtra("end_Time", EndTime);
                        intent.putExtra("level1", level1);
                        intent.putExtra("level2", level2);
                        intent.putExtra("level3", level3);
                        intent.putExtra("emp_unique_id", str_emp_unique_id);
                        intent.putExtra("emp_level", str_emp_level);
                        startActivity(intent);
                    } else {
                        if (selected_page.equals("sum_dailyreport")) {
                            if (report_select_key.equals("daily_report")) {
                                intent = new Intent(getActivity(), DailySummarizeReport_Activity.class);
                            } else if (report_select_key.equals("summarized_report")) {
                                intent = new Intent(getActivity(), Summarize_Monthly_Report_Activity.class);
                            }
                        } else if (selected_page.equals("management_report")) {
                            intent = new Intent(getActivity(), Managemnt_Report_Activit.class);
                        }

                        // Custom mode rebuilds each bound from what the date and time views show,
                        // such as "dd-MM-yyyy" plus " " plus "hh:mm AM". It parses them with the
                        // matching combined pattern.
                        String startDate = tv_strtdate.getText().toString() + " " + tv_strttime.getText().toString();
                        String EndDate = tv_enddate.getText().toString() + " " + tv_endtime.getText().toString();

                        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm aa");
                        Date startTIme = null;
                        Date endTime = null;
                        try {
                            startTIme = dateFormat.parse(startDate);
                            endTime = dateFormat.parse(EndDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date date = Calendar.getInstance().getTime();

                        // The end must not be before the start, and the start must not be later
                        // than now. For example, a start of 09:00 AM and an end of 08:00 AM on the
                        // same day gives a negative compareTo, and the first message is shown.
                        if (endTime.compareTo(startTIme) < 0) {
                            toastmessage("FROM DateTime should be less than TO DateTime");
                        } else if (date.compareTo(startTIme) < 0) {
                            toastmessage("FROM DateTime should not be future DateTime");
                        } else {
                            // Custom mode sends the displayed dd-MM-yyyy texts, not the yyyy-MM-dd
                            // values the date callbacks keep in StartDate1 and EndDate.
                            intent.putExtra("start_date", tv_strtdate.getText().toString());
                            intent.putExtra("end_date", tv_enddate.getText().toString());
                            intent.putExtra("start_time", tv_strttime.getText().toString());
                            intent.putExtra("end_Time", tv_endtime.getText().toString());
                            intent.putExtra("level1", level1);
                            intent.putExtra("level2", level2);
                            intent.putExtra("level3", level3);
                            intent.putExtra("emp_unique_id", str_emp_unique_id);
                            intent.putExtra("emp_level", str_emp_level);
                            startActivity(intent);
                        }
                    }
                } catch (Exception e) {
                    // Any exception raised while building or starting the intent is shown through
                    // the custom toast instead of escaping the click handler.
                    toastmessage(e.getMessage().toString());
                }
            }
        });
        return view;
    }

    /**
     * Clearing all three lists first stops old market and zone names from surviving into a new
     * state list.
     */
    public void stateAPIRequest() {
        state_array_list.clear();
        market_array_list.clear();
        zone_array_list.clear();
        HashMap<String, String> params = new HashMap<>();
        params.put("key", "state");
        params.put("comp_id", comp_id);
        params.put("emp_id", emp_id);
        VolleyRequest.getInstance().stateMarketZoneRequest(getActivity(), "browse", params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // The request layer reports "no data" as the integer 0. Otherwise it returns the
                // parsed array. The placeholder row falls in position 0 and is handled like "All".
                if (response.equals(0)) {
                    state_array_list.clear();
                    state_array_list.add("---No State---");
                    spm_state_adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, state_array_list);
                    spm_state_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spn_state_spn.setAdapter(spm_state_adapter);
                } else {
                    StateModelValue = (StateMarketZoneModel[]) response;
                    // "All" is added first, so each name sits one position after its array index.
                    state_array_list.add("All");
                    for (int i = 0; i < StateModelValue.length; i++) {
                        state_array_list.add(StateModelValue[i].getStatemarketzone_name());
                    }
                    spm_state_adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, state_array_list);
                    spm_state_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spn_state_spn.setAdapter(spm_state_adapter);
                    // A fresh state list also resets the market and zone spinners to a lone "All"
                    // row.
                    stateclickspinnerchange();
                }
            }

            // On error nothing changes, and the spinners keep whatever adapters they already had.
            @Override
            public void notifyError(String error) {
            }
        });
    }

    /**
     * Uses the selected state id as report_id. It clears the zone list too, so zones from the
     * previous market do not linger.
     */
    public void MarketAPIRequest() {
        market_array_list.clear();
        zone_array_list.clear();
        HashMap<String, String> params = new HashMap<>();
        params.put("key", "market");
        params.put("comp_id", comp_id);
        params.put("report_id", str_state_id);
        params.put("emp_id", emp_id);
        VolleyRequest.getInstance().stateMarketZoneRequest(getActivity(), "browse", params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // The same integer 0 sentinel as the state request. The placeholder is installed
                // without resetting the zone spinner.
                if (response.equals(0)) {
                    market_array_list.clear();
                    market_array_list.add("---No Market---");
                    spm_market_adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, market_array_list);
                    spm_market_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spn_market_spn.setAdapter(spm_market_adapter);
                } else {
                    MarketModelValue = (StateMarketZoneModel[]) response;
                    market_array_list.add("All");
                    for (int i = 0; i < MarketModelValue.length; i++) {
                        market_array_list.add(MarketModelValue[i].getStatemarketzone_name());
                    }
                    spm_market_adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, market_array_list);
                    spm_market_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spn_market_spn.setAdapter(spm_market_adapter);
                    // Resets zone to "All" and moves the employee spinner back to its first row
                    // for the new market.
                    marketclickspinnerchange();
                }
            }

            @Override
            public void notifyError(String error) {
            }
        });
    }

    /**
     * Uses the selected market id as report_id. Unlike the market request, it leaves the employee
     * spinner as it is.
     */
    public void ZoneAPIRequest() {
        zone_array_list.clear();
        HashMap<String, String> params = new HashMap<>();
        params.put("key", "zone");
        params.put("comp_id", comp_id);
        params.put("report_id", str_market_id);
        params.put("emp_id", emp_id);
        VolleyRequest.getInstance().stateMarketZoneRequest(getActivity(), "browse", params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (response.equals(0)) {
                    zone_array_list.clear();
                    zone_array_list.add("---No Zone---");
                    spm_zone_adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, zone_array_list);
                    spm_zone_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spn_zone_spn.setAdapter(spm_zone_adapter);
                } else {
                    ZoneModelValue = (StateMarketZoneModel[]) response;
                    zone_array_list.add("All");
                    for (int i = 0; i < ZoneModelValue.length; i++) {
                        zone_array_list.add(ZoneModelValue[i].getStatemarketzone_name());
                    }
                    spm_zone_adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, zone_array_list);
                    spm_zone_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spn_zone_spn.setAdapter(spm_zone_adapter);
                }
            }

            @Override
            public void notifyError(String error) {
            }
        });
    }

    /**
     * Clears the shared employee list and asks for the employees under the selected zone. The
     * empty list still backs the current adapter until the response arrives.
     */
    public void employeeAPIRequest() {
        emp_name_list.clear();
        HashMap<String, String> params = new HashMap<>();
        params.put("key", "employee");
        params.put("comp_id", comp_id);
        params.put("emp_id", emp_id);
        params.put("report_id", str_zone_id);
        VolleyRequest.getInstance().emplevelApiRequest(getActivity(), params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // emplevelApiRequest signals "no data" with the string "0", unlike the integer 0
                // the location requests use.
                if (response.equals("0")) {
                    emp_name_list.add("---No Employee---");
                    spm_employeeadapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, emp_name_list);
                    spm_employeeadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spn_employee_name.setAdapter(spm_employeeadapter);
                } else {
                    EmployeeModel = (EmployeeModel[]) response;
                    emp_name_list.add("All");

                    for (int i = 0; i < EmployeeModel.length; i++) {
                        // Entries without a name are left out of the list. employeeAt skips the
                        // same entries so that positions stay aligned.
                        if (EmployeeModel[i].getEmp_name()!=null) {
                            String emp_name = EmployeeModel[i].getEmp_name();
                            // This local emp_id is the listed employee's id and hides the field of
                            // the same name, so each label shows that employee's id, not the
                            // logged-in user's.
                            String emp_id = EmployeeModel[i].getEmp_id();

                            // Each row reads as the name followed by the id in brackets, for
                            // example "Name (E12)".
                            String full = emp_name + " (" + emp_id + ")";

                            emp_name_list.add(full);
                        }
                    }
                    spm_employeeadapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, emp_name_list);
                    spm_employeeadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spn_employee_name.setAdapter(spm_employeeadapter);

                }
            }

            @Override
            public void notifyError(String error) {
            }
        });
    }


    /**
     * Registers tap handlers on the four from/to views and creates the four picker callbacks they
     * pass to their dialogs. The callbacks are assigned after the handlers, but the handlers only
     * read them on a tap, which comes later.
     */
    private void DateTimePickers() {
        tv_enddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens on the day currently shown. If the text does not parse as
                // dd-MM-yyyy, it opens on today.
                String dateString = tv_enddate.getText().toString();
                Date date = new Date();
                try {
                    date = dateFormat.parse(dateString);
                } catch (ParseException pe) {
                    pe.printStackTrace();
                }
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);

                DatePickerDialog dialog = new DatePickerDialog(getContext(),
                        DatePickerEndDate, cal.get(Calendar.YEAR),
                        cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
                dialog.setCanceledOnTouchOutside(false);
                // The latest selectable day is today, so neither bound can be set to a future day
                // from here.
                dialog.getDatePicker().setMaxDate(new Date().getTime());
                dialog.show();
            }
        });

        tv_endtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The false argument gives a 12-hour dialog, matching the hh:mm aa text. It opens
                // at the time last stored in endCalendar.
                TimePickerDialog endtime = new TimePickerDialog(getActivity(), TimePickerEndTime,
                        endCalendar.get(Calendar.HOUR_OF_DAY), endCalendar.get(Calendar.MINUTE), false);
                endtime.setCanceledOnTouchOutside(false);
                endtime.show();
            }
        });

        tv_strtdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String dateString = tv_strtdate.getText().toString();
                Date date = new Date();
                try {
                    date = dateFormat.parse(dateString);
                } catch (ParseException pe) {
                    pe.printStackTrace();
                }
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);

                DatePickerDialog dialog = new DatePickerDialog(getActivity(),
                        DatePickerStrtDate, cal.get(Calendar.YEAR),
                        cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
                dialog.setCanceledOnTouchOutside(false);
                dialog.getDatePicker().setMaxDate(new Date().getTime());
                dialog.show();

            }
        });

        tv_strttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimePickerDialog stratTime = new TimePickerDialog(getActivity(), TimePickerStartTime,
                        startCalendar.get(Calendar.HOUR_OF_DAY), startCalendar.get(Calendar.MINUTE), false);
                stratTime.setCanceledOnTouchOutside(false);
                stratTime.show();
            }
        });

        DatePickerStrtDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Only the day fields change, so a time picked earlier stays in startCalendar. The
                // view gets dd-MM-yyyy, while StartDate1 keeps yyyy-MM-dd.
                startCalendar.set(Calendar.YEAR, year);
                startCalendar.set(Calendar.MONTH, month);
                startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Date date = startCalendar.getTime();
                String dateStrnew = dateFormat.format(date);
                tv_strtdate.setText(dateStrnew);
                StartDate1 = dateFormat1.format(date);
            }
        };

        DatePickerEndDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Like the start callback, it keeps endCalendar's time and stores the day in both
                // display and yyyy-MM-dd form.
                endCalendar.set(Calendar.YEAR, year);
                endCalendar.set(Calendar.MONTH, month);
                endCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Date date1 = endCalendar.getTime();
                String dateStrnew1 = dateFormat.format(date1);
                tv_enddate.setText(dateStrnew1);
                EndDate = dateFormat1.format(date1);
            }
        };

        TimePickerStartTime = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hour, int minute) {
                // Seconds are zeroed so the stored time matches the minute shown in the view.
                startCalendar.set(Calendar.HOUR_OF_DAY, hour);
                startCalendar.set(Calendar.MINUTE, minute);
                startCalendar.set(Calendar.SECOND, 0);
                Date date = startCalendar.getTime();
                String date_ = timeFormat.format(date);
                tv_strttime.setText(date_);
                StartTime = timeFormat.format(date);
            }
        };

        TimePickerEndTime = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hour, int minute) {
                // Writes the end time into endCalendar and shows it in the hh:mm aa format that
                // submit parses.
                endCalendar.set(Calendar.HOUR_OF_DAY, hour);
                endCalendar.set(Calendar.MINUTE, minute);
                endCalendar.set(Calendar.SECOND, 0);
                Date dateendTime = endCalendar.getTime();

                String dateendTime_ = timeFormat.format(dateendTime);
                tv_endtime.setText(dateendTime_);
                EndTime = timeFormat.format(dateendTime);
            }
        };

    }

    /**
     * Builds the strip from a fixed first day up to the present. It preselects the last day and
     * copies it into single_date.
     */
    private void setSingleDateCalendar() {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat5 = new SimpleDateFormat("dd-MM-yyyy");
        Date currentLocaltime = new Date();
        beforeMin.clear();

        // The current day is turned by UtilClass into text that must match the English pattern
        // below. If it does not, a ParseException skips building the strip and single_date keeps
        // today's dd-MM-yyyy value.
        String c_Day = UtilClass.IsodateformatTime(dateFormat5.format(currentLocaltime));
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzzz yyyy", Locale.ENGLISH);
            Date currentDate = sdf.parse("Thu Dec 01 00:00:00 GMT+05:30 2022");
            Date currentTime = sdf.parse(c_Day);

            // Adds one Date per day while the running day is strictly before the parsed current
            // value. Each step advances by one day through UtilClass.addDays.
            while (currentDate.before(currentTime)) {
                beforeMin.add(currentDate);
                currentDate = UtilClass.addDays(currentDate, 1);
            }
            // Passes the last index as the selected position and this fragment as the callback
            // target, so taps come back to setSingleDate.
            SingleDateAdapter = new SingleDate_Adapter(getActivity(), beforeMin, (beforeMin.size() - 1)
                    , DailyReport_Date_Selection.this,
                    "DailyReport_Date_Selection");
            recycler_single_date.setAdapter(SingleDateAdapter);
            recycler_single_date.scrollToPosition(beforeMin.size() - 1);
            // The guard keeps an empty strip from reading index -1. Date.toString() gives the "EEE
            // MMM dd HH:mm:ss zzz yyyy" text that the UtilClass formatter takes.
            if (!beforeMin.isEmpty()) {
                single_date = UtilClass.IOSINDDateFormat_VII(beforeMin.get(beforeMin.size() - 1).toString());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called back by SingleDate_Adapter with the tapped position. A new adapter is built so the
     * highlight moves to that day.
     */
    public void setSingleDate(int position) {

        SingleDate_Adapter singleDateAdapter = new SingleDate_Adapter(getActivity(), beforeMin, position,
                DailyReport_Date_Selection.this,
                "DailyReport_Date_Selection");
        recycler_single_date.setAdapter(singleDateAdapter);

        // Scrolling two positions back keeps earlier days visible beside the choice. For example,
        // a tap on position 10 scrolls to position 8.
        recycler_single_date.scrollToPosition(position - 2);

        // single_date replaces the preselected day and is what single-mode submit sends.
        String date_ = UtilClass.IOSINDDateFormat_VII(beforeMin.get(position).toString());
        single_date = date_;

    }

    @SuppressLint("SetTextI18n")
    public void DefaultSelection() {
        // When both stored bounds are set, the four views are filled from them through UtilClass.
        // Otherwise the range defaults to today.
        if (!str_start_date.equals("") && !str_end_date.equals("")) {
            String startDateTime = UtilClass.parseDateToyyyyMMdd(str_start_date);
            String endDateTime = UtilClass.parseDateToyyyyMMdd(str_end_date);

            Date date = Calendar.getInstance().getTime();
            SimpleDateFormat DateFormat2 = new SimpleDateFormat("dd-MM-yyyy");
            String Currentdate = DateFormat2.format(date);
            String startdate = UtilClass.getDate(endDateTime);
            if (Currentdate.equals(startdate)) {
                SimpleDateFormat simpleTimeFormat = new SimpleDateFormat("hh:mm aa");
                String Currenttime = simpleTimeFormat.format(date);
                tv_strtdate.setText(UtilClass.getDate(startDateTime));
                tv_enddate.setText(UtilClass.getDate(endDateTime));
                tv_strttime.setText(UtilClass.getTime(startDateTime));
                tv_endtime.setText(UtilClass.getTime(endDateTime));

            } else {
                tv_strtdate.setText(UtilClass.getDate(startDateTime));
                tv_enddate.setText(UtilClass.getDate(endDateTime));
                tv_strttime.setText(UtilClass.getTime(startDateTime));
                tv_endtime.setText(UtilClass.getTime(endDateTime));
            }
        } else {
            Date date = new Date();
            String currentDate = dateFormat.format(date);
            String currentTime = timeFormat.format(date);
            // The from time is taken from startCalendar after its hour and minute are zeroed, so
            // it shows midnight. That also makes the start time dialog open at 00:00.
            SimpleDateFormat f = new SimpleDateFormat("HH:mm aa");
            startCalendar.set(Calendar.MINUTE, 0);
            startCalendar.set(Calendar.HOUR_OF_DAY, 0);
            tv_strtdate.setText(currentDate);
            tv_strttime.setText(f.format(startCalendar.getTime()));
            // The to bound is today at the current time. For example, at 3:45 PM the view shows
            // "03:45 PM".
            tv_enddate.setText(currentDate);
            tv_endtime.setText(currentTime);
        }

    }

    /**
     * Any selectionType other than "CUSTOM" shows the single-day layout. Only "CUSTOM" also
     * refreshes the range texts.
     */
    public void dateSelection() {
        if (selectionType.equals("SINGLE")) {
            SingleDateSelection();
        } else if (selectionType.equals("CUSTOM")) {
            DefaultSelection();
            CustomDateSelection();
        } else {
            SingleDateSelection();
        }
    }

    /**
     * Shows the day strip, hides both from/to rows and highlights the single-day tab. single_date
     * and the range texts are not touched.
     */
    @SuppressLint("SetTextI18n")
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
     * Hides the strip, shows both from/to rows and highlights the custom tab. The values are not
     * touched; callers refresh them through DefaultSelection first.
     */
    @SuppressLint("SetTextI18n")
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
     * Only the colours change. Callers set report_select_key themselves after calling this.
     */
    public void dailyreportselect() {
        tv_daily_report.setTextColor(Color.parseColor("#593D7A"));
        txt_dailyreport_line.setBackgroundResource(R.color.colorPrimary);
        tv_summarized_report.setTextColor(Color.BLACK);
        txt_summarizedreport_line.setBackgroundResource(R.color.gray);

    }

    /**
     * The summarized tab's highlight. Like dailyreportselect, it leaves report_select_key to the
     * caller.
     */
    public void monthlyreportselect() {
        tv_daily_report.setTextColor(Color.BLACK);
        txt_dailyreport_line.setBackgroundResource(R.color.gray);
        tv_summarized_report.setTextColor(Color.parseColor("#593D7A"));
        txt_summarizedreport_line.setBackgroundResource(R.color.colorPrimary);

    }

    /**
     * Replaces the market and zone lists with a lone "All" row, so a state set to "All" cannot
     * keep lower choices from an earlier state.
     */
    public void stateclickspinnerchange() {
        market_array_list.clear();
        market_array_list.add("All");
        spm_market_adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, market_array_list);
        spm_market_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_market_spn.setAdapter(spm_market_adapter);

        zone_array_list.clear();
        zone_array_list.add("All");
        spm_zone_adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, zone_array_list);
        spm_zone_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_zone_spn.setAdapter(spm_zone_adapter);
    }

    /**
     * Resets zone to "All" and moves the employee spinner to position 0. That row sends the user's
     * own id with level "all".
     */
    public void marketclickspinnerchange() {
        zone_array_list.clear();
        zone_array_list.add("All");
        spm_zone_adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, zone_array_list);
        spm_zone_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_zone_spn.setAdapter(spm_zone_adapter);

        spn_employee_name.setSelection(0);
    }


    /**
     * Maps a spinner position to the model, counting only named entries. For example, with entries
     * [no name, A, B], position 2 passes A as the first named entry and B as the second, and
     * returns B. A position beyond the named entries returns null.
     */
    private EmployeeModel employeeAt(int position) {
        int seen = 0;
        for (EmployeeModel model : EmployeeModel) {
            if (model.getEmp_name() != null && ++seen == position) {
                return model;
            }
        }
        return null;
    }

    /**
     * Shows the message in the custom toast layout for the long duration. It uses the view field,
     * so it works only after onCreateView has run.
     */
    public void toastmessage(String msg) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity,
                view.findViewById(R.id.toast_layout_root));

        TextView text = layout.findViewById(R.id.text);
        text.setText(msg);

        Toast toast = new Toast(getContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();

    }

}

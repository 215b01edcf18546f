/*
 * Drives a filter screen for browsing captured photos and opens Gallery_Activity with the chosen
 * filters as intent extras. The photo type picked in spn_photo_option sets str_select_tab, which
 * decides which of the outlet, employee and distributor rows are shown and which id goes out as
 * "outlet_distributor". The state, market and zone spinners form a cascade: each selection stores
 * an id in the shared fields level1..level3 and str_*_id, then requests the next level's list,
 * whose response replaces the adapter below it. Dates come either from a horizontal strip of
 * single days (single_date) or from start/end date and time pickers backed by startCalendar and
 * endCalendar. Submit reads all of these fields at once, so every listener has to keep them
 * consistent when an upper level changes.
 */
package com.jalvelor.salesforceapp.Fragment.DateSelectionFragment;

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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Adapter.SingleDate_Adapter;
import com.jalvelor.salesforceapp.Fragment.BottomFragment.DashBoardFragment;
import com.jalvelor.salesforceapp.Model.EmployeeModel;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MDistributorMaster;
import com.jalvelor.salesforceapp.Model.MShopMaster;
import com.jalvelor.salesforceapp.Model.StateMarketZoneModel;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.PhotoGallery.Gallery_Activity;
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

/**
 * Every spinner except the photo option spinner puts a placeholder or "All" entry at position 0,
 * so a selected position p maps to index p - 1 of the matching model array from the last response.
 */
public class PhotoGalleryDateFragment extends Fragment {

    View view;
    String photoOptionValue;
    Button btn_cancel,btn_submit;
    /**
     * Holds the custom range start; the date listener writes year, month and day, the time
     * listener writes hour and minute, and the start time picker opens at this calendar's hour and
     * minute.
     */
    Calendar startCalendar = new GregorianCalendar();
    /**
     * The end-of-range counterpart of startCalendar, used the same way by the end date and end
     * time pickers.
     */
    Calendar endCalendar = new GregorianCalendar();
    /**
     * Machine form of a picked date, stored in StartDate1 and EndDate; for example day 5 of month
     * index 2 gives "...-03-05" after the year.
     */
    SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Display form shown in the date text views, and parsed back from them when a date picker
     * opens, so both sides must keep using this pattern.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * 12-hour display time with an am/pm marker in the default locale; hour 14, minute 5 formats
     * as "02:05 PM" in an English locale.
     */
    SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm aa");
    DatePickerDialog.OnDateSetListener DatePickerStrtDate, DatePickerEndDate;
    TimePickerDialog.OnTimeSetListener TimePickerStartTime, TimePickerEndTime;
    /**
     * Either "SINGLE" or "CUSTOM"; submit uses it to choose between single_date and the four
     * custom date/time text views.
     */
    String selectionType = "CUSTOM";
    LinearLayout lyt_canderview,srttime_lyt,endtime_lyt,lyt_selection_lyt,lyt_outlet_lyt,lyt_distri_lyt, lyt_employee_lyt;
    TextView tv_strtdate, tv_strttime, tv_enddate, tv_endtime, tv_customdate, tv_singledate, txt_customdate_line, txt_single_line;
    MCompanyLogin[] user_details;
    String user_id, emp_id, comp_id, comp_inchage_ind,key = "all";
    List<String> distributor_array_list = new ArrayList<>();
    ArrayAdapter spm_distr_adapter;
    Spinner spn_distributor;
    Spinner spn_outlet_name,spn_employeename,spn_photo_option;
    /**
     * Arrays from the most recent responses; they are replaced on each response and indexed with
     * position - 1 by the spinner listeners.
     */
    MShopMaster MShopMaster[];
    EmployeeModel[] EmployeeModel;
    MDistributorMaster []MDistributorMaster;
    /**
     * str_select_tab is one of "shop", "distributor", "promoter" or "selfi", set by the photo
     * option listener; it starts as "shop" via emptyclearstringvalues.
     */
    String distributor_id, str_emp_level,str_outlet_id,str_emp_unique_id,str_emp_name,str_select_tab;
    List<String> outletmaster_name = new ArrayList<>();
    List<String> emp_name_list = new ArrayList<>();
    ArrayAdapter spm_outletadapter,spm_employeeadapter;
    ArrayAdapter spm_photooptionadapter;
    ArrayAdapter spm_state_adapter,spm_market_adapter,spm_zone_adapter;
    /**
     * level1, level2 and level3 carry the state, market and zone ids to the gallery; "all" is
     * written when a level is left at its "All" entry and "" when the level does not apply.
     */
    String StartDate1,EndDate,StartTime,EndTime,level1,level2,level3;
    List<String> state_array_list = new ArrayList<>();
    List<String> market_array_list = new ArrayList<>();
    List<String> zone_array_list = new ArrayList<>();
    List<String> beat_name_list = new ArrayList<>();
    List<String> photooption_array_list = new ArrayList<>();
    Spinner spn_state_spn,spn_market_spn,spn_zone_spn;
    StateMarketZoneModel MarketModelValue[],StateModelValue[],ZoneModelValue[];
    String str_state_id,str_market_id,str_zone_id,str_zone_name,str_start_date,str_end_date;
    String selected_date,selected_page;
    SingleDate_Adapter SingleDateAdapter;
    RecyclerView recycler_single_date;
    /**
     * single_date starts as today's date from CurrentDateTime("dd-MM-yyyy") and is then replaced
     * by the converted value of the highlighted day in the date strip.
     */
    String config_ind = "1",single_date;
    /**
     * Days shown in the single-date strip, oldest first; the last entry is the one highlighted by
     * default.
     */
    ArrayList<Date> beforeMin = new ArrayList<>();

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The root view is kept in a field because toastmessage later looks up the toast root
        // through it.
        view = inflater.inflate(R.layout.fragment_photogallery, container, false);

        // The casts assume the hosting activity is a Navigation_Activity; any other host throws
        // ClassCastException here, before any view is bound.
        getActivity().setTitle("");
        ((Navigation_Activity) getActivity()).text_header_title.setText("Photo Gallery");
        ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_profile.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).tv_apply_leave.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_plus_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.GONE);

        // Called once with the activity here; the requests later in this class reach the same
        // helper through the no-argument getInstance().
        VolleyRequest.getInstance(getActivity());

        // Locks the screen to portrait so a rotation does not recreate the fragment and lose the
        // filter fields.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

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

        spn_state_spn = view.findViewById(R.id.spn_state_spn);
        spn_market_spn = view.findViewById(R.id.spn_market_spn);
        spn_zone_spn = view.findViewById(R.id.spn_zone_spn);

        spn_employeename = view.findViewById(R.id.spn_employeename);
        spn_outlet_name = view.findViewById(R.id.spn_outlet_name);
        lyt_outlet_lyt = view.findViewById(R.id.lyt_outlet_lyt);
        lyt_employee_lyt = view.findViewById(R.id.lyt_employee_lyt);
        lyt_distri_lyt = view.findViewById(R.id.lyt_distri_lyt);

        spn_distributor = view.findViewById(R.id.spn_distributor);

        lyt_selection_lyt = view.findViewById(R.id.lyt_selection_lyt);
        lyt_distri_lyt = view.findViewById(R.id.lyt_distri_lyt);
        txt_customdate_line = view.findViewById(R.id.txt_customdate_line);
        txt_single_line = view.findViewById(R.id.txt_single_line);

        spn_photo_option = view.findViewById(R.id.spn_photo_option);
        recycler_single_date = view.findViewById(R.id.recycler_single_date);

        LinearLayoutManager Linear = new LinearLayoutManager(getActivity());

        // Horizontal orientation makes the single-date list scroll sideways as a strip of days.
        Linear.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_single_date.setLayoutManager(Linear);

        selected_page = UtilClass.getPreferences(getActivity(), "str_values", null);

        // Must run before setPhotoOptions and before any listener fires, because the spinner
        // listeners call equals on str_select_tab and on the id fields, and this is where they
        // first get non-null values.
        emptyclearstringvalues();

        // The first element of the stored login details supplies the ids that go into every
        // request map below; comp_inchage_ind decides whether the employee filter is offered.
        user_details = UtilClass.get_user_Details(getActivity());

        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            comp_inchage_ind = user_details[0].getComp_incharge_ind();
        }

        // str_start_date and str_end_date are normalised to "" so the equals checks in
        // DefaultSelection can run; with both empty it fills the fields with today's range.
        if (str_start_date == null){
            str_start_date = "";
        }

        if (str_end_date == null){
            str_end_date = "";
        }

        // DateTimePickers must come first so the picker listener objects exist before a date or
        // time text view can be tapped.
        DateTimePickers();
        // selectionType starts as "CUSTOM", so this shows the custom rows prefilled with today;
        // setSingleDate then builds the strip in the background for the single tab.
        dateSelection();
        setPhotoOptions();
        setSingleDate();

        // An in-charge user ("1") sees an employee spinner that holds only "All" until a zone is
        // chosen and its employees load; the outlet list also holds only "All" until an employee
        // is picked.
        if (comp_inchage_ind.equals("1")){
            // for employee
            lyt_employee_lyt.setVisibility(View.VISIBLE);
            emp_name_list.add("All");

            spm_employeeadapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, emp_name_list);
            spm_employeeadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spn_employeename.setAdapter(spm_employeeadapter);

            // for Outlet Name
            outletmaster_name.add("All");

            spm_outletadapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, outletmaster_name);
            spm_outletadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spn_outlet_name.setAdapter(spm_outletadapter);

        } else {
            // login user is not an in-charge person: only own outlets
            lyt_employee_lyt.setVisibility(View.GONE);
            // Other users are filtered to their own id, so their outlet list can be fetched
            // straight away without picking an employee.
            str_emp_unique_id = emp_id;
            outletlistapiRequest();
        }

        tv_singledate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the visible rows change here; single_date keeps whatever day the strip last
                // highlighted.
                selectionType = "SINGLE";
                SingleDateSelection();
            }
        });

        tv_customdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DefaultSelection rewrites all four custom fields to today's range each time this
                // tab is tapped, replacing any values picked earlier.
                selectionType = "CUSTOM";
                DefaultSelection();
                CustomDateSelection();
            }
        });

        spn_photo_option.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // This spinner has no placeholder, so position indexes photooption_array_list
                // directly, and the branches below compare against its exact labels.
                photoOptionValue = photooption_array_list.get(position);

                // "Outlet Visit" maps to "shop"; resetting every selection spinner to 0 moves the
                // lower filters back to "All" so ids from another photo type are not sent.
                if (photoOptionValue.equals("Outlet Visit")){
                    // for shop
                    str_select_tab = "shop";
                    lyt_selection_lyt.setVisibility(View.VISIBLE);
                    lyt_outlet_lyt.setVisibility(View.VISIBLE);

                    if (comp_inchage_ind.equals("1")){
                        lyt_employee_lyt.setVisibility(View.VISIBLE);
                    } else {
                        lyt_employee_lyt.setVisibility(View.GONE);
                    }

                    lyt_distri_lyt.setVisibility(View.GONE);
                    spn_state_spn.setSelection(0);
                    spn_market_spn.setSelection(0);
                    spn_zone_spn.setSelection(0);
                    spn_employeename.setSelection(0);
                    spn_outlet_name.setSelection(0);

                } else if (photoOptionValue.equals("Distributor Visit")){
                    // for distributor
                    str_select_tab = "distributor";
                    lyt_selection_lyt.setVisibility(View.VISIBLE);
                    spn_state_spn.setSelection(0);
                    level1 = "";
                    level2 = "";
                    level3 = "";
                    str_outlet_id = "";
                    lyt_outlet_lyt.setVisibility(View.GONE);
                    if (!comp_inchage_ind.equals("1")) {
                        lyt_employee_lyt.setVisibility(View.GONE);
                    }

                    lyt_employee_lyt.setVisibility(View.GONE);
                    lyt_distri_lyt.setVisibility(View.VISIBLE);
                    distributor_array_list.clear();
                    distributor_array_list.add("All");
                    spm_distr_adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, distributor_array_list);
                    spm_distr_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spn_distributor.setAdapter(spm_distr_adapter);
                    spn_distributor.setEnabled(false);
                    spn_state_spn.setSelection(0);
                    spn_market_spn.setSelection(0);
                    spn_zone_spn.setSelection(0);
                    spn_distributor.setSelection(0);

                } else if (photoOptionValue.equals("Promoter Activity")) {
                    // for promoter action
                    str_select_tab = "promoter";
                    lyt_selection_lyt.setVisibility(View.VISIBLE);
                    lyt_outlet_lyt.setVisibility(View.VISIBLE);
                    if (comp_inchage_ind.equals("1")){
                        lyt_employee_lyt.setVisibility(View.VISIBLE);
                    } else {
                        lyt_employee_lyt.setVisibility(View.GONE);
                    }
                    lyt_distri_lyt.setVisibility(View.GONE);
                    spn_state_spn.setSelection(0);
                    spn_market_spn.setSelection(0);
                    spn_zone_spn.setSelection(0);
                    spn_employeename.setSelection(0);
                    spn_outlet_name.setSelection(0);
                } else {
                    // Any other label, which is "Selfie Photo" in setPhotoOptions, maps to
                    // "selfi"; selfies are filtered by employee only, so the outlet and
                    // distributor rows are hidden and the levels cleared.
                    str_select_tab = "selfi";
                    lyt_selection_lyt.setVisibility(View.VISIBLE);
                    if (comp_inchage_ind.equals("1")){
                        lyt_employee_lyt.setVisibility(View.VISIBLE);
                    } else {
                        lyt_employee_lyt.setVisibility(View.GONE);
                    }
                    level1 = "";
                    level2 = "";
                    level3 = "";
                    lyt_distri_lyt.setVisibility(View.GONE);
                    lyt_outlet_lyt.setVisibility(View.GONE);
                    spn_state_spn.setSelection(0);
                    spn_market_spn.setSelection(0);
                    spn_zone_spn.setSelection(0);
                    spn_employeename.setSelection(0);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spn_state_spn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "---Select State---" or "---No State---" entry, so the state
                // id becomes "" and submit will refuse with a toast; the market and zone lists
                // drop back to their placeholders.
                if (position == 0) {
                    str_state_id = "";
                    stateclickspinnerchange();
                    str_emp_level = "all";
                } else {
                    // For example, with entries ["---Select State---", X, Y], choosing Y at
                    // position 2 reads StateModelValue[1]; level2 starts as "all" until a market
                    // is picked.
                    str_state_id = StateModelValue[position - 1].getStatemarketzone_id();
                    level1 = str_state_id;
                    level2 = "all";
                    level3 = "";
                    str_emp_level = "";
                    // The market list is replaced only when the response arrives, so until then
                    // the market spinner still shows the previous entries.
                    MarketAPIRequest();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spn_market_spn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Position 0 is "All" or a placeholder; the market stays unrestricted and the
                // zone, employee and outlet spinners are disabled until a concrete market is
                // chosen.
                if (position == 0) {
                    str_market_id = "";
                    str_zone_id = "";
                    level2 = "all";
                    level3 = "";
                    str_emp_level = "all";
                    spn_zone_spn.setEnabled(false);
                    spn_employeename.setEnabled(false);
                    spn_outlet_name.setEnabled(false);
                    if (str_select_tab.equals("distributor")) {
                        spn_distributor.setEnabled(false);
                    }
                    marketclickspinnerchange();
                } else {
                    // A concrete market narrows level2 and opens level3 as "all"; the zone request
                    // then fills the zone spinner with "All" followed by that market's zones.
                    str_market_id = MarketModelValue[position - 1].getStatemarketzone_id();
                    level2 = str_market_id;
                    level3 = "all";
                    str_emp_level = "all";

                    spn_zone_spn.setEnabled(true);
                    spn_employeename.setEnabled(true);
                    spn_outlet_name.setEnabled(true);

                    if (str_select_tab.equals("distributor")) {
                        spn_distributor.setEnabled(true);
                    }

                    ZoneAPIRequest();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spn_zone_spn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Zone "All" leaves employee and outlet filtering off; on the distributor tab the
                // distributor list is reset to a single disabled "All".
                if (position == 0) {
                    str_zone_id = "all";
                    level3 = "all";
                    spn_employeename.setEnabled(false);
                    spn_outlet_name.setEnabled(false);
                    if (str_select_tab.equals("distributor")) {
                        setvaluesdistributor();
                        spn_distributor.setEnabled(false);
                    }
                    spn_employeename.setSelection(0);
                    spn_outlet_name.setSelection(0);
                } else {
                    // ZoneModelValue[position - 1] follows the "All" entry added at the top of the
                    // zone list.
                    str_zone_id = ZoneModelValue[position - 1].getStatemarketzone_id();
                    str_zone_name = ZoneModelValue[position - 1].getStatemarketzone_name();
                    level3 = str_zone_id;
                    spn_employeename.setEnabled(true);
                    spn_outlet_name.setEnabled(true);

                    str_emp_level = "all";

                    // A user who is not in charge keeps their own id as the employee filter, since
                    // they never get an employee spinner to choose from.
                    if (!comp_inchage_ind.equals("1")){
                        str_emp_unique_id = emp_id;
                    }

                    // The distributor tab loads the zone's distributors; every other tab loads the
                    // zone's employees, whose choice then drives the outlet list.
                    if (str_select_tab.equals("distributor")) {
                        spn_distributor.setEnabled(true);
                        distributorlistAPICall();
                    } else {
                        employeeAPIRequest();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spn_employeename.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // "All" falls back to the logged-in user's id with level "all" and turns off the
                // outlet filter.
                if (position == 0) {
                    // all
                    str_emp_unique_id = emp_id;
                    str_emp_level = "all";
                    spn_outlet_name.setEnabled(false);
                    spn_outlet_name.setSelection(0);
                } else {
                    // Selfies narrow to one person with level "individual" and do not fetch
                    // outlets, because the outlet row is hidden for that tab.
                    if (str_select_tab.equals("selfi")){
                        str_emp_level = "individual";
                        str_emp_unique_id = EmployeeModel[position - 1].getEmp_unique_id();
                        str_emp_name = EmployeeModel[position - 1].getEmp_name();
                    } else {
                        // for others
                        str_emp_unique_id = EmployeeModel[position - 1].getEmp_unique_id();
                        str_emp_name = EmployeeModel[position - 1].getEmp_name();
                        str_emp_level = "";
                        spn_outlet_name.setEnabled(true);
                        outletlistapiRequest();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spn_outlet_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // "all" is sent for the outlet when nothing specific is picked; a specific choice
                // reads the shop id from MShopMaster[position - 1].
                if (position == 0) {
                    str_outlet_id = "all";
                } else {
                    // Selection
                    str_outlet_id = MShopMaster[position - 1].getShopmaster_id();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spn_distributor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same position-0 "All" convention as the outlet spinner, indexing into the last
                // distributor response.
                if (position == 0) {
                    distributor_id = "all";
                } else {
                    distributor_id = MDistributorMaster[position - 1].getDistri_id();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The "localstore" branch sends only the select type, with no state or date
                // filters.
                if (str_select_tab.equals("localstore")){
                    Intent intent = new Intent(getActivity(), Gallery_Activity.class);
                    intent.putExtra("select_type", str_select_tab);
                    startActivity(intent);
                } else if (str_state_id.equals("")){
                    toastmessage("Please Select State Name");
                } else {
                    // Single-day mode sends single_date as both ends of the range, with fixed time
                    // strings covering the whole day.
                    if (selectionType.equals("SINGLE") || selectionType.equals("")){

                        Intent intent = new Intent(getActivity(), Gallery_Activity.class);

                        StartDate1 = single_date;
                        EndDate = single_date;
                        StartTime = "00:00 AM";
                        EndTime = "11:59 PM";

                        intent.putExtra("start_date", StartDate1);
                        intent.putExtra("end_date", EndDate);
                        intent.putExtra("start_time",StartTime);
                        intent.putExtra("end_Time",EndTime);
                        intent.putExtra("emp_unique_id",str_emp_unique_id);
                        intent.putExtra("level1", level1);
                        intent.putExtra("level2", level2);
                        intent.putExtra("level3", level3);
                        intent.putExtra("select_type", str_select_tab);
                        intent.putExtra("emp_level",str_emp_level);

                        // Only the "shop" tab sends the outlet id; every other tab, including
                        // promoter and selfie, sends distributor_id in the same extra.
                        if (str_select_tab.equals("shop")){
                            intent.putExtra("outlet_distributor",str_outlet_id);
                        }else {
                            intent.putExtra("outlet_distributor",distributor_id);
                        }
                        startActivity(intent);
                    } else {
                        // Custom mode sends the text views exactly as displayed (dd-MM-yyyy dates,
                        // hh:mm aa times), not the yyyy-MM-dd values kept in StartDate1 and
                        // EndDate.
                        Intent intent = new Intent(getActivity(), Gallery_Activity.class);
                        intent.putExtra("start_date", tv_strtdate.getText().toString());
                        intent.putExtra("end_date", tv_enddate.getText().toString());
                        intent.putExtra("start_time",tv_strttime.getText().toString());
                        intent.putExtra("end_Time",tv_endtime.getText().toString());
                        intent.putExtra("emp_unique_id",str_emp_unique_id);
                        intent.putExtra("level1", level1);
                        intent.putExtra("level2", level2);
                        intent.putExtra("level3", level3);
                        intent.putExtra("select_type", str_select_tab);
                        intent.putExtra("emp_level",str_emp_level);

                        if (str_select_tab.equals("shop")){
                            intent.putExtra("outlet_distributor",str_outlet_id);
                        }else {
                            intent.putExtra("outlet_distributor",distributor_id);
                        }
                        startActivity(intent);
                    }
                }
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel swaps the dashboard into the host container; without addToBackStack, Back
                // does not return to this screen.
                DashBoardFragment fragment = new DashBoardFragment();
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.commit();
            }
        });

        // The state list is requested last, after all listeners are attached, so the adapter set
        // by its response is picked up by the state listener that drives the cascade.
        stateAPIRequest();

        return view;
    }

    /**
     * Starts the cascade from the top: every dependent list is cleared, then the state list is
     * fetched for this company and employee.
     */
    public void stateAPIRequest() {
        state_array_list.clear();
        market_array_list.clear();
        zone_array_list.clear();
        beat_name_list.clear();

        HashMap<String, String> map = new HashMap<>();
        map.put("key", "state");
        map.put("comp_id", comp_id);
        map.put("emp_id", emp_id);

        VolleyRequest.getInstance().stateMarketZoneRequest(getActivity(), "browse", map, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // A response equal to the integer 0 is treated as "no states"; a single
                // placeholder entry gives the spinner only position 0, so the listener never
                // indexes StateModelValue.
                if (response.equals(0)) {
                    state_array_list.clear();
                    state_array_list.add("---No State---");
                    spm_state_adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, state_array_list);
                    spm_state_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spn_state_spn.setAdapter(spm_state_adapter);
                } else {
                    // Any other response is taken to be the array of states; the placeholder goes
                    // first so positions line up with index + 1.
                    StateModelValue = (StateMarketZoneModel[]) response;
                    state_array_list.add("---Select State---");
                    for (int i = 0; i < StateModelValue.length; i++) {
                        state_array_list.add(StateModelValue[i].getStatemarketzone_name());
                    }
                    spm_state_adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, state_array_list);
                    spm_state_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spn_state_spn.setAdapter(spm_state_adapter);
                    // Resets the market and zone spinners to their placeholders now that a fresh
                    // state list is in place.
                    stateclickspinnerchange();
                }
            }

            @Override
            public void notifyError(String error) {

            }
        });
    }

    /**
     * Fetches the markets under str_state_id (sent as report_id) and clears the zone and beat
     * lists that depended on the old market.
     */
    public void MarketAPIRequest() {
        market_array_list.clear();
        zone_array_list.clear();
        beat_name_list.clear();

        HashMap<String, String> map = new HashMap<>();
        map.put("key", "market");
        map.put("comp_id", comp_id);
        map.put("report_id", str_state_id);
        map.put("emp_id", emp_id);

        VolleyRequest.getInstance().stateMarketZoneRequest(getActivity(), "browse", map, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // An integer 0 response leaves only "---No Market---", which the market listener
                // handles as position 0.
                if (response.equals(0)) {
                    market_array_list.clear();
                    market_array_list.add("---No Market---");
                    spm_market_adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, market_array_list);
                    spm_market_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spn_market_spn.setAdapter(spm_market_adapter);
                } else {
                    MarketModelValue = (StateMarketZoneModel[]) response;
                    // "All" at position 0 lets the user keep the whole state, matching level2 =
                    // "all" in the market listener.
                    market_array_list.add("All");
                    for (int i = 0; i < MarketModelValue.length; i++) {
                        market_array_list.add(MarketModelValue[i].getStatemarketzone_name());
                    }
                    spm_market_adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, market_array_list);
                    spm_market_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spn_market_spn.setAdapter(spm_market_adapter);
                    // After a new market list, the zone, outlet and distributor lists are reset so
                    // no entries from the previous market remain.
                    marketclickspinnerchange();
                }
            }

            @Override
            public void notifyError(String error) {

            }
        });
    }

    /**
     * Fetches zones for str_market_id; the zone spinner's position 0 becomes "All" or "---No
     * Zone---".
     */
    public void ZoneAPIRequest() {
        zone_array_list.clear();
        beat_name_list.clear();

        HashMap<String, String> map = new HashMap<>();
        map.put("key", "zone");
        map.put("comp_id", comp_id);
        map.put("report_id", str_market_id);
        map.put("emp_id", emp_id);

        VolleyRequest.getInstance().stateMarketZoneRequest(getActivity(), "browse", map, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (response.equals(0)) {
                    zone_array_list.clear();
                    zone_array_list.add("---No Zone---");
                    spm_zone_adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, zone_array_list);
                    spm_zone_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spn_zone_spn.setAdapter(spm_zone_adapter);
                } else {
                    ZoneModelValue = (StateMarketZoneModel[]) response;
                    zone_array_list.add("All");
                    for (int i = 0; i < ZoneModelValue.length; i++) {
                        zone_array_list.add(ZoneModelValue[i].getStatemarketzone_name());
                    }
                    spm_zone_adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, zone_array_list);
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
     * Fetches the employees under the selected zone (report_id); the request map uses the field
     * emp_id, i.e. the logged-in user.
     */
    public void employeeAPIRequest() {
        emp_name_list.clear();
        HashMap<String, String> map = new HashMap<>();
        map.put("key", "employee");
        map.put("comp_id", comp_id);
        map.put("emp_id", emp_id);
        map.put("report_id", str_zone_id);

        VolleyRequest.getInstance().emplevelApiRequest(getActivity(), map, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (response.equals(0)) {
                    emp_name_list.add("---No Employee---");
                    spm_employeeadapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, emp_name_list);
                    spm_employeeadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spn_employeename.setAdapter(spm_employeeadapter);
                } else {
                    EmployeeModel = (EmployeeModel[]) response;
                    emp_name_list.add("All");
                    for (int i = 0; i < EmployeeModel.length; i++) {
                        // Entries with a null name are left out of the list; each label joins the
                        // name with the employee's id in brackets, such as "Name (E12)".
                        if (EmployeeModel[i].getEmp_name() != null) {
                            String emp_name = EmployeeModel[i].getEmp_name();
                            // This local emp_id shadows the field only inside the loop body; the
                            // request map above has already read the field.
                            String emp_id = EmployeeModel[i].getEmp_id();

                            emp_name_list.add(emp_name + " " + "(" + emp_id + ")");
                        }
                    }
                    spm_employeeadapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, emp_name_list);
                    spm_employeeadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spn_employeename.setAdapter(spm_employeeadapter);
                }
            }

            @Override
            public void notifyError(String error) {

            }
        });
    }

    /**
     * Fetches outlets for str_emp_unique_id, which is either the chosen employee or the logged-in
     * user, with an empty beat id and the "all" filter.
     */
    public void outletlistapiRequest() {
        outletmaster_name.clear();
        HashMap<String, String> map = new HashMap<>();
        map.put("key", "browse");
        map.put("comp_id", comp_id);
        map.put("emp_id",str_emp_unique_id);
        map.put("beat_id", "");
        map.put("filter", "all");

        VolleyRequest.getInstance().shopmasterAPICall(getActivity(), "browse", map, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // Unlike the other responses, this one is compared with the string "0" to detect
                // the no-outlet case.
                if (response.equals("0")) {
                    outletmaster_name.add("---No Outlet---");
                    spm_outletadapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, outletmaster_name);
                    spm_outletadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spn_outlet_name.setAdapter(spm_outletadapter);
                } else {
                    MShopMaster = (com.jalvelor.salesforceapp.Model.MShopMaster[]) response;
                    outletmaster_name.add("All");
                    for (int i = 0; i < MShopMaster.length; i++) {
                        String shopname = MShopMaster[i].getShopmaster_name();
                        // Capitalises only the first letter and lowercases the rest, so "GREEN
                        // MART" shows as "Green mart"; the name needs at least one character for
                        // substring(0, 1).
                        shopname = shopname.substring(0, 1).toUpperCase() + MShopMaster[i].getShopmaster_name().substring(1).toLowerCase();
                        outletmaster_name.add(shopname);
                    }
                    spm_outletadapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, outletmaster_name);
                    spm_outletadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spn_outlet_name.setAdapter(spm_outletadapter);
                }
            }

            @Override
            public void notifyError(String error) {

            }
        });
    }

    /**
     * Fetches distributors for the selected zone, passed as beat_zone_id; only the distributor tab
     * calls this.
     */
    public void distributorlistAPICall() {
        distributor_array_list.clear();
        HashMap<String, String> map = new HashMap<>();
        map.put("comp_id", comp_id);
        map.put("emp_id", emp_id);
        map.put("beat_zone_id",str_zone_id);

        VolleyRequest.getInstance().ZoneBaseDistributorRequest(getActivity(), "browse", map, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (response.equals(0)) {
                    distributor_array_list.clear();
                    distributor_array_list.add("---No Distributor---");
                    spm_distr_adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, distributor_array_list);
                    spm_distr_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spn_distributor.setAdapter(spm_distr_adapter);

                } else {
                    MDistributorMaster = (com.jalvelor.salesforceapp.Model.MDistributorMaster[]) response;
                    distributor_array_list.add("All");

                    for (int i = 0; i < MDistributorMaster.length; i++) {
                        // Blank or null names still get an empty entry, which keeps each spinner
                        // position equal to MDistributorMaster index + 1.
                        if (MDistributorMaster[i].getDistri_comp_name() != null && !MDistributorMaster[i].getDistri_comp_name().equals("")) {
                            String distributor_name = MDistributorMaster[i].getDistri_comp_name();
                            distributor_name = distributor_name.substring(0, 1).toUpperCase() + MDistributorMaster[i].getDistri_comp_name().substring(1).toLowerCase();
                            distributor_array_list.add(distributor_name);
                        } else {
                            distributor_array_list.add("");
                        }
                    }
                    spm_distr_adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, distributor_array_list);
                    spm_distr_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spn_distributor.setAdapter(spm_distr_adapter);
                }
            }

            @Override
            public void notifyError(String error) {
            }
        });
    }

    /**
     * Wires the four custom date/time fields to their dialogs and creates the listeners that write
     * the picked values back into the calendars and text views.
     */
    private void DateTimePickers() {
        tv_enddate.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The dialog opens on the date currently shown; if the text cannot be parsed, it
                // falls back to now.
                String DateParse = tv_enddate.getText().toString();
                Date date = new Date();
                try {
                    date = dateFormat.parse(DateParse);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);

                DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), DatePickerEndDate, cal.get(Calendar.YEAR),
                        cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.setCanceledOnTouchOutside(false);
                // The maximum date is now, so no future day can be chosen as the end of the range.
                datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                datePickerDialog.show();
            }
        });

        tv_endtime.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Opens at endCalendar's current hour and minute; the false argument selects
                // 12-hour mode to match timeFormat.
                TimePickerDialog fromtime = new TimePickerDialog(getActivity(),TimePickerEndTime,
                        endCalendar.get(Calendar.HOUR_OF_DAY), endCalendar.get(Calendar.MINUTE), false);

                fromtime.setCanceledOnTouchOutside(false);
                fromtime.show();
            }
        });

        tv_strtdate.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Same parse-or-now fallback as the end date picker, reading the start date text.
                String DateParse = tv_strtdate.getText().toString();
                Date date = new Date();
                try {
                    date = dateFormat.parse(DateParse);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),DatePickerStrtDate,cal.get(Calendar.YEAR),
                        cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));

                datePickerDialog.setCanceledOnTouchOutside(false);

                // The start date is capped at today as well.
                datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                datePickerDialog.show();

            }
        });

        tv_strttime.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                TimePickerDialog fromtime = new TimePickerDialog(getActivity(),TimePickerStartTime,
                        startCalendar.get(Calendar.HOUR_OF_DAY), startCalendar.get(Calendar.MINUTE), false);
                fromtime.setCanceledOnTouchOutside(false);
                fromtime.show();
            }
        });

        DatePickerStrtDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month,int dayOfMonth) {
                // Only the date fields change, so a start time set earlier survives; the picker's
                // month is zero-based, which is what Calendar.MONTH expects.
                startCalendar.set(Calendar.YEAR, year);
                startCalendar.set(Calendar.MONTH, month);
                startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                Date date = startCalendar.getTime();
                String formattedDate = dateFormat.format(date);
                tv_strtdate.setText(formattedDate);
                // StartDate1 keeps the yyyy-MM-dd form next to the dd-MM-yyyy text shown to the
                // user.
                StartDate1 = dateFormat1.format(date);
            }
        };

        DatePickerEndDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month,int dayOfMonth) {
                // Mirrors the start listener for the end of the range, keeping any end time
                // already set.
                endCalendar.set(Calendar.YEAR, year);
                endCalendar.set(Calendar.MONTH, month);
                endCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                Date date = endCalendar.getTime();
                String formattedDate = dateFormat.format(date);
                tv_enddate.setText(formattedDate);
                EndDate = dateFormat1.format(date);
            }
        };

        TimePickerStartTime = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // Seconds are zeroed so the stored time matches the minute shown; hourOfDay 14 and
                // minute 5 display as "02:05 PM" in an English locale.
                startCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                startCalendar.set(Calendar.MINUTE, minute);
                startCalendar.set(Calendar.SECOND, 0);
                Date time = startCalendar.getTime();
                String formattedDate = timeFormat.format(time);
                tv_strttime.setText(formattedDate);
                StartTime = timeFormat.format(time);
            }
        };

        TimePickerEndTime = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // Same as the start time listener, applied to endCalendar and the end time field.
                endCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                endCalendar.set(Calendar.MINUTE, minute);
                endCalendar.set(Calendar.SECOND, 0);

                Date time = endCalendar.getTime();
                String formattedDate = timeFormat.format(time);
                tv_endtime.setText(formattedDate);
                EndTime = timeFormat.format(time);
            }
        };
    }

    /**
     * Builds the single-date strip: today's date is converted to the long date-string form, parsed
     * back, and each day from a fixed start is added while it is still before that parsed value.
     */
    private void setSingleDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

        Date date = new Date();

        beforeMin.clear();

        String strDate = sdf.format(date);

        // The converted string must match the "EEE MMM dd HH:mm:ss zzzz yyyy" pattern parsed
        // below, or a ParseException leaves the strip without an adapter.
        String formattedDate = UtilClass.IsodateformatTime(strDate);

        Date firstDate = null;
        Date secondDate = null;

        try {

            String leaveformat = "EEE MMM dd HH:mm:ss zzzz yyyy";

            SimpleDateFormat dateFormat = new SimpleDateFormat(leaveformat, Locale.ENGLISH);

            firstDate = dateFormat.parse("Thu Dec 01 00:00:00 GMT+05:30 2022");

            secondDate = dateFormat.parse(formattedDate);

            // Steps one day at a time using UtilClass.addDays, so the strip grows by one entry per
            // elapsed day.
            while (firstDate.before(secondDate)) {

                beforeMin.add(firstDate);

                firstDate = UtilClass.addDays(firstDate, 1);
            }
            // The last index is passed as the highlighted entry and scrolled into view, so the
            // newest day in the list is shown first.
            SingleDateAdapter = new SingleDate_Adapter(getActivity(), beforeMin, beforeMin.size() - 1, PhotoGalleryDateFragment.this, "PhotoGalleryDateFragment");
            recycler_single_date.setAdapter(SingleDateAdapter);
            recycler_single_date.scrollToPosition(beforeMin.size() - 1);
            // When the list is empty, single_date keeps the value set in emptyclearstringvalues.
            if (!beforeMin.isEmpty()) {
                single_date = UtilClass.IOSINDDateFormat_VII(beforeMin.get(beforeMin.size() - 1).toString());
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the index of the chosen day in beforeMin, rebuilds the adapter with that highlight,
     * and scrolls two entries earlier so a couple of earlier days stay visible.
     */
    public void setSingleDate(int getPosition) {
        SingleDate_Adapter SingleDateAdapter11 = new SingleDate_Adapter(getActivity(), beforeMin, getPosition, PhotoGalleryDateFragment.this, "PhotoGalleryDateFragment");
        recycler_single_date.setAdapter(SingleDateAdapter11);
        recycler_single_date.scrollToPosition(getPosition-2);

        // beforeMin holds Date objects, so toString() gives the "EEE MMM dd ..." form that is
        // passed to the converter. single_date keeps the initially highlighted day until a day
        // is tapped.
        single_date = UtilClass.IOSINDDateFormat_VII(beforeMin.get(getPosition).toString());
    }

    /**
     * Fills the custom fields; with no stored range it shows today as both dates, midnight as the
     * start time and the current time as the end time.
     */
    public void DefaultSelection(){

        if (str_start_date.equals("") || str_end_date.equals("")){

            Date date = new Date();
            String DateTime = dateFormat.format(date);
            String timeString = timeFormat.format(date);

            // The start time uses a 24-hour pattern with a marker, so midnight shows as "00:00
            // AM"; at 15:40 the end time reads "03:40 PM".
            SimpleDateFormat time = new SimpleDateFormat("HH:mm aa");

            // Resetting startCalendar's hour and minute also makes the start time dialog open at
            // midnight; its date fields are not changed here.
            startCalendar.set(Calendar.MINUTE, 0);
            startCalendar.set(Calendar.HOUR_OF_DAY, 0);

            tv_strtdate.setText(DateTime);
            tv_strttime.setText(time.format(startCalendar.getTime()));
            tv_enddate.setText(DateTime);
            tv_endtime.setText(timeString);

        } else {

            // This branch converts str_start_date and str_end_date and fills both dates and times
            // from them.
            String startDate = UtilClass.parseDateToyyyyMMdd(str_start_date);
            String endDate = UtilClass.parseDateToyyyyMMdd(str_end_date);

            Date currentTime = Calendar.getInstance().getTime();

            String DateAndTime = dateFormat.format(currentTime);

            String currentDate = UtilClass.getDate(endDate);

            if (DateAndTime.equals(currentDate)){

                String formatTime = timeFormat.format(currentTime);

                tv_strtdate.setText(UtilClass.getDate(startDate));
                tv_enddate.setText(UtilClass.getDate(endDate));
                tv_strttime.setText(UtilClass.getTime(startDate));

                tv_endtime.setText(UtilClass.getTime(endDate));

            } else {
                tv_strtdate.setText(UtilClass.getDate(startDate));
                tv_enddate.setText(UtilClass.getDate(endDate));
                tv_strttime.setText(UtilClass.getTime(startDate));
                tv_endtime.setText(UtilClass.getTime(endDate));
            }
        }
    }

    /**
     * Shows the rows for the current selectionType; any value other than "CUSTOM" falls back to
     * the single-date view.
     */
    public void dateSelection() {

       if (selectionType.equals("SINGLE")){
            SingleDateSelection();
       } else if (selectionType.equals("CUSTOM")){
            DefaultSelection();
            CustomDateSelection();
        } else {
           SingleDateSelection();
       }
    }

    /**
     * The single view shows the date strip, hides the custom time rows, and highlights the single
     * tab and its underline.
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
     * The inverse of SingleDateSelection: it hides the strip, shows the time rows and moves the
     * highlight to the custom tab.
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
     * These labels must stay identical to the strings compared in the photo option listener; the
     * first one is selected initially, which matches the default tab "shop".
     */
    private void setPhotoOptions() {
        photooption_array_list.add("Outlet Visit");
        photooption_array_list.add("Distributor Visit");
        photooption_array_list.add("Promoter Activity");
        photooption_array_list.add("Selfie Photo");

        spm_photooptionadapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, photooption_array_list);
        spm_photooptionadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_photo_option.setAdapter(spm_photooptionadapter);
    }

    /**
     * Puts placeholder lists into the market and zone spinners (and into the distributor spinner
     * on the distributor tab), so the lower spinners fall back to position 0 under a new state.
     */
    public void stateclickspinnerchange() {
        market_array_list.clear();
        market_array_list.add("---Select Market---");
        spm_market_adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, market_array_list);
        spm_market_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_market_spn.setAdapter(spm_market_adapter);

        zone_array_list.clear();
        zone_array_list.add("All");

        spm_zone_adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, zone_array_list);
        spm_zone_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_zone_spn.setAdapter(spm_zone_adapter);

        if (str_select_tab.equals("distributor")) {
            distributor_array_list.clear();
            distributor_array_list.add("All");

            spm_distr_adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, distributor_array_list);
            spm_distr_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spn_distributor.setAdapter(spm_distr_adapter);
        }
    }

    /**
     * After a market change, the zone, outlet and (on the distributor tab) distributor lists drop
     * back to a lone "All", and the employee spinner returns to position 0.
     */
    public void marketclickspinnerchange() {

        zone_array_list.clear();
        zone_array_list.add("All");
        spm_zone_adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, zone_array_list);
        spm_zone_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_zone_spn.setAdapter(spm_zone_adapter);

        spn_employeename.setSelection(0);

        outletmaster_name.clear();
        outletmaster_name.add("All");
        spm_outletadapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, outletmaster_name);
        spm_outletadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_outlet_name.setAdapter(spm_outletadapter);

        if (str_select_tab.equals("distributor")) {
            distributor_array_list.clear();
            distributor_array_list.add("All");
            spm_distr_adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, distributor_array_list);
            spm_distr_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spn_distributor.setAdapter(spm_distr_adapter);
        }
    }

    /**
     * Used when the zone goes back to "All" on the distributor tab, leaving only the "All"
     * distributor.
     */
    public void setvaluesdistributor() {
        distributor_array_list.clear();
        distributor_array_list.add("All");
        spm_distr_adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, distributor_array_list);
        spm_distr_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_distributor.setAdapter(spm_distr_adapter);
    }

    /**
     * Sets every filter id to "" so the equals calls in the listeners and in submit never hit
     * null, and starts on the "shop" tab with today as the single date.
     */
    public void emptyclearstringvalues() {
        str_emp_unique_id  = "";
        str_emp_name  = "";
        level1  = "";
        level2  = "";
        level3  = "";
        str_state_id  = "";
        str_market_id = "";
        str_zone_id = "";
        str_outlet_id = "";
        distributor_id  = "";
        str_emp_level  = "";
        lyt_selection_lyt.setVisibility(View.VISIBLE);
        str_select_tab = "shop";
        single_date = UtilClass.CurrentDateTime("dd-MM-yyyy");
    }

    /**
     * Shows a long toast with a custom layout; it looks up the toast root through the fragment's
     * root view, so it needs onCreateView to have run.
     */
    public void toastmessage(String message) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity,
                (ViewGroup) view.findViewById(R.id.toast_layout_root));
        TextView text = layout.findViewById(R.id.text);

        text.setText(message);
        Toast toast = new Toast(getActivity());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }
}

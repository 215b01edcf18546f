/*
 * Lets the user choose filters for the visit frequency report and opens
 * Visit_FrequencyReport_Activity with those choices as intent extras. onCreateView binds the
 * views, resets the filter state, wires the date pickers and the single-day strip, and then loads
 * states. Each spinner choice starts the request for the next level down (state, market, zone,
 * then distributor), and each response rebuilds the spinners below it. The choice is carried in
 * shared fields. level1 to level3 mirror the state, market and zone ids, distributor_id and
 * str_emp_level mark "all", and selectionType decides whether submit sends single_date or the
 * custom range text. Every spinner list starts with an "All" or "---No …---" entry, so spinner
 * position p maps to model index p - 1.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvelor.salesforceapp.Adapter.SingleDate_Adapter;
import com.jalvelor.salesforceapp.Fragment.BottomFragment.DashBoardFragment;
import com.jalvelor.salesforceapp.Model.EmployeeModel;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MDistributorMaster;
import com.jalvelor.salesforceapp.Model.MShopMaster;
import com.jalvelor.salesforceapp.Model.StateMarketZoneModel;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.Report.Visit_FrequencyReport_Activity;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import devs.mulham.horizontalcalendar.HorizontalCalendar;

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
 * Keeps the filter state in fields shared by the anonymous listeners in onCreateView, the request
 * callbacks and the date picker listeners, so each handler sees what earlier handlers chose.
 */
public class FrequencySelect_Fragment extends Fragment {

    View view;
    Button btn_cancel,btn_submit;
    /**
     * These are the backing calendars for the custom range. The picker listeners set fields on
     * them, and the time dialogs open at their current hour and minute. Both start at construction
     * time, and DefaultSelection moves the start calendar to midnight.
     */
    Calendar startCalendar = new GregorianCalendar();
    Calendar endCalendar = new GregorianCalendar();
    TextView tv_strtdate,tv_strttime, tv_enddate, tv_endtime, tv_customdate, tv_singledate;
    TextView tv_outlet, tv_distribuor, txt_customdate_line, txt_single_line;
    LinearLayout srttime_lyt, endtime_lyt, lyt_canderview, lyt_selection_lyt;

    DatePickerDialog.OnDateSetListener DatePickerEndDate,DatePickerStrtDate;
    TimePickerDialog.OnTimeSetListener TimePickerEndTime, TimePickerStartTime;

    /**
     * yyyy-MM-dd is used for StartDate1 and EndDate, dd-MM-yyyy for what the date TextViews show
     * and parse, and hh:mm aa for time text. For example, hour 14 and minute 5 give "02:05 PM" in
     * an English default locale.
     */
    SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm aa");

    Spinner spn_state_spn, spn_market_spn, spn_zone_spn, spn_employeename, spn_outlet_name, spn_distributor;
    RecyclerView recycler_single_date;

    SingleDate_Adapter SingleDateAdapter;
    ArrayAdapter spm_state_adapter,spm_market_adapter,spm_zone_adapter, spm_distr_adapter;

    EmployeeModel[] EmployeeModel;
    StateMarketZoneModel[] StateModelValue, MarketModelValue, ZoneModelValue;
    MDistributorMaster[] MDistributorMaster;
    MShopMaster[] MShopMaster;


    /**
     * The picker listeners write these in yyyy-MM-dd form. The single-day submit overwrites them
     * with single_date, while the custom submit reads the TextViews instead.
     */
    String StartDate1, EndDate, StartTime, EndTime;

    /**
     * Selects the submit path: "SINGLE" sends single_date and "CUSTOM" sends the range fields. The
     * tab click handlers switch it, and dateSelection reads it once during setup.
     */
    String selectionType = "CUSTOM";
    String single_date;

    List<String> state_array_list= new ArrayList<>();
    List<String> market_array_list= new ArrayList<>();
    List<String> zone_array_list= new ArrayList<>();
    List<String> distributor_array_list= new ArrayList<>();

    List<String> beat_name_list= new ArrayList<>();

    /**
     * Holds the days shown in the single-date strip, oldest first. Strip positions are indexes
     * into this list, so setSingleDate(int) can read the chosen day directly.
     */
    ArrayList<Date> beforeMin = new ArrayList<>();

    String selected_date, emp_id, user_id;

    MCompanyLogin[] user_details;

    String str_zone_name;

    private HorizontalCalendar horizontalCalendar;
    String str_start_date, str_end_date, str_select_tab, selected_page, comp_inchage_ind;

    /**
     * Holds the ids chosen in the spinners, where "" means no filter at that level. level1 to
     * level3 copy str_state_id, str_market_id and str_zone_id, and they are what submit actually
     * sends.
     */
    String str_state_id = "",str_market_id = "",str_zone_id = "", str_emp_unique_id = "",
            str_emp_name = "", str_emp_level = "", str_outlet_id = "", level1, level2, level3, distributor_id="", comp_id;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_frequency_selection, container, false);

        // Reconfigures the host activity's header for this screen. Each cast assumes the fragment
        // is hosted by Navigation_Activity.
        getActivity().setTitle("");
        ((Navigation_Activity) getActivity()).text_header_title.setText("Visit Frequency Report");
        ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.INVISIBLE);
        ((Navigation_Activity) getActivity()).img_set_icon.setImageResource(R.drawable.ic_edit_icon);
        ((Navigation_Activity) getActivity()).img_profile.setVisibility(View.GONE);

        BottomNavigationView navView = getActivity().findViewById(R.id.nav_view_bottom);

        ((Navigation_Activity) getActivity()).tv_apply_leave.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_plus_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);

        ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.GONE);
        navView.setVisibility(View.GONE);
        // Lets the system choose the orientation while this screen is shown.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);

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
        tv_outlet = view.findViewById(R.id.tv_outlet);
        tv_distribuor = view.findViewById(R.id.tv_distribuor);
        spn_distributor = view.findViewById(R.id.spn_distributor);
        lyt_selection_lyt = view.findViewById(R.id.lyt_selection_lyt);
        txt_customdate_line = view.findViewById(R.id.txt_customdate_line);
        txt_single_line = view.findViewById(R.id.txt_single_line);
        recycler_single_date = view.findViewById(R.id.recycler_single_date);
        // The single-date strip scrolls sideways.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_single_date.setLayoutManager(mLayoutManager);

        // Called with the activity before the request methods below use the no-argument
        // getInstance().
        VolleyRequest.getInstance(getActivity());

        // Must run before setSingleDate, which replaces the today value this puts in single_date.
        emptystringvalues();

        selected_page = UtilClass.getPreferences(getActivity(), "str_values",null);

        // Only the first record's ids are used. When no details are stored, comp_id and emp_id
        // stay null and are put into every request's params as null values.
        user_details = UtilClass.get_user_Details(getActivity());
        if(user_details != null){
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            comp_inchage_ind = user_details[0].getComp_incharge_ind();
        }

        // Normalised to "" so DefaultSelection can call equals on them without a null check. With
        // both empty, DefaultSelection takes its today branch.
        if (str_start_date == null){
            str_start_date = "";
        }

        if (str_end_date == null){
            str_end_date = "";
        }

        // Must run before any picker opens, because it assigns the dialog set-listeners that the
        // click handlers pass to each dialog.
        DateTimePickers();

        // selectionType is still "CUSTOM" here, so the range inputs are shown, filled by
        // DefaultSelection.
        dateSelection();

        // Builds the day strip and puts its last day into single_date, even though the custom tab
        // is shown first.
        setSingleDate();
        tv_singledate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching to the single tab only changes what is visible and which submit path
                // runs. The custom fields keep their text.
                selectionType = "SINGLE";
                SingleDateSelection();
            }
        });
        tv_customdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DefaultSelection runs again here, so any custom range the user picked is
                // replaced with today from midnight to now.
                selectionType = "CUSTOM";
                DefaultSelection();
                CustomDateSelection();
            }
        });

        spn_state_spn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is "All" or "---No State---". Choosing it clears the state filter,
                // resets market, zone and distributor to a lone "All", and sets str_emp_level to
                // "all". Any other state clears str_emp_level.
                if (position == 0) {
                    level1 = str_state_id = "";
                    spn_market_spn.setEnabled(false);
                    stateclickspinnerchange();
                    str_emp_level = "all";
                } else {
                    // Position p maps to StateModelValue[p - 1] because "All" occupies position 0,
                    // so position 3 selects the third state returned. The market list is then
                    // reloaded for this state.
                    str_state_id = StateModelValue[position - 1].getStatemarketzone_id();
                    level1 = str_state_id;
                    str_emp_level = "";
                    spn_market_spn.setEnabled(true);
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
                // Clearing the market also clears the zone ids and sets distributor_id to "all".
                // str_emp_level is left unchanged on this branch.
                if (position == 0) {
                    str_market_id = "";
                    level2 = "";
                    level3 = str_zone_id = "";
                    distributor_id = "all";
                    spn_zone_spn.setEnabled(false);
                    spn_distributor.setEnabled(false);
                } else {
                    // Loads zones for this market. The zone and distributor spinners are enabled
                    // before the response arrives.
                    str_market_id = MarketModelValue[position - 1].getStatemarketzone_id();
                    level2 = str_market_id;
                    spn_zone_spn.setEnabled(true);
                    spn_distributor.setEnabled(true);
                    ZoneAPIRequest();
                    str_emp_level = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spn_zone_spn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing "All" zones clears the zone filter and shrinks the distributor list to
                // a lone "All".
                if (position == 0){
                    str_zone_id ="";
                    level3 = "";
                    setvaluesdistributor();
                    spn_distributor.setEnabled(false);
                }else{
                    // str_zone_id must be set before distributorlistAPICall, because that request
                    // is keyed by it.
                    str_zone_id = ZoneModelValue[position - 1].getStatemarketzone_id();
                    str_zone_name = ZoneModelValue[position - 1].getStatemarketzone_name();
                    level3 = str_zone_id;
                    spn_distributor.setEnabled(true);
                    distributorlistAPICall();
                    str_emp_level = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spn_distributor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Uses "all" rather than "" to mean no distributor filter, unlike the level ids.
                if(position == 0) {
                    distributor_id = "all";
                } else {
                    // p - 1 lines up because distributorlistAPICall adds exactly one entry per
                    // distributor, blank names included.
                    distributor_id = MDistributorMaster[position - 1].getDistri_id();
                    str_emp_level = "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SimpleDateFormat")
            @Override
            public void onClick(View v) {
                // On the single-day path, the same single_date is sent as both start and end, with
                // a fixed whole-day span from "00:00 AM" to "11:59 PM". An empty selectionType
                // also lands here. No select_type extra is sent on this path.
                if(selectionType.equals("SINGLE") || selectionType.equals("")){
                    Intent intent = new Intent(getActivity(), Visit_FrequencyReport_Activity.class);
                    StartDate1 = single_date;
                    EndDate = single_date;
                    StartTime = "00:00 AM";
                    EndTime = "11:59 PM";

                    // These extra keys are the ones Visit_FrequencyReport_Activity receives. The
                    // end time key is spelled "end_Time".
                    intent.putExtra("start_date",StartDate1);
                    intent.putExtra("end_date",EndDate);
                    intent.putExtra("start_time",StartTime);
                    intent.putExtra("end_Time",EndTime);
                    intent.putExtra("level1",level1);
                    intent.putExtra("level2",level2);
                    intent.putExtra("level3",level3);
                    intent.putExtra("comp_level",str_emp_level);
                    intent.putExtra("dist_id",distributor_id);
                    startActivity(intent);
                } else{
                    // On the custom path, the range is rebuilt from the on-screen text, a
                    // dd-MM-yyyy date plus a space plus an hh:mm aa time, and parsed with the
                    // matching combined pattern.
                    String sel_start_dt = tv_strtdate.getText().toString() + " " + tv_strttime.getText().toString();
                    String sel_end_dt = tv_enddate.getText().toString() + " " + tv_endtime.getText().toString();

                    Date date1 = null;
                    Date date2 = null;
                    SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy hh:mm aa");
                    try {
                        date1 = sdf1.parse(sel_start_dt);
                        date2 = sdf1.parse(sel_end_dt);

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date currentDate = Calendar.getInstance().getTime();
                    // The checks run in order. The end must not be before the start, and then the
                    // start must not be after now. For example, start 10:00 AM and end 09:00 AM on
                    // the same day fails the first check, while equal start and end pass. Only the
                    // start is compared with the current time.
                    if (date2.compareTo(date1) < 0) {
                        toastmessage("FROM DateTime should be less than TO DateTime");
                    } else if (currentDate.compareTo(date1) < 0) {
                        toastmessage("FROM DateTime should not be future DateTime");
                    } else {
                        Intent intent = new Intent(getActivity(), Visit_FrequencyReport_Activity.class);
                        // Sends the displayed dd-MM-yyyy and hh:mm aa text, not the yyyy-MM-dd
                        // values in StartDate1 and EndDate.
                        intent.putExtra("start_date",tv_strtdate.getText().toString());
                        intent.putExtra("end_date",tv_enddate.getText().toString());
                        intent.putExtra("start_time",tv_strttime.getText().toString());
                        intent.putExtra("end_Time",tv_endtime.getText().toString());
                        intent.putExtra("level1",level1);
                        intent.putExtra("level2",level2);
                        intent.putExtra("level3",level3);
                        intent.putExtra("select_type",str_select_tab);
                        intent.putExtra("comp_level",str_emp_level);
                        intent.putExtra("dist_id",distributor_id);
                        startActivity(intent);
                    }
                }
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces this fragment with the dashboard in the host container. No back stack
                // entry is added.
                DashBoardFragment fragment = new DashBoardFragment();
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, fragment);
                transaction.commit();
            }
        });

        // Runs last, after every spinner listener is attached, so the listeners are in place when
        // the state list arrives.
        stateAPIRequest();

        return view;
    }

    /**
     * Loads states and resets the lists below them. The callback treats a response equal to
     * Integer 0 as no data and shows a single "---No State---" entry. Otherwise it casts the
     * response to StateMarketZoneModel[], puts "All" first and each name after it, so list index i
     * + 1 names StateModelValue[i]. notifyError does nothing, so after a failure the spinner keeps
     * whatever adapter it had.
     */
    public void stateAPIRequest(){

        state_array_list.clear();
        market_array_list.clear();
        zone_array_list.clear();
        beat_name_list.clear();

        // "key" names the list kind. The market and zone loaders also send the parent id as
        // report_id.
        HashMap<String, String> param = new HashMap<>();
        param.put("key", "state");
        param.put("comp_id", comp_id);
        param.put("emp_id", emp_id);

        VolleyRequest.getInstance().stateMarketZoneRequest(getActivity(), "browse", param,
                new InterfaceVolley<String>() {
                    @Override
                    public void notifyResponse(Object response) {
                        // equals(0) compares against an autoboxed Integer, so only an Integer zero
                        // takes the no-data branch.
                        if(response.equals(0)){
                            state_array_list.clear();
                            state_array_list.add("---No State---");
                            spm_state_adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, state_array_list);
                            spm_state_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spn_state_spn.setAdapter(spm_state_adapter);
                        }else{
                            StateModelValue = (StateMarketZoneModel[]) response;
                            state_array_list.add("All");
                            for (int i = 0; i < StateModelValue.length; i++) {
                                state_array_list.add(StateModelValue[i].getStatemarketzone_name());
                            }
                            spm_state_adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, state_array_list);
                            spm_state_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spn_state_spn.setAdapter(spm_state_adapter);

                            stateclickspinnerchange();
                        }
                    }

                    @Override
                    public void notifyError(String error) {

                    }
                });
    }

    /**
     * Requests markets under str_state_id and rebuilds the market spinner the same way
     * stateAPIRequest does, showing "---No Market---" when the response is 0. Only on success does
     * marketclickspinnerchange reset zone and distributor to "All".
     */
    public void MarketAPIRequest(){
        market_array_list.clear();
        zone_array_list.clear();
        beat_name_list.clear();

        HashMap<String, String> param = new HashMap<>();
        param.put("key", "market");
        param.put("comp_id", comp_id);
        param.put("report_id", str_state_id);
        param.put("emp_id", emp_id);

        VolleyRequest.getInstance().stateMarketZoneRequest(getActivity(), "browse", param,
                new InterfaceVolley<String>() {
                    @Override
                    public void notifyResponse(Object response) {
                        if(response.equals(0)){
                            market_array_list.clear();
                            market_array_list.add("---No Market---");
                            spm_market_adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, market_array_list);
                            spm_market_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spn_market_spn.setAdapter(spm_market_adapter);
                        }else{
                            MarketModelValue = (StateMarketZoneModel[]) response;
                            market_array_list.add("All");
                            for (int i = 0; i < MarketModelValue.length; i++) {
                                market_array_list.add(MarketModelValue[i].getStatemarketzone_name());
                            }
                            spm_market_adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, market_array_list);
                            spm_market_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spn_market_spn.setAdapter(spm_market_adapter);

                            marketclickspinnerchange();
                        }
                    }

                    @Override
                    public void notifyError(String error) {

                    }
                });
    }

    /**
     * Requests zones under str_market_id and fills the zone spinner with "All" plus one entry per
     * ZoneModelValue. Unlike the state and market loaders, it does not reset the distributor
     * spinner on success.
     */
    public void ZoneAPIRequest(){
        zone_array_list.clear();
        beat_name_list.clear();

        HashMap<String, String> param = new HashMap<>();
        param.put("key", "zone");
        param.put("comp_id", comp_id);
        param.put("report_id", str_market_id);
        param.put("emp_id", emp_id);

        VolleyRequest.getInstance().stateMarketZoneRequest(getActivity(), "browse", param,
                new InterfaceVolley<String>() {
                    @Override
                    public void notifyResponse(Object response) {
                        if(response.equals(0)){
                            zone_array_list.clear();
                            zone_array_list.add("---No Zone---");
                            spm_zone_adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, zone_array_list);
                            spm_zone_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spn_zone_spn.setAdapter(spm_zone_adapter);
                        }else{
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
     * Loads distributors for str_zone_id through a separate request type, using the same Integer 0
     * no-data convention and the same leading "All" entry.
     */
    public void distributorlistAPICall(){
        distributor_array_list.clear();

        HashMap<String, String> param = new HashMap<>();
        param.put("comp_id", comp_id);
        param.put("emp_id", emp_id);
        param.put("beat_zone_id", str_zone_id);

        VolleyRequest.getInstance().ZoneBaseDistributorRequest(getActivity(), "browse", param,
                new InterfaceVolley<String>() {
                    @Override
                    public void notifyResponse(Object response) {
                        if(response.equals(0)){
                            distributor_array_list.clear();
                            distributor_array_list.add("---No Distributor---");
                            spm_distr_adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, distributor_array_list);
                            spm_distr_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spn_distributor.setAdapter(spm_distr_adapter);
                        }else{
                            MDistributorMaster = (MDistributorMaster[]) response;
                            distributor_array_list.add("All");
                            for (int i = 0; i < MDistributorMaster.length; i++) {
                                if(MDistributorMaster[i].getDistri_comp_name() != null && !MDistributorMaster[i].getDistri_comp_name().equals("")){
                                    String value = MDistributorMaster[i].getDistri_comp_name();
                                    // Sentence-cases each name, so "aCME TRADERS" becomes "Acme
                                    // traders". The non-empty check above keeps substring(0, 1)
                                    // valid. Null or empty names add a blank entry instead of
                                    // being skipped, which keeps the index alignment.
                                    value = value.substring(0, 1).toUpperCase() + value.substring(1).toLowerCase();
                                    distributor_array_list.add(value);
                                }else{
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
     * Wires the four range fields to date and time dialogs. The click handlers read the dialog
     * listener fields only when clicked, so it works that those listeners are assigned at the end
     * of this method.
     */
    private void DateTimePickers() {
        tv_enddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens on the date currently shown. If the text does not parse as
                // dd-MM-yyyy, date keeps its initial value of now.
                String str = tv_enddate.getText().toString();
                Date date = new Date();
                try {
                    date = dateFormat.parse(str);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                DatePickerDialog dialog = new DatePickerDialog(getContext(), DatePickerEndDate, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dialog.setCanceledOnTouchOutside(false);

                // The max date is now, so no future day can be picked. The start date dialog below
                // has the same cap.
                Date maxDate = new Date();
                dialog.getDatePicker().setMaxDate(maxDate.getTime());
                dialog.show();
            }
        });

        tv_endtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens at endCalendar's hour and minute in 12-hour mode, because the is24HourView
                // argument is false.
                TimePickerDialog dialog = new TimePickerDialog(getActivity(), TimePickerEndTime, endCalendar.get(Calendar.HOUR_OF_DAY), endCalendar.get(Calendar.MINUTE), false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });
        tv_strtdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String str = tv_strtdate.getText().toString();
                Date date = new Date();
                try {
                    date = dateFormat.parse(str);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);

                // Opens on the date currently shown in tv_strtdate, falling back to now when that
                // text does not parse.
                DatePickerDialog dialog = new DatePickerDialog(getActivity(),DatePickerStrtDate, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dialog.setCanceledOnTouchOutside(false);

                Date maxDate = new Date();
                dialog.getDatePicker().setMaxDate(maxDate.getTime());
                dialog.show();

            }
        });
        tv_strttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimePickerDialog dialog = new TimePickerDialog(getActivity(),TimePickerStartTime, startCalendar.get(Calendar.HOUR_OF_DAY), startCalendar.get(Calendar.MINUTE), false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });

        // The date listeners change only the year, month and day on their calendar, so a time
        // picked earlier is kept. They show the date as dd-MM-yyyy and keep a yyyy-MM-dd copy in
        // StartDate1 or EndDate.
        DatePickerStrtDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                startCalendar.set(Calendar.YEAR, year);
                startCalendar.set(Calendar.MONTH, monthOfYear);
                startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Date calendar = startCalendar.getTime();
                String strDate = dateFormat.format(calendar);
                tv_strtdate.setText(strDate);


                String strDate1 = dateFormat1.format(calendar);
                StartDate1 = strDate1;
            }
        };
        DatePickerEndDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                endCalendar.set(Calendar.YEAR, year);
                endCalendar.set(Calendar.MONTH, monthOfYear);
                endCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Date calendar = endCalendar.getTime();
                String strDate = dateFormat.format(calendar);
                tv_enddate.setText(strDate);


                String strDate1 = dateFormat1.format(calendar);
                EndDate = strDate1;
            }

        };
        // The time listeners set hour and minute, zero the seconds, and show the result as hh:mm
        // aa. For example, hourOfDay 0 and minute 30 give "12:30 AM".
        TimePickerStartTime = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                startCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                startCalendar.set(Calendar.MINUTE, minute);
                startCalendar.set(Calendar.SECOND, 0);
                Date calendar = startCalendar.getTime();
                String strTime = timeFormat.format(calendar);
                tv_strttime.setText(strTime);

                StartTime = timeFormat.format(calendar);
            }
        };
        TimePickerEndTime = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                endCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                endCalendar.set(Calendar.MINUTE, minute);
                endCalendar.set(Calendar.SECOND, 0);
                Date calendar = endCalendar.getTime();
                String strTime = timeFormat.format(calendar);
                tv_endtime.setText(strTime);

                EndTime = timeFormat.format(calendar);
            }
        };
    }

    /**
     * Builds the single-date strip from every day starting at a fixed start day, stepping with
     * UtilClass.addDays while the day is before endDate1. endDate1 is parsed from today's date
     * after UtilClass.IsodateformatTime converts it. Both strings are parsed with the English
     * pattern "EEE MMM dd HH:mm:ss zzzz yyyy". The last day is marked selected, scrolled into view
     * and copied to single_date.
     */
    @SuppressLint("SimpleDateFormat")
    private void setSingleDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        Date endDate = new Date();

        beforeMin.clear();

        String current_date = UtilClass.IsodateformatTime(dateFormat.format(endDate));
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzzz yyyy", Locale.ENGLISH);
            Date startDate = formatter.parse("Thu Dec 01 00:00:00 GMT+05:30 2022");
            Date endDate1 = formatter.parse(current_date);

            for (Date cd = startDate; cd.before(endDate1); cd = UtilClass.addDays(cd, 1)) {
                beforeMin.add(cd);
            }

            // The adapter receives the list, the last index as the selected position, and this
            // fragment. This fragment's public setSingleDate(int) rebuilds the strip for another
            // position.
            SingleDateAdapter = new SingleDate_Adapter(getActivity(), beforeMin, beforeMin.size() - 1, this, "FrequencySelect_Fragment");
            recycler_single_date.setAdapter(SingleDateAdapter);
            recycler_single_date.scrollToPosition(beforeMin.size() - 1);
            // Guards the empty case. When no day comes before endDate1, single_date keeps the
            // today value set by emptystringvalues.
            if (!beforeMin.isEmpty()) {
                // The day is passed to the converter as Date.toString() text, and the result is
                // what the single-day submit sends as both start and end date.
                single_date = UtilClass.IOSINDDateFormat_VII(beforeMin.get(beforeMin.size() - 1).toString());
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Selects the day at position in beforeMin, which must be a valid index. It rebuilds the strip
     * adapter with that position marked, scrolls to two places earlier so the preceding days stay
     * in view, and updates single_date for submit.
     */
    public void setSingleDate(int position){
        SingleDate_Adapter adapter = new SingleDate_Adapter(getActivity(), beforeMin, position, this, "FrequencySelect_Fragment");
        recycler_single_date.setAdapter(adapter);
        recycler_single_date.scrollToPosition(position-2);

        single_date = UtilClass.IOSINDDateFormat_VII(beforeMin.get(position).toString());
    }

    /**
     * Fills the custom range fields. When str_start_date and str_end_date are both set, it shows
     * their date and time parts through UtilClass. Otherwise it shows today from midnight to the
     * current time.
     */
    public void DefaultSelection() {
        if (!str_start_date.equals("") && !str_end_date.equals("")){
            String sel_start_date = UtilClass.parseDateToyyyyMMdd(str_start_date);
            String sel_end_date = UtilClass.parseDateToyyyyMMdd(str_end_date);
            Date date = Calendar.getInstance().getTime();
            String current_date = new SimpleDateFormat("dd-MM-yyyy").format(date);
            if (current_date.equals(UtilClass.getDate(sel_end_date))){
                String time = new SimpleDateFormat("hh:mm aa").format(date);
                tv_strtdate.setText(UtilClass.getDate(sel_start_date));
                tv_enddate.setText(UtilClass.getDate(sel_end_date));
                tv_strttime.setText(UtilClass.getTime(sel_start_date));
                tv_endtime.setText(UtilClass.getTime(sel_end_date));
            }else{
                tv_strtdate.setText(UtilClass.getDate(sel_start_date));
                tv_enddate.setText(UtilClass.getDate(sel_end_date));
                tv_strttime.setText(UtilClass.getTime(sel_start_date));
                tv_endtime.setText(UtilClass.getTime(sel_end_date));
            }
        }else{
            // For example, at 3:45 PM the fields show today's date in both date fields, "00:00 AM"
            // as the start and "03:45 PM" as the end. The HH pattern is why midnight renders as 00
            // rather than 12.
            Date date = new Date();
            String start_date = this.dateFormat.format(date);
            String current_start_time = this.timeFormat.format(date);
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm aa");
            // Setting startCalendar to midnight also makes the start time dialog open at 00:00.
            startCalendar.set(Calendar.MINUTE, 0);
            startCalendar.set(Calendar.HOUR_OF_DAY, 0);
            tv_strtdate.setText(start_date);
            tv_strttime.setText(sdf.format(startCalendar.getTime()));
            tv_enddate.setText(start_date);
            tv_endtime.setText(current_start_time);
        }
    }

    /**
     * Applies the current selectionType. Any value other than "CUSTOM" shows the single-day view.
     */
    public void dateSelection(){
        if(selectionType.equals("SINGLE")){
            SingleDateSelection();
        }  else if(selectionType.equals("CUSTOM")){
            DefaultSelection();
            CustomDateSelection();
        } else{
            SingleDateSelection();
        }
    }

    /**
     * Shows the day strip, hides both time layouts and highlights the single tab. Neither tab
     * method changes selectionType; the click handlers set it.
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
     * Mirror of SingleDateSelection: shows the range layouts, hides the strip and highlights the
     * custom tab.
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
     * Resets every spinner below state to a lone "All". Each list is cleared and wrapped in a new
     * adapter, so its positions restart at 0.
     */
    public void stateclickspinnerchange() {
        market_array_list.clear();
        market_array_list.add("All");
        spm_market_adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, market_array_list);
        spm_market_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_market_spn.setAdapter(spm_market_adapter);

        zone_array_list.clear();
        zone_array_list.add("All");
        spm_zone_adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, zone_array_list);
        spm_zone_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_zone_spn.setAdapter(spm_zone_adapter);

        distributor_array_list.clear();
        distributor_array_list.add("All");
        spm_distr_adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, distributor_array_list);
        spm_distr_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_distributor.setAdapter(spm_distr_adapter);

    }

    /**
     * Resets the zone and distributor spinners to "All" after a new market list arrives.
     */
    public void marketclickspinnerchange(){
        zone_array_list.clear();
        zone_array_list.add("All");
        spm_zone_adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, zone_array_list);
        spm_zone_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_zone_spn.setAdapter(spm_zone_adapter);

        distributor_array_list.clear();
        distributor_array_list.add("All");
        spm_distr_adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, distributor_array_list);
        spm_distr_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_distributor.setAdapter(spm_distr_adapter);

    }

    /**
     * Resets only the distributor spinner to "All". It is used when the zone choice goes back to
     * "All".
     */
    public void setvaluesdistributor(){
        distributor_array_list.clear();
        distributor_array_list.add("All");
        spm_distr_adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, distributor_array_list);
        spm_distr_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_distributor.setAdapter(spm_distr_adapter);
    }

    /**
     * The chained assignments keep each levelN equal to its matching id. single_date starts as
     * today until setSingleDate preselects the strip's last day.
     */
    public void emptystringvalues(){
        str_emp_unique_id = "";
        str_emp_name = "";
        // str_select_tab is sent as select_type only by the custom submit path.
        str_select_tab = "shop";
        level1 = str_state_id = "";
        level2 = str_market_id = "";
        level3 = str_zone_id = "";
        str_outlet_id = "";
        // Starts as "" here, while later "no distributor" choices set it to "all".
        distributor_id = "";
        str_emp_level = "";
        single_date = UtilClass.CurrentDateTime("dd-MM-yyyy");
    }

    /**
     * Shows msg in the app's custom toast layout for the long duration. The layout root is looked
     * up inside this fragment's view.
     */
    public void toastmessage(String msg){
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity, (ViewGroup) view.findViewById(R.id.toast_layout_root));
        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(msg);

        Toast toast = new Toast(getActivity());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

}

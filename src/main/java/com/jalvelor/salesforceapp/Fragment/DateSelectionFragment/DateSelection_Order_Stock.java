/*
 * Collects report filters on one screen and opens the matching report activity with them as Intent
 * extras. A page key read from preferences picks the header title, whether the distributor row is
 * shown, and which activity the submit button starts. The user chooses either one day from a
 * horizontal strip of past days or a custom from/to date and time. The scope is narrowed through
 * chained state, market, zone and distributor spinners: picking an entry fetches the next level's
 * list and resets every level below it. The picks are kept in shared string fields (level1 to
 * level3, distributor_id, str_company_level), and submit copies them into the extras.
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
import com.jalvelor.salesforceapp.Managemnt_Report_Activit;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MDistributorMaster;
import com.jalvelor.salesforceapp.Model.StateMarketZoneModel;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.Report.Distri_Stock_Report_Activity;
import com.jalvelor.salesforceapp.Report.ModernTradersStockReport_Activity;
import com.jalvelor.salesforceapp.Report.OutletReturnReport;
import com.jalvelor.salesforceapp.Report.Outlet_Order_Report_Activity;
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
 * The screen's state lives in fields rather than a view model, so the spinner listeners, the
 * network callbacks and the submit handler all read and write the same members.
 */
public class DateSelection_Order_Stock extends Fragment {

    /**
     * Inflated root of the fragment; toastmessage also looks up the toast's parent layout in it.
     */
    View view;
    /**
     * Both listeners are created in DateTimePickers, which must run before a time view is tapped,
     * because the click handlers pass these fields to the dialogs.
     */
    TimePickerDialog.OnTimeSetListener TimePickerEndTime, TimePickerStartTime;
    TextView tv_customdate, tv_singledate, tv_strtdate, tv_strttime, tv_enddate, tv_endtime, txt_customdate_line, txt_single_line;
    LinearLayout srttime_lyt, lyt_canderview, endtime_lyt, lyt_distri_lyt, lyt_selection_lyt;
    /**
     * Filter values sent on submit. level1, level2 and level3 copy the chosen state, market and
     * zone ids. str_company_level becomes "all", "market" or "dist_id" depending on which spinner
     * was set last, and emptyclearstringvalues starts every field at "".
     */
    String str_emp_unique_id, str_state_id, str_market_id, str_zone_id, str_zone_name, str_end_date, str_start_date, str_emp_name, distributor_id, level1, level2, level3, str_company_level;
    Button btn_cancel, btn_submit;
    /**
     * Distributors from the last zone lookup; spinner position i maps to element i - 1 because
     * position 0 is the "All" entry.
     */
    MDistributorMaster[] MDistributorMaster;
    Spinner spn_distributor, spn_state_spn, spn_market_spn, spn_zone_spn;
    /**
     * The latest state, market and zone results, each offset by one from its spinner positions.
     * They are replaced only when a response carries data, so a "---No ...---" response leaves the
     * old array in place.
     */
    StateMarketZoneModel[] StateModelValue;
    StateMarketZoneModel[] MarketModelValue;
    StateMarketZoneModel[] ZoneModelValue;
    /**
     * Backing lists for the four spinners; each list starts with "All" or holds one "---No ...---"
     * placeholder entry.
     */
    List<String> distributor_array_list = new ArrayList<>();
    List<String> state_array_list = new ArrayList<>();
    List<String> market_array_list = new ArrayList<>();
    List<String> zone_array_list = new ArrayList<>();
    List<String> beat_name_list = new ArrayList<>();
    ArrayAdapter spm_state_adapter, spm_market_adapter, spm_zone_adapter, spm_distr_adapter;
    /**
     * User rows from UtilClass; only element 0 is read.
     */
    MCompanyLogin[] user_details;
    /**
     * comp_inchage_ind decides whether emp_id is sent as emp_unique_id. single_date is the day
     * submitted in single mode.
     */
    String user_id, emp_id, comp_id, comp_inchage_ind, single_date;
    RecyclerView recycler_single_date;
    SingleDate_Adapter  SingleDateAdapter;
    /**
     * The date pickers store StartDate1 and EndDate as yyyy-MM-dd and the time pickers store
     * StartTime and EndTime as hh:mm aa. Single-mode submit overwrites all four. selected_page is
     * the preference key that chooses the report.
     */
    String StartDate1,EndDate,StartTime,EndTime,selected_page;
    /**
     * Each calendar keeps the last picked date and time for its end of the range. Date listeners
     * change only year, month and day, and time listeners change only hour, minute and second, so
     * picking one part keeps the other. The time dialogs also open at these calendars' hour and
     * minute.
     */
    Calendar startCalendar = new GregorianCalendar();
    Calendar endCalendar = new GregorianCalendar();
    /**
     * dateFormat1 is used for stored strings, dateFormat for the date text views, and timeFormat
     * for the 12-hour time text views. Custom submit parses the date text joined with the time
     * text, so the views must keep these patterns.
     */
    SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm aa");
    DatePickerDialog.OnDateSetListener DatePickerStrtDate, DatePickerEndDate;
    /**
     * Starts as "CUSTOM", so the first render shows the from/to fields. The two tab handlers
     * switch it between "SINGLE" and "CUSTOM".
     */
    String selectionType="CUSTOM",selected_date;
    /**
     * Days shown in the single-date strip, oldest first; setSingleDate(int) uses positions in this
     * list.
     */
    ArrayList<Date> beforeMin = new ArrayList<>();


    /**
     * Sets up the header and the date UI, reads the user and page key, installs every listener,
     * and requests the state list last so the state listener already exists when its adapter
     * arrives.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The casts tie this fragment to Navigation_Activity. In its header, the icons are hidden
        // and only the title text is shown.
        view = inflater.inflate(R.layout.fragment_order_stock_selection, container, false);
        ((Navigation_Activity) getActivity()).setTitle("");
        ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_profile.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).tv_apply_leave.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_plus_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.GONE);
        // Locks the host activity to portrait while this screen is open.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Called with the activity before the no-argument getInstance() calls that the four API
        // methods below use.
        VolleyRequest.getInstance(getActivity());

        tv_strtdate = (TextView) view.findViewById(R.id.tv_strtdate1);
        tv_strttime = (TextView) view.findViewById(R.id.tv_strttime1);
        tv_enddate = (TextView) view.findViewById(R.id.tv_enddate1);
        tv_endtime = (TextView) view.findViewById(R.id.tv_endtime1);
        srttime_lyt = (LinearLayout) view.findViewById(R.id.lyt_strttime);
        endtime_lyt = (LinearLayout) view.findViewById(R.id.lyt_endtime);
        lyt_canderview = (LinearLayout) view.findViewById(R.id.lyt_singledate);
        tv_customdate = (TextView) view.findViewById(R.id.tv_customdate);
        tv_singledate = (TextView) view.findViewById(R.id.tv_singledate);
        btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        btn_submit = (Button) view.findViewById(R.id.btn_submit);
        spn_state_spn = (Spinner) view.findViewById(R.id.spn_state_spn);
        spn_market_spn = (Spinner) view.findViewById(R.id.spn_market_spn);
        spn_zone_spn = (Spinner) view.findViewById(R.id.spn_zone_spn);
        lyt_distri_lyt = (LinearLayout) view.findViewById(R.id.lyt_distri_lyt);
        spn_distributor = (Spinner) view.findViewById(R.id.spn_distributor);
        lyt_selection_lyt = (LinearLayout) view.findViewById(R.id.lyt_selection_lyt);
        txt_customdate_line = (TextView) view.findViewById(R.id.txt_customdate_line);
        txt_single_line = (TextView) view.findViewById(R.id.txt_single_line);
        recycler_single_date = (RecyclerView) view.findViewById(R.id.recycler_single_date);

        // A horizontal layout manager makes the day list scroll sideways as a strip.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_single_date.setLayoutManager(layoutManager1);

        // Read with a null default; every branch below then calls equals on this value.
        selected_page = UtilClass.getPreferences(getActivity(), "str_values", null);
        // Must run before any listener reads the filter fields: it sets them all to "", so an
        // unselected level is sent as an empty string rather than null.
        emptyclearstringvalues();
        // Only the first user row is read. If UtilClass returns null, comp_inchage_ind stays
        // unset.
        user_details = UtilClass.get_user_Details(getActivity());
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            comp_inchage_ind = user_details[0].getComp_incharge_ind();
        }

        // Every page key except management_report shows the distributor row. An unknown key leaves
        // the title and the row unchanged.
        if (selected_page.equals("outletorder_report")) {
            ((Navigation_Activity) getActivity()).text_header_title.setText("Outlet Order Selection");
            lyt_distri_lyt.setVisibility(View.VISIBLE);
        } else if (selected_page.equals("distrstock_report")) {
            ((Navigation_Activity) getActivity()).text_header_title.setText("Distributor Stock Selection");
            lyt_distri_lyt.setVisibility(View.VISIBLE);
        } else if (selected_page.equals("management_report")) {
            ((Navigation_Activity) getActivity()).text_header_title.setText("Management Report");
            lyt_distri_lyt.setVisibility(View.GONE);
        } else if (selected_page.equals("moderntraders_stock_report")) {
            ((Navigation_Activity) getActivity()).text_header_title.setText("Modern Traders Stock Report");
            lyt_distri_lyt.setVisibility(View.VISIBLE);
        } else if (selected_page.equals("outletstock_report")) {
            ((Navigation_Activity) getActivity()).text_header_title.setText("Outlet Stock Selection");
            lyt_distri_lyt.setVisibility(View.VISIBLE);
        } else if (selected_page.equals("outletreturn_report")) {
            ((Navigation_Activity) getActivity()).text_header_title.setText("Outlet Return Selection");
            lyt_distri_lyt.setVisibility(View.VISIBLE);
        }

        // These two fields are not set anywhere else in this class, so they stay "" and
        // DefaultSelection takes its "today" branch.
        if (str_start_date == null) {
            str_start_date = "";
        }
        if (str_end_date == null) {
            str_end_date = "";
        }

        // Order matters here. DateTimePickers creates the dialog listeners, dateSelection applies
        // the initial "CUSTOM" mode (filling today's range and showing the custom tab), and
        // setSingleDate builds the strip behind the hidden single-date layout.
        DateTimePickers();
        dateSelection();
        setSingleDate();

        // A user whose comp_inchage_ind is not "1" is limited to their own emp_id. For "1" the id
        // stays "" from emptyclearstringvalues.
        if (!comp_inchage_ind.equals("1")) {
            str_emp_unique_id = emp_id;

        }

        // Switching to single mode only changes which layout is visible; single_date keeps the day
        // last set on the strip.
        tv_singledate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectionType = "SINGLE";
                SingleDateSelection();
            }
        });

        // DefaultSelection rewrites all four date and time views each time, so returning to the
        // custom tab replaces the earlier picks with today's range.
        tv_customdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectionType = "CUSTOM";
                DefaultSelection();
                CustomDateSelection();
            }
        });

        // Root of the cascade: each state choice either resets the lower spinners or fetches
        // markets for that state.
        spn_state_spn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {


                // Position 0 is "All" (or the "---No State---" placeholder). The state id is
                // cleared, the market, zone and distributor spinners are reset to "All", the level
                // becomes "all" and the market spinner is disabled. level1 is not cleared in this
                // branch.
                if (i == 0) {
                    str_state_id = "";
                    stateclickspinnerchange();
                    str_company_level = "all";
                    spn_market_spn.setEnabled(false);

                } else {
                    // Position offset example: position 3 reads StateModelValue[2]. level2 and
                    // level3 are cleared so that market and zone ids from an earlier state are not
                    // sent.
                    str_state_id = StateModelValue[i - 1].getStatemarketzone_id();
                    level1 = str_state_id;
                    level2 = "";
                    level3 = "";
                    str_company_level = "market";
                    spn_market_spn.setEnabled(true);

                    // Fetches the markets for str_state_id; the market adapter is replaced only
                    // when the response arrives.
                    MarketAPIRequest();

                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spn_market_spn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Clears the market and zone ids, disables the zone spinner and resets zone and
                // distributor to "All". str_company_level is left as it was.
                if (i == 0) {

                    str_market_id = "";
                    str_zone_id = "";
                    level2 = "";
                    level3 = "";
                    spn_zone_spn.setEnabled(false);
                    marketclickspinnerchange();

                } else {

                    // Same offset as the state spinner: position i reads MarketModelValue[i - 1].
                    // level3 is cleared so that a zone from the previous market is dropped.
                    str_market_id = MarketModelValue[i - 1].getStatemarketzone_id();
                    level2 = str_market_id;
                    level3 = "";
                    spn_zone_spn.setEnabled(true);
                    str_company_level = "market";
                    // Fetches the zones for str_market_id.
                    ZoneAPIRequest();

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spn_zone_spn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Clearing the zone resets the distributor list to "All" and disables the
                // distributor spinner.
                if (i == 0) {

                    str_zone_id = "";
                    level3 = "";
                    setvaluesdistributor();
                    spn_distributor.setEnabled(false);

                } else {

                    // Position i reads ZoneModelValue[i - 1]; the zone id also becomes level3 for
                    // the extras.
                    str_zone_id = ZoneModelValue[i - 1].getStatemarketzone_id();
                    str_zone_name = ZoneModelValue[i - 1].getStatemarketzone_name();
                    level3 = str_zone_id;

                    spn_distributor.setEnabled(true);
                    str_company_level = "market";
                    // Fetches the distributors that belong to str_zone_id.
                    distributorlistAPICall();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spn_distributor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Going back to "All" steps the level from "dist_id" to "market". A level of "all"
                // or "market" is kept, so with no state chosen it stays "all".
                if (i == 0) {
                    distributor_id = "";
                    if (str_company_level.equals("dist_id")) {
                        str_company_level = "market";
                    }
                } else {
                    // A specific distributor makes "dist_id" the deepest level, and its id goes
                    // out as the dist_id extra.
                    distributor_id = MDistributorMaster[i - 1].getDistri_id();
                    str_company_level = "dist_id";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Validates the chosen range and starts the report activity for selected_page with the
        // shared filter fields.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception in the handler ends in a toast that shows its message instead of
                // propagating.
                try {

                    // Single mode (and an empty type) sends one whole day: single_date with a
                    // fixed start and end time.
                    if (selectionType.equals("SINGLE") || selectionType.equals("")){

                        // The page key picks the activity. outletorder_report and
                        // outletstock_report both open Outlet_Order_Report_Activity and differ
                        // only in the "selectedpage" extra.
                        Intent i = null;
                        if (selected_page.equals("outletorder_report")) {
                            i = new Intent(getActivity(), Outlet_Order_Report_Activity.class);
                        } else if (selected_page.equals("distrstock_report")) {
                            i = new Intent(getActivity(), Distri_Stock_Report_Activity.class);
                        } else if (selected_page.equals("management_report")) {
                            i = new Intent(getActivity(), Managemnt_Report_Activit.class);
                        } else if (selected_page.equals("moderntraders_stock_report")) {
                            i = new Intent(getActivity(), ModernTradersStockReport_Activity.class);
                        } else if (selected_page.equals("outletstock_report")) {
                            i = new Intent(getActivity(), Outlet_Order_Report_Activity.class);
                        } else if (selected_page.equals("outletreturn_report")) {
                            i = new Intent(getActivity(), OutletReturnReport.class);
                        }

                        // Start and end dates are both single_date, with times "00:00 AM" and
                        // "11:59 PM". These values also overwrite the fields that the custom
                        // pickers filled.
                        StartDate1 = single_date;
                        EndDate =  single_date;
                        StartTime = "00:00 AM";
                        EndTime =  "11:59 PM";

                        // The receiving activities look up these exact key names, including the
                        // capital T in "end_Time". Unselected filters go out as empty strings.
                        i.putExtra("start_date", StartDate1);
                        i.putExtra("end_date", EndDate);
                        i.putExtra("start_time", StartTime);
                        i.putExtra("end_Time", EndTime);
                        i.putExtra("emp_unique_id", str_emp_unique_id);
                        i.putExtra("level1", level1);
                        i.putExtra("level2", level2);
                        i.putExtra("level3", level3);
                        i.putExtra("company_level", str_company_level);
                        i.putExtra("dist_id", distributor_id);
                        i.putExtra("selectedpage", selected_page);
                        startActivity(i);

                    }else {

                        // Rebuilds full timestamps from the displayed text, date then a space then
                        // time, for example a date followed by " 09:30 AM", and parses them with
                        // the matching combined pattern.
                        String date1 = tv_strtdate.getText().toString() + " " + tv_strttime.getText().toString();
                        String date2 = tv_enddate.getText().toString() + " " + tv_endtime.getText().toString();
                        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy hh:mm aa");

                        Date startDate = null;
                        Date endDate = null;
                        // A parse failure leaves the dates null; the comparison below then throws
                        // into the outer catch, which shows the exception message.
                        try {
                            startDate = formatter.parse(date1);
                            endDate = formatter.parse(date2);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Calendar cal = Calendar.getInstance();
                        Date currDateTime = cal.getTime();


                        // An end before the start is rejected; an equal start and end passes.
                        if (endDate.compareTo(startDate) < 0) {
                            toastmessage("FROM DateTime should be less than TO DateTime");
                        } else {
                            // The start must not be later than now. Example: a range from today
                            // 00:00 AM to the current time passes, while a start time picked later
                            // today fails.
                            if (currDateTime.compareTo(startDate) >= 0) {

                                // Same page-key to activity mapping as in single mode.
                                Intent i = null;
                                if (selected_page.equals("outletorder_report")) {
                                    i = new Intent(getActivity(), Outlet_Order_Report_Activity.class);
                                } else if (selected_page.equals("distrstock_report")) {
                                    i = new Intent(getActivity(), Distri_Stock_Report_Activity.class);
                                } else if (selected_page.equals("management_report")) {
                                    i = new Intent(getActivity(), Managemnt_Report_Activit.class);
                                } else if (selected_page.equals("moderntraders_stock_report")) {
                                    i = new Intent(getActivity(), ModernTradersStockReport_Activity.class);
                                } else if (selected_page.equals("outletstock_report")) {
                                    i = new Intent(getActivity(), Outlet_Order_Report_Activity.class);
                                } else if (selected_page.equals("outletreturn_report")) {
                                    i = new Intent(getActivity(), OutletReturnReport.class);
                                }

                                // Custom mode sends the displayed text (dd-MM-yyyy and hh:mm aa),
                                // not the yyyy-MM-dd strings held in StartDate1 and EndDate.
                                i.putExtra("start_date", tv_strtdate.getText().toString());
                                i.putExtra("end_date", tv_enddate.getText().toString());
                                i.putExtra("start_time", tv_strttime.getText().toString());
                                i.putExtra("end_Time", tv_endtime.getText().toString());
                                i.putExtra("emp_unique_id", str_emp_unique_id);
                                i.putExtra("level1", level1);
                                i.putExtra("level2", level2);
                                i.putExtra("level3", level3);
                                i.putExtra("company_level", str_company_level);
                                i.putExtra("dist_id", distributor_id);
                                i.putExtra("selectedpage", selected_page);
                                startActivity(i);
                            } else {
                                // Reached when the start is after the current time.
                                toastmessage("FROM DateTime should not be future DateTime");
                            }

                        }
                    }


                }catch (Exception e){
                    toastmessage(e.getMessage().toString());
                }
               
            }


        });


        // Swaps the dashboard into nav_host_fragment without adding to the back stack, so this
        // screen is dropped rather than kept.
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment dashboard_fragment = new DashBoardFragment();
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, dashboard_fragment);
                transaction.commit();
            }
        });


        // Issued after all listeners are installed so that the state adapter set in the response
        // reaches the state listener.
        stateAPIRequest();
        return view;
    }

    /**
     * Clears the lists that depend on the state before asking for states scoped to the user's
     * company and employee.
     */
    public void stateAPIRequest() {

        state_array_list.clear();
        market_array_list.clear();
        zone_array_list.clear();
        beat_name_list.clear();
        HashMap<String, String> keyval = new HashMap<>();
        keyval.put("key", "state");
        keyval.put("comp_id", comp_id);
        keyval.put("emp_id", emp_id);

        VolleyRequest.getInstance().stateMarketZoneRequest(getActivity(), "browse", keyval, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // The request layer signals "no data" with a response equal to Integer 0. Only the
                // placeholder entry exists then, so the listener's position-0 branch runs and
                // StateModelValue is never indexed.
                if (response.equals(0)) {
                    state_array_list.clear();
                    state_array_list.add("---No State---");
                    spm_state_adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, state_array_list);
                    spm_state_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    //Setting the ArrayAdapter data on the Spinner
                    spn_state_spn.setAdapter(spm_state_adapter);
                } else {
                    // On data, the response is cast to the model array. "All" is prepended and
                    // names are added in response order, which keeps spinner position i matched to
                    // StateModelValue[i - 1].
                    StateModelValue = (StateMarketZoneModel[]) response;

                    state_array_list.add("All");
                    for (int i = 0; i < StateModelValue.length; i++) {

                        state_array_list.add(StateModelValue[i].getStatemarketzone_name());
                    }
                    spm_state_adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, state_array_list);
                    spm_state_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    //Setting the ArrayAdapter data on the Spinner
                    spn_state_spn.setAdapter(spm_state_adapter);

                    // Resets market, zone and distributor to a single "All" entry each, so no
                    // stale lower choices remain after the new states load.
                    stateclickspinnerchange();
                }
            }

            @Override
            public void notifyError(String error) {
            }
        });
    }

    /**
     * Sends the chosen state id under "report_id" with key "market"; zone and beat lists are
     * cleared first because they depend on the market.
     */
    public void MarketAPIRequest() {
        market_array_list.clear();
        zone_array_list.clear();
        beat_name_list.clear();
        HashMap<String, String> keyval = new HashMap<>();
        keyval.put("key", "market");
        keyval.put("comp_id", comp_id);
        keyval.put("report_id",str_state_id);
        keyval.put("emp_id", emp_id);

        VolleyRequest.getInstance().stateMarketZoneRequest(getActivity(), "browse", keyval, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {

                // Placeholder-only market list; the market listener then sees only position 0.
                if (response.equals(0)) {
                    market_array_list.clear();
                    market_array_list.add("---No Market---");
                    spm_market_adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, market_array_list);
                    spm_market_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    //Setting the ArrayAdapter data on the Spinner
                    spn_market_spn.setAdapter(spm_market_adapter);
                } else {

                    // Same "All"-plus-names layout as the state list, keeping the i - 1 mapping
                    // for MarketModelValue.
                    MarketModelValue = (StateMarketZoneModel[]) response;

                    market_array_list.add("All");
                    for (int i = 0; i < MarketModelValue.length; i++) {

                        market_array_list.add(MarketModelValue[i].getStatemarketzone_name());
                    }
                    spm_market_adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, market_array_list);
                    spm_market_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    //Setting the ArrayAdapter data on the Spinner
                    spn_market_spn.setAdapter(spm_market_adapter);

                    // After new markets load, zone and distributor are reset to "All".
                    marketclickspinnerchange();
                }


            }

            @Override
            public void notifyError(String error) {
            }
        });
    }

    /**
     * Same request as for markets, with key "zone" and the chosen market id under "report_id".
     */
    public void ZoneAPIRequest() {

        zone_array_list.clear();
        beat_name_list.clear();
        HashMap<String, String> keyval = new HashMap<>();
        keyval.put("key", "zone");
        keyval.put("comp_id", comp_id);
        keyval.put("report_id",str_market_id);
        keyval.put("emp_id", emp_id);

        VolleyRequest.getInstance().stateMarketZoneRequest(getActivity(), "browse", keyval, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {

                // Placeholder-only zone list; the zone listener then sees only position 0.
                if (response.equals(0)) {
                    zone_array_list.clear();
                    zone_array_list.add("---No Zone---");
                    spm_zone_adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, zone_array_list);
                    spm_zone_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    //Setting the ArrayAdapter data on the Spinner
                    spn_zone_spn.setAdapter(spm_zone_adapter);
                } else {

                    // No reset call follows here; the distributor list is reset by the zone
                    // listener's position-0 branch.
                    ZoneModelValue = (StateMarketZoneModel[]) response;

                    zone_array_list.add("All");
                    for (int i = 0; i < ZoneModelValue.length; i++) {

                        zone_array_list.add(ZoneModelValue[i].getStatemarketzone_name());
                    }
                    spm_zone_adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, zone_array_list);
                    spm_zone_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    //Setting the ArrayAdapter data on the Spinner
                    spn_zone_spn.setAdapter(spm_zone_adapter);
                }



            }

            @Override
            public void notifyError(String error) {
            }
        });
    }

    /**
     * Uses a separate request method keyed by "beat_zone_id", the chosen zone id.
     */
    public void distributorlistAPICall() {
        distributor_array_list.clear();
        HashMap<String, String> keyval = new HashMap<>();
        keyval.put("comp_id", comp_id);
        keyval.put("emp_id", emp_id);
        keyval.put("beat_zone_id", str_zone_id);
        VolleyRequest.getInstance().ZoneBaseDistributorRequest(getActivity(), "browse", keyval, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // Placeholder-only distributor list, so the distributor listener then sees only
                // position 0.
                if (response.equals(0)) {
                    distributor_array_list.clear();
                    distributor_array_list.add("---No Distributor---");
                    spm_distr_adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, distributor_array_list);
                    spm_distr_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    //Setting the ArrayAdapter data on the Spinner
                    spn_distributor.setAdapter(spm_distr_adapter);
                } else {
                    MDistributorMaster = (MDistributorMaster[]) response;

                    distributor_array_list.add("All");
                    for (int i = 0; i < MDistributorMaster.length; i++) {

                        // A blank entry is still added for a missing name, so each later spinner
                        // position still maps to MDistributorMaster[i - 1].
                        if (MDistributorMaster[i].getDistri_comp_name() == null || MDistributorMaster[i].getDistri_comp_name().equals("")) {

                            distributor_array_list.add("");

                        } else {

                            // Only the first letter is kept upper case, so "NORTH DEPOT" is shown
                            // as "North depot".
                            String name = MDistributorMaster[i].getDistri_comp_name().substring(0, 1).toUpperCase() + MDistributorMaster[i].getDistri_comp_name().substring(1).toLowerCase();
                            distributor_array_list.add(name);
                        }

                    }

                    spm_distr_adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, distributor_array_list);
                    spm_distr_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    //Setting the ArrayAdapter data on the Spinner
                    spn_distributor.setAdapter(spm_distr_adapter);


                }

            }

            @Override
            public void notifyError(String error) {
            }
        });
    }


    /**
     * Wires taps on the four custom-range views to date and time dialogs, then creates the
     * listeners that write the results back. The click handlers read the listener fields only when
     * tapped, so creating the listeners afterwards is enough.
     */
    private void DateTimePickers() {
        tv_enddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens on the date already shown. If the text does not parse,
                // currentdate keeps its value of now.
                String currentDateString = tv_enddate.getText().toString();
                Date currentdate = new Date();
                try {
                    currentdate = dateFormat.parse(currentDateString);

                } catch (ParseException e) {
                    e.printStackTrace();
                }


                Calendar cal = Calendar.getInstance();
                cal.setTime(currentdate);
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH);


                DatePickerDialog Fromdatepickershow = new DatePickerDialog(getContext(), DatePickerEndDate, year, month,
                        day);
                Fromdatepickershow.setCanceledOnTouchOutside(false);
                // Dates after the current moment cannot be picked, so the end date is at most
                // today.
                Fromdatepickershow.getDatePicker().setMaxDate(new Date().getTime());
                Fromdatepickershow.show();
            }
        });

        tv_endtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The false argument gives a 12-hour dialog, matching timeFormat; it opens at
                // endCalendar's hour and minute.
                TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), TimePickerEndTime, endCalendar.get(Calendar.HOUR_OF_DAY),
                        endCalendar.get(Calendar.MINUTE), false);
                timePickerDialog.setCanceledOnTouchOutside(false);
                timePickerDialog.show();
            }
        });

        tv_strtdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same seeding as the end date: shown text first, current date if that fails.
                String currentDateString = tv_strtdate.getText().toString();
                Date currentDate = new Date();
                try {
                    currentDate = dateFormat.parse(currentDateString);

                } catch (ParseException e) {
                    e.printStackTrace();
                }

                Calendar cal = Calendar.getInstance();
                cal.setTime(currentDate);
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH);


                DatePickerDialog Todatepickershow = new DatePickerDialog(getActivity(), DatePickerStrtDate, year, month,
                        day);
                Todatepickershow.setCanceledOnTouchOutside(false);
                // The start date is capped at today like the end date.
                Todatepickershow.getDatePicker().setMaxDate(new Date().getTime());
                Todatepickershow.show();

            }
        });

        tv_strttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens at startCalendar's hour and minute, which is midnight after
                // DefaultSelection.
                TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), TimePickerStartTime, startCalendar.get(Calendar.HOUR_OF_DAY),
                        startCalendar.get(Calendar.MINUTE), false);
                timePickerDialog.setCanceledOnTouchOutside(false);
                timePickerDialog.show();
            }
        });


        // Sets only the date part of startCalendar, so a time picked earlier is kept. The date is
        // shown as dd-MM-yyyy and stored as yyyy-MM-dd.
        DatePickerStrtDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                startCalendar.set(Calendar.YEAR, year);
                startCalendar.set(Calendar.MONTH, monthOfYear);
                startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Date date = startCalendar.getTime();
                String formattedDate = dateFormat.format(date);
                tv_strtdate.setText(formattedDate);
                StartDate1 = dateFormat1.format(date);

            }
        };

        // The end-date counterpart: it updates endCalendar's date, tv_enddate and EndDate in the
        // same two formats.
        DatePickerEndDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                endCalendar.set(Calendar.YEAR, year);
                endCalendar.set(Calendar.MONTH, monthOfYear);
                endCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Date date = endCalendar.getTime();
                String formattedDate = dateFormat.format(date);
                tv_enddate.setText(formattedDate);
                EndDate = dateFormat1.format(date);

            }
        };

        // Zeroes the seconds so the calendar holds exactly the picked minute, and shows the time
        // in 12-hour form.
        TimePickerStartTime = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay,
                                  int minute) {

                startCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                startCalendar.set(Calendar.MINUTE, minute);
                startCalendar.set(Calendar.SECOND, 0);
                Date date = startCalendar.getTime();
                String formattedDate = timeFormat.format(date);
                tv_strttime.setText(formattedDate);
                StartTime = timeFormat.format(date);

            }
        };

        // The end-time counterpart: it writes endCalendar, tv_endtime and EndTime.
        TimePickerEndTime = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay,
                                  int minute) {

                endCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                endCalendar.set(Calendar.MINUTE, minute);
                endCalendar.set(Calendar.SECOND, 0);
                Date date = endCalendar.getTime();
                String formattedDate = timeFormat.format(date);
                tv_endtime.setText(formattedDate);
                EndTime = timeFormat.format(date);
            }
        };
    }

    /**
     * Builds the day strip from a fixed first day up to, but not including, the day derived from
     * the current date, and preselects the last entry.
     */
    private void setSingleDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
        Date today = new Date();
        beforeMin.clear();
        String current_date = formatter.format(today);
        // Today passes through a UtilClass conversion and is parsed back with the long English
        // pattern below, so that helper's output must match that pattern.
        current_date = UtilClass.IsodateformatTime(current_date);
        try {
            // The strip's first day is a constant parsed with the same pattern as today's value.
            Date date1 = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzzz yyyy", Locale.ENGLISH).parse("Thu Dec 01 00:00:00 GMT+05:30 2022");
            Date date2 = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzzz yyyy", Locale.ENGLISH).parse(current_date);

            // Adds one day per pass until date1 reaches date2. Example: if date2 is three days
            // after date1, the strip holds those three days.
            while (date1.before(date2) == true) {
                beforeMin.add(date1);
                date1 = UtilClass.addDays(date1, 1);
            }
            // The last index is passed as the highlighted position, and the strip is scrolled so
            // that day is in view.
            SingleDateAdapter = new SingleDate_Adapter(getActivity(), beforeMin, beforeMin.size() - 1, this, "DateSelection_Order_Stock");
            recycler_single_date.setAdapter(SingleDateAdapter);
            recycler_single_date.scrollToPosition(beforeMin.size() - 1);
            // With an empty strip, single_date keeps the value set by emptyclearstringvalues.
            if (!beforeMin.isEmpty()) {
                single_date = UtilClass.IOSINDDateFormat_VII(beforeMin.get(beforeMin.size() - 1).toString());
            }

        } catch (ParseException e1) {
            e1.printStackTrace();
        }
    }

    public void setSingleDate(int i) {

        // A new adapter is built with i as the highlighted position instead of updating the old
        // one, and the strip is scrolled to two positions before i.
        SingleDate_Adapter SingleDateAdapter = new SingleDate_Adapter(getActivity(), beforeMin, i, this, "DateSelection_Order_Stock");
        recycler_single_date.setAdapter(SingleDateAdapter);
        recycler_single_date.scrollToPosition(i - 2);
        // single_date is the value submitted in single mode. It starts as the highlighted last
        // day and is replaced here with UtilClass's formatting of the tapped day.
        single_date = UtilClass.IOSINDDateFormat_VII(beforeMin.get(i).toString());
    }

    /**
     * Fills the four custom-range views: today from midnight to now when no start or end is
     * stored, otherwise the stored range.
     */
    public void DefaultSelection(){

        // Either stored value being empty selects the today branch; as set in onCreateView, both
        // are empty.
        if (str_start_date.equals("") || str_end_date.equals("")) {
            Date curDate = new Date();
            String date_str = dateFormat.format(curDate);
            String time_str = timeFormat.format(curDate);

            // This local pattern uses a 24-hour HH and hides the 12-hour field. With hour and
            // minute zeroed it gives "00:00 AM", and resetting startCalendar also makes the
            // start-time dialog open at midnight.
            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm aa");
            startCalendar.set(Calendar.MINUTE, 0);
            startCalendar.set(Calendar.HOUR_OF_DAY, 0);
            tv_strtdate.setText(date_str);
            tv_strttime.setText(timeFormat.format(startCalendar.getTime()));
            tv_enddate.setText(date_str);
            // The end time is the current time in 12-hour form; at 2:35 PM it shows "02:35 PM".
            tv_endtime.setText(time_str);

        } else {

            // Converts the stored values with UtilClass and splits each into a date part and a
            // time part for the views.
            String sDate = UtilClass.parseDateToyyyyMMdd(str_start_date);
            String eDate = UtilClass.parseDateToyyyyMMdd(str_end_date);


            Date curDate = Calendar.getInstance().getTime();
            SimpleDateFormat dateformat = new SimpleDateFormat("dd-MM-yyyy");
            String date = dateformat.format(curDate);

            String edate = UtilClass.getDate(eDate);

            // Both outcomes of this check set the same four views from sDate and eDate.
            if (date.equals(edate)) {
                SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm aa");
                String time = timeFormat.format(curDate);

                tv_strtdate.setText(UtilClass.getDate(sDate));
                tv_enddate.setText(UtilClass.getDate(eDate));
                tv_strttime.setText(UtilClass.getTime(sDate));
                tv_endtime.setText(UtilClass.getTime(eDate));
            } else {
                tv_strtdate.setText(UtilClass.getDate(sDate));
                tv_enddate.setText(UtilClass.getDate(eDate));
                tv_strttime.setText(UtilClass.getTime(sDate));
                tv_endtime.setText(UtilClass.getTime(eDate));
            }
        }
    }

    /**
     * Applies the current selectionType to the layout; any value other than "CUSTOM" shows single
     * mode.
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
     * Shows the day strip, hides both time rows and highlights the single-date tab with its
     * underline.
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
     * The inverse of SingleDateSelection: the strip is hidden, the from/to rows are shown and the
     * custom tab is highlighted.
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
     * Reset used when the state goes back to "All" or a new state list loads. Market, zone and
     * distributor each get a fresh one-entry "All" adapter.
     */
    public void stateclickspinnerchange() {

        market_array_list.clear();
        market_array_list.add("All");
        spm_market_adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, market_array_list);
        spm_market_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //Setting the ArrayAdapter data on the Spinner
        spn_market_spn.setAdapter(spm_market_adapter);


        zone_array_list.clear();
        zone_array_list.add("All");
        spm_zone_adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, zone_array_list);
        spm_zone_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //Setting the ArrayAdapter data on the Spinner
        spn_zone_spn.setAdapter(spm_zone_adapter);


        distributor_array_list.clear();
        distributor_array_list.add("All");
        spm_distr_adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, distributor_array_list);
        spm_distr_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //Setting the ArrayAdapter data on the Spinner
        spn_distributor.setAdapter(spm_distr_adapter);
    }


    /**
     * Reset used when the market changes or a new market list loads: zone and distributor go back
     * to a single "All" entry.
     */
    public void marketclickspinnerchange() {

        zone_array_list.clear();
        zone_array_list.add("All");
        spm_zone_adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, zone_array_list);
        spm_zone_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //Setting the ArrayAdapter data on the Spinner
        spn_zone_spn.setAdapter(spm_zone_adapter);


        distributor_array_list.clear();
        distributor_array_list.add("All");
        spm_distr_adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, distributor_array_list);
        spm_distr_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //Setting the ArrayAdapter data on the Spinner
        spn_distributor.setAdapter(spm_distr_adapter);
    }


    /**
     * Reset used when the zone goes back to "All": only the distributor list is replaced.
     */
    public void setvaluesdistributor() {
        distributor_array_list.clear();
        distributor_array_list.add("All");
        spm_distr_adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, distributor_array_list);
        spm_distr_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //Setting the ArrayAdapter data on the Spinner
        spn_distributor.setAdapter(spm_distr_adapter);
    }

    /**
     * Shows the message in a custom layout as a long toast. The layout is inflated with
     * toast_layout_root from this fragment's view as the parent argument.
     */
    public void toastmessage(String data)
    {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity,
                (ViewGroup) view.findViewById(R.id.toast_layout_root));

        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(data);

        Toast toast = new Toast(getActivity());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Puts every filter back to "" so unselected levels are sent as empty strings. It runs before
     * the page and user setup in onCreateView.
     */
    public void emptyclearstringvalues() {

        str_emp_unique_id = "";
        str_emp_name = "";
        level1 = "";
        level2 = "";
        level3 = "";
        str_state_id = "";
        str_market_id = "";
        str_zone_id = "";
        distributor_id = "";
        str_company_level = "";
        // Today in dd-MM-yyyy, replaced by the strip's preselected day once the strip is built.
        single_date = UtilClass.CurrentDateTime("dd-MM-yyyy");

    }
}

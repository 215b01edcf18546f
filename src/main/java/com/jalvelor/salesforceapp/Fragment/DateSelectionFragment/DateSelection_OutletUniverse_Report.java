/*
 * Lets the user choose a report period and a zone, district and area filter, then opens
 * OutletUniverse_Report_Activity with those choices as intent extras. The period is either one day
 * picked from a horizontal strip of past days, or a custom range built from four date and time
 * text views fed by picker dialogs. The three spinners cascade: the zone list is requested when
 * the view is created, choosing a zone requests its districts, and choosing a district requests
 * its areas. Each selection handler updates the ids and str_filter_level, the deepest level
 * chosen. All state lives in fields shared by the listeners, so onCreateView must clear the ids to
 * empty strings and build the picker listeners before any click or reply can use them.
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
import com.jalvelor.salesforceapp.Model.AreaMasterModel;
import com.jalvelor.salesforceapp.Model.Emp_Zone_Model;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.Zone_District_Model;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.Report.OutletUniverse_Report_Activity;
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
 * Must be hosted by Navigation_Activity, because onCreateView casts the host to it to reach its
 * toolbar views; any other host throws ClassCastException there.
 */
public class DateSelection_OutletUniverse_Report extends Fragment{

    View view;
    TextView txt_customdate_line, txt_single_line, tv_customdate, tv_singledate, tv_strtdate, tv_enddate, tv_strttime, tv_endtime;
    Button btn_cancel, btn_submit;

    /**
     * Day sent as both start and end when single mode is submitted, in the text form
     * UtilClass.IOSINDDateFormat_VII returns once the strip is built.
     */
    String single_date;

    /**
     * Only element 0 is read; it supplies the company and employee ids sent with every spinner
     * request.
     */
    MCompanyLogin[] user_details;

    /**
     * Each calendar keeps one bound's picked date and time between dialogs: the date listeners
     * change only the day fields, the time listeners only hour, minute and second, and the time
     * dialogs open at the calendar's current hour and minute.
     */
    Calendar startCalendar = new GregorianCalendar();
    Calendar endCalendar = new GregorianCalendar();

    LinearLayout srttime_lyt, endtime_lyt, lyt_canderview, lyt_selection_lyt;


    DatePickerDialog.OnDateSetListener DatePickerStrtDate, DatePickerEndDate;
    TimePickerDialog.OnTimeSetListener TimePickerStartTime, TimePickerEndTime;

    /**
     * dateFormat1 gives the yyyy-MM-dd form kept in StartDate1 and EndDate, dateFormat the
     * dd-MM-yyyy form shown in the date text views and parsed back to seed the date dialogs, and
     * timeFormat the 12-hour form shown in the time text views, so 14:05 shows as 02:05 PM.
     */
    SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm aa");

    RecyclerView recycler_single_date;
    SingleDate_Adapter SingleDateAdapter;
    /**
     * Days shown in the single-date strip, oldest first; its indexes are the positions passed to
     * setSingleDate(int).
     */
    ArrayList<Date> beforeMin = new ArrayList<Date>();
    /**
     * StartDate1 and EndDate get yyyy-MM-dd values from the date listeners, but the custom submit
     * reads the text views instead; in single mode all four are overwritten just before the intent
     * is built.
     */
    String StartDate1, EndDate, StartTime, EndTime, selected_page;

    /**
     * selectionType is SINGLE or CUSTOM; it picks the panel in dateSelection and the branch in the
     * submit handler, and starts as CUSTOM.
     */
    String user_id, emp_id, comp_id,selectionType = "CUSTOM";
    String comp_inchage_ind;
    String str_emp_unique_id;
    String str_start_date, str_end_date;
    /**
     * str_filter_level names the deepest filter that is set, one of empty, zone_id, district_id or
     * area_id, and is sent as filter_level next to the three ids.
     */
    String zoneId, zoneName, districtId, districtName, areaId, areaName,str_filter_level;

    Spinner spn_district_spn, spn_area_spn, spn_zone_spn;
    /**
     * Labels behind the spinners; each list is cleared and refilled in place, with All or a
     * placeholder at index 0 and names from the matching model array after it.
     */
    List<String> zone_array_list = new ArrayList<String>();
    List<String> district_array_list = new ArrayList<String>();
    List<String> area_array_list = new ArrayList<String>();

    /**
     * Model arrays line up with the spinner labels shifted by one, so spinner position i maps to
     * element i-1 and position 0 has no model.
     */
    Emp_Zone_Model[] ZoneModelValue;
    AreaMasterModel.AreaMasterList[] AreaMasterList;
    Zone_District_Model[] DistrictModel;

    ArrayAdapter spm_zone_adapter, spm_district_adapter, spm_area_adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_outletuniverse_report, container, false);

        // Hides the host toolbar's icons and shows only its header title, whose text is set
        // further down.
        getActivity().setTitle("");
        ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_profile.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).tv_apply_leave.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_plus_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.GONE);

        // Locks portrait; VolleyRequest is given the activity here, before the request methods
        // call the no-argument getInstance().
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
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
        spn_district_spn = (Spinner) view.findViewById(R.id.spn_district_spn);
        spn_area_spn = (Spinner) view.findViewById(R.id.spn_area_spn);
        spn_zone_spn = (Spinner) view.findViewById(R.id.spn_zone_spn);
        lyt_selection_lyt = (LinearLayout) view.findViewById(R.id.lyt_selection_lyt);
        txt_customdate_line = (TextView) view.findViewById(R.id.txt_customdate_line);
        txt_single_line = (TextView) view.findViewById(R.id.txt_single_line);

        recycler_single_date = (RecyclerView) view.findViewById(R.id.recycler_single_date);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recycler_single_date.setLayoutManager(linearLayoutManager);

        selected_page = UtilClass.getPreferences(getActivity(),"str_values",null);

        // Must run before the listeners and requests below: the spinner listeners call equals on
        // zoneId and districtId, so they need the empty strings set here rather than null.
        emptyclearstringvalues();


        // If no details are stored, user_id, emp_id, comp_id and comp_inchage_ind stay null and
        // the spinner requests send null ids.
        user_details = UtilClass.get_user_Details(getActivity());

        if (user_details != null){
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            comp_inchage_ind = user_details[0].getComp_incharge_ind();
        }
        ((Navigation_Activity) getActivity()).text_header_title.setText("Outlet Universe Selection");

        // DefaultSelection calls equals on both, so they are set to empty before dateSelection
        // runs; with both empty it fills the custom fields with today from midnight to now.
        if (str_start_date == null) {str_start_date = "";}
        if (str_end_date == null) {str_end_date = "";}

        // Order matters: DateTimePickers attaches the field handlers and creates the dialog
        // listeners, dateSelection shows the CUSTOM panel with its defaults because selectionType
        // starts as CUSTOM, and setSingleDate builds the strip and moves single_date to its last
        // day.
        DateTimePickers();
        dateSelection();
        setSingleDate();

        tv_singledate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the panel and tab colours change; the ids, the strip position and any
                // custom fields are kept.
                selectionType = "SINGLE";
                SingleDateSelection();
            }
        });

        tv_customdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // DefaultSelection runs again here, so returning to custom mode replaces any dates
                // and times picked earlier with the defaults.
                selectionType = "CUSTOM";
                DefaultSelection();
                CustomDateSelection();
            }
        });

        spn_zone_spn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Index 0 clears the zone id and resets district and area to a lone "All", so no
                // lower-level id outlives a zone reset. str_filter_level is cleared here so the
                // report is not filtered by zone.
                if (i == 0){
                    zoneId = "";
                    str_filter_level = "";
                    zoneclickspinnerchange();
                    spn_district_spn.setEnabled(false);
                }else {
                    // Position i is offset by one because index 0 holds All; picking a zone sets
                    // the filter to zone level and reloads the districts for that zone.
                    zoneId = ZoneModelValue[i-1].getEmp_zone_id();
                    zoneName = ZoneModelValue[i-1].getEmp_zone_name();
                    spn_district_spn.setEnabled(true);
                     str_filter_level = "zone_id";
                    districtListAPICall();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spn_district_spn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Index 0 is All or the No District placeholder; the filter falls back to zone_id
                // while a zone is still set, otherwise to empty, and the area list is reset to a
                // lone All. For example, zone picked and district set back to All sends
                // filter_level zone_id.
                if (i == 0){
                    districtId = "";
                    str_filter_level = zoneId.equals("") ? "" : "zone_id";
                    spn_area_spn.setEnabled(false);
                    districtclickspinnerchange();
                }else {
                    districtId = DistrictModel[i-1].get_zone_district_id();
                    spn_area_spn.setEnabled(true);
                     str_filter_level = "district_id";
                    areaListApiRequest();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        spn_area_spn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0){
                    areaId = "";
                    // Falls back one level at a time: district_id if a district is set, else
                    // zone_id if a zone is set, else empty. For example, zone set, district All
                    // and area All gives zone_id.
                    str_filter_level = !districtId.equals("") ? "district_id" : (zoneId.equals("") ? "" : "zone_id");
                }else {
                    areaId = AreaMasterList[i-1].getArea_id();
                    // An area is the deepest level, so it overrides whatever the district or zone
                    // handler set.
                    str_filter_level = "area_id";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // An empty selectionType is treated as single mode, the same fallback
                    // dateSelection uses.
                    if (selectionType.equals("SINGLE") || selectionType.equals("")){

                        Intent intent = new Intent(getActivity(), OutletUniverse_Report_Activity.class);
                        // Single mode covers the whole chosen day: start and end share single_date
                        // and the times span 00:00 AM to 11:59 PM. No emp_unique_id extra is sent
                        // in this branch.
                        StartDate1 = single_date;
                        EndDate = single_date;
                        StartTime = "00:00 AM";
                        EndTime = "11:59 PM";

                        intent.putExtra("start_date", StartDate1);
                        intent.putExtra("end_date", EndDate);
                        intent.putExtra("start_time", StartTime);
                        intent.putExtra("end_Time", EndTime);
                        intent.putExtra("zone_id", zoneId);
                        intent.putExtra("district_id", districtId);
                        intent.putExtra("area_id", areaId);
                        intent.putExtra("filter_level", str_filter_level);
                        startActivity(intent);
                    }else{
                        // Each bound is rebuilt from its shown date and time text as dd-MM-yyyy
                        // followed by hh:mm aa, the form the parser below expects and the form the
                        // date and time listeners write.
                        String u_strtdate = tv_strtdate.getText().toString() + " " + tv_strttime.getText().toString();
                        String u_enddate = tv_enddate.getText().toString() + " " + tv_endtime.getText().toString();

                        Date date1 = null, date2 = null;
                        SimpleDateFormat localdate = new SimpleDateFormat("dd-MM-yyyy hh:mm aa");
                        try {
                            date1 = localdate.parse(u_strtdate);
                            date2 = localdate.parse(u_enddate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date date = Calendar.getInstance().getTime();

                        // Checks run in order: an end before the start is rejected first, then a
                        // start after the current moment. For example, start 09:00 AM and end
                        // 08:00 AM on one day fails the first check, while equal start and end
                        // pass it.
                        if (date2.compareTo(date1) < 0) {
                            toastmessage("FROM DateTime should be less than TO DateTime");
                        }else if(date.compareTo(date1) < 0){
                            toastmessage("FROM DateTime should not be future DateTime");
                        }else{
                            // Sends the shown dd-MM-yyyy and hh:mm aa texts, not StartDate1 or
                            // EndDate, plus str_emp_unique_id, which stays empty from
                            // emptyclearstringvalues.
                            Intent intent = new Intent(getActivity(), OutletUniverse_Report_Activity.class);
                            intent.putExtra("start_date", tv_strtdate.getText().toString());
                            intent.putExtra("end_date", tv_enddate.getText().toString());
                            intent.putExtra("start_time", tv_strttime.getText().toString());
                            intent.putExtra("end_Time", tv_endtime.getText().toString());
                            intent.putExtra("emp_unique_id", str_emp_unique_id);
                            intent.putExtra("zone_id", zoneId);
                            intent.putExtra("district_id", districtId);
                            intent.putExtra("area_id", areaId);
                            intent.putExtra("filter_level", str_filter_level);
                            startActivity(intent);
                        }


                    }
                }catch (Exception e){
                    toastmessage(e.getMessage().toString());
                }
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Replaces this fragment in nav_host_fragment with a new DashBoardFragment; the
                // transaction is not added to the back stack.
                Fragment dashboard_call = new DashBoardFragment();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.nav_host_fragment, dashboard_call);
                fragmentTransaction.commit();

            }
        });
        // Runs last so the spinner listeners are already attached when the zone reply fills the
        // spinner.
        ZoneAPIRequest();
        return view;
    }

    /**
     * Requests the zones for comp_id and emp_id and rebuilds the zone spinner from the reply. A
     * reply equal to 0 gives the lone entry ---No Zone---, so only the index 0 path of the zone
     * listener can run; otherwise All comes first and zone names follow in array order. Errors are
     * ignored and leave the spinner as it was.
     */
    public void ZoneAPIRequest() {
        // Cleared up front because the success branch only appends to the list.
        zone_array_list.clear();

        HashMap<String, String> params = new HashMap<>();
        params.put("key", "zone_list");
        params.put("comp_id", comp_id);
        params.put("emp_id", emp_id);
        VolleyRequest.getInstance().newapproachareamasterAPICall(getActivity(), "zone_list", params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // The reply is cast to an Emp_Zone_Model array only when it is not 0.
                if (response.equals(0)) {
                    zone_array_list.clear();
                    zone_array_list.add("---No Zone---");
                    spm_zone_adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item,zone_array_list);
                    spm_zone_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spn_zone_spn.setAdapter(spm_zone_adapter);
                } else {
                    ZoneModelValue = (Emp_Zone_Model[]) response;
                    zone_array_list.add("All");
                    for (int i = 0; i < ZoneModelValue.length; i++) {
                        zone_array_list.add(ZoneModelValue[i].getEmp_zone_name());
                    }
                    spm_zone_adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, zone_array_list);
                    spm_zone_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spn_zone_spn.setAdapter(spm_zone_adapter);
                }

                // Runs after either branch so district and area never keep entries from an earlier
                // zone.
                zoneclickspinnerchange();
            }

            @Override
            public void notifyError(String error) {
            }
        });
    }

    /**
     * Requests the districts of the current zoneId and refills the district spinner. A reply equal
     * to the string 0 gives the lone ---No District--- entry, which the district listener treats
     * like All; otherwise All comes first and district names follow. Errors are ignored.
     */
    public void districtListAPICall(){
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("comp_id", comp_id);
        params.put("emp_id", emp_id);
        params.put("key", "district_list");
        params.put("zone_id", zoneId);
        VolleyRequest.getInstance().districtdetails(getActivity(), "district_list", params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (response.equals("0")) {
                    district_array_list.clear();
                    district_array_list.add("---No District---");
                    spm_district_adapter = new ArrayAdapter<>(getActivity(),android.R.layout.simple_spinner_item,district_array_list);
                    spm_district_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spn_district_spn.setAdapter(spm_district_adapter);
                } else {
                    // A null model array leaves the district spinner and its labels untouched.
                    DistrictModel = (Zone_District_Model[]) response;
                    if (DistrictModel != null){
                        district_array_list.clear();
                        district_array_list.add("All");
                        for (int i = 0; i < DistrictModel.length; i++) {
                            district_array_list.add(DistrictModel[i].get_zone_district_name());
                        }
                        spm_district_adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, district_array_list);
                        spm_district_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spn_district_spn.setAdapter(spm_district_adapter);
                    }
                }
            }
            @Override
            public void notifyError(String error) {
            }
        });
    }

    /**
     * Requests the areas of the current districtId and refills the area spinner the same way as
     * the district request: a reply equal to 0 gives the lone ---No Area--- entry, otherwise All
     * then the area names, and a null array or an error changes nothing.
     */
    private void areaListApiRequest() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("key", "area_list");
        params.put("comp_id", comp_id);
        params.put("emp_id", emp_id);
        params.put("district_id", districtId);

        VolleyRequest.getInstance().areaMasterAPICall(getActivity(), "area_list", params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (response.equals(0)) {
                    area_array_list.clear();
                    area_array_list.add("---No Area---");
                    spm_area_adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, area_array_list);
                    spm_area_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spn_area_spn.setAdapter(spm_area_adapter);

                } else {
                    AreaMasterList = (AreaMasterModel.AreaMasterList[]) response;
                    if (AreaMasterList != null){
                        area_array_list.clear();
                        area_array_list.add("All");
                        for (int i = 0; i < AreaMasterList.length; i++) {
                            area_array_list.add(AreaMasterList[i].getArea_master_area_name());
                        }
                        spm_area_adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, area_array_list);
                        spm_area_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spn_area_spn.setAdapter(spm_area_adapter);
                    }
                }
            }
            @Override
            public void notifyError(String error) {
            }
        });
    }

    /**
     * Attaches click handlers that open a picker dialog for each of the four custom fields, then
     * creates the four listeners those dialogs report to. The listeners are assigned at the end,
     * but the click handlers read them only when clicked, so each dialog gets its listener. The
     * time dialogs open in 12-hour mode.
     */
    private void DateTimePickers() {
        tv_enddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the shown text does not parse as dd-MM-yyyy, myDate keeps the current time
                // and the dialog opens on today.
                String enddate = tv_enddate.getText().toString();
                Date myDate = new Date();
                try {
                    myDate = dateFormat.parse(enddate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(myDate);
                DatePickerDialog startDateNoDialog = new DatePickerDialog(getContext(),  DatePickerEndDate, calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                startDateNoDialog.setCanceledOnTouchOutside(false);
                // Caps selection at the moment the dialog opens, so no future day can be picked;
                // the start date dialog below does the same.
                startDateNoDialog.getDatePicker().setMaxDate(new java.util.Date().getTime());
                startDateNoDialog.show();
            }
        });

        tv_endtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimePickerDialog startTimepicker = new TimePickerDialog(getActivity(), TimePickerEndTime,
                        endCalendar.get(Calendar.HOUR_OF_DAY), endCalendar.get(Calendar.MINUTE), false);
                startTimepicker.setCanceledOnTouchOutside(false);
                startTimepicker.show();
            }
        });


        tv_strtdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String strtdate = tv_strtdate.getText().toString();
                Date myDate = new Date();
                try {
                    myDate = dateFormat.parse(strtdate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(myDate);
                DatePickerDialog startDateNoDialog = new DatePickerDialog(getActivity(), DatePickerStrtDate, calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                startDateNoDialog.setCanceledOnTouchOutside(false);
                startDateNoDialog.getDatePicker().setMaxDate(new java.util.Date().getTime());
                startDateNoDialog.show();
            }
        });

        tv_strttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimePickerDialog startTimepicker = new TimePickerDialog(getActivity(), TimePickerStartTime,
                        startCalendar.get(Calendar.HOUR_OF_DAY), startCalendar.get(Calendar.MINUTE), false);
                startTimepicker.setCanceledOnTouchOutside(false);
                startTimepicker.show();
            }
        });

        // Only the day fields change, so a start time picked earlier stays in startCalendar. The
        // text view shows dd-MM-yyyy while StartDate1 stores yyyy-MM-dd; the end date listener
        // mirrors this for endCalendar and EndDate.
        DatePickerStrtDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {

                startCalendar.set(Calendar.YEAR, year);
                startCalendar.set(Calendar.MONTH, month);
                startCalendar.set(Calendar.DAY_OF_MONTH, day);

                Date date  = startCalendar.getTime();
                String formatdate = dateFormat.format(date);
                tv_strtdate.setText(formatdate);
                StartDate1 = dateFormat1.format(date);

            }
        };

        DatePickerEndDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {

                endCalendar.set(Calendar.YEAR, year);
                endCalendar.set(Calendar.MONTH, month);
                endCalendar.set(Calendar.DAY_OF_MONTH, day);

                Date date  = endCalendar.getTime();
                String formatdate = dateFormat.format(date);
                tv_enddate.setText(formatdate);
                EndDate = dateFormat1.format(date);
            }
        };

        TimePickerStartTime = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

                // Seconds are set to zero because the hh:mm aa text drops them; for example, 14:05
                // is shown and stored as 02:05 PM.
                startCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                startCalendar.set(Calendar.MINUTE, minute);
                startCalendar.set(Calendar.SECOND, 00);


                Date date = startCalendar.getTime();
                String format = timeFormat.format(date);
                tv_strttime.setText(format);
                StartTime = timeFormat.format(date);
            }
        };


        TimePickerEndTime = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

                // Mirrors the start time listener for endCalendar, tv_endtime and EndTime.
                endCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                endCalendar.set(Calendar.MINUTE, minute);
                endCalendar.set(Calendar.SECOND, 00);

                Date date = endCalendar.getTime();
                String format = timeFormat.format(date);
                tv_endtime.setText(format);
                EndTime = timeFormat.format(date);
            }
        };

    }

    /**
     * Builds the strip of selectable days from a fixed first day, parsed from the literal below,
     * up to today, preselects the newest entry and scrolls to it, then stores that day in
     * single_date.
     */
    private void setSingleDate() {

        SimpleDateFormat formatter1=new SimpleDateFormat("dd-MM-yyyy");
        Date todayDate = new Date();

        beforeMin.clear();

        String thisDate = formatter1.format(todayDate);

        // thisDate must come back from UtilClass.IsodateformatTime in the EEE MMM dd HH:mm:ss zzzz
        // yyyy form, because it is parsed with that pattern; a parse failure only prints the stack
        // trace and leaves beforeMin empty with no adapter set.
        thisDate = UtilClass.IsodateformatTime(thisDate);

        try{
            SimpleDateFormat formatter= new SimpleDateFormat("EEE MMM dd HH:mm:ss zzzz yyyy", Locale.ENGLISH);

            Date startDate = formatter.parse("Thu Dec 01 00:00:00 GMT+05:30 2022");

            Date endDate = formatter.parse(thisDate);

            Date icrementedDate =startDate;


            // Each pass adds the current day and moves on by one day through UtilClass.addDays;
            // the loop stops at the first value not before endDate, so the list stays empty when
            // the first day is not before it.
            while (icrementedDate.before(endDate)){
                beforeMin.add(icrementedDate);

                icrementedDate = UtilClass.addDays(icrementedDate,1);

            }
            // The last index is passed as the selected position so the strip opens on the newest
            // day.
            SingleDateAdapter = new SingleDate_Adapter(getActivity(), beforeMin, beforeMin.size()-1, DateSelection_OutletUniverse_Report.this,"DateSelection_OutletUniverse_Report");
            recycler_single_date.setAdapter(SingleDateAdapter);
            recycler_single_date.scrollToPosition(beforeMin.size()-1);
            // Guarded so an empty strip leaves single_date at the value set by
            // emptyclearstringvalues.
            if (!beforeMin.isEmpty()) {
                single_date = UtilClass.IOSINDDateFormat_VII(beforeMin.get(beforeMin.size()-1).toString());
            }
        } catch (ParseException e) {
            e.printStackTrace();

        }
    }

    /**
     * Builds a fresh adapter with the given position selected rather than updating the old one,
     * and scrolls to two entries before it. position must be a valid index into beforeMin, since
     * beforeMin.get(position) is read.
     */
    public void setSingleDate(int position) {

        SingleDate_Adapter adapter = new SingleDate_Adapter(getActivity(), beforeMin, position, DateSelection_OutletUniverse_Report.this,"DateSelection_OutletUniverse_Report");
        recycler_single_date.setAdapter(adapter);
        recycler_single_date.scrollToPosition(position-2);
        // Only this method changes single_date after start-up. Until a day is picked, single_date
        // holds the strip's preselected last day.
        single_date = UtilClass.IOSINDDateFormat_VII(beforeMin.get(position).toString());
    }

    /**
     * Fills the four custom fields. When str_start_date and str_end_date are both non-empty they
     * are converted by UtilClass.parseDateToyyyyMMdd and split into date and time texts, the same
     * way whether or not the end falls on today. Otherwise the range is today from midnight to
     * now: opened at 3:45 PM it shows today 00:00 AM to today 03:45 PM.
     */
    public void DefaultSelection() {
        if (!str_start_date.equals("") && !str_end_date.equals("")){
            String localStartDate = UtilClass.parseDateToyyyyMMdd(str_start_date);
            String localEndDate = UtilClass.parseDateToyyyyMMdd(str_end_date);

            Date todayDate = Calendar.getInstance().getTime();
            SimpleDateFormat formatter1=new SimpleDateFormat("dd-MM-yyyy");
            String currentDate = formatter1.format(todayDate);
            if (currentDate.equals(UtilClass.getDate(localEndDate))){
                SimpleDateFormat formatter=new SimpleDateFormat("hh:mm aa");
                String date = formatter.format(todayDate);

                tv_strtdate.setText(UtilClass.getDate(localStartDate));
                tv_enddate.setText(UtilClass.getDate(localEndDate));
                tv_strttime.setText(UtilClass.getTime(localStartDate));
                tv_endtime.setText(UtilClass.getTime(localEndDate));

            }else {
                tv_strtdate.setText(UtilClass.getDate(localStartDate));
                tv_enddate.setText(UtilClass.getDate(localEndDate));
                tv_strttime.setText(UtilClass.getTime(localStartDate));
                tv_endtime.setText(UtilClass.getTime(localEndDate));
            }
        }else {
            Date todayDate = new Date();
            SimpleDateFormat formatter1=new SimpleDateFormat("dd-MM-yyyy");
            String currentDate = formatter1.format(todayDate);
            SimpleDateFormat formatter=new SimpleDateFormat("hh:mm aa");
            String date = formatter.format(todayDate);
            // This local HH pattern shadows the timeFormat field, so midnight shows as 00:00 AM
            // rather than 12:00 AM.
            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm aa");

            // Only hour and minute are reset, so the start time dialog then opens at 00:00 while
            // startCalendar keeps its date and seconds.
            startCalendar.set(Calendar.MINUTE, 00);
            startCalendar.set(Calendar.HOUR_OF_DAY, 00);

            tv_strtdate.setText(currentDate);
            tv_strttime.setText(timeFormat.format(startCalendar.getTime()));

            tv_enddate.setText(currentDate);
            tv_endtime.setText(date);
        }
    }

    /**
     * Shows the panel for selectionType; any value other than SINGLE or CUSTOM falls back to
     * single mode. Only the CUSTOM case refills the custom fields first.
     */
    public void dateSelection() {
        if (selectionType.equals("SINGLE")){
            SingleDateSelection();

        }else if(selectionType.equals("CUSTOM")){
            DefaultSelection();
            CustomDateSelection();
        }else{
            SingleDateSelection();
        }
    }

    /**
     * Shows the day strip, hides both time rows and highlights the single tab; selectionType is
     * left for the caller to set.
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
     * Shows both time rows, hides the day strip and highlights the custom tab; as with single
     * mode, selectionType is set by the caller.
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
     * Resets the district and area spinners to a lone All with new adapters; the label lists are
     * cleared first because the same lists are reused across requests and would otherwise keep old
     * names.
     */
    public void zoneclickspinnerchange(){
        district_array_list.clear();
        district_array_list.add("All");
        spm_district_adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item,district_array_list);
        spm_district_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_district_spn.setAdapter(spm_district_adapter);

        area_array_list.clear();
        area_array_list.add("All");
        spm_area_adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, area_array_list);
        spm_area_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_area_spn.setAdapter(spm_area_adapter);
    }

    /**
     * Resets only the area spinner, for when the district goes back to index 0 while the zone
     * stays.
     */
    public void districtclickspinnerchange(){
        area_array_list.clear();
        area_array_list.add("All");
        spm_area_adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, area_array_list);
        spm_area_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_area_spn.setAdapter(spm_area_adapter);
    }

    /**
     * Shows msg for the long duration in the custom toast layout; the inflate looks up
     * toast_layout_root in this fragment's view, so it needs onCreateView to have set view.
     */
    public void toastmessage(String msg){
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity,
                (ViewGroup) view.findViewById(R.id.toast_layout_root));

        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(msg);

        Toast toast = new Toast(getActivity());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Sets the ids, the employee id and the filter level to empty strings, which the equals checks
     * in the spinner listeners rely on, and defaults single_date to today through
     * UtilClass.CurrentDateTime with the dd-MM-yyyy pattern.
     */
    public void emptyclearstringvalues(){
        str_emp_unique_id = "";
        districtId = "";
        areaId = "";
        zoneId = "";
        str_filter_level = "";

        single_date = UtilClass.CurrentDateTime("dd-MM-yyyy");
    }

}

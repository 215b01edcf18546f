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
import com.jalvelor.salesforceapp.CommonFilter.MultiSelectCommonPoUp;
import com.jalvelor.salesforceapp.Fragment.BottomFragment.DashBoardFragment;
import com.jalvelor.salesforceapp.Model.Emp_Zone_Model;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MDistributorMaster;
import com.jalvelor.salesforceapp.Model.PJPMonthlyReportModel;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.Report.DynamicReportActivity;
import com.jalvelor.salesforceapp.Report.OutletReturnReport;
import com.jalvelor.salesforceapp.Report.Outlet_Order_Report_Activity;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.SharedPreferencesHelper;
import com.jalvelor.salesforceapp.service.SharedPreferencesListener;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Report filter screen for the outlet order, outlet stock, outlet return, distributor return,
 * distributor collection and (through MultiSelect_Fragment_I) competitor price detailed reports,
 * told apart by the "str_values" preference. It picks a single day or a custom date-time range and
 * any number of zones, distributors and, for the dynamic reports, employees through
 * MultiSelectCommonPoUp. The report gets each filter as a type ("all" or "specific") and a
 * JSON-array string of ids, e.g. zone_value [{"zone_id":"3"},{"zone_id":"7"}].
 */
public class MultiSelect_DateZoneDistributor_Fragment extends Fragment implements SharedPreferencesListener {

    /** Preference keys MultiSelectCommonPoUp saves the comma-joined ids under. */
    static final String KEY_ZONE = "share_multi_select_items_zone", KEY_DISTRIBUTOR = "share_multi_select_items_dist",
            KEY_EMPLOYEE = "share_multi_select_items_employee";

    View view;
    TimePickerDialog.OnTimeSetListener TimePickerEndTime, TimePickerStartTime;
    DatePickerDialog.OnDateSetListener DatePickerStrtDate, DatePickerEndDate;
    TextView tv_customdate, tv_singledate, tv_strtdate, tv_strttime, tv_enddate, tv_endtime, txt_customdate_line, txt_single_line,
            auto_zone_name, auto_distributor_name, auto_employee_name;
    LinearLayout lyt_canderview, srttime_lyt, endtime_lyt, lyt_distributor, lyt_employee;
    Button btn_cancel, btn_submit;
    RecyclerView recycler_single_date;
    MCompanyLogin[] user_details;
    String user_id, emp_id, comp_id, adminIndicator, selected_page, single_date;
    /** "SINGLE" or "CUSTOM"; the custom range is shown first, as on the sibling screens. */
    String selectionType = "CUSTOM";
    Calendar startCalendar = new GregorianCalendar();
    Calendar endCalendar = new GregorianCalendar();
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm aa");
    /** Days offered in single-date mode, oldest first; adapter positions index into it. */
    ArrayList<Date> beforeMin = new ArrayList<>();
    /**
     * Names and ids run in step, index 0 being "All" with the id "" (MultiSelectCommonPoUp's
     * select-all row). The selected lists hold the ids saved by the popup.
     */
    List<String> zoneNameList = new ArrayList<>(), zoneIdList = new ArrayList<>(), selectedZoneId = new ArrayList<>();
    List<String> distributorNameList = new ArrayList<>(), distributorIdList = new ArrayList<>(), selectedDistributorId = new ArrayList<>();
    List<String> employeeNameList = new ArrayList<>(), employeeIdList = new ArrayList<>(), selectedEmployeeId = new ArrayList<>();
    SharedPreferencesHelper sharedPreferencesHelper;
    /** Numbers the list requests, so answers for an earlier zone choice are dropped. */
    int distributorCalls, employeeCalls;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_multiselect_datezone_distributor, container, false);
        setUpFilters();

        tv_singledate = view.findViewById(R.id.tv_singledate);
        txt_single_line = view.findViewById(R.id.txt_single_line);
        tv_customdate = view.findViewById(R.id.tv_customdate);
        txt_customdate_line = view.findViewById(R.id.txt_customdate_line);
        lyt_canderview = view.findViewById(R.id.lyt_singledate);
        recycler_single_date = view.findViewById(R.id.recycler_single_date);
        srttime_lyt = view.findViewById(R.id.lyt_strttime);
        endtime_lyt = view.findViewById(R.id.lyt_endtime);
        tv_strtdate = view.findViewById(R.id.tv_strtdate1);
        tv_strttime = view.findViewById(R.id.tv_strttime1);
        tv_enddate = view.findViewById(R.id.tv_enddate1);
        tv_endtime = view.findViewById(R.id.tv_endtime1);
        lyt_distributor = view.findViewById(R.id.lyt_distributor);
        lyt_employee = view.findViewById(R.id.lyt_employee);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_single_date.setLayoutManager(layoutManager);

        selected_page = UtilClass.CheckNull(UtilClass.getPreferences(getActivity(), "str_values", null));
        // Today, until setSingleDate preselects the strip's last day.
        single_date = UtilClass.CurrentDateTime("dd-MM-yyyy");

        // The page sets the title and which filter rows show: distributors for the outlet and
        // distributor reports, employees for the reports DynamicReportActivity builds.
        String title = "";
        if (selected_page.equals("outletorder_report")) {
            title = "Outlet Order Selection";
        } else if (selected_page.equals("outletstock_report")) {
            title = "Outlet Stock Selection";
        } else if (selected_page.equals("outletreturn_report")) {
            title = "Outlet Return Selection";
        } else if (selected_page.equals("distributorReturn_report")) {
            title = "Distributor Return Selection";
        } else if (selected_page.equals("distributorCollection_report")) {
            title = "Distributor Collection Selection";
        } else if (selected_page.equals("competitor_price_detailed_report")) {
            title = "Competitor Price Detailed Report";
        }
        ((Navigation_Activity) getActivity()).text_header_title.setText(title);
        lyt_distributor.setVisibility(selected_page.equals("competitor_price_detailed_report") ? View.GONE : View.VISIBLE);
        lyt_employee.setVisibility(isDynamicReport() ? View.VISIBLE : View.GONE);

        DateTimePickers();
        dateSelection();
        setSingleDate();

        tv_singledate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectionType = "SINGLE";
                SingleDateSelection();
            }
        });

        tv_customdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectionType = "CUSTOM";
                DefaultSelection();
                CustomDateSelection();
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String startDate, endDate, startTime, endTime;
                    if (selectionType.equals("SINGLE")) {
                        // A single day is sent as the whole day.
                        startDate = single_date;
                        endDate = single_date;
                        startTime = "00:00 AM";
                        endTime = "11:59 PM";
                    } else {
                        startDate = tv_strtdate.getText().toString();
                        endDate = tv_enddate.getText().toString();
                        startTime = tv_strttime.getText().toString();
                        endTime = tv_endtime.getText().toString();
                        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy hh:mm aa");
                        Date start = formatter.parse(startDate + " " + startTime);
                        Date end = formatter.parse(endDate + " " + endTime);
                        if (end.compareTo(start) < 0) {
                            toastmessage("FROM DateTime should be less than TO DateTime");
                            return;
                        } else if (new Date().compareTo(start) < 0) {
                            toastmessage("FROM DateTime should not be future DateTime");
                            return;
                        }
                    }

                    Intent intent;
                    if (selected_page.equals("outletorder_report") || selected_page.equals("outletstock_report")) {
                        intent = new Intent(getActivity(), Outlet_Order_Report_Activity.class);
                    } else if (selected_page.equals("outletreturn_report")) {
                        intent = new Intent(getActivity(), OutletReturnReport.class);
                    } else if (isDynamicReport()) {
                        intent = new Intent(getActivity(), DynamicReportActivity.class);
                        intent.putExtra("employee_type", filterType(selectedEmployeeId));
                        intent.putExtra("employee_value", filterValue("emp_id", selectedEmployeeId).toString());
                    } else {
                        return;
                    }
                    intent.putExtra("start_date", startDate);
                    intent.putExtra("end_date", endDate);
                    intent.putExtra("start_time", startTime);
                    intent.putExtra("end_Time", endTime);
                    intent.putExtra("zone_type", filterType(selectedZoneId));
                    intent.putExtra("zone_value", filterValue("zone_id", selectedZoneId).toString());
                    intent.putExtra("dist_type", filterType(selectedDistributorId));
                    intent.putExtra("dist_value", filterValue("dist_id", selectedDistributorId).toString());
                    intent.putExtra("selectedpage", selected_page);
                    startActivity(intent);
                } catch (ParseException | JSONException e) {
                    toastmessage(e.getMessage());
                }
            }
        });

        loadFilters();
        return view;
    }

    /**
     * What MultiSelect_Report_Fragment shares with this screen: the header, the signed-in user, the
     * zone, distributor and employee fields with their popups, and Cancel.
     */
    void setUpFilters() {
        getActivity().setTitle("");
        ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_profile.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).tv_apply_leave.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_plus_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.GONE);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        VolleyRequest.getInstance(getActivity());

        auto_zone_name = view.findViewById(R.id.auto_zone_name);
        auto_distributor_name = view.findViewById(R.id.auto_distributor_name);
        auto_employee_name = view.findViewById(R.id.auto_employee_name);
        btn_cancel = view.findViewById(R.id.btn_cancel);
        btn_submit = view.findViewById(R.id.btn_submit);
        user_details = UtilClass.get_user_Details(getActivity());
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            adminIndicator = user_details[0].getComp_user_admin_ind();
        }

        // The popups work on copies, so Cancel leaves the choice as it was; Submit comes back
        // through onSharedPreferencesChanged.
        auto_zone_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MultiSelectCommonPoUp(getActivity(), zoneNameList, zoneIdList, new ArrayList<>(selectedZoneId)).ShowDialog(KEY_ZONE);
            }
        });
        auto_distributor_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MultiSelectCommonPoUp(getActivity(), distributorNameList, distributorIdList, new ArrayList<>(selectedDistributorId)).ShowDialog(KEY_DISTRIBUTOR);
            }
        });
        auto_employee_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MultiSelectCommonPoUp(getActivity(), employeeNameList, employeeIdList, new ArrayList<>(selectedEmployeeId)).ShowDialog(KEY_EMPLOYEE);
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, new DashBoardFragment());
                transaction.commit();
            }
        });
    }

    /** Listens for the picks and loads the lists, starting from "All". */
    void loadFilters() {
        // Picks saved by an earlier screen are removed first, so that the first pick here always
        // reaches the listener as a change.
        UtilClass.clearPreferences(getActivity(), KEY_ZONE);
        UtilClass.clearPreferences(getActivity(), KEY_DISTRIBUTOR);
        UtilClass.clearPreferences(getActivity(), KEY_EMPLOYEE);
        sharedPreferencesHelper = new SharedPreferencesHelper(getActivity());
        sharedPreferencesHelper.setSharedPreferencesListener(this);

        // A view made again (back from the back stack) starts from "All" as its fields show.
        selectedZoneId = new ArrayList<>();
        zoneDetailsAPICall();
        distributorListAPICall();
        if (isDynamicReport()) {
            employeeListAPICall();
        }
    }

    @Override
    public void onDestroyView() {
        sharedPreferencesHelper.removeSharedPreferencesListener();
        super.onDestroyView();
    }

    /** The reports DynamicReportActivity builds, which filter by employee too. */
    boolean isDynamicReport() {
        return selected_page.equals("distributorReturn_report") || selected_page.equals("distributorCollection_report")
                || selected_page.equals("competitor_price_detailed_report");
    }

    /** The key SingleDate_Adapter casts this fragment by. */
    String singleDateKey() {
        return "OrderFilterFragment";
    }

    @Override
    public void onSharedPreferencesChanged(String key, Object value) {
        if (key.equals(KEY_ZONE)) {
            selectedZoneId = selectedIds(value);
            showSelection(auto_zone_name, selectedZoneId);
            // Distributors and employees follow the zones, so their picks start over.
            distributorListAPICall();
            if (isDynamicReport()) {
                employeeListAPICall();
            }
        } else if (key.equals(KEY_DISTRIBUTOR)) {
            selectedDistributorId = selectedIds(value);
            showSelection(auto_distributor_name, selectedDistributorId);
        } else if (key.equals(KEY_EMPLOYEE)) {
            selectedEmployeeId = selectedIds(value);
            showSelection(auto_employee_name, selectedEmployeeId);
        }
    }

    /** "all" when nothing or the "All" row (id "", always first) is chosen, else "specific". */
    static String filterType(List<String> selectedIds) {
        return selectedIds.isEmpty() || selectedIds.get(0).equals("") ? "all" : "specific";
    }

    /** One {key: id} object per chosen id; empty when the type is "all". */
    static JSONArray filterValue(String key, List<String> selectedIds) throws JSONException {
        JSONArray array = new JSONArray();
        if (filterType(selectedIds).equals("specific")) {
            for (String id : selectedIds) {
                array.put(new JSONObject().put(key, id));
            }
        }
        return array;
    }

    /** The ids MultiSelectCommonPoUp saved comma-joined; ",5,7" (all chosen) keeps "" first. */
    static List<String> selectedIds(Object value) {
        String ids = UtilClass.CheckNullOffline((String) value);
        return ids.equals("") ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(ids.split(",")));
    }

    static void showSelection(TextView textView, List<String> selectedIds) {
        textView.setText(filterType(selectedIds).equals("all") ? "All" : "Selected Items : " + selectedIds.size());
    }

    private void zoneDetailsAPICall() {
        zoneNameList.clear();
        zoneIdList.clear();
        UtilClass.showProgressDialog(getActivity());
        HashMap<String, String> map = new HashMap<>();
        map.put("emp_id", emp_id);
        map.put("comp_id", comp_id);
        map.put("key", "zone");
        VolleyRequest.getInstance().empbasezonedetails(getActivity(), "browse", map, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // The zone call marks "no data" with the string "0".
                if (!response.equals("0")) {
                    Emp_Zone_Model[] zones = (Emp_Zone_Model[]) response;
                    zoneNameList.add("All");
                    zoneIdList.add("");
                    for (int i = 0; i < zones.length; i++) {
                        zoneNameList.add(UtilClass.CheckNull(zones[i].getEmp_zone_name()));
                        zoneIdList.add(UtilClass.CheckNull(zones[i].getEmp_zone_id()));
                    }
                }
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
            }
        });
    }

    /**
     * Lists the distributors of every chosen zone, one request a zone. With all zones chosen the
     * list holds only "All", as on the sibling screens.
     */
    void distributorListAPICall() {
        final int call = ++distributorCalls;
        distributorNameList.clear();
        distributorIdList.clear();
        distributorNameList.add("All");
        distributorIdList.add("");
        selectedDistributorId = new ArrayList<>();
        showSelection(auto_distributor_name, selectedDistributorId);
        if (filterType(selectedZoneId).equals("all")) {
            return;
        }
        for (String zoneId : selectedZoneId) {
            HashMap<String, String> map = new HashMap<>();
            map.put("comp_id", comp_id);
            map.put("emp_id", emp_id);
            map.put("beat_zone_id", zoneId);
            map.put("admin_ind", adminIndicator);
            VolleyRequest.getInstance().ZoneBaseDistributorRequest(getActivity(), "browse", map, new InterfaceVolley<String>() {
                @Override
                public void notifyResponse(Object response) {
                    if (call != distributorCalls || response.equals("0")) {
                        return;
                    }
                    MDistributorMaster[] distributors = (MDistributorMaster[]) response;
                    for (int i = 0; i < distributors.length; i++) {
                        if (!distributorIdList.contains(distributors[i].getDistri_id())) {
                            distributorNameList.add(UtilClass.CheckNull(distributors[i].getDistri_comp_name()));
                            distributorIdList.add(distributors[i].getDistri_id());
                        }
                    }
                }

                @Override
                public void notifyError(String error) {
                }
            });
        }
    }

    /** Lists the employees of the chosen zones (all zones when none is chosen). */
    private void employeeListAPICall() {
        final int call = ++employeeCalls;
        employeeNameList.clear();
        employeeIdList.clear();
        selectedEmployeeId = new ArrayList<>();
        showSelection(auto_employee_name, selectedEmployeeId);
        JSONObject jdata = new JSONObject();
        try {
            jdata = UtilClass.MainRequestItem(getActivity(), jdata);
            jdata.put("zone_type", filterType(selectedZoneId));
            jdata.put("zone_value", filterValue("zone_id", selectedZoneId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().ZoneBaseEmployeeDetails(getActivity(), jdata, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (call != employeeCalls || response.equals("0")) {
                    return;
                }
                PJPMonthlyReportModel.FilterZoneBasedEmployeeList[] employees = (PJPMonthlyReportModel.FilterZoneBasedEmployeeList[]) response;
                employeeNameList.add("All");
                employeeIdList.add("");
                for (int i = 0; i < employees.length; i++) {
                    employeeNameList.add(UtilClass.CheckNull(employees[i].getEmployeeName()));
                    employeeIdList.add(UtilClass.CheckNull(employees[i].getEmployeeItemId()));
                }
            }

            @Override
            public void notifyError(String error) {
            }
        });
    }

    private void DateTimePickers() {
        DatePickerStrtDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                startCalendar.set(year, monthOfYear, dayOfMonth);
                tv_strtdate.setText(dateFormat.format(startCalendar.getTime()));
            }
        };
        DatePickerEndDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                endCalendar.set(year, monthOfYear, dayOfMonth);
                tv_enddate.setText(dateFormat.format(endCalendar.getTime()));
            }
        };
        TimePickerStartTime = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                startCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                startCalendar.set(Calendar.MINUTE, minute);
                startCalendar.set(Calendar.SECOND, 0);
                tv_strttime.setText(timeFormat.format(startCalendar.getTime()));
            }
        };
        TimePickerEndTime = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                endCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                endCalendar.set(Calendar.MINUTE, minute);
                endCalendar.set(Calendar.SECOND, 0);
                tv_endtime.setText(timeFormat.format(endCalendar.getTime()));
            }
        };

        tv_strtdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(tv_strtdate, DatePickerStrtDate);
            }
        });
        tv_enddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(tv_enddate, DatePickerEndDate);
            }
        });
        tv_strttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // false selects 12-hour mode to match the "hh:mm aa" display.
                new TimePickerDialog(getActivity(), TimePickerStartTime, startCalendar.get(Calendar.HOUR_OF_DAY),
                        startCalendar.get(Calendar.MINUTE), false).show();
            }
        });
        tv_endtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new TimePickerDialog(getActivity(), TimePickerEndTime, endCalendar.get(Calendar.HOUR_OF_DAY),
                        endCalendar.get(Calendar.MINUTE), false).show();
            }
        });
    }

    /** Opens at the day the field shows (today if it does not parse); no day after today. */
    private void showDatePicker(TextView textView, DatePickerDialog.OnDateSetListener listener) {
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(dateFormat.parse(textView.getText().toString()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        DatePickerDialog picker = new DatePickerDialog(getActivity(), listener, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH));
        picker.setCanceledOnTouchOutside(false);
        picker.getDatePicker().setMaxDate(new Date().getTime());
        picker.show();
    }

    private void setSingleDate() {
        beforeMin.clear();
        // The day strip runs from the first day the reports hold up to yesterday, as on the
        // sibling screens; IsodateformatTime gives today's date in the Date.toString() form.
        String current_date = UtilClass.IsodateformatTime(UtilClass.CurrentDateTime("dd-MM-yyyy"));
        try {
            SimpleDateFormat format = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzzz yyyy", Locale.ENGLISH);
            Date date1 = format.parse("Thu Dec 01 00:00:00 GMT+05:30 2022");
            Date date2 = format.parse(current_date);
            while (date1.before(date2)) {
                beforeMin.add(date1);
                date1 = UtilClass.addDays(date1, 1);
            }
            recycler_single_date.setAdapter(new SingleDate_Adapter(getActivity(), beforeMin, beforeMin.size() - 1, this, singleDateKey()));
            recycler_single_date.scrollToPosition(beforeMin.size() - 1);
            if (!beforeMin.isEmpty()) {
                single_date = UtilClass.IOSINDDateFormat_VII(beforeMin.get(beforeMin.size() - 1).toString());
            }
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
    }

    /** Called back by SingleDate_Adapter with the tapped day. */
    public void setSingleDate(int i) {
        recycler_single_date.setAdapter(new SingleDate_Adapter(getActivity(), beforeMin, i, this, singleDateKey()));
        recycler_single_date.scrollToPosition(i - 2);
        single_date = UtilClass.IOSINDDateFormat_VII(beforeMin.get(i).toString());
    }

    /** Today from midnight to now. */
    public void DefaultSelection() {
        Date curDate = new Date();
        startCalendar.setTime(curDate);
        startCalendar.set(Calendar.HOUR_OF_DAY, 0);
        startCalendar.set(Calendar.MINUTE, 0);
        endCalendar.setTime(curDate);
        tv_strtdate.setText(dateFormat.format(curDate));
        // "HH" keeps midnight as "00:00 AM", the form the siblings send.
        tv_strttime.setText(new SimpleDateFormat("HH:mm aa").format(startCalendar.getTime()));
        tv_enddate.setText(dateFormat.format(curDate));
        tv_endtime.setText(timeFormat.format(curDate));
    }

    public void dateSelection() {
        if (selectionType.equals("SINGLE")) {
            SingleDateSelection();
        } else {
            DefaultSelection();
            CustomDateSelection();
        }
    }

    public void SingleDateSelection() {
        lyt_canderview.setVisibility(View.VISIBLE);
        srttime_lyt.setVisibility(View.GONE);
        endtime_lyt.setVisibility(View.GONE);
        tv_singledate.setTextColor(Color.parseColor("#593D7A"));
        txt_single_line.setBackgroundResource(R.color.colorPrimary);
        tv_customdate.setTextColor(Color.BLACK);
        txt_customdate_line.setBackgroundResource(R.color.gray);
    }

    public void CustomDateSelection() {
        lyt_canderview.setVisibility(View.GONE);
        srttime_lyt.setVisibility(View.VISIBLE);
        endtime_lyt.setVisibility(View.VISIBLE);
        tv_singledate.setTextColor(Color.BLACK);
        txt_single_line.setBackgroundResource(R.color.gray);
        tv_customdate.setTextColor(Color.parseColor("#593D7A"));
        txt_customdate_line.setBackgroundResource(R.color.colorPrimary);
    }

    public void toastmessage(String data) {
        View layout = getLayoutInflater().inflate(R.layout.toastmsg_actvity, (ViewGroup) view.findViewById(R.id.toast_layout_root));
        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(data);
        Toast toast = new Toast(getActivity());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }
}

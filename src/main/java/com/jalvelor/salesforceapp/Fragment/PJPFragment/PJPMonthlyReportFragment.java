/*
 * Shows a month-long, per-employee, per-day visit report and exports it as an .xls sheet. The
 * month and the zone and employee filters held in fields produce a date range and a request body.
 * PJPMonthlyReportAPI sends them, groups the response rows by employee, and writes each day's five
 * counts into day-indexed lists that are serialized into one JSON object per employee in dataJson.
 * dataJson feeds both the list adapter and SetExcelFile, so the sheet mirrors the last loaded
 * report. SetNoOfDaysAdapter must rebuild dateList for the selected month before counts are
 * placed, because its size fixes the length of every count list.
 */
package com.jalvelor.salesforceapp.Fragment.PJPFragment;

import android.icu.text.SimpleDateFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Adapter.PJPNoOfDaysHeaderAdapter;
import com.jalvelor.salesforceapp.Adapter.PJPNoOfDaysListAdapter;
import com.jalvelor.salesforceapp.CommonFilter.Csv_Open_Share_PopUp;
import com.jalvelor.salesforceapp.CommonFilter.PJPMonthlyReportFilterPopup;
import com.jalvelor.salesforceapp.Model.PJPMonthlyReportModel;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.util.CellRangeAddress;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Drives the host Navigation_Activity header (title, download and filter icons), loads the report
 * on view creation and reloads it when FilteredDataReport is called.
 */
public class PJPMonthlyReportFragment extends Fragment {

    /**
     * Set in both onCreate and onCreateView, so it holds the most recently created instance;
     * getInstance exposes it to other classes.
     */
    public static PJPMonthlyReportFragment PJP_MONTHLY_REPORT_FRAGMENT;
    RecyclerView recycle_no_of_days_header, recycle_pjp_report_list;
    /**
     * selectedMonth is text in "MMM yyyy" form, with a three-letter English month, one space and a
     * four-digit year; several parsers below rely on that layout. The zone and employee ids are
     * comma-separated lists; the types are compared against "all" and "specific". fromDate and
     * toDate are "yyyy-MM-dd" bounds derived from selectedMonth.
     */
    String selectedMonth, selectedZoneType, selectedZoneId, selectedEmployeeId, selectedEmployeeType, fromDate, toDate;
    TextView txt_selected_month;

    /**
     * The last exported file and its FileProvider URI, set by WriteExcelFileDownload.
     */
    File docFile;
    Uri contentUri;

    /**
     * Day labels "1" to n for the selected month. Their count sets the length of the five count
     * lists and the number of day columns in the export.
     */
    List<String> dateList = new ArrayList<>();
    /**
     * Ids already turned into a report row, so each employee yields one dataJson entry however
     * many dated rows it has.
     */
    List<String> EmployeeIDContainer = new ArrayList<>();
    /**
     * These five lists are scratch buffers for one employee at a time: SetClearCountArray resets
     * them, SetListDayVisit fills them by day, and the response loop serializes them into that
     * employee's JSON object.
     */
    List<String> PjpPlanned = new ArrayList<>();
    List<String> PjpUnplanned = new ArrayList<>();
    List<String> PjpActualPlan = new ArrayList<>();
    List<String> PjpMissedPlan = new ArrayList<>();
    List<String> TotalVisit = new ArrayList<>();

    PJPMonthlyReportFilterPopup pjpMonthlyReportFilterPopup;
    /**
     * Raw rows of the last non-empty response, read by index from SetListDayVisit.
     */
    PJPMonthlyReportModel.List[] PJPMonthlyReportModelList;
    /**
     * Request payload arrays of {"zone_id": id} and {"emp_id": id} objects; they stay empty while
     * the matching type is "all".
     */
    JSONArray selectedZoneValue = new JSONArray();
    JSONArray selectedEmployeeValue = new JSONArray();
    /**
     * Holds one object with the current filter values and is passed to the filter popup.
     */
    JSONArray common_class_json = new JSONArray();
    /**
     * One object per employee with name, id, designation and five serialized day lists. It is
     * rebuilt on each request and read by the adapter and by SetExcelFile.
     */
    JSONArray dataJson = new JSONArray();

    /**
     * Returns null until an instance has run onCreate.
     */
    public static PJPMonthlyReportFragment getInstance() {
        return PJP_MONTHLY_REPORT_FRAGMENT;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PJP_MONTHLY_REPORT_FRAGMENT = this;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_p_j_p_monthly_report, container, false);
        getActivity().setTitle("");
        // Re-registers the instance in case onCreate ran for a different instance.
        PJP_MONTHLY_REPORT_FRAGMENT = this;
        ((Navigation_Activity) getActivity()).text_header_title.setText("PJP Monthly Report");

        ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_download_icon.setImageResource(R.drawable.icon_download);
        ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_set_icon.setImageResource(R.drawable.ic_menu_add);
        ((Navigation_Activity) getActivity()).img_profile.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).tv_apply_leave.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_plus_icon.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_plus_icon.setImageResource(R.drawable.ic_fillter_icon);
        ((Navigation_Activity) getActivity()).img_plus_icon.setColorFilter(getContext().getResources().getColor(R.color.white));
        ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.GONE);

        // Clear Old Data's
        UtilClass.clearPreferences(getActivity(), "share_multi_select_items_zone");
        // Clears saved multi-select zone and employee choices so earlier selections do not carry
        // into this screen.
        UtilClass.clearPreferences(getActivity(), "share_multi_select_items_employee");

        recycle_no_of_days_header = (RecyclerView) view.findViewById(R.id.recycle_no_of_days_header);
        recycle_pjp_report_list = (RecyclerView) view.findViewById(R.id.recycle_pjp_report_list);
        txt_selected_month = (TextView) view.findViewById(R.id.txt_selected_month);

        // Horizontal layout so the day labels run across like table columns.
        LinearLayoutManager linearLayoutManager_header = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recycle_no_of_days_header.setLayoutManager(linearLayoutManager_header);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycle_pjp_report_list.setLayoutManager(linearLayoutManager);

        // SetClearAll must run first: it sets selectedMonth, which SetNoOfDaysAdapter parses to
        // count the days.
        SetClearAll();
        SetNoOfDaysAdapter();

        ((Navigation_Activity) getActivity()).img_download_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Exports whatever dataJson holds now; before the first response arrives the sheet
                // gets only its two header rows.
                WriteExcelFileDownload();
            }
        });

        ((Navigation_Activity) getActivity()).img_plus_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new array each time, holding one object with the current filter values so the
                // popup can show them as the starting state.
                common_class_json = new JSONArray();
                JSONObject employeeValueJson_obj = new JSONObject();
                try {
                    employeeValueJson_obj.put("month", selectedMonth);
                    employeeValueJson_obj.put("zone_id", selectedZoneId);
                    employeeValueJson_obj.put("zone_type", selectedZoneType);
                    employeeValueJson_obj.put("employee_id", selectedEmployeeId);
                    employeeValueJson_obj.put("employee_type", selectedEmployeeType);
                    common_class_json.put(employeeValueJson_obj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The string argument selects which report the popup is shown for.
                pjpMonthlyReportFilterPopup = new PJPMonthlyReportFilterPopup(getActivity(), common_class_json);
                pjpMonthlyReportFilterPopup.ShowDialog("pjp_monthly_report");
            }
        });

        // First load uses the defaults from SetClearAll: current month, all zones, all employees.
        PJPMonthlyReportAPI();
        return view;
    }

    /**
     * Restores the default filters and recomputes fromDate and toDate for the current month.
     */
    private void SetClearAll() {
        selectedMonth = UtilClass.CurrentDateTime("MMM yyyy");
        selectedZoneType = "all";
        selectedZoneId = "";
        selectedEmployeeId = "";
        selectedEmployeeType = "all";
        selectedZoneValue = new JSONArray();
        selectedEmployeeValue = new JSONArray();
        getFromToDateByMonth();
    }

    /**
     * Clears the grouping state before sending; without this, a reload would skip every employee
     * that already appeared in an earlier response.
     */
    private void PJPMonthlyReportAPI() {
        EmployeeIDContainer.clear();
        dataJson = new JSONArray();
        UtilClass.showProgressDialog(getActivity());
        JSONObject jsonObject = new JSONObject();
        JSONObject mainRequest;
        try {
            // UtilClass builds the base request, and the report fields are added on top of it.
            mainRequest = UtilClass.MainRequestItem(getActivity(), jsonObject);
            mainRequest.put("key", "list");
            mainRequest.put("from_date", fromDate);
            mainRequest.put("to_date", toDate);
            mainRequest.put("zone_type", selectedZoneType);
            mainRequest.put("zone_value", selectedZoneValue);
            mainRequest.put("emp_type", selectedEmployeeType);
            mainRequest.put("emp_value", selectedEmployeeValue);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        VolleyRequest.getInstance().PJPMonthlyReportAPI(getActivity(), mainRequest, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object data) {
                // An Integer 0 marks a response with no rows; the adapter is then given the
                // dataJson just emptied, so the list shows nothing.
                if (data.equals(0)) {
                    txt_selected_month.setText(selectedMonth);
                    PJPNoOfDaysListAdapter adapter = new PJPNoOfDaysListAdapter(getActivity(), dataJson);
                    recycle_pjp_report_list.setAdapter(adapter);
                } else {
                    // Otherwise the data is an array of rows, with possibly several rows per
                    // employee, one per date.
                    PJPMonthlyReportModelList = (PJPMonthlyReportModel.List[]) data;
                    txt_selected_month.setText(selectedMonth);
                    // Gives the lists one blank entry per day before the first employee is
                    // processed.
                    SetClearCountArray();
                    for (int i = 0; i < PJPMonthlyReportModelList.length; i++) {
                        String item_employee_id = PJPMonthlyReportModelList[i].getEmployeeEmployeeId();
                        String item_employee_name = PJPMonthlyReportModelList[i].getEmployeeName();
                        String item_employee_designation = PJPMonthlyReportModelList[i].getEmployeeDesignation();
                        // The first row seen for an employee triggers a scan of all rows for that
                        // id; later rows with the same id are skipped. Example: rows (A, day 3),
                        // (B, day 3), (A, day 7). At i=0 rows 0 and 2 fill A's indexes 2 and 6; at
                        // i=1 row 1 fills B's index 2; i=2 is skipped because A is already in
                        // EmployeeIDContainer.
                        if (!EmployeeIDContainer.contains(item_employee_id)) {
                            try {
                                for (int j = 0; j < PJPMonthlyReportModelList.length; j++) {
                                    // Rows with a null or empty date are left out. The row id
                                    // passes through CheckNullOffline before comparison, and a
                                    // null outer id matches nothing.
                                    if (item_employee_id != null && item_employee_id.equals(UtilClass.CheckNullOffline(PJPMonthlyReportModelList[j].getEmployeeEmployeeId())) && PJPMonthlyReportModelList[j].getDate() != null && !PJPMonthlyReportModelList[j].getDate().equals("")) {
                                        // Converts the row date to its day of month as text, which
                                        // SetListDayVisit turns into a 1-based index.
                                        String item_date = UtilClass.parseDateBEFormatTodd(PJPMonthlyReportModelList[j].getDate());
                                        SetListDayVisit(j, item_date);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(getActivity(), e.getMessage().toString(), Toast.LENGTH_SHORT).show();
                            }
                            JSONObject employeeValueJson_obj = new JSONObject();
                            try {
                                employeeValueJson_obj.put("emp_id", item_employee_id);
                                employeeValueJson_obj.put("emp_name", item_employee_name);
                                employeeValueJson_obj.put("designation", item_employee_designation);
                                // The lists are stored as serialized strings rather than JSON
                                // arrays; SetExcelFile turns them back with deserializeArrayList.
                                employeeValueJson_obj.put("planned", UtilClass.serializeArrayList(PjpPlanned));
                                employeeValueJson_obj.put("actual_planned", UtilClass.serializeArrayList(PjpActualPlan));
                                employeeValueJson_obj.put("missed_plan", UtilClass.serializeArrayList(PjpMissedPlan));
                                employeeValueJson_obj.put("unplanned_visit", UtilClass.serializeArrayList(PjpUnplanned));
                                employeeValueJson_obj.put("total_visit", UtilClass.serializeArrayList(TotalVisit));
                                dataJson.put(employeeValueJson_obj);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Resets the buffers after serialization so the next employee starts
                            // with blanks.
                            SetClearCountArray();
                            EmployeeIDContainer.add(item_employee_id);
                        }
                    }
                    // A new adapter is built on every response, with one entry per employee.
                    PJPNoOfDaysListAdapter adapter = new PJPNoOfDaysListAdapter(getActivity(), dataJson);
                    recycle_pjp_report_list.setAdapter(adapter);
                }
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
                // The fragment may be detached by the time the callback runs, so the toast needs a
                // live activity.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Fills each list with one "" per day so that every index from 0 to n-1 exists for
     * SetListDayVisit's remove and add by position. An empty string means no data for that day;
     * with an empty dateList the lists stay empty.
     */
    private void SetClearCountArray() {
        PjpActualPlan.clear();
        PjpPlanned.clear();
        PjpUnplanned.clear();
        PjpMissedPlan.clear();
        TotalVisit.clear();
        for (int k = 0; k < dateList.size(); k++) {
            PjpActualPlan.add("");
            PjpPlanned.add("");
            PjpUnplanned.add("");
            PjpMissedPlan.add("");
            TotalVisit.add("");
        }
    }

    /**
     * Replaces the entry at index day-1 in each list with the counts of row k. Removing before
     * adding keeps the length fixed; for example day 5 overwrites index 4. A later row with the
     * same day overwrites an earlier one. A day above the list length throws
     * IndexOutOfBoundsException, and a non-numeric day makes Integer.valueOf throw
     * NumberFormatException; the caller's catch handles both.
     */
    private void SetListDayVisit(int k, String item_date) {
        int givenDate = Integer.valueOf(item_date);
        PjpPlanned.remove(givenDate - 1);
        PjpUnplanned.remove(givenDate - 1);
        PjpActualPlan.remove(givenDate - 1);
        PjpMissedPlan.remove(givenDate - 1);
        TotalVisit.remove(givenDate - 1);

        PjpPlanned.add((givenDate - 1), UtilClass.CheckNullOffline(PJPMonthlyReportModelList[k].getPlannedPJPVisitCount()));
        PjpUnplanned.add((givenDate - 1), UtilClass.CheckNullOffline(PJPMonthlyReportModelList[k].getUnplannedVisitCount()));
        PjpActualPlan.add((givenDate - 1), UtilClass.CheckNullOffline(PJPMonthlyReportModelList[k].getPjpActualPlanCount()));
        PjpMissedPlan.add((givenDate - 1), UtilClass.CheckNullOffline(PJPMonthlyReportModelList[k].getMissedPJPPlanCount()));
        TotalVisit.add((givenDate - 1), UtilClass.CheckNullOffline(PJPMonthlyReportModelList[k].getTotalVisitCount()));
    }

    /**
     * Rebuilds the day labels for selectedMonth, for example 30 labels for a 30-day month, then
     * resizes the count lists to match.
     */
    private void SetNoOfDaysAdapter() {
        try {
            int intMonth = getIntMonthCalendar();
            int intYear = getIntYearCalendar();
            int intDaysNumber = getIntNoOfDaysCalendar(intYear, intMonth);
            dateList = new ArrayList<>();
            for (int i = 0; i < intDaysNumber; i++) {
                dateList.add(String.valueOf(i + 1));
            }
            // Must follow the dateList rebuild, since SetClearCountArray sizes its lists from it.
            SetClearCountArray();
            PJPNoOfDaysHeaderAdapter adapter = new PJPNoOfDaysHeaderAdapter(getActivity(), dateList);
            recycle_no_of_days_header.setAdapter(adapter);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Expects a 0-based month. clear() zeroes the other fields, so getActualMaximum gives the
     * length of that month in that year: month 1 gives 28 or 29 depending on the year.
     */
    private int getIntNoOfDaysCalendar(int year, int monthnumber) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, monthnumber);
        int maxDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        return maxDay;
    }

    /**
     * Parses the first three characters as an English month abbreviation and returns the 0-based
     * Calendar month, for example "Mar" gives 2. The parsed date carries a default year, but only
     * the month field is read.
     */
    private int getIntMonthCalendar() throws ParseException {
        String new_format_monthname = selectedMonth.substring(0, 3);
        SimpleDateFormat monthParse = new SimpleDateFormat("MMM", Locale.ENGLISH);
        Date monthNumber = monthParse.parse(new_format_monthname);
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.setTime(monthNumber);
        return cal.get(Calendar.MONTH);
    }

    /**
     * Characters 4 to 7 must be the year, which holds only for the single-space "MMM yyyy" layout.
     */
    private int getIntYearCalendar() throws ParseException {
        String new_format_yearname = selectedMonth.substring(4, 8);
        SimpleDateFormat monthParse = new SimpleDateFormat("yyyy", Locale.ENGLISH);
        Date yearNumber = monthParse.parse(new_format_yearname);
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.setTime(yearNumber);
        return cal.get(Calendar.YEAR);
    }

    /**
     * Reads the saved filter list from default shared preferences, applies it to the filter
     * fields, redraws the day header, tints the filter icon, and reloads the report.
     */
    public void FilteredDataReport() {
        String savedData = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("commonfilterlist", "default value");
        if (savedData != null) {
            try {
                JSONArray filter_data_array = new JSONArray(savedData);
                if (filter_data_array.length() > 0) {
                    // Each object overwrites the filter fields, so with several objects the last
                    // one wins.
                    for (int i = 0; i < filter_data_array.length(); i++) {
                        JSONObject filter_data_object = filter_data_array.getJSONObject(i);
                        selectedMonth = filter_data_object.getString("month");
                        selectedZoneId = filter_data_object.getString("zone_id");
                        selectedZoneType = filter_data_object.getString("zone_type");
                        selectedEmployeeId = filter_data_object.getString("employee_id");
                        selectedEmployeeType = filter_data_object.getString("employee_type");

                        // The payload arrays are rebuilt on each pass so that ids from an earlier
                        // filter are not sent again.
                        selectedZoneValue = new JSONArray();
                        selectedEmployeeValue = new JSONArray();
                        // The date range must be recomputed here because the month may have
                        // changed.
                        getFromToDateByMonth();

                        // Ids are sent only when the type is not "all". For example, zone ids
                        // "3,7" become [{"zone_id":"3"},{"zone_id":"7"}].
                        if (!selectedZoneType.equals("all")) {
                            if (!selectedZoneId.equals("")) {
                                String[] separated = selectedZoneId.split(",");
                                List<String> answerList = new ArrayList<>(Arrays.asList(separated));
                                for (int k = 0; k < answerList.size(); k++) {
                                    JSONObject zoneValueJson_obj = new JSONObject();
                                    try {
                                        zoneValueJson_obj.put("zone_id", answerList.get(k));
                                        selectedZoneValue.put(zoneValueJson_obj);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }

                        if (!selectedEmployeeType.equals("all")) {
                            if (!selectedEmployeeId.equals("")) {
                                String[] separated = selectedEmployeeId.split(",");
                                List<String> answerList = new ArrayList<>(Arrays.asList(separated));
                                for (int k = 0; k < answerList.size(); k++) {
                                    JSONObject employeeValueJson_obj = new JSONObject();
                                    try {
                                        employeeValueJson_obj.put("emp_id", answerList.get(k));
                                        selectedEmployeeValue.put(employeeValueJson_obj);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                    // Redraws the header and resizes the count lists for the new month before the
                    // request, so SetListDayVisit indexes into lists of the right length.
                    SetNoOfDaysAdapter();
                    // The icon turns red when any filter differs from the defaults: a month other
                    // than the current one, or a specific zone or employee.
                    if (UtilClass.CurrentDateTime("MMM yyyy").equals(selectedMonth)) {
                        if (selectedZoneType.equals("specific") || selectedEmployeeType.equals("specific")) {
                            ((Navigation_Activity) getActivity()).img_plus_icon.setColorFilter(getContext().getResources().getColor(R.color.red));
                        } else {
                            ((Navigation_Activity) getActivity()).img_plus_icon.setColorFilter(getContext().getResources().getColor(R.color.white));
                        }
                    } else {
                        ((Navigation_Activity) getActivity()).img_plus_icon.setColorFilter(getContext().getResources().getColor(R.color.red));
                    }
                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
        // Runs even when the saved list is empty, reloading with the current fields.
        PJPMonthlyReportAPI();
    }

    /**
     * Turns selectedMonth into the first and last day of that month. It sets day 1, adds one month
     * and subtracts one day, so a 31-day month ends on day 31. If parsing fails, fromDate and
     * toDate keep their previous values.
     */
    private void getFromToDateByMonth() {
        try {
            SimpleDateFormat monthParse = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH);
            Date month_name = monthParse.parse(selectedMonth);
            Calendar cal = Calendar.getInstance();
            cal.clear();
            cal.setTime(month_name);
            cal.set(Calendar.DAY_OF_MONTH, 1);
            java.util.Date firstDayOfMonth = cal.getTime();
            cal.add(Calendar.MONTH, 1);
            cal.add(Calendar.DAY_OF_MONTH, -1);
            java.util.Date lastDayOfMonth = cal.getTime();
            SimpleDateFormat required_format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            fromDate = required_format.format(firstDayOfMonth);
            toDate = required_format.format(lastDayOfMonth);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void WriteExcelFileDownload() {
        docFile = SetExcelFile();
        try {

            String positiveLabel = "Report has been downloaded successfully in below path\n\n/Download/PJP Monthly Report(" + selectedMonth + ").xls";
            // Wraps the file in a content URI through the app's FileProvider authority for the
            // open/share popup. If SetExcelFile returned null, this call fails into the catch and
            // no popup is shown.
            contentUri = FileProvider.getUriForFile(getActivity(), "com.jalvelor.salesforceapp.fileprovider", docFile);
            new Csv_Open_Share_PopUp(getActivity(), positiveLabel, contentUri).showDialog("xls");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Layout: row 0 is a title merged across every column, row 1 holds "Employee Name", "Visit
     * Plan" and the day numbers, and each employee then takes five rows starting at row 2. Returns
     * the written file, or null when storage is unavailable or writing fails.
     */
    private File SetExcelFile() {
        try {
            // App-specific external directory; it is null when external storage is unavailable, in
            // which case the method returns null.
            File root = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (root != null) {
                File dir = new File(root, "PJP Monthly Report(" + selectedMonth + ").xls");
                if (!dir.exists()) {
                    try {
                        dir.createNewFile();
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                }
                HSSFWorkbook hssfWorkbook = new HSSFWorkbook();
                HSSFSheet hssfSheet = hssfWorkbook.createSheet("Sheet1");

                // Each style is created once and shared by all cells that use it.
                CellStyle dayHeaderMain = getCustomCellStyle(hssfSheet, "main_header");
                CellStyle dayHeaderStyle = getCustomCellStyle(hssfSheet, "header");
                CellStyle plannedStyle = getCustomCellStyle(hssfSheet, "actual");
                CellStyle totalStyle = getCustomCellStyle(hssfSheet, "total");
                CellStyle availableStyle = getCustomCellStyle(hssfSheet, "avable_count");
                CellStyle defaultStyle = getCustomCellStyle(hssfSheet, "");

                Row excelRowHeader_day = hssfSheet.createRow(1);
                Cell employeeName = excelRowHeader_day.createCell(0);
                employeeName.setCellValue("Employee Name");
                employeeName.setCellStyle(dayHeaderStyle);
                // POI column widths are in 1/256ths of a character, so 4500 is about 17 characters
                // and 800 about 3 for the day columns.
                setColumnWidth(hssfSheet, 0, 4500);

                Cell employeePlan = excelRowHeader_day.createCell(1);
                employeePlan.setCellValue("Visit Plan");
                employeePlan.setCellStyle(dayHeaderStyle);
                setColumnWidth(hssfSheet, 1, 4500);

                for (int dateCind = 0; dateCind < dateList.size(); dateCind++) {
                    // Day d lands in column d+1, after the two label columns.
                    Cell no_days = excelRowHeader_day.createCell(dateCind + 2);
                    no_days.setCellStyle(dayHeaderStyle);
                    no_days.setCellValue(String.valueOf(dateList.get(dateCind)));
                    setColumnWidth(hssfSheet, dateCind + 2, 800);
                }

                Row excelRowMainMerged = hssfSheet.createRow(0);
                Cell excelRowMerged = excelRowMainMerged.createCell(0);
                // The title spans columns 0 to size+1, for example 0 to 32 for a 31-day month,
                // matching the label and day columns.
                CellRangeAddress region = new CellRangeAddress(0, 0, 0, dateList.size() + 1);
                hssfSheet.addMergedRegion(region);
                excelRowMerged.setCellValue("PJP Monthly Report - " + "(" + selectedMonth + ")");
                excelRowMerged.setCellStyle(dayHeaderMain);

                // The label order matches the i branches below: actual plan, planned, missed,
                // unplanned, total.
                String[] strings = {"PJP Actual Plan", "Planned PJP Visit", "Missed PJP", "Unplanned Visit", "Total Visit"};
                for (int emp_plan = 0; emp_plan < dataJson.length(); emp_plan++) {
                    try {
                        JSONObject jsonObject = dataJson.getJSONObject(emp_plan);
                        String emp_name = jsonObject.getString("emp_name");
                        String emp_id = jsonObject.getString("emp_id");
                        String emp_design = jsonObject.getString("designation");

                        String jsonArray1 = jsonObject.getString("planned");
                        String jsonArray2 = jsonObject.getString("actual_planned");
                        String jsonArray3 = jsonObject.getString("missed_plan");
                        String jsonArray4 = jsonObject.getString("unplanned_visit");
                        String jsonArray5 = jsonObject.getString("total_visit");

                        List<String> arraylist1 = new ArrayList<>();
                        List<String> arraylist2 = new ArrayList<>();
                        List<String> arraylist3 = new ArrayList<>();
                        List<String> arraylist4 = new ArrayList<>();
                        List<String> arraylist5 = new ArrayList<>();

                        if (jsonArray1 != null && !jsonArray1.equals("")) {
                            // Turns the strings written by serializeArrayList back into day lists;
                            // an empty string leaves that list empty, so its row gets no day
                            // cells.
                            arraylist1 = UtilClass.deserializeArrayList(jsonArray1);
                        }
                        if (jsonArray2 != null && !jsonArray2.equals("")) {
                            arraylist2 = UtilClass.deserializeArrayList(jsonArray2);
                        }
                        if (jsonArray3 != null && !jsonArray3.equals("")) {
                            // Missed-plan counts go into arraylist4 and unplanned counts into
                            // arraylist3. Row 2 reads arraylist4 and row 3 reads arraylist3, so
                            // each row matches its label.
                            arraylist4 = UtilClass.deserializeArrayList(jsonArray3);
                        }
                        if (jsonArray4 != null && !jsonArray4.equals("")) {
                            arraylist3 = UtilClass.deserializeArrayList(jsonArray4);
                        }
                        if (jsonArray5 != null && !jsonArray5.equals("")) {
                            arraylist5 = UtilClass.deserializeArrayList(jsonArray5);
                        }

                        int totalCount = 5;
                        // Employee 0 takes rows 2 to 6, employee 1 rows 7 to 11, and so on.
                        int startRow = 5 * emp_plan + 2;

                        // Column 0 is merged over the five rows so the name, id and designation
                        // appear once per employee.
                        CellRangeAddress cellRangeAddress = new CellRangeAddress(startRow, startRow + totalCount - 1, 0, 0);
                        hssfSheet.addMergedRegion(cellRangeAddress);
                        Row rowMerged = hssfSheet.createRow(startRow);
                        Cell empNameCell = rowMerged.createCell(0);
                        empNameCell.setCellValue(emp_name + " (" + emp_id + ") " + "[" + emp_design + "]");
                        empNameCell.setCellStyle(defaultStyle);

                        for (int i = 0; i < totalCount; i++) {
                            Row newRow;
                            // The first row reuses rowMerged because calling createRow again for
                            // the same index would replace the row that holds the name cell.
                            if (i == 0)
                                newRow = rowMerged;
                            else
                                newRow = hssfSheet.createRow(startRow + i);

                            Cell next_cvell = newRow.createCell(1);
                            // The label cell takes the "actual" style on the first row, the
                            // "total" style on the last row, and the plain style between them.
                            if (i == 0)
                                next_cvell.setCellStyle(plannedStyle);
                            else if (i == totalCount - 1)
                                next_cvell.setCellStyle(totalStyle);
                            else
                                next_cvell.setCellStyle(defaultStyle);

                            next_cvell.setCellValue(strings[i]);

                            if (i == 0) {
                                for (int j = 0; j < arraylist2.size(); j++) {
                                    Cell data = newRow.createCell(j + 2);
                                    String valu;
                                    // A "0" count is shown blank. Blank cells keep the row's own
                                    // style, and non-blank counts get the green "avable_count"
                                    // style.
                                    if (!arraylist2.get(j).equals("0"))
                                        valu = arraylist2.get(j);
                                    else
                                        valu = "";
                                    data.setCellValue(valu);
                                    if (!valu.equals("")) {
                                        data.setCellStyle(availableStyle);
                                    } else {
                                        data.setCellStyle(plannedStyle);
                                    }
                                }
                            } else if (i == 1) {
                                for (int j = 0; j < arraylist1.size(); j++) {
                                    Cell data = newRow.createCell(j + 2);
                                    String valu;
                                    if (!arraylist1.get(j).equals("0"))
                                        valu = arraylist1.get(j);
                                    else
                                        valu = "";
                                    data.setCellValue(valu);
                                    if (!valu.equals("")) {
                                        data.setCellStyle(availableStyle);
                                    } else {
                                        data.setCellStyle(defaultStyle);
                                    }
                                }
                            } else if (i == 2) {
                                for (int j = 0; j < arraylist4.size(); j++) {
                                    Cell data = newRow.createCell(j + 2);
                                    String valu;
                                    if (!arraylist4.get(j).equals("0"))
                                        valu = arraylist4.get(j);
                                    else
                                        valu = "";
                                    data.setCellValue(valu);
                                    if (!valu.equals("")) {
                                        data.setCellStyle(availableStyle);
                                    } else {
                                        data.setCellStyle(defaultStyle);
                                    }
                                }
                            } else if (i == 3) {
                                for (int j = 0; j < arraylist3.size(); j++) {
                                    Cell data = newRow.createCell(j + 2);
                                    String valu;
                                    if (!arraylist3.get(j).equals("0"))
                                        valu = arraylist3.get(j);
                                    else
                                        valu = "";
                                    data.setCellValue(valu);
                                    if (!valu.equals("")) {
                                        data.setCellStyle(availableStyle);
                                    } else {
                                        data.setCellStyle(defaultStyle);
                                    }
                                }
                            } else if (i == 4) {
                                for (int j = 0; j < arraylist5.size(); j++) {
                                    Cell data = newRow.createCell(j + 2);
                                    String valu;
                                    if (!arraylist5.get(j).equals("0"))
                                        valu = arraylist5.get(j);
                                    else
                                        valu = "";
                                    data.setCellValue(valu);
                                    if (!valu.equals("")) {
                                        data.setCellStyle(availableStyle);
                                    } else {
                                        data.setCellStyle(totalStyle);
                                    }
                                }
                            }
                        }

                    } catch (JSONException e) {
                        // A JSONException skips this employee's block, leaving its five rows
                        // partly written or empty.
                        e.printStackTrace();
                    }

                }

                FileOutputStream fileOutputStream;
                try {
                    // Creates the file again if it is missing; the stream then overwrites any
                    // earlier export of the same month.
                    if (!dir.exists()) {
                        dir.createNewFile();
                    }
                    fileOutputStream = new FileOutputStream(dir);
                    hssfWorkbook.write(fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    // The file is returned only after a complete write; any failure falls through
                    // to the null return.
                    return dir;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Builds a new style with centred-by-code alignment and black borders on all sides, then
     * applies the fill and font selected by the from key. An empty or unknown key gets only the
     * alignment and borders.
     */
    private CellStyle getCustomCellStyle(HSSFSheet hssfSheet, String from) {
        CellStyle cellStyle = hssfSheet.getWorkbook().createCellStyle();
        cellStyle.setAlignment((short) 2);
        cellStyle.setVerticalAlignment((short) 2);

        cellStyle.setBorderLeft((short) 1);
        cellStyle.setBorderTop((short) 1);
        cellStyle.setBorderBottom((short) 1);
        cellStyle.setBorderRight((short) 1);

        // The Android colour int is cast to short to serve as the border colour index.
        cellStyle.setBottomBorderColor((short) ContextCompat.getColor(getActivity(), R.color.black));
        cellStyle.setTopBorderColor((short) ContextCompat.getColor(getActivity(), R.color.black));
        cellStyle.setLeftBorderColor((short) ContextCompat.getColor(getActivity(), R.color.black));
        cellStyle.setRightBorderColor((short) ContextCompat.getColor(getActivity(), R.color.black));

        if (from.equals("main_header")) {
            cellStyle.setFillForegroundColor(IndexedColors.DARK_BLUE.getIndex());
            cellStyle.setFillPattern((short) 1);
            HSSFFont hssfFont = hssfSheet.getWorkbook().createFont();
            hssfFont.setColor(IndexedColors.WHITE.getIndex());
            cellStyle.setFont(hssfFont);

        } else if (from.equals("header")) {
            cellStyle.setFillForegroundColor(IndexedColors.LAVENDER.getIndex());
            cellStyle.setFillPattern((short) 1);
            HSSFFont hssfFont = hssfSheet.getWorkbook().createFont();
            hssfFont.setColor(IndexedColors.WHITE.getIndex());
            cellStyle.setFont(hssfFont);
        } else if (from.equals("actual")) {
            cellStyle.setFillForegroundColor(IndexedColors.LIGHT_BLUE.getIndex());
            cellStyle.setFillPattern((short) 1);
            HSSFFont hssfFont = hssfSheet.getWorkbook().createFont();
            hssfFont.setColor(IndexedColors.WHITE.getIndex());
            cellStyle.setFont(hssfFont);
        } else if (from.equals("total")) {
            cellStyle.setFillForegroundColor(IndexedColors.LIGHT_ORANGE.getIndex());
            cellStyle.setFillPattern((short) 1);
            HSSFFont hssfFont = hssfSheet.getWorkbook().createFont();
            hssfFont.setColor(IndexedColors.WHITE.getIndex());
            cellStyle.setFont(hssfFont);
        } else if (from.equals("avable_count")) {
            cellStyle.setFillForegroundColor(IndexedColors.LIGHT_GREEN.getIndex());
            cellStyle.setFillPattern((short) 1);
            HSSFFont hssfFont = hssfSheet.getWorkbook().createFont();
            hssfFont.setColor(IndexedColors.BLACK.getIndex());
            cellStyle.setFont(hssfFont);
        }

        return cellStyle;
    }

    /**
     * Sets a column width in 1/256ths of a character.
     */
    public void setColumnWidth(HSSFSheet hssfSheet, int columnindex, int widthValue) {
        hssfSheet.setColumnWidth(columnindex, widthValue);
    }
}

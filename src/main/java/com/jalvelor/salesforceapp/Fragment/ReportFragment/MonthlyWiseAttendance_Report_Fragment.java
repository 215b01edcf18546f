/*
 * Loads one month of attendance per employee from the server, filtered by zone, designation and
 * employee. It shows the result as a horizontal row of day numbers above one row per employee, and
 * can export the same grid to CSV. onCreateView resets the filter to the current month, reads the
 * signed-in user and sends the first request. The filter icon packs the current filter into JSON
 * for a popup, and MonthlyWiseAttendanceMethod applies a stored filter and requests again. Each
 * response rebuilds parallel employee lists plus one attendance list padded to a record per
 * employee per day, and both the detail adapter and the CSV export read those lists.
 */
package com.jalvelor.salesforceapp.Fragment.ReportFragment;

import android.Manifest;
import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Adapter.MonthlyWiseAttendaceReport_Date_Adapter;
import com.jalvelor.salesforceapp.Adapter.MonthlyWiseAttendanceReport_Details_Adapter;
import com.jalvelor.salesforceapp.Adapter.MonthlyWiseAttendanceStatus_adapter;
import com.jalvelor.salesforceapp.CommonFilter.Csv_Open_Share_PopUp;
import com.jalvelor.salesforceapp.CommonFilter.MonthlyAttendanceReport_PopUp;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MonthlywiseAttendanceReport_Model;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import com.opencsv.CSVWriter;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment casts getActivity() to Navigation_Activity to reuse that activity's header icons,
 * so hosting it in any other activity makes those casts throw ClassCastException.
 */
public class MonthlyWiseAttendance_Report_Fragment extends Fragment {
    View view;
    /**
     * Only element 0 is read; it supplies the user, employee, company and admin values sent with
     * every request.
     */
    MCompanyLogin[] user_details;
    String user_id, emp_id, comp_id, adminIndicator;
    String clusterDesignationId,clusterDesignationName, zoneId, zoneName;
    String zoneFilterType, designationType;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Both permissions are requested together when write access is not yet granted, with
     * REQUEST_EXTERNAL_STORAGE as the request code.
     */
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Raw array from the last response; the on-screen present counts come from this array, before
     * padding, and not from monthlyAttendanceList.
     */
    MonthlywiseAttendanceReport_Model[] monthlywiseAttendanceReportModel;
    /**
     * Set in onCreateView, so getInstance returns the fragment whose view was created most
     * recently, or null before any has been.
     */
    public static MonthlyWiseAttendance_Report_Fragment instance;
    /**
     * Every record of the response after its date is reformatted to a day of month, plus "-"
     * records for days an employee lacks, sorted by day.
     */
    List<MonthlywiseAttendanceReport_Model> monthlyAttendanceList=new ArrayList<>();
    /**
     * Day numbers 1 to the month's length, used as column headers on screen and in the CSV.
     */
    List<Integer> dateList=new ArrayList<>();
    /**
     * Index i of employeeIdList, employeeNameList and employeeDesignationList describes the same
     * employee; the response loop adds to all three together so their lengths stay equal, and
     * PresentDaysCountList follows the same order.
     */
    List<String> employeeIdList=new ArrayList<>();
    List<String> employeeNameList=new ArrayList<>();
    List<String> employeeDesignationList=new ArrayList<>();
    List<String> PresentDaysCountList=new ArrayList<>();
    TextView tv_no_data, txt_month, txt_zone_name, txt_designation;
    RecyclerView recycler_attendance_date, recycler_attendance_details;
    MonthlyWiseAttendaceReport_Date_Adapter MonthlywiseAttendaceDateAdapter;
    MonthlyWiseAttendanceReport_Details_Adapter MonthlywiseAttendaceDetailedAdapter;
    MonthlyWiseAttendanceStatus_adapter MonthlyWiseAttendanceStatusAdapter;

    // filter data
    String selectedFromMonth,startMonth,employeeId,employeeName,employeeType;

    /**
     * Filter values in request form: an empty array when the matching type is "all", or one object
     * holding the chosen ID when it is "specific". MonthlyWiseAttendanceMethod rebuilds them
     * before each filtered request.
     */
    JSONArray zone_id_json=new JSONArray();
    JSONArray clusterDesignationIdJson=new JSONArray();
    /**
     * Recreated on every filter-icon tap, so the popup receives a single object holding the
     * current selection.
     */
    JSONArray common_class_json = new JSONArray();
    JSONArray employeeIdJson = new JSONArray();
    /**
     * Content URI of the app-specific copy of the latest export, handed to the open/share popup.
     */
    Uri contentUri1 = null;
    /**
     * Month (1-12) and year parsed from startMonth after each response, used to count the days of
     * that month.
     */
    int selectedMonth=0,selectedYear=0;

    public static MonthlyWiseAttendance_Report_Fragment getInstance() {
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.monthly_wise_attendance_report_fragment, container, false);
        instance = this;
        getActivity().setTitle("Monthly Attendace");

        ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_profile.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setImageResource(R.drawable.ic_fillter_icon);
        ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).tv_apply_leave.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_plus_icon.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_plus_icon.setImageResource(R.drawable.icon_download);

        ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).text_header_title.setText("Monthly Attendance");
        ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setColorFilter(getContext().getResources().getColor(R.color.white));

        // Locks the activity to portrait while this screen is shown; nothing here restores another
        // orientation.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Called with the activity before the no-argument VolleyRequest.getInstance() used in
        // MonthlywiseAttendanceReportAPI.
        VolleyRequest.getInstance(getActivity());

        recycler_attendance_date=view.findViewById(R.id.recycler_attendance_date);
        recycler_attendance_details=view.findViewById(R.id.recycler_attendance_details);
        tv_no_data = view.findViewById(R.id.tv_no_data);
        txt_month = view.findViewById(R.id.txt_month);
        txt_zone_name = view.findViewById(R.id.txt_zone_name);
        txt_designation = view.findViewById(R.id.txt_designation);

        // Day numbers sit in one sideways-scrolling row while employee rows stack vertically below
        // it; nested scrolling is off for both lists.
        LinearLayoutManager layoutManagerdate=new LinearLayoutManager(getActivity());
        layoutManagerdate.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_attendance_date.setLayoutManager(layoutManagerdate);
        recycler_attendance_date.setNestedScrollingEnabled(false);

        LinearLayoutManager layoutManagerdetail=new LinearLayoutManager(getActivity());
        layoutManagerdetail.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_attendance_details.setLayoutManager(layoutManagerdetail);
        recycler_attendance_details.setNestedScrollingEnabled(false);

        // Must run after the header TextViews are found, because it writes to them. It must also
        // run before the user details are read, because it blanks user_id, emp_id, comp_id and
        // adminIndicator.
        clearStringValues();
        user_details = UtilClass.get_user_Details(getActivity());
        // With no stored user details, those four values stay empty strings and the first request
        // is still sent with them.
        if(user_details!=null)
        {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            adminIndicator = user_details[0].getComp_user_admin_ind();

        }

        ((Navigation_Activity) getActivity()).img_download_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Packs the filter in force, including the month text and the employee choice,
                // into a one-element array passed to the popup.
                common_class_json = new JSONArray();
                JSONObject obj = new JSONObject();
                try {
                    obj.put("zone_id", zoneId);
                    obj.put("zone_name", zoneName);
                    obj.put("from_month", selectedFromMonth);
                    obj.put("designation_id", clusterDesignationId );
                    obj.put("designation_name", clusterDesignationName);
                    obj.put("employee_id",employeeId);
                    obj.put("employee_name",employeeName);
                    common_class_json.put(obj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                new MonthlyAttendanceReport_PopUp(getActivity(), common_class_json).showDialog("MonthlyWiseAttendanceReport");
            }
        });

        ((Navigation_Activity) getActivity()).img_plus_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Export needs at least one attendance record, one name and one ID. Each missing
                // case shows the same failure toast and writes no file.
                if(monthlyAttendanceList!=null && monthlyAttendanceList.size()>0)
                {
                    if(employeeNameList!=null && employeeNameList.size()>0)
                    {
                        if(employeeIdList!=null && employeeIdList.size()>0)
                        {
                            ExportCSVMonthlyWiseAttendaceReport();
                        }
                        else
                        {
                            toastmessage("Export Failed");
                        }
                    }
                    else
                    {
                        toastmessage("Export Failed");
                    }
                }
                else
                {
                    toastmessage("Export Failed");
                }
            }
        });

        MonthlywiseAttendanceReportAPI();
        return view;
    }

    /**
     * Writes the current grid to two CSV files with identical rows: one in the shared Download
     * folder and one in the app's own pictures directory. The second is then offered through a
     * FileProvider URI. Each file starts with a title row, the month, zone and designation rows
     * and a blank row. A header follows with three employee columns, one column per day and a
     * total column.
     */
    private void ExportCSVMonthlyWiseAttendaceReport() {
        try {
            // The permission request is asynchronous; the writing below runs straight away, and
            // any failure ends in the catch and its toast.
            verifyStoragePermissions(getActivity());
            File exportDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/");
            if (!exportDir.exists()) {
                exportDir.mkdir();
            }
            String csvname = "Monthly Attendance Report(" + UtilClass.CurrentDateTime("hh-mm-ss") + ").csv";
            File fileWriter = new File(exportDir, csvname);
            File fileWriter1 = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Monthly Attendance Report(" + UtilClass.CurrentDateTime("hh-mm-ss") + ").csv");
            if (!fileWriter.exists()) {
                fileWriter.createNewFile();
            }
            if (!fileWriter1.exists()) {
                fileWriter1.createNewFile();
            }

            if (fileWriter.exists()) {
                // writeAll with a one-element collection writes exactly one row, the same as
                // writeNext does for the second file.
                CSVWriter write = new CSVWriter(new FileWriter(fileWriter), ',');
                CSVWriter write1 = new CSVWriter(new FileWriter(fileWriter1), ',');
                write.writeAll(Collections.singleton(new String[]{"Monthly Attendance Report"}));
                write1.writeAll(Collections.singleton(new String[]{"Monthly Attendance Report"}));
                write.writeAll(Collections.singleton(new String[]{"Month", startMonth}));
                write1.writeNext(new String[]{"Month", startMonth});
                write.writeAll(Collections.singleton(new String[]{"Zone", zoneName}));
                write1.writeNext(new String[]{"Zone", zoneName});
                write.writeAll(Collections.singleton(new String[]{"Designation", clusterDesignationName}));
                write1.writeNext(new String[]{"Designation", clusterDesignationName});
                write.writeAll(Collections.singleton(new String[]{""}));
                write1.writeNext(new String[]{""});
                String[] header = {"Employee Name", "Employee Id", "Employee Designation"};
                List<String> datelist=new ArrayList<>();
                for (Integer e : dateList) {
                    datelist.add(e.toString());
                }
                datelist.add("Total No.Days");
                // Header width is three employee columns, plus one per day, plus the total column.
                // For a 30-day month datelist has 31 entries and totalCount is 34, matching the 3
                // + 31 cells filled into both.
                int totalCount=datelist.size()+3;
                String[] both = new String[totalCount];
                System.arraycopy(header, 0, both, 0, 3);
                for (int i = 0; i < datelist.size(); i++) {
                    both[3+i] = datelist.get(i);
                }
                write.writeNext(both);
                write1.writeNext(both);

                if(totalCount>0)
                {
                    String[] data = new String[totalCount];
                    // The same data array is refilled for each employee and passed to writeNext
                    // before the next employee overwrites it.
                    for(int i=0;i<employeeIdList.size();i++)
                    {
                        data[0]=UtilClass.CheckNull(employeeNameList.get(i));
                        data[1]=UtilClass.CheckNull(employeeIdList.get(i));
                        data[2]= UtilClass.CheckNull(employeeDesignationList.get(i));
                        int count=3;
                        int presentCount=0;
                        // monthlyAttendanceList is sorted by day, so scanning it in order and
                        // advancing count for each of this employee's records puts day 1 in column
                        // 3, day 2 in column 4, and so on, given one record per day after padding.
                        for(int j=0;j<monthlyAttendanceList.size();j++)
                        {
                            if(employeeIdList.get(i).equals(monthlyAttendanceList.get(j).getEmployeeId()))
                            {
                                // Padding records carry "-" as status and are written as is; a
                                // null or blank status from the server is also written as "-".
                                if(monthlyAttendanceList.get(j).getStatus()!=null && !monthlyAttendanceList.get(j).getStatus().trim().isEmpty())
                                {
                                    data[count++]=UtilClass.CheckNull(monthlyAttendanceList.get(j).getStatus());
                                    // Only a status equal to "p" after trimming, in either case,
                                    // adds to the total; statuses p, P, - and A give 2.
                                    if(monthlyAttendanceList.get(j).getStatus().trim().toLowerCase().equals("p"))
                                    {
                                        presentCount++;
                                    }
                                }
                                else {
                                    data[count++]="-";
                                }

                            }
                        }
                        // The total goes right after the employee's last day cell, which is the
                        // final column when every day has exactly one record.
                        data[count]= String.valueOf(presentCount);
                        write.writeNext(data);
                        write1.writeNext(data);
                    }
                }
                write.close();
                write1.close();
                String message = "Report has been downloaded successfully in below path" + "\n\n" + "/Download/Monthly Attendance Report(" + UtilClass.CurrentDateTime("hh-mm-ss") + ").csv";
                // The authority must match the app's declared FileProvider, and the file must lie
                // in a directory it exposes; otherwise getUriForFile throws and the catch shows
                // the failure toast.
                contentUri1 = FileProvider.getUriForFile(getActivity(), "com.jalvelor.salesforceapp.fileprovider", fileWriter1);
                new Csv_Open_Share_PopUp(getActivity(), message,contentUri1).showDialog("");
            }
        } catch (Exception sqlEx) {
            sqlEx.printStackTrace();
            toastmessage("Download Filed!");
        }

    }

    /**
     * Clears every list first so nothing from the previous request is mixed into this one, then
     * posts the filter as JSON. On success it registers each distinct employee and reformats dates
     * to day numbers. It then pads missing days with "-", sorts by day, counts present days and
     * creates new adapters.
     */
    private void MonthlywiseAttendanceReportAPI() {
        PresentDaysCountList.clear();
        employeeNameList.clear();
        employeeIdList.clear();
        employeeDesignationList.clear();
        monthlyAttendanceList.clear();
        dateList.clear();
        UtilClass.showProgressDialog(getActivity());
        JSONObject obj = new JSONObject();
        try {
            obj.put("key", "browse");// Static
            obj.put("user_id", user_id);
            obj.put("emp_id", emp_id);
            obj.put("comp_id", comp_id);
            // startMonth is also the value split into month and year once the response arrives.
            obj.put("month_off", startMonth);
            obj.put("admin_ind", adminIndicator);
            obj.put("zone_type", zoneFilterType);
            obj.put("zone_value", zone_id_json);
            obj.put("designation_type", designationType);
            obj.put("designation_value", clusterDesignationIdJson);
            obj.put("emp_type",employeeType);
            obj.put("emp_value",employeeIdJson);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().MonthlyWiseAttendaceReportVolley(getActivity(), obj, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // An empty-string response means no data, so only the no-data label is shown. Any
                // other response is cast to the model array; a different type makes the cast
                // throw, and the empty catch below absorbs it.
                if (response.equals("")) {
                    tv_no_data.setVisibility(View.VISIBLE);
                } else {
                    try {
                        monthlywiseAttendanceReportModel = (MonthlywiseAttendanceReport_Model[]) response;
                        if (monthlywiseAttendanceReportModel != null && monthlywiseAttendanceReportModel.length > 0) {
                            tv_no_data.setVisibility(View.GONE);
                            for (int i = 0; i < monthlywiseAttendanceReportModel.length; i++) {
                                monthlyAttendanceList.add(monthlywiseAttendanceReportModel[i]);
                                // The first record for each distinct employee ID adds one entry to
                                // each of the three parallel lists; later records with the same ID
                                // go only to monthlyAttendanceList.
                                if(!employeeIdList.contains(monthlywiseAttendanceReportModel[i].getEmployeeId()))
                                {
                                   // A missing name or ID still adds empty strings to all three
                                   // lists, keeping index i aligned across them.
                                   if(monthlywiseAttendanceReportModel[i].getEmployeename()!=null
                                           && monthlywiseAttendanceReportModel[i].getEmployeeId()!=null)
                                    {
                                        employeeNameList.add(monthlywiseAttendanceReportModel[i].getEmployeename());
                                        employeeIdList.add(monthlywiseAttendanceReportModel[i].getEmployeeId());
                                        if(monthlywiseAttendanceReportModel[i].getEmployeeDesignation()!=null)
                                        {
                                            employeeDesignationList.add(monthlywiseAttendanceReportModel[i].getEmployeeDesignation());
                                        }
                                        else {
                                            employeeDesignationList.add("");
                                        }
                                    }
                                   else {
                                       employeeNameList.add("");
                                       employeeIdList.add("");
                                       employeeDesignationList.add("");
                                   }
                                }
                            }
                            // Each record is replaced by a copy whose date is reformatted, because
                            // the steps below parse it with Integer.parseInt and compare it with
                            // days 1 to daysInMonth. Exceptions are swallowed here, so records
                            // after a failing one keep their original date.
                            try {
                                for (int j = 0; j < monthlyAttendanceList.size(); j++) {
                                    MonthlywiseAttendanceReport_Model item = new MonthlywiseAttendanceReport_Model();
                                    item.setDate(UtilClass.parseDateBEFormatTodd(monthlyAttendanceList.get(j).getDate()));
                                    item.setEmployeeId(monthlyAttendanceList.get(j).getEmployeeId());
                                    item.setEmployeename(monthlyAttendanceList.get(j).getEmployeename());
                                    item.setEmployeeDesignation(monthlyAttendanceList.get(j).getEmployeeDesignation());
                                    item.setStatus(monthlyAttendanceList.get(j).getStatus());
                                    item.setPunchinTime(monthlyAttendanceList.get(j).getPunchinTime());
                                    item.setPunchoutTime(monthlyAttendanceList.get(j).getPunchoutTime());
                                    item.setTotalHours(monthlyAttendanceList.get(j).getTotalHours());
                                    monthlyAttendanceList.set(j, item);
                                }
                            }
                            catch (Exception e)
                            {

                            }
                            // GregorianCalendar takes a zero-based month, hence selectedMonth-1. A
                            // month part of 04 gives index 3 and 30 days, so dateList becomes 1 to
                            // 30; a month part of 02 gives 28 or 29 depending on the year.
                            selectedMonth=Integer.parseInt(UtilClass.ParseMonthyyyyMMtoMM(startMonth));
                            selectedYear=Integer.parseInt(UtilClass.ParseMonthyyyyMMtoyyyy(startMonth));
                            Calendar mycal = new GregorianCalendar(selectedYear, selectedMonth-1, 1);
                            // math to check how many days for respective month
                            int daysInMonth = mycal.getActualMaximum(Calendar.DAY_OF_MONTH);
                            for (int i = 1; i <= daysInMonth;i++) {
                                dateList.add(i);
                            }
                            // For each employee, collect the days already present in their
                            // records, then add a "-" record with empty times for every other day
                            // of the month.
                            for(int i=0;i<employeeIdList.size();i++)
                            {
                                List<Integer> dates=new ArrayList<>();
                                for(int j=0;j<monthlyAttendanceList.size();j++)
                                {
                                    if(employeeIdList.get(i).equals(monthlyAttendanceList.get(j).getEmployeeId()))
                                    {
                                        dates.add(Integer.parseInt(monthlyAttendanceList.get(j).getDate()));
                                    }
                                }
                                // This loop only looks for the employee's first record, and break
                                // stops it there. So each missing day is added once per employee,
                                // not once per record, and an employee with no matching record
                                // gets no padding.
                                for(int k=0;k<monthlyAttendanceList.size();k++)
                                {
                                    if(employeeIdList.get(i).equals(monthlyAttendanceList.get(k).getEmployeeId()))
                                    {
                                        for(int l=0;l<dateList.size();l++)
                                        {
                                            MonthlywiseAttendanceReport_Model items = new MonthlywiseAttendanceReport_Model();
                                            // contains compares Integer values with equals, so a
                                            // record whose date parsed from "05" matches day 5 in
                                            // dateList.
                                            if(!dates.contains(dateList.get(l)))
                                            {
                                                items.setDate(String.valueOf(dateList.get(l)));
                                                items.setEmployeeId(employeeIdList.get(i));
                                                items.setEmployeename(employeeNameList.get(i));
                                                items.setEmployeeDesignation(employeeDesignationList.get(i));
                                                items.setStatus("-");
                                                items.setPunchinTime("");
                                                items.setPunchoutTime("");
                                                items.setTotalHours("");
                                                monthlyAttendanceList.add(items);
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                            // Day order, which the CSV export's columns follow.
                            Collections.sort(monthlyAttendanceList, (a, b) -> Integer.parseInt(a.getDate()) - Integer.parseInt(b.getDate()));
                            // Counts trimmed "p" statuses, in either case, in the raw response
                            // array rather than the padded list, giving one count per employee in
                            // employeeIdList order.
                            for (int i = 0; i < employeeIdList.size(); i++) {
                                int presentCount=0;
                                for (int j = 0; j < monthlywiseAttendanceReportModel.length; j++) {
                                    if(employeeIdList.get(i).equals(monthlywiseAttendanceReportModel[j].getEmployeeId()))
                                    {
                                        if(monthlywiseAttendanceReportModel[j].getStatus()!=null && monthlywiseAttendanceReportModel[j].getStatus().trim().toLowerCase(Locale.ROOT).equals("p"))
                                        {
                                            presentCount++;
                                        }
                                    }
                                }
                                PresentDaysCountList.add(String.valueOf(presentCount));
                            }
                            // Fresh adapters are built on every successful response; the detail
                            // adapter gets the attendance list, the parallel employee lists, the
                            // present counts and dateList.
                            MonthlywiseAttendaceDateAdapter = new MonthlyWiseAttendaceReport_Date_Adapter(getActivity(), dateList);
                            recycler_attendance_date.setAdapter(MonthlywiseAttendaceDateAdapter);
                            MonthlywiseAttendaceDetailedAdapter = new MonthlyWiseAttendanceReport_Details_Adapter(getActivity(), monthlyAttendanceList, MonthlyWiseAttendanceStatusAdapter, employeeNameList, employeeIdList,employeeDesignationList,PresentDaysCountList,dateList);
                            recycler_attendance_details.setAdapter(MonthlywiseAttendaceDetailedAdapter);
                        } else {
                            tv_no_data.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {

                    }
                }
                // This sits outside the inner try, so the progress dialog is dismissed even when
                // building the lists throws.
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String error) {
                // An error only dismisses the dialog; the lists stay cleared and the no-data label
                // keeps its previous visibility.
                UtilClass.dismissProgressDialog();
            }
        });

    }

    /**
     * Applies the filter stored in default shared preferences under "commonfilterlist" and updates
     * the header labels. It turns zone, designation and employee each into a type plus a JSON
     * value, tints the filter icon, then requests again. It touches the fragment's views, so it
     * must only be called while the view exists.
     */
    public void MonthlyWiseAttendanceMethod() {
        clusterDesignationIdJson = new JSONArray();
        zone_id_json = new JSONArray();
        employeeIdJson = new JSONArray();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // With a missing key the non-null default passes the check below. "default value" is not
        // valid JSON, though, so parsing throws, the catch logs it, and the earlier filter fields
        // are kept.
        String datafromPopUp = preferences.getString("commonfilterlist", "default value");
        if (datafromPopUp != null) {
            try {
                JSONArray jsonArray = new JSONArray(datafromPopUp);
                if (jsonArray.length() > 0) {
                    // Every object in the array is read in turn, so when there are several, the
                    // last one's values win.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        // getString throws JSONException when a key is absent, which skips the
                        // rest of the filter update and goes to the catch.
                        zoneId = obj.getString("zone_id");
                        zoneName = obj.getString("zone_name");
                        clusterDesignationId = obj.getString("designation_id");
                        clusterDesignationName = obj.getString("designation_name");
                        selectedFromMonth = obj.getString("from_month");
                        employeeId=obj.getString("employee_id");
                        employeeName=obj.getString("employee_name");

                        txt_month.setText(selectedFromMonth);
                        if (zoneName != null && !zoneName.equals("")) {
                            txt_zone_name.setText(zoneName);
                        } else {
                            txt_zone_name.setText("All");
                        }
                        if (clusterDesignationName != null && !clusterDesignationName.equals("")) {
                            txt_designation.setText(clusterDesignationName);
                        } else {
                            txt_designation.setText("All");
                        }
                        // An empty month text leaves startMonth unchanged, so the request keeps
                        // the previous month.
                        if (selectedFromMonth != null && !selectedFromMonth.equals("")) {
                            startMonth=UtilClass.IOSDateFormatMonthYear_IV(selectedFromMonth);
                        }
                    }
                }
                // Each filter becomes a type string and a value array: "specific" with a
                // one-element array holding the chosen ID, or "all" with an empty array. The
                // arrays were recreated at the top of the method, so an ID is never appended
                // twice.
                if (zoneId != null && !zoneId.equals("")) {
                    zoneFilterType="specific";
                    JSONObject obj = new JSONObject();
                    try {
                        obj.put("zone_id", zoneId);
                        zone_id_json.put(obj);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                else {
                    zoneFilterType="all";
                    zone_id_json = new JSONArray();
                }
                if (clusterDesignationId != null && !clusterDesignationId.equals("")) {
                    designationType = "specific";
                    JSONObject obj = new JSONObject();
                    try {
                        obj.put("designation_id", clusterDesignationId);
                        clusterDesignationIdJson.put(obj);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    designationType = "all";
                    clusterDesignationIdJson = new JSONArray();
                }
                if (employeeId != null && !employeeId.equals("")) {
                    employeeType = "specific";
                    JSONObject obj = new JSONObject();
                    try {
                        obj.put("emp_id", employeeId);
                        employeeIdJson.put(obj);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    employeeType = "all";
                    employeeIdJson = new JSONArray();
                }
            }catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The filter icon turns red when zone or designation is "specific", or when the chosen
        // month text differs from the current month in "MMM,yyyy" form; otherwise it is white.
        if(zoneFilterType.equals("specific") || designationType.equals("specific") ||
                !(selectedFromMonth.equals(UtilClass.CurrentDateTime("MMM,yyyy"))))
        {
            ((Navigation_Activity) getActivity()).img_download_icon.setColorFilter(getContext().getResources().getColor(R.color.red));
        }
        else {
            ((Navigation_Activity) getActivity()).img_download_icon.setColorFilter(getContext().getResources().getColor(R.color.white));
        }
        MonthlywiseAttendanceReportAPI();
    }

    /**
     * Asks for the storage permissions only when write access is missing, and returns without
     * waiting for the user's answer.
     */
    public static void verifyStoragePermissions(Activity activity) {
        int permission = ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }

    /**
     * Puts the filter back to its defaults: current month, "All" for zone and designation names,
     * empty IDs and every filter type "all". The empty IDs, not the "All" names, are what the
     * filter logic treats as no selection.
     */
    private void clearStringValues() {
        user_id = "";
        emp_id = "";
        comp_id = "";
        adminIndicator = "";
        clusterDesignationId = "";
        clusterDesignationName = "All";
        zoneId = "";
        zoneName = "All";
        txt_month.setText(UtilClass.CurrentDateTime("MMM,yyyy"));
        txt_zone_name.setText("All");
        txt_designation.setText("All");
        zoneFilterType = "all";
        designationType = "all";
        selectedFromMonth = "";
        // Held in yyyy-MM form, the form the response handler splits into month and year.
        startMonth=UtilClass.CurrentDateTime("yyyy-MM");
        employeeId="";
        employeeName="";
        employeeType="all";
        ((Navigation_Activity) getActivity()).img_download_icon.setColorFilter(getContext().getResources().getColor(R.color.white));
    }

    /**
     * Shows the text in a custom toast layout for the long duration; inflating it requires the
     * fragment to be attached to an activity.
     */
    public void toastmessage(String data) {
        View layout = getLayoutInflater().inflate(R.layout.toastmsg_actvity, (ViewGroup) getActivity().findViewById(R.id.toast_layout_root));
        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(data);
        Toast toast = new Toast(getActivity());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }
}

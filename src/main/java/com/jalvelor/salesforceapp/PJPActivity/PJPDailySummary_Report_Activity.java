package com.jalvelor.salesforceapp.PJPActivity;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jalvelor.salesforceapp.Adapter.EmployeePJPStatusViewAdapter;
import com.jalvelor.salesforceapp.Adapter.PJPDailySummaryReport_Adapter;
import com.jalvelor.salesforceapp.CommonFilter.Csv_Open_Share_PopUp;
import com.jalvelor.salesforceapp.Model.PJPModel;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import com.opencsv.CSVWriter;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * PJP daily summary report: planned, missed and unplanned visits per employee and day for the
 * dates, zone and employee DateSelection_Inventory_Report passes. A row's status icon shows that
 * employee's PJP status per outlet or beat for the day, and the table exports as CSV.
 */
public class PJPDailySummary_Report_Activity extends AppCompatActivity {

    public PJPDailySummary_Report_Activity PJPDAILYSUMMARYREPORT;
    RecyclerView recycler_pjp_daily_summary, recycler_employee_pjp_status;
    TextView tv_no_data, txt_pjp_status_title, tv_no_status_data;
    ImageView img_back, img_download, img_close_pjp_status;
    LinearLayout lyt_pjp_status_view;
    String startDate, endDate, zoneId, zoneName, employeeId, employeeName;
    List<PJPModel.PJPDailySummaryReport> pjpDailySummaryReportList = new ArrayList<>();
    List<PJPModel.PJPDailySummaryReportEmployeeStatusView> employeePJPStatusList = new ArrayList<>();
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pjp_daily_summary_report);
        PJPDAILYSUMMARYREPORT = this;
        VolleyRequest.getInstance(PJPDAILYSUMMARYREPORT);

        img_back = findViewById(R.id.img_back);
        img_download = findViewById(R.id.img_download);
        tv_no_data = findViewById(R.id.tv_no_data);
        recycler_pjp_daily_summary = findViewById(R.id.recycler_pjp_daily_summary);
        lyt_pjp_status_view = findViewById(R.id.lyt_pjp_status_view);
        txt_pjp_status_title = findViewById(R.id.txt_pjp_status_title);
        img_close_pjp_status = findViewById(R.id.img_close_pjp_status);
        tv_no_status_data = findViewById(R.id.tv_no_status_data);
        recycler_employee_pjp_status = findViewById(R.id.recycler_employee_pjp_status);
        recycler_pjp_daily_summary.setLayoutManager(new LinearLayoutManager(PJPDAILYSUMMARYREPORT));
        recycler_employee_pjp_status.setLayoutManager(new LinearLayoutManager(PJPDAILYSUMMARYREPORT));

        // An extra that is not passed stays "", which means "All" for the zone and the employee.
        startDate = endDate = zoneId = zoneName = employeeId = employeeName = "";
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            startDate = UtilClass.CheckNull((String) extras.get("start_date"));
            endDate = UtilClass.CheckNull((String) extras.get("end_date"));
            zoneId = UtilClass.CheckNull((String) extras.get("zone_id"));
            zoneName = UtilClass.CheckNull((String) extras.get("zone_name"));
            employeeId = UtilClass.CheckNull((String) extras.get("employee_id"));
            employeeName = UtilClass.CheckNull((String) extras.get("employee_name"));
        }

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        img_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExportCsvPJPDailySummaryReport();
            }
        });
        img_close_pjp_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lyt_pjp_status_view.setVisibility(View.GONE);
            }
        });

        PJPDailySummaryReportAPI();
    }

    /**
     * The daily summary rows come from the PJP daily summary API, the request the monthly PJP
     * report sends for a whole month, here for the chosen days (dates as yyyy-MM-dd).
     */
    private void PJPDailySummaryReportAPI() {
        UtilClass.showProgressDialog(PJPDAILYSUMMARYREPORT);
        pjpDailySummaryReportList.clear();
        JSONObject request = new JSONObject();
        try {
            request = UtilClass.MainRequestItem(PJPDAILYSUMMARYREPORT, request);
            request.put("key", "list");
            request.put("from_date", UtilClass.IOSDateFormat(startDate));
            request.put("to_date", UtilClass.IOSDateFormat(endDate));
            request.put("zone_type", zoneId.equals("") ? "all" : "specific");
            request.put("zone_value", zoneId.equals("") ? new JSONArray() : new JSONArray().put(new JSONObject().put("zone_id", zoneId)));
            request.put("emp_type", employeeId.equals("") ? "all" : "specific");
            request.put("emp_value", employeeId.equals("") ? new JSONArray() : new JSONArray().put(new JSONObject().put("emp_id", employeeId)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().PJPMonthlyReportAPI(PJPDAILYSUMMARYREPORT, request, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (!response.equals(0)) {
                    // The rows carry the keys PJPModel.PJPDailySummaryReport reads, so they are
                    // read again as that model.
                    Gson gson = new Gson();
                    pjpDailySummaryReportList.addAll(Arrays.asList(gson.fromJson(gson.toJson(response), PJPModel.PJPDailySummaryReport[].class)));
                }
                tv_no_data.setVisibility(pjpDailySummaryReportList.isEmpty() ? View.VISIBLE : View.GONE);
                recycler_pjp_daily_summary.setAdapter(new PJPDailySummaryReport_Adapter(PJPDAILYSUMMARYREPORT, pjpDailySummaryReportList));
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
            }
        });
    }

    /** Called by PJPDailySummaryReport_Adapter: that employee's PJP status for that day. */
    public void EmployeePJPStatusViewAPI(String employeeId, String date, String employeeName) {
        UtilClass.showProgressDialog(PJPDAILYSUMMARYREPORT);
        employeePJPStatusList.clear();
        txt_pjp_status_title.setText(employeeName + " - " + UtilClass.IsodateformaterFullDate(date));
        JSONObject request = new JSONObject();
        try {
            request = UtilClass.MainRequestItem(PJPDAILYSUMMARYREPORT, request);
            request.put("key", "employee_status_view");
            request.put("employee_id", employeeId);
            request.put("date", date);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().PJPDailySummaryStatusViewAPI(PJPDAILYSUMMARYREPORT, request, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (!response.equals(0)) {
                    employeePJPStatusList.addAll(Arrays.asList((PJPModel.PJPDailySummaryReportEmployeeStatusView[]) response));
                }
                tv_no_status_data.setVisibility(employeePJPStatusList.isEmpty() ? View.VISIBLE : View.GONE);
                recycler_employee_pjp_status.setAdapter(new EmployeePJPStatusViewAdapter(PJPDAILYSUMMARYREPORT, employeePJPStatusList));
                lyt_pjp_status_view.setVisibility(View.VISIBLE);
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
            }
        });
    }

    private void ExportCsvPJPDailySummaryReport() {
        try {
            verifyStoragePermissions(PJPDAILYSUMMARYREPORT);
            String name = "PJP Daily Summary Report(" + UtilClass.CurrentDateTime("dd-MM-yyyy hh-mm aa") + ").csv";
            File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/");
            if (!folder.exists()) {
                folder.mkdir();
            }
            // The Download copy is for the user to find; the app's own copy is the one shared.
            File file = new File(folder, name);
            File shareFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
            CSVWriter csvWrite = new CSVWriter(new FileWriter(file), ',');
            CSVWriter csvWriteShare = new CSVWriter(new FileWriter(shareFile), ',');
            List<String[]> rows = new ArrayList<>();
            rows.add(new String[]{"PJP Daily Summary Report"});
            rows.add(new String[]{"From Date", startDate, "To Date", endDate});
            rows.add(new String[]{"Zone Name", zoneName.equals("") ? "All" : zoneName});
            rows.add(new String[]{"Employee Name", employeeName.equals("") ? "All" : employeeName});
            rows.add(new String[]{"Date", "Zone Name", "Employee Name", "Total Visit", "PJP Actual Plan",
                    "Planned PJP Visit", "Missed PJP Visit", "Unplanned Visit"});
            for (PJPModel.PJPDailySummaryReport row : pjpDailySummaryReportList) {
                rows.add(new String[]{UtilClass.IsodateformaterFullDate(row.getDate()), UtilClass.CheckNull(row.getZoneName()),
                        UtilClass.CheckNull(row.getEmployeeName()), UtilClass.CheckNull(row.getTotalVisit()),
                        UtilClass.CheckNull(row.getPjpActualPlanCount()), UtilClass.CheckNull(row.getPjpVisitCount()),
                        UtilClass.CheckNull(row.getMissedPjpPlanCount()), UtilClass.CheckNull(row.getUnplannedVisitCount())});
            }
            csvWrite.writeAll(rows);
            csvWriteShare.writeAll(rows);
            csvWrite.close();
            csvWriteShare.close();
            Uri contentUri = FileProvider.getUriForFile(PJPDAILYSUMMARYREPORT, "com.jalvelor.salesforceapp.fileprovider", shareFile);
            new Csv_Open_Share_PopUp(PJPDAILYSUMMARYREPORT, "Report has been downloaded successfully in below path\n\n/Download/" + name, contentUri).showDialog("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void verifyStoragePermissions(Activity activity) {
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }
}

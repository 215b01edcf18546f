/*
 * Fetches one employee's daily activity report for a start-to-end date and time range, lists it,
 * and can export it to a CSV file. initview reads the logged-in company id, then the range and
 * employee id from the intent extras, joins each date with its time and converts them with
 * UtilClass.ISTtoTwentyFourHours before calling dailyreportAPICall. The response fills
 * daily_report, the list that both the RecyclerView adapter and the download button's CSV export
 * read, so an export before the response arrives writes only the header row. Messages go through a
 * custom-layout toast.
 */
package com.jalvelor.salesforceapp;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Adapter.Report_DailyAdapter;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MDailyReport;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import com.opencsv.CSVWriter;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Report_DailyActivity extends AppCompatActivity {

    /**
     * Self reference set in onCreate and used as the Context for the adapter, toasts, user lookup
     * and request.
     */
    public Report_DailyActivity REPORT_DAILY;
    ImageView img_back, img_download;
    String start_date, end_date, start_time, end_time;
    RecyclerView listvivew_dailyreport;
    Report_DailyAdapter Adapter;
    /**
     * Shared by the adapter and the CSV export; only dailyreportAPICall fills it.
     */
    List<MDailyReport> daily_report = new ArrayList<>();
    MCompanyLogin[] user_details;
    String user_id, emp_id, comp_id, FinalStartDate, FinalEndDate, emp_unique_id;
    MDailyReport[] Mdailyreport;
    TextView tv_no_data;

    /**
     * Request code passed to requestPermissions; no result callback is handled in this class.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_report);
        REPORT_DAILY = this;
        initview();
    }

    public void initview() {
        img_back = findViewById(R.id.img_back);
        tv_no_data = findViewById(R.id.tv_no_data);
        listvivew_dailyreport = findViewById(R.id.listvivew_dailyreport);
        img_download = findViewById(R.id.img_download);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(REPORT_DAILY);
        linearLayoutManager.setOrientation(linearLayoutManager.VERTICAL);
        listvivew_dailyreport.setLayoutManager(linearLayoutManager);
        tv_no_data.setVisibility(View.GONE);

        // Only the first entry is read; the request below sends comp_id from here but takes the
        // employee from the emp_unique_id extra.
        user_details = UtilClass.get_user_Details(REPORT_DAILY);
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
        }

        Bundle intent = getIntent().getExtras();
        if (intent != null) {
            start_date = (String) intent.get("start_date");
            end_date = (String) intent.get("end_date");
            start_time = (String) intent.get("start_time");
            end_time = (String) intent.get("end_Time");
            emp_unique_id = (String) intent.get("emp_unique_id");
        }

        // Date and time are joined with one space before conversion, so both parts must be in the
        // form ISTtoTwentyFourHours expects.
        String today_punch_in_date_time = start_date + " " + start_time;
        String today_punch_out_date_time = end_date + " " + end_time;

        FinalStartDate = UtilClass.ISTtoTwentyFourHours(today_punch_in_date_time);
        FinalEndDate = UtilClass.ISTtoTwentyFourHours(today_punch_out_date_time);

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The export reads whatever daily_report holds at the time of the tap.
        img_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toastmessage("Downloading wait");
                ExportToRefill_CSV(daily_report);
            }
        });

        dailyreportAPICall();
    }

    private void dailyreportAPICall() {
        // Clearing first keeps a repeated call from appending the same rows twice.
        daily_report.clear();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("comp_id", comp_id);
        map.put("emp_id", emp_unique_id);
        map.put("from_date", FinalStartDate);
        map.put("to_date", FinalEndDate);

        // The browse action is sent with the company, employee and converted range; the callback
        // runs when the request layer answers.
        VolleyRequest.getInstance().visitdailyreportAPICall(REPORT_DAILY, "browse", map, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // The request layer signals no data with the integer 0; any other response is cast
                // to MDailyReport[], so a different type would throw ClassCastException.
                if (response.equals(0)) {
                    tv_no_data.setVisibility(View.VISIBLE);
                    toastmessage("No Data Avabile");
                } else {
                    tv_no_data.setVisibility(View.GONE);
                    Mdailyreport = (MDailyReport[]) response;
                    for (int i = 0; i < Mdailyreport.length; i++) {
                        daily_report.add(Mdailyreport[i]);
                    }
                    // A new adapter is built on each successful response rather than notifying the
                    // old one.
                    Adapter = new Report_DailyAdapter(REPORT_DAILY, daily_report);
                    listvivew_dailyreport.setAdapter(Adapter);
                }
            }

            @Override
            public void notifyError(String error) {
            }
        });
    }


    public void ExportToRefill_CSV(List<MDailyReport> batchList) {

        try {

            // requestPermissions is asynchronous, so the export continues in this same call
            // without waiting for the user's answer.
            verifyStoragePermissions(this);
            // The CSV goes to the Download folder under external storage root; mkdir creates only
            // that last level.
            File csvMainFolderName = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/");

            if (!csvMainFolderName.exists()) {
                csvMainFolderName.mkdir();
            }

            File file = new File(csvMainFolderName, "DailyReport.csv");
            if (!file.exists()) {
                file.createNewFile();
            }

            if (file.exists()) {
                // FileWriter without append truncates the file, so each export replaces the
                // previous DailyReport.csv instead of adding to it.
                CSVWriter csvWrite = new CSVWriter(new FileWriter(file), ',');

                // Eleven header columns; each data row below supplies eleven values in the same
                // order.
                String arrStr[] = {"Employee Id", "Employee Name", "PunchIn Date Time", "PunchOut Date Time", "Total Hrs", "No.of Outlet Visited", "No.of New Client Visited", "No.of Distributor Visited", "Total Km", "Running Hrs", "Employee Designation"};
                csvWrite.writeNext(arrStr);

                if (batchList != null) {
                    for (int i = 0; i < batchList.size(); i++) {
                        // Check-in and check-out values are reformatted with
                        // IsodateformaterFullDateTime before CheckNull, while the other fields go
                        // straight through CheckNull.
                        String row[] = new String[]{UtilClass.CheckNull(batchList.get(i).getDaily_emp_id()), UtilClass.CheckNull(batchList.get(i).getDaily_emp_name()), UtilClass.CheckNull(UtilClass.IsodateformaterFullDateTime(batchList.get(i).getDaily_emp_checkindte())), UtilClass.CheckNull(UtilClass.IsodateformaterFullDateTime(batchList.get(i).getDaily_emp_checkoutdte())), UtilClass.CheckNull(batchList.get(i).getDaily_totl_hrs()), UtilClass.CheckNull(batchList.get(i).getDaily_visit_shop()), UtilClass.CheckNull(batchList.get(i).getDaily_visit_newshop()), UtilClass.CheckNull(batchList.get(i).getDaily_visit_distributor()), UtilClass.CheckNull(batchList.get(i).getDaily_km()), UtilClass.CheckNull(batchList.get(i).getDaily_trvl_hrs()), UtilClass.CheckNull(batchList.get(i).getDaily_emp_designation())};
                        csvWrite.writeNext(row);
                    }

                }
                // Closing flushes the buffered rows to the file; the success toast follows only if
                // nothing above threw.
                csvWrite.close();
                toastmessage("CSV File Export Success - /Download/DailyReport.csv");
            }

        } catch (Exception e) {
            // Any failure, including a denied write, is logged and reported with a failure toast.
            e.printStackTrace();
            toastmessage("CSV File Export Failed");
        }


    }

    /**
     * Checks write permission and, when it is missing, asks for both storage permissions with
     * REQUEST_EXTERNAL_STORAGE.
     */
    public static void verifyStoragePermissions(Activity activity) {
        // Only write permission is checked, but both storage permissions are requested.
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Builds each toast from the toastmsg_actvity layout with the message in its text view, shown
     * for the long duration.
     */
    public void toastmessage(String message) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity,
                (ViewGroup) findViewById(R.id.toast_layout_root));

        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(message);
        final Toast toast = new Toast(REPORT_DAILY);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }
}

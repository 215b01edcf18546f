/*
 * Loads a summarized visit report from the server for one date and time range and a set of
 * employee and level filters, shows it in a vertical list, and can export it to CSV. onCreate
 * stores the self reference and calls the Volley singleton with the activity. initview then reads
 * the user details and the intent extras, builds the 24-hour range strings and starts the API
 * call. The API callback fills the summarized_report list, which the download button later writes
 * row by row into two CSV files. The copy in the app's external files directory is the one shared
 * through a FileProvider URI.
 */
package com.jalvelor.salesforceapp.Report;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.Uri;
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
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Adapter.Report_MTD_SummarziedAdapter;
import com.jalvelor.salesforceapp.CommonFilter.Csv_Open_Share_PopUp;
import com.jalvelor.salesforceapp.Model.Daily_Report_Model;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import com.opencsv.CSVWriter;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Summarize_Monthly_Report_Activity extends AppCompatActivity {
    /**
     * Holds this activity as the Context for views, the adapter, toasts and the file provider; it
     * is set in onCreate, so any use before that sees null.
     */
    public Summarize_Monthly_Report_Activity SUMMARIZED_MONTHLY_REPORT;
    Report_MTD_SummarziedAdapter Adapter;
    ImageView img_back, img_download;
    RecyclerView listvivew_sumerizedreport;
    MCompanyLogin[] user_details;
    String user_id, emp_id, comp_id, start_date, end_date, start_time, end_time, emp_unique_id, str_emp_level,
            level1, level2, level3, collectionIndicator, FinalStartDate, FinalEndDate;
    Daily_Report_Model[] Daily_Report_Model;
    TextView tv_no_data, tv_collection_count, tv_collection_amount;
    /**
     * Shared by the API callback, which fills it, and the download button, which exports it; a
     * download clicked before the response arrives writes only the header row.
     */
    List<Daily_Report_Model> summarized_report = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monthlysummarize_report);

        SUMMARIZED_MONTHLY_REPORT = this;
        // getInstance is called with the activity before initview, whose API call uses the
        // no-argument getInstance().
        VolleyRequest.getInstance(this);

        initview();
    }

    public void initview() {
        img_back = findViewById(R.id.img_back);
        tv_no_data = findViewById(R.id.tv_no_data);
        tv_collection_count = findViewById(R.id.tv_collection_count);
        tv_collection_amount = findViewById(R.id.tv_collection_amount);
        listvivew_sumerizedreport = findViewById(R.id.listvivew_sumerizedreport);
        img_download = findViewById(R.id.img_download);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SUMMARIZED_MONTHLY_REPORT);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listvivew_sumerizedreport.setLayoutManager(linearLayoutManager);

        tv_no_data.setVisibility(View.GONE);

        // These empty defaults last only while no extras arrive; if extras exist but lack a level
        // key, extras.get returns null and overwrites them, so the request then carries null.
        level1 = "";
        level2 = "";
        level3 = "";

        user_details = UtilClass.get_user_Details(SUMMARIZED_MONTHLY_REPORT);
        // Only element 0 is read; when user_details is null, comp_id and collectionIndicator stay
        // null and the visibility check below is skipped.
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            collectionIndicator = user_details[0].getShowOutletVistCollectionIndicator();
        }

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            start_date = (String) extras.get("start_date");
            end_date = (String) extras.get("end_date");
            start_time = (String) extras.get("start_time");
            // Bundle keys are case-sensitive, so the sender must put the end time under end_Time
            // exactly.
            end_time = (String) extras.get("end_Time");
            emp_unique_id = (String) extras.get("emp_unique_id");
            level1 = (String) extras.get("level1");
            level2 = (String) extras.get("level2");
            level3 = (String) extras.get("level3");
            str_emp_level = (String) extras.get("emp_level");

        }

        // A missing date or time concatenates as the text null, so the converter then receives the
        // date followed by " null".
        String startDateAndTime = start_date + " " + start_time;
        String endDateAndTime = end_date + " " + end_time;

        FinalStartDate = UtilClass.ISTtoTwentyFourHours(startDateAndTime);
        FinalEndDate = UtilClass.ISTtoTwentyFourHours(endDateAndTime);


        // Only the trimmed value "1" shows both collection views, any other non-null value hides
        // them, and null leaves the layout's own visibility; the same indicator is passed to the
        // adapter.
        if (collectionIndicator != null) {
            if (collectionIndicator.trim().equals("1")) {
                tv_collection_amount.setVisibility(View.VISIBLE);
                tv_collection_count.setVisibility(View.VISIBLE);
            } else {
                tv_collection_amount.setVisibility(View.GONE);
                tv_collection_count.setVisibility(View.GONE);
            }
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
                ExportToRefill_CSV(summarized_report);
            }
        });

        // Runs last because the request parameters read the fields set above.
        summarizedreportAPICall();
    }

    private void summarizedreportAPICall() {
        // Clearing first means a repeated call does not append duplicate rows to an earlier
        // result, although the list stays empty until the response arrives.
        summarized_report.clear();
        HashMap<String, String> params = new HashMap<>();

        params.put("comp_id", comp_id);
        // The emp_id parameter takes emp_unique_id from the intent, not emp_id from the user
        // details.
        params.put("emp_id", emp_unique_id);
        params.put("from_date", FinalStartDate);
        params.put("to_date", FinalEndDate);
        params.put("level1", level1);
        params.put("level2", level2);
        params.put("level3", level3);
        params.put("emp_level", str_emp_level);
        VolleyRequest.getInstance().SummarizedDailyreportAPICall(SUMMARIZED_MONTHLY_REPORT, "browse", params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // The callback treats a response equal to Integer 0 as "no data"; anything else is
                // cast to Daily_Report_Model[], so any other type throws ClassCastException here.
                if (response.equals(0)) {
                    tv_no_data.setVisibility(View.VISIBLE);
                    toastmessage("No Data Avabile");
                } else {
                    tv_no_data.setVisibility(View.GONE);
                    Daily_Report_Model = (Daily_Report_Model[]) response;
                    for (int i = 0; i < Daily_Report_Model.length; i++) {
                        summarized_report.add(Daily_Report_Model[i]);
                    }
                    // A new adapter is built on each response, over the same shared list.
                    Adapter = new Report_MTD_SummarziedAdapter(SUMMARIZED_MONTHLY_REPORT, summarized_report, collectionIndicator);
                    listvivew_sumerizedreport.setAdapter(Adapter);

                }

            }

            // Errors are ignored: no message appears, and the list and no-data label keep their
            // current state.
            @Override
            public void notifyError(String requestType) {
            }
        });
    }

    public void ExportToRefill_CSV(List<Daily_Report_Model> summarized_report) {
        try {
            // requestPermissions only shows the prompt and returns at once, so on first use the
            // export continues before the user answers, and a write failure ends in the catch
            // below.
            verifyStoragePermissions(this);
            // The name depends only on end_date, so exports with the same end date reuse one file,
            // and FileWriter truncates it.
            String csv_name = "Summarized Report" + "(" + end_date + ").csv";
            String baseDir = android.os.Environment.getExternalStorageDirectory().getAbsolutePath();
            String pathDir = baseDir + "/Download/";

            File file_download = new File(pathDir);
            if (!file_download.exists()) {
                // mkdir creates only the last directory level, so it relies on the external
                // storage root existing.
                file_download.mkdir();
            }

            File file_download_setting = new File(pathDir, csv_name);
            // A second copy goes to the app-specific external Pictures directory; this is the file
            // turned into a shareable URI.
            File file = new File(SUMMARIZED_MONTHLY_REPORT.getExternalFilesDir(Environment.DIRECTORY_PICTURES), csv_name);

            if (!file_download_setting.exists()) {
                file_download_setting.createNewFile();
            }
            if (!file.exists()) {
                file.createNewFile();
            }

            if (file_download_setting.exists()) {
                CSVWriter writer1 = new CSVWriter(new FileWriter(file_download_setting), ',');
                CSVWriter writer2 = new CSVWriter(new FileWriter(file), ',');

                // The 28 headers line up with entries indexes 0 to 27.
                String[] header = {
                        "Employee Id", "Employee Name", "Designation", "Total Outlet Visit", "Total Unique Outlet Visit",
                        "Chiller Outlet Visit", "Unique Chiller Outlet Visit", "Non Chiller Outlet Visit", "Unique Non Chiller Outlet Visit",
                        "Distributor Visit", "Unique Distributor Visit", "Cold Room Distrbutor Visit", "Unique Cold Room Distrbutor Visit",
                        "Non Cold Room Distrbutor Visit", "Unique Non Cold Room Distrbutor Visit",
                        "New Client Visit", "Unique New Client Visit", "New Distributor Visit", "Unique New Distributor Visit",
                        "Meetings", "Unique Meetings", "Total Supply Amount", "Total Order Amount", "Collection Count", "Collection Amount",
                        "State", "Market", "Zone"
                };

                writer1.writeNext(header);
                writer2.writeNext(header);

                if (summarized_report != null) {
                    for (int j = 0; j < summarized_report.size(); j++) {
                        // Slots 5 to 8 are filled before 3 and 4 because the totals are derived
                        // from them; for example, 4 chiller and 3 non-chiller visits give a total
                        // of 7, and 2 and 1 unique visits give 3 unique.
                        String[] entries = new String[28];
                        entries[0] = UtilClass.CheckNull(summarized_report.get(j).getEmploye_id());
                        entries[1] = UtilClass.CheckNull(summarized_report.get(j).getEmploye_name());
                        entries[2] = UtilClass.CheckNull(summarized_report.get(j).getEmp_designation());
                        entries[5] = UtilClass.CheckNull(summarized_report.get(j).getSum_visit_chiler_shop());
                        entries[6] = UtilClass.CheckNull_csv_int_values(summarized_report.get(j).getUnique_visit_chiler_shop());
                        entries[7] = UtilClass.CheckNull(summarized_report.get(j).getSum_visit_nonchiler_shop());
                        entries[8] = UtilClass.CheckNull_csv_int_values(summarized_report.get(j).getUnique_visit_nonchiler_shop());

                        // parseInt throws NumberFormatException on any non-integer text, such as a
                        // decimal, which stops the export in the catch with the toast.
                        entries[3] = String.valueOf(Integer.parseInt(entries[5]) + Integer.parseInt(entries[7]));
                        entries[4] = String.valueOf(Integer.parseInt(entries[6]) + Integer.parseInt(entries[8]));

                        entries[11] = UtilClass.CheckNull(summarized_report.get(j).getSum_visit_cold_dis());
                        entries[12] = UtilClass.CheckNull_csv_int_values(summarized_report.get(j).getUnique_visit_cold_dis());
                        entries[13] = UtilClass.CheckNull(summarized_report.get(j).getSum_visit_noncold_dis());
                        entries[14] = UtilClass.CheckNull_csv_int_values(summarized_report.get(j).getUnique_visit_noncold_dis());

                        // Distributor totals follow the same rule: cold room plus non cold room
                        // visits, and the unique counts likewise, so 11 to 14 must be set first.
                        entries[9] = String.valueOf(Integer.parseInt(entries[11]) + Integer.parseInt(entries[13]));
                        entries[10] = String.valueOf(Integer.parseInt(entries[12]) + Integer.parseInt(entries[14]));

                        entries[15] = UtilClass.CheckNull(summarized_report.get(j).getSum_visit_new_shop());
                        entries[16] = UtilClass.CheckNull_csv_int_values(summarized_report.get(j).getUnique_visit_new_shop());
                        entries[17] = UtilClass.CheckNull(summarized_report.get(j).getSum_visit_new_distri());
                        entries[18] = UtilClass.CheckNull_csv_int_values(summarized_report.get(j).getUnique_visit_new_distri());
                        entries[19] = UtilClass.CheckNull(summarized_report.get(j).getSum_visit_new_meeting());
                        entries[20] = UtilClass.CheckNull_csv_int_values(summarized_report.get(j).getUnique_visit_new_meeting());
                        entries[21] = UtilClass.CheckNull(summarized_report.get(j).getSupply_amt());
                        entries[22] = UtilClass.CheckNull(summarized_report.get(j).getOrder_amt());
                        entries[23] = UtilClass.CheckNull(summarized_report.get(j).getPaymentCollectionCount());
                        entries[24] = UtilClass.CheckNull(summarized_report.get(j).getPaymentCollectionAmount());
                        entries[25] = UtilClass.CheckNull(summarized_report.get(j).getState_name());
                        entries[26] = UtilClass.CheckNull(summarized_report.get(j).getMarket_name());
                        entries[27] = UtilClass.CheckNull(summarized_report.get(j).getZone_name());

                        writer1.writeNext(entries);
                        writer2.writeNext(entries);
                    }
                }

                // Closing flushes both writers; the files must be complete before the URI is
                // handed to the popup.
                writer1.close();
                writer2.close();
                // The message names the public Download copy, while the URI passed to the popup
                // points at the app-specific copy.
                String Writing_Success_Msg = "Report has been downloaded successfully in below path" + "\n" + "\n" + "/Download/" + "Summarized Report" + "(" + end_date + ").csv";
                // The authority string has to match the provider declared for the app, or
                // getUriForFile throws and the catch reports the failure.
                Uri cs_Uri = FileProvider.getUriForFile(SUMMARIZED_MONTHLY_REPORT, "com.jalvelor.salesforceapp.fileprovider", file);
                new Csv_Open_Share_PopUp(SUMMARIZED_MONTHLY_REPORT, Writing_Success_Msg, cs_Uri).showDialog("");
            }

        } catch (Exception e) {
            e.printStackTrace();
            toastmessage("Unable to download the report");
        }
    }

    /**
     * Request code passed with the permission prompt to identify its result.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Only the write permission is checked, but both read and write are requested when it is
     * missing.
     */
    public static void verifyStoragePermissions(Activity activity) {
        // Check if we have write permission
        int writePermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }
    }

    public void toastmessage(String str) {
        LayoutInflater inflater = getLayoutInflater();

        // Inflates the custom toast layout, using toast_layout_root from the current content view
        // as the parent for its layout parameters.
        View layout = inflater.inflate(R.layout.toastmsg_actvity, (ViewGroup) findViewById(R.id.toast_layout_root));

        TextView text = layout.findViewById(R.id.text);
        text.setText(str);

        // The toast shows the inflated view in place of the default text view, for the long
        // duration.
        Toast toast = new Toast(SUMMARIZED_MONTHLY_REPORT);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }
}

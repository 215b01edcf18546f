/*
 * Shows a promoter sales report for a date range. onCreate reads the filter extras and the
 * logged-in user, builds employee and zone selectors as JSON arrays, and then sends one request.
 * The request's callback fills the list, sums the sales values and shows the total. The download
 * button exports that same in-memory list to two CSV files, one in the public Download folder and
 * one in the app's external files directory, and offers the second through a FileProvider URI in a
 * popup. The callback and the export share the promoterlistreport and salesValue fields, so
 * exporting before a response arrives writes only the headers and a total of 0.0.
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

import com.jalvelor.salesforceapp.Adapter.PromoterMonthlyReport_Adapter;
import com.jalvelor.salesforceapp.CommonFilter.Csv_Open_Share_PopUp;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.Promoter_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import com.opencsv.CSVWriter;

import java.io.File;
import java.io.FileWriter;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Promoter_Monthly_Report_Activity extends AppCompatActivity {

    /**
     * Stored login records; only the first entry is read, for the user id, company id and admin
     * indicator.
     */
    MCompanyLogin[] user_details;
    TextView txt_to_date, txt_from_date;
    ImageView img_back, img_download;
    RecyclerView promoterreport_list;
    Promoter_Model.Promotor_MonthlyReport_Model[] Promoter_Report_List;
    /**
     * The one list that both the adapter and the CSV export read; the callback appends each row of
     * the response to it.
     */
    List<Promoter_Model.Promotor_MonthlyReport_Model> promoterlistreport = new ArrayList<>();
    /**
     * Sum of every non-blank sales value in the response; it is shown formatted on screen and
     * written unformatted into the CSV's Total Sales row.
     */
    Double salesValue = 0.0;
    PromoterMonthlyReport_Adapter MonthlyReportAdapter;
    TextView tv_no_data, txt_total_value;

    /**
     * Self reference used as the Context for Volley, the progress dialog, the adapter, the
     * FileProvider and the popup.
     */
    public Promoter_Monthly_Report_Activity PROMOTORMONTHLYSUMMARY;
    String str_market_id, user_id, emp_id, comp_id, start_date, end_date, start_time, end_time, FinalStartDate, FinalEndDate, str_comp_level, str_filter_type, str_filter, StrDateDifference, adminIndicator;
    /**
     * DecimalFormat applies only the last grouping interval (three digits) and at most two
     * decimals, so 1234567.891 becomes "1,234,567.89" and 1500.0 becomes "1,500".
     */
    NumberFormat formatter = new DecimalFormat("#,##,##,###.##");
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Both permissions are requested together, but only the write permission is checked before
     * asking.
     */
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    String employeeType, ZoneType;
    /**
     * These arrays stay empty when all employees or all zones are selected; otherwise each holds
     * one object.
     */
    JSONArray employeeId_json = new JSONArray();
    JSONArray zoneId_json = new JSONArray();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promoter_monthly_report);
        PROMOTORMONTHLYSUMMARY = this;
        // The singleton is given this context here, and the request method later uses the
        // no-argument getInstance.
        VolleyRequest.getInstance(PROMOTORMONTHLYSUMMARY);
        img_back = (ImageView) findViewById(R.id.img_back);
        img_download = (ImageView) findViewById(R.id.img_download);
        promoterreport_list = (RecyclerView) findViewById(R.id.promoterreport_list);
        tv_no_data = (TextView) findViewById(R.id.tv_no_data);
        txt_total_value = (TextView) findViewById(R.id.txt_total_value);
        txt_from_date = (TextView) findViewById(R.id.txt_from_date);
        txt_to_date = (TextView) findViewById(R.id.txt_to_date);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PROMOTORMONTHLYSUMMARY);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        promoterreport_list.setLayoutManager(linearLayoutManager);
        promoterreport_list.setNestedScrollingEnabled(true);
        tv_no_data.setVisibility(View.GONE);
        // Clearing first leaves every field as "" when the intent has no extras; if a bundle is
        // present, each key's value (null when absent) overwrites its field.
        clearstringvalues();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            start_date = (String) extras.get("start_date");
            end_date = (String) extras.get("end_date");
            start_time = (String) extras.get("start_time");
            // The key's mixed casing must match the sender's key exactly, or end_time becomes
            // null.
            end_time = (String) extras.get("end_Time");
            str_market_id = (String) extras.get("market_id");
            str_filter = (String) extras.get("filter");
            emp_id = (String) extras.get("emp_unique_id");
            StrDateDifference = (String) extras.get("str_day_difference");
        }
        user_details = UtilClass.get_user_Details(PROMOTORMONTHLYSUMMARY);
        // Without stored details, user_id and comp_id keep "", and adminIndicator stays null
        // because clearstringvalues does not reset it.
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            comp_id = user_details[0].getCompny_id();
            adminIndicator = user_details[0].getComp_user_admin_ind();
        }
        // start_date is null only when extras exist without this key; an empty string from
        // clearing is shown as blank text, not "-".
        if (start_date != null) {
            txt_from_date.setText(start_date);
        } else {
            txt_from_date.setText("-");
        }
        if (end_date != null) {
            txt_to_date.setText(end_date);
        } else {
            txt_to_date.setText("-");
        }


        // A non-blank employee id selects "specific" with [{"emp_id": id}]; a blank id selects
        // "all" and sends an empty array.
        if (!emp_id.trim().equals("")) {
            employeeType = "specific";
            JSONObject employeeId_json_object = new JSONObject();
            try {
                employeeId_json_object.put("emp_id", emp_id);
                employeeId_json.put(employeeId_json_object);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            employeeType = "all";
            employeeId_json = new JSONArray();
        }

        // The market id from the extras is sent under the key zone_id, following the same
        // specific/all rule as the employee.
        if (!str_market_id.trim().equals("")) {
            ZoneType = "specific";
            JSONObject zoneId_json_object = new JSONObject();
            try {
                zoneId_json_object.put("zone_id", str_market_id);
                zoneId_json.put(zoneId_json_object);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ZoneType = "all";
            zoneId_json = new JSONArray();
        }

        // The server dates are derived only after the extras are read, because both depend on
        // start_date and end_date.
        FinalStartDate = UtilClass.IOSDateFormat(start_date);
        FinalEndDate = UtilClass.IOSDateFormat(end_date);

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        img_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exports whatever the list holds at the time of the click, which is empty until a
                // response has been handled.
                ExportPromotorMonthlySummary_CSV(promoterlistreport);
            }
        });

        // The request starts last, once the employee and zone selectors and the server dates are
        // all set.
        promoterMonthlySummaryAPIRequest();
    }


    /**
     * Shows the progress dialog, clears earlier rows, posts the filters, and on the response fills
     * the RecyclerView and the total text; the dialog is dismissed on both success and error.
     */
    private void promoterMonthlySummaryAPIRequest() {
        UtilClass.showProgressDialog(PROMOTORMONTHLYSUMMARY);
        promoterlistreport.clear();
        JSONObject reqObject = new JSONObject();
        try {
            reqObject.put("comp_id", comp_id);
            reqObject.put("admin_ind", adminIndicator);
            reqObject.put("from_date", FinalStartDate);
            reqObject.put("to_date", FinalEndDate);
            reqObject.put("emp_type", employeeType);
            reqObject.put("emp_value", employeeId_json);
            reqObject.put("zone_type", ZoneType);
            reqObject.put("zone_value", zoneId_json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().promoterMonthlyReportAPICall(PROMOTORMONTHLYSUMMARY, reqObject, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // The callback signals no rows with the Integer 0; any other response is cast to
                // the model array below.
                if (response.equals(0)) {
                    tv_no_data.setVisibility(View.VISIBLE);
                    toastmessage("No Data Avabile");
                } else {
                    try {
                        tv_no_data.setVisibility(View.GONE);
                        Promoter_Report_List = (Promoter_Model.Promotor_MonthlyReport_Model[]) response;
                        // Each row is appended and its sales value is parsed only when it is
                        // non-blank, so "100.5", "" and "200" give 300.5, shown as "Rs.300.5".
                        for (int i = 0; i < Promoter_Report_List.length; i++) {
                            promoterlistreport.add(Promoter_Report_List[i]);
                            if (promoterlistreport.get(i).getSalesValue() != null && !promoterlistreport.get(i).getSalesValue().trim().equals("")) {
                                salesValue = salesValue + Double.valueOf(promoterlistreport.get(i).getSalesValue());
                            }
                        }
                        MonthlyReportAdapter = new PromoterMonthlyReport_Adapter(PROMOTORMONTHLYSUMMARY, promoterlistreport);
                        promoterreport_list.setAdapter(MonthlyReportAdapter);
                        String format = formatter.format(salesValue);
                        txt_total_value.setText("Rs." + format);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Dismissed after both the no-data and data branches, so the dialog never stays
                // open after a response.
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String error) {
                // On error only the dialog closes; the list stays empty and no message is shown.
                UtilClass.dismissProgressDialog();
            }
        });
    }

    /**
     * Writes the header, summary rows and one row per list item to both files, then shares the
     * app-specific copy.
     */
    public void ExportPromotorMonthlySummary_CSV(List<Promoter_Model.Promotor_MonthlyReport_Model> list) {
        try {
            // requestPermissions is asynchronous, so the writing below goes on at once; without
            // the permission the public-folder write can throw and reach the catch block.
            verifyStoragePermissions(this);
            final String baseDir = android.os.Environment.getExternalStorageDirectory().getAbsolutePath();
            final String fileName = "/Download/";
            String filePath = baseDir + fileName;
            File f = new File(filePath);

            if (!f.exists()) {
                // mkdir creates only the last directory level, and its result is not checked.
                f.mkdir();
            }
            // The report is written to the public Download folder and to an app-specific copy that is shared via FileProvider
            File files = new File(filePath, "Promoter Summary Report(" + end_date + ").csv");
            File appSpecificDirectory = PROMOTORMONTHLYSUMMARY.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // Both files are named after end_date, and FileWriter truncates, so a later export
            // with the same end date overwrites an earlier one.
            File lFilepath = new File(appSpecificDirectory, "Promoter Summary Report(" + end_date + ").csv");
            if (!files.exists()) {
                files.createNewFile();
            }
            if (!lFilepath.exists()) {
                lFilepath.createNewFile();
            }
            // Writing happens only when the public file exists; a failed creation usually throws
            // before this point.
            if (files.exists()) {
                CSVWriter baseDirwriter = new CSVWriter(new FileWriter(files), ',');
                CSVWriter savedImagePathwriter = new CSVWriter(new FileWriter(lFilepath), ',');

                String[] header = {"Promoter Summary Sales Report (MRP)"};
                // writeAll with a singleton writes exactly one row, the same as writeNext, so both
                // files receive identical rows.
                baseDirwriter.writeAll(Collections.singleton(header));
                savedImagePathwriter.writeAll(Collections.singleton(header));

                String[] fromDate = {"From Date", start_date};
                baseDirwriter.writeAll(Collections.singleton(fromDate));
                savedImagePathwriter.writeNext(fromDate);

                String[] toDate = {"To Date", end_date};
                baseDirwriter.writeAll(Collections.singleton(toDate));
                savedImagePathwriter.writeNext(toDate);

                // Written unformatted with String.valueOf, so a total of 1500 appears as "1500.0",
                // unlike the on-screen "1,500".
                String[] totalSale = {"Total Sales", String.valueOf(salesValue)};
                baseDirwriter.writeAll(Collections.singleton(totalSale));
                savedImagePathwriter.writeNext(totalSale);

                // A single blank cell adds a separator line between the summary and the table.
                String[] empty = {""};
                baseDirwriter.writeAll(Collections.singleton(empty));
                savedImagePathwriter.writeNext(empty);

                // Nine column titles, in the same order as the nine values built for each row.
                String[] array = {"S.No", "Employee Id", "Employee Name", "Employee Designation", "Date", "Sales Value (Sales Qty * MRP)", "State Name", "Market Name", "Zone Name"};
                baseDirwriter.writeNext(array);
                savedImagePathwriter.writeNext(array);
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        // The serial number starts at 1; the date is converted only when
                        // non-empty, and the other fields go through CheckNull.
                        String[] values = new String[]{
                                String.valueOf(i + 1),
                                UtilClass.CheckNull(list.get(i).getEmployeeLoginId()),
                                UtilClass.CheckNull(list.get(i).getEmployeeName()),
                                UtilClass.CheckNull(list.get(i).getEmployeeDesignation()),
                                (list.get(i).getDate() != null && !list.get(i).getDate().equals("")) ? UtilClass.IOSINDDateFormat(list.get(i).getDate()) : "",
                                UtilClass.CheckNull(list.get(i).getSalesValue()),
                                UtilClass.CheckNull(list.get(i).getStateName()),
                                UtilClass.CheckNull(list.get(i).getMarketName()),
                                UtilClass.CheckNull(list.get(i).getZoneName())
                        };
                        baseDirwriter.writeNext(values);
                        savedImagePathwriter.writeNext(values);
                    }
                }
                // Closing flushes both writers, which must happen before the file is opened or
                // shared.
                baseDirwriter.close();
                savedImagePathwriter.close();
                // The message names the public path, while the shared URI points to the
                // app-specific copy.
                String message = "Report has been downloaded successfully in below path\n\n/Download/Promoter Summary Report(" + end_date + ").csv";
                // The authority string must match the FileProvider declared in the manifest, or
                // getUriForFile throws and the catch block reports a failure.
                Uri attachmentUri = FileProvider.getUriForFile(PROMOTORMONTHLYSUMMARY, "com.jalvelor.salesforceapp.fileprovider", lFilepath);
                Csv_Open_Share_PopUp downloadConfirmPopUp = new Csv_Open_Share_PopUp(PROMOTORMONTHLYSUMMARY, message, attachmentUri);
                downloadConfirmPopUp.showDialog("");
            }
        } catch (Exception e) {
            // Any file or permission failure is logged and told in a message; no dialog appears.
            e.printStackTrace();
            toastmessage("Report could not be downloaded");
        }
    }

    /**
     * Static so any Activity can call it; it only prompts and does not wait for the user's answer.
     */
    public static void verifyStoragePermissions(Activity activity) {
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }

    /**
     * Resets the string fields to ""; adminIndicator, employeeType and ZoneType are left
     * unchanged.
     */
    public void clearstringvalues() {
        str_market_id = "";
        user_id = "";
        emp_id = "";
        comp_id = "";
        start_date = "";
        end_date = "";
        start_time = "";
        end_time = "";
        FinalStartDate = "";
        FinalEndDate = "";
        str_comp_level = "";
        str_filter_type = "";
        str_filter = "";
        StrDateDifference = "";
    }

    /**
     * Shows msg for a long duration in a custom layout inflated from toastmsg_actvity instead of
     * the default toast view.
     */
    public void toastmessage(String msg) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity, (ViewGroup) findViewById(R.id.toast_layout_root));
        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(msg);
        Toast toast = new Toast(PROMOTORMONTHLYSUMMARY);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }
}

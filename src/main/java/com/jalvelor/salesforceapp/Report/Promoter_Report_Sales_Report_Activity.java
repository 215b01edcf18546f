/*
 * Shows a promoter sales report for the date range, employee and market passed in the launching
 * intent. initview reads the logged-in user's details and the intent extras, turns the employee
 * and market choices into JSON selector arrays, hides header labels according to the filter, and
 * then requests the report. The response rows fill a RecyclerView and set the sales, target and
 * balance totals shown above it. The download button fetches a PDF of the same selection on a
 * background thread, stores it in the shared Download folder and in the app's external pictures
 * folder, and offers the app-folder copy through a FileProvider URI. ExportPromotorSales_CSV
 * writes a row list as CSV to the same two places, reading dates, salesValue and
 * expiryDamageIndicator from fields that initview and the report request set.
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

import com.google.android.gms.common.util.IOUtils;
import com.jalvelor.salesforceapp.Adapter.PromoterSalesReport_Adapter;
import com.jalvelor.salesforceapp.CommonFilter.Csv_Open_Share_PopUp;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.Promoter_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import com.opencsv.CSVWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.params.HttpConnectionParams;
import org.json.JSONArray;
import org.json.JSONObject;

public class Promoter_Report_Sales_Report_Activity extends AppCompatActivity {

    /**
     * Holds this activity once onCreate has run, and serves as the Context for every view lookup,
     * dialog, request, toast and file call here, including those made from the PDF download
     * thread.
     */
    public Promoter_Report_Sales_Report_Activity PROMOTORSALES_ACTIVITY;
    /**
     * Only the first element is read, and only when UtilClass returns a non-null array.
     */
    MCompanyLogin[] user_details;
    ImageView img_back, img_download;
    RecyclerView promoterreport_list;
    TextView txt_from_date, txt_to_date, txt_sales_value, txt_emp_name, txt_beat_name, txt_outletname, txt_date, txt_time ;
    TextView tv_no_data, txt_emp_designation, txt_state_market_zone,tv_expiry_damageqty;
    TextView txt_total_target, txt_balance_target;

    /**
     * Many of these start as empty strings because clearstringvalues runs before the user details
     * and intent extras are read.
     */
    String user_id, comp_id, zoneType, adminIndicator, str_dist_id, str_comp_level, str_filter_type, str_filter;
    String StrDateDifference, start_date, end_date, start_time, end_time, FinalStartDate, FinalEndDate, str_market_id, emp_id;
    String expiryDamageIndicator, employeeUniqueId, employeeType;

    PromoterSalesReport_Adapter SalesReportAdapter;
    /**
     * Rows from the latest report response, in server order. The list is cleared at the start of
     * each request and passed by reference to the adapter.
     */
    List<Promoter_Model.Promoter_Report_Model> promoterlistreport = new ArrayList<>();

    Promoter_Model.Promoter_Report_Model Promoter_Report_List[];

    /**
     * salesValue is a running sum over the response rows. totalTarget and balanceTarget take the
     * value of a single row.
     */
    Double salesValue = 0.00,totalTarget = 0.00,balanceTarget = 0.00;
    /**
     * Java's DecimalFormat uses only the last grouping size in the pattern, so this groups digits
     * in threes and keeps up to two decimals with trailing zeros dropped. For example, 1234567.891
     * becomes "1,234,567.89" and 1500.0 becomes "1,500".
     */
    NumberFormat formatter = new DecimalFormat("#,##,##,###.##");
    /**
     * An empty array goes with emp_type "all". For "specific" it holds one object of the form
     * {"emp_id": id}.
     */
    JSONArray employeeId_json = new JSONArray();
    /**
     * An empty array goes with zone_type "all". For "specific" it holds one object of the form
     * {"zone_id": id}.
     */
    JSONArray zoneId_json = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promoter_report_sales);
        PROMOTORSALES_ACTIVITY = this;
        // Called with the activity before promoterSalesAPIRequest uses the no-argument
        // VolleyRequest.getInstance().
        VolleyRequest.getInstance(PROMOTORSALES_ACTIVITY);

        // initview relies on PROMOTORSALES_ACTIVITY, so the assignment above has to come first.
        initview();
    }

    private void initview() {
        img_back = (ImageView) findViewById(R.id.img_back);
        img_download = (ImageView) findViewById(R.id.img_download);
        promoterreport_list = (RecyclerView) findViewById(R.id.promoterreport_list);

        tv_no_data = (TextView) findViewById(R.id.tv_no_data);
        txt_from_date = (TextView) findViewById(R.id.txt_from_date);
        txt_to_date = (TextView) findViewById(R.id.txt_to_date);
        txt_sales_value = (TextView) findViewById(R.id.txt_sales_value);
        tv_expiry_damageqty = (TextView) findViewById(R.id.tv_expiry_damageqty);
        txt_emp_name = (TextView) findViewById(R.id.txt_emp_name);
        txt_emp_designation = (TextView) findViewById(R.id.txt_emp_designation);
        txt_beat_name = (TextView) findViewById(R.id.txt_beat_name);
        txt_outletname = (TextView) findViewById(R.id.txt_outletname);
        txt_date = (TextView) findViewById(R.id.txt_date);
        txt_time = (TextView) findViewById(R.id.txt_time);
        txt_state_market_zone = (TextView) findViewById(R.id.txt_state_market_zone);
        txt_total_target = (TextView) findViewById(R.id.txt_total_target);
        txt_balance_target = (TextView) findViewById(R.id.txt_balance_target);

        // Rows stack vertically. The no-data label stays hidden until a response reports no rows.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(PROMOTORSALES_ACTIVITY);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        promoterreport_list.setLayoutManager(mLayoutManager);
        tv_no_data.setVisibility(View.GONE);

        // Runs before the values below are read. If the intent has no extras, the date, time,
        // market, filter and employee strings keep the empty strings set here.
        clearstringvalues();
        user_details = UtilClass.get_user_Details(PROMOTORSALES_ACTIVITY);
        // When no user details are stored, comp_id and user_id stay "", and the indicator and
        // unique id fields stay null.
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            comp_id = user_details[0].getCompny_id();
            expiryDamageIndicator = user_details[0].getShowPromoterExpiryQtyIndicator();
            adminIndicator = user_details[0].getComp_user_admin_ind();
            employeeUniqueId = user_details[0].getEmp_uniqu_id();
        }

        // The end time is read under the key "end_Time", with a capital T, unlike the other keys.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            start_date = (String) bundle.get("start_date");
            end_date = (String) bundle.get("end_date");
            start_time = (String) bundle.get("start_time");
            end_time = (String) bundle.get("end_Time");
            str_market_id = (String) bundle.get("market_id");
            str_filter = (String) bundle.get("filter");
            emp_id = (String) bundle.get("emp_unique_id");
            StrDateDifference = (String) bundle.get("str_day_difference");
        }

        // The expiry/damage quantity header shows for any indicator value other than "0". A null
        // indicator leaves it as the layout defines it.
        if (expiryDamageIndicator != null) {
            if (expiryDamageIndicator.equals("0")) {
                tv_expiry_damageqty.setVisibility(View.GONE);
            } else {
                tv_expiry_damageqty.setVisibility(View.VISIBLE);
            }
        }

        // Date and time are joined with one space and converted by UtilClass.ISTtoTwentyFourHours.
        // The results go out as from_date and to_date in both the list request and the PDF
        // request.
        String startDateTime = start_date + " " + start_time;
        String endDateTime = end_date + " " + end_time;

        FinalStartDate = UtilClass.ISTtoTwentyFourHours(startDateTime);
        FinalEndDate = UtilClass.ISTtoTwentyFourHours(endDateTime);

        //          | | | --------------------  From & To Date  -------------------- | | |
        if (start_date != null) {
            // A missing date shows "-" on screen, but the raw value is still used in file names
            // and CSV rows.
            txt_from_date.setText(start_date);
        } else {
             txt_from_date.setText("-");
        }

        if (end_date != null) {
            txt_to_date.setText(end_date);
        } else {
            txt_to_date.setText("-");
        }
        //          | | | --------------------  Employee Value  -------------------- | | |
        if (!emp_id.trim().equals("")) {
            // Reached only for a non-blank emp_id. Choosing the logged-in user's own id means all
            // employees. Any other id, say "E7" while employeeUniqueId is "E1", gives emp_type
            // "specific" and emp_value [{"emp_id":"E7"}].
            if (emp_id.equals(employeeUniqueId)) {
                employeeType = "all";
                employeeId_json = new JSONArray();
            } else {
                employeeType = "specific";
                JSONObject obj = new JSONObject();
                try {
                    obj.put("emp_id", emp_id);
                    employeeId_json.put(obj);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // A blank employee id also sends emp_type "all" with an empty array.
            employeeType = "all";
            employeeId_json = new JSONArray();
        }
        //          | | | --------------------  Market Value  -------------------- | | |
        if (!str_market_id.trim().equals("")) {
            // A non-blank market id, say "M3", gives zone_type "specific" and zone_value
            // [{"zone_id":"M3"}].
            zoneType = "specific";
            JSONObject obj = new JSONObject();
            try {
                obj.put("zone_id", str_market_id);
                zoneId_json.put(obj);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A blank market id sends zone_type "all" with an empty array.
            zoneType = "all";
            zoneId_json = new JSONArray();
        }
        // Hides header labels that do not apply to the filter. zone_wise keeps zone, date and
        // time. emp_wise keeps employee and designation. date_wise keeps date and time. Any other
        // value keeps every label. The same filter goes to the adapter so the rows match.
        if (str_filter.equals("zone_wise")) {
            txt_emp_name.setVisibility(View.GONE);
            txt_emp_designation.setVisibility(View.GONE);
            txt_beat_name.setVisibility(View.GONE);
            txt_outletname.setVisibility(View.GONE);
            txt_date.setVisibility(View.GONE);
            txt_time.setVisibility(View.GONE);
        } else if (str_filter.equals("emp_wise")) {
            txt_state_market_zone.setVisibility(View.GONE);
            txt_beat_name.setVisibility(View.GONE);
            txt_outletname.setVisibility(View.GONE);
            txt_date.setVisibility(View.GONE);
            txt_time.setVisibility(View.GONE);
        } else if (str_filter.equals("date_wise")) {
            txt_emp_name.setVisibility(View.GONE);
            txt_emp_designation.setVisibility(View.GONE);
            txt_beat_name.setVisibility(View.GONE);
            txt_outletname.setVisibility(View.GONE);
            txt_state_market_zone.setVisibility(View.GONE);
        }

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The download icon fetches the server-built PDF rather than the CSV export.
        img_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfFileAPIRequest();
            }
        });
        // Sent last, once every field the request body reads has been set above.
        promoterSalesAPIRequest();
    }


    /**
     * Posts the current selection through VolleyRequest and fills the list and totals from the
     * callback. The callback delivers either Integer 0 for no rows or an array of
     * Promoter_Report_Model.
     */
    private void promoterSalesAPIRequest() {
        UtilClass.showProgressDialog(PROMOTORSALES_ACTIVITY);
        // Clearing here keeps promoterlistreport.get(i) in the loop below pointing at the row just
        // added.
        promoterlistreport.clear();
        JSONObject obj = new JSONObject();
        try {
            obj.put("comp_id", comp_id);
            obj.put("emp_id", employeeUniqueId);
            obj.put("admin_ind", adminIndicator);
            obj.put("from_date", FinalStartDate);
            obj.put("to_date", FinalEndDate);
            obj.put("emp_type", employeeType);
            obj.put("emp_value", employeeId_json);
            obj.put("zone_type", zoneType);
            obj.put("zone_value", zoneId_json);
            // Sends the on-screen filter as it arrived in the intent. The PDF request sends "all"
            // instead.
            obj.put("filter", str_filter);

        } catch (
                Exception e) {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().promoterSalesReportAPICal(PROMOTORSALES_ACTIVITY, obj, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // response.equals(0) is true only for an Integer 0. An empty array takes the other
                // branch, which shows an empty list and the totals as they stand.
                if (response.equals(0)) {
                    tv_no_data.setVisibility(View.VISIBLE);
                    toastmessage("No Data Avabile");
                } else {
                    tv_no_data.setVisibility(View.GONE);
                    // The cast needs the callback to pass an array of Promoter_Report_Model in
                    // this branch.
                    Promoter_Report_List = (Promoter_Model.Promoter_Report_Model[]) response;
                    for (int i = 0; i < Promoter_Report_List.length; i++) {
                        promoterlistreport.add(Promoter_Report_List[i]);
                        // Null or blank amounts are skipped. For example, the amounts "120.50", ""
                        // and "79.5" add up to 200.0, which is shown as "Rs.200".
                        if (promoterlistreport.get(i).getSalesAmount() != null && !promoterlistreport.get(i).getSalesAmount().trim().equals(""))
                            salesValue = salesValue + Double.valueOf(promoterlistreport.get(i).getSalesAmount());
                        // Targets are not summed. Each row with a target overwrites the value, so
                        // the last such row sets the figure shown.
                        if (promoterlistreport.get(i).getTotalTargetAmount() != null && !promoterlistreport.get(i).getTotalTargetAmount().trim().equals(""))
                            totalTarget = Double.valueOf(promoterlistreport.get(i).getTotalTargetAmount());
                        // Balance follows the same last-non-blank-row rule as the target.
                        if (promoterlistreport.get(i).getBalanceTargetAmount() != null && !promoterlistreport.get(i).getBalanceTargetAmount().trim().equals(""))
                            balanceTarget = Double.valueOf(promoterlistreport.get(i).getBalanceTargetAmount());
                    }
                    // A new adapter is built for each response, given the expiry indicator and
                    // filter so its rows line up with the visible header labels.
                    SalesReportAdapter = new PromoterSalesReport_Adapter(PROMOTORSALES_ACTIVITY, promoterlistreport, expiryDamageIndicator, str_filter);
                    promoterreport_list.setAdapter(SalesReportAdapter);
                    // Each total is formatted with the grouping formatter and prefixed with "Rs.".
                    String strSales = formatter.format(salesValue);
                    txt_sales_value.setText("Rs." + strSales);
                    String strTotalTarget = formatter.format(totalTarget);
                    txt_total_target.setText("Rs." + strTotalTarget);
                    String strBalanceTarget = formatter.format(balanceTarget);
                    txt_balance_target.setText("Rs." + strBalanceTarget);
                }
                // The progress dialog closes after either branch. On error it only closes the
                // dialog, leaving the list as it was with no message.
                UtilClass.dismissProgressDialog();
            }
            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
            }
        });
    }

    /**
     * Runs the PDF download on a new thread, because Android rejects network calls on the main
     * thread with NetworkOnMainThreadException. Every view, dialog and toast call is posted back
     * with runOnUiThread.
     */
    private void pdfFileAPIRequest() {
        try {
            Thread t = new Thread() {

                public void run() {
                    // A Thread is passed here only as a Runnable. runOnUiThread calls its run() on
                    // the UI thread and never starts it as a separate thread.
                    PROMOTORSALES_ACTIVITY.runOnUiThread(new Thread(new Runnable() {
                        @Override
                        public void run() {
                            UtilClass.showProgressDialogLoding(PROMOTORSALES_ACTIVITY, "gallery");
                        }
                    }));
                    HttpClient httpClient = new DefaultHttpClient();
                    // Sets a 10000 ms limit on opening the connection. No read timeout is set
                    // here.
                    HttpConnectionParams.setConnectionTimeout(httpClient.getParams(), 10000);
                    HttpResponse response;
                    JSONObject obj = new JSONObject();
                        try {
                            HttpPost request = new HttpPost(VolleyRequest.serverUrl("https://reports.example/promoter_activity_report_for_pdf_app"));
                            obj.put("comp_id", comp_id);
                            obj.put("emp_id", employeeUniqueId);
                            obj.put("admin_ind", adminIndicator);
                            obj.put("from_date", FinalStartDate);
                            obj.put("to_date", FinalEndDate);
                            obj.put("emp_type", employeeType);
                            obj.put("emp_value", employeeId_json);
                            obj.put("zone_type", zoneType);
                            obj.put("zone_value", zoneId_json);
                            // The body matches the list request except for filter, which is always
                            // "all" for the PDF.
                            obj.put("filter", "all");

                            // The JSON is sent as the raw request body with Content-Type
                            // application/json.
                            StringEntity se = new StringEntity(obj.toString());
                            BasicHeader bh = new BasicHeader("Content-Type", "application/json");
                            se.setContentType(bh);
                            request.setEntity(se);
                            response = httpClient.execute(request);
                            // Only HTTP 200 counts as success. Any other status shows the failure
                            // toast.
                            if (response != null && response.getStatusLine().getStatusCode() == 200) {
                                // The whole PDF is read into memory before anything is written.
                                byte[] buffer = IOUtils.toByteArray(response.getEntity().getContent());

                                // Two copies are kept. One goes to the public Download folder,
                                // whose path the message shows. The other goes to the app's
                                // external pictures folder, which the share URI points to.
                                String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/";
                                File filesdir = PROMOTORSALES_ACTIVITY.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                                // The name carries the end date and time, so a second download for
                                // the same end point overwrites the earlier file.
                                File file1 = new File(filesdir, "PromoterActivityReport(" + end_date + " " + end_time + ").pdf");
                                File directory = new File(filePath);
                                if (!directory.exists()) {
                                    // mkdir creates only the last folder level, and its result is
                                    // not checked.
                                    directory.mkdir();
                                }
                                if (!file1.exists()) {
                                    file1.createNewFile();
                                }
                                File file = new File(filePath, "PromoterActivityReport(" + end_date + " " + end_time + ").pdf");
                                if (!file.exists()) {
                                    try {
                                        file.createNewFile();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (file.exists()) {
                                    // FileOutputStream without append truncates an existing file
                                    // before writing, so no old bytes remain after the new
                                    // content.
                                    FileOutputStream fos = new FileOutputStream(file);
                                    fos.write(buffer);
                                    fos.close();
                                }
                                if (file1.exists()) {
                                    FileOutputStream fos = new FileOutputStream(file1);
                                    fos.write(buffer);
                                    fos.close();
                                }
                                // Declared final so the Runnable below can capture it.
                                final String fileLocation = "File has been downloaded successfully in below path\n\n/Download/PromoterActivityReport(" + end_date + " " + end_time + ").pdf";
                                // The authority must match the FileProvider declared in the app
                                // manifest, and file1 must lie under one of its configured paths,
                                // or getUriForFile throws IllegalArgumentException, which is
                                // caught below.
                                final Uri FILE = FileProvider.getUriForFile(PROMOTORSALES_ACTIVITY, "com.jalvelor.salesforceapp.fileprovider", file1);
                                PROMOTORSALES_ACTIVITY.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        toastmessage("Promoter Activity Report download successfully");
                                        Csv_Open_Share_PopUp openSharePopUp = new Csv_Open_Share_PopUp(PROMOTORSALES_ACTIVITY, fileLocation, FILE);
                                        openSharePopUp.showDialog("pdf");
                                    }
                                });
                            } else {
                                PROMOTORSALES_ACTIVITY.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        toastmessage("Promoter Activity Report not download!!!");
                                    }
                                });
                            }
                            // Runs after both a saved file and a failed answer, so the loading
                            // dialog is closed in either case.
                            PROMOTORSALES_ACTIVITY.runOnUiThread(new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    UtilClass.dismissProgressDialogLoding();
                                }
                            }));
                        } catch (Exception e) {
                            e.printStackTrace();
                            PROMOTORSALES_ACTIVITY.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    UtilClass.dismissProgressDialogLoding();
                                    toastmessage("Promoter Activity Report not download!!!");
                                }
                            });
                        }
                }
            };
            // The outer try covers only creating and starting the thread. Errors inside the thread
            // are handled by its own catch.
            t.start();
        } catch (Exception e) {
        }
    }

    /**
     * Writes the given rows, not necessarily the field of the same name, to a CSV in Download and
     * a copy in the app's external pictures folder, then opens the share popup for the copy. Every
     * write goes to both writers so the two files match.
     */
    public void ExportPromotorSales_CSV(List<Promoter_Model.Promoter_Report_Model> promoterlistreport) {
        try {

            // ActivityCompat.requestPermissions returns at once, and its answer arrives later. The
            // writes below run in this same call without waiting for that answer.
            verifyStoragePermissions(PROMOTORSALES_ACTIVITY);
            CSVWriter csvWrite, csvWrite1;

            String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/";

            File directory = new File(filePath);

            if (!directory.exists())
                directory.mkdir();
            // The CSV name carries only the end date, so exports with the same end date overwrite
            // each other.
            File file = new File(filePath, "PromoterVisitSalesReport(" + end_date + ").csv");

            File filesdir = PROMOTORSALES_ACTIVITY.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File file1 = new File(filesdir, "PromoterVisitSalesReport(" + end_date + ").csv");

            if (!file.exists())
                file.createNewFile();
            if (!file1.exists())
                file1.createNewFile();


            // Writing happens only when the Download copy exists. Otherwise the method ends
            // without output or a message.
            if (file.exists()) {
                csvWrite = new CSVWriter(new FileWriter(file), ',');
                csvWrite1 = new CSVWriter(new FileWriter(file1), ',');

                String str_report_name[] = {"Promoter Daily Sales Report (MRP)"};
                // writeAll with a singleton list writes one line, the same as writeNext, so both
                // files get identical content.
                csvWrite.writeAll(Collections.singleton(str_report_name));
                csvWrite1.writeAll(Collections.singleton(str_report_name));

                String from_date[] = {"From Date", start_date};
                csvWrite.writeAll(Collections.singleton(from_date));
                csvWrite1.writeNext(from_date);

                String to_date[] = {"To Date", end_date};
                csvWrite.writeAll(Collections.singleton(to_date));
                csvWrite1.writeNext(to_date);

                String totSales[] = {"Total Sales", String.valueOf(salesValue)};
                csvWrite.writeAll(Collections.singleton(totSales));
                csvWrite1.writeNext(totSales);

                // A one-cell empty row separates the summary lines from the table.
                String space[] = {""};
                csvWrite.writeAll(Collections.singleton(space));
                csvWrite1.writeNext(space);

                String headRow[];
                // With the indicator "0" the header has 17 columns. Otherwise it has 18, with
                // Expiry Damage Qty between Sales Qty and Closing Qty.
                if (expiryDamageIndicator.equals("0")) {
                    headRow = new String[]{"S.No", "Employee Name",
                            "Date", "Time", "Beat Name", "Outlet Name"
                            , "Product Code", "Product Name", "Opening Qty", "Supply Qty", "Sales Qty", "Closing Qty", "MRP",
                            "Sales Value", "State Name", "Market Name", "Zone Name"};

                } else {
                    headRow = new String[]{"S.No", "Employee Name",
                            "Date", "Time", "Beat Name", "Outlet Name"
                            , "Product Code", "Product Name", "Opening Qty", "Supply Qty", "Sales Qty", "Expiry Damage Qty",
                            "Closing Qty", "MRP", "Sales Value", "State Name", "Market Name", "Zone Name"};
                }
                csvWrite.writeNext(headRow);
                csvWrite1.writeNext(headRow);

                if (promoterlistreport != null) {
                    for (int actList = 0; actList < promoterlistreport.size(); actList++) {
                        String data[];
                        // Rows have 18 cells when the indicator is "1" and 17 otherwise, filled in
                        // header column order.
                        if (expiryDamageIndicator.equals("1")) {
                            data = new String[18];
                        } else {
                            data = new String[17];
                        }

                        // S.No is 1-based, so the first row is numbered 1.
                        int i = actList + 1;
                        data[0] = String.valueOf(i);
                        // The employee's name, login id and designation are concatenated into one
                        // cell before UtilClass.CheckNull.
                        data[1] = UtilClass.CheckNull(promoterlistreport.get(actList).getPreport_emp_name() + "(" +
                                promoterlistreport.get(actList).getPreport_emp_login_id() + ")" + "(" +
                                promoterlistreport.get(actList).getPreport_emp_designation());

                        // One datetime value fills two cells, a full date and a time. Both stay
                        // blank when the value is null or empty.
                        if (promoterlistreport.get(actList).getPreport_datetime() != null && !promoterlistreport.get(actList).getPreport_datetime().equals("")) {
                            data[2] = UtilClass.IsodateformaterFullDate(promoterlistreport.get(actList).getPreport_datetime());
                            data[3] = UtilClass.Isotimeformaterfull(promoterlistreport.get(actList).getPreport_datetime());
                        } else {
                            data[2] = "";
                            data[3] = "";
                        }
                        data[4] = UtilClass.CheckNull(promoterlistreport.get(actList).getPreport_beat_name());
                        data[5] = UtilClass.CheckNull(promoterlistreport.get(actList).getPreport_shop_name());
                        data[6] = UtilClass.CheckNull(promoterlistreport.get(actList).getPreport_product_code());
                        data[7] = UtilClass.CheckNull(promoterlistreport.get(actList).getPreport_item_name());
                        data[8] = UtilClass.CheckNull(promoterlistreport.get(actList).getPreport_opening_qty());
                        data[9] = UtilClass.CheckNull(promoterlistreport.get(actList).getPreport_supply_qty());
                        data[10] = UtilClass.CheckNull(promoterlistreport.get(actList).getPreport_sales_qty());

                        // With the indicator "1" the expiry/damage quantity goes at index 11 and
                        // every later field moves one place to the right.
                        if (expiryDamageIndicator.equals("1")) {
                            data[11] = UtilClass.CheckNull(promoterlistreport.get(actList).getPreport_expirydamage_qty());
                            data[12] = UtilClass.CheckNull(promoterlistreport.get(actList).getPreport_closing_qty());
                            data[13] = UtilClass.CheckNull(promoterlistreport.get(actList).getMrp());
                            data[14] = UtilClass.CheckNull(promoterlistreport.get(actList).getSalesAmount());
                            data[15] = UtilClass.CheckNull(promoterlistreport.get(actList).getPreport_state_name());
                            data[16] = UtilClass.CheckNull(promoterlistreport.get(actList).getPreport_market_name());
                            data[17] = UtilClass.CheckNull(promoterlistreport.get(actList).getPreport_zone_name());
                        } else {
                            data[11] = UtilClass.CheckNull(promoterlistreport.get(actList).getPreport_closing_qty());
                            data[12] = UtilClass.CheckNull(promoterlistreport.get(actList).getMrp());
                            data[13] = UtilClass.CheckNull(promoterlistreport.get(actList).getSalesAmount());
                            data[14] = UtilClass.CheckNull(promoterlistreport.get(actList).getPreport_state_name());
                            data[15] = UtilClass.CheckNull(promoterlistreport.get(actList).getPreport_market_name());
                            data[16] = UtilClass.CheckNull(promoterlistreport.get(actList).getPreport_zone_name());

                        }
                        String arrStr[] = data;
                        csvWrite.writeNext(arrStr);
                        csvWrite1.writeNext(arrStr);

                    }
                }
                // Closing flushes both writers. It must come before the share URI is built, so the
                // shared copy is complete.
                csvWrite.close();
                csvWrite1.close();

                // This is display text for the popup only. The shared file is the one the URI
                // below points to.
                String fileLocation = "Report has been downloaded successfully in below path\n\n/Download/Promoter Visit Sales Report(" + end_date + ").csv";
                // Shares the app-folder copy, under the same FileProvider authority the PDF
                // download uses.
                Uri FILE = FileProvider.getUriForFile(PROMOTORSALES_ACTIVITY, "com.jalvelor.salesforceapp.fileprovider", file1);
                Csv_Open_Share_PopUp openSharePopUp = new Csv_Open_Share_PopUp(PROMOTORSALES_ACTIVITY, fileLocation, FILE);
                // The empty type string tells the popup this is not a PDF. The PDF download passes
                // "pdf".
                openSharePopUp.showDialog("");
            }
        } catch (Exception sqlEx) {
            sqlEx.printStackTrace();
        }
    }
    /**
     * Request code passed to requestPermissions, which is returned with the user's answer.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Checks only the write permission. If it is missing, asks for both read and write and returns
     * at once, without knowing the user's answer.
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

    /**
     * Resets the listed strings to "" so that later trim() and equals() calls on them find a
     * value. Any of them can still be set to null afterwards by a missing intent extra.
     */
    public void clearstringvalues() {
        this.str_market_id = "";
        this.user_id = "";
        this.emp_id = "";
        this.comp_id = "";
        this.start_date = "";
        this.end_date = "";
        this.start_time = "";
        this.end_time = "";
        this.FinalStartDate = "";
        this.FinalEndDate = "";
        this.str_dist_id = "";
        this.str_comp_level = "";
        this.str_filter_type = "";
        this.str_filter = "";
        this.StrDateDifference = "";
    }
    /**
     * Shows a long toast using the custom toastmsg_actvity layout. The PDF download thread calls
     * it through runOnUiThread.
     */
    public void toastmessage(String msg) {
        // Uses PROMOTORSALES_ACTIVITY for the inflater and as the Toast context, so onCreate must
        // already have set it.
        LayoutInflater li = PROMOTORSALES_ACTIVITY.getLayoutInflater();
        View layout = li.inflate(R.layout.toastmsg_actvity, (ViewGroup) PROMOTORSALES_ACTIVITY.findViewById(R.id.toast_layout_root));
        TextView txt_toastmsg = (TextView) layout.findViewById(R.id.text);
        txt_toastmsg.setText(msg);
        Toast toast = new Toast(PROMOTORSALES_ACTIVITY);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }
}

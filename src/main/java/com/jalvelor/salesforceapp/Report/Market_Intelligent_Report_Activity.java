/*
 * Shows a market intelligence report for a date range, market and filter passed in through the
 * launching intent, and can export it to CSV. onCreate calls initview, which resets the string
 * fields, reads the logged-in user's ids and the intent extras, joins each date with its time and
 * converts the result, wires the back and download buttons, and then starts the network request.
 * The request callback fills one shared list and binds it to the RecyclerView through a new
 * adapter. The download button exports that same list, so an export made before the response
 * arrives holds only the header row.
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

import com.jalvelor.salesforceapp.Adapter.MarketIntelligentReportAdapter;
import com.jalvelor.salesforceapp.CommonFilter.Csv_Open_Share_PopUp;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MarketIntelligence_Model;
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

public class Market_Intelligent_Report_Activity extends AppCompatActivity {
    RecyclerView marketrepor_list;
    MarketIntelligentReportAdapter Adapter;
    ImageView img_back, img_download;
    MCompanyLogin[] user_details;
    String user_id, emp_id, comp_id;
    /**
     * Holds this activity itself and is used as the Context for views, dialogs, the adapter and
     * the request, so it must be set in onCreate before initview runs.
     */
    public Market_Intelligent_Report_Activity MARKETINTEREPORT_ACTIVITY;
    TextView tv_no_data;
    String start_date, end_date, start_time, end_time, str_market_id, str_filter, str_dist_id, str_comp_level, str_filter_type, str_brand_name, str_product_name;
    String FinalStartDate, FinalEndDate;
    MarketIntelligence_Model.MarketIntelligence_Report_List[] MarketIntelligence_Report_List;
    /**
     * Shared between the request callback, which refills it, and the download button, which
     * exports it; the adapter is built on this same list instance.
     */
    List<MarketIntelligence_Model.MarketIntelligence_Report_List> marketintelligencereport = new ArrayList<>();
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * The runtime check looks only at WRITE_EXTERNAL_STORAGE, but both permissions in this array
     * are requested together.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_intelligent_report);
        MARKETINTEREPORT_ACTIVITY = Market_Intelligent_Report_Activity.this;
        // Called with this context before initview, whose request uses the no-argument
        // getInstance().
        VolleyRequest.getInstance(this);
        initview();
    }

    public void initview() {
        img_back = (ImageView) findViewById(R.id.img_back);
        img_download = (ImageView) findViewById(R.id.img_download);
        marketrepor_list = (RecyclerView) findViewById(R.id.marketrepor_list);
        tv_no_data = (TextView) findViewById(R.id.tv_no_data);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MARKETINTEREPORT_ACTIVITY);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        marketrepor_list.setLayoutManager(linearLayoutManager);

        tv_no_data.setVisibility(View.GONE);
        // Resets the fields to empty strings before the extras are read. With no extras at all,
        // the dates stay empty and each joined date-time string below is a single space.
        clearstringvalues();

        user_details = UtilClass.get_user_Details(MARKETINTEREPORT_ACTIVITY);
        if (user_details != null) {
            // Only the first entry of the stored user details is used for the ids sent with the
            // request.
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
        }

        Bundle value = getIntent().getExtras();
        if (value != null) {
            // Bundle.get returns null for a missing key, so a missing extra leaves its field null
            // rather than empty.
            start_date = (String) value.get("start_date");
            end_date = (String) value.get("end_date");
            start_time = (String) value.get("start_time");
            end_time = (String) value.get("end_Time");
            str_market_id = (String) value.get("market_id");
            str_filter = (String) value.get("filter");
        }

        // Date and time are joined with one space before conversion; if either part is null,
        // string concatenation inserts the text "null" in its place.
        String STRStartDate = start_date + " " + start_time;
        String STRToDate = end_date + " " + end_time;

        FinalStartDate = UtilClass.ISTtoTwentyFourHours(STRStartDate);
        FinalEndDate = UtilClass.ISTtoTwentyFourHours(STRToDate);

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        img_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exports whatever the shared list holds at the moment of the click, which can be
                // empty while the request is still running.
                ExportOutletOrder_CSV(marketintelligencereport);
            }
        });

        marketIntelligenceReportAPIRequest();
    }

    /**
     * Shows a progress dialog, empties the shared list, sends company, employee, date range,
     * filter and market as parameters, and fills the list from the callback. The dialog is
     * dismissed on both the success and error paths.
     */
    public void marketIntelligenceReportAPIRequest() {
        UtilClass.showProgressDialog(MARKETINTEREPORT_ACTIVITY);
        String url = "";
        // Cleared before sending, so a repeated call does not append the new rows to the old ones.
        marketintelligencereport.clear();
        HashMap<String, String> Details = new HashMap<>();
        Details.put("comp_id", comp_id);
        Details.put("emp_id", emp_id);
        Details.put("from_date", FinalStartDate);
        Details.put("to_date", FinalEndDate);
        Details.put("filter", str_filter);
        Details.put("market_id", str_market_id);

        VolleyRequest.getInstance().marketIntelligenceReportAPICall(MARKETINTEREPORT_ACTIVITY, url, Details, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // A response equal to the Integer 0 marks an empty result. Any other response is
                // cast to the report array, so it must be of that type.
                if (response.equals(0)) {
                    tv_no_data.setVisibility(View.VISIBLE);
                    toastmessage("No Data Avabile");
                } else {
                    tv_no_data.setVisibility(View.GONE);
                    MarketIntelligence_Report_List = (MarketIntelligence_Model.MarketIntelligence_Report_List[]) response;

                    for (int i = 0; i < MarketIntelligence_Report_List.length; i++) {
                        marketintelligencereport.add(MarketIntelligence_Report_List[i]);
                    }

                    // A new adapter is created for each successful response rather than updating
                    // an existing one.
                    Adapter = new MarketIntelligentReportAdapter(MARKETINTEREPORT_ACTIVITY, marketintelligencereport);
                    marketrepor_list.setAdapter(Adapter);
                }
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String requestType) {
                // On error the list stays empty from the clear above, and the no-data text keeps
                // its previous visibility.
                UtilClass.dismissProgressDialog();
            }
        });
    }

    /**
     * Writes the same CSV to two files: one in the shared Download folder and one in this app's
     * external Pictures directory. Only the private copy is shared through the FileProvider URI.
     */
    public void ExportOutletOrder_CSV(List<MarketIntelligence_Model.MarketIntelligence_Report_List> marketintelligencereport) {
        try {
            // The permission request is asynchronous and does not wait for the user's answer, so
            // the writing below runs at once either way.
            verifyStoragePermissions(this);

            String CSV_FOLDER_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/";
            File dir = new File(CSV_FOLDER_PATH);

            if (!dir.exists()) {
                // mkdir creates only the last folder in the path, not any missing parents.
                dir.mkdir();
            }
            // The file name depends only on end_date, so a second export with the same end date
            // reuses the file; FileWriter without an append flag truncates it.
            File file1 = new File(CSV_FOLDER_PATH, "Market Intelligence Report" + "(" + end_date + ")" + ".csv");
            File privatefile1 = MARKETINTEREPORT_ACTIVITY.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File privatefile = new File(privatefile1, "Market Intelligence Report" + "(" + end_date + ")" + ".csv");
            //Create files if not exist
            if (!file1.exists()) {
                file1.createNewFile();
            }
            if (!privatefile.exists()) {
                privatefile.createNewFile();
            }

            if (file1.exists()) {
                CSVWriter Public_csvWriter = new CSVWriter(new FileWriter(file1), ',');
                CSVWriter Private_csvWriter = new CSVWriter(new FileWriter(privatefile), ',');
                //Create record
                String[] Values = {"S.No", "Employee Name", "Designation", "Date", "State", "Market", "Zone", "Filter Type", "Brand Name", "Product Name", "MRP", "Offer Type", "Offer Details"};
                // Both writers receive the same 13-column header, and each record row below has 13
                // values in the same order.
                Public_csvWriter.writeNext(Values);
                Private_csvWriter.writeNext(Values);
                if (marketintelligencereport != null) {
                    // If the list is null or empty, only the header row is written.
                    for (int j = 0; j < marketintelligencereport.size(); j++) {
                        // The serial number is the list position plus one, so the third record (j
                        // = 2) gets "3". The date column is formatted only when the datetime is
                        // neither null nor empty; otherwise it is left blank.
                        String[] data1 = {String.valueOf(j + 1),
                                UtilClass.CheckNull(marketintelligencereport.get(j).getMarket_intell_report_emp_name()),
                                UtilClass.CheckNull(marketintelligencereport.get(j).getMarket_intell_report_emp_desig()),
                                (marketintelligencereport.get(j).getMarket_intell_report_datetime() != null && !marketintelligencereport.get(j).getMarket_intell_report_datetime().equals("")) ? UtilClass.Isodateformater(marketintelligencereport.get(j).getMarket_intell_report_datetime()) : "",
                                UtilClass.CheckNull(marketintelligencereport.get(j).getMarket_intell_report_state()),
                                UtilClass.CheckNull(marketintelligencereport.get(j).getMarket_intell_report_market()),
                                UtilClass.CheckNull(marketintelligencereport.get(j).getMarket_intell_report_zone()),
                                UtilClass.CheckNull(marketintelligencereport.get(j).getMarket_intell_report_type()),
                                UtilClass.CheckNull(marketintelligencereport.get(j).getMarket_intell_report_brandname()),
                                UtilClass.CheckNull(marketintelligencereport.get(j).getMarket_intell_report_productname()),
                                UtilClass.CheckNull(marketintelligencereport.get(j).getMarket_intell_report_amount()),
                                UtilClass.CheckNull(marketintelligencereport.get(j).getMarket_intell_report_offertype()),
                                UtilClass.CheckNull(marketintelligencereport.get(j).getMarket_intell_report_offerdetails())
                        };

                        Public_csvWriter.writeNext(data1);
                        Private_csvWriter.writeNext(data1);
                    }
                }
                // Closing flushes the buffered rows to disk, so it must happen before the file is
                // shared.
                Public_csvWriter.close();
                Private_csvWriter.close();

                // The message names the public Download copy, while the URI built next points to
                // the private copy.
                String msg = "Report has been downloaded successfully in below path" + "\n\n/Download/Market Intelligence Report" + "(" + end_date + ")" + ".csv";

                // The authority string must match a FileProvider declared in the manifest, and the
                // file must lie under its configured paths; otherwise getUriForFile throws and the
                // catch below handles it.
                Uri uri = FileProvider.getUriForFile(MARKETINTEREPORT_ACTIVITY, "com.jalvelor.salesforceapp.fileprovider", privatefile);

                final Csv_Open_Share_PopUp openShare_popUp = new Csv_Open_Share_PopUp(MARKETINTEREPORT_ACTIVITY, msg, uri);
                openShare_popUp.showDialog("");
            }
        } catch (Exception e) {
            // Any failure, including a refused permission or an I/O error, is logged and told in
            // a message. The share dialog is then not shown.
            e.printStackTrace();
            toastmessage("Report could not be downloaded");
        }
    }

    /**
     * Checks only the write permission and, if it is not granted, asks for both storage
     * permissions with request code 1. The answer comes back through the activity's permission
     * result callback, not to this method.
     */
    public static void verifyStoragePermissions(Activity activity) {

        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }

    /**
     * Also resets user_id and the converted dates, so these read as empty rather than null until
     * initview fills them.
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
        str_dist_id = "";
        str_comp_level = "";
        str_filter_type = "";
        str_filter = "";
    }

    public void toastmessage(String msg) {
        LayoutInflater inflater = getLayoutInflater();
        // Inflates the custom toast layout, passing this activity's toast_layout_root view as the
        // parent argument. The message goes into its text view, and the toast is shown for the
        // long duration.
        View toast_layout = inflater.inflate(R.layout.toastmsg_actvity, (ViewGroup) findViewById(R.id.toast_layout_root));
        TextView text = (TextView) toast_layout.findViewById(R.id.text);
        text.setText(msg);
        Toast toast = new Toast(MARKETINTEREPORT_ACTIVITY);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(toast_layout);
        toast.show();
    }
}

/*
 * Shows one employee's shop-visit records for a chosen date and time range, looks up a street
 * address for each visit's coordinates, and exports the rows to CSV. onCreate calls initview,
 * which reads the logged-in user and the intent extras, builds the range strings, wires the
 * buttons and starts activityreportAPICall. Its callback fills activity_report_list, binds the
 * adapter, then calls addressConversion, which starts one getFullAddress task per row; each
 * finished task appends one entry to addresslist. ExportOutletOrder_CSV reads both lists and
 * writes two identical files, pairing row m with addresslist entry m when it exists.
 */
package com.jalvelor.salesforceapp.Report;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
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

import com.google.android.gms.maps.model.LatLng;
import com.jalvelor.salesforceapp.Adapter.ActitvityReportAdapter;
import com.jalvelor.salesforceapp.CommonFilter.Csv_Open_Share_PopUp;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.PlaybackModel;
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

public class Actitivty_Report_Activity extends AppCompatActivity {

    /**
     * Set to this activity in onCreate before initview runs; it is the Context used for the layout
     * manager, adapter, address tasks, toasts and FileProvider lookup.
     */
    public Actitivty_Report_Activity ACTIVITY_REPORT;

    RecyclerView activityreport_list;

    MCompanyLogin[] user_details;
    String str_market_id, user_id, emp_id, comp_id, start_date, end_date, start_time, end_time, FinalStartDate, FinalEndDate,
            str_dist_id, str_comp_level, str_filter_type, str_filter, StrDateDifference, str_brand_name, str_product_name;

    List<PlaybackModel.MVisitShopDetails> activity_report_list = new ArrayList<>();
    List<String> addresslist = new ArrayList<>();

    PlaybackModel.MVisitShopDetails [] Playback_VisitDetails;
    ActitvityReportAdapter Adapter;

    ImageView  img_back, img_download;

    TextView txt_pagecount, tv_no_data;
    int page_count = 0, pervoius_count = 0, next_count = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        ACTIVITY_REPORT = this;

        // The Context is passed once here so that activityreportAPICall can use the no-argument
        // getInstance() later.
        VolleyRequest.getInstance(Actitivty_Report_Activity.this);
        initview();
    }

    public void initview() {

        img_back = (ImageView) findViewById(R.id.img_back);
        img_download = (ImageView) findViewById(R.id.img_download);

        activityreport_list = (RecyclerView) findViewById(R.id.activityreport_list);
        tv_no_data = (TextView) findViewById(R.id.tv_no_data);

        txt_pagecount = (TextView) findViewById(R.id.txt_pagecount);

        LinearLayoutManager Vertical = new LinearLayoutManager(ACTIVITY_REPORT);
            Vertical.setOrientation(LinearLayoutManager.VERTICAL);
        activityreport_list.setLayoutManager(Vertical);

        tv_no_data.setVisibility(View.GONE);

        // Resets the string fields to empty first, so a missing user record or missing extras
        // leave "" rather than null in the values built below.
        clearstringvalues();
        user_details = UtilClass.get_user_Details(ACTIVITY_REPORT);
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
        }

        Bundle Get_bun = getIntent().getExtras();

        if (Get_bun != null) {

            start_date = (String) Get_bun.get("start_date");
            end_date = (String) Get_bun.get("end_date");
            start_time = (String) Get_bun.get("start_time");
            end_time = (String) Get_bun.get("end_Time");
            // Overrides the logged-in user's emp_id, so the report is for the employee chosen on
            // the calling screen; if the key is absent, Bundle.get returns null and emp_id becomes
            // null.
            emp_id = (String) Get_bun.get("emp_unique_id");

        }

        // Date and time are joined with a single space, e.g. a date string, a space, then a time
        // string, before UtilClass.ISTtoTwentyFourHours converts the pair into the from_date and
        // to_date request values.
        FinalStartDate = start_date+ " " +start_time;
        FinalEndDate = end_date+ " " +end_time;

        FinalStartDate = UtilClass.ISTtoTwentyFourHours(FinalStartDate);
        FinalEndDate = UtilClass.ISTtoTwentyFourHours(FinalEndDate);

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        img_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The export uses whatever rows and addresses have arrived so far, so rows whose
                // address task has not finished get a blank Address cell.
                toastmessage("Downloading wait");
                ExportOutletOrder_CSV(activity_report_list);
            }
        });

        activityreportAPICall();
    }

    public void activityreportAPICall()
    {
        // Cleared before each request so a repeated call does not append duplicate rows to the
        // adapter's list.
        activity_report_list.clear();

        HashMap<String, String> upperHierarchy = new HashMap<>();
        upperHierarchy.put("comp_id", comp_id);
        upperHierarchy.put("emp_id", emp_id);
        upperHierarchy.put("from_date", FinalStartDate);
        upperHierarchy.put("to_date", FinalEndDate);

        VolleyRequest.getInstance().playbackrouteAPICall(ACTIVITY_REPORT, "browse", upperHierarchy, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // A response equal to Integer 0 signals no data; any other response is treated as
                // an array of visit details.
                if (response.equals(0)) {
                    toastmessage("No Data Available");
                } else {
                    Playback_VisitDetails = (PlaybackModel.MVisitShopDetails[]) response;
                    for (int i = 0; i < Playback_VisitDetails.length; i++) {
                        activity_report_list.add(Playback_VisitDetails[i]);
                    }
                    Adapter = new ActitvityReportAdapter(ACTIVITY_REPORT, activity_report_list);
                    activityreport_list.setAdapter(Adapter);
                }
                // Runs in both branches; after the no-data branch the list is empty and
                // addressConversion does nothing.
                addressConversion();
            }

            @Override
            public void notifyError(String error) {
                toastmessage("No Data Available");
            }
        });
    }

    private void addressConversion()
    {
        if (activity_report_list != null && activity_report_list.size() > 0)
        {
            for (int i = 0; i <activity_report_list.size() ; i++)
            {  String lat = "0.0", lng = "0.0";

                if (activity_report_list.get(i).getVshop_visit_lat() != null && !activity_report_list.get(i).getVshop_visit_lat().trim().equals(""))
                {
                    lat = activity_report_list.get(i).getVshop_visit_lat();
                    lng = activity_report_list.get(i).getVshop_visit_lng();

                }
                // A Location with an empty provider name only carries the coordinates to the
                // background task.
                Location loc = new Location("");
                loc.setLatitude(Double.parseDouble(lat));
                loc.setLongitude(Double.parseDouble(lng));

                // Starts one lookup per row, so a list of n rows queues n tasks, each adding one
                // addresslist entry when it finishes.
                new getFullAddress(i, ACTIVITY_REPORT, i).execute(loc);
            }
        }
    }

    // Resolves a location to an address in the background and appends it to addresslist
    class getFullAddress extends AsyncTask<Location, String, String> {

        Context mContext;
        int mPosition;
        /**
         * Keeps the position and the Context; the Context is handed to UtilClass.getFullAddress
         * inside doInBackground.
         */
        public getFullAddress(int position, Context context, int i) {
            mPosition = position;
            mContext = context;
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        protected void onProgressUpdate(String... text) {

        }

        @Override
        protected String doInBackground(Location... locations) {
            if (isCancelled())
                return null;
            Location pos_mil = locations[0];

            double pos_lat = pos_mil.getLatitude();
            double pos_lng = pos_mil.getLongitude();

            LatLng latLng = new LatLng(pos_lat, pos_lng);
            // The address lookup runs here, off the main thread, and its string result goes to
            // onPostExecute.
            String fullAddress = UtilClass.getFullAddress(latLng, mContext);
            return fullAddress;
        }

        @Override
        protected void onPostExecute(String fullAddress) {
            if (isCancelled())
                cancel(true);

            // A null or empty result still adds a placeholder, so every finished task contributes
            // exactly one entry to addresslist.
            if (fullAddress != null && !fullAddress.equals("")) {
                addresslist.add(fullAddress);
            } else {
                addresslist.add("Location Not Found");
            }
        }
    }

    /**
     * Writes a header plus one row per visit to a public Download file and to an app-specific
     * copy, then offers the copy for opening or sharing through a popup.
     */
    public void ExportOutletOrder_CSV(List<PlaybackModel.MVisitShopDetails> plan_done_list) {
        String message ="";
        try
        {
            // requestPermissions does not wait for the user's answer, so writing continues at
            // once; if it then fails, the catch block shows the failure toast.
            verifyStoragePermissions(Actitivty_Report_Activity.this);

            // mkdir creates only the last folder level, which is enough because the external
            // storage root already exists.
            String baseDir = android.os.Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/";

            File mayFolder = new File(baseDir);
            if (!mayFolder.exists()){
                mayFolder.mkdir();
            }

            // Both file names contain end_date, and FileWriter without append truncates, so
            // exporting again for the same end date replaces the earlier file.
            File file1 = new File(baseDir, "Activity Report("+end_date+").csv");
            // The copy in the app's external Pictures folder is the file passed to FileProvider
            // for sharing.
            File path = ACTIVITY_REPORT.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File allData = new File(path, "Activity Report("+end_date+").csv");

            if (!file1.exists()) {
                file1.createNewFile();
            }
            if (!allData.exists()) {
                allData.createNewFile();
            }


            if (file1.exists ())
            {
                CSVWriter csvWriter = new CSVWriter(new FileWriter(file1), ',');
                CSVWriter csvWriter_out = new CSVWriter(new FileWriter(allData), ',');

                // Ten column titles; each data row below fills the same ten positions in this
                // order.
                String arrStr[] = {"S.No", "Employee Name", "Employee Id",
                        "Designation", "Date", "  Type", "Name",
                        "Deviation", "Latitude and Longitude", "Address"};

                csvWriter.writeNext(arrStr);
                csvWriter_out.writeNext(arrStr);

                 if(plan_done_list != null ) {

                     for (int m = 0; m < plan_done_list.size(); m++) {
                         // Date is formatted only when present; Deviation is "Yes" only when the
                         // trimmed indicator equals "1", otherwise "No", including null;
                         // coordinates are joined as lat,lng and stay in one cell because
                         // CSVWriter quotes fields; Address falls back to blank when addresslist
                         // is shorter than the row index.
                         String arrStr1[] = {String.valueOf(m + 1),
                                 UtilClass.CheckNull(plan_done_list.get(m).getVshop_emp_name()),
                                 UtilClass.CheckNull(plan_done_list.get(m).getVshop_emp_id()),
                                 UtilClass.CheckNull(plan_done_list.get(m).getVshop_emp_designation()),
                                 (plan_done_list.get(m).getVshop_date_time()!= null && !plan_done_list.get(m).getVshop_date_time().equals("")) ? UtilClass.IsodateformaterFullDateTime(plan_done_list.get(m).getVshop_date_time()) : "",
                                 (plan_done_list.get(m).getVshop_activity_type() != null && !plan_done_list.get(m).getVshop_activity_type().equals("")) ? plan_done_list.get(m).getVshop_activity_type() : "",
                                 UtilClass.CheckNull(plan_done_list.get(m).getVshop_shop_name()),
                                 plan_done_list.get(m).getVshop_deviation_indicator() != null ? plan_done_list.get(m).getVshop_deviation_indicator().trim().equals("1") ? "Yes" : "No" : "No",
                                 plan_done_list.get(m).getVshop_visit_lat() != null ? plan_done_list.get(m).getVshop_visit_lat() + "," + plan_done_list.get(m).getVshop_visit_lng() : "",
                                 m < addresslist.size() ? addresslist.get(m) : ""
                         };

                         csvWriter.writeNext(arrStr1);
                         csvWriter_out.writeNext(arrStr1);

                     }
                 }

                // Both writers are closed before the share URI is built so the files are fully
                // flushed when opened.
                csvWriter.close();
                csvWriter_out.close();

                message = "Report has been downloaded successfully in below path\n\n"+"/Download/Activity Report("+end_date+").csv";

                // The authority string has to match the FileProvider authority the app declares,
                // or getUriForFile throws and the catch block reports the failure.
                Uri for_share_uri = FileProvider.getUriForFile(ACTIVITY_REPORT, "com.jalvelor.salesforceapp.fileprovider", allData);
                Csv_Open_Share_PopUp cou = new Csv_Open_Share_PopUp(ACTIVITY_REPORT, message, for_share_uri);
                cou.showDialog("");

            }
            }
        catch (Exception e)
        {
            e.printStackTrace();
            toastmessage("Unable to download the report");
        }
    }

    /**
     * Read and write storage permissions are requested together, with REQUEST_EXTERNAL_STORAGE as
     * the request code.
     */
    private static String[] PERMISSIONS_STORAGE = {
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    public static void verifyStoragePermissions(Activity activity)
    {
        // Only the write permission is checked; when it is missing, both storage permissions are
        // requested.
        int permission = ActivityCompat.checkSelfPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }

    /**
     * Sets the fields to empty strings so later string joins and request map values never start
     * out null.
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
        StrDateDifference = "";
    }

    /**
     * Inflates the custom toast layout, puts the message into its text view and shows it for the
     * long duration.
     */
    public void toastmessage(String message) {

        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.toastmsg_actvity, (ViewGroup) findViewById(R.id.toast_layout_root));

        TextView text = view.findViewById(R.id.text);

        text.setText(message);

        Toast toast = new Toast(ACTIVITY_REPORT);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        toast.show();

    }
}

/*
 * Shows the report of new shops visited by one employee over a date-time range and exports it to
 * Download/Visited New Client Report.csv. initview reads the user's company id and the intent's
 * range and builds the request through UtilClass and VolleyRequest. The response fills
 * visit_new_shop, which backs both the RecyclerView adapter and the export. The export checks
 * write permission first; when it is missing, it prompts and returns. onRequestPermissionsResult
 * then sets storagePermissionAnswered and calls the export again, which writes the file without
 * checking the permission a second time.
 */
package com.jalvelor.salesforceapp;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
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

import com.jalvelor.salesforceapp.Adapter.Report_NewShopVisitAdapter;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MNewShopVisitDetails;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import com.opencsv.CSVWriter;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Report_VisitedNewShop extends AppCompatActivity {
    ImageView img_back,img_download;
    RecyclerView listvivew_newshpreport;
    /**
     * Sent with the prompt in verifyStoragePermissions and matched in onRequestPermissionsResult,
     * so both uses must keep this same value.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Holds this activity so listeners, the Volley callback and the toast can use it as their
     * Context; onCreate sets it before initview runs.
     */
    public Report_VisitedNewShop REPORT_VISITEDNEWSHOPS;
    String user_id,emp_id,comp_id,start_date,end_date,start_time,end_time,emp_unique_id,FinalStartDate,FinalEndDate;
    MCompanyLogin[] user_details;
    TextView tv_no_data;
    /**
     * Filled by the response callback and read by the download button; if it is still empty, the
     * CSV holds only the header row.
     */
    List<MNewShopVisitDetails> visit_new_shop = new ArrayList<>();
    MNewShopVisitDetails[]Mnewshopreport;
    Report_NewShopVisitAdapter Adapter;
    /**
     * Becomes true once any answer to the storage prompt arrives, whether granted or denied, and
     * stays true for this activity instance, so later exports skip the permission check.
     */
    private boolean storagePermissionAnswered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_visited_new_shop);
        // Must come before initview, which passes this field as the Context to the layout manager,
        // the user lookup and the request.
        REPORT_VISITEDNEWSHOPS = this;
        initview();
    }

    public void initview(){
        img_back = findViewById(R.id.img_back);
        tv_no_data = findViewById(R.id.tv_no_data);
        listvivew_newshpreport = findViewById(R.id.listvivew_newshpreport);
        img_download = findViewById(R.id.img_download);

        LinearLayoutManager managerCatFilter = new LinearLayoutManager(REPORT_VISITEDNEWSHOPS);
        managerCatFilter.setOrientation(LinearLayoutManager.VERTICAL);
        listvivew_newshpreport.setLayoutManager(managerCatFilter);

        user_details = UtilClass.get_user_Details(REPORT_VISITEDNEWSHOPS);
        // Reads only element 0, so a non-null array needs at least one entry; a null array leaves
        // comp_id null in the request.
        if (user_details != null){
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
        }

        Bundle extras = getIntent().getExtras();
        if (extras!=null){
            start_date = (String) extras.get("start_date");
            end_date = (String) extras.get("end_date");
            start_time = (String) extras.get("start_time");
            // Key uses a capital T, unlike start_time; the caller must supply exactly "end_Time".
            end_time = (String) extras.get("end_Time");
            emp_unique_id = (String) extras.get("emp_unique_id");
        }

        // Missing extras leave these null, giving "null null"; a date D and a time T give "D T".
        String date1 = start_date+" "+start_time;
        String date2 = end_date+" "+end_time;

        // The converted results are sent as from_date and to_date.
        FinalStartDate = UtilClass.ISTtoTwentyFourHours(date1);
        FinalEndDate = UtilClass.ISTtoTwentyFourHours(date2);

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        img_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toastmessage("Downloading wait");
                ExportToRefill_CSV(visit_new_shop);
            }
        });

        visitnewshpreportAPICall();
    }

    private void visitnewshpreportAPICall() {
        HashMap<String,String>hashMap = new HashMap<>();
        hashMap.put("comp_id",comp_id);
        hashMap.put("emp_id",emp_unique_id);
        hashMap.put("from_date",FinalStartDate);
        hashMap.put("to_date",FinalEndDate);
        VolleyRequest.getInstance().visitnewreportAPICall(REPORT_VISITEDNEWSHOPS, "browse", hashMap, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // An Integer 0 response means no rows: the toast and the no-data text are shown,
                // and the list is left as it was; any other response is cast to the model array.
                if (response.equals(0)){
                    toastmessage("No Data Available");
                    tv_no_data.setVisibility(View.VISIBLE);
                }else {
                    tv_no_data.setVisibility(View.GONE);
                    Mnewshopreport = (MNewShopVisitDetails[])response;

                    // Rows are appended in response order without clearing first, so they add to
                    // anything already in the list.
                    for (int i = 0; i < Mnewshopreport.length; i++){
                        visit_new_shop.add(Mnewshopreport[i]);
                    }
                    Adapter = new Report_NewShopVisitAdapter(REPORT_VISITEDNEWSHOPS,visit_new_shop);
                    listvivew_newshpreport.setAdapter(Adapter);
                }
            }
            // Errors are ignored; nothing is shown and the list is unchanged.
            @Override
            public void notifyError(String error) {

            }
        });
    }

    /**
     * Writes a header and one row per item to Download/ on external storage. Any exception ends in
     * the catch below, with a stack trace and a failure toast.
     */
    public void ExportToRefill_CSV(List<MNewShopVisitDetails> list){
        try {
            // requestPermissions returns without waiting for the user's answer, so the export is
            // run again from onRequestPermissionsResult once the user has answered.
            if (!storagePermissionAnswered && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                verifyStoragePermissions(this);
                return;
            }
            String baseDir = android.os.Environment.getExternalStorageDirectory().getAbsolutePath();
            String fileName = "Visited New Client Report.csv";
            // Download/ under the external storage root; mkdir creates only this one level.
            String filePath = baseDir + File.separator + "Download/";
            File f = new File(filePath);
            if (!f.exists()) {
                f.mkdir();
            }

            File file = new File(filePath, fileName);
            if (!file.exists()) {
                file.createNewFile();
            }
            if (file.exists()) {
                // FileWriter starts the file from empty, so each export replaces the previous
                // report of this name.
                CSVWriter writer = new CSVWriter(new FileWriter(file), ',');
                // Eight columns; each row below fills them in this same order, with Outlet Name
                // before Beat Name.
                String[] headerRecord = {"Employee Id", "Employee Name", "Outlet Name", "Beat Name", "Outlet Address", "Visited Date Time", "Reminder Date"
                        , "Status"};

                writer.writeNext(headerRecord);
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        // Each value goes through UtilClass.CheckNull; the visit time is first
                        // formatted by IsodateformaterFullDateTime and the reminder date by
                        // Isodateformater.
                        String arrStr[] = {
                                UtilClass.CheckNull(list.get(i).getNewshop_emp_id()),
                                UtilClass.CheckNull(list.get(i).getNewshop_emp_name()),
                                UtilClass.CheckNull(list.get(i).getNewshop_name()),
                                UtilClass.CheckNull(list.get(i).getNewshop_beat_name()),
                                UtilClass.CheckNull(list.get(i).getNewshop_adress()),
                                UtilClass.CheckNull(UtilClass.IsodateformaterFullDateTime(list.get(i).getNewshop_visit_datetime())),
                                UtilClass.CheckNull(UtilClass.Isodateformater(list.get(i).getNewshop_remainder_date())),
                                UtilClass.CheckNull(list.get(i).getNewshop_visit_status()),
                        };
                        writer.writeNext(arrStr);
                    }
                }
                // Closing flushes the rows; an exception in the loop skips it and lands in the
                // catch.
                writer.close();

                toastmessage("CSV File Export Success - "+"/Download/"+fileName);
            }
        } catch (Exception e) {
            e.printStackTrace();
            toastmessage("CSV File Export Failed");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_EXTERNAL_STORAGE) {
            storagePermissionAnswered = true;
            // Re-runs the export on the list as it stands now, holding whatever the response has
            // added so far.
            ExportToRefill_CSV(visit_new_shop);
        }
    }

    /**
     * Prompts only when write permission is missing, asking for read and write together; the call
     * returns before the user answers.
     */
    public static void verifyStoragePermissions(Activity activity) {
        // Check if we have write permission
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Builds a long-duration Toast whose view is the inflated toastmsg_actvity layout with the
     * message set in its text view.
     */
    public void toastmessage(String message){
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity, (ViewGroup) findViewById(R.id.toast_layout_root));
        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(message);
        Toast toast = new Toast(REPORT_VISITEDNEWSHOPS);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }
}

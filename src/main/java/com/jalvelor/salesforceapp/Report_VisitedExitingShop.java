/*
 * Shows a report of visited shops for one employee over a date-time range and lets the user save
 * it as a CSV file. On creation it reads the logged-in user's company id and the range passed in
 * the intent, and joins each date with its time. It converts both through UtilClass and sends
 * them, with the employee id, through VolleyRequest. A successful response fills visit_shop and
 * binds it to the RecyclerView through a new adapter. That same list is what the download button
 * writes to Download/Visited Outlet Report.csv, and every message to the user goes through a
 * custom toast layout.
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

import com.jalvelor.salesforceapp.Adapter.Report_ShopVisitAdapter;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MShopVisitReport;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import com.opencsv.CSVWriter;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Report_VisitedExitingShop extends AppCompatActivity {
    ImageView img_back,img_download;
    RecyclerView listvivew_visitshpreport;
    /**
     * Request code passed with the permission prompt in verifyStoragePermissions.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Holds this activity so the click listeners and the Volley callback can use it as their
     * Context.
     */
    public Report_VisitedExitingShop REPORT_VISITEDSHOPS;
    MCompanyLogin[] user_details;
    MShopVisitReport[]Mvisitreport;
    Report_ShopVisitAdapter Adapter;
    String user_id,emp_id,comp_id,start_date,end_date,start_time,end_time,emp_unique_id,FinalStartDate,FinalEndDate;
    TextView tv_no_data;
    /**
     * Backs both the adapter and the CSV export; it starts empty, so a download before any
     * response arrives writes only the header row.
     */
    List<MShopVisitReport> visit_shop = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_visited_exiting_shop);
        // Must be set before initview, which uses this field as the Context for the layout
        // manager, the user lookup and the request.
        REPORT_VISITEDSHOPS = this;
        initview();
    }

    public void initview(){
        img_back = findViewById(R.id.img_back);
        tv_no_data = findViewById(R.id.tv_no_data);
        listvivew_visitshpreport = findViewById(R.id.listvivew_visitshpreport);
        img_download = findViewById(R.id.img_download);

        LinearLayoutManager managerCatFilter = new LinearLayoutManager(REPORT_VISITEDSHOPS);
        managerCatFilter.setOrientation(LinearLayoutManager.VERTICAL);
        listvivew_visitshpreport.setLayoutManager(managerCatFilter);

        // Hidden at start and shown only when the response reports no data.
        tv_no_data.setVisibility(View.GONE);

        user_details = UtilClass.get_user_Details(REPORT_VISITEDSHOPS);
        // Only the first element of the stored details is read, so a non-null array must hold at
        // least one entry; when it is null, comp_id stays null and goes into the request map as
        // null.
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
            // The end time key is spelled with a capital T, unlike start_time, so the sender must
            // use exactly this key.
            end_time = (String) extras.get("end_Time");
            emp_unique_id = (String) extras.get("emp_unique_id");
        }

        // If the extras are absent these fields are still null and each joined string becomes
        // "null null"; otherwise a date D and a time T give "D T".
        String date1 = start_date+" "+start_time;
        String date2 = end_date+" "+end_time;

        // The converted strings become the from_date and to_date values of the request.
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
                ExportToRefill_CSV(visit_shop);
            }
        });

        visitshpreportAPICall();
    }

    private void visitshpreportAPICall() {
        // Emptied first so a repeat call does not append to rows from an earlier response.
        visit_shop.clear();
        HashMap<String,String>hashMap = new HashMap<>();
        hashMap.put("comp_id",comp_id);
        hashMap.put("emp_id",emp_unique_id);
        hashMap.put("from_date",FinalStartDate);
        hashMap.put("to_date",FinalEndDate);
        VolleyRequest.getInstance().visitreportAPICall(REPORT_VISITEDSHOPS, "browse", hashMap, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // A response equal to the Integer 0 marks an empty result; anything else is cast
                // to the model array, so the request layer must deliver one of these two forms.
                if (response.equals(0)){
                    tv_no_data.setVisibility(View.VISIBLE);
                }else {
                    tv_no_data.setVisibility(View.GONE);
                    Mvisitreport = (MShopVisitReport[])response;

                    // Each row is appended in response order, and a fresh adapter is built and set
                    // rather than notifying an existing one.
                    for (int i = 0; i < Mvisitreport.length; i++){
                        visit_shop.add(Mvisitreport[i]);
                    }
                    Adapter = new Report_ShopVisitAdapter(REPORT_VISITEDSHOPS,visit_shop);
                    listvivew_visitshpreport.setAdapter(Adapter);
                }
            }

            // Errors are ignored: the list keeps its contents and the no-data text is not shown.
            @Override
            public void notifyError(String error) {

            }
        });
    }

    /**
     * Writes a header and one row per item to Download/ on external storage. Any exception ends in
     * the catch below, with a stack trace and a failure toast.
     */
    public void ExportToRefill_CSV(List<MShopVisitReport> list){
        try {
            // requestPermissions returns at once, so the lines below run whether or not the user
            // has answered the prompt.
            verifyStoragePermissions(this);
            String baseDir = android.os.Environment.getExternalStorageDirectory().getAbsolutePath();
            String fileName = "Visited Outlet Report.csv";
            // Download/ under the external storage root; mkdir below creates only this last level,
            // so the root must already exist.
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
                // FileWriter starts the file from empty, so each export replaces any earlier
                // report with the same name.
                CSVWriter writer = new CSVWriter(new FileWriter(file), ',');
                // Nine columns; each row below supplies its nine values in this order, with
                // Compliance filled from the visit comments.
                String[] headerRecord = {"Employee Id", "Employee Name", "Beat Name", "Outlet Name", "Outlet Address", "Visited Date Time", "Last Deliverd Date"
                        , "Last Bill Amount", "Compliance"};

                writer.writeNext(headerRecord);
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        // Each value passes through UtilClass.CheckNull; the visit time is first
                        // formatted by IsodateformaterFullDateTime and the last delivery date by
                        // Isodateformater.
                        String arrStr[] = {
                                UtilClass.CheckNull(list.get(i).getVisit_emp_id()),
                                UtilClass.CheckNull(list.get(i).getVisit_emp_name()),
                                UtilClass.CheckNull(list.get(i).getVisit_beat_name()),
                                UtilClass.CheckNull(list.get(i).getVisit_shp_name()),
                                UtilClass.CheckNull(list.get(i).getVisit_shop_adres()),
                                UtilClass.CheckNull(UtilClass.IsodateformaterFullDateTime(list.get(i).getShop_date_time())),
                                UtilClass.CheckNull(UtilClass.Isodateformater(list.get(i).getVisit_lst_delivrydate())),
                                UtilClass.CheckNull(list.get(i).getVisit_lst_delivryamount()),
                                UtilClass.CheckNull(list.get(i).getVisit_comments()),
                        };
                        writer.writeNext(arrStr);
                    }
                }
                // Closing flushes the rows to disk; an exception inside the loop skips this close
                // and goes straight to the catch.
                writer.close();

                toastmessage("CSV File Export Success - "+"/Download/"+fileName);
            }
        } catch (Exception e) {
            e.printStackTrace();
            toastmessage("CSV File Export Failed");
        }
    }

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
        Toast toast = new Toast(REPORT_VISITEDSHOPS);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }
}

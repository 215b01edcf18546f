/*
 * Fetches a service-complaint report for the filters passed in the launching intent, lists the
 * rows on screen and exports them to CSV. onCreate stores the activity reference and calls
 * initview, which reads login details and intent extras, builds the zone filter, wires the back
 * and download buttons and then calls serviceComplaintReportAPICall. That request's callback fills
 * the shared complaint_Report list and attaches a new adapter. The download button passes that
 * same list to ExportOutletOrder_CSV, which writes two identical CSV copies and offers the
 * app-specific one through a FileProvider popup. Before any response arrives the list is empty, so
 * an export at that point writes only the header row.
 */
package com.jalvelor.salesforceapp.ChillerComplaint;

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

import com.jalvelor.salesforceapp.Adapter.ServiceReportAdapter;
import com.jalvelor.salesforceapp.CommonFilter.Csv_Open_Share_PopUp;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.ServiceComplaint_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import com.opencsv.CSVWriter;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen state lives in fields because the button listeners and the network callback run after
 * initview returns and read the filters and rows from here.
 */
public class Service_Report_Activity extends AppCompatActivity {
    ImageView img_back,img_download;
    RecyclerView servicereport_list;
    TextView tv_no_data,txt_pagecount;
    /**
     * Set to this in onCreate before initview runs, and used as the Context for the layout
     * manager, the API call, the adapter, the FileProvider and the toast.
     */
    public Service_Report_Activity SERVICEREPORT_ACTIVITY;
    MCompanyLogin[] user_details;
    ServiceComplaint_Model.ServiceComplaint_Report[] ServiceComplaint_Report;
    /**
     * Holds the rows shown in the list and exported to CSV; it is cleared at the start of each
     * request and refilled only by a successful response.
     */
    List<ServiceComplaint_Model.ServiceComplaint_Report> complaint_Report= new ArrayList<>();
    ServiceReportAdapter Adapter;
    String str_market_id,str_date_type,str_market_type,start_date,str_status,str_status_type, end_date,user_id,emp_id,comp_id,str_dist_id,str_comp_level;
    /**
     * Holds either no entries or one {"zone_id": market_id} object, depending on whether a market
     * id came in the extras.
     */
    JSONArray add_zone_id_json=new JSONArray();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_report);
        SERVICEREPORT_ACTIVITY = this;
        // Called with the activity before serviceComplaintReportAPICall uses the no-argument
        // getInstance().
        VolleyRequest.getInstance(this);
        initview();
    }

    public void initview() {
        img_back = (ImageView) findViewById(R.id.img_back);
        img_download = (ImageView) findViewById(R.id.img_download);
        servicereport_list = (RecyclerView) findViewById(R.id.servicereport_list);
        tv_no_data = (TextView) findViewById(R.id.tv_no_data);
        txt_pagecount = (TextView) findViewById(R.id.txt_pagecount);

        LinearLayoutManager layoutManager = new LinearLayoutManager(SERVICEREPORT_ACTIVITY);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        servicereport_list.setLayoutManager(layoutManager);

        // Resets the filter fields to "" first, so any not assigned below stay "" rather than
        // null; str_market_type, str_status_type and str_date_type are not reset here.
        clearstringvalues();
        user_details = UtilClass.get_user_Details(SERVICEREPORT_ACTIVITY);
        // Only the first login record is read; when no details are returned, user_id, emp_id and
        // comp_id keep the "" set just above.
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
        }

        // When extras exist, every key below is read, and a missing key makes Bundle.get return
        // null, replacing the "" default.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            start_date = (String) b.get("start_date");
            end_date = (String) b.get("end_date");
            str_market_id = (String) b.get("market_id");
            str_market_type = (String) b.get("market_type");
            // Overrides the emp_id taken from the login record, so the report is requested for the
            // employee chosen by the caller.
            emp_id = (String) b.get("emp_unique_id");
            str_status = (String) b.get("str_status");
            str_status_type = (String) b.get("str_status_type");
            str_date_type= (String) b.get("date_type");

        }

        // A null or empty market id leaves zone_value as an empty array in the request; for
        // example, market_id "12" instead gives [{"zone_id":"12"}].
        if( str_market_id==null || str_market_id.equals(""))
        {
            add_zone_id_json=new JSONArray();
        }
        else {
            JSONObject obj_add_zone = new JSONObject();
            try {
                obj_add_zone.put("zone_id", str_market_id);
                add_zone_id_json.put(obj_add_zone);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               onBackPressed();


            }
        });

        // Exports whatever complaint_Report holds at the moment of the tap, not a fresh fetch.
        img_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExportOutletOrder_CSV(complaint_Report);
            }
        });
        // Fired last, after the views, filters and listeners are ready.
        serviceComplaintReportAPICall();
    }


    public void serviceComplaintReportAPICall() {
        // The progress dialog opened here is dismissed in both notifyResponse and notifyError.
        UtilClass.showProgressDialog(SERVICEREPORT_ACTIVITY);
        // Clearing first stops rows from a previous call being appended twice.
        complaint_Report.clear();
        JSONObject obj_input = new JSONObject();
        try {
            obj_input.put("key", "report");
            obj_input.put("emp_id", emp_id);
            obj_input.put("comp_id", comp_id);
            obj_input.put("type", "");
            // Both dates pass through UtilClass.IOSDateFormat before sending; the values are the
            // raw strings from the extras, or "" when none were given.
            obj_input.put("from_date", UtilClass.IOSDateFormat(start_date));
            obj_input.put("to_date", UtilClass.IOSDateFormat(end_date));
            obj_input.put("date_type", str_date_type);
            obj_input.put("status", str_status);
            obj_input.put("status_type", str_status_type);
            obj_input.put("zone_type", str_market_type);
            // The request gets its own array object, filled with the same zone objects held in
            // add_zone_id_json.
            JSONArray add_zone_json = new JSONArray();
            for (int i = 0; i < add_zone_id_json.length(); i++) {
                add_zone_json.put(add_zone_id_json.getJSONObject(i));
            }
            obj_input.put("zone_value", add_zone_json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VolleyRequest.getInstance().serviceReportListJsonAPICall(SERVICEREPORT_ACTIVITY, "report", obj_input, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // The integer 0 (autoboxed by equals) marks an empty result; any other response is
                // treated as an array of report rows.
                if(response.equals(0)){
                    tv_no_data.setVisibility(View.VISIBLE);
                    servicereport_list.setVisibility(View.GONE);
                }else {
                    // INVISIBLE hides the empty-state text but keeps its layout space, unlike the
                    // GONE used for the list above.
                    tv_no_data.setVisibility(View.INVISIBLE);
                    servicereport_list.setVisibility(View.VISIBLE);
                    ServiceComplaint_Report = (ServiceComplaint_Model.ServiceComplaint_Report[]) response;
                    for (int i = 0; i < ServiceComplaint_Report.length; i++) {
                        complaint_Report.add(ServiceComplaint_Report[i]);
                    }
                    // A new adapter is built on every response instead of notifying an existing
                    // one.
                    Adapter = new ServiceReportAdapter(SERVICEREPORT_ACTIVITY, complaint_Report);
                    servicereport_list.setAdapter(Adapter);
                }
                // Dismissed after either branch, so the dialog closes whether or not rows were
                // found.
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String error) {
                // The dialog is closed before the custom toast shows the error text.
                UtilClass.dismissProgressDialog();
                toastmessage(error);
            }
        });
    }


    /**
     * The parameter shadows the field; the download listener passes the field itself.
     */
    public void ExportOutletOrder_CSV(List<ServiceComplaint_Model.ServiceComplaint_Report> complaint_Report) {
        try {
            // Asks for both storage permissions only when write permission is not already granted.
            verifyStoragePermissions(this);
            // Public Download folder; mkdir creates only this last directory level.
            String baseDir = android.os.Environment.getExternalStorageDirectory().getAbsolutePath()+"/Download/";
            File file1 = new File(baseDir);
            if(!file1.exists())
            {
                file1.mkdir();
            }

            // The name depends only on end_date, so exporting again with the same end date reuses
            // the same file.
            String fileName = "Service Report("+end_date+").csv";
            File f = new File(baseDir, fileName);

            // Second copy in app-specific storage, shared through the FileProvider
            File baseDir2 = SERVICEREPORT_ACTIVITY.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // Same name as the public copy, inside the app's external Pictures directory.
            String fileName2 = "Service Report("+end_date+").csv";
            File f2 = new File(baseDir2, fileName2);

            // Both files are created up front; the FileWriter calls below open them without
            // append, so earlier content is replaced.
            if(!f.exists())
                f.createNewFile();

            if(!f2.exists())
                f2.createNewFile();

            if (f.exists()) {
                // Each writer uses a comma separator and receives exactly the same rows.
                CSVWriter writer = new CSVWriter(new FileWriter(f), ',');
                CSVWriter writer2 = new CSVWriter(new FileWriter(f2), ',');
                // Twenty headers, matching indexes 0 to 19 of columnEntries below.
                String[] msEntries = { "S.No", "Outlet Name", "Distributor", "Service Type", "Complaint Type", "Chiller Make", "Chiller Capacity","Chiller Serial No", "For Complaint From Date","Create Employee", "Create Date", "Assigned Employee","Assigned Date", "Resolved Date","Withdraw Employee", "Withdraw Date", "Status", "State Name","Market Name","Zone Name"};
                writer.writeNext(msEntries);
                writer2.writeNext(msEntries);

                if (complaint_Report!= null) {
                    for (int k = 0; k < complaint_Report.size(); k++) {
                        // Serial numbers start at 1: the first row, k = 0, gets "1".
                        int Sno = k + 1;
                        String[] columnEntries = new String[20];
                        String service_outlet_name = "";
                        String service_createemp_name = "";
                        String service_status = "";
                        String service_type = "";
                        String service_chiller_type = "";
                        String service_chiller_capacity = "";
                        String service_fromdate = "";
                        String service_todate = "";
                        String service_assign = "";
                        String service_distr_name = "";
                        String service_chiller_serial_no = "";
                        String service_assign_date = "";
                        String service_resolved_date = "";
                        String service_withdraw_name = "";
                        String service_withdraw_date = "";
                        String service_market_name = "";
                        String service_zone_name = "";
                        String service_state_name = "";
                        String serrvice_request_type = "";

                        // Text fields go through UtilClass.CheckNull; date fields are handled
                        // separately below.
                        service_outlet_name = UtilClass.CheckNull(complaint_Report.get(k).getService_outlet_name());
                        service_distr_name = UtilClass.CheckNull(complaint_Report.get(k).getService_distr_name());
                        service_state_name = UtilClass.CheckNull(complaint_Report.get(k).getService_state_name());
                        service_createemp_name = UtilClass.CheckNull(complaint_Report.get(k).getService_create_emp_name());
                        service_status = UtilClass.CheckNull(complaint_Report.get(k).getService_status());
                        service_withdraw_name = UtilClass.CheckNull(complaint_Report.get(k).getService_withdraw_emp_name());
                        service_assign = UtilClass.CheckNull(complaint_Report.get(k).getService_assing_emp_longin_name());
                        service_market_name = UtilClass.CheckNull(complaint_Report.get(k).getService_market_name());
                        service_zone_name = UtilClass.CheckNull(complaint_Report.get(k).getService_zone_name());
                        service_type = UtilClass.CheckNull(complaint_Report.get(k).getService_type());
                        serrvice_request_type = UtilClass.CheckNull(complaint_Report.get(k).getService_request_type());
                        service_chiller_type = UtilClass.CheckNull(complaint_Report.get(k).getService_chiller_make());
                        service_chiller_capacity = UtilClass.CheckNull(complaint_Report.get(k).getService_chiller_capacity());
                        service_chiller_serial_no = UtilClass.CheckNull(complaint_Report.get(k).getService_chiller_serial_no());

                        // A null or empty date becomes an empty cell; only non-empty values are
                        // passed to UtilClass.IsodateformaterFullDate.
                        if (complaint_Report.get(k).getService_complaint_fromdate() == null || complaint_Report.get(k).getService_complaint_fromdate().equals("")) {
                            service_fromdate = "";
                        }else{
                            service_fromdate = UtilClass.IsodateformaterFullDate(complaint_Report.get(k).getService_complaint_fromdate());
                        }

                        // The create date is stored in service_todate and lands in the "Create
                        // Date" column at index 10.
                        if (complaint_Report.get(k).getService_create_date() == null || complaint_Report.get(k).getService_create_date().equals("")) {
                            service_todate = "";
                        }else{
                            service_todate = UtilClass.IsodateformaterFullDate(complaint_Report.get(k).getService_create_date());
                        }

                        if (complaint_Report.get(k).getService_assign_date() == null || complaint_Report.get(k).getService_assign_date().equals("")) {
                            service_assign_date = "";
                        }else{
                            service_assign_date = UtilClass.IsodateformaterFullDate(complaint_Report.get(k).getService_assign_date());
                        }

                        if (complaint_Report.get(k).getService_resolved_date() == null || complaint_Report.get(k).getService_resolved_date().equals("")) {
                            service_resolved_date = "";
                        }else{
                            service_resolved_date = UtilClass.IsodateformaterFullDate(complaint_Report.get(k).getService_resolved_date());
                        }

                        if (complaint_Report.get(k).getService_withdraw_datetime() == null || complaint_Report.get(k).getService_withdraw_datetime().equals("")) {
                            service_withdraw_date = "";
                        }else{
                            service_withdraw_date = UtilClass.IsodateformaterFullDate(complaint_Report.get(k).getService_withdraw_datetime());
                        }

                        // Order follows the header, not the getter order above: the request type
                        // fills "Service Type" at index 3, and service_type fills "Complaint Type"
                        // at index 4.
                        columnEntries[0] = String.valueOf(Sno);
                        columnEntries[1] = service_outlet_name;
                        columnEntries[2] = service_distr_name;
                        columnEntries[3] = serrvice_request_type;
                        columnEntries[4] = service_type;
                        columnEntries[5] = service_chiller_type;
                        columnEntries[6] = service_chiller_capacity;
                        columnEntries[7] = service_chiller_serial_no;
                        columnEntries[8] = service_fromdate;
                        columnEntries[9] = service_createemp_name;
                        columnEntries[10] = service_todate;
                        columnEntries[11] = service_assign;
                        columnEntries[12] = service_assign_date;
                        columnEntries[13] = service_resolved_date;
                        columnEntries[14] = service_withdraw_name;
                        columnEntries[15] = service_withdraw_date;
                        columnEntries[16] = service_status;
                        columnEntries[17] = service_state_name;
                        columnEntries[18] = service_market_name;
                        columnEntries[19] = service_zone_name;

                        writer.writeNext(columnEntries);
                        writer2.writeNext(columnEntries);

                    }
                }
                // Closing flushes both files, which has to happen before f2 is shared below.
                writer.close();
                writer2.close();
                // The message names the public Download path, while the URI handed to the popup
                // points to the app-specific copy f2.
                String Message_alert = "Report has been downloaded successfully in below path\n\n/Download/Service Report("+end_date+").csv";

                // The authority string must match the FileProvider declared for the app, or
                // getUriForFile throws.
                Uri downpath = FileProvider.getUriForFile(SERVICEREPORT_ACTIVITY, "com.jalvelor.salesforceapp.fileprovider", f2);
                // The popup gets the alert text and the content URI for the app-specific copy.
                new Csv_Open_Share_PopUp(SERVICEREPORT_ACTIVITY, Message_alert, downpath).showDialog("");
            }

        } catch (Exception e) {
            // Any I/O or FileProvider failure ends up here; it is only printed, and the popup is
            // not shown.
            e.printStackTrace();
        }

    }

    /**
     * Request code 1 identifies this permission request in the permission result callback.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Both read and write storage permissions are requested together.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Static so any activity can call it; it checks only the write permission, but when that is
     * missing it requests both permissions in PERMISSIONS_STORAGE.
     */
    public static void verifyStoragePermissions(Activity activity) {
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }
    }
    /**
     * Sets the ids, dates and several filters to ""; it does not touch the market type, date type
     * or status type fields.
     */
    public void clearstringvalues() {
        str_market_id ="";
        user_id = "";
        emp_id = "";
        comp_id = "";
        start_date = "";
        end_date = "";
        str_dist_id = "";
        str_comp_level = "";
        str_status = "";
    }

    /**
     * Shows message in a custom long-duration toast, using the text view with id text from the
     * inflated toastmsg_actvity layout.
     */
    public void toastmessage(String message) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity, (ViewGroup) findViewById(R.id.toast_layout_root));
        TextView text = layout.findViewById(R.id.text);
        text.setText(message);
        Toast toast = new Toast(SERVICEREPORT_ACTIVITY);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }
}

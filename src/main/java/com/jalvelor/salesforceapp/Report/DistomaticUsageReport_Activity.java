/*
 * Loads a usage report for one date range, and optionally one distributor, from the server and
 * shows it in a vertical list. The report can also be exported to CSV. onCreate reads the
 * signed-in user's ids and the intent extras, setSelectionValues turns them into request fields,
 * and DistomaticUsageReportAPICall posts them and fills the shared list when the reply arrives.
 * The download button writes that same list, so an export made before the reply holds only the
 * header rows. Both export files take one name built from the end date, so a later export with the
 * same end date overwrites the earlier file.
 */
package com.jalvelor.salesforceapp.Report;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Adapter.DistomaticUsageReportAdapter;
import com.jalvelor.salesforceapp.CommonFilter.Csv_Open_Share_PopUp;
import com.jalvelor.salesforceapp.Model.DistomaticUsageReportModel;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import com.opencsv.CSVWriter;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DistomaticUsageReport_Activity extends AppCompatActivity {
    /**
     * Holds this activity as the Context passed to helpers, views, the request singleton and the
     * share popup.
     */
    DistomaticUsageReport_Activity DISTOMATICUSAGEREPORT;
    RecyclerView recycler_distomatic_report;
    ImageView img_download,img_back;
    TextView tv_no_data;

    /**
     * Rows shown by the adapter and written by the export; only the API reply fills it, by
     * appending rather than replacing.
     */
    List<DistomaticUsageReportModel> distomaticUsageReportList = new ArrayList<>();
    DistomaticUsageReportModel[] DistomaticUsageModel;
    DistomaticUsageReportAdapter adapter;
    MCompanyLogin[] user_details;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * verifyStoragePermissions requests both permissions together under request code 1.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    String empId, compId, adminInd;
    String startDate, endDate, distibutorId, distibutorName,
            distributorType, fromDate, toDate;
    JSONArray distibutorIdJson = new JSONArray();
    /**
     * Content URI of the app-directory copy of the last export, handed to the open/share popup.
     */
    Uri contentUri1=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DISTOMATICUSAGEREPORT = DistomaticUsageReport_Activity.this;
        setContentView(R.layout.distomatic_usage_report);
        recycler_distomatic_report = findViewById(R.id.recycler_distomatic_report);
        img_download = findViewById(R.id.img_download);
        tv_no_data = findViewById(R.id.tv_no_data);
        img_back = findViewById(R.id.img_back);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(DISTOMATICUSAGEREPORT);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_distomatic_report.setLayoutManager(linearLayoutManager);

        // Only the first entry of the stored user details is used; when it is null the three ids
        // stay null.
        user_details = UtilClass.get_user_Details(DISTOMATICUSAGEREPORT);
        if (user_details != null) {
            empId = user_details[0].getEmp_uniqu_id();
            compId = user_details[0].getCompny_id();
            adminInd = user_details[0].getComp_user_admin_ind();
        }

        // Called with this context before the no-argument getInstance() that the API call uses
        // later.
        VolleyRequest.getInstance(DISTOMATICUSAGEREPORT);
        // Resets the selection fields first, so with no extras they hold empty strings and type
        // "all"; a key missing from a present bundle still yields null, which setSelectionValues
        // treats like empty.
        emptystringvalues();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            startDate = bundle.getString("start_date");
            endDate = bundle.getString("end_date");
            distibutorId = bundle.getString("login_distributor_id");
            distibutorName = bundle.getString("login_distributor_name");
        }
        // Must run before the API call, which reads the fields set here.
        setSelectionValues();
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        img_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExportToDistomaticUsageReport_CSV(distomaticUsageReportList);
            }
        });
        DistomaticUsageReportAPICall();
    }

    /**
     * Converts non-empty dates with UtilClass.IOSDateFormat, leaving fromDate and toDate empty
     * otherwise, and picks the distributor filter: an id such as "D7" gives type "specific" with
     * the array [{"dist_id":"D7"}], while no id gives type "all" with an empty array.
     */
    private void setSelectionValues() {
        if (startDate != null && !startDate.equals("")) {
            fromDate = UtilClass.IOSDateFormat(startDate);
        }
        if (endDate != null && !endDate.equals("")) {
            toDate = UtilClass.IOSDateFormat(endDate);
        }
        if (distibutorId != null && !distibutorId.equals("")) {
            distributorType = "specific";
            JSONObject jsonObj = new JSONObject();
            try {
                jsonObj.put("dist_id", distibutorId);
                distibutorIdJson.put(jsonObj);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            distributorType = "all";
            distibutorIdJson = new JSONArray();
        }
    }

    /**
     * Shows a progress dialog, builds the request body from the user and selection fields, and
     * hands the reply to the callback; both callback paths dismiss the dialog.
     */
    private void DistomaticUsageReportAPICall() {
        UtilClass.showProgressDialog(DISTOMATICUSAGEREPORT);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("comp_id", compId);
            jsonObject.put("emp_id", empId);
            jsonObject.put("admin_ind", adminInd);
            jsonObject.put("dist_type", distributorType);
            jsonObject.put("dist_value", distibutorIdJson);
            jsonObject.put("from_date", fromDate);
            jsonObject.put("to_date", toDate);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VolleyRequest.getInstance().distomaticUsageReport_APIRequest(DISTOMATICUSAGEREPORT, jsonObject, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object object) {
                // A reply equal to the integer 0 means no data; any other reply is cast to a model
                // array.
                if (object.equals(0)) {
                    tv_no_data.setVisibility(View.VISIBLE);
                } else {
                    DistomaticUsageModel = (DistomaticUsageReportModel[]) object;
                    for (int i = 0; i < DistomaticUsageModel.length; i++) {
                        distomaticUsageReportList.add(DistomaticUsageModel[i]);
                    }
                    // An empty array also ends here and shows the no-data text.
                    if (distomaticUsageReportList.size() == 0) {
                        tv_no_data.setVisibility(View.VISIBLE);
                    } else {
                        tv_no_data.setVisibility(View.GONE);
                    }
                    // Each reply creates a new adapter over the same list.
                    adapter = new DistomaticUsageReportAdapter(DISTOMATICUSAGEREPORT, distomaticUsageReportList);
                    recycler_distomatic_report.setAdapter(adapter);
                }
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String error) {
                // On error, the list and the no-data text are left as they were.
                UtilClass.dismissProgressDialog();
            }
        });
    }

    /**
     * Writes the same rows to two files. One goes in the public Download folder, and its path is
     * shown to the user. The other goes in the app's external Pictures directory and is shared
     * through a FileProvider URI. Each file has a title row, then From Date and To Date rows
     * holding the raw extras, then a column header row, then one row per model numbered from 1.
     */
    private void ExportToDistomaticUsageReport_CSV(List<DistomaticUsageReportModel> distomaticUsageReportModelList) {
        try {
            verifyStoragePermissions(DistomaticUsageReport_Activity.this);
            String str="";
            String baseDir;
            // The raw end-date string goes into the name, so an end date X gives "Distomatic Usage
            // Report(X).csv".
            String csvFileName = "Distomatic Usage Report("+endDate+")"+".csv";
            boolean exists = (new File(baseDir = android.os.Environment.getExternalStorageDirectory().getAbsolutePath()
                    + "/Download/")).exists();
            if (!exists) {
                new File(baseDir).mkdir();
            }

            File file = new File(baseDir, csvFileName);
            File file_app = new File(DISTOMATICUSAGEREPORT.getExternalFilesDir(Environment.DIRECTORY_PICTURES), csvFileName);
            if (!file.exists()) {
                file.createNewFile();
            }
            if (!file_app.exists()) {
                file_app.createNewFile();
            }
            // Only the Download file's existence gates the writing; the app copy is opened
            // alongside it.
            if (file.exists()) {
                CSVWriter csvWriterDownload = new CSVWriter(new FileWriter(file), ',');
                CSVWriter csvWriterApp = new CSVWriter(new FileWriter(file_app), ',');

                String[] colName = new String[]{"Distomatic Usage Report"};
                csvWriterDownload.writeAll(Collections.singleton(colName));
                csvWriterApp.writeAll(Collections.singleton(colName));

                String[] colFrom = new String[]{"From Date",startDate};
                csvWriterDownload.writeAll(Collections.singleton(colFrom));
                csvWriterApp.writeNext(colFrom);

                String[] colTo = new String[]{"To Date",endDate};
                csvWriterDownload.writeAll(Collections.singleton(colTo));
                csvWriterApp.writeNext(colTo);

                String[] colSelect = new String[]{"S.No","Datetime","Distibutor Name","Code","Total Invoice Amount","Invoice Count","Sales Return Amount",
                        "Sales Return Count","Payment Amount","Payment Count"};
                csvWriterDownload.writeNext(colSelect);
                csvWriterApp.writeNext(colSelect);

                if (distomaticUsageReportModelList != null) {
                    for (int i = 0; i < distomaticUsageReportModelList.size(); i++) {
                        // j is the 1-based serial number for the S.No column; the third model gets
                        // "3".
                        int j = i + 1;
                        // Each cell passes through UtilClass.CheckNull, and the date is first
                        // reformatted with IsodateformaterFullDate.
                        String data[] = {UtilClass.CheckNull(String.valueOf(j)),
                                UtilClass.CheckNull(UtilClass.IsodateformaterFullDate(distomaticUsageReportModelList.get(i).getReportDate())),
                                UtilClass.CheckNull(distomaticUsageReportModelList.get(i).getDistributorName()),
                                UtilClass.CheckNull(distomaticUsageReportModelList.get(i).getDistributorCode()),
                                UtilClass.CheckNull(distomaticUsageReportModelList.get(i).getTotalInvoiceAmount()),
                                UtilClass.CheckNull(distomaticUsageReportModelList.get(i).getTotalInvoiceCount()),
                                UtilClass.CheckNull(distomaticUsageReportModelList.get(i).getSalesReturnAmount()),
                                UtilClass.CheckNull(distomaticUsageReportModelList.get(i).getSalesReturnCount()),
                                UtilClass.CheckNull(distomaticUsageReportModelList.get(i).getPaymentAmount()),
                                UtilClass.CheckNull(distomaticUsageReportModelList.get(i).getPaymentCount())};

                        csvWriterDownload.writeNext(data);
                        csvWriterApp.writeNext(data);
                    }
                    // The writers are closed after the loop, which flushes all rows to both files
                    // before the URI is built and the popup opens.
                    csvWriterDownload.close();
                    csvWriterApp.close();
                    // The message gives the path under external storage, not the app-directory
                    // copy that is actually shared.
                    str="Report has been downloaded successfully in below path\n\n"+"/"+"Download/"+csvFileName;
                    // The authority string has to match the FileProvider declared for the app, or
                    // getUriForFile throws and the catch below shows the toast.
                    contentUri1 = FileProvider.getUriForFile(DISTOMATICUSAGEREPORT, "com.jalvelor.salesforceapp.fileprovider", file_app);
                    new Csv_Open_Share_PopUp(DISTOMATICUSAGEREPORT,str,contentUri1).showDialog("");
                }
            }
        }catch (Exception ex) {
            // A failure while creating or writing either file ends the export with a toast of the
            // exception message, or its toString when the message is null. The files may be left
            // partly written.
            ex.printStackTrace();
            Toast.makeText(this, ex.getMessage() != null ? ex.getMessage() : ex.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Defaults for when no extras arrive: empty strings, an empty distributor array and type
     * "all".
     */
    private void emptystringvalues() {
        distibutorIdJson = new JSONArray();
        distibutorId = "";
        startDate = "";
        endDate = "";
        distributorType = "all";
        fromDate = "";
        toDate = "";
    }

    /**
     * Checks only WRITE_EXTERNAL_STORAGE; when it is not granted, asks for both storage
     * permissions with REQUEST_EXTERNAL_STORAGE and returns without waiting for the user's answer.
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
}

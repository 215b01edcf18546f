/*
 * Shows a distributor hierarchy report and can export it as a CSV file. onCreate reads the
 * logged-in user and the zone, distributor and customer-type filters passed in the intent, and
 * setPreviousValues turns those filters into "all" or "specific" flags plus JSON id arrays. It
 * then sends them to the "distributorHierachyReport" request, whose result array fills the
 * RecyclerView and stays in a field. The download button writes that same stored array to two CSV
 * copies: one in the public Download folder and one in the app's external files directory. The
 * second copy is shared through a FileProvider URI in a popup.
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

import com.jalvelor.salesforceapp.Adapter.DistributorHierachyReportAdapter;
import com.jalvelor.salesforceapp.CommonFilter.Csv_Open_Share_PopUp;
import com.jalvelor.salesforceapp.Model.CommonReportModel;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import com.opencsv.CSVWriter;

import java.io.File;
import java.io.FileWriter;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

public class DistributorHierachyReport extends AppCompatActivity {

    /**
     * Holds this activity once onCreate runs, and is used as the Context inside anonymous
     * listeners and the Volley callback.
     */
    public DistributorHierachyReport DISTRIBUTORHIERACHYREPORT;
    RecyclerView recycler_distributor_hierachy;
    TextView tv_no_data;
    ImageView img_back, img_download;

    //Distributor Hierachy Report
    DistributorHierachyReportAdapter Adapter;
    /**
     * Result of the last successful report request; the CSV export reads rows from here, so
     * exporting before a response arrives writes only the header rows.
     */
    CommonReportModel.DistributorHierachyReport[] distributorHierachyReportModel;

    /**
     * Only the first element is read; when the lookup returns null, the user id fields stay null
     * and go into the request as such.
     */
    MCompanyLogin[] user_details;
    String useId, empId, compId, adminIndicator;
    /**
     * The three JSON arrays below each get one filter object in setPreviousValues, or are replaced
     * by an empty array when that filter means "all".
     */
    JSONArray zoneIdJson = new JSONArray();
    JSONArray distributorIdJson = new JSONArray();
    JSONArray customerTypeNameJson = new JSONArray();

    /**
     * Filter text and selection flags; clearstringvalues resets them before intent extras and
     * setPreviousValues overwrite them.
     */
    String zoneId, zoneName, distributorName, distributorId, customerTypeName,
            customerType, zoneType, distributorType;

    //CSV Creation
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Both storage permissions are requested together whenever write access is missing.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * file is the public Download copy; docfile is the app-private copy that gets shared.
     */
    File file, docfile;
    String rootPath;
    Uri contentUri1 = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DISTRIBUTORHIERACHYREPORT = this;
        setContentView(R.layout.distributor_hierachy_report);

        recycler_distributor_hierachy = findViewById(R.id.recycler_distributor_hierachy);
        img_back = findViewById(R.id.img_back);
        tv_no_data = findViewById(R.id.tv_no_data);

        img_download = findViewById(R.id.img_download);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_distributor_hierachy.setLayoutManager(linearLayoutManager);

        // User details must be loaded before setPreviousValues, because the request built there
        // reads compId, adminIndicator and empId.
        user_details = UtilClass.get_user_Details(DISTRIBUTORHIERACHYREPORT);

        if (user_details != null) {
            useId = user_details[0].getUser_id();
            empId = user_details[0].getEmp_uniqu_id();
            compId = user_details[0].getCompny_id();
            adminIndicator = user_details[0].getComp_user_admin_ind();
        }
        // Resets the filters so that an activity started without extras still reaches
        // setPreviousValues with empty ids, which select "all".
        clearstringvalues();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A key missing from the extras reads as null, and setPreviousValues treats null the
            // same as an empty or "All" value.
            zoneId = (String) extras.get("zone_id");
            zoneName = (String) extras.get("zone_name");
            distributorName = (String) extras.get("distributor_name");
            distributorId = (String) extras.get("distributor_id");
            customerTypeName = (String) extras.get("customer_type");
        }

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        img_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExportCsvDistributorHierachyReport();
            }
        });

        // Must run last: it builds the filter arrays from the values read above and then starts
        // the network request.
        setPreviousValues();
    }

    //Api Calling
    private void distributorHierachyReportAPI() {
        // The progress dialog is dismissed in both callbacks, whether the request succeeds or
        // fails.
        UtilClass.showProgressDialog(DISTRIBUTORHIERACHYREPORT);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("comp_id", compId);
            jsonObject.put("admin_ind", adminIndicator);
            jsonObject.put("emp_id", empId);
            jsonObject.put("zone_type", zoneType);
            jsonObject.put("zone_value", zoneIdJson);
            jsonObject.put("dist_type", distributorType);
            jsonObject.put("dist_value", distributorIdJson);
            jsonObject.put("customer_type", customerType);
            jsonObject.put("customer_value", customerTypeNameJson);
        } catch (Exception e) {
        }

        // zone_type, dist_type and customer_type are "all" or "specific"; the matching *_value
        // arrays hold one object when specific and are empty otherwise.
        VolleyRequest.getInstance().commonReportVolley(DISTRIBUTORHIERACHYREPORT, "distributorHierachyReport", jsonObject, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // A response equal to the integer 0 is the no-data signal; any other response is
                // cast to the report model array.
                if (response.equals(0)) {
                    tv_no_data.setVisibility(View.VISIBLE);
                } else {
                    distributorHierachyReportModel = (CommonReportModel.DistributorHierachyReport[]) response;
                    // An empty array also shows the no-data text and leaves the previous adapter
                    // in place.
                    if (distributorHierachyReportModel.length > 0) {
                        Adapter = new DistributorHierachyReportAdapter(DISTRIBUTORHIERACHYREPORT, distributorHierachyReportModel);
                        recycler_distributor_hierachy.setAdapter(Adapter);
                    } else {
                        tv_no_data.setVisibility(View.VISIBLE);
                    }
                }
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String error) {
                // On error only the dialog is closed; the list stays empty and the no-data text
                // stays hidden.
                UtilClass.dismissProgressDialog();
            }
        });
    }

    //CSV Download
    private void ExportCsvDistributorHierachyReport() {
        try {
            // The permission request does not block, so the writes below proceed in the same call
            // whether or not access is granted yet.
            verifyStoragePermissions(this);
            CSVWriter csvWrite;
            rootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/";
            File create = new File(rootPath);
            if (!create.exists()) {
                create.mkdir();
            }
            // The name carries the current time with a 12-hour clock and AM/PM marker, so exports
            // made in different minutes get separate files.
            file = new File(rootPath, "Distributor Hierachy Report(" + UtilClass.CurrentDateTime("dd-MM-yyyy hh-mm aa") + ").csv");

            // This second copy lives under the app's own external files directory, which a
            // FileProvider can expose for sharing.
            File docsFolderPath_doc = new File(DISTRIBUTORHIERACHYREPORT.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Distributor Hierachy Report(" + UtilClass.CurrentDateTime("dd-MM-yyyy hh-mm aa") + ").csv");
            docfile = docsFolderPath_doc;

            if (!file.exists()) {
                file.createNewFile();
            }

            if (!docfile.exists()) {
                docfile.delete();
                docfile.createNewFile();
            }

            // Both writers use a comma separator; writeAll with a singleton set and writeNext each
            // emit exactly one row.
            if (docfile.exists()) {
                csvWrite = new CSVWriter(new FileWriter(file), ',');

                CSVWriter csvWrite_share = new CSVWriter(new FileWriter(docfile), ',');
                // Layout: a title row, then three label/value rows for the zone, distributor and
                // customer-type filters, then a 10-column header, then one row per record; three
                // records give eight rows.
                String[] headerData = new String[]{"Distributor Hierachy Report"};
                csvWrite.writeAll(Collections.singleton(headerData));
                csvWrite_share.writeAll(Collections.singleton(headerData));
                String[] ZoneData = new String[]{"Zone Name", zoneName};
                csvWrite.writeAll(Collections.singleton(ZoneData));
                csvWrite_share.writeNext(ZoneData);

                String[] DistributorData = new String[]{"Distributor Name", distributorName};
                csvWrite.writeAll(Collections.singleton(DistributorData));
                csvWrite_share.writeNext(DistributorData);

                String[] CustomerTypeData = new String[]{"Customer Type", customerTypeName};
                csvWrite.writeAll(Collections.singleton(CustomerTypeData));
                csvWrite_share.writeNext(CustomerTypeData);

                String[] data = new String[]{"Zone Name", "Distributor Name",
                        "Distributor Code", "Distributor Customer Type",
                        "Parent Name", "Parent Code", "Parent Customer Type",
                        "Child Name", "Child Code", "Child Customer Type"};
                csvWrite.writeNext(data);
                csvWrite_share.writeNext(data);

                if (distributorHierachyReportModel != null) {
                    for (int i = 0; i < distributorHierachyReportModel.length; i++) {
                        // CheckNull is applied to every field, and the column order matches the
                        // header row above.
                        String arrStr[] = {
                                UtilClass.CheckNull(distributorHierachyReportModel[i].getZoneName()),
                                UtilClass.CheckNull(distributorHierachyReportModel[i].getDistributorName()),
                                UtilClass.CheckNull(distributorHierachyReportModel[i].getDistributorCode()),
                                UtilClass.CheckNull(distributorHierachyReportModel[i].getDistributorCustomerType()),
                                UtilClass.CheckNull(distributorHierachyReportModel[i].getDistributorParentName()),
                                UtilClass.CheckNull(distributorHierachyReportModel[i].getDistributorParentCode()),
                                UtilClass.CheckNull(distributorHierachyReportModel[i].getDistributorParentCustomerType()),
                                UtilClass.CheckNull(distributorHierachyReportModel[i].getDistributorChildName()),
                                UtilClass.CheckNull(distributorHierachyReportModel[i].getDistributorChildCode()),
                                UtilClass.CheckNull(distributorHierachyReportModel[i].getDistributorChildCustomerType())
                        };
                        csvWrite.writeNext(arrStr);
                        csvWrite_share.writeNext(arrStr);
                    }

                    // Closing flushes both writers; the files are complete only after this point.
                    csvWrite.close();
                    csvWrite_share.close();

                    // The displayed path recomputes the timestamp rather than reading file's name.
                    String ExcelPath = "Report has been downloaded successfully in below path\n\n/Download/Distributor Hierachy Report(" + UtilClass.CurrentDateTime("dd-MM-yyyy hh-mm aa") + ").csv";

                    // The authority string must match the provider declared for the app, or
                    // getUriForFile throws and the catch shows the failure toast.
                    contentUri1 = FileProvider.getUriForFile(DISTRIBUTORHIERACHYREPORT, "com.jalvelor.salesforceapp.fileprovider", docfile);

                    Csv_Open_Share_PopUp opendilog = new Csv_Open_Share_PopUp(DISTRIBUTORHIERACHYREPORT, ExcelPath, contentUri1);

                    opendilog.showDialog("");
                }
            }
        } catch (Exception e) {
            // Any I/O or URI failure anywhere in the export ends here with a short toast; files
            // created up to that point are left on disk.
            e.printStackTrace();
            Toast.makeText(DISTRIBUTORHIERACHYREPORT, "Unable to download the report", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Example: zoneId "12" gives zoneType "specific" and zoneIdJson [{"zone_id":"12"}]; zoneId ""
     * or null gives "all" and an empty array.
     */
    private void setPreviousValues() {
        if (zoneId != null) {
            if (!zoneId.equals("")) {
                zoneType = "specific";
                JSONObject jsonObjectZone = new JSONObject();
                try {
                    jsonObjectZone.put("zone_id", zoneId);
                    zoneIdJson.put(jsonObjectZone);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                zoneType = "all";
                zoneIdJson = new JSONArray();
            }
        } else {
            zoneType = "all";
            zoneIdJson = new JSONArray();
        }

        // Same rule as the zone: a non-empty distributor id becomes a single {"dist_id": id}
        // entry.
        if (distributorId != null) {
            if (!distributorId.equals("")) {
                distributorType = "specific";
                JSONObject jsonObjectDistId = new JSONObject();
                try {
                    jsonObjectDistId.put("dist_id", distributorId);
                    distributorIdJson.put(jsonObjectDistId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                distributorType = "all";
                distributorIdJson = new JSONArray();
            }
        } else {
            distributorType = "all";
            distributorIdJson = new JSONArray();
        }

        if (customerTypeName != null) {
            // Unlike the zone and distributor checks, this one compares against the literal "All"
            // instead of the empty string.
            if (!customerTypeName.equals("All")) {
                customerType = "specific";
                JSONObject jsonObjectCustomerType = new JSONObject();
                try {
                    jsonObjectCustomerType.put("customer_filter", customerTypeName);
                    customerTypeNameJson.put(jsonObjectCustomerType);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                customerType = "all";
                customerTypeNameJson = new JSONArray();
            }
        } else {
            customerType = "all";
            customerTypeNameJson = new JSONArray();
        }
        // Each call appends to the existing arrays in the specific branches, so this method is
        // meant to run once per activity instance.
        distributorHierachyReportAPI();
    }

    /**
     * Only WRITE_EXTERNAL_STORAGE is checked, but when it is missing the read and write
     * permissions are requested together with request code 1.
     */
    public static void verifyStoragePermissions(Activity activity) {
        // Check if we have write permission
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }

    /**
     * These "All" type values are always replaced by setPreviousValues, which sets each type to
     * lowercase "all" or "specific".
     */
    private void clearstringvalues() {
        zoneId = "";
        zoneName = "";
        distributorName = "";
        distributorId = "";
        customerTypeName = "";
        customerType = "All";
        zoneType = "All";
        distributorType = "All";
    }
}

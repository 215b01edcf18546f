/*
 * Shows a list of newly created outlets fetched from the server for the filters passed in by the
 * launching screen, and exports that list to CSV. onCreate reads the logged-in user and the filter
 * extras, and setPreviousValues turns each filter into a type of "all" or "specific" plus a JSON
 * array before it calls NewOutletInformationReportAPI. That request's callback fills
 * newOutletInformationModelList and binds it to the RecyclerView. The download button writes the
 * same list into two CSV files, one in the public Download folder and one app-private copy shared
 * through a FileProvider, so an export made before the response arrives holds only the header
 * rows.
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

import com.jalvelor.salesforceapp.Adapter.NewOutletInforamtionAdapter;
import com.jalvelor.salesforceapp.CommonFilter.Csv_Open_Share_PopUp;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.NewOutletInformationModel;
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

public class NewOutletInformationReport extends AppCompatActivity {
    /**
     * Self-reference set in onCreate and used as the Context for every helper, request, adapter
     * and dialog below.
     */
    public NewOutletInformationReport NEWOUTLETINFORMATION;
    RecyclerView new_outlet_information_recycle;
    TextView tv_no_data;
    ImageView img_back,img_download;
    MCompanyLogin[] user_details;
    String user_id, emp_id, comp_id;
    String adminInd;
    String zoneType;
    String DistributorType;
    NewOutletInformationModel[] newOutletInformationModel;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Both storage permissions are requested together, although verifyStoragePermissions checks
     * only the write one.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Shared between the request callback, which fills it, and ExportOutletOrder_CSV, which reads
     * it; the adapter is built on this same list.
     */
    List<NewOutletInformationModel> newOutletInformationModelList = new ArrayList<>();
    NewOutletInforamtionAdapter newOutletAdapter;
    String zoneId, zoneName, distributorName, distributorId, beatId, beatName, start_date, end_date, FinalStartDate, FinalEndDate;
    /**
     * Each of these arrays gets at most one object from setPreviousValues, and stays empty when
     * its filter is "all".
     */
    JSONArray zoneIdJson = new JSONArray();
    JSONArray distributorIdJson = new JSONArray();
    JSONArray beatIdJson = new JSONArray();
    String beatType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_outlet_information_report);

        NEWOUTLETINFORMATION=this;

        new_outlet_information_recycle=(RecyclerView) findViewById(R.id.new_outlet_information_recycle);
        tv_no_data=(TextView) findViewById(R.id.tv_no_data);
        img_back=(ImageView) findViewById(R.id.img_back);
        img_download=(ImageView) findViewById(R.id.img_download);

        // Called with the activity here, while the report request later uses the no-argument
        // getInstance().
        VolleyRequest.getInstance(NEWOUTLETINFORMATION);
        LinearLayoutManager llm = new LinearLayoutManager(NEWOUTLETINFORMATION);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        new_outlet_information_recycle.setLayoutManager(llm);

        // Gives every filter and date an empty-string default, so they stay "" when the intent has
        // no extras at all.
        clearstringvalues();
        user_details = UtilClass.get_user_Details(NEWOUTLETINFORMATION);
        // If no user details are stored, emp_id and comp_id stay null and the report request is
        // still made.
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();

        }

        // A key missing from a non-null bundle yields null, which setPreviousValues treats the
        // same as "".
        Bundle b = getIntent().getExtras();
        if (b != null) {
            zoneId = (String) b.get("zone_id");
            zoneName = (String) b.get("zone_name");
            distributorName = (String) b.get("distributor_name");
            distributorId = (String) b.get("distributor_id");
            beatName = (String) b.get("beat_name");
            beatId = (String) b.get("beat_id");
            start_date = (String) b.get("start_date");
            end_date = (String) b.get("end_date");
        }

        // Also starts the report request, so loading begins as soon as the screen is created.
        setPreviousValues();

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        img_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Exports whatever the list holds at the moment of the tap.
                ExportOutletOrder_CSV(newOutletInformationModelList);
            }
        });
    }

    private void NewOutletInformationReportAPI() {
        // Emptied before each request so that a repeated call does not append duplicate rows.
        newOutletInformationModelList.clear();
        UtilClass.showProgressDialog(NEWOUTLETINFORMATION);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("emp_id", emp_id);
            jsonObject.put("comp_id", comp_id);
            jsonObject.put("admin_ind", adminInd);
            jsonObject.put("zone_type", zoneType);
            jsonObject.put("zone_value", zoneIdJson);
            jsonObject.put("dist_type", DistributorType);
            jsonObject.put("dist_value", distributorIdJson);
            jsonObject.put("beat_type", beatType);
            jsonObject.put("beat_value", beatIdJson);
            jsonObject.put("from_date", FinalStartDate);
            jsonObject.put("to_date", FinalEndDate);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().NewInformationOutletAPIRequest(NEWOUTLETINFORMATION, jsonObject, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object obj) {
                // The callback signals "no data" with the integer 0; the list then stays empty and
                // the no-data text is shown.
                if (obj.equals(0)) {
                    tv_no_data.setVisibility(View.VISIBLE);
                } else {
                    tv_no_data.setVisibility(View.GONE);
                    newOutletInformationModel = (NewOutletInformationModel[]) obj;
                    // Copies the returned array into the shared list so the export sees the same
                    // rows as the screen.
                    for (int i = 0; i < newOutletInformationModel.length; i++) newOutletInformationModelList.add(newOutletInformationModel[i]);
                    // A new adapter is bound on each successful response rather than updating an
                    // existing one.
                    newOutletAdapter = new NewOutletInforamtionAdapter(NEWOUTLETINFORMATION, newOutletInformationModelList);
                    new_outlet_information_recycle.setAdapter(newOutletAdapter);
                }
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String obj) {
                // On error only the dialog is dismissed; the list stays empty and the no-data text
                // is left as it was.
                UtilClass.dismissProgressDialog();
            }
        });
    }

    private void setPreviousValues() {
        // Dates are converted only when present; otherwise the final dates keep the "" set by
        // clearstringvalues and are sent as empty strings.
        if (start_date != null) if (!start_date.equals("")) FinalStartDate = UtilClass.IOSDateFormat(start_date);
        if (end_date != null) if (!end_date.equals("")) FinalEndDate = UtilClass.IOSDateFormat(end_date);

        // A non-empty id makes the filter "specific" with one object, for example zoneId "12"
        // gives zone_type "specific" and zone_value [{"zone_id":"12"}]; a null or empty id gives
        // "all" with an empty array.
        if (zoneId != null) {
            if (!zoneId.equals("")) {
                zoneType = "specific";
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("zone_id", zoneId);
                    zoneIdJson.put(jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                zoneType = "all";
                // A fresh array replaces the field, so an "all" filter is always sent as [].
                zoneIdJson = new JSONArray();
            }
        } else {
            zoneType = "all";
            zoneIdJson = new JSONArray();
        }

        if (distributorId != null) {
            if (!distributorId.equals("")) {
                DistributorType = "specific";
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("distributor_id", distributorId);
                    distributorIdJson.put(jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                DistributorType = "all";
                distributorIdJson = new JSONArray();
            }
        } else {
            DistributorType = "all";
            distributorIdJson = new JSONArray();
        }

        if (beatId != null) {
            if (!beatId.equals("")) {
                beatType = "specific";
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("beat_id", beatId);
                    beatIdJson.put(jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                beatType = "all";
                beatIdJson = new JSONArray();
            }
        } else {
            beatType = "all";
            beatIdJson = new JSONArray();
        }
        // Must stay last, because the request body is built from the types and arrays set just
        // above.
        NewOutletInformationReportAPI();
    }

    /**
     * Runs before the extras are read, so each value is either an extra or "".
     */
    private void clearstringvalues() {
        zoneId = "";
        zoneName = "";
        distributorName = "";
        distributorId = "";
        beatId = "";
        beatName = "";
        start_date = "";
        end_date = "";
        FinalStartDate = "";
        FinalEndDate = "";
    }

    public void ExportOutletOrder_CSV(List<NewOutletInformationModel> newOutletInformationModels) {
        try {
            // The permission request does not wait for the user's answer; writing goes ahead at
            // once, and any failure to write ends in the catch block's toast.
            verifyStoragePermissions(this);
            String directory_path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/";
            File file = new File(directory_path);
            // mkdir creates only the last folder level, which is enough here because the storage
            // root already exists.
            if (!file.exists()) file.mkdir();

            // The raw end_date string from the intent is part of the file name, so exports with
            // the same end date overwrite each other.
            String str_fileName = directory_path + "New Outlet Information Report(" + end_date + ").csv";
            File fileorg = new File(str_fileName);

            // App-private copy, shared through the FileProvider
            File shareDirectory = NEWOUTLETINFORMATION.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File fileDestination = new File(shareDirectory, "New OutLet Information Report(" + end_date + ").csv");

            // createNewFile does nothing when the file exists, and the FileWriter below then
            // truncates it, so an earlier file with this name is replaced.
            if (!fileorg.exists()) fileorg.createNewFile();
            if (!fileDestination.exists()) fileDestination.createNewFile();
            if (fileorg.exists()) {
                CSVWriter csvwriterorg = new CSVWriter(new FileWriter(fileorg), ',');
                CSVWriter csvwriterDestination = new CSVWriter(new FileWriter(fileDestination), ',');
                String[] reportname = new String[]{"New OutLet Information Report"};
                // writeAll with a one-element collection writes a single row, the same as
                // writeNext does for the second writer.
                csvwriterorg.writeAll(Collections.singleton(reportname));
                csvwriterDestination.writeAll(Collections.singleton(reportname));

                // The From and To rows use the dates as passed in, not the converted forms sent to
                // the server.
                String[] validityperiod = new String[]{"From Date", start_date};
                csvwriterorg.writeAll(Collections.singleton(validityperiod));
                csvwriterDestination.writeNext(validityperiod);

                String[] exportedviaorg = new String[]{"To Date", end_date};
                csvwriterorg.writeAll(Collections.singleton(exportedviaorg));
                csvwriterDestination.writeNext(exportedviaorg);

                // Eleven headings, matching the eleven slots of strvalue filled in the loop.
                String[] strValueHead = new String[]{"S.No", "Created Date Time", "Zone Name", "Created Employee Name", "Created Employee Id", "Distributor Name", "Distributor Code", "Beat Name", "Outlet Name", "Outlet Code", "Outlet Address"};
                csvwriterorg.writeNext(strValueHead);
                csvwriterDestination.writeNext(strValueHead);


                if (newOutletInformationModels != null) {
                    for (int i = 0; i < newOutletInformationModels.size(); i++) {
                        String[] strvalue = new String[11];
                        // Serial numbers start at 1, so the first model is row "1".
                        strvalue[0] = String.valueOf(i+1);
                        strvalue[1] = "";
                        // The creation time is formatted only when it is non-null and non-empty;
                        // otherwise the cell stays blank.
                        if (newOutletInformationModels.get(i).getCreatedDateTime() != null) if (!newOutletInformationModels.get(i).getCreatedDateTime().equals("")) strvalue[1] = UtilClass.IsodateformaterFullDateTime(newOutletInformationModels.get(i).getCreatedDateTime());
                        strvalue[2] = UtilClass.CheckNull(newOutletInformationModels.get(i).getZoneName());
                        strvalue[3] = UtilClass.CheckNull(newOutletInformationModels.get(i).getCreatedEmployeeName());
                        strvalue[4] = UtilClass.CheckNull(newOutletInformationModels.get(i).getCreatedEmployeeLoginId());
                        strvalue[5] = UtilClass.CheckNull(newOutletInformationModels.get(i).getDistributorName());
                        strvalue[6] = UtilClass.CheckNull(newOutletInformationModels.get(i).getDistributorCode());
                        strvalue[7] = UtilClass.CheckNull(newOutletInformationModels.get(i).getBeatName());
                        strvalue[8] = UtilClass.CheckNull(newOutletInformationModels.get(i).getShopName());
                        strvalue[9] = UtilClass.CheckNull(newOutletInformationModels.get(i).getShopCode());
                        strvalue[10] = UtilClass.CheckNull(newOutletInformationModels.get(i).getShopAddress());

                        csvwriterorg.writeNext(strvalue);
                        csvwriterDestination.writeNext(strvalue);
                    }
                }

                // Closing flushes both files, which must happen before the shared copy is handed
                // to other apps.
                csvwriterorg.close();
                csvwriterDestination.close();
                String str_message = "Report has been downloaded successfully in below path\n\n" + "/Download/New OutLet Information Report(" + end_date + ").csv";

                // The authority string must match the FileProvider declared for this app, or
                // getUriForFile throws and the catch block shows the failure toast.
                Uri downloadUri = FileProvider.getUriForFile(NEWOUTLETINFORMATION, "com.jalvelor.salesforceapp.fileprovider", fileDestination);
                Csv_Open_Share_PopUp csv_open_share_popUp = new Csv_Open_Share_PopUp(NEWOUTLETINFORMATION, str_message, downloadUri);
                // The popup receives the message naming the Download path, but the content Uri it
                // gets points at the app-private copy.
                csv_open_share_popUp.showDialog("");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Any exception in the export, including a permission or file error, ends here; files
            // already created are left in place.
            Toast.makeText(this, "Report could not be downloaded", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Static so any activity can use it; it only asks for permissions when write access is missing
     * and returns without waiting for the result.
     */
    public static void verifyStoragePermissions(Activity activity) {
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }


}

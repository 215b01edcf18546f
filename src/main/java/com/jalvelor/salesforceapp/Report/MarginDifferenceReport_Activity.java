/*
 * Loads margin-difference rows for the date range, zone and distributor passed in the launching
 * intent, shows them in a vertical list, and exports them to CSV. onCreate first resets the filter
 * strings, then reads the user identity and the intent extras. setSelectionValues turns those into
 * request fields (formatted dates, "specific" or "all" types and JSON id arrays), so it must run
 * before SalesMarginApICall sends them. The response fills marginDifferenceReportList, which both
 * the adapter and the download button's CSV export read.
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

import com.jalvelor.salesforceapp.Adapter.MarginDifferenceReportAdapter;
import com.jalvelor.salesforceapp.CommonFilter.Csv_Open_Share_PopUp;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MarginDifferenceReportModel;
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

public class MarginDifferenceReport_Activity extends AppCompatActivity {
    RecyclerView recycle_sales_margin;
    ImageView img_download,img_back;
    TextView txt_no_data;

    MarginDifferenceReportAdapter adapter;

    /**
     * Static reference set in onCreate and used as the Context for the layout manager, Volley,
     * dialogs, the adapter and FileProvider.
     */
    public static MarginDifferenceReport_Activity MARGINDIFFERENCEREPORT;

    /**
     * Last response array; its elements are copied one by one into marginDifferenceReportList.
     */
    MarginDifferenceReportModel[] marginDifferenceModel;

    /**
     * Shared by the adapter and the CSV export; cleared at the start of each API call so repeated
     * calls do not pile up rows.
     */
    List<MarginDifferenceReportModel> marginDifferenceReportList=new ArrayList<MarginDifferenceReportModel>();

    /**
     * Filled by setSelectionValues; left empty when the matching type is "all".
     */
    JSONArray zoneIdJson=new JSONArray();
    JSONArray distributorIdJson=new JSONArray();
    String empId, compId, adminIndicator;
    MCompanyLogin[] userDetails;

    /**
     * The raw startDate/endDate strings go into the CSV rows and file name, while
     * FinalStartDate/FinalEndDate are the reformatted values sent to the server.
     */
    String zoneId, zoneName,distributorId,distributorName,startDate,endDate;
    String FinalStartDate,FinalEndDate,zoneType,distributorType;

    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MARGINDIFFERENCEREPORT=this;
        setContentView(R.layout.margin_difference_report);

        recycle_sales_margin=(RecyclerView)findViewById(R.id.recycle_sales_margin);
        img_download=(ImageView)findViewById(R.id.img_download);
        txt_no_data=(TextView)findViewById(R.id.txt_no_data);
        img_back=(ImageView)findViewById(R.id.img_back);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MARGINDIFFERENCEREPORT);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycle_sales_margin.setLayoutManager(linearLayoutManager);

        VolleyRequest.getInstance(MARGINDIFFERENCEREPORT);

        // Runs before the extras are read so the fields start as "" rather than null; a missing
        // extra key still sets its field to null, which setSelectionValues treats like "".
        clearstringvalues();

        userDetails = UtilClass.get_user_Details(MARGINDIFFERENCEREPORT);

        // Without user details the three ids stay null, and org.json's put with a null value
        // leaves those keys out of the request body.
        if (userDetails != null) {
           empId = userDetails[0].getEmp_uniqu_id();
           compId = userDetails[0].getCompny_id();
           adminIndicator = userDetails[0].getComp_user_admin_ind();
        }
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
           zoneId = (String) extras.get("zone_id");
           zoneName = (String) extras.get("zone_name");
           distributorId = (String) extras.get("distributor_id");
           distributorName = (String) extras.get("distributor_name");
           startDate = (String) extras.get("start_date");
           endDate = (String) extras.get("end_date");
        }

        // Must come before SalesMarginApICall because it builds zoneType, distributorType, the id
        // arrays and the formatted dates used in the body.
        setSelectionValues();

        SalesMarginApICall();

        // Passes whatever the list holds at click time; before a response arrives it is empty and
        // only the title, date and column rows are written.
        img_download.setOnClickListener(v -> {
            ExportToMarginDifference_CSV(marginDifferenceReportList);
        });

        img_back.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    public void SalesMarginApICall()
    {
        // The list is cleared here but the adapter is only rebuilt on a successful response.
        marginDifferenceReportList.clear();

        UtilClass.showProgressDialog(MARGINDIFFERENCEREPORT);

        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("comp_id", compId);
            jsonBody.put("emp_id", empId);
            jsonBody.put("admin_ind", adminIndicator);
            jsonBody.put("from_date", FinalStartDate);
            jsonBody.put("to_date", FinalEndDate);
            jsonBody.put("zone_type", zoneType);
            jsonBody.put("zone_value", zoneIdJson);
            jsonBody.put("dist_type", distributorType);
            jsonBody.put("dist_value", distributorIdJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VolleyRequest.getInstance().SalesMarginDifferenceAPIRequest(MARGINDIFFERENCEREPORT, jsonBody, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // An Integer 0 response is the no-data signal; anything else is cast to the model
                // array.
                if (response.equals(0)) {
                    txt_no_data.setVisibility(View.VISIBLE);
                } else {
                    marginDifferenceModel = (MarginDifferenceReportModel[]) response;

                    for (int i = 0; i < marginDifferenceModel.length; i++) {
                        marginDifferenceReportList.add(marginDifferenceModel[i]);
                    }
                    // An empty array also shows the no-data text, yet an adapter over the empty
                    // list is still attached.
                    if (marginDifferenceReportList.size() == 0) {
                        txt_no_data.setVisibility(View.VISIBLE);
                    } else {
                        txt_no_data.setVisibility(View.GONE);
                    }
                    adapter = new MarginDifferenceReportAdapter(MARGINDIFFERENCEREPORT, marginDifferenceReportList,adminIndicator);
                    recycle_sales_margin.setAdapter(adapter);
                }
                // The progress dialog is dismissed on both branches and on error, so every request
                // that showed it also closes it.
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String requestType) {
                // On error only the dialog is closed; the list stays cleared and the no-data text
                // keeps its previous visibility.
                UtilClass.dismissProgressDialog();
            }
        });
    }

    private void ExportToMarginDifference_CSV(List<MarginDifferenceReportModel> marginDifferenceList) {
        try {
            // The permission request is asynchronous, so writing continues at once; if access is
            // missing, file creation throws and the catch below shows the message as a toast.
            verifyStoragePermissions(this);

            final File downloaddircontacts = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/");
            if (!downloaddircontacts.exists()) {
                downloaddircontacts.mkdir();
            }

            String baseDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/";
            // The name embeds the raw endDate, so two exports with the same end date target the
            // same file, and FileWriter overwrites its previous contents.
            String filePath = "Margin Difference Report (" + endDate + ").csv";
            final File file = new File(baseDir, filePath);

            // App-specific directory; this second copy is the one exposed through FileProvider for
            // opening or sharing.
            final File downloaddircontactsPhoto = MARGINDIFFERENCEREPORT.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

            final File filePhoto = new File(downloaddircontactsPhoto, "Margin Difference Report" + "(" + endDate + ").csv");


            if (!file.exists()) {
                file.createNewFile();
            }
            if (!filePhoto.exists()) {
                filePhoto.createNewFile();
            }

            // Only the public file's existence is checked; the app-specific copy is written
            // alongside it in every case.
            if (file.exists()) {
                CSVWriter csvWriter = new CSVWriter(new FileWriter(file), ',');

                CSVWriter csvPhotoWriter = new CSVWriter(new FileWriter(filePhoto), ',');

                String[] header = {"Margin Difference Report"};
                // writeAll with a singleton writes one row, the same as writeNext does for the
                // date rows.
                csvWriter.writeAll(Collections.singleton(header));
                csvPhotoWriter.writeAll(Collections.singleton(header));

                String[] fromDate = {"From Date", startDate};
                csvWriter.writeAll(Collections.singleton(fromDate));
                csvPhotoWriter.writeNext(fromDate);

                String[] toDate = {"To Date", endDate};
                csvWriter.writeAll(Collections.singleton(toDate));
                csvPhotoWriter.writeNext(toDate);

                // Seventeen column titles; dataRow must list its values in the same order to stay
                // aligned.
                String[] value = {"S.No", "Date", "Distributor Name", "Distributor Code", "Beat Name", "Shop Name", "Shop Code", "Product Name","Produt Code", "Invoice No", "Qty", "Base Selling Price", "Actual Selling Price", "Difference Price", "Base Selling Value", "Actual Selling Value", "Difference_value"};

                csvWriter.writeNext(value);
                csvPhotoWriter.writeNext(value);

                if (marginDifferenceList != null) {
                    for (int i = 0; i < marginDifferenceList.size(); i++) {
                        // S.No is the 1-based position, so the first model gives "1"; the date
                        // goes through IsodateformaterFullDate and every value through CheckNull
                        // before being written.
                        String[] dataRow = {
                                UtilClass.CheckNull(String.valueOf(i + 1)),
                                UtilClass.CheckNull((UtilClass.IsodateformaterFullDate(marginDifferenceList.get(i).getDate()))),
                                UtilClass.CheckNull(marginDifferenceList.get(i).getDistributorName()),
                                UtilClass.CheckNull((marginDifferenceList.get(i).getDistributorCode())),
                                UtilClass.CheckNull((marginDifferenceList.get(i).getBeatName())),
                                UtilClass.CheckNull((marginDifferenceList.get(i).getShopName())),
                                UtilClass.CheckNull((marginDifferenceList.get(i).getShopCode())),
                                UtilClass.CheckNull((marginDifferenceList.get(i).getProductName())),
                                UtilClass.CheckNull((marginDifferenceList.get(i).getItemCode())),
                                UtilClass.CheckNull((marginDifferenceList.get(i).getInvoiceNumber())),
                                UtilClass.CheckNull((marginDifferenceList.get(i).getQty())),
                                UtilClass.CheckNull((marginDifferenceList.get(i).getBaseSellingPrice())),
                                UtilClass.CheckNull((marginDifferenceList.get(i).getActualSellingPrice())),
                                UtilClass.CheckNull((marginDifferenceList.get(i).getDifferencePrice())),
                                UtilClass.CheckNull((marginDifferenceList.get(i).getBaseSellingValue())),
                                UtilClass.CheckNull((marginDifferenceList.get(i).getActualSellingValue())),
                                UtilClass.CheckNull((marginDifferenceList.get(i).getDifferenceValue())),
                        };
                        csvWriter.writeNext(dataRow);
                        csvPhotoWriter.writeNext(dataRow);
                    }
                    // Closing flushes both writers; this must happen before the Uri is handed to
                    // the popup so the shared file is complete.
                    csvWriter.close();
                    csvPhotoWriter.close();

                    // Message text shown to the user in the popup.
                    String path = "Report has been downloaded successfully in below path"+"\n"+"\n"+"/Download/"+"Marigin Difference Report"+"("+endDate+").csv";

                    // getUriForFile needs a FileProvider declared with this exact authority whose
                    // paths cover the app-specific directory, otherwise it throws into the catch
                    // below.
                    Uri path2 = FileProvider.getUriForFile(MARGINDIFFERENCEREPORT, "com.jalvelor.salesforceapp.fileprovider", filePhoto);

                    new Csv_Open_Share_PopUp(MARGINDIFFERENCEREPORT,path,path2).showDialog("");

                }
            }
        } catch (Exception exce) {
            exce.printStackTrace();
            Toast.makeText(this, exce.getMessage().toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Called once from onCreate. A non-empty zone id sets zoneType to "specific" and appends one
     * object, so zoneId "Z1" gives zone_value [{"zone_id":"Z1"}]; null or "" gives "all" with an
     * empty array. Distributors follow the same rule with the key "dist_id". Because entries are
     * appended, calling it again would add duplicates.
     */
    private void setSelectionValues() {

        // An empty date leaves the Final value at the "" set by clearstringvalues.
        if(startDate!=null && !startDate.equals("")){
            FinalStartDate= UtilClass.IOSDateFormat(startDate);
        }
        if(endDate!=null && !endDate.equals("")){
            FinalEndDate= UtilClass.IOSDateFormat(endDate);
        }
        if(zoneId!=null){
            if(!zoneId.equals("")){
                zoneType="specific";
                JSONObject zoneJson = new JSONObject();
                try {
                    zoneJson.put("zone_id",zoneId);
                    zoneIdJson.put(zoneJson);
                }catch(Exception ex){
                    ex.printStackTrace();
                }
            }else{
                zoneType="all";
                zoneIdJson=new JSONArray();
            }
        }else{
            zoneType="all";
            zoneIdJson=new JSONArray();
        }

        if(distributorId!=null){
            if(!distributorId.equals("")){
                distributorType="specific";
                JSONObject distributorJson = new JSONObject();
                try {
                    distributorJson.put("dist_id",distributorId);
                    distributorIdJson.put(distributorJson);
                }catch(Exception ex){
                    ex.printStackTrace();
                }
            }else{
                distributorType="all";
                distributorIdJson=new JSONArray();
            }
        }else{
            distributorType="all";
            distributorIdJson=new JSONArray();
        }

    }

    /**
     * Gives the filter strings a non-null starting value before the intent extras overwrite them.
     */
    private void clearstringvalues() {
        zoneId = "";zoneName = "";distributorId = "";distributorName = "";startDate = "";endDate = "";
        FinalStartDate = "";FinalEndDate = "";
    }

    /**
     * Only write permission is checked, but both read and write are requested together under
     * REQUEST_EXTERNAL_STORAGE.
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

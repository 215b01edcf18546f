/*
 * Shows one of three server-built tabular reports, picked by the "selectedpage" extra, and lets
 * the user export the loaded table as CSV. onCreate reads the logged-in user and the filter
 * extras, sets up both recyclers and starts the request for the chosen report. Each request
 * callback reads the header array, row array and column count back from stored preferences into
 * fields. setHeaderValues then builds lettered column keys, collects titles and per-column styles,
 * and calls SetReponseValues to bind the rows. The export reads these same fields, so it writes
 * data only after a load has filled alphabetList, alphabetValue and responseValueStyle, which
 * share one index per column.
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

import com.jalvelor.salesforceapp.Adapter.DynamicHeaderAdapter;
import com.jalvelor.salesforceapp.Adapter.DynamicReponseHorizontalAdapter;
import com.jalvelor.salesforceapp.Adapter.DynamicResponseAdapter;
import com.jalvelor.salesforceapp.CommonFilter.Csv_Open_Share_PopUp;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import com.opencsv.CSVWriter;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen state lives in fields that the request callbacks, the table setup and the CSV export all
 * read and write, so they must be filled in that order.
 */
public class DynamicReportActivity extends AppCompatActivity {
    /**
     * The header recycler lays out one title per column horizontally; the other recycler lists one
     * item per report row vertically.
     */
    RecyclerView recycler_dynamic,recycler_dynamic_header;
    DynamicReponseHorizontalAdapter reponseHorizontalAdapter;
    /**
     * Only element 0 of the stored user details is read, for the employee, company and admin
     * values sent with every request.
     */
    MCompanyLogin[] userdetails;
    DynamicResponseAdapter responseAdapter;
    DynamicHeaderAdapter headerAdapter;
    /**
     * headerJson holds header objects keyed by generated column keys, and responseJson holds row
     * objects with the same keys. The three filter arrays start empty, so a request sends [] for
     * any filter the extras lack or that fails to parse.
     */
    JSONArray headerJson = new JSONArray(),responseJson= new JSONArray(),zoneValue= new JSONArray(),distributorValue= new JSONArray(),employeeValue= new JSONArray();
    TextView txt_report_header,tv_no_data;
    /**
     * Generated keys in column order, such as "a_column", "b_column"; alphabetValue holds the
     * matching titles and responseValueStyle the matching styles ("date", "datetime" or ""), so
     * index n means the same column in all three lists.
     */
    ArrayList<String> alphabetList =new ArrayList<>();
    ArrayList<String> alphabetValue =new ArrayList<>();
    ArrayList<String> responseValueStyle =new ArrayList<>();
    ImageView img_back,img_download;
    /**
     * Request code passed with the permission request in verifyStoragePermissions.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };


    /**
     * Content Uri of the shareable CSV copy, replaced on each export and handed to the share
     * popup.
     */
    Uri contentUri1 = null;

    String selectedPageName, employeeType,zoneType,distributorType,compId, adminInd,empId,fromDate, toDate,start_time,end_time;
    /**
     * Set in onCreate and used as the Context by callbacks and helpers; it refers to the most
     * recently created instance of this screen.
     */
    public static DynamicReportActivity instance;
    /**
     * Column count read from the "total_columns" preference; it stays 0 when that value is missing
     * or blank, and then no column keys are generated.
     */
    int columnLength =0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dynamic_report_activity);
        // Must be assigned before VolleyRequest.getInstance and every later call that passes
        // instance.
        instance  = this;
        VolleyRequest.getInstance(instance);

        recycler_dynamic = findViewById(R.id.recycler_dynamic);
        recycler_dynamic_header = findViewById(R.id.recycler_dynamic_header);
        img_back = findViewById(R.id.img_back);
        img_download = findViewById(R.id.img_download);
        txt_report_header = findViewById(R.id.txt_report_header);
        tv_no_data = findViewById(R.id.tv_no_data);

        // When no user details are stored the three ids stay null, and JSONObject.put with a null
        // value removes the key, so those fields are then left out of the request body.
        userdetails = UtilClass.get_user_Details(instance);
        if(userdetails != null) {
            empId = userdetails[0].getEmp_uniqu_id();
            compId = userdetails[0].getCompny_id();
            adminInd = userdetails[0].getComp_user_admin_ind();
        }

        // Runs before the extras are read; it also clears the two stored report arrays so a
        // callback cannot pick up data kept from an earlier report.
        clearStringValues();
        Bundle extras_data = getIntent().getExtras();
        if( extras_data != null){
            // Each extra is fetched with get and cast to String, so a non-String value throws
            // ClassCastException; the end time key is read as "end_Time".
            fromDate           = (String) extras_data.get("start_date");
            toDate            = (String) extras_data.get("end_date");
            start_time          = (String) extras_data.get("start_time");
            end_time          = (String) extras_data.get("end_Time");
            zoneType          = (String) extras_data.get("zone_type");
            distributorType          = (String) extras_data.get("dist_type");
            employeeType         = (String) extras_data.get("employee_type");
            selectedPageName          = (String) extras_data.get("selectedpage");

            try {
                // Only the two distributor reports read dist_value; the competitor report reads
                // zone and employee only. If one array's text fails to parse, the catch skips the
                // remaining parses but keeps any array already parsed, and the rest stay empty.
                if(selectedPageName.equals("distributorCollection_report") || selectedPageName.equals("distributorReturn_report")){
                    zoneValue                        = new JSONArray((String) extras_data.get("zone_value"));
                    distributorValue                      = new JSONArray((String) extras_data.get("dist_value"));
                    employeeValue                        = new JSONArray((String) extras_data.get("employee_value"));
                }
                else if(selectedPageName.equals("competitor_price_detailed_report")){
                    zoneValue                        = new JSONArray((String) extras_data.get("zone_value"));
                    employeeValue                        = new JSONArray((String) extras_data.get("employee_value"));
                }

            } catch (JSONException ignored) {
            }
        }

        // Rows scroll vertically while the header strip scrolls horizontally with nested scrolling
        // turned off.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(instance);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler_dynamic.setLayoutManager(mLayoutManager);

        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(instance);
        mLayoutManager1.setOrientation(RecyclerView.HORIZONTAL);
        recycler_dynamic_header.setLayoutManager(mLayoutManager1);
        recycler_dynamic_header.setNestedScrollingEnabled(false);

        // selectedPageName comes only from the extras, so the launching intent must supply
        // "selectedpage"; a name matching none of the three leaves the title unset and sends no
        // request.
        if(selectedPageName.equals("distributorCollection_report")){
            txt_report_header.setText("Distributor Colletion Report" );
            distributorCollectionReportAPI();
        }
        else if(selectedPageName.equals("distributorReturn_report")){
            txt_report_header.setText("Distributor Return Report" );
            distributorReturnReportAPI();
        }
        else if(selectedPageName.equals("competitor_price_detailed_report")){
            txt_report_header.setText("Competitor Price Detailed Report" );
            competitorPriceDetailedReportAPI();
        }

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        img_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exports whatever the last load stored in the fields, or just an empty header
                // line if nothing loaded.
                ExportDynamicReportCSV();
            }
        });
    }



    /**
     * Writes the header titles and all rows as CSV to two files and offers the shareable one in a
     * popup. Any failure ends the export with a message.
     */
    private void ExportDynamicReportCSV() {
        try {
            // Asks for storage permission when write access is missing but does not wait for the
            // answer; writing goes ahead at once, and any failure ends in the catch with a toast.
            verifyStoragePermissions(instance);
            // Path to the Download folder under the external storage root; mkdir creates only that
            // last level.
            String extStorageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "Download" + "/";
            File folder = new File(extStorageDirectory);
            if (!folder.exists()) {
                folder.mkdir();
            }
            // Both files get the same name, the report title plus today's date in dd-MMM-yyyy,
            // such as "Distributor Return Report(<date>).csv"; FileWriter without append
            // truncates, so a second export on the same day replaces the file.
            File filepath_download = new File(extStorageDirectory,txt_report_header.getText().toString() + "(" +UtilClass.CurrentDateTime("dd-MMM-yyyy")+")"+".csv");
            // Second copy in the app-specific Pictures directory; this copy is the one shared
            // through FileProvider.
            File myExternalFile = new File(instance.getExternalFilesDir(Environment.DIRECTORY_PICTURES), txt_report_header.getText().toString()+ "(" +UtilClass.CurrentDateTime("dd-MMM-yyyy")+")"+".csv");

            if (!filepath_download.exists()) { filepath_download.createNewFile(); }
            if (!myExternalFile.exists()) {myExternalFile.createNewFile();}

            if (filepath_download.exists()) {

                CSVWriter csvWrite_download = new CSVWriter(new FileWriter(filepath_download), ',');
                CSVWriter csvWrite_share_data = new CSVWriter(new FileWriter(myExternalFile), ',');

                // Header row is the titles in key order, copied into an array for writeNext.
                String[] headerColorTitle = new String[alphabetValue.size()];
                for(int k=0;k<alphabetValue.size();k++){
                    headerColorTitle[k] = alphabetValue.get(k);
                }
                csvWrite_download.writeNext(headerColorTitle);
                csvWrite_share_data.writeNext(headerColorTitle);

                // With no titles only the empty header line is written and the rows are skipped.
                if(headerColorTitle.length>0){
                    String[] dataRow =new String[headerColorTitle.length];

                    // Projects each row onto the generated keys in column order; getString throws
                    // JSONException when a row lacks a key, which ends the whole export in the
                    // catch with the failure toast.
                    JSONArray sortedjsonArray = new JSONArray();
                    for (int i = 0; i < responseJson.length(); i++) {
                        JSONObject jsonFirst = responseJson.getJSONObject(i);
                        JSONObject NewJSon = new JSONObject();
                        for (int k = 0; k < alphabetList.size(); k++) {
                            if (jsonFirst.getString(alphabetList.get(k).toString()) != null) {
                                NewJSon.put(alphabetList.get(k).toString(), jsonFirst.getString(alphabetList.get(k).toString()));
                            } else {
                                NewJSon.put(alphabetList.get(k).toString(), "");
                            }
                        }
                        sortedjsonArray.put(NewJSon);//Add New JsonObject to JsonArray List
                    }
                    // dataRow is reused for every row; writeNext writes its contents before the
                    // next row overwrites each cell.
                    for (int i=0;i<sortedjsonArray.length();i++) {
                        JSONObject responseViewNextData = sortedjsonArray.getJSONObject(i);
                        for(int k=0;k<alphabetList.size();k++){
                            // Styles are compared after trim and lower-casing with Locale.ROOT, so
                            // " Date " picks the date format, "datetime" picks the full date-time
                            // format, and any other style writes the text through CheckNull; style
                            // index k must line up with key index k.
                            if(responseValueStyle.get(k).trim().toLowerCase(Locale.ROOT).equals("date")){
                                dataRow[k] = UtilClass.IOSINDDateFormat(UtilClass.CheckNull(responseViewNextData.getString(alphabetList.get(k))));
                            }
                            else if(responseValueStyle.get(k).trim().toLowerCase(Locale.ROOT).equals("datetime")){
                                dataRow[k] = UtilClass.IsodateformaterFullDateTime(UtilClass.CheckNull(responseViewNextData.getString(alphabetList.get(k))));
                            }
                            else {
                                dataRow[k] = UtilClass.CheckNull(responseViewNextData.getString(alphabetList.get(k)));
                            }
                        }
                        csvWrite_download.writeNext(dataRow);// add the data in to the CSV file
                        csvWrite_share_data.writeNext(dataRow);// add the data in to the CSV file

                    }
                }
                // Both writers are closed before the Uri is built so the shared file holds all
                // rows when the popup opens it.
                csvWrite_download.close();
                csvWrite_share_data.close();
                // The message shows only the file name behind a leading "/", not the full Download
                // path.
                String MessageOfPopUp = "Report has been downloaded successfully in below path"+ "\n\n/" +txt_report_header.getText().toString()+ "(" +UtilClass.CurrentDateTime("dd-MMM-yyyy")+")"+".csv";
                // The authority string must match the FileProvider authority the app declares, or
                // getUriForFile throws and the export ends in the catch.
                contentUri1 = FileProvider.getUriForFile(instance, "com.jalvelor.salesforceapp.fileprovider", myExternalFile);
                new Csv_Open_Share_PopUp(instance, MessageOfPopUp,contentUri1).showDialog("");
            }
        } catch (Exception ignored) {
            // Reached for any exception, including IO, JSON or permission errors; files created
            // before the failure are left as they are.
            Toast.makeText(instance, "Report could not be downloaded", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends the filters to "distributorCollectionReport" with both dates converted by
     * IOSDateFormat; the progress dialog shown here is dismissed in either callback.
     */
    private void distributorCollectionReportAPI() {
        UtilClass.showProgressDialog(instance);
        JSONObject inputJSon = new JSONObject();
        try {
            inputJSon.put("comp_id", compId);
            inputJSon.put("emp_id", empId);
            inputJSon.put("admin_ind", adminInd);
            inputJSon.put("zone_type", zoneType);
            inputJSon.put("zone_value", zoneValue);
            inputJSon.put("dist_type", distributorType);
            inputJSon.put("dist_value", distributorValue);
            inputJSon.put("emp_type", employeeType);
            inputJSon.put("emp_value", employeeValue);
            inputJSon.put("from_date", UtilClass.IOSDateFormat(fromDate));
            inputJSon.put("to_date", UtilClass.IOSDateFormat(toDate));

            VolleyRequest.getInstance().dynamicAPIVolleyRequest(DynamicReportActivity.instance, inputJSon, "distributorCollectionReport" , new InterfaceVolley<String>() {
                public void notifyResponse(Object response) {
                    // A response equal to the Integer 0 means no data: the label is shown and the
                    // table keeps whatever it held.
                    if(response.equals(0)){
                        tv_no_data.setVisibility(View.VISIBLE);
                    }else {
                        // The callback does not parse the response itself; it reads the results
                        // from preferences and goes on only when the stored header array is
                        // present and non-empty, otherwise it just dismisses the progress dialog.
                        if(UtilClass.getPreferences(DynamicReportActivity.instance,"test_report_header_array",null) != null &&
                                !UtilClass.getPreferences(DynamicReportActivity.instance, "test_report_header_array", null).equals("")
                        ){
                            try {
                                if(UtilClass.getPreferences(DynamicReportActivity.instance,"total_columns",null) != null &&
                                        !UtilClass.getPreferences(DynamicReportActivity.instance, "total_columns", null).trim().isEmpty()
                                ){
                                    // The stored text is parsed as the column count; for example
                                    // "12" yields 12 columns, keys a_column to l_column.
                                    columnLength=Integer.parseInt(UtilClass.getPreferences(DynamicReportActivity.instance, "total_columns", null));
                                }
                                if(UtilClass.getPreferences(DynamicReportActivity.instance,"test_report_header_array",null) != null){
                                    headerJson = new JSONArray(UtilClass.getPreferences(DynamicReportActivity.instance, "test_report_header_array", null));
                                }
                                if(UtilClass.getPreferences(DynamicReportActivity.instance,"test_report_product_wise_claim_array",null) != null){
                                    responseJson = new JSONArray(UtilClass.getPreferences(DynamicReportActivity.instance, "test_report_product_wise_claim_array", null));
                                }
                                // An empty row array shows the no-data label, but the header strip
                                // is still built below.
                                if(responseJson.length() > 0){
                                    tv_no_data.setVisibility(View.GONE);
                                }
                                else {
                                    tv_no_data.setVisibility(View.VISIBLE);
                                }
                                // Must run after the three reads above, because it uses
                                // columnLength, headerJson and responseJson.
                                setHeaderValues();
                            } catch (JSONException ignored) {
                            }
                        }
                    }
                    // Dismissed after both branches, including the no-data case.
                    UtilClass.dismissProgressDialog();
                }

                public void notifyError(String error) {
                    UtilClass.dismissProgressDialog();
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same request body and callback as the collection report, sent to "distributorReturnReport".
     */
    private void distributorReturnReportAPI() {
        UtilClass.showProgressDialog(instance);
        JSONObject inputJSon = new JSONObject();
        try {
            inputJSon.put("comp_id", compId);
            inputJSon.put("emp_id", empId);
            inputJSon.put("admin_ind", adminInd);
            inputJSon.put("zone_type", zoneType);
            inputJSon.put("zone_value", zoneValue);
            inputJSon.put("dist_type", distributorType);
            inputJSon.put("dist_value", distributorValue);
            inputJSon.put("emp_type", employeeType);
            inputJSon.put("emp_value", employeeValue);
            inputJSon.put("from_date", UtilClass.IOSDateFormat(fromDate));
            inputJSon.put("to_date", UtilClass.IOSDateFormat(toDate));

            VolleyRequest.getInstance().dynamicAPIVolleyRequest(DynamicReportActivity.instance, inputJSon, "distributorReturnReport" , new InterfaceVolley<String>() {
                public void notifyResponse(Object response) {
                    if(response.equals(0)){
                        tv_no_data.setVisibility(View.VISIBLE);
                    }else {
                        if(UtilClass.getPreferences(DynamicReportActivity.instance,"test_report_header_array",null) != null &&
                                !UtilClass.getPreferences(DynamicReportActivity.instance, "test_report_header_array", null).equals("")
                        ){
                            try {
                                if(UtilClass.getPreferences(DynamicReportActivity.instance,"total_columns",null) != null &&
                                        !UtilClass.getPreferences(DynamicReportActivity.instance, "total_columns", null).trim().isEmpty()
                                ){
                                    columnLength=Integer.parseInt(UtilClass.getPreferences(DynamicReportActivity.instance, "total_columns", null));
                                }
                                if(UtilClass.getPreferences(DynamicReportActivity.instance,"test_report_header_array",null) != null){
                                    headerJson = new JSONArray(UtilClass.getPreferences(DynamicReportActivity.instance, "test_report_header_array", null));
                                }
                                if(UtilClass.getPreferences(DynamicReportActivity.instance,"test_report_product_wise_claim_array",null) != null){
                                    responseJson = new JSONArray(UtilClass.getPreferences(DynamicReportActivity.instance, "test_report_product_wise_claim_array", null));
                                }
                                if(responseJson.length() > 0){
                                    tv_no_data.setVisibility(View.GONE);
                                }
                                else {
                                    tv_no_data.setVisibility(View.VISIBLE);
                                }
                                setHeaderValues();
                            } catch (JSONException ignored) {
                            }
                        }
                    }
                    UtilClass.dismissProgressDialog();
                }

                public void notifyError(String error) {
                    UtilClass.dismissProgressDialog();
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Like the distributor requests but without dist_type and dist_value, sent to
     * "competitorPriceDetailedReport"; a JSONException while building the body is caught without a
     * message.
     */
    private void competitorPriceDetailedReportAPI() {
        UtilClass.showProgressDialog(instance);
        JSONObject inputJSon = new JSONObject();
        try {
            inputJSon.put("comp_id", compId);
            inputJSon.put("emp_id", empId);
            inputJSon.put("admin_ind", adminInd);
            inputJSon.put("zone_type", zoneType);
            inputJSon.put("zone_value", zoneValue);
            inputJSon.put("emp_type", employeeType);
            inputJSon.put("emp_value", employeeValue);
            inputJSon.put("from_date", UtilClass.IOSDateFormat(fromDate));
            inputJSon.put("to_date", UtilClass.IOSDateFormat(toDate));

            VolleyRequest.getInstance().dynamicAPIVolleyRequest(DynamicReportActivity.instance, inputJSon, "competitorPriceDetailedReport" , new InterfaceVolley<String>() {
                public void notifyResponse(Object response) {
                    // Same handling as the two distributor callbacks: the result comes from the
                    // stored preferences, then the table is rebuilt.
                    if(response.equals(0)){
                        tv_no_data.setVisibility(View.VISIBLE);
                    }else {
                        if(UtilClass.getPreferences(DynamicReportActivity.instance,"test_report_header_array",null) != null &&
                                !UtilClass.getPreferences(DynamicReportActivity.instance, "test_report_header_array", null).equals("")
                        ){
                            try {
                                if(UtilClass.getPreferences(DynamicReportActivity.instance,"total_columns",null) != null &&
                                        !UtilClass.getPreferences(DynamicReportActivity.instance, "total_columns", null).trim().isEmpty()
                                ){
                                    columnLength=Integer.parseInt(UtilClass.getPreferences(DynamicReportActivity.instance, "total_columns", null));
                                }
                                if(UtilClass.getPreferences(DynamicReportActivity.instance,"test_report_header_array",null) != null){
                                    headerJson = new JSONArray(UtilClass.getPreferences(DynamicReportActivity.instance, "test_report_header_array", null));
                                }
                                if(UtilClass.getPreferences(DynamicReportActivity.instance,"test_report_product_wise_claim_array",null) != null){
                                    responseJson = new JSONArray(UtilClass.getPreferences(DynamicReportActivity.instance, "test_report_product_wise_claim_array", null));
                                }
                                if(responseJson.length() > 0){
                                    tv_no_data.setVisibility(View.GONE);
                                }
                                else {
                                    tv_no_data.setVisibility(View.VISIBLE);
                                }
                                setHeaderValues();
                            } catch (JSONException ignored) {
                            }
                        }
                    }
                    UtilClass.dismissProgressDialog();
                }

                public void notifyError(String error) {
                    UtilClass.dismissProgressDialog();
                }
            });

        } catch (JSONException e) {
        }

    }

    /**
     * Builds the column keys from columnLength, reads a title and a style per key from every
     * header object, sets the header adapter and then binds the rows; any exception stops it
     * before the adapters are set.
     */
    private void setHeaderValues() {
        // Styles start from an empty list so their indices match the keys read below.
        responseValueStyle =new ArrayList<>();
        if(headerJson != null){
            try {
                // The char array is only scratch space; i, k and x each stay below columnLength,
                // since k is at most i minus 26 and x at most i minus 52.
                char[] alphabet =new char[columnLength];
                int k=0;
                int x=0;
                // Column keys: a..z, then aa..az, then ba.. for the remaining columns
                for(int i=0; i<columnLength;i++)
                {
                    // For example columnLength 30 yields a_column to z_column, then aa_column,
                    // ab_column, ac_column and ad_column.
                    if(i<=25){
                        alphabet[i] = (char) (97 + i);
                        String Column_name = alphabet[i]+"_column";
                        alphabetList.add(Column_name);
                    }else if(i<52){
                        alphabet[k] = (char) (97 + k);
                        String Column_name = "a"+alphabet[k]+"_column";
                        alphabetList.add(Column_name);
                        k++;
                    }else {
                        alphabet[x] = (char) (97 + x);
                        String Column_name = "b"+alphabet[x]+"_column";
                        alphabetList.add(Column_name);
                        x++;
                    }

                }

                // With one header object the titles and styles each end up with columnLength
                // entries; each added header object appends another full set.
                for (int i =0; i<headerJson.length() ; i++)
                {
                    JSONObject headerjsonObject = headerJson.getJSONObject(i);
                    for(int n=0; n<alphabetList.size() ; n++){
                        // A missing title key makes getString throw, which reaches the outer
                        // catch, so neither adapter is set.
                        if(headerjsonObject.getString(alphabetList.get(n).toString()) != null){
                            alphabetValue.add(headerjsonObject.getString(alphabetList.get(n).toString()));
                        }
                        else {
                            alphabetValue.add("");
                        }
                        try {
                            // The style sits under the key plus "_style", such as
                            // "c_column_style"; a missing style is caught and stored as "" so the
                            // style list stays aligned with the keys.
                            if(headerjsonObject.getString(alphabetList.get(n).toString()+"_style") != null){
                                responseValueStyle.add(headerjsonObject.getString(alphabetList.get(n).toString()+"_style"));
                            }
                            else{
                                responseValueStyle.add("");
                            }
                        }catch (Exception ignored){
                            responseValueStyle.add("");
                        }

                    }
                }
                // The header adapter gets the titles, and rows are bound only after the headers
                // were read without error.
                headerAdapter = new DynamicHeaderAdapter(instance, alphabetValue);
                recycler_dynamic_header.setAdapter(headerAdapter);
                SetReponseValues();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Collects the first-column value of each row as its label and passes all rows, keys and
     * styles to the row adapter.
     */
    private void SetReponseValues() {
        if(responseJson != null) {
            ArrayList<String> responseValue =new ArrayList<>();
            for(int i=0;i<responseJson.length();i++){
                try {
                    JSONObject responseObject = responseJson.getJSONObject(i);
                    // If columnLength was 0, alphabetList is empty and get(0) throws
                    // IndexOutOfBoundsException, which is not a JSONException; it reaches the
                    // catch in setHeaderValues and no row adapter is set.
                    if(responseObject.getString(alphabetList.get(0).toString()) != null){
                        responseValue.add(responseObject.getString(alphabetList.get(0).toString()));
                    }
                    else {
                        responseValue.add("");
                    }

                } catch (JSONException e) {
                }
            }
            responseAdapter = new DynamicResponseAdapter(instance,responseValue,reponseHorizontalAdapter,alphabetList, responseJson,responseValueStyle );
            recycler_dynamic.setAdapter(responseAdapter);
        }
    }

    /**
     * Checks only write permission but requests both read and write; it returns at once and the
     * user's answer arrives later, after the caller has gone on.
     */
    public static void verifyStoragePermissions(Activity activity) {
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }


    /**
     * Resets the dates, times and employee type and removes the two stored report arrays;
     * zoneType, distributorType and the "total_columns" preference are not touched here.
     */
    private void clearStringValues() {
        fromDate="";
        toDate="";
        start_time="";
        end_time="";
        employeeType="";
        UtilClass.clearPreferences(instance, "test_report_header_array");
        UtilClass.clearPreferences(instance, "test_report_product_wise_claim_array");
    }
}

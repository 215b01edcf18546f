/*
 * Shows one ERP balance confirmation transaction and exports it as a CSV report. onCreate wires
 * the views, takes the company id from stored user details and the transaction id from the intent,
 * then sends the "view" request. On a non-zero response, three lists are read back through
 * UtilClass, the response is cast to distributor details, and setResponseValues fills the header
 * texts and two RecyclerView adapters. The download button passes the two backing lists to
 * ExportERPActivityReport. That method writes identical rows to the public Download folder and to
 * an app-specific copy, then offers the copy through a FileProvider Uri.
 */
package com.jalvelor.salesforceapp.Report;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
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

import com.jalvelor.salesforceapp.Adapter.ERPAcknowledge_SummaryList_Adapter;
import com.jalvelor.salesforceapp.Adapter.ERPAcknowledge_Transcation_Adapter;
import com.jalvelor.salesforceapp.CommonFilter.Csv_Open_Share_PopUp;
import com.jalvelor.salesforceapp.Model.ERPReportModel;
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
import java.util.Locale;

import org.json.JSONObject;

public class ERPAcknowledge_Details_Activity extends AppCompatActivity {
    /**
     * Self reference, used as the Context for every view, dialog and request call in this class.
     */
    public ERPAcknowledge_Details_Activity ERPACKNOWLEDGEACTIVITY;
    RecyclerView erpacknowledge_list,erp_summary_list;
    TextView txt_distributor_name,txt_distributor_code,txt_erp_acknowledge_status,txt_erp_header,txt_reason;
    ImageView img_download,img_back;
    /**
     * Only element 0 is read, and only for the company id.
     */
    MCompanyLogin[] user_details;
    ERPReportModel.AccountStatementItemList[] ERPItemList_Model;
    ERPReportModel.AccountStatementTransactionList[] ERPTransactionList_Model;
    ERPReportModel.TrasansactionSummaryList[] ERPSummaryList_Model;
    ERPReportModel.distributorDetails[] ERPDistributorDetails_Model;
    /**
     * Backing lists shared by the adapters and the CSV export; setResponseValues appends to them,
     * so before a response arrives the export sees them empty.
     */
    List<ERPReportModel.AccountStatementItemList> erpStatementItemList = new ArrayList<>();
    List<ERPReportModel.TrasansactionSummaryList> erpTransactionSummaryList = new ArrayList<>();
    ERPAcknowledge_Transcation_Adapter transcationAdapter;
    ERPAcknowledge_SummaryList_Adapter summaryList_Adapter;
    /**
     * trancationId comes from the intent; the other five are filled by onCreate or
     * setResponseValues and stay null when their source is missing or empty, which then shows up
     * as "null" or blank in the export.
     */
    String trancationId,acknowledgeMonth,status,distributorName,distributorCode,comp_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ERPACKNOWLEDGEACTIVITY = ERPAcknowledge_Details_Activity.this;
        setContentView(R.layout.activity_erpacknowledgment_view);
        // Called with the activity before the no-argument getInstance() used in
        // ERPAcknowledgeDetailsAPIRequest.
        VolleyRequest.getInstance(ERPACKNOWLEDGEACTIVITY);
        txt_distributor_name = findViewById(R.id.txt_distributor_name);
        txt_distributor_code = findViewById(R.id.txt_distributor_code);
        txt_reason = findViewById(R.id.txt_reason);
        txt_erp_acknowledge_status = findViewById(R.id.txt_erp_acknowledge_status);
        erpacknowledge_list = findViewById(R.id.erpacknowledge_list);
        erp_summary_list = findViewById(R.id.erp_summary_list);
        txt_erp_header = findViewById(R.id.txt_erp_header);
        img_download = findViewById(R.id.img_download);
        img_back = findViewById(R.id.img_back);
        // Acknowledge transaction list
        LinearLayoutManager MyAchlayoutManager = new LinearLayoutManager(ERPACKNOWLEDGEACTIVITY);
        MyAchlayoutManager.setOrientation(RecyclerView.VERTICAL);
        erpacknowledge_list.setLayoutManager(MyAchlayoutManager);
        // The transaction list keeps nested scrolling while the summary list below has it turned
        // off.
        erpacknowledge_list.setNestedScrollingEnabled(true);
        // Acknowledge Sumarry Report List
        LinearLayoutManager MysumlayoutManager = new LinearLayoutManager(ERPACKNOWLEDGEACTIVITY);
        MysumlayoutManager.setOrientation(RecyclerView.VERTICAL);
        erp_summary_list.setLayoutManager(MysumlayoutManager);
        erp_summary_list.setNestedScrollingEnabled(false);
        // get user details
        user_details = UtilClass.get_user_Details(ERPACKNOWLEDGEACTIVITY);
        // With no stored user, comp_id stays null; org.json's put with a null value drops the key,
        // so the request is then sent without "comp_id".
        if (user_details!=null)
        {
            comp_id = user_details[0].getCompny_id();
        }
        // get transcation_id
        Bundle extras = this.getIntent().getExtras();
        // Without extras, trancationId stays null and "trans_id" is likewise left out of the
        // request body.
        if (extras!=null)
        {
            trancationId = extras.getString("trans_id");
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
                // Reads the lists at click time, so a tap before the response arrives exports only
                // the header rows with empty values.
                ExportERPActivityReport(erpStatementItemList,erpTransactionSummaryList);
            }
        });

        // Runs once per onCreate; a recreated activity sends the request again.
        ERPAcknowledgeDetailsAPIRequest();
    }

    /**
     * Builds the body {"key":"view","comp_id":…,"trans_id":…}, shows the progress dialog and hands
     * the callback to VolleyRequest; the dialog is dismissed on both success and error.
     */
    private void ERPAcknowledgeDetailsAPIRequest() {
        UtilClass.showProgressDialog(ERPACKNOWLEDGEACTIVITY);
        // Request
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key","view");
            jsonObject.put("comp_id",comp_id);
            jsonObject.put("trans_id",trancationId);
        }catch (Exception e){
            e.printStackTrace();
        }
        VolleyRequest.getInstance().ERPAcknowledgementAPIRequest(ERPACKNOWLEDGEACTIVITY, "view", jsonObject, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // A response equal to 0 means nothing is shown; otherwise the response itself is
                // the distributor array, while item, transaction and summary arrays are read back
                // through UtilClass rather than from the response.
                if (!response.equals(0)) {
                    // read the saved lists
                    ERPItemList_Model = UtilClass.get_save_erpItem_List(ERPACKNOWLEDGEACTIVITY);
                    ERPTransactionList_Model = UtilClass.get_save_erpTransaction_List(ERPACKNOWLEDGEACTIVITY);
                    ERPSummaryList_Model = UtilClass.get_save_erpSummary_List(ERPACKNOWLEDGEACTIVITY);
                    ERPDistributorDetails_Model = (ERPReportModel.distributorDetails[]) response;
                    // Runs on the callback, after all four arrays are set, since it reads every
                    // one of them.
                    setResponseValues();
                }
                UtilClass.dismissProgressDialog();
            }
            @Override
            public void notifyError(String requestType) {
                UtilClass.dismissProgressDialog();
            }
        });
    }

    /**
     * Fills the screen in four guarded sections; the shared try means an exception in one section
     * skips every later section.
     */
    private void setResponseValues() {
        try {
            // distributor details
            if (ERPDistributorDetails_Model!=null && ERPDistributorDetails_Model.length>0){
               // Distributor Name
                if (ERPDistributorDetails_Model[0].getDistributorName()!=null && !ERPDistributorDetails_Model[0].getDistributorName().equals(""))
                {
                    txt_distributor_name.setText(ERPDistributorDetails_Model[0].getDistributorName());
                    distributorName =  ERPDistributorDetails_Model[0].getDistributorName();
                }
                // Distributor Code
                if (ERPDistributorDetails_Model[0].getDistributorCode()!=null && !ERPDistributorDetails_Model[0].getDistributorCode().equals(""))
                {
                    txt_distributor_code.setText(ERPDistributorDetails_Model[0].getDistributorCode());
                    distributorCode =  ERPDistributorDetails_Model[0].getDistributorCode();
                }
            }
            // account transaction data
            if (ERPTransactionList_Model!=null && ERPTransactionList_Model.length>0){
                // Transcation month
                if (ERPTransactionList_Model[0].getTransactionMonth()!=null && !ERPTransactionList_Model[0].getTransactionMonth().equals(""))
                {
                    acknowledgeMonth =  ERPTransactionList_Model[0].getTransactionMonth();
                    txt_erp_header.setText("ERP Balance Confirmation ("+UtilClass.IOSDateFormatMonthYear_III(ERPTransactionList_Model[0].getTransactionMonth())+")");
                }else {
                    txt_erp_header.setText("ERP Balance Confirmation");
                }
                // Reason
                if (ERPTransactionList_Model[0].getReason()!=null && !ERPTransactionList_Model[0].getReason().equals(""))
                {
                    txt_reason.setText(ERPTransactionList_Model[0].getReason());
                }else {
                    txt_reason.setText("-");
                }
                // Acknowledge status
                if(ERPTransactionList_Model[0].getTransactionStatus()!=null)
                {
                    txt_erp_acknowledge_status.setText(ERPTransactionList_Model[0].getTransactionStatus());
                    status = ERPTransactionList_Model[0].getTransactionStatus();
                    if (ERPTransactionList_Model[0].getTransactionStatus().toLowerCase(Locale.ROOT).equals("acknowledged")){
                        txt_erp_acknowledge_status.setTextColor(Color.parseColor("#09BB15"));
                    }else {
                        txt_erp_acknowledge_status.setTextColor(Color.parseColor("#FF0E0E"));
                    }
                }
            }
            // Acknowledge Form Report list
            if (ERPItemList_Model!=null){
                if (ERPItemList_Model.length>0){
                    for (int i=0;i<ERPItemList_Model.length;i++){
                        erpStatementItemList.add(ERPItemList_Model[i]);
                    }
                }
                transcationAdapter = new ERPAcknowledge_Transcation_Adapter(ERPACKNOWLEDGEACTIVITY,erpStatementItemList);
                erpacknowledge_list.setAdapter(transcationAdapter);
            }
            // Acknowledge Submit Summary list
            if (ERPSummaryList_Model!=null){
                if (ERPSummaryList_Model.length>0){
                    for (int i=0;i<ERPSummaryList_Model.length;i++){
                        erpTransactionSummaryList.add(ERPSummaryList_Model[i]);
                    }
                }
                summaryList_Adapter = new ERPAcknowledge_SummaryList_Adapter(ERPACKNOWLEDGEACTIVITY,erpTransactionSummaryList);
                erp_summary_list.setAdapter(summaryList_Adapter);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Request code passed with the storage permission prompt.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Writes the report twice with identical rows: one file under the shared Download folder,
     * whose path is shown to the user, and one in the app's external Pictures directory, which is
     * the file offered through the FileProvider Uri.
     */
    private void ExportERPActivityReport(List<ERPReportModel.AccountStatementItemList> erpStatementItemList,List<ERPReportModel.TrasansactionSummaryList> erpTransactionSummaryList) {
        try{
            // Only starts the system prompt when write access is missing; the prompt is
            // asynchronous, and the writing below continues in the same call.
            verifyStoragePermissions(this);
            String baseDir = Environment.getExternalStorageDirectory().getAbsolutePath()+"/Download/";
            File parentFile = new File(baseDir);
            if(!parentFile.exists())
            {
                parentFile.mkdir();
            }


            // Both file names embed acknowledgeMonth; when it is null, string concatenation gives
            // "ERP Acknowledge Activity Report(null).csv".
            File csvFile = new File(baseDir, "ERP Acknowledge Activity Report(" + acknowledgeMonth + ").csv");

            File csvFile1 = new File(ERPAcknowledge_Details_Activity.this.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "ERP Acknowledge Activity Report(" + acknowledgeMonth + ").csv");

            if(!csvFile.exists()) {
                csvFile.createNewFile();
            }
            if(!csvFile1.exists()) {
                csvFile1.createNewFile();
            }

            // The writers open without the append flag, so an existing report for the same month
            // is overwritten.
            if (csvFile.exists()) {
                CSVWriter csvWriter = new CSVWriter(new FileWriter(csvFile), ',');
                CSVWriter csvWriter1 = new CSVWriter(new FileWriter(csvFile1), ',');

                // Row order: title, distributor name, code, status, one row per summary entry, a
                // blank row, the column headers, then one row per statement item.
                String[] title = {"ERP Balance Confirmation ("+UtilClass.IOSDateFormatMonthYear_III(acknowledgeMonth)+")"};
                csvWriter.writeAll(Collections.singleton(title));
                csvWriter1.writeAll(Collections.singleton(title));

                String[] name = {"Distributor Name", distributorName};
                csvWriter.writeAll(Collections.singleton(name));
                // writeAll of a one-element collection and writeNext each emit a single line, so
                // both files receive the same rows.
                csvWriter1.writeNext(name);

                String[] code = {"Distributor Code", distributorCode};
                csvWriter.writeAll(Collections.singleton(code));
                csvWriter1.writeNext(code);

                String[] statusData = {"Status", status};
                csvWriter.writeAll(Collections.singleton(statusData));
                csvWriter1.writeNext(statusData);

                if (erpTransactionSummaryList!=null){
                    for (int i=0;i<erpTransactionSummaryList.size();i++){
                        // Each summary row has two cells, the type as the label and the amount as
                        // the value.
                        String[] summaryData = {erpTransactionSummaryList.get(i).getSummaryType(), erpTransactionSummaryList.get(i).getSummaryAmount()};
                        csvWriter.writeAll(Collections.singleton(summaryData));
                        csvWriter1.writeNext(summaryData);
                    }
                }

                // add an empty row
                String[] empty = {""};
                csvWriter.writeAll(Collections.singleton(empty));
                csvWriter1.writeNext(empty);

                // table headers
                String[] headers = {"Transaction Date","Transaction Type","ERP Invoice","ERP Voucher","Description","Transaction Amount","Balance"};
                csvWriter.writeNext(headers);
                csvWriter1.writeNext(headers);

                if (erpStatementItemList!=null){
                    for (int i=0;i<erpStatementItemList.size();i++){
                        // Every cell goes through CheckNull, and the date is first formatted by
                        // Isodateformater before the check.
                        String[] data = {UtilClass.CheckNull(UtilClass.Isodateformater(erpStatementItemList.get(i).getTransactionDateTime())),
                                UtilClass.CheckNull(erpStatementItemList.get(i).getTransactionType()),
                                UtilClass.CheckNull(erpStatementItemList.get(i).getCompanyNo()),
                                UtilClass.CheckNull(erpStatementItemList.get(i).getVoucherNo()),
                                UtilClass.CheckNull(erpStatementItemList.get(i).getErpText()),
                                UtilClass.CheckNull(erpStatementItemList.get(i).getTransactionAmount()),
                                UtilClass.CheckNull(erpStatementItemList.get(i).getOutstandingAmount())};
                        csvWriter.writeNext(data);
                        csvWriter1.writeNext(data);
                    }
                }

                // Closing flushes the buffered rows; the popup is shown only after both writers
                // are closed.
                csvWriter.close();
                csvWriter1.close();
                // The message shows the public Download path, while the Uri handed to the popup
                // points at the app-specific copy.
                String physicalFile_path = "Report has been downloaded successfully in below path"+"\n"+"\n"+"/Download/ERP Acknowledge Activity Report(" + acknowledgeMonth + ").csv";
                Uri virtualFile_Uri = FileProvider.getUriForFile(ERPAcknowledge_Details_Activity.this,
                        "com.jalvelor.salesforceapp" + ".fileprovider", csvFile1);
                Csv_Open_Share_PopUp open_share_popUp = new  Csv_Open_Share_PopUp(ERPAcknowledge_Details_Activity.this, physicalFile_path,virtualFile_Uri);
                open_share_popUp.showDialog("");
            }
        } catch(Exception sqlEx) {
            sqlEx.printStackTrace();
            Toast.makeText(ERPAcknowledge_Details_Activity.this, "Unable to download the report", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks only the write permission, but when it is missing the prompt asks for both entries of
     * PERMISSIONS_STORAGE at once.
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

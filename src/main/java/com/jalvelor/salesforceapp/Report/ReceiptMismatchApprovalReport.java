/*
 * Shows a receipt mismatch approval report. Filter values arrive as intent extras, are turned into
 * type/value pairs for a single JSON request, and the returned rows fill a RecyclerView and a set
 * of summed totals. onCreate reads the user and the extras. setPreviousValues then builds the
 * filter arrays and starts ReceiptMissMatchApproval, whose response callback fills the list and
 * the adapter and, through ReceiptTotal, the running total fields. The download button passes that
 * list to ExportRecepitMissMatchApproval, which writes the same rows and totals to two CSV files
 * and offers the app-specific copy for opening or sharing. The fetch, the totals pass and the
 * export share these fields, so an export depends on a data response having been processed first.
 */
package com.jalvelor.salesforceapp.Report;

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

import com.jalvelor.salesforceapp.Adapter.ReceiptMismatchAdapter;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReceiptMismatchApprovalReport extends AppCompatActivity {

    /**
     * Static handle to the running instance, assigned in onCreate before any use; the methods here
     * pass it wherever a Context or this activity is needed.
     */
    public static ReceiptMismatchApprovalReport RECEIPTMISMATCHAPPROVAL;
    /**
     * Request code handed to requestPermissions in verifyStoragePermissions.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Both storage permissions are requested together, although verifyStoragePermissions checks
     * only the write permission to decide whether to ask.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    RecyclerView approval_miss_match_recycle;
    TextView tv_no_data,txt_recepit_amount,txt_total_approval_amount,txt_item_receive_qty,txt_item_qty,txt_item_amount,txt_item_total_amount,txt_item_diff_qty,txt_item_diff_amount;
    TextView txt_item_approve_qty,txt_approval_amt,item_disc_amount,txt_item_receipt_amount,txt_invoice_amount;
    /**
     * Rows shown by the adapter and written by the export; it is cleared at the start of each
     * fetch so a second response does not append to the first.
     */
    List<CommonReportModel.ReceiptMismatchApprovalModel> recepitMismatchApprovalModelList = new ArrayList<>();
    /**
     * Raw array from the last data response; ReceiptTotal sums over it, and the export uses its
     * non-null state as the guard for writing detail rows.
     */
    CommonReportModel.ReceiptMismatchApprovalModel [] recepitMismatchApprovalModel;
    ImageView img_back, img_download;
    ReceiptMismatchAdapter receiptAdapter;

    /**
     * Filter arrays sent as the *_value fields; setPreviousValues leaves each one either empty
     * with type "all" or holding one object keyed by the matching id name with type "specific".
     */
    JSONArray zoneIdJson = new JSONArray();
    JSONArray distributorIdJson = new JSONArray();
    JSONArray brandIdJson = new JSONArray();
    JSONArray itemIdJson = new JSONArray();
    JSONArray statusIdJson = new JSONArray();
    MCompanyLogin[] user_details;
    /**
     * Each is set in setPreviousValues to "specific" or "all" and is sent next to the matching
     * JSON array.
     */
    String zoneType, distributorType, brandType, itemType, statusType;
    String user_id, emp_id, comp_id,adminInd;
    String zoneId, zoneName, distributorId, distributorName, brandId, brandName;
    String itemId, itemName, status, purchasenumber;
    /**
     * start_date and end_date are the raw extras, used in the CSV header and file name;
     * FinalStartDate and FinalEndDate are their IOSDateFormat forms sent as from_date and to_date.
     * billType is "specific" only when a non-empty purchase number was given.
     */
    String start_date, end_date, FinalStartDate, FinalEndDate,billType;
    /**
     * Running amount totals that ReceiptTotal adds onto; they start at zero here and feed both the
     * footer TextViews and the CSV total row.
     */
    Double receiptMismatch=0.0,totalApprovalamount=0.0, receiptAmount = 0.0,itemAmount = 0.0,itemTotalAmount=0.0,differentAmount = 0.0,approvalAmount = 0.0,discountAmount = 0.0, invoiceAmount = 0.0;
    /**
     * Running quantity totals, summed as whole numbers by ReceiptTotal and written to the footer
     * and to the CSV total row.
     */
    int receiveqty = 0,qty = 0,diffQty = 0,approveQty=0;
    /**
     * Content URI for the app-specific CSV copy, built through the FileProvider and handed to the
     * open/share popup.
     */
    Uri contentUri1 = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.receipt_mis_match_approval_report_activity);
        RECEIPTMISMATCHAPPROVAL = this;

        approval_miss_match_recycle = (RecyclerView) findViewById(R.id.approval_miss_match_recycle);
        tv_no_data = (TextView)findViewById(R.id.tv_no_data);
        img_download = findViewById(R.id.img_download);
        img_back = findViewById(R.id.img_back);
        txt_recepit_amount = (TextView) findViewById(R.id.txt_recepit_amount);
        txt_total_approval_amount = (TextView) findViewById(R.id.txt_total_approval_amount);
        txt_item_receive_qty = (TextView) findViewById(R.id.txt_item_receive_qty);
        txt_item_qty = (TextView) findViewById(R.id.txt_item_qty);
        txt_item_amount = (TextView) findViewById(R.id.txt_item_amount);
        txt_recepit_amount = (TextView) findViewById(R.id.txt_recepit_amount);
        txt_item_total_amount = (TextView) findViewById(R.id.txt_item_total_amount);
        txt_item_diff_qty = (TextView) findViewById(R.id.txt_item_diff_qty);
        txt_item_diff_amount = (TextView) findViewById(R.id.txt_item_diff_amount);
        txt_item_approve_qty = (TextView) findViewById(R.id.txt_item_approve_qty);
        txt_approval_amt = (TextView) findViewById(R.id.txt_approval_amt);
        item_disc_amount = (TextView) findViewById(R.id.item_disc_amount);
        txt_item_receipt_amount = (TextView) findViewById(R.id.txt_item_receipt_amount);
        txt_invoice_amount = (TextView) findViewById(R.id.txt_invoice_amount);

        // The Context form is called here, before ReceiptMissMatchApproval uses the no-argument
        // getInstance().
        VolleyRequest.getInstance(RECEIPTMISMATCHAPPROVAL);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(RECEIPTMISMATCHAPPROVAL);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        approval_miss_match_recycle.setLayoutManager(mLayoutManager);
        // Sets every filter string to empty first, so that when the activity starts with no extras
        // at all, setPreviousValues sees "" rather than null.
        clearstringvalues();

        user_details = UtilClass.get_user_Details(RECEIPTMISMATCHAPPROVAL);
        // Without user details, emp_id, comp_id and adminInd stay null, and org.json drops a key
        // whose put value is null, so the request then goes out without those keys.
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            adminInd = user_details[0].getComp_user_admin_ind();
        }
        // bundle.get returns null for a missing key, so when a bundle is present any absent extra
        // replaces the "" from clearstringvalues with null. setPreviousValues treats null like
        // empty for every filter except status.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            zoneId = (String) bundle.get("zone_id");
            zoneName = (String) bundle.get("zone_name");
            distributorName = (String) bundle.get("distributor_name");
            distributorId = (String) bundle.get("distributor_id");
            brandId = (String) bundle.get("brand_id");
            brandName = (String) bundle.get("brand_name");
            itemId = (String) bundle.get("item_id");
            itemName = (String) bundle.get("item_name");
            status = (String) bundle.get("status");
            purchasenumber = (String) bundle.get("purchase_number");
            start_date = (String) bundle.get("start_date");
            end_date = (String) bundle.get("end_date");
        }
        // Must follow the extras, because it converts them into request filters and then starts
        // the fetch; the report therefore loads as soon as the screen is created.
        setPreviousValues();

        img_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The export needs at least one row; a null or empty list shows the custom toast
                // instead.
                if (recepitMismatchApprovalModelList != null) {
                    if (recepitMismatchApprovalModelList.size() > 0) {
                       // Call For Csv Is Start and Store In Download Folder
                        ExportRecepitMissMatchApproval(recepitMismatchApprovalModelList);
                    } else {
                        toastmessage("No Data Available");
                    }
                } else {
                    toastmessage("No Data Available");
                }
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Builds one JSON request from the user ids and the filter fields prepared by
     * setPreviousValues, posts it as "receiptMismatchReport" and fills the list from the reply.
     * The progress dialog shown here is dismissed in both callbacks.
     */
    public void ReceiptMissMatchApproval() {
        // Clearing here keeps rows from an earlier response out of the new list.
        recepitMismatchApprovalModelList.clear();
        UtilClass.showProgressDialog(RECEIPTMISMATCHAPPROVAL);
        String key = "detailed_list";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", key);
            jsonObject.put("emp_id", emp_id);
            jsonObject.put("comp_id", comp_id);
            jsonObject.put("admin_ind", adminInd);
            jsonObject.put("zone_type", zoneType);
            jsonObject.put("zone_value", zoneIdJson);
            jsonObject.put("dist_type", distributorType);
            jsonObject.put("dist_value", distributorIdJson);
            jsonObject.put("brand_type", brandType);
            jsonObject.put("brand_value", brandIdJson);
            jsonObject.put("item_type", itemType);
            jsonObject.put("item_value", itemIdJson);
            jsonObject.put("bill_type", billType);
            jsonObject.put("pur_invoice_no", purchasenumber);
            jsonObject.put("receipt_status_type", statusType);
            jsonObject.put("receipt_status_value", statusIdJson);
            jsonObject.put("from_date", FinalStartDate);
            jsonObject.put("to_date", FinalEndDate);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().commonReportVolley(RECEIPTMISMATCHAPPROVAL, "receiptMismatchReport", jsonObject, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // An Integer 0 marks a reply with no rows. Anything else is taken to be the parsed
                // model array, and a reply of another type would fail the cast below.
                if (response.equals(0)) {
                    tv_no_data.setVisibility(View.VISIBLE);
                } else {
                    tv_no_data.setVisibility(View.GONE);
                    recepitMismatchApprovalModel = (CommonReportModel.ReceiptMismatchApprovalModel[]) response;
                      // Copies the array into the list, so the adapter and the export work on a
                      // List while ReceiptTotal keeps reading the array.
                      for(int j = 0; j < recepitMismatchApprovalModel.length; j++) {
                          recepitMismatchApprovalModelList.add(recepitMismatchApprovalModel[j]);
                      }
                    // A new adapter is created and set for each data response.
                    receiptAdapter = new ReceiptMismatchAdapter (RECEIPTMISMATCHAPPROVAL, recepitMismatchApprovalModelList);
                    // Totals are computed only on this data branch and only after the list is
                    // filled; with a zero reply the footer views keep their previous text.
                    approval_miss_match_recycle.setAdapter(receiptAdapter);
                    //Receipt Total
                    ReceiptTotal();
                }
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String error) {
                // On error only the dialog is closed; the list, already cleared above, stays
                // empty, and the no-data view is left as it was.
                UtilClass.dismissProgressDialog();
            }
        });
    }
    /**
     * Adds each row's numeric string fields onto the running total fields and writes the sums to
     * the footer views. Null or empty values are skipped. Amounts go through Double.parseDouble
     * and quantities through Integer.parseInt, so a quantity such as "1.5" throws
     * NumberFormatException. Example: invoice amounts "100.5", "" and "200" add 300.5 to
     * invoiceAmount.
     */
    private void ReceiptTotal(){
        // Guards against a call before any data response has been stored.
        if (recepitMismatchApprovalModel != null) {
            for (int i = 0; i < recepitMismatchApprovalModel.length; i++) {
                if ((recepitMismatchApprovalModel[i].getInvoiceAmount() != null) && !(recepitMismatchApprovalModel[i].getInvoiceAmount().equals(""))) {
                    invoiceAmount = invoiceAmount + Double.parseDouble(recepitMismatchApprovalModel[i].getInvoiceAmount());
                }
                if ((recepitMismatchApprovalModel[i].getReceiptMismatchAmount() != null) && !(recepitMismatchApprovalModel[i].getReceiptMismatchAmount().equals(""))) {
                    receiptMismatch = receiptMismatch + Double.parseDouble(recepitMismatchApprovalModel[i].getReceiptMismatchAmount());
                }
                if ((recepitMismatchApprovalModel[i].getTotalApproveAmount() != null) && !(recepitMismatchApprovalModel[i].getTotalApproveAmount().equals(""))) {
                    totalApprovalamount = totalApprovalamount + Double.parseDouble(recepitMismatchApprovalModel[i].getTotalApproveAmount());
                }
                if ((recepitMismatchApprovalModel[i].getReceiptAmount() != null) && !(recepitMismatchApprovalModel[i].getReceiptAmount().equals(""))) {
                    receiptAmount = receiptAmount + Double.parseDouble(recepitMismatchApprovalModel[i].getReceiptAmount());
                }
                if ((recepitMismatchApprovalModel[i].getBillItemAmount() != null) && !(recepitMismatchApprovalModel[i].getBillItemAmount().equals(""))) {
                    itemAmount = itemAmount + Double.parseDouble(recepitMismatchApprovalModel[i].getBillItemAmount());
                }
                if ((recepitMismatchApprovalModel[i].getTotalAmount() != null) && !(recepitMismatchApprovalModel[i].getTotalAmount().equals(""))) {
                    itemTotalAmount = itemTotalAmount + Double.parseDouble(recepitMismatchApprovalModel[i].getTotalAmount());
                }
                if ((recepitMismatchApprovalModel[i].getDiffAmount() != null) && !(recepitMismatchApprovalModel[i].getDiffAmount().equals(""))) {
                    differentAmount = differentAmount + Double.parseDouble(recepitMismatchApprovalModel[i].getDiffAmount());
                }
                if ((recepitMismatchApprovalModel[i].getApprovalAmount() != null) && !(recepitMismatchApprovalModel[i].getApprovalAmount().equals(""))) {
                    approvalAmount = approvalAmount + Double.parseDouble(recepitMismatchApprovalModel[i].getApprovalAmount());
                }
                if ((recepitMismatchApprovalModel[i].getBillItemDiscountAmount() != null) && !(recepitMismatchApprovalModel[i].getBillItemDiscountAmount().equals(""))) {
                    discountAmount = discountAmount + Double.parseDouble(recepitMismatchApprovalModel[i].getBillItemDiscountAmount());
                }
                // Quantities are parsed as whole numbers, unlike the amounts above.
                if ((recepitMismatchApprovalModel[i].getReceiveQty() != null) && !(recepitMismatchApprovalModel[i].getReceiveQty().equals(""))) {
                    receiveqty = receiveqty + Integer.parseInt(recepitMismatchApprovalModel[i].getReceiveQty());
                }
                if ((recepitMismatchApprovalModel[i].getItemQty() != null) && !(recepitMismatchApprovalModel[i].getItemQty().equals(""))) {
                    qty = qty + Integer.parseInt(recepitMismatchApprovalModel[i].getItemQty());
                }
                if ((recepitMismatchApprovalModel[i].getDiffQty() != null) && !(recepitMismatchApprovalModel[i].getDiffQty().equals(""))) {
                    diffQty = diffQty + Integer.parseInt(recepitMismatchApprovalModel[i].getDiffQty());
                }
              if((recepitMismatchApprovalModel[i].getApprovalQty() != null) && !(recepitMismatchApprovalModel[i].getApprovalQty().equals(""))){
                  approveQty = approveQty + Integer.parseInt(recepitMismatchApprovalModel[i].getApprovalQty());
              }
            }
            // Amounts get a rupee prefix and go through UtilClass.DecimalFormatAmount; the
            // quantities below are shown as plain integers.
            txt_approval_amt.setText("₹ "+UtilClass.DecimalFormatAmount(String.valueOf(approvalAmount)));
            txt_recepit_amount.setText("₹ "+UtilClass.DecimalFormatAmount(String.valueOf(receiptMismatch)));
            txt_item_amount.setText("₹ "+UtilClass.DecimalFormatAmount(String.valueOf(itemAmount)));
            txt_total_approval_amount.setText("₹ "+UtilClass.DecimalFormatAmount(String.valueOf(totalApprovalamount)));
            txt_item_total_amount.setText("₹ "+UtilClass.DecimalFormatAmount(String.valueOf(itemTotalAmount)));
            txt_item_diff_amount.setText("₹ "+UtilClass.DecimalFormatAmount(String.valueOf(differentAmount)));
            txt_approval_amt.setText("₹ "+UtilClass.DecimalFormatAmount(String.valueOf(approvalAmount)));
            item_disc_amount.setText("₹ "+UtilClass.DecimalFormatAmount(String.valueOf(discountAmount)));
            txt_item_receipt_amount.setText("₹ "+UtilClass.DecimalFormatAmount(String.valueOf(receiptAmount)));
            txt_invoice_amount.setText("₹ "+UtilClass.DecimalFormatAmount(String.valueOf(invoiceAmount)));
            txt_item_receive_qty.setText(String.valueOf(receiveqty));
            txt_item_qty.setText(String.valueOf(qty));
            txt_item_diff_qty.setText(String.valueOf(diffQty));
            txt_item_approve_qty.setText(String.valueOf(approveQty));
        }
    }

    /**
     * Writes the report to two CSV files with identical rows: one under the public Download folder
     * and one under the app's own external Pictures folder. Each file has a title row, From and To
     * date rows, a 31-column header, one row per entry of details and a total row built from the
     * running totals. Only the app-specific copy is turned into a shareable URI.
     */
    public void ExportRecepitMissMatchApproval(List<CommonReportModel.ReceiptMismatchApprovalModel> details) {
        try {
            // requestPermissions only starts the system prompt and returns at once, so the writes
            // below go ahead in the same call whatever the user answers.
            verifyStoragePermissions(this);
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/";
            File dir = new File(path);
            if (!dir.exists()) {
                // If the folder cannot be made, createNewFile or FileWriter below throws, and the
                // catch shows the message.
                dir.mkdir();
            }
            // Both names come from end_date; for an end date E the name is "Receipt Mismatch
            // Approval Report(E).csv". Exporting again for the same end date reuses the same
            // files, and FileWriter opens them without append, so earlier content is replaced.
            File file = new File(path, "Receipt Mismatch Approval Report"+"(" + end_date + ").csv");
            // App-specific external storage; this copy is the one exposed through the
            // FileProvider.
            File folder = RECEIPTMISMATCHAPPROVAL.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File file1 = new File(folder, "Receipt Mismatch Approval Report"+"(" + end_date + ").csv");


            if (!file.exists()) {
                file.createNewFile();
            }
            if (!file1.exists()) {
                file1.createNewFile();
            }
            if (file.exists()) {
                // Comma-separated writers; both files receive every row in the same order.
                CSVWriter csvWriter = new CSVWriter(new FileWriter(file), ',');
                CSVWriter csvWriter1 = new CSVWriter(new FileWriter(file1), ',');

                String list[] = {"Receipt Mismatch Approval Report"};
                // writeAll with a singleton list writes exactly one row, the same as writeNext
                // does for the second writer.
                csvWriter.writeAll(Collections.singleton(list));
                csvWriter1.writeAll(Collections.singleton(list));

                String datelist1[] = {"From Date", start_date};
                csvWriter.writeAll(Collections.singleton(datelist1));
                csvWriter1.writeNext(datelist1);

                String datelist2[] = {"To Date", end_date};
                csvWriter.writeAll(Collections.singleton(datelist2));
                csvWriter1.writeNext(datelist2);

                // There are 31 headers. The detail and total arrays below are sized 31 and filled
                // by the same index, so a column added here needs matching entries in both.
                String alist[] = {"S.No",  "Distributor Name",  "Distributor Code",  "Vendor Name", "Company InvoiceNo",
                        "Company Invoice Date",  "Invoice Amount",  "purchase Invoice No", "purchase Invoice Date",  "PO No",
                        "Receipt Approval Status", "Receipt Date",  "Receipt MisMatch Amount",  "Total Approve Amount", "Brand Name",
                        "Product Name",  "Item Name",  "Item Code", "Item HSN Code",  "Mrp",  "Receive Qty ", "Receipt Amount",
                        "Qty ",  "Amount ",  "Total Amount",  "Different Qty", "Different Amount",  "Approve Qty",  "Approve Amount",
                        "Discount(%)",  "Discount Amount"};
                csvWriter.writeNext(alist);
                csvWriter1.writeNext(alist);

                // Rows come from details, but the guard is the response array, which is non-null
                // once any data reply has been processed.
                if (recepitMismatchApprovalModel != null) {
                    for (int i = 0; i < details.size(); i++) {
                        // The serial number starts at 1 for the first row.
                        int j = i + 1;
                        String excel[] = new String[31];
                        excel[0] = String.valueOf(j);
                        excel[1] = UtilClass.CheckNull(details.get(i).getDistributorName());
                        excel[2] = UtilClass.CheckNull(details.get(i).getDistributorcode());
                        excel[3] = UtilClass.CheckNull(details.get(i).getVendorName());
                        excel[4] = UtilClass.CheckNull(details.get(i).getCompanyInvoiceNumber());
                        // Dates default to "-" and are reformatted only when present; the purchase
                        // invoice and receipt dates follow the same pattern.
                        excel[5] = "-";
                        if ((details.get(i).getInvoiceDate() != null) && !(details.get(i).getInvoiceDate().equals(""))) {
                            excel[5] = UtilClass.IsodateformaterFullDateTime(details.get(i).getInvoiceDate());
                        }
                        excel[6] = UtilClass.CheckNull(details.get(i).getInvoiceAmount());
                        excel[7] = UtilClass.CheckNull(details.get(i).getPurchaseInvoiceNo());
                        excel[8] = "-";
                        if ((details.get(i).getPurchaseInvoiceDate() != null) && !(details.get(i).getPurchaseInvoiceDate().equals(""))) {
                            excel[8] = UtilClass.IsodateformaterFullDateTime(details.get(i).getPurchaseInvoiceDate());
                        }
                        excel[9] = UtilClass.CheckNull(details.get(i).getPurchaseOrderNumber());
                        excel[10] = UtilClass.CheckNull(details.get(i).getReceiptapprovalStatusInd());
                        excel[11] = "-";
                        if ((details.get(i).getRecepitDate() != null) && !(details.get(i).getRecepitDate().equals(""))) {
                            excel[11] = UtilClass.IsodateformaterFullDateTime(details.get(i).getRecepitDate());
                        }
                        // These amount columns go through DecimalFormatAmount before CheckNull;
                        // the quantities, the discount percent and the different-amount column are
                        // written as received.
                        excel[12] = UtilClass.CheckNull(UtilClass.DecimalFormatAmount(details.get(i).getReceiptMismatchAmount()));
                        excel[13] = UtilClass.CheckNull(UtilClass.DecimalFormatAmount(details.get(i).getTotalApproveAmount()));
                        excel[14] = UtilClass.CheckNull(details.get(i).getBrandName());
                        excel[15] = UtilClass.CheckNull(details.get(i).getProductName());
                        excel[16] = UtilClass.CheckNull(details.get(i).getCategoryName());
                        excel[17] = UtilClass.CheckNull(details.get(i).getBillItemCode());
                        excel[18] = UtilClass.CheckNull(details.get(i).getHsnCode());
                        excel[19] = UtilClass.CheckNull(details.get(i).getMrpPrice());
                        excel[20] = UtilClass.CheckNull(details.get(i).getReceiveQty());
                        excel[21] = UtilClass.CheckNull(UtilClass.DecimalFormatAmount(details.get(i).getReceiptAmount()));
                        excel[22] = UtilClass.CheckNull(details.get(i).getItemQty());
                        excel[23] = UtilClass.CheckNull(UtilClass.DecimalFormatAmount(details.get(i).getBillItemAmount()));
                        excel[24] = UtilClass.CheckNull(UtilClass.DecimalFormatAmount(details.get(i).getTotalAmount()));
                        excel[25] = UtilClass.CheckNull(details.get(i).getDiffQty());
                        excel[26] = UtilClass.CheckNull(details.get(i).getDiffAmount());
                        excel[27] = UtilClass.CheckNull(details.get(i).getApprovalQty());
                        excel[28] = UtilClass.CheckNull(UtilClass.DecimalFormatAmount(details.get(i).getApprovalAmount()));
                        excel[29] = UtilClass.CheckNull(details.get(i).getBillItemDiscount());
                        excel[30] = UtilClass.CheckNull(UtilClass.DecimalFormatAmount(details.get(i).getBillItemDiscountAmount()));
                        csvWriter.writeNext(excel);
                        csvWriter1.writeNext(excel);
                    }
                }
                // Text columns are left blank so the sums line up under their headers; the values
                // are the running totals filled by ReceiptTotal.
                String total[] = new String[31];
                total[0] = UtilClass.CheckNull("Total");
                total[1] = "";
                total[2] = "";
                total[3] = "";
                total[4] = "";
                total[5] = "";
                total[6] = UtilClass.CheckNull(UtilClass.DecimalFormatAmount(String.valueOf(invoiceAmount)));
                total[7] = "";
                total[8] = "";
                total[9] = "";
                total[10] = "";
                total[12] = UtilClass.CheckNull(UtilClass.DecimalFormatAmount(String.valueOf(receiptMismatch)));
                total[13] = UtilClass.CheckNull(UtilClass.DecimalFormatAmount(String.valueOf(totalApprovalamount)));
                total[14] = "";
                total[15] = "";
                total[16] = "";
                total[17] = "";
                total[18] = "";
                total[19] = "";
                total[20] = UtilClass.CheckNull(String.valueOf(receiveqty));
                total[21] = UtilClass.CheckNull(UtilClass.DecimalFormatAmount(String.valueOf(receiptAmount)));
                total[22] = UtilClass.CheckNull(String.valueOf(qty));
                total[23] = UtilClass.CheckNull(UtilClass.DecimalFormatAmount(String.valueOf(itemAmount)));
                total[24] = UtilClass.CheckNull(UtilClass.DecimalFormatAmount(String.valueOf(itemTotalAmount)));
                total[25] = UtilClass.CheckNull(String.valueOf(diffQty));
                total[26] = UtilClass.CheckNull(UtilClass.DecimalFormatAmount(String.valueOf(differentAmount)));
                total[27] = UtilClass.CheckNull(String.valueOf(approveQty));
                total[28] = UtilClass.CheckNull(UtilClass.DecimalFormatAmount(String.valueOf(approvalAmount)));
                total[29] = "";
                total[30] = UtilClass.CheckNull(UtilClass.DecimalFormatAmount(String.valueOf(discountAmount)));
                csvWriter.writeNext(total);
                csvWriter1.writeNext(total);

                // Closing flushes each writer's buffered rows to its file.
                csvWriter.close();
                csvWriter1.close();

                // The message names the Download copy, while the popup is given the URI of the
                // app-specific copy.
                String success = "Report has been downloaded successfully in below path" + "\n" + "\n" + "/Download" + "/" + "Receipt Mismatch Approval Report"+"(" + end_date + ")" + "." + "csv";
                // The authority string must match a provider declared for the app, or
                // getUriForFile throws IllegalArgumentException, which the catch reports.
                contentUri1 = FileProvider.getUriForFile(RECEIPTMISMATCHAPPROVAL, "com.jalvelor.salesforceapp.fileprovider", file1);
                new Csv_Open_Share_PopUp(RECEIPTMISMATCHAPPROVAL,success,contentUri1).showDialog("");
            }

        }
        catch (Exception e) {
            e.printStackTrace();
            // Shows the exception message, or its toString when the message is null, so every
            // failure in the export reaches the user as a long toast.
            Toast.makeText(this, e.getMessage() != null ? e.getMessage() : e.toString(), Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Checks only WRITE_EXTERNAL_STORAGE and, if it is not granted, asks for both storage
     * permissions with REQUEST_EXTERNAL_STORAGE; it returns without waiting for the answer.
     */
    public static void verifyStoragePermissions(Activity activity) {
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity,PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }
    /**
     * Turns the extras into request fields: the two dates are converted with IOSDateFormat, each
     * id filter becomes a type string plus a JSON array, and the purchase number sets billType. It
     * ends by starting the fetch, so it must run after the extras and the user details are read.
     */
    private void setPreviousValues() {
        // An empty start date leaves FinalStartDate as the "" set by clearstringvalues; the end
        // date follows the same rule.
        if(start_date!=null && !start_date.equals("")){
            FinalStartDate=UtilClass.IOSDateFormat(start_date);
        }
        if(end_date!=null && !end_date.equals("")){
            FinalEndDate=UtilClass.IOSDateFormat(end_date);
        }
        // Example: zoneId "12" gives zoneType "specific" and zone_value [{"zone_id":"12"}], while
        // null or "" gives "all" and an empty array. The distributor, brand and item blocks follow
        // the same rule with their own key names.
        if(zoneId!=null){
            if(!zoneId.equals("")){
                zoneType="specific";
                JSONObject jsonObject=new JSONObject();
                try {
                    jsonObject.put("zone_id",zoneId);
                    // put appends to the array created with the field; it holds one entry because
                    // this method is called only from onCreate.
                    zoneIdJson.put(jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else{
                zoneType="all";
                zoneIdJson = new JSONArray();
            }
        }else{
            zoneType="all";
            zoneIdJson = new JSONArray();
        }
        if(distributorId!=null){
            if(!distributorId.equals("")){
                distributorType="specific";
                JSONObject distObject = new JSONObject();
                try{
                    distObject.put("dist_id",distributorId);
                    distributorIdJson.put(distObject);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else{
                distributorType="all";
                distributorIdJson = new JSONArray();
            }
        }else{
            distributorType="all";
            distributorIdJson = new JSONArray();
        }
        if(brandId!=null){
            if(!brandId.equals("")){
                brandType = "specific";
                JSONObject jsonObject=new JSONObject();
                try {
                    jsonObject.put("brand_id",brandId);
                    brandIdJson.put(jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else{
                brandType="all";
                brandIdJson = new JSONArray();
            }
        }else{
            brandType="all";
            brandIdJson = new JSONArray();
        }
        if(itemId!=null){
            if(!itemId.equals("")){
                itemType="specific";
                JSONObject jsonObject=new JSONObject();
                try {
                    jsonObject.put("item_id",itemId);
                    itemIdJson.put(jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else{
                itemType="all";
                itemIdJson = new JSONArray();
            }
        }else{
            itemType="all";
            itemIdJson = new JSONArray();
        }
        // Status uses the literal "All" as its catch-all instead of an empty string. Null or "All"
        // selects all statuses, and any other value, "" included, becomes a one-entry
        // receipt_status filter.
        if(status!=null){
            if(!status.equals("All")){
                statusType="specific";
                JSONObject jsonObject=new JSONObject();
                try {
                    jsonObject.put("receipt_status",status);
                    statusIdJson.put(jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else{
                statusType="all";
                statusIdJson = new JSONArray();
            }
        }else{
            statusType="all";
            statusIdJson = new JSONArray();
        }
        // Only the flag is derived here; the number itself is sent unchanged as pur_invoice_no.
        if(purchasenumber!=null){
            if(!purchasenumber.equals("")){
                billType="specific";
            }else{
                billType="all";
            }
        }else{
            billType="all";
        }
        // Last step, after every filter field is ready.
        ReceiptMissMatchApproval();
    }
    /**
     * Resets the filter and date strings to empty; FinalStartDate and FinalEndDate keep this value
     * whenever no date is given.
     */
    private void clearstringvalues(){
        zoneId="";
        zoneName="";
        distributorId="";
        distributorName="";
        brandId="";
        brandName="";
        itemId="";
        itemName="";
        status="";
        purchasenumber="";
        start_date="";
        end_date="";
        FinalStartDate="";
        FinalEndDate="";
    }
    /**
     * Shows msg in a long toast built from the custom toastmsg_actvity layout rather than the
     * default toast view.
     */
    public void toastmessage(String msg){
        LayoutInflater inflater=getLayoutInflater();
        View view=inflater.inflate(R.layout.toastmsg_actvity,(ViewGroup) findViewById(R.id.toast_layout_root));
        TextView msgg=(TextView) view.findViewById(R.id.text);
        msgg.setText(msg);
        Toast toast = new Toast(RECEIPTMISMATCHAPPROVAL);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        toast.show();
    }
}

/*
 * Loads an outlet order or outlet stock report for a date range and zone and distributor filters,
 * lists its rows and shows column totals. onCreate calls initview, which reads the user and the
 * intent extras, turns the dates into the request format, picks the report kind from the page name
 * and then calls distriStockAPIRequest. The response callback fills outletorderreport, attaches
 * the adapter and calls totalValuesSetBottom, which adds every row into the total fields. The
 * download button calls ExportOutletOrder_CSV, which writes that same list and the same total
 * fields to two CSV files and opens a share dialog. Because the export reuses the totals, its
 * total row holds only what was summed before the button was pressed.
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
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Adapter.OutletOrderReportAdapter;
import com.jalvelor.salesforceapp.CommonFilter.Csv_Open_Share_PopUp;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.OutletOrderReportModel;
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
 * Holds the view references, the request filters, the response rows and the running totals that
 * the loading, totalling and export methods share.
 */
public class Outlet_Order_Report_Activity extends AppCompatActivity {
    /**
     * Set to this in onCreate and used as the Context for views, requests, dialogs and files, so
     * it is null until onCreate runs.
     */
    public Outlet_Order_Report_Activity OUTLETORDER_ACTIVITY;
    ImageView img_back, img_download;
    RecyclerView orderrepor_list;
    TextView tv_no_data, txt_header, txt_outlet_category, txt_zone_name, txt_total_qty, txt_total_net_weight, txt_total_amount_without_gst, txt_total_amount_with_gst, txt_total_supply_qty, txt_total_supply_net_weignt, txt_supplied_without_gst_amount, txt_supplied_with_gst_amount, txt_total_zone, txt_total_category, txt_category_sub_type, txt_total_category_sub_type;
    OutletOrderReportAdapter Adapter;
    MCompanyLogin[]user_details;
    /**
     * Reset to empty strings by clearstringvalues, then filled from the logged-in user and the
     * intent extras; requestKey is either "order", "stock" or left empty.
     */
    String user_id, emp_id, comp_id, start_date, end_date, start_time, end_time, FinalStartDate, FinalEndDate,
            selectedPageName, requestKey, zoneType, distributorType;
    /**
     * Request code passed to requestPermissions; PERMISSIONS_STORAGE asks for read and write
     * storage together.
     */
    private final static int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Running totals that totalValuesSetBottom adds to and that the CSV total row reads back.
     */
    double totalNetWeight = 0.0, amountWithOutGst = 0.0, amountWithGst = 0.0, totalSupplynetWeignt = 0.0,
            suppliedWithoutGstAmount = 0.0, suppliedWithGstAmount = 0.0;
    int orderQuanity = 0, totalSupplyQty = 0;
    /**
     * The latest response array; totalValuesSetBottom walks this array rather than the list.
     */
    OutletOrderReportModel[]OutletOrderReportModel;
    /**
     * Backs the adapter and the CSV export; cleared at the start of each request.
     */
    List<OutletOrderReportModel> outletorderreport = new ArrayList<>();
    LinearLayout lyt_supply_details, lyt_total_supply;
    /**
     * Empty arrays by default, replaced by the parsed "zone_value" and "dist_value" extras and
     * sent as JSON arrays in the request body.
     */
    JSONArray zoneValue = new JSONArray(), distributorValue = new JSONArray();

    HorizontalScrollView horizontalScrollMain, horizontalScrollBottom;
    /**
     * Set only while syncHorizontalScrollViews runs, so a listener call re-entered by its scrollTo
     * returns without scrolling again.
     */
    private boolean isScrolling = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outlet_order_report);
        OUTLETORDER_ACTIVITY = this;
        // Called here with the activity before initview, whose request path uses the no-argument
        // getInstance().
        VolleyRequest.getInstance(Outlet_Order_Report_Activity.this);
        initview();
    }


    /**
     * Binds the views, sets the request filters from the user details and intent extras, shapes
     * the screen for the order or stock report and starts the request; distriStockAPIRequest comes
     * last because it needs requestKey and the converted dates.
     */
    public void initview() {

        img_back = findViewById(R.id.img_back);
        img_download = findViewById(R.id.img_download);
        orderrepor_list = findViewById(R.id.orderrepor_list);
        tv_no_data = findViewById(R.id.tv_no_data);
        txt_header = findViewById(R.id.txt_header);
        lyt_supply_details = findViewById(R.id.lyt_supply_details);
        txt_outlet_category = findViewById(R.id.txt_outlet_category);
        txt_zone_name = findViewById(R.id.txt_zone_name);
        txt_total_qty = findViewById(R.id.txt_total_qty);
        txt_total_net_weight = findViewById(R.id.txt_total_netweight);
        txt_total_amount_without_gst = findViewById(R.id.txt_total_amount_without_gst);
        txt_total_amount_with_gst = findViewById(R.id.txt_total_amount_with_gst);
        txt_total_supply_qty = findViewById(R.id.txt_total_supply_qty);
        txt_total_supply_net_weignt = findViewById(R.id.txt_total_supply_net_weignt);
        txt_supplied_without_gst_amount = findViewById(R.id.txt_supplied_without_gst_amount);
        txt_supplied_with_gst_amount = findViewById(R.id.txt_supplied_with_gst_amount);
        lyt_total_supply = findViewById(R.id.lyt_total_supply);
        txt_total_zone = findViewById(R.id.txt_total_zone);
        txt_total_category = findViewById(R.id.txt_total_category);
        horizontalScrollMain = findViewById(R.id.horizontalScrollMain);
        horizontalScrollBottom = findViewById(R.id.horizontalScrollBottom);
        txt_category_sub_type = findViewById(R.id.txt_category_sub_type);
        txt_total_category_sub_type = findViewById(R.id.txt_total_category_sub_type);


        // Set a listener to sync horizontal scrolling
        horizontalScrollMain.getViewTreeObserver().addOnScrollChangedListener(scrollChangeListener);
        // The same listener is added for both scroll views; it always copies the main view's
        // position to the bottom view, so only the main view drives the sync.
        horizontalScrollBottom.getViewTreeObserver().addOnScrollChangedListener(scrollChangeListener);

        LinearLayoutManager layout = new LinearLayoutManager(OUTLETORDER_ACTIVITY);
        layout.setOrientation(RecyclerView.VERTICAL);
        orderrepor_list.setLayoutManager(layout);
        tv_no_data.setVisibility(View.GONE);
        // Runs before the user and extras are read, so any value they don't supply stays an empty
        // string rather than null.
        clearstringvalues();

        user_details = UtilClass.get_user_Details(OUTLETORDER_ACTIVITY);
        if (user_details != null) {
            // Only the first entry of the stored user array is used.
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
        }
        //SelectedDate
        Bundle b = getIntent().getExtras();
        if (b != null) {
            start_date = (String) b.get("start_date");
            end_date = (String) b.get("end_date");
            start_time = (String) b.get("start_time");
            // This extra key is "end_Time" with a capital T, unlike the other keys, and must match
            // the sender exactly or end_time becomes null.
            end_time = (String) b.get("end_Time");
            zoneType = (String) b.get("zone_type");
            distributorType = (String) b.get("dist_type");
            try {
                // A malformed filter string raises JSONException, which is rethrown unchecked, so
                // onCreate ends instead of sending a request with partial filters.
                zoneValue = new JSONArray((String) b.get("zone_value"));
                distributorValue = new JSONArray((String) b.get("dist_value"));
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            selectedPageName = (String) b.get("selectedpage");
        }

        // Convert the selected dates and times to 24-hour format
        String Startdate_time = start_date + " " + start_time;
        String Enddate_time = end_date + " " + end_time;
        FinalStartDate = UtilClass.ISTtoTwentyFourHours(Startdate_time);
        FinalEndDate = UtilClass.ISTtoTwentyFourHours(Enddate_time);

        // Stays empty if no page name came in; the header is then not set and the export takes the
        // stock branch because the key is not "order".
        requestKey = "";

        if (selectedPageName != null) {
            // Only the exact trimmed value "outletorder_report" selects the order report; any
            // other non-null value selects the stock report and hides the supply, zone, category
            // and sub-type views.
            if (selectedPageName.trim().equals("outletorder_report")) {
                txt_header.setText("Outlet Order Details");
                requestKey = "order";
                lyt_supply_details.setVisibility(View.VISIBLE);
            } else {
                txt_header.setText("Outlet Stock Details");
                requestKey = "stock";
                lyt_supply_details.setVisibility(View.GONE);
                txt_outlet_category.setVisibility(View.GONE);
                txt_zone_name.setVisibility(View.GONE);
                txt_total_category.setVisibility(View.GONE);
                txt_total_zone.setVisibility(View.GONE);
                lyt_total_supply.setVisibility(View.GONE);
                txt_category_sub_type.setVisibility(View.GONE);
                txt_total_category_sub_type.setVisibility(View.GONE);
            }
        }

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        img_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exports whatever the list holds at click time; before a response arrives that is
                // only the header row and a total row.
                ExportOutletOrder_CSV(outletorderreport);
            }
        });

        distriStockAPIRequest();

    }


    /**
     * Shows the progress dialog, clears the list, posts the filters as JSON with requestKey, and
     * in the callback either shows the no-data state or fills the list, adapter and totals; the
     * dialog is dismissed on both the response and the error path.
     */
    public void distriStockAPIRequest() {
        UtilClass.showProgressDialog(OUTLETORDER_ACTIVITY);
        // Clearing first keeps rows from an earlier response from mixing with the new ones.
        outletorderreport.clear();

        JSONObject jsonobj = new JSONObject();
        try {
            jsonobj.put("comp_id", comp_id);
            jsonobj.put("emp_id", emp_id);
            jsonobj.put("from_date", FinalStartDate);
            jsonobj.put("to_date", FinalEndDate);
            jsonobj.put("zone_type", zoneType);
            // The arrays go in as nested JSON arrays, not as the strings they were parsed from.
            jsonobj.put("zone_value", zoneValue);
            jsonobj.put("dist_type", distributorType);
            jsonobj.put("dist_value", distributorValue);

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        // requestKey is passed with the body, and the same key is later given to the adapter.
        VolleyRequest.getInstance().outletOrderReportRequest(OUTLETORDER_ACTIVITY, jsonobj, requestKey, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {

                // An Integer 0 response means no rows; anything else is cast to an
                // OutletOrderReportModel array, so the request layer must return one of those two.
                if (response.equals(0)) {
                    tv_no_data.setVisibility(View.VISIBLE);
                    toastmessage("No Data Avabile");
                } else {
                    tv_no_data.setVisibility(View.GONE);
                    OutletOrderReportModel = (OutletOrderReportModel[]) response;
                    // Copies the array into the list that backs the adapter and the export.
                    for (int i = 0; i < OutletOrderReportModel.length; i++) {
                        outletorderreport.add(OutletOrderReportModel[i]);
                    }
                    // A new adapter is built for each response rather than updating the old one.
                    Adapter = new OutletOrderReportAdapter(OUTLETORDER_ACTIVITY, outletorderreport,requestKey);
                    orderrepor_list.setAdapter(Adapter);
                    // Runs after the list is filled and reads the same response array to add up
                    // the totals.
                    totalValuesSetBottom();
                }
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String requestType) {
                // On error only the dialog is dismissed; no message is shown and the list stays
                // empty.
                UtilClass.dismissProgressDialog();
            }
        });
    }


    /**
     * Adds each row's eight values into the total fields and writes them to the bottom bar. Null
     * or empty values are skipped; quantities are parsed as int and the rest as double, e.g. order
     * counts "3", "" and "5" add 8. The fields are never zeroed here, so each call adds onto what
     * is already there.
     */
    private void totalValuesSetBottom() {
        for (int i = 0; i < OutletOrderReportModel.length; i++) {

            //TOTAL QTY
            if (OutletOrderReportModel[i].getOrder_oult_produ_count() != null && !OutletOrderReportModel[i].getOrder_oult_produ_count().equals("")) {
                orderQuanity += Integer.parseInt(OutletOrderReportModel[i].getOrder_oult_produ_count());
            }
            //TOTAL NET WEIGHT
            if (OutletOrderReportModel[i].getTotalNetWeight() != null && !OutletOrderReportModel[i].getTotalNetWeight().equals("")) {
                totalNetWeight += Double.parseDouble(OutletOrderReportModel[i].getTotalNetWeight());
            }
            //TOTAL AMOUNT WHITOUT GST
            if (OutletOrderReportModel[i].getOrder_oult_produ_without_tax_amt() != null && !OutletOrderReportModel[i].getOrder_oult_produ_without_tax_amt().equals("")) {
                amountWithOutGst += Double.parseDouble(OutletOrderReportModel[i].getOrder_oult_produ_without_tax_amt());
            }
            //TOTAL AMOUNT WITH GST
            if (OutletOrderReportModel[i].getOrder_oult_produ_total_amt() != null && !OutletOrderReportModel[i].getOrder_oult_produ_total_amt().trim().equals("")) {
                amountWithGst += Double.parseDouble(OutletOrderReportModel[i].getOrder_oult_produ_total_amt());
            }

            //TOTAL SUPPLYQTY
            if (OutletOrderReportModel[i].getSupplyQtyCount() != null && !OutletOrderReportModel[i].getSupplyQtyCount().trim().equals("")) {
                totalSupplyQty += Integer.parseInt(OutletOrderReportModel[i].getSupplyQtyCount());
            }

            //TOTAL SUPPLY NETWEIGHT
            if (OutletOrderReportModel[i].getSupplyNetWeight() != null && !OutletOrderReportModel[i].getSupplyNetWeight().trim().equals("")) {
                totalSupplynetWeignt += Double.parseDouble(OutletOrderReportModel[i].getSupplyNetWeight());
            }

            //SUPPLY AMOUNT WITHOUT GST
            if (OutletOrderReportModel[i].getSupplyNetWeightWithoutGST() != null && !OutletOrderReportModel[i].getSupplyNetWeightWithoutGST().trim().equals("")) {
                suppliedWithoutGstAmount += Double.parseDouble(OutletOrderReportModel[i].getSupplyNetWeightWithoutGST());
            }

            //SUPPLY AMOUNT WITH GST
            if (OutletOrderReportModel[i].getSupplyNetWeightWithGST() != null && !OutletOrderReportModel[i].getSupplyNetWeightWithGST().trim().equals("")) {
                suppliedWithGstAmount += Double.parseDouble(OutletOrderReportModel[i].getSupplyNetWeightWithGST());
            }
        }

        // Quantities go through IntegerFormatAmount and weights and amounts through
        // DecimalFormatAmount; money fields get a rupee sign prefix.
        txt_total_qty.setText(UtilClass.IntegerFormatAmount(String.valueOf(orderQuanity)));
        txt_total_net_weight.setText(UtilClass.DecimalFormatAmount(String.valueOf(totalNetWeight)));

        txt_total_amount_with_gst.setText("\u20B9 " + UtilClass.DecimalFormatAmount(String.valueOf(amountWithGst)));
        txt_total_amount_without_gst.setText("\u20B9 " + UtilClass.DecimalFormatAmount(String.valueOf(amountWithOutGst)));

        txt_total_supply_qty.setText(UtilClass.IntegerFormatAmount(String.valueOf(totalSupplyQty)));
        txt_total_supply_net_weignt.setText(UtilClass.DecimalFormatAmount(String.valueOf(totalSupplynetWeignt)));

        txt_supplied_without_gst_amount.setText("\u20B9 " + UtilClass.DecimalFormatAmount(String.valueOf(suppliedWithoutGstAmount)));
        txt_supplied_with_gst_amount.setText("\u20B9 " + UtilClass.DecimalFormatAmount(String.valueOf(suppliedWithGstAmount)));
    }


    /**
     * Writes a header row, one row per list entry and a total row to two identical CSV files, one
     * in the public Download folder and one in the app's external pictures folder, then shares the
     * second through a FileProvider URI. The column layout is 24 for "order" and 17 otherwise.
     */
    public void ExportOutletOrder_CSV(List<OutletOrderReportModel> DCR_Details) {
        String Report_name = txt_header.getText().toString();

        try {
            // requestPermissions returns at once without waiting for the user's answer, so writing
            // goes ahead; if storage is refused, the failure lands in the catch below.
            verifyStoragePermissions(this);
            // The file name is the header text plus the end date in brackets, e.g. "Outlet Order
            // Details(<end_date>).csv", so a second export for the same end date overwrites the
            // first.
            File baseDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/");
            // A child of "/" resolves to baseDir itself, so this creates the Download folder if
            // absent; mkdir makes only that last level.
            File dene = new File(baseDir, "/");
            if (!dene.exists()) {
                dene.mkdir();
            }
            File file = new File(baseDir, Report_name + "(" + end_date + ")" + ".csv");
            File baseDir_temp = null;
            // The app-specific copy is the one turned into a content URI for sharing.
            baseDir_temp = OUTLETORDER_ACTIVITY.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File file_temp = new File(baseDir_temp, Report_name + "(" + end_date + ")" + ".csv");

            if (!file.exists()) {
                file.createNewFile();
            }
            if (!file_temp.exists()) {
                file_temp.createNewFile();
            }
            // The write only happens if the public file exists after createNewFile; FileWriter
            // then truncates any earlier content.
            if (file.exists()) {
                CSVWriter csvWrite = new CSVWriter(new FileWriter(file), ',');
                CSVWriter csvWrite_temp = new CSVWriter(new FileWriter(file_temp), ',');
                String[] columns;
                // Each header array must line up index for index with the data and total rows
                // below: 24 columns for the order report, 17 for the stock report.
                if (requestKey.equals("order")) {
                    columns = new String[]{"S.No",
                            "Date",
                            "Employee Id",
                            "Employee Name",
                            "Designation",
                            "Zone Name",
                            "Distributor Name",
                            "Distributor Company Code",
                            "Beat Name",
                            "Outlet Name",
                            "Outlet Category",
                            "Category Sub Type",
                            "Product Category",
                            "Product Name",
                            "Item Code",
                            "Order Quantity",
                            "Qty in UOM",
                            "Total Net Weight",
                            "Amount without GST",
                            "Amount with GST",
                            "Supplied Qty",
                            "Supplied Total Net Weight",
                            "Supplied Amount Without Gst",
                            "Supplied Amount With Gst"};
                } else {
                    columns = new String[]{"S.No",
                            "Date",
                            "Employee Id",
                            "Employee Name",
                            "Designation",
                            "Distributor Name",
                            "Distributor Company Code",
                            "Beat Name",
                            "Outlet Name",
                            "Product Category",
                            "Product Name",
                            "Item Code",
                            "Order Quantity",
                            "Qty in UOM",
                            "Total Net Weight",
                            "Amount without GST",
                            "Amount with GST"};
                }
                csvWrite.writeNext(columns);
                csvWrite_temp.writeNext(columns);
                // The row length is chosen from requestKey to match the header; writing an index
                // past it would throw and end in the catch.
                int count_size = 0;
                // With a null list only the header and total rows are written.
                if (DCR_Details != null) {
                    for (int i = 0; i < DCR_Details.size(); i++) {
                        if (requestKey.equals("order")) {
                            count_size = 24;
                        } else {
                            count_size = 17;
                        }
                        String[] data = new String[count_size];

                        data[0] = String.valueOf(i + 1);
                        // Dates pass through the ISO formatter and then CheckNull, as do the other
                        // text columns.
                        data[1] = UtilClass.CheckNull(UtilClass.IsodateformaterFullDateTime(DCR_Details.get(i).getOrder_oult_vdate()));
                        data[2] = UtilClass.CheckNull(DCR_Details.get(i).getOrder_oult_emp_id());
                        data[3] = UtilClass.CheckNull(DCR_Details.get(i).getOrder_oult_emp_name());
                        data[4] = UtilClass.CheckNull(DCR_Details.get(i).getOrder_oult_emp_desig());

                        if (requestKey.equals("order")) {
                            data[5] = UtilClass.CheckNull(DCR_Details.get(i).getZoneName());
                            data[6] = UtilClass.CheckNull(DCR_Details.get(i).getOrder_oult_distr_comp());
                            data[7] = UtilClass.CheckNull(DCR_Details.get(i).getOrder_oult_disti_code());
                            data[8] = UtilClass.CheckNull(DCR_Details.get(i).getOrder_oult_beat_name());
                            data[9] = UtilClass.CheckNull(DCR_Details.get(i).getOrder_oult_outlet_name());
                            data[10] = UtilClass.CheckNull(DCR_Details.get(i).getOutletCategory());
                            data[11] = UtilClass.CheckNull(DCR_Details.get(i).getOutletCategorySubType());
                            data[12] = UtilClass.CheckNull(DCR_Details.get(i).getOrder_oult_produ_name());
                            data[13] = UtilClass.CheckNull(DCR_Details.get(i).getOrder_oult_produ_cate_name());
                            data[14] = UtilClass.CheckNull(DCR_Details.get(i).getOrder_oult_prod_code());
                            data[15] = UtilClass.CheckNull(DCR_Details.get(i).getOrder_oult_produ_count());
                            data[16] = UtilClass.CheckNull(DCR_Details.get(i).getSecondaryPackageCount());
                            data[17] = UtilClass.CheckNull(DCR_Details.get(i).getTotalNetWeight());
                            // Amounts are parsed as float and rounded to a whole number, e.g.
                            // "1234.56" becomes "1235"; a null or empty amount leaves that cell
                            // unset.
                            if (DCR_Details.get(i).getOrder_oult_produ_without_tax_amt() != null && !DCR_Details.get(i).getOrder_oult_produ_without_tax_amt().equals("")) {
                                data[18] = String.valueOf(Math.round(Float.parseFloat(DCR_Details.get(i).getOrder_oult_produ_without_tax_amt())));
                            }
                            if (DCR_Details.get(i).getOrder_oult_produ_total_amt() != null && !DCR_Details.get(i).getOrder_oult_produ_total_amt().equals("")) {
                                data[19] = String.valueOf(Math.round(Float.parseFloat(DCR_Details.get(i).getOrder_oult_produ_total_amt())));
                            }

                            data[20] = UtilClass.CheckNull(DCR_Details.get(i).getSupplyQtyCount());
                            data[21] = UtilClass.CheckNull(DCR_Details.get(i).getSupplyNetWeight());
                            data[22] = UtilClass.CheckNull(DCR_Details.get(i).getSupplyNetWeightWithoutGST());
                            data[23] = UtilClass.CheckNull(DCR_Details.get(i).getSupplyNetWeightWithGST());
                        } else {
                            // The stock layout drops zone, outlet category, sub-type and supply
                            // columns, so each following field moves to a lower index.
                            data[5] = UtilClass.CheckNull(DCR_Details.get(i).getOrder_oult_distr_comp());
                            data[6] = UtilClass.CheckNull(DCR_Details.get(i).getOrder_oult_disti_code());
                            data[7] = UtilClass.CheckNull(DCR_Details.get(i).getOrder_oult_beat_name());
                            data[8] = UtilClass.CheckNull(DCR_Details.get(i).getOrder_oult_outlet_name());
                            data[9] = UtilClass.CheckNull(DCR_Details.get(i).getOrder_oult_produ_name());
                            data[10] = UtilClass.CheckNull(DCR_Details.get(i).getOrder_oult_produ_cate_name());
                            data[11] = UtilClass.CheckNull(DCR_Details.get(i).getOrder_oult_prod_code());
                            data[12] = UtilClass.CheckNull(DCR_Details.get(i).getOrder_oult_produ_count());
                            data[13] = UtilClass.CheckNull(DCR_Details.get(i).getSecondaryPackageCount());
                            data[14] = UtilClass.CheckNull(DCR_Details.get(i).getTotalNetWeight());

                            if (DCR_Details.get(i).getOrder_oult_produ_without_tax_amt() != null && !DCR_Details.get(i).getOrder_oult_produ_without_tax_amt().equals("")) {
                                data[15] = String.valueOf(Math.round(Float.parseFloat(DCR_Details.get(i).getOrder_oult_produ_without_tax_amt())));
                            }
                            if (DCR_Details.get(i).getOrder_oult_produ_total_amt() != null && !DCR_Details.get(i).getOrder_oult_produ_total_amt().equals("")) {
                                data[16] = String.valueOf(Math.round(Float.parseFloat(DCR_Details.get(i).getOrder_oult_produ_total_amt())));
                            }
                        }

                        csvWrite.writeNext(data);
                        csvWrite_temp.writeNext(data);
                    }
                }
                // Totals sit under their header columns: quantity at 15, net weight at 17, amounts
                // at 18 and 19 and supply values at 20 to 23; other cells stay empty. The quantity
                // total is written unformatted here.
                if (requestKey.equals("order")) {
                    String[] value = new String[24];
                    value[0] = "Total";
                    value[15] = UtilClass.CheckNull(String.valueOf(orderQuanity));
                    value[17] = UtilClass.CheckNull(UtilClass.DecimalFormatAmount(String.valueOf(totalNetWeight)));
                    value[18] = UtilClass.CheckNull(UtilClass.DecimalFormatAmount(String.valueOf(amountWithOutGst)));
                    value[19] = UtilClass.CheckNull(UtilClass.DecimalFormatAmount(String.valueOf(amountWithGst)));
                    value[20] = UtilClass.CheckNull(UtilClass.IntegerFormatAmount(String.valueOf(totalSupplyQty)));
                    value[21] = UtilClass.CheckNull(UtilClass.DecimalFormatAmount(String.valueOf(totalSupplynetWeignt)));
                    value[22] = UtilClass.CheckNull(UtilClass.DecimalFormatAmount(String.valueOf(suppliedWithoutGstAmount)));
                    value[23] = UtilClass.CheckNull(UtilClass.DecimalFormatAmount(String.valueOf(suppliedWithGstAmount)));
                    csvWrite.writeNext(value);
                    csvWrite_temp.writeNext(value);
                } else {
                    // Stock layout totals: quantity at 12, net weight at 14 and amounts at 15 and
                    // 16, with the quantity formatted by IntegerFormatAmount.
                    String[] value = new String[17];
                    value[0] = "Total";
                    value[12] = UtilClass.CheckNull(UtilClass.IntegerFormatAmount(String.valueOf(orderQuanity)));
                    value[14] = UtilClass.CheckNull(UtilClass.DecimalFormatAmount(String.valueOf(totalNetWeight)));
                    value[15] = UtilClass.CheckNull(UtilClass.DecimalFormatAmount(String.valueOf(amountWithOutGst)));
                    value[16] = UtilClass.CheckNull(UtilClass.DecimalFormatAmount(String.valueOf(amountWithGst)));
                    csvWrite.writeNext(value);
                    csvWrite_temp.writeNext(value);
                }
                // Both writers are closed before the share URI is built, so the shared file is
                // complete.
                csvWrite.close();
                csvWrite_temp.close();

                // The dialog text shows the path relative to external storage, not the full path.
                String file_path= "Report has been downloaded successfully in below path\n\n" + "/Download/" + Report_name + "(" + end_date + ")" + ".csv";
                Uri uri = null;
                // The authority string must match the provider declared for this package, or
                // getUriForFile throws. That exception is caught below with a message, and no
                // dialog appears.
                uri = FileProvider.getUriForFile(OUTLETORDER_ACTIVITY, "com.jalvelor.salesforceapp.fileprovider", file_temp);
                // The dialog gets the message and the content URI of the app-specific copy.
                Csv_Open_Share_PopUp mCsv_open_pop_up = new Csv_Open_Share_PopUp(OUTLETORDER_ACTIVITY, file_path, uri);
                mCsv_open_pop_up.showDialog("");
            }
        } catch (Exception sqlEx) {
            sqlEx.printStackTrace();
            toastmessage("Report could not be downloaded");
        }
    }

    /**
     * Checks only the write permission, but on refusal requests read and write together under
     * REQUEST_EXTERNAL_STORAGE.
     */
    public static void verifyStoragePermissions(Activity activity) {
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }

    /**
     * Gives the user, date and converted-date fields empty-string defaults before initview fills
     * them.
     */
    public void clearstringvalues() {
        user_id = "";
        emp_id = "";
        comp_id = "";
        start_date = "";
        end_date = "";
        start_time = "";
        end_time = "";
        FinalStartDate = "";
        FinalEndDate = "";
    }

    /**
     * Shows msg in the custom toast layout for the long duration, on the activity context.
     */
    public void toastmessage(String msg) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity,
                (ViewGroup) findViewById(R.id.toast_layout_root));

        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(msg);

        Toast toast = new Toast(OUTLETORDER_ACTIVITY);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();

    }


    /**
     * Copies the main view's horizontal offset to the bottom view, keeping the vertical offset at
     * 0.
     */
    private void syncHorizontalScrollViews() {
        int scrollX = horizontalScrollMain.getScrollX();
        horizontalScrollBottom.scrollTo(scrollX, 0);
    }

    /**
     * Shared by both scroll views' observers; the flag is set before the sync and cleared after
     * it, so a call made during the sync does nothing.
     */
    private ViewTreeObserver.OnScrollChangedListener scrollChangeListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            if (!isScrolling) {
                isScrolling = true;
                syncHorizontalScrollViews();
                isScrolling = false;
            }
        }
    };
}

/*
 * Loads a sales-order report split by item, with its filters taken from the launching intent, and
 * lets the user export it as CSV or download it as PDF. onCreate binds the views, clears the
 * filter strings, reads the user details and the intent extras, and then calls setPreviousValues.
 * That method turns each filter into a "specific"/"all" flag plus a JSON array of ids, and ends by
 * calling salesOrderItemWiseReportAPI. The response fills itemWiseList, which feeds the
 * RecyclerView and the running totals row. The CSV export reuses that list, while the PDF path
 * posts the same filter body again from a background thread and saves the returned bytes.
 */
package com.jalvelor.salesforceapp.Report;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.IOUtils;
import com.jalvelor.salesforceapp.Adapter.SalesOrderItemWiseReport_Adapter;
import com.jalvelor.salesforceapp.CommonFilter.Csv_Open_Share_PopUp;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.SalesOrderItemWiseReport_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import com.opencsv.CSVWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps every filter value in fields, so the list request, the PDF request and the CSV export all
 * read the same selection once setPreviousValues has run.
 */
public class SalesOrderItemWiseReport_Acitivity extends AppCompatActivity {
    /**
     * Set in onCreate to the newest instance and used as the Context for Volley, progress dialogs,
     * FileProvider URIs, toasts and the export popup.
     */
    public static SalesOrderItemWiseReport_Acitivity SALESORDERITEMWISEREPORT;

    RecyclerView recycler_itemwiselist;
    ImageView img_back, img_download,img_pdf;
    TextView txt_beat_name, txt_shop_name, txt_beat_name_bottom, txt_shop_name_bottom, tv_no_data;
    TextView txt_total_qty,txt_total_mrp_price,txt_total_without_tax,txt_total_with_tax,txt_total_tax_value, txt_total_qty_in_kg;

    /**
     * Only element 0 is read. If UtilClass returns null, the four id strings stay null and the
     * matching keys are dropped from the request body, because JSONObject.put removes a key whose
     * value is null.
     */
    MCompanyLogin[] user_details;
    String user_id, emp_id, comp_id, adminInd;

    /**
     * Raw date strings as they arrive in the extras. They are printed in the CSV and end_date
     * becomes part of its file name. The Final* pair holds the converted form that is sent to the
     * server.
     */
    String start_date = "", end_date = "";
    String FinalStartDate, FinalEndDate;

    /**
     * In each Name/Id/Type group the Id comes from the extras and the Type is set by
     * setPreviousValues to "specific" when an id is present, otherwise "all". The Name fields are
     * only stored.
     */
    String zoneName, zoneId, zoneType;
    String distributorName, distributorId, distributorType;
    String beatName, beatId, beatType;
    String outletName, outletId, outletType;
    String brandName, brandId, brandType;
    String productName, productId, productType;
    String employeeName, employeeId, employeeType;
    String reportName, reportType;
    /**
     * setPreviousValues puts at most one object into each array, for example [{"zone_id":"12"}]
     * for zoneId "12". Each array is replaced by an empty one when its filter is "all".
     */
    JSONArray zoneIdJson = new JSONArray();
    JSONArray distributorIdJson = new JSONArray();
    JSONArray beatIdJson = new JSONArray();
    JSONArray outletIdJson = new JSONArray();
    JSONArray brandIdJson = new JSONArray();
    JSONArray productIdJson = new JSONArray();
    JSONArray EmployeeIdJson = new JSONArray();
    /**
     * Screen totals, added up row by row in notifyResponse and shown in the totals row beneath the
     * list. The CSV export keeps its own local totals.
     */
    int totalQty = 0;
    Double totalMRPAmount=0.0,totalWithOutTaxAnount=0.0,totalWithTaxAnount=0.0,
    totalTaxAmount=0.0, totalQtyinKg=0.0;

    HorizontalScrollView main_horizontal_scrollview,total_horizontal_scrollview;

    SalesOrderItemWiseReport_Adapter Adapter;
    List<SalesOrderItemWiseReport_Model> itemWiseList= new ArrayList<>();
    SalesOrderItemWiseReport_Model[] salesOrderItemWiseModel;
    /**
     * DecimalFormat takes its grouping size from the last separator in the pattern, so digits are
     * grouped in threes and at most two decimals are kept. For example, 1234567.891 formats as
     * "1,234,567.89" and 2.5 as "2.5".
     */
    NumberFormat formatter = new DecimalFormat("#,##,##,###.##");
    /**
     * Guards the scroll listener against re-entry. scrollTo on the totals view raises another
     * scroll-changed callback while the first one is still running.
     */
    private boolean isScrolling = false;

    // Keeps the totals row scrolled in step with the list
    private ViewTreeObserver.OnScrollChangedListener scrollChangeListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            // A nested callback caused by the scrollTo below finds the flag set and returns
            // without scrolling again.
            if (!isScrolling) {
                isScrolling = true;
                // The main list is always the source of the offset, so the totals row is moved to
                // match it and never the other way round.
                int scrollX = main_horizontal_scrollview.getScrollX();
                total_horizontal_scrollview.scrollTo(scrollX, 0);
                isScrolling = false;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SALESORDERITEMWISEREPORT = this;
        setContentView(R.layout.sales_order_item_wise_report_acitivity);
        // Passes the activity to VolleyRequest before the no-argument getInstance() calls made
        // later in salesOrderItemWiseReportAPI.
        VolleyRequest.getInstance(SALESORDERITEMWISEREPORT);

        txt_beat_name = (TextView) findViewById(R.id.txt_beat_name);
        txt_shop_name = (TextView) findViewById(R.id.txt_shop_name);
        tv_no_data = (TextView) findViewById(R.id.tv_no_data);
        img_back = (ImageView) findViewById(R.id.img_back);
        img_download = (ImageView) findViewById(R.id.img_download);
        img_pdf = (ImageView) findViewById(R.id.img_pdf);

        recycler_itemwiselist = (RecyclerView) findViewById(R.id.recycler_itemwiselist);

        txt_total_qty = (TextView) findViewById(R.id.txt_total_qty);
        txt_total_mrp_price = (TextView) findViewById(R.id.txt_total_mrp_price);
        txt_total_without_tax = (TextView) findViewById(R.id.txt_total_without_tax);
        txt_total_with_tax = (TextView) findViewById(R.id.txt_total_with_tax);
        txt_total_tax_value = (TextView) findViewById(R.id.txt_total_tax_value);

        txt_beat_name_bottom = (TextView) findViewById(R.id.txt_beat_name_bottom);
        txt_shop_name_bottom = (TextView) findViewById(R.id.txt_shop_name_bottom);
        txt_total_qty_in_kg = (TextView) findViewById(R.id.txt_total_qty_in_kg);

        main_horizontal_scrollview=(HorizontalScrollView) findViewById(R.id.main_horizontal_scrollview);
        total_horizontal_scrollview=(HorizontalScrollView) findViewById(R.id.total_horizontal_scrollview);

        // The same listener is registered on both scroll views, so a scroll on either one runs the
        // sync. The offset still always comes from main_horizontal_scrollview.
        main_horizontal_scrollview.getViewTreeObserver().addOnScrollChangedListener(scrollChangeListener);
        total_horizontal_scrollview.getViewTreeObserver().addOnScrollChangedListener(scrollChangeListener);

        LinearLayoutManager manager=new LinearLayoutManager(SALESORDERITEMWISEREPORT);
        manager.setOrientation(RecyclerView.VERTICAL);
        recycler_itemwiselist.setLayoutManager(manager);

        // The no-data label stays hidden until a response reports an empty result.
        tv_no_data.setVisibility(View.GONE);
        // Starts every filter string as "" so that, when no extras arrive, setPreviousValues and
        // the later reportName comparisons see empty strings rather than nulls. This has to run
        // before the extras are read, or it would wipe them.
        clearstringvalues();
        user_details = UtilClass.get_user_Details(SALESORDERITEMWISEREPORT);
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            adminInd = user_details[0].getComp_user_admin_ind();
        }
        Bundle extras = getIntent().getExtras();
        // Each key missing from the extras leaves its field null, which setPreviousValues treats
        // the same as "".
        if (extras != null) {
            zoneId = (String) extras.get("zone_id");
            zoneName = (String) extras.get("zone_name");
            distributorId = (String) extras.get("distributor_id");
            distributorName = (String) extras.get("distributor_name");
            beatId = (String) extras.get("beat_id");
            beatName = (String) extras.get("beat_name");
            outletId = (String) extras.get("outlet_id");
            outletName = (String) extras.get("outlet_name");
            brandId = (String) extras.get("brand_id");
            brandName = (String) extras.get("brand_name");
            productId = (String) extras.get("product_id");
            productName = (String) extras.get("product_name");

            reportName = (String) extras.get("report_name");
            start_date = (String) extras.get("start_date");
            end_date = (String) extras.get("end_date");
            employeeId = (String) extras.get("emp_id");
            employeeName = (String) extras.get("emp_name");
        }
        // Must follow the extras read, because it builds the filters from those fields and then
        // fires the list request.
        setPreviousValues();
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Exports whatever itemWiseList holds at tap time. Before a response arrives the list is
        // empty, and the file then gets the title, date and header rows plus a totals row of
        // zeros.
        img_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExportSalesOrderItemWise_CSV(itemWiseList);
            }
        });

        // Unlike the CSV, the PDF is not built from the loaded rows; it is requested again from
        // the server.
        img_pdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                downloadPDFFile();
            }
        });
    }

    /**
     * Converts the dates and builds one type flag and id array per filter for the request body,
     * then starts the list request. Dates are converted only when non-empty; otherwise the Final*
     * fields keep the "" set by clearstringvalues.
     */
    private void setPreviousValues() {
        if (start_date!=null&&!start_date.equals("")){
            FinalStartDate=UtilClass.IOSDateFormat(start_date);
        }
        if (end_date!=null&&!end_date.equals("")){
            FinalEndDate=UtilClass.IOSDateFormat(end_date);
        }

        // Each filter follows the same pattern: a null or "" id gives type "all" with an empty
        // array, and any other id gives "specific" with one object. For example, distributorId
        // "45" becomes dist_type "specific" and dist_value [{"dist_id":"45"}].
        if (zoneId!=null) {
            if (!zoneId.equals("")) {
                zoneType = "specific";
                JSONObject zone_field = new JSONObject();
                try {
                    zone_field.put("zone_id", zoneId);
                    zoneIdJson.put(zone_field);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                zoneType = "all";
                zoneIdJson = new JSONArray();
            }
        }else {
            zoneType = "all";
            zoneIdJson = new JSONArray();
        }
        if (distributorId!=null) {
            if (!distributorId.equals("")) {
                distributorType = "specific";
                JSONObject distributor_field = new JSONObject();
                try {
                    // The JSON key differs per filter: dist_id here, then beat_id, shop_id for the
                    // outlet, brand_id, item_id for the product, and emp_id for the employee.
                    distributor_field.put("dist_id", distributorId);
                    distributorIdJson.put(distributor_field);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                distributorType = "all";
                distributorIdJson = new JSONArray();
            }
        }else {
            distributorType = "all";
            distributorIdJson = new JSONArray();
        }
        if (beatId!=null) {
            if (!beatId.equals("")) {
                beatType = "specific";
                JSONObject beat_field = new JSONObject();
                try {
                    beat_field.put("beat_id", beatId);
                    beatIdJson.put(beat_field);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                beatType = "all";
                beatIdJson = new JSONArray();
            }
        }else {
            beatType = "all";
            beatIdJson = new JSONArray();
        }

        if (outletId!=null) {
            if (!outletId.equals("")) {
                outletType = "specific";
                JSONObject outlet_field = new JSONObject();
                try {
                    outlet_field.put("shop_id", outletId);
                    outletIdJson.put(outlet_field);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                outletType = "all";
                outletIdJson = new JSONArray();
            }
        }else {
            outletType = "all";
            outletIdJson = new JSONArray();
        }
        if (brandId!=null) {
            if (!brandId.equals("")) {
                brandType = "specific";
                JSONObject brand_field = new JSONObject();
                try {
                    brand_field.put("brand_id", brandId);
                    brandIdJson.put(brand_field);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                brandType = "all";
                brandIdJson = new JSONArray();
            }
        }else {
            brandType = "all";
            brandIdJson = new JSONArray();
        }

        // Collapses the null and empty checks into one condition, with the same outcome as the
        // other filters.
        if (productId!=null&&!productId.equals("")) {
            productType = "specific";
            JSONObject product_field = new JSONObject();
            try {
                product_field.put("item_id",productId);
                productIdJson.put(product_field);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else{
            productType= "all";
            productIdJson = new JSONArray();
        }
        // Only the exact text "Day wise" selects day_wise and hides the beat and shop columns. Any
        // other non-empty name selects outlet_wise and shows them. A null or empty name leaves
        // reportType as "".
        if (reportName!=null&&!reportName.equals("")){
            if (reportName.equals("Day wise")) {
                reportType="day_wise";
                txt_beat_name.setVisibility(View.GONE);
                txt_shop_name.setVisibility(View.GONE);
                txt_beat_name_bottom.setVisibility(View.GONE);
                txt_shop_name_bottom.setVisibility(View.GONE);
            }
            else{
                reportType="outlet_wise";
                txt_beat_name.setVisibility(View.VISIBLE);
                txt_shop_name.setVisibility(View.VISIBLE);
                txt_beat_name_bottom.setVisibility(View.VISIBLE);
                txt_shop_name_bottom.setVisibility(View.VISIBLE);
            }
        }
        if (employeeId!=null) {
            if (!employeeId.equals("")) {
                employeeType = "specific";
                JSONObject employee_field = new JSONObject();
                try {
                    employee_field.put("emp_id", employeeId);
                    EmployeeIdJson.put(employee_field);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                employeeType = "all";
                EmployeeIdJson = new JSONArray();
            }
        }else {
            employeeType = "all";
            EmployeeIdJson = new JSONArray();
        }
        // Called last, so every type and value field is set before the body is built.
        salesOrderItemWiseReportAPI();
    }

    private void salesOrderItemWiseReportAPI() {
        // Clears the rows first so the list shows only this response.
        itemWiseList.clear();
        UtilClass.showProgressDialog(SALESORDERITEMWISEREPORT);
        // The body is also sent by downloadPDFFile with the same keys, so a key changed here must
        // be changed there too for the PDF to match the screen.
        JSONObject postParams = new JSONObject();
        try {
            postParams.put("key","browse");
            postParams.put("emp_id", emp_id);
            postParams.put("comp_id", comp_id);
            postParams.put("admin_ind", adminInd);
            postParams.put("zone_type", zoneType);
            postParams.put("zone_value", zoneIdJson);
            postParams.put("dist_type", distributorType);
            postParams.put("dist_value", distributorIdJson);
            postParams.put("beat_type", beatType);
            postParams.put("beat_value", beatIdJson);
            postParams.put("shop_type", outletType);
            postParams.put("shop_value", outletIdJson);
            postParams.put("brand_type", brandType);
            postParams.put("brand_value", brandIdJson);
            postParams.put("item_type", productType);
            postParams.put("item_value", productIdJson);
            postParams.put("from_date", FinalStartDate);
            postParams.put("to_date", FinalEndDate);
            postParams.put("type", reportType);
            postParams.put("emp_type", employeeType);
            postParams.put("emp_value", EmployeeIdJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On error the only action is dismissing the progress dialog, so the list stays empty and
        // the no-data label stays hidden.
        VolleyRequest.getInstance().salesOrderItemWiseAPIRequest(SALESORDERITEMWISEREPORT, postParams, new InterfaceVolley<String>() {
            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
            }
            @Override
            public void notifyResponse(Object response) {
                // The response is compared with the boxed Integer 0, which VolleyRequest uses for
                // "no rows". Any other value is cast straight to the model array.
                if (response.equals(0)) {
                    tv_no_data.setVisibility(View.VISIBLE);
                } else {
                    tv_no_data.setVisibility(View.GONE);
                    salesOrderItemWiseModel = ((SalesOrderItemWiseReport_Model[]) response);
                    // Each row is appended and then its non-blank numeric fields are added to the
                    // totals. For example, order quantities "3", " ", "5" give totalQty 8. The
                    // quantity must be a whole number, because Integer.parseInt throws on a value
                    // such as "2.5".
                    for (int i=0; i<salesOrderItemWiseModel.length; i++){
                        itemWiseList.add(salesOrderItemWiseModel[i]);

                        if (itemWiseList.get(i).getOrderQty() != null && !itemWiseList.get(i).getOrderQty().trim().equals("")) {
                            totalQty = totalQty + Integer.parseInt(itemWiseList.get(i).getOrderQty());
                        }
                        if (itemWiseList.get(i).getMrpPrice() != null && !itemWiseList.get(i).getMrpPrice().trim().equals("")) {
                            totalMRPAmount = totalMRPAmount + Double.parseDouble(itemWiseList.get(i).getMrpPrice());
                        }
                        if (itemWiseList.get(i).getWithoutTax() != null && !itemWiseList.get(i).getWithoutTax().trim().equals("")) {
                            totalWithOutTaxAnount = totalWithOutTaxAnount + Double.parseDouble(itemWiseList.get(i).getWithoutTax());
                        }
                        if (itemWiseList.get(i).getWithTax() != null && !itemWiseList.get(i).getWithTax().trim().equals("")) {
                            totalWithTaxAnount = totalWithTaxAnount + Double.parseDouble(itemWiseList.get(i).getWithTax());
                        }
                        if (itemWiseList.get(i).getTaxValue() != null && !itemWiseList.get(i).getTaxValue().trim().equals("")) {
                            totalTaxAmount = totalTaxAmount + Double.parseDouble(itemWiseList.get(i).getTaxValue());
                        }
                        if (itemWiseList.get(i).getQtyInKg() != null && !itemWiseList.get(i).getQtyInKg().trim().equals("")) {
                            totalQtyinKg = totalQtyinKg + Double.parseDouble(itemWiseList.get(i).getQtyInKg());
                        }
                    }
                }
                // A new adapter is set even when no rows came back, so the list is replaced with
                // an empty one. reportName is passed on so the adapter can match the column layout
                // to the report type.
                Adapter = new SalesOrderItemWiseReport_Adapter(SALESORDERITEMWISEREPORT, itemWiseList, reportName);
                recycler_itemwiselist.setAdapter(Adapter);

                // The money totals go through the grouping formatter with an "Rs. " prefix, for
                // example 150000.5 shows as "Rs. 150,000.5".
                txt_total_qty.setText(formatter.format(totalQty));
                txt_total_without_tax.setText("Rs. "+formatter.format(totalWithOutTaxAnount));
                txt_total_with_tax.setText("Rs. "+formatter.format(totalWithTaxAnount));
                txt_total_tax_value.setText("Rs. "+formatter.format(totalTaxAmount));
                // The weight total skips the formatter, so it shows Double.toString output such as
                // "1234.0".
                txt_total_qty_in_kg.setText(String.valueOf(totalQtyinKg));
                // The dialog is dismissed only after the list and totals are updated.
                UtilClass.dismissProgressDialog();
            }

        });
    }

    /**
     * Shows a progress dialog, then posts the filter body to the PDF endpoint on a new thread. The
     * returned bytes are saved to an app-specific file and offered through the open/share popup.
     */
    private void downloadPDFFile() {
        try {
            UtilClass.showProgressDialogLoding(SALESORDERITEMWISEREPORT,"gallery");
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // The request has to run off the main thread, where Android throws
                    // NetworkOnMainThreadException. The toasts and the popup go to the UI thread.
                    try {
                        // The endpoint address is passed through VolleyRequest.serverUrl before
                        // use.
                        URL url = new URL(VolleyRequest.serverUrl("https://reports.example/sal_sales_order_item_wise_report_filter_pdf_app"));
                        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                        conn.setRequestMethod("POST");
                        conn.setDoOutput(true);
                        // Only the connect timeout is set here.
                        conn.setConnectTimeout(10000);
                        conn.setRequestProperty("Content-Type", "application/json");
                        // Same keys and values as the list request, so the PDF covers the filtered
                        // data shown on screen.
                        JSONObject jsonParam = new JSONObject();
                        jsonParam.put("key","browse");
                        jsonParam.put("emp_id", emp_id);
                        jsonParam.put("comp_id", comp_id);
                        jsonParam.put("admin_ind", adminInd);
                        jsonParam.put("zone_type", zoneType);
                        jsonParam.put("zone_value", zoneIdJson);
                        jsonParam.put("dist_type", distributorType);
                        jsonParam.put("dist_value", distributorIdJson);
                        jsonParam.put("beat_type", beatType);
                        jsonParam.put("beat_value", beatIdJson);
                        jsonParam.put("shop_type", outletType);
                        jsonParam.put("shop_value", outletIdJson);
                        jsonParam.put("brand_type", brandType);
                        jsonParam.put("brand_value", brandIdJson);
                        jsonParam.put("item_type", productType);
                        jsonParam.put("item_value", productIdJson);
                        jsonParam.put("from_date", FinalStartDate);
                        jsonParam.put("to_date", FinalEndDate);
                        jsonParam.put("type", reportType);
                        jsonParam.put("emp_type", employeeType);
                        jsonParam.put("emp_value", EmployeeIdJson);

                        // Closing the output stream finishes the body before getResponseCode sends
                        // the request and reads the status.
                        OutputStream os = conn.getOutputStream();
                        os.write(jsonParam.toString().getBytes());
                        os.close();

                        // Only status 200 counts as success; any other code shows the failure
                        // toast.
                        if (conn.getResponseCode() == 200) {
                            InputStream inputStream = conn.getInputStream();
                            // Reads the whole response into memory before writing it out.
                            byte[] pdfData = IOUtils.toByteArray(inputStream);
                            // The app-specific external Pictures folder is used, which needs no
                            // storage permission. It is created if it is missing.
                            File pdfDirPath = SALESORDERITEMWISEREPORT.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

                            if (!pdfDirPath.exists()) {
                                pdfDirPath.mkdirs();
                            }

                            // Uses a fixed name, so each download overwrites the previous PDF.
                            File file = new File(pdfDirPath, "SalesOrderItemWiseReoirt.pdf");
                            FileOutputStream fos = new FileOutputStream(file);
                            fos.write(pdfData);
                            fos.close();
                            // getUriForFile throws if the file lies outside the provider's
                            // configured paths. That exception lands in the catch below, which
                            // shows the failure toast.
                            final Uri uri = FileProvider.getUriForFile(SALESORDERITEMWISEREPORT, "com.jalvelor.salesforceapp.fileprovider", file);
                            // The toast and popup touch views, so they are posted from the worker
                            // thread to the UI thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    toastmessage("Purchase order download successfully");
                                    new Csv_Open_Share_PopUp(SALESORDERITEMWISEREPORT, "File has been downloaded successfully in below path\n\n/Download/SalesOrderItemWiseReport.pdf", uri).showDialog("pdf");
                                }
                            });
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    toastmessage("Failed to Download!");
                                }
                            });
                        }
                        // Reached after both the 200 and non-200 branches; the catch below
                        // dismisses the dialog on the exception path.
                        UtilClass.dismissProgressDialogLoding();
                    } catch (Exception e) {
                        e.printStackTrace();
                        UtilClass.dismissProgressDialogLoding();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                toastmessage("Failed to Download!");
                            }
                        });
                    }
                }
            });
            thread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the given rows to two identical CSV files, one in the public Download folder and one
     * in the app-specific folder. The second copy is shared through FileProvider in the open/share
     * popup.
     */
    private void ExportSalesOrderItemWise_CSV(List<SalesOrderItemWiseReport_Model> reportlistPopup) {
        try {
            // The permission request is asynchronous, so this returns before the user answers and
            // the writes below go ahead at once.
            verifyStoragePermissions(this);
            // Only the last folder level is created by mkdir, if it is missing.
            String baseDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/";
            File baseDirPath = new File(baseDir);
            if (!baseDirPath.exists()) {
                baseDirPath.mkdir();
            }

            // Both names include the raw end_date string in parentheses, so exporting the same end
            // date again reuses the same pair of files.
            File file = new File(baseDir, "Sales Order Item Wise Report" + "(" + end_date + ")" + ".csv");
            File ExtandsPathfile = new File(SALESORDERITEMWISEREPORT.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Sales Order Item Wise Report" + "(" + end_date + ")" + ".csv");

            if (!file.exists())
                file.createNewFile();
            if (!ExtandsPathfile.exists())
                ExtandsPathfile.createNewFile();

            // Writing starts only if the public file exists. FileWriter opened on an existing file
            // truncates it, so each export replaces the earlier contents.
            if (file.exists()) {
                CSVWriter fileCsv = new CSVWriter(new FileWriter(file), ',');
                CSVWriter ExtandsPathcsv = new CSVWriter(new FileWriter(ExtandsPathfile), ',');

                // The title row goes to both writers. writeAll with a singleton writes exactly one
                // line, the same as writeNext.
                String[] name1 = {"Sales Order Item Wise Report"};
                fileCsv.writeAll(Collections.singleton(name1));
                ExtandsPathcsv.writeAll(Collections.singleton(name1));

                String[] name2 = {"From Date", start_date};
                fileCsv.writeAll(Collections.singleton(name2));
                ExtandsPathcsv.writeNext(name2);
                String[] name00 = {"To Date", end_date};
                fileCsv.writeAll(Collections.singleton(name00));
                ExtandsPathcsv.writeNext(name00);

                // These totals are recomputed from the passed list on every export and are
                // independent of the on-screen totals.
                Double totalWithOutTax = 0.0, totalWithTax = 0.0, totalTaxValue = 0.0, totalQtyInKg = 0.0;

                String[] headers;
                // The day-wise layout has 13 columns. The outlet-wise layout has 15, with beat and
                // shop inserted after the distributor. The row arrays below use the same sizes.
                if (reportName.equals("Day wise")) {
                    headers = new String[]{"S.No", "Distibutor Name", "Brand Name", "Produt Name", "Item Name", "Item Code", "Tax Percentage", "Sales Qty", "Qty In Kg", "Mrp Price", "Sales Order_without Tax", "Sales Order_with Tax", "Tax Value"};
                } else {
                    headers = new String[]{"S.No", "Distibutor Name", "Beat Name", "Shop Name", "Brand Name", "Produt Name", "Item Name", "Item Code", "Tax Percentage", "Sales Qty", "Qty In Kg", "Mrp Price", "Sales Order_without Tax", "Sales Order_with Tax", "Tax Value"};
                }

                fileCsv.writeNext(headers);
                ExtandsPathcsv.writeNext(headers);

                if (reportlistPopup != null) {
                    // A local total that shadows the screen field, so the export never changes the
                    // totals row on screen.
                    int totalQty = 0;
                    String[] row;
                    // This array is allocated once and filled only after the loop as the totals
                    // row. Cells it never sets are left null.
                    if (reportName.equals("Day wise")) {
                        row = new String[13];
                    } else {
                        row = new String[15];
                    }

                    for (int i = 0; i < reportlistPopup.size(); i++) {
                        String[] newrow;
                        if (reportName.equals("Day wise")) {
                            newrow = new String[13];
                        } else {
                            newrow = new String[15];
                        }

                        // Serial numbers start at 1.
                        newrow[0] = UtilClass.CheckNull(String.valueOf(i + 1));

                        newrow[1] = UtilClass.CheckNull(reportlistPopup.get(i).getDistributorName());
                        // Outlet-wise columns from brand onward sit two places to the right. For
                        // example, brand is index 2 in day-wise and index 4 in outlet-wise.
                        if (reportName.equals("Day wise")) {

                            newrow[2] = UtilClass.CheckNull(reportlistPopup.get(i).getBrandName());
                            newrow[3] = UtilClass.CheckNull(reportlistPopup.get(i).getProductName());
                            newrow[4] = UtilClass.CheckNull(reportlistPopup.get(i).getItemName());
                            newrow[5] = UtilClass.CheckNull(reportlistPopup.get(i).getItemCode());
                            newrow[6] = UtilClass.CheckNull(reportlistPopup.get(i).getTaxPercentage());
                            newrow[7] = UtilClass.CheckNull(reportlistPopup.get(i).getOrderQty());
                            newrow[8] = UtilClass.CheckNull(reportlistPopup.get(i).getQtyInKg());
                            newrow[9] = UtilClass.CheckNull(reportlistPopup.get(i).getMrpPrice());
                            newrow[10] = UtilClass.CheckNull(reportlistPopup.get(i).getWithoutTax());
                            newrow[11] = UtilClass.CheckNull(reportlistPopup.get(i).getWithTax());
                            newrow[12] = UtilClass.CheckNull(reportlistPopup.get(i).getTaxValue());
                        } else {
                            newrow[2] = UtilClass.CheckNull(reportlistPopup.get(i).getBeatName());
                            newrow[3] = UtilClass.CheckNull(reportlistPopup.get(i).getShopName());
                            newrow[4] = UtilClass.CheckNull(reportlistPopup.get(i).getBrandName());
                            newrow[5] = UtilClass.CheckNull(reportlistPopup.get(i).getProductName());
                            newrow[6] = UtilClass.CheckNull(reportlistPopup.get(i).getItemName());
                            newrow[7] = UtilClass.CheckNull(reportlistPopup.get(i).getItemCode());
                            newrow[8] = UtilClass.CheckNull(reportlistPopup.get(i).getTaxPercentage());
                            newrow[9] = UtilClass.CheckNull(reportlistPopup.get(i).getOrderQty());
                            newrow[10] = UtilClass.CheckNull(reportlistPopup.get(i).getQtyInKg());
                            newrow[11] = UtilClass.CheckNull(reportlistPopup.get(i).getMrpPrice());
                            newrow[12] = UtilClass.CheckNull(reportlistPopup.get(i).getWithoutTax());
                            newrow[13] = UtilClass.CheckNull(reportlistPopup.get(i).getWithTax());
                            newrow[14] = UtilClass.CheckNull(reportlistPopup.get(i).getTaxValue());
                        }

                        // Each row's quantity must parse as an integer and its tax and weight
                        // fields as decimals. A NumberFormatException jumps to the catch, which
                        // shows the exception message in a toast.
                        totalQty = totalQty + Integer.parseInt(UtilClass.CheckNull(reportlistPopup.get(i).getOrderQty()));
                        totalWithOutTax += Double.parseDouble(reportlistPopup.get(i).getWithoutTax());
                        totalWithTax += Double.parseDouble(UtilClass.CheckNull(reportlistPopup.get(i).getWithTax()));
                        totalTaxValue += Double.parseDouble(UtilClass.CheckNull(reportlistPopup.get(i).getTaxValue()));
                        totalQtyInKg += Double.parseDouble(UtilClass.CheckNull(reportlistPopup.get(i).getQtyInKg()));

                        fileCsv.writeNext(newrow);
                        ExtandsPathcsv.writeNext(newrow);
                    }
                    // The totals row puts "Total" in the distributor column and blanks the MRP
                    // column. The sums are written with String.valueOf, so 1500.5 appears as
                    // "1500.5", without grouping.
                    if (reportName.equals("Day wise")) {
                        row[1] = "Total";
                        row[7] = String.valueOf(totalQty);
                        row[8] = String.valueOf(totalQtyInKg);
                        row[9] = "";
                        row[10] = String.valueOf(totalWithOutTax);
                        row[11] = String.valueOf(totalWithTax);
                        row[12] = String.valueOf(totalTaxValue);

                        fileCsv.writeNext(row);
                        ExtandsPathcsv.writeNext(row);
                    } else {
                        row[1] = "Total";
                        row[9] = String.valueOf(totalQty);
                        row[10] = String.valueOf(totalQtyInKg);
                        row[11] = "";
                        row[12] = String.valueOf(totalWithOutTax);
                        row[13] = String.valueOf(totalWithTax);
                        row[14] = String.valueOf(totalTaxValue);
                        fileCsv.writeNext(row);
                        ExtandsPathcsv.writeNext(row);
                    }
                }

                // Closing both writers flushes their buffered rows to disk.
                fileCsv.close();
                ExtandsPathcsv.close();

                // The message names the public Download copy, while the URI handed to the popup
                // points to the app-specific copy.
                String messagetxt = "Report has been downloaded successfully in below path\n\n/Download/Sales Order Item Wise Report" + "(" + end_date + ")" + ".csv";
                Uri uri = FileProvider.getUriForFile(SALESORDERITEMWISEREPORT, "com.jalvelor.salesforceapp.fileprovider", ExtandsPathfile);
                new Csv_Open_Share_PopUp(SALESORDERITEMWISEREPORT, messagetxt, uri).showDialog("");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Falls back to the exception's toString when it has no message.
            Toast.makeText(this, e.getMessage() != null ? e.getMessage() : e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * A result of 0 is PackageManager.PERMISSION_GRANTED, so any other value requests both read
     * and write storage permissions with code REQUEST_EXTERNAL_STORAGE.
     */
    public static void verifyStoragePermissions(Activity activity) {
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }
    /**
     * Request code passed to requestPermissions, which identifies the matching permission result.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Shows message in a long toast that uses the custom toastmsg_actvity layout instead of the
     * default toast view. It is called from UI-thread runnables in downloadPDFFile.
     */
    public void toastmessage(String message) {
        LayoutInflater inflater1 = getLayoutInflater();
        View layout = inflater1.inflate(R.layout.toastmsg_actvity, (ViewGroup) findViewById(R.id.toast_layout_root));
        TextView msg = (TextView) layout.findViewById(R.id.text);
        msg.setText(message);
        Toast toast = new Toast(SALESORDERITEMWISEREPORT);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Resets the filter, date and report strings to "", so later equals checks compare against an
     * empty string. employeeId is not in this list, and setPreviousValues handles it as null when
     * no extras arrive.
     */
    private void clearstringvalues() {
        zoneId = "";
        zoneName = "";
        distributorId = "";
        distributorName = "";
        beatId = "";
        beatName = "";
        brandId = "";
        brandName = "";
        outletName = "";
        outletId = "";
        productId = "";
        productName = "";
        reportName = "";
        start_date = "";
        end_date = "";
        FinalStartDate = "";
        FinalEndDate = "";
        reportType="";
    }
}

/*
 * Shows a distributor stock report: it reads the user's company and employee ids and the filter
 * extras from the launching intent, posts them through VolleyRequest, and fills a RecyclerView
 * plus a row of column totals from the returned array. The filter strings, the received array and
 * the running totals are fields shared by the request callback, the totals routine and the CSV
 * export, so the export only has rows and totals after a successful response. The CSV export
 * writes the same rows to two files and offers the app-specific copy to a share/open pop-up. A
 * scroll listener keeps the totals row horizontally aligned with the list.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Adapter.DistriStockReportAdapter;
import com.jalvelor.salesforceapp.CommonFilter.Csv_Open_Share_PopUp;
import com.jalvelor.salesforceapp.Model.DistributorStockModel;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import com.opencsv.CSVWriter;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Distri_Stock_Report_Activity extends AppCompatActivity {
    /**
     * Set to this in onCreate and used as the Context for every helper, adapter, toast and
     * FileProvider call.
     */
    public Distri_Stock_Report_Activity DISTISTOCK_ACTIVITY;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Both storage permissions are requested together, although only the write permission is
     * checked before asking.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    String user_id, emp_id,comp_id,
            str_state_id,str_state_name,str_market_id,str_market_name,str_zone_id,str_zone_name,
            str_dist_id,str_comp_level;
    String start_date,end_date,start_time,end_time,FinalStartDate,FinalEndDate;
    ImageView img_back,img_download;
    RecyclerView disreport_list;
    DistriStockReportAdapter Adapter;
    TextView tv_no_data,txt_total_package_qty,txt_total_unit_per_package,txt_total_unit_qty,txt_total_units,txt_total_amount;
    List<DistributorStockModel> distributorstockreport = new ArrayList<>();
    MCompanyLogin[] user_details;
    DistributorStockModel[] DistributorStockModel;
    HorizontalScrollView lyt_horizontal_scroll,total_horizontal_scrollview;
    /**
     * Running sums filled by Addvalue and reused for the totals row of the CSV; they are only ever
     * added to, so they cover every response handled since the activity was created.
     */
    int totalUnitPerPackage = 0,totalPackageQty = 0,totalUnitQty = 0,totalunits = 0;
    double totalAmount = 0.0;
    /**
     * Set only while the totals row is being moved.
     */
    private boolean isScrolling = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distri_stock_report);
        DISTISTOCK_ACTIVITY = this;
        // Called with the activity before distriStockAPIRequest uses the argument-less
        // getInstance().
        VolleyRequest.getInstance(DISTISTOCK_ACTIVITY);
        initview();
    }

    public void initview(){
        img_back = (ImageView) findViewById(R.id.img_back);
        img_download = (ImageView) findViewById(R.id.img_download);
        disreport_list = (RecyclerView) findViewById(R.id.disreport_list);
        tv_no_data = (TextView) findViewById(R.id.tv_no_data);
        txt_total_package_qty = (TextView) findViewById(R.id.txt_total_package_qty);
        txt_total_unit_per_package = (TextView) findViewById(R.id.txt_total_unit_per_package);
        txt_total_unit_qty = (TextView) findViewById(R.id.txt_total_unit_qty);
        txt_total_units = (TextView) findViewById(R.id.txt_total_units);
        txt_total_amount = (TextView) findViewById(R.id.txt_total_amount);

        lyt_horizontal_scroll = findViewById(R.id.lyt_horizontal_scroll);
        total_horizontal_scrollview = findViewById(R.id.total_horizontal_scrollview);

        // Both scroll views share one listener, but it always copies the list's offset to the
        // totals row, so scrolling the totals row alone is pulled back to the list's position.
        lyt_horizontal_scroll.getViewTreeObserver().addOnScrollChangedListener(scrollChangeListener);
        total_horizontal_scrollview.getViewTreeObserver().addOnScrollChangedListener(scrollChangeListener);


        LinearLayoutManager mLayoutManager = new LinearLayoutManager(DISTISTOCK_ACTIVITY);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        disreport_list.setLayoutManager(mLayoutManager);
        tv_no_data.setVisibility(View.GONE);

        // Resets every string to empty first, so when there are no user details or no extras
        // bundle the equals checks below run on empty strings instead of null.
        clearstringvalues();
        user_details = UtilClass.get_user_Details(DISTISTOCK_ACTIVITY);
        if (user_details != null) {
            // Only the first user record is used.
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
        }
        if (getIntent().getExtras() != null) {
            start_date = (String) getIntent().getExtras().get("start_date");
            end_date = (String) getIntent().getExtras().get("end_date");
            start_time = (String) getIntent().getExtras().get("start_time");
            // The extra key here is "end_Time" with a capital T, unlike the other keys.
            end_time = (String) getIntent().getExtras().get("end_Time");
            str_state_id = (String) getIntent().getExtras().get("level1");
            str_market_id = (String) getIntent().getExtras().get("level2");
            str_zone_id = (String) getIntent().getExtras().get("level3");
            str_dist_id = (String) getIntent().getExtras().get("dist_id");
            str_comp_level = (String) getIntent().getExtras().get("company_level");

        }
        // Date and time are joined with one space before conversion; the converted values are sent
        // as from_date and to_date.
        String StartDateTime = start_date+" "+start_time;
        String EndDateTime = end_date+" "+end_time;
        FinalStartDate = UtilClass.ISTtoTwentyFourHours(StartDateTime);
        FinalEndDate = UtilClass.ISTtoTwentyFourHours(EndDateTime);
        // Picks the deepest selected hierarchy level as the id sent as market_id: state "5" alone
        // gives "5"; state "5" and market "12" give "12"; all three set keep the zone id; an empty
        // state id always gives "".
        if (!str_state_id.equals("") && str_market_id.equals("") && str_zone_id.equals("")) {
            str_zone_id = str_state_id;
        } else if (!str_state_id.equals("") && !str_market_id.equals("") && str_zone_id.equals("")) {
            str_zone_id = str_market_id;
        } else if (!str_state_id.equals("") && !str_market_id.equals("") && !str_zone_id.equals("")) {
            str_zone_id = str_zone_id;
        } else {
            str_zone_id = "";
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
                // Exports whatever rows the list holds at the moment of the click, which is empty
                // before any successful response.
                ExportDistriStock_CSV(distributorstockreport);
            }
        });

        distriStockAPIRequest();
    }

    // Distributor stock report API Request
    public void distriStockAPIRequest() {
        // The progress dialog is dismissed in both the response and the error callback.
        UtilClass.showProgressDialog(DISTISTOCK_ACTIVITY);

        Map<String, String> ParList = new HashMap<String, String>();
        // Emptying the list before each request keeps rows from an earlier response out of the new
        // adapter.
        distributorstockreport.clear();
        ParList.put("comp_id",comp_id);
        ParList.put("emp_id",emp_id);
        ParList.put("from_date",FinalStartDate);
        ParList.put("to_date",FinalEndDate);
        ParList.put("market_id",str_zone_id);
        ParList.put("dist_id",str_dist_id);
        ParList.put("company_level",str_comp_level);

        VolleyRequest.getInstance().distriStockRequest(DISTISTOCK_ACTIVITY, ParList, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // A response equal to the integer 0 means no rows; any other response is cast to a
                // DistributorStockModel array, so it must be one.
                if (response.equals(0)) {
                    tv_no_data.setVisibility(View.VISIBLE);
                    toastmessage("No Data Avabile");
                } else {
                    tv_no_data.setVisibility(View.GONE);
                    DistributorStockModel = (DistributorStockModel[]) response;
                    for (int i = 0; i < DistributorStockModel.length; i++) {
                        distributorstockreport.add(DistributorStockModel[i]);
                    }
                    // A new adapter is built over the shared list on every non-empty response.
                    Adapter = new DistriStockReportAdapter(DISTISTOCK_ACTIVITY, distributorstockreport);
                    disreport_list.setAdapter(Adapter);
                    // Totals are computed from the same array just copied into the list.
                    Addvalue();
                }
                UtilClass.dismissProgressDialog();
            }
            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
            }
        });
    }

    // Total Cell value Add
    private void Addvalue() {
        // Each column is summed only from non-null, non-empty strings; for example unit-per-box
        // values "12", "" and "6" give 18. Integer columns use Integer.parseInt, so a non-integer
        // text such as "2.5" throws NumberFormatException here.
        for (int i = 0; i < DistributorStockModel.length; i++) {
            if (DistributorStockModel[i].getDistri_unit_per_box() != null &&
                    !DistributorStockModel[i].getDistri_unit_per_box().equals("")) {
                totalUnitPerPackage = totalUnitPerPackage + Integer.parseInt(DistributorStockModel[i].getDistri_unit_per_box());
            }
            if (DistributorStockModel[i].getDistri_product_package_qty() != null &&
                    !DistributorStockModel[i].getDistri_product_package_qty().equals("")) {
                totalPackageQty = totalPackageQty + Integer.parseInt(DistributorStockModel[i].getDistri_product_package_qty());
            }
            if (DistributorStockModel[i].getDistri_product_unit_qty() != null &&
                    !DistributorStockModel[i].getDistri_product_unit_qty().equals("")) {
                totalUnitQty = totalUnitQty + Integer.parseInt(DistributorStockModel[i].getDistri_product_unit_qty());
            }
            if (DistributorStockModel[i].getDistri_product_total_qty() != null &&
                    !DistributorStockModel[i].getDistri_product_total_qty().equals("")) {
                totalunits = totalunits + Integer.parseInt(DistributorStockModel[i].getDistri_product_total_qty());
            }
            if (DistributorStockModel[i].getDistri_stock_total_amt() != null &&
                    !DistributorStockModel[i].getDistri_stock_total_amt().equals("")) {
                // The amount is parsed as a double, so decimal values such as "99.50" are
                // accepted.
                totalAmount = totalAmount + Double.parseDouble(DistributorStockModel[i].getDistri_stock_total_amt());
            }
        }

        txt_total_unit_per_package.setText(UtilClass.IntegerFormatAmount(String.valueOf(totalUnitPerPackage)));
        txt_total_package_qty.setText(UtilClass.IntegerFormatAmount(String.valueOf(totalPackageQty)));
        txt_total_unit_qty.setText(UtilClass.IntegerFormatAmount(String.valueOf(totalUnitQty)));
        txt_total_units.setText(UtilClass.IntegerFormatAmount(String.valueOf(totalunits)));
        // The amount total is shown with a "Rs. " prefix through the decimal formatter, the other
        // totals through the integer formatter.
        txt_total_amount.setText("Rs. " + UtilClass.DecimalFormatAmount(String.valueOf(totalAmount)));
    }

    public void ExportDistriStock_CSV(List<DistributorStockModel> val) {
        try {
            // The permission request is asynchronous; the export continues in the same call
            // without waiting for the user's answer.
            verifyStoragePermissions(Distri_Stock_Report_Activity.this);
            String baseDir = android.os.Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/";
            File dir = new File(baseDir);
            if (!dir.exists()) {
                // mkdir creates only the last directory level.
                dir.mkdir();
            }

            // The file name carries only the end date, so exporting again for the same end date
            // reuses the file, and FileWriter without append replaces its contents.
            File Downloadfile = new File(baseDir, "Sales - Distributor Stock Report(" + end_date + ").csv");
            // A second copy goes to the app-specific pictures directory; that copy, not the
            // Download one, is the file given to FileProvider.
            File publicDir = DISTISTOCK_ACTIVITY.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File mediaStorageDir = new File(publicDir, "Sales - Distributor Stock Report(" + end_date + ").csv");

            if (!Downloadfile.exists()) {
                Downloadfile.createNewFile();
            }
            if (!mediaStorageDir.exists()) {
                mediaStorageDir.createNewFile();
            }
            if (Downloadfile.exists() ) {
                CSVWriter csvWrite = new CSVWriter(new FileWriter(Downloadfile), ',');
                CSVWriter csvWritee = new CSVWriter(new FileWriter(mediaStorageDir), ',');
                // Seventeen columns; every data row and the totals row must keep this order and
                // length, with the amount at index 16.
                String arrStr[] = {"S.No", "Date", "Employee Id", "Employee Name", "Designation", "Distributor Name",
                        "Distributor Company Code", "Product Category", "Product Name", "Item Code", "Units in Package",
                        "Qty in Package", "Package Type", "Qty in Unit", "Unit Type", "Total Units", "Amount excl. GST"};
                csvWrite.writeNext(arrStr);
                csvWritee.writeNext(arrStr);

                if (val != null) {
                    for (int i = 0; i < val.size(); i++) {
                        // The serial number starts at 1; text cells pass through CheckNull, and
                        // the amount cell starts as null and is filled below only when present.
                        String Str[] = {String.valueOf(i + 1),UtilClass.CheckNull(UtilClass.Isodateformater(val.get(i).getDistri_stock_update_time())),
                                UtilClass.CheckNull(val.get(i).getDistri_stock_emp_id()),UtilClass.CheckNull(val.get(i).getDistri_stock_emp_name()),
                                UtilClass.CheckNull(val.get(i).getDistri_stock_emp_desin()),UtilClass.CheckNull(val.get(i).getDistri_stock_comp_name()),
                                UtilClass.CheckNull(val.get(i).getDistri_comp_code()),UtilClass.CheckNull(val.get(i).getDistri_stock_prod_name()),
                                UtilClass.CheckNull(val.get(i).getDistri_stock_cate_name()),UtilClass.CheckNull(val.get(i).getDistri_pro_cate_code()),
                                UtilClass.CheckNull(val.get(i).getDistri_unit_per_box()),UtilClass.CheckNull(val.get(i).getDistri_product_package_qty()),
                                UtilClass.CheckNull(val.get(i).getDistri_product_package_type()),UtilClass.CheckNull(val.get(i).getDistri_product_unit_qty()),
                                UtilClass.CheckNull(val.get(i).getDistri_product_unit_type()),UtilClass.CheckNull(val.get(i).getDistri_product_total_qty()),
                                null};
                        if (val.get(i).getDistri_stock_total_amt() != null && !val.get(i).getDistri_stock_total_amt().trim().equals("")) {
                            // The amount is rounded to a whole number for the CSV: "123.6" becomes
                            // "124", "123.4" becomes "123"; a non-numeric amount throws and ends
                            // the export in the catch block.
                            Str[16] = String.valueOf(Math.round(Float.parseFloat(val.get(i).getDistri_stock_total_amt())));
                        }
                        
                        csvWrite.writeNext(Str);
                        csvWritee.writeNext(Str);
                    }
                }
                // Text columns are null in the totals row; numeric columns reuse the on-screen
                // totals with the same formatters, and the amount here has no "Rs. " prefix.
                String totalStr[] = {"Total",null,null,null,null,null,null,null,null,null,UtilClass.IntegerFormatAmount(String.valueOf(totalUnitPerPackage)),
                        UtilClass.IntegerFormatAmount(String.valueOf(totalPackageQty)),null,UtilClass.IntegerFormatAmount(String.valueOf(totalUnitQty)),
                        null, UtilClass.IntegerFormatAmount(String.valueOf(totalunits)), UtilClass.DecimalFormatAmount(String.valueOf(totalAmount))};
                
                csvWrite.writeNext(totalStr);
                csvWritee.writeNext(totalStr);

                // Both writers must be closed before the file is handed to the pop-up so their
                // buffered rows reach disk.
                csvWrite.close();
                csvWritee.close();

                String messg = "Report has been downloaded successfully in below path\n\n"
                        + "/Download/" + "Sales - Distributor Stock Report(" + end_date + ").csv";
                // The authority string must match the FileProvider declared for the app, otherwise
                // getUriForFile throws and the catch block shows the failure toast.
                Uri path = FileProvider.getUriForFile(DISTISTOCK_ACTIVITY, "com.jalvelor.salesforceapp.fileprovider", mediaStorageDir);
                new Csv_Open_Share_PopUp(DISTISTOCK_ACTIVITY, messg, path).showDialog("");
            }
        } catch (Exception sqlEx) {
            sqlEx.printStackTrace();
            toastmessage("Unable to download the report");
        }
    }



    /**
     * Only asks for permission when write access is not yet granted; it returns immediately and
     * does not report the result.
     */
    public static void verifyStoragePermissions(Activity activity) {
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }

    private ViewTreeObserver.OnScrollChangedListener scrollChangeListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            // The flag is held only around scrollTo, so a callback that arrives while scrollTo
            // runs does nothing.
            if (!isScrolling) {
                isScrolling = true;
                int scrollX = lyt_horizontal_scroll.getScrollX();
                total_horizontal_scrollview.scrollTo(scrollX, 0);
                isScrolling = false;
            }
        }
    };

    // String Values Clear
    public void clearstringvalues() {
        str_state_id = "";
        str_state_name = "";
        str_market_id = "";
        str_market_name = "";
        str_zone_id = "";
        str_zone_name = "";
        user_id = "";
        emp_id = "";
        comp_id = "";
        start_date = "";
        end_date = "";
        start_time = "";
        end_time = "";
        FinalStartDate = "";
        FinalEndDate = "";
        str_dist_id = "";
        str_comp_level = "";
    }

    public void toastmessage(String message) {
        // Inflates a custom layout for the toast and puts the message into its text view; the
        // toast is shown for the long duration.
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity,
                (ViewGroup) findViewById(R.id.toast_layout_root));

        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(message);

        Toast toast = new Toast(DISTISTOCK_ACTIVITY);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);

        toast.show();
    }
}

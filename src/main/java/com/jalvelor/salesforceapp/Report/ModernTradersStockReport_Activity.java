/*
 * Shows a modern traders order and supply report and exports it as CSV. initview reads the user,
 * the date range and the hierarchy filters from the launching intent, then posts one report
 * request through VolleyRequest. A successful response fills the shared modernTradersReport list
 * that backs the RecyclerView. AddValue then adds the order and supply quantities into orderQty
 * and supplyQty, which feed both the totals row and the CSV total line. The export writes the same
 * rows to a public Download file and to an app-specific copy, and offers only the copy through a
 * share popup.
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

import com.jalvelor.salesforceapp.Adapter.ModernTraderReportAdapter;
import com.jalvelor.salesforceapp.CommonFilter.Csv_Open_Share_PopUp;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.ModernTraders_Model;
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

public class ModernTradersStockReport_Activity extends AppCompatActivity {
    /**
     * Holds this activity and serves as the Context for Volley, layouts, toasts, FileProvider and
     * the popup.
     */
    public ModernTradersStockReport_Activity MODERNTRADERSREPORT_ACTIVITY;
    ImageView img_back, img_download;
    RecyclerView moderntraders_list;
    TextView tv_no_data;

    String str_market_id, str_market_name, str_state_id, str_state_name, str_zone_id, str_zone_name, str_dist_id, str_comp_level;
    String user_id, emp_id, comp_id;
    String start_date, end_date, start_time, end_time;
    String FinalStartDate, FinalEndDate;
    MCompanyLogin[] user_details;
    HorizontalScrollView main_horizontal_scrollview, total_horizontal_scrollview;
    ModernTraderReportAdapter Adapter;
    TextView  txt_orderqty, txt_supplyqty;
    /**
     * Backs both the adapter and the CSV export; modernTradersStockAPIRequest clears it before
     * each request.
     */
    List<ModernTraders_Model.ModernTradersReport> modernTradersReport = new ArrayList<>();
    /**
     * Raw array from the last successful response; AddValue sums over this array rather than over
     * the list.
     */
    ModernTraders_Model.ModernTradersReport[] ModernTradersReport;

    /**
     * Running totals added to by AddValue and written into the totals views and the CSV total
     * line.
     */
    int orderQty = 0;
    int supplyQty = 0;

    /**
     * Request code passed with the storage permission request.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modern_traders_stock_report);

        MODERNTRADERSREPORT_ACTIVITY = this;
        // Runs before initview because initview ends by calling the no-argument getInstance() for
        // the report request.
        VolleyRequest.getInstance(MODERNTRADERSREPORT_ACTIVITY);
        initview();

    }
    /**
     * Re-entry guard for scrollChangeListener.
     */
    private boolean isScrolling = false;

    public void initview() {

        img_back = findViewById(R.id.img_back);
        img_download = findViewById(R.id.img_download);
        moderntraders_list = findViewById(R.id.moderntraders_list);
        tv_no_data = findViewById(R.id.tv_no_data);
        main_horizontal_scrollview = findViewById(R.id.main_horizontal_scrollview);
        total_horizontal_scrollview = findViewById(R.id.total_horizontal_scrollview);
        txt_orderqty = findViewById(R.id.txt_orderqty);
        txt_supplyqty = findViewById(R.id.txt_supplyqty);



        // Both scroll views share one listener, and it always copies the main view's offset, so
        // the totals row follows the list.
        main_horizontal_scrollview.getViewTreeObserver().addOnScrollChangedListener(scrollChangeListener);
        total_horizontal_scrollview.getViewTreeObserver().addOnScrollChangedListener(scrollChangeListener);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MODERNTRADERSREPORT_ACTIVITY);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        moderntraders_list.setLayoutManager(linearLayoutManager);

        // Stays hidden until a response reports no data.
        tv_no_data.setVisibility(View.GONE);
        // Must run before the extras are read, so that with no extras every filter and date field
        // is an empty string and the equals checks below can run.
        clearstringvalues();

        user_details =  UtilClass.get_user_Details(MODERNTRADERSREPORT_ACTIVITY);
        if (user_details != null){
            // Only the first user record is used.
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
        }

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            start_date = (String) bundle.get("start_date");
            end_date = (String) bundle.get("end_date");
            start_time = (String) bundle.get("start_time");
            end_time = (String) bundle.get("end_Time");

            // level1, level2 and level3 fill the state, market and zone ids in that order.
            str_state_id = (String) bundle.get("level1");
            str_market_id = (String) bundle.get("level2");
            str_zone_id = (String) bundle.get("level3");
            str_dist_id = (String) bundle.get("dist_id");
            str_comp_level =(String) bundle.get("company_level");

        }

        // These converted dates are sent as from_date and to_date.
        FinalStartDate = UtilClass.IOSDateFormat(start_date);
        FinalEndDate = UtilClass.IOSDateFormat(end_date);




        // The deepest selected level is sent as the market id
        if(!str_state_id.equals("")  && str_market_id.equals("") && str_zone_id.equals("")){
            // For example state "5" with market and zone empty sends "5", and state "5" with
            // market "9" and zone empty sends "9".
            str_zone_id = str_state_id;
        }
        else if(!str_state_id.equals("") &&!str_market_id.equals("")  && str_zone_id.equals("")){
            str_zone_id = str_market_id;
        }
        else  if(!str_state_id.equals("")  && !str_market_id.equals("") && !str_zone_id.equals("")){
            str_zone_id = str_zone_id;
        }
        else {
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
                // Exports whatever the list holds at click time; before a response arrives only
                // the header and the total line are written.
                ExportOutletOrder_CSV(modernTradersReport);
            }
        });


        // Starts the request only after the market id has been resolved above.
        modernTradersStockAPIRequest();

    }

    // Keeps the totals row scrolled in line with the list
    private ViewTreeObserver.OnScrollChangedListener scrollChangeListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            // The flag stops nested runs while scrollTo is in progress; a scroll of the totals
            // view alone is set back to the main view's offset.
            if (!isScrolling) {
                isScrolling = true;
                int scrollX = main_horizontal_scrollview.getScrollX();
                total_horizontal_scrollview.scrollTo(scrollX, 0);
                isScrolling = false;
            }
        }
    };

    /**
     * Shows a progress dialog, sends the filters as the "report" request and fills the list,
     * adapter and totals from the callback.
     */
    public void modernTradersStockAPIRequest(){
        UtilClass.showProgressDialog(MODERNTRADERSREPORT_ACTIVITY);
        // Clearing first keeps a repeated request from duplicating rows.
        modernTradersReport.clear();

        HashMap<String, String> params = new HashMap<>();
        params.put("comp_id", comp_id);
        params.put("emp_id", emp_id);
        params.put("from_date", FinalStartDate);
        params.put("to_date", FinalEndDate);
        params.put("market_id", str_zone_id);
        params.put("dist_id", str_dist_id);
        params.put("company_level", str_comp_level);


        VolleyRequest.getInstance().visitModernTradersReportAPICall(MODERNTRADERSREPORT_ACTIVITY, "report", params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object object) {
                // The callback delivers Integer 0 for no data, and otherwise an array of report
                // rows; an array never equals 0.
                if(object.equals(0)){
                    tv_no_data.setVisibility(View.VISIBLE);
                    toastmessage("No Data Avabile");
                }else{
                    tv_no_data.setVisibility(View.GONE);
                    ModernTradersReport = (ModernTraders_Model.ModernTradersReport[])object;
                    for (int i=0; i< ModernTradersReport.length; i++)
                        modernTradersReport.add(ModernTradersReport[i]);
                    // A new adapter is built for each response over the same list instance.
                    Adapter = new ModernTraderReportAdapter(MODERNTRADERSREPORT_ACTIVITY, modernTradersReport);
                    moderntraders_list.setAdapter(Adapter);
                    // Runs after the list is filled, using the array just stored in
                    // ModernTradersReport.
                    AddValue();
                }


                // Dismissed on both the no-data and the data branch.
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String error) {
                // On error only the dialog is dismissed; the list stays cleared and no message is
                // shown.
                UtilClass.dismissProgressDialog();
            }
        });

    }

    /**
     * Skips null or empty quantities and parses the rest, e.g. order values "3", "" and "7" add 10
     * to orderQty.
     */
    private void AddValue(){
        for (int i=0; i<ModernTradersReport.length; i++){
            if (ModernTradersReport[i].getOrderQty()!=null && !ModernTradersReport[i].getOrderQty().equals("")){
                orderQty+=Integer.parseInt(ModernTradersReport[i].getOrderQty());
            }
            if (ModernTradersReport[i].getSupplyQty()!=null && !ModernTradersReport[i].getSupplyQty().equals("")){
                supplyQty+=Integer.parseInt(ModernTradersReport[i].getSupplyQty());
            }

        }

        // Both totals pass through IntegerFormatAmount before display.
        txt_orderqty.setText(UtilClass.IntegerFormatAmount(String.valueOf(orderQty)));
        txt_supplyqty.setText(UtilClass.IntegerFormatAmount(String.valueOf(supplyQty)));
    }

    public void ExportOutletOrder_CSV(List<ModernTraders_Model.ModernTradersReport> modernTraders_models) {

        try {
            // requestPermissions does not block, so the file writing below continues in the same
            // call whatever the user answers.
            verifyStoragePermissions(this);
            String pathfirst = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/";
            File folder = new File(pathfirst);

            if (!folder.exists()) {
                folder.mkdir();
            }
            // The file name includes end_date as received from the intent, not the converted date.
            File file = new File(pathfirst, "Modern Traders Order Supply Report(" + end_date + ").csv");

            // Second copy in the app-specific external pictures folder; this is the file later
            // shared through FileProvider.
            File path = MODERNTRADERSREPORT_ACTIVITY.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File file2 = new File(path, "Modern Traders Order Supply Report(" + end_date + ").csv");
            // createNewFile is skipped when the file exists, and FileWriter then overwrites its
            // content.
            if (!file.exists()) {
                file.createNewFile();
            }
            if (!file2.exists()) {
                file2.createNewFile();
            }


            // Writing depends only on the public file existing; the app-specific copy is written
            // alongside it with identical rows.
            if (file.exists()) {
                CSVWriter writer = new CSVWriter(new FileWriter(file), ',');
                CSVWriter writer2 = new CSVWriter(new FileWriter(file2), ',');
                // Sixteen headers, matching row indexes 0 to 15 below.
                String[] data = {"S.No", "Date", "Employee Id", "Employee Name", "Designation", "Distributor Name",
                            "Distributor Company Code", "Beat Name", "Outlet Name", "PO Number", "PO Date", "PI Number", "PI Date", "Product Name",
                            "Order Qty", "Supply Qty" };
                writer.writeNext(data);
                writer2.writeNext(data);
                if (modernTraders_models != null) {
                    for (int i = 0; i < modernTraders_models.size(); i++) {
                        // Index i gives a serial number starting at 1.
                        String[] row = new String[16];
                        row[0] = String.valueOf(i + 1);
                        // The Date column is filled from the create date-time, but only when the
                        // PO date-time is non-empty.
                        row[1] = (modernTraders_models.get(i).getPoDateTime()!=null && !modernTraders_models.get(i).getPoDateTime().equals("") ? UtilClass.CheckNull(UtilClass.IsodateformaterFullDateTime(modernTraders_models.get(i).getCreateDateTime())) : "");
                        row[2] = UtilClass.CheckNull(modernTraders_models.get(i).getEmployeeId());
                        row[3] = UtilClass.CheckNull(modernTraders_models.get(i).getEmployeeName());
                        row[4] = UtilClass.CheckNull(modernTraders_models.get(i).getDesignation());
                        row[5] = UtilClass.CheckNull(modernTraders_models.get(i).getDistributorName());
                        row[6] = UtilClass.CheckNull(modernTraders_models.get(i).getDistributorCode());
                        row[7] = UtilClass.CheckNull(modernTraders_models.get(i).getBeatName());
                        row[8] = UtilClass.CheckNull(modernTraders_models.get(i).getOutletName());
                        row[9] = UtilClass.CheckNull(modernTraders_models.get(i).getPoNumber());
                        row[10] = (modernTraders_models.get(i).getPoDateTime()!=null && !modernTraders_models.get(i).getPoDateTime().equals("") ? UtilClass.CheckNull(UtilClass.IsodateformaterFullDate(modernTraders_models.get(i).getPoDateTime())) : "");
                        row[11] = UtilClass.CheckNull(modernTraders_models.get(i).getPiNumber());
                        row[12] = (modernTraders_models.get(i).getPiDateTime()!=null && !modernTraders_models.get(i).getPiDateTime().equals("") ? UtilClass.CheckNull(UtilClass.IsodateformaterFullDate(modernTraders_models.get(i).getPiDateTime())) : "");
                        // The Product Name column is filled from the category name.
                        row[13] = UtilClass.CheckNull(modernTraders_models.get(i).getCategoryName());
                        row[14] = UtilClass.CheckNull(modernTraders_models.get(i).getOrderQty());
                        row[15] = UtilClass.CheckNull(modernTraders_models.get(i).getSupplyQty());
                        writer.writeNext(row);
                        writer2.writeNext(row);

                    }
                }

                // Only the label and the two quantity columns are set; indexes 1 to 13 stay null.
                String[] totalData = new String[16];
                totalData[0] = "Total";
                // Uses the same accumulated totals as the on-screen totals row.
                totalData[14] = UtilClass.IntegerFormatAmount(String.valueOf(orderQty));
                totalData[15] = UtilClass.IntegerFormatAmount(String.valueOf(supplyQty));
                writer.writeNext(totalData);
                writer2.writeNext(totalData);

                // Closing flushes both writers; the popup below opens only after both files are
                // complete.
                writer.close();
                writer2.close();

                // The message names the public Download path, while the share URI below points at
                // the app-specific copy.
                String displaymessage = "Report has been downloaded successfully in below path\n\n" +
                        "/Download/Modern Traders Order Supply Report(" + end_date + ").csv";

                // The authority string must match a FileProvider declared in the app manifest, or
                // getUriForFile throws.
                Uri uri = FileProvider.getUriForFile(MODERNTRADERSREPORT_ACTIVITY, "com.jalvelor.salesforceapp.fileprovider", file2);
                Csv_Open_Share_PopUp openSharePopUp =new Csv_Open_Share_PopUp(MODERNTRADERSREPORT_ACTIVITY, displaymessage,uri);
                openSharePopUp.showDialog("");
            }

        } catch (Exception sqlEx) {
            sqlEx.printStackTrace();
            toastmessage("Report could not be downloaded");
        }
    }

    /**
     * Checks only the write permission but requests both read and write when it is missing.
     */
    public static void verifyStoragePermissions(Activity activity) {
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }
    }

    /**
     * Resets every filter, user and date string to empty; the name fields are not read anywhere in
     * this class.
     */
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

    /**
     * Shows a long toast built from the custom toastmsg_actvity layout with the message in its
     * text view.
     */
    public void toastmessage(String messagetoast) {
        LayoutInflater layoutInflater = getLayoutInflater();
        final View toastlayout = layoutInflater.inflate(R.layout.toastmsg_actvity, (ViewGroup) findViewById(R.id.toast_layout_root));

        TextView toastmsg = toastlayout.findViewById(R.id.text);
        toastmsg.setText(messagetoast);
        final Toast toast = new Toast(MODERNTRADERSREPORT_ACTIVITY);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(toastlayout);
        toast.show();
    }


}

/*
 * Shows a daily sales-activity summary for one date and time window and one employee or hierarchy
 * scope, and can export it as CSV. onCreate calls initview, which binds the views, reads the
 * stored user record and the launching intent, and shows or hides three groups of columns from
 * indicator flags. It then starts the server fetch. That fetch's callback fills summarized_report,
 * sets a new adapter, and has addBottomTotalValues add each row into running-total fields shown in
 * a totals row. ExportToRefill_CSV writes summarized_report plus those same total fields to two
 * files. A shared scroll listener keeps the totals row scrolled level with the list.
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

import com.jalvelor.salesforceapp.Adapter.Report_SummarziedAdapter;
import com.jalvelor.salesforceapp.CommonFilter.Csv_Open_Share_PopUp;
import com.jalvelor.salesforceapp.Model.Daily_Report_Model;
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

/**
 * All state lives in fields on the activity itself: the fetched rows, the request parameters and
 * the running totals. This lets the network callback, the totals pass and the CSV export share
 * them.
 */
public class DailySummarizeReport_Activity extends AppCompatActivity {
    /**
     * Only element 0 is read, in initview. When UtilClass returns null, the ids and indicators
     * stay null.
     */
    MCompanyLogin[] user_details;
    /**
     * Set to this activity in onCreate and used as the Context for the layout manager, the
     * adapter, the popup, the Toast and FileProvider, so it is null before onCreate runs.
     */
    public DailySummarizeReport_Activity SUMMARIZED_REPORT;
    /**
     * Rows shown by the adapter and written by the export. Each fetch clears the list first, then
     * refills it from the response array.
     */
    List<Daily_Report_Model> summarized_report = new ArrayList<>();
    ImageView img_back, img_download;
    TextView tv_no_data, tv_collection_amount, tv_collection_count, txt_pjp_outlet_visit, txt_pjp_non_outlet_visit,
            txt_end_odometer, txt_start_odometer, txt_total_kms, txt_total_chiller_outlet_visit, txt_total_non_chiller_visit, txt_total_pjp_outlet_visit,
            txt_total_pjp_non_outlet_visit, txt_total_inside_visit_count, txt_total_outside_visit_count, txt_total_phonecall_visit_count,
            txt_total_distributor_visit, txt_total_new_outlet_visit, txt_total_new_disti_visit, txt_total_new_meeting, txt_total_supply_amount,
            txt_total_order_count, txt_total_order_amount, txt_total_order_netweight, txt_total_collection_count, txt_total_collection_amount,
            txt_total_kilometers, txt_total_outlet_universe_count, txt_total_office_visit_count, txt_total_mt_sales_visit_count, txt_total_outlet_visit,
            txt_total_market_intelligence_count, txt_total_general_visit_count, txt_total_outlet_stock_count, txt_total_return_amount;
    RecyclerView listvivew_sumerizedreport;
    Report_SummarziedAdapter Adapter;
    HorizontalScrollView lyt_main_horizontal_scroll, horizontalScrollView_total;
    /**
     * Request parameters and display flags, all set in initview. FinalStartDate and FinalEndDate
     * join each date with its time and pass the result through UtilClass.ISTtoTwentyFourHours.
     */
    String user_id, start_date, end_date, start_time, end_time, emp_id, FinalStartDate, FinalEndDate, collectionIndicator,
            odometerIndicator, pjpIndicator, comp_id, emp_unique_id, level1, level2, level3, str_emp_level;
    /**
     * Running totals that addBottomTotalValues adds to and the export writes into its last row.
     * They start at zero and the shown code only ever adds to them.
     */
    int totalOutletVisit = 0, totalchillerOutletVisitCount = 0, totalNonChillerOutletVisitCount = 0, totalPjpOutletVisitCount = 0,
            totalNonPjpOutletVisitCount = 0, totalInsideOutletVisitCount = 0, totalOutsideOutletVisitCount = 0, totalPhoneCallVisitCount = 0,
            totalDistributorVisitCount = 0, totalNewOutletVisitCount = 0, totalNewDistributorVisitCount = 0,  totalNewMeeting = 0, totalOrderCount = 0,
            totalCollectionCount = 0, generalVisitCount = 0, outletUniverseCount = 0, outletStockTakenCount = 0, marketIntelligenceCount = 0,
            officeVisitCount = 0, mtSalesVisitCount = 0;
    /**
     * Money, weight and distance totals are doubles because their source strings go through
     * Double.parseDouble. For example, supply amounts "10.5" and "4.25" sum to 14.75.
     */
    double totalSupplyAmount = 0,totalOrderAmount = 0, totalOrderNetWeight = 0, totalCollectionAmount = 0, totalKilometers = 0, totalReturnAmount = 0;
    /**
     * Array from the latest non-empty response. addBottomTotalValues walks this array rather than
     * summarized_report, so it must be assigned before that method runs.
     */
    Daily_Report_Model[] Daily_Report_Model;
    /**
     * Re-entry guard for scrollChangeListener, read and written only inside that listener on the
     * UI thread.
     */
    private boolean isScrolling = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summarize_report);
        // Must be assigned before initview, which uses it as the Context for the layout manager,
        // UtilClass and the request.
        SUMMARIZED_REPORT = this;
        // The activity is passed here before initview runs, because the fetch that initview starts
        // uses the no-argument getInstance().
        VolleyRequest.getInstance(this);
        initview();
    }

    /**
     * Binds every view, reads the user record and intent extras, sets column visibility, wires the
     * two buttons, and ends by starting the fetch. The fetch must come last because it reads the
     * ids, dates and levels set above.
     */
    public void initview() {
        img_back = findViewById(R.id.img_back);
        tv_no_data = findViewById(R.id.tv_no_data);
        tv_collection_count = findViewById(R.id.tv_collection_count);
        tv_collection_amount = findViewById(R.id.tv_collection_amount);
        listvivew_sumerizedreport = findViewById(R.id.listvivew_sumerizedreport);
        img_download = findViewById(R.id.img_download);
        txt_start_odometer = findViewById(R.id.txt_start_odometer);
        txt_end_odometer = findViewById(R.id.txt_end_odometer);
        txt_total_kms = findViewById(R.id.txt_total_kms);
        txt_pjp_outlet_visit = findViewById(R.id.txt_pjp_outlet_visit);
        txt_pjp_non_outlet_visit = findViewById(R.id.txt_pjp_non_outlet_visit);
        lyt_main_horizontal_scroll = findViewById(R.id.lyt_main_horizontal_scroll);
        horizontalScrollView_total = findViewById(R.id.horizontalScrollView_total);
        txt_total_outlet_visit = findViewById(R.id.txt_total_outlet_visit);
        txt_total_chiller_outlet_visit = findViewById(R.id.txt_total_chiller_outlet_visit);
        txt_total_non_chiller_visit = findViewById(R.id.txt_total_non_chiller_visit);
        txt_total_pjp_outlet_visit = findViewById(R.id.txt_total_pjp_outlet_visit);
        txt_total_pjp_non_outlet_visit = findViewById(R.id.txt_total_pjp_non_outlet_visit);
        txt_total_inside_visit_count = findViewById(R.id.txt_total_inside_visit_count);
        txt_total_outside_visit_count = findViewById(R.id.txt_total_outside_visit_count);
        txt_total_phonecall_visit_count = findViewById(R.id.txt_total_phonecall_visit_count);
        txt_total_distributor_visit = findViewById(R.id.txt_total_distributor_visit);
        txt_total_new_outlet_visit = findViewById(R.id.txt_total_new_outlet_visit);
        txt_total_new_disti_visit = findViewById(R.id.txt_total_new_disti_visit);
        txt_total_new_meeting = findViewById(R.id.txt_total_new_meeting);
        txt_total_supply_amount = findViewById(R.id.txt_total_supply_amount);
        txt_total_order_count = findViewById(R.id.txt_total_order_count);
        txt_total_order_amount = findViewById(R.id.txt_total_order_amount);
        txt_total_order_netweight = findViewById(R.id.txt_total_order_netweight);
        txt_total_collection_count = findViewById(R.id.txt_total_collection_count);
        txt_total_collection_amount = findViewById(R.id.txt_total_collection_amount);
        txt_total_kilometers = findViewById(R.id.txt_total_kilometers);
        txt_total_outlet_universe_count = findViewById(R.id.txt_total_outlet_universe_count);
        txt_total_office_visit_count = findViewById(R.id.txt_total_office_visit_count);
        txt_total_mt_sales_visit_count = findViewById(R.id.txt_total_mt_sales_visit_count);
        txt_total_market_intelligence_count = findViewById(R.id.txt_total_market_intelligence_count);
        txt_total_general_visit_count = findViewById(R.id.txt_total_general_visit_count);
        txt_total_outlet_stock_count = findViewById(R.id.txt_total_outlet_stock_count);
        txt_total_return_amount = findViewById(R.id.txt_total_return_amount);

        // Both scroll views register the same listener on their view tree observers. Each callback
        // copies the list's horizontal offset onto the totals row so its cells stay under the
        // matching list columns.
        lyt_main_horizontal_scroll.getViewTreeObserver().addOnScrollChangedListener(scrollChangeListener);
        horizontalScrollView_total.getViewTreeObserver().addOnScrollChangedListener(scrollChangeListener);

        // The list scrolls vertically; its wide columns scroll sideways inside
        // lyt_main_horizontal_scroll.
        LinearLayoutManager layoutManager = new LinearLayoutManager(SUMMARIZED_REPORT);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        listvivew_sumerizedreport.setLayoutManager(layoutManager);

        // Hidden here; only a response of 0 shows it again.
        tv_no_data.setVisibility(View.GONE);
        // Empty-string defaults give the request map a value when there are no extras. If extras
        // exist but lack a level key, Bundle.get returns null and replaces the empty string.
        level1 = "";
        level2 = "";
        level3 = "";

        // Company id and the three indicators come from the first stored user record. If there is
        // none they stay null, and a null indicator skips its visibility block below, leaving the
        // layout's own visibility in place.
        user_details = UtilClass.get_user_Details(SUMMARIZED_REPORT);
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            collectionIndicator = user_details[0].getShowOutletVistCollectionIndicator();
            odometerIndicator = user_details[0].getAttendanceOdometerIndicator();
            pjpIndicator = user_details[0].getPjpMenuIndicator();
        }
        // Extras set the reporting window and the scope. The request sends emp_unique_id from
        // here, not emp_id from the user record.
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            // Each value is cast to String, so a non-String extra under one of these keys throws
            // ClassCastException.
            start_date = (String) mBundle.get("start_date");
            end_date = (String) mBundle.get("end_date");
            start_time = (String) mBundle.get("start_time");
            end_time = (String) mBundle.get("end_Time");
            emp_unique_id = (String) mBundle.get("emp_unique_id");
            level1 = (String) mBundle.get("level1");
            level2 = (String) mBundle.get("level2");
            level3 = (String) mBundle.get("level3");
            str_emp_level = (String) mBundle.get("emp_level");
        }
        // Date and time are joined with one space, e.g. start_date D and start_time T give "D T".
        // A missing extra becomes the text "null" through string concatenation.
        String st_date_time = start_date + " " + start_time;
        String ed_date_time = end_date + " " + end_time;
        FinalStartDate = UtilClass.ISTtoTwentyFourHours(st_date_time);
        FinalEndDate = UtilClass.ISTtoTwentyFourHours(ed_date_time);

        // Indicators are compared after trimming, so " 1" counts as on. Any other non-null value
        // hides both the list-level view and its totals cell, so the two stay in step.
        if (collectionIndicator != null) {
            if (collectionIndicator.trim().equals("1")) {
                tv_collection_amount.setVisibility(View.VISIBLE);
                tv_collection_count.setVisibility(View.VISIBLE);
                txt_total_collection_count.setVisibility(View.VISIBLE);
                txt_total_collection_amount.setVisibility(View.VISIBLE);
            }
            else {
                tv_collection_amount.setVisibility(View.GONE);
                tv_collection_count.setVisibility(View.GONE);
                txt_total_collection_count.setVisibility(View.GONE);
                txt_total_collection_amount.setVisibility(View.GONE);
            }
        }

        // Same rule for the odometer group: start, end and kilometre views are shown or hidden
        // together.
        if (odometerIndicator != null) {
            if (odometerIndicator.trim().equals("1")) {
                txt_start_odometer.setVisibility(View.VISIBLE);
                txt_end_odometer.setVisibility(View.VISIBLE);
                txt_total_kms.setVisibility(View.VISIBLE);
                txt_total_kilometers.setVisibility(View.VISIBLE);
            }
            else {
                txt_start_odometer.setVisibility(View.GONE);
                txt_end_odometer.setVisibility(View.GONE);
                txt_total_kms.setVisibility(View.GONE);
                txt_total_kilometers.setVisibility(View.GONE);
            }
        }

        // Same rule for the PJP and non-PJP visit views and their totals.
        if (pjpIndicator != null) {
            if (pjpIndicator.trim().equals("1")) {
                txt_pjp_outlet_visit.setVisibility(View.VISIBLE);
                txt_pjp_non_outlet_visit.setVisibility(View.VISIBLE);
                txt_total_pjp_outlet_visit.setVisibility(View.VISIBLE);
                txt_total_pjp_non_outlet_visit.setVisibility(View.VISIBLE);
            }
            else {
                txt_pjp_outlet_visit.setVisibility(View.GONE);
                txt_pjp_non_outlet_visit.setVisibility(View.GONE);
                txt_total_pjp_outlet_visit.setVisibility(View.GONE);
                txt_total_pjp_non_outlet_visit.setVisibility(View.GONE);
            }
        }

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Export uses whatever summarized_report holds at the moment of the tap. Before the
        // response arrives the list is empty and the totals are zero, so only the header and a
        // zero totals row are written.
        img_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExportToRefill_CSV(summarized_report);
            }
        });
        // Called here at the end of initview; it is the only call site in this class.
        summarizedreportAPICall();
    }

    /**
     * Posts the filter map with the "browse" action and handles the reply in the callback. The
     * progress dialog shown here is dismissed in both the response and error paths.
     */
    private void summarizedreportAPICall() {
        // Cleared first so a repeated fetch does not append to the previous rows.
        summarized_report.clear();
        UtilClass.showProgressDialog(SUMMARIZED_REPORT);
        // Values may be null, e.g. comp_id when no user record exists; the map is passed on as
        // built.
        HashMap<String, String> objectHashMap = new HashMap<>();
        objectHashMap.put("comp_id", comp_id);
        objectHashMap.put("emp_id", emp_unique_id);
        objectHashMap.put("from_date", FinalStartDate);
        objectHashMap.put("to_date", FinalEndDate);
        objectHashMap.put("level1", level1);
        objectHashMap.put("level2", level2);
        objectHashMap.put("level3", level3);
        objectHashMap.put("emp_level", str_emp_level);
        VolleyRequest.getInstance()
                .DailyreportAPICall(SUMMARIZED_REPORT, "browse", objectHashMap, new InterfaceVolley<String>() {
                    @Override
                    public void notifyResponse(Object response) {
                        // The response is either the Integer 0 or a Daily_Report_Model array.
                        // equals(0) boxes 0 to an Integer, so it matches only an Integer zero; any
                        // other object is cast to the array.
                        if (response.equals(0)) {
                            // Shows the no-data label and a custom toast; summarized_report stays
                            // empty from the clear above.
                            tv_no_data.setVisibility(View.VISIBLE);
                            toastmessage("No Data Avabile");
                        }
                        else {
                            tv_no_data.setVisibility(View.GONE);
                            // Stored in the field as well as copied into the list, because
                            // addBottomTotalValues reads the array.
                            Daily_Report_Model = (Daily_Report_Model[]) response;
                            for (int i = 0; i < Daily_Report_Model.length; i++) {
                                summarized_report.add(Daily_Report_Model[i]);
                            }
                            // A new adapter is built per response and receives the same three
                            // indicators that set the column visibility in initview.
                            Adapter = new Report_SummarziedAdapter(SUMMARIZED_REPORT, summarized_report, collectionIndicator, odometerIndicator, pjpIndicator);
                            listvivew_sumerizedreport.setAdapter(Adapter);
                            // Runs after the adapter is set and adds each row of this response
                            // into the running totals.
                            addBottomTotalValues();
                        }
                        // Dismissed after either branch. In the no-data case the list keeps
                        // whatever adapter it already had.
                        UtilClass.dismissProgressDialog();
                    }
                    @Override
                    public void notifyError(String error) {
                        // On error only the dialog is closed; the list, totals and no-data label
                        // keep their current state.
                        UtilClass.dismissProgressDialog();
                    }
                });
    }

    /**
     * For each row, parses every numeric field, adds it to its total and writes the new total to
     * its view at once, so after the loop every view shows the full sum. Example: rows with
     * chiller/non-chiller visits 3/2 and 1/4 give 4 chiller, 6 non-chiller and 10 outlet visits.
     */
    private void addBottomTotalValues() {
        for (int i = 0; i < Daily_Report_Model.length; i++) {
            // The try covers one row. If a parse throws, that row's later fields are not added
            // while its earlier ones already were, and the loop goes on to the next row.
            try {
            // Outlet visits are chiller plus non-chiller; the two parts are also summed separately
            // below.
            int totoutlet = Integer.parseInt(UtilClass.CheckNullZero(Daily_Report_Model[i].getSum_visit_chiler_shop())) +
                    Integer.parseInt(UtilClass.CheckNullZero(Daily_Report_Model[i].getSum_visit_nonchiler_shop()));
            totalOutletVisit += totoutlet;
            txt_total_outlet_visit.setText(String.valueOf(totalOutletVisit));
            totalchillerOutletVisitCount += Integer.parseInt(UtilClass.CheckNullZero(Daily_Report_Model[i].getSum_visit_chiler_shop()));
            txt_total_chiller_outlet_visit.setText(String.valueOf(totalchillerOutletVisitCount));
            totalNonChillerOutletVisitCount += Integer.parseInt(UtilClass.CheckNullZero(Daily_Report_Model[i].getSum_visit_nonchiler_shop()));
            txt_total_non_chiller_visit.setText(String.valueOf(totalNonChillerOutletVisitCount));
            totalPjpOutletVisitCount += Integer.parseInt(UtilClass.CheckNullZero(Daily_Report_Model[i].getPjpOutletVisitCount()));
            txt_total_pjp_outlet_visit.setText(String.valueOf(totalPjpOutletVisitCount));
            totalNonPjpOutletVisitCount += Integer.parseInt(UtilClass.CheckNullZero(Daily_Report_Model[i].getPjpNonOutletVisitCount()));
            txt_total_pjp_non_outlet_visit.setText(String.valueOf(totalNonPjpOutletVisitCount));
            totalInsideOutletVisitCount += Integer.parseInt(UtilClass.CheckNullZero(Daily_Report_Model[i].getOutletVisitOrderInsideLocationCount()));
            txt_total_inside_visit_count.setText(String.valueOf(totalInsideOutletVisitCount));
            totalOutsideOutletVisitCount += Integer.parseInt(UtilClass.CheckNullZero(Daily_Report_Model[i].getOutletVisitOrderOutsideLocationCount()));
            txt_total_outside_visit_count.setText(String.valueOf(totalOutsideOutletVisitCount));
            totalPhoneCallVisitCount += Integer.parseInt(UtilClass.CheckNullZero(Daily_Report_Model[i].getOutletVisitOrderPhoneCallLocationCount()));
            txt_total_phonecall_visit_count.setText(String.valueOf(totalPhoneCallVisitCount));

            // Distributor visits combine the cold and non-cold counts; only the combined total is
            // kept and shown.
            int Totaldistributor = Integer.parseInt(UtilClass.CheckNullZero(Daily_Report_Model[i].getSum_visit_cold_dis())) +
                    Integer.parseInt(UtilClass.CheckNullZero(Daily_Report_Model[i].getSum_visit_noncold_dis()));
            totalDistributorVisitCount += Totaldistributor;
            txt_total_distributor_visit.setText(String.valueOf(totalDistributorVisitCount));
            totalNewOutletVisitCount += Integer.parseInt(UtilClass.CheckNullZero(Daily_Report_Model[i].getSum_visit_new_shop()));
            txt_total_new_outlet_visit.setText(String.valueOf(totalNewOutletVisitCount));
            totalNewDistributorVisitCount += Integer.parseInt(UtilClass.CheckNullZero(Daily_Report_Model[i].getSum_visit_new_distri()));
            txt_total_new_disti_visit.setText(String.valueOf(totalNewDistributorVisitCount));
            totalNewMeeting += Integer.parseInt(UtilClass.CheckNullZero(Daily_Report_Model[i].getSum_visit_new_meeting()));
            txt_total_new_meeting.setText(String.valueOf(totalNewMeeting));
            totalSupplyAmount += Double.parseDouble(UtilClass.CheckNullZero(Daily_Report_Model[i].getSupply_amt()));
            // The amount is rounded to two decimals with String.format, passed to
            // UtilClass.DecimalFormatAmount, then given a rupee-sign prefix. For example, 1234.5
            // becomes "1234.50" before that helper.
            txt_total_supply_amount.setText("\u20b9 "+UtilClass.DecimalFormatAmount(String.format("%.2f", totalSupplyAmount)));
            totalOrderCount += Integer.parseInt(UtilClass.CheckNullZero(Daily_Report_Model[i].getOrderCount()));
            txt_total_order_count.setText(String.valueOf(totalOrderCount));
            totalOrderAmount += Double.parseDouble(UtilClass.CheckNullZero(Daily_Report_Model[i].getOrder_amt()));
            txt_total_order_amount.setText("\u20b9 "+UtilClass.DecimalFormatAmount(String.format("%.2f",totalOrderAmount)));
            totalOrderNetWeight += Double.parseDouble(UtilClass.CheckNullZero(Daily_Report_Model[i].getTotal_netweight()));
            // Net weight gets two decimals but no currency sign and no DecimalFormatAmount step.
            txt_total_order_netweight.setText(String.format("%.2f", totalOrderNetWeight));
            totalCollectionCount += Integer.parseInt(UtilClass.CheckNullZero(Daily_Report_Model[i].getPaymentCollectionCount()));
            txt_total_collection_count.setText(String.valueOf(totalCollectionCount));
            totalCollectionAmount += Double.parseDouble(UtilClass.CheckNullZero(Daily_Report_Model[i].getPaymentCollectionAmount()));
            txt_total_collection_amount.setText("\u20b9 "+ UtilClass.DecimalFormatAmount(String.format("%.2f", totalCollectionAmount)));
            totalKilometers += Double.parseDouble(UtilClass.CheckNullZero(Daily_Report_Model[i].getTotalKms()));
            // Kilometres show the raw double text, so 12 plus 8.5 displays "20.5" and a whole sum
            // such as 20 shows "20.0".
            txt_total_kilometers.setText(String.valueOf(totalKilometers));
            generalVisitCount += Integer.parseInt(UtilClass.CheckNullZero(Daily_Report_Model[i].getGeneralVisitCount()));
            txt_total_general_visit_count.setText(String.valueOf(generalVisitCount));
            outletUniverseCount += Integer.parseInt(UtilClass.CheckNullZero(Daily_Report_Model[i].getOutletUniverseCount()));
            txt_total_outlet_universe_count.setText(String.valueOf(outletUniverseCount));
            outletStockTakenCount += Integer.parseInt(UtilClass.CheckNullZero(Daily_Report_Model[i].getOutletStockTakenCount()));
            txt_total_outlet_stock_count.setText(String.valueOf(outletStockTakenCount));
            marketIntelligenceCount += Integer.parseInt(UtilClass.CheckNullZero(Daily_Report_Model[i].getMarketIntelligenceCount()));
            txt_total_market_intelligence_count.setText(String.valueOf(marketIntelligenceCount));
            officeVisitCount += Integer.parseInt(UtilClass.CheckNullZero(Daily_Report_Model[i].getOfficeVisitCount()));
            txt_total_office_visit_count.setText(String.valueOf(officeVisitCount));
            mtSalesVisitCount += Integer.parseInt(UtilClass.CheckNullZero(Daily_Report_Model[i].getMtSalesCount()));
            txt_total_mt_sales_visit_count.setText(String.valueOf(mtSalesVisitCount));
            totalReturnAmount += Double.parseDouble(UtilClass.CheckNullZero(Daily_Report_Model[i].getReturnValue()));
            txt_total_return_amount.setText("\u20b9 "+ UtilClass.DecimalFormatAmount(String.format("%.2f", totalReturnAmount)));
            }
            catch (Exception e) {

            }
        }
    }

    /**
     * Writes a header, one line per model and a totals line to two CSV files with the same name.
     * One is in the shared Download folder, the other in the app's external Pictures directory.
     * Only the second is shared through FileProvider. Any exception ends the export and is shown
     * as a toast.
     */
    public void ExportToRefill_CSV(List<Daily_Report_Model> modelsArray) {
        try {
            // requestPermissions does not block, so the file work below runs at once without
            // waiting for the user's answer.
            verifyStoragePermissions(this);
            // mkdir creates just this one directory level under external storage.
            String _pathLocal = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/";
            File folder = new File(_pathLocal);
            if (!folder.exists()) {
                folder.mkdir();
            }
            // The name uses end_date only, so two exports with the same end date reach the same
            // file. FileWriter without append then replaces its earlier contents.
            final File file = new File(_pathLocal, "Sales-Daily Report" + "("+end_date+")" + ".csv");
            // getExternalFilesDir is app-specific storage, reachable by FileProvider when the
            // provider's path configuration includes it.
            final File fileLocal = new File(SUMMARIZED_REPORT.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Sales-Daily Report" + "("+end_date+")" + ".csv");
            if (!file.exists())
                file.createNewFile();
            if (!fileLocal.exists())
                fileLocal.createNewFile();

            // Both writers use a comma separator. The header has 48 titles, matching the 48-slot
            // row and totals arrays index by index.
            if (file.exists()) {
                CSVWriter csvWrite = new CSVWriter(new FileWriter(file), ',');
                CSVWriter csvWriteLocal = new CSVWriter(new FileWriter(fileLocal), ',');

                String[] title = {"Date", "Employee Id", "Employee Name", "Designation", "Co-Worker", "Total Outlet Visit",
                        "Chiller Outlet Visit", "Non Chiller Outlet Visit", "PJP Count", "Non PJP Count", "Inside Location", "Outside Location",
                        "Phone Call Order Location", "Distributor Visit", "Cold Room Distrbutor Visit", "Non Cold Room Distrbutor Visit",
                        "New Client Visit", "New Distributor Visit", "Meetings", "Outlet Universe Count", "Office Visit Count",
                        "MT Sales Visit Count", "Market Intelligence Count", "Total Supply Amount","Total Order Count","Order Qty In Pcs","Order Package Count",
                        "Total Order Amount", "Net Weight", "Collection Count", "Collection Amount", "General Visit Count", " Outlet Stock Count", "Return Amount",
                        "Punch-In Date & Time", "Punch-Out Date & Time", "Punch-In Address", "Punch-Out Address", "Punch-Out Update By", "Status", "Leave type",
                        "Leave Reason", "Start Odometer", "End Odometer", "Total KMs", "State", "Market", "Zone"};
                csvWrite.writeNext(title);
                csvWriteLocal.writeNext(title);

                // Slots 6 and 7, and 14 and 15, are filled before 5 and 13 because those cells are
                // their sums; "3" and "2" give "5". A value Integer.parseInt cannot read throws
                // and ends the whole export through the outer catch.
                if (modelsArray != null) {
                    for (int k = 0; k < modelsArray.size(); k++) {
                        String[] data = new String[48];
                        // The date is reformatted by UtilClass.Isodateformater before the null
                        // check is applied.
                        data[0] = UtilClass.CheckNull(UtilClass.Isodateformater(modelsArray.get(k).getSum_date()));
                        data[1] = UtilClass.CheckNull(modelsArray.get(k).getEmploye_id());
                        data[2] = UtilClass.CheckNull(modelsArray.get(k).getEmploye_name());
                        data[3] = UtilClass.CheckNull(modelsArray.get(k).getEmp_designation());
                        data[4] = UtilClass.CheckNull(modelsArray.get(k).getCoWorkerName());
                        data[6] = UtilClass.CheckNull_csv_int_values(modelsArray.get(k).getSum_visit_chiler_shop());
                        data[7] = UtilClass.CheckNull_csv_int_values(modelsArray.get(k).getSum_visit_nonchiler_shop());
                        data[5] = String.valueOf(Integer.parseInt(data[6]) + Integer.parseInt(data[7]));
                        // The remaining counts and amounts are copied as text through
                        // UtilClass.CheckNull without parsing, so they keep the server's
                        // formatting.
                        data[8] = UtilClass.CheckNull(modelsArray.get(k).getPjpOutletVisitCount());
                        data[9] = UtilClass.CheckNull(modelsArray.get(k).getPjpNonOutletVisitCount());
                        data[10] = UtilClass.CheckNull(modelsArray.get(k).getOutletVisitOrderInsideLocationCount());
                        data[11] = UtilClass.CheckNull(modelsArray.get(k).getOutletVisitOrderOutsideLocationCount());
                        data[12] = UtilClass.CheckNull(modelsArray.get(k).getOutletVisitOrderPhoneCallLocationCount());
                        data[14] = UtilClass.CheckNull_csv_int_values(modelsArray.get(k).getSum_visit_cold_dis());
                        data[15] = UtilClass.CheckNull_csv_int_values(modelsArray.get(k).getSum_visit_noncold_dis());
                        data[13] = String.valueOf(Integer.parseInt(data[14]) + Integer.parseInt(data[15]));
                        data[16] = UtilClass.CheckNull(modelsArray.get(k).getSum_visit_new_shop());
                        data[17] = UtilClass.CheckNull(modelsArray.get(k).getSum_visit_new_distri());
                        data[18] = UtilClass.CheckNull(modelsArray.get(k).getSum_visit_new_meeting());
                        data[19] = UtilClass.CheckNull(modelsArray.get(k).getOutletUniverseCount());
                        data[20] = UtilClass.CheckNull(modelsArray.get(k).getOfficeVisitCount());
                        data[21] = UtilClass.CheckNull(modelsArray.get(k).getMtSalesCount());
                        data[22] = UtilClass.CheckNull(modelsArray.get(k).getMarketIntelligenceCount());
                        data[23] = UtilClass.CheckNull(modelsArray.get(k).getSupply_amt());
                        data[24] = UtilClass.CheckNull(modelsArray.get(k).getOrderCount());
                        data[25] = UtilClass.CheckNull(modelsArray.get(k).getOrderQtyInPcs());
                        data[26] = UtilClass.CheckNull(modelsArray.get(k).getSecondaryPackageCount());
                        data[27] = UtilClass.CheckNull(modelsArray.get(k).getOrder_amt());
                        data[28] = UtilClass.CheckNull(modelsArray.get(k).getTotal_netweight());
                        data[29] = UtilClass.CheckNull(modelsArray.get(k).getPaymentCollectionCount());
                        data[30] = UtilClass.CheckNull(modelsArray.get(k).getPaymentCollectionAmount());
                        data[31] = UtilClass.CheckNull(modelsArray.get(k).getGeneralVisitCount());
                        data[32] = UtilClass.CheckNull(modelsArray.get(k).getOutletStockTakenCount());
                        data[33] = UtilClass.CheckNull(modelsArray.get(k).getReturnValue());

                        // Null and empty punch times both become "-"; any other value is
                        // reformatted as a full date-time.
                        if (modelsArray.get(k).getPunchin_datetime() != null) {
                            if (modelsArray.get(k).getPunchin_datetime().equals("")) {
                                data[34] = "-";
                            } else {
                                data[34] = UtilClass.CheckNull(UtilClass.IsodateformaterFullDateTime(modelsArray.get(k).getPunchin_datetime()));
                            }
                        }
                        else {
                            data[34] = "-";
                        }
                        if (modelsArray.get(k).getPunchout_datetime() != null) {
                            if (modelsArray.get(k).getPunchout_datetime().equals("")) {
                                data[35] = "-";
                            }
                            else {
                                data[35] = UtilClass.CheckNull(UtilClass.IsodateformaterFullDateTime(modelsArray.get(k).getPunchout_datetime()));
                            }
                        }
                        else {
                            data[35] = "-";
                        }
                        data[36] = UtilClass.CheckNull(modelsArray.get(k).getCheckInAddress());
                        data[37] = UtilClass.CheckNull(modelsArray.get(k).getCheckOutAddress());
                        data[38] = UtilClass.CheckNull(modelsArray.get(k).getPunchout_update_by());
                        data[39] = UtilClass.CheckNull(modelsArray.get(k).getLeave_status());
                        data[40] = UtilClass.CheckNull(modelsArray.get(k).getLeave_type());
                        data[41] = UtilClass.CheckNull(modelsArray.get(k).getLeave_reason());
                        data[42] = UtilClass.CheckNull(modelsArray.get(k).getStartOdometerValue());
                        data[43] = UtilClass.CheckNull(modelsArray.get(k).getEndOdometerValue());
                        data[44] = UtilClass.CheckNull(modelsArray.get(k).getTotalKms());
                        data[45] = UtilClass.CheckNull(modelsArray.get(k).getState_name());
                        data[46] = UtilClass.CheckNull(modelsArray.get(k).getMarket_name());
                        data[47] = UtilClass.CheckNull(modelsArray.get(k).getZone_name());

                        // Every row goes to both writers in the same order, so the two files get
                        // the same rows.
                        csvWrite.writeNext(data);
                        csvWriteLocal.writeNext(data);
                    }
                }
                // The totals line reuses the running totals, so it has real numbers only after
                // addBottomTotalValues has run. Slots 14, 15, 25 and 26 and the text columns other
                // than the "Total" label stay null.
                String[] totaldata = new String[48];
                totaldata[0] = "Total";
                totaldata[5] = String.valueOf(totalOutletVisit);
                totaldata[6] = String.valueOf(totalchillerOutletVisitCount);
                totaldata[7] = String.valueOf(totalNonChillerOutletVisitCount);
                totaldata[8] = String.valueOf(totalPjpOutletVisitCount);
                totaldata[9] = String.valueOf(totalNonPjpOutletVisitCount);
                totaldata[10] = String.valueOf(totalInsideOutletVisitCount);
                totaldata[11] = String.valueOf(totalOutsideOutletVisitCount);
                totaldata[12] = String.valueOf(totalPhoneCallVisitCount);
                totaldata[13] = String.valueOf(totalDistributorVisitCount);
                totaldata[16] = String.valueOf(totalNewOutletVisitCount);
                totaldata[17] = String.valueOf(totalNewDistributorVisitCount);
                totaldata[18] = String.valueOf(totalNewMeeting);
                totaldata[19] = String.valueOf(outletUniverseCount);
                totaldata[20] = String.valueOf(officeVisitCount);
                totaldata[21] = String.valueOf(mtSalesVisitCount);
                totaldata[22] = String.valueOf(marketIntelligenceCount);
                // Doubles are written with String.valueOf, not the on-screen two-decimal format,
                // so a supply total of 1234.5 appears here as "1234.5".
                totaldata[23] = String.valueOf(totalSupplyAmount);
                totaldata[24] = String.valueOf(totalOrderCount);
                totaldata[27] = String.valueOf(totalOrderAmount);
                totaldata[28] = String.valueOf(totalOrderNetWeight);
                totaldata[29] = String.valueOf(totalCollectionCount);
                totaldata[30] = String.valueOf(totalCollectionAmount);
                totaldata[31] = String.valueOf(generalVisitCount);
                totaldata[32] = String.valueOf(outletStockTakenCount);
                totaldata[33] = String.valueOf(totalReturnAmount);
                totaldata[44] = String.valueOf(totalKilometers);

                csvWrite.writeNext(totaldata);
                csvWriteLocal.writeNext(totaldata);

                // Closing flushes both writers, and the popup and URI come after so the shared
                // file is complete.
                csvWrite.close();
                csvWriteLocal.close();

                String msg = "Report has been downloaded successfully in below path\n\n" + "/Download/Sales - Daily Report" + "("+end_date+")"+ ".csv";
                // The authority must match the FileProvider declared for the app; otherwise
                // getUriForFile throws and the catch below shows the error.
                Uri uriForFile = FileProvider.getUriForFile(SUMMARIZED_REPORT, "com.jalvelor.salesforceapp.fileprovider", fileLocal);
                // The popup gets the message and the URI of the app-specific copy, not the
                // Download copy.
                Csv_Open_Share_PopUp dialog = new Csv_Open_Share_PopUp(SUMMARIZED_REPORT, msg, uriForFile);
                dialog.showDialog("");
            }
        } catch (Exception e) {
            // Falls back to toString when the exception has no message, so the toast always has
            // text.
            e.printStackTrace();
            toastmessage(e.getMessage() != null ? e.getMessage() : e.toString());
        }
    }

    /**
     * Request code sent with the storage permission request.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Read and write storage are requested together in one call.
     */
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Checks only the write permission. When it is missing, asks for both entries of
     * PERMISSIONS_STORAGE through the given activity.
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
     * As a field initialiser this runs during construction, so the listener exists before initview
     * registers it.
     */
    private ViewTreeObserver.OnScrollChangedListener scrollChangeListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            // scrollTo on the totals row can fire this listener again on the same thread. The flag
            // makes that nested call return without syncing again.
            if (!isScrolling) {
                isScrolling = true;
                syncHorizontalScrollViews();
                isScrolling = false;
            }
        }
    };

    /**
     * Copies only the list's horizontal offset to the totals row and sets the totals row's
     * vertical offset to 0.
     */
    private void syncHorizontalScrollViews() {
        int scrollX = lyt_main_horizontal_scroll.getScrollX();
        horizontalScrollView_total.scrollTo(scrollX, 0);
    }

    /**
     * Shows a long custom Toast: inflates toastmsg_actvity with the toast_layout_root view as
     * parent, fills its text view and sets it as the Toast's view.
     */
    public void toastmessage(String msg) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity, (ViewGroup) findViewById(R.id.toast_layout_root));
        TextView text = layout.findViewById(R.id.text);
        text.setText(msg);
        Toast toast = new Toast(SUMMARIZED_REPORT);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }
}

/*
 * Shows a target-versus-achievement report for one employee and market, fetched over Volley, and
 * exports it to CSV. onCreate sets the layout and calls initview, which wires the views, loads the
 * login details, lets the launching intent's extras fill the query fields, and then calls
 * targetachievementreport. That request's callback fills target_report_list, binds the adapter and
 * calls Addvalue, which sums several columns into instance totals shown in the totals row. The
 * download button later writes the same list and those totals into two CSV files, so the export
 * reflects whatever the last successful fetch and summing left in these fields. A shared scroll
 * listener keeps the totals row aligned with the main table horizontally.
 */
package com.jalvelor.salesforceapp.TargetAchievement;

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

import com.jalvelor.salesforceapp.Adapter.TargetAchivementReportAdapter;
import com.jalvelor.salesforceapp.CommonFilter.Csv_Open_Share_PopUp;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.TargetAchivement_Model;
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

public class TargetAchivement_Report_Activity extends AppCompatActivity {
    ImageView img_back,img_download;
    RecyclerView activityreport_list;
    HorizontalScrollView lyt_total_horizontal_scrollview, lyt_main_horizontal_scrollview;
    TextView tv_no_data, txt_pagecount,txt_weightage_values,txt_taget_values,txt_achivemen_value,txt_mtd_target_value,txt_mtd_achived_value;
    /**
     * Filled from UtilClass.get_user_Details; only element 0 is read, so a non-null result must
     * have at least one entry.
     */
    MCompanyLogin user_details[];
    /**
     * Holds this instance, set in onCreate before initview runs, and passed wherever a Context or
     * activity is needed.
     */
    public TargetAchivement_Report_Activity ACTIVITY_REPORT;
    String user_id, emp_id, comp_id,start_time,start_date,end_date,end_time,FinalStartDate,FinalEndDate;
    String str_dist_id, str_comp_level, str_market_id, str_product_name, str_brand_name, str_filter_type, str_filter,StrDateDifference;
    TargetAchivementReportAdapter Adapter;
    /**
     * Raw array from the last successful response; Addvalue iterates it directly, while the
     * adapter and the CSV export use target_report_list.
     */
    TargetAchivement_Model.TargetDetails_Report_Model TargetAchivement_Report[];
    List<TargetAchivement_Model.TargetDetails_Report_Model> target_report_list = new ArrayList<>();
    /**
     * Running totals that start at zero; Addvalue adds to them, and both the totals labels and the
     * CSV total row read them.
     */
    double weightAge=0, targetValues=0, achivementsValue=0, tdTargetValue=0, mtdTargetValue=0, mtdAchivedValue=0;
    /**
     * True only while the body of scrollChangeListener's handler is running.
     */
    private boolean isScrolling = false;
    /**
     * Request code and permission set that verifyStoragePermissions passes to requestPermissions.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {

            Manifest.permission.READ_EXTERNAL_STORAGE,

            Manifest.permission.WRITE_EXTERNAL_STORAGE

    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_target_achive_report);
        ACTIVITY_REPORT = this;
        // Called with the activity here, before initview, whose fetch uses the no-argument
        // getInstance.
        VolleyRequest.getInstance(ACTIVITY_REPORT);
        initview();
    }

    public void initview() {
        img_back = findViewById(R.id.img_back);
        img_download = findViewById(R.id.img_download);
        activityreport_list = findViewById(R.id.activityreport_list);
        tv_no_data = findViewById(R.id.tv_no_data);
        txt_pagecount=findViewById(R.id.txt_pagecount);
        txt_weightage_values=findViewById((R.id.txt_weightage_values));
        txt_taget_values=findViewById(R.id.txt_taget_values);
        txt_achivemen_value = findViewById(R.id.txt_achivemen_value);
        txt_mtd_target_value = findViewById(R.id.txt_mtd_target_value);
        txt_mtd_achived_value = findViewById(R.id.txt_mtd_achived_value);
        lyt_total_horizontal_scrollview=findViewById(R.id.lyt_total_horizontal_scrollview);
        lyt_main_horizontal_scrollview=findViewById(R.id.lyt_main_horizontal_scrollview);
        // Both scroll views share one listener; whichever reports a change, the listener copies
        // the main table's horizontal offset onto the totals row, so scrolling the totals row
        // alone is pulled back to the main position.
        lyt_main_horizontal_scrollview.getViewTreeObserver().addOnScrollChangedListener(scrollChangeListener);
        lyt_total_horizontal_scrollview.getViewTreeObserver().addOnScrollChangedListener(scrollChangeListener);
        LinearLayoutManager manager = new LinearLayoutManager(ACTIVITY_REPORT);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        activityreport_list.setLayoutManager(manager);
        tv_no_data.setVisibility(View.GONE);
        // Resets the string fields to empty before the login details and intent extras are read,
        // so only those assignments supply the query values.
        clearstringvalues();
        user_details = UtilClass.get_user_Details(ACTIVITY_REPORT);
        // user_id and comp_id come only from the stored login; emp_id is set here but is replaced
        // by the intent extra below when a bundle is present.
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
        }
        // Extras fill the market, date range and filter and override emp_id; a key missing from a
        // non-null bundle sets its field to null, not the empty string left by clearstringvalues.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            start_date = (String) bundle.get("start_date");
            end_date = (String) bundle.get("end_date");
            emp_id = (String) bundle.get("emp_unique_id");
            str_market_id = (String) bundle.get("market_id");
            str_filter = (String) bundle.get("filter");
        }
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Exports whatever target_report_list holds at the moment of the tap, which is empty until
        // a fetch succeeds.
        img_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toastmessage("Downloading wait");
                ExportOutletOrder_CSV(target_report_list);
            }
        });
        // The fetch runs last so that every query field it sends is already set.
        targetachievementreport();
    }

    /**
     * Sends the report request built from the fields set in initview; the result arrives later
     * through the InterfaceVolley callback, and the progress dialog is dismissed on both the
     * response and the error path.
     */
    public void targetachievementreport() {
        UtilClass.showProgressDialog(ACTIVITY_REPORT);
        // Cleared before the request so rows from an earlier call are not kept alongside the new
        // ones.
        target_report_list.clear();
        Map<String, String> params = new HashMap<String, String>();
        params.put("key", "report");
        params.put("comp_id", comp_id);
        params.put("emp_id", emp_id);
        params.put("market_id", str_market_id);
        params.put("from_month_year", start_date);
        params.put("to_month_year", end_date);
        params.put("filter", str_filter);
        VolleyRequest.getInstance().AddTargetListRequestAPICall(ACTIVITY_REPORT, "report", params,
                new InterfaceVolley<String>() {
                    @Override
                    public void notifyResponse(Object response) {
                        // The service reports no rows as the value 0; any other response is cast
                        // to the report array.
                        if (response.equals(0)) {
                            toastmessage("No Data Available");
                        } else {
                            TargetAchivement_Report = (TargetAchivement_Model.TargetDetails_Report_Model[] ) response;
                            for (int i = 0; i < TargetAchivement_Report.length; i++) {
                                target_report_list.add(TargetAchivement_Report[i]);
                            }
                            // TargetAchivement_Report is assigned before this point because
                            // Addvalue, called next, reads the array rather than the list.
                            Adapter = new TargetAchivementReportAdapter(ACTIVITY_REPORT, target_report_list);
                            activityreport_list.setAdapter(Adapter);
                            Addvalue();
                        }
                        UtilClass.dismissProgressDialog();
                    }

                    @Override
                    public void notifyError(String error) {
                        UtilClass.dismissProgressDialog();
                        toastmessage("No Data Available");
                    }
                }
        );
    }

    /**
     * Sums five totals across TargetAchivement_Report, skipping null or empty cells, and writes
     * them to the totals labels. For example, weightage 40 and 60 with target values 1000 and
     * empty give weightAge 100 and targetValues 1000. The labels are rewritten on each iteration,
     * so after the loop they show the full sums. A non-numeric cell throws NumberFormatException,
     * which ends the loop; totals then hold only the earlier rows plus any earlier columns of that
     * row.
     */
    private void Addvalue() {
        try{
        for (int i=0;i<TargetAchivement_Report.length;i++){
            if (TargetAchivement_Report[i].getTarget_report_weightage() != null && !TargetAchivement_Report[i].getTarget_report_weightage().equals("")) {
                weightAge += Double.parseDouble(TargetAchivement_Report[i].getTarget_report_weightage());
            }
            if (TargetAchivement_Report[i].getTarget_report_target_value() != null && !TargetAchivement_Report[i].getTarget_report_target_value().equals("")) {
                targetValues += Double.parseDouble(TargetAchivement_Report[i].getTarget_report_target_value());
            }
            if (TargetAchivement_Report[i].getTarget_report_achivement_value() != null && !TargetAchivement_Report[i].getTarget_report_achivement_value().equals("")) {
                achivementsValue += Double.parseDouble(TargetAchivement_Report[i].getTarget_report_achivement_value());
            }
            if (TargetAchivement_Report[i].getTarget_report_monthtodate_target_value() != null && !TargetAchivement_Report[i].getTarget_report_monthtodate_target_value().equals("")) {
                mtdTargetValue += Double.parseDouble(TargetAchivement_Report[i].getTarget_report_monthtodate_target_value());
            }
            if (TargetAchivement_Report[i].getTarget_report_achivement_value() != null && !TargetAchivement_Report[i].getTarget_report_achivement_value().equals("")) {
                mtdAchivedValue += Double.parseDouble(TargetAchivement_Report[i].getTarget_report_achivement_value());
            }
            txt_weightage_values.setText(UtilClass.DecimalFormatAmount(String.valueOf(weightAge)));
            txt_taget_values.setText(UtilClass.DecimalFormatAmount(String.valueOf(targetValues)));
            txt_achivemen_value.setText(UtilClass.DecimalFormatAmount(String.valueOf(achivementsValue)));
            txt_mtd_target_value.setText(UtilClass.DecimalFormatAmount(String.valueOf(mtdTargetValue)));
            txt_mtd_achived_value.setText(UtilClass.DecimalFormatAmount(String.valueOf(mtdAchivedValue)));
        }
        }catch (Exception e){
            // A parse failure is logged here, so it does not propagate out of the Volley callback.
            e.printStackTrace();
        }
    }

    // Start Method Synchronize the scrolling Action
    private ViewTreeObserver.OnScrollChangedListener scrollChangeListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            // Ensure that the scrolling is synchronized only if it's not already in progress
            if (!isScrolling) {
                // Set before scrollTo so that any call arriving while this block runs returns
                // without acting.
                isScrolling = true;
                // Always take the position of the main list's HorizontalScrollView
                int scrollX = lyt_main_horizontal_scrollview.getScrollX();
                // Move the totals row to the same horizontal position
                lyt_total_horizontal_scrollview.scrollTo(scrollX, 0);
                isScrolling = false;
            }
        }
    };

    /**
     * Writes the list and the current totals to two CSV files with the same name: one in the
     * shared storage Download folder, one in this app's external pictures directory. Only the app
     * copy is shared through the FileProvider and the popup, while the message shows the Download
     * path. Any exception, such as an unwritable folder, is caught and printed, so the user sees
     * only the earlier toast in that case.
     */
    public void ExportOutletOrder_CSV(List<TargetAchivement_Model.TargetDetails_Report_Model>  A_list) {
        try {
            // requestPermissions only shows the prompt and does not wait for the answer, so the
            // writes below run in this same call whatever the user chooses.
            verifyStoragePermissions(this);
            File exportDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                    + "/"+"Download/");
            if (!exportDir.exists()) {
                // mkdir creates only the last folder of the path, so it depends on the external
                // storage root already existing.
                exportDir.mkdir();
            }
            // Both names embed end_date as formatted by IOSDateFormatMonthYear_III, so a second
            // export for the same end month overwrites the same files, since FileWriter truncates
            // by default.
            File PAYMENT_CSV = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/"+"Download/","Target Achievement Report("+ UtilClass.IOSDateFormatMonthYear_III(end_date)+").csv");
            File CSVFILES = new File(ACTIVITY_REPORT.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Target Achievement Report("+ UtilClass.IOSDateFormatMonthYear_III(end_date)+").csv");
            if (!PAYMENT_CSV.exists()) {
                PAYMENT_CSV.createNewFile();
            }
            if (!CSVFILES.exists()) {
                CSVFILES.createNewFile();
            }
            // Both writers are opened inside this check; if the Download file does not exist at
            // this point, neither file is written and no popup appears.
            if (PAYMENT_CSV.exists()) {
                CSVWriter csvWrite = new CSVWriter(new FileWriter(PAYMENT_CSV), ',');
                CSVWriter csvFile_WRITE = new CSVWriter(new FileWriter(CSVFILES), ',');
                String[] Header = {"S.No","Employee Name","Employee Id","Designation","Month Year","Target Name","Weightage","Target Value", "Achieved Value","Individual Ach.%","Weighted Ach.%", "MTD Target Value","MTD Achieved Value","MTD Achieved Persentage%","Comments", "State", "Market", "Zone"};
                csvWrite.writeNext(Header);
                csvFile_WRITE.writeNext(Header);
                if (A_list != null) {
                    for (int j = 0; j < A_list.size(); j++) {
                        // Each row has 18 cells in the same order as Header; S.No is the 1-based
                        // index, so the first row is 1, and Month Year is reformatted only when
                        // present, otherwise left empty.
                        String[] arrStr = {String.valueOf(j + 1),
                                UtilClass.CheckNull(A_list.get(j).getTarget_report_emp_name()),
                                UtilClass.CheckNull(A_list.get(j).getTarget_report_emp_login_id()),
                                UtilClass.CheckNull(A_list.get(j).getTarget_report_emp_desig()),
                                (A_list.get(j).getTarget_report_monthyear() != null && !A_list.get(j).getTarget_report_monthyear().equals("")) ? UtilClass.IOSDateFormatMonthYear_III(A_list.get(j).getTarget_report_monthyear()) : "",
                                UtilClass.CheckNull(A_list.get(j).getTarget_report_targetname()),
                                UtilClass.CheckNull(A_list.get(j).getTarget_report_weightage()+"%"),
                                UtilClass.CheckNull(A_list.get(j).getTarget_report_target_value()),
                                UtilClass.CheckNull(A_list.get(j).getTarget_report_achivement_value()),
                                UtilClass.CheckNull(A_list.get(j).getTarget_report_overall_achive()+"%"),
                                UtilClass.CheckNull(A_list.get(j).getTarget_report_individual_achive()+"%"),
                                UtilClass.CheckNull(A_list.get(j).getTarget_report_monthtodate_target_value()),
                                UtilClass.CheckNull(A_list.get(j).getTarget_report_achivement_value()),
                                UtilClass.CheckNull(A_list.get(j).getTarget_report_monthtodate_achive_persentage()+"%"),
                                UtilClass.CheckNull(A_list.get(j).getTarget_report_comments()),
                                UtilClass.CheckNull(A_list.get(j).getTarget_report_state_name()),
                                UtilClass.CheckNull(A_list.get(j).getTarget_report_market_name()),
                                UtilClass.CheckNull(A_list.get(j).getTarget_report_zone_name())
                        };

                        csvWrite.writeNext(arrStr);
                        csvFile_WRITE.writeNext(arrStr);

                    }
                }
                // Totals row of 18 cells aligned with Header: the sums sit under Weightage, Target
                // Value, Achieved Value, MTD Target Value and MTD Achieved Value, and CSVWriter
                // leaves the null cells empty.
                String[] total = {
                        String.valueOf("Total"),
                        null,
                        null,
                        null,
                        null,
                        null,
                        UtilClass.DecimalFormatAmount(String.valueOf(weightAge)),
                        UtilClass.DecimalFormatAmount(String.valueOf(targetValues)),
                        UtilClass.DecimalFormatAmount(String.valueOf(achivementsValue)),
                        null,
                        null,
                        UtilClass.DecimalFormatAmount(String.valueOf(mtdTargetValue)),
                        UtilClass.DecimalFormatAmount(String.valueOf(mtdAchivedValue)),
                        null,
                        null,
                        null,
                        null,
                        null
                };
                csvWrite.writeNext(total);
                csvFile_WRITE.writeNext(total);

                // Closing flushes both writers; the popup is built only after this, so the shared
                // file is complete when it opens.
                csvWrite.close();
                csvFile_WRITE.close();
                String message =  "Report has been downloaded successfully in below path\n\n/Download/Target Achievement Report("+UtilClass.IOSDateFormatMonthYear_III(end_date)+").csv";

                // The authority string must match a FileProvider configured with a path covering
                // the app's external pictures directory, or getUriForFile throws and the catch
                // below handles it.
                Uri uriForFiles = FileProvider.getUriForFile(ACTIVITY_REPORT, "com.jalvelor.salesforceapp.fileprovider", CSVFILES);

                new Csv_Open_Share_PopUp(ACTIVITY_REPORT, message, uriForFiles).showDialog("");

            }
        } catch (Exception sqlEx) {
            sqlEx.printStackTrace();
        }
    }

    /**
     * Checks only WRITE_EXTERNAL_STORAGE but asks for both entries of PERMISSIONS_STORAGE when it
     * is not granted; the answer returns through the activity's permission callback with code
     * REQUEST_EXTERNAL_STORAGE.
     */
    public static void verifyStoragePermissions(Activity activity) {

        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permission != PackageManager.PERMISSION_GRANTED) {

            // We don't have permission so prompt the user

            ActivityCompat.requestPermissions(

                    activity,

                    PERMISSIONS_STORAGE,

                    REQUEST_EXTERNAL_STORAGE

            );

        }

    }

    /**
     * Gives these string fields an empty value so later reads see an empty string rather than null
     * until a real value is assigned.
     */
    public void clearstringvalues() {
        str_market_id = "";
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
        str_filter_type = "";
        str_filter = "";
        StrDateDifference = "";
    }

    /**
     * Shows msg in a long toast built from the toastmsg_actvity layout instead of the default
     * toast view.
     */
    public void toastmessage(String msg) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity,
                (ViewGroup) findViewById(R.id.toast_layout_root));
        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(msg);
        Toast toast = new Toast(ACTIVITY_REPORT);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }


}

/*
 * Fetches a promoter activity report from a server for a date range and an optional employee and
 * zone, lists it in a RecyclerView, and exports it to CSV. onCreate calls initview, which resets
 * the string fields, reads the logged-in user and the intent extras, builds the employee and zone
 * selectors, hides header columns for the chosen filter, wires the buttons and then calls
 * promoterReportAPIRequest. The response fills promoterlistreport, which feeds the first adapter
 * and the CSV export, and also promoterlistreport_one. The previous and next buttons move
 * next_count, and each page change rebuilds the adapter from the page list that next_count
 * selects.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Adapter.PromoterReportAdapter;
import com.jalvelor.salesforceapp.CommonFilter.Csv_Open_Share_PopUp;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.Promoter_Model;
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
 * Screen state is held in instance fields that initview and the network callback both read and
 * write, so the order of steps inside initview matters.
 */
public class Promoter_Report_Activity extends AppCompatActivity {
    /**
     * Set in onCreate before initview runs, because the listeners, the request and the export all
     * use it as their Context.
     */
    public Promoter_Report_Activity PROMOTERREPORT_ACTIVITY;
    RecyclerView promoterreport_list;
    PromoterReportAdapter Adapter;
    ImageView img_download,img_back;
    /**
     * Holds every row of the last response; the download button exports this list, not the page
     * currently shown.
     */
    List<Promoter_Model.Promoter_Report_Model> promoterlistreport = new ArrayList<Promoter_Model.Promoter_Report_Model>();
    Promoter_Model.Promoter_Report_Model Promoter_Report_List[];
    String str_filter;
    TextView txt_pagecount,txt_state_market_zone,txt_emp_designation,txt_state_name,txt_beat_name,txt_outletname,txt_date,txt_emp_id, txt_emp_name;
    LinearLayout lyt_pervoius_lyt, lyt_next_lyt, lyt_next_pervoius_lyt;
    /**
     * Page lists picked by next_count; each request clears all four, and the response handler adds
     * rows only to promoterlistreport_one.
     */
    List<Promoter_Model.Promoter_Report_Model> promoterlistreport_one = new ArrayList<Promoter_Model.Promoter_Report_Model>();
    List<Promoter_Model.Promoter_Report_Model> promoterlistreport_two = new ArrayList<Promoter_Model.Promoter_Report_Model>();
    List<Promoter_Model.Promoter_Report_Model> promoterlistreport_three = new ArrayList<Promoter_Model.Promoter_Report_Model>();
    List<Promoter_Model.Promoter_Report_Model> promoterlistreport_four = new ArrayList<Promoter_Model.Promoter_Report_Model>();
    /**
     * next_count is the page number shown in txt_pagecount, starting at 1, and page_count caps how
     * far the next button can raise it.
     */
    int page_count=1, next_count=1, pervoius_count=0;
    String user_id,emp_id,comp_id,str_dist_id,str_comp_level,str_filter_type;
    String StrDateDifference;
    String str_brand_name;
    String str_market_id;
    String str_product_name;
    String adminIndicator;
    String start_date;
    String end_date;
    String start_time;
    String end_time;
    String FinalStartDate;
    String FinalEndDate;
    String employeeType;
    String zoneType;
    /**
     * Sent as emp_value and zone_value; each stays an empty array when its type is "all",
     * otherwise it holds one object with the chosen id.
     */
    JSONArray employeeId_json = new JSONArray();
    JSONArray zoneId_json = new JSONArray();
    String selected_emp_id;
    TextView tv_no_data;
    MCompanyLogin[] user_details;
    /**
     * Request code passed with PERMISSIONS_STORAGE when storage access is asked for before a CSV
     * export.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = { "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE" };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promoter_report);
        PROMOTERREPORT_ACTIVITY = this;
        // Called with this context before initview, whose request later reaches the singleton
        // through the no-argument getInstance().
        VolleyRequest.getInstance(this);
        initview();
    }


    public void initview() {
        img_back = (ImageView) findViewById(R.id.img_back);
        img_download = (ImageView) findViewById(R.id.img_download);
        promoterreport_list = (RecyclerView) findViewById(R.id.promoterreport_list);
        tv_no_data = (TextView) findViewById(R.id.tv_no_data);
        txt_pagecount = (TextView) findViewById(R.id.txt_pagecount);
        lyt_pervoius_lyt = (LinearLayout) findViewById(R.id.lyt_pervoius_lyt);
        lyt_next_lyt = (LinearLayout) findViewById(R.id.lyt_next_lyt);
        lyt_next_pervoius_lyt = (LinearLayout) findViewById(R.id.lyt_next_pervoius_lyt);
        txt_emp_name = (TextView) findViewById(R.id.txt_emp_name);
        txt_emp_designation = (TextView) findViewById(R.id.txt_emp_designation);
        txt_beat_name = (TextView) findViewById(R.id.txt_beat_name);
        txt_outletname = (TextView) findViewById(R.id.txt_outletname);
        txt_date = (TextView) findViewById(R.id.txt_date);
        txt_state_market_zone = (TextView) findViewById(R.id.txt_state_market_zone);
        txt_emp_id = (TextView) findViewById(R.id.txt_emp_id);
        txt_state_name = (TextView) findViewById(R.id.txt_state_name);
        // A vertical layout manager must be attached before any adapter is set, or the
        // RecyclerView draws no rows.
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(PROMOTERREPORT_ACTIVITY);
        linearLayoutManager2.setOrientation(RecyclerView.VERTICAL);
        promoterreport_list.setLayoutManager(linearLayoutManager2);
        tv_no_data.setVisibility(View.GONE);
        // Runs before the user details and extras are read, so any field they don't supply stays
        // "" rather than null; for example, if user_details is null, emp_id stays "" and the
        // employee check below chooses "all".
        clearstringvalues();


        user_details = UtilClass.get_user_Details(PROMOTERREPORT_ACTIVITY);
        if (user_details != null) {
            // Only the first entry of the stored user details is used for the company, user,
            // employee and admin values.
            comp_id = user_details[0].getCompny_id();
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            adminIndicator = user_details[0].getComp_user_admin_ind();
        }

        // The key strings must match exactly the keys the launching screen put into the intent,
        // including their case.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            start_date = (String) bundle.get("start_date");
            end_date = (String) bundle.get("end_date");
            start_time = (String) bundle.get("start_time");
            end_time = (String) bundle.get("end_Time");
            str_market_id = (String) bundle.get("market_id");
            str_filter = (String) bundle.get("filter");
            selected_emp_id = (String) bundle.get("emp_unique_id");
            StrDateDifference = (String) bundle.get("str_day_difference");
        }

        // Date and time are joined with one space before ISTtoTwentyFourHours converts them, so
        // both halves must be in the format that helper expects.
        String StartDateTime = start_date+" "+start_time;
        String EndDateTime = end_date+" "+end_time;

        FinalStartDate = UtilClass.ISTtoTwentyFourHours(StartDateTime);
        FinalEndDate = UtilClass.ISTtoTwentyFourHours(EndDateTime);


        // A blank own id, or a selected id equal to the user's own, means "all" with an empty
        // array; otherwise the body names one employee, e.g. emp_id "E1" with selected "E2" gives
        // emp_type "specific" and emp_value [{"emp_id":"E2"}].
        if (!(emp_id.trim().equals(""))) {

            if (emp_id.equals(selected_emp_id)) {
                employeeType = "all";
                employeeId_json = new JSONArray();
            } else {
                employeeType = "specific";
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("emp_id", selected_emp_id);
                    employeeId_json.put(jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            employeeType = "all";
            employeeId_json = new JSONArray();
        }


        // A non-blank market id narrows the report to one zone as [{"zone_id": id}]; a blank one
        // sends zone_type "all" with an empty array.
        if (!(str_market_id.trim().equals(""))) {
            zoneType = "specific";
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("zone_id", str_market_id);
                zoneId_json.put(jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            zoneType = "all";
            zoneId_json = new JSONArray();
        }

        // Hides the header columns that a filter does not show; any filter value other than these
        // three leaves every header visible. The same str_filter is also handed to each adapter
        // and sent to the server.
        if(str_filter.equals("zone_wise"))
        {
            txt_emp_name.setVisibility(View.GONE);
            txt_emp_designation.setVisibility(View.GONE);
            txt_emp_id.setVisibility(View.GONE);
            txt_beat_name.setVisibility(View.GONE);
            txt_outletname.setVisibility(View.GONE);
            txt_date.setVisibility(View.GONE);
        }
        else if(str_filter.equals("emp_wise"))
        {
            txt_state_market_zone.setVisibility(View.GONE);
            txt_beat_name.setVisibility(View.GONE);
            txt_outletname.setVisibility(View.GONE);
            txt_date.setVisibility(View.GONE);
            txt_state_name.setVisibility(View.GONE);
        }
        else if(str_filter.equals("date_wise"))
        {
            txt_emp_name.setVisibility(View.GONE);
            txt_emp_designation.setVisibility(View.GONE);
            txt_emp_id.setVisibility(View.GONE);
            txt_beat_name.setVisibility(View.GONE);
            txt_outletname.setVisibility(View.GONE);
            txt_state_market_zone.setVisibility(View.GONE);
            txt_state_name.setVisibility(View.GONE);
        }


        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Exports the full result list whatever page is on screen.
        img_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExportOutletOrder_CSV(promoterlistreport);
            }
        });

        // Moves back one page unless already on page 1, hides itself on page 1, then draws the
        // page list for the new next_count; an empty page shows tv_no_data and hides the list. For
        // example, on page 2 a tap sets next_count to 1, hides this button and shows
        // promoterlistreport_one.
        lyt_pervoius_lyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(next_count!=1) {
                    next_count --;
                    txt_pagecount.setText(String.valueOf(next_count));
                }
                if(next_count==1){
                    lyt_pervoius_lyt.setVisibility(View.INVISIBLE);
                }else{
                    lyt_pervoius_lyt.setVisibility(View.VISIBLE);
                }
                if(next_count==1){
                    if(promoterlistreport_one!=null && promoterlistreport_one.size()!=0){
                        Adapter = new PromoterReportAdapter(PROMOTERREPORT_ACTIVITY,promoterlistreport_one,str_filter);
                        promoterreport_list.setAdapter(Adapter);
                        tv_no_data.setVisibility(View.GONE);
                        promoterreport_list.setVisibility(View.VISIBLE);
                    }else{
                        tv_no_data.setVisibility(View.VISIBLE);
                        promoterreport_list.setVisibility(View.GONE);
                    }
                }else if(next_count==2){
                    if(promoterlistreport_two!=null && promoterlistreport_two.size()!=0){
                        Adapter = new PromoterReportAdapter(PROMOTERREPORT_ACTIVITY,promoterlistreport_two,str_filter);
                        promoterreport_list.setAdapter(Adapter);
                        tv_no_data.setVisibility(View.GONE);
                        promoterreport_list.setVisibility(View.VISIBLE);
                    }else{
                        tv_no_data.setVisibility(View.VISIBLE);
                        promoterreport_list.setVisibility(View.GONE);
                    }
                }else if(next_count==3){
                    if(promoterlistreport_three!=null && promoterlistreport_three.size()!=0){
                        Adapter = new PromoterReportAdapter(PROMOTERREPORT_ACTIVITY,promoterlistreport_three,str_filter);
                        promoterreport_list.setAdapter(Adapter);
                        tv_no_data.setVisibility(View.GONE);
                        promoterreport_list.setVisibility(View.VISIBLE);
                    }else{
                        tv_no_data.setVisibility(View.VISIBLE);
                        promoterreport_list.setVisibility(View.GONE);
                    }
                }else if(next_count==4){
                    if(promoterlistreport_three!=null && promoterlistreport_three.size()!=0){
                        Adapter = new PromoterReportAdapter(PROMOTERREPORT_ACTIVITY,promoterlistreport_four,str_filter);
                        promoterreport_list.setAdapter(Adapter);
                        tv_no_data.setVisibility(View.GONE);
                        promoterreport_list.setVisibility(View.VISIBLE);
                    }else{
                        tv_no_data.setVisibility(View.VISIBLE);
                        promoterreport_list.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Shows the previous button first, then raises next_count by one only while it differs
        // from page_count, and redraws the page for the resulting count in the same way as the
        // previous button.
        lyt_next_lyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lyt_pervoius_lyt.setVisibility(View.VISIBLE);
                if(page_count!=next_count){
                    next_count =next_count+1;
                    txt_pagecount.setText(String.valueOf(next_count));
                }
                if(next_count==1){
                    if(promoterlistreport_one!=null && promoterlistreport_one.size()!=0){
                        Adapter = new PromoterReportAdapter(PROMOTERREPORT_ACTIVITY,promoterlistreport_one,str_filter);
                        promoterreport_list.setAdapter(Adapter);
                        tv_no_data.setVisibility(View.GONE);
                        promoterreport_list.setVisibility(View.VISIBLE);
                    }else{
                        tv_no_data.setVisibility(View.VISIBLE);
                        promoterreport_list.setVisibility(View.GONE);
                    }
                }else if(next_count==2){
                    if(promoterlistreport_two!=null && promoterlistreport_two.size()!=0){
                        Adapter = new PromoterReportAdapter(PROMOTERREPORT_ACTIVITY,promoterlistreport_two,str_filter);
                        promoterreport_list.setAdapter(Adapter);
                        tv_no_data.setVisibility(View.GONE);
                        promoterreport_list.setVisibility(View.VISIBLE);
                    }else{
                        tv_no_data.setVisibility(View.VISIBLE);
                        promoterreport_list.setVisibility(View.GONE);
                    }
                }else if(next_count==3){
                    if(promoterlistreport_three!=null && promoterlistreport_three.size()!=0){
                        Adapter = new PromoterReportAdapter(PROMOTERREPORT_ACTIVITY,promoterlistreport_three,str_filter);
                        promoterreport_list.setAdapter(Adapter);
                        tv_no_data.setVisibility(View.GONE);
                        promoterreport_list.setVisibility(View.VISIBLE);
                    }else{
                        tv_no_data.setVisibility(View.VISIBLE);
                        promoterreport_list.setVisibility(View.GONE);
                    }
                }else if(next_count==4){
                    if(promoterlistreport_three!=null && promoterlistreport_three.size()!=0){
                        Adapter = new PromoterReportAdapter(PROMOTERREPORT_ACTIVITY,promoterlistreport_four,str_filter);
                        promoterreport_list.setAdapter(Adapter);
                        promoterreport_list.setVisibility(View.VISIBLE);
                        tv_no_data.setVisibility(View.GONE);
                    }else{
                        promoterreport_list.setVisibility(View.GONE);
                        tv_no_data.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Sent last because the request body reads FinalStartDate, FinalEndDate, employeeType,
        // zoneType and their arrays, which are all set above.
        promoterReportAPIRequest();
    }

    /**
     * Shows a progress dialog and clears all five lists first, so a repeated request does not
     * append rows to the last result, then posts the filter body; both callbacks dismiss the
     * dialog.
     */
    public void promoterReportAPIRequest() {
        UtilClass.showProgressDialog(PROMOTERREPORT_ACTIVITY);
        promoterlistreport.clear();
        promoterlistreport_one.clear();
        promoterlistreport_two.clear();
        promoterlistreport_three.clear();
        promoterlistreport_four.clear();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("comp_id", comp_id);
            jsonObject.put("emp_id", emp_id);
            jsonObject.put("admin_ind", adminIndicator);
            jsonObject.put("from_date", FinalStartDate);
            jsonObject.put("to_date", FinalEndDate);
            jsonObject.put("emp_type", employeeType);
            jsonObject.put("emp_value", employeeId_json);
            jsonObject.put("zone_type", zoneType);
            jsonObject.put("zone_value", zoneId_json);
            jsonObject.put("filter", str_filter);
        } catch (JSONException e) {
            // A failure to build the body is rethrown unchecked, so no request is sent in that
            // case.
            throw new RuntimeException(e);
        }


        VolleyRequest.getInstance().promoterReportAPICall(PROMOTERREPORT_ACTIVITY, "promotor_activity_report", jsonObject, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object data) {
                // The callback passes the Integer 0 when there are no rows; any other value is
                // cast to the model array, so a different type here would throw
                // ClassCastException.
                if (data.equals(0)) {
                    tv_no_data.setVisibility(View.VISIBLE);
                    toastmessage("No Data Avabile");
                } else {
                    tv_no_data.setVisibility(View.GONE);
                    Promoter_Report_List = (Promoter_Model.Promoter_Report_Model[]) data;
                    // Each row goes into both the full list and page one, and the adapter is built
                    // on the full list.
                    for (int i = 0; i < Promoter_Report_List.length; i++) {
                        promoterlistreport.add(Promoter_Report_List[i]);
                        promoterlistreport_one.add(Promoter_Report_List[i]);
                    }
                    Adapter = new PromoterReportAdapter(PROMOTERREPORT_ACTIVITY, promoterlistreport,str_filter);
                    promoterreport_list.setAdapter(Adapter);
                }
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String error) {
                // On error the lists stay cleared and the screen shows no message.
                UtilClass.dismissProgressDialog();
            }
        });
    }

    /**
     * Writes the same rows to two files. One goes in the public Download folder, whose path is
     * shown to the user. The other goes in the app-specific Pictures folder, and that is the file
     * handed out through FileProvider. Any failure is caught at the bottom and told in a message.
     */
    public void ExportOutletOrder_CSV(List<Promoter_Model.Promoter_Report_Model> mList) {
        try {
            // The permission request is asynchronous and does not wait for the user, so the writes
            // below run at once; if access is missing the failure is caught at the bottom.
            verifyStoragePermissions(this);

            // mkdir creates only the last directory, so the parent storage directory must already
            // exist.
            String baseDir = android.os.Environment.getExternalStorageDirectory().getAbsolutePath() +"/Download/";
            File ff = new File(baseDir);
            if(!ff.exists()){
                ff.mkdir();
            }

            // The name depends only on end_date, so two exports with the same end date write to
            // the same file.
            String fileName = "Promoter Visit Report(" + end_date + ")"+".csv";

            File file = new File(baseDir , fileName);

            File path = PROMOTERREPORT_ACTIVITY.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File file1 = new File(path, "Promoter Visit Report("+end_date+").csv");

            if (!(file.exists())) {
                file.createNewFile();
            }
            if (!(file1.exists())) {
                file1.createNewFile();
            }

            // FileWriter opens without append, so any earlier content of an existing file is
            // replaced.
            if (file.exists()) {

                CSVWriter csvWrite = new CSVWriter(new FileWriter(file), ',');

                CSVWriter csvWrite1 = new CSVWriter(new FileWriter(file1), ',');

                // Eighteen header columns; each data row below lists its values in the same order,
                // so a change to one array needs the same change to the other.
                String[] arrStr = {"S.No","Employee Name","Empolyee Id","Designation","Date","Distributor Name","Beat Name", "Outlet Name","Product Code","Product Name","Opening Qty","Supply Qty","Sales Qty","Expiry Damage Qty","Closing Qty","State Name","Market Name","Zone Name"};
                csvWrite.writeNext(arrStr);
                csvWrite1.writeNext(arrStr);

                // A null list still yields files holding just the header row.
                if (mList != null) {
                    for (int i = 0; i < mList.size(); i++) {
                        String datetime = "";

                        // Only a non-null, non-empty timestamp is formatted; otherwise the Date
                        // cell is left empty.
                        if(mList.get(i).getPreport_datetime()!=null && !mList.get(i).getPreport_datetime().equals(""))
                        {
                            datetime = UtilClass.IsodateformaterFullDate(mList.get(i).getPreport_datetime());
                        }
                        else
                        {
                            datetime = "";
                        }
                        // S.No counts from 1, so the row at index 0 is numbered 1, and each text
                        // field passes through CheckNull.
                        String[] outletorderr = {String.valueOf(i+1),
                                UtilClass.CheckNull(mList.get(i).getPreport_emp_name()),
                                UtilClass.CheckNull(mList.get(i).getPreport_emp_login_id()),
                                UtilClass.CheckNull(mList.get(i).getPreport_emp_designation()),
                                datetime,
                                UtilClass.CheckNull(mList.get(i).getDistributorName()),
                                UtilClass.CheckNull(mList.get(i).getPreport_beat_name()),
                                UtilClass.CheckNull(mList.get(i).getPreport_shop_name()),
                                UtilClass.CheckNull(mList.get(i).getPreport_product_code()),
                                UtilClass.CheckNull(mList.get(i).getPreport_item_name()),
                                UtilClass.CheckNull(mList.get(i).getPreport_opening_qty()),
                                UtilClass.CheckNull(mList.get(i).getPreport_supply_qty()),
                                UtilClass.CheckNull(mList.get(i).getPreport_sales_qty()),
                                UtilClass.CheckNull(mList.get(i).getPreport_expirydamage_qty()),
                                UtilClass.CheckNull(mList.get(i).getPreport_closing_qty()),
                                UtilClass.CheckNull(mList.get(i).getPreport_state_name()),
                                UtilClass.CheckNull(mList.get(i).getPreport_market_name()),
                                UtilClass.CheckNull(mList.get(i).getPreport_zone_name())};
                        csvWrite.writeNext(outletorderr);
                        csvWrite1.writeNext(outletorderr);
                    }
                }

                // Closing flushes the buffered rows; the file must be closed before it is shared,
                // or the reader may see it empty.
                csvWrite.close();
                csvWrite1.close();

                // The message shows the Download path, while the URI handed to the dialog points
                // at the app-specific copy.
                String message =  "Report has been downloaded successfully in below path\n\n" + "/Download/" + fileName;

                // The authority string must match a FileProvider declared in the app manifest, or
                // getUriForFile throws and the catch below reports the failure.
                Uri mFile = FileProvider.getUriForFile(
                        PROMOTERREPORT_ACTIVITY,
                        "com.jalvelor.salesforceapp.fileprovider",
                        file1);

                Csv_Open_Share_PopUp csv_open_share_popUp = new Csv_Open_Share_PopUp(PROMOTERREPORT_ACTIVITY,message,mFile);
                csv_open_share_popUp.showDialog("");

            }
        } catch (Exception sqlEx) {
            sqlEx.printStackTrace();
            toastmessage("Report could not be downloaded");
        }
    }
    /**
     * Asks for both read and write storage access only when write access is not yet granted; the
     * answer arrives later through the activity's permission callback.
     */
    public static void verifyStoragePermissions(Activity activity) {
        // Check if we have write permission
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }

    /**
     * Resets the string fields that initview later fills from the user details and extras;
     * selected_emp_id and adminIndicator are not reset here.
     */
    public void clearstringvalues(){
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
     * Inflates a custom toast layout and puts the message into its text view; the toast stays on
     * screen for the long duration.
     */
    public void toastmessage(String strMsg) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity,	(ViewGroup) findViewById(R.id.toast_layout_root));
        TextView tvText = (TextView) layout.findViewById(R.id.text);
        tvText.setText(strMsg);
        Toast toast = new Toast(PROMOTERREPORT_ACTIVITY);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }
}

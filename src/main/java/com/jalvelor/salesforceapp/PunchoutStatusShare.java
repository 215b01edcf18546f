/*
 * Gathers a day's activity summary for one employee, lays it out on screen, and shares an image of
 * that layout through WhatsApp. The work runs as a fixed chain. onCreate binds the views, reads
 * the logged-in user and the intent extras, then starts todaysharestatusApiRequest. When that
 * request answers with anything other than 0, it reads the status arrays and preference strings
 * and calls todayStatusRequestAPICall, which fetches the day's plans. sharepunchoutstatus_whatapp
 * then fills every label and list from the activity's fields. Two seconds later
 * share_totday_task_screenshot draws lyt_whatapp_share_lyt into a bitmap, saves it to the media
 * store and sends it in an ACTION_SEND intent.
 */
package com.jalvelor.salesforceapp;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Adapter.ProductCategoryBaseWeightDetails_Adapter;
import com.jalvelor.salesforceapp.Adapter.punchOutStatusAdapter;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.Punchout_Status_Model;
import com.jalvelor.salesforceapp.Model.TodayPlansModel;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.io.ByteArrayOutputStream;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class PunchoutStatusShare extends AppCompatActivity {


    /**
     * Holds this activity once onCreate has run. Every helper here uses it as the Context, so
     * nothing may use it before onCreate sets it.
     */
    public PunchoutStatusShare PUNCHOUTSTATUSSHAREACTIVITY;

    TextView txt_mtd_outlet_count,txt_mtd_produ_outlet_count,txt_mtd_chiller_outlet_count,txt_mtd_new_outlet_count;
    TextView txt_mtd_distri_count,txt_mtd_sales_order,txt_mtd_new_distri_count,txt_mtd_meeting_count,txt_mtd_order;
    TextView txt_totday_outlet_count,txt_totday_produ_outlet_count,txt_totday_chiller_outlet_count,txt_totday_new_outlet_count;
    TextView txt_totday_distri_count,txt_totday_sales_order,txt_totday_new_distri_count,txt_totday_meeting_count,txt_totday_order;

    TextView txt_mtd_promotor_count,txt_average_promotor,txt_totday_promotor_count;

    TextView txt_share_date_txt,txt_share_emp_name,txt_share_beat_name;
    TextView txt_share_distri_name,txt_share_meeting_name,txt_share_other_tasks_name,txt_share_market_visit_name;

    TextView txt_share_promotor_activity_name;
    TextView txt_share_punch_in_txt,txt_share_punch_out_txt;

    TextView txt_total_visit_count,txt_pjp_actual_plan_count,txt_planned_pjp,txt_missed_pjp_count,txt_unplanned_visit;
    TextView txt_km,txt_working_hours;

    LinearLayout lyt_date_lyt;
    LinearLayout lyt_share_emp_name_lyt;
    LinearLayout lyt_beat_visit_lyt;
    LinearLayout lyt_distri_name_visit_lyt;
    LinearLayout lyt_share_meeting_lyt;
    LinearLayout lyt_share_promotor_activity_lyt;
    LinearLayout lyt_share_othertask_lyt;
    LinearLayout lyt_share_market_visit_lyt;

    LinearLayout lyt_share_punchin_lyt,lyt_share_punchout_lyt,lyt_full_share_lyt,lyt_whatapp_share_lyt,lyt_pjp;

    RecyclerView recycler_punchinout_list;
    punchOutStatusAdapter attendanceDetailsAdapter;
    TextView txt_average_total_outlet,txt_average_productive_outlets,txt_average_chiller_outlets;
    TextView txt_average_new_outlets,txt_average_distributor_visit,txt_average_new_distributor_visit,txt_average_meetings;
    TextView txt_average_sales,txt_average_order;

    TextView txt_first_activity_time,txt_last_activity_time,txt_first_activity_type,txt_last_activity_type;

    RecyclerView recycler_category_weight_list;
    ProductCategoryBaseWeightDetails_Adapter weightDetailsAdapter;


    TextView txt_today_total_order_weight,txt_month_total_order_weight;

    /**
     * Rows from UtilClass.get_user_Details. Only index 0 is read, and only to fill user_id,
     * emp_id, comp_id and pjpIndicator.
     */
    MCompanyLogin[] user_details;
    String user_id,emp_id,comp_id;


    /**
     * Both come from the launching intent's extras and are sent only by the first request. The
     * second request uses the logged-in emp_id and the device's current date instead.
     */
    String employeeUniqueId,selectedDate;
    /**
     * These six arrays are filled only in the first request's success callback. Every section
     * below uses only element 0 of them, except the two weight-category arrays, which are summed,
     * and the attendance array, which feeds a list.
     */
    Punchout_Status_Model.Punchout_Status_Today_Model[] today_status_share;
    Punchout_Status_Model.Punchout_Status_MonthToDate_Model[] monthtodate_status_share;
    Punchout_Status_Model.punchoutStatusPJPPlanDetails[] pjpDetailsModel;
    Punchout_Status_Model.punchoutStatusTodayWeightCategoryList[] todayWeightCategoryModel;
    Punchout_Status_Model.punchoutStatusMonthToDateWeightCategoryList[] monthWeightCategoryModel;
    Punchout_Status_Model.punchoutStatusAttendanceDetails[] attendanceDetailsModel;

    /**
     * The two flags make the second request show its progress dialog, and dismiss it through the
     * guarded paths, at most once for each activity instance.
     */
    boolean isfirsttimeloading=true;
    boolean isfirsttimeloadingClose=true;
    /**
     * Running sums of the category order weights. totalOrderWeightcalucaltion resets both to 0
     * before it adds.
     */
    double todayTotalOrderWeight = 0.0, monthTotalOrderWeight= 0.0;
    String pjpIndicator;

    /**
     * DecimalFormat uses only the grouping size after the last separator, so this pattern groups
     * by three and shows no decimals. 1234567.4 is shown as "1,234,567", and a fraction is rounded
     * half-even.
     */
    NumberFormat formatter = new DecimalFormat("#,##,##,###");
    /**
     * Chooses the numeric suffix of the saved image's title in getImageUri.
     */
    Random generator = new Random();
    /**
     * The plan array holds the last server result. The list is cleared before each request and
     * after each response, then filled from the array, so during rendering it is the same size as
     * the array.
     */
    TodayPlansModel.todayplansDetails[] status_todayplans_details;
    List<TodayPlansModel.todayplansDetails> status_todayplaned = new ArrayList<TodayPlansModel.todayplansDetails>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PUNCHOUTSTATUSSHAREACTIVITY = PunchoutStatusShare.this;
        // The content view has to be set before any findViewById call below, or every lookup would
        // return null.
        setContentView(R.layout.punchout_status_share_activity);

        txt_mtd_outlet_count        = (TextView)findViewById(R.id.txt_mtd_outlet_count);
        txt_mtd_produ_outlet_count  = (TextView)findViewById(R.id.txt_mtd_produ_outlet_count);
        txt_mtd_chiller_outlet_count= (TextView)findViewById(R.id.txt_mtd_chiller_outlet_count);
        txt_mtd_new_outlet_count    = (TextView)findViewById(R.id.txt_mtd_new_outlet_count);

        txt_mtd_distri_count   = (TextView)findViewById(R.id.txt_mtd_distri_count);
        txt_mtd_sales_order    = (TextView)findViewById(R.id.txt_mtd_sales_order);
        txt_mtd_new_distri_count     = (TextView)findViewById(R.id.txt_mtd_new_distri_count);
        txt_mtd_meeting_count        = (TextView)findViewById(R.id.txt_mtd_meeting_count);
        txt_mtd_order         = (TextView)findViewById(R.id.txt_mtd_order);

        txt_totday_outlet_count            = (TextView)findViewById(R.id.txt_totday_outlet_count);
        txt_totday_produ_outlet_count      = (TextView)findViewById(R.id.txt_totday_produ_outlet_count);
        txt_totday_chiller_outlet_count    = (TextView)findViewById(R.id.txt_totday_chiller_outlet_count);
        txt_totday_new_outlet_count        = (TextView)findViewById(R.id.txt_totday_new_outlet_count);

        txt_totday_distri_count   = (TextView)findViewById(R.id.txt_totday_distri_count);
        txt_totday_sales_order    = (TextView)findViewById(R.id.txt_totday_sales_order);
        txt_totday_new_distri_count     = (TextView)findViewById(R.id.txt_totday_new_distri_count);
        txt_totday_meeting_count        = (TextView)findViewById(R.id.txt_totday_meeting_count);

        txt_totday_promotor_count        = (TextView)findViewById(R.id.txt_totday_promotor_count);
        txt_mtd_promotor_count        = (TextView)findViewById(R.id.txt_mtd_promotor_count);
        txt_average_promotor        = (TextView)findViewById(R.id.txt_average_promotor);

        txt_totday_order         = (TextView)findViewById(R.id.txt_totday_order);

        txt_share_date_txt         = (TextView)findViewById(R.id.txt_share_date_txt);
        txt_share_emp_name         = (TextView)findViewById(R.id.txt_share_emp_name);
        txt_share_beat_name         = (TextView)findViewById(R.id.txt_share_beat_name);

        txt_share_distri_name         = (TextView)findViewById(R.id.txt_share_distri_name);
        txt_share_meeting_name         = (TextView)findViewById(R.id.txt_share_meeting_name);
        txt_share_other_tasks_name         = (TextView)findViewById(R.id.txt_share_other_tasks_name);
        txt_share_market_visit_name         = (TextView)findViewById(R.id.txt_share_market_visit_name);

        txt_share_promotor_activity_name         = (TextView)findViewById(R.id.txt_share_promotor_activity_name);

        txt_share_punch_in_txt         = (TextView)findViewById(R.id.txt_share_punch_in_txt);
        txt_share_punch_out_txt         = (TextView)findViewById(R.id.txt_share_punch_out_txt);

        lyt_date_lyt         = (LinearLayout)findViewById(R.id.lyt_date_lyt);
        lyt_share_emp_name_lyt         = (LinearLayout)findViewById(R.id.lyt_share_emp_name_lyt);
        lyt_beat_visit_lyt         = (LinearLayout)findViewById(R.id.lyt_beat_visit_lyt);
        lyt_distri_name_visit_lyt         = (LinearLayout)findViewById(R.id.lyt_distri_name_visit_lyt);
        lyt_share_meeting_lyt         = (LinearLayout)findViewById(R.id.lyt_share_meeting_lyt);
        lyt_share_promotor_activity_lyt         = (LinearLayout)findViewById(R.id.lyt_share_promotor_activity_lyt);
        lyt_share_othertask_lyt         = (LinearLayout)findViewById(R.id.lyt_share_othertask_lyt);
        lyt_share_market_visit_lyt         = (LinearLayout)findViewById(R.id.lyt_share_market_visit_lyt);

        lyt_share_punchin_lyt         = (LinearLayout)findViewById(R.id.lyt_share_punchin_lyt);
        lyt_share_punchout_lyt         = (LinearLayout)findViewById(R.id.lyt_share_punchout_lyt);

        lyt_full_share_lyt         = (LinearLayout)findViewById(R.id.lyt_full_share_lyt);
        lyt_whatapp_share_lyt         = (LinearLayout)findViewById(R.id.lyt_whatapp_share_lyt);
        lyt_pjp= (LinearLayout)findViewById(R.id.lyt_pjp);

        txt_total_visit_count         = (TextView)findViewById(R.id.txt_total_visit_count);
        txt_pjp_actual_plan_count         = (TextView)findViewById(R.id.txt_pjp_actual_plan_count);
        txt_planned_pjp         = (TextView)findViewById(R.id.txt_planned_pjp);
        txt_missed_pjp_count         = (TextView)findViewById(R.id.txt_missed_pjp_count);
        txt_unplanned_visit         = (TextView)findViewById(R.id.txt_unplanned_visit);

        txt_km         = (TextView)findViewById(R.id.txt_km);
        txt_working_hours         = (TextView)findViewById(R.id.txt_working_hours);

        recycler_punchinout_list         = (RecyclerView)findViewById(R.id.recycler_punchinout_list);

        txt_average_total_outlet         = (TextView)findViewById(R.id.txt_average_total_outlet);
        txt_average_productive_outlets   = (TextView)findViewById(R.id.txt_average_productive_outlets);
        txt_average_chiller_outlets      = (TextView)findViewById(R.id.txt_average_chiller_outlets);
        txt_average_new_outlets          = (TextView)findViewById(R.id.txt_average_new_outlets);

        txt_average_distributor_visit       = (TextView)findViewById(R.id.txt_average_distributor_visit);
        txt_average_new_distributor_visit   = (TextView)findViewById(R.id.txt_average_new_distributor_visit);
        txt_average_meetings                = (TextView)findViewById(R.id.txt_average_meetings);

        txt_average_sales          = (TextView)findViewById(R.id.txt_average_sales);
        txt_average_order          = (TextView)findViewById(R.id.txt_average_order);

        txt_first_activity_time          = (TextView)findViewById(R.id.txt_first_activity_time);
        txt_last_activity_time          = (TextView)findViewById(R.id.txt_last_activity_time);

        txt_first_activity_type          = (TextView)findViewById(R.id.txt_first_activity_type);
        txt_last_activity_type          = (TextView)findViewById(R.id.txt_last_activity_type);

        recycler_category_weight_list   = (RecyclerView)findViewById(R.id.recycler_category_weight_list);

        txt_today_total_order_weight   = (TextView)findViewById(R.id.txt_today_total_order_weight);
        txt_month_total_order_weight   = (TextView)findViewById(R.id.txt_month_total_order_weight);

        // If no user details come back, the four IDs and pjpIndicator stay null. The PJP block is
        // then hidden, and both requests send null for those keys.
        user_details         = UtilClass.get_user_Details(PUNCHOUTSTATUSSHAREACTIVITY);
        if(user_details!=null){
            user_id         = user_details[0].getUser_id();

            emp_id          = user_details[0].getEmp_uniqu_id();
            comp_id         = user_details[0].getCompny_id();
            pjpIndicator    = user_details[0].getPjpMenuIndicator();
        }
        // "emp_id" here is the unique ID of the employee being reported on, and "date" is the day
        // the first request asks about. Without extras, both stay null.
        Bundle extras = getIntent().getExtras();
        if(extras != null) {
            employeeUniqueId         = (String) extras.get("emp_id");//emp uniq id
            selectedDate          = (String) extras.get("date");
        }
        // Each RecyclerView gets its own vertical LinearLayoutManager, because one layout manager
        // cannot serve two lists. Nested scrolling is turned off, so the lists move with the
        // enclosing scroll view instead of scrolling on their own.
        LinearLayoutManager llm = new LinearLayoutManager(PUNCHOUTSTATUSSHAREACTIVITY);
        llm.setOrientation(RecyclerView.VERTICAL);
        recycler_punchinout_list.setLayoutManager(llm);
        recycler_punchinout_list.setNestedScrollingEnabled(false);

        LinearLayoutManager llm_dailyleave = new LinearLayoutManager(PUNCHOUTSTATUSSHAREACTIVITY);
        llm_dailyleave.setOrientation(RecyclerView.VERTICAL);
        recycler_category_weight_list.setLayoutManager(llm_dailyleave);
        recycler_category_weight_list.setNestedScrollingEnabled(false);

        // The PJP section shows only when the trimmed indicator is exactly "1". " 1 " makes it
        // visible; "0", "" or null hide it.
        if(pjpIndicator!=null) {
            if (pjpIndicator.trim().equals("1")) {
                lyt_pjp.setVisibility(View.VISIBLE);
            } else {
                lyt_pjp.setVisibility(View.GONE);
            }
        }else{
            lyt_pjp.setVisibility(View.GONE);
        }

        // Starts the request chain. The whole screen, and later the shared image, is filled from
        // these callbacks.
        todaysharestatusApiRequest();
    }
    /**
     * Sends the company, the chosen employee and the chosen date, with a loading dialog for as
     * long as the call is pending. The dialog is dismissed on success, on a 0 result and on error.
     */
    public void todaysharestatusApiRequest() {
        UtilClass.showProgressDialogLoding(PUNCHOUTSTATUSSHAREACTIVITY,"gallery");
        HashMap<String, String> params = new HashMap<>();
        params.put("comp_id", comp_id);
        params.put("emp_id", employeeUniqueId);
        params.put("current_date", selectedDate);
        VolleyRequest.getInstance().PunchoutStatusAPIRequest(PUNCHOUTSTATUSSHAREACTIVITY, "browse", params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object result) {
                // A result equal to the Integer 0 means no data. Then nothing is read, the second
                // request is never made, and no screenshot is shared. Any other result counts as
                // success, but the object itself is not used; the data comes from the UtilClass
                // getters below.
                if (!result.equals(0)) {
                    today_status_share = UtilClass.getsave_punchout_today_status(PUNCHOUTSTATUSSHAREACTIVITY);
                    monthtodate_status_share = UtilClass.getsave_punchout_monthtodate_status(PUNCHOUTSTATUSSHAREACTIVITY);
                    pjpDetailsModel = UtilClass.getsave_punchout_pjp_plan_status(PUNCHOUTSTATUSSHAREACTIVITY);
                    todayWeightCategoryModel = UtilClass.getsave_punchout_todayCategoryWeightLists(PUNCHOUTSTATUSSHAREACTIVITY);
                    monthWeightCategoryModel = UtilClass.getsave_punchout_monthCategoryWeightLists(PUNCHOUTSTATUSSHAREACTIVITY);
                    attendanceDetailsModel = UtilClass.getsave_punchout_attendanceDetails(PUNCHOUTSTATUSSHAREACTIVITY);

                    // Each preference defaults to null when missing. The later code treats null
                    // and "" the same way and skips or blanks the matching label.
                    String punchin_datetime = UtilClass.getPreferences(PUNCHOUTSTATUSSHAREACTIVITY, "todaypunchin", null);
                    String punchout_datetime = UtilClass.getPreferences(PUNCHOUTSTATUSSHAREACTIVITY, "todaypunchout", null);
                    String emp_name = UtilClass.getPreferences(PUNCHOUTSTATUSSHAREACTIVITY, "emp_name", null);
                    String emp_designation = UtilClass.getPreferences(PUNCHOUTSTATUSSHAREACTIVITY, "emp_designation", null);
                    String distributor_name = UtilClass.getPreferences(PUNCHOUTSTATUSSHAREACTIVITY,"distributors", null);

                    // The names and punch times are passed along as arguments, so the second
                    // request's callback can hand them to sharepunchoutstatus_whatapp.
                    todayStatusRequestAPICall(emp_name, emp_designation,punchin_datetime,punchout_datetime,distributor_name);

                }
                UtilClass.dismissProgressDialogLoding();
            }

            @Override
            public void notifyError(String message) {
                UtilClass.dismissProgressDialogLoding();
            }
        });
    }

    /**
     * Adds up each category's order weight for today and for the month to date. CheckNullZero is
     * applied before parsing. For example, today's weights 12.5 and 7.5 give 20.0, which
     * DecimalFormatAmount formats for the label. Both arrays must be non-null here; otherwise the
     * loop throws, and the caller's outer catch skips the scheduled share.
     */
    private void totalOrderWeightcalucaltion() {
        todayTotalOrderWeight = 0.0;
        monthTotalOrderWeight = 0.0;
        for(int j=0;j<todayWeightCategoryModel.length;j++)
        {
            todayTotalOrderWeight = Double.parseDouble(UtilClass.CheckNullZero(todayWeightCategoryModel[j].getTodayCategoryOrderWeight()))+todayTotalOrderWeight;
            // The label is rewritten on every pass, so after the loop it shows the full sum. With
            // an empty array the label keeps its earlier text.
            txt_today_total_order_weight.setText(UtilClass.DecimalFormatAmount(String.valueOf(todayTotalOrderWeight)));
        }
        for(int k=0;k<monthWeightCategoryModel.length;k++)
        {
            String monthtoDate = UtilClass.CheckNullZero(monthWeightCategoryModel[k].getMonthtodate_category_order_weight());
            monthTotalOrderWeight = Double.parseDouble(monthtoDate)+monthTotalOrderWeight;
            txt_month_total_order_weight.setText(UtilClass.DecimalFormatAmount(String.valueOf(monthTotalOrderWeight)));
        }
    }

    /**
     * Asks for the logged-in user's plans for the device's current date. Once that answer arrives,
     * it calls sharepunchoutstatus_whatapp to fill the layout. The clear at the start makes a
     * repeated call rebuild the plan list instead of adding to it.
     */
    public void todayStatusRequestAPICall(String emp_name, String emp_designation,String punchin_datetime,String punchout_datetime,String distributor_name) {
        status_todayplaned.clear();
        if(isfirsttimeloading){
            UtilClass.showProgressDialog(PUNCHOUTSTATUSSHAREACTIVITY);
            isfirsttimeloading=false;
        }
        // SimpleDateFormat uses the device's default time zone, so "today" is the local calendar
        // day, written as four-digit year, month and day joined by hyphens.
        SimpleDateFormat currentdatee = new SimpleDateFormat("yyyy-MM-dd");
        String currentDateandTime = currentdatee.format(new Date());
        JSONObject jsonBody = new JSONObject();
        // put fails only for non-finite numbers, and every value here is a String or null. A null
        // value removes the key instead of sending null.
        try {
            jsonBody.put("key", "browse");
            jsonBody.put("comp_id", comp_id);
            jsonBody.put("emp_id", emp_id);
            jsonBody.put("user_id", user_id);
            jsonBody.put("current_date", currentDateandTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().attendancerequestsapi(PUNCHOUTSTATUSSHAREACTIVITY, "browse", "browse", jsonBody, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object result) {
                // A 0 result still goes on to rendering, with no plan rows, so the counts, PJP
                // figures and share image are still produced.
                if (result.equals(0)) {
                    status_todayplaned.clear();
                    status_todayplans_details = new TodayPlansModel.todayplansDetails[0];
                }else {
                    status_todayplaned.clear();
                    // On the 0 result this assignment is skipped, and status_todayplans_details
                    // is set to an empty array in the branch above instead.
                    status_todayplans_details =(TodayPlansModel.todayplansDetails[]) result;
                    // On the first non-zero response this closes the dialog and clears the flag,
                    // so the check at 332 then does nothing.
                    if(isfirsttimeloadingClose){
                        UtilClass.dismissProgressDialog();
                        isfirsttimeloadingClose = false;
                    }
                }
                if(isfirsttimeloadingClose){
                    UtilClass.dismissProgressDialog();
                    isfirsttimeloadingClose = false;
                }
                // Runs for both branches. When it returns, the screenshot is already scheduled;
                // the dismiss that follows only closes the dialog if it is still showing.
                sharepunchoutstatus_whatapp(emp_id, emp_name, emp_designation,punchin_datetime,punchout_datetime,distributor_name);
                UtilClass.dismissProgressDialog();
            }
            @Override
            public void notifyError(String error) {
                // On a network error the chain stops here: no rendering happens and nothing is
                // shared.
                UtilClass.dismissProgressDialog();
            }
        });
    }
    /**
     * Copies every fetched value into the views. Any exception inside is caught at the end, such
     * as a malformed number or an empty plan-type string, and the labels not yet reached keep
     * their old text. That includes the delayed share, which is then never scheduled.
     */
    public void sharepunchoutstatus_whatapp(String emp_id,String emp_name, String emp_designation,String punchin_datetime,String punchout_datetime,String distributor_name) {
        try{
            // Fills the list from the array. Since the list was cleared after the response, index
            // i in the list and in the array refer to the same plan.
            for(int i=0;i<status_todayplans_details.length;i++){
                status_todayplaned.add(status_todayplans_details[i]);
            }
            // All six plan rows are hidden first, and each plan then shows only the row for its
            // own type. When two plans have the same type, the later name replaces the earlier
            // one, because each setText overwrites the last.
            if (status_todayplaned != null && status_todayplaned.size() > 0) {
                lyt_beat_visit_lyt.setVisibility(View.GONE);
                lyt_distri_name_visit_lyt.setVisibility(View.GONE);
                lyt_share_meeting_lyt.setVisibility(View.GONE);
                lyt_share_promotor_activity_lyt.setVisibility(View.GONE);
                lyt_share_othertask_lyt.setVisibility(View.GONE);
                lyt_share_market_visit_lyt.setVisibility(View.GONE);
                for(int i=0;i<status_todayplaned.size();i++){
                    String tdplans_types = "";

                    if (status_todayplans_details[i].getToday_plans_type()!=null) {
                        // Capitalises the first letter and lowercases the rest before matching, so
                        // "BEAT" and "beat" both become "Beat", and "NewClientMeeting" becomes
                        // "Newclientmeeting".
                        tdplans_types = status_todayplans_details[i].getToday_plans_type().substring(0, 1).toUpperCase() + status_todayplans_details[i].getToday_plans_type().substring(1).toLowerCase();
                    }
                    // A null type stays "" and matches none of the names below, so it falls
                    // through to the promoter-activity row, like any unknown type.
                    if (tdplans_types.equals("Beat")) {
                        lyt_beat_visit_lyt.setVisibility(View.VISIBLE);

                        // For a beat, a distributor name saved in preferences is added in
                        // brackets: plan "Route A" with distributor "Dist X" shows "Route A(Dist
                        // X)".
                        if((distributor_name!=null)&&(!distributor_name.equals(""))){
                            txt_share_beat_name.setText(status_todayplans_details[i].getToday_plans_type_name()+"("+distributor_name+")");
                        }else{
                            txt_share_beat_name.setText(status_todayplans_details[i].getToday_plans_type_name());
                        }

                    }else if (tdplans_types.equals("Distributor")) {
                        lyt_distri_name_visit_lyt.setVisibility(View.VISIBLE);
                        txt_share_distri_name.setText(status_todayplans_details[i].getToday_plans_type_name());
                    }else if (tdplans_types.equals("Newclientmeeting")) {
                        lyt_share_meeting_lyt.setVisibility(View.VISIBLE);
                        txt_share_meeting_name.setText(status_todayplans_details[i].getToday_plans_type_name());
                    }else if (tdplans_types.equals("Others")) {
                        lyt_share_othertask_lyt.setVisibility(View.VISIBLE);
                        txt_share_other_tasks_name.setText(status_todayplans_details[i].getToday_plans_type_name());
                    }else if (tdplans_types.equals("Marketvisitwithexecutive")) {
                        lyt_share_market_visit_lyt.setVisibility(View.VISIBLE);
                        txt_share_market_visit_name.setText(status_todayplans_details[i].getToday_plans_type_name());
                    }else{
                        lyt_share_promotor_activity_lyt.setVisibility(View.VISIBLE);
                        txt_share_promotor_activity_name.setText(status_todayplans_details[i].getToday_plans_type_name());
                    }
                }
            }
            // The name label shows "name(id)" when both are known and the plain name when the ID
            // is null. If the name is null, the label keeps its layout text.
            if (emp_name!=null && emp_id!=null) {
                txt_share_emp_name.setText(emp_name + "(" + emp_id + ")");
            } else if (emp_name != null) {
                txt_share_emp_name.setText(emp_name);
            }

            // The date line is taken from the punch-in timestamp, not from selectedDate. When
            // punch-in is missing, the date and punch-in labels stay as they were.
            if((punchin_datetime!=null)&&(!punchin_datetime.equals(""))){
                txt_share_date_txt.setText(UtilClass.IsodateformaterFullDate(punchin_datetime));
                txt_share_punch_in_txt.setText(UtilClass.Isotimeformaterfull(punchin_datetime));
            }
            if((punchout_datetime!=null)&&(!punchout_datetime.equals("")))
            {
                txt_share_punch_out_txt.setText(UtilClass.Isotimeformaterfull(punchout_datetime));
            }

            // The today counts fall back to "0" when blank. Kilometres, hours and the first and
            // last activity fields fall back to "", which clears them.
            if((today_status_share!=null)&&(today_status_share.length>0)) {

                if ((today_status_share[0].getToday_total_shop_count() != null) && (!today_status_share[0].getToday_total_shop_count().equals(""))) {
                    txt_totday_outlet_count.setText(today_status_share[0].getToday_total_shop_count());
                } else {
                    txt_totday_outlet_count.setText("0");
                }
                if ((today_status_share[0].getToday_total_shop_pc_count() != null) && (!today_status_share[0].getToday_total_shop_pc_count().equals(""))) {
                    txt_totday_produ_outlet_count.setText(today_status_share[0].getToday_total_shop_pc_count());
                } else {
                    txt_totday_produ_outlet_count.setText("0");
                }
                if ((today_status_share[0].getToday_total_chiller_shop_count() != null) && (!today_status_share[0].getToday_total_chiller_shop_count().equals(""))) {
                    txt_totday_chiller_outlet_count.setText(today_status_share[0].getToday_total_chiller_shop_count());
                } else {
                    txt_totday_chiller_outlet_count.setText("0");
                }
                if ((today_status_share[0].getToday_total_new_shop_count() != null) && (!today_status_share[0].getToday_total_new_shop_count().equals(""))) {
                    txt_totday_new_outlet_count.setText(today_status_share[0].getToday_total_new_shop_count());
                } else {
                    txt_totday_new_outlet_count.setText("0");
                }
                if ((today_status_share[0].getToday_total_distri_count() != null) && (!today_status_share[0].getToday_total_distri_count().equals(""))) {
                    txt_totday_distri_count.setText(today_status_share[0].getToday_total_distri_count());
                } else {
                    txt_totday_distri_count.setText("0");
                }
                if ((today_status_share[0].getToday_total_new_distri_count() != null) && (!today_status_share[0].getToday_total_new_distri_count().equals(""))) {
                    txt_totday_new_distri_count.setText(today_status_share[0].getToday_total_new_distri_count());
                } else {
                    txt_totday_new_distri_count.setText("0");
                }
                if ((today_status_share[0].getToday_total_meeting_count() != null) && (!today_status_share[0].getToday_total_meeting_count().equals(""))) {
                    txt_totday_meeting_count.setText(today_status_share[0].getToday_total_meeting_count());
                } else {
                    txt_totday_meeting_count.setText("0");
                }
                if ((today_status_share[0].getPromotorActivityCount() != null) && (!today_status_share[0].getPromotorActivityCount().equals(""))) {
                    txt_totday_promotor_count.setText(today_status_share[0].getPromotorActivityCount());
                } else {
                    txt_totday_promotor_count.setText("0");
                }
                if ((today_status_share[0].getToday_total_sales_amount() != null) && (!today_status_share[0].getToday_total_sales_amount().equals(""))) {
                    // parseDouble accepts values like "1500.75", which the formatter shows as
                    // "Rs.1,501". A value that is not a number throws, and the outer catch then
                    // skips everything after this point.
                    double d = Double.parseDouble(today_status_share[0].getToday_total_sales_amount());
                    String formattedNumber = formatter.format(d);
                    txt_totday_sales_order.setText("Rs." + formattedNumber);
                } else {
                    txt_totday_sales_order.setText("Rs.0");
                }
                if ((today_status_share[0].getToday_total_order_amount() != null) && (!today_status_share[0].getToday_total_order_amount().equals(""))) {
                    double d = Double.parseDouble(today_status_share[0].getToday_total_order_amount());
                    String formattedNumber = formatter.format(d);
                    txt_totday_order.setText("Rs." + formattedNumber);
                } else {
                    txt_totday_order.setText("Rs.0");
                }



                // An empty string is written here instead of leaving the label alone, so no old
                // value stays on screen for a missing figure.
                if ((today_status_share[0].getTotalKm() != null) && (!today_status_share[0].getTotalKm().equals(""))) {
                    txt_km.setText(today_status_share[0].getTotalKm());
                } else {
                    txt_km.setText("");
                }
                if ((today_status_share[0].getTotalHours() != null) && (!today_status_share[0].getTotalHours().equals(""))) {
                    txt_working_hours.setText(today_status_share[0].getTotalHours());
                } else {
                    txt_working_hours.setText("");
                }

                // Both activity times are ISO timestamps, turned into display times by the same
                // UtilClass formatter used for punch-in and punch-out.
                if ((today_status_share[0].getFirstActivityTime() != null) && (!today_status_share[0].getFirstActivityTime().equals(""))) {
                    txt_first_activity_time.setText(UtilClass.Isotimeformaterfull(today_status_share[0].getFirstActivityTime()));
                } else {
                    txt_first_activity_time.setText("");
                }
                if ((today_status_share[0].getFirstActivityType() != null) && (!today_status_share[0].getFirstActivityType().equals(""))) {
                    txt_first_activity_type.setText(today_status_share[0].getFirstActivityType());
                } else {
                    txt_first_activity_type.setText("");
                }

                if ((today_status_share[0].getLastActivityTime() != null) && (!today_status_share[0].getLastActivityTime().equals(""))) {
                    txt_last_activity_time.setText(UtilClass.Isotimeformaterfull(today_status_share[0].getLastActivityTime()));
                } else {
                    txt_last_activity_time.setText("");
                }
                if ((today_status_share[0].getLastActivityType() != null) && (!today_status_share[0].getLastActivityType().equals(""))) {
                    txt_last_activity_type.setText(today_status_share[0].getLastActivityType());
                } else {
                    txt_last_activity_type.setText("");
                }


            }
            // The month-to-date block uses the same null-or-empty check as the today block. Its
            // per-day averages are shown as received, without grouping separators, while the two
            // amounts use the "Rs." formatter.
            if((monthtodate_status_share!=null)&&(monthtodate_status_share.length>0)) {

                if ((monthtodate_status_share[0].getMonthtodate_total_shop_count() != null) && (!monthtodate_status_share[0].getMonthtodate_total_shop_count().equals(""))) {
                    txt_mtd_outlet_count.setText(monthtodate_status_share[0].getMonthtodate_total_shop_count());
                } else {
                    txt_mtd_outlet_count.setText("0");
                }
                if ((monthtodate_status_share[0].getMonthtodate_total_shop_pc_count() != null) && (!monthtodate_status_share[0].getMonthtodate_total_shop_pc_count().equals(""))) {
                    txt_mtd_produ_outlet_count.setText(monthtodate_status_share[0].getMonthtodate_total_shop_pc_count());
                } else {
                    txt_mtd_produ_outlet_count.setText("0");
                }
                if ((monthtodate_status_share[0].getMonthtodate_total_chiller_shop_count() != null) && (!monthtodate_status_share[0].getMonthtodate_total_chiller_shop_count().equals(""))) {
                    txt_mtd_chiller_outlet_count.setText(monthtodate_status_share[0].getMonthtodate_total_chiller_shop_count());
                } else {
                    txt_mtd_chiller_outlet_count.setText("0");
                }
                if ((monthtodate_status_share[0].getMonthtodate_total_new_shop_count() != null) && (!monthtodate_status_share[0].getMonthtodate_total_new_shop_count().equals(""))) {
                    txt_mtd_new_outlet_count.setText(monthtodate_status_share[0].getMonthtodate_total_new_shop_count());
                } else {
                    txt_mtd_new_outlet_count.setText("0");
                }
                if ((monthtodate_status_share[0].getMonthtodate_total_distri_count() != null) && (!monthtodate_status_share[0].getMonthtodate_total_distri_count().equals(""))) {
                    txt_mtd_distri_count.setText(monthtodate_status_share[0].getMonthtodate_total_distri_count());
                } else {
                    txt_mtd_distri_count.setText("0");
                }
                if ((monthtodate_status_share[0].getMonthtodate_total_new_distri_count() != null) && (!monthtodate_status_share[0].getMonthtodate_total_new_distri_count().equals(""))) {
                    txt_mtd_new_distri_count.setText(monthtodate_status_share[0].getMonthtodate_total_new_distri_count());
                } else {
                    txt_mtd_new_distri_count.setText("0");
                }
                if ((monthtodate_status_share[0].getMonthtodate_total_meeting_count() != null) && (!monthtodate_status_share[0].getMonthtodate_total_meeting_count().equals(""))) {
                    txt_mtd_meeting_count.setText(monthtodate_status_share[0].getMonthtodate_total_meeting_count());
                } else {
                    txt_mtd_meeting_count.setText("0");
                }

                if ((monthtodate_status_share[0].getMtdTotalPromotorActivity() != null) && (!monthtodate_status_share[0].getMtdTotalPromotorActivity().equals(""))) {
                    txt_mtd_promotor_count.setText(monthtodate_status_share[0].getMtdTotalPromotorActivity());
                } else {
                    txt_mtd_promotor_count.setText("0");
                }

                if ((monthtodate_status_share[0].getMonthtodate_total_sales_amount() != null) && (!monthtodate_status_share[0].getMonthtodate_total_sales_amount().equals(""))) {
                    // Same formatting as the today amounts: no decimals, and digits grouped by
                    // three.
                    double d = Double.parseDouble(monthtodate_status_share[0].getMonthtodate_total_sales_amount());
                    String formattedNumber = formatter.format(d);
                    txt_mtd_sales_order.setText("Rs." + formattedNumber);
                } else {
                    txt_mtd_sales_order.setText("Rs.0");
                }
                if ((monthtodate_status_share[0].getMonthtodate_total_order_amount() != null) && (!monthtodate_status_share[0].getMonthtodate_total_order_amount().equals(""))) {
                    double d = Double.parseDouble(monthtodate_status_share[0].getMonthtodate_total_order_amount());
                    String formattedNumber = formatter.format(d);
                    txt_mtd_order.setText("Rs." + formattedNumber);
                } else {
                    txt_mtd_order.setText("Rs.0");
                }

                // The per-day averages are copied as text. A value such as "3.50" keeps its
                // decimals because nothing here parses it.
                if ((monthtodate_status_share[0].getTotalOutletsAveragePerDay() != null) && (!monthtodate_status_share[0].getTotalOutletsAveragePerDay().equals(""))) {
                    txt_average_total_outlet.setText(monthtodate_status_share[0].getTotalOutletsAveragePerDay());
                } else {
                    txt_average_total_outlet.setText("0");
                }
                if ((monthtodate_status_share[0].getProductiveOutletsAveragePerDay() != null) && (!monthtodate_status_share[0].getProductiveOutletsAveragePerDay().equals(""))) {
                    txt_average_productive_outlets.setText(monthtodate_status_share[0].getProductiveOutletsAveragePerDay());
                } else {
                    txt_average_productive_outlets.setText("0");
                }
                if ((monthtodate_status_share[0].getChillerOutletsAveragePerDay() != null) && (!monthtodate_status_share[0].getChillerOutletsAveragePerDay().equals(""))) {
                    txt_average_chiller_outlets.setText(monthtodate_status_share[0].getChillerOutletsAveragePerDay());
                } else {
                    txt_average_chiller_outlets.setText("0");
                }
                if ((monthtodate_status_share[0].getNewOutletsAveragePerDay() != null) && (!monthtodate_status_share[0].getNewOutletsAveragePerDay().equals(""))) {
                    txt_average_new_outlets.setText(monthtodate_status_share[0].getNewOutletsAveragePerDay());
                } else {
                    txt_average_new_outlets.setText("0");
                }
                if ((monthtodate_status_share[0].getDistributorVisitAveragePerDay() != null) && (!monthtodate_status_share[0].getDistributorVisitAveragePerDay().equals(""))) {
                    txt_average_distributor_visit.setText(monthtodate_status_share[0].getDistributorVisitAveragePerDay());
                } else {
                    txt_average_distributor_visit.setText("0");
                }

                if ((monthtodate_status_share[0].getNewDistributorVisitAveragePerDay() != null) && (!monthtodate_status_share[0].getNewDistributorVisitAveragePerDay().equals(""))) {
                    txt_average_new_distributor_visit.setText(monthtodate_status_share[0].getNewDistributorVisitAveragePerDay());
                } else {
                    txt_average_new_distributor_visit.setText("0");
                }
                if ((monthtodate_status_share[0].getMeetingsAveragePerDay() != null) && (!monthtodate_status_share[0].getMeetingsAveragePerDay().equals(""))) {
                    txt_average_meetings.setText(monthtodate_status_share[0].getMeetingsAveragePerDay());
                } else {
                    txt_average_meetings.setText("0");
                }
                if ((monthtodate_status_share[0].getPromoterAveragePerDay() != null) && (!monthtodate_status_share[0].getPromoterAveragePerDay().equals(""))) {
                    txt_average_promotor.setText(monthtodate_status_share[0].getPromoterAveragePerDay());
                } else {
                    txt_average_promotor.setText("0");
                }

                if ((monthtodate_status_share[0].getSalesAveragePerDay() != null) && (!monthtodate_status_share[0].getSalesAveragePerDay().equals(""))) {
                    txt_average_sales.setText(monthtodate_status_share[0].getSalesAveragePerDay());
                } else {
                    txt_average_sales.setText("0");
                }
                if ((monthtodate_status_share[0].getOrderAveragePerDay() != null) && (!monthtodate_status_share[0].getOrderAveragePerDay().equals(""))) {
                    txt_average_order.setText(monthtodate_status_share[0].getOrderAveragePerDay());
                } else {
                    txt_average_order.setText("0");
                }
            }
            // The PJP fields are trimmed before the empty check, so a value of only whitespace
            // counts as missing. A missing value shows as "", not "0".
            if((pjpDetailsModel!=null)&&(pjpDetailsModel.length>0)){
                if((pjpDetailsModel[0].getTotalVisitCount()!=null)&&(!pjpDetailsModel[0].getTotalVisitCount().trim().isEmpty())) {
                    txt_total_visit_count.setText(pjpDetailsModel[0].getTotalVisitCount());
                } else{
                    txt_total_visit_count.setText("");
                }
                if((pjpDetailsModel[0].getActualPjpCount()!=null)&&(!pjpDetailsModel[0].getActualPjpCount().trim().isEmpty())) {
                    txt_pjp_actual_plan_count.setText(pjpDetailsModel[0].getActualPjpCount());
                } else{
                    txt_pjp_actual_plan_count.setText("");
                }
                if((pjpDetailsModel[0].getPlannedPjpCount()!=null)&&(!pjpDetailsModel[0].getPlannedPjpCount().trim().isEmpty())) {
                    txt_planned_pjp.setText(pjpDetailsModel[0].getPlannedPjpCount());
                } else{
                    txt_planned_pjp.setText("");
                }

                if((pjpDetailsModel[0].getMissedPjpCount()!=null)&&(!pjpDetailsModel[0].getMissedPjpCount().trim().isEmpty())) {
                    txt_missed_pjp_count.setText(pjpDetailsModel[0].getMissedPjpCount());
                } else{
                    txt_missed_pjp_count.setText("");
                }

                if((pjpDetailsModel[0].getUnplannedVisitCount()!=null)&&(!pjpDetailsModel[0].getUnplannedVisitCount().trim().isEmpty())) {
                    txt_unplanned_visit.setText(pjpDetailsModel[0].getUnplannedVisitCount());
                } else{
                    txt_unplanned_visit.setText("");
                }
            }
            // The weight list needs rows for both today and the month; if either array is null or
            // empty, no adapter is set and the list keeps any earlier adapter.
            if((todayWeightCategoryModel!=null)&&(monthWeightCategoryModel!=null)&&(todayWeightCategoryModel.length>0)&&(monthWeightCategoryModel.length>0)){
                weightDetailsAdapter=new ProductCategoryBaseWeightDetails_Adapter(PUNCHOUTSTATUSSHAREACTIVITY,todayWeightCategoryModel,monthWeightCategoryModel);
                recycler_category_weight_list.setAdapter(weightDetailsAdapter);
            }
            // The attendance list is created only when there is at least one record. Otherwise the
            // RecyclerView keeps any earlier adapter, or stays empty.
            if((attendanceDetailsModel!=null)&&(attendanceDetailsModel.length>0)){
                attendanceDetailsAdapter=new punchOutStatusAdapter(PUNCHOUTSTATUSSHAREACTIVITY,attendanceDetailsModel);
                recycler_punchinout_list.setAdapter(attendanceDetailsAdapter);
            }

            // This runs whether or not the weight adapter was set above. It is the only place that
            // fills the two total-weight labels.
            totalOrderWeightcalucaltion();

            try {
                // The no-argument Handler posts to the looper of the calling thread. The
                // two-second delay comes before the capture, which needs the layout measured with
                // the text set above; a zero measured size would make the bitmap fail.
                Handler handler = new Handler();
                handler.postDelayed(this::share_totday_task_screenshot, 2000);
            }catch(Exception e){e.printStackTrace();}
        }catch(Exception e){e.printStackTrace();}

    }

    /**
     * Captures the share layout, saves it as an image and sends it. The target is chosen by which
     * WhatsApp packages are installed. When both are installed, no package is set, so the system
     * chooser lists every app that can take the image.
     */
    public void share_totday_task_screenshot() {
        // If the capture failed, mBitmap is null; getImageUri then catches the failure and returns
        // null, which leads to the "Error" toast below.
        Bitmap mBitmap =  Linearlayout_takeScreenShot(lyt_whatapp_share_lyt);
        Uri imageUri = getImageUri(PUNCHOUTSTATUSSHAREACTIVITY, mBitmap);
        if(imageUri!=null) {
            final boolean isWhatsappInstalled = appInstalledOrNot("com.whatsapp");
            final boolean isWhatsappbussInstalled = appInstalledOrNot("com.whatsapp.w4b");
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, "");
            // setType replaces the earlier type, so the intent goes out as "image/jpg" with the
            // stream extra and an empty text extra.
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            shareIntent.setType("image/jpg");
            if (isWhatsappInstalled && isWhatsappbussInstalled) {
                startActivity(Intent.createChooser(shareIntent, "Share"));
                startActivity(shareIntent);
            } else if (isWhatsappInstalled) {
                // With only one WhatsApp variant installed, setPackage sends the intent straight
                // to that app without a chooser.
                shareIntent.setPackage("com.whatsapp");
                startActivity(shareIntent);
            } else if (isWhatsappbussInstalled) {
                shareIntent.setPackage("com.whatsapp.w4b");
                startActivity(shareIntent);
            } else {
                toastmessage("Please install WhatsApp to share photos.");
            }
        }else{
            toastmessage("Error");
        }
    }
    /**
     * Draws the layout at its current measured size into an ARGB_8888 bitmap, which uses four
     * bytes per pixel, so a 1080×3000 layout needs about 13 MB. A width or height of 0 makes
     * createBitmap throw; the catch shows a toast and the method returns null.
     */
    public Bitmap Linearlayout_takeScreenShot(LinearLayout lyy) {
        Bitmap bitmap = null;
        try {
            int totalheight=lyy.getMeasuredHeight();
            int totalwidth=lyy.getMeasuredWidth();
            bitmap = Bitmap.createBitmap(totalwidth, totalheight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // draw renders the whole view tree into the bitmap, including any part off screen,
            // because the canvas matches the full measured size and not the visible window.
            lyy.draw(canvas);
        } catch (Exception e) {e.printStackTrace(); toastmessage("Bitmap Error  : "+e.toString()); }
        return bitmap;
    }
    /**
     * Saves the bitmap to the shared image store and returns its content URI, or null on any
     * failure. The title is "Daily Status -" plus a random number from 0 to 999, for example
     * "Daily Status -42.jpg", so two saves can get the same title.
     */
    public Uri getImageUri(Context inContext, Bitmap mBitmap) {
        String mPath = null;
        String rendomname = "Daily Status -"+generator.nextInt(1000)+".jpg";
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            // insertImage returns the new item's URI as a string, or null when the insert fails;
            // the return statement turns null into a null Uri instead of parsing it.
            mPath = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), mBitmap, rendomname, null);
        } catch (Exception e) {e.printStackTrace(); toastmessage("Uri Error  : "+e.toString()); }
        return mPath != null ? Uri.parse(mPath) : null;
    }
    /**
     * Finds out whether a package is installed by asking for its package info. The lookup throws
     * NameNotFoundException for an unknown name, and that is read as not installed.
     */
    private boolean appInstalledOrNot(String packageName)
    {
        PackageManager pm = PUNCHOUTSTATUSSHAREACTIVITY.getPackageManager();
        boolean app_installed;
        try
        {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }
        catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed ;
    }
    /**
     * The default back handling finishes this screen, and then Navigation_Activity is started
     * explicitly, so back always leads there and not to whatever screen opened this one.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(PUNCHOUTSTATUSSHAREACTIVITY, Navigation_Activity.class);
        startActivity(intent);
    }
    /**
     * Shows msg in the custom toastmsg_actvity view for the long toast duration. The text goes
     * into that layout's "text" view, not the toast's default view.
     */
    public void toastmessage(String msg){
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity, (ViewGroup)  findViewById(R.id.toast_layout_root));
        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(msg);
        Toast toast = new Toast(PUNCHOUTSTATUSSHAREACTIVITY);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }
}

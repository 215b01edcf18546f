/*
 * Shows a one-employee activity dashboard: the login record, the employee profile, the last punch
 * status and a daily activity summary for a date range. onCreate binds the views, sets the range
 * to today in two date forms, reads the company and employee ids, and sends the first request. The
 * request callback stores the returned employee record, reads the punch and activity arrays back
 * through UtilClass, and fills the screen in setEmployeeSummary. The filter icon opens a date-only
 * PopUpClass dialog. employeeSummarymyMethod, reachable through the static getInstance, reads the
 * chosen range back from shared preferences and sends the request again.
 */
package com.jalvelor.salesforceapp.IndividualDashboard;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.jalvelor.salesforceapp.CommonFilter.PopUpClass;
import com.jalvelor.salesforceapp.Model.EmployeeIndividualModel;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Its fields are shared by onCreate, the request callback, the render method and the filter hook,
 * so each new request replaces the arrays and renders over the same views.
 */
public class EmployeeIndividualDahboard_Actitvity extends AppCompatActivity {
    ProgressBar progressBar;
    // declaration variable
    public EmployeeIndividualDahboard_Actitvity EMPLOYEEDASHBOARDCONTENT;

    /**
     * Filter dates in dd-MM-yyyy form, which is the form given to the popup and read back from the
     * "commonfilterlist" preference; employeeSummarymyMethod turns them into fromDate and toDate.
     */
    String filterFromDate,filterToDate;
    /**
     * comp_id comes from the login record, while selectedEmployeeId comes from the intent extra
     * "selected_emp_id" and is the employee whose data is requested.
     */
    String comp_id, admin_ind,emp_id,selectedEmployeeId;
    ImageView img_back,img_filter_icon;
    /**
     * Login details from UtilClass; only element 0 is read.
     */
    MCompanyLogin[] user_details;
    /**
     * Static reference set in onCreate and returned by getInstance, so it points at the most
     * recently created instance of this activity.
     */
    private static EmployeeIndividualDahboard_Actitvity instance;
    TextView txt_salesperson_name, txt_status, txt_punchin, txt_punchout, txt_state_market_zone, txt_lastupdate_datetime, txt_beatname,
            txt_distributor_name, txt_newclientmeeting, txt_others, txt_designation;

    TextView txt_outletvisit_count,txt_distrivisit_count, txt_chilleroutlet_count, txt_newoutletvisit_count, txt_totalnewMeeting_count,
            txt_target_name, txt_total_supply_qty, txt_totalsuppalyValue, txt_total_sales_qty, txt_totalOrderValue, txt_total_new_client_visit_count,
            txt_total_new_client_inprogress_count, txt_total_new_client_completed_count,  txt_totalnewDistri_Visitcount,
            txt_officeVisit_count, txt_modern_traders_count,
            txt_outletuniverse_count,
            txt_totalpriceDetails_count,txt_totalofferDetails_Count, txt_totalnewProductDetails_Count,
            txt_ser_assigned_count, txt_ser_open_count, txt_ser_completed_count;

    TextView txt_totalnetweight,txtline_top_netweight,txtline_totalordervalue;
    LinearLayout lyt_totalnetweight,lyt_totalOrdervalue;

    ImageView image_profile;
    /**
     * Range in yyyy-MM-dd form, sent to the server with a time of day added to each end.
     */
    String fromDate, toDate;
    /**
     * Filter settings passed to PopUpClass; a new array is built on each tap of the filter icon.
     */
    JSONArray common_class_json = new JSONArray();
    RelativeLayout relative_chillerserivce_lyt;
    /**
     * Response arrays filled in the request callback; setEmployeeSummary only ever renders element
     * 0 of each one.
     */
    EmployeeIndividualModel.EmployeeMasterDetails[] EmployeeMasterDetails;
    EmployeeIndividualModel.DailyActiviySummaryDetails[] DailyActiviyDetails;
    EmployeeIndividualModel.LastPunchInOutDetails[] PunchInOutDetails;
    /**
     * A value of "1", after trimming, shows the chiller service layout; any other non-null value
     * hides it.
     */
    String showChillerDetailsIndicator;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any of the findViewById calls below, or they would
        // return null.
        setContentView(R.layout.activity_employee_individual_dahboard);
        // Used as the Context for UtilClass, PopUpClass, preferences and the request, and as the
        // owner the request callback writes into.
        EMPLOYEEDASHBOARDCONTENT = this;
        instance=this;
        // The request singleton is obtained with this activity here, before
        // getEmployeeDetailsRequest reaches it through the no-argument getInstance().
        VolleyRequest.getInstance(EmployeeIndividualDahboard_Actitvity.this);

        img_back = findViewById(R.id.img_back);
        txt_salesperson_name = findViewById(R.id.txt_salesperson_name);
        txt_status = findViewById(R.id.txt_status);

        txt_punchin = findViewById(R.id.txt_punchin);
        txt_punchout = findViewById(R.id.txt_punchout);
        txt_state_market_zone = findViewById(R.id.txt_state_market_zone);
        txt_lastupdate_datetime = findViewById(R.id.txt_lastupdate_datetime);

        txt_outletvisit_count = findViewById(R.id.txt_outletvisit_count);
        txt_distrivisit_count = findViewById(R.id.txt_distrivisit_count);
        txt_chilleroutlet_count = findViewById(R.id.txt_chilleroutlet_count);
        txt_newoutletvisit_count = findViewById(R.id.txt_newoutletvisit_count);
        txt_totalnewMeeting_count = findViewById(R.id.txt_totalnewMeeting_count);
        txt_target_name = findViewById(R.id.txt_target_name);
        txt_total_supply_qty = findViewById(R.id.txt_total_supply_qty);
        txt_totalsuppalyValue = findViewById(R.id.txt_totalsuppalyValue);

        txt_total_sales_qty = findViewById(R.id.txt_total_sales_qty);
        txt_totalOrderValue = findViewById(R.id.txt_totalOrderValue);
        txt_total_new_client_visit_count = findViewById(R.id.txt_total_new_client_visit_count);
        txt_total_new_client_inprogress_count = findViewById(R.id.txt_total_new_client_inprogress_count);
        txt_total_new_client_completed_count = findViewById(R.id.txt_total_new_client_completed_count);

        txt_totalnewDistri_Visitcount = findViewById(R.id.txt_totalnewDistri_Visitcount);
        txt_officeVisit_count = findViewById(R.id.txt_officeVisit_count);
        txt_modern_traders_count = findViewById(R.id.txt_modern_traders_count);
        txt_totalpriceDetails_count = findViewById(R.id.txt_totalpriceDetails_count);
        txt_totalofferDetails_Count = findViewById(R.id.txt_totalofferDetails_Count);
        txt_totalnewProductDetails_Count = findViewById(R.id.txt_totalnewProductDetails_Count);

        txt_ser_assigned_count = findViewById(R.id.txt_ser_assigned_count);
        txt_ser_open_count= findViewById(R.id.txt_ser_open_count);
        txt_ser_completed_count = findViewById(R.id.txt_ser_completed_count);
        txt_outletuniverse_count = findViewById(R.id.txt_outletuniverse_count);

        txt_beatname = findViewById(R.id.txt_beatname);
        txt_distributor_name = findViewById(R.id.txt_distributor_name);
        txt_newclientmeeting = findViewById(R.id.txt_newclientmeeting);
        txt_others = findViewById(R.id.txt_others);
        txt_designation = findViewById(R.id.txt_designation);
        image_profile = findViewById(R.id.image_profile);

        img_back = findViewById(R.id.img_back);

        img_filter_icon = findViewById(R.id.img_filter_icon);
        progressBar = findViewById(R.id.progressBar);

        relative_chillerserivce_lyt = findViewById(R.id.relative_chillerserivce_lyt);

        txtline_top_netweight = findViewById(R.id.txtline_top_netweight);
        txt_totalnetweight = findViewById(R.id.txt_totalnetweight);
        lyt_totalnetweight = findViewById(R.id.lyt_totalnetweight);

        txtline_totalordervalue = findViewById(R.id.txtline_totalordervalue);
        lyt_totalOrdervalue = findViewById(R.id.lyt_totalOrdervalue);

        // default filter range is today
        Calendar cu = Calendar.getInstance();
        // Both ends of the default filter are today, so the first load covers a single day.
        Date da = cu.getTime();
        SimpleDateFormat filterSdf = new SimpleDateFormat("dd-MM-yyyy");

        filterFromDate = filterSdf.format(da);
        filterToDate = filterSdf.format(da);

        // The same day in yyyy-MM-dd form; the request turns it into today 00:00:00 through today
        // 23:59:59.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        fromDate = sdf.format(date);
        toDate = sdf.format(date);

        //getting Company Details
        user_details = UtilClass.get_user_Details(EMPLOYEEDASHBOARDCONTENT);
        // When no login details are stored, comp_id and the chiller indicator stay null, and the
        // chiller layout is left as the layout file declares it.
        if (user_details != null) {
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            admin_ind = user_details[0].getComp_user_admin_ind();
            showChillerDetailsIndicator = user_details[0].getShowChillerVisitCountIndicator();
        }

        //Intent Code
        Bundle extras = getIntent().getExtras();
        // Without extras, selectedEmployeeId stays null and is sent as the emp_id value.
        if (extras != null) {
            selectedEmployeeId = extras.getString("selected_emp_id");
        }

        // A null indicator skips both branches and leaves the layout's own visibility unchanged.
        if (showChillerDetailsIndicator != null) {
            if (showChillerDetailsIndicator.trim().equals("1")) {
                relative_chillerserivce_lyt.setVisibility(View.VISIBLE);
            } else {
                relative_chillerserivce_lyt.setVisibility(View.GONE);
            }
        }

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Builds a single settings object for the shared filter dialog with only the date picker
        // enabled and every other selector switched off.
        img_filter_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The array is rebuilt here so that repeated taps send one settings object and not
                // several.
                common_class_json = new JSONArray();
                JSONObject obj_service_data = new JSONObject();
                try {
                    obj_service_data.put("date_visable", "true");
                    obj_service_data.put("market_select_visable", "false");
                    obj_service_data.put("distri_select_visable", "false");
                    obj_service_data.put("beat_select_visable", "false");
                    obj_service_data.put("service_select_visable", "false");
                    obj_service_data.put("marketid", "");
                    obj_service_data.put("marketname", "");
                    // The dialog opens on the range currently in force: today at first, or the
                    // last range that employeeSummarymyMethod read back.
                    obj_service_data.put("from_date", filterFromDate);
                    obj_service_data.put("from_time", "");
                    obj_service_data.put("to_date", filterToDate);
                    obj_service_data.put("to_time", "");
                    obj_service_data.put("beat_id", "");
                    obj_service_data.put("beat_name", "");
                    obj_service_data.put("distr_id", "");
                    obj_service_data.put("distr_name", "");
                    obj_service_data.put("service_name", "");
                    obj_service_data.put("customer_type", "");
                    obj_service_data.put("employee_visible","false");
                    common_class_json.put(obj_service_data);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                PopUpClass popUpClassCall = new PopUpClass(EMPLOYEEDASHBOARDCONTENT, common_class_json, true);
                // The "employeeindividualsummary" key is what the dialog receives to tell this
                // screen apart from other users of PopUpClass.
                popUpClassCall.showDialog("employeeindividualsummary");

            }
        });

// Method Call
        getEmployeeDetailsRequest();

    }

    /**
     * Posts an "emp_details" request for the selected employee over the current fromDate and
     * toDate, with a progress dialog shown until a response or an error arrives.
     */
    private void getEmployeeDetailsRequest() {
        UtilClass.showProgressDialog(EMPLOYEEDASHBOARDCONTENT);

        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("key", "emp_details");
        hashMap.put("comp_id", comp_id);
        hashMap.put("emp_id", selectedEmployeeId);
        // Turns the day range into full-day timestamps: with fromDate and toDate both set to the
        // same yyyy-MM-dd day, the request covers that day from 00:00:00 to 23:59:59, and with two
        // different days it covers both of them in full.
        hashMap.put("from_date", fromDate + " " + "00:00:00");
        hashMap.put("to_date", toDate + " " + "23:59:59");

        VolleyRequest.getInstance().EmployeeIndividualAPIRequest(EMPLOYEEDASHBOARDCONTENT, hashMap, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object object) {
                // A response equal to 0 is treated as no data: the arrays keep their previous
                // values, nothing is re-rendered, and only the progress dialog is closed.
                if (!object.equals(0)) {
                    // The activity and punch arrays are read through UtilClass and not from the
                    // response object; only the employee master record comes from the response
                    // itself.
                    DailyActiviyDetails = UtilClass.getsave_employee_activity(EMPLOYEEDASHBOARDCONTENT);
                    PunchInOutDetails = UtilClass.getsave_punchinout_summary(EMPLOYEEDASHBOARDCONTENT);
                    // The response object is cast straight to the employee master array, so any
                    // other non-zero type here would throw a ClassCastException.
                    EmployeeMasterDetails = (EmployeeIndividualModel.EmployeeMasterDetails[]) object;
                    setEmployeeSummary();
                }
                // The dialog is closed on both the data path and the zero path, and also in
                // notifyError, so it never stays open after a reply.
                UtilClass.dismissProgressDialog();
            }
            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
            }
        });
    }

    /**
     * Renders the three arrays in three independent blocks; a null array skips its block and
     * leaves those views showing whatever they held before. Every text field falls back to "-"
     * when its value is null or empty.
     */
    private void setEmployeeSummary() {
        if (EmployeeMasterDetails != null) {
            //setting profile pic
            if (EmployeeMasterDetails[0].getProfile_pic() != null && !EmployeeMasterDetails[0].getProfile_pic().equals("")) {
                Glide.with(getApplicationContext()).load(EmployeeMasterDetails[0].getProfile_pic()).into(image_profile);
            }
            //setting Employee name
            if (EmployeeMasterDetails[0].getEmp_name() != null && !EmployeeMasterDetails[0].getEmp_name().equals("")) {
                // Name and id are joined as name(id); with an empty id only the name is shown, and
                // with an empty name the whole field shows "-" even if an id exists.
                if (EmployeeMasterDetails[0].getEmp_id() != null && !EmployeeMasterDetails[0].getEmp_id().equals("")){
                    txt_salesperson_name.setText(EmployeeMasterDetails[0].getEmp_name()+"("+EmployeeMasterDetails[0].getEmp_id()+")");
                }else {
                    txt_salesperson_name.setText(EmployeeMasterDetails[0].getEmp_name());
                }
            } else {
                txt_salesperson_name.setText("-");
            }
            //setting employee statemarketzone
            if (EmployeeMasterDetails[0].getEmp_state() !=null && !EmployeeMasterDetails[0].getEmp_state().equals("")){
                if (EmployeeMasterDetails[0].getEmp_market() !=null && !EmployeeMasterDetails[0].getEmp_market().equals("")){
                    if (EmployeeMasterDetails[0].getEmp_zone() !=null && !EmployeeMasterDetails[0].getEmp_zone().equals("")){
                        txt_state_market_zone.setText(EmployeeMasterDetails[0].getEmp_state()+">"+EmployeeMasterDetails[0].getEmp_market()+">"+EmployeeMasterDetails[0].getEmp_zone());
                    }else {
                        txt_state_market_zone.setText(EmployeeMasterDetails[0].getEmp_state()+">"+EmployeeMasterDetails[0].getEmp_market()+"> -");
                    }
                }else {
                    txt_state_market_zone.setText(EmployeeMasterDetails[0].getEmp_state()+"> - > -");
                }
            }else {
                txt_state_market_zone.setText("-");
            }
            //set employee Designation
            if (EmployeeMasterDetails[0].getDesignation() !=null && !EmployeeMasterDetails[0].getDesignation().equals("")){
                txt_designation.setText(EmployeeMasterDetails[0].getDesignation());
            }else{
                txt_designation.setText("-");
            }
        }
        if (PunchInOutDetails != null){
            //for Status
            if (PunchInOutDetails[0].getLast_status_type() != null && !PunchInOutDetails[0].getLast_status_type().equals("")){
                if (PunchInOutDetails[0].getLast_status_type().equals("punchin")){
                    txt_status.setText("On-Work");
                    txt_status.setTextColor(Color.parseColor("#43A047"));
                }else if (PunchInOutDetails[0].getLast_status_type().equals("punchout")){
                    txt_status.setText("Off-Work");
                    txt_status.setTextColor(Color.parseColor("#D32F2F"));
                }else if (PunchInOutDetails[0].getLast_status_type().equals("leave") || PunchInOutDetails[0].getLast_status_type().equals("approved")
                || PunchInOutDetails[0].getLast_status_type().equals("APPROVED")){
                    txt_status.setText("Leave");
                    txt_status.setTextColor(Color.parseColor("#e54304"));
                }else {
                    txt_status.setText("Off-Work");
                    txt_status.setTextColor(Color.parseColor("#D32F2F"));
                }
            }else {
                txt_status.setText("Off-Work");
                txt_status.setTextColor(Color.parseColor("#D32F2F"));
            }
            //Last_punch_in
            if (PunchInOutDetails[0].getLast_checkin_date_time() != null && !PunchInOutDetails[0].getLast_checkin_date_time().equals("")){
                // Each of the three timestamps is passed through
                // UtilClass.IsodateformaterFullDateTime for display, and is only formatted when
                // the string is non-empty.
                txt_punchin.setText(UtilClass.IsodateformaterFullDateTime(PunchInOutDetails[0].getLast_checkin_date_time()));
            }else {
                txt_punchin.setText("-");
            }
            //Last_punch_OUT
            if (PunchInOutDetails[0].getLast_checkout_date_time() != null && !PunchInOutDetails[0].getLast_checkout_date_time().equals("")){
                txt_punchout.setText(UtilClass.IsodateformaterFullDateTime(PunchInOutDetails[0].getLast_checkout_date_time()));
            }else {
                txt_punchout.setText("-");
            }
            //Last_punch_updatedDatetime
            if (PunchInOutDetails[0].getLast_location_update_date_time() != null && !PunchInOutDetails[0].getLast_location_update_date_time().equals("")){
                txt_lastupdate_datetime.setText(UtilClass.IsodateformaterFullDateTime(PunchInOutDetails[0].getLast_location_update_date_time()));
            }else {
                txt_lastupdate_datetime.setText("-");
            }
        }
        // Each activity count or name is shown as the raw string from the server, so a value such
        // as "0" is shown as 0; only null or empty strings become "-".
        if (DailyActiviyDetails !=null){
           //Beat
            if (DailyActiviyDetails[0].getBeatname() !=null && !DailyActiviyDetails[0].getBeatname().equals("")){
                txt_beatname.setText(DailyActiviyDetails[0].getBeatname());
            }else {
                txt_beatname.setText("-");
            }
            //Distributor Name
            if (DailyActiviyDetails[0].getDistri_name() !=null && !DailyActiviyDetails[0].getDistri_name().equals("")){
                txt_distributor_name.setText(DailyActiviyDetails[0].getDistri_name());
            }else {
                txt_distributor_name.setText("-");
            }
            //New Client Meeting
            if (DailyActiviyDetails[0].getNewclient_meeting() !=null && !DailyActiviyDetails[0].getNewclient_meeting().equals("")){
                txt_newclientmeeting.setText(DailyActiviyDetails[0].getNewclient_meeting());
            }else {
                txt_newclientmeeting.setText("-");
            }
            //Others
            if (DailyActiviyDetails[0].getOthers() !=null && !DailyActiviyDetails[0].getOthers().equals("")){
                txt_others.setText(DailyActiviyDetails[0].getOthers());
            }else {
                txt_others.setText("-");
            }
            //Total Visit Oulet
            if (DailyActiviyDetails[0].getOutlet_visited() !=null && !DailyActiviyDetails[0].getOutlet_visited().equals("")){
                txt_outletvisit_count.setText(DailyActiviyDetails[0].getOutlet_visited());
            }else {
                txt_outletvisit_count.setText("-");
            }
            //Total Distri visit
            if (DailyActiviyDetails[0].getDistributor_visited() !=null && !DailyActiviyDetails[0].getDistributor_visited().equals("")){
                txt_distrivisit_count.setText(DailyActiviyDetails[0].getDistributor_visited());
            }else {
                txt_distrivisit_count.setText("-");
            }
            //Total Chiller Outlet
            if (DailyActiviyDetails[0].getChiller_outlet_visited() !=null && !DailyActiviyDetails[0].getChiller_outlet_visited().equals("")){
                txt_chilleroutlet_count.setText(DailyActiviyDetails[0].getChiller_outlet_visited());
            }else {
                txt_chilleroutlet_count.setText("-");
            }
            //Total new outlet visit count
            if (DailyActiviyDetails[0].getNew_outlet_visited() !=null && !DailyActiviyDetails[0].getNew_outlet_visited().equals("")){
                txt_newoutletvisit_count.setText(DailyActiviyDetails[0].getNew_outlet_visited());
            }else {
                txt_newoutletvisit_count.setText("-");
            }
            //Total New Meeting count
            if (DailyActiviyDetails[0].getTotal_new_meeting_count() !=null && !DailyActiviyDetails[0].getTotal_new_meeting_count().equals("")){
                txt_totalnewMeeting_count.setText(DailyActiviyDetails[0].getTotal_new_meeting_count());
            }else {
                txt_totalnewMeeting_count.setText("-");
            }
            //Supply Quantity
            if (DailyActiviyDetails[0].getSupply_qty() != null && !DailyActiviyDetails[0].getSupply_qty().equals("")){
                txt_total_supply_qty.setText(DailyActiviyDetails[0].getSupply_qty());
            }else {
                txt_total_supply_qty.setText("-");
            }
            //Supply Total Value
            if (DailyActiviyDetails[0].getTotal_supply_value() != null && !DailyActiviyDetails[0].getTotal_supply_value().equals("")){
                // Only the supply total and the order value get the rupee sign in front, so a
                // value of "1500" is shown as "₹ 1500"; an empty value shows "-" without the sign.
                txt_totalsuppalyValue.setText("₹ "+DailyActiviyDetails[0].getTotal_supply_value());
            }else {
                txt_totalsuppalyValue.setText("-");
            }
            //Sales Quantity
            if (DailyActiviyDetails[0].getSales_qty() != null && !DailyActiviyDetails[0].getSales_qty().equals("")){
                txt_total_sales_qty.setText(DailyActiviyDetails[0].getSales_qty());
            }else {
                txt_total_sales_qty.setText("-");
            }
            //Sales Total Value
            if (DailyActiviyDetails[0].getOrder_value() != null && !DailyActiviyDetails[0].getOrder_value().equals("")){
                txt_totalOrderValue.setText("₹ "+DailyActiviyDetails[0].getOrder_value());
            }else {
                txt_totalOrderValue.setText("-");
            }
            //Total NewClient visit  
            if (DailyActiviyDetails[0].getNew_client_visit_count() != null && !DailyActiviyDetails[0].getNew_client_visit_count().equals("")){
                txt_total_new_client_visit_count.setText(DailyActiviyDetails[0].getNew_client_visit_count());
            }else {
                txt_total_new_client_visit_count.setText("-");
            }
            //Total New Client Inprogress count
            if (DailyActiviyDetails[0].getNew_client_inprogress_count() !=null && !DailyActiviyDetails[0].getNew_client_inprogress_count().equals("")){
                txt_total_new_client_inprogress_count.setText(DailyActiviyDetails[0].getNew_client_inprogress_count());
            }else {
                txt_total_new_client_inprogress_count.setText("-");
            }
            //Total New Client Completed count
            if (DailyActiviyDetails[0].getNew_client_completed_count() !=null && !DailyActiviyDetails[0].getNew_client_completed_count().equals("")){
                txt_total_new_client_completed_count.setText(DailyActiviyDetails[0].getNew_client_completed_count());
            }else {
                txt_total_new_client_completed_count.setText("-");
            }
             // Total New Distributor visit count
            if (DailyActiviyDetails[0].getTotal_new_distributor_visit_count() != null && !DailyActiviyDetails[0].getTotal_new_distributor_visit_count().equals("")){
                txt_totalnewDistri_Visitcount.setText(DailyActiviyDetails[0].getTotal_new_distributor_visit_count());
            }else {
                txt_totalnewDistri_Visitcount.setText("-");
            }
            // Office Visit
            if (DailyActiviyDetails[0].getOffice_visit_count() != null && !DailyActiviyDetails[0].getOffice_visit_count().equals("")){
                txt_officeVisit_count.setText(DailyActiviyDetails[0].getOffice_visit_count());
            }else {
                txt_officeVisit_count.setText("-");
            }
           // Modern Traders
            if (DailyActiviyDetails[0].getModern_traders_count() != null && !DailyActiviyDetails[0].getModern_traders_count().equals("")){
                txt_modern_traders_count.setText(DailyActiviyDetails[0].getModern_traders_count());
            }else {
                txt_modern_traders_count.setText("-");
            }
            //Outlet Universe
            if (DailyActiviyDetails[0].getOutlet_universe_count() != null && !DailyActiviyDetails[0].getOutlet_universe_count().equals("")){
                txt_outletuniverse_count.setText(DailyActiviyDetails[0].getOutlet_universe_count());
            }else {
                txt_outletuniverse_count.setText("-");
            }
           //Price Details
            if (DailyActiviyDetails[0].getTotal_price_details_count() != null && !DailyActiviyDetails[0].getTotal_price_details_count().equals("")){
                txt_totalpriceDetails_count.setText(DailyActiviyDetails[0].getTotal_price_details_count());
            }else {
                txt_totalpriceDetails_count.setText("-");
            }
           //Offer Details
            if (DailyActiviyDetails[0].getTotal_offer_details_count() != null && !DailyActiviyDetails[0].getTotal_offer_details_count().equals("")){
                txt_totalofferDetails_Count.setText(DailyActiviyDetails[0].getTotal_offer_details_count());
            }else {
                txt_totalofferDetails_Count.setText("-");
            }
           //New Product Details
            if (DailyActiviyDetails[0].getTotal_new_product_details_count() != null && !DailyActiviyDetails[0].getTotal_new_product_details_count().equals("")){
                txt_totalnewProductDetails_Count.setText(DailyActiviyDetails[0].getTotal_new_product_details_count());
            }else {
                txt_totalnewProductDetails_Count.setText("-");
            }
           //Service Open Details
            if (DailyActiviyDetails[0].getSer_open_count() != null && !DailyActiviyDetails[0].getSer_open_count().equals("")){
                // The open, assigned and completed service counts are written even while the
                // chiller service layout is hidden; visibility is decided only in onCreate.
                txt_ser_open_count.setText(DailyActiviyDetails[0].getSer_open_count());
            }else {
                txt_ser_open_count.setText("-");
            }
            //Service Assigned Details
            if (DailyActiviyDetails[0].getSer_assign_count() != null && !DailyActiviyDetails[0].getSer_assign_count().equals("")){
                txt_ser_assigned_count.setText(DailyActiviyDetails[0].getSer_assign_count());
            }else {
                txt_ser_assigned_count.setText("-");
            }
           //Service Completed Details
            if (DailyActiviyDetails[0].getSer_completed_count() != null && !DailyActiviyDetails[0].getSer_completed_count().equals("")){
                txt_ser_completed_count.setText(DailyActiviyDetails[0].getSer_completed_count());
            }else {
                txt_ser_completed_count.setText("-");
            }
            //NetWeight data
            if (DailyActiviyDetails[0].getEmp_totalNetweight() != null && !DailyActiviyDetails[0].getEmp_totalNetweight().equals("")){
                txt_totalnetweight.setText(DailyActiviyDetails[0].getEmp_totalNetweight());
            }else {
                txt_totalnetweight.setText("-");
            }

        }
    }

    /**
     * Returns the static reference set in onCreate, or null if no instance has been created yet.
     */
    public static EmployeeIndividualDahboard_Actitvity getInstance() {
        return instance;
    }


    /**
     * Applies the filter range saved in shared preferences: it reads the dates, converts them to
     * yyyy-MM-dd, tints the filter icon according to key, and sends the request again. key must
     * not be null, because equals is called on it.
     */
    public  void employeeSummarymyMethod(String key) {
        String fromDateKey = "from_date";
        String toDateKey = "to_date";
        SharedPreferences prefss = PreferenceManager.getDefaultSharedPreferences(EMPLOYEEDASHBOARDCONTENT);
        // If no list has been stored, the fallback string is not a JSON array, so the constructor
        // below throws. The catch then leaves filterFromDate and filterToDate at their previous
        // values.
        String filterlits = prefss.getString("commonfilterlist", "default value");
        if (filterlits != null) {
            try {
                JSONArray filter_list = new JSONArray(filterlits);
                if (filter_list.length() > 0) {
                    // Each object overwrites both dates, so with several entries the last one
                    // wins; with one entry its from_date and to_date are used, and an entry
                    // without either key throws and stops the loop.
                    for (int l = 0; l < filter_list.length(); l++) {
                        JSONObject innerjson = filter_list.getJSONObject(l);
                        filterFromDate = innerjson.getString(fromDateKey);
                        filterToDate = innerjson.getString(toDateKey);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Converts dd-MM-yyyy to yyyy-MM-dd: a from value written day-month-year is parsed and
        // written again as year-month-day, the form getEmployeeDetailsRequest expects.
        SimpleDateFormat sdfDate = new SimpleDateFormat("dd-MM-yyyy");//Change to dd-MM-yyyy
        SimpleDateFormat sdfDate2 = new SimpleDateFormat("yyyy-MM-dd");//Change to yyyy-MM-dd
        try {
            // If the from value fails to parse, the to line is skipped as well, so both fromDate
            // and toDate keep their old values and the request repeats the previous range.
            fromDate = sdfDate2.format(sdfDate.parse(filterFromDate));
            toDate = sdfDate2.format(sdfDate.parse(filterToDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // A key of "clear" tints the icon white; any other key tints it red. The request is sent
        // whatever the key is.
        if (key.equals("clear")) {
            img_filter_icon.setColorFilter(EMPLOYEEDASHBOARDCONTENT.getResources().getColor(R.color.white));
        } else {
            img_filter_icon.setColorFilter(EMPLOYEEDASHBOARDCONTENT.getResources().getColor(R.color.red));
        }
        // Method Call
        getEmployeeDetailsRequest();
    }
}

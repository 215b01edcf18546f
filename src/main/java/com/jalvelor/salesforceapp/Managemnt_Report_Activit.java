/*
 * Shows a management summary report built from one server request. onCreate inflates the layout
 * and stores the activity in the static MANAGEMENT_REPORT. initview then binds the TextViews and
 * reads the company and employee ids from UtilClass's user details, and the dates, times and level
 * filters from the intent. It folds the three level ids into one id and converts the joined
 * date-time strings, and managementreportReuest posts these through VolleyRequest. On a response
 * other than Integer 0, the five report arrays are fetched from UtilClass and settextvalues writes
 * the first element of each into the views.
 */
package com.jalvelor.salesforceapp;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.Management_Model;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.util.HashMap;

/**
 * Activity whose screen is filled once, from the request started in initview; nothing in this
 * class sends the request again after that.
 */
public class Managemnt_Report_Activit extends AppCompatActivity {

    ImageView img_back;
    /**
     * Report groups assigned in the response callback. Each is an array, but settextvalues reads
     * only element 0 of each, and they stay null until a response other than 0 arrives.
     */
    Management_Model.Management_Emp_Status[] Management_Emp_Status;
    Management_Model.Management_Emp_Avg_Times[] Management_Emp_Avg_Times;
    Management_Model.Management_All_Outlets[] Management_All_Outlets;
    Management_Model.Management_Chiller_Outlets[] Management_Chiller_Outlets;
    Management_Model.Management_Distri_Visits[] Management_Distri_Visits;

    /**
     * Filter and identity values used to build the request. FinalStartDate and FinalEndDate hold
     * the converted from/to values that are sent. zone_id ends up holding the deepest selected
     * level rather than only the third one.
     */
    String user_id,start_date,end_date,emp_id,start_time,end_time,FinalStartDate,FinalEndDate,state_id,market_id,zone_id,comp_id,str_comp_level;


    TextView tv_total_employee_count,tv_onwork_emp,tv_offwork_emp,tv_leave_emp,tv_avg_punch_in_cnt;
    TextView tv_avg_punch_out_cnt,tv_avg_work_hrs,tv_total_visits,tv_total_supply_price,tv_total_order_price,tv_avg_person_visits,tv_avg_person_supply_price;
    TextView tv_avg_person_order_price,tv_avg_outlet_visits,tv_avg_outletsupply_price,tv_avg_outletorder_price,tv_total_chiller_visits,tv_total_chiller_supply,tv_total_chiller_order;
    TextView tv_avg_per_chiller_visits,tv_avg_per_chiller_supply,tv_avg_per_chiller_order,tv_avg_chiller_visits,tv_avg_chiller_supply,tv_avg_chiller_order,tv_distri_visits,tv_curt_stock_amt;
    MCompanyLogin[] user_details;
    /**
     * Static reference to the current instance. It is used as the Context for UtilClass,
     * VolleyRequest and Toast calls, including from inside the Volley callbacks.
     */
    public static Managemnt_Report_Activit MANAGEMENT_REPORT;
    String emp_unique_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_managemnt_report);
        // Must be assigned before initview runs, because initview and managementreportReuest pass
        // MANAGEMENT_REPORT, not this, as the context.
        MANAGEMENT_REPORT = this;
        // Called with this activity before managementreportReuest uses the no-argument
        // getInstance().
        VolleyRequest.getInstance(this);
        initview();
    }

    /**
     * Binds the views, gathers the request parameters and starts the request. The findViewById
     * lookups depend on setContentView having already run in onCreate.
     */
    public void initview() {

        img_back = findViewById(R.id.img_back);

        tv_total_employee_count = findViewById(R.id.tv_total_employee_count);
        tv_onwork_emp = findViewById(R.id.tv_onwork_emp);
        tv_offwork_emp = findViewById(R.id.tv_offwork_emp);
        tv_leave_emp = findViewById(R.id.tv_leave_emp);
        tv_avg_punch_in_cnt = findViewById(R.id.tv_avg_punch_in_cnt);
        tv_avg_punch_out_cnt = findViewById(R.id.tv_avg_punch_out_cnt);
        tv_avg_work_hrs = findViewById(R.id.tv_avg_work_hrs);
        tv_total_visits = findViewById(R.id.tv_total_visits);
        tv_total_supply_price = findViewById(R.id.tv_total_supply_price);
        tv_total_order_price = findViewById(R.id.tv_total_order_price);
        tv_avg_person_visits = findViewById(R.id.tv_avg_person_visits);
        tv_avg_person_supply_price = findViewById(R.id.tv_avg_person_supply_price);
        tv_avg_person_order_price = findViewById(R.id.tv_avg_person_order_price);
        tv_avg_outlet_visits = findViewById(R.id.tv_avg_outlet_visits);
        tv_avg_outletsupply_price = findViewById(R.id.tv_avg_outletsupply_price);
        tv_avg_outletorder_price = findViewById(R.id.tv_avg_outletorder_price);
        tv_total_chiller_visits = findViewById(R.id.tv_total_chiller_visits);
        tv_total_chiller_supply = findViewById(R.id.tv_total_chiller_supply);
        tv_total_chiller_order = findViewById(R.id.tv_total_chiller_order);
        tv_avg_per_chiller_visits = findViewById(R.id.tv_avg_per_chiller_visits);
        tv_avg_per_chiller_supply = findViewById(R.id.tv_avg_per_chiller_supply);
        tv_avg_per_chiller_order = findViewById(R.id.tv_avg_per_chiller_order);
        tv_avg_chiller_visits = findViewById(R.id.tv_avg_chiller_visits);
        tv_avg_chiller_supply = findViewById(R.id.tv_avg_chiller_supply);
        tv_avg_chiller_order = findViewById(R.id.tv_avg_chiller_order);
        tv_distri_visits = findViewById(R.id.tv_distri_visits);
        tv_curt_stock_amt = findViewById(R.id.tv_curt_stock_amt);

        // When no user details are returned, user_id, emp_id and comp_id stay null and go into the
        // parameter map as null values.
        user_details = UtilClass.get_user_Details(MANAGEMENT_REPORT);
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
             emp_id = user_details[0].getEmp_uniqu_id();
             comp_id = user_details[0].getCompny_id();

        }

        // The intent extras carry the filter. "level1", "level2" and "level3" are read as the
        // state, market and zone ids, and the end time is read under the key "end_Time", with a
        // capital T.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            start_date = (String) bundle.get("start_date");
            end_date = (String) bundle.get("end_date");
            start_time = (String) bundle.get("start_time");
            end_time = (String) bundle.get("end_Time");
            state_id = (String) bundle.get("level1");
            market_id = (String) bundle.get("level2");
            zone_id = (String) bundle.get("level3");
            str_comp_level = (String) bundle.get("company_level");
        }

        // The deepest selected level is sent as the market id
        if(!state_id.equals("") && market_id.equals("") && zone_id.equals("")){
            // Example: level1 "12" with level2 and level3 both "" sends 12. Adding level2 "40"
            // sends 40 instead. If level1 is "", every branch fails and "" is sent, even when the
            // lower levels are set.
            zone_id = state_id;
        }else if(!state_id.equals("") && !market_id.equals("") && zone_id.equals("")){
            zone_id = market_id;
        }else if(!state_id.equals("") && !market_id.equals("") && !zone_id.equals("")){
            zone_id = zone_id;
        }else {
            zone_id = "";
        }
        // Each date is joined to its time with a single space, and that joined text is what
        // ISTtoTwentyFourHours converts. The format sent to the server is whatever that helper
        // returns.
        String start_date_time = start_date + " " + start_time;
        String end_date_time = end_date + " " + end_time;
        FinalStartDate = UtilClass.ISTtoTwentyFourHours(start_date_time);
        FinalEndDate = UtilClass.ISTtoTwentyFourHours(end_date_time);

        // Runs only after every field the request reads has been set above, so it must stay after
        // the extras and level handling.
        managementreportReuest();


        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    /**
     * Sends the report request and manages the progress dialog. The dialog is shown here and
     * dismissed in both callbacks, so any new path that ends the request must also call
     * dismissProgressDialog.
     */
    public void managementreportReuest(){
        UtilClass.showProgressDialog(MANAGEMENT_REPORT);

        // The server parameter names differ from the field names: zone_id is sent as "market_id",
        // and FinalStartDate and FinalEndDate are sent as "from_date" and "to_date".
        HashMap<String, String> Params = new HashMap<>();
        Params.put("comp_id", comp_id);
        Params.put("emp_id", emp_id);
        Params.put("from_date", FinalStartDate);
        Params.put("to_date", FinalEndDate);
        Params.put("market_id", zone_id);
        Params.put("company_level", str_comp_level);

        VolleyRequest.getInstance().managementReportRequest(MANAGEMENT_REPORT,Params,new InterfaceVolley<String>() {
            @Override
            public void notifyError(final String error) {
                // The dialog is dismissed before the error text is shown as a short toast.
                UtilClass.dismissProgressDialog();
                Toast.makeText(MANAGEMENT_REPORT, error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void notifyResponse(Object jobj) {

                // jobj is compared with the boxed Integer 0, so only an Integer zero skips the
                // update. Any other object, including the String "0", is treated as a response to
                // display.
                if (!jobj.equals(0)){


                    // The report data is not taken from jobj. Each group comes from its own
                    // UtilClass getter, and all five must be assigned before settextvalues runs,
                    // because it reads every array.
                    Management_Emp_Status = UtilClass.getsave_manage_emp_status(MANAGEMENT_REPORT);
                    Management_Emp_Avg_Times = UtilClass.getsave_manage_emp_avg_time(MANAGEMENT_REPORT);
                    Management_All_Outlets = UtilClass.getsave_manage_all_outlets(MANAGEMENT_REPORT);
                    Management_Chiller_Outlets = UtilClass.getsave_manage_chiller_outlets(MANAGEMENT_REPORT);
                    Management_Distri_Visits = UtilClass.getsave_manage_distri_visits(MANAGEMENT_REPORT);


                    settextvalues();
                }
                // Runs for both the zero and the nonzero response, so the dialog closes even when
                // no values are shown.
                UtilClass.dismissProgressDialog();
            }
        });

    }

    /**
     * Writes element 0 of each report array into its views. A group whose array is null or empty
     * leaves its views as they were. Counts, times and averages are shown as received, or as ""
     * when missing. Money values are rounded and prefixed with "Rs.", or shown as "Rs.0" when
     * missing.
     */
    public void settextvalues(){

        // Stays 0 when there is no status group, and in that case it is never displayed.
        int Total_count = 0;

        // Emp_Status Set data's
        if (Management_Emp_Status != null && Management_Emp_Status.length > 0){
            // Each count falls back to 0 when its string is null or empty, so a missing count
            // shows blank on screen but adds nothing to the total.
            int On_work = 0,Off_work = 0,Leave = 0;


                if (Management_Emp_Status[0].getEmp_on_work_cnt() != null && !Management_Emp_Status[0].getEmp_on_work_cnt().equals("")){
                    tv_onwork_emp.setText(Management_Emp_Status[0].getEmp_on_work_cnt());

                    // The count text must be a whole number for Integer.parseInt. Text such as
                    // "3.5" throws NumberFormatException here, after the raw text has already been
                    // set on the view.
                    On_work = Integer.parseInt(Management_Emp_Status[0].getEmp_on_work_cnt());

                }else {
                    tv_onwork_emp.setText("");
                    On_work = 0;
                }
                if (Management_Emp_Status[0].getEmp_off_work_cnt() != null && !Management_Emp_Status[0].getEmp_off_work_cnt().equals("")){
                    tv_offwork_emp.setText(Management_Emp_Status[0].getEmp_off_work_cnt());

                    Off_work = Integer.parseInt(Management_Emp_Status[0].getEmp_off_work_cnt());
                }else {
                    tv_offwork_emp.setText("");
                    Off_work = 0;
                }
                if (Management_Emp_Status[0].getEmp_leave_cnt() != null && !Management_Emp_Status[0].getEmp_leave_cnt().equals("")){
                    tv_leave_emp.setText(Management_Emp_Status[0].getEmp_leave_cnt());

                    Leave = Integer.parseInt(Management_Emp_Status[0].getEmp_leave_cnt());
                }else {
                    tv_leave_emp.setText("");
                    Leave = 0;
                }

            // Example: on work "7", off work "2" and leave "" give 7 + 2 + 0 = 9, shown as "Total
            // Emp : 9".
            Total_count = On_work+Off_work+Leave;
            tv_total_employee_count.setText("Total Emp : "+String.valueOf(Total_count));
        }

        // Avg Time Set data's
        if (Management_Emp_Avg_Times != null && Management_Emp_Avg_Times.length > 0){


            // Average punch-in, punch-out and work-hour values are displayed exactly as received,
            // with no parsing or formatting.
            if (Management_Emp_Avg_Times[0].getEmp_avg_punchin() != null && !Management_Emp_Avg_Times[0].getEmp_avg_punchin().equals("")){
                tv_avg_punch_in_cnt.setText(Management_Emp_Avg_Times[0].getEmp_avg_punchin());


            }else {
                tv_avg_punch_in_cnt.setText("");

            }
            if (Management_Emp_Avg_Times[0].getEmp_avg_punchout() != null && !Management_Emp_Avg_Times[0].getEmp_avg_punchout().equals("")){
                tv_avg_punch_out_cnt.setText(Management_Emp_Avg_Times[0].getEmp_avg_punchout());


            }else {
                tv_avg_punch_out_cnt.setText("");

            }
            if (Management_Emp_Avg_Times[0].getEmp_avg_work_hrs() != null && !Management_Emp_Avg_Times[0].getEmp_avg_work_hrs().equals("")){
                tv_avg_work_hrs.setText(Management_Emp_Avg_Times[0].getEmp_avg_work_hrs());


            }else {
                tv_avg_work_hrs.setText("");
            }
        }

        //  Distributer Data's Set
        if (Management_Distri_Visits != null && Management_Distri_Visits.length > 0){

            // Distributor visits and stock amount are also shown verbatim, with no rounding and no
            // "Rs." prefix, unlike the outlet amounts below.
            if (Management_Distri_Visits[0].getTotal_distri_visits() != null && !Management_Distri_Visits[0].getTotal_distri_visits().equals("")){
                tv_distri_visits.setText(Management_Distri_Visits[0].getTotal_distri_visits());

            }else {
                tv_distri_visits.setText("");
            }
            if (Management_Distri_Visits[0].getTotal_distri_stock_amt() != null && !Management_Distri_Visits[0].getTotal_distri_stock_amt().equals("")){
                tv_curt_stock_amt.setText(Management_Distri_Visits[0].getTotal_distri_stock_amt());

            }else {
                tv_curt_stock_amt.setText("");
            }

        }

        //  All outlets
        if (Management_All_Outlets != null && Management_All_Outlets.length > 0){

            // The total visit count is passed through as text. Only the amount fields that follow
            // are parsed.
            if (Management_All_Outlets[0].getEmp_vists_outlets() != null && !Management_All_Outlets[0].getEmp_vists_outlets().equals("")){
                tv_total_visits.setText(Management_All_Outlets[0].getEmp_vists_outlets());

            }else {
                tv_total_visits.setText("");
            }
            if (Management_All_Outlets[0].getEmp_vists_supply_amt() != null && !Management_All_Outlets[0].getEmp_vists_supply_amt().equals("")){
                // The amount is parsed as a float and rounded with Math.round, which takes halves
                // upward. "1234.5" shows "Rs.1235", "99.49" shows "Rs.99", and "-2.5" shows
                // "Rs.-2". Non-numeric text throws NumberFormatException.
                String str = Management_All_Outlets[0].getEmp_vists_supply_amt();
                float f = Float.parseFloat(str);
                int i = Math.round(f);
                tv_total_supply_price.setText("Rs."+String.valueOf(i));


            }else {
                // A missing amount shows "Rs.0", whereas a missing count is left blank.
                tv_total_supply_price.setText("Rs.0");
            }
            if (Management_All_Outlets[0].getEmp_vists_order_amt() != null && !Management_All_Outlets[0].getEmp_vists_order_amt().equals("")){
                String str = Management_All_Outlets[0].getEmp_vists_order_amt();
                float f = Float.parseFloat(str);
                int i = Math.round(f);
                tv_total_order_price.setText("Rs."+String.valueOf(i));
            }else {
                tv_total_order_price.setText("Rs.0");
            }


            // Per-person averages follow the same pattern: the visit figure is shown as text, and
            // the supply and order amounts are rounded as above.
            if (Management_All_Outlets[0].getEmp_avg_outlet_visits() != null && !Management_All_Outlets[0].getEmp_avg_outlet_visits().equals("")){
                tv_avg_person_visits.setText(Management_All_Outlets[0].getEmp_avg_outlet_visits());

            }else {
                tv_avg_person_visits.setText("");
            }
            if (Management_All_Outlets[0].getEmp_avg_supply_amt() != null && !Management_All_Outlets[0].getEmp_avg_supply_amt().equals("")){
                String str = Management_All_Outlets[0].getEmp_avg_supply_amt();
                float f = Float.parseFloat(str);
                int i = Math.round(f);
                tv_avg_person_supply_price.setText("Rs."+String.valueOf(i));
            }else {
                tv_avg_person_supply_price.setText("Rs.0");
            }
            if (Management_All_Outlets[0].getEmp_avg_order_amt() != null  && !Management_All_Outlets[0].getEmp_avg_order_amt().equals("")){
                String str = Management_All_Outlets[0].getEmp_avg_order_amt();
                float f = Float.parseFloat(str);
                int i = Math.round(f);
                tv_avg_person_order_price.setText("Rs."+String.valueOf(i));
            }else {
                tv_avg_person_order_price.setText("Rs.0");
            }


            // Per-outlet averages use the same rules, with the visit count shown raw and the two
            // amounts rounded to whole rupees.
            if (Management_All_Outlets[0].getEmp_avg_outlet_visits_count() != null && !Management_All_Outlets[0].getEmp_avg_outlet_visits_count().equals("")){
                tv_avg_outlet_visits.setText(Management_All_Outlets[0].getEmp_avg_outlet_visits_count());

            }else {
                tv_avg_outlet_visits.setText("");
            }
            if (Management_All_Outlets[0].getEmp_avg_outlet_visits_supply_amt() != null  && !Management_All_Outlets[0].getEmp_avg_outlet_visits_supply_amt().equals("")){
                String str = Management_All_Outlets[0].getEmp_avg_outlet_visits_supply_amt();
                float f = Float.parseFloat(str);
                int i = Math.round(f);
                tv_avg_outletsupply_price.setText("Rs."+String.valueOf(i));
            }else {
                tv_avg_outletsupply_price.setText("Rs.0");
            }
            if (Management_All_Outlets[0].getEmp_avg_outlet_visits_order_amt() != null && !Management_All_Outlets[0].getEmp_avg_outlet_visits_order_amt().equals("")){
                String str = Management_All_Outlets[0].getEmp_avg_outlet_visits_order_amt();
                float f = Float.parseFloat(str);
                int i = Math.round(f);
                tv_avg_outletorder_price.setText("Rs."+String.valueOf(i));
            }else {
                tv_avg_outletorder_price.setText("Rs.0");
            }

        }

        //  Chiller_Outlets
        if (Management_Chiller_Outlets != null && Management_Chiller_Outlets.length > 0){


            // The chiller group uses the same getter names and the same formatting as the
            // all-outlets group, but writes to the chiller views.
            if (Management_Chiller_Outlets[0].getEmp_vists_outlets() != null && !Management_Chiller_Outlets[0].getEmp_vists_outlets().equals("")){
                tv_total_chiller_visits.setText(Management_Chiller_Outlets[0].getEmp_vists_outlets());

            }else {
                tv_total_chiller_visits.setText("");
            }
            if (Management_Chiller_Outlets[0].getEmp_vists_supply_amt() != null && !Management_Chiller_Outlets[0].getEmp_vists_supply_amt().equals("")){


                String str = Management_Chiller_Outlets[0].getEmp_vists_supply_amt();
                // The rounding and exceptions are the same as for the all-outlets amounts. For
                // example, "250.5" becomes 251 and is shown as "Rs.251".
                float f = Float.parseFloat(str);
                int i = Math.round(f);
                tv_total_chiller_supply.setText("Rs."+String.valueOf(i));
            }else {
                tv_total_chiller_supply.setText("Rs.0");
            }
            if (Management_Chiller_Outlets[0].getEmp_vists_order_amt() != null && !Management_Chiller_Outlets[0].getEmp_vists_order_amt().equals("")){


                String str = Management_Chiller_Outlets[0].getEmp_vists_order_amt();
                float f = Float.parseFloat(str);
                int i = Math.round(f);
                tv_total_chiller_order.setText("Rs."+String.valueOf(i));
            }else {
                tv_total_chiller_order.setText("Rs.0");
            }


            // Per-person chiller averages: the visits are shown as text, and the supply and order
            // amounts are rounded.
            if (Management_Chiller_Outlets[0].getEmp_avg_outlet_visits() != null && !Management_Chiller_Outlets[0].getEmp_avg_outlet_visits().equals("")){
                tv_avg_per_chiller_visits.setText(Management_Chiller_Outlets[0].getEmp_avg_outlet_visits());

            }else {
                tv_avg_per_chiller_visits.setText("");
            }
            if (Management_Chiller_Outlets[0].getEmp_avg_supply_amt() != null && !Management_Chiller_Outlets[0].getEmp_avg_supply_amt().equals("")){

                String str = Management_Chiller_Outlets[0].getEmp_avg_supply_amt();
                float f = Float.parseFloat(str);
                int i = Math.round(f);
                tv_avg_per_chiller_supply.setText("Rs."+String.valueOf(i));
            }else {
                tv_avg_per_chiller_supply.setText("Rs.0");
            }
            if (Management_Chiller_Outlets[0].getEmp_avg_order_amt() != null && !Management_Chiller_Outlets[0].getEmp_avg_order_amt().equals("")){

                String str = Management_Chiller_Outlets[0].getEmp_avg_order_amt();
                float f = Float.parseFloat(str);
                int i = Math.round(f);
                tv_avg_per_chiller_order.setText("Rs."+String.valueOf(i));

            }else {
                tv_avg_per_chiller_order.setText("Rs.0");
            }


            // Per-outlet chiller averages close the method. Any group missing from the response
            // keeps whatever its views showed before.
            if (Management_Chiller_Outlets[0].getEmp_avg_outlet_visits_count() != null && !Management_Chiller_Outlets[0].getEmp_avg_outlet_visits_count().equals("")){

                tv_avg_chiller_visits.setText(Management_Chiller_Outlets[0].getEmp_avg_outlet_visits_count());

            }else {
                tv_avg_chiller_visits.setText("");
            }
            if (Management_Chiller_Outlets[0].getEmp_avg_outlet_visits_supply_amt() != null && !Management_Chiller_Outlets[0].getEmp_avg_outlet_visits_supply_amt().equals("")){

                String str = Management_Chiller_Outlets[0].getEmp_avg_outlet_visits_supply_amt();
                float f = Float.parseFloat(str);
                int i = Math.round(f);
                tv_avg_chiller_supply.setText("Rs."+String.valueOf(i));
            }else {
                tv_avg_chiller_supply.setText("Rs.0");
            }
            if (Management_Chiller_Outlets[0].getEmp_avg_outlet_visits_order_amt() != null && !Management_Chiller_Outlets[0].getEmp_avg_outlet_visits_order_amt().equals("")){

                String str = Management_Chiller_Outlets[0].getEmp_avg_outlet_visits_order_amt();
                float f = Float.parseFloat(str);
                int i = Math.round(f);
                tv_avg_chiller_order.setText("Rs."+String.valueOf(i));

            }else {
                tv_avg_chiller_order.setText("Rs.0");
            }



        }

    }
}

/*
 * Shows a visit-frequency report for the signed-in user's company and employee, over a date-time
 * range and area taken from the launching Intent's extras. onCreate calls initview, which binds
 * the views, resets the string fields, reads the stored user details and the extras, and combines
 * date and time into the range sent as from_date and to_date. It also narrows the three area
 * levels to one zone id, then calls frequenctReportRequest. On a response other than 0, that
 * method reloads four detail arrays through UtilClass and calls Setvaluesdistributor, which fills
 * the summary counts and then calls outlet_visitvaluesset to fill the visit buckets.
 */
package com.jalvelor.salesforceapp.Report;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.TextViewCompat;

import com.jalvelor.salesforceapp.Model.Frequency_Model;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.util.HashMap;

public class Visit_FrequencyReport_Activity extends AppCompatActivity {

    /**
     * Holds this activity once onCreate has run, and is passed as the context to every UtilClass
     * and VolleyRequest call below, so it must be set before initview runs.
     */
    public Visit_FrequencyReport_Activity VISITFREQUENCY_REPORT;

    ImageView img_back, img_fliter_view;
    TextView tv_outlet_cunt, tv_chiller_outlet_cunt, tv_no_chiller_outlet, tv_distr_cunt, tv_coldroom_distr_cunt, tv_no_cold_room,
            tv_no_visit_cunt, tv_1visit_cunt, tv_23visit_cunt, tv_45visit_cunt, tv_5morevisit_cunt, tv_no_visit_cunt_dis, tv_1visit_cunt_dis,
            tv_23visit_cunt_dis, tv_45visit_cunt_dis, tv_5morevisit_cunt_dis;
    LinearLayout lyt_distri_layout, lyt_outlet_layout, lyt_outlet_full;

    /**
     * Read through UtilClass.get_user_Details; only element 0 is used, and when the call returns
     * null the three ids stay empty strings.
     */
    MCompanyLogin[] user_details;

    /**
     * All start as empty strings and are reset again by clearstringvalues, so any value not
     * refilled from user details or extras is sent as "" in the request.
     */
    String user_id = "", emp_id = "", comp_id = "", start_date = "", end_date = "", start_time = "", end_time = "", FinalStartDate = "",
            FinalEndDate = "", str_zone_id = "", str_comp_level = "", str_state_id = "", str_market_id = "", str_dist_id = "";

    /**
     * Filled only after a successful response; each array is read only at index 0, and a null or
     * empty array leaves its views unchanged.
     */
    Frequency_Model.Outlet_Details[] frequency_outlet_details;
    Frequency_Model.Outlet_Visit_Details[] frequency_outlet_visit_details;
    Frequency_Model.Distri_Details[] frequency_distri_details;
    Frequency_Model.Distri_Visit_Details[] frequency_distri_visit_details;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit_frequency_report);

        VISITFREQUENCY_REPORT = this;
        // The request in frequenctReportRequest uses the no-argument getInstance(), so this
        // context-taking call is made before initview starts that request.
        VolleyRequest.getInstance(this);

        initview();
    }

    public void initview() {
        img_back = (ImageView) findViewById(R.id.img_back);
        img_fliter_view = (ImageView) findViewById(R.id.img_fliter_view);
        tv_outlet_cunt = (TextView) findViewById(R.id.tv_outlet_cunt);
        tv_chiller_outlet_cunt = (TextView) findViewById(R.id.tv_chiller_outlet_cunt);
        tv_no_chiller_outlet = (TextView) findViewById(R.id.tv_no_chiller_outlet);
        tv_distr_cunt = (TextView) findViewById(R.id.tv_distr_cunt);
        tv_coldroom_distr_cunt = (TextView) findViewById(R.id.tv_coldroom_distr_cunt);
        tv_no_cold_room = (TextView) findViewById(R.id.tv_no_cold_room);
        tv_no_visit_cunt = (TextView) findViewById(R.id.tv_no_visit_cunt);
        tv_1visit_cunt = (TextView) findViewById(R.id.tv_1visit_cunt);
        tv_23visit_cunt = (TextView) findViewById(R.id.tv_23visit_cunt);
        tv_45visit_cunt = (TextView) findViewById(R.id.tv_45visit_cunt);
        tv_5morevisit_cunt = (TextView) findViewById(R.id.tv_5morevisit_cunt);
        lyt_distri_layout = (LinearLayout) findViewById(R.id.lyt_distri_layout);
        lyt_outlet_layout = (LinearLayout) findViewById(R.id.lyt_outlet_layout);
        tv_no_visit_cunt_dis = (TextView) findViewById(R.id.tv_no_visit_cunt_dis);
        tv_1visit_cunt_dis = (TextView) findViewById(R.id.tv_1visit_cunt_dis);
        tv_23visit_cunt_dis = (TextView) findViewById(R.id.tv_23visit_cunt_dis);
        tv_45visit_cunt_dis = (TextView) findViewById(R.id.tv_45visit_cunt_dis);
        tv_5morevisit_cunt_dis = (TextView) findViewById(R.id.tv_5morevisit_cunt_dis);
        lyt_outlet_full = (LinearLayout) findViewById(R.id.lyt_outlet_full);

        // Runs after the views are bound but before user details and extras are read, so stale
        // values from an earlier pass are wiped and then overwritten only where data exists.
        clearstringvalues();

        // Each count view auto-sizes its text uniformly between 13 sp and 18 sp in 1 sp steps, so
        // long numbers shrink to fit instead of being cut off.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tv_outlet_cunt, 13, 18, 1, TypedValue.COMPLEX_UNIT_SP);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tv_chiller_outlet_cunt, 13, 18, 1, TypedValue.COMPLEX_UNIT_SP);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tv_no_chiller_outlet, 13, 18, 1, TypedValue.COMPLEX_UNIT_SP);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tv_distr_cunt, 13, 18, 1, TypedValue.COMPLEX_UNIT_SP);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tv_coldroom_distr_cunt, 13, 18, 1, TypedValue.COMPLEX_UNIT_SP);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tv_no_cold_room, 13, 18, 1, TypedValue.COMPLEX_UNIT_SP);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tv_no_visit_cunt, 13, 18, 1, TypedValue.COMPLEX_UNIT_SP);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tv_1visit_cunt, 13, 18, 1, TypedValue.COMPLEX_UNIT_SP);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tv_23visit_cunt, 13, 18, 1, TypedValue.COMPLEX_UNIT_SP);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tv_45visit_cunt, 13, 18, 1, TypedValue.COMPLEX_UNIT_SP);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tv_5morevisit_cunt, 13, 18, 1, TypedValue.COMPLEX_UNIT_SP);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tv_no_visit_cunt_dis, 13, 18, 1, TypedValue.COMPLEX_UNIT_SP);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tv_1visit_cunt_dis, 13, 18, 1, TypedValue.COMPLEX_UNIT_SP);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tv_23visit_cunt_dis, 13, 18, 1, TypedValue.COMPLEX_UNIT_SP);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tv_45visit_cunt_dis, 13, 18, 1, TypedValue.COMPLEX_UNIT_SP);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tv_5morevisit_cunt_dis, 13, 18, 1, TypedValue.COMPLEX_UNIT_SP);

        user_details = UtilClass.get_user_Details(VISITFREQUENCY_REPORT);
        // Guards against missing stored user details; without it, reading index 0 would throw, and
        // the ids would be sent empty either way.
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
        }

        // The extras keys must match what the launching screen puts in; note the end time is read
        // under "end_Time" with a capital T, while the other keys are lower case.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            start_date = (String) extras.get("start_date");
            end_date = (String) extras.get("end_date");
            start_time = (String) extras.get("start_time");
            end_time = (String) extras.get("end_Time");
            str_state_id = (String) extras.get("level1");
            str_market_id = (String) extras.get("level2");
            str_zone_id = (String) extras.get("level3");
            str_dist_id = (String) extras.get("dist_id");
            str_comp_level = (String) extras.get("comp_level");
        }
        // Date and time are joined with a single space before conversion, for example "01-02-2024"
        // and "10:30 AM" become "01-02-2024 10:30 AM", which is then passed to
        // UtilClass.ISTtoTwentyFourHours.
        String st_formatedate = start_date + " " + start_time;
        String end_formatedate = end_date + " " + end_time;
        FinalStartDate = UtilClass.ISTtoTwentyFourHours(st_formatedate);
        FinalEndDate = UtilClass.ISTtoTwentyFourHours(end_formatedate);
        // Picks the most specific area filled in, checking the levels in order state, market,
        // zone. State "5" alone gives zone "5". State "5" with market "12" gives "12". All three
        // set keeps the zone. Any other mix, such as an empty state with zone "7", sends an empty
        // zone id.
        if (!str_state_id.equals("") && str_market_id.equals("") && str_zone_id.equals("")) {
            str_zone_id = str_state_id;
        } else if (!str_state_id.equals("") && !str_market_id.equals("") && str_zone_id.equals("")) {
            str_zone_id = str_market_id;
        } else if (!str_state_id.equals("") && !str_market_id.equals("") && !str_zone_id.equals("")) {
            str_zone_id = str_zone_id;
        } else {
            str_zone_id = "";
        }

        lyt_outlet_full.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // The back icon follows the same path as the system back button.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The request starts only after the ids, the dates and the zone id are final, because
        // frequenctReportRequest reads those fields directly when it builds its parameters.
        frequenctReportRequest();
    }

    /**
     * Sends the company, employee, distributor, zone, level and date range to the visit-frequency
     * endpoint. Views are updated only from the asynchronous callback, never in this method
     * itself.
     */
    public void frequenctReportRequest() {

        // Shown before the request is queued; both callback paths dismiss it, so a failed request
        // does not leave the dialog on screen.
        UtilClass.showProgressDialog(VISITFREQUENCY_REPORT);

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("comp_id", comp_id);
        params.put("emp_id", emp_id);
        params.put("dist_id", str_dist_id);
        params.put("zone_id", str_zone_id);
        // Sent under the key comp_level_all, carrying the comp_level extra unchanged.
        params.put("comp_level_all", str_comp_level);
        params.put("from_date", FinalStartDate);
        params.put("to_date", FinalEndDate);

        VolleyRequest.getInstance().visitfrequencyRequest(VISITFREQUENCY_REPORT, params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // The response is compared with the autoboxed Integer 0; any other value causes
                // the four arrays to be reloaded through UtilClass getters rather than read from
                // the response object itself.
                if (!response.equals(0)) {
                    frequency_outlet_details = UtilClass.getsave_freq_outlet_details(VISITFREQUENCY_REPORT);
                    frequency_outlet_visit_details = UtilClass.getsave_freq_outlet_visits_details(VISITFREQUENCY_REPORT);
                    frequency_distri_details = UtilClass.getsave_freq_distri_details(VISITFREQUENCY_REPORT);
                    frequency_distri_visit_details = UtilClass.getsave_freq_distri_visits_details(VISITFREQUENCY_REPORT);
                    // Called after all four arrays are reloaded, because Setvaluesdistributor and
                    // the outlet_visitvaluesset call it chains into read every one of these
                    // fields.
                    Setvaluesdistributor();
                }
                // Dismissed whether or not data was loaded, so a 0 response simply leaves the
                // previous view text in place.
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String error) {
                // Errors only close the dialog; the views keep whatever text they already had.
                UtilClass.dismissProgressDialog();
            }
        });

    }

    /**
     * Fills the outlet and distributor summary counts from element 0 of each array. A count that
     * is null or "" shows as "0", so a missing value displays as zero rather than blank. The
     * outlet block and the distributor block are checked separately, so one can be filled while
     * the other is skipped.
     */
    public void Setvaluesdistributor() {
        if (frequency_outlet_details != null && frequency_outlet_details.length > 0) {
            if (frequency_outlet_details[0].getFreq_outlet_cnt() != null && !frequency_outlet_details[0].getFreq_outlet_cnt().equals("")) {
                tv_outlet_cunt.setText(frequency_outlet_details[0].getFreq_outlet_cnt());
            } else {
                tv_outlet_cunt.setText("0");
            }
            if (frequency_outlet_details[0].getFreq_outlet_chiller_cnt() != null && !frequency_outlet_details[0].getFreq_outlet_chiller_cnt().equals("")) {
                tv_chiller_outlet_cunt.setText(frequency_outlet_details[0].getFreq_outlet_chiller_cnt());
            } else {
                tv_chiller_outlet_cunt.setText("0");
            }
            if (frequency_outlet_details[0].getFreq_outlet_nonchiller_cnt() != null && !frequency_outlet_details[0].getFreq_outlet_nonchiller_cnt().equals("")) {
                tv_no_chiller_outlet.setText(frequency_outlet_details[0].getFreq_outlet_nonchiller_cnt());
            } else {
                tv_no_chiller_outlet.setText("0");
            }
        }
        // Same null, empty and "0" fallback rules as the outlet block, applied to the total,
        // cold-room and non-cold-room distributor counts.
        if (frequency_distri_details != null && frequency_distri_details.length > 0) {
            if (frequency_distri_details[0].getFreq_distr_cnt() != null && !frequency_distri_details[0].getFreq_distr_cnt().equals("")) {
                tv_distr_cunt.setText(frequency_distri_details[0].getFreq_distr_cnt());
            } else {
                tv_distr_cunt.setText("0");
            }
            if (frequency_distri_details[0].getFreq_distr_coldroom_cnt() != null && !frequency_distri_details[0].getFreq_distr_coldroom_cnt().equals("")) {
                tv_coldroom_distr_cunt.setText(frequency_distri_details[0].getFreq_distr_coldroom_cnt());
            } else {
                tv_coldroom_distr_cunt.setText("0");
            }
            if (frequency_distri_details[0].getFreq_distr_noncoldroom_cnt() != null && !frequency_distri_details[0].getFreq_distr_noncoldroom_cnt().equals("")) {
                tv_no_cold_room.setText(frequency_distri_details[0].getFreq_distr_noncoldroom_cnt());
            } else {
                tv_no_cold_room.setText("0");
            }
        }
// Chained here, so the visit buckets are refreshed only after the summary counts, and only through
// a successful response.
outlet_visitvaluesset();
    }

    /**
     * Maps five visit-count getters, vist_0, vist_1, vist_23, vist_45 and vist_5, onto the
     * matching outlet views, then onto the distributor views with the _dis suffix. Each value is
     * shown as given, with "0" used for null or "".
     */
    public void outlet_visitvaluesset() {
        if (frequency_outlet_visit_details != null && frequency_outlet_visit_details.length > 0) {
            if (frequency_outlet_visit_details[0].getFreq_outlet_vist_0_count() != null && !frequency_outlet_visit_details[0].getFreq_outlet_vist_0_count().equals("")){
                tv_no_visit_cunt.setText(frequency_outlet_visit_details[0].getFreq_outlet_vist_0_count());
            }  else {
                tv_no_visit_cunt.setText("0");
            }
            if (frequency_outlet_visit_details[0].getFreq_outlet_vist_1_count() != null && !frequency_outlet_visit_details[0].getFreq_outlet_vist_1_count().equals("")){
                tv_1visit_cunt.setText(frequency_outlet_visit_details[0].getFreq_outlet_vist_1_count());
            }  else {
                tv_1visit_cunt.setText("0");
            }
            if (frequency_outlet_visit_details[0].getFreq_outlet_vist_23_count() != null && !frequency_outlet_visit_details[0].getFreq_outlet_vist_23_count().equals("")){
                tv_23visit_cunt.setText(frequency_outlet_visit_details[0].getFreq_outlet_vist_23_count());
            }  else {
                tv_23visit_cunt.setText("0");
            }
            if (frequency_outlet_visit_details[0].getFreq_outlet_vist_45_count() != null && !frequency_outlet_visit_details[0].getFreq_outlet_vist_45_count().equals("")){
                tv_45visit_cunt.setText(frequency_outlet_visit_details[0].getFreq_outlet_vist_45_count());
            }  else {
                tv_45visit_cunt.setText("0");
            }
            if (frequency_outlet_visit_details[0].getFreq_outlet_vist_5_count() != null && !frequency_outlet_visit_details[0].getFreq_outlet_vist_5_count().equals("")){
                tv_5morevisit_cunt.setText(frequency_outlet_visit_details[0].getFreq_outlet_vist_5_count());
            }  else {
                tv_5morevisit_cunt.setText("0");
            }
        }
        // Guarded on its own, so distributor buckets are skipped when that array is null or empty,
        // even if the outlet buckets were filled.
        if (frequency_distri_visit_details != null && frequency_distri_visit_details.length > 0) {
            if (frequency_distri_visit_details[0].getFreq_distr_vist_0_count() != null && !frequency_distri_visit_details[0].getFreq_distr_vist_0_count().equals("")){
                tv_no_visit_cunt_dis.setText(frequency_distri_visit_details[0].getFreq_distr_vist_0_count());
            }  else {
                tv_no_visit_cunt_dis.setText("0");
            }
            if (frequency_distri_visit_details[0].getFreq_distr_vist_1_count() != null && !frequency_distri_visit_details[0].getFreq_distr_vist_1_count().equals("")){
                tv_1visit_cunt_dis.setText(frequency_distri_visit_details[0].getFreq_distr_vist_1_count());
            }  else {
                tv_1visit_cunt_dis.setText("0");
            }
            if (frequency_distri_visit_details[0].getFreq_distr_vist_23_count() != null && !frequency_distri_visit_details[0].getFreq_distr_vist_23_count().equals("")){
                tv_23visit_cunt_dis.setText(frequency_distri_visit_details[0].getFreq_distr_vist_23_count());
            }  else {
                tv_23visit_cunt_dis.setText("0");
            }
            if (frequency_distri_visit_details[0].getFreq_distr_vist_45_count() != null && !frequency_distri_visit_details[0].getFreq_distr_vist_45_count().equals("")){
                tv_45visit_cunt_dis.setText(frequency_distri_visit_details[0].getFreq_distr_vist_45_count());
            }  else {
                tv_45visit_cunt_dis.setText("0");
            }
            if (frequency_distri_visit_details[0].getFreq_distr_vist_5_count() != null && !frequency_distri_visit_details[0].getFreq_distr_vist_5_count().equals("")){
                tv_5morevisit_cunt_dis.setText(frequency_distri_visit_details[0].getFreq_distr_vist_5_count());
            }  else {
                tv_5morevisit_cunt_dis.setText("0");
            }
        }
    }

    /**
     * Resets every string field used to build the request to "", so later equals("") checks and
     * request parameters never see values left over from before initview ran.
     */
    public void clearstringvalues() {
        emp_id = "";
        comp_id = "";
        user_id = "";
        start_date = "";
        end_date = "";
        start_time = "";
        end_time = "";
        FinalStartDate = "";
        FinalEndDate = "";
        str_zone_id = "";
        str_comp_level = "";
        str_state_id = "";
        str_market_id = "";
        str_dist_id = "";
    }
}

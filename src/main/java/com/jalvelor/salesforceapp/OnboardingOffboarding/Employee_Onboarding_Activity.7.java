package com.jalvelor.salesforceapp.OnboardingOffboarding;
import android.graphics.Color;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvelor.salesforceapp.Adapter.onBoardingAddMulipleReportingEmployee;
import com.jalvelor.salesforceapp.Adapter.onBoardingAddMultipleDistrbutor;

import org.json.JSONArray;

/**
 * Onboarding form screen. The two private methods switch the form between read-only and editable,
 * and the indicator strings decide which parts each role may edit.
 */
public class Employee_Onboarding_Activity extends AppCompatActivity {

    public Employee_Onboarding_Activity ONBOARDINGCONTEXT;

    EditText etxt_emp_name,etxt_emp_contact_personal,etxt_emp_emailPersonal,etxt_emp_id,
            etxt_emp_contact_official,etxt_emp_joiningDate,etxt_reason,etxt_emp_user_id,
            etxt_emp_pwd,etxt_emp_email_official,etxt_comments;

    AutoCompleteTextView auto_fun_designation_txt,auto_hr_designation_txt, auto_reporting_sales_person_txt,
            auto_status_search_txt;

    Spinner spn_po_approve_search, spn_purchase_scheme_txt, spn_sales_scheme_txt;

    LinearLayout lyt_add_employee, lyt_directreportees_selection, lyt_distributor_selection,
            lyt_onboard_add_update, lyt_add_distributor;

    RecyclerView recycler_distri_list, recycler_salesperson_list;

    Switch switch_claim_approval, switch_outlet_surveyind, switch_sales_executiveind, switch_po_approveind,
            switch_leave_approveind, switch_onoff_boarding_access_sm, switch_onoff_boarding_access_hr,
            switch_onoff_boarding_access_mis, switch_mismatch_report_show_ind,
            switch_mismatch_report_approval_ind, switch_distributor_onboarding_sm,
            switch_distributor_onboarding_mis, switch_da_ta_approval_ind, switch_allowance_payment_access_ind,
            switch_allowance_creation_team, switch_assign_chillerservice_ind,
            switch_pjp_access_ind, switch_outlet_mapping, switch_order_location_only,
            switch_mt_offer_approval, switch_claim_special_approval, switch_onoff_boarding_it_admin,
            switch_distributor_onboarding_fa, switch_promoter_indicator, switch_promoter_photo_indicator,
            switch_outlet_master_map_location_update, switch_erp_statement_showing_indicator;

    ImageView img_edit_onboarding;

    ScrollView scroll_lyt;
    onBoardingAddMultipleDistrbutor AdapterMultipleDistrbutor;
    onBoardingAddMulipleReportingEmployee AdapterMultipleReportingEmployee;

    /**
     * Each indicator counts as on only when it equals "1"; "0", "" or any other value counts as
     * off. textviewEditable calls equals on them, so they must be non-null before it runs.
     */
    String onOffBoardEmployeeEnableIndicator, onOffBoardHrEnableIndicator,
            onOffBoardItAdminEnableIndicator, onOffBoardMISEnableIndicator;

    /**
     * These start empty and are never reassigned here, so the adapters always receive a non-null
     * array.
     */
    JSONArray add_distributor_json = new JSONArray();
    JSONArray add_reporingEmployee_json = new JSONArray();

    /**
     * Puts the whole form into read-only mode: it disables text fields, switches and spinners,
     * hides the add rows and hides the add/update bar. It leaves the adapters and
     * img_edit_onboarding alone.
     */
    private void textviewNotEditable() {
        // The cast needs scroll_lyt to sit directly inside a RelativeLayout; any other parent
        // throws ClassCastException.
        RelativeLayout.LayoutParams nestedLayoutParams = (RelativeLayout.LayoutParams) scroll_lyt.getLayoutParams();

        // The 10 px bottom margin goes with lyt_onboard_add_update hidden. textviewEditable sets
        // 180 when it shows the bar, so change the two values together.
        nestedLayoutParams.setMargins(0,0,0,10);
        scroll_lyt.setLayoutParams(nestedLayoutParams);

        lyt_add_distributor.setVisibility(View.GONE);
        lyt_add_employee.setVisibility(View.GONE);

        // Turning off focus, the cursor and enabled state, plus the gray text, keeps the values
        // readable while blocking taps and input.
        etxt_emp_name.setFocusableInTouchMode(false);
        etxt_emp_contact_personal.setFocusableInTouchMode(false);
        etxt_emp_emailPersonal.setFocusableInTouchMode(false);
        etxt_emp_id.setFocusableInTouchMode(false);
        etxt_emp_contact_official.setFocusableInTouchMode(false);
        etxt_emp_joiningDate.setFocusableInTouchMode(false);
        etxt_reason.setFocusableInTouchMode(false);
        etxt_emp_user_id.setFocusableInTouchMode(false);
        etxt_emp_pwd.setFocusableInTouchMode(false);
        etxt_emp_email_official.setFocusableInTouchMode(false);
        auto_fun_designation_txt.setFocusableInTouchMode(false);
        auto_hr_designation_txt.setFocusableInTouchMode(false);
        auto_reporting_sales_person_txt.setFocusableInTouchMode(false);
        auto_status_search_txt.setFocusableInTouchMode(false);





        etxt_emp_name.setTextColor(Color.GRAY);
        etxt_emp_contact_personal.setTextColor(Color.GRAY);
        etxt_emp_emailPersonal.setTextColor(Color.GRAY);
        etxt_emp_id.setTextColor(Color.GRAY);
        etxt_emp_contact_official.setTextColor(Color.GRAY);
        etxt_emp_joiningDate.setTextColor(Color.GRAY);
        etxt_reason.setTextColor(Color.GRAY);
        etxt_emp_user_id.setTextColor(Color.GRAY);
        etxt_emp_pwd.setTextColor(Color.GRAY);
        etxt_emp_email_official.setTextColor(Color.GRAY);
        auto_fun_designation_txt.setTextColor(Color.GRAY);
        auto_hr_designation_txt.setTextColor(Color.GRAY);
        auto_reporting_sales_person_txt.setTextColor(Color.GRAY);
        auto_status_search_txt.setTextColor(Color.GRAY);

        etxt_emp_name.setCursorVisible(false);
        etxt_emp_contact_personal.setCursorVisible(false);
        etxt_emp_emailPersonal.setCursorVisible(false);
        etxt_emp_id.setCursorVisible(false);
        etxt_emp_contact_official.setCursorVisible(false);
        etxt_emp_joiningDate.setCursorVisible(false);
        etxt_reason.setCursorVisible(false);
        etxt_emp_user_id.setCursorVisible(false);
        etxt_emp_pwd.setCursorVisible(false);
        etxt_emp_email_official.setCursorVisible(false);
        auto_fun_designation_txt.setCursorVisible(false);
        auto_hr_designation_txt.setCursorVisible(false);
        auto_reporting_sales_person_txt.setCursorVisible(false);
        auto_status_search_txt.setCursorVisible(false);




        etxt_emp_name.setEnabled(false);
        etxt_emp_contact_personal.setEnabled(false);
        etxt_emp_emailPersonal.setEnabled(false);
        etxt_emp_id.setEnabled(false);
        etxt_emp_contact_official.setEnabled(false);
        etxt_emp_joiningDate.setEnabled(false);
        etxt_reason.setEnabled(false);
        etxt_emp_user_id.setEnabled(false);
        etxt_emp_pwd.setEnabled(false);
        etxt_emp_email_official.setEnabled(false);
        auto_fun_designation_txt.setEnabled(false);
        auto_hr_designation_txt.setEnabled(false);
        auto_reporting_sales_person_txt.setEnabled(false);
        auto_status_search_txt.setEnabled(false);
        // etxt_comments is handled apart from the other text fields. Its focus mode is never
        // changed, and the editable mode re-enables it only on the IT-admin path.
        etxt_comments.setEnabled(false);
        etxt_comments.setClickable(false);
        etxt_comments.setCursorVisible(false);
        etxt_comments.setTextColor(Color.GRAY);


        switch_claim_approval.setEnabled(false);
        switch_outlet_surveyind.setEnabled(false);
        switch_sales_executiveind.setEnabled(false);
        switch_po_approveind.setEnabled(false);
        switch_leave_approveind.setEnabled(false);
        switch_onoff_boarding_access_sm.setEnabled(false);
        switch_onoff_boarding_access_hr.setEnabled(false);
        switch_onoff_boarding_access_mis.setEnabled(false);
        switch_mismatch_report_show_ind.setEnabled(false);
        switch_mismatch_report_approval_ind.setEnabled(false);
        switch_distributor_onboarding_sm.setEnabled(false);
        switch_distributor_onboarding_mis.setEnabled(false);
        switch_da_ta_approval_ind.setEnabled(false);
        switch_allowance_payment_access_ind.setEnabled(false);
        switch_allowance_creation_team.setEnabled(false);
        switch_assign_chillerservice_ind.setEnabled(false);
        switch_pjp_access_ind.setEnabled(false);
        switch_outlet_mapping.setEnabled(false);
        switch_order_location_only.setEnabled(false);
        switch_mt_offer_approval.setEnabled(false);
        switch_claim_special_approval.setEnabled(false);
        switch_onoff_boarding_it_admin.setEnabled(false);
        switch_distributor_onboarding_fa.setEnabled(false);
        switch_promoter_indicator.setEnabled(false);
        switch_promoter_photo_indicator.setEnabled(false);
        switch_outlet_master_map_location_update.setEnabled(false);
        switch_erp_statement_showing_indicator.setEnabled(false);

        spn_sales_scheme_txt.setEnabled(false);
        spn_purchase_scheme_txt.setEnabled(false);
        spn_po_approve_search.setEnabled(false);


        // Hiding the add/update bar keeps anything from being submitted while the form is
        // read-only.
        lyt_onboard_add_update.setVisibility(View.GONE);
    }

    /**
     * Makes the form editable for the current role. IT admin ("1") may edit only status, comments
     * and reason. Every other role gets all text fields, and HR also has the add rows hidden. MIS
     * ("1") additionally gets the switches and spinners, whichever branch ran.
     */
    private void textviewEditable() {
        RelativeLayout.LayoutParams nestedLayoutParams = (RelativeLayout.LayoutParams) scroll_lyt.getLayoutParams();

        // The 180 px bottom margin matches the add/update bar shown at the end of this method.
        nestedLayoutParams.setMargins(0,0,0,180);
        scroll_lyt.setLayoutParams(nestedLayoutParams);
        // INVISIBLE still reserves the icon's space, unlike GONE. The read-only method never makes
        // it visible again.
        img_edit_onboarding.setVisibility(View.INVISIBLE);

        // On this path the adapters are not rebuilt, and every other text field keeps whatever
        // state it had before.
        if (onOffBoardItAdminEnableIndicator.equals("1")){
            auto_status_search_txt.setEnabled(true);
            auto_status_search_txt.setCursorVisible(true);
            auto_status_search_txt.setFocusableInTouchMode(true);
            auto_status_search_txt.setTextColor(Color.BLACK);

            etxt_comments.setEnabled(true);
            etxt_comments.setClickable(true);
            etxt_comments.setCursorVisible(true);
            etxt_comments.setTextColor(Color.BLACK);

            etxt_reason.setFocusableInTouchMode(true);
            etxt_reason.setTextColor(Color.BLACK);
            etxt_reason.setCursorVisible(true);
            etxt_reason.setEnabled(true);



        } else {
            // Each call attaches a new adapter in place of any earlier one, built from the same
            // JSON array field and the current indicators. The trailing "" is passed as given.
            AdapterMultipleDistrbutor = new onBoardingAddMultipleDistrbutor(ONBOARDINGCONTEXT, add_distributor_json, onOffBoardEmployeeEnableIndicator, onOffBoardHrEnableIndicator, onOffBoardMISEnableIndicator, "");
            recycler_distri_list.setAdapter(AdapterMultipleDistrbutor);

            AdapterMultipleReportingEmployee = new onBoardingAddMulipleReportingEmployee(ONBOARDINGCONTEXT, add_reporingEmployee_json, onOffBoardEmployeeEnableIndicator, onOffBoardHrEnableIndicator, onOffBoardMISEnableIndicator, "");
            recycler_salesperson_list.setAdapter(AdapterMultipleReportingEmployee);


            // HR may edit the fields but not add distributors or reporting employees. The
            // selection layouts are not changed here, so they keep their earlier visibility.
            if (onOffBoardHrEnableIndicator.equals("1")){
                lyt_add_distributor.setVisibility(View.GONE);
                lyt_add_employee.setVisibility(View.GONE);

            } else {
                // The selection layouts are made visible here, but the read-only method never
                // hides them again.
                lyt_directreportees_selection.setVisibility(View.VISIBLE);
                lyt_distributor_selection.setVisibility(View.VISIBLE);
                lyt_add_distributor.setVisibility(View.VISIBLE);
                lyt_add_employee.setVisibility(View.VISIBLE);

            }


            // etxt_comments is not in these lists, so on this path it keeps the disabled state set
            // by the read-only method.
            etxt_emp_name.setFocusableInTouchMode(true);
            etxt_emp_contact_personal.setFocusableInTouchMode(true);
            etxt_emp_emailPersonal.setFocusableInTouchMode(true);
            etxt_emp_id.setFocusableInTouchMode(true);
            etxt_emp_contact_official.setFocusableInTouchMode(true);
            etxt_emp_joiningDate.setFocusableInTouchMode(true);
            etxt_reason.setFocusableInTouchMode(true);
            etxt_emp_user_id.setFocusableInTouchMode(true);
            etxt_emp_pwd.setFocusableInTouchMode(true);
            etxt_emp_email_official.setFocusableInTouchMode(true);
            auto_fun_designation_txt.setFocusableInTouchMode(true);
            auto_hr_designation_txt.setFocusableInTouchMode(true);
            auto_reporting_sales_person_txt.setFocusableInTouchMode(true);
            auto_status_search_txt.setFocusableInTouchMode(true);

            etxt_emp_name.setTextColor(Color.BLACK);
            etxt_emp_contact_personal.setTextColor(Color.BLACK);
            etxt_emp_emailPersonal.setTextColor(Color.BLACK);
            etxt_emp_id.setTextColor(Color.BLACK);
            etxt_emp_contact_official.setTextColor(Color.BLACK);
            etxt_emp_joiningDate.setTextColor(Color.BLACK);
            etxt_reason.setTextColor(Color.BLACK);
            etxt_emp_user_id.setTextColor(Color.BLACK);
            etxt_emp_pwd.setTextColor(Color.BLACK);
            etxt_emp_email_official.setTextColor(Color.BLACK);
            auto_fun_designation_txt.setTextColor(Color.BLACK);
            auto_hr_designation_txt.setTextColor(Color.BLACK);
            auto_reporting_sales_person_txt.setTextColor(Color.BLACK);
            auto_status_search_txt.setTextColor(Color.BLACK);

            etxt_emp_name.setCursorVisible(true);
            etxt_emp_contact_personal.setCursorVisible(true);
            etxt_emp_emailPersonal.setCursorVisible(true);
            etxt_emp_id.setCursorVisible(true);
            etxt_emp_contact_official.setCursorVisible(true);
            etxt_emp_joiningDate.setCursorVisible(true);
            etxt_reason.setCursorVisible(true);
            etxt_emp_user_id.setCursorVisible(true);
            etxt_emp_pwd.setCursorVisible(true);
            etxt_emp_email_official.setCursorVisible(true);
            auto_fun_designation_txt.setCursorVisible(true);
            auto_hr_designation_txt.setCursorVisible(true);
            auto_reporting_sales_person_txt.setCursorVisible(true);
            auto_status_search_txt.setCursorVisible(true);




            etxt_emp_name.setEnabled(true);
            etxt_emp_contact_personal.setEnabled(true);
            etxt_emp_emailPersonal.setEnabled(true);
            etxt_emp_id.setEnabled(true);
            etxt_emp_contact_official.setEnabled(true);
            etxt_emp_joiningDate.setEnabled(true);
            etxt_reason.setEnabled(true);
            etxt_emp_user_id.setEnabled(true);
            etxt_emp_pwd.setEnabled(true);
            etxt_emp_email_official.setEnabled(true);
            auto_fun_designation_txt.setEnabled(true);
            auto_hr_designation_txt.setEnabled(true);
            auto_reporting_sales_person_txt.setEnabled(true);
            auto_status_search_txt.setEnabled(true);
        }

        // This check runs after either branch above. An IT admin with MIS "1" therefore also gets
        // the switches and spinners.
        if (onOffBoardMISEnableIndicator.equals("1")){
            switch_claim_approval.setEnabled(true);
            switch_outlet_surveyind.setEnabled(true);
            switch_sales_executiveind.setEnabled(true);
            switch_po_approveind.setEnabled(true);
            switch_leave_approveind.setEnabled(true);
            switch_onoff_boarding_access_sm.setEnabled(true);
            switch_onoff_boarding_access_hr.setEnabled(true);
            switch_onoff_boarding_access_mis.setEnabled(true);
            switch_mismatch_report_show_ind.setEnabled(true);
            switch_mismatch_report_approval_ind.setEnabled(true);
            switch_distributor_onboarding_sm.setEnabled(true);
            switch_distributor_onboarding_mis.setEnabled(true);
            switch_da_ta_approval_ind.setEnabled(true);
            switch_allowance_payment_access_ind.setEnabled(true);
            switch_allowance_creation_team.setEnabled(true);
            switch_assign_chillerservice_ind.setEnabled(true);
            switch_pjp_access_ind.setEnabled(true);
            switch_outlet_mapping.setEnabled(true);
            switch_order_location_only.setEnabled(true);
            switch_mt_offer_approval.setEnabled(true);
            switch_claim_special_approval.setEnabled(true);
            switch_onoff_boarding_it_admin.setEnabled(true);
            switch_distributor_onboarding_fa.setEnabled(true);
            switch_promoter_indicator.setEnabled(true);
            switch_promoter_photo_indicator.setEnabled(true);
            switch_outlet_master_map_location_update.setEnabled(true);
            switch_erp_statement_showing_indicator.setEnabled(true);

            spn_sales_scheme_txt.setEnabled(true);
            spn_purchase_scheme_txt.setEnabled(true);
            spn_po_approve_search.setEnabled(true);
        }
        // The add/update bar is shown for every role, even one whose indicators unlocked nothing.
        lyt_onboard_add_update.setVisibility(View.VISIBLE);


    }
}

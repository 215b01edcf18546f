package com.jalvelor.salesforceapp.OnboardingOffboarding;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Adapter.OnOffBoardingHistoryAdapter;
import com.jalvelor.salesforceapp.Adapter.onBoardingAddMulipleReportingEmployee;
import com.jalvelor.salesforceapp.Adapter.onBoardingAddMultipleDistrbutor;
import com.jalvelor.salesforceapp.Model.OnBoardingOffBoarding_Model;
import com.jalvelor.salesforceapp.service.UtilClass;
import org.json.JSONObject;

public class Employee_Onboarding_Activity extends AppCompatActivity {
   /**
    * This activity's own reference, passed to the list adapters as their context.
    */
   public Employee_Onboarding_Activity ONBOARDINGCONTEXT = this;

    ImageView img_edit_onboarding;
    // View Model Details
    OnBoardingOffBoarding_Model.onBoardingViewDeatils[] onBoardingViewDeatils;
    OnBoardingOffBoarding_Model.onBoardingViewDistributorDeatils[] onBoardingViewDistributorDeatils;
    OnBoardingOffBoarding_Model.onBoardingViewReportingEmployeeDeatils[] onBoardingViewReportingEmployeeDeatils;

    /**
     * Role flags, each compared with "1" at the end of setOnBoardingViewResponse. They must be set
     * before that method runs.
     */
    String onOffBoardEmployeeEnableIndicator, onOffBoardHrEnableIndicator, onOffBoardMISEnableIndicator;
    String onOffBoardingSalesExectiveIndicator,onOffBoardingITAdminIndicator;
    String onOffBoardingHRIndicator, onOffBoardingMISIndicator;
    String promoterPhotoMandatoryIndicator, promoterIndicator, ChillerServiceAssignIndicator, receiptMisReportApprovalIndicator, receiptMisReportShowIndicator;
    String allowanceAccessIndicator, allowanceCreationTeamIndicator, erpStatementShowingIndicator;
    String claimApprovalIndicator, enableClaimSpecialApprovalIndicator, outletSurveyIndicator, salesExcutiveIndicator;
    String poApprovalIndicator, leaveApprovalIndicator, pjpAccessIndicator, orderoutletLocationOnlyIndicator;
    String outletMappingIndicator, mtOfferApprovalIndicator, outletMasterMapLocationUpdateIndicator;
    String salesOrderSchemeApplyIndicator, purchaseOrderSchemeApplyIndicator;

    /**
     * These id and name pairs are only written when the record's value is non-null; otherwise they
     * keep their previous value.
     */
    String funcationDesignationId, funcationDesignationName;
    String hrDesignationId, hrDesignationName;
    String reportingSalesPersonId, reportingSalesPersonName;
    String employeeJoingDate;
    String selectedKey;

    /**
     * Copied from the record only when its status is non-null.
     */
    String onBoardingStatus;
    String onOffBoardItAdminEnableIndicator;

    RecyclerView recycler_distri_list;
    RecyclerView recycler_salesperson_list;
    RecyclerView recyce_onboading_history;


    EditText etxt_emp_id, etxt_emp_name, etxt_emp_contact_personal, etxt_emp_contact_official, etxt_emp_emailPersonal, etxt_emp_email_official, etxt_emp_user_id, etxt_emp_pwd, etxt_emp_joiningDate, etxt_reason, etxt_comments;

    AutoCompleteTextView auto_status_search_txt, auto_fun_designation_txt, auto_hr_designation_txt, auto_reporting_sales_person_txt;

    LinearLayout lyt_comments_lyt, lyt_directreportees_selection, lyt_distributor_selection, lyt_login_details, lyt_reason_lyt;

    Spinner spn_po_approve_search, spn_purchase_scheme_txt, spn_sales_scheme_txt;

    Switch switch_allowance_creation_team, switch_allowance_payment_access_ind, switch_assign_chillerservice_ind;
    Switch switch_claim_approval, switch_claim_special_approval, switch_da_ta_approval_ind;
    Switch switch_distributor_onboarding_fa, switch_distributor_onboarding_mis, switch_distributor_onboarding_sm;
    Switch switch_erp_statement_showing_indicator, switch_leave_approveind;
    Switch switch_mismatch_report_approval_ind, switch_mismatch_report_show_ind, switch_mt_offer_approval;
    Switch switch_onoff_boarding_access_hr, switch_onoff_boarding_access_mis, switch_onoff_boarding_access_sm;

    //adapter class
    onBoardingAddMultipleDistrbutor AdapterMultipleDistrbutor;

    // Reporting employee adapter
    onBoardingAddMulipleReportingEmployee AdapterMultipleReportingEmployee;

// Approval History details
    OnBoardingOffBoarding_Model.onOffBoardingHistory_Details[] approvalHistoryDetails;
    OnOffBoardingHistoryAdapter historyAdapter;
    /**
     * Holds "0" to "3" as read from the record, or stays unchanged for other values.
     */
    String distributorOnBoardingIndicator;
    String dataApprovalIndicator;

    /**
     * Fills the text fields, switches, spinners and lists from the loaded details, then hides the
     * edit icon by role and status. It touches views, so it must run on the UI thread. Every
     * indicator field stores "1" or "0" as a string, except the scheme, PO and distributor values,
     * which keep the raw value.
     */
    private void setOnBoardingViewResponse() {
        if (onBoardingViewDeatils != null) {
            // Only the first record is read, so a non-null array needs at least one element or
            // indexing [0] throws. Text fields are only written when the value is non-null;
            // otherwise they keep their previous content.
            if (onBoardingViewDeatils[0].getFormEmployeeName() != null) {
                etxt_emp_name.setText(onBoardingViewDeatils[0].getFormEmployeeName());
            }
            if (onBoardingViewDeatils[0].getFormEmployeeContact() != null) {
                etxt_emp_contact_personal.setText(onBoardingViewDeatils[0].getFormEmployeeContact());
            }
            if (onBoardingViewDeatils[0].getFormEmployeeEmailId() != null) {
                etxt_emp_emailPersonal.setText(onBoardingViewDeatils[0].getFormEmployeeEmailId());
            }

            // An office employee id of "0", ignoring surrounding spaces, counts as no id and
            // leaves the field as it was.
            if (onBoardingViewDeatils[0].getOfficeEmployeeId() != null && !onBoardingViewDeatils[0].getOfficeEmployeeId().trim().equals("0")) {
                etxt_emp_id.setText(onBoardingViewDeatils[0].getOfficeEmployeeId());
            }
            // Both "" and a single space count as no value here.
            if (onBoardingViewDeatils[0].getOfficeEmployeeContact() != null && !onBoardingViewDeatils[0].getOfficeEmployeeContact().equals(" ") && !onBoardingViewDeatils[0].getOfficeEmployeeContact().equals("")) {
                etxt_emp_contact_official.setText(onBoardingViewDeatils[0].getOfficeEmployeeContact());
            }
            if (onBoardingViewDeatils[0].getOfficeEmployeeEmailId() != null && !onBoardingViewDeatils[0].getOfficeEmployeeEmailId().equals(" ") && !onBoardingViewDeatils[0].getOfficeEmployeeEmailId().equals("")) {
                etxt_emp_email_official.setText(onBoardingViewDeatils[0].getOfficeEmployeeEmailId());
            }

            if (onBoardingViewDeatils[0].getFuncationalDesignationName() != null) {
                auto_fun_designation_txt.setText(onBoardingViewDeatils[0].getFuncationalDesignationName());
                funcationDesignationName = onBoardingViewDeatils[0].getFuncationalDesignationName();
            }
            if (onBoardingViewDeatils[0].getFuncationalDesignationId() != null) {
                funcationDesignationId = onBoardingViewDeatils[0].getFuncationalDesignationId();
            }

            if (onBoardingViewDeatils[0].getHrDesignationName() != null) {
                auto_hr_designation_txt.setText(onBoardingViewDeatils[0].getHrDesignationName());
                hrDesignationName = onBoardingViewDeatils[0].getHrDesignationName();
            }
            if (onBoardingViewDeatils[0].getHrDesignationId() != null) {
                hrDesignationId = onBoardingViewDeatils[0].getHrDesignationId();

            }
            if (onBoardingViewDeatils[0].getJoiningDate() != null && !onBoardingViewDeatils[0].getJoiningDate().equals("")) {
                // The text field and employeeJoingDate come from the same joining date through two
                // different UtilClass formatters, so their text need not match.
                etxt_emp_joiningDate.setText(UtilClass.IsodateformaterFullDate(onBoardingViewDeatils[0].getJoiningDate()));
                employeeJoingDate = UtilClass.IsodateformaterDate(onBoardingViewDeatils[0].getJoiningDate());
            }
            if (onBoardingViewDeatils[0].getReportingEmployeeName() != null) {
                auto_reporting_sales_person_txt.setText(onBoardingViewDeatils[0].getReportingEmployeeName());
                reportingSalesPersonName = onBoardingViewDeatils[0].getReportingEmployeeName();
            }
            if (onBoardingViewDeatils[0].getReportingEmployeeId() != null) {
                reportingSalesPersonId = onBoardingViewDeatils[0].getReportingEmployeeId();
            }
            if (onBoardingViewDeatils[0].getRejectReason() != null) {
                etxt_reason.setText(onBoardingViewDeatils[0].getRejectReason());
            }
            if (onBoardingViewDeatils[0].getComments() != null) {
                etxt_comments.setText(onBoardingViewDeatils[0].getComments());
            }

            if (onBoardingViewDeatils[0].getSalesmaticUserId() != null) {
                etxt_emp_user_id.setText(onBoardingViewDeatils[0].getSalesmaticUserId());
            }
            if (onBoardingViewDeatils[0].getSalesmaticUserPwd() != null) {
                etxt_emp_pwd.setText(onBoardingViewDeatils[0].getSalesmaticUserPwd());
            }
            //onboarding Status
            if (onBoardingViewDeatils[0].getOnboardingStatus() != null) {
                auto_status_search_txt.setText(onBoardingViewDeatils[0].getOnboardingStatus());
                onBoardingStatus = onBoardingViewDeatils[0].getOnboardingStatus();
                // Status checks are exact, case-sensitive string matches. Rejected and cancelled
                // statuses show the reason layout.
                if (onBoardingViewDeatils[0].getOnboardingStatus().equals("HR Rejected") || onBoardingViewDeatils[0].getOnboardingStatus().equals("Cancelled") || onBoardingViewDeatils[0].getOnboardingStatus().equals("SM Cancelled") || onBoardingViewDeatils[0].getOnboardingStatus().equals("IT Admin Rejected")) {
                    lyt_reason_lyt.setVisibility(View.VISIBLE);
                } else if (onBoardingViewDeatils[0].getOnboardingStatus().equals("IT Admin Approved") || onBoardingViewDeatils[0].getOnboardingStatus().equals("MIS Approved")) {
                    lyt_comments_lyt.setVisibility(View.VISIBLE);
                    lyt_reason_lyt.setVisibility(View.GONE);
                } else {
                    lyt_reason_lyt.setVisibility(View.GONE);
                }
            }

            // The same pattern applies to every switch below. Exactly "1" checks the switch,
            // applies the checked thumb tint and stores "1". Any other value or null unchecks it
            // and stores "0". Unchecking does not reset the tint, so a switch tinted earlier keeps
            // that tint.
            if (onBoardingViewDeatils[0].getApprovalIndicator() != null) {
                if (onBoardingViewDeatils[0].getApprovalIndicator().equals("1")) {
                    switch_claim_approval.setChecked(true);
                    switch_claim_approval.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    claimApprovalIndicator = "1";
                } else {
                    switch_claim_approval.setChecked(false);
                    claimApprovalIndicator = "0";
                }
            } else {
                switch_claim_approval.setChecked(false);
                claimApprovalIndicator = "0";
            }
            //ClaimSpecialApprovalIndicator
            if (onBoardingViewDeatils[0].getClaimSpecialApprovalIndicator() != null) {
                if (onBoardingViewDeatils[0].getClaimSpecialApprovalIndicator().equals("1")) {
                    switch_claim_special_approval.setChecked(true);
                    switch_claim_special_approval.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    enableClaimSpecialApprovalIndicator = "1";
                } else {
                    switch_claim_special_approval.setChecked(false);
                    enableClaimSpecialApprovalIndicator = "0";
                }
            } else {
                switch_claim_special_approval.setChecked(false);
                enableClaimSpecialApprovalIndicator = "0";
            }
            // outlet survey indicator

            if (onBoardingViewDeatils[0].getOutletUniverseSurveyIndicator() != null) {
                if (onBoardingViewDeatils[0].getOutletUniverseSurveyIndicator().equals("1")) {
                    switch_outlet_surveyind.setChecked(true);
                    switch_outlet_surveyind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    outletSurveyIndicator = "1";
                } else {
                    switch_outlet_surveyind.setChecked(false);
                    outletSurveyIndicator = "0";
                }
            } else {
                switch_outlet_surveyind.setChecked(false);
                outletSurveyIndicator = "0";
            }
            //Sales Executive Indicator
            if (onBoardingViewDeatils[0].getSalesExecutiveIndicator() != null) {
                if (onBoardingViewDeatils[0].getSalesExecutiveIndicator().equals("1")) {
                    switch_sales_executiveind.setChecked(true);
                    switch_sales_executiveind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    salesExcutiveIndicator = "1";
                } else {
                    switch_sales_executiveind.setChecked(false);
                    salesExcutiveIndicator = "0";
                }
            } else {
                switch_sales_executiveind.setChecked(false);
                salesExcutiveIndicator = "0";
            }
            //PO Approve Indicator
            if (onBoardingViewDeatils[0].getPoApprovalIndicator() != null) {
                if (onBoardingViewDeatils[0].getPoApprovalIndicator().equals("1")) {
                    switch_po_approveind.setChecked(true);
                    switch_po_approveind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    poApprovalIndicator = "1";
                } else {
                    switch_po_approveind.setChecked(false);
                    poApprovalIndicator = "0";
                }
            } else {
                switch_po_approveind.setChecked(false);
                poApprovalIndicator = "0";
            }
            // Leave Approval Indicator
            if (onBoardingViewDeatils[0].getLeaveApproveIndicator() != null) {
                if (onBoardingViewDeatils[0].getLeaveApproveIndicator().equals("1")) {
                    switch_leave_approveind.setChecked(true);
                    switch_leave_approveind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    leaveApprovalIndicator = "1";
                } else {
                    switch_leave_approveind.setChecked(false);
                    leaveApprovalIndicator = "0";
                }
            } else {
                switch_leave_approveind.setChecked(false);
                leaveApprovalIndicator = "0";
            }
            //On Off Boarding  Indicator
            if (onBoardingViewDeatils[0].getOnOffBoardingEnableIndicator() != null) {
                if (onBoardingViewDeatils[0].getOnOffBoardingEnableIndicator().equals("1")) {
                    switch_onoff_boarding_access_sm.setChecked(true);
                    switch_onoff_boarding_access_sm.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    onOffBoardingSalesExectiveIndicator = "1";

                }else {
                    switch_onoff_boarding_access_sm.setChecked(false);
                    onOffBoardingSalesExectiveIndicator = "0";

                }
            } else {
                switch_onoff_boarding_access_sm.setChecked(false);
                onOffBoardingSalesExectiveIndicator = "0";
            }
            if (onBoardingViewDeatils[0].getOnOffBoardingITAdminEnableIndicator() != null) {
                if (onBoardingViewDeatils[0].getOnOffBoardingITAdminEnableIndicator().equals("1")) {
                    switch_onoff_boarding_it_admin.setChecked(true);
                    switch_onoff_boarding_it_admin.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    onOffBoardingITAdminIndicator = "1";

                }else {
                    switch_onoff_boarding_it_admin.setChecked(false);
                    onOffBoardingITAdminIndicator = "0";

                }
            } else {
                switch_onoff_boarding_it_admin.setChecked(false);
                onOffBoardingITAdminIndicator = "0";
            }

            if (onBoardingViewDeatils[0].getOnOffBoardingHrEnableIndicator() != null) {
                if (onBoardingViewDeatils[0].getOnOffBoardingHrEnableIndicator().equals("1")) {
                    switch_onoff_boarding_access_hr.setChecked(true);
                    switch_onoff_boarding_access_hr.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    onOffBoardingHRIndicator = "1";
                } else {
                    switch_onoff_boarding_access_hr.setChecked(false);
                    onOffBoardingHRIndicator = "0";

                }
            } else {
                switch_onoff_boarding_access_hr.setChecked(false);
                onOffBoardingHRIndicator = "0";
            }
            if (onBoardingViewDeatils[0].getOnOffBoardingMISEnableIndicator() != null) {
                if (onBoardingViewDeatils[0].getOnOffBoardingMISEnableIndicator().equals("1")) {
                    switch_onoff_boarding_access_mis.setChecked(true);
                    switch_onoff_boarding_access_mis.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    onOffBoardingMISIndicator = "1";
                } else {
                    switch_onoff_boarding_access_mis.setChecked(false);
                    onOffBoardingMISIndicator = "0";
                }
            } else {
                switch_onoff_boarding_access_mis.setChecked(false);
                onOffBoardingMISIndicator = "0";
            }
            //Receipt Mismatch Report Indicator
            if (onBoardingViewDeatils[0].getReceiptMismatchIndicator() != null) {
                if (onBoardingViewDeatils[0].getReceiptMismatchIndicator().equals("1")) {
                    switch_mismatch_report_show_ind.setChecked(true);
                    switch_mismatch_report_show_ind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    receiptMisReportShowIndicator = "1";
                } else {
                    switch_mismatch_report_show_ind.setChecked(false);
                    receiptMisReportShowIndicator = "0";
                }
            } else {
                switch_mismatch_report_show_ind.setChecked(false);
                receiptMisReportShowIndicator = "0";
            }
            //Receipt Mismatch Lay over Report Approval Indicator
            if (onBoardingViewDeatils[0].getReceiptMismatchApprovalIndicator() != null) {
                if (onBoardingViewDeatils[0].getReceiptMismatchApprovalIndicator().equals("1")) {
                    switch_mismatch_report_approval_ind.setChecked(true);
                    switch_mismatch_report_approval_ind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    receiptMisReportApprovalIndicator = "1";
                } else {
                    switch_mismatch_report_approval_ind.setChecked(false);
                    receiptMisReportApprovalIndicator = "0";
                }
            } else {
                switch_mismatch_report_approval_ind.setChecked(false);
                receiptMisReportApprovalIndicator = "0";
            }
            //Chiller Service Assign Indicator
            if (onBoardingViewDeatils[0].getChillerServiceAssignIndicator() != null) {
                if (onBoardingViewDeatils[0].getChillerServiceAssignIndicator().equals("1")) {
                    switch_assign_chillerservice_ind.setChecked(true);
                    switch_assign_chillerservice_ind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    ChillerServiceAssignIndicator = "1";
                } else {
                    switch_assign_chillerservice_ind.setChecked(false);
                    ChillerServiceAssignIndicator = "0";
                }
            } else {
                switch_assign_chillerservice_ind.setChecked(false);
                ChillerServiceAssignIndicator = "0";
            }

            //Allowance Access Indicator
            if (onBoardingViewDeatils[0].getAllowanceAccessIndicator() != null) {
                // This flag and the four after it are trimmed before comparing, so " 1" also
                // counts as set. The earlier flags need exactly "1".
                if (onBoardingViewDeatils[0].getAllowanceAccessIndicator().trim().equals("1")) {
                    switch_allowance_payment_access_ind.setChecked(true);
                    switch_allowance_payment_access_ind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    allowanceAccessIndicator = "1";
                } else {
                    switch_allowance_payment_access_ind.setChecked(false);
                    allowanceAccessIndicator = "0";
                }
            } else {
                switch_allowance_payment_access_ind.setChecked(false);
                allowanceAccessIndicator = "0";
            }
            // Allowance Creation Team Indicator
            if (onBoardingViewDeatils[0].getAllowanceCreationTeamIndicator() != null) {
                if (onBoardingViewDeatils[0].getAllowanceCreationTeamIndicator().trim().equals("1")) {
                    switch_allowance_creation_team.setChecked(true);
                    switch_allowance_creation_team.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    allowanceCreationTeamIndicator = "1";
                } else {
                    switch_allowance_creation_team.setChecked(false);
                    allowanceCreationTeamIndicator = "0";

                }
            } else {
                switch_allowance_creation_team.setChecked(false);
                allowanceCreationTeamIndicator = "0";
            }
            // PJP Access Indicator
            if (onBoardingViewDeatils[0].getPjpAccessIndicator() != null) {
                if (onBoardingViewDeatils[0].getPjpAccessIndicator().trim().equals("1")) {
                    switch_pjp_access_ind.setChecked(true);
                    switch_pjp_access_ind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    pjpAccessIndicator = "1";
                } else {
                    switch_pjp_access_ind.setChecked(false);
                    pjpAccessIndicator = "0";
                }
            } else {
                switch_pjp_access_ind.setChecked(false);
                pjpAccessIndicator = "0";
            }
            //Order Outlet Location Only Indicator
            if (onBoardingViewDeatils[0].getOrderOutletLocationOnlyIndicator() != null) {
                if (onBoardingViewDeatils[0].getOrderOutletLocationOnlyIndicator().trim().equals("1")) {
                    switch_order_location_only.setChecked(true);
                    switch_order_location_only.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    orderoutletLocationOnlyIndicator = "1";
                } else {
                    switch_order_location_only.setChecked(false);
                    orderoutletLocationOnlyIndicator = "0";
                }
            } else {
                switch_order_location_only.setChecked(false);
                orderoutletLocationOnlyIndicator = "0";
            }
            //Outlet Mapping Indicators
            if (onBoardingViewDeatils[0].getOutletMappingIndicator() != null) {
                if (onBoardingViewDeatils[0].getOutletMappingIndicator().trim().equals("1")) {
                    switch_outlet_mapping.setChecked(true);
                    switch_outlet_mapping.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    outletMappingIndicator = "1";
                } else {
                    switch_outlet_mapping.setChecked(false);
                    outletMappingIndicator = "0";
                }
            } else {
                switch_outlet_mapping.setChecked(false);
                outletMappingIndicator = "0";
            }
            // MT OFFER Approval Indicator
            if (onBoardingViewDeatils[0].getMtOfferApprovalIndicator() != null) {
                if (onBoardingViewDeatils[0].getMtOfferApprovalIndicator().trim().equals("1")) {
                    switch_mt_offer_approval.setChecked(true);
                    switch_mt_offer_approval.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    mtOfferApprovalIndicator = "1";
                } else {
                    switch_mt_offer_approval.setChecked(false);
                    mtOfferApprovalIndicator = "0";
                }
            } else {
                switch_mt_offer_approval.setChecked(false);
                mtOfferApprovalIndicator = "0";
            }
            //Sales Order Apply Scheme indicator
            if (onBoardingViewDeatils[0].getSalesOrderApplySchemeIndicator() != null) {
                if (!onBoardingViewDeatils[0].getSalesOrderApplySchemeIndicator().trim().equals("")) {
                    salesOrderSchemeApplyIndicator = onBoardingViewDeatils[0].getSalesOrderApplySchemeIndicator();
                    // The stored indicator is used directly as the spinner position, so it must be
                    // a whole number within the spinner's item range. Integer.parseInt throws
                    // NumberFormatException for anything else, and nothing here catches it. Blank
                    // or null selects position 0. For example, "2" selects the third item.
                    spn_sales_scheme_txt.setSelection(Integer.parseInt(onBoardingViewDeatils[0].getSalesOrderApplySchemeIndicator()));
                } else {
                    salesOrderSchemeApplyIndicator = "0";
                    spn_sales_scheme_txt.setSelection(0);
                }
            } else {
                salesOrderSchemeApplyIndicator = "0";
                spn_sales_scheme_txt.setSelection(0);
            }
            // Purchase Order Apply Scheme indicator
            if (onBoardingViewDeatils[0].getPurchaseOrderApplySchemeIndicator() != null) {
                if (!onBoardingViewDeatils[0].getPurchaseOrderApplySchemeIndicator().trim().equals("")) {
                    purchaseOrderSchemeApplyIndicator = onBoardingViewDeatils[0].getPurchaseOrderApplySchemeIndicator();
                    // Same rule as the sales scheme spinner: the value is a spinner position, and
                    // blank or null maps to position 0.
                    spn_purchase_scheme_txt.setSelection(Integer.parseInt(onBoardingViewDeatils[0].getPurchaseOrderApplySchemeIndicator()));
                } else {
                    purchaseOrderSchemeApplyIndicator = "0";
                    spn_purchase_scheme_txt.setSelection(0);
                }
            } else {
                purchaseOrderSchemeApplyIndicator = "0";
                spn_purchase_scheme_txt.setSelection(0);
            }
            //Distributor OnBoarding Indicator
            if (onBoardingViewDeatils[0].getDistributorOnBoardingIndicator() != null) {
                // "1", "2" and "3" each turn on one of the SM, FA and MIS switches, and those
                // branches leave the other two switches as they were. Any other non-"0" value, or
                // null, leaves the switches and distributorOnBoardingIndicator untouched. The
                // other flags fall back to "0" instead.
                if (!onBoardingViewDeatils[0].getDistributorOnBoardingIndicator().equals("0")) {
                    if (onBoardingViewDeatils[0].getDistributorOnBoardingIndicator().equals("1")) {
                        switch_distributor_onboarding_sm.setChecked(true);
                        switch_distributor_onboarding_sm.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                        distributorOnBoardingIndicator = "1";
                    } else if (onBoardingViewDeatils[0].getDistributorOnBoardingIndicator().equals("2")) {
                        switch_distributor_onboarding_fa.setChecked(true);
                        switch_distributor_onboarding_fa.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                        distributorOnBoardingIndicator = "2";
                    } else if (onBoardingViewDeatils[0].getDistributorOnBoardingIndicator().equals("3")) {
                        switch_distributor_onboarding_mis.setChecked(true);
                        switch_distributor_onboarding_mis.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                        distributorOnBoardingIndicator = "3";
                    }

                }else {
                    switch_distributor_onboarding_sm.setChecked(false);
                    switch_distributor_onboarding_mis.setChecked(false);
                    switch_distributor_onboarding_fa.setChecked(false);
                    distributorOnBoardingIndicator = "0";
                }
            }

            //Data Approval Indicator
            if (onBoardingViewDeatils[0].getDataApprovalIndicator() != null) {
                if (onBoardingViewDeatils[0].getDataApprovalIndicator().equals("1")) {
                    switch_da_ta_approval_ind.setChecked(true);
                    switch_da_ta_approval_ind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    dataApprovalIndicator = "1";
                } else {
                    switch_da_ta_approval_ind.setChecked(false);
                    dataApprovalIndicator = "0";
                }
            }
            // Promoter Indicator
            if (onBoardingViewDeatils[0].getPromtoerIndicator() != null) {
                if (onBoardingViewDeatils[0].getPromtoerIndicator().equals("1")) {
                    switch_promoter_indicator.setChecked(true);
                    switch_promoter_indicator.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    promoterIndicator = "1";
                } else {
                    switch_promoter_indicator.setChecked(false);
                    promoterIndicator = "0";
                }
            } else {
                switch_promoter_indicator.setChecked(false);
                promoterIndicator = "0";
            }
            //promoterPhoto Mandatory Indicator
            if (onBoardingViewDeatils[0].getPromoterPhotoMandatoryIndicator() != null) {
                if (onBoardingViewDeatils[0].getPromoterPhotoMandatoryIndicator().equals("1")) {
                    switch_promoter_photo_indicator.setChecked(true);
                    switch_promoter_photo_indicator.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    promoterPhotoMandatoryIndicator = "1";
                } else {
                    switch_promoter_photo_indicator.setChecked(false);
                    promoterPhotoMandatoryIndicator = "0";
                }
            } else {
                switch_promoter_photo_indicator.setChecked(false);
                promoterPhotoMandatoryIndicator = "0";
            }
            //outletMasterMapLocationUpdate Indicator
            if (onBoardingViewDeatils[0].getOutletMasterMapLocationUpdateIndicator() != null) {
                if (onBoardingViewDeatils[0].getOutletMasterMapLocationUpdateIndicator().equals("1")) {
                    switch_outlet_master_map_location_update.setChecked(true);
                    switch_outlet_master_map_location_update.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    outletMasterMapLocationUpdateIndicator = "1";
                } else {
                    switch_outlet_master_map_location_update.setChecked(false);
                    outletMasterMapLocationUpdateIndicator = "0";
                }
            } else {
                switch_outlet_master_map_location_update.setChecked(false);
                outletMasterMapLocationUpdateIndicator = "0";
            }
            //PO Approve Indicator
            if (onBoardingViewDeatils[0].getPoApprovalIndicator() != null) {
                // This second PO block runs after the switch block above and overwrites
                // poApprovalIndicator with the raw value. For "2" the PO switch is unchecked and
                // the field first becomes "0", then "2", and the spinner moves to position 2.
                if (!onBoardingViewDeatils[0].getPoApprovalIndicator().trim().equals("")) {
                    poApprovalIndicator = onBoardingViewDeatils[0].getPoApprovalIndicator();
                    // Same rule again: the PO value must parse to a valid position in
                    // spn_po_approve_search.
                    spn_po_approve_search.setSelection(Integer.parseInt(onBoardingViewDeatils[0].getPoApprovalIndicator()));
                } else {
                    poApprovalIndicator = "0";
                    spn_po_approve_search.setSelection(0);
                }
            } else {
                poApprovalIndicator = "0";
                spn_po_approve_search.setSelection(0);
            }
            //ERP statement showing Indicator
            if (onBoardingViewDeatils[0].getErpStatementShowingIndicator() != null) {
                if (onBoardingViewDeatils[0].getErpStatementShowingIndicator().equals("1")) {
                    switch_erp_statement_showing_indicator.setChecked(true);
                    switch_erp_statement_showing_indicator.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    erpStatementShowingIndicator = "1";
                } else {
                    switch_erp_statement_showing_indicator.setChecked(false);
                    erpStatementShowingIndicator = "0";
                }
            } else {
                switch_erp_statement_showing_indicator.setChecked(false);
                erpStatementShowingIndicator = "0";
            }
        } //view details model

        if (onBoardingViewDistributorDeatils != null) {
            if (onBoardingViewDistributorDeatils.length > 0) {
                // Each distributor row becomes a JSONObject in which every key is present. A null
                // field is stored as "", so the adapter can read every key. A row that throws is
                // printed and skipped, and the remaining rows still load.
                for (int i = 0; i < onBoardingViewDistributorDeatils.length; i++) {
                    JSONObject jsonObj = new JSONObject();
                    try {
                        if (onBoardingViewDistributorDeatils[i].getDistributorId() != null) {
                            jsonObj.put("dist_id", onBoardingViewDistributorDeatils[i].getDistributorId());
                        } else {
                            jsonObj.put("dist_id", "");
                        }
                        if (onBoardingViewDistributorDeatils[i].getDistributorName() != null) {
                            jsonObj.put("dist_name", onBoardingViewDistributorDeatils[i].getDistributorName());
                        } else {
                            jsonObj.put("dist_name", "");
                        }
                        if (onBoardingViewDistributorDeatils[i].getStateId() != null) {
                            jsonObj.put("add_stateid", onBoardingViewDistributorDeatils[i].getStateId());
                        } else {
                            jsonObj.put("add_stateid", "");
                        }
                        if (onBoardingViewDistributorDeatils[i].getStateName() != null) {
                            jsonObj.put("add_statename", onBoardingViewDistributorDeatils[i].getStateName());
                        } else {
                            jsonObj.put("add_statename", "");
                        }
                        if (onBoardingViewDistributorDeatils[i].getMarketId() != null) {
                            jsonObj.put("add_marketid", onBoardingViewDistributorDeatils[i].getMarketId());
                        } else {
                            jsonObj.put("add_marketid", "");
                        }
                        if (onBoardingViewDistributorDeatils[i].getMarketName() != null) {
                            jsonObj.put("add_marketname", onBoardingViewDistributorDeatils[i].getMarketName());
                        } else {
                            jsonObj.put("add_marketname", "");
                        }
                        if (onBoardingViewDistributorDeatils[i].getZoneId() != null) {
                            jsonObj.put("zone_id", onBoardingViewDistributorDeatils[i].getZoneId());
                        } else {
                            jsonObj.put("zone_id", "");
                        }
                        if (onBoardingViewDistributorDeatils[i].getZoneName() != null) {
                            jsonObj.put("zone_name", onBoardingViewDistributorDeatils[i].getZoneName());
                        } else {
                            jsonObj.put("zone_name", "");
                        }
                        // Rows are appended. Neither collection is cleared in this method, so they
                        // keep whatever they held before the call.
                        add_distributor_json.put(jsonObj);
                        // The name list takes the raw getter value, so a null name is added as
                        // null while the JSON row holds "".
                        array_distributorname.add(onBoardingViewDistributorDeatils[i].getDistributorName());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            } else {
                // With no distributor rows the selection layout is hidden, but the adapter below
                // is still created with whatever add_distributor_json holds.
                lyt_distributor_selection.setVisibility(View.GONE);
            }
        } else {
            lyt_distributor_selection.setVisibility(View.GONE);
        }
        //Adding View Details of distributor map to adapter
        AdapterMultipleDistrbutor = new onBoardingAddMultipleDistrbutor(ONBOARDINGCONTEXT, add_distributor_json,onOffBoardEmployeeEnableIndicator,onOffBoardHrEnableIndicator,onOffBoardMISEnableIndicator,selectedKey);
        recycler_distri_list.setAdapter(AdapterMultipleDistrbutor);

        //Adding View Details of Reporting employee map to adapter
        if (onBoardingViewReportingEmployeeDeatils != null) {
            if (onBoardingViewReportingEmployeeDeatils.length > 0) {
                // Same rules as the distributor rows: every key is present, nulls become "" in the
                // JSON but stay null in the name list, and a failing row is skipped.
                for (int i = 0; i < onBoardingViewReportingEmployeeDeatils.length; i++) {
                    JSONObject jsonObj = new JSONObject();
                    try {
                        if (onBoardingViewReportingEmployeeDeatils[i].getReportingEmployeeId() != null) {
                            jsonObj.put("emp_id", onBoardingViewReportingEmployeeDeatils[i].getReportingEmployeeId());
                        } else {
                            jsonObj.put("emp_id", "");
                        }
                        if (onBoardingViewReportingEmployeeDeatils[i].getReportingEmployeeName() != null) {
                            jsonObj.put("emp_name", onBoardingViewReportingEmployeeDeatils[i].getReportingEmployeeName());
                        } else {
                            jsonObj.put("emp_name", "");
                        }
                        add_reporingEmployee_json.put(jsonObj);
                        array_reportingemployeename.add(onBoardingViewReportingEmployeeDeatils[i].getReportingEmployeeName());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // With no reporting employees the selection layout is hidden, and the adapter
                // below is still created.
                lyt_directreportees_selection.setVisibility(View.GONE);
            }
        } else {
            lyt_directreportees_selection.setVisibility(View.GONE);
        }
        AdapterMultipleReportingEmployee = new onBoardingAddMulipleReportingEmployee(ONBOARDINGCONTEXT, add_reporingEmployee_json, onOffBoardEmployeeEnableIndicator, onOffBoardHrEnableIndicator, onOffBoardMISEnableIndicator, selectedKey);
        recycler_salesperson_list.setAdapter(AdapterMultipleReportingEmployee);

        // The history adapter is built only when the array is non-null. An empty array still gets
        // an adapter, over onBoardingApprovalHistory as it already stands. Entries are appended
        // without clearing that list first.
        if (approvalHistoryDetails != null) {
            if (approvalHistoryDetails.length > 0) {
                for (int i = 0; i < approvalHistoryDetails.length; i++) {
                    onBoardingApprovalHistory.add(approvalHistoryDetails[i]);
                }
            }
            historyAdapter = new OnOffBoardingHistoryAdapter(ONBOARDINGCONTEXT, onBoardingApprovalHistory, "");
            recyce_onboading_history.setAdapter(historyAdapter);
        }
        ///For Onboarding
        if (onOffBoardEmployeeEnableIndicator.equals("1")) {
            if (onBoardingViewDeatils[0].getOnboardingStatus() != null) {

                if (onBoardingViewDeatils[0].getOnboardingStatus().equals("MIS Approved") || onBoardingViewDeatils[0].getOnboardingStatus().equals("Cancelled") || onBoardingViewDeatils[0].getOnboardingStatus().equals("HR Approved")|| onBoardingViewDeatils[0].getOnboardingStatus().equals("HR Rejected") || onBoardingViewDeatils[0].getOnboardingStatus().equals("SM Cancelled") || onBoardingViewDeatils[0].getOnboardingStatus().equals("IT Admin Approved") || onBoardingViewDeatils[0].getOnboardingStatus().equals("IT Admin Rejected")  || onBoardingViewDeatils[0].getOnboardingStatus().equals("MIS Rejected")) {
                    // INVISIBLE keeps the icon's space in the layout, unlike GONE.
                    img_edit_onboarding.setVisibility(View.INVISIBLE);
                }
                // For the employee role this overrides the reason layout set earlier. Only "HR
                // Rejected" keeps it visible, so "Cancelled", "SM Cancelled" and "IT Admin
                // Rejected" end up hidden here even though the first pass showed them.
                if(onBoardingViewDeatils[0].getOnboardingStatus().equals("HR Rejected")) {
                    lyt_reason_lyt.setVisibility(View.VISIBLE);
                }else {
                    lyt_reason_lyt.setVisibility(View.GONE);
                }
            }
        }


        ///For Hr
        if (onOffBoardHrEnableIndicator.equals("1")) {
            if (onBoardingViewDeatils[0].getOnboardingStatus() != null) {
                // This list matches the employee list except that it leaves out "HR Approved", so
                // HR keeps the edit icon for that status.
                if (onBoardingViewDeatils[0].getOnboardingStatus().equals("MIS Approved") || onBoardingViewDeatils[0].getOnboardingStatus().equals("HR Rejected") || onBoardingViewDeatils[0].getOnboardingStatus().equals("Cancelled") || onBoardingViewDeatils[0].getOnboardingStatus().equals("SM Cancelled") || onBoardingViewDeatils[0].getOnboardingStatus().equals("IT Admin Approved") || onBoardingViewDeatils[0].getOnboardingStatus().equals("IT Admin Rejected") || onBoardingViewDeatils[0].getOnboardingStatus().equals("MIS Rejected")) {
                    img_edit_onboarding.setVisibility(View.INVISIBLE);
                }
            }
        }
        ///For IT Admin
        if (onOffBoardItAdminEnableIndicator.equals("1")) {
            if (onBoardingViewDeatils[0].getOnboardingStatus() != null) {
                // Compared with the HR list, IT Admin keeps the icon for "IT Admin Approved" and
                // loses it for "SM Submitted".
                if (onBoardingViewDeatils[0].getOnboardingStatus().equals("MIS Approved") || onBoardingViewDeatils[0].getOnboardingStatus().equals("HR Rejected") || onBoardingViewDeatils[0].getOnboardingStatus().equals("Cancelled") || onBoardingViewDeatils[0].getOnboardingStatus().equals("SM Cancelled") || onBoardingViewDeatils[0].getOnboardingStatus().equals("IT Admin Rejected") || onBoardingViewDeatils[0].getOnboardingStatus().equals("SM Submitted") || onBoardingViewDeatils[0].getOnboardingStatus().equals("MIS Rejected")) {
                    img_edit_onboarding.setVisibility(View.INVISIBLE);
                }
            }
        }
        ///For Mis
        if (onOffBoardMISEnableIndicator.equals("1")) {
            if (onBoardingViewDeatils[0].getOnboardingStatus() != null) {
                // Of the statuses named in this method, only "IT Admin Approved" is missing from
                // this list. For MIS it, and any status not listed, keeps the edit icon.
                if (onBoardingViewDeatils[0].getOnboardingStatus().equals("MIS Approved") || onBoardingViewDeatils[0].getOnboardingStatus().equals("HR Rejected") || onBoardingViewDeatils[0].getOnboardingStatus().equals("Cancelled") || onBoardingViewDeatils[0].getOnboardingStatus().equals("SM Submitted") || onBoardingViewDeatils[0].getOnboardingStatus().equals("Submitted") || onBoardingViewDeatils[0].getOnboardingStatus().equals("SM Cancelled")|| onBoardingViewDeatils[0].getOnboardingStatus().equals("IT Admin Rejected")|| onBoardingViewDeatils[0].getOnboardingStatus().equals("HR Approved")|| onBoardingViewDeatils[0].getOnboardingStatus().equals("MIS Rejected")) {
                    img_edit_onboarding.setVisibility(View.INVISIBLE);
                }
            }
            // Login details are shown for the MIS role whatever the status. This method never
            // hides them for other roles.
            lyt_login_details.setVisibility(View.VISIBLE);
        }
    }
}

package com.jalvelor.salesforceapp.OnboardingOffboarding;

import android.app.DatePickerDialog;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Adapter.OnOffBoardingHistoryAdapter;
import com.jalvelor.salesforceapp.Adapter.onBoardingAddMulipleReportingEmployee;
import com.jalvelor.salesforceapp.Adapter.onBoardingAddMultipleDistrbutor;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.OnBoardingOffBoarding_Model;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.json.JSONArray;

/**
 * Employee onboarding screen. Declares the view references, adapters, lists and
 * state values used by the screen's form and its onboarding and offboarding details.
 */
public class Employee_Onboarding_Activity extends AppCompatActivity {
    /**
     * Index 0 is "NA", so a spinner built on this array starts on "NA" unless another position is
     * set. Looking a value up by position depends on this order.
     */
    java.lang.String[] SchemeApplyTypeArray = {"NA", "Mandatory", "Not Mandatory"};
    /**
     * Same layout as the array above: position 0 is "NA", and the approval levels follow in a
     * fixed order.
     */
    java.lang.String[] POApproveLevelArray = { "NA", "ASM", "HO"};

    public Employee_Onboarding_Activity ONBOARDINGCONTEXT;
    Spinner spn_po_approve_search, spn_sales_scheme_txt, spn_purchase_scheme_txt;
    AutoCompleteTextView auto_distri_search_txt,
            auto_status_search_txt,
            auto_reporting_sales_person_txt,
            auto_directReportees_search_txt,
            auto_hr_designation_txt,
            auto_fun_designation_txt;


    /**
     * Until assigned, these start as null, not empty strings. Compare them with a literal on the
     * left or check for null first.
     */
    java.lang.String comp_id, emp_id,comp_emp_id, userCompanyLoginId, admin_ind,
            comp_inchage_ind,
            user_id,
            reportingSalesPersonId,reportingSalesPersonName,
            hrDesignationId,
            hrDesignationName,
            funcationDesignationId,
            funcationDesignationName,
            userDesignation,
            // On Off boarding Indicator
            onOffBoardingSalesExectiveIndicator,
            onOffBoardingITAdminIndicator,
            onOffBoardingHRIndicator,
            onOffBoardingMISIndicator,
            selectMultiDistributorName,
            selectMultiDistributorId,
            selectMultiDistributorStateName,
            selectMultiDistributorStateId,
            selectMultiDistributorMarketName,
            selectMultiDistributorMarketId,
            selectMultiDistributorZoneName,
            selectMultiDistributorZoneId,
            selectMultiReportingEmployeeName,
            selectMultiReportingEmployeeId,
            selectMultiReportingSalesPersonName,
            selectMultiReportingSalesPersonId;

    Switch switch_onoff_boarding_access_sm, switch_onoff_boarding_access_mis, switch_onoff_boarding_access_hr, switch_onoff_boarding_it_admin,
    switch_distributor_onboarding_sm, switch_distributor_onboarding_mis, switch_sales_executiveind, switch_po_approveind, switch_outlet_surveyind, switch_order_location_only, switch_outlet_mapping,
            switch_promoter_indicator, switch_pjp_access_ind, switch_distributor_onboarding_fa, switch_erp_statement_showing_indicator, switch_leave_approveind,
            switch_outlet_master_map_location_update,
            switch_mismatch_report_show_ind,
            switch_mismatch_report_approval_ind,
            switch_allowance_payment_access_ind,
            switch_assign_chillerservice_ind,
            switch_da_ta_approval_ind,
            switch_allowance_creation_team,
            switch_mt_offer_approval,
            switch_claim_special_approval,
            switch_promoter_photo_indicator,
            switch_claim_approval;

    EditText etxt_emp_id, etxt_emp_name, etxt_emp_email_official,
            etxt_emp_emailPersonal,
            etxt_emp_contact_official,
            etxt_emp_contact_personal,
            etxt_emp_joiningDate,
            etxt_comments,
            etxt_reason,
            etxt_emp_user_id,
            etxt_emp_pwd;
    TextView txt_header_title, txt_profile, txt_line_profile, txt_settings, txt_line_settings;
    LinearLayout lyt_add_distributor, lyt_add_distri_name,
            lyt_navigation_header, lyt_onboard_add_update, lty_scroll_view,
            lyt_comments_lyt,
            lyt_reason_lyt,
            lyt_profile, lyt_settings,
            lyt_login_details,
            lyt_directreportees_selection,
            lyt_distributor_selection,
            lyt_history_details,
            lyt_status,
            lyt_add_employee,
            lyt_add_reporting_salesperson_name;


    RecyclerView recycler_distri_list, recycler_salesperson_list, recyce_onboading_history;
    Button btn_confirm, btn_back;
    MCompanyLogin[] user_details;

    /**
     * Each name list here is paired with an id list. An index taken from one only points to the
     * matching entry in the other if both are filled in the same order and kept the same length.
     */
    List<java.lang.String> distributor_name_list = new ArrayList<>();
    List<java.lang.String> distributor_id_list = new ArrayList<>();
    List<java.lang.String> state_id_list = new ArrayList<>();
    List<java.lang.String> state_name_list = new ArrayList<>();
    List<java.lang.String> market_id_list = new ArrayList<>();
    List<java.lang.String> market_name_list = new ArrayList<>();
    List<java.lang.String> zone_id_list = new ArrayList<>();
    List<java.lang.String> zone_name_list = new ArrayList<>();
    List<java.lang.String> status_name_list = new ArrayList<>();
    List<java.lang.String> status_indicator_list = new ArrayList<>();
    List<java.lang.String> reporting_employee_name_list = new ArrayList<>();
    List<java.lang.String> reporting_employee_id_list = new ArrayList<>();
    List<java.lang.String> hr_designation_id_list = new ArrayList<>();
    List<java.lang.String> hr_designation_name_list = new ArrayList<>();
    List<java.lang.String> funcational_designation_id_list = new ArrayList<>();
    List<java.lang.String> funcational_designation_name_list = new ArrayList<>();
    List<java.lang.String> array_distributorname = new ArrayList<>();
    List<java.lang.String> array_reportingemployeename = new ArrayList<>();

    ImageView img_back, img_edit_onboarding;
    ScrollView scroll_lyt;

    ArrayAdapter distributor_adapter, employee_adapter, multiReporting_employee_adapter, hr_designation_adapter,
    functional_designation_adapter, schemeApplyTypeAdapter, poApprovaLevelAdapter, status_adapter;

    java.lang.String ChillerServiceAssignIndicator,
            promoterPhotoMandatoryIndicator,
            allowanceAccessIndicator,
            allowanceCreationTeamIndicator;

    java.lang.String leaveApprovalIndicator,
            erpStatementShowingIndicator;
    /**
     * Starts false until the screen sets it.
     */
    boolean isUpdated;
    java.lang.String selectedKey, selectedonBoardingId;
    /**
     * Null until the adapter is created. Check before calling it.
     */
    onBoardingAddMulipleReportingEmployee AdapterMultipleReportingEmployee = null;
    onBoardingAddMultipleDistrbutor AdapterMultipleDistrbutor = null;

    List<OnBoardingOffBoarding_Model.onOffBoardingHistory_Details> onBoardingApprovalHistory = new ArrayList<>();

    /**
     * These start as empty arrays, not null, so they can be appended to and sent even when nothing
     * was added.
     */
    JSONArray add_distributor_json = new JSONArray(), add_reporingEmployee_json = new JSONArray();
    OnOffBoardingHistoryAdapter historyAdapter;

    /**
     * These stay null until a response fills them. Check before reading a length or an index.
     */
    OnBoardingOffBoarding_Model.StatusListOnOffBoard[] statusListDetails;
    OnBoardingOffBoarding_Model.onBoardingViewDeatils[] onBoardingViewDeatils;
    OnBoardingOffBoarding_Model.onOffBoardingHistory_Details[] approvalHistoryDetails;
    OnBoardingOffBoarding_Model.onBoardingReportingEmployeeDetails[] onBoardingReportingEmployeeDetails;
    OnBoardingOffBoarding_Model.onBoardingViewReportingEmployeeDeatils[] onBoardingViewReportingEmployeeDeatils;
    OnBoardingOffBoarding_Model.funcationalDesignationDetails[] funcationalDesignationListDetails;
    OnBoardingOffBoarding_Model.onBoardingDistributor[] onBoarding_DistributorDetails;
    OnBoardingOffBoarding_Model.onBoardingViewDistributorDeatils[] onBoardingViewDistributorDeatils;
    OnBoardingOffBoarding_Model.hrDesignationDetails[] hrDesignationListDetails;

    java.lang.String onBoardingStatus;

    java.lang.String onOffBoardEmployeeEnableIndicator;
    java.lang.String onOffBoardItAdminEnableIndicator;
    java.lang.String onOffBoardMISEnableIndicator;
    java.lang.String onOffBoardHrEnableIndicator;

    java.lang.String distributorOnBoardingIndicator;

    java.lang.String employeeJoingDate;

   java.lang. String
            purchaseOrderSchemeApplyIndicator,
            salesOrderSchemeApplyIndicator,
            poApprovalIndicator,
            outletSurveyIndicator,
            orderoutletLocationOnlyIndicator,
            outletMappingIndicator,
            promoterIndicator,
            pjpAccessIndicator,
            salesExcutiveIndicator,

            receiptMisReportShowIndicator,
            receiptMisReportApprovalIndicator,
            dataApprovalIndicator,
            mtOfferApprovalIndicator,
            claimApprovalIndicator,
            enableClaimSpecialApprovalIndicator,
            outletMasterMapLocationUpdateIndicator;

    ScrollView scrollview_settings;
    DatePickerDialog.OnDateSetListener DatePickeStartDate;
    /**
     * This gives a two-digit day, then a two-digit month, then a four-digit year, separated by
     * dashes. SimpleDateFormat is not thread-safe, so only use this shared instance from one
     * thread.
     */
    SimpleDateFormat  dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Inside this class, the name Calendar in an expression refers to this field, not the type.
     * Calls such as Calendar.YEAR or Calendar.getInstance() still compile, because static members
     * can be reached through an instance. A field and a type with the same name can still be mixed
     * up when the code is edited.
     */
    Calendar Calendar = new GregorianCalendar();
    /**
     * This gives a year-month-day order with the same separators. It is a different pattern from
     * the one above, so convert between them instead of reusing one parser for both.
     */
    SimpleDateFormat dateFormat_Date = new SimpleDateFormat("yyyy-MM-dd");

    java.lang.String approvalLeavel;

}

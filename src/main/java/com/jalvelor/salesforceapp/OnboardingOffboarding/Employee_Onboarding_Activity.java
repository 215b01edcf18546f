/*
 * Drives a form for creating or reviewing an employee onboarding request: the intent key "add"
 * opens an empty form, and "view" loads an existing record by its id. In add mode onCreate starts
 * a chain of five list requests (functional designation, HR designation, status, distributor,
 * employee), each started from the previous one's response callback. In view mode the record
 * request runs first, fills the fields and switches, and then starts the same chain. Dropdown
 * picks and switch changes write into string fields on the activity, while mapped distributors and
 * reporting employees collect in two JSON arrays with matching name lists. The employee, HR, IT
 * admin and MIS role flags decide three things: which fields the edit icon unlocks, which statuses
 * validation accepts, and whether the settings block is sent. Confirm runs validation and then
 * posts everything as one JSON object, closing the screen when the response is not "0".
 */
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

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import android.widget.DatePicker;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import android.content.DialogInterface;
import android.text.Html;
import androidx.appcompat.app.AlertDialog;
import org.json.JSONException;
import org.json.JSONObject;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;
import android.widget.RelativeLayout;

/**
 * Employee onboarding screen. Declares the view references, adapters, lists and
 * state values used by the screen's form and its onboarding and offboarding details.
 */
public class Employee_Onboarding_Activity extends AppCompatActivity {
    /**
     * The position in this array is the value sent. The sales and purchase scheme spinners store
     * String.valueOf(position), so "NA" becomes "0", "Mandatory" "1" and "Not Mandatory" "2".
     * Reordering the entries changes what is sent and which entry a stored value selects when a
     * record is loaded.
     */
    String[] SchemeApplyTypeArray = {"NA", "Mandatory", "Not Mandatory"};
    /**
     * The same position-as-value rule holds for the PO approve spinner: "NA" is "0", "ASM" "1" and
     * "HO" "2". When a record is loaded, its PO approval value is parsed as an int and used as
     * this spinner's position.
     */
    String[] POApproveLevelArray = { "NA", "ASM", "HO"};

    /**
     * This is used as the Context for every dialog, request and adapter here. It must be non-null
     * before any of these methods run.
     *
     * This activity's own reference, passed to the list adapters as their context.
     */
    public Employee_Onboarding_Activity ONBOARDINGCONTEXT = this;
    /**
     * textviewNotEditable disables these spinners, and textviewEditable enables them again only
     * for the MIS role. Their listeners write salesOrderSchemeApplyIndicator,
     * purchaseOrderSchemeApplyIndicator and poApprovalIndicator.
     */
    Spinner spn_po_approve_search, spn_sales_scheme_txt, spn_purchase_scheme_txt;
    //AutoComplete TextView
    AutoCompleteTextView auto_distri_search_txt,
            auto_status_search_txt,
            auto_reporting_sales_person_txt,
            auto_directReportees_search_txt,
            auto_hr_designation_txt,
            auto_fun_designation_txt;


    /**
     * Until assigned, these start as null, not empty strings. Compare them with a literal on the
     * left or check for null first.
     *
     * Each id is looked up from its name when an item is picked. The id changes only when the name
     * is found in its list.
     *
     * All eight are set together from one list index when a distributor is picked.
     *
     * These id and name pairs are only written when the record's value is non-null; otherwise they
     * keep their previous value.
     */
    String comp_id, emp_id,comp_emp_id, userCompanyLoginId, admin_ind,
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

    /**
     * Each switch is tied to one indicator string by its change listener in onCreate. On sets the
     * indicator to "1" and off sets it to "0", except the distributor onboarding trio, which write
     * "1", "2" or "3". Some groups exclude each other: turning one on unchecks the others.
     * setChecked in setOnBoardingViewResponse runs these same listeners.
     */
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

    //EditText Variable Declaration
    EditText etxt_emp_id, etxt_emp_name, etxt_emp_email_official,
            etxt_emp_emailPersonal,
            etxt_emp_contact_official,
            etxt_emp_contact_personal,
            etxt_emp_joiningDate,
            etxt_comments,
            etxt_reason,
            etxt_emp_user_id,
            etxt_emp_pwd;
    /**
     * The header title, plus the two tab labels and their underline bars. The profile and settings
     * click handlers swap the label and bar colours to show which of scroll_lyt and
     * scrollview_settings is visible.
     */
    TextView txt_header_title, txt_profile, txt_line_profile, txt_settings, txt_line_settings;
    /**
     * Container layouts whose visibility reflects the mode and role. setDefaultValues,
     * setOnBoardingViewResponse and the two editable toggles show or hide the add rows and the
     * login, reason, comments, history and status sections.
     */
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


    /**
     * Lists for the mapped distributors, the mapped reporting employees and the approval history.
     * onCreate gives each one a vertical LinearLayoutManager and turns nested scrolling off on the
     * first two, which sit inside the profile ScrollView.
     */
    RecyclerView recycler_distri_list, recycler_salesperson_list, recyce_onboading_history;
    /**
     * btn_confirm submits after validation. btn_back goes through onBackPressed, so the exit
     * prompt applies while isUpdated is true.
     */
    Button btn_confirm, btn_back;
    /**
     * The logged-in user's records from UtilClass. Only element 0 is read, for the user, employee,
     * company and login ids sent with requests.
     */
    MCompanyLogin[] user_details;

    /**
     * Each name list here is paired with an id list. An index taken from one only points to the
     * matching entry in the other if both are filled in the same order and kept the same length.
     *
     * Entries in the distributor, state, market and zone lists are parallel by index. Each index
     * describes one distributor from the last response.
     */
    List<String> distributor_name_list = new ArrayList<>();
    List<String> distributor_id_list = new ArrayList<>();
    /**
     * distributorMasterListAPI gives the state, market and zone lists one entry per distributor,
     * using "" when a field is null. They therefore stay the same length as distributor_name_list.
     */
    List<String> state_id_list = new ArrayList<>();
    List<String> state_name_list = new ArrayList<>();
    List<String> market_id_list = new ArrayList<>();
    List<String> market_name_list = new ArrayList<>();
    List<String> zone_id_list = new ArrayList<>();
    List<String> zone_name_list = new ArrayList<>();
    /**
     * Status names and indicators from statusListAPI, filled in the same order. The names back
     * status_adapter, which the status picker shows.
     */
    List<String> status_name_list = new ArrayList<>();
    List<String> status_indicator_list = new ArrayList<>();
    /**
     * Both employee pickers share this pair. The single reporting sales person and the multi-pick
     * direct reportees each map a picked name back to an id by searching these lists.
     */
    List<String> reporting_employee_name_list = new ArrayList<>();
    List<String> reporting_employee_id_list = new ArrayList<>();
    /**
     * Filled by hrdesignationListAPI. The names back hr_designation_adapter.
     */
    List<String> hr_designation_id_list = new ArrayList<>();
    List<String> hr_designation_name_list = new ArrayList<>();
    /**
     * Filled by funcationaldesignationListAPI in the same order as the id list, which the
     * functional designation item handler depends on.
     */
    List<String> funcational_designation_id_list = new ArrayList<>();
    List<String> funcational_designation_name_list = new ArrayList<>();
    /**
     * Names of distributors already mapped. addMultipleDistributor uses it to reject a repeated
     * pick. It must stay index-aligned with add_distributor_json, because the delete dialog
     * removes the same position from both.
     */
    List<String> array_distributorname = new ArrayList<>();
    /**
     * Names of reporting employees already mapped. It serves as the duplicate guard for
     * addMultipleReportingPerson and must stay index-aligned with add_reporingEmployee_json for
     * the delete dialog.
     */
    List<String> array_reportingemployeename = new ArrayList<>();

    /**
     * img_edit_onboarding turns view mode into editing. It is hidden in add mode, after one tap,
     * and for statuses the viewer's role may no longer change.
     */
    ImageView img_back, img_edit_onboarding;
    /**
     * The profile content. Its bottom margin is 10 while the form is read-only and 180 while it is
     * editable and the button bar shows.
     */
    ScrollView scroll_lyt;

    //Adapter
    ArrayAdapter distributor_adapter, employee_adapter, multiReporting_employee_adapter, hr_designation_adapter,
    functional_designation_adapter, schemeApplyTypeAdapter, poApprovaLevelAdapter, status_adapter;

    /**
     * Indicators sent only in the MIS block of the request. Each is "1" or "0" once a record or a
     * switch has set it, and null before that.
     */
    String ChillerServiceAssignIndicator,
            promoterPhotoMandatoryIndicator,
            allowanceAccessIndicator,
            allowanceCreationTeamIndicator;

    /**
     * Leave approval and ERP statement flags. Both are written by their switch listeners and by
     * setOnBoardingViewResponse.
     */
    String leaveApprovalIndicator,
            erpStatementShowingIndicator;
    /**
     * Starts false until the screen sets it.
     *
     * This stays false until the edit icon is tapped, and it gates every dropdown opened on touch.
     */
    boolean isUpdated;
    /**
     * selectedKey is "add", "view" or, when the intent has no extras, "". selectedonBoardingId is
     * the record id from the "som_id" extra and is sent back as "sob_id".
     */
    String selectedKey, selectedonBoardingId;
    /**
     * Null until the adapter is created. Check before calling it.
     */
    // Reporting employee adapter
    onBoardingAddMulipleReportingEmployee AdapterMultipleReportingEmployee = null;
    //adapter class
    onBoardingAddMultipleDistrbutor AdapterMultipleDistrbutor = null;

    /**
     * The list object the history adapter holds. It is refilled from approvalHistoryDetails after
     * each view response.
     */
    List<OnBoardingOffBoarding_Model.onOffBoardingHistory_Details> onBoardingApprovalHistory = new ArrayList<>();

    /**
     * These start as empty arrays, not null, so they can be appended to and sent even when nothing
     * was added.
     *
     * Sent as "distributor_list". Each entry holds dist_id, dist_name, state, market and zone ids
     * and names.
     *
     * Sent as "emp_list". Each entry holds emp_id and emp_name.
     *
     * Starts empty rather than null so the length checks in validation work before anything is
     * added.
     *
     * These start empty and are never reassigned here, so the adapters always receive a non-null
     * array.
     */
    JSONArray add_distributor_json = new JSONArray(), add_reporingEmployee_json = new JSONArray();
    /**
     * Created in setOnBoardingViewResponse only when stored history is non-null, so it stays null
     * in add mode.
     */
    OnOffBoardingHistoryAdapter historyAdapter;

    /**
     * Last status response, cast in the statusListAPI callback and replaced on each call.
     */
    OnBoardingOffBoarding_Model.StatusListOnOffBoard[] statusListDetails;
    // View Model Details
    OnBoardingOffBoarding_Model.onBoardingViewDeatils[] onBoardingViewDeatils;
    // Approval History details
    OnBoardingOffBoarding_Model.onOffBoardingHistory_Details[] approvalHistoryDetails;
    /**
     * Raw employee response behind reporting_employee_name_list and reporting_employee_id_list.
     */
    OnBoardingOffBoarding_Model.onBoardingReportingEmployeeDetails[] onBoardingReportingEmployeeDetails;
    /**
     * Reporting employees already mapped to the record. They are read from UtilClass storage in
     * the view callback, not from the response object.
     */
    OnBoardingOffBoarding_Model.onBoardingViewReportingEmployeeDeatils[] onBoardingViewReportingEmployeeDeatils;
    //Model class
    OnBoardingOffBoarding_Model.funcationalDesignationDetails[] funcationalDesignationListDetails;
    /**
     * Raw distributor response behind the eight parallel distributor lists.
     */
    OnBoardingOffBoarding_Model.onBoardingDistributor[] onBoarding_DistributorDetails;
    /**
     * Distributors already mapped to the record. They are read from UtilClass storage in the view
     * callback, not from the response object.
     */
    OnBoardingOffBoarding_Model.onBoardingViewDistributorDeatils[] onBoardingViewDistributorDeatils;
    /**
     * Raw HR designation response behind the HR name and id lists.
     */
    OnBoardingOffBoarding_Model.hrDesignationDetails[] hrDesignationListDetails;

    /**
     * The four EnableIndicator values come from intent extras. When onOffBoardHrEnableIndicator is
     * "1", the designation, reporting and distributor dropdowns do not open. onBoardingStatus
     * holds the text of the picked status.
     *
     * Copied from the record only when its status is non-null.
     */
    String onBoardingStatus;

    /**
     * Role flags, each compared with "1" at the end of setOnBoardingViewResponse. They must be set
     * before that method runs.
     *
     * Each indicator counts as on only when it equals "1"; "0", "" or any other value counts as
     * off. textviewEditable calls equals on them, so they must be non-null before it runs.
     */
    String onOffBoardEmployeeEnableIndicator;
    /**
     * IT admin flag. When it is "1", textviewEditable unlocks only status, comments and reason,
     * and the request sends comments only with the status "IT Admin Approved".
     */
    String onOffBoardItAdminEnableIndicator;
    /**
     * MIS flag. When it is "1", the request adds the full settings block and textviewEditable
     * enables every switch and spinner.
     */
    String onOffBoardMISEnableIndicator;
    /**
     * HR flag. Besides blocking the dropdowns, when it is "1" validation requires an employee id
     * unless the status is "HR Rejected", and textviewEditable hides the add rows.
     */
    String onOffBoardHrEnableIndicator;

    /**
     * Distributor onboarding role: "1", "2" or "3" from the three distributor switches, or "0"
     * when a record says none. Turning one of those switches off only changes its tint and leaves
     * this value unchanged. The mismatch approval switch resets it to "0", but only when it holds
     * "3".
     */
    String distributorOnBoardingIndicator;

    //Employee Onboarding Form
    String employeeJoingDate;

    /**
     * Setting and approval flags sent in the MIS block. The two scheme values and
     * poApprovalIndicator hold a spinner position from "0" to "2"; the rest hold "1" or "0". Both
     * switch_po_approveind and the PO approve spinner write poApprovalIndicator, so it holds
     * whichever wrote last.
     */
    String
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

    /**
     * The settings page, shown in place of scroll_lyt by the settings tab.
     */
    ScrollView scrollview_settings;
    //DatePickerDialog
    DatePickerDialog.OnDateSetListener DatePickeStartDate;
    /**
     * This gives a two-digit day, then a two-digit month, then a four-digit year, separated by
     * dashes. SimpleDateFormat is not thread-safe, so only use this shared instance from one
     * thread.
     */
    //DateFormat
    SimpleDateFormat  dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    //Calender
    Calendar calendar = new GregorianCalendar();
    /**
     * Four-digit year, two-digit month and two-digit day joined by dashes. It produces
     * employeeJoingDate, the value sent as "date", while dateFormat produces the text shown in the
     * field.
     */
    SimpleDateFormat dateFormat_Date = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Sent as "approve_level" with the status list request and with the save. clearStringValues
     * sets it to "" and setDefaultValues then sets it from the key and role, so it is a string by
     * the time any request reads it.
     */
    String approvalLeavel;

    /*
     * Employee onboarding screen: view lookups, adapters, list item handlers,
     * the change listeners of the indicator switches and the initial data loading.
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before the findViewById calls below, which find nothing until
        // the layout is inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_onboarding);
        // Get Context
        ONBOARDINGCONTEXT = Employee_Onboarding_Activity.this;
        // Called once with a context, before the no-argument VolleyRequest.getInstance() that
        // every request method here uses.
        VolleyRequest.getInstance(ONBOARDINGCONTEXT);

        // Each result is cast to its widget type, so a layout id bound to a different widget type
        // throws ClassCastException here.
        etxt_emp_name = (EditText) findViewById(R.id.etxt_emp_name);
        etxt_emp_contact_personal = (EditText) findViewById(R.id.etxt_emp_contact_personal);
        etxt_emp_emailPersonal = (EditText) findViewById(R.id.etxt_emp_emailPersonal);
        etxt_emp_id = (EditText) findViewById(R.id.etxt_emp_id);
        etxt_emp_contact_official = (EditText) findViewById(R.id.etxt_emp_contact_official);
        etxt_emp_email_official = (EditText) findViewById(R.id.etxt_emp_email_official);
        etxt_emp_joiningDate = (EditText) findViewById(R.id.etxt_emp_joiningDate);
        etxt_emp_user_id = (EditText) findViewById(R.id.etxt_emp_user_id);
        etxt_emp_pwd = (EditText) findViewById(R.id.etxt_emp_pwd);
        etxt_reason = (EditText) findViewById(R.id.etxt_reason);

        auto_fun_designation_txt = (AutoCompleteTextView) findViewById(R.id.auto_fun_designation_txt);
        auto_hr_designation_txt = (AutoCompleteTextView) findViewById(R.id.auto_hr_designation_txt);
        auto_reporting_sales_person_txt = (AutoCompleteTextView) findViewById(R.id.auto_reporting_sales_person_txt);
        auto_distri_search_txt = (AutoCompleteTextView) findViewById(R.id.auto_distri_search_txt);
        auto_directReportees_search_txt = (AutoCompleteTextView) findViewById(R.id.auto_directReportees_search_txt);
        auto_status_search_txt = (AutoCompleteTextView) findViewById(R.id.auto_status_search_txt);

        txt_header_title = (TextView) findViewById(R.id.txt_header_title);

        img_back = (ImageView) findViewById(R.id.img_back);
        img_edit_onboarding = (ImageView) findViewById(R.id.img_edit_onboarding);

        lyt_add_distri_name = (LinearLayout) findViewById(R.id.lyt_add_distri_name);
        lyt_add_reporting_salesperson_name = (LinearLayout) findViewById(R.id.lyt_add_reporting_salesperson_name);
        lyt_status = (LinearLayout) findViewById(R.id.lyt_status);
        lyt_onboard_add_update = (LinearLayout) findViewById(R.id.lyt_onboard_add_update);
        lyt_login_details = (LinearLayout) findViewById(R.id.lyt_login_details);
        lyt_history_details = (LinearLayout) findViewById(R.id.lyt_history_details);
        lyt_reason_lyt = (LinearLayout) findViewById(R.id.lyt_reason_lyt);
        lyt_add_distributor = (LinearLayout) findViewById(R.id.lyt_add_distributor);
        lyt_add_employee = (LinearLayout) findViewById(R.id.lyt_add_employee);
        scroll_lyt = (ScrollView) findViewById(R.id.scroll_lyt);
        lyt_directreportees_selection = (LinearLayout) findViewById(R.id.lyt_directreportees_selection);
        lyt_distributor_selection = (LinearLayout) findViewById(R.id.lyt_distributor_selection);
        lty_scroll_view = (LinearLayout) findViewById(R.id.lty_scroll_view);

        recycler_distri_list = (RecyclerView) findViewById(R.id.recycler_distri_list);
        recycler_salesperson_list = (RecyclerView) findViewById(R.id.recycler_salesperson_list);
        recyce_onboading_history = (RecyclerView) findViewById(R.id.recyce_onboading_history);

        lyt_comments_lyt = (LinearLayout) findViewById(R.id.lyt_comments_lyt);
        etxt_comments = (EditText) findViewById(R.id.etxt_comments);

        btn_back = (Button) findViewById(R.id.btn_back);
        btn_confirm = (Button) findViewById(R.id.btn_confirm);

        lyt_navigation_header = (LinearLayout) findViewById(R.id.lyt_navigation_header);
        scrollview_settings  = (ScrollView) findViewById(R.id.scrollview_settings);

        switch_claim_approval = (Switch) findViewById(R.id.switch_claim_approval);
        switch_outlet_surveyind = (Switch) findViewById(R.id.switch_outlet_surveyind);
        switch_sales_executiveind = (Switch) findViewById(R.id.switch_sales_executiveind);
        switch_po_approveind = (Switch) findViewById(R.id.switch_po_approveind);
        switch_leave_approveind = (Switch) findViewById(R.id.switch_leave_approveind);
        switch_onoff_boarding_access_sm = (Switch) findViewById(R.id.switch_onoff_boarding_access_sm);
        switch_onoff_boarding_access_hr = (Switch) findViewById(R.id.switch_onoff_boarding_access_hr);
        switch_onoff_boarding_access_mis = (Switch) findViewById(R.id.switch_onoff_boarding_access_mis);
        switch_mismatch_report_show_ind = (Switch) findViewById(R.id.switch_mismatch_report_show_ind);
        switch_mismatch_report_approval_ind = (Switch) findViewById(R.id.switch_mismatch_report_approval_ind);
        switch_distributor_onboarding_sm = (Switch) findViewById(R.id.switch_distributor_onboarding_sm);
        switch_distributor_onboarding_mis = (Switch) findViewById(R.id.switch_distributor_onboarding_mis);
        switch_da_ta_approval_ind = (Switch) findViewById(R.id.switch_da_ta_approval_ind);
        switch_allowance_payment_access_ind = (Switch) findViewById(R.id.switch_allowance_payment_access_ind);
        switch_allowance_creation_team = (Switch) findViewById(R.id.switch_allowance_creation_team);
        switch_assign_chillerservice_ind = (Switch) findViewById(R.id.switch_assign_chillerservice_ind);
        switch_pjp_access_ind = (Switch) findViewById(R.id.switch_pjp_access_ind);
        switch_order_location_only = (Switch) findViewById(R.id.switch_order_location_only);
        switch_outlet_mapping = (Switch) findViewById(R.id.switch_outlet_mapping);
        switch_mt_offer_approval = (Switch) findViewById(R.id.switch_mt_offer_approval);
        switch_claim_special_approval = (Switch) findViewById(R.id.switch_claim_special_approval);
        switch_onoff_boarding_it_admin = (Switch) findViewById(R.id.switch_onoff_boarding_it_admin);
        switch_distributor_onboarding_fa = (Switch) findViewById(R.id.switch_distributor_onboarding_fa);
        switch_promoter_indicator = (Switch) findViewById(R.id.switch_promoter_indicator);
        switch_promoter_photo_indicator = (Switch) findViewById(R.id.switch_promoter_photo_indicator);
        switch_outlet_master_map_location_update = (Switch) findViewById(R.id.switch_outlet_master_map_location_update);
        switch_erp_statement_showing_indicator = (Switch) findViewById(R.id.switch_erp_statement_showing_indicator);

        spn_sales_scheme_txt = (Spinner) findViewById(R.id.spn_sales_scheme_txt);
        spn_purchase_scheme_txt = (Spinner) findViewById(R.id.spn_purchase_scheme_txt);
        spn_po_approve_search = (Spinner) findViewById(R.id.spn_po_approve_search);

        lyt_profile = (LinearLayout) findViewById(R.id.lyt_profile);
        lyt_settings = (LinearLayout) findViewById(R.id.lyt_settings);
        txt_profile = (TextView) findViewById(R.id.txt_profile);
        txt_settings = (TextView) findViewById(R.id.txt_settings);
        txt_line_profile = (TextView) findViewById(R.id.txt_line_profile);
        txt_line_settings = (TextView) findViewById(R.id.txt_line_settings);


        // Each RecyclerView gets its own LinearLayoutManager, because one manager instance cannot
        // be attached to two lists.
        LinearLayoutManager verticalLayoutmanager = new LinearLayoutManager(ONBOARDINGCONTEXT);
        verticalLayoutmanager.setOrientation(RecyclerView.VERTICAL);
        recycler_distri_list.setLayoutManager(verticalLayoutmanager);
        recycler_distri_list.setNestedScrollingEnabled(false);

        LinearLayoutManager verticalLayoutmanager2 = new LinearLayoutManager(ONBOARDINGCONTEXT);
        verticalLayoutmanager2.setOrientation(RecyclerView.VERTICAL);
        recycler_salesperson_list.setLayoutManager(verticalLayoutmanager2);
        recycler_salesperson_list.setNestedScrollingEnabled(false);

        LinearLayoutManager verticalLayoutmanager3 = new LinearLayoutManager(ONBOARDINGCONTEXT);
        verticalLayoutmanager3.setOrientation(RecyclerView.VERTICAL);
        recyce_onboading_history.setLayoutManager(verticalLayoutmanager3);

        // One adapter serves both scheme spinners. This works because both map the same three
        // choices to positions 0 to 2.
        schemeApplyTypeAdapter = new ArrayAdapter(this,android.R.layout.simple_spinner_item,SchemeApplyTypeArray);
        schemeApplyTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_sales_scheme_txt.setAdapter(schemeApplyTypeAdapter);
        spn_purchase_scheme_txt.setAdapter(schemeApplyTypeAdapter);

        // The PO approve spinner has its own adapter because its labels differ, though its
        // positions also run from 0 to 2.
        poApprovaLevelAdapter= new ArrayAdapter(this,android.R.layout.simple_spinner_item,POApproveLevelArray);
        poApprovaLevelAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_po_approve_search.setAdapter(poApprovaLevelAdapter);
        
        // Must run before setDefaultValues. It resets approvalLeavel and onBoardingStatus to "",
        // and setDefaultValues then gives them their mode values; the reverse order would wipe
        // them. It also sets isUpdated to true, which add mode keeps.
        clearStringValues();

        // Get User Details
        MCompanyLogin[] logins = UtilClass.get_user_Details(ONBOARDINGCONTEXT);
        // If no user is stored, logins is null and the ids below stay null. They are then put into
        // every request's params map as null values.
        user_details = logins;
        if (logins != null) {
            // Only the first login record is used; the others are ignored.
            user_id = logins[0].getUser_id();

            //Company Employee id
            emp_id = user_details[0].getEmp_uniqu_id();

            //Company Id
            comp_id = user_details[0].getCompny_id();

            // Company User-LoginId
            comp_emp_id = user_details[0].getUser_log_id();

            // Company Relationship Ind
            comp_inchage_ind = user_details[0].getComp_incharge_ind();

            // Admin Indicator
            admin_ind = user_details[0].getComp_user_admin_ind();

            // userCompanyLoginId is sent as "user_comp_login_id" on a view-mode save.
            // userDesignation decides whether validation requires mapped distributors and
            // reporting employees.
            userCompanyLoginId = user_details[0].getComp_log_id();
            userDesignation = user_details[0].getComp_user_designation();

        }

        // Bundle.get returns null for a missing extra. The (String) casts throw ClassCastException
        // if an extra holds another type.
        Bundle extras = getIntent().getExtras();
        if(extras != null){
            // selectedKey chooses the mode. The four indicator extras are the viewer's role flags,
            // which a successful view response later replaces with values from preferences.
            selectedKey = (String) extras.get("key");
            selectedonBoardingId = (String) extras.get("som_id");
            onOffBoardEmployeeEnableIndicator = (String) extras.get("on_off_boarding_enable_ind");
            onOffBoardHrEnableIndicator = (String) extras.get("hr_enable_ind");
            onOffBoardItAdminEnableIndicator = (String) extras.get("it_admin_enable_ind");
            onOffBoardMISEnableIndicator = (String) extras.get("mis_enable_ind");

        }else{
            // With no extras the key is "", so setDefaultValues matches neither mode. The view
            // branch at the end of onCreate still locks the form and sends the view request with a
            // null record id, and the role flags stay null.
            selectedKey = "";
        }


        // setDefaultValues reads selectedKey and the role flags, so it has to run after the extras
        // are read. joingDateTimePickers only wires up the date field and its listener.
        setDefaultValues();
        joingDateTimePickers();


        // Both back controls go through onBackPressed, so the exit prompt appears whenever
        // isUpdated is true.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // isUpdated is set first. That opens the dropdown touch handlers and makes back ask before
        // leaving. textviewEditable then unlocks fields by role and hides this icon, so it works
        // once.
        img_edit_onboarding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                isUpdated = true;
                textviewEditable();
            }
        });

        // Profile tab: highlights its own label and underline, resets the settings ones and shows
        // scroll_lyt in place of the settings page.
        lyt_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txt_profile.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                txt_settings.setTextColor(getResources().getColor(R.color.black));
                txt_line_profile.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                txt_line_settings.setBackgroundColor(getResources().getColor(R.color.pagebackground));
                scroll_lyt.setVisibility(view.VISIBLE);
                scrollview_settings.setVisibility(View.GONE);
            }
        });

        // Settings tab: the reverse of the profile tab, showing scrollview_settings and hiding
        // scroll_lyt.
        lyt_settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txt_profile.setTextColor(getResources().getColor(R.color.black));
                txt_settings.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                txt_line_profile.setBackgroundColor(getResources().getColor(R.color.pagebackground));
                txt_line_settings.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                scroll_lyt.setVisibility(View.GONE);
                scrollview_settings.setVisibility(view.VISIBLE);
            }
        });

        // Touch opens the list only while editing and when the viewer's HR flag is not "1".
        // Returning false lets the field handle the touch as usual afterwards.
        auto_fun_designation_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                if(isUpdated  && !onOffBoardHrEnableIndicator.equals("1") ){
                    auto_fun_designation_txt.showDropDown();
                }
                return false;
            }
        });

        auto_fun_designation_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // The position i refers to the filtered list the dropdown is showing. So the name
                // is read from the adapter, and the id is found by searching the full name list.
                // With names A, B, A and ids 1, 2, 3, picking A sets id 3: this loop has no break,
                // so the last match wins.
                funcationDesignationName = functional_designation_adapter.getItem(i).toString();

                for (int k = 0; k < funcational_designation_name_list.size(); k++) {
                    if (funcational_designation_name_list.get(k).equals(funcationDesignationName)) {
                        funcationDesignationId = funcational_designation_id_list.get(k);
                    }
                }
            }
        });

        auto_hr_designation_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                if(isUpdated  && !onOffBoardHrEnableIndicator.equals("1") ){
                    auto_hr_designation_txt.showDropDown();
                }
                return false;
            }
        });

        auto_hr_designation_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // The same name-to-id search, for HR designations. There is no break, so a
                // repeated name resolves to its last id. A name found nowhere leaves the previous
                // id in place.
                hrDesignationName = hr_designation_adapter.getItem(i).toString();

                for (int k = 0; k < hr_designation_name_list.size(); k++) {
                    if (hr_designation_name_list.get(k).equals(hrDesignationName)) {
                        hrDesignationId = hr_designation_id_list.get(k);
                    }
                }
            }
        });

        auto_reporting_sales_person_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The same edit-mode and HR gate as the designation pickers.
                if(isUpdated  && !onOffBoardHrEnableIndicator.equals("1") ){
                    auto_reporting_sales_person_txt.showDropDown();
                }
                return false;
            }
        });

        auto_reporting_sales_person_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // employee_adapter and multiReporting_employee_adapter wrap the same name list, so
                // this lookup and the direct reportee lookup search the same name and id pair.
                // Without a break, the last matching name supplies the id.
                reportingSalesPersonName = employee_adapter.getItem(i).toString();

                for (int p = 0; p < reporting_employee_name_list.size(); p++) {
                    if (reporting_employee_name_list.get(p).equals(reportingSalesPersonName)) {
                        reportingSalesPersonId = reporting_employee_id_list.get(p);
                    }
                }
            }
        });

        auto_distri_search_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if(isUpdated && !onOffBoardHrEnableIndicator.equals("1") ){
                    auto_distri_search_txt.showDropDown();
                }
                return false;
            }
        });

        auto_distri_search_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Copies one index of all seven other distributor lists into the pending pick,
                // which addMultipleDistributor turns into a JSON entry. The break makes the first
                // matching name win, so with names A, B, A the first A's ids and region fields are
                // used.
                selectMultiDistributorName = distributor_adapter.getItem(i).toString();

                for (int k = 0; k < distributor_name_list.size(); k++) {
                    if (distributor_name_list.get(k).equals(selectMultiDistributorName)) {
                        selectMultiDistributorId = distributor_id_list.get(k);
                        selectMultiDistributorStateId = state_id_list.get(k);
                        selectMultiDistributorStateName = state_name_list.get(k);
                        selectMultiDistributorMarketId = market_id_list.get(k);
                        selectMultiDistributorMarketName = market_name_list.get(k);
                        selectMultiDistributorZoneId = zone_id_list.get(k);
                        selectMultiDistributorZoneName = zone_name_list.get(k);
                        break;
                    }
                }
            }
        });

        auto_directReportees_search_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if(isUpdated && !onOffBoardHrEnableIndicator.equals("1") ){
                    auto_directReportees_search_txt.showDropDown();
                }
                return false;
            }
        });

        auto_directReportees_search_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores the pending direct reportee. The break makes the first matching name win,
                // and addMultipleReportingPerson clears both fields after a successful add.
                selectMultiReportingEmployeeName = multiReporting_employee_adapter.getItem(i).toString();

                for (int p = 0; p < reporting_employee_name_list.size(); p++) {
                    if (reporting_employee_name_list.get(p).equals(selectMultiReportingEmployeeName)) {
                        selectMultiReportingEmployeeId = reporting_employee_id_list.get(p);
                        break;
                    }
                }
            }
        });

        auto_status_search_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // The status list is gated only by isUpdated, not by the HR flag, so an HR viewer
                // can still change the status while editing.
                if(isUpdated){
                    auto_status_search_txt.showDropDown();
                }
                return false;
            }
        });

        auto_status_search_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Rejected or cancelled statuses show the reason box; IT admin and MIS approvals
                // show the comments box. No branch hides the comments box, so once shown it stays
                // visible after another status is picked.
                onBoardingStatus = status_adapter.getItem(i).toString();
                if(onBoardingStatus.equals("HR Rejected") ||
                        onBoardingStatus.equals("Cancelled") ||
                        onBoardingStatus.equals("SM Cancelled") ||
                        onBoardingStatus.equals("IT Admin Rejected") ||
                        onBoardingStatus.equals("MIS Rejected")){
                    lyt_reason_lyt.setVisibility(View.VISIBLE);
                }else if(onBoardingStatus.equals("IT Admin Approved") || onBoardingStatus.equals("MIS Approved")){
                    lyt_comments_lyt.setVisibility(View.VISIBLE);
                    lyt_reason_lyt.setVisibility(View.GONE);
                }else{
                    lyt_reason_lyt.setVisibility(View.GONE);
                }
            }
        });

        spn_sales_scheme_txt.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The position is stored as the indicator: picking "Mandatory" at position 1 gives
                // "1".
                salesOrderSchemeApplyIndicator = String.valueOf(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spn_purchase_scheme_txt.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The same position rule for the purchase order scheme.
                purchaseOrderSchemeApplyIndicator = String.valueOf(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spn_po_approve_search.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // This spinner and switch_po_approveind both write poApprovalIndicator, and the
                // request sends whichever wrote last.
                poApprovalIndicator = String.valueOf(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        switch_claim_approval.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // b is the new checked state. Each simple switch follows this pattern: tint the
                // thumb for on or off and store "1" or "0" in its own indicator.
                if(b){
                    switch_claim_approval.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    claimApprovalIndicator = "1";
                }else{
                    switch_claim_approval.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    claimApprovalIndicator = "0";
                }
            }
        });

        switch_claim_special_approval.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Reads isChecked instead of b; inside this callback both give the new state.
                if(switch_claim_special_approval.isChecked()){
                    switch_claim_special_approval.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    enableClaimSpecialApprovalIndicator = "1";
                }else{
                    switch_claim_special_approval.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    enableClaimSpecialApprovalIndicator = "0";
                }
            }
        });

        switch_outlet_surveyind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Outlet survey, sales executive and promoter exclude each other. Turning one on
                // calls setChecked(false) on the other two, which runs their off branches and
                // keeps their indicators at "0". Turning one off leaves the others alone, so all
                // three can end up off.
                if(b){
                    switch_outlet_surveyind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    outletSurveyIndicator = "1";

                    switch_sales_executiveind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    switch_sales_executiveind.setChecked(false);
                    salesExcutiveIndicator = "0";

                    switch_promoter_indicator.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    switch_promoter_indicator.setChecked(false);
                    promoterIndicator = "0";
                }else{
                    switch_outlet_surveyind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    outletSurveyIndicator = "0";
                }
            }
        });

        switch_sales_executiveind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Mirror of the outlet survey listener, with sales executive as the one left on.
                if(b){
                    switch_sales_executiveind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    salesExcutiveIndicator = "1";

                    switch_outlet_surveyind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    switch_outlet_surveyind.setChecked(false);
                    outletSurveyIndicator = "0";

                    switch_promoter_indicator.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    switch_promoter_indicator.setChecked(false);
                    promoterIndicator = "0";
                }else{
                    switch_sales_executiveind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    salesExcutiveIndicator = "0";
                }
            }
        });

        switch_promoter_indicator.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Promoter turns off outlet survey and sales executive, completing the three-way
                // exclusion.
                if(switch_promoter_indicator.isChecked()){
                    switch_promoter_indicator.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    promoterIndicator = "1";

                    switch_sales_executiveind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    switch_sales_executiveind.setChecked(false);
                    salesExcutiveIndicator = "0";

                    switch_outlet_surveyind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    switch_outlet_surveyind.setChecked(false);
                    outletSurveyIndicator = "0";
                }else{
                    switch_promoter_indicator.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    promoterIndicator = "0";
                }
            }
        });

        switch_po_approveind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // A checked switch sends "1" as the PO approval value, the same string the spinner
                // uses for position 1.
                if(b){
                    switch_po_approveind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    poApprovalIndicator = "1";
                }else{
                    switch_po_approveind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    poApprovalIndicator = "0";
                }
            }
        });

        switch_leave_approveind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Stores the leave approval flag sent as "emp_leave_approve_ind".
                if(b){
                    switch_leave_approveind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    leaveApprovalIndicator = "1";
                }else{
                    switch_leave_approveind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    leaveApprovalIndicator = "0";
                }
            }
        });

        switch_onoff_boarding_access_sm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // These four switches set the onOffBoarding...Indicator values sent as
                // emp_..._enable_ind. Those are separate from the viewer's own
                // onOffBoard...EnableIndicator role flags. Turning one on unchecks the other three
                // and zeroes their indicators, so right after any switch is turned on, at most one
                // of the four is "1".
                if(switch_onoff_boarding_access_sm.isChecked()){
                    switch_onoff_boarding_access_sm.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    onOffBoardingSalesExectiveIndicator = "1";

                    switch_onoff_boarding_it_admin.setChecked(false);
                    switch_onoff_boarding_it_admin.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    onOffBoardingITAdminIndicator = "0";

                    switch_onoff_boarding_access_hr.setChecked(false);
                    switch_onoff_boarding_access_hr.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    onOffBoardingHRIndicator = "0";

                    switch_onoff_boarding_access_mis.setChecked(false);
                    switch_onoff_boarding_access_mis.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    onOffBoardingMISIndicator = "0";
                }else{
                    switch_onoff_boarding_access_sm.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    onOffBoardingSalesExectiveIndicator = "0";
                }
            }
        });

        switch_onoff_boarding_it_admin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // IT admin access, excluding the sales, HR and MIS access switches.
                if(switch_onoff_boarding_it_admin.isChecked()){
                    switch_onoff_boarding_it_admin.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    onOffBoardingITAdminIndicator = "1";

                    switch_onoff_boarding_access_sm.setChecked(false);
                    switch_onoff_boarding_access_sm.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    onOffBoardingSalesExectiveIndicator = "0";

                    switch_onoff_boarding_access_hr.setChecked(false);
                    switch_onoff_boarding_access_hr.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    onOffBoardingHRIndicator = "0";

                    switch_onoff_boarding_access_mis.setChecked(false);
                    switch_onoff_boarding_access_mis.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    onOffBoardingMISIndicator = "0";
                }else{
                    switch_onoff_boarding_it_admin.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    onOffBoardingITAdminIndicator = "0";
                }
            }
        });

        switch_onoff_boarding_access_hr.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // HR access, excluding the sales, IT admin and MIS access switches.
                if(switch_onoff_boarding_access_hr.isChecked()){
                    switch_onoff_boarding_access_hr.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    onOffBoardingHRIndicator = "1";

                    switch_onoff_boarding_access_sm.setChecked(false);
                    switch_onoff_boarding_access_sm.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    onOffBoardingSalesExectiveIndicator = "0";

                    switch_onoff_boarding_it_admin.setChecked(false);
                    switch_onoff_boarding_it_admin.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    onOffBoardingITAdminIndicator = "0";

                    switch_onoff_boarding_access_mis.setChecked(false);
                    switch_onoff_boarding_access_mis.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    onOffBoardingMISIndicator = "0";
                }else{
                    switch_onoff_boarding_access_hr.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    onOffBoardingHRIndicator = "0";
                }
            }
        });

        switch_onoff_boarding_access_mis.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // MIS access, excluding the IT admin, HR and sales access switches.
                if(switch_onoff_boarding_access_mis.isChecked()){
                    switch_onoff_boarding_access_mis.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    onOffBoardingMISIndicator = "1";

                    switch_onoff_boarding_it_admin.setChecked(false);
                    switch_onoff_boarding_it_admin.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    onOffBoardingITAdminIndicator = "0";

                    switch_onoff_boarding_access_hr.setChecked(false);
                    switch_onoff_boarding_access_hr.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    onOffBoardingHRIndicator = "0";

                    switch_onoff_boarding_access_sm.setChecked(false);
                    switch_onoff_boarding_access_sm.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    onOffBoardingSalesExectiveIndicator = "0";
                }else{
                    switch_onoff_boarding_access_mis.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    onOffBoardingMISIndicator = "0";
                }
            }
        });

        switch_mismatch_report_show_ind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Stores the mismatch report show flag sent as
                // "emp_receipt_mismatch_report_show_ind".
                if(b){
                    switch_mismatch_report_show_ind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    receiptMisReportShowIndicator = "1";
                }else{
                    switch_mismatch_report_show_ind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    receiptMisReportShowIndicator = "0";
                }
            }
        });

        switch_mismatch_report_approval_ind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Turning mismatch approval on unchecks the distributor MIS switch. That switch's
                // off branch only changes the tint, so this listener resets
                // distributorOnBoardingIndicator itself, and only when it still holds the MIS
                // value "3".
                if(b){
                    switch_mismatch_report_approval_ind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    receiptMisReportApprovalIndicator = "1";

                    switch_distributor_onboarding_mis.setChecked(false);
                    switch_distributor_onboarding_mis.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    if ("3".equals(distributorOnBoardingIndicator)) {
                        distributorOnBoardingIndicator = "0";
                    }
                }else{
                    switch_mismatch_report_approval_ind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    receiptMisReportApprovalIndicator = "0";
                }
            }
        });

        switch_distributor_onboarding_sm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The three distributor onboarding switches exclude each other and set
                // distributorOnBoardingIndicator to "1", "2" or "3". The off branch only changes
                // the tint, so unchecking the last one keeps the old value: turn the FA switch on
                // ("2"), then off, and "2" is still sent.
                if(switch_distributor_onboarding_sm.isChecked()){
                    switch_distributor_onboarding_sm.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    distributorOnBoardingIndicator = "1";

                    switch_distributor_onboarding_mis.setChecked(false);
                    switch_distributor_onboarding_mis.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));

                    switch_distributor_onboarding_fa.setChecked(false);
                    switch_distributor_onboarding_fa.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));

                }else{
                    switch_distributor_onboarding_sm.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                }
            }
        });

        switch_distributor_onboarding_fa.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The FA switch stores "2" and unchecks the SM and MIS distributor switches.
                if(switch_distributor_onboarding_fa.isChecked()){
                    switch_distributor_onboarding_fa.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    distributorOnBoardingIndicator = "2";

                    switch_distributor_onboarding_mis.setChecked(false);
                    switch_distributor_onboarding_mis.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));

                    switch_distributor_onboarding_sm.setChecked(false);
                    switch_distributor_onboarding_sm.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));

                }else{
                    switch_distributor_onboarding_fa.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                }
            }
        });

        switch_distributor_onboarding_mis.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The MIS switch stores "3" and unchecks the SM and FA distributor switches.
                if(switch_distributor_onboarding_mis.isChecked()){
                    switch_distributor_onboarding_mis.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    distributorOnBoardingIndicator = "3";

                    switch_distributor_onboarding_sm.setChecked(false);
                    switch_distributor_onboarding_sm.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));

                    switch_distributor_onboarding_fa.setChecked(false);
                    switch_distributor_onboarding_fa.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));

                }else{
                    switch_distributor_onboarding_mis.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                }
            }
        });

        switch_da_ta_approval_ind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Stores the flag sent as "emp_da_ta_approval_enable_ind".
                if(b){
                    switch_da_ta_approval_ind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    dataApprovalIndicator = "1";
                }else{
                    switch_da_ta_approval_ind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    dataApprovalIndicator = "0";
                }
            }
        });

        switch_allowance_payment_access_ind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Stores the flag sent as "emp_allowance_payment_access_ind".
                if(b){
                    switch_allowance_payment_access_ind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    allowanceAccessIndicator = "1";
                }else{
                    switch_allowance_payment_access_ind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    allowanceAccessIndicator = "0";
                }
            }
        });

        switch_allowance_creation_team.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Stores the flag sent as "emp_add_team_allowance_enable_ind".
                if(b){
                    switch_allowance_creation_team.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    allowanceCreationTeamIndicator = "1";
                }else{
                    switch_allowance_creation_team.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    allowanceCreationTeamIndicator = "0";
                }
            }
        });

        switch_assign_chillerservice_ind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Stores the flag sent as "emp_assign_chiller_service_enable_ind".
                if(b){
                    switch_assign_chillerservice_ind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    ChillerServiceAssignIndicator = "1";
                }else{
                    switch_assign_chillerservice_ind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    ChillerServiceAssignIndicator = "0";
                }
            }
        });

        switch_pjp_access_ind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Stores the flag sent as "emp_pjp_access_ind".
                if(b){
                    switch_pjp_access_ind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    pjpAccessIndicator = "1";
                }else{
                    switch_pjp_access_ind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    pjpAccessIndicator = "0";
                }
            }
        });

        switch_order_location_only.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Stores the flag sent as "emp_so_inside_shop_location_ind".
                if(b){
                    switch_order_location_only.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    orderoutletLocationOnlyIndicator = "1";
                }else{
                    switch_order_location_only.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    orderoutletLocationOnlyIndicator = "0";
                }
            }
        });

        switch_outlet_mapping.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Stores the flag sent as "emp_outlet_mapping_enable_ind".
                if(b){
                    switch_outlet_mapping.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    outletMappingIndicator = "1";
                }else{
                    switch_outlet_mapping.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    outletMappingIndicator = "0";
                }
            }
        });

        switch_mt_offer_approval.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Stores the flag sent as "emp_mt_offers_approve_ind".
                if(switch_mt_offer_approval.isChecked()){
                    switch_mt_offer_approval.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    mtOfferApprovalIndicator = "1";
                }else{
                    switch_mt_offer_approval.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    mtOfferApprovalIndicator = "0";
                }
            }
        });

        switch_promoter_photo_indicator.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Stores the flag sent as "emp_promoter_photo_enable_ind". It is independent of
                // the promoter switch.
                if(switch_promoter_photo_indicator.isChecked()){
                    switch_promoter_photo_indicator.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    promoterPhotoMandatoryIndicator = "1";
                }else{
                    switch_promoter_photo_indicator.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    promoterPhotoMandatoryIndicator = "0";
                }
            }
        });

        switch_outlet_master_map_location_update.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Stores the flag sent as "emp_outlet_location_movable_ind".
                if(switch_outlet_master_map_location_update.isChecked()){
                    switch_outlet_master_map_location_update.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    outletMasterMapLocationUpdateIndicator = "1";
                }else{
                    switch_outlet_master_map_location_update.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    outletMasterMapLocationUpdateIndicator = "0";
                }
            }
        });

        switch_erp_statement_showing_indicator.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Stores the flag sent as "emp_erp_statement_showing_ind".
                if(switch_erp_statement_showing_indicator.isChecked()){
                    switch_erp_statement_showing_indicator.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    erpStatementShowingIndicator = "1";
                }else{
                    switch_erp_statement_showing_indicator.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    erpStatementShowingIndicator = "0";
                }
            }
        });

        // Adds the pending distributor pick to the mapped list; addMultipleDistributor does the
        // checks and the alerts.
        lyt_add_distri_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addMultipleDistributor();
            }
        });

        // Adds the pending direct reportee pick through the same kind of checks.
        lyt_add_reporting_salesperson_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addMultipleReportingPerson();
            }
        });

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validation runs first and shows its own alert on failure. Only the "add" key
                // creates a record; "view" and the empty key both send "onboard_update".
                if(validation()){
                    if(selectedKey.equals("add")){
                        onBoardingAddUpdateApiRequest("add");
                    }else{
                        onBoardingAddUpdateApiRequest("onboard_update");
                    }
                }
            }
        });

        // Add mode loads the pick lists straight away. Any other key locks the form and loads the
        // record, and that callback starts the same list chain afterwards, so the record fields
        // are set before the pickers have adapters.
        if (selectedKey.equals("add")){
            // Functional designation list
            funcationaldesignationListAPI();

        }else{
            // Not Editable Row
            textviewNotEditable();

            onBoardingViewAPIRequest();
        }

    }










    /**
     * Wires the joining date field to a date dialog and builds the listener that writes the chosen
     * date back. The click handler reads DatePickeStartDate at tap time, so assigning it after the
     * click listener in this method is still in time.
     */
    private void joingDateTimePickers() {
        etxt_emp_joiningDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or unparsable field throws ParseException, which is caught. myDate then
                // keeps its new Date() value, so the dialog opens on the current date.
                String date_ = etxt_emp_joiningDate.getText().toString();
                Date myDate = new Date();
                try {
                    myDate = dateFormat.parse(date_);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // The dialog opens on the date currently shown in the field
                Calendar instance = Calendar.getInstance();
                instance.setTime(myDate);
                // Calendar.MONTH is zero-based, which is also what DatePickerDialog expects, so
                // the month passes through without adjustment.
                DatePickerDialog datePickerDialog = new DatePickerDialog(ONBOARDINGCONTEXT, DatePickeStartDate,
                        instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH));
                // A tap outside the dialog does not dismiss it; only the dialog's own buttons
                // close it.
                datePickerDialog.setCanceledOnTouchOutside(false);
                datePickerDialog.getDatePicker();
                datePickerDialog.show();
            }
        });

        DatePickeStartDate = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // Only year, month and day are set, so the time of day is left as it was.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Date date = calendar.getTime();
                // The field shows dd-MM-yyyy, while employeeJoingDate, which is sent, keeps
                // yyyy-MM-dd. Both come from the same Date, so they agree.
                String date_ = dateFormat.format(date);
                etxt_emp_joiningDate.setText(date_);
                employeeJoingDate = dateFormat_Date.format(date);


            }
        };
    }



    // Loads the designation lists, then chains into the status, distributor and employee lists
    private void funcationaldesignationListAPI(){
        // First link of the list chain. It opens the progress dialog, and this callback dismisses
        // it before starting hrdesignationListAPI, so the later links run without the dialog.
        UtilClass.showProgressDialog(ONBOARDINGCONTEXT);

        // Clearing first means a second run of the chain appends nothing twice.
        funcational_designation_name_list.clear();
        funcational_designation_id_list.clear();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("key", "browse");
        params.put("comp_id", comp_id);

        VolleyRequest.getInstance().funcationaldesignationlist(ONBOARDINGCONTEXT,params, new InterfaceVolley<String> () {
            @Override
            public void notifyError(String requestType) {
            }

            @Override
            public void notifyResponse(Object response) {
                // A response equal to the integer 0 means no list. No adapter is set then, but the
                // chain still continues. Any other response is cast to the designation model
                // array.
                if(!response.equals(0)) {
                    funcationalDesignationListDetails = (OnBoardingOffBoarding_Model.funcationalDesignationDetails[]) response;
                    for(int i=0;i<funcationalDesignationListDetails.length;i++){
                        funcational_designation_name_list.add(funcationalDesignationListDetails[i].getFuncationaldesignationName());
                        funcational_designation_id_list.add(funcationalDesignationListDetails[i].getFuncationaldesignationId());

                    }

                    // A new adapter over the filled name list. The item handler reads names from
                    // this adapter and ids from the parallel id list.
                    functional_designation_adapter = new ArrayAdapter(ONBOARDINGCONTEXT,R.layout.support_simple_spinner_dropdown_item,funcational_designation_name_list);
                    auto_fun_designation_txt.setAdapter(functional_designation_adapter);

                }
                // The next link starts from this response callback, so the requests run one after
                // another. An error stops the chain, because the error callback starts nothing.
                UtilClass.dismissProgressDialog();
                hrdesignationListAPI();

            }
        });
    }


    /**
     * Second link: loads HR designations and starts statusListAPI on any response. On error it
     * only dismisses the dialog, and the chain stops.
     */
    private void hrdesignationListAPI(){

        hr_designation_name_list.clear();hr_designation_id_list.clear();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("key", "browse");
        params.put("comp_id", comp_id);

        VolleyRequest.getInstance().hrdesignationlist(ONBOARDINGCONTEXT,params, new InterfaceVolley<String> () {
            @Override
            public void notifyError(String requestType) {
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyResponse(Object response) {

                // An integer 0 response sets no adapter; the chain still moves on to statuses.
                if(!response.equals(0)) {
                    hrDesignationListDetails = (OnBoardingOffBoarding_Model.hrDesignationDetails[]) response;
                    for(int i=0;i<hrDesignationListDetails.length;i++){
                        hr_designation_name_list.add(hrDesignationListDetails[i].getHrdesignationName());
                        hr_designation_id_list.add(hrDesignationListDetails[i].getHrdesignationId());
                    }
                    hr_designation_adapter = new ArrayAdapter(ONBOARDINGCONTEXT,R.layout.support_simple_spinner_dropdown_item,hr_designation_name_list);
                    auto_hr_designation_txt.setAdapter(hr_designation_adapter);
                }

                statusListAPI();

            }
        });
    }



    /**
     * Third link: loads the statuses for the current approval level. The request carries
     * approvalLeavel, for example "salesperson" in add mode or "hr" for a viewer whose HR flag
     * comes first in setDefaultValues.
     */
    private void statusListAPI(){
        status_name_list.clear();status_indicator_list.clear();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("key", "status_list");
        params.put("form_type", "onboard");
        params.put("comp_id", comp_id);
        params.put("approve_level", approvalLeavel);
        VolleyRequest.getInstance().onBoardingAddListDetails(ONBOARDINGCONTEXT, "status_list",params, new InterfaceVolley<String>() {
                    @Override
                    public void notifyError(String requestType) {
                    }

                    @Override
                    public void notifyResponse(Object response) {

                        // An integer 0 response dismisses the loading dialog and sets no adapter.
                        // Either way distributorMasterListAPI runs next.
                        if (response.equals(0)) {
                            UtilClass.dismissProgressDialogLoding();

                        } else {

                            statusListDetails = (OnBoardingOffBoarding_Model.StatusListOnOffBoard[]) response;
                            for (int i=0;i<statusListDetails.length;i++){
                                status_indicator_list.add(statusListDetails[i].getStatusIndicator());
                                status_name_list.add(statusListDetails[i].getStatusName());
                            }

                            status_adapter = new ArrayAdapter(ONBOARDINGCONTEXT,R.layout.support_simple_spinner_dropdown_item,status_name_list);
                            auto_status_search_txt.setAdapter(status_adapter);


                        }

                        distributorMasterListAPI();
                    }
                });

    }



    /**
     * Fourth link: fills the eight parallel distributor lists and then starts
     * employeeReportingMasterListAPI. On error it dismisses the loading dialog, and the chain
     * stops.
     */
    private void distributorMasterListAPI (){
        distributor_name_list.clear();
        distributor_id_list.clear();state_id_list.clear();state_name_list.clear();
        market_id_list.clear();market_name_list.clear();zone_id_list.clear();zone_name_list.clear();
        HashMap<String, String> params    = new HashMap<String, String>();
        params.put("key", "dist_list");
        params.put("comp_id", comp_id);
        VolleyRequest.getInstance().onBoardingAddListDetails(ONBOARDINGCONTEXT,"distributor_list",params,new InterfaceVolley<String>() {
            @Override
            public void notifyError(String requestType) {
                UtilClass.dismissProgressDialogLoding();
            }

            @Override
            public void notifyResponse(Object response) {
                if(!response.equals(0)) {
                    onBoarding_DistributorDetails = (OnBoardingOffBoarding_Model.onBoardingDistributor[]) response;

                    for(int i=0;i<onBoarding_DistributorDetails.length;i++){
                        // A null field is stored as "" rather than skipped. Each list therefore
                        // gains exactly one entry per distributor, and index k lines up across all
                        // eight.
                        if (onBoarding_DistributorDetails[i].getDistributorName()!=null) {
                            distributor_name_list.add(onBoarding_DistributorDetails[i].getDistributorName());
                        }else {
                            distributor_name_list.add("");
                        }

                        if(onBoarding_DistributorDetails[i].getDistributorId()!= null){
                            distributor_id_list.add(onBoarding_DistributorDetails[i].getDistributorId());
                        }else {
                            distributor_id_list.add("");
                        }

                        if(onBoarding_DistributorDetails[i].getDistributorStateId()!= null){
                            state_id_list.add(onBoarding_DistributorDetails[i].getDistributorStateId());
                        }else {
                            state_id_list.add("");
                        }
                        if(onBoarding_DistributorDetails[i].getDistributorStateName()!= null){
                            state_name_list.add(onBoarding_DistributorDetails[i].getDistributorStateName());
                        }else {
                            state_name_list.add("");
                        }

                        if(onBoarding_DistributorDetails[i].getDistributorMarketId()!= null) {
                            market_id_list.add(onBoarding_DistributorDetails[i].getDistributorMarketId());
                        }else {
                            market_id_list.add("");
                        }
                        if(onBoarding_DistributorDetails[i].getDistributorMarketName()!= null) {
                            market_name_list.add(onBoarding_DistributorDetails[i].getDistributorMarketName());
                        }else {
                            market_name_list.add("");
                        }



                        if(onBoarding_DistributorDetails[i].getDistributorZoneId()!= null) {
                            zone_id_list.add(onBoarding_DistributorDetails[i].getDistributorZoneId());
                        }else {
                            zone_id_list.add("");
                        }
                        if(onBoarding_DistributorDetails[i].getDistributorZoneName()!= null) {
                            zone_name_list.add(onBoarding_DistributorDetails[i].getDistributorZoneName());
                        }else {
                            zone_name_list.add("");
                        }

                    }

                    // The distributor picker searches names only; its item handler reads the
                    // matching index from the other seven lists.
                    distributor_adapter = new ArrayAdapter(ONBOARDINGCONTEXT,R.layout.support_simple_spinner_dropdown_item,distributor_name_list);
                    auto_distri_search_txt.setAdapter(distributor_adapter);
                }

                employeeReportingMasterListAPI();
            }
        });
    }



    /**
     * Last link: fills the employee name and id lists and gives both employee pickers an adapter
     * over those names. Nothing runs after it, and its error callback does nothing.
     */
    private void employeeReportingMasterListAPI(){
        reporting_employee_name_list.clear();reporting_employee_id_list.clear();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("key", "emp_list");
        params.put("comp_id", comp_id);

        VolleyRequest.getInstance().onBoardingAddListDetails(ONBOARDINGCONTEXT,"emp_list",params,new InterfaceVolley<String>() {
            @Override
            public void notifyError(String requestType) {

            }

            @Override
            public void notifyResponse(Object response) {

                if(!response.equals(0)) {
                    onBoardingReportingEmployeeDetails = (OnBoardingOffBoarding_Model.onBoardingReportingEmployeeDetails[]) response;

                    for(int i=0;i<onBoardingReportingEmployeeDetails.length;i++){
                        // A null name or id becomes "", keeping the two lists the same length.
                        if (onBoardingReportingEmployeeDetails[i].getEmployeeName()!=null) {
                            reporting_employee_name_list.add(onBoardingReportingEmployeeDetails[i].getEmployeeName());
                        }else {
                            reporting_employee_name_list.add("");
                        }


                        if(onBoardingReportingEmployeeDetails[i].getEmployeeId()!= null){
                            reporting_employee_id_list.add(onBoardingReportingEmployeeDetails[i].getEmployeeId());
                        }else {
                            reporting_employee_id_list.add("");
                        }
                    }

                    employee_adapter = new ArrayAdapter(ONBOARDINGCONTEXT,R.layout.support_simple_spinner_dropdown_item,reporting_employee_name_list);
                    auto_reporting_sales_person_txt.setAdapter(employee_adapter);

                    // Each picker gets its own adapter object, so typing in one filters only its
                    // own dropdown.
                    multiReporting_employee_adapter = new ArrayAdapter(ONBOARDINGCONTEXT,R.layout.support_simple_spinner_dropdown_item,reporting_employee_name_list);
                    auto_directReportees_search_txt.setAdapter(multiReporting_employee_adapter);
                }

            }
        });


    }

    /*
     * Employee onboarding form: saving or updating an onboarding request, loading its
     * view data, and adding or removing mapped distributors and reporting employees.
     */


    private void onBoardingAddUpdateApiRequest(String keyword) {
        // Builds one JSON body from the form and the stored picks and posts it; keyword is "add"
        // or "onboard_update". On Android, org.json's put removes a key when given null, so any
        // field never set is simply absent from the body.
        UtilClass.showProgressDialog(ONBOARDINGCONTEXT);
        final JSONObject addObject = new JSONObject();
        try {
            // Text fields are read as typed. Only validation trims them, so leading or trailing
            // spaces are sent.
            addObject.put("key", keyword);
            addObject.put("comp_id", comp_id);
            addObject.put("emp_id", emp_id);
            addObject.put("form_type", "On Board");
            addObject.put("form_emp_name", etxt_emp_name.getText().toString());
            addObject.put("form_emp_contact", etxt_emp_contact_personal.getText().toString());
            addObject.put("form_emp_email", etxt_emp_emailPersonal.getText().toString());
            addObject.put("office_emp_id", etxt_emp_id.getText().toString());
            addObject.put("office_emp_contact", etxt_emp_contact_official.getText().toString());
            addObject.put("office_emp_email", etxt_emp_email_official.getText().toString());
            addObject.put("form_emp_designation_id", funcationDesignationId);
            addObject.put("form_emp_designation", funcationDesignationName);
            addObject.put("form_hr_designation_id", hrDesignationId);
            addObject.put("form_hr_designation", hrDesignationName);
            // employeeJoingDate is the yyyy-MM-dd form, not the dd-MM-yyyy text shown in the
            // field.
            addObject.put("date", employeeJoingDate);
            addObject.put("reporting_emp_id", reportingSalesPersonId);
            // status is onBoardingStatus: "SM Submitted" in add mode, or the loaded or picked
            // status in view mode.
            addObject.put("status", onBoardingStatus);
            addObject.put("approve_level", approvalLeavel);

            // Both arrays are sent even when empty, as [].
            addObject.put("distributor_list", add_distributor_json);
            addObject.put("emp_list", add_reporingEmployee_json);

            // Only a view-mode save carries the record id, the login details, the reject reason
            // and the comments.
            if (selectedKey.equals("view")) {
                addObject.put("sob_id", selectedonBoardingId);
                addObject.put("salesmatic_login_id", etxt_emp_user_id.getText().toString());
                addObject.put("salesmatic_password", etxt_emp_pwd.getText().toString());
                addObject.put("user_comp_login_id", userCompanyLoginId);
                addObject.put("reject_reason", etxt_reason.getText().toString());

                // Comments are sent only when an IT admin sets "IT Admin Approved". Any other
                // view-mode save sends an empty comment, even if the field holds text.
                if (onOffBoardItAdminEnableIndicator.equals("1") && onBoardingStatus.equals("IT Admin Approved")) {
                    addObject.put("comments", etxt_comments.getText().toString());
                } else {
                    addObject.put("comments", "");
                }

            }

            // Only an MIS viewer sends the settings block. For other roles these keys are absent,
            // and switch or spinner changes are not sent.
            if (onOffBoardMISEnableIndicator.equals("1")) {
                addObject.put("emp_po_approve_ind", poApprovalIndicator);
                addObject.put("emp_leave_approve_ind", leaveApprovalIndicator);
                addObject.put("approval_ind", claimApprovalIndicator);
                addObject.put("outlet_universe_survey_ind", outletSurveyIndicator);
                addObject.put("sales_executive_ind", salesExcutiveIndicator);
                addObject.put("emp_on_off_boarding_enable_ind", onOffBoardingSalesExectiveIndicator);
                addObject.put("emp_hr_enable_ind", onOffBoardingHRIndicator);
                addObject.put("emp_it_admin_enable_ind", onOffBoardingITAdminIndicator);
                addObject.put("emp_mis_enable_ind", onOffBoardingMISIndicator);
                addObject.put("emp_receipt_mismatch_report_show_ind", receiptMisReportShowIndicator);
                addObject.put("emp_receipt_mismatch_report_approval_ind", receiptMisReportApprovalIndicator);
                addObject.put("emp_distributor_on_boarding_enable_ind", distributorOnBoardingIndicator);
                addObject.put("emp_da_ta_approval_enable_ind", dataApprovalIndicator);
                addObject.put("emp_allowance_payment_access_ind", allowanceAccessIndicator);
                addObject.put("emp_add_team_allowance_enable_ind", allowanceCreationTeamIndicator);
                addObject.put("emp_pjp_access_ind", pjpAccessIndicator);
                addObject.put("emp_so_inside_shop_location_ind", orderoutletLocationOnlyIndicator);
                addObject.put("emp_outlet_mapping_enable_ind", outletMappingIndicator);
                addObject.put("emp_mt_offers_approve_ind", mtOfferApprovalIndicator);
                addObject.put("emp_so_apply_scheme_mandatory_ind", salesOrderSchemeApplyIndicator);
                addObject.put("emp_po_apply_scheme_mandatory_ind", purchaseOrderSchemeApplyIndicator);
                addObject.put("emp_claim_special_approval_ind", enableClaimSpecialApprovalIndicator);

                //promoter indicator
                addObject.put("emp_promoter_ind", promoterIndicator);
                addObject.put("emp_promoter_photo_enable_ind", promoterPhotoMandatoryIndicator);

                addObject.put("emp_outlet_location_movable_ind", outletMasterMapLocationUpdateIndicator);
                addObject.put("emp_assign_chiller_service_enable_ind", ChillerServiceAssignIndicator);
                addObject.put("emp_erp_statement_showing_ind", erpStatementShowingIndicator);
            }


        } catch (JSONException e) {
            // When a JSONException is caught, the object stays partly built and the request below
            // is still sent.
            e.printStackTrace();
        }

        // A response of the string "0" means the save was refused: the stored "message" preference
        // is shown and the form stays open. Anything else shows the message, stores the
        // load-status preference and closes the screen.
        VolleyRequest.getInstance().offBoardAddUpdateJsonAPICall(ONBOARDINGCONTEXT, "onBoard_add", addObject, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object data) {
                if (data.equals("0")) {
                    String msg = UtilClass.getPreferences(ONBOARDINGCONTEXT, "message", null);
                    toastmessage(msg);
                } else {
                    String msg = UtilClass.getPreferences(ONBOARDINGCONTEXT, "message", null);
                    toastmessage(msg);
                    UtilClass.savePreferences(getApplicationContext(), "onboard_offboard_loadstatus", "sava_onoffboarding");
                    finish();

                }
                // Runs after finish() too, so the dialog is dismissed in both branches.
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String errorResult) {
                // On error the form stays open with no message.
                UtilClass.dismissProgressDialog();
            }
        });
    }

    /**
     * Loads one record by "sob_id". On success, the mapped distributors, reporting employees and
     * history come from UtilClass storage rather than the response. The role flags from
     * preferences replace the intent extras before setOnBoardingViewResponse reads them.
     */
    private void onBoardingViewAPIRequest() {
        UtilClass.showProgressDialog(ONBOARDINGCONTEXT);
        // Cleared so that a reload does not append history twice.
        onBoardingApprovalHistory.clear();

        HashMap<String, String> params = new HashMap<>();
        params.put("key", "view");
        params.put("comp_id", comp_id);
        params.put("emp_id", emp_id);
        params.put("sob_id", selectedonBoardingId);

        VolleyRequest.getInstance().onBoardingAddListDetails(ONBOARDINGCONTEXT, "view", params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (!response.equals(0)) {
                    onBoardingViewDistributorDeatils = UtilClass.getsave_onoboarding_distributor_details(ONBOARDINGCONTEXT);
                    onBoardingViewReportingEmployeeDeatils = UtilClass.getsave_onoboarding_reportingEmployee_details(ONBOARDINGCONTEXT);
                    approvalHistoryDetails = UtilClass.getsave_onoffboarding_approvalhistory_details(ONBOARDINGCONTEXT);
                    // The response is the record array; setOnBoardingViewResponse reads only its
                    // first element.
                    onBoardingViewDeatils = (OnBoardingOffBoarding_Model.onBoardingViewDeatils[]) response;

                    // A missing preference gives null here, and setOnBoardingViewResponse calls
                    // equals on all four flags, so each must be stored.
                    onOffBoardEmployeeEnableIndicator = UtilClass.getPreferences(ONBOARDINGCONTEXT, "on_off_boarding_enable_ind", null);
                    onOffBoardHrEnableIndicator = UtilClass.getPreferences(ONBOARDINGCONTEXT, "hr_enable_ind", null);
                    onOffBoardItAdminEnableIndicator = UtilClass.getPreferences(ONBOARDINGCONTEXT, "it_admin_enable_ind", null);
                    onOffBoardMISEnableIndicator = UtilClass.getPreferences(ONBOARDINGCONTEXT, "mis_enable_ind", null);

                    setOnBoardingViewResponse();
                }
                UtilClass.dismissProgressDialog();
                // The list chain starts even when the record response was 0, so the pickers are
                // filled for editing.
                funcationaldesignationListAPI();
            }

            @Override
            public void notifyError(String errorResult) {
                // On error the list chain is not started, so the pickers stay without adapters.
                UtilClass.dismissProgressDialog();
            }
        });
    }

    /**
     * Turns the pending distributor pick into a JSON entry. The pick needs a non-empty id, and its
     * name must not already be mapped; either failure shows an alert and changes nothing.
     */
    private void addMultipleDistributor() {
        if (!selectMultiDistributorId.equals("")) {
            // Duplicates are matched by name, not id, so two distributors that share a name cannot
            // both be added.
            if (!array_distributorname.contains(selectMultiDistributorName)) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("dist_id", selectMultiDistributorId);
                    jsonObject.put("dist_name", selectMultiDistributorName);

                    jsonObject.put("add_stateid", selectMultiDistributorStateId);
                    jsonObject.put("add_statename", selectMultiDistributorStateName);

                    jsonObject.put("add_marketid", selectMultiDistributorMarketId);
                    jsonObject.put("add_marketname", selectMultiDistributorMarketName);

                    jsonObject.put("zone_id", selectMultiDistributorZoneId);
                    jsonObject.put("zone_name", selectMultiDistributorZoneName);

                    // The JSON entry and the guard name are appended together so their indexes
                    // keep matching for the delete dialog.
                    add_distributor_json.put(jsonObject);
                    array_distributorname.add(selectMultiDistributorName);

                    // In view mode the adapter gets "" as its key, the same key the delete dialogs
                    // and textviewEditable pass. In add mode it gets "add".
                    if (selectedKey.equals("view")) {
                        AdapterMultipleDistrbutor = new onBoardingAddMultipleDistrbutor(ONBOARDINGCONTEXT, add_distributor_json, onOffBoardEmployeeEnableIndicator, onOffBoardHrEnableIndicator, onOffBoardMISEnableIndicator, "");
                    } else {
                        AdapterMultipleDistrbutor = new onBoardingAddMultipleDistrbutor(ONBOARDINGCONTEXT, add_distributor_json, onOffBoardEmployeeEnableIndicator, onOffBoardHrEnableIndicator, onOffBoardMISEnableIndicator, selectedKey);
                    }
                    recycler_distri_list.setAdapter(AdapterMultipleDistrbutor);

                    // Clearing the pick means that a second tap on add, without a new pick, shows
                    // the select alert instead of adding the same entry.
                    selectMultiDistributorId = "";
                    selectMultiDistributorName = "";

                    selectMultiDistributorStateId = "";
                    selectMultiDistributorStateName = "";

                    selectMultiDistributorMarketId = "";
                    selectMultiDistributorMarketName = "";

                    selectMultiDistributorZoneId = "";
                    selectMultiDistributorZoneName = "";

                    // Clears the search text so the field no longer shows the name just added.
                    auto_distri_search_txt.setText("");
                } catch (Exception e) {
                    e.printStackTrace();
                }


            } else {
                alertmessage("Already this Distributor Added. Please Select other Distributor");
            }


        } else {
            alertmessage("Please Select Distributor & Click Add Button");
        }
    }


    /**
     * The same flow as addMultipleDistributor, for direct reportees. It needs a pick, rejects a
     * name already mapped, appends to the JSON array and the guard list together, rebuilds the
     * adapter and clears the pick.
     */
    private void addMultipleReportingPerson() {
        if (!selectMultiReportingEmployeeId.equals("")) {
            if (!array_reportingemployeename.contains(selectMultiReportingEmployeeName)) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("emp_id", selectMultiReportingEmployeeId);
                    jsonObject.put("emp_name", selectMultiReportingEmployeeName);

                    // Appended in step with the guard list, which the delete dialog depends on.
                    add_reporingEmployee_json.put(jsonObject);
                    array_reportingemployeename.add(selectMultiReportingEmployeeName);
                    if (selectedKey.equals("view")) {
                        AdapterMultipleReportingEmployee = new onBoardingAddMulipleReportingEmployee(ONBOARDINGCONTEXT, add_reporingEmployee_json, onOffBoardEmployeeEnableIndicator, onOffBoardHrEnableIndicator, onOffBoardMISEnableIndicator, "");
                    } else {
                        AdapterMultipleReportingEmployee = new onBoardingAddMulipleReportingEmployee(ONBOARDINGCONTEXT, add_reporingEmployee_json, onOffBoardEmployeeEnableIndicator, onOffBoardHrEnableIndicator, onOffBoardMISEnableIndicator, selectedKey);
                    }
                    recycler_salesperson_list.setAdapter(AdapterMultipleReportingEmployee);


                    // Cleared so that a repeated tap without a new pick shows the select alert.
                    selectMultiReportingEmployeeId = "";
                    selectMultiReportingEmployeeName = "";

                    auto_directReportees_search_txt.setText("");
                } catch (Exception e) {
                    e.printStackTrace();
                }


            } else {
                alertmessage("Already this Sales Person Added. Please Select other Sales Person");
            }


        } else {
            alertmessage("Please Select Sales Person & Click Add Button ");
        }
    }

    /**
     * Asks before removing the distributor at position. On YES the entry leaves both the guard
     * list and the JSON array, so the same name can be added again, and the adapter is rebuilt
     * with key "". ArrayList.remove throws if position is out of range.
     */
    public void deletepassmappeddistributorname(final int position) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ONBOARDINGCONTEXT);
        // Html.fromHtml applies the coloured font to the dialog title.
        alertDialogBuilder.setTitle(Html.fromHtml("<font color='#FF5722'>Delete</font>"));
        alertDialogBuilder.setMessage("Are you sure you want to delete the selected distributor");

        alertDialogBuilder.setPositiveButton("YES",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {

                        // Both removals use the same index, which points at the same distributor
                        // only while the two lists were appended in step.
                        array_distributorname.remove(position);
                        add_distributor_json.remove(position);
                        AdapterMultipleDistrbutor = new onBoardingAddMultipleDistrbutor(ONBOARDINGCONTEXT, add_distributor_json, onOffBoardEmployeeEnableIndicator, onOffBoardHrEnableIndicator, onOffBoardMISEnableIndicator, "");
                        recycler_distri_list.setAdapter(AdapterMultipleDistrbutor);

                    }
                });
        // No only closes the dialog; nothing is removed.
        alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
            }
        });
        alertDialogBuilder.show();
    }


    /**
     * The same confirm-then-remove flow for the reporting employee at position. The adapter is
     * rebuilt with key "" afterwards.
     */
    public void deletepassmappedreportingpersonname(final int position) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ONBOARDINGCONTEXT);
        alertDialogBuilder.setTitle(Html.fromHtml("<font color='#FF5722'>Delete</font>"));
        alertDialogBuilder.setMessage("Are you sure you want to delete the selected Employee");

        alertDialogBuilder.setPositiveButton("YES",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {

                        // The same index is removed from both lists, keeping them aligned.
                        array_reportingemployeename.remove(position);
                        add_reporingEmployee_json.remove(position);
                        AdapterMultipleReportingEmployee = new onBoardingAddMulipleReportingEmployee(ONBOARDINGCONTEXT, add_reporingEmployee_json, onOffBoardEmployeeEnableIndicator, onOffBoardHrEnableIndicator, onOffBoardMISEnableIndicator, "");
                        recycler_salesperson_list.setAdapter(AdapterMultipleReportingEmployee);

                    }
                });
        alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
            }
        });
        alertDialogBuilder.show();
    }

    /**
     * Copies the first record into the fields, switches and spinners, rebuilds the mapped
     * distributor and employee arrays, and fills the history. It then hides the edit icon for
     * statuses the viewer's role may no longer change. It appends to the JSON arrays, so a second
     * run would map each entry twice.
     */
    private void setOnBoardingViewResponse() {
        if (onBoardingViewDeatils != null) {
            // Only element 0 is read; an empty array throws ArrayIndexOutOfBoundsException.
            if (onBoardingViewDeatils[0].getFormEmployeeName() != null) {
                etxt_emp_name.setText(onBoardingViewDeatils[0].getFormEmployeeName());
            }
            if (onBoardingViewDeatils[0].getFormEmployeeContact() != null) {
                etxt_emp_contact_personal.setText(onBoardingViewDeatils[0].getFormEmployeeContact());
            }
            if (onBoardingViewDeatils[0].getFormEmployeeEmailId() != null) {
                etxt_emp_emailPersonal.setText(onBoardingViewDeatils[0].getFormEmployeeEmailId());
            }

            // An office id of "0", after trimming, counts as unset and leaves the field empty.
            if (onBoardingViewDeatils[0].getOfficeEmployeeId() != null && !onBoardingViewDeatils[0].getOfficeEmployeeId().trim().equals("0")) {
                etxt_emp_id.setText(onBoardingViewDeatils[0].getOfficeEmployeeId());
            }
            // A blank value, "" or a single space, is not copied into the field.
            if (onBoardingViewDeatils[0].getOfficeEmployeeContact() != null && !onBoardingViewDeatils[0].getOfficeEmployeeContact().equals(" ") && !onBoardingViewDeatils[0].getOfficeEmployeeContact().equals("")) {
                etxt_emp_contact_official.setText(onBoardingViewDeatils[0].getOfficeEmployeeContact());
            }
            if (onBoardingViewDeatils[0].getOfficeEmployeeEmailId() != null && !onBoardingViewDeatils[0].getOfficeEmployeeEmailId().equals(" ") && !onBoardingViewDeatils[0].getOfficeEmployeeEmailId().equals("")) {
                etxt_emp_email_official.setText(onBoardingViewDeatils[0].getOfficeEmployeeEmailId());
            }

            // The text and the stored name are set together, so validation, which checks both,
            // passes without a new pick.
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
            // The display text and employeeJoingDate come from two UtilClass formatters over the
            // same stored date. An empty date leaves both unset, and validation then asks for one.
            if (onBoardingViewDeatils[0].getJoiningDate() != null && !onBoardingViewDeatils[0].getJoiningDate().equals("")) {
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

            // The login fields are filled for every role, but lyt_login_details becomes visible
            // only for MIS.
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
                // Here only four statuses show the reason box. "MIS Rejected" is not among them
                // and falls to the last branch, although the status picker listener includes it.
                // The role checks at the end can change this visibility again.
                if (onBoardingViewDeatils[0].getOnboardingStatus().equals("HR Rejected") || onBoardingViewDeatils[0].getOnboardingStatus().equals("Cancelled") || onBoardingViewDeatils[0].getOnboardingStatus().equals("SM Cancelled") || onBoardingViewDeatils[0].getOnboardingStatus().equals("IT Admin Rejected")) {
                    lyt_reason_lyt.setVisibility(View.VISIBLE);
                } else if (onBoardingViewDeatils[0].getOnboardingStatus().equals("IT Admin Approved") || onBoardingViewDeatils[0].getOnboardingStatus().equals("MIS Approved")) {
                    lyt_comments_lyt.setVisibility(View.VISIBLE);
                    lyt_reason_lyt.setVisibility(View.GONE);
                } else {
                    lyt_reason_lyt.setVisibility(View.GONE);
                }
            }

            // Each flag below has the same shape: "1" checks the switch and stores "1"; anything
            // else, or null, unchecks it and stores "0". setChecked(true) also runs the listener
            // set in onCreate, which may uncheck the switches it excludes.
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
                    // Checking outlet survey runs its listener, which unchecks sales executive and
                    // promoter. Those two are loaded later, so of the three, the last one marked
                    // "1" in load order (survey, sales executive, promoter) ends up on.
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
                    // The PO switch stores "1" or "0" here, but the spinner block further down
                    // overwrites poApprovalIndicator with the raw record value.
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
                    // The four access switches exclude each other through their listeners. If the
                    // record marks several, the last "1" in load order (sales, IT admin, HR, MIS)
                    // stays on.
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
                    // Checking mismatch approval unchecks the distributor MIS switch. The
                    // distributor block loads afterwards, so a record with both set still ends
                    // with the distributor MIS switch on.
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
                // The allowance, PJP, location, mapping and MT offer flags are trimmed before
                // comparing, so " 1" counts as on. The other flags are compared untrimmed.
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
                // A non-blank value becomes the spinner position through Integer.parseInt, so it
                // must be a numeric string: "2" selects "Not Mandatory". The indicator keeps the
                // untrimmed string.
                if (!onBoardingViewDeatils[0].getSalesOrderApplySchemeIndicator().trim().equals("")) {
                    salesOrderSchemeApplyIndicator = onBoardingViewDeatils[0].getSalesOrderApplySchemeIndicator();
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
                // The same parse-and-select rule for the purchase order scheme spinner.
                if (!onBoardingViewDeatils[0].getPurchaseOrderApplySchemeIndicator().trim().equals("")) {
                    purchaseOrderSchemeApplyIndicator = onBoardingViewDeatils[0].getPurchaseOrderApplySchemeIndicator();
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
                // "1", "2" and "3" check the SM, FA or MIS distributor switch, and "0" clears all
                // three. Any other value, or null, leaves the switches and
                // distributorOnBoardingIndicator as they were.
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
                // Unlike its neighbours, this flag has no else for null: the switch stays
                // untouched and dataApprovalIndicator stays null, so it is left out of the
                // request.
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
                // Runs after the PO switch block and replaces poApprovalIndicator with the record
                // value, then selects that position in the PO approve spinner: "1" selects "ASM".
                if (!onBoardingViewDeatils[0].getPoApprovalIndicator().trim().equals("")) {
                    poApprovalIndicator = onBoardingViewDeatils[0].getPoApprovalIndicator();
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
                // The ERP statement flag follows the usual "1" or "0" shape.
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

        // Each mapped distributor becomes the same JSON shape that addMultipleDistributor builds,
        // with nulls stored as "", and its name goes into the guard list in step. With none
        // mapped, the selection section is hidden.
        if (onBoardingViewDistributorDeatils != null) {
            if (onBoardingViewDistributorDeatils.length > 0) {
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
                        add_distributor_json.put(jsonObj);
                        // The guard list gets the raw name, which may be null, while the JSON
                        // holds "" for a null name.
                        array_distributorname.add(onBoardingViewDistributorDeatils[i].getDistributorName());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            } else {
                lyt_distributor_selection.setVisibility(View.GONE);
            }
        } else {
            lyt_distributor_selection.setVisibility(View.GONE);
        }
        //Adding View Details of distributor map to adapter
        AdapterMultipleDistrbutor = new onBoardingAddMultipleDistrbutor(ONBOARDINGCONTEXT, add_distributor_json,onOffBoardEmployeeEnableIndicator,onOffBoardHrEnableIndicator,onOffBoardMISEnableIndicator,selectedKey);
        // Set even when nothing was mapped. It passes selectedKey here, while the add and delete
        // paths pass "" in view mode; textviewEditable later rebuilds it with "".
        recycler_distri_list.setAdapter(AdapterMultipleDistrbutor);

        //Adding View Details of Reporting employee map to adapter
        if (onBoardingViewReportingEmployeeDeatils != null) {
            if (onBoardingViewReportingEmployeeDeatils.length > 0) {
                for (int i = 0; i < onBoardingViewReportingEmployeeDeatils.length; i++) {
                    JSONObject jsonObj = new JSONObject();
                    try {
                        // Nulls become "", matching the entries addMultipleReportingPerson builds.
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
                        // Appended in step with the JSON array so the delete dialog removes
                        // matching entries.
                        array_reportingemployeename.add(onBoardingViewReportingEmployeeDeatils[i].getReportingEmployeeName());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // With no mapped reportees, the selection section is hidden until textviewEditable
                // shows it for non-HR roles.
                lyt_directreportees_selection.setVisibility(View.GONE);
            }
        } else {
            lyt_directreportees_selection.setVisibility(View.GONE);
        }
        AdapterMultipleReportingEmployee = new onBoardingAddMulipleReportingEmployee(ONBOARDINGCONTEXT, add_reporingEmployee_json, onOffBoardEmployeeEnableIndicator, onOffBoardHrEnableIndicator, onOffBoardMISEnableIndicator, selectedKey);
        // Like the distributor list, this adapter gets selectedKey until editing rebuilds it with
        // "".
        recycler_salesperson_list.setAdapter(AdapterMultipleReportingEmployee);

        // History shows only when stored history exists. It is copied into
        // onBoardingApprovalHistory, the list the adapter holds.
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
                    img_edit_onboarding.setVisibility(View.INVISIBLE);
                }
                // For the employee role the reason box shows only for "HR Rejected", overriding
                // the earlier visibility: a "Cancelled" record shows it above and hides it here.
                if(onBoardingViewDeatils[0].getOnboardingStatus().equals("HR Rejected")) {
                    lyt_reason_lyt.setVisibility(View.VISIBLE);
                }else {
                    lyt_reason_lyt.setVisibility(View.GONE);
                }
            }
        }


        ///For Hr
        if (onOffBoardHrEnableIndicator.equals("1")) {
            // HR keeps the edit icon for "HR Approved", "Submitted" and "SM Submitted" records,
            // since those are not in its list.
            if (onBoardingViewDeatils[0].getOnboardingStatus() != null) {
                if (onBoardingViewDeatils[0].getOnboardingStatus().equals("MIS Approved") || onBoardingViewDeatils[0].getOnboardingStatus().equals("HR Rejected") || onBoardingViewDeatils[0].getOnboardingStatus().equals("Cancelled") || onBoardingViewDeatils[0].getOnboardingStatus().equals("SM Cancelled") || onBoardingViewDeatils[0].getOnboardingStatus().equals("IT Admin Approved") || onBoardingViewDeatils[0].getOnboardingStatus().equals("IT Admin Rejected") || onBoardingViewDeatils[0].getOnboardingStatus().equals("MIS Rejected")) {
                    img_edit_onboarding.setVisibility(View.INVISIBLE);
                }
            }
        }
        ///For IT Admin
        if (onOffBoardItAdminEnableIndicator.equals("1")) {
            // IT admin loses the icon for "SM Submitted" but keeps it for "HR Approved" and "IT
            // Admin Approved".
            if (onBoardingViewDeatils[0].getOnboardingStatus() != null) {
                if (onBoardingViewDeatils[0].getOnboardingStatus().equals("MIS Approved") || onBoardingViewDeatils[0].getOnboardingStatus().equals("HR Rejected") || onBoardingViewDeatils[0].getOnboardingStatus().equals("Cancelled") || onBoardingViewDeatils[0].getOnboardingStatus().equals("SM Cancelled") || onBoardingViewDeatils[0].getOnboardingStatus().equals("IT Admin Rejected") || onBoardingViewDeatils[0].getOnboardingStatus().equals("SM Submitted") || onBoardingViewDeatils[0].getOnboardingStatus().equals("MIS Rejected")) {
                    img_edit_onboarding.setVisibility(View.INVISIBLE);
                }
            }
        }
        ///For Mis
        if (onOffBoardMISEnableIndicator.equals("1")) {
            // MIS keeps the icon only for statuses outside this list, such as "IT Admin Approved".
            if (onBoardingViewDeatils[0].getOnboardingStatus() != null) {
                if (onBoardingViewDeatils[0].getOnboardingStatus().equals("MIS Approved") || onBoardingViewDeatils[0].getOnboardingStatus().equals("HR Rejected") || onBoardingViewDeatils[0].getOnboardingStatus().equals("Cancelled") || onBoardingViewDeatils[0].getOnboardingStatus().equals("SM Submitted") || onBoardingViewDeatils[0].getOnboardingStatus().equals("Submitted") || onBoardingViewDeatils[0].getOnboardingStatus().equals("SM Cancelled")|| onBoardingViewDeatils[0].getOnboardingStatus().equals("IT Admin Rejected")|| onBoardingViewDeatils[0].getOnboardingStatus().equals("HR Approved")|| onBoardingViewDeatils[0].getOnboardingStatus().equals("MIS Rejected")) {
                    img_edit_onboarding.setVisibility(View.INVISIBLE);
                }
            }
            // Login details show for MIS whatever the status, after any choice setDefaultValues
            // made from the extras.
            lyt_login_details.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks run top to bottom and stop at the first failure, which shows its message and returns
     * false; true means every applicable check passed. The role checks read the status field's
     * text, not onBoardingStatus.
     */
    private boolean validation() {

        if (etxt_emp_name.getText().toString().trim().equals("")) {
            alertmessage("Please Enter Employee Name");
            return false;
        }
        if (etxt_emp_contact_personal.getText().toString().trim().equals("")) {
            alertmessage("Please Enter Contact Number ( Personal )");
            return false;
        }
        // UtilClass decides what counts as a valid mobile number. The emptiness check above gives
        // the blank case its own message.
        if (!UtilClass.isValidMobile(etxt_emp_contact_personal.getText().toString().trim())) {
            alertmessage("Enter Valid Mobile Number ( Personal )");
            return false;
        }
        if (etxt_emp_emailPersonal.getText().toString().trim().equals("")) {
            alertmessage("Please Enter Email Address ( Personal )");
            return false;
        }
        if (!UtilClass.isValidEmailId(etxt_emp_emailPersonal.getText().toString().trim())) {
            alertmessage("Enter Valid Email Address ( Personal )");
            return false;
        }
        // The official number is optional. When given, it must be valid and must differ from the
        // personal one after trimming.
        if (!etxt_emp_contact_official.getText().toString().equals("")) {
            if (!UtilClass.isValidMobile(etxt_emp_contact_official.getText().toString().trim())) {
                alertmessage("Enter Valid Mobile Number ( Official )");
                return false;
            } else if (etxt_emp_contact_personal.getText().toString().trim().equals(etxt_emp_contact_official.getText().toString().trim())) {
                alertmessage("Please Enter Another Contact Number");
                return false;
            }
        }
        // The official email is skipped when it is "" or a single space. Two or more spaces pass
        // this test, trim to "" and get the enter-email alert.
        if (!etxt_emp_email_official.getText().toString().equals("") && !etxt_emp_email_official.getText().toString().equals(" ")) {
            if (etxt_emp_email_official.getText().toString().trim().equals("")) {
                alertmessage("Please Enter Email Address ( Official )");
                return false;
            } else if (!UtilClass.isValidEmailId(etxt_emp_email_official.getText().toString().trim())) {
                alertmessage("Enter Valid Email Address ( Official )");
                return false;
            } else if (etxt_emp_emailPersonal.getText().toString().equals(etxt_emp_email_official.getText().toString())) {
                alertmessage("Please Enter Another Email Address");
                return false;
            }
        }
        // Both the field text and the stored name must be set. Typing a designation without
        // picking it from the list leaves funcationDesignationName as "" and fails the second
        // check.
        if (auto_fun_designation_txt.getText().toString().trim().equals("")) {
            alertmessage("Please Select Functional Designation");
            return false;
        }
        if (funcationDesignationName.trim().equals("")) {
            alertmessage("Please Select Functional Designation");
            return false;
        }
        // The same text-plus-picked-name rule for the HR designation.
        if (auto_hr_designation_txt.getText().toString().trim().equals("")) {
            alertmessage("Please Select HR Designation ");
            return false;
        }
        if (hrDesignationName.equals("")) {
            alertmessage("Please Select HR Designation ");
            return false;
        }
        if (etxt_emp_joiningDate.getText().toString().trim().equals("")) {
            alertmessage("Please Select Joining Date");
            return false;
        }
        // The picked reporting sales person name is required here, and the field text again
        // further down, after the distributor checks.
        if (reportingSalesPersonName.equals("")) {
            alertmessage("Please Select Reporting Sales Person Name");
            return false;
        }
        if(userDesignation !=null)
        {
            // When the logged-in user's own designation is one of these four values, at least one
            // distributor, and then at least one reporting employee, must be mapped.
            if(userDesignation.equals("Zonal Head")|| userDesignation.equals("Sales Head")|| userDesignation.equals("HO Admin")|| userDesignation.equals("Ho Admin"))
            {
                if(add_distributor_json.length()==0)
                {
                    alertmessage("Please Add Atleast One Distributor");
                    return false;
                }
                else if(add_reporingEmployee_json.length()==0)
                {
                    alertmessage("Please Add Atleast One Reporting Employee");
                    return false;
                }
            }
        }
        if (auto_reporting_sales_person_txt.getText().toString().trim().equals("")) {
            alertmessage("Please Select Reporting Sales Person Name");
            return false;
        }
        // onBoardingStatus is "SM Submitted" in add mode, so this check fails only in view mode
        // when no status was loaded or picked.
        if (onBoardingStatus.equals("")) {
            alertmessage("Please Select OnBoarding Status");
            return false;
        }
        // Employee role: a cancel status needs a reason.
        if (onOffBoardEmployeeEnableIndicator.equals("1"))
        {
            if((auto_status_search_txt.getText().toString().equals("Cancelled") ||
                    auto_status_search_txt.getText().toString().equals("SM Cancelled")) &&
                    etxt_reason.getText().toString().trim().equals(""))
            {
                alertmessage("Please Enter Valid Reason for On-Board Cancelled");
                return false;
            }
        }
        // HR role, where order matters. With status "Submitted" and no employee id, the employee
        // id alert shows first; once an id is given, the same status gets the choose-status alert.
        if (onOffBoardHrEnableIndicator.equals("1")) {
            if(!auto_status_search_txt.getText().toString().trim().equals("HR Rejected") && etxt_emp_id.getText().toString().trim().equals("")) {
                alertmessage("Please Enter Employee Id");
                return false;
            }
            else if(auto_status_search_txt.getText().toString().trim().equals("") || auto_status_search_txt.getText().toString().equals("Submitted")
 || auto_status_search_txt.getText().toString().equals("SM Submitted"))
            {
                alertmessage("Please select Status HR Approved or HR Rejected");
                return false;
            }
            else if (auto_status_search_txt.getText().toString().equals("HR Rejected") && etxt_reason.getText().toString().trim().equals(""))
            {
                alertmessage("Please Enter Valid Reason for On-Board HR Rejected");
                return false;
            }
        }
        // IT admin role: the status must have moved past "HR Approved". Approving needs comments
        // and rejecting needs a reason.
        if(onOffBoardItAdminEnableIndicator.equals("1"))
        {
            if(auto_status_search_txt.getText().toString().trim().equals("") || auto_status_search_txt.getText().toString().equals("HR Approved"))
            {
                alertmessage("Please select Status IT Admin Approved or IT Admin Rejected");
                return false;
            }
            else if (auto_status_search_txt.getText().toString().equals("IT Admin Approved") && etxt_comments.getText().toString().trim().equals(""))
            {
                alertmessage("Please Enter Comments");
                return false;
            }
            else if (auto_status_search_txt.getText().toString().equals("IT Admin Rejected") && etxt_reason.getText().toString().trim().equals(""))
            {
                alertmessage("Please Enter Valid Reason for On-Board IT Admin Rejected");
                return false;
            }
        }
        // MIS role: "MIS Rejected" needs only a reason; any other accepted status needs the login
        // id and then the password.
        if(onOffBoardMISEnableIndicator.equals("1"))
        {
            if(auto_status_search_txt.getText().toString().trim().equals("") || auto_status_search_txt.getText().toString().equals("IT Admin Approved"))
            {
                alertmessage("Please select Status MIS Approved");
                return false;
            }
            else if(auto_status_search_txt.getText().toString().trim().equals("MIS Rejected"))
            {
                if(etxt_reason.getText().toString().trim().equals(""))
                {
                    alertmessage("Please Enter Valid Reason for On-Board MIS Rejected");
                    return false;
                }
            }
            else if (etxt_emp_user_id.getText().toString().trim().equals(""))
            {
                alertmessage("Please Enter Employee User Login ID");
                return false;
            }
            else if (etxt_emp_pwd.getText().toString().trim().equals("")) {
                alertmessage("Please Enter Employee Password");
                return false;
            }
        }

        return true;
    }

    /**
     * Sets the title, the visible sections and approvalLeavel from selectedKey. Add mode also
     * presets the status to "SM Submitted" and hides the status picker. A key other than "add" or
     * "view" changes nothing.
     */
    private void setDefaultValues() {
        if (selectedKey.equals("add")) {
            btn_confirm.setText("Submit");
            img_edit_onboarding.setVisibility(View.INVISIBLE);
            lyt_history_details.setVisibility(View.GONE);
            txt_header_title.setText("Create On-Board");
            lyt_login_details.setVisibility(View.GONE);
            lyt_reason_lyt.setVisibility(View.GONE);
            lyt_status.setVisibility(View.GONE);
            approvalLeavel = "salesperson";
            onBoardingStatus = "SM Submitted";
        } else if (selectedKey.equals("view")) {
            // View mode starts read-only: isUpdated goes back to false, undoing clearStringValues,
            // until the edit icon is tapped.
            isUpdated = false;
            btn_confirm.setText("Update");
            lyt_onboard_add_update.setVisibility(View.GONE);
            lyt_history_details.setVisibility(View.VISIBLE);
            img_edit_onboarding.setVisibility(View.VISIBLE);
            txt_header_title.setText("On-Board Details");
            lyt_login_details.setVisibility(View.GONE);
            lyt_status.setVisibility(View.VISIBLE);
            lyt_add_distributor.setVisibility(View.GONE);
            lyt_add_employee.setVisibility(View.GONE);
            // The first role flag that is "1" wins, in the order employee, HR, IT admin, MIS. A
            // viewer with both the HR and MIS flags gets "hr" and keeps the login section hidden
            // here, though setOnBoardingViewResponse later shows it for MIS.
            if (onOffBoardEmployeeEnableIndicator.equals("1")) {
                approvalLeavel = "salesperson";
            } else if (onOffBoardHrEnableIndicator.equals("1")) {
                approvalLeavel = "hr";
            } else if (onOffBoardItAdminEnableIndicator.equals("1")) {
                approvalLeavel = "itadmin";
            } else if (onOffBoardMISEnableIndicator.equals("1")) {
                // The navigation header is made visible only on this MIS branch.
                lyt_login_details.setVisibility(View.VISIBLE);
                lyt_navigation_header.setVisibility(View.VISIBLE);
                approvalLeavel = "mis";
            }
        }
    }
    /**
     * With isUpdated true, the user must confirm before finish(); otherwise back behaves normally.
     * Add mode keeps isUpdated true from clearStringValues, so leaving a new form always asks.
     */
    @Override
    public void onBackPressed() {
        if (isUpdated) {
            // Uses the platform android.app.AlertDialog builder, while the other dialogs here use
            // the androidx one.
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(ONBOARDINGCONTEXT);
            builder.setTitle(Html.fromHtml("<font color='#532f9c'>Exit Alert</font>"));
            builder.setMessage("Do you want to exit this page?");
            builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.show();
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Shows message in a dialog whose single OK sits on the negative button slot and only
     * dismisses it. Validation and the add methods use it to explain why nothing happened.
     */
    private void alertmessage(String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(ONBOARDINGCONTEXT).create();
        alertDialog.setTitle(Html.fromHtml("<font color='#532f9c'>Alert</font>"));
        alertDialog.setMessage(message);
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        alertDialog.show();
    }

    /**
     * Shows toastmessage in a long toast built from a custom layout. A null message, as when the
     * "message" preference is missing, leaves the text empty, since TextView.setText treats null
     * as empty text.
     */
    public void toastmessage(String toastmessage) {

        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity,
                (ViewGroup) findViewById(R.id.toast_layout_root));
        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(toastmessage);
        Toast toast = new Toast(ONBOARDINGCONTEXT);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Gives each pick and form field that is later compared with equals or trimmed a non-null
     * starting value of "", so validation and the add methods can run before any pick. It also
     * turns isUpdated on, which setDefaultValues reverses in view mode.
     */
    private void clearStringValues() {
        approvalLeavel = "";
        employeeJoingDate = "";
        funcationDesignationId = "";
        funcationDesignationName = "";
        hrDesignationId = "";
        hrDesignationName = "";
        reportingSalesPersonName = "";
        reportingSalesPersonId = "";
        onBoardingStatus = "";
        selectMultiDistributorId="";
        selectMultiDistributorName="";
        selectMultiReportingSalesPersonId="";
        selectMultiReportingSalesPersonName="";
        selectMultiDistributorStateName="";
        selectMultiDistributorStateId="";
        selectMultiDistributorMarketId="";
        selectMultiDistributorMarketName="";
        selectMultiDistributorZoneId="";
        selectMultiDistributorZoneName="";
        selectMultiReportingEmployeeId="";
        selectMultiReportingEmployeeName="";
        isUpdated = true;
    }


    /**
     * Disables every text field, picker, switch and spinner, greys them and hides their cursors,
     * then hides the add rows and the button bar. textviewEditable reverses the same properties,
     * so a field added to one list must be added to the other.
     */
    private void textviewNotEditable() {
        // The cast assumes scroll_lyt sits in a RelativeLayout; another parent type throws
        // ClassCastException.
        RelativeLayout.LayoutParams nestedLayoutParams = (RelativeLayout.LayoutParams) scroll_lyt.getLayoutParams();

        // The bottom margin of 10 goes with the hidden button bar; textviewEditable sets 180 when
        // it shows the bar again.
        nestedLayoutParams.setMargins(0,0,0,10);
        scroll_lyt.setLayoutParams(nestedLayoutParams);

        lyt_add_distributor.setVisibility(View.GONE);
        lyt_add_employee.setVisibility(View.GONE);

        // Focus, colour, cursor and enabled state are each turned off for the same fourteen
        // fields.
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
        // etxt_comments is disabled here, but only the IT admin branch of textviewEditable enables
        // it again.
        etxt_comments.setEnabled(false);
        etxt_comments.setClickable(false);
        etxt_comments.setCursorVisible(false);
        etxt_comments.setTextColor(Color.GRAY);


        // Every switch is disabled; only the MIS branch of textviewEditable re-enables them.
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


        // Hides the confirm and back buttons while the form is read-only.
        lyt_onboard_add_update.setVisibility(View.GONE);
    }

    /**
     * Unlocks the view-mode form by role. IT admin gets only status, comments and reason. Every
     * other role gets all text fields and pickers, plus the add rows unless the HR flag is "1".
     * MIS also gets every switch and spinner, and the button bar shows for all.
     */
    private void textviewEditable() {
        RelativeLayout.LayoutParams nestedLayoutParams = (RelativeLayout.LayoutParams) scroll_lyt.getLayoutParams();

        // The bottom margin of 180 leaves room for the button bar shown at the end of this method.
        nestedLayoutParams.setMargins(0,0,0,180);
        scroll_lyt.setLayoutParams(nestedLayoutParams);
        // Hiding the icon stops a second tap from running this method again.
        img_edit_onboarding.setVisibility(View.INVISIBLE);

        // A viewer with both the IT admin and MIS flags takes this narrow branch for text fields
        // but still gets the switches below.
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
            // The adapters are rebuilt with key "", the same key the add and delete paths use in
            // view mode.
            AdapterMultipleDistrbutor = new onBoardingAddMultipleDistrbutor(ONBOARDINGCONTEXT, add_distributor_json, onOffBoardEmployeeEnableIndicator, onOffBoardHrEnableIndicator, onOffBoardMISEnableIndicator, "");
            recycler_distri_list.setAdapter(AdapterMultipleDistrbutor);

            AdapterMultipleReportingEmployee = new onBoardingAddMulipleReportingEmployee(ONBOARDINGCONTEXT, add_reporingEmployee_json, onOffBoardEmployeeEnableIndicator, onOffBoardHrEnableIndicator, onOffBoardMISEnableIndicator, "");
            recycler_salesperson_list.setAdapter(AdapterMultipleReportingEmployee);


            // HR edits the details but cannot add distributors or reporting employees. Other roles
            // also get the selection sections back, even where setOnBoardingViewResponse hid them
            // as empty.
            if (onOffBoardHrEnableIndicator.equals("1")){
                lyt_add_distributor.setVisibility(View.GONE);
                lyt_add_employee.setVisibility(View.GONE);

            } else {
                lyt_directreportees_selection.setVisibility(View.VISIBLE);
                lyt_distributor_selection.setVisibility(View.VISIBLE);
                lyt_add_distributor.setVisibility(View.VISIBLE);
                lyt_add_employee.setVisibility(View.VISIBLE);

            }


            // Restores the focus, colour, cursor and enabled state that textviewNotEditable
            // removed, for the same fourteen fields.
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

        // Switches and spinners are enabled only for MIS, matching the request, which sends their
        // values only when the MIS flag is "1".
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
        // The confirm and back buttons appear for every role once editing starts.
        lyt_onboard_add_update.setVisibility(View.VISIBLE);


    }

}

package com.jalvelor.salesforceapp.OnboardingOffboarding;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

/**
 * Employee onboarding screen: view lookups, adapters, list item handlers,
 * the change listeners of the indicator switches and the initial data loading.
 */
public class Employee_Onboarding_Activity extends AppCompatActivity {
    java.lang.String emp_id, comp_id, comp_emp_id;
    java.lang.String comp_inchage_ind, admin_ind;

    /**
     * Each of these holds "1" or "0" as written by its switch, with three exceptions.
     * distributorOnBoardingIndicator holds "1" to "3". The scheme indicators hold spinner
     * positions, and poApprovalIndicator may hold one too.
     */
    java.lang.String ChillerServiceAssignIndicator, allowanceAccessIndicator, allowanceCreationTeamIndicator,
            claimApprovalIndicator, dataApprovalIndicator, distributorOnBoardingIndicator,
            enableClaimSpecialApprovalIndicator, erpStatementShowingIndicator, leaveApprovalIndicator,
            mtOfferApprovalIndicator, orderoutletLocationOnlyIndicator, outletMappingIndicator,
            outletMasterMapLocationUpdateIndicator, outletSurveyIndicator, pjpAccessIndicator,
            poApprovalIndicator, promoterIndicator, promoterPhotoMandatoryIndicator,
            purchaseOrderSchemeApplyIndicator, salesOrderSchemeApplyIndicator,
            receiptMisReportApprovalIndicator, receiptMisReportShowIndicator, salesExcutiveIndicator;

    /**
     * The four EnableIndicator values come from intent extras. When onOffBoardHrEnableIndicator is
     * "1", the designation, reporting and distributor dropdowns do not open. onBoardingStatus
     * holds the text of the picked status.
     */
    java.lang.String onBoardingStatus, onOffBoardEmployeeEnableIndicator, onOffBoardHrEnableIndicator,
            onOffBoardItAdminEnableIndicator, onOffBoardMISEnableIndicator, onOffBoardingHRIndicator,
            onOffBoardingITAdminIndicator, onOffBoardingMISIndicator, onOffBoardingSalesExectiveIndicator;

    /**
     * Each id is looked up from its name when an item is picked. The id changes only when the name
     * is found in its list.
     */
    java.lang.String funcationDesignationId, funcationDesignationName, hrDesignationId, hrDesignationName,
            reportingSalesPersonId, reportingSalesPersonName;

    /**
     * All eight are set together from one list index when a distributor is picked.
     */
    java.lang.String selectMultiDistributorId, selectMultiDistributorMarketId, selectMultiDistributorMarketName,
            selectMultiDistributorName, selectMultiDistributorStateId, selectMultiDistributorStateName,
            selectMultiDistributorZoneId, selectMultiDistributorZoneName;

    /**
     * This stays false until the edit icon is tapped, and it gates every dropdown opened on touch.
     */
    boolean isUpdated;

    public Employee_Onboarding_Activity ONBOARDINGCONTEXT;

    EditText etxt_emp_name, etxt_emp_contact_personal, etxt_emp_emailPersonal,
            etxt_emp_id, etxt_emp_contact_official, etxt_emp_email_official,
            etxt_emp_joiningDate, etxt_emp_user_id, etxt_emp_pwd, etxt_reason, etxt_comments;

    AutoCompleteTextView
            auto_fun_designation_txt, auto_hr_designation_txt,
            auto_reporting_sales_person_txt, auto_distri_search_txt,
            auto_directReportees_search_txt, auto_status_search_txt;

    ArrayAdapter functional_designation_adapter, hr_designation_adapter,
            employee_adapter, distributor_adapter,
            multiReporting_employee_adapter, schemeApplyTypeAdapter, poApprovaLevelAdapter;

    ImageView img_back,img_edit_onboarding;

    LinearLayout lyt_add_distri_name, lyt_add_reporting_salesperson_name,
            lyt_status, lyt_onboard_add_update, lyt_history_details, lyt_reason_lyt, lyt_comments_lyt,
            lyt_directreportees_selection, lyt_distributor_selection, lty_scroll_view,
            lyt_add_employee, lyt_add_distributor,lyt_navigation_header,
            lyt_profile,lyt_settings,lyt_login_details;

    RecyclerView recycler_distri_list, recycler_salesperson_list,recyce_onboading_history;

    Button btn_back, btn_confirm;

    ScrollView scroll_lyt,scrollview_settings;

    /**
     * This binds views and adapters, reads the logged-in user and the intent extras, and applies
     * defaults, then attaches listeners. The "key" extra decides whether the form opens editable
     * for adding or read-only for an existing record.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_onboarding);
        // Get Context
        ONBOARDINGCONTEXT = Employee_Onboarding_Activity.this;
        // This is called for its side effect; the returned instance is not kept.
        VolleyRequest.getInstance(ONBOARDINGCONTEXT);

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


        // Each RecyclerView needs its own LayoutManager, because attaching one manager to two
        // views throws.
        LinearLayoutManager verticalLayoutmanager = new LinearLayoutManager(ONBOARDINGCONTEXT);
        verticalLayoutmanager.setOrientation(RecyclerView.VERTICAL);
        recycler_distri_list.setLayoutManager(verticalLayoutmanager);
        // With nested scrolling off, this list moves with the surrounding scroll view instead of
        // scrolling on its own.
        recycler_distri_list.setNestedScrollingEnabled(false);

        LinearLayoutManager verticalLayoutmanager2 = new LinearLayoutManager(ONBOARDINGCONTEXT);
        verticalLayoutmanager2.setOrientation(RecyclerView.VERTICAL);
        recycler_salesperson_list.setLayoutManager(verticalLayoutmanager2);
        recycler_salesperson_list.setNestedScrollingEnabled(false);

        LinearLayoutManager verticalLayoutmanager3 = new LinearLayoutManager(ONBOARDINGCONTEXT);
        verticalLayoutmanager3.setOrientation(RecyclerView.VERTICAL);
        // The history list keeps nested scrolling enabled.
        recyce_onboading_history.setLayoutManager(verticalLayoutmanager3);

        schemeApplyTypeAdapter = new ArrayAdapter(this,android.R.layout.simple_spinner_item,SchemeApplyTypeArray);
        schemeApplyTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_sales_scheme_txt.setAdapter(schemeApplyTypeAdapter);
        // Both scheme spinners share one adapter, so their positions map to the same codes.
        spn_purchase_scheme_txt.setAdapter(schemeApplyTypeAdapter);

        poApprovaLevelAdapter= new ArrayAdapter(this,android.R.layout.simple_spinner_item,POApproveLevelArray);
        poApprovaLevelAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_po_approve_search.setAdapter(poApprovaLevelAdapter);
        
        // This runs before the user details and intent extras are read, so whatever it resets is
        // filled in afterwards rather than wiped.
        clearStringValues();

        // Get User Details
        MCompanyLogin[] logins = UtilClass.get_user_Details(ONBOARDINGCONTEXT);
        user_details = logins;
        // Only the first login entry is used, so a non-null array must hold at least one element.
        // When it is null, the user and company fields stay unset.
        if (logins != null) {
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

            userCompanyLoginId = user_details[0].getComp_log_id();
            userDesignation = user_details[0].getComp_user_designation();

        }

        // Without extras the key is "", which takes the non-add paths: the record opens read-only
        // and confirm sends "onboard_update". The four enable indicators are not set here in that
        // case.
        Bundle extras = getIntent().getExtras();
        if(extras != null){
            // Each extra must be a String or absent (absent gives null). Any other type makes the
            // cast throw ClassCastException.
            selectedKey = (java.lang.String) extras.get("key");
            selectedonBoardingId = (java.lang.String) extras.get("som_id");
            onOffBoardEmployeeEnableIndicator = (java.lang.String) extras.get("on_off_boarding_enable_ind");
            onOffBoardHrEnableIndicator = (java.lang.String) extras.get("hr_enable_ind");
            onOffBoardItAdminEnableIndicator = (java.lang.String) extras.get("it_admin_enable_ind");
            onOffBoardMISEnableIndicator = (java.lang.String) extras.get("mis_enable_ind");

        }else{
            selectedKey = "";
        }


        // setDefaultValues runs before any switch listener is attached below. Any switch state it
        // sets therefore never reaches the tint and indicator code in those listeners.
        setDefaultValues();
        joingDateTimePickers();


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

        img_edit_onboarding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // isUpdated is set before the fields become editable, and it is what lets the
                // dropdowns open on touch.
                isUpdated = true;
                textviewEditable();
            }
        });

        lyt_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Profile and settings act as tabs. Exactly one of scroll_lyt and
                // scrollview_settings is visible, with the matching title and underline
                // highlighted.
                txt_profile.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                txt_settings.setTextColor(getResources().getColor(R.color.black));
                txt_line_profile.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                txt_line_settings.setBackgroundColor(getResources().getColor(R.color.pagebackground));
                scroll_lyt.setVisibility(view.VISIBLE);
                scrollview_settings.setVisibility(View.GONE);
            }
        });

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

        auto_fun_designation_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                // The dropdown opens on touch only in edit mode, and only when the HR enable
                // indicator from the intent is not "1". Returning false lets the view handle the
                // touch as usual, so focus and typing still work.
                if(isUpdated  && !onOffBoardHrEnableIndicator.equals("1") ){
                    auto_fun_designation_txt.showDropDown();
                }
                return false;
            }
        });

        auto_fun_designation_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Position i refers to the adapter, which may be filtered by typed text, so it is
                // not an index into the lists. The name is matched back to its id instead. The
                // loop has no break, so with duplicate names the last match wins. With no match
                // the id keeps its earlier value. funcational_designation_name_list and
                // funcational_designation_id_list must stay index-aligned.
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

                // This field uses the same gate as the functional designation field.
                if(isUpdated  && !onOffBoardHrEnableIndicator.equals("1") ){
                    auto_hr_designation_txt.showDropDown();
                }
                return false;
            }
        });

        auto_hr_designation_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // This lookup works the same way as the functional designation one: it matches by
                // name, the last duplicate wins, and hr_designation_name_list must align with
                // hr_designation_id_list.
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
                // This field uses the same gate as the functional designation field.
                if(isUpdated  && !onOffBoardHrEnableIndicator.equals("1") ){
                    auto_reporting_sales_person_txt.showDropDown();
                }
                return false;
            }
        });

        auto_reporting_sales_person_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // This lookup matches by name with no break, so the last duplicate wins. It shares
                // reporting_employee_name_list and reporting_employee_id_list with the direct
                // reportees lookup.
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
                // This field uses the same gate as the functional designation field.
                if(isUpdated && !onOffBoardHrEnableIndicator.equals("1") ){
                    auto_distri_search_txt.showDropDown();
                }
                return false;
            }
        });

        auto_distri_search_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                selectMultiDistributorName = distributor_adapter.getItem(i).toString();

                // This loop stops at the first match. All seven lists read here must be
                // index-aligned with distributor_name_list and at least as long. A shorter list
                // throws IndexOutOfBoundsException.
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
                // This field uses the same gate as the functional designation field.
                if(isUpdated && !onOffBoardHrEnableIndicator.equals("1") ){
                    auto_directReportees_search_txt.showDropDown();
                }
                return false;
            }
        });

        auto_directReportees_search_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                selectMultiReportingEmployeeName = multiReporting_employee_adapter.getItem(i).toString();

                // This loop stops at the first match, unlike the reporting sales person lookup,
                // which keeps the last.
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
                // The status dropdown ignores the HR enable indicator; edit mode alone opens it.
                if(isUpdated){
                    auto_status_search_txt.showDropDown();
                }
                return false;
            }
        });

        auto_status_search_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                onBoardingStatus = status_adapter.getItem(i).toString();
                // Rejected or cancelled statuses show the reason block. Matching is exact and
                // case-sensitive against the adapter's strings.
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
                // This stores the position, not the label: the third entry of SchemeApplyTypeArray
                // gives "2". Reordering that array changes the codes that are saved. The spinner
                // also reports its initial selection once laid out, so this runs even without a
                // user touch.
                salesOrderSchemeApplyIndicator = java.lang.String.valueOf(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spn_purchase_scheme_txt.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Like the sales scheme spinner, this saves the position as a string.
                purchaseOrderSchemeApplyIndicator = java.lang.String.valueOf(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spn_po_approve_search.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // switch_po_approveind also writes this field. Whichever listener runs last
                // decides the value.
                poApprovalIndicator = java.lang.String.valueOf(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        switch_claim_approval.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Every indicator switch follows this shape: the checked tint and "1" when on, the
                // unchecked tint and "0" when off. The values are strings, not booleans.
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
                // Inside this callback isChecked() equals b, so this behaves like the switches
                // that test b.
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
                // Outlet survey, sales executive and promoter are mutually exclusive.
                // setChecked(false) on a switch that is on fires that switch's listener, which
                // repeats the unchecked tint and "0". On a switch that is already off it fires
                // nothing, because CompoundButton only reports real state changes.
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
                if(b){
                    // This switch shares poApprovalIndicator with spn_po_approve_search.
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
                // The four on/off boarding access switches (SM, IT admin, HR and MIS) allow at
                // most one to be on. Checking any of them clears the other three and writes "0" to
                // their indicators, both here and again through their own listeners.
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
                if(b){
                    switch_mismatch_report_approval_ind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    receiptMisReportApprovalIndicator = "1";

                    // Turning approval on also clears the MIS distributor onboarding switch, whose
                    // listener then only changes its tint.
                    switch_distributor_onboarding_mis.setChecked(false);
                    switch_distributor_onboarding_mis.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    onOffBoardingSalesExectiveIndicator = "0";
                }else{
                    switch_mismatch_report_approval_ind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    receiptMisReportApprovalIndicator = "0";
                }
            }
        });

        switch_distributor_onboarding_sm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // SM, FA and MIS distributor onboarding are mutually exclusive, and
                // distributorOnBoardingIndicator records which one is on: SM gives "1", FA "2" and
                // MIS "3". Each checked branch sets the indicator before clearing the other two
                // switches. Their unchecked branches only change the tint, so moving from SM to FA
                // leaves "2".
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
                if(switch_erp_statement_showing_indicator.isChecked()){
                    switch_erp_statement_showing_indicator.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    erpStatementShowingIndicator = "1";
                }else{
                    switch_erp_statement_showing_indicator.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    erpStatementShowingIndicator = "0";
                }
            }
        });

        lyt_add_distri_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addMultipleDistributor();
            }
        });

        lyt_add_reporting_salesperson_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addMultipleReportingPerson();
            }
        });

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the exact key "add" creates a record. Any other key, including "", sends an
                // update.
                if(validation()){
                    if(selectedKey.equals("add")){
                        onBoardingAddUpdateApiRequest("add");
                    }else{
                        onBoardingAddUpdateApiRequest("onboard_update");
                    }
                }
            }
        });

        // Add mode starts editable and loads the designation list. Every other key locks the
        // fields before loading the existing record.
        if (selectedKey.equals("add")){
            // Functional designation list
            funcationaldesignationListAPI();

        }else{
            // Not Editable Row
            textviewNotEditable();

            onBoardingViewAPIRequest();
        }

    }


}

/*
 * Shows one employee's record and lets the user change that employee's zone-to-distributor
 * mappings and, for some users, the permission switches and scheme spinners, then sends everything
 * back in a single update request. onCreate reads the signed-in user and the intent extras and,
 * for the "view" key, locks the form and fetches the record. The record fills the fields through
 * setResponseValues, after which the zone list is loaded. Picking a zone loads its distributors,
 * and the add button appends the pair to emp_distributor_mapping_json. Submit runs validation and
 * then updateEmployeeMasterAPI. Most state lives in String fields holding "0"/"1" flags that the
 * switch listeners keep in step.
 */
package com.jalvelor.salesforceapp.MasterActivity;

import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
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
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalvelor.salesforceapp.Adapter.EmployeeMasterDistributorMappingAdapter;
import com.jalvelor.salesforceapp.Model.EmployeeMasterModel;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class EmployeeMaster_Activity extends AppCompatActivity {
    /**
     * Holds this activity and is set at the start of onCreate. Every request, adapter, dialog and
     * toast below is given this field as its context, so it must be assigned before any of them
     * run.
     */
    public EmployeeMaster_Activity EMPLOYEEMASTER_CONTEXT;

    EditText etxt_employee_id, etxt_employee_name, etxt_cluster_designation, etxt_hr_desination, etxt_reportingemp_name,
            etxt_primary_contactno, etxt_secondary_contactno,etxt_email_id, etxt_address,etxt_status,etxt_liveing_date,etxt_liveing_reason;

    ImageView image_profile, img_edit, img_back;

    AutoCompleteTextView auto_zone_txt, auto_distri_search_txt;
    TextView txt_profile,txt_settings,txt_line_profile,txt_line_settings;
    /**
     * autotext_zone_list_name and autotext_zone_list_id are parallel lists filled together in
     * zoneDetailsAPICall. Index i of the name list belongs with index i of the id list, and the
     * zone item-click handler depends on that pairing to turn a chosen name back into an id.
     */
    List<String> autotext_zone_list_name = new ArrayList<>();
    List<String> autotext_zone_list_id = new ArrayList<>();
    /**
     * These three distributor lists are also parallel. distributorlistAPICall adds to all three
     * for each accepted row, putting "" where an id or code is null, so an index found in the name
     * list is always valid in the id and code lists.
     */
    List<String> autotext_distributor_list_name = new ArrayList<>();
    List<String> autotext_distributor_id = new ArrayList<>();
    List<String> autotext_distributor_code = new ArrayList<>();
    /**
     * array_zonename, array_distriname and array_districode follow emp_distributor_mapping_json
     * entry by entry. The add button, the mapping loop in setResponseValues and
     * deletepassDatamapping each change all four together, so position n means the same mapping in
     * each of them.
     */
    List<String> array_zonename = new ArrayList<>();
    List<String> array_distriname = new ArrayList<>();
    List<String> array_districode = new ArrayList<>();
    /**
     * Signed-in user record obtained from UtilClass in onCreate. Only element 0 is read, and it
     * supplies the ids and the incharge and admin flags that decide who may edit.
     */
    MCompanyLogin[] user_details;

    Button btn_cancel, btn_submit_action;

    ArrayAdapter adapter_zone, adapter_distributor;

    RecyclerView recycler_distri_zone_list;
    LinearLayout lyt_add_distri, lyt_confirm_back,lyt_add_zone_distributor,lyt_distributor_mapping,lyt_leaving_details,lyt_profile,lyt_settings;

    Switch switch_claim_approval, switch_outlet_surveyind, switch_sales_executiveind, switch_leave_approveind,
            switch_onoff_boarding_access_sm, switch_onoff_boarding_access_hr, switch_onoff_boarding_access_mis, switch_mismatch_report_show_ind,
            switch_mismatch_report_approval_ind, switch_distributor_onboarding_sm,switch_distributor_onboarding_mis,
            switch_da_ta_approval_ind, switch_allowance_payment_access_ind,switch_allowance_creation_team,switch_assign_chillerservice_ind,
            switch_pjp_access_ind,switch_outlet_mapping,switch_order_location_only,switch_mt_offer_approval,
            switch_claim_special_approval,switch_onoff_boarding_it_admin,switch_distributor_onboarding_fa,switch_promoter_indicator,
            switch_promoter_photo_indicator,switch_outlet_master_map_location_update,switch_erp_statement_showing_indicator,
            switch_so_price_ind,switch_po_price_ind,switch_so_free_ind,switch_so_discount_ind,switch_so_promotional_ind,
            switch_additional_qty_planning_ind;

    Spinner spn_sales_scheme_txt,spn_purchase_scheme_txt,spn_po_approve_search;

    /**
     * Form state kept as strings. Each indicator holds "1" or "0" as sent to the server.
     * Spinner-backed indicators hold the selected position as text, and
     * distributorOnBoardingIndicator holds "0" to "3", one value per onboarding switch.
     */
    String user_id, emp_id, comp_id, selectedEmployeeId, zoneName, zoneId,
            distributorName, distributorId, distributorCode, claimApprovalIndicator, outletSurveyIndicator,
            salesExcutiveIndicator, poApprovalIndicator, leaveApprovalIndicator, employeeActiveIndicator,
            onOffBoardingSalesExectiveIndicator,receiptMisReportShowIndicator,
            onOffBoardingITAdminIndicator, onOffBoardingHRIndicator,
            onOffBoardingMISIndicator,receiptMisReportApprovalIndicator,
            clusterDesignationId, clusterDesignationName, hrDesignationId, hrDesignationName,
            reportingEmployeeName, reportingEmployeeId,userCompanyLoginId,userInchargeIndicator,salLevelNo,
            selectedKey,distributorOnBoardingIndicator,enableClaimSpecialApprovalIndicator,allowanceAccessIndicator,
            allowanceCreationTeamIndicator,ChillerServiceAssignIndicator,pjpAccessIndicator,orderoutletLocationOnlyIndicator,
            outletMappingIndicator,adminIndicator,mtOfferApprovalIndicator,salesOrderSchemeApplyIndicator,
            purchaseOrderSchemeApplyIndicator,promoterIndicator,promoterPhotoMandatoryIndicator,
            outletMasterMapLocationUpdateIndicator,erpStatementShowingIndicator,dataApprovalIndicator,soPriceEnableIndicator,poPriceEnableIndicator,soFreeEnableIndicator,
            soDiscountEnableIndicator,soPromotionalEnableIndicator,poAdditionalQtyPlanningIndicator;
    /**
     * Becomes true only in editabletext. onBackPressed checks it to decide whether to ask before
     * leaving.
     */
    boolean isUpdated =false;

    /**
     * The mapping list shown in the RecyclerView and sent as "dist_list". Each entry is an object
     * with zone_id, zone_name, dist_id, distri_name and distri_code.
     */
    JSONArray emp_distributor_mapping_json = new JSONArray();

    /**
     * Typed arrays taken from the request callbacks or from UtilClass. Only EmployeeDetails[0] is
     * ever read, and the two list arrays are walked in full to build the dropdown lists.
     */
    EmployeeMasterModel.EmployeeHierarchyZoneList[] employeeHierarchyZoneList;
    EmployeeMasterModel.ZoneBasedDistributorList[] zoneBasedDistributorList;
    EmployeeMasterModel.EmployeeDetails[] EmployeeDetails;
    EmployeeMasterModel.DistributorMarketMappingDetails[] DistributorMarketMappingDetails;

    EmployeeMasterDistributorMappingAdapter distributorMappingAdapter;
    ScrollView scrollview_profile,scrollview_settings;
    /**
     * The array position is the value sent to the server. Choosing "Mandatory" sets the indicator
     * to "1", and setResponseValues does the reverse by passing the stored number to setSelection.
     */
    String[] SchemeApplyTypeArray ={"NA","Mandatory","Not Mandatory"};
    /**
     * Same index rule as the scheme array: "HO - All Distributors" is position 2, so
     * poApprovalIndicator becomes "2".
     */
    String[] POApproveLevelArray ={"NA","ASM - Assigned Distributors","HO - All Distributors"};
    ArrayAdapter schemeApplyTypeAdapter;
    ArrayAdapter poApprovaLevelAdapter;
    TextView txt_joining_date;
    /**
     * Binds every view, wires all listeners and, for the "view" key, starts loading the record.
     * The steps run in a set order: clearStringValues before the user and bundle values are read
     * so it cannot wipe them, and the view request before the listeners are attached. That second
     * order works because the result only comes back later through a callback, by which time every
     * switch listener below is in place to react to setResponseValues.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_master_viewupdate);
        EMPLOYEEMASTER_CONTEXT = EmployeeMaster_Activity.this;

        // Calls the context-taking getInstance once here. All later requests call the no-argument
        // getInstance().
        VolleyRequest.getInstance(EMPLOYEEMASTER_CONTEXT);
        etxt_employee_id = (EditText) findViewById(R.id.etxt_employee_id);
        etxt_employee_name = (EditText) findViewById(R.id.etxt_employee_name);
        etxt_cluster_designation = (EditText) findViewById(R.id.etxt_cluster_designation);
        etxt_hr_desination = (EditText) findViewById(R.id.etxt_hr_desination);
        etxt_reportingemp_name = (EditText) findViewById(R.id.etxt_reportingemp_name);
        etxt_primary_contactno = (EditText) findViewById(R.id.etxt_primary_contactno);
        etxt_secondary_contactno = (EditText) findViewById(R.id.etxt_secondary_contactno);
        etxt_email_id = (EditText) findViewById(R.id.etxt_email_id);
        etxt_address = (EditText) findViewById(R.id.etxt_address);
        etxt_status =(EditText) findViewById(R.id.etxt_status);
        etxt_liveing_date =(EditText) findViewById(R.id.etxt_liveing_date);
        etxt_liveing_reason=(EditText) findViewById(R.id.etxt_liveing_reason);
        auto_zone_txt = (AutoCompleteTextView) findViewById(R.id.auto_zone_txt);
        auto_distri_search_txt = (AutoCompleteTextView) findViewById(R.id.auto_distri_search_txt);
        image_profile = (ImageView) findViewById(R.id.image_profile);
        img_edit = (ImageView) findViewById(R.id.img_edit);
        img_back = (ImageView) findViewById(R.id.img_back);
        switch_claim_approval = (Switch) findViewById(R.id.switch_claim_approval);
        switch_outlet_surveyind = (Switch) findViewById(R.id.switch_outlet_surveyind);
        switch_sales_executiveind = (Switch) findViewById(R.id.switch_sales_executiveind);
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
        switch_mt_offer_approval = (Switch)findViewById(R.id.switch_mt_offer_approval);
        switch_claim_special_approval =(Switch)findViewById(R.id.switch_claim_special_approval);
        switch_onoff_boarding_it_admin =(Switch)findViewById(R.id.switch_onoff_boarding_it_admin);
        switch_distributor_onboarding_fa =(Switch)findViewById(R.id.switch_distributor_onboarding_fa);
        switch_promoter_indicator =(Switch)findViewById(R.id.switch_promoter_indicator);
        switch_promoter_photo_indicator =(Switch)findViewById(R.id.switch_promoter_photo_indicator);
        switch_outlet_master_map_location_update =(Switch)findViewById(R.id.switch_outlet_master_map_location_update);
        switch_erp_statement_showing_indicator =(Switch)findViewById(R.id.switch_erp_statement_showing_indicator);
        switch_so_price_ind =(Switch)findViewById(R.id.switch_so_price_ind);
        switch_po_price_ind =(Switch)findViewById(R.id.switch_po_price_ind);
        switch_so_free_ind =(Switch)findViewById(R.id.switch_so_free_ind);
        switch_so_discount_ind =(Switch)findViewById(R.id.switch_so_discount_ind);
        switch_so_promotional_ind =(Switch)findViewById(R.id.switch_so_promotional_ind);
        switch_additional_qty_planning_ind =(Switch)findViewById(R.id.switch_additional_qty_planning_ind);
        spn_po_approve_search = (Spinner)findViewById(R.id.spn_po_approve_search);
        recycler_distri_zone_list = (RecyclerView) findViewById(R.id.recycler_distri_zone_list);
        lyt_add_distri = (LinearLayout) findViewById(R.id.lyt_add_distri);
        lyt_confirm_back = (LinearLayout) findViewById(R.id.lyt_confirm_back);
        lyt_add_zone_distributor =(LinearLayout) findViewById(R.id.lyt_add_zone_distributor);
        lyt_distributor_mapping =(LinearLayout)findViewById(R.id.lyt_distributor_mapping);
        lyt_leaving_details = (LinearLayout)findViewById(R.id.lyt_leaving_details);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        btn_submit_action = (Button) findViewById(R.id.btn_submit_action);
        spn_sales_scheme_txt =(Spinner)findViewById(R.id.spn_sales_scheme_txt);
        spn_purchase_scheme_txt=(Spinner)findViewById(R.id.spn_purchase_scheme_txt);
        scrollview_profile =(ScrollView)findViewById(R.id.scrollview_profile);
        scrollview_settings=(ScrollView)findViewById(R.id.scrollview_settings);
        lyt_profile = (LinearLayout)findViewById(R.id.lyt_profile);
        lyt_settings =(LinearLayout)findViewById(R.id.lyt_settings);
        txt_profile=(TextView)findViewById(R.id.txt_profile);
        txt_settings=(TextView)findViewById(R.id.txt_settings);
        txt_line_profile=(TextView)findViewById(R.id.txt_line_profile);
        txt_line_settings =(TextView)findViewById(R.id.txt_line_settings);
        txt_joining_date =(TextView)findViewById(R.id.txt_joining_date);

        // Vertical layout manager for the mapping list. The list's adapter is rebuilt after every
        // change instead of being notified of changes.
        LinearLayoutManager manager = new LinearLayoutManager(EMPLOYEEMASTER_CONTEXT);
        manager.setOrientation(RecyclerView.VERTICAL);
        recycler_distri_zone_list.setLayoutManager(manager);
        // Nested scrolling is turned off for the mapping list, which sits among the other form
        // sections.
        recycler_distri_zone_list.setNestedScrollingEnabled(false);

        // One adapter is shared by the sales and purchase scheme spinners, so both show the same
        // three options and the same positions map to the same indicator values.
        schemeApplyTypeAdapter =new ArrayAdapter(this, android.R.layout.simple_spinner_item, SchemeApplyTypeArray);
        schemeApplyTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_sales_scheme_txt.setAdapter(schemeApplyTypeAdapter);
        spn_purchase_scheme_txt.setAdapter(schemeApplyTypeAdapter);
        poApprovaLevelAdapter=new ArrayAdapter(this, android.R.layout.simple_spinner_item, POApproveLevelArray);
        poApprovaLevelAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_po_approve_search.setAdapter(poApprovaLevelAdapter);
        // Sets most string fields to "" so that the equals calls later on do not meet null. Only
        // the fields named in clearStringValues get this reset.
        clearStringValues();
        // If UtilClass returns null, user_id, emp_id, comp_id and the rest stay "" from
        // clearStringValues. adminIndicator and userInchargeIndicator are not reset there, so they
        // stay null, and the edit-icon checks in setResponseValues treat null as "not allowed".
        user_details = UtilClass.get_user_Details(EMPLOYEEMASTER_CONTEXT);
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            userCompanyLoginId = user_details[0].getComp_log_id();
            userInchargeIndicator = user_details[0].getComp_incharge_ind();
            adminIndicator =user_details[0].getComp_user_admin_ind();
        }
        // "emp_unique_id" identifies the employee to show. "key" chooses the mode, and only "view"
        // triggers a fetch below.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            selectedEmployeeId = bundle.getString("emp_unique_id");
            selectedKey = bundle.getString("key");
        }
        // Locks every field first and then requests the record. With any other key nothing is
        // loaded and the form stays empty.
        if(selectedKey.equals("view")){
            noteditabletext();
            employeeMasterViewAPI();
        }
        // The back icon and the cancel button both go through onBackPressed, so both get the
        // unsaved-changes prompt once editing has started.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Switches to edit mode. The icon is only shown when setResponseValues finds the user is
        // incharge or admin.
        img_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editabletext();
            }
        });
        // Sends the update only when validation passes. validation may also set
        // distributorOnBoardingIndicator to "0" as a side effect before the request is built.
        btn_submit_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(validation()){
                    updateEmployeeMasterAPI();
                }
            }
        });

        // Opens the suggestion list on any touch, without typing. Returning false lets the view go
        // on with its normal touch handling, such as focus and cursor placement.
        auto_zone_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                auto_zone_txt.showDropDown();
                return false;
            }
        });
        // Turns the chosen zone name into its id and reloads the distributor list for that zone,
        // clearing any distributor picked earlier.
        auto_zone_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                InputMethodManager imm = (InputMethodManager) getSystemService(EMPLOYEEMASTER_CONTEXT.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                // The adapter filters as the user types, so position indexes the filtered
                // suggestions and not autotext_zone_list_id. That is why the id is found by
                // matching the name instead of by position.
                zoneName = adapter_zone.getItem(position).toString();
                // A linear search with no break, so with duplicate zone names the id of the last
                // match wins. If nothing matches, zoneId keeps its earlier value.
                for (int i = 0; i < autotext_zone_list_name.size(); i++) {
                    if (autotext_zone_list_name.get(i).equals(zoneName)) {
                        zoneId = autotext_zone_list_id.get(i);
                    }
                }
                // The old distributor choice is cleared before the new list arrives so that a
                // distributor from another zone cannot be added with this zone.
                if (!zoneId.trim().equals("")) {
                    distributorId = "";
                    distributorCode ="";
                    distributorName="";
                    auto_distri_search_txt.setText("");
                    distributorlistAPICall();
                }
            }
        });
        auto_distri_search_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                auto_distri_search_txt.showDropDown();
                return false;
            }
        });
        // Same lookup as for zones: the filtered position gives the name, and the name is matched
        // back to the parallel id and code lists.
        auto_distri_search_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                InputMethodManager imm = (InputMethodManager) getSystemService(EMPLOYEEMASTER_CONTEXT.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                distributorName = adapter_distributor.getItem(position).toString();
                // Reads id and code at the same index because distributorlistAPICall always
                // appends to all three lists together. As with zones, the last duplicate name
                // wins.
                for (int i = 0; i < autotext_distributor_list_name.size(); i++) {
                    if (autotext_distributor_list_name.get(i).equals(distributorName)) {
                        distributorId = autotext_distributor_id.get(i);
                        distributorCode = autotext_distributor_code.get(i);
                        // A null code is stored as "-" so the mapping entry and array_districode
                        // always have a value.
                        if(distributorCode == null){
                            distributorCode = "-";
                        }
                    }
                }
            }
        });

        // Opens the date picker provided by UtilClass, which writes the chosen date into
        // txt_joining_date. updateEmployeeMasterAPI later reads that text back and converts it.
        txt_joining_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilClass.DatePickerDialogMethod(EMPLOYEEMASTER_CONTEXT, txt_joining_date, false);
            }
        });

        // Adds the currently chosen zone and distributor as a new mapping entry. It checks that a
        // zone is chosen, then that a distributor is chosen, then that the entry is not a repeat,
        // and shows an alert naming the first check that fails.
        lyt_add_distri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!zoneName.equals("")) {
                    if (!distributorName.equals("")) {
                        // The zone name and the distributor name are looked up separately. The
                        // entry is refused whenever the zone appears in any earlier mapping and
                        // the distributor appears in any earlier mapping, even if they came from
                        // different rows.
                        if(array_zonename.contains(zoneName) && array_distriname.contains(distributorName)){
                            alertmsg("Already this Zone & distributor Name Added. Please Select other Zone & Distributor");
                        }else {
                            // Keys match those built in setResponseValues, so loaded entries and
                            // added entries have the same shape for the adapter and the update
                            // request.
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("zone_id", zoneId);
                                jsonObject.put("zone_name", zoneName);
                                jsonObject.put("dist_id", distributorId);
                                jsonObject.put("distri_name", distributorName);
                                jsonObject.put("distri_code", distributorCode);
                                // The JSON entry is appended first and the three name lists after
                                // it, keeping all four aligned by index for deletepassDatamapping.
                                emp_distributor_mapping_json.put(jsonObject);
                                array_zonename.add(zoneName);
                                array_distriname.add(distributorName);
                                array_districode.add(distributorCode);
                                // Rebuilt in "add" mode, the same mode editabletext and
                                // deletepassDatamapping use once editing has begun.
                                distributorMappingAdapter = new EmployeeMasterDistributorMappingAdapter(EMPLOYEEMASTER_CONTEXT, emp_distributor_mapping_json, "add");
                                recycler_distri_zone_list.setAdapter(distributorMappingAdapter);
                                // Clears the selection state and both text boxes so the next add
                                // must pick a fresh zone and distributor. Otherwise the duplicate
                                // check would see the same names again.
                                zoneId = "";
                                zoneName = "";
                                distributorId = "";
                                distributorName = "";
                                distributorCode ="";
                                auto_zone_txt.setText("");
                                auto_distri_search_txt.setText("");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    } else {
                        alertmsg("Please Select Distributor & Click Add Button");
                    }
                } else {
                    alertmsg("Please Select Zone & Click Add Button");
                }
            }
        });
        // Stores the selected position as text, 0 to 2, matching SchemeApplyTypeArray. This also
        // runs when setResponseValues calls setSelection, so the field and the spinner agree.
        spn_sales_scheme_txt.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                salesOrderSchemeApplyIndicator =String.valueOf(position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Same position-to-indicator rule as the sales scheme spinner, using the shared adapter.
        spn_purchase_scheme_txt.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                purchaseOrderSchemeApplyIndicator =String.valueOf(position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });



        // Tab switch: highlights the profile label and its underline, resets the other tab's label
        // and underline, shows the profile scroll view and hides the settings one.
        lyt_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_profile.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                txt_settings.setTextColor(getResources().getColor(R.color.black));
                txt_line_profile.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                txt_line_settings.setBackgroundColor(getResources().getColor(R.color.pagebackground));
                scrollview_profile.setVisibility(View.VISIBLE);
                scrollview_settings.setVisibility(View.GONE);
            }
        });
        // Mirror of the profile tab: highlights settings and shows only the settings scroll view.
        lyt_settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_profile.setTextColor(getResources().getColor(R.color.black));
                txt_settings.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                txt_line_profile.setBackgroundColor(getResources().getColor(R.color.pagebackground));
                txt_line_settings.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
                scrollview_profile.setVisibility(View.GONE);
                scrollview_settings.setVisibility(View.VISIBLE);
            }
        });

        // Every switch listener follows one pattern: set the thumb tint for the new state and
        // write "1" or "0" to the matching indicator. Android also fires these listeners for
        // setChecked calls made in code when the state changes, so setResponseValues and the
        // exclusive groups below go through them too.
        switch_claim_approval.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    switch_claim_approval.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    claimApprovalIndicator = "1";
                } else {
                    switch_claim_approval.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    claimApprovalIndicator = "0";
                }
            }
        });
        // Reads the switch's own isChecked() instead of the parameter. Inside this callback the
        // two hold the same value, so the result is unchanged.
        switch_claim_special_approval.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (switch_claim_special_approval.isChecked()) {
                    switch_claim_special_approval.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    enableClaimSpecialApprovalIndicator = "1";
                } else {
                    switch_claim_special_approval.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    enableClaimSpecialApprovalIndicator = "0";
                }
            }
        });
        // Outlet survey, sales executive and promoter are exclusive. Turning one on turns the
        // other two off and sets their indicators to "0".
        switch_outlet_surveyind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    switch_outlet_surveyind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    outletSurveyIndicator = "1";

                    // If this setChecked(false) changes the state, it fires the sales executive
                    // listener's off branch, which sets the same tint and "0" again. It cannot
                    // loop back, because the off branch touches no other switch.
                    switch_sales_executiveind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    switch_sales_executiveind.setChecked(false);
                    salesExcutiveIndicator = "0";

                    switch_promoter_indicator.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    switch_promoter_indicator.setChecked(false);
                    promoterIndicator ="0";

                } else {
                    switch_outlet_surveyind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    outletSurveyIndicator = "0";
                }
            }
        });
        // The second member of the exclusive trio. Example: with outlet survey on, turning this on
        // calls setChecked(false) on outlet survey, so outletSurveyIndicator becomes "0",
        // salesExcutiveIndicator becomes "1", and promoterIndicator becomes "0".
        switch_sales_executiveind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    switch_sales_executiveind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    salesExcutiveIndicator = "1";

                    switch_outlet_surveyind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    switch_outlet_surveyind.setChecked(false);
                    outletSurveyIndicator = "0";

                    switch_promoter_indicator.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    switch_promoter_indicator.setChecked(false);
                    promoterIndicator ="0";
                } else {
                    switch_sales_executiveind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    salesExcutiveIndicator = "0";
                }
            }
        });
        // The third member of the trio. setResponseValues checks this switch last of the three, so
        // a record with promoter set to "1" always ends with the other two off.
        switch_promoter_indicator.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (switch_promoter_indicator.isChecked()) {
                    switch_promoter_indicator.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    promoterIndicator = "1";

                    switch_sales_executiveind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    switch_sales_executiveind.setChecked(false);
                    salesExcutiveIndicator = "0";

                    switch_outlet_surveyind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    switch_outlet_surveyind.setChecked(false);
                    outletSurveyIndicator = "0";

                } else {
                    switch_promoter_indicator.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    promoterIndicator  = "0";
                }
            }
        });
        // Independent switch: affects only leaveApprovalIndicator.
        switch_leave_approveind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    switch_leave_approveind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    leaveApprovalIndicator = "1";
                } else {
                    switch_leave_approveind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    leaveApprovalIndicator = "0";
                }
            }
        });
        // Sales-executive, IT admin, HR and MIS onboarding access form a second exclusive group of
        // four. Turning any one on turns the other three off and zeroes their indicators.
        switch_onoff_boarding_access_sm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (switch_onoff_boarding_access_sm.isChecked()) {
                    switch_onoff_boarding_access_sm.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    onOffBoardingSalesExectiveIndicator = "1";

                    // Here the state changes before the tint. The off branch of each partner
                    // listener runs during setChecked and sets the same off tint and "0" that the
                    // next two lines set again.
                    switch_onoff_boarding_it_admin.setChecked(false);
                    switch_onoff_boarding_it_admin.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    onOffBoardingITAdminIndicator = "0";

                    switch_onoff_boarding_access_hr.setChecked(false);
                    switch_onoff_boarding_access_hr.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    onOffBoardingHRIndicator = "0";

                    switch_onoff_boarding_access_mis.setChecked(false);
                    switch_onoff_boarding_access_mis.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    onOffBoardingMISIndicator = "0";
                } else {
                    switch_onoff_boarding_access_sm.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    onOffBoardingSalesExectiveIndicator = "0";
                }
            }
        });
        // The IT admin member of the onboarding group. It is wired like the other three, each
        // listing the other three switches.
        switch_onoff_boarding_it_admin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (switch_onoff_boarding_it_admin.isChecked()) {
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
                } else {
                    switch_onoff_boarding_it_admin.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    onOffBoardingITAdminIndicator = "0";
                }
            }
        });
        // The HR member of the onboarding group. setResponseValues sets the group in the order
        // sales, IT admin, HR, MIS, so if several are "1" on the server, MIS, the last one set,
        // stays on.
        switch_onoff_boarding_access_hr.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (switch_onoff_boarding_access_hr.isChecked()) {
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
                } else {
                    switch_onoff_boarding_access_hr.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    onOffBoardingHRIndicator = "0";
                }
            }
        });
        // The MIS member of the onboarding group, turning off the other three.
        switch_onoff_boarding_access_mis.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (switch_onoff_boarding_access_mis.isChecked()) {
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
                } else {
                    switch_onoff_boarding_access_mis.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    onOffBoardingMISIndicator = "0";
                }
            }
        });
        // Independent switch: affects only receiptMisReportShowIndicator.
        switch_mismatch_report_show_ind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    switch_mismatch_report_show_ind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    receiptMisReportShowIndicator = "1";

                } else {
                    switch_mismatch_report_show_ind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    receiptMisReportShowIndicator = "0";
                }
            }
        });
        // Turning this on also turns off the MIS distributor-onboarding switch but leaves
        // distributorOnBoardingIndicator as it was. Example: with the indicator at "3", turning
        // this on leaves "3" until validation finds all three onboarding switches off and sets it
        // to "0".
        switch_mismatch_report_approval_ind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    switch_mismatch_report_approval_ind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    receiptMisReportApprovalIndicator = "1";

                    switch_distributor_onboarding_mis.setChecked(false);
                    switch_distributor_onboarding_mis.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));

                } else {
                    switch_mismatch_report_approval_ind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    receiptMisReportApprovalIndicator = "0";
                }
            }
        });
        // Distributor onboarding uses one indicator for three switches: sales sets "1", FA sets
        // "2", MIS sets "3", and turning one on turns the other two off.
        switch_distributor_onboarding_sm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (switch_distributor_onboarding_sm.isChecked()) {
                    switch_distributor_onboarding_sm.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    distributorOnBoardingIndicator = "1";
                    switch_distributor_onboarding_mis.setChecked(false);
                    switch_distributor_onboarding_mis.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));

                    switch_distributor_onboarding_fa.setChecked(false);
                    switch_distributor_onboarding_fa.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));

                } else {
                    // Turning this switch off changes only the tint. The indicator keeps its last
                    // value until validation resets it once all three switches are off.
                    switch_distributor_onboarding_sm.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                }
            }
        });
        // The FA member, with value "2". It turns the sales and MIS onboarding switches off, and
        // their off branches change only the tint.
        switch_distributor_onboarding_fa.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (switch_distributor_onboarding_fa.isChecked()) {
                    switch_distributor_onboarding_fa.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    distributorOnBoardingIndicator = "2";

                    switch_distributor_onboarding_mis.setChecked(false);
                    switch_distributor_onboarding_mis.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));

                    switch_distributor_onboarding_sm.setChecked(false);
                    switch_distributor_onboarding_sm.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));

                } else {
                    switch_distributor_onboarding_fa.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                }
            }
        });
        // The MIS member, with value "3". The indicator ends up with the value of whichever member
        // was turned on last.
        switch_distributor_onboarding_mis.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (switch_distributor_onboarding_mis.isChecked()) {
                    switch_distributor_onboarding_mis.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    distributorOnBoardingIndicator = "3";

                    switch_distributor_onboarding_sm.setChecked(false);
                    switch_distributor_onboarding_sm.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));

                    switch_distributor_onboarding_fa.setChecked(false);
                    switch_distributor_onboarding_fa.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));

                } else {
                    switch_distributor_onboarding_mis.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                }
            }
        });

        // Independent switch: affects only dataApprovalIndicator.
        switch_da_ta_approval_ind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    switch_da_ta_approval_ind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    dataApprovalIndicator ="1";
                } else {
                    switch_da_ta_approval_ind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    dataApprovalIndicator ="0";
                }
            }
        });
        // Independent switch: affects only allowanceAccessIndicator.
        switch_allowance_payment_access_ind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    switch_allowance_payment_access_ind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    allowanceAccessIndicator ="1";
                } else {
                    switch_allowance_payment_access_ind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    allowanceAccessIndicator ="0";
                }
            }
        });
        // Independent switch: affects only allowanceCreationTeamIndicator.
        switch_allowance_creation_team.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    switch_allowance_creation_team.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    allowanceCreationTeamIndicator ="1";
                } else {
                    switch_allowance_creation_team.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    allowanceCreationTeamIndicator ="0";
                }
            }
        });

        // Independent switch: affects only ChillerServiceAssignIndicator.
        switch_assign_chillerservice_ind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    switch_assign_chillerservice_ind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    ChillerServiceAssignIndicator ="1";
                } else {
                    switch_assign_chillerservice_ind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    ChillerServiceAssignIndicator ="0";
                }
            }
        });

        // Independent switch: affects only pjpAccessIndicator.
        switch_pjp_access_ind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    switch_pjp_access_ind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    pjpAccessIndicator ="1";
                } else {
                    switch_pjp_access_ind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    pjpAccessIndicator ="0";
                }
            }
        });

        // Independent switch: affects only orderoutletLocationOnlyIndicator, which is sent as
        // "emp_so_inside_shop_location_ind".
        switch_order_location_only.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    switch_order_location_only.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    orderoutletLocationOnlyIndicator ="1";
                } else {
                    switch_order_location_only.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    orderoutletLocationOnlyIndicator ="0";
                }
            }
        });

        // Independent switch: affects only outletMappingIndicator.
        switch_outlet_mapping.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    switch_outlet_mapping.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    outletMappingIndicator ="1";
                } else {
                    switch_outlet_mapping.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    outletMappingIndicator ="0";
                }
            }
        });

        // Independent switch: affects only mtOfferApprovalIndicator.
        switch_mt_offer_approval.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (switch_mt_offer_approval.isChecked()) {
                    switch_mt_offer_approval.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    mtOfferApprovalIndicator = "1";
                } else {
                    switch_mt_offer_approval.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    mtOfferApprovalIndicator = "0";
                }
            }
        });
        // Independent switch: affects only promoterPhotoMandatoryIndicator. It does not depend on
        // the promoter switch's state.
        switch_promoter_photo_indicator.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (switch_promoter_photo_indicator.isChecked()) {
                    switch_promoter_photo_indicator.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    promoterPhotoMandatoryIndicator = "1";
                } else {
                    switch_promoter_photo_indicator.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    promoterPhotoMandatoryIndicator = "0";
                }
            }
        });
        // Independent switch: affects only outletMasterMapLocationUpdateIndicator, which is sent
        // as "emp_outlet_location_movable_ind".
        switch_outlet_master_map_location_update.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (switch_outlet_master_map_location_update.isChecked()) {
                    switch_outlet_master_map_location_update.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    outletMasterMapLocationUpdateIndicator = "1";
                } else {
                    switch_outlet_master_map_location_update.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    outletMasterMapLocationUpdateIndicator = "0";
                }
            }
        });
        // Independent switch: affects only erpStatementShowingIndicator.
        switch_erp_statement_showing_indicator.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (switch_erp_statement_showing_indicator.isChecked()) {
                    switch_erp_statement_showing_indicator.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    erpStatementShowingIndicator = "1";
                } else {
                    switch_erp_statement_showing_indicator.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    erpStatementShowingIndicator = "0";
                }
            }
        });
        // The price, free-product, discount, promotional and quantity-planning switches below are
        // each independent and follow the same "1"/"0" pattern.
        switch_so_price_ind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    switch_so_price_ind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    soPriceEnableIndicator = "1";
                } else {
                    switch_so_price_ind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    soPriceEnableIndicator = "0";
                }
            }
        });
        switch_po_price_ind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    switch_po_price_ind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    poPriceEnableIndicator = "1";
                } else {
                    switch_po_price_ind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    poPriceEnableIndicator = "0";
                }
            }
        });
        switch_so_free_ind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    switch_so_free_ind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    soFreeEnableIndicator = "1";
                } else {
                    switch_so_free_ind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    soFreeEnableIndicator = "0";
                }
            }
        });
        switch_so_discount_ind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    switch_so_discount_ind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    soDiscountEnableIndicator = "1";
                } else {
                    switch_so_discount_ind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    soDiscountEnableIndicator = "0";
                }
            }
        });
        switch_so_promotional_ind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    switch_so_promotional_ind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    soPromotionalEnableIndicator = "1";
                } else {
                    switch_so_promotional_ind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    soPromotionalEnableIndicator = "0";
                }
            }
        });
        // Independent switch: affects only poAdditionalQtyPlanningIndicator.
        switch_additional_qty_planning_ind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    switch_additional_qty_planning_ind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    poAdditionalQtyPlanningIndicator = "1";
                } else {
                    switch_additional_qty_planning_ind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#FF5722")));
                    poAdditionalQtyPlanningIndicator = "0";
                }
            }
        });
        // Stores the chosen PO approval level as its position text, "0" to "2", indexing
        // POApproveLevelArray.
        spn_po_approve_search.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
                                       long arg3) {poApprovalIndicator =String.valueOf(arg2);
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {}});
    }

    /**
     * Fetches the record for selectedEmployeeId within the user's company. On any response other
     * than 0 it loads the mapping array and fills the form. The zone list request is chained after
     * the response in both branches, but is not made if the request fails.
     */
    private void employeeMasterViewAPI(){
        UtilClass.showProgressDialog(EMPLOYEEMASTER_CONTEXT);
        // The request is keyed by the user's company id and the employee id taken from the intent.
        HashMap<String, String> Params = new HashMap<>();
        Params.put("key", "view");
        Params.put("emp_comp_id", comp_id);
        Params.put("emp_unique_id", selectedEmployeeId);
        VolleyRequest.getInstance().employeeMasterViewRequestlist(EMPLOYEEMASTER_CONTEXT, Params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // The response is compared with the Integer 0, which the callback uses for "no
                // record". Anything else is treated as an EmployeeDetails array.
                if (response.equals(0)) {
                    toastmessage("No data available");
                } else {
                    // The mapping array must be in place before setResponseValues runs, because
                    // that method builds emp_distributor_mapping_json from it.
                    DistributorMarketMappingDetails = UtilClass.getsave_employee_distributor_mapping(EMPLOYEEMASTER_CONTEXT);
                    EmployeeDetails = (EmployeeMasterModel.EmployeeDetails[]) response;
                    setResponseValues();
                }
                UtilClass.dismissProgressDialog();
                // The zone dropdown is loaded only after the record has been handled, so its
                // request never overlaps with the view request.
                zoneDetailsAPICall();
            }

            // On failure only the progress dialog is dismissed. The form stays empty and no zone
            // list is requested.
            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
            }
        });
    }

    /**
     * Rebuilds the zone suggestions for the signed-in user. The admin flag is sent along, so the
     * server can return a different set of zones for admins.
     */
    public void zoneDetailsAPICall(){
        // Cleared before the request so a second call cannot leave names from the previous
        // response behind.
        autotext_zone_list_id.clear();
        autotext_zone_list_name.clear();
        HashMap<String, String> Params = new HashMap<>();
        Params.put("emp_id", emp_id);
        Params.put("comp_id", comp_id);
        Params.put("key", "zone_list");
        Params.put("admin_ind",adminIndicator);
        VolleyRequest.getInstance().employeeZoneMarketHierarchyDetails(EMPLOYEEMASTER_CONTEXT, "browse", Params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // This callback uses the string "0" for "no data", unlike the Integer 0 check in
                // the other callbacks.
                if (!response.equals("0")) {
                    employeeHierarchyZoneList = (EmployeeMasterModel.EmployeeHierarchyZoneList[]) response;
                    if (employeeHierarchyZoneList != null) {
                        for (int i = 0; i < employeeHierarchyZoneList.length; i++) {
                            // A zone is kept only when both name and id are non-null, which keeps
                            // the two parallel lists the same length.
                            if ((employeeHierarchyZoneList[i].getZoneName() != null && (employeeHierarchyZoneList[i].getZoneId() != null))) {
                                autotext_zone_list_name.add(employeeHierarchyZoneList[i].getZoneName());
                                autotext_zone_list_id.add(employeeHierarchyZoneList[i].getZoneId());
                            }
                        }
                        // A new adapter over the name list replaces the old one. With no response
                        // data the field keeps its previous adapter, if it had one.
                        adapter_zone = new ArrayAdapter(EMPLOYEEMASTER_CONTEXT, R.layout.autocompleted_dropdown, autotext_zone_list_name);
                        auto_zone_txt.setAdapter(adapter_zone);
                    }
                }
            }
            @Override
            public void notifyError(String error) {}
        });
    }
    /**
     * Loads the distributors of zoneId into the three parallel lists and rebinds the distributor
     * dropdown. It is only called from the zone item-click handler, once zoneId is non-empty.
     */
    public void distributorlistAPICall() {
        // The progress dialog opened here is dismissed in both callbacks below.
        UtilClass.showProgressDialog(EMPLOYEEMASTER_CONTEXT);
        autotext_distributor_id.clear();
        autotext_distributor_list_name.clear();
        autotext_distributor_code.clear();
        HashMap<String, String> Params = new HashMap<>();
        Params.put("key", "browse");
        Params.put("comp_id", comp_id);
        Params.put("emp_id", emp_id);
        Params.put("zone_id", zoneId);
        VolleyRequest.getInstance().ZoneBasedDistributorDetails(EMPLOYEEMASTER_CONTEXT, "browse", Params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // An Integer 0 means the zone has no distributors. An adapter is still set over
                // the list that was just cleared, so no suggestions from the previous zone remain.
                if (response.equals(0)){
                    adapter_distributor = new ArrayAdapter(EMPLOYEEMASTER_CONTEXT, R.layout.autocompleted_dropdown, autotext_distributor_list_name);
                    auto_distri_search_txt.setAdapter(adapter_distributor);
                    toastmessage("There is No distributor available for this zone " + "\"" + zoneName + "\"");
                }else {
                    zoneBasedDistributorList = (EmployeeMasterModel.ZoneBasedDistributorList[]) response;
                    // Rows with a null or blank name are skipped. Accepted rows always add an id
                    // and a code, using "" when the server sends null.
                    for (int i = 0; i < zoneBasedDistributorList.length; i++) {
                        if (zoneBasedDistributorList[i].getDistributorName() != null && !(zoneBasedDistributorList[i].getDistributorName().trim().equals(""))) {
                            autotext_distributor_list_name.add(zoneBasedDistributorList[i].getDistributorName());
                            if(zoneBasedDistributorList[i].getDistributorId() != null) {
                                autotext_distributor_id.add(zoneBasedDistributorList[i].getDistributorId());
                            }else {
                                autotext_distributor_id.add("");
                            }
                            if(zoneBasedDistributorList[i].getDistributorCode() != null){
                                autotext_distributor_code.add(zoneBasedDistributorList[i].getDistributorCode());
                            }else {
                                autotext_distributor_code.add("");
                            }
                        }
                    }
                    // Rebinding the adapter makes the new list searchable at once.
                    adapter_distributor = new ArrayAdapter(EMPLOYEEMASTER_CONTEXT, R.layout.autocompleted_dropdown, autotext_distributor_list_name);
                    auto_distri_search_txt.setAdapter(adapter_distributor);
                }
                UtilClass.dismissProgressDialog();
            }
            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
            }
        });
    }
    /**
     * Builds the whole employee record plus the mapping list as JSON and posts it. Most profile
     * values are sent as they were loaded, because the profile fields stay disabled in edit mode.
     * Only the mappings and, for the permitted users, the switches and spinners can differ.
     */
    private void updateEmployeeMasterAPI() {
        UtilClass.showProgressDialog(EMPLOYEEMASTER_CONTEXT);
        JSONObject params = new JSONObject();
        try {
            params.put("key", "update");
            params.put("emp_unique_id", selectedEmployeeId);
            params.put("emp_comp_id", comp_id);
            params.put("emp_id", emp_id);
            // The text fields are read back from the screen. The designation, reporting and level
            // values come from fields filled in setResponseValues.
            params.put("emp_employee_id", etxt_employee_id.getText().toString());
            params.put("emp_name", etxt_employee_name.getText().toString());
            params.put("emp_designation", clusterDesignationName);
            params.put("emp_designation_id", clusterDesignationId);
            params.put("hr_designation", hrDesignationName);
            params.put("hr_designation_id", hrDesignationId);
            params.put("sal_level_no", salLevelNo);
            params.put("emp_email_id", etxt_email_id.getText().toString());
            params.put("emp_address", etxt_address.getText().toString());
            params.put("emp_contact_details", etxt_primary_contactno.getText().toString());
            params.put("emp_secondary_contact_no", etxt_secondary_contactno.getText().toString());
            params.put("emp_report_id", reportingEmployeeId);
            params.put("user_comp_login_id", userCompanyLoginId);
            // Always sent empty.
            params.put("comments", "");
            params.put("emp_po_approve_ind", poApprovalIndicator);
            params.put("emp_leave_approve_ind", leaveApprovalIndicator);
            params.put("approval_ind", claimApprovalIndicator);
            params.put("emp_active_ind", employeeActiveIndicator);
            params.put("outlet_universe_survey_ind", outletSurveyIndicator);
            params.put("sales_executive_ind", salesExcutiveIndicator);
            params.put("emp_on_off_boarding_enable_ind", onOffBoardingSalesExectiveIndicator);
            params.put("emp_hr_enable_ind", onOffBoardingHRIndicator);
            params.put("emp_it_admin_enable_ind",onOffBoardingITAdminIndicator);
            params.put("emp_mis_enable_ind", onOffBoardingMISIndicator);
            params.put("emp_receipt_mismatch_report_show_ind", receiptMisReportShowIndicator);
            params.put("emp_receipt_mismatch_report_approval_ind", receiptMisReportApprovalIndicator);
            params.put("emp_distributor_on_boarding_enable_ind", distributorOnBoardingIndicator);
            params.put("emp_da_ta_approval_enable_ind", dataApprovalIndicator);
            params.put("emp_allowance_payment_access_ind", allowanceAccessIndicator);
            params.put("emp_add_team_allowance_enable_ind", allowanceCreationTeamIndicator);
            params.put("emp_pjp_access_ind",pjpAccessIndicator);
            params.put("emp_so_inside_shop_location_ind",orderoutletLocationOnlyIndicator);
            params.put("emp_outlet_mapping_enable_ind",outletMappingIndicator);
            params.put("emp_mt_offers_approve_ind",mtOfferApprovalIndicator);
            params.put("emp_so_apply_scheme_mandatory_ind",salesOrderSchemeApplyIndicator);
            params.put("emp_po_apply_scheme_mandatory_ind",purchaseOrderSchemeApplyIndicator);
            params.put("emp_claim_special_approval_ind",enableClaimSpecialApprovalIndicator);
            params.put("emp_promoter_ind",promoterIndicator);
            params.put("emp_promoter_photo_enable_ind",promoterPhotoMandatoryIndicator);
            params.put("emp_outlet_location_movable_ind",outletMasterMapLocationUpdateIndicator);
            // Carries every current mapping entry, both the loaded ones and the ones added or left
            // after deletions, as a JSON array.
            params.put("dist_list", emp_distributor_mapping_json);
            params.put("emp_assign_chiller_service_enable_ind",ChillerServiceAssignIndicator);
            params.put("emp_erp_statement_showing_ind",erpStatementShowingIndicator);
            params.put("emp_sale_order_price_edit_ind",soPriceEnableIndicator);
            params.put("emp_purchase_order_price_edit_ind",poPriceEnableIndicator);
            params.put("emp_sale_order_apply_free_product_ind",soFreeEnableIndicator);
            params.put("emp_sale_order_apply_line_discount_ind",soDiscountEnableIndicator);
            params.put("emp_sale_order_apply_promotional_discount_ind",soPromotionalEnableIndicator);
            params.put("emp_po_additional_qty_planning_enable_ind",poAdditionalQtyPlanningIndicator);
            // A non-blank joining date is converted by UtilClass.IOSDateFormat. A blank one is
            // sent as "".
            if(!txt_joining_date.getText().toString().trim().equals("")){
                params.put("emp_joining_date", UtilClass.IOSDateFormat(txt_joining_date.getText().toString().trim()));
            }else {
                params.put("emp_joining_date", "");
            }
        } catch (Exception e) {
            // A put that throws is only logged. The request below is still sent with whatever keys
            // were added before the failure.
            e.printStackTrace();
        }
        // On the Integer 0 response the server message is shown and the screen stays open for
        // another try. Any other response shows the message and closes the activity.
        VolleyRequest.getInstance().updateEmployeeMasterRequest(EMPLOYEEMASTER_CONTEXT, params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (response.equals(0)) {
                    // The reply text is read from the "message" preference. String.valueOf turns a
                    // missing (null) value into the text "null" for the toast.
                    String api_resp = UtilClass.getPreferences(EMPLOYEEMASTER_CONTEXT, "message", null);
                    toastmessage(String.valueOf(api_resp));
                } else {
                    String api_resp = UtilClass.getPreferences(EMPLOYEEMASTER_CONTEXT, "message", null);
                    toastmessage(api_resp);
                    finish();
                }
                UtilClass.dismissProgressDialog();
            }
            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
            }
        });
    }

    /**
     * Copies EmployeeDetails[0] into the fields, the indicator strings, the switches and the
     * spinners, then rebuilds the mapping list and sets edit permission. A null or blank value
     * becomes "" text or an off switch with "0". Because setChecked fires the listeners, the
     * exclusive groups end with the member set last in this method. The mapping list and edit-icon
     * steps run even when EmployeeDetails is null.
     */
    private void setResponseValues() {
        if (EmployeeDetails != null) {
            if(EmployeeDetails[0].getEmployeeId() != null){
                etxt_employee_id.setText(EmployeeDetails[0].getEmployeeId());
            }else {
                etxt_employee_id.setText("");
            }
            if(EmployeeDetails[0].getEmployeeName() != null){
                etxt_employee_name.setText(EmployeeDetails[0].getEmployeeName());
            }else {
                etxt_employee_name.setText("");
            }
            // For designation and HR designation the name and the id are read separately. A null
            // id keeps the "" from clearStringValues, which updateEmployeeMasterAPI then sends as
            // is.
            if(EmployeeDetails[0].getHrDesignationName() != null){
                etxt_hr_desination.setText(EmployeeDetails[0].getHrDesignationName());
                hrDesignationName = EmployeeDetails[0].getHrDesignationName();
            }else {
                etxt_hr_desination.setText("");
            }
            if(EmployeeDetails[0].getHrDesignationId() != null){
                hrDesignationId =EmployeeDetails[0].getHrDesignationId();
            }
            if(EmployeeDetails[0].getDesignationName() != null){
                etxt_cluster_designation.setText(EmployeeDetails[0].getDesignationName());
                clusterDesignationName = EmployeeDetails[0].getDesignationName();
            }else {
                etxt_cluster_designation.setText("");
            }
            if(EmployeeDetails[0].getDesignationId() != null){
                clusterDesignationId =EmployeeDetails[0].getDesignationId();
            }
            if(EmployeeDetails[0].getReportingName() != null){
                etxt_reportingemp_name.setText(EmployeeDetails[0].getReportingName());
                reportingEmployeeName =EmployeeDetails[0].getReportingName();
            }else {
                etxt_reportingemp_name.setText("");
            }
            // The stored date is shown through UtilClass.IsodateformaterFullDate. A null or blank
            // date leaves the picker field empty, which makes the update send "".
            if(EmployeeDetails[0].getJoiningDate() != null && !EmployeeDetails[0].getJoiningDate().trim().equals("")){
                txt_joining_date.setText(UtilClass.IsodateformaterFullDate(EmployeeDetails[0].getJoiningDate()));
            }else {
                txt_joining_date.setText("");
            }
            if(EmployeeDetails[0].getReportingId() != null){
                reportingEmployeeId =EmployeeDetails[0].getReportingId();
            }
            if(EmployeeDetails[0].getPrimaryContactNumber() != null){
                etxt_primary_contactno.setText(EmployeeDetails[0].getPrimaryContactNumber());
            }else {
                etxt_primary_contactno.setText("");
            }
            if(EmployeeDetails[0].getSecondaryContactNumber() != null){
                etxt_secondary_contactno.setText(EmployeeDetails[0].getSecondaryContactNumber());
            }else {
                etxt_secondary_contactno.setText("");
            }
            if(EmployeeDetails[0].getEmailId() != null){
                etxt_email_id.setText(EmployeeDetails[0].getEmailId());
            }else {
                etxt_email_id.setText("");
            }
            if(EmployeeDetails[0].getAddress() != null){
                etxt_address.setText(EmployeeDetails[0].getAddress());
            }else {
                etxt_address.setText("");
            }
            // A non-blank value is parsed as a spinner position, for example "2" selects "Not
            // Mandatory". Null or blank falls back to position 0 and "0".
            if(EmployeeDetails[0].getSalesOrderApplySchemeIndicator() != null){
                if(!EmployeeDetails[0].getSalesOrderApplySchemeIndicator().trim().equals("")){
                    salesOrderSchemeApplyIndicator =EmployeeDetails[0].getSalesOrderApplySchemeIndicator();
                    spn_sales_scheme_txt.setSelection(Integer.parseInt(EmployeeDetails[0].getSalesOrderApplySchemeIndicator()));
                }else {
                    salesOrderSchemeApplyIndicator ="0";
                    spn_sales_scheme_txt.setSelection(0);
                }
            }else {
                salesOrderSchemeApplyIndicator ="0";
                spn_sales_scheme_txt.setSelection(0);
            }
            if(EmployeeDetails[0].getPurchaseOrderApplySchemeIndicator() != null){
                if(!EmployeeDetails[0].getPurchaseOrderApplySchemeIndicator().trim().equals("")){
                    purchaseOrderSchemeApplyIndicator =EmployeeDetails[0].getPurchaseOrderApplySchemeIndicator();
                    spn_purchase_scheme_txt.setSelection(Integer.parseInt(EmployeeDetails[0].getPurchaseOrderApplySchemeIndicator()));
                }else {
                    purchaseOrderSchemeApplyIndicator ="0";
                    spn_purchase_scheme_txt.setSelection(0);
                }
            }else {
                purchaseOrderSchemeApplyIndicator ="0";
                spn_purchase_scheme_txt.setSelection(0);
            }
            // When a switch is set to checked, its listener already sets the tint and the
            // indicator. The explicit tint and assignment here give the same result.
            if(EmployeeDetails[0].getApprovalIndicator() != null){
                if(EmployeeDetails[0].getApprovalIndicator().equals("1")){
                    switch_claim_approval.setChecked(true);
                    switch_claim_approval.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    claimApprovalIndicator = "1";
                }else {
                    switch_claim_approval.setChecked(false);
                    claimApprovalIndicator = "0";
                }
            }else {
                switch_claim_approval.setChecked(false);
                claimApprovalIndicator = "0";
            }

            if(EmployeeDetails[0].getClaimSpecialApprovalIndicator() != null){
                if(EmployeeDetails[0].getClaimSpecialApprovalIndicator().equals("1")){
                    switch_claim_special_approval.setChecked(true);
                    switch_claim_special_approval.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    enableClaimSpecialApprovalIndicator = "1";
                }else {
                    switch_claim_special_approval.setChecked(false);
                    enableClaimSpecialApprovalIndicator = "0";
                }
            }else {
                switch_claim_special_approval.setChecked(false);
                enableClaimSpecialApprovalIndicator = "0";
            }

            // Outlet survey, sales executive and promoter are set in that order. Example: if the
            // server has both survey and sales executive at "1", checking sales executive fires
            // its listener, which unchecks survey, so the survey indicator ends at "0".
            if(EmployeeDetails[0].getOutletUniverseSurveyIndicator() != null){
                if(EmployeeDetails[0].getOutletUniverseSurveyIndicator().equals("1")){
                    switch_outlet_surveyind.setChecked(true);
                    switch_outlet_surveyind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    outletSurveyIndicator = "1";
                }else {
                    switch_outlet_surveyind.setChecked(false);
                    outletSurveyIndicator = "0";
                }
            }else {
                switch_outlet_surveyind.setChecked(false);
                outletSurveyIndicator = "0";
            }
            if(EmployeeDetails[0].getSalesExecutiveIndicator() != null){
                if(EmployeeDetails[0].getSalesExecutiveIndicator().equals("1")){
                    switch_sales_executiveind.setChecked(true);
                    switch_sales_executiveind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    salesExcutiveIndicator = "1";
                }else {
                    switch_sales_executiveind.setChecked(false);
                    salesExcutiveIndicator = "0";
                }
            }else {
                switch_sales_executiveind.setChecked(false);
                salesExcutiveIndicator = "0";
            }
            if(EmployeeDetails[0].getLeaveApproveIndicator() != null){
                if(EmployeeDetails[0].getLeaveApproveIndicator().equals("1")){
                    switch_leave_approveind.setChecked(true);
                    switch_leave_approveind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    leaveApprovalIndicator = "1";
                }else {
                    switch_leave_approveind.setChecked(false);
                    leaveApprovalIndicator = "0";
                }
            }else {
                switch_leave_approveind.setChecked(false);
                leaveApprovalIndicator = "0";
            }
            // The onboarding group is set in the order sales, IT admin, HR, MIS. Each "1" turns
            // off the members set before it, so only the last "1" in that order stays on.
            if(EmployeeDetails[0].getOnOffBoardingEnableIndicator() != null){
                if(EmployeeDetails[0].getOnOffBoardingEnableIndicator().equals("1")){
                    switch_onoff_boarding_access_sm.setChecked(true);
                    switch_onoff_boarding_access_sm.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    onOffBoardingSalesExectiveIndicator = "1";
                }else {
                    switch_onoff_boarding_access_sm.setChecked(false);
                    onOffBoardingSalesExectiveIndicator = "0";
                }
            }else {
                switch_onoff_boarding_access_sm.setChecked(false);
                onOffBoardingSalesExectiveIndicator = "0";
            }

            if(EmployeeDetails[0].getOnOffBoardingITAdminEnableIndicator() != null){
                if(EmployeeDetails[0].getOnOffBoardingITAdminEnableIndicator().equals("1")){
                    switch_onoff_boarding_it_admin.setChecked(true);
                    switch_onoff_boarding_it_admin.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    onOffBoardingITAdminIndicator = "1";
                }else {
                    switch_onoff_boarding_it_admin.setChecked(false);
                    onOffBoardingITAdminIndicator = "0";
                }
            }else {
                switch_onoff_boarding_it_admin.setChecked(false);
                onOffBoardingITAdminIndicator = "0";
            }
            if(EmployeeDetails[0].getOnOffBoardingHrEnableIndicator() != null){
                if(EmployeeDetails[0].getOnOffBoardingHrEnableIndicator().equals("1")){
                    switch_onoff_boarding_access_hr.setChecked(true);
                    switch_onoff_boarding_access_hr.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    onOffBoardingHRIndicator = "1";
                }else {
                    switch_onoff_boarding_access_hr.setChecked(false);
                    onOffBoardingHRIndicator = "0";
                }
            }else {
                switch_onoff_boarding_access_hr.setChecked(false);
                onOffBoardingHRIndicator = "0";
            }
            if(EmployeeDetails[0].getOnOffBoardingMISEnableIndicator() != null){
                if(EmployeeDetails[0].getOnOffBoardingMISEnableIndicator().equals("1")){
                    switch_onoff_boarding_access_mis.setChecked(true);
                    switch_onoff_boarding_access_mis.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    onOffBoardingMISIndicator = "1";
                }else {
                    switch_onoff_boarding_access_mis.setChecked(false);
                    onOffBoardingMISIndicator = "0";
                }
            }else {
                switch_onoff_boarding_access_mis.setChecked(false);
                onOffBoardingMISIndicator = "0";
            }

            if(EmployeeDetails[0].getReceiptMismatchIndicator() != null){
                if(EmployeeDetails[0].getReceiptMismatchIndicator().equals("1")){
                    switch_mismatch_report_show_ind.setChecked(true);
                    switch_mismatch_report_show_ind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    receiptMisReportShowIndicator = "1";
                }else {
                    switch_mismatch_report_show_ind.setChecked(false);
                    receiptMisReportShowIndicator = "0";
                }
            }else {
                switch_mismatch_report_show_ind.setChecked(false);
                receiptMisReportShowIndicator = "0";
            }
            // When this is "1", its listener turns off the MIS onboarding switch. The
            // distributor-onboarding block further down runs after it, so a stored "3" still ends
            // with that switch on.
            if(EmployeeDetails[0].getReceiptMismatchApprovalIndicator() != null){
                if(EmployeeDetails[0].getReceiptMismatchApprovalIndicator().equals("1")){
                    switch_mismatch_report_approval_ind.setChecked(true);
                    switch_mismatch_report_approval_ind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    receiptMisReportApprovalIndicator = "1";
                }else {
                    switch_mismatch_report_approval_ind.setChecked(false);
                    receiptMisReportApprovalIndicator = "0";
                }
            }else {
                switch_mismatch_report_approval_ind.setChecked(false);
                receiptMisReportApprovalIndicator = "0";
            }
            if(EmployeeDetails[0].getChillerServiceAssignIndicator() != null){
                if(EmployeeDetails[0].getChillerServiceAssignIndicator().equals("1")){
                    switch_assign_chillerservice_ind.setChecked(true);
                    switch_assign_chillerservice_ind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    ChillerServiceAssignIndicator = "1";
                }else {
                    switch_assign_chillerservice_ind.setChecked(false);
                    ChillerServiceAssignIndicator = "0";
                }
            }else {
                switch_assign_chillerservice_ind.setChecked(false);
                ChillerServiceAssignIndicator = "0";
            }

            if(EmployeeDetails[0].getAllowanceAccessIndicator() != null){
                if(EmployeeDetails[0].getAllowanceAccessIndicator().trim().equals("1")){
                    switch_allowance_payment_access_ind.setChecked(true);
                    switch_allowance_payment_access_ind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    allowanceAccessIndicator = "1";
                }else {
                    switch_allowance_payment_access_ind.setChecked(false);
                    allowanceAccessIndicator = "0";
                }
            }else {
                switch_allowance_payment_access_ind.setChecked(false);
                allowanceAccessIndicator = "0";
            }

            if(EmployeeDetails[0].getAllowanceCreationTeamIndicator() != null){
                if(EmployeeDetails[0].getAllowanceCreationTeamIndicator().trim().equals("1")){
                    switch_allowance_creation_team.setChecked(true);
                    switch_allowance_creation_team.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    allowanceCreationTeamIndicator = "1";
                }else {
                    switch_allowance_creation_team.setChecked(false);
                    allowanceCreationTeamIndicator = "0";
                }
            }else {
                switch_allowance_creation_team.setChecked(false);
                allowanceCreationTeamIndicator = "0";
            }
            if(EmployeeDetails[0].getPjpAccessIndicator() != null){
                if(EmployeeDetails[0].getPjpAccessIndicator().trim().equals("1")){
                    switch_pjp_access_ind.setChecked(true);
                    switch_pjp_access_ind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    pjpAccessIndicator = "1";
                }else {
                    switch_pjp_access_ind.setChecked(false);
                    pjpAccessIndicator = "0";
                }
            }else {
                switch_pjp_access_ind.setChecked(false);
                pjpAccessIndicator = "0";
            }
            if(EmployeeDetails[0].getOrderOutletLocationOnlyIndicator() != null){
                if(EmployeeDetails[0].getOrderOutletLocationOnlyIndicator().trim().equals("1")){
                    switch_order_location_only.setChecked(true);
                    switch_order_location_only.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    orderoutletLocationOnlyIndicator = "1";
                }else {
                    switch_order_location_only.setChecked(false);
                    orderoutletLocationOnlyIndicator = "0";
                }
            }else {
                switch_order_location_only.setChecked(false);
                orderoutletLocationOnlyIndicator = "0";
            }
            if(EmployeeDetails[0].getOutletMappingIndicator() != null){
                if(EmployeeDetails[0].getOutletMappingIndicator().trim().equals("1")){
                    switch_outlet_mapping.setChecked(true);
                    switch_outlet_mapping.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    outletMappingIndicator = "1";
                }else {
                    switch_outlet_mapping.setChecked(false);
                    outletMappingIndicator = "0";
                }
            }else {
                switch_outlet_mapping.setChecked(false);
                outletMappingIndicator = "0";
            }

            if(EmployeeDetails[0].getMtOfferApprovalIndicator() != null){
                if(EmployeeDetails[0].getMtOfferApprovalIndicator().trim().equals("1")){
                    switch_mt_offer_approval.setChecked(true);
                    switch_mt_offer_approval.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    mtOfferApprovalIndicator = "1";
                }else {
                    switch_mt_offer_approval.setChecked(false);
                    mtOfferApprovalIndicator = "0";
                }
            }else {
                switch_mt_offer_approval.setChecked(false);
                mtOfferApprovalIndicator = "0";
            }

            // The picture is loaded only for a non-null, non-empty value. Otherwise image_profile
            // keeps whatever the layout gives it.
            if (EmployeeDetails[0].getProfilePicture() != null){
                if (!EmployeeDetails[0].getProfilePicture().equals("")){
                    Glide.with(EMPLOYEEMASTER_CONTEXT)
                            .load(EmployeeDetails[0].getProfilePicture())
                            .into(EMPLOYEEMASTER_CONTEXT.image_profile);
                }
            }
            // Any value other than "1", including null, counts as inactive and shows the
            // leaving-details section. validation and the check at the end of this method compare
            // employeeActiveIndicator to "1" and "0".
            if (EmployeeDetails[0].getEmployeeActiveIndicator() != null){
                if(EmployeeDetails[0].getEmployeeActiveIndicator().equals("1")){
                    etxt_status.setText("ACTIVE");
                    employeeActiveIndicator ="1";
                    lyt_leaving_details.setVisibility(View.GONE);
                }else {
                    etxt_status.setText("INACTIVE");
                    employeeActiveIndicator ="0";
                    lyt_leaving_details.setVisibility(View.VISIBLE);
                }
            }else {
                etxt_status.setText("INACTIVE");
                employeeActiveIndicator ="0";
                lyt_leaving_details.setVisibility(View.VISIBLE);
            }
            // A null leaving date leaves the field untouched, while an empty one shows "-". The
            // reason field below follows the same rule.
            if(EmployeeDetails[0].getLeavingDate() !=null){
                if(!EmployeeDetails[0].getLeavingDate().trim().equals("")){
                    etxt_liveing_date.setText(UtilClass.IsodateformaterFullDate(EmployeeDetails[0].getLeavingDate()));
                }else{
                    etxt_liveing_date.setText("-");
                }
            }
            if(EmployeeDetails[0].getLeavingReason() !=null){
                if(!EmployeeDetails[0].getLeavingReason().trim().equals("")){
                    etxt_liveing_reason.setText(EmployeeDetails[0].getLeavingReason());
                }else{
                    etxt_liveing_reason.setText("-");
                }
            }
            // Kept only so it can be sent back as "sal_level_no". It is never shown.
            if(EmployeeDetails[0].getEmployeeLevelIndicator() != null){
                salLevelNo =EmployeeDetails[0].getEmployeeLevelIndicator();
            }
            // "0" turns all three onboarding switches off. "1", "2" and "3" check the sales, FA or
            // MIS switch, and each one's listener turns the other two off. Any other value, or
            // null, leaves the switches and the indicator unchanged.
            if(EmployeeDetails[0].getDistributorOnBoardingIndicator() != null){
                if(!EmployeeDetails[0].getDistributorOnBoardingIndicator().equals("0")){
                    if(EmployeeDetails[0].getDistributorOnBoardingIndicator().equals("1")){
                        switch_distributor_onboarding_sm.setChecked(true);
                        switch_distributor_onboarding_sm.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                        distributorOnBoardingIndicator = "1";
                    }else if(EmployeeDetails[0].getDistributorOnBoardingIndicator().equals("2")){
                        switch_distributor_onboarding_fa.setChecked(true);
                        switch_distributor_onboarding_fa.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                        distributorOnBoardingIndicator = "2";
                    }else if(EmployeeDetails[0].getDistributorOnBoardingIndicator().equals("3")) {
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
            // Unlike the neighbouring blocks, there is no null branch here. dataApprovalIndicator
            // is not reset in clearStringValues, so for a null value it stays null, and
            // JSONObject.put with a null value leaves that key out of the request.
            if(EmployeeDetails[0].getDataApprovalIndicator() != null){
                if(EmployeeDetails[0].getDataApprovalIndicator().equals("1")){
                    switch_da_ta_approval_ind.setChecked(true);
                    switch_da_ta_approval_ind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    dataApprovalIndicator = "1";
                }else {
                    switch_da_ta_approval_ind.setChecked(false);
                    dataApprovalIndicator = "0";
                }
            }

            // Promoter is checked after survey and sales executive, so a stored "1" here turns
            // both off through the listener, whatever they were set to above.
            if(EmployeeDetails[0].getPromtoerIndicator() != null){
                if(EmployeeDetails[0].getPromtoerIndicator().equals("1")){
                    switch_promoter_indicator.setChecked(true);
                    switch_promoter_indicator.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    promoterIndicator = "1";
                }else {
                    switch_promoter_indicator.setChecked(false);
                    promoterIndicator = "0";
                }
            }else {
                switch_promoter_indicator.setChecked(false);
                promoterIndicator = "0";
            }

            if(EmployeeDetails[0].getPromoterPhotoMandatoryIndicator() != null){
                if(EmployeeDetails[0].getPromoterPhotoMandatoryIndicator().equals("1")){
                    switch_promoter_photo_indicator.setChecked(true);
                    switch_promoter_photo_indicator.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    promoterPhotoMandatoryIndicator = "1";
                }else {
                    switch_promoter_photo_indicator.setChecked(false);
                    promoterPhotoMandatoryIndicator = "0";
                }
            }else {
                switch_promoter_photo_indicator.setChecked(false);
                promoterPhotoMandatoryIndicator = "0";
            }

            if(EmployeeDetails[0].getOutletMasterMapLocationUpdateIndicator() != null){
                if(EmployeeDetails[0].getOutletMasterMapLocationUpdateIndicator().equals("1")){
                    switch_outlet_master_map_location_update.setChecked(true);
                    switch_outlet_master_map_location_update.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    outletMasterMapLocationUpdateIndicator = "1";
                }else {
                    switch_outlet_master_map_location_update.setChecked(false);
                    outletMasterMapLocationUpdateIndicator = "0";
                }
            }else {
                switch_outlet_master_map_location_update.setChecked(false);
                outletMasterMapLocationUpdateIndicator = "0";
            }
            // Same parse-as-position rule as the scheme spinners. For example, "1" selects "ASM -
            // Assigned Distributors".
            if(EmployeeDetails[0].getPoApprovalIndicator() != null){
                if(!EmployeeDetails[0].getPoApprovalIndicator().trim().equals("")){
                    poApprovalIndicator =EmployeeDetails[0].getPoApprovalIndicator();
                    spn_po_approve_search.setSelection(Integer.parseInt(EmployeeDetails[0].getPoApprovalIndicator()));
                }else {
                    poApprovalIndicator ="0";
                    spn_po_approve_search.setSelection(0);
                }
            }else {
                poApprovalIndicator ="0";
                spn_po_approve_search.setSelection(0);
            }
            if(EmployeeDetails[0].getErpStatementShowingIndicator() != null){
                if(EmployeeDetails[0].getErpStatementShowingIndicator().equals("1")){
                    switch_erp_statement_showing_indicator.setChecked(true);
                    switch_erp_statement_showing_indicator.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                    erpStatementShowingIndicator = "1";
                }else {
                    switch_erp_statement_showing_indicator.setChecked(false);
                    erpStatementShowingIndicator = "0";
                }
            }else {
                switch_erp_statement_showing_indicator.setChecked(false);
                erpStatementShowingIndicator = "0";
            }
           // Order-entry and PO flags, each mapped to its switch with null treated as off.
           if(EmployeeDetails != null){
               if(EmployeeDetails[0].getSoPriceIndicator() != null){
                   if(EmployeeDetails[0].getSoPriceIndicator().equals("1")){
                       switch_so_price_ind.setChecked(true);
                       switch_so_price_ind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                       soPriceEnableIndicator = "1";
                   }else {
                       switch_so_price_ind.setChecked(false);
                       soPriceEnableIndicator = "0";
                   }
               }else {
                   switch_so_price_ind.setChecked(false);
                   soPriceEnableIndicator = "0";
               }
               if(EmployeeDetails[0].getPoPriceIndicator() != null){
                   if(EmployeeDetails[0].getPoPriceIndicator().equals("1")){
                       switch_po_price_ind.setChecked(true);
                       switch_po_price_ind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                       poPriceEnableIndicator = "1";
                   }else {
                       switch_po_price_ind.setChecked(false);
                       poPriceEnableIndicator = "0";
                   }
               }else {
                   switch_po_price_ind.setChecked(false);
                   poPriceEnableIndicator = "0";
               }
               if(EmployeeDetails[0].getSoFreeIndicator() != null){
                   if(EmployeeDetails[0].getSoFreeIndicator().equals("1")){
                       switch_so_free_ind.setChecked(true);
                       switch_so_free_ind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                       soFreeEnableIndicator = "1";
                   }else {
                       switch_so_free_ind.setChecked(false);
                       soFreeEnableIndicator = "0";
                   }
               }else {
                   switch_so_free_ind.setChecked(false);
                   soFreeEnableIndicator = "0";
               }
               if(EmployeeDetails[0].getSoDiscountIndicator() != null){
                   if(EmployeeDetails[0].getSoDiscountIndicator().equals("1")){
                       switch_so_discount_ind.setChecked(true);
                       switch_so_discount_ind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                       soDiscountEnableIndicator = "1";
                   }else {
                       switch_so_discount_ind.setChecked(false);
                       soDiscountEnableIndicator = "0";
                   }
               }else {
                   switch_so_discount_ind.setChecked(false);
                   soDiscountEnableIndicator = "0";
               }
               if(EmployeeDetails[0].getSoPromotionalIndicator() != null){
                   if(EmployeeDetails[0].getSoPromotionalIndicator().equals("1")){
                       switch_so_promotional_ind.setChecked(true);
                       switch_so_promotional_ind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                       soPromotionalEnableIndicator = "1";
                   }else {
                       switch_so_promotional_ind.setChecked(false);
                       soPromotionalEnableIndicator = "0";
                   }
               }else {
                   switch_so_promotional_ind.setChecked(false);
                   soPromotionalEnableIndicator = "0";
               }
               if(EmployeeDetails[0].getPoAddtionalQtyPlanningIndicaotr() != null){
                   if(EmployeeDetails[0].getPoAddtionalQtyPlanningIndicaotr().equals("1")){
                       switch_additional_qty_planning_ind.setChecked(true);
                       switch_additional_qty_planning_ind.setThumbTintList(ColorStateList.valueOf(Color.parseColor("#6ce261")));
                       poAdditionalQtyPlanningIndicator = "1";
                   }else {
                       switch_additional_qty_planning_ind.setChecked(false);
                       poAdditionalQtyPlanningIndicator = "0";
                   }
               }else {
                   switch_additional_qty_planning_ind.setChecked(false);
                   poAdditionalQtyPlanningIndicator = "0";
               }
           }
        }
        /* Employee Zone Market Mapping */
        if (DistributorMarketMappingDetails != null) {
            // Turns each stored mapping into an entry with the same keys used by the add button.
            // It appends to the three name lists as it goes; the three id and code keys are not
            // added to those lists. A null field becomes "".
            if(DistributorMarketMappingDetails.length > 0){
                for (int i = 0; i < DistributorMarketMappingDetails.length; i++) {
                    JSONObject object = new JSONObject();
                    try {
                        if (DistributorMarketMappingDetails[i].getZoneName() != null) {
                            object.put("zone_name", DistributorMarketMappingDetails[i].getZoneName());
                            array_zonename.add(DistributorMarketMappingDetails[i].getZoneName());
                        } else {
                            object.put("zone_name", "");
                            array_zonename.add("");
                        }
                        if (DistributorMarketMappingDetails[i].getZoneId() != null) {
                            object.put("zone_id", DistributorMarketMappingDetails[i].getZoneId());
                        } else {
                            object.put("zone_id", "");
                        }
                        if (DistributorMarketMappingDetails[i].getDistributorName() != null) {
                            object.put("distri_name", DistributorMarketMappingDetails[i].getDistributorName());
                            array_distriname.add(DistributorMarketMappingDetails[i].getDistributorName());
                        } else {
                            object.put("distri_name", "");
                            array_distriname.add("");
                        }
                        if (DistributorMarketMappingDetails[i].getDistributorId() != null) {
                            object.put("dist_id", DistributorMarketMappingDetails[i].getDistributorId());
                        } else {
                            object.put("dist_id", "");
                        }
                        if (DistributorMarketMappingDetails[i].getDistributorCode() != null) {
                            object.put("distri_code", DistributorMarketMappingDetails[i].getDistributorCode());
                            array_districode.add(DistributorMarketMappingDetails[i].getDistributorCode());
                        } else {
                            object.put("distri_code", "");
                            array_districode.add("");
                        }
                        // Appended only after every key is set, so the lists and the JSON array
                        // stay aligned unless a put throws partway through an entry.
                        emp_distributor_mapping_json.put(object);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }else {
                // With no mappings the section is hidden. editabletext shows it again.
                lyt_distributor_mapping.setVisibility(View.GONE);
            }
        }else {
            lyt_distributor_mapping.setVisibility(View.GONE);
        }
        // Bound in "view" mode first. Edit mode later rebinds the same array in "add" mode.
        distributorMappingAdapter = new EmployeeMasterDistributorMappingAdapter(EMPLOYEEMASTER_CONTEXT, emp_distributor_mapping_json, "view");
        recycler_distri_zone_list.setAdapter(distributorMappingAdapter);
        // The incharge check runs first and the admin check after it can only reveal the icon.
        // Example: incharge "0" and admin "1" first make the icon invisible, then visible.
        if(userInchargeIndicator!= null){
            if(userInchargeIndicator.equals("1")){
                img_edit.setVisibility(View.VISIBLE);
            }else {
                img_edit.setVisibility(View.INVISIBLE);
            }
        }else {
            img_edit.setVisibility(View.INVISIBLE);
        }
        if(adminIndicator !=null){
            if(adminIndicator.equals("1")){
                img_edit.setVisibility(View.VISIBLE);
            }
        }
        // employeeActiveIndicator is always "0" or "1" by this point if EmployeeDetails was
        // present. An inactive employee who still has mappings gets this prompt.
        if(employeeActiveIndicator.equals("0")){
            if(emp_distributor_mapping_json.length() > 0){
                alertmsg("This employee already inactive. So, Please remove all distributor mapping.");
            }
        }
    }

    /**
     * Returns false only when an active employee whose designation text is one of the three listed
     * values has no mappings. It also sets distributorOnBoardingIndicator to "0" when all three
     * onboarding switches are off, because turning a switch off never resets that value.
     */
    private boolean validation(){
        if(employeeActiveIndicator.equals("1")){
            // The designation is matched against the displayed text exactly, so any difference in
            // spelling or case skips the mapping requirement.
            if(etxt_cluster_designation.getText().toString().equals("Promoters") || etxt_cluster_designation.getText().toString().equals("Field Sales Executive") || etxt_cluster_designation.getText().toString().equals("Market Head")){
                if(emp_distributor_mapping_json.length() == 0 ){
                    alertmsg("Please Add Atleast One Distributor Mapping");
                    return false;
                }
            }
        }
        // Example: FA was turned on ("2") and later turned off; all three switches are now off, so
        // "0" is sent instead of "2".
        if(switch_distributor_onboarding_mis.isChecked() == false && switch_distributor_onboarding_sm.isChecked() == false && switch_distributor_onboarding_fa.isChecked() == false){
            distributorOnBoardingIndicator = "0";
        }
        return true;
    }
    /**
     * Asks for confirmation, then removes the mapping at position from all four aligned structures
     * and rebinds the list in "add" mode. position has to be a valid index into all of them.
     */
    public void deletepassDatamapping(final int position){
        AlertDialog.Builder alertDialog =new AlertDialog.Builder(EMPLOYEEMASTER_CONTEXT);
        alertDialog.setTitle(Html.fromHtml("<font color='#FF5722'>Delete</font>"));
        alertDialog.setMessage("Are you sure you want to delete the selected distributor");
        alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int which) {
                // The three lists and the JSON array are trimmed at the same index, so later
                // positions still line up across all four.
                array_distriname.remove(position);
                array_districode.remove(position);
                array_zonename.remove(position);
                emp_distributor_mapping_json.remove(position);
                // A new adapter is set rather than notifying the old one, so the list re-renders
                // from the trimmed array.
                distributorMappingAdapter = new EmployeeMasterDistributorMappingAdapter(EMPLOYEEMASTER_CONTEXT, emp_distributor_mapping_json, "add");
                recycler_distri_zone_list.setAdapter(distributorMappingAdapter);
            }
        });
        alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {}
        });
        alertDialog.show();
    }
    /**
     * Once editing has started, asks before closing. A "YES" closes the activity without saving;
     * otherwise it falls back to the normal back behaviour.
     */
    @Override
    public void onBackPressed() {
        if(isUpdated){
            android.app.AlertDialog.Builder alertDialog =new android.app.AlertDialog.Builder(EMPLOYEEMASTER_CONTEXT);
            alertDialog.setTitle(Html.fromHtml("<font color='#532f9c'>Exit Alert</font>"));
            alertDialog.setMessage("Do you want to exit this page?");
            alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog,int which) {
                    finish();
                }
            });
            alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            alertDialog.show();
        }else {
            super.onBackPressed();
        }


    }
    /**
     * Shows msg in a long toast built from the custom toast layout instead of the default toast
     * view.
     */
    public void toastmessage(String msg) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity, (ViewGroup) findViewById(R.id.toast_layout_root));
        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(msg);
        Toast toast = new Toast(EMPLOYEEMASTER_CONTEXT);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }
    /**
     * Shows msg in a modal dialog whose only button, OK, just dismisses it. It is used for the
     * validation and mapping messages.
     */
    public void alertmsg(String msg) {
        AlertDialog alertDialog = new AlertDialog.Builder(EMPLOYEEMASTER_CONTEXT).create();
        alertDialog.setTitle("Alert");
        alertDialog.setMessage(msg);
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        alertDialog.show();
    }
    /**
     * Gives most string fields "" so that equals and trim on them do not meet null. Several
     * indicators, such as the claim special approval, PJP, chiller, data approval, scheme and
     * IT-admin ones, are not listed and stay null until setResponseValues or a listener sets them.
     */
    private void clearStringValues(){
        user_id = "";
        emp_id = "";
        comp_id = "";
        selectedEmployeeId = "";
        zoneName = "";
        zoneId = "";
        distributorName = "";
        distributorId = "";
        distributorCode ="";
        claimApprovalIndicator = "";
        outletSurveyIndicator = "";
        salesExcutiveIndicator = "";
        poApprovalIndicator = "";
        leaveApprovalIndicator = "";
        onOffBoardingSalesExectiveIndicator = "";
        onOffBoardingHRIndicator = "";
        onOffBoardingMISIndicator = "";
        employeeActiveIndicator = "";
        clusterDesignationId = "";
        clusterDesignationName = "";
        hrDesignationId = "";
        hrDesignationName = "";
        reportingEmployeeName = "";
        reportingEmployeeId = "";
        salLevelNo ="";
        selectedKey ="";
        receiptMisReportShowIndicator="";
        receiptMisReportApprovalIndicator="";
        distributorOnBoardingIndicator="";
        orderoutletLocationOnlyIndicator="";
        outletMappingIndicator="";
        promoterIndicator ="";
        promoterPhotoMandatoryIndicator ="";
        allowanceCreationTeamIndicator="";
        outletMasterMapLocationUpdateIndicator ="";
        soPriceEnableIndicator="";
        poPriceEnableIndicator="";
        soFreeEnableIndicator="";
        soDiscountEnableIndicator="";
        soPromotionalEnableIndicator="";
        poAdditionalQtyPlanningIndicator="";
    }
    /**
     * Enters edit mode: it explains that only mappings can be edited, shows the add and submit
     * sections, hides the edit icon and rebinds the list in "add" mode. The text fields stay
     * disabled in every case. The switches and spinners are re-enabled only for the two employee
     * ids named below.
     */
    private void editabletext(){
        alertmsg("Editable field is Zone Distributor Mapping Only. Others Not Editable.");
        // Makes the zone and distributor pickers and the add button reachable, and shows the
        // cancel and submit bar.
        lyt_add_zone_distributor.setVisibility(View.VISIBLE);
        lyt_confirm_back.setVisibility(View.VISIBLE);
        img_edit.setVisibility(View.GONE);
        // Shown even when setResponseValues hid it because there were no mappings, so the first
        // mapping can be added.
        lyt_distributor_mapping.setVisibility(View.VISIBLE);

        // Only these employee ids may also change the settings switches and spinners
        if(emp_id != null && (emp_id.equals("83") || emp_id.equals("82"))){
            switch_claim_approval.setEnabled(true);
            switch_outlet_surveyind.setEnabled(true);
            switch_sales_executiveind.setEnabled(true);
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
            spn_po_approve_search.setEnabled(true);
            spn_sales_scheme_txt.setEnabled(true);
            spn_purchase_scheme_txt.setEnabled(true);
            switch_so_price_ind.setEnabled(true);
            switch_po_price_ind.setEnabled(true);
            switch_so_free_ind.setEnabled(true);
            switch_so_discount_ind.setEnabled(true);
            switch_so_promotional_ind.setEnabled(true);
            switch_additional_qty_planning_ind.setEnabled(true);
        }
        // From here on, leaving asks for confirmation.
        isUpdated = true;
        // Rebinding the same array in "add" mode is how the list changes from view mode to edit
        // mode.
        distributorMappingAdapter = new EmployeeMasterDistributorMappingAdapter(EMPLOYEEMASTER_CONTEXT, emp_distributor_mapping_json, "add");
        recycler_distri_zone_list.setAdapter(distributorMappingAdapter);
    }
    /**
     * Puts the form in read-only mode before the record arrives. Each text field is disabled,
     * unfocusable and greyed, and every switch and spinner is disabled. Disabling only blocks the
     * user: the setChecked and setSelection calls in setResponseValues still work, and their
     * listeners still fire.
     */
    private void noteditabletext(){
        lyt_add_zone_distributor.setVisibility(View.GONE);
        lyt_confirm_back.setVisibility(View.GONE);
        // Removing focus in touch mode, hiding the cursor and disabling the view together stop the
        // keyboard from opening on these fields.
        etxt_employee_id.setFocusableInTouchMode(false);
        etxt_employee_id.setTextColor(Color.GRAY);
        etxt_employee_id.setCursorVisible(false);
        etxt_employee_id.setEnabled(false);

        etxt_employee_name.setFocusableInTouchMode(false);
        etxt_employee_name.setTextColor(Color.GRAY);
        etxt_employee_name.setCursorVisible(false);
        etxt_employee_name.setEnabled(false);

        etxt_cluster_designation.setFocusableInTouchMode(false);
        etxt_cluster_designation.setTextColor(Color.GRAY);
        etxt_cluster_designation.setCursorVisible(false);
        etxt_cluster_designation.setEnabled(false);

        etxt_hr_desination.setFocusableInTouchMode(false);
        etxt_hr_desination.setTextColor(Color.GRAY);
        etxt_hr_desination.setCursorVisible(false);
        etxt_hr_desination.setEnabled(false);

        etxt_reportingemp_name.setFocusableInTouchMode(false);
        etxt_reportingemp_name.setTextColor(Color.GRAY);
        etxt_reportingemp_name.setCursorVisible(false);
        etxt_reportingemp_name.setEnabled(false);

        etxt_primary_contactno.setFocusableInTouchMode(false);
        etxt_primary_contactno.setTextColor(Color.GRAY);
        etxt_primary_contactno.setCursorVisible(false);
        etxt_primary_contactno.setEnabled(false);

        etxt_secondary_contactno.setFocusableInTouchMode(false);
        etxt_secondary_contactno.setTextColor(Color.GRAY);
        etxt_secondary_contactno.setCursorVisible(false);
        etxt_secondary_contactno.setEnabled(false);

        etxt_email_id.setFocusableInTouchMode(false);
        etxt_email_id.setTextColor(Color.GRAY);
        etxt_email_id.setCursorVisible(false);
        etxt_email_id.setEnabled(false);

        etxt_address.setFocusableInTouchMode(false);
        etxt_address.setTextColor(Color.GRAY);
        etxt_address.setCursorVisible(false);
        etxt_address.setEnabled(false);

        etxt_status.setFocusableInTouchMode(false);
        etxt_status.setTextColor(Color.GRAY);
        etxt_status.setCursorVisible(false);
        etxt_status.setEnabled(false);

        // Every switch starts disabled. editabletext enables the same set again, but only for the
        // permitted ids.
        switch_claim_approval.setEnabled(false);
        switch_outlet_surveyind.setEnabled(false);
        switch_sales_executiveind.setEnabled(false);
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
        switch_so_price_ind.setEnabled(false);
        switch_po_price_ind.setEnabled(false);
        switch_so_free_ind.setEnabled(false);
        switch_so_discount_ind.setEnabled(false);
        switch_so_promotional_ind.setEnabled(false);
        switch_additional_qty_planning_ind.setEnabled(false);

        etxt_liveing_date.setFocusableInTouchMode(false);
        etxt_liveing_date.setTextColor(Color.GRAY);
        etxt_liveing_date.setCursorVisible(false);
        etxt_liveing_date.setEnabled(false);

        etxt_liveing_reason.setFocusableInTouchMode(false);
        etxt_liveing_reason.setTextColor(Color.GRAY);
        etxt_liveing_reason.setCursorVisible(false);
        etxt_liveing_reason.setEnabled(false);

        spn_sales_scheme_txt.setEnabled(false);
        spn_purchase_scheme_txt.setEnabled(false);

        spn_po_approve_search.setEnabled(false);

        // Disabling the joining-date text also stops its click listener, so the date picker cannot
        // be opened. Nothing later enables it again.
        txt_joining_date.setFocusableInTouchMode(false);
        txt_joining_date.setTextColor(Color.GRAY);
        txt_joining_date.setEnabled(false);

    }
}

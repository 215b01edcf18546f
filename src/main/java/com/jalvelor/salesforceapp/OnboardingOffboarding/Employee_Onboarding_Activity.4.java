package com.jalvelor.salesforceapp.OnboardingOffboarding;

import android.content.DialogInterface;
import android.text.Html;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvelor.salesforceapp.Adapter.onBoardingAddMulipleReportingEmployee;
import com.jalvelor.salesforceapp.Adapter.onBoardingAddMultipleDistrbutor;
import com.jalvelor.salesforceapp.Model.OnBoardingOffBoarding_Model;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Employee onboarding form: saving or updating an onboarding request, loading its
 * view data, and adding or removing mapped distributors and reporting employees.
 */
public class Employee_Onboarding_Activity extends AppCompatActivity {
    public Employee_Onboarding_Activity ONBOARDINGCONTEXT;

    onBoardingAddMultipleDistrbutor AdapterMultipleDistrbutor;
    onBoardingAddMulipleReportingEmployee AdapterMultipleReportingEmployee;

    List<OnBoardingOffBoarding_Model.onOffBoardingHistory_Details> onBoardingApprovalHistory = new ArrayList<>();

    String hrDesignationId, hrDesignationName;
    String funcationDesignationId, funcationDesignationName;

    String comp_id, emp_id, salesExcutiveIndicator, onOffBoardingSalesExectiveIndicator, onOffBoardingHRIndicator, onOffBoardingITAdminIndicator, onOffBoardingMISIndicator;
    String poApprovalIndicator, leaveApprovalIndicator, claimApprovalIndicator, outletSurveyIndicator, erpStatementShowingIndicator,
            approvalLeavel, onBoardingStatus, selectedKey, selectedonBoardingId, employeeJoingDate, userCompanyLoginId,
            allowanceCreationTeamIndicator, allowanceAccessIndicator,
            pjpAccessIndicator,
            orderoutletLocationOnlyIndicator,
            mtOfferApprovalIndicator,
            salesOrderSchemeApplyIndicator,
            enableClaimSpecialApprovalIndicator,
            promoterIndicator, promoterPhotoMandatoryIndicator,
            outletMasterMapLocationUpdateIndicator, ChillerServiceAssignIndicator, purchaseOrderSchemeApplyIndicator,
    outletMappingIndicator,
            dataApprovalIndicator, distributorOnBoardingIndicator, receiptMisReportShowIndicator, receiptMisReportApprovalIndicator, onOffBoardEmployeeEnableIndicator, reportingSalesPersonId, onOffBoardMISEnableIndicator, onOffBoardHrEnableIndicator, onOffBoardItAdminEnableIndicator;

    /**
     * Sent as "distributor_list". Each entry holds dist_id, dist_name, state, market and zone ids
     * and names.
     */
    JSONArray add_distributor_json = new JSONArray();
    /**
     * Sent as "emp_list". Each entry holds emp_id and emp_name.
     */
    JSONArray add_reporingEmployee_json = new JSONArray();

    /**
     * Names parallel to add_distributor_json, used for the duplicate check.
     */
    List<String> array_distributorname = new ArrayList<>();
    /**
     * Names parallel to add_reporingEmployee_json, used for the duplicate check.
     */
    List<String> array_reportingemployeename = new ArrayList<>();

    EditText etxt_emp_name, etxt_emp_contact_personal, etxt_emp_emailPersonal, etxt_emp_id, etxt_emp_contact_official,
            etxt_emp_email_official, etxt_emp_user_id, etxt_emp_pwd, etxt_reason, etxt_comments;

    AutoCompleteTextView auto_distri_search_txt, auto_directReportees_search_txt;

    RecyclerView recycler_distri_list, recycler_salesperson_list;

    String selectMultiDistributorId, selectMultiDistributorName,
            selectMultiDistributorStateId, selectMultiDistributorStateName,
            selectMultiDistributorMarketId, selectMultiDistributorMarketName,
            selectMultiDistributorZoneId, selectMultiDistributorZoneName;

    String selectMultiReportingEmployeeId, selectMultiReportingEmployeeName;
    OnBoardingOffBoarding_Model.onBoardingViewDeatils[] onBoardingViewDeatils;
    OnBoardingOffBoarding_Model.onBoardingViewDistributorDeatils[] onBoardingViewDistributorDeatils;
    OnBoardingOffBoarding_Model.onBoardingViewReportingEmployeeDeatils[] onBoardingViewReportingEmployeeDeatils;
    OnBoardingOffBoarding_Model.onOffBoardingHistory_Details[] approvalHistoryDetails;


    /**
     * keyword is sent as "key". The view-only fields below depend on selectedKey, not on keyword.
     */
    private void onBoardingAddUpdateApiRequest(String keyword) {
        UtilClass.showProgressDialog(ONBOARDINGCONTEXT);
        final JSONObject addObject = new JSONObject();
        try {
            addObject.put("key", keyword);
            addObject.put("comp_id", comp_id);
            addObject.put("emp_id", emp_id);
            // This form always sends the on-board form type to the "onBoard_add" call.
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
            addObject.put("date", employeeJoingDate);
            addObject.put("reporting_emp_id", reportingSalesPersonId);
            addObject.put("status", onBoardingStatus);
            addObject.put("approve_level", approvalLeavel);

            // The arrays go in as they stand when this is called, so every add and delete made on
            // the form before saving is included.
            addObject.put("distributor_list", add_distributor_json);
            addObject.put("emp_list", add_reporingEmployee_json);

            // Only an existing request, opened with the "view" key, sends its id, login
            // credentials, company login id, reject reason and comments.
            if (selectedKey.equals("view")) {
                addObject.put("sob_id", selectedonBoardingId);
                addObject.put("salesmatic_login_id", etxt_emp_user_id.getText().toString());
                addObject.put("salesmatic_password", etxt_emp_pwd.getText().toString());
                addObject.put("user_comp_login_id", userCompanyLoginId);
                addObject.put("reject_reason", etxt_reason.getText().toString());

                // Comments are only taken from the field when IT admin is enabled and the status
                // is "IT Admin Approved". Otherwise an empty string is sent, so in view mode the
                // key is always present.
                if (onOffBoardItAdminEnableIndicator.equals("1") && onBoardingStatus.equals("IT Admin Approved")) {
                    addObject.put("comments", etxt_comments.getText().toString());
                } else {
                    addObject.put("comments", "");
                }

            }

            // When MIS is not enabled, none of these indicator keys are added at all. They are
            // left out of the request rather than sent as empty values.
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
            e.printStackTrace();
        }

        VolleyRequest.getInstance().offBoardAddUpdateJsonAPICall(ONBOARDINGCONTEXT, "onBoard_add", addObject, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object data) {
                // The string "0" marks a failed save and keeps the form open. In both branches the
                // text shown is read from the "message" preference.
                if (data.equals("0")) {
                    String msg = UtilClass.getPreferences(ONBOARDINGCONTEXT, "message", null);
                    toastmessage(msg);
                } else {
                    String msg = UtilClass.getPreferences(ONBOARDINGCONTEXT, "message", null);
                    toastmessage(msg);
                    // Records a load status under "onboard_offboard_loadstatus" before closing the
                    // form.
                    UtilClass.savePreferences(getApplicationContext(), "onboard_offboard_loadstatus", "sava_onoffboarding");
                    finish();

                }
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String errorResult) {

            }
        });
    }

    private void onBoardingViewAPIRequest() {
        UtilClass.showProgressDialog(ONBOARDINGCONTEXT);
        // Cleared before each request so a reload does not append history onto the previous
        // entries.
        onBoardingApprovalHistory.clear();

        HashMap<String, String> params = new HashMap<>();
        params.put("key", "view");
        params.put("comp_id", comp_id);
        params.put("emp_id", emp_id);
        params.put("sob_id", selectedonBoardingId);

        VolleyRequest.getInstance().onBoardingAddListDetails(ONBOARDINGCONTEXT, "view", params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // Any response other than 0 is cast to the view-details array. Distributor,
                // reporting-employee and history details are fetched separately through UtilClass.
                if (!response.equals(0)) {
                    onBoardingViewDistributorDeatils = UtilClass.getsave_onoboarding_distributor_details(ONBOARDINGCONTEXT);
                    onBoardingViewReportingEmployeeDeatils = UtilClass.getsave_onoboarding_reportingEmployee_details(ONBOARDINGCONTEXT);
                    approvalHistoryDetails = UtilClass.getsave_onoffboarding_approvalhistory_details(ONBOARDINGCONTEXT);
                    onBoardingViewDeatils = (OnBoardingOffBoarding_Model.onBoardingViewDeatils[]) response;

                    // These enable indicators are overwritten on every view load. They decide
                    // later whether comments and the MIS indicator block are sent, and they are
                    // passed to both adapters, so the values depend on the last view response.
                    onOffBoardEmployeeEnableIndicator = UtilClass.getPreferences(ONBOARDINGCONTEXT, "on_off_boarding_enable_ind", null);
                    onOffBoardHrEnableIndicator = UtilClass.getPreferences(ONBOARDINGCONTEXT, "hr_enable_ind", null);
                    onOffBoardItAdminEnableIndicator = UtilClass.getPreferences(ONBOARDINGCONTEXT, "it_admin_enable_ind", null);
                    onOffBoardMISEnableIndicator = UtilClass.getPreferences(ONBOARDINGCONTEXT, "mis_enable_ind", null);

                    // Runs only after the arrays and indicators above are assigned, so all of them
                    // are set by the time it is called.
                    setOnBoardingViewResponse();
                }
                UtilClass.dismissProgressDialog();
                // Called even when the response is 0, so the designation list loads whether or not
                // view details arrived.
                funcationaldesignationListAPI();
            }

            @Override
            public void notifyError(String errorResult) {

            }
        });
    }

    /**
     * Appends the selected distributor with its state, market and zone to the list sent on save,
     * then rebuilds the list adapter.
     */
    private void addMultipleDistributor() {
        // An empty id means no distributor has been picked since the last add.
        if (!selectMultiDistributorId.equals("")) {
            // Duplicates are detected by distributor name, not by id, so two distributors that
            // share a name cannot both be mapped.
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

                    add_distributor_json.put(jsonObject);
                    array_distributorname.add(selectMultiDistributorName);

                    // In view mode the adapter gets an empty key rather than "view"; other modes
                    // pass selectedKey through.
                    if (selectedKey.equals("view")) {
                        AdapterMultipleDistrbutor = new onBoardingAddMultipleDistrbutor(ONBOARDINGCONTEXT, add_distributor_json, onOffBoardEmployeeEnableIndicator, onOffBoardHrEnableIndicator, onOffBoardMISEnableIndicator, "");
                    } else {
                        AdapterMultipleDistrbutor = new onBoardingAddMultipleDistrbutor(ONBOARDINGCONTEXT, add_distributor_json, onOffBoardEmployeeEnableIndicator, onOffBoardHrEnableIndicator, onOffBoardMISEnableIndicator, selectedKey);
                    }
                    recycler_distri_list.setAdapter(AdapterMultipleDistrbutor);

                    // Clearing the selection after a successful add means a second tap on Add
                    // without a new pick shows the "Please Select" alert instead of adding the
                    // same distributor again.
                    selectMultiDistributorId = "";
                    selectMultiDistributorName = "";

                    selectMultiDistributorStateId = "";
                    selectMultiDistributorStateName = "";

                    selectMultiDistributorMarketId = "";
                    selectMultiDistributorMarketName = "";

                    selectMultiDistributorZoneId = "";
                    selectMultiDistributorZoneName = "";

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
     * Appends the selected employee to the reporting list sent on save as "emp_list".
     */
    private void addMultipleReportingPerson() {
        if (!selectMultiReportingEmployeeId.equals("")) {
            // Duplicates are detected by employee name, not by id.
            if (!array_reportingemployeename.contains(selectMultiReportingEmployeeName)) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("emp_id", selectMultiReportingEmployeeId);
                    jsonObject.put("emp_name", selectMultiReportingEmployeeName);

                    add_reporingEmployee_json.put(jsonObject);
                    array_reportingemployeename.add(selectMultiReportingEmployeeName);
                    if (selectedKey.equals("view")) {
                        AdapterMultipleReportingEmployee = new onBoardingAddMulipleReportingEmployee(ONBOARDINGCONTEXT, add_reporingEmployee_json, onOffBoardEmployeeEnableIndicator, onOffBoardHrEnableIndicator, onOffBoardMISEnableIndicator, "");
                    } else {
                        AdapterMultipleReportingEmployee = new onBoardingAddMulipleReportingEmployee(ONBOARDINGCONTEXT, add_reporingEmployee_json, onOffBoardEmployeeEnableIndicator, onOffBoardHrEnableIndicator, onOffBoardMISEnableIndicator, selectedKey);
                    }
                    recycler_salesperson_list.setAdapter(AdapterMultipleReportingEmployee);


                    // Reset so a repeated Add without a new selection shows the prompt rather than
                    // re-adding.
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
     * Asks for confirmation first. Nothing is removed unless YES is tapped.
     */
    public void deletepassmappeddistributorname(final int position) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ONBOARDINGCONTEXT);
        alertDialogBuilder.setTitle(Html.fromHtml("<font color='#FF5722'>Delete</font>"));
        alertDialogBuilder.setMessage("Are you sure you want to delete the selected distributor");

        alertDialogBuilder.setPositiveButton("YES",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {

                        // array_distributorname and add_distributor_json are always added to
                        // together, so index i names the same distributor in both. Removing the
                        // same position from each keeps them aligned, and position must be valid
                        // for both.
                        array_distributorname.remove(position);
                        add_distributor_json.remove(position);
                        // The adapter is rebuilt with an empty key whatever selectedKey holds,
                        // matching the view-mode branch in addMultipleDistributor.
                        AdapterMultipleDistrbutor = new onBoardingAddMultipleDistrbutor(ONBOARDINGCONTEXT, add_distributor_json, onOffBoardEmployeeEnableIndicator, onOffBoardHrEnableIndicator, onOffBoardMISEnableIndicator, "");
                        recycler_distri_list.setAdapter(AdapterMultipleDistrbutor);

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
     * Asks for confirmation first. Nothing is removed unless YES is tapped.
     */
    public void deletepassmappedreportingpersonname(final int position) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ONBOARDINGCONTEXT);
        alertDialogBuilder.setTitle(Html.fromHtml("<font color='#FF5722'>Delete</font>"));
        alertDialogBuilder.setMessage("Are you sure you want to delete the selected Employee");

        alertDialogBuilder.setPositiveButton("YES",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {

                        // Same pairing as for distributors: array_reportingemployeename and
                        // add_reporingEmployee_json grow together and must shrink at the same
                        // index.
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


}

package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;
import com.jalvelor.salesforceapp.service.ConstantAPI;

/**
 * Employee onboarding and offboarding requests, their history, and the lists their forms offer.
 */
public class OnBoardingOffBoarding_Model {

    /**
     * One request of the onboarding or offboarding list.
     */
    public static class OnOffBoardingList {
        @SerializedName("sob_id")
        String uniqueId;
        @SerializedName("form_type")
        String formType;
        @SerializedName("form_emp_name")
        String formEmployeeName;
        @SerializedName("form_emp_designation")
        String formDesignation;
        @SerializedName("form_hr_designation")
        String formHrDesignation;
        @SerializedName("state_name")
        String stateName;
        @SerializedName("market_name")
        String marketName;
        @SerializedName("zone_name")
        String zoneName;
        @SerializedName("status")
        String status;
        @SerializedName("submitted_date")
        String submittedDate;
        @SerializedName("create_date_time")
        String reportingCreatingDate;

        public String getUniqueId() {
            return uniqueId;
        }

        public String getFormType() {
            return formType;
        }

        public String getFormEmployeeName() {
            return formEmployeeName;
        }

        public String getFormDesignation() {
            return formDesignation;
        }

        public String getFormHrDesignation() {
            return formHrDesignation;
        }

        public String getStateName() {
            return stateName;
        }

        public String getMarketName() {
            return marketName;
        }

        public String getZoneName() {
            return zoneName;
        }

        public String getStatus() {
            return status;
        }

        public String getSubmittedDate() {
            return submittedDate;
        }

        public String getReportingCreatingDate() {
            return reportingCreatingDate;
        }
    }

    /**
     * One approval step of a request's history.
     */
    public static class onOffBoardingHistory_Details {
        @SerializedName("approve_level")
        String approvalLevel;
        @SerializedName("form_type")
        String formType;
        @SerializedName("emp_name")
        String employeeName;
        @SerializedName("status")
        String status;
        @SerializedName("submitted_date")
        String submittedDate;

        public String getApprovalLevel() {
            return approvalLevel;
        }

        public String getFormType() {
            return formType;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public String getStatus() {
            return status;
        }

        public String getSubmittedDate() {
            return submittedDate;
        }
    }

    public static class StatusListOnOffBoard {
        @SerializedName("status_ind")
        String statusIndicator;
        @SerializedName("status_name")
        String statusName;

        public String getStatusIndicator() {
            return statusIndicator;
        }

        public String getStatusName() {
            return statusName;
        }
    }

    public static class funcationalDesignationDetails {
        @SerializedName("elevel_id")
        String funcationaldesignationId;
        @SerializedName("elevel_name")
        String funcationaldesignationName;

        public String getFuncationaldesignationId() {
            return funcationaldesignationId;
        }

        public String getFuncationaldesignationName() {
            return funcationaldesignationName;
        }
    }

    public static class hrDesignationDetails {
        @SerializedName("shdt_id")
        String hrdesignationId;
        @SerializedName("hr_designation")
        String hrdesignationName;

        public String getHrdesignationId() {
            return hrdesignationId;
        }

        public String getHrdesignationName() {
            return hrdesignationName;
        }
    }

    /**
     * One distributor that a new employee can be mapped to.
     */
    public static class onBoardingDistributor {
        @SerializedName("dist_id")
        String distributorId;
        @SerializedName("dist_name")
        String distributorName;
        @SerializedName("state_id")
        String distributorStateId;
        @SerializedName("state_name")
        String distributorStateName;
        @SerializedName("market_id")
        String distributorMarketId;
        @SerializedName("market_name")
        String distributorMarketName;
        @SerializedName("zone_id")
        String distributorZoneId;
        @SerializedName("zone_name")
        String distributorZoneName;

        public String getDistributorId() {
            return distributorId;
        }

        public String getDistributorName() {
            return distributorName;
        }

        public String getDistributorStateId() {
            return distributorStateId;
        }

        public String getDistributorStateName() {
            return distributorStateName;
        }

        public String getDistributorMarketId() {
            return distributorMarketId;
        }

        public String getDistributorMarketName() {
            return distributorMarketName;
        }

        public String getDistributorZoneId() {
            return distributorZoneId;
        }

        public String getDistributorZoneName() {
            return distributorZoneName;
        }
    }

    public static class onBoardingReportingEmployeeDetails {
        @SerializedName("emp_id")
        String employeeId;
        @SerializedName("emp_name")
        String employeeName;

        public String getEmployeeId() {
            return employeeId;
        }

        public String getEmployeeName() {
            return employeeName;
        }
    }

    /**
     * An onboarding request in full: the new employee, the reporting person and the access flags.
     */
    public static class onBoardingViewDeatils {
        @SerializedName("form_emp_name")
        String formEmployeeName;
        @SerializedName("form_emp_contact")
        String formEmployeeContact;
        @SerializedName("form_emp_email")
        String formEmployeeEmailId;
        @SerializedName("form_emp_designation_id")
        String funcationalDesignationId;
        @SerializedName("form_emp_designation")
        String funcationalDesignationName;
        @SerializedName("form_hr_designation_id")
        String hrDesignationId;
        @SerializedName("form_hr_designation")
        String hrDesignationName;
        @SerializedName("submitted_date")
        String joiningDate;
        @SerializedName("reporting_emp_id")
        String reportingEmployeeId;
        @SerializedName("reporting_emp_name")
        String reportingEmployeeName;
        @SerializedName("status")
        String onboardingStatus;
        @SerializedName("approval_ind")
        String approvalIndicator;
        @SerializedName("reject_reason")
        String rejectReason;
        @SerializedName("comments")
        String comments;
        @SerializedName("office_emp_id")
        String officeEmployeeId;
        @SerializedName("office_emp_email")
        String officeEmployeeEmailId;
        @SerializedName("office_emp_contact")
        String officeEmployeeContact;
        @SerializedName(ConstantAPI.ONBOARD_VIEW_SALESMATIC_USER_ID)
        String salesmaticUserId;
        @SerializedName(ConstantAPI.ONBOARD_VIEW_SALESMATIC_USER_PWD)
        String salesmaticUserPwd;
        @SerializedName("emp_on_off_boarding_enable_ind")
        String onOffBoardingEnableIndicator;
        @SerializedName("emp_hr_enable_ind")
        String onOffBoardingHrEnableIndicator;
        @SerializedName("emp_it_admin_enable_ind")
        String onOffBoardingITAdminEnableIndicator;
        @SerializedName("emp_mis_enable_ind")
        String onOffBoardingMISEnableIndicator;
        @SerializedName("emp_promoter_ind")
        String promtoerIndicator;
        @SerializedName("emp_po_approve_ind")
        String poApprovalIndicator;
        @SerializedName("emp_outlet_mapping_enable_ind")
        String outletMappingIndicator;
        @SerializedName("emp_receipt_mismatch_report_show_ind")
        String receiptMismatchIndicator;
        @SerializedName("emp_receipt_mismatch_report_approval_ind")
        String receiptMismatchApprovalIndicator;
        @SerializedName("sales_executive_ind")
        String salesExecutiveIndicator;
        @SerializedName("emp_mt_offers_approve_ind")
        String mtOfferApprovalIndicator;
        @SerializedName("emp_so_inside_shop_location_ind")
        String orderOutletLocationOnlyIndicator;
        @SerializedName("emp_outlet_location_movable_ind")
        String outletMasterMapLocationUpdateIndicator;
        @SerializedName("emp_po_apply_scheme_mandatory_ind")
        String purchaseOrderApplySchemeIndicator;
        @SerializedName("emp_so_apply_scheme_mandatory_ind")
        String salesOrderApplySchemeIndicator;
        @SerializedName("outlet_universe_survey_ind")
        String outletUniverseSurveyIndicator;
        @SerializedName("emp_promoter_photo_enable_ind")
        String promoterPhotoMandatoryIndicator;
        @SerializedName("emp_pjp_access_ind")
        String pjpAccessIndicator;
        @SerializedName("emp_leave_approve_ind")
        String leaveApproveIndicator;
        @SerializedName("emp_distributor_on_boarding_enable_ind")
        String distributorOnBoardingIndicator;
        @SerializedName("emp_da_ta_approval_enable_ind")
        String dataApprovalIndicator;
        @SerializedName("emp_assign_chiller_service_enable_ind")
        String chillerServiceAssignIndicator;
        @SerializedName("emp_erp_statement_showing_ind")
        String erpStatementShowingIndicator;
        @SerializedName("emp_claim_special_approval_ind")
        String claimSpecialApprovalIndicator;
        @SerializedName("emp_add_team_allowance_enable_ind")
        String allowanceCreationTeamIndicator;
        @SerializedName("emp_allowance_payment_access_ind")
        String allowanceAccessIndicator;

        public String getFormEmployeeName() {
            return formEmployeeName;
        }

        public String getFormEmployeeContact() {
            return formEmployeeContact;
        }

        public String getFormEmployeeEmailId() {
            return formEmployeeEmailId;
        }

        public String getFuncationalDesignationId() {
            return funcationalDesignationId;
        }

        public String getFuncationalDesignationName() {
            return funcationalDesignationName;
        }

        public String getHrDesignationId() {
            return hrDesignationId;
        }

        public String getHrDesignationName() {
            return hrDesignationName;
        }

        public String getJoiningDate() {
            return joiningDate;
        }

        public String getReportingEmployeeId() {
            return reportingEmployeeId;
        }

        public String getReportingEmployeeName() {
            return reportingEmployeeName;
        }

        public String getOnboardingStatus() {
            return onboardingStatus;
        }

        public String getApprovalIndicator() {
            return approvalIndicator;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public String getComments() {
            return comments;
        }

        public String getOfficeEmployeeId() {
            return officeEmployeeId;
        }

        public String getOfficeEmployeeEmailId() {
            return officeEmployeeEmailId;
        }

        public String getOfficeEmployeeContact() {
            return officeEmployeeContact;
        }

        public String getSalesmaticUserId() {
            return salesmaticUserId;
        }

        public String getSalesmaticUserPwd() {
            return salesmaticUserPwd;
        }

        public String getOnOffBoardingEnableIndicator() {
            return onOffBoardingEnableIndicator;
        }

        public String getOnOffBoardingHrEnableIndicator() {
            return onOffBoardingHrEnableIndicator;
        }

        public String getOnOffBoardingITAdminEnableIndicator() {
            return onOffBoardingITAdminEnableIndicator;
        }

        public String getOnOffBoardingMISEnableIndicator() {
            return onOffBoardingMISEnableIndicator;
        }

        public String getPromtoerIndicator() {
            return promtoerIndicator;
        }

        public String getPoApprovalIndicator() {
            return poApprovalIndicator;
        }

        public String getOutletMappingIndicator() {
            return outletMappingIndicator;
        }

        public String getReceiptMismatchIndicator() {
            return receiptMismatchIndicator;
        }

        public String getReceiptMismatchApprovalIndicator() {
            return receiptMismatchApprovalIndicator;
        }

        public String getSalesExecutiveIndicator() {
            return salesExecutiveIndicator;
        }

        public String getMtOfferApprovalIndicator() {
            return mtOfferApprovalIndicator;
        }

        public String getOrderOutletLocationOnlyIndicator() {
            return orderOutletLocationOnlyIndicator;
        }

        public String getOutletMasterMapLocationUpdateIndicator() {
            return outletMasterMapLocationUpdateIndicator;
        }

        public String getPurchaseOrderApplySchemeIndicator() {
            return purchaseOrderApplySchemeIndicator;
        }

        public String getSalesOrderApplySchemeIndicator() {
            return salesOrderApplySchemeIndicator;
        }

        public String getOutletUniverseSurveyIndicator() {
            return outletUniverseSurveyIndicator;
        }

        public String getPromoterPhotoMandatoryIndicator() {
            return promoterPhotoMandatoryIndicator;
        }

        public String getPjpAccessIndicator() {
            return pjpAccessIndicator;
        }

        public String getLeaveApproveIndicator() {
            return leaveApproveIndicator;
        }

        public String getDistributorOnBoardingIndicator() {
            return distributorOnBoardingIndicator;
        }

        public String getDataApprovalIndicator() {
            return dataApprovalIndicator;
        }

        public String getChillerServiceAssignIndicator() {
            return chillerServiceAssignIndicator;
        }

        public String getErpStatementShowingIndicator() {
            return erpStatementShowingIndicator;
        }

        public String getClaimSpecialApprovalIndicator() {
            return claimSpecialApprovalIndicator;
        }

        public String getAllowanceCreationTeamIndicator() {
            return allowanceCreationTeamIndicator;
        }

        public String getAllowanceAccessIndicator() {
            return allowanceAccessIndicator;
        }
    }

    public static class onBoardingViewDistributorDeatils {
        @SerializedName("dist_id")
        String distributorId;
        @SerializedName("dist_name")
        String distributorName;
        @SerializedName("state_id")
        String stateId;
        @SerializedName("state_name")
        String stateName;
        @SerializedName("market_id")
        String marketId;
        @SerializedName("market_name")
        String marketName;
        @SerializedName("zone_id")
        String zoneId;
        @SerializedName("zone_name")
        String zoneName;

        public String getDistributorId() {
            return distributorId;
        }

        public String getDistributorName() {
            return distributorName;
        }

        public String getStateId() {
            return stateId;
        }

        public String getStateName() {
            return stateName;
        }

        public String getMarketId() {
            return marketId;
        }

        public String getMarketName() {
            return marketName;
        }

        public String getZoneId() {
            return zoneId;
        }

        public String getZoneName() {
            return zoneName;
        }
    }

    public static class onBoardingViewReportingEmployeeDeatils {
        @SerializedName("emp_id")
        String reportingEmployeeId;
        @SerializedName("emp_name")
        String reportingEmployeeName;

        public String getReportingEmployeeId() {
            return reportingEmployeeId;
        }

        public String getReportingEmployeeName() {
            return reportingEmployeeName;
        }
    }

    /**
     * A route of the distributor route mapping that the distributor view keeps; no field of it is
     * read.
     */
    public static class onBoardingViewRouteList {
    }

    /**
     * One employee who can be offboarded.
     */
    public static class EmployeeList {
        @SerializedName("emp_id")
        String employeeId;
        @SerializedName("emp_name")
        String employeeName;

        public String getEmployeeId() {
            return employeeId;
        }

        public String getEmployeeName() {
            return employeeName;
        }
    }

    /**
     * The leaving employee's designations and reporting person.
     */
    public static class EmployeeDetails {
        @SerializedName("emp_employee_id")
        String employeeLoginId;
        @SerializedName("emp_designation")
        String designation;
        @SerializedName("emp_designation_id")
        String designationId;
        @SerializedName("emp_hr_designation")
        String hrDesignation;
        @SerializedName("emp_hr_designation_id")
        String hrDesignationId;
        @SerializedName("emp_report_id")
        String reportingId;
        @SerializedName("emp_report_name")
        String reportingName;

        public String getEmployeeLoginId() {
            return employeeLoginId;
        }

        public String getDesignation() {
            return designation;
        }

        public String getDesignationId() {
            return designationId;
        }

        public String getHrDesignation() {
            return hrDesignation;
        }

        public String getHrDesignationId() {
            return hrDesignationId;
        }

        public String getReportingId() {
            return reportingId;
        }

        public String getReportingName() {
            return reportingName;
        }
    }

    /**
     * One distributor mapped to the leaving employee, with the person it moves to.
     */
    public static class EmployeeMappedDistrbutorList {
        @SerializedName("dist_id")
        String distributorId;
        @SerializedName("dist_name")
        String distributorName;
        @SerializedName("dist_code")
        String distributorCode;
        @SerializedName("state_id")
        String stateId;
        @SerializedName("state_name")
        String stateName;
        @SerializedName("market_id")
        String marketId;
        @SerializedName("market_name")
        String marketName;
        @SerializedName("zone_id")
        String zoneId;
        @SerializedName("zone_name")
        String zoneName;
        @SerializedName("mapping_person_id")
        String mappedPersonId;
        @SerializedName("mapping_person_name")
        String mappedPersonName;

        public String getDistributorId() {
            return distributorId;
        }

        public String getDistributorName() {
            return distributorName;
        }

        public String getDistributorCode() {
            return distributorCode;
        }

        public String getStateId() {
            return stateId;
        }

        public String getStateName() {
            return stateName;
        }

        public String getMarketId() {
            return marketId;
        }

        public String getMarketName() {
            return marketName;
        }

        public String getZoneId() {
            return zoneId;
        }

        public String getZoneName() {
            return zoneName;
        }

        public String getMappedPersonId() {
            return mappedPersonId;
        }

        public String getMappedPersonName() {
            return mappedPersonName;
        }
    }

    /**
     * One employee reporting to the leaving employee, with the person they move to.
     */
    public static class EmployeeReportingList {
        @SerializedName("emp_id")
        String reportingEmployeeId;
        @SerializedName("emp_name")
        String reportingEmployeeName;
        @SerializedName("reporting_person_id")
        String reportingMappedPersonId;
        @SerializedName("reporting_person_name")
        String reportingMappedPersonName;

        public String getReportingEmployeeId() {
            return reportingEmployeeId;
        }

        public String getReportingEmployeeName() {
            return reportingEmployeeName;
        }

        public String getReportingMappedPersonId() {
            return reportingMappedPersonId;
        }

        public String getReportingMappedPersonName() {
            return reportingMappedPersonName;
        }
    }

    /**
     * An offboarding request in full.
     */
    public static class OffBoardEmployeeViewDetails {
        @SerializedName("form_emp_id")
        String formEmployeeUniqueId;
        @SerializedName("office_emp_id")
        String formEmployeeLoginId;
        @SerializedName("form_emp_name")
        String formEmployeeName;
        @SerializedName("form_emp_designation")
        String formEmployeeDesignation;
        @SerializedName("form_emp_designation_id")
        String formEmployeeDesignationId;
        @SerializedName("form_hr_designation")
        String formEmployeeHRDesignation;
        @SerializedName("form_hr_designation_id")
        String formEmployeeHRDesignationID;
        @SerializedName("reporting_emp_id")
        String employeeReportingId;
        @SerializedName("reporting_emp_name")
        String employeeReportingName;
        @SerializedName("submitted_date")
        String leavingDate;
        @SerializedName("relieve_reason")
        String leavingReason;
        @SerializedName("comments")
        String comments;
        @SerializedName("status")
        String status;
        @SerializedName("reject_reason")
        String rejectReason;

        public String getFormEmployeeUniqueId() {
            return formEmployeeUniqueId;
        }

        public String getFormEmployeeLoginId() {
            return formEmployeeLoginId;
        }

        public String getFormEmployeeName() {
            return formEmployeeName;
        }

        public String getFormEmployeeDesignation() {
            return formEmployeeDesignation;
        }

        public String getFormEmployeeDesignationId() {
            return formEmployeeDesignationId;
        }

        public String getFormEmployeeHRDesignation() {
            return formEmployeeHRDesignation;
        }

        public String getFormEmployeeHRDesignationID() {
            return formEmployeeHRDesignationID;
        }

        public String getEmployeeReportingId() {
            return employeeReportingId;
        }

        public String getEmployeeReportingName() {
            return employeeReportingName;
        }

        public String getLeavingDate() {
            return leavingDate;
        }

        public String getLeavingReason() {
            return leavingReason;
        }

        public String getComments() {
            return comments;
        }

        public String getStatus() {
            return status;
        }

        public String getRejectReason() {
            return rejectReason;
        }
    }
}

/*
 * Gson-mapped data holders for employee and distributor records. Each inner class binds the keys
 * of one JSON object onto String fields through @SerializedName and exposes getters and setters
 * that only read or assign, with no validation or conversion. Gson fills the fields by reflection
 * using the annotated key names, so a Java field name can differ freely from its wire key. Several
 * classes read the same keys (emp_unique_id, emp_name, zone_name, dist_id, dist_code), yet none
 * refers to another or shares a base class. Every class here is a non-static inner class, so code
 * that creates one with new needs an enclosing EmployeeMasterModel instance.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Has no fields or methods of its own; it only groups the inner classes, which callers name as
 * EmployeeMasterModel.EmployeeMasterList and so on.
 */
public class EmployeeMasterModel {

    /**
     * One row of an employee listing: identity, designation, reporting employee, state, market and
     * zone names, contact, status and dates, all kept as raw Strings. Gson leaves any field null
     * when its key is absent from the JSON, so every getter here can return null and callers have
     * to allow for that.
     */
    public class  EmployeeMasterList{

        /**
         * The annotation string is what binds the JSON value. Renaming the Java field is harmless,
         * but changing this string makes the field stay null.
         */
        @SerializedName("emp_unique_id")
        String uniqueId;
        /**
         * The emp_employee_id key lands in employeeLoginId here, while EmployeeDetails binds the
         * same key to employeeId. Both classes carry the same wire value under different Java
         * names.
         */
        @SerializedName("emp_employee_id")
        String employeeLoginId;
        @SerializedName("emp_name")
        String employeeName;
        @SerializedName("emp_designation")
        String designationName;
        /**
         * The HR designation name is bound separately from emp_designation above, so the two names
         * are read from two distinct keys and can differ.
         */
        @SerializedName("hr_designation")
        String hrDesignationName;
        /**
         * The reporting pair comes from rept_employee_id and rept_employee_name here.
         * EmployeeDetails reads its reporting pair from emp_report_id and emp_report_name instead,
         * so a key change on one payload does not affect the other class.
         */
        @SerializedName("rept_employee_id")
        String repotingEmployeeId;
        @SerializedName("rept_employee_name")
        String repotingEmployeeName;
        /**
         * The state, market and zone names are held as names only. No ids for them are mapped in
         * this class.
         */
        @SerializedName("state_name")
        String stateName;
        @SerializedName("market_name")
        String marketName;
        @SerializedName("zone_name")
        String zoneName;
        @SerializedName("emp_contact_details")
        String contactNumber;
        /**
         * Kept as text, so any check on it is a string comparison. This class defines no allowed
         * values, so a comparison has to match the server's exact text, case included.
         */
        @SerializedName("emp_active_ind")
        String statusIndicator;
        /**
         * Both dates are unparsed Strings whose format is whatever the server sends; nothing here
         * checks or converts them. The leaving date reads emp_relieved_date, whereas
         * EmployeeDetails reads relieve_date.
         */
        @SerializedName("emp_joining_date")
        String joiningDate;
        @SerializedName("emp_relieved_date")
        String leavingDate;

        /**
         * Each getter returns the field as stored, null included, and each setter overwrites it
         * without checks. The fields are package-private, so same-package code can also read or
         * write them directly, bypassing these accessors.
         */
        public String getUniqueId() {
            return uniqueId;
        }

        public void setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public void setEmployeeName(String employeeName) {
            this.employeeName = employeeName;
        }

        public String getEmployeeLoginId() {
            return employeeLoginId;
        }

        public void setEmployeeLoginId(String employeeLoginId) {
            this.employeeLoginId = employeeLoginId;
        }

        public String getDesignationName() {
            return designationName;
        }

        public void setDesignationName(String designationName) {
            this.designationName = designationName;
        }

        public String getHrDesignationName() {
            return hrDesignationName;
        }

        public void setHrDesignationName(String hrDesignationName) {
            this.hrDesignationName = hrDesignationName;
        }

        public String getRepotingEmployeeId() {
            return repotingEmployeeId;
        }

        public void setRepotingEmployeeId(String repotingEmployeeId) {
            this.repotingEmployeeId = repotingEmployeeId;
        }

        public String getRepotingEmployeeName() {
            return repotingEmployeeName;
        }

        public void setRepotingEmployeeName(String repotingEmployeeName) {
            this.repotingEmployeeName = repotingEmployeeName;
        }

        public String getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }

        public String getMarketName() {
            return marketName;
        }

        public void setMarketName(String marketName) {
            this.marketName = marketName;
        }

        public String getZoneName() {
            return zoneName;
        }

        public void setZoneName(String zoneName) {
            this.zoneName = zoneName;
        }

        public String getContactNumber() {
            return contactNumber;
        }

        public void setContactNumber(String contactNumber) {
            this.contactNumber = contactNumber;
        }

        public String getStatusIndicator() {
            return statusIndicator;
        }

        public void setStatusIndicator(String statusIndicator) {
            this.statusIndicator = statusIndicator;
        }

        public String getJoiningDate() {
            return joiningDate;
        }

        public void setJoiningDate(String joiningDate) {
            this.joiningDate = joiningDate;
        }

        public String getLeavingDate() {
            return leavingDate;
        }

        public void setLeavingDate(String leavingDate) {
            this.leavingDate = leavingDate;
        }
    }


    /**
     * Full profile of one employee: contact and address details, reporting links, designation ids
     * and names, and a long run of per-feature *_ind flags. All of them are Strings that this
     * class only stores and never interprets, and any key missing from the JSON leaves its field
     * null.
     */
    public class EmployeeDetails{

        @SerializedName("emp_unique_id")
        String uniqueId;

        /**
         * Same key as EmployeeMasterList.employeeLoginId, under a different field name.
         */
        @SerializedName("emp_employee_id")
        String employeeId;

        @SerializedName("emp_name")
        String employeeName;

        /**
         * The primary number comes from emp_contact_details and the secondary number from
         * emp_secondary_contact_no. Each is bound on its own, so either can be null while the
         * other is set.
         */
        @SerializedName("emp_contact_details")
        String primaryContactNumber;

        @SerializedName("emp_joining_date")
        String joiningDate;

        /**
         * Email and address are stored exactly as received, with no format check.
         */
        @SerializedName("emp_email_id")
        String emailId;

        @SerializedName("emp_address")
        String address;

        @SerializedName("emp_last_status")
        String lastStatus;

        @SerializedName("emp_secondary_contact_no")
        String secondaryContactNumber;

        /**
         * From here on, most fields are *_ind flags bound one-to-one to their keys. Each keeps the
         * server's text unchanged, so turning one into a boolean is left to the caller.
         */
        @SerializedName("approval_ind")
        String approvalIndicator;

        @SerializedName("outlet_universe_survey_ind")
        String outletUniverseSurveyIndicator;

        @SerializedName("sales_executive_ind")
        String salesExecutiveIndicator;

        /**
         * Read from the same emp_active_ind key that EmployeeMasterList stores as statusIndicator.
         */
        @SerializedName("emp_active_ind")
        String employeeActiveIndicator;

        @SerializedName("emp_po_approve_ind")
        String poApprovalIndicator;

        @SerializedName("emp_leave_approve_ind")
        String leaveApproveIndicator;

        @SerializedName("emp_on_off_boarding_enable_ind")
        String onOffBoardingEnableIndicator;

        /**
         * The Java name adds OnOffBoarding, which the key emp_hr_enable_ind does not have. The
         * same holds for the MIS and IT-admin fields, so search by key, not by field name, when
         * tracing a payload.
         */
        @SerializedName("emp_hr_enable_ind")
        String onOffBoardingHrEnableIndicator;

        @SerializedName("emp_mis_enable_ind")
        String onOffBoardingMISEnableIndicator;

        @SerializedName("emp_receipt_mismatch_report_show_ind")
        String receiptMismatchIndicator;

        @SerializedName("emp_receipt_mismatch_report_approval_ind")
        String receiptMismatchApprovalIndicator;

        /**
         * Reporting id and name come from emp_report_id and emp_report_name, which differ from the
         * rept_* keys that EmployeeMasterList uses.
         */
        @SerializedName("emp_report_id")
        String reportingId;

        @SerializedName("emp_report_name")
        String reportingName;

        /**
         * Holds whatever string the server puts under emp_profile_pic; this class does no loading
         * or decoding.
         */
        @SerializedName("emp_profile_pic")
        String profilePicture;

        @SerializedName("emp_designation")
        String designationName;

        /**
         * The designation and HR designation each come as an id plus a name, bound from four
         * separate keys. Nothing here keeps an id consistent with its name.
         */
        @SerializedName("emp_designation_id")
        String designationId;

        @SerializedName("hr_designation_id")
        String hrDesignationId;

        @SerializedName("hr_designation")
        String hrDesignationName;

        /**
         * Bound to sal_level_no but stored as a String. Comparing two levels as text orders "10"
         * before "2", so any numeric comparison has to parse the value first.
         */
        @SerializedName("sal_level_no")
        String employeeLevelIndicator;

        @SerializedName("emp_distributor_on_boarding_enable_ind")
        String distributorOnBoardingIndicator;

        /**
         * The field name does not repeat the key emp_da_ta_approval_enable_ind, so look it up by
         * the key when matching it to the server payload.
         */
        @SerializedName("emp_da_ta_approval_enable_ind")
        String dataApprovalIndicator;

        @SerializedName("emp_add_team_allowance_enable_ind")
        String allowanceCreationTeamIndicator;

        @SerializedName("emp_allowance_payment_access_ind")
        String allowanceAccessIndicator;

        @SerializedName("emp_assign_chiller_service_enable_ind")
        String chillerServiceAssignIndicator;

        @SerializedName("emp_pjp_access_ind")
        String pjpAccessIndicator;

        /**
         * Bound to emp_so_inside_shop_location_ind, a key that shares few words with the field
         * name.
         */
        @SerializedName("emp_so_inside_shop_location_ind")
        String orderOutletLocationOnlyIndicator;

        @SerializedName("emp_outlet_mapping_enable_ind")
        String outletMappingIndicator;

        /**
         * These two keys, relieve_date and comments, lack the emp_ prefix used by nearly every
         * other key in this class. Both are free text as received, and the date is not parsed.
         */
        @SerializedName("relieve_date")
        String leavingDate;

        @SerializedName("comments")
        String leavingReason;

        @SerializedName("emp_mt_offers_approve_ind")
        String mtOfferApprovalIndicator;

        /**
         * The scheme flags for sales and purchase orders come from two separate keys, so either
         * one can be set while the other is null.
         */
        @SerializedName("emp_so_apply_scheme_mandatory_ind")
        String salesOrderApplySchemeIndicator;

        @SerializedName("emp_po_apply_scheme_mandatory_ind")
        String purchaseOrderApplySchemeIndicator;

        @SerializedName("emp_claim_special_approval_ind")
        String claimSpecialApprovalIndicator;

        @SerializedName("emp_it_admin_enable_ind")
        String onOffBoardingITAdminEnableIndicator;

        /**
         * The getter and setter are named after the field's own spelling, so code that calls
         * getPromtoerIndicator breaks if the field and its accessors are renamed without updating
         * callers.
         */
        @SerializedName("emp_promoter_ind")
        String promtoerIndicator;

        @SerializedName("emp_promoter_photo_enable_ind")
        String promoterPhotoMandatoryIndicator;

        /**
         * Bound to emp_outlet_location_movable_ind. The field name does not echo the key.
         */
        @SerializedName("emp_outlet_location_movable_ind")
        String outletMasterMapLocationUpdateIndicator;

        @SerializedName("emp_erp_statement_showing_ind")
        String erpStatementShowingIndicator;

        /**
         * The sale-order and purchase-order price-edit flags are read from separate keys and
         * stored independently.
         */
        @SerializedName("emp_sale_order_price_edit_ind")
        String soPriceIndicator;

        @SerializedName("emp_purchase_order_price_edit_ind")
        String poPriceIndicator;

        /**
         * The three sale-order flags for free product, line discount and promotional discount are
         * each bound separately. No combination among them is enforced here.
         */
        @SerializedName("emp_sale_order_apply_free_product_ind")
        String soFreeIndicator;

        @SerializedName("emp_sale_order_apply_line_discount_ind")
        String soDiscountIndicator;

        @SerializedName("emp_sale_order_apply_promotional_discount_ind")
        String soPromotionalIndicator;

        /**
         * Accessors use this exact field spelling, so references elsewhere must match it character
         * for character.
         */
        @SerializedName("emp_po_additional_qty_planning_enable_ind")
        String poAddtionalQtyPlanningIndicaotr;

        public String getUniqueId() {
            return uniqueId;
        }

        public void setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
        }

        public String getEmployeeId() {
            return employeeId;
        }

        public void setEmployeeId(String employeeId) {
            this.employeeId = employeeId;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public void setEmployeeName(String employeeName) {
            this.employeeName = employeeName;
        }

        public String getPrimaryContactNumber() {
            return primaryContactNumber;
        }

        public void setPrimaryContactNumber(String primaryContactNumber) {
            this.primaryContactNumber = primaryContactNumber;
        }

        public String getJoiningDate() {
            return joiningDate;
        }

        public void setJoiningDate(String joiningDate) {
            this.joiningDate = joiningDate;
        }

        public String getEmailId() {
            return emailId;
        }

        public void setEmailId(String emailId) {
            this.emailId = emailId;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLastStatus() {
            return lastStatus;
        }

        public void setLastStatus(String lastStatus) {
            this.lastStatus = lastStatus;
        }

        public String getSecondaryContactNumber() {
            return secondaryContactNumber;
        }

        public void setSecondaryContactNumber(String secondaryContactNumber) {
            this.secondaryContactNumber = secondaryContactNumber;
        }

        public String getApprovalIndicator() {
            return approvalIndicator;
        }

        public void setApprovalIndicator(String approvalIndicator) {
            this.approvalIndicator = approvalIndicator;
        }

        public String getOutletUniverseSurveyIndicator() {
            return outletUniverseSurveyIndicator;
        }

        public void setOutletUniverseSurveyIndicator(String outletUniverseSurveyIndicator) {
            this.outletUniverseSurveyIndicator = outletUniverseSurveyIndicator;
        }

        public String getSalesExecutiveIndicator() {
            return salesExecutiveIndicator;
        }

        public void setSalesExecutiveIndicator(String salesExecutiveIndicator) {
            this.salesExecutiveIndicator = salesExecutiveIndicator;
        }

        public String getEmployeeActiveIndicator() {
            return employeeActiveIndicator;
        }

        public void setEmployeeActiveIndicator(String employeeActiveIndicator) {
            this.employeeActiveIndicator = employeeActiveIndicator;
        }

        public String getPoApprovalIndicator() {
            return poApprovalIndicator;
        }

        public void setPoApprovalIndicator(String poApprovalIndicator) {
            this.poApprovalIndicator = poApprovalIndicator;
        }

        public String getLeaveApproveIndicator() {
            return leaveApproveIndicator;
        }

        public void setLeaveApproveIndicator(String leaveApproveIndicator) {
            this.leaveApproveIndicator = leaveApproveIndicator;
        }

        public String getOnOffBoardingEnableIndicator() {
            return onOffBoardingEnableIndicator;
        }

        public void setOnOffBoardingEnableIndicator(String onOffBoardingEnableIndicator) {
            this.onOffBoardingEnableIndicator = onOffBoardingEnableIndicator;
        }

        public String getOnOffBoardingHrEnableIndicator() {
            return onOffBoardingHrEnableIndicator;
        }

        public void setOnOffBoardingHrEnableIndicator(String onOffBoardingHrEnableIndicator) {
            this.onOffBoardingHrEnableIndicator = onOffBoardingHrEnableIndicator;
        }

        public String getOnOffBoardingMISEnableIndicator() {
            return onOffBoardingMISEnableIndicator;
        }

        public void setOnOffBoardingMISEnableIndicator(String onOffBoardingMISEnableIndicator) {
            this.onOffBoardingMISEnableIndicator = onOffBoardingMISEnableIndicator;
        }

        public String getReceiptMismatchIndicator() {
            return receiptMismatchIndicator;
        }

        public void setReceiptMismatchIndicator(String receiptMismatchIndicator) {
            this.receiptMismatchIndicator = receiptMismatchIndicator;
        }

        public String getReceiptMismatchApprovalIndicator() {
            return receiptMismatchApprovalIndicator;
        }

        public void setReceiptMismatchApprovalIndicator(String receiptMismatchApprovalIndicator) {
            this.receiptMismatchApprovalIndicator = receiptMismatchApprovalIndicator;
        }

        public String getReportingId() {
            return reportingId;
        }

        public void setReportingId(String reportingId) {
            this.reportingId = reportingId;
        }

        public String getReportingName() {
            return reportingName;
        }

        public void setReportingName(String reportingName) {
            this.reportingName = reportingName;
        }

        public String getProfilePicture() {
            return profilePicture;
        }

        public void setProfilePicture(String profilePicture) {
            this.profilePicture = profilePicture;
        }

        public String getDesignationName() {
            return designationName;
        }

        public void setDesignationName(String designationName) {
            this.designationName = designationName;
        }

        public String getDesignationId() {
            return designationId;
        }

        public void setDesignationId(String designationId) {
            this.designationId = designationId;
        }

        public String getHrDesignationId() {
            return hrDesignationId;
        }

        public void setHrDesignationId(String hrDesignationId) {
            this.hrDesignationId = hrDesignationId;
        }

        public String getHrDesignationName() {
            return hrDesignationName;
        }

        public void setHrDesignationName(String hrDesignationName) {
            this.hrDesignationName = hrDesignationName;
        }

        public String getEmployeeLevelIndicator() {
            return employeeLevelIndicator;
        }

        public void setEmployeeLevelIndicator(String employeeLevelIndicator) {
            this.employeeLevelIndicator = employeeLevelIndicator;
        }

        public String getDistributorOnBoardingIndicator() {
            return distributorOnBoardingIndicator;
        }

        public void setDistributorOnBoardingIndicator(String distributorOnBoardingIndicator) {
            this.distributorOnBoardingIndicator = distributorOnBoardingIndicator;
        }

        public String getDataApprovalIndicator() {
            return dataApprovalIndicator;
        }

        public void setDataApprovalIndicator(String dataApprovalIndicator) {
            this.dataApprovalIndicator = dataApprovalIndicator;
        }

        public String getAllowanceCreationTeamIndicator() {
            return allowanceCreationTeamIndicator;
        }

        public void setAllowanceCreationTeamIndicator(String allowanceCreationTeamIndicator) {
            this.allowanceCreationTeamIndicator = allowanceCreationTeamIndicator;
        }

        public String getAllowanceAccessIndicator() {
            return allowanceAccessIndicator;
        }

        public void setAllowanceAccessIndicator(String allowanceAccessIndicator) {
            this.allowanceAccessIndicator = allowanceAccessIndicator;
        }

        public String getChillerServiceAssignIndicator() {
            return chillerServiceAssignIndicator;
        }

        public void setChillerServiceAssignIndicator(String chillerServiceAssignIndicator) {
            this.chillerServiceAssignIndicator = chillerServiceAssignIndicator;
        }

        /**
         * The PJP getter and its setter are separated by the order-outlet-location accessors.
         * Accessor order has no effect, but keep the pair in step when editing either one.
         */
        public String getPjpAccessIndicator() {
            return pjpAccessIndicator;
        }

        public String getOrderOutletLocationOnlyIndicator() {
            return orderOutletLocationOnlyIndicator;
        }

        public void setOrderOutletLocationOnlyIndicator(String orderOutletLocationOnlyIndicator) {
            this.orderOutletLocationOnlyIndicator = orderOutletLocationOnlyIndicator;
        }

        public void setPjpAccessIndicator(String pjpAccessIndicator) {
            this.pjpAccessIndicator = pjpAccessIndicator;
        }

        public String getOutletMappingIndicator() {
            return outletMappingIndicator;
        }

        public void setOutletMappingIndicator(String outletMappingIndicator) {
            this.outletMappingIndicator = outletMappingIndicator;
        }

        public String getLeavingDate() {
            return leavingDate;
        }

        public void setLeavingDate(String leavingDate) {
            this.leavingDate = leavingDate;
        }

        public String getLeavingReason() {
            return leavingReason;
        }

        public void setLeavingReason(String leavingReason) {
            this.leavingReason = leavingReason;
        }

        public String getMtOfferApprovalIndicator() {
            return mtOfferApprovalIndicator;
        }

        public void setMtOfferApprovalIndicator(String mtOfferApprovalIndicator) {
            this.mtOfferApprovalIndicator = mtOfferApprovalIndicator;
        }

        public String getSalesOrderApplySchemeIndicator() {
            return salesOrderApplySchemeIndicator;
        }

        public void setSalesOrderApplySchemeIndicator(String salesOrderApplySchemeIndicator) {
            this.salesOrderApplySchemeIndicator = salesOrderApplySchemeIndicator;
        }

        public String getPurchaseOrderApplySchemeIndicator() {
            return purchaseOrderApplySchemeIndicator;
        }

        public void setPurchaseOrderApplySchemeIndicator(String purchaseOrderApplySchemeIndicator) {
            this.purchaseOrderApplySchemeIndicator = purchaseOrderApplySchemeIndicator;
        }

        public String getClaimSpecialApprovalIndicator() {
            return claimSpecialApprovalIndicator;
        }

        public void setClaimSpecialApprovalIndicator(String claimSpecialApprovalIndicator) {
            this.claimSpecialApprovalIndicator = claimSpecialApprovalIndicator;
        }

        public String getOnOffBoardingITAdminEnableIndicator() {
            return onOffBoardingITAdminEnableIndicator;
        }

        public void setOnOffBoardingITAdminEnableIndicator(String onOffBoardingITAdminEnableIndicator) {
            this.onOffBoardingITAdminEnableIndicator = onOffBoardingITAdminEnableIndicator;
        }

        public String getPromtoerIndicator() {
            return promtoerIndicator;
        }

        public void setPromtoerIndicator(String promtoerIndicator) {
            this.promtoerIndicator = promtoerIndicator;
        }

        public String getPromoterPhotoMandatoryIndicator() {
            return promoterPhotoMandatoryIndicator;
        }

        public void setPromoterPhotoMandatoryIndicator(String promoterPhotoMandatoryIndicator) {
            this.promoterPhotoMandatoryIndicator = promoterPhotoMandatoryIndicator;
        }

        public String getOutletMasterMapLocationUpdateIndicator() {
            return outletMasterMapLocationUpdateIndicator;
        }

        public void setOutletMasterMapLocationUpdateIndicator(String outletMasterMapLocationUpdateIndicator) {
            this.outletMasterMapLocationUpdateIndicator = outletMasterMapLocationUpdateIndicator;
        }

        public String getErpStatementShowingIndicator() {
            return erpStatementShowingIndicator;
        }

        public void setErpStatementShowingIndicator(String erpStatementShowingIndicator) {
            this.erpStatementShowingIndicator = erpStatementShowingIndicator;
        }

        public String getSoPriceIndicator() {
            return soPriceIndicator;
        }

        public void setSoPriceIndicator(String soPriceIndicator) {
            this.soPriceIndicator = soPriceIndicator;
        }

        public String getPoPriceIndicator() {
            return poPriceIndicator;
        }

        public void setPoPriceIndicator(String poPriceIndicator) {
            this.poPriceIndicator = poPriceIndicator;
        }

        public String getSoFreeIndicator() {
            return soFreeIndicator;
        }

        public void setSoFreeIndicator(String soFreeIndicator) {
            this.soFreeIndicator = soFreeIndicator;
        }

        public String getSoDiscountIndicator() {
            return soDiscountIndicator;
        }

        public void setSoDiscountIndicator(String soDiscountIndicator) {
            this.soDiscountIndicator = soDiscountIndicator;
        }

        public String getSoPromotionalIndicator() {
            return soPromotionalIndicator;
        }

        public void setSoPromotionalIndicator(String soPromotionalIndicator) {
            this.soPromotionalIndicator = soPromotionalIndicator;
        }

        public String getPoAddtionalQtyPlanningIndicaotr() {
            return poAddtionalQtyPlanningIndicaotr;
        }

        public void setPoAddtionalQtyPlanningIndicaotr(String poAddtionalQtyPlanningIndicaotr) {
            this.poAddtionalQtyPlanningIndicaotr = poAddtionalQtyPlanningIndicaotr;
        }
    }

    /**
     * One distributor-to-zone mapping row: the zone id and name plus the distributor's id, name,
     * code and active flag. Here distributorName reads dist_name, while ZoneBasedDistributorList
     * reads dist_company_name, so the same getter name returns values from different keys
     * depending on the class.
     */
    public class DistributorMarketMappingDetails {

        /**
         * The zone id and name are bound from zone_id and zone_name. EmployeeHierarchyZoneList
         * fills its same-named fields from different keys.
         */
        @SerializedName("zone_id")
        String zoneId;

        @SerializedName("zone_name")
        String zoneName;

        @SerializedName("dist_id")
        String distributorId;

        @SerializedName("dist_name")
        String distributorName;

        @SerializedName("dist_code")
        String distributorCode;

        /**
         * The active flag is kept as text, like the employee flags, and is never converted to a
         * boolean here.
         */
        @SerializedName("dist_active_ind")
        String distributorActiveIndicator;

        public String getZoneId() {
            return zoneId;
        }

        public void setZoneId(String zoneId) {
            this.zoneId = zoneId;
        }

        public String getZoneName() {
            return zoneName;
        }

        public void setZoneName(String zoneName) {
            this.zoneName = zoneName;
        }

        public String getDistributorId() {
            return distributorId;
        }

        public void setDistributorId(String distributorId) {
            this.distributorId = distributorId;
        }

        public String getDistributorName() {
            return distributorName;
        }

        public void setDistributorName(String distributorName) {
            this.distributorName = distributorName;
        }

        public String getDistributorCode() {
            return distributorCode;
        }

        public void setDistributorCode(String distributorCode) {
            this.distributorCode = distributorCode;
        }

        public String getDistributorActiveIndicator() {
            return distributorActiveIndicator;
        }

        public void setDistributorActiveIndicator(String distributorActiveIndicator) {
            this.distributorActiveIndicator = distributorActiveIndicator;
        }
    }

    /**
     * One zone entry. Its zoneId and zoneName are filled from smh_id and sml_hierarchy_name, not
     * from zone_id and zone_name, so a payload carrying zone_* keys leaves both fields null in
     * this class.
     */
    public class EmployeeHierarchyZoneList{

        @SerializedName("smh_id")
        String zoneId;

        @SerializedName("sml_hierarchy_name")
        String zoneName;

        public String getZoneId() {
            return zoneId;
        }

        public void setZoneId(String zoneId) {
            this.zoneId = zoneId;
        }

        public String getZoneName() {
            return zoneName;
        }

        public void setZoneName(String zoneName) {
            this.zoneName = zoneName;
        }
    }

    /**
     * One distributor entry with id, company name and code. It holds no zone field of its own, and
     * it has no active flag, unlike DistributorMarketMappingDetails.
     */
    public class ZoneBasedDistributorList{

        @SerializedName("dist_id")
        String distributorId;

        /**
         * Reads dist_company_name, whereas the mapping-details class reads dist_name for its
         * distributorName.
         */
        @SerializedName("dist_company_name")
        String distributorName;

        @SerializedName("dist_code")
        String distributorCode;

        public String getDistributorId() {
            return distributorId;
        }

        public void setDistributorId(String distributorId) {
            this.distributorId = distributorId;
        }

        public String getDistributorName() {
            return distributorName;
        }

        public void setDistributorName(String distributorName) {
            this.distributorName = distributorName;
        }

        public String getDistributorCode() {
            return distributorCode;
        }

        public void setDistributorCode(String distributorCode) {
            this.distributorCode = distributorCode;
        }
    }
}

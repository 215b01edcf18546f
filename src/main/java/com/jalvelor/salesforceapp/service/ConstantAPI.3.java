package com.jalvelor.salesforceapp.service;

/**
 * Public string constants that name data keys and API paths for employees, distributors,
 * visits and leave records.
 */
public class ConstantAPI {

    /**
     * Each value is the exact text of a key or path, and string keys match only on exact spelling.
     * Editing a value changes what is read or called, while renaming a constant changes nothing at
     * run time. These are compile-time constants, so classes that use them hold their own copy of
     * the value; after changing one, recompile every class that refers to it.
     */
    public static final String EMP_NEW_OUTLET_VISIT = "new_outlet_visited";


    public static final String EMP_CHILER_OUTLET_VISIT = "chiller_outlet_visited";
    /**
     * EMPLOYE_CONTACT, EMPLOYEE_VIEW_CONTACT_DETAILS and EMPLOYEE_CONTACT_NO share this key.
     */
    public static final String EMP_PHONE_NO = "emp_contact_details";
    public static final String EMPLOYE_SUPPLY_VAL = "total_supply_value";
    public static final String EMPLOYE_ORDER_VAL = "total_order_value";
    /**
     * "emp_name" and "emp_designation" are each declared under six constant names in this class.
     * Any change must be repeated in every copy to keep them in step.
     */
    public static final String EMPLOYE_NAMEE = "emp_name";
    public static final String EMPLOYE_DESIGNATIONN = "emp_designation";
    public static final String EMP_STATE_NAME = "state_name";
    public static final String EMP_STATE_ID = "state_id";
    public static final String EMP_MONTHTODATE_ACHIVEMENT_WEIGHTAGE_PERSENTAGE = "month_to_date_achivement_weightage_per";
    public static final String EMP_MONTHTODATE_ACHIVEMENT_PERSENTAGE = "month_to_date_achivement_per";
    public static final String EMP_MONTHTODATE_TARGET_VALUE="month_to_date_target_value";
    public static final String EMP_MONTHTODATE_ACHIVEMENT_VALUE = "achivement_value";
    public static final String EMP_MONTHTODATE_TARGET_NAME = "target_name";
    public static final String EMP_MONTHTODATE_SUMMARY_DETAILS="month_to_date_target_details";
    public static final String EMP_SUMMERY_DETAILS = "emp_summary_details";
    public static final String EMP_OUTLET_VISIT = "outlet_visited";
    public static final String EMP_DIS_VISIT = "distributor_visited";
    /**
     * These counts use the "ser_" keys. EMPLOYEE_SUMMARY_SER_ASSIGN_COUNT and
     * EMPLOYEE_SUMMARY_SER_COMPLETED_COUNT use "assign_count" and "completed_count", so the two
     * groups are not interchangeable.
     */
    public static final String EMP_TOTAL_COMPLETD_VAL = "ser_completed_count";
    public static final String EMP_TOTAL_ASSIGNED_VAL = "ser_assigned_count";
    public static final String EMP_TOTAL_INPROGRESS_VAL = "ser_inprogress_count";
    public static final String EMP_TOTAL_NEWCLIENT_COMPELETD_VAL = "total_new_client_completed_count";
    /**
     * This key and the next begin with "toal_". The summary keys further down begin with
     * "total_new_client_", so the two groups name different keys and cannot be swapped for each
     * other.
     */
    public static final String EMP_TOTAL_NEWCLIENT_INPROGRESS_VAL = "toal_new_client_inprogress_count";
    public static final String EMP_TOTAL_NEWCLIENT_VISIT_VAL = "toal_new_client_visit_count";
    public static final String EMP_TOTAL_MODERNTRADER_VAL = "modern_traders_visit_count";
    /**
     * "total_netweight" has no underscore between net and weight. EMPLOYEE_SUMMARY_TOTAL_NETWEIGHT
     * uses "total_net_weight", so these are two distinct keys.
     */
    public static final String EMP_TOTAL_NETWEIGHT_VAL = "total_netweight";
    /**
     * This key begins with "toatl_", so it does not equal
     * EMPLOYEE_SUMMARY_NEW_DISTRIBUTOR_OPEN_COUNT even though both names describe the same kind of
     * count.
     */
    public static final String EMP_TOTAL_NEW_DISTRI_OPEN_VAL = "toatl_new_distributor_open_count";
    public static final String EMP_TOTAL_NEW_DISTRI_INPROGRESS_VAL = "total_new_distributor_inprogress_count";
    /**
     * The key "emp_relieved_date" differs from "relieve_date" under EMPLOYEE_VIEW_RELIEVEING_DATE,
     * so the two constants do not read the same field.
     */
    public static final String EMPLOYEE_LIVING_DATE = "emp_relieved_date";
    public static final String EMPLOYEE_JOINING_DATE = "emp_joining_date";
    /**
     * EMPLOYEE_ID, EMPLOYE_ID, EMPLOYEE_VIEW_EMP_ID and EMPLOYEE_SUMMARY_ID have this same value.
     * Equal values let these constants stand in for each other, but each is a separate
     * declaration, so changing one leaves the others on the old key.
     */
    public static final String EMPLOYEE_EMP_ID = "emp_employee_id";
    public static final String EMPLOYEE_MARKET_NAME = "market_name";
    public static final String EMPLOYEE_ID = "emp_employee_id";
    public static final String EMPLOYEE_NAME = "emp_name";
    public static final String EMP_ALL_LEAVE_EMP_COUNT = "leave_count";
    public static final String EMP_ALL_WEEKOFF_EMP_COUNT = "weekoff_count";
    public static final String EMP_ALL_TOTAL_INOUT_EMP_COUNT = "sum_of_employe";
    public static final String EMP_ALL_CHECK_IN_EMP_COUNT = "check_in_employees";
    public static final String EMP_ALL_CHECK_OUT_EMP_COUNT = "check_out_employees";
    public static final String EMP_ALL_INOUT_DETAILS = "emp_status_details";
    public static final String EMP_ALL_DESIGNATION = "designation";
    public static final String EMP_LEAVE_HISTORY_DETAILS = "leave_history_message";
    public static final String EMP_LEAVE_STATUS = "leave_status";
    public static final String EMP_LEAVE_EMP_ID = "leave_emp_id";
    public static final String EMP_LEAVE_DETAILS = "leave_message";
    public static final String EMP_LEAVE_ID = "leave_id";
    /**
     * The trailing slash is part of this path, as it is in EMPLOYE_STATUS_API and EMP_LEVEL_API.
     * EMPLOYEE_MASTER_API and EMPLOYEE_MASTER_VIEW_API end without one, so anything appended joins
     * the two kinds of path differently.
     */
    public static final String EMP_LEAVE_APPLY_API = "leave_status_api/";
    public static final String EMP_LEVEL_REJECT_REASON = "reject_reason";
    public static final String EMP_LEVEL_LEAVE_CATEGORY = "leave_category";
    public static final String EMP_LEVEL_TYPE = "leave_type";
    public static final String EMP_LEVEL_IND = "leave_show_in";
    /**
     * EMPLOYE_LEAVE_REASON holds the same key.
     */
    public static final String EMP_LEVEL_REASON = "leave_reason";
    public static final String EMP_LEVEL_WEEK_OFF_DATE = "weekoff_date";
    public static final String EMP_LEVEL_DATE = "leave_date";
    public static final String EMPLOYE_STATUS_DETAILS = "last_status_details";
    public static final String EMPLOYE_STATUS_API = "employee_last_status_api_02/";
    public static final String EMPLOYE_LEAVE_REASON = "leave_reason";
    public static final String EMPLOYE_LASTUPDATE = "last_update_dt";
    public static final String EMPLOYEE_LIST_DETAILS = "employee_details";
    public static final String EMPLOYEE_MASTER_API = "employee_details_api";
    /**
     * This key and EMP_LEVEL_ZONE_NAME share the "smhlt_" prefix. Both differ from the plain
     * "zone_name" used by EMPLOYE_ZONE_NAME, EMPLOYEE_VIEW_ZONE_NAME and the summary zone key.
     */
    public static final String EMP_LEVEL_ZONE_RID = "smhlt_smh_id";
    public static final String EMPLOYE_ZONE_NAME = "zone_name";
    public static final String EMP_LEVEL_ZONE_NAME = "smhlt_sml_hierarchy_name";
    public static final String EMPLOYE_LAST_STATUS = "last_status_type";
    public static final String EMPLOYE_MARKET = "emp_market";
    public static final String EMPLOYE_MARKET_NAME = "market_name";
    public static final String EMPLOYE_ZONE = "emp_zone";
    public static final String EMPLOYE_STATE = "emp_state";
    public static final String EMPLOYE_STATE_ID = "emp_state_id";
    public static final String EMPLOYE_UNIQUE_ID = "emp_unique_id";
    public static final String EMPLOYE_EMAIL = "emp_email_id";
    public static final String EMPLOYE_CONTACT = "emp_contact_details";
    public static final String EMPLOYE_ADRES = "emp_address";
    public static final String EMPLOYE_DESIGNATION = "emp_designation";
    public static final String EMPLOYE_NAME = "emp_name";
    public static final String EMPLOYE_ID = "emp_employee_id";
    public static final String EMP_LEVEL_UNQIUE_ID = "emp_unique_id";
    public static final String EMP_LEVEL_DESIGNATION = "emp_designation";
    public static final String EMP_LEVEL_NAME = "emp_name";
    public static final String EMP_LEVEL_ID = "emp_id";
    public static final String EMP_LEVEL_DETAILS = "hierarchy_details";
    public static final String EMP_LEVEL_API = "market_hierarchy_api_01/";

    public static final String EMPLOYEE_DESIGNATION = "emp_designation";
    public static final String EMPLOYEE_MASTER_VIEW_API = "employee_master_api_m";
    public static final String EMPLOYEE_VIEW_LAST_STATUS = "emp_last_status";
    public static final String EMPLOYEE_VIEW_REPORT_NAME = "emp_report_name";
    public static final String EMPLOYEE_VIEW_REPORT_ID = "emp_report_id";
    public static final String EMPLOYEE_VIEW_UNIQUE_ID = "emp_unique_id";
    public static final String EMPLOYEE_VIEW_ZONE_NAME = "zone_name";
    public static final String EMPLOYEE_VIEW_ZONE_ID = "zone_id";
    public static final String EMPLOYEE_VIEW_SECONDARY_CONTACT_NO = "emp_secondary_contact_no";
    public static final String EMPLOYEE_VIEW_EMAIL_ID = "emp_email_id";
    public static final String EMPLOYEE_VIEW_EMP_NAME = "emp_name";
    public static final String EMPLOYEE_VIEW_CONTACT_DETAILS = "emp_contact_details";
    public static final String EMPLOYEE_VIEW_EMP_ID = "emp_employee_id";

    /**
     * These keys carry the "dist_" prefix even though their constants sit in the EMPLOYEE_VIEW_
     * group. Distributor and employee fields are told apart by the key, not by the constant's
     * name.
     */
    public static final String EMPLOYEE_VIEW_DISTRIBUTOR_ID = "dist_id";
    public static final String EMPLOYEE_VIEW_DISTRIBUTOR_CODE = "dist_code";
    public static final String EMPLOYEE_VIEW_DISTRIBUTOR_NAME = "dist_name";
    public static final String EMPLOYEE_VIEW_DISTRIBUTOR_ACTIVE_IND = "dist_active_ind";
    public static final String EMPLOYEE_VIEW_DISTR_MARKET_MAPPED_LIST = "dist_market_mapped_list";

    public static final String EMPLOYEE_VIEW_ACTIVE_IND = "emp_active_ind";
    public static final String EMPLOYEE_VIEW_EMPLOYEE_JOINING_DATE = "emp_joining_date";
    public static final String EMPLOYEE_VIEW_ADDRESS = "emp_address";
    public static final String EMPLOYEE_VIEW_HR_DESIGNATION = "hr_designation";
    public static final String EMPLOYEE_VIEW_HR_DESIGNATION_ID = "hr_designation_id";
    public static final String EMPLOYEE_VIEW_EMP_DESIGNATION = "emp_designation";
    public static final String EMPLOYEE_VIEW_EMP_DESIGNATION_ID = "emp_designation_id";
    public static final String EMPLOYEE_VIEW_EMP_SAL_LEVEL_NO = "sal_level_no";
    public static final String EMPLOYEE_VIEW_HR_ENABLE_IND = "emp_hr_enable_ind";
    public static final String EMPLOYEE_VIEW_DA_TA_APPROVAL_IND = "emp_da_ta_approval_enable_ind";
    public static final String EMPLOYEE_VIEW_MIS_ENABLE_IND = "emp_mis_enable_ind";
    public static final String EMPLOYEE_VIEW_EMPLOYEE_LIST = "employee_list";
    public static final String EMPLOYEE_VIEW_RELIEVEING_DATE = "relieve_date";
    /**
     * The key here is "comments"; nothing in it reflects the constant's name.
     */
    public static final String EMPLOYEE_VIEW_RELIEVEING_REASON = "comments";
    public static final String EMPLOYEE_VIEW_CHILLERSERVICE_ASSIGN_IND = "emp_assign_chiller_service_enable_ind";
    public static final String EMPLOYEE_VIEW_ERP_STATEMENT_SHOWING_INDICATOR = "emp_erp_statement_showing_ind";
    public static final String EMPLOYEE_VIEW_IT_ADMIN_ENABLE_IND = "emp_it_admin_enable_ind";
    public static final String EMPLOYEE_VIEW_DISTRIBUTOR_ONBOARDING_INDICATOR = "emp_distributor_on_boarding_enable_ind";
    public static final String EMPLOYEE_VIEW_OUTLETMASTER_LOCATIONUPDATE_INDICATOR = "emp_outlet_location_movable_ind";
    public static final String EMPLOYEE_VIEW_TAKEORDER_OUTLETLOCATION_IND = "emp_so_inside_shop_location_ind";
    public static final String EMPLOYEE_VIEW_PROMOTER_INDICATOR = "emp_promoter_ind";
    public static final String EMPLOYEE_VIEW_PROMOTER_PHOTO_MANDATORY_INDICATOR = "emp_promoter_photo_enable_ind";


    public static final String EMPLOYEE_VIEW_PROFILE_PICTURE = "emp_profile_pic";


    public static final String EMPLOYEE_VIEW_APPROVAL_IND = "approval_ind";
    public static final String EMPLOYEE_VIEW_LEAVE_APPROVE_IND = "emp_leave_approve_ind";
    public static final String EMPLOYEE_VIEW_PJP_ACCESS_IND = "emp_pjp_access_ind";
    public static final String EMPLOYEE_VIEW_SO_DISCOUNT_INDICATOR = "emp_sale_order_apply_line_discount_ind";
    public static final String EMPLOYEE_VIEW_SO_FREE_INDICATOR = "emp_sale_order_apply_free_product_ind";
    public static final String EMPLOYEE_VIEW_SO_PRICE_INDICATOR = "emp_sale_order_price_edit_ind";
    public static final String EMPLOYEE_VIEW_SO_PROMOTIONAL_INDICATOR = "emp_sale_order_apply_promotional_discount_ind";
    public static final String EMPLOYEE_VIEW_SALES_ORDER_APPLY_SCHEME_MANDATORY_INDICATOR = "emp_so_apply_scheme_mandatory_ind";
    public static final String EMPLOYEE_VIEW_PURCHASE_ORDER_APPLY_SCHEME_MANDATORY_INDICATOR = "emp_po_apply_scheme_mandatory_ind";
    public static final String EMPLOYEE_VIEW_PI_RECEIPT_MISMATCH_IND = "emp_receipt_mismatch_report_show_ind";
    public static final String EMPLOYEE_VIEW_PI_RECEIPT_MISMATCH_APPROVAL_IND = "emp_receipt_mismatch_report_approval_ind";
    public static final String EMPLOYEE_VIEW_PO_APPROVE_IND = "emp_po_approve_ind";
    public static final String EMPLOYEE_VIEW_SALES_EXCUTIVE_IND = "sales_executive_ind";
    public static final String EMPLOYEE_VIEW_PO_ADDITONAL_QTY_PLANNING_INDICATOR = "emp_po_additional_qty_planning_enable_ind";
    public static final String EMPLOYEE_VIEW_ONOFF_BOARDING_ENABLE_IND = "emp_on_off_boarding_enable_ind";
    public static final String EMPLOYEE_VIEW_OUTLET_MAPPING_IND = "emp_outlet_mapping_enable_ind";
    public static final String EMPLOYEE_VIEW_OUTLET_UNIVERSE_SURVEY_IND = "outlet_universe_survey_ind";
    public static final String EMPLOYEE_VIEW_PO_PRICE_INDICATOR = "emp_purchase_order_price_edit_ind";
    public static final String EMPLOYEE_VIEW_ALLOWANCE_CREATIONTEAM_IND = "emp_add_team_allowance_enable_ind";
    public static final String EMPLOYEE_VIEW_ALLOWANCE_ACCESS_IND = "emp_allowance_payment_access_ind";
    public static final String EMPLOYEE_VIEW_ENABLE_CLAIM_SPECIAL_APPROVAL_IND = "emp_claim_special_approval_ind";
    public static final String EMPLOYEE_VIEW_MT_OFFERS_APPROVAL_INDICATOR = "emp_mt_offers_approve_ind";

    public static final String EMPLOYE_VISIT_NEWOUTLET = "newoutlet_visits";
    public static final String EMPLOYE_VISIT_LAT = "last_lat";
    public static final String EMPLOYE_VISIT_LONG = "last_long";
    public static final String EMPLOYE_VISIT_OUTLET = "outlet_visits";
    public static final String EMPLOYE_VISIT_DISTRI = "distributor_visits";
    public static final String EMPLOYE_TODAY_BEATNAME = "beatname";
    public static final String EMPLOYE_TODAY_DISTRIBUTOR = "distributorname";
    public static final String EMPLOYE_TODAY_NEW_CLIENT_METING = "newclientmeeting";
    public static final String EMPLOYE_TODAY_MARKET_VISIT_WITH_EXEC = "marketvisitwithexecutive";
    public static final String EMPLOYE_TODAY_OTHERS = "others";

    /**
     * EMPLOYEE_VIEW_ACTIVE_IND uses the same key.
     */
    public static final String EMPLOYEE_STATUS_INDICATOR = "emp_active_ind";
    /**
     * EMP_STATE_NAME, EMPLOYEE_SUMMARY_STATE, EMPLOYE_ZONE_NAME and EMPLOYEE_SUMMARY_ZONE repeat
     * these two keys.
     */
    public static final String EMPLOYEE_STATE_NAME = "state_name";
    public static final String EMPLOYEE_ZONE_NAME = "zone_name";

    public static final String EMPLOYEE_SUMMARY_DETAILS = "emp_summary_details";
    public static final String EMPLOYEE_SUMMARY_DESIGNATION = "emp_designation";
    public static final String EMPLOYEE_SUMMARY_MASTER_DETAILS = "emp_master_details";
    public static final String EMPLOYEE_SUMMARY_PROFILE_PIC = "emp_profile_pic";
    public static final String EMPLOYEE_SUMMARY_ID = "emp_employee_id";
    public static final String EMPLOYEE_SUMMARY_LAST_STATUS_TYPE = "last_status_type";
    public static final String EMPLOYEE_SUMMARY_NAME = "emp_name";
    public static final String EMPLOYEE_SUMMARY_MARKET = "market_name";
    public static final String EMPLOYEE_SUMMARY_STATE = "state_name";
    public static final String EMPLOYEE_SUMMARY_ZONE = "zone_name";
    public static final String EMPLOYEE_SUMMARY_OTHERS = "others";
    public static final String EMPLOYEE_SUMMARY_LAST_CHECKIN_DATE_TIME = "last_checkin_date_time";
    public static final String EMPLOYEE_SUMMARY_LAST_CHECKOUT_DATE_TIME = "last_checkout_date_time";
    public static final String EMPLOYEE_SUMMARY_LAST_LOACTION_DETAILS = "last_location_details";
    public static final String EMPLOYEE_SUMMARY_LAST_LOCATION_UPDATE_DATE_TIME = "last_location_update_date_time";
    /**
     * These four visit keys repeat EMP_DIS_VISIT, EMP_OUTLET_VISIT, EMP_NEW_OUTLET_VISIT and
     * EMP_CHILER_OUTLET_VISIT. They are unrelated to the "_visits" keys under EMPLOYE_VISIT_.
     */
    public static final String EMPLOYEE_SUMMARY_DIS_VISIT = "distributor_visited";
    public static final String EMPLOYEE_SUMMARY_OUTLET_VISIT = "outlet_visited";
    public static final String EMPLOYEE_SUMMARY_NEW_OUTLET_VISIT = "new_outlet_visited";
    public static final String EMPLOYEE_SUMMARY_CHILER_OUTLET_VISIT = "chiller_outlet_visited";
    /**
     * These two reuse the keys of EMPLOYE_TODAY_BEATNAME and EMPLOYE_TODAY_DISTRIBUTOR.
     */
    public static final String EMPLOYEE_SUMMARY_BEAT_NAME = "beatname";
    public static final String EMPLOYEE_SUMMARY_DISTRI_NAME = "distributorname";
    public static final String EMPLOYEE_SUMMARY_OUTLET_UNIVERSE_COUNT = "outlet_universe_count";
    public static final String EMPLOYEE_SUMMARY_NEW_CLIENT_MEETING = "newclientmeeting";
    public static final String EMPLOYEE_SUMMARY_MODERN_TRAERS_COUNT = "modern_traders_count";
    public static final String EMPLOYEE_SUMMARY_TOTAL_NEW_MEETING_COUNT = "total_new_meeting_count";
    public static final String EMPLOYEE_SUMMARY_TOTAL_NEW_DISTRI_COUNT = "total_new_distributor_visit_count";
    public static final String EMPLOYEE_SUMMARY_TOTAL_OFFER_COUNT = "total_offer_details_count";
    public static final String EMPLOYEE_SUMMARY_TOTAL_NEW_PRODUCT_COUNT = "total_new_product_details_count";
    public static final String EMPLOYEE_SUMMARY_TOTAL_PRICE_COUNT = "total_price_details_count";
    public static final String EMPLOYEE_SUMMARY_OFFICE_VISIT_COUNT = "office_visit_count";
    public static final String EMPLOYEE_SUMMARY_TOTAL_SUPPLY_VAL = "total_supply_value";
    public static final String EMPLOYEE_SUMMARY_TOTAL_NETWEIGHT = "total_net_weight";
    public static final String EMPLOYEE_SUMMARY_TOTAL_ORDER_VALUE = "total_order_value";
    public static final String EMPLOYEE_SUMMARY_TOTAL_PRICE_VALUE = "total_price_value";
    public static final String EMPLOYEE_SUMMARY_TOTAL_NEW_PRODUCT_PRICE_VALUE = "total_new_product_price_value";
    public static final String EMPLOYEE_SUMMARY_SALES_QTY = "total_sales_qty";
    public static final String EMPLOYEE_SUMMARY_SUPPLY_QTY = "total_supply_qty";

    /**
     * The five month-to-date keys in this block equal the EMP_MONTHTODATE_ constants near the top,
     * one for one. Keep both sets in step when either changes.
     */
    public static final String EMPLOYEE_SUMMARY_MONTH_TO_DATE_TARGET_VALUE = "month_to_date_target_value";
    public static final String EMPLOYEE_SUMMARY_MONTH_TO_DATE_ACHIVEMENT_WEIGHTAGE_PER = "month_to_date_achivement_weightage_per";
    public static final String EMPLOYEE_SUMMARY_MONTH_TO_DATE_ACHIVEMENT_PER = "month_to_date_achivement_per";
    public static final String EMPLOYEE_SUMMARY_ACHIVEMENT_VALUE = "achivement_value";
    public static final String EMPLOYEE_SUMMARY_TARGET_NAME = "target_name";

    public static final String EMPLOYEE_SUMMARY_SER_ASSIGN_COUNT = "assign_count";
    public static final String EMPLOYEE_SUMMARY_SER_COMPLETED_COUNT = "completed_count";
    public static final String EMPLOYEE_SUMMARY_SER_REQUESTED_COUNT = "ser_requested_count";
    public static final String EMPLOYEE_SUMMARY_SER_INPROGRESS_COUNT = "ser_inprogress_count";
    public static final String EMPLOYEE_SUMMARY_SER_OPEN_COUNT = "open_count";
    public static final String EMPLOYEE_SUMMARY_SER_NOTRESOLVED_COUNT = "ser_notresolved_count";
    public static final String EMPLOYEE_SUMMARY_SER_WITHDRAW_COUNT = "ser_withdraw_count";

    /**
     * This key and the new-distributor in-progress key match their "EMP_TOTAL_" counterparts near
     * the top. The other three in this group differ from those counterparts by spelling.
     */
    public static final String EMPLOYEE_SUMMARY_NEW_CLIENT_COMPLETED_COUNT = "total_new_client_completed_count";
    public static final String EMPLOYEE_SUMMARY_NEW_CLIENT_INPROGRESS_COUNT = "total_new_client_inprogress_count";
    public static final String EMPLOYEE_SUMMARY_NEW_CLIENT_VISIT_COUNT = "total_new_client_visit_count";
    public static final String EMPLOYEE_SUMMARY_NEW_DISTRIBUTOR_OPEN_COUNT = "total_new_distributor_open_count";
    public static final String EMPLOYEE_SUMMARY_NEW_DISTRIBUTOR_INPROGRESS_COUNT = "total_new_distributor_inprogress_count";


    public static final String DYNAMIC_REPORT_ALL_OTHER_SHEETS = "all_other_sheets";

    /**
     * This is the fifth constant with the key "emp_unique_id", alongside EMPLOYE_UNIQUE_ID,
     * EMP_LEVEL_UNQIUE_ID and EMPLOYEE_VIEW_UNIQUE_ID.
     */
    public static final String EMPLOYEE_UNIQUE_ID = "emp_unique_id";

    public static final String DIS_VISIT_DETAILS = "visit_distributor_details";
    public static final String DIS_VISIT_DATE = "dist_visit_dt";
    public static final String DIS_VISIT_ID = "dist_visit_id";
    public static final String EMPLOYEE_CONTACT_NO = "emp_contact_details";


    public static final String DIS_ZONE_DETAILS = "zone_details";


}

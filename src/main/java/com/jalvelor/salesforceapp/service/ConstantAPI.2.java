package com.jalvelor.salesforceapp.service;

/**
 * String constants for chiller, company, complaint, daily report, employee,
 * and distributor API names and keys.
 */
public class ConstantAPI {
    /**
     * Every value here is a compile-time constant, so the compiler copies the string into each
     * class that reads it. After changing a value, recompile those classes too, or they keep the
     * old string.
     */
    public static final String COMPANY_ID = "user_company_id";
    /**
     * Only the string value is matched, never the constant name. The letters of this value, as
     * written, are what gets looked up.
     */
    public static final String COMPANY_DETAILS = "compnay_details";
    public static final String COMPANY_DETAILS_ID = "cmp_id";
    public static final String COMPANY_DETAILS_NAME = "cmp_name";
    public static final String COMPANY_DETAILS_ADDRESS = "cmp_address";
    public static final String COMPANY_DETAILS_GST_NO = "cmp_gst_details";
    public static final String COMPANY_DETAILS_TYPE = "cmp_type";
    public static final String COMPANY_DETAILS_STATE_NAME = "cmp_state_name";
    public static final String COMPANY_DETAILS_STATE_CODE = "cmp_state_code";
    public static final String COMPANY_DETAILS_BILLING_ADDRESS = "cmp_billing_address";
    public static final String COMP_LOG_ID = "user_comp_login_id";
    public static final String COMP_RANDOM_NO = "user_random_number";
    public static final String COMP_INCHAGE_IND = "user_incharge_ind";
    public static final String COMPANYDETAILS_API = "sal_company_details_api";

    // Chiller

    public static final String CHILLER_DETAILS = "chiller_details";
    public static final String CHILLER_ID = "chil_id";
    public static final String CHILLER_QR_CODE = "chil_qrcode";
    public static final String CHILLER_WORK_STATUS = "chil_work_status";
    public static final String CHILLER_REASON = "chil_reason";
    public static final String CHILLER_NOTWRK_DTE = "chil_not_work_date";
    public static final String CHILLER_MAKE = "chil_make";
    public static final String CHILLER_TYPE = "chil_type";
    public static final String CHILLER_CAPCITY = "chil_capacity";
    /**
     * Holds the same "chil_capacity" as CHILLER_CAPCITY, so both names address one key. Editing
     * only one of the two values makes them read different keys.
     */
    public static final String CHILLER_CAPACITY_LTR = "chil_capacity";
    public static final String CHILLER_BRAND_NAME = "chil_brand";
    public static final String CHILLER_SERIAL_NO = "chil_serial_no";
    public static final String CHILLER_SUPLY_DATE = "chil_supplied_date";
    /**
     * The value is "status_ind", without the chil_ prefix the other chiller keys carry.
     */
    public static final String CHILLER_REASON_STATUS = "status_ind";
    public static final String CHILLER_CATEGORY_DETAILS = "category_details";
    public static final String CHILLER_CATEGORY_ID = "cate_id";
    public static final String CHILLER_CATEGORY_NAME = "cate_value";
    public static final String CHILLER_CATEGORY_TYPE = "cate_type";
    public static final String CHILLER_CAPACITY_DETAILS = "capacity_details";

    // Complaint

    public static final String COMPLAINT_TYPE_DETAILS = "type_service_list";
    public static final String COMPLAINT_TYPE_SERVICE_ID = "type_service_id";
    public static final String COMPLAINT_TYPE_SERVICE = "type_of_service";
    /**
     * The trailing slash is part of the value, unlike the sal_ names such as
     * COMPLAINT_TYPE_LIST_API. The two styles give different strings when joined to a path.
     */
    public static final String COMPLAINT_TYPE_API = "sal_type_of_service_api/";

    // distributo monitoring

    public static final String DISTOMATIC_USAGE_REPORT_API = "sal_dist_daily_usage_report_api";
    public static final String DISTOMATIC_USAGE_REPORT_DATE = "date";
    /**
     * Holds the same "dist_code" as DISTRIBUTOR_DESTRI_CODE and
     * DISTRIBUTOR_MASTER_VIEW_DISTRIBUTOR_CODE. A new value must go to all three to keep them on
     * one key.
     */
    public static final String DISTOMATIC_USAGE_REPORT_DISTRIBUTOR_CODE = "dist_code";
    public static final String DISTOMATIC_USAGE_REPORT_DISTRIBUTOR_NAME = "dist_name";
    public static final String DISTOMATIC_USAGE_REPORT_PAYMENT_AMOUNT = "total_payment_amt";
    public static final String DISTOMATIC_USAGE_REPORT_PAYMENT_COUNT = "total_payment_count";
    public static final String DISTOMATIC_USAGE_REPORT_SALES_RETURN_AMOUNT = "total_return_amt";
    public static final String DISTOMATIC_USAGE_REPORT_SALES_RETURN_COUNT = "total_return_count";
    public static final String DISTOMATIC_USAGE_REPORT_TOTAL_INVOICE_AMOUNT = "total_invoice_amt";
    public static final String DISTOMATIC_USAGE_REPORT_INVOICE_COUNT = "total_invoice_count";
    /**
     * This value differs from DISTOMATIC_USAGE_REPORT_API: it has no "dist_" and no "_api", so the
     * two cannot stand in for each other.
     */
    public static final String DISTOMATIC_USAGE_REPORT_DETAILS = "sal_daily_usage_report";
    // Distributor

    public static final String DISTRBUTOR_INCHARE_UNIREID = "emp_unique_id";
    public static final String DISTRBUTOR_INCHARE_NAME = "emp_name";
    public static final String DISTRIBUTOR_MASTER = "distributer_master_api/";
    public static final String DISTRIBUTOR_DETAILS = "distributer_details";
    public static final String DISTRIBUTOR_ID = "dist_id";
    public static final String DISTRIBUTOR_DESTRI_CODE = "dist_code";
    public static final String DISTRIBUTOR_COMP_NAME = "dist_company_name";
    public static final String DISTRIBUTOR_CONTACT = "dist_contact";
    public static final String DISTRIBUTOR_EMAIL = "dist_email";
    public static final String DISTRIBUTOR_ADERS = "dist_address";
    public static final String DISTRIBUTOR_COMENTS = "dist_comments";
    public static final String DISTRIBUTOR_LIST_CUSTOMER_TYPE = "dist_customer_type";
    public static final String DISTRIBUTOR_LIST_STATUS_INDICATOR = "dist_active_ind";
    /**
     * Holds the same value as DISTRIBUTOR_CONTACT. Likewise, DISTRIBUTOR_COMPNY_NME repeats
     * DISTRIBUTOR_COMP_NAME.
     */
    public static final String DISTRIBUTOR_CONTACT_VISIT = "dist_contact";
    public static final String DISTRIBUTOR_COMPNY_NME = "dist_company_name";
    public static final String DISTRBUTOR_DELIV_TYPE = "distribution_type";
    public static final String DISTRBUTOR_DELIV_ID = "distribution_id";
    public static final String DISTRBUTOR_LAT = "dist_lat";
    public static final String DISTRBUTOR_LONG = "dist_long";

    public static final String DISTRIBUTORTYPE_DETAILS = "distribution_list";
    public static final String DISTRIBUTOR_COLLECTION_REPORT_API = "sal_dist_collection_report_api";


    //..Distributor more details.....

    public static final String DISTRIBUTOR_MARKET_ID = "dist_market_id";
    public static final String DISTRIBUTOR_MARKET_NAME = "market_name";
    public static final String DISTRIBUTOR_BILLING_NAME = "dist_billing_name";
    public static final String DISTRIBUTOR_BILLING_ADDRESS = "dist_billing_address";
    public static final String DISTRIBUTOR_CONTACT_DATETIME = "dist_visit_dt";

    public static final String DISTRIBUTOR_BILLING_GST = "dist_billing_gst_no";
    public static final String DISTRIBUTOR_CHILLER_OUTLETCOUNT = "dist_chillers_count";
    public static final String DISTRBUTOR_ZONE_ID = "dist_zone_id";
    public static final String DISTRBUTOR_ZONE_NAME = "zone_name";
    public static final String DISTRIBUTOR_MAN_POWER = "dist_no_of_manpower";
    public static final String DISTRIBUTOR_NONREFFER_VEH = "dist_nonreefer_veh_count";
    public static final String DISTRIBUTOR_JOINING_DATE = "dist_joining_date";
    public static final String DISTRIBUTOR_CREATED_EMPLOYEENAME = "dist_created_emp_name";
    public static final String DISTRIBUTOR_MANUAL_PURCHASEORDER_ENABLE = "dist_po_approval_enable_ind";
    public static final String DISTRIBUTOR_MANUAL_PURCHASEINVOICE = "dist_pur_inv_manual_enable_ind";
    public static final String DISTRIBUTOR_CLAIM_SUBMISSION_INDICATOR = "dist_claim_submission_validation_enable_ind";
    public static final String DISTRIBUTOR_CLAIM_SUBMISSION_MONTH = "dist_claim_submission_validation_month";
    public static final String DISTRIBUTOR_BASEBEATOUTLETLIST = "dist_beat_outlet_list";
    public static final String DISTRIBUTOR_BASEBEATOUTLETID = "outlet_id";
    public static final String DISTRIBUTOR_BASEBEATOUTLETNAME = "outlet_name";
    public static final String DISTRIBUTOR_BASEBEATOUTLET_PRICE_GROUP_NAME = "price_group_name";
    public static final String DISTRIBUTOR_BASEBEATOUTLET_PRICE_GROUP_TYPE = "price_group_type";
    public static final String DISTRIBUTOR_BASEBEATOUTLET_PRICE_GROUP_ID = "price_group_id";
    public static final String DISTRIBUTOR_BASEBEATLIST = "dist_beat_list";
    public static final String DISTRIBUTOR_BASEBEATLIST_API = "sal_dist_beat_outlet_list_api";
    /**
     * This is a separate endpoint from DISTRIBUTOR_MASTER. The two differ only by "_01" before the
     * trailing slash, so using the wrong one still compiles.
     */
    public static final String DISTRIBUTOR_MASTER_01 = "distributer_master_api_01/";
    public static final String DISTRIBUTOR_GEOFENCE_LATITUDE = "dist_manual_lat";
    public static final String DISTRIBUTOR_GEOFENCE_LONGITUDE = "dist_manual_long";

    public static final String DISTRIBUTOR_MASTER_API_M = "distributor_master_api_m";
    public static final String DISTRIBUTOR_MASTER_ZONE_EMPLOYEE_API = "zone_based_employee_list_01";
    public static final String DISTRIBUTOR_MASTER_ZONE_EMPLOYEE_LIST = "emp_details";
    public static final String DISTRIBUTOR_MASTER_ZONE_EMPLOYEE_NAME = "emp_name";
    public static final String DISTRIBUTOR_MASTER_ZONE_EMPLOYEE_DESIGNATION = "emp_designation";
    public static final String DISTRIBUTOR_MASTER_ZONE_EMPLOYEE_UNIQUE_ID = "emp_unique_id";
    /**
     * This key and DISTRIBUTOR_MASTER_VIEW_MAPPING_EMPLOYEE_LIST_ID both start with "sdemm_" but
     * are distinct: "sdemm_emp_id" versus "sdemm_id".
     */
    public static final String DISTRIBUTOR_MASTER_ZONE_EMPLOYEE_ID = "sdemm_emp_id";
    public static final String DISTRIBUTOR_MASTER_VIEW_CODE_LIST = "distributor_code_details";
    public static final String DISTRIBUTOR_MASTER_VIEW_COMPANY_ID = "dist_comp_id";
    public static final String DISTRIBUTOR_MASTER_VIEW_DISTRIBUTOR_ID = "dist_id";
    public static final String DISTRIBUTOR_MASTER_VIEW_DISTRIBUTOR_CODE = "dist_code";
    public static final String DISTRIBUTOR_MASTER_VIEW_CODE_ID = "sdcm_id";
    public static final String DISTRIBUTOR_MASTER_VIEW_PRODUCT_SUBTYPE_DETAILS = "product_sub_type_list";
    public static final String DISTRIBUTOR_MASTER_VIEW_PRODUCT_SUBTYPE_ID = "product_sub_type_id";
    public static final String DISTRIBUTOR_MASTER_VIEW_PRODUCT_SUBTYPE_NAME = "product_sub_type_name";
    public static final String DISTRIBUTOR_MASTER_VIEW_PRODUCT_SUBTYPE_LIST_ID = "sdptm_id";
    public static final String DISTRIBUTOR_MASTER_VIEW_MAPPING_EMPLOYEE_LIST = "dist_emp_mapping_list";
    public static final String DISTRIBUTOR_MASTER_VIEW_MAPPING_EMPLOYEE_NAME = "emp_name";
    public static final String DISTRIBUTOR_MASTER_VIEW_MAPPING_EMPLOYEE_DESIGNATION = "emp_designation";
    public static final String DISTRIBUTOR_MASTER_VIEW_MAPPING_EMPLOYEE_UNIQUEID = "emp_unique_id";
    public static final String DISTRIBUTOR_MASTER_VIEW_MAPPING_EMPLOYEE_LOGINID = "emp_employee_id";
    public static final String DISTRIBUTOR_MASTER_VIEW_MAPPING_EMPLOYEE_LIST_ID = "sdemm_id";
    public static final String DISTRIBUTOR_MASTER_VIEW_MAPPING_EMPLOYEE_ZONEID = "sdemm_market_report_id";
    public static final String DISTRIBUTOR_MASTER_VIEW_MAPPING_EMPLOYEE_ZONENAME = "sml_hierarchy_name";

    public static final String DISTRIBUTOR_MASTER_MAPPING_ZONE_DETAILS = "zone_list";
    /**
     * Holds the same "sml_hierarchy_name" as DISTRIBUTOR_MASTER_VIEW_MAPPING_EMPLOYEE_ZONENAME, so
     * zone lists and employee mappings share this key.
     */
    public static final String DISTRIBUTOR_MASTER_MAPPING_ZONE_NAME = "sml_hierarchy_name";
    public static final String DISTRIBUTOR_MASTER_MAPPING_ZONE_ID = "smh_id";
    public static final String DISTRIBUTOR_MASTER_MAPPING_ZONE_API = "employee_master_zone_api_details";
    public static final String DISTRIBUTOR_MASTER_PRODUCT_SUB_TYPE_ID = "product_sub_type_id";
    public static final String DISTRIBUTOR_MASTER_PRODUCT_SUB_TYPE_NAME = "product_sub_type_name";
    /**
     * Despite the _API suffix, this holds "product_sub_type_list", the same value as
     * DISTRIBUTOR_MASTER_VIEW_PRODUCT_SUBTYPE_DETAILS. The ID and NAME keys just above likewise
     * repeat the VIEW ones.
     */
    public static final String DISTRIBUTOR_MASTER_PRODUCT_SUB_TYPE_LIST_API = "product_sub_type_list";

    public static final String DISTRIBUTOR_ONBOARDING_API = "sal_distributor_on_board_api";
    public static final String DISTRIBUTOR_ONBOARDING_BILLING_DEPOT_API = "sal_distributor_depot_api";
    public static final String DISTRIBUTOR_ONBOARDING_DISTRIBUTOR_GROUP_API = "sal_distributor_group_api";
    public static final String DISTRIBUTOR_ONBOARDING_ROUTE_MASTER_API = "sal_route_master_api";
    public static final String DISTRIBUTOR_ONBOARDING_BILLING_DEPOT_LIST = "distributor_depot_list";
    public static final String DISTRIBUTOR_ONBOARDING_VIEW_ADDRESS = "dist_address";
    public static final String DISTRIBUTOR_ONBOARDING_VIEW_BILLING_AREA_PINCODE = "dist_pincode";
    public static final String DISTRIBUTOR_ONBOARDING_VIEW_BILLING_ADDRESS = "dist_billing_address";
    public static final String DISTRIBUTOR_ONBOARDING_VIEW_ADDRESS_SAME_AS_IND = "dist_address_same_as_ind";
    public static final String DISTRIBUTOR_ONBOARDING_VIEW_BILLING_DEPOT_NAME = "dist_billing_depot_name";
    public static final String DISTRIBUTOR_ONBOARDING_VIEW_BILLING_DEPOT_ID = "dist_billing_depot_id";
    public static final String DISTRIBUTOR_ONBOARDING_BILLING_DEPOT_ID = "sddt_id";
    public static final String DISTRIBUTOR_ONBOARDING_BILLING_DEPOT_NAME = "depot_name";
    public static final String DISTRIBUTOR_ONBOARDING_BILLING_DEPOT_CODE = "depot_code";

    public static final String DISTRIBUTOR_ONBOARDING_DISTRIBUTOR_GROUP_LIST = "distributor_group_list";
    public static final String DISTRIBUTOR_ONBOARDING_DISTRIBUTOR_GROUP_NAME = "group_name";
    public static final String DISTRIBUTOR_ONBOARDING_DISTRIBUTOR_GROUP_ID = "sdgt_id";

    public static final String DISTRIBUTOR_ONBOARDING_ROUTE_MASTER_LIST = "route_list";
    public static final String DISTRIBUTOR_ONBOARDING_ROUTE_MASTER_ROUTE_NAME = "route_name";
    public static final String DISTRIBUTOR_ONBOARDING_ROUTE_MASTER_ROUTE_ID = "route_id";
    public static final String DISTRIBUTOR_ONBOARDING_DISTRICT_BASE_TALUK_LIST = "taluk_list";
    public static final String DISTRIBUTOR_ONBOARDING_DISTRICT_BASE_TALUK_NAME = "taluk_name";
    public static final String DISTRIBUTOR_ONBOARDING_DISTRICT_BASE_TALUK_ID = "taluk_id";
    public static final String DISTRIBUTOR_ONBOARDING_LIST_DETAILS = "distributor_on_board_list";
    public static final String DISTRIBUTOR_ONBOARDING_STATUS_LIST = "status_list";
    public static final String DISTRIBUTOR_ONBOARDING_ROUTE_MASTER_ROUTE_CODE = "route_code";
    // Visit

    public static final String DISTRBUTOR_VISIT_STATE_NAME = "visit_dist_state_name";
    public static final String DISTRBUTOR_VISIT_STATE_ID = "visit_dist_state_id";
    public static final String DISTRBUTOR_VISIT_ZONE_NAME = "visit_dist_zone_name";
    public static final String DISTRBUTOR_VISIT_ZONE_ID = "visit_dist_zone_id";
    public static final String DISTRBUTOR_VISIT_MARKET_NAME = "visit_dist_market_name";
    public static final String DISTRBUTOR_VISIT_MARKET_ID = "visit_dist_market_id";

    public static final String DISTRIBUTOR_ONBOARDING_ROUTE_LIST = "dist_route_list";

    public static final String DISTRBUTOR_VISIT_DIS_TYPE = "dist_distribution_type";
    public static final String DISTRBUTOR_VISIT_ADDRESS = "dist_address";
    public static final String DISTRBUTOR_VISIT_COLD_ROOM = "dist_cold_room_ind";
    public static final String DISTRBUTOR_VISIT_EMP_DESIGNATION = "emp_designation";
    public static final String DISTRBUTOR_VISIT_EMP_ID = "emp_employee_id";
    public static final String DISTRBUTOR_VISIT_INCHARE_NAME = "emp_name";
    public static final String DISTRBUTOR_VISIT_INCHARE_UNIREID = "emp_unique_id";
    public static final String DISTRBUTOR_VISIT_STOCK_LIST = "dist_stock_value";
    public static final String DISTRBUTOR_VISIT_OFFLINE_SYNC_STATUS = "offline_sync_status";
    public static final String DISTRBUTOR_VISIT_GENERALVISIT_INDICATOR = "general_visit_ind";

    // Complaint Types

    public static final String COMPLAINT_INCHARGE_NAME = "incharge_emp_name";
    public static final String COMPLAINT_INCHARGE_ID = "incharge_emp_id";
    public static final String COMPLAINT_TYPE_NAME = "complaint_name";
    public static final String COMPLAINT_CHILLER_PHOTO_ONE = "photo_path1";
    public static final String COMPLAINT_CHILLER_PHOTO_TWO = "photo_path2";
    public static final String COMPLAINT_OUTLET_CONTACT_ONE = "contact_no1";
    public static final String COMPLAINT_OUTLET_CONTACT_TWO = "contact_no2";
    public static final String COMPLAINT_OUTLET_LAT = "ser_lat";
    public static final String COMPLAINT_OUTLET_LONG = "ser_long";
    public static final String COMPLAINT_TYPE_ID = "complaint_id";
    /**
     * Repeats COMPLAINT_INCHARGE_NAME, and COMPLAINT_TYPE_EMP_ID repeats COMPLAINT_INCHARGE_ID.
     */
    public static final String COMPLAINT_TYPE_EMP_NAME = "incharge_emp_name";
    public static final String COMPLAINT_TYPE_EMP_ID = "incharge_emp_id";
    public static final String COMPLAINT_TYPE_LIST_DETAILS = "complaint_details_list";
    public static final String COMPLAINT_TYPE_LIST_API = "sal_complaint_details_api";

    public static final String COMPLAINT_WHITHDERAW_DATETIME = "withdrawn_date_time";
    public static final String COMPLAINT_WHITHDERAWEMP_NAME = "withdrawn_emp_name";
    public static final String COMPLAINT_WHITHDERAWEMP_ID = "withdrawn_emp_id";


    // Daily Report

    public static final String DAILY_REPORT_DETAILS = "daily_report_details";
    /**
     * The trailing slash is part of the value. DAILY_REPORTT_API inserts "_01" before that slash.
     */
    public static final String DAILY_REPORT_API = "daily_report_api/";
    /**
     * Holds the same "emp_unique_id" as DISTRBUTOR_INCHARE_UNIREID and the other employee
     * unique-ID keys.
     */
    public static final String DAILY_REPORT_UNIQID = "emp_unique_id";

    /**
     * Holds the same value as DAILY_REPORT_DETAILS, while DAILY_REPORTT_API differs from
     * DAILY_REPORT_API. Both endpoints are therefore read under the one details key.
     */
    public static final String DAILY_REPORTT_DETAILS = "daily_report_details";
    public static final String DAILY_REPORTT_API = "daily_report_api_01/";


    public static final String DAILY_EMPLOYE_NAME = "emp_name";
    public static final String DAILY_EMPLOYE_DESIGNATION = "emp_designation";
    public static final String DAILY_EMPLOYE_ID = "emp_employee_id";
    public static final String DAILY_CHECKIN_DT = "sum_checkin_dt";
    public static final String DAILY_CHECKOUT_DT = "sum_checkout_dt";
    public static final String DAILY_TOTL_HRS = "sum_tot_hrs";
    public static final String DAILY_TRAVEL_HRS = "sum_tot_travel_hrs";
    public static final String DAILY_KM = "sum_km";
    public static final String DAILY_VISITED_SHOP = "sum_visited_shops";
    public static final String DAILY_VISITED_NEWSHOP = "sum_visited_newshops";
    public static final String DAILY_VISITED_DISTRIBUTR = "sum_visited_distributors";

    // Employee Details

    public static final String DEMP_CHKIN_DATE_TIME = "last_checkin_date_time";
    /**
     * Holds the same "emp_details" as DISTRIBUTOR_MASTER_ZONE_EMPLOYEE_LIST. DEMP_NAME matches the
     * "emp_name" used by the distributor and daily report groups.
     */
    public static final String DEMP_DETAILS = "emp_details";
    public static final String DEMP_STATUS_TYPE = "last_status_type";
    public static final String DEMP_PROFILE_PIC = "emp_profile_pic";
    public static final String DEMP_CHKOUT_DATE_TIME = "last_checkout_date_time";
    public static final String DEMP_NAME = "emp_name";
    public static final String DEMP_TOTAL_COUNT = "total_emp";

    // Dashbord

    public static final String DASHBOARD_API = "dashboard_api/";

    // Employe Design

    public static final String DESIGNATION_NAME = "designation_name";
    public static final String DESIGNATION_ID = "designation_id";

    public static final String DAILY_SUMMARIZED_REPORTT_API = "daily_summary_report_month_to_date_api/";


    // Daily Summary
    public static final String DAILY_SUMMARY_CO_WORKER_NAME = "join_work_employee";
    public static final String DAILY_SUMMARY_GENERAL_VISIT_COUNT = "general_visit_cnt";
    public static final String DAILY_SUMMARY_OFFICE_VISIT_COUNT = "office_visit_count";
    public static final String DAILY_SUMMARY_MARKET_INTELLIGENCE_COUNT = "market_intelligence_count";
    public static final String DAILY_SUMMARY_MT_SALES_VISIT_COUNT = "mt_sales_visit_count";
    public static final String DAILY_SUMMARY_OUTLET_UNIVERSE_COUNT = "outlet_universal_count";
    public static final String DAILY_SUMMARY_SECONDARY_PACKAGE_COUNT = "secondary_package_count";
    public static final String DAILY_SUMMARY_OUTLET_STOCK_TAKEN_COUNT = "outlet_stock_taken_count";
    public static final String DAILY_SUMMARY_ORDER_QTY_IN_PCS = "order_qty";
    public static final String DAILY_SUMMARY_RETURN_VALUE = "return_value";





    // Competitor Price Details
    public static final String COMPETITOR_PRICE_DETAILED_REPORT_API = "sal_competitor_price_detailed_report";
}

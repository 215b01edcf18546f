package com.jalvelor.salesforceapp.service;

// String constants for allowance, area, attendance, beat, brand and chiller-brand keys, API paths and base URLs.
public class ConstantAPI {
    /**
     * The allowance configuration list and each entry's fields are read with these keys.
     */
    public static final String ALLOWANCE_CONFIGURE_LIST = "allowance_config_list";
    public static final String ALLOWANCE_CONFIGURE_ID = "aconf_id";
    /**
     * Same value as ALLOWANCE_VIEW_ITEM_DETAILS_ALLOWANCE_NAME.
     */
    public static final String ALLOWANCE_CONFIGURE_ALLOWANCE_NAME = "allowance_name";

    public static final String ALLOWANCE_CONFIGURE_ALLOWANCE_TYPE = "allowance_type";
    public static final String ALLOWANCE_VIEW_ITEM_DETAILS_CONFIGURE_ID = "sait_allowance_config_id";
    public static final String ALLOWANCE_VIEW_ITEM_DETAILS_ZONE_ID = "zone_id";
    public static final String ALLOWANCE_VIEW_ITEM_DETAILS_ZONE_NAME = "zone_name";
    public static final String ALLOWANCE_VIEW_ITEM_DETAILS_ZONE_TYPE = "zone_type";
    public static final String ALLOWANCE_VIEW_ITEM_DETAILS_FROM_DATE = "from_date";
    public static final String ALLOWANCE_VIEW_ITEM_DETAILS_TO_DATE = "to_date";
    public static final String ALLOWANCE_VIEW_ITEM_DETAILS_FROM_LOCATION = "allowance_from_loc";
    public static final String ALLOWANCE_VIEW_ITEM_DETAILS_TO_LOCATION = "allowance_to_loc";
    public static final String ALLOWANCE_VIEW_ITEM_DETAILS_KILOMETER = "travel_km";
    public static final String ALLOWANCE_VIEW_ITEM_DETAILS_SAIT_ID = "sait_id";

    /**
     * These keys repeat the values of the ALLOWANCE_PAYMENT_* constants further down, pair for
     * pair. A change to a key the server sends has to be made in both sets.
     */
    public static final String ALLOWANCE_PAYMENT_VIEW_DETAILS = "allowance_payment_details";
    public static final String ALLOWANCE_PAYMENT_VIEW_PAYMENT_EMP_ID = "payment_emp_id";
    public static final String ALLOWANCE_PAYMENT_VIEW_PAYMENT_EMPLOYEE_NAME = "payment_emp_name";
    public static final String ALLOWANCE_PAYMENT_VIEW_PAYMENT_AMOUNT = "payment_amount";
    public static final String ALLOWANCE_PAYMENT_VIEW_PAYMENT_METHOD = "payment_method";
    public static final String ALLOWANCE_PAYMENT_VIEW_SAPID = "sap_id";
    public static final String ALLOWANCE_PAYMENT_VIEW_REFERENCE = "reference_no";
    public static final String ALLOWANCE_PAYMENT_VIEW_PAYMENT_FOR = "payment_for";
    public static final String ALLOWANCE_PAYMENT_VIEW_ACTUAL_PAYMENT_DATE = "actual_payment_date";
    public static final String ALLOWANCE_PAYMENT_VIEW_CREATED_DATE_TIME = "created_date_time";
    public static final String ALLOWANCE_PAYMENT_VIEW_STATUS = "status";
    public static final String ALLOWANCE_PAYMENT_VIEW_REMARKS = "remarks";
    public static final String ALLOWANCE_PAYMENT_VIEW_CANCLE_REASON = "cancel_reason";

    /**
     * Allowance odometer readings use "start_km"/"end_km". The attendance report uses
     * "start_odometer_value"/"end_odometer_value". These are different keys for different
     * payloads.
     */
    public static final String ALLOWANCE_VIEW_ITEM_DETAILS_END_ODOMETER = "end_km";
    public static final String ALLOWANCE_VIEW_ITEM_DETAILS_START_ODOMETER = "start_km";

    public static final String ALLOWANCE_VIEW_ITEM_DETAILS_MODE_OF_TRANSPORT_ID = "mode_of_transport_id";
    public static final String ALLOWANCE_VIEW_ITEM_DETAILS_MODE_OF_TRANSPORT_NAME = "mode_of_transport_name";

    public static final String ALLOWANCE_VIEW_ITEM_DETAILS_AMOUNT = "amount";
    public static final String ALLOWANCE_VIEW_ITEM_DETAILS_MEETING_PURPOSE = "meeting_purpose";
    public static final String ALLOWANCE_VIEW_ITEM_DETAILS_MEETING_LIST = "employee_list";
    public static final String ALLOWANCE_VIEW_ITEM_DETAILS_BUNK_NAME = "bunk_name";
    public static final String ALLOWANCE_VIEW_ITEM_DETAILS_BUNK_ADDRESS = "bunk_address";

    public static final String ALLOWANCE_VIEW_ITEM_DETAILS_ALLOWANCE_NAME = "allowance_name";
    public static final String ALLOWANCE_VIEW_ITEM_DETAILS = "allowance_item_details";


    /**
     * Flag and amount keys for each allowance configuration entry.
     */
    public static final String ALLOWANCE_CONFIGURE_MAX_AMOUNT = "max_amount";
    public static final String ALLOWANCE_CONFIGURE_KM_ENABLE_IND = "km_enable_ind";
    public static final String ALLOWANCE_CONFIGURE_ALLOWANCE_AMOUNT = "allowance_amount";
    public static final String ALLOWANCE_CONFIGURE_ENABLE_ZONE_DESIGNATION_INDICATOR = "enable_zone_designation_ind";
    public static final String ALLOWANCE_CONFIGURE_FUEL_ENABLE_INDICATOR = "fuel_enable_ind";
    public static final String ALLOWANCE_CONFIGURE_MEETING_ENABLE_INDICATOR = "meeting_enable_ind";
    public static final String ALLOWANCE_CONFIGURE_PHOTO_PATH_INDICATOR = "photo_path_ind";
    public static final String ALLOWANCE_CONFIGURE_MAX_IND = "max_ind";
    public static final String ALLOWANCE_CONFIGURE_SACIT_CLASSIFICATION_TYPE = "sacit_classification_type";
    public static final String ALLOWANCE_CONFIGURE_SACIT_CATEGORY_AMOUNT = "sacit_category_amount";
    public static final String ALLOWANCE_CONFIGURE_DATE_ENABLE_INDICATOR = "date_enable_ind";
    public static final String ALLOWANCE_CONFIGURE_MODE_OF_TRANSPORT_ENABLE_INDICATOR = "mode_of_transport_enable_ind";
    public static final String ALLOWANCE_CONFIGURE_PURPOSE_ENABLE_INDICATOR = "purpose_enable_ind";

    public static final String ALLOWANCE_VIEW_ITEM_DETAILS_ENABLE_ZONE_DESIGNATION_INDICATOR = "enable_zone_designation_amount_ind";
    public static final String ALLOWANCE_VIEW_PHOTO_PATH = "photo_path";

    /**
     * "approval_status" is also the value of ALLOWANCE_DETAIL_ITEM_STATUS and
     * ALLOWANCE_DETAIL_STATUS. Editing one constant does not change the others.
     */
    public static final String ALLOWANCE_VIEW_DETAILS_STATUS = "approval_status";
    public static final String ALLOWANCE_VIEW_DETAILS_TO_LOCATION = "to_loc";
    public static final String ALLOWANCE_VIEW_DETAILS_FROM_LOCATION = "from_loc";
    public static final String ALLOWANCE_VIEW_DETAILS_DATE = "allowance_date";
    public static final String ALLOWANCE_VIEW_DETAILS_CREATION_EMPLOYEE_NAME = "create_emp_name";
    public static final String ALLOWANCE_VIEW_DETAILS_EMPLOYEE_NAME = "emp_name";
    public static final String ALLOWANCE_VIEW_DETAILS_EMPLOYEE_ID = "emp_id";
    public static final String ALLOWANCE_VIEW_DETAILS_COMMENTS = "comments";
    /**
     * This is "created_dt_time", while the payment keys use "created_date_time". The two spellings
     * are separate keys and must not be unified.
     */
    public static final String ALLOWANCE_VIEW_DETAILS_CREATED_DATE_TIME = "created_dt_time";
    public static final String ALLOWANCE_VIEW_DETAILS_APPROVED_AMOUNT = "approval_amount";
    /**
     * "total_amount" is shared with ALLOWANCE_TOTAL_AMOUNT and ALLOWANCE_DETAIL_ITEM_TOTAL_AMOUNT.
     */
    public static final String ALLOWANCE_VIEW_DETAILS_TOTAL_AMOUNT = "total_amount";
    public static final String ALLOWANCE_VIEW_DETAILS = "allowance_details";
    public static final String ALLOWANCE_TOTAL_AMOUNT = "total_amount";

    /**
     * Approval amount appears under three distinct keys: "allowance_approval_amt" here,
     * "approval_amount" and "approval_amt". Each constant only matches its own spelling.
     */
    public static final String ALLOWANCE_DETAIL_APPROVAL_AMOUNT = "allowance_approval_amt";
    public static final String ALLOWANCE_DETAIL_CLAIM_AMOUNT = "allowance_claim_amount";

    public static final String ALLOWANCE_DETAIL_ITEM_REMARKS = "approval_remarks";
    public static final String ALLOWANCE_DETAIL_ITEM_STATUS = "approval_status";
    public static final String ALLOWANCE_DETAIL_ITEM_APPROVAL_AMOUNT = "approval_amount";
    public static final String ALLOWANCE_DETAIL_ITEM_TOTAL_AMOUNT = "total_amount";
    public static final String ALLOWANCE_DETAIL_ITEM_DATE = "allowance_date";
    public static final String ALLOWANCE_DETAIL_ITEM_LIST = "allowance_detail_item_list";
    public static final String ALLOWANCE_DETAIL_STATUS = "approval_status";
    public static final String ALLOWANCE_DETAIL_MONTH = "allowance_month";
    public static final String ALLOWANCE_DETAIL_ITEM_ID = "allowance_id";
    public static final String ALLOWANCE_DETAIL = "allowance_detail";

    public static final String ALLOWANCE_LIST = "allowance_list";
    public static final String ALLOWANCE_PAYEMENT_REPORT_APPROVAL_VALUE = "approval_value";
    public static final String ALLOWANCE_PAYEMENT_REPORT_PAYMENT = "payment";
    public static final String ALLOWANCE_PAYEMENT_REPORT_OUTSTANDING_BALANCE = "outstanding_balance";
    public static final String ALLOWANCE_PAYMENT_ACTUAL_DATE_TIME = "actual_payment_date";
    public static final String ALLOWANCE_PAYMENT_CREATED_DATE_TIME = "created_date_time";
    public static final String ALLOWANCE_PAYMENT_CANCLE_REASON = "cancel_reason";
    public static final String ALLOWANCE_PAYMENT_REMARKS = "remarks";
    public static final String ALLOWANCE_PAYMENT_FOR = "payment_for";
    public static final String ALLOWANCE_PAYMENT_METHOD = "payment_method";
    public static final String ALLOWANCE_PAYMENT_SAP_ID = "sap_id";
    public static final String ALLOWANCE_PAYMENT_AMOUNT = "payment_amount";
    public static final String ALLOWANCE_PAYMENT_EMP_NAME = "payment_emp_name";
    public static final String ALLOWANCE_PAYMENT_EMP_ID = "payment_emp_id";
    public static final String ALLOWANCE_PAYMENT_DETAILS = "allowance_payment_details";
    public static final String ALLOWANCE_PAYMENT_EMPLYEE_DESIGNATION = "emp_designation";
    public static final String ALLOWANCE_PAYMENT_EMPLYEE_LOGIN_ID = "emp_employee_id";

    /**
     * The allowance, password, brand, area master and attendance report paths have no trailing
     * slash. The area type, chiller, beat and attendance in/out paths do have one. Keep each value
     * exactly as it is.
     */
    public static final String ALLOWANCE_PAYMENT_API = "sal_allowance_payment_api";
    public static final String ALLOWANCE_PAYEMENT_REPORTT_DETAILS = "allowance_report_list";
    public static final String ALLOWANCE_PAYEMENT_REPORT_API = "sal_emp_monthly_allowance_statement_api";
    public static final String ALLOWANCE_PAYEMENT_REPORT_PLACE = "place";
    public static final String ALLOWANCE_PAYEMENT_REPORT_SUBMITTED_VALUE = "submitted_value";
    public static final String ALLOWANCE_PAYEMENT_REPORT_DESCRIPTION = "description";
    public static final String ALLOWANCE_PAYEMENT_REPORT_DATE = "allowance_date";
    public static final String ALLOWANCE_PAYEMENT_REPORT_EMP_NAME = "emp_name";
    public static final String ALLOWANCE_PAYEMENT_RETURN_AMOUNT = "return_amount";

    public static final String ALLOWANCE_APPROVAL_AMOUNT = "approval_amt";
    /**
     * "status" is also used by ALLOWANCE_STATUS and ALLOWANCE_PAYMENT_VIEW_STATUS.
     */
    public static final String ALLOWANCE_ALLOWANCE_PAYMENT_STATUS = "status";
    public static final String ALLOWANCE_MONTH_OFF = "monthoff";
    public static final String ALLOWANCE_STATUS = "status";
    public static final String ALLOWANCE_EMPLOYEE_NAME = "emp_name";
    public static final String ALLOWANCE_EMPLOYEE_ID = "emp_id";
    public static final String ALLOWANCE_CONFIGURE_API = "sal_allowance_config_api";
    public static final String ALLOWANCE_API = "sal_allowance_api";
    public static final String CHANGE_PASSWORD_API = "sal_password_change_api";
    public static final String BRAND_LIST_API = "sal_claim_api";
    public static final String BRAND_LIST_DETAILS = "brand_list";
    public static final String BRAND_LIST_BEAND_NAME = "brand_name";
    public static final String BRAND_LIST_BEAND_ID = "brand_id";
    public static final String AREA_MASTER_API = "sal_area_master_api";

    public static final String AREA_MASTER_DISTRICT_NAME = "district_name";
    public static final String AREA_MASTER_DISTRICT_ID = "district_id";
    public static final String AREA_MASTER_LIST_DETAILS = "area_list";
    public static final String AREA_MASTER_AREA_TYPE_ID = "area_type_id";
    public static final String AREA_MASTER_POPULATION_IND = "population_ind";
    public static final String AREA_MASTER_LANDMARK = "area_land_mark";
    public static final String AREA_MASTER_ZONE_ID = "zone_id";
    public static final String AREA_MASTER_ZONE_NAME = "zone_name";
    public static final String AREA_MASTER_ZONE_LIST_DETAILS = "zone_list";
    public static final String AREA_MASTER_AREA_CODE = "area_code";
    public static final String AREA_MASTER_AREA_TYPE = "area_type";
    public static final String AREA_MASTER_AREA_NAME = "area_name";
    public static final String AREA_MASTER_ACTIVE_IND = "active_ind";
    /**
     * "area_id" is also the value of AREA_TYPE_ID. The area type name shares "area_type" with
     * AREA_MASTER_AREA_TYPE.
     */
    public static final String AREA_MASTER_AREA_ID = "area_id";
    public static final String AREA_MASTER_UNIQUE_ID = "sam_id";
    public static final String AREA_TYPE_API = "sal_area_type_api/";
    public static final String AREA_TYPE_DETAILS = "area_type_list";
    public static final String AREA_TYPE_NAME = "area_type";
    /**
     * Holds "area_id", not an area-type-specific key, so it reads the same field name as
     * AREA_MASTER_AREA_ID.
     */
    public static final String AREA_TYPE_ID = "area_id";
    public static final String AREA_TYPE_ACTIVE_IND = "active_ind";
    public static final String AREA_TYPE_SORT_ORDER = "sort_order";
    /**
     * CHILLER_BRAD_* read category fields ("cate_*") inside "category_details", not brand-named
     * fields.
     */
    public static final String CHILLER_BRAD_DETAILS = "category_details";
    public static final String CHILLER_BRAD_CATE_NAME = "cate_value";
    public static final String CHILLER_BRAD_CATE_ID = "cate_id";
    public static final String CHILLER_BRAD_CATE_TYPE = "cate_type";
    public static final String CHILLER_BRAND = "chil_brand";
    public static final String CHILLER_BRAD_LIST_API = "chiller_brand_api/";
    public static final String AVAILABLE_QTY = "available_qty";
    public static final String CATEGORY_UNIQUE_ID = "outlet_category_id";
    public static final String CATEGORY_NAME = "outlet_category";
    public static final String CHECKOUT_DATE_TIME = "last_checkout_date_time";
    public static final String CHECKIN_DATE_TIME = "last_checkin_date_time";
    /**
     * Shares "beat_last_update_dt" with BEAT_MASTER_VIEW_LAEST_DATETIME, and the other BEAT_* keys
     * here repeat BEAT_MASTER_VIEW_* values the same way.
     */
    public static final String BEAT_LAST_UPDATE = "beat_last_update_dt";
    public static final String BEAT_ID = "beat_id";
    public static final String BEAT_NAME_AVAILABLE_IND = "beat_available_ind";
    public static final String BEAT_DIS_ZONE_API = "beat_distributor_zone_api/";
    public static final String BEAT_ZONE_NAME = "beat_zone_name";
    public static final String BEAT_DATE = "beat_date_time";
    public static final String BEAT_NAME = "beat_name";
    public static final String BEAT_STATE_NAME = "beat_state_name";
    public static final String BEAT_DETAILS = "beat_details";
    public static final String BEAT_MARKET_NAME = "beat_market_name";

    /**
     * Same path as BEAT_MASTER_01. BEAT_MASTER is a different path, without the "_01" suffix.
     */
    public static final String BEAT_DISTRIBUTOR_DETAILS_STATE_API = "beat_master_api_01/";
    public static final String BEAT_DIS_COMPNY_NAME = "dist_company_name";
    /**
     * "sml_hierarchy_name" and "smh_id" serve as the name and ID keys for state, zone and market
     * entries alike. The same strings appear under the BEAT_VIEW_STATE_*, BEAT_MASTER_ZONE_* and
     * BEAT_MASTER_MARKET_* constants.
     */
    public static final String BEAT_VIEW_STATE_NAME = "sml_hierarchy_name";

    /**
     * Every base URL ends in "/" and no path below starts with one, so joining a base and a path
     * by plain concatenation gives exactly one slash. Which endpoint uses which base is decided by
     * the callers.
     */
    public static final String BaseURLPDF = "https://web.fieldapp.example/";
    public static final String BaseURL = "https://api1.fieldapp.example/";
    /**
     * "dist_company_name" is also the value of BEAT_DIS_COMPNY_NAME and
     * BEAT_MASTER_VIEW_DIS_COMPANYNAME.
     */
    public static final String BEAT_VIEW_DIST_COM_NAME = "dist_company_name";
    public static final String BEAT_VIEW_STATE_ID = "smh_id";
    public static final String BEAT_MASTER_REFRESH_API = "beat_master_refresh_api_01/";
    public static final String BEAT_MASTER_01 = "beat_master_api_01/";
    public static final String BaseURL_TWO = "https://api.fieldapp.example/";

    public static final String BEAT_MASTER_VIEW_STATE_NAME = "beat_state_name";
    public static final String BEAT_MASTER_VIEW_REPORT_ID = "sdemm_market_report_id";
    public static final String BEAT_MASTER_VIEW_DIS_COMPANYNAME = "dist_company_name";
    public static final String BEAT_MASTER_VIEW_DIS_ID = "sdbm_dist_id";

    public static final String BEAT_MASTER_VIEW_STATE_ID = "beat_state_id";
    public static final String ATTENDANCEREPORT_PUNCH_OUT_TYPE = "attn_punchout_by";
    public static final String ATTENDANCEREPORT_SELFI_PHOTO = "selfi_photo";
    public static final String ATTENDANCEREPORT_END_ODOMETER_PHOTO = "end_odometer_photo";
    public static final String ATTENDANCEREPORT_START_ODOMETER_PHOTO = "start_odometer_photo";
    public static final String ATTENDANCEREPORT_TOTAL_KM = "total_km";
    public static final String ATTENDANCEREPORT_END_ODOMETER_VALUE = "end_odometer_value";
    public static final String ATTENDANCEREPORT_START_ODOMETER_VALUE = "start_odometer_value";
    public static final String ATTENDANCEREPORT_TOADY_PLAN = "today_plan";
    public static final String ATTENDANCEREPORT_TOTAL_HRS = "total_hours";
    public static final String ATTENDANCEREPORT_PUNCH_OUT_TIME = "punchout_time";
    public static final String ATTENDANCEREPORT_PUNCH_IN_TIME = "punchin_time";
    public static final String ATTENDANCEREPORT_LEAVE_STATUS = "leave_status";
    public static final String ATTENDANCEREPORT_LEAVE_TYPE = "leave_type";
    public static final String ATTENDANCEREPORT_EMPLOYEE_DESIGNATION = "emp_designation";
    /**
     * This key is "employee_id". The unique ID below is "emp_id", and BEAT_EMP_ID,
     * ATTENDANCE_EMP_ID and ALLOWANCE_PAYMENT_EMPLYEE_LOGIN_ID use "emp_employee_id". These are
     * three separate keys.
     */
    public static final String ATTENDANCEREPORT_EMPLOYEE_ID = "employee_id";

    public static final String ATTENDANCEREPORT_EMPLOYEE_UNIQUE_ID = "emp_id";
    public static final String ATTENDANCEREPORT_EMPLOYEE_NAME = "emp_name";
    public static final String ATTENDANCEREPORT_DATE = "date";
    public static final String ATTENDANCE_REPORT_API = "sal_attendance_report";
    /**
     * Same value as ATTENDANCE_DETAILS.
     */
    public static final String ATTENDANCE_REPORT_DETIALS = "attendance_details";

    /**
     * The zone, state and market lists each hold entries keyed by the shared hierarchy name and ID
     * keys.
     */
    public static final String BEAT_MASTER_ZONE_DETAILS = "zone_details";
    public static final String BEAT_MASTER_STATE_DETAILS = "state_details";

    public static final String BEAT_MASTER_MARKET_DETAILS = "market_details";
    public static final String BEAT_MASTER_DISTRIBUTOR_DETAILS = "distributor_details";
    public static final String BEAT_MASTER_VIEW_DISTRIBUTOR_DETAILS = "beat_distributor_details";
    public static final String BEAT_MASTER = "beat_master_api/";

    public static final String BEAT_MASTER_VIEW_DISTRIBUTOR_NAME = "dist_name";
    public static final String BEAT_MASTER_VIEW_DISTRIBUTOR_TYPE_NAME = "dist_type_name";
    public static final String BEAT_MASTER_VIEW_DISTRIBUTOR_TYPE_ID = "dist_type_id";
    public static final String BEAT_MASTER_VIEW_DISTRIBUTOR_ID = "dist_id";
    public static final String BEAT_MASTER_VIEW_LAEST_DATETIME = "beat_last_update_dt";
    public static final String BEAT_MASTER_VIEW_DATETIME = "beat_date_time";
    public static final String BEAT_MASTER_VIEW_BEAT_NAME = "beat_name";
    public static final String BEAT_MASTER_VIEW_BEAT_ID = "beat_id";
    public static final String BEAT_MASTER_VIEW_ZONE_NAME = "beat_zone_name";
    public static final String BEAT_MASTER_VIEW_ZONE_ID = "beat_zone_id";

    public static final String BEAT_MASTER_VIEW_MARKET_NAME = "beat_market_name";
    public static final String BEAT_MASTER_VIEW_MARKET_ID = "beat_market_id";

    public static final String BEAT_MASTER_ZONE_NAME = "sml_hierarchy_name";
    public static final String BEAT_MASTER_ZONE_ID = "smh_id";

    public static final String BEAT_MASTER_MARKET_NAME = "sml_hierarchy_name";
    public static final String BEAT_MASTER_MARKET_ID = "smh_id";
    public static final String BEAT_EMP_DESIGNATION = "emp_designation";
    public static final String BEAT_EMP_ID = "emp_employee_id";
    public static final String BEAT_INCHAGE_NAME = "emp_name";
    public static final String BEATANDDISTRIBUTOR_LIST = "beat_distributor_list_api/";
    public static final String BACKGROUND_SERVICE = "server_api/";
    /**
     * Three attendance in/out paths: the plain one, the "_01" one, and a separate "_01" path for
     * the selfie photo.
     */
    public static final String ATTENDANCE_INOUT_API_01 = "attendance_api_01/";
    public static final String ATTENDANCE_INOUT_SELFIE_API_01 = "attendance_api_01_part2_selfi_photo/";
    public static final String ATTENDANCE_INOUT_API = "attendance_api/";
    public static final String ATTENDANCE_LNG = "attn_longitude";
    public static final String ATTENDANCE_LAT = "attn_latitude";
    public static final String ATTENDANCE_TYPE = "attn_type";
    public static final String ATTENDANCE_EMP_NAME = "emp_name";
    public static final String ATTENDANCE_EMP_EMAIL = "emp_email_id";
    public static final String ATTENDANCE_EMP_ADRESS = "emp_address";
    public static final String ATTENDANCE_EMP_DESIGNATION = "emp_designation";
    public static final String ATTENDANCE_EMP_ID = "emp_employee_id";
    public static final String ATTENDANCE_DATE_TIME = "attn_date_time";
    public static final String ATTENDANCE_DETAILS = "attendance_details";


    public static final String BEAT_VIEW_DIS_OWNER_NAME = "dist_owner_name";
    public static final String BEAT_VIEW_DIST_ID = "dist_id";

    /*
     * String constants for chiller, company, complaint, daily report, employee,
     * and distributor API names and keys.
     */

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

    /*
     * Public string constants that name data keys and API paths for employees, distributors,
     * visits and leave records.
     */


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

    /*
     * API endpoint names and JSON field-name string constants.
     */

    /**
     * The EMP_TOTAL constants mix count keys and amount keys, and a constant's name does not
     * always say which kind it is. For example, EMP_TOTAL_ORDER_VAL is "total_order_value" while
     * EMP_TOTAL_PROMOTER_SALES_VAL is "total_sales_qty". Read the string value, not the suffix,
     * before deciding how a field is parsed.
     */
    public static final String EMP_TOTAL_NEW_DISTRI_VAL = "total_new_distributor_visit_count";

    public static  final String EMP_TOTAL_NEW_MEETING_VAL = "total_new_meeting_count";

    public static  final String EMP_TOTAL_NEW_OFFER_VAL = "total_offer_details_count";

    public static  final String EMP_TOTAL_NEW_PRODUCT_LAUNCH_VAL = "total_new_product_details_count";

    public static  final String EMP_TOTAL_NEW_PRODUCT_MRP_VAL = "total_price_details_count";

    public static  final String EMP_TOTAL_NOTRESOLVED_VAL = "ser_notresolved_count";

    public static  final String EMP_TOTAL_OFFICEVISIT_VAL = "office_visit_count";

    public static  final String EMP_TOTAL_ORDER_VAL = "total_order_value";

    /**
     * This pairs with EMP_TOTAL_ORDER_VAL on the line above: the _COUNT constant is the number of
     * orders and the _VAL constant is the order total. Swapping them would compile but read the
     * wrong field.
     */
    public static  final String EMP_TOTAL_ORDER_COUNT_VAL = "total_order_count";

    public static  final String EMP_TOTAL_PAYMENT_COLLECTION_VAL = "total_collection_amount";

    public static  final String EMP_TOTAL_PAYMENT_COLLECTION_COUNT = "total_collection_count";

    public static  final String EMP_TOTAL_PO_APPROVAL_COUNT = "po_approval_count";

    public static  final String EMP_TOTAL_PO_PENDING_COUNT = "po_pending_count";

    public static  final String EMP_TOTAL_PO_REJECT_COUNT = "po_reject_count";

    public static  final String EMP_TOTAL_PO_TOTAL_COUNT = "po_total_count";

    public static  final String EMP_TOTAL_PROMOTER_SALES_VAL = "total_sales_qty";

    public static  final String EMP_TOTAL_PROMOTER_SUPPLY_VAL = "total_supply_qty";

    /**
     * The SCHILLER constants hold "ser_" keys, as do EMP_TOTAL_NOTRESOLVED_VAL and
     * EMP_TOTAL_WITHDRAW_VAL. Searching by constant name will not find every constant that uses
     * the "ser_" prefix.
     */
    public static  final String EMP_TOTAL_SCHILLER_REQUEST_VAL = "ser_requested_count";

    public static  final String EMP_TOTAL_SCHILLER_OPEN_VAL = "ser_open_count";

    public static  final String EMP_TOTAL_SUPPLY_VAL = "total_supply_value";

    public static  final String EMP_TOTAL_SUPPLY_COUNT_VAL = "total_supply_count";

    public static  final String EMP_TOTAL_WITHDRAW_VAL = "ser_withdraw_count";

    public static final String ENTER_QTY = "enter_qty";

    public static final String ERP_ACKNOWLEDGE_ITEM_LIST = "account_statement_item_list";

    /**
     * "reason" and "status" are also the values of ERP_REPORT_REASON and ERP_REPORT_STATUS. The
     * constants are separate, so editing one leaves the other pointing at the old key.
     */
    public static final String ERP_ACKNOWLEDGE_TRANSACTION_REASON = "reason";

    public static final String ERP_ACKNOWLEDGE_TRANSACTION_STATUS = "status";

    public static final String ERP_ACKNOWLEDGE_DISTRIBUTOR_CODE = "dist_code";

    public static final String ERP_ACKNOWLEDGE_DISTRIBUTOR_NAME = "dist_name";

    public static final String ERP_ACKNOWLEDGE_DISTRIBUTOR_DETAILS = "dist_details";

    public static final String ERP_ACKNOWLEDGE_ITEM_COMPANY_NO = "trans_comp_no";

    public static final String ERP_ACKNOWLEDGE_ITEM_ERP_COMPANY_VOUCHER_NO = "erp_comp_voucher_no";

    public static final String ERP_ACKNOWLEDGE_ITEM_ERP_ID = "erp_id";

    public static final String ERP_ACKNOWLEDGE_ITEM_ERP_TEXT = "erp_text";

    public static final String ERP_ACKNOWLEDGE_ITEM_OUTSTANDING_AMOUNT = "trans_outstanding_amount";


    public static final String ERP_ACKNOWLEDGE_ITEM_TRANSACTION_AMOUNT = "trans_amount";

    public static final String ERP_ACKNOWLEDGE_ITEM_TRANSACTION_DATE_TIME = "trans_dt_time";

    public static final String ERP_ACKNOWLEDGE_ITEM_ACKNOWLEDGE_STATUS = "trans_acknowledge_status";

    public static final String ERP_ACKNOWLEDGE_ITEM_TRANSACTION_TYPE = "trans_type";

    public static final String ERP_ACKNOWLEDGE_TRANSACTION_DATE_TIME = "trans_acknowledge_dt_time";

    public static final String ERP_ACKNOWLEDGE_TRANSACTION_LIST = "account_statement_transaction_list";

    /**
     * This holds the same string as ERP_REPORT_ACKNOWLEDGE_MONTH, spelling included. Any change to
     * one key's spelling must be made to both constants, or the two paths will read different
     * fields.
     */
    public static final String ERP_ACKNOWLEDGE_TRANSACTION_MONTH = "trans_acknoweldge_month";

    public static final String ERP_ACKNOWLEDGE_TRANSACTION_SUMMARY_AMOUNT = "transaction_amount";

    public static final String ERP_ACKNOWLEDGE_TRANSACTION_SUMMARY_LIST_ = "transaction_summary_list";

    public static final String ERP_ACKNOWLEDGE_TRANSACTION_SUMMARY_TYPE = "transaction_type";

    public static final String ERP_REPORT_ACKNOWLEDGE_MONTH = "trans_acknoweldge_month";

    /**
     * Unlike EMP_ZONE_LEVEL_API and the other slash-terminated endpoint names, this value has no
     * trailing slash. The two kinds cannot be swapped without also changing how the path around
     * them is joined.
     */
    public static final String ERP_REPORT_API = "sal_erp_account_statement_api";

    public static final String ERP_REPORT_COLOSING_BALANCE = "closing_balance";

    public static final String ERP_REPORT_DISTRIBUTOR_CODE = "dist_code";

    public static final String ERP_REPORT_DISTRIBUTOR_ID = "dist_id";

    public static final String ERP_REPORT_DISTRIBUTOR_NAME = "dist_name";

    public static final String ERP_REPORT_OUTSTANDING_AMOUNT = "outstanding_amount";

    public static final String ERP_REPORT_REASON = "reason";

    public static final String ERP_REPORT_STATUS = "status";

    public static final String ERP_REPORT_TRANCATION_ID = "trans_id";

    public static final String ERP_REPORT_TRANSACTION_LIST = "account_statement_transaction_list";

    public static final String ERP_REPORT_UPDATE_BY = "update_by";

    public static final String ERP_REPORT_UPDATE_DATE = "update_date";

    /**
     * The trailing slash is part of the value. Removing it or adding another one changes every
     * path built from this constant.
     */
    public static  final String EMP_ZONE_LEVEL_API = "emp_zone_api/";

    public static  final String EMP_ZONE_LEVEL_DETAILS = "emp_zone_details";

    public static  final String EMP_ZONE_LEVEL_VIEW_DETAILS = "zone_details";

    public static  final String EMP_ZONE_HIERARCHY_NAME = "sml_hierarchy_name";

    public static  final String EMP_ZONE_HIERARCHY_ID = "smh_id";

    public static  final String EMP_ZONE_HIERARCHY_LEVEL_API = "market_hierarchy_level_api";

    public static  final String EMP_ZONE_HIERARCHY_DETAILS = "zone_list";

    public static  final String EMP_UNIQ_ID = "user_emp_unique_id";

    public static final String FILTER_DESIGNATIONDETAILS = "designation_details";

    public static final String FREE_PRODUCT_INDICATOR = "free_ind";

    public static final String FREE_PRODUCT_PARENT_CATEGORY_ID = "free_product_parent_category_id";

    public static final String FREE_PRODUCT_PARENT_CATEGORY_NAME = "free_product_parent_category_name";

    public static final String FREQUENCY_DISTRI_COLD_ROOM_COUNT = "cold_room_dist_count";

    public static final String FREQUENCY_DISTRI_COUNT = "dist_count";

    public static final String FREQUENCY_DISTRI_DETAILS = "dist_details";

    public static final String FREQUENCY_DISTRI_NONCOLD_ROOM_COUNT = "non_cold_room_dist_count";

    /**
     * The visit-count buckets are 0, 1, 2 to 3, 4 to 5, and more than 5. Together they cover every
     * non-negative visit count exactly once. A visit count of 7 is found only under VISIT_5_COUNT.
     */
    public static final String FREQUENCY_DISTRI_VISIT_0_COUNT = "visit_0_count";
    public static final String FREQUENCY_DISTRI_VISIT_1_COUNT = "visit_1_count";
    /**
     * Despite the constant's name, this key is the bucket for more than five visits. Exactly five
     * visits falls under VISIT_45_COUNT.
     */
    public static final String FREQUENCY_DISTRI_VISIT_5_COUNT = "visit_GT_5_count";

    public static final String FREQUENCY_DISTRI_VISIT_23_COUNT = "visit_2_3_count";
    public static final String FREQUENCY_DISTRI_VISIT_45_COUNT = "visit_4_5_count";
    public static final String FREQUENCY_DISTRI_VISIT_DETAILS = "dist_visit_details";

    public static final String FREQUENCY_OUTLET_CHILLER_COUNT = "chiller_outlet_count";

    public static final String FREQUENCY_OUTLET_COUNT = "outlet_count";

    public static final String FREQUENCY_OUTLET_NONCHILLER_COUNT = "non_chiller_outlet_count";
    public static final String FREQUENCY_OUTLET_DETAILS = "outlet_details";
    /**
     * These outlet bucket keys are the same strings as the distributor bucket keys above. Changing
     * a value in one set does not change the other.
     */
    public static final String FREQUENCY_OUTLET_VISIT_0_COUNT = "visit_0_count";
    public static final String FREQUENCY_OUTLET_VISIT_1_COUNT = "visit_1_count";
    public static final String FREQUENCY_OUTLET_VISIT_23_COUNT = "visit_2_3_count";
    public static final String FREQUENCY_OUTLET_VISIT_45_COUNT = "visit_4_5_count";
    public static final String FREQUENCY_OUTLET_VISIT_5_COUNT = "visit_GT_5_count";
    public static final String FREQUENCY_OUTLET_VISIT_DETAILS = "outlet_visit_details";
    /**
     * Like the other endpoint names that end in a slash, this value already carries its trailing
     * separator.
     */
    public static final String FREQUENCY_REP_API = "visit_frequency_report_api/";
    public static final String FUNCATION_DESIGNATION_ID = "elevel_id";
    public static final String FUNCATION_DESIGNATION_LEVEL_API = "employee_hierarchy_level_api";
    public static final String FUNCATION_DESIGNATION_LEVEL_DETAILS = "hierarchy_level_details";
    public static final String FUNCATION_DESIGNATION_NAME = "elevel_name";
    public static  final String GALLERY_API = "gallery_api/";
    public static  final String GALLERY_DATE_TIME = "gallery_date_time";
    public static  final String GALLERY_DETAILS = "gallery_details";
    public static  final String GALLERY_DISTR_COMP_NAME = "dist_company_name";
    public static  final String GALLERY_EMP_ID = "emp_employee_id";
    public static  final String GALLERY_EMP_NAME = "emp_name";
    public static  final String GALLERY_LOCAT_LAT = "dist_lat";
    public static  final String GALLERY_LOCAT_LONG = "dist_long";
    public static  final String GALLERY_NAME = "gallery_name";
    public static  final String GALLERY_PHOTO_FOUR = "gallery_photo4";
    public static  final String GALLERY_PHOTO_ONE = "gallery_photo1";
    public static  final String GALLERY_PHOTO_THREE = "gallery_photo3";
    public static  final String GALLERY_PHOTO_TWO = "gallery_photo2";
    public static  final String GALLERY_SELFIE_ATTN_LAT = "attn_latitude";
    public static  final String GALLERY_SELFIE_ATTN_LONG = "attn_longitude";
    public static  final String GALLERY_SELFIE_ATTN_TYPE = "attn_type";
    /**
     * This key is spelled "selfi", as is GALLERY_SELFIE_PHOTO's value. The value must match the
     * incoming key character for character, so it should not be changed on its own.
     */
    public static  final String GALLERY_SELFIE_DETAILS = "selfi_details";
    public static  final String GALLERY_SELFIE_EMP_DATE_TIME = "attn_date_time";
    public static  final String GALLERY_SELFIE_EMP_ID = "rept_emp_id";
    public static  final String GALLERY_SELFIE_EMP_NAME = "rept_emp_name";
    public static  final String GALLERY_SELFIE_EMP_REPORT_ID = "rept_emp_report_id";
    public static  final String GALLERY_SELFIE_EMP_UNIQUE_ID = "rept_emp_unique_id";
    public static  final String GALLERY_SELFIE_PHOTO = "attn_selfi_photo";
    /**
     * The constant name has a double underscore. Code must refer to it exactly as written.
     */
    public static  final String GALLERY_SELFIE__EMP_DESIGNATION = "rept_designation";
    public static  final String GALLERY_SHOP_BEATNAME = "beat_name";
    public static final String GST_STATELIST_API = "gst_state_code_detail_api";
    public static final String GST_STATELIST_DETAILS = "gst_state_code_detail";
    public static final String GST_STATE_CODE = "gst_state_code";
    public static final String GST_STATE_NAME = "gst_state_name";
    public static final String HR_DESIGNATION = "hr_designation";
    public static final String HR_DESIGNATION_EMPLOYEE_API = "sal_hr_designation_details_api";
    /**
     * The id key uses an "shdt" prefix, while the name key is plain "hr_designation". The two are
     * not derived from a shared stem.
     */
    public static final String HR_DESIGN_ID = "shdt_id";
    public static final String HR_DESIGN_LIST = "hr_designation_list";
    /**
     * This has the same value as HR_DESIGNATION. Either constant reads the same key.
     */
    public static final String HR_DESIGN_NAME = "hr_designation";
    public static final String INFRA_DISTRI_COLD_ROOM = "dist_cold_room";

    public static final String INFRA_DISTRI_COUNT = "dist_count";

    public static final String INFRA_DISTRI_DETAILS = "dist_details";

    public static final String INFRA_DISTRI_GT_TOTAL = "dist_gt_total";

    public static final String INFRA_DISTRI_IP_TOTAL = "dist_ip_total";

    public static final String INFRA_DISTRI_MT_TOTAL = "dist_mt_total";

    /**
     * These two keys use the spelling "vehilces". The value must stay as the data spells it, and
     * both vehicle keys must change together.
     */
    public static final String INFRA_DISTRI_NON_REFFER_VECH = "dist_non_reefer_vehilces";
    public static final String INFRA_DISTRI_OTHER_TOTAL = "dist_others_total";
    public static final String INFRA_DISTRI_REFFER_VECH = "dist_reefer_vehilces";
    /**
     * This is a bare "count" key. A bare key is only meaningful inside its enclosing emp_details
     * object.
     */
    public static final String INFRA_EMP_COUNT = "count";
    public static final String INFRA_EMP_DESIGNATION = "rept_designation";
    public static final String INFRA_EMP_DETAILS = "emp_details";
    public static final String INFRA_OUTLET_BRANDING_COUNT = "outlet_branding_cnt";
    public static final String INFRA_OUTLET_CHILLER_COUNT = "outlet_chiller_cnt";
    public static final String INFRA_OUTLET_CLS_A_COUNT = "outlet_class_a_cnt";
    public static final String INFRA_OUTLET_CLS_B_COUNT = "outlet_class_b_cnt";
    public static final String INFRA_OUTLET_CLS_C_COUNT = "outlet_class_c_cnt";
    public static final String INFRA_OUTLET_COUNT = "outlet_count";
    public static final String INFRA_OUTLET_DETAILS = "outlet_details";
    public static final String INFRA_OUTLET_OTHER_COUNT = "outlet_other_cnt";

    public static final String LEAVE_APPROVE_API = "leave_status_api";

    public static final String LEAVE_APPROVE_DETAILS = "leave_list";

    public static final String LEAVE_APPROVE_EMPLOYYE_NAME = "leave_emp_name";

    public static final String LEAVE_APPROVE_EMP_ID = "leave_emp_id";

    public static final String LEAVE_APPROVE_LEAVEDATE = "leave_date";

    public static final String LEAVE_APPROVE_LEAVEID = "leave_id";

    public static final String LEAVE_APPROVE_LEAVE_CATEGORY = "leave_category";

    public static final String LEAVE_APPROVE_REASON = "leave_reason";

    public static final String LEAVE_APPROVE_REJECT_REASON = "reject_reason";

    public static final String LEAVE_APPROVE_STATUS = "leave_status";

    public static final String LEAVE_APPROVE_TYPE = "leave_type";

    public static final String LEAVE_APPROVE_WEEK_OFF_DATE = "weekoff_date";

    /**
     * The trailing slash is part of the endpoint name, as with the other slash-terminated API
     * constants.
     */
    public static  final String LIVE_LOCATION_API = "last_location_api/";

    public static final String LIVE_LOCATION_DESIGNATION_ID = "emp_designation_id";

    public static final String LIVE_LOCATION_DETAILS = "last_location_details";
    /**
     * The constant name's spelling ("DISTACNCE") differs from the key "last_distance". Search by
     * value to find every use of this key.
     */
    public static final String LIVE_LOCATION_DISTACNCE = "last_distance";

    public static final String LIVE_LOCATION_EMP_ADDRESS = "emp_address";
    public static final String LIVE_LOCATION_EMP_CONTACT = "emp_contact_details";

    public static final String LIVE_LOCATION_EMP_DESIGNATION = "emp_designation";

    public static final String LIVE_LOCATION_EMP_EMAIL_ID = "emp_email_id";
    public static final String LIVE_LOCATION_EMP_ID = "emp_employee_id";
    public static final String LIVE_LOCATION_EMP_NAME = "emp_name";
    public static final String LIVE_LOCATION_LASTCHECKIN_DATE = "last_checkin_date_time";
    public static final String LIVE_LOCATION_LASTCHECKOUT_DATE = "last_checkout_date_time";
    public static final String LIVE_LOCATION_LAST_STATUS_TYPE = "last_status_type";
    public static final String LIVE_LOCATION_LAT = "last_lat";
    public static final String LIVE_LOCATION_LONG = "last_long";
    public static final String LIVE_LOCATION_UNIQUE_ID = "emp_unique_id";
    /**
     * The beat-mapping and beat-master constants below use the same id and name keys, such as
     * "beat_id" and "state_name". Only the enclosing beat_mapping or beat_master list tells the
     * two apart.
     */
    public static final String LOGINF_BEATMAPPING_BEAT_ID = "beat_id";
    public static final String LOGINF_BEATMAPPING_BEAT_NAME = "beat_name";
    public static final String LOGINF_BEATMAPPING_DETAILS = "beat_mapping";
    public static final String LOGINF_BEATMAPPING_DISTRI_ID = "dist_id";
    public static final String LOGINF_BEATMAPPING_MARKET_ID = "market_id";
    public static final String LOGINF_BEATMAPPING_MARKET_NAME = "market_name";
    public static final String LOGINF_BEATMAPPING_STATE_ID = "state_id";
    public static final String LOGINF_BEATMAPPING_STATE_NAME = "state_name";
    public static final String LOGINF_BEATMAPPING_ZONE_ID = "zone_id";
    public static final String LOGINF_BEATMAPPING_ZONE_NAME = "zone_name";
    public static final String LOGINF_BEATMASTER_DETAILS = "beat_master";
    /**
     * The distributor id key "dist_id" is shared by five constants in this class, including
     * ERP_REPORT_DISTRIBUTOR_ID and LOGINF_PRODUCT_DISTRIBUTOR_ID.
     */
    public static final String LOGINF_BEAT_DISTRIBUTOR_ID = "dist_id";
    public static final String LOGINF_BEAT_DISTRIBUTOR_NAME = "dist_name";
    public static final String LOGINF_BEAT_ID = "beat_id";
    public static final String LOGINF_BEAT_MARKET_ID = "market_id";
    public static final String LOGINF_BEAT_MARKET_NAME = "market_name";
    public static final String LOGINF_BEAT_NAME = "beat_name";
    public static final String LOGINF_BEAT_STATE_ID = "state_id";
    public static final String LOGINF_BEAT_STATE_NAME = "state_name";
    public static final String LOGINF_BEAT_ZONE_ID = "zone_id";
    public static final String LOGINF_BEAT_ZONE_NAME = "zone_name";
    public static final String LOGINF_CATEGORY_ID = "category_id";
    public static final String LOGINF_CATEGORY_PRODUCT_NAME = "category_product_name";
    public static final String LOGINF_CATEGORY_PRODUCT_NAME_CONCAT = "category_product_name_concat";
    public static final String LOGINF_CHILLER_CAPACITY_DETAILS = "chiller_capacity_details";
    public static final String LOGINF_CHILLER_DETAILS = "chiller_make_details";
    public static final String LOGINF_DISTRIBUTOR_BILLING_ADDRESS = "dist_billing_address";
    public static final String LOGINF_DISTRIBUTOR_BILLING_ADDRESS_2 = "dist_billing_address2";
    public static final String LOGINF_DISTRIBUTOR_BILLING_CITY = "dist_billing_city";
    public static final String LOGINF_DISTRIBUTOR_BILLING_CONTACTNO = "dist_billing_contact_no";
    public static final String LOGINF_DISTRIBUTOR_BILLING_NAME = "dist_billing_name";
    public static final String LOGINF_DISTRIBUTOR_BILLING_PINCODE = "dist_billing_pincode";
    public static final String LOGINF_DISTRIBUTOR_BILLING_STATECODE = "dist_billing_state_code";
    public static final String LOGINF_DISTRIBUTOR_BILLING_STATENAME = "dist_billing_state_name";
    public static final String LOGINF_DISTRIBUTOR_CODE = "dist_code";
    public static final String LOGINF_DISTRIBUTOR_DETAILS = "distributor_master";
    public static final String LOGINF_DISTRIBUTOR_GSTNO = "gst_no";
    public static final String LOGINF_DISTRIBUTOR_ID = "dist_id";
    /**
     * The distributor name key here is "dist_company_name", whereas the ERP constants use
     * "dist_name". The same idea is keyed differently depending on which list is being read.
     */
    public static final String LOGINF_DISTRIBUTOR_NAME = "dist_company_name";
    public static final String LOGINF_DISTRIBUTOR_SUPPLIED_BY = "dist_supplied_by";
    public static final String LOGINF_DISTRIBUTOR_TYPE_ID = "distribution_type_id";
    public static final String LOGINF_DISTRIBUTOR_TYPE_NAME = "distribution_type_name";
    public static final String LOGINF_EMP_CONTACT = "emp_contact_details";
    public static final String LOGINF_EMP_DESIGNATION = "emp_designation";
    public static final String LOGINF_EMP_DETAILS = "emp_details";
    public static final String LOGINF_EMP_EMAILID = "emp_email_id";
    public static final String LOGINF_EMP_ID = "emp_employee_id";
    public static final String LOGINF_EMP_NAME = "emp_name";
    public static final String LOGINF_EMP_STATE_DETAILS = "emp_state_details";
    /**
     * The constant name is spelled "UNIUE", but its value is the plain "emp_unique_id", which
     * matches LIVE_LOCATION_UNIQUE_ID.
     */
    public static final String LOGINF_EMP_UNIUE_ID = "emp_unique_id";
    public static final String LOGINF_MARKETDETAILS = "market_details";
    public static final String LOGINF_MARKET_NAME = "market_name";
    public static final String LOGINF_MARKET_UNIQUE_ID = "market_unique_id";
    public static final String LOGINF_OPENING_QTY = "opening_qty";
    /**
     * Both indicator keys end in "_enable_ind". FREE_PRODUCT_INDICATOR and
     * LOGINF_PRODUCT_BRAND_MAPPING_INDICATOR end in "_ind" as well.
     */
    public static final String LOGINF_PO_SHIPPING_ADDRESS_INDICATOR = "dist_po_shipping_address_enable_ind";
    public static final String LOGINF_PO_WAREHOUSEENABLE_INDICATOR = "dist_po_warehouse_enable_ind";
    public static final String LOGINF_PRODUCTLIST_DETAILS = "product_item_list";
    public static final String LOGINF_PRODUCT_BRAND_ID = "brand_id";
    public static final String LOGINF_PRODUCT_BRAND_MAPPING_INDICATOR = "product_mapping_ind";
    public static final String LOGINF_PRODUCT_BRAND_NAME = "brand_name";
    public static final String LOGINF_PRODUCT_CURRENT_STOCK_MOVING_TYPE = "product_stock_moving_type";
    public static final String LOGINF_PRODUCT_DISTRIBUTOR_ID = "dist_id";
    /**
     * This has the same value as LOGINF_PRODUCT_MAS_ID. The product-list and product-master
     * constants read the same "product_id" key.
     */
    public static final String LOGINF_PRODUCT_ID = "product_id";
    public static final String LOGINF_PRODUCT_MASTER_DETAILS = "product_master";
    public static final String LOGINF_PRODUCT_MAS_ID = "product_id";
    /**
     * This has the same value as LOGINF_PRODUCT_NAME.
     */
    public static final String LOGINF_PRODUCT_MAS_NAME = "product_name";
    public static final String LOGINF_PRODUCT_NAME = "product_name";
    /**
     * The gross and net weight keys are attached to the category package type, not to the
     * individual product. Both carry the "category_package_type_" prefix.
     */
    public static final String LOGINF_PRODUCT_PACKAGETYPE_GROSSWEIGHT = "category_package_type_gross_weight";
    public static final String LOGINF_PRODUCT_PACKAGETYPE_NETWEIGHT = "category_package_type_net_weight";

    // Public string constants naming the keys and endpoints used for login settings,
    // management reports, map data and market intelligence.


    /**
     * Every member is a compile-time constant String, so Java copies each value into every class
     * that reads it. After changing a value, recompile those classes too, or they keep the old
     * text.
     */
    public static final String MANGER_CHILER_OUTLET_VISIT="chiller_outlet_visited";
    public static final String MANGER_OUTLET_VISIT="outlet_visited";
    public static final String MANGER_NEW_OUTLET_VISIT="new_outlet_visited";
    public static final String MANGER_DIS_VISIT="distributor_visited";
    public static final String MANGER_SUMMERY_DETAILS="manager_summary_details";
    public static final String MANGER_TOTAL_EMP_COUNR="sum_of_employe";
    public static final String MANGER_SUM_CHKIN="check_in_employees";
    public static final String MANGER_SUM_CHKOUT="check_out_employees";

    /**
     * These seven report keys all share the "ser_" prefix and "_count" suffix. The constant names
     * do not always match their values, so trace a key by its value, not by its name.
     */
    public static final String MANGER_TOTAL_ASSIGNED_VAL="ser_assigned_count";
    public static final String MANGER_TOTAL_WITHDRAW_VAL="ser_withdraw_count";
    public static final String MANGER_TOTAL_SCHILLER_OPEN_VAL="ser_open_count";
    public static final String MANGER_TOTAL_SCHILLER_REQUEST_VAL="ser_requested_count";
    public static final String MANGER_TOTAL_NOTRESOLVED_VAL="ser_notresolved_count";
    public static final String MANGER_TOTAL_INPROGRESS_VAL="ser_inprogress_count";
    public static final String MANGER_TOTAL_COMPLETD_VAL="ser_completed_count";

    /**
     * The total, count and amount keys here are separate strings. Renaming the text of one value
     * leaves the others untouched, since nothing in this class builds one key from another.
     */
    public static final String MANGER_TOTAL_SUPPLY_COUNT_VAL="total_supply_count";
    public static final String MANGER_TOTAL_SUPPLY_VAL="total_supply_value";
    public static final String MANGER_TOTAL_ORDER_COUNT_VAL="total_order_count";
    public static final String MANGER_TOTAL_ORDER_VAL="total_order_value";
    public static final String MANGER_TOTAL_PAYMENT_COLLECTION_COUNT="total_collection_count";
    public static final String MANGER_TOTAL_PAYMENT_COLLECTION_VAL="total_collection_amount";
    public static final String MANGER_TOTAL_NEWCLIENT_COMPELETD_VAL="total_new_client_completed_count";
    public static final String MANGER_TOTAL_NEWCLIENT_INPROGRESS_VAL="toal_new_client_inprogress_count";
    public static final String MANGER_TOTAL_NEWCLIENT_VISIT_VAL="toal_new_client_visit_count";
    public static final String MANGER_TOTAL_NEW_OFFER_VAL="total_offer_details_count";
    public static final String MANGER_TOTAL_NEW_PRODUCT_MRP_VAL="total_price_details_count";
    public static final String MANGER_TOTAL_NEW_PRODUCT_LAUNCH_VAL="total_new_product_details_count";
    public static final String MANGER_TOTAL_NEW_MEETING_VAL="total_new_meeting_count";
    public static final String MANGER_TOTAL_NEW_DISTRI_INPROGRESS_VAL="total_new_distributor_inprogress_count";
    public static final String MANGER_TOTAL_NEW_DISTRI_OPEN_VAL="toatl_new_distributor_open_count";
    public static final String MANGER_TOTAL_NEW_DISTRI_VAL="total_new_distributor_visit_count";
    public static final String MANGER_TOTAL_MODERNTRADER_VAL="modern_traders_visit_count";
    public static final String MANGER_TOTAL_PROMOTER_SALES_VAL="total_sales_qty";
    public static final String MANGER_TOTAL_PROMOTER_SUPPLY_VAL="total_supply_qty";
    public static final String MANGER_TOTAL_OFFICEVISIT_VAL="office_visit_count";
    public static final String MANGER_TOTAL_NETWEIGHT_VAL="total_netweight";


    public static final String MANGER_TOTAL_PO_TOTAL_COUNT="po_total_count";
    public static final String MANGER_TOTAL_PO_APPROVAL_COUNT="po_approval_count";
    public static final String MANGER_TOTAL_PO_PENDING_COUNT="po_pending_count";
    public static final String MANGER_TOTAL_PO_REJECT_COUNT="po_reject_count";

    public static final String MANGER_TOTAL_LEAVE_COUNT="leave_count";
    public static final String MANGER_TOTAL_WEEKOFF_COUNT="weekoff_count";

    public static final String MANUAL_DISCOUNT_AMOUNT="manual_discount_amount";
    public static final String MANUAL_DISCOUNT_PECENTAGE="manual_discount_percentage";



    public static final String MANAGE_ALL_OUTLETS="all_outlets";
    public static final String MANAGE_CHILLER_OUTLETS="chiller_outlets";
    public static final String MANAGE_DISTRIBUTOR_VISITS="distributor_visit";
    public static final String MANAGE_TOTAL_DISTRIBUTOR_VISITS="dist_total_visit";
    public static final String MANAGE_DISTRIBUTOR_STOCK_AMT="stock";
    public static final String MANAGE_EMP_STATUS="employee_status";
    public static final String MANAGE_EMP_ON_WORK="on_work";
    public static final String MANAGE_EMP_OFF_WORK="off_work";
    public static final String MANAGE_EMP_LEAVE="leave";
    public static final String MANAGE_EMP_AVG_TIME="employee_avg_times";
    public static final String MANAGE_EMP_AVG_PUNCHIN="avg_punch_in";
    public static final String MANAGE_EMP_AVG_PUNCHOUT="avg_punchout";
    public static final String MANAGE_EMP_AVG_WORK_HOURS="work_hours";
    public static final String MANAGE_TOTAL_VOUTLETS="total_visit_outlets";
    public static final String MANAGE_AVG_VOUTLET_PERSON="avg_visit_outlets_per_person";
    public static final String MANAGE_AVG_VOUTLET_COUNT="avg_visit_outlets_per_outlet";
    public static final String MANAGE_TOTAL_VORDER_AMT="total_visit_order_amt";
    public static final String MANAGE_AVG_VORDER_AMT_PERSON ="avg_visit_order_amt_per_person";
    public static final String MANAGE_AVG_VOUTLET_ORDER_AMT="avg_visit_order_amt_per_outlet";
    public static final String MANAGE_TOTAL_VSUPPLY_AMT="total_visit_supply_amt";
    public static final String MANAGE_AVG_VSUPPLY_AMT_PERSON ="avg_visit_supply_amt_per_person";
    public static final String MANAGE_AVG_VOUTLET_SUPPLY_AMT="avg_visit_supply_amt_per_outlet";

    public static final String MANAGE_REPORT_API="management_report_api";

    /**
     * MARKET_DISTRIBUTOR_ID and MAP_DISTRI_ID both hold "dist_id". They are independent constants,
     * so editing one leaves the other unchanged, and the two would then no longer name the same
     * key.
     */
    public static final String MARKET_DISTRIBUTOR_ID="dist_id";
    public static final String MARKET_DISTRIBUTOR_NAME="dist_name";
    public static final String MARKET_DISTRIBUTOR_DETAILS="dist_list";
    public static final String MARKET_BEAT_ID="beat_id";
    public static final String MARKET_BEAT_NAME="beat_name";
    public static final String MARKET_BEAT_DETAILS="beat_list";
    public static final String MARKET_DISTRIBUTION_ID="distribution_id";
    public static final String MARKET_DISTRIBUTION_TYPE="dist_distribution_type";
    public static final String MARKET_DISTRIBUTION_SUPPLIED_BY="dist_supplied_by";
    /**
     * The value ends in a slash, unlike MANAGE_REPORT_API and MARKET_INTELLIGENCE_API. Any path
     * built by appending text to it gets that slash as part of the join.
     */
    public static final String MARKET_INFRA_REPORT_API="market_infra_report_api/";

    public static final String MARKET_INTELLIGENCE_LIST_TYPE="type";
    public static final String MARKET_INTELLIGENCE_LIST_DATETIME="date_time";
    public static final String MARKET_INTELLIGENCE_LIST_STATE_NAME="state_name";
    public static final String MARKET_INTELLIGENCE_LIST_MARKET_NAME="market_name";
    /**
     * MAP_EMP_NAME holds the same "emp_name" text as this key. Changing one does not change the
     * other.
     */
    public static final String MARKET_INTELLIGENCE_LIST_EMP_NAME="emp_name";
    public static final String MARKET_INTELLIGENCE_LIST_EMP_ID="emp_id";
    public static final String MARKET_INTELLIGENCE_LIST_EMP_DESIN="designation";
    public static final String MARKET_INTELLIGENCE_LIST_EMP_UNIQUE_ID="emp_unique_id";
    public static final String MARKET_INTELLIGENCE_LIST_DETAILS="market_intelligens_list";
    public static final String MARKET_INTELLIGENCE_BRAND_NAME="brand_name";
    public static final String MARKET_INTELLIGENCE_BRAND_ID="brand_id";
    public static final String MARKET_INTELLIGENCE_BRAND_COMP_ID="comp_id";
    public static final String MARKET_INTELLIGENCE_BRAND_DETAILS="brand_list";
    public static final String MARKET_INTELLIGENCE_LIST_INTEL_ID="intel_id";
    public static final String MARKET_INTELLIGENCE_API="market_intelligens_api";
    public static final String LOGINF_PRODUCT_PURCHASE_UNIT_TYPE_INDICATOR="category_purchase_unit_type_enable_ind";


    public static final String LOGINF_PRODUCT_UNIT_TYPE_INDICATOR="category_unit_type_enable_ind";
    public static final String LOGINF_PRODUCT_WEIGHT_TYPE="category_weight_type";
    public static final String LOGINF_PRODUCT_UNITTYPE_NETWEIGHT="category_unit_type_net_weight";
    public static final String LOGINF_PRODUCT_UNITTYPE_GROSSWEIGHT="category_unit_type_gross_weight";
    public static final String LOGINF_PRO_MRP_PRICE="mrp_price";
    public static final String LOGINF_PRO_OUTLET_BILLING_PRICE="outlet_billing_price";
    public static final String LOGINF_PRO_DISTRI_BILLING_PRICE="dist_billing_price";
    public static final String LOGINF_PRO_GST="gst";
    public static final String LOGINF_UNIT_PER_BOX="units_per_box";
    public static final String LOGINF_UNIVERSECHILLERCAPACITY="chil_capacity";
    public static final String LOGINF_UNIVERSECHILLERCAPACITYDETAILS="capacity_details";

    public static final String LOGINF_PRODUCT_SELECTEDTYPE="product_selected_type";
    public static final String LOGINF_PRODUCT_UNIT_TYPE="category_product_unit_type";
    public static final String LOGINF_PRODUCT_PURCHASE_PACKAGE_TYPE_INDICATOR="category_purchase_package_type_enable_ind";
    public static final String LOGINF_PRODUCT_PACKAGR_TYPE="category_product_package_type";
    public static final String LOGINF_PRODUCT_UNITIN_PACKAGE="category_product_unit_in_package";
    public static final String LOGINF_PRODUCT_PACKAGE_BASED_SALESORDER_IND="category_package_type_enable_ind";
    public static final String LOGINF_PROMOTIONAL_DISCOUNT_APPLY_INDICATOR="dist_promotional_discount_apply_ind";


    public static final String LOGIN_COMPANY_DISPLAY_NAME="company_display_name";
    public static final String LOGIN_COMPANY_LOGO="company_logo";
    public static final String LOGIN_COMPANY_NAME="company_name";

    public static final String LOGIN_COMPANY_ODOMETER_INDICATOR="cmp_odometer_showing_ind";
    public static final String LOGIN_OFFLINE_FEATURES_ENABLE_INDICATOR="cmp_offline_features_enable_ind";
    public static final String LOGIN_COMPANY_ODOMETER_PHOTO_INDICATOR="cmp_odometer_photo_enable_ind";
    public static final String LOGIN_COMPANY_PJP_MENU_INDICATOR="cmp_pjp_showing_ind";
    public static final String LOGIN_PJP_ACCESS_INDICATOR="emp_pjp_access_ind";
    public static final String LOGIN_PO_DUMPING_QTY_ENABLE_INDICATOR="emp_po_additional_qty_planning_enable_ind";
    public static final String LOGIN_CURRENT_STOCK_MOVING_ENABLE_INDICATOR="cmp_outlet_visit_enable_stock_moving_type_ind";

    public static final String LOGIN_ROUTE_ENABLE_INDICATOR="po_route_enable_ind";
    public static final String LOGIN_BACKGROUND_LOCATION_PERMISSION_INDICATOR="cmp_live_location_enable_ind";
    public static final String LOGIN_OUTLETVISIT_INVENTORY_QTYSHOW_INDICATOR="cmp_enable_to_show_distributor_inventory_qty_ind";
    public static final String LOGIN_SALES_ORDER_APPLY_PROMONTINALDISCOUNT_INDICATOR="emp_sale_order_apply_promotional_discount_ind";
    public static final String LOGIN_SALES_ORDER_APPLY_FREEPRODUCT_INDICATOR="emp_sale_order_apply_free_product_ind";
    public static final String LOGIN_SALES_ORDER_APPLY_LINEDISCOUNT_INDICATOR="emp_sale_order_apply_line_discount_ind";
    public static final String LOGIN_SALES_ORDER_PRICE_EDIT_INDICATOR="emp_sale_order_price_edit_ind";
    public static final String LOGIN_ALLOWANCE_CREATIONTEAM_INDICATOR="emp_add_team_allowance_enable_ind";

    public static final String LOGIN_REURN_MRP_ENABLE_INDICATOR="cmp_dist_visit_return_adding_mrp_ind";
    public static final String LOGIN_COMPETITOR_PRICE_ACTIVITY_ENABLE_INDICATOR="emp_competitor_price_enable_ind";
    public static final String LOGIN_CHILLERSERVICE_ASSIGN_INDICATOR="emp_assign_chiller_service_enable_ind";
    public static final String LOGIN_PO_ORDER_SELECTION_TYPE="cmp_pur_order_ite_select_type_order";
    public static final String LOGIN_SHOW_ORDER_NETWEIGHT_INDICATOR="cmp_enable_order_net_weight";
    public static final String LOGIN_SHOW_PURCHASEINVOICE_INDICATOR="emp_receipt_mismatch_report_show_ind";
    public static final String LOGIN_SHOW_PURCHASEINVOICE_APPROVAL_INDICATOR="emp_receipt_mismatch_report_approval_ind";
    public static final String LOGIN_SHOW_PURCHASEINVOICE_COMPANYLEVEL="cmp_pur_invoice_approval_enable_ind";
    public static final String LOGIN_SHOW_SALESORDER_AMOUNT="cmp_enable_price_showing_sales_order";
    public static final String LOGIN_SHOW_DISTRIBUTOR_ONBOARDING_INDICATOR="emp_distributor_on_boarding_enable_ind";
    public static final String LOGIN_SHOW_CHILLER_COUNT_INDICATOR="cmp_chiller_outlet_visit_showing_ind";
    public static final String LOGIN_DISTRIBUTOR_SUBDISTRIBUTOR_MODEL_INDICATOR="cmp_enable_distributor_and_sub_distributor_model_ind";
    public static final String LOGIN_PURCHASEORDER_GSTSHOW_IND="cmp_po_gst_show_ind";
    public static final String LOGIN_PURCHASEORDER_DISCOUNTSHOW_IND="cmp_po_discount_show_ind";
    public static final String LOGIN_OUTLETMASTER_MAPLOCATION_MOVABLE_IND="emp_outlet_location_movable_ind";
    public static final String LOGIN_SALES_ORDER_APPLY_SCHEME_INDICATOR="emp_so_apply_scheme_mandatory_ind";
    public static final String LOGIN_BRNAD_PRODUCT_MAPPING_ENABLE_INDICATOR="emp_product_group_mapping_ind";
    public static final String LOGIN_PO_ORDER_PRICE_SHOW_INDICATOR="cmp_pur_price_show_ind";
    public static final String LOGIN_PUCHASE_ORDER_APPLY_SCHEME_INDICATOR="emp_po_apply_scheme_mandatory_ind";



    public static final String LOGIN_OUTLETVISIT_PAYMENTCOLLECTION_INDICATOR="cmp_collection_enable_ind";
    public static final String LOGIN_OUTLETVISIT_ORDERPAYMENT_INDICATOR="cmp_payment_mode_enable_ind";
    public static final String LOGIN_OUTLETVISIT_ORDERLOCATION_INDICATOR="emp_so_inside_shop_location_ind";

    /**
     * The distributor visit has two photo-name keys, the outlet visit five, and promoter activity
     * four. A photo count above those numbers has no matching name key in this class.
     */
    public static final String LOGIN_DISTRIBUTOR_VISIT_PHOTO_COUNT_IND="cmp_dist_visit_photo_count_ind";
    public static final String LOGIN_DISTRIBUTORVISIT_PHOTO1_NAME="cmp_dist_visit_photo1_name";
    public static final String LOGIN_DISTRIBUTORVISIT_PHOTO2_NAME="cmp_dist_visit_photo2_name";

    /**
     * The outlet photo name keys run from photo1 to photo5 with no gaps. Adding a sixth means
     * adding a new constant in the same "cmp_outlet_visit_photoN_name" form.
     */
    public static final String LOGIN_OUTLET_VISIT_PHOTO_COUNT_IND="cmp_outlet_visit_photo_count_ind";
    public static final String LOGIN_OUTLETVISIT_PHOTO1_NAME="cmp_outlet_visit_photo1_name";
    public static final String LOGIN_OUTLETVISIT_PHOTO2_NAME="cmp_outlet_visit_photo2_name";
    public static final String LOGIN_OUTLETVISIT_PHOTO3_NAME="cmp_outlet_visit_photo3_name";
    public static final String LOGIN_OUTLETVISIT_PHOTO4_NAME="cmp_outlet_visit_photo4_name";
    public static final String LOGIN_OUTLETVISIT_PHOTO5_NAME="cmp_outlet_visit_photo5_name";

    /**
     * The promoter photo name keys run from photo1 to photo4. The count key for this group is
     * named with "PROMOTER_VISIT" while its value says "promoter_activity".
     */
    public static final String LOGIN_PROMOTER_VISIT_PHOTO_COUNT_IND="cmp_promoter_activity_photo_count_ind";
    public static final String LOGIN_PROMOTERACTIVITY_PHOTO1_NAME="cmp_promoter_activity_photo1_name";
    public static final String LOGIN_PROMOTERACTIVITY_PHOTO2_NAME="cmp_promoter_activity_photo2_name";
    public static final String LOGIN_PROMOTERACTIVITY_PHOTO3_NAME="cmp_promoter_activity_photo3_name";
    public static final String LOGIN_PROMOTERACTIVITY_PHOTO4_NAME="cmp_promoter_activity_photo4_name";





    public static final String LOGIN_PROMOTER_INDICATOR="emp_promoter_ind";
    public static final String LOGIN_PROMOTER_OPENING_ENABLE_INDICATOR="cmp_promoter_enable_opening_qty_ind";
    public static final String LOGIN_PROMOTER_SUPPLY_ENABLE_INDICATOR="cmp_promoter_enable_supply_qty_ind";
    public static final String LOGIN_PROMOTER_SALES_ENABLE_INDICATOR="cmp_promoter_enable_sales_qty_ind";
    public static final String LOGIN_PROMOTER_DAMAGE_ENABLE_INDICATOR="cmp_promoter_enable_damage_expiry_qty_ind";
    public static final String LOGIN_PROMOTER_EXPIRY_DAMAGE_QTY_ENABLE_INDICATOR="cmp_expiry_damage_qty_enable_ind";

    /**
     * Opening and closing quantities each have an indicator key and a separate limit key. Renaming
     * one side of a pair does not rename the other.
     */
    public static final String LOGIN_PROMOTER_OPENING_QTY_ALERT_INDICATOR="cmp_promoter_opening_qty_low_alert_ind";
    public static final String LOGIN_PROMOTER_OPENING_LIMIT_QTY="cmp_promoter_opening_qty_low_alert_limit";
    public static final String LOGIN_PROMOTER_COLSING_QTY_ALERT_INDICATOR="cmp_promoter_closing_qty_low_alert_ind";
    public static final String LOGIN_PROMOTER_COLSING_LIMIT_QTY="cmp_promoter_closing_qty_low_alert_limit";
    public static final String LOGIN_PROMOTER_ACTIVITY_PHOTO_INDICATOR="emp_promoter_photo_enable_ind";

    /**
     * Like MARKET_INFRA_REPORT_API and LOGOUT_API, this value carries its own trailing slash.
     */
    public static final String MAP_SUMERY_API="emp_summary_api/";
    public static final String MAP_SUMERY_ZONE="zone";
    public static final String MAP_SUMERY_STATE="state";
    public static final String MAP_SUMERY_MARKET="market";

    public static final String MAP_LAST_UPDATE_BATTERY_PERSENTAGE="last_battery_percentage";
    public static final String MAP_SUMERY_DETAILS="summary_details";
    public static final String MAP_OUTLET_VISIT="outlet_visits";
    public static final String MAP_DIS_VISIT="distributor_visits";
    public static final String MAP_NEWOUTLET_VISIT="newoutlet_visits";
    /**
     * Outlet keys for map data use the "shop_" prefix, while distributor keys use "dist_".
     */
    public static final String MAP_OUTLET_ID="shop_id";
    public static final String MAP_OUTLET_NAME="shop_name";
    public static final String MAP_OUTLET_LAT="shop_lat";
    public static final String MAP_OUTLET_LONG="shop_long";
    public static final String MAP_OUTLET_ADDRESS="shop_address";
    public static final String MAP_OUTLET_OWNER_NAME="shop_owner_name";
    public static final String MAP_OUTLET_CHILLER_IND="shop_chiller_ind";
    public static final String MAP_OUTLET_DETAILS="shop_details";
    public static final String MAP_DISTRI_ID="dist_id";
    public static final String MAP_DISTRI_NAME="dist_company_name";
    public static final String MAP_DISTRI_CONTACT="dist_contact";
    public static final String MAP_DISTRI_EMAIL="dist_email";
    public static final String MAP_DISTRI_ADDRESS="dist_address";
    public static final String MAP_DISTRI_LAT="dist_lat";
    public static final String MAP_DISTRI_LONG="dist_long";
    public static final String MAP_DISTRI_COLDROOM_IND="dist_coldroom_ind";
    public static final String MAP_DISTRI_OWNER_NAME="dist_owner_name";
    public static final String MAP_DISTRI_DETAILS="distributer_details";
    public static final String MAP_LAST_LONG="last_long";
    public static final String MAP_LAST_LATE="last_lat";
    public static final String MAP_LSTUPDATE_DATE="last_update_dt";
    public static final String MAP_LAST_EMPLOYEE_STATUS="last_status_type";
    public static final String MAP_EMPLOYE_ID="emp_employee_id";
    public static final String MAP_EMP_NAME="emp_name";
    public static final String MAP_EMP_DESIGNATION="emp_designation";

    /**
     * The trailing slash is part of the value.
     */
    public static final String LOGOUT_API = "logout/";

    /*
     * Field names and wire values of the sales app's requests and responses, grouped by screen. Each
     * field is a compile-time constant, so Java copies its value into every class that reads it. After
     * changing a value, recompile all users, or some will keep the old text. Several names share one
     * value, so a change must be made to each of them.
     */

    


    /**
     * Naming a value "report" in the constant does not make it unique. The zone, state, market,
     * designation, amount and date keys below are reused by other groups with the same text.
     */
    public static final String  MARKET_INTELLIGENCE_REPORT_DETAILS         = "market_intelligent_report";
    public static final String  MARKET_INTELLIGENCE_REPORT_ZONE_NAME           = "zone_name";
    public static final String  MARKET_INTELLIGENCE_REPORT_STATE_NAME          = "state_name";
    public static final String  MARKET_INTELLIGENCE_REPORT_MARKET_NAME         = "market_name";
    public static final String  MARKET_INTELLIGENCE_REPORT_PRODUCT_NAME        = "product_name";
    public static final String  MARKET_INTELLIGENCE_REPORT_DESIGNATION         = "designation";
    public static final String  MARKET_INTELLIGENCE_REPORT_BRAND_NAME          = "brand_name";
    public static final String  MARKET_INTELLIGENCE_REPORT_AMOUNT              = "amount";
    public static final String  MARKET_INTELLIGENCE_REPORT_DATETIME            = "date_time";
    public static final String  MARKET_INTELLIGENCE_REPORT_OFFER_TYPE          = "offer_type";
    public static final String  MARKET_INTELLIGENCE_REPORT_OFFER_DETAILS       = "offer_details";
    public static final String  MARKET_INTELLIGENCE_REPORT_EMPNAME            = "emp_name";
    public static final String  MARKET_INTELLIGENCE_REPORT_TYPE                = "type";
    /**
     * Same value as MARKET_INTELLIGENCE_REPORT_ZONE_NAME. The two names are aliases of one key,
     * and editing only one of them makes them point at different keys.
     */
    public static final String  MARKET_INTELLIGENCE_LIST_ZONE_NAME             = "zone_name";


    /*--------------------------------Market Performance Api Processing-----------------------------*/

    public static final String MARKET_OUTLET_DETAILS     = "shop_list";
    /**
     * Read alongside shop_list but kept separate from it. The employee total is its own key, not a
     * field inside each shop entry.
     */
    public static final String MARKET_TOTAL_EMP_COUNT    = "total_employees";
    public static final String MARKET_OUTLET_ID          = "shop_id";
    public static final String MARKET_OUTLET_NAME        = "shop_name";
    /*--------------------------------Zone Base Distributor List-----------------------------------*/

    public static final String NEW_DISTRI_ZONEBASE_LIST_DETAILS         = "new_distributor_list";
    /**
     * Spelled differently from the distributor_company_name keys that follow. String keys match
     * only when every character agrees, so keep this one exactly as written.
     */
    public static final String NEW_DISTRI_ZONEBASE_LIST_NAME            = "distributer_name";
    public static final String NEW_DISTRI_ZONEBASE_LIST_ID              = "dist_id";

    /**
     * Unlike the profile and new-shop endpoint names, this one has no trailing slash. The two
     * kinds cannot be joined to a base path in the same way.
     */
    public static final String NEW_DISTRI_MASTER_API                        =   "sal_new_distributor_master_api";
    public static final String NEW_DISTRI_MASTER_EMP_DES                    = "designation";
    /**
     * distributor_list is a different key from new_distributor_list above. The two lists cannot
     * share one parser key.
     */
    public static final String NEW_DISTRI_MASTER_LIST_DETAILS               = "distributor_list";

    public static final String NEW_DISTRI_LIST_ID                           = "dist_id";
    public static final String NEW_DISTRI_LIST_COMP_NAME                    = "distributor_company_name";
    public static final String NEW_DISTRI_LIST_EMP_NAME                     = "emp_name";
    public static final String NEW_DISTRI_LIST_OWNER_NAME                     = "owner_name";
    public static final String NEW_DISTRI_LIST_ADDRESS                      = "address";
    public static final String NEW_DISTRI_LIST_MARKET_NAME                 = "market_name";
    public static final String NEW_DISTRI_LIST_ZONE_NAME                   = "zone_name";
    public static final String NEW_DISTRI_LIST_STATE_NAME                  = "state_name";
    public static final String NEW_DISTRI_LIST_STATUS                      = "status";

    /*---------------------------------- New distributor Report list ------------------------------------*/
    public static final String NEW_DISTRI_MASTER_VIEW_DETAILS               = "distributor_details";

    /**
     * The view group repeats many list keys, such as dist_id, zone_name and status. The owner key
     * here is owner_name, while the download group uses distributor_owner_name.
     */
    public static final String NEW_DISTRI_VIEW_DIST_ID                      = "dist_id";
    public static final String NEW_DISTRI_VIEW_EMP_ID                       = "emp_id";
    public static final String NEW_DISTRI_VIEW_ZONE_NAME                    = "zone_name";
    public static final String NEW_DISTRI_VIEW_STATE_NAME                   = "state_name";
    public static final String NEW_DISTRI_VIEW_DISTR_COMP_NAME              = "distributor_company_name";
    public static final String NEW_DISTRI_VIEW_DISTR_COMP_CODE              = "dist_code";
    public static final String NEW_DISTRI_VIEW_DISTR_OWNER_NAME             = "owner_name";
    public static final String NEW_DISTRI_VIEW_MARKET_ID                    = "market_id";
    public static final String NEW_DISTRI_VIEW_MARKET_NAME                  = "market_name";
    public static final String NEW_DISTRI_VIEW_ADDRESS                      = "address";
    public static final String NEW_DISTRI_VIEW_STATUS                       = "status";
    public static final String NEW_DISTRI_VIEW_COMP_ID                      = "comp_id";
    public static final String NEW_DISTRI_VIEW_EMAIL_ID                     = "email";
    public static final String NEW_DISTRI_VIEW_CONTACT_NO                   = "contact_no";
    public static final String NEW_DISTRI_VIEW_TYPE                         = "type";
    public static final String NEW_DISTRI_VIEW_CATEGORY                     = "category";
    public static final String NEW_DISTRI_VIEW_NO_MANPOWER                  = "no_of_manpower";
    public static final String NEW_DISTRI_VIEW_REEFER_VEC_COUNT             = "reefer_veh_count";
    public static final String NEW_DISTRI_VIEW_NONREEFER_VEC_COUNT          = "nonreefer_veh_count";
    public static final String NEW_DISTRI_VIEW_CHILLER_COUNT                = "chillers_count";
    public static final String NEW_DISTRI_VIEW_OUTLET_COUNT                 = "outlet_count";
    public static final String NEW_DISTRI_VIEW_COLDROOM_IND                 = "coldroom_ind";
    public static final String NEW_DISTRI_VIEW_LAT                          = "lat";
    /**
     * The key is the bare word "long". It is only ever used as a string here, so it does not clash
     * with the Java type name.
     */
    public static final String NEW_DISTRI_VIEW_LONG                         = "long";
    public static final String NEW_DISTRI_VIEW_COMMENTS                     = "comments";




    public static final String  MODERNTRADERSREPORT_API                 = "sal_modern_traders_visit_report_api";
    /**
     * This key differs from the endpoint name above in its stem. It must match the response
     * exactly as written, so it cannot be derived from MODERNTRADERSREPORT_API.
     */
    public static final String  MODERNTRADERSREPORT_DETAILS             = "mordern_traders_report";

    public static final String MODERNTRADERSREPORT_CATEGORYID           = "smt_item_category_id";
    public static final String MODERNTRADERSREPORT_CATEGORYNAME         = "smt_item_category_name";
    public static final String MODERNTRADERSREPORT_PINUMBER             = "smt_pur_inv_number";
    public static final String MODERNTRADERSREPORT_PIDATETIME           = "smt_inv_datetime";
    public static final String MODERNTRADERSREPORT_ORDERQTY             = "smt_item_order_qty";
    public static final String MODERNTRADERSREPORT_SUPPLYQTY            = "smt_item_supply_qty";
    public static final String MODERNTRADERSREPORT_PONUMBER             = "smt_po_number";
    public static final String MODERNTRADERSREPORT_CREATEDATETIME       = "smt_creation_datetime";
    public static final String MODERNTRADERSREPORT_PODATETIME           = "smt_po_datetime";

    public static final String MODERNTRADERSREPORT_DISTCODE             = "dist_code";
    public static final String MODERNTRADERSREPORT_SHOPNAME             = "shop_name";
    /**
     * The reporting-employee keys carry a rept_ prefix. They are not interchangeable with the emp_
     * keys used by other groups.
     */
    public static final String MODERNTRADERSREPORT_EMPID                = "rept_emp_id";
    public static final String MODERNTRADERSREPORT_EMPNAME              = "rept_emp_name";
    public static final String MODERNTRADERSREPORT_EMPDESIGNATION       = "rept_designation";
    public static final String MODERNTRADERSREPORT_BEATNAME             = "beat_name";
    public static final String MODERNTRADERSREPORT_DISTCOMPANYNAME      = "dist_company_name";
    public static final String MODERNTRADERSREPORT_ITEMCODE             = "item_code";

  /*-----------------------------------Market Outlet List----------------------------------*/
  public static final String MOUTLE_VIEW_BEAT_DATETIME                  = "beat_date_time";
  public static final String MOUTLE_VIEW_BEAT_ID                        = "beat_id";
  public static final String MOUTLE_VIEW_BEAT_NAME                      = "beat_name";

    //New Shop Details
    public static final String NEW_SHOP_LIST_API                        = "newshop_master_api/";
    /**
     * Every key in this group carries the nshop_ prefix. The add-shop group further down uses the
     * same strings for id, name, owner, address, state, market, contact and email.
     */
    public static final String NEW_SHOP_LIST_ID                         = "nshop_id";
    public static final String NEW_SHOP_LIST_NAME                       = "nshop_name";
    public static final String NEW_SHOP_LIST_OWNER_NAME                 = "nshop_owner_name";
    public static final String NEW_SHOP_LIST_ADDRESS                    = "nshop_address";
    public static final String NEW_SHOP_LIST_STATE_ID                   = "nshop_state_id";
    public static final String NEW_SHOP_LIST_STATE_NAME                 = "nshop_state_name";
    public static final String NEW_SHOP_LIST_CONTACT                    = "nshop_contact";
    public static final String NEW_SHOP_LIST_EMAIL                      = "nshop_email";
    public static final String NEW_SHOP_LIST_ZONE_ID                    = "nshop_zone_id";
    public static final String NEW_SHOP_LIST_ZONE_NAME                  = "nshop_zone_name";
    public static final String NEW_SHOP_LIST_MARKET_ID                  = "nshop_market_id";
    public static final String NEW_SHOP_LIST_MARKET_NAME                = "nshop_market_name";
    public static final String NEW_SHOP_LIST_STATUS                     = "nshop_approach_status";
    /**
     * Same value as NEWSHOP_MASTER_API_01, and NEW_SHOP_LIST_API matches NEWSHOP_MASTER_API.
     * Changing one endpoint name means changing its twin as well.
     */
    public static final String NEW_SHOP_LIST_API_01                        = "newshop_master_api_01/";
    public static final String NEW_REFRENCE_ID                          = "nshop_reference_id";


//New Shop Report Api
    public static final String NEWSHOP_REPORT_API                       = "newshop_visit_report_api/";
    /**
     * Same value as NEW_SHOP_LIST_API, including the trailing slash, which the profile endpoint
     * also has but the sal_ endpoints do not.
     */
    public static final String NEWSHOP_MASTER_API                       = "newshop_master_api/";
    public static final String NEWSHOP_MASTER_API_01                       = "newshop_master_api_01/";
    /**
     * The same text is used by NEW_SHOP_VIEW_REM_DATE. It is also distinct from nshop_remainder_dt
     * in the add-shop group, so the two reminder dates are separate keys.
     */
    public static final String NEWSHOP_REMAINDER_DATE                       = "visit_remaindar_dt";
    public static final String NEWSHOP_DETAILS                          = "visit_shop_details";
    public static final String NEWSHOP_VISIT_ID                         = "visit_shop_id";
    public static final String NEWSHOP_NAME                             = "visit_shop_name";
    public static final String  NEWSHOP_BEAT_NAME = "visit_beat_name";
    public static final String NEWSHOP_ADRES                            = "shop_address";
    public static final String NEWSHOP_VISIT_DATETIME                   = "visit_date_time";
    public static final String NEWSHOP_VISIT_STATUS                     = "visit_status";
    public static final String NEWSHOP_EMPLOYE_ID                       = "emp_employee_id";
    public static final String NEWSHOP_EMP_NAME                         = "emp_name";
    public static final String NEWSHOP_DESIGNATION                      = "emp_designation";
    public static final String NEWSHOP_UNIQUE_ID                        = "emp_unique_id";



/*------------------------------------------New Distributor Year Based Download Api--------------------------*/
    public static final String NEW_DISTRI_MASTER_DOWNLOAD_API   = "sal_new_distributor_download_api";
    /**
     * Download records use current_status. The list and view groups use plain status.
     */
    public static final String NEW_DISTRI_DOWN_CURRENT_STATUS   = "current_status";
    public static final String NEW_DISTRI_DOWN_DETAILS          = "distributor_download";
    public static final String NEW_DISTRI_DOWN_DISTR_ID         = "dist_id";
    /**
     * Keep this value character for character as shown. A key that differs by even one letter
     * finds nothing.
     */
    public static final String NEW_DISTRI_DOWN_CREATED_DATE     = "cretaed_date_time";
    public static final String NEW_DISTRI_DOWN_LAST_VISITED_DATE    = "last_visited_date";
    public static final String NEW_DISTRI_DOWN_LAST_VISITED_BY      = "last_visited_by";
    public static final String NEW_DISTRI_DOWN_CREATEDBY            = "created_by";
    public static final String NEW_DISTRI_DOWN_DISTR_COMP_NAME      = "distributor_company_name";
    public static final String NEW_DISTRI_DOWN_DISTR_OWNER_NAME     = "distributor_owner_name";
    public static final String NEW_DISTRI_DOWN_PHONE_NO             = "phone_no";
    public static final String NEW_DISTRI_DOWN_ADDRESS              = "address";
    public static final String NEW_DISTRI_DOWN_MARKET_NAME          = "market_name";
    public static final String NEW_DISTRI_DOWN_ZONE_NAME            = "zone_name";
    public static final String NEW_DISTRI_DOWN_STATE_NAME           = "state_name";
    public static final String NEW_DISTRI_DOWN_LAST_UPDATE_COMMENTS = "last_updated_comments";
    public static final String NEW_DISTRI_DOWN_DESIGNATION          = "designation";

    /*----------------------------------Market  Intelligence details -------------------------------*/
    public static final String MARKET_INTELLIGENCE_VIEW_DETAILS                 = "market_intelligent_details";
    public static final String MARKET_INTELLIGENCE_VIEW_STATE_NAME              = "state_name";
    public static final String MARKET_INTELLIGENCE_VIEW_EMP_ID                  = "emp_id";
    public static final String MARKET_INTELLIGENCE_VIEW_INTEL_ID                = "intel_id";
    public static final String MARKET_INTELLIGENCE_VIEW_ZONE_NAME               = "zone_name";
    /**
     * The photo keys are numbered, so a record can carry up to two photos under two separate keys.
     */
    public static final String MARKET_INTELLIGENCE_VIEW_PHOTO_ONE               = "intel_photo_1";
    public static final String MARKET_INTELLIGENCE_VIEW_PHOTO_TWO               = "intel_photo_2";
    public static final String MARKET_INTELLIGENCE_VIEW_MARKET_ID               = "market_id";
    public static final String MARKET_INTELLIGENCE_VIEW_MARKET_NAME             = "market_name";
    public static final String MARKET_INTELLIGENCE_VIEW_EMP_NAME                = "emp_name";
    public static final String MARKET_INTELLIGENCE_VIEW_EMP_DESING              = "designation";
    public static final String MARKET_INTELLIGENCE_VIEW_DATETIME                = "date_time";
    public static final String MARKET_INTELLIGENCE_VIEW_LAT                     = "lat";
    public static final String MARKET_INTELLIGENCE_VIEW_LONG                    = "long";
    // Api               market_intelligens_api_photo_upload
    // view path 1       intel_photo_1
    public static final String MARKET_INTELLIGENCE_PHOTO_API                    = "market_intelligens_api_photo_upload";

    // Api               market_intelligent_report_api
    public static final String MARKET_INTELLIGENCE_REPORT_API                   = "market_intelligent_report_api";

    // Price Intelligent Details

    public static final String MARKET_INTELLIGENCE_VIEW_TYPE               = "type";
    /**
     * The price, offer and new-product groups each have their own list key. Within each list,
     * item_id and type reuse the same text. An item_id or type value therefore belongs to
     * whichever of the three lists it was read from.
     */
    public static final String MARKET_INTELLIGENCE_VIEW_PRICE_DETAILS      = "price_details_list";
    public static final String MARKET_INTELLIGENCE_VIEW_PRICE_BRAND_NAME   = "price_brand_name";
    public static final String MARKET_INTELLIGENCE_VIEW_PRICE_AMOUNT       = "price";
    public static final String MARKET_INTELLIGENCE_VIEW_PRICE_ITEM_ID      = "item_id";
    /**
     * Same value as MARKET_INTELLIGENCE_VIEW_TYPE and the offer and new-product type keys. All
     * four names resolve to the one key.
     */
    public static final String MARKET_INTELLIGENCE_VIEW_PRICE_ITEM_TYPE    = "type";
    public static final String MARKET_INTELLIGENCE_VIEW_PRICE_PRODUCT_NAME = "price_product_name";

    // Offer Intelligence details

    public static final String MARKET_INTELLIGENCE_VIEW_OFFER_DETAILS           = "offer_details_list";
    public static final String MARKET_INTELLIGENCE_VIEW_OFFER_BRAND_NAME        = "offer_brand_name";
    /**
     * Same text as MARKET_INTELLIGENCE_REPORT_OFFER_DETAILS, although here the name calls it a
     * description.
     */
    public static final String MARKET_INTELLIGENCE_VIEW_OFFER_DISCRIPTION       = "offer_details";
    public static final String MARKET_INTELLIGENCE_VIEW_OFFER_ITEM_ID           = "item_id";
    public static final String MARKET_INTELLIGENCE_VIEW_OFFER_ITEM_TYPE         = "type";
    public static final String MARKET_INTELLIGENCE_VIEW_OFFER_PRODUCT_NAME      = "offer_product_name";
    public static final String MARKET_INTELLIGENCE_VIEW_OFFER_TYPE              = "offer_type";

// New product intellignce details
    public static final String MARKET_INTELLIGENCE_VIEW_NEWPRODUCT_DETAILS              = "new_product_list";
    public static final String MARKET_INTELLIGENCE_VIEW_NEWPRODUCT_BRAND_NAME           = "new_brand_name";
    public static final String MARKET_INTELLIGENCE_VIEW_NEWPRODUCT_AMOUNT               = "new_price";
    public static final String MARKET_INTELLIGENCE_VIEW_NEWPRODUCT_INTEL_TYPE           = "type";
    public static final String MARKET_INTELLIGENCE_VIEW_NEWPRODUCT_ITEM_ID              = "item_id";
    public static final String MARKET_INTELLIGENCE_VIEW_NEWPRODUCT_PRODUCT_NANE         = "new_product_name";

    /*------------------------------  New shop view Details  --------------------------------------*/
public static final String NEW_SHOP_VIEW_DETAILS                                = "beat_shop_details";
    /**
     * The view uses visit_id. The report group identifies the shop with visit_shop_id, which
     * appears again on the next lines.
     */
    public static final String NEW_SHOP_VIEW_VISIT_ID                           = "visit_id";
    public static final String NEW_SHOP_VIEW_VISIT_DATETIME                     = "visit_date_time";
    public static final String NEW_SHOP_VIEW_REM_DATE                           = "visit_remaindar_dt";
    public static final String NEW_SHOP_VIEW_NSHOP_CATEGORY                     = "nshop_category";
    public static final String NEW_SHOP_VIEW_VISIT_STATUS                     = "visit_status";
    public static final String NEW_SHOP_VIEW_VISIT_SHOP_ID                      = "visit_shop_id";
    public static final String NEW_SHOP_VIEW_TYPE                               = "nshop_type";
    public static final String NEW_SHOP_VIEW_VISIT_COMMENTS                     = "visit_comments";
    public static final String NEW_SHOP_VIEW_BILLING_NAME                       = "visit_billing_name";
    public static final String NEW_SHOP_VIEW_BILLING_ADDRESS                    = "visit_billing_address";
    public static final String NEW_SHOP_VIEW_BILLING_GST                        = "visit_billing_gst_no";
    public static final String NEW_SHOP_VIEW_VISIT_PHOTO                         = "visit_photo_path";

    public static final String MENU_TYPE                                    ="menu_type";
    /*-----------------------------Profile Api details ------------------- */
public static final String MYPROFILE_EMP_NAME            = "emp_name";
    /**
     * The profile keys share the emp_ prefix with the new-shop and meeting groups. For example,
     * emp_name, emp_unique_id and emp_designation each have the same text in several groups.
     */
    public static final String MYPROFILE_DETAILS                = "profile_details";
    public static final String MYPROFILE_API                    = "profile_api/";
    public static final String MYPROFILE_UNIQUE_ID              = "emp_unique_id";
    public static final String MYPROFILE_CARD_ID                = "emp_card_id";
    public static final String MYPROFILE_PHOTO                  = "emp_profile_pic";
    public static final String MYPROFILE_EMP_DESIGNATION        = "emp_designation";
    public static final String MYPROFILE_EMAILID                = "emp_email_id";
    public static final String MYPROFILE_CONTACT                = "emp_contact_details";
    public static final String MYPROFILE_CONTACT_TWO            = "emp_secondary_contact_no";
    public static final String MYPROFILE_ADDRESS                = "emp_address";

    public static final String    MEETING_VIEW_DETAILS                 = "meeting_details";
    /**
     * The view group and the list group below use different keys for the same notions. The view
     * uses emp_employee_id and emp_name, while the list uses employe_id and employee_name. Values
     * from one cannot be read with the other's keys.
     */
    public static final String    MEETING_VIEW_ID                      = "meeting_id";
    public static final String    MEETING_VIEW_EMP_ID                  = "emp_employee_id";
    public static final String    MEETING_VIEW_COMP_ID                 = "comp_id";
    public static final String    MEETING_VIEW_MARKET_ID               = "market_id";
    public static final String    MEETING_VIEW_EMP_NAME                = "emp_name";
    public static final String    MEETING_VIEW_MARKET_NAME             = "market_name";
    public static final String    MEETING_VIEW_DATETIME                = "meeting_date_time";
    public static final String    MEETING_VIEW_PERSON_NAME             = "person_name";
    public static final String    MEETING_VIEW_PERSON_CONTACT          = "person_contact_no";
    public static final String    MEETING_VIEW_PHOTO                   = "photo_path_1";
    public static final String    MEETING_VIEW_PERSON_LOCATION         = "location";
    public static final String    MEETING_VIEW_PURPOSR                 = "purpose_of_meeting";
    public static final String    MEETING_VIEW_STATUS                  = "status_of_meeting";
    public static final String    MEETING_VIEW_LAT                     = "lat";
    public static final String    MEETING_VIEW_LONG                    = "long";

    public static final String MEETINGLIST_ID                           = "meeting_id";
    public static final String MEETINGLIST_DETAILS                      = "meeting_employee_list";
    public static final String MEETINGLIST_ZONE_NAME                    = "zone_name";
    public static final String MEETINGLIST_STATE_NAME                   = "state_name";
    public static final String MEETINGLIST_MARKET_NAME                  = "market_name";
    public static final String MEETINGLIST_DATE                         = "meeting_date";
    public static final String MEETINGLIST_PERSON_NAME                  = "person_name";
    public static final String MEETINGLIST_PURPOSE                      = "purpose_of_meeting";
    public static final String MEETINGLIST_STATUS                       = "status_of_meeting";
    public static final String MEETINGLIST_EMP_ID                       = "employe_id";
    public static final String MEETINGLIST_EMP_DES                      = "designation";
    public static final String MEETINGLIST_EMP_NAME                     = "employee_name";

/*--------------------Add new shop -----------------*/
public static final String NEW_SHOP_DETAILS                         = "nshop_details";
    /**
     * Here the distributor is recorded twice, under different keys. One pair uses the
     * nshop_distributer_ prefix, the other snobm_dist_id and dist_name. They are not aliases of
     * each other.
     */
    public static final String NEW_SHOP_ID                              = "nshop_id";
    public static final String NEW_SHOP_TYPE                            = "nshop_type";
    public static final String NEW_SHOP_NAME                            = "nshop_name";
    public static final String NEW_SHOP_OWNERN                          = "nshop_owner_name";
    public static final String NEW_SHOP_STATE_ID                        = "nshop_state_id";
    public static final String NEW_SHOP_STATE_NAME                      = "nshop_state_name";
    public static final String NEW_SHOP_MARKET_ID                       = "nshop_market_id";
    public static final String NEW_SHOP_MARKET_NAME                     = "nshop_market_name";
    public static final String NEW_SHOP_CATEGORY                        = "nshop_category";
    public static final String NEW_SHOP_ADRES                           = "nshop_address";

    public static final String NEW_SHOP_INCHARE_NAME                    = "emp_name";
    public static final String NEW_SHOP_INCHARE_UNIREID                 = "emp_unique_id";
    public static final String NEW_SHOP_EMP_ID                          = "emp_employee_id";
    public static final String NEW_SHOP_CONTACT                         = "nshop_contact";
    public static final String NEW_SHOP_EMAIL                           = "nshop_email";
    public static final String NEW_SHOP_PHOTO                           = "nshop_photo";
    public static final String NEW_SHOP_LAT                             = "nshop_lat";
    public static final String NEW_SHOP_LNG                             = "nshop_long";
    public static final String NEW_APROACH_STATUS                       = "nshop_approach_status";
    public static final String NEW_SHOP_REMAINDR                        = "nshop_remainder_dt";
    public static final String NEW_SHOP_COMENT                          = "nshop_comments";
    /**
     * Same value as NEW_SHOP_DIS_NAME's partner id key in NEW_SHOP_LIST. NEW_SHOP_DIS_NAME and
     * NEW_SHOP_DISNAME hold the same string.
     */
    public static final String NEW_SHOP_DISTRITID                       = "nshop_distributer_id";
    public static final String NEW_SHOP_DIS_NAME                        = "nshop_distributer_name";
    public static final String NEW_SHOP_DISTRIBUTOR_ID                  = "snobm_dist_id";
    public static final String NEW_SHOP_DISTRIBUTOR_NAME                = "dist_name";
    public static final String NEW_SHOP_DISTRIBUTOR_TYPE_ID             = "snobm_distribution_type_id";
    public static final String NEW_SHOP_DISTRIBUTOR_TYPE_NAME           = "distribution_type";
    /**
     * NEW_SHOP_BEATNA and NEW_SHOP_BEAT_NAME have the same value, as do NEW_SHOP_BEATID and
     * NEW_SHOP_BEAT_ID. Any change must cover both names of each pair.
     */
    public static final String  NEW_SHOP_BEATNA             = "nshop_beat_name";
    public static final String  NEW_SHOP_BEATID             = "nshop_beat_id";
    public static final String  NEW_SHOP_DISNAME                        = "nshop_distributer_name";
    /**
     * This is a second coordinate pair, separate from nshop_lat and nshop_long above. Each pair
     * has its own keys, so the two cannot be swapped or merged without sending a different key.
     */
    public static final String  NEW_SHOP_GEOFENCE_LATITUDE        = "shop_manual_lat";
    public static final String  NEW_SHOP_GEOFENCE_LONGITUDE       = "shop_manual_long";
    public static final String  NEW_SHOP_EMP_DESIGNATION          = "emp_designation";
    public static final String  NEW_SHOP_BEAT_ID                  = "nshop_beat_id";
    public static final String  NEW_SHOP_BEAT_NAME                = "nshop_beat_name";

    /*
     * Public string constants for the new shop visit, notes, office master, offline master
     * data and onboarding/offboarding keys and endpoints.
     */


    /**
     * Endpoint paths differ in their trailing slash. This one, NEW_SHOP_VISIT_LIST_API_01,
     * NEW_SHOP_VISIT_ACTIVITY_HIS_API and NEW_STATEMARKETZONE_API end with "/".
     * OFFLINE_MASTER_API, OFFICEVISIT_PHOTOAPI, OFFICEMASTER_API and ONBOARDING_OFFBOARDING_API do
     * not. Code that joins them to a base URL or query must not assume either form. These are
     * compile-time constants, so their values are copied into every class that reads them. A
     * changed value takes effect only after those classes are recompiled.
     */
    public static final String NEW_SHOP_VISIT_LIST_API = "newshop_visit_api/";
    public static final String NEW_SHOP_VISIT_LIST_API_01 = "newshop_visit_api_01/";
    public static final String OFFLINE_MASTER_API = "sal_offline_master_api";

    public static final String NEW_SHOP_VINFO_ID = "nshop_id";
    public static final String NEW_SHOP_VINFO_DETAILS = "nshop_details";
    public static final String NEW_SHOP_VINFO_CONTACT = "nshop_contact";
    public static final String NEW_SHOP_VINFO_EMAIL = "nshop_email";
    public static final String NEW_SHOP_VINFO_NAME = "nshop_name";
    public static final String NEW_SHOP_VINFO_OWNER_NAME = "nshop_owner_name";
    /**
     * Same value as NEW_SHOP_VISIT_ADDRESS and NWSHOP_VISIT_ADDRESS.
     */
    public static final String NEW_SHOP_VINTIO_ADDRESS = "nshop_address";

    public static final String NEW_SHOP_VISIT_VIEW_DETAILS = "visit_nshop_details";
    public static final String NEW_SHOP_VISIT_ZONE_ID = "nshop_zone_id";
    public static final String NEW_SHOP_VISIT_ZONE_NAME = "nshop_zone_name";
    public static final String NEW_SHOP_VISIT_STATE_ID = "nshop_state_id";
    public static final String NEW_SHOP_VISIT_STATE_NAME = "nshop_state_name";
    public static final String NEW_SHOP_VISIT_MARKET_ID = "nshop_market_id";
    public static final String NEW_SHOP_VISIT_MARKET_NAME = "nshop_market_name";
    public static final String NEW_SHOP_VISIT_ADDRESS = "nshop_address";
    public static final String NEW_SHOP_VISIT_COMMENTS = "nshop_comments";
    public static final String NEW_SHOP_VISIT_DATE = "nshop_visit_dt";

    public static final String NEW_SHOP_VISIT_DETAILS = "nshop_visit_details";
    public static final String NEW_SHOP_VISIT_ACTIVITY_HIS_DETAILS = "new_client_visit_activity_list";
    public static final String NEW_SHOP_VISIT_ACTIVITY_HIS_API = "sal_new_client_visit_activity_api/";
    public static final String NEW_SHOP_VISIT_DATETIME = "visit_date_time";
    public static final String NEW_SHOP_VISIT_BEATID = "visit_beat_id";
    public static final String NEW_SHOP_VISIT_BEATNAME = "visit_beat_name";
    public static final String NEW_SHOP_VISIT_ID = "visit_id";
    public static final String NEW_SHOP_VISIT_SHOP_ID = "visit_shop_id";
    public static final String NEW_SHOP_VISIT_SHOP_NAME = "visit_shop_name";
    /**
     * Holds the same value as NEW_SHOP_VISIT_SHOP_NAME on the line above and NWSHOP_SHOP_NAME
     * below. All three read and write one key.
     */
    public static final String NEW_SHOP_VISIT_NAME = "visit_shop_name";
    public static final String NEW_SHOP_VISIT_REMAINDER_DATE = "visit_remaindar_dt";
    public static final String NEW_SHOP_VISIT_STATUS = "visit_status";
    public static final String NEW_SHOP_VISIT_DIST_ID = "visit_distributor_id";
    public static final String NEW_SHOP_VISIT_DIST_NAME = "visit_distributor_name";
    /**
     * The beat-based distributor pair uses "dist_id" and "dist_company_name" rather than the
     * "visit_distributor_" keys above. "dist_id" is also the distributor key in the price-item,
     * scheme, distributor, beat, outlet and onboarding constants. Changing it here does not change
     * those.
     */
    public static final String NEW_SHOP_VISIT_DIST_ID_BEATBASE = "dist_id";
    public static final String NEW_SHOP_VISIT_DIST_NAME_BEATBASE = "dist_company_name";
    public static final String NEW_SHOP_VISIT_INCHARE_NAME = "emp_name";
    public static final String NEW_SHOP_VISIT_INCHARE_UNIREID = "emp_unique_id";
    public static final String NEW_SHOP_VISIT_EMP_ID = "emp_employee_id";
    public static final String NEW_SHOP_VISIT_EMP_DESIGNATION = "emp_designation";

    public static final String NEW_STATEMARKETZONE_API = "market_hierarchy_api_01/";

    /**
     * Same values as NEW_SHOP_VISIT_ZONE_ID and NEW_SHOP_VISIT_ZONE_NAME, kept as separate
     * constants.
     */
    public static final String NEW_SHOP_ZONE_ID = "nshop_zone_id";
    public static final String NEW_SHOP_ZONE_NAME = "nshop_zone_name";

    public static final String OFFLINE_SHOP_PRICE_ITEM_LIST = "shop_price_item_list";
    public static final String OFFLINE_SHOP_PRICE_ITEM_GROUP_ID = "group_id";
    public static final String OFFLINE_SHOP_PRICE_ITEM_CATEGORY_ID = "category_id";
    public static final String OFFLINE_SHOP_PRICE_ITEM_CATEGORY_NAME = "category_product_name";
    public static final String OFFLINE_SHOP_PRICE_ITEM_CATEGORY_PRODUCT_NAME_CONCAT = "category_product_name_concat";
    public static final String OFFLINE_SHOP_PRICE_ITEM_PRODUCT_ID = "product_id";
    public static final String OFFLINE_SHOP_PRICE_ITEM_PRODUCT_NAME = "product_name";
    public static final String OFFLINE_SHOP_PRICE_ITEM_GST = "gst";
    public static final String OFFLINE_SHOP_PRICE_ITEM_MRP_PRICE = "mrp_price";
    public static final String OFFLINE_SHOP_PRICE_ITEM_BRAND_NAME = "brand_name";
    public static final String OFFLINE_SHOP_PRICE_ITEM_BRAND_ID = "brand_id";
    public static final String OFFLINE_SHOP_PRICE_ITEM_FREE_PRODUCT_INDICATOR = "free_ind";
    public static final String OFFLINE_SHOP_PRICE_ITEM_DISTRIBUTOR_ID = "dist_id";
    public static final String OFFLINE_SHOP_PRICE_ITEM_DISTRIBUTOR_BILLING_PRICE = "dist_billing_price";
    public static final String OFFLINE_SHOP_PRICE_ITEM_OUTLET_BILLING_PRICE = "outlet_billing_price";
    public static final String OFFLINE_SHOP_PRICE_ITEM_ENTER_QTY = "enter_qty";
    public static final String OFFLINE_SHOP_PRICE_ITEM_FREE_PRODUCT_PARENT_CATEGORY_ID = "free_product_parent_category_id";
    public static final String OFFLINE_SHOP_PRICE_ITEM_FREE_PRODUCT_PARENT_CATEGORY_NAME = "free_product_parent_category_name";
    public static final String OFFLINE_SHOP_PRICE_ITEM_UNIT_TYPE_NET_WEIGHT = "unit_type_net_weight";
    public static final String OFFLINE_SHOP_PRICE_ITEM_UNIT_TYPE_ENABLE_INDICATOR = "unit_type_enable_ind";
    public static final String OFFLINE_SHOP_PRICE_ITEM_UNIT_TYPE = "product_unit_type";
    public static final String OFFLINE_SHOP_PRICE_ITEM_UNIT_IN_PACKAGE = "product_unit_in_package";
    public static final String OFFLINE_SHOP_PRICE_ITEM_TOTAL_QTY = "total_qty";
    public static final String OFFLINE_SHOP_PRICE_ITEM_TOTAL_AMOUNT = "total_amount";
    public static final String OFFLINE_SHOP_PRICE_ITEM_WEIGHT_TYPE = "weight_type";
    public static final String OFFLINE_SHOP_PRICE_ITEM_PACKAGE_TYPE_ENABLE_INDICATOR = "package_type_enable_ind";
    public static final String OFFLINE_SHOP_PRICE_ITEM_PACKAGE_TYPE = "product_package_type";
    public static final String OFFLINE_SHOP_PRICE_ITEM_PACKAGE_TYPE_GROSS_WEIGHT = "package_type_gross_weight";
    public static final String OFFLINE_SHOP_PRICE_ITEM_PACKAGE_TYPE_NET_WEIGHT = "package_type_net_weight";
    public static final String OFFLINE_SHOP_PRICE_ITEM_TOTAL_NET_WEIGHT = "total_net_weight";
    public static final String OFFLINE_SHOP_PRICE_ITEM_SELECTED_TYPE = "product_selected_type";
    public static final String OFFLINE_SHOP_PRICE_ITEM_PACKAGE_BASED_SO_INDICATOR = "package_based_so_ind";
    public static final String OFFLINE_SHOP_PRICE_ITEM_UNIT_PER_BOX = "unit_per_box";

    /**
     * "distributor_list" is also the value of ONBOARD_VIEW_DISTRIBUTOR_DETAILS and
     * OFFBOARDING_EMPLOYEE_DISTRIBUTOR_DEATILS.
     */
    public static final String OFFLINE_DISTRIBUTOR_MASTER_DETIALS = "distributor_list";
    public static final String OFFLINE_BEAT_MASTER_DETIALS = "beat_list";
    public static final String OFFLINE_OUTLET_MASTER_DETIALS = "outlet_list";
    public static final String OFFLINE_SCHEME_LIST ="scheme_list";
    public static final String OFFLINE_SCHEME_HIERARCHY_ID ="hrchy_id";
    public static final String OFFLINE_SCHEME_HIERARCHY_NAME ="hrchy_name";
    public static final String OFFLINE_SCHEME_OFFER_LEVEL ="offer_level";
    public static final String OFFLINE_SCHEME_COMPANY_ID ="comp_id";
    public static final String OFFLINE_SCHEME_UNIQUE_ID ="scheme_unique_id";
    public static final String OFFLINE_SCHEME_NAME ="scheme_name";
    public static final String OFFLINE_SCHEME_ITEM_LIST ="item_list";
    public static final String OFFLINE_SCHEME_RULES ="rules";
    public static final String OFFLINE_SCHEME_RULE_LIST ="rule_list";
    public static final String OFFLINE_SCHEME_RULE_ID ="rule_id";
    /**
     * A scheme rule is described by a start value, an end value and a discount, read from one
     * entry of "rule_list".
     */
    public static final String OFFLINE_SCHEME_RULE_START_VALUE ="start_value";
    public static final String OFFLINE_SCHEME_RULE_END_VALUE ="end_value";
    public static final String OFFLINE_SCHEME_RULE_DISCOUNT ="discount";

    /**
     * Scheme items pair an add-on category and quantity with a primary category and quantity. The
     * primary discount comes with a type indicator and an amount.
     */
    public static final String OFFLINE_SCHEME_ITEM_ADD_ON_PRODUCT_CATEGORY_ID ="add_on_product_category_id";
    public static final String OFFLINE_SCHEME_ITEM_ADD_ON_PRODUCT_CATEGORY_NAME ="add_on_product_category_name";
    public static final String OFFLINE_SCHEME_ITEM_ADD_ON_QTY ="add_on_qty";
    public static final String OFFLINE_SCHEME_ITEM_PRIMARY_PRODUCT_CATEGORY_ID ="primary_product_category_id";
    public static final String OFFLINE_SCHEME_ITEM_PRIMARY_PRODUCT_CATEGORY_NAME ="primary_product_category_name";
    public static final String OFFLINE_SCHEME_ITEM_PRIMARY_QTY ="primary_qty";
    public static final String OFFLINE_SCHEME_CATEGORY ="category";
    public static final String OFFLINE_SCHEME_ITEM_PRIMARY_DISCOUNT ="primary_discount";
    public static final String OFFLINE_SCHEME_ITEM_PRIMARY_DISCOUNT_TYPE_INDICATOR ="primary_discount_type_ind";
    public static final String OFFLINE_SCHEME_ITEM_PRIMARY_DISCOUNT_AMOUNT ="primary_discount_amount";
    public static final String OFFLINE_SCHEME_DISTRIBUTOR_ID ="dist_id";



    public static final String OFFLINE_DISTRIBUTOR_MASTER_DISTRIBUTOR_NAME ="dist_name";
    public static final String OFFLINE_DISTRIBUTOR_MASTER_DISTRIBUTOR_ID ="dist_id";
    public static final String OFFLINE_DISTRIBUTOR_MASTER_DISTRIBUTOR_CODE ="dist_code";
    public static final String OFFLINE_DISTRIBUTOR_MASTER_INVENTORY_ID ="inventory_id";
    public static final String OFFLINE_DISTRIBUTOR_MASTER_PRICE_GROUP_ID ="price_group_id";
    public static final String OFFLINE_DISTRIBUTOR_MASTER_PRICE_GROUP_NAME ="price_group_name";
    public static final String OFFLINE_DISTRIBUTOR_PROMOTIONAL_DISCOUNT_APPLY_INDICATOR ="promotional_discount_apply_ind";

    public static final String OFFLINE_BEAT_MASTER_BEAT_ID ="beat_id";
    public static final String OFFLINE_BEAT_MASTER_BEAT_NAME ="beat_name";
    public static final String OFFLINE_BEAT_MASTER_DISTRIBUTOR_NAME ="dist_name";
    public static final String OFFLINE_BEAT_MASTER_DISTRIBUTOR_ID ="dist_id";
    public static final String OFFLINE_BEAT_MASTER_DISTRIBUTOR_CODE ="dist_code";

    public static final String OFFLINE_OUTLET_MASTER_COLLECTION_CENTER_NAME ="outlet_name";
    public static final String OFFLINE_OUTLET_MASTER_OUTLET_ID ="outlet_id";
    public static final String OFFLINE_OUTLET_MASTER_BEAT_ID ="beat_id";
    public static final String OFFLINE_OUTLET_MASTER_COLLECTION_CENTER_NUMBER ="outlet_phone_number";
    public static final String OFFLINE_OUTLET_MASTER_CHILLER_DETAILS ="chiller_details";
    public static final String OFFLINE_OUTLET_MASTER_COLLECTION_CENTER_ADDRESS ="outlet_address";
    public static final String OFFLINE_OUTLET_MASTER_DISTRIBUTOR_ID ="dist_id";
    public static final String OFFLINE_OUTLET_MASTER_BEAT_NAME ="beat_name";
    public static final String OFFLINE_OUTLET_MASTER_DISTRIBUTOR_NAME ="dist_name";
    public static final String OFFLINE_OUTLET_MASTER_DISTRIBUTOR_CODE ="dist_code";
    public static final String OFFLINE_OUTLET_MASTER_PRICE_GROUP_ID ="price_group_id";
    public static final String OFFLINE_OUTLET_MASTER_PRICE_GROUP_NAME ="price_group_name";
    public static final String OFFLINE_OUTLET_MASTER_MANUAL_LATITUDE ="shop_manual_lat";
    public static final String OFFLINE_OUTLET_MASTER_MANUAL_LONGITUDE ="shop_manual_long";
    /**
     * The price-item list names its price group id "pgrp_id". The distributor and outlet masters
     * use "price_group_id" instead. The group name key "price_group_name" is the same in all
     * three.
     */
    public static final String OFFLINE_SHOP_PRICE_ITEM_PRICE_GROUP_ID = "pgrp_id";
    public static final String OFFLINE_SHOP_PRICE_ITEM_PRICE_GROUP_MAPPING_ID = "pgrp_map_id";
    public static final String OFFLINE_SHOP_PRICE_ITEM_PRICE_GROUP_NAME = "price_group_name";
    public static final String OFFLINE_SHOP_PRICE_ITEM_PRICE_GROUP_TYPE = "price_group_type";
    public static final String OFFLINE_PRODUCT_ITEM_LIST = "dist_visit_item_list";

    /**
     * These NWSHOP_ constants repeat the values of the NEW_SHOP_VISIT_ keys above, such as
     * "visit_shop_name", "visit_id", "emp_unique_id", "visit_nshop_details" and "nshop_address".
     * Each pair is two separate constants, so editing one value leaves its twin unchanged.
     */
    public static final String NWSHOP_SHOP_NAME = "visit_shop_name";
    public static final String NWSHOP_SHOP_ID = "visit_shop_id";
    public static final String NWSHOP_REMAINDER_DATE = "visit_remaindar_dt";
    public static final String NWSHOP_VISIT_ID = "visit_id";
    public static final String NWSHOP_UNIQUE_ID = "emp_unique_id";
    public static final String NWSHOP_EMP_DESIGNATION = "emp_designation";
    public static final String NWSHOP_EMPLOYEE_ID = "emp_employee_id";
    public static final String NWSHOP_DATE_TIME = "visit_date_time";
    public static final String NWSHOP_VISIT_STATUS = "visit_status";
    public static final String NWSHOP_EMP_NAME = "emp_name";
    public static final String NWSHOP_VISIT_DETAILS = "visit_nshop_details";
    public static final String NWSHOP_VISIT_ADDRESS = "nshop_address";

    public static final String NWSHOP_MARKET_LAT ="visit_lat";
    public static final String NWSHOP_MARKET_LONG ="visit_long";
    public static final String NWSHOP_MARKET_REPORT_ID ="nshop_visit_market_report_id";

    public static final String OFFICEMASTER_DETAILS = "office_master_list";
    public static final String OFFICEMASTER_EMPLOYEEID = "emp_id";
    /**
     * Employees have two distinct keys: "emp_id" here and "emp_employee_id" under
     * OFFICEMASTER_EMPLOYEENAME_LOGINID on the next line. NEW_SHOP_VISIT_EMP_ID and
     * NWSHOP_EMPLOYEE_ID hold the latter, while ONBOARDING_EMPLOYEE_ID and
     * ONBOARDING_OFFBOARDING_EMPLOYEE_ID hold "emp_id".
     */
    public static final String OFFICEMASTER_EMPLOYEENAME = "emp_name";
    public static final String OFFICEMASTER_EMPLOYEENAME_LOGINID = "emp_employee_id";
    public static final String OFFICEMASTER_EMPLOYEENAME_DESIGNATION = "emp_designation";
    public static final String OFFICEMASTER_TYPE_DETAILS = "type_list";
    public static final String OFFICEMASTER_UNIQUEID = "som_id";
    public static final String OFFICEMASTER_CREATE_DATETIME = "som_creation_time";
    public static final String OFFICEMASTER_VIEWDETAILS = "office_master";
    public static final String OFFICETYPE = "office_type";
    public static final String OFFICENAME = "office_name";
    public static final String OFFICEADDRESS = "address";
    public static final String OFFICEGPS_LATITUDE = "gps_lat";
    public static final String OFFICEGPS_LONGITUDE = "gps_long";
    public static final String OFFICENETWORK_LATITUDE = "network_lat";
    public static final String OFFICENETWORK_LONGITUDE = "network_long";
    public static final String OFFICECONTACT = "contact";
    public static final String OFFICEVISIT_PHOTOAPI = "sal_office_visit_photo_upload";
    /**
     * Same value as OFFICETYPE.
     */
    public static final String OFFICEMASTER_TYPE = "office_type";
    public static final String OFFICEMASTER_API = "sal_office_master_api";

    public static final String NOTES_DATE = "notes_date";
    public static final String NOTES_ID = "notes_id";

    public static final String ONBOARDING_EMPLOYEE_NAME = "emp_name";
    public static final String ONBOARDING_EMPLOYEE_ID = "emp_id";
    /**
     * Shares its value with OFFBOARDING_VIEW_DETAILS.
     */
    public static final String ONBOARD_VIEW_DETAILS = "on_off_board_details";
    public static final String ONBOARD_VIEW_FORM_EMP_EMAIL = "form_emp_email";
    public static final String ONBOARD_VIEW_FORM_EMP_CONTACT = "form_emp_contact";
    public static final String ONBOARD_VIEW_FORM_EMP_HR_DESIGNATION = "form_hr_designation";
    public static final String ONBOARD_VIEW_FORM_EMP_HR_DESIGNATION_ID = "form_hr_designation_id";
    public static final String ONBOARD_VIEW_FORM_EMP_DESIGNATION = "form_emp_designation";
    public static final String ONBOARD_VIEW_FORM_EMP_DESIGNATION_ID = "form_emp_designation_id";
    public static final String ONBOARD_VIEW_FORM_EMP_ID = "form_emp_id";
    public static final String ONBOARD_VIEW_FORM_EMP_NAME = "form_emp_name";
    public static final String ONBOARD_DISTRIBUTOR_LIST_DETAILS = "dist_list";
    public static final String ONBOARD_DISTRIBUTOR_ZONE_ID = "zone_id";
    public static final String ONBOARD_DISTRIBUTOR_STATE_ID = "state_id";
    public static final String ONBOARD_DISTRIBUTOR_MARKET_ID = "market_id";
    public static final String ONBOARD_DISTRIBUTOR_ZONE_NAME = "zone_name";
    public static final String ONBOARD_DISTRIBUTOR_STATE_NAME = "state_name";
    public static final String ONBOARD_DISTRIBUTOR_MARKET_NAME = "market_name";
    public static final String ONBOARD_DISTRIBUTOR_NAME = "dist_name";
    public static final String ONBOARD_DISTRIBUTOR_ID = "dist_id";
    /**
     * "emp_list" is also the value of OFFBOARDING_REPORTING_EMPLOYEE_DEATILS and
     * ONBOARDING_OFFBOARDING_EMPLOYEE_DETAILS.
     */
    public static final String ONBOARDING_EMPLOYEE_LIST = "emp_list";

    public static final String ONBOARD_VIEW_EMP_JOING_DATE = "submitted_date";
    public static final String ONBOARD_VIEW_FORM_TYPE = "form_type";
    public static final String ONBOARD_VIEW_HISTORY_APPROVEL_LEVEL = "approve_level";
    public static final String ONBOARD_VIEW_COMMENTS = "comments";
    public static final String ONBOARD_VIEW_APPROVAL_IND = "approval_ind";
    public static final String ONBOARD_VIEW_DISTRIBUTOR_DETAILS = "distributor_list";
    public static final String ONBOARD_VIEW_DISTRIBUTOR_NAME = "dist_name";
    public static final String ONBOARD_VIEW_DISTRIBUTOR_MARKET_NAME = "market_name";
    public static final String ONBOARD_VIEW_DISTRIBUTOR_ZONE_NAME = "zone_name";
    public static final String ONBOARD_VIEW_DISTRIBUTOR_STATE_NAME = "state_name";
    public static final String ONBOARD_VIEW_DISTRIBUTOR_ZONE_ID = "zone_id";
    public static final String ONBOARD_VIEW_DISTRIBUTOR_STATE_ID = "state_id";
    public static final String ONBOARD_VIEW_DISTRIBUTOR_MARKET_ID = "market_id";
    /**
     * The "_ind" keys from here to the end of this group are per-employee indicators, each under
     * its own distinct key.
     */
    public static final String ONBOARD_VIEW_DISTRIBUTOR_ONBOARDING_INDICATOR = "emp_distributor_on_boarding_enable_ind";
    public static final String ONBOARD_VIEW_DA_TA_APPROVAL_IND = "emp_da_ta_approval_enable_ind";
    public static final String ONBOARD_VIEW_CHILLERSERVICE_ASSIGN_IND = "emp_assign_chiller_service_enable_ind";
    public static final String ONBOARD_VIEW_ERP_STATEMENT_SHOWING_INDICATOR = "emp_erp_statement_showing_ind";
    public static final String ONBOARD_VIEW_ENABLE_CLAIM_SPECIAL_APPROVAL_IND = "emp_claim_special_approval_ind";
    public static final String ONBOARD_VIEW_ALLOWANCE_CREATIONTEAM_IND = "emp_add_team_allowance_enable_ind";
    public static final String ONBOARD_VIEW_ALLOWANCE_ACCESS_IND = "emp_allowance_payment_access_ind";

    public static final String ONBOARDING_OFFBOARDING_API = "sal_on_off_board_api";
    public static final String OFFBOARDING_VIEW_DETAILS = "on_off_board_details";
    public static final String OFFBOARDING_EMPLOYEE_DISTRIBUTOR_DEATILS = "distributor_list";
    public static final String OFFBOARDING_REPORTING_EMPLOYEE_DEATILS = "emp_list";
    /**
     * These two repeat the values of ONBOARDING_EMPLOYEE_NAME and ONBOARDING_EMPLOYEE_ID.
     */
    public static final String ONBOARDING_OFFBOARDING_EMPLOYEE_NAME = "emp_name";
    public static final String ONBOARDING_OFFBOARDING_EMPLOYEE_ID = "emp_id";
    public static final String ONBOARDING_OFFBOARDING_EMPLOYEE_DETAILS = "emp_list";

    /*
     * String constants for onboarding views, on/off boarding lists and history,
     * and outlet universe, outlet order, outlet stock and outlet subcategory APIs.
     */


    // Common Constant String
    public static final String ONBOARD_VIEW_STATUS = "status";

    /**
     * Holds the same value as ONBOARD_VIEW_STATUS and the other "status" constants. Each is a
     * separate constant, so editing one value leaves the rest unchanged.
     */
    public static final String ONBOARD_VIEW_REJECT_REASON = "reject_reason";
    public static final String ONBOARD_VIEW_HISTORY_STATUS = "status";

    // Onboarding view api field description
    public static final String ONBOARD_VIEW_HISTORY_DETAILS = "history_list";
    /**
     * Equal to ONOFFBOARDING_HISTORY_ID, just as "history_list" equals
     * ONOFFBOARDING_HISTORY_DETAILS.
     */
    public static final String ONBOARD_VIEW_HISTORY_ID = "history_id";
    public static final String ONBOARD_VIEW_HISTORY_SUBMITTED_DATE = "submitted_date";


    public static final String ONBOARD_VIEW_HISTORY_SUBMITTED_EMPLOYEE_NAME = "emp_name";

    // Onboarding view api field description
    public static final String ONBOARD_VIEW_ODISTRIBUTOR_ID = "dist_id";



    /**
     * These two keys equal ONOFFBOARDING_HISTORY_MIS_ENABLE_INDICATOR and
     * ONOFFBOARDING_HISTORY_HR_ENABLE_INDICATOR.
     */
    public static final String ONBOARD_VIEW_MIS_ENABLE_IND = "emp_mis_enable_ind";
    public static final String ONBOARD_VIEW_HR_ENABLE_IND = "emp_hr_enable_ind";

    // Reporting employee api field description (View with using two constant String since different id fields with same api)
    public static final String ONBOARD_VIEW_REPORTING_EMPLOYEE_DETAILS = "emp_list";
    public static final String ONBOARD_VIEW_REPORTING_EMPLOYEE_ID = "emp_id";
    public static final String ONBOARD_VIEW_REPORTING_EMPLOYEE_NAME = "emp_name";

    // Reporting employee api past field description (View with using two constant String since different id fields with same api)
    public static final String ONBOARD_VIEW_REPORTING_EMP_ID = "reporting_emp_id";
    /**
     * Same keys as the reporting name and id constants in the on/off boarding list and view.
     */
    public static final String ONBOARD_VIEW_REPORTING_EMP_NAME = "reporting_emp_name";

    // On/Off Boarding Enable indicator
    public static final String ONBOARD_VIEW_ONOFF_BOARDING_ENABLE_IND = "emp_on_off_boarding_enable_ind";

    // Promoter Enable Indicator
    public static final String ONBOARD_VIEW_PROMOTER_INDICATOR = "emp_promoter_ind";

    // Purchase Order Approval Indicator
    public static final String ONBOARD_VIEW_PO_APPROVE_IND = "emp_po_approve_ind";

    // Outlet Mapping Enable Indicator
    public static final String ONBOARD_VIEW_OUTLET_MAPPING_IND = "emp_outlet_mapping_enable_ind";

    //PI Receipt Mismatch Enable Indicator
    public static final String ONBOARD_VIEW_PI_RECEIPT_MISMATCH_IND = "emp_receipt_mismatch_report_show_ind";

    // PI Receipt Mismatch Approval Indicator
    public static final String ONBOARD_VIEW_PI_RECEIPT_MISMATCH_APPROVAL_IND = "emp_receipt_mismatch_report_approval_ind";

    // Sales Executive Indicator
    public static final String ONBOARD_VIEW_SALES_EXCUTIVE_IND = "sales_executive_ind";

    // MT Offers Approval Indicator
    public static final String ONBOARD_VIEW_MT_OFFERS_APPROVAL_INDICATOR = "emp_mt_offers_approve_ind";

    // Take Order outlet mandatory Indicator
    public static final String ONBOARD_VIEW_TAKEORDER_OUTLETLOCATION_IND = "emp_so_inside_shop_location_ind";

    // Outlet master location update Indicator
    public static final String ONBOARD_VIEW_OUTLETMASTER_LOCATIONUPDATE_INDICATOR = "emp_outlet_location_movable_ind";

    /**
     * The purchase order and sales order keys differ only in the "po" and "so" part.
     */
    public static final String ONBOARD_VIEW_PURCHASE_ORDER_APPLY_SCHEME_MANDATORY_INDICATOR = "emp_po_apply_scheme_mandatory_ind";
    public static final String ONBOARD_VIEW_SALES_ORDER_APPLY_SCHEME_MANDATORY_INDICATOR = "emp_so_apply_scheme_mandatory_ind";
    // Outlet Universe Servey Indicator
    public static final String ONBOARD_VIEW_OUTLET_UNIVERSE_SURVEY_IND = "outlet_universe_survey_ind";

    // Promoter Photo mandatory Indicator
    public static final String ONBOARD_VIEW_PROMOTER_PHOTO_MANDATORY_INDICATOR = "emp_promoter_photo_enable_ind";

    // Salesmatic UserId and Password
    public static final String ONBOARD_VIEW_SALESMATIC_USER_ID = "salesmatic_login_id";
    public static final String ONBOARD_VIEW_SALESMATIC_USER_PWD = "salesmatic_password";

    // Office employee details
    public static final String ONBOARD_VIEW_OFFICE_EMP_ID = "office_emp_id";
    public static final String ONBOARD_VIEW_OFFICE_EMP_EMAIL = "office_emp_email";
    public static final String ONBOARD_VIEW_OFFICE_EMP_CONTACT = "office_emp_contact";

    // PJP Access Indicator
    public static final String ONBOARD_VIEW_PJP_ACCESS_IND = "emp_pjp_access_ind";

    // IT Admin Enable Indicator
    public static final String ONBOARD_VIEW_IT_ADMIN_ENABLE_IND = "emp_it_admin_enable_ind";

    // Leave Approval Indicator
    public static final String ONBOARD_VIEW_LEAVE_APPROVE_IND = "emp_leave_approve_ind";

    // Distributor list field description.

    public static final String ONOFFBOARDING_EMPLOYEE_DISTRIBUTOR_DEATILS = "dist_list";

    /**
     * Same key as ONOFFBOARDING_REPORTING_EMPLOYEE_FIELDS_SOBID. Changing one value does not
     * change the other.
     */
    public static final String ONOFFBOARDING_EMPLOYEE_DISTRIBUTOR_FIELDS_SOBID = "sobs_id";
    public static final String ONOFFBOARDING_EMPLOYEE_DISTRIBUTOR_ID = "dist_id";
    public static final String ONOFFBOARDING_EMPLOYEE_DISTRIBUTOR_NAME = "dist_name";
    public static final String ONOFFBOARDING_EMPLOYEE_DISTRIBUTOR_CODE = "dist_code";
    public static final String ONOFFBOARDING_EMPLOYEE_DISTRIBUTOR_MARKET_NAME = "market_name";
    public static final String ONOFFBOARDING_EMPLOYEE_DISTRIBUTOR_MARKET_ID = "market_id";
    public static final String ONOFFBOARDING_EMPLOYEE_DISTRIBUTOR_ZONE_ID = "zone_id";
    public static final String ONOFFBOARDING_EMPLOYEE_DISTRIBUTOR_ZONE_NAME = "zone_name";
    public static final String ONOFFBOARDING_EMPLOYEE_DISTRIBUTOR_STATE_NAME = "state_name";
    public static final String ONOFFBOARDING_EMPLOYEE_DISTRIBUTOR_STATE_ID = "state_id";
    public static final String ONOFFBOARDING_EMPLOYEE_DISTRIBUTOR_MAPPED_PERSONNAME = "mapping_person_name";
    public static final String ONOFFBOARDING_EMPLOYEE_DISTRIBUTOR_MAPPED_PERSONID = "mapping_person_id";

    // On/Off Boarding list Field description
    public static final String ONOFFBOARDING_LIST_DETAILS = "on_off_boarding_details";
    /**
     * Same key as ONOFFBOARDING_HISTORY_COMPANY_ID.
     */
    public static final String ONOFFBOARDING_LIST_COMPANY_ID = "comp_id";
    /**
     * This key differs by one letter from "sobs_id" in the distributor and reporting lists, so the
     * two must not be merged.
     */
    public static final String ONOFFBOARDING_LIST_UNIQUE_ID = "sob_id";
    public static final String ONOFFBOARDING_LIST_FORM_TYPE = "form_type";
    /**
     * The list reads "create_date_time". The universe report reads "create_date" and the universal
     * list reads plain "date". They are three distinct keys.
     */
    public static final String ONOFFBOARDING_LIST_CREATEDDDATE = "create_date_time";
    public static final String ONOFFBOARDING_LIST_STATUS = "status";
    public static final String ONOFFBOARDING_LIST_SUBMITTEDDATE = "submitted_date";
    public static final String ONOFFBOARDING_LIST_FORM_EMP_ID = "form_emp_id";
    public static final String ONOFFBOARDING_LIST_FORM_EMP_NAME = "form_emp_name";
    public static final String ONOFFBOARDING_LIST_FORM_EMP_DESIGNATION = "form_emp_designation";
    public static final String ONOFFBOARDING_LIST_FORM_EMP_HRDESIGNATION = "form_hr_designation";
    public static final String ONOFFBOARDING_LIST_FORM_EMP_REPORTINGNAME = "reporting_emp_name";
    public static final String ONOFFBOARDING_LIST_FORM_EMP_REPORTINGID = "reporting_emp_id";
    public static final String ONOFFBOARDING_LIST_EMPLOYEE_ZONE_NAME = "zone_name";
    public static final String ONOFFBOARDING_LIST_EMPLOYEE_STATE_NAME = "state_name";
    public static final String ONOFFBOARDING_LIST_EMPLOYEE_MARKET_NAME = "market_name";

    // On/Off Boarding History Field description
    public static final String ONOFFBOARDING_HISTORY_DETAILS = "history_list";
    public static final String ONOFFBOARDING_HISTORY_ID = "history_id";
    /**
     * History entries carry two ids under different keys, "history_id" and "soah_id".
     */
    public static final String ONOFFBOARDING_HISTORY_UNIQUE_ID = "soah_id";
    public static final String ONOFFBOARDING_HISTORY_COMPANY_ID = "comp_id";
    public static final String ONOFFBOARDING_HISTORY_APPROVAL_LEVEL = "approve_level";
    public static final String ONOFFBOARDING_HISTORY_FORMTYPE = "form_type";
    public static final String ONOFFBOARDING_HISTORY_SUBMITTED_DATE = "submitted_date";
    public static final String ONOFFBOARDING_HISTORY_STATUS = "status";
    public static final String ONOFFBOARDING_HISTORY_EMPID = "emp_id";
    public static final String ONOFFBOARDING_HISTORY_EMPNAME = "emp_name";
    public static final String ONOFFBOARDING_HISTORY_HR_ENABLE_INDICATOR = "emp_hr_enable_ind";
    public static final String ONOFFBOARDING_HISTORY_MIS_ENABLE_INDICATOR = "emp_mis_enable_ind";
    public static final String ONOFFBOARDING_HISTORY_EMP_ENABLE_INDICATOR = "emp_on_off_boarding_enable_ind";


    // On/Off Boarding employee details api field description
    public static final String ONOFFBOARDING_EMPLOYEE_DETAILS = "emp_details";
    public static final String ONOFFBOARDING_EMPLOYEE_DETAILS_EMP_NAME = "emp_name";
    public static final String ONOFFBOARDING_EMPLOYEE_DETAILS_EMP_DESIGNATION = "emp_designation";
    public static final String ONOFFBOARDING_EMPLOYEE_DETAILS_EMP_DESIGNATION_ID = "emp_designation_id";
    public static final String ONOFFBOARDING_EMPLOYEE_DETAILS_EMP_HR_DESIGNATION = "emp_hr_designation";
    public static final String ONOFFBOARDING_EMPLOYEE_DETAILS_EMP_HR_DESIGNATION_ID = "emp_hr_designation_id";
    /**
     * Employee details use "emp_report_name" and "emp_report_id", not the "reporting_emp_" keys
     * used by the list and view.
     */
    public static final String ONOFFBOARDING_EMPLOYEE_DETAILS_EMP_REPORTING_NAME = "emp_report_name";
    public static final String ONOFFBOARDING_EMPLOYEE_DETAILS_EMP_REPORTING_ID = "emp_report_id";
    /**
     * The login id is read from "emp_employee_id", not from any key containing "login".
     */
    public static final String ONOFFBOARDING_EMPLOYEE_DETAILS_EMP_LOGINID = "emp_employee_id";


    // On/Off Boarding Status field description

    public static final String ONOFFBOARDING_STATUS_LIST = "status_list";

    /**
     * Status entries pair an indicator key with a display name key.
     */
    public static final String ONOFFBOARDING_STATUS_INDICATOR = "status_ind";
    public static final String ONOFFBOARDING_STATUS_NAME = "status_name";

    // Reporting employee api field description - On/Off Boarding
    public static final String ONOFFBOARDING_EMPLOYEE_REPRTING_DETAILS = "emp_list";
    public static final String ONOFFBOARDING_REPORTING_EMPLOYEE_ID = "emp_id";
    public static final String ONOFFBOARDING_REPORTING_EMPLOYEE_NAME = "emp_name";

    // Reporting employee api field description - past
    public static final String ONOFFBOARDING_REPORTING_EMPLOYEE_REPORTING_ID = "reporting_person_id";
    public static final String ONOFFBOARDING_REPORTING_EMPLOYEE_REPORTING_NAME = "reporting_person_name";

    /**
     * Same key as ONOFFBOARDING_EMPLOYEE_DISTRIBUTOR_FIELDS_SOBID.
     */
    public static final String ONOFFBOARDING_REPORTING_EMPLOYEE_FIELDS_SOBID = "sobs_id";

    // On/ Off boarding view api field description
    public static final String ONOFFBOARDING_VIEW_UNIQUE_ID = "sob_id";
    public static final String ONOFFBOARDING_VIEW_FORM_TYPE = "form_type";
    public static final String ONOFFBOARDING_VIEW_FORM_EMP_NAME = "form_emp_name";
    public static final String ONOFFBOARDING_VIEW_FORM_EMP_UNIQUE_ID = "form_emp_id";
    public static final String ONOFFBOARDING_VIEW_FORM_EMP_HRDESIGNATION_ID = "form_hr_designation_id";
    public static final String ONOFFBOARDING_VIEW_FORM_EMP_DESIGNATION_ID = "form_emp_designation_id";
    public static final String ONOFFBOARDING_VIEW_FORM_EMP_HRDESIGNATION = "form_hr_designation";
    public static final String ONOFFBOARDING_VIEW_FORM_EMP_DESIGNATION = "form_emp_designation";
    public static final String ONOFFBOARDING_VIEW_STATUS = "status";
    public static final String ONOFFBOARDING_VIEW_REJECT_REASON = "reject_reason";
    public static final String ONOFFBOARDING_VIEW_COMMENTS = "comments";
    public static final String ONOFFBOARDING_VIEW_FORM_EMP_REPORTINGNAME = "reporting_emp_name";
    public static final String ONOFFBOARDING_VIEW_FORM_EMP_REPORTINGID = "reporting_emp_id";
    /**
     * The leaving date is read from "submitted_date", the same key the list and history entries
     * use for their submitted date.
     */
    public static final String ONOFFBOARDING_VIEW_LEAVING_DATE = "submitted_date";
    public static final String ONOFFBOARDING_VIEW_LEAVING_REASON = "relieve_reason";
    /**
     * Same key as ONBOARD_VIEW_OFFICE_EMP_ID, so both views read the leaving employee's login from
     * "office_emp_id".
     */
    public static final String ONOFFBOARDING_VIEW_LEAVING_FORM_EMP_LOGIN_ID = "office_emp_id";
    public static final String ONOFFBOARDING_VIEW_LEAVING_FORM_EMP_NAME = "office_emp_name";


    // Outlet Universe Details field description
    public static final String OUTLETUNIVERSE_DETAILS = "outlet_universe_details";
    /**
     * The count has its own key next to the details list.
     */
    public static final String OUTLETUNIVERSE_COUNT = "outlet_universe_count";

    // Outlet field description
    public static final String OUTLET_CLASSIFICATION = "outlet_classification";
    /**
     * This constant reads "dist_code", the same key as
     * ONOFFBOARDING_EMPLOYEE_DISTRIBUTOR_CODE.
     */
    public static final String OUTLET_DIST_CODE = "dist_code";
    public static final String OUTLET_TYPE = "outlet_type";
    /**
     * Both category keys use the "soc_" prefix, unlike the outlet universal keys.
     */
    public static final String OUTLET_CATEGORY_NAME = "soc_category";
    public static final String OUTLET_DESCRIPTION = "soc_descripition";

    // Outlet Universal API - Field description
    public static final String OUTLET_UNIVERSAL_API = "sal_outlet_universal_api";
    /**
     * OUTLET_UNIVERSAL_API holds an api name ending in "_api". This constant and the ones below
     * hold field keys.
     */
    public static final String OUTLET_UNIVERSAL_LIST = "outlet_universal_list";
    public static final String OUTLET_UNIVERSAL_EMPLOYEEID = "emp_id";
    public static final String OUTLET_UNIVERSAL_EMPLOYEENAME = "emp_name";
    public static final String OUTLET_UNIVERSAL_EMPLOYEELOGINDESIGNATION = "emp_designation";
    public static final String OUTLET_UNIVERSAL_EMPLOYEELOGINID = "emp_login_id";
    public static final String OUTLET_UNIVERSAL_AREAID = "area_id";
    public static final String OUTLET_UNIVERSAL_AREANAME = "area_name";
    public static final String OUTLET_UNIVERSAL_DISTRICTID = "district_id";
    public static final String OUTLET_UNIVERSAL_DISTRICTNAME = "district_name";
    public static final String OUTLET_UNIVERSAL_OUTLETNAME = "outlet_name";
    /**
     * Shared with OUTLET_UNIVERSALVIEW_OUTLETCREATEDATE. The report uses "create_date" instead.
     */
    public static final String OUTLET_UNIVERSAL_OUTLETCREATEDATE = "date";
    /**
     * The list reads the category name from "outlet_category", the same key as
     * OUTLET_UNIVERSALVIEW_CATEGORYNAME.
     */
    public static final String OUTLET_UNIVERSAL_CATEGORYNAME = "outlet_category";
    public static final String OUTLET_UNIVERSAL_LAT = "lat";
    /**
     * "long" is only a key string here, so the Java keyword does not matter. The view constant
     * below uses the same key.
     */
    public static final String OUTLET_UNIVERSAL_LONG = "long";

    // Outlet Subcategory API - Field description
    public static final String OUTLET_SUBCATEGORY_DETAILS = "outlet_subcategory_list";

    // Outlet UnivereSle View Field Description
    public static final String OUTLET_UNIVERSALVIEW_UNIQUEID = "sou_id";
    public static final String OUTLET_UNIVERSALVIEW_CATEGORYID = "outlet_category_id";
    public static final String OUTLET_UNIVERSALVIEW_CATEGORYNAME = "outlet_category";
    /**
     * The id and the name use different stems, "sub_category_id" and "outlet_subcategory".
     */
    public static final String OUTLET_UNIVERSALVIEW_SUBCATEGORYID = "sub_category_id";
    public static final String OUTLET_UNIVERSALVIEW_SUBCATEGORYNAME = "outlet_subcategory";
    public static final String OUTLET_UNIVERSALVIEW_ZONEID = "zone_id";
    public static final String OUTLET_UNIVERSALVIEW_ZONENAME = "zone_name";
    public static final String OUTLET_UNIVERSALVIEW_DISTRICTID = "district_id";
    public static final String OUTLET_UNIVERSALVIEW_DISTRICTNAME = "district_name";
    public static final String OUTLET_UNIVERSALVIEW_AREAID = "area_id";
    public static final String OUTLET_UNIVERSALVIEW_AREANAME = "area_name";
    public static final String OUTLET_UNIVERSALVIEW_AREAPINCODE = "pincode";
    public static final String OUTLET_UNIVERSALVIEW_EMPLOYEEID= "emp_id";
    public static final String OUTLET_UNIVERSALVIEW_EMPLOYEENAME = "emp_name";
    public static final String OUTLET_UNIVERSALVIEW_EMPLOYEELOGIN = "emp_login_id";
    public static final String OUTLET_UNIVERSALVIEW_OUTLETNAME = "outlet_name";
    public static final String OUTLET_UNIVERSALVIEW_EMPLOYEECOUNT = "emp_count";
    public static final String OUTLET_UNIVERSALVIEW_OUTLETSIZE = "outlet_size";
    public static final String OUTLET_UNIVERSALVIEW_OUTLETCREATEDATE = "date";
    public static final String OUTLET_UNIVERSALVIEW_CONTACTPERSON = "contact_person";
    public static final String OUTLET_UNIVERSALVIEW_CONTACTNUMBER = "contact_number";
    /**
     * The four photo keys are fixed slots "photo_path1" to "photo_path4". A fifth photo would need
     * a new constant.
     */
    public static final String OUTLET_UNIVERSALVIEW_PHOTO_ONE = "photo_path1";
    public static final String OUTLET_UNIVERSALVIEW_PHOTO_TWO = "photo_path2";
    public static final String OUTLET_UNIVERSALVIEW_PHOTO_THREE = "photo_path3";
    public static final String OUTLET_UNIVERSALVIEW_PHOTO_FOUR = "photo_path4";
    public static final String OUTLET_UNIVERSALVIEW_LAT = "lat";
    public static final String OUTLET_UNIVERSALVIEW_LONG = "long";
    public static final String OUTLET_UNIVERSALVIEW_GST_INDICATOR = "gst_register_ind";
    public static final String OUTLET_UNIVERSALVIEW_GSTNUMBER = "gst_number";
    public static final String OUTLET_UNIVERSALVIEW_SALESMATIC_OUTLETID = "salesmatic_shop_id";

    // Outlet Order Details Field Description
    public static final String OUTLET_ORDER_API = "shop_order_report_api";
    /**
     * Unlike OUTLET_ORDER_API, whose value names an api, this and the following constants are
     * field keys.
     */
    public static final String OUTLET_ORDER_DETAILS = "shop_order_details";
    /**
     * Order rows use "rept_"-prefixed keys for the reporting employee, not the "reporting_emp_"
     * keys used by on/off boarding.
     */
    public static final String OUTLET_ORDER_EMP_ID = "rept_emp_id";
    public static final String OUTLET_ORDER_EMP_NAME = "rept_emp_name";
    public static final String OUTLET_ORDER_DESIGNATION = "rept_designation";
    public static final String OUTLET_ORDER_BEATNAME = "beat_name";
    public static final String OUTLET_ORDER_OUTLET_NAME = "shop_name";
    public static final String OUTLET_ORDER_DISTR_COMPNAME = "dist_company_name";
    public static final String OUTLET_ORDER_PRODUCT_CATE_NAME = "stock_visit_category_name";
    public static final String OUTLET_ORDER_VDATETIME = "stock_visit_dt_time";
    public static final String OUTLET_ORDER_PRODUCT_NAME = "stock_visit_product_name";
    public static final String OUTLET_ORDER_PRICE = "stock_visit_price";
    public static final String OUTLET_ORDER_PRODUCT_COUNT = "stock_visit_product_count";
    public static final String OUTLET_ORDER_SECONDARY_PACKAGE = "secondary_package_count";
    /**
     * The total and the amount without tax come from two different keys, "stock_visit_total_amt"
     * and "stock_visit_tot_amt_wo_tax".
     */
    public static final String OUTLET_ORDER_TOTAL_AMT = "stock_visit_total_amt";
    public static final String OUTLET_ORDER_WITHOUT_TAX_AMT = "stock_visit_tot_amt_wo_tax";

    // Outlet Stock Details Field Description
    public static final String OUTLET_STOCK_API = "shop_stock_report_api";
    public static final String OUTLET_STOCK_DETAILS = "shop_stock_details";

    // Outlet Product Field Description
    public static final String OUTLET_PRO_CATEGORY_CODE = "item_code";
    public static final String OUTLET_PRO_SHOP_CATEGORY = "shop_category";
    public static final String OUTLET_PRO_ZONE_NAME = "zone_name";
    public static final String OUTLET_PRO_SHOP_CATEGORY_SUB_TYPE = "category_sub_type_name";
    /**
     * The amounts without and with GST are separate keys, so neither is derived from the other
     * here.
     */
    public static final String OUTLET_PRO_TOTAL_SUPPLY_AMOUNT_WITHOUT_GST = "supplied_amount_without_gst";
    public static final String OUTLET_PRO_TOTAL_SUPPLY_AMOUNT_WITH_GST = "supplied_amount_with_gst";
    public static final String OUTLET_PRO_TOTAL_SUPPLY_COUNT = "supplied_qty";
    /**
     * "supplied_total_net_weight" and "total_net_weight" are distinct keys.
     */
    public static final String OUTLET_PRO_TOTAL_SUPPLY_NETWEIGHT = "supplied_total_net_weight";
    public static final String OUTLET_PRO_TOTAL_NETWEIGHT = "total_net_weight";

    // Outlet Subcategory API
    public static final String OUTLET_SUBCATEGORY_API = "sal_outlet_subcategory_api";

    // Outlet Report Details
    public static final String OUTLET_UNIVERSAL_REPORT_API = "sal_outlet_universe_report_api";
    /**
     * The report list key is "outlet_universe_report", which is separate from
     * OUTLETUNIVERSE_DETAILS ("outlet_universe_details").
     */
    public static final String OUTLET_UNIVERSAL_REPORT_DETAILS = "outlet_universe_report";
    public static final String OUTLET_UNIVERSAL_REPORT_AREANAME = "area_name";
    public static final String OUTLET_UNIVERSAL_REPORT_CREATEDATE = "create_date";
    public static final String OUTLET_UNIVERSAL_REPORT_CONTACTPERSON = "contact_person";
    public static final String OUTLET_UNIVERSAL_REPORT_CONTACTNUMBER = "contact_number";
    /**
     * The six competitor keys share the "competitors_availability_" prefix and differ only in the
     * suffix.
     */
    public static final String OUTLET_UNIVERSAL_REPORT_COMPETITORS_FREASH = "competitors_availability_fresh";
    public static final String OUTLET_UNIVERSAL_REPORT_COMPETITORS_FROZEN = "competitors_availability_frozen";
    public static final String OUTLET_UNIVERSAL_REPORT_COMPETITORS_BEVERAGES = "competitors_availability_beverages";
    public static final String OUTLET_UNIVERSAL_REPORT_COMPETITORS_AMBINENT = "competitors_availability_ambinent";
    public static final String OUTLET_UNIVERSAL_REPORT_COMPETITORS_ICECREAM = "competitors_availability_icecream";
    public static final String OUTLET_UNIVERSAL_REPORT_COMPETITORS_DAILYNEEDS = "competitors_availability_dailyneeds";
    public static final String OUTLET_UNIVERSAL_REPORT_COMPETITIONPARLOURS = "shop_potential_assessment_any_competition_parlours";

    // Meeting API

    public static final String OTHER_MEETING_API = "sal_new_meeting_api";
    /**
     * The photo upload name is the meeting api name followed by "_photo_upload". The outlet
     * universal photo api follows the same pattern.
     */
    public static final String OTHER_MEETING_PHOTOAPI = "sal_new_meeting_api_photo_upload";

    // Outlet Universal Photo Upload API
    public static final String OUTLET_UNIVERSALPHOTO_API = "sal_outlet_universal_api_photo_upload";

    /*
     * String constants used as keys, view names and API paths for outlet, product, PJP,
     * playback and promoter data.
     */

    /**
     * All fields are compile-time constants, so Java copies each value into every class that reads
     * it. After changing a value, recompile those classes too, or they keep the old string.
     */
    public static final String OUTLET_UNIVERSAL_UNIQUEID = "sou_id";
    public static final String OUTLET_UNIVERSAL_SUBCATEGORYID = "sub_category_id";
    public static final String OUTLET_UNIVERSAL_ZONEID = "zone_id";
    /**
     * Same value as OUTLET_UNIVERSAL_REPORT_ZONENAME and the promoter zone keys. Equal literals
     * are interned, so any of them reads the same map or JSON entry, and editing one value splits
     * them apart.
     */
    public static final String OUTLET_UNIVERSAL_ZONENAME = "zone_name";
    public static final String OUTLET_UNIVERSAL_VIEW_PLACEMENTSTATUS = "mmd_placement_status";
    public static final String OUTLET_UNIVERSAL_VIEW_CHILLER = "mmd_chiller";
    public static final String OUTLET_UNIVERSAL_VIEW_POTENTIAL = "shop_potential_assessment";
    public static final String OUTLET_UNIVERSAL_VIEW_BRANDING = "branding_assessment";
    public static final String OUTLET_UNIVERSAL_VIEW_COMPETITORS = "competitors_availability";
    public static final String OUTLET_UNIVERSAL_VIEW_ATTRIBUTRIDCAPACITY = "attribute_capacity";
    public static final String OUTLET_UNIVERSAL_VIEW_ATTRIBUTRNAME = "attribute_name";
    public static final String OUTLET_UNIVERSAL_VIEW_ATTRIBUTRID = "attribute_id";
    public static final String OUTLET_UNIVERSAL_VIEW_ATTRIBUTRINDICATOR = "attribute_ind";
    public static final String OUTLET_UNIVERSAL_VIEW = "outlet_universal";
    /**
     * Holds the same value as OUTLET_UNIVERSAL_ZONENAME; the two stay interchangeable only while
     * their values match.
     */
    public static final String OUTLET_UNIVERSAL_REPORT_ZONENAME = "zone_name";
    public static final String OUTLET_UNIVERSAL_REPORT_PINCODE = "pincode";
    public static final String OUTLET_UNIVERSAL_REPORT_OUTLETSIZE = "outlet_size";
    public static final String OUTLET_UNIVERSAL_REPORT_OUTLETNAME = "outlet_name";
    public static final String OUTLET_UNIVERSAL_REPORT_OUTLETBRANDING = "branding_in_shop_branding";
    public static final String OUTLET_UNIVERSAL_REPORT_GLASSBRANDING = "branding_glass_branding";
    public static final String OUTLET_UNIVERSAL_REPORT_GSTNUMBER = "gst_number";
    /**
     * Report chiller and placement keys begin with "milkymist_", not with the "mmd_" of
     * VIEW_CHILLER and VIEW_PLACEMENTSTATUS, so report columns and view sections need separate
     * keys.
     */
    public static final String OUTLET_UNIVERSAL_REPORT_FROZEN_CHILLER = "milkymist_chiller_frozen_chiller";
    public static final String OUTLET_UNIVERSAL_REPORT_FNVSTORE = "shop_potential_assessment_fnv_store";
    public static final String OUTLET_UNIVERSAL_REPORT_POPPASTED = "branding_pop_pasted";
    public static final String OUTLET_UNIVERSAL_REPORT_PRODUCTAVAILABILIY = "shop_potential_assessment_mmd_product_availability";
    public static final String OUTLET_UNIVERSAL_REPORT_PLACEMNETSTATUS_DAILYNEEDS = "milkymist_placement_status_dailyneeds";
    public static final String OUTLET_UNIVERSAL_REPORT_OUTLETSUBCATEGORY = "outlet_subcategory_name";
    public static final String OUTLET_UNIVERSAL_REPORT_PLACEMNETSTATUS_AMINENT = "milkymist_placement_status_ambinent";
    public static final String OUTLET_UNIVERSAL_REPORT_EMPLOGIN = "emp_login_id";
    public static final String OUTLET_UNIVERSAL_REPORT_EMPDESIGNATION = "emp_designation";
    public static final String OUTLET_UNIVERSAL_REPORT_EMPNAME = "emp_name";
    public static final String OUTLET_UNIVERSAL_REPORT_EMPOUTLETCOUNT = "emp_count";
    public static final String OUTLET_UNIVERSAL_REPORT_DISTRICTNAME = "district_name";
    public static final String OUTLET_UNIVERSAL_REPORT_PLACEMNETSTATUS_FRESH = "milkymist_placement_status_fresh";
    public static final String OUTLET_UNIVERSAL_REPORT_NORMAL_CHILLER = "milkymist_chiller_normal_chiller";
    public static final String OUTLET_UNIVERSAL_REPORT_PLACEMNETSTATUS_FROZEN = "milkymist_placement_status_frozen";
    public static final String OUTLET_UNIVERSAL_REPORT_RESIDENTIALPACKET = "shop_potential_assessment_residential_packet";
    public static final String OUTLET_UNIVERSAL_REPORT_PLACEMNETSTATUS_BEVERAGES = "milkymist_placement_status_beverages";
    public static final String OUTLET_UNIVERSAL_REPORT_STANDEEBOARD = "branding_standee_board";
    public static final String OUTLET_UNIVERSAL_REPORT_VISIBILITY_NAMEBOARD = "branding_visibility_name_board";

    // Query API Constants
    public static final String PJP_VIEW_CREATION_DATE = "creation_date";
    public static final String PJP_VIEW_BEAT_NAME = "beat_name";
    public static final String PJP_VIEW_BEAT_ID = "beat_id";
    public static final String PJP_VIEW_EMP_NAME = "emp_name";
    public static final String PJP_VIEW_DISTRIBUTOR_NAME = "dist_name";
    public static final String PJP_VIEW_DISTRIBUTOR_ID = "dist_id";
    public static final String PJP_VIEW_PJP_EMP_NAME = "pjp_emp_name";
    public static final String PJP_VIEW_PJP_TYPE = "pjp_type";
    public static final String PJP_VIEW_MONTH = "pjp_month";
    public static final String PJP_VIEW_DATE = "date";
    public static final String PJP_VIEW_OUTLET_LIST = "outlet_list";
    public static final String PJP_VIEW_ITEM_DETAILS = "pjp_item_details";



    public static final String PJP_API = "sal_pjp_api";
    public static final String PJP_DETAILS = "pjp_details";
    /**
     * Same value as PJP_VIEW_MONTH, and PJP_EMP_NAME matches PJP_VIEW_PJP_EMP_NAME. Either
     * constant of a pair reads the same entry.
     */
    public static final String PJP_MONTH = "pjp_month";
    public static final String PJP_ID = "pjp_id";
    public static final String PJP_EMP_NAME = "pjp_emp_name";

    public static final String PRODUCT_CATEGORY_NAME = "category_product_name";
    public static final String PRODUCT_NAME = "product_name";
    public static final String PRODUCT_CATEGORY_ID = "category_id";
    public static final String PRODUCT_ID = "product_id";
    public static final String PRODUCT_ITEM_LIST = "product_item_list";

    /**
     * Values ending in "/" carry their own trailing slash, while the sal_ API names carry none.
     * Joining both kinds to a base the same way would double or drop a slash.
     */
    public static final String PRODUCT_LIST_API = "product_list_api/";
    public static final String PRODUCT_LIST_API_01 = "product_list_api_01/";
    public static final String PRODUCT_LIST_DETAILS = "product_details";
    public static final String PRODUCT_CAT_LIST_API = "product_category_list_api/";
    public static final String PRODUCT_CAT_LIST_DETAILS = "product_category_details";
    /**
     * Distinct from PRODUCT_CATEGORY_NAME: it has the same stem with "_concat" appended, so the
     * two keys never collide.
     */
    public static final String PRODUCT_NAME_CATEGORY_NAME = "category_product_name_concat";
    public static final String PRODUCT_DIST_BILL_PRI = "dist_billing_price";
    public static final String PRODUCT_GST = "gst";
    public static final String PRODUCT_OUTLET_BILL_PRI = "outlet_billing_price";
    public static final String PRODUCT_MRP_PRI = "mrp_price";

    /**
     * Duplicates PRODUCT_CATEGORY_NAME, and the next line duplicates PRODUCT_CATEGORY_ID. Each
     * pair stays interchangeable only while the values are equal.
     */
    public static final String PRODUCT_CAT_NAME = "category_product_name";
    public static final String PRODUCT_CAT_ID = "category_id";
    public static final String PRODUCT_OUTLET_LIST_DETAILS = "pre_outlet_products";

    public static final String PROMOTER_LIST_DETAILS = "promoters_list";
    public static final String PROMOTER_LIST_PROM_ID = "prom_id";
    public static final String  PROMOTER_LIST_EMP_ID = "emp_id";
    public static final String PROMOTER_API = "sal_promoters_api";
    public static final String PROMOTER_PRE_POPULATE_DETAILS = "pre_product_details";
    public static final String PROMOTER_LIST_TOTAL_SALES_QTY = "total_sales_qty";
    public static final String PROMOTER_LIST_TOTAL_CLOSING_QTY = "total_closing_qty";
    public static final String PROMOTER_LIST_TOTAL_SUPPLY_QTY = "total_supply_qty";
    /**
     * Visit keys carry a "visit_" prefix, so they do not match the plain "emp_name" of the report
     * groups.
     */
    public static final String PROMOTER_LIST_EMP_NAME = "visit_emp_name";
    public static final String PROMOTER_LIST_EMP_LOGIN_ID = "visit_emp_login_id";
    public static final String PROMOTER_LIST_SHOP_NAME = "shop_name";
    public static final String PROMOTER_LIST_SHOP_ID = "shop_id";
    public static final String PROMOTER_LIST_STATE_NAME = "state_name";
    public static final String PROMOTER_LIST_ZONE_NAME = "zone_name";
    public static final String PROMOTER_LIST_MARKET_NAME = "market_name";
    public static final String PROMOTER_LIST_EMP_DESIGNATION = "visit_emp_designation";
    public static final String PROMOTER_LIST_VISIT_DATETIME = "date_time";
    public static final String PROMOTER_LIST_COMP_ID = "comp_id";
    public static final String PROMOTER_PRE_POPULATE_VIEW_DETAILS = "view_item_list";
    public static final String PROMOTER_VIEW_ITEM_PRO_ID = "product_id";
    public static final String PROMOTER_VIEW_ITEM_PRO_NAME = "product_name";


    public static final String PROMOTER_VIEW_ITEM_ID = "item_id";
    public static final String PROMOTER_VIEW_ITEM_NAME = "item_name";

    public static final String PROMOTER_VIEW_BEAT_ID = "beat_id";
    public static final String PROMOTER_VIEW_BEAT_NAME = "beat_name";
    /**
     * Same value as PROMOTER_VIEW_LIST_CLOSING_QTY and PROMOTER_REPORT_CLOSING_QTY. The expiry and
     * damage key below is shared the same way.
     */
    public static final String PROMOTER_VIEW_CLOSING_QTY = "closing_qty";
    public static final String PROMOTER_VIEW_DAMAGE_EXPIRY_QTY = "expiry_damage_qty";








    /**
     * Holds "rules", not "rules_list"; PO_WEIGHTBASED_SCHEME_LINE_RULE_LIST is a separate key.
     */
    public static final String PO_WEIGHTBASED_SCHEME_LINE_LIST_RULE_NAME = "rules";
    public static final String PO_WEIGHTBASED_SCHEME_LINE_LIST_RULE_ID = "rule_id";
    public static final String PO_WEIGHTBASED_SCHEME_LINE_RULE_LIST = "rules_list";
    public static final String PO_WEIGHTBASED_SCHEME_NAME = "scheme_name";
    public static final String PO_WEIGHTBASED_SCHEME_UNIQUE_ID = "scheme_unique_id";
    public static final String PO_WEIGHTBASED_SCHEME_PHOTO_PATH = "scheme_photo_path";
    public static final String PO_WEIGHTBASED_SCHEME_CATEGORY = "scheme_category";
    public static final String PO_WEIGHTBASED_SCHEME_RULE_TYPE = "rule_type";
    /**
     * "item_list" is also the value of PRODUCTITEM_LIST_DETAILS, so a lookup with either constant
     * hits the same entry.
     */
    public static final String PO_WEIGHTBASED_SCHEME_LINE_LIST_DETAILS = "item_list";
    public static final String PO_WEIGHTBASED_SCHEME_LINE_LIST_RULE_START_VALUE = "start_value";
    public static final String PO_WEIGHTBASED_SCHEME_LINE_LIST_RULE_END_VALUE = "end_value";
    public static final String PO_WEIGHTBASED_SCHEME_LINE_LIST_RULE_DISCOUNT = "discount";
    public static final String PO_WEIGHTBASED_LINE_LIST_PRODUCT_ITEM_ID = "primary_product_item_id";
    public static final String PO_WEIGHTBASED_LINE_LIST_PRODUCT_ITEM_NAME = "primary_product_item_name";
    public static final String PO_WEIGHTBASED_LINE_LIST_PRODUCT_NAME = "primary_product_name";
    public static final String PO_WEIGHTBASED_LINE_LIST_PRODUCT_ID = "primary_product_id";
    public static final String PO_WEIGHTBASED_LINE_LIST_BRAND_NAME = "primary_brand_name";
    public static final String PO_WEIGHTBASED_LINE_LIST_BRAND_ID = "primary_brand_id";

    /**
     * The scheme keys reuse the strings of the weight-based and overall-discount groups
     * ("scheme_name", "scheme_unique_id", "primary_discount" and others), so a key from any of the
     * three groups matches the same field.
     */
    public static final String PO_SCHEME_DISTRIBUTOR_ID = "dist_id";
    public static final String PO_SCHEME_COMPANT_ID = "comp_id";
    public static final String PO_SCHEME_NAME = "scheme_name";
    public static final String PO_SCHEME_UNIQUE_ID = "scheme_unique_id";
    public static final String PO_SCHEME_PHOTO_PATH = "scheme_photo_path";
    public static final String PO_SCHEME_CATEGORY = "scheme_category";
    public static final String PO_SCHEME_DESCRIPTION = "description";
    public static final String PO_SCHEME_PRIMARY_PRODUCT_NAME = "primary_product_name";
    public static final String PO_SCHEME_PRIMARY_PRODUCT_ID = "primary_product_id";
    public static final String PO_SCHEME_PRIMARY_BRAND_NAME = "primary_brand_name";
    public static final String PO_SCHEME_PRIMARY_BRAND_ID = "primary_brand_id";
    public static final String PO_SCHEME_PRIMARY_PRODUCT_ITEM_NAME = "primary_product_item_name";
    public static final String PO_SCHEME_PRIMARY_PRODUCT_ITEM_ID = "primary_product_item_id";
    public static final String PO_SCHEME_PRIMARY_LIMIT_QTY = "primary_limit_qty";
    public static final String PO_SCHEME_PRIMARY_DISCOUNT_PERSENTAGE = "primary_discount";
    public static final String PO_SCHEME_PRIMARY_DISCOUNT_AMOUNT = "primary_discount_amount";
    public static final String PO_SCHEME_PRIMARY_DISCOUNT_TYPE_INDICATOR = "primary_discount_type_ind";
    public static final String PO_SCHEME_ADDON_PRODUCT_NAME = "add_on_product_name";
    public static final String PO_SCHEME_ADDON_PRODUCT_ID = "add_on_product_id";
    public static final String PO_SCHEME_ADDON_BRAND_NAME = "add_on_brand_name";
    public static final String PO_SCHEME_ADDON_BRAND_ID = "add_on_brand_id";
    public static final String PO_SCHEME_ADDON_PRODUCT_ITEM_ID = "add_on_product_item_id";
    public static final String PO_SCHEME_ADDON_PRODUCT_ITEM_NAME = "add_on_product_item_name";
    public static final String PO_SCHEME_ADDON_QTY = "add_on_qty";


    /**
     * Same values as the first keys of the PO_SCHEME group; only the constant names differ.
     */
    public static final String PO_OVERALL_DISCOUNT_DISTRIBUTOR_ID = "dist_id";
    public static final String PO_OVERALL_DISCOUNT_COMPANT_ID = "comp_id";
    public static final String PO_OVERALL_DISCOUNT_SCHEME_NAME = "scheme_name";
    public static final String PO_OVERALL_DISCOUNT_UNIQUE_ID = "scheme_unique_id";
    public static final String PO_OVERALL_DISCOUNT_PHOTO_PATH = "scheme_photo_path";
    public static final String PO_OVERALL_DISCOUNT_SCHEME_CATEGORY = "scheme_category";
    public static final String PO_OVERALL_DISCOUNT_PRIMARY_DISCOUNT_PERSENTAGE = "primary_discount";
    public static final String PO_OVERALL_DISCOUNT_PRIMARY_DISCOUNT_AMOUNT = "primary_discount_amount";
    public static final String PO_OVERALL_DISCOUNT_PRIMARY_DISCOUNT_TYPE_INDICATOR = "primary_discount_type_ind";


    // PUSH API
    public static final  String PADDED_PRODCUCT_CAT_NAME = "dist_product_name_category";
    /**
     * Every stock key here except PADDED_MANAGE_IND and PADDED_LIST_DETAILS starts with "dist_".
     */
    public static final String PADDED_PRODUCT_COUNT = "dist_product_count";
    public static final String PADDED_PRODUCT_ID = "dist_product_id";
    public static final String PADDED_PRODUCT_TYPE = "dist_product_type";
    public static final String PADDED_PRODUCT_NAME = "dist_product_name";
    public static final String PADDED_LIST_STOCK_ID = "dist_stock_id";
    public static final String PADDED_UPDATE_DATETIME = "dist_stock_update_dt";
    public static final String PADDED_MANAGE_IND = "manager_add_ind";
    public static final String PADDED_STOCK_CAT_ID = "dist_stock_category_id";
    public static final String PADDED_LIST_DETAILS = "pro_stock_details";
    public static final String PRODUCTITEM_LIST_DETAILS = "item_list";
    public static final String PRODUCTITEM_LIST_ITEM_ID = "item_id";
    public static final String PRODUCTITEM_LIST_ITEM_NAME = "item_name";
    public static final String PROMOTER_VIEW_ITEM_DETAILS = "promoters_item_details";
    public static final String PROMOTER_VIEW_DETAILS = "promoters_details";
    public static final String PROMOTER_VIEW_DISTRI_ID = "dist_id";
    /**
     * Distributor id is "dist_id" as in the PJP and PO groups, but the name key here is
     * "distributor_name", not the "dist_name" used by PJP_VIEW_DISTRIBUTOR_NAME and
     * PROMOTER_REPORT_DISTRIBUTOR_NAME.
     */
    public static final String PROMOTER_VIEW_DISTRI_NAME = "distributor_name";
    public static final String PROMOTER_VIEW_LIST_ITEM_ID = "item_id";
    public static final String PROMOTER_VIEW_LIST_CLOSING_QTY = "closing_qty";
    public static final String PROMOTER_VIEW_LIST_DAMAGE_EXPIRY_QTY = "expiry_damage_qty";
    public static final String PROMOTER_VIEW_COMP_ID = "comp_id";
    public static final String PROMOTER_VIEW_EMP_ID = "emp_id";
    public static final String PROMOTER_VIEW_GPS_LAT = "gps_lat";
    public static final String PROMOTER_VIEW_GPS_LONG = "gps_long";
    public static final String PROMOTER_VIEW_GPS_ACCURACY = "gps_accuracy_param";
    public static final String PROMOTER_VIEW_COMMENTS = "comments";

    /**
     * This is PROMOTER_API with a suffix: "sal_promoters_api" + "_photo_upload". Renaming one does
     * not carry over to the other, so keep them in step by hand.
     */
    public static final String PROMOTER_PHOTO_UPLOAD_API = "sal_promoters_api_photo_upload";


    //  PRODUCT STOCK (PUSH)
    public static final String PRODUCT_STACK_UPDATE_API = "dist_stock_update/";


    // PLAYBACK REPORT

    public static final String PLAYBACK_REPORT_API = "sales_playback_api_1/";
    /**
     * Each point field below starts with "loc1_". A key finds its field only when the whole string
     * matches exactly.
     */
    public static final String PLAYBACK_DETAILS = "location_details";
    public static final String PLAYBACK_DATETIME = "loc1_date_time";
    public static final String PLAYBACK_LAT = "loc1_latitude";
    public static final String PLAYBACK_LONG = "loc1_lagitude";
    public static final String PLAYBACK_MILEAGE = "loc1_mileage";
    public static final String PLAYBACK_SPEED = "loc1_speed";
    public static final String PLAYBACK_COURSE = "loc1_course";
    public static final String PLAYBACK_ACC = "loc1_acc";


    // PRICE GROUP API
    public static final String PRICEGROUP_ID = "pgrp_id";
    public static final String PRICEGROUP_NAME= "group_name";
    public static final String PRICEGROUP_COMPANY_ID = "pgrp_comp_id";
    public static final String PRICEGROUP_ACTIVE_INDICATOR= "active_ind";
    public static final String PRICEGROUP_DETAILS= "price_group_list";
    public static final String PRICEGROUP_API= "sal_price_group_api";

    // PROMOTER REPORT
    public static final String PROMOTER_REPORT_API= "sal_promoters_report_api";
    public static final String PROMOTER_REPORT_DETAILS= "promoters_report_list";
    public static final String PROMOTER_REPORT_OPENING_QTY= "opening_qty";
    public static final String PROMOTER_REPORT_SUPLLY_QTY= "supply_qty";
    public static final String PROMOTER_REPORT_SALES_QTY= "sales_qty";
    public static final String PROMOTER_REPORT_SALES_VALUE= "sales_value";
    public static final String PROMOTER_REPORT_TOTAL_TARGET= "total_target";
    public static final String PROMOTER_REPORT_TOTAL_SALES= "total_sales";
    public static final String PROMOTER_REPORT_BALANCE_TARGET= "balance_target";
    public static final String PROMOTER_REPORT_EXPIRY_DAMAGE_QTY= "expiry_damage_qty";
    public static final String PROMOTER_REPORT_CLOSING_QTY= "closing_qty";
    public static final String PROMOTER_REPORT_EMP_ID= "emp_id";
    public static final String PROMOTER_REPORT_COMP_ID= "comp_id";
    public static final String PROMOTER_REPORT_SHOP_ID= "shop_id";
    public static final String PROMOTER_REPORT_SHOP_NAME= "shop_name";
    public static final String PROMOTER_REPORT_STATE_NAME= "state_name";
    public static final String PROMOTER_REPORT_ZONE_NAME= "zone_name";
    public static final String PROMOTER_REPORT_MARKET_NAME= "market_name";
    public static final String PROMOTER_REPORT_EMP_NAME= "emp_name";
    public static final String PROMOTER_REPORT_EMP_LOGIN_ID= "emp_login_id";
    /**
     * The designation key differs by response: "designation" here, "visit_emp_designation" in the
     * promoter list and "emp_designation" in the monthly report. These constants are not
     * interchangeable.
     */
    public static final String PROMOTER_REPORT_EMP_DESIGNATION= "designation";
    public static final String PROMOTER_REPORT_BEAT_NAME= "beat_name";
    public static final String PROMOTER_REPORT_BEAT_ID= "beat_id";
    public static final String PROMOTER_REPORT_DATETIME= "date_time";
    public static final String PROMOTER_REPORT_PROM_ID= "prom_id";
    public static final String PROMOTER_REPORT_DISTRIBUTOR_NAME= "dist_name";

    public static final String PROMOTER_REPORT_SALES_API= "sal_promoters_report_sales_value_api";
    /**
     * This name lacks the "sal_" prefix the other promoter API names have, so it cannot be derived
     * from them.
     */
    public static final String PROMOTER_REPORT_SALES_API_PDF= "promoter_activity_report_for_pdf_app";
    public static final String PROMOTER_REPORT_SALES_VALUES_DETAILS= "promoters_report_sales_value_list";
    public static final String PROMOTER_REPORT_ITEM_NAME= "item_name";
    public static final String PROMOTER_REPORT_PRODU_CODE= "product_code";
    public static final String PROMOTER_REPORT_PRODU_NAME= "product_name";
    public static final String PROMOTER_REPORT_SALES_MRP_PRICE= "mrp_price";

    // PROMOTER List Report
    public static final String PROMOTER_MONTHLY_REPORT_API= "sal_promoters_monthly_report_api";
    public static final String PROMOTER_MONTHLY_REPORT_LIST= "monthly_report_list";
    public static final String PROMOTER_MONTHLY_REPORT_DATE= "date";
    public static final String PROMOTER_MONTHLY_REPORT_SALES_VALUE= "sales_value";
    public static final String PROMOTER_MONTHLY_REPORT_EMPLOYEE_NAME= "emp_name";
    /**
     * Employee id is keyed "emp_employee_id" here but "emp_id" in the other promoter groups.
     */
    public static final String PROMOTER_MONTHLY_REPORT_EMPLOYEE_ID= "emp_employee_id";
    public static final String PROMOTER_MONTHLY_REPORT_EMPLOYEE_DESIGNATION= "emp_designation";
    public static final String PROMOTER_MONTHLY_REPORT_ZONE_NAME= "zone_name";
    public static final String PROMOTER_MONTHLY_REPORT_MARKET_NAME= "market_name";
    public static final String PROMOTER_MONTHLY_REPORT_STATE_NAME= "state_name";

    /*
     * Holds only public static final String constants. Java inlines such compile-time constants into
     * every class that reads them, so changing a value here has no effect on an already-compiled
     * caller until that caller is rebuilt.
     */

    /**
     * Same text as PURCHASEORDER_API further down. The two names differ only in spelling. Both
     * must keep the same value, or code that uses different names will stop agreeing.
     */
    public static final String PUCHASEORDER_API = "sal_purchase_order_api";
    /**
     * Distinct from PUCHASEORDER_PRODUCT_QTY, which is plain "qty". The two are not
     * interchangeable.
     */
    public static final String PUCHASEORDER_QTYINBOX = "qty_in_box";
    public static final String PUCHASEORDER_PRODUCTIEM_COMAPNYDETAILS = "company_details";
    public static final String PUCHASEORDER_PRODUCTIEM_COMAPNY_ALERT_IND = "cmp_po_remaining_sku_alert_ind";
    public static final String PUCHASEORDER_PRODUCTIEM_LIST = "purchase_item_list";
    public static final String PUCHASEORDER_CATEGORY_ITEM_CODE = "category_item_code";
    public static final String PUCHASEORDER_CATEGORY_ITEM_NAME = "category_item_name";
    public static final String PUCHASEORDER_CATEGORY_TYPE = "category_type";
    public static final String PUCHASEORDER_CATEGORY_HSN_CODE = "category_hsn_code";
    public static final String PUCHASEORDER_INVOICE_CATEGORY_ITEM_NAME = "invoice_category_item_name";
    public static final String PUCHASEORDER_CATEGORY_PUCHASE_UOM = "category_purchase_uom";
    public static final String PUCHASEORDER_CATEGORY_NOOFUNITPERBOX = "category_no_of_units_per_box";
    public static final String PUCHASEORDER_CATEGORY_MRPPRICE = "category_mrp_price";
    public static final String PUCHASEORDER_CATEGORY_DIST_BILLINGPRICE = "category_dist_billing_price";
    public static final String PUCHASEORDER_CATEGORY_OUTLET_BILLINGPRICE = "category_outlet_billing_price";
    public static final String PUCHASEORDER_CATEGORY_GST = "category_gst";
    public static final String PUCHASEORDER_CATEGORY_PHOTO_PATH = "category_photo_path";
    public static final String PUCHASEORDER_CATEGORY_ACTIVE_INDICATOR = "category_active_ind";
    public static final String PUCHASEORDER_CATEGORY_SORTORDER = "category_sort_order";
    /**
     * Same value as PROMOTER_VIEW_LIST_PRODUCT_NAME.
     */
    public static final String PUCHASEORDER_PRODUCT_NAME = "product_name";
    /**
     * Same value as PROMOTER_VIEW_LIST_PRODUCT_ID.
     */
    public static final String PUCHASEORDER_PRODUCT_ID = "product_id";
    public static final String PUCHASEORDER_PRODUCT_QTY = "qty";
    public static final String PUCHASEORDER_PRODUCT_VIEW_UPDATE_ID = "item_view_update_id";
    public static final String PUCHASEORDER_SCHEME_NAME = "scheme_name";
    public static final String PUCHASEORDER_SCHEME_CATEGORY = "scheme_category";
    public static final String PUCHASEORDER_SCHEME_BRAND_ID = "add_on_brand_id";
    public static final String PUCHASEORDER_SCHEME_BRAND_NAME = "add_on_brand_name";
    public static final String PUCHASEORDER_SCHEME_PRODUCT_ITEM_ID = "add_on_product_item_id";
    public static final String PUCHASEORDER_SCHEME_PRODUCT_ITEM_NAME = "add_on_product_item_name";
    public static final String PUCHASEORDER_SCHEME_OFFERS = "scheme_offer";
    public static final String PUCHASEORDER_SCHEME_PRODUCT_ID = "add_on_product_id";
    public static final String PUCHASEORDER_SCHEME_PRODUCT_NAME = "add_on_product_name";
    public static final String PUCHASEORDER_SCHEME_ADD_ON_QTY = "add_on_qty";
    public static final String PUCHASEORDER_SCHEME_ADD_ON_ITEM_NAME = "add_on_item_name";
    public static final String PUCHASEORDER_SCHEME_PRIMARY_DISCOUNT = "primary_discount";
    public static final String PUCHASEORDER_SCHEME_PRIMARY_LIMIT_QTY = "primary_limit_qty";
    /**
     * The constant name reads PRIMART while the value reads primary. Search by the constant name
     * to find Java uses and by the value to find the text itself.
     */
    public static final String PUCHASEORDER_SCHEME_PRIMART_DISCOUNT_AMOUNT = "primary_discount_amount";
    public static final String PUCHASEORDER_SCHEME_PRIMART_DISCOUNT_TYPE_INDICATOR = "primary_discount_type_ind";
    /**
     * The value is spelled "sheme_description", not "scheme". Any code that matches on this text
     * must use that exact spelling.
     */
    public static final String PUCHASEORDER_SCHEME_SHEME_DESCRIPTION = "sheme_description";
    public static final String PUCHASEORDER_REMANING_PCS = "remaining_pcs";
    public static final String PUCHASEORDER_ENTER_QTY = "enter_qty";
    public static final String PUCHASEORDER_APPROVE_ENTER_QTY = "approve_enter_qty";
    public static final String PUCHASEORDER_SUBTYPE_LIST = "product_sub_type_list";
    public static final String PUCHASEORDER_DIST_PROD_SUBTYPE_ID = "product_sub_type_id";
    public static final String PUCHASEORDER_DIST_PROD_SUBTYPE_NAME = "product_sub_type_name";

    public static final String PUCHASEORDER_FREE_INDICATOR = "free_indicator";
    public static final String PUCHASEORDER_FREE_PARENT_CATEGORY_ID = "prod_item_free_parent_category_id";
    public static final String PUCHASEORDER_FREE_PARENT_CATEGORY_NAME = "prod_item_free_parent_category_name";

    public static final String PUCHASEORDER_PRODUCT_PACKAGE_TYPE_ENABLEINDICATOR = "package_type_enable_ind";
    public static final String PUCHASEORDER_PRODUCT_PACKAGE_TYPE = "package_type";
    public static final String PUCHASEORDER_PRODUCT_PACKAGE_GROSS_WEIGHT = "package_type_gross_weight";
    public static final String PUCHASEORDER_PRODUCT_PACKAGE_NET_WEIGHT = "package_type_net_weight";

    public static final String PUCHASEORDER_PRODUCT_UNIT_TYPE_ENABLEINDICATOR = "unit_type_enable_ind";
    public static final String PUCHASEORDER_PRODUCT_UNIT_TYPE = "unit_type";
    public static final String PUCHASEORDER_PRODUCT_UNIT_GROSS_WEIGHT = "unit_type_gross_weight";
    public static final String PUCHASEORDER_PRODUCT_UNIT_NET_WEIGHT = "unit_type_net_weight";

    public static final String PUCHASEORDER_PRODUCT_BRAND_NAME = "brand_name";
    public static final String PUCHASEORDER_PRODUCT_BRAND_ID = "brand_id";
    public static final String PUCHASEORDER_PRODUCT_CATEGORY_ID = "category_id";


    public static final String PUCHASEORDER_SELECTION_TYPE = "select_type";
    public static final String PUCHASEORDER_TOTAL_PACKAGE_NET_WEIGHT = "total_package_net_weight";
    public static final String PUCHASEORDER_TOTAL_UNIT_NET_WEIGHT = "total_unit_net_weight";


    public static final String PUCHASEORDER_WAREHOUSE_LIST = "primary_inventory_warehouse_list";
    public static final String PUCHASEORDER_WAREHOUSE_ID = "ware_id";
    public static final String PUCHASEORDER_WAREHOUSE_NAME = "ware_inventory_name";
    public static final String PUCHASEORDER_WAREHOUSE_ROUTE_ID = "ware_route_id";
    public static final String PUCHASEORDER_WAREHOUSE_DEPOT_ID = "ware_depot_id";
    public static final String PUCHASEORDER_WAREHOUSE_ADDRESS = "ware_inventory_address";
    public static final String PUCHASEORDER_WAREHOUSE_ADDRESS2 = "ware_inventory_address2";
    public static final String PUCHASEORDER_WAREHOUSE_CONTACT_NO = "ware_inventory_contact_no";
    public static final String PUCHASEORDER_WAREHOUSE_PINCODE = "ware_inventory_pincode";
    public static final String PUCHASEORDER_WAREHOUSE_CITY = "ware_inventory_city";
    public static final String PUCHASEORDER_WAREHOUSE_STATECODE = "ware_inventory_state_code";
    public static final String PUCHASEORDER_WAREHOUSE_STATENAME = "ware_inventory_state_name";


    /**
     * Equal to PUCHASEORDER_API above. Keep the two values in step.
     */
    public static final String PURCHASEORDER_API = "sal_purchase_order_api";

    public static final String PUCHASEORDER_ITEM_REASON_NAME = "pur_item_reason_name";
    public static final String PUCHASEORDER_ITEM_REASON_ID = "pur_item_reason_id";
    public static final String PUCHASEORDER_ITEM_CGST = "item_cgst";
    public static final String PUCHASEORDER_ITEM_SGST = "item_sgst";
    public static final String PUCHASEORDER_ITEM_CGST_AMOUNT = "item_cgst_amt";
    public static final String PUCHASEORDER_ITEM_SGST_AMOUNT = "item_sgst_amt";
    public static final String PUCHASEORDER_ITEM_IGST = "item_igst";
    public static final String PUCHASEORDER_ITEM_IGST_AMOUNT = "item_igst_amt";

    /**
     * The value is spelled "persentage". A corrected spelling is a different string and would not
     * match this one.
     */
    public static final String PUCHASEORDER_DISCOUNT_PERSENTAGE = "discount_persentage";
    /**
     * Shares the "persentage" spelling with the constant above.
     */
    public static final String PUCHASEORDER_DISCOUNT_PERSENTAGE_AMOUNT = "discount_persentage_amount";
    public static final String PUCHASEORDER_DISCOUNT_OFFER_APPLYTYPE = "discount_offer_apply_type";

    public static final String PUCHASEORDER_SCHEME_UNIQUE_ID = "scheme_unique_id";

    /**
     * Same value as PURCHASE_INVOICE_STATUS_LIST. The purchase-order and purchase-invoice names
     * resolve to one string.
     */
    public static final String PUCHASEORDER_APPROVAL_STATUS_DETAILS = "status_list";
    /**
     * This value is "status_ind". It is not "status", which is PURCHASE_INVOICE_STATUS.
     */
    public static final String PUCHASEORDER_APPROVAL_STATUS_ID = "status_ind";
    public static final String PUCHASEORDER_APPROVAL_STATUS_NAME = "status_name";

    public static final String PURCHASEORDER_PDF_API = "purchase_order_pdf_app";

    public static final String PROMOTER_VIEW_TOTAL_SALES_QTY = "total_sales_qty";
    public static final String PROMOTER_VIEW_TOTAL_SUPPLY_QTY = "total_supply_qty";
    public static final String PROMOTER_VIEW_TOTAL_CLOSING_QTY = "total_closing_qty";
    /**
     * "prom_id" is also the value of PROMOTER_VIEW_PROM_ID and PROMOTER_VIEW_LIST_PROM_ID. All
     * three names give the same string.
     */
    public static final String PROMOTER_VIEW_PROMOTER_ID = "prom_id";
    public static final String PROMOTER_VIEW_ZONE_NAME = "zone_name";
    public static final String PROMOTER_VIEW_STATE_NAME = "state_name";
    public static final String PROMOTER_VIEW_MARKET_NAME = "market_name";
    public static final String PROMOTER_VIEW_VDATETIME = "date_time";
    public static final String PROMOTER_VIEW_NET_LAT = "network_lat";
    public static final String PROMOTER_VIEW_NET_LONG = "network_long";
    public static final String PROMOTER_VIEW_NET_ACCURACY = "network_accuracy_param";
    public static final String PROMOTER_VIEW_OUTLET_ID = "shop_id";
    public static final String PROMOTER_VIEW_OUTLET_NAME = "shop_name";
    public static final String PROMOTER_VIEW_OUTLET_CONTACT = "shop_contact";
    public static final String PROMOTER_VIEW_OUTLET_ADDRESS = "shop_address";
    public static final String PROMOTER_VIEW_OUTLET_MANUAL_LAT = "shop_manual_lat";
    public static final String PROMOTER_VIEW_OUTLET_MANUAL_LONG = "shop_manual_long";
    /**
     * Same value as PROMOTER_VIEW_PROMOTER_ID.
     */
    public static final String PROMOTER_VIEW_PROM_ID = "prom_id";
    public static final String PROMOTER_VIEW_PRO_COMP_ID = "comp_id";
    public static final String PROMOTER_VIEW_PRO_EMP_ID = "emp_id";
    public static final String PROMOTER_VIEW_PHOTO_ONE = "photo_path1";
    public static final String PROMOTER_VIEW_PHOTO_TWO = "photo_path2";
    public static final String PROMOTER_VIEW_PHOTO_THREE = "photo_path3";
    public static final String PROMOTER_VIEW_PHOTO_FOUR = "photo_path4";
    /**
     * Same value as PROMOTER_VIEW_PROMOTER_ID. A list entry and the parent record therefore use
     * one string for this id.
     */
    public static final String PROMOTER_VIEW_LIST_PROM_ID = "prom_id";
    public static final String PROMOTER_VIEW_PROITEM_ID = "pitem_id";
    /**
     * The LIST_ constants for opening, sales and supply quantity share their values with the
     * non-LIST constants that follow.
     */
    public static final String PROMOTER_VIEW_LIST_OPENING_QTY = "opening_qty";
    public static final String PROMOTER_VIEW_LIST_SALES_QTY = "sales_qty";
    public static final String PROMOTER_VIEW_LIST_SUPPLY_QTY = "supply_qty";
    public static final String PROMOTER_VIEW_LIST_PRODUCT_ID = "product_id";
    public static final String PROMOTER_VIEW_LIST_ITEM_NAME = "item_name";
    public static final String PROMOTER_VIEW_LIST_PRODUCT_NAME = "product_name";
    /**
     * Same values as the PROMOTER_VIEW_LIST_ quantity constants above. Each pair yields one
     * string.
     */
    public static final String PROMOTER_VIEW_OPENING_QTY = "opening_qty";
    public static final String PROMOTER_VIEW_SALES_QTY = "sales_qty";
    public static final String PROMOTER_VIEW_SUPPLY_QTY = "supply_qty";

    public static final String PUNCHOUT_STATUS_API = "punchout_report_api";
    public static final String PUNCHOUT_STATUS_TODAY_DETAILS = "today_list";
    public static final String PUNCHOUT_STATUS_MONTHTODATE_DETAILS = "month_to_date_list";
    public static final String PUNCHOUT_STATUS_PJP_PLAN_LIST = "pjp_plan_list";

    /**
     * All month-to-date averages use the prefix "mtd_" and the suffix "_average_per_day". The
     * meeting one is singular ("meeting"), so it cannot be built by appending to the totals'
     * "meeting_cnt" form.
     */
    public static final String PUNCHOUT_STATUS_AVERAGE_PER_DAY_PROMOTER = "mtd_promoter_activity_count_average_per_day";
    public static final String PUNCHOUT_STATUS_AVERAGE_PER_DAY_SALES = "mtd_sales_average_per_day";
    public static final String PUNCHOUT_STATUS_AVERAGE_PER_DAY_ORDER = "mtd_order_average_per_day";
    public static final String PUNCHOUT_STATUS_AVERAGE_PER_DAY_TOTAL_OUTLETS = "mtd_total_outlets_average_per_day";
    public static final String PUNCHOUT_STATUS_AVERAGE_PER_DAY_NEW_OUTLETS = "mtd_new_outlets_average_per_day";
    public static final String PUNCHOUT_STATUS_AVERAGE_PER_DAY_PRODUCTIVE_OUTLETS = "mtd_productive_outlets_average_per_day";
    public static final String PUNCHOUT_STATUS_AVERAGE_PER_DAY_CHILLER_OUTLETS = "mtd_chiller_outlets_average_per_day";
    public static final String PUNCHOUT_STATUS_AVERAGE_PER_DAY_DISTRIBUTOR_VISIT = "mtd_distributor_visits_average_per_day";
    public static final String PUNCHOUT_STATUS_AVERAGE_PER_DAY_NEW_DISTRIBUTOR_VISITS = "mtd_new_distributor_visits_average_per_day";
    public static final String PUNCHOUT_STATUS_AVERAGE_PER_DAY_MEETINGS = "mtd_meeting_average_per_day";


    public static final String PUNCHOUT_STATUS_PJP_PLAN_PLANNED_VISIT_COUNT = "planned_pjp_visit_count";
    public static final String PUNCHOUT_STATUS_PJP_PLAN_UNPLANNED_VISIT_COUNT = "unplanned_visit_count";
    public static final String PUNCHOUT_STATUS_PJP_PLAN_ACTUAL_COUNT = "pjp_actual_plan_count";
    public static final String PUNCHOUT_STATUS_PJP_PLAN_TOTAL_VISIT_COUNT = "total_visit_count";
    public static final String PUNCHOUT_STATUS_PJP_PLAN_MISSED_COUNT = "missed_pjp_plan_count";

    public static final String PUNCHOUT_STATUS_TODAY_FIRST_ACTIVITY_TIME = "first_activity_time";
    public static final String PUNCHOUT_STATUS_TODAY_FIRST_ACTIVITY_TYPE = "first_activity_type";
    /**
     * The constant names carry ACITIVITY while the values are spelled "activity". Search by name
     * for Java uses.
     */
    public static final String PUNCHOUT_STATUS_TODAY_LAST_ACITIVITY_TIME = "last_activity_time";
    public static final String PUNCHOUT_STATUS_TODAY_LAST_ACITIVITY_TYPE = "last_activity_type";
    public static final String PUNCHOUT_STATUS_TODAY_START_ODOMETER = "start_odometer";
    public static final String PUNCHOUT_STATUS_TODAY_END_ODOMETER = "end_odometer";
    public static final String PUNCHOUT_STATUS_TODAY_TOTAL_KM = "total_km";
    public static final String PUNCHOUT_STATUS_TODAY_TOTAL_HOURS = "total_hours";
    /**
     * Same value as PUNCHOUT_STATUS_MONTHTODATE_TOTAL_PROMOTORS_COUNT. Unlike the other
     * today/month-to-date pairs, this one has no "today_" or "mtd_" prefix.
     */
    public static final String PUNCHOUT_STATUS_TODAY_PROMOTOR_ACTIVITY_COUNT = "promoter_activity_count";
    public static final String PUNCHOUT_STATUS_TODAY_TOTAL_SALES_AMOUNT = "today_sales_values";
    public static final String PUNCHOUT_STATUS_TODAY_TOTAL_ORDER_AMOUNT = "today_order_values";
    public static final String PUNCHOUT_STATUS_TODAY_TOTAL_SHOP_COUNT = "today_shop_total_cnt";
    public static final String PUNCHOUT_STATUS_TODAY_TOTAL_NEW_SHOP_COUNT = "today_new_shop_cnt";
    public static final String PUNCHOUT_STATUS_TODAY_TOTAL_SHOP_PC_COUNT = "today_shop_pc_cnt";
    public static final String PUNCHOUT_STATUS_TODAY_TOTAL_SHOP_CHILLER_COUNT = "today_shop_chiller_cnt";
    public static final String PUNCHOUT_STATUS_TODAY_TOTAL_DISTRI_COUNT = "today_db_total_visit_cnt";
    public static final String PUNCHOUT_STATUS_TODAY_TOTAL_NEW_DISTRI_COUNT = "today_newdb_visit_cnt";
    public static final String PUNCHOUT_STATUS_TODAY_TOTAL_MEETING_COUNT = "today_meeting_cnt";

    public static final String PUNCHOUT_STATUS_MONTHTODATE_TOTAL_SALES_AMOUNT = "mtd_sales_values";
    public static final String PUNCHOUT_STATUS_MONTHTODATE_TOTAL_ORDER_AMOUNT = "mtd_order_values";
    public static final String PUNCHOUT_STATUS_MONTHTODATE_TOTAL_SHOP_COUNT = "mtd_shop_total_cnt";
    public static final String PUNCHOUT_STATUS_MONTHTODATE_TOTAL_NEW_SHOP_COUNT = "mtd_new_shop_cnt";
    /**
     * Ends in "_count", while the neighbouring month-to-date values end in "_cnt". The matching
     * today value is "today_shop_pc_cnt", so the two cannot be derived from each other by swapping
     * the prefix.
     */
    public static final String PUNCHOUT_STATUS_MONTHTODATE_TOTAL_SHOP_PC_COUNT = "mtd_shop_pc_count";
    public static final String PUNCHOUT_STATUS_MONTHTODATE_TOTAL_SHOP_CHILLER_COUNT = "mtd_shop_chiller_cnt";
    public static final String PUNCHOUT_STATUS_MONTHTODATE_TOTAL_DISTRI_COUNT = "mtd_db_total_visit_cnt";
    public static final String PUNCHOUT_STATUS_MONTHTODATE_TOTAL_NEW_DISTRI_COUNT = "mtd_newdb_visit_cnt";
    public static final String PUNCHOUT_STATUS_MONTHTODATE_TOTAL_MEETING_COUNT = "mtd_meeting_cnt";
    /**
     * Same value as PUNCHOUT_STATUS_TODAY_PROMOTOR_ACTIVITY_COUNT. The today and month-to-date
     * names give the same string.
     */
    public static final String PUNCHOUT_STATUS_MONTHTODATE_TOTAL_PROMOTORS_COUNT = "promoter_activity_count";

    public static final String PURCHASEINVOICE_API = "sal_purchase_invoice_api";

    public static final String PURCHASE_INVOICE_LIST = "purchase_list";
    public static final String PURCHASE_INVOICE_DISTRIBUTOR_ID ="dist_id";
    public static final String PURCHASE_INVOICE_DISTRIBUTOR_NAME = "dist_name";
    public static final String PURCHASE_INVOICE_DISTRIBUTOR_CODE = "dist_code";

    public static final String PURCHASE_INVOICE_NUMBER = "purchase_invoice_no";
    public static final String PURCHASE_INVOICE_BILL_ID = "bill_id";



    public static final String PURCHASE_INVOICE_DATE = "purchase_invoice_date";


    public static final String PURCHASE_INVOICE_RECEIPT_DATE = "receipt_date";
    public static final String PURCHASE_INVOICE_STATUS = "status";
    public static final String PURCHASE_INVOICE_INVOICE_AMOUNT = "invoice_amount";
    public static final String PURCHASE_INVOICE_PAYMENT_STATUS = "payment_status";

    public static final String PURCHASE_INVOICE_VIEW_BILL_ITEM_ID = "bill_item_id";
    public static final String PURCHASE_INVOICE_VIEW_COMPANY_INVOICE_DATE = "company_invoice_date";
    public static final String PURCHASE_INVOICE_VENDOR_NAME = "vendor_name";
    public static final String PURCHASE_ADMONK_ORDER_NO = "admonk_order_no";
    public static final String PURCHASE_INVOICE_INVENTORY_NAME = "inventory_name";

    /**
     * Same value as PURCHASE_INVOICE_VIEW_BILL_RECEIVED_STATUS.
     */
    public static final String PURCHASE_INVOICE_BILL_RECEIVED_STATUS = "bill_received_status";
    public static final String PURCHASE_INVOICE_STATUS_LIST = "status_list";
    /**
     * Same value as PURCHASE_INVOICE_VIEW_APPROVED_STATUS.
     */
    public static final String PURCHASE_INVOICE_APPROVED_STATUS = "receipt_approved_status";

    public static final String PURCHASE_INVOICE_VIEW_BILL_AMOUNT = "bill_amount";
    /**
     * The name says CGST, but the value is "bill_cgst_amount". It is a bill-level amount, distinct
     * from PUCHASEORDER_ITEM_CGST_AMOUNT, which is "item_cgst_amt".
     */
    public static final String PURCHASE_INVOICE_VIEW_CGST = "bill_cgst_amount";

    public static final String PURCHASE_INVOICE_VIEW_APPROVED_EMP_ID = "approved_emp_id";
    public static final String PURCHASE_INVOICE_VIEW_APPROVED_EMP_NAME = "approved_emp_name";
    /**
     * The name says DATE_TIME, but the value is "approved_date".
     */
    public static final String PURCHASE_INVOICE_VIEW_APPROVED_DATE_TIME = "approved_date";
    public static final String PURCHASE_INVOICE_VIEW_APPROVED_STATUS_IND = "approved_status_ind";
    public static final String PURCHASE_INVOICE_VIEW_APPROVED_REASON = "approved_reason";
    /**
     * Same value as PURCHASE_INVOICE_BILL_RECEIVED_STATUS.
     */
    public static final String PURCHASE_INVOICE_VIEW_BILL_RECEIVED_STATUS = "bill_received_status";
    public static final String PURCHASE_INVOICE_RECEIPT_MISMATCH_AMOUNT = "receipt_mismatch_amount";
    /**
     * Same value as PURCHASE_INVOICE_APPROVED_STATUS.
     */
    public static final String PURCHASE_INVOICE_VIEW_APPROVED_STATUS = "receipt_approved_status";
    /**
     * This value is "balance_amt". PURCHASE_INVOICE_BALANCE is plain "balance", so the two are
     * separate strings.
     */
    public static final String PURCHASE_INVOICE_VIEW_BALANCE_AMOUNT = "balance_amt";
    public static final String PURCHASE_INVOICE_PAID_AMOUNT = "paid_amount";
    public static final String PURCHASE_INVOICE_BALANCE = "balance";

    /*
     * Holds only string constants, grouped by the comment above each block. Each is a compile-time
     * constant, so Java copies its value into every class that reads it. After changing a value,
     * recompile those classes as well, or they keep the old string. Many values repeat across groups,
     * for example "dist_name", "vendor_name", "pur_po_base" and "mrp_price". Each constant is a
     * separate copy, so editing one leaves the others unchanged.
     */


    // Purchase Invoice View
    public static final String PURCHASE_INVOICE_VIEW_DETAILS = "receive_bill_details";
    public static final String PURCHASE_INVOICE_VIEW_ITEM_DETAILS = "receive_bill_item_details";

    // Purchase Header Details
    public static final String PURCHASE_INVOICE_VIEW_COMPANY_INVOICE_NO = "company_invoice_number";
    public static final String PURCHASE_INVOICE_VIEW_DIFFERENCE_QTY = "bill_item_diff_qty";
    public static final String PURCHASE_INVOICE_VIEW_ITEM_BOX_PRICE = "bill_item_box_price";
    public static final String PURCHASE_INVOICE_VIEW_ITEM_CATEGORY_NAME = "bill_item_category_name";
    public static final String PURCHASE_INVOICE_VIEW_ITEM_CGST = "bill_item_cgst";
    public static final String PURCHASE_INVOICE_VIEW_ITEM_CGST_AMOUNT = "bill_item_cgst_amount";
    public static final String PURCHASE_INVOICE_VIEW_TOTAL_AMOUNT = "bill_total_amount";
    public static final String PURCHASE_INVOICE_VIEW_TCS_AMOUNT = "bill_tcs_amount";
    /**
     * This is the bill-level SGST amount key. The per-item SGST rate and amount are the ITEM_SGST
     * and ITEM_SGST_AMOUNT constants further down.
     */
    public static final String PURCHASE_INVOICE_VIEW_SGST = "bill_sgst_amount";
    public static final String PURCHASE_INVOICE_VIEW_ITEM_TOTAL_AMOUNT = "bill_item_total_amount";
    public static final String PURCHASE_INVOICE_VIEW_ITEM_DISCOUNT = "bill_item_discount";
    /**
     * This is the bill-level IGST amount key. The per-item values are ITEM_IGST and
     * ITEM_IGST_AMOUNT below.
     */
    public static final String PURCHASE_INVOICE_VIEW_IGST = "bill_igst_amount";
    public static final String PURCHASE_INVOICE_VIEW_FRIGHT_CHARGES = "bill_flight_charges";
    public static final String PURCHASE_INVOICE_VIEW_DISCOUNT_AMOUNT = "bill_discount_amount";
    public static final String PURCHASE_INVOICE_VIEW_INVOICE_BASE = "purchase_invoice_base";
    public static final String PURCHASE_INVOICE_VIEW_DIFFERENCE_AMOUNT = "bill_item_diff_amount";
    /**
     * "dist_code" and "dist_name" are also the values of PURCHASE_ORDER_LIST_DISTRIBUTOR_CODE and
     * PURCHASE_ORDER_LIST_DISTRIBUTOR_NAME. The invoice view and the order list therefore read the
     * same keys. Renaming the key in one group does not rename it in the other.
     */
    public static final String PURCHASE_INVOICE_VIEW_DISTRIBUTOR_CODE = "dist_code";
    public static final String PURCHASE_INVOICE_VIEW_DISTRIBUTOR_NAME = "dist_name";
    public static final String PURCHASE_INVOICE_VIEW_INVENTORY_NAME = "inventory_name";
    public static final String PURCHASE_INVOICE_VIEW_INVOICE_DATE = "purchase_invoice_date";
    public static final String PURCHASE_INVOICE_VIEW_ITEM_AMOUNT = "bill_item_amount";
    public static final String PURCHASE_INVOICE_VIEW_ITEM_BRAND_NAME = "bill_item_brand_name";
    public static final String PURCHASE_INVOICE_VIEW_ITEM_DISCOUNT_AMOUNT = "bill_item_discount_amount";
    public static final String PURCHASE_INVOICE_VIEW_OVERALL_TOTAL_DISCOUNT_PERCENTAGE = "bill_overall_total_discount_per";
    public static final String PURCHASE_INVOICE_VIEW_ORDER_DATE = "purchase_order_date";
    public static final String PURCHASE_INVOICE_VIEW_ORDER_NO = "purchase_order_number";
    public static final String PURCHASE_INVOICE_VIEW_SEQUENCE_NO = "purchase_invoice_sequence_no";
    public static final String PURCHASE_INVOICE_VIEW_PAID_AMOUNT = "paid_amount";

    public static final String PURCHASE_INVOICE_VIEW_RECEIED_DATETIME = "bill_receive_datetime";
    public static final String PURCHASE_INVOICE_VIEW_RECEIPT_DIFFERENCE_IND = "receipt_diff_ind";
    public static final String PURCHASE_INVOICE_VIEW_RECEIVE_ITEM_TYPE = "bill_rec_item_type";
    public static final String PURCHASE_INVOICE_VIEW_RECEIVE_QTY = "bill_item_receive_qty";
    public static final String PURCHASE_INVOICE_VIEW_STATUS ="status";
    public static final String PURCHASE_INVOICE_VIEW_VENDOR_NAME = "vendor_name";
    public static final String PURCHASE_INVOICE_VIEW_ITEM_HSN_CODE = "bill_item_hsn_code";
    public static final String PURCHASE_INVOICE_VIEW_ITEM_ITEM_QTY = "bill_item_qty";
    public static final String PURCHASE_INVOICE_VIEW_ITEM_IGST = "bill_item_igst";
    public static final String PURCHASE_INVOICE_VIEW_ITEM_IGST_AMOUNT = "bill_item_igst_amount";
    public static final String PURCHASE_INVOICE_VIEW_ITEM_NO_OF_UNITS_PER_BOX = "bill_item_no_of_units_perbox";
    public static final String PURCHASE_INVOICE_VIEW_ITEM_NEW_PRICE = "new_price";
    /**
     * Same value as PURCHASE_ORDER_PORD_MRP, so invoice items and order items read MRP under one
     * key.
     */
    public static final String PURCHASE_INVOICE_VIEW_MRP_PRICE = "mrp_price";
    public static final String PURCHASE_INVOICE_VIEW_OVERALL_TOTAL_DISCOUNT_AMOUNT = "bill_overall_total_discount_amount";
    public static final String PURCHASE_INVOICE_VIEW_ITEM_OVERALL_DISCOUNT_PER = "bill_item_overall_discount_per";
    public static final String PURCHASE_INVOICE_VIEW_ITEM_SGST = "bill_item_sgst";
    public static final String PURCHASE_INVOICE_VIEW_ITEM_SGST_AMOUNT = "bill_item_sgst_amount";
    public static final String PURCHASE_INVOICE_VIEW_ITEM_TYPE = "bill_item_type";
    public static final String PURCHASE_INVOICE_VIEW_ITEM_UNIT_PRICE = "bill_item_unit_price";
    public static final String PURCHASE_INVOICE_VIEW_ITEM_PRODUCT_NAME = "bill_item_product_name";

    // Purchase Order And Invoice
    public static final String PURCHASE_ORDER_LIST_DETAILS = "purchase_list";
    public static final String PURCHASE_ORDER_LIST_UNIQUE_ID = "pur_id";
    public static final String PURCHASE_ORDER_LIST_APPROVE_STATUS = "pur_approve_ind";
    public static final String PURCHASE_ORDER_LIST_APPROVE_STATUS_NAME = "pur_approve_status";
    public static final String PURCHASE_ORDER_LIST_PO_NUMBER = "pur_po_number";
    public static final String PURCHASE_ORDER_LIST_PO_BASE = "pur_po_base";
    public static final String PURCHASE_ORDER_LIST_PO_DATE_TIME = "pur_po_datetime";
    public static final String PURCHASE_ORDER_LIST_DISTRIBUTOR_ID = "dist_id";
    public static final String PURCHASE_ORDER_LIST_DISTRIBUTOR_NAME = "dist_name";
    public static final String PURCHASE_ORDER_LIST_DISTRIBUTOR_CODE = "dist_code";
    public static final String PURCHASE_ORDER_LIST_ROUTENAME = "route_name";
    public static final String PURCHASE_ORDER_LIST_TOTAL_AMOUNT = "pur_po_amount";
    public static final String PURCHASE_ORDER_LIST_DIFFERENCE_AMOUNT = "different_value";
    public static final String PURCHASE_ORDER_LIST_APPROVED_TOTAL_AMOUNT = "pur_approve_total_amount";
    public static final String PURCHASE_ORDER_LIST_APPROVED_BY = "approved_by";
    public static final String PURCHASE_ORDER_LIST_ORDER_ID = "order_id";
    public static final String PURCHASE_ORDER_LIST_ORDER_SOURCE = "order_source";
    public static final String PURCHASE_ORDER_LIST_ORDER_BY = "pur_order_place_by";
    public static final String PURCHASE_ORDER_LIST_ADMONK_STATUS = "admonk_user_status";
    public static final String PURCHASE_ORDER_LIST_ADMONK_ERROR_MESSAGE = "admonk_user_message";
    public static final String PURCHASE_ORDER_LIST_VENDOR_ID = "vendor_id";
    public static final String PURCHASE_ORDER_LIST_VENDOR_NAME = "vendor_name";
    public static final String PURCHASE_ORDER_LIST_VENDOR_TYPE = "vendor_type";
    public static final String PURCHASE_ORDER_LIST_REQUEST_FROM = "req_from_ind";
    public static final String PURCHASE_ORDER_LIST_PRODUCT_SUB_TYPE_ID = "pur_prod_sub_type_id";
    public static final String PURCHASE_ORDER_LIST_PRODUCT_SUB_TYPE_NAME = "pur_prod_sub_type_name";

    // Purchase Order And Invoice View
    public static final String PURCHASE_ORDER_VIEW_DETAILS = "purchase_details";
    public static final String PURCHASE_ORDER_VIEW_ITEM_DETAILS = "purchase_order_item_list";

    /**
     * These two hold the same strings as PURCHASE_ORDER_LIST_PO_BASE and
     * PURCHASE_ORDER_LIST_PO_NUMBER. The order list and the order view read the prefix and the
     * number from identical keys.
     */
    public static final String PURCHASE_ORDER_VIEW_PERFIX = "pur_po_base";
    public static final String PURCHASE_ORDER_VIEW_SEQUENCENO = "pur_po_number";
    public static final String PURCHASE_ORDER_VIEW_ADMONK_NO = "admonk_order_no";
    public static final String PURCHASE_ORDER_VIEW_DATETIME = "pur_po_datetime";
    public static final String PURCHASE_ORDER_VIEW_PLACE_TYPE = "pur_order_place_by";

    public static final String PURCHASE_ORDER_VIEW_DETAILS_DISTRIBUTOR_NAME = "dist_company_name";
    /**
     * "dist_id" is also PURCHASE_ORDER_LIST_DISTRIBUTOR_ID. It is not the same as
     * PURCHASE_ORDER_VIEW_DISTRIBUTOR_ID, which is "pur_dist_id".
     */
    public static final String PURCHASE_ORDER_VIEW_DETAILS_DISTRIBUTOR_ID ="dist_id";
    public static final String PURCHASE_ORDER_VIEW_DETAILS_DISTRIBUTOR_GST_NO ="dist_billing_gst_no";
    public static final String PURCHASE_ORDER_VIEW_DETAILS_VENDER_NAME = "vendor_name";
    public static final String PURCHASE_ORDER_VIEW_DETAILS_VENDER_ID = "vendor_id";

    /**
     * Same value as PURCHASE_ORDER_LIST_TOTAL_AMOUNT. The order total including tax is a different
     * key, PURCHASE_ORDER_VIEW_TOTAL_PO_AMOUNT ("pur_po_total_amount").
     */
    public static final String PURCHASE_ORDER_VIEW_TOTAL_TAXABLE_AMOUNT = "pur_po_amount";
    public static final String PURCHASE_ORDER_VIEW_TOTAL_SGST_AMOUNT = "pur_po_sgst_amount";
    public static final String PURCHASE_ORDER_VIEW_TOTAL_CGST_AMOUNT = "pur_po_cgst_amount";
    public static final String PURCHASE_ORDER_VIEW_TOTAL_IGST_AMOUNT = "pur_po_igst_amount";
    public static final String PURCHASE_ORDER_VIEW_TOTAL_PO_AMOUNT = "pur_po_total_amount";

    /**
     * "pur_discount_amount" is one of three separate discount keys, along with
     * PURCHASE_ORDER_PROMOTIONAL_DISCOUNT_AMOUNT and PURCHASE_ORDER_TOTAL_DISCOUNT_AMOUNT.
     * Swapping one for another reads a different field.
     */
    public static final String PURCHASE_ORDER_VIEW_TOTAL_DISCOUNT_AMOUNT = "pur_discount_amount";
    public static final String PURCHASE_ORDER_VIEW_SUBTYPE_NAME = "product_sub_type_name";
    public static final String PURCHASE_ORDER_VIEW_SUBTYPE_ID = "prod_sub_type_id";

    public static final String PURCHASE_ORDER_VIEW_REJECT_REASON = "pur_reason";

    /**
     * From here to the vendor block, the values repeat the order-list keys ("pur_id",
     * "pur_approve_ind", "pur_approve_status", "vendor_type"). Both screens read the same fields.
     */
    public static final String PURCHASE_ORDER_VIEW_UNIQUE_ID = "pur_id";
    public static final String PURCHASE_ORDER_VIEW_APPROVED_INDICATOR = "pur_approve_ind";
    public static final String PURCHASE_ORDER_VIEW_APPROVED_STATUS = "pur_approve_status";
    public static final String PURCHASE_ORDER_VIEW_VENDER_TYPE = "vendor_type";
    /**
     * Same values as PURCHASE_ORDER_VIEW_DETAILS_VENDER_ID and
     * PURCHASE_ORDER_VIEW_DETAILS_VENDER_NAME above. Either pair reads the same keys.
     */
    public static final String PURCHASE_ORDER_VIEW_VENDER_ID = "vendor_id";
    public static final String PURCHASE_ORDER_VIEW_VENDER_NAME = "vendor_name";
    public static final String PURCHASE_ORDER_VIEW_VENDER_GST_NO = "vendor_gst";
    public static final String PURCHASE_ORDER_VIEW_VENDER_PAN = "vendor_pan";
    public static final String PURCHASE_ORDER_VIEW_VENDER_STATECODE = "vendor_state_code";
    public static final String PURCHASE_ORDER_VIEW_VENDER_STATENAME = "vendor_state_name";
    public static final String PURCHASE_ORDER_VIEW_VENDER_BILLINGADDRESS = "vendor_billing_address";

    /**
     * These two name nested groups rather than single values. The vendor and distributor keys
     * above are looked up inside them.
     */
    public static final String PURCHASE_ORDER_VIEW_VENDER_DETAILS = "vendor_detail";
    public static final String PURCHASE_ORDER_VIEW_DISTRIBUTOR_DETAILS = "distributor_billing_details";
    /**
     * Not interchangeable with PURCHASE_ORDER_VIEW_DETAILS_DISTRIBUTOR_ID. This one is
     * "pur_dist_id", the other is "dist_id".
     */
    public static final String PURCHASE_ORDER_VIEW_DISTRIBUTOR_ID = "pur_dist_id";


    public static final String PURCHASE_ORDER_VIEW_SUPPLY_STATE = "supply_state";
    public static final String PURCHASE_ORDER_VIEW_SUPPLY_STATE_CODE = "supply_state_code";

    public static final String PURCHASE_ORDER_VIEW_SHIPPING_NAME = "shipping_name";
    public static final String PURCHASE_ORDER_VIEW_SHIPPING_ADDRESS1 = "shipping_address1";
    public static final String PURCHASE_ORDER_VIEW_SHIPPING_ADDRESS2 = "shipping_address2";
    public static final String PURCHASE_ORDER_VIEW_SHIPPING_CITY = "shipping_city";
    public static final String PURCHASE_ORDER_VIEW_SHIPPING_STATE_CODE = "shipping_state_code";
    public static final String PURCHASE_ORDER_VIEW_SHIPPING_STATE_NAME = "shipping_state_name";
    public static final String PURCHASE_ORDER_VIEW_SHIPPING_PINCODE = "shipping_pincode";
    public static final String PURCHASE_ORDER_VIEW_SHIPPING_CONTACTNO = "shipping_contact_no";


    //Purchase order item
    public static final String PURCHASE_ORDER_PORD_ITEM_UNIQUE_ID = "pur_item_id";
    public static final String PURCHASE_ORDER_PORD_PACKAGE_GROSS_WEIGHT = "package_type_gross_weight";
    public static final String PURCHASE_ORDER_PORD_PACKAGE_NET_WEIGHT = "package_type_net_weight";
    public static final String PURCHASE_ORDER_PORD_UNIT_GROSS_WEIGHT = "unit_type_gross_weight";
    public static final String PURCHASE_ORDER_PORD_UNIT_NET_WEIGHT = "unit_type_net_weight";
    public static final String PURCHASE_ORDER_PORD_BRAND_ID = "pur_item_brand_id";
    public static final String PURCHASE_ORDER_PORD_BRAND_NAME = "pur_item_brand_name";
    public static final String PURCHASE_ORDER_PORD_PRODUCT_ID = "pur_item_product_id";
    public static final String PURCHASE_ORDER_PORD_PRODUCT_NAME = "pur_item_product_name";
    /**
     * These two hold category keys ("pur_item_category_id" and
     * "pur_item_category_name"). Free items point back to a category through
     * PURCHASE_ORDER_PORD_FREE_PARENT_CATEGORY_ID below.
     */
    public static final String PURCHASE_ORDER_PORD_CATEGORY_ID = "pur_item_category_id";
    public static final String PURCHASE_ORDER_PORD_CATEGORY_NAME = "pur_item_category_name";
    public static final String PURCHASE_ORDER_PORD_PRODUCT_HSN_CODE = "pur_item_hsn_code";
    public static final String PURCHASE_ORDER_PORD_QTY = "pur_item_po_qty";
    public static final String PURCHASE_ORDER_PORD_APPROVED_QTY = "pur_item_approve_qty";
    public static final String PURCHASE_ORDER_PORD_PLANNING_QTY = "planning_qty";
    public static final String PURCHASE_ORDER_PORD_BOX_PRICE = "pur_item_box_price";
    public static final String PURCHASE_ORDER_PORD_UNIT_PRICE = "pur_item_unit_price";
    /**
     * Same value as PURCHASE_INVOICE_VIEW_MRP_PRICE, and unlike its neighbours it has no
     * "pur_item_" prefix.
     */
    public static final String PURCHASE_ORDER_PORD_MRP = "mrp_price";
    public static final String PURCHASE_ORDER_PORD_UNITPERBOX = "pur_item_no_of_units_perbox";
    public static final String PURCHASE_ORDER_PORD_TAXABLE_AMOUNT = "pur_item_po_amount";

    public static final String PURCHASE_ORDER_PORD_PLANNING_QTY_INDICATOR = "add_planning_ind";
    public static final String PURCHASE_ORDER_PORD_PLANNING_UNIQUEITEM_LIST = "add_planning_unique_id_item_list";

    public static final String PURCHASE_ORDER_PORD_ITEM_FREE_INDICATOR = "pur_item_free_ind";
    public static final String PURCHASE_ORDER_PORD_ITEM_FREE_QTY = "pur_item_free_qty";
    public static final String PURCHASE_ORDER_PORD_FREE_PARENT_CATEGORY_ID = "pur_item_free_parent_category_id";
    public static final String PURCHASE_ORDER_PORD_FREE_PARENT_CATEGORY_NAME = "pur_item_free_parent_category_name";

    public static final String PURCHASE_ORDER_PORD_DISCOUNT_TYPE_INDICATOR = "pur_item_discount_type_ind";
    public static final String PURCHASE_ORDER_PORD_ITEM_DISCOUNT = "pur_item_discount";
    public static final String PURCHASE_ORDER_PORD_ITEM_DISCOUNT_AMOUNT = "pur_item_discount_amount";
    public static final String PURCHASE_ORDER_PORD_DISCOUNT_OFFER_APPLY_TYPE = "pur_item_discount_offer_apply_type";

    public static final String PURCHASE_ORDER_PORD_SELECTED_TYPE = "pur_item_po_type";
    public static final String PURCHASE_ORDER_PORD_LINE_ITEM_REASON_ID = "pur_item_reason_id";
    public static final String PURCHASE_ORDER_PORD_LINE_ITEM_REASON_NAME = "pur_item_reason_name";

    /**
     * These three are the tax rate keys. The matching amount keys follow, each with an "_amount"
     * suffix.
     */
    public static final String PURCHASE_ORDER_PORD_CGST = "pur_item_cgst";
    public static final String PURCHASE_ORDER_PORD_SGST = "pur_item_sgst";
    public static final String PURCHASE_ORDER_PORD_IGST = "pur_item_igst";

    public static final String PURCHASE_ORDER_PORD_CGST_AMOUNT = "pur_item_cgst_amount";
    public static final String PURCHASE_ORDER_PORD_SGST_AMOUNT = "pur_item_sgst_amount";
    public static final String PURCHASE_ORDER_PORD_IGST_AMOUNT = "pur_item_igst_amount";

    /**
     * The name has no PORD, and the value is order-level ("pur_tcs_amount"), not per item.
     */
    public static final String PURCHASE_ORDER_TCS_AMOUNT = "pur_tcs_amount";

    public static final String PURCHASE_ORDER_PORD_TOTAL_AMOUNT = "pur_item_po_total_amount";

    //Purchase Offer Details

    public static final String PURCHERORDER_OVERALL_DISCOUNT_DETAILS = "overall_discount_list";
    public static final String PURCHERORDER_SCHEME_DETAILS = "scheme_offer_list";
    public static final String PURCHERORDER_WEIGHTBASED_BULK_DISCOUNT_DETAILS = "weight_based_bulk_discount_list";

    public static final String PURCHASE_ORDER_PROMOTIONAL_DISCOUNT_APPLY_INDICATOR = "pur_promotional_apply_ind";
    /**
     * The promotional percentage and amount use the "pur_overall_total_discount" keys.
     * PURCHASE_ORDER_TOTAL_DISCOUNT_AMOUNT is a separate key and is not derived from them here.
     */
    public static final String PURCHASE_ORDER_PROMOTIONAL_DISCOUNT_PERSENTAGE = "pur_overall_total_discount_per";
    public static final String PURCHASE_ORDER_PROMOTIONAL_DISCOUNT_AMOUNT = "pur_overall_total_discount_amount";
    public static final String PURCHASE_ORDER_TOTAL_DISCOUNT_AMOUNT = "pur_total_discount_amount";

    public static final String PURCHASE_ORDER_APPROVED_DATE_TIME = "pur_approve_datetime";
    public static final String PURCHASE_ORDER_INVENTORY_ID = "inventory_id";
    /**
     * Same value as PURCHASE_INVOICE_VIEW_INVENTORY_NAME, so orders and invoices read the
     * inventory name under one key.
     */
    public static final String PURCHASE_ORDER_INVENTORY_NAME = "inventory_name";
    public static final String PURCHASE_ORDER_INVENTORY_ADDRESS = "inventory_adddress";
    /**
     * Differs from PURCHASE_ORDER_LIST_APPROVED_BY ("approved_by"). The list and the approval
     * details read approver names from different keys.
     */
    public static final String PURCHASE_ORDER_APPROVED_BY = "approved_emp_name";

    public static final String PURCHASE_ORDER_INVENTORY_DEPOT_ID = "pur_depot_id";
    public static final String PURCHASE_ORDER_INVENTORY_ROUTE_ID = "pur_route_id";
    public static final String PURCHASE_ORDER_FREIGHT_CHARGES = "pur_freight_charges";

    public static final String PURCHASE_ORDER_APPROVA_ENABLE_INDICATOR = "po_approval_enable_ind";

    //SalesSummary
    public static final String SALES_MARGIN_DIFFERENCE_REPORT_API = "sal_margin_difference_report_api";
    public static final String SALES_MARGIN_DIFFERENCE_REPORT_DETAILS = "margin_difference_report";
    /**
     * A bare "date" with no prefix. Any other "date" key in the same response would be read
     * through this constant too.
     */
    public static final String SALES_MARGIN_DIFFERENCE_REPORT_DATE = "date";

    public static final String SALES_MARGIN_DIFFERENCE_REPORT_BEAT_NAME = "beat_name";
    public static final String SALES_MARGIN_DIFFERENCE_REPORT_ACTUAL_SELLING_PRICE = "actual_selling_price";
    public static final String SALES_MARGIN_DIFFERENCE_REPORT_BASE_SELLING_PRICE = "base_selling_price";
    public static final String SALES_MARGIN_DIFFERENCE_REPORT_DIFFERENCE_PRICE = "difference_price";

    public static final String SALES_MARGIN_DIFFERENCE_REPORT_ACTUAL_SELLING_VALUE = "actual_selling_value";
    public static final String SALES_MARGIN_DIFFERENCE_REPORT_BASE_SELLING_VALUE = "base_selling_value";
    public static final String SALES_MARGIN_DIFFERENCE_REPORT_DIFFERENCE_VALUE = "difference_value";

    //Login
    public static final String SALES_LOGIN = "login/";
    public static final String SALES_EMP_NAME = "emp_name";
    public static final String SALES_EMP_DESIGNATION = "designation";
    public static final String SALES_EMP_ID = "emp_employee_id";
    public static final String SALES_EMP_CONTACT = "emp_contact";
    public static final String SALES_EMP_EMAIL = "emp_mail";
    public static final String SALES_DATE_TIME = "visit_date_time";

    /**
     * An API name, not a field key. The reporting employee keys below use their own "rept_"
     * prefix.
     */
    public static final String REPORTING_EMPLOYEE_API = "market_hierarchy_api_01";
    public static final String REPORTING_EMPLOYEE_ID = "rept_employee_id";
    public static final String REPORTING_EMPLOYEE_NAME = "rept_employee_name";

    public static final String RELEASE_NOTES="release_notes";
    public static final String RELEASE_NOTES_TYPE="release_notes_type";

    /**
     * Holds the same "release_notes" as RELEASE_NOTES. Both constants read one key, whichever name
     * a caller uses.
     */
    public static final String RELEASE_NOTES_ARRAY="release_notes";

    // String constants used as JSON keys and endpoint names for sales margin, sales order,
    // sales visit, scheme, service complaint, service employee, and shop master data.



    //__________________________SHOP_MASTER_API_01____________________________
    public static final String SHOP_MASTER_API_01 = "shop_master_api_01/";
    /**
     * The value "shop_details" is also held by SHOPVIEW_DETAILS and SHOP_SALES_ORDER_SHOPDETAILS.
     * Each constant is separate, so changing one here leaves the other two reading the old key.
     */
    public static final String SHOP_MASTER_DETAILS = "shop_details";

    public static final String SHOP_MASTER_STATE_NAME = "shop_state_name";
    public static final String SHOP_MASTER_STATE_ID = "shop_state_id";
    public static final String SHOP_MASTER_GST = "shop_billing_gst_no";
    public static final String SHOP_MASTER_CHILLER_IND = "shop_chiller_ind";
    /**
     * The name says serial number, but the JSON key is chiller_code. Match responses against the
     * string, not the name.
     */
    public static final String SHOP_MASTER_CHILLER_SERIAL_NO = "chiller_code";


    //__________________________SHOP_MASTER_API______________________________
    public static final String SHOP_MASTER_API = "shop_master_api/";

    public static final String SHOP_MASTER_NAMAE = "shop_name";
    public static final String SHOP_MASTER_ID = "shop_id";
    public static final String SHOP_MASTER_OWNER_NAME = "shop_owner_name";
    /**
     * The key is shop_contact, the same string as
     * SHOP_VISIT_ORDERVIEW_SHOP_CONTACTNO and SERVICE_COMPLAINT_CONTACT_NO.
     */
    public static final String SHOP_MASTER_CONTACT = "shop_contact";
    public static final String SHOP_MASTER_ADDRESS = "shop_address";
    public static final String SHOP_MASTER_CATEGORY = "shop_category";
    public static final String SHOP_MASTER_CATEGORY_TYPE = "shop_type";
    public static final String SHOP_MASTER_MARKET_ID = "shop_market_id";
    public static final String SHOP_MASTER_MARKET_NAME = "shop_market_name";
    public static final String SHOP_MASTER_ZONE_ID = "shop_zone_id";
    public static final String SHOP_MASTER_ZONE_NAME = "shop_zone_name";
    public static final String SHOP_MASTER_DIS_NAME = "shop_distributer_name";
    public static final String SHOP_MASTER_LAT = "shop_lat";
    public static final String SHOP_MASTER_LONG = "shop_long";
    public static final String SHOP_MASTER_MANDATORY_IND = "shop_mandatory_ind";
    public static final String SHOP_MASTER_TOTALCOUNT = "total_shop_count";
    public static final String SHOP_MASTER_NAMEBOARD_IND = "shop_nameboard_ind";
    public static final String SHOP_MASTER_NAMEBOARD_SUPPLYDATE = "shop_nameboard_supply_date";
    public static final String SHOP_MASTER_NAMEBOARD_BRANDING = "shop_nameboard_branding";
    public static final String SHOP_MASTER_VIEW_DISTRI_DETAILS="shop_dist_details";
    public static final String SHOP_MASTER_VIEW_DISTRI_CODE="dist_code";
    public static final String SHOP_MASTER_VIEW_DISTRI_COMP_NAME="dist_company_name";
    /**
     * zone_name, market_name and state_name are shared with the beat section and the service
     * complaint section. Each section keeps its own constant with the same value.
     */
    public static final String SHOP_MASTER_VIEW_DISTRI_ZONE_NAME="zone_name";
    public static final String SHOP_MASTER_VIEW_DISTRI_MARKET_NAME="market_name";
    public static final String SHOP_MASTER_VIEW_DISTRI_STATE_NAME="state_name";
    public static final String SHOP_MASTER_VIEW_DISTRI_BILL_GST_NO="dist_billing_gst_no";
    public static final String SHOP_MASTER_VIEW_DISTRI_ID="sdbom_dist_id";
    public static final String SHOP_MASTER_INCHARE_NAME="emp_name";
    public static final String SHOP_MASTER_INCHARE_UNIREID="emp_unique_id";
    public static final String SHOP_MASTER_EMP_DESIGNATION="emp_designation";
    public static final String SHOP_MASTER_EMP_ID="emp_employee_id";
    /**
     * These order keys sit in the shop master block but are read from order entries inside a shop
     * payload. The status key is the same string as SHOP_ORDERVIEW_STATUS,
     * SERVICE_COMPLAINT_STATUS and SERVICE_STATUS.
     */
    public static final String SHOP_SALESORDER_ID="order_id";
    public static final String SHOP_SALESORDER_SUPPLY_DATE="supply_date";
    public static final String SHOP_SALESORDER_NUMBER="order_no";
    public static final String SHOP_SALESORDER_DATE="order_date";
    public static final String SHOP_SALESORDER_DISTRIBUTORNAME="dist_name";
    /**
     * sal_order_place_by is also held by SHOP_VISIT_ORDERVIEW_ORDER_PLACEDBY.
     */
    public static final String SHOP_SALESORDER_PLACE_BY="sal_order_place_by";
    public static final String SHOP_SALESORDER_AMOUNT="order_amount";
    public static final String SHOP_SALESORDER_STATUS="status";


    //_______________________SHOP_MASTER_BEAT______________________
    public static final String SHOP_MASTER_BEAT_DETAILS = "beat_market_details";
    public static final String SHOP_MASTER_BEAT_NAME = "shop_beat_name";
    public static final String SHOP_MASTER_BEAT_MARKET_ID = "market_id";
    public static final String SHOP_MASTER_BEAT_MARKET_NAME = "market_name";
    public static final String SHOP_MASTER_BEAT_STATE_ID = "state_id";
    public static final String SHOP_MASTER_BEAT_STATE_NAME = "state_name";
    public static final String SHOP_MASTER_BEAT_ZONE_ID = "zone_id";
    public static final String SHOP_MASTER_BEAT_ZONE_NAME = "zone_name";


    //_______________________SHOP_MASTER_API______________________
    public static final String SALES_SHOP_NAME="visit_name";
    public static final String SALES_SHOP_ADRES="shop_address";
    public static final String SHOP_DATE_TIME="visit_date_time";


    //_________________sales visit api_______________
    public static final String SALES_UNIQUE_ID="emp_id";
    public static final String SHOPVIEW_DETAILS="shop_details";
    public static final String SHOP_MASTER_CHILLER_BRANDNAME="";
    public static final String SHOP_MASTER_CHILLER_CAPCITY="";
    public static final String SHOP_MASTER_CHILLER_SUPPLYDATE="";
    public static final String SHOP_MASTER_CHILLER_SERIAL="";


    //------------ Sales Order Api-------------------
    public static final String SHOP_MASTER_BILLING_NAME="shop_billing_name";
    public static final String SHOP_MASTER_BILLING_ADDRESS="shop_billing_address";

    public static final String SHOP_SALES_ORDER_SHOPDETAILS="shop_details";
    public static final String SHOP_SALES_ORDER_DISTRIBUTORDETAILS="dist_details";

    public static final String SHOP_SALES_ORDER_DISTRIBUTOR_BILLING_NAME="dist_billing_name";
    public static final String SHOP_SALES_ORDER_DISTRIBUTOR_BILLING_ADDRESS="dist_billing_address";
    public static final String SHOP_SALES_ORDER_DISTRIBUTOR_GST="dist_billing_gst_no";
    public static final String SHOP_SALES_ORDER_DISTRIBUTOR_CONTACT="dist_contact";

    public static final String SHOP_SALES_ORDER_VIEW_LIST="sales_details";
    public static final String SHOP_SALES_ORDER_ITEM_VIEW_LIST="sales_order_item_list";

    public static final String SHOP_SALES_ORDER_DISTRIBUTORNAME="dist_name";
    /**
     * The outlet name key is just "shop", not shop_name.
     */
    public static final String SHOP_SALESORDER_OUTLET_NAME="shop";
    public static final String SHOP_SALESORDER_COMP_ID="comp_id";
    public static final String SHOP_SALESORDER_DISTRIBUTOR_ID="dist_id";


    //------------- Sales View Api-------------------

    public static final String SHOP_SALESORDER_VISITED_BY ="visited_by";
    public static final String SHOP_ORDERVIEW_STATUS = "status";
    /**
     * status_list is also held by SERVICE_STATUS_DETAILS.
     */
    public static final String SHOP_ORDERVIEW_STATUS_LIST = "status_list";




    //=================SHOP_VISIT_ORDER_VIEW===================
    public static final String SHOP_VISIT_ORDERVIEW_SALES_ID = "sal_id";
    /**
     * These two keys repeat SHOP_MASTER_EMP_ID and SHOP_MASTER_EMP_DESIGNATION, and also
     * SERVICE_EMP_LOGIN_ID and SERVICE_EMP_LOGIN_DESGIN.
     */
    public static final String SHOP_VISIT_EMP_ID = "emp_employee_id";
    public static final String SHOP_VISIT_EMP_DESIGNATION = "emp_designation";
    public static final String SHOP_VISIT_ORDERVIEW_BEAT_ID = "beat_id";
    public static final String SHOP_VISIT_ORDERVIEW_SALES_DATE_TIME = "sal_datetime";
    public static final String SHOP_VISIT_ORDERVIEW_SHOP_CONTACTNO = "shop_contact";
    public static final String SHOP_VISIT_ORDERVIEW_REJECT_REASON = "reject_reason";

    public static final String SHOP_VISIT_ORDERVIEW_SALES_ORDER_BASE = "sal_order_base";
    public static final String SHOP_VISIT_ORDERVIEW_SALES_ORDER_AMOUNT = "sal_order_amount";
    public static final String SHOP_VISIT_ORDERVIEW_DISCOUNT_AMOUNT = "sal_order_discount_amount";
    /**
     * The tax is carried both as a total GST amount and as separate CGST, SGST and IGST amounts.
     * Each one is its own field in the response.
     */
    public static final String SHOP_VISIT_ORDERVIEW_GST_AMOUNT = "sal_order_gst_amount";
    public static final String SHOP_VISIT_ORDERVIEW_ORDER_CGST_AMOUNT = "sal_order_cgst_amount";
    public static final String SHOP_VISIT_ORDERVIEW_ORDER_SGST_AMOUNT = "sal_order_sgst_amount";
    public static final String SHOP_VISIT_ORDERVIEW_ORDER_IGST_AMOUNT  = "sal_order_igst_amount";
    public static final String SHOP_VISIT_ORDERVIEW_INVOICE_NUMBER = "invoice_number";
    public static final String SHOP_VISIT_ORDERVIEW_SHOP_BILLING_ADDRESS = "shop_billing_address";
    public static final String SHOP_VISIT_ORDERVIEW_INVOICE_DATE = "invoice_date";
    public static final String SHOP_VISIT_ORDERVIEW_INVOICE_ID = "invoice_id";
    public static final String SHOP_VISIT_ORDERVIEW_FULL_SYNC_INDICATOR = "sal_full_sync_ind";

    public static final String SHOP_VISIT_ORDERVIEW_PAYMENT_MODE = "payment_mode";


    public static final String SHOP_VISIT_ORDERVIEW_COMMENTS = "comments";
    public static final String SHOP_VISIT_ORDERVIEW_SALER_ORDER_SEQUENCE_NO = "sal_order_sequence_no";


    /**
     * The product id key is prefixed ORDERPRODUCT but sits with the order view keys. Its value is
     * sal_item_product_id.
     */
    public static final String SHOP_VISIT_ORDERPRODUCT_PRODUCT_ID = "sal_item_product_id";
    public static final String SHOP_VISIT_ORDERVIEW_EMPLOYEE_ID = "emp_id";
    public static final String SHOP_VISIT_ORDERVIEW_ORDER_PLACEDBY = "sal_order_place_by";
    public static final String SHOP_VISIT_ORDERVIEW_EMPLOYEE_CONTACT_NUMBER = "emp_contact_no";
    public static final String SHOP_VISIT_ORDERVIEW_EMP_NAME = "emp_name";



    //===========SHOP VISIT ITEM VIEW==================
    public static final String SHOP_VISIT_ORDERPRODUCT_PRODUCT_NAME = "sal_item_product_name";
    public static final String SHOP_VISIT_ORDERPRODUCT_BRAND_ID = "sal_item_brand_id";
    public static final String SHOP_VISIT_ORDERPRODUCT_BRAND_NAME = "sal_item_brand_name";
    public static final String SHOP_VISIT_ORDERPRODUCT_ITEM_ID = "sal_item_id";
    public static final String SHOP_VISIT_ORDERPRODUCT_ITEM_TYPE = "sal_item_type";
    public static final String SHOP_VISIT_ORDERPRODUCT_ITEM_CATEGORY_ID = "sal_item_category_id";
    public static final String SHOP_VISIT_ORDERPRODUCT_ITEM_CATEGORY_NAME = "sal_item_category_name";
    public static final String SHOP_VISIT_ORDERPRODUCT_ITEM_QTY = "sal_item_qty";
    public static final String SHOP_VISIT_ORDERPRODUCT_ITEM_SUPPLY_QTY = "sal_item_supply_qty";
    public static final String SHOP_VISIT_ORDERPRODUCT_ITEM_FREE_INDICATOR = "sal_item_free_ind";
    public static final String SHOP_VISIT_ORDERPRODUCT_ITEM_FREE_PARENT_CATEGORY_ID = "sal_item_free_parent_category_id";
    public static final String SHOP_VISIT_ORDERPRODUCT_ITEM_FREE_PARENT_CATEGORY_NAME = "sal_item_free_parent_category_name";
    public static final String SHOP_VISIT_ORDERPRODUCT_ITEM_MRP_PRICE = "sal_item_mrp_price";

    public static final String SHOP_VISIT_ORDERPRODUCT_ITEM_BOX_PRICE = "sal_item_box_price";
    /**
     * The response key ends in "perbox", not "_per_box".
     */
    public static final String SHOP_VISIT_ORDERPRODUCT_ITEM_NO_OF_UNITS_BOX = "sal_item_no_of_units_perbox";
    public static final String SHOP_VISIT_ORDERPRODUCT_ITEM_UNIT_PRICE = "sal_item_unit_price";
    public static final String SHOP_VISIT_ORDERPRODUCT_ITEM_HSN_CODE = "sal_item_hsn_code";

    public static final String SHOP_VISIT_ORDERPRODUCT_ITEM_DISCOUNT = "sal_item_discount";
    public static final String SHOP_VISIT_ORDERPRODUCT_ITEM_DISCOUNT_AMOUNT = "sal_item_discount_amount";
    /**
     * Each tax component has a rate key and a separate amount key, for example sal_item_gst and
     * sal_item_gst_amount.
     */
    public static final String SHOP_VISIT_ORDERPRODUCT_ITEM_GST = "sal_item_gst";
    public static final String SHOP_VISIT_ORDERPRODUCT_ITEM_GST_AMOUNT = "sal_item_gst_amount";
    public static final String SHOP_VISIT_ORDERPRODUCT_ITEM_CGST = "sal_item_cgst";
    public static final String SHOP_VISIT_ORDERPRODUCT_ITEM_CGST_AMOUNT = "sal_item_cgst_amount";
    public static final String SHOP_VISIT_ORDERPRODUCT_ITEM_SGST = "sal_item_sgst";
    public static final String SHOP_VISIT_ORDERPRODUCT_ITEM_SGST_AMOUNT = "sal_item_sgst_amount";
    public static final String SHOP_VISIT_ORDERPRODUCT_ITEM_IGST = "sal_item_igst";
    public static final String SHOP_VISIT_ORDERPRODUCT_ITEM_IGST_AMOUNT = "sal_item_igst_amount";
    public static final String SHOP_VISIT_ORDERPRODUCT_ITEM_TOTAL_AMOUNT = "sal_item_total_amount";
    public static final String SHOP_VISIT_ORDERPRODUCT_ITEM_SO_AMOUNT = "sal_item_so_amount";





    //___________________SERVICE_Employee________________
    public static final String SERVICE_EMP_LIST_DETAILS = "emp_list";
    public static final String SERVICE_EMP_ID = "emp_id";
    public static final String SERVICE_EMP_NAME = "emp_name";
    public static final String SERVICE_EMP_LOGIN_ID = "emp_employee_id";
    /**
     * The key is emp_contact_details, not emp_contact_no as used by
     * SHOP_VISIT_ORDERVIEW_EMPLOYEE_CONTACT_NUMBER. The two constants are not interchangeable.
     */
    public static final String SERVICE_EMP_LOGIN_PHONE_NO = "emp_contact_details";
    public static final String SERVICE_EMP_LOGIN_DESGIN = "emp_designation";



    //__________________SERVICE COMPLAINT_____________________
    public static final String SERVICE_COMPLAINT_API = "sal_service_request_api/";
    public static final String SERVICE_COMPLAINT_DETAILS="service_list";
    public static final String SERVICE_COMPLAINT_SERVICE_ID="service_id";

    public static final String SERVICE_COMPLAINT_MARKET="market_name";
    public static final String SERVICE_COMPLAINT_STATE="state_name";
    public static final String SERVICE_COMPLAINT_ZONE="zone_name";

    public static final String SERVICE_COMPLAINT_STATUS="status";

    public static final String  SERVICE_COMPLAINT_REQUEST_TYPE="type_of_service";

    public static final String SERVICE_COMPLAINT_CREATE_EMP_NAME="create_emp_name";

    /**
     * The name says TYPE, but the key is complaint_details. The request type is read from
     * type_of_service.
     */
    public static final String SERVICE_COMPLAINT_TYPE="complaint_details";

    public static final String SERVICE_COMPLAINT_CREATE_DATE="complaint_created_date_time";

    public static final String SERVICE_COMPLAINT_FROM_DATE="complaint_from_date";

    public static final String SERVICE_COMPLAINT_ASSIGN_EMPLOYEE_CONTACT_NO="assigned_emp_contact_no";

    public static final String SERVICE_COMPLAINT_ASSIGN_LOGIN_NAME="assigned_emp_name";

    public static final String SERVICE_COMPLAINT_ASSIGN_LOGIN_ID="assigned_emp_login_id";

    public static final String SERVICE_COMPLAINT_DISTRI_NAME="dist_name";

    public static final String SERVICE_COMPLAINT_OUTLET_NAME="shop_name";

    public static final String SERVICE_COMPLAINT_CONTACT_NO="shop_contact";

    public static final String SERVICE_COMPLAINT_CHILLER_MAKE="chiller_make";

    public static final String SERVICE_COMPLAINT_CHILLER_SERIAL_NO="chiller_serial_no";

    public static final String SERVICE_COMPLAINT_CHILLER_CAPACITY="chiller_capacity";

    public static final String SERVICE_COMPLAINT_ASSIGN_DATE="assigned_date";
    public static final String SERVICE_COMPLAINT_RESOLVED_DATE="resolved_date";

    /**
     * The key spells withdrawn_emp_name. The constant name is used as it stands.
     */
    public static final String SERVICE_COMPLAINT_WHITHDERAWEMP_NAME="withdrawn_emp_name";

    public static final String SERVICE_COMPLAINT_WHITHDERAWEMP_ID="withdrawn_emp_id";

    public static final String SERVICE_COMPLAINT_WHITHDERAW_DATETIME="withdrawn_date_time";



    //-------------------------SERVICE COMPLAINT VIEW-------------------------
    public static final String SERVICE_SPARE_DETAILS ="spare_part_list";
    public static final String SERVICE_STATUS_DETAILS ="status_list";
    public static final String SERVICE_STATUS ="status";


    //-----------------------SERVICE PHOTO UPLOAD----------------------
    public static final String SERVICE_COMPLAINT_PHOTO_API="sal_service_request_api_photo_upload/";




    //____________________SCHEME INFORMATION________________

    public static final String  SCHAME_INFO_SCHEME_UNIQUE_ID="scheme_unique_id";
    public static final String  SCHAME_INFO_SCHEME_NAME="scheme_name";
    public static final String  SCHAME_INFO_SCHEME_CATEGORY="category";
    /**
     * Both SCHAME_INFO_SCHEME_CATEGORY and this constant resolve to "category", so either one
     * reads the same JSON field.
     */
    public static final String  SCHAME_INFO_CATEGORY_NAME="category";

    /**
     * The response abbreviates hierarchy as hrchy, in both the id and the name keys.
     */
    public static final String  SCHAME_INFO_HIERARCHY_ID="hrchy_id";
    public static final String  SCHAME_INFO_HIERARCHY_NAME="hrchy_name";

    public static final String  SCHAME_INFO_DISCOUNT="discount";
    public static final String  SCHAME_INFO_PRIMARY_DISCOUNT="primary_discount";
    /**
     * The primary discount comes as a type indicator together with an amount, so the indicator
     * decides how primary_discount_amount is applied.
     */
    public static final String SCHAME_INFO_PRIMARY_DISCOUNT_TYPE_INDICATOR="primary_discount_type_ind";
    public static final String SCHAME_INFO_PRIMARY_DISCOUNT_AMOUNT="primary_discount_amount";

    public static final String  SCHAME_INFO_PRIMARY_PRODUCT_CATEGORY_NAME="primary_product_category_name";
    public static final String  SCHAME_INFO_PRIMARY_PRODUCT_CATEGORY_ID="primary_product_category_id";
    public static final String  SCHAME_INFO_PRIMARY_QTY="primary_qty";

    public static final String  SCHAME_INFO_ADD_ON_PRODUCT_CATEGORY_ID="add_on_product_category_id";
    public static final String  SCHAME_INFO_ADD_ON_PRODUCT_CATEGORY_NAME="add_on_product_category_name";
    public static final String  SCHAME_INFO_ADD_ON_QTY="add_on_qty";

    /**
     * start_value and end_value bound a rule. They are read from the rule entries, which are
     * listed under rules and rule_list.
     */
    public static final String  SCHAME_INFO_OFFER_LEVEL="offer_level";
    public static final String  SCHAME_INFO_RULE_ID="rule_id";
    public static final String  SCHAME_INFO_START_VALUE="start_value";
    public static final String  SCHAME_INFO_END_VALUE="end_value";

    public static final String  SCHAME_INFO_RULES="rules";
    public static final String  SCHAME_INFO_RULE_LIST="rule_list";
    public static final String  SCHAME_INFO_ITEM_LIST="item_list";

   //------------------------Sales_Margin_Report-------------------------
    public static final String SALES_MARGIN_DIFFERENCE_REPORT_DISTRIBUTOR_CODE="dist_code";
   public static final String SALES_MARGIN_DIFFERENCE_REPORT_DISTRIBUTOR_NAME="dist_name";

     /**
      * outlet_code is a key of the margin report only. The shop master identifies shops by
      * shop_id.
      */
     public static final String SALES_MARGIN_DIFFERENCE_REPORT_OUTLET_CODE="outlet_code";
    /**
     * The margin report uses invoice_no, while the order view uses invoice_number. Keep each
     * constant with its own payload.
     */
    public static final String SALES_MARGIN_DIFFERENCE_REPORT_INVOICE_NO="invoice_no";
    public static final String SALES_MARGIN_DIFFERENCE_REPORT_SHOP_NAME="shop_name";

    public static final String SALES_MARGIN_DIFFERENCE_REPORT_PRODUCT="product";

    public static final String SALES_MARGIN_DIFFERENCE_REPORT_ITEM_CODE="item_code";

    public static final String SALES_MARGIN_DIFFERENCE_REPORT_QTY="qty";



    //----------------------Item_Wise_Sales_Order-------------------------
    public static final String SALES_ORDER_ITEM_WISE_REPORT_API="sal_sales_order_item_wise_report_api";

    public static final String SALES_ORDER_ITEM_DETAILS ="sales_order_item_details";
    public static final String SALES_ORDER_ITEM_WISE_PRODUCT_NAME="product_name";
    public static final String SALES_ORDER_ITEM_WISE_BRAND_NAME="brand_name";
    public static final String SALES_ORDER_ITEM_WISE_ITEM_NAME="item_name";
    public static final String SALES_ORDER_ITEM_WISE_ITEM_CODE="item_code";
    public static final String SALES_ORDER_ITEM_WISE_BEAT_NAME="beat_name";

    public static final String SALES_ORDER_ITEM_WISE_DISTRIBUTOR_NAME="dist_name";
    public static final String SALES_ORDER_ITEM_WISE_SHOP_NAME="shop_name";
    public static final String SALES_ORDER_ITEM_WISE_MRP_PRICE="mrp_price";
    public static final String SALES_ORDER_ITEM_WISE_TAX_PERCENTAGE="tax_percentage";
    public static final String SALES_ORDER_ITEM_WISE_TAX_VALUE="tax_value";
    /**
     * The quantity in kilograms and the sales order quantity are separate keys.
     */
    public static final String SALES_ORDER_ITEM_WISE_QTY_IN_KG="qty_in_kg";
    public static final String SALES_ORDER_ITEM_WISE_SALES_ORDER_QTY="sales_order_qty";
    /**
     * Both the with-tax and without-tax values are read. The tax is given as tax_percentage and
     * tax_value.
     */
    public static final String SALES_ORDER_ITEM_WISE_WITH_TAX="sales_order_value_with_tax";
    public static final String SALES_ORDER_ITEM_WISE_WITHOUT_TAX="sales_order_value_without_tax";

    public static final String SALES_PLAYBACK_DETAILS = "activity_play_back_report";

    /**
     * These keys repeat SHOP_MASTER_LAT and SHOP_MASTER_LONG, and are kept apart from the visit
     * position keys visit_lat and visit_long.
     */
    public static final String SALES_OUTLET_MASTER_LATITUDE="shop_lat";
    public static final String SALES_OUTLET_MASTER_LONGITUDE="shop_long";
    public static final String SALES_VISIT_TYPE = "visit_type";
    public static final String SALES_VISIT_LAT = "visit_lat" ;
    public static final String SALES_VISIT_LNG="visit_long";
    public static final String SALES_VISIT_ID ="visit_id";
    /**
     * The key is deviation_ind, with no visit_ or route_ prefix.
     */
    public static final String SALES_VISIT_ROUTE_DEVIATION_IND  =  "deviation_ind";

    /*
     * API names and JSON field name constants for shop visits, service spare parts, market hierarchy,
     * summaries, target achievements, today's attendance and plans, and user details.
     */


    /**
     * Every field here is a static final String set from a literal, so Java copies the value into
     * each class that uses it. After changing a value, recompile those classes too. This value and
     * SHPVISIT_REPORT_API end in a slash that is part of the value, while the other API names here
     * have none.
     */
    public static  final String STATEMARKETZONE_API = "market_hierarchy_api/";
    public static  final String STATEMARKETZONE_ID = "smh_id";
    public static  final String STATEMARKETZONE_COMP_ID = "smh_comp_id";
    public static  final String STATEMARKETZONE_LEVELNAME = "sml_level_name";
    public static  final String STATEMARKETZONE_NAME = "sml_hierarchy_name";
    public static  final String STATEMARKETZONE_DETAILS = "hierarchy_details";

    public static final String SHPVISIT_REPORT_API = "shop_visit_report_api/";
    public static final String SHOP_VISIT_RDERVIEW_ORDER_TOTAL_AMOUNT = "sal_order_total_amount";
    public static final String SHOP_VISIT_ORDERVIEW_SHOP_NAME = "shop_name";

    public static final String SHOP_VISIT_ORDERVIEW_STATUS_INDICATOR = "status_ind";
    public static final String SHOP_VISIT_ORDERVIEW_VENDOR_PO_NUMBER = "vendor_po_number";
    public static final String SHOP_VISIT_ORDERVIEW_VENDOR_PO_DATE = "vendor_po_date";
    public static final String SHOP_VISIT_ORDERVIEW_SHOP_GST_NO = "shop_billing_gst_no";
    public static final String SHOP_VISIT_ORDERVIEW_SUPPLY_STATUS = "sal_supply_status";
    public static final String SHOP_VISIT_VIEW_DISTRI_DETAILS = "sal_order_dist_det";
    public static final String SHOP_VISIT_ORDERVIEW_SUPPLY_DATE_TIME = "supply_date_time";
    public static final String SHOP_VISIT_ORDERVIEW_SUPPLY_STATE = "supply_state";
    public static final String SHOP_VISIT_ORDERVIEW_SUPPLY_CODE= "supply_state_code";
    public static final String SHOP_VISIT_ORDERVIEW_SUPPLY_EMP_ID = "supplied_emp_id";
    public static final String SHOP_VISIT_ORDERVIEW_SUPPLY_EMP_NAME = "supplied_emp_name";
    public static final String SHOP_VISIT_ORDERVIEW_SHOP_ID = "shop_id";
    public static final String SHOP_VISIT_VIEW_DISTRI_ID = "dist_id";
    public static final String SHOP_VISIT_VIEW_DISTRI_CODE = "dist_code";
    public static final String SHOP_VISIT_VIEW_DISTRI_COMP_NAME = "dist_company_name";

    public static final String SPARE_PART_API = "sal_service_spare_part_api";
    public static final String SPARE_PART_ID = "spare_part_id";
    public static final String SPARE_PART_NAME = "spare_part_name";

    public static final String SUM_PUNCHIN_DATETIME = "sum_checkin_dt";
    /**
     * Named PUNCHUT, but it holds "sum_checkout_dt", the counterpart of the "sum_checkin_dt" key
     * in SUM_PUNCHIN_DATETIME.
     */
    public static final String SUM_PUNCHUT_DATETIME = "sum_checkout_dt";
    public static final String SUM_DATE = "sum_dt";
    public static final String SUM_TOT_HRS = "sum_tot_hrs";
    public static final String SUM_TOT_TRVEL_HRS = "sum_tot_travel_hrs";
    public static final String SUM_KM = "sum_km";
    /**
     * These smhl2_ keys for state, zone and market are shared with
     * TARGET_ACHIVEMENT_REPORT_EMP_STATE, _ZONE and _MARKET.
     */
    public static final String SUM_STATE_NAME = "smhl2_state_name";
    public static final String SUM_ZONE_NAME = "smhl2_zone_name";
    public static final String SUM_MARKET_NAME = "smhl2_market_name";
    public static final String SUM_VISIT_NEW_SHOPS = "sum_visited_newshops";
    public static final String SUM_VISIT_NEW_DISRI = "new_distributor_visit_count";
    public static final String SUM_VISIT_NEW_MEETING = "new_meeting_count";
    public static final String SUM_VISIT_CHILER_SHOP = "sum_visited_chiller_shops";
    public static final String SUM_VISIT_NOCHILER_SHOP = "sum_visited_no_chiller_shops";
    public static final String SUM_VISIT_COLD_DIS = "sum_visited_cold_distributors";
    public static final String SUM_VISIT_NOCOLD_DIS = "sum_visited_nocold_distributors";
    public static final String SUM_TOTAL_ORDER_COUNT = "visit_order_count";
    public static final String SUM_TOTAL_COLLECTION_COUNT = "collection_count";
    /**
     * The UNIQUE constants hold the "total_" keys, which are separate from the "sum_visited_" and
     * count keys above, so the two groups are not interchangeable.
     */
    public static final String SUM_UNIQUE_VISIT_CHILER_SHOP = "total_chiller_shops";
    public static final String SUM_UNIQUE_VISIT_COLD_DIS = "total_cold_distributors";
    public static final String SUM_UNIQUE_VISIT_NEW_SHOPS = "total_new_shops";
    public static final String SUM_UNIQUE_VISIT_NEW_DISRI = "total_new_distributors";
    public static final String SUM_UNIQUE_VISIT_NEW_MEETING = "total_new_meetings";
    public static final String SUM_UNIQUE_NOCHILER_SHOP = "total_non_chiller_shops";
    public static final String SUM_UNIQUE_NOCOLD_DIS = "total_non_cold_distributors";
    public static final String SUM_TOTAL_COLLECTION_AMOUNT = "collection_amount";
    public static final String SUM_START_ODOMETER_VALUE = "start_odometer_value";
    public static final String SUM_END_ODOMETER_VALUE = "end_odometer_value";
    public static final String SUM_LEAVE_REASON = "sum_leave_reason";
    public static final String SUM_LEAVE_TYPE = "sum_leave_type";
    public static final String SUM_CHECK_IN_ADDRESS = "checkin_address";
    public static final String SUM_CHECK_OUT_ADDRESS = "checkout_address";
    public static final String SUM_LEAVE_STATUS = "sum_leave_status";
    public static final String SUM_TOTAL_KMS = "total_km";
    public static final String SUM_GAP_HOURS = "gap_hours";
    public static final String SUM_ATTENDANCE_TOTAL_HOURS = "attendance_total_hours";
    public static final String SUM_PUNCHUT_UPDATE_BY = "sum_punchout_update_by";
    public static final String SUM_TOTAL_PJP_COUNT = "pjp_count";
    /**
     * Holds the "non_pjp_count" key, the counterpart of
     * SUM_TOTAL_PJP_COUNT.
     */
    public static final String SUM_TOTAL_NON_PJP_COUNT = "non_pjp_count";
    public static final String SUM_TOTAL_NET_WEIGHT = "total_net_weight";
    public static final String SUM_TOTAL_ORDER_VAL = "total_order_value";
    public static final String SUM_TOTAL_SUPPLY_VAL = "total_supply_value";
    /**
     * Despite SUM_TOTAL in their names, these three hold keys ending in "_ind".
     */
    public static final String SUM_TOTAL_OUTLETVISIT_ORDER_PHONECALL_LOCTION = "shop_order_phone_call_ind";
    public static final String SUM_TOTAL_OUTLETVISIT_ORDER_INSIDE_LOCTION = "shop_order_inside_location_ind";
    public static final String SUM_TOTAL_OUTLETVISIT_ORDER_OUTSIDE_LOCTION = "shop_order_outside_location_ind";



    public static final String TARGET_ADMIN_API = "sal_target_setting_api";
    public static final String TARGET_ADMIN_LIST_DETAILS = "target_list";
    public static final String TARGET_ADMIN_LIST_TARGER_ID = "target_id";
    public static final String TARGET_ADMIN_LIST_EMP_ID = "emp_id";
    public static final String TARGET_ADMIN_LIST_COMP_ID = "comp_id";
    public static final String TARGET_ADMIN_LIST_TARGER_NAME = "target_name";
    public static final String TARGET_ADMIN_LIST_TARGER_WEIGHTAGE = "weightage";
    public static final String TARGET_ADMIN_LIST_TARGER_MANDATORY_IND = "mandatory_target";
    public static final String TARGET_ADMIN_LIST_TARGER_REVERSE_IND = "reverse_target";
    public static final String TARGET_ADMIN_LIST_TARGER_ACTIVE_IND = "active_ind";


    /**
     * The add-list and view-list details constants below share this API name, and their DETAILS
     * keys "add_available_list" and "view_available_list" tell the two apart.
     */
    public static final String TARGET_ADD_LIST_API = "sal_target_available_api";
    public static final String TARGET_ADD_LIST_DETAILS = "add_available_list";
    public static final String TARGET_ADD_LIST_MONTH_YEAR = "target_month_year";
    public static final String TARGET_ADD_LIST_TARGER_NAME = "target_name";
    public static final String TARGET_ADD_LIST_TARGER_ID = "target_id";
    public static final String TARGET_ADD_LIST_COMP_ID = "comp_id";
    public static final String TARGET_ADD_LIST_EMP_ID = "emp_id";
    public static final String TARGET_ADD_LIST_TARGET_VALUE = "target_value";
    public static final String TARGET_ADD_LIST_WEIGHTAGE = "weightage";
    /**
     * In the add and view lists the mandatory and reverse flags use "tset_" keys. The admin list
     * uses "mandatory_target" and "reverse_target" instead.
     */
    public static final String TARGET_ADD_LIST_MANDATORY_TARGET_IND = "tset_mandatory_target_ind";
    public static final String TARGET_ADD_LIST_REVERSE_TARGET_IND = "tset_reverse_target_ind";
    /**
     * Keys such as "achivement_value" keep the spelling the value has here, and so do the other
     * "achivement" keys below. Changing the string changes which field is named, not just how it
     * reads.
     */
    public static final String TARGET_ADD_LIST_ACHIVEMENT_VALUE = "achivement_value";
    public static final String TARGET_ADD_LIST_ACHIV_APPROVE_IND = "achivement_approve_ind";
    public static final String TARGET_ADD_LIST_TARGET_APPROVE_IND = "target_approve_ind";


    public static final String TARGET_ADD_VIEW_LIST_DETAILS = "view_available_list";
    public static final String TARGET_ADD_VIEW_ITAR_ID = "itar_id";
    public static final String TARGET_ADD_VIEW_COMP_ID = "comp_id";
    public static final String TARGET_ADD_VIEW_EMP_ID = "emp_id";
    public static final String TARGET_ADD_VIEW_WEIGHTAGE = "weightage";
    public static final String TARGET_ADD_VIEW_TARGET_ID = "target_id";
    public static final String TARGET_ADD_VIEW_TARGET_NAME = "target_name";
    public static final String TARGET_ADD_VIEW_TARGET_VALUE = "target_value";
    public static final String TARGET_ADD_VIEW_TARGETMONTH = "target_month_year";
    public static final String TARGET_ADD_VIEW_MANDATORY_TARGET_IND = "tset_mandatory_target_ind";
    public static final String TARGET_ADD_VIEW_REVERSE_TARGET_IND = "tset_reverse_target_ind";
    public static final String TARGET_ADD_VIEW_ACHIVE_ID = "achivement_id";
    public static final String TARGET_ADD_VIEW_ACHIVEMENT_VALUE = "achivement_value";
    /**
     * These month-to-date percentage keys are the same strings as the matching
     * TARGET_ACHIVEMENT_VIEW and TARGET_ACHIVEMENT_REPORT constants.
     */
    public static final String TARGET_ADD_VIEW_MTD_ACHIVE_WEIGHTAGE_PERSENTAGE = "month_to_date_achivement_weightage_per";
    public static final String TARGET_ADD_VIEW_MTD_ACHIVE_PERSENTAGE = "month_to_date_achivement_per";

    public static final String TARGET_ADD_VIEW_MTD_TARGET_VALUE = "month_to_date_target_value";
    public static final String TARGET_ADD_VIEW_INDIVIDUAL_OVERALL = "individual_achivement";
    public static final String TARGET_ADD_VIEW_OVERALL_VALUE = "overall_achivement";
    public static final String TARGET_ADD_VIEW_MTD_OVERALL_ACHIVE = "month_to_date_overall_achivement";
    public static final String TARGET_ADD_VIEW_ACHIVE_APPRO_IND = "achivement_approve_ind";
    public static final String TARGET_ADD_VIEW_TARGET_APPRO_IND = "target_approve_ind";
    public static final String TARGET_ADD_VIEW_APPRO_DATETIME = "approve_dt_time";

    public static final String TARGET_ACHIVEMENT_API = "sal_target_achivement_api";
    /**
     * The achievement list is keyed by "group_list", and its per-employee entries by
     * "achivement_list" and "achivement_item_list" below.
     */
    public static final String TARGET_ACHIVEMENT_DETAILS = "group_list";
    public static final String TARGET_ACHIVEMENT_LIST_ACHIV_ID = "achivement_id";
    public static final String TARGET_ACHIVEMENT_LIST_COMP_ID = "comp_id";
    public static final String TARGET_ACHIVEMENT_LIST_EMP_NAME = "emp_name";
    public static final String TARGET_ACHIVEMENT_LIST_EMP_LOGIN_ID = "emp_login_id";
    public static final String TARGET_ACHIVEMENT_LIST_EMP_ID = "emp_id";
    public static final String TARGET_ACHIVEMENT_LIST_EMP_LOGIN_DESIG = "designation";
    public static final String TARGET_ACHIVEMENT_LIST_ZONE_NAME = "zone_name";
    public static final String TARGET_ACHIVEMENT_LIST_MARKET_NAME = "market_name";
    public static final String TARGET_ACHIVEMENT_LIST_STATE_NAME = "state_name";
    public static final String TARGET_ACHIVEMENT_LIST_TARGET_ACHIV_IND = "achivement_approve_ind";
    public static final String TARGET_ACHIVEMENT_LIST_MONTH_YEAR = "target_month_year";
    public static final String TARGET_ACHIVEMENT_LIST_TARGET_APPRO_IND = "target_approve_ind";
    public static final String TARGET_ACHIVEMENT_LIST_TARGET_APPRO_DATETIME = "approve_dt_time";
    public static final String TARGET_ACHIVEMENT_LIST_OVERALL_ACHIVEMENT = "overall_achivement";
    public static final String TARGET_ACHIVEMENT_LIST_OVERALL_MTD_ACHIVEMENT = "month_to_date_overall_achivement";

    public static final String TARGET_ACHIVEMENT_VIEW_DETAILS = "achivement_list";
    public static final String TARGET_ACHIVEMENT_VIEW_COMP_ID = "comp_id";
    public static final String TARGET_ACHIVEMENT_VIEW_EMP_ID = "emp_id";
    public static final String TARGET_ACHIVEMENT_VIEW_TARGET_DETAILS = "achivement_item_list";
    /**
     * Named TARGET_ID but holds "itar_id", the same key as TARGET_ADD_VIEW_ITAR_ID. The target
     * setting id is TARGET_ACHIVEMENT_VIEW_TARGET_SETTING_ID, "target_settings_id".
     */
    public static final String TARGET_ACHIVEMENT_VIEW_TARGET_ID = "itar_id";
    public static final String TARGET_ACHIVEMENT_VIEW_TARGET_ACHIVEMENT_VALUE = "achivement_value";
    public static final String TARGET_ACHIVEMENT_VIEW_TARGET_REASON = "comments";
    public static final String TARGET_ACHIVEMENT_VIEW_TARGET_ACHIV_ID = "achivement_id";
    public static final String TARGET_ACHIVEMENT_VIEW_TARGETMONTH = "target_month_year";
    /**
     * Same "comp_id" value as TARGET_ACHIVEMENT_VIEW_COMP_ID, so the two names cannot point at
     * different keys unless one string changes.
     */
    public static final String TARGET_ACHIVEMENT_VIEW_TARGET_COMP_ID = "comp_id";

    public static final String TARGET_ACHIVEMENT_VIEW_TARGET_INDIVIDUAL_OVERALL_VALUE = "individual_achivement";
    public static final String TARGET_ACHIVEMENT_VIEW_TARGET_WEIGHTAGE = "weightage";
    public static final String TARGET_ACHIVEMENT_VIEW_TARGET_SETTING_ID = "target_settings_id";
    public static final String TARGET_ACHIVEMENT_VIEW_TARGET_VALUE = "target_value";
    public static final String TARGET_ACHIVEMENT_VIEW_TARGET_SETTING_NAME = "target_name";
    public static final String TARGET_ACHIVEMENT_VIEW_MTD_TARGET = "month_to_date_target";
    public static final String TARGET_ACHIVEMENT_VIEW_MTD_TARGET_VALUE = "month_to_date_target_value";
    public static final String TARGET_ACHIVEMENT_VIEW_MTD_ACHIVE_WEIGHTAGE_PERSENTAGE = "month_to_date_achivement_weightage_per";
    public static final String TARGET_ACHIVEMENT_VIEW_MTD_ACHIVE_PERSENTAGE = "month_to_date_achivement_per";
    public static final String TARGET_ACHIVEMENT_VIEW_MANDATORY_TARGET_IND = "tset_mandatory_target_ind";
    public static final String TARGET_ACHIVEMENT_VIEW_REVERSE_TARGET_IND = "tset_reverse_target_ind";
    public static final String TARGET_ACHIVEMENT_VIEW_ACHIVE_ID = "achivement_id";
    public static final String TARGET_ACHIVEMENT_VIEW_OVERALL_ACHIVEMENT = "overall_achivement";
    public static final String TARGET_ACHIVEMENT_VIEW_MONTHTODATE_OVERALL_ACHIVEMENT = "month_to_date_overall_achivement";
    public static final String TARGET_ACHIVEMENT_VIEW_ACHIVE_APPRO_IND = "achivement_approve_ind";
    public static final String TARGET_ACHIVEMENT_VIEW_APPRO_DATETIME= "approve_dt_time";
    public static final String TARGET_ACHIVEMENT_VIEW_EMP_NAME= "emp_name";
    public static final String TARGET_ACHIVEMENT_VIEW_TARGET_APPRO_IND= "target_approve_ind";
    public static final String TARGET_ACHIVEMENT_VIEW_EMP_LOGIN_ID= "emp_login_id";
    public static final String TARGET_ACHIVEMENT_VIEW_EMP_DESIG= "designation";

    /**
     * The monthly target, achievement and approval fields in this block use "mntly_" keys. The
     * month-to-date keys carry no prefix and are the same strings as in the view blocks.
     */
    public static final String TARGET_ACHIVEMENT_REPORT_DETAILS = "report";
    public static final String TARGET_ACHIVEMENT_REPORT_WEIGHTAGE = "weightage";
    public static final String TARGET_ACHIVEMENT_REPORT_TARGET_VALUES = "mntly_target_value";
    public static final String TARGET_ACHIVEMENT_REPORT_ACHIVEMENT_VALUE = "mntly_achivement_value";
    public static final String TARGET_ACHIVEMENT_REPORT_MONTHTODATE_TARGET_VALUES = "month_to_date_target_value";
    public static final String TARGET_ACHIVEMENT_REPORT_MONTHTODATE_ACHIVEMENT_PERSENTAGE = "month_to_date_achivement_per";
    public static final String TARGET_ACHIVEMENT_REPORT_MONTHTODATE_ACHIVEMENT_WEIGHTAGE_PERSENTAGE = "month_to_date_achivement_weightage_per";
    /**
     * The value is "individual_weitage_per", while the next constant, named OVERALL, holds
     * "individual_achivement". In this block the Java names do not follow the keys, so go by the
     * strings.
     */
    public static final String TARGET_ACHIVEMENT_REPORT_INDIVIDUAL_WEIGHTAGE_PERSENTAGE = "individual_weitage_per";
    public static final String TARGET_ACHIVEMENT_REPORT_OVERALL_ACHIVE = "individual_achivement";
    public static final String TARGET_ACHIVEMENT_REPORT_MONTHYEAR = "target_month_year";
    public static final String TARGET_ACHIVEMENT_REPORT_ACHIVEMENT_APPRO_IND = "mntly_achivement_approve_ind";
    public static final String TARGET_ACHIVEMENT_REPORT_EMP_NAME = "emp_name";
    public static final String TARGET_ACHIVEMENT_REPORT_COMMENTS = "comments";
    public static final String TARGET_ACHIVEMENT_REPORT_TARGER_APPRO_IND = "mntly_target_approve";
    public static final String TARGET_ACHIVEMENT_REPORT_MARKET_ID = "market_report_id";
    public static final String TARGET_ACHIVEMENT_REPORT_TARGETNAME = "target_name";
    public static final String TARGET_ACHIVEMENT_REPORT_EMP_MARKET= "smhl2_market_name";
    public static final String TARGET_ACHIVEMENT_REPORT_EMP_STATE= "smhl2_state_name";
    public static final String TARGET_ACHIVEMENT_REPORT_EMP_ZONE = "smhl2_zone_name";
    public static final String TARGET_ACHIVEMENT_REPORT_EMP_DESIG = "emp_designation";
    public static final String TARGET_ACHIVEMENT_REPORT_EMP_ID = "emp_id";
    /**
     * The report block uses "emp_employee_id" for the login id, unlike the "emp_login_id" key in
     * the achievement list and view blocks.
     */
    public static final String TARGET_ACHIVEMENT_REPORT_EMP_LOGIN_ID = "emp_employee_id";

    public static final String USERR_DETAILS = "user_details";
    /**
     * Named STATUS, but the key is "user_stat".
     */
    public static final String STATUS = "user_stat";
    public static final String TOTAL_QTY = "total_qty";
    public static final String TOTAL_AMOUNT = "total_amount";
    /**
     * Same "total_net_weight" key as SUM_TOTAL_NET_WEIGHT.
     */
    public static final String TOTAL_NET_WEIGHT = "total_net_weight";

    public static final String TODAY_PLAN_DETAILS = "today_plan_details";
    public static final String TODAY_STATUS_TYPE = "last_status_type";
    public static final String TODAY_IN_DATE = "last_checkin_date_time";
    public static final String TODAY_OUT_DATE = "last_checkout_date_time";
    public static final String TODAY_DISTANCE = "last_distance";
    public static final String TODAY_CHECK_LAT = "last_lat";
    public static final String TODAY_CHECK_LONG = "last_long";
    public static final String TODAY_INOUT_DETAILS = "attendance_details";
    /**
     * The key is spelled "selfi" here and in TODAY_SELFIE_PHOTO, and that spelling is part of the
     * value.
     */
    public static final String TODAY_SELFIE_DETAILS = "selfi_photo_details";
    public static final String TODAY_SELFIE_DATETIME = "attn_date_time";
    public static final String TODAY_SELFIE_PHOTO = "attn_selfi_photo";
    public static final String TODAY_SELFIE_ATTEN_TYPE = "attn_type";
    public static final String TODAY_ODOMETER_START_VALUE = "attn_start_odometer_value";
    public static final String TODAY_ODOMETER_START_PHOTO = "attn_start_odometer_photo_path";
    public static final String TODAY_ODOMETER_END_VALUE = "attn_end_odometer_value";
    public static final String TODAY_ODOMETER_END_PHOTO = "attn_end_odometer_photo_path";
    public static final String TODAY_PLAN_ID = "tplan_id";
    public static final String TODAY_PLAN_TYPE = "tplan_type";
    public static final String TODAY_PLAN_DATETIME = "tplan_date_time";
    public static final String TODAY_ODOMETER_DETAILS = "photo_path_details";
    /**
     * These four carry the same values as TODAY_ODOMETER_START_VALUE through
     * TODAY_ODOMETER_END_PHOTO, so a changed key has to be changed in both sets.
     */
    public static final String TODAY_START_ODOMETER_VALUE = "attn_start_odometer_value";
    public static final String TODAY_START_ODOMETER_PHOTO = "attn_start_odometer_photo_path";
    public static final String TODAY_END_ODOMETER_VALUE = "attn_end_odometer_value";
    public static final String TODAY_END_ODOMETER_PHOTO = "attn_end_odometer_photo_path";
    public static final String TODAY_PLAN_TYPE_NAME = "tplan_type_name";
    public static final String TODAY_PLAN_TYPE_ID = "tplan_type_id";
    public static final String TODAY_PLAN_BEAT_OUTLET_ID = "tplan_outlet_id";
    public static final String TODAY_PLAN_BEAT_OUTLET_NAME = "tplan_outlet_name";
    public static final String TODAY_PLAN_BEAT_DISTRIBUTOR_ID = "tplan_dist_id";
    /**
     * Unlike the other plan keys, the distributor name key has no "tplan_" prefix.
     */
    public static final String TODAY_PLAN_BEAT_DISTRIBUTOR_NAME = "dist_name";
    public static final String TODAY_PLAN_BEAT_DISTRIBUTOR_AVAILABLE_IND = "available_ind";

    /**
     * Same "active_ind" value as TARGET_ADMIN_LIST_TARGER_ACTIVE_IND.
     */
    public static  final String SUBCATEGORY_ACTIVE_INDICATOR = "active_ind";
    public static  final String SUBCATEGORY_NAME = "outlet_subcategory";
    public static  final String SUBCATEGORY_UNIQUE_ID = "osc_id";

    /*
     * String constants used as keys for user, complaint, shop and visit data.
     */


    /**
     * Every value is a compile-time constant, so Java copies it into each class that reads it.
     * After changing a value, recompile those classes as well, or they keep using the old string.
     */
    public static final String USER_ID = "user_id";
    public static final String USER_LOG_ID = "user_login_id";
    public static final String USER_NAME = "user_name";
    public static final String USER_EXECUTIVE_IND = "emp_sales_executive_ind";
    public static final String USER_PO_APPROVE_IND = "emp_po_approve_ind";
    public static final String USER_ADMIN_IND = "user_admin_ind";
    public static final String USER_DESIGNATION = "user_designation";
    public static final String USER_LEAVE_APPROVE_IND = "emp_leave_approve_ind";
    public static final String USER_UNIVERSESURVEY_IND = "emp_outlet_universe_survey_ind";
    public static final String USER_ONOFF_BOARDING_MIS_INDICATOR = "emp_mis_enable_ind";
    public static final String USER_ONOFF_BOARDING_HR_INDICATOR = "emp_hr_enable_ind";
    public static final String USER_ONOFF_BOARDING_ITADMIN_INDICATOR = "emp_it_admin_enable_ind";
    public static final String USER_ONOFF_BOARDING_EMPLOYE_INDICATOR = "emp_on_off_boarding_enable_ind";

    //HOME API KEY
    public static final String VIEW_COMPLAINT_MARKET_NAME = "market_name";
    /**
     * VBEAT_NAME and VIEW_SHOP_BEAT_NAME also hold "beat_name", so all three names address one
     * key.
     */
    public static final String VIEW_COMPLAINT_BEAT_NAME = "beat_name";
    public static final String VERSION_NUMBER = "version_number";

    //VISIT BEATED API KEY
    public static final String VBEATED_LAST_DEV_AMOUNT = "visit_last_delivery_amt";
    public static final String VBEAT_NAME = "beat_name";
    /**
     * The visit photo keys run from visit_photo_path1 to visit_photo_path5. Paths 2, 4 and 5 are
     * declared further down as VISITED_PHOTO_TWO, _FOUR and _FIVE.
     */
    public static final String VBEATED_PHOTO_ONE = "visit_photo_path1";
    public static final String VBEATED_PHOTO_THREE = "visit_photo_path3";
    /**
     * VIEW_SHOP_ADRES holds the same "shop_address".
     */
    public static final String VBEATED_SHOP_INFO_ADDRESS = "shop_address";

    //VIEW SHOP API KEY
    public static final String VIEW_SHOP_SDBOM_ID = "sdbom_id";
    public static final String VIEW_SHOP_NAME = "shop_name";
    public static final String VIEW_SHOP_TYPE = "shop_type";
    public static final String VIEW_SHOP_BEATNAME = "shop_beat_name";
    public static final String VIEW_OWNER_NAME = "shop_owner_name";
    public static final String VIEW_SHOP_CONTACT = "shop_contact";
    public static final String VIEW_SHOP_EMAIL = "shop_email";
    public static final String VIEW_SHOP_ADRES = "shop_address";
    public static final String VIEW_SHOP_PINCODE = "shop_pincode";
    public static final String VIEW_SHOP_CHILLER_PHOTO = "shop_chiller_photo";
    public static final String VIEW_SHOP_MARKET_NAME = "shop_market_name";
    /**
     * String equality in Java is exact and case-sensitive, so the spelling "distributer" here must
     * match the key character for character.
     */
    public static final String VIEW_SHOP_DISNAME = "shop_distributer_name";
    public static final String VIEW_SHOP_REFID = "shop_reference_id";
    public static final String VIEW_SHOP_DISID = "shop_distributer_id";
    /**
     * VIEW_SHOP_BEAT_ID further down holds the same "shop_beat_id".
     */
    public static final String VIEW_SHOP_BEATID = "shop_beat_id";
    public static final String VIEW_SHOP_CATEGORY = "shop_category";
    public static final String VIEW_SHOP_INCHANGE_NAME = "emp_name";
    public static final String VIEW_SHOP_PHOTO = "shop_photo";
    public static final String VIEW_SHOP_CHILRIND = "shop_chiller_ind";
    public static final String VIEW_SHOP_LAT = "shop_lat";
    public static final String VIEW_SHOP_LNG = "shop_long";
    public static final String VIEW_SHOP_BRANDBORD = "shop_nameboard_branding";
    public static final String VIEW_SHOP_NAMEBOARD_PHOTO = "shop_nameboard_photo";
    public static final String VIEW_SHOP_SUPPLYDTE = "shop_nameboard_supply_date";
    public static final String VIEW_SHOP_STOCK_DETAILS = "pre_outlet_products";
    /**
     * VISITED_DIS_INFO_COMP_NAME and VISITED_SHOP_INFO_DISTRI_NAME repeat "dist_company_name".
     */
    public static final String VIEW_SHOP_DIST_COMP_NAME = "dist_company_name";

    //VIEW COMPLAINT API KEY
    public static final String VIEW_COMPLAINT_ID = "service_id";
    public static final String VIEW_COMPLAINT_BEAT_ID = "beat_id";
    public static final String VIEW_COMPLAINT_TYPE_SERVICE = "type_of_service";
    /**
     * Four constants hold "dist_id": this one, VISITED_DIS_ID, VISITED_DIS_INFO_ID and
     * VISITED_SHOP_INFO_DISTRI_ID.
     */
    public static final String VIEW_COMPLAINT_DIST_ID = "dist_id";
    public static final String VIEW_COMPLAINT_OUTLET_ID = "outlet_id";
    /**
     * VISITED_SHOP_DISTRIBUTOR_NAME_BASE_BEAT also holds "dist_name". The distributor company name
     * is a separate key, "dist_company_name".
     */
    public static final String VIEW_COMPLAINT_DIST_NAME = "dist_name";
    public static final String VIEW_COMPLAINT_OUTLET_NAME = "outlet_name";
    public static final String VIEW_COMPLAINT_CHILLER_MAKE = "chiller_make";
    public static final String VIEW_COMPLAINT_CHILLER_SERIALNO = "chiller_serial_no";
    public static final String VIEW_COMPLAINT_CHILLER_CAPACITY = "chiller_capacity";
    public static final String VIEW_COMPLAINT_COMP_ID = "comp_id";
    public static final String VIEW_COMPLAINT_DATE_FROM = "complaint_date_from";
    public static final String VIEW_COMPLAINT_COMMENTS = "comments";
    public static final String VIEW_COMPLAINT_STATUS = "status";
    public static final String VIEW_COMPLAINT_DETAILS = "service_list";
    public static final String VIEW_COMPLAINT_TYPE = "complaint_details";
    public static final String VIEW_COMPLAINT_ASSIN_EMP_ID = "assigned_emp_id";
    public static final String VIEW_COMPLAINT_ASSIN_EMP_NAME = "assigned_emp_name";
    public static final String VIEW_COMPLAINT_ASSIN_EMPLYEE_PHONENO = "assigned_emp_contact_no";
    public static final String VIEW_COMPLAINT_ASSIN_DATE = "assigned_date_time";
    public static final String VIEW_COMPLAINT_CREATED_DATE = "created_date_time";
    public static final String VIEW_COMPLAINT_CREATED_EMP_ID = "created_emp_id";
    public static final String VIEW_COMPLAINT_CREATED_EMP_NAME = "created_emp_name";
    public static final String VIEW_COMPLAINT_RESOLVE_DATE = "resolved_date_time";
    public static final String VIEW_COMPLAINT_RESOLVE_EMP_ID = "resolved_emp_id";
    public static final String VIEW_COMPLAINT_RESOLVE_EMP_NAME = "resolved_emp_name";
    public static final String VIEW_COMPLAINT_ZONE_NAME = "zone_name";
    public static final String VIEW_COMPLAINT_ZONE_ID = "zone_id";
    public static final String VIEW_COMPLAINT_STATE_NAME = "state_name";
    public static final String VIEW_COMPLAINT_ITEM_COMP_ID = "comp_id";
    public static final String VIEW_COMPLAINT_ITEM_LIST_DETAILS = "service_item_list";
    public static final String VIEW_COMPLAINT_ITEM_SERVICE_ID = "service_id";
    public static final String VIEW_COMPLAINT_ITEM_PART_ID = "spare_part_id";
    public static final String VIEW_COMPLAINT_ITEM_ID = "service_item_id";
    public static final String VIEW_COMPLAINT_ITEM_PART_NAME = "spare_part_name";
    public static final String VIEW_COMPLAINT_ITEM_PART_QTY = "spare_part_qty";
    public static final String VIEW_COMPLAINT_ITEM_PART_PRICE = "spare_amount";
    /**
     * These shop_ keys sit under the complaint heading but belong with the view-shop group above,
     * since they use the same prefix.
     */
    public static final String VIEW_SHOP_STATE_ID = "shop_state_id";
    public static final String VIEW_SHOP_STATE_NAME = "shop_state_name";
    public static final String VIEW_SHOP_SUPPLY_STATE_NAME = "shop_supply_state_name";
    public static final String VIEW_SHOP_BILLING_NAME = "shop_billing_name";
    public static final String VIEW_SHOP_BILLING_ADDRESS = "shop_billing_address";
    public static final String VIEW_SHOP_BILLING_GST = "shop_billing_gst_no";
    public static final String VIEW_SHOP_NAMEBORD = "shop_nameboard_ind";
    public static final String VIEW_SHOP_MANDATORY_IND = "shop_mandatory_ind";
    public static final String VIEW_SHOP_EMP_ID = "emp_employee_id";
    public static final String VIEW_SHOP_EMP_DESIGNATION = "emp_designation";
    /**
     * The manually set coordinates use shop_manual_lat and shop_manual_long. These are separate
     * keys from shop_lat and shop_long, which VIEW_SHOP_LAT and VIEW_SHOP_LNG hold.
     */
    public static final String VIEW_SHOP_GOOGLEMAP_LATITUDE = "shop_manual_lat";
    public static final String VIEW_SHOP_GOOGLEMAP_LONGITUDE = "shop_manual_long";
    public static final String VIEW_SHOP_DIST_DEVLI_TYPE = "distribution_type";
    public static final String VIEW_SHOP_DIST_DEVLI_ID = "distribution_id";
    public static final String VIEW_SHOP_PAN_NUMBER = "shop_pan_number";
    public static final String VIEW_SHOP_GST_REGISTER_INDICATOR = "shop_gst_register_ind";
    public static final String VIEW_SHOP_DIST_TYPE_NAME = "sdbom_distribution_type";
    public static final String VIEW_SHOP_DIST_TYPE_ID = "sdbom_distribution_id";
    public static final String VIEW_SHOP_DIST_ID = "sdbom_dist_id";
    public static final String VIEW_SHOP_DIST_BEAT_DETAILS = "dist_beat_details";
    public static final String VIEW_SHOP_BEAT_ID = "shop_beat_id";
    public static final String VIEW_SHOP_BEAT_NAME = "beat_name";


    public static final String VIEW_SHOP_COLLECTION_LIST = "collection_list";
    public static final String VIEW_SHOP_COLLECTION_PAYMENT_AMOUNT = "pymt_amount";
    public static final String VIEW_SHOP_COLLECTION_PAYMENT_COMMENTS = "pymt_comments";
    public static final String VIEW_SHOP_COLLECTION_PAYMENT_STATUS_INDICATOR = "pymt_status_ind";
    public static final String VIEW_SHOP_COLLECTION_PAYMENT_METHOD = "pymt_method";
    public static final String VIEW_SHOP_COLLECTION_PAYMENT_CHEQUE_DATE = "pymt_cheque_date";
    public static final String VIEW_SHOP_COLLECTION_PAYMENT_ACTUAL_DATE = "pymt_actual_date";
    public static final String VIEW_SHOP_COLLECTION_PAYMENT_REFERENCE_NO = "pymt_reference_no";
    public static final String VIEW_SHOP_COLLECTION_PAYMENT_BANK_NAME = "pymt_bank_name";
    public static final String VIEW_SHOP_COLLECTION_PAYMENT_ID = "pymt_id";

    public static final String VIEW_SHOP_MARKET_ID = "shop_market_id";
    public static final String VIEW_SHOP_ZONE_ID = "shop_zone_id";
    public static final String VIEW_SHOP_ZONE_NAME = "shop_zone_name";
    public static final String VIEW_SHOP_STATE_CODE = "shop_state_code";

    //STOCK LIST API KEY
    public static final String VISITED_STOCK_ID = "stock_item_id";
    /**
     * The visited-stock and distributor-stock groups share several values. price, total_amount,
     * total_qty, mrp_price, product_id, product_name, category_product_name and
     * product_selected_type appear in both. GST does not: this group uses "gst".
     */
    public static final String VISITED_STOCK_GST = "gst";
    public static final String VISITED_STOCK_PRICE = "price";
    public static final String VISITED_STOCK_QTY = "qty";
    public static final String VISITED_STOCK_TOTAL_AMOUNT = "total_amount";
    public static final String VISITED_STOCK_PRODUCT_ID = "product_id";
    public static final String VISITED_STOCK_PRODUCT_NAME = "product_name";
    public static final String VISITED_STOCK_CAT_PRO_NAME = "category_product_name";
    public static final String VISITED_STOCK_BRAND_ID = "brand_id";
    public static final String VISITED_STOCK_BRAND_NAME = "brand_name";
    public static final String VISITED_STOCK_DISCOUNT_OFFER_APPLY_TYPE = "discount_offer_apply_type";
    public static final String VISITED_STOCK_DISTRIBUTOR_BILLING_PRICE = "dist_billing_price";
    public static final String VISITED_STOCK_FREE_INDICATOR = "free_ind";
    public static final String VISITED_STOCK_FREE_PRODUCT_PARENT_CATEGORY_ID = "free_product_parent_category_id";
    public static final String VISITED_STOCK_FREE_PRODUCT_PARENT_CATEGORY_NAME = "free_product_parent_category_name";
    public static final String VISITED_STOCK_MANUAL_DISCOUNT_AMOUNT = "manual_discount_amount";
    public static final String VISITED_STOCK_MANUAL_DISCOUNT_PERCENTAGE = "manual_discount_percentage";
    public static final String VISITED_STOCK_MOVING_TYPE = "product_stock_moving_type";
    public static final String VISITED_STOCK_MRP_PRICE = "mrp_price";
    public static final String VISITED_STOCK_OVER_ALL_DISCOUNT_PERCENTAGE = "over_all_discount_per";
    public static final String VISITED_STOCK_PACKAGE_SHOW_INDICATOR = "stock_visit_package_based_sales_order_ind";
    public static final String VISITED_STOCK_PACKAGE_TYPE_GROSS_WEIGHT = "category_package_type_gross_weight";
    public static final String VISITED_STOCK_PACKAGE_TYPE_NET_WEIGHT = "category_package_type_net_weight";
    public static final String VISITED_STOCK_PRODUCT_PACKAGE_TYPE = "stock_visit_product_package_type";
    public static final String VISITED_STOCK_PRODUCT_SELECTED_TYPE = "product_selected_type";
    public static final String VISITED_STOCK_PRODUCT_UNIT_TYPE = "stock_visit_product_unit_type";
    public static final String VISITED_STOCK_TOTAL_NET_WEIGHT = "stock_visit_total_net_weight";
    public static final String VISITED_STOCK_TOTAL_QTY = "total_qty";

    //DISTRIBUTED API KEY
    public static final String VISITED_DIS_ID = "dist_id";
    public static final String VISITED_DIS_OWNER_NAME = "dist_owner_name";
    public static final String VISITED_DIS_LAT = "dist_lat";
    public static final String VISITED_DIS_LONG = "dist_long";
    public static final String VISITED_DIS_COMMENTS = "dist_comments";
    /**
     * Distributor photos use their own dist_photo_path prefix, separate from the visit_photo_path
     * keys.
     */
    public static final String VISITED_DIS_PHOTO_ONE = "dist_photo_path1";
    public static final String VISITED_DIS_PHOTO_TWO = "dist_photo_path2";

    //DISTRIBUTOR STOCK API KEY
    public static final String VISITED_DIS_RETURN_DETAILS = "dist_return_list";
    /**
     * "mrp_price" is shared with VISITED_STOCK_MRP_PRICE.
     */
    public static final String VISITED_DIS_RETURN_MRP_PRICE = "mrp_price";
    public static final String VISITED_DIS_STOCK_COMP_ID = "comp_id";
    public static final String VISITED_DIS_STOCK_COUNT = "product_count";
    public static final String VISITED_DIS_STOCK_DETAILS = "dist_stock_list";
    /**
     * Distributor stock reads GST from "category_gst", not "gst", so one lookup cannot serve both
     * stock groups for this field.
     */
    public static final String VISITED_DIS_STOCK_GST = "category_gst";
    public static final String VISITED_DIS_STOCK_PACKAGETYPE = "product_package_type";
    public static final String VISITED_DIS_STOCK_PACKAGE_INDICATOR = "package_based_purchase_order_ind";
    public static final String VISITED_DIS_STOCK_PRICE = "price";
    public static final String VISITED_DIS_STOCK_PRODUCT_NETWEIGHT = "product_net_weight";
    public static final String VISITED_DIS_STOCK_PRODUCT_TYPE = "dist_product_type";
    public static final String VISITED_DIS_STOCK_PRO_CAT_ID = "stock_category_id";
    public static final String VISITED_DIS_STOCK_PRO_CAT_NAME = "category_product_name";
    public static final String VISITED_DIS_STOCK_PRO_ID = "product_id";
    public static final String VISITED_DIS_STOCK_PRO_NAME = "product_name";
    public static final String VISITED_DIS_STOCK_SELECTED_TYPE = "product_selected_type";
    public static final String VISITED_DIS_STOCK_TOTAL_AMT = "total_amount";
    public static final String VISITED_DIS_STOCK_TOTAL_NETWEIGHT = "total_net_weight";
    public static final String VISITED_DIS_STOCK_UNIT_INDICATOR = "unit_based_purchase_order_ind";
    public static final String VISITED_DIS_STOCK_UNIT_PER_BOX = "product_unit_in_package";
    public static final String VISITED_DIS_STOCK_UNIT_TYPE = "unit_type";
    /**
     * These three quantities split the total into package and unit counts: package_qty, unit_qty
     * and total_qty. "total_qty" is also VISITED_STOCK_TOTAL_QTY.
     */
    public static final String VISITED_DIS_TOTAL_PACKAGE_QTY = "package_qty";
    public static final String VISITED_DIS_TOTAL_STOCK_COUNT = "total_qty";
    public static final String VISITED_DIS_TOTAL_UNIT_QTY = "unit_qty";

    //GENERAL VISIT API KEY
    public static final String VISITED_OUTLET_COLLECTION_VALUE = "visit_collection_amount";
    /**
     * VISITED_ORDER_TOTAL_AMT further down holds the same "visit_order_value".
     */
    public static final String VISITED_OUTLET_ORDER_AMT = "visit_order_value";
    public static final String VISITED_OUTLET_RETURN_VALUE = "visit_return_amount";
    public static final String VISITED_OUTLET_OFFLINE_INDICATOR = "visit_offline_ind";
    public static final String VISITED_OUTLET_ORDER_LOCATION_VALUE = "visit_shop_order_location_ind";
    public static final String VISITED_OUTLET_PJP_INDICATOR = "visit_pjp_ind";
    public static final String VISITED_OUTLET_PRICE_GROUP_ID = "price_group_id";
    public static final String VISITED_OUTLET_PRICE_GROUP_TYPE = "price_group_type";
    public static final String VISITED_OUTLET_PROMOTIONAL_DISCOUNT_AMOUNT = "promotional_discount_amount";
    public static final String VISITED_OUTLET_PROMOTIONAL_DISCOUNT_APPLY_INDICATOR = "promotional_discount_apply_indicator";
    public static final String VISITED_OUTLET_PROMOTIONAL_DISCOUNT_PERCENTAGE = "promotional_discount_percentage";
    public static final String VISITED_OUTLET_STOCK_VALUE = "shop_stock_value";
    public static final String VISITED_OUTLET_SUPPLYAMT = "visit_supply_value";
    public static final String VISITED_OUTLET_TOTAL_DISCOUNT_AMOUNT = "total_discount_amount";
    public static final String VISITED_EMP_NAME = "visit_emp_name";
    public static final String VISITED_LAST_DEV_DATE = "visit_last_deliver_dt";

    //SHOP ORDER API KEY
    public static final String VISITED_DIS_INFO_ID = "dist_id";
    /**
     * The dist_ keys in this group share values with the distributor keys elsewhere. Only
     * "distributor_details" and "visit_emp_distributor_details" name lists of entries.
     */
    public static final String VISITED_DIS_INFO_COMP_NAME = "dist_company_name";
    public static final String VISITED_DIS_INFO_ADDRESS = "dist_address";
    public static final String VISITED_DIS_INFO_CONTACT = "dist_contact";
    public static final String VISITED_DIS_INFO_DETAILS = "distributor_details";
    public static final String VISITED_DIS_INTO_EMAIL = "dist_email";
    public static final String VISITED_DIS_LIST_DETAILS = "visit_emp_distributor_details";
    public static final String VISITED_DIS_LAST_ORDER_DATETIE = "dist_last_order_date";
    public static final String VISITED_DIS_LAST_DEV_DATETIE = "dist_last_delivery_dt";
    public static final String VISITED_DIS_VISIT_ID = "dist_visit_dt";

    /**
     * With VBEATED_PHOTO_ONE and VBEATED_PHOTO_THREE, these complete the five numbered visit photo
     * keys.
     */
    public static final String VISITED_PHOTO_TWO = "visit_photo_path2";
    public static final String VISITED_PHOTO_FOUR = "visit_photo_path4";
    public static final String VISITED_PHOTO_FIVE = "visit_photo_path5";

    /**
     * VISITED_SHOP_LAT and VISITED_SHOP_LONG repeat "visit_lat" and "visit_long".
     */
    public static final String VISITED_LAT = "visit_lat";
    public static final String VISITED_LONG = "visit_long";
    public static final String VISITED_COMMENTS = "visit_comments";
    public static final String VISITED_DATE_TIME = "visit_date_time";
    public static final String VISITED_BEAT_ID = "visit_beat_id";
    public static final String VISITED_SHOP_ID = "visit_shop_id";

    public static final String VISITED_STOCK_CAT_ID = "category_id";
    public static final String VISITED_STOCK_PRODUCT_NAME_CONCAT = "category_product_name_concat";

    public static final String VISITED_OUTLET_ORDER_PAYMENT_MODE = "visit_payment_mode";

    /**
     * VISITED_OUTLET_MANUAL_LAT and VISITED_OUTLET_MANUAL_LATITUDE both hold "master_lat", so
     * either name reads the same key. Changing the value of one leaves the other on the old key.
     */
    public static final String VISITED_OUTLET_MANUAL_LAT = "master_lat";
    public static final String VISITED_OUTLET_MANUAL_LATITUDE = "master_lat";
    /**
     * The same pairing applies to longitude: both names hold "master_long".
     */
    public static final String VISITED_OUTLET_MANUAL_LONG = "master_long";
    public static final String VISITED_OUTLET_MANUAL_LONGITUDE = "master_long";

    public static final String VISITED_OUTLET_OFFLINE_SYNC_STATUS = "offline_sync_status";

    //SHOP INFO API KEY
    public static final String VISITED_SHOP_CURRENTSTOCK_DETAILS = "shop_stock_list";
    public static final String VISITED_SHOP_DISTRIBUTOR_NAME_BASE_BEAT = "dist_name";
    public static final String VISITED_SHOP_INFO_ADDRESS = "visit_shop_address";
    public static final String VISITED_SHOP_INFO_BEAT_NAME = "visit_beat_name";
    public static final String VISITED_SHOP_INFO_CHILLER = "visit_shop_chiller_ind";
    /**
     * The shop_ keys in this group hold the same values as VIEW_SHOP_CONTACT, VIEW_SHOP_EMAIL,
     * VIEW_SHOP_NAME and VIEW_SHOP_OWNER_NAME. The visit_shop_ variants in this group are distinct
     * keys.
     */
    public static final String VISITED_SHOP_INFO_CONTACT = "shop_contact";
    public static final String VISITED_SHOP_INFO_DETAILS = "shop_details";
    public static final String VISITED_SHOP_INFO_DISTRI_ID = "dist_id";
    public static final String VISITED_SHOP_INFO_DISTRI_NAME = "dist_company_name";
    public static final String VISITED_SHOP_INFO_EMAIL = "shop_email";
    public static final String VISITED_SHOP_INFO_ID = "shop_id";
    public static final String VISITED_SHOP_INFO_NAME = "shop_name";
    public static final String VISITED_SHOP_INFO_OUTLET_NAME = "visit_shop_name";
    public static final String VISITED_SHOP_INFO_OWNERNAME = "visit_shop_owner_name";
    public static final String VISITED_SHOP_INFO_OWN_NAME = "shop_owner_name";
    public static final String VISITED_SHOP_INFO_PHONENO = "visit_shop_contact";
    public static final String VISITED_SHOP_LAT = "visit_lat";
    public static final String VISITED_SHOP_LONG = "visit_long";
    public static final String VISITED_SHOP_ORDER_DETAILS = "shop_order_list";
    public static final String VISITED_SHOP_SALESORDER_DETAILS = "order_list";
    public static final String VISITED_SHOP_SALESORDER_HISTORY_DETAILS = "order_history";
    public static final String VISITED_SHOP_SUPPLY_DETAILS = "shop_supply_list";
    public static final String VISITED_SHOP_VIEW_SHOP_DETAILS = "beat_shop_details";

    //ORDER VALUE API KEY
    public static final String VISITED_ORDER_TOTAL_AMT = "visit_order_value";

    //GENERAL VISIT REASON ID
    public static final String VISITED_GENERAL_VISIT_REASON_NAME = "visit_reason_name";
    public static final String VISITED_GENERAL_VISIT_REASON_ID = "visit_reason_id";


    /**
     * Every field in this file is a compile-time constant, so the compiler copies the string into
     * each class that reads it. After changing a value, recompile every caller, or older class
     * files keep the old string.
     */
    public static final String VISIT_SHOP_API_01_SHAREPDF = "sales_order_pdf_app";
    //sales_order Share via API
    public static final String VISIT_SHOP_API_01_MULTISELECT_SHAREPDF = "sales_order_multiple_pdf_app";

    public static final String VONBOARD_VIEW_FORMTYPE = "form_type";

    //Shop
    public static final String VISIT_SHOP_DETAILS = "visit_shop_details";

    //Common in Visit App
    public static final String VISIT_NEW_DISTRI_VIEW_MARKET_ID = "market_id";
    public static final String VISIT_NEW_DISTRI_VIEW_MARKET_NAME = "market_name";

    public static final String VISIT_NEW_DISTRI_VIEW_STATE_NAME = "state_name";
    public static final String VISIT_NEW_DISTRI_VIEW_ZONE_NAME = "zone_name";

    /**
     * These list keys repeat the view keys above letter for letter; both STATE_NAME constants are
     * "state_name". Because they are kept apart, a key that changes in only one response needs
     * only its own constant edited.
     */
    public static final String VISIT_NEW_DISTRI_LIST_STATE_NAME = "state_name";
    public static final String VISIT_NEW_DISTRI_LIST_ZONE_NAME = "zone_name";
    public static final String VISIT_NEW_DISTRI_LIST_MARKET_ID = "market_id";
    public static final String VISIT_NEW_DISTRI_LIST_MARKET_NAME = "market_name";

    //New Distributor Photo Upload
    public static final String VISIT_NEW_DISTRI_PHOTO_API = "sal_new_distributor_visit_photo_upload";
    public static final String VISIT_SHOP_CHILLER_IND = "shop_chiller_ind";

    /**
     * Endpoint names in this file are mixed: some end with a slash and some do not. The slash is
     * part of the value, so adding or removing it changes the string every caller receives.
     */
    public static final String VISIT_DISTRIBUTOR_API_01 = "visit_distributor_api_01/";

    public static final String VISIT_DISTRIBUTOR_API_01_PHOTO = "visit_distributor_image_upload_api/";

    public static final String VISIT_SHOP_API_01 = "visit_shop_api_01/";

    public static final String VISIT_SHOP_API_01_PHOTO_UPLOAD = "visit_shop_api_01_photo_upload/";

    public static final String VISIT_NEW_DISTRI_API = "sal_new_distributor_visit_api";

    public static final String ZONE_BASED_DISTRIBUTOR_LEVEL_API = "distributer_details_api";
    public static final String ZONE_BASED_DISTRIBUTOR_DETAILS = "dist_details";
    public static final String ZONE_BASED_DISTRIBUTOR_ID = "dist_id";
    public static final String ZONE_BASED_DISTRIBUTOR_NAME = "dist_company_name";
    public static final String ZONE_BASED_DISTRIBUTOR_CODE = "dist_code";

    public static final String ZONE_LEVEL_BEAT_ID = "beat_id";
    public static final String ZONE_LEVEL_BEAT_NAME = "beat_name";
    public static final String ZONE_LEVEL_BEAT_DETAILS = "zone_beat_details";

    public static final String ZONE_LEVEL_EMP_NAME = "emp_name";
    public static final String ZONE_LEVEL_EMP_ID = "emp_employee_id";
    public static final String ZONE_LEVEL_EMP_DESIGNATION = "emp_designation";

    /**
     * The district list is served from the outlet universal endpoint, and its entries are read
     * from district_list.
     */
    public static final String ZONE_DISTRICT_API = "sal_outlet_universal_api/";
    public static final String ZONE_DISTRICT_DETAILS = "district_list";
    public static final String ZONE_DISTRICT_NAME = "district_name";
    public static final String ZONE_DISTRICT_ID = "district_id";


    //VisitShop
    public static final String VISIT_SHOP_API = "visit_shop_api/";

    public static final String VISIT_NEW_DISTRI_VIEW_EMP_ID = "emp_id";
    //visit shop details
    public static final String VISIT_SHOP_INCHARE_NAME = "emp_name";
    public static final String VISIT_SHOP_INCHARE_UNIREID = "emp_unique_id";

    public static final String VISIT_NEW_DISTRI_LIST_DETAILS = "distributor_visit_list";
    public static final String VISIT_NEW_DISTRI_LIST_EMP_NAME = "emp_name";
    public static final String VISIT_NEW_DISTRI_LIST_DISTR_ID = "dist_id";
    public static final String VISIT_NEW_DISTRI_LIST_DISTR_NAME = "distributor_name";
    public static final String VISIT_NEW_DISTRI_LIST_DATETIME = "date_time";
    public static final String VISIT_NEW_DISTRI_LIST_VISIT_ID = "visit_id";
    public static final String VISIT_NEW_DISTRI_LIST_STATUS = "status";
    public static final String VISIT_NEW_DISTRI_LIST_DESIG = "designation";

    public static final String VISIT_NEW_DISTRI_VIEW_DETAILS = "distributor_visit_details";
    public static final String VISIT_NEW_DISTRI_VIEW_VISIT_ID = "visit_id";
    public static final String VISIT_NEW_DISTRI_VIEW_COMP_ID = "comp_id";
    public static final String VISIT_NEW_DISTRI_VIEW_DISTR_ID = "dist_id";
    public static final String VISIT_NEW_DISTRI_VIEW_DISTR_NAME = "distributor_name";
    public static final String VISIT_NEW_DISTRI_VIEW_NEXTFOLLOW_DATE = "next_followup_date";
    public static final String VISIT_NEW_DISTRI_VIEW_DATETIME = "date_time";
    public static final String VISIT_NEW_DISTRI_VIEW_CONTACT_NO = "contact_no";
    public static final String VISIT_NEW_DISTRI_VIEW_COMMENTS = "comments";
    public static final String VISIT_NEW_DISTRI_VIEW_LAT = "lat";
    /**
     * Paired with the "lat" key above; the name only holds a JSON key, so the Java keyword causes
     * no clash.
     */
    public static final String VISIT_NEW_DISTRI_VIEW_LONG = "long";
    public static final String VISIT_NEW_DISTRI_VIEW_STATUS = "status";
    public static final String VISIT_NEW_DISTRI_VIEW_PHOTO = "visit_photo_path_1";

    public static final String VISIT_NEW_DISTRI_VIEW_DISTR_ACTIVITY_HIS_DETAILS = "distributor_visit_activity_list";
    public static final String VISIT_NEW_DISTRI_VIEW_DISTR_ACTIVITY_HIS_STATUS = "status";
    public static final String VISIT_NEW_DISTRI_VIEW_DISTR_ACTIVITY_HIS_DATETIME = "date_time";
    public static final String VISIT_NEW_DISTRI_VIEW_DISTR_ACTIVITY_HIS_COMMENTS = "comments";
    public static final String VISIT_NEW_DISTRI_VIEW_DISTR_ACTIVITY_HIS_VISITED_BY = "visited_by";

    /**
     * Holds the same value as VISIT_SHOP_DETAILS above; change both if the response key changes.
     */
    public static final String VISIT_SHOP_DETAILSS = "visit_shop_details";
    public static final String VISIT_SHOP_MARKET_ID = "visit_shop_market_id";
    public static final String VISIT_SHOP_MARKET_NAME = "visit_shop_market_name";
    public static final String VISIT_SHOP_ZONE_ID = "visit_shop_zone_id";
    public static final String VISIT_SHOP_ZONE_NAME = "visit_shop_zone_name";
    /**
     * Same values as VISIT_SHOP_NAME and VISIT_SHOP_ADDRESS further down; each pair must be edited
     * together to stay equal.
     */
    public static final String VISIT_SHOP_NAMEE = "shop_name";
    public static final String VISIT_SHOP_ADRESS = "shop_address";
    public static final String VISIT_SHOP_STATE_ID = "visit_shop_state_id";
    public static final String VISIT_SHOP_STATE_NAME = "visit_shop_state_name";

    public static final String VISIT_ID = "visit_id";
    public static final String VISIT_DESIGNATION = "emp_designation";
    public static final String VISIT_EMPLOYE_NAME = "emp_name";
    public static final String VISIT_EMPLOYE_ID = "emp_employee_id";
    public static final String VISIT_EMPLOYE_EMAIL = "emp_email_id";
    public static final String VISIT_EMPLOYE_CONTACT = "emp_contact_details";
    public static final String VISIT_LST_DELRYDATE = "visit_last_deliver_dt";
    public static final String VISIT_LST_DELRYAMT = "visit_last_delivery_amt";
    public static final String VISIT_COMMENTS = "visit_comments";
    public static final String VISIT_BEAT_NAME = "beat_name";
    public static final String VISIT_DATE_TIME = "visit_date_time";

    public static final String VISIT_SHOP_ADDRESS = "shop_address";
    public static final String VISIT_SHOP_NAME = "shop_name";
    public static final String VISIT_SHOP_ORDERVIEW_BEAT_NAME = "beat_name";


    public static final String VISIT_DISTRIBUTOR_API = "visit_distributor_api/";
    //competitor price NEW ARCH=====================================================================================================

    public static final String VISITED_STOCK_WEIGHT_TYPE = "category_weight_type";
    /**
     * Most stock keys carry the "stock_visit_" prefix, but units per box and the category keys do
     * not; each must match the response exactly.
     */
    public static final String VISITED_STOCK_UNIT_TYPEIN_PACKAGE = "stock_visit_product_unit_in_package";
    public static final String VISITED_STOCK_UNIT_NET_WEIGHT = "stock_visit_product_net_weight";
    public static final String VISITED_STOCK_TYPE_NAME = "stock_type_name";
    public static final String VISITED_STOCK_UNIT_PER_BOX = "units_per_box";
    public static final String VISITED_STOCK_UNIT_TYPE_GROSS_WEIGHT = "category_unit_type_gross_weight";
    public static final String VISITED_STOCK_UNIT_SHOW_INDICATOR = "stock_visit_unit_based_sales_order_ind";

    public static final String VISITED_SUPPLY_TOTAL_AMT = "supply_total_amount";

    //Modern Traders==========================================================================================================================================================================================
    public static final String VISITMODERNTRADERS_API = "sal_modern_traders_outlet_visit_api";
    public static final String VISITMODERNTRADERS_UNIQUEID = "smt_id";
    /**
     * Modern trader records carry the login id under "employee_login_id", unlike the
     * "emp_employee_id" key used by the visit and competitor groups.
     */
    public static final String VISITMODERNTRADER_LOGINID = "employee_login_id";
    public static final String VISITMODERNTRADER_DISTRIBUTORID = "dist_id";
    public static final String VISITMODERNTRADER_DISTRIBUTORNAME = "dist_name";
    public static final String VISITMODERNTRADER_EMPLOYEEID = "emp_id";
    /**
     * The employee name is read from "created_emp_name", while the id beside it is "emp_id"; the
     * creator's id has its own key, "created_emp_id".
     */
    public static final String VISITMODERNTRADER_EMPLOYEENAME = "created_emp_name";
    public static final String VISITMODERNTRADER_BEATID = "beat_id";
    public static final String VISITMODERNTRADER_BEATNAME = "beat_name";
    public static final String VISITMODERNTRADER_ZONE = "zone_name";
    public static final String VISITMODERNTRADER_STATE = "state_name";
    public static final String VISITMODERNTRADER_MARKET = "market_name";
    public static final String VISITMODERNTRADER_OUTLETID = "outlet_id";
    public static final String VISITMODERNTRADER_OUTLETNAME = "outlet_name";
    public static final String VISITMODERNTRADER_ADDRESS = "outlet_address";
    public static final String VISITMODERNTRADER_CONTACTNUMBER = "outlet_contact_number";
    public static final String VISITMODERNTRADER_PURCHASEORDERDATETIME = "po_datetime";
    public static final String VISITMODERNTRADER_PURCHASEORDERINDICATOR = "po_ind";
    public static final String VISITMODERNTRADER_PURCHASEORDERNUMBER = "po_number";
    public static final String VISITMODERNTRADER_PURCHASEINVOICEDATETIME = "inv_datetime";
    public static final String VISITMODERNTRADER_PURCHASEINVOICEINDICATOR = "pur_inv_ind";
    public static final String VISITMODERNTRADER_PURCHASEINVOICENUMBER = "pur_inv_number";
    public static final String VISITMODERNTRADER_COMMENTS = "comments";
    public static final String VISITMODERNTRADER_CREATEDATETIME = "create_date";
    public static final String VISITMODERNTRADER_CREATEEMPID = "created_emp_id";
    public static final String VISITMODERNTRADER_DESIGNATION = "employee_designation";
    public static final String VISITMODERNTRADER_FILTER_DISTRIBUTOR_ID = "filter_distributor_id";
    public static final String VISITMODERNTRADER_FILTER_DISTRIBUTOR_NAME = "filter_dist_name";
    public static final String VISITMODERNTRADERSLIST_DETAILS = "modern_traders_list";
    public static final String VISITMODERNTRADERSPRODUCT_ORDERQTY = "order_qty";
    public static final String VISITMODERNTRADERSPRODUCT_SUPPLYQTY = "supply_qty";
    public static final String VISITMODERNTRADERSPRODUCT_CATEGORYID = "category_id";
    public static final String VISITMODERNTRADERSPRODUCT_CATEGORYNAME = "category_name";
    public static final String VISITMODERNTRADERSPRODUCT_UNIQUEID = "smt_item_id";
    public static final String VISITMODERNTRADERSPRODUCT_DETAILS = "modern_traders_item_list";

    public static final String VISITOFFICE_API = "sal_office_visit_api";
    public static final String VISITOFFICE_DETAILS = "office_visiting_list";
    public static final String VISITOFFICE_UNIQUEID = "sov_id";
    public static final String VISITOFFICE_EMPLOYEEID = "emp_id";
    public static final String VISITOFFICE_EMPLOYEENAME = "emp_name";
    /**
     * The office keys use their own names, "employee_id" and "designation", not the
     * "emp_employee_id" and "emp_designation" used by shop visits.
     */
    public static final String VISITOFFICE_EMPLOYEENAME_LOGINID = "employee_id";
    public static final String VISITOFFICE_EMPLOYEENAME_DESIGNATION = "designation";
    public static final String VISITOFFICE_OFFICEID = "office_id";
    public static final String VISITOFFICE_NAME = "office_name";
    public static final String VISITOFFICE_ADDRESS = "address";
    public static final String VISITOFFICE_PHONENO = "contact";
    public static final String VISITOFFICE_PHOTO = "photo";
    public static final String VISITOFFICE_COMMENTS = "comments";
    public static final String VISITOFFICE_CREATEDATETIME = "sov_creation_time";
    public static final String VISITOFFICE_STARTDATETIME = "visit_start_time";
    public static final String VISITOFFICE_ENDDATETIME = "visit_end_time";

    public static final String VISITOFFICEVIEW_DETAILS = "office_visiting_details";
    public static final String VISITOFFICEVIEW_PERSONNAME = "visiting_person_name";
    public static final String VISITOFFICEVIEW_PHONENO = "office_phone_number";
    /**
     * GPS and network coordinates come as two separate pairs of keys, so each pair has to be read
     * on its own.
     */
    public static final String VISITOFFICEVIEW_GPSLATITUDE = "gps_lat";
    public static final String VISITOFFICEVIEW_GPSLONGITUDE = "gps_long";
    public static final String VISITOFFICEVIEW_NETWORKLATITIUDE = "network_lat";
    public static final String VISITOFFICEVIEW_NETWORKLONGITUDE = "network_long";

    /*
     * String constants for the API endpoints and their request and response keys.
     */


    //Promoters
    public class Promoter {

        public static final String PROMOTER_OUTLET_API = "shop_master_api_01";
        public static final String PROMOTER_OUTLET_DETAILS = "emp_based_outlet_list";
        public static final String PROMOTER_OUTLET_ID = "shop_id";
        public static final String PROMOTER_OUTLET_NAME = "shop_name";
        public static final String PROMOTER_OUTLET_CODE = "shop_code";

    }

    public class otherBrandList {
        /**
         * OTHER_BRAND_LIST and OTHER_BRAND_LIST_API differ only by suffix; the first is a response
         * key and the second an endpoint name, so they are not interchangeable.
         */
        public static final String OTHER_BRAND_LIST = "other_brand_list";
        public static final String OTHER_BRAND_LIST_API = "sal_other_brand_details_api";
        public static final String OTHER_BRAND_LIST_ID = "obrand_id";
        public static final String OTHER_BRAND_LIST_NAME = "obrand_name";
        public static final String OTHER_BRAND_LIST_TYPE = "obrand_type";
        public static final String OTHER_BRAND_LIST_ACTIVE_INDICATOR = "active_ind";
        public static final String OTHER_BRAND_LIST_CREATED_DATE_TIME = "obrand_created_datetime";
        public static final String OTHER_BRAND_LIST_UPDATED_DATE_TIME = "obrand_updated_datetime";
    }

    //competitor price NEW ARCH=====================================================================================================
    public class competitorPriceActivityList {
        /**
         * Keys for the competitor price list. Its distributor id is read from "dist_id", while the
         * view class below uses "visit_dist_id", so the two constants are not interchangeable.
         */
        public static final String COMPETITOR_PRICE_ACTIVITY_API = "sal_competitor_price_analysis_api";
        public static final String COMPETITOR_PRICE_ACTIVITY_LIST_DETAILS = "competitor_details";
        public static final String COMPETITOR_PRICE_ACTIVITY_LIST_COMPANY_ID = "comp_id";
        public static final String COMPETITOR_PRICE_ACTIVITY_LIST_BRAND_ID = "compe_brand_id";
        public static final String COMPETITOR_PRICE_ACTIVITY_LIST_BRAND_NAME = "compe_brand_name";
        public static final String COMPETITOR_PRICE_ACTIVITY_LIST_EMPLOYEE_ID = "emp_id";
        public static final String COMPETITOR_PRICE_ACTIVITY_LIST_EMPLOYEE_LOGIN_ID = "emp_employee_id";
        public static final String COMPETITOR_PRICE_ACTIVITY_LIST_EMPLOYEE_NAME = "emp_name";
        public static final String COMPETITOR_PRICE_ACTIVITY_LIST_DISTRIBUTOR_ID = "dist_id";
        public static final String COMPETITOR_PRICE_ACTIVITY_LIST_DISTRIBUTOR_CODE = "visit_dist_code";
        public static final String COMPETITOR_PRICE_ACTIVITY_LIST_DISTRIBUTOR_NAME = "visit_dist_name";
        public static final String COMPETITOR_PRICE_ACTIVITY_LIST_BEAT_ID = "visit_beat_id";
        public static final String COMPETITOR_PRICE_ACTIVITY_LIST_BEAT_NAME = "visit_beat_name";
        public static final String COMPETITOR_PRICE_ACTIVITY_LIST_BEAT_CODE = "visit_beat_code";
        public static final String COMPETITOR_PRICE_ACTIVITY_LIST_OUTLET_ID = "visit_outlet_id";
        public static final String COMPETITOR_PRICE_ACTIVITY_LIST_OUTLET_NAME = "visit_outlet_name";
        public static final String COMPETITOR_PRICE_ACTIVITY_LIST_OUTLET_CODE = "visit_outlet_code";
        public static final String COMPETITOR_PRICE_ACTIVITY_LIST_CPA_ID = "cpa_id";
        /**
         * Named CREATED_DATE_TIME, but the value is the "visit_date_time" key; this group has no
         * separate creation key.
         */
        public static final String COMPETITOR_PRICE_ACTIVITY_LIST_CREATED_DATE_TIME = "visit_date_time";
        public static final String COMPETITOR_PRICE_ACTIVITY_LIST_UPDATED_DATE_TIME = "visit_updated_datetime";
        public static final String COMPETITOR_PRICE_ACTIVITY_LIST_MARKET = "market_name";
        public static final String COMPETITOR_PRICE_ACTIVITY_LIST_STATE = "state_name";
        public static final String COMPETITOR_PRICE_ACTIVITY_LIST_ZONE = "zone_name";
        public static final String COMPETITOR_PRICE_ACTIVITY_PHOTO_UPLOAD_API = "sal_competitor_price_api_photo_upload";
    }

    public class CompetitorPriceActivityView {
        /**
         * Most keys here match the list class above, but the distributor id key differs, and
         * cpai_id, the product, category and price keys exist only in this view.
         */
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_COMPANY_ID = "comp_id";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_COMPETITOR_DETAILS = "competitor_details";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_COMPETITOR_PRICE_DETAILS = "competitor_price_details";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_BRAND_ID = "compe_brand_id";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_BRAND_NAME = "compe_brand_name";
        /**
         * Named UNIQUE_ID, but the value is the same "emp_id" that the list class calls
         * EMPLOYEE_ID.
         */
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_EMPLOYEE_UNIQUE_ID = "emp_id";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_EMPLOYEE_LOGIN_ID = "emp_employee_id";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_EMPLOYEE_NAME = "emp_name";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_DISTRIBUTOR_ID = "visit_dist_id";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_DISTRIBUTOR_CODE = "visit_dist_code";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_DISTRIBUTOR_NAME = "visit_dist_name";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_BEAT_ID = "visit_beat_id";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_BEAT_NAME = "visit_beat_name";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_BEAT_CODE = "visit_beat_code";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_OUTLET_ID = "visit_outlet_id";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_OUTLET_NAME = "visit_outlet_name";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_OUTLET_CODE = "visit_outlet_code";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_CPA_ID = "cpa_id";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_CPAI_ID = "cpai_id";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_PRODUCT_ID = "product_id";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_PRODUCT_NAME = "product_name";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_CATEGORY_ID = "category_id";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_CATEGORY_PRODUCT_NAME = "category_product_name";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_MRP_PRICE = "mrp_price";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_SELLING_PRICE = "selling_price";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_BASE_PRICE = "base_price";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_VISIT_DATE_TIME = "visit_date_time";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_VISIT_UPDATE_DATE_TIME = "visit_updated_datetime";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_VISIT_LATITUDE = "visit_lat";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_VISIT_LONGITUDE = "visit_long";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_PHOTO_PATH1 = "visit_photo_path1";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_PHOTO_PATH2 = "visit_photo_path2";

    }

    // Nested holder classes that group string constants for the API names and response keys
    // used by the various report, list and master-data screens.




    //Primary Order - SalesOrderSupplyList
    public class SalesOrderSupplyStatus {

        /**
         * These keys are compile-time constants, so the compiler copies their values into every
         * class that reads them. After changing a value, rebuild every caller as well, or the old
         * string stays in use.
         */
        public static final String SALES_ORDER_VIEW_SUPPLY_LIS_STATUS = "supply_list";
        /**
         * This key and the one above differ by a word, not just by order: "supply_list" and
         * "supply_status_list" name two separate response keys.
         */
        public static final String SALES_ORDER_VIEW_SUPPLY_STATUS_LIST = "supply_status_list";

    }

    //Distributor List
    public class CompanyDistributorList {

        //Keys
        public static final String COMPANY_DIST_ID = "dist_id";
        /**
         * The keys "dist_code" and "dist_name" also appear under other holders in this file. Each
         * holder keeps its own copy, so changing one copy leaves the others as they are.
         */
        public static final String COMPANY_DIST_CODE = "dist_code";
        public static final String COMPANY_DIST_NAME = "dist_name";
        public static final String COMPANY_DIST_LIST_DETAILS = "dist_list";
        public static final String DISTRIBUTOR_COMPANY_NAME = "dist_company_name";
        public static final String DISTRIBUTOR_BILLING_NAME = "dist_billing_name";
        /**
         * The billing address comes as two keys, "dist_billing_address1" and
         * "dist_billing_address2". Read both to get the full address.
         */
        public static final String DISTRIBUTOR_BILLING_ADDRESS = "dist_billing_address1";
        public static final String DISTRIBUTOR_BILLING_ADDRESS_2 = "dist_billing_address2";
        public static final String DISTRIBUTOR_BILLING_CITY = "dist_billing_city";
        public static final String DISTRIBUTOR_BILLING_PINCODE = "dist_billing_pincode";
        public static final String DISTRIBUTOR_BILLING_STATECODE = "dist_billing_state_code";
        public static final String DISTRIBUTOR_BILLING_STATENAME = "dist_billing_state_name";
        public static final String DISTRIBUTOR_BILLING_CONTACTNO = "dist_billing_contact_no";
        public static final String DISTRIBUTOR_GSTNO = "dist_billing_gst_no";
        public static final String SUPPLIED_BY = "dist_supplied_by";
        /**
         * The keys ending in "_ind" are indicator fields, separate from the values they switch.
         */
        public static final String PO_WAREHOUSEENABLE_INDICATOR = "dist_po_warehouse_enable_ind";
        public static final String PO_SHIPPING_ADDRESS_INDICATOR = "dist_po_shipping_address_enable_ind";
        /**
         * These parent inventory keys are prefixed with "parent_". ParentInventoryList uses the
         * plain "inventory_id" and "inventory_name" for its own response.
         */
        public static final String PARENT_INVENTORY_ID = "parent_inventory_id";
        public static final String PARENT_INVENTORY_NAME = "parent_inventory_name";
        public static final String PARENT_INVENTORY_DISPLAY_INDICATOR = "parent_inventory_display_ind";
    }

    //Downloaded DistributorCustomerType
    public class DistributorCustomerType {
        //Keys
        public static final String CUSTOMER_TPYE = "customer_type";
        public static final String CUSTOMER_DETAILS = "customer_list";
    }

    //Downloaded DistributorSupplierBy
    public class DistributorSupplierBy {
        //Keys
        public static final String SUPPLIERBY_TPYE = "supplied_by_type";
        public static final String SUPPLIERBY_DETAILS = "supplied_list";
    }

    //Downloaded DistributorSupplierList
    public class DistributorSupplierList {
        //Keys
        public static final String SUPPLIERLIST_DETAILS = "supplier_list";
        public static final String SUPPLIERBY_ID = "supplied_by_id";
        public static final String SUPPLIERBY_NAME = "supplied_by_name";
    }

    /**
     * This is a non-static inner class, but its fields are static compile-time constants. They can
     * be read through the class name without an outer instance.
     */
    public class ParentInventoryList {
        /**
         * This holds the same string as InventoryList.INVENTORYLISTDETAILS. Both read the key
         * "inventory_list", and each must be changed on its own.
         */
        public static final String PARENTINVENTORY_DETAILS = "inventory_list";
        public static final String PARENTINVENTORY_ID = "inventory_id";
        public static final String PARENTINVENTORY_NAME = "inventory_name";
    }

    //Downloaded SubDistributorList
    public class SubDistributorList {
        //Keys
        public static final String SUB_DISTRIBUTOR_DETAILS = "sub_distributor_details";
        public static final String SUB_DISTRIBUTOR_ID = "sub_dist_id";
        public static final String SUB_DISTRIBUTOR_CODE = "sub_dist_code";
        public static final String SUB_DISTRIBUTOR_NAME = "sub_dist_name";
        /**
         * A sub-distributor's parent inventory uses longer keys than
         * CompanyDistributorList.PARENT_INVENTORY_ID. The two are not interchangeable.
         */
        public static final String SUB_DISTRIBUTOR_PARENT_INVENTORY_ID = "dist_parent_inventory_id_to_display_in_po";
        public static final String SUB_DISTRIBUTOR_PARENT_INVENTORY_NAME = "dist_parent_inventory_name_to_display_in_po";
    }

    //Downloaded MonthlyWiseAttendanceReport
    public class MonthlyWiseAttendanceReport {
        /**
         * The API name and the array key below differ only by the "sal_" prefix. Keep the two
         * apart when building a request and when reading a response.
         */
        public static final String MONTHLY_WISE_ATTENDANCE_REPORT_API = "sal_monthly_wise_attendance_report";
        public static final String MONTHLY_WISE_ATTENDANCE_REPORT_ARRAY = "monthly_wise_attendance_report";
        public static final String MONTHLY_WISE_ATTENDANCE_REPORT_DATE = "date";
        public static final String MONTHLY_WISE_ATTENDANCE_REPORT_PUNCHIN_TIME = "punchin_time";
        public static final String MONTHLY_WISE_ATTENDANCE_REPORT_PUNCHOUT_TIME = "punchout_time";
        public static final String MONTHLY_WISE_ATTENDANCE_REPORT_TOTAL_HOURS = "total_hours";
        public static final String MONTHLY_WISE_ATTENDANCE_REPORT_STATUS = "status";

        /**
         * The employee details come under their own key, "employee_details", outside the daily
         * array above.
         */
        public static final String MONTHLY_WISE_ATTENDANCE_REPORT_ZONE_DESIGNATION_EMPLOYEE_DETAILS = "employee_details";
        public static final String MONTHLY_WISE_ATTENDANCE_REPORT_EMPLOYEE_NAME = "emp_name";
        public static final String MONTHLY_WISE_ATTENDANCE_REPORT_EMPLOYEE_ID = "emp_id";
        public static final String MONTHLY_WISE_ATTENDANCE_REPORT_EMPLOYEE_DESIGNATION = "designation";
    }

    //Downloaded Inventory List
    public class InventoryList {
        //API Key
        public static final String INVENTORYLISTAPI = "sal_inventory_report_api";
        //Response Key
        public static final String INVENTORYLISTDETAILS = "inventory_list";
        /**
         * In this list the id key is "ware_id", not "inventory_id".
         */
        public static final String INVENTORYLIST_ID = "ware_id";
        public static final String INVENTORYLIST_NAME = "ware_inventory_name";
    }


    //Downloaded InventoryReport
    public class InventoryReport {
        /**
         * This holds the same API name as InventoryList.INVENTORYLISTAPI. The two holders read
         * different response keys, "inventory_list" and "inventory_details".
         */
        public static final String INVENTORY_REPORT_API = "sal_inventory_report_api";
        public static final String INVENTORY_REPORT_DETAILS = "inventory_details";
        public static final String INVENTORY_REPORT_DISTRIBUTOR_NAME = "dist_name";
        public static final String INVENTORY_REPORT_INVENTORY_NAME = "inventory_name";
        public static final String INVENTORY_REPORT_ZONE_NAME = "zone_name";
        public static final String INVENTORY_REPORT_ITEM_CODE = "item_code";
        public static final String INVENTORY_REPORT_ITEM_NAME = "item_name";
        public static final String INVENTORY_REPORT_PRODUCT_NAME = "product_name";
        public static final String INVENTORY_REPORT_BRAND_NAME = "brand_name";
        /**
         * The stock figures come in quantity and amount pairs for good, damage and exp stock: six
         * keys in all.
         */
        public static final String INVENTORY_REPORT_GOOD_QTY = "good_qty";
        public static final String INVENTORY_REPORT_GOOD_AMOUNT = "good_amount";
        public static final String INVENTORY_REPORT_DAMAGE_QTY = "damage_qty";
        public static final String INVENTORY_REPORT_DAMAGE_AMOUNT = "damage_amount";
        public static final String INVENTORY_REPORT_EXP_QTY = "exp_qty";
        public static final String INVENTORY_REPORT_EXP_AMOUNT = "exp_amount";
        public static final String INVENTORY_REPORT_GST = "gst";
    }

    //Downloaded DistributorHierachyReport
    public class DistributorHierachyReport {

        public static final String DISTRIBUTOR_HIERACHY_REPORT_API = "sal_distributor_hierarchy_api";

        public static final String DISTRIBUTOR_HIERACHY_REPORT_DISTRIBUTOR_CODE = "dist_code";
        public static final String DISTRIBUTOR_HIERACHY_REPORT_DISTRIBUTOR_ID = "dist_id";
        public static final String DISTRIBUTOR_HIERACHY_REPORT_DISTRIBUTOR_NAME = "dist_name";
        /**
         * Customer type uses three keys: "dist_customer_type" for the distributor, and
         * "parent_customer_type" and "child_customer_type" for each hierarchy row.
         */
        public static final String DISTRIBUTOR_HIERACHY_REPORT_DISTRIBUTOR_CUSTOMER_TYPE = "dist_customer_type";

        /**
         * Each entry under this key holds the parent_ and child_ fields that follow.
         */
        public static final String DISTRIBUTOR_HIERACHY_REPORT_HIERACHY_LIST = "distributor_hierarchy_list";

        public static final String DISTRIBUTOR_HIERACHY_REPORT_CUSTOMER_TYPE = "parent_customer_type";

        public static final String DISTRIBUTOR_HIERACHY_REPORT_PARENT_CODE = "parent_code";
        public static final String DISTRIBUTOR_HIERACHY_REPORT_PARENT_NAME = "parent_name";
        public static final String DISTRIBUTOR_HIERACHY_REPORT_PARENT_ID = "parent_id";

        public static final String DISTRIBUTOR_HIERACHY_REPORT_CHILD_CODE = "child_code";
        public static final String DISTRIBUTOR_HIERACHY_REPORT_CHILD_ID = "child_id";
        public static final String DISTRIBUTOR_HIERACHY_REPORT_CHILD_NAME = "child_name";
        public static final String DISTRIBUTOR_HIERACHY_REPORT_ZONE_NAME = "zone_name";
        public static final String DISTRIBUTOR_HIERACHY_REPORT_CHILD_CUSTOMER_TYPE = "child_customer_type";
    }


    //Downloaded NewOutletInformationReport
    public class NewOutletInformationReportDetails {
        public static final String NEW_OUTLET_INFORMATION_API = "sal_new_outlet_information_report";
        public static final String NEW_OUTLET_INFORMATION_DETAILS = "new_outlet_report_details";
        public static final String NEW_OUTLET_INFORMATION_DISTRIBUTOR_NAME = "dist_name";
        public static final String NEW_OUTLET_INFORMATION_DISTRIBUTOR_CODE = "dist_code";
        public static final String NEW_OUTLET_INFORMATION_BEATNAME = "beat_name";
        public static final String NEW_OUTLET_INFORMATION_SHOPNAME = "shop_name";
        public static final String NEW_OUTLET_INFORMATION_SHOPCODE = "shop_code";
        public static final String NEW_OUTLET_INFORMATION_SHOP_ADDRESS = "shop_address";
        public static final String NEW_OUTLET_INFORMATION_SHOP_CREATED_DATETIME = "creation_datetime";
        /**
         * The creator comes under two keys: "employee_login_id" for the login id and "created_by"
         * for the name shown.
         */
        public static final String NEW_OUTLET_INFORMATION_SHOP_CREATED_EMPLOYEEID = "employee_login_id";
        public static final String NEW_OUTLET_INFORMATION_SHOP_CREATEDBY = "created_by";
        public static final String NEW_OUTLET_INFORMATION_SHOP_ZONENAME = "zone_name";
    }

    //PDF report
    public class PDFReport {
        /**
         * This holder carries only an API name. No response keys are listed for it here.
         */
        public static final String SALESORDER_ITEMWISEREPORT_API = "sal_sales_order_item_wise_report_filter_pdf_app";
    }

    //Downloaded PJPFilterEmployeeDetails
    public class PJPFilterEmployeeDetails {
        public static final String PJP_FILTER_ZONE_BASED_EMPLOYEE_API = "sal_zone_emp_list_api";
        public static final String PJP_FILTER_ZONE_BASED_EMPLOYEE_LIST_DETAILS = "emp_list";
        /**
         * Two employee identifiers are kept apart: "emp_id" and "emp_employee_id".
         * PJPMonthlyReport uses the same pair.
         */
        public static final String PJP_FILTER_ZONE_BASED_EMPLOYEE_ITEM_ID = "emp_id";
        public static final String PJP_FILTER_ZONE_BASED_EMPLOYEE_NAME = "emp_name";
        public static final String PJP_FILTER_ZONE_BASED_EMPLOYEE_ID = "emp_employee_id";
    }


    //Downloaded PJP DailyWiseReport and MonthlyWiseReport
    public class PJPMonthlyReport {
        public static final String PJP_DAILY_SUMMARY_REPORT_API = "pjp_daily_summary_report_api";
        public static final String PJP_DAILY_SUMMARY_REPORT_LIST = "pjp_daily_summary_list";
        public static final String PJP_DAILY_SUMMARY_REPORT_LIST_EMPLOYEE_NAME = "employee_name";
        public static final String PJP_DAILY_SUMMARY_REPORT_LIST_DATE = "date";
        public static final String PJP_DAILY_SUMMARY_REPORT_LIST_ZONE_NAME = "zone_name";
        /**
         * This is "emp_employee_id". The constant two lines down reads "emp_id", a different key.
         */
        public static final String PJP_DAILY_SUMMARY_REPORT_LIST_EMPLOYEES_EMPLOYEE_ID = "emp_employee_id";
        public static final String PJP_DAILY_SUMMARY_REPORT_LIST_EMPLOYEE_DESIGNATION = "emp_designation";
        public static final String PJP_DAILY_SUMMARY_REPORT_LIST_EMPLOYEE_ID = "emp_id";
        /**
         * The plan and visit counts are separate keys. The unplanned count key has no "pjp_" in
         * it, unlike the planned one.
         */
        public static final String PJP_DAILY_SUMMARY_REPORT_LIST_PJP_ACTUAL_PLAN_COUNT = "pjp_actual_plan_count";
        public static final String PJP_DAILY_SUMMARY_REPORT_LIST_PJP_MISSED_PLAN_COUNT = "missed_pjp_plan_count";
        public static final String PJP_DAILY_SUMMARY_REPORT_LIST_PJP_PLANNED_VISIT_COUNT = "planned_pjp_visit_count";
        public static final String PJP_DAILY_SUMMARY_REPORT_LIST_PJP_UNPLANNED_VISIT_COUNT = "unplanned_visit_count";
        public static final String PJP_DAILY_SUMMARY_REPORT_LIST_TOTAL_VISIT_COUNT = "total_visit_count";
    }

    //Downloaded Zone Based Distributor List
    public class ZoneBaseDistributorLst {

        //Keys
        public static final String ZONEBASED_DISTRIBUTOR_LIST = "zone_dist_list";
        public static final String ZONE_BASED_DIST_ID = "dist_id";
        /**
         * In the zone list the name is read from "dist_company_name", not from "dist_name".
         */
        public static final String ZONE_BASED_DIST_NAME = "dist_company_name";
    }

    //Downloaded Punchout Status Attendance Details
    public class punchoutStatusAttendanceDetails {

        //Keys
        public static final String PUNCHOUT_STATUS_ATTENDANCE_DETAILS = "attendance_details";
        public static final String PUNCHOUT_STATUS_ATTENDANCE_PUNCHIN_TIME = "punchin_time";
        public static final String PUNCHOUT_STATUS_ATTENDANCE_PUNCHOUT_TIME = "punchout_time";
        public static final String PUNCHOUT_STATUS_ATTENDANCE_TOTAL_HOURS = "total_hours";
        /**
         * The punch-out type is read from "attn_punchout_by".
         */
        public static final String PUNCHOUT_STATUS_ATTENDANCE_PUNCHOUT_TYPE = "attn_punchout_by";
    }

    //Downloaded Punchout Status TodayWeightCategory List
    public class punchoutStatusTodayWeightCategoryList {

        //Keys
        public static final String PUNCHOUT_STATUS_TODAY_WEIGHT_CATEGORY_LIST = "today_weight_category_list";
        /**
         * Today's category keys start with "today_". The month-to-date ones below start with
         * "mtd_" and must not be mixed with these.
         */
        public static final String PUNCHOUT_STATUS_TODAY_WEIGHT_CATEGORY_ID = "today_category_id";
        public static final String PUNCHOUT_STATUS_TODAY_WEIGHT_CATEGORY_NAME = "today_category_name";
        public static final String PUNCHOUT_STATUS_TODAY_WEIGHT_CATEGORY_ORDER_WEIGHT = "today_category_order_weight";
        public static final String PUNCHOUT_STATUS_TODAY_WEIGHT_CATEGORY_RETURN_WEIGHT = "today_category_return_weight";
    }

    //Downloaded Punchout Status MonthToDateWeightCategory List
    public class punchoutStatusMonthToDateWeightCategoryList {

        //Keys
        public static final String PUNCHOUT_STATUS_MONTHTODATE_CATEGORY_LIST = "month_to_date_weight_category_list";
        public static final String PUNCHOUT_STATUS_MONTHTODATE_CATEGORY_ID = "mtd_category_id";
        public static final String PUNCHOUT_STATUS_MONTHTODATE_CATEGORY_NAME = "mtd_category_name";
        public static final String PUNCHOUT_STATUS_MONTHTODATE_CATEGORY_ORDER_WEIGHT = "mtd_category_order_weight";
        public static final String PUNCHOUT_STATUS_MONTHTODATE_CATEGORY_RETURN_WEIGHT = "mtd_category_return_weight";
        /**
         * Only the month-to-date list has a per-day average key. Today's list has none.
         */
        public static final String PUNCHOUT_STATUS_MONTHTODATE_CATEGORY_AVERAGE_PER_DAY = "mtd_category_average_per_day";
    }

    /**
     * These keys describe per-role screen access. Each screen has a code, a unique id and an
     * access indicator.
     */
    public class screenAccessDetails {

        //Screen Access Details API Keys
        public static final String SCREEN_ACCESS_API = "sal_screen_access_api";
        public static final String SCREEN_ACCESS_DETAILS = "role_screen_list";
        public static final String SCREEN_ACCESS_ROLE_ID = "role_id";
        public static final String SCREEN_ACCESS_ROLE_NAME = "role_name";
        public static final String SCREEN_ACCESS_SUB_MENU_NAME = "sub_menu_name";
        public static final String SCREEN_ACCESS_SCREEN_NAME = "screen_name";
        public static final String SCREEN_ACCESS_INDICATOR = "screen_access_ind";
        /**
         * The screen code key carries the "ssm_" prefix, unlike its neighbours.
         */
        public static final String SCREEN_ACCESS_SCREEN_CODE = "ssm_screen_code";
        public static final String SCREEN_ACCESS_UNIQUE_ID = "screen_unique_id";

    }


    /**
     * The product category list is read from "product_master_api".
     */
    public class productCategoryList {

        //Product Category List Details

        public static final String PRODUCT_CATEGORY_LIST_API = "product_master_api";
        public static final String PRODUCT_CATEGORY_LIST_PRODUCT_LIST = "product_list";
        public static final String PRODUCT_CATEGORY_LIST_PRODUCT_ID = "product_id";
        public static final String PRODUCT_CATEGORY_LIST_PRODUCT_NAME = "product_name";

    }

    //receipt mismatch
    public class receiptMismatchApproval {

        //Receipt Mismatch Approval Details

        public static final String RECEIPT_MIS_MATCHAPPROVAL_COMPANY_INVOICE_NUMBER = "company_invoice_number";
        /**
         * Company invoice keys and purchase invoice keys are separate pairs of number and date.
         */
        public static final String RECEIPT_MIS_MATCHAPPROVAL_COMPANY_INVOICE_DATE = "company_invoice_date";
        public static final String RECEIPT_MIS_MATCH_APPROVAL_RECEIPT_APPROVAL_STATUS_IND = "receipt_approved_status";
        /**
         * The constant name has its words in a different order from its neighbours, but the key is
         * plainly "invoice_amount".
         */
        public static final String RECEIPT_MIS_APPROVALMATCH_INVOICEAMOUNT = "invoice_amount";
        public static final String RECEIPT_MIS_MATCH_APPROVAL_RECEIPT_DATE = "receipt_date";
        public static final String RECEIPT_MIS_MATCH_APPROVAL_RECEIPT_MISMATCH_AMOUNT = "receipt_mismatch_amount";
        public static final String RECEIPT_MIS_MATCH_APPROVAL_TOTAL_APPROVE_AMOUNT = "total_approve_amount";
        public static final String RECEIPT_MIS_MATCH_APPROVAL_VENDOR_NAME = "vendor_name";
        public static final String RECEIPT_MIS_MATCH_APPROVAL_PURCHASE_INVOICE_NO = "purchase_invoice_no";
        public static final String RECEIPT_MIS_MATCH_APPROVAL_PURCHASE_INVOICE_DATE = "purchase_invoice_date";
        public static final String RECEIPT_MIS_MATCH_APPROVAL_DISTRIBUTOR_CODE = "dist_code";
        public static final String RECEIPT_MIS_MATCH_APPROVAL_DISTRIBUTOR_NAME = "dist_name";
        public static final String RECEIPT_MIS_MATCH_APPROVAL_PURCHASE_ORDER_NUMBER = "purchase_order_number";
        public static final String RECEIPT_MIS_MATCH_APPROVAL_PURCHASE_ORDER_DATE = "purchase_order_date";
        /**
         * "purchase_list" is the list key for this response.
         */
        public static final String RECEIPT_MIS_MATCH_APPROVAL_PURCHASE_LIST = "purchase_list";

        //Bill items
        public static final String RECEIPT_MIS_MATCH_APPROVAL_BILL_ITEM_BRAND_NAME = "bill_item_brand_name";
        /**
         * The bill item keys all start with "bill_item_".
         */
        public static final String RECEIPT_MIS_MATCH_APPROVAL_BILL_ITEM_BILL_ITEM_CODE = "bill_item_code";
        public static final String RECEIPT_MIS_MATCH_APPROVAL_BILL_ITEM_AMOUNT = "bill_item_amount";
        public static final String RECEIPT_MIS_MATCH_APPROVAL_BILL_ITEM_CATEGORY_NAME = "bill_item_category_name";
        public static final String RECEIPT_MIS_MATCH_APPROVAL_BILL_ITEM_RECEIVE_QTY = "bill_item_receive_qty";
        public static final String RECEIPT_MIS_MATCH_APPROVAL_BILL_ITEM_RECEIPT_AMOUNT = "bill_item_receipt_amount";
        public static final String RECEIPT_MIS_MATCH_APPROVAL_BILL_ITEM_HSN_CODE = "bill_item_hsn_code";
        public static final String RECEIPT_MIS_MATCH_APPROVAL_BILL_ITEM_MRP_PRICE = "bill_item_mrp_price";
        public static final String RECEIPT_MIS_MATCH_APPROVAL_BILL_ITEM_QTY = "bill_item_qty";
        public static final String RECEIPT_MIS_MATCH_APPROVAL_BILL_ITEM_DISCOUNT = "bill_item_discount";
        public static final String RECEIPT_MIS_MATCH_APPROVAL_BILL_ITEM_PRODUCT_NAME = "bill_item_product_name";
        public static final String RECEIPT_MIS_MATCH_APPROVAL_BILL_ITEM_TOTAL_AMOUNT = "bill_item_total_amount";
        public static final String RECEIPT_MIS_MATCH_APPROVAL_BILL_ITEM_DISCOUNT_AMOUNT = "bill_item_discount_amount";
        /**
         * The diff keys carry quantity and amount differences. The approve keys below carry what
         * is approved.
         */
        public static final String RECEIPT_MIS_MATCH_APPROVAL_BILL_ITEM_DIFF_QTY = "bill_item_diff_qty";
        public static final String RECEIPT_MIS_MATCH_APPROVAL_BILL_ITEM_DIFF_AMOUNT = "bill_item_diff_amount";
        /**
         * The constant says APPROVAL, but the key it reads is "bill_item_approve_amount".
         */
        public static final String RECEIPT_MIS_MATCH_APPROVAL_BILL_ITEM_APPROVAL_AMOUNT = "bill_item_approve_amount";
        public static final String RECEIPT_MIS_MATCH_APPROVAL_BILL_ITEM_APPROVAL_QTY = "bill_item_approve_qty";


    }

    public class VisitShopGeneralVisitList {

        //Visit Shop General Visit Details

        public static final String VISIT_SHOP_GENERAL_VISIT_LIST_API = "sal_general_visit_reason_api";
        public static final String VISIT_SHOP_GENERAL_VISIT_LIST = "general_visit_reason_list";
        /**
         * The id key "dgvrt_id" is kept exactly as the response sends it.
         */
        public static final String VISIT_SHOP_GENERAL_VISIT_LIST_DGVRT_ID = "dgvrt_id";
        public static final String VISIT_SHOP_GENERAL_VISIT_LIST_REASON = "reason";
        /**
         * "active_ind" is the active indicator for each reason.
         */
        public static final String VISIT_SHOP_GENERAL_VISIT_LIST_ACTIVE_INDICATOR = "active_ind";

    }

    //Downloaded Outlet Gst State List
    public class OutletGstStateList {

        //Keys
        public static final String OUTLET_MASTER_GST_STATE_API = "gst_state_code_detail_api";
        /**
         * The list key is the API name without the "_api" suffix.
         */
        public static final String OUTLET_MASTER_GST_STATE_LIST = "gst_state_code_detail";
        public static final String OUTLET_MASTER_GST_STATE_LIST_NAME = "gst_state_name";
        public static final String OUTLET_MASTER_GST_STATE_LIST_CODE = "gst_state_code";
    }

    /*
     * Holds only string constants, grouped by screen or report. Each value is a key that must match
     * the server's spelling exactly. The constant names can be renamed freely, but changing a value
     * changes the key that is read or sent.
     */

    /**
     * These inner classes are not static, yet they may declare static final fields because each
     * one is a compile-time constant. Since they are constants, the values are inlined into every
     * class that uses them, so changing a value means recompiling those classes as well.
     */
    public class OutletReturnReportDetails {

        public static final String OUTLET_RETRUN_DISTRIBUTOR_NAME = "dist_company_name";
        public static final String OUTLET_RETRUN_DISTRIBUTOR_COMPANY_CODE = "dist_code";
        public static final String OUTLET_RETRUN_SHOP_ORDER_DETAILS = "shop_return_details";
        public static final String OUTLET_RETRUN_PRODUCT_NAME = "stock_visit_product_name";
        public static final String OUTLET_RETRUN_PRODUCT_CATEGORY = "stock_visit_category_name";
        public static final String OUTLET_RETRUN_ITEM_CODE = "item_code";
        public static final String OUTLET_RETRUN_QTY_UOM = "secondary_package_count";

        public static final String OUTLET_RETRUN_ORDER_QUANITY = "stock_visit_product_count";

        public static final String OUTLET_RETRUN_PRICE = "stock_visit_price";

        public static final String OUTLET_RETRUN_TYPE = "visit_return_type";

        public static final String OUTLET_RETRUN_NAME = "shop_name";

        public static final String OUTLET_RETRUN_DATE = "stock_visit_dt_time";

        public static final String OUTLET_RETRUN_EMPLOYEE_NAME = "rept_emp_name";
        public static final String OUTLET_RETRUN_EMPLOYEE_ID = "rept_emp_id";
        public static final String OUTLET_RETRUN_EMPLOYEE_DESIGNATION = "rept_designation";
        public static final String OUTLET_RETRUN_BEAT_NAME = "beat_name";
        /**
         * Its value ends in "_api", unlike the field keys around it. ALLOWANCE_BUNK_LIST_API,
         * ALLOWANCE_MODE_OF_TRANSPORT_API, PJP_DAILY_SUMMARY_REPORT_API, PRODUCT_ITEM_SUB_TYPE_API
         * and PURCHASE_ORDER_REJECT_REASON_API follow the same pattern, so they should not be
         * mixed with the field keys.
         */
        public static final String OUTLET_RETRUN_API = "shop_return_report_api";

        /**
         * The amount including GST and the amount without GST are separate keys. Swapping the two
         * would shift every amount by the tax.
         */
        public static final String OUTLET_RETRUN_AMOUNT_WITH_GST = "stock_visit_total_amt";

        public static final String OUTLET_RETRUN_AMOUNT_WITH_OUT_GST = "stock_visit_tot_amt_wo_tax";

        public static final String OUTLET_RETRUN_TOTAL_NET_WEIGHT = "total_net_weight";

        /**
         * The supplied quantity, net weight and both amounts have their own keys, separate from
         * the returned ones above. Each figure therefore exists under two different names.
         */
        public static final String OUTLET_RETRUN_SUPPLY_QUANTITY = "supplied_qty";
        public static final String OUTLET_RETRUN_SUPPLY_TOTAL_NET_WEIGHT = "supplied_total_net_weight";

        public static final String OUTLET_RETRUN_SUPPLY_AMOUNT_WITH_GST = "supplied_amount_with_gst";
        public static final String OUTLET_RETRUN_SUPPLY_AMOUNT_WITH_OUT_GST = "supplied_amount_without_gst";

    }
    /**
     * Several keys in this group repeat values from other groups, such as "total_net_weight",
     * "category_id" and "qty". Each constant is independent, so editing one leaves the matching
     * constants elsewhere untouched.
     */
    public class VisitShopViewReturnDetails {

        public static final String VISIT_SHOP_VIEW_SALES_RETURN_LIST = "sales_return_list";

        public static final String VISIT_SHOP_VIEW_SALES_RETURN_CATGORY_ID  = "category_id";

        public static final String VISIT_SHOP_VIEW_SALES_RETURN_CATEGORY_NAME  = "category_product_name";

        public static final String VISIT_SHOP_VIEW_SALES_RETURN_PRODUCT_ID = "product_id";

        public static final String VISIT_SHOP_VIEW_SALES_RETURN_PRODUCT_NAME = "product_name";

        public static final String VISIT_SHOP_VIEW_SALES_RETURN_GST = "gst";

        public static final String VISIT_SHOP_VIEW_SALES_RETURN_ITEM_TYPE = "stock_type_name";

        public static final String VISIT_SHOP_VIEW_SALES_RETURN_ITEM_ID = "stock_item_id";

        public static final String VISIT_SHOP_VIEW_SALES_RETURN_PRICE = "price";

        public static final String VISIT_SHOP_VIEW_SALES_RETURN_QTY = "qty";

        public static final String VISIT_SHOP_VIEW_SALES_RETURN_TOTAL_QTY = "total_qty";

        public static final String VISIT_SHOP_VIEW_SALES_RETURN_TOTAL_AMOUNT = "total_amount";

        public static final String VISIT_SHOP_VIEW_SALES_RETURN_PRODUCT_TYPE = "product_return_type";

        public static final String VISIT_SHOP_VIEW_SALES_RETURN_PRODUCT_PACKAGE_TYPE = "product_package_type";

        public static final String VISIT_SHOP_VIEW_SALES_RETURN_PRODUCT_UNIT_IN_PACKAGE = "product_unit_in_package";

        public static final String VISIT_SHOP_VIEW_SALES_RETURN_PRODUCT_UNIT_TYPE = "product_unit_type";

        public static final String VISIT_SHOP_VIEW_SALES_RETURN_PRODUCT_SELECTED_TYPE
                = "product_selected_type";

        /**
         * Same string as OUTLET_RETRUN_TOTAL_NET_WEIGHT in OutletReturnReportDetails.
         */
        public static final String VISIT_SHOP_VIEW_SALES_RETURN_TOTAL_NET_WEIGHT
                = "total_net_weight";

        public static final String VISIT_SHOP_VIEW_SALES_RETURN_PRODUCT_NET_WEIGHT
                = "product_net_weight";

        /**
         * Unit-based and package-based indicators are two separate keys, and neither is derived
         * from the other here.
         */
        public static final String VISIT_SHOP_VIEW_SALES_RETURN_UNIT_BASED_SALES_ORDER_INDICATOR
                = "unit_based_sales_order_ind";

        public static final String VISIT_SHOP_VIEW_SALES_RETURN_PACKAGE_BASED_SALES_ORDER_INDICATOR
                = "package_based_sales_order_ind";

    }
    public class AllowanceMeetingEmployeeList {
        public static final String ALLOWANCE_MEETING_EMPLOYEE_ID = "emp_id";
        public static final String ALLOWANCE_MEETING_EMPLOYEE_NAME = "emp_name";
    }
    public class AllowanceBunkList {

        public static final String ALLOWANCE_BUNK_LIST_API = "sal_tada_category_master_api";

        public static final String ALLOWANCE_BUNK_LIST = "bunk_list";

        public static final String ALLOWANCE_BUNK_LIST_CATEGORY_ID = "tada_category_id";

        public static final String ALLOWANCE_BUNK_LIST_CATEGORY_TYPE = "category_type";

        public static final String ALLOWANCE_BUNK_LIST_CATEGORY_NAME = "category_name";

        public static final String ALLOWANCE_BUNK_LIST_ACTIVE_INDICATOR = "active_ind";

    }
    public class AllowanceZoneBaseConfigureList {

        public static final String ALLOWANCE_ZONE_BASE_CONFIGURE_ALLOWANCE_LIST = "allowance_list";

        public static final String ALLOWANCE_ZONE_BASE_CONFIGURE_ALLOWANCE_AMOUNT = "zone_allowance_amount";

        public static final String ALLOWANCE_ZONE_BASE_CONFIGURE_ALLOWANCE_MAX_INDICATOR = "zone_allowance_max_limit_ind";

        public static final String ALLOWANCE_ZONE_BASE_CONFIGURE_ALLOWANCE_TYPE = "zone_allowance_type";
    }
    public class AllowanceModeOfTransport {

        public static final String ALLOWANCE_MODE_OF_TRANSPORT_API = "sal_allowance_mode_of_transport_mst_api";

        public static final String ALLOWANCE_MODE_OF_TRANSPORT_LIST = "allowance_mode_of_transport";

        public static final String ALLOWANCE_MODE_OF_TRANSPORT_SATM_ID = "satm_id";

        public static final String ALLOWANCE_MODE_OF_TRANSPORT_NAME = "mode_of_transport";
    }
    /**
     * The class name starts with a lowercase letter as it stands. Callers refer to it as
     * ConstantAPI.distributorMasterDistributorType, and Java names are case-sensitive.
     */
    public class distributorMasterDistributorType{
        public static final String DISTRIBUTOR_MASTER_DISTRIBUTOR_TYPE_LIST = "distributor_type_list";

        public static final String DISTRIBUTOR_MASTER_DISTRIBUTOR_TYPE = "distributor_type";


    }
    public class InventoryDepotRouteMapping {
        /**
         * The constant names carry a DISTRIBUTOR_MASTER_VIEW prefix inside
         * InventoryDepotRouteMapping. The value "dist_inventry_route_depot" must be kept letter
         * for letter.
         */
        public static final String DISTRIBUTOR_MASTER_VIEW_INVENTORY_MAPPING_ARRAY = "dist_inventry_route_depot";
        public static final String DISTRIBUTOR_MASTER_VIEW_INVENTORY_MAPPING_INVENTORYNAME = "inv_name";
        public static final String DISTRIBUTOR_MASTER_VIEW_INVENTORY_MAPPING_ROUTE_NAME = "route_name";
        public static final String DISTRIBUTOR_MASTER_VIEW_INVENTORY_MAPPING_DEPOT_NAME = "depot_name";
        public static final String DISTRIBUTOR_MASTER_VIEW_INVENTORY_MAPPING_INVENTORY_ID = "inv_id";
        public static final String DISTRIBUTOR_MASTER_VIEW_INVENTORY_MAPPING_ROUTE_ID = "route_id";
        public static final String DISTRIBUTOR_MASTER_VIEW_INVENTORY_MAPPING_DEPOT_ID = "depot_id";

    }
    public class TakeOrderAdminProductDetails{

        public static final String SALES_ORDER_ITEM_LIST = "sales_order_item_list";

        public static final String TAKE_ORDER_ITEM_LIST_CATEGORY_ID = "category_id";

        /**
         * The key is plain "qty" even though the name says available quantity.
         * OfflineInventoryItemList and VisitShopViewReturnDetails use the same "qty" string.
         */
        public static final String TAKE_ORDER_ITEM_LIST_AVAILABLE_QTY = "qty";


        public static final String TAKE_ORDER_ITEM_LIST_MRP_PRICE = "category_mrp_price";

        public static final String TAKE_ORDER_ITEM_LIST_OUTLET_BILLING_PRICE = "category_outlet_billing_price";

        public static final String TAKE_ORDER_ITEM_LIST_DISTRIBUTOR_BILLING_PRICE = "category_dist_billing_price";

        /**
         * The package-type and unit-type enable flags are separate keys, so one can be read
         * without the other.
         */
        public static final String TAKE_ORDER_ITEM_LIST_PACKAGE_TYPE_ENABLE_INDICATOR
                = "product_package_type_enable_ind";

        public static final String TAKE_ORDER_ITEM_LIST_UNIT_TYPE_ENABLE_INDICATOR
                = "product_unit_type_enable_ind";

    }
    public class OfflineInventoryItemList{
        public static final String OFFLINE_INVENTORY_ITEM_LIST = "inventory_item_list";
        public static final String OFFLINE_INVENTORY_ITEM_INVENTORY_ID = "inventory_id";
        public static final String OFFLINE_INVENTORY_ITEM_ID = "item_id";

        public static final String OFFLINE_INVENTORY_ITEM_QTY = "qty";
        public static final String OFFLINE_INVENTORY_ITEM_DISTRIBUTOR_ID = "dist_id";
        public static final String OFFLINE_INVENTORY_ITEM_COMPANY_ID = "comp_id";


    }
    public class OfflineOutletMappingDistributorList{
        /**
         * The lowercase "d" in these names must be used exactly as written by every caller,
         * because Java matches names case-sensitively.
         */
        public static final String OFFLINE_OUTLET_MAPPING_dISTRIBUTOR_LIST_DETAILS = "distributor_details";
        public static final String OFFLINE_OUTLET_MAPPING_dISTRIBUTOR_LIST_DISTRIBUTOR_NAME = "dist_name";
        public static final String OFFLINE_OUTLET_MAPPING_dISTRIBUTOR_LIST_DISTRIBUTOR_ID = "dist_id";
        public static final String OFFLINE_OUTLET_MAPPING_dISTRIBUTOR_LIST_SHOP_NAME = "shop_name";
        public static final String OFFLINE_OUTLET_MAPPING_dISTRIBUTOR_LIST_SHOP_ID = "shop_id";
        public static final String OFFLINE_OUTLET_MAPPING_dISTRIBUTOR_LIST_DISTRIBUTOR_CODE = "dist_code";

    }
    public class ChillerDetailList{
        public static final String OUTLET_MASTER_CHILLER_DETAILS = "chiller_details";
        public static final String OUTLET_MASTER_CHILLER_ID = "chil_id";
        public static final String OUTLET_MASTER_CHILLER_BRAND = "chil_brand";
        public static final String OUTLET_MASTER_CHILLER_TYPE = "chil_type";
        public static final String OUTLET_MASTER_CHILLER_MAKE = "chil_make";
        public static final String OUTLET_MASTER_CHILLER_SERIAL_NO = "chil_serial_no";
        public static final String OUTLET_MASTER_CHILLER_CAPACITY = "chil_capacity";
        public static final String OUTLET_MASTER_CHILLER_QR_CODE = "chil_qrcode";
        public static final String OUTLET_MASTER_CHILLER_SUPPLIED_DATE = "chil_supplied_date";
        public static final String OUTLET_MASTER_CHILLER_REMOVE_DATE = "chil_remove_date";
        public static final String OUTLET_MASTER_CHILLER_REASON = "chil_reason";
        /**
         * "chil_active_ind" and "status_ind" are two distinct indicator keys for the same chiller
         * entry.
         */
        public static final String OUTLET_MASTER_CHILLER_ACTIVE_INDICATOR = "chil_active_ind";
        public static final String OUTLET_MASTER_CHILLER_STATUS_INDICATOR = "status_ind";


    }
    public class PJPDailySummaryReportStatusView {

        public static final String PJP_DAILY_SUMMARY_REPORT_STATUS_VIEW_DETAILS = "pjp_employee_details";

        /**
         * This view reads the employee name under "emp_name", while PJPDailySummaryReport uses
         * "employee_name". The two groups are not interchangeable.
         */
        public static final String PJP_DAILY_SUMMARY_REPORT_STATUS_VIEW_EMPLOYEE_NAME = "emp_name";

        public static final String PJP_DAILY_SUMMARY_REPORT_STATUS_VIEW_ZONE_NAME = "zone_name";
        public static final String PJP_DAILY_SUMMARY_REPORT_STATUS_VIEW_DISTRIBUTOR_NAME = "dist_name";

        public static final String PJP_DAILY_SUMMARY_REPORT_STATUS_VIEW_OUTLET_NAME = "outlet_name";

        public static final String PJP_DAILY_SUMMARY_REPORT_STATUS_VIEW_DATE = "date";

        public static final String PJP_DAILY_SUMMARY_REPORT_STATUS_VIEW_PJP_TYPE = "pjp_type";

        public static final String PJP_DAILY_SUMMARY_REPORT_STATUS_VIEW_PJP_PLAN = "pjp_plan";

        public static final String PJP_DAILY_SUMMARY_REPORT_STATUS_VIEW_PJP_STATUS = "pjp_status";

        public static final String PJP_DAILY_SUMMARY_REPORT_STATUS_VIEW_BEAT_NAME = "beat_name";
    }
    public class PJPDailySummaryReport{
        public static final String PJP_DAILY_SUMMARY_REPORT_API = "pjp_daily_summary_report_api";

        public static final String PJP_DAILY_SUMMARY_REPORT_LIST = "pjp_daily_summary_list";

        public static final String PJP_DAILY_SUMMARY_REPORT_EMPLOYEE_NAME = "employee_name";

        public static final String PJP_DAILY_SUMMARY_REPORT_EMPLOYEE_ID = "emp_id";

        public static final String PJP_DAILY_SUMMARY_REPORT_TOTAL_VISIT_COUNT = "total_visit_count";

        /**
         * Planned, missed, unplanned and actual-plan visit counts are four separate keys next to
         * the total visit count. None of them is computed from the others in this class.
         */
        public static final String PJP_DAILY_SUMMARY_REPORT_PLANNED_PJP_VISIT_COUNT = "planned_pjp_visit_count";

        public static final String PJP_DAILY_SUMMARY_REPORT_MISSED_PJP_PLAN_COUNT = "missed_pjp_plan_count";

        public static final String PJP_DAILY_SUMMARY_REPORT_UNPLANNED_VISIT_COUNT = "unplanned_visit_count";

        public static final String PJP_DAILY_SUMMARY_REPORT_PJP_ACTUAL_PLAN_COUNT = "pjp_actual_plan_count";

        public static final String PJP_DAILY_SUMMARY_REPORT_DATE = "date";

        public static final String PJP_DAILY_SUMMARY_REPORT_ZONE_NAME = "zone_name";


    }
    public class PJPViewOutletList{
        public static final String PJP_VIEW_OUTLET_LIST = "outlet_list";
        public static final String PJP_VIEW_OUTLET_PJP_ITEM_ID = "pjp_item_id";
        public static final String PJP_VIEW_OUTLET_CODE = "outlet_code";
        public static final String PJP_VIEW_OUTLET_ADDRESS = "outlet_address";
        public static final String PJP_VIEW_OUTLET_NAME = "outlet_name";
        public static final String PJP_VIEW_OUTLET_ID = "outlet_id";


    }
    public class attendancePoup{
        public static final String ATTENDANCEREPORT_POUP_DETAILS = "attendance_details";
        public static final String ATTENDANCEREPORT_POUP_EMPLOYEE_NAME = "emp_name";
        public static final String ATTENDANCEREPORT_POUP_SELFI_PHOTO = "selfi_photo";
        public static final String ATTENDANCEREPORT_POUP_PUNCHIN_TIME = "punchin_time";
        public static final String ATTENDANCEREPORT_POUP_PUNCHOUT_TIME = "punchout_time";
        public static final String ATTENDANCEREPORT_POUP_EMPLOYEE_DESIGNATION = "emp_designation";
        public static final String ATTENDANCEREPORT_POUP_DATE = "date";
        /**
         * The employee id key here is "employee_id", whereas other groups use "emp_id".
         */
        public static final String ATTENDANCEREPORT_POUP_EMPLOYEE_ID = "employee_id";
        public static final String ATTENDANCEREPORT_POUP_END_ODOMETER_PHOTO="end_odometer_photo";
        /**
         * The start and end odometer values each have their own key, apart from "total_km".
         * "total_hours" is likewise its own key beside the punch-in and punch-out times.
         */
        public static final String ATTENDANCEREPORT_POUP_END_ODOMETER="end_odometer_value";
        public static final String ATTENDANCEREPORT_POUP_START_ODOMETER="start_odometer_value";
        public static final String ATTENDANCEREPORT_POUP_START_ODOMETER_PHOTO="start_odometer_photo";
        public static final String ATTENDANCEREPORT_POUP_TOTAL_HOURS="total_hours";
        public static final String ATTENDANCEREPORT_POUP_TOTAL_KM="total_km";
        public static final String ATTENDANCEREPORT_POUP_PUNCH_OUT_TYPE = "attn_punchout_by";

    }
    public class PurchaseOrderHistory{
        public static final String PURCHASE_ORDER_VIEW_HISTORY_DETAILS = "po_approval_details";
        public static final String PURCHASE_ORDER_VIEW_HISTORY_APPROVE_LEVEL = "po_approval_level";
        /**
         * The approver's name is read from "po_approved_by", not from any key containing "name".
         */
        public static final String PURCHASE_ORDER_VIEW_HISTORY_APPROVE_EMPLOYEENAME = "po_approved_by";
        public static final String PURCHASE_ORDER_VIEW_HISTORY_APPROVE_DATETIME = "po_approval_date_time";
        public static final String PURCHASE_ORDER_VIEW_HISTORY_APPROVE_STATUS = "po_approval_status";
        public static final String PURCHASE_ORDER_VIEW_HISTORY_APPROVE_AMOUNT = "po_approval_amount";

    }
    public class ProductSubTypeList{
        public static final String PRODUCT_ITEM_SUB_TYPE_LIST = "product_item_sub_type_list";
        public static final String PRODUCT_ITEM_SUB_TYPE = "type";
        public static final String PRODUCT_ITEM_SUB_TYPE_ITEM_NAME = "sub_item_name";
        public static final String PRODUCT_ITEM_SUB_TYPE_SPST_ID = "spst_id";
        public static final String PRODUCT_ITEM_SUB_TYPE_ACTIVE_INDICATOR = "active_ind";
        public static final String PRODUCT_ITEM_SUB_TYPE_API = "sal_product_item_sub_type_api";



    }
    public class DistributorShippingAddressList{
        public static final String DISTRIBUTOR_SHIPPING_ADDRESS_LIST = "shipping_details";
        public static final String DISTRIBUTOR_SHIPPING_ADDRESS_NAME = "shipping_name";
        public static final String DISTRIBUTOR_SHIPPING_ADDRESS_CITY = "shipping_city";
        public static final String DISTRIBUTOR_SHIPPING_ADDRESS_CONTACT_NUMBER = "shipping_contact_no";
        public static final String DISTRIBUTOR_SHIPPING_ADDRESS_ONE = "shipping_address1";
        public static final String DISTRIBUTOR_SHIPPING_ADDRESS_TWO = "shipping_address2";
        public static final String DISTRIBUTOR_SHIPPING_ADDRESS_STATE_CODE = "shipping_state_code";
        public static final String DISTRIBUTOR_SHIPPING_ADDRESS_STATE_NAME = "shipping_state_name";
        public static final String DISTRIBUTOR_SHIPPING_ADDRESS_PINCODE = "shipping_pincode";
    }
    public class purchaseOrderZoneRoute{
        public static final String ZONEBASEDROUTE_DETAILS = "route_list";
        public static final String ZONEBASEDROUTE_ID = "route_id";
        public static final String ZONEBASEDROUTE_NAME = "route_name";
    }
    public class poZoneList{
        public static final String PURCHASE_ORDER_ZONE_DETAILS = "po_zone_list";
        /**
         * ZONE_ID and ZONE_NAME read the market keys "market_unique_id" and "market_name", not
         * zone keys.
         */
        public static final String ZONE_ID = "market_unique_id";
        public static final String ZONE_NAME = "market_name";
    }
    public class poRejectReasonList{
        public static final String PURCHASE_ORDER_REJECT_REASON_LIST = "po_reason_list";
        public static final String PURCHASE_ORDER_REJECT_REASON = "reason";
        /**
         * "po_header_reason_ind" and "active_ind" are two separate indicators in each reason
         * entry.
         */
        public static final String PURCHASE_ORDER_REJECT_REASON_INDICATOR = "po_header_reason_ind";
        public static final String PURCHASE_ORDER_REJECT_REASON_ACTIVE_INDICATOR = "active_ind";
        public static final String PURCHASE_ORDER_REJECT_REASON_SPOAR_ID = "spoar_id";
        public static final String PURCHASE_ORDER_REJECT_REASON_CREATE_DATE_TIME = "create_date_time";
        public static final String PURCHASE_ORDER_REJECT_REASON_LAST_UPDATE_DATE_TIME = "last_update_date_time";
        public static final String PURCHASE_ORDER_REJECT_REASON_API = "sal_po_reason_api";
    }
}

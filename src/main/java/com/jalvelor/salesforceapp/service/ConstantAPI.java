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
}

/*
 * Holds fixed key strings and a few numbers that other code refers to by name instead of repeating
 * the literals. Every member is a public static final field set to a literal, so each is a
 * compile-time constant that Java copies into any class reading it. A changed value therefore
 * reaches those classes only after they are recompiled. Several different names carry the same
 * string, and those names are interchangeable wherever the string itself is compared or looked up.
 */
package com.jalvelor.salesforceapp.service;

/**
 * Has only static members, so callers read fields through the class name. It declares no
 * constructor, so the implicit public one still allows instances, and the class is open to
 * subclassing.
 */
public class Constants {
    /**
     * IMAGEURI and SHARE_IMAGEURL hold different strings, so they never match each other in a
     * string comparison or a map lookup.
     */
    public static final String IMAGEURI = "imageuri";
    public static final String SHARE_IMAGEURL = "share_image_url";
    /**
     * KEY_PAR_USRNAME, KEY_PAR_PASSWRD and KEY_PAR_COMPANY_ID hold only key names, not any
     * credential value.
     */
    public static final String KEY_PAR_USRNAME = "username";
    public static final String KEY_PAR_PASSWRD = "password";
    public static final String KEY_PAR_COMPANY_ID = "comp_login_id";
    /**
     * KEY_LAT and KEY_LONG differ only in their suffix ("get_lat" and "get_long"), so using one in
     * place of the other silently swaps the two coordinates.
     */
    public static final String KEY_LAT = "get_lat";
    public static final String KEY_LONG = "get_long";
    public static final String KEY_BACKGROUND_PERMISSION = "background_permission";
    /**
     * A plain int with no unit attached in this class. It is exactly twice
     * FASTEST_LOCATION_INTERVAL: 5000 = 2 × 2500.
     */
    public final static int LOCATION_INTERVAL = 5000;
    /**
     * Half of LOCATION_INTERVAL (2500 against 5000). Both are int, so neither can hold a value
     * above Integer.MAX_VALUE.
     */
    public final static int FASTEST_LOCATION_INTERVAL = 2500;
    public static final String KEY_ATTEN_ID = "attn_id";
    public static final String KEY_TOTAL_EMP_COUNT = "total_employees";
    public static final String KEY_TOTAL_DISTRIBUTOR_COUNT = "distributor_count";
    public static final String KEY_TOTAL_OUTLET_COUNT = "outlet_count";
    /**
     * KEY_OUTLETMASTER_COUNT and KEY_OFFSET_LIMIT_COUNT both equal "total_count", so any
     * comparison or lookup treats them as one key. Giving either a new value splits them apart.
     */
    public static final String KEY_OUTLETMASTER_COUNT = "total_count";
    public static final String KEY_OFFSET_LIMIT_COUNT = "total_count";
    public static final String KEY_SALES_MANAGER_COUNT = "sales_manager_count";
    public static final String KEY_SALES_HEAD_COUNT = "sales_head_count";
    public static final String KEY_SALES_EXECUTIVE_COUNT = "sales_executive_count";
    /**
     * KEY_CLAIM_PENDING_COUNT, KEY_MESSAGE and KEY_MESSAGE_BEATMASTER all equal "message". At run
     * time the three names are interchangeable despite their different names.
     */
    public static final String KEY_CLAIM_PENDING_COUNT = "message";

    public static final String OUTLET_VISIT_EMP_ID = "visit_outlet_emp_id";
    public static final String OUTLET_VISIT_LOADSTATUS = "visit_outlet_loadstatus";
    public static final String KEY_MESSAGE = "message";
    /**
     * KEY_MESSAGE_LEAVE is the one message-style key with its own value, "apply_leave", so it does
     * not collide with the "message" group.
     */
    public static final String KEY_MESSAGE_LEAVE = "apply_leave";
    public static final String KEY_MESSAGE_BEATMASTER = "message";


    /**
     * The punch-in and punch-out date keys differ only by "in" and "out". The KEY_SHARE_PUNCHOUT_*
     * names below use unprefixed values such as "emp_id" and "emp_name", which do not mention
     * punch-out at all.
     */
    public static final String KEY_SHARE_PUNCHIN_DATE = "todaypunchin";
    public static final String KEY_SHARE_PUNCHOUT_DATE = "todaypunchout";
    public static final String KEY_SHARE_PUNCHOUT_EMP_NAME = "emp_name";
    public static final String KEY_SHARE_PUNCHOUT_EMP_DESIGNATION = "emp_designation";
    public static final String KEY_SHARE_PUNCHOUT_EMP_ID = "emp_id";
    public static final String KEY_SHARE_PUNCHOUT_DISTRI_NAME = "distributors";
    public static final String MASTERS_SYNC_POPUP = "masters_sync";
    /**
     * EOUTLETVISIT_DISTRIBUTORNAME and EOUTLETVISIT_DISTRIBUTORID hold different strings from the
     * EOUTLETVISIT_DISTRINAME and EOUTLETVISIT_DISTRIID pair a few fields below, so the two pairs
     * are separate keys.
     */
    public static final String EOUTLETVISIT_DISTRIBUTORNAME = "eoutletvisit_dist_name";
    public static final String EOUTLETVISIT_DISTRIBUTORID = "eoutletvisit_dist_id";
    public static final String EOUTLETVISIT_BEATNAME = "eoutletvisit_name";
    public static final String EOUTLETVISIT_BEATID = "eoutletvisit_beat_id";
    public static final String EOUTLETVISIT_DISTRINAME = "eoutletvisit_distriname";
    public static final String EOUTLETVISIT_DISTRIID = "eoutletvisit_distriid";
    /**
     * NVISIT_* repeats the EOUTLETVISIT_* distributor and beat names but gives each value an
     * "nvisit_" prefix, so the two sets never collide.
     */
    public static final String NVISIT_DISTRIBUTORNAME = "nvisit_distributor_name";
    public static final String NVISIT_DISTRIBUTORID = "nvisit_distributor_id";
    public static final String NVISIT_BEATNAME = "nvisit_name";
    public static final String NVISIT_BEATID = "nvisit_beat_id";
    /**
     * The six EOUTLETUNIVERSAL_* keys form name and id pairs for zone, district and area, and
     * every value starts with "eoutletuniversal_".
     */
    public static final String EOUTLETUNIVERSAL_ZONENAME = "eoutletuniversal_zone_name";
    public static final String EOUTLETUNIVERSAL_ZONEID = "eoutletuniversal_zone_id";
    public static final String EOUTLETUNIVERSAL_DISTRICNAME = "eoutletuniversal_district_name";
    public static final String EOUTLETUNIVERSAL_DISTRICID = "eoutletuniversal_district_id";
    public static final String EOUTLETUNIVERSAL_AREANAME = "eoutletuniversal_area_name";
    public static final String EOUTLETUNIVERSAL_AREAID = "eoutletuniversal_area_id";
    public static final String KEY_OUTLET_UNIVERSAL_ID = "universal_id";
    /**
     * KEY_PROMOTER_VISITE_ID and KEY_PROM_ID both equal "prom_id", so either name addresses the
     * same key.
     */
    public static final String KEY_PROMOTER_VISITE_ID = "prom_id";
    public static final String KEY_PROM_ID = "prom_id";
    public static final String KEY_MARKET_INTELLIGENCE_ID = "intel_id";
    public static final String KEY_STRING_VALUE = "str_values";
    public static final String KEY_DISTRI_ID = "dist_id";
    /**
     * Equal to KEY_OUTLET_VISITE_ID further down ("shop_visit_id"), so code using these two names
     * meets on one key.
     */
    public static final String KEY_DISTRI_VISITE_ID = "shop_visit_id";
    public static final String KEY_COMMON_FILTER = "common_filter";
    public static final String KEY_DISTRI_COMP_NAME = "dist_company_name";
    /**
     * Shares the value "meeting_id" with KEY_MEETING_ID, making the two names interchangeable.
     */
    public static final String KEY_NEWDISTR_VISIT_ID = "meeting_id";
    public static final String PHOTO_PATH = "photo_path";
    public static final String PHOTO_PATH_ONE = "photo_path_one";
    public static final String PHOTO_PATH_TWO = "photo_path_two";
    public static final String PHOTO_PATH_THREE = "photo_path_three";
    public static final String PHOTO_PATH_FOUR = "photo_path_four";
    public static final String PHOTO_PATH_FIVE = "photo_path_five";
    public static final String SELFIE_STATUS = "selfie_status";
    public static final String SAVE_LOCATION_SEND_DATETIME = "save_location_datetime";
    public static final String KEY_RANDOM_NO = "random_key";
    public static final String DISTRIBUTOR_VISIT_EMP_ID = "visit_distri_emp";
    public static final String KEY_UNIQUE_ID = "key_unique_id";
    public static final String TAG_EXCEPTION = "Exception:";
    public static final String KEY_COMPLAINT_ID = "service_id";
    public static final String KEY_DASHBOARD_TO_DASHBOARD = "dashoboard_to_dashboard";
    public static final String DYNAMIC_REPORT_DATA_ARRAY = "test_report_product_wise_claim_array";
    public static final String DYNAMIC_REPORT_HEADER_ARRAY = "test_report_header_array";
    public static final String REPORT_TOTAL_COLUMN = "total_columns";
    public static final String TV_LAST_UPDATE = "tv_lastupdate";
    public static final String SELFIE_ADDRESS_OFFLINE = "selfie_address_offline";
    public static final String SELFIE_NAME_ID_OFFLINE = "selfie_name_id_offline";
    public static final String SELFIE_DATE_TIME_OFFLINE = "selfie_date_time_offline";
    public static final String SELFIE_BITMAP_OFFLINE = "selfie_bitmap_offline";
    public static final String STARTODOMETER_BITMAP_OFFLINE = "startodometer_bitmap_offline";
    public static final String OFFLINE_DATE_STORE = "offline_date_store";
    public static final String DASHBOARD_PUNCHIN_OUT_STAUS = "punchin_out_status";
    public static final String OFFICEVISIT_LOADSTATUS = "officevisit_loadstatus";
    public static final String KEY_OFFICEVIST_ID = "sov_id";
    /**
     * DASHBOARD_FILTER_NAME uses hyphens ("dash-filter-name"), and so does DASHBOARD_FILTER_ID
     * ("dash-filter"), where most values here use underscores. A literal typed with underscores
     * would match neither.
     */
    public static final String DASHBOARD_FILTER_NAME = "dash-filter-name";
    /**
     * KEY_END and KEY_STARTTIME hold "common_end_date" and "common_start_date". Both values name
     * dates, even though one field name says time.
     */
    public static final String KEY_END = "common_end_date";
    public static final String KEY_STARTTIME = "common_start_date";
    public static final String KEY_MEETING_ID = "meeting_id";
    public static final String PHOTO_FILE = "photo_file";
    public static final String PHOTO_INDEX = "photo_index";
    public static final String PHOTO_FIELD_NAME = "photo_field_name";
    /**
     * The five VSHOP_PHOTO_* keys are declared out of numeric order. Declaration order has no
     * effect on static final literals, and each value ends in its own spelled-out number.
     */
    public static final String VSHOP_PHOTO_FIVE = "Vshop_photo_five";
    public static final String VSHOP_PHOTO_ONE = "Vshop_photo_one";
    public static final String VSHOP_PHOTO_FOUR = "Vshop_photo_four";
    public static final String VSHOP_PHOTO_THREE = "Vshop_photo_three";
    public static final String VSHOP_PHOTO_TWO = "Vshop_photo_two";
    /**
     * CAMERA_REQUEST_CODE, and CAMERA_PERMISSION_CODE further down, are String constants rather
     * than int codes. They cannot stand in where a numeric request or permission code is expected.
     */
    public static final String CAMERA_REQUEST_CODE = "request_code";
    public static final String DASHBOARD_FILTER_ID = "dash-filter";

    public static final String COMPETITOR_PRICE_ACTIVITY_ID = "cpa_id";
    public static final String STORE_LAT = "store_lat";
    public static final String STORE_LONG = "store_long";
    public static final String GPS_STORE_LAT = "gps_store_lat";
    public static final String GPS_STORE_LONG = "gps_store_long";
    public static final String NEW_DISTR_VISIT_LOADSTATUS = "new_visit_distr_loadstatus";
    public static final String NEW_DISTR_VISIT_NEW_ENQUIRY = "new_visit_distr_new_enquiry";
    public static final String KEY_OUTLET_VISITE_ID = "shop_visit_id";
    public static final String OFFLINE_OUTLET_VISIT_ID = "offline_outlet_syn_id";
    public static final String KEY_NEWDISTRI_CREATE_EMP_NAME = "new_distr_create_empname";
    public static final String KEY_NEWDISTRI_CREATE_DATETIME = "new_distr_create_datetime";

    /**
     * ADD_OUTLET_VISIT_DELETE_PHOTOS1 to 5 end in digits. PHOTO_PATH_ONE to FIVE and
     * VSHOP_PHOTO_ONE to FIVE instead spell the number out in both the name and the value.
     */
    public static final String ADD_OUTLET_VISIT_DELETE_PHOTOS1 = "add_outlet_visit_delete_photos1";
    public static final String ADD_OUTLET_VISIT_DELETE_PHOTOS2 = "add_outlet_visit_delete_photos2";
    public static final String ADD_OUTLET_VISIT_DELETE_PHOTOS3 = "add_outlet_visit_delete_photos3";
    public static final String ADD_OUTLET_VISIT_DELETE_PHOTOS4 = "add_outlet_visit_delete_photos4";
    public static final String ADD_OUTLET_VISIT_DELETE_PHOTOS5 = "add_outlet_visit_delete_photos5";
    public static final String OUTLET_VISIT_ALREADY_CREATE_INDICATOR = "outlet_visit_already_create_ind";
    public static final String OUTLETMASTER_LOADSTATUS = "outletmaster_loadstatus";
    public static final String BEATMASTER_LOADSTATUS = "beatmaster_loadstatus";
    public static final String DISTRIBUTORMASTER_LOADSTATUS = "distrmaster_loadstatus";
    public static final String DISTR_VISIT_LOADSTATUS = "visit_distr_loadstatus";
    public static final String DISTR_VISIT_STOCKCOUTN = "visit_distr_stockcount";
    public static final String ADD_TODAY_PLAN_JSON = "add_today_plan_json";

    public static final String CAMERA_PERMISSION_CODE = "camera_permission_code";
    /**
     * MARKETINTELLIGENCE_LOADSTATUS and MARKETINTELLIGENT_LOADSTATUS differ only in one word
     * ending but hold different strings. Using one for the other addresses a different key.
     */
    public static final String MARKETINTELLIGENCE_LOADSTATUS = "marketintelligence_loadstatus";
    public static final String MARKETINTELLIGENT_LOADSTATUS = "marketintelligent_loadstatus";
    public static final String MARKET_INTELLIGENCE_SELECT = "market_intelligence";
    public static final String DELETE_SELFIE_PHOTO_PATH = "delete_selfie_photo_path";
    public static final String NEWOUTLET_VISIT_COMPLETED = "visit_newout_completed";
    public static final String NEWOUTLET_VISIT_LOADSTATUS = "visit_newout_loadstatus";
    public static final String ONBOARDINGOFFBOARDING_LOADSTATUS = "onboard_offboard_loadstatus";
    public static final String TYPEOFSERVICE_LOADSTATUS = "typeofservice_loadstatus";
    public static final String DISTRIBUTORONBOARDING_LOADSTATUS = "distributoronboarding_loadstatus";
    /**
     * The four on/offboarding indicator keys each have a distinct short value, such as
     * "hr_enable_ind". Only the distributor one carries an "emp_" prefix.
     */
    public static final String KEY_ONOFFBOARDING_IT_ADMIN_ENABLE_INDICATOR = "it_admin_enable_ind";
    public static final String KEY_ONOFFBOARDING_HR_ENABLE_INDICATOR = "hr_enable_ind";
    public static final String KEY_ONOFFBOARDING_MIS_ENABLE_INDICATOR = "mis_enable_ind";
    public static final String KEY_ONOFFBOARDINGEMPLOYEE_ENABLE_INDICATOR = "on_off_boarding_enable_ind";
    public static final String KEY_DISTRIBUTORONBOARDINGEMPLOYEE_ENABLE_INDICATOR= "emp_distributor_on_boarding_enable_ind";
    public static final String NEWDISTRIBUTOR_VISIT_LOADSTATUS = "visit_newdistri_loadstatus";
    public static final String COMPLAINT_LOADSTATUS = "complaint_loadstatus";
    public static final String COMPLAINTMASTER_LOADSTATUS = "complaintmaster_loadstatus";
    public static final String NEWOUTLETMASTER_LOADSTATUS = "newoutletmaster_loadstatus";
    public static final String AREA_MASTER_LOADSTATUS = "area_master_loadstatus";
    public static final String SPAREPARTS_LOADSTATUS = "spareparts_loadstatus";
    public static final String DASHBOARD_CHILLER_SHOP = "chiller_shop";
    public static final String DASHBOARD_ONPFFWORK = "onoff-work";
    public static final String DASHBOARD_OUTLET_MANA_EMP_SUMMAEY = "outlet_mana_summary";
    public static final String EMP_SUMMAEY_STATE_ID = "emp_state_id";
    public static final String ATTENDANCE_CRASH = "attendance_crash";
    public static final String ATTENDANCE_TYPE = "attendance_type";
    public static final String ETXT_START_ODOMETER = "etxt_start_odometer";
    public static final String ETXT_END_ODOMETER = "etxt_end_odometer";
    public static final String EATTENDANCE_ERRORMESSAGE = "eattendance_error_msg";
    public static final String EATTENDANCE_ERRORDATE = "eattendance_error_date";
    public static final String EOUTLETVISIT_ERRORMESSAGE = "eoutletvisit_error_msg";
    public static final String EOUTLETVISIT_ERRORDATE = "eoutletvisit_error_date";
    public static final String EOUTLETVISIT_ERRORCOUNT = "eoutletvisit_error_count";
    public static final String ADDTARGETEMP_LOADSTATUS = "add_target_emp_loadstatus";
    public static final String TODAY_PLAN_DETAILS_MODEL = "today_plan_details_model";
    public static final String ACCURACY_LATITUDE = "accuracy_latitude";
    /**
     * The value is "accuracy_logitude", so code that matches on a hand-typed string must use that
     * exact spelling rather than the field name.
     */
    public static final String ACCURACY_LONGITUDE = "accuracy_logitude";
    /**
     * The value "moderntradersvisit_loadstatus" is spelled differently from the field name
     * MORDENTRADERSVISIT_LOADSTATUS, so a text search for one does not find the other.
     */
    public static final String MORDENTRADERSVISIT_LOADSTATUS = "moderntradersvisit_loadstatus";
    public static final String OUTLETUNIVERSAL_LOADSTATUS = "outlet_universal_loadstatus";
    public static final String PURCHASEORDER_LOADSTATUS = "purchase_order_loadstatus";
    public static final String PURCHASEINVOICE_LOADSTATUS = "purchase_invoice_loadstatus";
    public static final String MEETING_LOADSTATUS = "meeting_loadstatus";
    public static final String OFFICEMASTER_LOADSTATUS = "officemaster_loadstatus";
    public static final String TODAY_STAUS_TYPE = "today_status_type";
    public static final String PUNCH_STATUS = "punch_inout_status";
    public static final String TARGETADMIN_LOADSTATUS = "targetadmin_loadstatus";
    public static final String NEWDISTRIMASTER_LOADSTATUS = "newdistrimaster_loadstatus";
    public static final String PHOTO_TASK_COUNT = "photo_task_count";
    public static final String PROMOTER_OUTLET_VISIT_LOADSTATUS = "visit_promoter_outlet_loadstatus";
    public static final String COMPETITORACTIVITY_LOADSTATUS = "competitor_loadstatus";
    /**
     * KEY_MASTER_SYN's value "str_master_sync" is a different string from MASTERS_SYNC_POPUP's
     * "masters_sync", so the two never match.
     */
    public static final String KEY_MASTER_SYN = "str_master_sync";
    public static final String KEY_ALREADY_AVAIL_IND = "already_available_ind";

    /**
     * Each of the three KEY_WHATS_NEW_* values starts with "whats_new_", which keeps them apart
     * from every other key in this class.
     */
    public static final String KEY_WHATS_NEW_VERSION = "whats_new_version";
    public static final String KEY_WHATS_NEW_COUNT = "whats_new_count";
    public static final String KEY_WHATS_NEW_LOGIN_IND = "whats_new_login_ind";

    public static final String SALESORDER_LOADSTATUS = "salesorder_loadstatus";
    public static final String KEY_PURCHASEORDER_UPDATE_ACCRESS_INDICATOR = "update_access_ind";
    public static final String KEY_PURCHASEORDER_ALREADY_CAREATION_INDICATOR = "po_order_already_created_ind";
    public static final String KEY_PURCHASEORDER_INVOICE_ID = "pur_id";
    /**
     * Unlike the other EOUTLETVISIT_DISTRIBUTOR_* keys, this one and
     * EOUTLETVISIT_DISTRIBUTOR_PRMOTIONAL_APPLY_INDICATOR have values without the "eoutletvisit_"
     * prefix: "inventory_id" and "promotional_apply_indicator".
     */
    public static final String EOUTLETVISIT_DISTRIBUTOR_INVENTORY_ID = "inventory_id";
    public static final String EOUTLETVISIT_DISTRIBUTOR_PROMOTIONAL_DISCOUNT_APPLY_INDICATOR = "eoutletvisit_dist_promotional_discount_apply_ind";
    public static final String EOUTLETVISIT_DISTRIBUTOR_PRICE_GROUP_ID ="eoutletvisit_dist_price_group_id";
    public static final String EOUTLETVISIT_DISTRIBUTOR_PRMOTIONAL_APPLY_INDICATOR ="promotional_apply_indicator";
    public static final String STATUS_TODAY_PLAN_LIST = "status_today_plan_list";
    /**
     * The only int besides the two interval values. As a compile-time constant it can serve as a
     * case label in a switch over an int.
     */
    public static final int ZERO = 0;

}

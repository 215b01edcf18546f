package com.jalvelor.salesforceapp.service;

/**
 * API names and JSON field name constants for shop visits, service spare parts, market hierarchy,
 * summaries, target achievements, today's attendance and plans, and user details.
 */
public class ConstantAPI {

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
     * Despite AMOUNT in its name, this holds the "non_pjp_count" key, the counterpart of
     * SUM_TOTAL_PJP_COUNT.
     */
    public static final String SUM_TOTAL_NON_PJP_AMOUNT = "non_pjp_count";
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
    public static final String TARGET_ACHIVEMENT_REPORT_INDIVIDUAL_ACHIVE = "individual_weitage_per";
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
}

package com.jalvelor.salesforceapp.service;

/**
 * API endpoint names and JSON field-name string constants.
 */
public class ConstantAPI {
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

}

package com.jalvelor.salesforceapp.service;

/**
 * Public string constants for the new shop visit, notes, office master, offline master
 * data and onboarding/offboarding keys and endpoints.
 */
public class ConstantAPI {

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

}

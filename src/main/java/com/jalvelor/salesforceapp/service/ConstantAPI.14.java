package com.jalvelor.salesforceapp.service;

/**
 * String constants used as keys for user, complaint, shop and visit data.
 */
public class ConstantAPI {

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

}

package com.jalvelor.salesforceapp.service;

/**
 * String constants used as keys, view names and API paths for outlet, product, PJP,
 * playback and promoter data.
 */
public class ConstantAPI {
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
}

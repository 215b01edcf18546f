package com.jalvelor.salesforceapp.service;

// Public string constants naming the keys and endpoints used for login settings,
// management reports, map data and market intelligence.
public class ConstantAPI {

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
}

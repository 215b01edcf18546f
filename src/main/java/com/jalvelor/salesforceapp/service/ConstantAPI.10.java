package com.jalvelor.salesforceapp.service;

/**
 * Holds only public static final String constants. Java inlines such compile-time constants into
 * every class that reads them, so changing a value here has no effect on an already-compiled
 * caller until that caller is rebuilt.
 */
public class ConstantAPI {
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
}

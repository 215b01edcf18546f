package com.jalvelor.salesforceapp.service;

/**
 * Holds only string constants, grouped by the comment above each block. Each is a compile-time
 * constant, so Java copies its value into every class that reads it. After changing a value,
 * recompile those classes as well, or they keep the old string. Many values repeat across groups,
 * for example "dist_name", "vendor_name", "pur_po_base" and "mrp_price". Each constant is a
 * separate copy, so editing one leaves the others unchanged.
 */
public class ConstantAPI {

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
     * Despite the PRODUCT_ITEM names, these two hold category keys ("pur_item_category_id" and
     * "pur_item_category_name"). Free items point back to a category through
     * PURCHASE_ORDER_PORD_FREE_PARENT_CATEGORY_ID below.
     */
    public static final String PURCHASE_ORDER_PORD_PRODUCT_ITEM_ID = "pur_item_category_id";
    public static final String PURCHASE_ORDER_PORD_PRODUCT_ITEM_NAME = "pur_item_category_name";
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
}

package com.jalvelor.salesforceapp.service;

// Nested holder classes that group string constants for the API names and response keys
// used by the various report, list and master-data screens.
public class ConstantAPI {



    //Primary Order - SalesOrderSupplyList
    public class SalesOrderSupplyStatus {

        /**
         * These keys are compile-time constants, so the compiler copies their values into every
         * class that reads them. After changing a value, rebuild every caller as well, or the old
         * string stays in use.
         */
        public static final String SALES_ORDER_VIEW_SUPPLY_LIS_STATUS = "supply_list";
        /**
         * This key and the one above differ by a word, not just by order: "supply_list" and
         * "supply_status_list" name two separate response keys.
         */
        public static final String SALES_ORDER_VIEW_SUPPLY_STATUS_LIST = "supply_status_list";

    }

    //Distributor List
    public class CompanyDistributorList {

        //Keys
        public static final String COMPANY_DIST_ID = "dist_id";
        /**
         * The keys "dist_code" and "dist_name" also appear under other holders in this file. Each
         * holder keeps its own copy, so changing one copy leaves the others as they are.
         */
        public static final String COMPANY_DIST_CODE = "dist_code";
        public static final String COMPANY_DIST_NAME = "dist_name";
        public static final String COMPANY_DIST_LIST_DETAILS = "dist_list";
        public static final String DISTRIBUTOR_COMPANY_NAME = "dist_company_name";
        public static final String DISTRIBUTOR_BILLING_NAME = "dist_billing_name";
        /**
         * The billing address comes as two keys, "dist_billing_address1" and
         * "dist_billing_address2". Read both to get the full address.
         */
        public static final String DISTRIBUTOR_BILLING_ADDRESS = "dist_billing_address1";
        public static final String DISTRIBUTOR_BILLING_ADDRESS_2 = "dist_billing_address2";
        public static final String DISTRIBUTOR_BILLING_CITY = "dist_billing_city";
        public static final String DISTRIBUTOR_BILLING_PINCODE = "dist_billing_pincode";
        public static final String DISTRIBUTOR_BILLING_STATECODE = "dist_billing_state_code";
        public static final String DISTRIBUTOR_BILLING_STATENAME = "dist_billing_state_name";
        public static final String DISTRIBUTOR_BILLING_CONTACTNO = "dist_billing_contact_no";
        public static final String DISTRIBUTOR_GSTNO = "dist_billing_gst_no";
        public static final String SUPPLIED_BY = "dist_supplied_by";
        /**
         * The keys ending in "_ind" are indicator fields, separate from the values they switch.
         */
        public static final String PO_WAREHOUSEENABLE_INDICATOR = "dist_po_warehouse_enable_ind";
        public static final String PO_SHIPPING_ADDRESS_INDICATOR = "dist_po_shipping_address_enable_ind";
        /**
         * These parent inventory keys are prefixed with "parent_". ParentInventoryList uses the
         * plain "inventory_id" and "inventory_name" for its own response.
         */
        public static final String PARENT_INVENTORY_ID = "parent_inventory_id";
        public static final String PARENT_INVENTORY_NAME = "parent_inventory_name";
        public static final String PARENT_INVENTORY_DISPLAY_INDICATOR = "parent_inventory_display_ind";
    }

    //Downloaded DistributorCustomerType
    public class DistributorCustomerType {
        //Keys
        public static final String CUSTOMER_TPYE = "customer_type";
        public static final String CUSTOMER_DETAILS = "customer_list";
    }

    //Downloaded DistributorSupplierBy
    public class DistributorSupplierBy {
        //Keys
        public static final String SUPPLIERBY_TPYE = "supplied_by_type";
        public static final String SUPPLIERBY_DETAILS = "supplied_list";
    }

    //Downloaded DistributorSupplierList
    public class DistributorSupplierList {
        //Keys
        public static final String SUPPLIERLIST_DETAILS = "supplier_list";
        public static final String SUPPLIERBY_ID = "supplied_by_id";
        public static final String SUPPLIERBY_NAME = "supplied_by_name";
    }

    /**
     * This is a non-static inner class, but its fields are static compile-time constants. They can
     * be read through the class name without an outer instance.
     */
    public class ParentInventoryList {
        /**
         * This holds the same string as InventoryList.INVENTORYLISTDETAILS. Both read the key
         * "inventory_list", and each must be changed on its own.
         */
        public static final String PARENTINVENTORY_DETAILS = "inventory_list";
        public static final String PARENTINVENTORY_ID = "inventory_id";
        public static final String PARENTINVENTORY_NAME = "inventory_name";
    }

    //Downloaded SubDistributorList
    public class SubDistributorList {
        //Keys
        public static final String SUB_DISTRIBUTOR_DETAILS = "sub_distributor_details";
        public static final String SUB_DISTRIBUTOR_ID = "sub_dist_id";
        public static final String SUB_DISTRIBUTOR_CODE = "sub_dist_code";
        public static final String SUB_DISTRIBUTOR_NAME = "sub_dist_name";
        /**
         * A sub-distributor's parent inventory uses longer keys than
         * CompanyDistributorList.PARENT_INVENTORY_ID. The two are not interchangeable.
         */
        public static final String SUB_DISTRIBUTOR_PARENT_INVENTORY_ID = "dist_parent_inventory_id_to_display_in_po";
        public static final String SUB_DISTRIBUTOR_PARENT_INVENTORY_NAME = "dist_parent_inventory_name_to_display_in_po";
    }

    //Downloaded MonthlyWiseAttendanceReport
    public class MonthlyWiseAttendanceReport {
        /**
         * The API name and the array key below differ only by the "sal_" prefix. Keep the two
         * apart when building a request and when reading a response.
         */
        public static final String MONTHLY_WISE_ATTENDANCE_REPORT_API = "sal_monthly_wise_attendance_report";
        public static final String MONTHLY_WISE_ATTENDANCE_REPORT_ARRAY = "monthly_wise_attendance_report";
        public static final String MONTHLY_WISE_ATTENDANCE_REPORT_DATE = "date";
        public static final String MONTHLY_WISE_ATTENDANCE_REPORT_PUNCHIN_TIME = "punchin_time";
        public static final String MONTHLY_WISE_ATTENDANCE_REPORT_PUNCHOUT_TIME = "punchout_time";
        public static final String MONTHLY_WISE_ATTENDANCE_REPORT_TOTAL_HOURS = "total_hours";
        public static final String MONTHLY_WISE_ATTENDANCE_REPORT_STATUS = "status";

        /**
         * The employee details come under their own key, "employee_details", outside the daily
         * array above.
         */
        public static final String MONTHLY_WISE_ATTENDANCE_REPORT_ZONE_DESIGNATION_EMPLOYEE_DETAILS = "employee_details";
        public static final String MONTHLY_WISE_ATTENDANCE_REPORT_EMPLOYEE_NAME = "emp_name";
        public static final String MONTHLY_WISE_ATTENDANCE_REPORT_EMPLOYEE_ID = "emp_id";
        public static final String MONTHLY_WISE_ATTENDANCE_REPORT_EMPLOYEE_DESIGNATION = "designation";
    }

    //Downloaded Inventory List
    public class InventoryList {
        //API Key
        public static final String INVENTORYLISTAPI = "sal_inventory_report_api";
        //Response Key
        public static final String INVENTORYLISTDETAILS = "inventory_list";
        /**
         * In this list the id key is "ware_id", not "inventory_id".
         */
        public static final String INVENTORYLIST_ID = "ware_id";
        public static final String INVENTORYLIST_NAME = "ware_inventory_name";
    }


    //Downloaded InventoryReport
    public class InventoryReport {
        /**
         * This holds the same API name as InventoryList.INVENTORYLISTAPI. The two holders read
         * different response keys, "inventory_list" and "inventory_details".
         */
        public static final String INVENTORY_REPORT_API = "sal_inventory_report_api";
        public static final String INVENTORY_REPORT_DETAILS = "inventory_details";
        public static final String INVENTORY_REPORT_DISTRIBUTOR_NAME = "dist_name";
        public static final String INVENTORY_REPORT_INVENTORY_NAME = "inventory_name";
        public static final String INVENTORY_REPORT_ZONE_NAME = "zone_name";
        public static final String INVENTORY_REPORT_ITEM_CODE = "item_code";
        public static final String INVENTORY_REPORT_ITEM_NAME = "item_name";
        public static final String INVENTORY_REPORT_PRODUCT_NAME = "product_name";
        public static final String INVENTORY_REPORT_BRAND_NAME = "brand_name";
        /**
         * The stock figures come in quantity and amount pairs for good, damage and exp stock: six
         * keys in all.
         */
        public static final String INVENTORY_REPORT_GOOD_QTY = "good_qty";
        public static final String INVENTORY_REPORT_GOOD_AMOUNT = "good_amount";
        public static final String INVENTORY_REPORT_DAMAGE_QTY = "damage_qty";
        public static final String INVENTORY_REPORT_DAMAGE_AMOUNT = "damage_amount";
        public static final String INVENTORY_REPORT_EXP_QTY = "exp_qty";
        public static final String INVENTORY_REPORT_EXP_AMOUNT = "exp_amount";
        public static final String INVENTORY_REPORT_GST = "gst";
    }

    //Downloaded DistributorHierachyReport
    public class DistributorHierachyReport {

        public static final String DISTRIBUTOR_HIERACHY_REPORT_API = "sal_distributor_hierarchy_api";

        public static final String DISTRIBUTOR_HIERACHY_REPORT_DISTRIBUTOR_CODE = "dist_code";
        public static final String DISTRIBUTOR_HIERACHY_REPORT_DISTRIBUTOR_ID = "dist_id";
        public static final String DISTRIBUTOR_HIERACHY_REPORT_DISTRIBUTOR_NAME = "dist_name";
        /**
         * Customer type uses three keys: "dist_customer_type" for the distributor, and
         * "parent_customer_type" and "child_customer_type" for each hierarchy row.
         */
        public static final String DISTRIBUTOR_HIERACHY_REPORT_DISTRIBUTOR_CUSTOMER_TYPE = "dist_customer_type";

        /**
         * Each entry under this key holds the parent_ and child_ fields that follow.
         */
        public static final String DISTRIBUTOR_HIERACHY_REPORT_HIERACHY_LIST = "distributor_hierarchy_list";

        public static final String DISTRIBUTOR_HIERACHY_REPORT_CUSTOMER_TYPE = "parent_customer_type";

        public static final String DISTRIBUTOR_HIERACHY_REPORT_PARENT_CODE = "parent_code";
        public static final String DISTRIBUTOR_HIERACHY_REPORT_PARENT_NAME = "parent_name";
        public static final String DISTRIBUTOR_HIERACHY_REPORT_PARENT_ID = "parent_id";

        public static final String DISTRIBUTOR_HIERACHY_REPORT_CHILD_CODE = "child_code";
        public static final String DISTRIBUTOR_HIERACHY_REPORT_CHILD_ID = "child_id";
        public static final String DISTRIBUTOR_HIERACHY_REPORT_CHILD_NAME = "child_name";
        public static final String DISTRIBUTOR_HIERACHY_REPORT_ZONE_NAME = "zone_name";
        public static final String DISTRIBUTOR_HIERACHY_REPORT_CHILD_CUSTOMER_TYPE = "child_customer_type";
    }


    //Downloaded NewOutletInformationReport
    public class NewOutletInformationReportDetails {
        public static final String NEW_OUTLET_INFORMATION_API = "sal_new_outlet_information_report";
        public static final String NEW_OUTLET_INFORMATION_DETAILS = "new_outlet_report_details";
        public static final String NEW_OUTLET_INFORMATION_DISTRIBUTOR_NAME = "dist_name";
        public static final String NEW_OUTLET_INFORMATION_DISTRIBUTOR_CODE = "dist_code";
        public static final String NEW_OUTLET_INFORMATION_BEATNAME = "beat_name";
        public static final String NEW_OUTLET_INFORMATION_SHOPNAME = "shop_name";
        public static final String NEW_OUTLET_INFORMATION_SHOPCODE = "shop_code";
        public static final String NEW_OUTLET_INFORMATION_SHOP_ADDRESS = "shop_address";
        public static final String NEW_OUTLET_INFORMATION_SHOP_CREATED_DATETIME = "creation_datetime";
        /**
         * The creator comes under two keys: "employee_login_id" for the login id and "created_by"
         * for the name shown.
         */
        public static final String NEW_OUTLET_INFORMATION_SHOP_CREATED_EMPLOYEEID = "employee_login_id";
        public static final String NEW_OUTLET_INFORMATION_SHOP_CREATEDBY = "created_by";
        public static final String NEW_OUTLET_INFORMATION_SHOP_ZONENAME = "zone_name";
    }

    //PDF report
    public class PDFReport {
        /**
         * This holder carries only an API name. No response keys are listed for it here.
         */
        public static final String SALESORDER_ITEMWISEREPORT_API = "sal_sales_order_item_wise_report_filter_pdf_app";
    }

    //Downloaded PJPFilterEmployeeDetails
    public class PJPFilterEmployeeDetails {
        public static final String PJP_FILTER_ZONE_BASED_EMPLOYEE_API = "sal_zone_emp_list_api";
        public static final String PJP_FILTER_ZONE_BASED_EMPLOYEE_LIST_DETAILS = "emp_list";
        /**
         * Two employee identifiers are kept apart: "emp_id" and "emp_employee_id".
         * PJPMonthlyReport uses the same pair.
         */
        public static final String PJP_FILTER_ZONE_BASED_EMPLOYEE_ITEM_ID = "emp_id";
        public static final String PJP_FILTER_ZONE_BASED_EMPLOYEE_NAME = "emp_name";
        public static final String PJP_FILTER_ZONE_BASED_EMPLOYEE_ID = "emp_employee_id";
    }


    //Downloaded PJP DailyWiseReport and MonthlyWiseReport
    public class PJPMonthlyReport {
        public static final String PJP_DAILY_SUMMARY_REPORT_API = "pjp_daily_summary_report_api";
        public static final String PJP_DAILY_SUMMARY_REPORT_LIST = "pjp_daily_summary_list";
        public static final String PJP_DAILY_SUMMARY_REPORT_LIST_EMPLOYEE_NAME = "employee_name";
        public static final String PJP_DAILY_SUMMARY_REPORT_LIST_DATE = "date";
        public static final String PJP_DAILY_SUMMARY_REPORT_LIST_ZONE_NAME = "zone_name";
        /**
         * This is "emp_employee_id". The constant two lines down reads "emp_id", a different key.
         */
        public static final String PJP_DAILY_SUMMARY_REPORT_LIST_EMPLOYEES_EMPLOYEE_ID = "emp_employee_id";
        public static final String PJP_DAILY_SUMMARY_REPORT_LIST_EMPLOYEE_DESIGNATION = "emp_designation";
        public static final String PJP_DAILY_SUMMARY_REPORT_LIST_EMPLOYEE_ID = "emp_id";
        /**
         * The plan and visit counts are separate keys. The unplanned count key has no "pjp_" in
         * it, unlike the planned one.
         */
        public static final String PJP_DAILY_SUMMARY_REPORT_LIST_PJP_ACTUAL_PLAN_COUNT = "pjp_actual_plan_count";
        public static final String PJP_DAILY_SUMMARY_REPORT_LIST_PJP_MISSED_PLAN_COUNT = "missed_pjp_plan_count";
        public static final String PJP_DAILY_SUMMARY_REPORT_LIST_PJP_PLANNED_VISIT_COUNT = "planned_pjp_visit_count";
        public static final String PJP_DAILY_SUMMARY_REPORT_LIST_PJP_UNPLANNED_VISIT_COUNT = "unplanned_visit_count";
        public static final String PJP_DAILY_SUMMARY_REPORT_LIST_TOTAL_VISIT_COUNT = "total_visit_count";
    }

    //Downloaded Zone Based Distributor List
    public class ZoneBaseDistributorLst {

        //Keys
        public static final String ZONEBASED_DISTRIBUTOR_LIST = "zone_dist_list";
        public static final String ZONE_BASED_DIST_ID = "dist_id";
        /**
         * In the zone list the name is read from "dist_company_name", not from "dist_name".
         */
        public static final String ZONE_BASED_DIST_NAME = "dist_company_name";
    }

    //Downloaded Punchout Status Attendance Details
    public class punchoutStatusAttendanceDetails {

        //Keys
        public static final String PUNCHOUT_STATUS_ATTENDANCE_DETAILS = "attendance_details";
        public static final String PUNCHOUT_STATUS_ATTENDANCE_PUNCHIN_TIME = "punchin_time";
        public static final String PUNCHOUT_STATUS_ATTENDANCE_PUNCHOUT_TIME = "punchout_time";
        public static final String PUNCHOUT_STATUS_ATTENDANCE_TOTAL_HOURS = "total_hours";
        /**
         * The punch-out type is read from "attn_punchout_by".
         */
        public static final String PUNCHOUT_STATUS_ATTENDANCE_PUNCHOUT_TYPE = "attn_punchout_by";
    }

    //Downloaded Punchout Status TodayWeightCategory List
    public class punchoutStatusTodayWeightCategoryList {

        //Keys
        public static final String PUNCHOUT_STATUS_TODAY_WEIGHT_CATEGORY_LIST = "today_weight_category_list";
        /**
         * Today's category keys start with "today_". The month-to-date ones below start with
         * "mtd_" and must not be mixed with these.
         */
        public static final String PUNCHOUT_STATUS_TODAY_WEIGHT_CATEGORY_ID = "today_category_id";
        public static final String PUNCHOUT_STATUS_TODAY_WEIGHT_CATEGORY_NAME = "today_category_name";
        public static final String PUNCHOUT_STATUS_TODAY_WEIGHT_CATEGORY_ORDER_WEIGHT = "today_category_order_weight";
        public static final String PUNCHOUT_STATUS_TODAY_WEIGHT_CATEGORY_RETURN_WEIGHT = "today_category_return_weight";
    }

    //Downloaded Punchout Status MonthToDateWeightCategory List
    public class punchoutStatusMonthToDateWeightCategoryList {

        //Keys
        public static final String PUNCHOUT_STATUS_MONTHTODATE_CATEGORY_LIST = "month_to_date_weight_category_list";
        public static final String PUNCHOUT_STATUS_MONTHTODATE_CATEGORY_ID = "mtd_category_id";
        public static final String PUNCHOUT_STATUS_MONTHTODATE_CATEGORY_NAME = "mtd_category_name";
        public static final String PUNCHOUT_STATUS_MONTHTODATE_CATEGORY_ORDER_WEIGHT = "mtd_category_order_weight";
        public static final String PUNCHOUT_STATUS_MONTHTODATE_CATEGORY_RETURN_WEIGHT = "mtd_category_return_weight";
        /**
         * Only the month-to-date list has a per-day average key. Today's list has none.
         */
        public static final String PUNCHOUT_STATUS_MONTHTODATE_CATEGORY_AVERAGE_PER_DAY = "mtd_category_average_per_day";
    }

    /**
     * These keys describe per-role screen access. Each screen has a code, a unique id and an
     * access indicator.
     */
    public class screenAccessDetails {

        //Screen Access Details API Keys
        public static final String SCREEN_ACCESS_API = "sal_screen_access_api";
        public static final String SCREEN_ACCESS_DETAILS = "role_screen_list";
        public static final String SCREEN_ACCESS_ROLE_ID = "role_id";
        public static final String SCREEN_ACCESS_ROLE_NAME = "role_name";
        public static final String SCREEN_ACCESS_SUB_MENU_NAME = "sub_menu_name";
        public static final String SCREEN_ACCESS_SCREEN_NAME = "screen_name";
        public static final String SCREEN_ACCESS_INDICATOR = "screen_access_ind";
        /**
         * The screen code key carries the "ssm_" prefix, unlike its neighbours.
         */
        public static final String SCREEN_ACCESS_SCREEN_CODE = "ssm_screen_code";
        public static final String SCREEN_ACCESS_UNIQUE_ID = "screen_unique_id";

    }


    /**
     * The product category list is read from "product_master_api".
     */
    public class productCategoryList {

        //Product Category List Details

        public static final String PRODUCT_CATEGORY_LIST_API = "product_master_api";
        public static final String PRODUCT_CATEGORY_LIST_PRODUCT_LIST = "product_list";
        public static final String PRODUCT_CATEGORY_LIST_PRODUCT_ID = "product_id";
        public static final String PRODUCT_CATEGORY_LIST_PRODUCT_NAME = "product_name";

    }

    //receipt mismatch
    public class receiptMismatchApproval {

        //Receipt Mismatch Approval Details

        public static final String RECEIPT_MIS_MATCHAPPROVAL_COMPANY_INVOICE_NUMBER = "company_invoice_number";
        /**
         * Company invoice keys and purchase invoice keys are separate pairs of number and date.
         */
        public static final String RECEIPT_MIS_MATCHAPPROVAL_COMPANY_INVOICE_DATE = "company_invoice_date";
        public static final String RECEIPT_MIS_MATCH_APPROVAL_RECEIPT_APPROVAL_STATUS_IND = "receipt_approved_status";
        /**
         * The constant name has its words in a different order from its neighbours, but the key is
         * plainly "invoice_amount".
         */
        public static final String RECEIPT_MIS_APPROVALMATCH_INVOICEAMOUNT = "invoice_amount";
        public static final String RECEIPT_MIS_MATCH_APPROVAL_RECEIPT_DATE = "receipt_date";
        public static final String RECEIPT_MIS_MATCH_APPROVAL_RECEIPT_MISMATCH_AMOUNT = "receipt_mismatch_amount";
        public static final String RECEIPT_MIS_MATCH_APPROVAL_TOTAL_APPROVE_AMOUNT = "total_approve_amount";
        public static final String RECEIPT_MIS_MATCH_APPROVAL_VENDOR_NAME = "vendor_name";
        public static final String RECEIPT_MIS_MATCH_APPROVAL_PURCHASE_INVOICE_NO = "purchase_invoice_no";
        public static final String RECEIPT_MIS_MATCH_APPROVAL_PURCHASE_INVOICE_DATE = "purchase_invoice_date";
        public static final String RECEIPT_MIS_MATCH_APPROVAL_DISTRIBUTOR_CODE = "dist_code";
        public static final String RECEIPT_MIS_MATCH_APPROVAL_DISTRIBUTOR_NAME = "dist_name";
        public static final String RECEIPT_MIS_MATCH_APPROVAL_PURCHASE_ORDER_NUMBER = "purchase_order_number";
        public static final String RECEIPT_MIS_MATCH_APPROVAL_PURCHASE_ORDER_DATE = "purchase_order_date";
        /**
         * "purchase_list" is the list key for this response.
         */
        public static final String RECEIPT_MIS_MATCH_APPROVAL_PURCHASE_LIST = "purchase_list";

        //Bill items
        public static final String RECEIPT_MIS_MATCH_APPROVAL_BILL_ITEM_BRAND_NAME = "bill_item_brand_name";
        /**
         * The bill item keys all start with "bill_item_".
         */
        public static final String RECEIPT_MIS_MATCH_APPROVAL_BILL_ITEM_BILL_ITEM_CODE = "bill_item_code";
        public static final String RECEIPT_MIS_MATCH_APPROVAL_BILL_ITEM_AMOUNT = "bill_item_amount";
        public static final String RECEIPT_MIS_MATCH_APPROVAL_BILL_ITEM_CATEGORY_NAME = "bill_item_category_name";
        public static final String RECEIPT_MIS_MATCH_APPROVAL_BILL_ITEM_RECEIVE_QTY = "bill_item_receive_qty";
        public static final String RECEIPT_MIS_MATCH_APPROVAL_BILL_ITEM_RECEIPT_AMOUNT = "bill_item_receipt_amount";
        public static final String RECEIPT_MIS_MATCH_APPROVAL_BILL_ITEM_HSN_CODE = "bill_item_hsn_code";
        public static final String RECEIPT_MIS_MATCH_APPROVAL_BILL_ITEM_MRP_PRICE = "bill_item_mrp_price";
        public static final String RECEIPT_MIS_MATCH_APPROVAL_BILL_ITEM_QTY = "bill_item_qty";
        public static final String RECEIPT_MIS_MATCH_APPROVAL_BILL_ITEM_DISCOUNT = "bill_item_discount";
        public static final String RECEIPT_MIS_MATCH_APPROVAL_BILL_ITEM_PRODUCT_NAME = "bill_item_product_name";
        public static final String RECEIPT_MIS_MATCH_APPROVAL_BILL_ITEM_TOTAL_AMOUNT = "bill_item_total_amount";
        public static final String RECEIPT_MIS_MATCH_APPROVAL_BILL_ITEM_DISCOUNT_AMOUNT = "bill_item_discount_amount";
        /**
         * The diff keys carry quantity and amount differences. The approve keys below carry what
         * is approved.
         */
        public static final String RECEIPT_MIS_MATCH_APPROVAL_BILL_ITEM_DIFF_QTY = "bill_item_diff_qty";
        public static final String RECEIPT_MIS_MATCH_APPROVAL_BILL_ITEM_DIFF_AMOUNT = "bill_item_diff_amount";
        /**
         * The constant says APPROVAL, but the key it reads is "bill_item_approve_amount".
         */
        public static final String RECEIPT_MIS_MATCH_APPROVAL_BILL_ITEM_APPROVAL_AMOUNT = "bill_item_approve_amount";
        public static final String RECEIPT_MIS_MATCH_APPROVAL_BILL_ITEM_APPROVAL_QTY = "bill_item_approve_qty";


    }

    public class VisitShopGeneralVisitList {

        //Visit Shop General Visit Details

        public static final String VISIT_SHOP_GENERAL_VISIT_LIST_API = "sal_general_visit_reason_api";
        public static final String VISIT_SHOP_GENERAL_VISIT_LIST = "general_visit_reason_list";
        /**
         * The id key "dgvrt_id" is kept exactly as the response sends it.
         */
        public static final String VISIT_SHOP_GENERAL_VISIT_LIST_DGVRT_ID = "dgvrt_id";
        public static final String VISIT_SHOP_GENERAL_VISIT_LIST_REASON = "reason";
        /**
         * "active_ind" is the active indicator for each reason.
         */
        public static final String VISIT_SHOP_GENERAL_VISIT_LIST_ACTIVE_INDICATOR = "active_ind";

    }

    //Downloaded Outlet Gst State List
    public class OutletGstStateList {

        //Keys
        public static final String OUTLET_MASTER_GST_STATE_API = "gst_state_code_detail_api";
        /**
         * The list key is the API name without the "_api" suffix.
         */
        public static final String OUTLET_MASTER_GST_STATE_LIST = "gst_state_code_detail";
        public static final String OUTLET_MASTER_GST_STATE_LIST_NAME = "gst_state_name";
        public static final String OUTLET_MASTER_GST_STATE_LIST_CODE = "gst_state_code";
    }


}

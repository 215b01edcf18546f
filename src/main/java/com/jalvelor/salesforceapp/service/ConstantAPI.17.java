package com.jalvelor.salesforceapp.service;

/**
 * Holds only string constants, grouped by screen or report. Each value is a key that must match
 * the server's spelling exactly. The constant names can be renamed freely, but changing a value
 * changes the key that is read or sent.
 */
public class ConstantAPI {
    /**
     * These inner classes are not static, yet they may declare static final fields because each
     * one is a compile-time constant. Since they are constants, the values are inlined into every
     * class that uses them, so changing a value means recompiling those classes as well.
     */
    public class OutletReturnReportDetails {

        public static final String OUTLET_RETRUN_DISTRIBUTOR_NAME = "dist_company_name";
        public static final String OUTLET_RETRUN_DISTRIBUTOR_COMPANY_CODE = "dist_code";
        public static final String OUTLET_RETRUN_SHOP_ORDER_DETAILS = "shop_return_details";
        public static final String OUTLET_RETRUN_PRODUCT_NAME = "stock_visit_product_name";
        public static final String OUTLET_RETRUN_PRODUCT_CATEGORY = "stock_visit_category_name";
        public static final String OUTLET_RETRUN_ITEM_CODE = "item_code";
        public static final String OUTLET_RETRUN_QTY_UOM = "secondary_package_count";

        public static final String OUTLET_RETRUN_ORDER_QUANITY = "stock_visit_product_count";

        public static final String OUTLET_RETRUN_PRICE = "stock_visit_price";

        public static final String OUTLET_RETRUN_TYPE = "visit_return_type";

        public static final String OUTLET_RETRUN_NAME = "shop_name";

        public static final String OUTLET_RETRUN_DATE = "stock_visit_dt_time";

        public static final String OUTLET_RETRUN_EMPLOYEE_NAME = "rept_emp_name";
        public static final String OUTLET_RETRUN_EMPLOYEE_ID = "rept_emp_id";
        public static final String OUTLET_RETRUN_EMPLOYEE_DESIGNATION = "rept_designation";
        public static final String OUTLET_RETRUN_BEAT_NAME = "beat_name";
        /**
         * Its value ends in "_api", unlike the field keys around it. ALLOWANCE_BUNK_LIST_API,
         * ALLOWANCE_MODE_OF_TRANSPORT_API, PJP_DAILY_SUMMARY_REPORT_API, PRODUCT_ITEM_SUB_TYPE_API
         * and PURCHASE_ORDER_REJECT_REASON_API follow the same pattern, so they should not be
         * mixed with the field keys.
         */
        public static final String OUTLET_RETRUN_API = "shop_return_report_api";

        /**
         * The amount including GST and the amount without GST are separate keys. Swapping the two
         * would shift every amount by the tax.
         */
        public static final String OUTLET_RETRUN_AMOUNT_WITH_GST = "stock_visit_total_amt";

        public static final String OUTLET_RETRUN_AMOUNT_WITH_OUT_GST = "stock_visit_tot_amt_wo_tax";

        public static final String OUTLET_RETRUN_TOTAL_NET_WEIGHT = "total_net_weight";

        /**
         * The supplied quantity, net weight and both amounts have their own keys, separate from
         * the returned ones above. Each figure therefore exists under two different names.
         */
        public static final String OUTLET_RETRUN_SUPPLY_QUANTITY = "supplied_qty";
        public static final String OUTLET_RETRUN_SUPPLY_TOTAL_NET_WEIGHT = "supplied_total_net_weight";

        public static final String OUTLET_RETRUN_SUPPLY_AMOUNT_WITH_GST = "supplied_amount_with_gst";
        public static final String OUTLET_RETRUN_SUPPLY_AMOUNT_WITH_OUT_GST = "supplied_amount_without_gst";

    }
    /**
     * Several keys in this group repeat values from other groups, such as "total_net_weight",
     * "category_id" and "qty". Each constant is independent, so editing one leaves the matching
     * constants elsewhere untouched.
     */
    public class VisitShopViewReturnDetails {

        public static final String VISIT_SHOP_VIEW_SALES_RETURN_LIST = "sales_return_list";

        public static final String VISIT_SHOP_VIEW_SALES_RETURN_CATGORY_ID  = "category_id";

        public static final String VISIT_SHOP_VIEW_SALES_RETURN_CATEGORY_NAME  = "category_product_name";

        public static final String VISIT_SHOP_VIEW_SALES_RETURN_PRODUCT_ID = "product_id";

        public static final String VISIT_SHOP_VIEW_SALES_RETURN_PRODUCT_NAME = "product_name";

        public static final String VISIT_SHOP_VIEW_SALES_RETURN_GST = "gst";

        public static final String VISIT_SHOP_VIEW_SALES_RETURN_ITEM_TYPE = "stock_type_name";

        public static final String VISIT_SHOP_VIEW_SALES_RETURN_ITEM_ID = "stock_item_id";

        public static final String VISIT_SHOP_VIEW_SALES_RETURN_PRICE = "price";

        public static final String VISIT_SHOP_VIEW_SALES_RETURN_QTY = "qty";

        public static final String VISIT_SHOP_VIEW_SALES_RETURN_TOTAL_QTY = "total_qty";

        public static final String VISIT_SHOP_VIEW_SALES_RETURN_TOTAL_AMOUNT = "total_amount";

        public static final String VISIT_SHOP_VIEW_SALES_RETURN_PRODUCT_TYPE = "product_return_type";

        public static final String VISIT_SHOP_VIEW_SALES_RETURN_PRODUCT_PACKAGE_TYPE = "product_package_type";

        public static final String VISIT_SHOP_VIEW_SALES_RETURN_PRODUCT_UNIT_IN_PACKAGE = "product_unit_in_package";

        public static final String VISIT_SHOP_VIEW_SALES_RETURN_PRODUCT_UNIT_TYPE = "product_unit_type";

        public static final String VISIT_SHOP_VIEW_SALES_RETURN_PRODUCT_SELECTED_TYPE
                = "product_selected_type";

        /**
         * Same string as OUTLET_RETRUN_TOTAL_NET_WEIGHT in OutletReturnReportDetails.
         */
        public static final String VISIT_SHOP_VIEW_SALES_RETURN_TOTAL_NET_WEIGHT
                = "total_net_weight";

        public static final String VISIT_SHOP_VIEW_SALES_RETURN_PRODUCT_NET_WEIGHT
                = "product_net_weight";

        /**
         * Unit-based and package-based indicators are two separate keys, and neither is derived
         * from the other here.
         */
        public static final String VISIT_SHOP_VIEW_SALES_RETURN_UNIT_BASED_SALES_ORDER_INDICATOR
                = "unit_based_sales_order_ind";

        public static final String VISIT_SHOP_VIEW_SALES_RETURN_PACKAGE_BASED_SALES_ORDER_INDICATOR
                = "package_based_sales_order_ind";

    }
    public class AllowanceMeetingEmployeeList {
        public static final String ALLOWANCE_MEETING_EMPLOYEE_ID = "emp_id";
        public static final String ALLOWANCE_MEETING_EMPLOYEE_NAME = "emp_name";
    }
    public class AllowanceBunkList {

        public static final String ALLOWANCE_BUNK_LIST_API = "sal_tada_category_master_api";

        public static final String ALLOWANCE_BUNK_LIST = "bunk_list";

        public static final String ALLOWANCE_BUNK_LIST_CATEGORY_ID = "tada_category_id";

        public static final String ALLOWANCE_BUNK_LIST_CATEGORY_TYPE = "category_type";

        public static final String ALLOWANCE_BUNK_LIST_CATEGORY_NAME = "category_name";

        public static final String ALLOWANCE_BUNK_LIST_ACTIVE_INDICATOR = "active_ind";

    }
    public class AllowanceZoneBaseConfigureList {

        public static final String ALLOWANCE_ZONE_BASE_CONFIGURE_ALLOWANCE_LIST = "allowance_list";

        public static final String ALLOWANCE_ZONE_BASE_CONFIGURE_ALLOWANCE_AMOUNT = "zone_allowance_amount";

        public static final String ALLOWANCE_ZONE_BASE_CONFIGURE_ALLOWANCE_MAX_INDICATOR = "zone_allowance_max_limit_ind";

        public static final String ALLOWANCE_ZONE_BASE_CONFIGURE_ALLOWANCE_TYPE = "zone_allowance_type";
    }
    public class AllowanceModeOfTransport {

        public static final String ALLOWANCE_MODE_OF_TRANSPORT_API = "sal_allowance_mode_of_transport_mst_api";

        public static final String ALLOWANCE_MODE_OF_TRANSPORT_LIST = "allowance_mode_of_transport";

        public static final String ALLOWANCE_MODE_OF_TRANSPORT_SATM_ID = "satm_id";

        public static final String ALLOWANCE_MODE_OF_TRANSPORT_NAME = "mode_of_transport";
    }
    /**
     * The class name starts with a lowercase letter as it stands. Callers refer to it as
     * ConstantAPI.distributorMasterDistributorType, and Java names are case-sensitive.
     */
    public class distributorMasterDistributorType{
        public static final String DISTRIBUTOR_MASTER_DISTRIBUTOR_TYPE_LIST = "distributor_type_list";

        public static final String DISTRIBUTOR_MASTER_DISTRIBUTOR_TYPE = "distributor_type";


    }
    public class InventoryDepotRouteMapping {
        /**
         * The constant names carry a DISTRIBUTOR_MASTER_VIEW prefix inside
         * InventoryDepotRouteMapping. The value "dist_inventry_route_depot" must be kept letter
         * for letter.
         */
        public static final String DISTRIBUTOR_MASTER_VIEW_INVENTORY_MAPPING_ARRAY = "dist_inventry_route_depot";
        public static final String DISTRIBUTOR_MASTER_VIEW_INVENTORY_MAPPING_INVENTORYNAME = "inv_name";
        public static final String DISTRIBUTOR_MASTER_VIEW_INVENTORY_MAPPING_ROUTE_NAME = "route_name";
        public static final String DISTRIBUTOR_MASTER_VIEW_INVENTORY_MAPPING_DEPOT_NAME = "depot_name";
        public static final String DISTRIBUTOR_MASTER_VIEW_INVENTORY_MAPPING_INVENTORY_ID = "inv_id";
        public static final String DISTRIBUTOR_MASTER_VIEW_INVENTORY_MAPPING_ROUTE_ID = "route_id";
        public static final String DISTRIBUTOR_MASTER_VIEW_INVENTORY_MAPPING_DEPOT_ID = "depot_id";

    }
    public class TakeOrderAdminProductDetails{

        public static final String SALES_ORDER_ITEM_LIST = "sales_order_item_list";

        public static final String TAKE_ORDER_ITEM_LIST_CATEGORY_ID = "category_id";

        /**
         * The key is plain "qty" even though the name says available quantity.
         * OfflineInventoryItemList and VisitShopViewReturnDetails use the same "qty" string.
         */
        public static final String TAKE_ORDER_ITEM_LIST_AVAILABLE_QTY = "qty";


        public static final String TAKE_ORDER_ITEM_LIST_MRP_PRICE = "category_mrp_price";

        public static final String TAKE_ORDER_ITEM_LIST_OUTLET_BILLING_PRICE = "category_outlet_billing_price";

        public static final String TAKE_ORDER_ITEM_LIST_DISTRIBUTOR_BILLING_PRICE = "category_dist_billing_price";

        /**
         * The package-type and unit-type enable flags are separate keys, so one can be read
         * without the other.
         */
        public static final String TAKE_ORDER_ITEM_LIST_PACKAGE_TYPE_ENABLE_INDICATOR
                = "product_package_type_enable_ind";

        public static final String TAKE_ORDER_ITEM_LIST_UNIT_TYPE_ENABLE_INDICATOR
                = "product_unit_type_enable_ind";

    }
    public class OfflineInventoryItemList{
        public static final String OFFLINE_INVENTORY_ITEM_LIST = "inventory_item_list";
        public static final String OFFLINE_INVENTORY_ITEM_INVENTORY_ID = "inventory_id";
        public static final String OFFLINE_INVENTORY_ITEM_ID = "item_id";

        public static final String OFFLINE_INVENTORY_ITEM_QTY = "qty";
        public static final String OFFLINE_INVENTORY_ITEM_DISTRIBUTOR_ID = "dist_id";
        public static final String OFFLINE_INVENTORY_ITEM_COMPANY_ID = "comp_id";


    }
    public class OfflineOutletMappingDistributorList{
        /**
         * The lowercase "d" in these names must be used exactly as written by every caller,
         * because Java matches names case-sensitively.
         */
        public static final String OFFLINE_OUTLET_MAPPING_dISTRIBUTOR_LIST_DETAILS = "distributor_details";
        public static final String OFFLINE_OUTLET_MAPPING_dISTRIBUTOR_LIST_DISTRIBUTOR_NAME = "dist_name";
        public static final String OFFLINE_OUTLET_MAPPING_dISTRIBUTOR_LIST_DISTRIBUTOR_ID = "dist_id";
        public static final String OFFLINE_OUTLET_MAPPING_dISTRIBUTOR_LIST_SHOP_NAME = "shop_name";
        public static final String OFFLINE_OUTLET_MAPPING_dISTRIBUTOR_LIST_SHOP_ID = "shop_id";
        public static final String OFFLINE_OUTLET_MAPPING_dISTRIBUTOR_LIST_DISTRIBUTOR_CODE = "dist_code";

    }
    public class ChillerDetailList{
        public static final String OUTLET_MASTER_CHILLER_DETAILS = "chiller_details";
        public static final String OUTLET_MASTER_CHILLER_ID = "chil_id";
        public static final String OUTLET_MASTER_CHILLER_BRAND = "chil_brand";
        public static final String OUTLET_MASTER_CHILLER_TYPE = "chil_type";
        public static final String OUTLET_MASTER_CHILLER_MAKE = "chil_make";
        public static final String OUTLET_MASTER_CHILLER_SERIAL_NO = "chil_serial_no";
        public static final String OUTLET_MASTER_CHILLER_CAPACITY = "chil_capacity";
        public static final String OUTLET_MASTER_CHILLER_QR_CODE = "chil_qrcode";
        public static final String OUTLET_MASTER_CHILLER_SUPPLIED_DATE = "chil_supplied_date";
        public static final String OUTLET_MASTER_CHILLER_REMOVE_DATE = "chil_remove_date";
        public static final String OUTLET_MASTER_CHILLER_REASON = "chil_reason";
        /**
         * "chil_active_ind" and "status_ind" are two distinct indicator keys for the same chiller
         * entry.
         */
        public static final String OUTLET_MASTER_CHILLER_ACTIVE_INDICATOR = "chil_active_ind";
        public static final String OUTLET_MASTER_CHILLER_STATUS_INDICATOR = "status_ind";


    }
    public class PJPDailySummaryReportStatusView {

        public static final String PJP_DAILY_SUMMARY_REPORT_STATUS_VIEW_DETAILS = "pjp_employee_details";

        /**
         * This view reads the employee name under "emp_name", while PJPDailySummaryReport uses
         * "employee_name". The two groups are not interchangeable.
         */
        public static final String PJP_DAILY_SUMMARY_REPORT_STATUS_VIEW_EMPLOYEE_NAME = "emp_name";

        public static final String PJP_DAILY_SUMMARY_REPORT_STATUS_VIEW_ZONE_NAME = "zone_name";
        public static final String PJP_DAILY_SUMMARY_REPORT_STATUS_VIEW_DISTRIBUTOR_NAME = "dist_name";

        public static final String PJP_DAILY_SUMMARY_REPORT_STATUS_VIEW_OUTLET_NAME = "outlet_name";

        public static final String PJP_DAILY_SUMMARY_REPORT_STATUS_VIEW_DATE = "date";

        public static final String PJP_DAILY_SUMMARY_REPORT_STATUS_VIEW_PJP_TYPE = "pjp_type";

        public static final String PJP_DAILY_SUMMARY_REPORT_STATUS_VIEW_PJP_PLAN = "pjp_plan";

        public static final String PJP_DAILY_SUMMARY_REPORT_STATUS_VIEW_PJP_STATUS = "pjp_status";

        public static final String PJP_DAILY_SUMMARY_REPORT_STATUS_VIEW_BEAT_NAME = "beat_name";
    }
    public class PJPDailySummaryReport{
        public static final String PJP_DAILY_SUMMARY_REPORT_API = "pjp_daily_summary_report_api";

        public static final String PJP_DAILY_SUMMARY_REPORT_LIST = "pjp_daily_summary_list";

        public static final String PJP_DAILY_SUMMARY_REPORT_EMPLOYEE_NAME = "employee_name";

        public static final String PJP_DAILY_SUMMARY_REPORT_EMPLOYEE_ID = "emp_id";

        public static final String PJP_DAILY_SUMMARY_REPORT_TOTAL_VISIT_COUNT = "total_visit_count";

        /**
         * Planned, missed, unplanned and actual-plan visit counts are four separate keys next to
         * the total visit count. None of them is computed from the others in this class.
         */
        public static final String PJP_DAILY_SUMMARY_REPORT_PLANNED_PJP_VISIT_COUNT = "planned_pjp_visit_count";

        public static final String PJP_DAILY_SUMMARY_REPORT_MISSED_PJP_PLAN_COUNT = "missed_pjp_plan_count";

        public static final String PJP_DAILY_SUMMARY_REPORT_UNPLANNED_VISIT_COUNT = "unplanned_visit_count";

        public static final String PJP_DAILY_SUMMARY_REPORT_PJP_ACTUAL_PLAN_COUNT = "pjp_actual_plan_count";

        public static final String PJP_DAILY_SUMMARY_REPORT_DATE = "date";

        public static final String PJP_DAILY_SUMMARY_REPORT_ZONE_NAME = "zone_name";


    }
    public class PJPViewOutletList{
        public static final String PJP_VIEW_OUTLET_LIST = "outlet_list";
        public static final String PJP_VIEW_OUTLET_PJP_ITEM_ID = "pjp_item_id";
        public static final String PJP_VIEW_OUTLET_CODE = "outlet_code";
        public static final String PJP_VIEW_OUTLET_ADDRESS = "outlet_address";
        public static final String PJP_VIEW_OUTLET_NAME = "outlet_name";
        public static final String PJP_VIEW_OUTLET_ID = "outlet_id";


    }
    public class attendancePoup{
        public static final String ATTENDANCEREPORT_POUP_DETAILS = "attendance_details";
        public static final String ATTENDANCEREPORT_POUP_EMPLOYEE_NAME = "emp_name";
        public static final String ATTENDANCEREPORT_POUP_SELFI_PHOTO = "selfi_photo";
        public static final String ATTENDANCEREPORT_POUP_PUNCHIN_TIME = "punchin_time";
        public static final String ATTENDANCEREPORT_POUP_PUNCHOUT_TIME = "punchout_time";
        public static final String ATTENDANCEREPORT_POUP_EMPLOYEE_DESIGNATION = "emp_designation";
        public static final String ATTENDANCEREPORT_POUP_DATE = "date";
        /**
         * The employee id key here is "employee_id", whereas other groups use "emp_id".
         */
        public static final String ATTENDANCEREPORT_POUP_EMPLOYEE_ID = "employee_id";
        public static final String ATTENDANCEREPORT_POUP_END_ODOMETER_PHOTO="end_odometer_photo";
        /**
         * The start and end odometer values each have their own key, apart from "total_km".
         * "total_hours" is likewise its own key beside the punch-in and punch-out times.
         */
        public static final String ATTENDANCEREPORT_POUP_END_ODOMETER="end_odometer_value";
        public static final String ATTENDANCEREPORT_POUP_START_ODOMETER="start_odometer_value";
        public static final String ATTENDANCEREPORT_POUP_START_ODOMETER_PHOTO="start_odometer_photo";
        public static final String ATTENDANCEREPORT_POUP_TOTAL_HOURS="total_hours";
        public static final String ATTENDANCEREPORT_POUP_TOTAL_KM="total_km";
        public static final String ATTENDANCEREPORT_POUP_PUNCH_OUT_TYPE = "attn_punchout_by";

    }
    public class PurchaseOrderHistory{
        public static final String PURCHASE_ORDER_VIEW_HISTORY_DETAILS = "po_approval_details";
        public static final String PURCHASE_ORDER_VIEW_HISTORY_APPROVE_LEVEL = "po_approval_level";
        /**
         * The approver's name is read from "po_approved_by", not from any key containing "name".
         */
        public static final String PURCHASE_ORDER_VIEW_HISTORY_APPROVE_EMPLOYEENAME = "po_approved_by";
        public static final String PURCHASE_ORDER_VIEW_HISTORY_APPROVE_DATETIME = "po_approval_date_time";
        public static final String PURCHASE_ORDER_VIEW_HISTORY_APPROVE_STATUS = "po_approval_status";
        public static final String PURCHASE_ORDER_VIEW_HISTORY_APPROVE_AMOUNT = "po_approval_amount";

    }
    public class ProductSubTypeList{
        public static final String PRODUCT_ITEM_SUB_TYPE_LIST = "product_item_sub_type_list";
        public static final String PRODUCT_ITEM_SUB_TYPE = "type";
        public static final String PRODUCT_ITEM_SUB_TYPE_ITEM_NAME = "sub_item_name";
        public static final String PRODUCT_ITEM_SUB_TYPE_SPST_ID = "spst_id";
        public static final String PRODUCT_ITEM_SUB_TYPE_ACTIVE_INDICATOR = "active_ind";
        public static final String PRODUCT_ITEM_SUB_TYPE_API = "sal_product_item_sub_type_api";



    }
    public class DistributorShippingAddressList{
        public static final String DISTRIBUTOR_SHIPPING_ADDRESS_LIST = "shipping_details";
        public static final String DISTRIBUTOR_SHIPPING_ADDRESS_NAME = "shipping_name";
        public static final String DISTRIBUTOR_SHIPPING_ADDRESS_CITY = "shipping_city";
        public static final String DISTRIBUTOR_SHIPPING_ADDRESS_CONTACT_NUMBER = "shipping_contact_no";
        public static final String DISTRIBUTOR_SHIPPING_ADDRESS_ONE = "shipping_address1";
        public static final String DISTRIBUTOR_SHIPPING_ADDRESS_TWO = "shipping_address2";
        public static final String DISTRIBUTOR_SHIPPING_ADDRESS_STATE_CODE = "shipping_state_code";
        public static final String DISTRIBUTOR_SHIPPING_ADDRESS_STATE_NAME = "shipping_state_name";
        public static final String DISTRIBUTOR_SHIPPING_ADDRESS_PINCODE = "shipping_pincode";
    }
    public class purchaseOrderZoneRoute{
        public static final String ZONEBASEDROUTE_DETAILS = "route_list";
        public static final String ZONEBASEDROUTE_ID = "route_id";
        public static final String ZONEBASEDROUTE_NAME = "route_name";
    }
    public class poZoneList{
        public static final String PURCHASE_ORDER_ZONE_DETAILS = "po_zone_list";
        /**
         * ZONE_ID and ZONE_NAME read the market keys "market_unique_id" and "market_name", not
         * zone keys.
         */
        public static final String ZONE_ID = "market_unique_id";
        public static final String ZONE_NAME = "market_name";
    }
    public class poRejectReasonList{
        public static final String PURCHASE_ORDER_REJECT_REASON_LIST = "po_reason_list";
        public static final String PURCHASE_ORDER_REJECT_REASON = "reason";
        /**
         * "po_header_reason_ind" and "active_ind" are two separate indicators in each reason
         * entry.
         */
        public static final String PURCHASE_ORDER_REJECT_REASON_INDICATOR = "po_header_reason_ind";
        public static final String PURCHASE_ORDER_REJECT_REASON_ACTIVE_INDICATOR = "active_ind";
        public static final String PURCHASE_ORDER_REJECT_REASON_SPOAR_ID = "spoar_id";
        public static final String PURCHASE_ORDER_REJECT_REASON_CREATE_DATE_TIME = "create_date_time";
        public static final String PURCHASE_ORDER_REJECT_REASON_LAST_UPDATE_DATE_TIME = "last_update_date_time";
        public static final String PURCHASE_ORDER_REJECT_REASON_API = "sal_po_reason_api";
    }
}

package com.jalvelor.salesforceapp.service;

// String constants used as JSON keys and endpoint names for sales margin, sales order,
// sales visit, scheme, service complaint, service employee, and shop master data.
public class ConstantAPI {


    //__________________________SHOP_MASTER_API_01____________________________
    public static final String SHOP_MASTER_API_01 = "shop_master_api_01/";
    /**
     * The value "shop_details" is also held by SHOPVIEW_DETAILS and SHOP_SALES_ORDER_SHOPDETAILS.
     * Each constant is separate, so changing one here leaves the other two reading the old key.
     */
    public static final String SHOP_MASTER_DETAILS = "shop_details";

    public static final String SHOP_MASTER_STATE_NAME = "shop_state_name";
    public static final String SHOP_MASTER_STATE_ID = "shop_state_id";
    public static final String SHOP_MASTER_GST = "shop_billing_gst_no";
    public static final String SHOP_MASTER_CHILLER_IND = "shop_chiller_ind";
    /**
     * The name says serial number, but the JSON key is chiller_code. Match responses against the
     * string, not the name.
     */
    public static final String SHOP_MASTER_CHILLER_SERIAL_NO = "chiller_code";


    //__________________________SHOP_MASTER_API______________________________
    public static final String SHOP_MASTER_API = "shop_master_api/";

    public static final String SHOP_MASTER_NAMAE = "shop_name";
    public static final String SHOP_MASTER_ID = "shop_id";
    public static final String SHOP_MASTER_OWNER_NAME = "shop_owner_name";
    /**
     * The name says CONTEXT, but the key is shop_contact, the same string as
     * SHOP_VISIT_ORDERVIEW_SHOP_CONTACTNO and SERVICE_COMPLAINT_CONTACT_NO.
     */
    public static final String SHOP_MASTER_CONTEXT = "shop_contact";
    public static final String SHOP_MASTER_ADDRESS = "shop_address";
    public static final String SHOP_MASTER_CATEGORY = "shop_category";
    public static final String SHOP_MASTER_CATEGORY_TYPE = "shop_type";
    public static final String SHOP_MASTER_MARKET_ID = "shop_market_id";
    public static final String SHOP_MASTER_MARKET_NAME = "shop_market_name";
    public static final String SHOP_MASTER_ZONE_ID = "shop_zone_id";
    public static final String SHOP_MASTER_ZONE_NAME = "shop_zone_name";
    public static final String SHOP_MASTER_DIS_NAME = "shop_distributer_name";
    public static final String SHOP_MASTER_LAT = "shop_lat";
    public static final String SHOP_MASTER_LONG = "shop_long";
    public static final String SHOP_MASTER_MANDATORY_IND = "shop_mandatory_ind";
    public static final String SHOP_MASTER_TOTALCOUNT = "total_shop_count";
    public static final String SHOP_MASTER_NAMEBOARD_IND = "shop_nameboard_ind";
    public static final String SHOP_MASTER_NAMEBOARD_SUPPLYDATE = "shop_nameboard_supply_date";
    public static final String SHOP_MASTER_NAMEBOARD_BRANDING = "shop_nameboard_branding";
    public static final String SHOP_MASTER_VIEW_DISTRI_DETAILS="shop_dist_details";
    public static final String SHOP_MASTER_VIEW_DISTRI_CODE="dist_code";
    public static final String SHOP_MASTER_VIEW_DISTRI_COMP_NAME="dist_company_name";
    /**
     * zone_name, market_name and state_name are shared with the beat section and the service
     * complaint section. Each section keeps its own constant with the same value.
     */
    public static final String SHOP_MASTER_VIEW_DISTRI_ZONE_NAME="zone_name";
    public static final String SHOP_MASTER_VIEW_DISTRI_MARKET_NAME="market_name";
    public static final String SHOP_MASTER_VIEW_DISTRI_STATE_NAME="state_name";
    public static final String SHOP_MASTER_VIEW_DISTRI_BILL_GST_NO="dist_billing_gst_no";
    public static final String SHOP_MASTER_VIEW_DISTRI_ID="sdbom_dist_id";
    public static final String SHOP_MASTER_INCHARE_NAME="emp_name";
    public static final String SHOP_MASTER_INCHARE_UNIREID="emp_unique_id";
    public static final String SHOP_MASTER_EMP_DESIGNATION="emp_designation";
    public static final String SHOP_MASTER_EMP_ID="emp_employee_id";
    /**
     * These order keys sit in the shop master block but are read from order entries inside a shop
     * payload. The status key is the same string as SHOP_ORDERVIEW_STATUS,
     * SERVICE_COMPLAINT_STATUS and SERVICE_STATUS.
     */
    public static final String SHOP_SALESORDER_ID="order_id";
    public static final String SHOP_SALESORDER_SUPPLY_DATE="supply_date";
    public static final String SHOP_SALESORDER_NUMBER="order_no";
    public static final String SHOP_SALESORDER_DATE="order_date";
    public static final String SHOP_SALESORDER_DISTRIBUTORNAME="dist_name";
    /**
     * sal_order_place_by is also held by SHOP_VISIT_ORDERVIEW_ORDER_PLACEDBY.
     */
    public static final String SHOP_SALESORDER_PLACE_BY="sal_order_place_by";
    public static final String SHOP_SALESORDER_AMOUNT="order_amount";
    public static final String SHOP_SALESORDER_STATUS="status";


    //_______________________SHOP_MASTER_BEAT______________________
    public static final String SHOP_MASTER_BEAT_DETAILS = "beat_market_details";
    public static final String SHOP_MASTER_BEAT_NAME = "shop_beat_name";
    public static final String SHOP_MASTER_BEAT_MARKET_ID = "market_id";
    public static final String SHOP_MASTER_BEAT_MARKET_NAME = "market_name";
    public static final String SHOP_MASTER_BEAT_STATE_ID = "state_id";
    public static final String SHOP_MASTER_BEAT_STATE_NAME = "state_name";
    public static final String SHOP_MASTER_BEAT_ZONE_ID = "zone_id";
    public static final String SHOP_MASTER_BEAT_ZONE_NAME = "zone_name";


    //_______________________SHOP_MASTER_API______________________
    public static final String SALES_SHOP_NAME="visit_name";
    public static final String SALES_SHOP_ADRES="shop_address";
    public static final String SHOP_DATE_TIME="visit_date_time";


    //_________________sales visit api_______________
    public static final String SALES_UNIQUE_ID="emp_id";
    public static final String SHOPVIEW_DETAILS="shop_details";
    public static final String SHOP_MASTER_CHILLER_BRANDNAME="";
    public static final String SHOP_MASTER_CHILLER_CAPCITY="";
    public static final String SHOP_MASTER_CHILLER_SUPPLYDATE="";
    public static final String SHOP_MASTER_CHILLER_SERIAL="";


    //------------ Sales Order Api-------------------
    public static final String SHOP_MASTER_BILLING_NAME="shop_billing_name";
    public static final String SHOP_MASTER_BILLING_ADDRESS="shop_billing_address";

    public static final String SHOP_SALES_ORDER_SHOPDETAILS="shop_details";
    public static final String SHOP_SALES_ORDER_DISTRIBUTORDETAILS="dist_details";

    public static final String SHOP_SALES_ORDER_DISTRIBUTOR_BILLING_NAME="dist_billing_name";
    public static final String SHOP_SALES_ORDER_DISTRIBUTOR_BILLING_ADDRESS="dist_billing_address";
    public static final String SHOP_SALES_ORDER_DISTRIBUTOR_GST="dist_billing_gst_no";
    public static final String SHOP_SALES_ORDER_DISTRIBUTOR_CONTACT="dist_contact";

    public static final String SHOP_SALES_ORDER_VIEW_LIST="sales_details";
    public static final String SHOP_SALES_ORDER_ITEM_VIEW_LIST="sales_order_item_list";

    public static final String SHOP_SALES_ORDER_DISTRIBUTORNAME="dist_name";
    /**
     * The outlet name key is just "shop", not shop_name.
     */
    public static final String SHOP_SALESORDER_OUTLET_NAME="shop";
    public static final String SHOP_SALESORDER_COMP_ID="comp_id";
    public static final String SHOP_SALESORDER_DISTRIBUTOR_ID="dist_id";


    //------------- Sales View Api-------------------

    public static final String SHOP_SALESORDER_VISITED_BY ="visited_by";
    public static final String SHOP_ORDERVIEW_STATUS = "status";
    /**
     * status_list is also held by SERVICE_STATUS_DETAILS.
     */
    public static final String SHOP_ORDERVIEW_STATUS_LIST = "status_list";




    //=================SHOP_VISIT_ORDER_VIEW===================
    public static final String SHOP_VISIT_ORDERVIEW_SALES_ID = "sal_id";
    /**
     * These two keys repeat SHOP_MASTER_EMP_ID and SHOP_MASTER_EMP_DESIGNATION, and also
     * SERVICE_EMP_LOGIN_ID and SERVICE_EMP_LOGIN_DESGIN.
     */
    public static final String SHOP_VISIT_EMP_ID = "emp_employee_id";
    public static final String SHOP_VISIT_EMP_DESIGNATION = "emp_designation";
    public static final String SHOP_VISIT_ORDERVIEW_BEAT_ID = "beat_id";
    public static final String SHOP_VISIT_ORDERVIEW_SALES_DATE_TIME = "sal_datetime";
    public static final String SHOP_VISIT_ORDERVIEW_SHOP_CONTACTNO = "shop_contact";
    public static final String SHOP_VISIT_ORDERVIEW_REJECT_REASON = "reject_reason";

    public static final String SHOP_VISIT_ORDERVIEW_SALES_ORDER_BASE = "sal_order_base";
    public static final String SHOP_VISIT_ORDERVIEW_SALES_ORDER_AMOUNT = "sal_order_amount";
    public static final String SHOP_VISIT_ORDERVIEW_DISCOUNT_AMOUNT = "sal_order_discount_amount";
    /**
     * The tax is carried both as a total GST amount and as separate CGST, SGST and IGST amounts.
     * Each one is its own field in the response.
     */
    public static final String SHOP_VISIT_ORDERVIEW_GST_AMOUNT = "sal_order_gst_amount";
    public static final String SHOP_VISIT_ORDERVIEW_ORDER_CGST_AMOUNT = "sal_order_cgst_amount";
    public static final String SHOP_VISIT_ORDERVIEW_ORDER_SGST_AMOUNT = "sal_order_sgst_amount";
    public static final String SHOP_VISIT_ORDERVIEW_ORDER_IGST_AMOUNT  = "sal_order_igst_amount";
    public static final String SHOP_VISIT_ORDERVIEW_INVOICE_NUMBER = "invoice_number";
    public static final String SHOP_VISIT_ORDERVIEW_SHOP_BILLING_ADDRESS = "shop_billing_address";
    public static final String SHOP_VISIT_ORDERVIEW_INVOICE_DATE = "invoice_date";
    public static final String SHOP_VISIT_ORDERVIEW_INVOICE_ID = "invoice_id";
    public static final String SHOP_VISIT_ORDERVIEW_FULL_SYNC_INDICATOR = "sal_full_sync_ind";

    public static final String SHOP_VISIT_ORDERVIEW_PAYMENT_MODE = "payment_mode";


    public static final String SHOP_VISIT_ORDERVIEW_COMMENTS = "comments";
    public static final String SHOP_VISIT_ORDERVIEW_SALER_ORDER_SEQUENCE_NO = "sal_order_sequence_no";


    /**
     * The product id key is prefixed ORDERPRODUCT but sits with the order view keys. Its value is
     * sal_item_product_id.
     */
    public static final String SHOP_VISIT_ORDERPRODUCT_PRODUCT_ID = "sal_item_product_id";
    public static final String SHOP_VISIT_ORDERVIEW_EMPLOYEE_ID = "emp_id";
    public static final String SHOP_VISIT_ORDERVIEW_ORDER_PLACEDBY = "sal_order_place_by";
    public static final String SHOP_VISIT_ORDERVIEW_EMPLOYEE_CONTACT_NUMBER = "emp_contact_no";
    public static final String SHOP_VISIT_ORDERVIEW_EMP_NAME = "emp_name";



    //===========SHOP VISIT ITEM VIEW==================
    public static final String SHOP_VISIT_ORDERPRODUCT_PRODUCT_NAME = "sal_item_product_name";
    public static final String SHOP_VISIT_ORDERPRODUCT_BRAND_ID = "sal_item_brand_id";
    public static final String SHOP_VISIT_ORDERPRODUCT_BRAND_NAME = "sal_item_brand_name";
    public static final String SHOP_VISIT_ORDERPRODUCT_ITEM_ID = "sal_item_id";
    public static final String SHOP_VISIT_ORDERPRODUCT_ITEM_TYPE = "sal_item_type";
    public static final String SHOP_VISIT_ORDERPRODUCT_ITEM_CATEGORY_ID = "sal_item_category_id";
    public static final String SHOP_VISIT_ORDERPRODUCT_ITEM_CATEGORY_NAME = "sal_item_category_name";
    public static final String SHOP_VISIT_ORDERPRODUCT_ITEM_QTY = "sal_item_qty";
    public static final String SHOP_VISIT_ORDERPRODUCT_ITEM_SUPPLY_QTY = "sal_item_supply_qty";
    public static final String SHOP_VISIT_ORDERPRODUCT_ITEM_FREE_INDICATOR = "sal_item_free_ind";
    public static final String SHOP_VISIT_ORDERPRODUCT_ITEM_FREE_PARENT_CATEGORY_ID = "sal_item_free_parent_category_id";
    public static final String SHOP_VISIT_ORDERPRODUCT_ITEM_FREE_PARENT_CATEGORY_NAME = "sal_item_free_parent_category_name";
    public static final String SHOP_VISIT_ORDERPRODUCT_ITEM_MRP_PRICE = "sal_item_mrp_price";

    public static final String SHOP_VISIT_ORDERPRODUCT_ITEM_BOX_PRICE = "sal_item_box_price";
    /**
     * The response key ends in "perbox", not "_per_box".
     */
    public static final String SHOP_VISIT_ORDERPRODUCT_ITEM_NO_OF_UNITS_BOX = "sal_item_no_of_units_perbox";
    public static final String SHOP_VISIT_ORDERPRODUCT_ITEM_UNIT_PRICE = "sal_item_unit_price";
    public static final String SHOP_VISIT_ORDERPRODUCT_ITEM_HSN_CODE = "sal_item_hsn_code";

    public static final String SHOP_VISIT_ORDERPRODUCT_ITEM_DISCOUNT = "sal_item_discount";
    public static final String SHOP_VISIT_ORDERPRODUCT_ITEM_DISCOUNT_AMOUNT = "sal_item_discount_amount";
    /**
     * Each tax component has a rate key and a separate amount key, for example sal_item_gst and
     * sal_item_gst_amount.
     */
    public static final String SHOP_VISIT_ORDERPRODUCT_ITEM_GST = "sal_item_gst";
    public static final String SHOP_VISIT_ORDERPRODUCT_ITEM_GST_AMOUNT = "sal_item_gst_amount";
    public static final String SHOP_VISIT_ORDERPRODUCT_ITEM_CGST = "sal_item_cgst";
    public static final String SHOP_VISIT_ORDERPRODUCT_ITEM_CGST_AMOUNT = "sal_item_cgst_amount";
    public static final String SHOP_VISIT_ORDERPRODUCT_ITEM_SGST = "sal_item_sgst";
    public static final String SHOP_VISIT_ORDERPRODUCT_ITEM_SGST_AMOUNT = "sal_item_sgst_amount";
    public static final String SHOP_VISIT_ORDERPRODUCT_ITEM_IGST = "sal_item_igst";
    public static final String SHOP_VISIT_ORDERPRODUCT_ITEM_IGST_AMOUNT = "sal_item_igst_amount";
    public static final String SHOP_VISIT_ORDERPRODUCT_ITEM_TOTAL_AMOUNT = "sal_item_total_amount";
    public static final String SHOP_VISIT_ORDERPRODUCT_ITEM_SO_AMOUNT = "sal_item_so_amount";





    //___________________SERVICE_Employee________________
    public static final String SERVICE_EMP_LIST_DETAILS = "emp_list";
    public static final String SERVICE_EMP_ID = "emp_id";
    public static final String SERVICE_EMP_NAME = "emp_name";
    public static final String SERVICE_EMP_LOGIN_ID = "emp_employee_id";
    /**
     * The key is emp_contact_details, not emp_contact_no as used by
     * SHOP_VISIT_ORDERVIEW_EMPLOYEE_CONTACT_NUMBER. The two constants are not interchangeable.
     */
    public static final String SERVICE_EMP_LOGIN_PHONE_NO = "emp_contact_details";
    public static final String SERVICE_EMP_LOGIN_DESGIN = "emp_designation";



    //__________________SERVICE COMPLAINT_____________________
    public static final String SERVICE_COMPLAINT_API = "sal_service_request_api/";
    public static final String SERVICE_COMPLAINT_DETAILS="service_list";
    public static final String SERVICE_COMPLAINT_SERVICE_ID="service_id";

    public static final String SERVICE_COMPLAINT_MARKET="market_name";
    public static final String SERVICE_COMPLAINT_STATE="state_name";
    public static final String SERVICE_COMPLAINT_ZONE="zone_name";

    public static final String SERVICE_COMPLAINT_STATUS="status";

    public static final String  SERVICE_COMPLAINT_REQUEST_TYPE="type_of_service";

    public static final String SERVICE_COMPLAINT_CREATE_EMP_NAME="create_emp_name";

    /**
     * The name says TYPE, but the key is complaint_details. The request type is read from
     * type_of_service.
     */
    public static final String SERVICE_COMPLAINT_TYPE="complaint_details";

    public static final String SERVICE_COMPLAINT_CREATE_DATE="complaint_created_date_time";

    public static final String SERVICE_COMPLAINT_FROM_DATE="complaint_from_date";

    public static final String SERVICE_COMPLAINT_ASSIGN_EMPLOYEE_CONTACT_NO="assigned_emp_contact_no";

    public static final String SERVICE_COMPLAINT_ASSIGN_LOGIN_NAME="assigned_emp_name";

    public static final String SERVICE_COMPLAINT_ASSIGN_LOGIN_ID="assigned_emp_login_id";

    public static final String SERVICE_COMPLAINT_DISTRI_NAME="dist_name";

    public static final String SERVICE_COMPLAINT_OUTLET_NAME="shop_name";

    public static final String SERVICE_COMPLAINT_CONTACT_NO="shop_contact";

    public static final String SERVICE_COMPLAINT_CHILLER_MAKE="chiller_make";

    public static final String SERVICE_COMPLAINT_CHILLER_SERIAL_NO="chiller_serial_no";

    public static final String SERVICE_COMPLAINT_CHILLER_CAPACITY="chiller_capacity";

    public static final String SERVICE_COMPLAINT_ASSIGN_DATE="assigned_date";
    public static final String SERVICE_COMPLAINT_RESOLVED_DATE="resolved_date";

    /**
     * The key spells withdrawn_emp_name. The constant name is used as it stands.
     */
    public static final String SERVICE_COMPLAINT_WHITHDERAWEMP_NAME="withdrawn_emp_name";

    public static final String SERVICE_COMPLAINT_WHITHDERAWEMP_ID="withdrawn_emp_id";

    public static final String SERVICE_COMPLAINT_WHITHDERAW_DATETIME="withdrawn_date_time";



    //-------------------------SERVICE COMPLAINT VIEW-------------------------
    public static final String SERVICE_SPARE_DETAILS ="spare_part_list";
    public static final String SERVICE_STATUS_DETAILS ="status_list";
    public static final String SERVICE_STATUS ="status";


    //-----------------------SERVICE PHOTO UPLOAD----------------------
    public static final String SERVICE_COMPLAINT_PHOTO_API="sal_service_request_api_photo_upload/";




    //____________________SCHEME INFORMATION________________

    public static final String  SCHAME_INFO_SCHEME_UNIQUE_ID="scheme_unique_id";
    public static final String  SCHAME_INFO_SCHEME_NAME="scheme_name";
    public static final String  SCHAME_INFO_SCHEME_CATEGORY="category";
    /**
     * Both SCHAME_INFO_SCHEME_CATEGORY and this constant resolve to "category", so either one
     * reads the same JSON field.
     */
    public static final String  SCHAME_INFO_CATEGORY_NAME="category";

    /**
     * The response abbreviates hierarchy as hrchy, in both the id and the name keys.
     */
    public static final String  SCHAME_INFO_HIERARCHY_ID="hrchy_id";
    public static final String  SCHAME_INFO_HIERARCHY_NAME="hrchy_name";

    public static final String  SCHAME_INFO_DISCOUNT="discount";
    public static final String  SCHAME_INFO_PRIMARY_DISCOUNT="primary_discount";
    /**
     * The primary discount comes as a type indicator together with an amount, so the indicator
     * decides how primary_discount_amount is applied.
     */
    public static final String SCHAME_INFO_PRIMARY_DISCOUNT_TYPE_INDICATOR="primary_discount_type_ind";
    public static final String SCHAME_INFO_PRIMARY_DISCOUNT_AMOUNT="primary_discount_amount";

    public static final String  SCHAME_INFO_PRIMARY_PRODUCT_CATEGORY_NAME="primary_product_category_name";
    public static final String  SCHAME_INFO_PRIMARY_PRODUCT_CATEGORY_ID="primary_product_category_id";
    public static final String  SCHAME_INFO_PRIMARY_QTY="primary_qty";

    public static final String  SCHAME_INFO_ADD_ON_PRODUCT_CATEGORY_ID="add_on_product_category_id";
    public static final String  SCHAME_INFO_ADD_ON_PRODUCT_CATEGORY_NAME="add_on_product_category_name";
    public static final String  SCHAME_INFO_ADD_ON_QTY="add_on_qty";

    /**
     * start_value and end_value bound a rule. They are read from the rule entries, which are
     * listed under rules and rule_list.
     */
    public static final String  SCHAME_INFO_OFFER_LEVEL="offer_level";
    public static final String  SCHAME_INFO_RULE_ID="rule_id";
    public static final String  SCHAME_INFO_START_VALUE="start_value";
    public static final String  SCHAME_INFO_END_VALUE="end_value";

    public static final String  SCHAME_INFO_RULES="rules";
    public static final String  SCHAME_INFO_RULE_LIST="rule_list";
    public static final String  SCHAME_INFO_ITEM_LIST="item_list";

   //------------------------Sales_Margin_Report-------------------------
    public static final String SALES_MARGIN_DIFFERENCE_REPORT_DISTRIBUTOR_CODE="dist_code";
   public static final String SALES_MARGIN_DIFFERENCE_REPORT_DISTRIBUTOR_NAME="dist_name";

     /**
      * outlet_code is a key of the margin report only. The shop master identifies shops by
      * shop_id.
      */
     public static final String SALES_MARGIN_DIFFERENCE_REPORT_OUTLET_CODE="outlet_code";
    /**
     * The margin report uses invoice_no, while the order view uses invoice_number. Keep each
     * constant with its own payload.
     */
    public static final String SALES_MARGIN_DIFFERENCE_REPORT_INVOICE_NO="invoice_no";
    public static final String SALES_MARGIN_DIFFERENCE_REPORT_SHOP_NAME="shop_name";

    public static final String SALES_MARGIN_DIFFERENCE_REPORT_PRODUCT="product";

    public static final String SALES_MARGIN_DIFFERENCE_REPORT_ITEM_CODE="item_code";

    public static final String SALES_MARGIN_DIFFERENCE_REPORT_QTY="qty";



    //----------------------Item_Wise_Sales_Order-------------------------
    public static final String SALES_ORDER_ITEM_WISE_REPORT_API="sal_sales_order_item_wise_report_api";

    public static final String SALES_ORDER_ITEM_DETAILS ="sales_order_item_details";
    public static final String SALES_ORDER_ITEM_WISE_PRODUCT_NAME="product_name";
    public static final String SALES_ORDER_ITEM_WISE_BRAND_NAME="brand_name";
    public static final String SALES_ORDER_ITEM_WISE_ITEM_NAME="item_name";
    public static final String SALES_ORDER_ITEM_WISE_ITEM_CODE="item_code";
    public static final String SALES_ORDER_ITEM_WISE_BEAT_NAME="beat_name";

    public static final String SALES_ORDER_ITEM_WISE_DISTRIBUTOR_NAME="dist_name";
    public static final String SALES_ORDER_ITEM_WISE_SHOP_NAME="shop_name";
    public static final String SALES_ORDER_ITEM_WISE_MRP_PRICE="mrp_price";
    public static final String SALES_ORDER_ITEM_WISE_TAX_PERCENTAGE="tax_percentage";
    public static final String SALES_ORDER_ITEM_WISE_TAX_VALUE="tax_value";
    /**
     * The quantity in kilograms and the sales order quantity are separate keys.
     */
    public static final String SALES_ORDER_ITEM_WISE_QTY_IN_KG="qty_in_kg";
    public static final String SALES_ORDER_ITEM_WISE_SALES_ORDER_QTY="sales_order_qty";
    /**
     * Both the with-tax and without-tax values are read. The tax is given as tax_percentage and
     * tax_value.
     */
    public static final String SALES_ORDER_ITEM_WISE_WITH_TAX="sales_order_value_with_tax";
    public static final String SALES_ORDER_ITEM_WISE_WITHOUT_TAX="sales_order_value_without_tax";

    public static final String SALES_PLAYBACK_DETAILS = "activity_play_back_report";

    /**
     * These keys repeat SHOP_MASTER_LAT and SHOP_MASTER_LONG, and are kept apart from the visit
     * position keys visit_lat and visit_long.
     */
    public static final String SALES_OUTLET_MASTER_LATITUDE="shop_lat";
    public static final String SALES_OUTLET_MASTER_LONGITUDE="shop_long";
    public static final String SALES_VISIT_TYPE = "visit_type";
    public static final String SALES_VISIT_LAT = "visit_lat" ;
    public static final String SALES_VISIT_LNG="visit_long";
    public static final String SALES_VISIT_ID ="visit_id";
    /**
     * The key is deviation_ind, with no visit_ or route_ prefix.
     */
    public static final String SALES_VISIT_ROUTE_DEVIATION_IND  =  "deviation_ind";



}

package com.jalvelor.salesforceapp.service;

/**
 * String constants for the API endpoints and their request and response keys.
 */
public class ConstantAPI {

    /**
     * Every field in this file is a compile-time constant, so the compiler copies the string into
     * each class that reads it. After changing a value, recompile every caller, or older class
     * files keep the old string.
     */
    public static final String VISIT_SHOP_API_01_SHAREPDF = "sales_order_pdf_app";
    //sales_order Share via API
    public static final String VISIT_SHOP_API_01_MULTISELECT_SHAREPDF = "sales_order_multiple_pdf_app";

    public static final String VONBOARD_VIEW_FORMTYPE = "form_type";

    //Shop
    public static final String VISIT_SHOP_DETAILS = "visit_shop_details";

    //Common in Visit App
    public static final String VISIT_NEW_DISTRI_VIEW_MARKET_ID = "market_id";
    public static final String VISIT_NEW_DISTRI_VIEW_MARKET_NAME = "market_name";

    public static final String VISIT_NEW_DISTRI_VIEW_STATE_NAME = "state_name";
    public static final String VISIT_NEW_DISTRI_VIEW_ZONE_NAME = "zone_name";

    /**
     * These list keys repeat the view keys above letter for letter; both STATE_NAME constants are
     * "state_name". Because they are kept apart, a key that changes in only one response needs
     * only its own constant edited.
     */
    public static final String VISIT_NEW_DISTRI_LIST_STATE_NAME = "state_name";
    public static final String VISIT_NEW_DISTRI_LIST_ZONE_NAME = "zone_name";
    public static final String VISIT_NEW_DISTRI_LIST_MARKET_ID = "market_id";
    public static final String VISIT_NEW_DISTRI_LIST_MARKET_NAME = "market_name";

    //New Distributor Photo Upload
    public static final String VISIT_NEW_DISTRI_PHOTO_API = "sal_new_distributor_visit_photo_upload";
    public static final String VISIT_SHOP_CHILLER_IND = "shop_chiller_ind";

    /**
     * Endpoint names in this file are mixed: some end with a slash and some do not. The slash is
     * part of the value, so adding or removing it changes the string every caller receives.
     */
    public static final String VISIT_DISTRIBUTOR_API_01 = "visit_distributor_api_01/";

    public static final String VISIT_DISTRIBUTOR_API_01_PHOTO = "visit_distributor_image_upload_api/";

    public static final String VISIT_SHOP_API_01 = "visit_shop_api_01/";

    public static final String VISIT_SHOP_API_01_PHOTO_UPLOAD = "visit_shop_api_01_photo_upload/";

    public static final String VISIT_NEW_DISTRI_API = "sal_new_distributor_visit_api";

    public static final String ZONE_BASED_DISTRIBUTOR_LEVEL_API = "distributer_details_api";
    public static final String ZONE_BASED_DISTRIBUTOR_DETAILS = "dist_details";
    public static final String ZONE_BASED_DISTRIBUTOR_ID = "dist_id";
    public static final String ZONE_BASED_DISTRIBUTOR_NAME = "dist_company_name";
    public static final String ZONE_BASED_DISTRIBUTOR_CODE = "dist_code";

    public static final String ZONE_LEVEL_BEAT_ID = "beat_id";
    public static final String ZONE_LEVEL_BEAT_NAME = "beat_name";
    public static final String ZONE_LEVEL_BEAT_DETAILS = "zone_beat_details";

    public static final String ZONE_LEVEL_EMP_NAME = "emp_name";
    public static final String ZONE_LEVEL_EMP_ID = "emp_employee_id";
    public static final String ZONE_LEVEL_EMP_DESIGNATION = "emp_designation";

    /**
     * The district list is served from the outlet universal endpoint, and its entries are read
     * from district_list.
     */
    public static final String ZONE_DISTRICT_API = "sal_outlet_universal_api/";
    public static final String ZONE_DISTRICT_DETAILS = "district_list";
    public static final String ZONE_DISTRICT_NAME = "district_name";
    public static final String ZONE_DISTRICT_ID = "district_id";


    //VisitShop
    public static final String VISIT_SHOP_API = "visit_shop_api/";

    public static final String VISIT_NEW_DISTRI_VIEW_EMP_ID = "emp_id";
    //visit shop details
    public static final String VISIT_SHOP_INCHARE_NAME = "emp_name";
    public static final String VISIT_SHOP_INCHARE_UNIREID = "emp_unique_id";

    public static final String VISIT_NEW_DISTRI_LIST_DETAILS = "distributor_visit_list";
    public static final String VISIT_NEW_DISTRI_LIST_EMP_NAME = "emp_name";
    public static final String VISIT_NEW_DISTRI_LIST_DISTR_ID = "dist_id";
    public static final String VISIT_NEW_DISTRI_LIST_DISTR_NAME = "distributor_name";
    public static final String VISIT_NEW_DISTRI_LIST_DATETIME = "date_time";
    public static final String VISIT_NEW_DISTRI_LIST_VISIT_ID = "visit_id";
    public static final String VISIT_NEW_DISTRI_LIST_STATUS = "status";
    public static final String VISIT_NEW_DISTRI_LIST_DESIG = "designation";

    public static final String VISIT_NEW_DISTRI_VIEW_DETAILS = "distributor_visit_details";
    public static final String VISIT_NEW_DISTRI_VIEW_VISIT_ID = "visit_id";
    public static final String VISIT_NEW_DISTRI_VIEW_COMP_ID = "comp_id";
    public static final String VISIT_NEW_DISTRI_VIEW_DISTR_ID = "dist_id";
    public static final String VISIT_NEW_DISTRI_VIEW_DISTR_NAME = "distributor_name";
    public static final String VISIT_NEW_DISTRI_VIEW_NEXTFOLLOW_DATE = "next_followup_date";
    public static final String VISIT_NEW_DISTRI_VIEW_DATETIME = "date_time";
    public static final String VISIT_NEW_DISTRI_VIEW_CONTACT_NO = "contact_no";
    public static final String VISIT_NEW_DISTRI_VIEW_COMMENTS = "comments";
    public static final String VISIT_NEW_DISTRI_VIEW_LAT = "lat";
    /**
     * Paired with the "lat" key above; the name only holds a JSON key, so the Java keyword causes
     * no clash.
     */
    public static final String VISIT_NEW_DISTRI_VIEW_LONG = "long";
    public static final String VISIT_NEW_DISTRI_VIEW_STATUS = "status";
    public static final String VISIT_NEW_DISTRI_VIEW_PHOTO = "visit_photo_path_1";

    public static final String VISIT_NEW_DISTRI_VIEW_DISTR_ACTIVITY_HIS_DETAILS = "distributor_visit_activity_list";
    public static final String VISIT_NEW_DISTRI_VIEW_DISTR_ACTIVITY_HIS_STATUS = "status";
    public static final String VISIT_NEW_DISTRI_VIEW_DISTR_ACTIVITY_HIS_DATETIME = "date_time";
    public static final String VISIT_NEW_DISTRI_VIEW_DISTR_ACTIVITY_HIS_COMMENTS = "comments";
    public static final String VISIT_NEW_DISTRI_VIEW_DISTR_ACTIVITY_HIS_VISITED_BY = "visited_by";

    /**
     * Holds the same value as VISIT_SHOP_DETAILS above; change both if the response key changes.
     */
    public static final String VISIT_SHOP_DETAILSS = "visit_shop_details";
    public static final String VISIT_SHOP_MARKET_ID = "visit_shop_market_id";
    public static final String VISIT_SHOP_MARKET_NAME = "visit_shop_market_name";
    public static final String VISIT_SHOP_ZONE_ID = "visit_shop_zone_id";
    public static final String VISIT_SHOP_ZONE_NAME = "visit_shop_zone_name";
    /**
     * Same values as VISIT_SHOP_NAME and VISIT_SHOP_ADDRESS further down; each pair must be edited
     * together to stay equal.
     */
    public static final String VISIT_SHOP_NAMEE = "shop_name";
    public static final String VISIT_SHOP_ADRESS = "shop_address";
    public static final String VISIT_SHOP_STATE_ID = "visit_shop_state_id";
    public static final String VISIT_SHOP_STATE_NAME = "visit_shop_state_name";

    public static final String VISIT_ID = "visit_id";
    public static final String VISIT_DESIGNATION = "emp_designation";
    public static final String VISIT_EMPLOYE_NAME = "emp_name";
    public static final String VISIT_EMPLOYE_ID = "emp_employee_id";
    public static final String VISIT_EMPLOYE_EMAIL = "emp_email_id";
    public static final String VISIT_EMPLOYE_CONTACT = "emp_contact_details";
    public static final String VISIT_LST_DELRYDATE = "visit_last_deliver_dt";
    public static final String VISIT_LST_DELRYAMT = "visit_last_delivery_amt";
    public static final String VISIT_COMMENTS = "visit_comments";
    public static final String VISIT_BEAT_NAME = "beat_name";
    public static final String VISIT_DATE_TIME = "visit_date_time";

    public static final String VISIT_SHOP_ADDRESS = "shop_address";
    public static final String VISIT_SHOP_NAME = "shop_name";
    public static final String VISIT_SHOP_ORDERVIEW_BEAT_NAME = "beat_name";


    public static final String VISIT_DISTRIBUTOR_API = "visit_distributor_api/";


    //Promoters
    public class Promoter {

        public static final String PROMOTER_OUTLET_API = "shop_master_api_01";
        public static final String PROMOTER_OUTLET_DETAILS = "emp_based_outlet_list";
        public static final String PROMOTER_OUTLET_ID = "shop_id";
        public static final String PROMOTER_OUTLET_NAME = "shop_name";
        public static final String PROMOTER_OUTLET_CODE = "shop_code";

    }

    public class otherBrandList {
        /**
         * OTHER_BRAND_LIST and OTHER_BRAND_LIST_API differ only by suffix; the first is a response
         * key and the second an endpoint name, so they are not interchangeable.
         */
        public static final String OTHER_BRAND_LIST = "other_brand_list";
        public static final String OTHER_BRAND_LIST_API = "sal_other_brand_details_api";
        public static final String OTHER_BRAND_LIST_ID = "obrand_id";
        public static final String OTHER_BRAND_LIST_NAME = "obrand_name";
        public static final String OTHER_BRAND_LIST_TYPE = "obrand_type";
        public static final String OTHER_BRAND_LIST_ACTIVE_INDICATOR = "active_ind";
        public static final String OTHER_BRAND_LIST_CREATED_DATE_TIME = "obrand_created_datetime";
        public static final String OTHER_BRAND_LIST_UPDATED_DATE_TIME = "obrand_updated_datetime";
    }

    //competitor price NEW ARCH=====================================================================================================
    public class competitorPriceActivityList {
        /**
         * Keys for the competitor price list. Its distributor id is read from "dist_id", while the
         * view class below uses "visit_dist_id", so the two constants are not interchangeable.
         */
        public static final String COMPETITOR_PRICE_ACTIVITY_API = "sal_competitor_price_analysis_api";
        public static final String COMPETITOR_PRICE_ACTIVITY_LIST_DETAILS = "competitor_details";
        public static final String COMPETITOR_PRICE_ACTIVITY_LIST_COMPANY_ID = "comp_id";
        public static final String COMPETITOR_PRICE_ACTIVITY_LIST_BRAND_ID = "compe_brand_id";
        public static final String COMPETITOR_PRICE_ACTIVITY_LIST_BRAND_NAME = "compe_brand_name";
        public static final String COMPETITOR_PRICE_ACTIVITY_LIST_EMPLOYEE_ID = "emp_id";
        public static final String COMPETITOR_PRICE_ACTIVITY_LIST_EMPLOYEE_LOGIN_ID = "emp_employee_id";
        public static final String COMPETITOR_PRICE_ACTIVITY_LIST_EMPLOYEE_NAME = "emp_name";
        public static final String COMPETITOR_PRICE_ACTIVITY_LIST_DISTRIBUTOR_ID = "dist_id";
        public static final String COMPETITOR_PRICE_ACTIVITY_LIST_DISTRIBUTOR_CODE = "visit_dist_code";
        public static final String COMPETITOR_PRICE_ACTIVITY_LIST_DISTRIBUTOR_NAME = "visit_dist_name";
        public static final String COMPETITOR_PRICE_ACTIVITY_LIST_BEAT_ID = "visit_beat_id";
        public static final String COMPETITOR_PRICE_ACTIVITY_LIST_BEAT_NAME = "visit_beat_name";
        public static final String COMPETITOR_PRICE_ACTIVITY_LIST_BEAT_CODE = "visit_beat_code";
        public static final String COMPETITOR_PRICE_ACTIVITY_LIST_OUTLET_ID = "visit_outlet_id";
        public static final String COMPETITOR_PRICE_ACTIVITY_LIST_OUTLET_NAME = "visit_outlet_name";
        public static final String COMPETITOR_PRICE_ACTIVITY_LIST_OUTLET_CODE = "visit_outlet_code";
        public static final String COMPETITOR_PRICE_ACTIVITY_LIST_CPA_ID = "cpa_id";
        /**
         * Named CREATED_DATE_TIME, but the value is the "visit_date_time" key; this group has no
         * separate creation key.
         */
        public static final String COMPETITOR_PRICE_ACTIVITY_LIST_CREATED_DATE_TIME = "visit_date_time";
        public static final String COMPETITOR_PRICE_ACTIVITY_LIST_UPDATED_DATE_TIME = "visit_updated_datetime";
        public static final String COMPETITOR_PRICE_ACTIVITY_LIST_MARKET = "market_name";
        public static final String COMPETITOR_PRICE_ACTIVITY_LIST_STATE = "state_name";
        public static final String COMPETITOR_PRICE_ACTIVITY_LIST_ZONE = "zone_name";
        public static final String COMPETITOR_PRICE_ACTIVITY_PHOTO_UPLOAD_API = "sal_competitor_price_api_photo_upload\n";
    }

    public class CompetitorPriceActivityView {
        /**
         * Most keys here match the list class above, but the distributor id key differs, and
         * cpai_id, the product, category and price keys exist only in this view.
         */
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_COMPANY_ID = "comp_id";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_COMPETITOR_DETAILS = "competitor_details";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_COMPETITOR_PRICE_DETAILS = "competitor_price_details";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_BRAND_ID = "compe_brand_id";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_BRAND_NAME = "compe_brand_name";
        /**
         * Named UNIQUE_ID, but the value is the same "emp_id" that the list class calls
         * EMPLOYEE_ID.
         */
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_EMPLOYEE_UNIQUE_ID = "emp_id";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_EMPLOYEE_LOGIN_ID = "emp_employee_id";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_EMPLOYEE_NAME = "emp_name";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_DISTRIBUTOR_ID = "visit_dist_id";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_DISTRIBUTOR_CODE = "visit_dist_code";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_DISTRIBUTOR_NAME = "visit_dist_name";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_BEAT_ID = "visit_beat_id";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_BEAT_NAME = "visit_beat_name";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_BEAT_CODE = "visit_beat_code";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_OUTLET_ID = "visit_outlet_id";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_OUTLET_NAME = "visit_outlet_name";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_OUTLET_CODE = "visit_outlet_code";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_CPA_ID = "cpa_id";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_CPAI_ID = "cpai_id";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_PRODUCT_ID = "product_id";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_PRODUCT_NAME = "product_name";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_CATEGORY_ID = "category_id";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_CATEGORY_PRODUCT_NAME = "category_product_name";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_MRP_PRICE = "mrp_price";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_SELLING_PRICE = "selling_price";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_BASE_PRICE = "base_price";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_VISIT_DATE_TIME = "visit_date_time";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_VISIT_UPDATE_DATE_TIME = "visit_updated_datetime";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_VISIT_LATITUDE = "visit_lat";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_VISIT_LONGITUDE = "visit_long";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_PHOTO_PATH1 = "visit_photo_path1";
        public static final String COMPETITOR_PRICE_ACTIVITY_VIEW_PHOTO_PATH2 = "visit_photo_path2";

    }
    //competitor price NEW ARCH=====================================================================================================

    public static final String VISITED_STOCK_WEIGHT_TYPE = "category_weight_type";
    /**
     * Most stock keys carry the "stock_visit_" prefix, but units per box and the category keys do
     * not; each must match the response exactly.
     */
    public static final String VISITED_STOCK_UNIT_TYPEIN_PACKAGE = "stock_visit_product_unit_in_package";
    public static final String VISITED_STOCK_UNIT_NET_WEIGHT = "stock_visit_product_net_weight";
    public static final String VISITED_STOCK_TYPE_NAME = "stock_type_name";
    public static final String VISITED_STOCK_UNIT_PER_BOX = "units_per_box";
    public static final String VISITED_STOCK_UNIT_TYPE_GROSS_WEIGHT = "category_unit_type_gross_weight";
    public static final String VISITED_STOCK_UNIT_SHOW_INDICATOR = "stock_visit_unit_based_sales_order_ind";

    public static final String VISITED_SUPPLY_TOTAL_AMT = "supply_total_amount";

    //Modern Traders==========================================================================================================================================================================================
    public static final String VISITMODERNTRADERS_API = "sal_modern_traders_outlet_visit_api";
    public static final String VISITMODERNTRADERS_UNIQUEID = "smt_id";
    /**
     * Modern trader records carry the login id under "employee_login_id", unlike the
     * "emp_employee_id" key used by the visit and competitor groups.
     */
    public static final String VISITMODERNTRADER_LOGINID = "employee_login_id";
    public static final String VISITMODERNTRADER_DISTRIBUTORID = "dist_id";
    public static final String VISITMODERNTRADER_DISTRIBUTORNAME = "dist_name";
    public static final String VISITMODERNTRADER_EMPLOYEEID = "emp_id";
    /**
     * The employee name is read from "created_emp_name", while the id beside it is "emp_id"; the
     * creator's id has its own key, "created_emp_id".
     */
    public static final String VISITMODERNTRADER_EMPLOYEENAME = "created_emp_name";
    public static final String VISITMODERNTRADER_BEATID = "beat_id";
    public static final String VISITMODERNTRADER_BEATNAME = "beat_name";
    public static final String VISITMODERNTRADER_ZONE = "zone_name";
    public static final String VISITMODERNTRADER_STATE = "state_name";
    public static final String VISITMODERNTRADER_MARKET = "market_name";
    public static final String VISITMODERNTRADER_OUTLETID = "outlet_id";
    public static final String VISITMODERNTRADER_OUTLETNAME = "outlet_name";
    public static final String VISITMODERNTRADER_ADDRESS = "outlet_address";
    public static final String VISITMODERNTRADER_CONTACTNUMBER = "outlet_contact_number";
    public static final String VISITMODERNTRADER_PURCHASEORDERDATETIME = "po_datetime";
    public static final String VISITMODERNTRADER_PURCHASEORDERINDICATOR = "po_ind";
    public static final String VISITMODERNTRADER_PURCHASEORDERNUMBER = "po_number";
    public static final String VISITMODERNTRADER_PURCHASEINVOICEDATETIME = "inv_datetime";
    public static final String VISITMODERNTRADER_PURCHASEINVOICEINDICATOR = "pur_inv_ind";
    public static final String VISITMODERNTRADER_PURCHASEINVOICENUMBER = "pur_inv_number";
    public static final String VISITMODERNTRADER_COMMENTS = "comments";
    public static final String VISITMODERNTRADER_CREATEDATETIME = "create_date";
    public static final String VISITMODERNTRADER_CREATEEMPID = "created_emp_id";
    public static final String VISITMODERNTRADER_DESIGNATION = "employee_designation";
    public static final String VISITMODERNTRADER_FILTER_DISTRIBUTOR_ID = "filter_distributor_id";
    public static final String VISITMODERNTRADER_FILTER_DISTRIBUTOR_NAME = "filter_dist_name";
    public static final String VISITMODERNTRADERSLIST_DETAILS = "modern_traders_list";
    public static final String VISITMODERNTRADERSPRODUCT_ORDERQTY = "order_qty";
    public static final String VISITMODERNTRADERSPRODUCT_SUPPLYQTY = "supply_qty";
    public static final String VISITMODERNTRADERSPRODUCT_CATEGORYID = "category_id";
    public static final String VISITMODERNTRADERSPRODUCT_CATEGORYNAME = "category_name";
    public static final String VISITMODERNTRADERSPRODUCT_UNIQUEID = "smt_item_id";
    public static final String VISITMODERNTRADERSPRODUCT_DETAILS = "modern_traders_item_list";

    public static final String VISITOFFICE_API = "sal_office_visit_api";
    public static final String VISITOFFICE_DETAILS = "office_visiting_list";
    public static final String VISITOFFICE_UNIQUEID = "sov_id";
    public static final String VISITOFFICE_EMPLOYEEID = "emp_id";
    public static final String VISITOFFICE_EMPLOYEENAME = "emp_name";
    /**
     * The office keys use their own names, "employee_id" and "designation", not the
     * "emp_employee_id" and "emp_designation" used by shop visits.
     */
    public static final String VISITOFFICE_EMPLOYEENAME_LOGINID = "employee_id";
    public static final String VISITOFFICE_EMPLOYEENAME_DESIGNATION = "designation";
    public static final String VISITOFFICE_OFFICEID = "office_id";
    public static final String VISITOFFICE_NAME = "office_name";
    public static final String VISITOFFICE_ADDRESS = "address";
    public static final String VISITOFFICE_PHONENO = "contact";
    public static final String VISITOFFICE_PHOTO = "photo";
    public static final String VISITOFFICE_COMMENTS = "comments";
    public static final String VISITOFFICE_CREATEDATETIME = "sov_creation_time";
    public static final String VISITOFFICE_STARTDATETIME = "visit_start_time";
    public static final String VISITOFFICE_ENDDATETIME = "visit_end_time";

    public static final String VISITOFFICEVIEW_DETAILS = "office_visiting_details";
    public static final String VISITOFFICEVIEW_PERSONNAME = "visiting_person_name";
    public static final String VISITOFFICEVIEW_PHONENO = "office_phone_number";
    /**
     * GPS and network coordinates come as two separate pairs of keys, so each pair has to be read
     * on its own.
     */
    public static final String VISITOFFICEVIEW_GPSLATITUDE = "gps_lat";
    public static final String VISITOFFICEVIEW_GPSLONGITUDE = "gps_long";
    public static final String VISITOFFICEVIEW_NETWORKLATITIUDE = "network_lat";
    public static final String VISITOFFICEVIEW_NETWORKLONGITUDE = "network_long";
}

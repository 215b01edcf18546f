package com.jalvelor.salesforceapp.service;

/**
 * Field names and wire values of the sales app's requests and responses, grouped by screen. Each
 * field is a compile-time constant, so Java copies its value into every class that reads it. After
 * changing a value, recompile all users, or some will keep the old text. Several names share one
 * value, so a change must be made to each of them.
 */
public class ConstantAPI
{
    


    /**
     * Naming a value "report" in the constant does not make it unique. The zone, state, market,
     * designation, amount and date keys below are reused by other groups with the same text.
     */
    public static final String  MARKET_INTELLIGENCE_REPORT_DETAILS         = "market_intelligent_report";
    public static final String  MARKET_INTELLIGENCE_REPORT_ZONE_NAME           = "zone_name";
    public static final String  MARKET_INTELLIGENCE_REPORT_STATE_NAME          = "state_name";
    public static final String  MARKET_INTELLIGENCE_REPORT_MARKET_NAME         = "market_name";
    public static final String  MARKET_INTELLIGENCE_REPORT_PRODUCT_NAME        = "product_name";
    public static final String  MARKET_INTELLIGENCE_REPORT_DESIGNATION         = "designation";
    public static final String  MARKET_INTELLIGENCE_REPORT_BRAND_NAME          = "brand_name";
    public static final String  MARKET_INTELLIGENCE_REPORT_AMOUNT              = "amount";
    public static final String  MARKET_INTELLIGENCE_REPORT_DATETIME            = "date_time";
    public static final String  MARKET_INTELLIGENCE_REPORT_OFFER_TYPE          = "offer_type";
    public static final String  MARKET_INTELLIGENCE_REPORT_OFFER_DETAILS       = "offer_details";
    public static final String  MARKET_INTELLIGENCE_REPORT_EMPNAME            = "emp_name";
    public static final String  MARKET_INTELLIGENCE_REPORT_TYPE                = "type";
    /**
     * Same value as MARKET_INTELLIGENCE_REPORT_ZONE_NAME. The two names are aliases of one key,
     * and editing only one of them makes them point at different keys.
     */
    public static final String  MARKET_INTELLIGENCE_LIST_ZONE_NAME             = "zone_name";


    /*--------------------------------Market Performance Api Processing-----------------------------*/

    public static final String MARKET_OUTLET_DETAILS     = "shop_list";
    /**
     * Read alongside shop_list but kept separate from it. The employee total is its own key, not a
     * field inside each shop entry.
     */
    public static final String MARKET_TOTAL_EMP_COUNT    = "total_employees";
    public static final String MARKET_OUTLET_ID          = "shop_id";
    public static final String MARKET_OUTLET_NAME        = "shop_name";
    /*--------------------------------Zone Base Distributor List-----------------------------------*/

    public static final String NEW_DISTRI_ZONEBASE_LIST_DETAILS         = "new_distributor_list";
    /**
     * Spelled differently from the distributor_company_name keys that follow. String keys match
     * only when every character agrees, so keep this one exactly as written.
     */
    public static final String NEW_DISTRI_ZONEBASE_LIST_NAME            = "distributer_name";
    public static final String NEW_DISTRI_ZONEBASE_LIST_ID              = "dist_id";

    /**
     * Unlike the profile and new-shop endpoint names, this one has no trailing slash. The two
     * kinds cannot be joined to a base path in the same way.
     */
    public static final String NEW_DISTRI_MASTER_API                        =   "sal_new_distributor_master_api";
    public static final String NEW_DISTRI_MASTER_EMP_DES                    = "designation";
    /**
     * distributor_list is a different key from new_distributor_list above. The two lists cannot
     * share one parser key.
     */
    public static final String NEW_DISTRI_MASTER_LIST_DETAILS               = "distributor_list";

    public static final String NEW_DISTRI_LIST_ID                           = "dist_id";
    public static final String NEW_DISTRI_LIST_COMP_NAME                    = "distributor_company_name";
    public static final String NEW_DISTRI_LIST_EMP_NAME                     = "emp_name";
    public static final String NEW_DISTRI_LIST_OWNER_NAME                     = "owner_name";
    public static final String NEW_DISTRI_LIST_ADDRESS                      = "address";
    public static final String NEW_DISTRI_LIST_MARKET_NAME                 = "market_name";
    public static final String NEW_DISTRI_LIST_ZONE_NAME                   = "zone_name";
    public static final String NEW_DISTRI_LIST_STATE_NAME                  = "state_name";
    public static final String NEW_DISTRI_LIST_STATUS                      = "status";

    /*---------------------------------- New distributor Report list ------------------------------------*/
    public static final String NEW_DISTRI_MASTER_VIEW_DETAILS               = "distributor_details";

    /**
     * The view group repeats many list keys, such as dist_id, zone_name and status. The owner key
     * here is owner_name, while the download group uses distributor_owner_name.
     */
    public static final String NEW_DISTRI_VIEW_DIST_ID                      = "dist_id";
    public static final String NEW_DISTRI_VIEW_EMP_ID                       = "emp_id";
    public static final String NEW_DISTRI_VIEW_ZONE_NAME                    = "zone_name";
    public static final String NEW_DISTRI_VIEW_STATE_NAME                   = "state_name";
    public static final String NEW_DISTRI_VIEW_DISTR_COMP_NAME              = "distributor_company_name";
    public static final String NEW_DISTRI_VIEW_DISTR_COMP_CODE              = "dist_code";
    public static final String NEW_DISTRI_VIEW_DISTR_OWNER_NAME             = "owner_name";
    public static final String NEW_DISTRI_VIEW_MARKET_ID                    = "market_id";
    public static final String NEW_DISTRI_VIEW_MARKET_NAME                  = "market_name";
    public static final String NEW_DISTRI_VIEW_ADDRESS                      = "address";
    public static final String NEW_DISTRI_VIEW_STATUS                       = "status";
    public static final String NEW_DISTRI_VIEW_COMP_ID                      = "comp_id";
    public static final String NEW_DISTRI_VIEW_EMAIL_ID                     = "email";
    public static final String NEW_DISTRI_VIEW_CONTACT_NO                   = "contact_no";
    public static final String NEW_DISTRI_VIEW_TYPE                         = "type";
    public static final String NEW_DISTRI_VIEW_CATEGORY                     = "category";
    public static final String NEW_DISTRI_VIEW_NO_MANPOWER                  = "no_of_manpower";
    public static final String NEW_DISTRI_VIEW_REEFER_VEC_COUNT             = "reefer_veh_count";
    public static final String NEW_DISTRI_VIEW_NONREEFER_VEC_COUNT          = "nonreefer_veh_count";
    public static final String NEW_DISTRI_VIEW_CHILLER_COUNT                = "chillers_count";
    public static final String NEW_DISTRI_VIEW_OUTLET_COUNT                 = "outlet_count";
    public static final String NEW_DISTRI_VIEW_COLDROOM_IND                 = "coldroom_ind";
    public static final String NEW_DISTRI_VIEW_LAT                          = "lat";
    /**
     * The key is the bare word "long". It is only ever used as a string here, so it does not clash
     * with the Java type name.
     */
    public static final String NEW_DISTRI_VIEW_LONG                         = "long";
    public static final String NEW_DISTRI_VIEW_COMMENTS                     = "comments";




    public static final String  MODERNTRADERSREPORT_API                 = "sal_modern_traders_visit_report_api";
    /**
     * This key differs from the endpoint name above in its stem. It must match the response
     * exactly as written, so it cannot be derived from MODERNTRADERSREPORT_API.
     */
    public static final String  MODERNTRADERSREPORT_DETAILS             = "mordern_traders_report";

    public static final String MODERNTRADERSREPORT_CATEGORYID           = "smt_item_category_id";
    public static final String MODERNTRADERSREPORT_CATEGORYNAME         = "smt_item_category_name";
    public static final String MODERNTRADERSREPORT_PINUMBER             = "smt_pur_inv_number";
    public static final String MODERNTRADERSREPORT_PIDATETIME           = "smt_inv_datetime";
    public static final String MODERNTRADERSREPORT_ORDERQTY             = "smt_item_order_qty";
    public static final String MODERNTRADERSREPORT_SUPPLYQTY            = "smt_item_supply_qty";
    public static final String MODERNTRADERSREPORT_PONUMBER             = "smt_po_number";
    public static final String MODERNTRADERSREPORT_CREATEDATETIME       = "smt_creation_datetime";
    public static final String MODERNTRADERSREPORT_PODATETIME           = "smt_po_datetime";

    public static final String MODERNTRADERSREPORT_DISTCODE             = "dist_code";
    public static final String MODERNTRADERSREPORT_SHOPNAME             = "shop_name";
    /**
     * The reporting-employee keys carry a rept_ prefix. They are not interchangeable with the emp_
     * keys used by other groups.
     */
    public static final String MODERNTRADERSREPORT_EMPID                = "rept_emp_id";
    public static final String MODERNTRADERSREPORT_EMPNAME              = "rept_emp_name";
    public static final String MODERNTRADERSREPORT_EMPDESIGNATION       = "rept_designation";
    public static final String MODERNTRADERSREPORT_BEATNAME             = "beat_name";
    public static final String MODERNTRADERSREPORT_DISTCOMPANYNAME      = "dist_company_name";
    public static final String MODERNTRADERSREPORT_ITEMCODE             = "item_code";

  /*-----------------------------------Market Outlet List----------------------------------*/
  public static final String MOUTLE_VIEW_BEAT_DATETIME                  = "beat_date_time";
  public static final String MOUTLE_VIEW_BEAT_ID                        = "beat_id";
  public static final String MOUTLE_VIEW_BEAT_NAME                      = "beat_name";

    //New Shop Details
    public static final String NEW_SHOP_LIST_API                        = "newshop_master_api/";
    /**
     * Every key in this group carries the nshop_ prefix. The add-shop group further down uses the
     * same strings for id, name, owner, address, state, market, contact and email.
     */
    public static final String NEW_SHOP_LIST_ID                         = "nshop_id";
    public static final String NEW_SHOP_LIST_NAME                       = "nshop_name";
    public static final String NEW_SHOP_LIST_OWNER_NAME                 = "nshop_owner_name";
    public static final String NEW_SHOP_LIST_ADDRESS                    = "nshop_address";
    public static final String NEW_SHOP_LIST_STATE_ID                   = "nshop_state_id";
    public static final String NEW_SHOP_LIST_STATE_NAME                 = "nshop_state_name";
    public static final String NEW_SHOP_LIST_CONTACT                    = "nshop_contact";
    public static final String NEW_SHOP_LIST_EMAIL                      = "nshop_email";
    public static final String NEW_SHOP_LIST_ZONE_ID                    = "nshop_zone_id";
    public static final String NEW_SHOP_LIST_ZONE_NAME                  = "nshop_zone_name";
    public static final String NEW_SHOP_LIST_MARKET_ID                  = "nshop_market_id";
    public static final String NEW_SHOP_LIST_MARKET_NAME                = "nshop_market_name";
    public static final String NEW_SHOP_LIST_STATUS                     = "nshop_approach_status";
    /**
     * Same value as NEWSHOP_MASTER_API_01, and NEW_SHOP_LIST_API matches NEWSHOP_MASTER_API.
     * Changing one endpoint name means changing its twin as well.
     */
    public static final String NEW_SHOP_LIST_API_01                        = "newshop_master_api_01/";
    public static final String NEW_REFRENCE_ID                          = "nshop_reference_id";


//New Shop Report Api
    public static final String NEWSHOP_REPORT_API                       = "newshop_visit_report_api/";
    /**
     * Same value as NEW_SHOP_LIST_API, including the trailing slash, which the profile endpoint
     * also has but the sal_ endpoints do not.
     */
    public static final String NEWSHOP_MASTER_API                       = "newshop_master_api/";
    public static final String NEWSHOP_MASTER_API_01                       = "newshop_master_api_01/";
    /**
     * The same text is used by NEW_SHOP_VIEW_REM_DATE. It is also distinct from nshop_remainder_dt
     * in the add-shop group, so the two reminder dates are separate keys.
     */
    public static final String NEWSHOP_REMAINDER_DATE                       = "visit_remaindar_dt";
    public static final String NEWSHOP_DETAILS                          = "visit_shop_details";
    public static final String NEWSHOP_VISIT_ID                         = "visit_shop_id";
    public static final String NEWSHOP_NAME                             = "visit_shop_name";
    public static final String  NEWSHOP_BEAT_NAME = "visit_beat_name";
    public static final String NEWSHOP_ADRES                            = "shop_address";
    public static final String NEWSHOP_VISIT_DATETIME                   = "visit_date_time";
    public static final String NEWSHOP_VISIT_STATUS                     = "visit_status";
    public static final String NEWSHOP_EMPLOYE_ID                       = "emp_employee_id";
    public static final String NEWSHOP_EMP_NAME                         = "emp_name";
    public static final String NEWSHOP_DESIGNATION                      = "emp_designation";
    public static final String NEWSHOP_UNIQUE_ID                        = "emp_unique_id";



/*------------------------------------------New Distributor Year Based Download Api--------------------------*/
    public static final String NEW_DISTRI_MASTER_DOWNLOAD_API   = "sal_new_distributor_download_api";
    /**
     * Download records use current_status. The list and view groups use plain status.
     */
    public static final String NEW_DISTRI_DOWN_CURRENT_STATUS   = "current_status";
    public static final String NEW_DISTRI_DOWN_DETAILS          = "distributor_download";
    public static final String NEW_DISTRI_DOWN_DISTR_ID         = "dist_id";
    /**
     * Keep this value character for character as shown. A key that differs by even one letter
     * finds nothing.
     */
    public static final String NEW_DISTRI_DOWN_CREATED_DATE     = "cretaed_date_time";
    public static final String NEW_DISTRI_DOWN_LAST_VISITED_DATE    = "last_visited_date";
    public static final String NEW_DISTRI_DOWN_LAST_VISITED_BY      = "last_visited_by";
    public static final String NEW_DISTRI_DOWN_CREATEDBY            = "created_by";
    public static final String NEW_DISTRI_DOWN_DISTR_COMP_NAME      = "distributor_company_name";
    public static final String NEW_DISTRI_DOWN_DISTR_OWNER_NAME     = "distributor_owner_name";
    public static final String NEW_DISTRI_DOWN_PHONE_NO             = "phone_no";
    public static final String NEW_DISTRI_DOWN_ADDRESS              = "address";
    public static final String NEW_DISTRI_DOWN_MARKET_NAME          = "market_name";
    public static final String NEW_DISTRI_DOWN_ZONE_NAME            = "zone_name";
    public static final String NEW_DISTRI_DOWN_STATE_NAME           = "state_name";
    public static final String NEW_DISTRI_DOWN_LAST_UPDATE_COMMENTS = "last_updated_comments";
    public static final String NEW_DISTRI_DOWN_DESIGNATION          = "designation";

    /*----------------------------------Market  Intelligence details -------------------------------*/
    public static final String MARKET_INTELLIGENCE_VIEW_DETAILS                 = "market_intelligent_details";
    public static final String MARKET_INTELLIGENCE_VIEW_STATE_NAME              = "state_name";
    public static final String MARKET_INTELLIGENCE_VIEW_EMP_ID                  = "emp_id";
    public static final String MARKET_INTELLIGENCE_VIEW_INTEL_ID                = "intel_id";
    public static final String MARKET_INTELLIGENCE_VIEW_ZONE_NAME               = "zone_name";
    /**
     * The photo keys are numbered, so a record can carry up to two photos under two separate keys.
     */
    public static final String MARKET_INTELLIGENCE_VIEW_PHOTO_ONE               = "intel_photo_1";
    public static final String MARKET_INTELLIGENCE_VIEW_PHOTO_TWO               = "intel_photo_2";
    public static final String MARKET_INTELLIGENCE_VIEW_MARKET_ID               = "market_id";
    public static final String MARKET_INTELLIGENCE_VIEW_MARKET_NAME             = "market_name";
    public static final String MARKET_INTELLIGENCE_VIEW_EMP_NAME                = "emp_name";
    public static final String MARKET_INTELLIGENCE_VIEW_EMP_DESING              = "designation";
    public static final String MARKET_INTELLIGENCE_VIEW_DATETIME                = "date_time";
    public static final String MARKET_INTELLIGENCE_VIEW_LAT                     = "lat";
    public static final String MARKET_INTELLIGENCE_VIEW_LONG                    = "long";
    // Api               market_intelligens_api_photo_upload
    // view path 1       intel_photo_1
    public static final String MARKET_INTELLIGENCE_PHOTO_API                    = "market_intelligens_api_photo_upload";

    // Api               market_intelligent_report_api
    public static final String MARKET_INTELLIGENCE_REPORT_API                   = "market_intelligent_report_api";

    // Price Intelligent Details

    public static final String MARKET_INTELLIGENCE_VIEW_TYPE               = "type";
    /**
     * The price, offer and new-product groups each have their own list key. Within each list,
     * item_id and type reuse the same text. An item_id or type value therefore belongs to
     * whichever of the three lists it was read from.
     */
    public static final String MARKET_INTELLIGENCE_VIEW_PRICE_DETAILS      = "price_details_list";
    public static final String MARKET_INTELLIGENCE_VIEW_PRICE_BRAND_NAME   = "price_brand_name";
    public static final String MARKET_INTELLIGENCE_VIEW_PRICE_AMOUNT       = "price";
    public static final String MARKET_INTELLIGENCE_VIEW_PRICE_ITEM_ID      = "item_id";
    /**
     * Same value as MARKET_INTELLIGENCE_VIEW_TYPE and the offer and new-product type keys. All
     * four names resolve to the one key.
     */
    public static final String MARKET_INTELLIGENCE_VIEW_PRICE_ITEM_TYPE    = "type";
    public static final String MARKET_INTELLIGENCE_VIEW_PRICE_PRODUCT_NAME = "price_product_name";

    // Offer Intelligence details

    public static final String MARKET_INTELLIGENCE_VIEW_OFFER_DETAILS           = "offer_details_list";
    public static final String MARKET_INTELLIGENCE_VIEW_OFFER_BRAND_NAME        = "offer_brand_name";
    /**
     * Same text as MARKET_INTELLIGENCE_REPORT_OFFER_DETAILS, although here the name calls it a
     * description.
     */
    public static final String MARKET_INTELLIGENCE_VIEW_OFFER_DISCRIPTION       = "offer_details";
    public static final String MARKET_INTELLIGENCE_VIEW_OFFER_ITEM_ID           = "item_id";
    public static final String MARKET_INTELLIGENCE_VIEW_OFFER_ITEM_TYPE         = "type";
    public static final String MARKET_INTELLIGENCE_VIEW_OFFER_PRODUCT_NAME      = "offer_product_name";
    public static final String MARKET_INTELLIGENCE_VIEW_OFFER_TYPE              = "offer_type";

// New product intellignce details
    public static final String MARKET_INTELLIGENCE_VIEW_NEWPRODUCT_DETAILS              = "new_product_list";
    public static final String MARKET_INTELLIGENCE_VIEW_NEWPRODUCT_BRAND_NAME           = "new_brand_name";
    public static final String MARKET_INTELLIGENCE_VIEW_NEWPRODUCT_AMOUNT               = "new_price";
    public static final String MARKET_INTELLIGENCE_VIEW_NEWPRODUCT_INTEL_TYPE           = "type";
    public static final String MARKET_INTELLIGENCE_VIEW_NEWPRODUCT_ITEM_ID              = "item_id";
    public static final String MARKET_INTELLIGENCE_VIEW_NEWPRODUCT_PRODUCT_NANE         = "new_product_name";

    /*------------------------------  New shop view Details  --------------------------------------*/
public static final String NEW_SHOP_VIEW_DETAILS                                = "beat_shop_details";
    /**
     * The view uses visit_id. The report group identifies the shop with visit_shop_id, which
     * appears again on the next lines.
     */
    public static final String NEW_SHOP_VIEW_VISIT_ID                           = "visit_id";
    public static final String NEW_SHOP_VIEW_VISIT_DATETIME                     = "visit_date_time";
    public static final String NEW_SHOP_VIEW_REM_DATE                           = "visit_remaindar_dt";
    public static final String NEW_SHOP_VIEW_NSHOP_CATEGORY                     = "nshop_category";
    public static final String NEW_SHOP_VIEW_VISIT_STATUS                     = "visit_status";
    public static final String NEW_SHOP_VIEW_VISIT_SHOP_ID                      = "visit_shop_id";
    public static final String NEW_SHOP_VIEW_TYPE                               = "nshop_type";
    public static final String NEW_SHOP_VIEW_VISIT_COMMENTS                     = "visit_comments";
    public static final String NEW_SHOP_VIEW_BILLING_NAME                       = "visit_billing_name";
    public static final String NEW_SHOP_VIEW_BILLING_ADDRESS                    = "visit_billing_address";
    public static final String NEW_SHOP_VIEW_BILLING_GST                        = "visit_billing_gst_no";
    public static final String NEW_SHOP_VIEW_VISIT_PHOTO                         = "visit_photo_path";

    public static final String MENU_TYPE                                    ="menu_type";
/*-----------------------------Profile Api details ------------------- */
public static final String MYPROFILE_EMP_NAME            = "emp_name";
    /**
     * The profile keys share the emp_ prefix with the new-shop and meeting groups. For example,
     * emp_name, emp_unique_id and emp_designation each have the same text in several groups.
     */
    public static final String MYPROFILE_DETAILS                = "profile_details";
    public static final String MYPROFILE_API                    = "profile_api/";
    public static final String MYPROFILE_UNIQUE_ID              = "emp_unique_id";
    public static final String MYPROFILE_CARD_ID                = "emp_card_id";
    public static final String MYPROFILE_PHOTO                  = "emp_profile_pic";
    public static final String MYPROFILE_EMP_DESIGNATION        = "emp_designation";
    public static final String MYPROFILE_EMAILID                = "emp_email_id";
    public static final String MYPROFILE_CONTACT                = "emp_contact_details";
    public static final String MYPROFILE_CONTACT_TWO            = "emp_secondary_contact_no";
    public static final String MYPROFILE_ADDRESS                = "emp_address";

    public static final String    MEETING_VIEW_DETAILS                 = "meeting_details";
    /**
     * The view group and the list group below use different keys for the same notions. The view
     * uses emp_employee_id and emp_name, while the list uses employe_id and employee_name. Values
     * from one cannot be read with the other's keys.
     */
    public static final String    MEETING_VIEW_ID                      = "meeting_id";
    public static final String    MEETING_VIEW_EMP_ID                  = "emp_employee_id";
    public static final String    MEETING_VIEW_COMP_ID                 = "comp_id";
    public static final String    MEETING_VIEW_MARKET_ID               = "market_id";
    public static final String    MEETING_VIEW_EMP_NAME                = "emp_name";
    public static final String    MEETING_VIEW_MARKET_NAME             = "market_name";
    public static final String    MEETING_VIEW_DATETIME                = "meeting_date_time";
    public static final String    MEETING_VIEW_PERSON_NAME             = "person_name";
    public static final String    MEETING_VIEW_PERSON_CONTACT          = "person_contact_no";
    public static final String    MEETING_VIEW_PHOTO                   = "photo_path_1";
    public static final String    MEETING_VIEW_PERSON_LOCATION         = "location";
    public static final String    MEETING_VIEW_PURPOSR                 = "purpose_of_meeting";
    public static final String    MEETING_VIEW_STATUS                  = "status_of_meeting";
    public static final String    MEETING_VIEW_LAT                     = "lat";
    public static final String    MEETING_VIEW_LONG                    = "long";

    public static final String MEETINGLIST_ID                           = "meeting_id";
    public static final String MEETINGLIST_DETAILS                      = "meeting_employee_list";
    public static final String MEETINGLIST_ZONE_NAME                    = "zone_name";
    public static final String MEETINGLIST_STATE_NAME                   = "state_name";
    public static final String MEETINGLIST_MARKET_NAME                  = "market_name";
    public static final String MEETINGLIST_DATE                         = "meeting_date";
    public static final String MEETINGLIST_PERSON_NAME                  = "person_name";
    public static final String MEETINGLIST_PURPOSE                      = "purpose_of_meeting";
    public static final String MEETINGLIST_STATUS                       = "status_of_meeting";
    public static final String MEETINGLIST_EMP_ID                       = "employe_id";
    public static final String MEETINGLIST_EMP_DES                      = "designation";
    public static final String MEETINGLIST_EMP_NAME                     = "employee_name";

/*--------------------Add new shop -----------------*/
public static final String NEW_SHOP_DETAILS                         = "nshop_details";
    /**
     * Here the distributor is recorded twice, under different keys. One pair uses the
     * nshop_distributer_ prefix, the other snobm_dist_id and dist_name. They are not aliases of
     * each other.
     */
    public static final String NEW_SHOP_ID                              = "nshop_id";
    public static final String NEW_SHOP_TYPE                            = "nshop_type";
    public static final String NEW_SHOP_NAME                            = "nshop_name";
    public static final String NEW_SHOP_OWNERN                          = "nshop_owner_name";
    public static final String NEW_SHOP_STATE_ID                        = "nshop_state_id";
    public static final String NEW_SHOP_STATE_NAME                      = "nshop_state_name";
    public static final String NEW_SHOP_MARKET_ID                       = "nshop_market_id";
    public static final String NEW_SHOP_MARKET_NAME                     = "nshop_market_name";
    public static final String NEW_SHOP_CATEGORY                        = "nshop_category";
    public static final String NEW_SHOP_ADRES                           = "nshop_address";

    public static final String NEW_SHOP_INCHARE_NAME                    = "emp_name";
    public static final String NEW_SHOP_INCHARE_UNIREID                 = "emp_unique_id";
    public static final String NEW_SHOP_EMP_ID                          = "emp_employee_id";
    public static final String NEW_SHOP_CONTACT                         = "nshop_contact";
    public static final String NEW_SHOP_EMAIL                           = "nshop_email";
    public static final String NEW_SHOP_PHOTO                           = "nshop_photo";
    public static final String NEW_SHOP_LAT                             = "nshop_lat";
    public static final String NEW_SHOP_LNG                             = "nshop_long";
    public static final String NEW_APROACH_STATUS                       = "nshop_approach_status";
    public static final String NEW_SHOP_REMAINDR                        = "nshop_remainder_dt";
    public static final String NEW_SHOP_COMENT                          = "nshop_comments";
    /**
     * Same value as NEW_SHOP_DIS_NAME's partner id key in NEW_SHOP_LIST. NEW_SHOP_DIS_NAME and
     * NEW_SHOP_DISNAME hold the same string.
     */
    public static final String NEW_SHOP_DISTRITID                       = "nshop_distributer_id";
    public static final String NEW_SHOP_DIS_NAME                        = "nshop_distributer_name";
    public static final String NEW_SHOP_DISTRIBUTOR_ID                  = "snobm_dist_id";
    public static final String NEW_SHOP_DISTRIBUTOR_NAME                = "dist_name";
    public static final String NEW_SHOP_DISTRIBUTOR_TYPE_ID             = "snobm_distribution_type_id";
    public static final String NEW_SHOP_DISTRIBUTOR_TYPE_NAME           = "distribution_type";
    /**
     * NEW_SHOP_BEATNA and NEW_SHOP_BEAT_NAME have the same value, as do NEW_SHOP_BEATID and
     * NEW_SHOP_BEAT_ID. Any change must cover both names of each pair.
     */
    public static final String  NEW_SHOP_BEATNA             = "nshop_beat_name";
    public static final String  NEW_SHOP_BEATID             = "nshop_beat_id";
    public static final String  NEW_SHOP_DISNAME                        = "nshop_distributer_name";
    /**
     * This is a second coordinate pair, separate from nshop_lat and nshop_long above. Each pair
     * has its own keys, so the two cannot be swapped or merged without sending a different key.
     */
    public static final String  NEW_SHOP_GEOFENCE_LATITUDE        = "shop_manual_lat";
    public static final String  NEW_SHOP_GEOFENCE_LONGITUDE       = "shop_manual_long";
    public static final String  NEW_SHOP_EMP_DESIGNATION          = "emp_designation";
    public static final String  NEW_SHOP_BEAT_ID                  = "nshop_beat_id";
    public static final String  NEW_SHOP_BEAT_NAME                = "nshop_beat_name";

}

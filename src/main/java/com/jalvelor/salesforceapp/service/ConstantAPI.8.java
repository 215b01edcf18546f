package com.jalvelor.salesforceapp.service;

/**
 * String constants for onboarding views, on/off boarding lists and history,
 * and outlet universe, outlet order, outlet stock and outlet subcategory APIs.
 */
public class ConstantAPI {

    // Common Constant String
    public static final String ONBOARD_VIEW_STATUS = "status";

    /**
     * Holds the same value as ONBOARD_VIEW_STATUS and the other "status" constants. Each is a
     * separate constant, so editing one value leaves the rest unchanged.
     */
    public static final String ONBOARD_VIEW_REJECT_REASON = "reject_reason";
    public static final String ONBOARD_VIEW_HISTORY_STATUS = "status";

    // Onboarding view api field description
    public static final String ONBOARD_VIEW_HISTORY_DETAILS = "history_list";
    /**
     * Equal to ONOFFBOARDING_HISTORY_ID, just as "history_list" equals
     * ONOFFBOARDING_HISTORY_DETAILS.
     */
    public static final String ONBOARD_VIEW_HISTORY_ID = "history_id";
    public static final String ONBOARD_VIEW_HISTORY_SUBMITTED_DATE = "submitted_date";


    public static final String ONBOARD_VIEW_HISTORY_SUBMITTED_EMPLOYEE_NAME = "emp_name";

    // Onboarding view api field description
    public static final String ONBOARD_VIEW_ODISTRIBUTOR_ID = "dist_id";



    /**
     * These two keys equal ONOFFBOARDING_HISTORY_MIS_ENABLE_INDICATOR and
     * ONOFFBOARDING_HISTORY_HR_ENABLE_INDICATOR.
     */
    public static final String ONBOARD_VIEW_MIS_ENABLE_IND = "emp_mis_enable_ind";
    public static final String ONBOARD_VIEW_HR_ENABLE_IND = "emp_hr_enable_ind";

    // Reporting employee api field description (View with using two constant String since different id fields with same api)
    public static final String ONBOARD_VIEW_REPORTING_EMPLOYEE_DETAILS = "emp_list";
    public static final String ONBOARD_VIEW_REPORTING_EMPLOYEE_ID = "emp_id";
    public static final String ONBOARD_VIEW_REPORTING_EMPLOYEE_NAME = "emp_name";

    // Reporting employee api past field description (View with using two constant String since different id fields with same api)
    public static final String ONBOARD_VIEW_REPORTING_EMP_ID = "reporting_emp_id";
    /**
     * Same keys as the reporting name and id constants in the on/off boarding list and view.
     */
    public static final String ONBOARD_VIEW_REPORTING_EMP_NAME = "reporting_emp_name";

    // On/Off Boarding Enable indicator
    public static final String ONBOARD_VIEW_ONOFF_BOARDING_ENABLE_IND = "emp_on_off_boarding_enable_ind";

    // Promoter Enable Indicator
    public static final String ONBOARD_VIEW_PROMOTER_INDICATOR = "emp_promoter_ind";

    // Purchase Order Approval Indicator
    public static final String ONBOARD_VIEW_PO_APPROVE_IND = "emp_po_approve_ind";

    // Outlet Mapping Enable Indicator
    public static final String ONBOARD_VIEW_OUTLET_MAPPING_IND = "emp_outlet_mapping_enable_ind";

    //PI Receipt Mismatch Enable Indicator
    public static final String ONBOARD_VIEW_PI_RECEIPT_MISMATCH_IND = "emp_receipt_mismatch_report_show_ind";

    // PI Receipt Mismatch Approval Indicator
    public static final String ONBOARD_VIEW_PI_RECEIPT_MISMATCH_APPROVAL_IND = "emp_receipt_mismatch_report_approval_ind";

    // Sales Executive Indicator
    public static final String ONBOARD_VIEW_SALES_EXCUTIVE_IND = "sales_executive_ind";

    // MT Offers Approval Indicator
    public static final String ONBOARD_VIEW_MT_OFFERS_APPROVAL_INDICATOR = "emp_mt_offers_approve_ind";

    // Take Order outlet mandatory Indicator
    public static final String ONBOARD_VIEW_TAKEORDER_OUTLETLOCATION_IND = "emp_so_inside_shop_location_ind";

    // Outlet master location update Indicator
    public static final String ONBOARD_VIEW_OUTLETMASTER_LOCATIONUPDATE_INDICATOR = "emp_outlet_location_movable_ind";

    /**
     * The purchase order and sales order keys differ only in the "po" and "so" part.
     */
    public static final String ONBOARD_VIEW_PURCHASE_ORDER_APPLY_SCHEME_MANDATORY_INDICATOR = "emp_po_apply_scheme_mandatory_ind";
    public static final String ONBOARD_VIEW_SALES_ORDER_APPLY_SCHEME_MANDATORY_INDICATOR = "emp_so_apply_scheme_mandatory_ind";
    // Outlet Universe Servey Indicator
    public static final String ONBOARD_VIEW_OUTLET_UNIVERSE_SURVEY_IND = "outlet_universe_survey_ind";

    // Promoter Photo mandatory Indicator
    public static final String ONBOARD_VIEW_PROMOTER_PHOTO_MANDATORY_INDICATOR = "emp_promoter_photo_enable_ind";

    // Salesmatic UserId and Password
    public static final String ONBOARD_VIEW_SALESMATIC_USER_ID = "salesmatic_login_id";
    public static final String ONBOARD_VIEW_SALESMATIC_USER_PWD = "salesmatic_password";

    // Office employee details
    public static final String ONBOARD_VIEW_OFFICE_EMP_ID = "office_emp_id";
    public static final String ONBOARD_VIEW_OFFICE_EMP_EMAIL = "office_emp_email";
    public static final String ONBOARD_VIEW_OFFICE_EMP_CONTACT = "office_emp_contact";

    // PJP Access Indicator
    public static final String ONBOARD_VIEW_PJP_ACCESS_IND = "emp_pjp_access_ind";

    // IT Admin Enable Indicator
    public static final String ONBOARD_VIEW_IT_ADMIN_ENABLE_IND = "emp_it_admin_enable_ind";

    // Leave Approval Indicator
    public static final String ONBOARD_VIEW_LEAVE_APPROVE_IND = "emp_leave_approve_ind";

    // Distributor list field description.

    public static final String ONOFFBOARDING_EMPLOYEE_DISTRIBUTOR_DEATILS = "dist_list";

    /**
     * Same key as ONOFFBOARDING_REPORTING_EMPLOYEE_FIELDS_SOBID. Changing one value does not
     * change the other.
     */
    public static final String ONOFFBOARDING_EMPLOYEE_DISTRIBUTOR_FIELDS_SOBID = "sobs_id";
    public static final String ONOFFBOARDING_EMPLOYEE_DISTRIBUTOR_ID = "dist_id";
    public static final String ONOFFBOARDING_EMPLOYEE_DISTRIBUTOR_NAME = "dist_name";
    public static final String ONOFFBOARDING_EMPLOYEE_DISTRIBUTOR_CODE = "dist_code";
    public static final String ONOFFBOARDING_EMPLOYEE_DISTRIBUTOR_MARKET_NAME = "market_name";
    public static final String ONOFFBOARDING_EMPLOYEE_DISTRIBUTOR_MARKET_ID = "market_id";
    public static final String ONOFFBOARDING_EMPLOYEE_DISTRIBUTOR_ZONE_ID = "zone_id";
    public static final String ONOFFBOARDING_EMPLOYEE_DISTRIBUTOR_ZONE_NAME = "zone_name";
    public static final String ONOFFBOARDING_EMPLOYEE_DISTRIBUTOR_STATE_NAME = "state_name";
    public static final String ONOFFBOARDING_EMPLOYEE_DISTRIBUTOR_STATE_ID = "state_id";
    public static final String ONOFFBOARDING_EMPLOYEE_DISTRIBUTOR_MAPPED_PERSONNAME = "mapping_person_name";
    public static final String ONOFFBOARDING_EMPLOYEE_DISTRIBUTOR_MAPPED_PERSONID = "mapping_person_id";

    // On/Off Boarding list Field description
    public static final String ONOFFBOARDING_LIST_DETAILS = "on_off_boarding_details";
    /**
     * Same key as ONOFFBOARDING_HISTORY_COMPANY_ID.
     */
    public static final String ONOFFBOARDING_LIST_COMPANY_ID = "comp_id";
    /**
     * This key differs by one letter from "sobs_id" in the distributor and reporting lists, so the
     * two must not be merged.
     */
    public static final String ONOFFBOARDING_LIST_UNIQUE_ID = "sob_id";
    public static final String ONOFFBOARDING_LIST_FORM_TYPE = "form_type";
    /**
     * The list reads "create_date_time". The universe report reads "create_date" and the universal
     * list reads plain "date". They are three distinct keys.
     */
    public static final String ONOFFBOARDING_LIST_CREATEDDDATE = "create_date_time";
    public static final String ONOFFBOARDING_LIST_STATUS = "status";
    public static final String ONOFFBOARDING_LIST_SUBMITTEDDATE = "submitted_date";
    public static final String ONOFFBOARDING_LIST_FORM_EMP_ID = "form_emp_id";
    public static final String ONOFFBOARDING_LIST_FORM_EMP_NAME = "form_emp_name";
    public static final String ONOFFBOARDING_LIST_FORM_EMP_DESIGNATION = "form_emp_designation";
    public static final String ONOFFBOARDING_LIST_FORM_EMP_HRDESIGNATION = "form_hr_designation";
    public static final String ONOFFBOARDING_LIST_FORM_EMP_REPORTINGNAME = "reporting_emp_name";
    public static final String ONOFFBOARDING_LIST_FORM_EMP_REPORTINGID = "reporting_emp_id";
    public static final String ONOFFBOARDING_LIST_EMPLOYEE_ZONE_NAME = "zone_name";
    public static final String ONOFFBOARDING_LIST_EMPLOYEE_STATE_NAME = "state_name";
    public static final String ONOFFBOARDING_LIST_EMPLOYEE_MARKET_NAME = "market_name";

    // On/Off Boarding History Field description
    public static final String ONOFFBOARDING_HISTORY_DETAILS = "history_list";
    public static final String ONOFFBOARDING_HISTORY_ID = "history_id";
    /**
     * History entries carry two ids under different keys, "history_id" and "soah_id".
     */
    public static final String ONOFFBOARDING_HISTORY_UNIQUE_ID = "soah_id";
    public static final String ONOFFBOARDING_HISTORY_COMPANY_ID = "comp_id";
    public static final String ONOFFBOARDING_HISTORY_APPROVAL_LEVEL = "approve_level";
    public static final String ONOFFBOARDING_HISTORY_FORMTYPE = "form_type";
    public static final String ONOFFBOARDING_HISTORY_SUBMITTED_DATE = "submitted_date";
    public static final String ONOFFBOARDING_HISTORY_STATUS = "status";
    public static final String ONOFFBOARDING_HISTORY_EMPID = "emp_id";
    public static final String ONOFFBOARDING_HISTORY_EMPNAME = "emp_name";
    public static final String ONOFFBOARDING_HISTORY_HR_ENABLE_INDICATOR = "emp_hr_enable_ind";
    public static final String ONOFFBOARDING_HISTORY_MIS_ENABLE_INDICATOR = "emp_mis_enable_ind";
    public static final String ONOFFBOARDING_HISTORY_EMP_ENABLE_INDICATOR = "emp_on_off_boarding_enable_ind";


    // On/Off Boarding employee details api field description
    public static final String ONOFFBOARDING_EMPLOYEE_DETAILS = "emp_details";
    public static final String ONOFFBOARDING_EMPLOYEE_DETAILS_EMP_NAME = "emp_name";
    public static final String ONOFFBOARDING_EMPLOYEE_DETAILS_EMP_DESIGNATION = "emp_designation";
    public static final String ONOFFBOARDING_EMPLOYEE_DETAILS_EMP_DESIGNATION_ID = "emp_designation_id";
    public static final String ONOFFBOARDING_EMPLOYEE_DETAILS_EMP_HR_DESIGNATION = "emp_hr_designation";
    public static final String ONOFFBOARDING_EMPLOYEE_DETAILS_EMP_HR_DESIGNATION_ID = "emp_hr_designation_id";
    /**
     * Employee details use "emp_report_name" and "emp_report_id", not the "reporting_emp_" keys
     * used by the list and view.
     */
    public static final String ONOFFBOARDING_EMPLOYEE_DETAILS_EMP_REPORTING_NAME = "emp_report_name";
    public static final String ONOFFBOARDING_EMPLOYEE_DETAILS_EMP_REPORTING_ID = "emp_report_id";
    /**
     * The login id is read from "emp_employee_id", not from any key containing "login".
     */
    public static final String ONOFFBOARDING_EMPLOYEE_DETAILS_EMP_LOGINID = "emp_employee_id";


    // On/Off Boarding Status field description

    public static final String ONOFFBOARDING_STATUS_LIST = "status_list";

    /**
     * Status entries pair an indicator key with a display name key.
     */
    public static final String ONOFFBOARDING_STATUS_INDICATOR = "status_ind";
    public static final String ONOFFBOARDING_STATUS_NAME = "status_name";

    // Reporting employee api field description - On/Off Boarding
    public static final String ONOFFBOARDING_EMPLOYEE_REPRTING_DETAILS = "emp_list";
    public static final String ONOFFBOARDING_REPORTING_EMPLOYEE_ID = "emp_id";
    public static final String ONOFFBOARDING_REPORTING_EMPLOYEE_NAME = "emp_name";

    // Reporting employee api field description - past
    public static final String ONOFFBOARDING_REPORTING_EMPLOYEE_REPORTING_ID = "reporting_person_id";
    public static final String ONOFFBOARDING_REPORTING_EMPLOYEE_REPORTING_NAME = "reporting_person_name";

    /**
     * Same key as ONOFFBOARDING_EMPLOYEE_DISTRIBUTOR_FIELDS_SOBID.
     */
    public static final String ONOFFBOARDING_REPORTING_EMPLOYEE_FIELDS_SOBID = "sobs_id";

    // On/ Off boarding view api field description
    public static final String ONOFFBOARDING_VIEW_UNIQUE_ID = "sob_id";
    public static final String ONOFFBOARDING_VIEW_FORM_TYPE = "form_type";
    public static final String ONOFFBOARDING_VIEW_FORM_EMP_NAME = "form_emp_name";
    public static final String ONOFFBOARDING_VIEW_FORM_EMP_UNIQUE_ID = "form_emp_id";
    public static final String ONOFFBOARDING_VIEW_FORM_EMP_HRDESIGNATION_ID = "form_hr_designation_id";
    public static final String ONOFFBOARDING_VIEW_FORM_EMP_DESIGNATION_ID = "form_emp_designation_id";
    public static final String ONOFFBOARDING_VIEW_FORM_EMP_HRDESIGNATION = "form_hr_designation";
    public static final String ONOFFBOARDING_VIEW_FORM_EMP_DESIGNATION = "form_emp_designation";
    public static final String ONOFFBOARDING_VIEW_STATUS = "status";
    public static final String ONOFFBOARDING_VIEW_REJECT_REASON = "reject_reason";
    public static final String ONOFFBOARDING_VIEW_COMMENTS = "comments";
    public static final String ONOFFBOARDING_VIEW_FORM_EMP_REPORTINGNAME = "reporting_emp_name";
    public static final String ONOFFBOARDING_VIEW_FORM_EMP_REPORTINGID = "reporting_emp_id";
    /**
     * The leaving date is read from "submitted_date", the same key the list and history entries
     * use for their submitted date.
     */
    public static final String ONOFFBOARDING_VIEW_LEAVING_DATE = "submitted_date";
    public static final String ONOFFBOARDING_VIEW_LEAVING_REASON = "relieve_reason";
    /**
     * Same key as ONBOARD_VIEW_OFFICE_EMP_ID, so both views read the leaving employee's login from
     * "office_emp_id".
     */
    public static final String ONOFFBOARDING_VIEW_LEAVING_FORM_EMP_LOGIN_ID = "office_emp_id";
    public static final String ONOFFBOARDING_VIEW_LEAVING_FORM_EMP_NAME = "office_emp_name";


    // Outlet Universe Details field description
    public static final String OUTLETUNIVERSE_DETAILS = "outlet_universe_details";
    /**
     * The count has its own key next to the details list.
     */
    public static final String OUTLETUNIVERSE_COUNT = "outlet_universe_count";

    // Outlet field description
    public static final String OUTLET_CLASSIFICATION = "outlet_classification";
    /**
     * Despite its name, this constant reads "dist_code", the same key as
     * ONOFFBOARDING_EMPLOYEE_DISTRIBUTOR_CODE.
     */
    public static final String OUTLET_COMP_CODE = "dist_code";
    public static final String OUTLET_TYPE = "outlet_type";
    /**
     * Both category keys use the "soc_" prefix, unlike the outlet universal keys.
     */
    public static final String OUTLET_CATEGORY_NAME = "soc_category";
    public static final String OUTLET_DESCRIPTION = "soc_descripition";

    // Outlet Universal API - Field description
    public static final String OUTLET_UNIVERSAL_API = "sal_outlet_universal_api";
    /**
     * OUTLET_UNIVERSAL_API holds an api name ending in "_api". This constant and the ones below
     * hold field keys.
     */
    public static final String OUTLET_UNIVERSAL_LIST = "outlet_universal_list";
    public static final String OUTLET_UNIVERSAL_EMPLOYEEID = "emp_id";
    public static final String OUTLET_UNIVERSAL_EMPLOYEENAME = "emp_name";
    public static final String OUTLET_UNIVERSAL_EMPLOYEELOGINDESIGNATION = "emp_designation";
    public static final String OUTLET_UNIVERSAL_EMPLOYEELOGINID = "emp_login_id";
    public static final String OUTLET_UNIVERSAL_AREAID = "area_id";
    public static final String OUTLET_UNIVERSAL_AREANAME = "area_name";
    public static final String OUTLET_UNIVERSAL_DISTRICTID = "district_id";
    public static final String OUTLET_UNIVERSAL_DISTRICTNAME = "district_name";
    public static final String OUTLET_UNIVERSAL_OUTLETNAME = "outlet_name";
    /**
     * Shared with OUTLET_UNIVERSALVIEW_OUTLETCREATEDATE. The report uses "create_date" instead.
     */
    public static final String OUTLET_UNIVERSAL_OUTLETCREATEDATE = "date";
    /**
     * The list reads the category name from "outlet_category", the same key as
     * OUTLET_UNIVERSALVIEW_CATEGORYNAME.
     */
    public static final String OUTLET_UNIVERSAL_CATEGORYNAME = "outlet_category";
    public static final String OUTLET_UNIVERSAL_LAT = "lat";
    /**
     * "long" is only a key string here, so the Java keyword does not matter. The view constant
     * below uses the same key.
     */
    public static final String OUTLET_UNIVERSAL_LONG = "long";

    // Outlet Subcategory API - Field description
    public static final String OUTLET_SUBCATEGORY_DETAILS = "outlet_subcategory_list";

    // Outlet UnivereSle View Field Description
    public static final String OUTLET_UNIVERSALVIEW_UNIQUEID = "sou_id";
    public static final String OUTLET_UNIVERSALVIEW_CATEGORYID = "outlet_category_id";
    public static final String OUTLET_UNIVERSALVIEW_CATEGORYNAME = "outlet_category";
    /**
     * The id and the name use different stems, "sub_category_id" and "outlet_subcategory".
     */
    public static final String OUTLET_UNIVERSALVIEW_SUBCATEGORYID = "sub_category_id";
    public static final String OUTLET_UNIVERSALVIEW_SUBCATEGORYNAME = "outlet_subcategory";
    public static final String OUTLET_UNIVERSALVIEW_ZONEID = "zone_id";
    public static final String OUTLET_UNIVERSALVIEW_ZONENAME = "zone_name";
    public static final String OUTLET_UNIVERSALVIEW_DISTRICTID = "district_id";
    public static final String OUTLET_UNIVERSALVIEW_DISTRICTNAME = "district_name";
    public static final String OUTLET_UNIVERSALVIEW_AREAID = "area_id";
    public static final String OUTLET_UNIVERSALVIEW_AREANAME = "area_name";
    public static final String OUTLET_UNIVERSALVIEW_AREAPINCODE = "pincode";
    public static final String OUTLET_UNIVERSALVIEW_EMPLOYEEID= "emp_id";
    public static final String OUTLET_UNIVERSALVIEW_EMPLOYEENAME = "emp_name";
    public static final String OUTLET_UNIVERSALVIEW_EMPLOYEELOGIN = "emp_login_id";
    public static final String OUTLET_UNIVERSALVIEW_OUTLETNAME = "outlet_name";
    public static final String OUTLET_UNIVERSALVIEW_EMPLOYEECOUNT = "emp_count";
    public static final String OUTLET_UNIVERSALVIEW_OUTLETSIZE = "outlet_size";
    public static final String OUTLET_UNIVERSALVIEW_OUTLETCREATEDATE = "date";
    public static final String OUTLET_UNIVERSALVIEW_CONTACTPERSON = "contact_person";
    public static final String OUTLET_UNIVERSALVIEW_CONTACTNUMBER = "contact_number";
    /**
     * The four photo keys are fixed slots "photo_path1" to "photo_path4". A fifth photo would need
     * a new constant.
     */
    public static final String OUTLET_UNIVERSALVIEW_PHOTO_ONE = "photo_path1";
    public static final String OUTLET_UNIVERSALVIEW_PHOTO_TWO = "photo_path2";
    public static final String OUTLET_UNIVERSALVIEW_PHOTO_THREE = "photo_path3";
    public static final String OUTLET_UNIVERSALVIEW_PHOTO_FOUR = "photo_path4";
    public static final String OUTLET_UNIVERSALVIEW_LAT = "lat";
    public static final String OUTLET_UNIVERSALVIEW_LONG = "long";
    public static final String OUTLET_UNIVERSALVIEW_GST_INDICATOR = "gst_register_ind";
    public static final String OUTLET_UNIVERSALVIEW_GSTNUMBER = "gst_number";
    public static final String OUTLET_UNIVERSALVIEW_SALESMATIC_OUTLETID = "salesmatic_shop_id";

    // Outlet Order Details Field Description
    public static final String OUTLET_ORDER_API = "shop_order_report_api";
    /**
     * Unlike OUTLET_ORDER_API, whose value names an api, this and the following constants are
     * field keys.
     */
    public static final String OUTLET_ORDER_DETAILS = "shop_order_details";
    /**
     * Order rows use "rept_"-prefixed keys for the reporting employee, not the "reporting_emp_"
     * keys used by on/off boarding.
     */
    public static final String OUTLET_ORDER_EMP_ID = "rept_emp_id";
    public static final String OUTLET_ORDER_EMP_NAME = "rept_emp_name";
    public static final String OUTLET_ORDER_DESIGNATION = "rept_designation";
    public static final String OUTLET_ORDER_BEATNAME = "beat_name";
    public static final String OUTLET_ORDER_OUTLET_NAME = "shop_name";
    public static final String OUTLET_ORDER_DISTR_COMPNAME = "dist_company_name";
    public static final String OUTLET_ORDER_PRODUCT_CATE_NAME = "stock_visit_category_name";
    public static final String OUTLET_ORDER_VDATETIME = "stock_visit_dt_time";
    public static final String OUTLET_ORDER_PRODUCT_NAME = "stock_visit_product_name";
    public static final String OUTLET_ORDER_PRICE = "stock_visit_price";
    public static final String OUTLET_ORDER_PRODUCT_COUNT = "stock_visit_product_count";
    public static final String OUTLET_ORDER_SECONDARY_PACKAGE = "secondary_package_count";
    /**
     * The total and the amount without tax come from two different keys, "stock_visit_total_amt"
     * and "stock_visit_tot_amt_wo_tax".
     */
    public static final String OUTLET_ORDER_TOTAL_AMT = "stock_visit_total_amt";
    public static final String OUTLET_ORDER_WITHOUT_TAX_AMT = "stock_visit_tot_amt_wo_tax";

    // Outlet Stock Details Field Description
    public static final String OUTLET_STOCK_API = "shop_stock_report_api";
    public static final String OUTLET_STOCK_DETAILS = "shop_stock_details";

    // Outlet Product Field Description
    public static final String OUTLET_PRO_CATEGORY_CODE = "item_code";
    public static final String OUTLET_PRO_SHOP_CATEGORY = "shop_category";
    public static final String OUTLET_PRO_ZONE_NAME = "zone_name";
    public static final String OUTLET_PRO_SHOP_CATEGORY_SUB_TYPE = "category_sub_type_name";
    /**
     * The amounts without and with GST are separate keys, so neither is derived from the other
     * here.
     */
    public static final String OUTLET_PRO_TOTAL_SUPPLY_AMOUNT_WITHOUT_GST = "supplied_amount_without_gst";
    public static final String OUTLET_PRO_TOTAL_SUPPLY_AMOUNT_WITH_GST = "supplied_amount_with_gst";
    public static final String OUTLET_PRO_TOTAL_SUPPLY_COUNT = "supplied_qty";
    /**
     * "supplied_total_net_weight" and "total_net_weight" are distinct keys.
     */
    public static final String OUTLET_PRO_TOTAL_SUPPLY_NETWEIGHT = "supplied_total_net_weight";
    public static final String OUTLET_PRO_TOTAL_NETWEIGHT = "total_net_weight";

    // Outlet Subcategory API
    public static final String OUTLET_SUBCATEGORY_API = "sal_outlet_subcategory_api";

    // Outlet Report Details
    public static final String OUTLET_UNIVERSAL_REPORT_API = "sal_outlet_universe_report_api";
    /**
     * The report list key is "outlet_universe_report", which is separate from
     * OUTLETUNIVERSE_DETAILS ("outlet_universe_details").
     */
    public static final String OUTLET_UNIVERSAL_REPORT_DETAILS = "outlet_universe_report";
    public static final String OUTLET_UNIVERSAL_REPORT_AREANAME = "area_name";
    public static final String OUTLET_UNIVERSAL_REPORT_CREATEDATE = "create_date";
    public static final String OUTLET_UNIVERSAL_REPORT_CONTACTPERSON = "contact_person";
    public static final String OUTLET_UNIVERSAL_REPORT_CONTACTNUMBER = "contact_number";
    /**
     * The six competitor keys share the "competitors_availability_" prefix and differ only in the
     * suffix.
     */
    public static final String OUTLET_UNIVERSAL_REPORT_COMPETITORS_FREASH = "competitors_availability_fresh";
    public static final String OUTLET_UNIVERSAL_REPORT_COMPETITORS_FROZEN = "competitors_availability_frozen";
    public static final String OUTLET_UNIVERSAL_REPORT_COMPETITORS_BEVERAGES = "competitors_availability_beverages";
    public static final String OUTLET_UNIVERSAL_REPORT_COMPETITORS_AMBINENT = "competitors_availability_ambinent";
    public static final String OUTLET_UNIVERSAL_REPORT_COMPETITORS_ICECREAM = "competitors_availability_icecream";
    public static final String OUTLET_UNIVERSAL_REPORT_COMPETITORS_DAILYNEEDS = "competitors_availability_dailyneeds";
    public static final String OUTLET_UNIVERSAL_REPORT_COMPETITIONPARLOURS = "shop_potential_assessment_any_competition_parlours";

    // Meeting API

    public static final String OTHER_MEETING_API = "sal_new_meeting_api";
    /**
     * The photo upload name is the meeting api name followed by "_photo_upload". The outlet
     * universal photo api follows the same pattern.
     */
    public static final String OTHER_MEETING_PHOTOAPI = "sal_new_meeting_api_photo_upload";

    // Outlet Universal Photo Upload API
    public static final String OUTLET_UNIVERSALPHOTO_API = "sal_outlet_universal_api_photo_upload";

}

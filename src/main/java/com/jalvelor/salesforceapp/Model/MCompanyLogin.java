/*
 * Holds the login response as a flat set of strings that Gson fills by reflection. Each field is
 * tied to a JSON key by @SerializedName, so the key, not the Java name, decides what a field
 * receives. The object carries identity values for the signed-in user and company, plus many
 * company and employee switches, photo labels and quantity limits. Nothing here parses, checks or
 * defaults a value: a key missing from the JSON leaves its field null, and each getter returns the
 * stored reference unchanged. Setters change only this instance, and a later Gson serialization
 * writes the new value under the same key.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Only the implicit no-argument constructor exists, and Gson uses it to create instances before
 * writing fields directly. Setters are therefore not run during parsing, so logic added to a
 * setter would not apply to parsed data. Fields are package-private, so code in the same package
 * can read or write them without the accessors.
 */
public class MCompanyLogin {

    /**
     * Here the JSON key matches the Java name, unlike most fields below. Because the field is a
     * String, a numeric JSON value such as 42 is stored as the text "42" rather than failing the
     * parse.
     */
    @SerializedName("user_id")
    String user_id;

    /**
     * From here on, the Java name and the JSON key differ for most fields. Renaming a field does
     * not affect parsing, but editing the annotation string changes which key fills it. A key that
     * no longer matches the server payload leaves the field null without any error.
     */
    @SerializedName("user_name")
    String comp_user_name;

    /**
     * This is read from user_designation and kept as plain text. This class sets no list of
     * allowed values.
     */
    @SerializedName("user_designation")
    String comp_user_designation;

    /**
     * This is filled from user_comp_login_id. That key is separate from user_login_id, which fills
     * user_log_id below, and this class does not link the two fields.
     */
    @SerializedName("user_comp_login_id")
    String comp_log_id;

    /**
     * The value is stored exactly as received; nothing in this class generates, compares or
     * refreshes it.
     */
    @SerializedName("user_random_number")
    String comp_user_random_no;

    /**
     * Like the other indicator fields, this holds whatever text the server sends under the key,
     * and this class attaches no meaning to particular values.
     */
    @SerializedName("user_incharge_ind")
    String comp_incharge_ind;

    /**
     * This is filled from user_login_id and is distinct from comp_log_id above. Code that needs a
     * login id has to pick between these two fields by key.
     */
    @SerializedName("user_login_id")
    String user_log_id;

    @SerializedName("user_emp_unique_id")
    String emp_uniqu_id;

    /**
     * This is a single string, not a structured object. If the JSON sends an object or array under
     * emp_contact_details, Gson's string reading fails and the whole parse throws instead of
     * leaving this field null.
     */
    @SerializedName("emp_contact_details")
    String employeeContactNo;

    /**
     * This is read from user_admin_ind. Because it is a String, a JSON boolean true is stored as
     * "true" and the number 1 as "1", so comparisons must match whichever form the server sends.
     */
    @SerializedName("user_admin_ind")
    String comp_user_admin_ind;

    /**
     * The company id comes from user_company_id, not from a key named after the field. The field's
     * spelling is kept as it stands in its accessors.
     */
    @SerializedName("user_company_id")
    String compny_id;


    /**
     * Field names with the comp_ prefix here read emp_-prefixed keys. The Java prefix therefore
     * does not tell which part of the payload a value came from.
     */
    @SerializedName("emp_outlet_universe_survey_ind")
    String comp_user_universe_ind;

    @SerializedName("emp_sales_executive_ind")
    String comp_user_executive_ind;


    /**
     * This is read from emp_po_approve_ind. The accessors keep the same spelling as the field, so
     * searches must use this exact name.
     */
    @SerializedName("emp_po_approve_ind")
    String poApprovaIndicator;

    @SerializedName("emp_leave_approve_ind")
    String leaveApprovaIndicator;

    /**
     * The next three fields come from three separate keys: company_name, company_logo and
     * company_display_name. Filling one never fills another, so any one of them can be null while
     * the others are set.
     */
    @SerializedName("company_name")
    String companyName;

    @SerializedName("company_logo")
    String companyLogo;

    /**
     * The doubled Name belongs only to the Java identifier; the JSON key is company_display_name.
     */
    @SerializedName("company_display_name")
    String companyDisplayNameName;

    /**
     * From this field on, switches come from both cmp_-prefixed and emp_-prefixed keys. Related
     * features can be split across the two, so a check may need to read a field from each group.
     */
    @SerializedName("cmp_enable_price_showing_sales_order")
    String showOrderAmountIndicator;

    @SerializedName("cmp_chiller_outlet_visit_showing_ind")
    String showChillerVisitCountIndicator;

    @SerializedName("cmp_enable_order_net_weight")
    String showNetWeightIndicator;

    /**
     * The field names below say purchase invoice, but the first two keys name a receipt mismatch
     * report. Only the third, read from cmp_pur_invoice_approval_enable_ind, mentions a purchase
     * invoice. Go by the key strings when tracing server data.
     */
    @SerializedName("emp_receipt_mismatch_report_show_ind")
    String showPurchaseInvoiceIndicator;

    @SerializedName("emp_receipt_mismatch_report_approval_ind")
    String showPurchaseInvoiceApprovalIndicator;

    @SerializedName("cmp_pur_invoice_approval_enable_ind")
    String showPurchaseInvoiceCompanyIndicator;

    @SerializedName("emp_distributor_on_boarding_enable_ind")
    String showDistributorOnBoardingIndicator;

    @SerializedName("cmp_expiry_damage_qty_enable_ind")
    String showPromoterExpiryQtyIndicator;

    /**
     * This is read from cmp_collection_enable_ind; the word Vist is kept as it stands in the
     * accessors.
     */
    @SerializedName("cmp_collection_enable_ind")
    String  showOutletVistCollectionIndicator;

    @SerializedName("emp_assign_chiller_service_enable_ind")
    String chillerServiceAssignIndicator;

    /**
     * This pjp value comes from a cmp_ key, while the one below comes from an emp_ key. The two
     * are independent fields, so code that needs both conditions must read both.
     */
    @SerializedName("cmp_pjp_showing_ind")
    String pjpMenuIndicator;

    @SerializedName("emp_pjp_access_ind")
    String pjpAccessIndicator;

    /**
     * The odometer flag and the odometer photo flag are separate keys, and this class does not
     * make either depend on the other.
     */
    @SerializedName("cmp_odometer_showing_ind")
    String attendanceOdometerIndicator;

    @SerializedName("cmp_odometer_photo_enable_ind")
    String attendanceOdometerPhotoIndicator;

    /**
     * Read from emp_so_inside_shop_location_ind; the field name uses different words from the key.
     */
    @SerializedName("emp_so_inside_shop_location_ind")
    String outletVisitOrderLocationIndicator;

    @SerializedName("cmp_payment_mode_enable_ind")
    String outletVisitOrderPaymentIndicator;

    /**
     * Sales order and purchase order scheme rules come from two different keys, so one can be
     * present while the other is null.
     */
    @SerializedName("emp_so_apply_scheme_mandatory_ind")
    String salesOrderApplySchemeIndicator;

    @SerializedName("emp_po_apply_scheme_mandatory_ind")
    String purchaseOrderApplySchemeIndicator;


    /**
     * Four on/off boarding values follow, each from its own emp_ key. Their accessors are not
     * grouped together later in the file.
     */
    @SerializedName("emp_on_off_boarding_enable_ind")
    String onOffBoardingEmployeeIndicator;

    @SerializedName("emp_mis_enable_ind")
    String onOffBoardingMisIndicator;

    @SerializedName("emp_it_admin_enable_ind")
    String onOffBoardingItAdminIndicator;

    @SerializedName("emp_hr_enable_ind")
    String onOffBoardingHrIndicator;

    /**
     * Each low-quantity alert pairs an indicator with a limit, and both are kept as text. A
     * numeric comparison needs a parse: a JSON 10 or "10" both arrive as "10", and
     * Integer.parseInt gives 10. The same call throws NumberFormatException on null or non-numeric
     * text.
     */
    @SerializedName("cmp_promoter_opening_qty_low_alert_ind")
    String promoterOpeningQtyAlertIndicator;

    /**
     * This limit is independent of the indicator above it. Nothing here prevents a limit being
     * present while its indicator is null, or the reverse.
     */
    @SerializedName("cmp_promoter_opening_qty_low_alert_limit")
    String promoterOpeningLimitQty;

    @SerializedName("cmp_promoter_closing_qty_low_alert_ind")
    String promoterClosingQtyAlertIndicator;

    /**
     * The field keeps this spelling in its accessors, while the key says closing.
     */
    @SerializedName("cmp_promoter_closing_qty_low_alert_limit")
    String promoterColsingLimitQty;

    /**
     * This promoter value is read from an emp_ key. The promoter quantity switches further down
     * come from cmp_ keys.
     */
    @SerializedName("emp_promoter_ind")
    String promoterIndicator;

    @SerializedName("emp_promoter_photo_enable_ind")
    String promoterActivityPhotoIndicator;


    /**
     * Read from emp_add_team_allowance_enable_ind.
     */
    @SerializedName("emp_add_team_allowance_enable_ind")
    String allowanceCreationTeamIndicator;

    /**
     * Unlike most keys here, po_route_enable_ind has neither the cmp_ nor the emp_ prefix.
     */
    @SerializedName("po_route_enable_ind")
    String routeEnableIndicator;


    /**
     * The key ends in select_type_order rather than a plain enable flag. This class puts no limit
     * on the text it holds.
     */
    @SerializedName("cmp_pur_order_ite_select_type_order")
    String poOrderSelectionTypeIndicator;

    @SerializedName("cmp_pur_price_show_ind")
    String poOrderPriceShowIndicator;

    /**
     * The field name and the key differ in wording. Searching for cmp_live_location_enable_ind
     * will not find the getter name, and searching for the getter name will not find the key.
     */
    @SerializedName("cmp_live_location_enable_ind")
    String showBackgroundPermission;

    /**
     * Labels for five outlet-visit photo slots follow, each from its own numbered key. Field
     * numbers follow the key numbers 1 to 5, and any slot the server omits stays null.
     */
    @SerializedName("cmp_outlet_visit_photo1_name")
    String outletVisitPhoto1Text;

    @SerializedName("cmp_outlet_visit_photo2_name")
    String outletVisitPhoto2Text;

    @SerializedName("cmp_outlet_visit_photo3_name")
    String outletVisitPhoto3Text;

    @SerializedName("cmp_outlet_visit_photo4_name")
    String outletVisitPhoto4Text;

    @SerializedName("cmp_outlet_visit_photo5_name")
    String outletVisitPhoto5Text;

    /**
     * There are two distributor-visit photo labels, read from numbered keys 1 and 2.
     */
    @SerializedName("cmp_dist_visit_photo1_name")
    String distributorVisitPhoto1Text;

    @SerializedName("cmp_dist_visit_photo2_name")
    String distributorVisitPhoto2Text;

    /**
     * There are four promoter-activity photo labels, read from numbered keys 1 to 4.
     */
    @SerializedName("cmp_promoter_activity_photo1_name")
    String promoterActivityPhoto1Text;

    @SerializedName("cmp_promoter_activity_photo2_name")
    String promoterActivityPhoto2Text;

    @SerializedName("cmp_promoter_activity_photo3_name")
    String promoterActivityPhoto3Text;

    @SerializedName("cmp_promoter_activity_photo4_name")
    String promoterActivityPhoto4Text;

    /**
     * Read from emp_outlet_location_movable_ind.
     */
    @SerializedName("emp_outlet_location_movable_ind")
    String outletMasterLocationMovableIndicator;

    /**
     * Read from cmp_enable_distributor_and_sub_distributor_model_ind.
     */
    @SerializedName("cmp_enable_distributor_and_sub_distributor_model_ind")
    String distributorMasterSubDistributorModelIndicator;

    /**
     * The key names distributor inventory quantity, while the field name says outlet visit.
     */
    @SerializedName("cmp_enable_to_show_distributor_inventory_qty_ind")
    String outletVisitInventoryQtyShowIndicator;

    /**
     * The photo-count values are separate keys from the photo labels above. Nothing here ties a
     * count to how many label fields are non-null.
     */
    @SerializedName("cmp_outlet_visit_photo_count_ind")
    String outletVisitPhotoCountIndicator;

    @SerializedName("cmp_dist_visit_photo_count_ind")
    String distributorVisitPhotoCountIndicator;

    @SerializedName("cmp_promoter_activity_photo_count_ind")
    String promoterActivityPhotoCountIndicator;

    /**
     * Purchase order discount and GST display each come from their own cmp_ key.
     */
    @SerializedName("cmp_po_discount_show_ind")
    String purchaseOrderDiscountShowIndicator;

    @SerializedName("cmp_po_gst_show_ind")
    String purchaseOrderGSTShowIndicator;

    /**
     * Read from cmp_offline_features_enable_ind and stored as text like the others.
     */
    @SerializedName("cmp_offline_features_enable_ind")
    String offlineFeatureEnableIndicator;

    /**
     * Four sales order switches follow, each from a separate emp_sale_order_ key, so each can be
     * set or null on its own.
     */
    @SerializedName("emp_sale_order_price_edit_ind")
    String salesOrderPriceEditIndicator;

    @SerializedName("emp_sale_order_apply_free_product_ind")
    String salesOrderAddFreeProductIndicator;

    @SerializedName("emp_sale_order_apply_line_discount_ind")
    String salesOrderApplyLineDiscountIndicator;

    /**
     * The accessors keep the spelling Promotinal exactly as in this field name.
     */
    @SerializedName("emp_sale_order_apply_promotional_discount_ind")
    String salesOrderApplyPromotinalDiscountIndicator;

    /**
     * The key names additional quantity planning, while the field name says dumping; trace by the
     * key.
     */
    @SerializedName("emp_po_additional_qty_planning_enable_ind")
    String poDumpingQtyEnableIndicator;

    /**
     * Read from emp_competitor_price_enable_ind.
     */
    @SerializedName("emp_competitor_price_enable_ind")
    String competitorPriceEnableIndicator;

    /**
     * Read from cmp_outlet_visit_enable_stock_moving_type_ind.
     */
    @SerializedName("cmp_outlet_visit_enable_stock_moving_type_ind")
    String currentStockMovingIndicator;

    /**
     * This is read from cmp_dist_visit_return_adding_mrp_ind. The spelling Enble stays the same in
     * the getter and setter.
     */
    @SerializedName("cmp_dist_visit_return_adding_mrp_ind")
    String returnMrpEnbleIndicator;

    /**
     * Four promoter quantity switches follow, for opening, sales, supply and damage or expiry.
     * They are separate cmp_ keys and separate from the alert indicators above.
     */
    @SerializedName("cmp_promoter_enable_opening_qty_ind")
    String promoterOpeningEnableIndicator;

    @SerializedName("cmp_promoter_enable_sales_qty_ind")
    String promoterSalesEnableIndicator;

    @SerializedName("cmp_promoter_enable_supply_qty_ind")
    String promoterSupplyEnableIndicator;

    @SerializedName("cmp_promoter_enable_damage_expiry_qty_ind")
    String promoterDamageEnableIndicator;


    /**
     * The key speaks of product group mapping, while the field name says brand.
     */
    @SerializedName("emp_product_group_mapping_ind")
    String brandProductMappingIndicator;


    /**
     * The accessor pairs below read and replace the field reference without trimming or null
     * checks. A setter given null stores null, and under Gson's default settings that key is then
     * left out when the object is serialized.
     */
    public String getComp_user_designation() {
        return comp_user_designation;
    }

    public void setComp_user_designation(String comp_user_designation) {
        this.comp_user_designation = comp_user_designation;
    }

    public String getComp_user_name() {
        return comp_user_name;
    }

    public void setComp_user_name(String comp_user_name) {
        this.comp_user_name = comp_user_name;
    }

    /**
     * This returns the value exactly as parsed, or null if user_random_number was missing.
     */
    public String getComp_user_random_no() {
        return comp_user_random_no;
    }

    public void setComp_user_random_no(String comp_user_random_no) {
        this.comp_user_random_no = comp_user_random_no;
    }

    public String getComp_incharge_ind() {
        return comp_incharge_ind;
    }

    public void setComp_incharge_ind(String comp_incharge_ind) {
        this.comp_incharge_ind = comp_incharge_ind;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * This returns the user_login_id value, not comp_log_id; the two getters are easy to mix up.
     */
    public String getUser_log_id() {
        return user_log_id;
    }

    public void setUser_log_id(String user_log_id) {
        this.user_log_id = user_log_id;
    }

    public String getEmp_uniqu_id() {
        return emp_uniqu_id;
    }

    public void setEmp_uniqu_id(String emp_uniqu_id) {
        this.emp_uniqu_id = emp_uniqu_id;
    }

    public String getEmployeeContactNo() {
        return employeeContactNo;
    }

    public void setEmployeeContactNo(String employeeContactNo) {
        this.employeeContactNo = employeeContactNo;
    }

    /**
     * This returns null when user_company_id was absent. An equals comparison should call equals
     * on the other operand or check for null first.
     */
    public String getCompny_id() {
        return compny_id;
    }

    public void setCompny_id(String compny_id) {
        this.compny_id = compny_id;
    }

    /**
     * This returns the user_comp_login_id value.
     */
    public String getComp_log_id() {
        return comp_log_id;
    }

    public void setComp_log_id(String comp_log_id) {
        this.comp_log_id = comp_log_id;
    }

    public String getComp_user_admin_ind() {
        return comp_user_admin_ind;
    }

    public void setComp_user_admin_ind(String comp_user_admin_ind) {
        this.comp_user_admin_ind = comp_user_admin_ind;
    }


    public String getComp_user_universe_ind() {
        return comp_user_universe_ind;
    }

    public void setComp_user_universe_ind(String comp_user_universe_ind) {
        this.comp_user_universe_ind = comp_user_universe_ind;
    }

    public String getComp_user_executive_ind() {
        return comp_user_executive_ind;
    }

    public void setComp_user_executive_ind(String comp_user_executive_ind) {
        this.comp_user_executive_ind = comp_user_executive_ind;
    }

    /**
     * The getter and setter keep the field's Approva spelling.
     */
    public String getPoApprovaIndicator() {
        return poApprovaIndicator;
    }

    public void setPoApprovaIndicator(String poApprovaIndicator) {
        this.poApprovaIndicator = poApprovaIndicator;
    }

    public String getLeaveApprovaIndicator() {
        return leaveApprovaIndicator;
    }

    public void setLeaveApprovaIndicator(String leaveApprovaIndicator) {
        this.leaveApprovaIndicator = leaveApprovaIndicator;
    }

    public String getOnOffBoardingEmployeeIndicator() {
        return onOffBoardingEmployeeIndicator;
    }

    public void setOnOffBoardingEmployeeIndicator(String onOffBoardingEmployeeIndicator) {
        this.onOffBoardingEmployeeIndicator = onOffBoardingEmployeeIndicator;
    }

    public String getOnOffBoardingHrIndicator() {
        return onOffBoardingHrIndicator;
    }

    public void setOnOffBoardingHrIndicator(String onOffBoardingHrIndicator) {
        this.onOffBoardingHrIndicator = onOffBoardingHrIndicator;
    }

    public String getOnOffBoardingMisIndicator() {
        return onOffBoardingMisIndicator;
    }

    public void setOnOffBoardingMisIndicator(String onOffBoardingMisIndicator) {
        this.onOffBoardingMisIndicator = onOffBoardingMisIndicator;
    }

    /**
     * The company name, logo and display name getters each return only their own field and never
     * fall back to one another.
     */
    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    /**
     * The getter name repeats Name, as the field does; callers must use this exact spelling.
     */
    public String getCompanyDisplayNameName() {
        return companyDisplayNameName;
    }

    public void setCompanyDisplayNameName(String companyDisplayNameName) {
        this.companyDisplayNameName = companyDisplayNameName;
    }

    public String getShowOrderAmountIndicator() {
        return showOrderAmountIndicator;
    }

    public void setShowOrderAmountIndicator(String showOrderAmountIndicator) {
        this.showOrderAmountIndicator = showOrderAmountIndicator;
    }

    public String getShowChillerVisitCountIndicator() {
        return showChillerVisitCountIndicator;
    }

    public void setShowChillerVisitCountIndicator(String showChillerVisitCountIndicator) {
        this.showChillerVisitCountIndicator = showChillerVisitCountIndicator;
    }

    public String getShowNetWeightIndicator() {
        return showNetWeightIndicator;
    }

    public void setShowNetWeightIndicator(String showNetWeightIndicator) {
        this.showNetWeightIndicator = showNetWeightIndicator;
    }

    public String getShowPurchaseInvoiceIndicator() {
        return showPurchaseInvoiceIndicator;
    }

    public void setShowPurchaseInvoiceIndicator(String showPurchaseInvoiceIndicator) {
        this.showPurchaseInvoiceIndicator = showPurchaseInvoiceIndicator;
    }

    public String getShowPurchaseInvoiceApprovalIndicator() {
        return showPurchaseInvoiceApprovalIndicator;
    }

    public void setShowPurchaseInvoiceApprovalIndicator(String showPurchaseInvoiceApprovalIndicator) {
        this.showPurchaseInvoiceApprovalIndicator = showPurchaseInvoiceApprovalIndicator;
    }

    public String getShowPurchaseInvoiceCompanyIndicator() {
        return showPurchaseInvoiceCompanyIndicator;
    }

    public void setShowPurchaseInvoiceCompanyIndicator(String showPurchaseInvoiceCompanyIndicator) {
        this.showPurchaseInvoiceCompanyIndicator = showPurchaseInvoiceCompanyIndicator;
    }

    public String getShowDistributorOnBoardingIndicator() {
        return showDistributorOnBoardingIndicator;
    }

    public void setShowDistributorOnBoardingIndicator(String showDistributorOnBoardingIndicator) {
        this.showDistributorOnBoardingIndicator = showDistributorOnBoardingIndicator;
    }

    public String getShowPromoterExpiryQtyIndicator() {
        return showPromoterExpiryQtyIndicator;
    }

    public void setShowPromoterExpiryQtyIndicator(String showPromoterExpiryQtyIndicator) {
        this.showPromoterExpiryQtyIndicator = showPromoterExpiryQtyIndicator;
    }

    /**
     * This returns the cmp_collection_enable_ind value.
     */
    public String getShowOutletVistCollectionIndicator() {
        return showOutletVistCollectionIndicator;
    }

    public void setShowOutletVistCollectionIndicator(String showOutletVistCollectionIndicator) {
        this.showOutletVistCollectionIndicator = showOutletVistCollectionIndicator;
    }

    public String getChillerServiceAssignIndicator() {
        return chillerServiceAssignIndicator;
    }

    public void setChillerServiceAssignIndicator(String chillerServiceAssignIndicator) {
        this.chillerServiceAssignIndicator = chillerServiceAssignIndicator;
    }

    /**
     * This returns only the cmp_ pjp value; the emp_ one has its own getter below.
     */
    public String getPjpMenuIndicator() {
        return pjpMenuIndicator;
    }

    public void setPjpMenuIndicator(String pjpMenuIndicator) {
        this.pjpMenuIndicator = pjpMenuIndicator;
    }

    public String getPjpAccessIndicator() {
        return pjpAccessIndicator;
    }

    public void setPjpAccessIndicator(String pjpAccessIndicator) {
        this.pjpAccessIndicator = pjpAccessIndicator;
    }

    public String getAttendanceOdometerIndicator() {
        return attendanceOdometerIndicator;
    }

    public void setAttendanceOdometerIndicator(String attendanceOdometerIndicator) {
        this.attendanceOdometerIndicator = attendanceOdometerIndicator;
    }

    public String getAttendanceOdometerPhotoIndicator() {
        return attendanceOdometerPhotoIndicator;
    }

    public void setAttendanceOdometerPhotoIndicator(String attendanceOdometerPhotoIndicator) {
        this.attendanceOdometerPhotoIndicator = attendanceOdometerPhotoIndicator;
    }

    public String getOutletVisitOrderLocationIndicator() {
        return outletVisitOrderLocationIndicator;
    }

    public void setOutletVisitOrderLocationIndicator(String outletVisitOrderLocationIndicator) {
        this.outletVisitOrderLocationIndicator = outletVisitOrderLocationIndicator;
    }

    public String getOutletVisitOrderPaymentIndicator() {
        return outletVisitOrderPaymentIndicator;
    }

    public void setOutletVisitOrderPaymentIndicator(String outletVisitOrderPaymentIndicator) {
        this.outletVisitOrderPaymentIndicator = outletVisitOrderPaymentIndicator;
    }

    public String getSalesOrderApplySchemeIndicator() {
        return salesOrderApplySchemeIndicator;
    }

    public void setSalesOrderApplySchemeIndicator(String salesOrderApplySchemeIndicator) {
        this.salesOrderApplySchemeIndicator = salesOrderApplySchemeIndicator;
    }

    public String getPurchaseOrderApplySchemeIndicator() {
        return purchaseOrderApplySchemeIndicator;
    }

    public void setPurchaseOrderApplySchemeIndicator(String purchaseOrderApplySchemeIndicator) {
        this.purchaseOrderApplySchemeIndicator = purchaseOrderApplySchemeIndicator;
    }

    public String getOnOffBoardingItAdminIndicator() {
        return onOffBoardingItAdminIndicator;
    }

    public void setOnOffBoardingItAdminIndicator(String onOffBoardingItAdminIndicator) {
        this.onOffBoardingItAdminIndicator = onOffBoardingItAdminIndicator;
    }

    public String getPromoterOpeningQtyAlertIndicator() {
        return promoterOpeningQtyAlertIndicator;
    }

    public void setPromoterOpeningQtyAlertIndicator(String promoterOpeningQtyAlertIndicator) {
        this.promoterOpeningQtyAlertIndicator = promoterOpeningQtyAlertIndicator;
    }

    /**
     * This returns the opening limit as text, for example "5" from a JSON 5, and null when the key
     * was missing.
     */
    public String getPromoterOpeningLimitQty() {
        return promoterOpeningLimitQty;
    }

    public void setPromoterOpeningLimitQty(String promoterOpeningLimitQty) {
        this.promoterOpeningLimitQty = promoterOpeningLimitQty;
    }

    public String getPromoterClosingQtyAlertIndicator() {
        return promoterClosingQtyAlertIndicator;
    }

    public void setPromoterClosingQtyAlertIndicator(String promoterClosingQtyAlertIndicator) {
        this.promoterClosingQtyAlertIndicator = promoterClosingQtyAlertIndicator;
    }

    /**
     * This returns the closing limit as text, with the same parse rules as the opening limit.
     */
    public String getPromoterColsingLimitQty() {
        return promoterColsingLimitQty;
    }

    public void setPromoterColsingLimitQty(String promoterColsingLimitQty) {
        this.promoterColsingLimitQty = promoterColsingLimitQty;
    }

    public String getPromoterIndicator() {
        return promoterIndicator;
    }

    public void setPromoterIndicator(String promoterIndicator) {
        this.promoterIndicator = promoterIndicator;
    }

    public String getPromoterActivityPhotoIndicator() {
        return promoterActivityPhotoIndicator;
    }

    public void setPromoterActivityPhotoIndicator(String promoterActivityPhotoIndicator) {
        this.promoterActivityPhotoIndicator = promoterActivityPhotoIndicator;
    }

    public String getAllowanceCreationTeamIndicator() {
        return allowanceCreationTeamIndicator;
    }

    public void setAllowanceCreationTeamIndicator(String allowanceCreationTeamIndicator) {
        this.allowanceCreationTeamIndicator = allowanceCreationTeamIndicator;
    }

    public String getRouteEnableIndicator() {
        return routeEnableIndicator;
    }

    public void setRouteEnableIndicator(String routeEnableIndicator) {
        this.routeEnableIndicator = routeEnableIndicator;
    }

    /**
     * This returns the raw text of cmp_pur_order_ite_select_type_order without mapping it to any
     * fixed set of values.
     */
    public String getPoOrderSelectionTypeIndicator() {
        return poOrderSelectionTypeIndicator;
    }

    public void setPoOrderSelectionTypeIndicator(String poOrderSelectionTypeIndicator) {
        this.poOrderSelectionTypeIndicator = poOrderSelectionTypeIndicator;
    }

    public String getPoOrderPriceShowIndicator() {
        return poOrderPriceShowIndicator;
    }

    public void setPoOrderPriceShowIndicator(String poOrderPriceShowIndicator) {
        this.poOrderPriceShowIndicator = poOrderPriceShowIndicator;
    }

    /**
     * This returns the cmp_live_location_enable_ind value.
     */
    public String getShowBackgroundPermission() {
        return showBackgroundPermission;
    }

    public void setShowBackgroundPermission(String showBackgroundPermission) {
        this.showBackgroundPermission = showBackgroundPermission;
    }

    /**
     * Each photo label getter returns its own slot independently, so slot 3 can be null while slot
     * 4 holds text.
     */
    public String getOutletVisitPhoto1Text() {
        return outletVisitPhoto1Text;
    }

    public void setOutletVisitPhoto1Text(String outletVisitPhoto1Text) {
        this.outletVisitPhoto1Text = outletVisitPhoto1Text;
    }

    public String getOutletVisitPhoto2Text() {
        return outletVisitPhoto2Text;
    }

    public void setOutletVisitPhoto2Text(String outletVisitPhoto2Text) {
        this.outletVisitPhoto2Text = outletVisitPhoto2Text;
    }

    public String getOutletVisitPhoto3Text() {
        return outletVisitPhoto3Text;
    }

    public void setOutletVisitPhoto3Text(String outletVisitPhoto3Text) {
        this.outletVisitPhoto3Text = outletVisitPhoto3Text;
    }

    public String getOutletVisitPhoto4Text() {
        return outletVisitPhoto4Text;
    }

    public void setOutletVisitPhoto4Text(String outletVisitPhoto4Text) {
        this.outletVisitPhoto4Text = outletVisitPhoto4Text;
    }

    public String getOutletVisitPhoto5Text() {
        return outletVisitPhoto5Text;
    }

    public void setOutletVisitPhoto5Text(String outletVisitPhoto5Text) {
        this.outletVisitPhoto5Text = outletVisitPhoto5Text;
    }

    /**
     * This returns the distributor-visit label for slot 1, from cmp_dist_visit_photo1_name.
     */
    public String getDistributorVisitPhoto1Text() {
        return distributorVisitPhoto1Text;
    }

    public void setDistributorVisitPhoto1Text(String distributorVisitPhoto1Text) {
        this.distributorVisitPhoto1Text = distributorVisitPhoto1Text;
    }

    public String getDistributorVisitPhoto2Text() {
        return distributorVisitPhoto2Text;
    }

    public void setDistributorVisitPhoto2Text(String distributorVisitPhoto2Text) {
        this.distributorVisitPhoto2Text = distributorVisitPhoto2Text;
    }

    public String getPromoterActivityPhoto1Text() {
        return promoterActivityPhoto1Text;
    }

    public void setPromoterActivityPhoto1Text(String promoterActivityPhoto1Text) {
        this.promoterActivityPhoto1Text = promoterActivityPhoto1Text;
    }

    public String getPromoterActivityPhoto2Text() {
        return promoterActivityPhoto2Text;
    }

    public void setPromoterActivityPhoto2Text(String promoterActivityPhoto2Text) {
        this.promoterActivityPhoto2Text = promoterActivityPhoto2Text;
    }

    public String getPromoterActivityPhoto3Text() {
        return promoterActivityPhoto3Text;
    }

    public void setPromoterActivityPhoto3Text(String promoterActivityPhoto3Text) {
        this.promoterActivityPhoto3Text = promoterActivityPhoto3Text;
    }

    public String getPromoterActivityPhoto4Text() {
        return promoterActivityPhoto4Text;
    }

    public void setPromoterActivityPhoto4Text(String promoterActivityPhoto4Text) {
        this.promoterActivityPhoto4Text = promoterActivityPhoto4Text;
    }

    public String getOutletMasterLocationMovableIndicator() {
        return outletMasterLocationMovableIndicator;
    }

    public void setOutletMasterLocationMovableIndicator(String outletMasterLocationMovableIndicator) {
        this.outletMasterLocationMovableIndicator = outletMasterLocationMovableIndicator;
    }

    public String getDistributorMasterSubDistributorModelIndicator() {
        return distributorMasterSubDistributorModelIndicator;
    }

    public void setDistributorMasterSubDistributorModelIndicator(String distributorMasterSubDistributorModelIndicator) {
        this.distributorMasterSubDistributorModelIndicator = distributorMasterSubDistributorModelIndicator;
    }

    public String getOutletVisitInventoryQtyShowIndicator() {
        return outletVisitInventoryQtyShowIndicator;
    }

    public void setOutletVisitInventoryQtyShowIndicator(String outletVisitInventoryQtyShowIndicator) {
        this.outletVisitInventoryQtyShowIndicator = outletVisitInventoryQtyShowIndicator;
    }

    /**
     * This returns the outlet-visit photo count value, separate from the five outlet label getters
     * above.
     */
    public String getOutletVisitPhotoCountIndicator() {
        return outletVisitPhotoCountIndicator;
    }

    public void setOutletVisitPhotoCountIndicator(String outletVisitPhotoCountIndicator) {
        this.outletVisitPhotoCountIndicator = outletVisitPhotoCountIndicator;
    }

    public String getDistributorVisitPhotoCountIndicator() {
        return distributorVisitPhotoCountIndicator;
    }

    public void setDistributorVisitPhotoCountIndicator(String distributorVisitPhotoCountIndicator) {
        this.distributorVisitPhotoCountIndicator = distributorVisitPhotoCountIndicator;
    }

    public String getPromoterActivityPhotoCountIndicator() {
        return promoterActivityPhotoCountIndicator;
    }

    public void setPromoterActivityPhotoCountIndicator(String promoterActivityPhotoCountIndicator) {
        this.promoterActivityPhotoCountIndicator = promoterActivityPhotoCountIndicator;
    }

    public String getPurchaseOrderDiscountShowIndicator() {
        return purchaseOrderDiscountShowIndicator;
    }

    public void setPurchaseOrderDiscountShowIndicator(String purchaseOrderDiscountShowIndicator) {
        this.purchaseOrderDiscountShowIndicator = purchaseOrderDiscountShowIndicator;
    }

    public String getPurchaseOrderGSTShowIndicator() {
        return purchaseOrderGSTShowIndicator;
    }

    public void setPurchaseOrderGSTShowIndicator(String purchaseOrderGSTShowIndicator) {
        this.purchaseOrderGSTShowIndicator = purchaseOrderGSTShowIndicator;
    }

    /**
     * This returns the cmp_offline_features_enable_ind value as text, or null when the key was
     * missing.
     */
    public String getOfflineFeatureEnableIndicator() {
        return offlineFeatureEnableIndicator;
    }

    public void setOfflineFeatureEnableIndicator(String offlineFeatureEnableIndicator) {
        this.offlineFeatureEnableIndicator = offlineFeatureEnableIndicator;
    }

    public String getSalesOrderPriceEditIndicator() {
        return salesOrderPriceEditIndicator;
    }

    public void setSalesOrderPriceEditIndicator(String salesOrderPriceEditIndicator) {
        this.salesOrderPriceEditIndicator = salesOrderPriceEditIndicator;
    }

    public String getSalesOrderAddFreeProductIndicator() {
        return salesOrderAddFreeProductIndicator;
    }

    public void setSalesOrderAddFreeProductIndicator(String salesOrderAddFreeProductIndicator) {
        this.salesOrderAddFreeProductIndicator = salesOrderAddFreeProductIndicator;
    }

    public String getSalesOrderApplyLineDiscountIndicator() {
        return salesOrderApplyLineDiscountIndicator;
    }

    public void setSalesOrderApplyLineDiscountIndicator(String salesOrderApplyLineDiscountIndicator) {
        this.salesOrderApplyLineDiscountIndicator = salesOrderApplyLineDiscountIndicator;
    }

    /**
     * This returns the emp_sale_order_apply_promotional_discount_ind value under the field's own
     * spelling.
     */
    public String getSalesOrderApplyPromotinalDiscountIndicator() {
        return salesOrderApplyPromotinalDiscountIndicator;
    }

    public void setSalesOrderApplyPromotinalDiscountIndicator(String salesOrderApplyPromotinalDiscountIndicator) {
        this.salesOrderApplyPromotinalDiscountIndicator = salesOrderApplyPromotinalDiscountIndicator;
    }

    /**
     * This returns the emp_po_additional_qty_planning_enable_ind value.
     */
    public String getPoDumpingQtyEnableIndicator() {
        return poDumpingQtyEnableIndicator;
    }

    public void setPoDumpingQtyEnableIndicator(String poDumpingQtyEnableIndicator) {
        this.poDumpingQtyEnableIndicator = poDumpingQtyEnableIndicator;
    }

    public String getCompetitorPriceEnableIndicator() {
        return competitorPriceEnableIndicator;
    }

    public void setCompetitorPriceEnableIndicator(String competitorPriceEnableIndicator) {
        this.competitorPriceEnableIndicator = competitorPriceEnableIndicator;
    }

    public String getCurrentStockMovingIndicator() {
        return currentStockMovingIndicator;
    }

    public void setCurrentStockMovingIndicator(String currentStockMovingIndicator) {
        this.currentStockMovingIndicator = currentStockMovingIndicator;
    }

    /**
     * This returns the cmp_dist_visit_return_adding_mrp_ind value.
     */
    public String getReturnMrpEnbleIndicator() {
        return returnMrpEnbleIndicator;
    }

    public void setReturnMrpEnbleIndicator(String returnMrpEnbleIndicator) {
        this.returnMrpEnbleIndicator = returnMrpEnbleIndicator;
    }

    public String getPromoterOpeningEnableIndicator() {
        return promoterOpeningEnableIndicator;
    }

    public void setPromoterOpeningEnableIndicator(String promoterOpeningEnableIndicator) {
        this.promoterOpeningEnableIndicator = promoterOpeningEnableIndicator;
    }

    public String getPromoterSalesEnableIndicator() {
        return promoterSalesEnableIndicator;
    }

    public void setPromoterSalesEnableIndicator(String promoterSalesEnableIndicator) {
        this.promoterSalesEnableIndicator = promoterSalesEnableIndicator;
    }

    public String getPromoterSupplyEnableIndicator() {
        return promoterSupplyEnableIndicator;
    }

    public void setPromoterSupplyEnableIndicator(String promoterSupplyEnableIndicator) {
        this.promoterSupplyEnableIndicator = promoterSupplyEnableIndicator;
    }

    public String getPromoterDamageEnableIndicator() {
        return promoterDamageEnableIndicator;
    }

    public void setPromoterDamageEnableIndicator(String promoterDamageEnableIndicator) {
        this.promoterDamageEnableIndicator = promoterDamageEnableIndicator;
    }

    /**
     * This returns the emp_product_group_mapping_ind value, and the setter after it replaces it
     * only on this instance.
     */
    public String getBrandProductMappingIndicator() {
        return brandProductMappingIndicator;
    }

    public void setBrandProductMappingIndicator(String brandProductMappingIndicator) {
        this.brandProductMappingIndicator = brandProductMappingIndicator;
    }
}

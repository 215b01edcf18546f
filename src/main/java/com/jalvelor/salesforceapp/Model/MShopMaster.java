/*
 * Holds one shop's master record as Gson decodes it from JSON, each String field bound to the key
 * in its @SerializedName annotation rather than to the field's own name. Besides the shop's name,
 * address and contact, it carries zone, market and state ids and names, employee fields, billing
 * data, coordinates and several indicator fields, all kept as unparsed text. Fields are
 * package-private, with getter and setter pairs that only read and assign. The implicit
 * no-argument constructor lets Gson build the object, and missing keys leave their fields null.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Has no equals, hashCode or toString, so two records with the same shop_id are distinct objects;
 * deduplicating them needs an explicit comparison of the id fields.
 */
public class MShopMaster {

    /**
     * shop_details is a separate key from name, address and contact; nothing here derives it from
     * those fields or keeps them in step.
     */
    @SerializedName("shop_details")
    String shopmaster_details;

    /**
     * shop_id is held as a String, so compare ids with equals rather than ==, since two decoded
     * instances may hold distinct String objects.
     */
    @SerializedName("shop_id")
    String shopmaster_id;

    @SerializedName("shop_name")
    String shopmaster_name;

    @SerializedName("shop_owner_name")
    String shopmaster_ownername;

    @SerializedName("shop_beat_name")
    String shopmaster_beatname;

    @SerializedName("shop_address")
    String shopmaster_address;

    @SerializedName("shop_contact")
    String shopmaster_contact;

    /**
     * The emp_unique_id, emp_name, emp_employee_id and emp_designation keys reuse the same JSON
     * names as the employee models but map to differently named fields here. Copy values between
     * classes by key, not by field name.
     */
    @SerializedName("emp_unique_id")
    String shopmaster_inchage_uniqe_id;

    @SerializedName("emp_name")
    String shopmaster_inchagename;

    /**
     * Zone, market and state each arrive as an id and a name from separate keys. No lookup ties
     * them, so an id and its name can disagree if the JSON does.
     */
    @SerializedName("shop_zone_id")
    String shopmaster_zone_id;

    @SerializedName("shop_zone_name")
    String shopmaster_zone_name;

    @SerializedName("shop_market_id")
    String shopmaster_market_id;

    @SerializedName("shop_market_name")
    String shopmaster_market_name;

    @SerializedName("shop_state_id")
    String shopmaster_state_id;

    @SerializedName("shop_state_name")
    String shopmaster_state_name;

    @SerializedName("emp_employee_id")
    String shopmaster_emp_id;

    @SerializedName("emp_designation")
    String shopmaster_emp_designatin;

    /**
     * shop_lat and shop_long are text. Parse both before any numeric use, and handle null or blank
     * values first.
     */
    @SerializedName("shop_lat")
    String shopmaster_lat;

    @SerializedName("shop_long")
    String shopmaster_long;

    /**
     * Gson matches shop_distributer_name exactly as written, so the annotation string must stay
     * identical to the key in the JSON even though the field is named differently.
     */
    @SerializedName("shop_distributer_name")
    String shopmaster_dis_cmpny_name;

    /**
     * Indicator fields such as shop_chiller_ind and shop_nameboard_ind are Strings with no fixed
     * set of values enforced here, so any check on them must compare text.
     */
    @SerializedName("shop_chiller_ind")
    String shopmaster_chiller_ind;

    /**
     * shop_type fills the field named cat_type while shop_category fills category; the two keys
     * are distinct and map to separate fields.
     */
    @SerializedName("shop_type")
    String shopmaster_cat_type;

    @SerializedName("shop_category")
    String shopmaster_category;

    /**
     * The billing keys form their own group apart from shop_address and shop_name. An absent
     * billing block leaves these null even when the shop address is set.
     */
    @SerializedName("shop_billing_address")
    String shopmaster_billing_address;

    @SerializedName("shop_billing_gst_no")
    String shopmaster_gst;

    @SerializedName("shop_billing_name")
    String shopmaster_billing_name;
    @SerializedName("shop_nameboard_branding")
    String shopmaster_nameboard_branding;
    /**
     * shop_nameboard_supply_date is kept as raw text like the other values, so date comparisons
     * need parsing first.
     */
    @SerializedName("shop_nameboard_supply_date")
    String shopmaster_nameboard_supplydate;
    @SerializedName("shop_nameboard_ind")
    String shopmaster_nameboard_ind;
    /**
     * chiller_code has no shop_ prefix, unlike the other shop keys, and fills chillerSerialNo.
     * Renaming the Java field does not affect decoding, but changing the annotation string does.
     */
    @SerializedName("chiller_code")
    String chillerSerialNo;

    /**
     * The accessors below only return or assign the stored field. They accept null and apply no
     * trimming or validation.
     */
    public String getShopmaster_nameboard_ind() {
        return shopmaster_nameboard_ind;
    }

    public void setShopmaster_nameboard_ind(String shopmaster_nameboard_ind) {
        this.shopmaster_nameboard_ind = shopmaster_nameboard_ind;
    }

    public String getShopmaster_nameboard_branding() {
        return shopmaster_nameboard_branding;
    }

    public void setShopmaster_nameboard_branding(String shopmaster_nameboard_branding) {
        this.shopmaster_nameboard_branding = shopmaster_nameboard_branding;
    }

    public String getShopmaster_nameboard_supplydate() {
        return shopmaster_nameboard_supplydate;
    }

    public void setShopmaster_nameboard_supplydate(String shopmaster_nameboard_supplydate) {
        this.shopmaster_nameboard_supplydate = shopmaster_nameboard_supplydate;
    }

    public String getShopmaster_billing_name() {
        return shopmaster_billing_name;
    }

    public void setShopmaster_billing_name(String shopmaster_billing_name) {
        this.shopmaster_billing_name = shopmaster_billing_name;
    }

    public String getShopmaster_gst() {
        return shopmaster_gst;
    }

    public void setShopmaster_gst(String shopmaster_gst) {
        this.shopmaster_gst = shopmaster_gst;
    }

    public String getShopmaster_billing_address() {
        return shopmaster_billing_address;
    }

    public void setShopmaster_billing_address(String shopmaster_billing_address) {
        this.shopmaster_billing_address = shopmaster_billing_address;
    }

    public String getShopmaster_category() {
        return shopmaster_category;
    }

    public void setShopmaster_category(String shopmaster_category) {
        this.shopmaster_category = shopmaster_category;
    }

    public String getShopmaster_cat_type() {
        return shopmaster_cat_type;
    }

    public void setShopmaster_cat_type(String shopmaster_cat_type) {
        this.shopmaster_cat_type = shopmaster_cat_type;
    }

    public String getShopmaster_chiller_ind() {
        return shopmaster_chiller_ind;
    }

    public void setShopmaster_chiller_ind(String shopmaster_chiller_ind) {
        this.shopmaster_chiller_ind = shopmaster_chiller_ind;
    }

    public String getShopmaster_dis_cmpny_name() {
        return shopmaster_dis_cmpny_name;
    }

    public void setShopmaster_dis_cmpny_name(String shopmaster_dis_cmpny_name) {
        this.shopmaster_dis_cmpny_name = shopmaster_dis_cmpny_name;
    }

    public String getShopmaster_lat() {
        return shopmaster_lat;
    }

    public void setShopmaster_lat(String shopmaster_lat) {
        this.shopmaster_lat = shopmaster_lat;
    }

    public String getShopmaster_long() {
        return shopmaster_long;
    }

    public void setShopmaster_long(String shopmaster_long) {
        this.shopmaster_long = shopmaster_long;
    }

    public String getShopmaster_emp_designatin() {
        return shopmaster_emp_designatin;
    }

    public void setShopmaster_emp_designatin(String shopmaster_emp_designatin) {
        this.shopmaster_emp_designatin = shopmaster_emp_designatin;
    }

    public String getShopmaster_emp_id() {
        return shopmaster_emp_id;
    }

    public void setShopmaster_emp_id(String shopmaster_emp_id) {
        this.shopmaster_emp_id = shopmaster_emp_id;
    }

    public String getShopmaster_state_id() {
        return shopmaster_state_id;
    }

    public void setShopmaster_state_id(String shopmaster_state_id) {
        this.shopmaster_state_id = shopmaster_state_id;
    }

    public String getShopmaster_state_name() {
        return shopmaster_state_name;
    }

    public void setShopmaster_state_name(String shopmaster_state_name) {
        this.shopmaster_state_name = shopmaster_state_name;
    }

    public String getShopmaster_market_id() {
        return shopmaster_market_id;
    }

    public void setShopmaster_market_id(String shopmaster_market_id) {
        this.shopmaster_market_id = shopmaster_market_id;
    }

    public String getShopmaster_market_name() {
        return shopmaster_market_name;
    }

    public void setShopmaster_market_name(String shopmaster_market_name) {
        this.shopmaster_market_name = shopmaster_market_name;
    }

    public String getShopmaster_zone_id() {
        return shopmaster_zone_id;
    }

    public void setShopmaster_zone_id(String shopmaster_zone_id) {
        this.shopmaster_zone_id = shopmaster_zone_id;
    }

    public String getShopmaster_zone_name() {
        return shopmaster_zone_name;
    }

    public void setShopmaster_zone_name(String shopmaster_zone_name) {
        this.shopmaster_zone_name = shopmaster_zone_name;
    }

    public String getShopmaster_inchagename() {
        return shopmaster_inchagename;
    }

    public void setShopmaster_inchagename(String shopmaster_inchagename) {
        this.shopmaster_inchagename = shopmaster_inchagename;
    }

    public String getShopmaster_inchage_uniqe_id() {
        return shopmaster_inchage_uniqe_id;
    }

    public void setShopmaster_inchage_uniqe_id(String shopmaster_inchage_uniqe_id) {
        this.shopmaster_inchage_uniqe_id = shopmaster_inchage_uniqe_id;
    }

    public String getShopmaster_details() {
        return shopmaster_details;
    }

    public void setShopmaster_details(String shopmaster_details) {
        this.shopmaster_details = shopmaster_details;
    }

    public String getShopmaster_id() {
        return shopmaster_id;
    }

    public void setShopmaster_id(String shopmaster_id) {
        this.shopmaster_id = shopmaster_id;
    }

    public String getShopmaster_name() {
        return shopmaster_name;
    }

    public void setShopmaster_name(String shopmaster_name) {
        this.shopmaster_name = shopmaster_name;
    }

    public String getShopmaster_ownername() {
        return shopmaster_ownername;
    }

    public void setShopmaster_ownername(String shopmaster_ownername) {
        this.shopmaster_ownername = shopmaster_ownername;
    }

    public String getShopmaster_beatname() {
        return shopmaster_beatname;
    }

    public void setShopmaster_beatname(String shopmaster_beatname) {
        this.shopmaster_beatname = shopmaster_beatname;
    }

    public String getShopmaster_address() {
        return shopmaster_address;
    }

    public void setShopmaster_address(String shopmaster_address) {
        this.shopmaster_address = shopmaster_address;
    }

    public String getShopmaster_contact() {
        return shopmaster_contact;
    }

    public void setShopmaster_contact(String shopmaster_contact) {
        this.shopmaster_contact = shopmaster_contact;
    }

    /**
     * The chillerSerialNo pair is the only camelCase accessor pair here, but it behaves like the
     * others.
     */
    public String getChillerSerialNo() {
        return chillerSerialNo;
    }

    public void setChillerSerialNo(String chillerSerialNo) {
        this.chillerSerialNo = chillerSerialNo;
    }
}

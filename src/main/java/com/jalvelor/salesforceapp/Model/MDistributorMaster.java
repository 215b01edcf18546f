/*
 * Holds one distributor record parsed by Gson from JSON, mapping its dist_ keys plus employee,
 * state, market and zone keys from the same object onto String fields. Gson sets the
 * package-private fields by reflection through their annotations, so the getters and setters serve
 * only other code and run no checks. Counts, coordinates and flags all arrive as text, for example
 * a JSON number 3 becomes "3", and any key absent from the JSON leaves its field null. Each key is
 * bound to exactly one field, as Gson requires within a class.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson uses the implicit one and every field the JSON does not name
 * keeps its null default.
 */
public class MDistributorMaster {

    /**
     * "dist_id" and "distribution_id" are separate keys, filling distri_id and distri_delivery_id;
     * keep them apart when adding fields, as reusing one key on a second field makes Gson reject
     * the class.
     */
    @SerializedName("dist_id")
    String distri_id;

    @SerializedName("dist_company_name")
    String distri_comp_name;

    @SerializedName("dist_owner_name")
    String distri_owner_name;

    @SerializedName("dist_contact")
    String distri_contact;

    @SerializedName("dist_email")
    String distri_email;

    @SerializedName("dist_address")
    String distri_adres;

    @SerializedName("dist_active_ind")
    String distri_active_indicator;

    /**
     * camelCase Java name among snake_case neighbours; Gson ignores the Java name and binds by the
     * annotation.
     */
    @SerializedName("master_sync_distributor")
    String masterSyncDistributor;

    public String getDistri_veh_ind() {
        return distri_veh_ind;
    }

    public void setDistri_veh_ind(String distri_veh_ind) {
        this.distri_veh_ind = distri_veh_ind;
    }

    /**
     * Declared below its getter and setter; Java resolves field references regardless of
     * declaration order, so the accessors above still work.
     */
    @SerializedName("dist_vehicle_ind")
    String distri_veh_ind;

    /**
     * Count held as text: a JSON 4 reads as "4", so a caller adding reefer and non-reefer counts
     * must parse both first, or string concatenation gives "4" + "2" = "42".
     */
    @SerializedName("dist_reefer_veh_count")
    String distri_reffer_veh;

    @SerializedName("dist_nonreefer_veh_count")
    String distri_nonreffer_veh;

    @SerializedName("dist_outlet_count")
    String distri_outlet_count;

    /**
     * Like the other counts, a String; a missing key gives null, not zero, so parse only after a
     * null check.
     */
    @SerializedName("dist_chillers_count")
    String distri_chiller_outlet_count;

    /**
     * The manpower count follows the same text handling as the vehicle and outlet counts.
     */
    @SerializedName("dist_no_of_manpower")
    String distri_man_power;

    @SerializedName("dist_billing_name")
    String distri_bill_name;

    @SerializedName("dist_billing_address")
    String distri_bill_address;

    /**
     * Stored as given; no format or length is checked here.
     */
    @SerializedName("dist_billing_gst_no")
    String distri_bill_gst;

    @SerializedName("dist_code")
    String distri_comp_code;

    @SerializedName("distribution_id")
    String distri_delivery_id;

    @SerializedName("distribution_type")
    String distri_delivery_type;

    @SerializedName("dist_coldroom_ind")
    String distri_cold_room_ind;

    /**
     * The lat and long values come as text, for example 12.97 becomes "12.97"; convert with
     * Double.parseDouble before using them as numbers, guarding against null when the key is
     * absent.
     */
    @SerializedName("dist_lat")
    String distri_lat;

    @SerializedName("dist_long")
    String distri_long;

    /**
     * These emp_ keys are also bound by other model classes in this package, under different Java
     * names here.
     */
    @SerializedName("emp_designation")
    String distri_designation;

    @SerializedName("emp_employee_id")
    String distri_mastr_emp_id;

    @SerializedName("dist_state_id")
    String distri_state_id;

    /**
     * Only the names "state_name", "market_name" and "zone_name" are read here; their ids come
     * from the separate dist_ keys above each.
     */
    @SerializedName("state_name")
    String distri_state_name;

    @SerializedName("dist_market_id")
    String distri_market_id;

    @SerializedName("market_name")
    String distri_market_name;

    @SerializedName("dist_zone_id")
    String distri_zone_id;

    @SerializedName("zone_name")
    String distri_zone_name;

    @SerializedName("emp_name")
    String distri_inchage_name;

    /**
     * "emp_unique_id" fills distri_inchage_ind, and the accessor names follow the field, so
     * getDistri_inchage_ind returns that key's value.
     */
    @SerializedName("emp_unique_id")
    String distri_inchage_ind;

    /**
     * camelCase like masterSyncDistributor; the annotation alone decides which key fills it.
     */
    @SerializedName("dist_customer_type")
    String customerType;

    /**
     * Getters return the stored String as is, with no trimming or conversion, so null comes back
     * for a missing key.
     */
    public String getDistri_bill_name() {
        return distri_bill_name;
    }

    public void setDistri_bill_name(String distri_bill_name) {
        this.distri_bill_name = distri_bill_name;
    }

    public String getDistri_bill_address() {
        return distri_bill_address;
    }

    public void setDistri_bill_address(String distri_bill_address) {
        this.distri_bill_address = distri_bill_address;
    }

    public String getDistri_bill_gst() {
        return distri_bill_gst;
    }

    public void setDistri_bill_gst(String distri_bill_gst) {
        this.distri_bill_gst = distri_bill_gst;
    }

    public String getDistri_comp_code() {
        return distri_comp_code;
    }

    public void setDistri_comp_code(String distri_comp_code) {
        this.distri_comp_code = distri_comp_code;
    }

    public String getDistri_delivery_id() {
        return distri_delivery_id;
    }

    public void setDistri_delivery_id(String distri_delivery_id) {
        this.distri_delivery_id = distri_delivery_id;
    }

    public String getDistri_delivery_type() {
        return distri_delivery_type;
    }

    public void setDistri_delivery_type(String distri_delivery_type) {
        this.distri_delivery_type = distri_delivery_type;
    }

    public String getDistri_cold_room_ind() {
        return distri_cold_room_ind;
    }

    public void setDistri_cold_room_ind(String distri_cold_room_ind) {
        this.distri_cold_room_ind = distri_cold_room_ind;
    }

    /**
     * Returns the raw text; parsing to a number is left to the caller.
     */
    public String getDistri_lat() {
        return distri_lat;
    }

    public void setDistri_lat(String distri_lat) {
        this.distri_lat = distri_lat;
    }

    public String getDistri_long() {
        return distri_long;
    }

    public void setDistri_long(String distri_long) {
        this.distri_long = distri_long;
    }

    public String getDistri_designation() {
        return distri_designation;
    }

    public void setDistri_designation(String distri_designation) {
        this.distri_designation = distri_designation;
    }

    public String getDistri_mastr_emp_id() {
        return distri_mastr_emp_id;
    }

    public void setDistri_mastr_emp_id(String distri_mastr_emp_id) {
        this.distri_mastr_emp_id = distri_mastr_emp_id;
    }

    public String getDistri_state_id() {
        return distri_state_id;
    }

    public void setDistri_state_id(String distri_state_id) {
        this.distri_state_id = distri_state_id;
    }

    public String getDistri_state_name() {
        return distri_state_name;
    }

    public void setDistri_state_name(String distri_state_name) {
        this.distri_state_name = distri_state_name;
    }

    public String getDistri_market_id() {
        return distri_market_id;
    }

    public void setDistri_market_id(String distri_market_id) {
        this.distri_market_id = distri_market_id;
    }

    public String getDistri_market_name() {
        return distri_market_name;
    }

    public void setDistri_market_name(String distri_market_name) {
        this.distri_market_name = distri_market_name;
    }

    public String getDistri_zone_id() {
        return distri_zone_id;
    }

    public void setDistri_zone_id(String distri_zone_id) {
        this.distri_zone_id = distri_zone_id;
    }

    public String getDistri_zone_name() {
        return distri_zone_name;
    }

    public void setDistri_zone_name(String distri_zone_name) {
        this.distri_zone_name = distri_zone_name;
    }

    public String getDistri_inchage_name() {
        return distri_inchage_name;
    }

    public void setDistri_inchage_name(String distri_inchage_name) {
        this.distri_inchage_name = distri_inchage_name;
    }

    public String getDistri_inchage_ind() {
        return distri_inchage_ind;
    }

    public void setDistri_inchage_ind(String distri_inchage_ind) {
        this.distri_inchage_ind = distri_inchage_ind;
    }

    public String getDistri_id() {
        return distri_id;
    }

    public void setDistri_id(String distri_id) {
        this.distri_id = distri_id;
    }

    public String getDistri_comp_name() {
        return distri_comp_name;
    }

    public void setDistri_comp_name(String distri_comp_name) {
        this.distri_comp_name = distri_comp_name;
    }

    public String getDistri_owner_name() {
        return distri_owner_name;
    }

    public void setDistri_owner_name(String distri_owner_name) {
        this.distri_owner_name = distri_owner_name;
    }

    public String getDistri_contact() {
        return distri_contact;
    }

    public void setDistri_contact(String distri_contact) {
        this.distri_contact = distri_contact;
    }

    public String getDistri_email() {
        return distri_email;
    }

    public void setDistri_email(String distri_email) {
        this.distri_email = distri_email;
    }

    public String getDistri_adres() {
        return distri_adres;
    }

    public void setDistri_adres(String distri_adres) {
        this.distri_adres = distri_adres;
    }

    public String getDistri_active_indicator() {
        return distri_active_indicator;
    }

    public void setDistri_active_indicator(String distri_active_indicator) {
        this.distri_active_indicator = distri_active_indicator;
    }

    /**
     * Returns the count as text, not an int.
     */
    public String getDistri_reffer_veh() {
        return distri_reffer_veh;
    }

    public void setDistri_reffer_veh(String distri_reffer_veh) {
        this.distri_reffer_veh = distri_reffer_veh;
    }

    public String getDistri_nonreffer_veh() {
        return distri_nonreffer_veh;
    }

    public void setDistri_nonreffer_veh(String distri_nonreffer_veh) {
        this.distri_nonreffer_veh = distri_nonreffer_veh;
    }

    public String getDistri_outlet_count() {
        return distri_outlet_count;
    }

    public void setDistri_outlet_count(String distri_outlet_count) {
        this.distri_outlet_count = distri_outlet_count;
    }

    public String getDistri_chiller_outlet_count() {
        return distri_chiller_outlet_count;
    }

    public void setDistri_chiller_outlet_count(String distri_chiller_outlet_count) {
        this.distri_chiller_outlet_count = distri_chiller_outlet_count;
    }

    public String getDistri_man_power() {
        return distri_man_power;
    }

    public void setDistri_man_power(String distri_man_power) {
        this.distri_man_power = distri_man_power;
    }

    /**
     * Returns the raw text of "master_sync_distributor"; its meaning is not interpreted here.
     */
    public String getMasterSyncDistributor() {
        return masterSyncDistributor;
    }

    public void setMasterSyncDistributor(String masterSyncDistributor) {
        this.masterSyncDistributor = masterSyncDistributor;
    }

    public String getCustomerType() {
        return customerType;
    }

    /**
     * Accepts null or any text; nothing checks customerType against a fixed set of values.
     */
    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }
}

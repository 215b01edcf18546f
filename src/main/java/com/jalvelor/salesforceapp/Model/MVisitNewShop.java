/*
 * Holds one new-shop visit record that Gson maps by reflection. Each String field reads and writes
 * the JSON key in its @SerializedName, and the accessors only get and set these fields. JSON keys
 * with no matching field are skipped when Gson reads the record. Any field whose key is absent
 * stays null.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson needs the implicit no-argument constructor to create instances, since no other constructor
 * is declared.
 */
public class MVisitNewShop {

    public String getNewshop_emp_desgination() {
        return newshop_emp_desgination;
    }

    public void setNewshop_emp_desgination(String newshop_emp_desgination) {
        this.newshop_emp_desgination = newshop_emp_desgination;
    }

    public String getNewshop_emp_id() {
        return newshop_emp_id;
    }

    public void setNewshop_emp_id(String newshop_emp_id) {
        this.newshop_emp_id = newshop_emp_id;
    }

    /**
     * The emp_designation and emp_employee_id keys are also used by the distributor and shop visit
     * models. Changing these key strings in one class but not the others makes the three read
     * different JSON.
     */
    @SerializedName("emp_designation")
    String newshop_emp_desgination;

    @SerializedName("emp_employee_id")
    String newshop_emp_id;

    public String getNewshop_vis_state_id() {
        return newshop_vis_state_id;
    }

    public void setNewshop_vis_state_id(String newshop_vis_state_id) {
        this.newshop_vis_state_id = newshop_vis_state_id;
    }

    public String getNewshop_vis_state_name() {
        return newshop_vis_state_name;
    }

    public void setNewshop_vis_state_name(String newshop_vis_state_name) {
        this.newshop_vis_state_name = newshop_vis_state_name;
    }

    public String getNewshop_vis_market_id() {
        return newshop_vis_market_id;
    }

    public void setNewshop_vis_market_id(String newshop_vis_market_id) {
        this.newshop_vis_market_id = newshop_vis_market_id;
    }

    public String getNewshop_vis_market_name() {
        return newshop_vis_market_name;
    }

    public void setNewshop_vis_market_name(String newshop_vis_market_name) {
        this.newshop_vis_market_name = newshop_vis_market_name;
    }

    public String getNewshop_vis_zone_id() {
        return newshop_vis_zone_id;
    }

    public void setNewshop_vis_zone_id(String newshop_vis_zone_id) {
        this.newshop_vis_zone_id = newshop_vis_zone_id;
    }

    public String getNewshop_vis_zone_name() {
        return newshop_vis_zone_name;
    }

    public void setNewshop_vis_zone_name(String newshop_vis_zone_name) {
        this.newshop_vis_zone_name = newshop_vis_zone_name;
    }

    /**
     * The state, market and zone id and name fields are filled independently. No rule here keeps a
     * name matching its id.
     */
    @SerializedName("nshop_state_id")
    String newshop_vis_state_id;

    @SerializedName("nshop_state_name")
    String newshop_vis_state_name;

    @SerializedName("nshop_market_id")
    String newshop_vis_market_id;

    @SerializedName("nshop_market_name")
    String newshop_vis_market_name;

    @SerializedName("nshop_zone_id")
    String newshop_vis_zone_id;

    @SerializedName("nshop_zone_name")
    String newshop_vis_zone_name;

    /**
     * This key starts with visit_, not nshop_ like the location keys. Each annotation must match
     * the incoming key exactly as spelled, or the field silently stays null.
     */
    @SerializedName("visit_shop_id")
    String newshop_shop_id;

    @SerializedName("visit_shop_name")
    String newshop_shop_name;

    @SerializedName("nshop_address")
     String newshop_address;

    @SerializedName("emp_name")
    String newshop_inchare_name;

    @SerializedName("emp_unique_id")
    String newshop_inchare_ind;

    @SerializedName("visit_id")
     String newshop_visit_id;

    @SerializedName("visit_date_time")
     String newshop_visit_datetime;

    /**
     * The reminder date is kept as whatever text the JSON supplies. The key visit_remaindar_dt
     * must be kept with this exact spelling for the value to be read.
     */
    @SerializedName("visit_remaindar_dt")
    String newshop_remainder_date;

    /**
     * The status is free text with no fixed set of values checked here, so comparisons elsewhere
     * depend on the exact strings the JSON sends.
     */
    @SerializedName("visit_status")
     String newshop_status;

    public String getNewshop_address() {
        return newshop_address;
    }

    public void setNewshop_address(String newshop_address) {
        this.newshop_address = newshop_address;
    }

    public String getNewshop_inchare_name() {
        return newshop_inchare_name;
    }

    public void setNewshop_inchare_name(String newshop_inchare_name) {
        this.newshop_inchare_name = newshop_inchare_name;
    }

    public String getNewshop_inchare_ind() {
        return newshop_inchare_ind;
    }

    public void setNewshop_inchare_ind(String newshop_inchare_ind) {
        this.newshop_inchare_ind = newshop_inchare_ind;
    }

    public String getNewshop_visit_id() {
        return newshop_visit_id;
    }

    public void setNewshop_visit_id(String newshop_visit_id) {
        this.newshop_visit_id = newshop_visit_id;
    }

    public String getNewshop_shop_id() {
        return newshop_shop_id;
    }

    public void setNewshop_shop_id(String newshop_shop_id) {
        this.newshop_shop_id = newshop_shop_id;
    }

    public String getNewshop_shop_name() {
        return newshop_shop_name;
    }

    public void setNewshop_shop_name(String newshop_shop_name) {
        this.newshop_shop_name = newshop_shop_name;
    }

    public String getNewshop_visit_datetime() {
        return newshop_visit_datetime;
    }

    public void setNewshop_visit_datetime(String newshop_visit_datetime) {
        this.newshop_visit_datetime = newshop_visit_datetime;
    }

    public String getNewshop_remainder_date() {
        return newshop_remainder_date;
    }

    public void setNewshop_remainder_date(String newshop_remainder_date) {
        this.newshop_remainder_date = newshop_remainder_date;
    }

    /**
     * Returns null when visit_status was absent, so equality checks should be written to survive a
     * null.
     */
    public String getNewshop_status() {
        return newshop_status;
    }

    public void setNewshop_status(String newshop_status) {
        this.newshop_status = newshop_status;
    }
}

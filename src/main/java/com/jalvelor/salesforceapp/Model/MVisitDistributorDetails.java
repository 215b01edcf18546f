/*
 * Holds one distributor-visit record that Gson fills and writes by reflection. Each
 * package-private String field is tied to the JSON key in its @SerializedName. The getters and
 * setters only read and assign fields, with no checks or conversion. Any field whose key is
 * missing from the JSON stays null, so callers must handle null. State, market and zone each come
 * as an id field and a name field that are set on their own.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson uses the implicit no-argument one to create instances before
 * it sets fields.
 */
public class MVisitDistributorDetails {
    @SerializedName("offline_sync_status")
    String offlineSyncStatus;

    /**
     * Returns the stock value as raw text. Gson's String adapter also takes a JSON number here:
     * 1250.5 arrives as "1250.5". Code that does arithmetic with it must parse it and cope with
     * null or non-numeric text.
     */
    public String getDistributor_stock_amt() {
        return distributor_stock_amt;
    }

    public void setDistributor_stock_amt(String distributor_stock_amt) {
        this.distributor_stock_amt = distributor_stock_amt;
    }

    public String getDistributor_cold_room_ind() {
        return distributor_cold_room_ind;
    }

    public void setDistributor_cold_room_ind(String distributor_cold_room_ind) {
        this.distributor_cold_room_ind = distributor_cold_room_ind;
    }

    @SerializedName("dist_stock_value")
    String distributor_stock_amt;

    @SerializedName("dist_cold_room_ind")
    String distributor_cold_room_ind;

    public String getDistributor_visit_emp_desgination() {
        return distributor_visit_emp_desgination;
    }

    public void setDistributor_visit_emp_desgination(String distributor_visit_emp_desgination) {
        this.distributor_visit_emp_desgination = distributor_visit_emp_desgination;
    }

    public String getDistributor_visit_emp_id() {
        return distributor_visit_emp_id;
    }

    public void setDistributor_visit_emp_id(String distributor_visit_emp_id) {
        this.distributor_visit_emp_id = distributor_visit_emp_id;
    }

    @SerializedName("emp_designation")
    String distributor_visit_emp_desgination;

    @SerializedName("emp_employee_id")
    String distributor_visit_emp_id;

    public String getDistributor_visit_state_id() {
        return distributor_visit_state_id;
    }

    public void setDistributor_visit_state_id(String distributor_visit_state_id) {
        this.distributor_visit_state_id = distributor_visit_state_id;
    }

    public String getDistributor_visit_state_name() {
        return distributor_visit_state_name;
    }

    public void setDistributor_visit_state_name(String distributor_visit_state_name) {
        this.distributor_visit_state_name = distributor_visit_state_name;
    }

    /**
     * Setting a state id does not change the state name, and the reverse holds too. The same is
     * true for the market and zone pairs.
     */
    @SerializedName("visit_dist_state_id")
    String distributor_visit_state_id;

    @SerializedName("visit_dist_state_name")
    String distributor_visit_state_name;

    public String getDistributor_visit_market_id() {
        return distributor_visit_market_id;
    }

    public void setDistributor_visit_market_id(String distributor_visit_market_id) {
        this.distributor_visit_market_id = distributor_visit_market_id;
    }

    public String getDistributor_visit_market_name() {
        return distributor_visit_market_name;
    }

    public void setDistributor_visit_market_name(String distributor_visit_market_name) {
        this.distributor_visit_market_name = distributor_visit_market_name;
    }

    @SerializedName("visit_dist_market_id")
    String distributor_visit_market_id;

    @SerializedName("visit_dist_market_name")
    String distributor_visit_market_name;

    public String getDistributor_visit_zone_id() {
        return distributor_visit_zone_id;
    }

    public void setDistributor_visit_zone_id(String distributor_visit_zone_id) {
        this.distributor_visit_zone_id = distributor_visit_zone_id;
    }

    public String getDistributor_visit_zone_name() {
        return distributor_visit_zone_name;
    }

    public void setDistributor_visit_zone_name(String distributor_visit_zone_name) {
        this.distributor_visit_zone_name = distributor_visit_zone_name;
    }

    @SerializedName("visit_dist_zone_id")
    String distributor_visit_zone_id;

    @SerializedName("visit_dist_zone_name")
    String distributor_visit_zone_name;


    /**
     * These Java names do not follow the emp_ pattern of their keys, so code reads these values
     * only through getDistributor_visit_inc_id and getDistributor_visit_inc_name.
     */
    @SerializedName("emp_unique_id")
    String distributor_visit_inc_id;
    @SerializedName("emp_name")
    String distributor_visit_inc_name;

    public String getDistributor_visit_address() {
        return distributor_visit_address;
    }

    public void setDistributor_visit_address(String distributor_visit_address) {
        this.distributor_visit_address = distributor_visit_address;
    }

    @SerializedName("dist_address")
    String distributor_visit_address;

    public String getDistributor_visit_inc_name() {
        return distributor_visit_inc_name;
    }

    public void setDistributor_visit_inc_name(String distributor_visit_inc_name) {
        this.distributor_visit_inc_name = distributor_visit_inc_name;
    }

    public String getDistributor_visit_inc_id() {
        return distributor_visit_inc_id;
    }

    public void setDistributor_visit_inc_id(String distributor_visit_inc_id) {
        this.distributor_visit_inc_id = distributor_visit_inc_id;
    }

    public String getDistributor_visit_id() {
        return distributor_visit_id;
    }

    public void setDistributor_visit_id(String distributor_visit_id) {
        this.distributor_visit_id = distributor_visit_id;
    }

    public String getDistributor_comment() {
        return distributor_comment;
    }

    public void setDistributor_comment(String distributor_comment) {
        this.distributor_comment = distributor_comment;
    }

    public String getDistributor_cmpny_name() {
        return distributor_cmpny_name;
    }

    public void setDistributor_cmpny_name(String distributor_cmpny_name) {
        this.distributor_cmpny_name = distributor_cmpny_name;
    }

    public String getDistributor_oenr_name() {
        return distributor_oenr_name;
    }

    public void setDistributor_oenr_name(String distributor_oenr_name) {
        this.distributor_oenr_name = distributor_oenr_name;
    }

    public String getDistributor_contact_visit() {
        return distributor_contact_visit;
    }

    public void setDistributor_contact_visit(String distributor_contact_visit) {
        this.distributor_contact_visit = distributor_contact_visit;
    }

    public String getDistributor_date_time() {
        return distributor_date_time;
    }

    public void setDistributor_date_time(String distributor_date_time) {
        this.distributor_date_time = distributor_date_time;
    }

    @SerializedName("dist_visit_id")
    String distributor_visit_id;

    @SerializedName("dist_comments")
    String distributor_comment;

    @SerializedName("dist_company_name")
    String distributor_cmpny_name;

    @SerializedName("dist_owner_name")
    String distributor_oenr_name;

    @SerializedName("dist_contact")
    String distributor_contact_visit;

    /**
     * The visit date and time stay an unparsed string, and no format is checked here. Comparing
     * two of them as strings orders them correctly only if both use one fixed-width format.
     */
    @SerializedName("dist_visit_dt")
    String distributor_date_time;



    /**
     * Returns null when the JSON had no offline_sync_status key. Under Gson's default settings, a
     * null field is also left out when the object is serialized again.
     */
    public String getOfflineSyncStatus() {
        return offlineSyncStatus;
    }

    public void setOfflineSyncStatus(String offlineSyncStatus) {
        this.offlineSyncStatus = offlineSyncStatus;
    }

}

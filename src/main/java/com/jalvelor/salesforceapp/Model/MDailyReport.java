/*
 * Holds one per-employee summary row read from JSON by Gson: employee id, name and designation
 * plus sum_ keys for check-in and check-out values, hours, visit counts and the km total. All
 * fields are Strings, so totals arrive as text and any arithmetic or comparison needs parsing by
 * the caller. Gson fills the fields by their annotations, so the getters and setters serve only
 * other code.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

public class MDailyReport {



    /**
     * A numeric JSON value such as 12.5 is read as the text "12.5"; a JSON null or a missing key
     * leaves it null, so a caller parsing it must check for null first.
     */
    @SerializedName("sum_km")
    String daily_km;

    public String getDaily_unique_id() {
        return daily_unique_id;
    }

    public void setDaily_unique_id(String daily_unique_id) {
        this.daily_unique_id = daily_unique_id;
    }

    /**
     * Takes the "emp_unique_id" key, distinct from "emp_employee_id", which fills daily_emp_id.
     */
    @SerializedName("emp_unique_id")
    String daily_unique_id;


    public String getDaily_emp_id() {
        return daily_emp_id;
    }

    public void setDaily_emp_id(String daily_emp_id) {
        this.daily_emp_id = daily_emp_id;
    }

    @SerializedName("emp_employee_id")
    String daily_emp_id;

    @SerializedName("emp_name")
    String daily_emp_name;

    public String getDaily_emp_name() {
        return daily_emp_name;
    }

    public void setDaily_emp_name(String daily_emp_name) {
        this.daily_emp_name = daily_emp_name;
    }

    public String getDaily_emp_designation() {
        return daily_emp_designation;
    }

    public void setDaily_emp_designation(String daily_emp_designation) {
        this.daily_emp_designation = daily_emp_designation;
    }

    public String getDaily_emp_checkindte() {
        return daily_emp_checkindte;
    }

    public void setDaily_emp_checkindte(String daily_emp_checkindte) {
        this.daily_emp_checkindte = daily_emp_checkindte;
    }

    public String getDaily_emp_checkoutdte() {
        return daily_emp_checkoutdte;
    }

    public void setDaily_emp_checkoutdte(String daily_emp_checkoutdte) {
        this.daily_emp_checkoutdte = daily_emp_checkoutdte;
    }

    public String getDaily_totl_hrs() {
        return daily_totl_hrs;
    }

    public void setDaily_totl_hrs(String daily_totl_hrs) {
        this.daily_totl_hrs = daily_totl_hrs;
    }

    public String getDaily_trvl_hrs() {
        return daily_trvl_hrs;
    }

    public void setDaily_trvl_hrs(String daily_trvl_hrs) {
        this.daily_trvl_hrs = daily_trvl_hrs;
    }

    public String getDaily_visit_shop() {
        return daily_visit_shop;
    }

    public void setDaily_visit_shop(String daily_visit_shop) {
        this.daily_visit_shop = daily_visit_shop;
    }

    public String getDaily_visit_newshop() {
        return daily_visit_newshop;
    }

    public void setDaily_visit_newshop(String daily_visit_newshop) {
        this.daily_visit_newshop = daily_visit_newshop;
    }

    public String getDaily_visit_distributor() {
        return daily_visit_distributor;
    }

    public void setDaily_visit_distributor(String daily_visit_distributor) {
        this.daily_visit_distributor = daily_visit_distributor;
    }

    @SerializedName("emp_designation")
    String daily_emp_designation;

    /**
     * Check-in and check-out values are stored unparsed; nothing here checks that one comes before
     * the other.
     */
    @SerializedName("sum_checkin_dt")

    String daily_emp_checkindte;

    @SerializedName("sum_checkout_dt")

    String daily_emp_checkoutdte;

    /**
     * Hours stay as given: a JSON value 7.5 becomes "7.5", not a duration, and nothing ties it to
     * the check-in and check-out values.
     */
    @SerializedName("sum_tot_hrs")

    String daily_totl_hrs;

    @SerializedName("sum_tot_travel_hrs")

    String daily_trvl_hrs;

    /**
     * Visit counts are text, so compared as strings "10" sorts before "9"; parse them before
     * sorting or adding.
     */
    @SerializedName("sum_visited_shops")

    String daily_visit_shop;

    @SerializedName("sum_visited_newshops")

    String daily_visit_newshop;

    @SerializedName("sum_visited_distributors")

    String daily_visit_distributor;

    public String getDaily_km() {
        return daily_km;
    }

    /**
     * Runs only when other code calls it; Gson sets daily_km directly when parsing.
     */
    public void setDaily_km(String daily_km) {
        this.daily_km = daily_km;
    }

}

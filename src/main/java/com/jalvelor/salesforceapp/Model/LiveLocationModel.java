/*
 * Holds one employee's latest tracking snapshot (identity, contact details, last
 * check-in/check-out, distance and coordinates) as Gson maps it from JSON. Gson fills the fields
 * by reflection using each @SerializedName key, and callers read the values through the plain
 * getters and setters. Every value is kept as a String and nothing is validated, so interpreting
 * the values is left to the code that reads them.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Declares no constructor, so the implicit no-argument one lets Gson create instances; any field
 * whose key is missing from the JSON stays null.
 */
public class LiveLocationModel {


    /**
     * The JSON key comes from the annotation, not the field name, so renaming this field keeps the
     * mapping but changing the annotation string breaks it.
     */
    @SerializedName("emp_unique_id")
    String live_unique_id;

    @SerializedName("emp_employee_id")
    String live_emp_id;

    @SerializedName("emp_name")
    String live_emp_name;

    @SerializedName("emp_designation")
    String live_emp_designation;

    @SerializedName("emp_contact_details")
    String live_emp_contact;

    @SerializedName("emp_email_id")
    String live_emp_emailid;

    @SerializedName("emp_address")
    String live_emp_address;

    /**
     * Stored as the raw status text with no fixed set of allowed values, so comparisons against it
     * must match the exact string received.
     */
    @SerializedName("last_status_type")
    String live_last_status_type;

    /**
     * Check-in and check-out times stay unparsed text, so any date arithmetic or formatting needs
     * a parse step by the caller.
     */
    @SerializedName("last_checkin_date_time")
    String live_lastcheckin_date;

    @SerializedName("last_checkout_date_time")
    String live_lastcheckout_date;

    /**
     * Distance and coordinates are text rather than numbers, so callers must parse them before
     * maths or mapping and must handle null or unparseable values.
     */
    @SerializedName("last_distance")
    String live_distance;

    @SerializedName("last_lat")
    String live_lat;

    @SerializedName("last_long")
    String live_long;

    @SerializedName("emp_designation_id")
    String live_emp_designation_id;


    /**
     * Each getter returns the field as stored, null when the key was absent, and each setter
     * overwrites it without checking the value.
     */
    public String getLive_emp_designation_id() {
        return live_emp_designation_id;
    }

    public void setLive_emp_designation_id(String live_emp_designation_id) {
        this.live_emp_designation_id = live_emp_designation_id;
    }

    public String getLive_unique_id() {
        return live_unique_id;
    }

    public void setLive_unique_id(String live_unique_id) {
        this.live_unique_id = live_unique_id;
    }

    public String getLive_emp_id() {
        return live_emp_id;
    }

    public void setLive_emp_id(String live_emp_id) {
        this.live_emp_id = live_emp_id;
    }

    public String getLive_emp_name() {
        return live_emp_name;
    }

    public void setLive_emp_name(String live_emp_name) {
        this.live_emp_name = live_emp_name;
    }

    public String getLive_emp_designation() {
        return live_emp_designation;
    }

    public void setLive_emp_designation(String live_emp_designation) {
        this.live_emp_designation = live_emp_designation;
    }

    public String getLive_emp_contact() {
        return live_emp_contact;
    }

    public void setLive_emp_contact(String live_emp_contact) {
        this.live_emp_contact = live_emp_contact;
    }

    public String getLive_emp_emailid() {
        return live_emp_emailid;
    }

    public void setLive_emp_emailid(String live_emp_emailid) {
        this.live_emp_emailid = live_emp_emailid;
    }

    public String getLive_emp_address() {
        return live_emp_address;
    }

    public void setLive_emp_address(String live_emp_address) {
        this.live_emp_address = live_emp_address;
    }

    public String getLive_last_status_type() {
        return live_last_status_type;
    }

    public void setLive_last_status_type(String live_last_status_type) {
        this.live_last_status_type = live_last_status_type;
    }

    public String getLive_lastcheckin_date() {
        return live_lastcheckin_date;
    }

    public void setLive_lastcheckin_date(String live_lastcheckin_date) {
        this.live_lastcheckin_date = live_lastcheckin_date;
    }

    public String getLive_lastcheckout_date() {
        return live_lastcheckout_date;
    }

    public void setLive_lastcheckout_date(String live_lastcheckout_date) {
        this.live_lastcheckout_date = live_lastcheckout_date;
    }

    public String getLive_distance() {
        return live_distance;
    }

    public void setLive_distance(String live_distance) {
        this.live_distance = live_distance;
    }

    public String getLive_lat() {
        return live_lat;
    }

    public void setLive_lat(String live_lat) {
        this.live_lat = live_lat;
    }

    public String getLive_long() {
        return live_long;
    }

    public void setLive_long(String live_long) {
        this.live_long = live_long;
    }
}

/*
 * Carries one beat record read from JSON by Gson, mapping twelve keys onto String fields that
 * other code reads and writes through getters and setters. Besides the beat's own id, name, date
 * values and state, market and zone names, it takes emp_ keys and a company-name key from the same
 * JSON object. Gson writes the fields directly by their annotations, leaving any key that is not
 * present as null.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

public class MBeatMaster {
    @SerializedName("beat_id")
    String beat_id;

    @SerializedName("beat_available_ind")
    String beat_available_indicator;


    @SerializedName("beat_zone_name")
    String beat_zone_name;

    @SerializedName("beat_name")
    String beat_name;

    /**
     * The "beat_date_time" value is stored unparsed, in whatever format the JSON carries, so
     * callers must parse it before comparing or sorting dates.
     */
    @SerializedName("beat_date_time")
    String beat_date;

    /**
     * Also raw text; nothing here orders this value against beat_date or checks its format.
     */
    @SerializedName("beat_last_update_dt")
    String beat_laste_update;

    @SerializedName("beat_state_name")
    String beat_state_name;

    @SerializedName("beat_market_name")
    String beat_market_name;

    /**
     * The emp_ keys are bound under different Java names than in the other model classes of this
     * package; mapping goes by the annotation alone.
     */
    @SerializedName("emp_name")
    String beat_inchage_name;

    @SerializedName("emp_designation")
    String beat_emp_designation;

    @SerializedName("emp_employee_id")
    String beat_emp_id;

    /**
     * The same "dist_company_name" key that MDistributorMaster binds, read here as plain text.
     */
    @SerializedName("dist_company_name")
    String beat_dis_compny_name;


    public String getBeat_dis_compny_name() {
        return beat_dis_compny_name;
    }

    public void setBeat_dis_compny_name(String beat_dis_compny_name) {
        this.beat_dis_compny_name = beat_dis_compny_name;
    }

    public String getBeat_emp_designation() {
        return beat_emp_designation;
    }

    public void setBeat_emp_designation(String beat_emp_designation) {
        this.beat_emp_designation = beat_emp_designation;
    }

    public String getBeat_emp_id() {
        return beat_emp_id;
    }

    public void setBeat_emp_id(String beat_emp_id) {
        this.beat_emp_id = beat_emp_id;
    }

    public String getBeat_state_name() {
        return beat_state_name;
    }

    public void setBeat_state_name(String beat_state_name) {
        this.beat_state_name = beat_state_name;
    }

    public String getBeat_market_name() {
        return beat_market_name;
    }

    public void setBeat_market_name(String beat_market_name) {
        this.beat_market_name = beat_market_name;
    }

    public String getBeat_zone_name() {
        return beat_zone_name;
    }

    public void setBeat_zone_name(String beat_zone_name) {
        this.beat_zone_name = beat_zone_name;
    }

    public String getBeat_inchage_name() {
        return beat_inchage_name;
    }

    public void setBeat_inchage_name(String beat_inchage_name) {
        this.beat_inchage_name = beat_inchage_name;
    }

    public String getBeat_name() {
        return beat_name;
    }

    public void setBeat_name(String beat_name) {
        this.beat_name = beat_name;
    }

    public String getBeat_date() {
        return beat_date;
    }

    public void setBeat_date(String beat_date) {
        this.beat_date = beat_date;
    }

    public String getBeat_laste_update() {
        return beat_laste_update;
    }

    public void setBeat_laste_update(String beat_laste_update) {
        this.beat_laste_update = beat_laste_update;
    }

    public String getBeat_id() {
        return beat_id;
    }

    public void setBeat_id(String beat_id) {
        this.beat_id = beat_id;
    }

    public String getBeat_available_indicator() {
        return beat_available_indicator;
    }

    /**
     * Accepts any String, null included; nothing here limits the values beat_available_indicator
     * may hold.
     */
    public void setBeat_available_indicator(String beat_available_indicator) {
        this.beat_available_indicator = beat_available_indicator;
    }

}

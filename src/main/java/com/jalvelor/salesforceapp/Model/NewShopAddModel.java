/*
 * Maps a new-shop record to and from JSON through Gson. The record covers the shop's identity and
 * contact details, its approach status, its zone, market and state, the beat, the responsible
 * employee, the visit time and comments, and the shop type and category. All fields are Strings
 * behind plain getters and setters, none of which validates, trims or derives anything. Several
 * Java names differ from their JSON keys, so tracing a value means searching the @SerializedName
 * strings, not the field names.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Unlike the visit types, this is a top-level class with no nesting, so instances are created
 * directly. Zone, market, state and beat each appear as an id and a name, both Strings.
 */
public class NewShopAddModel {

    /**
     * The key is nshop_distributer_name with that spelling. It is the only distributor data in
     * this class, since no distributor id is mapped.
     */
    @SerializedName("nshop_distributer_name")
    String newshop_dis_name;

    @SerializedName("nshop_id")
    String newshop_id;

    @SerializedName("nshop_name")
    String newshop_name;

    @SerializedName("nshop_owner_name")
    String newshop_owner_name;

    @SerializedName("nshop_address")
    String newshop_address;

    @SerializedName("nshop_contact")
    String newshop_contact;

    /**
     * nshop_email fills newshop_email_id, and the value is stored as given with no address format
     * check.
     */
    @SerializedName("nshop_email")
    String newshop_email_id;

    /**
     * nshop_approach_status fills newshop_last_status, so the getter name and the JSON key differ.
     * Search by the key when following this value.
     */
    @SerializedName("nshop_approach_status")
    String newshop_last_status;

    @SerializedName("nshop_zone_id")
    String newshop_list_zone_id;

    @SerializedName("nshop_zone_name")
    String newshop_list_zone_name;

    @SerializedName("nshop_market_id")
    String newshop_list_market_id;

    @SerializedName("nshop_market_name")
    String newshop_list_market_name;

    @SerializedName("nshop_state_id")
    String newshop_list_state_id;

    @SerializedName("nshop_state_name")
    String newshop_list_state_name;

    /**
     * The four emp_* keys drop the nshop_ prefix used elsewhere. emp_employee_id and emp_unique_id
     * are two different keys that fill two different fields, so one can be present while the other
     * stays null.
     */
    @SerializedName("emp_employee_id")
    String newshop_inchage_emp_id;

    @SerializedName("emp_designation")
    String newshop_inchage_emp_desgination;

    @SerializedName("emp_unique_id")
    String newshop_inchage_emp_uniq_id;

    @SerializedName("emp_name")
    String newshop_inchage_name;

    @SerializedName("nshop_beat_name")
    String newshop_beat_name;

    @SerializedName("nshop_beat_id")
    String newshop_beat_id;

    /**
     * nshop_visit_dt is only text. The class parses no date and sets no default, so the field
     * stays null unless the JSON or a setter supplies it.
     */
    @SerializedName("nshop_visit_dt")
    String newshop_visit_datetime;

    @SerializedName("nshop_comments")
    String newshop_visit_comments;

    /**
     * nshop_type and nshop_category are free strings, and no list of allowed values is kept here.
     */
    @SerializedName("nshop_type")
    String newshop_type;

    @SerializedName("nshop_category")
    String newshop_category;

    public String getNewshop_beat_id() {
        return newshop_beat_id;
    }

    public void setNewshop_beat_id(String newshop_beat_id) {
        this.newshop_beat_id = newshop_beat_id;
    }

    public String getNewshop_visit_comments() {
        return newshop_visit_comments;
    }

    public void setNewshop_visit_comments(String newshop_visit_comments) {
        this.newshop_visit_comments = newshop_visit_comments;
    }

    public String getNewshop_visit_datetime() {
        return newshop_visit_datetime;
    }

    public void setNewshop_visit_datetime(String newshop_visit_datetime) {
        this.newshop_visit_datetime = newshop_visit_datetime;
    }

    public String getNewshop_category() {
        return newshop_category;
    }

    public void setNewshop_category(String newshop_category) {
        this.newshop_category = newshop_category;
    }

    public String getNewshop_type() {
        return newshop_type;
    }

    public void setNewshop_type(String newshop_type) {
        this.newshop_type = newshop_type;
    }

    public String getNewshop_beat_name() {
        return newshop_beat_name;
    }

    public void setNewshop_beat_name(String newshop_beat_name) {
        this.newshop_beat_name = newshop_beat_name;
    }

    public String getNewshop_dis_name() {
        return newshop_dis_name;
    }

    public void setNewshop_dis_name(String newshop_dis_name) {
        this.newshop_dis_name = newshop_dis_name;
    }

    public String getNewshop_inchage_name() {
        return newshop_inchage_name;
    }

    public void setNewshop_inchage_name(String newshop_inchage_name) {
        this.newshop_inchage_name = newshop_inchage_name;
    }

    public String getNewshop_inchage_emp_uniq_id() {
        return newshop_inchage_emp_uniq_id;
    }

    public void setNewshop_inchage_emp_uniq_id(String newshop_inchage_emp_uniq_id) {
        this.newshop_inchage_emp_uniq_id = newshop_inchage_emp_uniq_id;
    }

    public String getNewshop_inchage_emp_desgination() {
        return newshop_inchage_emp_desgination;
    }

    public void setNewshop_inchage_emp_desgination(String newshop_inchage_emp_desgination) {
        this.newshop_inchage_emp_desgination = newshop_inchage_emp_desgination;
    }

    public String getNewshop_inchage_emp_id() {
        return newshop_inchage_emp_id;
    }

    public void setNewshop_inchage_emp_id(String newshop_inchage_emp_id) {
        this.newshop_inchage_emp_id = newshop_inchage_emp_id;
    }

    public String getNewshop_list_state_id() {
        return newshop_list_state_id;
    }

    public void setNewshop_list_state_id(String newshop_list_state_id) {
        this.newshop_list_state_id = newshop_list_state_id;
    }

    public String getNewshop_list_state_name() {
        return newshop_list_state_name;
    }

    public void setNewshop_list_state_name(String newshop_list_state_name) {
        this.newshop_list_state_name = newshop_list_state_name;
    }

    public String getNewshop_list_market_id() {
        return newshop_list_market_id;
    }

    public void setNewshop_list_market_id(String newshop_list_market_id) {
        this.newshop_list_market_id = newshop_list_market_id;
    }

    public String getNewshop_list_market_name() {
        return newshop_list_market_name;
    }

    public void setNewshop_list_market_name(String newshop_list_market_name) {
        this.newshop_list_market_name = newshop_list_market_name;
    }

    public String getNewshop_list_zone_id() {
        return newshop_list_zone_id;
    }

    public void setNewshop_list_zone_id(String newshop_list_zone_id) {
        this.newshop_list_zone_id = newshop_list_zone_id;
    }

    public String getNewshop_list_zone_name() {
        return newshop_list_zone_name;
    }

    public void setNewshop_list_zone_name(String newshop_list_zone_name) {
        this.newshop_list_zone_name = newshop_list_zone_name;
    }

    public String getNewshop_email_id() {
        return newshop_email_id;
    }

    public void setNewshop_email_id(String newshop_email_id) {
        this.newshop_email_id = newshop_email_id;
    }

    public String getNewshop_last_status() {
        return newshop_last_status;
    }

    public void setNewshop_last_status(String newshop_last_status) {
        this.newshop_last_status = newshop_last_status;
    }

    /**
     * nshop_id is held as a String, so an id with leading zeros, such as "007", keeps its exact
     * text.
     */
    public String getNewshop_id() {
        return newshop_id;
    }

    public void setNewshop_id(String newshop_id) {
        this.newshop_id = newshop_id;
    }

    public String getNewshop_name() {
        return newshop_name;
    }

    public void setNewshop_name(String newshop_name) {
        this.newshop_name = newshop_name;
    }

    public String getNewshop_owner_name() {
        return newshop_owner_name;
    }

    public void setNewshop_owner_name(String newshop_owner_name) {
        this.newshop_owner_name = newshop_owner_name;
    }

    public String getNewshop_address() {
        return newshop_address;
    }

    public void setNewshop_address(String newshop_address) {
        this.newshop_address = newshop_address;
    }

    public String getNewshop_contact() {
        return newshop_contact;
    }

    /**
     * The contact is kept as text, so leading zeros and a leading plus sign survive. No digit
     * count or format is checked.
     */
    public void setNewshop_contact(String newshop_contact) {
        this.newshop_contact = newshop_contact;
    }
}

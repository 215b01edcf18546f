/*
 * Holds one new-shop visit row parsed by Gson from JSON, combining employee keys with visit_ and
 * shop keys into String fields exposed by getters and setters. Gson fills the fields by their
 * annotations, so the order of declarations and accessors does not matter, and any key missing
 * from the JSON stays null. Dates and status arrive as unparsed text.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

public class MNewShopVisitDetails {
    public String getNewshop_unique_id() {
        return newshop_unique_id;
    }

    public void setNewshop_unique_id(String newshop_unique_id) {
        this.newshop_unique_id = newshop_unique_id;
    }

    /**
     * Takes "emp_unique_id", while the visit's own id comes from "visit_shop_id" into
     * newshop_visit_id; keep the two apart when reading or setting ids.
     */
    @SerializedName("emp_unique_id")
    String newshop_unique_id;

    public String getNewshop_emp_id() {
        return newshop_emp_id;
    }

    public void setNewshop_emp_id(String newshop_emp_id) {
        this.newshop_emp_id = newshop_emp_id;
    }

    public String getNewshop_emp_name() {
        return newshop_emp_name;
    }

    public void setNewshop_emp_name(String newshop_emp_name) {
        this.newshop_emp_name = newshop_emp_name;
    }

    public String getNewshop_designation() {
        return newshop_designation;
    }

    public void setNewshop_designation(String newshop_designation) {
        this.newshop_designation = newshop_designation;
    }

    /**
     * The emp_ keys here match those bound in other model classes of this package, under the
     * newshop_ Java names.
     */
    @SerializedName("emp_employee_id")
    String newshop_emp_id;

    @SerializedName("emp_name")
    String newshop_emp_name;

    @SerializedName("emp_designation")
    String newshop_designation;



    @SerializedName("visit_shop_id")
    String newshop_visit_id;

    @SerializedName("visit_shop_name")
    String newshop_name;

    /**
     * Filled from "shop_address", which lacks the visit_ prefix the other shop keys carry.
     */
    @SerializedName("shop_address")
    String newshop_adress;

    @SerializedName("visit_beat_name")
    String newshop_beat_name;

    /**
     * The visit time is text in whatever format the JSON carries, so comparing it with the
     * reminder date needs parsing first.
     */
    @SerializedName("visit_date_time")
    String newshop_visit_datetime;

    /**
     * Gson matches keys exactly, so this annotation string must stay as the JSON spells it or the
     * field is never filled.
     */
    @SerializedName("visit_remaindar_dt")
    String newshop_remainder_date;

    /**
     * Status is kept as text; nothing here limits its values.
     */
    @SerializedName("visit_status")
    String newshop_visit_status;

    public String getNewshop_visit_id() {
        return newshop_visit_id;
    }

    public void setNewshop_visit_id(String newshop_visit_id) {
        this.newshop_visit_id = newshop_visit_id;
    }

    public String getNewshop_name() {
        return newshop_name;
    }

    public void setNewshop_name(String newshop_name) {
        this.newshop_name = newshop_name;
    }

    public String getNewshop_adress() {
        return newshop_adress;
    }

    public void setNewshop_adress(String newshop_adress) {
        this.newshop_adress = newshop_adress;
    }

    public String getNewshop_beat_name() {
        return newshop_beat_name;
    }

    public void setNewshop_beat_name(String newshop_beat_name) {
        this.newshop_beat_name = newshop_beat_name;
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

    public String getNewshop_visit_status() {
        return newshop_visit_status;
    }

    /**
     * Setters run only when other code calls them; parsed objects never pass through them, so
     * checks added here would not apply to them.
     */
    public void setNewshop_visit_status(String newshop_visit_status) {
        this.newshop_visit_status = newshop_visit_status;
    }


}

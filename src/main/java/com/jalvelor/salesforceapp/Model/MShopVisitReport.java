/*
 * Represents one shop-visit record decoded by Gson. It combines the visiting employee's details,
 * the visit time, last delivery data, comments, and the shop's name, address and beat name. Each
 * String field is filled from the key in its @SerializedName annotation, and keys missing from the
 * JSON leave their fields null. The getter and setter pairs only read and assign.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Field names differ from the JSON keys and Gson matches the annotation text, so a key rename must
 * change the annotation string, not the field.
 */
public class MShopVisitReport {

    @SerializedName("emp_employee_id")
    String visit_emp_id;

    @SerializedName("emp_name")
    String visit_emp_name;

    @SerializedName("emp_designation")
    String visit_emp_designation;

    @SerializedName("emp_contact_details")
    String visit_emp_contact;

    @SerializedName("emp_email_id")
    String visit_emp_email;

    /**
     * visit_date_time maps to shop_date_time; like the last delivery date below, it is unparsed
     * text.
     */
    @SerializedName("visit_date_time")
    String shop_date_time;

    @SerializedName("visit_last_deliver_dt")
    String visit_lst_delivrydate;

    /**
     * visit_last_delivery_amt is a String, so totals need parsing, which fails on null or
     * non-numeric text.
     */
    @SerializedName("visit_last_delivery_amt")
    String visit_lst_delivryamount;

    @SerializedName("visit_comments")
    String visit_comments;

    @SerializedName("shop_name")
    String visit_shp_name;

    @SerializedName("shop_address")
    String visit_shop_adres;

    @SerializedName("beat_name")
    String visit_beat_name;

    /**
     * Each accessor returns or stores the reference as given, and setters do no validation.
     */
    public String getVisit_emp_id() {
        return visit_emp_id;
    }

    public void setVisit_emp_id(String visit_emp_id) {
        this.visit_emp_id = visit_emp_id;
    }

    public String getVisit_emp_name() {
        return visit_emp_name;
    }

    public void setVisit_emp_name(String visit_emp_name) {
        this.visit_emp_name = visit_emp_name;
    }

    public String getVisit_emp_designation() {
        return visit_emp_designation;
    }

    public void setVisit_emp_designation(String visit_emp_designation) {
        this.visit_emp_designation = visit_emp_designation;
    }

    public String getVisit_emp_contact() {
        return visit_emp_contact;
    }

    public void setVisit_emp_contact(String visit_emp_contact) {
        this.visit_emp_contact = visit_emp_contact;
    }

    public String getVisit_emp_email() {
        return visit_emp_email;
    }

    public void setVisit_emp_email(String visit_emp_email) {
        this.visit_emp_email = visit_emp_email;
    }

    public String getShop_date_time() {
        return shop_date_time;
    }

    public void setShop_date_time(String shop_date_time) {
        this.shop_date_time = shop_date_time;
    }

    public String getVisit_lst_delivrydate() {
        return visit_lst_delivrydate;
    }

    public void setVisit_lst_delivrydate(String visit_lst_delivrydate) {
        this.visit_lst_delivrydate = visit_lst_delivrydate;
    }

    public String getVisit_lst_delivryamount() {
        return visit_lst_delivryamount;
    }

    public void setVisit_lst_delivryamount(String visit_lst_delivryamount) {
        this.visit_lst_delivryamount = visit_lst_delivryamount;
    }

    public String getVisit_comments() {
        return visit_comments;
    }

    public void setVisit_comments(String visit_comments) {
        this.visit_comments = visit_comments;
    }

    public String getVisit_shp_name() {
        return visit_shp_name;
    }

    public void setVisit_shp_name(String visit_shp_name) {
        this.visit_shp_name = visit_shp_name;
    }

    public String getVisit_shop_adres() {
        return visit_shop_adres;
    }

    public void setVisit_shop_adres(String visit_shop_adres) {
        this.visit_shop_adres = visit_shop_adres;
    }

    public String getVisit_beat_name() {
        return visit_beat_name;
    }

    public void setVisit_beat_name(String visit_beat_name) {
        this.visit_beat_name = visit_beat_name;
    }
}

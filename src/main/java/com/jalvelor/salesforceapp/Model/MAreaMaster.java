/*
 * Holds one area record parsed from JSON by Gson, with each field bound to a JSON key through its
 * @SerializedName and plain getters and setters for other code to read or change the values. Gson
 * fills the package-private fields directly by reflection, so the accessors are not on the parsing
 * path and nothing checks or converts a value. Every field is a String, so a numeric or boolean
 * JSON value arrives as its text, and a key absent from the JSON leaves its field null.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson builds the object through the implicit no-argument one and
 * all thirteen fields stay null until a matching key is read.
 */
public class MAreaMaster {

    /**
     * Gson matches the annotation string, not the Java field name, so renaming the field keeps
     * parsing intact while editing the string changes which key fills it. Within this class each
     * key may be bound to only one field; Gson rejects a class that declares two fields with the
     * same serialized name.
     */
    @SerializedName("sam_id")
    String area_master_unique_id;

    @SerializedName("user_company_id")
    String company_id;

    @SerializedName("area_name")
    String area_master_area_name;

    @SerializedName("area_type")
    String area_master_area_type;

    @SerializedName("area_type_id")
    String area_master_area_type_id;

    @SerializedName("zone_name")
    String area_master_zone_name;

    @SerializedName("zone_id")
    String area_master_zone_id;

    /**
     * Kept as text: a JSON value 1 is read as "1", so a caller testing it must compare strings or
     * parse it first, and must allow for null when the key is missing.
     */
    @SerializedName("active_ind")
    String area_master_active_ind;

    @SerializedName("area_code")
    String area_master_area_code;

    @SerializedName("district_name")
    String area_master_district_name;

    @SerializedName("district_id")
    String area_master_district_id;

    @SerializedName("population_ind")
    String area_master_population_ind;

    @SerializedName("area_land_mark")
    String area_master_landmark;

    /**
     * This pair is spelled without the capital letter the other accessors use, so callers must use
     * these exact names.
     */
    public String getcompany_id() {
        return company_id;
    }

    public void setcompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getArea_master_unique_id() {
        return area_master_unique_id;
    }

    public void setArea_master_unique_id(String area_master_unique_id) {
        this.area_master_unique_id = area_master_unique_id;
    }

    public String getArea_master_area_name() {
        return area_master_area_name;
    }

    public void setArea_master_area_name(String area_master_area_name) {
        this.area_master_area_name = area_master_area_name;
    }

    public String getArea_master_area_type() {
        return area_master_area_type;
    }

    public void setArea_master_area_type(String area_master_area_type) {
        this.area_master_area_type = area_master_area_type;
    }

    public String getArea_master_area_type_id() {
        return area_master_area_type_id;
    }

    public void setArea_master_area_type_id(String area_master_area_type_id) {
        this.area_master_area_type_id = area_master_area_type_id;
    }

    public String getArea_master_zone_name() {
        return area_master_zone_name;
    }

    public void setArea_master_zone_name(String area_master_zone_name) {
        this.area_master_zone_name = area_master_zone_name;
    }

    public String getArea_master_zone_id() {
        return area_master_zone_id;
    }

    public void setArea_master_zone_id(String area_master_zone_id) {
        this.area_master_zone_id = area_master_zone_id;
    }

    public String getArea_master_active_ind() {
        return area_master_active_ind;
    }

    public void setArea_master_active_ind(String area_master_active_ind) {
        this.area_master_active_ind = area_master_active_ind;
    }

    public String getArea_master_area_code() {
        return area_master_area_code;
    }

    public void setArea_master_area_code(String area_master_area_code) {
        this.area_master_area_code = area_master_area_code;
    }

    public String getArea_master_district_name() {
        return area_master_district_name;
    }

    public void setArea_master_district_name(String area_master_district_name) {
        this.area_master_district_name = area_master_district_name;
    }

    public String getArea_master_district_id() {
        return area_master_district_id;
    }

    public void setArea_master_district_id(String area_master_district_id) {
        this.area_master_district_id = area_master_district_id;
    }

    public String getArea_master_population_ind() {
        return area_master_population_ind;
    }

    public void setArea_master_population_ind(String area_master_population_ind) {
        this.area_master_population_ind = area_master_population_ind;
    }

    public String getArea_master_landmark() {
        return area_master_landmark;
    }

    /**
     * Setters run only when other code calls them; values parsed from JSON never pass through
     * them, so a check added here would not cover parsed records.
     */
    public void setArea_master_landmark(String area_master_landmark) {
        this.area_master_landmark = area_master_landmark;
    }


}

/*
 * Gson-mapped district id and name, read from district_id and district_name. The accessors use a
 * leading underscore, and get_zone_district_id returns the field spelled zone_distict_id, so
 * search for that spelling when tracing the id.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

public class Zone_District_Model {

    @SerializedName("district_id")
    String zone_distict_id;
    @SerializedName("district_name")
    String zone_district_name;

    public String get_zone_district_name() {
        return zone_district_name;
    }

    public void set_zone_district_name(String zone_district_name) {
        this.zone_district_name = zone_district_name;
    }

    public String get_zone_district_id() {
        return zone_distict_id;
    }

    public void set_zone_district_id(String zone_distict_id) {
        this.zone_distict_id = zone_distict_id;
    }
}

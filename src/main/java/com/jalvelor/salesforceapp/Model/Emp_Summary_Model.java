/*
 * Describes one employee's latest activity summary, decoded by Gson from keys such as
 * emp_employee_id, outlet_visits and last_lat. Visit counts, coordinates, status and battery level
 * are all kept as raw strings. The accessors read and write these strings without parsing or
 * checks. A key missing from the payload leaves its field null.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

public class Emp_Summary_Model {

    @SerializedName("emp_employee_id")
    String map_emp_id;
    @SerializedName("emp_designation")
    String map_emp_designation;
    @SerializedName("emp_name")
    String map_emp_name;
    /**
     * The three visit counts come from separate keys and are never summed or compared here. Each
     * holds the text the server sent, so a JSON number 5 is stored as "5" and 5.0 as "5.0".
     */
    @SerializedName("outlet_visits")
    String map_outlet_visit;
    @SerializedName("distributor_visits")
    String map_dis_visit;
    @SerializedName("newoutlet_visits")
    String map_new_outlet_visit;
    @SerializedName("state")
    String map_state;
    @SerializedName("market")
    String map_market;
    @SerializedName("zone")
    String map_zone;
    @SerializedName("last_update_dt")
    String map_last_update_date;
    /**
     * Latitude and longitude are separate strings. Turning them into a position means parsing both
     * as numbers, and nothing here guards against either being null or non-numeric.
     */
    @SerializedName("last_lat")
    String map_last_lat;
    @SerializedName("last_long")
    String map_last_lng;
    /**
     * Kept as whatever text last_status_type carried; no set of allowed values is enforced.
     */
    @SerializedName("last_status_type")
    String map_last_emp_status;
    /**
     * The field and its accessors use the spelling batteryPersentage, while the JSON key is
     * last_battery_percentage. Only the annotation links the two.
     */
    @SerializedName("last_battery_percentage")
    String batteryPersentage;

    public String getMap_emp_id() {
        return map_emp_id;
    }

    public void setMap_emp_id(String map_emp_id) {
        this.map_emp_id = map_emp_id;
    }

    public String getMap_emp_designation() {
        return map_emp_designation;
    }

    public void setMap_emp_designation(String map_emp_designation) {
        this.map_emp_designation = map_emp_designation;
    }

    public String getMap_emp_name() {
        return map_emp_name;
    }

    public void setMap_emp_name(String map_emp_name) {
        this.map_emp_name = map_emp_name;
    }

    public String getMap_outlet_visit() {
        return map_outlet_visit;
    }

    public void setMap_outlet_visit(String map_outlet_visit) {
        this.map_outlet_visit = map_outlet_visit;
    }

    public String getMap_dis_visit() {
        return map_dis_visit;
    }

    public void setMap_dis_visit(String map_dis_visit) {
        this.map_dis_visit = map_dis_visit;
    }

    public String getMap_new_outlet_visit() {
        return map_new_outlet_visit;
    }

    public void setMap_new_outlet_visit(String map_new_outlet_visit) {
        this.map_new_outlet_visit = map_new_outlet_visit;
    }

    public String getMap_state() {
        return map_state;
    }

    public void setMap_state(String map_state) {
        this.map_state = map_state;
    }

    public String getMap_market() {
        return map_market;
    }

    public void setMap_market(String map_market) {
        this.map_market = map_market;
    }

    public String getMap_zone() {
        return map_zone;
    }

    public void setMap_zone(String map_zone) {
        this.map_zone = map_zone;
    }

    public String getMap_last_update_date() {
        return map_last_update_date;
    }

    public void setMap_last_update_date(String map_last_update_date) {
        this.map_last_update_date = map_last_update_date;
    }

    public String getMap_last_lat() {
        return map_last_lat;
    }

    public void setMap_last_lat(String map_last_lat) {
        this.map_last_lat = map_last_lat;
    }

    public String getMap_last_lng() {
        return map_last_lng;
    }

    public void setMap_last_lng(String map_last_lng) {
        this.map_last_lng = map_last_lng;
    }

    public String getMap_last_emp_status() {
        return map_last_emp_status;
    }

    public void setMap_last_emp_status(String map_last_emp_status) {
        this.map_last_emp_status = map_last_emp_status;
    }

    public String getBatteryPersentage() {
        return batteryPersentage;
    }

    public void setBatteryPersentage(String batteryPersentage) {
        this.batteryPersentage = batteryPersentage;
    }
}

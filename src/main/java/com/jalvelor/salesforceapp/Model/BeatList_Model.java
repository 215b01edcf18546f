/*
 * Maps one beat entry, together with the employee attached to it, from JSON via Gson, using the
 * keys beat_id, beat_name, emp_employee_id, emp_name and emp_designation. Every value is a String,
 * and a missing key gives null.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

public class BeatList_Model {
    @SerializedName("beat_id")
    String zonebase_beatid;
    @SerializedName("beat_name")
    String zonebase_beatname;
    /**
     * The employee id is read from emp_employee_id, not from the employee_id or emp_id keys used
     * in AttendanceReport_Model, so the JSON must use exactly this key.
     */
    @SerializedName("emp_employee_id")
    String zonebase_emp_id;
   @SerializedName("emp_name")
    String zonebase_emp_name;
    /**
     * The field and its accessors spell "desingation", but the annotation fixes the JSON key as
     * emp_designation.
     */
    @SerializedName("emp_designation")
    String zonebase_emp_desingation;

    public String getZonebase_emp_id() {
        return zonebase_emp_id;
    }

    public void setZonebase_emp_id(String zonebase_emp_id) {
        this.zonebase_emp_id = zonebase_emp_id;
    }

    public String getZonebase_emp_name() {
        return zonebase_emp_name;
    }

    public void setZonebase_emp_name(String zonebase_emp_name) {
        this.zonebase_emp_name = zonebase_emp_name;
    }

    public String getZonebase_emp_desingation() {
        return zonebase_emp_desingation;
    }

    public void setZonebase_emp_desingation(String zonebase_emp_desingation) {
        this.zonebase_emp_desingation = zonebase_emp_desingation;
    }

    public String getZonebase_beatname() {
        return zonebase_beatname;
    }

    public void setZonebase_beatname(String zonebase_beatname) {
        this.zonebase_beatname = zonebase_beatname;
    }

    public String getZonebase_beatid() {
        return zonebase_beatid;
    }

    public void setZonebase_beatid(String zonebase_beatid) {
        this.zonebase_beatid = zonebase_beatid;
    }
}

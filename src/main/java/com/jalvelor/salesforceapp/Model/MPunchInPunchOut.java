/*
 * Carries one employee's status record as Gson decodes it from JSON. Every field is a String
 * filled from the key named in its @SerializedName annotation, and the Java field names differ
 * from those keys. Fields have no access modifier, so classes in this package can read them
 * directly as well as through the getter and setter pairs. No constructor is declared, so the
 * implicit no-argument one lets Gson create the object before filling fields, and any key absent
 * from the JSON leaves its field null. Getters and setters only read and assign, with no checks or
 * conversions.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Declares no equals or hashCode, so two instances with identical field values still compare
 * unequal and hash by identity in collections.
 */
public class MPunchInPunchOut {
    /**
     * The zone_name key and the separate emp_zone key below fill different fields, so reading one
     * does not give the other.
     */
    @SerializedName("zone_name")
    String employeeZoneName;
    /**
     * The emp_unique_id key is kept apart from emp_employee_id on the next field; they are
     * separate values and one cannot stand in for the other.
     */
    @SerializedName("emp_unique_id")
    String employe_unique_id;
    @SerializedName("emp_employee_id")
    String employe_id;
    @SerializedName("emp_name")
    String employe_name;
    @SerializedName("emp_designation")
    String employe_designation;
    @SerializedName("emp_contact_details")
    String employe_contact;
    /**
     * last_update_dt, like every date-time field here, is kept as raw text with no parsing.
     * Comparing or sorting by time therefore needs the caller to parse it in whatever format the
     * JSON carries.
     */
    @SerializedName("last_update_dt")
    String employe_today_lastupdate;
    /**
     * The today-activity keys from distributorname through others are stored as sent. Nothing here
     * ties them together or checks that any of them is set.
     */
    @SerializedName("distributorname")
    String employe_today_distr;
    @SerializedName("beatname")
    String employe_today_beat;
    @SerializedName("marketvisitwithexecutive")
    String employe_today_market_visit_with_exec;
    @SerializedName("newclientmeeting")
    String employe_today_client_meeting;
    @SerializedName("others")
    String employe_today_other;
    @SerializedName("emp_zone")
    String employe_zone;
    @SerializedName("emp_market")
    String employe_market;
    @SerializedName("emp_state")
    String employe_state;
    @SerializedName("emp_email_id")
    String employe_email;
    @SerializedName("emp_address")
    String employe_adres;
    /**
     * last_status_type is copied verbatim and no set of allowed values is enforced here, so any
     * string can arrive, or null when the key is absent.
     */
    @SerializedName("last_status_type")
    String employe_last_status;
    /**
     * Check-in and check-out times are independent fields; nothing enforces that one precedes the
     * other or that both are present.
     */
    @SerializedName("last_checkin_date_time")
    String checkin_date_time;
    @SerializedName("last_checkout_date_time")
    String checkout_date_time;
    /**
     * The totals and visit counts that follow are Strings, so sums or comparisons need Integer or
     * Double parsing, which fails on null or non-numeric text.
     */
    @SerializedName("total_supply_value")
    String emp_supply_values;
    @SerializedName("total_order_value")
    String emp_order_values;
    @SerializedName("market_name")
    String emp_market_name;
    @SerializedName("outlet_visits")
    String emp_visit_outlet;
    @SerializedName("distributor_visits")
    String emp_visit_distri;
    @SerializedName("newoutlet_visits")
    String emp_visit_newoutlet;
    /**
     * Latitude and longitude are two separate Strings. A caller must parse both, and either can be
     * null on its own if its key is missing.
     */
    @SerializedName("last_lat")
    String emp_current_lat;
    @SerializedName("last_long")
    String emp_current_long;
    /**
     * emp_state_id comes from a different key than emp_state above, and the two are not
     * cross-checked.
     */
    @SerializedName("emp_state_id")
    String emp_state_id;
    /**
     * leave_reason is optional like every other key; when the JSON omits it, the getter returns
     * null.
     */
    @SerializedName("leave_reason")
    String emp_leave_reason;

    /**
     * The getter and setter pairs below return and assign the stored reference directly. Setters
     * accept null, do no validation and pass changes nowhere else.
     */
    public String getEmp_leave_reason() {
        return emp_leave_reason;
    }

    public void setEmp_leave_reason(String emp_leave_reason) {
        this.emp_leave_reason = emp_leave_reason;
    }

    public String getEmp_state_id() {
        return emp_state_id;
    }

    public void setEmp_state_id(String emp_state_id) {
        this.emp_state_id = emp_state_id;
    }

    public String getEmp_current_lat() {
        return emp_current_lat;
    }

    public void setEmp_current_lat(String emp_current_lat) {
        this.emp_current_lat = emp_current_lat;
    }

    public String getEmp_current_long() {
        return emp_current_long;
    }

    public void setEmp_current_long(String emp_current_long) {
        this.emp_current_long = emp_current_long;
    }

    public String getEmp_visit_outlet() {
        return emp_visit_outlet;
    }

    public void setEmp_visit_outlet(String emp_visit_outlet) {
        this.emp_visit_outlet = emp_visit_outlet;
    }

    public String getEmp_visit_distri() {
        return emp_visit_distri;
    }

    public void setEmp_visit_distri(String emp_visit_distri) {
        this.emp_visit_distri = emp_visit_distri;
    }

    public String getEmp_visit_newoutlet() {
        return emp_visit_newoutlet;
    }

    public void setEmp_visit_newoutlet(String emp_visit_newoutlet) {
        this.emp_visit_newoutlet = emp_visit_newoutlet;
    }

    public String getEmploye_state() {
        return employe_state;
    }

    public void setEmploye_state(String employe_state) {
        this.employe_state = employe_state;
    }

    public String getEmploye_market() {
        return employe_market;
    }

    public void setEmploye_market(String employe_market) {
        this.employe_market = employe_market;
    }

    public String getEmploye_zone() {
        return employe_zone;
    }

    public void setEmploye_zone(String employe_zone) {
        this.employe_zone = employe_zone;
    }

    public String getEmploye_today_other() {
        return employe_today_other;
    }

    public void setEmploye_today_other(String employe_today_other) {
        this.employe_today_other = employe_today_other;
    }

    public String getEmploye_today_client_meeting() {
        return employe_today_client_meeting;
    }

    public void setEmploye_today_client_meeting(String employe_today_client_meeting) {
        this.employe_today_client_meeting = employe_today_client_meeting;
    }

    public String getEmploye_today_market_visit_with_exec() {
        return employe_today_market_visit_with_exec;
    }

    public void setEmploye_today_market_visit_with_exec(String employe_today_market_visit_with_exec) {
        this.employe_today_market_visit_with_exec = employe_today_market_visit_with_exec;
    }

    public String getEmploye_today_beat() {
        return employe_today_beat;
    }

    public void setEmploye_today_beat(String employe_today_beat) {
        this.employe_today_beat = employe_today_beat;
    }

    public String getEmploye_today_distr() {
        return employe_today_distr;
    }

    public void setEmploye_today_distr(String employe_today_distr) {
        this.employe_today_distr = employe_today_distr;
    }

    public String getEmploye_today_lastupdate() {
        return employe_today_lastupdate;
    }

    public void setEmploye_today_lastupdate(String employe_today_lastupdate) {
        this.employe_today_lastupdate = employe_today_lastupdate;
    }

    public String getEmploye_unique_id() {
        return employe_unique_id;
    }

    public void setEmploye_unique_id(String employe_unique_id) {
        this.employe_unique_id = employe_unique_id;
    }

    public String getEmploye_id() {
        return employe_id;
    }

    public void setEmploye_id(String employe_id) {
        this.employe_id = employe_id;
    }

    public String getEmploye_name() {
        return employe_name;
    }

    public void setEmploye_name(String employe_name) {
        this.employe_name = employe_name;
    }

    public String getEmploye_designation() {
        return employe_designation;
    }

    public void setEmploye_designation(String employe_designation) {
        this.employe_designation = employe_designation;
    }

    public String getEmploye_contact() {
        return employe_contact;
    }

    public void setEmploye_contact(String employe_contact) {
        this.employe_contact = employe_contact;
    }

    public String getEmploye_email() {
        return employe_email;
    }

    public void setEmploye_email(String employe_email) {
        this.employe_email = employe_email;
    }

    public String getEmploye_adres() {
        return employe_adres;
    }

    public void setEmploye_adres(String employe_adres) {
        this.employe_adres = employe_adres;
    }

    public String getEmploye_last_status() {
        return employe_last_status;
    }

    public void setEmploye_last_status(String employe_last_status) {
        this.employe_last_status = employe_last_status;
    }

    public String getCheckin_date_time() {
        return checkin_date_time;
    }

    public void setCheckin_date_time(String checkin_date_time) {
        this.checkin_date_time = checkin_date_time;
    }

    public String getCheckout_date_time() {
        return checkout_date_time;
    }

    public void setCheckout_date_time(String checkout_date_time) {
        this.checkout_date_time = checkout_date_time;
    }

    public String getEmp_supply_values() {
        return emp_supply_values;
    }

    public void setEmp_supply_values(String emp_supply_values) {
        this.emp_supply_values = emp_supply_values;
    }

    public String getEmp_order_values() {
        return emp_order_values;
    }

    public void setEmp_order_values(String emp_order_values) {
        this.emp_order_values = emp_order_values;
    }

    public String getEmp_market_name() {
        return emp_market_name;
    }

    public void setEmp_market_name(String emp_market_name) {
        this.emp_market_name = emp_market_name;
    }

    /**
     * The accessors for zone_name sit last while its field is declared first; Gson maps by
     * annotation, not by declaration order or by accessor.
     */
    public String getEmployeeZoneName() {
        return employeeZoneName;
    }

    public void setEmployeeZoneName(String employeeZoneName) {
        this.employeeZoneName = employeeZoneName;
    }

}

package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

/**
 * One employee's attendance on one day of the month-wise attendance report. The report screen also
 * builds these itself, with the setters, to pad each employee to a full month.
 */
public class MonthlywiseAttendanceReport_Model {

    @SerializedName("emp_id")
    String employeeId;
    @SerializedName("emp_name")
    String employeename;
    @SerializedName("designation")
    String employeeDesignation;
    @SerializedName("date")
    String date;
    @SerializedName("punchin_time")
    String punchinTime;
    @SerializedName("punchout_time")
    String punchoutTime;
    @SerializedName("total_hours")
    String totalHours;
    @SerializedName("status")
    String status;

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getEmployeename() {
        return employeename;
    }

    public void setEmployeename(String employeename) {
        this.employeename = employeename;
    }

    public String getEmployeeDesignation() {
        return employeeDesignation;
    }

    public void setEmployeeDesignation(String employeeDesignation) {
        this.employeeDesignation = employeeDesignation;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPunchinTime() {
        return punchinTime;
    }

    public void setPunchinTime(String punchinTime) {
        this.punchinTime = punchinTime;
    }

    public String getPunchoutTime() {
        return punchoutTime;
    }

    public void setPunchoutTime(String punchoutTime) {
        this.punchoutTime = punchoutTime;
    }

    public String getTotalHours() {
        return totalHours;
    }

    public void setTotalHours(String totalHours) {
        this.totalHours = totalHours;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

/*
 * Describes two JSON record shapes read through Gson: rows of per-employee visit counts, and a
 * list of employees with their ids. Each field is bound to its key by @SerializedName, and any key
 * absent from the JSON leaves its field null. Both nested classes are inner rather than static,
 * and every value, counts included, is kept as a String.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

public class PJPMonthlyReportModel {

    /**
     * Because this class is named List, it hides java.util.List inside PJPMonthlyReportModel, so
     * any java.util.List used in this file must be written out in full. Its count keys are the
     * same as those of PJPModel.PJPDailySummaryReport, and it adds emp_designation and
     * emp_employee_id.
     */
    public class List {

        @SerializedName("date")
        String date;
        /**
         * emp_id and emp_employee_id are two different keys, held in empId and employeeEmployeeId.
         * A caller must pick the one that matches what it looks up by.
         */
        @SerializedName("emp_id")
        String empId;
        @SerializedName("employee_name")
        String employeeName;
        @SerializedName("emp_designation")
        String employeeDesignation;
        @SerializedName("emp_employee_id")
        String employeeEmployeeId;
        @SerializedName("zone_name")
        String zoneName;
        /**
         * Counts stay as text, so parse them before adding. For example, Integer.parseInt on "12"
         * and "3" gives 15, while joining the two strings gives "123".
         */
        @SerializedName("total_visit_count")
        String totalVisitCount;
        @SerializedName("pjp_actual_plan_count")
        String pjpActualPlanCount;
        @SerializedName("planned_pjp_visit_count")
        String plannedPJPVisitCount;
        @SerializedName("missed_pjp_plan_count")
        String missedPJPPlanCount;
        @SerializedName("unplanned_visit_count")
        String unplannedVisitCount;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getEmpId() {
            return empId;
        }

        public void setEmpId(String empId) {
            this.empId = empId;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public void setEmployeeName(String employeeName) {
            this.employeeName = employeeName;
        }

        public String getEmployeeDesignation() {
            return employeeDesignation;
        }

        public void setEmployeeDesignation(String employeeDesignation) {
            this.employeeDesignation = employeeDesignation;
        }

        public String getEmployeeEmployeeId() {
            return employeeEmployeeId;
        }

        public void setEmployeeEmployeeId(String employeeEmployeeId) {
            this.employeeEmployeeId = employeeEmployeeId;
        }

        public String getZoneName() {
            return zoneName;
        }

        public void setZoneName(String zoneName) {
            this.zoneName = zoneName;
        }

        public String getTotalVisitCount() {
            return totalVisitCount;
        }

        public void setTotalVisitCount(String totalVisitCount) {
            this.totalVisitCount = totalVisitCount;
        }

        public String getPjpActualPlanCount() {
            return pjpActualPlanCount;
        }

        public void setPjpActualPlanCount(String pjpActualPlanCount) {
            this.pjpActualPlanCount = pjpActualPlanCount;
        }

        public String getPlannedPJPVisitCount() {
            return plannedPJPVisitCount;
        }

        public void setPlannedPJPVisitCount(String plannedPJPVisitCount) {
            this.plannedPJPVisitCount = plannedPJPVisitCount;
        }

        public String getMissedPJPPlanCount() {
            return missedPJPPlanCount;
        }

        public void setMissedPJPPlanCount(String missedPJPPlanCount) {
            this.missedPJPPlanCount = missedPJPPlanCount;
        }

        public String getUnplannedVisitCount() {
            return unplannedVisitCount;
        }

        public void setUnplannedVisitCount(String unplannedVisitCount) {
            this.unplannedVisitCount = unplannedVisitCount;
        }

    }

    /**
     * Reads the same two id keys as List above but stores them under other field names:
     * emp_employee_id lands in employeeId and emp_id in employeeItemId. So getEmployeeId here
     * returns what List returns from getEmployeeEmployeeId.
     */
    public class FilterZoneBasedEmployeeList {

        @SerializedName("emp_employee_id")
        String employeeId;
        /**
         * Uses the key emp_name, not the employee_name key read by List in this file.
         */
        @SerializedName("emp_name")
        String employeeName;
        @SerializedName("emp_id")
        String employeeItemId;
        public String getEmployeeId() {
            return employeeId;
        }

        public void setEmployeeId(String employeeId) {
            this.employeeId = employeeId;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public void setEmployeeName(String employeeName) {
            this.employeeName = employeeName;
        }

        public String getEmployeeItemId() {
            return employeeItemId;
        }

        public void setEmployeeItemId(String employeeItemId) {
            this.employeeItemId = employeeItemId;
        }
    }
}

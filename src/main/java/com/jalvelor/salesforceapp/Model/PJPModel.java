/*
 * Holds the shapes of JSON records the app reads through Gson: each nested class matches one kind
 * of record, and each field is bound to a JSON key by its @SerializedName annotation. Gson fills
 * the fields by reflection, so the getters and setters serve only the app's own code, and a key
 * absent from the JSON leaves its field null. The only link between types is that item_details
 * carries a list of OutletList entries under "outlet_list", so one item_details record nests its
 * outlets. Every value, counts and dates included, is held as a String, so a caller must parse any
 * number or date it compares or adds.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

public class PJPModel {

    /**
     * Because this class is named List, the short name List means this class everywhere inside
     * PJPModel and hides java.util.List. That is why item_details spells out java.util.List for
     * its outlet field, and adding an import of java.util.List would make the short name
     * ambiguous. Each instance holds an id, a month and an employee name.
     */
    public class List{

        /**
         * The field keeps the JSON key's own spelling, so its accessors are getPjp_id and
         * setPjp_id rather than a camel-case pair.
         */
        @SerializedName("pjp_id")
        String pjp_id;
        @SerializedName("pjp_month")
        String pjpMonth;
        @SerializedName("pjp_emp_name")
        String pjpEmployeeName;


        public String getPjpMonth() {
            return pjpMonth;
        }

        public void setPjpMonth(String pjpMonth) {
            this.pjpMonth = pjpMonth;
        }

        public String getPjpEmployeeName() {
            return pjpEmployeeName;
        }

        public void setPjpEmployeeName(String pjpEmployeeName) {
            this.pjpEmployeeName = pjpEmployeeName;
        }

        public String getPjp_id() {
            return pjp_id;
        }

        public void setPjp_id(String pjp_id) {
            this.pjp_id = pjp_id;
        }
    }


    /**
     * Reads the same pjp_emp_name and pjp_month keys as List, plus creation_date and emp_name. The
     * emp_name and pjp_emp_name keys are separate, so both names can be present here and can
     * differ.
     */
    public class view {

        @SerializedName("pjp_emp_name")
        String pjpEmployeeName;
        @SerializedName("pjp_month")
        String pjpMonth;

        @SerializedName("creation_date")
        String creationDate;

        @SerializedName("emp_name")
        String employeeName;

        public String getPjpEmployeeName() {
            return pjpEmployeeName;
        }

        public void setPjpEmployeeName(String pjpEmployeeName) {
            this.pjpEmployeeName = pjpEmployeeName;
        }

        public String getPjpMonth() {
            return pjpMonth;
        }

        public void setPjpMonth(String pjpMonth) {
            this.pjpMonth = pjpMonth;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public void setEmployeeName(String employeeName) {
            this.employeeName = employeeName;
        }

        public String getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(String creationDate) {
            this.creationDate = creationDate;
        }
    }


    /**
     * Unlike the inner classes around it, this class is static, so it can be created without an
     * enclosing PJPModel instance.
     */
    public static class item_details{

        @SerializedName("pjp_type")
        String pjpType;
        /**
         * The JSON key is plain "date". The value stays in whatever text format the JSON carries,
         * and nothing here parses it.
         */
        @SerializedName("date")
        String pjpDate;
        @SerializedName("dist_id")
        String distributorId;
        @SerializedName("beat_id")
        String beatId;
        @SerializedName("dist_name")
        String distributorName;
        @SerializedName("beat_name")
        String beatName;
        /**
         * The type is written out in full because List alone would mean PJPModel.List. Gson takes
         * the element type OutletList from this generic field type, so each array entry under
         * outlet_list becomes one OutletList. If outlet_list is missing, the field stays null
         * rather than becoming an empty list, so check it before iterating.
         */
        @SerializedName("outlet_list")
        private java.util.List<OutletList> outletListDetails;

        public String getDistributorName() {
            return distributorName;
        }

        public void setDistributorName(String distributorName) {
            this.distributorName = distributorName;
        }

        public String getBeatName() {
            return beatName;
        }

        public void setBeatName(String beatName) {
            this.beatName = beatName;
        }

        public String getPjpDate() {
            return pjpDate;
        }

        public String getDistributorId() {
            return distributorId;
        }

        public void setDistributorId(String distributorId) {
            this.distributorId = distributorId;
        }

        public String getBeatId() {
            return beatId;
        }

        public void setBeatId(String beatId) {
            this.beatId = beatId;
        }


        /**
         * Returns the very list object held in the field, not a copy, so changes made through it
         * change this record.
         */
        public java.util.List<OutletList> getOutletListDetails() {
            return outletListDetails;
        }

        public void setOutletListDetails(java.util.List<OutletList> outletListDetails) {
            this.outletListDetails = outletListDetails;
        }

        public void setPjpDate(String pjpDate) {
            this.pjpDate = pjpDate;
        }

        public String getPjpType() {
            return pjpType;
        }

        public void setPjpType(String pjpType) {
            this.pjpType = pjpType;
        }

    }

    /**
     * This class is static so item_details can hold a list of it. Each entry pairs a pjp_item_id
     * with one outlet's id, code, name and address.
     */
    public static class OutletList {

        /**
         * Holds pjp_item_id, which is kept apart from outletId. Use the getter that matches the
         * key you need.
         */
        @SerializedName("pjp_item_id")
        String itemId;
        @SerializedName("outlet_code")
        String outletCode;
        @SerializedName("outlet_address")
        String outletAddress;
        @SerializedName("outlet_name")
        String outletName;
        @SerializedName("outlet_id")
        String outletId;

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getOutletId() {
            return outletId;
        }

        public void setOutletId(String outletId) {
            this.outletId = outletId;
        }

        public String getOutletName() {
            return outletName;
        }

        public void setOutletName(String outletName) {
            this.outletName = outletName;
        }

        public String getOutletCode() {
            return outletCode;
        }

        public void setOutletCode(String outletCode) {
            this.outletCode = outletCode;
        }

        public String getOutletAddress() {
            return outletAddress;
        }

        public void setOutletAddress(String outletAddress) {
            this.outletAddress = outletAddress;
        }
    }

    /**
     * Holds per-date, per-employee counts as Strings. Comparing two counts as strings orders "10"
     * before "9", so parse them to numbers first.
     */
    public class PJPDailySummaryReport {

        @SerializedName("date")
        String date;
        @SerializedName("emp_id")
        String employeeId;
        @SerializedName("employee_name")
        String employeeName;
        @SerializedName("zone_name")
        String zoneName;
        @SerializedName("total_visit_count")
        String totalVisit;
        @SerializedName("pjp_actual_plan_count")
        String pjpActualPlanCount;
        /**
         * The key planned_pjp_visit_count is stored in pjpVisitCount, while pjp_actual_plan_count
         * goes to pjpActualPlanCount. Field names do not mirror the keys, so go by the annotation
         * when adding or changing a mapping.
         */
        @SerializedName("planned_pjp_visit_count")
        String pjpVisitCount;
        @SerializedName("missed_pjp_plan_count")
        String missedPjpPlanCount;
        @SerializedName("unplanned_visit_count")
        String unplannedVisitCount;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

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

        public String getZoneName() {
            return zoneName;
        }

        public void setZoneName(String zoneName) {
            this.zoneName = zoneName;
        }

        public String getTotalVisit() {
            return totalVisit;
        }

        public void setTotalVisit(String totalVisit) {
            this.totalVisit = totalVisit;
        }

        public String getPjpActualPlanCount() {
            return pjpActualPlanCount;
        }

        public void setPjpActualPlanCount(String pjpActualPlanCount) {
            this.pjpActualPlanCount = pjpActualPlanCount;
        }

        public String getPjpVisitCount() {
            return pjpVisitCount;
        }

        public void setPjpVisitCount(String pjpVisitCount) {
            this.pjpVisitCount = pjpVisitCount;
        }

        public String getMissedPjpPlanCount() {
            return missedPjpPlanCount;
        }

        public void setMissedPjpPlanCount(String missedPjpPlanCount) {
            this.missedPjpPlanCount = missedPjpPlanCount;
        }

        public String getUnplannedVisitCount() {
            return unplannedVisitCount;
        }

        public void setUnplannedVisitCount(String unplannedVisitCount) {
            this.unplannedVisitCount = unplannedVisitCount;
        }
    }

    /**
     * Holds only names (zone, employee, distributor, beat and outlet) plus plan, status and type
     * text, with no ids. Two records can therefore be matched only by comparing these strings.
     */
    public class PJPDailySummaryReportEmployeeStatusView {

        @SerializedName("date")
        String date;
        @SerializedName("zone_name")
        String zoneName;

        /**
         * Reads the employee name from emp_name, whereas PJPDailySummaryReport reads it from
         * employee_name. Each class must keep the key its own JSON uses.
         */
        @SerializedName("emp_name")
        String employeeName;

        @SerializedName("dist_name")
        String distributorName;

        @SerializedName("beat_name")
        String beatName;

        @SerializedName("outlet_name")
        String outletName;

        @SerializedName("pjp_plan")
        String pjpPlan;
        @SerializedName("pjp_status")
        String pjpStatus;
        @SerializedName("pjp_type")
        String pjpType;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getZoneName() {
            return zoneName;
        }

        public void setZoneName(String zoneName) {
            this.zoneName = zoneName;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public void setEmployeeName(String employeeName) {
            this.employeeName = employeeName;
        }

        public String getDistributorName() {
            return distributorName;
        }

        public void setDistributorName(String distributorName) {
            this.distributorName = distributorName;
        }

        public String getBeatName() {
            return beatName;
        }

        public void setBeatName(String beatName) {
            this.beatName = beatName;
        }

        public String getOutletName() {
            return outletName;
        }

        public void setOutletName(String outletName) {
            this.outletName = outletName;
        }

        public String getPjpPlan() {
            return pjpPlan;
        }

        public void setPjpPlan(String pjpPlan) {
            this.pjpPlan = pjpPlan;
        }

        public String getPjpStatus() {
            return pjpStatus;
        }

        public void setPjpStatus(String pjpStatus) {
            this.pjpStatus = pjpStatus;
        }

        public String getPjpType() {
            return pjpType;
        }

        public void setPjpType(String pjpType) {
            this.pjpType = pjpType;
        }
    }
}

/*
 * Gson maps leave records into two inner classes. Both read the same nine keys (leave_id,
 * leave_emp_id, leave_status, leave_date, leave_type, leave_reason, reject_reason, weekoff_date,
 * leave_category) under different Java field names. LeaveList also reads leave_show_in, and
 * LeaveApproveList also reads leave_emp_name. Gson skips unknown keys by default, so parsing into
 * either class silently drops the other's extra key. Every field is a String, and an absent key
 * leaves it null. Both are non-static inner classes with no shared state, and the outer class only
 * groups them.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

public class LeaveListModel {
    /**
     * Most fields use an emp_ prefix, but from reject_reason onward they switch to camelCase. Each
     * getter follows the style of its own field.
     */
    public class LeaveList
    {

        /**
         * Only this class reads leave_show_in, and its value is not interpreted anywhere in this
         * file.
         */
        @SerializedName("leave_show_in")
        String emp_leave_ind;

        @SerializedName("leave_id")
        String emp_leave_id;

        @SerializedName("leave_emp_id")
        String emp_id;

        /**
         * The status is raw text. Any comparison against particular status values must use the
         * exact strings the server sends.
         */
        @SerializedName("leave_status")
        String emp_leave_status;

        @SerializedName("leave_date")
        String emp_leave_date;

        @SerializedName("leave_type")
        String emp_leave_type;

        @SerializedName("leave_reason")
        String emp_leave_reason;
        /**
         * reject_reason, weekoff_date and leave_category are text too, and each is null when its
         * key is missing from a record.
         */
        @SerializedName("reject_reason")
        String leaveRejectReason;
        @SerializedName("weekoff_date")
        String weekOffDate;
        @SerializedName("leave_category")
        String leaveCategory;

        public String getEmp_leave_ind() {
            return emp_leave_ind;
        }

        public void setEmp_leave_ind(String emp_leave_ind) {
            this.emp_leave_ind = emp_leave_ind;
        }

        public String getEmp_leave_id() {
            return emp_leave_id;
        }

        public void setEmp_leave_id(String emp_leave_id) {
            this.emp_leave_id = emp_leave_id;
        }

        public String getEmp_id() {
            return emp_id;
        }

        public void setEmp_id(String emp_id) {
            this.emp_id = emp_id;
        }

        public String getEmp_leave_status() {
            return emp_leave_status;
        }

        public void setEmp_leave_status(String emp_leave_status) {
            this.emp_leave_status = emp_leave_status;
        }

        public String getEmp_leave_date() {
            return emp_leave_date;
        }

        public void setEmp_leave_date(String emp_leave_date) {
            this.emp_leave_date = emp_leave_date;
        }

        public String getEmp_leave_type() {
            return emp_leave_type;
        }

        public void setEmp_leave_type(String emp_leave_type) {
            this.emp_leave_type = emp_leave_type;
        }

        public String getEmp_leave_reason() {
            return emp_leave_reason;
        }

        public void setEmp_leave_reason(String emp_leave_reason) {
            this.emp_leave_reason = emp_leave_reason;
        }

        public String getLeaveRejectReason() {
            return leaveRejectReason;
        }

        public void setLeaveRejectReason(String leaveRejectReason) {
            this.leaveRejectReason = leaveRejectReason;
        }

        public String getWeekOffDate() {
            return weekOffDate;
        }

        public void setWeekOffDate(String weekOffDate) {
            this.weekOffDate = weekOffDate;
        }

        public String getLeaveCategory() {
            return leaveCategory;
        }

        public void setLeaveCategory(String leaveCategory) {
            this.leaveCategory = leaveCategory;
        }
    }

    /**
     * This class reads the same keys as LeaveList except leave_show_in, and adds leave_emp_name.
     * Converting between the two classes means copying field by field, because the getter names
     * differ, for example getEmp_leave_status in LeaveList and getApproveStatus here, both for
     * leave_status.
     */
    public class LeaveApproveList
    {


        @SerializedName("leave_id")
        String leaveId;

        @SerializedName("leave_emp_id")
        String leaveEmployeeId;

        /**
         * Here leave_status fills approveStatus, whereas LeaveList puts the same key into
         * emp_leave_status.
         */
        @SerializedName("leave_status")
        String approveStatus;

        @SerializedName("leave_date")
        String leaveDate;

        @SerializedName("leave_type")
        String leaveType;

        /**
         * leave_reason fills reason, and reject_reason fills rejectReason. They are separate keys,
         * and one does not replace the other.
         */
        @SerializedName("leave_reason")
        String reason;

        @SerializedName("leave_emp_name")
        String employeeName;

        @SerializedName("reject_reason")
        String rejectReason;

        /**
         * The field here is weekoffDate, while LeaveList spells it weekOffDate, yet both read the
         * same key, weekoff_date.
         */
        @SerializedName("weekoff_date")
        String weekoffDate;

        @SerializedName("leave_category")
        String leaveCategory;

        public String getLeaveId() {
            return leaveId;
        }

        public void setLeaveId(String leaveId) {
            this.leaveId = leaveId;
        }

        public String getLeaveEmployeeId() {
            return leaveEmployeeId;
        }

        public void setLeaveEmployeeId(String leaveEmployeeId) {
            this.leaveEmployeeId = leaveEmployeeId;
        }

        public String getApproveStatus() {
            return approveStatus;
        }

        public void setApproveStatus(String approveStatus) {
            this.approveStatus = approveStatus;
        }

        public String getLeaveDate() {
            return leaveDate;
        }

        public void setLeaveDate(String leaveDate) {
            this.leaveDate = leaveDate;
        }

        public String getLeaveType() {
            return leaveType;
        }

        public void setLeaveType(String leaveType) {
            this.leaveType = leaveType;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public void setEmployeeName(String employeeName) {
            this.employeeName = employeeName;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public void setRejectReason(String rejectReason) {
            this.rejectReason = rejectReason;
        }

        public String getWeekoffDate() {
            return weekoffDate;
        }

        public void setWeekoffDate(String weekoffDate) {
            this.weekoffDate = weekoffDate;
        }

        public String getLeaveCategory() {
            return leaveCategory;
        }

        public void setLeaveCategory(String leaveCategory) {
            this.leaveCategory = leaveCategory;
        }
    }
}

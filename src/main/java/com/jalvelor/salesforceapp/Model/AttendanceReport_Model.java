/*
 * Carries attendance report rows decoded by Gson. The outer class maps a row holding an employee
 * and date, punch-in/out times, odometer readings, photos, leave details and the day's plan. The
 * nested AttendancePoupModel maps a narrower set of the same JSON keys, leaving out the leave
 * fields, emp_id and today_plan. Both classes hold every value as a String filled by reflection
 * from the annotated key, so a missing key yields null, and Gson's String adapter stores a JSON
 * number or boolean as its text. Neither class derives anything: totals such as total_km and
 * total_hours are stored as sent, not computed from the odometer or time fields.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

public class AttendanceReport_Model {
    /**
     * The same date key also fills attendanceDate in the nested class.
     */
    @SerializedName("date")
    String date;
    /**
     * Two different ids come from the JSON: emp_id goes to employeeUniqueId and employee_id goes
     * to employeeId. Swapping these annotations would silently swap the values, with no error.
     */
    @SerializedName("emp_id")
    String employeeUniqueId;
    @SerializedName("employee_id")
    String employeeId;
    @SerializedName("emp_name")
    String employeeName;
    @SerializedName("emp_designation")
    String employeeDesignation;
    /**
     * Punch times are kept as the raw strings the JSON supplies, and no format is parsed or
     * enforced. punchoutDateTime stays null when its key is absent.
     */
    @SerializedName("punchin_time")
    String punchinDateTime;
    @SerializedName("punchout_time")
    String punchoutDateTime;
    /**
     * The start and end odometer values and total_km are independent Strings, and nothing checks
     * them against each other. For example, start 1200, end 1250 and total_km 40 would be stored
     * unchanged.
     */
    @SerializedName("start_odometer_value")
    String startOdometerValue;
    @SerializedName("end_odometer_value")
    String endOdometerValue;
    @SerializedName("total_km")
    String totalKM;
    @SerializedName("total_hours")
    String totalHours;
    /**
     * The photo fields hold whatever string the JSON gives under selfi_photo, start_odometer_photo
     * and end_odometer_photo. No image is loaded here.
     */
    @SerializedName("selfi_photo")
    String selfiePhoto;
    @SerializedName("start_odometer_photo")
    String startOdometerPhoto;
    @SerializedName("end_odometer_photo")
    String endOdometerPhoto;
    /**
     * attn_punchout_by is stored in punchOutType without being interpreted.
     */
    @SerializedName("attn_punchout_by")
    String punchOutType;
    @SerializedName("leave_type")
    String leaveType;
    @SerializedName("leave_status")
    String leaveStatus;
    /**
     * today_plan is held in toadyPlan, and its accessors keep that spelling as getToadyPlan and
     * setToadyPlan.
     */
    @SerializedName("today_plan")
    String toadyPlan;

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

    public String getEmployeeDesignation() {
        return employeeDesignation;
    }

    public void setEmployeeDesignation(String employeeDesignation) {
        this.employeeDesignation = employeeDesignation;
    }

    public String getPunchinDateTime() {
        return punchinDateTime;
    }

    public void setPunchinDateTime(String punchinDateTime) {
        this.punchinDateTime = punchinDateTime;
    }

    public String getPunchoutDateTime() {
        return punchoutDateTime;
    }

    public void setPunchoutDateTime(String punchoutDateTime) {
        this.punchoutDateTime = punchoutDateTime;
    }

    public String getStartOdometerValue() {
        return startOdometerValue;
    }

    public void setStartOdometerValue(String startOdometerValue) {
        this.startOdometerValue = startOdometerValue;
    }

    public String getEndOdometerValue() {
        return endOdometerValue;
    }

    public void setEndOdometerValue(String endOdometerValue) {
        this.endOdometerValue = endOdometerValue;
    }

    public String getTotalKM() {
        return totalKM;
    }

    public void setTotalKM(String totalKM) {
        this.totalKM = totalKM;
    }

    public String getTotalHours() {
        return totalHours;
    }

    public void setTotalHours(String totalHours) {
        this.totalHours = totalHours;
    }

    public String getSelfiePhoto() {
        return selfiePhoto;
    }

    public void setSelfiePhoto(String selfiePhoto) {
        this.selfiePhoto = selfiePhoto;
    }

    public String getStartOdometerPhoto() {
        return startOdometerPhoto;
    }

    public void setStartOdometerPhoto(String startOdometerPhoto) {
        this.startOdometerPhoto = startOdometerPhoto;
    }

    public String getEndOdometerPhoto() {
        return endOdometerPhoto;
    }

    public void setEndOdometerPhoto(String endOdometerPhoto) {
        this.endOdometerPhoto = endOdometerPhoto;
    }

    public String getPunchOutType() {
        return punchOutType;
    }

    public void setPunchOutType(String punchOutType) {
        this.punchOutType = punchOutType;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }

    public String getLeaveStatus() {
        return leaveStatus;
    }

    public void setLeaveStatus(String leaveStatus) {
        this.leaveStatus = leaveStatus;
    }

    public String getToadyPlan() {
        return toadyPlan;
    }

    public void setToadyPlan(String toadyPlan) {
        this.toadyPlan = toadyPlan;
    }

    public String getEmployeeUniqueId() {
        return employeeUniqueId;
    }

    public void setEmployeeUniqueId(String employeeUniqueId) {
        this.employeeUniqueId = employeeUniqueId;
    }


   /**
    * AttendancePoupModel is a non-static inner class, so creating it in code needs an enclosing
    * instance, as in report.new AttendancePoupModel(). It reuses many of the outer keys but maps
    * them onto its own field names, for example punchin_time onto puncnInTime and selfi_photo onto
    * selfiPhoto.
    */
   public class  AttendancePoupModel{
       @SerializedName("date")
       String attendanceDate;
       /**
        * Only employee_id is mapped here. emp_id is not, so this view carries no unique employee
        * id.
        */
       @SerializedName("employee_id")
       String employeeId;
       @SerializedName("emp_name")
       String employeeName;
       @SerializedName("emp_designation")
       String employeeDesignation;
       /**
        * Both punch fields keep the puncn spelling in their names and accessors, while the JSON
        * keys remain punchin_time and punchout_time.
        */
       @SerializedName("punchin_time")
       String puncnInTime;
       @SerializedName("punchout_time")
       String puncnOutTime;
       @SerializedName("attn_punchout_by")
       String punchoutType;
       @SerializedName("start_odometer_value")
       String startOdometer;
       /**
        * EndOdometer begins with a capital letter, so its setter assigns it without this.; the
        * parameter endOdometer is a different name, and the assignment therefore still reaches the
        * field.
        */
       @SerializedName("end_odometer_value")
       String EndOdometer;
       @SerializedName("total_km")
       String totalKm;
       @SerializedName("start_odometer_photo")
       String startOdometerPhoto;
       @SerializedName("end_odometer_photo")
       String endOdometerPhoto;
       @SerializedName("selfi_photo")
       String selfiPhoto;
       /**
        * total_hours, like total_km, is copied as given rather than derived from the punch times.
        */
       @SerializedName("total_hours")
       String totalHours;

       public String getPunchoutType() {
           return punchoutType;
       }

       public void setPunchoutType(String punchoutType) {
           this.punchoutType = punchoutType;
       }

       public String getAttendanceDate() {
            return attendanceDate;
        }

        public void setAttendanceDate(String attendanceDate) {
            this.attendanceDate = attendanceDate;
        }

        public String getPuncnInTime() {
            return puncnInTime;
        }

        public void setPuncnInTime(String puncnInTime) {
            this.puncnInTime = puncnInTime;
        }

        public String getPuncnOutTime() {
            return puncnOutTime;
        }

        public void setPuncnOutTime(String puncnOutTime) {
            this.puncnOutTime = puncnOutTime;
        }

        public String getStartOdometer() {
            return startOdometer;
        }

        public void setStartOdometer(String startOdometer) {
            this.startOdometer = startOdometer;
        }

        public String getEndOdometer() {
            return EndOdometer;
        }

        public void setEndOdometer(String endOdometer) {
            EndOdometer = endOdometer;
        }

        public String getTotalKm() {
            return totalKm;
        }

        public void setTotalKm(String totalKm) {
            this.totalKm = totalKm;
        }

        public String getStartOdometerPhoto() {
            return startOdometerPhoto;
        }

        public void setStartOdometerPhoto(String startOdometerPhoto) {
            this.startOdometerPhoto = startOdometerPhoto;
        }

        public String getEndOdometerPhoto() {
            return endOdometerPhoto;
        }

        public void setEndOdometerPhoto(String endOdometerPhoto) {
            this.endOdometerPhoto = endOdometerPhoto;
        }

        public String getSelfiPhoto() {
            return selfiPhoto;
        }

        public void setSelfiPhoto(String selfiPhoto) {
            this.selfiPhoto = selfiPhoto;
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

        public String getEmployeeDesignation() {
            return employeeDesignation;
        }

        public void setEmployeeDesignation(String employeeDesignation) {
            this.employeeDesignation = employeeDesignation;
        }


       public String getTotalHours() {
           return totalHours;
       }

       public void setTotalHours(String totalHours) {
           this.totalHours = totalHours;
       }
   }


}

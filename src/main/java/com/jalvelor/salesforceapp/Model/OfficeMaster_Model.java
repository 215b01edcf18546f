package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Office master and office visit records.
 */
public class OfficeMaster_Model {

    /**
     * One office of the office master list.
     */
    public static class OfficeMasterList {
        @SerializedName("som_id")
        String uniqueId;
        @SerializedName("office_name")
        String officeName;
        @SerializedName("office_type")
        String officeType;
        @SerializedName("address")
        String address;
        @SerializedName("contact")
        String contactNumber;

        public String getUniqueId() {
            return uniqueId;
        }

        public String getOfficeName() {
            return officeName;
        }

        public String getOfficeType() {
            return officeType;
        }

        public String getAddress() {
            return address;
        }

        public String getContactNumber() {
            return contactNumber;
        }
    }

    /**
     * One office type offered when an office is added.
     */
    public static class OfficeType {
        @SerializedName("office_type")
        String officeType;

        public String getOfficeType() {
            return officeType;
        }
    }

    /**
     * One office visit of the office visit list.
     */
    public static class OfficeVisitList {
        @SerializedName("sov_id")
        String visitUniqueId;
        @SerializedName("emp_id")
        String employeeId;
        @SerializedName("emp_name")
        String employeeName;
        @SerializedName("employee_id")
        String employeeLoginId;
        @SerializedName("designation")
        String employeeDesignation;
        @SerializedName("office_name")
        String officeName;
        @SerializedName("address")
        String officeAddress;
        @SerializedName("sov_creation_time")
        String createdatetime;
        @SerializedName("visit_start_time")
        String startdatetime;
        @SerializedName("visit_end_time")
        String enddatetime;

        public String getVisitUniqueId() {
            return visitUniqueId;
        }

        public String getEmployeeId() {
            return employeeId;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public String getEmployeeLoginId() {
            return employeeLoginId;
        }

        public String getEmployeeDesignation() {
            return employeeDesignation;
        }

        public String getOfficeName() {
            return officeName;
        }

        public String getOfficeAddress() {
            return officeAddress;
        }

        public String getCreatedatetime() {
            return createdatetime;
        }

        public String getStartdatetime() {
            return startdatetime;
        }

        public String getEnddatetime() {
            return enddatetime;
        }
    }

    /**
     * One office visit in full, as the visit view answers it.
     */
    public static class OfficeVistView {
        @SerializedName("office_id")
        String officeId;
        @SerializedName("office_name")
        String officeName;
        @SerializedName("address")
        String officeAddress;
        @SerializedName("office_phone_number")
        String officeContactNumber;
        @SerializedName("visiting_person_name")
        String vistingPersonName;
        @SerializedName("emp_name")
        String employeeName;
        @SerializedName("employee_id")
        String employeeLoginId;
        @SerializedName("comments")
        String comments;
        @SerializedName("photo")
        String photoOne;
        @SerializedName("sov_creation_time")
        String createdatetime;
        @SerializedName("visit_start_time")
        String startdatetime;
        @SerializedName("visit_end_time")
        String enddatetime;
        @SerializedName("gps_lat")
        String gpsLatitude;
        @SerializedName("gps_long")
        String gpsLongitiude;
        @SerializedName("network_lat")
        String networkLatitude;
        @SerializedName("network_long")
        String networkLongitiude;

        public String getOfficeId() {
            return officeId;
        }

        public String getOfficeName() {
            return officeName;
        }

        public String getOfficeAddress() {
            return officeAddress;
        }

        public String getOfficeContactNumber() {
            return officeContactNumber;
        }

        public String getVistingPersonName() {
            return vistingPersonName;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public String getEmployeeLoginId() {
            return employeeLoginId;
        }

        public String getComments() {
            return comments;
        }

        public String getPhotoOne() {
            return photoOne;
        }

        public String getCreatedatetime() {
            return createdatetime;
        }

        public String getStartdatetime() {
            return startdatetime;
        }

        public String getEnddatetime() {
            return enddatetime;
        }

        public String getGpsLatitude() {
            return gpsLatitude;
        }

        public String getGpsLongitiude() {
            return gpsLongitiude;
        }

        public String getNetworkLatitude() {
            return networkLatitude;
        }

        public String getNetworkLongitiude() {
            return networkLongitiude;
        }
    }
}

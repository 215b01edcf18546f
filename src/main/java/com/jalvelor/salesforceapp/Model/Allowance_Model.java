/*
 * Holds the data types that Gson fills from the JSON of the allowance screens: monthly allowance
 * summaries, per-item claims and their detail views, allowance configuration flags, lookup lists,
 * and payment records and reports. Each nested class is a plain holder of String fields whose JSON
 * key is fixed by @SerializedName, with a getter and setter per field and no logic. Values are
 * never converted, checked or computed here, so amounts, dates, ids and indicators all reach
 * callers as raw text and any parsing or arithmetic is left to the code that reads them.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Has no fields or methods of its own and only acts as a namespace for the nested types. Each
 * nested class is a non-static inner class, so code that creates one with new needs an enclosing
 * instance, as in model.new AllowanceList().
 */
public class Allowance_Model {

    /**
     * A single allowance summary row keyed by employee and month. Gson fills it from the keys
     * monthoff, approval_amt, total_amount, emp_name, emp_id and status. Each field keeps the
     * value Gson read, or null if the key was missing from the response.
     */
    public class AllowanceList {

        /**
         * Returns the text read from approval_amt unchanged. Gson's String adapter also takes a
         * JSON number, so 1500 arrives as "1500", and a caller must parse it before doing
         * arithmetic.
         */
        public String getApprovalAmount() {
            return approvalAmount;
        }

        public void setApprovalAmount(String approvalAmount) {
            this.approvalAmount = approvalAmount;
        }

        @SerializedName("monthoff")
        String monthOff;

        public String getMonthOff() {
            return monthOff;
        }

        public void setMonthOff(String monthOff) {
            this.monthOff = monthOff;
        }

        /**
         * This type reads the approved figure from approval_amt, while AllowanceDetail reads
         * allowance_approval_amt and the item types read approval_amount. The keys differ by type,
         * so changing one annotation to match another would stop that type from being filled.
         */
        @SerializedName("approval_amt")
        String approvalAmount;

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        /**
         * The total stays a String next to approvalAmount, and nothing here compares the two or
         * checks that one is no larger than the other.
         */
        @SerializedName("total_amount")
        String totalAmount;

        public String getEmployeeName() {
            return employeeName;
        }

        public void setEmployeeName(String employeeName) {
            this.employeeName = employeeName;
        }

        @SerializedName("emp_name")
        String employeeName;

        public String getEmpId() {
            return empId;
        }

        public void setEmpId(String empId) {
            this.empId = empId;
        }

        /**
         * The id is kept as text, so a caller must compare it with equals rather than ==, and
         * compare it as text rather than as a number.
         */
        @SerializedName("emp_id")
        String empId;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Stored exactly as the server sends it. No set of allowed values is enforced here, so any
         * mapping from status to a label happens elsewhere.
         */
        @SerializedName("status")
        String status;

    }

    /**
     * The claim and approval figures for one allowance month. It shares the approval_status key
     * with the item types, but stores that value under the Java name allowanceStatus.
     */
    public class AllowanceDetail {

        public String getAllowanceMonth() {
            return allowanceMonth;
        }

        public void setAllowanceMonth(String allowanceMonth) {
            this.allowanceMonth = allowanceMonth;
        }

        /**
         * The month arrives as text in whatever form the server uses, and no date parsing happens
         * here.
         */
        @SerializedName("allowance_month")
        String allowanceMonth;

        public String getClaimAmount() {
            return claimAmount;
        }

        public void setClaimAmount(String claimAmount) {
            this.claimAmount = claimAmount;
        }

        public String getApprovalAmount() {
            return approvalAmount;
        }

        public void setApprovalAmount(String approvalAmount) {
            this.approvalAmount = approvalAmount;
        }

        public String getAllowanceStatus() {
            return allowanceStatus;
        }

        public void setAllowanceStatus(String allowanceStatus) {
            this.allowanceStatus = allowanceStatus;
        }

        /**
         * The Java field name differs from its JSON key, so renaming the field is harmless to
         * Gson, but editing the annotation string changes which key fills it.
         */
        @SerializedName("allowance_claim_amount")
        String claimAmount;

        /**
         * Uses the prefixed key allowance_approval_amt, not the approval_amt key used by
         * AllowanceList.
         */
        @SerializedName("allowance_approval_amt")
        String approvalAmount;

        /**
         * The same approval_status key is mapped to a field called status in
         * AllowanceDetailItemList and AllowanceDetails_View.
         */
        @SerializedName("approval_status")
        String allowanceStatus;

    }

    /**
     * One dated claim entry within an allowance. Its itemId field is filled from allowance_id and
     * carries no name-based link to any other type.
     */
    public class AllowanceDetailItemList {

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        /**
         * The id is held as text under the Java name itemId. Its getter and setter are the only
         * way other classes read or change it.
         */
        @SerializedName("allowance_id")
        String itemId;

        public String getItemDate() {
            return itemDate;
        }

        public void setItemDate(String itemDate) {
            this.itemDate = itemDate;
        }

        /**
         * The date is kept as the raw server string, so sorting it as text only gives date order
         * if the server sends a sortable format.
         */
        @SerializedName("allowance_date")
        String itemDate;

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        @SerializedName("total_amount")
        String totalAmount;

        public String getApprovalAmount() {
            return approvalAmount;
        }

        public void setApprovalAmount(String approvalAmount) {
            this.approvalAmount = approvalAmount;
        }

        /**
         * Reads approval_amount, the same key used by AllowanceDetails_View, in contrast to the
         * approval_amt key in AllowanceList.
         */
        @SerializedName("approval_amount")
        String approvalAmount;

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        /**
         * The Java name remarks is shorter than its key approval_remarks, so searching the JSON
         * for "remarks" alone will not find this mapping.
         */
        @SerializedName("approval_remarks")
        String remarks;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Shares the approval_status key with AllowanceDetail, where the field is called
         * allowanceStatus instead of status.
         */
        @SerializedName("approval_status")
        String status;

    }

    /**
     * A single claim shown in detail: date, route, totals, the approval state, the employee the
     * claim belongs to, the employee who created it, and free-text comments.
     */
    public class AllowanceDetails_View {

        public String getAllowanceDate() {
            return allowanceDate;
        }

        public void setAllowanceDate(String allowanceDate) {
            this.allowanceDate = allowanceDate;
        }

        /**
         * The date is the raw text of allowance_date, the same key used by
         * AllowanceDetailItemList.
         */
        @SerializedName("allowance_date")
        String allowanceDate;

        public String getFromLocation() {
            return fromLocation;
        }

        public void setFromLocation(String fromLocation) {
            this.fromLocation = fromLocation;
        }

        @SerializedName("from_loc")
        String fromLocation;

        /**
         * The accessor names keep the field's own spelling, toLoaction, so callers must use
         * getToLoaction and setToLoaction exactly as written.
         */
        public String getToLoaction() {
            return toLoaction;
        }

        public void setToLoaction(String toLoaction) {
            this.toLoaction = toLoaction;
        }

        /**
         * The key to_loc pairs with from_loc. AllowanceItemDetails_View uses the longer
         * allowance_from_loc and allowance_to_loc keys for the same kind of data.
         */
        @SerializedName("to_loc")
        String toLoaction;

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        @SerializedName("total_amount")
        String totalAmount;

        public String getCreatedDateTime() {
            return createdDateTime;
        }

        public void setCreatedDateTime(String createdDateTime) {
            this.createdDateTime = createdDateTime;
        }

        /**
         * The timestamp is kept as server text. No time zone or format is applied here.
         */
        @SerializedName("created_dt_time")
        String createdDateTime;

        public String getApprovedAmount() {
            return approvedAmount;
        }

        public void setApprovedAmount(String approvedAmount) {
            this.approvedAmount = approvedAmount;
        }

        /**
         * Here the Java name is approvedAmount, but the key approval_amount is the same one
         * AllowanceDetailItemList maps to approvalAmount.
         */
        @SerializedName("approval_amount")
        String approvedAmount;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        @SerializedName("approval_status")
        String status;

        public String getAllowanceEmployeeId() {
            return allowanceEmployeeId;
        }

        public void setAllowanceEmployeeId(String allowanceEmployeeId) {
            this.allowanceEmployeeId = allowanceEmployeeId;
        }

        /**
         * These two fields read emp_id and emp_name, the same keys AllowanceList and
         * MeetingEmployeeList use, while the creator's name comes from the separate key
         * create_emp_name.
         */
        @SerializedName("emp_id")
        String allowanceEmployeeId;

        public String getAllowanceEmployeeName() {
            return allowanceEmployeeName;
        }

        public void setAllowanceEmployeeName(String allowanceEmployeeName) {
            this.allowanceEmployeeName = allowanceEmployeeName;
        }

        @SerializedName("emp_name")
        String allowanceEmployeeName;

        public String getAllowanceCreationEmployeeName() {
            return allowanceCreationEmployeeName;
        }

        public void setAllowanceCreationEmployeeName(String allowanceCreationEmployeeName) {
            this.allowanceCreationEmployeeName = allowanceCreationEmployeeName;
        }

        /**
         * Kept apart from allowanceEmployeeName, so the employee the claim belongs to and the
         * employee who created it can hold different names.
         */
        @SerializedName("create_emp_name")
        String allowanceCreationEmployeeName;

        public String getAllowanceComments() {
            return allowanceComments;
        }

        public void setAllowanceComments(String allowanceComments) {
            this.allowanceComments = allowanceComments;
        }

        /**
         * Free text, possibly null when the key is absent, and not trimmed or checked for length
         * here.
         */
        @SerializedName("comments")
        String allowanceComments;

    }


    /**
     * The full record of one allowance item. It holds route, distance, odometer readings, zone,
     * date range, transport mode, bunk, meeting purpose, a photo path, and a nested list of
     * meeting attendees.
     */
    public class AllowanceItemDetails_View {

        public String getSaitId() {
            return saitId;
        }

        public void setSaitId(String saitId) {
            this.saitId = saitId;
        }

        /**
         * The identifier saitId is stored as text with no link to other types enforced here.
         */
        @SerializedName("sait_id")
        String saitId;


        public String getAllowanceName() {
            return allowanceName;
        }

        public void setAllowanceName(String allowanceName) {
            this.allowanceName = allowanceName;
        }

        @SerializedName("allowance_name")
        String allowanceName;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        @SerializedName("amount")
        String amount;

        public String getKilometer() {
            return kilometer;
        }

        public void setKilometer(String kilometer) {
            this.kilometer = kilometer;
        }

        /**
         * The field kilometer reads travel_km, stored as given alongside start_km and end_km.
         * Nothing here computes distance from the odometer readings, so a start of "100" and an
         * end of "140" do not produce a kilometer value of "40" on their own.
         */
        @SerializedName("travel_km")
        String kilometer;

        public String getConfigureId() {
            return configureId;
        }

        public void setConfigureId(String configureId) {
            this.configureId = configureId;
        }

        /**
         * Reads sait_allowance_config_id, which is a different key from the aconf_id read by
         * AllowanceConfigureList.
         */
        @SerializedName("sait_allowance_config_id")
        String configureId;

        public String getFromLocation() {
            return fromLocation;
        }

        public void setFromLocation(String fromLocation) {
            this.fromLocation = fromLocation;
        }

        @SerializedName("allowance_from_loc")
        String fromLocation;

        public String getToLoaction() {
            return toLoaction;
        }

        public void setToLoaction(String toLoaction) {
            this.toLoaction = toLoaction;
        }

        @SerializedName("allowance_to_loc")
        String toLoaction;

        public String getPhotoPath() {
            return photoPath;
        }

        public void setPhotoPath(String photoPath) {
            this.photoPath = photoPath;
        }

        /**
         * Only the path string is carried here, and no file or image is loaded by this class.
         */
        @SerializedName("photo_path")
        String photoPath;

        public String getZoneId() {
            return zoneId;
        }

        public void setZoneId(String zoneId) {
            this.zoneId = zoneId;
        }

        /**
         * Zone id, name and type are three separate strings, each independently null when its key
         * is missing.
         */
        @SerializedName("zone_id")
        String zoneId;

        public String getZoneName() {
            return zoneName;
        }

        public void setZoneName(String zoneName) {
            this.zoneName = zoneName;
        }

        @SerializedName("zone_name")
        String zoneName;

        public String getZoneType() {
            return zoneType;
        }

        public void setZoneType(String zoneType) {
            this.zoneType = zoneType;
        }

        @SerializedName("zone_type")
        String zoneType;

        public String getFromDate() {
            return fromDate;
        }

        public void setFromDate(String fromDate) {
            this.fromDate = fromDate;
        }

        /**
         * The from and to dates are unparsed text, so nothing here checks that the from date is
         * earlier than the to date.
         */
        @SerializedName("from_date")
        String fromDate;

        public String getToDate() {
            return toDate;
        }

        public void setToDate(String toDate) {
            this.toDate = toDate;
        }

        @SerializedName("to_date")
        String toDate;

        public String getModeOfTransportId() {
            return modeOfTransportId;
        }

        public void setModeOfTransportId(String modeOfTransportId) {
            this.modeOfTransportId = modeOfTransportId;
        }

        /**
         * The keys mode_of_transport_id and mode_of_transport_name differ from the satm_id and
         * mode_of_transport keys of Allowance_Mode_Of_Transport, so one JSON object will not fill
         * both types.
         */
        @SerializedName("mode_of_transport_id")
        String modeOfTransportId;

        public String getModeOfTransportName() {
            return modeOfTransportName;
        }

        public void setModeOfTransportName(String modeOfTransportName) {
            this.modeOfTransportName = modeOfTransportName;
        }

        @SerializedName("mode_of_transport_name")
        String modeOfTransportName;


        public String getBunkName() {
            return bunkName;
        }

        public void setBunkName(String bunkName) {
            this.bunkName = bunkName;
        }

        /**
         * The bunk name and address are plain strings with no reference to an AllowanceBunkList
         * entry.
         */
        @SerializedName("bunk_name")
        String bunkName;

        public String getBunkAddress() {
            return bunkAddress;
        }

        public void setBunkAddress(String bunkAddress) {
            this.bunkAddress = bunkAddress;
        }

        @SerializedName("bunk_address")
        String bunkAddress;

        public String getMeetingPurpose() {
            return meetingPurpose;
        }

        public void setMeetingPurpose(String meetingPurpose) {
            this.meetingPurpose = meetingPurpose;
        }

        @SerializedName("meeting_purpose")
        String meetingPurpose;

        public String getStartOdometer() {
            return startOdometer;
        }

        public void setStartOdometer(String startOdometer) {
            this.startOdometer = startOdometer;
        }

        /**
         * The odometer readings are text, so a caller must parse them before subtracting end from
         * start.
         */
        @SerializedName("start_km")
        String startOdometer;

        public String getEndOdometer() {
            return endOdometer;
        }

        public void setEndOdometer(String endOdometer) {
            this.endOdometer = endOdometer;
        }

        @SerializedName("end_km")
        String endOdometer;

        public String getEnableZoneDesginationIndicator() {
            return enableZoneDesginationIndicator;
        }

        public void setEnableZoneDesginationIndicator(String enableZoneDesginationIndicator) {
            this.enableZoneDesginationIndicator = enableZoneDesginationIndicator;
        }

        /**
         * Reads enable_zone_designation_amount_ind, which differs from the
         * enable_zone_designation_ind key in AllowanceConfigureList.
         */
        @SerializedName("enable_zone_designation_amount_ind")
        String enableZoneDesginationIndicator;

        /**
         * Returns the stored list reference itself, so changes to the returned list show up in
         * this object. The result is null when employee_list was absent.
         */
        public List<MeetingEmployeeList> getMeetingEmployeeList() {
            return meetingEmployeeList;
        }

        /**
         * Keeps the passed reference as is, so later changes to the caller's list are seen through
         * the getter.
         */
        public void setMeetingEmployeeList(List<MeetingEmployeeList> meetingEmployeeList) {
            this.meetingEmployeeList = meetingEmployeeList;
        }

        /**
         * The only private field in the file. Gson reads and writes private fields by reflection,
         * so its mapping works the same as for the package-private fields.
         */
        @SerializedName("employee_list")
        private List<MeetingEmployeeList> meetingEmployeeList;

    }

    /**
     * One attendee in an item's employee_list, reading emp_id and emp_name just as AllowanceList
     * does.
     */
    public class MeetingEmployeeList {

        public String getEmployeeId() {
            return employeeId;
        }

        public void setEmployeeId(String employeeId) {
            this.employeeId = employeeId;
        }

        @SerializedName("emp_id")
        String employeeId;

        public String getEmployeeName() {
            return employeeName;
        }

        public void setEmployeeName(String employeeName) {
            this.employeeName = employeeName;
        }

        @SerializedName("emp_name")
        String employeeName;

    }


    /**
     * One configurable allowance type. Its name, type and amount sit beside a set of indicator
     * strings that the server sends for each feature, such as distance, photo, date, transport,
     * purpose, meeting, fuel and zone designation.
     */
    public class AllowanceConfigureList {

        public String getAllowanceConfigureId() {
            return allowanceConfigureId;
        }

        public void setAllowanceConfigureId(String allowanceConfigureId) {
            this.allowanceConfigureId = allowanceConfigureId;
        }

        /**
         * Reads aconf_id. Nothing in this class ties it to the configureId field of
         * AllowanceItemDetails_View.
         */
        @SerializedName("aconf_id")
        String allowanceConfigureId;

        public String getMaximumInd() {
            return maximumInd;
        }

        public void setMaximumInd(String maximumInd) {
            this.maximumInd = maximumInd;
        }

        /**
         * Every indicator in this class is a String, not a boolean, so callers compare text. The
         * accepted values are not defined here.
         */
        @SerializedName("max_ind")
        String maximumInd;

        public String getAllowanceName() {
            return allowanceName;
        }

        public void setAllowanceName(String allowanceName) {
            this.allowanceName = allowanceName;
        }

        @SerializedName("allowance_name")
        String allowanceName;

        public String getKmEnableInd() {
            return kmEnableInd;
        }

        public void setKmEnableInd(String kmEnableInd) {
            this.kmEnableInd = kmEnableInd;
        }

        @SerializedName("km_enable_ind")
        String kmEnableInd;


        public String getPhotoEnableIndicator() {
            return photoEnableIndicator;
        }

        public void setPhotoEnableIndicator(String photoEnableIndicator) {
            this.photoEnableIndicator = photoEnableIndicator;
        }

        /**
         * The Java name photoEnableIndicator comes from the key photo_path_ind, so the name and
         * the key do not match word for word.
         */
        @SerializedName("photo_path_ind")
        String photoEnableIndicator;

        public String getDateEnableIndicator() {
            return dateEnableIndicator;
        }

        public void setDateEnableIndicator(String dateEnableIndicator) {
            this.dateEnableIndicator = dateEnableIndicator;
        }

        @SerializedName("date_enable_ind")
        String dateEnableIndicator;

        public String getModeOfTransportEnableIndicator() {
            return modeOfTransportEnableIndicator;
        }

        public void setModeOfTransportEnableIndicator(String modeOfTransportEnableIndicator) {
            this.modeOfTransportEnableIndicator = modeOfTransportEnableIndicator;
        }

        @SerializedName("mode_of_transport_enable_ind")
        String modeOfTransportEnableIndicator;

        public String getPurposeEnableIndicator() {
            return purposeEnableIndicator;
        }

        public void setPurposeEnableIndicator(String purposeEnableIndicator) {
            this.purposeEnableIndicator = purposeEnableIndicator;
        }

        @SerializedName("purpose_enable_ind")
        String purposeEnableIndicator;

        public String getMeetingEnableIndicator() {
            return meetingEnableIndicator;
        }

        public void setMeetingEnableIndicator(String meetingEnableIndicator) {
            this.meetingEnableIndicator = meetingEnableIndicator;
        }

        @SerializedName("meeting_enable_ind")
        String meetingEnableIndicator;

        public String getAllowanceType() {
            return allowanceType;
        }

        public void setAllowanceType(String allowanceType) {
            this.allowanceType = allowanceType;
        }

        @SerializedName("allowance_type")
        String allowanceType;

        public String getAllowanceAmount() {
            return allowanceAmount;
        }

        public void setAllowanceAmount(String allowanceAmount) {
            this.allowanceAmount = allowanceAmount;
        }

        /**
         * The configured amount is text, and this class does not apply it as a limit against any
         * claim amount.
         */
        @SerializedName("allowance_amount")
        String allowanceAmount;

        public String getFuelEnableIndicator() {
            return fuelEnableIndicator;
        }

        public void setFuelEnableIndicator(String fuelEnableIndicator) {
            this.fuelEnableIndicator = fuelEnableIndicator;
        }

        @SerializedName("fuel_enable_ind")
        String fuelEnableIndicator;

        public String getZoneDesignationEnableIndicator() {
            return zoneDesignationEnableIndicator;
        }

        public void setZoneDesignationEnableIndicator(String zoneDesignationEnableIndicator) {
            this.zoneDesignationEnableIndicator = zoneDesignationEnableIndicator;
        }

        /**
         * Compare enable_zone_designation_amount_ind in AllowanceItemDetails_View, which is a
         * separate key.
         */
        @SerializedName("enable_zone_designation_ind")
        String zoneDesignationEnableIndicator;

    }

    /**
     * A category entry read from tada_category_id, category_type, category_name and active_ind.
     * Filtering by active_ind is not done here.
     */
    public class AllowanceBunkList {

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        @SerializedName("tada_category_id")
        String categoryId;

        public String getCategoryType() {
            return categoryType;
        }

        public void setCategoryType(String categoryType) {
            this.categoryType = categoryType;
        }

        @SerializedName("category_type")
        String categoryType;

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        @SerializedName("category_name")
        String categoryName;

        public String getActiveIndicator() {
            return activeIndicator;
        }

        public void setActiveIndicator(String activeIndicator) {
            this.activeIndicator = activeIndicator;
        }

        /**
         * Stored as text. An inactive entry is kept like any other and is not dropped here.
         */
        @SerializedName("active_ind")
        String activeIndicator;

    }


    /**
     * A zone-based allowance rule made of a type, an amount and a max-limit indicator, all as raw
     * strings.
     */
    public class ZoneBaseAllowanceConfigureList {

        public String getZoneBaseAllowanceType() {
            return zoneBaseAllowanceType;
        }

        public void setZoneBaseAllowanceType(String zoneBaseAllowanceType) {
            this.zoneBaseAllowanceType = zoneBaseAllowanceType;
        }

        @SerializedName("zone_allowance_type")
        String zoneBaseAllowanceType;

        public String getZoneBaseAllowanceAmount() {
            return zoneBaseAllowanceAmount;
        }

        public void setZoneBaseAllowanceAmount(String zoneBaseAllowanceAmount) {
            this.zoneBaseAllowanceAmount = zoneBaseAllowanceAmount;
        }

        @SerializedName("zone_allowance_amount")
        String zoneBaseAllowanceAmount;

        public String getZoneBaseMaxIndicator() {
            return zoneBaseMaxIndicator;
        }

        public void setZoneBaseMaxIndicator(String zoneBaseMaxIndicator) {
            this.zoneBaseMaxIndicator = zoneBaseMaxIndicator;
        }

        /**
         * Reads zone_allowance_max_limit_ind. The class does nothing with it, so any limit check
         * happens in the code that reads it.
         */
        @SerializedName("zone_allowance_max_limit_ind")
        String zoneBaseMaxIndicator;

    }

    /**
     * A transport mode option with an id read from satm_id and a display name read from
     * mode_of_transport.
     */
    public class Allowance_Mode_Of_Transport {

        public String getSatm_Id() {
            return satm_Id;
        }

        public void setSatm_Id(String satm_Id) {
            this.satm_Id = satm_Id;
        }

        /**
         * The field and accessor keep the underscore in satm_Id, so bean-style tools see the
         * property as Satm_Id.
         */
        @SerializedName("satm_id")
        String satm_Id;

        public String getModeOfTransportName() {
            return modeOfTransportName;
        }

        public void setModeOfTransportName(String modeOfTransportName) {
            this.modeOfTransportName = modeOfTransportName;
        }

        @SerializedName("mode_of_transport")
        String modeOfTransportName;

    }


    /**
     * A single payment record with method, amount, payee, status, remarks, reference number and
     * cancel reason.
     */
    public class Allowance_payment_view {

        public String getSap_id() {
            return sap_id;
        }

        public void setSap_id(String sap_id) {
            this.sap_id = sap_id;
        }

        /**
         * Keeps the sap_id key as its Java name, and so does each other field in this class.
         */
        @SerializedName("sap_id")
        String sap_id;

        public String getCreated_date_time() {
            return created_date_time;
        }

        public void setCreated_date_time(String created_date_time) {
            this.created_date_time = created_date_time;
        }

        @SerializedName("created_date_time")
        String created_date_time;

        public String getActual_payment_date() {
            return actual_payment_date;
        }

        public void setActual_payment_date(String actual_payment_date) {
            this.actual_payment_date = actual_payment_date;
        }

        @SerializedName("actual_payment_date")
        String actual_payment_date;

        public String getPayment_emp_id() {
            return payment_emp_id;
        }

        public void setPayment_emp_id(String payment_emp_id) {
            this.payment_emp_id = payment_emp_id;
        }

        @SerializedName("payment_emp_id")
        String payment_emp_id;

        public String getPayment_for() {
            return payment_for;
        }

        public void setPayment_for(String payment_for) {
            this.payment_for = payment_for;
        }

        @SerializedName("payment_for")
        String payment_for;

        public String getPayment_method() {
            return payment_method;
        }

        public void setPayment_method(String payment_method) {
            this.payment_method = payment_method;
        }

        @SerializedName("payment_method")
        String payment_method;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        @SerializedName("status")
        String status;

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        @SerializedName("remarks")
        String remarks;

        public String getPayment_amount() {
            return payment_amount;
        }

        public void setPayment_amount(String payment_amount) {
            this.payment_amount = payment_amount;
        }

        @SerializedName("payment_amount")
        String payment_amount;

        public String getPayment_emp_name() {
            return payment_emp_name;
        }

        public void setPayment_emp_name(String payment_emp_name) {
            this.payment_emp_name = payment_emp_name;
        }

        /**
         * Gson maps fields by annotation, not by position, so declaring these two fields before
         * their accessors changes nothing.
         */
        @SerializedName("payment_emp_name")
        String payment_emp_name;
        /**
         * The reference number is kept as text, so leading zeros in a value sent as a string
         * survive.
         */
        @SerializedName("reference_no")
        String referenceNo;
        /**
         * The field is called cancelReason here, while Allowance_Payment_List maps the same
         * cancel_reason key to payment_cancel_reason.
         */
        @SerializedName("cancel_reason")
        String cancelReason;

        public String getReferenceNo() {
            return referenceNo;
        }

        public void setReferenceNo(String referenceNo) {
            this.referenceNo = referenceNo;
        }

        public String getCancelReason() {
            return cancelReason;
        }

        public void setCancelReason(String cancelReason) {
            this.cancelReason = cancelReason;
        }

    }


    /**
     * A payment row for a list. Besides the shared payment fields, it carries the employee's
     * designation and emp_employee_id, but lacks reference_no.
     */
    public class Allowance_Payment_List {

        public String getSap_id() {
            return sap_id;
        }

        public void setSap_id(String sap_id) {
            this.sap_id = sap_id;
        }

        @SerializedName("sap_id")
        String sap_id;

        public String getCreated_date_time() {
            return created_date_time;
        }

        public void setCreated_date_time(String created_date_time) {
            this.created_date_time = created_date_time;
        }

        @SerializedName("created_date_time")
        String created_date_time;

        public String getEmployeeDesignation() {
            return employeeDesignation;
        }

        public void setEmployeeDesignation(String employeeDesignation) {
            this.employeeDesignation = employeeDesignation;
        }

        @SerializedName("emp_designation")
        String employeeDesignation;

        public String getEmployeeLoginId() {
            return employeeLoginId;
        }

        public void setEmployeeLoginId(String employeeLoginId) {
            this.employeeLoginId = employeeLoginId;
        }

        /**
         * Reads emp_employee_id, which is a separate key from payment_emp_id, so the two can hold
         * different values.
         */
        @SerializedName("emp_employee_id")
        String employeeLoginId;


        public String getActual_payment_date() {
            return actual_payment_date;
        }

        public void setActual_payment_date(String actual_payment_date) {
            this.actual_payment_date = actual_payment_date;
        }

        @SerializedName("actual_payment_date")
        String actual_payment_date;

        public String getPayment_emp_id() {
            return payment_emp_id;
        }

        public void setPayment_emp_id(String payment_emp_id) {
            this.payment_emp_id = payment_emp_id;
        }

        @SerializedName("payment_emp_id")
        String payment_emp_id;

        public String getPayment_for() {
            return payment_for;
        }

        public void setPayment_for(String payment_for) {
            this.payment_for = payment_for;
        }

        @SerializedName("payment_for")
        String payment_for;

        public String getPayment_method() {
            return payment_method;
        }

        public void setPayment_method(String payment_method) {
            this.payment_method = payment_method;
        }

        @SerializedName("payment_method")
        String payment_method;

        public String getPayment_amount() {
            return payment_amount;
        }

        public void setPayment_amount(String payment_amount) {
            this.payment_amount = payment_amount;
        }

        /**
         * The amount is text. Adding up a list of rows means parsing each one, and any value is
         * null when its key was missing.
         */
        @SerializedName("payment_amount")
        String payment_amount;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        @SerializedName("status")
        String status;

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        @SerializedName("remarks")
        String remarks;

        public String getPayment_emp_name() {
            return payment_emp_name;
        }

        public void setPayment_emp_name(String payment_emp_name) {
            this.payment_emp_name = payment_emp_name;
        }

        @SerializedName("payment_emp_name")
        String payment_emp_name;

        public String getPayment_cancel_reason() {
            return payment_cancel_reason;
        }

        public void setPayment_cancel_reason(String payment_cancel_reason) {
            this.payment_cancel_reason = payment_cancel_reason;
        }

        /**
         * The Java name payment_cancel_reason differs from its key cancel_reason, the same key
         * Allowance_payment_view maps to cancelReason.
         */
        @SerializedName("cancel_reason")
        String payment_cancel_reason;

    }


    /**
     * A report line with date, employee, place, description, submitted value, approval value,
     * payment, return amount and outstanding balance.
     */
    public class Allowance_payment_report {

        public String getAllowance_date() {
            return allowance_date;
        }

        public void setAllowance_date(String allowance_date) {
            this.allowance_date = allowance_date;
        }

        @SerializedName("allowance_date")
        String allowance_date;

        public String getEmp_name() {
            return emp_name;
        }

        public void setEmp_name(String emp_name) {
            this.emp_name = emp_name;
        }

        @SerializedName("emp_name")
        String emp_name;

        public String getPlace() {
            return place;
        }

        public void setPlace(String place) {
            this.place = place;
        }

        @SerializedName("place")
        String place;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        @SerializedName("description")
        String description;

        public String getSubmitted_value() {
            return submitted_value;
        }

        public void setSubmitted_value(String submitted_value) {
            this.submitted_value = submitted_value;
        }

        /**
         * The submitted and approved values are separate strings, and nothing here checks that one
         * matches or stays under the other.
         */
        @SerializedName("submitted_value")
        String submitted_value;

        public String getApproval_value() {
            return approval_value;
        }

        public void setApproval_value(String approval_value) {
            this.approval_value = approval_value;
        }

        @SerializedName("approval_value")
        String approval_value;

        public String getPayment() {
            return payment;
        }

        public void setPayment(String payment) {
            this.payment = payment;
        }

        @SerializedName("payment")
        String payment;

        public String getReturnAmount() {
            return returnAmount;
        }

        public void setReturnAmount(String returnAmount) {
            this.returnAmount = returnAmount;
        }

        /**
         * Reads return_amount under the camel-case Java name returnAmount, unlike the snake-case
         * names of the other fields in this class.
         */
        @SerializedName("return_amount")
        String returnAmount;

        public String getOutstanding_balance() {
            return outstanding_balance;
        }

        public void setOutstanding_balance(String outstanding_balance) {
            this.outstanding_balance = outstanding_balance;
        }

        /**
         * Taken from the server as given. This class does not compute it from the approval value,
         * payment and return amount.
         */
        @SerializedName("outstanding_balance")
        String outstanding_balance;

    }

}

/*
 * Holds three Gson-mapped shapes of a distributor record as inner classes of an otherwise empty
 * outer class. NewDistrMaster_list is a summary row with status. NewDistrMaster_view adds ids,
 * contact details, coordinates, category, a cold-room field and vehicle counts.
 * NewDistrMaster_Downloadfile adds creation and last-visit fields. Keys such as "dist_id",
 * "address", "state_name" and "zone_name" recur across the shapes but map to differently named
 * fields, so the same server value is read through a different getter depending on which class a
 * response is parsed into. Every value is a String, and numeric or date handling is left to
 * callers.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

public class NewDistrMaster_Model {

    /**
     * This is a non-static inner class, so creating one with new in Java code needs an enclosing
     * NewDistrMaster_Model instance. Its fields are package-private and can be read directly
     * within this package.
     */
    public class NewDistrMaster_list
    {
        /**
         * "dist_id" is mapped in all three inner classes. Here it lands in newdistr_id, in the
         * view shape in view_newdistr_id, and in the download shape in down_newdistr_id.
         */
        @SerializedName("dist_id")
        String newdistr_id;

        @SerializedName("distributor_company_name")
        String newdistr_comp_name;
        @SerializedName("market_name")
        String newdistr_market_name;
        /**
         * This shape reads the owner from "owner_name". The download shape reads
         * "distributor_owner_name" instead, so one JSON object can fill one and leave the other
         * null.
         */
        @SerializedName("owner_name")
        String newdistr_owner_name;
        @SerializedName("address")
        String newdistr_address;
        /**
         * The employee is identified here only by name and designation. The employee id key
         * "emp_id" is mapped only in the view shape.
         */
        @SerializedName("emp_name")
        String newdistr_emp_name;
        @SerializedName("designation")
        String newdistr_emp_des;
        @SerializedName("state_name")
        String newdistr_state_name;
        @SerializedName("zone_name")
        String newdistr_zone_name;
        /**
         * Status is kept as raw text. Any check on it is a string comparison, and a missing key
         * gives null rather than an empty string.
         */
        @SerializedName("status")
        String newdistr_status;

        public String getNewdistr_status() {
            return newdistr_status;
        }

        public void setNewdistr_status(String newdistr_status) {
            this.newdistr_status = newdistr_status;
        }

        public String getNewdistr_id() {
            return newdistr_id;
        }

        public void setNewdistr_id(String newdistr_id) {
            this.newdistr_id = newdistr_id;
        }

        public String getNewdistr_comp_name() {
            return newdistr_comp_name;
        }

        public void setNewdistr_comp_name(String newdistr_comp_name) {
            this.newdistr_comp_name = newdistr_comp_name;
        }

        public String getNewdistr_owner_name() {
            return newdistr_owner_name;
        }

        public void setNewdistr_owner_name(String newdistr_owner_name) {
            this.newdistr_owner_name = newdistr_owner_name;
        }

        public String getNewdistr_market_name() {
            return newdistr_market_name;
        }

        public void setNewdistr_market_name(String newdistr_market_name) {
            this.newdistr_market_name = newdistr_market_name;
        }

        public String getNewdistr_address() {
            return newdistr_address;
        }

        public void setNewdistr_address(String newdistr_address) {
            this.newdistr_address = newdistr_address;
        }

        public String getNewdistr_emp_name() {
            return newdistr_emp_name;
        }

        public void setNewdistr_emp_name(String newdistr_emp_name) {
            this.newdistr_emp_name = newdistr_emp_name;
        }

        public String getNewdistr_emp_des() {
            return newdistr_emp_des;
        }

        public void setNewdistr_emp_des(String newdistr_emp_des) {
            this.newdistr_emp_des = newdistr_emp_des;
        }

        public String getNewdistr_state_name() {
            return newdistr_state_name;
        }

        public void setNewdistr_state_name(String newdistr_state_name) {
            this.newdistr_state_name = newdistr_state_name;
        }

        public String getNewdistr_zone_name() {
            return newdistr_zone_name;
        }

        public void setNewdistr_zone_name(String newdistr_zone_name) {
            this.newdistr_zone_name = newdistr_zone_name;
        }
    }

    /*Distributor view model*/
    public class NewDistrMaster_view
    {
        /**
         * This detail shape maps the most keys of the three classes, including the separate ids
         * "comp_id", "emp_id" and "market_id". All of them are held as Strings.
         */
        @SerializedName("dist_id")
        String view_newdistr_id;
        @SerializedName("comp_id")
        String view_newcomp_id;
        @SerializedName("emp_id")
        String view_newdistemp_id;
        @SerializedName("market_id")
        String view_newdismarket_id;
        @SerializedName("market_name")
        String view_newdismarket_name;
        @SerializedName("distributor_company_name")
        String view_newdiscompany_name;
        @SerializedName("owner_name")
        String view_newdisownern_name;
        /**
         * Contact number and email are stored exactly as received. Nothing here checks their
         * format.
         */
        @SerializedName("contact_no")
        String view_newdiscontact_no;
        @SerializedName("email")
        String view_newdisemail_id;

        /**
         * Coordinates stay as text. A caller must parse them, e.g. Double.parseDouble("12.5"), and
         * must guard against null when the key is absent.
         */
        @SerializedName("lat")
        String view_newdis_lat;

        /**
         * "long" is a Java keyword, so this key can only be reached through the annotation on a
         * field with another name.
         */
        @SerializedName("long")
        String view_newdis_long;
        @SerializedName("category")
        String view_newdis_category;
        @SerializedName("address")
        String view_newdis_address;
        /**
         * The cold-room value is a String, so the caller decides how to interpret it. This class
         * does no conversion to a boolean.
         */
        @SerializedName("coldroom_ind")
        String view_newdis_cold_ind;

        /**
         * Vehicle counts are Strings. Totalling them needs parsing, e.g. Integer.parseInt("3") +
         * Integer.parseInt("2") gives 5. A null or non-numeric value makes Integer.parseInt throw
         * NumberFormatException.
         */
        @SerializedName("reefer_veh_count")
        String view_newdis_reefer_veh_count;

        @SerializedName("nonreefer_veh_count")
        String view_newdis_nonreefer_veh_count;
        @SerializedName("state_name")
        String view_newdisstate_name;
        @SerializedName("zone_name")
        String view_newdiszone_name;

        public String getView_newdistr_id() {
            return view_newdistr_id;
        }

        public void setView_newdistr_id(String view_newdistr_id) {
            this.view_newdistr_id = view_newdistr_id;
        }

        /**
         * The empty constructor leaves every field null until Gson or the setters assign it.
         */
        public NewDistrMaster_view() {
        }

        public String getView_newcomp_id() {
            return view_newcomp_id;
        }

        public void setView_newcomp_id(String view_newcomp_id) {
            this.view_newcomp_id = view_newcomp_id;
        }

        public String getView_newdistemp_id() {
            return view_newdistemp_id;
        }

        public void setView_newdistemp_id(String view_newdistemp_id) {
            this.view_newdistemp_id = view_newdistemp_id;
        }

        public String getView_newdismarket_id() {
            return view_newdismarket_id;
        }

        public void setView_newdismarket_id(String view_newdismarket_id) {
            this.view_newdismarket_id = view_newdismarket_id;
        }

        public String getView_newdismarket_name() {
            return view_newdismarket_name;
        }

        public void setView_newdismarket_name(String view_newdismarket_name) {
            this.view_newdismarket_name = view_newdismarket_name;
        }

        public String getView_newdiscompany_name() {
            return view_newdiscompany_name;
        }

        public void setView_newdiscompany_name(String view_newdiscompany_name) {
            this.view_newdiscompany_name = view_newdiscompany_name;
        }

        public String getView_newdisownern_name() {
            return view_newdisownern_name;
        }

        public void setView_newdisownern_name(String view_newdisownern_name) {
            this.view_newdisownern_name = view_newdisownern_name;
        }

        public String getView_newdiscontact_no() {
            return view_newdiscontact_no;
        }

        public void setView_newdiscontact_no(String view_newdiscontact_no) {
            this.view_newdiscontact_no = view_newdiscontact_no;
        }

        public String getView_newdisemail_id() {
            return view_newdisemail_id;
        }

        public void setView_newdisemail_id(String view_newdisemail_id) {
            this.view_newdisemail_id = view_newdisemail_id;
        }

        public String getView_newdis_lat() {
            return view_newdis_lat;
        }

        public void setView_newdis_lat(String view_newdis_lat) {
            this.view_newdis_lat = view_newdis_lat;
        }

        public String getView_newdis_long() {
            return view_newdis_long;
        }

        public void setView_newdis_long(String view_newdis_long) {
            this.view_newdis_long = view_newdis_long;
        }

        public String getView_newdis_category() {
            return view_newdis_category;
        }

        public void setView_newdis_category(String view_newdis_category) {
            this.view_newdis_category = view_newdis_category;
        }

        public String getView_newdis_address() {
            return view_newdis_address;
        }

        public void setView_newdis_address(String view_newdis_address) {
            this.view_newdis_address = view_newdis_address;
        }

        public String getView_newdis_cold_ind() {
            return view_newdis_cold_ind;
        }

        public void setView_newdis_cold_ind(String view_newdis_cold_ind) {
            this.view_newdis_cold_ind = view_newdis_cold_ind;
        }

        public String getView_newdis_reefer_veh_count() {
            return view_newdis_reefer_veh_count;
        }

        public void setView_newdis_reefer_veh_count(String view_newdis_reefer_veh_count) {
            this.view_newdis_reefer_veh_count = view_newdis_reefer_veh_count;
        }

        public String getView_newdis_nonreefer_veh_count() {
            return view_newdis_nonreefer_veh_count;
        }

        public void setView_newdis_nonreefer_veh_count(String view_newdis_nonreefer_veh_count) {
            this.view_newdis_nonreefer_veh_count = view_newdis_nonreefer_veh_count;
        }

        public String getView_newdisstate_name() {
            return view_newdisstate_name;
        }

        public void setView_newdisstate_name(String view_newdisstate_name) {
            this.view_newdisstate_name = view_newdisstate_name;
        }

        public String getView_newdiszone_name() {
            return view_newdiszone_name;
        }

        public void setView_newdiszone_name(String view_newdiszone_name) {
            this.view_newdiszone_name = view_newdiszone_name;
        }
    }

    /**
     * This shape holds one distributor row together with creation and last-visit details. It reads
     * "distributor_owner_name" and "phone_no" where the view shape reads "owner_name" and
     * "contact_no".
     */
    public class NewDistrMaster_Downloadfile{

        @SerializedName("dist_id")
        String down_newdistr_id;
        @SerializedName("distributor_company_name")
        String down_newdistr_comp_name;
        @SerializedName("distributor_owner_name")
        String down_newdistr_owner;
        /**
         * The phone number arrives under "phone_no". A response parsed into NewDistrMaster_view
         * would look for "contact_no" and leave its number null if only this key is present.
         */
        @SerializedName("phone_no")
        String down_newdistr_phone_no;
        @SerializedName("address")
        String down_newdistr_address;
        /**
         * The status here comes from "current_status", not the "status" key used by the list
         * shape. The two classes do not share a status value unless the JSON sends both keys.
         */
        @SerializedName("current_status")
        String down_newdistr_currentstatus;
        @SerializedName("created_by")
        String down_newdistr_createdby;
        /**
         * Gson matches the key "cretaed_date_time" exactly as written. Changing this string to any
         * other spelling would leave down_newdistr_createddate null for the same JSON.
         */
        @SerializedName("cretaed_date_time")
        String down_newdistr_createddate;

        /**
         * The designation, state, market, zone and last-visit fields below belong to this shape
         * only. Their getters, such as getView_newdis_statename, are distinct from the view
         * shape's getView_newdisstate_name even though the keys match.
         */
        @SerializedName("designation")
        String view_newdis_designation;
        @SerializedName("state_name")
        String view_newdis_statename;
        @SerializedName("market_name")
        String view_newdis_marketname;
        @SerializedName("zone_name")
        String view_newdis_zonename;
        /**
         * The last visitor and last visit date are stored as two independent strings. Either can
         * be null without the other, and the date is not parsed.
         */
        @SerializedName("last_visited_by")
        String view_newdis_last_visitedby;
        @SerializedName("last_visited_date")
        String view_newdis_last_visiteddate;
        /**
         * Comments are kept as free text exactly as received. Nothing limits their length or
         * content here.
         */
        @SerializedName("last_updated_comments")
        String view_newdis_last_update_comments;

        public String getDown_newdistr_id() {
            return down_newdistr_id;
        }

        public void setDown_newdistr_id(String down_newdistr_id) {
            this.down_newdistr_id = down_newdistr_id;
        }

        public String getDown_newdistr_comp_name() {
            return down_newdistr_comp_name;
        }

        public void setDown_newdistr_comp_name(String down_newdistr_comp_name) {
            this.down_newdistr_comp_name = down_newdistr_comp_name;
        }

        public String getDown_newdistr_owner() {
            return down_newdistr_owner;
        }

        public void setDown_newdistr_owner(String down_newdistr_owner) {
            this.down_newdistr_owner = down_newdistr_owner;
        }

        public String getDown_newdistr_phone_no() {
            return down_newdistr_phone_no;
        }

        public void setDown_newdistr_phone_no(String down_newdistr_phone_no) {
            this.down_newdistr_phone_no = down_newdistr_phone_no;
        }

        public String getDown_newdistr_address() {
            return down_newdistr_address;
        }

        public void setDown_newdistr_address(String down_newdistr_address) {
            this.down_newdistr_address = down_newdistr_address;
        }

        public String getDown_newdistr_currentstatus() {
            return down_newdistr_currentstatus;
        }

        public void setDown_newdistr_currentstatus(String down_newdistr_currentstatus) {
            this.down_newdistr_currentstatus = down_newdistr_currentstatus;
        }

        public String getDown_newdistr_createdby() {
            return down_newdistr_createdby;
        }

        public void setDown_newdistr_createdby(String down_newdistr_createdby) {
            this.down_newdistr_createdby = down_newdistr_createdby;
        }

        public String getDown_newdistr_createddate() {
            return down_newdistr_createddate;
        }

        public void setDown_newdistr_createddate(String down_newdistr_createddate) {
            this.down_newdistr_createddate = down_newdistr_createddate;
        }

        public String getView_newdis_designation() {
            return view_newdis_designation;
        }

        public void setView_newdis_designation(String view_newdis_designation) {
            this.view_newdis_designation = view_newdis_designation;
        }

        public String getView_newdis_statename() {
            return view_newdis_statename;
        }

        public void setView_newdis_statename(String view_newdis_statename) {
            this.view_newdis_statename = view_newdis_statename;
        }

        public String getView_newdis_marketname() {
            return view_newdis_marketname;
        }

        public void setView_newdis_marketname(String view_newdis_marketname) {
            this.view_newdis_marketname = view_newdis_marketname;
        }

        public String getView_newdis_zonename() {
            return view_newdis_zonename;
        }

        public void setView_newdis_zonename(String view_newdis_zonename) {
            this.view_newdis_zonename = view_newdis_zonename;
        }

        public String getView_newdis_last_visitedby() {
            return view_newdis_last_visitedby;
        }

        public void setView_newdis_last_visitedby(String view_newdis_last_visitedby) {
            this.view_newdis_last_visitedby = view_newdis_last_visitedby;
        }

        public String getView_newdis_last_visiteddate() {
            return view_newdis_last_visiteddate;
        }

        public void setView_newdis_last_visiteddate(String view_newdis_last_visiteddate) {
            this.view_newdis_last_visiteddate = view_newdis_last_visiteddate;
        }

        /**
         * This is the last accessor pair. Each getter returns the field as Gson left it, so a key
         * absent from the JSON comes back as null rather than an empty string.
         */
        public String getView_newdis_last_update_comments() {
            return view_newdis_last_update_comments;
        }

        public void setView_newdis_last_update_comments(String view_newdis_last_update_comments) {
            this.view_newdis_last_update_comments = view_newdis_last_update_comments;
        }
    }
}

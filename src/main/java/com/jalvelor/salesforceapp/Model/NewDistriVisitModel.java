/*
 * Groups four Gson-mapped record types for distributor visits: a summary row per visit, the full
 * detail of one visit, one entry of a visit's activity history, and a distributor id and name
 * pair. Each type only holds String fields. The @SerializedName keys decide which JSON member
 * fills each field, so the Java field names never appear in the JSON. No logic links the types,
 * though keys such as visit_id, dist_id, status and date_time recur across them. Every value stays
 * as text, with nothing parsed or checked on read or write.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

/**
 * The outer class has no fields or methods of its own and only namespaces the nested types. Three
 * of them are inner classes, so Java code must create them through an instance of this class
 * (outer.new NewDistriiVisit_List()). NewDistriactivityhistory is static and can be built
 * directly.
 */
public class NewDistriVisitModel {

    /**
     * One row of a visit list: state, zone and market, the employee and their designation, the
     * distributor, the time and the status. Each getter and setter only reads or writes its own
     * field, so a key missing from the JSON comes back as null.
     */
    public class NewDistriiVisit_List{

        /**
         * The JSON key visit_id fills vnew_dis_visit_id. Renaming the field keeps the mapping, but
         * changing the quoted key breaks it.
         */
        @SerializedName("visit_id")
        String vnew_dis_visit_id;

        @SerializedName("state_name")
        String vnew_dis_state_name;

        @SerializedName("zone_name")
        String vnew_dis_zone_name;

        @SerializedName("market_id")
        String vnew_dis_market_id;

        @SerializedName("market_name")
        String vnew_dis_market_name;

        @SerializedName("emp_name")
        String vnew_dis_emp_name;

        @SerializedName("dist_id")
        String vnew_dis_distr_id;

        @SerializedName("distributor_name")
        String vnew_dis_distr_name;

        /**
         * date_time arrives and stays as a String. No format is parsed or checked here, so callers
         * that need a date must parse it themselves.
         */
        @SerializedName("date_time")
        String vnew_dis_datetime;

        /**
         * Nothing here restricts status to a set of values, so any text the JSON holds is kept.
         */
        @SerializedName("status")
        String vnew_dis_status;

        @SerializedName("designation")
        String vnew_dis_emp_desig;

        public String getVnew_dis_status() {
            return vnew_dis_status;
        }

        public void setVnew_dis_status(String vnew_dis_status) {
            this.vnew_dis_status = vnew_dis_status;
        }

        public String getVnew_dis_visit_id() {
            return vnew_dis_visit_id;
        }

        public void setVnew_dis_visit_id(String vnew_dis_visit_id) {
            this.vnew_dis_visit_id = vnew_dis_visit_id;
        }

        public String getVnew_dis_market_id() {
            return vnew_dis_market_id;
        }

        public void setVnew_dis_market_id(String vnew_dis_market_id) {
            this.vnew_dis_market_id = vnew_dis_market_id;
        }

        public String getVnew_dis_state_name() {
            return vnew_dis_state_name;
        }

        public void setVnew_dis_state_name(String vnew_dis_state_name) {
            this.vnew_dis_state_name = vnew_dis_state_name;
        }

        public String getVnew_dis_market_name() {
            return vnew_dis_market_name;
        }

        public void setVnew_dis_market_name(String vnew_dis_market_name) {
            this.vnew_dis_market_name = vnew_dis_market_name;
        }

        public String getVnew_dis_zone_name() {
            return vnew_dis_zone_name;
        }

        public void setVnew_dis_zone_name(String vnew_dis_zone_name) {
            this.vnew_dis_zone_name = vnew_dis_zone_name;
        }

        public String getVnew_dis_distr_id() {
            return vnew_dis_distr_id;
        }

        public void setVnew_dis_distr_id(String vnew_dis_distr_id) {
            this.vnew_dis_distr_id = vnew_dis_distr_id;
        }

        public String getVnew_dis_distr_name() {
            return vnew_dis_distr_name;
        }

        public void setVnew_dis_distr_name(String vnew_dis_distr_name) {
            this.vnew_dis_distr_name = vnew_dis_distr_name;
        }

        public String getVnew_dis_datetime() {
            return vnew_dis_datetime;
        }

        public void setVnew_dis_datetime(String vnew_dis_datetime) {
            this.vnew_dis_datetime = vnew_dis_datetime;
        }

        public String getVnew_dis_emp_name() {
            return vnew_dis_emp_name;
        }

        public void setVnew_dis_emp_name(String vnew_dis_emp_name) {
            this.vnew_dis_emp_name = vnew_dis_emp_name;
        }

        public String getVnew_dis_emp_desig() {
            return vnew_dis_emp_desig;
        }

        public void setVnew_dis_emp_desig(String vnew_dis_emp_desig) {
            this.vnew_dis_emp_desig = vnew_dis_emp_desig;
        }


    }


    /**
     * Full record of a single visit. On top of the list row's fields it adds company and employee
     * ids, coordinates, comments, a next follow-up date, a contact number and a photo path. The
     * same JSON keys map to differently named fields here than in NewDistriiVisit_List. For
     * example, visit_id fills vnew_vistdis_id instead of vnew_dis_visit_id.
     */
    public class NewDistriiVisit_View{

        @SerializedName("visit_id")
        String vnew_vistdis_id;

        @SerializedName("comp_id")
        String vnew_dis_comp_id;

        @SerializedName("emp_id")
        String vnew_dis_emp_id;

        @SerializedName("market_id")
        String vnew_dis_market_id;

        @SerializedName("market_name")
        String vnew_dis_market_name;

        @SerializedName("dist_id")
        String vnew_dis_distri_id;

        @SerializedName("distributor_name")
        String vnew_dis_distri_name;

        /**
         * lat and long are kept as Strings. Gson reads a JSON number into a String field as its
         * text, so 12.97 becomes "12.97", and any numeric use needs explicit parsing.
         */
        @SerializedName("lat")
        String vnew_dis_lat;

        /**
         * The JSON key is the literal long. The field needs a different name because long is a
         * Java keyword and cannot name a field.
         */
        @SerializedName("long")
        String vnew_dis_long;

        @SerializedName("status")
        String vnew_dis_status;

        @SerializedName("comments")
        String vnew_dis_comments;

        @SerializedName("date_time")
        String vnew_dis_datetime;

        /**
         * next_followup_date is plain text like date_time, and nothing here checks that it falls
         * after date_time.
         */
        @SerializedName("next_followup_date")
        String vnew_dis_next_follow_date;

        @SerializedName("state_name")
        String vnew_dis_state_name;

        @SerializedName("zone_name")
        String vnew_dis_zone_name;

        @SerializedName("contact_no")
        String vnew_dis_contact_no;

        /**
         * Only the key visit_photo_path_1 is mapped here. Gson skips JSON members that match no
         * field.
         */
        @SerializedName("visit_photo_path_1")
        String vnew_dis_photo;

        public String getVnew_vistdis_id() {
            return vnew_vistdis_id;
        }

        public void setVnew_vistdis_id(String vnew_vistdis_id) {
            this.vnew_vistdis_id = vnew_vistdis_id;
        }

        public String getVnew_dis_comp_id() {
            return vnew_dis_comp_id;
        }

        public void setVnew_dis_comp_id(String vnew_dis_comp_id) {
            this.vnew_dis_comp_id = vnew_dis_comp_id;
        }

        public String getVnew_dis_emp_id() {
            return vnew_dis_emp_id;
        }

        public void setVnew_dis_emp_id(String vnew_dis_emp_id) {
            this.vnew_dis_emp_id = vnew_dis_emp_id;
        }

        public String getVnew_dis_market_id() {
            return vnew_dis_market_id;
        }

        public void setVnew_dis_market_id(String vnew_dis_market_id) {
            this.vnew_dis_market_id = vnew_dis_market_id;
        }

        public String getVnew_dis_market_name() {
            return vnew_dis_market_name;
        }

        public void setVnew_dis_market_name(String vnew_dis_market_name) {
            this.vnew_dis_market_name = vnew_dis_market_name;
        }

        public String getVnew_dis_distri_id() {
            return vnew_dis_distri_id;
        }

        public void setVnew_dis_distri_id(String vnew_dis_distri_id) {
            this.vnew_dis_distri_id = vnew_dis_distri_id;
        }

        public String getVnew_dis_distri_name() {
            return vnew_dis_distri_name;
        }

        public void setVnew_dis_distri_name(String vnew_dis_distri_name) {
            this.vnew_dis_distri_name = vnew_dis_distri_name;
        }

        public String getVnew_dis_lat() {
            return vnew_dis_lat;
        }

        public void setVnew_dis_lat(String vnew_dis_lat) {
            this.vnew_dis_lat = vnew_dis_lat;
        }

        public String getVnew_dis_long() {
            return vnew_dis_long;
        }

        public void setVnew_dis_long(String vnew_dis_long) {
            this.vnew_dis_long = vnew_dis_long;
        }

        public String getVnew_dis_status() {
            return vnew_dis_status;
        }

        public void setVnew_dis_status(String vnew_dis_status) {
            this.vnew_dis_status = vnew_dis_status;
        }

        public String getVnew_dis_comments() {
            return vnew_dis_comments;
        }

        public void setVnew_dis_comments(String vnew_dis_comments) {
            this.vnew_dis_comments = vnew_dis_comments;
        }

        public String getVnew_dis_datetime() {
            return vnew_dis_datetime;
        }

        public void setVnew_dis_datetime(String vnew_dis_datetime) {
            this.vnew_dis_datetime = vnew_dis_datetime;
        }

        public String getVnew_dis_next_follow_date() {
            return vnew_dis_next_follow_date;
        }

        public void setVnew_dis_next_follow_date(String vnew_dis_next_follow_date) {
            this.vnew_dis_next_follow_date = vnew_dis_next_follow_date;
        }

        public String getVnew_dis_state_name() {
            return vnew_dis_state_name;
        }

        public void setVnew_dis_state_name(String vnew_dis_state_name) {
            this.vnew_dis_state_name = vnew_dis_state_name;
        }

        public String getVnew_dis_zone_name() {
            return vnew_dis_zone_name;
        }

        public void setVnew_dis_zone_name(String vnew_dis_zone_name) {
            this.vnew_dis_zone_name = vnew_dis_zone_name;
        }

        public String getVnew_dis_contact_no() {
            return vnew_dis_contact_no;
        }

        public void setVnew_dis_contact_no(String vnew_dis_contact_no) {
            this.vnew_dis_contact_no = vnew_dis_contact_no;
        }

        public String getVnew_dis_photo() {
            return vnew_dis_photo;
        }

        public void setVnew_dis_photo(String vnew_dis_photo) {
            this.vnew_dis_photo = vnew_dis_photo;
        }
    }


    /**
     * One entry in a visit's history: when it happened, who visited, the comments and the status
     * at that time. Because the class is static, it needs no NewDistriVisitModel instance and can
     * be created or used as a list element type on its own.
     */
    public static  class NewDistriactivityhistory{

        @SerializedName("date_time")
        String vnew_dis_activty_his_date;

        @SerializedName("visited_by")
        String vnew_dis_activty_his_visited_by;

        /**
         * comments is the same JSON key used in NewDistriiVisit_View, but here it fills a separate
         * field in a separate type.
         */
        @SerializedName("comments")
        String vnew_dis_activty_his_comments;

        @SerializedName("status")
        String vnew_dis_activty_his_status;

        public void NewDistriactivityhistory(){

        }

        public String getVnew_dis_activty_his_date() {
            return vnew_dis_activty_his_date;
        }

        public void setVnew_dis_activty_his_date(String vnew_dis_activty_his_date) {
            this.vnew_dis_activty_his_date = vnew_dis_activty_his_date;
        }

        public String getVnew_dis_activty_his_visited_by() {
            return vnew_dis_activty_his_visited_by;
        }

        public void setVnew_dis_activty_his_visited_by(String vnew_dis_activty_his_visited_by) {
            this.vnew_dis_activty_his_visited_by = vnew_dis_activty_his_visited_by;
        }

        public String getVnew_dis_activty_his_comments() {
            return vnew_dis_activty_his_comments;
        }

        public void setVnew_dis_activty_his_comments(String vnew_dis_activty_his_comments) {
            this.vnew_dis_activty_his_comments = vnew_dis_activty_his_comments;
        }

        public String getVnew_dis_activty_his_status() {
            return vnew_dis_activty_his_status;
        }

        public void setVnew_dis_activty_his_status(String vnew_dis_activty_his_status) {
            this.vnew_dis_activty_his_status = vnew_dis_activty_his_status;
        }
    }

    /**
     * A bare distributor id and name pair that carries none of the visit fields.
     */
    public class NewDistributorZoneBase{

        @SerializedName("dist_id")
        String distributorId;

        /**
         * The key is spelled distributer_name, unlike distributor_name in the visit types. JSON
         * that uses the other spelling leaves distributorName null.
         */
        @SerializedName("distributer_name")
        String distributorName;

        public String getDistributorId() {
            return distributorId;
        }

        /**
         * The value is stored as given, and null or empty ids are accepted.
         */
        public void setDistributorId(String distributorId) {
            this.distributorId = distributorId;
        }

        public String getDistributorName() {
            return distributorName;
        }

        public void setDistributorName(String distributorName) {
            this.distributorName = distributorName;
        }
    }

}

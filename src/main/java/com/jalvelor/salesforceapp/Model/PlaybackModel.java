/*
 * Groups four Gson-mapped record shapes for attendance entries, distributor visits, shop visits
 * and new-shop visits. Each is a set of String fields bound to JSON keys through @SerializedName.
 * Gson fills the fields by reflection from the annotated keys, so a key missing from the JSON
 * leaves its field null. The getters and setters only read and write those fields, with no checks
 * or conversion. Every value stays a String, including dates, coordinates and identifiers, so any
 * parsing to numbers or dates falls to the caller. The outer class has no fields or methods of its
 * own and serves only as a namespace for the nested types.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Three of the nested classes are inner (non-static) classes, so plain Java code must construct
 * them through an enclosing instance, as in outer.new MAttendanceDetails(). Only MVisitShopDetails
 * is static and can be built with new PlaybackModel.MVisitShopDetails().
 */
public class PlaybackModel {
    public class MAttendanceDetails {
        /**
         * emp_employee_id is the one key that every nested class in this file maps, so it is the
         * common value across all four record types.
         */
        @SerializedName("emp_employee_id")
        String attendance_emp_id;

        @SerializedName("emp_name")
        String attendance_emp_name;

        @SerializedName("emp_email_id")
        String attendance_emp_email;

        /**
         * The address, like every value here, is taken verbatim as a String; nothing trims or
         * validates it on the way in.
         */
        @SerializedName("emp_address")
        String attendance_emp_adress;

        /**
         * The date and time arrive as the raw JSON string. Nothing here parses or normalises it,
         * so sorting or comparing entries by time needs parsing first.
         */
        @SerializedName("attn_date_time")
        String attendance_date_time;

        /**
         * The attendance type is kept as the text sent; this class does no comparison or mapping
         * to fixed values.
         */
        @SerializedName("attn_type")
        String attendance_type;

        /**
         * Latitude and longitude are Strings, so numeric use needs parsing, e.g.
         * Double.parseDouble(getAttendance_lat()). When the key was absent the field is null, and
         * parseDouble then throws a NullPointerException.
         */
        @SerializedName("attn_latitude")
        String attendance_lat;

        @SerializedName("attn_longitude")
        String attendance_lng;

        /**
         * Designation here reads key emp_designation, whereas MVisitDistributorDetails and
         * MVisitShopDetails read plain designation. Copying this annotation into those classes
         * would stop them picking up their value.
         */
        @SerializedName("emp_designation")
        String attendance_emp_designation;

        /**
         * Accessors are plain pass-throughs. Because the fields are package-private, other classes
         * in this package can also read or write them directly without these methods.
         */
        public String getAttendance_emp_id() {
            return attendance_emp_id;
        }

        public void setAttendance_emp_id(String attendance_emp_id) {
            this.attendance_emp_id = attendance_emp_id;
        }

        public String getAttendance_emp_name() {
            return attendance_emp_name;
        }

        public void setAttendance_emp_name(String attendance_emp_name) {
            this.attendance_emp_name = attendance_emp_name;
        }

        public String getAttendance_emp_email() {
            return attendance_emp_email;
        }

        public void setAttendance_emp_email(String attendance_emp_email) {
            this.attendance_emp_email = attendance_emp_email;
        }

        public String getAttendance_emp_adress() {
            return attendance_emp_adress;
        }

        public void setAttendance_emp_adress(String attendance_emp_adress) {
            this.attendance_emp_adress = attendance_emp_adress;
        }

        public String getAttendance_date_time() {
            return attendance_date_time;
        }

        public void setAttendance_date_time(String attendance_date_time) {
            this.attendance_date_time = attendance_date_time;
        }

        public String getAttendance_type() {
            return attendance_type;
        }

        public void setAttendance_type(String attendance_type) {
            this.attendance_type = attendance_type;
        }

        public String getAttendance_lat() {
            return attendance_lat;
        }

        public void setAttendance_lat(String attendance_lat) {
            this.attendance_lat = attendance_lat;
        }

        public String getAttendance_lng() {
            return attendance_lng;
        }

        public void setAttendance_lng(String attendance_lng) {
            this.attendance_lng = attendance_lng;
        }

        public String getAttendance_emp_designation() {
            return attendance_emp_designation;
        }

        public void setAttendance_emp_designation(String attendance_emp_designation) {
            this.attendance_emp_designation = attendance_emp_designation;
        }
    }

    /**
     * Distributor visit record: who visited, the visit id, date and comment, the distributor's
     * company, owner, contact and address, a market report id and the visit coordinates. The
     * coordinate accessors are interleaved with their field declarations; Gson maps by field, so
     * this ordering has no effect on which keys are read.
     */
    public class MVisitDistributorDetails {
        /**
         * emp_unique_id is a separate key from emp_employee_id below, and both are kept. Code
         * matching employees must pick the one it means.
         */
        @SerializedName("emp_unique_id")
        String dis_unique_id;

        @SerializedName("emp_employee_id")
        String dis_emp_id;

        @SerializedName("emp_name")
        String dis_emp_name;

        @SerializedName("designation")
        String dis_emp_designation;

        @SerializedName("dist_visit_id")
        String dis_visit_id;

        /**
         * The visit date is the raw string for dist_visit_dt; parsing and any time zone handling
         * fall to the caller.
         */
        @SerializedName("dist_visit_dt")
        String dis_visit_date;

        /**
         * When the comment key is absent, the getter returns null rather than an empty string.
         */
        @SerializedName("dist_comments")
        String dis_visit_comment;

        @SerializedName("dist_company_name")
        String dis_compny_name;

        @SerializedName("dist_owner_name")
        String dis_owner_name;

        @SerializedName("dist_contact")
        String dis_contact;

        @SerializedName("dist_address")
        String dis_adress;

        /**
         * MVisitNewShopDetails carries a market report id too, but under the different key
         * nshop_visit_market_report_id.
         */
        @SerializedName("dist_market_report_id")
        String dis_market_report_id;

        /**
         * The pair dist_lat/dist_long is the only location this type holds. The accessors named
         * market_lat and market_long return exactly these two values, still as unparsed Strings.
         */
        public String getDis_market_lat() {
            return dis_market_lat;
        }

        public void setDis_market_lat(String dis_market_lat) {
            this.dis_market_lat = dis_market_lat;
        }

        @SerializedName("dist_lat")
        String dis_market_lat;

        public String getDis_market_long() {
            return dis_market_long;
        }

        public void setDis_market_long(String dis_market_long) {
            this.dis_market_long = dis_market_long;
        }

        @SerializedName("dist_long")
        String dis_market_long;


        /**
         * The remaining accessors pass the reference in and out with no null checks, so a null set
         * here comes back as null.
         */
        public String getDis_unique_id() {
            return dis_unique_id;
        }

        public void setDis_unique_id(String dis_unique_id) {
            this.dis_unique_id = dis_unique_id;
        }

        public String getDis_emp_id() {
            return dis_emp_id;
        }

        public void setDis_emp_id(String dis_emp_id) {
            this.dis_emp_id = dis_emp_id;
        }

        public String getDis_emp_name() {
            return dis_emp_name;
        }

        public void setDis_emp_name(String dis_emp_name) {
            this.dis_emp_name = dis_emp_name;
        }

        public String getDis_emp_designation() {
            return dis_emp_designation;
        }

        public void setDis_emp_designation(String dis_emp_designation) {
            this.dis_emp_designation = dis_emp_designation;
        }

        public String getDis_visit_id() {
            return dis_visit_id;
        }

        public void setDis_visit_id(String dis_visit_id) {
            this.dis_visit_id = dis_visit_id;
        }

        public String getDis_visit_date() {
            return dis_visit_date;
        }

        public void setDis_visit_date(String dis_visit_date) {
            this.dis_visit_date = dis_visit_date;
        }

        public String getDis_visit_comment() {
            return dis_visit_comment;
        }

        public void setDis_visit_comment(String dis_visit_comment) {
            this.dis_visit_comment = dis_visit_comment;
        }

        public String getDis_compny_name() {
            return dis_compny_name;
        }

        public void setDis_compny_name(String dis_compny_name) {
            this.dis_compny_name = dis_compny_name;
        }

        public String getDis_owner_name() {
            return dis_owner_name;
        }

        public void setDis_owner_name(String dis_owner_name) {
            this.dis_owner_name = dis_owner_name;
        }

        public String getDis_contact() {
            return dis_contact;
        }

        public void setDis_contact(String dis_contact) {
            this.dis_contact = dis_contact;
        }

        public String getDis_adress() {
            return dis_adress;
        }

        public void setDis_adress(String dis_adress) {
            this.dis_adress = dis_adress;
        }

        public String getDis_market_report_id() {
            return dis_market_report_id;
        }

        public void setDis_market_report_id(String dis_market_report_id) {
            this.dis_market_report_id = dis_market_report_id;
        }
    }


    /**
     * Shop visit record, and the only static nested class here, so it needs no PlaybackModel
     * instance to create. It holds two coordinate pairs: where the visit was logged
     * (visit_lat/visit_long) and the shop's stored position (shop_lat/shop_long). Having both lets
     * callers compare them.
     */
    public static class MVisitShopDetails {
        @SerializedName("emp_mail")
        String vshop_emp_email;

        /**
         * Key emp_id lands in vshop_unique_id, not in vshop_emp_id, which reads emp_employee_id.
         * Swapping the two annotations would exchange the values.
         */
        @SerializedName("emp_id")
        String vshop_unique_id;

        @SerializedName("emp_employee_id")
        String vshop_emp_id;

        @SerializedName("emp_contact")
        String vshop_emp_contact;

        @SerializedName("emp_name")
        String vshop_emp_name;

        @SerializedName("designation")
        String vshop_emp_designation;

        @SerializedName("visit_id")
        String vshop_visit_id;

        /**
         * visit_date_time is also the key MVisitNewShopDetails reads its visit time from.
         */
        @SerializedName("visit_date_time")
        String vshop_date_time;

        /**
         * The shop name comes from key visit_name, not from a shop_ key as the address does.
         */
        @SerializedName("visit_name")
        String vshop_shop_name;

        @SerializedName("shop_address")
        String vshop_shop_adress;

        /**
         * The visit latitude is declared before the outlet accessors, while its partner
         * vshop_visit_lng is declared further down. They form one pair despite the gap.
         */
        @SerializedName("visit_lat")
        String vshop_visit_lat;

        public String getOutletMasterLatitude() {
            return outletMasterLatitude;
        }

        public void setOutletMasterLatitude(String outletMasterLatitude) {
            this.outletMasterLatitude = outletMasterLatitude;
        }

        public String getOutletMasterLongitude() {
            return outletMasterLongitude;
        }

        public void setOutletMasterLongitude(String outletMasterLongitude) {
            this.outletMasterLongitude = outletMasterLongitude;
        }

        /**
         * The outlet coordinates are a second pair beside the visit pair. getOutletMasterLatitude
         * and getOutletMasterLongitude return these, not the visit position.
         */
        @SerializedName("shop_lat")
        String outletMasterLatitude;

        @SerializedName("shop_long")
        String outletMasterLongitude;

        @SerializedName("visit_long")
        String vshop_visit_lng;

        /**
         * The deviation indicator is stored as received; this class neither computes nor checks
         * it.
         */
        @SerializedName("deviation_ind")
        String vshop_deviation_indicator;

        /**
         * The visit_type key fills the field named activity_type, and its getter and setter use
         * the activity_type name.
         */
        @SerializedName("visit_type")
        String vshop_activity_type;

        public String getVshop_activity_type() {
            return vshop_activity_type;
        }

        public void setVshop_activity_type(String vshop_activity_type) {
            this.vshop_activity_type = vshop_activity_type;
        }

        public String getVshop_unique_id() {
            return vshop_unique_id;
        }

        public void setVshop_unique_id(String vshop_unique_id) {
            this.vshop_unique_id = vshop_unique_id;
        }

        public String getVshop_emp_id() {
            return vshop_emp_id;
        }

        public void setVshop_emp_id(String vshop_emp_id) {
            this.vshop_emp_id = vshop_emp_id;
        }

        public String getVshop_emp_name() {
            return vshop_emp_name;
        }

        public void setVshop_emp_name(String vshop_emp_name) {
            this.vshop_emp_name = vshop_emp_name;
        }

        public String getVshop_emp_designation() {
            return vshop_emp_designation;
        }

        public void setVshop_emp_designation(String vshop_emp_designation) {
            this.vshop_emp_designation = vshop_emp_designation;
        }

        public String getVshop_emp_contact() {
            return vshop_emp_contact;
        }

        public void setVshop_emp_contact(String vshop_emp_contact) {
            this.vshop_emp_contact = vshop_emp_contact;
        }

        public String getVshop_emp_email() {
            return vshop_emp_email;
        }

        public void setVshop_emp_email(String vshop_emp_email) {
            this.vshop_emp_email = vshop_emp_email;
        }


        public String getVshop_visit_id() {
            return vshop_visit_id;
        }

        public void setVshop_visit_id(String vshop_visit_id) {
            this.vshop_visit_id = vshop_visit_id;
        }

        public String getVshop_date_time() {
            return vshop_date_time;
        }

        public void setVshop_date_time(String vshop_date_time) {
            this.vshop_date_time = vshop_date_time;
        }

        public String getVshop_shop_name() {
            return vshop_shop_name;
        }

        public void setVshop_shop_name(String vshop_shop_name) {
            this.vshop_shop_name = vshop_shop_name;
        }

        public String getVshop_shop_adress() {
            return vshop_shop_adress;
        }

        public void setVshop_shop_adress(String vshop_shop_adress) {
            this.vshop_shop_adress = vshop_shop_adress;
        }

        public String getVshop_visit_lat() {
            return vshop_visit_lat;
        }

        public void setVshop_visit_lat(String vshop_visit_lat) {
            this.vshop_visit_lat = vshop_visit_lat;
        }

        public String getVshop_visit_lng() {
            return vshop_visit_lng;
        }

        public void setVshop_visit_lng(String vshop_visit_lng) {
            this.vshop_visit_lng = vshop_visit_lng;
        }

        public String getVshop_deviation_indicator() {
            return vshop_deviation_indicator;
        }

        public void setVshop_deviation_indicator(String vshop_deviation_indicator) {
            this.vshop_deviation_indicator = vshop_deviation_indicator;
        }
    }

    /**
     * New-shop visit record: its own shop id and name, a reminder date and a status, plus the
     * visit time, address, market report id and coordinates.
     */
    public class MVisitNewShopDetails {
        @SerializedName("emp_unique_id")
        String nshop_unique_id;

        @SerializedName("emp_employee_id")
        String nshop_emp_id;

        @SerializedName("emp_name")
        String nshop_emp_name;

        @SerializedName("emp_designation")
        String nshop_emp_designation;

        @SerializedName("visit_id")
        String nshop_visit_id;

        /**
         * New-shop records carry a shop id separate from the visit id. MVisitShopDetails, by
         * contrast, identifies the shop only by name and address.
         */
        @SerializedName("visit_shop_id")
        String nshop_shop_id;

        @SerializedName("visit_shop_name")
        String nshop_shop_name;

        @SerializedName("visit_date_time")
        String nshop_date_time;

        /**
         * The annotation string must match the server's key character for character; any change to
         * it leaves this field null when parsing.
         */
        @SerializedName("visit_remaindar_dt")
        String nshop_remainder_date;

        /**
         * The status is free-form text; no set of allowed values is enforced here.
         */
        @SerializedName("visit_status")
        String nshop_visit_status;

        /**
         * Unlike the other keys in this class, the address key carries the nshop_ prefix, as does
         * the market report key below.
         */
        @SerializedName("nshop_address")
        String nshop_visit_adress;

        @SerializedName("nshop_visit_market_report_id")
        String nshop_market_report_id;

        /**
         * visit_lat and visit_long are the same keys MVisitShopDetails uses for its visit
         * position, so the same JSON coordinates would fill either type.
         */
        @SerializedName("visit_lat")
        String nshop_market_lat;

        @SerializedName("visit_long")
        String nshop_market_long;

        public String getNshop_market_lat() {
            return nshop_market_lat;
        }

        public void setNshop_market_lat(String nshop_market_lat) {
            this.nshop_market_lat = nshop_market_lat;
        }

        public String getNshop_market_long() {
            return nshop_market_long;
        }

        public void setNshop_market_long(String nshop_market_long) {
            this.nshop_market_long = nshop_market_long;
        }

        /**
         * Accessors store and return the reference unchanged, so an unset field stays null.
         */
        public String getNshop_unique_id() {
            return nshop_unique_id;
        }

        public void setNshop_unique_id(String nshop_unique_id) {
            this.nshop_unique_id = nshop_unique_id;
        }

        public String getNshop_emp_id() {
            return nshop_emp_id;
        }

        public void setNshop_emp_id(String nshop_emp_id) {
            this.nshop_emp_id = nshop_emp_id;
        }

        public String getNshop_emp_name() {
            return nshop_emp_name;
        }

        public void setNshop_emp_name(String nshop_emp_name) {
            this.nshop_emp_name = nshop_emp_name;
        }

        public String getNshop_emp_designation() {
            return nshop_emp_designation;
        }

        public void setNshop_emp_designation(String nshop_emp_designation) {
            this.nshop_emp_designation = nshop_emp_designation;
        }

        public String getNshop_visit_id() {
            return nshop_visit_id;
        }

        public void setNshop_visit_id(String nshop_visit_id) {
            this.nshop_visit_id = nshop_visit_id;
        }

        public String getNshop_shop_id() {
            return nshop_shop_id;
        }

        public void setNshop_shop_id(String nshop_shop_id) {
            this.nshop_shop_id = nshop_shop_id;
        }

        public String getNshop_shop_name() {
            return nshop_shop_name;
        }

        public void setNshop_shop_name(String nshop_shop_name) {
            this.nshop_shop_name = nshop_shop_name;
        }

        public String getNshop_date_time() {
            return nshop_date_time;
        }

        public void setNshop_date_time(String nshop_date_time) {
            this.nshop_date_time = nshop_date_time;
        }

        public String getNshop_remainder_date() {
            return nshop_remainder_date;
        }

        public void setNshop_remainder_date(String nshop_remainder_date) {
            this.nshop_remainder_date = nshop_remainder_date;
        }

        public String getNshop_visit_status() {
            return nshop_visit_status;
        }

        public void setNshop_visit_status(String nshop_visit_status) {
            this.nshop_visit_status = nshop_visit_status;
        }

        public String getNshop_visit_adress() {
            return nshop_visit_adress;
        }

        public void setNshop_visit_adress(String nshop_visit_adress) {
            this.nshop_visit_adress = nshop_visit_adress;
        }

        public String getNshop_market_report_id() {
            return nshop_market_report_id;
        }

        public void setNshop_market_report_id(String nshop_market_report_id) {
            this.nshop_market_report_id = nshop_market_report_id;
        }
    }
}

/*
 * Holds the JSON shapes of service complaint data as plain string beans that Gson fills using the
 * keys in each @SerializedName, so the JSON key, not the Java field name, decides where a value
 * lands. The outer class keeps no state of its own and only groups twelve inner classes, one per
 * record shape: service spare-part items, service types, service staff, complaint types, full
 * service views, statuses, spare parts, report rows, list rows, and distributor, beat and outlet
 * lookups. Every field is a String, so ids, quantities, amounts, coordinates and dates stay text
 * and must be parsed before any arithmetic or date logic. A key missing from the JSON leaves its
 * field null, and each getter returns whatever was read, unchecked.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

/**
 * The nested classes are declared without static, so each is an inner class; code that creates one
 * with new needs an enclosing ServiceComplaint_Model instance, for example outer.new
 * TypeComplaint_List().
 */
public class ServiceComplaint_Model {


    //Service spare part items

    public class ViewServiceItem_List {

        /**
         * Fields have package access, so code in com.jalvelor.salesforceapp.Model can read or
         * write them directly and bypass the setters; the accessors add no logic either way.
         */
        @SerializedName("service_item_id")
        String service_item_id;

        /**
         * Read from "comp_id", the same key ViewService_List reads into complaint_comp_id, so both
         * classes carry that value under one JSON name.
         */
        @SerializedName("comp_id")
        String service_item_comp_id;

        /**
         * Holds the "service_id" value, the same key name ViewService_List stores as complaint_id
         * and the report and list rows store as service_id, so an item line can be paired with its
         * service by comparing this text.
         */
        @SerializedName("service_id")
        String service_item_service_id;

        /**
         * Taken from "spare_part_id", the same key SparePart_List reads, so a part picked from
         * that lookup and an item line can be compared by id text.
         */
        @SerializedName("spare_part_id")
        String service_item_part_id;

        @SerializedName("spare_part_name")
        String service_item_part_name;

        /**
         * Quantity arrives as text from "spare_part_qty"; a caller that computes with it must
         * parse it, for instance Integer.parseInt("3") gives 3, while null or non-numeric text
         * makes parseInt throw NumberFormatException.
         */
        @SerializedName("spare_part_qty")
        String service_item_part_qty;

        /**
         * The Java name says price but the value comes from "spare_amount"; it is text as well, so
         * new BigDecimal("150.50") or a similar parse is needed before adding amounts.
         */
        @SerializedName("spare_amount")
        String service_item_part_price;

        /**
         * Returns the raw text read for "service_item_id", or null when the JSON had no such key,
         * held a JSON null, or the setter was never called.
         */
        public String getService_item_id() {
            return service_item_id;
        }

        /**
         * Overwrites the stored value with no validation; null is accepted and simply replaces
         * what Gson read.
         */
        public void setService_item_id(String service_item_id) {
            this.service_item_id = service_item_id;
        }

        public String getService_item_comp_id() {
            return service_item_comp_id;
        }

        public void setService_item_comp_id(String service_item_comp_id) {
            this.service_item_comp_id = service_item_comp_id;
        }

        public String getService_item_service_id() {
            return service_item_service_id;
        }

        public void setService_item_service_id(String service_item_service_id) {
            this.service_item_service_id = service_item_service_id;
        }

        public String getService_item_part_id() {
            return service_item_part_id;
        }

        public void setService_item_part_id(String service_item_part_id) {
            this.service_item_part_id = service_item_part_id;
        }

        public String getService_item_part_name() {
            return service_item_part_name;
        }

        public void setService_item_part_name(String service_item_part_name) {
            this.service_item_part_name = service_item_part_name;
        }

        public String getService_item_part_qty() {
            return service_item_part_qty;
        }

        public void setService_item_part_qty(String service_item_part_qty) {
            this.service_item_part_qty = service_item_part_qty;
        }

        public String getService_item_part_price() {
            return service_item_part_price;
        }

        public void setService_item_part_price(String service_item_part_price) {
            this.service_item_part_price = service_item_part_price;
        }
    }



    //Type of service

    public class TypeofService_List {

        /**
         * Each entry pairs a service type with an in-charge employee: "type_service_id" and
         * "type_of_service" describe the type, "incharge_emp_id" and "incharge_emp_name" the
         * employee.
         */
        @SerializedName("type_service_id")
        String typeofservice_id;

        @SerializedName("incharge_emp_id")
        String typeofservice_emp_id;

        /**
         * The name is read from "type_of_service", the same key ViewService_List reads into
         * complaint_type_service and the report and list rows read into service_request_type, so a
         * row's service type can be matched against this text.
         */
        @SerializedName("type_of_service")
        String typeofservice_name;

        /**
         * Uses key "incharge_emp_name", shared with ViewService_List.complaint_inchage_name;
         * nothing here keeps the employee id and name consistent if only one setter is called.
         */
        @SerializedName("incharge_emp_name")
        String typeofservice_emp_name;

        /**
         * Gson reads and writes the fields by reflection rather than through these accessors, so
         * the getters and setters in this file serve app code only.
         */
        public String getTypeofservice_id() {
            return typeofservice_id;
        }

        public void setTypeofservice_id(String typeofservice_id) {
            this.typeofservice_id = typeofservice_id;
        }

        public String getTypeofservice_emp_id() {
            return typeofservice_emp_id;
        }

        public void setTypeofservice_emp_id(String typeofservice_emp_id) {
            this.typeofservice_emp_id = typeofservice_emp_id;
        }

        public String getTypeofservice_name() {
            return typeofservice_name;
        }

        public void setTypeofservice_name(String typeofservice_name) {
            this.typeofservice_name = typeofservice_name;
        }

        public String getTypeofservice_emp_name() {
            return typeofservice_emp_name;
        }

        public void setTypeofservice_emp_name(String typeofservice_emp_name) {
            this.typeofservice_emp_name = typeofservice_emp_name;
        }
    }

    //Service Emp information

    public class ServiceEmp_List {

        /**
         * Staff carry two separate identifier keys, "emp_id" and "emp_employee_id", kept in
         * service_emp_id and service_emp_login_id; the class never derives one from the other, so
         * lookups must choose the right field.
         */
        @SerializedName("emp_id")
        String service_emp_id;

        /**
         * The key "emp_employee_id" lands in a field called service_emp_login_id; report rows read
         * a different key, "assigned_emp_login_id", for their assigned employee.
         */
        @SerializedName("emp_employee_id")
        String service_emp_login_id;

        @SerializedName("emp_designation")
        String service_emp_login_desgin;

        /**
         * The phone number field is filled from "emp_contact_details", the only contact key this
         * class reads.
         */
        @SerializedName("emp_contact_details")
        String service_emp_phone_no;

        @SerializedName("emp_name")
        String service_emp_name;

        /**
         * Returns the internal "emp_id" value, not the "emp_employee_id" value held by
         * service_emp_login_id.
         */
        public String getService_emp_id() {
            return service_emp_id;
        }

        public void setService_emp_id(String service_emp_id) {
            this.service_emp_id = service_emp_id;
        }

        public String getService_emp_name() {
            return service_emp_name;
        }

        public void setService_emp_name(String service_emp_name) {
            this.service_emp_name = service_emp_name;
        }

        public String getService_emp_login_id() {
            return service_emp_login_id;
        }

        public void setService_emp_login_id(String service_emp_login_id) {
            this.service_emp_login_id = service_emp_login_id;
        }

        public String getService_emp_login_desgin() {
            return service_emp_login_desgin;
        }

        public void setService_emp_login_desgin(String service_emp_login_desgin) {
            this.service_emp_login_desgin = service_emp_login_desgin;
        }

        public String getService_emp_phone_no() {
            return service_emp_phone_no;
        }

        public void setService_emp_phone_no(String service_emp_phone_no) {
            this.service_emp_phone_no = service_emp_phone_no;
        }
    }



    //Type of complit

    public class TypeComplaint_List {

        /**
         * Here "complaint_id" names a complaint type, while ViewService_List keeps its record id
         * under "service_id" in a field also called complaint_id; the two ids come from different
         * keys.
         */
        @SerializedName("complaint_id")
        String complaint_type_id;

        /**
         * Holds the display text for the type from "complaint_name"; entries are id and name pairs
         * with no link to other classes beyond their text.
         */
        @SerializedName("complaint_name")
        String complaint_type_name;

        /**
         * Returns the type id read from "complaint_id", null if the key was absent.
         */
        public String getComplaint_type_id() {
            return complaint_type_id;
        }

        public void setComplaint_type_id(String complaint_type_id) {
            this.complaint_type_id = complaint_type_id;
        }

        public String getComplaint_type_name() {
            return complaint_type_name;
        }

        public void setComplaint_type_name(String complaint_type_name) {
            this.complaint_type_name = complaint_type_name;
        }
    }


    //View Service data getter and setter

    public class ViewService_List {

        /**
         * The record id is read from "service_id" though the field is named complaint_id, so
         * getComplaint_id returns the service id value.
         */
        @SerializedName("service_id")
        String complaint_id;

        /**
         * Read from "comp_id", the same key ViewServiceItem_List uses for service_item_comp_id.
         */
        @SerializedName("comp_id")
        String complaint_comp_id;

        /**
         * Zone, district and beat each arrive as an independent id and name pair; the setters
         * change one field at a time, so updating an id without its name leaves the pair
         * mismatched.
         */
        @SerializedName("zone_id")
        String complaint_zone_id;

        @SerializedName("zone_name")
        String complaint_zone_name;

        /**
         * District keys "dist_id" and "dist_name" match those read by Market_Distribuor_List, so a
         * selected distributor's id and name can be copied across as text.
         */
        @SerializedName("dist_id")
        String complaint_distr_id;

        @SerializedName("dist_name")
        String complaint_distr_name;

        /**
         * Beat keys "beat_id" and "beat_name" match those read by Market_Beat_List.
         */
        @SerializedName("beat_id")
        String complaint_beat_id;

        @SerializedName("beat_name")
        String complaint_beat_name;

        /**
         * The outlet is read from "outlet_id" and "outlet_name", whereas Market_Outlet_List and
         * the report and list rows use "shop_id" and "shop_name" for outlet data.
         */
        @SerializedName("outlet_id")
        String complaint_outlet_id;

        @SerializedName("outlet_name")
        String complaint_outlet_name;

        /**
         * Read from "type_of_service", the same key TypeofService_List reads as
         * typeofservice_name.
         */
        @SerializedName("type_of_service")
        String complaint_type_service;

        /**
         * Chiller make, capacity and serial number are kept as separate strings; capacity is text,
         * so any numeric comparison needs parsing first.
         */
        @SerializedName("chiller_make")
        String complaint_chiller_make;

        @SerializedName("chiller_capacity")
        String complaint_chiller_capacity;

        @SerializedName("chiller_serial_no")
        String complaint_chiller_serial;

        /**
         * complaint_type holds "complaint_details", the key ServiceComplaint_Report and
         * ServiceComplaint_List store in service_type; despite the name it is the details text,
         * not a TypeComplaint_List id.
         */
        @SerializedName("complaint_details")
        String complaint_type;

        /**
         * The start date comes from "complaint_date_from", while ServiceComplaint_Report reads
         * "complaint_from_date"; each class must keep its own key or that value stays null.
         */
        @SerializedName("complaint_date_from")
        String complaint_from_date;

        /**
         * Creator data is a triple of id, name and time; the time uses "created_date_time",
         * whereas report and list rows read "complaint_created_date_time".
         */
        @SerializedName("created_emp_id")
        String complaint_created_emp_id;

        @SerializedName("created_emp_name")
        String complaint_created_emp_name;

        @SerializedName("created_date_time")
        String complaint_created_date;

        /**
         * Assignment data spans four keys: id, name, time and contact number; the contact key
         * "assigned_emp_contact_no" is also read by ServiceComplaint_List.
         */
        @SerializedName("assigned_emp_id")
        String complaint_assin_emp_id;

        @SerializedName("assigned_emp_name")
        String complaint_assin_emp_name;

        /**
         * The assignment time is read from "assigned_date_time", while ServiceComplaint_Report
         * reads "assigned_date", so the two classes need their own keys.
         */
        @SerializedName("assigned_date_time")
        String complaint_assin_emp_date;

        @SerializedName("assigned_emp_contact_no")
        String complaint_assin_emp_phone_no;

        /**
         * Resolution uses "resolved_date_time" here and "resolved_date" in
         * ServiceComplaint_Report; the id and name keys exist only in this class.
         */
        @SerializedName("resolved_emp_id")
        String complaint_resolve_emp_id;

        @SerializedName("resolved_emp_name")
        String complaint_resolve_emp_name;

        @SerializedName("resolved_date_time")
        String complaint_resolve_date;

        /**
         * Status is text from "status", the same key ServiceStatus_List, ServiceComplaint_Report
         * and ServiceComplaint_List read, so the values can be compared as plain strings.
         */
        @SerializedName("status")
        String complaint_status;

        /**
         * Two contact numbers arrive under "contact_no1" and "contact_no2"; either may be null
         * independently when the JSON omits it.
         */
        @SerializedName("contact_no1")
        String complaint_contact_one;

        @SerializedName("contact_no2")
        String complaint_contact_two;

        @SerializedName("comments")
        String complaint_comments;

        /**
         * Photo entries are the path strings from "photo_path1" and "photo_path2"; this class only
         * stores them and loads nothing.
         */
        @SerializedName("photo_path1")
        String complaint_photo_one;

        @SerializedName("photo_path2")
        String complaint_photo_two;

        /**
         * In-charge keys match those of TypeofService_List, so an in-charge chosen there can be
         * written here with the same id and name text.
         */
        @SerializedName("incharge_emp_id")
        String complaint_inchage_id;

        @SerializedName("incharge_emp_name")
        String complaint_inchage_name;

        /**
         * Withdrawal data uses the same three keys as ServiceComplaint_Report: id, name and
         * date-time.
         */
        @SerializedName("withdrawn_emp_id")
        String complaint_withdraw_emp_id;

        @SerializedName("withdrawn_emp_name")
        String complaint_withdraw_emp_name;

        @SerializedName("withdrawn_date_time")
        String complaint_withdraw_date;

        @SerializedName("market_name")
        String complaint_market_name;

        /**
         * Latitude and longitude are text from "ser_lat" and "ser_long";
         * Double.parseDouble("12.97") turns one into 12.97, and null or non-numeric text throws
         * instead.
         */
        @SerializedName("ser_lat")
        String complaint_lat;

        @SerializedName("ser_long")
        String complaint_long;

        @SerializedName("state_name")
        String complaint_state_name;

        /**
         * The accessors are listed in a different order from the fields; order has no effect on
         * Gson, which maps by the field annotations.
         */
        public String getComplaint_state_name() {
            return complaint_state_name;
        }

        public void setComplaint_state_name(String complaint_state_name) {
            this.complaint_state_name = complaint_state_name;
        }

        public String getComplaint_market_name() {
            return complaint_market_name;
        }

        public void setComplaint_market_name(String complaint_market_name) {
            this.complaint_market_name = complaint_market_name;
        }

        public String getComplaint_lat() {
            return complaint_lat;
        }

        public void setComplaint_lat(String complaint_lat) {
            this.complaint_lat = complaint_lat;
        }

        public String getComplaint_long() {
            return complaint_long;
        }

        public void setComplaint_long(String complaint_long) {
            this.complaint_long = complaint_long;
        }

        /**
         * Returns the "service_id" value kept in complaint_id, which is the key to pair with
         * ViewServiceItem_List.service_item_service_id.
         */
        public String getComplaint_id() {
            return complaint_id;
        }

        public void setComplaint_id(String complaint_id) {
            this.complaint_id = complaint_id;
        }

        public String getComplaint_comp_id() {
            return complaint_comp_id;
        }

        public void setComplaint_comp_id(String complaint_comp_id) {
            this.complaint_comp_id = complaint_comp_id;
        }

        public String getComplaint_zone_id() {
            return complaint_zone_id;
        }

        public void setComplaint_zone_id(String complaint_zone_id) {
            this.complaint_zone_id = complaint_zone_id;
        }

        public String getComplaint_zone_name() {
            return complaint_zone_name;
        }

        public void setComplaint_zone_name(String complaint_zone_name) {
            this.complaint_zone_name = complaint_zone_name;
        }

        public String getComplaint_distr_id() {
            return complaint_distr_id;
        }

        public void setComplaint_distr_id(String complaint_distr_id) {
            this.complaint_distr_id = complaint_distr_id;
        }

        public String getComplaint_distr_name() {
            return complaint_distr_name;
        }

        public void setComplaint_distr_name(String complaint_distr_name) {
            this.complaint_distr_name = complaint_distr_name;
        }

        public String getComplaint_beat_id() {
            return complaint_beat_id;
        }

        public void setComplaint_beat_id(String complaint_beat_id) {
            this.complaint_beat_id = complaint_beat_id;
        }

        public String getComplaint_beat_name() {
            return complaint_beat_name;
        }

        public void setComplaint_beat_name(String complaint_beat_name) {
            this.complaint_beat_name = complaint_beat_name;
        }

        public String getComplaint_outlet_id() {
            return complaint_outlet_id;
        }

        public void setComplaint_outlet_id(String complaint_outlet_id) {
            this.complaint_outlet_id = complaint_outlet_id;
        }

        public String getComplaint_outlet_name() {
            return complaint_outlet_name;
        }

        public void setComplaint_outlet_name(String complaint_outlet_name) {
            this.complaint_outlet_name = complaint_outlet_name;
        }

        public String getComplaint_type_service() {
            return complaint_type_service;
        }

        public void setComplaint_type_service(String complaint_type_service) {
            this.complaint_type_service = complaint_type_service;
        }

        public String getComplaint_chiller_make() {
            return complaint_chiller_make;
        }

        public void setComplaint_chiller_make(String complaint_chiller_make) {
            this.complaint_chiller_make = complaint_chiller_make;
        }

        public String getComplaint_chiller_capacity() {
            return complaint_chiller_capacity;
        }

        public void setComplaint_chiller_capacity(String complaint_chiller_capacity) {
            this.complaint_chiller_capacity = complaint_chiller_capacity;
        }

        public String getComplaint_chiller_serial() {
            return complaint_chiller_serial;
        }

        public void setComplaint_chiller_serial(String complaint_chiller_serial) {
            this.complaint_chiller_serial = complaint_chiller_serial;
        }

        /**
         * Returns the "complaint_details" text, not a complaint type id.
         */
        public String getComplaint_type() {
            return complaint_type;
        }

        public void setComplaint_type(String complaint_type) {
            this.complaint_type = complaint_type;
        }

        public String getComplaint_from_date() {
            return complaint_from_date;
        }

        public void setComplaint_from_date(String complaint_from_date) {
            this.complaint_from_date = complaint_from_date;
        }

        public String getComplaint_created_emp_id() {
            return complaint_created_emp_id;
        }

        public void setComplaint_created_emp_id(String complaint_created_emp_id) {
            this.complaint_created_emp_id = complaint_created_emp_id;
        }

        public String getComplaint_created_emp_name() {
            return complaint_created_emp_name;
        }

        public void setComplaint_created_emp_name(String complaint_created_emp_name) {
            this.complaint_created_emp_name = complaint_created_emp_name;
        }

        public String getComplaint_created_date() {
            return complaint_created_date;
        }

        public void setComplaint_created_date(String complaint_created_date) {
            this.complaint_created_date = complaint_created_date;
        }

        public String getComplaint_assin_emp_id() {
            return complaint_assin_emp_id;
        }

        public void setComplaint_assin_emp_id(String complaint_assin_emp_id) {
            this.complaint_assin_emp_id = complaint_assin_emp_id;
        }

        public String getComplaint_assin_emp_name() {
            return complaint_assin_emp_name;
        }

        public void setComplaint_assin_emp_name(String complaint_assin_emp_name) {
            this.complaint_assin_emp_name = complaint_assin_emp_name;
        }

        public String getComplaint_assin_emp_date() {
            return complaint_assin_emp_date;
        }

        public void setComplaint_assin_emp_date(String complaint_assin_emp_date) {
            this.complaint_assin_emp_date = complaint_assin_emp_date;
        }

        public String getComplaint_assin_emp_phone_no() {
            return complaint_assin_emp_phone_no;
        }

        public void setComplaint_assin_emp_phone_no(String complaint_assin_emp_phone_no) {
            this.complaint_assin_emp_phone_no = complaint_assin_emp_phone_no;
        }

        public String getComplaint_resolve_emp_id() {
            return complaint_resolve_emp_id;
        }

        public void setComplaint_resolve_emp_id(String complaint_resolve_emp_id) {
            this.complaint_resolve_emp_id = complaint_resolve_emp_id;
        }

        public String getComplaint_resolve_emp_name() {
            return complaint_resolve_emp_name;
        }

        public void setComplaint_resolve_emp_name(String complaint_resolve_emp_name) {
            this.complaint_resolve_emp_name = complaint_resolve_emp_name;
        }

        public String getComplaint_resolve_date() {
            return complaint_resolve_date;
        }

        public void setComplaint_resolve_date(String complaint_resolve_date) {
            this.complaint_resolve_date = complaint_resolve_date;
        }

        /**
         * Returns the raw status text; any decision on it is a string comparison done elsewhere.
         */
        public String getComplaint_status() {
            return complaint_status;
        }

        public void setComplaint_status(String complaint_status) {
            this.complaint_status = complaint_status;
        }

        public String getComplaint_comments() {
            return complaint_comments;
        }

        public void setComplaint_comments(String complaint_comments) {
            this.complaint_comments = complaint_comments;
        }

        public String getComplaint_contact_one() {
            return complaint_contact_one;
        }

        public void setComplaint_contact_one(String complaint_contact_one) {
            this.complaint_contact_one = complaint_contact_one;
        }

        public String getComplaint_contact_two() {
            return complaint_contact_two;
        }

        public void setComplaint_contact_two(String complaint_contact_two) {
            this.complaint_contact_two = complaint_contact_two;
        }

        public String getComplaint_inchage_id() {
            return complaint_inchage_id;
        }

        public void setComplaint_inchage_id(String complaint_inchage_id) {
            this.complaint_inchage_id = complaint_inchage_id;
        }

        public String getComplaint_inchage_name() {
            return complaint_inchage_name;
        }

        public void setComplaint_inchage_name(String complaint_inchage_name) {
            this.complaint_inchage_name = complaint_inchage_name;
        }

        public String getComplaint_photo_one() {
            return complaint_photo_one;
        }

        public void setComplaint_photo_one(String complaint_photo_one) {
            this.complaint_photo_one = complaint_photo_one;
        }

        public String getComplaint_photo_two() {
            return complaint_photo_two;
        }

        public void setComplaint_photo_two(String complaint_photo_two) {
            this.complaint_photo_two = complaint_photo_two;
        }

        public String getComplaint_withdraw_emp_id() {
            return complaint_withdraw_emp_id;
        }

        public void setComplaint_withdraw_emp_id(String complaint_withdraw_emp_id) {
            this.complaint_withdraw_emp_id = complaint_withdraw_emp_id;
        }

        public String getComplaint_withdraw_emp_name() {
            return complaint_withdraw_emp_name;
        }

        public void setComplaint_withdraw_emp_name(String complaint_withdraw_emp_name) {
            this.complaint_withdraw_emp_name = complaint_withdraw_emp_name;
        }

        public String getComplaint_withdraw_date() {
            return complaint_withdraw_date;
        }

        public void setComplaint_withdraw_date(String complaint_withdraw_date) {
            this.complaint_withdraw_date = complaint_withdraw_date;
        }
    }


    //Service staus

    public class ServiceStatus_List {

        /**
         * Holds a single status string from "status"; with one field per entry, a list of these is
         * just a list of status names.
         */
        @SerializedName("status")
        String service_status_name;

        public String getService_status_name() {
            return service_status_name;
        }

        public void setService_status_name(String service_status_name) {
            this.service_status_name = service_status_name;
        }
    }




    //Spare part

    public class SparePart_List {

        /**
         * Spare parts are id and name pairs using the keys "spare_part_id" and "spare_part_name",
         * the same keys ViewServiceItem_List reads for its part id and name.
         */
        @SerializedName("spare_part_id")
        String spare_part_id;

        @SerializedName("spare_part_name")
        String spare_part_name;

        /**
         * Returns the id text, the value to compare with
         * ViewServiceItem_List.getService_item_part_id.
         */
        public String getSpare_part_id() {
            return spare_part_id;
        }

        public void setSpare_part_id(String spare_part_id) {
            this.spare_part_id = spare_part_id;
        }

        public String getSpare_part_name() {
            return spare_part_name;
        }

        public void setSpare_part_name(String spare_part_name) {
            this.spare_part_name = spare_part_name;
        }
    }




    //Service Complaint getter and setter

    public class ServiceComplaint_Report {

        /**
         * Shares its first thirteen keys, from "service_id" to "assigned_emp_name", with
         * ServiceComplaint_List, and adds chiller details, dates, creator name and withdrawal
         * data; it reads no "assigned_emp_contact_no".
         */
        @SerializedName("service_id")
        String service_id;

        @SerializedName("dist_name")
        String service_distr_name;

        /**
         * The outlet name comes from "shop_name", the key Market_Outlet_List also uses, not the
         * "outlet_name" key ViewService_List reads.
         */
        @SerializedName("shop_name")
        String service_outlet_name;

        @SerializedName("state_name")
        String service_state_name;

        @SerializedName("market_name")
        String service_market_name;

        @SerializedName("zone_name")
        String service_zone_name;

        /**
         * service_type is filled from "complaint_details", so it carries the complaint details
         * text rather than the "type_of_service" value.
         */
        @SerializedName("complaint_details")
        String service_type;

        /**
         * The creation time key is "complaint_created_date_time", distinct from ViewService_List's
         * "created_date_time".
         */
        @SerializedName("complaint_created_date_time")
        String service_create_date;

        @SerializedName("status")
        String service_status;

        @SerializedName("shop_contact")
        String service_outlet_contact;

        /**
         * The "type_of_service" value is stored here as service_request_type.
         */
        @SerializedName("type_of_service")
        String service_request_type;

        /**
         * The assigned employee is identified by "assigned_emp_login_id", while ViewService_List
         * reads "assigned_emp_id"; the two keys land in differently named fields.
         */
        @SerializedName("assigned_emp_login_id")
        String service_assing_emp_longin_id;

        @SerializedName("assigned_emp_name")
        String service_assing_emp_longin_name;




        /**
         * Chiller keys are the same three that ViewService_List reads, kept as text here too.
         */
        @SerializedName("chiller_make")
        String service_chiller_make;

        @SerializedName("chiller_capacity")
        String service_chiller_capacity;

        @SerializedName("chiller_serial_no")
        String service_chiller_serial_no;

        /**
         * Read from "complaint_from_date"; ViewService_List reads the differently ordered key
         * "complaint_date_from".
         */
        @SerializedName("complaint_from_date")
        String service_complaint_fromdate;

        /**
         * Resolution and assignment dates use "resolved_date" and "assigned_date", shorter keys
         * than ViewService_List's "resolved_date_time" and "assigned_date_time".
         */
        @SerializedName("resolved_date")
        String service_resolved_date;

        @SerializedName("assigned_date")
        String service_assign_date;

        /**
         * The creator name key is "create_emp_name", while ViewService_List reads
         * "created_emp_name".
         */
        @SerializedName("create_emp_name")
        String service_create_emp_name;

        /**
         * Withdrawal keys match ViewService_List exactly, so the values can be copied between the
         * two classes as they are.
         */
        @SerializedName("withdrawn_emp_id")
        String service_withdraw_empid;

        @SerializedName("withdrawn_emp_name")
        String service_withdraw_emp_name;

        @SerializedName("withdrawn_date_time")
        String service_withdraw_datetime;



        /**
         * Accessors for the fields added beyond the shared thirteen come first; their order has no
         * effect on mapping.
         */
        public String getService_chiller_make() {
            return service_chiller_make;
        }

        public void setService_chiller_make(String service_chiller_make) {
            this.service_chiller_make = service_chiller_make;
        }

        public String getService_chiller_capacity() {
            return service_chiller_capacity;
        }

        public void setService_chiller_capacity(String service_chiller_capacity) {
            this.service_chiller_capacity = service_chiller_capacity;
        }

        public String getService_chiller_serial_no() {
            return service_chiller_serial_no;
        }

        public void setService_chiller_serial_no(String service_chiller_serial_no) {
            this.service_chiller_serial_no = service_chiller_serial_no;
        }

        public String getService_complaint_fromdate() {
            return service_complaint_fromdate;
        }

        public void setService_complaint_fromdate(String service_complaint_fromdate) {
            this.service_complaint_fromdate = service_complaint_fromdate;
        }

        public String getService_resolved_date() {
            return service_resolved_date;
        }

        public void setService_resolved_date(String service_resolved_date) {
            this.service_resolved_date = service_resolved_date;
        }

        public String getService_assign_date() {
            return service_assign_date;
        }

        public void setService_assign_date(String service_assign_date) {
            this.service_assign_date = service_assign_date;
        }

        public String getService_create_emp_name() {
            return service_create_emp_name;
        }

        public void setService_create_emp_name(String service_create_emp_name) {
            this.service_create_emp_name = service_create_emp_name;
        }

        public String getService_withdraw_empid() {
            return service_withdraw_empid;
        }

        public void setService_withdraw_empid(String service_withdraw_empid) {
            this.service_withdraw_empid = service_withdraw_empid;
        }

        public String getService_withdraw_emp_name() {
            return service_withdraw_emp_name;
        }

        public void setService_withdraw_emp_name(String service_withdraw_emp_name) {
            this.service_withdraw_emp_name = service_withdraw_emp_name;
        }

        public String getService_withdraw_datetime() {
            return service_withdraw_datetime;
        }

        public void setService_withdraw_datetime(String service_withdraw_datetime) {
            this.service_withdraw_datetime = service_withdraw_datetime;
        }

        public String getService_id() {
            return service_id;
        }

        public void setService_id(String service_id) {
            this.service_id = service_id;
        }

        public String getService_distr_name() {
            return service_distr_name;
        }

        public void setService_distr_name(String service_distr_name) {
            this.service_distr_name = service_distr_name;
        }

        public String getService_outlet_name() {
            return service_outlet_name;
        }

        public void setService_outlet_name(String service_outlet_name) {
            this.service_outlet_name = service_outlet_name;
        }

        public String getService_state_name() {
            return service_state_name;
        }

        public void setService_state_name(String service_state_name) {
            this.service_state_name = service_state_name;
        }

        public String getService_market_name() {
            return service_market_name;
        }

        public void setService_market_name(String service_market_name) {
            this.service_market_name = service_market_name;
        }

        public String getService_zone_name() {
            return service_zone_name;
        }

        public void setService_zone_name(String service_zone_name) {
            this.service_zone_name = service_zone_name;
        }

        public String getService_type() {
            return service_type;
        }

        public void setService_type(String service_type) {
            this.service_type = service_type;
        }

        public String getService_create_date() {
            return service_create_date;
        }

        public void setService_create_date(String service_create_date) {
            this.service_create_date = service_create_date;
        }

        public String getService_status() {
            return service_status;
        }

        public void setService_status(String service_status) {
            this.service_status = service_status;
        }

        public String getService_outlet_contact() {
            return service_outlet_contact;
        }

        public void setService_outlet_contact(String service_outlet_contact) {
            this.service_outlet_contact = service_outlet_contact;
        }

        public String getService_request_type() {
            return service_request_type;
        }

        public void setService_request_type(String service_request_type) {
            this.service_request_type = service_request_type;
        }

        public String getService_assing_emp_longin_id() {
            return service_assing_emp_longin_id;
        }

        public void setService_assing_emp_longin_id(String service_assing_emp_longin_id) {
            this.service_assing_emp_longin_id = service_assing_emp_longin_id;
        }

        public String getService_assing_emp_longin_name() {
            return service_assing_emp_longin_name;
        }

        public void setService_assing_emp_longin_name(String service_assing_emp_longin_name) {
            this.service_assing_emp_longin_name = service_assing_emp_longin_name;
        }
    }


    //Service getter and setter

    public class ServiceComplaint_List {

        /**
         * Compact row with the same thirteen keys as ServiceComplaint_Report plus the assigned
         * employee's contact number.
         */
        @SerializedName("service_id")
        String service_id;

        @SerializedName("dist_name")
        String service_distr_name;

        @SerializedName("shop_name")
        String service_outlet_name;

        @SerializedName("state_name")
        String service_state_name;

        @SerializedName("market_name")
        String service_market_name;

        @SerializedName("zone_name")
        String service_zone_name;

        /**
         * As in the report row, service_type holds "complaint_details", not the service type.
         */
        @SerializedName("complaint_details")
        String service_type;

        @SerializedName("complaint_created_date_time")
        String service_create_date;

        @SerializedName("status")
        String service_status;

        @SerializedName("shop_contact")
        String service_outlet_contact;

        /**
         * service_request_type holds "type_of_service", comparable by text with TypeofService_List
         * names.
         */
        @SerializedName("type_of_service")
        String service_request_type;

        @SerializedName("assigned_emp_login_id")
        String service_assing_emp_longin_id;

        @SerializedName("assigned_emp_name")
        String service_assing_emp_longin_name;

        /**
         * The only key this class reads that ServiceComplaint_Report does not; ViewService_List
         * reads it too, as complaint_assin_emp_phone_no.
         */
        @SerializedName("assigned_emp_contact_no")
        String service_assing_emp_contat_no;


        /**
         * Returns the "service_id" text, the same key the report row and the full view read, so a
         * list row can be matched to its full record.
         */
        public String getService_id() {
            return service_id;
        }

        public void setService_id(String service_id) {
            this.service_id = service_id;
        }

        public String getService_distr_name() {
            return service_distr_name;
        }

        public void setService_distr_name(String service_distr_name) {
            this.service_distr_name = service_distr_name;
        }

        public String getService_outlet_name() {
            return service_outlet_name;
        }

        public void setService_outlet_name(String service_outlet_name) {
            this.service_outlet_name = service_outlet_name;
        }

        public String getService_state_name() {
            return service_state_name;
        }

        public void setService_state_name(String service_state_name) {
            this.service_state_name = service_state_name;
        }

        public String getService_market_name() {
            return service_market_name;
        }

        public void setService_market_name(String service_market_name) {
            this.service_market_name = service_market_name;
        }

        public String getService_zone_name() {
            return service_zone_name;
        }

        public void setService_zone_name(String service_zone_name) {
            this.service_zone_name = service_zone_name;
        }

        public String getService_type() {
            return service_type;
        }

        public void setService_type(String service_type) {
            this.service_type = service_type;
        }

        public String getService_create_date() {
            return service_create_date;
        }

        public void setService_create_date(String service_create_date) {
            this.service_create_date = service_create_date;
        }

        public String getService_status() {
            return service_status;
        }

        public void setService_status(String service_status) {
            this.service_status = service_status;
        }

        public String getService_outlet_contact() {
            return service_outlet_contact;
        }

        public void setService_outlet_contact(String service_outlet_contact) {
            this.service_outlet_contact = service_outlet_contact;
        }

        public String getService_request_type() {
            return service_request_type;
        }

        public void setService_request_type(String service_request_type) {
            this.service_request_type = service_request_type;
        }

        public String getService_assing_emp_longin_id() {
            return service_assing_emp_longin_id;
        }

        public void setService_assing_emp_longin_id(String service_assing_emp_longin_id) {
            this.service_assing_emp_longin_id = service_assing_emp_longin_id;
        }

        public String getService_assing_emp_longin_name() {
            return service_assing_emp_longin_name;
        }

        public void setService_assing_emp_longin_name(String service_assing_emp_longin_name) {
            this.service_assing_emp_longin_name = service_assing_emp_longin_name;
        }

        public String getService_assing_emp_contat_no() {
            return service_assing_emp_contat_no;
        }

        public void setService_assing_emp_contat_no(String service_assing_emp_contat_no) {
            this.service_assing_emp_contat_no = service_assing_emp_contat_no;
        }
    }

    //Market Distribuor  getter & setter

    public class Market_Distribuor_List {

        /**
         * Distributor id and name come from "dist_id" and "dist_name", the keys ViewService_List
         * reads for complaint_distr_id and complaint_distr_name.
         */
        @SerializedName("dist_id")
        String market_distr_id;

        @SerializedName("dist_name")
        String market_distr_name;

        /**
         * A second id and name pair: the id from "distribution_id" and the name from
         * "dist_distribution_type", so the name field holds the distribution type text.
         */
        @SerializedName("distribution_id")
        String market_distribution_id;

        @SerializedName("dist_distribution_type")
        String market_distribution_name;

        /**
         * Read from "dist_supplied_by" as free text; nothing here resolves it to another record.
         */
        @SerializedName("dist_supplied_by")
        String distributorSuppliedBy;

        /**
         * Returns the "dist_id" value, not the "distribution_id" one held in
         * market_distribution_id.
         */
        public String getMarket_distr_id() {
            return market_distr_id;
        }

        public void setMarket_distr_id(String market_distr_id) {
            this.market_distr_id = market_distr_id;
        }

        public String getMarket_distr_name() {
            return market_distr_name;
        }

        public void setMarket_distr_name(String market_distr_name) {
            this.market_distr_name = market_distr_name;
        }

        public String getMarket_distribution_id() {
            return market_distribution_id;
        }

        public void setMarket_distribution_id(String market_distribution_id) {
            this.market_distribution_id = market_distribution_id;
        }

        public String getMarket_distribution_name() {
            return market_distribution_name;
        }

        public void setMarket_distribution_name(String market_distribution_name) {
            this.market_distribution_name = market_distribution_name;
        }

        public String getDistributorSuppliedBy() {
            return distributorSuppliedBy;
        }

        public void setDistributorSuppliedBy(String distributorSuppliedBy) {
            this.distributorSuppliedBy = distributorSuppliedBy;
        }
    }


    //Market Beat getter & setter


    public class Market_Beat_List {

        /**
         * Beat entries use "beat_id" and "beat_name", the same keys ViewService_List reads, so a
         * chosen beat maps onto a service view by matching text.
         */
        @SerializedName("beat_id")
        String market_beat_id;

        @SerializedName("beat_name")
        String market_beat_name;

        /**
         * Returns the beat id text, or null if the key was missing.
         */
        public String getMarket_beat_id() {
            return market_beat_id;
        }

        public void setMarket_beat_id(String market_beat_id) {
            this.market_beat_id = market_beat_id;
        }

        public String getMarket_beat_name() {
            return market_beat_name;
        }

        public void setMarket_beat_name(String market_beat_name) {
            this.market_beat_name = market_beat_name;
        }
    }


    //Market Outlet  getter & setter


    public class Market_Outlet_List {

        /**
         * The values come from "shop_id" and
         * "shop_name". Here market_outlet_id is the shop id and market_outlet_name is the shop name.
         * Gson matches on the annotation, so the Java names have no effect on what is read.
         */
        @SerializedName("shop_id")
        String market_outlet_id;

        /**
         * ViewService_List reads outlets from "outlet_id" and "outlet_name", so values from this
         * lookup must be copied across explicitly.
         */
        @SerializedName("shop_name")
        String market_outlet_name;

        /**
         * Returns the shop id read from "shop_id".
         */
        public String getMarket_outlet_id() {
            return market_outlet_id;
        }

        /**
         * When this object is serialized, the value is written out under "shop_id", and a default
         * Gson leaves null fields out of the output.
         */
        public void setMarket_outlet_id(String market_outlet_id) {
            this.market_outlet_id = market_outlet_id;
        }

        /**
         * Returns the shop name read from "shop_name".
         */
        public String getMarket_outlet_name() {
            return market_outlet_name;
        }

        /**
         * Replaces the name without touching the id, so the two stay consistent only if both
         * setters are called together.
         */
        public void setMarket_outlet_name(String market_outlet_name) {
            this.market_outlet_name = market_outlet_name;
        }
    }
}

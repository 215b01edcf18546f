/*
 * Holds the JSON records behind one shop's view: its own details, its chillers, its distributor
 * and beat links, its products, its distributors and its promoter stock counts, each in its own
 * nested class. Gson's @SerializedName key on each field decides which JSON value lands in it, so
 * the key string, not the Java field name, ties a field to the data. Every field is a String, so
 * numbers, dates, coordinates, prices and indicator flags arrive as text and any parsing happens
 * in the caller. The classes share no state and need no call order; they are plain holders filled
 * by parsing or by their setters and read through their getters.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Serves only as an enclosing namespace, with no fields or methods of its own. The nested classes
 * are not static, so code that creates one with new needs an enclosing instance, written as
 * outer.new MShopMasterShopDetails() where outer is an MShopMasterView.
 */
public class MShopMasterView {

    /*************SHOP MASTEROUTLET VIEW DETAIL MODEL************/

    public class MShopMasterShopDetails {
        /**
         * One shop record, read from a single flat JSON object of shop_ and emp_ keys. No field
         * has an initial value, so a key absent from the JSON leaves its field null and the
         * matching getter returns null. Gson skips JSON keys that no field names, so extra server
         * keys do no harm here.
         */
        @SerializedName("shop_billing_name")
        String view_shop_billing_name;
        /**
         * The billing name, billing GST number and billing address come from their own
         * shop_billing_ keys and sit beside shop_name and shop_address; the two pairs are kept
         * apart and never copied into each other.
         */
        @SerializedName("shop_billing_gst_no")
        String view_shop_billing_gst;
        /**
         * Indicator kept as raw text; this class attaches no meaning to its values, so any
         * comparison against particular values is done by the caller with equals.
         */
        @SerializedName("shop_mandatory_ind")
        String view_shop_mandatory_ind;
        @SerializedName("shop_type")
        String view_shop_type;
        @SerializedName("shop_billing_address")
        String view_shop_billing_address;
        /**
         * These three employee fields read emp_ keys from the same JSON object as the shop_ keys,
         * so one parse fills shop and employee data together; view_shop_inchage_name takes the
         * emp_name value.
         */
        @SerializedName("emp_name")
        String view_shop_inchage_name;
        @SerializedName("emp_designation")
        String view_shop_emp_desgination;
        @SerializedName("emp_employee_id")
        String view_shop_emp_id;
        @SerializedName("shop_category")
        String view_shop_category;
        /**
         * Photo values are stored exactly as the JSON gives them; nothing in this class loads,
         * checks or resolves them.
         */
        @SerializedName("shop_chiller_photo")
        String view_shop_chiller_photo;
        @SerializedName("shop_nameboard_photo")
        String view_shop_nameboard_photo;
        /**
         * Each location level (state, market, zone) arrives as an id key and a name key. Nothing
         * checks that a name matches its id, so code that sets one by hand should set its partner
         * too, or the pair will disagree.
         */
        @SerializedName("shop_state_id")
        String view_shop_state_id;
        @SerializedName("shop_state_name")
        String view_shop_state_name;
        @SerializedName("shop_market_id")
        String view_shop_market_id;
        @SerializedName("shop_market_name")
        String view_shop_market_name;
        @SerializedName("shop_zone_id")
        String view_shop_zone_id;
        @SerializedName("shop_zone_name")
        String view_shop_zone_name;
        /**
         * view_shop_namebord_id is filled from shop_nameboard_ind, an indicator key, while the
         * nameboard branding and supply date come from shop_nameboard_branding and
         * shop_nameboard_supply_date further down.
         */
        @SerializedName("shop_nameboard_ind")
        String view_shop_namebord_id;
        @SerializedName("shop_name")
        String view_shop_name;
        @SerializedName("shop_owner_name")
        String view_shop_owner;
        /**
         * Reference id as text; compare it with equals, since two equal ids parsed from separate
         * responses are different String objects.
         */
        @SerializedName("shop_reference_id")
        String view_shop_refid;
        @SerializedName("shop_address")
        String view_shop_aders;
        @SerializedName("shop_contact")
        String view_shop_contact;
        @SerializedName("shop_email")
        String view_shop_mail;
        /**
         * Coordinates stay as text. Before use a caller must convert them;
         * Double.parseDouble("12.97") gives 12.97, but it throws NullPointerException when the key
         * was missing and NumberFormatException on an empty string.
         */
        @SerializedName("shop_lat")
        String view_shop_lat;
        @SerializedName("shop_long")
        String view_shop_lng;
        @SerializedName("shop_photo")
        String view_shop_photo;
        @SerializedName("shop_nameboard_supply_date")
        String view_shop_suplydate;
        /**
         * Distributor name and id from the shop_distributer_ keys; the distributor and beat
         * classes below read their own keys and are not linked to these fields by any code here.
         */
        @SerializedName("shop_distributer_name")
        String view_shop_distriname;
        @SerializedName("shop_distributer_id")
        String view_shop_distriid;
        /**
         * Beat id from shop_beat_id; MShopMaster_Distri_Beat_Details reads the same key into
         * view_shop_beat_id, so the two values can be compared with equals.
         */
        @SerializedName("shop_beat_id")
        String view_shop_beatid;
        /**
         * Chiller indicator stored as text next to the nameboard branding; the chiller records
         * themselves come through the chiller classes, not through this flag.
         */
        @SerializedName("shop_chiller_ind")
        String view_shop_chilerind;
        @SerializedName("shop_nameboard_branding")
        String view_shop_barndboard;
        @SerializedName("shop_beat_name")
        String view_shop_beatname;

        /**
         * A second coordinate pair from shop_manual_lat and shop_manual_long, held apart from
         * view_shop_lat and view_shop_lng; no code here merges the two pairs or prefers one over
         * the other.
         */
        @SerializedName("shop_manual_lat")
        String outletGoogleMap_Lat;

        @SerializedName("shop_manual_long")
        String outletGoogleMap_Long;

        /**
         * Tax and address codes are held as Strings, so a value such as a pincode or state code
         * that starts with 0 keeps its leading zero, which parsing to int would drop.
         */
        @SerializedName("shop_pan_number")
        String panNumber;

        @SerializedName("shop_supply_state_name")
        String supplyStateName;

        @SerializedName("shop_state_code")
        String stateCode;

        /**
         * Pincode read from shop_pincode, separate from the free-text shop_address held in
         * view_shop_aders.
         */
        @SerializedName("shop_pincode")
        String outletPincode;

        /**
         * GST registration indicator, kept apart from the GST number in view_shop_billing_gst;
         * nothing here checks one against the other.
         */
        @SerializedName("shop_gst_register_ind")
        String gstRegisterIndicator;



        /**
         * Returns the shop_mandatory_ind text as parsed, or null when the response lacked the key.
         */
        public String getView_shop_mandatory_ind() {
            return view_shop_mandatory_ind;
        }

        /**
         * Setters serve code that builds or edits a record itself; Gson fills fields by reflection
         * and does not call them.
         */
        public void setView_shop_mandatory_ind(String view_shop_mandatory_ind) {
            this.view_shop_mandatory_ind = view_shop_mandatory_ind;
        }

        public String getView_shop_type() {
            return view_shop_type;
        }

        public void setView_shop_type(String view_shop_type) {
            this.view_shop_type = view_shop_type;
        }




        /**
         * Billing getters return the raw shop_billing_ values; an empty string and a missing key
         * come back as "" and null respectively.
         */
        public String getView_shop_billing_name() {
            return view_shop_billing_name;
        }

        public void setView_shop_billing_name(String view_shop_billing_name) {
            this.view_shop_billing_name = view_shop_billing_name;
        }

        public String getView_shop_billing_gst() {
            return view_shop_billing_gst;
        }

        public void setView_shop_billing_gst(String view_shop_billing_gst) {
            this.view_shop_billing_gst = view_shop_billing_gst;
        }

        public String getView_shop_billing_address() {
            return view_shop_billing_address;
        }

        public void setView_shop_billing_address(String view_shop_billing_address) {
            this.view_shop_billing_address = view_shop_billing_address;
        }

        /**
         * Returns the name read from emp_name, not from any shop_ key.
         */
        public String getView_shop_inchage_name() {
            return view_shop_inchage_name;
        }

        public void setView_shop_inchage_name(String view_shop_inchage_name) {
            this.view_shop_inchage_name = view_shop_inchage_name;
        }

        public String getView_shop_emp_desgination() {
            return view_shop_emp_desgination;
        }

        public void setView_shop_emp_desgination(String view_shop_emp_desgination) {
            this.view_shop_emp_desgination = view_shop_emp_desgination;
        }

        /**
         * Employee id read from emp_employee_id, held as text even if numeric.
         */
        public String getView_shop_emp_id() {
            return view_shop_emp_id;
        }

        public void setView_shop_emp_id(String view_shop_emp_id) {
            this.view_shop_emp_id = view_shop_emp_id;
        }

        public String getView_shop_category() {
            return view_shop_category;
        }

        public void setView_shop_category(String view_shop_category) {
            this.view_shop_category = view_shop_category;
        }

        public String getView_shop_chiller_photo() {
            return view_shop_chiller_photo;
        }

        public void setView_shop_chiller_photo(String view_shop_chiller_photo) {
            this.view_shop_chiller_photo = view_shop_chiller_photo;
        }

        public String getView_shop_nameboard_photo() {
            return view_shop_nameboard_photo;
        }

        public void setView_shop_nameboard_photo(String view_shop_nameboard_photo) {
            this.view_shop_nameboard_photo = view_shop_nameboard_photo;
        }

        /**
         * State id and the name in view_shop_state_name come from separate keys; read both if one
         * must describe the other.
         */
        public String getView_shop_state_id() {
            return view_shop_state_id;
        }

        public void setView_shop_state_id(String view_shop_state_id) {
            this.view_shop_state_id = view_shop_state_id;
        }

        public String getView_shop_state_name() {
            return view_shop_state_name;
        }

        public void setView_shop_state_name(String view_shop_state_name) {
            this.view_shop_state_name = view_shop_state_name;
        }

        public String getView_shop_market_id() {
            return view_shop_market_id;
        }

        public void setView_shop_market_id(String view_shop_market_id) {
            this.view_shop_market_id = view_shop_market_id;
        }

        public String getView_shop_market_name() {
            return view_shop_market_name;
        }

        public void setView_shop_market_name(String view_shop_market_name) {
            this.view_shop_market_name = view_shop_market_name;
        }

        public String getView_shop_zone_id() {
            return view_shop_zone_id;
        }

        public void setView_shop_zone_id(String view_shop_zone_id) {
            this.view_shop_zone_id = view_shop_zone_id;
        }

        public String getView_shop_zone_name() {
            return view_shop_zone_name;
        }

        public void setView_shop_zone_name(String view_shop_zone_name) {
            this.view_shop_zone_name = view_shop_zone_name;
        }

        /**
         * Returns the shop_nameboard_ind value, the indicator text, under this accessor name.
         */
        public String getView_shop_namebord_id() {
            return view_shop_namebord_id;
        }

        public void setView_shop_namebord_id(String view_shop_namebord_id) {
            this.view_shop_namebord_id = view_shop_namebord_id;
        }

        public String getView_shop_name() {
            return view_shop_name;
        }

        public void setView_shop_name(String view_shop_name) {
            this.view_shop_name = view_shop_name;
        }

        public String getView_shop_owner() {
            return view_shop_owner;
        }

        public void setView_shop_owner(String view_shop_owner) {
            this.view_shop_owner = view_shop_owner;
        }

        /**
         * Returns the text read from shop_address.
         */
        public String getView_shop_aders() {
            return view_shop_aders;
        }

        public void setView_shop_aders(String view_shop_aders) {
            this.view_shop_aders = view_shop_aders;
        }

        public String getView_shop_contact() {
            return view_shop_contact;
        }

        public void setView_shop_contact(String view_shop_contact) {
            this.view_shop_contact = view_shop_contact;
        }

        public String getView_shop_mail() {
            return view_shop_mail;
        }

        public void setView_shop_mail(String view_shop_mail) {
            this.view_shop_mail = view_shop_mail;
        }

        /**
         * Both coordinate getters return text; see the field note for the parse failures on null
         * or empty values.
         */
        public String getView_shop_lat() {
            return view_shop_lat;
        }

        public void setView_shop_lat(String view_shop_lat) {
            this.view_shop_lat = view_shop_lat;
        }

        public String getView_shop_lng() {
            return view_shop_lng;
        }

        public void setView_shop_lng(String view_shop_lng) {
            this.view_shop_lng = view_shop_lng;
        }

        public String getView_shop_photo() {
            return view_shop_photo;
        }

        public void setView_shop_photo(String view_shop_photo) {
            this.view_shop_photo = view_shop_photo;
        }

        /**
         * Returns the shop_nameboard_branding value.
         */
        public String getView_shop_barndboard() {
            return view_shop_barndboard;
        }

        public void setView_shop_barndboard(String view_shop_barndboard) {
            this.view_shop_barndboard = view_shop_barndboard;
        }

        /**
         * Returns the shop_nameboard_supply_date value as text; no date parsing happens here, so
         * the format is whatever the JSON sent.
         */
        public String getView_shop_suplydate() {
            return view_shop_suplydate;
        }

        public void setView_shop_suplydate(String view_shop_suplydate) {
            this.view_shop_suplydate = view_shop_suplydate;
        }

        public String getView_shop_beatname() {
            return view_shop_beatname;
        }

        public void setView_shop_beatname(String view_shop_beatname) {
            this.view_shop_beatname = view_shop_beatname;
        }

        /**
         * Beat id and the name in view_shop_beatname come from shop_beat_id and shop_beat_name
         * respectively.
         */
        public String getView_shop_beatid() {
            return view_shop_beatid;
        }

        public void setView_shop_beatid(String view_shop_beatid) {
            this.view_shop_beatid = view_shop_beatid;
        }

        public String getView_shop_distriname() {
            return view_shop_distriname;
        }

        public void setView_shop_distriname(String view_shop_distriname) {
            this.view_shop_distriname = view_shop_distriname;
        }

        public String getView_shop_distriid() {
            return view_shop_distriid;
        }

        public void setView_shop_distriid(String view_shop_distriid) {
            this.view_shop_distriid = view_shop_distriid;
        }

        /**
         * Returns the shop_chiller_ind text unchanged.
         */
        public String getView_shop_chilerind() {
            return view_shop_chilerind;
        }

        public void setView_shop_chilerind(String view_shop_chilerind) {
            this.view_shop_chilerind = view_shop_chilerind;
        }

        public String getView_shop_refid() {
            return view_shop_refid;
        }

        public void setView_shop_refid(String view_shop_refid) {
            this.view_shop_refid = view_shop_refid;
        }

        /**
         * Returns the shop_manual_lat value, independent of getView_shop_lat.
         */
        public String getOutletGoogleMap_Lat() {
            return outletGoogleMap_Lat;
        }

        public void setOutletGoogleMap_Lat(String outletGoogleMap_Lat) {
            this.outletGoogleMap_Lat = outletGoogleMap_Lat;
        }

        public String getOutletGoogleMap_Long() {
            return outletGoogleMap_Long;
        }

        public void setOutletGoogleMap_Long(String outletGoogleMap_Long) {
            this.outletGoogleMap_Long = outletGoogleMap_Long;
        }

        /**
         * Returns shop_gst_register_ind as text; callers compare its values themselves.
         */
        public String getGstRegisterIndicator() {
            return gstRegisterIndicator;
        }

        public void setGstRegisterIndicator(String gstRegisterIndicator) {
            this.gstRegisterIndicator = gstRegisterIndicator;
        }

        public String getPanNumber() {
            return panNumber;
        }

        public void setPanNumber(String panNumber) {
            this.panNumber = panNumber;
        }

        public String getStateCode() {
            return stateCode;
        }

        public void setStateCode(String stateCode) {
            this.stateCode = stateCode;
        }

        public String getSupplyStateName() {
            return supplyStateName;
        }

        public void setSupplyStateName(String supplyStateName) {
            this.supplyStateName = supplyStateName;
        }

        /**
         * Returns shop_pincode as text, preserving any leading zero.
         */
        public String getOutletPincode() {
            return outletPincode;
        }

        public void setOutletPincode(String outletPincode) {
            this.outletPincode = outletPincode;
        }
    }

    /*************SHOP MASTEROUTLET VIEW CHILLER DETAIL MODEL************/

    public class MShopMasterChillerDetails {
        /**
         * One chiller at the shop. Most of its keys are also read by ChillerDetailList, so the
         * same chiller JSON parses into either class; this one adds chil_work_status and
         * chil_not_work_date. For example {"chil_id":"7","chil_remove_date":"x"} gives
         * view_chiller_id "7" here and drops the remove date, while ChillerDetailList keeps both.
         */
        @SerializedName("chil_id")
        String view_chiller_id;
        @SerializedName("chil_serial_no")
        String view_chiller_serial_no;
        /**
         * Supply date held as text in whatever format the JSON uses; sorting these strings only
         * orders dates correctly if that format runs from year down to day.
         */
        @SerializedName("chil_supplied_date")
        String view_chiller_supply_date;
        @SerializedName("chil_make")
        String view_chiller_make;
        @SerializedName("chil_brand")
        String view_chiller_barnd;
        /**
         * Capacity held as text, so "90" and "90.0" stay different strings and compare unequal
         * with equals.
         */
        @SerializedName("chil_capacity")
        String view_chiller_capcity;
        /**
         * Work status, non-working date and reason are separate strings; nothing ties the date or
         * reason to the status value, so a record can carry a date alongside any status.
         */
        @SerializedName("chil_work_status")
        String view_chiller_status;
        @SerializedName("chil_not_work_date")
        String view_chiller_noworkingdate;
        @SerializedName("chil_reason")
        String view_chiller_reason;
        /**
         * Type read from chil_type, the same key ChillerDetailList maps to its chillerType.
         */
        @SerializedName("chil_type")
        String chillerType;
        /**
         * Filled from status_ind, the same key that ChillerDetailList stores as
         * chillerStatusIndicator.
         */
        @SerializedName("status_ind")
        String chillerStatusIndicator;

        /**
         * Same chil_qrcode key as chillerQrCode in ChillerDetailList; here the accessors are
         * spelled getChillerQRCode and setChillerQRCode.
         */
        @SerializedName("chil_qrcode")
        String chillerQRCode;

        /**
         * Returns the chil_id value as text, or null when missing.
         */
        public String getView_chiller_id() {
            return view_chiller_id;
        }
        public void setView_chiller_id(String view_chiller_id) {
            this.view_chiller_id = view_chiller_id;
        }
        public String getView_chiller_serial_no() {
            return view_chiller_serial_no;
        }
        public void setView_chiller_serial_no(String view_chiller_serial_no) {
            this.view_chiller_serial_no = view_chiller_serial_no;
        }

        public String getChillerQRCode() {
            return chillerQRCode;
        }

        public void setChillerQRCode(String chillerQRCode) {
            this.chillerQRCode = chillerQRCode;
        }

        public String getView_chiller_supply_date() {
            return view_chiller_supply_date;
        }

        public void setView_chiller_supply_date(String view_chiller_supply_date) {
            this.view_chiller_supply_date = view_chiller_supply_date;
        }

        public String getView_chiller_make() {
            return view_chiller_make;
        }

        public void setView_chiller_make(String view_chiller_make) {
            this.view_chiller_make = view_chiller_make;
        }

        public String getView_chiller_barnd() {
            return view_chiller_barnd;
        }

        public void setView_chiller_barnd(String view_chiller_barnd) {
            this.view_chiller_barnd = view_chiller_barnd;
        }

        public String getView_chiller_capcity() {
            return view_chiller_capcity;
        }

        public void setView_chiller_capcity(String view_chiller_capcity) {
            this.view_chiller_capcity = view_chiller_capcity;
        }

        /**
         * Returns chil_work_status as text; any check of its values happens in the caller.
         */
        public String getView_chiller_status() {
            return view_chiller_status;
        }

        public void setView_chiller_status(String view_chiller_status) {
            this.view_chiller_status = view_chiller_status;
        }

        public String getView_chiller_noworkingdate() {
            return view_chiller_noworkingdate;
        }

        public void setView_chiller_noworkingdate(String view_chiller_noworkingdate) {
            this.view_chiller_noworkingdate = view_chiller_noworkingdate;
        }

        public String getView_chiller_reason() {
            return view_chiller_reason;
        }

        public void setView_chiller_reason(String view_chiller_reason) {
            this.view_chiller_reason = view_chiller_reason;
        }


        public String getChillerType() {
            return chillerType;
        }

        public void setChillerType(String chillerType) {
            this.chillerType = chillerType;
        }

        /**
         * Returns the status_ind value, the same key ChillerDetailList exposes through its own
         * getChillerStatusIndicator.
         */
        public String getChillerStatusIndicator() {
            return chillerStatusIndicator;
        }

        public void setChillerStatusIndicator(String chillerStatusIndicator) {
            this.chillerStatusIndicator = chillerStatusIndicator;
        }
    }


    /*************SHOP MASTEROUTLET VIEW CHILLER DETAIL ADD PARSE MODEL************/

    public class ChillerDetailList {

        /**
         * Chiller record parsed from the same chil_ key set as MShopMasterChillerDetails, but
         * reading chil_remove_date and chil_active_ind in place of work status and non-working
         * date. Fields start null, so keys missing from the JSON stay null.
         */
        @SerializedName("chil_id")
        String chillerId;
        /**
         * Serial number read from chil_serial_no into a field named chilleSerialNor.
         */
        @SerializedName("chil_serial_no")
        String chilleSerialNor;

        /**
         * QR code from chil_qrcode; its accessors are getChillerQrCode and setChillerQrCode, in
         * lower-case Qr.
         */
        @SerializedName("chil_qrcode")
        String chillerQrCode;

        @SerializedName("chil_supplied_date")
        String chillerSuppliedDate;
        @SerializedName("chil_make")
        String chillerMake;
        @SerializedName("chil_brand")
        String chillerBrand;
        @SerializedName("chil_capacity")
        String chillerCapacity;
        @SerializedName("chil_type")
        String chillerType;

        /**
         * Remove date and active indicator are independent strings; nothing here checks that a
         * record with a remove date is marked inactive or the reverse.
         */
        @SerializedName("chil_remove_date")
        String chillerRemovedate;

        @SerializedName("chil_active_ind")
        String chillerActiveIndicator;
        @SerializedName("status_ind")
        String chillerStatusIndicator;

        @SerializedName("chil_reason")
        String chillerReason;

        public String getChillerId() {
            return chillerId;
        }

        public void setChillerId(String chillerId) {
            this.chillerId = chillerId;
        }

        /**
         * Reads chilleSerialNor; the setter for the same field is named setChilleSerialNor, so the
         * getter and setter names differ by one letter.
         */
        public String getChilleSerialNo() {
            return chilleSerialNor;
        }

        /**
         * Writes the field read by getChilleSerialNo.
         */
        public void setChilleSerialNor(String chilleSerialNor) {
            this.chilleSerialNor = chilleSerialNor;
        }

        public String getChillerSuppliedDate() {
            return chillerSuppliedDate;
        }

        public void setChillerSuppliedDate(String chillerSuppliedDate) {
            this.chillerSuppliedDate = chillerSuppliedDate;
        }

        public String getChillerMake() {
            return chillerMake;
        }

        public void setChillerMake(String chillerMake) {
            this.chillerMake = chillerMake;
        }

        public String getChillerBrand() {
            return chillerBrand;
        }

        public void setChillerBrand(String chillerBrand) {
            this.chillerBrand = chillerBrand;
        }

        public String getChillerCapacity() {
            return chillerCapacity;
        }

        public void setChillerCapacity(String chillerCapacity) {
            this.chillerCapacity = chillerCapacity;
        }

        public String getChillerType() {
            return chillerType;
        }

        public void setChillerType(String chillerType) {
            this.chillerType = chillerType;
        }

        /**
         * Returns chil_remove_date as text, or null when the key was absent.
         */
        public String getChillerRemovedate() {
            return chillerRemovedate;
        }

        public void setChillerRemovedate(String chillerRemovedate) {
            this.chillerRemovedate = chillerRemovedate;
        }

        /**
         * Returns chil_active_ind as text; its values are interpreted by callers.
         */
        public String getChillerActiveIndicator() {
            return chillerActiveIndicator;
        }

        public void setChillerActiveIndicator(String chillerActiveIndicator) {
            this.chillerActiveIndicator = chillerActiveIndicator;
        }

        public String getChillerReason() {
            return chillerReason;
        }

        public void setChillerReason(String chillerReason) {
            this.chillerReason = chillerReason;
        }

        /**
         * Returns the status_ind value as parsed.
         */
        public String getChillerStatusIndicator() {
            return chillerStatusIndicator;
        }

        public void setChillerStatusIndicator(String chillerStatusIndicator) {
            this.chillerStatusIndicator = chillerStatusIndicator;
        }


        public String getChillerQrCode() {
            return chillerQrCode;
        }

        public void setChillerQrCode(String chillerQrCode) {
            this.chillerQrCode = chillerQrCode;
        }
    }

    /*************SHOP MASTEROUTLET VIEW DISTRIBUTION BEAT DETAIL MODEL************/

    public class MShopMaster_Distri_Beat_Details {

        /**
         * One distributor-to-beat link for the shop, with a record id from sdbom_id. It reads two
         * id-name pairs for distribution: sdbom_distribution_id and sdbom_distribution_type into
         * the view_shop_distr_type_ fields, and distribution_id and distribution_type into the
         * view_shop_distr_deli_ fields, so both can be present at once.
         */
        @SerializedName("sdbom_id")
        String view_shop_sdbom_id;
        @SerializedName("sdbom_dist_id")
        String view_shop_distr_id;
        /**
         * sdbom_dist_id and dist_company_name are also read by MshopMaster_Distributor_List, so a
         * distributor id here can be matched against that list with equals.
         */
        @SerializedName("dist_company_name")
        String view_shop_distr_comp_name;
        /**
         * Beat id comes from shop_beat_id, the key MShopMasterShopDetails also reads, while the
         * name comes from beat_name, not shop_beat_name.
         */
        @SerializedName("shop_beat_id")
        String view_shop_beat_id;
        @SerializedName("beat_name")
        String view_shop_beat_name;
        /**
         * This pair comes from the sdbom_ distribution keys; the unprefixed distribution_id and
         * distribution_type fill the pair below instead.
         */
        @SerializedName("sdbom_distribution_id")
        String view_shop_distr_type_id;
        @SerializedName("sdbom_distribution_type")
        String view_shop_distr_type_name;
        @SerializedName("distribution_type")
        String view_shop_distr_deli_name;
        @SerializedName("distribution_id")
        String view_shop_distr_deli_id_;

        /**
         * Accessors for the distribution_id value keep the trailing underscore of the field name.
         */
        public String getView_shop_distr_deli_id_() {
            return view_shop_distr_deli_id_;
        }

        public void setView_shop_distr_deli_id_(String view_shop_distr_deli_id_) {
            this.view_shop_distr_deli_id_ = view_shop_distr_deli_id_;
        }

        public String getView_shop_distr_deli_name() {
            return view_shop_distr_deli_name;
        }

        public void setView_shop_distr_deli_name(String view_shop_distr_deli_name) {
            this.view_shop_distr_deli_name = view_shop_distr_deli_name;
        }

        /**
         * Returns the sdbom_id value, the id of this link record rather than of the distributor.
         */
        public String getView_shop_sdbom_id() {
            return view_shop_sdbom_id;
        }

        public void setView_shop_sdbom_id(String view_shop_sdbom_id) {
            this.view_shop_sdbom_id = view_shop_sdbom_id;
        }

        public String getView_shop_distr_id() {
            return view_shop_distr_id;
        }

        public void setView_shop_distr_id(String view_shop_distr_id) {
            this.view_shop_distr_id = view_shop_distr_id;
        }

        public String getView_shop_distr_comp_name() {
            return view_shop_distr_comp_name;
        }

        public void setView_shop_distr_comp_name(String view_shop_distr_comp_name) {
            this.view_shop_distr_comp_name = view_shop_distr_comp_name;
        }

        public String getView_shop_beat_id() {
            return view_shop_beat_id;
        }

        public void setView_shop_beat_id(String view_shop_beat_id) {
            this.view_shop_beat_id = view_shop_beat_id;
        }

        public String getView_shop_beat_name() {
            return view_shop_beat_name;
        }

        public void setView_shop_beat_name(String view_shop_beat_name) {
            this.view_shop_beat_name = view_shop_beat_name;
        }

        public String getView_shop_distr_type_id() {
            return view_shop_distr_type_id;
        }

        public void setView_shop_distr_type_id(String view_shop_distr_type_id) {
            this.view_shop_distr_type_id = view_shop_distr_type_id;
        }

        public String getView_shop_distr_type_name() {
            return view_shop_distr_type_name;
        }

        public void setView_shop_distr_type_name(String view_shop_distr_type_name) {
            this.view_shop_distr_type_name = view_shop_distr_type_name;
        }
    }


    /***************SHOP MASTEROUTLET PRODUCT DETAIL MODEL*************/

    public class MShopMaster_Product_List_Details {
        /**
         * One product line for the shop: ids, names, three prices, an opening quantity, unit and
         * package settings, a free-product flag and gst, all as text. Keys missing from the JSON
         * leave their fields null.
         */
        @SerializedName("product_id")
        String moutlet_pro_id;
        @SerializedName("category_id")
        String moutlet_pro_cat_id;

        @SerializedName("brand_id")
        String moutlet_pro_brand_id;

        @SerializedName("brand_name")
        String moutlet_pro_brand_name;

        /**
         * Selected type read from stock_visit_product_selected_type, held as plain text with no
         * meaning given here.
         */
        @SerializedName("stock_visit_product_selected_type")
        String moutlet_pro_selected_type;

        @SerializedName("product_name")
        String moutlet_pro_name;
        @SerializedName("category_product_name")
        String moutlet_pro_cat_name;
        /**
         * The concatenated category name arrives ready-made in its own key; nothing in this class
         * builds it from the other names.
         */
        @SerializedName("category_product_name_concat")
        String moutlet_pro_cat_name_concat;
        /**
         * The three prices are independent strings and must be parsed before arithmetic. Compared
         * as text they misorder, since "9.00".compareTo("10.00") is positive, and new
         * BigDecimal("12.50") keeps the exact decimal where a double may not.
         */
        @SerializedName("outlet_billing_price")
        String moutlet_pro_outlet_bill_price;
        @SerializedName("dist_billing_price")
        String moutlet_pro_distri_bill_price;
        @SerializedName("mrp_price")
        String moutlet_pro_mrp_price;
        /**
         * Opening quantity as text, from the same opening_qty key that MShop_Promoter_View_Model
         * reads.
         */
        @SerializedName("opening_qty")
        String moutlet_pro_opening_qty;


        /**
         * Unit type, package type and units per package come from separate keys; nothing here
         * multiplies or checks them, so a caller that needs units from a package count must parse
         * both numbers itself.
         */
        @SerializedName("category_product_unit_type")
        String moutlet_pro_category_unit_type;
        @SerializedName("category_product_package_type")
        String moutlet_pro_category_package_type;
        @SerializedName("category_product_unit_in_package")
        String moutlet_pro_category_package_unit_count;
        /**
         * Package and unit enable indicators are separate strings; nothing here requires at least
         * one of them to be set.
         */
        @SerializedName("category_package_type_enable_ind")
        String moutlet_pro_category_package_order_indicator;

        @SerializedName("category_unit_type_enable_ind")
        String moutlet_pro_category_unit_order_indicator;

        @SerializedName("category_unit_type_net_weight")
        String moutlet_pro_category_unit_netweight;

        /**
         * Accessors sit between field groups; Gson maps by field and annotation, so where a field
         * is declared does not affect parsing.
         */
        public String getMoutlet_pro_brand_id() {
            return moutlet_pro_brand_id;
        }

        public void setMoutlet_pro_brand_id(String moutlet_pro_brand_id) {
            this.moutlet_pro_brand_id = moutlet_pro_brand_id;
        }

        public String getMoutlet_pro_brand_name() {
            return moutlet_pro_brand_name;
        }

        public void setMoutlet_pro_brand_name(String moutlet_pro_brand_name) {
            this.moutlet_pro_brand_name = moutlet_pro_brand_name;
        }

        /**
         * Declared after methods, these two fields are still ordinary fields of the class and are
         * mapped from free_ind and gst like the rest.
         */
        @SerializedName("free_ind")
        String moutlet_pro_free_product_indicator;

        @SerializedName("gst")
        String moutlet_pro_gst;

        public String getMoutlet_pro_free_product_indicator() {
            return moutlet_pro_free_product_indicator;
        }

        public void setMoutlet_pro_free_product_indicator(String moutlet_pro_free_product_indicator) {
            this.moutlet_pro_free_product_indicator = moutlet_pro_free_product_indicator;
        }

        public String getMoutlet_pro_gst() {
            return moutlet_pro_gst;
        }

        public void setMoutlet_pro_gst(String moutlet_pro_gst) {
            this.moutlet_pro_gst = moutlet_pro_gst;
        }

        /**
         * Returns product_id as text; product ids are compared with equals, not ==.
         */
        public String getMoutlet_pro_id() {
            return moutlet_pro_id;
        }

        public void setMoutlet_pro_id(String moutlet_pro_id) {
            this.moutlet_pro_id = moutlet_pro_id;
        }

        public String getMoutlet_pro_cat_id() {
            return moutlet_pro_cat_id;
        }

        public void setMoutlet_pro_cat_id(String moutlet_pro_cat_id) {
            this.moutlet_pro_cat_id = moutlet_pro_cat_id;
        }

        public String getMoutlet_pro_name() {
            return moutlet_pro_name;
        }

        public void setMoutlet_pro_name(String moutlet_pro_name) {
            this.moutlet_pro_name = moutlet_pro_name;
        }

        public String getMoutlet_pro_cat_name() {
            return moutlet_pro_cat_name;
        }

        public void setMoutlet_pro_cat_name(String moutlet_pro_cat_name) {
            this.moutlet_pro_cat_name = moutlet_pro_cat_name;
        }

        public String getMoutlet_pro_cat_name_concat() {
            return moutlet_pro_cat_name_concat;
        }

        public void setMoutlet_pro_cat_name_concat(String moutlet_pro_cat_name_concat) {
            this.moutlet_pro_cat_name_concat = moutlet_pro_cat_name_concat;
        }

        /**
         * Returns the outlet_billing_price text, separate from the distributor price and the MRP.
         */
        public String getMoutlet_pro_outlet_bill_price() {
            return moutlet_pro_outlet_bill_price;
        }

        public void setMoutlet_pro_outlet_bill_price(String moutlet_pro_outlet_bill_price) {
            this.moutlet_pro_outlet_bill_price = moutlet_pro_outlet_bill_price;
        }

        public String getMoutlet_pro_distri_bill_price() {
            return moutlet_pro_distri_bill_price;
        }

        public void setMoutlet_pro_distri_bill_price(String moutlet_pro_distri_bill_price) {
            this.moutlet_pro_distri_bill_price = moutlet_pro_distri_bill_price;
        }

        public String getMoutlet_pro_mrp_price() {
            return moutlet_pro_mrp_price;
        }

        public void setMoutlet_pro_mrp_price(String moutlet_pro_mrp_price) {
            this.moutlet_pro_mrp_price = moutlet_pro_mrp_price;
        }

        public String getMoutlet_pro_opening_qty() {
            return moutlet_pro_opening_qty;
        }

        public void setMoutlet_pro_opening_qty(String moutlet_pro_opening_qty) {
            this.moutlet_pro_opening_qty = moutlet_pro_opening_qty;
        }

        public String getMoutlet_pro_category_unit_type() {
            return moutlet_pro_category_unit_type;
        }

        public void setMoutlet_pro_category_unit_type(String moutlet_pro_category_unit_type) {
            this.moutlet_pro_category_unit_type = moutlet_pro_category_unit_type;
        }

        public String getMoutlet_pro_category_package_type() {
            return moutlet_pro_category_package_type;
        }

        public void setMoutlet_pro_category_package_type(String moutlet_pro_category_package_type) {
            this.moutlet_pro_category_package_type = moutlet_pro_category_package_type;
        }

        /**
         * Returns category_product_unit_in_package as text; Integer.parseInt("12") gives 12 but
         * throws NumberFormatException on "" or "12.0".
         */
        public String getMoutlet_pro_category_package_unit_count() {
            return moutlet_pro_category_package_unit_count;
        }

        public void setMoutlet_pro_category_package_unit_count(String moutlet_pro_category_package_unit_count) {
            this.moutlet_pro_category_package_unit_count = moutlet_pro_category_package_unit_count;
        }

        public String getMoutlet_pro_category_package_order_indicator() {
            return moutlet_pro_category_package_order_indicator;
        }

        public void setMoutlet_pro_category_package_order_indicator(String moutlet_pro_category_package_order_indicator) {
            this.moutlet_pro_category_package_order_indicator = moutlet_pro_category_package_order_indicator;
        }

        public String getMoutlet_pro_selected_type() {
            return moutlet_pro_selected_type;
        }

        public void setMoutlet_pro_selected_type(String moutlet_pro_selected_type) {
            this.moutlet_pro_selected_type = moutlet_pro_selected_type;
        }

        public String getMoutlet_pro_category_unit_order_indicator() {
            return moutlet_pro_category_unit_order_indicator;
        }

        public void setMoutlet_pro_category_unit_order_indicator(String moutlet_pro_category_unit_order_indicator) {
            this.moutlet_pro_category_unit_order_indicator = moutlet_pro_category_unit_order_indicator;
        }

        public String getMoutlet_pro_category_unit_netweight() {
            return moutlet_pro_category_unit_netweight;
        }

        public void setMoutlet_pro_category_unit_netweight(String moutlet_pro_category_unit_netweight) {
            this.moutlet_pro_category_unit_netweight = moutlet_pro_category_unit_netweight;
        }
    }





    /**************SHOP MASTEROUTLET DISTRIBUTION DETAIL MODEL***************/

    public class MshopMaster_Distributor_List {
        /**
         * One distributor with id, company name, GST billing number, code and the names of its
         * state, market and zone. Unlike MShopMasterShopDetails it reads only names for those
         * levels, with no ids.
         */
        @SerializedName("sdbom_dist_id")
        String moutlet_view_distr_id;
        @SerializedName("dist_company_name")
        String moutlet_view_distr_comp_name;
        /**
         * GST billing number from dist_billing_gst_no, kept as text so any letters and leading
         * zeros survive.
         */
        @SerializedName("dist_billing_gst_no")
        String moutlet_view_distr_gst_bill_no;
        @SerializedName("dist_code")
        String moutlet_view_distr_code;
        @SerializedName("state_name")
        String moutlet_view_distr_statename;
        @SerializedName("market_name")
        String moutlet_view_distr_marketname;
        @SerializedName("zone_name")
        String moutlet_view_distr_zonename;

        /**
         * Returns sdbom_dist_id, the key also read by MShopMaster_Distri_Beat_Details, so the two
         * records can be joined on this value.
         */
        public String getMoutlet_view_distr_id() {
            return moutlet_view_distr_id;
        }

        public void setMoutlet_view_distr_id(String moutlet_view_distr_id) {
            this.moutlet_view_distr_id = moutlet_view_distr_id;
        }

        public String getMoutlet_view_distr_comp_name() {
            return moutlet_view_distr_comp_name;
        }

        public void setMoutlet_view_distr_comp_name(String moutlet_view_distr_comp_name) {
            this.moutlet_view_distr_comp_name = moutlet_view_distr_comp_name;
        }

        public String getMoutlet_view_distr_gst_bill_no() {
            return moutlet_view_distr_gst_bill_no;
        }

        public void setMoutlet_view_distr_gst_bill_no(String moutlet_view_distr_gst_bill_no) {
            this.moutlet_view_distr_gst_bill_no = moutlet_view_distr_gst_bill_no;
        }

        public String getMoutlet_view_distr_code() {
            return moutlet_view_distr_code;
        }

        public void setMoutlet_view_distr_code(String moutlet_view_distr_code) {
            this.moutlet_view_distr_code = moutlet_view_distr_code;
        }

        public String getMoutlet_view_distr_statename() {
            return moutlet_view_distr_statename;
        }
        public void setMoutlet_view_distr_statename(String moutlet_view_distr_statename) {
            this.moutlet_view_distr_statename = moutlet_view_distr_statename;
        }

        public String getMoutlet_view_distr_marketname() {
            return moutlet_view_distr_marketname;
        }

        public void setMoutlet_view_distr_marketname(String moutlet_view_distr_marketname) {
            this.moutlet_view_distr_marketname = moutlet_view_distr_marketname;
        }

        public String getMoutlet_view_distr_zonename() {
            return moutlet_view_distr_zonename;
        }

        public void setMoutlet_view_distr_zonename(String moutlet_view_distr_zonename) {
            this.moutlet_view_distr_zonename = moutlet_view_distr_zonename;
        }
    }
    /*************SHOP MASTER PROMOTER PRODUCT DETAIL MODEL******************/
    public class MShop_Promoter_View_Model {

        /**
         * Stock counts for one promoter item under a product: promoter, product and item ids and
         * names, plus opening, supply, sales, closing and expiry-damage quantities. Each quantity
         * comes from its own key; the class derives none from the others.
         */
        @SerializedName("prom_id")
        String moutlet_promoter_prom_id;
        @SerializedName("product_id")
        String moutlet_promoter_product_id;
        @SerializedName("product_name")
        String moutlet_promoter_product_name;
        @SerializedName("item_id")
        String moutlet_promoter_item_id;
        @SerializedName("item_name")
        String moutlet_promoter_item_name;
        /**
         * Quantities are text and parsed one by one; Integer.parseInt("5") gives 5, but "5.0" or
         * an empty string throws NumberFormatException, and a missing key leaves null.
         */
        @SerializedName("supply_qty")
        String moutlet_promoter_item_supply_qty;
        @SerializedName("sales_qty")
        String moutlet_promoter_item_sales_qty;
        @SerializedName("closing_qty")
        String moutlet_promoter_item_closing_qty;
        /**
         * Opening quantity shares the opening_qty key with MShopMaster_Product_List_Details.
         */
        @SerializedName("opening_qty")
        String moutlet_promoter_item_opening_qty;
        @SerializedName("expiry_damage_qty")
        String moutlet_promoter_item_damage_expiry_qty;

        /**
         * Returns prom_id as text, or null when the key was absent.
         */
        public String getMoutlet_promoter_prom_id() {
            return moutlet_promoter_prom_id;
        }

        public void setMoutlet_promoter_prom_id(String moutlet_promoter_prom_id) {
            this.moutlet_promoter_prom_id = moutlet_promoter_prom_id;
        }

        public String getMoutlet_promoter_product_id() {
            return moutlet_promoter_product_id;
        }

        public void setMoutlet_promoter_product_id(String moutlet_promoter_product_id) {
            this.moutlet_promoter_product_id = moutlet_promoter_product_id;
        }

        public String getMoutlet_promoter_product_name() {
            return moutlet_promoter_product_name;
        }

        public void setMoutlet_promoter_product_name(String moutlet_promoter_product_name) {
            this.moutlet_promoter_product_name = moutlet_promoter_product_name;
        }

        public String getMoutlet_promoter_item_id() {
            return moutlet_promoter_item_id;
        }

        public void setMoutlet_promoter_item_id(String moutlet_promoter_item_id) {
            this.moutlet_promoter_item_id = moutlet_promoter_item_id;
        }

        public String getMoutlet_promoter_item_name() {
            return moutlet_promoter_item_name;
        }

        public void setMoutlet_promoter_item_name(String moutlet_promoter_item_name) {
            this.moutlet_promoter_item_name = moutlet_promoter_item_name;
        }

        public String getMoutlet_promoter_item_supply_qty() {
            return moutlet_promoter_item_supply_qty;
        }

        public void setMoutlet_promoter_item_supply_qty(String moutlet_promoter_item_supply_qty) {
            this.moutlet_promoter_item_supply_qty = moutlet_promoter_item_supply_qty;
        }

        public String getMoutlet_promoter_item_sales_qty() {
            return moutlet_promoter_item_sales_qty;
        }

        public void setMoutlet_promoter_item_sales_qty(String moutlet_promoter_item_sales_qty) {
            this.moutlet_promoter_item_sales_qty = moutlet_promoter_item_sales_qty;
        }

        public String getMoutlet_promoter_item_closing_qty() {
            return moutlet_promoter_item_closing_qty;
        }

        public void setMoutlet_promoter_item_closing_qty(String moutlet_promoter_item_closing_qty) {
            this.moutlet_promoter_item_closing_qty = moutlet_promoter_item_closing_qty;
        }

        public String getMoutlet_promoter_item_opening_qty() {
            return moutlet_promoter_item_opening_qty;
        }

        public void setMoutlet_promoter_item_opening_qty(String moutlet_promoter_item_opening_qty) {
            this.moutlet_promoter_item_opening_qty = moutlet_promoter_item_opening_qty;
        }

        /**
         * Returns expiry_damage_qty as text, one combined figure for expiry and damage.
         */
        public String getMoutlet_promoter_item_damage_expiry_qty() {
            return moutlet_promoter_item_damage_expiry_qty;
        }

        public void setMoutlet_promoter_item_damage_expiry_qty(String moutlet_promoter_item_damage_expiry_qty) {
            this.moutlet_promoter_item_damage_expiry_qty = moutlet_promoter_item_damage_expiry_qty;
        }
    }
}

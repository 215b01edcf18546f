/*
 * Maps new-shop JSON onto two Gson record types that sit inside an outer class with no fields or
 * methods of its own. MVisiteNewShopModelInfo carries a shop's identity and contact details under
 * nshop_* keys. MVisiteNewShopModelDetails holds one flat record that joins the shop's state,
 * market and zone with visit_* keys for a single visit, plus a distributor and billing block. Each
 * field is a String tied to one JSON key by @SerializedName, so Gson fills it by key rather than
 * by Java name, and a key missing from the JSON leaves that field null. Both nested types are
 * non-static inner classes, so code that builds one with new needs an enclosing
 * MVisiteNewShopModel instance, as in outer.new MVisiteNewShopModelInfo().
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

public class MVisiteNewShopModel {

    /**
     * Shop identity and contact fields read from nshop_* keys. Values are stored exactly as the
     * JSON gives them, with no trimming or checking, so an empty string and a missing key (null)
     * stay distinct.
     */
    public class MVisiteNewShopModelInfo{
        @SerializedName("nshop_id")
        String vnew_info_shop_id;
        @SerializedName("nshop_name")
        String vnew_info_shop_name;
        @SerializedName("nshop_owner_name")
        String vnew_info_ownername;
        @SerializedName("nshop_address")
        String vnew_info_address;
        @SerializedName("nshop_contact")
        String vnew_info_contact;
        @SerializedName("nshop_email")
        String vnew_info_emailid;

        /**
         * The accessors only read or replace one field each and do no validation. A getter returns
         * null when the key was absent, so callers check for null before using the value.
         */
        public String getVnew_info_shop_id() {
            return vnew_info_shop_id;
        }

        public void setVnew_info_shop_id(String vnew_info_shop_id) {
            this.vnew_info_shop_id = vnew_info_shop_id;
        }

        public String getVnew_info_shop_name() {
            return vnew_info_shop_name;
        }

        public void setVnew_info_shop_name(String vnew_info_shop_name) {
            this.vnew_info_shop_name = vnew_info_shop_name;
        }

        public String getVnew_info_ownername() {
            return vnew_info_ownername;
        }

        public void setVnew_info_ownername(String vnew_info_ownername) {
            this.vnew_info_ownername = vnew_info_ownername;
        }

        public String getVnew_info_address() {
            return vnew_info_address;
        }

        public void setVnew_info_address(String vnew_info_address) {
            this.vnew_info_address = vnew_info_address;
        }

        public String getVnew_info_contact() {
            return vnew_info_contact;
        }

        public void setVnew_info_contact(String vnew_info_contact) {
            this.vnew_info_contact = vnew_info_contact;
        }

        public String getVnew_info_emailid() {
            return vnew_info_emailid;
        }

        public void setVnew_info_emailid(String vnew_info_emailid) {
            this.vnew_info_emailid = vnew_info_emailid;
        }
    }


    /**
     * One flat record that mixes three groups of keys: nshop_* for where the shop sits, visit_*
     * for the visit, and dist_* plus billing keys for who supplies and bills it. Each key appears
     * once in this class.
     */
    public class MVisiteNewShopModelDetails {

        /**
         * State, market and zone each arrive as an id and a name pair. They share the nshop_
         * prefix with MVisiteNewShopModelInfo, so both types can be filled from different keys of
         * the same JSON object.
         */
        @SerializedName("nshop_state_id")
        String newshop_vis_state_id;
        @SerializedName("nshop_state_name")
        String newshop_vis_state_name;
        @SerializedName("nshop_market_id")
        String newshop_vis_market_id;
        @SerializedName("nshop_market_name")
        String newshop_vis_market_name;
        @SerializedName("nshop_zone_id")
        String newshop_vis_zone_id;
        @SerializedName("nshop_zone_name")
        String newshop_vis_zone_name;

        /**
         * The visit_* fields describe one visit: its id, the shop, beat and distributor it
         * concerns, and its time, comments, status, photo and reminder.
         */
        @SerializedName("visit_id")
        String vnew_visit_id;
        @SerializedName("visit_shop_id")
        String vnew_shop_id;
        @SerializedName("visit_shop_name")
        String vnew_shop_name;
        @SerializedName("visit_beat_id")
        String vnew_beat_id;
        @SerializedName("visit_beat_name")
        String vnew_beat_name;
        /**
         * visit_distributor_id and visit_distributor_name are separate keys from dist_id and
         * dist_company_name further down. One object can therefore hold two distributor id and
         * name pairs with different values.
         */
        @SerializedName("visit_distributor_id")
        String vnew_distr_id;
        @SerializedName("visit_distributor_name")
        String vnew_distr_name;
        /**
         * The date and time stay a raw string in whatever format the JSON sends. Nothing here
         * parses it or checks it.
         */
        @SerializedName("visit_date_time")
        String vnew_visit_datetime;
        @SerializedName("visit_comments")
        String vnew_visit_comments;
        /**
         * Status is free text as received. No set of allowed values is enforced in this class.
         */
        @SerializedName("visit_status")
        String vnew_visit_status;
        @SerializedName("visit_photo_path")
        String vnew_visit_photo;
        /**
         * The key must match the JSON spelling exactly as written, visit_remaindar_dt. Any other
         * spelling leaves this field null.
         */
        @SerializedName("visit_remaindar_dt")
        String vnew_visit_rem_date;

        /**
         * The two beatbase fields are filled only from the dist_company_name and dist_id keys.
         * Map_DistriMarker_Model reads those same keys into its own name and id fields.
         */
        @SerializedName("dist_company_name")
        String newshop_vis_distributorname_beatbase;
        @SerializedName("dist_id")
        String newshop_vis_distributorid_beatbase;
        /**
         * Billing name, GST number and billing address are three separate strings. They are not
         * combined or checked against one another.
         */
        @SerializedName("visit_billing_name")
        String newshop_vis_billing_name;
        @SerializedName("visit_billing_gst_no")
        String newshop_vis_billing_gst;
        @SerializedName("visit_billing_address")
        String newshop_vis_billing_address;

        /**
         * The getters and setters below follow the same pattern for every field: each reads or
         * writes one field, with no conversion. The methods appear in a different order from the
         * field declarations, so find a member by name rather than by position.
         */
        public String getNewshop_vis_distributorname_beatbase() {
            return newshop_vis_distributorname_beatbase;
        }

        public void setNewshop_vis_distributorname_beatbase(String newshop_vis_distributorname_beatbase) {
            this.newshop_vis_distributorname_beatbase = newshop_vis_distributorname_beatbase;
        }

        public String getNewshop_vis_distributorid_beatbase() {
            return newshop_vis_distributorid_beatbase;
        }

        public void setNewshop_vis_distributorid_beatbase(String newshop_vis_distributorid_beatbase) {
            this.newshop_vis_distributorid_beatbase = newshop_vis_distributorid_beatbase;
        }

        public String getNewshop_vis_billing_name() {
            return newshop_vis_billing_name;
        }

        public void setNewshop_vis_billing_name(String newshop_vis_billing_name) {
            this.newshop_vis_billing_name = newshop_vis_billing_name;
        }

        public String getNewshop_vis_billing_gst() {
            return newshop_vis_billing_gst;
        }

        public void setNewshop_vis_billing_gst(String newshop_vis_billing_gst) {
            this.newshop_vis_billing_gst = newshop_vis_billing_gst;
        }

        public String getNewshop_vis_billing_address() {
            return newshop_vis_billing_address;
        }

        public void setNewshop_vis_billing_address(String newshop_vis_billing_address) {
            this.newshop_vis_billing_address = newshop_vis_billing_address;
        }

        public String getNewshop_vis_state_id() {
            return newshop_vis_state_id;
        }

        public void setNewshop_vis_state_id(String newshop_vis_state_id) {
            this.newshop_vis_state_id = newshop_vis_state_id;
        }

        public String getNewshop_vis_state_name() {
            return newshop_vis_state_name;
        }

        public void setNewshop_vis_state_name(String newshop_vis_state_name) {
            this.newshop_vis_state_name = newshop_vis_state_name;
        }

        public String getNewshop_vis_market_id() {
            return newshop_vis_market_id;
        }

        public void setNewshop_vis_market_id(String newshop_vis_market_id) {
            this.newshop_vis_market_id = newshop_vis_market_id;
        }

        public String getNewshop_vis_market_name() {
            return newshop_vis_market_name;
        }

        public void setNewshop_vis_market_name(String newshop_vis_market_name) {
            this.newshop_vis_market_name = newshop_vis_market_name;
        }

        public String getNewshop_vis_zone_id() {
            return newshop_vis_zone_id;
        }

        public void setNewshop_vis_zone_id(String newshop_vis_zone_id) {
            this.newshop_vis_zone_id = newshop_vis_zone_id;
        }

        public String getNewshop_vis_zone_name() {
            return newshop_vis_zone_name;
        }

        public void setNewshop_vis_zone_name(String newshop_vis_zone_name) {
            this.newshop_vis_zone_name = newshop_vis_zone_name;
        }

        public String getVnew_visit_id() {
            return vnew_visit_id;
        }

        public void setVnew_visit_id(String vnew_visit_id) {
            this.vnew_visit_id = vnew_visit_id;
        }

        public String getVnew_shop_id() {
            return vnew_shop_id;
        }

        public void setVnew_shop_id(String vnew_shop_id) {
            this.vnew_shop_id = vnew_shop_id;
        }

        public String getVnew_shop_name() {
            return vnew_shop_name;
        }

        public void setVnew_shop_name(String vnew_shop_name) {
            this.vnew_shop_name = vnew_shop_name;
        }

        public String getVnew_beat_id() {
            return vnew_beat_id;
        }

        public void setVnew_beat_id(String vnew_beat_id) {
            this.vnew_beat_id = vnew_beat_id;
        }

        public String getVnew_beat_name() {
            return vnew_beat_name;
        }

        public void setVnew_beat_name(String vnew_beat_name) {
            this.vnew_beat_name = vnew_beat_name;
        }

        public String getVnew_distr_id() {
            return vnew_distr_id;
        }

        public void setVnew_distr_id(String vnew_distr_id) {
            this.vnew_distr_id = vnew_distr_id;
        }

        public String getVnew_distr_name() {
            return vnew_distr_name;
        }

        public void setVnew_distr_name(String vnew_distr_name) {
            this.vnew_distr_name = vnew_distr_name;
        }

        public String getVnew_visit_datetime() {
            return vnew_visit_datetime;
        }

        public void setVnew_visit_datetime(String vnew_visit_datetime) {
            this.vnew_visit_datetime = vnew_visit_datetime;
        }

        public String getVnew_visit_comments() {
            return vnew_visit_comments;
        }

        public void setVnew_visit_comments(String vnew_visit_comments) {
            this.vnew_visit_comments = vnew_visit_comments;
        }

        public String getVnew_visit_status() {
            return vnew_visit_status;
        }

        public void setVnew_visit_status(String vnew_visit_status) {
            this.vnew_visit_status = vnew_visit_status;
        }

        public String getVnew_visit_photo() {
            return vnew_visit_photo;
        }

        public void setVnew_visit_photo(String vnew_visit_photo) {
            this.vnew_visit_photo = vnew_visit_photo;
        }

        public String getVnew_visit_rem_date() {
            return vnew_visit_rem_date;
        }

        public void setVnew_visit_rem_date(String vnew_visit_rem_date) {
            this.vnew_visit_rem_date = vnew_visit_rem_date;
        }
    }



}

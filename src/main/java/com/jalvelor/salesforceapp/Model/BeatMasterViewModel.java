/*
 * Groups the record shapes that a Gson-parsed beat master view response is read into: one full
 * beat row, plus four small lookup rows for states, markets, zones and distributors. Gson fills
 * each field from the JSON key named in its @SerializedName annotation. The getters and setters
 * only read and write that field, with no checks or conversion. Every value, ids and timestamps
 * included, stays a String, and a key absent from the JSON leaves its field null. The outer class
 * holds no state of its own; its types are non-static inner classes, so code that builds one with
 * new needs an enclosing BeatMasterViewModel instance.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Serves only as a container for the inner row types and declares no fields or methods of its own.
 */
public class BeatMasterViewModel {
    /**
     * One beat row with its state, market and zone names and ids and its distributor details. The
     * fields are declared after the accessors, which Java permits, and their order has no effect
     * on which JSON key fills which field.
     */
    public class BeatMasterViewBeatDetails{

        /**
         * Mapped from beat_id, so for a payload such as {"beat_id":"17"} getBmasterview_beatid
         * returns the string "17", not a number; callers comparing ids must compare strings or
         * parse first.
         */
        @SerializedName("beat_id")
        String bmasterview_beatid;

        /**
         * beat_date_time and beat_last_update_dt are kept as unparsed text, so any date handling
         * is left to whoever reads the getter.
         */
        @SerializedName("beat_date_time")
        String bmasterview_datetime;

        @SerializedName("beat_last_update_dt")
        String bmasterview_lastupdate_dt;

        /**
         * Filled from sdbm_dist_id, a different key from dist_id, which feeds
         * bmasterview_distributor_id further down. The two fields are read independently and can
         * hold different values, so pick the getter that matches the key the caller needs.
         */
        @SerializedName("sdbm_dist_id")
        String bmasterview_distri_id;

        /**
         * Filled from dist_company_name, while dist_name goes to bmasterview_distributor_name;
         * both are distributor labels, but they come from separate keys.
         */
        @SerializedName("dist_company_name")
        String bmasterview_distri_comp_name;

        public String getBmasterview_distri_comp_name() {
            return bmasterview_distri_comp_name;
        }

        public void setBmasterview_distri_comp_name(String bmasterview_distri_comp_name) {
            this.bmasterview_distri_comp_name = bmasterview_distri_comp_name;
        }

        public String getBmasterview_beatname() {
            return bmasterview_beatname;
        }

        public void setBmasterview_beatname(String bmasterview_beatname) {
            this.bmasterview_beatname = bmasterview_beatname;
        }

        public String getBmasterview_beatid() {
            return bmasterview_beatid;
        }

        public void setBmasterview_beatid(String bmasterview_beatid) {
            this.bmasterview_beatid = bmasterview_beatid;
        }

        public String getBmasterview_datetime() {
            return bmasterview_datetime;
        }

        public void setBmasterview_datetime(String bmasterview_datetime) {
            this.bmasterview_datetime = bmasterview_datetime;
        }

        public String getBmasterview_lastupdate_dt() {
            return bmasterview_lastupdate_dt;
        }

        public void setBmasterview_lastupdate_dt(String bmasterview_lastupdate_dt) {
            this.bmasterview_lastupdate_dt = bmasterview_lastupdate_dt;
        }

        public String getBmasterview_distri_id() {
            return bmasterview_distri_id;
        }

        public void setBmasterview_distri_id(String bmasterview_distri_id) {
            this.bmasterview_distri_id = bmasterview_distri_id;
        }

        /**
         * Returns the value read from sdemm_market_report_id, which sits on the beat row next to
         * the beat_ keys despite its different prefix.
         */
        public String getBmasterview_report_id() {
            return bmasterview_report_id;
        }

        public void setBmasterview_report_id(String bmasterview_report_id) {
            this.bmasterview_report_id = bmasterview_report_id;
        }

        public String getBmasterview_state_id() {
            return bmasterview_state_id;
        }

        public void setBmasterview_state_id(String bmasterview_state_id) {
            this.bmasterview_state_id = bmasterview_state_id;
        }

        /**
         * Returns the beat_state_name value. The beat's own name
         * comes from getBmasterview_beatname.
         */
        public String getBmasterview_state_name() {
            return bmasterview_state_name;
        }

        public void setBmasterview_state_name(String bmasterview_state_name) {
            this.bmasterview_state_name = bmasterview_state_name;
        }

        public String getBmasterview_market_id() {
            return bmasterview_market_id;
        }

        public void setBmasterview_market_id(String bmasterview_market_id) {
            this.bmasterview_market_id = bmasterview_market_id;
        }

        public String getBmasterview_market_name() {
            return bmasterview_market_name;
        }

        public void setBmasterview_market_name(String bmasterview_market_name) {
            this.bmasterview_market_name = bmasterview_market_name;
        }

        public String getBmasterview_zone_id() {
            return bmasterview_zone_id;
        }

        public void setBmasterview_zone_id(String bmasterview_zone_id) {
            this.bmasterview_zone_id = bmasterview_zone_id;
        }

        public String getBmasterview_zone_name() {
            return bmasterview_zone_name;
        }

        public void setBmasterview_zone_name(String bmasterview_zone_name) {
            this.bmasterview_zone_name = bmasterview_zone_name;
        }
        /**
         * Reads the field filled from dist_id, not sdbm_dist_id; getBmasterview_distri_id returns
         * the latter.
         */
        public String getBmasterview_distributor_id() {
            return bmasterview_distributor_id;
        }

        public void setBmasterview_distributor_id(String bmasterview_distributor_id) {
            this.bmasterview_distributor_id = bmasterview_distributor_id;
        }

        public String getBmasterview_distributor_name() {
            return bmasterview_distributor_name;
        }

        public void setBmasterview_distributor_name(String bmasterview_distributor_name) {
            this.bmasterview_distributor_name = bmasterview_distributor_name;
        }

        public String getBmasterview_distributor_type_id() {
            return bmasterview_distributor_type_id;
        }

        public void setBmasterview_distributor_type_id(String bmasterview_distributor_type_id) {
            this.bmasterview_distributor_type_id = bmasterview_distributor_type_id;
        }

        public String getBmasterview_distributor_type_name() {
            return bmasterview_distributor_type_name;
        }

        public void setBmasterview_distributor_type_name(String bmasterview_distributor_type_name) {
            this.bmasterview_distributor_type_name = bmasterview_distributor_type_name;
        }
        /**
         * These four come from the dist_ keys and describe the distributor and its type on the
         * same row as the beat.
         */
        @SerializedName("dist_id")
        String bmasterview_distributor_id;

        @SerializedName("dist_name")
        String bmasterview_distributor_name;

        @SerializedName("dist_type_id")
        String bmasterview_distributor_type_id;

        @SerializedName("dist_type_name")
        String bmasterview_distributor_type_name;

        @SerializedName("sdemm_market_report_id")
        String bmasterview_report_id;

        /**
         * State, market and zone each arrive as a separate id and name pair. Nothing in this class
         * keeps an id consistent with its name; both are whatever the payload sent.
         */
        @SerializedName("beat_state_id")
        String bmasterview_state_id;

        @SerializedName("beat_state_name")
        String bmasterview_state_name;

        @SerializedName("beat_market_id")
        String bmasterview_market_id;

        @SerializedName("beat_market_name")
        String bmasterview_market_name;

        @SerializedName("beat_zone_id")
        String bmasterview_zone_id;

        @SerializedName("beat_zone_name")
        String bmasterview_zone_name;

        /**
         * Declared last, after all accessors. A JSON body without beat_name leaves it null, so
         * callers of getBmasterview_beatname should handle null.
         */
        @SerializedName("beat_name")
        String bmasterview_beatname;

    }

    /**
     * Lookup row for a state. Its keys smh_id and sml_hierarchy_name are the same pair used by the
     * market and zone rows below, so one JSON object would parse into any of the three, and only
     * the chosen Java type tells them apart.
     */
    public class BeatMasterViewStateDetails{
        @SerializedName("smh_id")
        String bmasterstate_state_id;

        @SerializedName("sml_hierarchy_name")
        String bmasterstate_state_name;

        public String getBmasterstate_state_id() {
            return bmasterstate_state_id;
        }

        public void setBmasterstate_state_id(String bmasterstate_state_id) {
            this.bmasterstate_state_id = bmasterstate_state_id;
        }

        public String getBmasterstate_state_name() {
            return bmasterstate_state_name;
        }

        public void setBmasterstate_state_name(String bmasterstate_state_name) {
            this.bmasterstate_state_name = bmasterstate_state_name;
        }
    }

    /**
     * Market counterpart of the state row, with the same two keys. Its field names mix the
     * bmastersmar_ and bmastermar_ prefixes, and each accessor name follows its field exactly, so
     * renaming a field means renaming its getter and setter too.
     */
    public class BeatMasterViewMarketDetails{
        @SerializedName("smh_id")
        String bmastersmar_market_id;

        @SerializedName("sml_hierarchy_name")
        String bmastermar_market_name;

        public String getBmastersmar_market_id() {
            return bmastersmar_market_id;
        }

        public void setBmastersmar_market_id(String bmastersmar_market_id) {
            this.bmastersmar_market_id = bmastersmar_market_id;
        }

        public String getBmastermar_market_name() {
            return bmastermar_market_name;
        }

        public void setBmastermar_market_name(String bmastermar_market_name) {
            this.bmastermar_market_name = bmastermar_market_name;
        }
    }

    /**
     * Zone counterpart, again reading smh_id and sml_hierarchy_name, with the bmasterszone_ and
     * bmasterzone_ prefixes matched one for one by the accessors.
     */
    public class BeatMasterViewZoneDetails{

        @SerializedName("smh_id")
        String bmasterszone_zone_id;

        @SerializedName("sml_hierarchy_name")
        String bmasterzone_zone_name;

        public String getBmasterszone_zone_id() {
            return bmasterszone_zone_id;
        }

        public void setBmasterszone_zone_id(String bmasterszone_zone_id) {
            this.bmasterszone_zone_id = bmasterszone_zone_id;
        }

        public String getBmasterzone_zone_name() {
            return bmasterzone_zone_name;
        }

        public void setBmasterzone_zone_name(String bmasterzone_zone_name) {
            this.bmasterzone_zone_name = bmasterzone_zone_name;
        }
    }

    /**
     * Distributor lookup row. Its dist_id and dist_company_name are the same keys the beat row
     * maps to bmasterview_distributor_id and bmasterview_distri_comp_name, so both types read
     * identical keys when a beat is matched to its distributor row.
     */
    public class BeatMasterViewDistributorDetails{

        @SerializedName("dist_id")
        String bmasterdis_distr_id;

        @SerializedName("dist_company_name")
        String bmasterdis_distr_name;

        /**
         * Only this row reads dist_owner_name; the beat row has no owner field.
         */
        @SerializedName("dist_owner_name")
        String bmasterdis_distr_owner;

        public String getBmasterdis_distr_id() {
            return bmasterdis_distr_id;
        }

        public void setBmasterdis_distr_id(String bmasterdis_distr_id) {
            this.bmasterdis_distr_id = bmasterdis_distr_id;
        }

        public String getBmasterdis_distr_name() {
            return bmasterdis_distr_name;
        }

        public void setBmasterdis_distr_name(String bmasterdis_distr_name) {
            this.bmasterdis_distr_name = bmasterdis_distr_name;
        }

        public String getBmasterdis_distr_owner() {
            return bmasterdis_distr_owner;
        }

        public void setBmasterdis_distr_owner(String bmasterdis_distr_owner) {
            this.bmasterdis_distr_owner = bmasterdis_distr_owner;
        }
    }
}

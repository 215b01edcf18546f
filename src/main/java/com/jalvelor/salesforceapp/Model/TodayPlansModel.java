/*
 * Gson-mapped holders for one day's field activity: the last punch-in/punch-out state, the
 * odometer readings, the selfie attendance record and the planned visits. Each nested class binds
 * JSON keys to package-private fields through @SerializedName. Gson fills those fields by
 * reflection, and callers read them back through the getters. Every value is kept as a String, and
 * a key absent from the JSON leaves its field null. Two of the nested classes read the same four
 * odometer keys, so one JSON object can populate either of them.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Serves only as the enclosing type; it declares no fields of its own, so all the data lives in
 * the nested classes.
 */
public class TodayPlansModel {


    /**
     * Non-static inner class, so building one with new from Java needs an enclosing
     * TodayPlansModel instance, as in outer.new punchinoutStatus(); every nested class below is
     * declared the same way.
     */
    public class  punchinoutStatus
    {
        /**
         * The JSON keys carry a last_ prefix while the fields and accessors say today_, so
         * getToday_status_type returns whatever last_status_type held; if the payload key changes,
         * only the annotation string needs editing, because field and accessor names never reach
         * the JSON.
         */
        @SerializedName("last_status_type")
        String today_status_type;
        @SerializedName("last_checkin_date_time")
        String today_in_date;
        @SerializedName("last_checkout_date_time")
        String today_out_date;
        /**
         * Distance is stored as text, so code that compares or sums it must parse it first and
         * must handle null when the key is missing.
         */
        @SerializedName("last_distance")
        String today_distance;
        /**
         * Latitude and longitude are kept as two separate strings, exactly as they appear under
         * last_lat and last_long, not as a numeric pair.
         */
        @SerializedName("last_lat")
        String today_check_lat;
        @SerializedName("last_long")
        String today_check_long;

        public String getToday_status_type() {
            return today_status_type;
        }

        public void setToday_status_type(String today_status_type) {
            this.today_status_type = today_status_type;
        }

        public String getToday_in_date() {
            return today_in_date;
        }

        public void setToday_in_date(String today_in_date) {
            this.today_in_date = today_in_date;
        }

        public String getToday_out_date() {
            return today_out_date;
        }

        public void setToday_out_date(String today_out_date) {
            this.today_out_date = today_out_date;
        }

        public String getToday_distance() {
            return today_distance;
        }

        public void setToday_distance(String today_distance) {
            this.today_distance = today_distance;
        }

        public String getToday_check_lat() {
            return today_check_lat;
        }

        public void setToday_check_lat(String today_check_lat) {
            this.today_check_lat = today_check_lat;
        }

        public String getToday_check_long() {
            return today_check_long;
        }

        public void setToday_check_long(String today_check_long) {
            this.today_check_long = today_check_long;
        }
    }

    /**
     * Start and end odometer readings plus the paths of their photos, all taken from
     * attn_-prefixed keys.
     */
    public class todayOdometerDetails
    {
        /**
         * Readings are strings and no distance is computed here; a caller that subtracts start
         * from end must parse both first, e.g. "1200" and "1250" give 50.
         */
        @SerializedName("attn_start_odometer_value")
        String startOdoMeterValue;
        @SerializedName("attn_end_odometer_value")
        String endOdoMeterValue;
        /**
         * These hold photo paths as the payload gives them; nothing here opens or checks a file.
         */
        @SerializedName("attn_start_odometer_photo_path")
        String startOdoMeterPhoto;
        @SerializedName("attn_end_odometer_photo_path")
        String endOdoMeterPhoto;

        public String getStartOdoMeterValue() {
            return startOdoMeterValue;
        }

        public void setStartOdoMeterValue(String startOdoMeterValue) {
            this.startOdoMeterValue = startOdoMeterValue;
        }

        public String getEndOdoMeterValue() {
            return endOdoMeterValue;
        }

        public void setEndOdoMeterValue(String endOdoMeterValue) {
            this.endOdoMeterValue = endOdoMeterValue;
        }

        public String getStartOdoMeterPhoto() {
            return startOdoMeterPhoto;
        }

        public void setStartOdoMeterPhoto(String startOdoMeterPhoto) {
            this.startOdoMeterPhoto = startOdoMeterPhoto;
        }

        public String getEndOdoMeterPhoto() {
            return endOdoMeterPhoto;
        }

        public void setEndOdoMeterPhoto(String endOdoMeterPhoto) {
            this.endOdoMeterPhoto = endOdoMeterPhoto;
        }
    }

    /**
     * Selfie attendance record with its date, type and photo. It also maps the same four odometer
     * keys as todayOdometerDetails, so both classes can be filled from one JSON object and will
     * then hold identical odometer values.
     */
    public class todayselfieDetails
    {

        @SerializedName("attn_date_time")
        String selfieAttendanceDate;
        /**
         * No check limits which values attn_type may hold; any string in the JSON is stored as is.
         */
        @SerializedName("attn_type")
        String selfieAttendanceType;
        @SerializedName("attn_selfi_photo")
        String selfiePhoto;
        /**
         * Repeats the odometer mapping of todayOdometerDetails, so a key renamed there must be
         * renamed here too, or this copy stays null.
         */
        @SerializedName("attn_start_odometer_value")
        String startOdoMeterValue;
        @SerializedName("attn_end_odometer_value")
        String endOdoMeterValue;
        @SerializedName("attn_start_odometer_photo_path")
        String startOdoMeterPhoto;
        @SerializedName("attn_end_odometer_photo_path")
        String endOdoMeterPhoto;

        public String getSelfieAttendanceDate() {
            return selfieAttendanceDate;
        }

        public void setSelfieAttendanceDate(String selfieAttendanceDate) {
            this.selfieAttendanceDate = selfieAttendanceDate;
        }

        public String getSelfieAttendanceType() {
            return selfieAttendanceType;
        }

        public void setSelfieAttendanceType(String selfieAttendanceType) {
            this.selfieAttendanceType = selfieAttendanceType;
        }

        public String getSelfiePhoto() {
            return selfiePhoto;
        }

        public void setSelfiePhoto(String selfiePhoto) {
            this.selfiePhoto = selfiePhoto;
        }

        public String getStartOdoMeterValue() {
            return startOdoMeterValue;
        }

        public void setStartOdoMeterValue(String startOdoMeterValue) {
            this.startOdoMeterValue = startOdoMeterValue;
        }

        public String getEndOdoMeterValue() {
            return endOdoMeterValue;
        }

        public void setEndOdoMeterValue(String endOdoMeterValue) {
            this.endOdoMeterValue = endOdoMeterValue;
        }

        public String getStartOdoMeterPhoto() {
            return startOdoMeterPhoto;
        }

        public void setStartOdoMeterPhoto(String startOdoMeterPhoto) {
            this.startOdoMeterPhoto = startOdoMeterPhoto;
        }

        public String getEndOdoMeterPhoto() {
            return endOdoMeterPhoto;
        }

        public void setEndOdoMeterPhoto(String endOdoMeterPhoto) {
            this.endOdoMeterPhoto = endOdoMeterPhoto;
        }
    }

    /**
     * One planned visit for the day: plan id and type, its timestamp, the distributor and outlet
     * it points to, and an availability flag.
     */
    public class todayplansDetails
    {
        @SerializedName("tplan_id")
        String today_plans_id;
        @SerializedName("tplan_type")
        String today_plans_type;
        @SerializedName("tplan_type_id")
        String today_plans_type_id;
        @SerializedName("tplan_type_name")
        String today_plans_type_name;
        @SerializedName("tplan_date_time")
        String today_plans_datetime;
        /**
         * Distributor id and name come from separate keys, tplan_dist_id and dist_name; nothing
         * ties them together here, so either one may be null on its own.
         */
        @SerializedName("tplan_dist_id")
        String today_plans_distri_id_beatbase;
        @SerializedName("dist_name")
        String today_plans_distri_name_beatbase;
        /**
         * available_ind is an indicator held as a string, so comparisons must match the exact text
         * in the JSON rather than test a boolean.
         */
        @SerializedName("available_ind")
        String today_plans_available_indicator;
        @SerializedName("tplan_outlet_id")
        String todayPlansOutletId;
        @SerializedName("tplan_outlet_name")
        String todayPlansOutletName;

        public String getToday_plans_id() {
            return today_plans_id;
        }

        public void setToday_plans_id(String today_plans_id) {
            this.today_plans_id = today_plans_id;
        }

        public String getToday_plans_type() {
            return today_plans_type;
        }

        public void setToday_plans_type(String today_plans_type) {
            this.today_plans_type = today_plans_type;
        }

        public String getToday_plans_type_id() {
            return today_plans_type_id;
        }

        public void setToday_plans_type_id(String today_plans_type_id) {
            this.today_plans_type_id = today_plans_type_id;
        }

        public String getToday_plans_type_name() {
            return today_plans_type_name;
        }

        public void setToday_plans_type_name(String today_plans_type_name) {
            this.today_plans_type_name = today_plans_type_name;
        }

        public String getToday_plans_datetime() {
            return today_plans_datetime;
        }

        public void setToday_plans_datetime(String today_plans_datetime) {
            this.today_plans_datetime = today_plans_datetime;
        }

        public String getToday_plans_distri_id_beatbase() {
            return today_plans_distri_id_beatbase;
        }

        public void setToday_plans_distri_id_beatbase(String today_plans_distri_id_beatbase) {
            this.today_plans_distri_id_beatbase = today_plans_distri_id_beatbase;
        }

        public String getToday_plans_distri_name_beatbase() {
            return today_plans_distri_name_beatbase;
        }

        public void setToday_plans_distri_name_beatbase(String today_plans_distri_name_beatbase) {
            this.today_plans_distri_name_beatbase = today_plans_distri_name_beatbase;
        }

        public String getToday_plans_available_indicator() {
            return today_plans_available_indicator;
        }

        public void setToday_plans_available_indicator(String today_plans_available_indicator) {
            this.today_plans_available_indicator = today_plans_available_indicator;
        }

        public String getTodayPlansOutletId() {
            return todayPlansOutletId;
        }

        public void setTodayPlansOutletId(String todayPlansOutletId) {
            this.todayPlansOutletId = todayPlansOutletId;
        }

        public String getTodayPlansOutletName() {
            return todayPlansOutletName;
        }

        public void setTodayPlansOutletName(String todayPlansOutletName) {
            this.todayPlansOutletName = todayPlansOutletName;
        }
    }
}

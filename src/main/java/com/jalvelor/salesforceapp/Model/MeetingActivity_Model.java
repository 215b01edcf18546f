/*
 * Holds two Gson-mapped shapes of a meeting record as inner classes of an otherwise empty outer
 * class. MeetingActivity_view carries the detail of one meeting: contact, location, coordinates,
 * photo path, employee and timestamp. MeetingActivity_browse carries a shorter row with date,
 * employee designation, state and zone. Each @SerializedName string is the exact JSON key Gson
 * reads into, or writes from, the field below it, so Java field names can change freely while the
 * key strings cannot. Every value is kept as a String, so any number or date parsing is left to
 * the code that reads these objects.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

public class MeetingActivity_Model {

    /**
     * This is a non-static inner class, so Java code that creates one with new needs an enclosing
     * instance, as in outer.new MeetingActivity_view(). The fields are package-private, so classes
     * in this package can read them directly as well as through the accessors.
     */
    public class MeetingActivity_view
    {
        /**
         * The key "meeting_id" is also mapped in MeetingActivity_browse. Both shapes store it as a
         * String, so ids from the two classes are compared with equals rather than numerically.
         */
        @SerializedName("meeting_id")
        String meeting_id ;
        @SerializedName("market_id")
        String vmeeting_market_id;
        @SerializedName("market_name")
        String vmeeting_market_name;
        @SerializedName("person_name")
        String vmeeting_person_name;
        @SerializedName("person_contact_no")
        String vmeeting_person_contact;
        @SerializedName("location")
        String vmeeting_person_location;
        /**
         * Latitude and longitude stay as text. A caller that needs numbers must parse them, e.g.
         * Double.parseDouble("12.5") gives 12.5. It must also handle null, because Gson leaves a
         * field at null when its key is absent.
         */
        @SerializedName("lat")
        String vmeeting_lat;
        /**
         * "long" is a Java keyword and cannot be a field name, so this JSON key is reachable only
         * through the annotation on a differently named field.
         */
        @SerializedName("long")
        String vmeeting_long;
        /**
         * Gson skips JSON keys that no field maps, so only the key "photo_path_1" reaches this
         * object. The value is a path string, not image data.
         */
        @SerializedName("photo_path_1")
        String vmeeting_photo;
        @SerializedName("purpose_of_meeting")
        String vmeeting_purpose;
        @SerializedName("status_of_meeting")
        String vmeeting_status;
        @SerializedName("emp_name")
        String vmeeting_emp_name;
        @SerializedName("emp_employee_id")
        String vmeeting_emp_id;
        /**
         * The date and time are kept as one unparsed string in whatever format the JSON holds.
         */
        @SerializedName("meeting_date_time")
        String vmeeting_datetime;
        public String getMeeting_id() {
            return meeting_id;
        }

        public void setMeeting_id(String meeting_id) {
            this.meeting_id = meeting_id;
        }


        /**
         * The empty constructor leaves every field null until Gson or the setters fill it.
         */
        public MeetingActivity_view() {
        }

        public String getVmeeting_market_id() {
            return vmeeting_market_id;
        }

        public void setVmeeting_market_id(String vmeeting_market_id) {
            this.vmeeting_market_id = vmeeting_market_id;
        }

        public String getVmeeting_market_name() {
            return vmeeting_market_name;
        }

        public void setVmeeting_market_name(String vmeeting_market_name) {
            this.vmeeting_market_name = vmeeting_market_name;
        }

        public String getVmeeting_person_name() {
            return vmeeting_person_name;
        }

        public void setVmeeting_person_name(String vmeeting_person_name) {
            this.vmeeting_person_name = vmeeting_person_name;
        }

        public String getVmeeting_person_contact() {
            return vmeeting_person_contact;
        }

        public void setVmeeting_person_contact(String vmeeting_person_contact) {
            this.vmeeting_person_contact = vmeeting_person_contact;
        }

        public String getVmeeting_person_location() {
            return vmeeting_person_location;
        }

        public void setVmeeting_person_location(String vmeeting_person_location) {
            this.vmeeting_person_location = vmeeting_person_location;
        }

        public String getVmeeting_lat() {
            return vmeeting_lat;
        }

        public void setVmeeting_lat(String vmeeting_lat) {
            this.vmeeting_lat = vmeeting_lat;
        }

        public String getVmeeting_long() {
            return vmeeting_long;
        }

        public void setVmeeting_long(String vmeeting_long) {
            this.vmeeting_long = vmeeting_long;
        }

        public String getVmeeting_photo() {
            return vmeeting_photo;
        }

        public void setVmeeting_photo(String vmeeting_photo) {
            this.vmeeting_photo = vmeeting_photo;
        }

        public String getVmeeting_purpose() {
            return vmeeting_purpose;
        }

        public void setVmeeting_purpose(String vmeeting_purpose) {
            this.vmeeting_purpose = vmeeting_purpose;
        }

        public String getVmeeting_status() {
            return vmeeting_status;
        }

        public void setVmeeting_status(String vmeeting_status) {
            this.vmeeting_status = vmeeting_status;
        }

        public String getVmeeting_emp_name() {
            return vmeeting_emp_name;
        }

        public void setVmeeting_emp_name(String vmeeting_emp_name) {
            this.vmeeting_emp_name = vmeeting_emp_name;
        }

        public String getVmeeting_emp_id() {
            return vmeeting_emp_id;
        }

        public void setVmeeting_emp_id(String vmeeting_emp_id) {
            this.vmeeting_emp_id = vmeeting_emp_id;
        }

        public String getVmeeting_datetime() {
            return vmeeting_datetime;
        }

        public void setVmeeting_datetime(String vmeeting_datetime) {
            this.vmeeting_datetime = vmeeting_datetime;
        }
    }
    /*Meeting Activiy browse ..*/
    public class MeetingActivity_browse
    {
        /**
         * The browse row maps "meeting_id", "person_name", "market_name", "purpose_of_meeting" and
         * "status_of_meeting", which are the same keys the view shape uses, to differently named
         * fields. The same server value is therefore reached through getMeeting_purpose here but
         * getVmeeting_purpose there.
         */
        @SerializedName("meeting_id")
        String meeting_id;
        @SerializedName("person_name")
        String meeting_person_name;
        @SerializedName("market_name")
        String meeting_market_name;
        /**
         * This shape reads "meeting_date", while the view shape reads "meeting_date_time". They
         * are separate keys, so one can be present while the other is null.
         */
        @SerializedName("meeting_date")
        String meeting_date;
        @SerializedName("employee_name")
        String meeting_emp_name;
        @SerializedName("designation")
        String meeting_emp_des;
        /**
         * Gson matches the key "employe_id" exactly as written. Changing this string changes which
         * JSON field fills meeting_emp_id, and the old key would then be ignored.
         */
        @SerializedName("employe_id")
        String meeting_emp_id;
        @SerializedName("purpose_of_meeting")
        String meeting_purpose;
        @SerializedName("status_of_meeting")
        String meeting_status;
        /**
         * State and zone names are mapped only in this browse shape. A MeetingActivity_view parsed
         * from the same JSON would not keep them.
         */
        @SerializedName("state_name")
        String meeting_state_name;
        @SerializedName("zone_name")
        String meeting_zone_name;

        public String getMeeting_id() {
            return meeting_id;
        }

        public void setMeeting_id(String meeting_id) {
            this.meeting_id = meeting_id;
        }

        public String getMeeting_person_name() {
            return meeting_person_name;
        }

        public void setMeeting_person_name(String meeting_person_name) {
            this.meeting_person_name = meeting_person_name;
        }

        public String getMeeting_market_name() {
            return meeting_market_name;
        }

        public void setMeeting_market_name(String meeting_market_name) {
            this.meeting_market_name = meeting_market_name;
        }

        public String getMeeting_date() {
            return meeting_date;
        }

        public void setMeeting_date(String meeting_date) {
            this.meeting_date = meeting_date;
        }

        public String getMeeting_emp_name() {
            return meeting_emp_name;
        }

        public void setMeeting_emp_name(String meeting_emp_name) {
            this.meeting_emp_name = meeting_emp_name;
        }

        public String getMeeting_emp_des() {
            return meeting_emp_des;
        }

        public void setMeeting_emp_des(String meeting_emp_des) {
            this.meeting_emp_des = meeting_emp_des;
        }

        public String getMeeting_emp_id() {
            return meeting_emp_id;
        }

        public void setMeeting_emp_id(String meeting_emp_id) {
            this.meeting_emp_id = meeting_emp_id;
        }

        public String getMeeting_purpose() {
            return meeting_purpose;
        }

        public void setMeeting_purpose(String meeting_purpose) {
            this.meeting_purpose = meeting_purpose;
        }

        public String getMeeting_status() {
            return meeting_status;
        }

        public void setMeeting_status(String meeting_status) {
            this.meeting_status = meeting_status;
        }

        public String getMeeting_state_name() {
            return meeting_state_name;
        }

        public void setMeeting_state_name(String meeting_state_name) {
            this.meeting_state_name = meeting_state_name;
        }

        public String getMeeting_zone_name() {
            return meeting_zone_name;
        }

        public void setMeeting_zone_name(String meeting_zone_name) {
            this.meeting_zone_name = meeting_zone_name;
        }
    }

}

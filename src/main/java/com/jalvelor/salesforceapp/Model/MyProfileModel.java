/*
 * Maps one employee profile JSON object onto String fields through Gson @SerializedName keys, with
 * a getter and setter per field. Any key missing from the JSON leaves its field null, so every
 * getter can return null.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

public class MyProfileModel {

    /**
     * The JSON keys carry an "emp_" prefix while the fields use "profile_". Only the annotations
     * link the two, so removing one would make Gson look for a key spelled like the field name.
     */
    @SerializedName("emp_name")
    String profile_name;

    @SerializedName("emp_card_id")
    String profile_card_id;

    @SerializedName("emp_designation")
    String profile_designation;

    @SerializedName("emp_contact_details")
    String profile_contact;

    /**
     * The secondary number comes from its own key, separate from "emp_contact_details". Either one
     * can be null independently of the other.
     */
    @SerializedName("emp_secondary_contact_no")
    String profile_contact_two;

    @SerializedName("emp_email_id")
    String profile_emailid;

    @SerializedName("emp_address")
    String profile_address;

    /**
     * The picture is held as a String value from the JSON, not as image bytes. Loading or
     * displaying it is up to the caller.
     */
    @SerializedName("emp_profile_pic")
    String profile_photo;

    /**
     * Kept as text like every other field here, so any comparison against it is a string
     * comparison.
     */
    @SerializedName("emp_unique_id")
    String profile_unique_id;

    public String getProfile_contact_two() {
        return profile_contact_two;
    }

    public void setProfile_contact_two(String profile_contact_two) {
        this.profile_contact_two = profile_contact_two;
    }

    public String getProfile_unique_id() {
        return profile_unique_id;
    }

    public void setProfile_unique_id(String profile_unique_id) {
        this.profile_unique_id = profile_unique_id;
    }

    public String getProfile_card_id() {
        return profile_card_id;
    }

    public void setProfile_card_id(String profile_card_id) {
        this.profile_card_id = profile_card_id;
    }

    public String getProfile_name() {
        return profile_name;
    }

    public void setProfile_name(String profile_name) {
        this.profile_name = profile_name;
    }

    public String getProfile_designation() {
        return profile_designation;
    }

    public void setProfile_designation(String profile_designation) {
        this.profile_designation = profile_designation;
    }

    public String getProfile_contact() {
        return profile_contact;
    }

    public void setProfile_contact(String profile_contact) {
        this.profile_contact = profile_contact;
    }

    public String getProfile_emailid() {
        return profile_emailid;
    }

    public void setProfile_emailid(String profile_emailid) {
        this.profile_emailid = profile_emailid;
    }

    public String getProfile_address() {
        return profile_address;
    }

    public void setProfile_address(String profile_address) {
        this.profile_address = profile_address;
    }

    public String getProfile_photo() {
        return profile_photo;
    }

    public void setProfile_photo(String profile_photo) {
        this.profile_photo = profile_photo;
    }

    /**
     * The public no-arg constructor leaves every field null until Gson or the setters assign it.
     */
    public MyProfileModel() {
    }
}

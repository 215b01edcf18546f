/*
 * Describes one user entry parsed by Gson from JSON, binding six emp_ keys to String fields with
 * matching getters and setters. Gson matches by annotation, so the accessors sitting above the
 * fields are only layout and any key the JSON lacks leaves its field null.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

public class MCompanyUserList {
    public String getLogin_emp_id() {
        return login_emp_id;
    }

    public void setLogin_emp_id(String login_emp_id) {
        this.login_emp_id = login_emp_id;
    }

    public String getLogin_unique_id() {
        return login_unique_id;
    }

    public void setLogin_unique_id(String login_unique_id) {
        this.login_unique_id = login_unique_id;
    }

    /**
     * The login_ prefix exists only on the Java side; the JSON key comes from the annotation, so
     * renaming the field does not change parsing.
     */
    @SerializedName("emp_employee_id")
    String login_emp_id;

    public String getLogin_emp_name() {
        return login_emp_name;
    }

    public void setLogin_emp_name(String login_emp_name) {
        this.login_emp_name = login_emp_name;
    }

    public String getLogin_emp_designation() {
        return login_emp_designation;
    }

    public void setLogin_emp_designation(String login_emp_designation) {
        this.login_emp_designation = login_emp_designation;
    }

    public String getLogin_emp_contact() {
        return login_emp_contact;
    }

    public void setLogin_emp_contact(String login_emp_contact) {
        this.login_emp_contact = login_emp_contact;
    }

    public String getLogin_emp_email_id() {
        return login_emp_email_id;
    }

    public void setLogin_emp_email_id(String login_emp_email_id) {
        this.login_emp_email_id = login_emp_email_id;
    }

    /**
     * A blank line between an annotation and its field does not detach it; the annotation still
     * applies to login_emp_name.
     */
    @SerializedName("emp_name")

    String login_emp_name;

    @SerializedName("emp_unique_id")
    String login_unique_id;

    @SerializedName("emp_designation")

    String login_emp_designation;

    @SerializedName("emp_contact_details")

    String login_emp_contact;
    /**
     * The email value is kept exactly as received; no format is checked here.
     */
    @SerializedName("emp_email_id")

    String login_emp_email_id;

}

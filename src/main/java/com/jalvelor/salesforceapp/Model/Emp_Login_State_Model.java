/*
 * Holds one state entry that Gson decodes from a JSON object with state_id and state_name keys.
 * Each field stays null when its key is missing, and the accessors pass values through unchanged.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

public class Emp_Login_State_Model {
    @SerializedName("state_id")
    String emp_login_state_id;
    @SerializedName("state_name")
    String emp_login_state_name;

    public String getEmp_login_state_id() {
        return emp_login_state_id;
    }

    public void setEmp_login_state_id(String emp_login_state_id) {
        this.emp_login_state_id = emp_login_state_id;
    }

    public String getEmp_login_state_name() {
        return emp_login_state_name;
    }

    public void setEmp_login_state_name(String emp_login_state_name) {
        this.emp_login_state_name = emp_login_state_name;
    }
}

package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

/**
 * One employee of a market hierarchy level, as the employee-level request (key "employee") answers
 * it.
 */
public class EmployeeModel {

    @SerializedName("emp_unique_id")
    String emp_unique_id;
    @SerializedName("emp_id")
    String emp_id;
    @SerializedName("emp_name")
    String emp_name;
    @SerializedName("emp_designation")
    String emp_desigation;

    public String getEmp_unique_id() {
        return emp_unique_id;
    }

    public String getEmp_id() {
        return emp_id;
    }

    public String getEmp_name() {
        return emp_name;
    }

    public String getEmp_desigation() {
        return emp_desigation;
    }
}

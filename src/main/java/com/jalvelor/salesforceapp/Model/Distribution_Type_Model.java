/*
 * Holds one distribution type that Gson reads from JSON by pairing the sdt_id and
 * sdt_distribution_type keys with these fields. Each field stays null when its key is absent.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

public class Distribution_Type_Model {
    @SerializedName("sdt_id")
    String distri_type_id;
    @SerializedName("sdt_distribution_type")
    String distri_type_name;


    public String getDistri_type_id() {
        return distri_type_id;
    }

    public void setDistri_type_id(String distri_type_id) {
        this.distri_type_id = distri_type_id;
    }

    public String getDistri_type_name() {
        return distri_type_name;
    }

    public void setDistri_type_name(String distri_type_name) {
        this.distri_type_name = distri_type_name;
    }
}

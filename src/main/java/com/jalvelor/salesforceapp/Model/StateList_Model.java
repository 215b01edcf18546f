package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

/**
 * One GST state, as the GST state list answers it.
 */
public class StateList_Model {

    @SerializedName("gst_state_name")
    String stateName;
    @SerializedName("gst_state_code")
    String stateCode;

    public String getStateName() {
        return stateName;
    }

    public String getStateCode() {
        return stateCode;
    }
}

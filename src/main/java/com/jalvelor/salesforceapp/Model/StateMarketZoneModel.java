/*
 * Holds one entry with an id, a company id and two names that Gson reads by key. The ids use
 * "smh_" keys and the names "sml_" keys. Underscored Java names do not affect which keys are read,
 * and absent keys leave fields null.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

public class StateMarketZoneModel {

    @SerializedName("smh_id")
    String statemarketzone_id;

    @SerializedName("smh_comp_id")
    String statemarketzone_comp_id;

    /**
     * The hierarchy name and level name are separate strings.
     */
    @SerializedName("sml_hierarchy_name")
    String statemarketzone_name;

    @SerializedName("sml_level_name")
    String statemarketzone_levelname;

    public String getStatemarketzone_id() {
        return statemarketzone_id;
    }

    public void setStatemarketzone_id(String statemarketzone_id) {
        this.statemarketzone_id = statemarketzone_id;
    }

    public String getStatemarketzone_comp_id() {
        return statemarketzone_comp_id;
    }

    public void setStatemarketzone_comp_id(String statemarketzone_comp_id) {
        this.statemarketzone_comp_id = statemarketzone_comp_id;
    }

    public String getStatemarketzone_name() {
        return statemarketzone_name;
    }

    public void setStatemarketzone_name(String statemarketzone_name) {
        this.statemarketzone_name = statemarketzone_name;
    }

    public String getStatemarketzone_levelname() {
        return statemarketzone_levelname;
    }

    public void setStatemarketzone_levelname(String statemarketzone_levelname) {
        this.statemarketzone_levelname = statemarketzone_levelname;
    }
}

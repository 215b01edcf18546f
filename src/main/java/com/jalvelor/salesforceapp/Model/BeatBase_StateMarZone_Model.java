/*
 * Maps a JSON object giving a state, a market and a zone, each as an id and a name, onto six
 * String fields through Gson's @SerializedName. The Java fields carry a beatbase_ prefix, while
 * the wire keys do not. An absent key leaves its field null. The class does not check that the
 * market lies in the given state or the zone in that market.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

public class BeatBase_StateMarZone_Model {

    /**
     * Ids are Strings, so a numeric JSON id such as 7 is stored as the text "7", and two ids must
     * be compared with equals rather than ==.
     */
    @SerializedName("state_id")
    String beatbase_stateid;
    @SerializedName("state_name")
    String beatbase_statename;
    @SerializedName("market_id")
    String beatbase_marketid;
    @SerializedName("market_name")
    String beatbase_marketname;
    @SerializedName("zone_id")
    String beatbase_zoneid;
    @SerializedName("zone_name")
    String beatbase_zonename;

    public String getBeatbase_stateid() {
        return beatbase_stateid;
    }

    public void setBeatbase_stateid(String beatbase_stateid) {
        this.beatbase_stateid = beatbase_stateid;
    }

    public String getBeatbase_statename() {
        return beatbase_statename;
    }

    public void setBeatbase_statename(String beatbase_statename) {
        this.beatbase_statename = beatbase_statename;
    }

    public String getBeatbase_marketid() {
        return beatbase_marketid;
    }

    public void setBeatbase_marketid(String beatbase_marketid) {
        this.beatbase_marketid = beatbase_marketid;
    }

    public String getBeatbase_marketname() {
        return beatbase_marketname;
    }

    public void setBeatbase_marketname(String beatbase_marketname) {
        this.beatbase_marketname = beatbase_marketname;
    }

    public String getBeatbase_zoneid() {
        return beatbase_zoneid;
    }

    public void setBeatbase_zoneid(String beatbase_zoneid) {
        this.beatbase_zoneid = beatbase_zoneid;
    }

    public String getBeatbase_zonename() {
        return beatbase_zonename;
    }

    public void setBeatbase_zonename(String beatbase_zonename) {
        this.beatbase_zonename = beatbase_zonename;
    }
}

/*
 * Maps one outlet record from shop_* JSON keys into string fields for identity, owner, address,
 * coordinates and a chiller indicator, with plain getters and setters and no checks. It is a
 * top-level class, so it can be created directly with new.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

public class Map_OutletMarker_Model {
    @SerializedName("shop_id")
    String map_outlet_id;
    @SerializedName("shop_name")
    String map_outlet_name;
    @SerializedName("shop_owner_name")
    String map_outlet_ownername;
    @SerializedName("shop_address")
    String map_outlet_address;
    /**
     * Coordinates arrive as text and must be parsed, for example with Double.parseDouble, before
     * numeric use. A missing key leaves null.
     */
    @SerializedName("shop_lat")
    String map_outlet_lat;
    @SerializedName("shop_long")
    String map_outlet_long;
    /**
     * The chiller indicator is kept exactly as the JSON sends it. Nothing here restricts its
     * values.
     */
    @SerializedName("shop_chiller_ind")
    String map_outlet_chiller_ind;

    /**
     * The accessors read or replace one field each, with no conversion.
     */
    public String getMap_outlet_id() {
        return map_outlet_id;
    }

    public void setMap_outlet_id(String map_outlet_id) {
        this.map_outlet_id = map_outlet_id;
    }

    public String getMap_outlet_name() {
        return map_outlet_name;
    }

    public void setMap_outlet_name(String map_outlet_name) {
        this.map_outlet_name = map_outlet_name;
    }

    public String getMap_outlet_ownername() {
        return map_outlet_ownername;
    }

    public void setMap_outlet_ownername(String map_outlet_ownername) {
        this.map_outlet_ownername = map_outlet_ownername;
    }

    public String getMap_outlet_address() {
        return map_outlet_address;
    }

    public void setMap_outlet_address(String map_outlet_address) {
        this.map_outlet_address = map_outlet_address;
    }

    public String getMap_outlet_lat() {
        return map_outlet_lat;
    }

    public void setMap_outlet_lat(String map_outlet_lat) {
        this.map_outlet_lat = map_outlet_lat;
    }

    public String getMap_outlet_long() {
        return map_outlet_long;
    }

    public void setMap_outlet_long(String map_outlet_long) {
        this.map_outlet_long = map_outlet_long;
    }

    public String getMap_outlet_chiller_ind() {
        return map_outlet_chiller_ind;
    }

    public void setMap_outlet_chiller_ind(String map_outlet_chiller_ind) {
        this.map_outlet_chiller_ind = map_outlet_chiller_ind;
    }
}

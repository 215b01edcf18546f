/*
 * Maps one distributor record from dist_* JSON keys into string fields for identity, owner,
 * contact, address, map coordinates and a coldroom indicator, with plain getters and setters and
 * no validation. Unlike the nested model types, it is a top-level class, so it can be created
 * directly with new.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

public class Map_DistriMarker_Model {

    /**
     * dist_id and dist_company_name are the same keys that MVisiteNewShopModelDetails reads into
     * its beatbase fields.
     */
    @SerializedName("dist_id")
    String map_ditri_id;
    @SerializedName("dist_company_name")
    String map_ditri_name;
    @SerializedName("dist_owner_name")
    String map_ditri_owner_name;
    @SerializedName("dist_contact")
    String map_ditri_contact;
    @SerializedName("dist_email")
    String map_ditri_email;
    @SerializedName("dist_address")
    String map_ditri_address;
    /**
     * Latitude and longitude stay strings. For example, "12.5" becomes 12.5 through
     * Double.parseDouble. A missing key gives null, and non-numeric text throws
     * NumberFormatException when parsed.
     */
    @SerializedName("dist_lat")
    String map_ditri_lat;
    @SerializedName("dist_long")
    String map_ditri_long;
    /**
     * The coldroom indicator is stored as received. This class sets no meaning or allowed values
     * for it.
     */
    @SerializedName("dist_coldroom_ind")
    String map_ditri_coldroom;

    /**
     * Each accessor reads or writes one field unchanged.
     */
    public String getMap_ditri_id() {
        return map_ditri_id;
    }

    public void setMap_ditri_id(String map_ditri_id) {
        this.map_ditri_id = map_ditri_id;
    }

    public String getMap_ditri_name() {
        return map_ditri_name;
    }

    public void setMap_ditri_name(String map_ditri_name) {
        this.map_ditri_name = map_ditri_name;
    }

    public String getMap_ditri_owner_name() {
        return map_ditri_owner_name;
    }

    public void setMap_ditri_owner_name(String map_ditri_owner_name) {
        this.map_ditri_owner_name = map_ditri_owner_name;
    }

    public String getMap_ditri_contact() {
        return map_ditri_contact;
    }

    public void setMap_ditri_contact(String map_ditri_contact) {
        this.map_ditri_contact = map_ditri_contact;
    }

    public String getMap_ditri_email() {
        return map_ditri_email;
    }

    public void setMap_ditri_email(String map_ditri_email) {
        this.map_ditri_email = map_ditri_email;
    }

    public String getMap_ditri_address() {
        return map_ditri_address;
    }

    public void setMap_ditri_address(String map_ditri_address) {
        this.map_ditri_address = map_ditri_address;
    }

    public String getMap_ditri_lat() {
        return map_ditri_lat;
    }

    public void setMap_ditri_lat(String map_ditri_lat) {
        this.map_ditri_lat = map_ditri_lat;
    }

    public String getMap_ditri_long() {
        return map_ditri_long;
    }

    public void setMap_ditri_long(String map_ditri_long) {
        this.map_ditri_long = map_ditri_long;
    }

    public String getMap_ditri_coldroom() {
        return map_ditri_coldroom;
    }

    public void setMap_ditri_coldroom(String map_ditri_coldroom) {
        this.map_ditri_coldroom = map_ditri_coldroom;
    }
}

/*
 * Holds one shop-visit record that Gson maps by reflection. Most String fields are tied to JSON
 * keys through @SerializedName. stockValue carries no annotation, so Gson uses its Java name as
 * the key. Amounts, coordinates and dates are all plain text with no parsing or validation. The
 * getters and setters only read and assign fields, and a missing key leaves its field null. The
 * record carries two coordinate pairs, one under master_ keys and one under visit_ keys, held
 * apart.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson creates instances through the implicit no-argument constructor and then sets fields
 * directly, bypassing the setters.
 */
public class MVisitShopDetails {

    /**
     * The order value is returned exactly as received. A JSON number such as 300 becomes the text
     * "300", so callers must parse it before doing any sums.
     */
    public String getVisit_shop_order_amt() {
        return visit_shop_order_amt;
    }

    public void setVisit_shop_order_amt(String visit_shop_order_amt) {
        this.visit_shop_order_amt = visit_shop_order_amt;
    }

    public String getVisit_shop_supply_amt() {
        return visit_shop_supply_amt;
    }

    public void setVisit_shop_supply_amt(String visit_shop_supply_amt) {
        this.visit_shop_supply_amt = visit_shop_supply_amt;
    }

    /**
     * Returns the visit_lat value, which is separate from the master_lat value behind
     * getOutletManualLatitude. The two are never compared or synchronised here.
     */
    public String getVisit_shop_lat() {
        return visit_shop_lat;
    }

    public void setVisit_shop_lat(String visit_shop_lat) {
        this.visit_shop_lat = visit_shop_lat;
    }

    public String getVisit_shop_long() {
        return visit_shop_long;
    }

    public void setVisit_shop_long(String visit_shop_long) {
        this.visit_shop_long = visit_shop_long;
    }

    public String getVisit_shop_emp_designation() {
        return visit_shop_emp_designation;
    }

    public void setVisit_shop_emp_designation(String visit_shop_emp_designation) {
        this.visit_shop_emp_designation = visit_shop_emp_designation;
    }

    public String getVisit_shop_emp_id() {
        return visit_shop_emp_id;
    }

    public void setVisit_shop_emp_id(String visit_shop_emp_id) {
        this.visit_shop_emp_id = visit_shop_emp_id;
    }

    public String getVisit_shop_chiller_ind() {
        return visit_shop_chiller_ind;
    }

    public void setVisit_shop_chiller_ind(String visit_shop_chiller_ind) {
        this.visit_shop_chiller_ind = visit_shop_chiller_ind;
    }

    public String getVisit_shop_state_id() {
        return visit_shop_state_id;
    }

    public void setVisit_shop_state_id(String visit_shop_state_id) {
        this.visit_shop_state_id = visit_shop_state_id;
    }

    public String getVisit_shop_state_name() {
        return visit_shop_state_name;
    }

    public void setVisit_shop_state_name(String visit_shop_state_name) {
        this.visit_shop_state_name = visit_shop_state_name;
    }

    public String getVisit_shop_market_id() {
        return visit_shop_market_id;
    }

    public void setVisit_shop_market_id(String visit_shop_market_id) {
        this.visit_shop_market_id = visit_shop_market_id;
    }

    public String getVisit_shop_market_name() {
        return visit_shop_market_name;
    }

    public void setVisit_shop_market_name(String visit_shop_market_name) {
        this.visit_shop_market_name = visit_shop_market_name;
    }

    public String getVisit_shop_zone_id() {
        return visit_shop_zone_id;
    }

    public void setVisit_shop_zone_id(String visit_shop_zone_id) {
        this.visit_shop_zone_id = visit_shop_zone_id;
    }

    public String getVisit_shop_zone_name() {
        return visit_shop_zone_name;
    }

    public void setVisit_shop_zone_name(String visit_shop_zone_name) {
        this.visit_shop_zone_name = visit_shop_zone_name;
    }

    public String getVisit_shop_address() {
        return visit_shop_address;
    }

    public void setVisit_shop_address(String visit_shop_address) {
        this.visit_shop_address = visit_shop_address;
    }

    @SerializedName("shop_name")
    String  visit_shop_name;
    @SerializedName("emp_name")
    String  visit_inchare_name;
    @SerializedName("emp_unique_id")
    String visit_inchare_uniqueid;
    @SerializedName("beat_name")
    String visit_beat_name;
    @SerializedName("visit_id")
    String visit_id;
    @SerializedName("visit_date_time")
    String visit_date_time;
    /**
     * The indicator is held as text. Nothing here limits it to particular values, so callers must
     * agree on the strings sent in visit_pjp_ind.
     */
    @SerializedName("visit_pjp_ind")
    String visitPjpIndicator;

    public String getStockValue() {
        return stockValue;
    }

    public void setStockValue(String stockValue) {
        this.stockValue = stockValue;
    }

    /**
     * The collection and return amounts are text like the order and supply values. A missing key
     * gives null, not zero, so totals must treat null explicitly.
     */
    @SerializedName("visit_collection_amount")
    String collectionValue;
    @SerializedName("visit_return_amount")
    String returnValue;
    /**
     * These coordinates come from the master_lat and master_long keys and have their own getters,
     * apart from the visit_lat and visit_long pair.
     */
    @SerializedName("master_lat")
    String outletManualLatitude;
    @SerializedName("master_long")
    String outletManualLongitude;
    /**
     * The offline indicator and offlineSyncStatus are independent fields under different keys.
     * Setting one does not change the other.
     */
    @SerializedName("visit_offline_ind")
    String offlineIndicator;
    /**
     * With no annotation, Gson's default naming policy reads and writes this field under the key
     * stockValue. Renaming the field changes that key, unlike the annotated fields.
     */
    String stockValue;

    @SerializedName("shop_address")
    String visit_shop_address;

    @SerializedName("visit_shop_zone_id")
    String visit_shop_zone_id;

    @SerializedName("visit_shop_zone_name")
    String visit_shop_zone_name;

    @SerializedName("visit_shop_market_id")
    String visit_shop_market_id;

    @SerializedName("visit_shop_market_name")
    String visit_shop_market_name;

    @SerializedName("visit_shop_state_id")
    String visit_shop_state_id;

    @SerializedName("visit_shop_state_name")
    String visit_shop_state_name;

    @SerializedName("shop_chiller_ind")
    String visit_shop_chiller_ind;

    @SerializedName("emp_employee_id")
    String visit_shop_emp_id;

    @SerializedName("emp_designation")
    String visit_shop_emp_designation;

    /**
     * The visit position is text from visit_lat and visit_long. It must be parsed to a number
     * before any distance or map use, and a missing key gives null.
     */
    @SerializedName("visit_lat")
    String visit_shop_lat;

    @SerializedName("visit_long")
    String visit_shop_long;

    @SerializedName("visit_supply_value")
    String visit_shop_supply_amt;

    @SerializedName("visit_order_value")
    String visit_shop_order_amt;

    public String getVisitPjpIndicator() {
        return visitPjpIndicator;
    }

    public void setVisitPjpIndicator(String visitPjpIndicator) {
        this.visitPjpIndicator = visitPjpIndicator;
    }

    public String getCollectionValue() {
        return collectionValue;
    }

    public void setCollectionValue(String collectionValue) {
        this.collectionValue = collectionValue;
    }

    public String getReturnValue() {
        return returnValue;
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
    }

    public String getOutletManualLatitude() {
        return outletManualLatitude;
    }

    public void setOutletManualLatitude(String outletManualLatitude) {
        this.outletManualLatitude = outletManualLatitude;
    }

    public String getOutletManualLongitude() {
        return outletManualLongitude;
    }

    public void setOutletManualLongitude(String outletManualLongitude) {
        this.outletManualLongitude = outletManualLongitude;
    }

    public String getOfflineIndicator() {
        return offlineIndicator;
    }

    public void setOfflineIndicator(String offlineIndicator) {
        this.offlineIndicator = offlineIndicator;
    }

    /**
     * This uses the same offline_sync_status key as the distributor visit model.
     */
    @SerializedName("offline_sync_status")
    String offlineSyncStatus;


    public String getVisit_beat_name() {
        return visit_beat_name;
    }

    public void setVisit_beat_name(String visit_beat_name) {
        this.visit_beat_name = visit_beat_name;
    }

    public String getVisit_id() {
        return visit_id;
    }

    public void setVisit_id(String visit_id) {
        this.visit_id = visit_id;
    }

    public String getVisit_date_time() {
        return visit_date_time;
    }

    public void setVisit_date_time(String visit_date_time) {
        this.visit_date_time = visit_date_time;
    }

    public String getVisit_shop_name() {
        return visit_shop_name;
    }

    public void setVisit_shop_name(String visit_shop_name) {
        this.visit_shop_name = visit_shop_name;
    }

    public String getVisit_inchare_name() {
        return visit_inchare_name;
    }

    public void setVisit_inchare_name(String visit_inchare_name) {
        this.visit_inchare_name = visit_inchare_name;
    }

    public String getVisit_inchare_uniqueid() {
        return visit_inchare_uniqueid;
    }

    public void setVisit_inchare_uniqueid(String visit_inchare_uniqueid) {
        this.visit_inchare_uniqueid = visit_inchare_uniqueid;
    }

    /**
     * Returns null when offline_sync_status was absent. With Gson's default settings, that null is
     * omitted again on serialization.
     */
    public String getOfflineSyncStatus() {
        return offlineSyncStatus;
    }

    public void setOfflineSyncStatus(String offlineSyncStatus) {
        this.offlineSyncStatus = offlineSyncStatus;
    }
}

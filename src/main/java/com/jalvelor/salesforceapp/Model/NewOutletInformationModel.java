/*
 * Holds one outlet record read from JSON through Gson: the beat, the shop's name, code and
 * address, its distributor code and name, the zone, and who created it and when. Each accessor
 * just reads or writes its field. All values are Strings, and a key missing from the JSON leaves
 * its field null.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

public class NewOutletInformationModel {

    /**
     * The capitalised field names have no effect on the JSON mapping; only the quoted keys matter.
     */
    @SerializedName("beat_name")
    String BeatName;

    @SerializedName("shop_name")
    String ShopName;

    @SerializedName("shop_code")
    String ShopCode;

    @SerializedName("shop_address")
    String shopAddress;

    @SerializedName("dist_code")
    String distributorCode;

    @SerializedName("dist_name")
    String distributorName;

    @SerializedName("zone_name")
    String zoneName;

    @SerializedName("created_by")
    String createdEmployeeName;

    /**
     * created_by and employee_login_id are separate keys, so the creator's name and login id are
     * filled or left null independently.
     */
    @SerializedName("employee_login_id")
    String createdEmployeeLoginId;

    /**
     * creation_datetime is kept as raw text, with no format check or conversion.
     */
    @SerializedName("creation_datetime")
    String createdDateTime;

    public String getDistributorName() {
        return distributorName;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    public String getBeatName() {
        return BeatName;
    }

    /**
     * No this. is needed because the parameter beatName differs in case from the field BeatName,
     * so it does not shadow the field.
     */
    public void setBeatName(String beatName) {
        BeatName = beatName;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }

    public String getShopCode() {
        return ShopCode;
    }

    public void setShopCode(String shopCode) {
        ShopCode = shopCode;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public String getCreatedEmployeeName() {
        return createdEmployeeName;
    }

    public void setCreatedEmployeeName(String createdEmployeeName) {
        this.createdEmployeeName = createdEmployeeName;
    }

    public String getCreatedEmployeeLoginId() {
        return createdEmployeeLoginId;
    }

    public void setCreatedEmployeeLoginId(String createdEmployeeLoginId) {
        this.createdEmployeeLoginId = createdEmployeeLoginId;
    }

    public String getCreatedDateTime() {
        return createdDateTime;
    }

    /**
     * Stores the text as given, and null or an empty string is kept unchanged.
     */
    public void setCreatedDateTime(String createdDateTime) {
        this.createdDateTime = createdDateTime;
    }
}

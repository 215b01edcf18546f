/*
 * Holds one new-shop record exchanged as JSON through Gson, keeping every value as a String under
 * the key named in its @SerializedName. Gson matches JSON keys to the package-private fields by
 * those annotation values, so the keys, not the field or accessor names, decide what gets filled;
 * the accessors only serve Java callers. A key absent from the payload leaves its field null.
 * Nothing here parses or validates values, so ids, coordinates and dates reach callers as raw
 * text. The class shares no state and needs no particular call order.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so the implicit no-argument one is used and every field starts null
 * until it is set or deserialized.
 */
public class NewShopViewModel {

   /**
    * Each annotation value must match the server key character for character; renaming the Java
    * field is harmless to JSON, but changing the string stops the field from being filled. A JSON
    * number under a String field is kept as its text, so 12 arrives as "12".
    */
   @SerializedName("nshop_id")
    String shopId;
    @SerializedName("nshop_photo")
    String shopPhoto;
    @SerializedName("nshop_name")
    String shopName;
    @SerializedName("nshop_owner_name")
    String ownerName;
    @SerializedName("nshop_address")
    String shopAddress;
    @SerializedName("nshop_contact")
    String shopContact;
    @SerializedName("nshop_email")
    String shopEmail;
    /**
     * Coordinates stay text, so any distance or map use must parse them first and handle a null or
     * non-numeric value itself.
     */
    @SerializedName("nshop_lat")
    String shopLat;
    @SerializedName("nshop_long")
    String shopLng;
    @SerializedName("nshop_beat_id")
    String shopBeatId;
    @SerializedName("nshop_beat_name")
    String beatName;
    /**
     * The key is spelled distributer here; that exact spelling is what Gson looks for.
     */
    @SerializedName("nshop_distributer_id")
    String distributorId;
    @SerializedName("nshop_distributer_name")
    String distributorName;
    @SerializedName("nshop_approach_status")
    String approachStatus;
    @SerializedName("nshop_remainder_dt")
    String shopRemainder;
    @SerializedName("nshop_comments")
    String shopComment;
    @SerializedName("nshop_state_id")
    String shopStateId;
    @SerializedName("nshop_state_name")
    String shopStateName;
    @SerializedName("nshop_zone_id")
    String shopZoneId;
    @SerializedName("nshop_zone_name")
    String shopZoneName;
    @SerializedName("nshop_market_id")
    String shopMarketId;
    @SerializedName("nshop_market_name")
    String shopMarketName;

    /**
     * Carried as opaque text; nothing in the class links it to shopId or any other field.
     */
    @SerializedName("nshop_reference_id")
    String referenceId;

    @SerializedName("nshop_category")
    String newshop_category;
    @SerializedName("nshop_type")
    String newshop_type;

    /**
     * A second coordinate pair read from shop_manual_lat and shop_manual_long, kept apart from
     * nshop_lat and nshop_long; nothing copies one pair into the other, so each stays null unless
     * its own keys are present.
     */
    @SerializedName("shop_manual_lat")
    String newshopMapLatitude;
    @SerializedName("shop_manual_long")
    String newshopMapLongitude;

    /**
     * A second distributor id and name under keys without the nshop_ prefix, plus a distribution
     * type id and name; they are independent of distributorId and distributorName, so a payload
     * may fill both sets, one, or neither.
     */
    @SerializedName("snobm_dist_id")
    String newshopDistributorId;
    @SerializedName("dist_name")
    String newshopDistributorName;
    @SerializedName("snobm_distribution_type_id")
    String newshopDistributorTypeId;
    @SerializedName("distribution_type")
    String newshopDistributorTypeName;


    /**
     * Accessor names follow no single pattern; callers must use them as declared, since renaming
     * one breaks every caller while leaving the JSON key unchanged.
     */
    public String getNewshop_type() {
        return newshop_type;
    }

    public void setNewshop_type(String newshop_type) {
        this.newshop_type = newshop_type;
    }

    public String getNewshop_category() {
        return newshop_category;
    }

    public void setNewshop_category(String newshop_category) {
        this.newshop_category = newshop_category;
    }

    /**
     * Returns the nshop_photo text unchanged; no format is assumed here.
     */
    public String getNew_shop_photo() {
        return shopPhoto;
    }

    public void setNew_shop_photo(String shopPhoto) {
        this.shopPhoto = shopPhoto;
    }

    public String getNew_shop_state_id() {
        return shopStateId;
    }

    public void setNew_shop_state_id(String shopStateId) {
        this.shopStateId = shopStateId;
    }

    public String getNew_shop_state_name() {
        return shopStateName;
    }

    public void setNew_shop_state_name(String shopStateName) {
        this.shopStateName = shopStateName;
    }

    public String getNew_shop_market_id() {
        return shopMarketId;
    }

    public void setNew_shop_market_id(String shopMarketId) {
        this.shopMarketId = shopMarketId;
    }

    public String getNew_shop_market_name() {
        return shopMarketName;
    }

    public void setNew_shop_market_name(String shopMarketName) {
        this.shopMarketName = shopMarketName;
    }

    public String getNew_shop_zone_id() {
        return shopZoneId;
    }

    public void setNew_shop_zone_id(String shopZoneId) {
        this.shopZoneId = shopZoneId;
    }

    public String getNew_shop_zone_name() {
        return shopZoneName;
    }

    public void setNew_shop_zone_name(String shopZoneName) {
        this.shopZoneName = shopZoneName;
    }


    /**
     * The id is returned exactly as received, as a String, so comparing it with another id needs
     * equals rather than ==.
     */
    public String getNew_shop_id() {
        return shopId;
    }

    public void setNew_shop_id(String shopId) {
        this.shopId = shopId;
    }

    public String getNew_shop_name() {
        return shopName;
    }

    public void setNew_shop_name(String shopName) {
        this.shopName = shopName;
    }

    public String getNew_owner_name() {
        return ownerName;
    }

    public void setNew_owner_name(String ownerName) {
        this.ownerName = ownerName;
    }

    /**
     * Backed by shopAddress, which Gson fills from nshop_address.
     */
    public String getNew_shop_adres() {
        return shopAddress;
    }

    public void setNew_shop_adres(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public String getNew_shop_contact() {
        return shopContact;
    }

    public void setNew_shop_contact(String shopContact) {
        this.shopContact = shopContact;
    }

    public String getNew_shop_email() {
        return shopEmail;
    }

    public void setNew_shop_email(String shopEmail) {
        this.shopEmail = shopEmail;
    }

    public String getNew_shop_lat() {
        return shopLat;
    }

    public void setNew_shop_lat(String shopLat) {
        this.shopLat = shopLat;
    }

    public String getNew_shop_lng() {
        return shopLng;
    }

    public void setNew_shop_lng(String shopLng) {
        this.shopLng = shopLng;
    }

    public String getNew_shop_beatid() {
        return shopBeatId;
    }

    public void setNew_shop_beatid(String shopBeatId) {
        this.shopBeatId = shopBeatId;
    }

    public String getNew_beat_name() {
        return beatName;
    }

    public void setNew_beat_name(String beatName) {
        this.beatName = beatName;
    }

    /**
     * Returns the nshop_distributer_id value only; the snobm_dist_id value is read through
     * getNewshopDistributorId.
     */
    public String getNew_distributr_id() {
        return distributorId;
    }

    public void setNew_distributr_id(String distributorId) {
        this.distributorId = distributorId;
    }

    public String getNew_distributr_name() {
        return distributorName;
    }

    public void setNew_distributr_name(String distributorName) {
        this.distributorName = distributorName;
    }

    /**
     * Status is free text from nshop_approach_status; no set of allowed values is enforced.
     */
    public String getNew_aproach_status() {
        return approachStatus;
    }

    public void setNew_aproach_status(String approachStatus) {
        this.approachStatus = approachStatus;
    }

    /**
     * Returns the nshop_remainder_dt text unparsed; any conversion is the caller's job.
     */
    public String getNew_shop_remainder() {
        return shopRemainder;
    }

    public void setNew_shop_remainder(String shopRemainder) {
        this.shopRemainder = shopRemainder;
    }

    public String getNew_shop_coment() {
        return shopComment;
    }

    public void setNew_shop_coment(String shopComment) {
        this.shopComment = shopComment;
    }

    public String getNew_refrence_id() {
        return referenceId;
    }

    public void setNew_refrence_id(String referenceId) {
        this.referenceId = referenceId;
    }

    /**
     * Returns the shop_manual_lat value, which is separate from getNew_shop_lat.
     */
    public String getNewshopMapLatitude() {
        return newshopMapLatitude;
    }

    public void setNewshopMapLatitude(String newshopMapLatitude) {
        this.newshopMapLatitude = newshopMapLatitude;
    }

    public String getNewshopMapLongitude() {
        return newshopMapLongitude;
    }

    public void setNewshopMapLongitude(String newshopMapLongitude) {
        this.newshopMapLongitude = newshopMapLongitude;
    }

    public String getNewshopDistributorId() {
        return newshopDistributorId;
    }

    public void setNewshopDistributorId(String newshopDistributorId) {
        this.newshopDistributorId = newshopDistributorId;
    }

    public String getNewshopDistributorName() {
        return newshopDistributorName;
    }

    public void setNewshopDistributorName(String newshopDistributorName) {
        this.newshopDistributorName = newshopDistributorName;
    }

    /**
     * Type id and name come from separate keys and are not checked against each other.
     */
    public String getNewshopDistributorTypeId() {
        return newshopDistributorTypeId;
    }

    public void setNewshopDistributorTypeId(String newshopDistributorTypeId) {
        this.newshopDistributorTypeId = newshopDistributorTypeId;
    }

    public String getNewshopDistributorTypeName() {
        return newshopDistributorTypeName;
    }

    public void setNewshopDistributorTypeName(String newshopDistributorTypeName) {
        this.newshopDistributorTypeName = newshopDistributorTypeName;
    }

}

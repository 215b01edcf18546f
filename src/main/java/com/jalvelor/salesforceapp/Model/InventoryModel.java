/*
 * Gson reads two record shapes for inventory data. The first is a detailed report row with names,
 * quantities, amounts and tax for one item. The second is a short list entry pairing a warehouse
 * inventory name with its id. Every field is a String tied to its JSON key by @SerializedName, so
 * quantities and amounts keep the server's text and must be parsed before any arithmetic. Both are
 * non-static inner classes that share no state, and the outer class only groups them.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

public class InventoryModel {
    /**
     * Each instance is one report row. Quantities are split into good, expiry and damage, and each
     * of the three has a matching amount key.
     */
    public class InventoryReport {


        @SerializedName("inventory_name")
        String inventoryName;

        @SerializedName("brand_name")
        String brandName;

        @SerializedName("product_name")
        String productName;

        /**
         * This field is capitalised, unlike the others, but getZoneName and setZoneName still
         * follow the usual getter and setter naming.
         */
        @SerializedName("zone_name")
        String ZoneName;


        @SerializedName("item_name")
        String itemName;
        @SerializedName("dist_name")
        String distributorName;

        /**
         * Quantities arrive as text. A JSON number 5 is stored as "5", and an absent key leaves
         * null.
         */
        @SerializedName("good_qty")
        String goodQty;

        @SerializedName("exp_qty")
        String expiryQty;

        @SerializedName("damage_qty")
        String damageQty;

        @SerializedName("gst")
        String gst;

        @SerializedName("item_code")
        String itemCode;

        /**
         * Amounts are text as well, so this class does no rounding, summing or currency handling.
         */
        @SerializedName("good_amount")
        String goodAmount;

        @SerializedName("exp_amount")
        String expiryAmount;

        @SerializedName("damage_amount")
        String damageAmount;

        public String getDistributorName() {
            return distributorName;
        }

        public void setDistributorName(String distributorName) {
            this.distributorName = distributorName;
        }

        public String getInventoryName() {
            return inventoryName;
        }

        public void setInventoryName(String inventoryName) {
            this.inventoryName = inventoryName;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getGoodQty() {
            return goodQty;
        }

        public void setGoodQty(String goodQty) {
            this.goodQty = goodQty;
        }

        public String getExpiryQty() {
            return expiryQty;
        }

        public void setExpiryQty(String expiryQty) {
            this.expiryQty = expiryQty;
        }

        public String getDamageQty() {
            return damageQty;
        }

        public void setDamageQty(String damageQty) {
            this.damageQty = damageQty;
        }

        public String getGst() {
            return gst;
        }

        public void setGst(String gst) {
            this.gst = gst;
        }

        public String getZoneName() {
            return ZoneName;
        }

        /**
         * The setter assigns the capitalised field without this. because its parameter, zoneName,
         * differs in case, so the names do not shadow each other.
         */
        public void setZoneName(String zoneName) {
            ZoneName = zoneName;
        }

        public String getItemCode() {
            return itemCode;
        }

        public void setItemCode(String itemCode) {
            this.itemCode = itemCode;
        }

        public String getGoodAmount() {
            return goodAmount;
        }

        public void setGoodAmount(String goodAmount) {
            this.goodAmount = goodAmount;
        }

        public String getExpiryAmount() {
            return expiryAmount;
        }

        public void setExpiryAmount(String expiryAmount) {
            this.expiryAmount = expiryAmount;
        }

        public String getDamageAmount() {
            return damageAmount;
        }

        public void setDamageAmount(String damageAmount) {
            this.damageAmount = damageAmount;
        }
    }


    /**
     * In this class inventoryName is read from ware_inventory_name, not from the inventory_name
     * key used by InventoryReport. The same Java field name therefore maps to different payload
     * keys in the two classes.
     */
    public class inventoryList {

        @SerializedName("ware_inventory_name")
        String inventoryName;

        /**
         * ware_id is held as text, so ids must be compared with equals, not ==.
         */
        @SerializedName("ware_id")
        String inventoryId;

        public String getInventoryName() {
            return inventoryName;
        }

        public void setInventoryName(String inventoryName) {
            this.inventoryName = inventoryName;
        }

        public String getInventoryId() {
            return inventoryId;
        }

        public void setInventoryId(String inventoryId) {
            this.inventoryId = inventoryId;
        }
    }
}

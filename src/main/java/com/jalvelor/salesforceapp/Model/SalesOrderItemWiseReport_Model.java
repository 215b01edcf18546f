/*
 * Carries one row of an item-wise sales order report as read from JSON with Gson. Each annotated
 * field is bound to a snake_case JSON key, for example dist_name to distributorName. A row is
 * typically filled by Gson and then read through the getters, which return the stored text
 * unchanged. Keys absent from the JSON leave their fields null.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson writes the fields directly by reflection, so the setters are not needed during parsing and
 * are only used by code that builds or changes rows by hand.
 */
public class SalesOrderItemWiseReport_Model {

    @SerializedName("dist_name")
    String distributorName;

    @SerializedName("beat_name")
    String beatName;
    @SerializedName("shop_name")
    String shopName;
    @SerializedName("brand_name")
    String brandName;
    @SerializedName("product_name")
    String productName;
    @SerializedName("item_name")
    String itemName;
    @SerializedName("tax_percentage")
    String taxPercentage;
    /**
     * Quantities, values and tax figures are declared as String. Gson's String handling can take a
     * JSON number and keep its text, so "sales_order_qty": 5 becomes "5".
     */
    @SerializedName("sales_order_qty")
    String orderQty;
    @SerializedName("sales_order_value_without_tax")
    String withoutTax;
    @SerializedName("sales_order_value_with_tax")
    String withTax;
    @SerializedName("tax_value")
    String taxValue;
    @SerializedName("mrp_price")
    String mrpPrice;
    @SerializedName("item_code")
    String itemCode;
    /**
     * Weight-based quantity, kept as text like the other figures; any arithmetic requires parsing
     * by the caller.
     */
    @SerializedName("qty_in_kg")
    String qtyInKg;

    /**
     * Returns the stored text, or null when the dist_name key was missing. Every getter in this
     * class works the same way.
     */
    public String getDistributorName() {
        return distributorName;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    public String getBeatName() {
        return beatName;
    }

    public void setBeatName(String beatName) {
        this.beatName = beatName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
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

    public String getTaxPercentage() {
        return taxPercentage;
    }

    public void setTaxPercentage(String taxPercentage) {
        this.taxPercentage = taxPercentage;
    }

    public String getOrderQty() {
        return orderQty;
    }

    public void setOrderQty(String orderQty) {
        this.orderQty = orderQty;
    }

    public String getWithoutTax() {
        return withoutTax;
    }

    public void setWithoutTax(String withoutTax) {
        this.withoutTax = withoutTax;
    }

    public String getWithTax() {
        return withTax;
    }

    public void setWithTax(String withTax) {
        this.withTax = withTax;
    }

    public String getTaxValue() {
        return taxValue;
    }

    public void setTaxValue(String taxValue) {
        this.taxValue = taxValue;
    }

    public String getMrpPrice() {
        return mrpPrice;
    }

    public void setMrpPrice(String mrpPrice) {
        this.mrpPrice = mrpPrice;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getQtyInKg() {
        return qtyInKg;
    }

    public void setQtyInKg(String qtyInKg) {
        this.qtyInKg = qtyInKg;
    }
}

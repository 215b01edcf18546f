/*
 * Holds one distributor stock entry as Gson reads it: stock and product ids, product and category
 * names, product type, count, last update time and the manager_add_ind value. All are Strings with
 * plain getters and setters. A key absent from the JSON leaves its field null, and nothing here
 * validates or converts values.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

public class ProductAddedList {
    @SerializedName("dist_stock_id")
    String padded_stock_id;

    @SerializedName("dist_product_id")
    String padded_product_id;

    @SerializedName("dist_product_name")
    String padded_product_name;

    @SerializedName("dist_stock_category_id")
    String padded_stock_cat_id;

    /**
     * The category name key dist_product_name_category differs from the category_product_name key
     * used by the product list models, so these types cannot share annotations.
     */
    @SerializedName("dist_product_name_category")
    String padded_product_cat_name;

    @SerializedName("dist_product_type")
    String padded_product_type;

    /**
     * The count is a String, so arithmetic needs parsing: Integer.parseInt("12") gives 12, while
     * null or non-numeric text throws NumberFormatException.
     */
    @SerializedName("dist_product_count")
    String padded_product_count;

    @SerializedName("dist_stock_update_dt")
    String padded_update_datetime;

    /**
     * The field named manage_id holds the manager_add_ind key, and its accessors are listed first.
     * Its content is the raw string sent.
     */
    @SerializedName("manager_add_ind")
    String padded_manage_id;

    public String getPadded_manage_id() {
        return padded_manage_id;
    }

    public void setPadded_manage_id(String padded_manage_id) {
        this.padded_manage_id = padded_manage_id;
    }

    public String getPadded_stock_id() {
        return padded_stock_id;
    }

    public void setPadded_stock_id(String padded_stock_id) {
        this.padded_stock_id = padded_stock_id;
    }

    public String getPadded_product_id() {
        return padded_product_id;
    }

    public void setPadded_product_id(String padded_product_id) {
        this.padded_product_id = padded_product_id;
    }

    public String getPadded_product_name() {
        return padded_product_name;
    }

    public void setPadded_product_name(String padded_product_name) {
        this.padded_product_name = padded_product_name;
    }

    public String getPadded_stock_cat_id() {
        return padded_stock_cat_id;
    }

    public void setPadded_stock_cat_id(String padded_stock_cat_id) {
        this.padded_stock_cat_id = padded_stock_cat_id;
    }

    public String getPadded_product_cat_name() {
        return padded_product_cat_name;
    }

    public void setPadded_product_cat_name(String padded_product_cat_name) {
        this.padded_product_cat_name = padded_product_cat_name;
    }

    public String getPadded_product_type() {
        return padded_product_type;
    }

    public void setPadded_product_type(String padded_product_type) {
        this.padded_product_type = padded_product_type;
    }

    public String getPadded_product_count() {
        return padded_product_count;
    }

    public void setPadded_product_count(String padded_product_count) {
        this.padded_product_count = padded_product_count;
    }

    public String getPadded_update_datetime() {
        return padded_update_datetime;
    }

    public void setPadded_update_datetime(String padded_update_datetime) {
        this.padded_update_datetime = padded_update_datetime;
    }
}

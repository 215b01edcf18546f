/*
 * Holds one product as Gson maps it, using the same nine keys as ProductListModel plus
 * units_per_box and opening_qty. The two classes share no supertype, so code written for one
 * cannot take the other without copying fields across. All values are Strings with plain
 * accessors, and absent keys leave nulls.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

public class ProductListOutlet_Model {
    @SerializedName("product_id")
    String product_id;

    @SerializedName("category_id")
    String product_category_id;

    @SerializedName("product_name")
    String product_name;

    @SerializedName("category_product_name")
    String product_category_name;

    @SerializedName("category_product_name_concat")
    String product_name_category_name;

    @SerializedName("gst")
    String product_gst;

    @SerializedName("dist_billing_price")
    String product_dist_bill_pri;

    @SerializedName("outlet_billing_price")
    String product_outlet_bill_pri;

    @SerializedName("mrp_price")
    String product_mrp_pri;

    /**
     * Units per box arrives as text. It needs parsing before any multiplication, e.g.
     * Integer.parseInt("12") gives 12, and null or non-digits throw NumberFormatException.
     */
    @SerializedName("units_per_box")
    String product_unit_per_box;

    /**
     * The opening quantity exists only on this model, not on ProductListModel, so converting to
     * that type drops it.
     */
    @SerializedName("opening_qty")
    String product_opening_qty;

    /**
     * Accessors store and return references unchanged, with no defaults, so callers must handle
     * null for any key the JSON omitted.
     */
    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_category_id() {
        return product_category_id;
    }

    public void setProduct_category_id(String product_category_id) {
        this.product_category_id = product_category_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_category_name() {
        return product_category_name;
    }

    public void setProduct_category_name(String product_category_name) {
        this.product_category_name = product_category_name;
    }

    public String getProduct_name_category_name() {
        return product_name_category_name;
    }

    public void setProduct_name_category_name(String product_name_category_name) {
        this.product_name_category_name = product_name_category_name;
    }

    public String getProduct_dist_bill_pri() {
        return product_dist_bill_pri;
    }

    public void setProduct_dist_bill_pri(String product_dist_bill_pri) {
        this.product_dist_bill_pri = product_dist_bill_pri;
    }

    public String getProduct_outlet_bill_pri() {
        return product_outlet_bill_pri;
    }

    public void setProduct_outlet_bill_pri(String product_outlet_bill_pri) {
        this.product_outlet_bill_pri = product_outlet_bill_pri;
    }

    public String getProduct_mrp_pri() {
        return product_mrp_pri;
    }

    public void setProduct_mrp_pri(String product_mrp_pri) {
        this.product_mrp_pri = product_mrp_pri;
    }

    public String getProduct_gst() {
        return product_gst;
    }

    public void setProduct_gst(String product_gst) {
        this.product_gst = product_gst;
    }

    public String getProduct_unit_per_box() {
        return product_unit_per_box;
    }

    public void setProduct_unit_per_box(String product_unit_per_box) {
        this.product_unit_per_box = product_unit_per_box;
    }

    public String getProduct_opening_qty() {
        return product_opening_qty;
    }

    public void setProduct_opening_qty(String product_opening_qty) {
        this.product_opening_qty = product_opening_qty;
    }
}

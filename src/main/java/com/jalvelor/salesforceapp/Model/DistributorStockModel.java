/*
 * Carries one distributor stock row decoded by Gson. Each @SerializedName annotation binds a JSON
 * key to a field, so the field names never need to match the wire format. Every value, including
 * counts, amounts, prices and quantities, is held as a String. Nothing is parsed, checked or
 * derived, and the accessors only read and write the raw text. A key missing from the JSON leaves
 * its field null, and JSON keys with no matching annotation are ignored.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

public class DistributorStockModel {
    /**
     * Stored as raw text with no date parsing, so any code that needs an actual time must parse it
     * in whatever format the server sends.
     */
    @SerializedName("dist_stock_update_dt")
     String distri_stock_update_time;
    @SerializedName("dist_code")
    String distri_comp_code;
    /**
     * Only the annotation string ties this field to the item_code key. Renaming the field leaves
     * decoding intact, but changing the annotation value stops this field from being filled.
     */
    @SerializedName("item_code")
    String distri_pro_cate_code;
    @SerializedName("product_name")
    String  distri_stock_prod_name;
    @SerializedName("product_category")
    String distri_stock_cate_name;
    /**
     * From here down, counts and money values are strings. Gson stores a JSON number as its text
     * form, so 12 becomes "12". Arithmetic on these values needs explicit parsing plus a null
     * check for a missing key.
     */
    @SerializedName("dist_product_count")
    String distri_stock_prod_count;
    @SerializedName("dist_stock_total_amount")
    String distri_stock_total_amt;
    @SerializedName("dist_stock_total_price")
    String distri_stock_total_price;
    /**
     * No relation among units_per_box, unit_qty, package_qty and total_qty is enforced or computed
     * here. Each field holds whatever text its own key carried, so the values can disagree with
     * one another.
     */
    @SerializedName("units_per_box")
    String distri_unit_per_box;
    @SerializedName("secondary_package_count")
    String distri_secondary_pakage_count;
    @SerializedName("unit_type")
    String distri_product_unit_type;
    @SerializedName("package_type")
    String distri_product_package_type;
    @SerializedName("unit_qty")
    String distri_product_unit_qty;
    @SerializedName("package_qty")
    String distri_product_package_qty;
    @SerializedName("total_qty")
    String distri_product_total_qty;

    /**
     * These four fields come from the same JSON object as the stock figures. Each decoded row
     * therefore carries employee and company details alongside its product data.
     */
    @SerializedName("rept_emp_name")
    String distri_stock_emp_name;
    @SerializedName("rept_emp_id")
    String distri_stock_emp_id;
    @SerializedName("rept_designation")
    String distri_stock_emp_desin;
    @SerializedName("dist_company_name")
    String distri_stock_comp_name;

    /**
     * Every accessor is a plain pass-through with no validation. A setter accepts null or any
     * text, and the getter returns it unchanged.
     */
    public String getDistri_comp_code() {
        return distri_comp_code;
    }

    public void setDistri_comp_code(String distri_comp_code) {
        this.distri_comp_code = distri_comp_code;
    }

    public String getDistri_pro_cate_code() {
        return distri_pro_cate_code;
    }

    public void setDistri_pro_cate_code(String distri_pro_cate_code) {
        this.distri_pro_cate_code = distri_pro_cate_code;
    }

    public String getDistri_stock_emp_name() {
        return distri_stock_emp_name;
    }

    public void setDistri_stock_emp_name(String distri_stock_emp_name) {
        this.distri_stock_emp_name = distri_stock_emp_name;
    }

    public String getDistri_stock_emp_id() {
        return distri_stock_emp_id;
    }

    public void setDistri_stock_emp_id(String distri_stock_emp_id) {
        this.distri_stock_emp_id = distri_stock_emp_id;
    }

    public String getDistri_stock_emp_desin() {
        return distri_stock_emp_desin;
    }

    public void setDistri_stock_emp_desin(String distri_stock_emp_desin) {
        this.distri_stock_emp_desin = distri_stock_emp_desin;
    }

    public String getDistri_stock_comp_name() {
        return distri_stock_comp_name;
    }

    public void setDistri_stock_comp_name(String distri_stock_comp_name) {
        this.distri_stock_comp_name = distri_stock_comp_name;
    }

    public String getDistri_stock_update_time() {
        return distri_stock_update_time;
    }

    public void setDistri_stock_update_time(String distri_stock_update_time) {
        this.distri_stock_update_time = distri_stock_update_time;
    }

    public String getDistri_stock_prod_name() {
        return distri_stock_prod_name;
    }

    public void setDistri_stock_prod_name(String distri_stock_prod_name) {
        this.distri_stock_prod_name = distri_stock_prod_name;
    }

    public String getDistri_stock_cate_name() {
        return distri_stock_cate_name;
    }

    public void setDistri_stock_cate_name(String distri_stock_cate_name) {
        this.distri_stock_cate_name = distri_stock_cate_name;
    }

    public String getDistri_stock_prod_count() {
        return distri_stock_prod_count;
    }

    public void setDistri_stock_prod_count(String distri_stock_prod_count) {
        this.distri_stock_prod_count = distri_stock_prod_count;
    }

    public String getDistri_stock_total_amt() {
        return distri_stock_total_amt;
    }

    public void setDistri_stock_total_amt(String distri_stock_total_amt) {
        this.distri_stock_total_amt = distri_stock_total_amt;
    }

    public String getDistri_stock_total_price() {
        return distri_stock_total_price;
    }

    public void setDistri_stock_total_price(String distri_stock_total_price) {
        this.distri_stock_total_price = distri_stock_total_price;
    }

    public String getDistri_unit_per_box() {
        return distri_unit_per_box;
    }

    public void setDistri_unit_per_box(String distri_unit_per_box) {
        this.distri_unit_per_box = distri_unit_per_box;
    }

    /**
     * The getter and setter names follow the field's spelling rather than the JSON key
     * secondary_package_count, so callers must use this spelling.
     */
    public String getDistri_secondary_pakage_count() {
        return distri_secondary_pakage_count;
    }

    public void setDistri_secondary_pakage_count(String distri_secondary_pakage_count) {
        this.distri_secondary_pakage_count = distri_secondary_pakage_count;
    }

    public String getDistri_product_unit_type() {
        return distri_product_unit_type;
    }

    public void setDistri_product_unit_type(String distri_product_unit_type) {
        this.distri_product_unit_type = distri_product_unit_type;
    }

    public String getDistri_product_package_type() {
        return distri_product_package_type;
    }

    public void setDistri_product_package_type(String distri_product_package_type) {
        this.distri_product_package_type = distri_product_package_type;
    }

    public String getDistri_product_unit_qty() {
        return distri_product_unit_qty;
    }

    public void setDistri_product_unit_qty(String distri_product_unit_qty) {
        this.distri_product_unit_qty = distri_product_unit_qty;
    }

    public String getDistri_product_package_qty() {
        return distri_product_package_qty;
    }

    public void setDistri_product_package_qty(String distri_product_package_qty) {
        this.distri_product_package_qty = distri_product_package_qty;
    }

    public String getDistri_product_total_qty() {
        return distri_product_total_qty;
    }

    public void setDistri_product_total_qty(String distri_product_total_qty) {
        this.distri_product_total_qty = distri_product_total_qty;
    }
}

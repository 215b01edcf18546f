/*
 * Represents one row of an outlet order report deserialized by Gson, pairing an ordered product
 * line with the employee, distributor, beat, outlet and zone it belongs to. Each quantity, price,
 * amount and weight is stored as a String next to its supplied counterpart, filled independently
 * from its own JSON key. The class neither derives nor checks any figure against another, so
 * totals, tax splits and supplied-versus-ordered comparisons are left to whatever reads these
 * rows. Fields start null and stay null when their key is absent.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Relies on the implicit no-argument constructor; Gson sets fields by their annotation keys, so
 * accessor names have no effect on parsing.
 */
public class OutletOrderReportModel {

    /**
     * The distributor code and the item code are the identifying keys of the row; both are text,
     * so leading zeros or letters survive intact.
     */
    @SerializedName("dist_code")
    String distributorCode;

    @SerializedName("item_code")
    String productCode;

    @SerializedName("rept_emp_name")
    String employeeName;

    @SerializedName("rept_emp_id")
    String employeeId;

    @SerializedName("rept_designation")
    String employeeDesignation;

    @SerializedName("dist_company_name")
    String distributorCompany;

    @SerializedName("beat_name")
    String beatName;

    @SerializedName("shop_name")
    String outletName;

    /**
     * The visit timestamp is kept as received and never parsed here, so sorting by it sorts text,
     * not time.
     */
    @SerializedName("stock_visit_dt_time")
    String visitDate;

    @SerializedName("stock_visit_category_name")
    String productCategoryName;

    @SerializedName("stock_visit_product_name")
    String productName;

    /**
     * Count, unit price and total arrive as separate strings; a row with count 3 and price 10 is
     * not checked to hold a total of 30, so consistency must be computed or compared by the
     * caller.
     */
    @SerializedName("stock_visit_product_count")
    String productCount;

    @SerializedName("stock_visit_price")
    String productPrice;

    @SerializedName("stock_visit_total_amt")
    String productTotalAmount;

    /**
     * Shares its key with OutletReturnDetailsModel, where the same value lands in orderUOM.
     */
    @SerializedName("secondary_package_count")
    String secondaryPackageCount;

    /**
     * Amount without tax and the total above come from different keys, so the tax portion is only
     * available by subtracting one parsed value from the other.
     */
    @SerializedName("stock_visit_tot_amt_wo_tax")
    String productAmountWithoutTax;

    @SerializedName("total_net_weight")
    String totalNetWeight;

    /**
     * The supplied_ keys are read separately from the ordered figures above and may be null while
     * those are set.
     */
    @SerializedName("supplied_qty")
    String supplyQtyCount;

    @SerializedName("supplied_total_net_weight")
    String supplyNetWeight;

    /**
     * Filled from supplied_amount_without_gst and supplied_amount_with_gst; the getter names
     * follow the field names, not the keys.
     */
    @SerializedName("supplied_amount_without_gst")
    String supplyNetWeightWithoutGST;

    @SerializedName("supplied_amount_with_gst")
    String supplyNetWeightWithGST;

    @SerializedName("zone_name")
    String zoneName;

    @SerializedName("shop_category")
    String outletCategory;

    @SerializedName("category_sub_type_name")
    String outletCategorySubType;

    /**
     * Getters prefixed Order_oult return the fields above unchanged, including null for any key
     * the payload lacked.
     */
    public String getOrder_oult_disti_code() {
        return distributorCode;
    }

    public void setOrder_oult_disti_code(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    public String getOrder_oult_prod_code() {
        return productCode;
    }

    public void setOrder_oult_prod_code(String productCode) {
        this.productCode = productCode;
    }

    public String getOrder_oult_emp_name() {
        return employeeName;
    }

    public void setOrder_oult_emp_name(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getOrder_oult_emp_id() {
        return employeeId;
    }

    public void setOrder_oult_emp_id(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getOrder_oult_emp_desig() {
        return employeeDesignation;
    }

    public void setOrder_oult_emp_desig(String employeeDesignation) {
        this.employeeDesignation = employeeDesignation;
    }

    public String getOrder_oult_distr_comp() {
        return distributorCompany;
    }

    public void setOrder_oult_distr_comp(String distributorCompany) {
        this.distributorCompany = distributorCompany;
    }

    public String getOrder_oult_beat_name() {
        return beatName;
    }

    public void setOrder_oult_beat_name(String beatName) {
        this.beatName = beatName;
    }

    public String getOrder_oult_outlet_name() {
        return outletName;
    }

    public void setOrder_oult_outlet_name(String outletName) {
        this.outletName = outletName;
    }

    public String getOrder_oult_vdate() {
        return visitDate;
    }

    public void setOrder_oult_vdate(String visitDate) {
        this.visitDate = visitDate;
    }

    public String getOrder_oult_produ_name() {
        return productName;
    }

    public void setOrder_oult_produ_name(String productName) {
        this.productName = productName;
    }

    public String getOrder_oult_produ_cate_name() {
        return productCategoryName;
    }

    public void setOrder_oult_produ_cate_name(String productCategoryName) {
        this.productCategoryName = productCategoryName;
    }

    /**
     * Returns the count as text; parse before adding rows together.
     */
    public String getOrder_oult_produ_count() {
        return productCount;
    }

    public void setOrder_oult_produ_count(String productCount) {
        this.productCount = productCount;
    }

    public String getOrder_oult_produ_price() {
        return productPrice;
    }

    public void setOrder_oult_produ_price(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getOrder_oult_produ_total_amt() {
        return productTotalAmount;
    }

    public void setOrder_oult_produ_total_amt(String productTotalAmount) {
        this.productTotalAmount = productTotalAmount;
    }

    public String getSecondaryPackageCount() {
        return secondaryPackageCount;
    }

    public void setSecondaryPackageCount(String secondaryPackageCount) {
        this.secondaryPackageCount = secondaryPackageCount;
    }

    /**
     * Returns the stock_visit_tot_amt_wo_tax value.
     */
    public String getOrder_oult_produ_without_tax_amt() {
        return productAmountWithoutTax;
    }

    public void setOrder_oult_produ_without_tax_amt(String productAmountWithoutTax) {
        this.productAmountWithoutTax = productAmountWithoutTax;
    }

    public String getTotalNetWeight() {
        return totalNetWeight;
    }

    public void setTotalNetWeight(String totalNetWeight) {
        this.totalNetWeight = totalNetWeight;
    }

    /**
     * Supplied-side getters return values independent of the ordered-side getters; none falls back
     * to the other when null.
     */
    public String getSupplyQtyCount() {
        return supplyQtyCount;
    }

    public void setSupplyQtyCount(String supplyQtyCount) {
        this.supplyQtyCount = supplyQtyCount;
    }

    public String getSupplyNetWeight() {
        return supplyNetWeight;
    }

    public void setSupplyNetWeight(String supplyNetWeight) {
        this.supplyNetWeight = supplyNetWeight;
    }

    public String getSupplyNetWeightWithoutGST() {
        return supplyNetWeightWithoutGST;
    }

    public void setSupplyNetWeightWithoutGST(String supplyNetWeightWithoutGST) {
        this.supplyNetWeightWithoutGST = supplyNetWeightWithoutGST;
    }

    public String getSupplyNetWeightWithGST() {
        return supplyNetWeightWithGST;
    }

    public void setSupplyNetWeightWithGST(String supplyNetWeightWithGST) {
        this.supplyNetWeightWithGST = supplyNetWeightWithGST;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    /**
     * Category and sub-type are separate keys; nothing ties a sub-type to its category here.
     */
    public String getOutletCategory() {
        return outletCategory;
    }

    public void setOutletCategory(String outletCategory) {
        this.outletCategory = outletCategory;
    }

    public String getOutletCategorySubType() {
        return outletCategorySubType;
    }

    public void setOutletCategorySubType(String outletCategorySubType) {
        this.outletCategorySubType = outletCategorySubType;
    }

}

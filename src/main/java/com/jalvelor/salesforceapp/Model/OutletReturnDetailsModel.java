/*
 * Wraps a single Gson model for one outlet return row inside an otherwise empty outer class. The
 * row reuses the report keys of OutletOrderReportModel for employee, distributor, beat, outlet,
 * product, ordered and supplied figures, and adds visit_return_type. Every value is kept as raw
 * text and copied unchanged by its accessors, with no computation linking quantities, weights or
 * amounts. Keys missing from the payload leave their fields null.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

/**
 * The outer class declares no members of its own; it only encloses the row type.
 */
public class OutletReturnDetailsModel {

    /**
     * Declared as a non-static inner class, so creating one with new in Java needs an enclosing
     * OutletReturnDetailsModel instance, as in outer.new outletReturnModel().
     */
    public class outletReturnModel{

    @SerializedName("rept_emp_name")
    String employeeName;

    @SerializedName("rept_emp_id")
    String employeeId;

    @SerializedName("rept_designation")
    String employeeDesignation;

    @SerializedName("dist_company_name")
    String distributorName;

    /**
     * companyCode is filled from dist_code and distributorName from dist_company_name, so the
     * field names differ from what the keys suggest.
     */
    @SerializedName("dist_code")
    String companyCode;

    @SerializedName("beat_name")
    String beatName;

    /**
     * Holds the outlet name from shop_name.
     */
    @SerializedName("shop_name")
    String outletReturnName;

    @SerializedName("stock_visit_category_name")
    String productCategory;

    @SerializedName("stock_visit_product_name")
    String productName;

    @SerializedName("item_code")
    String itemCode;

    /**
     * orderQty comes from stock_visit_product_count, and orderUOM from secondary_package_count,
     * the key OutletOrderReportModel reads into secondaryPackageCount.
     */
    @SerializedName("stock_visit_product_count")
    String orderQty;

    @SerializedName("secondary_package_count")
    String orderUOM;

    @SerializedName("total_net_weight")
    String totalNetWeight;

    /**
     * The amounts with and without GST are separate keys; neither is derived from the other or
     * from returnPrice.
     */
    @SerializedName("stock_visit_tot_amt_wo_tax")
    String amountWithOutGst;

    @SerializedName("stock_visit_total_amt")
    String amountWithGst;

    /**
     * Supplied values are read independently of the ordered values and may be null while those are
     * set.
     */
    @SerializedName("supplied_qty")
    String supplyquantity;

    @SerializedName("supplied_total_net_weight")
    String supplyTotalNetWeight;

    @SerializedName("supplied_amount_without_gst")
    String supplyAmountwithOutGst;

    @SerializedName("supplied_amount_with_gst")
    String supplyAmountwithGst;

    /**
     * The return type is free text from visit_return_type; no set of allowed values is checked
     * here.
     */
    @SerializedName("visit_return_type")
    String returnType;

    @SerializedName("stock_visit_dt_time")
    String date;

    /**
     * returnPrice reads stock_visit_price, the same key OutletOrderReportModel maps to
     * productPrice.
     */
    @SerializedName("stock_visit_price")
    String returnPrice;

    public String getReturnPrice() {
        return returnPrice;
    }

    public void setReturnPrice(String returnPrice) {
        this.returnPrice = returnPrice;
    }

    public String getReturnType() {
        return returnType;
    }

    public void setReturnType(String returnType) {
        this.returnType = returnType;
    }

    /**
     * Returns the stock_visit_dt_time text unparsed.
     */
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getEmployeeDesignation() {
        return employeeDesignation;
    }

    public void setEmployeeDesignation(String employeeDesignation) {
        this.employeeDesignation = employeeDesignation;
    }

    public String getDistributorName() {
        return distributorName;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getBeatName() {
        return beatName;
    }

    public void setBeatName(String beatName) {
        this.beatName = beatName;
    }

    public String getOutletReturnName() {
        return outletReturnName;
    }

    public void setOutletReturnName(String outletReturnName) {
        this.outletReturnName = outletReturnName;
    }

    public String getProductCategory() {
        return productCategory;
    }

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getOrderQty() {
        return orderQty;
    }

    public void setOrderQty(String orderQty) {
        this.orderQty = orderQty;
    }

    public String getOrderUOM() {
        return orderUOM;
    }

    public void setOrderUOM(String orderUOM) {
        this.orderUOM = orderUOM;
    }

    public String getTotalNetWeight() {
        return totalNetWeight;
    }

    public void setTotalNetWeight(String totalNetWeight) {
        this.totalNetWeight = totalNetWeight;
    }

    public String getAmountWithOutGst() {
        return amountWithOutGst;
    }

    public void setAmountWithOutGst(String amountWithOutGst) {
        this.amountWithOutGst = amountWithOutGst;
    }

    public String getAmountWithGst() {
        return amountWithGst;
    }

    public void setAmountWithGst(String amountWithGst) {
        this.amountWithGst = amountWithGst;
    }

    public String getSupplyquantity() {
        return supplyquantity;
    }

    public void setSupplyquantity(String supplyquantity) {
        this.supplyquantity = supplyquantity;
    }

    /**
     * The getter name differs from its field, supplyTotalNetWeight, which is filled from
     * supplied_total_net_weight.
     */
    public String getSupplytotal_net_weight() {
        return supplyTotalNetWeight;
    }

    public void setSupplytotal_net_weight(String supplyTotalNetWeight) {
        this.supplyTotalNetWeight = supplyTotalNetWeight;
    }

    public String getSupplyAmountwithOutGst() {
        return supplyAmountwithOutGst;
    }

    public void setSupplyAmountwithOutGst(String supplyAmountwithOutGst) {
        this.supplyAmountwithOutGst = supplyAmountwithOutGst;
    }

    public String getSupplyAmountwithGst() {
        return supplyAmountwithGst;
    }

    public void setSupplyAmountwithGst(String supplyAmountwithGst) {
        this.supplyAmountwithGst = supplyAmountwithGst;
    }
    }
}

package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

/**
 * One invoice line of the margin difference report.
 */
public class MarginDifferenceReportModel {

    @SerializedName("date")
    String date;
    @SerializedName("dist_name")
    String distributorName;
    @SerializedName("dist_code")
    String distributorCode;
    @SerializedName("item_code")
    String itemCode;
    @SerializedName("invoice_no")
    String invoiceNumber;
    @SerializedName("beat_name")
    String beatName;
    @SerializedName("shop_name")
    String shopName;
    @SerializedName("outlet_code")
    String shopCode;
    @SerializedName("product")
    String productName;
    @SerializedName("qty")
    String qty;
    @SerializedName("base_selling_price")
    String baseSellingPrice;
    @SerializedName("actual_selling_price")
    String actualSellingPrice;
    @SerializedName("difference_price")
    String differencePrice;
    @SerializedName("base_selling_value")
    String baseSellingValue;
    @SerializedName("actual_selling_value")
    String actualSellingValue;
    @SerializedName("difference_value")
    String differenceValue;

    public String getDate() {
        return date;
    }

    public String getDistributorName() {
        return distributorName;
    }

    public String getDistributorCode() {
        return distributorCode;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public String getBeatName() {
        return beatName;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getProductName() {
        return productName;
    }

    public String getQty() {
        return qty;
    }

    public String getBaseSellingPrice() {
        return baseSellingPrice;
    }

    public String getActualSellingPrice() {
        return actualSellingPrice;
    }

    public String getDifferencePrice() {
        return differencePrice;
    }

    public String getBaseSellingValue() {
        return baseSellingValue;
    }

    public String getActualSellingValue() {
        return actualSellingValue;
    }

    public String getDifferenceValue() {
        return differenceValue;
    }
}

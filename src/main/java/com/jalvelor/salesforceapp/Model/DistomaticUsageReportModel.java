/*
 * Holds one distributor's usage totals as Gson reads them from JSON, with each value stored as the
 * String field under its @SerializedName key. The getters and setters only read and write these
 * fields, so a key absent from the JSON shows up as null.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

public class DistomaticUsageReportModel {

    @SerializedName("dist_name")
    String distributorName;

    @SerializedName("dist_code")
    String distributorCode;

    /**
     * Invoice, return and payment amounts and counts all stay text. For example, a
     * total_invoice_amt of 2500 arrives as "2500", and callers must parse it before doing any
     * arithmetic.
     */
    @SerializedName("total_invoice_amt")
    String totalInvoiceAmount;

    @SerializedName("total_invoice_count")
    String totalInvoiceCount;

    /**
     * The keys say total_return, but the fields are named salesReturn. Both return values are kept
     * as sent, and none is netted against invoices here.
     */
    @SerializedName("total_return_amt")
    String salesReturnAmount;

    @SerializedName("total_return_count")
    String salesReturnCount;

    @SerializedName("total_payment_amt")
    String paymentAmount;

    @SerializedName("total_payment_count")
    String paymentCount;

    /**
     * Reads the key date into reportDate without parsing it.
     */
    @SerializedName("date")
    String reportDate;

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

    public String getTotalInvoiceAmount() {
        return totalInvoiceAmount;
    }

    public void setTotalInvoiceAmount(String totalInvoiceAmount) {
        this.totalInvoiceAmount = totalInvoiceAmount;
    }

    public String getTotalInvoiceCount() {
        return totalInvoiceCount;
    }

    public void setTotalInvoiceCount(String totalInvoiceCount) {
        this.totalInvoiceCount = totalInvoiceCount;
    }

    public String getSalesReturnAmount() {
        return salesReturnAmount;
    }

    public void setSalesReturnAmount(String salesReturnAmount) {
        this.salesReturnAmount = salesReturnAmount;
    }

    public String getSalesReturnCount() {
        return salesReturnCount;
    }

    public void setSalesReturnCount(String salesReturnCount) {
        this.salesReturnCount = salesReturnCount;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public String getPaymentCount() {
        return paymentCount;
    }

    public void setPaymentCount(String paymentCount) {
        this.paymentCount = paymentCount;
    }

    /**
     * Returns the date text exactly as received, or null if the key was missing.
     */
    public String getReportDate() {
        return reportDate;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }
}

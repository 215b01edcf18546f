package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Purchase invoices (receipts) of distributors and their items.
 */
public class PurchaseInvoiceModel {

    /**
     * One invoice of the purchase invoice list.
     */
    public static class PurchaseInvoiceList {
        @SerializedName("bill_id")
        String uniqueId;
        @SerializedName("dist_id")
        String distributorId;
        @SerializedName("dist_name")
        String distributorName;
        @SerializedName("purchase_invoice_no")
        String invoiceNumber;
        @SerializedName("invoice_amount")
        String invoiceAmount;
        @SerializedName("receipt_date")
        String receiptDate;
        @SerializedName("receipt_mismatch_amount")
        String receiptMismatchAmount;
        @SerializedName("receipt_approved_status")
        String approvedStatus;

        public String getUniqueId() {
            return uniqueId;
        }

        public String getDistributorId() {
            return distributorId;
        }

        public String getDistributorName() {
            return distributorName;
        }

        public String getInvoiceNumber() {
            return invoiceNumber;
        }

        public String getInvoiceAmount() {
            return invoiceAmount;
        }

        public String getReceiptDate() {
            return receiptDate;
        }

        public String getReceiptMismatchAmount() {
            return receiptMismatchAmount;
        }

        public String getApprovedStatus() {
            return approvedStatus;
        }
    }

    /**
     * One item of an invoice, as billed and as received.
     */
    public static class PurchaseInvoiceItemList {
        @SerializedName("bill_item_brand_name")
        String brandName;
        @SerializedName("bill_item_category_name")
        String categoryName;
        @SerializedName("bill_item_type")
        String itemType;
        @SerializedName("bill_item_no_of_units_perbox")
        String noOfUnitsPerBox;
        @SerializedName("bill_item_qty")
        String qty;
        @SerializedName("bill_rec_item_type")
        String receiveItemType;
        @SerializedName("bill_item_receive_qty")
        String receiveQty;
        @SerializedName("bill_item_diff_qty")
        String differenceQty;
        @SerializedName("bill_item_diff_amount")
        String differenceAmount;
        @SerializedName("bill_item_unit_price")
        String unitPrice;
        @SerializedName("mrp_price")
        String mrpPrice;
        @SerializedName("bill_item_cgst")
        String cgst;
        @SerializedName("bill_item_sgst")
        String sgst;
        @SerializedName("bill_item_igst")
        String igst;
        @SerializedName("bill_item_total_amount")
        String totalAmount;

        public String getBrandName() {
            return brandName;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getItemType() {
            return itemType;
        }

        public String getNoOfUnitsPerBox() {
            return noOfUnitsPerBox;
        }

        public String getQty() {
            return qty;
        }

        public String getReceiveItemType() {
            return receiveItemType;
        }

        public String getReceiveQty() {
            return receiveQty;
        }

        public String getDifferenceQty() {
            return differenceQty;
        }

        public String getDifferenceAmount() {
            return differenceAmount;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public String getMrpPrice() {
            return mrpPrice;
        }

        public String getCgst() {
            return cgst;
        }

        public String getSgst() {
            return sgst;
        }

        public String getIgst() {
            return igst;
        }

        public String getTotalAmount() {
            return totalAmount;
        }
    }

    public static class purchaseInvoiceStatusList {
        @SerializedName("status")
        String status;

        public String getStatus() {
            return status;
        }
    }
}

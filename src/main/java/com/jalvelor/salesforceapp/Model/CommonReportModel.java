/*
 * Provides Gson row types for two report responses. The first is a distributor hierarchy row that
 * links a distributor to one parent and one child. The second is a receipt mismatch approval row
 * that carries per-item bill, receipt, difference and approval figures, along with invoice and
 * order references. Each field is filled from the JSON key in its @SerializedName annotation and
 * exposed through a plain getter and setter, with no validation or arithmetic. Every value,
 * amounts and quantities included, is a String, so sums or comparisons need parsing by the caller,
 * and keys missing from the payload leave their fields null.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Outer holder only; both row types are non-static inner classes, so constructing one directly
 * needs an enclosing CommonReportModel instance.
 */
public class CommonReportModel {
    /**
     * One row of a distributor hierarchy report, holding the distributor plus a single parent slot
     * and a single child slot, each with id, name, code and customer type, and one zone name.
     * Because there is only one child slot, one instance cannot describe a distributor with
     * several children.
     */
    public class DistributorHierachyReport{
        /**
         * dist_id, dist_name, dist_code and dist_customer_type describe the distributor itself;
         * the parent_ and child_ keys give the same four facts for its neighbours.
         */
        @SerializedName("dist_id")
        String distributorId;

        @SerializedName("dist_customer_type")
        String distributorCustomerType;

        @SerializedName("dist_name")
        String distributorName;

        /**
         * Parent fields. If the payload sends no parent keys, all four stay null, so callers of
         * getDistributorParentName and its siblings should check for null.
         */
        @SerializedName("parent_code")
        String distributorParentCode;

        @SerializedName("parent_id")
        String distributorParentId;

        @SerializedName("parent_name")
        String distributorParentName;

        @SerializedName("dist_code")
        String distributorCode;

        @SerializedName("parent_customer_type")
        String distributorParentCustomerType;

        /**
         * Child fields, filled from the child_ keys in the same way.
         */
        @SerializedName("child_id")
        String distributorChildId;

        @SerializedName("child_name")
        String distributorChildName;

        @SerializedName("child_code")
        String distributorChildCode;

        /**
         * zone_name is the only location field on this row.
         */
        @SerializedName("zone_name")
        String zoneName;

        @SerializedName("child_customer_type")
        String distributorChildCustomerType;

        public String getDistributorId() {
            return distributorId;
        }

        public void setDistributorId(String distributorId) {
            this.distributorId = distributorId;
        }


        public String getDistributorName() {
            return distributorName;
        }

        public void setDistributorName(String distributorName) {
            this.distributorName = distributorName;
        }

        /**
         * Reads dist_code, which is declared apart from the id and name in the field list;
         * accessor order does not follow field order, but each one still reads the field it names.
         */
        public String getDistributorCode() {
            return distributorCode;
        }

        public void setDistributorCode(String distributorCode) {
            this.distributorCode = distributorCode;
        }

        public String getDistributorCustomerType() {
            return distributorCustomerType;
        }

        public void setDistributorCustomerType(String distributorCustomerType) {
            this.distributorCustomerType = distributorCustomerType;
        }

        public String getDistributorParentId() {
            return distributorParentId;
        }

        public void setDistributorParentId(String distributorParentId) {
            this.distributorParentId = distributorParentId;
        }

        public String getDistributorParentName() {
            return distributorParentName;
        }

        public void setDistributorParentName(String distributorParentName) {
            this.distributorParentName = distributorParentName;
        }

        public String getDistributorParentCode() {
            return distributorParentCode;
        }

        public void setDistributorParentCode(String distributorParentCode) {
            this.distributorParentCode = distributorParentCode;
        }

        public String getDistributorParentCustomerType() {
            return distributorParentCustomerType;
        }

        public void setDistributorParentCustomerType(String distributorParentCustomerType) {
            this.distributorParentCustomerType = distributorParentCustomerType;
        }

        public String getDistributorChildId() {
            return distributorChildId;
        }

        public void setDistributorChildId(String distributorChildId) {
            this.distributorChildId = distributorChildId;
        }

        public String getDistributorChildName() {
            return distributorChildName;
        }

        public void setDistributorChildName(String distributorChildName) {
            this.distributorChildName = distributorChildName;
        }

        public String getDistributorChildCode() {
            return distributorChildCode;
        }

        public void setDistributorChildCode(String distributorChildCode) {
            this.distributorChildCode = distributorChildCode;
        }

        public String getZoneName() {
            return zoneName;
        }

        public void setZoneName(String zoneName) {
            this.zoneName = zoneName;
        }

        public String getDistributorChildCustomerType() {
            return distributorChildCustomerType;
        }

        public void setDistributorChildCustomerType(String distributorChildCustomerType) {
            this.distributorChildCustomerType = distributorChildCustomerType;
        }
    }

    /**
     * One bill item line in a receipt mismatch approval report. Each item row repeats the
     * distributor, vendor, invoice, purchase order and receipt references. The class computes
     * nothing, so diffQty is whatever bill_item_diff_qty carried, even if it differs from itemQty
     * minus receiveQty.
     */
    public class ReceiptMismatchApprovalModel{

          /**
           * The getter for the dist_code field below is getDistributorcode, with a lower-case c
           * that follows the field name.
           */
          @SerializedName("dist_name")
        String distributorName;

        @SerializedName("dist_code")
        String distributorcode;

        @SerializedName("bill_item_code")
        String billItemCode;

        /**
         * Per-item MRP price, held as text like every other figure here.
         */
        @SerializedName("bill_item_mrp_price")
        String mrpPrice;
        /**
         * bill_item_qty is the billed quantity and bill_item_receive_qty the received one. Both
         * are strings, so comparing them as text misleads: "10" sorts before "9".
         */
        @SerializedName("bill_item_qty")
        String itemQty;
        @SerializedName("bill_item_receive_qty")
        String receiveQty;
        @SerializedName("bill_item_receipt_amount")
        String receiptAmount;
        @SerializedName("bill_item_diff_qty")
        String diffQty;
        /**
         * Difference amount as sent in bill_item_diff_amount, not derived from the price or
         * quantity fields.
         */
        @SerializedName("bill_item_diff_amount")
        String diffAmount;
        /**
         * Approved quantity and amount are stored independently of the diff fields, with no check
         * that they stay within them.
         */
        @SerializedName("bill_item_approve_qty")
        String approvalQty;
        @SerializedName("bill_item_approve_amount")
        String approvalAmount;
        @SerializedName("bill_item_amount")
        String billItemAmount;
        /**
         * Discount and discount amount are both kept as received; billItemAmount is not adjusted
         * by them here.
         */
        @SerializedName("bill_item_discount")
        String billItemDiscount;
        @SerializedName("bill_item_discount_amount")
        String billItemDiscountAmount;
        /**
         * Approval total as received, not summed from approvalAmount across rows.
         */
        @SerializedName("total_approve_amount")
        String totalApproveAmount;
        @SerializedName("vendor_name")
        String vendorName;

        @SerializedName("company_invoice_number")
        String companyInvoiceNumber;

        /**
         * receipt_approved_status maps to receiptapprovalStatusInd. This class defines no set of
         * allowed values, so comparisons against it rely on the codes the payload uses.
         */
        @SerializedName("receipt_approved_status")
        String receiptapprovalStatusInd;

        /**
         * Field named InvoiceDate with a capital I; setInvoiceDate relies on that difference from
         * its parameter name.
         */
        @SerializedName("company_invoice_date")
        String InvoiceDate;

        @SerializedName("invoice_amount")
        String invoiceAmount;

        @SerializedName("purchase_invoice_no")
        String purchaseInvoiceNo;

        @SerializedName("purchase_invoice_date")
        String purchaseInvoiceDate;

        @SerializedName("purchase_order_number")
        String purchaseOrderNumber;

        @SerializedName("purchase_order_date")
        String purchaseOrderDate;

        /**
         * The field and its accessors share the spelling recepitDate, so renaming one without the
         * others breaks callers.
         */
        @SerializedName("receipt_date")
        String recepitDate;

        @SerializedName("receipt_mismatch_amount")
        String receiptMismatchAmount;

        /**
         * HSN code, category, brand and product names describe the item and are only stored for
         * display or lookup by callers.
         */
        @SerializedName("bill_item_hsn_code")
        String hsnCode;

        @SerializedName("bill_item_category_name")
        String categoryName;

        @SerializedName("bill_item_brand_name")
        String brandName;

        @SerializedName("bill_item_product_name")
        String productName;

        /**
         * bill_item_total_amount goes to totalAmount, separate from bill_item_amount in
         * billItemAmount.
         */
        @SerializedName("bill_item_total_amount")
        String totalAmount;

        public String getReceiptapprovalStatusInd() {
            return receiptapprovalStatusInd;
        }

        public void setReceiptapprovalStatusInd(String receiptapprovalStatusInd) {
            this.receiptapprovalStatusInd = receiptapprovalStatusInd;
        }

        public String getVendorName() {
            return vendorName;
        }

        public void setVendorName(String vendorName) {
            this.vendorName = vendorName;
        }

        public String getCompanyInvoiceNumber() {
            return companyInvoiceNumber;
        }

        public void setCompanyInvoiceNumber(String companyInvoiceNumber) {
            this.companyInvoiceNumber = companyInvoiceNumber;
        }

        public String getInvoiceDate() {
            return InvoiceDate;
        }

        /**
         * Assigns InvoiceDate without this., which works because the parameter is named
         * invoiceDate. Writing this.invoiceDate would not compile, since no field has that name.
         */
        public void setInvoiceDate(String invoiceDate) {
            InvoiceDate = invoiceDate;
        }

        public String getInvoiceAmount() {
            return invoiceAmount;
        }

        public void setInvoiceAmount(String invoiceAmount) {
            this.invoiceAmount = invoiceAmount;
        }

        public String getPurchaseInvoiceNo() {
            return purchaseInvoiceNo;
        }

        public void setPurchaseInvoiceNo(String purchaseInvoiceNo) {
            this.purchaseInvoiceNo = purchaseInvoiceNo;
        }

        public String getPurchaseInvoiceDate() {
            return purchaseInvoiceDate;
        }

        public void setPurchaseInvoiceDate(String purchaseInvoiceDate) {
            this.purchaseInvoiceDate = purchaseInvoiceDate;
        }

        public String getPurchaseOrderNumber() {
            return purchaseOrderNumber;
        }

        public void setPurchaseOrderNumber(String purchaseOrderNumber) {
            this.purchaseOrderNumber = purchaseOrderNumber;
        }

        public String getPurchaseOrderDate() {
            return purchaseOrderDate;
        }

        public void setPurchaseOrderDate(String purchaseOrderDate) {
            this.purchaseOrderDate = purchaseOrderDate;
        }

        /**
         * Returns the receipt_date value under the recepitDate spelling.
         */
        public String getRecepitDate() {
            return recepitDate;
        }

        public void setRecepitDate(String recepitDate) {
            this.recepitDate = recepitDate;
        }

        /**
         * Mismatch amount as sent in receipt_mismatch_amount; it is not computed from the diff
         * fields.
         */
        public String getReceiptMismatchAmount() {
            return receiptMismatchAmount;
        }

        public void setReceiptMismatchAmount(String receiptMismatchAmount) {
            this.receiptMismatchAmount = receiptMismatchAmount;
        }

        public String getTotalApproveAmount() {
            return totalApproveAmount;
        }

        public void setTotalApproveAmount(String totalApproveAmount) {
            this.totalApproveAmount = totalApproveAmount;
        }

        public String getHsnCode() {
            return hsnCode;
        }

        public void setHsnCode(String hsnCode) {
            this.hsnCode = hsnCode;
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

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getReceiveQty() {
            return receiveQty;
        }

        public void setReceiveQty(String receiveQty) {
            this.receiveQty = receiveQty;
        }

        public String getReceiptAmount() {
            return receiptAmount;
        }

        public void setReceiptAmount(String receiptAmount) {
            this.receiptAmount = receiptAmount;
        }

        public String getItemQty() {
            return itemQty;
        }

        public void setItemQty(String itemQty) {
            this.itemQty = itemQty;
        }

        public String getDiffQty() {
            return diffQty;
        }

        public void setDiffQty(String diffQty) {
            this.diffQty = diffQty;
        }

        public String getDiffAmount() {
            return diffAmount;
        }

        public void setDiffAmount(String diffAmount) {
            this.diffAmount = diffAmount;
        }

        public String getApprovalQty() {
            return approvalQty;
        }

        public void setApprovalQty(String approvalQty) {
            this.approvalQty = approvalQty;
        }

        public String getApprovalAmount() {
            return approvalAmount;
        }

        public void setApprovalAmount(String approvalAmount) {
            this.approvalAmount = approvalAmount;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getBillItemAmount() {
            return billItemAmount;
        }

        public void setBillItemAmount(String billItemAmount) {
            this.billItemAmount = billItemAmount;
        }

        public String getBillItemDiscount() {
            return billItemDiscount;
        }

        public void setBillItemDiscount(String billItemDiscount) {
            this.billItemDiscount = billItemDiscount;
        }

        public String getBillItemDiscountAmount() {
            return billItemDiscountAmount;
        }

        public void setBillItemDiscountAmount(String billItemDiscountAmount) {
            this.billItemDiscountAmount = billItemDiscountAmount;
        }

        public String getBillItemCode() {
            return billItemCode;
        }

        public void setBillItemCode(String billItemCode) {
            this.billItemCode = billItemCode;
        }

        public String getMrpPrice() {
            return mrpPrice;
        }

        public void setMrpPrice(String mrpPrice) {
            this.mrpPrice = mrpPrice;
        }

        public String getDistributorName() {
            return distributorName;
        }

        public void setDistributorName(String distributorName) {
            this.distributorName = distributorName;
        }



        /**
         * The lower-case c in getDistributorcode and setDistributorcode matches the field, so
         * JavaBeans-style tooling sees the property as distributorcode, not distributorCode.
         */
        public String getDistributorcode() {
            return distributorcode;
        }

        public void setDistributorcode(String distributorcode) {
            this.distributorcode = distributorcode;
        }
    }
}

/*
 * Holds Gson-mapped records for sales orders: a summary of one order, one item line with tax,
 * discount and free-item fields, the full header of one order, distributor and outlet billing
 * details, and two single-field status records. Each class only stores values. @SerializedName
 * ties every field to one JSON key, so Gson fills fields by that key and not by the Java name, and
 * a key absent from the JSON leaves its field null. Every field is a String, including amounts,
 * percentages, quantities and dates, so callers doing arithmetic or date handling must parse the
 * text themselves and cope with null or non-numeric values.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Has no fields or methods of its own and only groups the record classes. Those are non-static
 * inner classes, so Java code that builds one directly needs an enclosing instance, as in new
 * SalesOrder_Model().new salesOrderList().
 */
public class SalesOrder_Model {

    /**
     * Summary of a single order: its two identifiers, dates, amount, who placed it, distributor,
     * shop, status and visitor. Nothing here links it to a salesOrderViewDetails or its item
     * lines; callers match them through the identifier values themselves.
     */
    public class salesOrderList {
        @SerializedName("order_date")
        String salesOrderDate;
        /**
         * The amount arrives as text. Nothing here says whether it includes tax, unlike
         * salesOrderViewDetails, which keeps the amounts with and without tax in separate fields.
         */
        @SerializedName("order_amount")
        String salesOrderAmount;
        /**
         * Reads the same JSON key, "sal_order_place_by", as orderPlacedBy in
         * salesOrderViewDetails, so both records carry the same kind of value under different Java
         * names.
         */
        @SerializedName("sal_order_place_by")
        String salesOrderPlacedBy;
        @SerializedName("dist_id")
        String distributorId;
        @SerializedName("dist_name")
        String distributorName;
        /**
         * The JSON key is "shop" but the field and accessors say outlet. Renaming the Java field
         * does not affect parsing while the annotation stays. Editing the annotation string
         * changes which key is read, and an unmatched key leaves the field null.
         */
        @SerializedName("shop")
        String outletName;
        /**
         * "order_no" and "order_id" are separate keys kept in separate fields. Code that looks up
         * an order must use the one the other side expects, since nothing here converts between
         * them.
         */
        @SerializedName("order_no")
        String salesOrderNumber;
        @SerializedName("order_id")
        String salesOrderId;
        /**
         * Supply date, kept apart from the order date above. Both are unparsed strings in whatever
         * format the JSON carries.
         */
        @SerializedName("supply_date")
        String salesOrderSupplyDate;
        /**
         * Reads the key "status" as raw text. No set of allowed values is checked here, so
         * comparisons against it depend on the exact strings sent.
         */
        @SerializedName("status")
        String status;
        @SerializedName("visited_by")
        String visitedBy;

        /**
         * The accessors of this class only read or assign one field each. They copy nothing and
         * check nothing, so a setter accepts null or any text.
         */
        public String getDistributorId() {
            return distributorId;
        }

        public void setDistributorId(String distributorId) {
            this.distributorId = distributorId;
        }

        public String getSalesOrderId() {
            return salesOrderId;
        }

        public void setSalesOrderId(String salesOrderId) {
            this.salesOrderId = salesOrderId;
        }

        public String getSalesOrderPlacedBy() {
            return salesOrderPlacedBy;
        }

        public void setSalesOrderPlacedBy(String salesOrderPlacedBy) {
            this.salesOrderPlacedBy = salesOrderPlacedBy;
        }

        public String getSalesOrderNumber() {
            return salesOrderNumber;
        }

        public void setSalesOrderNumber(String salesOrderNumber) {
            this.salesOrderNumber = salesOrderNumber;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getOutletName() {
            return outletName;
        }

        public void setOutletName(String outletName) {
            this.outletName = outletName;
        }

        public String getSalesOrderDate() {
            return salesOrderDate;
        }

        public void setSalesOrderDate(String salesOrderDate) {
            this.salesOrderDate = salesOrderDate;
        }

        public String getSalesOrderSupplyDate() {
            return salesOrderSupplyDate;
        }

        public void setSalesOrderSupplyDate(String salesOrderSupplyDate) {
            this.salesOrderSupplyDate = salesOrderSupplyDate;
        }

        public String getSalesOrderAmount() {
            return salesOrderAmount;
        }

        public void setSalesOrderAmount(String salesOrderAmount) {
            this.salesOrderAmount = salesOrderAmount;
        }

        public String getVisitedBy() {
            return visitedBy;
        }

        public void setVisitedBy(String visitedBy) {
            this.visitedBy = visitedBy;
        }

        public String getDistributorName() {
            return distributorName;
        }

        public void setDistributorName(String distributorName) {
            this.distributorName = distributorName;
        }
    }

    /**
     * One product line of an order: identity of item, brand, product and category, packing and
     * price, quantity, the tax split into CGST, SGST and IGST with percentages and amounts,
     * discount, free-item fields, MRP and supplied quantity. Every value is stored as received.
     * Nothing recomputes or checks that the totals agree with quantity, prices, tax or discount.
     */
    public class salesOrderViewProductList {
        @SerializedName("sal_item_id")
        String orderItemId;
        /**
         * Brand, product and category each come as an id and name pair under separate keys.
         * Setting one half does not update the other.
         */
        @SerializedName("sal_item_brand_id")
        String brandId;
        @SerializedName("sal_item_brand_name")
        String brandName;
        @SerializedName("sal_item_product_id")
        String productId;
        @SerializedName("sal_item_product_name")
        String productName;
        @SerializedName("sal_item_category_id")
        String categoryItemId;
        @SerializedName("sal_item_category_name")
        String categoryItemName;
        @SerializedName("sal_item_hsn_code")
        String hsnCode;
        /**
         * Units per box, unit price and box price are three independent strings. Nothing derives
         * the box price from the other two, so a caller that needs consistency must check it.
         */
        @SerializedName("sal_item_no_of_units_perbox")
        String noOfUnitPerBox;
        @SerializedName("sal_item_unit_price")
        String unitPrice;
        @SerializedName("sal_item_box_price")
        String boxPrice;
        /**
         * The item type is stored as the text received. Its possible values are not defined or
         * checked in this class.
         */
        @SerializedName("sal_item_type")
        String itemType;
        /**
         * Ordered quantity; the supplied quantity is read separately from "sal_item_supply_qty" at
         * the end of the class, so the two may differ and neither updates the other.
         */
        @SerializedName("sal_item_qty")
        String qty;
        /**
         * The three tax rates follow the JSON keys "sal_item_cgst", "sal_item_sgst" and
         * "sal_item_igst", and their amounts follow the matching "_amount" keys below. Rate and
         * amount are separate fields, so changing one does not change the other.
         */
        @SerializedName("sal_item_cgst")
        String cgstPersentage;
        @SerializedName("sal_item_sgst")
        String sgstPersentage;
        @SerializedName("sal_item_igst")
        String igstPersentage;
        @SerializedName("sal_item_cgst_amount")
        String cgstAmount;
        @SerializedName("sal_item_sgst_amount")
        String sgstAmount;
        @SerializedName("sal_item_igst_amount")
        String igstAmount;
        /**
         * "sal_item_gst" goes to gst and "sal_item_gst_amount" to totalTaxAmount, so the rate-like
         * key and the amount key land in fields with different naming patterns.
         */
        @SerializedName("sal_item_gst")
        String gst;
        @SerializedName("sal_item_gst_amount")
        String totalTaxAmount;
        /**
         * The key "sal_item_so_amount" is stored as totalAmountWithoutTax, and
         * "sal_item_total_amount" as totalAmountWithTax. Code reading the line total must choose
         * the getter by this mapping, not by the key name.
         */
        @SerializedName("sal_item_so_amount")
        String totalAmountWithoutTax;
        @SerializedName("sal_item_total_amount")
        String totalAmountWithTax;
        /**
         * Discount comes as both a percentage and an amount under two keys. Neither is derived
         * from the other here.
         */
        @SerializedName("sal_item_discount")
        String discountPersentage;
        @SerializedName("sal_item_discount_amount")
        String discountAmount;
        /**
         * The free-product indicator is kept as a string. This class does not interpret it, and
         * the free parent category id and name below are filled only if those keys are present,
         * otherwise they stay null.
         */
        @SerializedName("sal_item_free_ind")
        String freeProductIndicator;
        @SerializedName("sal_item_free_parent_category_id")
        String freeProductCategoryId;
        @SerializedName("sal_item_free_parent_category_name")
        String freeProductCategoryName;
        /**
         * MRP is a separate key from the unit and box prices and is not compared with them here.
         */
        @SerializedName("sal_item_mrp_price")
        String mrp;
        @SerializedName("sal_item_supply_qty")
        String supplyQty;

        /**
         * The accessors of this class each read or assign one field. None parses, converts or
         * validates, so numeric getters return the original text, or null if the key was absent.
         */
        public String getOrderItemId() {
            return orderItemId;
        }

        public void setOrderItemId(String orderItemId) {
            this.orderItemId = orderItemId;
        }

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getCategoryItemId() {
            return categoryItemId;
        }

        public void setCategoryItemId(String categoryItemId) {
            this.categoryItemId = categoryItemId;
        }

        public String getCategoryItemName() {
            return categoryItemName;
        }

        public void setCategoryItemName(String categoryItemName) {
            this.categoryItemName = categoryItemName;
        }

        public String getHsnCode() {
            return hsnCode;
        }

        public void setHsnCode(String hsnCode) {
            this.hsnCode = hsnCode;
        }

        public String getNoOfUnitPerBox() {
            return noOfUnitPerBox;
        }

        public void setNoOfUnitPerBox(String noOfUnitPerBox) {
            this.noOfUnitPerBox = noOfUnitPerBox;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getBoxPrice() {
            return boxPrice;
        }

        public void setBoxPrice(String boxPrice) {
            this.boxPrice = boxPrice;
        }

        public String getItemType() {
            return itemType;
        }

        public void setItemType(String itemType) {
            this.itemType = itemType;
        }

        public String getQty() {
            return qty;
        }

        public void setQty(String qty) {
            this.qty = qty;
        }

        public String getCgstPersentage() {
            return cgstPersentage;
        }

        public void setCgstPersentage(String cgstPersentage) {
            this.cgstPersentage = cgstPersentage;
        }

        public String getSgstPersentage() {
            return sgstPersentage;
        }

        public void setSgstPersentage(String sgstPersentage) {
            this.sgstPersentage = sgstPersentage;
        }

        public String getIgstPersentage() {
            return igstPersentage;
        }

        public void setIgstPersentage(String igstPersentage) {
            this.igstPersentage = igstPersentage;
        }

        public String getCgstAmount() {
            return cgstAmount;
        }

        public void setCgstAmount(String cgstAmount) {
            this.cgstAmount = cgstAmount;
        }

        public String getSgstAmount() {
            return sgstAmount;
        }

        public void setSgstAmount(String sgstAmount) {
            this.sgstAmount = sgstAmount;
        }

        public String getIgstAmount() {
            return igstAmount;
        }

        public void setIgstAmount(String igstAmount) {
            this.igstAmount = igstAmount;
        }

        public String getGst() {
            return gst;
        }

        public void setGst(String gst) {
            this.gst = gst;
        }

        public String getTotalTaxAmount() {
            return totalTaxAmount;
        }

        public void setTotalTaxAmount(String totalTaxAmount) {
            this.totalTaxAmount = totalTaxAmount;
        }

        public String getTotalAmountWithoutTax() {
            return totalAmountWithoutTax;
        }

        public void setTotalAmountWithoutTax(String totalAmountWithoutTax) {
            this.totalAmountWithoutTax = totalAmountWithoutTax;
        }

        public String getTotalAmountWithTax() {
            return totalAmountWithTax;
        }

        public void setTotalAmountWithTax(String totalAmountWithTax) {
            this.totalAmountWithTax = totalAmountWithTax;
        }

        public String getDiscountPersentage() {
            return discountPersentage;
        }

        public void setDiscountPersentage(String discountPersentage) {
            this.discountPersentage = discountPersentage;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public String getFreeProductIndicator() {
            return freeProductIndicator;
        }

        public void setFreeProductIndicator(String freeProductIndicator) {
            this.freeProductIndicator = freeProductIndicator;
        }

        public String getFreeProductCategoryId() {
            return freeProductCategoryId;
        }

        public void setFreeProductCategoryId(String freeProductCategoryId) {
            this.freeProductCategoryId = freeProductCategoryId;
        }

        public String getFreeProductCategoryName() {
            return freeProductCategoryName;
        }

        public void setFreeProductCategoryName(String freeProductCategoryName) {
            this.freeProductCategoryName = freeProductCategoryName;
        }

        public String getMrp() {
            return mrp;
        }

        public void setMrp(String mrp) {
            this.mrp = mrp;
        }

        public String getSupplyQty() {
            return supplyQty;
        }

        public void setSupplyQty(String supplyQty) {
            this.supplyQty = supplyQty;
        }
    }

    /**
     * Full header of one order: identity, outlet, amounts and tax totals, supply state, statuses,
     * invoice, ordering and supplying employees, vendor PO, sequence number, beat and payment
     * mode. Like the other records it only holds strings that Gson fills by key.
     */
    public class salesOrderViewDetails {
        /**
         * This record's order id comes from "sal_id", whereas salesOrderList reads its id from
         * "order_id". The two classes are filled from different key sets.
         */
        @SerializedName("sal_id")
        String orderId;
        @SerializedName("shop_id")
        String outletId;
        @SerializedName("sal_datetime")
        String orderDatetime;
        /**
         * The key "sal_order_amount" becomes totalAmountWithoutTax, and "sal_order_total_amount"
         * becomes totalAmountWithTax. The Java names match the item-line class while the keys
         * differ.
         */
        @SerializedName("sal_order_amount")
        String totalAmountWithoutTax;
        /**
         * Order-level tax and discount totals are read as sent. Nothing here sums the item lines
         * to produce or check them.
         */
        @SerializedName("sal_order_cgst_amount")
        String cgstAmount;
        @SerializedName("sal_order_sgst_amount")
        String sgstAmount;
        @SerializedName("sal_order_igst_amount")
        String igstAmount;
        @SerializedName("sal_order_gst_amount")
        String totalTaxAmount;
        @SerializedName("sal_order_discount_amount")
        String discountAmount;
        @SerializedName("sal_order_total_amount")
        String totalAmountWithTax;
        @SerializedName("sal_order_base")
        String orderBase;
        /**
         * Supply state name and state code come from two keys and are kept independently.
         */
        @SerializedName("supply_state")
        String supplyState;
        @SerializedName("supply_state_code")
        String supplyCode;
        @SerializedName("comments")
        String comments;
        /**
         * Two status values exist in this record: statusIndicator from "status_ind" and status
         * from "sal_supply_status". Here getStatus returns the supply status, unlike
         * salesOrderList, where getStatus returns the value of "status".
         */
        @SerializedName("status_ind")
        String statusIndicator;
        @SerializedName("sal_order_place_by")
        String orderPlacedBy;
        /**
         * Invoice id, number and date are separate keys. Any that the JSON omits stay null.
         */
        @SerializedName("invoice_id")
        String invoiceId;
        @SerializedName("invoice_number")
        String invoiceNumber;
        @SerializedName("invoice_date")
        String invoiceDate;
        /**
         * The employee who placed the order (emp_ keys) and the employee who supplied it
         * (supplied_emp_ keys) are kept in separate fields, so code showing either must use the
         * matching getter.
         */
        @SerializedName("emp_id")
        String orderEmployeeId;
        @SerializedName("emp_name")
        String orderEmployeeName;
        @SerializedName("emp_contact_no")
        String employeeContactNumber;
        @SerializedName("reject_reason")
        String rejectReason;
        /**
         * The sync indicator is an uninterpreted string from "sal_full_sync_ind". Its values are
         * not defined in this class.
         */
        @SerializedName("sal_full_sync_ind")
        String syncIndicator;
        /**
         * Vendor PO number and date are plain text and are not validated or parsed here.
         */
        @SerializedName("vendor_po_number")
        String vendorPONumber;
        @SerializedName("vendor_po_date")
        String vendorPODate;
        /**
         * The sequence number is text, so sorting by it as a string orders "10" before "9".
         * Callers needing numeric order must parse it.
         */
        @SerializedName("sal_order_sequence_no")
        String orderSequenceNo;
        @SerializedName("supplied_emp_id")
        String supplyEmployeeId;
        @SerializedName("supplied_emp_name")
        String supplyEmployeeName;
        @SerializedName("supply_date_time")
        String supplyDateTime;
        @SerializedName("beat_name")
        String beatName;
        @SerializedName("beat_id")
        String beatId;
        @SerializedName("sal_supply_status")
        String status;
        /**
         * The outlet name here comes from "shop_name", while salesOrderList reads it from "shop".
         */
        @SerializedName("shop_name")
        String outletName;
        /**
         * Read from "payment_mode". The accessors use the name SoPaymentMode, not the key.
         */
        @SerializedName("payment_mode")
        String soPaymentMode;

        /**
         * The accessors appear in a different order from the fields, but each still reads or
         * assigns only its own field, with no conversion or null check.
         */
        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOutletId() {
            return outletId;
        }

        public void setOutletId(String outletId) {
            this.outletId = outletId;
        }

        public String getOutletName() {
            return outletName;
        }

        public void setOutletName(String outletName) {
            this.outletName = outletName;
        }

        public String getOrderBase() {
            return orderBase;
        }

        public void setOrderBase(String orderBase) {
            this.orderBase = orderBase;
        }

        public String getOrderSequenceNo() {
            return orderSequenceNo;
        }

        public void setOrderSequenceNo(String orderSequenceNo) {
            this.orderSequenceNo = orderSequenceNo;
        }

        public String getOrderDatetime() {
            return orderDatetime;
        }

        public void setOrderDatetime(String orderDatetime) {
            this.orderDatetime = orderDatetime;
        }

        public String getTotalAmountWithoutTax() {
            return totalAmountWithoutTax;
        }

        public void setTotalAmountWithoutTax(String totalAmountWithoutTax) {
            this.totalAmountWithoutTax = totalAmountWithoutTax;
        }

        public String getCgstAmount() {
            return cgstAmount;
        }

        public void setCgstAmount(String cgstAmount) {
            this.cgstAmount = cgstAmount;
        }

        public String getSgstAmount() {
            return sgstAmount;
        }

        public void setSgstAmount(String sgstAmount) {
            this.sgstAmount = sgstAmount;
        }

        public String getIgstAmount() {
            return igstAmount;
        }

        public void setIgstAmount(String igstAmount) {
            this.igstAmount = igstAmount;
        }

        public String getTotalAmountWithTax() {
            return totalAmountWithTax;
        }

        public void setTotalAmountWithTax(String totalAmountWithTax) {
            this.totalAmountWithTax = totalAmountWithTax;
        }

        public String getSupplyState() {
            return supplyState;
        }

        public void setSupplyState(String supplyState) {
            this.supplyState = supplyState;
        }

        public String getSupplyCode() {
            return supplyCode;
        }

        public void setSupplyCode(String supplyCode) {
            this.supplyCode = supplyCode;
        }

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public String getStatusIndicator() {
            return statusIndicator;
        }

        public void setStatusIndicator(String statusIndicator) {
            this.statusIndicator = statusIndicator;
        }

        public String getOrderPlacedBy() {
            return orderPlacedBy;
        }

        public void setOrderPlacedBy(String orderPlacedBy) {
            this.orderPlacedBy = orderPlacedBy;
        }

        public String getTotalTaxAmount() {
            return totalTaxAmount;
        }

        public void setTotalTaxAmount(String totalTaxAmount) {
            this.totalTaxAmount = totalTaxAmount;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public String getInvoiceId() {
            return invoiceId;
        }

        public void setInvoiceId(String invoiceId) {
            this.invoiceId = invoiceId;
        }

        public String getInvoiceNumber() {
            return invoiceNumber;
        }

        public void setInvoiceNumber(String invoiceNumber) {
            this.invoiceNumber = invoiceNumber;
        }

        public String getInvoiceDate() {
            return invoiceDate;
        }

        public void setInvoiceDate(String invoiceDate) {
            this.invoiceDate = invoiceDate;
        }

        public String getOrderEmployeeId() {
            return orderEmployeeId;
        }

        public void setOrderEmployeeId(String orderEmployeeId) {
            this.orderEmployeeId = orderEmployeeId;
        }

        public String getOrderEmployeeName() {
            return orderEmployeeName;
        }

        public void setOrderEmployeeName(String orderEmployeeName) {
            this.orderEmployeeName = orderEmployeeName;
        }

        public String getEmployeeContactNumber() {
            return employeeContactNumber;
        }

        public void setEmployeeContactNumber(String employeeContactNumber) {
            this.employeeContactNumber = employeeContactNumber;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public void setRejectReason(String rejectReason) {
            this.rejectReason = rejectReason;
        }

        public String getSyncIndicator() {
            return syncIndicator;
        }

        public void setSyncIndicator(String syncIndicator) {
            this.syncIndicator = syncIndicator;
        }

        public String getVendorPONumber() {
            return vendorPONumber;
        }

        public void setVendorPONumber(String vendorPONumber) {
            this.vendorPONumber = vendorPONumber;
        }

        public String getVendorPODate() {
            return vendorPODate;
        }

        public void setVendorPODate(String vendorPODate) {
            this.vendorPODate = vendorPODate;
        }

        public String getSupplyEmployeeId() {
            return supplyEmployeeId;
        }

        public void setSupplyEmployeeId(String supplyEmployeeId) {
            this.supplyEmployeeId = supplyEmployeeId;
        }

        public String getSupplyEmployeeName() {
            return supplyEmployeeName;
        }

        public void setSupplyEmployeeName(String supplyEmployeeName) {
            this.supplyEmployeeName = supplyEmployeeName;
        }

        public String getSupplyDateTime() {
            return supplyDateTime;
        }

        public void setSupplyDateTime(String supplyDateTime) {
            this.supplyDateTime = supplyDateTime;
        }

        public String getBeatId() {
            return beatId;
        }

        public void setBeatId(String beatId) {
            this.beatId = beatId;
        }

        public String getBeatName() {
            return beatName;
        }

        public void setBeatName(String beatName) {
            this.beatName = beatName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
        public String getSoPaymentMode() {
            return soPaymentMode;
        }

        public void setSoPaymentMode(String soPaymentMode) {
            this.soPaymentMode = soPaymentMode;
        }
    }

    /**
     * Distributor billing details: name, billing name and address, GST number and contact. The key
     * "dist_name" is the same one salesOrderList maps to distributorName.
     */
    public class salesOrderDistributorDetails {
        @SerializedName("dist_name")
        String distributorName;
        @SerializedName("dist_billing_name")
        String billingName;
        @SerializedName("dist_billing_address")
        String billingAddress;
        /**
         * The field named gst holds "dist_billing_gst_no", a registration number as text, unlike
         * gst in the item-line class, which comes from "sal_item_gst".
         */
        @SerializedName("dist_billing_gst_no")
        String gst;
        @SerializedName("dist_contact")
        String contactNumber;

        /**
         * Plain accessors of the distributor record. Each returns or replaces one field unchanged.
         */
        public String getDistributorName() {
            return distributorName;
        }

        public void setDistributorName(String distributorName) {
            this.distributorName = distributorName;
        }

        public String getBillingName() {
            return billingName;
        }

        public void setBillingName(String billingName) {
            this.billingName = billingName;
        }

        public String getBillingAddress() {
            return billingAddress;
        }

        public void setBillingAddress(String billingAddress) {
            this.billingAddress = billingAddress;
        }

        public String getGst() {
            return gst;
        }

        public void setGst(String gst) {
            this.gst = gst;
        }

        public String getContactNumber() {
            return contactNumber;
        }

        public void setContactNumber(String contactNumber) {
            this.contactNumber = contactNumber;
        }
    }

    /**
     * Outlet billing address, GST number and contact. There is no name or id field, so the
     * outlet's name comes from salesOrderList or salesOrderViewDetails.
     */
    public class salesOrderOutletDetails {
        @SerializedName("shop_billing_address")
        String billingAddress;
        @SerializedName("shop_billing_gst_no")
        String gstNo;
        @SerializedName("shop_contact")
        String outletContactNo;

        /**
         * Plain accessors of the outlet record, one field each, with no checks.
         */
        public String getBillingAddress() {
            return billingAddress;
        }

        public void setBillingAddress(String billingAddress) {
            this.billingAddress = billingAddress;
        }

        public String getGstNo() {
            return gstNo;
        }

        public void setGstNo(String gstNo) {
            this.gstNo = gstNo;
        }

        public String getOutletContactNo() {
            return outletContactNo;
        }

        public void setOutletContactNo(String outletContactNo) {
            this.outletContactNo = outletContactNo;
        }
    }
    /**
     * Wraps one "status" string, so each JSON object with that key maps to one instance. Any
     * collection of them is assembled by the code that parses the response.
     */
    public class salesOrderStatusList{
        @SerializedName("status")
        String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * The JSON key "supply_list" is stored in the field supplyStatus, so a single string is read
     * despite the key's wording. A JSON array under that key would not fit a String field.
     */
    public class supplyStatusList{
        @SerializedName("supply_list")
        String supplyStatus;

        public String getSupplyStatus() {
            return supplyStatus;
        }

        public void setSupplyStatus(String supplyStatus) {
            this.supplyStatus = supplyStatus;
        }
    }
}

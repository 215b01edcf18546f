package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Distributor purchase orders: the order list and view, the products and schemes offered when an
 * order is made, the cart lines, and the lists the order screens pick from.
 */
public class PurchaseOrderListModel {

    /**
     * One order of the purchase order list.
     */
    public static class PurchaseOrder_List {
        @SerializedName("pur_id")
        String poUniqueId;
        @SerializedName("order_id")
        String poOrderId;
        @SerializedName("pur_po_base")
        String orderBase;
        @SerializedName("pur_po_number")
        String orderSequenceNo;
        @SerializedName("pur_po_datetime")
        String orderDateTime;
        @SerializedName("pur_po_amount")
        String orderTotalAmount;
        @SerializedName("pur_approve_total_amount")
        String approvedPOTotalAmount;
        @SerializedName("different_value")
        String differenceAmount;
        @SerializedName("dist_id")
        String distributorId;
        @SerializedName("dist_name")
        String distributorName;
        @SerializedName("dist_code")
        String distributorCode;
        @SerializedName("route_name")
        String routeName;
        @SerializedName("pur_prod_sub_type_name")
        String productSubTypeName;
        @SerializedName("pur_approve_status")
        String purchaseOrderApproveStatusName;
        @SerializedName("po_approval_enable_ind")
        String poApprovalEnableIndicator;
        @SerializedName("approved_by")
        String poApprovedBy;
        @SerializedName("pur_order_place_by")
        String orderPlaceBy;
        @SerializedName("order_source")
        String poOrderSource;
        @SerializedName("req_from_ind")
        String requestFromIndicator;
        @SerializedName("admonk_order_no")
        String admonkOrderNo;
        @SerializedName("admonk_user_status")
        String admonkStatus;
        @SerializedName("admonk_user_message")
        String admonkErrorMessage;

        public String getPoUniqueId() {
            return poUniqueId;
        }

        public String getPoOrderId() {
            return poOrderId;
        }

        public String getOrderBase() {
            return orderBase;
        }

        public String getOrderSequenceNo() {
            return orderSequenceNo;
        }

        public String getOrderDateTime() {
            return orderDateTime;
        }

        public String getOrderTotalAmount() {
            return orderTotalAmount;
        }

        public String getApprovedPOTotalAmount() {
            return approvedPOTotalAmount;
        }

        public String getDifferenceAmount() {
            return differenceAmount;
        }

        public String getDistributorId() {
            return distributorId;
        }

        public String getDistributorName() {
            return distributorName;
        }

        public String getDistributorCode() {
            return distributorCode;
        }

        public String getRouteName() {
            return routeName;
        }

        public String getProductSubTypeName() {
            return productSubTypeName;
        }

        public String getPurchaseOrderApproveStatusName() {
            return purchaseOrderApproveStatusName;
        }

        public String getPoApprovalEnableIndicator() {
            return poApprovalEnableIndicator;
        }

        public String getPoApprovedBy() {
            return poApprovedBy;
        }

        public String getOrderPlaceBy() {
            return orderPlaceBy;
        }

        public String getPoOrderSource() {
            return poOrderSource;
        }

        public String getRequestFromIndicator() {
            return requestFromIndicator;
        }

        public String getAdmonkOrderNo() {
            return admonkOrderNo;
        }

        public String getAdmonkStatus() {
            return admonkStatus;
        }

        public String getAdmonkErrorMessage() {
            return admonkErrorMessage;
        }
    }

    /**
     * The header of one order in full.
     */
    public static class purchaseOrderViewDetails {
        @SerializedName("pur_po_base")
        String purchaseOrderBase;
        @SerializedName("pur_po_number")
        String purchaseOrderSequenceNo;
        @SerializedName("pur_po_datetime")
        String poDatetime;
        @SerializedName("pur_order_place_by")
        String placedOrderType;
        @SerializedName("vendor_type")
        String venderOrderType;
        @SerializedName("prod_sub_type_id")
        String subTypeId;
        @SerializedName("product_sub_type_name")
        String subTypeName;
        @SerializedName("admonk_order_no")
        String admonkNo;
        @SerializedName("pur_approve_ind")
        String approvedIndicator;
        @SerializedName("pur_approve_status")
        String approvedStatus;
        @SerializedName("approved_emp_name")
        String approvedBy;
        @SerializedName("pur_approve_datetime")
        String approvedDateTime;
        @SerializedName("pur_reason")
        String rejectReason;
        @SerializedName("supply_state")
        String supplyStateName;
        @SerializedName("supply_state_code")
        String supplyStateCode;
        @SerializedName("shipping_name")
        String shippingName;
        @SerializedName("shipping_address1")
        String shippingAddress1;
        @SerializedName("shipping_address2")
        String shippingAddress2;
        @SerializedName("shipping_city")
        String shippingCity;
        @SerializedName("shipping_state_name")
        String shippingStateName;
        @SerializedName("shipping_state_code")
        String shippingStateCode;
        @SerializedName("shipping_pincode")
        String shippingPincode;
        @SerializedName("shipping_contact_no")
        String shippingContactNo;
        @SerializedName("inventory_id")
        String wareHouseId;
        @SerializedName("inventory_name")
        String wareHouseName;
        @SerializedName("inventory_adddress")
        String wareHouseAddress;
        @SerializedName("pur_depot_id")
        String wareHouseDepotId;
        @SerializedName("pur_route_id")
        String wareHouseRouteId;
        @SerializedName("pur_po_amount")
        String totalWithoutTaxAmount;
        @SerializedName("pur_po_cgst_amount")
        String cgstAmount;
        @SerializedName("pur_po_sgst_amount")
        String sgstAmount;
        @SerializedName("pur_po_igst_amount")
        String igstAmount;
        @SerializedName("pur_discount_amount")
        String totalDiscountAmount;
        @SerializedName("pur_po_total_amount")
        String totalWithTaxAmount;
        @SerializedName("pur_promotional_apply_ind")
        String promitionalDiscountApplyIndicator;
        @SerializedName("pur_overall_total_discount_per")
        String promitionalDiscountPersentage;
        @SerializedName("pur_overall_total_discount_amount")
        String promitionalDiscountAmount;

        public String getPurchaseOrderBase() {
            return purchaseOrderBase;
        }

        public String getPurchaseOrderSequenceNo() {
            return purchaseOrderSequenceNo;
        }

        public String getPoDatetime() {
            return poDatetime;
        }

        public String getPlacedOrderType() {
            return placedOrderType;
        }

        public String getVenderOrderType() {
            return venderOrderType;
        }

        public String getSubTypeId() {
            return subTypeId;
        }

        public String getSubTypeName() {
            return subTypeName;
        }

        public String getAdmonkNo() {
            return admonkNo;
        }

        public String getApprovedIndicator() {
            return approvedIndicator;
        }

        public String getApprovedStatus() {
            return approvedStatus;
        }

        public String getApprovedBy() {
            return approvedBy;
        }

        public String getApprovedDateTime() {
            return approvedDateTime;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public String getSupplyStateName() {
            return supplyStateName;
        }

        public String getSupplyStateCode() {
            return supplyStateCode;
        }

        public String getShippingName() {
            return shippingName;
        }

        public String getShippingAddress1() {
            return shippingAddress1;
        }

        public String getShippingAddress2() {
            return shippingAddress2;
        }

        public String getShippingCity() {
            return shippingCity;
        }

        public String getShippingStateName() {
            return shippingStateName;
        }

        public String getShippingStateCode() {
            return shippingStateCode;
        }

        public String getShippingPincode() {
            return shippingPincode;
        }

        public String getShippingContactNo() {
            return shippingContactNo;
        }

        public String getWareHouseId() {
            return wareHouseId;
        }

        public String getWareHouseName() {
            return wareHouseName;
        }

        public String getWareHouseAddress() {
            return wareHouseAddress;
        }

        public String getWareHouseDepotId() {
            return wareHouseDepotId;
        }

        public String getWareHouseRouteId() {
            return wareHouseRouteId;
        }

        public String getTotalWithoutTaxAmount() {
            return totalWithoutTaxAmount;
        }

        public String getCgstAmount() {
            return cgstAmount;
        }

        public String getSgstAmount() {
            return sgstAmount;
        }

        public String getIgstAmount() {
            return igstAmount;
        }

        public String getTotalDiscountAmount() {
            return totalDiscountAmount;
        }

        public String getTotalWithTaxAmount() {
            return totalWithTaxAmount;
        }

        public String getPromitionalDiscountApplyIndicator() {
            return promitionalDiscountApplyIndicator;
        }

        public String getPromitionalDiscountPersentage() {
            return promitionalDiscountPersentage;
        }

        public String getPromitionalDiscountAmount() {
            return promitionalDiscountAmount;
        }
    }

    /**
     * One item line of an order, as the order view answers it.
     */
    public static class purchaseOrderViewItemList {
        @SerializedName("pur_item_id")
        String poItemUiqueId;
        @SerializedName("pur_item_category_id")
        String itemId;
        @SerializedName("pur_item_category_name")
        String itemName;
        @SerializedName("pur_item_brand_name")
        String brandName;
        @SerializedName("pur_item_po_type")
        String selectedType;
        @SerializedName("pur_item_po_qty")
        String qty;
        @SerializedName("pur_item_approve_qty")
        String approvedQty;
        @SerializedName("planning_qty")
        String planningQty;
        @SerializedName("pur_item_no_of_units_perbox")
        String unitPerBox;
        @SerializedName("pur_item_unit_price")
        String unitPrice;
        @SerializedName("pur_item_cgst")
        String cgst;
        @SerializedName("pur_item_sgst")
        String sgst;
        @SerializedName("pur_item_igst")
        String igst;
        @SerializedName("pur_item_discount")
        String itemDiscount;
        @SerializedName("pur_item_discount_amount")
        String itemDiscountAmount;
        @SerializedName("pur_item_discount_offer_apply_type")
        String schemeofferApplyType;
        @SerializedName("pur_item_po_total_amount")
        String totalWithTaxAmount;
        @SerializedName("pur_item_free_ind")
        String freeIndicator;
        @SerializedName("pur_item_free_parent_category_id")
        String freeProductCategoryId;
        @SerializedName("pur_item_free_parent_category_name")
        String freeProductCategoryName;
        @SerializedName("pur_item_reason_id")
        String lineItemReasonId;
        @SerializedName("pur_item_reason_name")
        String lineItemReasonName;
        @SerializedName("add_planning_ind")
        String dumpingQtyIndicator;
        @SerializedName("add_planning_unique_id_item_list")
        String dumpingUniqueItemList;

        public String getPoItemUiqueId() {
            return poItemUiqueId;
        }

        public String getItemId() {
            return itemId;
        }

        public String getItemName() {
            return itemName;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getSelectedType() {
            return selectedType;
        }

        public String getQty() {
            return qty;
        }

        public String getApprovedQty() {
            return approvedQty;
        }

        public String getPlanningQty() {
            return planningQty;
        }

        public String getUnitPerBox() {
            return unitPerBox;
        }

        public String getUnitPrice() {
            return unitPrice;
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

        public String getItemDiscount() {
            return itemDiscount;
        }

        public String getItemDiscountAmount() {
            return itemDiscountAmount;
        }

        public String getSchemeofferApplyType() {
            return schemeofferApplyType;
        }

        public String getTotalWithTaxAmount() {
            return totalWithTaxAmount;
        }

        public String getFreeIndicator() {
            return freeIndicator;
        }

        public String getFreeProductCategoryId() {
            return freeProductCategoryId;
        }

        public String getFreeProductCategoryName() {
            return freeProductCategoryName;
        }

        public String getLineItemReasonId() {
            return lineItemReasonId;
        }

        public String getLineItemReasonName() {
            return lineItemReasonName;
        }

        public String getDumpingQtyIndicator() {
            return dumpingQtyIndicator;
        }

        public String getDumpingUniqueItemList() {
            return dumpingUniqueItemList;
        }
    }

    public static class purchaseOrderViewDistributorDetails {
        @SerializedName("dist_id")
        String distributorId;
        @SerializedName("dist_company_name")
        String distributorName;
        @SerializedName("dist_billing_gst_no")
        String distributorGstNo;

        public String getDistributorId() {
            return distributorId;
        }

        public String getDistributorName() {
            return distributorName;
        }

        public String getDistributorGstNo() {
            return distributorGstNo;
        }
    }

    public static class purchaseOrderViewVenderDetails {
        @SerializedName("vendor_name")
        String venderName;
        @SerializedName("vendor_gst")
        String venderGstNo;
        @SerializedName("vendor_state_name")
        String stateName;
        @SerializedName("vendor_state_code")
        String stateCode;

        public String getVenderName() {
            return venderName;
        }

        public String getVenderGstNo() {
            return venderGstNo;
        }

        public String getStateName() {
            return stateName;
        }

        public String getStateCode() {
            return stateCode;
        }
    }

    /**
     * One approval step of an order.
     */
    public static class PurchaseOrderApprovalHistoryDetails {
        @SerializedName("po_approval_level")
        String approvalLevel;
        @SerializedName("po_approved_by")
        String employeeName;
        @SerializedName("po_approval_date_time")
        String dateTime;
        @SerializedName("po_approval_status")
        String status;
        @SerializedName("po_approval_amount")
        String approvalAmount;

        public String getApprovalLevel() {
            return approvalLevel;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public String getDateTime() {
            return dateTime;
        }

        public String getStatus() {
            return status;
        }

        public String getApprovalAmount() {
            return approvalAmount;
        }
    }

    public static class PurchaseOrderApprovalStatus {
        @SerializedName("status_ind")
        String statusId;
        @SerializedName("status_name")
        String statusName;

        public String getStatusId() {
            return statusId;
        }

        public String getStatusName() {
            return statusName;
        }
    }

    public static class PurchaseOrderCompanyDetails {
        @SerializedName("cmp_po_remaining_sku_alert_ind")
        String poAlertIndicator;

        public String getPoAlertIndicator() {
            return poAlertIndicator;
        }
    }

    /**
     * One reason an order or an order line can be rejected for.
     */
    public static class PurchaseRejectReasonModel {
        @SerializedName("spoar_id")
        String approveRejectReasonId;
        @SerializedName("reason")
        String rejectReason;
        @SerializedName("po_header_reason_ind")
        String rejectReasonItemHeaderIndicator;

        public String getApproveRejectReasonId() {
            return approveRejectReasonId;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public String getRejectReasonItemHeaderIndicator() {
            return rejectReasonItemHeaderIndicator;
        }
    }

    public static class distributorProductSubType {
        @SerializedName("product_sub_type_id")
        String productSubTypeId;
        @SerializedName("product_sub_type_name")
        String productSubTypeName;

        public String getProductSubTypeId() {
            return productSubTypeId;
        }

        public String getProductSubTypeName() {
            return productSubTypeName;
        }
    }

    /**
     * One shipping address of a distributor.
     */
    public static class DistributorShippingAddressListModel {
        @SerializedName("shipping_name")
        String addressName;
        @SerializedName("shipping_address1")
        String addressOne;
        @SerializedName("shipping_address2")
        String addressTwo;
        @SerializedName("shipping_city")
        String city;
        @SerializedName("shipping_state_name")
        String stateName;
        @SerializedName("shipping_state_code")
        String stateCode;
        @SerializedName("shipping_pincode")
        String pinCode;
        @SerializedName("shipping_contact_no")
        String contactNumber;

        public String getAddressName() {
            return addressName;
        }

        public String getAddressOne() {
            return addressOne;
        }

        public String getAddressTwo() {
            return addressTwo;
        }

        public String getCity() {
            return city;
        }

        public String getStateName() {
            return stateName;
        }

        public String getStateCode() {
            return stateCode;
        }

        public String getPinCode() {
            return pinCode;
        }

        public String getContactNumber() {
            return contactNumber;
        }
    }

    /**
     * One product that can be ordered, with its prices, taxes, weights and the offers on it.
     */
    public static class PurchaseOrderProduct {
        @SerializedName("product_id")
        String productId;
        @SerializedName("product_name")
        String productName;
        @SerializedName("brand_id")
        String brandId;
        @SerializedName("brand_name")
        String brandName;
        @SerializedName("category_id")
        String categoryId;
        @SerializedName("category_item_code")
        String productCategoryItemCode;
        @SerializedName("category_item_name")
        String productCategoryItemName;
        @SerializedName("invoice_category_item_name")
        String productInvoiceCategoryItemName;
        @SerializedName("category_type")
        String productCategoryType;
        @SerializedName("category_hsn_code")
        String hsnCode;
        @SerializedName("category_purchase_uom")
        String productUOM;
        @SerializedName("category_no_of_units_per_box")
        String noOfUnitPerBox;
        @SerializedName("category_mrp_price")
        String distributorMRPPrice;
        @SerializedName("category_dist_billing_price")
        String distributorBillingPrice;
        @SerializedName("category_gst")
        String productGST;
        @SerializedName("category_photo_path")
        String productPhotoPath;
        @SerializedName("category_active_ind")
        String activeIndicator;
        @SerializedName("category_sort_order")
        String sordOrder;
        @SerializedName("qty")
        String productQty;
        @SerializedName("qty_in_box")
        String remaningQTYInBox;
        @SerializedName("remaining_pcs")
        String remaningQTYInPcs;
        @SerializedName("enter_qty")
        String enterQty;
        @SerializedName("approve_enter_qty")
        String enterApproveQty;
        @SerializedName("planning_qty")
        String planningQty;
        @SerializedName("item_view_update_id")
        String viewUpdateId;
        @SerializedName("select_type")
        String selectProductType;
        @SerializedName("package_type")
        String packageType;
        @SerializedName("package_type_enable_ind")
        String packageTypeEnableIndicator;
        @SerializedName("package_type_gross_weight")
        String packageGrossWeight;
        @SerializedName("package_type_net_weight")
        String packageNetWeight;
        @SerializedName("unit_type")
        String unitType;
        @SerializedName("unit_type_enable_ind")
        String unitTypeEnableIndicator;
        @SerializedName("unit_type_gross_weight")
        String unitGrossWeight;
        @SerializedName("unit_type_net_weight")
        String unitNetWeight;
        @SerializedName("total_package_net_weight")
        String totalPackageNetWeight;
        @SerializedName("total_unit_net_weight")
        String totalUnitNetWeight;
        @SerializedName("item_cgst")
        String productItemCGST;
        @SerializedName("item_sgst")
        String productItemSGST;
        @SerializedName("item_igst")
        String productItemIGST;
        @SerializedName("item_cgst_amt")
        String productItemCGSTAmount;
        @SerializedName("item_sgst_amt")
        String productItemSGSTAmount;
        @SerializedName("item_igst_amt")
        String productItemIGSTAmount;
        @SerializedName("discount_persentage")
        String discountPersentage;
        @SerializedName("discount_persentage_amount")
        String discountAmount;
        @SerializedName("discount_offer_apply_type")
        String discountOfferApplyType;
        @SerializedName("free_indicator")
        String freeIndicator;
        @SerializedName("prod_item_free_parent_category_id")
        String freeProdcuctParentCategoryId;
        @SerializedName("prod_item_free_parent_category_name")
        String freeProdcuctParentCategoryName;
        @SerializedName("pur_item_reason_id")
        String lineItemReasonId;
        @SerializedName("pur_item_reason_name")
        String lineItemReasonName;
        @SerializedName("add_planning_ind")
        String dumpingQtyIndicator;
        @SerializedName("add_planning_unique_id_item_list")
        String dumpingUniqueItemList;
        @SerializedName("scheme_offer")
        List<SchemeOffer> scheme_offer = new ArrayList<>();

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getProductCategoryItemCode() {
            return productCategoryItemCode;
        }

        public String getProductCategoryItemName() {
            return productCategoryItemName;
        }

        public String getProductInvoiceCategoryItemName() {
            return productInvoiceCategoryItemName;
        }

        public String getProductCategoryType() {
            return productCategoryType;
        }

        public String getHsnCode() {
            return hsnCode;
        }

        public String getProductUOM() {
            return productUOM;
        }

        public String getNoOfUnitPerBox() {
            return noOfUnitPerBox;
        }

        public String getDistributorMRPPrice() {
            return distributorMRPPrice;
        }

        public String getDistributorBillingPrice() {
            return distributorBillingPrice;
        }

        public String getProductGST() {
            return productGST;
        }

        public String getProductPhotoPath() {
            return productPhotoPath;
        }

        public String getActiveIndicator() {
            return activeIndicator;
        }

        public String getSordOrder() {
            return sordOrder;
        }

        public String getProductQty() {
            return productQty;
        }

        public String getRemaningQTYInBox() {
            return remaningQTYInBox;
        }

        public String getRemaningQTYInPcs() {
            return remaningQTYInPcs;
        }

        public String getEnterQty() {
            return enterQty;
        }

        public void setEnterQty(String enterQty) {
            this.enterQty = enterQty;
        }

        public String getEnterApproveQty() {
            return enterApproveQty;
        }

        public void setEnterApproveQty(String enterApproveQty) {
            this.enterApproveQty = enterApproveQty;
        }

        public String getPlanningQty() {
            return planningQty;
        }

        public void setPlanningQty(String planningQty) {
            this.planningQty = planningQty;
        }

        public String getViewUpdateId() {
            return viewUpdateId;
        }

        public void setViewUpdateId(String viewUpdateId) {
            this.viewUpdateId = viewUpdateId;
        }

        public String getSelectProductType() {
            return selectProductType;
        }

        public void setSelectProductType(String selectProductType) {
            this.selectProductType = selectProductType;
        }

        public String getPackageType() {
            return packageType;
        }

        public String getPackageTypeEnableIndicator() {
            return packageTypeEnableIndicator;
        }

        public String getPackageGrossWeight() {
            return packageGrossWeight;
        }

        public String getPackageNetWeight() {
            return packageNetWeight;
        }

        public String getUnitType() {
            return unitType;
        }

        public String getUnitTypeEnableIndicator() {
            return unitTypeEnableIndicator;
        }

        public String getUnitGrossWeight() {
            return unitGrossWeight;
        }

        public String getUnitNetWeight() {
            return unitNetWeight;
        }

        public void setTotalPackageNetWeight(String totalPackageNetWeight) {
            this.totalPackageNetWeight = totalPackageNetWeight;
        }

        public void setTotalUnitNetWeight(String totalUnitNetWeight) {
            this.totalUnitNetWeight = totalUnitNetWeight;
        }

        public String getProductItemCGST() {
            return productItemCGST;
        }

        public String getProductItemSGST() {
            return productItemSGST;
        }

        public String getProductItemIGST() {
            return productItemIGST;
        }

        public String getProductItemCGSTAmount() {
            return productItemCGSTAmount;
        }

        public String getProductItemSGSTAmount() {
            return productItemSGSTAmount;
        }

        public String getProductItemIGSTAmount() {
            return productItemIGSTAmount;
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

        public String getDiscountOfferApplyType() {
            return discountOfferApplyType;
        }

        public void setDiscountOfferApplyType(String discountOfferApplyType) {
            this.discountOfferApplyType = discountOfferApplyType;
        }

        public String getFreeIndicator() {
            return freeIndicator;
        }

        public void setFreeIndicator(String freeIndicator) {
            this.freeIndicator = freeIndicator;
        }

        public String getFreeProdcuctParentCategoryId() {
            return freeProdcuctParentCategoryId;
        }

        public String getFreeProdcuctParentCategoryName() {
            return freeProdcuctParentCategoryName;
        }

        public String getLineItemReasonId() {
            return lineItemReasonId;
        }

        public void setLineItemReasonId(String lineItemReasonId) {
            this.lineItemReasonId = lineItemReasonId;
        }

        public String getLineItemReasonName() {
            return lineItemReasonName;
        }

        public void setLineItemReasonName(String lineItemReasonName) {
            this.lineItemReasonName = lineItemReasonName;
        }

        public String getDumpingQtyIndicator() {
            return dumpingQtyIndicator;
        }

        public void setDumpingQtyIndicator(String dumpingQtyIndicator) {
            this.dumpingQtyIndicator = dumpingQtyIndicator;
        }

        public String getDumpingUniqueItemList() {
            return dumpingUniqueItemList;
        }

        public void setDumpingUniqueItemList(String dumpingUniqueItemList) {
            this.dumpingUniqueItemList = dumpingUniqueItemList;
        }

        public List<SchemeOffer> getScheme_offer() {
            return scheme_offer;
        }
    }

    /**
     * One offer on a product.
     */
    public static class SchemeOffer {
        @SerializedName("scheme_name")
        String schemeName;
        @SerializedName("description")
        String description;

        public String getSchemeName() {
            return schemeName;
        }

        public String getDescription() {
            return description;
        }
    }

    /**
     * One line of the order cart. The order screen builds it from a product and hands the cart to
     * the review screen as a Serializable extra.
     */
    public static class CardPurchaseOrderProduct implements Serializable {
        @SerializedName("product_id")
        String productId;
        @SerializedName("product_name")
        String productName;
        @SerializedName("brand_id")
        String brandId;
        @SerializedName("brand_name")
        String brandName;
        @SerializedName("category_id")
        String categoryId;
        @SerializedName("category_item_code")
        String productCategoryItemCode;
        @SerializedName("category_item_name")
        String productCategoryItemName;
        @SerializedName("invoice_category_item_name")
        String productInvoiceCategoryItemName;
        @SerializedName("category_type")
        String productCategoryType;
        @SerializedName("category_hsn_code")
        String hsnCode;
        @SerializedName("category_purchase_uom")
        String productUOM;
        @SerializedName("category_no_of_units_per_box")
        String noOfUnitPerBox;
        @SerializedName("category_mrp_price")
        String distributorMRPPrice;
        @SerializedName("category_dist_billing_price")
        String distributorBillingPrice;
        @SerializedName("category_gst")
        String productGST;
        @SerializedName("category_active_ind")
        String activeIndicator;
        @SerializedName("category_sort_order")
        String sordOrder;
        @SerializedName("qty")
        String productQty;
        @SerializedName("qty_in_box")
        String remaningQTYInBox;
        @SerializedName("remaining_pcs")
        String remaningQTYInPcs;
        @SerializedName("enter_qty")
        String enterQty;
        @SerializedName("approve_enter_qty")
        String enterApproveQty;
        @SerializedName("planning_qty")
        String planningQty;
        @SerializedName("item_view_update_id")
        String viewUpdateId;
        @SerializedName("select_type")
        String selectProductType;
        @SerializedName("package_type")
        String packageType;
        @SerializedName("package_type_enable_ind")
        String packageTypeEnableIndicator;
        @SerializedName("package_type_gross_weight")
        String packageGrossWeight;
        @SerializedName("package_type_net_weight")
        String packageNetWeight;
        @SerializedName("unit_type")
        String unitType;
        @SerializedName("unit_type_enable_ind")
        String unitTypeEnableIndicator;
        @SerializedName("unit_type_gross_weight")
        String unitGrossWeight;
        @SerializedName("unit_type_net_weight")
        String unitNetWeight;
        @SerializedName("total_package_net_weight")
        String totalPackageNetWeight;
        @SerializedName("total_unit_net_weight")
        String totalUnitNetWeight;
        @SerializedName("item_cgst")
        String productItemCGST;
        @SerializedName("item_sgst")
        String productItemSGST;
        @SerializedName("item_igst")
        String productItemIGST;
        @SerializedName("item_cgst_amt")
        String productItemCGSTAmount;
        @SerializedName("item_sgst_amt")
        String productItemSGSTAmount;
        @SerializedName("item_igst_amt")
        String productItemIGSTAmount;
        @SerializedName("discount_persentage")
        String discountPersentage;
        @SerializedName("discount_persentage_amount")
        String discountAmount;
        @SerializedName("discount_offer_apply_type")
        String discountOfferApplyType;
        @SerializedName("free_indicator")
        String freeIndicator;
        @SerializedName("prod_item_free_parent_category_id")
        String freeProdcuctParentCategoryId;
        @SerializedName("prod_item_free_parent_category_name")
        String freeProdcuctParentCategoryName;
        @SerializedName("pur_item_reason_id")
        String lineItemReasonId;
        @SerializedName("pur_item_reason_name")
        String lineItemReasonName;
        @SerializedName("add_planning_ind")
        String dumpingQtyIndicator;
        @SerializedName("add_planning_unique_id_item_list")
        String dumpingUniqueItemList;
        @SerializedName("category_photo_path")
        String productPhotoPath;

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

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setProductCategoryItemCode(String productCategoryItemCode) {
            this.productCategoryItemCode = productCategoryItemCode;
        }

        public String getProductCategoryItemName() {
            return productCategoryItemName;
        }

        public void setProductCategoryItemName(String productCategoryItemName) {
            this.productCategoryItemName = productCategoryItemName;
        }

        public void setProductInvoiceCategoryItemName(String productInvoiceCategoryItemName) {
            this.productInvoiceCategoryItemName = productInvoiceCategoryItemName;
        }

        public void setProductCategoryType(String productCategoryType) {
            this.productCategoryType = productCategoryType;
        }

        public String getHsnCode() {
            return hsnCode;
        }

        public void setHsnCode(String hsnCode) {
            this.hsnCode = hsnCode;
        }

        public String getProductUOM() {
            return productUOM;
        }

        public void setProductUOM(String productUOM) {
            this.productUOM = productUOM;
        }

        public String getNoOfUnitPerBox() {
            return noOfUnitPerBox;
        }

        public void setNoOfUnitPerBox(String noOfUnitPerBox) {
            this.noOfUnitPerBox = noOfUnitPerBox;
        }

        public String getDistributorMRPPrice() {
            return distributorMRPPrice;
        }

        public void setDistributorMRPPrice(String distributorMRPPrice) {
            this.distributorMRPPrice = distributorMRPPrice;
        }

        public String getDistributorBillingPrice() {
            return distributorBillingPrice;
        }

        public void setDistributorBillingPrice(String distributorBillingPrice) {
            this.distributorBillingPrice = distributorBillingPrice;
        }

        public String getProductGST() {
            return productGST;
        }

        public void setProductGST(String productGST) {
            this.productGST = productGST;
        }

        public void setActiveIndicator(String activeIndicator) {
            this.activeIndicator = activeIndicator;
        }

        public void setSordOrder(String sordOrder) {
            this.sordOrder = sordOrder;
        }

        public void setProductQty(String productQty) {
            this.productQty = productQty;
        }

        public void setRemaningQTYInBox(String remaningQTYInBox) {
            this.remaningQTYInBox = remaningQTYInBox;
        }

        public String getRemaningQTYInPcs() {
            return remaningQTYInPcs;
        }

        public String getEnterQty() {
            return enterQty;
        }

        public void setEnterQty(String enterQty) {
            this.enterQty = enterQty;
        }

        public String getEnterApproveQty() {
            return enterApproveQty;
        }

        public void setEnterApproveQty(String enterApproveQty) {
            this.enterApproveQty = enterApproveQty;
        }

        public String getPlanningQty() {
            return planningQty;
        }

        public void setPlanningQty(String planningQty) {
            this.planningQty = planningQty;
        }

        public String getViewUpdateId() {
            return viewUpdateId;
        }

        public void setViewUpdateId(String viewUpdateId) {
            this.viewUpdateId = viewUpdateId;
        }

        public String getSelectProductType() {
            return selectProductType;
        }

        public void setSelectProductType(String selectProductType) {
            this.selectProductType = selectProductType;
        }

        public void setPackageType(String packageType) {
            this.packageType = packageType;
        }

        public void setPackageTypeEnableIndicator(String packageTypeEnableIndicator) {
            this.packageTypeEnableIndicator = packageTypeEnableIndicator;
        }

        public void setPackageGrossWeight(String packageGrossWeight) {
            this.packageGrossWeight = packageGrossWeight;
        }

        public String getPackageNetWeight() {
            return packageNetWeight;
        }

        public void setPackageNetWeight(String packageNetWeight) {
            this.packageNetWeight = packageNetWeight;
        }

        public void setUnitType(String unitType) {
            this.unitType = unitType;
        }

        public void setUnitTypeEnableIndicator(String unitTypeEnableIndicator) {
            this.unitTypeEnableIndicator = unitTypeEnableIndicator;
        }

        public void setUnitGrossWeight(String unitGrossWeight) {
            this.unitGrossWeight = unitGrossWeight;
        }

        public String getUnitNetWeight() {
            return unitNetWeight;
        }

        public void setUnitNetWeight(String unitNetWeight) {
            this.unitNetWeight = unitNetWeight;
        }

        public String getTotalPackageNetWeight() {
            return totalPackageNetWeight;
        }

        public void setTotalPackageNetWeight(String totalPackageNetWeight) {
            this.totalPackageNetWeight = totalPackageNetWeight;
        }

        public String getTotalUnitNetWeight() {
            return totalUnitNetWeight;
        }

        public void setTotalUnitNetWeight(String totalUnitNetWeight) {
            this.totalUnitNetWeight = totalUnitNetWeight;
        }

        public void setProductItemCGST(String productItemCGST) {
            this.productItemCGST = productItemCGST;
        }

        public void setProductItemSGST(String productItemSGST) {
            this.productItemSGST = productItemSGST;
        }

        public void setProductItemIGST(String productItemIGST) {
            this.productItemIGST = productItemIGST;
        }

        public void setProductItemCGSTAmount(String productItemCGSTAmount) {
            this.productItemCGSTAmount = productItemCGSTAmount;
        }

        public void setProductItemSGSTAmount(String productItemSGSTAmount) {
            this.productItemSGSTAmount = productItemSGSTAmount;
        }

        public void setProductItemIGSTAmount(String productItemIGSTAmount) {
            this.productItemIGSTAmount = productItemIGSTAmount;
        }

        public String getDiscountPersentage() {
            return discountPersentage;
        }

        public void setDiscountPersentage(String discountPersentage) {
            this.discountPersentage = discountPersentage;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public String getDiscountOfferApplyType() {
            return discountOfferApplyType;
        }

        public void setDiscountOfferApplyType(String discountOfferApplyType) {
            this.discountOfferApplyType = discountOfferApplyType;
        }

        public String getFreeIndicator() {
            return freeIndicator;
        }

        public void setFreeIndicator(String freeIndicator) {
            this.freeIndicator = freeIndicator;
        }

        public String getFreeProdcuctParentCategoryId() {
            return freeProdcuctParentCategoryId;
        }

        public void setFreeProdcuctParentCategoryId(String freeProdcuctParentCategoryId) {
            this.freeProdcuctParentCategoryId = freeProdcuctParentCategoryId;
        }

        public String getFreeProdcuctParentCategoryName() {
            return freeProdcuctParentCategoryName;
        }

        public void setFreeProdcuctParentCategoryName(String freeProdcuctParentCategoryName) {
            this.freeProdcuctParentCategoryName = freeProdcuctParentCategoryName;
        }

        public String getLineItemReasonId() {
            return lineItemReasonId;
        }

        public void setLineItemReasonId(String lineItemReasonId) {
            this.lineItemReasonId = lineItemReasonId;
        }

        public String getLineItemReasonName() {
            return lineItemReasonName;
        }

        public void setLineItemReasonName(String lineItemReasonName) {
            this.lineItemReasonName = lineItemReasonName;
        }

        public String getDumpingQtyIndicator() {
            return dumpingQtyIndicator;
        }

        public void setDumpingQtyIndicator(String dumpingQtyIndicator) {
            this.dumpingQtyIndicator = dumpingQtyIndicator;
        }

        public String getDumpingUniqueItemList() {
            return dumpingUniqueItemList;
        }

        public void setDumpingUniqueItemList(String dumpingUniqueItemList) {
            this.dumpingUniqueItemList = dumpingUniqueItemList;
        }

        public void setProductPhotoPath(String productPhotoPath) {
            this.productPhotoPath = productPhotoPath;
        }
    }

    /**
     * A discount on the whole order.
     */
    public static class DistributorOverallDiscount {
        @SerializedName("scheme_name")
        String schemeName;
        @SerializedName("scheme_photo_path")
        String schemePhotoPath;
        @SerializedName("primary_discount")
        String discountPersentage;

        public String getSchemeName() {
            return schemeName;
        }

        public String getSchemePhotoPath() {
            return schemePhotoPath;
        }

        public String getDiscountPersentage() {
            return discountPersentage;
        }
    }

    /**
     * A product offer: a discount, or free add-on products for every limit quantity ordered.
     */
    public static class DistributorSchemeOffers {
        @SerializedName("scheme_name")
        String schemeName;
        @SerializedName("scheme_category")
        String schemeCategory;
        @SerializedName("scheme_photo_path")
        String photoPath;
        @SerializedName("primary_product_item_id")
        String productCategoryId;
        @SerializedName("primary_product_item_name")
        String productCategoryName;
        @SerializedName("primary_brand_name")
        String brandName;
        @SerializedName("primary_limit_qty")
        String limitQty;
        @SerializedName("primary_discount")
        String discountPersentage;
        @SerializedName("add_on_product_item_id")
        String addOnProductItemId;
        @SerializedName("add_on_product_item_name")
        String addOnProductItemName;
        @SerializedName("add_on_brand_name")
        String addOnBrandName;
        @SerializedName("add_on_qty")
        String addOnQty;

        public String getSchemeName() {
            return schemeName;
        }

        public String getSchemeCategory() {
            return schemeCategory;
        }

        public String getPhotoPath() {
            return photoPath;
        }

        public String getProductCategoryId() {
            return productCategoryId;
        }

        public String getProductCategoryName() {
            return productCategoryName;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getLimitQty() {
            return limitQty;
        }

        public String getDiscountPersentage() {
            return discountPersentage;
        }

        public String getAddOnProductItemId() {
            return addOnProductItemId;
        }

        public String getAddOnProductItemName() {
            return addOnProductItemName;
        }

        public String getAddOnBrandName() {
            return addOnBrandName;
        }

        public String getAddOnQty() {
            return addOnQty;
        }
    }

    /**
     * A discount by the ordered weight of its products, in weight bands (rules).
     */
    public static class DistributorWeightBasedDiscount {
        @SerializedName("scheme_name")
        String schemeName;
        @SerializedName("scheme_photo_path")
        String photoPath;
        @SerializedName("item_list")
        List<WeightBasedLineItems> weightBasedLineItems = new ArrayList<>();
        @SerializedName("rules_list")
        List<WeightBasedLineRuleList> weightBasedLineRuleList = new ArrayList<>();

        public String getSchemeName() {
            return schemeName;
        }

        public String getPhotoPath() {
            return photoPath;
        }

        public List<WeightBasedLineItems> getWeightBasedLineItems() {
            return weightBasedLineItems;
        }

        public List<WeightBasedLineRuleList> getWeightBasedLineRuleList() {
            return weightBasedLineRuleList;
        }
    }

    /**
     * One product of a weight-based discount.
     */
    public static class WeightBasedLineItems {
        @SerializedName("primary_product_item_id")
        String weightBasedProductCategoryId;
        @SerializedName("primary_product_item_name")
        String weightBasedProductCategoryName;

        public String getWeightBasedProductCategoryId() {
            return weightBasedProductCategoryId;
        }

        public String getWeightBasedProductCategoryName() {
            return weightBasedProductCategoryName;
        }
    }

    /**
     * One weight band of a weight-based discount.
     */
    public static class WeightBasedLineRuleList {
        @SerializedName("rules")
        String weightBasedRuleName;
        @SerializedName("start_value")
        String weightBasedRuleStartValue;
        @SerializedName("end_value")
        String weightBasedRuleEndValue;
        @SerializedName("discount")
        String weightBasedRuleDiscount;

        public String getWeightBasedRuleName() {
            return weightBasedRuleName;
        }

        public String getWeightBasedRuleStartValue() {
            return weightBasedRuleStartValue;
        }

        public String getWeightBasedRuleEndValue() {
            return weightBasedRuleEndValue;
        }

        public String getWeightBasedRuleDiscount() {
            return weightBasedRuleDiscount;
        }
    }
}

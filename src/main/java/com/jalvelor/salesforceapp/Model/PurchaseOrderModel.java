/*
 * Holds the header of one purchase order as plain String properties: distributor identity,
 * distributor billing address, shipping address, company tax and state details, order status and
 * numbering, the supplying warehouse, and promotional discount figures. Each private field has a
 * matching getter and setter that only read or assign the reference, with no validation, parsing
 * or cross-field checks. Any consistency, such as a state name agreeing with its state code, must
 * be kept by callers. Implementing Serializable lets a filled instance be written with Java
 * serialization and restored with the same values.
 */
package com.jalvelor.salesforceapp.Model;

import java.io.Serializable;

/**
 * No constructor is declared, so Java supplies the no-argument one and every field starts as null.
 * No serialVersionUID is declared either, so Java derives one from the class structure. Adding,
 * removing or renaming a field changes that value, and instances serialized before the change then
 * fail to deserialize.
 */
public class PurchaseOrderModel implements Serializable {

    /**
     * Distributor identity and the product subtype the order is for. Codes and numbers are kept as
     * String, so a state code such as "07" keeps its leading zero, which an int field would drop
     * to 7.
     */
    private String distributorName,distributorId,distributorStateName,distributorStateCode,distributorGSTNo,productSubTypeId,productSubTypeName;

    /**
     * Billing address block for the distributor. The first address line is stored in the field
     * named getDistributorBillingAddress, so its accessors are getGetDistributorBillingAddress and
     * setGetDistributorBillingAddress. Code that maps by bean property name must use
     * getDistributorBillingAddress, not distributorBillingAddress1.
     */
    private String distributorBillingName,getDistributorBillingAddress,distributorBillingAddress2,distributorBillingCity,distributorBillingPincode,
            distributorBillingStateName,distributorBillingStateCode,distributorBillingContactNo;

    /**
     * Shipping address block with the same fields as the billing block, plus an indicator. Nothing
     * in this class copies billing values into shipping ones, so a caller that wants them equal
     * must set both blocks.
     */
    private String shippingAddressIndicator,shippingName,shippingAddress1,shippingAddress2,shippingCity,shippingStateName,shippingStateCode,
            shippingPincode,shippingContactNo;

    /**
     * Company-side tax and state details, held next to the distributor and shipping state fields
     * so both sides of the order can be read from one object.
     */
    private String companyGSTNo,companyStateName,companyStateCode,companyType,companyName;

    /**
     * Order header fields. purchaseOrderDateTime is free text, so no date format is enforced, and
     * two orders compared by this string sort lexically, not by time, unless callers keep one
     * fixed format.
     */
    private String screenAction,orderPlacedBy,poApproveIndicator,purchaseOrderId,purchaseOrderPerfix,purchaseOrderDateTime;
    /**
     * Details of the warehouse supplying the order, including its route and depot identifiers,
     * stored as text like the other identifiers.
     */
    private String wareHouseId,wareHouseName,wareHouseAddress,wareHouseAddress2,wareHouseCity,wareHousePincode,
    wareHouseStateName,wareHouseStateCode,wareHouseContactNo,wareHouseRouteId,wareHouseDepotId;
    /**
     * Numeric-looking values kept as text. A caller must parse them, e.g.
     * Double.parseDouble("12.5") gives 12.5. Parsing a field that was never set, and so is still
     * null, throws, and so does parsing an empty string.
     */
    private String promotionalDiscountPersentage,promotionalDiscountAmount,schemePromotionalDiscountApplied,productCount;

    /**
     * Returns the stored reference exactly as last set, or null if no setter has run yet. Every
     * getter in this class works the same way.
     */
    public String getDistributorName() {
        return distributorName;
    }

    /**
     * Overwrites any earlier value with whatever is passed, including null or an empty string.
     * Every setter in this class works the same way.
     */
    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    public String getDistributorId() {
        return distributorId;
    }

    public void setDistributorId(String distributorId) {
        this.distributorId = distributorId;
    }

    public String getDistributorStateName() {
        return distributorStateName;
    }

    public void setDistributorStateName(String distributorStateName) {
        this.distributorStateName = distributorStateName;
    }

    public String getDistributorStateCode() {
        return distributorStateCode;
    }

    public void setDistributorStateCode(String distributorStateCode) {
        this.distributorStateCode = distributorStateCode;
    }

    public String getDistributorGSTNo() {
        return distributorGSTNo;
    }

    public void setDistributorGSTNo(String distributorGSTNo) {
        this.distributorGSTNo = distributorGSTNo;
    }

    public String getProductSubTypeId() {
        return productSubTypeId;
    }

    public void setProductSubTypeId(String productSubTypeId) {
        this.productSubTypeId = productSubTypeId;
    }

    public String getProductSubTypeName() {
        return productSubTypeName;
    }

    public void setProductSubTypeName(String productSubTypeName) {
        this.productSubTypeName = productSubTypeName;
    }

    public String getDistributorBillingName() {
        return distributorBillingName;
    }

    public void setDistributorBillingName(String distributorBillingName) {
        this.distributorBillingName = distributorBillingName;
    }

    /**
     * Reads the first billing address line; the doubled prefix comes from the field name it
     * mirrors.
     */
    public String getGetDistributorBillingAddress() {
        return getDistributorBillingAddress;
    }

    public void setGetDistributorBillingAddress(String getDistributorBillingAddress) {
        this.getDistributorBillingAddress = getDistributorBillingAddress;
    }

    public String getDistributorBillingAddress2() {
        return distributorBillingAddress2;
    }

    public void setDistributorBillingAddress2(String distributorBillingAddress2) {
        this.distributorBillingAddress2 = distributorBillingAddress2;
    }

    public String getDistributorBillingCity() {
        return distributorBillingCity;
    }

    public void setDistributorBillingCity(String distributorBillingCity) {
        this.distributorBillingCity = distributorBillingCity;
    }

    public String getDistributorBillingPincode() {
        return distributorBillingPincode;
    }

    public void setDistributorBillingPincode(String distributorBillingPincode) {
        this.distributorBillingPincode = distributorBillingPincode;
    }

    public String getDistributorBillingStateName() {
        return distributorBillingStateName;
    }

    public void setDistributorBillingStateName(String distributorBillingStateName) {
        this.distributorBillingStateName = distributorBillingStateName;
    }

    public String getDistributorBillingStateCode() {
        return distributorBillingStateCode;
    }

    public void setDistributorBillingStateCode(String distributorBillingStateCode) {
        this.distributorBillingStateCode = distributorBillingStateCode;
    }

    public String getDistributorBillingContactNo() {
        return distributorBillingContactNo;
    }

    public void setDistributorBillingContactNo(String distributorBillingContactNo) {
        this.distributorBillingContactNo = distributorBillingContactNo;
    }

    /**
     * Returns the indicator as set; this class attaches no meaning to its values and does not
     * switch between the billing and shipping blocks on its own.
     */
    public String getShippingAddressIndicator() {
        return shippingAddressIndicator;
    }

    public void setShippingAddressIndicator(String shippingAddressIndicator) {
        this.shippingAddressIndicator = shippingAddressIndicator;
    }

    public String getShippingName() {
        return shippingName;
    }

    public void setShippingName(String shippingName) {
        this.shippingName = shippingName;
    }

    public String getShippingAddress1() {
        return shippingAddress1;
    }

    public void setShippingAddress1(String shippingAddress1) {
        this.shippingAddress1 = shippingAddress1;
    }

    public String getShippingAddress2() {
        return shippingAddress2;
    }

    public void setShippingAddress2(String shippingAddress2) {
        this.shippingAddress2 = shippingAddress2;
    }

    public String getShippingCity() {
        return shippingCity;
    }

    public void setShippingCity(String shippingCity) {
        this.shippingCity = shippingCity;
    }

    public String getShippingStateName() {
        return shippingStateName;
    }

    public void setShippingStateName(String shippingStateName) {
        this.shippingStateName = shippingStateName;
    }

    public String getShippingStateCode() {
        return shippingStateCode;
    }

    public void setShippingStateCode(String shippingStateCode) {
        this.shippingStateCode = shippingStateCode;
    }

    public String getShippingPincode() {
        return shippingPincode;
    }

    public void setShippingPincode(String shippingPincode) {
        this.shippingPincode = shippingPincode;
    }

    public String getShippingContactNo() {
        return shippingContactNo;
    }

    public void setShippingContactNo(String shippingContactNo) {
        this.shippingContactNo = shippingContactNo;
    }

    public String getCompanyGSTNo() {
        return companyGSTNo;
    }

    public void setCompanyGSTNo(String companyGSTNo) {
        this.companyGSTNo = companyGSTNo;
    }

    public String getCompanyStateName() {
        return companyStateName;
    }

    public void setCompanyStateName(String companyStateName) {
        this.companyStateName = companyStateName;
    }

    public String getCompanyStateCode() {
        return companyStateCode;
    }

    public void setCompanyStateCode(String companyStateCode) {
        this.companyStateCode = companyStateCode;
    }

    public String getCompanyType() {
        return companyType;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getScreenAction() {
        return screenAction;
    }

    public void setScreenAction(String screenAction) {
        this.screenAction = screenAction;
    }

    public String getOrderPlacedBy() {
        return orderPlacedBy;
    }

    public void setOrderPlacedBy(String orderPlacedBy) {
        this.orderPlacedBy = orderPlacedBy;
    }

    public String getPoApproveIndicator() {
        return poApproveIndicator;
    }

    public void setPoApproveIndicator(String poApproveIndicator) {
        this.poApproveIndicator = poApproveIndicator;
    }

    public String getPurchaseOrderId() {
        return purchaseOrderId;
    }

    public void setPurchaseOrderId(String purchaseOrderId) {
        this.purchaseOrderId = purchaseOrderId;
    }

    /**
     * Returns the prefix text kept separately from purchaseOrderId. Any joining of the two into a
     * display number happens outside this class.
     */
    public String getPurchaseOrderPerfix() {
        return purchaseOrderPerfix;
    }

    public void setPurchaseOrderPerfix(String purchaseOrderPerfix) {
        this.purchaseOrderPerfix = purchaseOrderPerfix;
    }

    /**
     * Returns the date-time text unchanged; callers parsing it must agree on the format used when
     * it was set.
     */
    public String getPurchaseOrderDateTime() {
        return purchaseOrderDateTime;
    }

    public void setPurchaseOrderDateTime(String purchaseOrderDateTime) {
        this.purchaseOrderDateTime = purchaseOrderDateTime;
    }

    public String getWareHouseId() {
        return wareHouseId;
    }

    public void setWareHouseId(String wareHouseId) {
        this.wareHouseId = wareHouseId;
    }

    public String getWareHouseName() {
        return wareHouseName;
    }

    public void setWareHouseName(String wareHouseName) {
        this.wareHouseName = wareHouseName;
    }

    public String getWareHouseAddress() {
        return wareHouseAddress;
    }

    public void setWareHouseAddress(String wareHouseAddress) {
        this.wareHouseAddress = wareHouseAddress;
    }

    public String getWareHouseAddress2() {
        return wareHouseAddress2;
    }

    public void setWareHouseAddress2(String wareHouseAddress2) {
        this.wareHouseAddress2 = wareHouseAddress2;
    }

    public String getWareHouseCity() {
        return wareHouseCity;
    }

    public void setWareHouseCity(String wareHouseCity) {
        this.wareHouseCity = wareHouseCity;
    }

    public String getWareHousePincode() {
        return wareHousePincode;
    }

    public void setWareHousePincode(String wareHousePincode) {
        this.wareHousePincode = wareHousePincode;
    }

    public String getWareHouseStateName() {
        return wareHouseStateName;
    }

    public void setWareHouseStateName(String wareHouseStateName) {
        this.wareHouseStateName = wareHouseStateName;
    }

    public String getWareHouseStateCode() {
        return wareHouseStateCode;
    }

    public void setWareHouseStateCode(String wareHouseStateCode) {
        this.wareHouseStateCode = wareHouseStateCode;
    }

    public String getWareHouseContactNo() {
        return wareHouseContactNo;
    }

    public void setWareHouseContactNo(String wareHouseContactNo) {
        this.wareHouseContactNo = wareHouseContactNo;
    }

    public String getWareHouseRouteId() {
        return wareHouseRouteId;
    }

    public void setWareHouseRouteId(String wareHouseRouteId) {
        this.wareHouseRouteId = wareHouseRouteId;
    }

    public String getWareHouseDepotId() {
        return wareHouseDepotId;
    }

    public void setWareHouseDepotId(String wareHouseDepotId) {
        this.wareHouseDepotId = wareHouseDepotId;
    }

    /**
     * Returns the percentage as text, for example "10". Turning it into an amount is not done
     * here, and promotionalDiscountAmount is not updated when this changes.
     */
    public String getPromotionalDiscountPersentage() {
        return promotionalDiscountPersentage;
    }

    public void setPromotionalDiscountPersentage(String promotionalDiscountPersentage) {
        this.promotionalDiscountPersentage = promotionalDiscountPersentage;
    }

    public String getPromotionalDiscountAmount() {
        return promotionalDiscountAmount;
    }

    /**
     * Sets the amount independently of the percentage, so the two can disagree unless callers keep
     * them in step.
     */
    public void setPromotionalDiscountAmount(String promotionalDiscountAmount) {
        this.promotionalDiscountAmount = promotionalDiscountAmount;
    }

    public String getSchemePromotionalDiscountApplied() {
        return schemePromotionalDiscountApplied;
    }

    public void setSchemePromotionalDiscountApplied(String schemePromotionalDiscountApplied) {
        this.schemePromotionalDiscountApplied = schemePromotionalDiscountApplied;
    }

    /**
     * Returns the count as text; Integer.parseInt on a value such as "3" gives 3, while a value
     * such as "3.0" makes Integer.parseInt throw.
     */
    public String getProductCount() {
        return productCount;
    }

    public void setProductCount(String productCount) {
        this.productCount = productCount;
    }
}

package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Modern trader outlet visits, their ordered items, and the modern traders stock report.
 */
public class ModernTraders_Model {

    /**
     * One modern trader visit, as both the visit list and the visit view answer it.
     */
    public static class ModernTradersList {
        @SerializedName("smt_id")
        String visitUniqueId;
        @SerializedName("employee_login_id")
        String employeeLoginId;
        @SerializedName("created_emp_name")
        String employeeName;
        @SerializedName("employee_designation")
        String employeeDesignation;
        @SerializedName("created_emp_id")
        String createEmployeeId;
        @SerializedName("create_date")
        String createdDateTime;
        @SerializedName("dist_id")
        String distributorId;
        @SerializedName("dist_name")
        String distributorName;
        @SerializedName("filter_distributor_id")
        String filterdistributor_id;
        @SerializedName("filter_dist_name")
        String filterdistributor_name;
        @SerializedName("beat_id")
        String beatId;
        @SerializedName("beat_name")
        String beatName;
        @SerializedName("state_name")
        String stateName;
        @SerializedName("market_name")
        String marketName;
        @SerializedName("zone_name")
        String zoneName;
        @SerializedName("outlet_id")
        String outletId;
        @SerializedName("outlet_name")
        String outletName;
        @SerializedName("outlet_address")
        String address;
        @SerializedName("outlet_contact_number")
        String contactNumber;
        @SerializedName("po_number")
        String purchaseOrderNumber;
        @SerializedName("po_datetime")
        String purchaseOrderDate;
        @SerializedName("pur_inv_number")
        String purchaseInvoiceNumber;
        @SerializedName("inv_datetime")
        String purchaseInvoiceDate;
        @SerializedName("comments")
        String comments;

        public String getVisitUniqueId() {
            return visitUniqueId;
        }

        public String getEmployeeLoginId() {
            return employeeLoginId;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public String getEmployeeDesignation() {
            return employeeDesignation;
        }

        public String getCreateEmployeeId() {
            return createEmployeeId;
        }

        public String getCreatedDateTime() {
            return createdDateTime;
        }

        public String getDistributorId() {
            return distributorId;
        }

        public String getDistributorName() {
            return distributorName;
        }

        public String getFilterdistributor_id() {
            return filterdistributor_id;
        }

        public String getFilterdistributor_name() {
            return filterdistributor_name;
        }

        public String getBeatId() {
            return beatId;
        }

        public String getBeatName() {
            return beatName;
        }

        public String getStateName() {
            return stateName;
        }

        public String getMarketName() {
            return marketName;
        }

        public String getZoneName() {
            return zoneName;
        }

        public String getOutletId() {
            return outletId;
        }

        public String getOutletName() {
            return outletName;
        }

        public String getAddress() {
            return address;
        }

        public String getContactNumber() {
            return contactNumber;
        }

        public String getPurchaseOrderNumber() {
            return purchaseOrderNumber;
        }

        public String getPurchaseOrderDate() {
            return purchaseOrderDate;
        }

        public String getPurchaseInvoiceNumber() {
            return purchaseInvoiceNumber;
        }

        public String getPurchaseInvoiceDate() {
            return purchaseInvoiceDate;
        }

        public String getComments() {
            return comments;
        }
    }

    /**
     * One product category ordered and supplied in a modern trader visit.
     */
    public static class ProductList {
        @SerializedName("smt_item_id")
        String productUniqueId;
        @SerializedName("category_id")
        String categoryId;
        @SerializedName("category_name")
        String categoryName;
        @SerializedName("order_qty")
        String orderQty;
        @SerializedName("supply_qty")
        String supplyQty;

        public String getProductUniqueId() {
            return productUniqueId;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getOrderQty() {
            return orderQty;
        }

        public String getSupplyQty() {
            return supplyQty;
        }
    }

    /**
     * One item line of the modern traders stock report.
     */
    public static class ModernTradersReport {
        @SerializedName("smt_creation_datetime")
        String createDateTime;
        @SerializedName("rept_emp_id")
        String employeeId;
        @SerializedName("rept_emp_name")
        String employeeName;
        @SerializedName("rept_designation")
        String designation;
        @SerializedName("dist_code")
        String distributorCode;
        @SerializedName("dist_company_name")
        String distributorName;
        @SerializedName("beat_name")
        String beatName;
        @SerializedName("shop_name")
        String outletName;
        @SerializedName("smt_po_number")
        String poNumber;
        @SerializedName("smt_po_datetime")
        String poDateTime;
        @SerializedName("smt_pur_inv_number")
        String piNumber;
        @SerializedName("smt_inv_datetime")
        String piDateTime;
        @SerializedName("smt_item_category_name")
        String categoryName;
        @SerializedName("smt_item_order_qty")
        String orderQty;
        @SerializedName("smt_item_supply_qty")
        String supplyQty;

        public String getCreateDateTime() {
            return createDateTime;
        }

        public String getEmployeeId() {
            return employeeId;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public String getDesignation() {
            return designation;
        }

        public String getDistributorCode() {
            return distributorCode;
        }

        public String getDistributorName() {
            return distributorName;
        }

        public String getBeatName() {
            return beatName;
        }

        public String getOutletName() {
            return outletName;
        }

        public String getPoNumber() {
            return poNumber;
        }

        public String getPoDateTime() {
            return poDateTime;
        }

        public String getPiNumber() {
            return piNumber;
        }

        public String getPiDateTime() {
            return piDateTime;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getOrderQty() {
            return orderQty;
        }

        public String getSupplyQty() {
            return supplyQty;
        }
    }
}

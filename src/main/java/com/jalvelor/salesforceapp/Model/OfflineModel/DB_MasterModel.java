package com.jalvelor.salesforceapp.Model.OfflineModel;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * The masters that the offline masters sync downloads for the chosen distributors, as DB_Master
 * stores them in Masters.db.
 */
public class DB_MasterModel {

    public static class offlineDistributorMaster {
        @SerializedName("dist_id")
        String distributorId;
        @SerializedName("dist_name")
        String distributorName;
        @SerializedName("dist_code")
        String distributorCode;
        @SerializedName("price_group_id")
        String priceGroupId;
        @SerializedName("price_group_name")
        String priceGroupName;
        @SerializedName("promotional_discount_apply_ind")
        String promotionalDiscountApplyIndicator;
        @SerializedName("inventory_id")
        String inventoryId;

        public String getDistributorId() {
            return distributorId;
        }

        public String getDistributorName() {
            return distributorName;
        }

        public String getDistributorCode() {
            return distributorCode;
        }

        public String getPriceGroupId() {
            return priceGroupId;
        }

        public String getPriceGroupName() {
            return priceGroupName;
        }

        public String getPromotionalDiscountApplyIndicator() {
            return promotionalDiscountApplyIndicator;
        }

        public String getInventoryId() {
            return inventoryId;
        }
    }

    public static class offlineBeatMaster {
        @SerializedName("beat_id")
        String beatId;
        @SerializedName("beat_name")
        String beatName;
        @SerializedName("dist_id")
        String distributorId;
        @SerializedName("dist_name")
        String distributorName;
        @SerializedName("dist_code")
        String distributorCode;

        public String getBeatId() {
            return beatId;
        }

        public String getBeatName() {
            return beatName;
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
    }

    /**
     * One outlet, with the chillers placed in it.
     */
    public static class offlineOutletMaster {
        @SerializedName("outlet_id")
        String outletId;
        @SerializedName("outlet_name")
        String outletName;
        @SerializedName("outlet_address")
        String outletAddress;
        @SerializedName("outlet_phone_number")
        String outletNumber;
        @SerializedName("beat_id")
        String beatId;
        @SerializedName("beat_name")
        String beatName;
        @SerializedName("dist_id")
        String distributorId;
        @SerializedName("dist_name")
        String distributorName;
        @SerializedName("dist_code")
        String distributorCode;
        @SerializedName("price_group_id")
        String priceGroupId;
        @SerializedName("price_group_name")
        String priceGroupName;
        @SerializedName("shop_manual_lat")
        String manualLatidute;
        @SerializedName("shop_manual_long")
        String manualLongitude;
        @SerializedName("chiller_details")
        List<ChillerDetailList> chillerDetailList = new ArrayList<>();

        public String getOutletId() {
            return outletId;
        }

        public String getOutletName() {
            return outletName;
        }

        public String getOutletAddress() {
            return outletAddress;
        }

        public String getOutletNumber() {
            return outletNumber;
        }

        public String getBeatId() {
            return beatId;
        }

        public String getBeatName() {
            return beatName;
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

        public String getPriceGroupId() {
            return priceGroupId;
        }

        public String getPriceGroupName() {
            return priceGroupName;
        }

        public String getManualLatidute() {
            return manualLatidute;
        }

        public String getManualLongitude() {
            return manualLongitude;
        }

        public List<ChillerDetailList> getChillerDetailList() {
            return chillerDetailList;
        }
    }

    public static class ChillerDetailList {
        @SerializedName("chil_id")
        String chillerId;
        @SerializedName("chil_serial_no")
        String chilleSerialNo;
        @SerializedName("chil_supplied_date")
        String chillerSuppliedDate;
        @SerializedName("chil_make")
        String chillerMake;
        @SerializedName("chil_brand")
        String chillerBrand;
        @SerializedName("chil_capacity")
        String chillerCapacity;
        @SerializedName("chil_type")
        String chillerType;
        @SerializedName("chil_remove_date")
        String chillerRemovedate;
        @SerializedName("chil_active_ind")
        String chillerActiveIndicator;
        @SerializedName("chil_reason")
        String chillerReason;
        @SerializedName("status_ind")
        String chillerStatusIndicator;
        @SerializedName("chil_qrcode")
        String chillerQrCode;

        public String getChillerId() {
            return chillerId;
        }

        public String getChilleSerialNo() {
            return chilleSerialNo;
        }

        public String getChillerSuppliedDate() {
            return chillerSuppliedDate;
        }

        public String getChillerMake() {
            return chillerMake;
        }

        public String getChillerBrand() {
            return chillerBrand;
        }

        public String getChillerCapacity() {
            return chillerCapacity;
        }

        public String getChillerType() {
            return chillerType;
        }

        public String getChillerRemovedate() {
            return chillerRemovedate;
        }

        public String getChillerActiveIndicator() {
            return chillerActiveIndicator;
        }

        public String getChillerReason() {
            return chillerReason;
        }

        public String getChillerStatusIndicator() {
            return chillerStatusIndicator;
        }

        public String getChillerQrCode() {
            return chillerQrCode;
        }
    }

    /**
     * One distributor an outlet is mapped to.
     */
    public static class OfflineOutletMappingDistributorList {
        @SerializedName("shop_id")
        String shopId;
        @SerializedName("shop_name")
        String shopName;
        @SerializedName("dist_id")
        String distributorId;
        @SerializedName("dist_name")
        String distributorName;
        @SerializedName("dist_code")
        String distributorCode;

        public String getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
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
    }

    /**
     * One product's prices in an outlet or distributor price group.
     */
    public static class shopPriceGroup {
        @SerializedName("dist_id")
        String distributorId;
        @SerializedName("pgrp_id")
        String priceGroupId;
        @SerializedName("price_group_name")
        String priceGroupName;
        @SerializedName("price_group_type")
        String priceGroupType;
        @SerializedName("pgrp_map_id")
        String priceGroupMappingId;
        @SerializedName("group_id")
        String groupId;
        @SerializedName("brand_id")
        String brandId;
        @SerializedName("brand_name")
        String brandName;
        @SerializedName("product_id")
        String product_id;
        @SerializedName("product_name")
        String product_name;
        @SerializedName("category_id")
        String product_category_id;
        @SerializedName("category_product_name")
        String product_category_name;
        @SerializedName("category_product_name_concat")
        String product_name_category_name;
        @SerializedName("dist_billing_price")
        String product_dist_bill_pri;
        @SerializedName("outlet_billing_price")
        String product_outlet_bill_pri;
        @SerializedName("mrp_price")
        String product_mrp_pri;
        @SerializedName("gst")
        String product_gst;
        @SerializedName("unit_per_box")
        String product_unit_per_box;
        @SerializedName("product_unit_type")
        String productUnitType;
        @SerializedName("product_package_type")
        String productPackageType;
        @SerializedName("product_unit_in_package")
        String productUnitInPackage;
        @SerializedName("package_based_so_ind")
        String productPackageSalesOrderIndicator;
        @SerializedName("unit_type_enable_ind")
        String productPurchaseUnitIndicator;
        @SerializedName("package_type_enable_ind")
        String packageTypeEnableIndicator;
        @SerializedName("weight_type")
        String productWeightType;
        @SerializedName("unit_type_net_weight")
        String productUnitNetWeight;
        @SerializedName("package_type_gross_weight")
        String productPackageGrossWeight;
        @SerializedName("package_type_net_weight")
        String productPackageNetWeight;
        @SerializedName("product_selected_type")
        String productSelectedType;
        @SerializedName("enter_qty")
        String enter_qty;
        @SerializedName("total_qty")
        String total_qty;
        @SerializedName("total_amount")
        String total_amount;
        @SerializedName("total_net_weight")
        String total_net_weight;
        @SerializedName("free_ind")
        String freeIndicator;
        @SerializedName("free_product_parent_category_id")
        String freeProductParentCategoryId;
        @SerializedName("free_product_parent_category_name")
        String freeProductParentCategoryName;

        public String getDistributorId() {
            return distributorId;
        }

        public String getPriceGroupId() {
            return priceGroupId;
        }

        public String getPriceGroupName() {
            return priceGroupName;
        }

        public String getPriceGroupType() {
            return priceGroupType;
        }

        public String getPriceGroupMappingId() {
            return priceGroupMappingId;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getProduct_category_id() {
            return product_category_id;
        }

        public String getProduct_category_name() {
            return product_category_name;
        }

        public String getProduct_name_category_name() {
            return product_name_category_name;
        }

        public String getProduct_dist_bill_pri() {
            return product_dist_bill_pri;
        }

        public String getProduct_outlet_bill_pri() {
            return product_outlet_bill_pri;
        }

        public String getProduct_mrp_pri() {
            return product_mrp_pri;
        }

        public String getProduct_gst() {
            return product_gst;
        }

        public String getProduct_unit_per_box() {
            return product_unit_per_box;
        }

        public String getProductUnitType() {
            return productUnitType;
        }

        public String getProductPackageType() {
            return productPackageType;
        }

        public String getProductUnitInPackage() {
            return productUnitInPackage;
        }

        public String getProductPackageSalesOrderIndicator() {
            return productPackageSalesOrderIndicator;
        }

        public String getProductPurchaseUnitIndicator() {
            return productPurchaseUnitIndicator;
        }

        public String getPackageTypeEnableIndicator() {
            return packageTypeEnableIndicator;
        }

        public String getProductWeightType() {
            return productWeightType;
        }

        public String getProductUnitNetWeight() {
            return productUnitNetWeight;
        }

        public String getProductPackageGrossWeight() {
            return productPackageGrossWeight;
        }

        public String getProductPackageNetWeight() {
            return productPackageNetWeight;
        }

        public String getProductSelectedType() {
            return productSelectedType;
        }

        public String getEnter_qty() {
            return enter_qty;
        }

        public String getTotal_qty() {
            return total_qty;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public String getTotal_net_weight() {
            return total_net_weight;
        }

        public String getFreeIndicator() {
            return freeIndicator;
        }

        public String getFreeProductParentCategoryId() {
            return freeProductParentCategoryId;
        }

        public String getFreeProductParentCategoryName() {
            return freeProductParentCategoryName;
        }
    }

    /**
     * One scheme of a distributor, with its items and rules.
     */
    public static class schemeList {
        @SerializedName("scheme_unique_id")
        String uniqueId;
        @SerializedName("comp_id")
        String companyId;
        @SerializedName("dist_id")
        String distributorId;
        @SerializedName("scheme_name")
        String schmeName;
        @SerializedName("category")
        String schemeCategory;
        @SerializedName("offer_level")
        String offerLevel;
        @SerializedName("hrchy_id")
        String hierarchyId;
        @SerializedName("hrchy_name")
        String hierarchyName;
        @SerializedName("item_list")
        List<SchemeItemList> schemeItemList = new ArrayList<>();
        @SerializedName("rule_list")
        List<SchemeRuleList> schemeRuleList = new ArrayList<>();

        public String getUniqueId() {
            return uniqueId;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getDistributorId() {
            return distributorId;
        }

        public String getSchmeName() {
            return schmeName;
        }

        public String getSchemeCategory() {
            return schemeCategory;
        }

        public String getOfferLevel() {
            return offerLevel;
        }

        public String getHierarchyId() {
            return hierarchyId;
        }

        public String getHierarchyName() {
            return hierarchyName;
        }

        public List<SchemeItemList> getSchemeItemList() {
            return schemeItemList;
        }

        public List<SchemeRuleList> getSchemeRuleList() {
            return schemeRuleList;
        }
    }

    public static class SchemeItemList {
        @SerializedName("primary_product_category_id")
        String primaryProductCategoryId;
        @SerializedName("primary_product_category_name")
        String primaryProductCategoryName;
        @SerializedName("primary_qty")
        String primaryQty;
        @SerializedName("add_on_product_category_id")
        String addOnProductCategoryId;
        @SerializedName("add_on_product_category_name")
        String addOnProductCategoryName;
        @SerializedName("add_on_qty")
        String addOnQty;
        @SerializedName("primary_discount")
        String primaryDiscount;
        @SerializedName("primary_discount_amount")
        String primaryDiscountAmount;
        @SerializedName("primary_discount_type_ind")
        String primaryDiscountTypeIndicator;

        public String getPrimaryProductCategoryId() {
            return primaryProductCategoryId;
        }

        public String getPrimaryProductCategoryName() {
            return primaryProductCategoryName;
        }

        public String getPrimaryQty() {
            return primaryQty;
        }

        public String getAddOnProductCategoryId() {
            return addOnProductCategoryId;
        }

        public String getAddOnProductCategoryName() {
            return addOnProductCategoryName;
        }

        public String getAddOnQty() {
            return addOnQty;
        }

        public String getPrimaryDiscount() {
            return primaryDiscount;
        }

        public String getPrimaryDiscountAmount() {
            return primaryDiscountAmount;
        }

        public String getPrimaryDiscountTypeIndicator() {
            return primaryDiscountTypeIndicator;
        }
    }

    public static class SchemeRuleList {
        @SerializedName("rule_id")
        String ruleId;
        @SerializedName("rules")
        String rules;
        @SerializedName("start_value")
        String startValue;
        @SerializedName("end_value")
        String endValue;
        @SerializedName("discount")
        String discount;

        public String getRuleId() {
            return ruleId;
        }

        public String getRules() {
            return rules;
        }

        public String getStartValue() {
            return startValue;
        }

        public String getEndValue() {
            return endValue;
        }

        public String getDiscount() {
            return discount;
        }
    }

    /**
     * The available quantity of one item in a distributor's inventory.
     */
    public static class inventoryItemList {
        @SerializedName("comp_id")
        String companyId;
        @SerializedName("dist_id")
        String distributorId;
        @SerializedName("inventory_id")
        String inventoryId;
        @SerializedName("item_id")
        String itemId;
        @SerializedName("qty")
        String itemAvailableQty;

        public String getCompanyId() {
            return companyId;
        }

        public String getDistributorId() {
            return distributorId;
        }

        public String getInventoryId() {
            return inventoryId;
        }

        public String getItemId() {
            return itemId;
        }

        public String getItemAvailableQty() {
            return itemAvailableQty;
        }
    }

    public static class categoryList {
        @SerializedName("category_id")
        String productCategoryId;
        @SerializedName("category_product_name")
        String productCategoryName;

        public String getProductCategoryId() {
            return productCategoryId;
        }

        public String getProductCategoryName() {
            return productCategoryName;
        }
    }
}

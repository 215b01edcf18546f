package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * Outlet visits: the visit view and its order, supply, stock, collection and return lists, the
 * products and schemes of the take-order screen, and the general visit reasons.
 */
public class VisitedShopModel {

    /**
     * The header of one outlet visit, as the visit view answers it.
     */
    public static class VisitedShopDeails {
        @SerializedName("visit_shop_id")
        String vshop_id;
        @SerializedName("visit_beat_id")
        String vshop_beat_id;
        @SerializedName("visit_shop_name")
        String visit_shop_outlet_name;
        @SerializedName("visit_shop_address")
        String visit_shop_address;
        @SerializedName("visit_shop_contact")
        String visit_shop_contact;
        @SerializedName("visit_beat_name")
        String visit_shop_beat_name;
        @SerializedName("visit_shop_state_name")
        String visit_shop_state_name;
        @SerializedName("visit_shop_market_name")
        String visit_shop_market_name;
        @SerializedName("visit_shop_zone_name")
        String visit_shop_zone_name;
        @SerializedName("dist_id")
        String visit_shop_distri_id;
        @SerializedName("dist_company_name")
        String visit_shop_distri_name;
        @SerializedName("dist_name")
        String visit_distrbutorname_beatbase;
        @SerializedName("visit_emp_name")
        String visit_emp_name;
        @SerializedName("visit_date_time")
        String vshop_datetime;
        @SerializedName("visit_lat")
        String vshop_lat;
        @SerializedName("visit_long")
        String vshop_lang;
        @SerializedName("master_lat")
        String visitOutletManualLatitude;
        @SerializedName("master_long")
        String visitOutletManualLongitude;
        @SerializedName("visit_comments")
        String vshop_comments;
        @SerializedName("visit_reason_name")
        String visitReason;
        @SerializedName("visit_order_value")
        String visit_shop_total_order_amt;
        @SerializedName("visit_supply_value")
        String visit_shop_total_supply_amt;
        @SerializedName("visit_shop_order_location_ind")
        String outletOrderLocationValues;
        @SerializedName("visit_payment_mode")
        String outletOrderPaymentType;
        @SerializedName("price_group_id")
        String priceGroupId;
        @SerializedName("price_group_type")
        String priceGroupType;
        @SerializedName("total_discount_amount")
        String totalDiscountAmount;
        @SerializedName("promotional_discount_apply_indicator")
        String promotionalDiscountApplyIndicator;
        @SerializedName("promotional_discount_percentage")
        String promotionalDiscountPercentage;
        @SerializedName("promotional_discount_amount")
        String promotionalDiscountAmount;
        @SerializedName("visit_photo_path1")
        String vshop_photo_one;
        @SerializedName("visit_photo_path2")
        String vshop_photo_two;
        @SerializedName("visit_photo_path3")
        String vshop_photo_three;
        @SerializedName("visit_photo_path4")
        String vshop_photo_four;
        @SerializedName("visit_photo_path5")
        String vshop_photo_five;

        public String getVshop_id() {
            return vshop_id;
        }

        public String getVshop_beat_id() {
            return vshop_beat_id;
        }

        public String getVisit_shop_outlet_name() {
            return visit_shop_outlet_name;
        }

        public String getVisit_shop_address() {
            return visit_shop_address;
        }

        public String getVisit_shop_contact() {
            return visit_shop_contact;
        }

        public String getVisit_shop_beat_name() {
            return visit_shop_beat_name;
        }

        public String getVisit_shop_state_name() {
            return visit_shop_state_name;
        }

        public String getVisit_shop_market_name() {
            return visit_shop_market_name;
        }

        public String getVisit_shop_zone_name() {
            return visit_shop_zone_name;
        }

        public String getVisit_shop_distri_id() {
            return visit_shop_distri_id;
        }

        public String getVisit_shop_distri_name() {
            return visit_shop_distri_name;
        }

        public String getVisit_distrbutorname_beatbase() {
            return visit_distrbutorname_beatbase;
        }

        public String getVisit_emp_name() {
            return visit_emp_name;
        }

        public String getVshop_datetime() {
            return vshop_datetime;
        }

        public String getVshop_lat() {
            return vshop_lat;
        }

        public String getVshop_lang() {
            return vshop_lang;
        }

        public String getVisitOutletManualLatitude() {
            return visitOutletManualLatitude;
        }

        public String getVisitOutletManualLongitude() {
            return visitOutletManualLongitude;
        }

        public String getVshop_comments() {
            return vshop_comments;
        }

        public String getVisitReason() {
            return visitReason;
        }

        public String getVisit_shop_total_order_amt() {
            return visit_shop_total_order_amt;
        }

        public String getVisit_shop_total_supply_amt() {
            return visit_shop_total_supply_amt;
        }

        public String getOutletOrderLocationValues() {
            return outletOrderLocationValues;
        }

        public String getOutletOrderPaymentType() {
            return outletOrderPaymentType;
        }

        public String getPriceGroupId() {
            return priceGroupId;
        }

        public String getPriceGroupType() {
            return priceGroupType;
        }

        public String getTotalDiscountAmount() {
            return totalDiscountAmount;
        }

        public String getPromotionalDiscountApplyIndicator() {
            return promotionalDiscountApplyIndicator;
        }

        public String getPromotionalDiscountPercentage() {
            return promotionalDiscountPercentage;
        }

        public String getPromotionalDiscountAmount() {
            return promotionalDiscountAmount;
        }

        public String getVshop_photo_one() {
            return vshop_photo_one;
        }

        public String getVshop_photo_two() {
            return vshop_photo_two;
        }

        public String getVshop_photo_three() {
            return vshop_photo_three;
        }

        public String getVshop_photo_four() {
            return vshop_photo_four;
        }

        public String getVshop_photo_five() {
            return vshop_photo_five;
        }
    }

    /**
     * One ordered product line of an outlet visit.
     */
    public static class VisitedShopOrderDetails {
        @SerializedName("category_id")
        String vshop_order_cat_id;
        @SerializedName("category_product_name")
        String vshop_order_cat_name;
        @SerializedName("product_id")
        String vshop_order_pro_id;
        @SerializedName("product_name")
        String vshop_order_pro_name;
        @SerializedName("category_product_name_concat")
        String vshop_order_pro_product_name_concat;
        @SerializedName("brand_id")
        String vshop_order_pro_brand_id;
        @SerializedName("brand_name")
        String vshop_order_pro_brand_name;
        @SerializedName("qty")
        String vshop_order_qty;
        @SerializedName("total_qty")
        String vshop_total_order_qty;
        @SerializedName("price")
        String vshop_order_pro_price;
        @SerializedName("total_amount")
        String vshop_order_qty_total_price;
        @SerializedName("gst")
        String vshop_order_pro_gst;
        @SerializedName("mrp_price")
        String vshop_order_pro_mrp_price;
        @SerializedName("dist_billing_price")
        String vshop_order_pro_distributor_billing_price;
        @SerializedName("units_per_box")
        String vshop_order_pro_unit_per_box;
        @SerializedName("product_selected_type")
        String vshop_order_pro_selected_type;
        @SerializedName("stock_visit_product_unit_type")
        String vshop_order_pro_unit_type;
        @SerializedName("stock_visit_product_package_type")
        String vshop_order_pro_package_type;
        @SerializedName("stock_visit_product_unit_in_package")
        String vshop_order_pro_unitin_package_type;
        @SerializedName("stock_visit_unit_based_sales_order_ind")
        String vshop_order_pro_unit_show_indicator;
        @SerializedName("stock_visit_package_based_sales_order_ind")
        String vshop_order_pro_package_show_indicator;
        @SerializedName("stock_visit_product_net_weight")
        String vshop_order_pro_unit_netweight;
        @SerializedName("stock_visit_total_net_weight")
        String vshop_order_pro_total_netweight;
        @SerializedName("category_weight_type")
        String vshop_order_pro_weight_type;
        @SerializedName("category_unit_type_gross_weight")
        String vshop_order_pro_unit_type_gross_weight;
        @SerializedName("category_package_type_gross_weight")
        String vshop_order_pro_package_type_gross_weight;
        @SerializedName("category_package_type_net_weight")
        String vshop_order_pro_package_type_net_weight;
        @SerializedName("free_ind")
        String vshop_order_pro_free_product_indicator;
        @SerializedName("free_product_parent_category_id")
        String vshop_order_pro_free_parent_category_id;
        @SerializedName("free_product_parent_category_name")
        String vshop_order_pro_free_parent_category_name;
        @SerializedName("discount_offer_apply_type")
        String vshop_order_pro_discount_offer_apply_type;
        @SerializedName("manual_discount_amount")
        String vshop_order_pro_manual_discount_amount;
        @SerializedName("manual_discount_percentage")
        String vshop_order_pro_manual_discount_percentage;
        @SerializedName("over_all_discount_per")
        String vshop_order_pro_over_all_discount_percentage;

        public String getVshop_order_cat_id() {
            return vshop_order_cat_id;
        }

        public String getVshop_order_cat_name() {
            return vshop_order_cat_name;
        }

        public String getVshop_order_pro_id() {
            return vshop_order_pro_id;
        }

        public String getVshop_order_pro_name() {
            return vshop_order_pro_name;
        }

        public String getVshop_order_pro_product_name_concat() {
            return vshop_order_pro_product_name_concat;
        }

        public String getVshop_order_pro_brand_id() {
            return vshop_order_pro_brand_id;
        }

        public String getVshop_order_pro_brand_name() {
            return vshop_order_pro_brand_name;
        }

        public String getVshop_order_qty() {
            return vshop_order_qty;
        }

        public String getVshop_total_order_qty() {
            return vshop_total_order_qty;
        }

        public String getVshop_order_pro_price() {
            return vshop_order_pro_price;
        }

        public String getVshop_order_qty_total_price() {
            return vshop_order_qty_total_price;
        }

        public String getVshop_order_pro_gst() {
            return vshop_order_pro_gst;
        }

        public String getVshop_order_pro_mrp_price() {
            return vshop_order_pro_mrp_price;
        }

        public String getVshop_order_pro_distributor_billing_price() {
            return vshop_order_pro_distributor_billing_price;
        }

        public String getVshop_order_pro_unit_per_box() {
            return vshop_order_pro_unit_per_box;
        }

        public String getVshop_order_pro_selected_type() {
            return vshop_order_pro_selected_type;
        }

        public String getVshop_order_pro_unit_type() {
            return vshop_order_pro_unit_type;
        }

        public String getVshop_order_pro_package_type() {
            return vshop_order_pro_package_type;
        }

        public String getVshop_order_pro_unitin_package_type() {
            return vshop_order_pro_unitin_package_type;
        }

        public String getVshop_order_pro_unit_show_indicator() {
            return vshop_order_pro_unit_show_indicator;
        }

        public String getVshop_order_pro_package_show_indicator() {
            return vshop_order_pro_package_show_indicator;
        }

        public String getVshop_order_pro_unit_netweight() {
            return vshop_order_pro_unit_netweight;
        }

        public String getVshop_order_pro_total_netweight() {
            return vshop_order_pro_total_netweight;
        }

        public String getVshop_order_pro_weight_type() {
            return vshop_order_pro_weight_type;
        }

        public String getVshop_order_pro_unit_type_gross_weight() {
            return vshop_order_pro_unit_type_gross_weight;
        }

        public String getVshop_order_pro_package_type_gross_weight() {
            return vshop_order_pro_package_type_gross_weight;
        }

        public String getVshop_order_pro_package_type_net_weight() {
            return vshop_order_pro_package_type_net_weight;
        }

        public String getVshop_order_pro_free_product_indicator() {
            return vshop_order_pro_free_product_indicator;
        }

        public String getVshop_order_pro_free_parent_category_id() {
            return vshop_order_pro_free_parent_category_id;
        }

        public String getVshop_order_pro_free_parent_category_name() {
            return vshop_order_pro_free_parent_category_name;
        }

        public String getVshop_order_pro_discount_offer_apply_type() {
            return vshop_order_pro_discount_offer_apply_type;
        }

        public String getVshop_order_pro_manual_discount_amount() {
            return vshop_order_pro_manual_discount_amount;
        }

        public String getVshop_order_pro_manual_discount_percentage() {
            return vshop_order_pro_manual_discount_percentage;
        }

        public String getVshop_order_pro_over_all_discount_percentage() {
            return vshop_order_pro_over_all_discount_percentage;
        }
    }

    /**
     * One supplied product line of an outlet visit; the visit screen keeps the list but reads no
     * field of it.
     */
    public static class VisitedShopSupplyDetails {
    }

    /**
     * One product line of the outlet's current stock taken in a visit.
     */
    public static class VisitedShopCurrentStockDetails {
        @SerializedName("category_id")
        String vshop_order_cat_id;
        @SerializedName("category_product_name")
        String vshop_order_cat_name;
        @SerializedName("product_id")
        String vshop_order_pro_id;
        @SerializedName("product_name")
        String vshop_order_pro_name;
        @SerializedName("brand_id")
        String vshop_order_pro_brand_id;
        @SerializedName("brand_name")
        String vshop_order_pro_brand_name;
        @SerializedName("qty")
        String vshop_order_qty;
        @SerializedName("total_qty")
        String vshop_total_order_qty;
        @SerializedName("price")
        String vshop_order_pro_price;
        @SerializedName("total_amount")
        String vshop_order_qty_total_price;
        @SerializedName("gst")
        String vshop_order_pro_gst;
        @SerializedName("product_selected_type")
        String vshop_order_pro_selected_type;
        @SerializedName("stock_visit_product_unit_type")
        String vshop_order_pro_unit_type;
        @SerializedName("stock_visit_product_package_type")
        String vshop_order_pro_package_type;
        @SerializedName("stock_visit_product_unit_in_package")
        String vshop_order_pro_unitin_package_type;
        @SerializedName("stock_visit_unit_based_sales_order_ind")
        String vshop_order_pro_unit_show_indicator;
        @SerializedName("stock_visit_package_based_sales_order_ind")
        String vshop_order_pro_package_show_indicator;
        @SerializedName("stock_visit_product_net_weight")
        String vshop_order_pro_unit_netweight;
        @SerializedName("stock_visit_total_net_weight")
        String vshop_order_pro_total_netweight;
        @SerializedName("product_stock_moving_type")
        String vshop_stock_moving_type;

        public String getVshop_order_cat_id() {
            return vshop_order_cat_id;
        }

        public String getVshop_order_cat_name() {
            return vshop_order_cat_name;
        }

        public String getVshop_order_pro_id() {
            return vshop_order_pro_id;
        }

        public String getVshop_order_pro_name() {
            return vshop_order_pro_name;
        }

        public String getVshop_order_pro_brand_id() {
            return vshop_order_pro_brand_id;
        }

        public String getVshop_order_pro_brand_name() {
            return vshop_order_pro_brand_name;
        }

        public String getVshop_order_qty() {
            return vshop_order_qty;
        }

        public String getVshop_total_order_qty() {
            return vshop_total_order_qty;
        }

        public String getVshop_order_pro_price() {
            return vshop_order_pro_price;
        }

        public String getVshop_order_qty_total_price() {
            return vshop_order_qty_total_price;
        }

        public String getVshop_order_pro_gst() {
            return vshop_order_pro_gst;
        }

        public String getVshop_order_pro_selected_type() {
            return vshop_order_pro_selected_type;
        }

        public String getVshop_order_pro_unit_type() {
            return vshop_order_pro_unit_type;
        }

        public String getVshop_order_pro_package_type() {
            return vshop_order_pro_package_type;
        }

        public String getVshop_order_pro_unitin_package_type() {
            return vshop_order_pro_unitin_package_type;
        }

        public String getVshop_order_pro_unit_show_indicator() {
            return vshop_order_pro_unit_show_indicator;
        }

        public String getVshop_order_pro_package_show_indicator() {
            return vshop_order_pro_package_show_indicator;
        }

        public String getVshop_order_pro_unit_netweight() {
            return vshop_order_pro_unit_netweight;
        }

        public String getVshop_order_pro_total_netweight() {
            return vshop_order_pro_total_netweight;
        }

        public String getVshop_stock_moving_type() {
            return vshop_stock_moving_type;
        }
    }

    /**
     * One payment collected in a visit.
     */
    public static class VisitedShopCollectionDetails {
        @SerializedName("pymt_id")
        String paymentId;
        @SerializedName("pymt_method")
        String paymentMethod;
        @SerializedName("pymt_amount")
        String amount;
        @SerializedName("pymt_status_ind")
        String paymentStatus;
        @SerializedName("pymt_actual_date")
        String paymentActualDate;
        @SerializedName("pymt_cheque_date")
        String chequeDate;
        @SerializedName("pymt_reference_no")
        String referenceNo;
        @SerializedName("pymt_bank_name")
        String bankName;

        public String getPaymentId() {
            return paymentId;
        }

        public String getPaymentMethod() {
            return paymentMethod;
        }

        public String getAmount() {
            return amount;
        }

        public String getPaymentStatus() {
            return paymentStatus;
        }

        public String getPaymentActualDate() {
            return paymentActualDate;
        }

        public String getChequeDate() {
            return chequeDate;
        }

        public String getReferenceNo() {
            return referenceNo;
        }

        public String getBankName() {
            return bankName;
        }
    }

    /**
     * One returned product line of a visit.
     */
    public static class VisitedShopViewReturnDetails {
        @SerializedName("stock_item_id")
        String itemId;
        @SerializedName("stock_type_name")
        String itemType;
        @SerializedName("product_id")
        String productId;
        @SerializedName("product_name")
        String productName;
        @SerializedName("category_id")
        String categoryId;
        @SerializedName("category_product_name")
        String categoryName;
        @SerializedName("product_return_type")
        String productType;
        @SerializedName("product_selected_type")
        String selectedType;
        @SerializedName("product_unit_type")
        String unitType;
        @SerializedName("product_package_type")
        String packageType;
        @SerializedName("product_unit_in_package")
        String unitInPackage;
        @SerializedName("unit_based_sales_order_ind")
        String unitBasedSalesOrderIndicator;
        @SerializedName("package_based_sales_order_ind")
        String packageBasedSalesOrderIndicator;
        @SerializedName("gst")
        String gst;
        @SerializedName("price")
        String price;
        @SerializedName("qty")
        String qty;
        @SerializedName("total_qty")
        String totalQty;
        @SerializedName("total_amount")
        String totalAmount;
        @SerializedName("product_net_weight")
        String netWeight;
        @SerializedName("total_net_weight")
        String totalNetWeight;

        public String getItemId() {
            return itemId;
        }

        public String getItemType() {
            return itemType;
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getProductType() {
            return productType;
        }

        public String getSelectedType() {
            return selectedType;
        }

        public String getUnitType() {
            return unitType;
        }

        public String getPackageType() {
            return packageType;
        }

        public String getUnitInPackage() {
            return unitInPackage;
        }

        public String getUnitBasedSalesOrderIndicator() {
            return unitBasedSalesOrderIndicator;
        }

        public String getPackageBasedSalesOrderIndicator() {
            return packageBasedSalesOrderIndicator;
        }

        public String getGst() {
            return gst;
        }

        public String getPrice() {
            return price;
        }

        public String getQty() {
            return qty;
        }

        public String getTotalQty() {
            return totalQty;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getNetWeight() {
            return netWeight;
        }

        public String getTotalNetWeight() {
            return totalNetWeight;
        }
    }

    /**
     * One distributor the visited outlet can order through.
     */
    public static class MshopVisit_View_Distributor_List {
        @SerializedName("dist_id")
        String moutlet_visit_view_distr_id;
        @SerializedName("dist_code")
        String moutlet_visit_view_distr_code;
        @SerializedName("dist_company_name")
        String moutlet_visit_view_distr_comp_name;

        public String getMoutlet_visit_view_distr_id() {
            return moutlet_visit_view_distr_id;
        }

        public String getMoutlet_visit_view_distr_code() {
            return moutlet_visit_view_distr_code;
        }

        public String getMoutlet_visit_view_distr_comp_name() {
            return moutlet_visit_view_distr_comp_name;
        }
    }

    /**
     * One reason for a visit without an order.
     */
    public static class VisitShopGeneralVisitList {
        @SerializedName("dgvrt_id")
        String generalVisitId;
        @SerializedName("reason")
        String reason;

        public String getGeneralVisitId() {
            return generalVisitId;
        }

        public String getReason() {
            return reason;
        }
    }

    /**
     * One product of the take-order screen, with the quantities and discounts entered for it.
     */
    public static class LoginProductList {
        @SerializedName("brand_id")
        String brandId;
        @SerializedName("brand_name")
        String brandName;
        @SerializedName("product_mapping_ind")
        String brandMappingIndicator;
        @SerializedName("product_id")
        String product_id;
        @SerializedName("category_id")
        String product_category_id;
        @SerializedName("product_name")
        String product_name;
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
        @SerializedName("units_per_box")
        String product_unit_per_box;
        @SerializedName("category_product_unit_type")
        String productUnitType;
        @SerializedName("category_product_package_type")
        String productPackageType;
        @SerializedName("category_product_unit_in_package")
        String productUnitInPackage;
        @SerializedName("category_package_type_enable_ind")
        String productPackageSalesOrderIndicator;
        @SerializedName("category_unit_type_enable_ind")
        String productUnitSalesOrderIndicator;
        @SerializedName("category_weight_type")
        String productWeightType;
        @SerializedName("category_unit_type_net_weight")
        String productUnitNetWeight;
        @SerializedName("category_unit_type_gross_weight")
        String productUnitGrossWeight;
        @SerializedName("category_package_type_net_weight")
        String productPackageNetWeight;
        @SerializedName("category_package_type_gross_weight")
        String productPackageGrossWeight;
        @SerializedName("category_purchase_unit_type_enable_ind")
        String productPurchaseUnitIndicator;
        @SerializedName("category_purchase_package_type_enable_ind")
        String productPurchasePackageIndicator;
        @SerializedName("product_selected_type")
        String productSelectedType;
        @SerializedName("qty")
        String availableQty;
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
        @SerializedName("manual_discount_amount")
        String manualDiscountAmount;
        @SerializedName("manual_discount_percentage")
        String manualDiscountPercentage;

        public String getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getBrandMappingIndicator() {
            return brandMappingIndicator;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getProduct_category_id() {
            return product_category_id;
        }

        public String getProduct_name() {
            return product_name;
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

        public void setProduct_dist_bill_pri(String product_dist_bill_pri) {
            this.product_dist_bill_pri = product_dist_bill_pri;
        }

        public String getProduct_outlet_bill_pri() {
            return product_outlet_bill_pri;
        }

        public void setProduct_outlet_bill_pri(String product_outlet_bill_pri) {
            this.product_outlet_bill_pri = product_outlet_bill_pri;
        }

        public String getProduct_mrp_pri() {
            return product_mrp_pri;
        }

        public void setProduct_mrp_pri(String product_mrp_pri) {
            this.product_mrp_pri = product_mrp_pri;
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

        public void setProductUnitInPackage(String productUnitInPackage) {
            this.productUnitInPackage = productUnitInPackage;
        }

        public String getProductPackageSalesOrderIndicator() {
            return productPackageSalesOrderIndicator;
        }

        public String getProductUnitSalesOrderIndicator() {
            return productUnitSalesOrderIndicator;
        }

        public String getProductWeightType() {
            return productWeightType;
        }

        public String getProductUnitNetWeight() {
            return productUnitNetWeight;
        }

        public String getProductUnitGrossWeight() {
            return productUnitGrossWeight;
        }

        public String getProductPackageNetWeight() {
            return productPackageNetWeight;
        }

        public String getProductPackageGrossWeight() {
            return productPackageGrossWeight;
        }

        public String getProductPurchaseUnitIndicator() {
            return productPurchaseUnitIndicator;
        }

        public void setProductPurchaseUnitIndicator(String productPurchaseUnitIndicator) {
            this.productPurchaseUnitIndicator = productPurchaseUnitIndicator;
        }

        public String getProductPurchasePackageIndicator() {
            return productPurchasePackageIndicator;
        }

        public void setProductPurchasePackageIndicator(String productPurchasePackageIndicator) {
            this.productPurchasePackageIndicator = productPurchasePackageIndicator;
        }

        public String getProductSelectedType() {
            return productSelectedType;
        }

        public void setProductSelectedType(String productSelectedType) {
            this.productSelectedType = productSelectedType;
        }

        public String getAvailableQty() {
            return availableQty;
        }

        public void setAvailableQty(String availableQty) {
            this.availableQty = availableQty;
        }

        public String getEnter_qty() {
            return enter_qty;
        }

        public void setEnter_qty(String enter_qty) {
            this.enter_qty = enter_qty;
        }

        public String getTotal_qty() {
            return total_qty;
        }

        public void setTotal_qty(String total_qty) {
            this.total_qty = total_qty;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public String getTotal_net_weight() {
            return total_net_weight;
        }

        public void setTotal_net_weight(String total_net_weight) {
            this.total_net_weight = total_net_weight;
        }

        public String getFreeIndicator() {
            return freeIndicator;
        }

        public void setFreeIndicator(String freeIndicator) {
            this.freeIndicator = freeIndicator;
        }

        public String getFreeProductParentCategoryId() {
            return freeProductParentCategoryId;
        }

        public void setFreeProductParentCategoryId(String freeProductParentCategoryId) {
            this.freeProductParentCategoryId = freeProductParentCategoryId;
        }

        public String getFreeProductParentCategoryName() {
            return freeProductParentCategoryName;
        }

        public void setFreeProductParentCategoryName(String freeProductParentCategoryName) {
            this.freeProductParentCategoryName = freeProductParentCategoryName;
        }

        public String getManualDiscountAmount() {
            return manualDiscountAmount;
        }

        public void setManualDiscountAmount(String manualDiscountAmount) {
            this.manualDiscountAmount = manualDiscountAmount;
        }

        public String getManualDiscountPercentage() {
            return manualDiscountPercentage;
        }

        public void setManualDiscountPercentage(String manualDiscountPercentage) {
            this.manualDiscountPercentage = manualDiscountPercentage;
        }
    }

    /**
     * One product's default prices, before an outlet or distributor price group applies.
     */
    public static class LoginDefaultProductList {
        @SerializedName("dist_billing_price")
        String product_dist_bill_pri;
        @SerializedName("outlet_billing_price")
        String product_outlet_bill_pri;
        @SerializedName("mrp_price")
        String product_mrp_pri;
        @SerializedName("category_package_type_enable_ind")
        String productPackageSalesOrderIndicator;
        @SerializedName("category_unit_type_enable_ind")
        String productUnitSalesOrderIndicator;

        public String getProduct_dist_bill_pri() {
            return product_dist_bill_pri;
        }

        public String getProduct_outlet_bill_pri() {
            return product_outlet_bill_pri;
        }

        public String getProduct_mrp_pri() {
            return product_mrp_pri;
        }

        public String getProductPackageSalesOrderIndicator() {
            return productPackageSalesOrderIndicator;
        }

        public String getProductUnitSalesOrderIndicator() {
            return productUnitSalesOrderIndicator;
        }
    }

    /**
     * One product's prices and available quantity, as an admin taking an order sees them.
     */
    public static class TakeOrderAdminProductDetails {
        @SerializedName("category_id")
        String categoryId;
        @SerializedName("qty")
        String availableQty;
        @SerializedName("category_mrp_price")
        String mrpPrice;
        @SerializedName("category_outlet_billing_price")
        String outletBillingPrice;
        @SerializedName("category_dist_billing_price")
        String distributorBillingPrice;
        @SerializedName("product_package_type_enable_ind")
        String packageTypeEnableIndicator;
        @SerializedName("product_unit_type_enable_ind")
        String unitTypeEnableIndicator;

        public String getCategoryId() {
            return categoryId;
        }

        public String getAvailableQty() {
            return availableQty;
        }

        public String getMrpPrice() {
            return mrpPrice;
        }

        public String getOutletBillingPrice() {
            return outletBillingPrice;
        }

        public String getDistributorBillingPrice() {
            return distributorBillingPrice;
        }

        public String getPackageTypeEnableIndicator() {
            return packageTypeEnableIndicator;
        }

        public String getUnitTypeEnableIndicator() {
            return unitTypeEnableIndicator;
        }
    }

    /**
     * One scheme of the take-order screen, with its items and rules. The screen also builds these
     * from the offline scheme tables.
     */
    public static class SchemeInformation {
        @SerializedName("scheme_unique_id")
        String schemeUniqueId;
        @SerializedName("scheme_name")
        String schemeName;
        @SerializedName("category")
        String schemeCategory;
        @SerializedName("hrchy_id")
        String hierarchyId;
        @SerializedName("hrchy_name")
        String hierarchyName;
        @SerializedName("offer_level")
        String offerLevel;
        @SerializedName("item_list")
        List<SchemeItemList> schemeItemList = new ArrayList<>();
        @SerializedName("rule_list")
        List<SchemeRuleList> schemeRuleList = new ArrayList<>();

        public void setSchemeUniqueId(String schemeUniqueId) {
            this.schemeUniqueId = schemeUniqueId;
        }

        public String getSchemeName() {
            return schemeName;
        }

        public void setSchemeName(String schemeName) {
            this.schemeName = schemeName;
        }

        public String getSchemeCategory() {
            return schemeCategory;
        }

        public void setSchemeCategory(String schemeCategory) {
            this.schemeCategory = schemeCategory;
        }

        public void setHierarchyId(String hierarchyId) {
            this.hierarchyId = hierarchyId;
        }

        public void setHierarchyName(String hierarchyName) {
            this.hierarchyName = hierarchyName;
        }

        public void setOfferLevel(String offerLevel) {
            this.offerLevel = offerLevel;
        }

        public List<SchemeItemList> getSchemeItemList() {
            return schemeItemList;
        }

        public void setSchemeItemList(List<SchemeItemList> schemeItemList) {
            this.schemeItemList = schemeItemList;
        }

        public List<SchemeRuleList> getSchemeRuleList() {
            return schemeRuleList;
        }

        public void setSchemeRuleList(List<SchemeRuleList> schemeRuleList) {
            this.schemeRuleList = schemeRuleList;
        }
    }

    /**
     * One item of a scheme: the primary product and quantity, and its discount or add-on.
     */
    public static class SchemeItemList {
        @SerializedName("primary_product_category_id")
        String primaryProductCategoryId;
        @SerializedName("primary_product_category_name")
        String primaryProductCategoryName;
        @SerializedName("primary_qty")
        String primaryProductQty;
        @SerializedName("add_on_product_category_id")
        String addOnProductCategoryId;
        @SerializedName("add_on_product_category_name")
        String addOnProductCategoryName;
        @SerializedName("add_on_qty")
        String addOnQty;
        @SerializedName("primary_discount")
        String primaryProdcuctDiscount;
        @SerializedName("primary_discount_amount")
        String primaryProdcuctDiscountAmount;
        @SerializedName("primary_discount_type_ind")
        String primaryProdcuctDiscountTypeIndicator;
        @SerializedName("category")
        String schemeCategoryName;

        public String getPrimaryProductCategoryId() {
            return primaryProductCategoryId;
        }

        public void setPrimaryProductCategoryId(String primaryProductCategoryId) {
            this.primaryProductCategoryId = primaryProductCategoryId;
        }

        public String getPrimaryProductCategoryName() {
            return primaryProductCategoryName;
        }

        public void setPrimaryProductCategoryName(String primaryProductCategoryName) {
            this.primaryProductCategoryName = primaryProductCategoryName;
        }

        public String getPrimaryProductQty() {
            return primaryProductQty;
        }

        public void setPrimaryProductQty(String primaryProductQty) {
            this.primaryProductQty = primaryProductQty;
        }

        public String getAddOnProductCategoryId() {
            return addOnProductCategoryId;
        }

        public void setAddOnProductCategoryId(String addOnProductCategoryId) {
            this.addOnProductCategoryId = addOnProductCategoryId;
        }

        public String getAddOnProductCategoryName() {
            return addOnProductCategoryName;
        }

        public void setAddOnProductCategoryName(String addOnProductCategoryName) {
            this.addOnProductCategoryName = addOnProductCategoryName;
        }

        public String getAddOnQty() {
            return addOnQty;
        }

        public void setAddOnQty(String addOnQty) {
            this.addOnQty = addOnQty;
        }

        public String getPrimaryProdcuctDiscount() {
            return primaryProdcuctDiscount;
        }

        public void setPrimaryProdcuctDiscount(String primaryProdcuctDiscount) {
            this.primaryProdcuctDiscount = primaryProdcuctDiscount;
        }

        public String getPrimaryProdcuctDiscountAmount() {
            return primaryProdcuctDiscountAmount;
        }

        public void setPrimaryProdcuctDiscountAmount(String primaryProdcuctDiscountAmount) {
            this.primaryProdcuctDiscountAmount = primaryProdcuctDiscountAmount;
        }

        public String getPrimaryProdcuctDiscountTypeIndicator() {
            return primaryProdcuctDiscountTypeIndicator;
        }

        public void setPrimaryProdcuctDiscountTypeIndicator(String primaryProdcuctDiscountTypeIndicator) {
            this.primaryProdcuctDiscountTypeIndicator = primaryProdcuctDiscountTypeIndicator;
        }

        public void setSchemeCategoryName(String schemeCategoryName) {
            this.schemeCategoryName = schemeCategoryName;
        }
    }

    /**
     * One rule (band) of a scheme.
     */
    public static class SchemeRuleList {
        @SerializedName("rule_id")
        String ruleId;
        @SerializedName("rules")
        String rules;
        @SerializedName("start_value")
        String ruleStartValue;
        @SerializedName("end_value")
        String ruleEndValue;
        @SerializedName("discount")
        String rulediscount;

        public void setRuleId(String ruleId) {
            this.ruleId = ruleId;
        }

        public String getRules() {
            return rules;
        }

        public void setRules(String rules) {
            this.rules = rules;
        }

        public String getRuleStartValue() {
            return ruleStartValue;
        }

        public void setRuleStartValue(String ruleStartValue) {
            this.ruleStartValue = ruleStartValue;
        }

        public String getRuleEndValue() {
            return ruleEndValue;
        }

        public void setRuleEndValue(String ruleEndValue) {
            this.ruleEndValue = ruleEndValue;
        }

        public String getRulediscount() {
            return rulediscount;
        }

        public void setRulediscount(String rulediscount) {
            this.rulediscount = rulediscount;
        }
    }

    /**
     * A scheme item matched to an order line; the take-order screen builds it from a SchemeItemList
     * and the scheme's category.
     */
    public static class OffersDiscountSchemeItemList {
        String primaryProductCategoryId;
        String primaryProductCategoryName;
        String primaryProductQty;
        String addOnProductCategoryId;
        String addOnProductCategoryName;
        String addOnQty;
        String primaryProdcuctDiscount;
        String primaryProdcuctDiscountAmount;
        String primaryProdcuctDiscountTypeIndicator;
        String schemeCategoryName;

        public void setPrimaryProductCategoryId(String primaryProductCategoryId) {
            this.primaryProductCategoryId = primaryProductCategoryId;
        }

        public void setPrimaryProductCategoryName(String primaryProductCategoryName) {
            this.primaryProductCategoryName = primaryProductCategoryName;
        }

        public String getPrimaryProductQty() {
            return primaryProductQty;
        }

        public void setPrimaryProductQty(String primaryProductQty) {
            this.primaryProductQty = primaryProductQty;
        }

        public String getAddOnProductCategoryId() {
            return addOnProductCategoryId;
        }

        public void setAddOnProductCategoryId(String addOnProductCategoryId) {
            this.addOnProductCategoryId = addOnProductCategoryId;
        }

        public void setAddOnProductCategoryName(String addOnProductCategoryName) {
            this.addOnProductCategoryName = addOnProductCategoryName;
        }

        public String getAddOnQty() {
            return addOnQty;
        }

        public void setAddOnQty(String addOnQty) {
            this.addOnQty = addOnQty;
        }

        public String getPrimaryProdcuctDiscount() {
            return primaryProdcuctDiscount;
        }

        public void setPrimaryProdcuctDiscount(String primaryProdcuctDiscount) {
            this.primaryProdcuctDiscount = primaryProdcuctDiscount;
        }

        public void setPrimaryProdcuctDiscountAmount(String primaryProdcuctDiscountAmount) {
            this.primaryProdcuctDiscountAmount = primaryProdcuctDiscountAmount;
        }

        public void setPrimaryProdcuctDiscountTypeIndicator(String primaryProdcuctDiscountTypeIndicator) {
            this.primaryProdcuctDiscountTypeIndicator = primaryProdcuctDiscountTypeIndicator;
        }

        public String getSchemeCategoryName() {
            return schemeCategoryName;
        }

        public void setSchemeCategoryName(String schemeCategoryName) {
            this.schemeCategoryName = schemeCategoryName;
        }
    }
}

/*
 * Holds the plain data classes that Gson fills from JSON and that the app then reads through
 * getters and setters. The records cover chiller capacities and brands, products with pricing and
 * packaging, markets, distributors with billing details, purchase-order items and brands, and
 * beats with their mappings. Each field carries @SerializedName, so Gson matches the JSON key
 * written in the annotation, not the Java field name, and reads or writes the field directly by
 * reflection. Every field is a String, including prices, weights, quantities and indicators, so
 * any parsing or arithmetic is left to the caller. A key that is absent from the JSON leaves its
 * field null.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Has no fields or methods of its own and only groups the nested classes. Only LoginProductList is
 * static. Every other nested class is an inner class, so creating one with new in Java needs an
 * enclosing instance, written as outer.new LoginMarketDetails().
 */
public class LoginChiller_Model {

    /**
     * Reads only the chil_capacity key. LoginChillerCapacity_Details reads the same key together
     * with chil_brand, so one JSON object holding both keys can fill either class. Gson ignores
     * unknown keys by default, so this class just drops the brand.
     */
    public class LoginOutletUniverseChillerCapcity {
        /**
         * Gson sets this package-private field by reflection. Renaming the field does not affect
         * parsing, but changing the annotation string breaks the match and leaves the value null.
         */
        @SerializedName("chil_capacity")
        String chillerCapacity;

        /**
         * Returns the capacity text exactly as received, with no trimming or unit handling.
         */
        public String getChillerCapacity() {
            return chillerCapacity;
        }

        public void setChillerCapacity(String chillerCapacity) {
            this.chillerCapacity = chillerCapacity;
        }
    }

    /**
     * Pairs a brand with a capacity taken from the same JSON object. The field names differ from
     * the keys, so anyone searching for a JSON key has to look at the annotations rather than the
     * names.
     */
    public class LoginChillerCapacity_Details {
        /**
         * Same key as LoginChillerBrand_Details uses, so a list of brand and capacity objects can
         * also be read as brands alone.
         */
        @SerializedName("chil_brand")
        String login_chiller_brand_name;
        /**
         * Same key as LoginOutletUniverseChillerCapcity.chillerCapacity. Whatever the field name
         * suggests about a unit, the value is stored as raw text, so nothing here enforces one.
         */
        @SerializedName("chil_capacity")
        String login_chiller_capc_ltr;

        public String getLogin_chiller_brand_name() {
            return login_chiller_brand_name;
        }

        public void setLogin_chiller_brand_name(String login_chiller_brand_name) {
            this.login_chiller_brand_name = login_chiller_brand_name;
        }

        /**
         * Returns null when chil_capacity was missing or explicitly null in the JSON. Callers that
         * parse the value need to handle that case.
         */
        public String getLogin_chiller_capc_ltr() {
            return login_chiller_capc_ltr;
        }

        public void setLogin_chiller_capc_ltr(String login_chiller_capc_ltr) {
            this.login_chiller_capc_ltr = login_chiller_capc_ltr;
        }
    }

    /**
     * Holds only a product's id and name. LoginProductList reads the same product_id and
     * product_name keys alongside pricing and packaging keys, so one product JSON object can fill
     * either class.
     */
    public class LoginProductMaster {
        @SerializedName("product_id")
        String product_mas_id;
        @SerializedName("product_name")
        String product_mas_name;

        /**
         * The id is text, so comparing two ids needs equals rather than ==.
         */
        public String getProduct_mas_id() {
            return product_mas_id;
        }

        public void setProduct_mas_id(String product_mas_id) {
            this.product_mas_id = product_mas_id;
        }

        public String getProduct_mas_name() {
            return product_mas_name;
        }

        public void setProduct_mas_name(String product_mas_name) {
            this.product_mas_name = product_mas_name;
        }
    }

    /**
     * Holds a market's display name and its unique id as two independent strings. Nothing links or
     * checks them against each other.
     */
    public class LoginMarketDetails {
        @SerializedName("market_name")
        String market_name;
        /**
         * Nothing in this class checks this value for presence or uniqueness. Lookups keyed on it
         * depend entirely on the data received.
         */
        @SerializedName("market_unique_id")
        String market_unique_id;

        public String getMarket_unique_id() {
            return market_unique_id;
        }

        public void setMarket_unique_id(String market_unique_id) {
            this.market_unique_id = market_unique_id;
        }

        public String getMarket_name() {
            return market_name;
        }

        public void setMarket_name(String market_name) {
            this.market_name = market_name;
        }
    }

    /**
     * Brand-only counterpart of LoginChillerCapacity_Details, mapped from the same chil_brand key.
     */
    public class LoginChillerBrand_Details {
        @SerializedName("chil_brand")
        String login_chiller_brand;

        /**
         * Returns null if the JSON object had no chil_brand key.
         */
        public String getLogin_chiller_brand() {
            return login_chiller_brand;
        }

        public void setLogin_chiller_brand(String login_chiller_brand) {
            this.login_chiller_brand = login_chiller_brand;
        }
    }

    /**
     * The only static nested class and the only one that implements Serializable, so it can be
     * built without an outer instance and written through Java serialization. All its fields are
     * Strings, which are serializable themselves. No serialVersionUID is declared, so the JVM
     * computes one from the class shape. Adding or removing a field or a non-private method
     * changes that value, and copies serialized before the change can no longer be read back.
     */
    public static class LoginProductList implements Serializable {
        /**
         * brand_id and brand_name repeat the keys of POBrandList_Details, so each product row
         * carries its own brand.
         */
        @SerializedName("brand_id")
        String brandId;
        @SerializedName("brand_name")
        String brandName;

        @SerializedName("product_id")
        String product_id;
        /**
         * The category_* keys are stored under product_* or productXxx field names. The annotation
         * is the only link between each key and its field.
         */
        @SerializedName("category_id")
        String product_category_id;
        @SerializedName("product_name")
        String product_name;
        @SerializedName("category_product_name")
        String product_category_name;
        /**
         * Arrives already combined from the server. Nothing here builds it from product_name and
         * product_category_name, so changing one of them through a setter does not update this
         * value.
         */
        @SerializedName("category_product_name_concat")
        String product_name_category_name;
        /**
         * The distributor billing, outlet billing, MRP and GST values all arrive as text. A caller
         * using Double.parseDouble gets a NumberFormatException on empty text and a
         * NullPointerException on null.
         */
        @SerializedName("dist_billing_price")
        String product_dist_bill_pri;
        @SerializedName("outlet_billing_price")
        String product_outlet_bill_pri;
        @SerializedName("mrp_price")
        String product_mrp_pri;
        @SerializedName("gst")
        String product_gst;
        /**
         * Stored as text like the prices. Any count of units per box has to be parsed by the
         * caller before use.
         */
        @SerializedName("units_per_box")
        String product_unit_per_box;


        /**
         * Unit type, package type and units per package describe the two ways a product can be
         * counted. This class does no conversion between them; for example, a caller with 3
         * packages of 12 units computes 3 × 12 = 36 units itself.
         */
        @SerializedName("category_product_unit_type")
        String productUnitType;

        @SerializedName("category_product_package_type")
        String productPackageType;

        @SerializedName("category_product_unit_in_package")
        String productUnitInPackage;

        /**
         * This and the next flag are separate strings for ordering by package and by unit. Their
         * allowed values are not fixed here, so callers compare them against whatever values the
         * server sends.
         */
        @SerializedName("category_package_type_enable_ind")
        String productPackageSalesOrderIndicator;

        @SerializedName("category_unit_type_enable_ind")
        String productUnitSalesOrderIndicator;

        /**
         * Says how the weights below are measured. The four weight fields split unit versus
         * package and net versus gross, and all stay unparsed text.
         */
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

        /**
         * Purchase-side counterparts of the two sales order flags above, read from their own keys.
         * A product can therefore enable different unit and package choices for buying and for
         * selling.
         */
        @SerializedName("category_purchase_unit_type_enable_ind")
        String productPurchaseUnitIndicator;

        @SerializedName("category_purchase_package_type_enable_ind")
        String productPurchasePackageIndicator;

        /**
         * Kept as received. Nothing in this class interprets or validates the stock moving type
         * value.
         */
        @SerializedName("product_stock_moving_type")
        String currentStockMovingType;

        /**
         * These four values have setters as well as mapped keys. A value set locally is written
         * back under enter_qty, total_qty, total_amount and total_net_weight whenever the object
         * is turned into JSON by Gson. Nothing here recomputes the totals when enter_qty changes.
         */
        @SerializedName("enter_qty")
        String enter_qty;
        @SerializedName("total_qty")
        String total_qty;
        @SerializedName("total_amount")
        String total_amount;
        @SerializedName("total_net_weight")
        String total_net_weight;

        /**
         * Links the product row to a distributor. It uses the same dist_id key as
         * LoginDistributorMaster_Details and both beat classes.
         */
        @SerializedName("dist_id")
        String distributorId;
        /**
         * The key says product_mapping_ind while the field and its accessors say brand. Code has
         * to go by the annotation to know which JSON key is read.
         */
        @SerializedName("product_mapping_ind")
        String brandMappingIndicator;

        /**
         * Returns null when the product JSON had no dist_id key.
         */
        public String getDistributorId() {
            return distributorId;
        }

        public void setDistributorId(String distributorId) {
            this.distributorId = distributorId;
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

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getProduct_category_id() {
            return product_category_id;
        }

        public void setProduct_category_id(String product_category_id) {
            this.product_category_id = product_category_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getProduct_category_name() {
            return product_category_name;
        }

        public void setProduct_category_name(String product_category_name) {
            this.product_category_name = product_category_name;
        }

        public String getProduct_name_category_name() {
            return product_name_category_name;
        }

        public void setProduct_name_category_name(String product_name_category_name) {
            this.product_name_category_name = product_name_category_name;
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

        public void setProduct_gst(String product_gst) {
            this.product_gst = product_gst;
        }

        public String getProduct_unit_per_box() {
            return product_unit_per_box;
        }

        public void setProduct_unit_per_box(String product_unit_per_box) {
            this.product_unit_per_box = product_unit_per_box;
        }

        public String getProductUnitType() {
            return productUnitType;
        }

        public void setProductUnitType(String productUnitType) {
            this.productUnitType = productUnitType;
        }

        public String getProductPackageType() {
            return productPackageType;
        }

        public void setProductPackageType(String productPackageType) {
            this.productPackageType = productPackageType;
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

        public void setProductPackageSalesOrderIndicator(String productPackageSalesOrderIndicator) {
            this.productPackageSalesOrderIndicator = productPackageSalesOrderIndicator;
        }

        public String getProductUnitSalesOrderIndicator() {
            return productUnitSalesOrderIndicator;
        }

        public void setProductUnitSalesOrderIndicator(String productUnitSalesOrderIndicator) {
            this.productUnitSalesOrderIndicator = productUnitSalesOrderIndicator;
        }

        public String getProductWeightType() {
            return productWeightType;
        }

        public void setProductWeightType(String productWeightType) {
            this.productWeightType = productWeightType;
        }

        public String getProductUnitNetWeight() {
            return productUnitNetWeight;
        }

        public void setProductUnitNetWeight(String productUnitNetWeight) {
            this.productUnitNetWeight = productUnitNetWeight;
        }

        public String getProductUnitGrossWeight() {
            return productUnitGrossWeight;
        }

        public void setProductUnitGrossWeight(String productUnitGrossWeight) {
            this.productUnitGrossWeight = productUnitGrossWeight;
        }

        public String getProductPackageNetWeight() {
            return productPackageNetWeight;
        }

        public void setProductPackageNetWeight(String productPackageNetWeight) {
            this.productPackageNetWeight = productPackageNetWeight;
        }

        public String getProductPackageGrossWeight() {
            return productPackageGrossWeight;
        }

        public void setProductPackageGrossWeight(String productPackageGrossWeight) {
            this.productPackageGrossWeight = productPackageGrossWeight;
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

        /**
         * The quantity is text, so a caller adding to it must parse it, then store the result back
         * through setEnter_qty as a string.
         */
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

        /**
         * Sets only this field. Quantity, price and net weight are not consulted, so keeping the
         * total consistent is up to the caller.
         */
        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public String getTotal_net_weight() {
            return total_net_weight;
        }

        public void setTotal_net_weight(String total_net_weight) {
            this.total_net_weight = total_net_weight;
        }

        /**
         * Declared after the getters, but Gson maps fields by annotation regardless of their
         * position in the class, so this key is read like the others.
         */
        @SerializedName("product_selected_type")
        String productSelectedType;


        public String getProductSelectedType() {
            return productSelectedType;
        }

        public void setProductSelectedType(String productSelectedType) {
            this.productSelectedType = productSelectedType;
        }

        /**
         * Returns the raw product_stock_moving_type value, or null when that key was absent.
         */
        public String getCurrentStockMovingType() {
            return currentStockMovingType;
        }

        public void setCurrentStockMovingType(String currentStockMovingType) {
            this.currentStockMovingType = currentStockMovingType;
        }

        /**
         * Reads the product_mapping_ind key, despite the brand wording in its name.
         */
        public String getBrandMappingIndicator() {
            return brandMappingIndicator;
        }

        public void setBrandMappingIndicator(String brandMappingIndicator) {
            this.brandMappingIndicator = brandMappingIndicator;
        }
    }


    /**
     * Holds one distributor's identity, type, billing details and purchase-order settings. Each
     * value is a flat string read from its own key.
     */
    public class LoginDistributorMaster_Details{
        /**
         * The id, company name, code, type id and type name are stored under login_distri_mas_*
         * field names. Only the annotations show which dist_* or distribution_type_* key fills
         * each one.
         */
        @SerializedName("dist_id")
        String login_distri_mas_id;
        @SerializedName("dist_company_name")
        String login_distri_mas_name;
        @SerializedName("dist_code")
        String login_distri_mas_code;
        @SerializedName("distribution_type_id")
        String login_distri_mas_typeid;
        @SerializedName("distribution_type_name")
        String login_distri_mas_typename;

        @SerializedName("dist_billing_name")
        String distBillingName;

        /**
         * The first billing address line comes from the key without a number,
         * dist_billing_address. The second comes from dist_billing_address2, so the numbering in
         * the field names does not match the keys.
         */
        @SerializedName("dist_billing_address")
        String distBillingAddress1;

        @SerializedName("dist_billing_address2")
        String distBillingAddress2;

        @SerializedName("dist_billing_state_name")
        String distBillingStateName;

        /**
         * The state code is kept separately from the state name. A caller needing both must read
         * both, since neither is derived from the other.
         */
        @SerializedName("dist_billing_state_code")
        String distBillingStateCode;

        @SerializedName("dist_billing_city")
        String distBillingCity;

        @SerializedName("dist_billing_pincode")
        String distBillingPincode;

        @SerializedName("dist_billing_contact_no")
        String distBillingContactNo;

        /**
         * Read from gst_no, not from a dist_billing_* key like its neighbours.
         */
        @SerializedName("gst_no")
        String distBillingGSTNo;

        /**
         * These indicators and the supplied-by value are plain strings. Their allowed values are
         * not defined in this class.
         */
        @SerializedName("dist_promotional_discount_apply_ind")
        String promotionalDiscountApplyIndicator;

        @SerializedName("dist_po_warehouse_enable_ind")
        String poWareHouseIndicator;

        @SerializedName("dist_supplied_by")
        String poSuppliedBy;

        @SerializedName("dist_po_shipping_address_enable_ind")
        String poShippingAddressIndicator;


        public String getLogin_distri_mas_id() {
            return login_distri_mas_id;
        }

        public void setLogin_distri_mas_id(String login_distri_mas_id) {
            this.login_distri_mas_id = login_distri_mas_id;
        }

        public String getLogin_distri_mas_name() {
            return login_distri_mas_name;
        }

        public void setLogin_distri_mas_name(String login_distri_mas_name) {
            this.login_distri_mas_name = login_distri_mas_name;
        }

        public String getLogin_distri_mas_code() {
            return login_distri_mas_code;
        }

        public void setLogin_distri_mas_code(String login_distri_mas_code) {
            this.login_distri_mas_code = login_distri_mas_code;
        }

        public String getLogin_distri_mas_typeid() {
            return login_distri_mas_typeid;
        }

        public void setLogin_distri_mas_typeid(String login_distri_mas_typeid) {
            this.login_distri_mas_typeid = login_distri_mas_typeid;
        }

        public String getLogin_distri_mas_typename() {
            return login_distri_mas_typename;
        }

        public void setLogin_distri_mas_typename(String login_distri_mas_typename) {
            this.login_distri_mas_typename = login_distri_mas_typename;
        }

        public String getDistBillingName() {
            return distBillingName;
        }

        public void setDistBillingName(String distBillingName) {
            this.distBillingName = distBillingName;
        }

        /**
         * Returns the line read from dist_billing_address, not from a key ending in 1.
         */
        public String getDistBillingAddress1() {
            return distBillingAddress1;
        }

        public void setDistBillingAddress1(String distBillingAddress1) {
            this.distBillingAddress1 = distBillingAddress1;
        }

        /**
         * Returns null for distributors whose JSON has no second address line.
         */
        public String getDistBillingAddress2() {
            return distBillingAddress2;
        }

        public void setDistBillingAddress2(String distBillingAddress2) {
            this.distBillingAddress2 = distBillingAddress2;
        }

        public String getDistBillingStateName() {
            return distBillingStateName;
        }

        public void setDistBillingStateName(String distBillingStateName) {
            this.distBillingStateName = distBillingStateName;
        }

        public String getDistBillingStateCode() {
            return distBillingStateCode;
        }

        public void setDistBillingStateCode(String distBillingStateCode) {
            this.distBillingStateCode = distBillingStateCode;
        }

        public String getDistBillingCity() {
            return distBillingCity;
        }

        public void setDistBillingCity(String distBillingCity) {
            this.distBillingCity = distBillingCity;
        }

        public String getDistBillingPincode() {
            return distBillingPincode;
        }

        public void setDistBillingPincode(String distBillingPincode) {
            this.distBillingPincode = distBillingPincode;
        }

        public String getDistBillingContactNo() {
            return distBillingContactNo;
        }

        public void setDistBillingContactNo(String distBillingContactNo) {
            this.distBillingContactNo = distBillingContactNo;
        }

        /**
         * Returns the value read from gst_no, unvalidated.
         */
        public String getDistBillingGSTNo() {
            return distBillingGSTNo;
        }

        public void setDistBillingGSTNo(String distBillingGSTNo) {
            this.distBillingGSTNo = distBillingGSTNo;
        }

        public String getPromotionalDiscountApplyIndicator() {
            return promotionalDiscountApplyIndicator;
        }

        public void setPromotionalDiscountApplyIndicator(String promotionalDiscountApplyIndicator) {
            this.promotionalDiscountApplyIndicator = promotionalDiscountApplyIndicator;
        }

        public String getPoWareHouseIndicator() {
            return poWareHouseIndicator;
        }

        public void setPoWareHouseIndicator(String poWareHouseIndicator) {
            this.poWareHouseIndicator = poWareHouseIndicator;
        }

        public String getPoSuppliedBy() {
            return poSuppliedBy;
        }

        public void setPoSuppliedBy(String poSuppliedBy) {
            this.poSuppliedBy = poSuppliedBy;
        }

        public String getPoShippingAddressIndicator() {
            return poShippingAddressIndicator;
        }

        public void setPoShippingAddressIndicator(String poShippingAddressIndicator) {
            this.poShippingAddressIndicator = poShippingAddressIndicator;
        }
    }

    /**
     * Holds a purchase-order item's id and name, read from item_id and item_name rather than from
     * the product_* keys used above.
     */
    public class POProductItem_Details {
        @SerializedName("item_id")
        String productItemId;

        @SerializedName("item_name")
        String productItemName;

        /**
         * The item id is text, so matching items by id needs equals.
         */
        public String getProductItemId() {
            return productItemId;
        }

        public void setProductItemId(String productItemId) {
            this.productItemId = productItemId;
        }

        public String getProductItemName() {
            return productItemName;
        }

        public void setProductItemName(String productItemName) {
            this.productItemName = productItemName;
        }

    }

    /**
     * Holds a brand's id and name. It reads the same brand_id and brand_name keys that
     * LoginProductList carries on each product row.
     */
    public class POBrandList_Details {
        @SerializedName("brand_id")
        String brandId;

        @SerializedName("brand_name")
        String brandName;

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
    }

    /**
     * Holds a beat together with the distributor, state, market and zone it belongs to. Each link
     * is stored as an id and a name read from separate keys, and nothing here checks that the two
     * agree.
     */
    public class LoginBeatMaster_Details{
        @SerializedName("beat_id")
        String login_beat_mas_id;
        @SerializedName("beat_name")
        String login_beat_mas_name;
        /**
         * Reads dist_id and dist_name. LoginBeatMapping_Details reads dist_id but has no field for
         * dist_name.
         */
        @SerializedName("dist_id")
        String login_beat_distributor_id;
        @SerializedName("dist_name")
        String login_beat_distributor_name;
        @SerializedName("state_id")
        String login_beat_state_id;
        @SerializedName("state_name")
        String login_beat_state_name;
        /**
         * The market keys match the market_name key of LoginMarketDetails, but that class
         * identifies a market by market_unique_id rather than market_id.
         */
        @SerializedName("market_id")
        String login_beat_market_id;
        @SerializedName("market_name")
        String login_beat_market_name;
        @SerializedName("zone_id")
        String login_beat_zone_id;
        @SerializedName("zone_name")
        String login_beat_zone_name;

        public String getLogin_beat_mas_id() {
            return login_beat_mas_id;
        }

        public void setLogin_beat_mas_id(String login_beat_mas_id) {
            this.login_beat_mas_id = login_beat_mas_id;
        }

        public String getLogin_beat_mas_name() {
            return login_beat_mas_name;
        }

        public void setLogin_beat_mas_name(String login_beat_mas_name) {
            this.login_beat_mas_name = login_beat_mas_name;
        }

        public String getLogin_beat_state_id() {
            return login_beat_state_id;
        }

        public void setLogin_beat_state_id(String login_beat_state_id) {
            this.login_beat_state_id = login_beat_state_id;
        }

        public String getLogin_beat_state_name() {
            return login_beat_state_name;
        }

        public void setLogin_beat_state_name(String login_beat_state_name) {
            this.login_beat_state_name = login_beat_state_name;
        }

        public String getLogin_beat_market_id() {
            return login_beat_market_id;
        }

        public void setLogin_beat_market_id(String login_beat_market_id) {
            this.login_beat_market_id = login_beat_market_id;
        }

        public String getLogin_beat_market_name() {
            return login_beat_market_name;
        }

        public void setLogin_beat_market_name(String login_beat_market_name) {
            this.login_beat_market_name = login_beat_market_name;
        }

        public String getLogin_beat_zone_id() {
            return login_beat_zone_id;
        }

        public void setLogin_beat_zone_id(String login_beat_zone_id) {
            this.login_beat_zone_id = login_beat_zone_id;
        }

        public String getLogin_beat_zone_name() {
            return login_beat_zone_name;
        }

        public void setLogin_beat_zone_name(String login_beat_zone_name) {
            this.login_beat_zone_name = login_beat_zone_name;
        }

        /**
         * Returns null when the beat JSON had no dist_id key.
         */
        public String getLogin_beat_distributor_id() {
            return login_beat_distributor_id;
        }

        public void setLogin_beat_distributor_id(String login_beat_distributor_id) {
            this.login_beat_distributor_id = login_beat_distributor_id;
        }

        /**
         * Available only on this class; the mapping variant below drops this key.
         */
        public String getLogin_beat_distributor_name() {
            return login_beat_distributor_name;
        }

        public void setLogin_beat_distributor_name(String login_beat_distributor_name) {
            this.login_beat_distributor_name = login_beat_distributor_name;
        }
    }
    /**
     * Reads the same beat, state, market, zone and dist_id keys as LoginBeatMaster_Details but
     * omits dist_name. A beat JSON object can fill either class, and this one simply loses the
     * distributor name.
     */
    public class LoginBeatMapping_Details{
        @SerializedName("beat_id")
        String login_beatmap_beat_id;
        @SerializedName("beat_name")
        String login_beatmap_beat_name;
        @SerializedName("state_id")
        String login_beatmap_state_id;
        @SerializedName("state_name")
        String login_beatmap_state_name;
        @SerializedName("market_id")
        String login_beatmap_market_id;
        @SerializedName("market_name")
        String login_beatmap_market_name;
        @SerializedName("zone_id")
        String login_beatmap_zone_id;
        @SerializedName("zone_name")
        String login_beatmap_zone_name;
        /**
         * Declared last, and its getter and setter sit between the beat and state accessors. Gson
         * maps by annotation, so neither position affects which key is read.
         */
        @SerializedName("dist_id")
        String login_beatmap_distri_id;

        public String getLogin_beatmap_beat_name() {
            return login_beatmap_beat_name;
        }

        public void setLogin_beatmap_beat_name(String login_beatmap_beat_name) {
            this.login_beatmap_beat_name = login_beatmap_beat_name;
        }

        public String getLogin_beatmap_beat_id() {
            return login_beatmap_beat_id;
        }

        public void setLogin_beatmap_beat_id(String login_beatmap_beat_id) {
            this.login_beatmap_beat_id = login_beatmap_beat_id;
        }

        /**
         * Returns null when the mapping JSON had no dist_id key.
         */
        public String getLogin_beatmap_distri_id() {
            return login_beatmap_distri_id;
        }

        public void setLogin_beatmap_distri_id(String login_beatmap_distri_id) {
            this.login_beatmap_distri_id = login_beatmap_distri_id;
        }

        public String getLogin_beatmap_state_id() {
            return login_beatmap_state_id;
        }

        public void setLogin_beatmap_state_id(String login_beatmap_state_id) {
            this.login_beatmap_state_id = login_beatmap_state_id;
        }

        public String getLogin_beatmap_state_name() {
            return login_beatmap_state_name;
        }

        public void setLogin_beatmap_state_name(String login_beatmap_state_name) {
            this.login_beatmap_state_name = login_beatmap_state_name;
        }

        public String getLogin_beatmap_market_id() {
            return login_beatmap_market_id;
        }

        public void setLogin_beatmap_market_id(String login_beatmap_market_id) {
            this.login_beatmap_market_id = login_beatmap_market_id;
        }

        public String getLogin_beatmap_market_name() {
            return login_beatmap_market_name;
        }

        public void setLogin_beatmap_market_name(String login_beatmap_market_name) {
            this.login_beatmap_market_name = login_beatmap_market_name;
        }

        public String getLogin_beatmap_zone_id() {
            return login_beatmap_zone_id;
        }

        public void setLogin_beatmap_zone_id(String login_beatmap_zone_id) {
            this.login_beatmap_zone_id = login_beatmap_zone_id;
        }

        /**
         * The zone name is kept independently of the zone id. Updating one through its setter
         * leaves the other unchanged.
         */
        public String getLogin_beatmap_zone_name() {
            return login_beatmap_zone_name;
        }

        public void setLogin_beatmap_zone_name(String login_beatmap_zone_name) {
            this.login_beatmap_zone_name = login_beatmap_zone_name;
        }

    }

}

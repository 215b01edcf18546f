/*
 * Gson-mapped holders for a visited distributor: the visit record with location, dates, photos and
 * region, the distributor's contact details, and one stock line per product. Each nested class
 * binds JSON keys to package-private String fields with @SerializedName and exposes plain getters
 * and setters, so nothing is parsed, checked or derived here. The visit record and the contact
 * details both read dist_id, so the two can be matched by comparing their ids. Keys missing from
 * the JSON leave their fields null.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Enclosing type only; its three inner classes are non-static, so creating one directly needs an
 * outer instance, e.g. outer.new VisitedDistributorDetails().
 */
public class VisitedDistributorModel {

    /**
     * One distributor visit: position, last order and delivery dates, a comment, two photo paths,
     * the state, market and zone it falls in, the visit date, the distribution type and a
     * general-visit flag.
     */
    public class VisitedDistributorDetails
    {
        /**
         * dist_id is also the key behind VisitedDistributorInformation.vsdis_info_id, so both
         * objects for the same distributor carry the same id text.
         */
        @SerializedName("dist_id")
         String vsdis_id;
        /**
         * Coordinates stay strings; any conversion to double is left to the caller, who must also
         * handle null.
         */
        @SerializedName("dist_lat")
         String vsdis_lat;
        @SerializedName("dist_long")
         String vsdis_long;
        /**
         * Dates are stored unparsed, in whatever format the JSON uses; sorting them as strings
         * gives date order only if that format puts the year first.
         */
        @SerializedName("dist_last_order_date")
         String vsdis_last_order_date; //Last Order Date
        @SerializedName("dist_last_delivery_dt")
         String vsdis_last_dev_date; //Last Delivery Date
        @SerializedName("dist_comments")
         String vsdis_comments;
        /**
         * There are exactly two photo slots, fixed by the keys dist_photo_path1 and
         * dist_photo_path2; a third photo would need a new field and key.
         */
        @SerializedName("dist_photo_path1")
         String vsdis_photo_one; //Photo 1
        @SerializedName("dist_photo_path2")
         String vsdis_photo_two; //Photo 2

        /**
         * Region is kept as id and name pairs for state, market and zone. Each pair comes from two
         * separate keys, so an id may be present while its name is null.
         */
        @SerializedName("visit_dist_state_id")
        String distributor_visit_state_id;

        @SerializedName("visit_dist_state_name")
        String distributor_visit_state_name;

        @SerializedName("visit_dist_market_id")
        String distributor_visit_market_id;

        @SerializedName("visit_dist_market_name")
        String distributor_visit_market_name;

        @SerializedName("visit_dist_zone_id")
        String distributor_visit_zone_id;

        @SerializedName("visit_dist_zone_name")
        String distributor_visit_zone_name;

        /**
         * Holds the dist_visit_dt value, a date string.
         */
        @SerializedName("dist_visit_dt")
        String vsdis_visit_date; //Distributor Visit Date

        /**
         * Distribution type is raw text; no set of allowed values is enforced here.
         */
        @SerializedName("dist_distribution_type")
        String distributor_visit_dis_type; //Indicates Which Type Of Distribution Type PServing

        /**
         * general_visit_ind is not converted to a boolean, so callers must compare its text
         * exactly as the JSON sends it.
         */
        @SerializedName("general_visit_ind")
        String generalVisitIndicator;

        public String getGeneralVisitIndicator() {
            return generalVisitIndicator;
        }

        public void setGeneralVisitIndicator(String generalVisitIndicator) {
            this.generalVisitIndicator = generalVisitIndicator;
        }

        public String getDistributor_visit_dis_type() {
            return distributor_visit_dis_type;
        }

        public void setDistributor_visit_dis_type(String distributor_visit_dis_type) {
            this.distributor_visit_dis_type = distributor_visit_dis_type;
        }

        public String getVsdis_last_order_date() {
            return vsdis_last_order_date;
        }

        public void setVsdis_last_order_date(String vsdis_last_order_date) {
            this.vsdis_last_order_date = vsdis_last_order_date;
        }

        public String getDistributor_visit_state_id() {
            return distributor_visit_state_id;
        }

        public void setDistributor_visit_state_id(String distributor_visit_state_id) {
            this.distributor_visit_state_id = distributor_visit_state_id;
        }

        public String getDistributor_visit_state_name() {
            return distributor_visit_state_name;
        }

        public void setDistributor_visit_state_name(String distributor_visit_state_name) {
            this.distributor_visit_state_name = distributor_visit_state_name;
        }

        public String getDistributor_visit_market_id() {
            return distributor_visit_market_id;
        }

        public void setDistributor_visit_market_id(String distributor_visit_market_id) {
            this.distributor_visit_market_id = distributor_visit_market_id;
        }

        public String getDistributor_visit_market_name() {
            return distributor_visit_market_name;
        }

        public void setDistributor_visit_market_name(String distributor_visit_market_name) {
            this.distributor_visit_market_name = distributor_visit_market_name;
        }

        public String getDistributor_visit_zone_id() {
            return distributor_visit_zone_id;
        }

        public void setDistributor_visit_zone_id(String distributor_visit_zone_id) {
            this.distributor_visit_zone_id = distributor_visit_zone_id;
        }

        public String getDistributor_visit_zone_name() {
            return distributor_visit_zone_name;
        }

        public void setDistributor_visit_zone_name(String distributor_visit_zone_name) {
            this.distributor_visit_zone_name = distributor_visit_zone_name;
        }



        /**
         * Each getter and setter only reads or writes its matching field; the setters let code
         * build an object by hand or change one after Gson has filled it.
         */
        public String getVsdis_id() {
            return vsdis_id;
        }

        public void setVsdis_id(String vsdis_id) {
            this.vsdis_id = vsdis_id;
        }

        public String getVsdis_visit_date() {
            return vsdis_visit_date;
        }

        public void setVsdis_visit_date(String vsdis_visit_date) {
            this.vsdis_visit_date = vsdis_visit_date;
        }

        public String getVsdis_last_dev_date() {
            return vsdis_last_dev_date;
        }

        public void setVsdis_last_dev_date(String vsdis_last_dev_date) {
            this.vsdis_last_dev_date = vsdis_last_dev_date;
        }

        public String getVsdis_lat() {
            return vsdis_lat;
        }

        public void setVsdis_lat(String vsdis_lat) {
            this.vsdis_lat = vsdis_lat;
        }

        public String getVsdis_long() {
            return vsdis_long;
        }

        public void setVsdis_long(String vsdis_long) {
            this.vsdis_long = vsdis_long;
        }

        public String getVsdis_comments() {
            return vsdis_comments;
        }

        public void setVsdis_comments(String vsdis_comments) {
            this.vsdis_comments = vsdis_comments;
        }

        public String getVsdis_photo_one() {
            return vsdis_photo_one;
        }

        public void setVsdis_photo_one(String vsdis_photo_one) {
            this.vsdis_photo_one = vsdis_photo_one;
        }

        public String getVsdis_photo_two() {
            return vsdis_photo_two;
        }

        public void setVsdis_photo_two(String vsdis_photo_two) {
            this.vsdis_photo_two = vsdis_photo_two;
        }
    }

    /**
     * Contact details for one distributor: company name, owner name, contact, email and address,
     * keyed by the same dist_id as the visit record.
     */
    public class VisitedDistributorInformation
    {
        @SerializedName("dist_id")
        String vsdis_info_id;

        @SerializedName("dist_company_name")
        String vsdis_info_comp_name;
        @SerializedName("dist_owner_name")
        String vsdis_info_owner_name;
        /**
         * Contact, email and address are free text with no format check; an empty or malformed
         * value is stored exactly as given.
         */
        @SerializedName("dist_contact")
        String vsdis_info_contact;
        @SerializedName("dist_email")
        String vsdis_info_email;
        @SerializedName("dist_address")
        String vsdis_info_address;

        public String getVsdis_info_id() {
            return vsdis_info_id;
        }

        public void setVsdis_info_id(String vsdis_info_id) {
            this.vsdis_info_id = vsdis_info_id;
        }

        public String getVsdis_info_comp_name() {
            return vsdis_info_comp_name;
        }

        public void setVsdis_info_comp_name(String vsdis_info_comp_name) {
            this.vsdis_info_comp_name = vsdis_info_comp_name;
        }

        public String getVsdis_info_owner_name() {
            return vsdis_info_owner_name;
        }

        public void setVsdis_info_owner_name(String vsdis_info_owner_name) {
            this.vsdis_info_owner_name = vsdis_info_owner_name;
        }

        public String getVsdis_info_contact() {
            return vsdis_info_contact;
        }

        public void setVsdis_info_contact(String vsdis_info_contact) {
            this.vsdis_info_contact = vsdis_info_contact;
        }

        public String getVsdis_info_email() {
            return vsdis_info_email;
        }

        public void setVsdis_info_email(String vsdis_info_email) {
            this.vsdis_info_email = vsdis_info_email;
        }

        public String getVsdis_info_address() {
            return vsdis_info_address;
        }

        public void setVsdis_info_address(String vsdis_info_address) {
            this.vsdis_info_address = vsdis_info_address;
        }
    }

    /**
     * One product line of distributor stock or order data: company and product ids, the category
     * and its GST value, quantities by unit and by package, prices, totals and net weights, plus
     * type and selection markers.
     */
    public class VisitedDistributorStockInfo
    {

        @SerializedName("comp_id")
         String companyId;
        @SerializedName("product_id")
         String productId;
        @SerializedName("product_name")
         String productName;
        @SerializedName("stock_category_id")
         String productCategoryId;
        @SerializedName("category_product_name")
         String productCategoryName;
        /**
         * total_qty and product_count are separate keys, mapped to totalProductQty and productQty.
         * Neither is computed from the other here, so they disagree whenever the JSON does.
         */
        @SerializedName("total_qty")
         String totalProductQty;
        @SerializedName("product_count")
         String productQty;
        /**
         * price, total_amount and mrp_price are three independent strings. No code here multiplies
         * price by a quantity, so totalAmount is only what the JSON sent, and text such as "12.50"
         * should be parsed into a decimal type before any money arithmetic.
         */
        @SerializedName("price")
         String distributorBillingPrice;
        @SerializedName("total_amount")
         String totalAmount;
        /**
         * GST is read from the category-level key category_gst, not from a product key, and stays
         * unparsed text.
         */
        @SerializedName("category_gst")
         String gst;

        @SerializedName("unit_type")
         String unitType;

        /**
         * Units per package, the package type and the two order-basis indicators describe how a
         * line is counted. Converting package_qty to units must be done by the caller after
         * parsing both strings, e.g. 3 packages × 12 units = 36.
         */
        @SerializedName("product_unit_in_package")
         String unitPerPackage;

        @SerializedName("product_package_type")
         String packageType;

        /**
         * package_based_purchase_order_ind and unit_based_purchase_order_ind are two independent
         * flags; nothing here stops both, or neither, from being set.
         */
        @SerializedName("package_based_purchase_order_ind")
         String packageIndicator;

        @SerializedName("unit_qty")
         String unitQty;

        @SerializedName("unit_based_purchase_order_ind")
         String unitIndicator;

        @SerializedName("package_qty")
         String packageQty;

        /**
         * Total and per-product net weight are stored separately; totalNetWeight is not recomputed
         * from productNetWeight and a quantity.
         */
        @SerializedName("total_net_weight")
         String totalNetWeight;

        @SerializedName("product_net_weight")
         String productNetWeight;

        /**
         * product_selected_type and dist_product_type are raw text markers, with no enumeration
         * behind them in this class.
         */
        @SerializedName("product_selected_type")
         String selectedType;

        @SerializedName("dist_product_type")
         String productType;

        /**
         * mrpPrice is held apart from distributorBillingPrice, and both are strings, so any
         * comparison between them needs parsing first.
         */
        @SerializedName("mrp_price")
        String mrpPrice;

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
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

        public String getProductCategoryId() {
            return productCategoryId;
        }

        public void setProductCategoryId(String productCategoryId) {
            this.productCategoryId = productCategoryId;
        }

        public String getProductCategoryName() {
            return productCategoryName;
        }

        public void setProductCategoryName(String productCategoryName) {
            this.productCategoryName = productCategoryName;
        }

        public String getProductQty() {
            return productQty;
        }

        public void setProductQty(String productQty) {
            this.productQty = productQty;
        }

        public String getTotalProductQty() {
            return totalProductQty;
        }

        public void setTotalProductQty(String totalProductQty) {
            this.totalProductQty = totalProductQty;
        }

        public String getDistributorBillingPrice() {
            return distributorBillingPrice;
        }

        public void setDistributorBillingPrice(String distributorBillingPrice) {
            this.distributorBillingPrice = distributorBillingPrice;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getGst() {
            return gst;
        }

        public void setGst(String gst) {
            this.gst = gst;
        }

        public String getUnitType() {
            return unitType;
        }

        public void setUnitType(String unitType) {
            this.unitType = unitType;
        }

        public String getUnitPerPackage() {
            return unitPerPackage;
        }

        public void setUnitPerPackage(String unitPerPackage) {
            this.unitPerPackage = unitPerPackage;
        }

        public String getPackageType() {
            return packageType;
        }

        public void setPackageType(String packageType) {
            this.packageType = packageType;
        }

        public String getPackageIndicator() {
            return packageIndicator;
        }

        public void setPackageIndicator(String packageIndicator) {
            this.packageIndicator = packageIndicator;
        }

        public String getUnitQty() {
            return unitQty;
        }

        public void setUnitQty(String unitQty) {
            this.unitQty = unitQty;
        }

        public String getPackageQty() {
            return packageQty;
        }

        public void setPackageQty(String packageQty) {
            this.packageQty = packageQty;
        }

        public String getUnitIndicator() {
            return unitIndicator;
        }

        public void setUnitIndicator(String unitIndicator) {
            this.unitIndicator = unitIndicator;
        }

        public String getTotalNetWeight() {
            return totalNetWeight;
        }

        public void setTotalNetWeight(String totalNetWeight) {
            this.totalNetWeight = totalNetWeight;
        }

        public String getProductNetWeight() {
            return productNetWeight;
        }

        public void setProductNetWeight(String productNetWeight) {
            this.productNetWeight = productNetWeight;
        }

        public String getSelectedType() {
            return selectedType;
        }

        public void setSelectedType(String selectedType) {
            this.selectedType = selectedType;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public String getMrpPrice() {
            return mrpPrice;
        }

        public void setMrpPrice(String mrpPrice) {
            this.mrpPrice = mrpPrice;
        }
    }
}

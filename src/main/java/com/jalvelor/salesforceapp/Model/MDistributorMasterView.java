/*
 * Holds the data shapes for distributor master data as Gson maps them: each nested class mirrors
 * one kind of JSON object, and @SerializedName ties every snake_case key to a String field. The
 * outer class has no fields or methods of its own and only groups the nested types. None of the
 * nested types contains logic. Every getter returns its field as stored and every setter
 * overwrites it, so values stay exactly as the JSON or the caller supplied them, and a key missing
 * from the payload leaves its field null. Parsing numbers, flags, coordinates and dates, and
 * checking them, is left to the code that reads these objects.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Every nested class is a non-static inner class, so Java code that builds one directly needs an
 * enclosing instance, as in new MDistributorMasterView().new
 * DistributorMasterViewInventoryMapping(). No nested type refers to another, so each can be filled
 * and read on its own.
 */
public class MDistributorMasterView {

    /**
     * Keeps an inventory id and name together with a route id and name and a depot id and name,
     * all read from one JSON object. Nothing here checks that the three pairs belong together;
     * they only share an instance.
     */
    public class DistributorMasterViewInventoryMapping
    {
        /**
         * The quoted key, not the Java field name, decides the mapping in both directions, so a
         * field can be renamed freely, while editing the key silently stops that value being read
         * or written. JSON keys that no field names are skipped by Gson's default handling.
         */
        @SerializedName("inv_id")
        String inventoryId;

        @SerializedName("inv_name")
        String inventoryName;

        @SerializedName("route_id")
        String routeId;

        @SerializedName("route_name")
        String routeName;

        @SerializedName("depot_id")
        String depotId;

        @SerializedName("depot_name")
        String depotName;


        /**
         * Returns the stored reference with no default or trimming, so a payload without inv_id
         * gives null here and callers must check before using the value.
         */
        public String getInventoryId() {
            return inventoryId;
        }

        /**
         * Overwrites the value with no validation. Passing null clears it, and toJson with Gson's
         * default settings then leaves the inv_id key out.
         */
        public void setInventoryId(String inventoryId) {
            this.inventoryId = inventoryId;
        }

        public String getInventoryName() {
            return inventoryName;
        }

        public void setInventoryName(String inventoryName) {
            this.inventoryName = inventoryName;
        }

        public String getRouteId() {
            return routeId;
        }

        public void setRouteId(String routeId) {
            this.routeId = routeId;
        }

        public String getRouteName() {
            return routeName;
        }

        public void setRouteName(String routeName) {
            this.routeName = routeName;
        }

        public String getDepotId() {
            return depotId;
        }

        public void setDepotId(String depotId) {
            this.depotId = depotId;
        }

        public String getDepotName() {
            return depotName;
        }

        public void setDepotName(String depotName) {
            this.depotName = depotName;
        }
    }

    /**
     * Holds one sub-type entry with three values. id reads sdptm_id, a key separate from
     * product_sub_type_id, so the two ids are not interchangeable. ProductSubTypeDetails reads the
     * same two product_sub_type keys but has no sdptm_id field.
     */
    public class DistributorMasterViewProductSubTypeDetails
    {
        /**
         * Fills id from sdptm_id. The field name gives no hint of that key, so look at this
         * annotation before matching this id against others.
         */
        @SerializedName("sdptm_id")
        String id;

        @SerializedName("product_sub_type_id")
        String productSubTypeId;

        @SerializedName("product_sub_type_name")
        String productSubTypeName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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
    }

    /**
     * Maps a distributor code record from sdcm_id, dist_code, dist_id and dist_comp_id. The
     * accessors come in a different order from the fields, which does not matter to Gson, because
     * the annotations bind keys to fields whatever the order.
     */
    public class DistributorMasterViewDistributorCodeDetails
    {
        /**
         * Fills id from sdcm_id. It is distinct from distributorId, which comes from dist_id.
         */
        @SerializedName("sdcm_id")
        String id;

        @SerializedName("dist_code")
        String distributorCode;

        @SerializedName("dist_id")
        String distributorId;

        /**
         * Fills companyID from dist_comp_id. The accessor pair keeps the capital ID spelling, so
         * callers use getCompanyID and setCompanyID.
         */
        @SerializedName("dist_comp_id")
        String companyID;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDistributorId() {
            return distributorId;
        }

        public String getCompanyID() {
            return companyID;
        }

        public void setCompanyID(String companyID) {
            this.companyID = companyID;
        }

        public void setDistributorId(String distributorId) {
            this.distributorId = distributorId;
        }

        public String getDistributorCode() {
            return distributorCode;
        }

        public void setDistributorCode(String distributorCode) {
            this.distributorCode = distributorCode;
        }
    }

    /**
     * Holds an employee entry together with a zone id and zone name. The key names do not match
     * the Java names one to one, so the annotations below are the only guide to where each value
     * comes from.
     */
    public class DistributorMasterViewEmployeeDetails
    {
        /**
         * Fills id from sdemm_id. This is separate from both loginId and uniqueId.
         */
        @SerializedName("sdemm_id")
        String id;

        /**
         * Fills zoneId from sdemm_market_report_id, not from a key with zone in its name.
         * zoneListDetails takes its zone id from smh_id instead, so the two classes' zone ids come
         * from different keys.
         */
        @SerializedName("sdemm_market_report_id")
        String zoneId;

        @SerializedName("emp_name")
        String name;

        /**
         * Fills loginId from emp_employee_id. ZoneBasedEmployeeDetails fills its own loginId from
         * sdemm_emp_id, so a login id from one class is not taken from the same key as the
         * other's.
         */
        @SerializedName("emp_employee_id")
        String loginId;

        /**
         * Fills uniqueId from emp_unique_id. ZoneBasedEmployeeDetails reads the same key into a
         * field named employeeId.
         */
        @SerializedName("emp_unique_id")
        String uniqueId;

        @SerializedName("emp_designation")
        String designation;

        /**
         * Fills zoneName from sml_hierarchy_name, the same key zoneListDetails reads into its
         * zoneName field.
         */
        @SerializedName("sml_hierarchy_name")
        String zoneName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUniqueId() {
            return uniqueId;
        }

        public void setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLoginId() {
            return loginId;
        }

        public void setLoginId(String loginId) {
            this.loginId = loginId;
        }

        public String getDesignation() {
            return designation;
        }

        public void setDesignation(String designation) {
            this.designation = designation;
        }

        public String getZoneId() {
            return zoneId;
        }

        public void setZoneId(String zoneId) {
            this.zoneId = zoneId;
        }

        public String getZoneName() {
            return zoneName;
        }

        public void setZoneName(String zoneName) {
            this.zoneName = zoneName;
        }
    }


    /**
     * Holds one distributor's billing and purchase-order settings: billing name, address, city,
     * state, contact, pincode and GST number, plus indicator strings and parent-inventory details.
     * It holds a single record, with no collection inside it.
     */
    public class DistributorMasterPOList
    {
        @SerializedName("dist_id")
        String distributorId;

        @SerializedName("dist_billing_name")
        String billingName;

        /**
         * Reads dist_billing_address1, while MDistributorDetails fills its own billingAddress1
         * from dist_billing_address. The same Java name therefore comes from different keys in the
         * two classes, and data copied between them has to be mapped by hand.
         */
        @SerializedName("dist_billing_address1")
        String billingAddress1;

        @SerializedName("dist_billing_address2")
        String billingAddress2;

        @SerializedName("dist_billing_city")
        String billingCity;

        @SerializedName("dist_billing_state_name")
        String billingStateName;

        /**
         * The field and its accessors spell this billingstateCode with a lower-case s, unlike
         * getBillingStateCode in MDistributorDetails, so callers must use this exact casing for
         * this class.
         */
        @SerializedName("dist_billing_state_code")
        String billingstateCode;

        /**
         * Fills billingContactNumber from dist_billing_contact_no. MDistributorDetails reads the
         * same key into billingContactNo.
         */
        @SerializedName("dist_billing_contact_no")
        String billingContactNumber;

        @SerializedName("dist_billing_pincode")
        String billingPincode;

        /**
         * Fills gstNo from dist_billing_gst_no. MDistributorDetails reads that key into
         * billingGSTNo.
         */
        @SerializedName("dist_billing_gst_no")
        String gstNo;

        /**
         * The two po_ indicator fields keep the raw text from dist_po_shipping_address_enable_ind
         * and dist_po_warehouse_enable_ind. No value is interpreted here, so any test for
         * "enabled" belongs to the caller.
         */
        @SerializedName("dist_po_shipping_address_enable_ind")
        String poShippingAddressIndicator;

        /**
         * Fills poWareHouseIndicator from dist_po_warehouse_enable_ind, the same key
         * MDistributorDetails reads into wareHouseEnableIndicator.
         */
        @SerializedName("dist_po_warehouse_enable_ind")
        String poWareHouseIndicator;

        @SerializedName("dist_company_name")
        String distributorCompanyName;

        @SerializedName("dist_name")
        String distributorName;

        /**
         * Fills parentInventoryDisplayIndicator from parent_inventory_display_ind.
         * MDistributorDetails fills its field of the same name from
         * dist_enable_parent_inventory_display_ind, so the two are read from different keys.
         */
        @SerializedName("parent_inventory_display_ind")
        String parentInventoryDisplayIndicator;


        @SerializedName("dist_code")
        String distributorCode;

        /**
         * Fills suppliedBy from dist_supplied_by. MDistributorDetails has no field on that key and
         * instead carries supplierId, supplierName and suppliedByType.
         */
        @SerializedName("dist_supplied_by")
        String suppliedBy;

        /**
         * Fills parentInventoryName and parentInventoryId from parent_inventory_name and
         * parent_inventory_id, without the dist_ prefix that MDistributorDetails uses for its
         * parent inventory keys.
         */
        @SerializedName("parent_inventory_name")
        String parentInventoryName;

        @SerializedName("parent_inventory_id")
        String parentInventoryId;


        /**
         * Billing and inventory accessors come in a different order from the fields. As with the
         * other classes, order has no effect on the JSON mapping.
         */
        public String getDistributorId() {
            return distributorId;
        }

        public void setDistributorId(String distributorId) {
            this.distributorId = distributorId;
        }

        public String getParentInventoryDisplayIndicator() {
            return parentInventoryDisplayIndicator;
        }

        public void setParentInventoryDisplayIndicator(String parentInventoryDisplayIndicator) {
            this.parentInventoryDisplayIndicator = parentInventoryDisplayIndicator;
        }

        public String getParentInventoryId() {
            return parentInventoryId;
        }

        public void setParentInventoryId(String parentInventoryId) {
            this.parentInventoryId = parentInventoryId;
        }

        public String getParentInventoryName() {
            return parentInventoryName;
        }

        public void setParentInventoryName(String parentInventoryName) {
            this.parentInventoryName = parentInventoryName;
        }

        public String getSuppliedBy() {
            return suppliedBy;
        }

        public void setSuppliedBy(String suppliedBy) {
            this.suppliedBy = suppliedBy;
        }

        public String getDistributorCode() {
            return distributorCode;
        }

        public void setDistributorCode(String distributorCode) {
            this.distributorCode = distributorCode;
        }

        public String getDistributorCompanyName() {
            return distributorCompanyName;
        }

        public void setDistributorCompanyName(String distributorCompanyName) {
            this.distributorCompanyName = distributorCompanyName;
        }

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

        public String getBillingAddress1() {
            return billingAddress1;
        }

        public void setBillingAddress1(String billingAddress1) {
            this.billingAddress1 = billingAddress1;
        }

        public String getBillingAddress2() {
            return billingAddress2;
        }

        public void setBillingAddress2(String billingAddress2) {
            this.billingAddress2 = billingAddress2;
        }

        public String getBillingCity() {
            return billingCity;
        }

        public void setBillingCity(String billingCity) {
            this.billingCity = billingCity;
        }

        public String getBillingstateCode() {
            return billingstateCode;
        }

        public void setBillingstateCode(String billingstateCode) {
            this.billingstateCode = billingstateCode;
        }

        public String getBillingStateName() {
            return billingStateName;
        }

        public void setBillingStateName(String billingStateName) {
            this.billingStateName = billingStateName;
        }

        public String getBillingPincode() {
            return billingPincode;
        }

        public void setBillingPincode(String billingPincode) {
            this.billingPincode = billingPincode;
        }

        public String getGstNo() {
            return gstNo;
        }

        public void setGstNo(String gstNo) {
            this.gstNo = gstNo;
        }

        public String getBillingContactNumber() {
            return billingContactNumber;
        }

        public void setBillingContactNumber(String billingContactNumber) {
            this.billingContactNumber = billingContactNumber;
        }

        public String getPoShippingAddressIndicator() {
            return poShippingAddressIndicator;
        }

        public void setPoShippingAddressIndicator(String poShippingAddressIndicator) {
            this.poShippingAddressIndicator = poShippingAddressIndicator;
        }

        public String getPoWareHouseIndicator() {
            return poWareHouseIndicator;
        }

        public void setPoWareHouseIndicator(String poWareHouseIndicator) {
            this.poWareHouseIndicator = poWareHouseIndicator;
        }

    }

    /**
     * Holds cold storage data: a free-text details value, a capacity and two temperatures. All
     * four are strings, so any unit or sign arrives and leaves exactly as written in the payload.
     */
    public class MDistributorColdRoomDetails {

        /**
         * The Java names use the mdistri_ prefix, while the keys use cold_storage_details and
         * cold_ forms, so renaming one side does not affect the other.
         */
        @SerializedName("cold_storage_details")
        String mdistri_coldroom_details;

        /**
         * Capacity is text. For example, a payload value of "500" is stored as the string "500",
         * and arithmetic on it needs parsing by the caller.
         */
        @SerializedName("cold_capacity")
        String mdistri_cold_cap;

        /**
         * Fills mdistri_cold_plus_temp from cold_plus_temp and mdistri_cold_minus_temp from
         * cold_minus_temp. They are two independent fields, and nothing here checks how they
         * relate.
         */
        @SerializedName("cold_plus_temp")
        String mdistri_cold_plus_temp;

        @SerializedName("cold_minus_temp")
        String mdistri_cold_minus_temp;

        public String getMdistri_coldroom_details() {
            return mdistri_coldroom_details;
        }

        public void setMdistri_coldroom_details(String mdistri_coldroom_details) {
            this.mdistri_coldroom_details = mdistri_coldroom_details;
        }

        public String getMdistri_cold_cap() {
            return mdistri_cold_cap;
        }

        public void setMdistri_cold_cap(String mdistri_cold_cap) {
            this.mdistri_cold_cap = mdistri_cold_cap;
        }

        public String getMdistri_cold_plus_temp() {
            return mdistri_cold_plus_temp;
        }

        public void setMdistri_cold_plus_temp(String mdistri_cold_plus_temp) {
            this.mdistri_cold_plus_temp = mdistri_cold_plus_temp;
        }

        public String getMdistri_cold_minus_temp() {
            return mdistri_cold_minus_temp;
        }

        public void setMdistri_cold_minus_temp(String mdistri_cold_minus_temp) {
            this.mdistri_cold_minus_temp = mdistri_cold_minus_temp;
        }
    }

    /**
     * Reads the same product_sub_type_id and product_sub_type_name keys as
     * DistributorMasterViewProductSubTypeDetails but stores them as subTypeId and subTypeName,
     * with no sdptm_id field. It fits a payload that carries only those two keys.
     */
    public class ProductSubTypeDetails {

        @SerializedName("product_sub_type_id")
        String subTypeId;

        @SerializedName("product_sub_type_name")
        String subTypeName;

        public String getSubTypeId() {
            return subTypeId;
        }

        public void setSubTypeId(String subTypeId) {
            this.subTypeId = subTypeId;
        }

        public String getSubTypeName() {
            return subTypeName;
        }

        public void setSubTypeName(String subTypeName) {
            this.subTypeName = subTypeName;
        }
    }

    /**
     * Holds the full distributor profile: identity, contact, location, fleet and outlet counts,
     * employee in charge, group, depot, price group, supplier, parent inventory, billing details
     * and many indicator strings. Accessors come before many of the fields they read, which Java
     * allows, and the field-to-key pairs are defined only by the annotations further down.
     */
    public class MDistributorDetails {
        /**
         * Returns mdistri_sing_ind, which is filled from dist_sign_ind. The mdistri_ accessor
         * names follow the field names and not the JSON keys.
         */
        public String getMdistri_sing_ind() {
            return mdistri_sing_ind;
        }

        public void setMdistri_sing_ind(String mdistri_sing_ind) {
            this.mdistri_sing_ind = mdistri_sing_ind;
        }

        public String getMdistri_sing_date() {
            return mdistri_sing_date;
        }

        public void setMdistri_sing_date(String mdistri_sing_date) {
            this.mdistri_sing_date = mdistri_sing_date;
        }

        public String getMdistri_mandatory_ind() {
            return mdistri_mandatory_ind;
        }

        public void setMdistri_mandatory_ind(String mdistri_mandatory_ind) {
            this.mdistri_mandatory_ind = mdistri_mandatory_ind;
        }

        public String getMdistri_delivery_id() {
            return mdistri_delivery_id;
        }

        public void setMdistri_delivery_id(String mdistri_delivery_id) {
            this.mdistri_delivery_id = mdistri_delivery_id;
        }

        public String getMdistri_delivery_name() {
            return mdistri_delivery_name;
        }

        public void setMdistri_delivery_name(String mdistri_delivery_name) {
            this.mdistri_delivery_name = mdistri_delivery_name;
        }

        public String getMdistri_distr_code() {
            return mdistri_distr_code;
        }

        public void setMdistri_distr_code(String mdistri_distr_code) {
            this.mdistri_distr_code = mdistri_distr_code;
        }

        public String getMdistri_men_power() {
            return mdistri_men_power;
        }

        public void setMdistri_men_power(String mdistri_men_power) {
            this.mdistri_men_power = mdistri_men_power;
        }

        public String getMdistri_emp_desgination() {
            return mdistri_emp_desgination;
        }

        public void setMdistri_emp_desgination(String mdistri_emp_desgination) {
            this.mdistri_emp_desgination = mdistri_emp_desgination;
        }

        public String getMdistri_emp_id() {
            return mdistri_emp_id;
        }

        public void setMdistri_emp_id(String mdistri_emp_id) {
            this.mdistri_emp_id = mdistri_emp_id;
        }

        public String getMdistri_inchage_name() {
            return mdistri_inchage_name;
        }

        public void setMdistri_inchage_name(String mdistri_inchage_name) {
            this.mdistri_inchage_name = mdistri_inchage_name;
        }

        public String getMdistri_photo_two() {
            return mdistri_photo_two;
        }

        public void setMdistri_photo_two(String mdistri_photo_two) {
            this.mdistri_photo_two = mdistri_photo_two;
        }

        public String getMdistri_state_id() {
            return mdistri_state_id;
        }

        public void setMdistri_state_id(String mdistri_state_id) {
            this.mdistri_state_id = mdistri_state_id;
        }

        public String getMdistri_state_name() {
            return mdistri_state_name;
        }

        public void setMdistri_state_name(String mdistri_state_name) {
            this.mdistri_state_name = mdistri_state_name;
        }

        public String getMdistri_market_id() {
            return mdistri_market_id;
        }

        public void setMdistri_market_id(String mdistri_market_id) {
            this.mdistri_market_id = mdistri_market_id;
        }

        public String getMdistri_market_name() {
            return mdistri_market_name;
        }

        public void setMdistri_market_name(String mdistri_market_name) {
            this.mdistri_market_name = mdistri_market_name;
        }

        public String getMdistri_zone_id() {
            return mdistri_zone_id;
        }

        public void setMdistri_zone_id(String mdistri_zone_id) {
            this.mdistri_zone_id = mdistri_zone_id;
        }

        public String getMdistri_zone_name() {
            return mdistri_zone_name;
        }

        public void setMdistri_zone_name(String mdistri_zone_name) {
            this.mdistri_zone_name = mdistri_zone_name;
        }

        public String getMdistri_details() {
            return mdistri_details;
        }

        public void setMdistri_details(String mdistri_details) {
            this.mdistri_details = mdistri_details;
        }

        public String getMdistri_comp_name() {
            return mdistri_comp_name;
        }

        public void setMdistri_comp_name(String mdistri_comp_name) {
            this.mdistri_comp_name = mdistri_comp_name;
        }

        public String getMdistri_owner_name() {
            return mdistri_owner_name;
        }

        public void setMdistri_owner_name(String mdistri_owner_name) {
            this.mdistri_owner_name = mdistri_owner_name;
        }

        public String getMdistri_contact() {
            return mdistri_contact;
        }

        public void setMdistri_contact(String mdistri_contact) {
            this.mdistri_contact = mdistri_contact;
        }

        public String getMdistri_emailid() {
            return mdistri_emailid;
        }

        public void setMdistri_emailid(String mdistri_emailid) {
            this.mdistri_emailid = mdistri_emailid;
        }

        public String getMdistri_address() {
            return mdistri_address;
        }

        public void setMdistri_address(String mdistri_address) {
            this.mdistri_address = mdistri_address;
        }

        public String getMdistri_cold_ind() {
            return mdistri_cold_ind;
        }

        public void setMdistri_cold_ind(String mdistri_cold_ind) {
            this.mdistri_cold_ind = mdistri_cold_ind;
        }

        public String getMdistri_veh_ind() {
            return mdistri_veh_ind;
        }

        public void setMdistri_veh_ind(String mdistri_veh_ind) {
            this.mdistri_veh_ind = mdistri_veh_ind;
        }

        public String getMdistri_reef_count() {
            return mdistri_reef_count;
        }

        public void setMdistri_reef_count(String mdistri_reef_count) {
            this.mdistri_reef_count = mdistri_reef_count;
        }

        public String getMdistri_nonreef_count() {
            return mdistri_nonreef_count;
        }

        public void setMdistri_nonreef_count(String mdistri_nonreef_count) {
            this.mdistri_nonreef_count = mdistri_nonreef_count;
        }

        public String getMdistri_chiller_count() {
            return mdistri_chiller_count;
        }

        public void setMdistri_chiller_count(String mdistri_chiller_count) {
            this.mdistri_chiller_count = mdistri_chiller_count;
        }

        public String getMdistri_outlet_count() {
            return mdistri_outlet_count;
        }

        public void setMdistri_outlet_count(String mdistri_outlet_count) {
            this.mdistri_outlet_count = mdistri_outlet_count;
        }

        public String getMdistri_photo() {
            return mdistri_photo;
        }

        public void setMdistri_photo(String mdistri_photo) {
            this.mdistri_photo = mdistri_photo;
        }

        public String getMdistri_lat() {
            return mdistri_lat;
        }

        public void setMdistri_lat(String mdistri_lat) {
            this.mdistri_lat = mdistri_lat;
        }

        public String getMdistri_long() {
            return mdistri_long;
        }

        public void setMdistri_long(String mdistri_long) {
            this.mdistri_long = mdistri_long;
        }

        /**
         * Fills mdistri_sing_ind and mdistri_sing_date from dist_sign_ind and dist_sign_date. The
         * date stays a string, so its format is whatever the payload sends.
         */
        @SerializedName("dist_sign_ind")
        String mdistri_sing_ind;

        @SerializedName("dist_sign_date")
        String mdistri_sing_date;

        /**
         * Fills mdistri_mandatory_ind from dist_mandatory_ind. Like every other _ind field, it is
         * stored as raw text.
         */
        @SerializedName("dist_mandatory_ind")
        String mdistri_mandatory_ind;

        /**
         * Fills mdistri_delivery_id from distribution_id and mdistri_delivery_name from
         * distribution_type. Neither key has the dist_ prefix the neighbouring keys use.
         */
        @SerializedName("distribution_id")
        String mdistri_delivery_id;

        @SerializedName("distribution_type")
        String mdistri_delivery_name;

        /**
         * Fills mdistri_distr_code from dist_code, the same key
         * DistributorMasterViewDistributorCodeDetails and DistributorMasterPOList read into
         * distributorCode.
         */
        @SerializedName("dist_code")
        String mdistri_distr_code;

        /**
         * Fills mdistri_men_power from dist_no_of_manpower. It is a count stored as text, so a
         * caller needing a number must parse it.
         */
        @SerializedName("dist_no_of_manpower")
        String mdistri_men_power;

        /**
         * The three emp_ keys, designation, employee id and name, are stored here as
         * mdistri_emp_desgination, mdistri_emp_id and mdistri_inchage_name, with those spellings
         * kept in the accessor names.
         */
        @SerializedName("emp_designation")
        String mdistri_emp_desgination;

        @SerializedName("emp_employee_id")
        String mdistri_emp_id;

        @SerializedName("emp_name")
        String mdistri_inchage_name;

        /**
         * Fills mdistri_photo_two from dist_photo_1, while mdistri_photo reads dist_photo. The
         * suffix in the Java name and the number in the key differ, so match them by key.
         */
        @SerializedName("dist_photo_1")
        String mdistri_photo_two;

        /**
         * The state, market and zone values come in id and name pairs from dist_state_,
         * dist_market_ and dist_zone_ keys. Each of the six is filled separately, and a payload
         * can supply an id without its name.
         */
        @SerializedName("dist_state_id")
        String mdistri_state_id;

        @SerializedName("dist_state_name")
        String mdistri_state_name;

        @SerializedName("dist_market_id")
        String mdistri_market_id;

        @SerializedName("dist_market_name")
        String mdistri_market_name;

        @SerializedName("dist_zone_id")
        String mdistri_zone_id;

        @SerializedName("dist_zone_name")
        String mdistri_zone_name;

        /**
         * Fills mdistri_details from distributor_details, a key without the dist_ prefix.
         */
        @SerializedName("distributor_details")
        String mdistri_details;

        /**
         * The five fields from here on hold company name, owner, contact, email and address from
         * their dist_ keys as plain strings, with no format checks.
         */
        @SerializedName("dist_company_name")
        String mdistri_comp_name;

        @SerializedName("dist_owner_name")
        String mdistri_owner_name;

        @SerializedName("dist_contact")
        String mdistri_contact;

        @SerializedName("dist_email")
        String mdistri_emailid;

        @SerializedName("dist_address")
        String mdistri_address;

        /**
         * Fills mdistri_cold_ind and mdistri_veh_ind from dist_coldroom_ind and dist_vehicle_ind.
         * They are indicator strings, and nothing here links them to the cold room class or to the
         * vehicle counts below.
         */
        @SerializedName("dist_coldroom_ind")
        String mdistri_cold_ind;

        @SerializedName("dist_vehicle_ind")
        String mdistri_veh_ind;

        /**
         * The reefer, non-reefer, chiller and outlet counts are strings. For example,
         * "dist_reefer_veh_count":"3" gives "3", and Integer.parseInt on a field left null by a
         * missing key throws NumberFormatException, so callers parsing these must check for null
         * first.
         */
        @SerializedName("dist_reefer_veh_count")
        String mdistri_reef_count;

        @SerializedName("dist_nonreefer_veh_count")
        String mdistri_nonreef_count;

        @SerializedName("dist_chillers_count")
        String mdistri_chiller_count;

        @SerializedName("dist_outlet_count")
        String mdistri_outlet_count;

        /**
         * Fills mdistri_photo from dist_photo. It is stored as text in whatever form the payload
         * gives, and nothing here loads or checks it.
         */
        @SerializedName("dist_photo")
        String mdistri_photo;

        /**
         * Fills mdistri_lat and mdistri_long from dist_lat and dist_long. They are separate from
         * geoFenceMapLatitude and geoFenceMapLongitude, which read dist_manual_lat and
         * dist_manual_long, so the class holds two coordinate pairs side by side.
         */
        @SerializedName("dist_lat")
        String mdistri_lat;

        @SerializedName("dist_long")
        String mdistri_long;

        /**
         * Fills distributorType from dist_distributor_type. DistributorMasterDistributorType reads
         * a different key, distributor_type, into a field of the same name.
         */
        @SerializedName("dist_distributor_type")
        String distributorType;

        /**
         * Fills claimSubmissionIndicator from dist_claim_submission_validation_enable_ind.
         */
        @SerializedName("dist_claim_submission_validation_enable_ind")
        String claimSubmissionIndicator;

        /**
         * Fills claimSubmissionDate from dist_claim_submission_validation_month, so despite the
         * field name it holds whatever that month key sends, as text.
         */
        @SerializedName("dist_claim_submission_validation_month")
        String claimSubmissionDate;

        /**
         * Fills poPriceShowIndicator from dist_pur_order_price_show_ind. It is kept as raw text,
         * and callers decide what value counts as showing prices.
         */
        @SerializedName("dist_pur_order_price_show_ind")
        String poPriceShowIndicator;

        public String getPoPriceShowIndicator() {
            return poPriceShowIndicator;
        }

        public void setPoPriceShowIndicator(String poPriceShowIndicator) {
            this.poPriceShowIndicator = poPriceShowIndicator;
        }

        public String getClaimSubmissionDate() {
            return claimSubmissionDate;
        }

        public void setClaimSubmissionDate(String claimSubmissionDate) {
            this.claimSubmissionDate = claimSubmissionDate;
        }

        public String getClaimSubmissionIndicator() {
            return claimSubmissionIndicator;
        }

        public void setClaimSubmissionIndicator(String claimSubmissionIndicator) {
            this.claimSubmissionIndicator = claimSubmissionIndicator;
        }

        public String getDistributorType() {
            return distributorType;
        }

        public void setDistributorType(String distributorType) {
            this.distributorType = distributorType;
        }

        /**
         * Fills groupId and groupName from dist_group_id and dist_group_name. These fields are
         * declared partway through the class, between accessor blocks.
         */
        @SerializedName("dist_group_id")
        String groupId;

        @SerializedName("dist_group_name")
        String groupName;

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        /**
         * Fills depotId from dist_depot_id. Its partner depotName is declared after the accessors
         * and reads dist_depot_name.
         */
        @SerializedName("dist_depot_id")
        String depotId;

        public String getDepotId() {
            return depotId;
        }

        public void setDepotId(String depotId) {
            this.depotId = depotId;
        }

        public String getDepotName() {
            return depotName;
        }

        public void setDepotName(String depotName) {
            this.depotName = depotName;
        }

        @SerializedName("dist_depot_name")
        String depotName;

        /**
         * Fills productSubTypeIndicator from dist_product_sub_type_ind. It is one indicator
         * string, separate from the sub-type detail classes above.
         */
        @SerializedName("dist_product_sub_type_ind")
        String productSubTypeIndicator;

        /**
         * Fills wareHouseEnableIndicator from dist_po_warehouse_enable_ind, the key
         * DistributorMasterPOList reads into poWareHouseIndicator.
         */
        @SerializedName("dist_po_warehouse_enable_ind")
        String wareHouseEnableIndicator;

        /**
         * Fills the price group pair from dist_comp_pgrp_id and dist_comp_pgrp_name.
         * priceGroupDetails reads pgrp_id and group_name, so both classes expose a price group id
         * and name from different keys.
         */
        @SerializedName("dist_comp_pgrp_id")
        String distributorPriceGroupId;

        @SerializedName("dist_comp_pgrp_name")
        String distributorPriceGroupName;

        /**
         * Fills distrbitorCratedEmployeeName and distrbitorJoiningDate from dist_created_emp_name
         * and dist_joining_date. The accessors repeat those spellings, so callers must use them
         * exactly.
         */
        @SerializedName("dist_created_emp_name")
        String distrbitorCratedEmployeeName;

        @SerializedName("dist_joining_date")
        String distrbitorJoiningDate;

        /**
         * Fills manualPurchaseInvoice from dist_pur_inv_manual_enable_ind. Despite the name, it
         * holds that indicator's text and not invoice data.
         */
        @SerializedName("dist_pur_inv_manual_enable_ind")
        String manualPurchaseInvoice;

        /**
         * Fills the geoFence coordinates from dist_manual_lat and dist_manual_long, separate from
         * mdistri_lat and mdistri_long.
         */
        @SerializedName("dist_manual_lat")
        String geoFenceMapLatitude;

        @SerializedName("dist_manual_long")
        String geoFenceMapLongitude;

        /**
         * Fills purchaseOrderApprovalEnable from dist_po_approval_enable_ind. It is an indicator
         * string and nothing here interprets it.
         */
        @SerializedName("dist_po_approval_enable_ind")
        String purchaseOrderApprovalEnable;

        public String getDistrbitorCratedEmployeeName() {
            return distrbitorCratedEmployeeName;
        }

        public void setDistrbitorCratedEmployeeName(String distrbitorCratedEmployeeName) {
            this.distrbitorCratedEmployeeName = distrbitorCratedEmployeeName;
        }

        public String getDistrbitorJoiningDate() {
            return distrbitorJoiningDate;
        }

        public void setDistrbitorJoiningDate(String distrbitorJoiningDate) {
            this.distrbitorJoiningDate = distrbitorJoiningDate;
        }

        public String getPurchaseOrderApprovalEnable() {
            return purchaseOrderApprovalEnable;
        }

        public void setPurchaseOrderApprovalEnable(String purchaseOrderApprovalEnable) {
            this.purchaseOrderApprovalEnable = purchaseOrderApprovalEnable;
        }

        public String getManualPurchaseInvoice() {
            return manualPurchaseInvoice;
        }

        public void setManualPurchaseInvoice(String manualPurchaseInvoice) {
            this.manualPurchaseInvoice = manualPurchaseInvoice;
        }

        public String getGeoFenceMapLatitude() {
            return geoFenceMapLatitude;
        }

        public void setGeoFenceMapLatitude(String geoFenceMapLatitude) {
            this.geoFenceMapLatitude = geoFenceMapLatitude;
        }

        public String getGeoFenceMapLongitude() {
            return geoFenceMapLongitude;
        }

        public void setGeoFenceMapLongitude(String geoFenceMapLongitude) {
            this.geoFenceMapLongitude = geoFenceMapLongitude;
        }


        public String getDistributorPriceGroupId() {
            return distributorPriceGroupId;
        }

        public void setDistributorPriceGroupId(String distributorPriceGroupId) {
            this.distributorPriceGroupId = distributorPriceGroupId;
        }

        public String getDistributorPriceGroupName() {
            return distributorPriceGroupName;
        }

        public void setDistributorPriceGroupName(String distributorPriceGroupName) {
            this.distributorPriceGroupName = distributorPriceGroupName;
        }

        public String getWareHouseEnableIndicator() {
            return wareHouseEnableIndicator;
        }

        public void setWareHouseEnableIndicator(String wareHouseEnableIndicator) {
            this.wareHouseEnableIndicator = wareHouseEnableIndicator;
        }

        public String getProductSubTypeIndicator() {
            return productSubTypeIndicator;
        }

        public void setProductSubTypeIndicator(String productSubTypeIndicator) {
            this.productSubTypeIndicator = productSubTypeIndicator;
        }

        /**
         * Fills supplierId from dist_supplied_id and supplierName from dist_supplier_name.
         * SupplierListDetails reads supplied_by_id and supplied_by_name for the same kind of pair.
         */
        @SerializedName("dist_supplied_id")
        String  supplierId;

        @SerializedName("dist_supplier_name")
        String supplierName;

        /**
         * Fills suppliedByType from supplied_by_type, the same key SupplierByDetails reads into
         * supplierType.
         */
        @SerializedName("supplied_by_type")
        String suppliedByType;

        /**
         * The outlet visit inventory id and name and the quantity show indicator come from three
         * long dist_salesmatic and dist_show_inventory keys. All three are independent strings.
         */
        @SerializedName("dist_salesmatic_outlet_visit_inventory_id")
        String outletVisitInventoryId;

        @SerializedName("dist_salesmatic_outlet_visit_inventory_name")
        String outletVisitInventoryName;

        @SerializedName("dist_show_inventory_for_salesmatic_outlet_visit_ind")
        String outletVisitInventoryQtyShowIndicator;

        /**
         * The parent inventory indicator, id and name come from
         * dist_enable_parent_inventory_display_ind, dist_parent_inventory_id and
         * dist_parent_inventory_name. These are different keys from the ones
         * DistributorMasterPOList uses for fields with the same names.
         */
        @SerializedName("dist_enable_parent_inventory_display_ind")
        String parentInventoryDisplayIndicator;

        @SerializedName("dist_parent_inventory_id")
        String parentInventoryId;

        @SerializedName("dist_parent_inventory_name")
        String parentInventoryName;

        @SerializedName("dist_billing_name")
        String billingName;

        @SerializedName("dist_billing_address")
        String billingAddress1;

        @SerializedName("dist_billing_address2")
        String billingAddress2;

        @SerializedName("dist_billing_city")
        String billingCity;

        @SerializedName("dist_billing_state_name")
        String billingStateName;

        @SerializedName("dist_billing_state_code")
        String billingStateCode;

        @SerializedName("dist_billing_contact_no")
        String billingContactNo;

        @SerializedName("dist_billing_pincode")
        String billingPincode;

        @SerializedName("dist_billing_gst_no")
        String billingGSTNo;

        /**
         * Fills customerType from dist_customer_type. CustomerTypeDetails reads plain
         * customer_type into a field of the same name.
         */
        @SerializedName("dist_customer_type")
        String customerType;

        public String getCustomerType() {
            return customerType;
        }

        public void setCustomerType(String customerType) {
            this.customerType = customerType;
        }

        public String getSuppliedByType() {
            return suppliedByType;
        }

        public void setSuppliedByType(String suppliedByType) {
            this.suppliedByType = suppliedByType;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public String getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(String supplierId) {
            this.supplierId = supplierId;
        }

        public String getOutletVisitInventoryQtyShowIndicator() {
            return outletVisitInventoryQtyShowIndicator;
        }

        public void setOutletVisitInventoryQtyShowIndicator(String outletVisitInventoryQtyShowIndicator) {
            this.outletVisitInventoryQtyShowIndicator = outletVisitInventoryQtyShowIndicator;
        }

        public String getParentInventoryDisplayIndicator() {
            return parentInventoryDisplayIndicator;
        }

        public void setParentInventoryDisplayIndicator(String parentInventoryDisplayIndicator) {
            this.parentInventoryDisplayIndicator = parentInventoryDisplayIndicator;
        }

        public String getParentInventoryName() {
            return parentInventoryName;
        }

        public void setParentInventoryName(String parentInventoryName) {
            this.parentInventoryName = parentInventoryName;
        }

        public String getParentInventoryId() {
            return parentInventoryId;
        }

        public void setParentInventoryId(String parentInventoryId) {
            this.parentInventoryId = parentInventoryId;
        }

        public String getOutletVisitInventoryId() {
            return outletVisitInventoryId;
        }

        public void setOutletVisitInventoryId(String outletVisitInventoryId) {
            this.outletVisitInventoryId = outletVisitInventoryId;
        }

        public String getOutletVisitInventoryName() {
            return outletVisitInventoryName;
        }

        public void setOutletVisitInventoryName(String outletVisitInventoryName) {
            this.outletVisitInventoryName = outletVisitInventoryName;
        }

        public String getBillingContactNo() {
            return billingContactNo;
        }

        public void setBillingContactNo(String billingContactNo) {
            this.billingContactNo = billingContactNo;
        }

        public String getBillingName() {
            return billingName;
        }

        public void setBillingName(String billingName) {
            this.billingName = billingName;
        }

        public String getBillingAddress1() {
            return billingAddress1;
        }

        public void setBillingAddress1(String billingAddress1) {
            this.billingAddress1 = billingAddress1;
        }

        public String getBillingAddress2() {
            return billingAddress2;
        }

        public void setBillingAddress2(String billingAddress2) {
            this.billingAddress2 = billingAddress2;
        }

        public String getBillingCity() {
            return billingCity;
        }

        public void setBillingCity(String billingCity) {
            this.billingCity = billingCity;
        }

        public String getBillingStateCode() {
            return billingStateCode;
        }

        /**
         * The parameter is spelled billingstateCode while the field is billingStateCode. Because
         * the names differ by case, there is no shadowing, and the value goes into the capital-S
         * field read by getBillingStateCode.
         */
        public void setBillingStateCode(String billingstateCode) {
            this.billingStateCode = billingstateCode;
        }

        public String getBillingStateName() {
            return billingStateName;
        }

        public void setBillingStateName(String billingStateName) {
            this.billingStateName = billingStateName;
        }

        public String getBillingPincode() {
            return billingPincode;
        }

        public void setBillingPincode(String billingPincode) {
            this.billingPincode = billingPincode;
        }

        public String getBillingGSTNo() {
            return billingGSTNo;
        }

        /**
         * The parameter name gstNo differs from the field billingGSTNo, so the assignment stores
         * the argument in billingGSTNo, which getBillingGSTNo returns.
         */
        public void setBillingGSTNo(String gstNo) {
            this.billingGSTNo = gstNo;
        }

        public String getMdistri_pincode() {
            return mdistri_pincode;
        }

        public void setMdistri_pincode(String mdistri_pincode) {
            this.mdistri_pincode = mdistri_pincode;
        }

        /**
         * Fills mdistri_pincode from dist_pincode. It is kept apart from billingPincode, which
         * reads dist_billing_pincode, so the two pincodes can differ.
         */
        @SerializedName("dist_pincode")
        String mdistri_pincode;

        public String getMdistri_current_status_ind() {
            return mdistri_current_status_ind;
        }

        public void setMdistri_current_status_ind(String mdistri_current_status_ind) {
            this.mdistri_current_status_ind = mdistri_current_status_ind;
        }

        /**
         * Fills mdistri_current_status_ind from dist_active_ind. It is stored as raw text, with no
         * conversion to a boolean.
         */
        @SerializedName("dist_active_ind")
        String mdistri_current_status_ind;
    }

    /**
     * Holds one price group from pgrp_id, group_name, pgrp_comp_id and active_ind. The class name
     * starts in lower case, and code that builds or refers to it must use that exact spelling.
     */
    public class priceGroupDetails
    {
        @SerializedName("pgrp_id")
        String priceGroupId;

        @SerializedName("group_name")
        String priceGroupName;

        @SerializedName("pgrp_comp_id")
        String priceGroupCompanyId;

        /**
         * Fills priceGroupActiveIndicator from active_ind, a key with no prefix. It is kept as
         * text, so callers compare it against whatever values the payload uses.
         */
        @SerializedName("active_ind")
        String priceGroupActiveIndicator;

        public String getPriceGroupId() {
            return priceGroupId;
        }

        public void setPriceGroupId(String priceGroupId) {
            this.priceGroupId = priceGroupId;
        }

        public String getPriceGroupName() {
            return priceGroupName;
        }

        public void setPriceGroupName(String priceGroupName) {
            this.priceGroupName = priceGroupName;
        }

        public String getPriceGroupCompanyId() {
            return priceGroupCompanyId;
        }

        public void setPriceGroupCompanyId(String priceGroupCompanyId) {
            this.priceGroupCompanyId = priceGroupCompanyId;
        }

        public String getPriceGroupActiveIndicator() {
            return priceGroupActiveIndicator;
        }

        public void setPriceGroupActiveIndicator(String priceGroupActiveIndicator) {
            this.priceGroupActiveIndicator = priceGroupActiveIndicator;
        }
    }

    /**
     * Holds one zone as an id from smh_id and a name from sml_hierarchy_name. Like
     * priceGroupDetails, the class name is lower-case.
     */
    public class zoneListDetails {

        @SerializedName("smh_id")
        String zoneId;

        @SerializedName("sml_hierarchy_name")
        String zoneName;

        public String getZoneId() {
            return zoneId;
        }

        public void setZoneId(String zoneId) {
            this.zoneId = zoneId;
        }

        public String getZoneName() {
            return zoneName;
        }

        public void setZoneName(String zoneName) {
            this.zoneName = zoneName;
        }
    }

    /**
     * Holds an employee entry keyed for zone lookups. Its field names cross over with
     * DistributorMasterViewEmployeeDetails: loginId here reads sdemm_emp_id, and employeeId reads
     * emp_unique_id.
     */
    public class ZoneBasedEmployeeDetails {


        @SerializedName("sdemm_emp_id")
        String loginId;

        /**
         * Fills employeeId from emp_unique_id, the key DistributorMasterViewEmployeeDetails stores
         * as uniqueId. Match values across the two classes by key, not by field name.
         */
        @SerializedName("emp_unique_id")
        String employeeId;

        @SerializedName("emp_name")
        String employeeName;

        @SerializedName("emp_designation")
        String designation;

        public String getLoginId() {
            return loginId;
        }

        public void setLoginId(String loginId) {
            this.loginId = loginId;
        }

        public String getEmployeeId() {
            return employeeId;
        }

        public void setEmployeeId(String employeeId) {
            this.employeeId = employeeId;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public void setEmployeeName(String employeeName) {
            this.employeeName = employeeName;
        }

        public String getDesignation() {
            return designation;
        }

        public void setDesignation(String designation) {
            this.designation = designation;
        }
    }



    /**
     * Holds one sub-distributor's id, name and code plus a parent inventory id and name. Despite
     * its name it stores a single record, and a list of them would be a collection of this type.
     */
    public class SubDistributorList
    {
        @SerializedName("sub_dist_id")
        String subDistributorId;

        @SerializedName("sub_dist_name")
        String subDistributorName;

        @SerializedName("sub_dist_code")
        String subDistributorCode;

        /**
         * The parent inventory id and name come from keys ending in _to_display_in_po, which
         * differ from the parent inventory keys in MDistributorDetails and
         * DistributorMasterPOList.
         */
        @SerializedName("dist_parent_inventory_id_to_display_in_po")
        String subDistributorParentInventoryId;

        @SerializedName("dist_parent_inventory_name_to_display_in_po")
        String subDistributorParentInventoryName;

        public String getSubDistributorId() {
            return subDistributorId;
        }

        public void setSubDistributorId(String subDistributorId) {
            this.subDistributorId = subDistributorId;
        }

        public String getSubDistributorName() {
            return subDistributorName;
        }

        public void setSubDistributorName(String subDistributorName) {
            this.subDistributorName = subDistributorName;
        }

        public String getSubDistributorCode() {
            return subDistributorCode;
        }

        public void setSubDistributorCode(String subDistributorCode) {
            this.subDistributorCode = subDistributorCode;
        }

        public String getSubDistributorParentInventoryId() {
            return subDistributorParentInventoryId;
        }

        public void setSubDistributorParentInventoryId(String subDistributorParentInventoryId) {
            this.subDistributorParentInventoryId = subDistributorParentInventoryId;
        }

        public String getSubDistributorParentInventoryName() {
            return subDistributorParentInventoryName;
        }

        public void setSubDistributorParentInventoryName(String subDistributorParentInventoryName) {
            this.subDistributorParentInventoryName = subDistributorParentInventoryName;
        }
    }

    /**
     * Holds one product's identity, category, prices, GST, unit and package types, purchase
     * indicators and net and gross weights. Every value is a string, so totals or tax figures need
     * parsing and computing by the caller.
     */
    public class MDistributorPoductDetails {

        @SerializedName("product_id")
        String productId;

        @SerializedName("product_name")
        String productName;

        @SerializedName("category_product_name")
        String productCategoryName;

        @SerializedName("category_id")
        String productCategoryId;

        /**
         * Fills productNameCategoryName from category_product_name_concat as sent. The class does
         * not build it from productName and productCategoryName, so changing those fields leaves
         * this one unchanged.
         */
        @SerializedName("category_product_name_concat")
        String productNameCategoryName;

        /**
         * The distributor billing, outlet billing and MRP prices are separate text values. For
         * example, "dist_billing_price":"120.50" is stored as "120.50", and any sum or comparison
         * needs numeric parsing first.
         */
        @SerializedName("dist_billing_price")
        String distributorBillingPrice;

        /**
         * The field name starts with a capital O. The annotation fixes the key as
         * outlet_billing_price, so the casing has no effect on JSON.
         */
        @SerializedName("outlet_billing_price")
        String OutletBillingPrice;

        @SerializedName("mrp_price")
        String mrp;

        /**
         * Fills gst from gst as text. Nothing here applies it to any price.
         */
        @SerializedName("gst")
        String gst;

        @SerializedName("category_weight_type")
        String productWeightType;

        /**
         * Fills unitPerBox from units_per_box, independent of productUnitInPackage, which reads
         * category_product_unit_in_package. Neither is derived from the other here.
         */
        @SerializedName("units_per_box")
        String unitPerBox;

        @SerializedName("category_product_unit_type")
        String productUnitType;

        @SerializedName("category_product_package_type")
        String productPackageType;

        @SerializedName("category_product_unit_in_package")
        String productUnitInPackage;

        /**
         * The unit and package purchase indicators come from two separate keys. Both are plain
         * strings, and nothing here combines them with productSelectedType.
         */
        @SerializedName("category_purchase_unit_type_enable_ind")
        String productPurchaseUnitIndicator;

        @SerializedName("category_purchase_package_type_enable_ind")
        String productPurchasePackageIndicator;

        /**
         * The four weight fields come in net and gross pairs for the package type and the unit
         * type. Each is stored as text, so the unit of measure is whatever the payload uses.
         */
        @SerializedName("category_package_type_net_weight")
        String productPackageNetWeight;

        @SerializedName("category_package_type_gross_weight")
        String productPackageGrossWeight;

        @SerializedName("category_unit_type_net_weight")
        String productUnitNetWeight;

        @SerializedName("category_unit_type_gross_weight")
        String productUnitGrossWeight;

        /**
         * Fills productSelectedType from product_selected_type. It is held as text, and any choice
         * between unit and package based on it is made by the caller.
         */
        @SerializedName("product_selected_type")
        String productSelectedType;

        public String getProductPurchasePackageIndicator() {
            return productPurchasePackageIndicator;
        }

        public void setProductPurchasePackageIndicator(String productPurchasePackageIndicator) {
            this.productPurchasePackageIndicator = productPurchasePackageIndicator;
        }

        public String getProductUnitGrossWeight() {
            return productUnitGrossWeight;
        }

        public void setProductUnitGrossWeight(String productUnitGrossWeight) {
            this.productUnitGrossWeight = productUnitGrossWeight;
        }

        public String getProductUnitNetWeight() {
            return productUnitNetWeight;
        }

        public void setProductUnitNetWeight(String productUnitNetWeight) {
            this.productUnitNetWeight = productUnitNetWeight;
        }

        public String getProductPackageGrossWeight() {
            return productPackageGrossWeight;
        }

        public void setProductPackageGrossWeight(String productPackageGrossWeight) {
            this.productPackageGrossWeight = productPackageGrossWeight;
        }

        public String getProductPackageNetWeight() {
            return productPackageNetWeight;
        }

        public void setProductPackageNetWeight(String productPackageNetWeight) {
            this.productPackageNetWeight = productPackageNetWeight;
        }

        public String getProductPurchaseUnitIndicator() {
            return productPurchaseUnitIndicator;
        }

        public void setProductPurchaseUnitIndicator(String productPurchaseUnitIndicator) {
            this.productPurchaseUnitIndicator = productPurchaseUnitIndicator;
        }

        public String getProductUnitInPackage() {
            return productUnitInPackage;
        }

        public void setProductUnitInPackage(String productUnitInPackage) {
            this.productUnitInPackage = productUnitInPackage;
        }

        public String getProductPackageType() {
            return productPackageType;
        }

        public void setProductPackageType(String productPackageType) {
            this.productPackageType = productPackageType;
        }

        public String getProductUnitType() {
            return productUnitType;
        }

        public void setProductUnitType(String productUnitType) {
            this.productUnitType = productUnitType;
        }

        public String getProductWeightType() {
            return productWeightType;
        }

        public void setProductWeightType(String productWeightType) {
            this.productWeightType = productWeightType;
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

        public String getProductNameCategoryName() {
            return productNameCategoryName;
        }

        public void setProductNameCategoryName(String productNameCategoryName) {
            this.productNameCategoryName = productNameCategoryName;
        }

        public String getDistributorBillingPrice() {
            return distributorBillingPrice;
        }

        public void setDistributorBillingPrice(String distributorBillingPrice) {
            this.distributorBillingPrice = distributorBillingPrice;
        }

        public String getOutletBillingPrice() {
            return OutletBillingPrice;
        }

        /**
         * Assigns without this, which works because the parameter outletBillingPrice differs in
         * case from the field OutletBillingPrice.
         */
        public void setOutletBillingPrice(String outletBillingPrice) {
            OutletBillingPrice = outletBillingPrice;
        }

        public String getMrp() {
            return mrp;
        }

        public void setMrp(String mrp) {
            this.mrp = mrp;
        }

        public String getGst() {
            return gst;
        }

        public void setGst(String gst) {
            this.gst = gst;
        }

        public String getUnitPerBox() {
            return unitPerBox;
        }

        public void setUnitPerBox(String unitPerBox) {
            this.unitPerBox = unitPerBox;
        }

        public String getProductSelectedType() {
            return productSelectedType;
        }

        public void setProductSelectedType(String productSelectedType) {
            this.productSelectedType = productSelectedType;
        }
    }


    /**
     * Holds a single distributor_type value. It is a different key from the dist_distributor_type
     * that MDistributorDetails reads into its own distributorType.
     */
    public class DistributorMasterDistributorType
    {
        @SerializedName("distributor_type")
        String distributorType;

        public String getDistributorType() {
            return distributorType;
        }

        public void setDistributorType(String distributorType) {
            this.distributorType = distributorType;
        }
    }

    /**
     * Holds one supplied_by_type value as supplierType. MDistributorDetails reads the same key
     * into suppliedByType.
     */
    public class SupplierByDetails {
        @SerializedName("supplied_by_type")
        String supplierType;

        public String getSupplierType() {
            return supplierType;
        }

        public void setSupplierType(String supplierType) {
            this.supplierType = supplierType;
        }
    }
    /**
     * Holds one customer_type value. MDistributorDetails reads the prefixed dist_customer_type key
     * instead.
     */
    public class CustomerTypeDetails
    {
        @SerializedName("customer_type")
        String customerType;

        public String getCustomerType() {
            return customerType;
        }

        public void setCustomerType(String customerType) {
            this.customerType = customerType;
        }
    }

    /**
     * Holds a supplier id and name from supplied_by_id and supplied_by_name. In
     * MDistributorDetails the matching pair comes from dist_supplied_id and dist_supplier_name.
     */
    public class SupplierListDetails {
        @SerializedName("supplied_by_id")
        String supplierId;

        @SerializedName("supplied_by_name")
        String supplierName;

        public String getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(String supplierId) {
            this.supplierId = supplierId;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }
    }

    /**
     * Holds an inventory id and name from inventory_id and inventory_name.
     * DistributorMasterViewInventoryMapping reads inv_id and inv_name, and the parent inventory
     * fields elsewhere read other prefixed keys.
     */
    public class ParentInventoryListDetails {
        @SerializedName("inventory_id")
        String parentInventoryId;

        @SerializedName("inventory_name")
        String parentInventoryName;

        public String getParentInventoryId() {
            return parentInventoryId;
        }

        public void setParentInventoryId(String parentInventoryId) {
            this.parentInventoryId = parentInventoryId;
        }

        public String getParentInventoryName() {
            return parentInventoryName;
        }

        public void setParentInventoryName(String parentInventoryName) {
            this.parentInventoryName = parentInventoryName;
        }
    }




}

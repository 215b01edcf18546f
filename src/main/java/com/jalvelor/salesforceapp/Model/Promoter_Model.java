/*
 * Holds plain Gson data classes that mirror promoter JSON payloads: item-level report rows,
 * monthly sales rows, per-item stock rows for a visit, visit detail and visit list records, and
 * outlet entries. Each class binds JSON keys to package-private String fields through
 * @SerializedName and exposes one getter and one setter per field, with no logic, validation or
 * state shared between classes. Gson matches a field by its annotation key, not by its field name,
 * so renaming a field leaves parsing unchanged while editing the key string changes what is read.
 * Every value, including quantities, prices, coordinates and times, stays a String, so any
 * arithmetic or ordering happens in code that reads these objects.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Groups the Gson models for promoter data. Each nested class describes a different payload, and
 * the same idea often arrives under different keys. For example, the login id is "emp_login_id" in
 * Promoter_Report_Model, "emp_employee_id" in Promotor_MonthlyReport_Model and
 * "visit_emp_login_id" in Promoter_List_Model. Check the key before copying a field from one class
 * to another.
 */
public class Promoter_Model {

    /**
     * One item-level report row: employee, beat, shop, region and distributor names, product and
     * item details, MRP, the opening, supply, sales, closing and expiry/damage quantities, sales
     * value and three target totals. It is a non-static inner class, so building one in Java needs
     * an enclosing instance, as in outer.new Promoter_Report_Model(). Fields are package-private,
     * so code in this package can read them directly and skip the accessors. Gson rejects a class
     * that binds two fields to the same key, so any new field must use a key not already in this
     * class.
     */
    public class Promoter_Report_Model {

        /**
         * The key prom_id is also read by Promoter_view_Model and Promoter_List_Model, each into a
         * differently named field, so search by key rather than by field name to find every holder
         * of this value.
         */
        @SerializedName("prom_id")
        String preport_pro_id;

        @SerializedName("comp_id")
        String preport_comp_id;

        @SerializedName("emp_id")
        String preport_emp_id;

        @SerializedName("emp_name")
        String preport_emp_name;

        @SerializedName("beat_id")
        String preport_beat_id;

        @SerializedName("beat_name")
        String preport_beat_name;

        @SerializedName("shop_id")
        String preport_shop_id;

        @SerializedName("shop_name")
        String preport_shop_name;

        /**
         * date_time is kept exactly as sent and nothing here parses it. Sorting these strings only
         * orders by time if every value shares one fixed-width, most-significant-first format.
         */
        @SerializedName("date_time")
        String preport_datetime;

        @SerializedName("product_name")
        String preport_product_name;

        @SerializedName("item_name")
        String preport_item_name;

        /**
         * Gson's String adapter also accepts a JSON number and keeps its text, so 12 and "12" both
         * give "12". A value sent as 12.0 stays "12.0", though, and Integer.parseInt on it throws
         * NumberFormatException, so callers should parse with the type the data really needs.
         */
        @SerializedName("supply_qty")
        String preport_supply_qty;


        @SerializedName("sales_qty")
        String preport_sales_qty;

        /**
         * No computation or check here links closing_qty to the opening, supply, sales or
         * expiry/damage values. Each quantity is returned as sent, even if the figures do not add
         * up.
         */
        @SerializedName("closing_qty")
        String preport_closing_qty;

        @SerializedName("state_name")
        String preport_state_name;

        @SerializedName("market_name")
        String preport_market_name;

        @SerializedName("zone_name")
        String preport_zone_name;

        @SerializedName("product_code")
        String preport_product_code;

        /**
         * The same expiry_damage_qty key feeds
         * Promoter_view_product_Model.pview_expiry_damage_qty, so both classes read this figure
         * under one key.
         */
        @SerializedName("expiry_damage_qty")
        String preport_expirydamage_qty;

        /**
         * The key mrp_price is bound to the field mrp, and getMrp follows the field name, so
         * searching the code for the key text finds only this annotation.
         */
        @SerializedName("mrp_price")
        String mrp;

        /**
         * sales_value lands in salesAmount here but in salesValue in Promotor_MonthlyReport_Model.
         * The key is the same and only the field and getter names differ.
         */
        @SerializedName("sales_value")
        String salesAmount;

        /**
         * This class reads the distributor name from dist_name, while Promoter_view_Model reads it
         * from distributor_name. A payload carrying only one of the two keys fills only one
         * class's field and leaves the other null.
         */
        @SerializedName("dist_name")
        String distributorName;

        @SerializedName("emp_login_id")
        String preport_emp_login_id;

        /**
         * The designation key is plain designation here, emp_designation in
         * Promotor_MonthlyReport_Model and visit_emp_designation in Promoter_List_Model.
         */
        @SerializedName("designation")
        String preport_emp_designation;

        /**
         * opening_qty is declared after the other quantities. That is harmless, because Gson binds
         * by key and not by position.
         */
        @SerializedName("opening_qty")
        String preport_opening_qty;

        public static final String PROMOTER_REPORT_TOTAL_SALES = "total_sales";
        @SerializedName("total_sales")
        String totalSalesAmount;


        public static final String PROMOTER_REPORT_TOTAL_TARGET = "total_target";
        @SerializedName("total_target")
        String totalTargetAmount;

        public static final String PROMOTER_REPORT_BALANCE_TARGET = "balance_target";
        @SerializedName("balance_target")
        String balanceTargetAmount;


        /**
         * The accessors only hand the reference in and out, with no parsing, trimming or default.
         * A row whose payload lacks a key therefore returns null, because no field here has an
         * initializer.
         */
        public String getTotalTargetAmount() {
            return totalTargetAmount;
        }

        public void setTotalTargetAmount(String totalTargetAmount) {
            this.totalTargetAmount = totalTargetAmount;
        }

        public String getTotalSalesAmount() {
            return totalSalesAmount;
        }

        public void setTotalSalesAmount(String totalSalesAmount) {
            this.totalSalesAmount = totalSalesAmount;
        }

        /**
         * The balance is not derived from the other two totals. With total_target "5000" and
         * total_sales "3200", getBalanceTargetAmount still returns whatever balance_target held,
         * or null if that key was absent, and never a computed "1800".
         */
        public String getBalanceTargetAmount() {
            return balanceTargetAmount;
        }

        public void setBalanceTargetAmount(String balanceTargetAmount) {
            this.balanceTargetAmount = balanceTargetAmount;
        }

        public String getPreport_opening_qty() {
            return preport_opening_qty;
        }

        public void setPreport_opening_qty(String preport_opening_qty) {
            this.preport_opening_qty = preport_opening_qty;
        }

        public String getPreport_emp_login_id() {
            return preport_emp_login_id;
        }

        public void setPreport_emp_login_id(String preport_emp_login_id) {
            this.preport_emp_login_id = preport_emp_login_id;
        }

        public String getPreport_emp_designation() {
            return preport_emp_designation;
        }

        public void setPreport_emp_designation(String preport_emp_designation) {
            this.preport_emp_designation = preport_emp_designation;
        }

        public String getPreport_pro_id() {
            return preport_pro_id;
        }

        public void setPreport_pro_id(String preport_pro_id) {
            this.preport_pro_id = preport_pro_id;
        }

        public String getPreport_comp_id() {
            return preport_comp_id;
        }

        public void setPreport_comp_id(String preport_comp_id) {
            this.preport_comp_id = preport_comp_id;
        }

        public String getPreport_emp_id() {
            return preport_emp_id;
        }

        public void setPreport_emp_id(String preport_emp_id) {
            this.preport_emp_id = preport_emp_id;
        }

        public String getPreport_emp_name() {
            return preport_emp_name;
        }

        public void setPreport_emp_name(String preport_emp_name) {
            this.preport_emp_name = preport_emp_name;
        }

        public String getPreport_beat_id() {
            return preport_beat_id;
        }

        public void setPreport_beat_id(String preport_beat_id) {
            this.preport_beat_id = preport_beat_id;
        }

        public String getPreport_beat_name() {
            return preport_beat_name;
        }

        public void setPreport_beat_name(String preport_beat_name) {
            this.preport_beat_name = preport_beat_name;
        }

        public String getPreport_shop_id() {
            return preport_shop_id;
        }

        public void setPreport_shop_id(String preport_shop_id) {
            this.preport_shop_id = preport_shop_id;
        }

        public String getPreport_shop_name() {
            return preport_shop_name;
        }

        public void setPreport_shop_name(String preport_shop_name) {
            this.preport_shop_name = preport_shop_name;
        }

        public String getPreport_datetime() {
            return preport_datetime;
        }

        public void setPreport_datetime(String preport_datetime) {
            this.preport_datetime = preport_datetime;
        }

        public String getPreport_product_name() {
            return preport_product_name;
        }

        public void setPreport_product_name(String preport_product_name) {
            this.preport_product_name = preport_product_name;
        }

        public String getPreport_item_name() {
            return preport_item_name;
        }

        public void setPreport_item_name(String preport_item_name) {
            this.preport_item_name = preport_item_name;
        }

        public String getPreport_supply_qty() {
            return preport_supply_qty;
        }

        public void setPreport_supply_qty(String preport_supply_qty) {
            this.preport_supply_qty = preport_supply_qty;
        }

        public String getPreport_sales_qty() {
            return preport_sales_qty;
        }

        public void setPreport_sales_qty(String preport_sales_qty) {
            this.preport_sales_qty = preport_sales_qty;
        }

        public String getPreport_closing_qty() {
            return preport_closing_qty;
        }

        public void setPreport_closing_qty(String preport_closing_qty) {
            this.preport_closing_qty = preport_closing_qty;
        }

        public String getPreport_state_name() {
            return preport_state_name;
        }

        public void setPreport_state_name(String preport_state_name) {
            this.preport_state_name = preport_state_name;
        }

        public String getPreport_market_name() {
            return preport_market_name;
        }

        public void setPreport_market_name(String preport_market_name) {
            this.preport_market_name = preport_market_name;
        }

        public String getPreport_zone_name() {
            return preport_zone_name;
        }

        public void setPreport_zone_name(String preport_zone_name) {
            this.preport_zone_name = preport_zone_name;
        }

        public String getPreport_product_code() {
            return preport_product_code;
        }

        public void setPreport_product_code(String preport_product_code) {
            this.preport_product_code = preport_product_code;
        }

        public String getPreport_expirydamage_qty() {
            return preport_expirydamage_qty;
        }

        public void setPreport_expirydamage_qty(String preport_expirydamage_qty) {
            this.preport_expirydamage_qty = preport_expirydamage_qty;
        }

        public String getMrp() {
            return mrp;
        }

        public void setMrp(String mrp) {
            this.mrp = mrp;
        }

        public String getSalesAmount() {
            return salesAmount;
        }

        public void setSalesAmount(String salesAmount) {
            this.salesAmount = salesAmount;
        }

        public String getDistributorName() {
            return distributorName;
        }

        public void setDistributorName(String distributorName) {
            this.distributorName = distributorName;
        }
    }

    /**
     * A sales summary row that carries a date, employee name, designation and login id, a sales
     * value and region names. It has no shop, product or quantity fields, so it cannot stand in
     * for Promoter_Report_Model wherever those are read.
     */
    public class Promotor_MonthlyReport_Model {


        /**
         * The key here is date, not date_time as in the report, view and list classes, so code
         * that formats or sorts those fields must handle this one separately.
         */
        @SerializedName("date")
        String date;


        @SerializedName("emp_name")
        String employeeName;

        @SerializedName("sales_value")
        String salesValue;

        /**
         * emp_designation differs from the designation key used by Promoter_Report_Model for the
         * same kind of value.
         */
        @SerializedName("emp_designation")
        String employeeDesignation;

        @SerializedName("emp_employee_id")
        String employeeLoginId;

        /**
         * state_name, market_name and zone_name are the same three keys read by
         * Promoter_Report_Model, Promoter_view_Model and Promoter_List_Model, so region filters
         * can compare these values across the four classes without remapping.
         */
        @SerializedName("state_name")
        String stateName;

        @SerializedName("market_name")
        String marketName;

        @SerializedName("zone_name")
        String zoneName;

        public String getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }

        public String getMarketName() {
            return marketName;
        }

        public void setMarketName(String marketName) {
            this.marketName = marketName;
        }

        public String getZoneName() {
            return zoneName;
        }

        public void setZoneName(String zoneName) {
            this.zoneName = zoneName;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getEmployeeName() {
            return employeeName;
        }

        public void setEmployeeName(String employeeName) {
            this.employeeName = employeeName;
        }

        public String getSalesValue() {
            return salesValue;
        }

        public void setSalesValue(String salesValue) {
            this.salesValue = salesValue;
        }

        public String getEmployeeLoginId() {
            return employeeLoginId;
        }

        public void setEmployeeLoginId(String employeeLoginId) {
            this.employeeLoginId = employeeLoginId;
        }

        public String getEmployeeDesignation() {
            return employeeDesignation;
        }

        public void setEmployeeDesignation(String employeeDesignation) {
            this.employeeDesignation = employeeDesignation;
        }

    }

    /**
     * Stock figures for one item: item and product ids and names, plus opening, supply, sales,
     * closing and expiry/damage quantities. It has no shop, employee or time key, so linking a row
     * to a particular visit depends on context held outside this class.
     */
    public class Promoter_view_product_Model {
        /**
         * item_id and product_id have no counterpart in Promoter_Report_Model, which carries
         * product_code instead. Matching rows of the two classes can only go through item_name and
         * product_name, which both read.
         */
        @SerializedName("item_id")
        String pview_item_item_id;

        @SerializedName("item_name")
        String pview_item_name;

        @SerializedName("supply_qty")
        String pview_supply_qty;

        @SerializedName("sales_qty")
        String pview_sales_qty;

        @SerializedName("closing_qty")
        String pview_closing_qty;
        /**
         * Declaration order, with closing_qty before opening_qty, has no effect on parsing.
         */
        @SerializedName("opening_qty")
        String pview_opening_qty;
        /**
         * product_name feeds pview_item_pro_name and product_id feeds pview_item_pro_id, so the
         * pro part of these field names holds product values while the item part holds item
         * values.
         */
        @SerializedName("product_name")
        String pview_item_pro_name;
        @SerializedName("product_id")
        String pview_item_pro_id;
        @SerializedName("expiry_damage_qty")
        String pview_expiry_damage_qty;



        public String getPview_item_pro_id() {
            return pview_item_pro_id;
        }

        public void setPview_item_pro_id(String pview_item_pro_id) {
            this.pview_item_pro_id = pview_item_pro_id;
        }

        public String getPview_item_pro_name() {
            return pview_item_pro_name;
        }

        public void setPview_item_pro_name(String pview_item_pro_name) {
            this.pview_item_pro_name = pview_item_pro_name;
        }

        public String getPview_item_item_id() {
            return pview_item_item_id;
        }

        public void setPview_item_item_id(String pview_item_item_id) {
            this.pview_item_item_id = pview_item_item_id;
        }

        public String getPview_item_name() {
            return pview_item_name;
        }

        public void setPview_item_name(String pview_item_name) {
            this.pview_item_name = pview_item_name;
        }

        public String getPview_supply_qty() {
            return pview_supply_qty;
        }

        public void setPview_supply_qty(String pview_supply_qty) {
            this.pview_supply_qty = pview_supply_qty;
        }

        public String getPview_sales_qty() {
            return pview_sales_qty;
        }

        public void setPview_sales_qty(String pview_sales_qty) {
            this.pview_sales_qty = pview_sales_qty;
        }

        public String getPview_closing_qty() {
            return pview_closing_qty;
        }

        public void setPview_closing_qty(String pview_closing_qty) {
            this.pview_closing_qty = pview_closing_qty;
        }

        public String getPview_opening_qty() {
            return pview_opening_qty;
        }

        public void setPview_opening_qty(String pview_opening_qty) {
            this.pview_opening_qty = pview_opening_qty;
        }

        public String getPview_expiry_damage_qty() {
            return pview_expiry_damage_qty;
        }

        public void setPview_expiry_damage_qty(String pview_expiry_damage_qty) {
            this.pview_expiry_damage_qty = pview_expiry_damage_qty;
        }
    }

    /**
     * Detail of a single visit: ids for promoter, company, employee, beat and shop, the shop's
     * name, address and contact, region names, time and comments, two coordinate pairs with
     * accuracies, three quantity totals, four photo paths and distributor fields. It holds no
     * item-level quantities; per-item figures have the shape of Promoter_view_product_Model.
     */
    public class Promoter_view_Model {

        @SerializedName("prom_id")
        String pview_promoter_id;

        @SerializedName("comp_id")
        String pview_comp_id;

        @SerializedName("emp_id")
        String pview_emp_id;

        @SerializedName("beat_id")
        String pview_beat_id;

        @SerializedName("beat_name")
        String pview_beat_name;

        /**
         * The shop_* keys go into pview_outlet_* fields, so getPview_outlet_id returns the shop_id
         * value. Match it against OutletList.shopId or Promoter_List_Model.promoter_shop_id by
         * key, not by name.
         */
        @SerializedName("shop_id")
        String pview_outlet_id;

        @SerializedName("shop_name")
        String pview_outlet_name;

        @SerializedName("shop_address")
        String pview_outlet_address;

        @SerializedName("state_name")
        String pview_state_name;

        @SerializedName("market_name")
        String pview_market_name;

        @SerializedName("zone_name")
        String pview_zone_name;

        @SerializedName("date_time")
        String pview_vdatetime;

        @SerializedName("comments")
        String pview_comments;

        /**
         * gps_* and network_* are two separate coordinate pairs, each with its own accuracy value.
         * Nothing here chooses between them or checks that either is present. Double.parseDouble
         * throws on an empty string and on null, so a caller must test the pair before use.
         */
        @SerializedName("gps_lat")
        String pview_gps_lat;

        @SerializedName("gps_long")
        String pview_gps_long;

        @SerializedName("gps_accuracy_param")
        String pview_gps_accuracy;

        @SerializedName("network_lat")
        String pview_net_lat;

        @SerializedName("network_long")
        String pview_net_long;

        @SerializedName("network_accuracy_param")
        String pview_net_accuracy;

        /**
         * These three totals use the same keys as Promoter_List_Model's total fields. Nothing here
         * checks them against the sum of item rows.
         */
        @SerializedName("total_supply_qty")
        String pview_total_supply;

        @SerializedName("total_sales_qty")
        String pview_total_sales;

        @SerializedName("total_closing_qty")
        String pview_total_closing;

        /**
         * dist_id fills pview_filter_distributorid, while the distributor's name comes separately
         * from distributor_name further down.
         */
        @SerializedName("dist_id")
        String pview_filter_distributorid;

        /**
         * The photo keys are declared from 4 down to 1; Gson ignores that order. A photo key
         * absent from the payload leaves its field null, so code counting available photos must
         * test each of the four fields on its own.
         */
        @SerializedName("photo_path4")
        String pview_photo_four;

        @SerializedName("photo_path3")
        String pview_photo_three;

        @SerializedName("photo_path2")
        String pview_photo_two;

        @SerializedName("photo_path1")
        String pview_photo_one;

        @SerializedName("distributor_name")
        String pview_distri_name;

        @SerializedName("shop_contact")
        String pview_outlet_contact;

        /**
         * shop_manual_lat and shop_manual_long fill outletGooglemapLat and outletGooglemapLong.
         * They are kept apart from the gps_* and network_* pairs and are, like them, unparsed
         * strings.
         */
        @SerializedName("shop_manual_lat")
        String outletGooglemapLat;

        @SerializedName("shop_manual_long")
        String outletGooglemapLong;


        public String getPview_promoter_id() {
            return pview_promoter_id;
        }

        public void setPview_promoter_id(String pview_promoter_id) {
            this.pview_promoter_id = pview_promoter_id;
        }

        public String getPview_comp_id() {
            return pview_comp_id;
        }

        public void setPview_comp_id(String pview_comp_id) {
            this.pview_comp_id = pview_comp_id;
        }

        public String getPview_emp_id() {
            return pview_emp_id;
        }

        public void setPview_emp_id(String pview_emp_id) {
            this.pview_emp_id = pview_emp_id;
        }

        public String getPview_beat_id() {
            return pview_beat_id;
        }

        public void setPview_beat_id(String pview_beat_id) {
            this.pview_beat_id = pview_beat_id;
        }

        public String getPview_beat_name() {
            return pview_beat_name;
        }

        public void setPview_beat_name(String pview_beat_name) {
            this.pview_beat_name = pview_beat_name;
        }

        public String getPview_outlet_id() {
            return pview_outlet_id;
        }

        public void setPview_outlet_id(String pview_outlet_id) {
            this.pview_outlet_id = pview_outlet_id;
        }

        public String getPview_outlet_name() {
            return pview_outlet_name;
        }

        public void setPview_outlet_name(String pview_outlet_name) {
            this.pview_outlet_name = pview_outlet_name;
        }

        public String getPview_outlet_address() {
            return pview_outlet_address;
        }

        public void setPview_outlet_address(String pview_outlet_address) {
            this.pview_outlet_address = pview_outlet_address;
        }

        public String getPview_state_name() {
            return pview_state_name;
        }

        public void setPview_state_name(String pview_state_name) {
            this.pview_state_name = pview_state_name;
        }

        public String getPview_market_name() {
            return pview_market_name;
        }

        public void setPview_market_name(String pview_market_name) {
            this.pview_market_name = pview_market_name;
        }

        public String getPview_zone_name() {
            return pview_zone_name;
        }

        public void setPview_zone_name(String pview_zone_name) {
            this.pview_zone_name = pview_zone_name;
        }

        public String getPview_vdatetime() {
            return pview_vdatetime;
        }

        public void setPview_vdatetime(String pview_vdatetime) {
            this.pview_vdatetime = pview_vdatetime;
        }

        public String getPview_comments() {
            return pview_comments;
        }

        public void setPview_comments(String pview_comments) {
            this.pview_comments = pview_comments;
        }

        public String getPview_gps_lat() {
            return pview_gps_lat;
        }

        public void setPview_gps_lat(String pview_gps_lat) {
            this.pview_gps_lat = pview_gps_lat;
        }

        public String getPview_gps_long() {
            return pview_gps_long;
        }

        public void setPview_gps_long(String pview_gps_long) {
            this.pview_gps_long = pview_gps_long;
        }

        public String getPview_gps_accuracy() {
            return pview_gps_accuracy;
        }

        public void setPview_gps_accuracy(String pview_gps_accuracy) {
            this.pview_gps_accuracy = pview_gps_accuracy;
        }

        public String getPview_net_lat() {
            return pview_net_lat;
        }

        public void setPview_net_lat(String pview_net_lat) {
            this.pview_net_lat = pview_net_lat;
        }

        public String getPview_net_long() {
            return pview_net_long;
        }

        public void setPview_net_long(String pview_net_long) {
            this.pview_net_long = pview_net_long;
        }

        public String getPview_net_accuracy() {
            return pview_net_accuracy;
        }

        public void setPview_net_accuracy(String pview_net_accuracy) {
            this.pview_net_accuracy = pview_net_accuracy;
        }

        public String getPview_total_supply() {
            return pview_total_supply;
        }

        public void setPview_total_supply(String pview_total_supply) {
            this.pview_total_supply = pview_total_supply;
        }

        public String getPview_total_sales() {
            return pview_total_sales;
        }

        public void setPview_total_sales(String pview_total_sales) {
            this.pview_total_sales = pview_total_sales;
        }

        public String getPview_total_closing() {
            return pview_total_closing;
        }

        public void setPview_total_closing(String pview_total_closing) {
            this.pview_total_closing = pview_total_closing;
        }

        public String getPview_photo_one() {
            return pview_photo_one;
        }

        public void setPview_photo_one(String pview_photo_one) {
            this.pview_photo_one = pview_photo_one;
        }

        public String getPview_photo_two() {
            return pview_photo_two;
        }

        public void setPview_photo_two(String pview_photo_two) {
            this.pview_photo_two = pview_photo_two;
        }

        public String getPview_photo_three() {
            return pview_photo_three;
        }

        public void setPview_photo_three(String pview_photo_three) {
            this.pview_photo_three = pview_photo_three;
        }

        public String getPview_photo_four() {
            return pview_photo_four;
        }

        public void setPview_photo_four(String pview_photo_four) {
            this.pview_photo_four = pview_photo_four;
        }

        public String getPview_distri_name() {
            return pview_distri_name;
        }

        public void setPview_distri_name(String pview_distri_name) {
            this.pview_distri_name = pview_distri_name;
        }

        public String getPview_outlet_contact() {
            return pview_outlet_contact;
        }

        public void setPview_outlet_contact(String pview_outlet_contact) {
            this.pview_outlet_contact = pview_outlet_contact;
        }

        public String getPview_filter_distributorid() {
            return pview_filter_distributorid;
        }

        public void setPview_filter_distributorid(String pview_filter_distributorid) {
            this.pview_filter_distributorid = pview_filter_distributorid;
        }

        public String getOutletGooglemapLat() {
            return outletGooglemapLat;
        }

        public void setOutletGooglemapLat(String outletGooglemapLat) {
            this.outletGooglemapLat = outletGooglemapLat;
        }

        public String getOutletGooglemapLong() {
            return outletGooglemapLong;
        }

        public void setOutletGooglemapLong(String outletGooglemapLong) {
            this.outletGooglemapLong = outletGooglemapLong;
        }
    }

    public class Promoter_List_Model {
        @SerializedName("comp_id")
        String promoter_comp_id;

        /**
         * This setter appears before its field is declared, which is legal in Java. The field's
         * key is the one on the visit_emp_designation annotation below.
         */
        public void setPromoter_emp_disgn(String promoter_emp_disgn) {
            this.promoter_emp_disgn = promoter_emp_disgn;
        }

        public String getPromoter_emp_disgn() {
            return promoter_emp_disgn;
        }

        @SerializedName("visit_emp_designation")
        String promoter_emp_disgn;



        @SerializedName("visit_emp_login_id")
        String promoter_emp_login_id;

        public String getPromoter_emp_login_id() {
            return promoter_emp_login_id;
        }

        public void setPromoter_emp_login_id(String promoter_emp_login_id) {
            this.promoter_emp_login_id = promoter_emp_login_id;
        }

        @SerializedName("prom_id")
        String promoter_id;

        public String getPromoter_id() {
            return promoter_id;
        }


        public void setPromoter_id(String promoter_id) {
            this.promoter_id = promoter_id;
        }


        public String getPromoter_comp_id() {
            return promoter_comp_id;
        }

        public void setPromoter_comp_id(String promoter_comp_id) {
            this.promoter_comp_id = promoter_comp_id;
        }

        /**
         * The blank line between the annotation and the field does not detach it. emp_id still
         * binds to promoter_emp_id.
         */
        @SerializedName("emp_id")

        String promoter_emp_id;

        public String getPromoter_emp_id() {
            return promoter_emp_id;
        }

        public void setPromoter_emp_id(String promoter_emp_id) {
            this.promoter_emp_id = promoter_emp_id;
        }




        /**
         * The employee name comes from visit_emp_name here, but from emp_name in
         * Promoter_Report_Model and Promotor_MonthlyReport_Model. The same person's name therefore
         * arrives under different keys depending on the payload.
         */
        @SerializedName("visit_emp_name")
        String promoter_emp_name;

        public String getPromoter_emp_name() {
            return promoter_emp_name;
        }

        public void setPromoter_emp_name(String promoter_emp_name) {
            this.promoter_emp_name = promoter_emp_name;
        }

        @SerializedName("shop_id")
        String promoter_shop_id;

        @SerializedName("shop_name")
        String promoter_shop_name;

        /**
         * date_time goes into promoter_visit_datetime as raw text, with the same key
         * Promoter_view_Model stores in pview_vdatetime.
         */
        @SerializedName("date_time")
        String promoter_visit_datetime;

        /**
         * The three total_* keys match Promoter_view_Model's totals, so a list entry and a detail
         * record read from one source can be compared field by field.
         */
        @SerializedName("total_supply_qty")
        String promoter_total_supply_qy;

        @SerializedName("total_sales_qty")
        String promoter_total_sales_qy;

        @SerializedName("total_closing_qty")
        String promoter_total_closing_qy;

        @SerializedName("state_name")
        String promoter_statename;

        @SerializedName("market_name")
        String promoter_marketname;

        @SerializedName("zone_name")
        String promoter_zonename;

        public String getPromoter_shop_id() {
            return promoter_shop_id;
        }

        public void setPromoter_shop_id(String promoter_shop_id) {
            this.promoter_shop_id = promoter_shop_id;
        }

        public String getPromoter_shop_name() {
            return promoter_shop_name;
        }

        public void setPromoter_shop_name(String promoter_shop_name) {
            this.promoter_shop_name = promoter_shop_name;
        }

        public String getPromoter_visit_datetime() {
            return promoter_visit_datetime;
        }

        public void setPromoter_visit_datetime(String promoter_visit_datetime) {
            this.promoter_visit_datetime = promoter_visit_datetime;
        }

        public String getPromoter_total_supply_qy() {
            return promoter_total_supply_qy;
        }

        public void setPromoter_total_supply_qy(String promoter_total_supply_qy) {
            this.promoter_total_supply_qy = promoter_total_supply_qy;
        }

        public String getPromoter_total_sales_qy() {
            return promoter_total_sales_qy;
        }

        public void setPromoter_total_sales_qy(String promoter_total_sales_qy) {
            this.promoter_total_sales_qy = promoter_total_sales_qy;
        }

        public String getPromoter_total_closing_qy() {
            return promoter_total_closing_qy;
        }

        public void setPromoter_total_closing_qy(String promoter_total_closing_qy) {
            this.promoter_total_closing_qy = promoter_total_closing_qy;
        }

        public String getPromoter_statename() {
            return promoter_statename;
        }

        public void setPromoter_statename(String promoter_statename) {
            this.promoter_statename = promoter_statename;
        }

        public String getPromoter_marketname() {
            return promoter_marketname;
        }

        public void setPromoter_marketname(String promoter_marketname) {
            this.promoter_marketname = promoter_marketname;
        }

        public String getPromoter_zonename() {
            return promoter_zonename;
        }

        public void setPromoter_zonename(String promoter_zonename) {
            this.promoter_zonename = promoter_zonename;
        }
    }

    /**
     * Minimal outlet entry with id, code and name, each kept as a String. shop_code is read by no
     * other class in this file.
     */
    public class OutletList {

        /**
         * shop_id is shared with Promoter_Report_Model, Promoter_view_Model and
         * Promoter_List_Model, so it is the common key for relating outlets to reports and visits.
         */
        @SerializedName("shop_id")
        String shopId;

        @SerializedName("shop_code")
        String shopCode;

        @SerializedName("shop_name")
        String shopName;

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getShopCode() {
            return shopCode;
        }

        public void setShopCode(String shopCode) {
            this.shopCode = shopCode;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }
    }

}

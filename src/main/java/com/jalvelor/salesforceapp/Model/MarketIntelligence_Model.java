/*
 * Defines the JSON shapes for market intelligence data read with Gson: a list row per entry, a
 * detail record with location and photos, three kinds of item detail (offer, new launch, price), a
 * brand lookup row and a flat report row. Every field is a String bound to a key by
 * @SerializedName, so ids, prices, coordinates and timestamps come back as text, or null when
 * their key is absent. Several classes map the same keys, such as intel_id, emp_id, item_id and
 * type, so values read by different classes can be compared as plain strings. The accessors only
 * get and set fields, with no conversion or checks.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Pure container with no fields of its own. Every nested class is inner (non-static), so creating
 * one in code takes an outer instance, for example new MarketIntelligence_Model().new
 * MarketIntelligence_list().
 */
public class MarketIntelligence_Model {

    /**
     * One offer entry: brand, product, offer kind and free-text details come straight from the
     * offer_* keys.
     */
    public class MarketIntelligence_view_offer_details {
        @SerializedName("offer_brand_name")
        String market_intell_offer_brand_name;
        @SerializedName("offer_product_name")
        String market_intell_offer_product_name;
        @SerializedName("offer_type")
        String market_intell_offer_offer_type;
        /**
         * The JSON key offer_details fills this field. The Java name differs from the key, so
         * trace the text by the key when following where it comes from.
         */
        @SerializedName("offer_details")
        String market_intell_offer_offer_discri;
        /**
         * item_id and type are shared with the new-launch and price classes, so code handling any
         * of the three can read an item's id and type under the same keys.
         */
        @SerializedName("item_id")
        String market_intell_offer_item_id;
        @SerializedName("type")
        String market_intell_offer_item_type;

        /**
         * Accessors return the stored String unchanged; an entry whose JSON lacked item_id gives
         * null here.
         */
        public String getMarket_intell_offer_item_id() {
            return market_intell_offer_item_id;
        }

        public void setMarket_intell_offer_item_id(String market_intell_offer_item_id) {
            this.market_intell_offer_item_id = market_intell_offer_item_id;
        }

        public String getMarket_intell_offer_item_type() {
            return market_intell_offer_item_type;
        }

        public void setMarket_intell_offer_item_type(String market_intell_offer_item_type) {
            this.market_intell_offer_item_type = market_intell_offer_item_type;
        }

        /**
         * Brand and product names are plain text, with no link to the ids in
         * MarketIntelligence_Brand_List.
         */
        public String getMarket_intell_offer_brand_name() {
            return market_intell_offer_brand_name;
        }

        public void setMarket_intell_offer_brand_name(String market_intell_offer_brand_name) {
            this.market_intell_offer_brand_name = market_intell_offer_brand_name;
        }

        public String getMarket_intell_offer_product_name() {
            return market_intell_offer_product_name;
        }

        public void setMarket_intell_offer_product_name(String market_intell_offer_product_name) {
            this.market_intell_offer_product_name = market_intell_offer_product_name;
        }

        public String getMarket_intell_offer_offer_type() {
            return market_intell_offer_offer_type;
        }

        public void setMarket_intell_offer_offer_type(String market_intell_offer_offer_type) {
            this.market_intell_offer_offer_type = market_intell_offer_offer_type;
        }

        public String getMarket_intell_offer_offer_discri() {
            return market_intell_offer_offer_discri;
        }

        public void setMarket_intell_offer_offer_discri(String market_intell_offer_offer_discri) {
            this.market_intell_offer_offer_discri = market_intell_offer_offer_discri;
        }
    }

    /**
     * One new-launch entry. Its price uses the key new_price, not price as in
     * MarketIntelligence_view_price_details.
     */
    public class MarketIntelligence_view_newlanuch_details {
        @SerializedName("new_brand_name")
        String market_intell_newlanunch_brand_name;
        @SerializedName("new_product_name")
        String market_intell_newlanunch_product_name;
        /**
         * The price is held as a String, so it must be parsed, for example with
         * Double.parseDouble, before comparing or summing prices.
         */
        @SerializedName("new_price")
        String market_intell_newlanunch_amount;
        @SerializedName("item_id")
        String market_intell_newlanunch_item_id;
        /**
         * The field name says intel_type but the JSON key is just type, the same wire name used by
         * the other two item classes.
         */
        @SerializedName("type")
        String market_intell_newlanunch_intel_type;

        /**
         * Accessors sit in a different order from the fields and pair with them by name; for
         * example getMarket_intell_newlanunch_amount returns the value read from new_price.
         */
        public String getMarket_intell_newlanunch_item_id() {
            return market_intell_newlanunch_item_id;
        }

        public void setMarket_intell_newlanunch_item_id(String market_intell_newlanunch_item_id) {
            this.market_intell_newlanunch_item_id = market_intell_newlanunch_item_id;
        }

        public String getMarket_intell_newlanunch_intel_type() {
            return market_intell_newlanunch_intel_type;
        }

        public void setMarket_intell_newlanunch_intel_type(String market_intell_newlanunch_intel_type) {
            this.market_intell_newlanunch_intel_type = market_intell_newlanunch_intel_type;
        }

        public String getMarket_intell_newlanunch_brand_name() {
            return market_intell_newlanunch_brand_name;
        }

        public void setMarket_intell_newlanunch_brand_name(String market_intell_newlanunch_brand_name) {
            this.market_intell_newlanunch_brand_name = market_intell_newlanunch_brand_name;
        }

        public String getMarket_intell_newlanunch_product_name() {
            return market_intell_newlanunch_product_name;
        }

        public void setMarket_intell_newlanunch_product_name(String market_intell_newlanunch_product_name) {
            this.market_intell_newlanunch_product_name = market_intell_newlanunch_product_name;
        }

        /**
         * Returns the price text as received, e.g. "120"; format or parse it where it is displayed
         * or calculated.
         */
        public String getMarket_intell_newlanunch_amount() {
            return market_intell_newlanunch_amount;
        }

        public void setMarket_intell_newlanunch_amount(String market_intell_newlanunch_amount) {
            this.market_intell_newlanunch_amount = market_intell_newlanunch_amount;
        }
    }

    /**
     * One price observation per brand and product.
     */
    public class MarketIntelligence_view_price_details {
        @SerializedName("price_brand_name")
        String market_intell_price_brand_name;
        @SerializedName("price_product_name")
        String market_intell_price_product_name;
        /**
         * Plain key price. Compare the new-launch class, which reads new_price, and the report
         * row, which reads amount.
         */
        @SerializedName("price")
        String market_intell_price_amount;
        @SerializedName("item_id")
        String market_intell_price_item_id;
        @SerializedName("type")
        String market_intell_price_item_type;

        public String getMarket_intell_price_item_id() {
            return market_intell_price_item_id;
        }

        public void setMarket_intell_price_item_id(String market_intell_price_item_id) {
            this.market_intell_price_item_id = market_intell_price_item_id;
        }

        public String getMarket_intell_price_item_type() {
            return market_intell_price_item_type;
        }

        public void setMarket_intell_price_item_type(String market_intell_price_item_type) {
            this.market_intell_price_item_type = market_intell_price_item_type;
        }

        public String getMarket_intell_price_brand_name() {
            return market_intell_price_brand_name;
        }

        public void setMarket_intell_price_brand_name(String market_intell_price_brand_name) {
            this.market_intell_price_brand_name = market_intell_price_brand_name;
        }

        public String getMarket_intell_price_product_name() {
            return market_intell_price_product_name;
        }

        public void setMarket_intell_price_product_name(String market_intell_price_product_name) {
            this.market_intell_price_product_name = market_intell_price_product_name;
        }

        /**
         * Returns the text read from the key price, such as "99". Parse it before comparing,
         * because string comparison puts "100" before "99".
         */
        public String getMarket_intell_price_amount() {
            return market_intell_price_amount;
        }

        public void setMarket_intell_price_amount(String market_intell_price_amount) {
            this.market_intell_price_amount = market_intell_price_amount;
        }
    }

    /**
     * Full record of one intelligence entry: who logged it, where, what type, two photo slots,
     * when and at which coordinates.
     */
    public class MarketIntelligence_view_details {
        @SerializedName("intel_id")
        String market_intell_intel_id;
        @SerializedName("emp_name")
        String market_intell_emp_name;
        @SerializedName("emp_id")
        String market_intell_emp_id;
        /**
         * The designation key fills a field named with desing here and with desin in
         * MarketIntelligence_list; both read designation.
         */
        @SerializedName("designation")
        String market_intell_emp_desing;
        /**
         * market_id is the only location id here; state, market and zone otherwise come as names.
         */
        @SerializedName("market_id")
        String market_intell_market_id;
        @SerializedName("state_name")
        String market_intell_state_name;
        @SerializedName("market_name")
        String market_intell_market_name;
        @SerializedName("zone_name")
        String market_intell_zone_name;
        /**
         * type is a free string with no set of allowed values enforced here, so any branch on it
         * should handle unknown text.
         */
        @SerializedName("type")
        String market_intell_type;
        /**
         * Two fixed photo slots. Whichever key is missing stays null, so check each slot before
         * using it.
         */
        @SerializedName("intel_photo_1")
        String market_intell_photo_one;
        @SerializedName("intel_photo_2")
        String market_intell_photo_two;
        /**
         * date_time stays as the server's string; no date format is parsed or enforced here.
         */
        @SerializedName("date_time")
        String market_intell_datetime;
        /**
         * Coordinates are text too. Double.parseDouble turns them into numbers, throwing
         * NumberFormatException on non-numeric text and NullPointerException on null.
         */
        @SerializedName("lat")
        String market_intell_lat;
        /**
         * Mapped from the JSON key long. long is a Java keyword, so the field needs another name
         * and the annotation does the binding.
         */
        @SerializedName("long")
        String market_intell_long;

        /**
         * Accessors return fields as stored, and setters accept any value, including null, since
         * no check is made.
         */
        public String getMarket_intell_intel_id() {
            return market_intell_intel_id;
        }

        public void setMarket_intell_intel_id(String market_intell_intel_id) {
            this.market_intell_intel_id = market_intell_intel_id;
        }

        public String getMarket_intell_type() {
            return market_intell_type;
        }

        public void setMarket_intell_type(String market_intell_type) {
            this.market_intell_type = market_intell_type;
        }

        public String getMarket_intell_emp_name() {
            return market_intell_emp_name;
        }

        public void setMarket_intell_emp_name(String market_intell_emp_name) {
            this.market_intell_emp_name = market_intell_emp_name;
        }

        public String getMarket_intell_emp_id() {
            return market_intell_emp_id;
        }

        public void setMarket_intell_emp_id(String market_intell_emp_id) {
            this.market_intell_emp_id = market_intell_emp_id;
        }

        public String getMarket_intell_emp_desing() {
            return market_intell_emp_desing;
        }

        public void setMarket_intell_emp_desing(String market_intell_emp_desing) {
            this.market_intell_emp_desing = market_intell_emp_desing;
        }

        public String getMarket_intell_market_id() {
            return market_intell_market_id;
        }

        public void setMarket_intell_market_id(String market_intell_market_id) {
            this.market_intell_market_id = market_intell_market_id;
        }

        public String getMarket_intell_state_name() {
            return market_intell_state_name;
        }

        public void setMarket_intell_state_name(String market_intell_state_name) {
            this.market_intell_state_name = market_intell_state_name;
        }

        public String getMarket_intell_market_name() {
            return market_intell_market_name;
        }

        public void setMarket_intell_market_name(String market_intell_market_name) {
            this.market_intell_market_name = market_intell_market_name;
        }

        public String getMarket_intell_zone_name() {
            return market_intell_zone_name;
        }

        public void setMarket_intell_zone_name(String market_intell_zone_name) {
            this.market_intell_zone_name = market_intell_zone_name;
        }

        public String getMarket_intell_photo_one() {
            return market_intell_photo_one;
        }

        public void setMarket_intell_photo_one(String market_intell_photo_one) {
            this.market_intell_photo_one = market_intell_photo_one;
        }

        public String getMarket_intell_photo_two() {
            return market_intell_photo_two;
        }

        public void setMarket_intell_photo_two(String market_intell_photo_two) {
            this.market_intell_photo_two = market_intell_photo_two;
        }

        public String getMarket_intell_datetime() {
            return market_intell_datetime;
        }

        public void setMarket_intell_datetime(String market_intell_datetime) {
            this.market_intell_datetime = market_intell_datetime;
        }

        public String getMarket_intell_lat() {
            return market_intell_lat;
        }

        public void setMarket_intell_lat(String market_intell_lat) {
            this.market_intell_lat = market_intell_lat;
        }

        public String getMarket_intell_long() {
            return market_intell_long;
        }

        public void setMarket_intell_long(String market_intell_long) {
            this.market_intell_long = market_intell_long;
        }
    }

    /**
     * Summary row for a list of intelligence entries. It carries intel_id, the same key
     * MarketIntelligence_view_details maps, so a row's id can be matched to a detail record by
     * string equality.
     */
    public class MarketIntelligence_list {
        /**
         * emp_unique_id and emp_id are separate keys in separate fields; neither is derived from
         * the other here.
         */
        @SerializedName("emp_unique_id")
        String market_intell_emp_unique_id;
        @SerializedName("intel_id")
        String market_intell_intel_id;
        @SerializedName("emp_id")
        String market_intell_emp_id;
        @SerializedName("emp_name")
        String market_intell_emp_name;
        @SerializedName("state_name")
        String market_intell_state_name;
        @SerializedName("market_name")
        String market_intell_market_name;
        @SerializedName("zone_name")
        String market_intell_zone_name;
        @SerializedName("type")
        String market_intell_type;
        /**
         * date_time is text in both the list row and the detail record, so sorting rows by it
         * compares characters, not times.
         */
        @SerializedName("date_time")
        String market_intell_date_time;
        /**
         * designation is mapped after the other keys, but Gson matches keys by name, so field
         * order has no effect on parsing.
         */
        @SerializedName("designation")
        String market_intell_emp_desin;
        /**
         * Getter and setter names use desin while the detail class uses desing for the same
         * designation key; call each class's own accessor.
         */
        public String getMarket_intell_emp_desin() {
            return market_intell_emp_desin;
        }

        public void setMarket_intell_emp_desin(String market_intell_emp_desin) {
            this.market_intell_emp_desin = market_intell_emp_desin;
        }

        public String getMarket_intell_emp_unique_id() {
            return market_intell_emp_unique_id;
        }

        public void setMarket_intell_emp_unique_id(String market_intell_emp_unique_id) {
            this.market_intell_emp_unique_id = market_intell_emp_unique_id;
        }

        public String getMarket_intell_intel_id() {
            return market_intell_intel_id;
        }

        public void setMarket_intell_intel_id(String market_intell_intel_id) {
            this.market_intell_intel_id = market_intell_intel_id;
        }

        public String getMarket_intell_emp_id() {
            return market_intell_emp_id;
        }

        public void setMarket_intell_emp_id(String market_intell_emp_id) {
            this.market_intell_emp_id = market_intell_emp_id;
        }

        public String getMarket_intell_emp_name() {
            return market_intell_emp_name;
        }

        public void setMarket_intell_emp_name(String market_intell_emp_name) {
            this.market_intell_emp_name = market_intell_emp_name;
        }

        public String getMarket_intell_state_name() {
            return market_intell_state_name;
        }

        public void setMarket_intell_state_name(String market_intell_state_name) {
            this.market_intell_state_name = market_intell_state_name;
        }

        public String getMarket_intell_market_name() {
            return market_intell_market_name;
        }

        public void setMarket_intell_market_name(String market_intell_market_name) {
            this.market_intell_market_name = market_intell_market_name;
        }

        public String getMarket_intell_zone_name() {
            return market_intell_zone_name;
        }

        public void setMarket_intell_zone_name(String market_intell_zone_name) {
            this.market_intell_zone_name = market_intell_zone_name;
        }

        public String getMarket_intell_type() {
            return market_intell_type;
        }

        public void setMarket_intell_type(String market_intell_type) {
            this.market_intell_type = market_intell_type;
        }

        public String getMarket_intell_date_time() {
            return market_intell_date_time;
        }

        public void setMarket_intell_date_time(String market_intell_date_time) {
            this.market_intell_date_time = market_intell_date_time;
        }
    }

    /**
     * Brand lookup row. brand_id and comp_id come as strings, so compare ids with equals, not ==,
     * which only compares references.
     */
    public class MarketIntelligence_Brand_List {
        @SerializedName("brand_name")
        String market_intell_brand_name;
        @SerializedName("brand_id")
        String market_intell_brand_id;
        @SerializedName("comp_id")
        String market_intell_brand_comp_id;

        public String getMarket_intell_brand_id() {
            return market_intell_brand_id;
        }

        public void setMarket_intell_brand_id(String market_intell_brand_id) {
            this.market_intell_brand_id = market_intell_brand_id;
        }

        public String getMarket_intell_brand_comp_id() {
            return market_intell_brand_comp_id;
        }

        public void setMarket_intell_brand_comp_id(String market_intell_brand_comp_id) {
            this.market_intell_brand_comp_id = market_intell_brand_comp_id;
        }

        public String getMarket_intell_brand_name() {
            return market_intell_brand_name;
        }

        public void setMarket_intell_brand_name(String market_intell_brand_name) {
            this.market_intell_brand_name = market_intell_brand_name;
        }
    }

    /**
     * Flattened report row that holds employee, location, brand, product and offer data together
     * in one object per JSON entry.
     */
    public class MarketIntelligence_Report_List {
        /**
         * The employee is given by name and designation only; this row has no emp_id.
         */
        @SerializedName("emp_name")
        String market_intell_report_emp_name;
        @SerializedName("designation")
        String market_intell_report_emp_desig;
        @SerializedName("state_name")
        String market_intell_report_state;
        @SerializedName("market_name")
        String market_intell_report_market;
        @SerializedName("zone_name")
        String market_intell_report_zone;
        /**
         * Brand and product come as names, not ids, so this row cannot be joined to
         * MarketIntelligence_Brand_List by brand_id.
         */
        @SerializedName("brand_name")
        String market_intell_report_brandname;
        @SerializedName("product_name")
        String market_intell_report_productname;
        @SerializedName("type")
        String market_intell_report_type;
        /**
         * amount is the price key used by this row. Unlike the item classes, it has no item_id, so
         * a row is identified only by its field values.
         */
        @SerializedName("amount")
        String market_intell_report_amount;
        /**
         * offer_type and offer_details reuse the keys of MarketIntelligence_view_offer_details, so
         * one JSON object with those keys would fill the matching fields in either class.
         */
        @SerializedName("offer_type")
        String market_intell_report_offertype;
        @SerializedName("offer_details")
        String market_intell_report_offerdetails;
        /**
         * The timestamp is mapped last but its getter comes third; the order of fields and methods
         * does not affect Gson, which matches by key.
         */
        @SerializedName("date_time")
        String market_intell_report_datetime;

        public String getMarket_intell_report_emp_name() {
            return market_intell_report_emp_name;
        }

        public void setMarket_intell_report_emp_name(String market_intell_report_emp_name) {
            this.market_intell_report_emp_name = market_intell_report_emp_name;
        }

        public String getMarket_intell_report_emp_desig() {
            return market_intell_report_emp_desig;
        }

        public void setMarket_intell_report_emp_desig(String market_intell_report_emp_desig) {
            this.market_intell_report_emp_desig = market_intell_report_emp_desig;
        }

        public String getMarket_intell_report_datetime() {
            return market_intell_report_datetime;
        }

        public void setMarket_intell_report_datetime(String market_intell_report_datetime) {
            this.market_intell_report_datetime = market_intell_report_datetime;
        }

        public String getMarket_intell_report_state() {
            return market_intell_report_state;
        }

        public void setMarket_intell_report_state(String market_intell_report_state) {
            this.market_intell_report_state = market_intell_report_state;
        }

        public String getMarket_intell_report_market() {
            return market_intell_report_market;
        }

        public void setMarket_intell_report_market(String market_intell_report_market) {
            this.market_intell_report_market = market_intell_report_market;
        }

        public String getMarket_intell_report_zone() {
            return market_intell_report_zone;
        }

        public void setMarket_intell_report_zone(String market_intell_report_zone) {
            this.market_intell_report_zone = market_intell_report_zone;
        }

        public String getMarket_intell_report_brandname() {
            return market_intell_report_brandname;
        }

        public void setMarket_intell_report_brandname(String market_intell_report_brandname) {
            this.market_intell_report_brandname = market_intell_report_brandname;
        }

        public String getMarket_intell_report_productname() {
            return market_intell_report_productname;
        }

        public void setMarket_intell_report_productname(String market_intell_report_productname) {
            this.market_intell_report_productname = market_intell_report_productname;
        }

        public String getMarket_intell_report_type() {
            return market_intell_report_type;
        }

        public void setMarket_intell_report_type(String market_intell_report_type) {
            this.market_intell_report_type = market_intell_report_type;
        }

        /**
         * Returns null when the row's JSON had no amount key.
         */
        public String getMarket_intell_report_amount() {
            return market_intell_report_amount;
        }

        public void setMarket_intell_report_amount(String market_intell_report_amount) {
            this.market_intell_report_amount = market_intell_report_amount;
        }

        public String getMarket_intell_report_offertype() {
            return market_intell_report_offertype;
        }

        public void setMarket_intell_report_offertype(String market_intell_report_offertype) {
            this.market_intell_report_offertype = market_intell_report_offertype;
        }

        /**
         * Like the other accessors, this gives the raw string and does not trim it or check its
         * length.
         */
        public String getMarket_intell_report_offerdetails() {
            return market_intell_report_offerdetails;
        }

        public void setMarket_intell_report_offerdetails(String market_intell_report_offerdetails) {
            this.market_intell_report_offerdetails = market_intell_report_offerdetails;
        }
    }
}

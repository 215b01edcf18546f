/*
 * Groups two Gson-mapped row types as inner classes of an outer class that has no fields or
 * methods of its own. One describes an outlet with its price group. The other describes a
 * distributor and beat pairing with state, market, zone and employee details. Each @SerializedName
 * key fills the String field under it, each accessor only reads or writes that field, and a key
 * absent from the JSON leaves the field null. Both row types are non-static inner classes, so code
 * outside the outer class that creates one with new needs an enclosing instance, as in outer.new
 * distBaseBeatList().
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

public class DistiBeatBaseOutlet_Model {

    /**
     * One outlet row. The field names use shopmaster while the keys use outlet, so
     * getShopmaster_id returns the value of outlet_id.
     */
    public class distBaseBeat_Outlet_List{

        /**
         * Kept as a String even if the server sends a number. Gson stores the number's text, so an
         * id of 42 becomes "42".
         */
        @SerializedName("outlet_id")
        String shopmaster_id;

        @SerializedName("outlet_name")
        String shopmaster_name;

        /**
         * The price group id, name and type are three independent keys, and nothing here checks
         * that they describe the same group.
         */
        @SerializedName("price_group_id")
        String priceGroupId;

        @SerializedName("price_group_name")
        String priceGroupName;

        @SerializedName("price_group_type")
        String priceGroupType;

        public String getShopmaster_id() {
            return shopmaster_id;
        }

        public void setShopmaster_id(String shopmaster_id) {
            this.shopmaster_id = shopmaster_id;
        }

        public String getShopmaster_name() {
            return shopmaster_name;
        }

        public void setShopmaster_name(String shopmaster_name) {
            this.shopmaster_name = shopmaster_name;
        }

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

        public String getPriceGroupType() {
            return priceGroupType;
        }

        public void setPriceGroupType(String priceGroupType) {
            this.priceGroupType = priceGroupType;
        }
    }

    /**
     * One distributor and beat row. Each location level comes as an id and name pair, and both are
     * kept as text.
     */
    public class distBaseBeatList{

        /**
         * The key is dist_id, but the field and getter carry the login_beat_distributor prefix.
         * Search by the key when matching this to the server response.
         */
        @SerializedName("dist_id")
        String login_beat_distributor_id;

        @SerializedName("dist_name")
        String login_beat_distributor_name;

        /**
         * beat_id and beat_name map to the login_beat_mas fields.
         */
        @SerializedName("beat_id")
        String login_beat_mas_id;

        @SerializedName("beat_name")
        String login_beat_mas_name;

        /**
         * The state, market and zone id and name pairs are read independently, so an id may be
         * present while its name is null, or the reverse.
         */
        @SerializedName("state_id")
        String login_beat_state_id;

        @SerializedName("state_name")
        String login_beat_state_name;

        @SerializedName("market_id")
        String login_beat_market_id;

        @SerializedName("market_name")
        String login_beat_market_name;

        @SerializedName("zone_id")
        String login_beat_zone_id;

        @SerializedName("zone_name")
        String login_beat_zone_name;

        /**
         * This is the only field in either row type without an annotation. With Gson's default
         * naming, it reads and writes the key zonebase_emp_id, so renaming the field changes the
         * key.
         */
        String zonebase_emp_id;

        /**
         * The name and designation have annotations, but the employee id above does not. The three
         * employee fields therefore follow different key styles.
         */
        @SerializedName("emp_name")
        String zonebase_emp_name;

        @SerializedName("emp_designation")
        String zonebase_emp_desingation;

        public String getLogin_beat_distributor_id() {
            return login_beat_distributor_id;
        }

        public void setLogin_beat_distributor_id(String login_beat_distributor_id) {
            this.login_beat_distributor_id = login_beat_distributor_id;
        }

        public String getLogin_beat_distributor_name() {
            return login_beat_distributor_name;
        }

        public void setLogin_beat_distributor_name(String login_beat_distributor_name) {
            this.login_beat_distributor_name = login_beat_distributor_name;
        }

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
         * Returns null unless the JSON held a zonebase_emp_id key or the setter was called.
         */
        public String getZonebase_emp_id() {
            return zonebase_emp_id;
        }

        public void setZonebase_emp_id(String zonebase_emp_id) {
            this.zonebase_emp_id = zonebase_emp_id;
        }

        public String getZonebase_emp_name() {
            return zonebase_emp_name;
        }

        public void setZonebase_emp_name(String zonebase_emp_name) {
            this.zonebase_emp_name = zonebase_emp_name;
        }

        public String getZonebase_emp_desingation() {
            return zonebase_emp_desingation;
        }

        public void setZonebase_emp_desingation(String zonebase_emp_desingation) {
            this.zonebase_emp_desingation = zonebase_emp_desingation;
        }
    }

}

/*
 * Defines plain data holders that Gson fills from JSON whose keys describe an employee's identity
 * and territory, the latest check-in, check-out and location-update times, and a daily activity
 * summary of visits, sales, service requests and targets. Each @SerializedName binds one JSON key
 * to one field, so the key, not the Java field name, decides where a value lands, and the same key
 * is used when an instance is written back to JSON. Every field is a String, including counts,
 * amounts and percentages, so any arithmetic or comparison needs parsing by the caller. The
 * getters and setters only read and write the fields; none validates, converts or supplies a
 * default, and no order of calls is required.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Holds no state of its own and only groups three record types. Because they are inner
 * (non-static) classes, building one with new in Java code needs an existing
 * EmployeeIndividualModel instance, for example outer.new EmployeeMasterDetails().
 */
public class EmployeeIndividualModel {
    /**
     * Identity and location-hierarchy record. Several JSON keys differ from the field names, so
     * renaming a field is invisible to the JSON mapping, but editing an annotation value changes
     * which key is read and written.
     */
    public class EmployeeMasterDetails {
        /**
         * The JSON key emp_employee_id fills emp_id. The value is kept as text, so no numeric
         * range or format is enforced here.
         */
        @SerializedName("emp_employee_id")
        String emp_id;
        @SerializedName("emp_name")
        String emp_name;
        /**
         * state_name, market_name and zone_name feed emp_state, emp_market and emp_zone. These are
         * names, not ids, and no link between the three levels is checked.
         */
        @SerializedName("state_name")
        String emp_state;
        @SerializedName("market_name")
        String emp_market;
        @SerializedName("zone_name")
        String emp_zone;
        /**
         * Holds whatever string the key emp_profile_pic carries. Nothing in these classes loads it
         * or checks whether it is empty.
         */
        @SerializedName("emp_profile_pic")
        String profile_pic;
        @SerializedName("emp_designation")
        String designation;

        /**
         * Like every accessor in this record, this returns the field as stored. The result is null
         * when the key was absent or JSON null, so callers that display it must handle null.
         */
        public String getDesignation() {
            return designation;
        }

        public void setDesignation(String designation) {
            this.designation = designation;
        }

        public String getProfile_pic() {
            return profile_pic;
        }

        public void setProfile_pic(String profile_pic) {
            this.profile_pic = profile_pic;
        }

        public String getEmp_id() {
            return emp_id;
        }

        public void setEmp_id(String emp_id) {
            this.emp_id = emp_id;
        }

        public String getEmp_name() {
            return emp_name;
        }

        public void setEmp_name(String emp_name) {
            this.emp_name = emp_name;
        }

        public String getEmp_state() {
            return emp_state;
        }

        public void setEmp_state(String emp_state) {
            this.emp_state = emp_state;
        }

        public String getEmp_market() {
            return emp_market;
        }

        public void setEmp_market(String emp_market) {
            this.emp_market = emp_market;
        }

        public String getEmp_zone() {
            return emp_zone;
        }

        public void setEmp_zone(String emp_zone) {
            this.emp_zone = emp_zone;
        }
    }

    /**
     * Record of the most recent attendance events. All four values stay as raw strings, so
     * ordering two timestamps or measuring the time between them needs the caller to parse them in
     * whatever format the server sends.
     */
    public class LastPunchInOutDetails {
        /**
         * Free text from last_status_type. No fixed set of values is enforced, so any status
         * comparison belongs to the caller.
         */
        @SerializedName("last_status_type")
        String last_status_type;
        @SerializedName("last_checkin_date_time")
        String last_checkin_date_time;
        @SerializedName("last_checkout_date_time")
        String last_checkout_date_time;
        @SerializedName("last_location_update_date_time")
        String last_location_update_date_time;

        /**
         * Returns the stored status unchanged, or null if the key was missing.
         */
        public String getLast_status_type() {
            return last_status_type;
        }

        public void setLast_status_type(String last_status_type) {
            this.last_status_type = last_status_type;
        }

        /**
         * Returns the stored check-in time as text. Two timestamps compared as strings only order
         * correctly if both use the same fixed-width format.
         */
        public String getLast_checkin_date_time() {
            return last_checkin_date_time;
        }

        public void setLast_checkin_date_time(String last_checkin_date_time) {
            this.last_checkin_date_time = last_checkin_date_time;
        }

        public String getLast_checkout_date_time() {
            return last_checkout_date_time;
        }

        public void setLast_checkout_date_time(String last_checkout_date_time) {
            this.last_checkout_date_time = last_checkout_date_time;
        }

        public String getLast_location_update_date_time() {
            return last_location_update_date_time;
        }

        public void setLast_location_update_date_time(String last_location_update_date_time) {
            this.last_location_update_date_time = last_location_update_date_time;
        }
    }

    /**
     * Per-day activity totals covering orders, supply, outlet and distributor visits, new clients,
     * prices and offers, service-request states and month-to-date targets. Each figure is a
     * String, so a missing key leaves null rather than zero, and sums across fields need explicit
     * parsing.
     */
    public class DailyActiviySummaryDetails{
        /**
         * total_order_value, total_supply_qty and total_sales_qty map to shorter field names
         * without the total_ prefix.
         */
        @SerializedName("total_order_value")
        String order_value;
        @SerializedName("total_supply_qty")
        String supply_qty;
        @SerializedName("total_sales_qty")
        String sales_qty;
        @SerializedName("beatname")
        String beatname;
        /**
         * The key total_net_weight fills emp_totalNetweight. This is one of the places where field
         * name and key differ most.
         */
        @SerializedName("total_net_weight")
        String emp_totalNetweight;
        /**
         * distributorname and newclientmeeting have no underscores in the JSON but do in the
         * fields, distri_name and newclient_meeting.
         */
        @SerializedName("distributorname")
        String distri_name;
        @SerializedName("newclientmeeting")
        String newclient_meeting;
        @SerializedName("others")
        String others;
        /**
         * Visit counts by outlet kind. Nothing checks that new or chiller outlet visits stay
         * within outlet_visited; they are stored independently.
         */
        @SerializedName("outlet_visited")
        String outlet_visited;
        @SerializedName("new_outlet_visited")
        String new_outlet_visited;
        @SerializedName("chiller_outlet_visited")
        String chiller_outlet_visited;
        @SerializedName("distributor_visited")
        String distributor_visited;
        /**
         * The three total_new_client_* keys drop their total_ prefix in the field names. The two
         * total_new_distributor_* keys that follow also shorten distributor to distri.
         */
        @SerializedName("total_new_client_visit_count")
        String new_client_visit_count;
        @SerializedName("total_new_client_completed_count")
        String new_client_completed_count;
        @SerializedName("total_new_client_inprogress_count")
        String new_client_inprogress_count;
        @SerializedName("total_new_distributor_open_count")
        String new_distri_open_count;
        @SerializedName("total_new_distributor_inprogress_count")
        String new_distri_inprogress_count;
        /**
         * From here through modern_traders_count, each field name matches its JSON key exactly.
         */
        @SerializedName("total_supply_value")
        String total_supply_value;
        @SerializedName("total_new_meeting_count")
        String total_new_meeting_count;
        @SerializedName("total_new_distributor_visit_count")
        String total_new_distributor_visit_count;
        @SerializedName("total_price_details_count")
        String total_price_details_count;
        @SerializedName("total_price_value")
        String total_price_value;
        @SerializedName("total_offer_details_count")
        String total_offer_details_count;
        @SerializedName("total_new_product_details_count")
        String total_new_product_details_count;
        @SerializedName("total_new_product_price_value")
        String total_new_product_price_value;
        @SerializedName("outlet_universe_count")
        String outlet_universe_count;
        @SerializedName("office_visit_count")
        String office_visit_count;
        @SerializedName("modern_traders_count")
        String modern_traders_count;
        /**
         * The keys assign_count, open_count and completed_count have no ser_ prefix, while
         * ser_notresolved_count, ser_withdraw_count, ser_requested_count and ser_inprogress_count
         * keep it. The annotations map all seven to ser_-prefixed fields, so the exact key strings
         * must be kept.
         */
        @SerializedName("assign_count")
        String ser_assign_count;
        @SerializedName("ser_notresolved_count")
        String ser_notresolved_count;
        @SerializedName("ser_withdraw_count")
        String ser_withdraw_count;
        @SerializedName("open_count")
        String ser_open_count;
        @SerializedName("ser_requested_count")
        String ser_requested_count;
        @SerializedName("ser_inprogress_count")
        String ser_inprogress_count;
        @SerializedName("completed_count")
        String ser_completed_count;
        /**
         * Target block: a name, a month-to-date target, two percentages and an achieved value. Any
         * derived ratio must be computed by the caller after parsing.
         */
        @SerializedName("target_name")
        String target_name;
        @SerializedName("month_to_date_target_value")
        String month_to_date_target_value;
        /**
         * Percentages arrive as text. For example, "85.5" passed to Double.parseDouble gives 85.5,
         * while null throws NullPointerException and "" throws NumberFormatException, so guard
         * before parsing.
         */
        @SerializedName("month_to_date_achivement_per")
        String month_to_date_achivement_per;
        @SerializedName("month_to_date_achivement_weightage_per")
        String month_to_date_achivement_weightage_per;
        @SerializedName("achivement_value")
        String achivement_value;

        /**
         * Accessors in this record return or assign the raw string with no trimming, parsing or
         * null substitution. The getter and setter names follow the field names, not the JSON
         * keys.
         */
        public String getEmp_totalNetweight() {
            return emp_totalNetweight;
        }

        public void setEmp_totalNetweight(String emp_totalNetweight) {
            this.emp_totalNetweight = emp_totalNetweight;
        }

        public String getBeatname() {
            return beatname;
        }

        public void setBeatname(String beatname) {
            this.beatname = beatname;
        }

        public String getDistri_name() {
            return distri_name;
        }

        public void setDistri_name(String distri_name) {
            this.distri_name = distri_name;
        }

        public String getNewclient_meeting() {
            return newclient_meeting;
        }

        public void setNewclient_meeting(String newclient_meeting) {
            this.newclient_meeting = newclient_meeting;
        }

        public String getOthers() {
            return others;
        }

        public void setOthers(String others) {
            this.others = others;
        }

        public String getNew_client_visit_count() {
            return new_client_visit_count;
        }

        public void setNew_client_visit_count(String new_client_visit_count) {
            this.new_client_visit_count = new_client_visit_count;
        }

        public String getNew_client_completed_count() {
            return new_client_completed_count;
        }

        public void setNew_client_completed_count(String new_client_completed_count) {
            this.new_client_completed_count = new_client_completed_count;
        }

        public String getNew_client_inprogress_count() {
            return new_client_inprogress_count;
        }

        public void setNew_client_inprogress_count(String new_client_inprogress_count) {
            this.new_client_inprogress_count = new_client_inprogress_count;
        }

        public String getNew_distri_open_count() {
            return new_distri_open_count;
        }

        public void setNew_distri_open_count(String new_distri_open_count) {
            this.new_distri_open_count = new_distri_open_count;
        }

        public String getNew_distri_inprogress_count() {
            return new_distri_inprogress_count;
        }

        public void setNew_distri_inprogress_count(String new_distri_inprogress_count) {
            this.new_distri_inprogress_count = new_distri_inprogress_count;
        }

        /**
         * Returns the text from total_order_value. A caller summing orders across days has to
         * parse each value and decide how to treat null.
         */
        public String getOrder_value() {
            return order_value;
        }

        public void setOrder_value(String order_value) {
            this.order_value = order_value;
        }

        public String getSupply_qty() {
            return supply_qty;
        }

        public void setSupply_qty(String supply_qty) {
            this.supply_qty = supply_qty;
        }

        public String getSales_qty() {
            return sales_qty;
        }

        public void setSales_qty(String sales_qty) {
            this.sales_qty = sales_qty;
        }

        public String getOutlet_visited() {
            return outlet_visited;
        }

        public void setOutlet_visited(String outlet_visited) {
            this.outlet_visited = outlet_visited;
        }

        public String getDistributor_visited() {
            return distributor_visited;
        }

        public void setDistributor_visited(String distributor_visited) {
            this.distributor_visited = distributor_visited;
        }

        public String getChiller_outlet_visited() {
            return chiller_outlet_visited;
        }

        public void setChiller_outlet_visited(String chiller_outlet_visited) {
            this.chiller_outlet_visited = chiller_outlet_visited;
        }

        public String getNew_outlet_visited() {
            return new_outlet_visited;
        }

        public void setNew_outlet_visited(String new_outlet_visited) {
            this.new_outlet_visited = new_outlet_visited;
        }

        /**
         * Pairs with getSupply_qty. Both hold text, so a unit price such as value 500 over
         * quantity 20 giving 25 must be worked out after parsing both.
         */
        public String getTotal_supply_value() {
            return total_supply_value;
        }

        public void setTotal_supply_value(String total_supply_value) {
            this.total_supply_value = total_supply_value;
        }

        public String getTotal_new_meeting_count() {
            return total_new_meeting_count;
        }

        public void setTotal_new_meeting_count(String total_new_meeting_count) {
            this.total_new_meeting_count = total_new_meeting_count;
        }

        public String getTotal_new_distributor_visit_count() {
            return total_new_distributor_visit_count;
        }

        public void setTotal_new_distributor_visit_count(String total_new_distributor_visit_count) {
            this.total_new_distributor_visit_count = total_new_distributor_visit_count;
        }

        public String getTotal_price_details_count() {
            return total_price_details_count;
        }

        public void setTotal_price_details_count(String total_price_details_count) {
            this.total_price_details_count = total_price_details_count;
        }

        public String getTotal_price_value() {
            return total_price_value;
        }

        public void setTotal_price_value(String total_price_value) {
            this.total_price_value = total_price_value;
        }

        public String getTotal_offer_details_count() {
            return total_offer_details_count;
        }

        public void setTotal_offer_details_count(String total_offer_details_count) {
            this.total_offer_details_count = total_offer_details_count;
        }

        public String getTotal_new_product_details_count() {
            return total_new_product_details_count;
        }

        public void setTotal_new_product_details_count(String total_new_product_details_count) {
            this.total_new_product_details_count = total_new_product_details_count;
        }

        public String getTotal_new_product_price_value() {
            return total_new_product_price_value;
        }

        public void setTotal_new_product_price_value(String total_new_product_price_value) {
            this.total_new_product_price_value = total_new_product_price_value;
        }

        public String getOutlet_universe_count() {
            return outlet_universe_count;
        }

        public void setOutlet_universe_count(String outlet_universe_count) {
            this.outlet_universe_count = outlet_universe_count;
        }

        public String getOffice_visit_count() {
            return office_visit_count;
        }

        public void setOffice_visit_count(String office_visit_count) {
            this.office_visit_count = office_visit_count;
        }

        public String getModern_traders_count() {
            return modern_traders_count;
        }

        public void setModern_traders_count(String modern_traders_count) {
            this.modern_traders_count = modern_traders_count;
        }

        /**
         * Reads the field filled from the unprefixed key assign_count, despite the ser_ in the
         * method name.
         */
        public String getSer_assign_count() {
            return ser_assign_count;
        }

        public void setSer_assign_count(String ser_assign_count) {
            this.ser_assign_count = ser_assign_count;
        }

        public String getSer_notresolved_count() {
            return ser_notresolved_count;
        }

        public void setSer_notresolved_count(String ser_notresolved_count) {
            this.ser_notresolved_count = ser_notresolved_count;
        }

        public String getSer_withdraw_count() {
            return ser_withdraw_count;
        }

        public void setSer_withdraw_count(String ser_withdraw_count) {
            this.ser_withdraw_count = ser_withdraw_count;
        }

        /**
         * Reads the field filled from open_count, which is also unprefixed in the JSON.
         */
        public String getSer_open_count() {
            return ser_open_count;
        }

        public void setSer_open_count(String ser_open_count) {
            this.ser_open_count = ser_open_count;
        }

        public String getSer_requested_count() {
            return ser_requested_count;
        }

        public void setSer_requested_count(String ser_requested_count) {
            this.ser_requested_count = ser_requested_count;
        }

        public String getSer_inprogress_count() {
            return ser_inprogress_count;
        }

        public void setSer_inprogress_count(String ser_inprogress_count) {
            this.ser_inprogress_count = ser_inprogress_count;
        }

        /**
         * Reads the field filled from completed_count. Changing the annotation above the field
         * would move this getter to a different key.
         */
        public String getSer_completed_count() {
            return ser_completed_count;
        }

        public void setSer_completed_count(String ser_completed_count) {
            this.ser_completed_count = ser_completed_count;
        }

        public String getTarget_name() {
            return target_name;
        }

        public void setTarget_name(String target_name) {
            this.target_name = target_name;
        }

        public String getMonth_to_date_target_value() {
            return month_to_date_target_value;
        }

        public void setMonth_to_date_target_value(String month_to_date_target_value) {
            this.month_to_date_target_value = month_to_date_target_value;
        }

        /**
         * Returns the percentage text unparsed. Values above 100 or below 0 are not rejected here.
         */
        public String getMonth_to_date_achivement_per() {
            return month_to_date_achivement_per;
        }

        public void setMonth_to_date_achivement_per(String month_to_date_achivement_per) {
            this.month_to_date_achivement_per = month_to_date_achivement_per;
        }

        public String getMonth_to_date_achivement_weightage_per() {
            return month_to_date_achivement_weightage_per;
        }

        public void setMonth_to_date_achivement_weightage_per(String month_to_date_achivement_weightage_per) {
            this.month_to_date_achivement_weightage_per = month_to_date_achivement_weightage_per;
        }

        /**
         * Returns the achieved value as sent. Comparing it with getMonth_to_date_target_value
         * means parsing both strings, for example 450 against a target of 600 gives 75 percent.
         */
        public String getAchivement_value() {
            return achivement_value;
        }

        public void setAchivement_value(String achivement_value) {
            this.achivement_value = achivement_value;
        }
    }

}

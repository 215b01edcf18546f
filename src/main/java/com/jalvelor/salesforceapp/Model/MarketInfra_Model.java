/*
 * Holds market infrastructure figures read from JSON with Gson: employee counts by designation,
 * outlet counts with a class breakdown, and distributor counts and totals. Each field is a String
 * bound to a JSON key by @SerializedName, so a JSON number arrives as its text and callers must
 * parse it before doing arithmetic. The getters and setters only read and overwrite those fields,
 * with no validation or conversion. A key absent from the JSON leaves its field null.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Container only: it has no state of its own. Its nested classes are inner (non-static), so code
 * that builds one directly needs an outer instance, as in new MarketInfra_Model().new
 * MarketInfra_Outlet().
 */
public class MarketInfra_Model {

    /**
     * One row per designation. The JSON key rept_designation, not the field name, decides what is
     * read, so renaming the field or its accessors leaves parsing unchanged.
     */
    public class MarketInfra_Employee {
        @SerializedName("rept_designation")
        String infra_emp_designation;
        /**
         * The count is kept as text: a JSON value 12 becomes the String "12", and Integer.parseInt
         * on it throws on null or non-numeric text.
         */
        @SerializedName("count")
        String infra_emp_count;

        public String getInfra_emp_designation() {
            return infra_emp_designation;
        }

        public void setInfra_emp_designation(String infra_emp_designation) {
            this.infra_emp_designation = infra_emp_designation;
        }

        public String getInfra_emp_count() {
            return infra_emp_count;
        }

        public void setInfra_emp_count(String infra_emp_count) {
            this.infra_emp_count = infra_emp_count;
        }
    }

    /**
     * Outlet total with a breakdown; nothing here checks that the class A, B, C and other counts
     * add up to outlet_count.
     */
    public class MarketInfra_Outlet {
        @SerializedName("outlet_count")
        String infra_outlet_count;
        @SerializedName("outlet_chiller_cnt")
        String infra_outlet_chiller_count;
        @SerializedName("outlet_branding_cnt")
        String infra_outlet_brandig_count;
        @SerializedName("outlet_class_a_cnt")
        String infra_outlet_cls_a_count;
        @SerializedName("outlet_class_b_cnt")
        String infra_outlet_cls_b_count;
        @SerializedName("outlet_class_c_cnt")
        String infra_outlet_cls_c_count;
        @SerializedName("outlet_other_cnt")
        String infra_outlet_other_count;

        public String getInfra_outlet_count() {
            return infra_outlet_count;
        }

        /**
         * Setters replace the value as given, including null. They play no part in parsing,
         * because Gson fills the fields directly by reflection.
         */
        public void setInfra_outlet_count(String infra_outlet_count) {
            this.infra_outlet_count = infra_outlet_count;
        }

        public String getInfra_outlet_chiller_count() {
            return infra_outlet_chiller_count;
        }

        public void setInfra_outlet_chiller_count(String infra_outlet_chiller_count) {
            this.infra_outlet_chiller_count = infra_outlet_chiller_count;
        }

        public String getInfra_outlet_brandig_count() {
            return infra_outlet_brandig_count;
        }

        public void setInfra_outlet_brandig_count(String infra_outlet_brandig_count) {
            this.infra_outlet_brandig_count = infra_outlet_brandig_count;
        }

        public String getInfra_outlet_cls_a_count() {
            return infra_outlet_cls_a_count;
        }

        public void setInfra_outlet_cls_a_count(String infra_outlet_cls_a_count) {
            this.infra_outlet_cls_a_count = infra_outlet_cls_a_count;
        }

        public String getInfra_outlet_cls_b_count() {
            return infra_outlet_cls_b_count;
        }

        public void setInfra_outlet_cls_b_count(String infra_outlet_cls_b_count) {
            this.infra_outlet_cls_b_count = infra_outlet_cls_b_count;
        }

        public String getInfra_outlet_cls_c_count() {
            return infra_outlet_cls_c_count;
        }

        public void setInfra_outlet_cls_c_count(String infra_outlet_cls_c_count) {
            this.infra_outlet_cls_c_count = infra_outlet_cls_c_count;
        }

        public String getInfra_outlet_other_count() {
            return infra_outlet_other_count;
        }

        public void setInfra_outlet_other_count(String infra_outlet_other_count) {
            this.infra_outlet_other_count = infra_outlet_other_count;
        }

    }

    /**
     * Distributor figures. The key strings below must match the server's JSON exactly, including
     * the spelling vehilces, or the fields stay null.
     */
    public class MarketInfra_Distri {
        @SerializedName("dist_count")
        String infra_dis_count;
        @SerializedName("dist_cold_room")
        String infra_dis_cold_room;
        @SerializedName("dist_reefer_vehilces")
        String infra_dis_reffer_veh;
        @SerializedName("dist_non_reefer_vehilces")
        String infra_dis_nonreffer_veh;
        /**
         * The mt, gt, ip and others totals are separate keys stored separately; no sum is computed
         * here.
         */
        @SerializedName("dist_mt_total")
        String infra_dis_mt_total;
        @SerializedName("dist_gt_total")
        String infra_dis_gt_total;
        @SerializedName("dist_ip_total")
        String infra_dis_ip_total;
        @SerializedName("dist_others_total")
        String infra_dis_other_total;

        public String getInfra_dis_count() {
            return infra_dis_count;
        }

        public void setInfra_dis_count(String infra_dis_count) {
            this.infra_dis_count = infra_dis_count;
        }

        public String getInfra_dis_cold_room() {
            return infra_dis_cold_room;
        }

        public void setInfra_dis_cold_room(String infra_dis_cold_room) {
            this.infra_dis_cold_room = infra_dis_cold_room;
        }

        public String getInfra_dis_reffer_veh() {
            return infra_dis_reffer_veh;
        }

        public void setInfra_dis_reffer_veh(String infra_dis_reffer_veh) {
            this.infra_dis_reffer_veh = infra_dis_reffer_veh;
        }

        public String getInfra_dis_nonreffer_veh() {
            return infra_dis_nonreffer_veh;
        }

        public void setInfra_dis_nonreffer_veh(String infra_dis_nonreffer_veh) {
            this.infra_dis_nonreffer_veh = infra_dis_nonreffer_veh;
        }

        public String getInfra_dis_mt_total() {
            return infra_dis_mt_total;
        }

        public void setInfra_dis_mt_total(String infra_dis_mt_total) {
            this.infra_dis_mt_total = infra_dis_mt_total;
        }

        public String getInfra_dis_gt_total() {
            return infra_dis_gt_total;
        }

        public void setInfra_dis_gt_total(String infra_dis_gt_total) {
            this.infra_dis_gt_total = infra_dis_gt_total;
        }

        public String getInfra_dis_ip_total() {
            return infra_dis_ip_total;
        }

        public void setInfra_dis_ip_total(String infra_dis_ip_total) {
            this.infra_dis_ip_total = infra_dis_ip_total;
        }

        public String getInfra_dis_other_total() {
            return infra_dis_other_total;
        }

        public void setInfra_dis_other_total(String infra_dis_other_total) {
            this.infra_dis_other_total = infra_dis_other_total;
        }

    }
}

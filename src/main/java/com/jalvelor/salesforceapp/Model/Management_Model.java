/*
 * Maps management summary figures from JSON onto five Gson record types, all nested in an outer
 * class that holds no state. They cover employee counts by work status, average punch-in,
 * punch-out and work-hour values, outlet visit totals and averages for all outlets and for chiller
 * outlets, and distributor visit and stock figures. Every figure arrives as a String, so callers
 * parse it before doing arithmetic, and a key absent from the JSON leaves its field null. The
 * nested types are non-static inner classes, so code that builds one with new needs an enclosing
 * Management_Model instance.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

public class Management_Model {

    /**
     * Counts kept as text, for example "12", which Integer.parseInt turns into 12. A missing key
     * yields null, which must be checked before parsing. Parsing a non-numeric string throws
     * NumberFormatException.
     */
    public class Management_Emp_Status {
        @SerializedName("on_work")
        String emp_on_work_cnt;
        @SerializedName("off_work")
        String emp_off_work_cnt;
        /**
         * The key is the single word leave, with no prefix.
         */
        @SerializedName("leave")
        String emp_leave_cnt;

        public String getEmp_on_work_cnt() {
            return emp_on_work_cnt;
        }

        public void setEmp_on_work_cnt(String emp_on_work_cnt) {
            this.emp_on_work_cnt = emp_on_work_cnt;
        }

        public String getEmp_off_work_cnt() {
            return emp_off_work_cnt;
        }

        public void setEmp_off_work_cnt(String emp_off_work_cnt) {
            this.emp_off_work_cnt = emp_off_work_cnt;
        }

        public String getEmp_leave_cnt() {
            return emp_leave_cnt;
        }

        public void setEmp_leave_cnt(String emp_leave_cnt) {
            this.emp_leave_cnt = emp_leave_cnt;
        }
    }

    /**
     * The punch times and work hours are raw strings in whatever format the JSON uses. No time
     * arithmetic happens here.
     */
    public class Management_Emp_Avg_Times {
        @SerializedName("avg_punch_in")
        String emp_avg_punchin;
        /**
         * The key is avg_punchout, with no underscore between punch and out, unlike avg_punch_in
         * above. Each key must match the JSON character for character, or the field stays null.
         */
        @SerializedName("avg_punchout")
        String emp_avg_punchout;
        /**
         * Filled from the work_hours key, even though the field name carries avg.
         */
        @SerializedName("work_hours")
        String emp_avg_work_hrs;

        public String getEmp_avg_punchin() {
            return emp_avg_punchin;
        }

        public void setEmp_avg_punchin(String emp_avg_punchin) {
            this.emp_avg_punchin = emp_avg_punchin;
        }

        public String getEmp_avg_punchout() {
            return emp_avg_punchout;
        }

        public void setEmp_avg_punchout(String emp_avg_punchout) {
            this.emp_avg_punchout = emp_avg_punchout;
        }

        public String getEmp_avg_work_hrs() {
            return emp_avg_work_hrs;
        }

        public void setEmp_avg_work_hrs(String emp_avg_work_hrs) {
            this.emp_avg_work_hrs = emp_avg_work_hrs;
        }
    }

    /**
     * Totals for visited outlets, supply amount and order amount. Each total is followed by the
     * same three measures averaged per person and again per outlet.
     */
    public class Management_All_Outlets {
        @SerializedName("total_visit_outlets")
        String emp_vists_outlets;
        @SerializedName("total_visit_supply_amt")
        String emp_vists_supply_amt;
        @SerializedName("total_visit_order_amt")
        String emp_vists_order_amt;
        /**
         * Field names do not line up with their keys. emp_avg_outlet_visits holds the per-person
         * outlet average, while emp_avg_outlet_visits_count holds the per-outlet one. Go by the
         * key when tracing a value.
         */
        @SerializedName("avg_visit_outlets_per_person")
        String emp_avg_outlet_visits;
        /**
         * The per-person order and supply keys appear here in the order order then supply, but
         * their getters below appear in the order supply then order.
         */
        @SerializedName("avg_visit_order_amt_per_person")
        String emp_avg_order_amt;
        @SerializedName("avg_visit_supply_amt_per_person")
        String emp_avg_supply_amt;
        @SerializedName("avg_visit_outlets_per_outlet")
        String emp_avg_outlet_visits_count;
        @SerializedName("avg_visit_supply_amt_per_outlet")
        String emp_avg_outlet_visits_supply_amt;
        @SerializedName("avg_visit_order_amt_per_outlet")
        String emp_avg_outlet_visits_order_amt;

        /**
         * Each getter and setter reads or writes one field, with no conversion or default. An
         * absent key stays null.
         */
        public String getEmp_vists_outlets() {
            return emp_vists_outlets;
        }

        public void setEmp_vists_outlets(String emp_vists_outlets) {
            this.emp_vists_outlets = emp_vists_outlets;
        }

        public String getEmp_vists_supply_amt() {
            return emp_vists_supply_amt;
        }

        public void setEmp_vists_supply_amt(String emp_vists_supply_amt) {
            this.emp_vists_supply_amt = emp_vists_supply_amt;
        }

        public String getEmp_vists_order_amt() {
            return emp_vists_order_amt;
        }

        public void setEmp_vists_order_amt(String emp_vists_order_amt) {
            this.emp_vists_order_amt = emp_vists_order_amt;
        }

        public String getEmp_avg_outlet_visits() {
            return emp_avg_outlet_visits;
        }

        public void setEmp_avg_outlet_visits(String emp_avg_outlet_visits) {
            this.emp_avg_outlet_visits = emp_avg_outlet_visits;
        }

        public String getEmp_avg_supply_amt() {
            return emp_avg_supply_amt;
        }

        public void setEmp_avg_supply_amt(String emp_avg_supply_amt) {
            this.emp_avg_supply_amt = emp_avg_supply_amt;
        }

        public String getEmp_avg_order_amt() {
            return emp_avg_order_amt;
        }

        public void setEmp_avg_order_amt(String emp_avg_order_amt) {
            this.emp_avg_order_amt = emp_avg_order_amt;
        }

        public String getEmp_avg_outlet_visits_count() {
            return emp_avg_outlet_visits_count;
        }

        public void setEmp_avg_outlet_visits_count(String emp_avg_outlet_visits_count) {
            this.emp_avg_outlet_visits_count = emp_avg_outlet_visits_count;
        }

        public String getEmp_avg_outlet_visits_supply_amt() {
            return emp_avg_outlet_visits_supply_amt;
        }

        public void setEmp_avg_outlet_visits_supply_amt(String emp_avg_outlet_visits_supply_amt) {
            this.emp_avg_outlet_visits_supply_amt = emp_avg_outlet_visits_supply_amt;
        }

        public String getEmp_avg_outlet_visits_order_amt() {
            return emp_avg_outlet_visits_order_amt;
        }

        public void setEmp_avg_outlet_visits_order_amt(String emp_avg_outlet_visits_order_amt) {
            this.emp_avg_outlet_visits_order_amt = emp_avg_outlet_visits_order_amt;
        }
    }

    /**
     * Uses exactly the same keys and field names as Management_All_Outlets, so the same JSON
     * object shape deserializes into either type. The two classes share no supertype, so code that
     * treats them alike has to handle each one separately.
     */
    public class Management_Chiller_Outlets {
        @SerializedName("total_visit_outlets")
        String emp_vists_outlets;
        @SerializedName("total_visit_supply_amt")
        String emp_vists_supply_amt;
        @SerializedName("total_visit_order_amt")
        String emp_vists_order_amt;
        @SerializedName("avg_visit_outlets_per_person")
        String emp_avg_outlet_visits;
        @SerializedName("avg_visit_order_amt_per_person")
        String emp_avg_order_amt;
        @SerializedName("avg_visit_supply_amt_per_person")
        String emp_avg_supply_amt;
        @SerializedName("avg_visit_outlets_per_outlet")
        String emp_avg_outlet_visits_count;
        @SerializedName("avg_visit_supply_amt_per_outlet")
        String emp_avg_outlet_visits_supply_amt;
        @SerializedName("avg_visit_order_amt_per_outlet")
        String emp_avg_outlet_visits_order_amt;

        /**
         * These accessors mirror those of Management_All_Outlets one for one. A change to either
         * class's keys or fields has to be repeated in the other to keep them interchangeable.
         */
        public String getEmp_vists_outlets() {
            return emp_vists_outlets;
        }

        public void setEmp_vists_outlets(String emp_vists_outlets) {
            this.emp_vists_outlets = emp_vists_outlets;
        }

        public String getEmp_vists_supply_amt() {
            return emp_vists_supply_amt;
        }

        public void setEmp_vists_supply_amt(String emp_vists_supply_amt) {
            this.emp_vists_supply_amt = emp_vists_supply_amt;
        }

        public String getEmp_vists_order_amt() {
            return emp_vists_order_amt;
        }

        public void setEmp_vists_order_amt(String emp_vists_order_amt) {
            this.emp_vists_order_amt = emp_vists_order_amt;
        }

        public String getEmp_avg_outlet_visits() {
            return emp_avg_outlet_visits;
        }

        public void setEmp_avg_outlet_visits(String emp_avg_outlet_visits) {
            this.emp_avg_outlet_visits = emp_avg_outlet_visits;
        }

        public String getEmp_avg_supply_amt() {
            return emp_avg_supply_amt;
        }

        public void setEmp_avg_supply_amt(String emp_avg_supply_amt) {
            this.emp_avg_supply_amt = emp_avg_supply_amt;
        }

        public String getEmp_avg_order_amt() {
            return emp_avg_order_amt;
        }

        public void setEmp_avg_order_amt(String emp_avg_order_amt) {
            this.emp_avg_order_amt = emp_avg_order_amt;
        }

        public String getEmp_avg_outlet_visits_count() {
            return emp_avg_outlet_visits_count;
        }

        public void setEmp_avg_outlet_visits_count(String emp_avg_outlet_visits_count) {
            this.emp_avg_outlet_visits_count = emp_avg_outlet_visits_count;
        }

        public String getEmp_avg_outlet_visits_supply_amt() {
            return emp_avg_outlet_visits_supply_amt;
        }

        public void setEmp_avg_outlet_visits_supply_amt(String emp_avg_outlet_visits_supply_amt) {
            this.emp_avg_outlet_visits_supply_amt = emp_avg_outlet_visits_supply_amt;
        }

        public String getEmp_avg_outlet_visits_order_amt() {
            return emp_avg_outlet_visits_order_amt;
        }

        public void setEmp_avg_outlet_visits_order_amt(String emp_avg_outlet_visits_order_amt) {
            this.emp_avg_outlet_visits_order_amt = emp_avg_outlet_visits_order_amt;
        }
    }

    /**
     * Distributor visit count and stock figure, both as strings.
     */
    public class Management_Distri_Visits {
        @SerializedName("dist_total_visit")
        String total_distri_visits;
        /**
         * The key is just stock. The amt in the field name is not part of the JSON.
         */
        @SerializedName("stock")
        String total_distri_stock_amt;

        public String getTotal_distri_visits() {
            return total_distri_visits;
        }

        public void setTotal_distri_visits(String total_distri_visits) {
            this.total_distri_visits = total_distri_visits;
        }

        public String getTotal_distri_stock_amt() {
            return total_distri_stock_amt;
        }

        public void setTotal_distri_stock_amt(String total_distri_stock_amt) {
            this.total_distri_stock_amt = total_distri_stock_amt;
        }
    }
}

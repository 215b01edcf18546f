/*
 * Data holders that Gson fills from a JSON punch-out status response. Six nested classes each
 * mirror one group of keys: per-category weights for today and for month to date, today's and
 * month-to-date activity totals, visit counts under the PJP plan, and attendance times. Each field
 * gets its value through a @SerializedName key, and getters and setters only read and write that
 * field. Every value is kept as the String the response carries, so any arithmetic, formatting or
 * comparison is left to the code that reads these objects. How the groups sit inside the response
 * envelope is decided outside these classes.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

/**
 * The outer class has no fields or methods of its own and only scopes the nested types. They are
 * inner (non-static) classes, so Java code that creates one with new needs an enclosing
 * Punchout_Status_Model instance, for example outer.new Punchout_Status_Today_Model().
 */
public class Punchout_Status_Model {

    /**
     * One entry of today's per-category weight breakdown. Gson fills it from an object with
     * today_category_id, today_category_name and the two weight keys.
     */
    public class punchoutStatusTodayWeightCategoryList{
        /**
         * The JSON key comes from this annotation and not from the Java field name. Renaming the
         * field leaves parsing unchanged, but editing the annotation string breaks the match with
         * the response.
         */
        @SerializedName("today_category_id")
        String todayWeightCategoryId;

        /**
         * The accessors below copy this field's exact spelling, so callers use
         * getTodayWeighcategoryName and setTodayWeighcategoryName.
         */
        @SerializedName("today_category_name")
        String todayWeighcategoryName;

        /**
         * Kept as the raw string from the response. A caller that adds or compares weights has to
         * parse it first and must handle null or non-numeric text itself.
         */
        @SerializedName("today_category_order_weight")
        String todayCategoryOrderWeight;

        /**
         * Sits next to the order weight for the same category. Nothing here nets the two values or
         * checks that they use the same unit.
         */
        @SerializedName("today_category_return_weight")
        String todayCategoryReturnWeight;

        /**
         * Returns null when the response had no today_category_id key, because Gson leaves absent
         * fields at their default value.
         */
        public String getTodayWeightCategoryId() {
            return todayWeightCategoryId;
        }

        public void setTodayWeightCategoryId(String todayWeightCategoryId) {
            this.todayWeightCategoryId = todayWeightCategoryId;
        }

        public String getTodayWeighcategoryName() {
            return todayWeighcategoryName;
        }

        public void setTodayWeighcategoryName(String todayWeighcategoryName) {
            this.todayWeighcategoryName = todayWeighcategoryName;
        }

        public String getTodayCategoryOrderWeight() {
            return todayCategoryOrderWeight;
        }

        public void setTodayCategoryOrderWeight(String todayCategoryOrderWeight) {
            this.todayCategoryOrderWeight = todayCategoryOrderWeight;
        }

        public String getTodayCategoryReturnWeight() {
            return todayCategoryReturnWeight;
        }

        public void setTodayCategoryReturnWeight(String todayCategoryReturnWeight) {
            this.todayCategoryReturnWeight = todayCategoryReturnWeight;
        }
    }

    /**
     * Today's activity totals and day summary for the current user. Every count, amount, time,
     * odometer reading and duration stays a String exactly as received.
     */
    public class Punchout_Status_Today_Model {
        /**
         * Total shops for today. The Java field names reorder the words of the key
         * (today_total_shop_count vs today_shop_total_cnt), so search by annotation value when
         * tracing a key back to the server.
         */
        @SerializedName("today_shop_total_cnt")
        String today_total_shop_count;

        @SerializedName("today_shop_pc_cnt")
        String today_total_shop_pc_count;

        /**
         * The chiller and new-shop counts are separate keys. Nothing here checks them against the
         * total shop count or against each other.
         */
        @SerializedName("today_shop_chiller_cnt")
        String today_total_chiller_shop_count;

        @SerializedName("today_new_shop_cnt")
        String today_total_new_shop_count;

        /**
         * The key says db visits while the field says distri. Both name the same value, which is
         * the number of visits behind today_db_total_visit_cnt.
         */
        @SerializedName("today_db_total_visit_cnt")
        String today_total_distri_count;

        @SerializedName("today_newdb_visit_cnt")
        String today_total_new_distri_count;

        @SerializedName("today_meeting_cnt")
        String today_total_meeting_count;

        /**
         * Sales values and order values come in as two separate amount strings. This class does
         * not derive one from the other, and it applies no currency or decimal formatting.
         */
        @SerializedName("today_sales_values")
        String today_total_sales_amount;

        @SerializedName("today_order_values")
        String today_total_order_amount;

        /**
         * The first and last activity fields are declared in a different order from their
         * accessors. Gson matches by key, so declaration order has no effect on parsing.
         */
        @SerializedName("first_activity_time")
        String firstActivityTime;

        /**
         * The type is held separately from its time (last_activity_time). A caller showing the
         * last activity has to read both getters.
         */
        @SerializedName("last_activity_type")
        String lastActivityType;

        @SerializedName("first_activity_type")
        String firstActivityType;

        @SerializedName("last_activity_time")
        String lastActivityTime;

        /**
         * The start and end odometer readings and total_km are three independent strings. Nothing
         * in this class computes kilometres from the odometer pair, so totalKm is only what the
         * server sent.
         */
        @SerializedName("start_odometer")
        String startOdometer;

        @SerializedName("end_odometer")
        String endOdometer;

        @SerializedName("total_km")
        String totalKm;

        /**
         * total_hours is also mapped in punchoutStatusAttendanceDetails. The two fields are filled
         * independently from whichever JSON object each class is parsed from.
         */
        @SerializedName("total_hours")
        String totalHours;

        /**
         * The key promoter_activity_count is also bound in Punchout_Status_MonthToDate_Model, to
         * mtdTotalPromotorActivity. Each class reads it from its own JSON object.
         */
        @SerializedName("promoter_activity_count")
        String promotorActivityCount;

        public String getToday_total_shop_count() {
            return today_total_shop_count;
        }

        public void setToday_total_shop_count(String today_total_shop_count) {
            this.today_total_shop_count = today_total_shop_count;
        }

        public String getToday_total_shop_pc_count() {
            return today_total_shop_pc_count;
        }

        public void setToday_total_shop_pc_count(String today_total_shop_pc_count) {
            this.today_total_shop_pc_count = today_total_shop_pc_count;
        }

        public String getToday_total_chiller_shop_count() {
            return today_total_chiller_shop_count;
        }

        public void setToday_total_chiller_shop_count(String today_total_chiller_shop_count) {
            this.today_total_chiller_shop_count = today_total_chiller_shop_count;
        }

        public String getToday_total_new_shop_count() {
            return today_total_new_shop_count;
        }

        public void setToday_total_new_shop_count(String today_total_new_shop_count) {
            this.today_total_new_shop_count = today_total_new_shop_count;
        }

        public String getToday_total_distri_count() {
            return today_total_distri_count;
        }

        public void setToday_total_distri_count(String today_total_distri_count) {
            this.today_total_distri_count = today_total_distri_count;
        }

        public String getToday_total_new_distri_count() {
            return today_total_new_distri_count;
        }

        public void setToday_total_new_distri_count(String today_total_new_distri_count) {
            this.today_total_new_distri_count = today_total_new_distri_count;
        }

        public String getToday_total_meeting_count() {
            return today_total_meeting_count;
        }

        public void setToday_total_meeting_count(String today_total_meeting_count) {
            this.today_total_meeting_count = today_total_meeting_count;
        }

        public String getToday_total_sales_amount() {
            return today_total_sales_amount;
        }

        public void setToday_total_sales_amount(String today_total_sales_amount) {
            this.today_total_sales_amount = today_total_sales_amount;
        }

        public String getToday_total_order_amount() {
            return today_total_order_amount;
        }

        public void setToday_total_order_amount(String today_total_order_amount) {
            this.today_total_order_amount = today_total_order_amount;
        }

        public String getFirstActivityTime() {
            return firstActivityTime;
        }

        public void setFirstActivityTime(String firstActivityTime) {
            this.firstActivityTime = firstActivityTime;
        }

        public String getFirstActivityType() {
            return firstActivityType;
        }

        public void setFirstActivityType(String firstActivityType) {
            this.firstActivityType = firstActivityType;
        }



        /**
         * Returns null when last_activity_time was absent from the response.
         */
        public String getLastActivityTime() {
            return lastActivityTime;
        }

        public void setLastActivityTime(String lastActivityTime) {
            this.lastActivityTime = lastActivityTime;
        }

        public String getLastActivityType() {
            return lastActivityType;
        }

        public void setLastActivityType(String lastActivityType) {
            this.lastActivityType = lastActivityType;
        }

        public String getStartOdometer() {
            return startOdometer;
        }

        public void setStartOdometer(String startOdometer) {
            this.startOdometer = startOdometer;
        }
        /**
         * Returns the end reading as sent. It may be null if the key was not present.
         */
        public String getEndOdometer() {
            return endOdometer;
        }

        public void setEndOdometer(String endOdometer) {
            this.endOdometer = endOdometer;
        }

        public String getTotalKm() {
            return totalKm;
        }

        public void setTotalKm(String totalKm) {
            this.totalKm = totalKm;
        }

        public String getTotalHours() {
            return totalHours;
        }

        public void setTotalHours(String totalHours) {
            this.totalHours = totalHours;
        }

        public String getPromotorActivityCount() {
            return promotorActivityCount;
        }

        public void setPromotorActivityCount(String promotorActivityCount) {
            this.promotorActivityCount = promotorActivityCount;
        }
    }

    /**
     * One entry of the month-to-date per-category weight breakdown. It mirrors the today entry and
     * adds a per-day average.
     */
    public class punchoutStatusMonthToDateWeightCategoryList{
        /**
         * The keys use the mtd_ prefix while the fields spell out monthtodate. Keep the annotation
         * strings when renaming fields.
         */
        @SerializedName("mtd_category_id")
        String monthtodate_category_id;

        @SerializedName("mtd_category_name")
        String monthtodate_category_name;

        @SerializedName("mtd_category_order_weight")
        String monthtodate_category_order_weight;

        @SerializedName("mtd_category_return_weight")
        String monthtodate_category_return_weight;

        /**
         * The average arrives precomputed under mtd_category_average_per_day. Nothing here divides
         * the weights by a day count.
         */
        @SerializedName("mtd_category_average_per_day")
        String averagePerDay;

        public String getMonthtodate_category_id() {
            return monthtodate_category_id;
        }

        public void setMonthtodate_category_id(String monthtodate_category_id) {
            this.monthtodate_category_id = monthtodate_category_id;
        }

        public String getMonthtodate_category_name() {
            return monthtodate_category_name;
        }

        public void setMonthtodate_category_name(String monthtodate_category_name) {
            this.monthtodate_category_name = monthtodate_category_name;
        }

        public String getMonthtodate_category_order_weight() {
            return monthtodate_category_order_weight;
        }

        public void setMonthtodate_category_order_weight(String monthtodate_category_order_weight) {
            this.monthtodate_category_order_weight = monthtodate_category_order_weight;
        }

        public String getMonthtodate_category_return_weight() {
            return monthtodate_category_return_weight;
        }

        public void setMonthtodate_category_return_weight(String monthtodate_category_return_weight) {
            this.monthtodate_category_return_weight = monthtodate_category_return_weight;
        }

        public String getAveragePerDay() {
            return averagePerDay;
        }

        public void setAveragePerDay(String averagePerDay) {
            this.averagePerDay = averagePerDay;
        }
    }

    /**
     * Month-to-date totals plus per-day averages for the same measures. As in the today model,
     * every value is a raw String.
     */
    public class Punchout_Status_MonthToDate_Model {
        @SerializedName("mtd_shop_total_cnt")
        String monthtodate_total_shop_count;

        /**
         * This key ends in _count while the neighbouring keys end in _cnt. The annotation must
         * reproduce the response key character for character, or the field stays null.
         */
        @SerializedName("mtd_shop_pc_count")
        String monthtodate_total_shop_pc_count;
        @SerializedName("mtd_shop_chiller_cnt")
        String monthtodate_total_chiller_shop_count;

        @SerializedName("mtd_new_shop_cnt")
        String monthtodate_total_new_shop_count;


        @SerializedName("mtd_db_total_visit_cnt")
        String monthtodate_total_distri_count;


        @SerializedName("mtd_newdb_visit_cnt")
        String monthtodate_total_new_distri_count;


        @SerializedName("mtd_meeting_cnt")
        String monthtodate_total_meeting_count;


        @SerializedName("mtd_sales_values")
        String monthtodate_total_sales_amount;


        @SerializedName("mtd_order_values")
        String monthtodate_total_order_amount;

        /**
         * The averages from here down come from their own *_average_per_day keys. They are
         * independent of the totals above, and no average is computed from a total here.
         */
        @SerializedName("mtd_total_outlets_average_per_day")
        String totalOutletsAveragePerDay;

        @SerializedName("mtd_productive_outlets_average_per_day")
        String productiveOutletsAveragePerDay;

        @SerializedName("mtd_chiller_outlets_average_per_day")
        String chillerOutletsAveragePerDay;

        @SerializedName("mtd_new_outlets_average_per_day")
        String newOutletsAveragePerDay;

        @SerializedName("mtd_distributor_visits_average_per_day")
        String distributorVisitAveragePerDay;

        @SerializedName("mtd_new_distributor_visits_average_per_day")
        String newDistributorVisitAveragePerDay;

        @SerializedName("mtd_meeting_average_per_day")
        String meetingsAveragePerDay;

        /**
         * Sales and order averages are separate keys, parallel to the separate sales and order
         * totals.
         */
        @SerializedName("mtd_sales_average_per_day")
        String salesAveragePerDay;

        @SerializedName("mtd_order_average_per_day")
        String orderAveragePerDay;

        /**
         * Unlike the other keys in this class, this one has no mtd_ prefix. It is the same key
         * that Punchout_Status_Today_Model maps to promotorActivityCount.
         */
        @SerializedName("promoter_activity_count")
        String mtdTotalPromotorActivity;

        /**
         * Per-day average for promoter activity. Its key follows the mtd_..._average_per_day
         * pattern of the other averages.
         */
        @SerializedName("mtd_promoter_activity_count_average_per_day")
        String promoterAveragePerDay;

        /**
         * Accessors for the averages are listed before those for the totals. Order has no effect
         * on behaviour, and every accessor pair reads or writes only its own field.
         */
        public String getTotalOutletsAveragePerDay() {
            return totalOutletsAveragePerDay;
        }

        public void setTotalOutletsAveragePerDay(String totalOutletsAveragePerDay) {
            this.totalOutletsAveragePerDay = totalOutletsAveragePerDay;
        }

        public String getProductiveOutletsAveragePerDay() {
            return productiveOutletsAveragePerDay;
        }

        public void setProductiveOutletsAveragePerDay(String productiveOutletsAveragePerDay) {
            this.productiveOutletsAveragePerDay = productiveOutletsAveragePerDay;
        }

        public String getChillerOutletsAveragePerDay() {
            return chillerOutletsAveragePerDay;
        }

        public void setChillerOutletsAveragePerDay(String chillerOutletsAveragePerDay) {
            this.chillerOutletsAveragePerDay = chillerOutletsAveragePerDay;
        }

        public String getNewOutletsAveragePerDay() {
            return newOutletsAveragePerDay;
        }

        public void setNewOutletsAveragePerDay(String newOutletsAveragePerDay) {
            this.newOutletsAveragePerDay = newOutletsAveragePerDay;
        }

        public String getDistributorVisitAveragePerDay() {
            return distributorVisitAveragePerDay;
        }

        public void setDistributorVisitAveragePerDay(String distributorVisitAveragePerDay) {
            this.distributorVisitAveragePerDay = distributorVisitAveragePerDay;
        }

        public String getNewDistributorVisitAveragePerDay() {
            return newDistributorVisitAveragePerDay;
        }

        public void setNewDistributorVisitAveragePerDay(String newDistributorVisitAveragePerDay) {
            this.newDistributorVisitAveragePerDay = newDistributorVisitAveragePerDay;
        }

        public String getMeetingsAveragePerDay() {
            return meetingsAveragePerDay;
        }

        public void setMeetingsAveragePerDay(String meetingsAveragePerDay) {
            this.meetingsAveragePerDay = meetingsAveragePerDay;
        }

        public String getSalesAveragePerDay() {
            return salesAveragePerDay;
        }

        public void setSalesAveragePerDay(String salesAveragePerDay) {
            this.salesAveragePerDay = salesAveragePerDay;
        }

        public String getOrderAveragePerDay() {
            return orderAveragePerDay;
        }

        public void setOrderAveragePerDay(String orderAveragePerDay) {
            this.orderAveragePerDay = orderAveragePerDay;
        }

        /**
         * Returns the month-to-date shop total string as received, or null when mtd_shop_total_cnt
         * was missing.
         */
        public String getMonthtodate_total_shop_count() {
            return monthtodate_total_shop_count;
        }

        public void setMonthtodate_total_shop_count(String monthtodate_total_shop_count) {
            this.monthtodate_total_shop_count = monthtodate_total_shop_count;
        }

        public String getMonthtodate_total_shop_pc_count() {
            return monthtodate_total_shop_pc_count;
        }

        public void setMonthtodate_total_shop_pc_count(String monthtodate_total_shop_pc_count) {
            this.monthtodate_total_shop_pc_count = monthtodate_total_shop_pc_count;
        }

        public String getMonthtodate_total_chiller_shop_count() {
            return monthtodate_total_chiller_shop_count;
        }

        public void setMonthtodate_total_chiller_shop_count(String monthtodate_total_chiller_shop_count) {
            this.monthtodate_total_chiller_shop_count = monthtodate_total_chiller_shop_count;
        }

        public String getMonthtodate_total_new_shop_count() {
            return monthtodate_total_new_shop_count;
        }

        public void setMonthtodate_total_new_shop_count(String monthtodate_total_new_shop_count) {
            this.monthtodate_total_new_shop_count = monthtodate_total_new_shop_count;
        }

        public String getMonthtodate_total_distri_count() {
            return monthtodate_total_distri_count;
        }

        public void setMonthtodate_total_distri_count(String monthtodate_total_distri_count) {
            this.monthtodate_total_distri_count = monthtodate_total_distri_count;
        }

        public String getMonthtodate_total_new_distri_count() {
            return monthtodate_total_new_distri_count;
        }

        public void setMonthtodate_total_new_distri_count(String monthtodate_total_new_distri_count) {
            this.monthtodate_total_new_distri_count = monthtodate_total_new_distri_count;
        }

        public String getMonthtodate_total_meeting_count() {
            return monthtodate_total_meeting_count;
        }

        public void setMonthtodate_total_meeting_count(String monthtodate_total_meeting_count) {
            this.monthtodate_total_meeting_count = monthtodate_total_meeting_count;
        }

        public String getMonthtodate_total_sales_amount() {
            return monthtodate_total_sales_amount;
        }

        public void setMonthtodate_total_sales_amount(String monthtodate_total_sales_amount) {
            this.monthtodate_total_sales_amount = monthtodate_total_sales_amount;
        }

        public String getMonthtodate_total_order_amount() {
            return monthtodate_total_order_amount;
        }

        public void setMonthtodate_total_order_amount(String monthtodate_total_order_amount) {
            this.monthtodate_total_order_amount = monthtodate_total_order_amount;
        }

        public String getPromoterAveragePerDay() {
            return promoterAveragePerDay;
        }

        public void setPromoterAveragePerDay(String promoterAveragePerDay) {
            this.promoterAveragePerDay = promoterAveragePerDay;
        }

        /**
         * Returns the month-to-date value bound to the plain promoter_activity_count key.
         */
        public String getMtdTotalPromotorActivity() {
            return mtdTotalPromotorActivity;
        }

        public void setMtdTotalPromotorActivity(String mtdTotalPromotorActivity) {
            this.mtdTotalPromotorActivity = mtdTotalPromotorActivity;
        }
    }
    /**
     * Visit counts measured against the PJP plan: total, actual, planned, missed and unplanned.
     * All five arrive as separate strings.
     */
    public class punchoutStatusPJPPlanDetails{
        /**
         * Nothing in this class checks how the five counts relate, for example whether planned and
         * unplanned add up to total. Any such relation is whatever the server sends.
         */
        @SerializedName("total_visit_count")
        String totalVisitCount;

        /**
         * The field name actualPjpCount reorders the words of the key pjp_actual_plan_count. The
         * key is what Gson matches.
         */
        @SerializedName("pjp_actual_plan_count")
        String actualPjpCount;

        @SerializedName("planned_pjp_visit_count")
        String plannedPjpCount;

        /**
         * The missed count comes from its own key and is not derived from the planned count minus
         * the actual count.
         */
        @SerializedName("missed_pjp_plan_count")
        String missedPjpCount;

        @SerializedName("unplanned_visit_count")
        String unplannedVisitCount;

        public String getTotalVisitCount() {
            return totalVisitCount;
        }

        public void setTotalVisitCount(String totalVisitCount) {
            this.totalVisitCount = totalVisitCount;
        }

        public String getActualPjpCount() {
            return actualPjpCount;
        }

        public void setActualPjpCount(String actualPjpCount) {
            this.actualPjpCount = actualPjpCount;
        }

        public String getPlannedPjpCount() {
            return plannedPjpCount;
        }

        public void setPlannedPjpCount(String plannedPjpCount) {
            this.plannedPjpCount = plannedPjpCount;
        }

        public String getMissedPjpCount() {
            return missedPjpCount;
        }

        public void setMissedPjpCount(String missedPjpCount) {
            this.missedPjpCount = missedPjpCount;
        }

        public String getUnplannedVisitCount() {
            return unplannedVisitCount;
        }

        public void setUnplannedVisitCount(String unplannedVisitCount) {
            this.unplannedVisitCount = unplannedVisitCount;
        }
    }

    /**
     * Attendance summary for the punch-in and punch-out of the day, read straight from the
     * response as strings.
     */
    public class punchoutStatusAttendanceDetails{
        /**
         * The punch-in and punch-out times are kept in whatever text format the server uses.
         * Nothing here parses them into a date or time type.
         */
        @SerializedName("punchin_time")
        String punchInTime;

        @SerializedName("punchout_time")
        String punchOutTime;

        /**
         * The key attn_punchout_by is exposed as punchOutType. Its possible values are not
         * constrained here.
         */
        @SerializedName("attn_punchout_by")
        String punchOutType;

        /**
         * The hours come precomputed from total_hours. Nothing here derives them from the punch-in
         * and punch-out times.
         */
        @SerializedName("total_hours")
        String totalHours;

        public String getPunchInTime() {
            return punchInTime;
        }

        public void setPunchInTime(String punchInTime) {
            this.punchInTime = punchInTime;
        }

        public String getPunchOutTime() {
            return punchOutTime;
        }

        public void setPunchOutTime(String punchOutTime) {
            this.punchOutTime = punchOutTime;
        }

        public String getPunchOutType() {
            return punchOutType;
        }

        public void setPunchOutType(String punchOutType) {
            this.punchOutType = punchOutType;
        }

        /**
         * Returns null if total_hours was absent from the attendance object, even when the today
         * model holds a value for the same key.
         */
        public String getTotalHours() {
            return totalHours;
        }

        public void setTotalHours(String totalHours) {
            this.totalHours = totalHours;
        }
    }
}

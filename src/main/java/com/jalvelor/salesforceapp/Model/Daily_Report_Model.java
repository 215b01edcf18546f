/*
 * Holds one row of a daily activity summary as Gson reads it from JSON: each @SerializedName key
 * fills the String field declared under it, and each getter or setter only reads or writes that
 * one field. Every value is kept as a String, so counts, amounts, hours, distances and dates stay
 * as text, and any arithmetic or date parsing happens in the calling code. A key missing from the
 * JSON leaves its field null, so callers must allow for null from any getter. Field and getter
 * names often differ from the JSON keys. Renaming a field therefore does not change which key Gson
 * reads, but editing an annotation does.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

public class Daily_Report_Model {

    /**
     * Reads key sum_dt, not sum_date, and keeps the text exactly as sent. No format is checked
     * here, so getSum_date returns whatever string the server put under that key.
     */
    @SerializedName("sum_dt")
    String sum_date;

    /**
     * The field name and the JSON key are the same here. Gson reads the key from the annotation,
     * so renaming the field alone leaves the key as sum_tot_hrs.
     */
    @SerializedName("sum_tot_hrs")
    String sum_tot_hrs;

    @SerializedName("sum_tot_travel_hrs")
    String sum_tot_travel_hrs;

    /**
     * The JSON key spells chiller, but the field and its getter, getSum_visit_chiler_shop, spell
     * chiler. Search by the key when tracing where the value comes from.
     */
    @SerializedName("sum_visited_chiller_shops")
    String sum_visit_chiler_shop;

    @SerializedName("sum_visited_no_chiller_shops")
    String sum_visit_nonchiler_shop;

    /**
     * Reads secondary_package_count. It is not part of the sum_ or total_ key families around it,
     * though it sits among the visit sums.
     */
    @SerializedName("secondary_package_count")
    String secondaryPackageCount;

    @SerializedName("sum_visited_cold_distributors")
    String sum_visit_cold_dis;

    @SerializedName("sum_visited_nocold_distributors")
    String sum_visit_noncold_dis;

    /**
     * One of two distance values. This one reads sum_km, and totalKms further down reads total_km.
     * The class never compares or combines them.
     */
    @SerializedName("sum_km")
    String sum_km;

    /**
     * Amounts come in as text. If the server sends a JSON number such as 1500.75, Gson's String
     * handling stores "1500.75", and callers must parse it before doing any sums.
     */
    @SerializedName("total_supply_value")
    String supply_amt;

    @SerializedName("total_order_value")
    String order_amt;

    @SerializedName("total_net_weight")
    String total_netweight;

    /**
     * The sum_visit_new_* fields below read sum_visited_newshops and the two *_count keys. Their
     * names do not match the key naming, so look at each annotation rather than the field name.
     */
    @SerializedName("sum_visited_newshops")
    String sum_visit_new_shop;

    @SerializedName("new_distributor_visit_count")
    String sum_visit_new_distri;

    @SerializedName("new_meeting_count")
    String sum_visit_new_meeting;

    /**
     * The unique_visit_* group reads the total_* keys, while the sum_visit_* group above reads the
     * sum_visited_* keys. For example, getUnique_visit_chiler_shop returns the value of
     * total_chiller_shops, not a count computed here.
     */
    @SerializedName("total_chiller_shops")
    String unique_visit_chiler_shop;

    @SerializedName("total_non_chiller_shops")
    String unique_visit_nonchiler_shop;

    @SerializedName("total_cold_distributors")
    String unique_visit_cold_dis;

    @SerializedName("total_non_cold_distributors")
    String unique_visit_noncold_dis;

    @SerializedName("total_new_shops")
    String unique_visit_new_shop;

    @SerializedName("total_new_distributors")
    String unique_visit_new_distri;

    @SerializedName("total_new_meetings")
    String unique_visit_new_meeting;

    /**
     * Check-in and check-out times come from sum_checkin_dt and sum_checkout_dt and are stored
     * under punchin and punchout names. They stay unparsed strings.
     */
    @SerializedName("sum_checkin_dt")
    String punchin_datetime;

    @SerializedName("sum_checkout_dt")
    String punchout_datetime;

    /**
     * The three leave fields are separate keys with no link enforced between them. A status can be
     * present while the type or reason is null.
     */
    @SerializedName("sum_leave_status")
    String leave_status;

    @SerializedName("sum_leave_type")
    String leave_type;

    @SerializedName("sum_leave_reason")
    String leave_reason;

    /**
     * Reads sum_punchout_update_by as plain text. Nothing here ties it to the punchout time field
     * above.
     */
    @SerializedName("sum_punchout_update_by")
    String punchout_update_by;

    /**
     * State, market and zone names come from the smhl2_-prefixed keys. The prefix is dropped in
     * the field names.
     */
    @SerializedName("smhl2_state_name")
    String state_name;

    @SerializedName("smhl2_market_name")
    String market_name;

    @SerializedName("smhl2_zone_name")
    String zone_name;

    /**
     * The field names keep the spelling employe, so the accessors are getEmploye_name and
     * getEmploye_id, while the keys are emp_name and emp_employee_id.
     */
    @SerializedName("emp_name")
    String employe_name;

    @SerializedName("emp_employee_id")
    String employe_id;

    @SerializedName("emp_designation")
    String emp_designation;

    /**
     * coWorkerName holds whatever text arrives under join_work_employee.
     */
    @SerializedName("join_work_employee")
    String coWorkerName;

    /**
     * Collection amount and collection count are separate keys, so one can be set while the other
     * is absent and null.
     */
    @SerializedName("collection_amount")
    String paymentCollectionAmount;

    @SerializedName("collection_count")
    String paymentCollectionCount;

    /**
     * orderCount reads visit_order_count, and orderQtyInPcs reads order_qty. Both keys differ
     * noticeably from their field names.
     */
    @SerializedName("visit_order_count")
    String orderCount;

    @SerializedName("order_qty")
    String orderQtyInPcs;

    /**
     * Start and end odometer readings are stored as sent, and nothing here computes a distance
     * from them. For a start of "100" and an end of "140", totalKms still holds only what total_km
     * contained, not a computed "40".
     */
    @SerializedName("start_odometer_value")
    String startOdometerValue;

    @SerializedName("end_odometer_value")
    String endOdometerValue;

    @SerializedName("total_km")
    String totalKms;

    /**
     * pjpNonOutletVisitCount reads non_pjp_count, the counterpart of pjp_count on the previous
     * field.
     */
    @SerializedName("pjp_count")
    String pjpOutletVisitCount;

    @SerializedName("non_pjp_count")
    String pjpNonOutletVisitCount;

    /**
     * These three keys end in _ind, but here they are stored as counts. Whatever text the server
     * sends is kept unchanged.
     */
    @SerializedName("shop_order_inside_location_ind")
    String outletVisitOrderInsideLocationCount;

    @SerializedName("shop_order_outside_location_ind")
    String outletVisitOrderOutsideLocationCount;

    @SerializedName("shop_order_phone_call_ind")
    String outletVisitOrderPhoneCallLocationCount;

    /**
     * Check-in and check-out addresses are free text from the JSON and are kept separate from the
     * punchin and punchout time fields.
     */
    @SerializedName("checkin_address")
    String checkInAddress;

    @SerializedName("checkout_address")
    String checkOutAddress;

    /**
     * attendanceTotalHours, gapHours and sum_tot_hrs come from three different keys. No relation
     * between them is computed or enforced in this class.
     */
    @SerializedName("attendance_total_hours")
    String attendanceTotalHours;

    @SerializedName("gap_hours")
    String gapHours;

    @SerializedName("general_visit_cnt")
    String generalVisitCount;

    /**
     * The field is named outletUniverseCount, but the key it reads is outlet_universal_count.
     */
    @SerializedName("outlet_universal_count")
    String outletUniverseCount;

    /**
     * Reads return_value as text, like the other amounts, and is not subtracted from any order or
     * supply total here.
     */
    @SerializedName("return_value")
    String returnValue;

    @SerializedName("outlet_stock_taken_count")
    String outletStockTakenCount;

    @SerializedName("market_intelligence_count")
    String marketIntelligenceCount;

    @SerializedName("office_visit_count")
    String officeVisitCount;

    /**
     * mtSalesCount reads mt_sales_visit_count. It is the last mapped field, and every field above
     * it has its own key.
     */
    @SerializedName("mt_sales_visit_count")
    String mtSalesCount;


    /**
     * The accessors below are not in field order. Each getter returns its field as stored, which
     * is null if the key was absent. Each setter overwrites the field with no checks, and if this
     * object is serialized, Gson writes the set value back under the same key.
     */
    public String getOrderQtyInPcs() {
        return orderQtyInPcs;
    }

    public void setOrderQtyInPcs(String orderQtyInPcs) {
        this.orderQtyInPcs = orderQtyInPcs;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public String getPunchout_update_by() {
        return punchout_update_by;
    }

    public void setPunchout_update_by(String punchout_update_by) {
        this.punchout_update_by = punchout_update_by;
    }

    public String getLeave_reason() {
        return leave_reason;
    }

    public void setLeave_reason(String leave_reason) {
        this.leave_reason = leave_reason;
    }

    public String getPunchin_datetime() {
        return punchin_datetime;
    }

    public void setPunchin_datetime(String punchin_datetime) {
        this.punchin_datetime = punchin_datetime;
    }

    public String getPunchout_datetime() {
        return punchout_datetime;
    }

    public void setPunchout_datetime(String punchout_datetime) {
        this.punchout_datetime = punchout_datetime;
    }

    public String getLeave_status() {
        return leave_status;
    }

    public void setLeave_status(String leave_status) {
        this.leave_status = leave_status;
    }

    public String getLeave_type() {
        return leave_type;
    }

    public void setLeave_type(String leave_type) {
        this.leave_type = leave_type;
    }

    public String getState_name() {
        return state_name;
    }

    public void setState_name(String state_name) {
        this.state_name = state_name;
    }

    public String getMarket_name() {
        return market_name;
    }

    public void setMarket_name(String market_name) {
        this.market_name = market_name;
    }

    public String getZone_name() {
        return zone_name;
    }

    public void setZone_name(String zone_name) {
        this.zone_name = zone_name;
    }

    public String getSum_visit_new_shop() {
        return sum_visit_new_shop;
    }

    public void setSum_visit_new_shop(String sum_visit_new_shop) {
        this.sum_visit_new_shop = sum_visit_new_shop;
    }

    public String getEmploye_id() {
        return employe_id;
    }

    public void setEmploye_id(String employe_id) {
        this.employe_id = employe_id;
    }

    public String getEmploye_name() {
        return employe_name;
    }

    public void setEmploye_name(String employe_name) {
        this.employe_name = employe_name;
    }

    public String getEmp_designation() {
        return emp_designation;
    }

    public void setEmp_designation(String emp_designation) {
        this.emp_designation = emp_designation;
    }

    public String getCoWorkerName() {
        return coWorkerName;
    }

    public void setCoWorkerName(String coWorkerName) {
        this.coWorkerName = coWorkerName;
    }

    public String getSum_date() {
        return sum_date;
    }

    public void setSum_date(String sum_date) {
        this.sum_date = sum_date;
    }

    public String getSum_tot_hrs() {
        return sum_tot_hrs;
    }

    public void setSum_tot_hrs(String sum_tot_hrs) {
        this.sum_tot_hrs = sum_tot_hrs;
    }

    public String getSum_tot_travel_hrs() {
        return sum_tot_travel_hrs;
    }

    public void setSum_tot_travel_hrs(String sum_tot_travel_hrs) {
        this.sum_tot_travel_hrs = sum_tot_travel_hrs;
    }

    /**
     * Returns the value read from sum_visited_chiller_shops. The unique counterpart is
     * getUnique_visit_chiler_shop.
     */
    public String getSum_visit_chiler_shop() {
        return sum_visit_chiler_shop;
    }

    public void setSum_visit_chiler_shop(String sum_visit_chiler_shop) {
        this.sum_visit_chiler_shop = sum_visit_chiler_shop;
    }

    public String getSum_visit_nonchiler_shop() {
        return sum_visit_nonchiler_shop;
    }

    public void setSum_visit_nonchiler_shop(String sum_visit_nonchiler_shop) {
        this.sum_visit_nonchiler_shop = sum_visit_nonchiler_shop;
    }

    public String getSecondaryPackageCount() {
        return secondaryPackageCount;
    }

    public void setSecondaryPackageCount(String secondaryPackageCount) {
        this.secondaryPackageCount = secondaryPackageCount;
    }

    public String getSum_visit_cold_dis() {
        return sum_visit_cold_dis;
    }

    public void setSum_visit_cold_dis(String sum_visit_cold_dis) {
        this.sum_visit_cold_dis = sum_visit_cold_dis;
    }

    public String getSum_visit_noncold_dis() {
        return sum_visit_noncold_dis;
    }

    public void setSum_visit_noncold_dis(String sum_visit_noncold_dis) {
        this.sum_visit_noncold_dis = sum_visit_noncold_dis;
    }

    public String getSum_km() {
        return sum_km;
    }

    public void setSum_km(String sum_km) {
        this.sum_km = sum_km;
    }

    public String getSupply_amt() {
        return supply_amt;
    }

    public void setSupply_amt(String supply_amt) {
        this.supply_amt = supply_amt;
    }

    public String getOrder_amt() {
        return order_amt;
    }

    public void setOrder_amt(String order_amt) {
        this.order_amt = order_amt;
    }

    public String getTotal_netweight() {
        return total_netweight;
    }

    public void setTotal_netweight(String total_netweight) {
        this.total_netweight = total_netweight;
    }

    public String getSum_visit_new_distri() {
        return sum_visit_new_distri;
    }

    public void setSum_visit_new_distri(String sum_visit_new_distri) {
        this.sum_visit_new_distri = sum_visit_new_distri;
    }

    public String getSum_visit_new_meeting() {
        return sum_visit_new_meeting;
    }

    public void setSum_visit_new_meeting(String sum_visit_new_meeting) {
        this.sum_visit_new_meeting = sum_visit_new_meeting;
    }

    /**
     * Returns the value read from total_chiller_shops. It is not derived from
     * getSum_visit_chiler_shop.
     */
    public String getUnique_visit_chiler_shop() {
        return unique_visit_chiler_shop;
    }

    public void setUnique_visit_chiler_shop(String unique_visit_chiler_shop) {
        this.unique_visit_chiler_shop = unique_visit_chiler_shop;
    }

    public String getUnique_visit_nonchiler_shop() {
        return unique_visit_nonchiler_shop;
    }

    public void setUnique_visit_nonchiler_shop(String unique_visit_nonchiler_shop) {
        this.unique_visit_nonchiler_shop = unique_visit_nonchiler_shop;
    }

    public String getUnique_visit_cold_dis() {
        return unique_visit_cold_dis;
    }

    public void setUnique_visit_cold_dis(String unique_visit_cold_dis) {
        this.unique_visit_cold_dis = unique_visit_cold_dis;
    }

    public String getUnique_visit_noncold_dis() {
        return unique_visit_noncold_dis;
    }

    public void setUnique_visit_noncold_dis(String unique_visit_noncold_dis) {
        this.unique_visit_noncold_dis = unique_visit_noncold_dis;
    }

    public String getUnique_visit_new_shop() {
        return unique_visit_new_shop;
    }

    public void setUnique_visit_new_shop(String unique_visit_new_shop) {
        this.unique_visit_new_shop = unique_visit_new_shop;
    }

    public String getUnique_visit_new_distri() {
        return unique_visit_new_distri;
    }

    public void setUnique_visit_new_distri(String unique_visit_new_distri) {
        this.unique_visit_new_distri = unique_visit_new_distri;
    }

    public String getUnique_visit_new_meeting() {
        return unique_visit_new_meeting;
    }

    public void setUnique_visit_new_meeting(String unique_visit_new_meeting) {
        this.unique_visit_new_meeting = unique_visit_new_meeting;
    }

    public String getPaymentCollectionAmount() {
        return paymentCollectionAmount;
    }

    public void setPaymentCollectionAmount(String paymentCollectionAmount) {
        this.paymentCollectionAmount = paymentCollectionAmount;
    }

    public String getPaymentCollectionCount() {
        return paymentCollectionCount;
    }

    public void setPaymentCollectionCount(String paymentCollectionCount) {
        this.paymentCollectionCount = paymentCollectionCount;
    }

    /**
     * Returns the raw start reading. Compare it with getEndOdometerValue only after parsing both
     * strings, since comparing the strings directly orders them as text.
     */
    public String getStartOdometerValue() {
        return startOdometerValue;
    }

    public void setStartOdometerValue(String startOdometerValue) {
        this.startOdometerValue = startOdometerValue;
    }

    public String getEndOdometerValue() {
        return endOdometerValue;
    }

    public void setEndOdometerValue(String endOdometerValue) {
        this.endOdometerValue = endOdometerValue;
    }

    /**
     * Returns total_km as sent, which may differ from getSum_km because the two come from
     * different keys.
     */
    public String getTotalKms() {
        return totalKms;
    }

    public void setTotalKms(String totalKms) {
        this.totalKms = totalKms;
    }

    public String getPjpOutletVisitCount() {
        return pjpOutletVisitCount;
    }

    public void setPjpOutletVisitCount(String pjpOutletVisitCount) {
        this.pjpOutletVisitCount = pjpOutletVisitCount;
    }

    public String getPjpNonOutletVisitCount() {
        return pjpNonOutletVisitCount;
    }

    public void setPjpNonOutletVisitCount(String pjpNonOutletVisitCount) {
        this.pjpNonOutletVisitCount = pjpNonOutletVisitCount;
    }

    public String getOutletVisitOrderInsideLocationCount() {
        return outletVisitOrderInsideLocationCount;
    }

    public void setOutletVisitOrderInsideLocationCount(String outletVisitOrderInsideLocationCount) {
        this.outletVisitOrderInsideLocationCount = outletVisitOrderInsideLocationCount;
    }

    public String getOutletVisitOrderOutsideLocationCount() {
        return outletVisitOrderOutsideLocationCount;
    }

    public void setOutletVisitOrderOutsideLocationCount(String outletVisitOrderOutsideLocationCount) {
        this.outletVisitOrderOutsideLocationCount = outletVisitOrderOutsideLocationCount;
    }

    public String getOutletVisitOrderPhoneCallLocationCount() {
        return outletVisitOrderPhoneCallLocationCount;
    }

    public void setOutletVisitOrderPhoneCallLocationCount(String outletVisitOrderPhoneCallLocationCount) {
        this.outletVisitOrderPhoneCallLocationCount = outletVisitOrderPhoneCallLocationCount;
    }

    public String getCheckInAddress() {
        return checkInAddress;
    }

    public void setCheckInAddress(String checkInAddress) {
        this.checkInAddress = checkInAddress;
    }

    public String getCheckOutAddress() {
        return checkOutAddress;
    }

    public void setCheckOutAddress(String checkOutAddress) {
        this.checkOutAddress = checkOutAddress;
    }

    public String getAttendanceTotalHours() {
        return attendanceTotalHours;
    }

    public void setAttendanceTotalHours(String attendanceTotalHours) {
        this.attendanceTotalHours = attendanceTotalHours;
    }

    public String getGapHours() {
        return gapHours;
    }

    public void setGapHours(String gapHours) {
        this.gapHours = gapHours;
    }

    public String getGeneralVisitCount() {
        return generalVisitCount;
    }

    public void setGeneralVisitCount(String generalVisitCount) {
        this.generalVisitCount = generalVisitCount;
    }

    public String getOutletUniverseCount() {
        return outletUniverseCount;
    }

    public void setOutletUniverseCount(String outletUniverseCount) {
        this.outletUniverseCount = outletUniverseCount;
    }

    public String getReturnValue() {
        return returnValue;
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
    }

    public String getOutletStockTakenCount() {
        return outletStockTakenCount;
    }

    public void setOutletStockTakenCount(String outletStockTakenCount) {
        this.outletStockTakenCount = outletStockTakenCount;
    }

    public String getMarketIntelligenceCount() {
        return marketIntelligenceCount;
    }

    public void setMarketIntelligenceCount(String marketIntelligenceCount) {
        this.marketIntelligenceCount = marketIntelligenceCount;
    }

    public String getOfficeVisitCount() {
        return officeVisitCount;
    }

    public void setOfficeVisitCount(String officeVisitCount) {
        this.officeVisitCount = officeVisitCount;
    }

    /**
     * Like every accessor here, this does no conversion. A null means mt_sales_visit_count was
     * missing or null in the JSON.
     */
    public String getMtSalesCount() {
        return mtSalesCount;
    }

    public void setMtSalesCount(String mtSalesCount) {
        this.mtSalesCount = mtSalesCount;
    }
}

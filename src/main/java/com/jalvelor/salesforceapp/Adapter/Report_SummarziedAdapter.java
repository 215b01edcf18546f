/*
 * Feeds a RecyclerView with one card per Daily_Report_Model, laid out from
 * adapter_summarizedreport and filled field by field from the model's string getters. RecyclerView
 * calls onCreateViewHolder to inflate a card and cache its TextViews in UsersViewHolder, then
 * calls onBindViewHolder for each position to copy that row's values in. Three indicator strings,
 * fixed at construction, decide whether the collection, PJP and odometer groups are shown on every
 * card. Missing values appear as placeholders, mostly "-" and for some counts "0". Two visit
 * totals are summed from parsed integers rather than read directly.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.Daily_Report_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.List;

/**
 * Binds a list held by reference and keeps no per-row state of its own beyond what it writes into
 * each reused UsersViewHolder.
 */
public class Report_SummarziedAdapter extends RecyclerView.Adapter<Report_SummarziedAdapter.UsersViewHolder> {

    /**
     * Used only to get a LayoutInflater in onCreateViewHolder; the bind animation loads from the
     * item view's own context instead.
     */
    private final Activity context;
    /**
     * Read on every getItemCount and bind call and stored as passed in, so the caller that owns
     * the list must use RecyclerView's notify methods after changing it, or positions and counts
     * drift apart.
     */
    List<Daily_Report_Model> summarized_report;
    /**
     * Each value comes in once through the constructor, is trimmed and compared against "1" during
     * binding, and applies to every row alike.
     */
    private String collectionIndicator, odometerIndicator, pjpIndicator;

    /**
     * No argument is checked. A null list fails with NullPointerException at the first
     * getItemCount, while a null indicator is allowed and leaves its group's visibility untouched
     * during binding.
     */
    public Report_SummarziedAdapter(Activity context, List<Daily_Report_Model> summarized_report, String collection_indicator, String odometer_indicator , String pjp_indicator) {
        this.context = context;
        this.summarized_report = summarized_report;
        collectionIndicator = collection_indicator;
        odometerIndicator = odometer_indicator;
        pjpIndicator = pjp_indicator;
    }

    @Override
    public int getItemCount() {
        // Row count is the list size, so an empty list produces no cards and no bind calls.
        return summarized_report.size();
    }

    @NonNull
    @Override
    public UsersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the card take layout params from the
        // RecyclerView while RecyclerView does the attaching itself. viewType is ignored, so every
        // row uses this one layout.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_summarizedreport, parent, false);
        return new UsersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UsersViewHolder holder, int position) {
        // Loads and starts the platform fade-in on every bind, so a card fades in again each time
        // it is rebound while scrolling, not only when first created.
        Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(), android.R.anim.fade_in);
        holder.itemView.startAnimation(animation);

        // Visibility is set on each bind rather than once because holders are reused. A null
        // indicator skips the block, so the views keep whatever visibility the layout or an
        // earlier bind left. Example: " 1 " trims to "1" and shows both views, while "0" or "yes"
        // hides them with GONE, so they take no space.
        if (collectionIndicator != null) {
            if (collectionIndicator.trim().equals("1")) {
                holder.tv_collection_count.setVisibility(View.VISIBLE);
                holder.tv_collection_amount.setVisibility(View.VISIBLE);
            } else {
                holder.tv_collection_count.setVisibility(View.GONE);
                holder.tv_collection_amount.setVisibility(View.GONE);
            }
        }
        // The two PJP visit views follow the same rule: only a trimmed "1" shows them, and any
        // other non-null value removes them from the layout.
        if (pjpIndicator != null) {
            if (pjpIndicator.trim().equals("1")) {
                holder.txt_pjp_outlet_visit.setVisibility(View.VISIBLE);
                holder.txt_pjp_non_outlet_visit.setVisibility(View.VISIBLE);
            } else {
                holder.txt_pjp_outlet_visit.setVisibility(View.GONE);
                holder.txt_pjp_non_outlet_visit.setVisibility(View.GONE);
            }
        }
        // The odometer group has three views (start, end and total), switched together by the same
        // trimmed "1" test.
        if (odometerIndicator != null) {
            if (odometerIndicator.trim().equals("1")) {
                holder.txt_start_odometer.setVisibility(View.VISIBLE);
                holder.txt_end_odometer.setVisibility(View.VISIBLE);
                holder.txt_total_kms.setVisibility(View.VISIBLE);
            } else {
                holder.txt_start_odometer.setVisibility(View.GONE);
                holder.txt_end_odometer.setVisibility(View.GONE);
                holder.txt_total_kms.setVisibility(View.GONE);
            }
        }

        // Text fields like this show "-" for null or exactly empty text. The check does not trim,
        // so whitespace-only text is displayed as it stands.
        if (summarized_report.get(position).getEmploye_id() !=null && !summarized_report.get(position).getEmploye_id().equals("")){
            holder.tv_emp_id.setText(summarized_report.get(position).getEmploye_id());
        }else{
            holder.tv_emp_id.setText("-");
        }

        if (summarized_report.get(position).getEmploye_name() !=null && !summarized_report.get(position).getEmploye_name().equals("")){
            holder.tv_emp_name.setText(summarized_report.get(position).getEmploye_name());
        }else
        {
            holder.tv_emp_name.setText("-");
        }
        if (summarized_report.get(position).getEmp_designation() !=null && !summarized_report.get(position).getEmp_designation().equals("")){
            holder.tv_designation.setText(summarized_report.get(position).getEmp_designation());
        }else{
            holder.tv_designation.setText("-");
        }

        // Co-worker name follows the same null-or-empty rule as the fields above, written as
        // nested checks.
        if (summarized_report.get(position).getCoWorkerName() != null ){
            if (!summarized_report.get(position).getCoWorkerName().equals("")){
                holder.txt_co_worker.setText(summarized_report.get(position).getCoWorkerName());
            }else{
                holder.txt_co_worker.setText("-");
            }
        }else{
            holder.txt_co_worker.setText("-");
        }

        // Both counters start at 0, so a missing chiller or non-chiller value adds nothing to the
        // outlet total below.
        int chill_visit=0, non_chill_total=0;
        if (summarized_report.get(position).getSum_visit_chiler_shop() !=null && !summarized_report.get(position).getSum_visit_chiler_shop().equals("")){
            holder.chill_outlt_visit.setText(summarized_report.get(position).getSum_visit_chiler_shop());
            // The text is shown as received and also parsed as a decimal int. Text such as "4.0"
            // or " 4" makes Integer.parseInt throw NumberFormatException; nothing here catches it,
            // so the bind ends at that point.
            chill_visit = Integer.parseInt(summarized_report.get(position).getSum_visit_chiler_shop());
        }else{
            holder.chill_outlt_visit.setText("-");
        }

        if (summarized_report.get(position).getSum_visit_nonchiler_shop() !=null && !summarized_report.get(position).getSum_visit_nonchiler_shop().equals("")){

            holder.non_chill_visit.setText(summarized_report.get(position).getSum_visit_nonchiler_shop());
            // Parsed the same way as the chiller count, so the text must likewise be a plain
            // integer.
            non_chill_total =Integer.parseInt(summarized_report.get(position).getSum_visit_nonchiler_shop()) ;

        }else{
            holder.non_chill_visit.setText("-");
        }
        // Sum of the two parsed counts. Example: chiller "4" and non-chiller "3" give 7. With
        // non-chiller missing, its own field shows "-" but the total still shows 4, so the total
        // is always a number.
        int  total_outlet_visit = chill_visit+non_chill_total;
        // String.valueOf writes the plain decimal, so both counts missing shows "0" here.
        holder.tv_outlet_visit.setText(String.valueOf(total_outlet_visit));

        // Distributor visits have no per-type fields on the card; the cold and non-cold counts are
        // only parsed and summed, starting from 0, with the same NumberFormatException on
        // non-integer text.
        int dist_totla_visit=0;
        if (summarized_report.get(position).getSum_visit_cold_dis() !=null && !summarized_report.get(position).getSum_visit_cold_dis().equals("")){
            dist_totla_visit = Integer.parseInt(summarized_report.get(position).getSum_visit_cold_dis());
        }

        if (summarized_report.get(position).getSum_visit_noncold_dis() !=null && !summarized_report.get(position).getSum_visit_noncold_dis().equals("")){
            // Adds the non-cold count to whatever the cold branch stored. Example: cold "2" and
            // non-cold "5" give 7; cold missing and non-cold "5" give 5; both missing give 0.
            dist_totla_visit =dist_totla_visit+ Integer.parseInt(summarized_report.get(position).getSum_visit_noncold_dis());
        }

        holder.tv_dis_visit.setText(String.valueOf(dist_totla_visit));

        //report date of data
        if (summarized_report.get(position).getSum_date()!=null && !summarized_report.get(position).getSum_date().equals("")){
            // Only non-empty text is passed to UtilClass.Isodateformater, so this method never
            // hands it null or ""; whatever it returns is displayed as is.
            holder.report_date.setText(UtilClass.Isodateformater(summarized_report.get(position).getSum_date()));
        }else{
            holder.report_date.setText("-");
        }

        // The new outlet, new distributor and new meeting counts are displayed as raw text and are
        // not parsed, so unlike the visit totals they accept any string.
        if (summarized_report.get(position).getSum_visit_new_shop() !=null && !summarized_report.get(position).getSum_visit_new_shop().equals("")){
            holder.new_outlet_visit.setText(summarized_report.get(position).getSum_visit_new_shop());

        }else{
            holder.new_outlet_visit.setText("-");
        }


        if (summarized_report.get(position).getSum_visit_new_distri() !=null && !summarized_report.get(position).getSum_visit_new_distri().equals("")){
            holder.new_disti_visit.setText(summarized_report.get(position).getSum_visit_new_distri());

        }else{
            holder.new_disti_visit.setText("-");
        }


        if (summarized_report.get(position).getSum_visit_new_meeting() !=null && !summarized_report.get(position).getSum_visit_new_meeting().equals("")){
            holder.new_meeting.setText(summarized_report.get(position).getSum_visit_new_meeting());

        }else{
            holder.new_meeting.setText("-");
        }

        // Punch-in trims before its empty test, so whitespace-only text shows "-"; any other text
        // goes through UtilClass.IsodateformaterFullDateTime.
        if (summarized_report.get(position).getPunchin_datetime()!=null){
            if(summarized_report.get(position).getPunchin_datetime().trim().equals("")){
                holder.tv_punchin.setText("-");
            }else{
                holder.tv_punchin.setText(UtilClass.IsodateformaterFullDateTime(summarized_report.get(position).getPunchin_datetime()));
            }
        }else{
            holder.tv_punchin.setText("-");
        }

        // Punch-out tests for exactly empty text, without the trim used for punch-in, before
        // passing the value to the same full date-time helper.
        if (summarized_report.get(position).getPunchout_datetime() !=null){
            if(!summarized_report.get(position).getPunchout_datetime().equals("")){
                holder.tv_punchout.setText(UtilClass.IsodateformaterFullDateTime(summarized_report.get(position).getPunchout_datetime())
                );
            }else{
                holder.tv_punchout.setText("-");
            }
        }else{
            holder.tv_punchout.setText("-");
        }


        // Besides null and "", the literal four-letter text "null" is also treated as missing and
        // shown as "-".
        if (summarized_report.get(position).getPunchout_update_by() !=null){
            if(!summarized_report.get(position).getPunchout_update_by().equals("")){
                if (!summarized_report.get(position).getPunchout_update_by().equals("null")){
                    holder.tv_punchout_by.setText(summarized_report.get(position).getPunchout_update_by());
                }else{
                    holder.tv_punchout_by.setText("-");
                }
            }else{
                holder.tv_punchout_by.setText("-");
            }
        }else{
            holder.tv_punchout_by.setText("-");
        }

        // Leave status, type and reason each fall back to "-" on null or empty text, one block per
        // field.
        if (summarized_report.get(position).getLeave_status() !=null){
            if(!summarized_report.get(position).getLeave_status().equals("")){
                holder.tv_leave_status.setText(summarized_report.get(position).getLeave_status());
            }else{
                holder.tv_leave_status.setText("-");
            }
        }else{
            holder.tv_leave_status.setText("-");
        }

        if (summarized_report.get(position).getLeave_type() !=null){
            if(!summarized_report.get(position).getLeave_type().equals("")){
                holder.tv_leave_type.setText(summarized_report.get(position).getLeave_type());
            }else{
                holder.tv_leave_type.setText("-");
            }
        }else{
            holder.tv_leave_type.setText("-");
        }


        if (summarized_report.get(position).getLeave_reason() !=null){
            if(!summarized_report.get(position).getLeave_reason().equals("")){
                holder.tv_leave_reason.setText(summarized_report.get(position).getLeave_reason());
            }else{
                holder.tv_leave_reason.setText("-");
            }
        }else{
            holder.tv_leave_reason.setText("-");
        }

        //state, market and zone

        if (summarized_report.get(position).getState_name() !=null){
            // State, market and zone names each show "-" when null or empty.
            if(!summarized_report.get(position).getState_name().equals("")){
                holder.tv_state.setText(summarized_report.get(position).getState_name());
            }else{
                holder.tv_state.setText("-");
            }
        }else{
            holder.tv_state.setText("-");
        }

        if (summarized_report.get(position).getMarket_name() !=null){
            if(!summarized_report.get(position).getMarket_name().equals("")){
                holder.tv_market.setText(summarized_report.get(position).getMarket_name());
            }else{
                holder.tv_market.setText("-");
            }
        }else{
            holder.tv_market.setText("-");
        }

        if (summarized_report.get(position).getZone_name() !=null){
            if(!summarized_report.get(position).getZone_name().equals("")){
                holder.tv_zone.setText(summarized_report.get(position).getZone_name());
            }else{
                holder.tv_zone.setText("-");
            }
        }else{
            holder.tv_zone.setText("-");
        }

        // Money values get "Rs." joined directly to the raw text, so "1250.5" becomes "Rs.1250.5".
        // No number formatting or rounding is applied, and missing values show a bare "-" without
        // the prefix.
        if (summarized_report.get(position).getSupply_amt() !=null){
            if(!summarized_report.get(position).getSupply_amt().equals("")){
                holder.tv_total_supply_val.setText("Rs."+summarized_report.get(position).getSupply_amt());
            }else{
                holder.tv_total_supply_val.setText("-");
            }
        }else{
            holder.tv_total_supply_val.setText("-");
        }

        // Order count differs from most fields: both null and empty show "0" rather than "-".
        if (summarized_report.get(position).getOrderCount() !=null){
            if(!summarized_report.get(position).getOrderCount().equals("")){
                holder.tv_total_order_count.setText(summarized_report.get(position).getOrderCount());
            }else{
                holder.tv_total_order_count.setText("0");
            }
        }else{
            holder.tv_total_order_count.setText("0");
        }

        // Quantity in pieces uses "-" for both null and empty, unlike the order count just above.
        if (summarized_report.get(position).getOrderQtyInPcs() !=null){
            if(!summarized_report.get(position).getOrderQtyInPcs().equals("")){
                holder.txt_order_qty_in_pcs.setText(summarized_report.get(position).getOrderQtyInPcs());
            }else{
                holder.txt_order_qty_in_pcs.setText("-");
            }
        }else{
            holder.txt_order_qty_in_pcs.setText("-");
        }

        if (summarized_report.get(position).getOrder_amt() !=null){
            if(!summarized_report.get(position).getOrder_amt().equals("")){
                holder.tv_total_order_val.setText("Rs."+summarized_report.get(position).getOrder_amt());
            }else{
                holder.tv_total_order_val.setText("-");
            }
        }else{
            holder.tv_total_order_val.setText("-");
        }

        // Net weight is shown as received, with no unit appended.
        if (summarized_report.get(position).getTotal_netweight() !=null){
            if(!summarized_report.get(position).getTotal_netweight().equals("")){
                holder.tv_total_order_netweight.setText(summarized_report.get(position).getTotal_netweight());
            }else{
                holder.tv_total_order_netweight.setText("-");
            }
        }else{
            holder.tv_total_order_netweight.setText("-");
        }

        //Collection
        if (summarized_report.get(position).getPaymentCollectionAmount() != null) {
            // Collection values treat null and empty differently: null shows "-", while empty
            // shows a zero, "Rs.0" for the amount and "0" for the count. Text is set whether or
            // not collectionIndicator hid these views.
            if (!summarized_report.get(position).getPaymentCollectionAmount().equals("")) {
                holder.tv_collection_amount.setText("Rs."+summarized_report.get(position).getPaymentCollectionAmount());
            } else {
                holder.tv_collection_amount.setText("Rs.0");
            }
        } else {
            holder.tv_collection_amount.setText("-");
        }

        if (summarized_report.get(position).getPaymentCollectionCount() != null) {
            if (!summarized_report.get(position).getPaymentCollectionCount().equals("")) {
                holder.tv_collection_count.setText(summarized_report.get(position).getPaymentCollectionCount());
            } else {
                holder.tv_collection_count.setText("0");
            }
        } else {
            holder.tv_collection_count.setText("-");
        }

        //Odometer
        if (summarized_report.get(position).getStartOdometerValue() != null) {
            // Odometer start, end and total use the same split: "-" for null, "0" for empty. Total
            // kms is read from the model, not computed here from start and end.
            if (!summarized_report.get(position).getStartOdometerValue().equals("")) {
                holder.txt_start_odometer.setText(summarized_report.get(position).getStartOdometerValue());
            } else {
                holder.txt_start_odometer.setText("0");
            }
        } else {
            holder.txt_start_odometer.setText("-");
        }

        if (summarized_report.get(position).getEndOdometerValue() != null) {
            if (!summarized_report.get(position).getEndOdometerValue().equals("")) {
                holder.txt_end_odometer.setText(summarized_report.get(position).getEndOdometerValue());
            } else {
                holder.txt_end_odometer.setText("0");
            }
        } else {
            holder.txt_end_odometer.setText("-");
        }

        if (summarized_report.get(position).getTotalKms() != null) {
            if (!summarized_report.get(position).getTotalKms().equals("")) {
                holder.txt_total_kms.setText(summarized_report.get(position).getTotalKms());
            } else {
                holder.txt_total_kms.setText("0");
            }
        } else {
            holder.txt_total_kms.setText("-");
        }

        // PJP counts use the same null-to-"-", empty-to-"0" split, and are filled even when
        // pjpIndicator has hidden them.
        if (summarized_report.get(position).getPjpOutletVisitCount() != null) {
            if (!summarized_report.get(position).getPjpOutletVisitCount().equals("")) {
                holder.txt_pjp_outlet_visit.setText(summarized_report.get(position).getPjpOutletVisitCount());
            } else {
                holder.txt_pjp_outlet_visit.setText("0");
            }
        } else {
            holder.txt_pjp_outlet_visit.setText("-");
        }

        if (summarized_report.get(position).getPjpNonOutletVisitCount() != null) {
            if (!summarized_report.get(position).getPjpNonOutletVisitCount().equals("")) {
                holder.txt_pjp_non_outlet_visit.setText(summarized_report.get(position).getPjpNonOutletVisitCount());
            } else {
                holder.txt_pjp_non_outlet_visit.setText("0");
            }
        } else {
            holder.txt_pjp_non_outlet_visit.setText("-");
        }

        // No indicator governs the inside, outside and phone-call counts, and this adapter never
        // changes their visibility. They use the same "-" and "0" split.
        if (summarized_report.get(position).getOutletVisitOrderInsideLocationCount() != null) {
            if (!summarized_report.get(position).getOutletVisitOrderInsideLocationCount().equals("")) {
                holder.txt_inside_visit_count.setText(summarized_report.get(position).getOutletVisitOrderInsideLocationCount());
            } else {
                holder.txt_inside_visit_count.setText("0");
            }
        } else {
            holder.txt_inside_visit_count.setText("-");
        }

        if (summarized_report.get(position).getOutletVisitOrderOutsideLocationCount() != null) {
            if (!summarized_report.get(position).getOutletVisitOrderOutsideLocationCount().equals("")) {
                holder.txt_outside_visit_count.setText(summarized_report.get(position).getOutletVisitOrderOutsideLocationCount());
            } else {
                holder.txt_outside_visit_count.setText("0");
            }
        } else {
            holder.txt_outside_visit_count.setText("-");
        }

        if (summarized_report.get(position).getOutletVisitOrderPhoneCallLocationCount() != null) {
            if (!summarized_report.get(position).getOutletVisitOrderPhoneCallLocationCount().equals("")) {
                holder.txt_phonecall_visit_count.setText(summarized_report.get(position).getOutletVisitOrderPhoneCallLocationCount());
            } else {
                holder.txt_phonecall_visit_count.setText("0");
            }
        } else {
            holder.txt_phonecall_visit_count.setText("-");
        }

        // Check-in and check-out addresses show "-" when null or empty and are otherwise displayed
        // unchanged.
        if (summarized_report.get(position).getCheckInAddress() != null) {
            if (!summarized_report.get(position).getCheckInAddress().equals("")) {
                holder.tv_checkin_address.setText(summarized_report.get(position).getCheckInAddress());
            } else {
                holder.tv_checkin_address.setText("-");
            }
        } else {
            holder.tv_checkin_address.setText("-");
        }

        if (summarized_report.get(position).getCheckOutAddress() != null) {
            if (!summarized_report.get(position).getCheckOutAddress().equals("")) {
                holder.tv_checkout_address.setText(summarized_report.get(position).getCheckOutAddress());
            } else {
                holder.tv_checkout_address.setText("-");
            }
        } else {
            holder.tv_checkout_address.setText("-");
        }

        // Hour values are displayed as received, with no parsing or unit conversion here.
        if (summarized_report.get(position).getAttendanceTotalHours() != null) {
            if (!summarized_report.get(position).getAttendanceTotalHours().equals("")) {
                holder.txt_attendance_total_hrs.setText(summarized_report.get(position).getAttendanceTotalHours());
            } else {
                holder.txt_attendance_total_hrs.setText("-");
            }
        } else {
            holder.txt_attendance_total_hrs.setText("-");
        }

        if (summarized_report.get(position).getGapHours() != null) {
            if (!summarized_report.get(position).getGapHours().equals("")) {
                holder.txt_gap_hrs.setText(summarized_report.get(position).getGapHours());
            } else {
                holder.txt_gap_hrs.setText("-");
            }
        } else {
            holder.txt_gap_hrs.setText("-");
        }

        // From here through the package count, every value falls back to "-" for both null and
        // empty. By contrast, the order, collection, odometer, PJP and visit-type counts above
        // show "0" for empty.
        if (summarized_report.get(position).getOutletUniverseCount() != null) {
            if (!summarized_report.get(position).getOutletUniverseCount().equals("")) {
                holder.txt_outlet_universe_count.setText(summarized_report.get(position).getOutletUniverseCount());
            } else {
                holder.txt_outlet_universe_count.setText("-");
            }
        } else {
            holder.txt_outlet_universe_count.setText("-");
        }

        if (summarized_report.get(position).getOfficeVisitCount() != null) {
            if (!summarized_report.get(position).getOfficeVisitCount().equals("")) {
                holder.txt_office_visit_count.setText(summarized_report.get(position).getOfficeVisitCount());
            } else {
                holder.txt_office_visit_count.setText("-");
            }
        } else {
            holder.txt_office_visit_count.setText("-");
        }

        if (summarized_report.get(position).getMtSalesCount() != null) {
            if (!summarized_report.get(position).getMtSalesCount().equals("")) {
                holder.txt_mt_sales_visit_count.setText(summarized_report.get(position).getMtSalesCount());
            } else {
                holder.txt_mt_sales_visit_count.setText("-");
            }
        } else {
            holder.txt_mt_sales_visit_count.setText("-");
        }

        if (summarized_report.get(position).getMarketIntelligenceCount() != null) {
            if (!summarized_report.get(position).getMarketIntelligenceCount().equals("")) {
                holder.txt_market_intelligence_count.setText(summarized_report.get(position).getMarketIntelligenceCount());
            } else {
                holder.txt_market_intelligence_count.setText("-");
            }
        } else {
            holder.txt_market_intelligence_count.setText("-");
        }

        if (summarized_report.get(position).getGeneralVisitCount() != null) {
            if (!summarized_report.get(position).getGeneralVisitCount().equals("")) {
                holder.txt_general_visit_count.setText(summarized_report.get(position).getGeneralVisitCount());
            } else {
                holder.txt_general_visit_count.setText("-");
            }
        } else {
            holder.txt_general_visit_count.setText("-");
        }

        if (summarized_report.get(position).getOutletStockTakenCount() != null) {
            if (!summarized_report.get(position).getOutletStockTakenCount().equals("")) {
                holder.txt_outlet_stock_count.setText(summarized_report.get(position).getOutletStockTakenCount());
            } else {
                holder.txt_outlet_stock_count.setText("-");
            }
        } else {
            holder.txt_outlet_stock_count.setText("-");
        }

        // Return amount takes the "Rs." prefix like the other money fields, only when text is
        // present.
        if (summarized_report.get(position).getReturnValue() != null) {
            if (!summarized_report.get(position).getReturnValue().equals("")) {
                holder.txt_return_amount.setText("Rs."+summarized_report.get(position).getReturnValue());
            } else {
                holder.txt_return_amount.setText("-");
            }
        } else {
            holder.txt_return_amount.setText("-");
        }

        // Last value bound. A new card value needs a TextView field, a lookup in the
        // UsersViewHolder constructor and a block in this method, all kept in step.
        if (summarized_report.get(position).getSecondaryPackageCount() != null) {
            if (!summarized_report.get(position).getSecondaryPackageCount().equals("")) {
                holder.tv_order_package_count.setText(summarized_report.get(position).getSecondaryPackageCount());
            } else {
                holder.tv_order_package_count.setText("-");
            }
        } else {
            holder.tv_order_package_count.setText("-");
        }
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter. It holds direct
     * references to every TextView, so binding needs no view-tree search.
     */
    public class UsersViewHolder extends RecyclerView.ViewHolder {
        /**
         * One field per value shown on the card. All are package-private and assigned only in the
         * constructor below.
         */
        TextView tv_emp_id, tv_emp_name,tv_designation,report_date,tv_outlet_visit,chill_outlt_visit,non_chill_visit, txt_pjp_outlet_visit,txt_pjp_non_outlet_visit,txt_inside_visit_count, txt_outside_visit_count,txt_phonecall_visit_count,tv_dis_visit,new_outlet_visit,
                tv_punchin,tv_punchout,tv_punchout_by,tv_leave_status,tv_leave_type,tv_leave_reason, tv_state, tv_market, tv_zone
                , tv_total_supply_val, tv_total_order_val, tv_total_order_netweight, new_disti_visit, new_meeting,tv_total_order_count,tv_collection_count,tv_collection_amount,
                txt_start_odometer, txt_end_odometer, txt_total_kms , tv_checkin_address , tv_checkout_address,txt_attendance_total_hrs,txt_gap_hrs,txt_outlet_universe_count,txt_office_visit_count,txt_mt_sales_visit_count,
                txt_market_intelligence_count, txt_general_visit_count, txt_outlet_stock_count,txt_return_amount,tv_order_package_count,txt_order_qty_in_pcs, txt_co_worker;

        /**
         * Each lookup runs once per inflated card, not once per bind. Every id must exist in
         * adapter_summarizedreport: a missing one leaves its field null, and the first setText or
         * setVisibility on it throws NullPointerException.
         */
        public UsersViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_emp_id=itemView.findViewById(R.id.tv_emp_id);
            tv_emp_name=itemView.findViewById(R.id.tv_emp_name);
            tv_designation=itemView.findViewById(R.id.tv_designation);
            report_date=itemView.findViewById(R.id.report_date);
            tv_outlet_visit=itemView.findViewById(R.id.tv_outlet_visit);
            chill_outlt_visit=itemView.findViewById(R.id.chill_outlt_visit);
            non_chill_visit=itemView.findViewById(R.id.non_chill_visit);
            txt_pjp_outlet_visit=itemView.findViewById(R.id.txt_pjp_outlet_visit);
            txt_pjp_non_outlet_visit=itemView.findViewById(R.id.txt_pjp_non_outlet_visit);
            txt_inside_visit_count=itemView.findViewById(R.id.txt_inside_visit_count);
            txt_outside_visit_count=itemView.findViewById(R.id.txt_outside_visit_count);
            txt_phonecall_visit_count=itemView.findViewById(R.id.txt_phonecall_visit_count);
            tv_dis_visit=itemView.findViewById(R.id.tv_dis_visit);
            new_outlet_visit=itemView.findViewById(R.id.new_outlet_visit);
            tv_punchin=itemView.findViewById(R.id.tv_punchin);
            tv_punchout=itemView.findViewById(R.id.tv_punchout);
            tv_punchout_by=itemView.findViewById(R.id.tv_punchout_by);
            tv_leave_status=itemView.findViewById(R.id.tv_leave_status);
            tv_leave_type=itemView.findViewById(R.id.tv_leave_type);
            tv_leave_reason=itemView.findViewById(R.id.tv_leave_reason);
            tv_state = itemView.findViewById(R.id.tv_state);
            tv_market = itemView.findViewById(R.id.tv_market);
            tv_zone = itemView.findViewById(R.id.tv_zone);
            tv_total_supply_val = itemView.findViewById(R.id.tv_total_supply_val);
            tv_total_order_val = itemView.findViewById(R.id.tv_total_order_val);
            tv_total_order_netweight = itemView.findViewById(R.id.tv_total_order_netweight);
            new_disti_visit = itemView.findViewById(R.id.new_disti_visit);
            new_meeting = itemView.findViewById(R.id.new_meeting);
            tv_total_order_count = itemView.findViewById(R.id.tv_total_order_count);
            tv_collection_count = itemView.findViewById(R.id.tv_collection_count);
            tv_collection_amount = itemView.findViewById(R.id.tv_collection_amount);
            txt_start_odometer = itemView.findViewById(R.id.txt_start_odometer);
            txt_end_odometer = itemView.findViewById(R.id.txt_end_odometer);
            txt_total_kms = itemView.findViewById(R.id.txt_total_kms);
            tv_checkin_address = itemView.findViewById(R.id.tv_checkin_address);
            tv_checkout_address = itemView.findViewById(R.id.tv_checkout_address);
            txt_attendance_total_hrs = itemView.findViewById(R.id.txt_attendance_total_hrs);
            txt_gap_hrs = itemView.findViewById(R.id.txt_gap_hrs);
            txt_outlet_universe_count = itemView.findViewById(R.id.txt_outlet_universe_count);
            txt_office_visit_count = itemView.findViewById(R.id.txt_office_visit_count);
            txt_mt_sales_visit_count = itemView.findViewById(R.id.txt_mt_sales_visit_count);
            txt_market_intelligence_count = itemView.findViewById(R.id.txt_market_intelligence_count);
            txt_general_visit_count = itemView.findViewById(R.id.txt_general_visit_count);
            txt_outlet_stock_count = itemView.findViewById(R.id.txt_outlet_stock_count);
            txt_return_amount = itemView.findViewById(R.id.txt_return_amount);
            tv_order_package_count = itemView.findViewById(R.id.tv_order_package_count);
            txt_order_qty_in_pcs = itemView.findViewById(R.id.txt_order_qty_in_pcs);
            txt_co_worker = itemView.findViewById(R.id.txt_co_worker);
        }
    }

}

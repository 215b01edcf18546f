/*
 * Binds Daily_Report_Model records to a RecyclerView as summary rows, one per record, each
 * inflated from adapter_mtd_summarizedreport. onCreateViewHolder inflates a row and caches its
 * TextViews in a UsersViewHolder. onBindViewHolder fades the row in and sets the visibility of the
 * two collection views from the collectionIndicator given to the constructor. It then fills every
 * field from the record at that position. Most fields fall back to "-" and unique-visit counts to
 * "0" when null or empty, and two totals are computed by parsing and adding pairs of string
 * counts.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.Daily_Report_Model;
import com.jalvelor.salesforceapp.R;

import java.util.List;

public class Report_MTD_SummarziedAdapter  extends RecyclerView.Adapter<Report_MTD_SummarziedAdapter.UsersViewHolder> {

     /**
      * Held by reference rather than copied; a null list makes getItemCount throw
      * NullPointerException.
      */
     List<Daily_Report_Model> summarized_report;
     /**
      * Only the value "1", after trimming surrounding spaces, shows the collection amount and
      * count views. Any other non-null value hides them with GONE, so they take no space. Null
      * leaves whatever visibility the layout or an earlier bind set.
      */
     private String collectionIndicator;

    /**
     * Used only as the LayoutInflater source when row views are created.
     */
    private final Activity context;

    public Report_MTD_SummarziedAdapter(Activity activity, List<Daily_Report_Model> summarized_report,String collectionIndicators) {
        this.context = activity;
        this.summarized_report = summarized_report;
        this.collectionIndicator=collectionIndicators;
    }

    @Override
    public int getItemCount() {
        return summarized_report.size();
    }

    @Override
    public UsersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the row gets layout params from the RecyclerView while
        // RecyclerView does the attaching itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_mtd_summarizedreport, parent, false);
        return new UsersViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final Report_MTD_SummarziedAdapter.UsersViewHolder holder, int position) {
        // A fade-in is loaded and started on every bind, so a row fades in again each time it is
        // recycled and rebound while scrolling, not only when first shown.
        Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(),
                android.R.anim.fade_in);

        holder.itemView.startAnimation(animation);

        // Visibility is reapplied on every bind because holders are reused; the one indicator
        // applies to all rows alike.
        if(collectionIndicator!=null){
            if(collectionIndicator.trim().equals("1")){
                holder.tv_collection_amount.setVisibility(View.VISIBLE);
                holder.tv_collection_count.setVisibility(View.VISIBLE);
            }else{
                holder.tv_collection_amount.setVisibility(View.GONE);
                holder.tv_collection_count.setVisibility(View.GONE);
            }
        }

        // Identity and most text fields share one rule: null or empty shows "-", and anything else
        // is shown unchanged. Every branch sets text so a reused holder never keeps the previous
        // row's value.
        if (summarized_report.get(position).getEmploye_id()!=null) {
            if (!summarized_report.get(position).getEmploye_id().equals(""))
                holder.tv_emp_id.setText(summarized_report.get(position).getEmploye_id());
            else
                holder.tv_emp_id.setText("-");
        }else {
            holder.tv_emp_id.setText("-");
        }
        if (summarized_report.get(position).getEmploye_name()!=null) {
            if (!summarized_report.get(position).getEmploye_name().equals(""))
                holder.tv_emp_name.setText(summarized_report.get(position).getEmploye_name());
            else
                holder.tv_emp_name.setText("-");
        }else {
            holder.tv_emp_name.setText("-");
        }
        if (summarized_report.get(position).getEmp_designation()!=null) {
           if (!summarized_report.get(position).getEmp_designation().equals(""))
                holder.tv_designation.setText(summarized_report.get(position).getEmp_designation());
            else
                holder.tv_designation.setText("-");
        }else {
            holder.tv_designation.setText("-");
        }

        // Running values for the outlet total; a count stays 0 when its field is null or empty, so
        // a missing side adds nothing to the sum.
        int chillouvis = 0;
        int nonchillouvis = 0;
        if (summarized_report.get(position).getSum_visit_chiler_shop() != null) {
            if (!summarized_report.get(position).getSum_visit_chiler_shop().equals("")) {
                holder.chill_outlt_visit.setText(summarized_report.get(position).getSum_visit_chiler_shop());
                // Integer.parseInt accepts only an optionally signed whole number in int range.
                // Text such as "3.0" or " 3" throws NumberFormatException, which is not caught
                // here and propagates out of onBindViewHolder.
                chillouvis =  Integer.parseInt(summarized_report.get(position).getSum_visit_chiler_shop());
            } else
                holder.chill_outlt_visit.setText("-");
        } else {
            holder.chill_outlt_visit.setText("-");
        }
        if (summarized_report.get(position).getSum_visit_nonchiler_shop()!=null) {
            if (!summarized_report.get(position).getSum_visit_nonchiler_shop().equals("")) {
                holder.non_chill_visit.setText(summarized_report.get(position).getSum_visit_nonchiler_shop());
                nonchillouvis =  Integer.parseInt(summarized_report.get(position).getSum_visit_nonchiler_shop());
            } else
                holder.non_chill_visit.setText("-");
        }else {
            holder.non_chill_visit.setText("-");
        }

        // Example: getSum_visit_chiler_shop "12" and getSum_visit_nonchiler_shop "5" give 17. If
        // the second is null, non_chill_visit shows "-" and the total is 12. The total is always a
        // number, never "-".
        int outlettotvis = chillouvis + nonchillouvis;
        holder.tv_outlet_visit.setText(String.valueOf (outlettotvis));

        // Unique-visit counts fall back to "0" instead of "-", unlike the summed counts shown
        // beside them, and are displayed without parsing.
        if (summarized_report.get(position).getUnique_visit_chiler_shop() != null) {
            if (!summarized_report.get(position).getUnique_visit_chiler_shop().equals(""))
                holder.unique_chill_outlt_visit.setText(summarized_report.get(position).getUnique_visit_chiler_shop());
            else
                holder.unique_chill_outlt_visit.setText("0");
        }else {
            holder.unique_chill_outlt_visit.setText("0");
        }

        if (summarized_report.get(position).getUnique_visit_nonchiler_shop() != null) {
            if (!summarized_report.get(position).getUnique_visit_nonchiler_shop().equals(""))
                holder.unique_non_chill_visit.setText(summarized_report.get(position).getUnique_visit_nonchiler_shop());
            else
                holder.unique_non_chill_visit.setText("0");
        }else {
            holder.unique_non_chill_visit.setText("0");
        }

        // Same pattern as the outlet total, for getSum_visit_cold_dis and
        // getSum_visit_noncold_dis; each is parsed only when non-empty.
        int coldstrevis = 0;
        int noncoldstre = 0;
        if (summarized_report.get(position).getSum_visit_cold_dis() != null) {
            if (!summarized_report.get(position).getSum_visit_cold_dis().equals("")) {
                holder.cold_stre_visit.setText(summarized_report.get(position).getSum_visit_cold_dis());
                coldstrevis =  Integer.parseInt(summarized_report.get(position).getSum_visit_cold_dis());
            } else
                holder.cold_stre_visit.setText("-");
        } else {
            holder.cold_stre_visit.setText("-");
        }
        if (summarized_report.get(position).getSum_visit_noncold_dis()!=null) {
            if (!summarized_report.get(position).getSum_visit_noncold_dis().equals("")) {
                holder.noncold_stre_visit.setText(summarized_report.get(position).getSum_visit_noncold_dis());
                noncoldstre =  Integer.parseInt(summarized_report.get(position).getSum_visit_noncold_dis());
            } else
                holder.noncold_stre_visit.setText("-");
        }else {
            holder.noncold_stre_visit.setText("-");
        }

        // Example: "4" and "" give a total of 4, with noncold_stre_visit showing "-"; both null
        // give 0.
        int distotvis = coldstrevis + noncoldstre;
        holder.tv_dis_visit.setText(String.valueOf (distotvis));

        if (summarized_report.get(position).getUnique_visit_cold_dis() != null) {
            if (!summarized_report.get(position).getUnique_visit_cold_dis().equals(""))
                holder.unique_cold_stre_visit.setText(summarized_report.get(position).getUnique_visit_cold_dis());
            else
                holder.unique_cold_stre_visit.setText("0");
        }else {
            holder.unique_cold_stre_visit.setText("0");
        }

        if (summarized_report.get(position).getUnique_visit_noncold_dis() != null) {
            if (!summarized_report.get(position).getUnique_visit_noncold_dis().equals(""))
                holder.unique_noncold_stre_visit.setText(summarized_report.get(position).getUnique_visit_noncold_dis());
            else
                holder.unique_noncold_stre_visit.setText("0");
        }else {
            holder.unique_noncold_stre_visit.setText("0");
        }

        // Working hours are shown as received, with no unit added.
        if (summarized_report.get(position).getSum_tot_hrs()!=null) {
            if (!summarized_report.get(position).getSum_tot_hrs().equals(""))
                holder.wrking_hrs.setText(summarized_report.get(position).getSum_tot_hrs());
            else
                holder.wrking_hrs.setText("-");
        }else {
            holder.wrking_hrs.setText("-");
        }
        if (summarized_report.get(position).getSum_visit_new_shop()!=null) {
            if (!summarized_report.get(position).getSum_visit_new_shop().equals(""))
                holder.new_outlet_visit.setText(summarized_report.get(position).getSum_visit_new_shop());
            else
                holder.new_outlet_visit.setText("-");
        }else {
            holder.new_outlet_visit.setText("-");
        }
        // Unique new-shop visits use the "0" fallback, pairing with the "-" fallback of the summed
        // new-shop count above.
        if (summarized_report.get(position).getUnique_visit_new_shop()!=null) {
            if (!summarized_report.get(position).getUnique_visit_new_shop().equals(""))
                holder.unique_new_outlet_visit.setText(summarized_report.get(position).getUnique_visit_new_shop());
            else
                holder.unique_new_outlet_visit.setText("0");
        }else {
            holder.unique_new_outlet_visit.setText("0");
        }

        // New distributor and new meeting counts follow the same pairing: the summed value falls
        // back to "-" and the unique value to "0".
        if (summarized_report.get(position).getSum_visit_new_distri()!=null) {
            if (!summarized_report.get(position).getSum_visit_new_distri().equals(""))
                holder.new_disti_visit.setText(summarized_report.get(position).getSum_visit_new_distri());
            else
                holder.new_disti_visit.setText("-");
        }else {
            holder.new_disti_visit.setText("-");
        }

        if (summarized_report.get(position).getUnique_visit_new_distri()!=null) {
            if (!summarized_report.get(position).getUnique_visit_new_distri().equals(""))
                holder.unique_new_disti_visit.setText(summarized_report.get(position).getUnique_visit_new_distri());
            else
                holder.unique_new_disti_visit.setText("0");
        }else {
            holder.unique_new_disti_visit.setText("0");
        }

        if (summarized_report.get(position).getSum_visit_new_meeting()!=null) {
            if (!summarized_report.get(position).getSum_visit_new_meeting().equals(""))
                holder.new_meeting.setText(summarized_report.get(position).getSum_visit_new_meeting());
            else
                holder.new_meeting.setText("-");
        }else {
            holder.new_meeting.setText("-");
        }

        if (summarized_report.get(position).getUnique_visit_new_meeting()!=null) {
            if (!summarized_report.get(position).getUnique_visit_new_meeting().equals(""))
                holder.unique_new_meeting.setText(summarized_report.get(position).getUnique_visit_new_meeting());
            else
                holder.unique_new_meeting.setText("0");
        }else {
            holder.unique_new_meeting.setText("0");
        }

        // State, market and zone names use the "-" fallback.
        if (summarized_report.get(position).getState_name()!=null) {
            if (!summarized_report.get(position).getState_name().equals(""))
                holder.tv_state.setText(summarized_report.get(position).getState_name());
            else
                holder.tv_state.setText("-");
        }else {
            holder.tv_state.setText("-");
        }
        if (summarized_report.get(position).getMarket_name()!=null) {
            if (!summarized_report.get(position).getMarket_name().equals(""))
                holder.tv_market.setText(summarized_report.get(position).getMarket_name());
            else
                holder.tv_market.setText("-");
        }else {
            holder.tv_market.setText("-");
        }
        if (summarized_report.get(position).getZone_name()!=null) {
            if (!summarized_report.get(position).getZone_name().equals(""))
                holder.tv_zone.setText(summarized_report.get(position).getZone_name());
            else
                holder.tv_zone.setText("-");
        }else {
            holder.tv_zone.setText("-");
        }

        // Amounts get an "Rs." prefix only when present, so "1500" shows as "Rs.1500"; the
        // placeholder "-" has no prefix.
        if (summarized_report.get(position).getSupply_amt()!=null) {
            if (!summarized_report.get(position).getSupply_amt().equals(""))
                holder.tv_total_supply_val.setText("Rs."+summarized_report.get(position).getSupply_amt());
            else
                holder.tv_total_supply_val.setText("-");
        }else {
            holder.tv_total_supply_val.setText("-");
        }

        // Order amount follows the same "Rs." prefix rule as the supply amount.
        if (summarized_report.get(position).getOrder_amt()!=null) {
            if (!summarized_report.get(position).getOrder_amt().equals(""))
                holder.tv_total_order_val.setText("Rs."+summarized_report.get(position).getOrder_amt());
            else
                holder.tv_total_order_val.setText("-");
        }else {
            holder.tv_total_order_val.setText("-");
        }

        // Collection amount has three outcomes: a value shows "Rs." followed by it, an empty
        // string shows "Rs.0", and null shows "-". The text is set even when collectionIndicator
        // has hidden the view.
        if (summarized_report.get(position).getPaymentCollectionAmount()!=null) {
            if (!summarized_report.get(position).getPaymentCollectionAmount().equals(""))
                holder.tv_collection_amount.setText("Rs."+summarized_report.get(position).getPaymentCollectionAmount());
            else
                holder.tv_collection_amount.setText("Rs.0");
        }else {
            holder.tv_collection_amount.setText("-");
        }

        // Collection count likewise maps empty to "0" and null to "-", and is set whether or not
        // the view is visible.
        if (summarized_report.get(position).getPaymentCollectionCount()!=null) {
            if (!summarized_report.get(position).getPaymentCollectionCount().equals(""))
                holder.tv_collection_count.setText(summarized_report.get(position).getPaymentCollectionCount());
            else
                holder.tv_collection_count.setText("0");
        }else {
            holder.tv_collection_count.setText("-");
        }
    }

    /**
     * Caches the row's TextViews once per inflated view; tv_collection_count and
     * tv_collection_amount are the only ones whose visibility onBindViewHolder changes.
     */
    public class UsersViewHolder extends RecyclerView.ViewHolder  {

        TextView tv_emp_id,tv_emp_name,tv_designation,tv_outlet_visit,chill_outlt_visit,non_chill_visit,
                tv_dis_visit,cold_stre_visit,noncold_stre_visit,wrking_hrs,new_outlet_visit;
        TextView tv_state,tv_market,tv_zone,tv_total_supply_val,tv_total_order_val,new_disti_visit,new_meeting
                ,unique_cold_stre_visit,unique_noncold_stre_visit,unique_chill_outlt_visit,unique_non_chill_visit
                ,unique_new_outlet_visit,unique_new_disti_visit,unique_new_meeting,tv_collection_count,tv_collection_amount;

        public UsersViewHolder(View view) {
            super(view);
            tv_emp_id = view.findViewById(R.id.tv_emp_id);
            tv_emp_name =  view.findViewById(R.id.tv_emp_name);
            tv_designation =  view.findViewById(R.id.tv_designation);
            tv_outlet_visit =  view.findViewById(R.id.tv_outlet_visit);
            chill_outlt_visit =  view.findViewById(R.id.chill_outlt_visit);
            non_chill_visit =  view.findViewById(R.id.non_chill_visit);
            tv_dis_visit =  view.findViewById(R.id.tv_dis_visit);
            cold_stre_visit =  view.findViewById(R.id.cold_stre_visit);
            noncold_stre_visit =  view.findViewById(R.id.noncold_stre_visit);
            wrking_hrs =  view.findViewById(R.id.wrking_hrs);
            new_outlet_visit =  view.findViewById(R.id.new_outlet_visit);
            tv_state =  view.findViewById(R.id.tv_state);
            tv_market =  view.findViewById(R.id.tv_market);
            tv_zone =  view.findViewById(R.id.tv_zone);
            tv_total_supply_val =  view.findViewById(R.id.tv_total_supply_val);
            tv_total_order_val =  view.findViewById(R.id.tv_total_order_val);
            new_disti_visit =  view.findViewById(R.id.new_disti_visit);
            new_meeting =  view.findViewById(R.id.new_meeting);
            unique_cold_stre_visit =  view.findViewById(R.id.unique_cold_stre_visit);
            unique_noncold_stre_visit =  view.findViewById(R.id.unique_noncold_stre_visit);
            unique_chill_outlt_visit =  view.findViewById(R.id.unique_chill_outlt_visit);
            unique_non_chill_visit =  view.findViewById(R.id.unique_non_chill_visit);
            unique_new_outlet_visit =  view.findViewById(R.id.unique_new_outlet_visit);
            unique_new_disti_visit =  view.findViewById(R.id.unique_new_disti_visit);
            unique_new_meeting =  view.findViewById(R.id.unique_new_meeting);
            tv_collection_count=view.findViewById(R.id.tv_collection_count);
            tv_collection_amount=view.findViewById(R.id.tv_collection_amount);
        }
    }
}

/*
 * Binds a list of MDailyReport records to a RecyclerView, one row per record, each row inflated
 * from adapter_reportdaily. RecyclerView calls onCreateViewHolder to inflate a row and cache its
 * ten TextViews in a UsersViewHolder. It then calls onBindViewHolder to fill those views from the
 * record at a given position. Each text field is shown as it is when non-empty and replaced by a
 * placeholder when null or empty. Check-in and check-out times go through
 * UtilClass.IsodateformaterFullDateTime, and hours and distance get unit suffixes.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.MDailyReport;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.List;

public class Report_DailyAdapter  extends RecyclerView.Adapter<Report_DailyAdapter.UsersViewHolder> {

     /**
      * Held by reference, not copied, so changes the caller makes to this list appear only after
      * the adapter is told through RecyclerView's notify methods; a null list makes getItemCount
      * throw NullPointerException.
      */
     List<MDailyReport> daily_report;

    /**
     * Used only as the LayoutInflater source when row views are created.
     */
    private final Activity context;

    public Report_DailyAdapter(Activity activity, List<MDailyReport> daily_report) {
        this.context = activity;
        this.daily_report = daily_report;
    }

    @Override
    public int getItemCount() {
        // Row count equals the list size, so an empty list shows no rows and onBindViewHolder is
        // never called.
        return daily_report.size();
    }

    @Override
    public UsersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // while leaving the attaching to RecyclerView itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_reportdaily, parent, false);
        return new UsersViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final Report_DailyAdapter.UsersViewHolder holder, int position) {
        // Most fields follow the same rule: null or empty shows "-", and any other string is shown
        // unchanged. Both branches set text because holders are reused, so a branch that set
        // nothing would leave the previous row's value on screen.
        if (daily_report.get(position).getDaily_emp_id()!=null) {
            if (!daily_report.get(position).getDaily_emp_id().equals(""))
                holder.tv_employe.setText(daily_report.get(position).getDaily_emp_id());
            else
                holder.tv_employe.setText("-");
        }else {
            holder.tv_employe.setText("-");
        }
        if (daily_report.get(position).getDaily_emp_name()!=null) {
            if (!daily_report.get(position).getDaily_emp_name().equals(""))
                holder.tv_name.setText(daily_report.get(position).getDaily_emp_name());
            else
                holder.tv_name.setText("-");
        }else {
            holder.tv_name.setText("-");
        }

        // Check-in differs from the other fields: null or empty leaves the view blank instead of
        // "-". A present value is reformatted by UtilClass.IsodateformaterFullDateTime before
        // display.
        if (daily_report.get(position).getDaily_emp_checkindte()!=null) {
            if (!daily_report.get(position).getDaily_emp_checkindte().equals(""))
                holder.tv_punchin.setText(UtilClass.IsodateformaterFullDateTime(daily_report.get(position).getDaily_emp_checkindte()));
            else
                holder.tv_punchin.setText("");
        }else {
            holder.tv_punchin.setText("");
        }
        // Check-out uses the same formatter but falls back to "-" rather than a blank.
        if (daily_report.get(position).getDaily_emp_checkoutdte()!=null) {
            if (!daily_report.get(position).getDaily_emp_checkoutdte().equals(""))
                holder.tv_punchout.setText(UtilClass.IsodateformaterFullDateTime(daily_report.get(position).getDaily_emp_checkoutdte()));
            else
                holder.tv_punchout.setText("-");
        }else {
            holder.tv_punchout.setText("-");
        }
        // Hours get a " hrs" suffix, so "8.5" shows as "8.5 hrs"; the placeholder "-" gets no
        // suffix.
        if (daily_report.get(position).getDaily_totl_hrs()!=null) {
            if (!daily_report.get(position).getDaily_totl_hrs().equals(""))
                holder.tv_totalhrs.setText(daily_report.get(position).getDaily_totl_hrs()+" hrs");
            else
                holder.tv_totalhrs.setText("-");
        }else {
            holder.tv_totalhrs.setText("-");
        }
        if (daily_report.get(position).getDaily_visit_shop()!=null) {
            if (!daily_report.get(position).getDaily_visit_shop().equals(""))
                holder.tv_shpvisit.setText(daily_report.get(position).getDaily_visit_shop());
            else
                holder.tv_shpvisit.setText("-");
        }else {
            holder.tv_shpvisit.setText("-");
        }
        if (daily_report.get(position).getDaily_visit_newshop()!=null) {
            if (!daily_report.get(position).getDaily_visit_newshop().equals(""))
                holder.tv_new_shop.setText(daily_report.get(position).getDaily_visit_newshop());
            else
                holder.tv_new_shop.setText("-");
        }else {
            holder.tv_new_shop.setText("-");
        }
        if (daily_report.get(position).getDaily_visit_distributor()!=null) {
            if (!daily_report.get(position).getDaily_visit_distributor().equals(""))
                holder.tv_disvisit.setText(daily_report.get(position).getDaily_visit_distributor());
            else
                holder.tv_disvisit.setText("-");
        }else {
            holder.tv_disvisit.setText("-");
        }
        // Distance gets a " KM" suffix the same way, so "42" becomes "42 KM".
        if (daily_report.get(position).getDaily_km()!=null) {
            if (!daily_report.get(position).getDaily_km().equals(""))
                holder.tv_km.setText(daily_report.get(position).getDaily_km()+" KM");
            else
                holder.tv_km.setText("-");
        }else {
            holder.tv_km.setText("-");
        }
        if (daily_report.get(position).getDaily_emp_designation()!=null) {
            if (!daily_report.get(position).getDaily_emp_designation().equals(""))
                holder.tv_emp_designation.setText(daily_report.get(position).getDaily_emp_designation());
            else
                holder.tv_emp_designation.setText("-");
        }else {
            holder.tv_emp_designation.setText("-");
        }
    }

    /**
     * Caches the row's ten TextViews once per inflated view, so each bind reuses them without
     * repeating the findViewById lookups.
     */
    public class UsersViewHolder extends RecyclerView.ViewHolder  {

        TextView tv_employe,tv_name,tv_punchin,tv_punchout,tv_totalhrs,tv_shpvisit,tv_new_shop,
                tv_disvisit,tv_km,tv_emp_designation;

        public UsersViewHolder(View view) {
            super(view);
            tv_employe = view.findViewById(R.id.tv_employe);
            tv_name =  view.findViewById(R.id.tv_name);
            tv_punchin =  view.findViewById(R.id.tv_punchin);
            tv_punchout =  view.findViewById(R.id.tv_punchout);
            tv_totalhrs =  view.findViewById(R.id.tv_totalhrs);
            tv_shpvisit =  view.findViewById(R.id.tv_shpvisit);
            tv_new_shop =  view.findViewById(R.id.tv_new_shop);
            tv_disvisit =  view.findViewById(R.id.tv_disvisit);
            tv_km =  view.findViewById(R.id.tv_km);
            tv_emp_designation =  view.findViewById(R.id.tv_emp_designation);
        }

    }
}

/*
 * Turns five parallel lists of strings into one row per index: actual plan, planned, missed,
 * unplanned and total visits. The row count comes from the actual-plan list alone, and each bind
 * reads every other list at the same position, so the lists are expected to line up index by
 * index. A cell shows its value with a light green tint only when the value is neither empty nor
 * "0". Otherwise the cell is left blank.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.R;

import java.util.ArrayList;
import java.util.List;

public class PJPNoOfDaysSubListAdapter extends RecyclerView.Adapter<PJPNoOfDaysSubListAdapter.UserViewHolder> {
    Context context;
    /**
     * Each list field ends up holding the caller's list reference, not a copy, because the
     * constructor always overwrites these empty initial lists.
     */
    List<String> PjpActualPlan=new ArrayList<>();
    List<String> PjpPlanned=new ArrayList<>();
    List<String> PjpMissedPlan=new ArrayList<>();
    List<String> PjpUnplanned=new ArrayList<>();
    List<String> TotalVisit;
    public PJPNoOfDaysSubListAdapter(Context context, List<String> PjpActualPlan, List<String> PjpPlanned,
                                     List<String> PjpMissedPlan, List<String> PjpUnplanned, List<String> TotalVisit) {
        this.context = context;
       this.PjpActualPlan = PjpActualPlan;
        this.PjpPlanned = PjpPlanned;
        this.PjpUnplanned = PjpUnplanned;
        this.PjpMissedPlan = PjpMissedPlan;
        this.TotalVisit = TotalVisit;
    }
    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.pjp_no_of_days_sub_list_adapter, parent, false);
        return new UserViewHolder(v);
    }
    @Override
    public void onBindViewHolder(UserViewHolder holder, int position) {
        // Keeps this holder out of the recycle pool. A tint applied in a non-zero branch below
        // therefore never reaches a cell bound for another position, since the else branches clear
        // only the text and leave the tint as it was.
        holder.setIsRecyclable(false);
        // One tint is shared by every non-zero cell in the row.
        ColorStateList csl = ContextCompat.getColorStateList(context, R.color.lightgreen_count);
        // Example: "" or "0" blanks the cell, and "4" is shown as 4 with the tint. A null list
        // blanks this column in every row. Any other non-null list must have an entry at this
        // position, or get throws.
        if (PjpActualPlan != null && !(PjpActualPlan.get(position).equals("")) && !(PjpActualPlan.get(position).equals("0")) ) {
            holder.txt_actual_plan.setText(PjpActualPlan.get(position));
            holder.txt_actual_plan.setBackgroundTintList(csl);
        } else {
            holder.txt_actual_plan.setText("");
        }
        if (PjpPlanned != null && !(PjpPlanned.get(position).equals("")) && !(PjpPlanned.get(position).equals("0"))) {
            holder.txt_planned_visit.setText(PjpPlanned.get(position));
            holder.txt_planned_visit.setBackgroundTintList(csl);
        } else {
            holder.txt_planned_visit.setText("");
        }
        if (PjpMissedPlan != null && !(PjpMissedPlan.get(position).equals("")) && !(PjpMissedPlan.get(position).equals("0"))) {
            holder.txt_missed_plan.setText(PjpMissedPlan.get(position));
            holder.txt_missed_plan.setBackgroundTintList(csl);
        } else {
            holder.txt_missed_plan.setText("");
        }
        if (PjpUnplanned != null && !(PjpUnplanned.get(position).equals("")) && !(PjpUnplanned.get(position).equals("0"))) {
            holder.txt_unplanned_visit.setText(PjpUnplanned.get(position));
            holder.txt_unplanned_visit.setBackgroundTintList(csl);
        } else {
            holder.txt_unplanned_visit.setText("");
        }
        if (TotalVisit != null && !(TotalVisit.get(position).equals("")) && !(TotalVisit.get(position).equals("0"))) {
            holder.txt_total_visit.setText(TotalVisit.get(position));
            holder.txt_total_visit.setBackgroundTintList(csl);
        } else {
            holder.txt_total_visit.setText("");
        }
    }
    @Override
    public int getItemCount() {
        // Entries in the other lists beyond this size are never shown.
        return PjpActualPlan.size();
    }
    public class UserViewHolder extends RecyclerView.ViewHolder {
        TextView txt_actual_plan, txt_planned_visit, txt_missed_plan, txt_unplanned_visit,txt_total_visit;
        /**
         * Each cell is looked up once here, so binding does not search the view tree again.
         */
        public UserViewHolder(View itemView) {
            super(itemView);
            txt_actual_plan=(TextView)itemView.findViewById(R.id.txt_actual_plan);
            txt_planned_visit=(TextView)itemView.findViewById(R.id.txt_planned_visit);
            txt_missed_plan=(TextView)itemView.findViewById(R.id.txt_missed_plan);
            txt_unplanned_visit=(TextView)itemView.findViewById(R.id.txt_unplanned_visit);
            txt_total_visit=(TextView)itemView.findViewById(R.id.txt_total_visit);
        }
    }
}

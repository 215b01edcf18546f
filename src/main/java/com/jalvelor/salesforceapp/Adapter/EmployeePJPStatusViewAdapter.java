/*
 * Renders per-employee PJP status rows from a list of model objects: outlet, distributor, beat and
 * zone names, the PJP type, and the plan and visit status labels. Any text field that is null or
 * only whitespace shows "-". The plan and visit status strings are trimmed and lowercased, then
 * compared with fixed phrases to pick a background drawable, while the label shows the original
 * text. Rows are display-only; no click handling is attached.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.PJPModel;
import com.jalvelor.salesforceapp.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EmployeePJPStatusViewAdapter extends RecyclerView.Adapter<EmployeePJPStatusViewAdapter.UserViewHolder> {
    Context context;
    /**
     * The constructor replaces this empty list with the caller's list object, which is then read
     * directly for binding and counting.
     */
    List<PJPModel.PJPDailySummaryReportEmployeeStatusView> employeepjpstatusList = new ArrayList<>();

    public EmployeePJPStatusViewAdapter(Context context, List<PJPModel.PJPDailySummaryReportEmployeeStatusView> employeepjpstatusList) {
        this.context = context;
        this.employeepjpstatusList = employeepjpstatusList;
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.employee_pjpstatus_view_adapter, viewGroup, false);
        return new UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final UserViewHolder holder, final int position) {
        // Any exception during binding, such as an index outside the list, is caught and logged,
        // which can leave the row partly bound.
        try {
            if (employeepjpstatusList != null) {
                // Only the exact value "outlet_based" counts as outlet based and shows the outlet
                // name. Any other non-blank value is treated as beat based and hides it. A blank
                // type shows "-" and leaves the outlet name's visibility as the recycled view had
                // it.
                if (employeepjpstatusList.get(position).getPjpType() !=null && !employeepjpstatusList.get(position).getPjpType().trim().isEmpty()){
                    if (employeepjpstatusList.get(position).getPjpType().equals("outlet_based")){
                        holder.txt_pjp_type.setText("Outlet Based");
                        holder.txt_outlet_name.setVisibility(View.VISIBLE);
                    }else {
                        holder.txt_pjp_type.setText("Beat Based");
                        holder.txt_outlet_name.setVisibility(View.GONE);
                    }
                }else {
                    holder.txt_pjp_type.setText("-");
                }
                // The outlet name text is set even when the view is hidden, so it is already
                // correct if a later bind shows it.
                if (employeepjpstatusList.get(position).getOutletName() !=null && !employeepjpstatusList.get(position).getOutletName().trim().isEmpty()){
                    holder.txt_outlet_name.setText(employeepjpstatusList.get(position).getOutletName());
                }else {
                    holder.txt_outlet_name.setText("-");
                }
                if (employeepjpstatusList.get(position).getDistributorName() !=null && !employeepjpstatusList.get(position).getDistributorName().trim().isEmpty()){
                    holder.txt_distributor_name.setText(employeepjpstatusList.get(position).getDistributorName());
                }else {
                    holder.txt_distributor_name.setText("-");
                }
                if (employeepjpstatusList.get(position).getBeatName() !=null && !employeepjpstatusList.get(position).getBeatName().trim().isEmpty()){
                    holder.txt_beat_name.setText(employeepjpstatusList.get(position).getBeatName());
                }else {
                    holder.txt_beat_name.setText("-");
                }
                if (employeepjpstatusList.get(position).getZoneName() !=null && !employeepjpstatusList.get(position).getZoneName().trim().isEmpty()){
                    holder.txt_zone_name.setText(employeepjpstatusList.get(position).getZoneName());
                }else {
                    holder.txt_zone_name.setText("-");
                }
                if (employeepjpstatusList.get(position).getPjpPlan() !=null && !employeepjpstatusList.get(position).getPjpPlan().trim().isEmpty()){
                    // The match ignores case and surrounding spaces. For example, " PJP Actual
                    // Plan " matches and is displayed with its original spacing and case. An
                    // unrecognised plan shows "-" and leaves the background as it was from the
                    // last bind or the layout.
                    if (employeepjpstatusList.get(position).getPjpPlan().trim().toLowerCase(Locale.ROOT).equals("pjp actual plan")){
                        holder.txt_pjp_plan.setText(employeepjpstatusList.get(position).getPjpPlan());
                        holder.txt_pjp_plan.setBackgroundResource(R.drawable.call_button_corner_radius);
                    }else if (employeepjpstatusList.get(position).getPjpPlan().trim().toLowerCase(Locale.ROOT).equals("non pjp")){
                        holder.txt_pjp_plan.setText(employeepjpstatusList.get(position).getPjpPlan());
                        holder.txt_pjp_plan.setBackgroundResource(R.drawable.corner_radius_reject_button);
                    }else {
                        holder.txt_pjp_plan.setText("-");
                    }
                }else {
                    holder.txt_pjp_plan.setText("-");
                }


                // Each of the three recognised statuses gets its own background drawable. Other
                // non-blank values show "-" without changing the background, so a recycled row can
                // keep an earlier status's background.
                if (employeepjpstatusList.get(position).getPjpStatus() !=null && !employeepjpstatusList.get(position).getPjpStatus().trim().isEmpty()){
                    if (employeepjpstatusList.get(position).getPjpStatus().trim().toLowerCase(Locale.ROOT).equals("planned pjp visit")){
                        holder.txt_visit_status.setText(employeepjpstatusList.get(position).getPjpStatus());
                        holder.txt_visit_status.setBackgroundResource(R.drawable.call_button_corner_radius);
                    }else if (employeepjpstatusList.get(position).getPjpStatus().trim().toLowerCase(Locale.ROOT).equals("unplanned visit")){
                        holder.txt_visit_status.setText(employeepjpstatusList.get(position).getPjpStatus());
                        holder.txt_visit_status.setBackgroundResource(R.drawable.corner_radius_orange_bg);
                    }else if (employeepjpstatusList.get(position).getPjpStatus().trim().toLowerCase(Locale.ROOT).equals("missed pjp")){
                        holder.txt_visit_status.setText(employeepjpstatusList.get(position).getPjpStatus());
                        holder.txt_visit_status.setBackgroundResource(R.drawable.corner_radius_reject_button);
                    }else {
                        holder.txt_visit_status.setText("-");
                    }
                }else{
                    holder.txt_visit_status.setText("-");
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Sizes the list from the caller's list object, so changes to it appear only after the
        // adapter is notified.
        return employeepjpstatusList.size();
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {
        TextView txt_outlet_name,txt_distributor_name, txt_beat_name, txt_zone_name,txt_pjp_type,txt_pjp_plan,txt_visit_status;
        public UserViewHolder(View itemView) {
            super(itemView);
            txt_outlet_name = itemView.findViewById(R.id.txt_outlet_name);
            txt_distributor_name = itemView.findViewById(R.id.txt_distributor_name);
            txt_beat_name = itemView.findViewById(R.id.txt_beat_name);
            txt_zone_name = itemView.findViewById(R.id.txt_zone_name);
            txt_pjp_type = itemView.findViewById(R.id.txt_pjp_type);
            txt_pjp_plan = itemView.findViewById(R.id.txt_pjp_plan);
            txt_visit_status = itemView.findViewById(R.id.txt_visit_status);
        }
    }
}

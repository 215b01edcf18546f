/*
 * Lists leave requests for an approver and lets the list be narrowed by employee name.
 * approve_list is what the RecyclerView shows, while FilterList stays the full source that every
 * filter pass searches. The constructor points both at the same list. ValueFilter builds the
 * matching subset on a worker thread, and publishResults swaps it into approve_list and redraws.
 * Tapping a row sends either the status, for cancelled and rejected leaves, or the leave id,
 * employee id and name to Leave_Approved_Fragment, which decides what happens next.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Fragment.LeaveApprovedFragment.Leave_Approved_Fragment;
import com.jalvelor.salesforceapp.Model.LeaveListModel;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LeaveApprove_Adapter extends RecyclerView.Adapter<LeaveApprove_Adapter.UsersViewHolder>{
    /**
     * The list currently displayed. It starts as the full list and is replaced by each published
     * filter result, so getItemCount and bind positions always refer to it.
     */
    List<LeaveListModel.LeaveApproveList> approve_list;
    private final Context context;
    Leave_Approved_Fragment fragment;
    /**
     * The unfiltered source. Filtering only reads it, so clearing the search restores every entry.
     */
    List<LeaveListModel.LeaveApproveList> FilterList;
    private ValueFilter valueFilter;
    /**
     * Gates both filter steps. When false, performFiltering returns empty results and
     * publishResults leaves approve_list unchanged.
     */
    boolean isfiltered=true;

    /**
     * Both list fields start as the caller's list object, so until the first filter is published
     * the adapter shows exactly that list.
     */
    public LeaveApprove_Adapter(Context context, List<LeaveListModel.LeaveApproveList> leave_list, Leave_Approved_Fragment fragment) {
        this.context = context;
        this.approve_list = leave_list;
        this.FilterList = leave_list;
        this.fragment = fragment;
        // Creates the ValueFilter up front, so later getFilter calls return this same instance.
        getFilter();
    }

    @Override
    public int getItemCount() {
        return approve_list.size();
    }

    @Override
    public UsersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_leaveapprove, parent, false);
        return new UsersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final LeaveApprove_Adapter.UsersViewHolder holder, final int position) {
        // A fresh fade-in is loaded and started on every bind, so rows also fade in again when
        // they scroll back into view.
        Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(),
                android.R.anim.fade_in);
        holder.itemView.startAnimation(animation);

        if (approve_list.get(position).getLeaveDate() != null
                && !approve_list.get(position).getLeaveDate().equals("")) {

            // Only a non-empty date reaches UtilClass.IsodateformaterFullDate. A null or "" date
            // shows blank text.
            holder.txt_leave_date.setText(UtilClass.IsodateformaterFullDate(approve_list.get(position).getLeaveDate()));

        } else {
            holder.txt_leave_date.setText("");

        }

        if (approve_list.get(position).getLeaveType() != null
                && !approve_list.get(position).getLeaveType().equals("")) {

            // A blank category leaves the plain leave type. Otherwise it is appended in brackets,
            // so type "CL" with category "X" shows "CL (X)".
            if(approve_list.get(position).getLeaveCategory()!=null&&
                    !approve_list.get(position).getLeaveCategory().trim().equals("")){
                holder.txt_leave_approval_type.setText(approve_list.get(position).getLeaveType()+
                        " ("+approve_list.get(position).getLeaveCategory()+")");

            }else {
                holder.txt_leave_approval_type.setText(approve_list.get(position).getLeaveType());

            }

        } else {
            holder.txt_leave_approval_type.setText("");

        }

        if (approve_list.get(position).getReason() != null
                && !approve_list.get(position).getReason().equals("")) {

            holder.txt_leave_reason.setText(approve_list.get(position).getReason());

        } else {
            holder.txt_leave_reason.setText("");

        }

        if (approve_list.get(position).getEmployeeName() != null
                && !approve_list.get(position).getEmployeeName().equals("")) {

            holder.txt_emp_name.setText(approve_list.get(position).getEmployeeName());

        } else {
            holder.txt_emp_name.setText("");

        }

        if (approve_list.get(position).getApproveStatus() != null) {

            holder.txt_leave_approval_status.setText(approve_list.get(position).getApproveStatus());
            // The reject-reason block is hidden before the status checks, because a recycled
            // holder may still show it from a cancelled or rejected row. Only those two statuses
            // turn it back on.
            holder.lyt_reject_reason.setVisibility(View.GONE);
            if (approve_list.get(position).getApproveStatus().equals("APPLIED")) {
                holder.txt_leave_approval_status.setTextColor(Color.parseColor("#532f9c"));

            } else if (approve_list.get(position).getApproveStatus().equals("CANCELLED")
                    || approve_list.get(position).getApproveStatus().equals("REJECTED")) {
                holder.txt_leave_approval_status.setTextColor(Color.parseColor("#FF0000"));
                holder.lyt_reject_reason.setVisibility(View.VISIBLE);

            } else if (approve_list.get(position).getApproveStatus().equals("APPROVED")) {
                holder.txt_leave_approval_status.setTextColor(Color.parseColor("#008000"));
            }

        } else {
            holder.txt_leave_approval_status.setText("");

        }

        // The reject reason text is always filled, even when its block is hidden. A null reason
        // clears it so no earlier row's text remains.
        if (approve_list.get(position).getRejectReason() != null) {

            holder.txt_rejected_reason.setText(approve_list.get(position).getRejectReason());

        } else {
            holder.txt_rejected_reason.setText("");

        }


        // Made visible first for the same recycling reason, then hidden when the week-off date is
        // null or blank.
        holder.lyt_weekoff_date.setVisibility(View.VISIBLE);
        if (approve_list.get(position).getWeekoffDate() != null) {

            if(!approve_list.get(position).getWeekoffDate().trim().equals("")){

                holder.txt_weekoff_date.setText(UtilClass.IsodateformaterFullDate(
                        approve_list.get(position).getWeekoffDate()));
            }else {
                holder.txt_weekoff_date.setText("-");
                holder.lyt_weekoff_date.setVisibility(View.GONE);
            }

        } else {
            holder.txt_weekoff_date.setText("-");
            holder.lyt_weekoff_date.setVisibility(View.GONE);

        }

        // The listener keeps this bind's position and reads approve_list at tap time. It uses
        // whatever list that field holds when the tap happens.
        holder.lyt_full_lyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null status does nothing on tap. CANCELLED or REJECTED sends only the status
                // string, and any other status sends the leave id, employee id and name.
                if (approve_list.get(position).getApproveStatus() != null) {
                    if (approve_list.get(position).getApproveStatus().equals("CANCELLED")
                            || approve_list.get(position).getApproveStatus().equals("REJECTED")) {
                        fragment.passmessageapprovaltype(approve_list.get(position).getApproveStatus());


                    } else {
                        fragment.passleaveapprovaltype(approve_list.get(position).getLeaveId(),
                                approve_list.get(position).getLeaveEmployeeId(),
                                approve_list.get(position).getEmployeeName());

                    }

                }
            }
        });
    }

    /**
     * Lazily creates the single ValueFilter and returns it. Callers drive filtering through
     * filter(constraint) on the returned object.
     */
    public Filter getFilter() {

        if (valueFilter == null) {

            valueFilter = new ValueFilter();
        }

        return valueFilter;
    }

    public class UsersViewHolder extends RecyclerView.ViewHolder {
        TextView txt_leave_date, txt_leave_reason, txt_leave_approval_status,
                txt_rejected_reason, txt_leave_approval_type,txt_emp_name,txt_weekoff_date;
        LinearLayout lyt_full_lyt, lyt_reject_reason,lyt_weekoff_date;

        public UsersViewHolder(View itemView) {
            super(itemView);

            txt_emp_name = itemView.findViewById(R.id.txt_emp_name);
            txt_leave_date = itemView.findViewById(R.id.txt_leave_date);
            txt_leave_reason = itemView.findViewById(R.id.txt_leave_reason);
            txt_leave_approval_status = itemView.findViewById(R.id.txt_leave_approval_status);
            lyt_full_lyt = itemView.findViewById(R.id.lyt_full_lyt);
            txt_rejected_reason = itemView.findViewById(R.id.txt_rejected_reason);
            txt_leave_approval_type = itemView.findViewById(R.id.txt_leave_approval_type);
            lyt_reject_reason = itemView.findViewById(R.id.lyt_reject_reason);
            lyt_weekoff_date = itemView.findViewById(R.id.lyt_weekoff_date);
            txt_weekoff_date = itemView.findViewById(R.id.txt_weekoff_date);

        }
    }

    /**
     * Searches FilterList by employee name, then replaces the displayed list with the matches.
     */
    private class ValueFilter extends Filter {

        //Invoked in a worker thread to filter the data according to the constraint.

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults results = new FilterResults();

            // Results are built only when isfiltered is true. Otherwise values stays null.
            if(isfiltered) {

                if (constraint != null && constraint.length() > 0) {

                    ArrayList<LeaveListModel.LeaveApproveList> filterList = new ArrayList<>();

                    for (int i = 0; i < FilterList.size(); i++) {

                        // The name is lowercased with the default locale, but the constraint is
                        // compared as given. Constraint "ra" matches "Ravi", while "Ra" matches
                        // nothing, and entries with a null name are skipped.
                        if ((FilterList.get(i).getEmployeeName() != null) && FilterList.get(i).getEmployeeName().toLowerCase(Locale.getDefault()).contains(constraint)) {

                            LeaveListModel.LeaveApproveList contacts2 = FilterList.get(i);

                            filterList.add(contacts2);
                        }
                    }

                    results.count = filterList.size();

                    results.values = filterList;

                } else {

                    // A null or empty constraint returns the whole source list object itself,
                    // which restores the unfiltered view.
                    results.count = FilterList.size();

                    results.values = FilterList;

                }
            }
            return results;

        }


        //Invoked in the UI thread to publish the filtering results in the user interface.

        @SuppressWarnings("unchecked")

        @Override

        protected void publishResults(CharSequence constraint,

                                      FilterResults results) {

            if(isfiltered) {
                // Runs on the UI thread. The cast is unchecked because FilterResults stores values
                // as Object, and notifyDataSetChanged redraws every row against the new list.
                approve_list = (List<LeaveListModel.LeaveApproveList>) results.values;

                notifyDataSetChanged();
            }
        }

    }

}

/*
 * Shows the user's own leave entries in a RecyclerView and offers to cancel those still pending.
 * Each bind fills the date, type, reason, reject reason, week-off date and status from the list
 * kept by reference. Two rules together decide whether the cancel layout is shown: the leave
 * indicator and the status. Tapping cancel opens a YES/NO dialog, and YES hands the leave id to
 * Apply_Leave_Activity.passCancelLeave through the adapter's context.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Apply_Leave_Activity;
import com.jalvelor.salesforceapp.Model.LeaveListModel;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.List;

/**
 * Single view type, with one click action per row: cancelling the leave after the user confirms.
 */
public class LeaveListAdapter extends RecyclerView.Adapter<LeaveListAdapter.UsersViewHolder> {
    private Context context;
    List<LeaveListModel.LeaveList> leave_list;
    Apply_Leave_Activity activity;

    /**
     * The context has to be an Apply_Leave_Activity, because the cancel dialog casts it to that
     * type when YES is pressed. The list is kept by reference, not copied.
     */
    public LeaveListAdapter(Context context, List<LeaveListModel.LeaveList> leave_list) {
        this.context = context;
        this.leave_list = leave_list;

    }

    @Override
    public UsersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_leavelist, parent, false);
        return new UsersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final LeaveListAdapter.UsersViewHolder holder, final int position) {

        // A null or "" date shows blank text. Only a non-empty date is formatted with
        // UtilClass.IsodateformaterFullDate.
        if (leave_list.get(position).getEmp_leave_date() != null) {

            if (!leave_list.get(position).getEmp_leave_date().equals("")) {
                holder.txt_leave_date.setText(UtilClass.IsodateformaterFullDate(leave_list.get(position).getEmp_leave_date()));
            } else {
                holder.txt_leave_date.setText("");
            }

        } else {
            holder.txt_leave_date.setText("");
        }


        if (leave_list.get(position).getEmp_leave_type() != null) {

            if (!leave_list.get(position).getEmp_leave_type().equals("")) {

                // A non-blank category is appended in brackets, so type "CL" with category "X"
                // shows "CL (X)".
                if(leave_list.get(position).getLeaveCategory()!=null&&
                        !leave_list.get(position).getLeaveCategory().trim().equals("")){

                    holder.txt_leave_type.setText(leave_list.get(position).getEmp_leave_type()
                            +" ("+leave_list.get(position).getLeaveCategory()+")");
                }else {
                    holder.txt_leave_type.setText(leave_list.get(position).getEmp_leave_type());

                }

            } else {
                holder.txt_leave_type.setText("");
            }

        } else {
            holder.txt_leave_type.setText("");
        }


        if (leave_list.get(position).getEmp_leave_reason() != null) {

            // The literal text "undefined" counts as no reason, the same as null or "".
            if (!leave_list.get(position).getEmp_leave_reason().equals("")
                    && !leave_list.get(position).getEmp_leave_reason().equals("undefined")) {

                holder.txt_leave_reason.setText(leave_list.get(position).getEmp_leave_reason());
            } else {
                holder.txt_leave_reason.setText("");
            }
        } else {
            holder.txt_leave_reason.setText("");
        }

        // Always filled, even though its block is shown only for REJECTED. A null reason clears
        // the text so a recycled row shows nothing left over.
        if (leave_list.get(position).getLeaveRejectReason() != null) {

            holder.txt_reject_reason.setText(leave_list.get(position).getLeaveRejectReason());

        } else {
            holder.txt_reject_reason.setText("");

        }

        // Sets the first value of the cancel layout's visibility: hidden for indicator "H", shown
        // otherwise. The status checks below can hide it again but never show it.
        if (leave_list.get(position).getEmp_leave_ind().equals("H")) {

            holder.lyt_cancel_lyt.setVisibility(View.GONE);
        } else {
            holder.lyt_cancel_lyt.setVisibility(View.VISIBLE);
        }


        // Made visible first so a recycled holder does not keep it hidden, then hidden when the
        // week-off date is null or blank.
        holder.lyt_weekoff_date.setVisibility(View.VISIBLE);
        if (leave_list.get(position).getWeekOffDate() != null) {
            if(!leave_list.get(position).getWeekOffDate().trim().equals("")){
                holder.txt_weekoff_date.setText(UtilClass.IsodateformaterFullDate(
                        leave_list.get(position).getWeekOffDate()));

            }else {
                holder.txt_weekoff_date.setText("-");
                holder.lyt_weekoff_date.setVisibility(View.GONE);

            }
        } else {
            holder.txt_weekoff_date.setText("-");
            holder.lyt_weekoff_date.setVisibility(View.GONE);

        }


        // The reject block is reset to hidden, and only REJECTED shows it. As an example, an
        // indicator other than "H" with status APPLIED keeps cancel visible, while the same row
        // with APPROVED, CANCELLED or REJECTED hides it.
        if (leave_list.get(position).getEmp_leave_status() != null) {
            holder.lyt_reject_leave.setVisibility(View.GONE);
            holder.txt_leave_status.setText(leave_list.get(position).getEmp_leave_status());

            if (leave_list.get(position).getEmp_leave_status().equals("APPLIED")) {
                holder.txt_leave_status.setTextColor(Color.parseColor("#532f9c"));

            } else if (leave_list.get(position).getEmp_leave_status().equals("CANCELLED")) {
                holder.txt_leave_status.setTextColor(Color.parseColor("#FF0000"));
                holder.lyt_cancel_lyt.setVisibility(View.GONE);

            } else if (leave_list.get(position).getEmp_leave_status().equals("REJECTED")) {
                holder.txt_leave_status.setTextColor(Color.parseColor("#FF0000"));
                holder.lyt_reject_leave.setVisibility(View.VISIBLE);
                holder.lyt_cancel_lyt.setVisibility(View.GONE);

            } else if (leave_list.get(position).getEmp_leave_status().equals("APPROVED")) {
                holder.txt_leave_status.setTextColor(Color.parseColor("#008000"));
                holder.lyt_cancel_lyt.setVisibility(View.GONE);
            }


        } else {
            holder.txt_leave_status.setText("");
        }


        // A new listener is set on every bind, so the tap always uses this bind's position.
        holder.lyt_cancel_lyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog takes its context from the tapped view's root view instead of the
                // adapter's context field.
                AlertDialog.Builder builder = new AlertDialog.Builder(view.getRootView().getContext());
                builder.setTitle(Html.fromHtml("<font color='#FF5722'>Cancel</font>"));
                builder.setMessage("Do you want to cancel this leave?");
                builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    // YES passes the leave id at this position to the activity. NO only closes the
                    // dialog, because its handler is empty.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ((Apply_Leave_Activity) context).passCancelLeave(
                                leave_list.get(position).getEmp_leave_id());
                    }
                });
                builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
            }
        });

    }

    @Override
    public int getItemCount() {
        // Returns the current size of the shared list, so after changing that list the caller
        // still has to notify the adapter.
        return leave_list.size();
    }

    public class UsersViewHolder extends RecyclerView.ViewHolder {
        TextView txt_leave_date, txt_leave_status, txt_leave_type,
                txt_leave_reason, txt_reject_reason,txt_weekoff_date;
        LinearLayout lyt_cancel_lyt, lyt_reject_leave,lyt_weekoff_date;

        public UsersViewHolder(View itemView) {
            super(itemView);

            txt_leave_date = itemView.findViewById(R.id.txt_leave_date);
            txt_leave_status = itemView.findViewById(R.id.txt_leave_status);
            txt_leave_type = itemView.findViewById(R.id.txt_leave_type);
            lyt_cancel_lyt = itemView.findViewById(R.id.lyt_cancel_lyt);
            txt_leave_reason = itemView.findViewById(R.id.txt_leave_reason);
            txt_reject_reason = itemView.findViewById(R.id.txt_reject_reason);
            lyt_reject_leave = itemView.findViewById(R.id.lyt_reject_leave);
            lyt_weekoff_date = itemView.findViewById(R.id.lyt_weekoff_date);
            txt_weekoff_date = itemView.findViewById(R.id.txt_weekoff_date);

        }
    }

}

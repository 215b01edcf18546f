/*
 * Shows a new distributor's visit history, one row per
 * NewDistriVisitModel.NewDistriactivityhistory, with date, status, visitor name and comments.
 * onBindViewHolder reads the row at its position from the list given to the constructor. It fills
 * the four text views that a UsersViewHolder finds once, in the layout inflated by
 * onCreateViewHolder. The list is kept by reference, so getItemCount reports its size at the time
 * of the call.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.NewDistriVisitModel;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.List;

public class ActivityHistoryAdapter extends RecyclerView.Adapter<ActivityHistoryAdapter.UsersViewHolder> {

    private final Context context;
    /**
     * Assigned by reference. Changes the caller makes to this list appear only after a notify call
     * on this adapter.
     */
    List<NewDistriVisitModel.NewDistriactivityhistory> newdistr_activityhis_List;
    public ActivityHistoryAdapter(Context context, List<NewDistriVisitModel.NewDistriactivityhistory> newdistr_activityhis_List) {
        this.context = context;
        this.newdistr_activityhis_List = newdistr_activityhis_List;
    }

    @Override
    public ActivityHistoryAdapter.UsersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_activity_history, parent, false);
        return new UsersViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(UsersViewHolder holder, int position) {

        if (newdistr_activityhis_List.get(position).getVnew_dis_activty_his_date() != null && !newdistr_activityhis_List.get(position).getVnew_dis_activty_his_date().equals("")) {
            // A non-empty date is formatted by UtilClass.IsodateformaterFullDateTime for display.
            // Null or empty shows "-".
            holder.txt_his_datetime.setText(UtilClass.IsodateformaterFullDateTime(newdistr_activityhis_List.get(position).getVnew_dis_activty_his_date()));
        } else {
            holder.txt_his_datetime.setText("-");
        }

        // Each status code sets a label, a background drawable and a text color together, so
        // changing how one status looks means editing all three lines of its branch. Matching is
        // exact and case-sensitive, so "Completed" or "in progress" match none of the four
        // branches.
        if (newdistr_activityhis_List.get(position).getVnew_dis_activty_his_status() != null) {
            if (newdistr_activityhis_List.get(position).getVnew_dis_activty_his_status().equals("inprogress")) {
                holder.txt_his_status.setText("In Progress");
                holder.txt_his_status.setBackgroundResource(R.drawable.tab_inprogress);
                // Color.parseColor takes "#RRGGBB" strings and throws IllegalArgumentException at
                // bind time on a malformed one.
                holder.txt_his_status.setTextColor(Color.parseColor("#0282e0"));
            } else if (newdistr_activityhis_List.get(position).getVnew_dis_activty_his_status().equals("notinterested")) {
                holder.txt_his_status.setText("Not Interested");
                holder.txt_his_status.setBackgroundResource(R.drawable.tab_leave);
                holder.txt_his_status.setTextColor(Color.parseColor("#FF0E0E"));
            }else if (newdistr_activityhis_List.get(position).getVnew_dis_activty_his_status().equals("completed")) {
                holder.txt_his_status.setText("Completed");
                holder.txt_his_status.setBackgroundResource(R.drawable.tab_onwork);
                holder.txt_his_status.setTextColor(Color.parseColor("#266801"));
            }else if (newdistr_activityhis_List.get(position).getVnew_dis_activty_his_status().equals("new")) {
                holder.txt_his_status.setText("New");
                holder.txt_his_status.setBackgroundResource(R.drawable.tab_select_shape);
                holder.txt_his_status.setTextColor(Color.parseColor("#532f9c"));
            }
        } else {
            holder.txt_his_status.setText("-");
        }

        // Visited-by and comments use the same null-or-empty fallback of "-" as the date.
        if (newdistr_activityhis_List.get(position).getVnew_dis_activty_his_visited_by() != null && !newdistr_activityhis_List.get(position).getVnew_dis_activty_his_visited_by().equals("")) {
            holder.txt_his_emp_name.setText(newdistr_activityhis_List.get(position).getVnew_dis_activty_his_visited_by());
        } else {
            holder.txt_his_emp_name.setText("-");
        }

        if (newdistr_activityhis_List.get(position).getVnew_dis_activty_his_comments() != null && !newdistr_activityhis_List.get(position).getVnew_dis_activty_his_comments().equals("")) {
            holder.txt_his_comments.setText(newdistr_activityhis_List.get(position).getVnew_dis_activty_his_comments());
        } else {
            holder.txt_his_comments.setText("-");
        }
    }


    @Override
    public int getItemCount() {
        // The row count follows the list's current size.
        return newdistr_activityhis_List.size();
    }




    public class UsersViewHolder extends RecyclerView.ViewHolder {
        TextView txt_his_datetime, txt_his_status, txt_his_comments, txt_his_emp_name;

        public UsersViewHolder(View itemView) {
            super(itemView);
            // The four views are found once per holder and reused for every position that holder
            // is bound to.
            txt_his_datetime = (TextView) itemView.findViewById(R.id.txt_his_datetime);
            txt_his_emp_name = (TextView) itemView.findViewById(R.id.txt_his_emp_name);
            txt_his_comments = (TextView) itemView.findViewById(R.id.txt_his_comments);
            txt_his_status = (TextView) itemView.findViewById(R.id.txt_his_status);
        }
    }
}

/*
 * Fills a RecyclerView with one row per designation from a list of DashBoardModel employee
 * entries, showing the designation with its total count, then its check-in, check-out, leave and
 * week-off counts. onCreateViewHolder inflates a row, UsersViewHolder caches its five text views,
 * and onBindViewHolder copies the entry's strings in, blanking any cell whose value is null or
 * empty. Counts are shown exactly as given, with no number parsing or formatting.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.DashBoardModel;
import com.jalvelor.salesforceapp.R;

import java.util.List;

public class Dashboard_Total_EmpCount_Adapter extends RecyclerView.Adapter<Dashboard_Total_EmpCount_Adapter.UsersViewHolder> {

    private final Activity context;

    /**
     * Held by reference from the constructor; its size is the row count.
     */
    List<DashBoardModel.MDash_All_Emp_InOut_Details> all_emp_list_report;

    public Dashboard_Total_EmpCount_Adapter(Activity context, List<DashBoardModel.MDash_All_Emp_InOut_Details> all_emp_list_report) {
        this.context = context;
        this.all_emp_list_report = all_emp_list_report;
    }

    @Override
    public int getItemCount() {
        return all_emp_list_report.size();
    }


    @NonNull
    @Override
    public UsersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_total_empcount_target, parent, false);
        return new UsersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UsersViewHolder holder, final int position) {

        // The designation cell is blank whenever the designation is null or empty, even if a total
        // count is present.
        if (all_emp_list_report.get(position).getAll_emp_designation() != null && !all_emp_list_report.get(position).getAll_emp_designation().equals("")) {

            // With a count, the cell shows the designation followed by the count in brackets, e.g.
            // "Area Manager" and "4" give "Area Manager(4)"; without a count, only the designation
            // shows.
            if (all_emp_list_report.get(position).getAll_emp_total_count()!=null && !all_emp_list_report.get(position).getAll_emp_total_count().equals("")){

                // An exact, case-sensitive match shortens the label: "Sales Executive" with "12"
                // shows "Sales Exec.(12)". The shortening applies only when a count is present.
                if ((all_emp_list_report.get(position).getAll_emp_designation().equals("Sales Executive"))){
                    holder.txt_emp_desgination.setText("Sales Exec."+"("+all_emp_list_report.get(position).getAll_emp_total_count()+")");
                }else {
                    holder.txt_emp_desgination.setText(all_emp_list_report.get(position).getAll_emp_designation()+"("+all_emp_list_report.get(position).getAll_emp_total_count()+")");
                }
            }else {
                holder.txt_emp_desgination.setText(all_emp_list_report.get(position).getAll_emp_designation());
            }

        } else {
            holder.txt_emp_desgination.setText("");
        }
        // Each count is copied as text; null or empty clears the cell so a reused holder doesn't
        // keep an earlier row's number.
        if (all_emp_list_report.get(position).getAll_emp_check_in_count() != null && !all_emp_list_report.get(position).getAll_emp_check_in_count().equals("")) {
            holder.txt_total_onwork.setText(all_emp_list_report.get(position).getAll_emp_check_in_count());
        } else {
            holder.txt_total_onwork.setText("");
        }
        if (all_emp_list_report.get(position).getAll_emp_check_out_count() != null && !all_emp_list_report.get(position).getAll_emp_check_out_count().equals("")) {
            holder.txt_total_offwork.setText(all_emp_list_report.get(position).getAll_emp_check_out_count());
        } else {
            holder.txt_total_offwork.setText("");
        }
        if (all_emp_list_report.get(position).getAll_emp_leave_count() != null && !all_emp_list_report.get(position).getAll_emp_leave_count().equals("")) {
            holder.txt_total_leave.setText(all_emp_list_report.get(position).getAll_emp_leave_count());
        } else {
            holder.txt_total_leave.setText("");
        }
        if (all_emp_list_report.get(position).getAll_emp_weekoff_count() != null && !all_emp_list_report.get(position).getAll_emp_weekoff_count().equals("")) {
            holder.txt_total_week_off.setText(all_emp_list_report.get(position).getAll_emp_weekoff_count());
        } else {
            holder.txt_total_week_off.setText("");
        }
    }

    public class UsersViewHolder extends RecyclerView.ViewHolder {

        TextView txt_emp_desgination, txt_total_onwork, txt_total_offwork, txt_total_leave, txt_total_week_off;

        /**
         * Looks up the five text views once per holder, so each bind only sets text.
         */
        public UsersViewHolder(View itemView) {
            super(itemView);

            txt_emp_desgination = (TextView) itemView.findViewById(R.id.txt_emp_desgination);
            txt_total_onwork = (TextView) itemView.findViewById(R.id.txt_total_onwork);
            txt_total_offwork = (TextView) itemView.findViewById(R.id.txt_total_offwork);
            txt_total_leave = (TextView) itemView.findViewById(R.id.txt_total_leave);
            txt_total_week_off = (TextView) itemView.findViewById(R.id.txt_total_week_off);
        }
    }
}

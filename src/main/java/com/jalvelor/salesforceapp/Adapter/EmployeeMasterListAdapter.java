/*
 * Lists employee master records and builds each row from a model object. A row shows the name with
 * login id, the formatted joining and leaving dates, an ACTIVE or INACTIVE badge, a State > Market
 * > Zone path, two designations and the reporting employee. A nested Filter narrows the list by a
 * text constraint matched against employee name or login id, then swaps in the list the adapter
 * reads and refreshes. FilterList keeps the full list given to the constructor, so each search
 * runs over all records and not over the previous result. Tapping a row opens
 * EmployeeMaster_Activity in view mode for that employee's unique id.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.content.Intent;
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

import com.jalvelor.salesforceapp.MasterActivity.EmployeeMaster_Activity;
import com.jalvelor.salesforceapp.Model.EmployeeMasterModel;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EmployeeMasterListAdapter extends RecyclerView.Adapter<EmployeeMasterListAdapter.UsersViewHolder> {
    /**
     * The list currently displayed: it starts as the full list and is replaced by each published
     * filter result.
     */
    List<EmployeeMasterModel.EmployeeMasterList> employeemasterList;
    private final Context context;
    private ValueFilter valueFilter;
    /**
     * Set true here and never changed within this class; both performFiltering and publishResults
     * do nothing while it is false.
     */
    boolean isfiltered = true;
    /**
     * Unfiltered source for every search; it is the same list object as employeemasterList until
     * the first filter result is published.
     */
    List<EmployeeMasterModel.EmployeeMasterList> FilterList;

    public EmployeeMasterListAdapter(Context context, List<EmployeeMasterModel.EmployeeMasterList> employeemasterList) {
        this.context = context;
        this.employeemasterList = employeemasterList;
        this.FilterList = employeemasterList;
        // Creates the filter up front; later getFilter calls return this same instance.
        getFilter();
    }

    @Override
    public UsersViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_employee_master_list, viewGroup, false);
        return new UsersViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final UsersViewHolder holder, final int position) {
        // The fade-in runs on every bind, so recycled rows also animate again as they scroll into
        // view.
        Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(),
                android.R.anim.fade_in);
        holder.itemView.startAnimation(animation);

        // For example, name "ABC" with login id "101" shows "ABC(101)", a null login id shows just
        // "ABC", and a null name blanks the field even when a login id exists.
        if (employeemasterList.get(position).getEmployeeName() !=null){
            if (employeemasterList.get(position).getEmployeeLoginId() !=null){
                holder.txt_emp_name.setText(employeemasterList.get(position).getEmployeeName() +"("+
                        employeemasterList.get(position).getEmployeeLoginId()+")");
            }else{
                holder.txt_emp_name.setText(employeemasterList.get(position).getEmployeeName());
            }
        }else {
            holder.txt_emp_name.setText("");
        }

        // Null or whitespace-only dates show "-"; any other value goes through
        // UtilClass.IsodateformaterFullDate and its output is shown as returned.
        if (employeemasterList.get(position).getJoiningDate() !=null){
            if (!employeemasterList.get(position).getJoiningDate().trim().equals("")){
               String joiningdate = UtilClass.IsodateformaterFullDate(employeemasterList.get(position).getJoiningDate());
               holder.txt_joining_date.setText(joiningdate);
            }else {
                holder.txt_joining_date.setText("-");
            }
        }else {
            holder.txt_joining_date.setText("-");
        }


        // The section is hidden first so a recycled row cannot keep it visible; only a non-blank
        // leaving date shows it, and the "-" branches set text inside a layout that stays hidden.
        holder.lyt_leaving_date.setVisibility(View.GONE);
        if (employeemasterList.get(position).getLeavingDate() !=null){
            if (!employeemasterList.get(position).getLeavingDate().trim().equals("")){
                holder.lyt_leaving_date.setVisibility(View.VISIBLE);
                String leaving_date = UtilClass.IsodateformaterFullDate(employeemasterList.get(position).getLeavingDate());
                holder.txt_leaving_date.setText(leaving_date);
            }else {
                holder.txt_leaving_date.setText("-");
            }

        }else {
            holder.txt_leaving_date.setText("-");
        }

        // Only the exact string "1" counts as active; null, "0" or any other value gives the red
        // INACTIVE badge. Each branch sets text, color and background together so a recycled row
        // never mixes styles.
        if (employeemasterList.get(position).getStatusIndicator() !=null){
            if (employeemasterList.get(position).getStatusIndicator().equals("1")){
                holder.txt_employee_status.setText("ACTIVE");
                holder.txt_employee_status.setTextColor(Color.parseColor("#00b330"));
                holder.txt_employee_status.setBackgroundResource(R.drawable.edittext_corner_difference_green);
            }else {
                holder.txt_employee_status.setText("INACTIVE");
                holder.txt_employee_status.setTextColor(Color.parseColor("#d91136"));
                holder.txt_employee_status.setBackgroundResource(R.drawable.edittext_corner_difference_red);
            }
        }else {
            holder.txt_employee_status.setText("INACTIVE");
            holder.txt_employee_status.setTextColor(Color.parseColor("#d91136"));
            holder.txt_employee_status.setBackgroundResource(R.drawable.edittext_corner_difference_red);
        }

        // All three names must be non-null. For example, "S", "M" and "Z" show "S > M > Z"; if any
        // is null, the whole line is hidden and only placeholder text is set.
        if (employeemasterList.get(position).getStateName() != null && employeemasterList.get(position).getMarketName() !=null &&
                employeemasterList.get(position).getZoneName() !=null){
            holder.lyt_StateMarketZone.setVisibility(View.VISIBLE);
            holder.txt_statemarketzone.setText(employeemasterList.get(position).getStateName()+" > "+employeemasterList.get(position).getMarketName()+
                    " > "+employeemasterList.get(position).getZoneName());
        }else {
            holder.lyt_StateMarketZone.setVisibility(View.GONE);
            holder.txt_statemarketzone.setText("State > Market > Zone");
        }

        // Only null is replaced with "-"; unlike the dates, an empty string is shown as it is.
        if (employeemasterList.get(position).getDesignationName() !=null){
            holder.txt_cluster_desination.setText(employeemasterList.get(position).getDesignationName());
        }else {
            holder.txt_cluster_desination.setText("-");
        }

        if (employeemasterList.get(position).getHrDesignationName() !=null){
            holder.txt_hr_designation.setText(employeemasterList.get(position).getHrDesignationName());
        }else {
            holder.txt_hr_designation.setText("-");
        }
        // Follows the same pattern as the employee name: the id in parentheses when present, and a
        // blank field when the name is null.
        if (employeemasterList.get(position).getRepotingEmployeeName() !=null){
            if (employeemasterList.get(position).getRepotingEmployeeId() !=null){
                holder.txt_reporting_employeename.setText(employeemasterList.get(position).getRepotingEmployeeName()+"("+employeemasterList.get(position).getRepotingEmployeeId()+")");
            }else{
                holder.txt_reporting_employeename.setText(employeemasterList.get(position).getRepotingEmployeeName());
            }
        }else {
            holder.txt_reporting_employeename.setText("");
        }

        // The click reads employeemasterList at the bound position when it fires, so it opens
        // whichever record sits at that index in the list displayed at that moment.
        holder.lyt_empList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, EmployeeMaster_Activity.class);
                i.putExtra("emp_unique_id",employeemasterList.get(position).getUniqueId());
                i.putExtra("key", "view");
                context.startActivity(i);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Counts the displayed list, so after a filter it equals the number of matches.
        return employeemasterList.size();
    }

    public Filter getFilter() {
        // Created lazily and only once, so every caller shares the same filter.
        if (valueFilter == null) {

            valueFilter = new ValueFilter();
        }

        return valueFilter;
    }

    private class ValueFilter extends Filter {
        //Invoked in a worker thread to filter the data according to the constraint.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            if (isfiltered) {
                // Each field is lowercased with the default locale, but the constraint is used as
                // given. For example, "ab" matches name "ABC". The else-if adds a record at most
                // once even when both name and login id match.
                if (constraint != null && constraint.length() > 0) {
                    ArrayList<EmployeeMasterModel.EmployeeMasterList> filterList = new ArrayList<>();
                    for (int i = 0; i < FilterList.size(); i++) {
                        if (FilterList.get(i).getEmployeeName() !=null && (FilterList.get(i).getEmployeeName().toLowerCase(Locale.getDefault())).contains(constraint)) {
                            filterList.add(FilterList.get(i));
                        } else if (FilterList.get(i).getEmployeeLoginId() !=null && (FilterList.get(i).getEmployeeLoginId().toLowerCase(Locale.getDefault())).contains(constraint)) {
                            filterList.add(FilterList.get(i));
                        }
                    }
                    results.count = filterList.size();
                    results.values = filterList;
                } else {
                    results.count = FilterList.size();
                    results.values = FilterList;
                }
            }
            return results;

        }

        //Invoked in the UI thread to publish the filtering results in the user interface.
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if (isfiltered) {
                // Runs on the UI thread; it replaces the displayed list reference, then rebinds
                // every visible row.
                employeemasterList = (List<EmployeeMasterModel.EmployeeMasterList>) results.values;
                notifyDataSetChanged();
            }
        }
    }


    public class UsersViewHolder extends RecyclerView.ViewHolder {
        TextView txt_emp_name, txt_statemarketzone, txt_cluster_desination, txt_hr_designation,
                txt_reporting_employeename, txt_employee_status,
                txt_joining_date, txt_leaving_date;
        LinearLayout lyt_empList, lyt_StateMarketZone, lyt_leaving_date;

        public UsersViewHolder(View view) {
            super(view);

            txt_emp_name = view.findViewById(R.id.txt_emp_name);
            txt_statemarketzone = view.findViewById(R.id.txt_statemarketzone);
            txt_cluster_desination = view.findViewById(R.id.txt_cluster_desination);
            txt_hr_designation = view.findViewById(R.id.txt_hr_designation);
            txt_reporting_employeename = view.findViewById(R.id.txt_reporting_employeename);
            lyt_empList = view.findViewById(R.id.lyt_empList);
            txt_employee_status = view.findViewById(R.id.txt_employee_status);
            lyt_StateMarketZone = view.findViewById(R.id.lyt_StateMarketZone);
            txt_joining_date = view.findViewById(R.id.txt_joining_date);
            txt_leaving_date = view.findViewById(R.id.txt_leaving_date);
            lyt_leaving_date = view.findViewById(R.id.lyt_leaving_date);
        }
    }
}

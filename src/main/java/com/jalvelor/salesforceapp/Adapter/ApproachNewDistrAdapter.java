/*
 * Lists prospective distributor records as RecyclerView cards and narrows them with a
 * case-insensitive search on the company name. Each bind shows the name, the state, market and
 * zone path, a coloured status, the in-charge employee with a shortened designation, and the
 * address. Tapping the card opens the record in view mode; tapping the visits area opens visit
 * entry unless the status is "completed". ValueFilter searches the full list it was built with and
 * swaps the displayed list in publishResults, so every bind reads the filtered list.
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

import com.jalvelor.salesforceapp.MasterActivity.Add_ApproachDistri_Activity;
import com.jalvelor.salesforceapp.Model.NewDistrMaster_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.VisitsActivity.Entry_VisitApproachDistri_Activity;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ApproachNewDistrAdapter extends RecyclerView.Adapter<ApproachNewDistrAdapter.UsersViewHolder> {
    private final Context context;
    /**
     * Gates both filter steps; it starts true and nothing shown here changes it.
     */
    boolean isfiltered = true;
    private ApproachNewDistrAdapter.ValueFilter valueFilter;
    /**
     * Rows currently displayed; filtering replaces this reference while FilterList keeps the full
     * set that searches run against.
     */
    List<NewDistrMaster_Model.NewDistrMaster_list> newdistr_list;
    List<NewDistrMaster_Model.NewDistrMaster_list> FilterList;
    String sales_designation;

    public ApproachNewDistrAdapter(Context context, List<NewDistrMaster_Model.NewDistrMaster_list> newdistrlist) {

        this.context = context;
        this.newdistr_list = newdistrlist;
        FilterList = newdistr_list;
        // Creates the filter up front; the returned instance is not used here.
        getFilter();

    }

    @Override
    public int getItemCount() {
        return newdistr_list.size();
    }

    @Override
    public ApproachNewDistrAdapter.UsersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.adapter_approach_newdistri, parent, false);
        return new ApproachNewDistrAdapter.UsersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ApproachNewDistrAdapter.UsersViewHolder holder, int position) {
        // The fade-in restarts on every bind, including rebinds while scrolling.
        Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(), android.R.anim.fade_in);
        holder.itemView.startAnimation(animation);
        if (newdistr_list.get(position).getNewdistr_comp_name() != null) {
            holder.tv_newdistri_name.setText(newdistr_list.get(position).getNewdistr_comp_name());
        } else {
            holder.tv_newdistri_name.setText("-");
        }
        // The path is shown only when all three parts are non-null, for example "A > B > C". Empty
        // strings pass this check and give " >  > ".
        if (newdistr_list.get(position).getNewdistr_state_name() != null && newdistr_list.get(position).getNewdistr_market_name() != null && newdistr_list.get(position).getNewdistr_zone_name() != null) {
            holder.tv_state_market_zone.setText(newdistr_list.get(position).getNewdistr_state_name() + " > " + newdistr_list.get(position).getNewdistr_market_name() + " > " + newdistr_list.get(position).getNewdistr_zone_name());
        } else {
            holder.tv_state_market_zone.setText("");
        }
        // sales_designation is a field that is overwritten on every bind before it is used below.
        // Matching is exact and case-sensitive: "Sales Manager" gives "(SM)", while any other
        // value is wrapped as it is, for example "(Area Officer)".
        if (newdistr_list.get(position).getNewdistr_emp_des() != null && !(newdistr_list.get(position).getNewdistr_emp_des()).equals("")) {
            if ((newdistr_list.get(position).getNewdistr_emp_des()).equals("Sales Head")) {
                sales_designation = "(" + "SH" + ")";
            } else if ((newdistr_list.get(position).getNewdistr_emp_des()).equals("Sales Manager")) {
                sales_designation = "(" + "SM" + ")";
            } else if ((newdistr_list.get(position).getNewdistr_emp_des()).equals("Sales Executive")) {
                sales_designation = "(" + "SE" + ")";
            } else if ((newdistr_list.get(position).getNewdistr_emp_des()).equals("SALES PROMOTERS")) {
                sales_designation = "(" + "PRM" + ")";
            } else {
                sales_designation = "(" + newdistr_list.get(position).getNewdistr_emp_des() + ")";
            }
        } else {
            sales_designation = "";
        }
        // Only four status values are handled. Any other non-null value leaves the text, colour
        // and visits visibility as a recycled holder last had them, and a null status does not
        // reset the colour or the visibility.
        if (newdistr_list.get(position).getNewdistr_status() != null) {
            if ((newdistr_list.get(position).getNewdistr_status()).equals("inprogress")) {
                holder.tv_newdistr_status.setText("In Progress");
                holder.tv_newdistr_status.setTextColor(Color.parseColor("#21A0C3"));
                holder.lyt_new_distr_visits.setVisibility(View.VISIBLE);
            } else if ((newdistr_list.get(position).getNewdistr_status()).equals("notinterested")) {
                holder.tv_newdistr_status.setText("Not Interested");
                holder.tv_newdistr_status.setTextColor(Color.parseColor("#D32F2F"));
                holder.lyt_new_distr_visits.setVisibility(View.VISIBLE);
            } else if ((newdistr_list.get(position).getNewdistr_status()).equals("completed")) {
                holder.tv_newdistr_status.setText("Completed");
                holder.tv_newdistr_status.setTextColor(Color.parseColor("#388E3C"));
                holder.lyt_new_distr_visits.setVisibility(View.GONE);
            } else if ((newdistr_list.get(position).getNewdistr_status()).equals("open")) {
                holder.tv_newdistr_status.setText("New");
                holder.tv_newdistr_status.setTextColor(Color.parseColor("#8250e6"));
                holder.lyt_new_distr_visits.setVisibility(View.VISIBLE);

            }
        } else {
            holder.tv_newdistr_status.setText("-");
        }
        if (newdistr_list.get(position).getNewdistr_emp_name() != null && !newdistr_list.get(position).getNewdistr_emp_name().equals("")) {
            // The designation is appended without a space, so the result reads like "Name(SM)".
            holder.txt_distr_incharge_name.setText(newdistr_list.get(position).getNewdistr_emp_name() + sales_designation);

        } else {
            holder.txt_distr_incharge_name.setText("-");
        }
        if (newdistr_list.get(position).getNewdistr_address() != null && !newdistr_list.get(position).getNewdistr_address().equals("")) {
            holder.tv_newdistri_address.setText(newdistr_list.get(position).getNewdistr_address());
        } else {
            holder.tv_newdistri_address.setText("-");
        }
        holder.lty_newdistrfull_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Add_ApproachDistri_Activity.class);
                // The position is captured at bind time and looked up in the displayed list when
                // tapped, so a filter that shortens the list before the next rebind can point it
                // at another row or out of range.
                intent.putExtra("selected_newdistr_id", newdistr_list.get(position).getNewdistr_id());
                intent.putExtra("key", "view");
                // The stored load status is cleared before the detail screen opens.
                UtilClass.savePreferences(context, "newdistrimaster_loadstatus", "");
                context.startActivity(intent);
            }
        });
        holder.lyt_new_distr_visits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is checked again here, so a completed record never opens visit entry
                // even if the visits area is visible.
                if (newdistr_list.get(position).getNewdistr_status() != null && !newdistr_list.get(position).getNewdistr_status().equals("completed")) {
                    Intent intent = new Intent(context, Entry_VisitApproachDistri_Activity.class);
                    intent.putExtra("key", "visits");
                    intent.putExtra("distr_id", newdistr_list.get(position).getNewdistr_id());
                    intent.putExtra("distr_name", newdistr_list.get(position).getNewdistr_comp_name());
                    context.startActivity(intent);
                }

            }
        });

    }

    private class ValueFilter extends Filter {

        @Override
        protected Filter.FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            if (isfiltered) {
                if (constraint != null && constraint.length() > 0) {
                    List<NewDistrMaster_Model.NewDistrMaster_list> filterList = new ArrayList<NewDistrMaster_Model.NewDistrMaster_list>();
                    for (int i = 0; i < FilterList.size(); i++) {
                        if (FilterList.get(i).getNewdistr_comp_name() != null && (FilterList.get(i).getNewdistr_comp_name().toLowerCase(Locale.getDefault()).contains(constraint.toString().toLowerCase(Locale.getDefault())))) {
                            NewDistrMaster_Model.NewDistrMaster_list contacts = FilterList.get(i);
                            filterList.add(contacts);
                        }
                    }
                    results.count = filterList.size();
                    results.values = filterList;
                } else {
                    results.count = FilterList.size();
                    results.values = FilterList;
                }
            }
            // When isfiltered is false, results.values stays null.
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if (isfiltered) {
                // Replaces the displayed list with the filtered results, which may be the full
                // list itself, and redraws every row.
                newdistr_list = (List<NewDistrMaster_Model.NewDistrMaster_list>) results.values;
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Creates the filter on first use and returns the same instance on each later call.
     */
    public Filter getFilter() {
        if (valueFilter == null) {
            valueFilter = new ApproachNewDistrAdapter.ValueFilter();
        }
        return valueFilter;
    }

    /**
     * Holds the card's text views and its two tappable areas: the details area and the visits
     * area.
     */
    public class UsersViewHolder extends RecyclerView.ViewHolder {
        TextView tv_newdistri_name, tv_newdistr_status, tv_newdistri_address, txt_distr_incharge_name, tv_state_market_zone;
        LinearLayout lty_newdistrfull_details, lyt_new_distr_visits;


        public UsersViewHolder(View itemView) {
            super(itemView);

            tv_newdistri_name = itemView.findViewById(R.id.tv_newdistri_name);
            tv_newdistr_status = itemView.findViewById(R.id.tv_newdistr_status);
            tv_state_market_zone = itemView.findViewById(R.id.tv_state_market_zone);
            txt_distr_incharge_name = itemView.findViewById(R.id.txt_distr_incharge_name);
            tv_newdistri_address = itemView.findViewById(R.id.tv_newdistri_address);
            lyt_new_distr_visits = itemView.findViewById(R.id.lyt_new_distr_visits);
            lty_newdistrfull_details = itemView.findViewById(R.id.lty_newdistrfull_details);
        }
    }
}

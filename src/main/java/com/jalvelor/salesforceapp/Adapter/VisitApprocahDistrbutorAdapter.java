/*
 * Renders distributor approach visits as RecyclerView rows and lets the list be narrowed by
 * distributor name. Each bind fills one row from the item at that position: the name, the
 * formatted visit time, the visiting employee with a short designation tag, a state > market >
 * zone path and a coloured status. A tap on the row opens the distributor visit entry screen in
 * view mode. The adapter keeps two references, the shown list and the full source list, which
 * start as the same list. ValueFilter searches the full list on a worker thread, then swaps the
 * shown list and redraws on the UI thread.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.NewDistriVisitModel;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.VisitsActivity.Entry_VisitApproachDistri_Activity;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class VisitApprocahDistrbutorAdapter extends RecyclerView.Adapter<VisitApprocahDistrbutorAdapter.UsersViewHolder> {


    private final Context context;
    /**
     * visted_newdistrlist is what rows are drawn from and counted; FilterList keeps the complete
     * list so that clearing the search brings every item back. Both point at the list passed to
     * the constructor until the first filter result is published.
     */
    List<NewDistriVisitModel.NewDistriiVisit_List> visted_newdistrlist, FilterList;
    /**
     * Gates both filter stages; while false, performFiltering returns empty results and
     * publishResults leaves the shown list as it is.
     */
    boolean isfiltered = true;
    /**
     * Scratch value shared by every bind; each bind sets it on every path before the incharge text
     * is built, so one row's tag does not carry into the next.
     */
    String sales_designation;
    private ValueFilter valueFilter;

    public VisitApprocahDistrbutorAdapter(Context context, List<NewDistriVisitModel.NewDistriiVisit_List> visted_newdistrlist) {
        this.context = context;
        this.visted_newdistrlist = visted_newdistrlist;
        this.FilterList = visted_newdistrlist;
        // Creates the single ValueFilter up front so later getFilter calls return the same
        // instance.
        getFilter();
    }

    @NonNull
    @Override
    public UsersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(context).inflate(R.layout.adapter_newapproch_distri, parent, false);
        return new UsersViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull UsersViewHolder holder, int position) {
        // Every bound row fades in, including rows rebound while scrolling.
        Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(), android.R.anim.fade_in);
        holder.itemView.startAnimation(animation);


        if (visted_newdistrlist.get(position).getVnew_dis_distr_name() != null &&
                !visted_newdistrlist.get(position).getVnew_dis_distr_name().equals("")) {
            holder.tv_app_visit_distr_name.setText(visted_newdistrlist.get(position).getVnew_dis_distr_name());
        } else {
            holder.tv_app_visit_distr_name.setText("");
        }
        // The raw timestamp is formatted through UtilClass for display; a missing or empty value
        // shows a dash.
        if (visted_newdistrlist.get(position).getVnew_dis_datetime() != null &&
                !visted_newdistrlist.get(position).getVnew_dis_datetime().equals("")) {
            holder.tv_appvisit_date.setText(UtilClass.IsodateformaterFullDateTime(visted_newdistrlist.get(position).getVnew_dis_datetime()));
        } else {
            holder.tv_appvisit_date.setText("-");
        }

        // for  incharge designation name
        if (visted_newdistrlist.get(position).getVnew_dis_emp_desig() != null &&
                !visted_newdistrlist.get(position).getVnew_dis_emp_desig().equals("")) {

            // Known designations shrink to a short tag, for example "Sales Manager" becomes
            // "(SM)". Any other non-empty text is wrapped whole in parentheses, and a missing one
            // gives no tag. Matching is exact and case-sensitive, so "sales manager" shows as
            // "(sales manager)".
            if (visted_newdistrlist.get(position).getVnew_dis_emp_desig().equals(("Sales Head"))) {
                sales_designation = "(SH)";
            } else if (visted_newdistrlist.get(position).getVnew_dis_emp_desig().equals(("Sales Manager"))) {
                sales_designation = "(SM)";
            } else if (visted_newdistrlist.get(position).getVnew_dis_emp_desig().equals(("Sales Executive"))) {
                sales_designation = "(SE)";
            } else if (visted_newdistrlist.get(position).getVnew_dis_emp_desig().equals(("SALES PROMOTERS"))) {
                sales_designation = "(PRM)";
            } else {
                sales_designation = "(" + visted_newdistrlist.get(position).getVnew_dis_emp_desig() + ")";
            }

        } else {
            sales_designation = "";
        }

        if (visted_newdistrlist.get(position).getVnew_dis_emp_name() != null &&
                !visted_newdistrlist.get(position).getVnew_dis_emp_name().equals("")) {
            // Name and tag are joined by a space, so a Sales Head row reads "<name> (SH)"; with no
            // designation the text ends in a trailing space.
            holder.txt_dist_incharge_name.setText(visted_newdistrlist.get(position).getVnew_dis_emp_name() + " " +
                    sales_designation);
        } else {
            holder.txt_dist_incharge_name.setText("-");
        }

        // The location line shows only when state, market and zone are all non-null and non-empty,
        // as "state > market > zone"; otherwise it is cleared and removed from the layout with
        // GONE.
        if (visted_newdistrlist.get(position).getVnew_dis_state_name() != null &&
                visted_newdistrlist.get(position).getVnew_dis_market_name() != null &&
                visted_newdistrlist.get(position).getVnew_dis_zone_name() != null) {
            if (!visted_newdistrlist.get(position).getVnew_dis_state_name().equals("") &&
                    !visted_newdistrlist.get(position).getVnew_dis_market_name().equals("") &&
                    !visted_newdistrlist.get(position).getVnew_dis_zone_name().equals("")) {

                holder.tv_state_market_zone.setText(visted_newdistrlist.get(position).getVnew_dis_state_name() + " > " +
                        visted_newdistrlist.get(position).getVnew_dis_market_name() + " > " +
                        visted_newdistrlist.get(position).getVnew_dis_zone_name());
                holder.tv_state_market_zone.setVisibility(View.VISIBLE);
            } else {
                holder.tv_state_market_zone.setText("");
                holder.tv_state_market_zone.setVisibility(View.GONE);
            }
        } else {
            holder.tv_state_market_zone.setText("");
            holder.tv_state_market_zone.setVisibility(View.GONE);
        }


        // Status codes map to a label and colour: inprogress blue, notinterested red, completed
        // green; a null status shows a dash.
        if (visted_newdistrlist.get(position).getVnew_dis_status() != null) {
            if (visted_newdistrlist.get(position).getVnew_dis_status().equals("inprogress")) {
                holder.tv_appvisitdistr_status.setText("In Progress");
                holder.tv_appvisitdistr_status.setTextColor(Color.parseColor("#21A0C3"));
            } else if (visted_newdistrlist.get(position).getVnew_dis_status().equals("notinterested")) {
                holder.tv_appvisitdistr_status.setText("Not Interested");
                holder.tv_appvisitdistr_status.setTextColor(Color.parseColor("#D32F2F"));

            } else if (visted_newdistrlist.get(position).getVnew_dis_status().equals("completed")) {
                holder.tv_appvisitdistr_status.setText("Completed");
                holder.tv_appvisitdistr_status.setTextColor(Color.parseColor("#388E3C"));
            }

        } else {
            holder.tv_appvisitdistr_status.setText("-");
        }

        // Tapping opens the distributor visit entry screen with this row's visit id and "view" as
        // the key.
        holder.lyt_visit_distr_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Entry_VisitApproachDistri_Activity.class);
                intent.putExtra("selected_newvisited_dist_id", visted_newdistrlist.get(position).getVnew_dis_visit_id());
                intent.putExtra("key", "view");
                context.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        // Counts the shown list, so after a search only the matching items are laid out.
        return visted_newdistrlist.size();
    }

    /**
     * Holds the row's views, looked up once when the holder is created and reused on each rebind.
     */
    public class UsersViewHolder extends RecyclerView.ViewHolder {
        TextView tv_app_visit_distr_name, tv_appvisit_date, tv_appvisitdistr_status, txt_dist_incharge_name,
                tv_newdistr_address, tv_app_dist_count, tv_state_market_zone;
        LinearLayout lyt_visit_distr_details;

        public UsersViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_app_visit_distr_name = itemView.findViewById(R.id.tv_app_visit_distr_name);
            tv_state_market_zone = itemView.findViewById(R.id.tv_state_market_zone);
            tv_appvisit_date = itemView.findViewById(R.id.tv_appvisit_date);
            txt_dist_incharge_name = itemView.findViewById(R.id.txt_dist_incharge_name);
            tv_newdistr_address = itemView.findViewById(R.id.tv_newdistr_address);
            lyt_visit_distr_details = itemView.findViewById(R.id.lyt_visit_distr_details);
            tv_appvisitdistr_status = itemView.findViewById(R.id.tv_appvisitdistr_status);
            tv_app_dist_count = itemView.findViewById(R.id.tv_app_dist_count);


        }

    }

    //    Filter Class
    public Filter getFilter() {
        // Created on the first call and reused after that, so every caller gets the same filter.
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
            // Matching is a case-insensitive substring test on the distributor name in the default
            // locale. For example, the query "Ag" keeps "Agro Traders" because "agro traders"
            // contains "ag". Items with a null name are skipped, and a null or empty query returns
            // the full list itself rather than a copy.
            if (isfiltered)
            {
                if (constraint != null && constraint.length() > 0) {
                    String search = constraint.toString().toLowerCase(Locale.getDefault());
                    ArrayList<NewDistriVisitModel.NewDistriiVisit_List> filterList = new ArrayList<>();
                    for (int i = 0; i < FilterList.size(); i++) {
                        String name = FilterList.get(i).getVnew_dis_distr_name();
                        if (name != null && name.toLowerCase(Locale.getDefault()).contains(search)) {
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
        protected void publishResults(CharSequence constraint,
                                      FilterResults results) {
            if (isfiltered)
            {
                // Swaps which list the adapter reads from while FilterList stays whole, so each
                // later query searches every item again.
                visted_newdistrlist = (List<NewDistriVisitModel.NewDistriiVisit_List>) results.values;
                notifyDataSetChanged();
            }

        }
    }
}

/*
 * Shows visited modern-trader outlets in a RecyclerView, one card per visit, and narrows that list
 * through a text filter. The constructor stores the given list both as the displayed list and as
 * FilterList, the full source that the filter searches. Filtering replaces only the displayed
 * list, so an empty query brings back every visit. Binding fills each card with the outlet,
 * formatted date, an employee label with a designation tag, the address, and a state > market >
 * zone line. Tapping a card opens Entry_ModenTraders_Activity in view mode for that visit.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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

import com.jalvelor.salesforceapp.Model.ModernTraders_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.VisitsActivity.Entry_ModenTraders_Activity;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ModernTradersVisitAdapter extends RecyclerView.Adapter<ModernTradersVisitAdapter.UsersViewHolder> {

    /**
     * Used to inflate rows, to start the detail activity and to save the load-status preference.
     */
    private final Context context;
    /**
     * Created lazily by getFilter and reused on every later call.
     */
    private ValueFilter valueFilter;

    /**
     * The list on screen: getItemCount and onBindViewHolder read it, and publishResults replaces
     * it with each filter result.
     */
    List<ModernTraders_Model.ModernTradersList> visted_moderntraderslist;
    /**
     * The unfiltered source that ValueFilter scans; it is not reassigned after construction, so
     * every query starts from all visits.
     */
    List<ModernTraders_Model.ModernTradersList> FilterList;

    /**
     * Scratch value rebuilt on each bind from that row's designation and appended to the employee
     * label.
     */
    String sales_designation;
    /**
     * Both filter steps check this flag; while it is false, queries return empty results and the
     * displayed list stays as it is.
     */
    boolean isfiltered = true;

    public ModernTradersVisitAdapter(Context context, List<ModernTraders_Model.ModernTradersList> visted_moderntraderslist) {
        this.context = context;
        this.visted_moderntraderslist = visted_moderntraderslist;

        // Both fields refer to the same list object at first, and an empty query publishes that
        // same FilterList back as the displayed list.
        this.FilterList = visted_moderntraderslist;
        // Creates the filter now, so later getFilter calls return this instance.
        getFilter();
    }

    @NonNull
    @Override
    public UsersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_moderntradersvisit, parent, false);
        return new UsersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UsersViewHolder holder, int position) {

        // Apply the animation to each item
        Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(), android.R.anim.fade_in);
        holder.itemView.startAnimation(animation);

        // Null or empty values clear the text, so a recycled view shows nothing from an earlier row.
        if(visted_moderntraderslist.get(position).getOutletName()!=null && !visted_moderntraderslist.get(position).getOutletName().equals("")){
            holder.txt_visit_outletname.setText(visted_moderntraderslist.get(position).getOutletName());
        }else{
            holder.txt_visit_outletname.setText("");
        }

        if(visted_moderntraderslist.get(position).getCreatedDateTime()!=null && !visted_moderntraderslist.get(position).getCreatedDateTime().equals("")){
            // The raw creation timestamp goes through UtilClass.IsodateformaterFullDateTime, and
            // the result is shown as is.
            holder.txt_visit_date.setText(UtilClass.IsodateformaterFullDateTime(visted_moderntraderslist.get(position).getCreatedDateTime()));
        }else{
            holder.txt_visit_date.setText("");
        }

        // Known designations map to short tags, any other non-empty designation is wrapped in
        // parentheses unchanged, and a null or empty one gives an empty tag; for example "Sales
        // Manager" becomes "(SM)".
        if(visted_moderntraderslist.get(position).getEmployeeDesignation()!=null && !visted_moderntraderslist.get(position).getEmployeeDesignation().equals("")){

            // Matching uses equals, so case and spacing must agree exactly; "sales head" falls
            // through to the generic branch and shows "(sales head)".
            if(visted_moderntraderslist.get(position).getEmployeeDesignation().equals("Sales Head")){
                sales_designation="(SH)";
            }else if(visted_moderntraderslist.get(position).getEmployeeDesignation().equals("Sales Manager")){
                sales_designation="(SM)";
            }else if(visted_moderntraderslist.get(position).getEmployeeDesignation().equals("Sales Executive")){
                sales_designation="(SE)";
            }else if(visted_moderntraderslist.get(position).getEmployeeDesignation().equals("SALES PROMOTERS")){
                sales_designation="(PRM)";
            }else{
                sales_designation="("+visted_moderntraderslist.get(position).getEmployeeDesignation()+")";
            }

        }else{
            sales_designation="";
        }

        // The tag is shown only when both name and login id are present: name N, login L and
        // designation "Sales Executive" give "N (L)(SE)", while a missing login id shows just N
        // with no tag.
        if(visted_moderntraderslist.get(position).getEmployeeName()!=null && !visted_moderntraderslist.get(position).getEmployeeName().equals("")){
            if(visted_moderntraderslist.get(position).getEmployeeLoginId()!=null && !visted_moderntraderslist.get(position).getEmployeeLoginId().equals("")){
                holder.txt_employee_name.setText(visted_moderntraderslist.get(position).getEmployeeName() + " ("+visted_moderntraderslist.get(position).getEmployeeLoginId() + ")"+sales_designation);
            }else{
                holder.txt_employee_name.setText(visted_moderntraderslist.get(position).getEmployeeName());
            }
        }else{
            holder.txt_employee_name.setText("");
        }

        if(visted_moderntraderslist.get(position).getAddress()!=null && !visted_moderntraderslist.get(position).getAddress().equals("")){
            holder.txt_office_address.setText(visted_moderntraderslist.get(position).getAddress());
        }else{
            holder.txt_office_address.setText("");
        }


        // Hidden first, so the line appears only when state, market and zone are all non-null and
        // non-empty; if any one is missing, the whole line stays hidden.
        holder.tv_state_market_zone.setVisibility(View.GONE);
        if (visted_moderntraderslist.get(position).getStateName() != null
                && visted_moderntraderslist.get(position).getMarketName() != null
                && visted_moderntraderslist.get(position).getZoneName() != null) {

            if (!visted_moderntraderslist.get(position).getStateName().equals("")
                    && !visted_moderntraderslist.get(position).getMarketName().equals("")
                    && !visted_moderntraderslist.get(position).getZoneName().equals("")) {

                String stateName = visted_moderntraderslist.get(position).getStateName();
                String marketName = visted_moderntraderslist.get(position).getMarketName();
                String zoneName = visted_moderntraderslist.get(position).getZoneName();

                // For example, state S, market M and zone Z display as "S > M > Z".
                String displayText = stateName + " > " + marketName + " > " + zoneName;

                holder.tv_state_market_zone.setText(displayText);
                holder.tv_state_market_zone.setVisibility(View.VISIBLE); // show it
            } else {
                holder.tv_state_market_zone.setText("");
                holder.tv_state_market_zone.setVisibility(View.GONE);
            }

        } else {
            holder.tv_state_market_zone.setText("");
            holder.tv_state_market_zone.setVisibility(View.GONE);
        }



        // A new listener is set on every bind, replacing the one left from the row's earlier data,
        // and it reads the displayed list at the position passed to this bind.
        holder.lyt_visit_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(context, Entry_ModenTraders_Activity.class);
                // Extras passed to the detail screen: the visit id, the creation date formatted by
                // UtilClass.Isodateformater, the creating employee's id, and the key "view".
                i.putExtra("smt_id",visted_moderntraderslist.get(position).getVisitUniqueId());

                i.putExtra("visitdate",UtilClass.Isodateformater(visted_moderntraderslist.get(position).getCreatedDateTime()));
                i.putExtra("create_empid",visted_moderntraderslist.get(position).getCreateEmployeeId());
                i.putExtra("key","view");
                // Clears the "moderntradersvisit_loadstatus" preference to an empty string before
                // the detail screen opens.
                UtilClass.savePreferences(context,"moderntradersvisit_loadstatus","");
                context.startActivity(i);

            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the displayed list, so after filtering only the matching visits are laid out.
        return visted_moderntraderslist.size();
    }

    /**
     * Holds the row's views, each looked up once when the layout is inflated, so binding does not
     * search the view tree again.
     */
    public class UsersViewHolder extends RecyclerView.ViewHolder {
        TextView txt_visit_count,txt_visit_outletname,txt_visit_date,txt_employee_name,txt_office_address,tv_state_market_zone;
        LinearLayout lyt_visit_details;

        @SuppressLint("WrongViewCast")
        public UsersViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_visit_count = itemView.findViewById(R.id.txt_visit_count);
            txt_visit_outletname = itemView.findViewById(R.id.txt_visit_outletname);
            txt_visit_date = itemView.findViewById(R.id.txt_visit_date);
            lyt_visit_details = itemView.findViewById(R.id.lyt_visit_details);
            txt_employee_name = itemView.findViewById(R.id.txt_employee_name);
            txt_office_address = itemView.findViewById(R.id.txt_office_address);
            tv_state_market_zone = itemView.findViewById(R.id.tv_state_market_zone);
        }
    }

    /**
     * Returns this adapter's single ValueFilter and creates it on the first call.
     */
    public Filter getFilter() {
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }


    /**
     * Searches FilterList by outlet name, employee name and login id, then publishes the matches
     * as the displayed list.
     */
    private class ValueFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults filterResults = new FilterResults();

            if(isfiltered) {
                // A null or empty query skips the scan and returns the whole FilterList.
                if (constraint != null && constraint.length() > 0) {
                    List<ModernTraders_Model.ModernTradersList> filterList = new ArrayList<>();
                    // Each field is lowercased with the default locale and checked for containing
                    // the query text as given; null fields are skipped, and the first field that
                    // matches adds the item.
                    for (int i = 0; i < FilterList.size(); i++) {
                        // Each item is added at most once, even when several fields match
                        if (FilterList.get(i).getOutletName() != null && FilterList.get(i).getOutletName().toLowerCase(Locale.getDefault()).contains(constraint)) {
                            filterList.add(FilterList.get(i));
                        } else if (FilterList.get(i).getEmployeeName() != null && FilterList.get(i).getEmployeeName().toLowerCase(Locale.getDefault()).contains(constraint)) {
                            filterList.add(FilterList.get(i));
                        } else if (FilterList.get(i).getEmployeeLoginId() != null && FilterList.get(i).getEmployeeLoginId().toLowerCase(Locale.getDefault()).contains(constraint)) {
                            filterList.add(FilterList.get(i));
                        }
                    }

                    // Count and values come from the same new list, so a query that matches
                    // nothing gives count 0 and an empty list.
                    filterResults.count = filterList.size();
                    filterResults.values = filterList;
                } else {
                    filterResults.count = FilterList.size();
                    filterResults.values = FilterList;
                }
            }
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if(isfiltered) {
                // The unchecked cast relies on performFiltering storing a list of
                // ModernTradersList here; notifyDataSetChanged then rebinds every visible row.
                visted_moderntraderslist = (List<ModernTraders_Model.ModernTradersList>) results.values;
                notifyDataSetChanged();
            }
        }
    }

}

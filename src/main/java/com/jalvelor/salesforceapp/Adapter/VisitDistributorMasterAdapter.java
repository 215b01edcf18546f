/*
 * Binds a list of distributor-visit records to RecyclerView rows, showing the company name, sync
 * state, formatted visit time, visiting employee with a designation tag, and an optional state >
 * market > zone line. The networkstatus and onlinelist flags passed to the constructor together
 * decide which UtilClass date converter is used and whether the location line appears. Tapping a
 * row opens Entery_VisitDistributor_Activity in "view" mode with the visit's ids and date. The
 * nested filter matches the query against company names in the list given at construction, then
 * swaps the displayed list and refreshes every row.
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

import com.jalvelor.salesforceapp.Model.MVisitDistributorDetails;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.VisitsActivity.Entery_VisitDistributor_Activity;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class VisitDistributorMasterAdapter  extends RecyclerView.Adapter<VisitDistributorMasterAdapter.UsersViewHolder>{

    private final Context context;
    /**
     * Rows currently displayed; getItemCount and onBindViewHolder read this, and publishResults
     * replaces it with the filter's result.
     */
    List<MVisitDistributorDetails> visit_distri_List;
    private ValueFilter valueFilter;
    /**
     * While true, performFiltering fills the results and publishResults applies them; when false,
     * performFiltering returns an empty FilterResults and publishResults leaves the displayed list
     * untouched.
     */
    boolean isfiltered = true;
    /**
     * Source list for every search, so a query always runs over all records rather than the
     * current subset, and widening a query brings rows back.
     */
    List<MVisitDistributorDetails> FilterList;
    boolean onlinelist, networkstatus = false;

    /**
     * Shared by all rows but recomputed on every bind before it is used, so each row's label
     * reflects its own record.
     */
    String sales_designation;
    NumberFormat formatter = new DecimalFormat("#,##,##,###");



    /**
     * Both list fields start as the same list reference, so the displayed and source lists are one
     * object until a filter publishes; getFilter here only creates the filter instance.
     */
    public VisitDistributorMasterAdapter(Context context, List<MVisitDistributorDetails> visit_distri_List, boolean networkstatus, boolean onlinelist) {
        this.context = context;
        this.visit_distri_List = visit_distri_List;
        this.FilterList = visit_distri_List;
        this.networkstatus = networkstatus;
        this.onlinelist = onlinelist;
        getFilter();
    }





    /**
     * Looks up each row's views once when the row is inflated, so binding only sets text and
     * visibility.
     */
    public class UsersViewHolder extends RecyclerView.ViewHolder{

        TextView tv_visit_dis_count,tv_dis_comp_name,
                tv_submit_date,txt_beat_incharge_name,tv_coldroom_ind,tv_offline_sync_status,
                tv_state_market_zone;
        LinearLayout lyt_full_details_lyt;

        public UsersViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_visit_dis_count = itemView.findViewById(R.id.tv_visit_dis_count);
            tv_dis_comp_name = itemView.findViewById(R.id.tv_dis_comp_name);
            tv_submit_date = itemView.findViewById(R.id.tv_submit_date);
            lyt_full_details_lyt =  itemView.findViewById(R.id.lyt_full_details_lyt);
            txt_beat_incharge_name = itemView.findViewById(R.id.txt_beat_incharge_name);
            tv_state_market_zone = itemView.findViewById(R.id.tv_state_market_zone);
            tv_coldroom_ind = itemView.findViewById(R.id.tv_coldroom_ind);
            tv_offline_sync_status = itemView.findViewById(R.id.tv_offline_sync_status);
        }
    }


    @NonNull
    @Override
    public UsersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing parent
        // still lets the XML layout params apply.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_visit_distributor,parent,false);
        return new UsersViewHolder(view);
    }

    /**
     * The click listener below reads the position passed to this bind; the lint warning about
     * using that value inside a listener is suppressed.
     */
    @Override
    public void onBindViewHolder(@NonNull UsersViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // Fade in each row as it is bound
        Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(), android.R.anim.fade_in);
        // Runs on every bind, including when a recycled row is rebound while scrolling.
        holder.itemView.startAnimation(animation);


        if(visit_distri_List.get(position).getDistributor_cmpny_name() != null && !visit_distri_List.get(position).getDistributor_cmpny_name().equals("")){
            holder.tv_dis_comp_name.setText(visit_distri_List.get(position).getDistributor_cmpny_name());
        }else{
            holder.tv_dis_comp_name.setText("-");
        }


        // Cleared before the status check so a recycled row cannot keep the previous record's
        // badge text.
        holder.tv_offline_sync_status.setText("");

        // Value "1" shows "Synced" on the call-button background; any other non-blank value, e.g.
        // "0", shows "Not Sync" on the reject background; null or blank hides the badge.
        if (visit_distri_List.get(position).getOfflineSyncStatus() != null && !visit_distri_List.get(position).getOfflineSyncStatus().trim().isEmpty()){
            holder.tv_offline_sync_status.setVisibility(View.VISIBLE);
            if (visit_distri_List.get(position).getOfflineSyncStatus().equals("1")){
                holder.tv_offline_sync_status.setBackgroundResource(R.drawable.call_button_corner_radius);
                holder.tv_offline_sync_status.setText("Synced");
            }else {
                holder.tv_offline_sync_status.setBackgroundResource(R.drawable.corner_radius_reject_button);
                holder.tv_offline_sync_status.setText("Not Sync");
            }
        }else {
            holder.tv_offline_sync_status.setVisibility(View.GONE);
        }



        // The ISO full date-time converter is used only for the online list while connected; every
        // other combination, e.g. networkstatus true with onlinelist false, uses the 24-hour to
        // 12-hour converter.
        if(visit_distri_List.get(position).getDistributor_date_time() != null && !visit_distri_List.get(position).getDistributor_date_time().equals("")){
            if (networkstatus){
                if (onlinelist){
                    holder.tv_submit_date.setText(UtilClass.IsodateformaterFullDateTime(visit_distri_List.get(position).getDistributor_date_time()));

                }else {

                    holder.tv_submit_date.setText(UtilClass.ISTtoTwentyFourHoursToTwelveHours(visit_distri_List.get(position).getDistributor_date_time()));

                }
            }else {
                holder.tv_submit_date.setText(UtilClass.ISTtoTwentyFourHoursToTwelveHours(visit_distri_List.get(position).getDistributor_date_time()));
            }
        }else{
            holder.tv_submit_date.setText("-");
        }


        // Known designations are compared trimmed and lowercased, so " Sales Manager " becomes
        // "(SM)"; any other value is wrapped as given, e.g. "(Area Lead)", and null leaves no
        // suffix.
        if (visit_distri_List.get(position).getDistributor_visit_emp_desgination() != null && visit_distri_List.get(position).getDistributor_visit_emp_desgination() != null){
            if (visit_distri_List.get(position).getDistributor_visit_emp_desgination().trim().toLowerCase(Locale.ROOT).equals("sales head")){
                sales_designation = "(SH)";

            }else if (visit_distri_List.get(position).getDistributor_visit_emp_desgination().trim().toLowerCase(Locale.ROOT).equals("sales manager")){
                sales_designation = "(SM)";
            }else if (visit_distri_List.get(position).getDistributor_visit_emp_desgination().trim().toLowerCase(Locale.ROOT).equals("sales executive")){
                sales_designation = "(SE)";
            } else if (visit_distri_List.get(position).getDistributor_visit_emp_desgination().trim().toLowerCase(Locale.ROOT).equals("sales promoters")){
                sales_designation = "(PRM)";
            }else {
                sales_designation = "(" + visit_distri_List.get(position).getDistributor_visit_emp_desgination() + ")";
            }
        }else {
            sales_designation = "";
        }

        // With an id present the label reads like "Name (E12)(SM)", the designation joined with no
        // space; without an id only the name shows, dropping the designation too.
        if(visit_distri_List.get(position).getDistributor_visit_inc_name() != null && visit_distri_List.get(position).getDistributor_visit_inc_name() != null){

            if(visit_distri_List.get(position).getDistributor_visit_emp_id() != null && visit_distri_List.get(position).getDistributor_visit_emp_id() != null){
                holder.txt_beat_incharge_name.setText(visit_distri_List.get(position).getDistributor_visit_inc_name() +
                        " (" + visit_distri_List.get(position).getDistributor_visit_emp_id() + ")" + sales_designation );
            }else{
                holder.txt_beat_incharge_name.setText(visit_distri_List.get(position).getDistributor_visit_inc_name());
            }
        }else{
            holder.txt_beat_incharge_name.setText("-");
        }


        // The location line is shown only for the online list while connected; with all three
        // parts it reads "State > Market > Zone", with any part missing it falls back to the state
        // alone, and with no state it is hidden.
        if (networkstatus){

            if (onlinelist){
                if(visit_distri_List.get(position).getDistributor_visit_state_name() != null &&
                        visit_distri_List.get(position).getDistributor_visit_market_name() != null
                        && visit_distri_List.get(position).getDistributor_visit_zone_name() != null){
                    holder.tv_state_market_zone.setText(visit_distri_List.get(position).getDistributor_visit_state_name() +
                            " > " + visit_distri_List.get(position).getDistributor_visit_market_name() + " > " +
                            visit_distri_List.get(position).getDistributor_visit_zone_name());
                    holder.tv_state_market_zone.setVisibility(View.VISIBLE);

                }else {
                    if (visit_distri_List.get(position).getDistributor_visit_state_name() != null ){
                        holder.tv_state_market_zone.setText(visit_distri_List.get(position).getDistributor_visit_state_name());
                        holder.tv_state_market_zone.setVisibility(View.VISIBLE);
                    }else {
                        holder.tv_state_market_zone.setText("");
                        holder.tv_state_market_zone.setVisibility(View.GONE);
                    }

                }
            }else {
                holder.tv_state_market_zone.setVisibility(View.GONE);
            }

        }else {
            holder.tv_state_market_zone.setVisibility(View.GONE);
        }


        // A new listener is set on every bind, replacing the one left on a recycled row.
        holder.lyt_full_details_lyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stays empty when the record has no date, so the activity then receives "" as
                // visitdate.
                String visit_date = "";

                if(visit_distri_List.get(position).getDistributor_date_time() != null && !visit_distri_List.get(position).getDistributor_date_time().equals("")){
                    if (networkstatus){
                        if (onlinelist){
                            // Follows the same online/offline choice as the row's date text, but
                            // uses the converters that produce the date for the extra.
                            visit_date = UtilClass.Isodateformater(visit_distri_List.get(position).getDistributor_date_time());
                        }else {
                            visit_date = UtilClass.DateTimeParseyyyyMMddHHmmssToddMMyyyy(visit_distri_List.get(position).getDistributor_date_time());

                        }
                    }else {
                         visit_date = UtilClass.DateTimeParseyyyyMMddHHmmssToddMMyyyy(visit_distri_List.get(position).getDistributor_date_time());
                    }
                }


                Intent intent = new Intent(context, Entery_VisitDistributor_Activity.class);

                // The activity gets the visit id, the incharge id, "view" as key and the
                // onlinelist flag, so it can load either the online or the local record.
                intent.putExtra("selected_visited_id",visit_distri_List.get(position).getDistributor_visit_id());
                intent.putExtra("selected_comp_emp_id",visit_distri_List.get(position).getDistributor_visit_inc_id());
                intent.putExtra("key", "view");
                intent.putExtra("visitdate",visit_date );
                intent.putExtra("view_mode_online",onlinelist);
                // Sets the "visit_distr_loadstatus" preference to an empty string before the
                // activity is launched.
                UtilClass.savePreferences(context,"visit_distr_loadstatus","");
                context.startActivity(intent);

            }
        });




    }



    @Override
    public int getItemCount() {
        // Counts the displayed list, so after filtering it gives the number of matches, not all
        // records.
        return visit_distri_List.size();
    }


    /**
     * Creates the filter once and reuses it; callers start a search with
     * getFilter().filter(query).
     */
    public Filter getFilter() {
        if(valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    private class ValueFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {

            FilterResults results = new FilterResults();

            if (isfiltered) {

                // A null or empty query returns the source list itself, not a copy, so clearing
                // the search restores every row.
                if (charSequence != null && charSequence.length() > 0) {
                    List<MVisitDistributorDetails> filterList = new ArrayList<>();
                    // Both query and names are lowercased with the default locale, so matching
                    // ignores case; e.g. "ram" matches "Ram Traders", and records with a null name
                    // never match a non-empty query.
                    String query = charSequence.toString().toLowerCase(Locale.getDefault());

                    for (int i = 0; i < FilterList.size(); i++) {

                        if (FilterList.get(i).getDistributor_cmpny_name() != null
                                && FilterList.get(i).getDistributor_cmpny_name().toLowerCase(Locale.getDefault()).contains(query)) {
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

        @Override
        protected void publishResults(CharSequence constraint,
                                      FilterResults results) {

            if (isfiltered) {

                // The unchecked cast is needed because FilterResults.values is an Object;
                // notifyDataSetChanged then rebinds all rows, since no per-item change set is
                // worked out.
                visit_distri_List = (List<MVisitDistributorDetails>) results.values;
                notifyDataSetChanged();
            }

        }
    }
}

/*
 * Lists complaint types by name in a RecyclerView and narrows them with a Filter that works like
 * the one in ComplaintListAdapter. FilterList holds the full list that each search scans, and
 * compalint_master_List holds what is shown. Tapping a row opens Add_Complaint_Master_Activity in
 * view mode for that type. Rows are clickable only when the admin indicator is "1".
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.ChillerComplaint.Add_Complaint_Master_Activity;
import com.jalvelor.salesforceapp.Model.ServiceComplaint_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ComplaintTypeListAdapter extends RecyclerView.Adapter<ComplaintTypeListAdapter.UsersViewHolder> {
    private final Context context;
    List<ServiceComplaint_Model.TypeComplaint_List> compalint_master_List;
    List<ServiceComplaint_Model.TypeComplaint_List> FilterList;
    private ValueFilter valueFilter;
    boolean isfiltered =true;
    /**
     * Admin indicator: only the string "1" makes rows tappable; any other value, or null, leaves
     * them not clickable.
     */
    String str_admin_ind;

    public ComplaintTypeListAdapter(Context context, List<ServiceComplaint_Model.TypeComplaint_List> compalint_master_List,String str_admin_ind) {
        this.context = context;
        this.compalint_master_List =  compalint_master_List;
        this.str_admin_ind = str_admin_ind;
        this.FilterList = compalint_master_List;
        getFilter();
    }
    @Override
    public int getItemCount() {
        return compalint_master_List.size();
    }
    @Override
    public UsersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the spare-part list row layout, so the type name goes into the view named
        // tv_spare_name.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_sparepartlist, parent, false);
        return new UsersViewHolder(view);
    }
    @Override
    public void onBindViewHolder(final UsersViewHolder holder, final int position) {

        if (compalint_master_List.get(position).getComplaint_type_name()!= null && !compalint_master_List.get(position).getComplaint_type_name().equals("")) {
            holder.tv_spare_name.setText(compalint_master_List.get(position).getComplaint_type_name());
        }
        else{
            holder.tv_spare_name.setText("");
        }


        // Opens the complaint type in view mode with its id and name, after the
        // complaintmaster_loadstatus preference is cleared to an empty string.
        holder.lyt_full_details_lyt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                        Intent intent = new Intent(context, Add_Complaint_Master_Activity.class);



                        intent.putExtra("selected_complaint_id",compalint_master_List.get(position).getComplaint_type_id());
                        intent.putExtra("selected_complaint_name",compalint_master_List.get(position).getComplaint_type_name());
                        intent.putExtra("key", "view");

                        UtilClass.savePreferences(context, "complaintmaster_loadstatus", "");

                        context.startActivity(intent);


            }
        });


        // This must follow setOnClickListener, because setting a listener makes the view clickable
        // again; in the other order, non-admins could open the detail screen.
        if(str_admin_ind != null) {
            if (str_admin_ind.equals("1")) {
                holder.lyt_full_details_lyt.setClickable(true);
            } else {
                holder.lyt_full_details_lyt.setClickable(false);
            }
        }
        else{
            holder.lyt_full_details_lyt.setClickable(false);
        }



    }
    /**
     * Returns the single ValueFilter, created on first use; the constructor calls it so the filter
     * exists from the start.
     */
    public Filter getFilter() {
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }
    private class ValueFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Scans FilterList, the full list, each time, so queries never narrow an earlier
            // result. A null or empty query returns every type, and a null type name never
            // matches.
            FilterResults results = new FilterResults();
            if (isfiltered) {
                if (constraint != null && constraint.length() > 0) {
                    List<ServiceComplaint_Model.TypeComplaint_List> filterList = new ArrayList<>();
                    for (int i = 0; i < FilterList.size(); i++) {
                        // The name is lowercased but the query is not, so the query must be
                        // lowercase to match letters. A null type name never matches.
                        if (FilterList.get(i).getComplaint_type_name() != null && (FilterList.get(i).getComplaint_type_name().toLowerCase(Locale.getDefault()).contains(constraint))) {

                            filterList.add(FilterList.get(i));
                        }
                    }
                    results.count = filterList.size();
                    results.values = filterList;
                } else {
                    results.count = FilterList.size();
                    results.values = FilterList;
                }
            }return results;
        }

        @Override
        protected void publishResults(CharSequence constraint,
                                      FilterResults results) {
            if (isfiltered){
                // Swaps the bound list for the result and redraws all rows; FilterList keeps the
                // full list for the next query.
                compalint_master_List = (List<ServiceComplaint_Model.TypeComplaint_List>) results.values;
                notifyDataSetChanged();
            }
        }
    }
    public class UsersViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the name view and the row layout that carries the tap listener and the
         * admin-dependent clickable flag.
         */
        TextView tv_spare_name;
        LinearLayout lyt_full_details_lyt;

        public UsersViewHolder(View itemView) {
            super(itemView);
            tv_spare_name = (TextView)itemView.findViewById(R.id.tv_spare_name);
            lyt_full_details_lyt = (LinearLayout)itemView.findViewById(R.id.lyt_full_details_lyt);



        }
    }
}

/*
 * Lists spare parts by name, with a text filter over the names and a tap that opens the spare-part
 * screen in view mode. The full list is kept in FilterList while spare_parts_List holds what is
 * currently displayed. The filter builds a subset from FilterList and swaps it into
 * spare_parts_List, then refreshes the list. Rows can be tapped only when the admin indicator is
 * "1".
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.ChillerComplaint.Add_Spare_Parts_Activity;
import com.jalvelor.salesforceapp.Model.ServiceComplaint_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Display list, full list, admin flag and a lazily created filter.
 */
public class SparePartsListAdapter extends RecyclerView.Adapter<SparePartsListAdapter.UsersViewHolder> {
    private final Context context;
    List<ServiceComplaint_Model.SparePart_List> spare_parts_List;
    String str_admin_ind;
    private ValueFilter valueFilter;

    /**
     * Full unfiltered list, the same reference the constructor received; filtering reads it and
     * never changes it.
     */
    List<ServiceComplaint_Model.SparePart_List> FilterList;

    /**
     * Gates both filtering steps; when false, filtering returns empty results and the display list
     * is left unchanged.
     */
    boolean isfiltered = true;

    public SparePartsListAdapter(Context context, List<ServiceComplaint_Model.SparePart_List> spare_parts_List, String str_admin_ind) {
        this.context = context;
        this.spare_parts_List = spare_parts_List;
        this.str_admin_ind = str_admin_ind;
        // Both lists start as one object, so the first publish with an empty constraint puts this
        // same list back.
        FilterList = spare_parts_List;

        // Creates the filter up front so later getFilter calls return the same instance.
        getFilter();

    }

    /**
     * Counts the filtered list, so the row count shrinks and grows with the current filter.
     */
    @Override
    public int getItemCount() {
        return spare_parts_List.size();
    }

    @NonNull
    @Override
    public UsersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.adapter_sparepartlist, parent, false);
        return new UsersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UsersViewHolder holder, final int position) {
        // A null or empty name sets blank text so a reused row does not keep an earlier name.
        if (spare_parts_List.get(position).getSpare_part_name() != null && !spare_parts_List.get(position).getSpare_part_name().equals("")) {

            holder.tv_spare_name.setText(spare_parts_List.get(position).getSpare_part_name());
        } else {

            holder.tv_spare_name.setText("");
        }
        // The listener reads from spare_parts_List at tap time using this bind's position, so it
        // opens whatever part is at that index in the currently shown list.
        holder.lyt_full_details_lyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Add_Spare_Parts_Activity.class);
                intent.putExtra("selected_spare_id", spare_parts_List.get(position).getSpare_part_id());
                intent.putExtra("selected_spare_name", spare_parts_List.get(position).getSpare_part_name());
                intent.putExtra("key", "view");
                // The "spareparts_loadstatus" preference is reset to an empty string before the
                // activity starts.
                UtilClass.savePreferences(context, "spareparts_loadstatus", "");
                context.startActivity(intent);

            }
        });

        // Clickability is set after the listener because setOnClickListener makes a view
        // clickable; this later call is what turns taps off for non-admin users (any value other
        // than "1", or null).
        if (str_admin_ind != null) {
            if (str_admin_ind.equals("1")) {
                holder.lyt_full_details_lyt.setClickable(true);
            } else {
                holder.lyt_full_details_lyt.setClickable(false);
            }
        } else {
            holder.lyt_full_details_lyt.setClickable(false);

        }


    }

    /**
     * Returns one shared ValueFilter, creating it on first use.
     */
    public Filter getFilter() {
        if (valueFilter == null) {

            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    /**
     * Matches spare part names against the typed text off the UI thread, then installs the result
     * on the UI thread.
     */
    private class ValueFilter extends Filter {

        //Invoked in a worker thread to filter the data according to the constraint.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            if (isfiltered) {
                // A null or empty constraint restores the full list.
                if (constraint != null && constraint.length() > 0) {
                    ArrayList<ServiceComplaint_Model.SparePart_List> filterList = new ArrayList<>();
                    for (int i = 0; i < FilterList.size(); i++) {
                        // Names are lowercased with the default locale before the contains check,
                        // so "fan" matches "Fan Motor"; parts with a null name never match.
                        if (FilterList.get(i).getSpare_part_name() != null && (FilterList.get(i).getSpare_part_name().toLowerCase(Locale.getDefault())).contains(constraint)) {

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
            if (isfiltered) {
                // Replaces the display list with the filter's result list, then redraws every row.
                spare_parts_List = (List<ServiceComplaint_Model.SparePart_List>) results.values;
                notifyDataSetChanged();

            }

        }
    }

    /**
     * Holds the name label and the row layout that carries the click listener.
     */
    public class UsersViewHolder extends RecyclerView.ViewHolder {
        TextView tv_spare_name;
        LinearLayout lyt_full_details_lyt;


        public UsersViewHolder(View itemView) {
            super(itemView);

            tv_spare_name = (TextView) itemView.findViewById(R.id.tv_spare_name);
            lyt_full_details_lyt = (LinearLayout) itemView.findViewById(R.id.lyt_full_details_lyt);


        }
    }
}

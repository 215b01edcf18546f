/*
 * Shows area master records as RecyclerView rows, with the area name in upper case, its zone and
 * district path, and its area type, and opens the area's detail screen on tap. The full list stays
 * in FilterList, while rows are drawn and counted from area_master_List. ValueFilter replaces
 * area_master_List with a sublist matched on name and redraws on the UI thread.
 */
package com.jalvelor.salesforceapp.Adapter;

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

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Fragment.MasterFragment.AreaMasterFragment;
import com.jalvelor.salesforceapp.MasterActivity.Add_ApprochArea_Activity;
import com.jalvelor.salesforceapp.Model.MAreaMaster;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AreaMasterAdapter extends RecyclerView.Adapter<AreaMasterAdapter.UsersViewHolder> {

    private Context context;
    ValueFilter valueFilter;
    boolean isfiltered = true;
    /**
     * area_master_List is shown and counted; FilterList is the unfiltered source that each search
     * scans.
     */
    List<MAreaMaster> area_master_List,FilterList;
    AreaMasterFragment fragment;

    public AreaMasterAdapter(Context context, List<MAreaMaster> area_master_List, AreaMasterFragment fragment) {
        this.context = context;
        this.area_master_List = area_master_List;
        this.fragment = fragment;
        // Both start as the same list, so every area is shown until a filter result is published.
        this.FilterList = area_master_List;
        // Creates the filter instance that later getFilter calls return.
        getFilter();

    }

    @Override
    public AreaMasterAdapter.UsersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(this.context).inflate(R.layout.adapter_area_master, parent, false);
        return new AreaMasterAdapter.UsersViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return area_master_List.size();
    }

    public void onBindViewHolder(final UsersViewHolder holder, final int position) {

        Animation anim1 = AnimationUtils.loadAnimation(holder.itemView.getContext(),
                android.R.anim.fade_in);
        holder.itemView.startAnimation(anim1);

        if (area_master_List.get(position).getArea_master_area_name()!=null&&!area_master_List.get(position).getArea_master_area_name().equals ("")){
            // toUpperCase with no locale uses the default locale, e.g. "north" displays as
            // "NORTH".
            String areasname = area_master_List.get(position).getArea_master_area_name().toUpperCase();
            holder.txt_area_name.setText(areasname);
        }else {
            holder.txt_area_name.setText("-");
        }

        // The "zone > district" line needs both parts to be non-null; if either is null the line
        // is left blank rather than showing a dash.
        if (area_master_List.get(position).getArea_master_zone_name()!=null&&area_master_List.get(position).getArea_master_district_name()!=null){
            holder.txt_zone_district.setText(area_master_List.get(position).getArea_master_zone_name()+" > "
                    +area_master_List.get(position).getArea_master_district_name());
        }else {
            holder.txt_zone_district.setText("");
        }

        if (area_master_List.get(position).getArea_master_area_type()!=null&&!area_master_List.get(position).getArea_master_area_type().equals("")){
            holder.txt_area_type_name.setText(area_master_List.get(position).getArea_master_area_type());
        }else {
            holder.txt_area_type_name.setText("-");
        }



        // Opens the detail screen in view mode with the area's unique id and company id, clearing
        // the area_master_loadstatus preference before launch.
        holder.lyt_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Add_ApprochArea_Activity.class);
                intent.putExtra("key","view");
                intent.putExtra("sam_id",area_master_List.get(position).getArea_master_unique_id());
                intent.putExtra("comp_id",area_master_List.get(position).getcompany_id());

                UtilClass.savePreferences(context,"area_master_loadstatus","");
                context.startActivity(intent);
            }
        });



    }

    public Filter getFilter() {
        if (valueFilter == null) {
            valueFilter = new AreaMasterAdapter.ValueFilter();
        }
        return valueFilter;
    }

    //    Use  Filter class to perform filtering
    private class ValueFilter extends Filter {

        //Invoked in a worker thread to filter the data according to the constraint.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            if (isfiltered) {
                // A null or empty constraint returns the whole FilterList, restoring every area.
                if (constraint != null && constraint.length() > 0) {
                    ArrayList<MAreaMaster> filterList = new ArrayList<>();
                    for (int i = 0; i < FilterList.size(); i++) {
                        // The area name is lower-cased with the default locale, but the constraint
                        // is compared as given, as a substring; an area with no name never matches.
                        if (FilterList.get(i).getArea_master_area_name() != null && (FilterList.get(i).getArea_master_area_name()).toLowerCase(Locale.getDefault()).contains(constraint)) {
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
                // Only the shown list is swapped, so getItemCount then gives the number of matches
                // while FilterList stays whole.
                area_master_List = (List<MAreaMaster>) results.values;
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Caches the row's views once at inflation for reuse when rows are bound.
     */
    public class UsersViewHolder extends RecyclerView.ViewHolder {

        TextView txt_area_name, txt_zone_district,txt_area_type_name;
        LinearLayout lyt_update;

        public UsersViewHolder(View view) {
            super(view);

            txt_area_name = view.findViewById(R.id.txt_area_name);
            txt_zone_district = view.findViewById(R.id.txt_zone_district);
            lyt_update = view.findViewById(R.id.lyt_update);
            txt_area_type_name = view.findViewById(R.id.txt_area_type_name);
        }
    }

}

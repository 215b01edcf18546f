/*
 * Lists distributor master records as animated cards with a cold room indicator, a location path,
 * and buttons to dial, open a map or open the distributor's detail screen. Two list references
 * work together: FilterList keeps the full list passed to the constructor, while distributor_List
 * is what rows bind to. The ValueFilter replaces distributor_List with a subset that matches a
 * company-name search. Callers search through getFilter().filter(text), and publishing the result
 * swaps the bound list and rebinds every row. Click listeners read distributor_List at tap time,
 * using the position captured during binding.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.MasterActivity.Add_DistributorShop_Activity;
import com.jalvelor.salesforceapp.Model.MDistributorMaster;
import com.jalvelor.salesforceapp.Outlet_Distr_Salesman_Map;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DistributorMasterAdapter extends RecyclerView.Adapter<DistributorMasterAdapter.UsersViewHolder> {

    private final Context context;
    /**
     * The bound list starts as the constructor's list and later points at whichever list the
     * filter last published.
     */
    List<MDistributorMaster> distributor_List;
    /**
     * Unfiltered source for searches. It keeps the constructor's reference and the filter only
     * reads it, so clearing the search brings back every record.
     */
    List<MDistributorMaster> FilterList;
    /**
     * Gate for both filter phases. While false, filtering returns results with no values, and
     * publishing leaves the bound list unchanged.
     */
    boolean isfiltered = true;
    private ValueFilter valueFilter;

    public DistributorMasterAdapter(Context context, List<MDistributorMaster> distributor_list) {
        this.context = context;
        this.distributor_List = distributor_list;
        FilterList = distributor_list;
        // Builds the single ValueFilter up front; the returned filter is not needed here.
        getFilter();
    }


    @Override
    public int getItemCount() {

        return distributor_List.size();
    }

    @Override
    public UsersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_distributormaster, parent, false);
        return new UsersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UsersViewHolder holder, final int position) {
        // Every bind, including each rebind after a search, replays the platform fade-in on the
        // row.
        Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(),
                android.R.anim.fade_in);
        holder.itemView.startAnimation(animation);

        // Only the value "1" gets the first background color; null, empty and any other value such
        // as "0" get the second. Every branch sets a color, so a recycled row never keeps a stale
        // one.
        if(distributor_List.get(position).getDistri_cold_room_ind() != null){
            if(!distributor_List.get(position).getDistri_cold_room_ind().equals("")){
                if(distributor_List.get(position).getDistri_cold_room_ind().equals("1")){
                    holder.tv_coldroom_ind.setBackgroundColor(Color.parseColor("#43A047"));
                }else{
                    holder.tv_coldroom_ind.setBackgroundColor(Color.parseColor("#D32F2F"));
                }
            }else{
                holder.tv_coldroom_ind.setBackgroundColor(Color.parseColor("#D32F2F"));
            }
        }else{
            holder.tv_coldroom_ind.setBackgroundColor(Color.parseColor("#D32F2F"));
        }

        // Each text field shows "-" when its value is null or only whitespace, and otherwise shows
        // the value as stored.
        if (distributor_List.get(position).getDistri_comp_name() != null && !distributor_List.get(position).getDistri_comp_name().trim().equals("")) {
            holder.tv_distributor_comp_name.setText(distributor_List.get(position).getDistri_comp_name());
        } else {
            holder.tv_distributor_comp_name.setText("-");
        }

        if (distributor_List.get(position).getDistri_owner_name() != null && !distributor_List.get(position).getDistri_owner_name().trim().equals("")) {
            holder.tv_ownername.setText(distributor_List.get(position).getDistri_owner_name());
        } else {
            holder.tv_ownername.setText("-");
        }

        if (distributor_List.get(position).getDistri_adres() != null && !distributor_List.get(position).getDistri_adres().trim().equals("")) {
            holder.tv_address.setText(distributor_List.get(position).getDistri_adres());
        } else {
            holder.tv_address.setText("-");
        }

        if (distributor_List.get(position).getDistri_inchage_name() != null && !distributor_List.get(position).getDistri_inchage_name().trim().equals("")) {
            holder.txt_beat_incharge_name.setText(distributor_List.get(position).getDistri_inchage_name());
        } else {
            holder.txt_beat_incharge_name.setText("-");
        }

        if (distributor_List.get(position).getCustomerType() != null && !distributor_List.get(position).getCustomerType().trim().equals("")) {
            holder.tv_customer_type.setText(distributor_List.get(position).getCustomerType());
        } else {
            holder.tv_customer_type.setText("-");
        }

        // The path row appears only when state, market and zone are all non-null. Empty strings
        // still count, so "S", "", "Z" shows "S >  > Z". The else branch hides and resets the row
        // so recycled holders never show an earlier record's path.
        if (distributor_List.get(position).getDistri_state_name() != null && distributor_List.get(position).getDistri_market_name() != null &&
                distributor_List.get(position).getDistri_zone_name() != null)
        {
            holder.lyt_state_dis_lyt.setVisibility(View.VISIBLE);
            holder.tv_dis_state_market_zone.setText(distributor_List.get(position).getDistri_state_name() + " > " + distributor_List.get(position).getDistri_market_name() + " > " + distributor_List.get(position).getDistri_zone_name());
        }else{
            holder.lyt_state_dis_lyt.setVisibility(View.GONE);
            holder.tv_dis_state_market_zone.setText("State > Market > Zone");
        }

        holder.img_call_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    if (distributor_List.get(position).getDistri_contact() != null) {
                        // The contact may hold several numbers joined by commas, but only the
                        // first is dialed. So "111,222" and "111,222,333" both dial 111, and an
                        // empty contact dials an empty number.
                        String[] custnum = distributor_List.get(position).getDistri_contact().split(",");
                        String primarynum = "";
                        String contact2 = "";
                        if (custnum.length == 2) {
                            primarynum = custnum[0];
                            contact2 = custnum[1];
                        } else {
                            primarynum = custnum[0];
                        }
                        // ACTION_DIAL opens the dialer with the number filled in and needs no call
                        // permission; the user still places the call.
                        Intent dialIntent = new Intent(Intent.ACTION_DIAL); //dialer on devices
                        dialIntent.setData(Uri.parse("tel:" + primarynum));
                        context.startActivity(dialIntent);
                    } else {
                        Toast.makeText(context, "No Contact Number", Toast.LENGTH_SHORT).show();
                    }
            }
        });

        holder.img_map_location_distri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Outlet_Distr_Salesman_Map.class);
                // Coordinates are passed exactly as the getters return them, with no check that
                // the record has a location.
                intent.putExtra("selected_shop_lat", distributor_List.get(position).getDistri_lat());
                intent.putExtra("selected_shop_long", distributor_List.get(position).getDistri_long());
                intent.putExtra("selected_outlet_distri_emp", distributor_List.get(position).getDistri_comp_name());
                context.startActivity(intent);
            }
        });

        holder.lyt_fullbgrnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Add_DistributorShop_Activity.class);
                // Opens the detail screen for this distributor id with key "view", the value
                // DistributorCode_Adapter checks to hide delete icons. The stored
                // "distrmaster_loadstatus" preference is blanked before the launch.
                intent.putExtra("selected_distributor_id", distributor_List.get(position).getDistri_id());
                intent.putExtra("key", "view");
                UtilClass.savePreferences(context, "distrmaster_loadstatus", "");
                context.startActivity(intent);
            }
        });


    }

    /**
     * Lazily creates one ValueFilter and returns it on every call, so all searches share the same
     * instance.
     */
    public Filter getFilter() {
        if (valueFilter == null) {

            valueFilter = new ValueFilter();
        }

        return valueFilter;
    }


    /**
     * Holds a card's views, each resolved once when the row is inflated.
     */
    public class UsersViewHolder extends RecyclerView.ViewHolder {
        TextView tv_distributor_comp_name, txt_emp_designation, tv_ownername, tv_address, txt_beat_incharge_name;
        ImageView img_call_action;
        LinearLayout lyt_fullbgrnd;
        TextView tv_dis_state_market_zone;
        ImageView img_map_location_distri;
        TextView tv_coldroom_ind;
        LinearLayout lyt_state_dis_lyt;
        TextView tv_customer_type;

        public UsersViewHolder(View view) {
            super(view);
            tv_distributor_comp_name = view.findViewById(R.id.tv_distributor_comp_name);
            txt_emp_designation = view.findViewById(R.id.txt_emp_designation);
            tv_ownername = view.findViewById(R.id.tv_ownername);
            tv_address = view.findViewById(R.id.tv_address);
            img_call_action = view.findViewById(R.id.img_call_action);
            lyt_fullbgrnd = view.findViewById(R.id.lyt_fullbgrnd);
            txt_beat_incharge_name = view.findViewById(R.id.txt_beat_incharge_name);
            tv_dis_state_market_zone = view.findViewById(R.id.tv_dis_state_market_zone);
            img_map_location_distri = view.findViewById(R.id.img_map_location_distri);
            tv_coldroom_ind = view.findViewById(R.id.tv_coldroom_ind);
            lyt_state_dis_lyt = view.findViewById(R.id.lyt_state_dis_lyt);
            tv_customer_type = view.findViewById(R.id.tv_customer_type);


        }

    }

    private class ValueFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            // A new FilterResults carries no values; that is what gets returned while filtering is
            // switched off.
            FilterResults results = new FilterResults();
            if (isfiltered == true) {
                // A non-empty constraint scans the full source list and skips records with no
                // company name. It keeps those whose name, lowercased with the device locale,
                // contains the constraint as given. For example, "Sri Traders" becomes "sri
                // traders", which matches "trad" but not "Trad".
                if (constraint != null && constraint.length() > 0) {
                    List<MDistributorMaster> filterList = new ArrayList<>();
                    int listSize = (FilterList).size();
                    for (int i = 0; i < listSize; i++) {
                        if (FilterList.get(i).getDistri_comp_name() == null) {
                        } else {
                            if (FilterList.get(i).getDistri_comp_name().toLowerCase(Locale.getDefault())
                                    .contains(constraint))
                                filterList.add(FilterList.get(i));

                        }

                    }

                    results.count = filterList.size();
                    results.values = filterList;
                } else {
                    // A null or empty constraint returns the full source list itself, which ends
                    // the search.
                    results.count = FilterList.size();
                    results.values = FilterList;
                }
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            if (isfiltered == true) {
                // The bound list is replaced with the filter's list and all rows rebind, which
                // also refreshes the positions captured by click listeners.
                distributor_List = (List<MDistributorMaster>) results.values;
                notifyDataSetChanged();
            }
        }
    }


}

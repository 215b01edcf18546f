/*
 * Shows distributor masters in a RecyclerView, with a checkbox on each row for choosing which ones
 * to sync and a "Synced" tag on those whose id is in the already-synced list. Checkbox changes go
 * to the DistributorMasterSyncFragment instance, together with the row position and a JSON object
 * carrying dist_id. A search Filter narrows distributorList, which drives binding and the item
 * count, from FilterList, which keeps the full list given to the constructor. Each bind restores
 * the checked state from the caller's selectedIdList.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Fragment.MastersSyncFragment.DistributorMasterSyncFragment;
import com.jalvelor.salesforceapp.Model.MDistributorMaster;
import com.jalvelor.salesforceapp.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class distributorMasterSyncList_Adapter extends RecyclerView.Adapter<distributorMasterSyncList_Adapter.UserViewHolder> {
    private final Context context;

    /**
     * Rows currently shown. Positions in binding and in getItemCount index this list, and
     * publishResults replaces it with each filter result.
     */
    private List<MDistributorMaster> distributorList = new ArrayList<>();
    /**
     * Full list the filter searches. It keeps the constructor's list while distributorList is
     * swapped for results.
     */
    private List<MDistributorMaster> FilterList = new ArrayList<>();
    private ValueFilter valueFilter;
    /**
     * Gates both filtering steps. While false, filtering produces no values and the displayed list
     * is left as it is.
     */
    boolean isfiltered = true;
 List<String> SyncedDistributorIdList;
 /**
  * Ids shown as checked. The constructor stores the caller's list reference, so changes the caller
  * makes to it appear on the next bind.
  */
 List<String> selectedIdList = new ArrayList<>();


    public distributorMasterSyncList_Adapter(FragmentActivity activity, List<MDistributorMaster> distributorList, List<String> selectedIdList,  List<String> alreadySyncedList) {
        this.context = activity;
        this.distributorList = distributorList;
        this.FilterList = distributorList;
        this.selectedIdList = selectedIdList;
        this.SyncedDistributorIdList = alreadySyncedList;

        // Creates the ValueFilter now, so later getFilter calls return this same instance.
        getFilter();
    }
    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.distributor_master_sync_list_adapter, parent, false);
        return new UserViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {

        try {
            // Marks the holder as not recyclable, so each row keeps its own views and checkbox
            // listener instead of handing them to another position.
            holder.setIsRecyclable(false);
            // Reset state
            holder.check_sync_selection.setChecked(false);

            // Restores the check from selectedIdList. This runs before the listener below is set,
            // so on a new holder it does not report a change to the fragment.
            if (selectedIdList.contains(distributorList.get(position).getDistri_id())) {
                holder.check_sync_selection.setChecked(true);
            }

            // The tag shows only when the synced list is non-empty and contains this distributor
            // id; otherwise it is hidden and its text cleared.
            if (SyncedDistributorIdList.size() != 0) {
                if (SyncedDistributorIdList.contains(distributorList.get(position).getDistri_id())) {
                    holder.txt_sync_status.setVisibility(View.VISIBLE);
                    holder.txt_sync_status.setText("Synced");
                    holder.txt_sync_status.setTextColor(Color.parseColor("#266801"));
                    holder.txt_sync_status.setBackgroundResource(R.drawable.tab_onwork);
                } else {
                    holder.txt_sync_status.setVisibility(View.GONE);
                    holder.txt_sync_status.setText("");
                }
            } else {
                holder.txt_sync_status.setVisibility(View.GONE);
                holder.txt_sync_status.setText("");
            }


            if (distributorList != null) {
                // The title is "name (code)" when both are non-empty, e.g. name Sai Agencies and
                // code D12 give "Sai Agencies (D12)". It is just the name when the code is null or
                // empty, and "-" when the name is null or empty.
                if (distributorList.get(position).getDistri_comp_name() != null && !distributorList.get(position).getDistri_comp_name().equals("")) {

                    if (distributorList.get(position).getDistri_comp_code() != null && !distributorList.get(position).getDistri_comp_code().equals("")) {
                        holder.txt_distributor_company_name.setText(distributorList.get(position).getDistri_comp_name() +" ("+ distributorList.get(position).getDistri_comp_code()+")");
                    } else {
                        holder.txt_distributor_company_name.setText(distributorList.get(position).getDistri_comp_name() );
                    }
                } else {
                    holder.txt_distributor_company_name.setText("-");
                }

                holder.check_sync_selection.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                       try {
                           JSONObject selectedData = new JSONObject();
                           // Uses the row position captured at bind time to fetch the distributor
                           // id for the payload.
                           selectedData.put("dist_id", distributorList.get(position).getDistri_id());

                           DistributorMasterSyncFragment.getInstance().SyncSelectionMethod(position, isChecked, selectedData);

                       }catch (JSONException e){
                           throw new RuntimeException(e);
                       }
                    }
                });
            }

        }catch (Exception e){
            // Any failure during binding is only printed; the row keeps whatever was set before
            // it.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return distributorList.size();
    }


    public class UserViewHolder extends RecyclerView.ViewHolder {
        TextView txt_distributor_company_name, txt_sync_status;
        CheckBox check_sync_selection;

        LinearLayout lyt_distibutor_master;

        public UserViewHolder(View itemView) {
            super(itemView);

            txt_distributor_company_name = itemView.findViewById(R.id.txt_distributor_company_name);
            lyt_distibutor_master = itemView.findViewById(R.id.lyt_distibutor_master);
            txt_sync_status = itemView.findViewById(R.id.txt_sync_status);
            check_sync_selection = itemView.findViewById(R.id.check_sync_selection);


        }
    }

    /**
     * Creates the ValueFilter on the first call and returns the same one afterwards.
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
            FilterResults results = new FilterResults();

            if (isfiltered) {
                // A null or empty constraint returns the whole FilterList, restoring the
                // unfiltered view.
                if (constraint != null && constraint.length() > 0) {
                    ArrayList<MDistributorMaster> filterList = new ArrayList<>();

                    for (int i = 0; i < FilterList.size(); i++) {
                        if (FilterList.get(i).getDistri_comp_name() != null) {
                            // Only the name is lowercased, using the default locale, so the
                            // constraint must already be lowercase to match. For example, "sai"
                            // matches "Sai Agencies" but "Sai" does not. Entries with a null name
                            // are skipped.
                            if ((FilterList.get(i).getDistri_comp_name().toLowerCase(Locale.getDefault()).contains(constraint))) {
                                filterList.add(FilterList.get(i));
                            }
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
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if (isfiltered) {
                // Replaces the displayed list with the filter result and rebinds every row;
                // getItemCount then counts only the matches.
                distributorList = (List<MDistributorMaster>) results.values;
                notifyDataSetChanged();
            }

        }


    }

}

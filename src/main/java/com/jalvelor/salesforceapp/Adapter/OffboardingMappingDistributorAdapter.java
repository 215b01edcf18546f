/*
 * Lists the distributors mapped to an employee being offboarded, one row per JSON object in the
 * array given to the constructor. Each row shows the distributor name joined to its code, a state
 * > market > zone path, and, when one is set, the person the distributor is mapped to. When the
 * key is "view_update", a change control is shown. Clicking it calls back into the offboarding
 * activity with the row position, so the context passed in must be that activity.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.OnboardingOffboarding.Employee_Offboarding_Activity;
import com.jalvelor.salesforceapp.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OffboardingMappingDistributorAdapter extends RecyclerView.Adapter<OffboardingMappingDistributorAdapter.UsersViewHolder> {

    /**
     * Replaced by the constructor's array; its length is the row count, and each index is one row.
     */
    JSONArray add_mapped_distributor = new JSONArray();
    private final Context context;

    /**
     * Mode string; only "view_update" shows the change-mapping control on each row.
     */
    String key;
    String onOffBoardEmployeeEnableIndicator,onOffBoardHrEnableIndicator,onOffBoardMISEnableIndicator,offBoardingStatus;

    public OffboardingMappingDistributorAdapter(Context context, JSONArray add_mapped_distributor,String key,
                                                String onOffBoardEmployeeEnableIndicator,String onOffBoardHrEnableIndicator,
                                                String onOffBoardMISEnableIndicator,String offBoardingStatus) {
        this.context = context;
        this.add_mapped_distributor = add_mapped_distributor;
        this.key = key;
        this.onOffBoardEmployeeEnableIndicator = onOffBoardEmployeeEnableIndicator;
        this.onOffBoardHrEnableIndicator = onOffBoardHrEnableIndicator;
        this.onOffBoardMISEnableIndicator = onOffBoardMISEnableIndicator;
        this.offBoardingStatus = offBoardingStatus;
    }

    @Override
    public int getItemCount() {
        return add_mapped_distributor.length();
    }

    @NonNull
    @Override
    public UsersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.apdater_offboardmapped_distribuor, parent, false);
        UsersViewHolder viewHolder  = new UsersViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull UsersViewHolder holder, int position) {
        try {
            // getString throws JSONException for any missing key, so a row lacking one of the
            // seven keys stops binding at that point, and the exception is only printed.
            JSONObject jsonObject = add_mapped_distributor.getJSONObject(position);
            String dist_name = jsonObject.getString("dist_name");
            String dist_code = jsonObject.getString("dist_code");
            String state_name = jsonObject.getString("state_name");
            String market_name = jsonObject.getString("market_name");
            String zone_name = jsonObject.getString("zone_name");
            String mapping_person_id = jsonObject.getString("mapping_person_id");
            String mapping_person_name = jsonObject.getString("mapping_person_name");
            if (dist_name != null){
                // Name and code are joined with no separator, so "Store" and "D01" show as
                // "StoreD01".
                holder.txt_distributorname_code.setText(dist_name+dist_code);
            }
            else{
                holder.txt_distributorname_code.setText("");
            }
            // All three parts must be non-null to show the path; for example "S", "M" and "Z" show
            // as "S>M>Z".
            if (state_name != null &&  market_name != null && zone_name != null){
                holder.txt_zone_name.setText(state_name+">"+market_name+">"+zone_name);
            }
            else{
                holder.txt_zone_name.setText("");
            }
            if (mapping_person_name != null) {
                // An empty or single-space name hides the mapped-person section and clears its
                // text, so a recycled row doesn't keep a previous name.
                if (mapping_person_name.equals("") || mapping_person_name.equals(" ")){
                    holder.lyt_mapped_person.setVisibility(View.GONE);
                    holder.txt_mappedperson_name.setText("");
                }
                else{
                    holder.lyt_mapped_person.setVisibility(View.VISIBLE);
                    holder.txt_mappedperson_name.setText(mapping_person_name);
                }
            } else {
                holder.lyt_mapped_person.setVisibility(View.GONE);
                holder.txt_mappedperson_name.setText("");
            }
            // Visibility is set in both branches on every bind, because a recycled row can arrive
            // in either state.
            if (key.equals("view_update")){
                holder.lyt_change_mapping.setVisibility(View.VISIBLE);
            }
            else{
                holder.lyt_change_mapping.setVisibility(View.GONE);
            }
            // The listener is reattached on each bind and sends the position bound here. The cast
            // requires the host to be Employee_Offboarding_Activity; any other context throws
            // ClassCastException on click.
            holder.lyt_change_mapping.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                 ((Employee_Offboarding_Activity)context).changeDistributorReportingMapping(position,"distributorReportingChanged");
                }
            });


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Caches the row views so each bind only sets text and visibility.
     */
    public class UsersViewHolder extends RecyclerView.ViewHolder {
        TextView txt_distributorname_code,txt_zone_name,txt_mappedperson_name;
        LinearLayout lyt_mapped_person,lyt_change_mapping;
        public UsersViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_distributorname_code = itemView.findViewById(R.id.txt_distributorname_code);
            txt_zone_name= itemView.findViewById(R.id.txt_zone_name);
            lyt_mapped_person= itemView.findViewById(R.id.lyt_mapped_person);
            txt_mappedperson_name= itemView.findViewById(R.id.txt_mappedperson_name);
            lyt_change_mapping= itemView.findViewById(R.id.lyt_change_mapping);
        }
    }


}

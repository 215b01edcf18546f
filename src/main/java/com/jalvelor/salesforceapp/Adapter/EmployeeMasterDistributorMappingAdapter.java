/*
 * Shows distributor mappings held in a JSONArray as rows of zone name, distributor name and
 * distributor code, with "-" standing in for blank values. The selectedKey given to the
 * constructor controls the delete icon on every row: "view" hides it and any other value shows it.
 * Tapping the icon calls back into the host activity with the row position, so the context passed
 * in must be an EmployeeMaster_Activity.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.MasterActivity.EmployeeMaster_Activity;
import com.jalvelor.salesforceapp.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class EmployeeMasterDistributorMappingAdapter extends RecyclerView.Adapter<EmployeeMasterDistributorMappingAdapter.UsersViewHolder> {
    private Context context;
    /**
     * The constructor replaces this initial array with the caller's array object, so the row count
     * is read from that array's length on each call.
     */
    JSONArray add_distributor_json = new JSONArray();
    /**
     * Must be non-null, because every bind calls equals on it.
     */
    private String selectedKey;

    public EmployeeMasterDistributorMappingAdapter(Context context, JSONArray add_distributor_json, String selectedKey) {
        this.context = context;
        this.add_distributor_json = add_distributor_json;
        this.selectedKey = selectedKey;
    }

    @Override
    public UsersViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The parent is passed only for layout params; attachToRoot is false because RecyclerView
        // attaches the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_employeemaster_dist_mapping, viewGroup, false);

        return new UsersViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return add_distributor_json.length();
    }

    public class UsersViewHolder extends RecyclerView.ViewHolder {
        TextView txt_zone_name, txt_distr_name, txt_distr_code;
        ImageView img_mapping_delete;

        public UsersViewHolder(View itemView) {
            super(itemView);
            txt_zone_name = itemView.findViewById(R.id.txt_zone_name);
            txt_distr_name = itemView.findViewById(R.id.txt_distr_name);
            txt_distr_code = itemView.findViewById(R.id.txt_distr_code);
            img_mapping_delete = itemView.findViewById(R.id.img_mapping_delete);
        }
    }

    @Override
    public void onBindViewHolder(final UsersViewHolder holder, final int position) {

        // Visibility is set in both branches because a recycled holder keeps whatever state its
        // previous row left behind.
        if (selectedKey.equals("view")){
            holder.img_mapping_delete.setVisibility(View.GONE);
        }else {
            holder.img_mapping_delete.setVisibility(View.VISIBLE);
        }

        try {
            // All three reads happen before any setText, so a missing key throws JSONException and
            // leaves all three texts as the recycled view held them.
            JSONObject c = add_distributor_json.getJSONObject(position);
            String zone_name = c.getString("zone_name");
            String distri_name = c.getString("distri_name");
            String distri_code = c.getString("distri_code");

            // Empty values show "-" so the row never has a blank column.
            if (zone_name !=null && !zone_name.equals("")){
                holder.txt_zone_name.setText(zone_name);
            }else {
                holder.txt_zone_name.setText("-");
            }

            if (distri_name !=null && !distri_name.equals("")){
                holder.txt_distr_name.setText(distri_name);
            }else {
                holder.txt_distr_name.setText("-");
            }

            if (distri_code !=null && !distri_code.equals("")){
                holder.txt_distr_code.setText(distri_code);
            }else {
                holder.txt_distr_code.setText("-");
            }

        } catch (Exception e) {
            // The failure is only logged, and binding goes on to attach the delete listener
            // anyway.
            e.printStackTrace();
        }

        // The listener captures the position from this bind and hands it to deletepassDatamapping;
        // the cast fails with ClassCastException if the context is not an EmployeeMaster_Activity.
        holder.img_mapping_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((EmployeeMaster_Activity) context).deletepassDatamapping(position);
            }
        });

    }
}

/*
 * Shows each entry of a JSON array of distributor codes as a row, and uses the key given at
 * construction to decide whether rows offer deletion. Binding reads "dist_code" from the object at
 * the row's position. A delete tap hands that position back to the hosting
 * Add_DistributorShop_Activity, which holds the same array.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.MasterActivity.Add_DistributorShop_Activity;
import com.jalvelor.salesforceapp.R;

import org.json.JSONArray;

public class DistributorCode_Adapter extends RecyclerView.Adapter<DistributorCode_Adapter.UserViewHolder> {
    private Context context;
    JSONArray distributorCodeJson;
    /**
     * Mode string: "view" hides the delete icon on every row and any other value shows it. It must
     * not be null, because binding calls equals on it.
     */
    String key;
    public DistributorCode_Adapter(Context context, JSONArray distributorCodeJson,String key) {
        this.context = context;
        this.distributorCodeJson = distributorCodeJson;
        this.key = key;
    }


    @Override
    public DistributorCode_Adapter.UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = LayoutInflater.from(context).inflate(R.layout.distributor_code_adapter, parent, false);
        return new DistributorCode_Adapter.UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DistributorCode_Adapter.UserViewHolder holder, final int position) {


        if (key.equals("view")) {
            holder.img_delete_icon.setVisibility(View.GONE);
        } else {
            holder.img_delete_icon.setVisibility(View.VISIBLE);
        }

        try {
            // getString throws when the object lacks "dist_code"; the catch only logs, so the row
            // keeps the text from the holder's previous binding.
            String distcode = distributorCodeJson.getJSONObject(position).getString("dist_code");

            if (distcode != null && !distcode.equals("")) {
                holder.txt_distributor_code.setText(distcode);
            } else {
                holder.txt_distributor_code.setText("-");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The position is captured at bind time, so after a deletion the activity must refresh the
        // adapter or later taps report stale indices.
        holder.img_delete_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ((Add_DistributorShop_Activity)context).deleteDistributorCode(position);
            }
        });

    }

    @Override
    public int getItemCount() {

        // The row count follows the shared array, so removals show only after the adapter is
        // notified.
        return distributorCodeJson.length();
    }


    public class UserViewHolder extends RecyclerView.ViewHolder {

        TextView txt_distributor_code;
        ImageView img_delete_icon;

        public UserViewHolder(View view) {
            super(view);
            txt_distributor_code = view.findViewById(R.id.txt_distributor_code);

            img_delete_icon = view.findViewById(R.id.img_delete_icon);


        }

    }


}

/*
 * Shows a JSONArray of distributor entries in a RecyclerView, one adapter_createdistriname_new row
 * per array element. onBindViewHolder reads the element at the bound position and writes its
 * sdbom_dist_name and sdbom_distribution_type values into the row's two labels. Each row also
 * carries update and delete icons, whose click listeners are attached on every bind.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DistrCreateNewOutletAdapter extends RecyclerView.Adapter<DistrCreateNewOutletAdapter.UsersViewHolder>{
    private Context context;
    JSONArray add_distr_json = new JSONArray();
    /**
     * This is the array the adapter shows. Its length gives the row count, and each bind reads its
     * element by position.
     */
    JSONArray add_distr_json_new;

    public DistrCreateNewOutletAdapter(Context context, JSONArray add_distr_json_new) {
        this.context = context;
        this.add_distr_json_new = add_distr_json_new;
    }

    @Override
    public int getItemCount() {
        return add_distr_json_new.length();
    }

    @Override
    public UsersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_createdistriname_new,parent,false);
        UsersViewHolder viewHolder = new UsersViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final UsersViewHolder holder, final int position) {
        JSONObject jsonObject;

        try {
            // getJSONObject and getString throw JSONException when the element or a key is
            // missing. The catch only logs, so the row keeps whatever text it had before.
            jsonObject = add_distr_json_new.getJSONObject(position);
            final String str_dist_name = jsonObject.getString("sdbom_dist_name");
            final String str_distributor_type = jsonObject.getString("sdbom_distribution_type");
            final String str_sdbom_id = jsonObject.getString("sdbom_id");

            holder.txt_create_distri_name.setText(str_dist_name);
            holder.txt_delivery_type.setText(str_distributor_type);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // setOnClickListener replaces any listener left from the item this recycled row showed
        // before.
        holder.img_distriname_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        holder.img_distriname_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    public class UsersViewHolder extends RecyclerView.ViewHolder {
        TextView txt_create_distri_name,txt_delivery_type;
        ImageView img_distriname_update,img_distriname_delete;

        /**
         * Finds the two labels and two icons once, when the row view is created.
         */
        public UsersViewHolder(View view) {
            super(view);
            txt_create_distri_name = (TextView) view.findViewById(R.id.txt_create_distri_name);
            txt_delivery_type = (TextView) view.findViewById(R.id.txt_delivery_type);
            img_distriname_update = (ImageView) view.findViewById(R.id.img_distriname_update);
            img_distriname_delete = (ImageView) view.findViewById(R.id.img_distriname_delete);


        }
    }
}

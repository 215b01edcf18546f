/*
 * Lists sub-distributors from an array, each row showing the sub-distributor name and its parent
 * inventory name. Null or blank values show as "-", and a null array yields an empty list.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.MDistributorMasterView;
import com.jalvelor.salesforceapp.R;

/**
 * Read-only adapter over a fixed array given at construction.
 */
public class SubDistributorListAdapter extends RecyclerView.Adapter<SubDistributorListAdapter.UserViewHolder> {

    Context context;
    /**
     * Array is kept by reference; changes to its elements appear on the next bind.
     */
    MDistributorMasterView.SubDistributorList[] subDistributorListModel;

    public SubDistributorListAdapter(Context context, MDistributorMasterView.SubDistributorList[] subDistributorListModel) {
        this.context = context;
        this.subDistributorListModel = subDistributorListModel;

    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.sub_distributor_list_adapter, parent, false);
        return new SubDistributorListAdapter.UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, final int position) {
        // Any exception while binding is caught and ignored, leaving that row's labels as they
        // were.
        try {
            if (subDistributorListModel != null) {
                // trim() makes whitespace-only names count as blank, so "  " shows "-".
                if (subDistributorListModel[position].getSubDistributorName() != null
                        && !subDistributorListModel[position].getSubDistributorName().trim().isEmpty()) {
                    holder.txt_sub_distributor_name.setText(subDistributorListModel[position].getSubDistributorName());
                } else {
                    holder.txt_sub_distributor_name.setText("-");
                }

                // Same blank rule as the name: null or whitespace-only shows "-".
                if (subDistributorListModel[position].getSubDistributorParentInventoryName() != null
                        && !subDistributorListModel[position].getSubDistributorParentInventoryName().trim().isEmpty()) {
                    holder.txt_parent_invetory_name.setText(subDistributorListModel[position].getSubDistributorParentInventoryName());
                } else {
                    holder.txt_parent_invetory_name.setText("-");
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        // A null array reports zero rows, so onBindViewHolder is not called for it.
        return subDistributorListModel == null ? 0 : subDistributorListModel.length;
    }

    /**
     * Caches the two labels filled in onBindViewHolder.
     */
    public class UserViewHolder extends RecyclerView.ViewHolder {
        TextView txt_sub_distributor_name, txt_parent_invetory_name;

        public UserViewHolder(View itemView) {
            super(itemView);

            txt_sub_distributor_name = (TextView) itemView.findViewById(R.id.txt_sub_distributor_name);
            txt_parent_invetory_name = (TextView) itemView.findViewById(R.id.txt_parent_invetory_name);


        }
    }
}

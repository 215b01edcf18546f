/*
 * Binds a list of scheme offers to RecyclerView rows, each showing a scheme name and a description
 * inflated from adapter_schemeoffer_popup. The list passed to the constructor is the only data
 * source: getItemCount reports its size, and onBindViewHolder reads the entry at the bound
 * position. Rows have no click handling.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.PurchaseOrderListModel;
import com.jalvelor.salesforceapp.R;

import java.util.ArrayList;
import java.util.List;

public class SchemeOffer_PopUp_Adapter extends RecyclerView.Adapter<SchemeOffer_PopUp_Adapter.UserViewHolder> {

    Context context;
    /**
     * Starts as an empty list, but the constructor always overwrites it with the caller's list
     * reference. Later changes to that list are what the rows show once the adapter is notified.
     */
    List<PurchaseOrderListModel.SchemeOffer> schemeOfferList = new ArrayList<PurchaseOrderListModel.SchemeOffer>();
    public class UserViewHolder extends RecyclerView.ViewHolder {
        TextView txt_scheme_name,txt_scheme_description;

        public UserViewHolder(View itemView) {
            super(itemView);

            txt_scheme_name = itemView.findViewById(R.id.txt_scheme_name);
            txt_scheme_description = itemView.findViewById(R.id.txt_scheme_description);
        }
    }

    public SchemeOffer_PopUp_Adapter(Context context, List<PurchaseOrderListModel.SchemeOffer> schemeOfferList){
        this.context = context;
        this.schemeOfferList = schemeOfferList;
    }


    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_schemeoffer_popup, parent, false);
        return new UserViewHolder(view);
    }

    @SuppressLint({"SetTextI18n", "ResourceAsColor"})
    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, final int position) {

        // Null or empty names and descriptions are written as empty text rather than skipped, so a
        // recycled row never keeps the previous offer's text.
        if(schemeOfferList.get(position).getSchemeName() != null && !schemeOfferList.get(position).getSchemeName().equals("")){
            holder.txt_scheme_name.setText(schemeOfferList.get(position).getSchemeName());
        }
        else {
            holder.txt_scheme_name.setText("");
        }

        if(schemeOfferList.get(position).getDescription() != null && !schemeOfferList.get(position).getDescription().equals("")){
            holder.txt_scheme_description.setText(schemeOfferList.get(position).getDescription());
        }
        else {
            holder.txt_scheme_description.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return schemeOfferList.size();
    }

}

/*
 * Shows one row per outlet, with a name line and an address line, taken from the list passed to
 * the constructor. Missing or whitespace-only text is shown as "-". The outlet code is appended to
 * the name only when both are present.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.PJPModel;
import com.jalvelor.salesforceapp.R;

import java.util.ArrayList;
import java.util.List;

public class PJPOutletListAdapter extends RecyclerView.Adapter<PJPOutletListAdapter.UserViewHolder> {
    Context context;
    List<PJPModel.OutletList> outletList=new ArrayList<>();
    /**
     * Keeps the caller's list reference, so changes made to that list later appear once the
     * adapter is notified.
     */
    public PJPOutletListAdapter(Context context, List<PJPModel.OutletList> outletList) {
        this.context = context;
       this.outletList = outletList;

    }
    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.pjpoutlet_list_adapter, parent, false);
        return new UserViewHolder(v);
    }
    @Override
    public void onBindViewHolder(UserViewHolder holder, int position) {
        // An exception thrown while reading the model is caught, and the row keeps whatever text
        // its views already had.
        try {
            if (outletList != null) {
                // Name and code both count as missing when they are null or only spaces. Example:
                // name "Star Mart" with code "SM01" shows "Star Mart(SM01)", with no space before
                // the bracket. A blank name shows "-" even when a code exists.
                if (outletList.get(position).getOutletName() != null && !outletList.get(position).getOutletName().trim().isEmpty()) {
                    if (outletList.get(position).getOutletCode() != null && !outletList.get(position).getOutletCode().trim().isEmpty()) {
                        holder.txt_outlet_name.setText(outletList.get(position).getOutletName() +"("+ outletList.get(position).getOutletCode()+")");
                    } else {
                        holder.txt_outlet_name.setText(outletList.get(position).getOutletName());
                    }
                } else {
                    holder.txt_outlet_name.setText("-");
                }
                if (outletList.get(position).getOutletAddress() != null && !outletList.get(position).getOutletAddress().trim().isEmpty()) {
                    holder.txt_outlet_address.setText(outletList.get(position).getOutletAddress());
                } else {

                    holder.txt_outlet_address.setText("-");
                }
            }
        } catch (Exception e) {
        }
    }
    @Override
    public int getItemCount() {
        return outletList.size();
    }
    public class UserViewHolder extends RecyclerView.ViewHolder {
        TextView txt_outlet_name, txt_outlet_address;
        public UserViewHolder(View itemView) {
            super(itemView);
            txt_outlet_name=(TextView)itemView.findViewById(R.id.txt_outlet_name);
            txt_outlet_address=(TextView)itemView.findViewById(R.id.txt_outlet_address);
        }
    }
}

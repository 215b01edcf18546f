/*
 * Shows a list of distributors in a RecyclerView and lets the user pick one for a purchase order.
 * Each row shows the distributor's name and, when present, its code. Tapping the name sends that
 * distributor's id and billing and indicator fields to the hosting
 * PurchaseOrderDistributorSelection. A single ValueFilter narrows the rows by a case-insensitive
 * substring match on name or code, always searching the full list given to the constructor and
 * swapping the displayed list on the UI thread.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.MDistributorMasterView;
import com.jalvelor.salesforceapp.PurchaseOrder.PurchaseOrderDistributorSelection;
import com.jalvelor.salesforceapp.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PurchaseOrderDistributorMasterAdapter extends RecyclerView.Adapter<PurchaseOrderDistributorMasterAdapter.UsersViewHolder>{


    /**
     * Must be a PurchaseOrderDistributorSelection, because the row click casts it to that type and
     * would throw ClassCastException otherwise.
     */
    private final Context context;
    /**
     * The list currently displayed, which publishResults replaces with each filter result.
     */
    List<MDistributorMasterView.DistributorMasterPOList> distributor_List;
    private  ValueFilter valueFilter;
    /**
     * Keeps the full list from the constructor so every search starts from all distributors, and
     * an empty search restores them.
     */
    List<MDistributorMasterView.DistributorMasterPOList> FilterList;
    /**
     * When false, performFiltering returns empty results and publishResults leaves the displayed
     * list unchanged.
     */
    boolean isfiltered=true;

    public PurchaseOrderDistributorMasterAdapter(Context ctx, List<MDistributorMasterView.DistributorMasterPOList> distiributor_List){
        this.context = ctx;
        this.distributor_List = distiributor_List;
        this.FilterList=distiributor_List;
        // Creates the single ValueFilter up front, so later getFilter calls reuse it.
        getFilter();
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, not the full one.
        return distributor_List.size();
    }

    @Override
    public UsersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_purchaseorder_distributormaster, parent, false);
        UsersViewHolder viewHolder = new UsersViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final UsersViewHolder holder, final int position) {
        Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(),
                android.R.anim.fade_in);

        holder.itemView.startAnimation(animation);
        // A null name shows "-". Otherwise the code is appended only when it is not blank, so name
        // "Acme" with code "D01" shows "Acme(D01)", and code "  " shows just "Acme".
        if(distributor_List.get(position).getDistributorName()!=null){
            if(distributor_List.get(position).getDistributorCode()!=null && !distributor_List.get(position).getDistributorCode().trim().equals("")){
                holder.txt_distributor_comp_name.setText(distributor_List.get(position).getDistributorName()+"("+distributor_List.get(position).getDistributorCode()+")");
            }else{
                holder.txt_distributor_comp_name.setText(distributor_List.get(position).getDistributorName());
            }
        }else{
            holder.txt_distributor_comp_name.setText("-");
        }


        // The click reads the position captured at bind time from whichever list is displayed when
        // tapped, which notifyDataSetChanged keeps in step by rebinding rows.
        holder.txt_distributor_comp_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PurchaseOrderDistributorSelection)context).distributorSubtypeSelection(
                        distributor_List.get(position).getDistributorId(),
                        distributor_List.get(position).getDistributorName(),
                        distributor_List.get(position).getBillingName(),
                        distributor_List.get(position).getBillingAddress1(),
                        distributor_List.get(position).getBillingAddress2(),
                        distributor_List.get(position).getBillingCity(),
                        distributor_List.get(position).getBillingPincode(),
                        distributor_List.get(position).getBillingstateCode(),
                        distributor_List.get(position).getBillingStateName(),
                        distributor_List.get(position).getBillingContactNumber(),
                        distributor_List.get(position).getGstNo(),
                        distributor_List.get(position).getPoWareHouseIndicator(),
                        distributor_List.get(position).getPoShippingAddressIndicator());

            }
        });
    }

    public class UsersViewHolder extends RecyclerView.ViewHolder{

        // init the item view's
        LinearLayout lyt_fullbgrnd;
        TextView txt_distributor_comp_name;
        public UsersViewHolder(View itemView) {
            super(itemView);
            txt_distributor_comp_name = (TextView) itemView.findViewById(R.id.txt_distributor_comp_name);
            lyt_fullbgrnd = (LinearLayout) itemView.findViewById(R.id.lyt_fullbgrnd);
        }
    }

    /**
     * Filters on a worker thread, then publishes the result on the UI thread.
     */
    private class ValueFilter extends Filter {

        //Invoked in a worker thread to filter the data according to the constraint.

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            if(isfiltered){
                // A null or empty constraint returns the whole of FilterList rather than an empty
                // result.
                if (constraint != null && constraint.length() > 0) {
                    List<MDistributorMasterView.DistributorMasterPOList> filterList = new ArrayList<MDistributorMasterView.DistributorMasterPOList>();
                    for (int i = 0; i < FilterList.size(); i++) {
                        // Entries with a null name never match a non-empty search, even if their
                        // code would match.
                        if(FilterList.get(i).getDistributorName()!=null){
                            // Matching ignores case using the default locale. "ac" matches the
                            // name "Acme"; only if the name fails is the code checked, so no entry
                            // is added twice.
                            if (FilterList.get(i).getDistributorName().toLowerCase(Locale.getDefault()).contains(constraint.toString().toLowerCase(Locale.getDefault()))) {
                                MDistributorMasterView.DistributorMasterPOList contacts = FilterList.get(i);
                                filterList.add(contacts);
                            }else{
                                if(FilterList.get(i).getDistributorCode()!=null && FilterList.get(i).getDistributorCode().toLowerCase(Locale.getDefault()).contains(constraint.toString().toLowerCase(Locale.getDefault()))) {
                                    MDistributorMasterView.DistributorMasterPOList contacts = FilterList.get(i);
                                    filterList.add(contacts);
                                }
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


        //Invoked in the UI thread to publish the filtering results in the user interface.

        @Override
        protected void publishResults(CharSequence constraint,
                                      FilterResults results) {
            if(isfiltered){
                // Only the displayed reference changes; FilterList keeps the full list for the
                // next search.
                distributor_List = (List<MDistributorMasterView.DistributorMasterPOList>) results.values;
                notifyDataSetChanged();
            }
        }

    }

    /**
     * Creates the filter lazily on first call and returns the same instance afterwards.
     */
    public Filter getFilter() {
        if(valueFilter==null) {
            valueFilter=new ValueFilter();
        }
        return valueFilter;
    }
}

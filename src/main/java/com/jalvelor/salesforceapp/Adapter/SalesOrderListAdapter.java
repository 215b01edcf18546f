/*
 * Shows a scrollable list of sales orders, one card per order with outlet, order number, coloured
 * status, dates, distributor, visitor and rounded amount, and opens the order detail screen when a
 * card is tapped. Two list references are kept: the full list handed to the constructor and the
 * list currently displayed, which starts as the same object. The filter searches the full list by
 * outlet name or order number and, on the UI thread, swaps the displayed list for the matches and
 * redraws every row. Binding and clicks always index the displayed list, so positions refer to
 * filtered rows.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.SalesOrder_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.SalesOrderHistory.SalesOrderViewDeatils_Activity;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SalesOrderListAdapter extends RecyclerView.Adapter<SalesOrderListAdapter.UsersViewHolder> {
    /**
     * List currently displayed; the filter replaces it with its result list, so it may point at a
     * different object than the one passed in.
     */
    List<SalesOrder_Model.salesOrderList> sales_order_list;
    private final Context context;

    private ValueFilter valueFilter;
    /**
     * Full, unfiltered list that every search scans; it keeps the constructor's list so an empty
     * query restores all orders.
     */
    List<SalesOrder_Model.salesOrderList> FilterList;
    /**
     * Both filter steps act only while this is true; if it were false, filtering would return
     * empty results and publishing would change nothing.
     */
    boolean isfiltered = true;

    /**
     * Indian-English currency format, which groups digits the Indian way (for example 125000 as
     * 1,25,000) and adds the rupee sign that onBindViewHolder strips.
     */
    NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));

    public SalesOrderListAdapter(Context context,List<SalesOrder_Model.salesOrderList> sales_order_list){
        this.context = context;
        this.sales_order_list = sales_order_list;
        this.FilterList = sales_order_list;
        // Creates the single filter instance up front; later getFilter calls return the same
        // object.
        getFilter();
    }

    @Override
    public int getItemCount() {
        // Counts the displayed, possibly filtered, list rather than the full one.
        return sales_order_list.size();
    }

    @Override
    public UsersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_shopsalesorderhistory,parent,false);
        return new UsersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UsersViewHolder holder,final int position) {

        // Every bind, including rebinding a recycled card during scrolling, replays the platform
        // fade-in.
        Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(),
                android.R.anim.fade_in);
        holder.itemView.startAnimation(animation);

        // Each text field is cleared on null so a recycled holder never keeps the previous order's
        // text.
        if(sales_order_list.get(position).getOutletName() != null){
            holder.txt_outlet_name.setText(sales_order_list.get(position).getOutletName());
        }else{
            holder.txt_outlet_name.setText("");
        }

        if(sales_order_list.get(position).getSalesOrderNumber() != null){
            holder.txt_salesorder_no.setText(sales_order_list.get(position).getSalesOrderNumber());
        }else{
            holder.txt_salesorder_no.setText("");
        }

        if(sales_order_list.get(position).getStatus() != null){
            holder.txt_order_status.setText(sales_order_list.get(position).getStatus());
            // Status is matched after trimming and lower-casing with the root locale, so "Closed "
            // and "CLOSED" take the same branch; any unmatched status falls to the last colour.
            if(sales_order_list.get(position).getStatus().trim().toLowerCase(Locale.ROOT).equals("not supplied") || sales_order_list.get(position).getStatus().trim().toLowerCase(Locale.ROOT).equals("closed")){
                holder.txt_order_status.setTextColor(Color.parseColor("#fa4d2a"));
            }else if(sales_order_list.get(position).getStatus().trim().toLowerCase(Locale.ROOT).equals("fully supplied")){
                holder.txt_order_status.setTextColor(Color.parseColor("#06c920"));
            }else if(sales_order_list.get(position).getStatus().trim().toLowerCase(Locale.ROOT).equals("open")){
                holder.txt_order_status.setTextColor(Color.parseColor("#8370fa"));
            }else if(sales_order_list.get(position).getStatus().trim().toLowerCase(Locale.ROOT).equals("dispatched")){
                holder.txt_order_status.setTextColor(Color.parseColor("#fc9e51"));
            }else{
                holder.txt_order_status.setTextColor(Color.parseColor("#f5d507"));
            }
        }else{
            holder.txt_order_status.setText("");
        }

        if(sales_order_list.get(position).getSalesOrderDate() != null){
            // An empty date string is treated like null, so the ISO formatter is only called with
            // a non-empty value.
            if(!sales_order_list.get(position).getSalesOrderDate().equals("")){
                holder.txt_orderdate.setText(UtilClass.IsodateformaterFullDateTime(sales_order_list.get(position).getSalesOrderDate()));
            }else
                holder.txt_orderdate.setText("");
        }else{
            holder.txt_orderdate.setText("");
        }

        if(sales_order_list.get(position).getSalesOrderSupplyDate() != null){
            if(!sales_order_list.get(position).getSalesOrderSupplyDate().equals("")){
                holder.txt_supply_date.setText(UtilClass.IsodateformaterFullDate(sales_order_list.get(position).getSalesOrderSupplyDate()));
                // The supply-date row is shown only when a non-empty supply date exists and is
                // hidden otherwise so it leaves no gap.
                holder.lyt_supply_date.setVisibility(View.VISIBLE);
            }else{
                holder.txt_supply_date.setText("");
                holder.lyt_supply_date.setVisibility(View.GONE);
            }
        }else{
            holder.txt_supply_date.setText("");
            holder.lyt_supply_date.setVisibility(View.GONE);
        }

        // Hidden first on every bind so a recycled card shows the distributor row only when this
        // order has a non-blank name; a blank name writes "-" while the row stays hidden.
        holder.lyt_distributor_lty.setVisibility(View.GONE);
        if(sales_order_list.get(position).getDistributorName() != null){
            if(!sales_order_list.get(position).getDistributorName().trim().equals("")){
                holder.lyt_distributor_lty.setVisibility(View.VISIBLE);
                holder.txt_distributor_name.setText(sales_order_list.get(position).getDistributorName());
            }else {
                holder.txt_distributor_name.setText("-");
            }
        }

        if(sales_order_list.get(position).getVisitedBy() != null){
            holder.txt_visted_by.setText(sales_order_list.get(position).getVisitedBy());
        }else{
            holder.txt_visted_by.setText("");
        }

        if(sales_order_list.get(position).getSalesOrderAmount() != null){
            if(!sales_order_list.get(position).getSalesOrderAmount().trim().equals("")){
                // The amount string is parsed and rounded to whole rupees before formatting, e.g.
                // "1234.6" becomes 1235; a non-numeric string makes parseDouble throw, and nothing
                // here catches it.
                Double amount = (double) Math.round(Double.valueOf(Double.parseDouble(sales_order_list.get(position).getSalesOrderAmount())));

                String moneyString = formatter.format(amount);

                // The formatter's rupee symbol is removed and "Rs. " prefixed; a missing or blank
                // amount shows "₹ 0" instead.
                holder.txt_order_amonut.setText("Rs. "+moneyString.replace("₹",""));
            }else{
                holder.txt_order_amonut.setText("₹ 0");
            }
        }else{
            holder.txt_order_amonut.setText("₹ 0");
        }

        // The listener uses the position captured at bind time and reads from the displayed list,
        // so after filtering it opens the filtered row's order.
        holder.lyt_full_details_lyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SalesOrderViewDeatils_Activity.class);
                intent.putExtra("selectedOrderId", sales_order_list.get(position).getSalesOrderId());
                intent.putExtra("selectedDistributorId", sales_order_list.get(position).getDistributorId());
                intent.putExtra("selectedOrderBy", sales_order_list.get(position).getSalesOrderPlacedBy());
                // The "salesorder_loadstatus" preference is reset to an empty string before the
                // detail activity starts.
                UtilClass.savePreferences(context,"salesorder_loadstatus","");
                context.startActivity(intent);

            }
        });


    }

    /**
     * Lazily creates one ValueFilter and returns that same instance on every call.
     */
    public Filter getFilter() {
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    /**
     * Searches by outlet name and sales order number; worker-thread filtering builds a new list
     * and UI-thread publishing installs it.
     */
    private class ValueFilter extends Filter {
        //Invoked in a worker thread to filter the data according to the constraint.
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            if (isfiltered) {
                // A null or empty query returns the full list unchanged.
                if (constraint != null && constraint.length() > 0) {
                    ArrayList<SalesOrder_Model.salesOrderList> filterList = new ArrayList<>();

                    // Scans the full list each time, so a new query never narrows an earlier
                    // result.
                    for (int i = 0; i < FilterList.size(); i++) {
                            if(FilterList.get(i).getOutletName() != null ){
                                // Only the field is lower-cased, with the default locale, and the
                                // query is compared as given, so a lower-case query such as "abc"
                                // matches an outlet named "ABC Stores".
                                if(FilterList.get(i).getOutletName().toLowerCase(Locale.getDefault()).contains(constraint)){
                                    filterList.add(FilterList.get(i));
                                    // continue skips the order-number test so an order matching on
                                    // both fields is added only once.
                                    continue;
                                }
                            }
                            if(FilterList.get(i).getSalesOrderNumber() != null){
                                if(FilterList.get(i).getSalesOrderNumber().toLowerCase(Locale.getDefault()).contains(constraint)){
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

        //Invoked in the UI thread to publish the filtering results in the user interface.
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if (isfiltered) {
                // results.values is cast back to the order list and becomes the displayed list;
                // notifyDataSetChanged then rebinds every visible row.
                sales_order_list = (List<SalesOrder_Model.salesOrderList>) results.values;
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Holds the card's views, looked up once at creation so binding only sets their content.
     */
    public class UsersViewHolder extends RecyclerView.ViewHolder{
        TextView txt_salesorder_no,txt_order_status,txt_outlet_name,txt_orderdate,txt_visted_by,txt_order_amonut;
        TextView txt_supply_date,txt_distributor_name;
        LinearLayout lyt_full_details_lyt;
        LinearLayout lyt_supply_date,lyt_distributor_lty;

        public UsersViewHolder(View view) {
            super(view);

            txt_salesorder_no=view.findViewById(R.id.txt_salesorder_no);
            txt_order_status=view.findViewById(R.id.txt_order_status);
            txt_outlet_name=view.findViewById(R.id.txt_outlet_name);
            txt_orderdate=view.findViewById(R.id.txt_orderdate);
            txt_visted_by=view.findViewById(R.id.txt_visted_by);
            txt_order_amonut=view.findViewById(R.id.txt_order_amonut);
            txt_supply_date=view.findViewById(R.id.txt_supply_date);
            lyt_full_details_lyt=view.findViewById(R.id.lyt_full_details_lyt);
            lyt_supply_date=view.findViewById(R.id.lyt_supply_date);
            txt_distributor_name=view.findViewById(R.id.txt_distributor_name);
            lyt_distributor_lty=view.findViewById(R.id.lyt_distributor_lty);

        }
    }
}

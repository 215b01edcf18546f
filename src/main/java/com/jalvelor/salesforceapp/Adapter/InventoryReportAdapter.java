/*
 * Shows inventory report rows in a RecyclerView, one adapter_inventory_report row per list entry.
 * The constructor keeps the caller's list by reference, so getItemCount and onBindViewHolder read
 * whatever that list holds when they run. On each bind, the row gets a 1-based serial number and
 * fourteen text fields. Any field whose value is missing shows a dash, and the three amount fields
 * go through UtilClass.DecimalFormatAmount before display. UsersViewHolder looks up every TextView
 * once, and binds after that only set text on those cached views.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.InventoryModel;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.List;

/**
 * Read-only adapter with a single view type: it has no click handling, no filtering and no state
 * beyond the list and the context used for inflation.
 */
public class InventoryReportAdapter extends RecyclerView.Adapter<InventoryReportAdapter.UsersViewHolder> {
    private Context context;
    /**
     * Held as the same list object the caller passed in, not a copy, so changes the caller makes
     * to it appear on the next bind or count.
     */
    List<InventoryModel.InventoryReport> inventoryReportList;

    /**
     * The context is used only to get a LayoutInflater in onCreateViewHolder, and the list becomes
     * the data source for every position.
     */
    public InventoryReportAdapter(Context context, List<InventoryModel.InventoryReport> inventoryreportlist) {
        this.context = context;
        this.inventoryReportList= inventoryreportlist;
    }

    @Override
    public UsersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // without adding it there, because RecyclerView attaches the returned view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_inventory_report, parent, false);
        return new UsersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final InventoryReportAdapter.UsersViewHolder holder, final int position) {
        try {
            // With a null list nothing is written, so a recycled holder keeps the text from its
            // previous row.
            if (inventoryReportList!=null){


                // Serial Number
                holder.txt_sno.setText(String.valueOf(position+1));

                // The text fields here accept any non-null value except exactly "", which is not
                // trimmed. A value of "  " is therefore shown as spaces rather than as "-".
                if (inventoryReportList.get(position).getZoneName() != null
                        && !inventoryReportList.get(position).getZoneName().equals("")) {

                    holder.txt_zone_name.setText(inventoryReportList.get(position).getZoneName());

                } else {
                    holder.txt_zone_name.setText("-");

                }

                if (inventoryReportList.get(position).getDistributorName() != null
                        && !inventoryReportList.get(position).getDistributorName().equals("")) {

                    holder.txt_distributor_name.setText(inventoryReportList.get(position).getDistributorName());

                } else {
                    holder.txt_distributor_name.setText("-");

                }

                if (inventoryReportList.get(position).getInventoryName() != null
                        && !inventoryReportList.get(position).getInventoryName().equals("")) {

                    holder.txt_inventory_name.setText(inventoryReportList.get(position).getInventoryName());

                } else {
                    holder.txt_inventory_name.setText("-");

                }

                if (inventoryReportList.get(position).getBrandName() != null
                        && !inventoryReportList.get(position).getBrandName().equals("")) {

                    holder.txt_brand_name.setText(inventoryReportList.get(position).getBrandName());

                } else {
                    holder.txt_brand_name.setText("-");

                }

                if (inventoryReportList.get(position).getProductName() != null
                        && !inventoryReportList.get(position).getProductName().equals("")) {

                    holder.txt_product_name.setText(inventoryReportList.get(position).getProductName());

                } else {
                    holder.txt_product_name.setText("-");

                }

                if (inventoryReportList.get(position).getItemCode() != null
                        && !inventoryReportList.get(position).getItemCode().equals("")) {

                    holder.txt_item_code.setText(inventoryReportList.get(position).getItemCode());

                } else {
                    holder.txt_item_code.setText("-");

                }

                if (inventoryReportList.get(position).getItemName() != null
                        && !inventoryReportList.get(position).getItemName().equals("")) {

                    holder.txt_item_name.setText(inventoryReportList.get(position).getItemName());

                } else {
                    holder.txt_item_name.setText("-");

                }


                // The quantity and amount checks trim first, so null, "" and "   " all show "-". A
                // non-blank value such as " 12" is still displayed untrimmed.
                if (inventoryReportList.get(position).getGoodQty() != null
                        && !inventoryReportList.get(position).getGoodQty().trim().equals("")) {

                    holder.txt_good_qty.setText(inventoryReportList.get(position).getGoodQty());

                } else {
                    holder.txt_good_qty.setText("-");
                }


                if (inventoryReportList.get(position).getGoodAmount() != null
                        && !inventoryReportList.get(position).getGoodAmount().trim().equals("")) {

                    // Only a non-null, non-blank amount reaches UtilClass.DecimalFormatAmount, so
                    // that helper is never given null or a blank string from this adapter. Its
                    // formatted result is what the row shows.
                    holder.txt_good_amount.setText(UtilClass.DecimalFormatAmount
                            (inventoryReportList.get(position).getGoodAmount()));

                } else {
                    holder.txt_good_amount.setText("-");
                }



                if (inventoryReportList.get(position).getExpiryQty() != null
                        && !inventoryReportList.get(position).getExpiryQty().trim().equals("")) {

                    holder.txt_expiry_qty.setText(inventoryReportList.get(position).getExpiryQty());

                } else {
                    holder.txt_expiry_qty.setText("-");
                }



                if (inventoryReportList.get(position).getExpiryAmount() != null
                        && !inventoryReportList.get(position).getExpiryAmount().trim().equals("")) {

                    holder.txt_expiry_amount.setText(UtilClass.DecimalFormatAmount
                            (inventoryReportList.get(position).getExpiryAmount()));

                } else {
                    holder.txt_expiry_amount.setText("-");
                }



                if (inventoryReportList.get(position).getDamageQty() != null
                        && !inventoryReportList.get(position).getDamageQty().trim().equals("")) {

                    holder.txt_damage_qty.setText(inventoryReportList.get(position).getDamageQty());

                } else {
                    holder.txt_damage_qty.setText("-");
                }



                if (inventoryReportList.get(position).getDamageAmount() != null
                        && !inventoryReportList.get(position).getDamageAmount().trim().equals("")) {

                    holder.txt_damage_amount.setText(UtilClass.DecimalFormatAmount
                            (inventoryReportList.get(position).getDamageAmount()));

                } else {
                    holder.txt_damage_amount.setText("-");
                }




                if (inventoryReportList.get(position).getGst() != null
                        && !inventoryReportList.get(position).getGst().trim().equals("")) {

                    // GST gets the same blank check as the amounts but is shown as raw text,
                    // without the amount formatter.
                    holder.txt_gst.setText((inventoryReportList.get(position).getGst()));

                } else {
                    holder.txt_gst.setText("-");
                }

            }
        } catch (Exception e) {

        }




    }

    @Override
    public int getItemCount() {
        // The row count is the current size of the shared list, so after adding entries to that
        // list the caller still has to notify the adapter.
        return inventoryReportList.size();
    }

    /**
     * Caches the fifteen TextViews of one row so that binding does no view lookups.
     */
    public class UsersViewHolder extends RecyclerView.ViewHolder {
        TextView txt_damage_amount,txt_expiry_amount,txt_good_amount,txt_good_qty,
                txt_gst,txt_item_code,txt_item_name,txt_product_name,txt_brand_name,
                txt_inventory_name,txt_distributor_name,txt_zone_name,txt_damage_qty,
                txt_expiry_qty,txt_sno;



        /**
         * Each findViewById runs once per inflated row. A recycled holder reuses these references
         * for every later position it shows.
         */
        public UsersViewHolder(View itemView) {
            super(itemView);

            txt_zone_name=itemView.findViewById(R.id.txt_zone_name);
            txt_distributor_name=itemView.findViewById(R.id.txt_distributor_name);
            txt_inventory_name=itemView.findViewById(R.id.txt_inventory_name);
            txt_brand_name=itemView.findViewById(R.id.txt_brand_name);
            txt_product_name=itemView.findViewById(R.id.txt_product_name);
            txt_item_name=itemView.findViewById(R.id.txt_item_name);
            txt_item_code=itemView.findViewById(R.id.txt_item_code);
            txt_gst=itemView.findViewById(R.id.txt_gst);
            txt_good_qty=itemView.findViewById(R.id.txt_good_qty);
            txt_good_amount=itemView.findViewById(R.id.txt_good_amount);
            txt_expiry_qty=itemView.findViewById(R.id.txt_expiry_qty);
            txt_expiry_amount=itemView.findViewById(R.id.txt_expiry_amount);
            txt_damage_qty=itemView.findViewById(R.id.txt_damage_qty);
            txt_damage_amount=itemView.findViewById(R.id.txt_damage_amount);
            txt_sno=itemView.findViewById(R.id.txt_sno);

        }
    }
}

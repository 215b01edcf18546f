/*
 * Displays each JSON object of a purchase-order product array as one row in a read-only review
 * list. onCreateViewHolder inflates the row layout, and UsersViewHolder looks up its views once.
 * onBindViewHolder reads the item at the given position as strings and turns them into text,
 * visibility and a background colour. Two flag strings passed to the constructor decide whether
 * the GST percentage is shown and whether planning-added items are highlighted. Because rows are
 * recycled, binding resets each conditional view before deciding whether to show it.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseOrderReviewProductListAdapter extends RecyclerView.Adapter<PurchaseOrderReviewProductListAdapter.UsersViewHolder> {

    private final Context context;
    /**
     * Item source, read by position; it must be non-null, because getItemCount calls length() on
     * it.
     */
    JSONArray productList_json;
    /**
     * The GST percentage is hidden only when this is non-null and trims to something other than
     * "1".
     */
    String showGSTPersentage;
    /**
     * When this trims to "1", items flagged through add_planning_ind get their own background
     * colour.
     */
    String poCompanyDumpingQtyIndicator;

    public PurchaseOrderReviewProductListAdapter(Context context, JSONArray productList_json, String showGSTPersentage, String poCompanyDumpingQtyIndicator) {
        this.context = context;
        this.productList_json = productList_json;
        this.showGSTPersentage = showGSTPersentage;
        this.poCompanyDumpingQtyIndicator = poCompanyDumpingQtyIndicator;
    }

    @Override
    public PurchaseOrderReviewProductListAdapter.UsersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_purchaseorder_review_product, parent, false);
        return new UsersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final UsersViewHolder holder, final int position) {

        // Hidden on every bind; nothing in this adapter makes it visible again.
        holder.lyt_distributor_qty.setVisibility(View.GONE);

        try {

            try {

                // getString throws JSONException for a missing key, so every key below is
                // required; one missing key stops binding at that point.
                JSONObject item = productList_json.getJSONObject(position);

                final String categoryName = item.getString("pur_item_category_name");
                final String brandName = item.getString("pur_item_brand_name");
                final String unitPrice = item.getString("pur_item_unit_price");
                final String unitGst = item.getString("pur_item_unit_gst");
                final String no_of_units_per_box = item.getString("pur_item_no_of_units_perbox");
                final String approveQty = item.getString("pur_item_approve_qty");
                final String selectionType = item.getString("pur_item_po_type");
                final String pur_item_discount_amount = item.getString("pur_item_discount_amount");
                final String pur_item_discount = item.getString("pur_item_discount");
                final String pur_item_po_total_amount = item.getString("pur_item_po_total_amount");
                final String pur_item_free_ind = item.getString("pur_item_free_ind");
                final String pur_item_free_parent_category_name = item.getString("pur_item_free_parent_category_name");
                final String pur_item_reason_name = item.getString("pur_item_reason_name");
                final String add_planning_ind = item.getString("add_planning_ind");
                // Read only so that a missing key fails the same way as the others
                item.getString("planning_qty");


                if (categoryName != null) {
                    holder.txt_product_name.setText(categoryName);
                } else {
                    holder.txt_product_name.setText("");
                }

                if (brandName != null) {
                    holder.txt_brand_name.setText(brandName);
                } else {
                    holder.txt_brand_name.setText("");
                }

                //* GST calculation *//
                if (unitPrice != null && unitGst != null) {

                    Double gstAmount, totalUnitPrice;
                    // The GST rate is rounded to a whole percent before use, e.g. "17.6" becomes
                    // 18, so the displayed rate and the computed amount both use 18.
                    int gstPer = Math.round(Float.parseFloat(unitGst));

                    Double price = Double.parseDouble(unitPrice);
                    // Example: price 100 and gstPer 18 give gstAmount 18.0 and totalUnitPrice
                    // 118.0, shown as "₹ 118.00 (18%)" when the percentage is shown.
                    gstAmount = price * gstPer / 100;

                    totalUnitPrice = price + gstAmount;

                    // A null flag shows the percentage, the same as "1"; any other non-null value
                    // shows the price only.
                    if (showGSTPersentage != null) {
                        if (showGSTPersentage.trim().equals("1")) {
                            // to show GST percentage
                            holder.txt_product_unitprice_gst.setText("₹ " + String.format("%.2f", totalUnitPrice) + " (" + String.valueOf(gstPer) + "%" + ")");
                        } else {
                            holder.txt_product_unitprice_gst.setText("₹ " + String.format("%.2f", totalUnitPrice));
                        }
                    } else {
                        holder.txt_product_unitprice_gst.setText("₹ " + String.format("%.2f", totalUnitPrice) + " (" + String.valueOf(gstPer) + "%" + ")");
                    }
                } else {
                    holder.txt_product_unitprice_gst.setText("");
                }


                if (approveQty != null) {
                    holder.txt_product_qty.setText(approveQty);
                } else {
                    holder.txt_product_qty.setText("");
                }


                if (selectionType != null) {
                    // Only these four spellings map to "Pcs"; any other value, including "Box", is
                    // labelled "Box".
                    if (selectionType.equals("Unit") || selectionType.equals("Pcs") || selectionType.equals("unit") || selectionType.equals("pcs")) {
                        holder.txt_product_selection_type.setText("Pcs");

                    } else {
                        holder.txt_product_selection_type.setText("Box");
                    }
                } else {
                    holder.txt_product_qty.setText("");
                }


                // Cleared first so a recycled row keeps no old breakdown; only "Box" or "box"
                // items with a non-empty units-per-box value get one.
                holder.txt_total_box_qty.setText("");
                if (selectionType != null && (selectionType.equals("Box") || selectionType.equals("box"))) {
                    if (no_of_units_per_box != null && !no_of_units_per_box.equals("")) {
                        if (approveQty != null) {
                            // Both values must be integer strings; otherwise NumberFormatException
                            // skips the rest of the bind through the outer catch. Example: 3 boxes
                            // of 12 show "[3 * 12 = 36 Pcs]".
                            Integer boxQty = Integer.parseInt(approveQty);
                            Integer pcsQty = Integer.parseInt(no_of_units_per_box);

                            Integer totalPcs = (pcsQty) * boxQty;
                            holder.txt_total_box_qty.setText("[" + approveQty + " * " + no_of_units_per_box + " = " + totalPcs + " Pcs]");
                        } else {
                            holder.txt_total_box_qty.setText("");
                        }
                    }
                }


                //* GST calculation *//
                if (pur_item_po_total_amount != null && !pur_item_po_total_amount.trim().equals("")) {
                    // The line total is shown only when the field is non-blank, formatted by
                    // UtilClass.productLineItemAmountCalculation.
                    String totalWithGST = UtilClass.productLineItemAmountCalculation(pur_item_po_total_amount);
                    holder.txt_totalprice_withgst.setText(totalWithGST);
                }


                // White is the default; the discount, free-item and planning checks below may each
                // replace it in that order, so the last matching one decides the colour.
                holder.lyt_full_lyt.setBackgroundColor(Color.parseColor("#FFFFFF"));
                // INVISIBLE rather than GONE keeps the row's layout space reserved when no
                // discount is shown.
                holder.txt_actual_discount_amount.setVisibility(View.INVISIBLE);
                // A discount shows only if the percent is non-empty, not exactly "0.0", and the
                // parsed amount is above zero. Example: "10" and "25.5" show "- 25.5(10%)".
                if (pur_item_discount != null && !pur_item_discount.equals("") && !pur_item_discount.equals("0.0") && Double.valueOf(Double.parseDouble(pur_item_discount_amount)) > 0) {
                    holder.txt_actual_discount_amount.setVisibility(View.VISIBLE);

                    holder.txt_actual_discount_amount.setText("- " + pur_item_discount_amount + "(" + pur_item_discount + "%" + ")");
                    holder.lyt_full_lyt.setBackgroundColor(Color.parseColor("#FFDEE4"));
                }


                holder.lyt_free_for.setVisibility(View.GONE);

                // A free item ("1") names the category it was given with and turns the row green.
                if (pur_item_free_ind.equals("1")) {
                    holder.lyt_free_for.setVisibility(View.VISIBLE);
                    holder.txt_free_parent_name.setText(pur_item_free_parent_category_name);
                    holder.lyt_full_lyt.setBackgroundColor(Color.parseColor("#E1FCE1"));
                }


                holder.txt_item_reject_reason.setVisibility(View.GONE);
                // Blank or whitespace-only reasons keep the rejection text hidden.
                if (pur_item_reason_name != null && !pur_item_reason_name.trim().equals("")) {
                    holder.txt_item_reject_reason.setVisibility(View.VISIBLE);
                    holder.txt_item_reject_reason.setText(pur_item_reason_name);
                } else {
                    holder.txt_item_reject_reason.setText("");
                }

                // Both flags must trim to "1"; this colour is applied last, so it overrides the
                // discount and free-item colours.
                if (poCompanyDumpingQtyIndicator != null && (poCompanyDumpingQtyIndicator.trim().equals("1"))) {
                    if (add_planning_ind != null && (add_planning_ind.trim().equals("1"))) {
                        holder.lyt_full_lyt.setBackgroundColor(Color.parseColor("#F4DCF7"));
                    }
                }


            } catch (JSONException e) {
                // JSON errors such as a missing key end the bind here; views set before the
                // failure keep their new values.
                e.printStackTrace();
            }

        } catch (Exception e) {
            // Catches parse failures from the numeric conversions above, with the same
            // partial-bind effect.
            e.printStackTrace();
        }


    }


    @Override
    public int getItemCount() {
        // One row per array element, whether or not that element binds fully.
        return productList_json.length();
    }

    /**
     * Holds the row's view references so onBindViewHolder can update them without searching the
     * layout again.
     */
    public class UsersViewHolder extends RecyclerView.ViewHolder {

        TextView txt_product_name, txt_brand_name, txt_count_box_pcs, txt_product_unitprice_gst, txt_totalprice_withgst, txt_product_qty, txt_product_selection_type, txt_total_box_qty, txt_actual_discount_amount, txt_free_parent_name;
        TextView txt_item_reject_reason;
        LinearLayout lyt_distributor_qty, lyt_free_for, lyt_full_lyt;


        public UsersViewHolder(View itemView) {
            super(itemView);

            txt_product_name = itemView.findViewById(R.id.txt_product_name);
            txt_brand_name = itemView.findViewById(R.id.txt_brand_name);
            txt_count_box_pcs = itemView.findViewById(R.id.txt_count_box_pcs);
            txt_product_unitprice_gst = itemView.findViewById(R.id.txt_product_unitprice_gst);
            txt_totalprice_withgst = itemView.findViewById(R.id.txt_totalprice_withgst);
            txt_product_qty = itemView.findViewById(R.id.txt_product_qty);
            txt_product_selection_type = itemView.findViewById(R.id.txt_product_selection_type);
            txt_total_box_qty = itemView.findViewById(R.id.txt_total_box_qty);
            txt_actual_discount_amount = itemView.findViewById(R.id.txt_actual_discount_amount);
            txt_free_parent_name = itemView.findViewById(R.id.txt_free_parent_name);
            txt_item_reject_reason = itemView.findViewById(R.id.txt_item_reject_reason);
            lyt_distributor_qty = itemView.findViewById(R.id.lyt_distributor_qty);
            lyt_free_for = itemView.findViewById(R.id.lyt_free_for);
            lyt_full_lyt = itemView.findViewById(R.id.lyt_full_lyt);


        }


    }


}

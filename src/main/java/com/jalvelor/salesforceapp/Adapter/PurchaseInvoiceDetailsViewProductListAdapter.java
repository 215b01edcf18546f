/*
 * Binds each purchase-invoice line item from a caller-supplied list into a RecyclerView row
 * inflated from adapter_purchaseinvoice_view_product. UsersViewHolder looks up the row's views
 * once, and onBindViewHolder reads the item at the given position. It parses that item's string
 * fields into numbers and writes the product, MRP, GST price, quantity, box breakdown, received
 * quantity and difference text. The constructor keeps the caller's list itself, so getItemCount
 * and binding see any later change the caller makes to it. One en-IN currency formatter is shared
 * by all rows.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.PurchaseInvoiceModel;
import com.jalvelor.salesforceapp.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PurchaseInvoiceDetailsViewProductListAdapter extends RecyclerView.Adapter<PurchaseInvoiceDetailsViewProductListAdapter.UsersViewHolder> {
    private final Context context;
    /**
     * The empty list is only a starting value; the constructor replaces it, and every read goes
     * through this field.
     */
    List<PurchaseInvoiceModel.PurchaseInvoiceItemList> productItems = new ArrayList<>();
    /**
     * Formats amounts in the Indian rupee currency style. The MRP keeps the rupee sign, while
     * totals and differences strip it and prepend "₹ " themselves.
     */
    NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));

    public class UsersViewHolder extends RecyclerView.ViewHolder {

        TextView txt_distributor_qty, txt_count_box_pcs;
        TextView txt_product_name, txt_brand_name, txt_product_unitprice_gst, txt_product_qty, txt_product_selection_type, txt_total_box_qty;
        TextView txt_totalprice_withgst, txt_product_difference_qty, txt_product_difference_amount;
        LinearLayout lyt_distributor_qty;

        public UsersViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_product_name = itemView.findViewById(R.id.txt_product_name);
            txt_brand_name = itemView.findViewById(R.id.txt_brand_name);
            txt_count_box_pcs = itemView.findViewById(R.id.txt_count_box_pcs);
            txt_product_unitprice_gst = itemView.findViewById(R.id.txt_product_unitprice_gst);
            txt_totalprice_withgst = itemView.findViewById(R.id.txt_totalprice_withgst);
            txt_product_qty = itemView.findViewById(R.id.txt_product_qty);
            txt_product_selection_type = itemView.findViewById(R.id.txt_product_selection_type);

            txt_total_box_qty = itemView.findViewById(R.id.txt_total_box_qty);

            txt_distributor_qty = itemView.findViewById(R.id.txt_distributor_qty);
            lyt_distributor_qty = itemView.findViewById(R.id.lyt_distributor_qty);


            txt_product_difference_qty = itemView.findViewById(R.id.txt_product_difference_qty);
            txt_product_difference_amount = itemView.findViewById(R.id.txt_product_difference_amount);

        }
    }

    /**
     * productItems must be non-null, since getItemCount calls size() on it.
     */
    public PurchaseInvoiceDetailsViewProductListAdapter(Context context, List<PurchaseInvoiceModel.PurchaseInvoiceItemList> productItems) {
        super();
        this.context = context;
        this.productItems = productItems;
    }

    @NonNull
    @Override
    public UsersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the layout params are resolved.
        View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_purchaseinvoice_view_product, parent, false);
        return new PurchaseInvoiceDetailsViewProductListAdapter.UsersViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull UsersViewHolder holder, int position) {
        try {
            // Every field is cleared on null rather than skipped, because a recycled holder would
            // otherwise keep the previous item's text.
            if (productItems.get(position).getCategoryName() != null) {
                holder.txt_product_name.setText(productItems.get(position).getCategoryName());
            } else {
                holder.txt_product_name.setText("");
            }

            // A price of "120" becomes "(MRP ₹120.00)" and is appended to the brand name with no
            // space between them. A null price leaves "(MRP 0.00)", which has no currency sign.
            String mrp = "(MRP 0.00)";
            if (productItems.get(position).getMrpPrice() != null) {
                Double mrpprice = Double.parseDouble(productItems.get(position).getMrpPrice());
                String mrpprice_format = formatter.format(mrpprice);
                mrp = "(MRP " + mrpprice_format + ")";
            }

            if (productItems.get(position).getBrandName() != null) {
                // The MRP is shown only together with a brand name; with a null brand the whole
                // view is blank.
                holder.txt_brand_name.setText(productItems.get(position).getBrandName() + mrp);
            } else {
                holder.txt_brand_name.setText("");
            }

            if (productItems.get(position).getUnitPrice() != null) {

                // The unit price with GST is shown only when all three tax fields are non-null.
                // Otherwise the view is cleared.
                if (productItems.get(position).getCgst() != null
                        && productItems.get(position).getSgst() != null
                        && productItems.get(position).getIgst() != null) {

                    // Example: cgst "9", sgst "9" and igst "0" sum to 18.0, which becomes 18; a
                    // unit price of "100" gives 100 * 18 / 100 = 18.0 and 118.0, shown as "₹
                    // 118.00 (18%)".
                    Double cgst = Double.parseDouble(productItems.get(position).getCgst());
                    Double sgst = Double.parseDouble(productItems.get(position).getSgst());
                    Double igst = Double.parseDouble(productItems.get(position).getIgst());
                    Double total_taxPrice = cgst + sgst + igst;
                    // The summed rate is rounded to a whole percent before it is applied, so 12.5
                    // becomes 13 and the 13 is used in the price.
                    int total_taxPrice_int = Math.round(Float.parseFloat(String.valueOf(total_taxPrice)));

                    Double get_unit_price = Double.parseDouble(productItems.get(position).getUnitPrice());
                    Double unitprice_gst_singlevalue = get_unit_price * total_taxPrice_int / 100;
                    Double unitprice_gst_with_unitvalue = get_unit_price + unitprice_gst_singlevalue;


                    holder.txt_product_unitprice_gst.setText("₹ " + String.format("%.2f", unitprice_gst_with_unitvalue) + " (" + String.valueOf(total_taxPrice_int) + "%)");
                } else {
                    holder.txt_product_unitprice_gst.setText("");
                }
            } else {
                holder.txt_product_unitprice_gst.setText("");
            }


            if (productItems.get(position).getQty() != null) {
                // The quantity string is shown as received, with no parsing or formatting.
                holder.txt_product_qty.setText(productItems.get(position).getQty());
            } else {
                holder.txt_product_qty.setText("");
            }

            if (productItems.get(position).getItemType() != null) {

                // The check is case-sensitive: only "Unit", "unit" and "Pcs" show "Pcs", and any
                // other non-null value, "pcs" included, shows "Box".
                if (productItems.get(position).getItemType().equals("Unit") || productItems.get(position).getItemType().equals("unit") || productItems.get(position).getItemType().equals("Pcs")) {
                    holder.txt_product_selection_type.setText("Pcs");
                } else {
                    holder.txt_product_selection_type.setText("Box");
                }
            } else {
                holder.txt_product_selection_type.setText("");
            }


            // The box breakdown is written only for "Box" or "box" with a non-empty units-per-box
            // value. Otherwise txt_total_box_qty is cleared. Both values must be integers;
            // "3.0" throws.
            holder.txt_total_box_qty.setText("");
            if (productItems.get(position).getItemType() != null) {
                if (productItems.get(position).getItemType().equals("Box") || productItems.get(position).getItemType().equals("box")) {
                    if (productItems.get(position).getNoOfUnitsPerBox() != null && !productItems.get(position).getNoOfUnitsPerBox().equals("")) {
                        if (productItems.get(position).getQty() != null) {
                            // Example: qty "3" and units per box "12" give "[3 * 12 = 36 Pcs]".
                            Integer box_qty = Integer.parseInt(productItems.get(position).getQty());
                            Integer noofunit_perbox = Integer.parseInt(productItems.get(position).getNoOfUnitsPerBox());
                            Integer total_qty = noofunit_perbox * box_qty;

                            holder.txt_total_box_qty.setText("[" + box_qty + " * " + productItems.get(position).getNoOfUnitsPerBox() + " = " + total_qty + " Pcs]");


                        } else {
                            holder.txt_total_box_qty.setText("");
                        }
                    }

                }


            }

            // An empty or null total shows "₹ 0.00". A value of "1234.5" formats to "₹1,234.50",
            // loses its sign and shows as "₹ 1,234.50".
            if (productItems.get(position).getTotalAmount() != null && !productItems.get(position).getTotalAmount().equals("")) {
                Double txt_totalprice_withgst = Double.parseDouble(productItems.get(position).getTotalAmount());
                String txt_totalprice_withgst_format = formatter.format(txt_totalprice_withgst);
                txt_totalprice_withgst_format = txt_totalprice_withgst_format.replace("₹", "");
                holder.txt_totalprice_withgst.setText("₹ " + txt_totalprice_withgst_format);
            } else {
                holder.txt_totalprice_withgst.setText("₹ " + "0.00");
            }


            if (productItems.get(position).getReceiveQty() != null) {

                // A blank value or exactly "0" hides the received block; a value such as "0.0"
                // does not match "0", so it stays visible.
                if (productItems.get(position).getReceiveQty().trim().equals("") || productItems.get(position).getReceiveQty().equals("0")) {
                    // INVISIBLE rather than GONE keeps the block's space in the row, so rows stay
                    // the same height.
                    holder.lyt_distributor_qty.setVisibility(View.INVISIBLE);
                } else {
                    holder.lyt_distributor_qty.setVisibility(View.VISIBLE);
                    if (productItems.get(position).getReceiveItemType() != null) {
                        // The type is upper-cased as a suffix: "5" with "box" shows "5 BOX".
                        holder.txt_distributor_qty.setText(productItems.get(position).getReceiveQty() + " " + productItems.get(position).getReceiveItemType().toUpperCase());
                    } else {
                        holder.txt_distributor_qty.setText(productItems.get(position).getReceiveQty());
                    }
                }

            } else {
                holder.lyt_distributor_qty.setVisibility(View.INVISIBLE);
            }

            if (productItems.get(position).getDifferenceQty() != null) {
                // The difference quantity is shown as the raw string.
                holder.txt_product_difference_qty.setText(productItems.get(position).getDifferenceQty());
            } else {
                holder.txt_product_difference_qty.setText("");
            }

            if (productItems.get(position).getDifferenceAmount() != null) {
                // Unlike the total amount, there is no empty-string check here, so "" throws
                // NumberFormatException, which the catch below handles.
                Double txt_difference_amount = Double.parseDouble(productItems.get(position).getDifferenceAmount());
                String txt_difference_amount_format = formatter.format(txt_difference_amount);
                txt_difference_amount_format = txt_difference_amount_format.replace("₹", "");

                holder.txt_product_difference_amount.setText("₹ " + txt_difference_amount_format);
            } else {
                holder.txt_product_difference_amount.setText("");
            }

        } catch (Exception e) {
            // Any exception, such as a parse failure in a numeric field, ends binding at that
            // step: the trace is printed, and views not yet set keep their previous content.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Reflects the current size of the shared list, including changes the caller makes after
        // construction.
        return productItems.size();
    }
}

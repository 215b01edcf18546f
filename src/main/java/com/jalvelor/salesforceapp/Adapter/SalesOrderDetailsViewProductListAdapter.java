/*
 * Lists the product lines of one sales order, one adapter_salesorder_product_items row per
 * salesOrderViewProductList entry. For each row, binding fills in the name and brand, a
 * tax-inclusive unit price, the quantity and its unit, and, for box items, a box-to-pieces
 * breakdown. It also shows the formatted line total, a supply quantity block shown only when
 * positive, and a free-product block. All of binding runs inside one try/catch, so a value that
 * fails to parse stops the rest of that row's fields from being updated and only prints the stack
 * trace.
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

import com.jalvelor.salesforceapp.Model.SalesOrder_Model;
import com.jalvelor.salesforceapp.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SalesOrderDetailsViewProductListAdapter extends RecyclerView.Adapter<SalesOrderDetailsViewProductListAdapter.UsersViewHolder> {

    /**
     * The empty list created here is replaced by the constructor argument, so the caller's list
     * drives the row count.
     */
    List<SalesOrder_Model.salesOrderViewProductList> productItems = new ArrayList<SalesOrder_Model.salesOrderViewProductList>();
    /**
     * The Indian English currency format is used only for the line total, and its symbol is
     * swapped for a fixed "₹ " prefix when shown.
     */
    NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
    private Context context;

    public SalesOrderDetailsViewProductListAdapter(Context context, List<SalesOrder_Model.salesOrderViewProductList> productItems) {
        this.context = context;
        this.productItems = productItems;
    }

    @NonNull
    @Override
    public UsersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_salesorder_product_items, parent, false);
        return new UsersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UsersViewHolder holder, int i) {

        try {

            //ItemName
            if (productItems.get(i).getCategoryItemName() != null) {
                holder.txt_product_name.setText(productItems.get(i).getCategoryItemName());
            } else {
                holder.txt_product_name.setText("");
            }

            //Brandname
            if (productItems.get(i).getBrandName() != null) {
                holder.txt_brand_name.setText(productItems.get(i).getBrandName());
            } else {
                holder.txt_brand_name.setText("");
            }

            //Unit price with gst
            if (productItems.get(i).getUnitPrice() != null) {
                if (productItems.get(i).getGst() != null) {
                    // The GST string becomes a whole-number percentage by going double, then
                    // String, then float, then rounding; for example "12.5" gives 13, and "18"
                    // gives 18.
                    Double Parseval = Double.valueOf(Double.parseDouble(productItems.get(i).getGst()));
                    String val = String.valueOf(Parseval);
                    int taxpercentage = Math.round(Float.parseFloat(val));
                    // The tax is the unit price times the rounded percentage over 100; a unit
                    // price of "100" at 13% gives 13.0 tax and 113.0 in all, shown as "₹ 113.00
                    // (13%)".
                    Double unitPricewithtax = Double.parseDouble(productItems.get(i).getUnitPrice()) * taxpercentage / 100;
                    Double sumAmtwithgst = Double.parseDouble(productItems.get(i).getUnitPrice()) + unitPricewithtax;

                    // String.format uses the device's default locale, so the decimal separator can
                    // differ from the "." used in the parsed inputs.
                    holder.txt_product_unitprice_gst.setText("\u20B9 " + String.format("%.2f", sumAmtwithgst)
                            + " " + "(" + String.valueOf(taxpercentage) + "%" + ")");

                } else {
                    holder.txt_product_unitprice_gst.setText("");
                }

            } else {
                holder.txt_product_unitprice_gst.setText("");
            }

            //Qty
            if (productItems.get(i).getQty() != null) {
                if (productItems.get(i).getQty() != null) {
                    holder.txt_product_qty.setText(productItems.get(i).getQty());
                } else {
                    holder.txt_product_qty.setText("");
                }
            } else {
                holder.txt_product_qty.setText("");
            }
            //unit-selected
            if (productItems.get(i).getItemType() != null) {
                // Only "Unit", "unit" and "Pcs" show "Pcs"; every other non-null type, including
                // "Box" and other casings such as "PCS", shows "Box".
                if (productItems.get(i).getItemType().equals("Unit") || productItems.get(i).getItemType().equals("unit") || productItems.get(i).getItemType().equals("Pcs")) {
                    holder.txt_product_selection_type.setText("Pcs");
                } else {
                    holder.txt_product_selection_type.setText("Box");

                }
            } else {
                holder.txt_product_qty.setText("");
            }

            //BoxQty
            holder.txt_total_box_qty.setText("");
            // The box text was just cleared, so a recycled row keeps no old breakdown; it is
            // filled only for types "Box" or "box" that have a non-empty per-box count and a
            // quantity.
            if (productItems.get(i).getItemType() != null) {
                if (productItems.get(i).getItemType().equals("Box") || productItems.get(i).getItemType().equals("box")) {
                    if (productItems.get(i).getNoOfUnitPerBox() != null && !productItems.get(i).getNoOfUnitPerBox().equals("")) {
                        if (productItems.get(i).getQty() != null) {
                            Integer totalboxqty = 0;
                            // Both values must be plain integers; "3.0" throws
                            // NumberFormatException, which the outer catch absorbs, leaving this
                            // row's later fields unbound.
                            Integer boxqty = Integer.parseInt(productItems.get(i).getQty());
                            Integer units = Integer.parseInt(productItems.get(i).getNoOfUnitPerBox());
                            totalboxqty = units * boxqty;
                            // Shows the multiplication, for example quantity "3" with "12" per box
                            // gives "[3 * 12 = 36 Pcs]".
                            holder.txt_total_box_qty.setText("[" + boxqty + " * " + productItems.get(i).getNoOfUnitPerBox() + " = " + totalboxqty + " Pcs" + "]");

                        } else {
                            holder.txt_total_box_qty.setText("");
                        }
                    }

                }
            }

            //totalamount with gst

            if (productItems.get(i).getTotalAmountWithTax() != null && !productItems.get(i).getTotalAmountWithTax().equals("")) {
                Double totalwithTax = Double.parseDouble(productItems.get(i).getTotalAmountWithTax());
                // The value is formatted with the Indian English currency format, then any "₹" the
                // formatter produced is stripped and one "₹ " prefix is added, so the symbol
                // always leads with a single space.
                String price = formatter.format(totalwithTax);
                holder.txt_totalprice_withgst.setText("\u20B9 " + price.replace("\u20B9", ""));
            } else {

                // A missing or empty total shows zero rather than a dash.
                holder.txt_totalprice_withgst.setText("\u20B9 0.00");
            }

            //Supply Qty
            if (productItems.get(i).getSupplyQty() != null && !productItems.get(i).getSupplyQty().equals("")) {
                // The quantity text is set even when it is zero or negative; only the surrounding
                // layout's visibility depends on its value.
                holder.txt_supply_qty.setText(productItems.get(i).getSupplyQty());

                if (Integer.parseInt(productItems.get(i).getSupplyQty()) > 0) {
                    holder.lyt_order_supply_qty.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE keeps the block's space in the row, unlike the free-product block
                    // below, which uses GONE and collapses.
                    holder.lyt_order_supply_qty.setVisibility(View.INVISIBLE);
                }

            } else {
                holder.lyt_order_supply_qty.setVisibility(View.INVISIBLE);

            }

            if (productItems.get(i).getFreeProductIndicator() != null) {
                // Only an indicator of exactly "1" after trimming marks a free item; any other
                // value hides the block.
                if (productItems.get(i).getFreeProductIndicator().trim().equals("1")) {
                    holder.lyt_free_for.setVisibility(View.VISIBLE);
                    if (productItems.get(i).getFreeProductCategoryName() != null) {
                        holder.txt_free_parent_name.setText(productItems.get(i).getFreeProductCategoryName());
                    } else {
                        holder.txt_free_parent_name.setText("");
                    }
                } else {
                    holder.lyt_free_for.setVisibility(View.GONE);
                }
            } else {
                holder.txt_free_parent_name.setText("");
                holder.lyt_free_for.setVisibility(View.GONE);
            }


        } catch (Exception e) {
            // Exceptions are only printed, so a bad value leaves the rest of the row as the
            // recycled holder last showed it.
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // The row count follows the caller's list size at each layout pass.
        return productItems.size();
    }

    /**
     * Holds the row's ten TextViews and two LinearLayouts, looked up once when the row is
     * inflated.
     */
    public class UsersViewHolder extends RecyclerView.ViewHolder {
        TextView txt_product_name, txt_brand_name, txt_count_box_pcs, txt_product_unitprice_gst, txt_totalprice_withgst, txt_product_qty, txt_product_selection_type, txt_total_box_qty, txt_supply_qty, txt_free_parent_name;
        LinearLayout lyt_order_supply_qty, lyt_free_for;


        public UsersViewHolder(@NonNull View itemView) {
            super(itemView);

            txt_product_name = (TextView) itemView.findViewById(R.id.txt_product_name);
            txt_brand_name = (TextView) itemView.findViewById(R.id.txt_brand_name);
            txt_count_box_pcs = (TextView) itemView.findViewById(R.id.txt_count_box_pcs);
            txt_product_unitprice_gst = (TextView) itemView.findViewById(R.id.txt_product_unitprice_gst);
            txt_totalprice_withgst = (TextView) itemView.findViewById(R.id.txt_totalprice_withgst);
            txt_product_qty = (TextView) itemView.findViewById(R.id.txt_product_qty);
            txt_product_selection_type = (TextView) itemView.findViewById(R.id.txt_product_selection_type);
            txt_total_box_qty = (TextView) itemView.findViewById(R.id.txt_total_box_qty);
            txt_supply_qty = (TextView) itemView.findViewById(R.id.txt_supply_qty);
            txt_free_parent_name = (TextView) itemView.findViewById(R.id.txt_free_parent_name);
            lyt_order_supply_qty = (LinearLayout) itemView.findViewById(R.id.lyt_order_supply_qty);
            lyt_free_for = (LinearLayout) itemView.findViewById(R.id.lyt_free_for);

        }
    }
}

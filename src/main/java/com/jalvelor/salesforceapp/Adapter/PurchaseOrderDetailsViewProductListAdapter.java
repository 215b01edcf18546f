/*
 * Shows the line items of a purchase order as read-only rows: name, brand, GST-inclusive unit
 * price, quantity with unit type and box-to-piece count, line total, discount, free-item note and
 * reject reason. Four order-level flags passed to the constructor steer every row. orderPlacedBy
 * and poOrderStatus choose which quantity is shown and whether the distributor quantity appears,
 * poGSTShowIndicator toggles the GST percentage, and poDumpingQtyIndicator allows the dumping
 * tint. Each optional view is reset just before the branch that may change it, so a recycled row
 * starts neutral. The row background is set in a fixed order, and when several rules match the
 * last one wins.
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

import com.jalvelor.salesforceapp.Model.PurchaseOrderListModel;
import com.jalvelor.salesforceapp.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PurchaseOrderDetailsViewProductListAdapter extends RecyclerView.Adapter<PurchaseOrderDetailsViewProductListAdapter.UsersViewHolder> {

    private final Context context;
    /**
     * Items are read by position; the constructor stores the caller's list in place of this empty
     * default.
     */
    List<PurchaseOrderListModel.purchaseOrderViewItemList> productItems = new ArrayList<>();
    NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
    /**
     * Order-level flags shared by every row; orderPlacedBy and poOrderStatus are compared with
     * equals, so a null value throws on any row that reaches those checks, and the rest of that
     * row stays unbound.
     */
    String orderPlacedBy, poOrderStatus, poGSTShowIndicator, poDumpingQtyIndicator;

    public PurchaseOrderDetailsViewProductListAdapter(Context context, List<PurchaseOrderListModel.purchaseOrderViewItemList> productItems, String orderPlacedBy, String poOrderStatus, String poGSTShowIndicator, String poDumpingQtyIndicator) {
        this.context = context;
        this.productItems = productItems;
        this.orderPlacedBy = orderPlacedBy;
        this.poOrderStatus = poOrderStatus;
        this.poGSTShowIndicator = poGSTShowIndicator;
        this.poDumpingQtyIndicator = poDumpingQtyIndicator;
    }

    @Override
    public UsersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_purchaseorder_review_product, parent, false);
        return new UsersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UsersViewHolder holder, int position) {
        try {
            if (productItems.get(position).getItemName() != null) {
                holder.txt_product_name.setText(productItems.get(position).getItemName());
            } else {
                holder.txt_product_name.setText("");
            }

            if (productItems.get(position).getBrandName() != null) {
                holder.txt_brand_name.setText(productItems.get(position).getBrandName());
            } else {
                holder.txt_brand_name.setText("");
            }

            // GST rate is cgst + sgst + igst rounded to a whole percent (12.5 rounds to 13).
            // Example: unit price 100 with 9, 9 and 0 gives rate 18, tax 18 and "₹ 118.00 (18%)".
            // The percentage is left off only when poGSTShowIndicator is non-null and not "1"; if
            // any tax value is null, this text is left as it was.
            if (productItems.get(position).getUnitPrice() != null) {
                if (productItems.get(position).getCgst() != null && productItems.get(position).getSgst() != null && productItems.get(position).getIgst() != null) {
                    Double cgst = Double.parseDouble(productItems.get(position).getCgst());
                    Double sgst = Double.parseDouble(productItems.get(position).getSgst());
                    Double igst = Double.parseDouble(productItems.get(position).getIgst());
                    Double totalgst = cgst + sgst + igst;
                    int product_gst = Math.round(Float.parseFloat(String.valueOf(totalgst)));

                    Double productUnits = Double.parseDouble(productItems.get(position).getUnitPrice());
                    double itemTax = (productUnits * product_gst) / 100.0;
                    Double total_price_with_gst = productUnits + itemTax;
                    if (poGSTShowIndicator != null) {
                        if (poGSTShowIndicator.trim().equals("1")) {
                            holder.txt_product_unitprice_gst.setText("₹ " + String.format("%.2f", total_price_with_gst) + " (" + String.valueOf(product_gst) + "%)");
                        } else {
                            holder.txt_product_unitprice_gst.setText("₹ " + String.format("%.2f", total_price_with_gst));
                        }
                    } else {
                        holder.txt_product_unitprice_gst.setText("₹ " + String.format("%.2f", total_price_with_gst) + " (" + String.valueOf(product_gst) + "%)");
                    }
                }
            } else {
                holder.txt_product_unitprice_gst.setText("");
            }

            // A "comp_order" row shows the approved quantity alone; for other orders, status "0"
            // shows the original quantity alone, and any other status shows the approved quantity
            // in the main field and the original one in the distributor field. When getApprovedQty
            // is null, none of this runs and the distributor block keeps its earlier visibility.
            if (productItems.get(position).getApprovedQty() != null) {
                if (orderPlacedBy.equals("comp_order")) {
                    holder.txt_product_qty.setText(productItems.get(position).getApprovedQty());
                    holder.lyt_distributor_qty.setVisibility(View.GONE);
                } else {
                    if (poOrderStatus.equals("0")) {
                        holder.lyt_distributor_qty.setVisibility(View.GONE);
                        if (productItems.get(position).getQty() != null) {
                            holder.txt_product_qty.setText(productItems.get(position).getQty());
                        } else {
                            holder.txt_product_qty.setText("");
                        }
                    } else {
                        holder.lyt_distributor_qty.setVisibility(View.VISIBLE);
                        if (productItems.get(position).getApprovedQty() != null) {
                            holder.txt_product_qty.setText(productItems.get(position).getApprovedQty());
                        } else {
                            holder.txt_product_qty.setText("");
                        }
                        if (productItems.get(position).getQty() != null) {
                            holder.txt_distributor_qty.setText(productItems.get(position).getQty());
                        } else {
                            holder.txt_distributor_qty.setText("");
                        }
                    }
                }
            } else {
                holder.txt_product_qty.setText("");
            }

            // Only "Unit", "unit" and "Pcs" display as Pcs; any other non-null type shows as Box,
            // and null shows nothing.
            if (productItems.get(position).getSelectedType() != null) {
                if (productItems.get(position).getSelectedType().equals("Unit") || productItems.get(position).getSelectedType().equals("unit") || productItems.get(position).getSelectedType().equals("Pcs")) {
                    holder.txt_product_selection_type.setText("Pcs");
                } else {
                    holder.txt_product_selection_type.setText("Box");
                }
            } else {
                holder.txt_product_selection_type.setText("");
            }

            // Cleared first so that a recycled row which is not in boxes shows no leftover
            // conversion.
            holder.txt_total_box_qty.setText("");
            if (productItems.get(position).getSelectedType() != null && (productItems.get(position).getSelectedType().equals("Box") || productItems.get(position).getSelectedType().equals("box"))) {
                if (productItems.get(position).getUnitPerBox() != null) {
                    if (!productItems.get(position).getUnitPerBox().equals("")) {
                        if (productItems.get(position).getApprovedQty() != null) {
                            Integer enter_box_qty = 0;
                            // The approved quantity drives the box count only for "comp_order".
                            // Every other value uses getQty. A null or non-integer value throws
                            // NumberFormatException, which ends binding for this row.
                            if (orderPlacedBy.equals("comp_order")) {
                                enter_box_qty = Integer.parseInt(productItems.get(position).getApprovedQty());
                            } else {
                                enter_box_qty = Integer.parseInt(productItems.get(position).getQty());
                            }
                            Integer convert_box_to_pcs = Integer.parseInt(productItems.get(position).getUnitPerBox());
                            // Example: 4 boxes of 6 units shows "[4 * 6 = 24 Pcs]".
                            Integer multiple_box_to_ps = enter_box_qty * convert_box_to_pcs;
                            holder.txt_total_box_qty.setText("[" + enter_box_qty + " * " + productItems.get(position).getUnitPerBox() + " = " + multiple_box_to_ps + " Pcs]");
                        } else {
                            holder.txt_total_box_qty.setText("");
                        }
                    }
                }
            }

            // Example: "1234.5" becomes "₹ 1,234.50", with the formatter's own rupee sign swapped
            // for "₹ " plus a space; null or empty shows "₹ 0.00".
            if (productItems.get(position).getTotalWithTaxAmount() != null) {
                if (!productItems.get(position).getTotalWithTaxAmount().equals("")) {
                    Double str_getexchangedon = Double.parseDouble(productItems.get(position).getTotalWithTaxAmount());
                    String str_exchangedon = "₹ " + formatter.format(str_getexchangedon).replace("₹", "");
                    holder.txt_totalprice_withgst.setText(str_exchangedon);
                } else {
                    holder.txt_totalprice_withgst.setText("₹ " + "0.00");
                }
            } else {
                holder.txt_totalprice_withgst.setText("₹ " + "0.00");
            }

            // The background starts white and can be overwritten in this order: the discount tint,
            // then the free-item tint, then the dumping tint, so the last matching rule wins.
            holder.lyt_full_lyt.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.txt_actual_discount_amount.setVisibility(View.INVISIBLE);
            // The discount label appears only when the percentage parses above 0, e.g. amount 50
            // at 5% reads "- 50.00(5.00%)"; an empty percentage or 0 leaves the label hidden and
            // the background white. A non-numeric amount or percentage throws and ends binding of
            // this row.
            if (productItems.get(position).getItemDiscountAmount() != null) {
                if (!productItems.get(position).getItemDiscountAmount().equals("") && !productItems.get(position).getItemDiscountAmount().equals("")) {
                    Double str_getdiscountamount = Double.parseDouble(productItems.get(position).getItemDiscountAmount());
                    if (productItems.get(position).getItemDiscount() != null) {
                        if (!productItems.get(position).getItemDiscount().equals("")) {
                            Double str_discountpercentage = Double.parseDouble(productItems.get(position).getItemDiscount());
                            if (str_discountpercentage > 0) {
                                String str_actual_discountamount = formatter.format(str_getdiscountamount);
                                holder.txt_actual_discount_amount.setVisibility(View.VISIBLE);
                                holder.txt_actual_discount_amount.setText("- " + str_actual_discountamount.replace("₹", "") + "(" + String.format("%.2f", str_discountpercentage) + "%)");
                                holder.lyt_full_lyt.setBackgroundColor(Color.parseColor("#FFDEE4"));
                            }
                        }
                    }
                }
            }

            // Hidden by default; it shows only for FreeIndicator "1" with a non-null category
            // name, which also applies the free-item tint.
            holder.lyt_free_for.setVisibility(View.GONE);
            if (productItems.get(position).getFreeIndicator() != null) {
                if (productItems.get(position).getFreeIndicator().equals("1")) {
                    if (productItems.get(position).getFreeProductCategoryName() != null) {
                        holder.lyt_free_for.setVisibility(View.VISIBLE);
                        holder.txt_free_parent_name.setText(productItems.get(position).getFreeProductCategoryName());
                        holder.lyt_full_lyt.setBackgroundColor(Color.parseColor("#E1FCE1"));
                    } else {
                        holder.txt_free_parent_name.setText("");
                    }
                }
            }

            // Hidden before the check so that a recycled row drops an old reason; it shows only
            // for a non-blank reason.
            holder.txt_item_reject_reason.setVisibility(View.GONE);
            if (productItems.get(position).getLineItemReasonName() != null) {
                if (!productItems.get(position).getLineItemReasonName().trim().equals("")) {
                    holder.txt_item_reject_reason.setVisibility(View.VISIBLE);
                    holder.txt_item_reject_reason.setText(productItems.get(position).getLineItemReasonName());
                } else {
                    holder.txt_item_reject_reason.setText("");
                }
            } else {
                holder.txt_item_reject_reason.setText("");
            }

            // The dumping tint needs both the order flag and the item flag to be "1" after
            // trimming; it is applied last, so it overrides the discount and free-item tints.
            if (poDumpingQtyIndicator != null && poDumpingQtyIndicator.trim().equals("1")) {
                if (productItems.get(position).getDumpingQtyIndicator() != null) {
                    if (!productItems.get(position).getDumpingQtyIndicator().trim().equals("")) {
                        if (productItems.get(position).getDumpingQtyIndicator().trim().equals("1")) {
                            holder.lyt_full_lyt.setBackgroundColor(Color.parseColor("#F4DCF7"));
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure is only logged; views set before it keep their new values, and later
            // ones keep whatever the recycled row showed.
            e.printStackTrace();
        }
    }

    /**
     * Holds the row's views, looked up once when the row is inflated, so binding never searches
     * the view tree.
     */
    public class UsersViewHolder extends RecyclerView.ViewHolder {
        TextView txt_product_name, txt_brand_name, txt_count_box_pcs, txt_product_unitprice_gst, txt_totalprice_withgst;
        TextView txt_product_qty, txt_product_selection_type, txt_total_box_qty, txt_distributor_qty;
        TextView txt_actual_discount_amount, txt_free_parent_name, txt_item_reject_reason;
        LinearLayout lyt_distributor_qty, lyt_free_for, lyt_full_lyt;

        public UsersViewHolder(View itemView) {
            super(itemView);
            txt_product_name = (TextView) itemView.findViewById(R.id.txt_product_name);
            txt_brand_name = (TextView) itemView.findViewById(R.id.txt_brand_name);
            txt_count_box_pcs = (TextView) itemView.findViewById(R.id.txt_count_box_pcs);
            txt_product_unitprice_gst = (TextView) itemView.findViewById(R.id.txt_product_unitprice_gst);
            txt_totalprice_withgst = (TextView) itemView.findViewById(R.id.txt_totalprice_withgst);
            txt_product_qty = (TextView) itemView.findViewById(R.id.txt_product_qty);
            txt_product_selection_type = (TextView) itemView.findViewById(R.id.txt_product_selection_type);
            txt_total_box_qty = (TextView) itemView.findViewById(R.id.txt_total_box_qty);
            txt_distributor_qty = (TextView) itemView.findViewById(R.id.txt_distributor_qty);
            txt_actual_discount_amount = (TextView) itemView.findViewById(R.id.txt_actual_discount_amount);
            txt_free_parent_name = (TextView) itemView.findViewById(R.id.txt_free_parent_name);
            txt_item_reject_reason = (TextView) itemView.findViewById(R.id.txt_item_reject_reason);
            lyt_distributor_qty = (LinearLayout) itemView.findViewById(R.id.lyt_distributor_qty);
            lyt_free_for = (LinearLayout) itemView.findViewById(R.id.lyt_free_for);
            lyt_full_lyt = (LinearLayout) itemView.findViewById(R.id.lyt_full_lyt);
        }
    }

    @Override
    public int getItemCount() {
        // One row per item in the list passed to the constructor.
        return productItems.size();
    }
}

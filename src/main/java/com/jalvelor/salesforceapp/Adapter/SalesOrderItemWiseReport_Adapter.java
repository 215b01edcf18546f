/*
 * Shows an item-wise sales order report in a table-like list, one
 * adapter_sales_order_item_wise_report row per SalesOrderItemWiseReport_Model. The report type
 * given to the constructor sets the columns: "Day wise" hides the beat and shop names, any other
 * non-empty type shows them, and null or empty leaves the layout's own visibility. Each row gets a
 * 1-based serial number from its position, and text fields show "-" when missing. Monetary fields
 * are formatted by UtilClass.AmountFormat, and all binding runs inside one try/catch that only
 * prints failures.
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

import com.jalvelor.salesforceapp.Model.SalesOrderItemWiseReport_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.List;

public class SalesOrderItemWiseReport_Adapter extends RecyclerView.Adapter<SalesOrderItemWiseReport_Adapter.UserViewHolder> {

    /**
     * Held by reference; getItemCount and binding read this list directly.
     */
    List<SalesOrderItemWiseReport_Model> itemWiseList;
    /**
     * Compared by exact, case-sensitive equality in binding, so only the literal "Day wise" hides
     * columns.
     */
    String reportType;
    private Context context;

    public SalesOrderItemWiseReport_Adapter(Context context, List<SalesOrderItemWiseReport_Model> intent_itemwiselist, String reportType) {
        this.context = context;
        this.itemWiseList = intent_itemwiselist;
        this.reportType = reportType;
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_sales_order_item_wise_report, parent, false);
        return new UserViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
        try {

            // Visibility is set on every bind because recycled holders keep whatever visibility
            // they had before.
            if (reportType != null && !reportType.equals("")) {
                if (reportType.equals("Day wise")) {
                    holder.txt_beat_name.setVisibility(View.GONE);
                    holder.txt_shop_name.setVisibility(View.GONE);
                } else {
                    holder.txt_beat_name.setVisibility(View.VISIBLE);
                    holder.txt_shop_name.setVisibility(View.VISIBLE);
                }
            }

            // Numbered from the adapter position, not from any field, so position 0 shows "1"; if
            // the list is reordered, the numbers follow the new order.
            holder.sno.setText(String.valueOf(position + 1));

            //Distributor name
            if (itemWiseList.get(position).getDistributorName() != null) {
                // Name-like fields here are trimmed before the empty check, so a value of only
                // spaces shows "-"; the fields from product name onward are not trimmed.
                if (!itemWiseList.get(position).getDistributorName().trim().equals("")) {
                    holder.txt_distributor_name.setText(itemWiseList.get(position).getDistributorName());
                } else {
                    holder.txt_distributor_name.setText("-");
                }
            } else {
                holder.txt_distributor_name.setText("-");
            }
            //Beat name
            if (itemWiseList.get(position).getBeatName() != null) {
                if (!itemWiseList.get(position).getBeatName().trim().equals("")) {
                    holder.txt_beat_name.setText(itemWiseList.get(position).getBeatName());
                } else {
                    holder.txt_beat_name.setText("-");
                }
            } else {
                holder.txt_beat_name.setText("-");
            }

            //Shop name
            if (itemWiseList.get(position).getShopName() != null) {
                if (!itemWiseList.get(position).getShopName().trim().equals("")) {
                    holder.txt_shop_name.setText(itemWiseList.get(position).getShopName());
                } else {
                    holder.txt_shop_name.setText("-");
                }
            } else {
                holder.txt_shop_name.setText("-");
            }

            //brand name
            if (itemWiseList.get(position).getBrandName() != null) {
                if (!itemWiseList.get(position).getBrandName().trim().equals("")) {
                    holder.txt_brand_name.setText(itemWiseList.get(position).getBrandName());
                } else {
                    holder.txt_brand_name.setText("-");
                }
            } else {
                holder.txt_brand_name.setText("-");
            }
            //item name
            if (itemWiseList.get(position).getItemName() != null) {
                if (!itemWiseList.get(position).getItemName().trim().equals("")) {
                    holder.txt_item_name.setText(itemWiseList.get(position).getItemName());
                } else {
                    holder.txt_item_name.setText("-");
                }
            } else {
                holder.txt_item_name.setText("-");
            }

            //product name
            if (itemWiseList.get(position).getProductName() != null) {
                // Not trimmed, so a value of only spaces is shown as blanks rather than "-".
                if (!itemWiseList.get(position).getProductName().equals("")) {
                    holder.txt_product_name.setText(itemWiseList.get(position).getProductName());
                } else {
                    holder.txt_product_name.setText("-");
                }
            } else {
                holder.txt_product_name.setText("-");
            }

            //item code
            if (itemWiseList.get(position).getItemCode() != null) {
                if (!itemWiseList.get(position).getItemCode().equals("")) {
                    holder.txt_item_code.setText(itemWiseList.get(position).getItemCode());
                } else {
                    holder.txt_item_code.setText("-");
                }
            } else {
                holder.txt_item_code.setText("-");
            }

            //item name
            if (itemWiseList.get(position).getItemName() != null) {
                if (!itemWiseList.get(position).getItemName().equals("")) {
                    holder.txt_item_name.setText(itemWiseList.get(position).getItemName());
                } else {
                    holder.txt_item_name.setText("-");
                }
            } else {
                holder.txt_item_name.setText("-");
            }

            //tax percentage
            if (itemWiseList.get(position).getTaxPercentage() != null) {
                if (!itemWiseList.get(position).getTaxPercentage().equals("")) {
                    // A "%" sign is appended to the raw text, so "18" shows as "18%"; the value is
                    // not parsed or rounded.
                    holder.txt_tax_percentage.setText(itemWiseList.get(position).getTaxPercentage()+"%");
                } else {
                    holder.txt_tax_percentage.setText("-");
                }
            } else {
                holder.txt_tax_percentage.setText("-");
            }

            //order qty
            if (itemWiseList.get(position).getOrderQty() != null && !itemWiseList.get(position).getOrderQty().equals("")) {
                // The order quantity and, below, the quantity in kilograms are shown as received,
                // without number formatting.
                holder.txt_qty.setText(itemWiseList.get(position).getOrderQty());
            } else {
                holder.txt_qty.setText("-");
            }

            //with tax
            if (itemWiseList.get(position).getWithTax() != null && !itemWiseList.get(position).getWithTax().equals("")) {
                // Amounts are formatted by UtilClass.AmountFormat; if it throws on a value, the
                // catch below ends binding for the rest of this row.
                holder.txt_with_tax.setText(UtilClass.AmountFormat(itemWiseList.get(position).getWithTax()));
            } else {
                holder.txt_with_tax.setText("-");
            }

            //without tax
            if (itemWiseList.get(position).getWithoutTax() != null && !itemWiseList.get(position).getWithoutTax().equals("")) {
                holder.txt_without_tax.setText(UtilClass.AmountFormat(itemWiseList.get(position).getWithoutTax()));
            } else {
                holder.txt_without_tax.setText("-");
            }
            //tax value
            if (itemWiseList.get(position).getTaxValue() != null && !itemWiseList.get(position).getTaxValue().equals("")) {
                holder.txt_tax_value.setText(UtilClass.AmountFormat(itemWiseList.get(position).getTaxValue()));
            } else {
                holder.txt_tax_value.setText("-");
            }
            //mrpprice
            if (itemWiseList.get(position).getMrpPrice() != null && !itemWiseList.get(position).getMrpPrice().equals("")) {
                holder.txt_mrp_price.setText(UtilClass.AmountFormat(itemWiseList.get(position).getMrpPrice()));
            } else {
                holder.txt_mrp_price.setText("-");
            }
            //qty in kg
            if (itemWiseList.get(position).getQtyInKg() != null && !itemWiseList.get(position).getQtyInKg().equals("")) {
                holder.txt_qty_in_kg.setText(itemWiseList.get(position).getQtyInKg());
            } else {
                holder.txt_qty_in_kg.setText("-");
            }

        } catch (Exception e) {
            // Exceptions are only printed, so a failure leaves this row's later fields as the
            // recycled holder last showed them.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor fails here on the first layout pass.
        return itemWiseList.size();
    }

    /**
     * Looks up all fifteen TextViews once per inflated row, so binding only sets text and
     * visibility.
     */
    public class UserViewHolder extends RecyclerView.ViewHolder {
        TextView sno, txt_distributor_name, txt_beat_name, txt_shop_name, txt_brand_name, txt_product_name, txt_item_name, txt_tax_percentage, txt_qty, txt_without_tax, txt_with_tax, txt_tax_value, txt_mrp_price, txt_item_code, txt_qty_in_kg;


        public UserViewHolder(@NonNull View itemView) {
            super(itemView);

            // Each id must exist in adapter_sales_order_item_wise_report; a missing one leaves its
            // field null, and binding that field then throws into the catch.
            sno = (TextView) itemView.findViewById(R.id.sno);
            txt_distributor_name = (TextView) itemView.findViewById(R.id.txt_distributor_name);
            txt_beat_name = (TextView) itemView.findViewById(R.id.txt_beat_name);
            txt_shop_name = (TextView) itemView.findViewById(R.id.txt_shop_name);
            txt_brand_name = (TextView) itemView.findViewById(R.id.txt_brand_name);
            txt_product_name = (TextView) itemView.findViewById(R.id.txt_product_name);
            txt_item_name = (TextView) itemView.findViewById(R.id.txt_item_name);
            txt_tax_percentage = (TextView) itemView.findViewById(R.id.txt_tax_percentage);
            txt_qty = (TextView) itemView.findViewById(R.id.txt_qty);
            txt_without_tax = (TextView) itemView.findViewById(R.id.txt_without_tax);
            txt_with_tax = (TextView) itemView.findViewById(R.id.txt_with_tax);
            txt_tax_value = (TextView) itemView.findViewById(R.id.txt_tax_value);
            txt_mrp_price = (TextView) itemView.findViewById(R.id.txt_mrp_price);
            txt_item_code = (TextView) itemView.findViewById(R.id.txt_item_code);
            txt_qty_in_kg = (TextView) itemView.findViewById(R.id.txt_qty_in_kg);
        }
    }
}

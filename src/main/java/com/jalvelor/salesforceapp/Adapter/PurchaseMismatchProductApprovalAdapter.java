/*
 * Binds each JSON object of a product-mismatch approval list to a row that shows invoice and
 * received quantities, the difference and an editable approval quantity with a tick box.
 * onBindViewHolder copies the row's strings into adapter-wide fields and fills the views. It then
 * attaches a quantity watcher and a checkbox listener, which report edits by position to the
 * hosting PurchaseInvoiceViewDetailsActivity. The adapter keeps no edits of its own: an entered
 * quantity, its total and the tick reappear on a later bind only if the row object holds them
 * under "approveQty", "approvalTotalWithGst" and "checked_item". Both listeners cast the context
 * to that activity, so the adapter needs to be built with it.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.PurchaseOrder.PurchaseInvoiceViewDetailsActivity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.text.NumberFormat;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class PurchaseMismatchProductApprovalAdapter extends RecyclerView.Adapter<PurchaseMismatchProductApprovalAdapter.UserViewHolder> {
    private Context context;
    /**
     * Rows come straight from this array by position; the constructor replaces this empty default
     * with the caller's array, and getItemCount and each bind read that one array.
     */
    JSONArray
            add_approveproduct_json = new JSONArray();
    /**
     * Working copies of the current row's values, shared by every row rather than held per row;
     * each bind overwrites them, the watcher reloads most of them before use, and str_gst is only
     * set in the tax branch of onBindViewHolder.
     */
    String str_unitPrice, str_InvoiceItemType, str_noOfunitPerBox, str_cgst, str_sgst, str_igst, str_gst;

    /**
     * Indian-rupee currency format; its own rupee sign is stripped and replaced with "₹ " so that
     * a space follows the symbol.
     */
    NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));

    public PurchaseMismatchProductApprovalAdapter(Context context, JSONArray add_approveproduct_json) {
        this.context = context;
        this.add_approveproduct_json = add_approveproduct_json;
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching (false) so that the RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.purchase_mismatch_product_approval_adapter, parent, false);
        return new UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final UserViewHolder holder, final int position) {
        // Detach the previous watcher first; otherwise the setText calls below would fire it and
        // report this row's stored quantity to the activity under the position the holder had
        // before.
        holder.etxt_supply_qty.removeTextChangedListener(holder.supplyQtyWatcher);
        // Cleared so that values from the previously bound row do not survive if reading stops
        // partway through this one.
        str_unitPrice = null;
        str_InvoiceItemType = null;
        str_noOfunitPerBox = null;
        str_cgst = null;
        str_sgst = null;
        str_igst = null;
        try {
            // getString throws JSONException for an absent key, which jumps to the outer catch and
            // leaves the rest of this row unbound, including both listeners.
            JSONObject jsonObject = add_approveproduct_json.getJSONObject(position);
            String str_product_name = jsonObject.getString("productName");
            String str_brand_name = jsonObject.getString("brandName");
            String str_mrp_price = jsonObject.getString("mrpPrice");
            str_unitPrice = jsonObject.getString("unitPrice");
            String str_invoice_qty = jsonObject.getString("invoiceQty");
            str_InvoiceItemType = jsonObject.getString("InvoiceitemType");
            str_noOfunitPerBox = jsonObject.getString("noOfUnitsPerBox");
            str_cgst = jsonObject.getString("cgst");
            str_sgst = jsonObject.getString("sgst");
            str_igst = jsonObject.getString("igst");
            String str_received_qty = jsonObject.getString("receivedQty");
            String str_differenceitemType = jsonObject.getString("receivedItemType");
            String str_differenceQty = jsonObject.getString("differenceQty");
            String str_differenceamount = jsonObject.getString("differenceAmount");

            if (str_product_name != null) {
                if (str_brand_name != null) {
                    holder.txt_product_name.setText(str_product_name + "(" + str_brand_name + ")");
                } else {
                    holder.txt_product_name.setText(str_product_name);
                }
            } else {
                holder.txt_product_name.setText("");
            }

            if (str_mrp_price != null) {
                Double price = Double.parseDouble(str_mrp_price);
                String formattedPrice = formatter.format(price);
            }

            // The GST rate is the sum of cgst, sgst and igst rounded to a whole percent, e.g. 9 +
            // 9 + 0 gives str_gst "18.0" and rate 18; str_gst stays in the shared field, where the
            // watcher reads it.
            if (str_unitPrice != null) {
                if (str_cgst != null && str_sgst != null && str_igst != null) {
                    Double cgst = Double.parseDouble(str_cgst);
                    Double sgst = Double.parseDouble(str_sgst);
                    Double igst = Double.parseDouble(str_igst);
                    str_gst = String.valueOf(cgst + sgst + igst);
                    int product_gst = Math.round(Float.parseFloat(str_gst));

                    Double productUnits = Double.parseDouble(str_unitPrice);
                    double itemTax = (productUnits * product_gst) / 100.0;
                    Double total_price_with_gst = productUnits + itemTax;
                }
            } else {
                holder.txt_product_unitprice_gst.setText("");
            }

            if (str_invoice_qty != null) {
                holder.txt_product_qty.setText(str_invoice_qty);
            } else {
                holder.txt_product_qty.setText("");
            }

            // Only "Unit", "unit" and "Pcs" show as Pcs; any other non-null type, including "Box",
            // shows as Box.
            if (str_InvoiceItemType != null) {
                if (str_InvoiceItemType.equals("Unit") || str_InvoiceItemType.equals("unit") || str_InvoiceItemType.equals("Pcs")) {
                    holder.txt_product_selection_type.setText("Pcs");
                } else {
                    holder.txt_product_selection_type.setText("Box");
                }
            } else {
                holder.txt_product_qty.setText("");
            }


            // For box rows the label spells out the piece count, e.g. invoiceQty "3" with 12 units
            // per box gives "[3 * 12 = 36 Pcs]"; a non-integer value throws NumberFormatException
            // and stops binding this row.
            if (str_InvoiceItemType != null) {
                if (str_InvoiceItemType.equals("Box") || str_InvoiceItemType.equals("box")) {
                    if (str_noOfunitPerBox != null) {
                        if (!str_noOfunitPerBox.equals("")) {
                            if (str_invoice_qty != null) {
                                Integer enter_box_qty = Integer.parseInt(str_invoice_qty);
                                Integer convert_box_to_pcs = Integer.parseInt(str_noOfunitPerBox);
                                Integer multiple_box_to_ps = enter_box_qty * convert_box_to_pcs;
                                holder.txt_total_box_qty.setText("[" + enter_box_qty + " * " + str_noOfunitPerBox + " = " + multiple_box_to_ps + " Pcs]");
                            } else {
                                holder.txt_total_box_qty.setText("");
                            }

                        }
                    }
                }
            }

            // A blank or "0" received quantity hides the block with INVISIBLE, which keeps its
            // space in the layout; otherwise it reads like "5 BOX", with the received type
            // upper-cased.
            if (str_received_qty != null) {
                if (str_received_qty != null && (str_received_qty.trim().equals("") || str_received_qty.equals("0"))) {
                    holder.lyt_received_qty.setVisibility(View.INVISIBLE);
                } else {
                    holder.lyt_received_qty.setVisibility(View.VISIBLE);
                    if (str_differenceitemType != null) {
                        holder.txt_product_received_qty.setText(str_received_qty + " " + str_differenceitemType.toUpperCase());
                    } else {
                        holder.txt_product_received_qty.setText(str_received_qty);
                    }
                }
            } else {
                holder.lyt_received_qty.setVisibility(View.INVISIBLE);
            }

            if (str_differenceQty != null) {
                holder.txt_product_difference_qty.setText(str_differenceQty);
            } else {
                holder.txt_product_difference_qty.setText("");
            }

            // Example: "1234.5" formats to "₹1,234.50" and is shown as "₹ 1,234.50"; a non-numeric
            // string throws and ends binding of this row.
            if (str_differenceamount != null) {
                Double str_getdifferenceamount = Double.parseDouble(str_differenceamount);
                String str_differenceamountvalue = "₹ " + formatter.format(str_getdifferenceamount).replace("₹", "");
                holder.txt_product_difference_amount.setText(str_differenceamountvalue);
            } else {
                holder.txt_product_difference_amount.setText("");
            }

            // A recycled holder shows this row's own entries, not the last row's.
            holder.etxt_supply_qty.setText(jsonObject.optString("approveQty"));
            holder.txt_totalapproval_withgst.setText(jsonObject.optString("approvalTotalWithGst"));
            // Attached only after the stored text is set, so restoring a row never reports back;
            // it is kept on the holder for the next bind to remove, and it captures this holder
            // and the bind-time position.
            holder.etxt_supply_qty.addTextChangedListener(holder.supplyQtyWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Runs after every edit: an empty field counts as "0", the row's price, type
                    // and tax strings are reloaded from the array by position, and the total is
                    // computed only when str_gst and the item type are set, otherwise "" is sent.
                    // It then reports position, quantity and total to the activity; that cast sits
                    // outside the try, so a different context throws ClassCastException from the
                    // listener.
                    String str_supply_qty = holder.etxt_supply_qty.getText().toString();
                    try {
                        JSONObject jsonObject = add_approveproduct_json.getJSONObject(position);
                        str_unitPrice = jsonObject.getString("unitPrice");
                        str_InvoiceItemType = jsonObject.getString("InvoiceitemType");
                        str_noOfunitPerBox = jsonObject.getString("noOfUnitsPerBox");
                        str_cgst = jsonObject.getString("cgst");
                        str_sgst = jsonObject.getString("sgst");
                        str_igst = jsonObject.getString("igst");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String str_approval_totalwithgst = "";
                    if (str_supply_qty.equals("")) {
                        str_supply_qty = "0";
                    }
                    if (str_gst != null) {
                        if (str_InvoiceItemType != null) {
                            // Called with "1" and "Unit" as the second and fifth arguments
                            // whatever the row's invoice type is.
                            str_approval_totalwithgst = UtilClass.productTotalamountCalculation(str_supply_qty, "1", str_gst, str_unitPrice, "Unit");
                            holder.txt_totalapproval_withgst.setText(str_approval_totalwithgst);
                        }
                    }
                    ((PurchaseInvoiceViewDetailsActivity) context).updatePassApproveData(position, str_supply_qty, str_approval_totalwithgst);
                }
            });


            // The box shows the row's stored tick; only a change is forwarded, by position.
            holder.product_checkbox.setOnCheckedChangeListener(null);
            // optBoolean gives false when "checked_item" is absent, so rows without a stored tick
            // show unticked.
            holder.product_checkbox.setChecked(jsonObject.optBoolean("checked_item"));
            holder.product_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    ((PurchaseInvoiceViewDetailsActivity) context).updatePassisChecked(position, b);
                }
            });

        } catch (Exception e) {
            // Any parse or lookup failure ends here and is only logged; views set before the
            // failure keep their new values.
            e.printStackTrace();
        }
    }

    /**
     * Holds the row's views, looked up once per inflated row, plus the watcher currently attached
     * to etxt_supply_qty.
     */
    public class UserViewHolder extends RecyclerView.ViewHolder {
        TextView txt_product_name, txt_brand_name;
        TextView txt_product_unitprice_gst;
        TextView txt_product_qty, txt_count_box_pcs;
        TextView txt_product_selection_type, txt_total_box_qty;
        TextView txt_product_received_qty, txt_product_difference_qty, txt_product_difference_amount, txt_totalapproval_withgst;;
        LinearLayout lyt_received_qty;
        EditText etxt_supply_qty;
        /**
         * The watcher added at the last bind; onBindViewHolder removes it before adding a new one,
         * so the adapter keeps at most one on each EditText.
         */
        TextWatcher supplyQtyWatcher;
        CheckBox product_checkbox;

        public UserViewHolder(View itemView) {
            super(itemView);
            txt_product_name = (TextView) itemView.findViewById(R.id.txt_product_name);
            txt_brand_name = (TextView) itemView.findViewById(R.id.txt_brand_name);
            txt_count_box_pcs = (TextView) itemView.findViewById(R.id.txt_count_box_pcs);

            txt_product_qty = (TextView) itemView.findViewById(R.id.txt_product_qty);
            txt_product_selection_type = (TextView) itemView.findViewById(R.id.txt_product_selection_type);
            txt_total_box_qty = (TextView) itemView.findViewById(R.id.txt_total_box_qty);
            txt_product_received_qty = (TextView) itemView.findViewById(R.id.txt_product_received_qty);
            lyt_received_qty = (LinearLayout) itemView.findViewById(R.id.lyt_received_qty);
            txt_product_difference_qty = (TextView) itemView.findViewById(R.id.txt_product_difference_qty);
            txt_product_difference_amount = (TextView) itemView.findViewById(R.id.txt_product_difference_amount);
            etxt_supply_qty = (EditText) itemView.findViewById(R.id.etxt_supply_qty);
            product_checkbox = (CheckBox) itemView.findViewById(R.id.product_checkbox);
            txt_totalapproval_withgst = (TextView) itemView.findViewById(R.id.txt_totalapproval_withgst);
        }
    }

    @Override
    public int getItemCount() {
        // One row per JSON object in the array.
        return add_approveproduct_json.length();
    }
}

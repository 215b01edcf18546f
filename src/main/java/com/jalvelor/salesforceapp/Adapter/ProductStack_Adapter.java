/*
 * Shows a distributor's current stock as editable rows, one for each JSON object in the array
 * given to the constructor. Binding a row fills in the product names, the unit and package labels,
 * the units-per-package text, the stored total and a GST-inclusive price. When the key is "view",
 * binding also makes the two quantity fields read-only. Two text watchers per row recompute the
 * total pieces, net weight and bill amount with UtilClass helpers whenever either quantity
 * changes, and pass the results to Entery_VisitDistributor_Activity through setEnterQty. The
 * remove icon calls removeCurrentStock on that same activity, so the context must be that
 * activity. The str_ fields are scratch state shared by all rows and overwritten on every bind and
 * watcher call.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.ProductAddedList;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.VisitsActivity.Entery_VisitDistributor_Activity;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each adapter position maps directly to the same index in distributorCurrentStock_json, so the
 * array order is the row order.
 */
public class ProductStack_Adapter extends RecyclerView.Adapter<ProductStack_Adapter.UsersViewHolder>{

    List<ProductAddedList> productAddedList;
    /**
     * The constructor replaces this empty default with the caller's array reference. Later changes
     * the caller makes to that array show up on the next bind or notify call.
     */
    JSONArray distributorCurrentStock_json = new JSONArray();
    private final Context context;

    /**
     * These are instance fields, not locals, so every bind of any row and every watcher call
     * overwrites them. For that reason each watcher re-reads its own row's JSON before using them
     * instead of relying on what the last bind left.
     */
    String str_product_bill_pri,str_product_bill_gst, str_product_unit_type, str_product_package_type, str_product_unitper_package, str_total_qty_box_pcs, str_product_unit_netweight, selected_key, key;

    /**
     * A key of exactly "view" makes every row read-only and hides the remove icon; any other value
     * allows editing. The key must not be null, because onBindViewHolder calls equals on it.
     */
    public ProductStack_Adapter(Context context, JSONArray distributorCurrentStock_json, String key) {
        this.context = context;
        this.distributorCurrentStock_json = distributorCurrentStock_json;
        this.selected_key = selected_key;
        this.key = key;
    }

    @Override
    public int getItemCount() {
        // One row for each element of the JSON array; an empty array shows no rows.
        return distributorCurrentStock_json.length();


    }

    @NonNull
    @Override
    public UsersViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with the parent for layout parameters but not attached, because RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_productstack_list, viewGroup, false);
        return new UsersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UsersViewHolder holder, int position) {

        // Recycled holders still carry the watchers from their previous bind. Detaching them
        // before the setText calls below stops those calls from reporting the recycled row's old
        // position to the activity with this row's numbers. It also stops watchers from piling up
        // on the same field.
        if (holder.packageWatcher != null) holder.etxt_package_count.removeTextChangedListener(holder.packageWatcher);
        if (holder.pcsWatcher != null) holder.etxt_pcs_count.removeTextChangedListener(holder.pcsWatcher);

        if (key.equals("view")) {

            // Turning off touch focus and hiding the cursor keeps the field from being edited, and
            // dark grey marks it as read-only. The else branch must restore all three settings,
            // because a holder bound in view mode can later be reused in edit mode.
            holder.etxt_package_count.setFocusableInTouchMode(false);
            holder.etxt_package_count.setCursorVisible(false);
            holder.etxt_package_count.setTextColor(Color.DKGRAY);

            holder.etxt_pcs_count.setFocusableInTouchMode(false);
            holder.etxt_pcs_count.setCursorVisible(false);
            holder.etxt_pcs_count.setTextColor(Color.DKGRAY);

            // INVISIBLE rather than GONE keeps the icon's space, so the read-only rows keep the
            // same layout as the editable ones.
            holder.img_click_moreoption.setVisibility(View.INVISIBLE);

        } else {
            holder.etxt_package_count.setFocusableInTouchMode(true);
            holder.etxt_package_count.setTextColor(Color.BLACK);
            holder.etxt_package_count.setCursorVisible(true);

            holder.etxt_pcs_count.setFocusableInTouchMode(true);
            holder.etxt_pcs_count.setTextColor(Color.BLACK);
            holder.etxt_pcs_count.setCursorVisible(true);

            holder.img_click_moreoption.setVisibility(View.VISIBLE);

        }

        // Cleared before parsing so that, if this row's JSON is missing a key, no values from the
        // previously bound row remain in the shared fields.
        str_product_bill_pri = null;
        str_product_bill_gst = null;
        str_product_unit_type = null;
        str_product_package_type = null;
        str_product_unitper_package = null;
        str_total_qty_box_pcs = null;

        try {

            // getString throws JSONException when a key is missing. The catch at the end of the
            // try then skips the rest of the row, including attaching the watchers, but the remove
            // listener below is still set.
            JSONObject current_stock_json = distributorCurrentStock_json.getJSONObject(position);

            String getCategory_prod = current_stock_json.getString("category_product_name");
            String getProduct_type = current_stock_json.getString("product_name");
            String get_Qty = current_stock_json.getString("unit_qty");
            String get_BoxQty = current_stock_json.getString("package_qty");

            str_product_bill_pri = current_stock_json.getString("price");
            str_product_bill_gst = current_stock_json.getString("gst");
            str_product_unit_type = current_stock_json.getString("unit_type");
            str_product_package_type = current_stock_json.getString("product_package_type");
            str_product_unitper_package = current_stock_json.getString("product_unit_in_package");
            current_stock_json.getString("package_based_purchase_order_ind");
            current_stock_json.getString("unit_based_purchase_order_ind");
            str_total_qty_box_pcs = current_stock_json.getString("total_qty");

            // A blank GST is treated as "0" so that Float.parseFloat in the price block gets a
            // number instead of an empty string.
            if(str_product_bill_gst==null || str_product_bill_gst.trim().equals("")){
                str_product_bill_gst ="0";
            }

            if (getCategory_prod != null) {
                if (!getCategory_prod.equals("")) {
                    holder.txt_product_stock_name.setText(getCategory_prod);
                } else {
                    holder.txt_product_stock_name.setText("");
                }
            }else{
                holder.txt_product_stock_name.setText("");
            }

            if (get_Qty != null) {
                if (!get_Qty.equals("")) {
                    holder.etxt_pcs_count.setText(get_Qty);
                } else {
                    holder.etxt_pcs_count.setText("");
                }
            }else{
                holder.etxt_pcs_count.setText("");
            }

            if (get_BoxQty != null) {
                // A package quantity of "0" shows an empty field, while a piece quantity of "0" is
                // shown as is.
                if (!get_BoxQty.equals("") && !get_BoxQty.equals("0")) {
                    holder.etxt_package_count.setText(get_BoxQty);
                } else {
                    holder.etxt_package_count.setText("");
                }
            }else{
                holder.etxt_package_count.setText("");
            }

            if (getProduct_type != null) {
                if (!getProduct_type.equals("") && !getProduct_type.equals("0")) {
                    holder.txt_product_type_name.setText(getProduct_type);
                } else {
                    holder.txt_product_type_name.setText("");
                }
            }else{
                holder.txt_product_type_name.setText("");
            }

            // The labels fall back to BOX and PCS when the JSON values are blank, and are
            // otherwise shown in upper case, for example "carton" becomes "CARTON".
            String str_package_type = "BOX";

            if (str_product_package_type != null && !str_product_package_type.trim().equals("")) {
                str_package_type = str_product_package_type.toUpperCase();
            }

            holder.txt_box_type.setText(str_package_type);

            String str_unit_type = "PCS";
            if (str_product_unit_type != null && !str_product_unit_type.trim().equals("")) {
                str_unit_type = str_product_unit_type.toUpperCase();
            }
            holder.txt_pcs_type.setText(str_unit_type);

            // A blank or "0" units-per-package is shown as 1 and also stored as "1" in the shared
            // field. For example, "12" with unit "pcs" and package "box" shows "12 PCS/BOX", while
            // "0" shows "1 PCS/BOX".
            if (str_product_unitper_package != null) {
                if (str_product_unitper_package.trim().equals("") || str_product_unitper_package.trim().equals("0")) {
                    holder.txt_count_unit_package.setText("1 " + str_unit_type + "/" + str_package_type);
                    str_product_unitper_package = "1";
                } else {
                    holder.txt_count_unit_package.setText(str_product_unitper_package + " " + str_unit_type + "/" + str_package_type);
                }
            } else {
                holder.txt_count_unit_package.setText("1 " + str_unit_type + "/" + str_package_type);
                str_product_unitper_package = "1";
            }

            holder.txt_total_pcs_box.setVisibility(View.VISIBLE);

            // The stored total is shown with the unit label, for example total_qty "36" and unit
            // "pcs" gives "36 PCS".
            if(str_total_qty_box_pcs != null && !str_total_qty_box_pcs.trim().equals("")){
                holder.txt_total_pcs_box.setText(str_total_qty_box_pcs+" "+str_unit_type);

            }

            if (str_product_bill_pri != null) {
                if (!str_product_bill_pri.equals("")) {

                    // GST is rounded to a whole percent before use. For example, price "100" and
                    // gst "17.6" give 18, a GST amount of 18.0 and a total of 118.0, shown as "₹
                    // 118.00 (18%)". Price and GST must be numeric text; parse errors here are
                    // NumberFormatException, which the JSONException handler does not catch.
                    int str_bill_gst = Math.round(Float.parseFloat(str_product_bill_gst));

                    Double price = Double.parseDouble(str_product_bill_pri);

                    Double gstAmount = (price * str_bill_gst) / 100.0;

                    Double totalPrice = price + gstAmount;

                    holder.txt_product_price.setText("\u20B9 " +String.format("%.2f", totalPrice)+" ("+String.valueOf(str_bill_gst)+"%)");
                } else {
                    holder.txt_product_price.setText("Rs.0");
                }
            } else {
                holder.txt_product_price.setText("Rs.0");
            }

            // The watcher captures the position from this bind. Only afterTextChanged does work,
            // once per edit of the package field.
            holder.packageWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    String str_product_boxqty = "0", str_product_unit_details = "";

                    String str_total_pcs = "";

                    try {
                        // The row's JSON is read again because the shared str_ fields may now hold
                        // values from whichever row was bound last.
                        JSONObject current_stock_json = distributorCurrentStock_json.getJSONObject(position);

                        str_product_unit_details = current_stock_json.getString("product_unit_in_package");

                        str_product_unit_type = current_stock_json.getString("unit_type");
                        str_product_unitper_package = current_stock_json.getString("product_unit_in_package");
                        str_product_unit_netweight = current_stock_json.getString("product_net_weight");
                        str_product_bill_pri = current_stock_json.getString("price");
                        str_product_bill_gst = current_stock_json.getString("gst");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    String str_unit_type = "PCS";
                    if (str_product_unit_type != null && !str_product_unit_type.trim().equals("")) {
                        str_unit_type = str_product_unit_type.toUpperCase();
                    }

                    String str_pcsqty;

                    // An empty pieces field counts as "0" so the sum below always has a value to
                    // parse.
                    if (!holder.etxt_pcs_count.getText().toString().equals("") && holder.etxt_pcs_count.getText().toString() != null) { // ----------- For total PCS calculation
                        str_pcsqty = holder.etxt_pcs_count.getText().toString();
                    } else {
                        str_pcsqty = "0";
                    }

                    String str_box_qty;

                    if (!holder.etxt_package_count.getText().toString().equals("") && holder.etxt_package_count.getText().toString() != null) { // ----------- For total PCS calculation
                        str_box_qty = holder.etxt_package_count.getText().toString();
                    } else {
                        str_box_qty = "0";
                    }

                    // Only a non-zero package count is converted to pieces, using
                    // UtilClass.totalPcsQty with the units-per-package value. Otherwise the
                    // package part stays "0", so pieces "5" with an empty package field gives a
                    // total of 5.
                    if (!str_box_qty.equals("") && !str_box_qty.equals("0")) {
                        str_product_boxqty = UtilClass.totalPcsQty(str_box_qty, str_product_unit_details , "Box");
                    }


                    if(str_pcsqty!=null && str_product_boxqty!=null){

                        // Both parts must be integer text. A field holding "2.5", or a helper
                        // result that is not an integer, makes Integer.parseInt throw
                        // NumberFormatException, which nothing in this watcher catches.
                        str_total_pcs = String.valueOf(Integer.parseInt(str_pcsqty)+Integer.parseInt(str_product_boxqty));
                    }

                        // After showing the new total, the net weight and bill amount are derived
                        // from the total pieces in "Unit" mode. They are sent to the activity
                        // together with the raw text of both fields, tagged "stock" so the
                        // activity can tell this list apart.
                        holder.txt_total_pcs_box.setText(str_total_pcs+" "+str_unit_type);

                    // ---------------------------- for Net Weight Calculation ------------------------------------//

                    String str_net_weight_of_product = UtilClass.totalPcsNetWeight(String.valueOf(str_total_pcs), str_product_unitper_package, str_product_unit_netweight, "Unit");

                    // ---------------------------- for Product Stock Total Bill Amount Calculation ------------------------------------//

                    String str_productstock_totalbil_amount = UtilClass.productTotalamountCalculationSO(str_total_pcs, str_product_unitper_package, str_product_bill_gst, str_product_bill_pri, "Unit");

                    ((Entery_VisitDistributor_Activity) context).setEnterQty(position, holder.etxt_pcs_count.getText().toString(), holder.etxt_package_count.getText().toString(), str_total_pcs, str_net_weight_of_product, str_productstock_totalbil_amount, "stock", "");
                }
            };
            // The watcher is attached only after the fields have been filled above, so binding
            // itself never triggers setEnterQty.
            holder.etxt_package_count.addTextChangedListener(holder.packageWatcher);

            // This performs the same computation as packageWatcher. Both watchers read both
            // fields, so the activity gets the same totals whichever field the user edits.
            holder.pcsWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    String str_product_boxqty = "0", str_product_unit_details = "";

                    String str_total_pcs = "";

                    try {
                        // The row's JSON is read again by position, for the same reason as in
                        // packageWatcher, before the shared fields are used.
                        JSONObject current_stock_json = distributorCurrentStock_json.getJSONObject(position);

                        str_product_unit_details = current_stock_json.getString("product_unit_in_package");

                        str_product_unit_type = current_stock_json.getString("unit_type");
                        str_product_unitper_package = current_stock_json.getString("product_unit_in_package");
                        str_product_unit_netweight = current_stock_json.getString("product_net_weight");
                        str_product_bill_pri = current_stock_json.getString("price");
                        str_product_bill_gst = current_stock_json.getString("gst");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    String str_unit_type = "PCS";
                    if (str_product_unit_type != null && !str_product_unit_type.trim().equals("")) {
                        str_unit_type = str_product_unit_type.toUpperCase();
                    }

                    String str_pcsqty;

                    if (!holder.etxt_pcs_count.getText().toString().equals("") && holder.etxt_pcs_count.getText().toString() != null) { // ----------- For total PCS calculation
                        str_pcsqty = holder.etxt_pcs_count.getText().toString();
                    } else {
                        str_pcsqty = "0";
                    }

                    String str_box_qty;

                    if (!holder.etxt_package_count.getText().toString().equals("") && holder.etxt_package_count.getText().toString() != null) { // ----------- For total PCS calculation
                        str_box_qty = holder.etxt_package_count.getText().toString();
                    } else {
                        str_box_qty = "0";
                    }

                    if (!str_box_qty.equals("") && !str_box_qty.equals("0")) {
                        str_product_boxqty = UtilClass.totalPcsQty(str_box_qty, str_product_unit_details, "Box");
                    }


                    if(str_pcsqty!=null && str_product_boxqty!=null){

                        // The same integer rule applies as in packageWatcher: non-integer text in
                        // either part throws NumberFormatException here.
                        str_total_pcs = String.valueOf(Integer.parseInt(str_pcsqty)+Integer.parseInt(str_product_boxqty));
                    }

                    holder.txt_total_pcs_box.setText(str_total_pcs+" "+str_unit_type);

                    // ---------------------------- for Net Weight Calculation ------------------------------------//

                    String str_net_weight_of_product = UtilClass.totalPcsNetWeight(String.valueOf(str_total_pcs), str_product_unitper_package, str_product_unit_netweight, "Unit");

                    // ---------------------------- for Product Stock Total Bill Amount Calculation ------------------------------------//

                    String str_productstock_totalbil_amount = UtilClass.productTotalamountCalculationSO(str_total_pcs, str_product_unitper_package, str_product_bill_gst, str_product_bill_pri, "Unit");

                    ((Entery_VisitDistributor_Activity) context).setEnterQty(position, holder.etxt_pcs_count.getText().toString(), holder.etxt_package_count.getText().toString(), str_total_pcs, str_net_weight_of_product, str_productstock_totalbil_amount, "stock", "");
                }
            };
            // Attached after setText, like packageWatcher, and detached again at the start of the
            // next bind of this holder.
            holder.etxt_pcs_count.addTextChangedListener(holder.pcsWatcher);

        }catch (JSONException e){
            // A missing key leaves the row partly filled and without watchers, so edits to it are
            // not reported to the activity.
            e.printStackTrace();
        }

        // Set outside the try so the remove icon still works on a row whose JSON failed to parse.
        // It passes the bound position and the "stock" tag to the activity.
        holder.img_click_moreoption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Entery_VisitDistributor_Activity) context).removeCurrentStock(position, "stock");
            }
        });


    }

    /**
     * Caches the row's views and also keeps the two watchers currently attached to its quantity
     * fields.
     */
    public class UsersViewHolder extends RecyclerView.ViewHolder{

        TextView txt_product_stock_name, txt_product_price, txt_order_amonut;
        ImageView img_click_moreoption;

        TextView txt_product_type_name, txt_count_unit_package, txt_total_pcs_box;

        LinearLayout lyt_pcs, lyt_package, lyt_total_amount;

        EditText etxt_pcs_count, etxt_package_count;
        TextView txt_pcs_type, txt_box_type;
        /**
         * These are stored on the holder so that the next onBindViewHolder can detach exactly the
         * listeners added last time.
         */
        TextWatcher packageWatcher, pcsWatcher;

        public UsersViewHolder(@NonNull View itemView) {
            super(itemView);

            txt_product_stock_name = itemView.findViewById(R.id.txt_product_stock_name);
            txt_product_price = itemView.findViewById(R.id.txt_product_price);
            lyt_total_amount = itemView.findViewById(R.id.lyt_total_amount);
            txt_order_amonut = itemView.findViewById(R.id.txt_order_amonut);
            img_click_moreoption = itemView.findViewById(R.id.img_click_moreoption);

            txt_product_type_name = itemView.findViewById(R.id.txt_product_type_name);
            txt_count_unit_package = itemView.findViewById(R.id.txt_count_unit_package);
            txt_total_pcs_box = itemView.findViewById(R.id.txt_total_pcs_box);

            lyt_pcs = itemView.findViewById(R.id.lyt_pcs);
            lyt_package = itemView.findViewById(R.id.lyt_package);

            txt_pcs_type = itemView.findViewById(R.id.txt_pcs_type);
            txt_box_type = itemView.findViewById(R.id.txt_box_type);

            etxt_pcs_count = itemView.findViewById(R.id.etxt_pcs_count);
            etxt_package_count = itemView.findViewById(R.id.etxt_package_count);

        }

    }
}

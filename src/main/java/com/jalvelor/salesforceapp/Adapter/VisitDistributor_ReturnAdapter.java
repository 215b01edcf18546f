/*
 * Displays the returned-stock lines of a distributor visit as RecyclerView rows and feeds edited
 * quantities back to the screen that hosts the list. Each row is read from the JSONObject at its
 * position in the given JSONArray and fills in product name, price with GST, optional MRP, unit
 * labels and counts, then attaches TextWatchers to the package and unit count fields. When either
 * field changes, its watcher rereads the row, totals the units, asks UtilClass for net weight and
 * amount, and passes everything to Entery_VisitDistributor_Activity.setEnterQty tagged "return";
 * the delete icon calls removeCurrentStock the same way. The context given must be that activity,
 * since both calls cast it. The str_* and mrpPrice fields are shared by all rows and are
 * overwritten by every bind and every watcher run.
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

import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.VisitsActivity.Entery_VisitDistributor_Activity;
import com.jalvelor.salesforceapp.service.UtilClass;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps one adapter-wide set of product fields rather than per-row state, so any code that reads
 * them must first reload them from the row it is handling, as the watchers do.
 */
public class VisitDistributor_ReturnAdapter extends RecyclerView.Adapter<VisitDistributor_ReturnAdapter.UserViewHolder> {

    Context context;
    /**
     * Starts as an empty array, but the constructor replaces it; getItemCount and every bind index
     * into whatever array was passed in.
     */
    JSONArray distributorReturn_json = new JSONArray();
    /**
     * Mode flag: only the exact value "view" makes rows read-only and hides the delete icon, and
     * any other non-null value leaves rows editable. A null key makes the equals call in
     * onBindViewHolder throw, which its catch swallows, so the row is left unbound.
     */
    String key;
    /**
     * Scratch copies of the current row's price, GST, unit labels, units per package and total,
     * reused across rows; their values only describe a row right after being read from it.
     */
    String str_product_unit_type,str_product_bill_pri,str_product_bill_gst;
    String str_product_unitper_package,str_total_qty_box_pcs,str_product_package_type,str_product_unit_netweight;
    String mrpPrice;
    /**
     * Only the trimmed value "1" shows the MRP row; null or anything else hides it with INVISIBLE,
     * so the row keeps its space in the layout.
     */
    String returnMrpPriceEnableIndicator;
    String selected_key;

    /**
     * The MRP indicator is read on every bind, so all rows follow the single value given here.
     */
    public VisitDistributor_ReturnAdapter(Context context, JSONArray distributorReturn_json, String key, String returnMrpPriceEnableIndicator) {
        this.context = context;
        this.distributorReturn_json = distributorReturn_json;
        this.key = key;
        this.returnMrpPriceEnableIndicator = returnMrpPriceEnableIndicator;
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView attaches the row itself, so it must not be attached to parent here; passing
        // parent still lets the row's layout params be resolved.
        View view = LayoutInflater.from(context).inflate(R.layout.return_distributor_visit_adapter, parent, false);

        return new UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {

        try {
            // A recycled holder still carries the watchers from the row it showed before, bound to
            // that row's position. They are detached first so the setText calls below do not fire
            // them and report values to the activity under the old position. New watchers are
            // added only after all setText calls, for the same reason.
            holder.etxt_package_count.removeTextChangedListener(holder.packageWatcher);
            holder.etxt_pcs_count.removeTextChangedListener(holder.pcsWatcher);
            //----------------------- Now Distributor visit Stock Return  -----------------------------------------------------------
            if (key.equals("view")) {
                // Read-only mode: the count fields stop taking focus from touch and turn grey, and
                // the delete icon is hidden but keeps its space.
                holder.etxt_package_count.setFocusableInTouchMode(false);
                holder.etxt_package_count.setCursorVisible(false);
                holder.etxt_package_count.setTextColor(Color.DKGRAY);

                holder.etxt_pcs_count.setFocusableInTouchMode(false);
                holder.etxt_pcs_count.setCursorVisible(false);
                holder.etxt_pcs_count.setTextColor(Color.DKGRAY);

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
            //----------------------- Now Distributor visit Stock Return  -----------------------------------------------------------

            str_product_bill_pri = null;
            // Cleared before reading so that, if a getString below throws, these fields hold null
            // rather than values left by another row.
            str_product_bill_gst = null;
            str_product_unit_type = null;
            str_product_package_type = null;
            str_product_unitper_package = null;
            str_total_qty_box_pcs = null;

            // getString throws JSONException for any missing key; the catch at the end of this
            // method then skips every step after the failing read, so later views are not updated.
            JSONObject distributor_temp = distributorReturn_json.getJSONObject(position);

            String category_products = distributor_temp.getString("category_product_name");
            String str_product_name = distributor_temp.getString("product_name");
            String str_product_pcs_qty = distributor_temp.getString("unit_qty");
            String str_product_box_qty = distributor_temp.getString("package_qty");
            str_product_bill_pri = distributor_temp.getString("price");
            str_product_bill_gst = distributor_temp.getString("gst");
            str_product_unit_type = distributor_temp.getString("unit_type");
            str_product_package_type = distributor_temp.getString("product_package_type");
            str_product_unitper_package = distributor_temp.getString("product_unit_in_package");
            distributor_temp.getString("package_based_purchase_order_ind");
            distributor_temp.getString("unit_based_purchase_order_ind");
            str_total_qty_box_pcs = distributor_temp.getString("total_qty");
            String product_type = distributor_temp.getString("product_type");
            mrpPrice = distributor_temp.getString("mrp_price");

            if(returnMrpPriceEnableIndicator != null){
                if(returnMrpPriceEnableIndicator.trim().equals("1")){
                    holder.lyt_mrp.setVisibility(View.VISIBLE);
                }else{
                    holder.lyt_mrp.setVisibility(View.INVISIBLE);
                }
            }else{
                holder.lyt_mrp.setVisibility(View.INVISIBLE);
            }


            // Each of the three known return reasons gets its own label, text colour and
            // background; any other value sets nothing on the badge.
            if(product_type != null){
                if(product_type.equals("Good")){
                    holder.txt_product_type.setText(" Good " );
                    holder.txt_product_type.setTextColor(Color.parseColor("#266801"));
                    holder.txt_product_type.setBackgroundResource(R.drawable.tab_onwork);
                }else if (product_type.equals("Damage")){
                    holder.txt_product_type.setText(" Damage " );
                    holder.txt_product_type.setTextColor(Color.parseColor("#FF0E0E"));
                    holder.txt_product_type.setBackgroundResource(R.drawable.tab_leave);
                }else if (product_type.equals("Expiry")){
                    holder.txt_product_type.setText(" Expiry " );
                    holder.txt_product_type.setTextColor(Color.parseColor("#FFA40A"));
                    holder.txt_product_type.setBackgroundResource(R.drawable.tab_expiry);
                }
            }


            // A blank GST becomes "0" so the price step below can parse it; price "50" with gst ""
            // shows "₹ 50.00 (0%)".
            if(str_product_bill_gst == null || str_product_bill_gst.trim().equals("")){
                str_product_bill_gst = "0";
            }

            if (category_products != null) {
                if (!category_products.equals("")) {
                    holder.txt_product_stock_name.setText(category_products);
                } else {
                    holder.txt_product_stock_name.setText("");
                }
            } else {
                holder.txt_product_stock_name.setText("");
            }

            if (str_product_pcs_qty != null) {
                if (!str_product_pcs_qty.equals("")) {
                    holder.etxt_pcs_count.setText(str_product_pcs_qty);
                } else {
                    holder.etxt_pcs_count.setText("");
                }
            } else {
                holder.etxt_pcs_count.setText("");
            }
            // Unlike the unit count, which shows "0" as written, a package count of "0" is shown
            // as an empty field; a product name of "0" is likewise shown blank.
            if (str_product_box_qty != null) {
                if (!str_product_box_qty.equals("") && !str_product_box_qty.equals("0")) {
                    holder.etxt_package_count.setText(str_product_box_qty);
                } else {
                    holder.etxt_package_count.setText("");
                }
            } else {
                holder.etxt_package_count.setText("");
            }

            if (str_product_name != null) {
                if (!str_product_name.equals("") && !str_product_name.equals("0")) {
                    holder.txt_product_type_name.setText(str_product_name);
                } else {
                    holder.txt_product_type_name.setText("");
                }
            } else {
                holder.txt_product_type_name.setText("");
            }

            String box = "BOX", pcs = "PCS";

            // Labels fall back to BOX and PCS and are upper-cased, so unit_type "kg" shows as KG;
            // the same labels are used in the per-package and total texts below.
            if (str_product_package_type != null && !str_product_package_type.trim().equals("")) {
                box = str_product_package_type.toUpperCase();
            }
            holder.txt_box_type.setText(box);
            if (str_product_unit_type != null && !str_product_unit_type.trim().equals("")) {
                pcs = str_product_unit_type.toUpperCase();
            }
            holder.txt_pcs_type.setText(pcs);

            // A null, blank or zero units-per-package is treated as 1, so "0" reads "1 PCS/BOX"
            // while "12" reads "12 PCS/BOX".
            if (str_product_unitper_package != null) {

                if (str_product_unitper_package.trim().equals("") || str_product_unitper_package.trim().equals("0")) {
                    holder.txt_count_unit_package.setText("1 " + pcs + "/" + box);
                    str_product_unitper_package = "1";
                } else {
                    holder.txt_count_unit_package.setText(str_product_unitper_package + " " + pcs + "/" + box);
                }

            } else {
                holder.txt_count_unit_package.setText("1 " + pcs + "/" + box);
                str_product_unitper_package = "1";
            }

            holder.txt_total_pcs_box.setVisibility(View.VISIBLE);

            // The total label is written only when total_qty is non-blank, followed by the unit
            // label, such as "24 PCS".
            if (str_total_qty_box_pcs != null) {
                if (!str_total_qty_box_pcs.trim().equals("")) {
                    holder.txt_total_pcs_box.setText(str_total_qty_box_pcs + " " + pcs);
                }
            }


            if(str_product_bill_pri != null){
                if (!str_product_bill_pri.equals("")) {
                    // GST is rounded to a whole percent before use, and the shown price includes
                    // it: price 100 with gst 12.5 rounds to 13 and shows "₹ 113.00 (13%)".
                    // Non-numeric price or GST throws NumberFormatException and ends binding for
                    // the row.
                    int bill_indicator = Math.round(Float.parseFloat(str_product_bill_gst));
                    Double priceDouble = Double.parseDouble(str_product_bill_pri);
                    Double percentDouble = ((priceDouble * bill_indicator) / 100);
                    Double totalDouble = priceDouble + percentDouble;
                    holder.txt_product_price.setText("₹ " + String.format("%.2f", totalDouble) + " (" + String.valueOf(bill_indicator) + "%)");
                } else {
                    // A blank or null price shows the fixed text "Rs.0" with no GST part.
                    holder.txt_product_price.setText("Rs.0");
                }
            }else{
                holder.txt_product_price.setText("Rs.0");
            }

            // A blank MRP (a return kept without one) shows nothing. Other MRP text must parse as
            // a double. Otherwise binding ends here for this row.
            if(mrpPrice != null && !mrpPrice.trim().equals("")){
                Double mrpDouble = Double.parseDouble(mrpPrice);
                holder.txt_mrp_price.setText("₹ "+ String.format("%.2f", mrpDouble));
            }else{
                holder.txt_mrp_price.setText("");
            }

//----------------------- Now Distributor visit Stock Return  -----------------------------------------------------------
            // Recompute the total units and amount, then report them to the activity
            holder.etxt_package_count.addTextChangedListener(holder.packageWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String unit_in_package = "";
                    // Only afterTextChanged acts. It indexes the JSON again with the position
                    // captured at bind time, because the shared fields may by now hold another
                    // row's values.
                    try {
                        JSONObject distributor_temp = distributorReturn_json.getJSONObject(position);
                        unit_in_package = distributor_temp.getString("product_unit_in_package");
                        str_product_unit_type = distributor_temp.getString("unit_type");
                        str_product_unitper_package = distributor_temp.getString("product_unit_in_package");
                        str_product_unit_netweight = distributor_temp.getString("product_net_weight");
                        str_product_bill_pri = distributor_temp.getString("price");
                        str_product_bill_gst = distributor_temp.getString("gst");
                        mrpPrice = distributor_temp.getString("mrp_price");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    String pcs = "PCS";
                    if (str_product_unit_type != null && !str_product_unit_type.trim().equals("")) {
                        pcs = str_product_unit_type.toUpperCase();
                    }
                    // Empty fields count as "0". Both counts must be integer text for parseInt;
                    // units "5" with an empty package field gives box_qty "0" and a total of "5
                    // PCS".
                    String pcs_qty = "0", box_qty = "0";
                    String total_qty = "";

                    if (!holder.etxt_pcs_count.getText().toString().equals("") && holder.etxt_pcs_count.getText().toString() != null) {
                        pcs_qty = holder.etxt_pcs_count.getText().toString();
                    }

                    if (!holder.etxt_package_count.getText().toString().equals("") && holder.etxt_package_count.getText().toString() != null) {
                        box_qty = holder.etxt_package_count.getText().toString();
                    }

                    // A package count other than empty or "0" goes through UtilClass.totalPcsQty
                    // with the row's units per package, and the integer text it returns is added
                    // to the unit count.
                    if (!box_qty.equals("") && !box_qty.equals("0")) {
                        box_qty = UtilClass.totalPcsQty(box_qty, unit_in_package, "Box");

                    } else {
                        box_qty = "0";
                    }

                    if (pcs_qty != null && box_qty != null) {
                        total_qty = String.valueOf(Integer.parseInt(pcs_qty) + Integer.parseInt(box_qty));
                    }

                    holder.txt_total_pcs_box.setText(total_qty + " " + pcs);

                    // Net weight and amount are both derived from the unit total in "Unit" mode,
                    // using the units per package, net weight, GST and price just reloaded from
                    // the row.
                    String total_net_weight = UtilClass.totalPcsNetWeight(String.valueOf(total_qty), str_product_unitper_package, str_product_unit_netweight, "Unit");
                    // The activity receives the raw text of both fields, which may be empty, along
                    // with the computed total, weight and amount, the "return" tag and the row's
                    // MRP text.
                    String total_box_amount = UtilClass.productTotalamountCalculationSO(total_qty, str_product_unitper_package, str_product_bill_gst, str_product_bill_pri, "Unit");

                    ((Entery_VisitDistributor_Activity) context).setEnterQty(position, holder.etxt_pcs_count.getText().toString(), holder.etxt_package_count.getText().toString(),
                            total_qty, total_net_weight, total_box_amount, "return",mrpPrice);
                }
            });

            // Same steps as the package watcher, so an edit to either field recomputes one total
            // from both fields; any change to the calculation has to be made in both watchers.
            holder.etxt_pcs_count.addTextChangedListener(holder.pcsWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String unit_in_package = "";
                    try {
                        JSONObject distributor_temp = distributorReturn_json.getJSONObject(position);
                        unit_in_package = distributor_temp.getString("product_unit_in_package");
                        str_product_unit_type = distributor_temp.getString("unit_type");
                        str_product_unitper_package = distributor_temp.getString("product_unit_in_package");
                        str_product_unit_netweight = distributor_temp.getString("product_net_weight");
                        str_product_bill_pri = distributor_temp.getString("price");
                        str_product_bill_gst = distributor_temp.getString("gst");
                        mrpPrice = distributor_temp.getString("mrp_price");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    String pcs = "PCS";
                    if (str_product_unit_type != null && !str_product_unit_type.trim().equals("")) {
                        pcs = str_product_unit_type.toUpperCase();
                    }
                    String pcs_qty = "0", box_qty = "0";
                    String total_qty = "";

                    if (!holder.etxt_pcs_count.getText().toString().equals("") && holder.etxt_pcs_count.getText().toString() != null) {
                        pcs_qty = holder.etxt_pcs_count.getText().toString();
                    }

                    if (!holder.etxt_package_count.getText().toString().equals("") && holder.etxt_package_count.getText().toString() != null) {
                        box_qty = holder.etxt_package_count.getText().toString();
                    }

                    if (!box_qty.equals("") && !box_qty.equals("0")) {
                        // Here too, a package count other than empty or "0" goes through
                        // UtilClass.totalPcsQty before being added to the unit count.
                        box_qty = UtilClass.totalPcsQty(box_qty, unit_in_package, "Box");

                    } else {
                        box_qty = "0";
                    }

                    if (pcs_qty != null && box_qty != null) {
                        total_qty = String.valueOf(Integer.parseInt(pcs_qty) + Integer.parseInt(box_qty));
                    }

                    holder.txt_total_pcs_box.setText(total_qty + " " + pcs);

                    // Same derivation and report as the package watcher, so the activity sees
                    // identical values whichever field was edited last.
                    String total_net_weight = UtilClass.totalPcsNetWeight(String.valueOf(total_qty), str_product_unitper_package, str_product_unit_netweight, "Unit");
                    String total_box_amount = UtilClass.productTotalamountCalculationSO(total_qty, str_product_unitper_package, str_product_bill_gst, str_product_bill_pri, "Unit");

                    ((Entery_VisitDistributor_Activity) context).setEnterQty(position, holder.etxt_pcs_count.getText().toString(), holder.etxt_package_count.getText().toString(),
                            total_qty, total_net_weight, total_box_amount, "return",mrpPrice);
                }
            });


            // Removal goes through the activity with the bind-time position and the "return" tag;
            // the icon cannot be reached in "view" mode because it is hidden.
            holder.img_click_moreoption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ((Entery_VisitDistributor_Activity) context).removeCurrentStock(position, "return");

                }
            });
//----------------------- Now Distributor visit Stock Return  -----------------------------------------------------------
        } catch (Exception e) {
        }

    }

    @Override
    public int getItemCount() {
        // The row count tracks the current length of the array passed in, so entries added to or
        // removed from that array appear once RecyclerView is notified.
        return distributorReturn_json.length();
    }

    /**
     * Looks up each view once when a row layout is inflated, so every later bind reuses these
     * references instead of searching the view tree.
     */
    public class UserViewHolder extends RecyclerView.ViewHolder {

        TextView txt_product_stock_name, txt_product_price, txt_order_amonut, txt_product_type_name,
                txt_count_unit_package, txt_total_pcs_box, txt_pcs_type, txt_box_type,txt_mrp_price;
        ImageView img_click_moreoption;
        LinearLayout lyt_total_amount, lyt_pcs, lyt_package,lyt_mrp;
        EditText etxt_pcs_count, etxt_package_count;
        TextView txt_product_type;
        /**
         * Null until the first bind; stored so the next bind of this holder can remove them before
         * setting new text.
         */
        TextWatcher packageWatcher, pcsWatcher;

        public UserViewHolder(@NonNull View itemView) {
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
            txt_product_type = itemView.findViewById(R.id.txt_product_type);
            txt_mrp_price = itemView.findViewById(R.id.txt_mrp_price);
            lyt_mrp = itemView.findViewById(R.id.lyt_mrp);
        }
    }
}

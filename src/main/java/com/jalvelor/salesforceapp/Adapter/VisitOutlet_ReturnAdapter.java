/*
 * Binds each object of a JSONArray to a RecyclerView row that shows a product name and code, an
 * editable count, a price label with the gst percentage added, a Unit/Package toggle and a
 * Good/Damage/Expiry label. onBindViewHolder copies the row's JSON into instance fields that every
 * row shares, styles the row, and attaches a remove click listener, a TextWatcher on the count and
 * click listeners on both toggle tabs. Each listener captures the bind-time position, re-reads
 * that row's JSON into the same shared fields, recomputes amounts through UtilClass and reports
 * them to the hosting Entry_Visit_Outlet_Activity. The per-row Unit or Package choice is kept in
 * array_ProductList_Selected_Type, which bind fills before a listener can read it, and the context
 * must be that activity because each listener casts it.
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.VisitsActivity.Entry_Visit_Outlet_Activity;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Everything stored on this instance is shared by all rows: the string fields hold values from
 * whichever row was bound or handled last, so a read from them means something only right after
 * the code that assigned it for the current row.
 */
public class VisitOutlet_ReturnAdapter extends RecyclerView.Adapter<VisitOutlet_ReturnAdapter.UserViewHolder> {
    private Context context;
    /**
     * Scratch fields written by each bind and each listener. Bind nulls the six it parses before
     * reading; str_product_unit_netweight and productCategoryId are assigned only inside the
     * listeners, so they hold the last row a listener handled.
     */
    String  productCategoryId, str_product_bill_pri, str_product_bill_gst,str_product_unit_type, str_product_package_type, str_product_unitper_package,str_product_unit_netweight, str_total_qty_box_pcs ;
    /**
     * The constructor replaces this empty array with the caller's array reference, not a copy, so
     * getItemCount and each listener read whatever that array holds at the time they run.
     */
    JSONArray add_productstockname_json = new JSONArray();
    /**
     * Holds one entry per row, always "unitType" or "packageType". Each bind sets the entry at its
     * position, adding entries as needed. The listeners below read and replace entries by adapter
     * position, so the entry at a position decides Box or Unit pricing for that row's later edits.
     */
    ArrayList<String> array_ProductList_Selected_Type = new ArrayList<>();
    /**
     * Read on each bind, so a change to either shows only in rows bound afterwards.
     */
    String str_show_total_amount,key;

    /**
     * str_show_total_amount "1" shows the total-amount section, and key "viewmode" makes
     * rows read-only. key must not be null.
     */
    public VisitOutlet_ReturnAdapter(Context context, JSONArray add_productstockname_json, String str_show_total_amount,String key) {

        this.context = context;
        this.add_productstockname_json = add_productstockname_json;
        this.str_show_total_amount = str_show_total_amount;
        this.key = key;
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing parent with attachToRoot false gives the row the RecyclerView's layout params
        // while leaving the attaching to RecyclerView; with true, inflate would return the parent
        // instead of the row.
        View view = inflater.inflate(R.layout.visit_outlet_return_adapter, parent, false);
        UserViewHolder viewHolder = new UserViewHolder(view);
        return viewHolder;
    }

    /**
     * Binding runs in a fixed order: mode styling, reset of the shared fields, padding of the
     * selection list, parsing and display of the JSON, then the four listeners and finally the
     * total-amount section. The count watcher is attached after the count text is set, so filling
     * the field here does not reach the activity.
     */
    @Override
    public void onBindViewHolder(final UserViewHolder holder, final int position) {
        // The matching catch is empty, so an exception the inner catch does not cover, such as a
        // NullPointerException from a null key at the mode check, ends this bind at that step with
        // nothing logged and leaves the rest of the recycled row as it was.
        try {


            holder.etxt_order_count.setTag(position);
            // The holder still carries the watcher from its previous bind, which captured the old
            // position. It must come off before the count text is set below; otherwise that
            // setText would run the old watcher and report this row's count to the activity under
            // the old row's position.
            if (holder.countWatcher != null) {
                holder.etxt_order_count.removeTextChangedListener(holder.countWatcher);
            }

            // "viewmode" makes the count field unfocusable and grey, disables both tabs and hides
            // the remove icon; any other key turns them back on. Both branches leave the plus and
            // minus images disabled, so within this adapter the count changes only by typing into
            // the field.
            if (key.equals("viewmode")){

                // Read-only is done through focus, grey text and a hidden cursor; setEnabled is
                // not called in this branch.
                holder.etxt_order_count.setFocusableInTouchMode(false);
                holder.etxt_order_count.setTextColor(Color.GRAY);
                holder.etxt_order_count.setCursorVisible(false);

                holder.img_click_plus_qty.setEnabled(false);
                holder.img_click_minus_qty.setEnabled(false);
                holder.txt_unit_type.setEnabled(false);
                holder.txt_package_type.setEnabled(false);
                // INVISIBLE keeps the icon's space, so the row layout does not shift between the
                // two modes.
                holder.img_click_moreoption.setVisibility(View.INVISIBLE);

            }else {
                holder.etxt_order_count.setFocusableInTouchMode(true);
                holder.etxt_order_count.setTextColor(Color.BLACK);
                holder.etxt_order_count.setCursorVisible(true);
                holder.etxt_order_count.setEnabled(true);
                holder.img_click_plus_qty.setEnabled(false);
                holder.img_click_minus_qty.setEnabled(false);
                holder.txt_unit_type.setEnabled(true);
                holder.txt_package_type.setEnabled(true);
                holder.img_click_moreoption.setVisibility(View.VISIBLE);

            }
            // Nulls six shared fields before parsing. If a getString below throws, the fields
            // after that key stay null until a listener assigns them.
            str_product_bill_pri =null;
            str_product_bill_gst=null;
            str_product_unit_type=null;
            str_product_package_type=null;
            str_product_unitper_package=null;
            str_total_qty_box_pcs=null;

            // ArrayList.set throws IndexOutOfBoundsException for an index not yet present, so the
            // list is padded first. Example: with size 1 and position 3, three "unitType" entries
            // are added, indexes 0 to 3 exist, and the selection code below can set index 3.
            while (array_ProductList_Selected_Type.size() <= position) {
                array_ProductList_Selected_Type.add("unitType");
            }

            try {
                //add_productstockname_json
                JSONObject sys = add_productstockname_json.getJSONObject(position);
                String str_product_Name = sys.getString("category_product_name");
                String str_product_sku_code = sys.getString("product_name");
                String str_product_count = sys.getString("qty");
                str_product_bill_pri = sys.getString("price");
                str_product_bill_gst = sys.getString("gst");
                str_product_unit_type = sys.getString("product_unit_type");
                str_product_package_type = sys.getString("product_package_type");
                str_product_unitper_package = sys.getString("product_unit_in_package");
                String str_package_based_sales_order_ind = sys.getString("package_based_sales_order_ind");
                String str_product_selected_type = sys.getString("product_selected_type");
                String str_product_unit_based_in = sys.getString("unit_based_sales_order_ind");
                // total_qty is shown only when the JSON type is packageType.
                str_total_qty_box_pcs = sys.getString("total_qty");
                String str_product_return_type = sys.getString("product_return_type");

                if( str_product_bill_gst == null){
                    str_product_bill_gst ="";
                }

                //product_return_type

                if ( str_product_return_type !=null){

                    // Matches are exact and case-sensitive; any other value, such as "good",
                    // leaves txt_product_type with the text and colours the recycled holder
                    // already had.
                    if (str_product_return_type.equals("Good")){
                        holder.txt_product_type.setText(" Good ");
                        holder.txt_product_type.setTextColor(Color.parseColor("#266801"));
                        holder.txt_product_type.setBackgroundResource(R.drawable.tab_onwork);
                    }else if (str_product_return_type.equals("Damage")){

                        holder.txt_product_type.setText(" Damage ");
                        holder.txt_product_type.setTextColor(Color.parseColor("#FF0E0E"));
                        holder.txt_product_type.setBackgroundResource(R.drawable.tab_leave);


                    }else if (str_product_return_type.equals("Expiry")){

                        holder.txt_product_type.setText(" Expiry ");
                        holder.txt_product_type.setTextColor(Color.parseColor("#FFA40A"));
                        holder.txt_product_type.setBackgroundResource(R.drawable.tab_expiry);

                    }

                }




                // Null and empty both set an empty string, so a recycled row does not keep the
                // previous product's name; the count and code below follow the same rule.
                if ( str_product_Name !=null){
                    if (!str_product_Name.equals("")) {
                        holder.txt_product_stock_name.setText(str_product_Name);
                    } else {
                        holder.txt_product_stock_name.setText("");
                    }
                } else {
                    holder.txt_product_stock_name.setText("");
                }

                // The old watcher is off and the new one not yet attached, so this setText
                // triggers no recalculation and no callback to the activity.
                if ( str_product_count !=null){
                    if (!str_product_count.equals("")) {
                        holder.etxt_order_count.setText(str_product_count);
                    } else {
                        holder.etxt_order_count.setText("");
                    }
                } else {
                    holder.etxt_order_count.setText("");
                }

                if ( str_product_sku_code !=null){

                    if (!str_product_sku_code.equals("")) {
                        holder.txt_product_type_name.setText(str_product_sku_code);
                    } else {
                        holder.txt_product_type_name.setText("");
                    }
                } else {
                    holder.txt_product_type_name.setText("");
                }


                // Example: "kg" shows "KG"; null, blank or whitespace-only shows "PCS". The
                // watcher and the Package tab rebuild unit with the same rule.
                String unit;
                if (str_product_unit_type!= null ) {
                    if (str_product_unit_type.trim().equals("")) {
                        unit = "PCS";
                    } else {
                        unit = str_product_unit_type.toUpperCase();
                    }
                }else{
                    unit="PCS";
                }
                holder.txt_unit_type.setText(unit);

                // Same rule for the package label, with "BOX" as the default; the value is local
                // to this bind and used only for the labels.
                String packageType;
                if (str_product_package_type!= null ) {
                    if (str_product_package_type.trim().equals("")) {
                        packageType = "BOX";
                    } else {
                        packageType = str_product_package_type.toUpperCase();
                    }
                }else{
                    packageType = "BOX";
                }
                holder.txt_package_type.setText(packageType);

                // Example: "12" with PCS and BOX shows "12 PCS/BOX". Blank, "0" or null shows "1
                // PCS/BOX" and rewrites the shared field to "1", which is the value the amount
                // calculation further down receives.
                if( str_product_unitper_package !=null){
                    if (str_product_unitper_package.trim().equals("") || str_product_unitper_package.trim().equals("0")){
                        holder.txt_count_unit_package.setText( "1 "+unit +"/" + packageType); //BOX
                        str_product_unitper_package = "1";
                    }else {
                        holder.txt_count_unit_package.setText(str_product_unitper_package+" "+unit +"/" + packageType); //BOX
                    }
                }else{
                    holder.txt_count_unit_package.setText( "1 "+unit +"/" + packageType); //BOX
                    str_product_unitper_package = "1";
                }

                // Hidden at the start of each bind; only the packageType branch below makes it
                // visible again.
                holder.txt_total_pcs_box.setVisibility(View.INVISIBLE);

                // Any value other than "packageType", including null, is styled and recorded as
                // "unitType". This sets the entry at this row's position.
                if (str_product_selected_type!= null ) {
                    if (str_product_selected_type.equals("unitType")) {

                        holder.txt_unit_type.setBackgroundResource(R.drawable.tab_select_left_radius);
                        holder.txt_package_type.setBackgroundResource(R.drawable.tab_unselect_right_radius_shape);
                        holder.txt_unit_type.setTextColor(ContextCompat.getColor(context, R.color.white));
                        holder.txt_package_type.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                        array_ProductList_Selected_Type.set(position, str_product_selected_type);

                    } else if (str_product_selected_type.equals("packageType")) {

                        holder.txt_package_type.setBackgroundResource(R.drawable.tab_select_right_radius_shape);
                        holder.txt_unit_type.setBackgroundResource(R.drawable.tab_unselect_left_radius_shape);
                        holder.txt_package_type.setTextColor(ContextCompat.getColor(context, R.color.white));
                        holder.txt_unit_type.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                        array_ProductList_Selected_Type.set(position, str_product_selected_type);

                        //total Product Qty Pcs and Box

                        holder.txt_total_pcs_box.setVisibility(View.VISIBLE);

                        // Example: total_qty "24" with unit PCS shows "24 PCS". A blank total
                        // leaves the label's text from the holder's previous bind while the label
                        // is visible.
                        if (str_total_qty_box_pcs != null) {
                            if (!str_total_qty_box_pcs.trim().equals("")) {
                                holder.txt_total_pcs_box.setText( str_total_qty_box_pcs+ " " + unit); //pcs
                            }
                        }

                    } else {

                        holder.txt_unit_type.setBackgroundResource(R.drawable.tab_select_left_radius);
                        holder.txt_package_type.setBackgroundResource(R.drawable.tab_unselect_right_radius_shape);
                        holder.txt_unit_type.setTextColor(ContextCompat.getColor(context, R.color.white));
                        holder.txt_package_type.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));

                        array_ProductList_Selected_Type.set(position, "unitType");
                    }


                } else {
                    holder.txt_unit_type.setBackgroundResource(R.drawable.tab_select_left_radius);
                    holder.txt_package_type.setBackgroundResource(R.drawable.tab_unselect_right_radius_shape);
                    holder.txt_unit_type.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.txt_package_type.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));

                    array_ProductList_Selected_Type.set(position, "unitType");

                }

                holder.txt_unit_type.setVisibility(View.VISIBLE);
                holder.txt_package_type.setVisibility(View.VISIBLE);

                // unit_based_sales_order_ind "0" hides the Unit tab and styles Package as the
                // only, selected tab. Only styling changes; the list entry set above stays, so a
                // row recorded as "unitType" still prices as Unit when its count is edited.
                if (str_product_unit_based_in != null) {
                    if (str_product_unit_based_in.trim().equals("0")) {

                        holder.txt_unit_type.setVisibility(View.GONE);
                        holder.txt_unit_type.setBackgroundResource(R.drawable.tab_unselect);
                        holder.txt_package_type.setBackgroundResource(R.drawable.tab_select_left_right_radius);
                        holder.txt_unit_type.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                        holder.txt_package_type.setTextColor(ContextCompat.getColor(context, R.color.white));

                    }
                }

                // Runs after the unit check, so when both indicators are "0" both tabs end up
                // hidden and this block's styles are the ones left on them.
                if (str_package_based_sales_order_ind != null) {
                    if (str_package_based_sales_order_ind.trim().equals("0")) {

                        holder.txt_package_type.setVisibility(View.GONE);
                        holder.txt_unit_type.setBackgroundResource(R.drawable.tab_select_left_right_radius);
                        holder.txt_package_type.setBackgroundResource(R.drawable.tab_unselect);
                        holder.txt_unit_type.setTextColor(ContextCompat.getColor(context, R.color.white));
                        holder.txt_package_type.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));

                    }
                }

                // A null or empty price shows "Rs.0" and does not touch txt_order_amonut.
                if ( str_product_bill_pri !=null){

                    if (!str_product_bill_pri.equals("")) {

                        // Worked example: price "100" and gst "12.5" give gstrate 13 (Math.round
                        // of 12.5f), gst_Value 13.0 and a label of "₹ 113.00 (13%)". An empty or
                        // non-numeric gst throws NumberFormatException here. The catch below skips
                        // the rest of this block, and the listeners below are still attached for
                        // this row.
                        int gstrate = Math.round(Float.parseFloat(str_product_bill_gst));
                        Double gstprice = Double.parseDouble(str_product_bill_pri);

                        Double gst_Value = ((gstprice * gstrate) / 100);
                        Double amount_Value = gstprice + gst_Value;

                        holder.txt_product_price.setText("₹ " + String.format("%.2f",amount_Value)+" ("+String.valueOf(gstrate)+"%"+")");

                        // The row amount is filled at bind only when the count text is non-empty.
                        // It follows the JSON product_selected_type rather than the list:
                        // "packageType" passes "Box", and anything else, including null, passes
                        // "Unit".
                        if (!holder.etxt_order_count.getText().toString().equals("")) {

                            if (str_product_selected_type!= null ) {
                                if (str_product_selected_type.equals("packageType")) {

                                    holder.txt_order_amonut.setText(UtilClass.productTotalamountCalculation(holder.etxt_order_count.getText().toString(), str_product_unitper_package, str_product_bill_gst, str_product_bill_pri,"Box"));
                                } else {
                                    holder.txt_order_amonut.setText(UtilClass.productTotalamountCalculation(holder.etxt_order_count.getText().toString(), str_product_unitper_package, str_product_bill_gst, str_product_bill_pri,"Unit"));
                                }
                            } else {
                                holder.txt_order_amonut.setText(UtilClass.productTotalamountCalculation(holder.etxt_order_count.getText().toString(), str_product_unitper_package, str_product_bill_gst, str_product_bill_pri,"Unit"));
                            }
                        }

                    } else {
                        holder.txt_product_price.setText("Rs.0");
                    }
                } else {
                    holder.txt_product_price.setText("Rs.0");
                }
            }catch (JSONException | NumberFormatException e) {
                // Logs and moves on with the remaining steps; the total-amount section below is
                // still set.
                e.printStackTrace();
            }


            //Remove Item
            holder.img_click_moreoption.setOnClickListener(new View.OnClickListener() {
                // Passes the position captured at bind to deletepassDataDeleteorder. The cast has
                // no try around it, so the context must be an Entry_Visit_Outlet_Activity.
                @Override
                public void onClick(View v) {
                    ((Entry_Visit_Outlet_Activity) context).deletepassDataDeleteorder(position);
                }
            });

            //recalculate amounts when the count changes
            holder.countWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(final CharSequence cs, int arg1, int arg2, int arg3) {
                }
                @Override
                public void onTextChanged(final CharSequence cs, int arg1, int arg2, int arg3) {
                }
                // Runs after each change to the count. It re-reads the row, turns a blank count
                // into "0", prices it as Box or Unit from the list entry, and reports count,
                // amount, quantity and net weight to the activity through orderstockchangevalues.
                @Override
                public void afterTextChanged(final Editable editable) {
                    String str_count = holder.etxt_order_count.getText().toString();

                    // Re-reads the row because the shared fields may hold another row's values by
                    // now. Net weight and category id are read only here and in the tab listeners,
                    // not at bind.
                    try {
                        //add_productstockname_json
                        JSONObject sys = add_productstockname_json.getJSONObject(position);

                        str_product_bill_pri = sys.getString("price");
                        str_product_bill_gst = sys.getString("gst");
                        str_product_unit_type = sys.getString("product_unit_type");
                        str_product_package_type = sys.getString("product_package_type");
                        str_product_unitper_package = sys.getString("product_unit_in_package");
                        str_product_unit_netweight =sys.getString("product_net_weight");
                        productCategoryId  =sys.getString("category_id");

                        // A blank or "0" value is replaced by 1 here, as at bind.
                        if (str_product_unitper_package != null) {
                            if (str_product_unitper_package.trim().equals("") || str_product_unitper_package.trim().equals("0")) {
                                str_product_unitper_package = "1";
                            }
                        }else{
                            str_product_unitper_package = "1";
                        }
                    }catch (JSONException e) {
                        // A missing key leaves the fields after it holding values from the last
                        // bind or listener, and the calculation below still runs with them.
                        e.printStackTrace();
                    }

                    // Example: clearing the field reports "0" to the activity and prices a zero
                    // count, instead of passing an empty string to UtilClass.
                    if (str_count.equals("")) {
                        str_count = "0";
                    }

                    // Hidden again here; only the Box branch below shows it, though the quantity
                    // text is updated in both branches.
                    holder.txt_total_pcs_box.setVisibility(View.INVISIBLE);

                    String unit;
                    if (str_product_unit_type!= null ) {
                        if (str_product_unit_type.trim().equals("")) {
                            unit = "PCS";
                        } else {
                            unit = str_product_unit_type.toUpperCase();
                        }
                    }else{
                        unit="PCS";
                    }


                    if (array_ProductList_Selected_Type.get(position).equals("packageType") || array_ProductList_Selected_Type.get(position).equals("packagetype")) {

                        String str_product_costprice = UtilClass.productTotalamountCalculation(str_count, str_product_unitper_package, str_product_bill_gst, str_product_bill_pri,"Box");
                        holder.txt_order_amonut.setText(str_product_costprice);
                        UtilClass.totalPcsQty(str_count,str_product_unitper_package,"Box");
                        UtilClass.productTotalamountCalculationSO(str_count, str_product_unitper_package, str_product_bill_gst, str_product_bill_pri,"Box");
                        UtilClass.totalPcsNetWeight(str_count,str_product_unitper_package,str_product_unit_netweight,"Box");

                        holder.txt_total_pcs_box.setVisibility(View.VISIBLE);

                    } else{ //unitType  &  else part
                        String str_product_costprice = UtilClass.productTotalamountCalculation(str_count, str_product_unitper_package, str_product_bill_gst, str_product_bill_pri,"Unit");
                        holder.txt_order_amonut.setText(str_product_costprice);
                        UtilClass.productTotalamountCalculationSO(str_count, str_product_unitper_package, str_product_bill_gst, str_product_bill_pri,"Unit");
                        UtilClass.totalPcsNetWeight(str_count,str_product_unitper_package,str_product_unit_netweight,"Unit");
                    }

                    String str_product_costprice;
                    String str_module_OrderAmountSO;
                    String str_module_OrderQty;
                    String str_product_unit_net_weight_so;

                   // Box or Unit comes from the list entry, which bind seeds from the JSON and the
                   // tabs overwrite, so a tab tapped earlier on this row decides pricing for later
                   // edits until the row is bound again.
                   if (array_ProductList_Selected_Type.get(position).equals("packageType") || array_ProductList_Selected_Type.get(position).equals("packagetype")) {

                        str_product_costprice = UtilClass.productTotalamountCalculation(str_count, str_product_unitper_package, str_product_bill_gst, str_product_bill_pri,"Box");
                        holder.txt_order_amonut.setText(str_product_costprice);
                        str_module_OrderQty = UtilClass.totalPcsQty(str_count,str_product_unitper_package,"Box");
                        str_module_OrderAmountSO = UtilClass.productTotalamountCalculationSO(str_count, str_product_unitper_package, str_product_bill_gst, str_product_bill_pri,"Box");
                        str_product_unit_net_weight_so = UtilClass.totalPcsNetWeight(str_count,str_product_unitper_package,str_product_unit_netweight,"Box");

                        holder.txt_total_pcs_box.setVisibility(View.VISIBLE);

                    } else{ //unitType  &  else part
                        str_product_costprice = UtilClass.productTotalamountCalculation(str_count, str_product_unitper_package, str_product_bill_gst, str_product_bill_pri,"Unit");
                        holder.txt_order_amonut.setText(str_product_costprice);
                        // In Unit mode the reported quantity is the typed count itself; Box mode
                        // asks totalPcsQty for it.
                        str_module_OrderQty = str_count;
                        str_module_OrderAmountSO = UtilClass.productTotalamountCalculationSO(str_count, str_product_unitper_package, str_product_bill_gst, str_product_bill_pri,"Unit");
                        str_product_unit_net_weight_so = UtilClass.totalPcsNetWeight(str_count,str_product_unitper_package,str_product_unit_netweight,"Unit");
                    }

                    // Example: if totalPcsQty returns "24" and unit is PCS, the label reads "24
                    // PCS". The activity then receives the bind-time position, the count ("0" when
                    // blank), the SO amount, the quantity and the net weight on each edit.
                    if (str_module_OrderQty != null){
                        if (!str_module_OrderQty.trim().equals("")){
                            holder.txt_total_pcs_box.setText( str_module_OrderQty+" "+unit);//pcs
                        }
                    }

                    ((Entry_Visit_Outlet_Activity) context).orderstockchangevalues(position, str_count,str_module_OrderAmountSO,str_module_OrderQty,str_product_unit_net_weight_so);
                }

            };
            // Attached only after the count was set from JSON, and kept on the holder so the next
            // bind of this holder can remove it first.
            holder.etxt_order_count.addTextChangedListener(holder.countWatcher);

            // Unit tab: records "unitType", restyles the tabs from the row's indicators, prices
            // the current count as Unit and sends the result to orderstockselectedType.
            holder.txt_unit_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // This try has an empty catch, so any failure here, including the cast to the
                    // activity, ends the click with nothing logged; the list entry may already be
                    // set by then.
                    try {
                        holder.txt_total_pcs_box.setVisibility(View.INVISIBLE);

                        // Set before the JSON read, so even if the read fails, later count edits
                        // on this row price as Unit.
                        array_ProductList_Selected_Type.set(position, "unitType");
                        String str_product_selected_type = "unitType";

                        try {
                            //add_productstockname_json
                            JSONObject sys = add_productstockname_json.getJSONObject(position);
                            str_product_bill_pri = sys.getString("price");
                            str_product_bill_gst = sys.getString("gst");
                            str_product_unit_type = sys.getString("product_unit_type");
                            str_product_package_type = sys.getString("product_package_type");
                            str_product_unit_netweight = sys.getString("product_net_weight");
                            productCategoryId  =sys.getString("category_id");

                            String str_package_based_sales_order_ind = sys.getString("package_based_sales_order_ind");
                            String str_product_unit_based_in = sys.getString("unit_based_sales_order_ind");

                            // Both indicators "1" give the two-tab selected style; only the unit
                            // indicator "1" styles Unit as the sole tab; any other combination
                            // styles Package as the sole tab.
                            if(str_package_based_sales_order_ind.equals("1") && str_product_unit_based_in.equals("1") ) {

                                holder.txt_unit_type.setBackgroundResource(R.drawable.tab_select_left_radius);
                                holder.txt_package_type.setBackgroundResource(R.drawable.tab_unselect_right_radius_shape);
                                holder.txt_unit_type.setTextColor(ContextCompat.getColor(context, R.color.white));
                                holder.txt_package_type.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));

                            } else if (str_product_unit_based_in.equals("1")) {

                                holder.txt_unit_type.setTextColor(Color.parseColor("#FFFFFF"));
                                holder.txt_unit_type.setBackgroundResource(R.drawable.tab_select_left_right_radius);

                            }else{
                                holder.txt_package_type.setTextColor(Color.parseColor("#FFFFFF"));
                                holder.txt_package_type.setBackgroundResource(R.drawable.tab_select_left_right_radius);
                            }
                        }catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // This local shadows the field, so the two amount calls receive "1" as
                        // units per package whatever the row holds.
                        String str_product_unitper_package ="1";
                        String str_product_costprice = UtilClass.productTotalamountCalculation(holder.etxt_order_count.getText().toString(), str_product_unitper_package, str_product_bill_gst, str_product_bill_pri,"Unit");
                        holder.txt_order_amonut.setText(str_product_costprice);
                        String str_module_OrderAmountSO = UtilClass.productTotalamountCalculationSO(holder.etxt_order_count.getText().toString(), str_product_unitper_package, str_product_bill_gst, str_product_bill_pri,"Unit");
                        // The net-weight call names the field explicitly, which this listener does
                        // not refresh, so it gets whatever the last bind or listener stored there.
                        // The callback then passes the typed count as the quantity.
                        String str_product_unit_net_weight_so = UtilClass.totalPcsNetWeight(holder.etxt_order_count.getText().toString(),VisitOutlet_ReturnAdapter.this.str_product_unitper_package,str_product_unit_netweight,"Unit");

                        holder.txt_total_pcs_box.setVisibility(View.INVISIBLE);

                        ((Entry_Visit_Outlet_Activity) context).orderstockselectedType(position, str_module_OrderAmountSO, str_product_selected_type, holder.etxt_order_count.getText().toString(),str_product_unit_net_weight_so);

                    }catch (Exception e) {
                    }
                }
            });

            // Package tab: records "packageType", re-reads the row including units per package,
            // prices the count as Box, fills the total-quantity label and reports to
            // orderstockselectedType with the computed quantity.
            holder.txt_package_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // As in the Unit listener, the empty catch hides any failure here, including
                    // the activity cast.
                    try {

                        //total Product Qty Pcs and Box
                        holder.txt_total_pcs_box.setVisibility(View.VISIBLE);

                        // Set first, so later count edits on this row price as Box even if the
                        // JSON read below fails.
                        array_ProductList_Selected_Type.set(position, "packageType");
                        String str_product_selected_type = "packageType";

                        try {
                            //add_productstockname_json
                            JSONObject sys = add_productstockname_json.getJSONObject(position);
                            str_product_bill_pri = sys.getString("price");
                            str_product_bill_gst = sys.getString("gst");
                            str_product_unit_type = sys.getString("product_unit_type");
                            str_product_package_type = sys.getString("product_package_type");
                            str_product_unitper_package = sys.getString("product_unit_in_package");
                            str_product_unit_netweight = sys.getString("product_net_weight");
                            productCategoryId  =sys.getString("category_id");

                            String str_package_based_sales_order_ind = sys.getString("package_based_sales_order_ind");
                            String str_product_unit_based_in = sys.getString("unit_based_sales_order_ind");


                            // A blank or "0" units-per-package falls back to 1, matching the text
                            // watcher.
                            if (str_product_unitper_package != null) {
                                if (str_product_unitper_package.trim().equals("") || str_product_unitper_package.trim().equals("0")) {
                                    str_product_unitper_package = "1";
                                }
                            }else{
                                str_product_unitper_package = "1";
                            }

                            if(str_package_based_sales_order_ind.equals("1") && str_product_unit_based_in.equals("1") ) {

                                holder.txt_package_type.setBackgroundResource(R.drawable.tab_select_right_radius_shape);
                                holder.txt_unit_type.setBackgroundResource(R.drawable.tab_unselect_left_radius_shape);
                                holder.txt_package_type.setTextColor(ContextCompat.getColor(context, R.color.white));
                                holder.txt_unit_type.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));

                            } else if (str_product_unit_based_in.equals("1")) {

                                holder.txt_unit_type.setTextColor(Color.parseColor("#FFFFFF"));
                                holder.txt_unit_type.setBackgroundResource(R.drawable.tab_select_left_right_radius);

                            }else {
                                holder.txt_package_type.setTextColor(Color.parseColor("#FFFFFF"));
                                holder.txt_package_type.setBackgroundResource(R.drawable.tab_select_left_right_radius);
                            }
                        }catch (JSONException e) {
                            e.printStackTrace();
                        }

                        String unit;
                        if (str_product_unit_type!= null ) {
                            if (str_product_unit_type.trim().equals("")) {
                                unit = "PCS";
                            } else {
                                unit = str_product_unit_type.toUpperCase();
                            }
                        }else{
                            unit="PCS";
                        }

                        // These use the shared fields just refreshed; if the read above failed
                        // part-way, they hold values from the last bind or listener.
                        String str_product_costprice = UtilClass.productTotalamountCalculation(holder.etxt_order_count.getText().toString(), str_product_unitper_package, str_product_bill_gst, str_product_bill_pri,"Box");
                        holder.txt_order_amonut.setText(str_product_costprice);
                        String str_module_OrderAmountSO = UtilClass.productTotalamountCalculationSO(holder.etxt_order_count.getText().toString(), str_product_unitper_package, str_product_bill_gst,str_product_bill_pri,"Box");
                        String str_module_OrderQty = UtilClass.totalPcsQty(holder.etxt_order_count.getText().toString(),str_product_unitper_package,"Box");
                        String str_product_unit_net_weight_so = UtilClass.totalPcsNetWeight(holder.etxt_order_count.getText().toString(),str_product_unitper_package,str_product_unit_netweight,"Box");

                        // A null or blank quantity leaves the label's previous text. Unlike the
                        // Unit tab, the callback receives this computed quantity rather than the
                        // typed count.
                        if (str_module_OrderQty != null){
                            if (!str_module_OrderQty.trim().equals("")){
                                holder.txt_total_pcs_box.setText( str_module_OrderQty+" "+unit);//pcs
                            }
                        }
                        ((Entry_Visit_Outlet_Activity) context).orderstockselectedType(position, str_module_OrderAmountSO, str_product_selected_type, str_module_OrderQty,str_product_unit_net_weight_so);

                    }catch (Exception e) {
                    }
                }
            });


            // Example: " 1 " trims to "1" and shows the section; null, "0" or any other value
            // hides it with GONE, so it takes no space.
            if (str_show_total_amount != null) {
                if (str_show_total_amount.trim().equals("1")) {
                    holder.lyt_total_amount.setVisibility(View.VISIBLE);
                } else {
                    holder.lyt_total_amount.setVisibility(View.GONE);
                }
            }else{
                holder.lyt_total_amount.setVisibility(View.GONE);
            }


        } catch (Exception e) {
        }
    }



    @Override
    public int getItemCount() {
        // Reads the length of the shared array at each call, so the row count follows whatever
        // that array currently holds.
        return add_productstockname_json.length();
    }

    /**
     * Holds one row's views, looked up once when the row is created, plus the watcher currently
     * attached to its count field.
     */
    public class UserViewHolder extends RecyclerView.ViewHolder {

        TextView txt_product_stock_name,txt_product_price,txt_order_amonut,txt_product_type_name,txt_unit_type,txt_package_type,txt_count_unit_package,txt_total_pcs_box,txt_product_type;
        EditText etxt_order_count;
        ImageView img_click_moreoption,img_click_minus_qty,img_click_plus_qty;
        LinearLayout lyt_total_amount;
        /**
         * The watcher attached by the last bind; bind removes it before reusing the holder,
         * because an EditText keeps every watcher added to it.
         */
        TextWatcher countWatcher;

        public UserViewHolder(View itemView) {
            super(itemView);

            txt_product_stock_name = itemView.findViewById(R.id.txt_product_stock_name);
            txt_product_price = itemView.findViewById(R.id.txt_product_price);
            lyt_total_amount = itemView.findViewById(R.id.lyt_total_amount);
            etxt_order_count = itemView.findViewById(R.id.etxt_order_count);
            txt_order_amonut = itemView.findViewById(R.id.txt_order_amonut);
            img_click_moreoption = itemView.findViewById(R.id.img_click_moreoption);
            txt_product_type_name = itemView.findViewById(R.id.txt_product_type_name);
            txt_unit_type = itemView.findViewById(R.id.txt_unit_type);
            txt_package_type = itemView.findViewById(R.id.txt_package_type);
            txt_count_unit_package = itemView.findViewById(R.id.txt_count_unit_package);
            img_click_minus_qty = itemView.findViewById(R.id.img_click_minus_qty);
            img_click_plus_qty = itemView.findViewById(R.id.img_click_plus_qty);
            txt_total_pcs_box = itemView.findViewById(R.id.txt_total_pcs_box);
            txt_product_type = itemView.findViewById(R.id.txt_product_type);

        }
    }

}

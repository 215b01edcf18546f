/*
 * Shows a visit's current-stock products as RecyclerView rows backed by a JSONArray, where the
 * user enters a count per product in either unit or package mode. Each bind fills the row from its
 * JSONObject: names, saved count, unit/package labels, price with GST, tab styling and an optional
 * moving-type badge. It then installs a text watcher and click listeners for the two mode tabs,
 * the plus/minus icons and the delete icon. Amounts, piece totals and net weights come from
 * UtilClass, and changes are reported to Entry_Visit_Outlet_Activity through casts of the context.
 * The per-row mode is kept in array_ProductList_Selected_Type, while product values sit in
 * adapter-wide fields that every handler rereads from its row's JSON before use.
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
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Row positions match indices into add_productstockname_json one to one, so the adapter's
 * position, the JSON index and the index into the mode list are always the same number for a row.
 */
public class VisitOutlet_CurrentStockAdapter extends RecyclerView.Adapter<VisitOutlet_CurrentStockAdapter.UsersViewHolder> {

    /**
     * Used for inflation and colour lookups, and cast to Entry_Visit_Outlet_Activity for every
     * callback. Any other Context makes the delete click and the text watcher throw
     * ClassCastException, while the two tab handlers catch and drop it inside their try blocks.
     */
    private Context context;
    /**
     * One JSONObject per row. The constructor replaces this empty array with the caller's array
     * reference, so changes the caller makes to that array are picked up on the next bind and by
     * getItemCount.
     */
    JSONArray add_productstockname_json = new JSONArray();
    /**
     * Adapter-wide scratch values, not per-row state. Each bind and each handler overwrites them
     * with the values of the row it is handling, so a value left by one row must never be read for
     * another. key equal to "viewmode" makes every row read-only. str_show_total_amount equal to
     * "1" shows the amount area, and currentStockMovingTypeIndicator equal to "1" shows the moving
     * badge.
     */
    String str_show_total_amount, str_product_bill_pri, str_product_bill_gst, str_product_unit_type,selected_key,key,currentStockMovingTypeIndicator;
    /**
     * More shared scratch values. Handlers set str_product_unit_netweight, but bind does not.
     * Before any calculation, each reader turns a blank or "0" str_product_unitper_package into
     * "1".
     */
    String str_product_package_type,str_product_unitper_package,str_total_qty_box_pcs,str_product_unit_netweight;
    /**
     * Read from the row's JSON by the handlers and forwarded unchanged to the activity with each
     * reported change.
     */
    String productCategoryId,stockMovingType;
    /**
     * Holds the selected mode per row, either "unitType" or "packageType". Each bind sets the
     * entry at its position, adding entries as needed. The listeners read and replace the entry at
     * the row's bind-time position with get and set.
     */
    ArrayList<String> array_ProductList_Selected_Type = new ArrayList<>();


    /**
     * Stores the arguments as given. key, str_show_total_amount and
     * currentStockMovingTypeIndicator are read on every bind, so they control all rows alike. key
     * must not be null, because bind calls equals on it directly.
     */
    public VisitOutlet_CurrentStockAdapter(Context context, JSONArray productir_stockdetails_json, String str_show_total_amount, String selected_key, String key, String currentStockMovingTypeIndicator) {
           this.context = context;
        add_productstockname_json = productir_stockdetails_json;
        this.selected_key = selected_key;
         this.str_show_total_amount = str_show_total_amount;
        this.key = key;
        this.currentStockMovingTypeIndicator = currentStockMovingTypeIndicator;

    }


    /**
     * Caches the row's views once per inflated layout. RecyclerView reuses a holder for different
     * positions, which is why bind resets visibility, text and styling instead of relying on the
     * layout defaults.
     */
    public class UsersViewHolder extends RecyclerView.ViewHolder {
        TextView txt_product_stock_name, txt_product_price;
        LinearLayout lyt_total_amount;
        EditText etxt_order_count;
        TextView txt_order_amonut,txt_product_type_name,txt_unit_type,txt_package_type,txt_count_unit_package,txt_total_pcs_box,txt_moving_type;
        ImageView img_click_moreoption,img_click_minus_qty,img_click_plus_qty;
        /**
         * The watcher installed by the last bind. It is kept so the next bind can detach it before
         * installing one for the new position. Without that, a recycled EditText would keep
         * reporting edits for every row it had ever shown.
         */
        TextWatcher orderCountWatcher;

        public UsersViewHolder(View itemView) {
            super(itemView);

            txt_product_stock_name = (TextView) itemView.findViewById(R.id.txt_product_stock_name);
            txt_product_price = (TextView) itemView.findViewById(R.id.txt_product_price);
            lyt_total_amount = itemView.findViewById(R.id.lyt_total_amount);
            etxt_order_count = (EditText) itemView.findViewById(R.id.etxt_order_count);
            txt_order_amonut = (TextView) itemView.findViewById(R.id.txt_order_amonut);
            img_click_moreoption = itemView.findViewById(R.id.img_click_moreoption);
            txt_product_type_name = (TextView) itemView.findViewById(R.id.txt_product_type_name);
            txt_unit_type = (TextView) itemView.findViewById(R.id.txt_unit_type);
            txt_package_type = (TextView) itemView.findViewById(R.id.txt_package_type);
            txt_count_unit_package = (TextView) itemView.findViewById(R.id.txt_count_unit_package);
            img_click_minus_qty = itemView.findViewById(R.id.img_click_minus_qty);
            img_click_plus_qty = itemView.findViewById(R.id.img_click_plus_qty);
            txt_total_pcs_box = (TextView) itemView.findViewById(R.id.txt_total_pcs_box);
            txt_moving_type = (TextView) itemView.findViewById(R.id.txt_moving_type);

        }
    }


    /**
     * Inflates one row per call. RecyclerView decides how many holders exist and when they are
     * rebound.
     */
    @Override
    public VisitOutlet_CurrentStockAdapter.UsersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view to the parent itself. The
        // parent is passed only so the layout params are resolved.
        View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_outletcurrentstockdetails,
                parent, false);
        return new UsersViewHolder(itemView);


    }


    // Binds the product row at the given position and wires up its quantity controls
    @Override
    public void onBindViewHolder(UsersViewHolder holder, int position) {




        // The old watcher must come off before setText below. Otherwise writing the saved count
        // into the field would fire afterTextChanged and report the bound value to the activity as
        // if the user had typed it. The new watcher is attached only after the field is filled.
        if (holder.orderCountWatcher != null) {
            holder.etxt_order_count.removeTextChangedListener(holder.orderCountWatcher);
        }

        holder.etxt_order_count.setTag(position);

        // In view mode the row is read-only
        if (key.equals("viewmode")) {
            holder.etxt_order_count.setFocusableInTouchMode(false);
            holder.etxt_order_count.setTextColor(Color.GRAY);
            holder.etxt_order_count.setCursorVisible(false);
            holder.img_click_plus_qty.setEnabled(false);
            holder.img_click_minus_qty.setEnabled(false);
            holder.txt_unit_type.setEnabled(false);
            holder.txt_package_type.setEnabled(false);
            holder.img_click_moreoption.setVisibility(View.INVISIBLE);
        } else {
            // Restores the editable state explicitly, because a holder keeps whatever enabled,
            // colour and visibility settings it was last given.
            holder.etxt_order_count.setFocusableInTouchMode(true);
            holder.etxt_order_count.setTextColor(Color.BLACK);
            holder.etxt_order_count.setCursorVisible(true);
            holder.img_click_plus_qty.setEnabled(true);
            holder.img_click_minus_qty.setEnabled(true);
            holder.txt_unit_type.setEnabled(true);
            holder.txt_package_type.setEnabled(true);
            holder.img_click_moreoption.setVisibility(View.VISIBLE);
        }

        // Clears the shared values before reading this row. If a getString below throws, the
        // fields hold null rather than another row's data.
        str_product_bill_pri = null;
        str_product_bill_gst = null;
        str_product_unit_type = null;
        str_product_package_type = null;
        str_product_unitper_package = null;
        str_total_qty_box_pcs = null;
        stockMovingType = null;

        // Grows the mode list with "unitType" defaults until the current index exists, so the set
        // calls below cannot throw. For example, binding position 3 on a list of size 1 appends
        // three entries, covering indices 1 to 3.
        while (array_ProductList_Selected_Type.size() <= position) {
            array_ProductList_Selected_Type.add("unitType");
        }


        try {

            // getJSONObject throws when the index is out of range, and getString throws when a key
            // is absent. Either one jumps to the catch, which skips the rest of the filling. The
            // listeners below are still installed, and they reread the JSON themselves.
            JSONObject jsonObject = add_productstockname_json.getJSONObject(position);

            // category_product_name goes in the main name label, product_name in the secondary
            // label, and qty is the count previously entered for this row.
            String strSku = jsonObject.getString("category_product_name");
            String name = jsonObject.getString("product_name");
            String non_attempt_description = jsonObject.getString("qty");
            str_product_bill_pri = jsonObject.getString("price");
            str_product_bill_gst = jsonObject.getString("gst");
            str_product_unit_type = jsonObject.getString("product_unit_type");
            str_product_package_type = jsonObject.getString("product_package_type");
            str_product_unitper_package = jsonObject.getString("product_unit_in_package");
            String packageBasedSalesOrderInd = jsonObject.getString("package_based_sales_order_ind");
            String productSelectedType = jsonObject.getString("product_selected_type");
            String unitBasedSalesOrderInd = jsonObject.getString("unit_based_sales_order_ind");
            str_total_qty_box_pcs = jsonObject.getString("total_qty");
            stockMovingType = jsonObject.getString("product_stock_moving_type");


            if (str_product_bill_gst == null) {

                str_product_bill_gst = "";

            }

            // Empty strings are set explicitly rather than skipped, so a recycled view never keeps
            // another product's text.
            if (strSku  != null) {
                if (!strSku .equals("")) {
                    holder.txt_product_stock_name.setText(strSku);
                } else {
                    holder.txt_product_stock_name.setText("");
                }

            } else {
                holder.txt_product_stock_name.setText("");

            }


            // Because the watcher is detached at this point, this restores the saved count without
            // calling back into the activity.
            if (non_attempt_description  != null) {
                if (!non_attempt_description .equals("")) {
                    holder.etxt_order_count.setText(non_attempt_description);
                } else {
                    holder.etxt_order_count.setText("");
                }

            } else {
                holder.etxt_order_count.setText("");

            }

            if (name  != null) {
                if (!name .equals("")) {
                    holder.txt_product_type_name.setText(name);
                } else {
                    holder.txt_product_type_name.setText("");
                }

            } else {
                holder.txt_product_type_name.setText("");

            }


            // The unit label defaults to "PCS" and the package label to "BOX". Otherwise the
            // product's own type is upper-cased, so "kg" becomes "KG". Both labels are reused in
            // the ratio text and in the piece total.
            String unit_type_label = "PCS";
            if(str_product_unit_type!=null && str_product_unit_type.trim().equals("")==false)
            {
                unit_type_label = str_product_unit_type.toUpperCase();
            }
            holder.txt_unit_type.setText(unit_type_label);


            String package_type_label = "BOX";
            if(str_product_package_type!=null && str_product_package_type.trim().equals("")==false)
            {
                package_type_label = str_product_package_type.toUpperCase();
            }
            holder.txt_package_type.setText(package_type_label);


            // Shows units per package as a ratio. "12" gives "12 PCS/BOX", while blank or "0"
            // gives "1 PCS/BOX". The shared field is also set to "1" so the amount calculation
            // further down works with the same value.
            if(str_product_unitper_package!=null)
            {
                if(str_product_unitper_package.trim().equals("")==true || str_product_unitper_package.trim().equals("0")==true)
                {
                    holder.txt_count_unit_package.setText("1 "+unit_type_label+"/"+package_type_label);
                    str_product_unitper_package = "1";
                }
                else {
                    holder.txt_count_unit_package.setText(str_product_unitper_package+" "+unit_type_label+"/"+package_type_label);
                }
            }
            else
            {
                holder.txt_count_unit_package.setText("1 "+unit_type_label+"/"+package_type_label);
                str_product_unitper_package = "1";
            }


            // Hidden by default. Only the package-mode branch below makes the piece total visible.
            holder.txt_total_pcs_box.setVisibility(View.INVISIBLE);


            // The saved product_selected_type decides which tab is highlighted. The stored mode
            // for this position is updated to match, so later taps and edits on this row use the
            // same mode.
            if (productSelectedType != null) {

                if (productSelectedType.equals("unitType")) {

                    holder.txt_unit_type.setBackgroundResource(R.drawable.tab_select_left_radius);
                    holder.txt_package_type.setBackgroundResource(R.drawable.tab_unselect_right_radius_shape);

                    holder.txt_unit_type.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.txt_package_type.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));


                    array_ProductList_Selected_Type.set(position, productSelectedType);

                }  else if (productSelectedType.equals("packageType")) {

                    // Package mode highlights the right-hand tab and shows the piece total from
                    // total_qty with the unit label; "24" with label "PCS" shows "24 PCS". A blank
                    // total_qty leaves the label's text as it was.
                    holder.txt_package_type.setBackgroundResource(R.drawable.tab_select_right_radius_shape);
                    holder.txt_unit_type.setBackgroundResource(R.drawable.tab_unselect_left_radius_shape);

                    holder.txt_package_type.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.txt_unit_type.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));


                    array_ProductList_Selected_Type.set(position, productSelectedType);

                    holder.txt_total_pcs_box.setVisibility(View.VISIBLE);

                    if(str_total_qty_box_pcs!=null && str_total_qty_box_pcs.trim().equals("")==false)
                    {
                        holder.txt_total_pcs_box.setText(str_total_qty_box_pcs+" "+unit_type_label);
                    }

                } else {

                    // Any other saved value falls back to unit mode and stores "unitType". The
                    // same fallback applies when the value is null in the else below.
                    holder.txt_unit_type.setBackgroundResource(R.drawable.tab_select_left_radius);
                    holder.txt_package_type.setBackgroundResource(R.drawable.tab_unselect_right_radius_shape);

                    holder.txt_unit_type.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.txt_package_type.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));


                    array_ProductList_Selected_Type.set(position, "unitType");

                }


            }
            else {
                holder.txt_unit_type.setBackgroundResource(R.drawable.tab_select_left_radius);
                holder.txt_package_type.setBackgroundResource(R.drawable.tab_unselect_right_radius_shape);

                holder.txt_unit_type.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.txt_package_type.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));


                array_ProductList_Selected_Type.set(position, "unitType");
            }

            // Both tabs are made visible first so that a recycled holder that hid one of them
            // starts from the full two-tab state.
            holder.txt_unit_type.setVisibility(View.VISIBLE);
            holder.txt_package_type.setVisibility(View.VISIBLE);

            // An indicator of "0" means the product cannot be ordered by unit. The unit tab is
            // hidden and the package tab is drawn as a lone selected tab with both corners
            // rounded. Only the styling changes here; the stored mode keeps the value chosen
            // above.
            if (unitBasedSalesOrderInd != null && unitBasedSalesOrderInd.trim().equals("0")) {

                holder.txt_unit_type.setVisibility(View.GONE);

                holder.txt_unit_type.setBackgroundResource(R.drawable.tab_unselect);
                holder.txt_package_type.setBackgroundResource(R.drawable.tab_select_left_right_radius);

                holder.txt_unit_type.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                holder.txt_package_type.setTextColor(ContextCompat.getColor(context, R.color.white));


            }

            // The same rule for packages. If both indicators are "0", both tabs are hidden and
            // this block's styling is applied last.
            if (packageBasedSalesOrderInd != null && packageBasedSalesOrderInd.trim().equals("0")) {
                holder.txt_package_type.setVisibility(View.GONE);

                holder.txt_unit_type.setBackgroundResource(R.drawable.tab_select_left_right_radius);
                holder.txt_package_type.setBackgroundResource(R.drawable.tab_unselect);

                holder.txt_unit_type.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.txt_package_type.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));


            }


            // The displayed price includes GST rounded to a whole percent. Price "100" with gst
            // "18" gives GSTAmount 18.0 and shows "₹ 118.00 (18%)". A blank or missing price shows
            // "Rs.0" instead.
            if (str_product_bill_pri != null) {

                if (!str_product_bill_pri.equals("")) {

                    // A blank gst counts as 0%. Other values are parsed as float and rounded, so
                    // "12.5" becomes 13 and "5.4" becomes 5. A non-numeric gst throws
                    // NumberFormatException, which the JSONException catch does not handle.
                    int gstPriceCal_int =  str_product_bill_gst.trim().isEmpty() ? 0 : Math.round(Float.parseFloat(str_product_bill_gst));

                    Double product_price = Double.parseDouble(str_product_bill_pri);
                    Double GSTAmount =  (product_price * gstPriceCal_int ) / 100;
                    Double totalAmount = product_price + GSTAmount;

                    // String.format without a locale uses the device default, so the decimal
                    // separator follows the user's locale.
                    holder.txt_product_price.setText("₹ "+String.format("%.2f",totalAmount) + " ("+String.valueOf(gstPriceCal_int)+"%)");


                    // The line amount is computed only when a saved count exists. The mode comes
                    // from the JSON's product_selected_type rather than the mode list. "Box" is
                    // passed for package mode and "Unit" for everything else, null included.
                    if(holder.etxt_order_count.getText().toString().equals("")==false)
                    {

                        if (productSelectedType  != null) {

                            if (productSelectedType .equals("packageType")) {

                                String total_rate_amount =  UtilClass.productTotalamountCalculation(holder.etxt_order_count.getText().toString(),str_product_unitper_package, str_product_bill_gst,str_product_bill_pri,"Box");
                                holder.txt_order_amonut.setText(total_rate_amount);

                            } else {

                                String total_rate_amount =   UtilClass.productTotalamountCalculation(holder.etxt_order_count.getText().toString(),str_product_unitper_package, str_product_bill_gst,str_product_bill_pri,"Unit");
                                holder.txt_order_amonut.setText(total_rate_amount);

                            }

                        } else
                        {
                            String total_rate_amount =   UtilClass.productTotalamountCalculation(holder.etxt_order_count.getText().toString(),str_product_unitper_package, str_product_bill_gst,str_product_bill_pri,"Unit");
                            holder.txt_order_amonut.setText(total_rate_amount);

                        }


                    }

                }
                else
                {
                    holder.txt_product_price.setText("Rs.0");
                }

            } else {
                holder.txt_product_price.setText("Rs.0");
            }

            // The moving badge appears only when the indicator is exactly "1"; a missing, empty or
            // other indicator hides it.
            if(currentStockMovingTypeIndicator!=null && !currentStockMovingTypeIndicator.equals("")) {

                if (currentStockMovingTypeIndicator.equals("1")) {

                    holder.txt_moving_type.setVisibility(View.VISIBLE);

                    if (stockMovingType != null && !stockMovingType.trim().isEmpty()) {

                        // Matching trims and lower-cases the value with Locale.ROOT, so " Fast
                        // Moving " matches "fast moving". A value matching none of the three names
                        // leaves the badge's text and colours untouched.
                        if (stockMovingType.trim().toLowerCase(Locale.ROOT).equals("fast moving")) {
                            holder.txt_moving_type.setText(" Fast moving ");
                            holder.txt_moving_type.setTextColor(Color.parseColor("#266801"));
                            holder.txt_moving_type.setBackgroundResource(R.drawable.tab_onwork);
                        } else if (stockMovingType.trim().toLowerCase(Locale.ROOT).equals("not moving")) {
                            holder.txt_moving_type.setText(" Not moving ");
                            holder.txt_moving_type.setTextColor(Color.parseColor("#FF0E0E"));
                            holder.txt_moving_type.setBackgroundResource(R.drawable.tab_leave);
                        } else if (stockMovingType.trim().toLowerCase(Locale.ROOT).equals("slow moving")) {
                            holder.txt_moving_type.setText(" Slow moving ");
                            holder.txt_moving_type.setTextColor(Color.parseColor("#FFA40A"));
                            holder.txt_moving_type.setBackgroundResource(R.drawable.tab_expiry);
                        }

                    }


                } else {

                    holder.txt_moving_type.setVisibility(View.GONE);

                }
            }else {

                holder.txt_moving_type.setVisibility(View.GONE);

            }






        } catch (JSONException e) {
            // Missing keys or a bad index end the filling here. The row keeps whatever was set
            // before the failure.
            e.printStackTrace();
        }


        // Passes the bind-time position to the activity's delete method. There is no try block
        // here, so a context of another type throws on click.
        holder.img_click_moreoption.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ((Entry_Visit_Outlet_Activity) context).deletecurrentDataDeleteorder(position);

            }

        });


        // Runs on every change to the count field, whether the user typed it or the plus and minus
        // handlers called setText. This makes it the single path that reports count changes to the
        // activity through orderCurrentStockChangevalues.
        holder.orderCountWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Read from the holder's field rather than the editable argument; both hold the
                // same text at this point.
                String edit_pro_count = holder.etxt_order_count.getText().toString();

                try {

                    // Rereads this row's values because the shared fields may hold another row's
                    // data by the time the user types. A JSONException leaves the fields as they
                    // were and the calculation still runs.
                    JSONObject jsonObject = add_productstockname_json.getJSONObject(position);
                    str_product_bill_pri = jsonObject.getString("price");
                    str_product_bill_gst = jsonObject.getString("gst");
                    str_product_unit_type = jsonObject.getString("product_unit_type");
                    str_product_package_type = jsonObject.getString("product_package_type");
                    str_product_unitper_package = jsonObject.getString("product_unit_in_package");
                    str_product_unit_netweight = jsonObject.getString("product_net_weight");
                    productCategoryId = jsonObject.getString("category_id");
                    stockMovingType = jsonObject.getString("product_stock_moving_type");


                    // Here a missing, empty or "0" value is replaced with "1"; any other value
                    // is passed to UtilClass as read.
                    if (str_product_unitper_package != null) {
                        if (str_product_unitper_package.trim().equals("") == true || str_product_unitper_package.trim().equals("0") == true)
                        {
                            str_product_unitper_package = "1";
                        }
                    }
                    else
                    {
                        str_product_unitper_package = "1";
                    }



                } catch (JSONException e) {
                    e.printStackTrace();
                }



                // An emptied field is treated as a count of "0", so UtilClass receives a number
                // and the activity is told the line is now zero.
                if(edit_pro_count.equals(""))
                {
                    edit_pro_count = "0";
                }


                // Reset to hidden. It is shown again below only in package mode, so switching to
                // unit mode hides any stale piece total.
                holder.txt_total_pcs_box.setVisibility(View.INVISIBLE);


                String unit_type_label = "PCS";
                if(str_product_unit_type!=null && str_product_unit_type.trim().equals("")==false)
                {
                    unit_type_label = str_product_unit_type.toUpperCase();
                }


                // These stay null when the matching call is skipped, and the activity receives
                // whatever they hold at the end.
                String totalqty_string = null;
                String total_rate_amount = null;
                String totalsalesorderamount = null;
                String totalnetweight = null;




                if(array_ProductList_Selected_Type.get(position).equals("packageType") || array_ProductList_Selected_Type.get(position).equals("packagetype"))
                {

                    total_rate_amount =  UtilClass.productTotalamountCalculation(edit_pro_count,str_product_unitper_package, str_product_bill_gst,str_product_bill_pri,"Box");
                    holder.txt_order_amonut.setText(total_rate_amount);
                    totalqty_string =   UtilClass.totalPcsQty(edit_pro_count,str_product_unitper_package,"Box");
                    UtilClass.productTotalamountCalculationSO(edit_pro_count,str_product_unitper_package, str_product_bill_gst,str_product_bill_pri,"Box");
                    UtilClass.totalPcsNetWeight(edit_pro_count,str_product_unitper_package,str_product_unit_netweight,"Box");

                    holder.txt_total_pcs_box.setVisibility(View.VISIBLE);

                }
                else {

                    total_rate_amount =   UtilClass.productTotalamountCalculation(edit_pro_count,str_product_unitper_package, str_product_bill_gst,str_product_bill_pri,"Unit");
                    holder.txt_order_amonut.setText(total_rate_amount);
                    totalqty_string = edit_pro_count;

                    UtilClass.productTotalamountCalculationSO(edit_pro_count,str_product_unitper_package, str_product_bill_gst,str_product_bill_pri,"Unit");
                    UtilClass.totalPcsNetWeight(edit_pro_count,str_product_unitper_package,str_product_unit_netweight,"Unit");
                }





                // Both spellings of the package mode are accepted. In package mode the quantity
                // sent is the piece total from totalPcsQty with "Box". In unit mode it stays the
                // entered count. The sales-order amount and net weight returned here are what get
                // forwarded.
                if(array_ProductList_Selected_Type.get(position).equals("packageType") || array_ProductList_Selected_Type.get(position).equals("packagetype"))
                {
                    total_rate_amount =   UtilClass.productTotalamountCalculation(edit_pro_count,str_product_unitper_package, str_product_bill_gst,str_product_bill_pri,"Box");
                    holder.txt_order_amonut.setText(total_rate_amount);
                    totalqty_string =   UtilClass.totalPcsQty(edit_pro_count,str_product_unitper_package,"Box");
                    totalsalesorderamount = UtilClass.productTotalamountCalculationSO(edit_pro_count,str_product_unitper_package, str_product_bill_gst,str_product_bill_pri,"Box");
                    totalnetweight = UtilClass.totalPcsNetWeight(edit_pro_count,str_product_unitper_package,str_product_unit_netweight,"Box");

                    holder.txt_total_pcs_box.setVisibility(View.VISIBLE);


                }
                else {

                    total_rate_amount =  UtilClass.productTotalamountCalculation(edit_pro_count,str_product_unitper_package, str_product_bill_gst,str_product_bill_pri,"Unit");
                    holder.txt_order_amonut.setText(total_rate_amount);
                    totalsalesorderamount = UtilClass.productTotalamountCalculationSO(edit_pro_count,str_product_unitper_package, str_product_bill_gst,str_product_bill_pri,"Unit");
                    totalnetweight = UtilClass.totalPcsNetWeight(edit_pro_count,str_product_unitper_package,str_product_unit_netweight,"Unit");

                }



                // A blank or null quantity keeps the previous label text. The activity then gets
                // position, count, amount, quantity, net weight, category, the stored mode and the
                // moving type in that order.
                if(totalqty_string!=null && totalqty_string.trim().equals("")==false) {

                    holder.txt_total_pcs_box.setText(totalqty_string+" "+unit_type_label);
                }

                ((Entry_Visit_Outlet_Activity) context).orderCurrentStockChangevalues(position, edit_pro_count, totalsalesorderamount,totalqty_string,totalnetweight,productCategoryId,array_ProductList_Selected_Type.get(position),stockMovingType);

            }
        };
        // Attached after the field was filled above, so only later edits reach the activity.
        holder.etxt_order_count.addTextChangedListener(holder.orderCountWatcher);


        // Switches this row to unit mode. The whole body sits in a try that catches every
        // Exception, so a failure from parsing, UtilClass or the activity cast is dropped silently
        // and the row keeps any changes made before it.
        holder.txt_unit_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {

                    holder.txt_total_pcs_box.setVisibility(View.INVISIBLE);

                    // The mode is stored before any calculation so that a later text change or
                    // plus/minus tap on this row computes in unit mode.
                    array_ProductList_Selected_Type.set(position, "unitType");


                    try {

                        JSONObject jsonObject = add_productstockname_json.getJSONObject(position);
                        str_product_bill_pri = jsonObject.getString("price");
                        str_product_bill_gst = jsonObject.getString("gst");
                        str_product_unit_type = jsonObject.getString("product_unit_type");
                        str_product_package_type = jsonObject.getString("product_package_type");
                        str_product_unit_netweight = jsonObject.getString("product_net_weight");
                        productCategoryId = jsonObject.getString("category_id");

                        String packageBasedSalesOrderInd = jsonObject.getString("package_based_sales_order_ind");
                        String unitBasedSalesOrderInd = jsonObject.getString("unit_based_sales_order_ind");
                        stockMovingType = jsonObject.getString("product_stock_moving_type");

                        // When both modes are allowed, the two-tab styling is applied with unit
                        // selected. When only one is allowed, that tab alone is drawn fully
                        // rounded and selected.
                        if (packageBasedSalesOrderInd.equals("1") && unitBasedSalesOrderInd.equals("1")) {

                            holder.txt_unit_type.setBackgroundResource(R.drawable.tab_select_left_radius);
                            holder.txt_package_type.setBackgroundResource(R.drawable.tab_unselect_right_radius_shape);

                            holder.txt_unit_type.setTextColor(ContextCompat.getColor(context, R.color.white));
                            holder.txt_package_type.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));


                        } else {

                            if (unitBasedSalesOrderInd.equals("1")) {
                                holder.txt_unit_type.setTextColor(Color.parseColor("#FFFFFF"));
                                holder.txt_unit_type.setBackgroundResource(R.drawable.tab_select_left_right_radius);


                            } else {
                                holder.txt_package_type.setTextColor(Color.parseColor("#FFFFFF"));
                                holder.txt_package_type.setBackgroundResource(R.drawable.tab_select_left_right_radius);

                            }


                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                    // "1" is passed as units per package so the line amount counts each entered
                    // item as one unit, whatever the package size.
                    String total_rate_amount =   UtilClass.productTotalamountCalculation(holder.etxt_order_count.getText().toString(),"1", str_product_bill_gst,str_product_bill_pri,"Unit");
                    holder.txt_order_amonut.setText(total_rate_amount);
                    String totalsalesorderamount = UtilClass.productTotalamountCalculationSO(holder.etxt_order_count.getText().toString(),"1", str_product_bill_gst,str_product_bill_pri,"Unit");
                    String totalnetweight = UtilClass.totalPcsNetWeight(holder.etxt_order_count.getText().toString(),str_product_unitper_package,str_product_unit_netweight,"Unit");
                    // Then the activity is told through orderCurrentStockSelectedType; in unit
                    // mode the entered count is sent both as the quantity and as the raw field
                    // text.
                    holder.txt_total_pcs_box.setVisibility(View.INVISIBLE);


                    ((Entry_Visit_Outlet_Activity) context).orderCurrentStockSelectedType(position, totalsalesorderamount, "unitType", holder.etxt_order_count.getText().toString(),totalnetweight,productCategoryId,holder.etxt_order_count.getText().toString(),stockMovingType);


                } catch (Exception e) {

                }
            }
        });

        // Switches this row to package mode. It works like the unit tab, but with "Box" and the
        // real units per package, and every exception is swallowed the same way.
        holder.txt_package_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String edit_pro_count = null;
                try {

                    holder.txt_total_pcs_box.setVisibility(View.VISIBLE);

                    // Stored first so that later edits and taps on this row use package mode.
                    array_ProductList_Selected_Type.set(position, "packageType");



                    try {

                        JSONObject jsonObject = add_productstockname_json.getJSONObject(position);
                        str_product_bill_pri = jsonObject.getString("price");
                        str_product_bill_gst = jsonObject.getString("gst");
                        str_product_unit_type = jsonObject.getString("product_unit_type");
                        str_product_package_type = jsonObject.getString("product_package_type");
                        str_product_unitper_package = jsonObject.getString("product_unit_in_package");
                        str_product_unit_netweight = jsonObject.getString("product_net_weight");
                        productCategoryId = jsonObject.getString("category_id");
                        String packageBasedSalesOrderInd = jsonObject.getString("package_based_sales_order_ind");
                        String unitBasedSalesOrderInd = jsonObject.getString("unit_based_sales_order_ind");
                        stockMovingType = jsonObject.getString("product_stock_moving_type");

                        if (str_product_unitper_package != null) {
                            if (str_product_unitper_package.trim().equals("") == true || str_product_unitper_package.trim().equals("0") == true)
                            {
                                str_product_unitper_package = "1";
                            }
                        }
                        else
                        {
                            str_product_unitper_package = "1";
                        }



                        // The styling mirrors the unit tab, but with the package tab selected when
                        // both modes are allowed.
                        if (packageBasedSalesOrderInd.equals("1") && unitBasedSalesOrderInd.equals("1")) {

                            holder.txt_package_type.setBackgroundResource(R.drawable.tab_select_right_radius_shape);
                            holder.txt_unit_type.setBackgroundResource(R.drawable.tab_unselect_left_radius_shape);

                            holder.txt_package_type.setTextColor(ContextCompat.getColor(context, R.color.white));
                            holder.txt_unit_type.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));


                        } else {

                            if (unitBasedSalesOrderInd.equals("1")) {
                                holder.txt_unit_type.setTextColor(Color.parseColor("#FFFFFF"));
                                holder.txt_unit_type.setBackgroundResource(R.drawable.tab_select_left_right_radius);


                            } else {
                                holder.txt_package_type.setTextColor(Color.parseColor("#FFFFFF"));
                                holder.txt_package_type.setBackgroundResource(R.drawable.tab_select_left_right_radius);

                            }


                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }




                    String unit_type_label = "PCS";
                    if(str_product_unit_type!=null && str_product_unit_type.trim().equals("")==false)
                    {
                        unit_type_label = str_product_unit_type.toUpperCase();
                    }




                    // The entered count is taken as a number of packages. totalPcsQty gives the
                    // matching piece total, which is shown with the unit label and sent to the
                    // activity together with the amount, net weight and raw count.
                    edit_pro_count = holder.etxt_order_count.getText().toString();
                    String total_rate_amount =   UtilClass.productTotalamountCalculation(edit_pro_count,str_product_unitper_package, str_product_bill_gst,str_product_bill_pri,"Box");
                    holder.txt_order_amonut.setText(total_rate_amount);

                    String totalsalesorderamount = UtilClass.productTotalamountCalculationSO(edit_pro_count,str_product_unitper_package, str_product_bill_gst,str_product_bill_pri,"Box");
                    String totalqty_pcs = UtilClass.totalPcsQty(edit_pro_count,str_product_unitper_package,"Box");
                    String totalnetweight = UtilClass.totalPcsNetWeight(edit_pro_count,str_product_unitper_package,str_product_unit_netweight,"Box");

                    if(totalqty_pcs!=null && totalqty_pcs.trim().equals("")==false) {

                        holder.txt_total_pcs_box.setText(totalqty_pcs+" "+unit_type_label);
                    }


                    ((Entry_Visit_Outlet_Activity) context).orderCurrentStockSelectedType(position, totalsalesorderamount, "packageType", totalqty_pcs,totalnetweight,productCategoryId,holder.etxt_order_count.getText().toString(),stockMovingType);




                } catch (Exception e) {

                }
            }
        });


        // Adds one to the count. It never calls the activity directly: setText fires the row's
        // text watcher, which reports the new count. The display is also updated here straight
        // away.
        holder.img_click_plus_qty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String second = null,edit_pro_count= null;

                try {
                    second = holder.etxt_order_count.getText().toString();

                    // A blank field counts as 0, so the first tap gives 1.
                    if(second.equals(""))
                    {
                        second = "0";
                    }



                    if(!second.equals("")) {

                        // A count that is not an integer, such as "2.5", throws
                        // NumberFormatException. The outer catch swallows it and the field stays
                        // unchanged.
                        String selected_count_str = String.valueOf(Integer.parseInt(second) + 1);
                        holder.etxt_order_count.setText(selected_count_str);
                        int quantity = Integer.parseInt(selected_count_str);



                        try {

                            // Rereads this row's values before use, because the shared fields may
                            // belong to another row.
                            JSONObject jsonObject = add_productstockname_json.getJSONObject(position);
                            str_product_bill_pri = jsonObject.getString("price");
                            str_product_bill_gst = jsonObject.getString("gst");
                            str_product_unit_type = jsonObject.getString("product_unit_type");
                            str_product_package_type = jsonObject.getString("product_package_type");
                            str_product_unitper_package = jsonObject.getString("product_unit_in_package");
                            str_product_unit_netweight = jsonObject.getString("product_net_weight");

                            if (str_product_unitper_package != null) {
                                if (str_product_unitper_package.trim().equals("") == true || str_product_unitper_package.trim().equals("0") == true)
                                {
                                    str_product_unitper_package = "1";
                                }
                            }
                            else
                            {
                                str_product_unitper_package = "1";
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }



                        String unit_type_label = "PCS";
                        if(str_product_unit_type!=null && str_product_unit_type.trim().equals("")==false)
                        {
                            unit_type_label = str_product_unit_type.toUpperCase();
                        }



                        holder.txt_total_pcs_box.setVisibility(View.INVISIBLE);



                        String total_rate_amount = null;


                        // Uses the same mode test as the watcher: package mode shows the piece
                        // total from totalPcsQty, and unit mode shows the count itself.
                        if (array_ProductList_Selected_Type.get(position).equals("packageType") || array_ProductList_Selected_Type.get(position).equals("packagetype")) {

                            total_rate_amount =  UtilClass.productTotalamountCalculation(String.valueOf(quantity), str_product_unitper_package, str_product_bill_gst, str_product_bill_pri, "Box");
                            holder.txt_order_amonut.setText(total_rate_amount);
                            edit_pro_count = UtilClass.totalPcsQty(String.valueOf(quantity), str_product_unitper_package, "Box");
                            UtilClass.productTotalamountCalculationSO(String.valueOf(quantity), str_product_unitper_package, str_product_bill_gst, str_product_bill_pri, "Box");
                            UtilClass.totalPcsNetWeight(String.valueOf(quantity), str_product_unitper_package, str_product_unit_netweight, "Box");

                            holder.txt_order_amonut.setText(total_rate_amount);

                            holder.txt_total_pcs_box.setVisibility(View.VISIBLE);



                        } else {

                            total_rate_amount =  UtilClass.productTotalamountCalculation(String.valueOf(quantity), str_product_unitper_package, str_product_bill_gst, str_product_bill_pri, "Unit");
                            holder.txt_order_amonut.setText(total_rate_amount);
                            edit_pro_count = String.valueOf(quantity);


                            UtilClass.productTotalamountCalculationSO(String.valueOf(quantity), str_product_unitper_package, str_product_bill_gst, str_product_bill_pri, "Unit");
                            UtilClass.totalPcsNetWeight(String.valueOf(quantity), str_product_unitper_package, str_product_unit_netweight, "Unit");

                            holder.txt_order_amonut.setText(total_rate_amount);

                        }


                        // The piece-total label keeps its old text when the computed quantity is
                        // blank.
                        if(edit_pro_count!=null && edit_pro_count.trim().equals("")==false) {

                            holder.txt_total_pcs_box.setText(edit_pro_count+" "+unit_type_label);
                        }

                    }


                } catch (Exception e) {

                }
            }
        });
        // Subtracts one from the count. As with plus, the setText at the end triggers the watcher,
        // which reports to the activity. The row's amounts here are computed before the field is
        // rewritten.
        holder.img_click_minus_qty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String edit_pro_count = null;

                try {
                    String second = holder.etxt_order_count.getText().toString();

                    if(second.equals(""))
                    {
                        second = "0";
                    }


                    if(!second.equals("")) {

                        // A count of "3" becomes 2, and "1" becomes 0. A blank field counts as 0
                        // and becomes -1 here.
                        int quantity = Integer.parseInt(second) - 1;


                        try {

                            // Rereads this row's values so the calculation does not use another
                            // row's shared data.
                            JSONObject jsonObject = add_productstockname_json.getJSONObject(position);
                            str_product_bill_pri = jsonObject.getString("price");
                            str_product_bill_gst = jsonObject.getString("gst");
                            str_product_unit_type = jsonObject.getString("product_unit_type");
                            str_product_package_type = jsonObject.getString("product_package_type");
                            str_product_unitper_package = jsonObject.getString("product_unit_in_package");
                            str_product_unit_netweight = jsonObject.getString("product_net_weight");

                            if (str_product_unitper_package != null) {
                                if (str_product_unitper_package.trim().equals("") == true || str_product_unitper_package.trim().equals("0") == true)
                                {
                                    str_product_unitper_package = "1";
                                }
                            }
                            else
                            {
                                str_product_unitper_package = "1";
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }



                        String unit_type_label = "PCS";
                        if(str_product_unit_type!=null && str_product_unit_type.trim().equals("")==false)
                        {
                            unit_type_label = str_product_unit_type.toUpperCase();
                        }



                        holder.txt_total_pcs_box.setVisibility(View.INVISIBLE);


                        String total_rate_amount = null;


                        // Same mode test and outputs as the plus handler, computed with the
                        // decreased quantity.
                        if (array_ProductList_Selected_Type.get(position).equals("packageType") || array_ProductList_Selected_Type.get(position).equals("packagetype")) {

                            total_rate_amount =  UtilClass.productTotalamountCalculation(String.valueOf(quantity), str_product_unitper_package, str_product_bill_gst, str_product_bill_pri, "Box");
                            holder.txt_order_amonut.setText(total_rate_amount);
                            edit_pro_count = UtilClass.totalPcsQty(String.valueOf(quantity), str_product_unitper_package, "Box");

                            UtilClass.productTotalamountCalculationSO(String.valueOf(quantity), str_product_unitper_package, str_product_bill_gst, str_product_bill_pri, "Box");
                            UtilClass.totalPcsNetWeight(String.valueOf(quantity), str_product_unitper_package, str_product_unit_netweight, "Box");

                            holder.txt_total_pcs_box.setVisibility(View.VISIBLE);


                        } else {

                            total_rate_amount =  UtilClass.productTotalamountCalculation(String.valueOf(quantity), str_product_unitper_package, str_product_bill_gst, str_product_bill_pri, "Unit");
                            holder.txt_order_amonut.setText(total_rate_amount);
                            edit_pro_count = String.valueOf(quantity);


                            UtilClass.productTotalamountCalculationSO(String.valueOf(quantity), str_product_unitper_package, str_product_bill_gst, str_product_bill_pri, "Unit");
                            UtilClass.totalPcsNetWeight(String.valueOf(quantity), str_product_unitper_package, str_product_unit_netweight, "Unit");

                        }


                        if(edit_pro_count!=null && edit_pro_count.trim().equals("")==false) {

                            holder.txt_total_pcs_box.setText(edit_pro_count+" "+unit_type_label);
                        }




                        // A result of 0 or less clears the field, so it never shows zero or a
                        // negative count. The watcher then reads the blank field as "0" and
                        // reports that.
                        if(quantity>0) {

                            holder.etxt_order_count.setText(String.valueOf(quantity));
                        }
                        else
                        {
                            holder.etxt_order_count.setText("");
                        }


                    }


                } catch (Exception e) {

                }
            }
        });

        // The amount area is shown only when the constructor flag is exactly "1" after trimming;
        // null or any other value hides it.
        if(str_show_total_amount!=null)
        {
            if(str_show_total_amount.trim().equals("1")==true)
            {
                holder.lyt_total_amount.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.lyt_total_amount.setVisibility(View.GONE);
            }
        }
        else
        {
            holder.lyt_total_amount.setVisibility(View.GONE);
        }


    }

    /**
     * One row per JSON entry. The count is read live from the stored array, so it follows any
     * changes made to that array.
     */
    @Override
    public int getItemCount() {
        return add_productstockname_json.length();
    }
}

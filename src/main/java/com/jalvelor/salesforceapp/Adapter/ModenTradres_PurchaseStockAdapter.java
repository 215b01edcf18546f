/*
 * Binds a JSONArray of product rows to list items where each row shows a name, an order quantity
 * and a supply quantity, and colours the supply field by the gap between the two. onBindViewHolder
 * fills the views from the row's JSON, then attaches one TextWatcher to each quantity field.
 * Whenever either field changes, its watcher reparses both fields, recolours the supply field and
 * reports the row position and quantities to the hosting Entry_ModenTraders_Activity, which also
 * receives delete clicks. The key passed in decides whether the fields can be edited, and the
 * quantity fields of the adapter are scratch values shared by every bind and watcher.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.VisitsActivity.Entry_ModenTraders_Activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ModenTradres_PurchaseStockAdapter extends RecyclerView.Adapter<ModenTradres_PurchaseStockAdapter.UsersViewHolder> {

    //variable declaration
    private Context context;
    /**
     * Rows shown by the list, each an object with category_name, order_qty and supply_qty strings;
     * the constructor replaces this empty array with the caller's array reference, which
     * getItemCount and every bind read.
     */
    JSONArray add_productstockname_json=new JSONArray();
    /**
     * Scratch values overwritten on each bind; they belong to no single row, so only the locals
     * inside a watcher call hold that row's numbers.
     */
    String str_productstock_name = null,str_order_qty   = null,str_supply_qty=null,str_difference_qty=null;
    int order_qty =0,supply_qty = 0,difference_qty=0;
    /**
     * When key is "view" every row is read-only, and any other value makes the fields editable;
     * key must not be null, since each bind calls key.equals on it.
     */
    String selected_key,key;

    public ModenTradres_PurchaseStockAdapter(Context context, JSONArray add_productstockname_json,String selected_key,String key) {
        this.context = context;
        this.add_productstockname_json = add_productstockname_json;
        this.selected_key = selected_key;
        this.key = key;
    }

    @Override
    public UsersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView adds the row view to the parent
        // itself.
        View rootView = LayoutInflater.from(context).inflate(R.layout.adapter_modentraders_purchasestock, parent, false);
        return new UsersViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(final UsersViewHolder holder, final int position) {

        // A recycled holder still carries the watchers from the row it showed before; detaching
        // them first keeps the setText calls below from firing those watchers and reporting stored
        // values back to the activity as if they were edits.
        holder.etxt_order_qty.removeTextChangedListener(holder.orderWatcher);
        holder.etxt_supply_qty.removeTextChangedListener(holder.supplyWatcher);

        holder.etxt_supply_qty.setTag(position);

        // Read-only mode: neither field takes focus by touch, the text turns grey and the delete
        // icon is hidden but keeps its space, since it is INVISIBLE rather than GONE.
        if (key.equals("view")){
            holder.etxt_supply_qty.setFocusableInTouchMode(false);
            holder.etxt_supply_qty.setTextColor(Color.GRAY);
            holder.etxt_supply_qty.setCursorVisible(false);

            holder.img_delete_stock.setVisibility(View.INVISIBLE);

            holder.etxt_order_qty.setFocusableInTouchMode(false);
            holder.etxt_order_qty.setTextColor(Color.GRAY);
            holder.etxt_order_qty.setCursorVisible(false);
        }else {
            holder.etxt_supply_qty.setFocusableInTouchMode(true);
            holder.etxt_supply_qty.setTextColor(Color.BLACK);
            holder.etxt_supply_qty.setCursorVisible(true);

            holder.img_delete_stock.setVisibility(View.VISIBLE);

            holder.etxt_order_qty.setFocusableInTouchMode(true);
            holder.etxt_order_qty.setTextColor(Color.BLACK);
            holder.etxt_order_qty.setCursorVisible(true);
        }

        try {
            // getJSONObject and getString throw JSONException when the row or any of the three
            // keys is missing; the catch below only logs, so views after the failing step keep
            // what the recycled holder showed last.
            JSONObject jsonObject = add_productstockname_json.getJSONObject(position);

            str_productstock_name = jsonObject.getString("category_name");

            str_order_qty = jsonObject.getString("order_qty");

            str_supply_qty = jsonObject.getString("supply_qty");

            if (str_productstock_name != null){
                if (!str_productstock_name.equals("")){
                    holder.txt_product_stock_name.setText(str_productstock_name);
                }else {
                    holder.txt_product_stock_name.setText("");
                }
            }else {
                holder.txt_product_stock_name.setText("");
            }

            // Non-empty text is shown as is and parsed with Integer.parseInt, so it must be a
            // whole number; blank or null counts as 0.
            if (str_order_qty != null){
                if (!str_order_qty.equals("")){
                    holder.etxt_order_qty.setText(str_order_qty);
                    order_qty = Integer.parseInt(str_order_qty);
                }else {
                    holder.etxt_order_qty.setText("");
                    order_qty = 0;
                }
            }else {
                holder.etxt_order_qty.setText("");
                order_qty = 0;
            }

            if (str_supply_qty != null){
                if (!str_supply_qty.equals("")){
                    holder.etxt_supply_qty.setText(str_supply_qty);
                    supply_qty = Integer.parseInt(str_supply_qty);
                }else {
                    holder.etxt_supply_qty.setText("");
                    supply_qty = 0;
                }
            }else {
                holder.etxt_supply_qty.setText("");
                supply_qty = 0;
            }

            // Example: order 10 and supply 7 give 3, so the supply field gets
            // edittext_corner_difference; supply 12 gives -2 and the green background; equal
            // amounts give edittext_product_set.
            difference_qty = order_qty-supply_qty;

            if (difference_qty > 0){
                holder.etxt_supply_qty.setBackgroundResource(R.drawable.edittext_corner_difference);
            }else if (difference_qty < 0){
                holder.etxt_supply_qty.setBackgroundResource(R.drawable.edittext_corner_difference_green);
            }else {
                holder.etxt_supply_qty.setBackgroundResource(R.drawable.edittext_product_set);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The click hands the bound position to the activity; the context must be an
        // Entry_ModenTraders_Activity, or the cast throws ClassCastException.
        holder.img_delete_stock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Entry_ModenTraders_Activity) context).deleteProductOrderSupply(position);
            }
        });

        // The watcher is stored in the holder so the next bind of this holder can remove it before
        // setting text.
        holder.etxt_order_qty.addTextChangedListener(holder.orderWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // After each edit of the order field, both fields are read from screen and parsed, the
            // supply field is recoloured, and changeOutletOrderQty gets the position, the two
            // parsed values as strings and the raw order text, which may be empty.
            @Override
            public void afterTextChanged(Editable editable) {
                // Blank fields count as 0.
                int order_cal_qty = 0,supply_cal_qty=0;

                String str_order_qty = holder.etxt_order_qty.getText().toString();
                String str_supply_qty = holder.etxt_supply_qty.getText().toString();

                try {
                    JSONObject jsonObject = add_productstockname_json.getJSONObject(position);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (!str_order_qty.equals("")){
                    order_cal_qty = Integer.parseInt(str_order_qty);
                }else {
                    order_cal_qty = 0;
                }

                if (!str_supply_qty.equals("")){
                    supply_cal_qty = Integer.parseInt(str_supply_qty);
                }else {
                    supply_cal_qty = 0;
                }

                difference_qty = order_cal_qty-supply_cal_qty;

                // This test runs first, so a zero supply shows plain: order 10 and supply 0 give
                // 10, equal to the order, hence edittext_product_set; order 10 and supply 4 give 6
                // and the difference background.
                if (difference_qty == order_cal_qty){
                    holder.etxt_supply_qty.setBackgroundResource(R.drawable.edittext_product_set);
                }else if (difference_qty > 0){
                    holder.etxt_supply_qty.setBackgroundResource(R.drawable.edittext_corner_difference);
                }else if (difference_qty < 0){
                    holder.etxt_supply_qty.setBackgroundResource(R.drawable.edittext_corner_difference_green);

                }else {
                    holder.etxt_supply_qty.setBackgroundResource(R.drawable.edittext_product_set);
                }

                ((Entry_ModenTraders_Activity) context).changeOutletOrderQty(position,String.valueOf(order_cal_qty),String.valueOf(supply_cal_qty),str_order_qty);

            }
        });

        holder.etxt_supply_qty.addTextChangedListener(holder.supplyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Mirrors the order watcher without the zero-supply test, so order 10 and supply 0
            // give the difference background here; it then reports through changeOutletSupplyQty
            // with the raw supply text last.
            @Override
            public void afterTextChanged(Editable editable) {
                int order_cal_qty = 0,supply_cal_qty=0;

                String str_order_qty = holder.etxt_order_qty.getText().toString();
                String str_supply_qty = holder.etxt_supply_qty.getText().toString();

                try {
                    JSONObject jsonObject = add_productstockname_json.getJSONObject(position);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (!str_supply_qty.equals("")){
                    supply_cal_qty = Integer.parseInt(str_supply_qty);
                }else {
                    supply_cal_qty = 0;
                }

                if (!str_order_qty.equals("")){
                    order_cal_qty = Integer.parseInt(str_order_qty);
                }else {
                    order_cal_qty = 0;
                }


                difference_qty = order_cal_qty-supply_cal_qty;

                if (difference_qty > 0){
                    holder.etxt_supply_qty.setBackgroundResource(R.drawable.edittext_corner_difference);
                }else if (difference_qty < 0){
                    holder.etxt_supply_qty.setBackgroundResource(R.drawable.edittext_corner_difference_green);
                }else {
                    holder.etxt_supply_qty.setBackgroundResource(R.drawable.edittext_product_set);
                }

                ((Entry_ModenTraders_Activity) context).changeOutletSupplyQty(position,String.valueOf(order_cal_qty),String.valueOf(supply_cal_qty),str_supply_qty);

            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is read from the array each time RecyclerView asks.
        return add_productstockname_json.length();
    }

    public class UsersViewHolder extends RecyclerView.ViewHolder {

        TextView txt_product_stock_name;
        ImageView img_delete_stock;
        EditText etxt_order_qty,etxt_supply_qty;
        /**
         * The watchers last attached to the two fields, kept so that a rebind can detach them.
         */
        TextWatcher orderWatcher,supplyWatcher;

        public UsersViewHolder(View view) {
            super(view);

            txt_product_stock_name = (TextView)view.findViewById(R.id.txt_product_stock_name);
            img_delete_stock = (ImageView)view.findViewById(R.id.img_delete_stock);
            etxt_order_qty = (EditText)view.findViewById(R.id.etxt_order_qty);
            etxt_supply_qty = (EditText)view.findViewById(R.id.etxt_supply_qty);

        }
    }
}

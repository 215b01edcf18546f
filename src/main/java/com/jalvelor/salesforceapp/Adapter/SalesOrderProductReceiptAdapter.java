/*
 * Binds a JSON array of sales-order product items into receipt rows showing product, brand,
 * GST-inclusive unit price, ordered quantity with its unit, an editable supply quantity and a tick
 * box. The context must be SalesOrderViewDeatils_Activity, because supply-quantity edits and tick
 * changes are cast to it and passed to updatePassSupplyData and updatePassisChecked with the row
 * position. Each holder keeps the one TextWatcher it has attached, so a rebind removes the old
 * watcher before writing the new row's text and adds a fresh one afterwards. The tick shown comes
 * from each item's "checked_item" value.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.graphics.Color;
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

import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.SalesOrderHistory.SalesOrderViewDeatils_Activity;

import java.text.NumberFormat;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class SalesOrderProductReceiptAdapter extends RecyclerView.Adapter<SalesOrderProductReceiptAdapter.UsersViewHolder> {

    /**
     * Item array supplied by the caller; its length is the row count and each index is read on
     * bind.
     */
    JSONArray add_supplyname_json = new JSONArray();
    private Context context;
    NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));

    public SalesOrderProductReceiptAdapter(Context context, JSONArray add_supplyname_json) {
        this.context = context;
        this.add_supplyname_json = add_supplyname_json;
    }

    @Override
    public int getItemCount() {
        return add_supplyname_json.length();
    }

    @Override
    public UsersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_salesorder_product_reciept,parent,false);
        return new UsersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UsersViewHolder holder, final int position) {

        try {
            // getString throws JSONException when a key is absent, so all ten keys below are
            // required; a missing key jumps to the catch and the holder keeps the previous row's
            // content in the views not yet set.
            JSONObject object = add_supplyname_json.getJSONObject(position);
            String pdt_name = object.getString("product_name");
            String brand_name = object.getString("brand_name");
            String unitprice = object.getString("unit_price");
            String gst_percent = object.getString("gst_percentage");
            String orderqty = object.getString("sal_item_order_qty");
            String product_type = object.getString("item_type");
            String noofunitperbox = object.getString("NoOfunitPerBox");
            String supplyqty = object.getString("sal_item_supply_qty");
            String free_indicatr = object.getString("free_indicator");
            String free_cat_name = object.getString("free_product_category_name");

            if(pdt_name!=null){
                holder.txt_product_name.setText(pdt_name);
            }else{
                holder.txt_product_name.setText("");
            }

            if(brand_name!=null){
                holder.txt_brand_name.setText(brand_name);
            }else {
                holder.txt_brand_name.setText("");
            }

            if(unitprice!=null){
                if(gst_percent!=null){

                    // The GST percentage is rounded to a whole number before use, e.g. "12.5"
                    // gives 13; a unit price of 100 at 18% adds 18 and shows "₹ 118.00 (18%)".
                    int gstval = Math.round(Float.parseFloat(String.valueOf(Double.valueOf(Double.parseDouble(gst_percent)))));
                    Double unitpricedouble = Double.parseDouble(unitprice);

                    Double gst_price = ((unitpricedouble *gstval)/100);

                    Double unitpricewithgst = unitpricedouble + gst_price;

                    // %.2f uses the default locale, so the decimal separator follows the device
                    // settings.
                    holder.txt_product_unitprice_gst.setText("₹ "+String.format("%.2f", unitpricewithgst) +" "+"("+String.valueOf(gstval)+"%)");
                }
            }else {
                holder.txt_product_unitprice_gst.setText("");
            }

            if(orderqty!=null){
                holder.txt_so_qty.setText(orderqty);
            }else {
                holder.txt_so_qty.setText("");
            }

            // Remove the watcher left by the row previously bound to this holder
            if(holder.supplyQtyWatcher!=null){
                holder.etxt_supply_qty.removeTextChangedListener(holder.supplyQtyWatcher);
            }

            // With no watcher attached, writing the stored supply quantity does not call back into
            // the activity; only later text changes do.
            if(supplyqty!=null){
                holder.etxt_supply_qty.setText(supplyqty);
            }else{
                holder.etxt_supply_qty.setText("");
            }

            if(product_type!=null){
                // "Unit", "unit" and "Pcs" display as Pcs; any other non-null type, including
                // "Box", displays as Box.
                if(product_type.equals("Unit") || product_type.equals("unit") || product_type.equals("Pcs")){
                    holder.txt_qty_type.setText("Pcs");
                }else {
                    holder.txt_qty_type.setText("Box");
                }
            }else {
                holder.txt_qty_type.setText("");
            }

            // Cleared on every bind so only box items show the breakdown.
            holder.txt_total_box_qty.setText("");
            if(product_type!=null){
                if(product_type.equals("Box") || product_type.equals("box")){

                    if(noofunitperbox!=null && !noofunitperbox.equals("")){
                        if(orderqty!=null){
                            Integer box_qty=0;
                            // For 3 boxes of 12 units the line reads "[3 * 12 = 36 Pcs]"; a
                            // non-integer quantity such as "3.0" makes parseInt throw and ends the
                            // bind in the catch.
                            box_qty = Integer.parseInt(orderqty);
                            Integer pcs_qty = Integer.parseInt(noofunitperbox);
                            Integer unit_qty = box_qty*pcs_qty;

                            holder.txt_total_box_qty.setText("["+box_qty+" * "+noofunitperbox+" = "+unit_qty+" Pcs"+"]");
                        }else {
                            holder.txt_total_box_qty.setText("");
                        }
                    }
                }
            }

            if(free_indicatr!=null){
                // The free section appears only for an indicator equal to "1" after trimming.
                if(free_indicatr.trim().equals("1")){
                    holder.lyt_free_for.setVisibility(View.VISIBLE);
                    if(free_cat_name!=null){
                        holder.txt_free_parent_name.setText(free_cat_name);
                    }else {
                        holder.txt_free_parent_name.setText("");
                    }
                }else {
                    holder.lyt_free_for.setVisibility(View.GONE);
                }
            }else{
                holder.txt_product_name.setText("");
                holder.lyt_free_for.setVisibility(View.GONE);
            }



            // Built on each bind so it captures this row's position; after colouring the field, it
            // sends the raw supply text, possibly empty, to the activity under that position.
            holder.supplyQtyWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Both quantities are read from the views rather than the JSON, and empty text
                    // counts as 0; text that is not a plain integer makes parseInt throw here,
                    // which runs later and outside the bind's try block.
                    String sp_qty = holder.etxt_supply_qty.getText().toString();
                    String ordr_qty = holder.txt_so_qty.getText().toString();

                    if(ordr_qty==null){
                        ordr_qty = "";
                    }

                    int supply_qt = 0;
                    int order_qty = 0;

                    if(!sp_qty.equals(""))
                    {
                        supply_qt = Integer.parseInt(sp_qty) ;
                    }

                    if(!ordr_qty.equals("")){
                        order_qty = Integer.parseInt(ordr_qty);
                    }

                    // Positive means under-supplied and negative over-supplied; e.g. ordered 10
                    // and supplied 4 gives 6.
                    int ord_supply_diff = order_qty - supply_qt;

                    // Equals the order quantity only when the supply is 0, including order 0 with
                    // supply 0, and gets the same neutral colour as an exact match.
                    if(ord_supply_diff == order_qty){
                        holder.etxt_supply_qty.setBackgroundColor(Color.parseColor("#DCDCDC"));
                    }else if(ord_supply_diff > 0 ){
                        holder.etxt_supply_qty.setBackgroundColor(Color.parseColor("#ffd4d4"));
                    }else if(ord_supply_diff < 0){
                        holder.etxt_supply_qty.setBackgroundColor(Color.parseColor("#d9ffe0"));
                    }else{
                        holder.etxt_supply_qty.setBackgroundColor(Color.parseColor("#DCDCDC"));
                    }

                    ((SalesOrderViewDeatils_Activity) context).updatePassSupplyData(position,sp_qty);
                }
            };
            // Attached last, so it fires only for changes made after binding.
            holder.etxt_supply_qty.addTextChangedListener(holder.supplyQtyWatcher);

            // The box shows the tick the activity holds for this row, and each toggle is passed
            // to the activity with this row's position.
            holder.product_checkbox.setOnCheckedChangeListener(null);
            // optBoolean gives false when "checked_item" is absent; the listener was cleared first
            // so this setChecked does not report through the previous row's listener.
            holder.product_checkbox.setChecked(object.optBoolean("checked_item", false));
            holder.product_checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                     ((SalesOrderViewDeatils_Activity) context).updatePassisChecked(position,isChecked);
                }
            });

        }catch (Exception e){
            // Exceptions from JSON access or number parsing are only printed, leaving the rest of
            // the row as the recycled holder had it.
            e.printStackTrace();
        }

    }

    public class UsersViewHolder extends RecyclerView.ViewHolder {
        TextView txt_product_name,txt_brand_name,txt_product_unitprice_gst,txt_so_qty,txt_qty_type,txt_total_box_qty,txt_free_parent_name;
        EditText etxt_supply_qty;
        CheckBox product_checkbox;
        LinearLayout lyt_free_for;
        /**
         * Watcher currently attached to etxt_supply_qty, kept so the next bind can remove exactly
         * that instance.
         */
        TextWatcher supplyQtyWatcher;

        public UsersViewHolder(View itemView) {
            super(itemView);

            txt_product_name=itemView.findViewById(R.id.txt_product_name);
            txt_brand_name=itemView.findViewById(R.id.txt_brand_name);
            txt_product_unitprice_gst=itemView.findViewById(R.id.txt_product_unitprice_gst);
            txt_so_qty=itemView.findViewById(R.id.txt_so_qty);
            txt_qty_type=itemView.findViewById(R.id.txt_qty_type);
            txt_total_box_qty=itemView.findViewById(R.id.txt_total_box_qty);
            txt_free_parent_name=itemView.findViewById(R.id.txt_free_parent_name);
            etxt_supply_qty=itemView.findViewById(R.id.etxt_supply_qty);
            product_checkbox=itemView.findViewById(R.id.product_checkbox);
            lyt_free_for=itemView.findViewById(R.id.lyt_free_for);

        }
    }
}

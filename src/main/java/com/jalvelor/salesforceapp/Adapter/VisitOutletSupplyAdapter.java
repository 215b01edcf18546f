/*
 * Binds each JSON object of a supply list to a row that shows a name, an editable quantity, a unit
 * price with GST and a computed amount. onBindViewHolder reads "category_product_name", "qty",
 * "price" and "gst" for the row, and switches editing on or off from the key string: "viewmode"
 * makes the quantity read-only and hides the delete icon. It then installs a fresh TextWatcher, so
 * each edit recomputes the amount and reports it back. Both the watcher and the delete icon cast
 * context to Entry_Visit_Outlet_Activity, so the adapter must be built with that activity.
 * str_pro_gst and str_pro_bill_pri are adapter-wide fields that every bind and every edit
 * overwrite.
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
import com.jalvelor.salesforceapp.VisitsActivity.Entry_Visit_Outlet_Activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VisitOutletSupplyAdapter extends RecyclerView.Adapter<VisitOutletSupplyAdapter.UsersViewHolder> {


    private Context context;
    /**
     * The constructor stores the caller's array reference, so getItemCount and each bind see
     * changes the activity makes to it once the adapter is notified.
     */
    JSONArray add_supplyname_json=new JSONArray();
    /**
     * These price and GST fields are shared by every row, so at any moment they hold the values of
     * whichever row was bound or edited last.
     */
    String str_pro_gst,str_pro_bill_pri,selected_key,key;
    public VisitOutletSupplyAdapter(Context context, JSONArray add_supplyname_json,
                                                       String selected_key,String key) {
        this.context = context;
        this.add_supplyname_json=add_supplyname_json;
        this.selected_key=selected_key;
        this.key=key;
    }
    public class UsersViewHolder extends RecyclerView.ViewHolder {

       private TextView txt_product_supply_name,txt_product_supply_price,txt_product_supply_count,txt_supply_amonut;
        private LinearLayout lyt_edit_delete;
        private ImageView tv_edit_action,img_product_delete,img_delete_value;
        private EditText etxt_supply_count;
        /**
         * The holder keeps its current watcher so a later bind of this view can detach it before
         * loading another row's data.
         */
        private TextWatcher countWatcher;
        public UsersViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_product_supply_name=itemView.findViewById(R.id.txt_product_supply_name);
            etxt_supply_count=itemView.findViewById(R.id.etxt_supply_count);
           txt_supply_amonut=itemView.findViewById(R.id.txt_supply_amonut);
            txt_product_supply_price=itemView.findViewById(R.id.txt_product_supply_price);
            img_delete_value=itemView.findViewById(R.id.img_delete_value);
        }
    }

    @NonNull
    @Override
    public UsersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_visitoutlet_supply, parent, false);
        return new UsersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UsersViewHolder holder, int position) {
        // The tag records the bound position. Only onTextChanged reads it back.
        holder.etxt_supply_count.setTag(position);
        // The old watcher is detached before the setText calls below. Otherwise loading this row's
        // quantity would fire the previous row's watcher and report a change against that row's
        // position.
        if (holder.countWatcher != null) {
            holder.etxt_supply_count.removeTextChangedListener(holder.countWatcher);
        }
        if(key.equals("viewmode"))
        {
            holder.etxt_supply_count.setFocusableInTouchMode(false);
            holder.etxt_supply_count.setTextColor(Color.GRAY);
            holder.etxt_supply_count.setCursorVisible(false);
            holder.img_delete_value.setVisibility(View.INVISIBLE);
        }
        else
        {
            holder.etxt_supply_count.setFocusableInTouchMode(true);
            holder.etxt_supply_count.setTextColor(Color.BLACK);
            holder.etxt_supply_count.setCursorVisible(true);
            holder.img_delete_value.setVisibility(View.VISIBLE);
        }
           // The shared fields are cleared first so that a failed JSON read leaves them null
           // instead of carrying over the last row's price.
           str_pro_gst=null;
        str_pro_bill_pri=null;

        String str_pro_stock_name,str_pro_stock_count;
        try {
            JSONObject json = add_supplyname_json.getJSONObject(position);
             str_pro_stock_name = json.getString("category_product_name");
             str_pro_stock_count=json.getString("qty");
             str_pro_bill_pri=json.getString("price");
             str_pro_gst=json.getString("gst");
            if(str_pro_gst==null)
            {
                str_pro_bill_pri="";
            }
            if(str_pro_stock_name!=null) {
                if (!str_pro_stock_name.equals("")) {
                    holder.txt_product_supply_name.setText(str_pro_stock_name);

                }
                else{
                    holder.txt_product_supply_name.setText("");

                }
            }
            else{
                holder.txt_product_supply_name.setText("");

            }
            if(str_pro_stock_count!=null)
            {
                if(!str_pro_stock_count.equals(""))
                {
                    holder.etxt_supply_count.setText(str_pro_stock_count);
                }
                else{
                    holder.etxt_supply_count.setText("");
                }
            }
            else{
                holder.etxt_supply_count.setText("");
            }
            if(str_pro_bill_pri!=null)
            {
                if(!str_pro_bill_pri.equals(""))
                {
                    // GST is rounded to a whole percent for the label. For example, price "50" and
                    // gst "12.5" show "Rs.50 + 13% GST".
                    int str_pri=Math.round(Float.parseFloat(str_pro_gst));
                    holder.txt_product_supply_price.setText("Rs."+str_pro_bill_pri+" "+"+"+" "+String.valueOf(str_pri)+"% GST");
                    // The amount is written only when the quantity text is non-empty. With an
                    // empty quantity this bind does not change txt_supply_amonut.
                    if(!holder.etxt_supply_count.getText().toString().equals(""))
                    {
                        int str_qty=Integer.parseInt(holder.etxt_supply_count.getText().toString());
                        // Worked example: qty 3 and price 10.5 give 31.5, which is cast to 31.
                        // With gst 18 that is 31*18 = 558, and integer division by 100 gives 5, so
                        // the row shows "Rs.36".
                        int sup_price=(int)(str_qty*Float.parseFloat(str_pro_bill_pri));
                         int gst_price=Math.round((sup_price*Math.round(Float.parseFloat(str_pro_gst))));
                        gst_price=Math.round(gst_price/100);
                        sup_price=sup_price+gst_price;
                        holder.txt_supply_amonut.setText("Rs."+String.valueOf(sup_price));

                    }

                }
                else{
                    holder.txt_product_supply_price.setText("Rs.0");
                }
            }
            else{
                holder.txt_product_supply_price.setText("Rs.0");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The listener captures the bind-time position and passes that index to the activity for
        // removal.
        holder.img_delete_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Entry_Visit_Outlet_Activity) context).deletepassDataDeleteproductname(position);
            }
        });
        // A new watcher is created on every bind, and its closures capture this bind's holder and
        // position.
        holder.countWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                final int position = (Integer) holder.etxt_supply_count.getTag();

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String qty_value=holder.etxt_supply_count.getText().toString();
                try {
                    // Price and GST are re-read from this row's JSON because binds of other rows
                    // may have overwritten the shared fields since this row was bound.
                    JSONObject  json = add_supplyname_json.getJSONObject(position);
                      str_pro_bill_pri=json.getString("price");
                      str_pro_gst=json.getString("gst");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Empty text counts as quantity 0. Clearing the field therefore shows "Rs.0" and
                // reports "0" to the activity.
                int qty_count=0;
                if(qty_value!=null)
                {
                    if(!qty_value.equals(""))
                    {
                        qty_count=Integer.parseInt(qty_value);
                    }
                }
                // The watcher uses the same math as the bind, but an empty price counts as 0
                // instead of being skipped.
                int single_product_price =(int)(qty_count*(str_pro_bill_pri.equals("")?0:Float.parseFloat(str_pro_bill_pri)));
                int gst_percent=Math.round(Float.parseFloat(str_pro_gst));
                int gst_price=Math.round((single_product_price*gst_percent));
                gst_price=Math.round(gst_price/100);
                single_product_price=single_product_price+gst_price;
                // After showing the amount, the watcher passes the position, the quantity, the
                // amount including GST and the rounded GST percent to the activity as strings.
                holder.txt_supply_amonut.setText("Rs."+String.valueOf(single_product_price));
                ((Entry_Visit_Outlet_Activity) context).changesupplystockvalue(position,String.valueOf(qty_count),String.valueOf(single_product_price),String.valueOf(gst_percent));

            }
        };
        // The watcher is attached only after all setText calls, so loading the bound values never
        // fires it.
        holder.etxt_supply_count.addTextChangedListener(holder.countWatcher);
    }


    @Override
    public int getItemCount() {
        // One row is shown per JSON object in the array.
        return add_supplyname_json.length();

    }


}

/*
 * Binds each JSON object of a product order list to a read-only row. A row shows product and type
 * names, the quantity, units per package, the chosen unit or package label, an optional discount,
 * a GST-inclusive unit price and the line total. Every field is read with getString before any
 * view is filled, so one missing key raises JSONException, and the text views are then left
 * unfilled for that row. After that try block, lyt_total_amount is still shown or hidden from the
 * constructor flag. Rows whose "free_ind" is "1" hide the unit price and show a zero total. A
 * NumberFormatException from any number parse is rethrown unchecked, and each bind appends one
 * type entry to array_ProductList_Selected_Type.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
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

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VisitOutlet_StockAdapter extends RecyclerView.Adapter<VisitOutlet_StockAdapter.UsersViewHolder> {
    private Context context;
    JSONArray add_productstockname_json=new JSONArray();
    /**
     * Many of these are adapter-wide fields. Each bind resets and refills them, so they hold only
     * the row bound last. freeProductIndicator is read again later in the same bind.
     */
    String selected_key,str_show_total_amount,str_product_bill_pri,str_product_bill_gst,key,freeProductIndicator,productCategoryId;
    String str_product_unit_type,str_product_package_type,str_product_unitper_package,str_total_qty_box_pcs,str_product_unit_netweight;
    /**
     * Each bind appends one entry here, "UnitType" or "PackageType", so the list grows with every
     * bind call.
     */
    ArrayList<String> array_ProductList_Selected_Type=new ArrayList<>();
      NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));

    public VisitOutlet_StockAdapter(Context context, JSONArray add_productstockname_json,String str_show_total_amount,
                                    String selected_key,String key) {
        this.context = context;
        this.add_productstockname_json=add_productstockname_json;
        this.selected_key=selected_key;
        this.str_show_total_amount=str_show_total_amount;
        this.key=key;
    }
    public class UsersViewHolder extends RecyclerView.ViewHolder {

       private TextView txt_product_stock_name, txt_product_price, txt_order_amonut,
       txt_product_type_name,txt_count_unit_package,txt_total_pcs_box,txt_free_parent_name,txt_selected_type,txt_discount_amount;
       private LinearLayout lyt_total_amount,lyt_free_for;
        private EditText etxt_order_count;
        private ImageView img_click_moreoption;
        public UsersViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_product_stock_name=itemView.findViewById(R.id.txt_product_stock_name);
            txt_product_price=itemView.findViewById(R.id.txt_product_price);
            lyt_total_amount=itemView.findViewById(R.id.lyt_total_amount);
            etxt_order_count=itemView.findViewById(R.id.etxt_order_count);
            txt_order_amonut=itemView.findViewById(R.id.txt_order_amonut);
            img_click_moreoption=itemView.findViewById(R.id.img_click_moreoption);
            txt_product_type_name=itemView.findViewById(R.id.txt_product_type_name);
            txt_count_unit_package=itemView.findViewById(R.id.txt_count_unit_package);
            txt_total_pcs_box=itemView.findViewById(R.id.txt_total_pcs_box);
            txt_free_parent_name=itemView.findViewById(R.id.txt_free_parent_name);
            lyt_free_for=itemView.findViewById(R.id.lyt_free_for);
            txt_selected_type=itemView.findViewById(R.id.txt_selected_type);
            txt_discount_amount=itemView.findViewById(R.id.txt_discount_amount);
        }
    }

    @NonNull
    @Override
    public UsersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_outletstockdetails, parent, false);
        return new UsersViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull UsersViewHolder holder, int position) {
        try {
        holder.etxt_order_count.setTag(position);
        // Marking the holder not recyclable tells RecyclerView not to reuse this view for another
        // position while the flag is set.
        holder.setIsRecyclable(false);
        String str_pro_stock_count,str_pro_stock_name,str_pro_type_name,discountAmount,total_amount;
        // Both branches leave the quantity read-only and the more-options icon hidden. The
        // non-"viewmode" branch also disables the field.
        if(key.equals("viewmode"))
        {
            holder.etxt_order_count.setFocusableInTouchMode(false);
            holder.etxt_order_count.setTextColor(Color.GRAY);
            holder.etxt_order_count.setCursorVisible(false);
            holder.img_click_moreoption.setVisibility(View.INVISIBLE);
        }
        else
        {
            holder.etxt_order_count.setFocusableInTouchMode(false);
            holder.etxt_order_count.setTextColor(Color.GRAY);
            holder.etxt_order_count.setCursorVisible(false);
            holder.etxt_order_count.setEnabled(false);
            holder.img_click_moreoption.setVisibility(View.INVISIBLE);
        }
        // The shared fields are cleared so that a JSONException partway through leaves nulls
        // instead of the previous row's values.
        str_product_bill_pri=null;
        str_product_bill_gst=null;
        str_product_unit_type=null;
        str_product_package_type=null;
        str_product_unitper_package=null;
        str_total_qty_box_pcs=null;
        try {
            JSONObject json = add_productstockname_json.getJSONObject(position);
             str_pro_stock_name = json.getString("category_product_name");
             str_pro_stock_count=json.getString("qty");
             str_pro_type_name=json.getString("product_name");
             str_product_bill_pri=json.getString("price");
             str_product_bill_gst=json.getString("gst");
             str_product_unit_type=json.getString("product_unit_type");
             str_product_package_type=json.getString("product_package_type");
             str_product_unitper_package=json.getString("product_unit_in_package");
             // The value is discarded, but getString still throws JSONException if the key is
             // absent. The same holds for the read of "unit_based_sales_order_ind" below.
             json.getString("package_based_sales_order_ind");
             String product_selected_type=json.getString("product_selected_type");
             json.getString("unit_based_sales_order_ind");
            str_total_qty_box_pcs=json.getString("total_qty");
             freeProductIndicator=json.getString("free_ind");
            String free_parent_category_name=json.getString("free_product_parent_category_name");
            discountAmount=json.getString("manual_discount_amount");
            total_amount=json.getString("total_amount");

            // A null gst is turned into an empty string, which the price step below treats as 0%.
            if(str_product_bill_gst==null)
            {
                str_product_bill_gst="";
            }
            // Free rows hide the unit price. Its text is still computed below.
            if(freeProductIndicator.equals("1"))
            {
                holder.txt_product_price.setVisibility(View.GONE);
            }
            else{
                holder.txt_product_price.setVisibility(View.VISIBLE);

            }
            if(str_pro_stock_name!=null) {
                if (!str_pro_stock_name.equals("")) {
                    holder.txt_product_stock_name.setText(str_pro_stock_name);

                }
                else{
                    holder.txt_product_stock_name.setText("");

                }
            }
            else{
                holder.txt_product_stock_name.setText("");

            }
            if(str_pro_stock_count!=null)
            {
                if(!str_pro_stock_count.equals(""))
                {
                    holder.etxt_order_count.setText(str_pro_stock_count);
                }
                else{
                    holder.etxt_order_count.setText("");
                }
            }
            else{
                holder.etxt_order_count.setText("");
            }
            if(str_pro_type_name!=null)
            {
                if(!str_pro_type_name.equals(""))
                {
                    holder.txt_product_type_name.setText(str_pro_type_name);
                }
                else{
                    holder.txt_product_type_name.setText("");
                }
            }
            else{
                holder.txt_product_type_name.setText("");
            }
            // Blank unit or package types fall back to "PCS" and "BOX". For example, unit "kg"
            // with an empty package type gives "KG" and "BOX".
            String str_unit_type="PCS",str_package_type="BOX";
            if(str_product_unit_type!=null)
            {
                if(!str_product_unit_type.trim().equals(""))
                {
                    str_unit_type=str_product_unit_type.toUpperCase();
                }
            }
            if(str_product_package_type!=null)
            {
                if(!str_product_package_type.trim().equals(""))
                {
                    str_package_type=str_product_package_type.toUpperCase();
                }
            }
            if(product_selected_type!=null)
            {
                // Only the exact strings "Box", "box", "BOX" and "PackageType" pick the package
                // label. Any other non-null value shows the unit label.
                if(product_selected_type.equals("Box") || product_selected_type.equals("box") || product_selected_type.equals("BOX") || product_selected_type.equals("PackageType"))
                {
                    holder.txt_selected_type.setText(str_package_type);
                }
                else{
                    holder.txt_selected_type.setText(str_unit_type);
                }
            }
            else{
                holder.txt_selected_type.setText("");
            }

            if(discountAmount!=null)
            {
                if(!discountAmount.trim().equals(""))
                {
                    // The zero forms "0", "0.0" and "0.00" leave the discount blank. Any other
                    // value is parsed, so "15" shows "-₹ 15.00".
                    if(!discountAmount.trim().equals("0.0") && !discountAmount.trim().equals("0.00") && !discountAmount.trim().equals("0"))
                    {

                        holder.txt_discount_amount.setText("-₹ "+String.format("%.2f", Double.parseDouble(discountAmount)));
                    }
                    else{
                        holder.txt_discount_amount.setText("");
                    }
                }
                else{
                    holder.txt_discount_amount.setText("");
                }
            }
            else{
                holder.txt_discount_amount.setText("");
            }
            if(str_product_unitper_package!=null)
            {
                // An empty or "0" units-per-package value is shown as 1, and the field is set to
                // "1" so the box breakdown below also uses 1.
                if(str_product_unitper_package.trim().equals("") || str_product_unitper_package.trim().equals("0"))
                {
                    holder.txt_count_unit_package.setText("1"+" "+str_unit_type+"/"+str_package_type);
                    str_product_unitper_package="1";
                }
                else{
                    holder.txt_count_unit_package.setText(str_product_unitper_package+" "+str_unit_type+"/"+str_package_type);

                }
            }
            else{
                holder.txt_count_unit_package.setText("1"+" "+str_unit_type+"/"+str_package_type);
                str_product_unitper_package="1";
            }

            // The free-for name is shown only when it is non-blank. Otherwise the whole
            // lyt_free_for block is hidden, and this method never makes it visible again.
            if(free_parent_category_name!=null)
            {
                if(!free_parent_category_name.trim().equals(""))
                {
                    holder.txt_free_parent_name.setText(free_parent_category_name);
                }
                else{
                    holder.lyt_free_for.setVisibility(View.GONE);
                }
            }
            else{
                holder.lyt_free_for.setVisibility(View.GONE);
            }
            // The box breakdown is hidden by default and shown only when the row is a package
            // selection.
            holder.txt_total_pcs_box.setVisibility(View.INVISIBLE);
            if(product_selected_type!=null)
            {
                // Unit matches are "unitType", "UnitType", and "pcs" or "unit" in any case.
                // Package matches are "packageType", "PackageType", and "box" in any case. Any
                // other value, and null, is recorded as "UnitType".
                if(product_selected_type.equals("unitType") || product_selected_type.equals("UnitType") ||  product_selected_type.toLowerCase(Locale.ROOT).equals("pcs") || product_selected_type.toLowerCase(Locale.ROOT).equals("unit"))
                {
                    array_ProductList_Selected_Type.add("UnitType");
                }
                else if(product_selected_type.equals("packageType") || product_selected_type.equals("PackageType") || product_selected_type.toLowerCase(Locale.ROOT).equals("box"))
                {
                    array_ProductList_Selected_Type.add("PackageType");
                    holder.txt_total_pcs_box.setVisibility(View.VISIBLE);
                    if(str_total_qty_box_pcs!=null && !str_total_qty_box_pcs.trim().equals(""))
                    {
                        // The total comes from "total_qty" and is not computed here. For example,
                        // qty "3", 12 per package and total "36" show "[ 3 * 12 = 36 PCS ]".
                        holder.txt_total_pcs_box.setText("[ "+str_pro_stock_count+" * "+str_product_unitper_package+" = "+str_total_qty_box_pcs+" "+str_unit_type+" ]");
                    }
                }
                else{
                    array_ProductList_Selected_Type.add("UnitType");
                }
            }
            else{
                array_ProductList_Selected_Type.add("UnitType");
            }

            // A free row always shows "₹ 0.00". Otherwise total_amount is parsed and shown with
            // two decimals, so "250.5" becomes "₹ 250.50".
            if(freeProductIndicator.equals("1"))
            {
                holder.txt_order_amonut.setText("₹ 0.00");
            }
            else{
                    if(total_amount!=null) {
                        holder.txt_order_amonut.setText("₹ "+String.format("%.2f", Double.parseDouble(total_amount)));
                    }
                    else
                    {
                        holder.txt_order_amonut.setText("₹ "+"0.00");
                    }


            }
            if(str_product_bill_pri!=null)
            {
                if(!str_product_bill_pri.equals(""))
                {
                    // A free row's price is forced to "0", so its hidden label would read "₹ 0.00"
                    // followed by the GST percent.
                    if(freeProductIndicator.equals("1"))
                    {
                        str_product_bill_pri="0";
                    }
                   // GST is rounded to a whole percent first, so 12.5 becomes 13. Example: price
                   // 100 and gst 18 give 100 + 18, shown as "₹ 118.00 (18%)". An empty gst with a
                   // non-empty price counts as 0%.
                   int str_pri=str_product_bill_gst.trim().equals("")?0:Math.round(Float.parseFloat(str_product_bill_gst));
                    Double amount=Double.parseDouble(str_product_bill_pri);
                     Double gst_value=(amount*str_pri)/100;
                    amount+=gst_value;

                    holder.txt_product_price.setText("₹ "+String.format("%.2f", amount) +" "+"("+String.valueOf(str_pri)+"%"+")");

                }
                else{
                    // An empty price shows "Rs.0" and skips the GST step entirely.
                    holder.txt_product_price.setText("Rs.0");
                }
            }
            else{
                holder.txt_product_price.setText("Rs.0");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // This runs after the JSON try block, so even a row with missing keys gets its total
        // layout shown or hidden. Only the exact flag "1", after trimming, shows it.
        if(str_show_total_amount!=null)
        {
            if(str_show_total_amount.trim().equals("1"))
            {
                holder.lyt_total_amount.setVisibility(View.VISIBLE);

            }
            else{
                holder.lyt_total_amount.setVisibility(View.GONE);
            }
        }else{
            holder.lyt_total_amount.setVisibility(View.GONE);
        }

        }
        catch (NumberFormatException e)
        {
            // A malformed discount, total, price or GST string ends the bind with an unchecked
            // exception rather than a logged error.
            throw new RuntimeException(e);
        }
    }


    @Override
    public int getItemCount() {
        // One row is shown per JSON object in the array.
        return add_productstockname_json.length();

    }


}

/*
 * Fills a RecyclerView with one row per object in a JSON array of competitor product prices. Each
 * row shows the category, the product name and the base, selling and MRP prices. The row count is
 * the array length, and onBindViewHolder reads the object at the bound position on every bind.
 * Each view is written in every branch so that recycled rows do not keep old text. Any exception
 * while reading a row is caught and dropped, which ends that bind and leaves the remaining views
 * as they were.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import org.json.JSONArray;
import org.json.JSONObject;

public class CompetitorProductPriceListAdapter extends RecyclerView.Adapter<CompetitorProductPriceListAdapter.UserViewHolder> {
    Context context;
    /**
     * Held by reference, not copied, so getItemCount and onBindViewHolder read it live; changes to
     * the array show once the adapter is notified.
     */
    JSONArray competitorProductPriceJson;

    public CompetitorProductPriceListAdapter(Context context, JSONArray competitorProductPriceJson){
        this.context = context;
        this.competitorProductPriceJson = competitorProductPriceJson;
    }

    @Override
    public CompetitorProductPriceListAdapter.UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because the RecyclerView adds the row view itself;
        // parent is passed so the layout's size parameters resolve.
        View view = LayoutInflater.from(context).inflate(R.layout.competitor_product_price_list_adapter, parent, false);
        return new CompetitorProductPriceListAdapter.UserViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return competitorProductPriceJson.length();
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, int position) {
        try{
            // getJSONObject and getString throw JSONException for a missing or wrongly typed
            // entry; the catch below absorbs it and the bind ends early.
            JSONObject object = competitorProductPriceJson.getJSONObject(position);
            String category_product_name = object.getString("category_product_name");
            String product_name = object.getString("product_name");
            // A JSON null is turned into a Java null here so that the branches below show "-" for
            // it; a present value is read as a string.
            String base_price = JSONObject.NULL.equals(object.get("base_price")) ? null : object.getString("base_price");
            String selling_price = JSONObject.NULL.equals(object.get("selling_price")) ? null : object.getString("selling_price");
            String mrp_price = JSONObject.NULL.equals(object.get("mrp_price")) ? null : object.getString("mrp_price");

            if(category_product_name != null &&!category_product_name.trim().isEmpty()){
                holder.txt_product_category_name.setText(category_product_name);
            }
            else {
                holder.txt_product_category_name.setText("-");
            }
            if(product_name != null&& !product_name.trim().isEmpty()){
                holder.txt_product_type_name.setText(product_name);
            }
            else {
                holder.txt_product_type_name.setText("-");
            }

            // Each price has three outcomes. A non-blank value such as "1500" becomes "Rs."
            // followed by the result of UtilClass.AmountFormat, a JSON null shows "-", and an
            // empty or all-space string shows "Rs.0".
            if(base_price != null && !base_price.trim().isEmpty()){
                holder.txt_base_price.setText("Rs." + UtilClass.AmountFormat(base_price));
            }
            else if(base_price == null){
                holder.txt_base_price.setText("-");
            }
            else {
                holder.txt_base_price.setText("Rs."+"0");
            }

            if(selling_price != null && !selling_price.trim().isEmpty()){
                holder.txt_selling_price.setText("Rs." + UtilClass.AmountFormat(selling_price));
            }
            else if(selling_price == null){
                holder.txt_selling_price.setText("-");
            }
            else {
                holder.txt_selling_price.setText("Rs."+"0");
            }

            if(mrp_price != null && !mrp_price.trim().isEmpty()){
                holder.txt_mrp_price.setText("Rs." + UtilClass.AmountFormat(mrp_price));
            }
            else if(mrp_price == null){
                holder.txt_mrp_price.setText("-");
            }
            else {
                holder.txt_mrp_price.setText("Rs."+"0");
            }
        }catch(Exception ex){

        }
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once when the row is inflated, so binds reuse these references instead of
         * searching the view tree.
         */
        TextView txt_product_category_name,txt_product_type_name,txt_base_price,txt_selling_price,txt_mrp_price;


        public UserViewHolder(View itemView) {
            super(itemView);

            txt_product_category_name = (TextView)itemView.findViewById(R.id.txt_product_category_name);
            txt_product_type_name = (TextView)itemView.findViewById(R.id.txt_product_type_name);
            txt_base_price = (TextView)itemView.findViewById(R.id.txt_base_price);
            txt_selling_price = (TextView)itemView.findViewById(R.id.txt_selling_price);
            txt_mrp_price = (TextView)itemView.findViewById(R.id.txt_mrp_price);
        }
    }
}//public class CompetitorProductPriceListAdapter extends RecyclerView.Adapter<CompetitorProductPriceListAdapter.UserViewHolder>

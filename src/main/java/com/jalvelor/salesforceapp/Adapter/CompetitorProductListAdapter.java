/*
 * Shows competitor products with category, product name and three editable prices, base, selling
 * and mrp, and reports each edit to the Entry_Competitor_Activity host through
 * competitorProductValues. Each call passes the row position, the field's full text, a "base",
 * "selling" or "mrp" tag and the row's category_id. Each bind detaches the holder's previous
 * watchers, fills the fields from the JSON row, then attaches fresh watchers, so loading values
 * never reports back and only one watcher per field is live. Filtering narrows productListJson by
 * category_product_name, while FilterList keeps the array given to the constructor.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.VisitsActivity.Entry_Competitor_Activity;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CompetitorProductListAdapter extends RecyclerView.Adapter<CompetitorProductListAdapter.UserViewHolder> {
    Context context;
    /**
     * Rows currently shown and edited; replaced by each published filter result, so positions in
     * watchers and callbacks index this array.
     */
    JSONArray productListJson= new JSONArray();
    /**
     * The array passed to the constructor, kept whole so a cleared query can restore it.
     */
    JSONArray FilterList;
    private ValueFilter valueFilter;
    /**
     * Gates both filter phases; while false, performFiltering returns empty results and
     * publishResults leaves the shown array unchanged.
     */
    boolean isfiltered=true;

    public CompetitorProductListAdapter(Context context, final JSONArray productListJson) {
        this.context = context;
        this.productListJson=productListJson;
        this.FilterList=productListJson;
        // Creates the filter now; later getFilter calls return this same instance.
        getFilter();
    }

    @Override
    public CompetitorProductListAdapter.UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.competitor_product_list_adapter, parent, false);
        return new CompetitorProductListAdapter.UserViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final CompetitorProductListAdapter.UserViewHolder holder, final int position) {
        // Detaching first keeps the setText calls below from reporting stored values to the host
        // as if typed, and stops watchers from earlier binds piling up on the same field.
        holder.etxt_base_price.removeTextChangedListener(holder.baseWatcher);
        holder.etxt_selling_price.removeTextChangedListener(holder.sellingWatcher);
        holder.etxt_mrp_price.removeTextChangedListener(holder.mrpWatcher);
        try {
            holder.etxt_base_price.setTag(position);
            holder.etxt_selling_price.setTag(position);
            holder.etxt_mrp_price.setTag(position);

            // Keeps this holder from being handed to another position, so a field's typed text and
            // watcher stay with the row they belong to.
            holder.setIsRecyclable(false);

            // A missing product_name or price key throws here and the outer catch ends the bind;
            // category_product_name uses optString, so its absence only yields an empty string and
            // shows "-".
            JSONObject jsonObject=productListJson.getJSONObject(position);
            String category_product_name=jsonObject.optString("category_product_name");
            String product_name=jsonObject.getString("product_name");
            String base_price=jsonObject.getString("base_price");
            String selling_price=jsonObject.getString("selling_price");
            String mrp_price=jsonObject.getString("mrp_price");

            // Names fall back to "-" when blank, while a blank price leaves its field empty for
            // typing.
            if(category_product_name!=null){
                if(!category_product_name.trim().isEmpty()){
                    holder.txt_product_category_name.setText(category_product_name);
                }else {
                    holder.txt_product_category_name.setText("-");
                }
            }else {
                holder.txt_product_category_name.setText("-");
            }

            if(product_name!=null){
                if(!product_name.trim().isEmpty()){
                    holder.txt_product_type_name.setText(product_name);
                }else {
                    holder.txt_product_type_name.setText("-");
                }
            }else {
                holder.txt_product_type_name.setText("-");
            }

            if(base_price!=null){
                if(!base_price.trim().isEmpty()){
                    holder.etxt_base_price.setText(base_price);
                }else {
                    holder.etxt_base_price.setText("");
                }
            }else {
                holder.etxt_base_price.setText("-");
            }

            if(selling_price!=null){
                if(!selling_price.trim().isEmpty()){
                    holder.etxt_selling_price.setText(selling_price);
                }else {
                    holder.etxt_selling_price.setText("");
                }
            }else {
                holder.etxt_selling_price.setText("-");
            }

            if(mrp_price!=null){
                if(!mrp_price.trim().isEmpty()){
                    holder.etxt_mrp_price.setText(mrp_price);
                }else {
                    holder.etxt_mrp_price.setText("");
                }
            }else {
                holder.etxt_mrp_price.setText("-");
            }

            // Stored on the holder so the next bind can detach it; position is captured from this
            // bind and, after filtering, indexes the filtered array, and that same index goes to
            // the host.
            holder.etxt_base_price.addTextChangedListener(holder.baseWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The whole field text is sent after every change, including an empty string
                    // when the field is cleared.
                    String basePrice=holder.etxt_base_price.getText().toString();
                    try {
                        JSONObject jsonObject= productListJson.getJSONObject(position);
                        // A missing category_id throws as well and skips the callback the same
                        // way.
                        String category_id=jsonObject.getString("category_id");
                        // skips the update when the row has no product_id
                        jsonObject.getString("product_id");
                        ((Entry_Competitor_Activity)context).competitorProductValues(position, basePrice,"base",category_id);
                    } catch (JSONException e) {}
                }
            });


            // Same flow as the base watcher, tagged "selling".
            holder.etxt_selling_price.addTextChangedListener(holder.sellingWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String sellingPrice=holder.etxt_selling_price.getText().toString();
                    try {
                        JSONObject jsonObject= productListJson.getJSONObject(position);
                        String category_id=jsonObject.getString("category_id");
                        // skips the update when the row has no product_id
                        jsonObject.getString("product_id");
                        ((Entry_Competitor_Activity)context).competitorProductValues(position, sellingPrice,"selling",category_id);
                    } catch (JSONException e) {
                    }
                }
            });


            // Same flow again, tagged "mrp".
            holder.etxt_mrp_price.addTextChangedListener(holder.mrpWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String mrpPrice=holder.etxt_mrp_price.getText().toString();

                    try {
                        JSONObject jsonObject= productListJson.getJSONObject(position);
                        String category_id=jsonObject.getString("category_id");
                        // skips the update when the row has no product_id
                        jsonObject.getString("product_id");
                        ((Entry_Competitor_Activity)context).competitorProductValues(position, mrpPrice,"mrp",category_id);
                    } catch (JSONException e) {
                    }
                }
            });


        } catch(Exception e) {}
    }


    @Override
    public int getItemCount() {
        // Counts the shown, possibly filtered, array.
        return productListJson.length();
    }

    /**
     * Returns one cached ValueFilter, creating it on first call.
     */
    public Filter getFilter() {
        if (valueFilter == null) {
            valueFilter = new CompetitorProductListAdapter.ValueFilter();
        }
        return valueFilter;
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {
        TextView txt_product_category_name,txt_product_type_name;
        TextView etxt_base_price,etxt_selling_price, etxt_mrp_price;
        TextWatcher baseWatcher,sellingWatcher,mrpWatcher;
        public UserViewHolder(View view) {
            super(view);
            txt_product_category_name = (TextView) view.findViewById(R.id.txt_product_category_name);
            txt_product_type_name = (TextView) view.findViewById(R.id.txt_product_type_name);
            etxt_base_price = (TextView) view.findViewById(R.id.etxt_base_price);
            etxt_selling_price =  (TextView) view.findViewById(R.id.etxt_selling_price);
            etxt_mrp_price =  (TextView) view.findViewById(R.id.etxt_mrp_price);
        }
    }

    /**
     * Query and category names are both lowered with the default locale, so "oil" matches a
     * category named "Edible Oil".
     */
    private class ValueFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();

            if(isfiltered){
                // A null or empty query publishes FilterList itself; a non-empty one builds a new
                // JSONArray holding the same matching row objects, leaving FilterList whole.
                if (constraint != null && constraint.length() > 0) {
                    String query = constraint.toString().toLowerCase(Locale.getDefault());
                    JSONArray filterList = new JSONArray();
                    for (int i = 0; i < FilterList.length(); i++) {
                        try {
                            // A row without category_product_name matches no query.
                            if ((FilterList.getJSONObject(i).optString("category_product_name")
                                    .toLowerCase(Locale.getDefault())).contains(query)) {
                                filterList.put(FilterList.get(i));
                            }
                        } catch (Exception e) {
                            // A failure reading a row is rethrown unchecked, ending the whole
                            // filtering pass rather than skipping that row.
                            throw new RuntimeException(e);
                        }
                    }
                    results.count = filterList.length();
                    results.values = filterList;
                } else {
                    results.count = FilterList.length();
                    results.values = FilterList;
                }
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if(isfiltered){
                // Swapping the array and redrawing every row rebinds all holders, so each gets new
                // watchers with positions into this array.
                productListJson = (JSONArray) results.values;
                notifyDataSetChanged();
            }
        }

    }
}

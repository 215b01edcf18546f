/*
 * Lists promoter products from a JSON array with a checkbox per row and supports narrowing that
 * list. Two arrays are kept: allProductPromoterstockJson is what is displayed and counted, while
 * filterJson is the full list that both filters read from. ValueFilter narrows by search text and
 * category product ids, and ValueFilter1 narrows by the "selected" flag. Each filter rebuilds the
 * displayed list from the full list, so the result of one replaces the result of the other rather
 * than stacking. Ticking a box writes "selected" into both arrays for every row with that item_id
 * and reports the change to Entry_Promoter_ClosingStock_Activity.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.VisitsActivity.Entry_Promoter_ClosingStock_Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllProductListPromoterAdapter extends RecyclerView.Adapter<AllProductListPromoterAdapter.UserViewHolder> {
    Context context;
    /**
     * The rows currently shown. A filter replaces this array, and it starts as the same array as
     * filterJson.
     */
    JSONArray allProductPromoterstockJson = new JSONArray();
    List<String> CategoryItemIds = new ArrayList<>();
    ValueFilter valueFilter;
    /**
     * The full list every filter starts from. The filters put the same JSONObject instances into
     * their results, so an object edited through the displayed list is the same object held here.
     */
    JSONArray filterJson = new JSONArray();
    ValueFilter1 valueFilter1;
    /**
     * Both filters check this flag in performFiltering and publishResults. When it is false they
     * return empty results and leave the displayed list unchanged.
     */
    boolean isfiltered = true;

    /**
     * The constructor only builds a category filter. Nothing is filtered until a caller runs
     * filter() on a Filter it gets back.
     */
    public AllProductListPromoterAdapter(Entry_Promoter_ClosingStock_Activity context, JSONArray allProductPromoterstockJson, List<String> CategoryItemIds) {
        this.context = context;
        this.allProductPromoterstockJson = allProductPromoterstockJson;
        this.filterJson = allProductPromoterstockJson;
        this.CategoryItemIds = CategoryItemIds;
        getFilter(CategoryItemIds);
    }

    /**
     * Replaces the stored category filter with one bound to the given product ids. The caller must
     * call filter() on the returned object to apply it.
     */
    public Filter getFilter(List<String> CategoryItemIds) {
        valueFilter = new ValueFilter(CategoryItemIds);
        return valueFilter;
    }

    /**
     * Builds the selection filter. Passing true shows only ticked rows, and false restores the
     * full list.
     */
    public Filter getFilterSelected(boolean selected) {
        valueFilter1 = new ValueFilter1(selected);
        return valueFilter1;
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater productListLayout = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = LayoutInflater.from(context)
                .inflate(
                        R.layout.adapter_all_productlist_promoter,
                        parent,
                        false
                );
        return new UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, int position) {
        // Keeps this holder out of the recycle pool, so its checkbox and listeners stay tied to
        // the row they were bound for.
        holder.setIsRecyclable(false);
        try {
            JSONObject productListObj = this.allProductPromoterstockJson.getJSONObject(position);
            String str_itemname = productListObj.getString("item_name");
            String str_prodduc_name = productListObj.getString("product_name");
            String str_selected = productListObj.getString("selected");
            if (str_itemname != null && !str_itemname.equals("")) {
                holder.txt_product_category_name.setText(str_itemname);
            } else {
                holder.txt_product_category_name.setText(" - ");
            }
            if (str_prodduc_name != null && !str_prodduc_name.equals("")) {
                holder.txt_product_name.setText(str_prodduc_name);
            } else {
                holder.txt_product_name.setText(" - ");
            }
            // The box is set before any listener is attached, so binding does not trigger a
            // selection update.
            if (str_selected != null) {
                if (str_selected.equals("1")) {
                    holder.check_selected_product.setChecked(true);
                } else {
                    holder.check_selected_product.setChecked(false);
                }
            } else {
                holder.check_selected_product.setChecked(false);
            }
            // The selection is written only on a click. Each checked-state change installs a click
            // listener that captures the new isChecked, and that click handler performs the
            // update.
            holder.check_selected_product.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    holder.check_selected_product.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String str_item_id = null;
                            try {
                                JSONObject productListObj = allProductPromoterstockJson.getJSONObject(position);
                                str_item_id = productListObj.getString("item_id");
                                int i = 0;
                                // Every row sharing the clicked item_id is updated, not just this
                                // position, so duplicate entries stay consistent in the displayed
                                // list.
                                while (i < allProductPromoterstockJson.length()) {
                                    JSONObject productobj = allProductPromoterstockJson.getJSONObject(i);
                                    String str_item_id1 = productobj.getString("item_id");
                                    if (str_item_id1.equals(str_item_id)) {
                                        if (isChecked) {
                                            productobj.put("selected", "1");
                                            allProductPromoterstockJson.put(i, productobj);
                                        } else {
                                            productobj.put("selected", "0");
                                            allProductPromoterstockJson.put(i, productobj);
                                        }
                                    }
                                    i++;
                                }
                                // Keep the unfiltered list in step with the change
                                for (int j = 0; j < filterJson.length(); j++) {
                                    JSONObject productobj = filterJson.getJSONObject(j);
                                    String str_itemid = productobj.getString("item_id");
                                    if (str_itemid.equals(str_item_id)) {
                                        if (isChecked) {
                                            productobj.put("selected", "1");
                                            filterJson.put(j, productobj);
                                        } else {
                                            productobj.put("selected", "0");
                                            filterJson.put(j, productobj);
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                throw new RuntimeException(e);
                            }
                            ((Entry_Promoter_ClosingStock_Activity) context).SetProductSelected(str_item_id, isChecked);
                        }
                    });
                }
            });
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public int getItemCount() {
        // The count is taken from the displayed array, so it reflects the last filter that was
        // published.
        return this.allProductPromoterstockJson.length();
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {
        TextView txt_product_category_name;
        TextView txt_product_name;
        CheckBox check_selected_product;

        public UserViewHolder(View view) {
            super(view);
            txt_product_category_name = view.findViewById(R.id.txt_product_category_name);
            txt_product_name = view.findViewById(R.id.txt_product_name);
            check_selected_product = view.findViewById(R.id.check_selected_product);
        }
    }

    private class ValueFilter extends Filter {
        List<String> categoryItemIds = new ArrayList<>();

        public ValueFilter(List<String> categoryItemIds) {
            this.categoryItemIds = categoryItemIds;
        }

        /**
         * Runs on the Filter's worker thread and reads filterJson there. Only publishResults
         * touches the adapter's displayed list.
         */
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            if (isfiltered) {
                if (constraint != null && constraint.length() > 0) {
                    JSONArray filterList = new JSONArray();
                    try {
                        for (int i = 0; i < filterJson.length(); i++) {
                            JSONObject productListObj = filterJson.getJSONObject(i);
                            if (productListObj.getString("item_name") != null || productListObj.getString("product_name") != null) {
                                // Names are lowercased but the constraint is not, so callers must
                                // pass lowercase text. For example, "Soap" does not match "Soap
                                // Bar", because the name becomes "soap bar". A hit on either the
                                // item name or the product name is enough.
                                if (productListObj.getString("item_name").toLowerCase(Locale.getDefault()).contains(constraint) || productListObj.getString("product_name").toLowerCase(Locale.getDefault()).contains(constraint)) {
                                    String str_product_id = productListObj.getString("product_id");
                                    // A search match must also have its product_id in
                                    // categoryItemIds, unless the id list is empty.
                                    if (categoryItemIds.size() == 0 || categoryItemIds.contains(str_product_id)) {
                                        filterList.put(productListObj);
                                    }
                                }
                            }
                        }
                        results.count = filterList.length();
                        results.values = filterList;
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                } else {
                    // An empty or null query keeps every row that passes the category test. With
                    // categoryItemIds ["12"], only rows whose product_id is "12" remain, and an
                    // empty id list keeps all rows.
                    JSONArray filterList = new JSONArray();
                    try {
                        for (int i = 0; i < filterJson.length(); i++) {
                            JSONObject productListObj = filterJson.getJSONObject(i);
                            String str_product_id = productListObj.getString("product_id");
                            if (categoryItemIds.size() == 0 || categoryItemIds.contains(str_product_id)) {
                                filterList.put(productListObj);
                            }
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    results.count = filterList.length();
                    results.values = filterList;
                }
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if (isfiltered) {
                // Swaps in the filtered array and redraws the whole list. From here on, clicks and
                // item counts work on this narrower array.
                allProductPromoterstockJson = (JSONArray) results.values;
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Ignores the constraint text and the category ids, and filters only on each row's "selected"
     * value.
     */
    private class ValueFilter1 extends Filter {
        boolean selected = false;

        public ValueFilter1(boolean selected) {
            this.selected = selected;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            if (isfiltered) {
                JSONArray filterList = new JSONArray();
                try {
                    for (int i = 0; i < filterJson.length(); i++) {
                        JSONObject productListObj = filterJson.getJSONObject(i);
                        String selected1 = productListObj.getString("selected");
                        // A row counts as selected only when its value is exactly "1". With
                        // selected false, every row is copied through unchanged.
                        if (selected) {
                            if (selected1.equals("1")) {
                                filterList.put(productListObj);
                            }
                        } else {
                            filterList.put(productListObj);
                        }
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                results.count = filterList.length();
                results.values = filterList;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if (isfiltered) {
                allProductPromoterstockJson = (JSONArray) results.values;
                notifyDataSetChanged();
            }
        }
    }
}

/*
 * Lists free-product categories from a JSONArray and passes a tapped row back to the hosting
 * Visit_Outlet_TakeOrder_Activity. Both fields start out pointing at the same array: FilterList
 * keeps the full list, and FreeProductList is the one shown. ValueFilter builds a narrowed array
 * from FilterList on a worker thread, and publishResults swaps it into FreeProductList on the main
 * thread before a full refresh. Clicks read from FreeProductList, so positions refer to the list
 * currently shown.
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Filter;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.VisitsActivity.Visit_Outlet_TakeOrder_Activity;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddFreeProductListAdapter extends RecyclerView.Adapter<AddFreeProductListAdapter.UserViewHolder> {

    private Context context;
    String productCategoryName;
    String productCategoryId;
    JSONArray FreeProductList = new JSONArray();
    JSONArray FilterList = new JSONArray();
    private ValueFilter valueFilter;
    /**
     * While this is false, performFiltering returns empty results and publishResults leaves the
     * shown list unchanged.
     */
    boolean isfiltered = true;

    public AddFreeProductListAdapter(Context context, JSONArray productCategoryList) {
        this.context = context;
        this.FreeProductList = productCategoryList;
        this.FilterList = productCategoryList;

        // Creates the filter up front, and later getFilter calls return the same instance.
        getFilter();
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.add_free_product_list_adapter, parent, false);
        return new UserViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, int position) {
        try {

            Animation animation = AnimationUtils.loadAnimation(holder.itemView.getContext(), android.R.anim.fade_in);
            holder.itemView.startAnimation(animation);

            // These are adapter fields, reset and refilled on each bind, so they hold the values
            // of the row bound most recently.
            productCategoryId = null;
            productCategoryName = null;
            JSONObject categoryObject = FreeProductList.getJSONObject(position);
            // getString throws JSONException when a key is missing. The catch at the end of this
            // method prints the error and leaves the row as far as it was set.
            productCategoryName = categoryObject.getString("category_product_name");
            productCategoryId = categoryObject.getString("category_id");
            String brand_name = categoryObject.getString("brand_name");
            String product_name = categoryObject.getString("product_name");

            if (productCategoryName != null && !productCategoryName.trim().equals("")) {
                holder.txt_product_name.setText(productCategoryName);
            }

            // Brand "B" and product "P" show "B-P". The brand is shown alone when the product is
            // blank, and "-" is shown when the brand is blank, even if a product is set.
            if (brand_name == null || brand_name.trim().equals("")) {
                holder.txt_brand_product_name.setText("-");
            } else {
                if (product_name == null || product_name.trim().equals("")) {
                    holder.txt_brand_product_name.setText(brand_name);
                } else {
                    holder.txt_brand_product_name.setText(brand_name + "-" + product_name);
                }
            }

            holder.lyt_cardview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        // The id is read again at click time from whatever FreeProductList holds
                        // then, using the position captured at bind. The result overwrites the
                        // shared productCategoryId.
                        JSONObject _categoryObject = FreeProductList.getJSONObject(position);
                        productCategoryId = _categoryObject.getString("category_id");

                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }

                    // The context must be a Visit_Outlet_TakeOrder_Activity or the cast throws. It
                    // receives the position in the shown list, the category id and this empty
                    // value.
                    String value = "";
                    ((Visit_Outlet_TakeOrder_Activity) context).addFreeProductDetails(position, productCategoryId, value);

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return FreeProductList.length();
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {
        TextView txt_product_name, txt_brand_product_name;
        CardView lyt_cardview;

        public UserViewHolder(View itemView) {
            super(itemView);
            txt_product_name = (TextView) itemView.findViewById(R.id.txt_product_name);
            lyt_cardview = (CardView) itemView.findViewById(R.id.lyt_cardview);
            txt_brand_product_name = (TextView) itemView.findViewById(R.id.txt_brand_product_name);
        }
    }


    public Filter getFilter() {
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }
        return valueFilter;
    }

    private class ValueFilter extends Filter {  // Invoked in a worker thread to filter the data according to the constraint.

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            if (isfiltered) {
                if (constraint != null && constraint.length() > 0) {
                    JSONArray filterList = new JSONArray();
                    // The search runs over FilterList, the full array, so each new constraint
                    // starts from all categories rather than from the last result.
                    for (int i = 0; i < FilterList.length(); i++) {
                        String filter_user;
                        try {
                            filter_user = FilterList.getJSONObject(i).getString("category_product_name");
                            // The lowercased name is searched for the constraint exactly as given,
                            // so the constraint must already be lowercase to match. For example,
                            // "Soap Bar" matches "soap" but not "Soap".
                            if ((filter_user.toLowerCase(Locale.getDefault()).contains(constraint))) {
                                filterList.put(FilterList.get(i));
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }

                    results.count = filterList.length();
                    results.values = filterList;
                } else {
                    // A null or empty constraint returns the full array itself, which restores
                    // every row.
                    results.count = FilterList.length();
                    results.values = FilterList;
                }
            }
            return results;
        }


        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            if (isfiltered) {
                // The cast holds because, whenever isfiltered is true, both branches of
                // performFiltering store a JSONArray.
                FreeProductList = (JSONArray) results.values;
                notifyDataSetChanged();
            }
        }
    }
}

/*
 * Builds one row per month-to-date weight category and fills in that category's weight for today
 * from a second array. Category name, month-to-date weight and average per day come straight from
 * the month entry, with "-" for null or blank text. Today's value is found by matching category
 * ids between the two arrays, and a category with no match shows "0".
 */
package com.jalvelor.salesforceapp.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Model.Punchout_Status_Model;
import com.jalvelor.salesforceapp.R;

public class ProductCategoryBaseWeightDetails_Adapter extends RecyclerView.Adapter<ProductCategoryBaseWeightDetails_Adapter.UserViewHolder> {
    Context context;
    /**
     * Today's entries need not follow the order or length of the month array, because they are
     * only searched by id.
     */
    Punchout_Status_Model.punchoutStatusTodayWeightCategoryList[] todayWeightCategoryModel;
    /**
     * Sets the row count, and each row reads the entry at its own position.
     */
    Punchout_Status_Model.punchoutStatusMonthToDateWeightCategoryList[] monthWeightCategoryModel;

    public ProductCategoryBaseWeightDetails_Adapter(Context context, Punchout_Status_Model.punchoutStatusTodayWeightCategoryList[] todayWeightCategoryModel, Punchout_Status_Model.punchoutStatusMonthToDateWeightCategoryList[] monthWeightCategoryModel) {
        this.context = context;
        this.todayWeightCategoryModel = todayWeightCategoryModel;
        this.monthWeightCategoryModel = monthWeightCategoryModel;
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.productcategory_base_weight_details_adapter, parent, false);
        return new UserViewHolder(v);
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, int position) {
        // If the month array is null, the row is not bound at all; a null today array leaves "0".
        if (monthWeightCategoryModel != null) {
            try {
                if (monthWeightCategoryModel[position].getMonthtodate_category_name() != null && !monthWeightCategoryModel[position].getMonthtodate_category_name().trim().isEmpty()) {
                    holder.txt_product_category.setText(monthWeightCategoryModel[position].getMonthtodate_category_name());
                } else {

                    holder.txt_product_category.setText("-");
                }

                if (monthWeightCategoryModel[position].getMonthtodate_category_order_weight() != null && !monthWeightCategoryModel[position].getMonthtodate_category_order_weight().trim().isEmpty()) {
                    holder.txt_month_to_date.setText(monthWeightCategoryModel[position].getMonthtodate_category_order_weight());
                } else {

                    holder.txt_month_to_date.setText("-");
                }

                if (monthWeightCategoryModel[position].getAveragePerDay() != null && !monthWeightCategoryModel[position].getAveragePerDay().trim().isEmpty()) {
                    holder.txt_average_per_day.setText(monthWeightCategoryModel[position].getAveragePerDay());
                } else {

                    holder.txt_average_per_day.setText("-");
                }

              // Reset before the search so each bound row starts from "0". A weight from another
              // category is then never left in the cell when no id matches.
              holder.txt_today.setText("0");

                // Find today's weight for the same category id
                for (int i = 0; todayWeightCategoryModel != null && i < todayWeightCategoryModel.length; i++) {

                    // Ids are compared with equals called on the today entry's id, and the break
                    // keeps the first match if the same id occurs more than once. Example: month
                    // id "7" with today entries of ids "3" and "7" shows the weight from the
                    // second entry. With only "3", the cell stays "0".
                    if (todayWeightCategoryModel[i].getTodayWeightCategoryId().equals(monthWeightCategoryModel[position].getMonthtodate_category_id())) {
                        // A matched entry with a null or blank weight shows "-", unlike the "0"
                        // shown when no entry matches.
                        if (todayWeightCategoryModel[i].getTodayCategoryOrderWeight() != null && !todayWeightCategoryModel[i].getTodayCategoryOrderWeight().trim().isEmpty()) {
                            holder.txt_today.setText(todayWeightCategoryModel[i].getTodayCategoryOrderWeight());

                        } else {
                            holder.txt_today.setText("-");

                        }

                        break;
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes only from the month array, so it must be non-null here even though
        // binding checks it.
        return monthWeightCategoryModel.length;
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {
        TextView txt_product_category, txt_today, txt_month_to_date, txt_average_per_day;

        /**
         * Each of the four text views is looked up once per holder.
         */
        public UserViewHolder(View itemView) {
            super(itemView);
            txt_product_category = (TextView) itemView.findViewById(R.id.txt_product_category);
            txt_today = (TextView) itemView.findViewById(R.id.txt_today);
            txt_month_to_date = (TextView) itemView.findViewById(R.id.txt_month_to_date);
            txt_average_per_day = (TextView) itemView.findViewById(R.id.txt_average_per_day);
        }
    }
}

/*
 * Holds two Gson row types for chiller category and brand lists, each reading cate_id, cate_type
 * and cate_value into String fields through @SerializedName. The two types map identical keys, so
 * one JSON object fits either, and the choice of type decides only which getter names apply. Both
 * are non-static inner classes of an otherwise empty outer class.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

public class ChillerBrandListModel {
    /**
     * Category row: cate_value becomes chiller_category_name, so {"cate_value":"Ice Cream"} makes
     * getChiller_category_name return "Ice Cream".
     */
    public class ChillerBrandCategoryModel{
        @SerializedName("cate_id")
        String chiller_category_id;

        @SerializedName("cate_type")
        String chiller_category_type;

        @SerializedName("cate_value")
        String chiller_category_name;

        public String getChiller_category_id() {
            return chiller_category_id;
        }

        public void setChiller_category_id(String chiller_category_id) {
            this.chiller_category_id = chiller_category_id;
        }

        public String getChiller_category_type() {
            return chiller_category_type;
        }

        public void setChiller_category_type(String chiller_category_type) {
            this.chiller_category_type = chiller_category_type;
        }

        public String getChiller_category_name() {
            return chiller_category_name;
        }

        public void setChiller_category_name(String chiller_category_name) {
            this.chiller_category_name = chiller_category_name;
        }
    }

    /**
     * Brand row with the same three keys as the category row, stored under chiller_brand_cat_
     * names. Neither type checks cate_type, so telling brands from categories rests on which list
     * the caller parsed.
     */
    public class ChillerBrandNameModel{
        @SerializedName("cate_id")
        String chiller_brand_cat_id;

        @SerializedName("cate_type")
        String chiller_brand_cat_type;

        @SerializedName("cate_value")
        String chiller_brand_cat_name;

        public String getChiller_brand_cat_id() {
            return chiller_brand_cat_id;
        }

        public void setChiller_brand_cat_id(String chiller_brand_cat_id) {
            this.chiller_brand_cat_id = chiller_brand_cat_id;
        }

        public String getChiller_brand_cat_type() {
            return chiller_brand_cat_type;
        }

        public void setChiller_brand_cat_type(String chiller_brand_cat_type) {
            this.chiller_brand_cat_type = chiller_brand_cat_type;
        }

        public String getChiller_brand_cat_name() {
            return chiller_brand_cat_name;
        }

        public void setChiller_brand_cat_name(String chiller_brand_cat_name) {
            this.chiller_brand_cat_name = chiller_brand_cat_name;
        }
    }
}

/*
 * Groups four Gson row types for outlet lookup lists as inner classes of an otherwise empty
 * holder. One maps subcategories to their parent category with an activity flag, one maps GST
 * state names to codes, and two read the identical soc_category and soc_descripition keys into the
 * same pair of fields. All values stay raw strings, and missing keys leave fields null.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

public class Outlet_Category_Model {

    /**
     * Non-static, so Java code creating one with new needs an enclosing Outlet_Category_Model
     * instance.
     */
    public class OutletSubCategoryList{

        @SerializedName("osc_id")
        String subcategoryUniqueId;

        @SerializedName("outlet_subcategory")
        String subcategoryName;

        @SerializedName("outlet_category")
        String categoryName;

        /**
         * The parent category id links a subcategory to its category; nothing here checks that the
         * id and categoryName agree.
         */
        @SerializedName("outlet_category_id")
        String categoryUniqueId;

        /**
         * The active flag is kept as text; callers decide which values count as active, and null
         * means the key was absent.
         */
        @SerializedName("active_ind")
        String subcategoryActiveIndicator;

        public String getSubcategoryUniqueId() {
            return subcategoryUniqueId;
        }

        public void setSubcategoryUniqueId(String subcategoryUniqueId) {
            this.subcategoryUniqueId = subcategoryUniqueId;
        }

        public String getSubcategoryName() {
            return subcategoryName;
        }

        public void setSubcategoryName(String subcategoryName) {
            this.subcategoryName = subcategoryName;
        }

        public String getCategoryUniqueId() {
            return categoryUniqueId;
        }

        public void setCategoryUniqueId(String categoryUniqueId) {
            this.categoryUniqueId = categoryUniqueId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getSubcategoryActiveIndicator() {
            return subcategoryActiveIndicator;
        }

        public void setSubcategoryActiveIndicator(String subcategoryActiveIndicator) {
            this.subcategoryActiveIndicator = subcategoryActiveIndicator;
        }
    }

    /**
     * Pairs a state name with its code, both as text, so a code with leading zeros keeps them.
     */
    public class OutletGstStateList {

        @SerializedName("gst_state_name")
        String stateName;

        @SerializedName("gst_state_code")
        String stateCode;

        public String getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }

        public String getStateCode() {
            return stateCode;
        }

        public void setStateCode(String stateCode) {
            this.stateCode = stateCode;
        }
    }

    /**
     * Outlet_Type_Details and Outlet_Classification_Details read the same two keys into the same
     * members; which one a payload becomes depends only on the type the caller passes to Gson.
     */
    public class Outlet_Type_Details {

        @SerializedName("soc_category")
        String outlet_category;

        /**
         * The key spelling soc_descripition must be kept exactly, or the description stays null.
         */
        @SerializedName("soc_descripition")
        String outlet_description;

        public String getOutlet_category() {
            return outlet_category;
        }

        public void setOutlet_category(String outlet_category) {
            this.outlet_category = outlet_category;
        }

        public String getOutlet_description() {
            return outlet_description;
        }

        public void setOutlet_description(String outlet_description) {
            this.outlet_description = outlet_description;
        }
    }

    public class Outlet_Classification_Details {

        @SerializedName("soc_category")
        String outlet_category;

        @SerializedName("soc_descripition")
        String outlet_description;

        public String getOutlet_category() {
            return outlet_category;
        }

        public void setOutlet_category(String outlet_category) {
            this.outlet_category = outlet_category;
        }

        public String getOutlet_description() {
            return outlet_description;
        }

        public void setOutlet_description(String outlet_description) {
            this.outlet_description = outlet_description;
        }
    }

}

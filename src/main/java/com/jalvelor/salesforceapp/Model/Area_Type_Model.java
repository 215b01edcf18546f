/*
 * Maps one area type JSON object, with the keys area_id, area_type, active_ind and sort_order,
 * onto four String fields through Gson's @SerializedName. A key absent from the input leaves its
 * field null.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

public class Area_Type_Model {
    /**
     * The id is read from area_id, not from the area_type_id key that AreaMasterViewModel uses.
     */
    @SerializedName("area_id")
    String area_type_id;
    @SerializedName("area_type")
    String area_type_name;
    @SerializedName("active_ind")
    String area_type_activeIndicator;
    /**
     * sort_order is kept as a String, so a plain text comparison puts "10" before "9" unless the
     * value is parsed to a number first.
     */
    @SerializedName("sort_order")
    String area_type_sortOrder;


   /**
    * get_area_type_name/set_area_type_name and getArea_type_name/setArea_type_name read and write
    * the same field, as do the two id pairs, so a write through one spelling is seen through the
    * other.
    */
   public String get_area_type_name() {
        return area_type_name;
    }

    public void set_area_type_name(String area_type_name) {
        this.area_type_name = area_type_name;
    }

      public String get_area_type_id() {
        return area_type_id;
    }

    public void set_area_type_id(String area_type_id) {
        this.area_type_id = area_type_id;
    }

  public String getArea_type_name() {
        return area_type_name;
    }

    public void setArea_type_name(String area_type_name) {
        this.area_type_name = area_type_name;
    }

      public String getArea_type_id() {
        return area_type_id;
    }

    public void setArea_type_id(String area_type_id) {
        this.area_type_id = area_type_id;
    }

    public String getArea_type_activeIndicator() {
        return area_type_activeIndicator;
    }

    public void setArea_type_activeIndicator(String area_type_activeIndicator) {
        this.area_type_activeIndicator = area_type_activeIndicator;
    }

    public String getArea_type_sortOrder() {
        return area_type_sortOrder;
    }

    public void setArea_type_sortOrder(String area_type_sortOrder) {
        this.area_type_sortOrder = area_type_sortOrder;
    }
}

/*
 * Gson-mapped pair holding an outlet's id and name, read from the JSON keys shop_id and shop_name;
 * both are kept as strings and stay null when their key is absent.
 */
package com.jalvelor.salesforceapp.Model;

import com.google.gson.annotations.SerializedName;

public class Visits_MOutletList {

    @SerializedName("shop_id")
    String shopmaster_id;

    @SerializedName("shop_name")
    String shopmaster_name;

    public String getShopmaster_id() {
        return shopmaster_id;
    }

    public void setShopmaster_id(String shopmaster_id) {
        this.shopmaster_id = shopmaster_id;
    }

    public String getShopmaster_name() {
        return shopmaster_name;
    }

    public void setShopmaster_name(String shopmaster_name) {
        this.shopmaster_name = shopmaster_name;
    }
}

package com.jalvelor.salesforceapp.VisitsActivity;
import android.widget.AdapterView;
import androidx.appcompat.app.AppCompatActivity;
import com.jalvelor.salesforceapp.Model.LoginChiller_Model;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Entry_Visit_Outlet_Activity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    List<LoginChiller_Model.LoginProductList> currentStockProductLists = new ArrayList<>();

    /**
     * Builds one product model per JSON row and publishes the result in currentStockProductLists.
     * An empty array leaves that field pointing at its previous list, because the assignment only
     * happens inside the loop.
     */
    private void setProductStockItemValues(JSONArray jsonArray) {
        List<LoginChiller_Model.LoginProductList> productLists = new ArrayList<>();
        for (int row_count = 0; row_count < jsonArray.length(); row_count++) {
            // Fields that could not be read (and all fields after them) stay empty
            String netploadweigh = "", unit_based_sales_order_indicator = "", package_based_sales_order_indicator = "", product_package_type = "", product_unit_in_package = "", product_unit_type = "", brand_id = "", product_selected_type = "",
                    total_net_weight = "", product_id = "", current_stock_moving_type = "", brand_name = "", product_name = "", category_product_name = "",
                    category_id = "", qty = "", total_qty = "", price = "", gst = "", total_amount = "";
            JSONObject jsonObject = null;
            try {
                // If this element is not an object, or a key is missing, getString throws and the
                // row keeps empty strings. The row is still added below, so the output length
                // matches the array length.
                jsonObject = jsonArray.getJSONObject(row_count);
                brand_id = jsonObject.getString("brand_id");
                brand_name = jsonObject.getString("brand_name");
                product_id = jsonObject.getString("product_id");
                category_product_name = jsonObject.getString("category_product_name");
                category_id = jsonObject.getString("category_id");
                product_name = jsonObject.getString("product_name");
                qty = jsonObject.getString("qty");
                total_qty = jsonObject.getString("total_qty");
                price = jsonObject.getString("price");
                gst = jsonObject.getString("gst");
                total_amount = jsonObject.getString("total_amount");
                product_unit_in_package = jsonObject.getString("product_unit_in_package");
                product_unit_type = jsonObject.getString("product_unit_type");
                product_package_type = jsonObject.getString("product_package_type");
                unit_based_sales_order_indicator = jsonObject.getString("unit_based_sales_order_ind");
                package_based_sales_order_indicator = jsonObject.getString("package_based_sales_order_ind");
                netploadweigh = jsonObject.getString("product_net_weight");
                total_net_weight = jsonObject.getString("total_net_weight");
                product_selected_type = jsonObject.getString("product_selected_type");
                current_stock_moving_type = jsonObject.getString("product_stock_moving_type");
            } catch (Exception e) {
                e.printStackTrace();
            }

            LoginChiller_Model.LoginProductList loginProductList = new LoginChiller_Model.LoginProductList();
            try {
                loginProductList.setBrandId(brand_id);
                loginProductList.setBrandName(brand_name);
                loginProductList.setProduct_id(product_id);
                loginProductList.setProduct_name(product_name);
                loginProductList.setProduct_category_id(category_id);
                loginProductList.setProduct_category_name(category_product_name);
                loginProductList.setEnter_qty(qty);
                loginProductList.setTotal_qty(total_qty);
                loginProductList.setProduct_outlet_bill_pri(price);
                loginProductList.setTotal_amount(total_amount);
                loginProductList.setProduct_gst(gst);
                loginProductList.setProductUnitType(product_unit_type);
                loginProductList.setProductPackageType(product_package_type);
                loginProductList.setProductUnitInPackage(product_unit_in_package);
                loginProductList.setProductUnitSalesOrderIndicator(unit_based_sales_order_indicator);
                loginProductList.setProductPackageSalesOrderIndicator(package_based_sales_order_indicator);
                loginProductList.setProductUnitNetWeight(netploadweigh);
                if (total_net_weight != null) {
                    loginProductList.setTotal_net_weight(total_net_weight);
                } else {
                    loginProductList.setTotal_net_weight("");
                }
                loginProductList.setProductSelectedType(product_selected_type);
                loginProductList.setCurrentStockMovingType(current_stock_moving_type);

                // The index equals the list's current size because each earlier pass added exactly
                // one entry. This appends the row and keeps the list in the same order as the JSON
                // array.
                productLists.add(row_count, loginProductList);
                new ArrayList<>();
                // This assigns the same list object on every pass. Readers of the field can
                // therefore see a partly filled list until the loop finishes.
                currentStockProductLists = productLists;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

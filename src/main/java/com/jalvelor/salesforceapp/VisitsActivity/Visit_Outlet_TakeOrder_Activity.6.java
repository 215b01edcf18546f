package com.jalvelor.salesforceapp.VisitsActivity;
import android.database.Cursor;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import androidx.appcompat.app.AppCompatActivity;
import com.jalvelor.salesforceapp.DataBase.DB_Master;
import com.jalvelor.salesforceapp.Model.LoginChiller_Model;
import com.jalvelor.salesforceapp.Model.OfflineModel.DB_MasterModel;
import com.jalvelor.salesforceapp.Model.VisitedShopModel;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Order-taking screen for an outlet visit. It fills the brand and category dropdowns from the
 * server or the local database, and it writes entered quantities into the product models and the
 * cart JSON arrays.
 */
public class Visit_Outlet_TakeOrder_Activity extends AppCompatActivity {

    /**
     * The id and name lists for brands and for categories are parallel. Index 0 is always the
     * "All" entry with an empty id, so a dropdown position maps to the id at the same index.
     */
    List<String> brandIdList = new ArrayList<>();
    List<String> brandNameList = new ArrayList<>();
    List<String> categoryIdList = new ArrayList<>();
    List<String> categoryNameList = new ArrayList<>();
    List<VisitedShopModel.LoginProductList> listProducts = new ArrayList<>();

    public Visit_Outlet_TakeOrder_Activity TAKEORDERACTIVITY;

    JSONArray cardProductsJson = new JSONArray();
    JSONArray tempFreeProductJson = new JSONArray();
    LoginChiller_Model.POBrandList_Details[] brandDetails;
    String brandId;
    ArrayAdapter adapterBrand, adapterCategory;
    DB_Master dataBaseSchemeList;
    DB_MasterModel.categoryList[] productCategoryModel;
    String comp_id, emp_id;

    VisitedShopModel.LoginProductList[] LoginTakeOrderProductModel;

    AutoCompleteTextView auto_brand_search_txt, product_category_search_txt;
    LinearLayout lyt_img_fillter;
    /**
     * The lists are cleared before the request is sent, so they stay empty until a response
     * arrives. On error nothing refills them, and the adapter is not replaced.
     */
    private void brandListAPIRequest() {

        brandIdList.clear();
        brandNameList.clear();

        HashMap<String,String> map=new HashMap<>();
        map.put("key","vendor_based_brand_list");
        map.put("comp_id",comp_id);
        map.put("emp_id",emp_id);

        VolleyRequest.getInstance().purchaseOrderBrandListDetails(TAKEORDERACTIVITY, "vendor_based_brand_list", map, new InterfaceVolley<String>() {
            @Override
            public void notifyError(String error) {

            }

            @Override
            public void notifyResponse(Object response) {
                // A response of "0" means no brand data. In that case the category request is
                // never made.
                if (!response.equals("0")) {
                    brandDetails = (LoginChiller_Model.POBrandList_Details[]) response;
                    if (brandDetails != null) {
                        brandIdList.add("");
                        brandNameList.add("All");

                        for (int i = 0; i < brandDetails.length; i++) {
                            brandIdList.add(brandDetails[i].getBrandId());
                            brandNameList.add(brandDetails[i].getBrandName());
                        }

                        adapterBrand = new ArrayAdapter(TAKEORDERACTIVITY, R.layout.autocompleted_dropdown, brandNameList);
                        auto_brand_search_txt.setAdapter(adapterBrand);
                    }
                    // Categories are fetched only after a brand response that is not "0", even
                    // when the cast result is null and no brand adapter was built.
                    productCategoryListAPI();
                }
            }
        });
    }
    /**
     * The request body asks for categories whose status_ind is "1". It is sent as a one-element
     * array under status_value, with status_type "specific".
     */
    private void productCategoryListAPI() {

        categoryIdList.clear();
        categoryNameList.clear();

        JSONObject jsonObject = new JSONObject();

        try {
            JSONArray jArray = new JSONArray();
            JSONObject jobj = new JSONObject();
            jobj.put("status_ind", "1");
            jArray.put(jobj);

            jsonObject.put("key", "list");
            jsonObject.put("comp_id", comp_id);
            jsonObject.put("emp_id", emp_id);
            jsonObject.put("status_type", "specific");
            jsonObject.put("status_value", jArray);
        } catch (JSONException jsonException) {
        }

        VolleyRequest.getInstance().categoryListVolleyRequest(TAKEORDERACTIVITY, jsonObject, new InterfaceVolley<String>() {
            @Override
            public void notifyError(String error) {

            }

            @Override
            public void notifyResponse(Object response) {
                // This compares against the integer 0, while the brand callback compares against
                // the string "0".
                if (!response.equals(0)) {
                    productCategoryModel = (DB_MasterModel.categoryList[]) response;
                    if (productCategoryModel != null) {
                        categoryIdList.add("");
                        categoryNameList.add("All");

                        for (int i = 0; i < productCategoryModel.length; i++) {
                            categoryIdList.add(productCategoryModel[i].getProductCategoryId());
                            categoryNameList.add(productCategoryModel[i].getProductCategoryName());
                        }

                        adapterCategory = new ArrayAdapter(TAKEORDERACTIVITY, R.layout.autocompleted_dropdown, categoryNameList);
                        product_category_search_txt.setAdapter(adapterCategory);
                    }
                }
            }
        });
    }

    /**
     * This rebuilds the category dropdown from the product array for the current brandId. It takes
     * product id and name rather than category fields, and it lists each product id once. brandId
     * must be set, or equals throws.
     */
    private void productCategoryFromLineItem() {
        categoryIdList.clear();
        categoryNameList.clear();

        categoryIdList.add("");
        categoryNameList.add("All");

        // The visible text is reset to "All" so it matches index 0 of the rebuilt lists.
        product_category_search_txt.setText("All");

        for (int i = 0; i < LoginTakeOrderProductModel.length; i++) {
            if (brandId.equals(LoginTakeOrderProductModel[i].getBrandId())){
                if (!categoryIdList.contains(LoginTakeOrderProductModel[i].getProduct_id())) {
                    categoryIdList.add(LoginTakeOrderProductModel[i].getProduct_id());
                    categoryNameList.add(LoginTakeOrderProductModel[i].getProduct_name());
                }
            }
        }

        adapterCategory = new ArrayAdapter(TAKEORDERACTIVITY, R.layout.autocompleted_dropdown, categoryNameList);
        product_category_search_txt.setAdapter(adapterCategory);
    }
    /**
     * This fills the brand dropdown from the local brand table instead of the server.
     */
    private void OfflineBrandList() {

        brandIdList.clear();
        brandNameList.clear();
        dataBaseSchemeList = new DB_Master(TAKEORDERACTIVITY);
        Cursor cursor = dataBaseSchemeList.getdataBrandList();
        // An empty table hides the filter layout and adds no "All" entry, so the brand lists stay
        // empty.
        if (cursor.getCount() != 0) {
            brandIdList.add("");
            brandNameList.add("All");
            while (cursor.moveToNext()) {
                // Rows with a null or empty brand_id are skipped, so no brand after "All" has an
                // empty id.
                if (cursor.getString(cursor.getColumnIndex("brand_id")) != null &&
                        !cursor.getString(cursor.getColumnIndex("brand_id")).equals("")) {

                    brandIdList.add(cursor.getString(cursor.getColumnIndex("brand_id")));
                    brandNameList.add(cursor.getString(cursor.getColumnIndex("brand_name")));
                }
            }

            adapterBrand = new ArrayAdapter(TAKEORDERACTIVITY, R.layout.autocompleted_dropdown, brandNameList);
            auto_brand_search_txt.setAdapter(adapterBrand);
        }else {
            lyt_img_fillter.setVisibility(View.GONE);
        }
    }




    /**
     * An empty value is stored as "0", except on the ProductList path, which stores the value as
     * given. Any failure, including a bad position or a missing JSON key, is rethrown as a
     * RuntimeException.
     */
    public void addCartProductValue(int position, String category_id, String value, String page_from, String is_Free_Product) {

        if (page_from.equals("ProductList")) {
            try {

                for (int i = 0; i < LoginTakeOrderProductModel.length; i++) {
                    if (brandId.equals(LoginTakeOrderProductModel[i].getBrandId())) {
                        if (category_id.equals(LoginTakeOrderProductModel[i].getProduct_category_id())) {
                            VisitedShopModel.LoginProductList productObj = LoginTakeOrderProductModel[i];

                            String check_condition = productObj.getProductSelectedType();
                            String condition_1 = LoginTakeOrderProductModel[i].getProductUnitSalesOrderIndicator();
                            String condition_2 = LoginTakeOrderProductModel[i].getProductPackageSalesOrderIndicator();


                            // An existing selection type is kept. Otherwise it comes from the two
                            // indicators. If the unit indicator is "0" and the package indicator
                            // is "1", the type is PackageType. If the package indicator is "0",
                            // the type is UnitType. If both are "1", the type is UnitType. If both
                            // are "0", the later check runs last, so UnitType wins.
                            if (check_condition != null && !check_condition.equals("")) {
                                productObj.setProductSelectedType(check_condition);
                            } else {
                                if (condition_1 != null && condition_1.equals("0")) {
                                    productObj.setProductSelectedType("PackageType");
                                }

                                if (condition_2 != null && condition_2.equals("0")) {
                                    productObj.setProductSelectedType("UnitType");
                                }

                                if (condition_1 != null && condition_2 != null && condition_1.equals("1") && condition_2.equals("1")) {
                                    productObj.setProductSelectedType("UnitType");
                                }
                            }

                            productObj.setEnter_qty(value);
                            // Every matching product is written to the same position, so when
                            // several products share the category id, the last one in array order
                            // ends up there.
                            listProducts.set(position, productObj);
                        }
                    } else {
                        // This branch runs the same update as the one above, so a product whose
                        // brand differs from brandId but has the same category id is also updated.
                        if (category_id.equals(LoginTakeOrderProductModel[i].getProduct_category_id())) {

                            VisitedShopModel.LoginProductList productObj = LoginTakeOrderProductModel[i];

                            String check_condition = productObj.getProductSelectedType();
                            String condition_1 = LoginTakeOrderProductModel[i].getProductUnitSalesOrderIndicator();
                            String condition_2 = LoginTakeOrderProductModel[i].getProductPackageSalesOrderIndicator();

                            if (check_condition != null && !check_condition.equals("")) {
                                productObj.setProductSelectedType(check_condition);
                            } else {
                                if (condition_1 != null && condition_1.equals("0")) {
                                    productObj.setProductSelectedType("PackageType");
                                }

                                if (condition_2 != null && condition_2.equals("0")) {
                                    productObj.setProductSelectedType("UnitType");
                                }

                                if (condition_1 != null && condition_2 != null && condition_1.equals("1") && condition_2.equals("1")) {
                                    productObj.setProductSelectedType("UnitType");
                                }
                            }

                            productObj.setEnter_qty(value);
                            listProducts.set(position, productObj);
                        }
                    }
                }
                // The ProductList path ends here and leaves both cart JSON arrays untouched.
                return;
            }catch (Exception e){
                throw new RuntimeException(e);
            }
        }

        try {
            // This assumes listProducts and LoginTakeOrderProductModel hold the same products in
            // the same order, because the index into one is used to read the other.
            for (int i = 0; i < listProducts.size(); i++) {
                if (listProducts.get(i).getProduct_category_id()!=null && listProducts.get(i).getProduct_category_id().equals(category_id)) {
                    // Free products are left out of listProducts, but their JSON entries below
                    // still get the new quantity.
                    if (!is_Free_Product.equals("1")) {
                        VisitedShopModel.LoginProductList productObject = LoginTakeOrderProductModel[i];
                        if (!value.equals("")) {
                            productObject.setEnter_qty(value);
                        } else {
                            productObject.setEnter_qty("0");
                        }
                        listProducts.set(i, productObject);
                    }
                }
            }

            for (int i = 0; i < cardProductsJson.length(); i++) {
                JSONObject jsonObj = cardProductsJson.getJSONObject(i);
                if (jsonObj.getString("category_id").equals(category_id)) {
                    if (!value.equals("")) {
                        jsonObj.put("qty", value);
                    } else {
                        jsonObj.put("qty", "0");
                    }
                    // getString throws when a key is absent, so every matching cart entry must
                    // carry all of these keys, or the whole call fails. It also turns numeric
                    // values into strings, so afterwards each of these fields holds a string.
                    jsonObj.put("brand_id", jsonObj.getString("brand_id"));
                    jsonObj.put("brand_name", jsonObj.getString("brand_name"));

                    jsonObj.put("free_ind", jsonObj.getString("free_ind"));
                    jsonObj.put("free_product_parent_category_id", jsonObj.getString("free_product_parent_category_id"));
                    jsonObj.put("free_product_parent_category_name", jsonObj.getString("free_product_parent_category_name"));

                    jsonObj.put("category_package_type_gross_weight", jsonObj.getString("category_package_type_gross_weight"));
                    jsonObj.put("category_package_type_net_weight", jsonObj.getString("category_package_type_net_weight"));
                    jsonObj.put("package_based_sales_order_ind", jsonObj.getString("package_based_sales_order_ind"));
                    jsonObj.put("product_package_type", jsonObj.getString("product_package_type"));

                    jsonObj.put("category_unit_type_gross_weight", jsonObj.getString("category_unit_type_gross_weight"));
                    jsonObj.put("product_unit_in_package", jsonObj.getString("product_unit_in_package"));

                    jsonObj.put("product_net_weight", jsonObj.getString("product_net_weight"));
                    jsonObj.put("unit_based_sales_order_ind", jsonObj.getString("unit_based_sales_order_ind"));
                    jsonObj.put("product_unit_type", jsonObj.getString("product_unit_type"));

                    jsonObj.put("category_weight_type", jsonObj.getString("category_weight_type"));
                    jsonObj.put("category_id", jsonObj.getString("category_id"));
                    jsonObj.put("category_product_name", jsonObj.getString("category_product_name"));

                    jsonObj.put("dist_billing_price", jsonObj.getString("dist_billing_price"));
                    jsonObj.put("gst", jsonObj.getString("gst"));

                    jsonObj.put("product_id", jsonObj.getString("product_id"));
                    jsonObj.put("mrp_price", jsonObj.getString("mrp_price"));
                    jsonObj.put("product_name", jsonObj.getString("product_name"));
                    jsonObj.put("category_product_name_concat", jsonObj.getString("category_product_name_concat"));
                    jsonObj.put("price", jsonObj.getString("price"));

                    jsonObj.put("units_per_box", jsonObj.getString("units_per_box"));
                    jsonObj.put("total_amount", jsonObj.getString("total_amount"));
                    jsonObj.put("total_net_weight", jsonObj.getString("total_net_weight"));
                    jsonObj.put("total_qty", jsonObj.getString("total_qty"));
                    jsonObj.put("product_selected_type", jsonObj.getString("product_selected_type"));

                    jsonObj.put("manual_discount_amount", jsonObj.getString("manual_discount_amount"));
                    jsonObj.put("manual_discount_percentage", jsonObj.getString("manual_discount_percentage"));
                    jsonObj.put("discount_offer_apply_type", jsonObj.getString("discount_offer_apply_type"));

                    // jsonObj was changed in place, so putting it back at the same index leaves
                    // the array's contents as they were after the edits above.
                    cardProductsJson.put(i, jsonObj);
                }
            }

            for (int i = 0; i < tempFreeProductJson.length(); i++) {
                JSONObject jsonObj = tempFreeProductJson.getJSONObject(i);
                // The free-product array gets the same per-category rewrite as the cart array,
                // with the same key requirements.
                if (jsonObj.getString("category_id").equals(category_id)) {
                    if (!value.equals("")) {
                        jsonObj.put("qty", value);
                    } else {
                        jsonObj.put("qty", "0");
                    }

                    jsonObj.put("brand_id", jsonObj.getString("brand_id"));
                    jsonObj.put("brand_name", jsonObj.getString("brand_name"));

                    jsonObj.put("free_ind", jsonObj.getString("free_ind"));
                    jsonObj.put("free_product_parent_category_id", jsonObj.getString("free_product_parent_category_id"));
                    jsonObj.put("free_product_parent_category_name", jsonObj.getString("free_product_parent_category_name"));

                    jsonObj.put("category_package_type_gross_weight", jsonObj.getString("category_package_type_gross_weight"));
                    jsonObj.put("category_package_type_net_weight", jsonObj.getString("category_package_type_net_weight"));
                    jsonObj.put("package_based_sales_order_ind", jsonObj.getString("package_based_sales_order_ind"));
                    jsonObj.put("product_package_type", jsonObj.getString("product_package_type"));

                    jsonObj.put("category_unit_type_gross_weight", jsonObj.getString("category_unit_type_gross_weight"));
                    jsonObj.put("product_unit_in_package", jsonObj.getString("product_unit_in_package"));

                    jsonObj.put("product_net_weight", jsonObj.getString("product_net_weight"));
                    jsonObj.put("unit_based_sales_order_ind", jsonObj.getString("unit_based_sales_order_ind"));
                    jsonObj.put("product_unit_type", jsonObj.getString("product_unit_type"));

                    jsonObj.put("category_weight_type", jsonObj.getString("category_weight_type"));
                    jsonObj.put("category_id", jsonObj.getString("category_id"));
                    jsonObj.put("category_product_name", jsonObj.getString("category_product_name"));

                    jsonObj.put("dist_billing_price", jsonObj.getString("dist_billing_price"));
                    jsonObj.put("gst", jsonObj.getString("gst"));

                    jsonObj.put("product_id", jsonObj.getString("product_id"));
                    jsonObj.put("mrp_price", jsonObj.getString("mrp_price"));
                    jsonObj.put("product_name", jsonObj.getString("product_name"));
                    jsonObj.put("category_product_name_concat", jsonObj.getString("category_product_name_concat"));
                    jsonObj.put("price", jsonObj.getString("price"));

                    jsonObj.put("units_per_box", jsonObj.getString("units_per_box"));
                    jsonObj.put("total_amount", jsonObj.getString("total_amount"));
                    jsonObj.put("total_net_weight", jsonObj.getString("total_net_weight"));
                    jsonObj.put("total_qty", jsonObj.getString("total_qty"));
                    jsonObj.put("product_selected_type", jsonObj.getString("product_selected_type"));

                    jsonObj.put("manual_discount_amount", jsonObj.getString("manual_discount_amount"));
                    jsonObj.put("manual_discount_percentage", jsonObj.getString("manual_discount_percentage"));
                    jsonObj.put("discount_offer_apply_type", jsonObj.getString("discount_offer_apply_type"));
                    tempFreeProductJson.put(i, jsonObj);
                }
            }
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
}

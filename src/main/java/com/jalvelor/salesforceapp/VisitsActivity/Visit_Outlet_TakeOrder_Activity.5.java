package com.jalvelor.salesforceapp.VisitsActivity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Adapter.TakeOrderCartProductListAdapter;
import com.jalvelor.salesforceapp.Adapter.TakeOrderProductListAdapter;
import com.jalvelor.salesforceapp.Model.VisitedShopModel;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Order-taking screen for an outlet visit. It shows a product list where quantities are entered,
 * and a cart list built from the products with a quantity above zero.
 */
public class Visit_Outlet_TakeOrder_Activity extends AppCompatActivity {

    public Visit_Outlet_TakeOrder_Activity TAKEORDERACTIVITY;
    /**
     * defaultCardProduct holds the starting cart as JSON array text.
     */
    java.lang.String screenAction, defaultCardProduct, distInventoryQtyShowIndicator;

    RecyclerView recycle_product_list, recycle_addcart_product;
    List<VisitedShopModel.LoginProductList> listProducts = new ArrayList<>();
    VisitedShopModel.LoginProductList[] LoginTakeOrderProductModel;
    TakeOrderCartProductListAdapter cartProductListAdapter;
    TakeOrderProductListAdapter productListAdapter;
    /**
     * Kept the same length and order as listProducts.
     */
    ArrayList<java.lang.String> array_ProductList_Qty = new ArrayList<>();
    ArrayList<java.lang.String> array_ProductList_item_name = new ArrayList<>();
    ArrayList<java.lang.String> array_ProductList_Selected_Type = new ArrayList<>();

    JSONArray addFreeProductJson = new JSONArray();
    JSONArray cardProductsJson = new JSONArray();
    /**
     * Holds the paid products of the current getCartScreenProductList pass before their free
     * products are placed.
     */
    JSONArray tempCardProductJson = new JSONArray();
    /**
     * Holds the free entries of the starting cart until each is placed under its parent product.
     */
    JSONArray tempFreeProductJson = new JSONArray();
    JSONArray defaultCardProductJson = new JSONArray();

    boolean networkIsOnline = false;
    boolean isBrandProductMapping = false;

    /**
     * Builds the product list from LoginTakeOrderProductModel, applies the starting cart in
     * defaultCardProduct to it, loads brands and binds the product list. The cart step must come
     * after the product list exists, because it writes quantities into listProducts.
     */
    private void pageDefaultActivity() {
        // Create Main Product List
        if (LoginTakeOrderProductModel != null && LoginTakeOrderProductModel.length > 0) {
            for (int i = 0; i < LoginTakeOrderProductModel.length; i++) {
                JSONObject productListJSONObj = new JSONObject();
                try {
                    productListJSONObj.put("brand_id", LoginTakeOrderProductModel[i].getBrandId());
                    productListJSONObj.put("brand_name", LoginTakeOrderProductModel[i].getBrandName());
                    productListJSONObj.put("qty", LoginTakeOrderProductModel[i].getEnter_qty());
                    productListJSONObj.put("free_ind", LoginTakeOrderProductModel[i].getFreeIndicator());
                    productListJSONObj.put("free_product_parent_category_id", LoginTakeOrderProductModel[i].getFreeProductParentCategoryId());
                    productListJSONObj.put("free_product_parent_category_name", LoginTakeOrderProductModel[i].getFreeProductParentCategoryName());
                    productListJSONObj.put("category_package_type_gross_weight", LoginTakeOrderProductModel[i].getProductPackageGrossWeight());
                    productListJSONObj.put("category_package_type_net_weight", LoginTakeOrderProductModel[i].getProductPackageNetWeight());
                    productListJSONObj.put("package_based_sales_order_ind", LoginTakeOrderProductModel[i].getProductPurchasePackageIndicator());

                    if (LoginTakeOrderProductModel[i].getProductPackageType() != null) {
                        productListJSONObj.put("product_package_type", LoginTakeOrderProductModel[i].getProductPackageType());
                    } else {
                        productListJSONObj.put("product_package_type", "Box");
                    }

                    productListJSONObj.put("category_unit_type_gross_weight", LoginTakeOrderProductModel[i].getProductUnitGrossWeight());
                    productListJSONObj.put("product_unit_in_package", LoginTakeOrderProductModel[i].getProductUnitInPackage());
                    productListJSONObj.put("product_net_weight", LoginTakeOrderProductModel[i].getProductUnitNetWeight());
                    productListJSONObj.put("unit_based_sales_order_ind", LoginTakeOrderProductModel[i].getProductPurchaseUnitIndicator());
                    productListJSONObj.put("product_unit_type", LoginTakeOrderProductModel[i].getProductUnitType());

                    if (LoginTakeOrderProductModel[i].getProductWeightType() != null) {
                        productListJSONObj.put("category_weight_type", LoginTakeOrderProductModel[i].getProductWeightType());
                    } else {
                        productListJSONObj.put("category_weight_type", "");
                    }
                    productListJSONObj.put("category_id", LoginTakeOrderProductModel[i].getProduct_category_id());
                    productListJSONObj.put("category_product_name", LoginTakeOrderProductModel[i].getProduct_category_name());
                    productListJSONObj.put("dist_billing_price", LoginTakeOrderProductModel[i].getProduct_dist_bill_pri());
                    productListJSONObj.put("gst", LoginTakeOrderProductModel[i].getProduct_gst());
                    productListJSONObj.put("product_id", LoginTakeOrderProductModel[i].getProduct_id());
                    productListJSONObj.put("mrp_price", LoginTakeOrderProductModel[i].getProduct_mrp_pri());
                    productListJSONObj.put("product_name", LoginTakeOrderProductModel[i].getProduct_name());
                    productListJSONObj.put("category_product_name_concat", LoginTakeOrderProductModel[i].getProduct_name_category_name());
                    productListJSONObj.put("price", LoginTakeOrderProductModel[i].getProduct_outlet_bill_pri());
                    productListJSONObj.put("units_per_box", LoginTakeOrderProductModel[i].getProduct_unit_per_box());
                    productListJSONObj.put("total_amount", LoginTakeOrderProductModel[i].getTotal_amount());
                    productListJSONObj.put("total_net_weight", LoginTakeOrderProductModel[i].getTotal_net_weight());
                    productListJSONObj.put("total_qty", LoginTakeOrderProductModel[i].getTotal_qty());
                    productListJSONObj.put("product_selected_type", LoginTakeOrderProductModel[i].getProductSelectedType());
                    productListJSONObj.put("manual_discount_amount", "");

                    productListJSONObj.put("manual_discount_percentage", "");
                    productListJSONObj.put("discount_offer_apply_type", "");


                    if (isBrandProductMapping) {
                        // Only an indicator that reads "1" after trimming qualifies. With brand
                        // mapping on, null, blank or any other value leaves the product out.
                        if (LoginTakeOrderProductModel[i].getBrandMappingIndicator() != null && !LoginTakeOrderProductModel[i].getBrandMappingIndicator().trim().equals("") && LoginTakeOrderProductModel[i].getBrandMappingIndicator().trim().equals("1")) {
                            addFreeProductJson.put(productListJSONObj);
                        }
                    } else {
                        addFreeProductJson.put(productListJSONObj);
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

            // Uses the same filter as the loop above, so addFreeProductJson and listProducts hold
            // the same products in the same order. listProducts holds the model objects
            // themselves, so setters on its entries also change LoginTakeOrderProductModel.
            for (int i = 0; i < LoginTakeOrderProductModel.length; i++) {
                if (isBrandProductMapping) {
                    if (LoginTakeOrderProductModel[i].getBrandMappingIndicator() != null && !LoginTakeOrderProductModel[i].getBrandMappingIndicator().trim().equals("") && LoginTakeOrderProductModel[i].getBrandMappingIndicator().trim().equals("1")) {
                        listProducts.add(LoginTakeOrderProductModel[i]);
                        array_ProductList_item_name.add(LoginTakeOrderProductModel[i].getProduct_category_name());
                        // One "" per listed product keeps array_ProductList_Qty and
                        // array_ProductList_item_name the same length and order as listProducts.
                        // The product adapter takes all three together.
                        array_ProductList_Qty.add("");
                    }
                } else {
                    listProducts.add(LoginTakeOrderProductModel[i]);
                    array_ProductList_item_name.add(LoginTakeOrderProductModel[i].getProduct_category_name());
                    array_ProductList_Qty.add("");
                }
            }
        }

        // Create Cart Product List and update Product Qty according to Cart Product
        try {
            // defaultCardProduct must hold a JSON array. Any other text, or a missing key read
            // below, ends in a RuntimeException.
            defaultCardProductJson = new JSONArray(defaultCardProduct);
            if (defaultCardProductJson.length() > 0) {
                cardProductsJson = new JSONArray();
                tempFreeProductJson = new JSONArray();
                for (int i = 0; i < defaultCardProductJson.length(); i++) {
                    JSONObject cardObject = defaultCardProductJson.getJSONObject(i);
                    java.lang.String productFreeInd = cardObject.getString("free_ind");
                    java.lang.String productCategoryID = cardObject.getString("category_id");
                    // Every entry, free or not, goes into the displayed cart. Its selected type
                    // goes to the same index in array_ProductList_Selected_Type.
                    cardProductsJson.put(defaultCardProductJson.getJSONObject(i));
                    array_ProductList_Selected_Type.add(cardObject.getString("product_selected_type"));
                    // Only paid entries set quantities. An entry with free_ind "1" waits in
                    // tempFreeProductJson so getCartScreenProductList can place it under its
                    // parent product.
                    if (!productFreeInd.equals("1")) {
                        for (int cartItemIndex = 0; cartItemIndex < listProducts.size(); cartItemIndex++) {
                            // Matches by category id and updates every listed product with that
                            // id, not only the first.
                            if (productCategoryID.equals(listProducts.get(cartItemIndex).getProduct_category_id())) {
                                listProducts.get(cartItemIndex).setEnter_qty(cardObject.getString("qty"));
                                listProducts.get(cartItemIndex).setProduct_outlet_bill_pri(cardObject.getString("price"));
                                listProducts.get(cartItemIndex).setProductSelectedType(cardObject.getString("product_selected_type"));

                                listProducts.get(cartItemIndex).setManualDiscountPercentage(cardObject.getString("manual_discount_percentage"));
                            }
                        }

                        // Also reaches products that brand mapping kept out of listProducts, so
                        // their price and selected type follow the cart too.
                        for (int productIndex = 0; productIndex < LoginTakeOrderProductModel.length; productIndex++) {
                            java.lang.String categoryId = LoginTakeOrderProductModel[productIndex].getProduct_category_id();
                            if (!categoryId.equals("") && categoryId.equals(productCategoryID)) {
                                LoginTakeOrderProductModel[productIndex].setProduct_outlet_bill_pri(cardObject.getString("price"));
                                LoginTakeOrderProductModel[productIndex].setProductSelectedType(cardObject.getString("product_selected_type"));
                            }
                        }
                    } else {
                        tempFreeProductJson.put(cardObject);
                    }
                }
                // The cart adapter is set only when the starting cart has entries. With "[]",
                // cardProductsJson and the adapter stay as they were.
                cartProductListAdapter = new TakeOrderCartProductListAdapter(TAKEORDERACTIVITY, cardProductsJson, array_ProductList_Selected_Type, screenAction);
                recycle_addcart_product.setAdapter(cartProductListAdapter);
            }

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        // The brand list is requested before the product adapter is bound.
        if (networkIsOnline) {
            brandListAPIRequest();
        } else {
            OfflineBrandList();
        }

        productListAdapter = new TakeOrderProductListAdapter(TAKEORDERACTIVITY, listProducts, array_ProductList_Qty, array_ProductList_item_name, distInventoryQtyShowIndicator);
        recycle_product_list.setAdapter(productListAdapter);
    }


    /**
     * Rebuilds the cart from listProducts: every product with a positive quantity, each followed
     * by its free products. Then it rebinds the cart adapter.
     */
    private void getCartScreenProductList() {
        try {
            cardProductsJson = new JSONArray();
            tempCardProductJson = new JSONArray();

            for (int i = 0; i < listProducts.size(); i++) {
                // Only a quantity above zero puts a product in the cart: "3" is kept, while "0"
                // and "" are not. parseInt reads the untrimmed text, so " 3" or "2.5" throws. The
                // outer catch swallows that, and the cart adapter is not rebuilt.
                if (listProducts.get(i).getEnter_qty() != null && !listProducts.get(i).getEnter_qty().replace(" ", "").equals("") && Integer.parseInt(listProducts.get(i).getEnter_qty()) > 0) {
                    JSONObject productListJSONObj = new JSONObject();
                    try {
                        productListJSONObj.put("brand_id", listProducts.get(i).getBrandId());
                        productListJSONObj.put("brand_name", listProducts.get(i).getBrandName());
                        productListJSONObj.put("qty", listProducts.get(i).getEnter_qty());
                        productListJSONObj.put("free_ind", listProducts.get(i).getFreeIndicator());
                        productListJSONObj.put("free_product_parent_category_id", listProducts.get(i).getFreeProductParentCategoryId());
                        productListJSONObj.put("free_product_parent_category_name", listProducts.get(i).getFreeProductParentCategoryName());
                        productListJSONObj.put("category_package_type_gross_weight", UtilClass.CheckNullZeroPointZero(listProducts.get(i).getProductPackageGrossWeight()));
                        productListJSONObj.put("category_package_type_net_weight", UtilClass.CheckNullZeroPointZero(listProducts.get(i).getProductPackageNetWeight()));
                        productListJSONObj.put("package_based_sales_order_ind", UtilClass.CheckNullZero(listProducts.get(i).getProductPackageSalesOrderIndicator()));

                        // Null types get fixed defaults here. A null would leave the key out, and
                        // the second loop would then drop the product.
                        if (listProducts.get(i).getProductPackageType() != null) {
                            productListJSONObj.put("product_package_type", listProducts.get(i).getProductPackageType());
                        } else {
                            productListJSONObj.put("product_package_type", "Box");
                        }

                        productListJSONObj.put("category_unit_type_gross_weight", UtilClass.CheckNullZeroPointZero(listProducts.get(i).getProductUnitGrossWeight()));
                        productListJSONObj.put("product_unit_in_package", UtilClass.CheckNullZero(listProducts.get(i).getProductUnitInPackage()));
                        productListJSONObj.put("product_net_weight", UtilClass.CheckNullZeroPointZero(listProducts.get(i).getProductUnitNetWeight()));
                        productListJSONObj.put("unit_based_sales_order_ind", UtilClass.CheckNullZero(listProducts.get(i).getProductPurchaseUnitIndicator()));

                        if (listProducts.get(i).getProductUnitType() != null) {
                            productListJSONObj.put("product_unit_type", listProducts.get(i).getProductUnitType());
                        } else {
                            productListJSONObj.put("product_unit_type", "Pcs");
                        }

                        if (listProducts.get(i).getProductWeightType() != null) {
                            productListJSONObj.put("category_weight_type", listProducts.get(i).getProductWeightType());
                        } else {
                            productListJSONObj.put("category_weight_type", "");
                        }
                        productListJSONObj.put("category_id", listProducts.get(i).getProduct_category_id());
                        productListJSONObj.put("category_product_name", listProducts.get(i).getProduct_category_name());
                        productListJSONObj.put("dist_billing_price", UtilClass.CheckNullZeroPointZero(listProducts.get(i).getProduct_dist_bill_pri()));
                        productListJSONObj.put("gst", UtilClass.CheckNullZeroPointZero(listProducts.get(i).getProduct_gst()));
                        productListJSONObj.put("product_id", listProducts.get(i).getProduct_id());
                        productListJSONObj.put("mrp_price", listProducts.get(i).getProduct_mrp_pri());
                        productListJSONObj.put("product_name", listProducts.get(i).getProduct_name());
                        productListJSONObj.put("category_product_name_concat", listProducts.get(i).getProduct_name_category_name());
                        productListJSONObj.put("price", UtilClass.CheckNullZeroPointZero(listProducts.get(i).getProduct_outlet_bill_pri()));
                        productListJSONObj.put("units_per_box", UtilClass.CheckNullZero(listProducts.get(i).getProduct_unit_per_box()));
                        productListJSONObj.put("total_amount", UtilClass.CheckNullZeroPointZero(listProducts.get(i).getTotal_amount()));
                        productListJSONObj.put("total_net_weight", UtilClass.CheckNullZeroPointZero(listProducts.get(i).getTotal_net_weight()));
                        productListJSONObj.put("total_qty", UtilClass.CheckNullZero(listProducts.get(i).getTotal_qty()));

                        if (listProducts.get(i).getProductSelectedType() != null) {
                            productListJSONObj.put("product_selected_type", listProducts.get(i).getProductSelectedType());
                        } else {
                            productListJSONObj.put("product_selected_type", "UnitType");
                        }

                        productListJSONObj.put("manual_discount_amount", UtilClass.CheckNullZeroPointZero(listProducts.get(i).getManualDiscountAmount()));


                        // A null or blank percentage becomes "0", so the key is always there for
                        // the getString in the second loop.
                        if (listProducts.get(i).getManualDiscountPercentage() != null && !listProducts.get(i).getManualDiscountPercentage().trim().equals("")) {
                            productListJSONObj.put("manual_discount_percentage", listProducts.get(i).getManualDiscountPercentage());
                        } else {
                            productListJSONObj.put("manual_discount_percentage", "0");
                        }

                        // Every cart product rebuilt here is marked "manual". Starting cart
                        // entries keep whatever value they came with.
                        productListJSONObj.put("discount_offer_apply_type", "manual");

                        tempCardProductJson.put(productListJSONObj);
                        // This takes the raw value, not the "UnitType" default put into the JSON,
                        // so a null type stays null in this list.
                        array_ProductList_Selected_Type.add(listProducts.get(i).getProductSelectedType());
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }

                }
            }


            // Each cart product is followed by the free products attached to its category
            for (int i = 0; i < tempCardProductJson.length(); i++) {
                // Failures are caught per product, so one bad entry does not stop the rest. A
                // product already put into cardProductsJson stays even if one of its free products
                // then fails.
                try {
                    // org.json leaves out a key whose value was put as null. So a null brand, name
                    // or id in the first loop leaves no key here. getString then throws, and the
                    // empty catch skips this product and all its free products without any sign.
                    JSONObject cardObject = tempCardProductJson.getJSONObject(i);
                    java.lang.String cartProductCategoryId = cardObject.getString("category_id");

                    JSONObject productListJSONObj_1 = new JSONObject();

                    productListJSONObj_1.put("qty", cardObject.getString("qty"));
                    productListJSONObj_1.put("brand_id", cardObject.getString("brand_id"));
                    productListJSONObj_1.put("brand_name", cardObject.getString("brand_name"));
                    productListJSONObj_1.put("free_ind", cardObject.getString("free_ind"));
                    productListJSONObj_1.put("free_product_parent_category_id", cardObject.getString("free_product_parent_category_id"));
                    productListJSONObj_1.put("free_product_parent_category_name", cardObject.getString("free_product_parent_category_name"));
                    productListJSONObj_1.put("category_package_type_gross_weight", cardObject.getString("category_package_type_gross_weight"));
                    productListJSONObj_1.put("category_package_type_net_weight", cardObject.getString("category_package_type_net_weight"));
                    productListJSONObj_1.put("package_based_sales_order_ind", cardObject.getString("package_based_sales_order_ind"));
                    productListJSONObj_1.put("product_package_type", cardObject.getString("product_package_type"));
                    productListJSONObj_1.put("category_unit_type_gross_weight", cardObject.getString("category_unit_type_gross_weight"));
                    productListJSONObj_1.put("product_unit_in_package", cardObject.getString("product_unit_in_package"));
                    productListJSONObj_1.put("product_net_weight", cardObject.getString("product_net_weight"));
                    productListJSONObj_1.put("unit_based_sales_order_ind", cardObject.getString("unit_based_sales_order_ind"));
                    productListJSONObj_1.put("product_unit_type", cardObject.getString("product_unit_type"));
                    productListJSONObj_1.put("category_weight_type", cardObject.getString("category_weight_type"));
                    productListJSONObj_1.put("category_id", cardObject.getString("category_id"));
                    productListJSONObj_1.put("category_product_name", cardObject.getString("category_product_name"));
                    productListJSONObj_1.put("dist_billing_price", cardObject.getString("dist_billing_price"));
                    productListJSONObj_1.put("gst", cardObject.getString("gst"));
                    productListJSONObj_1.put("product_id", cardObject.getString("product_id"));
                    productListJSONObj_1.put("mrp_price", cardObject.getString("mrp_price"));
                    productListJSONObj_1.put("product_name", cardObject.getString("product_name"));
                    productListJSONObj_1.put("category_product_name_concat", cardObject.getString("category_product_name_concat"));
                    productListJSONObj_1.put("price", cardObject.getString("price"));
                    productListJSONObj_1.put("units_per_box", cardObject.getString("units_per_box"));
                    productListJSONObj_1.put("total_amount", cardObject.getString("total_amount"));
                    productListJSONObj_1.put("total_net_weight", cardObject.getString("total_net_weight"));
                    productListJSONObj_1.put("total_qty", cardObject.getString("total_qty"));
                    productListJSONObj_1.put("product_selected_type", cardObject.getString("product_selected_type"));
                    productListJSONObj_1.put("manual_discount_amount", cardObject.getString("manual_discount_amount"));
                    productListJSONObj_1.put("manual_discount_percentage", cardObject.getString("manual_discount_percentage"));
                    productListJSONObj_1.put("discount_offer_apply_type", cardObject.getString("discount_offer_apply_type"));

                    cardProductsJson.put(productListJSONObj_1);

                    // Free products come only from tempFreeProductJson, which pageDefaultActivity
                    // fills from the starting cart. The quantities entered now add or remove none
                    // of them.
                    for (int fp = 0; fp < tempFreeProductJson.length(); fp++) {
                        JSONObject freeObject = tempFreeProductJson.getJSONObject(fp);
                        java.lang.String freeParentID = freeObject.getString("free_product_parent_category_id");

                        if (cartProductCategoryId.equals(freeParentID)) {

                            JSONObject productListJSONObj_free = new JSONObject();
                            productListJSONObj_free.put("qty", freeObject.getString("qty"));
                            productListJSONObj_free.put("brand_id", freeObject.getString("brand_id"));
                            productListJSONObj_free.put("brand_name", freeObject.getString("brand_name"));
                            productListJSONObj_free.put("free_ind", freeObject.getString("free_ind"));
                            productListJSONObj_free.put("free_product_parent_category_id", freeObject.getString("free_product_parent_category_id"));
                            productListJSONObj_free.put("free_product_parent_category_name", freeObject.getString("free_product_parent_category_name"));
                            productListJSONObj_free.put("discount_offer_apply_type", freeObject.getString("discount_offer_apply_type"));
                            productListJSONObj_free.put("category_package_type_gross_weight", freeObject.getString("category_package_type_gross_weight"));
                            productListJSONObj_free.put("category_package_type_net_weight", freeObject.getString("category_package_type_net_weight"));
                            productListJSONObj_free.put("package_based_sales_order_ind", freeObject.getString("package_based_sales_order_ind"));
                            productListJSONObj_free.put("product_package_type", freeObject.getString("product_package_type"));
                            productListJSONObj_free.put("category_unit_type_gross_weight", freeObject.getString("category_unit_type_gross_weight"));
                            productListJSONObj_free.put("product_unit_in_package", freeObject.getString("product_unit_in_package"));
                            productListJSONObj_free.put("product_net_weight", freeObject.getString("product_net_weight"));
                            productListJSONObj_free.put("unit_based_sales_order_ind", freeObject.getString("unit_based_sales_order_ind"));
                            productListJSONObj_free.put("product_unit_type", freeObject.getString("product_unit_type"));
                            productListJSONObj_free.put("category_weight_type", freeObject.getString("category_weight_type"));
                            productListJSONObj_free.put("category_id", freeObject.getString("category_id"));
                            productListJSONObj_free.put("category_product_name", freeObject.getString("category_product_name"));
                            productListJSONObj_free.put("dist_billing_price", freeObject.getString("dist_billing_price"));
                            productListJSONObj_free.put("gst", freeObject.getString("gst"));
                            productListJSONObj_free.put("product_id", freeObject.getString("product_id"));
                            productListJSONObj_free.put("mrp_price", freeObject.getString("mrp_price"));
                            productListJSONObj_free.put("product_name", freeObject.getString("product_name"));
                            productListJSONObj_free.put("category_product_name_concat", freeObject.getString("category_product_name_concat"));
                            productListJSONObj_free.put("price", freeObject.getString("price"));
                            productListJSONObj_free.put("units_per_box", freeObject.getString("units_per_box"));
                            productListJSONObj_free.put("total_amount", freeObject.getString("total_amount"));
                            productListJSONObj_free.put("total_net_weight", freeObject.getString("total_net_weight"));
                            productListJSONObj_free.put("total_qty", freeObject.getString("total_qty"));
                            productListJSONObj_free.put("product_selected_type", freeObject.getString("product_selected_type"));
                            productListJSONObj_free.put("manual_discount_amount", freeObject.getString("manual_discount_amount"));
                            productListJSONObj_free.put("manual_discount_percentage", freeObject.getString("manual_discount_percentage"));
                            cardProductsJson.put(productListJSONObj_free);
                        }
                    }
                } catch (Exception e) {
                }
            }

            cartProductListAdapter = new TakeOrderCartProductListAdapter(TAKEORDERACTIVITY, cardProductsJson, array_ProductList_Selected_Type, screenAction);
            recycle_addcart_product.setAdapter(cartProductListAdapter);

        } catch (Exception e) {
        }
    }

}

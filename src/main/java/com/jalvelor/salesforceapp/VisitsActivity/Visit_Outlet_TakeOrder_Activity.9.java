package com.jalvelor.salesforceapp.VisitsActivity;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvelor.salesforceapp.Adapter.TakeOrderCartProductListAdapter;
import com.jalvelor.salesforceapp.Model.VisitedShopModel;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Take-order screen. cardProductsJson holds the cart rows shown through
 * TakeOrderCartProductListAdapter, with paid rows each followed by their free rows.
 */
public class Visit_Outlet_TakeOrder_Activity extends AppCompatActivity
{
    /**
     * Passed to the cart adapter as its activity argument.
     */
    public Visit_Outlet_TakeOrder_Activity TAKEORDERACTIVITY;
    RecyclerView recycle_addcart_product;
    TakeOrderCartProductListAdapter cartProductListAdapter;
    /**
     * Parent category stamped on every free row added by addFreeProductDetails, together with the
     * name below.
     */
    java.lang.String freeProductParentCategoryId;
    java.lang.String freeProductParentCategoryName;

    /**
     * One entry per row of cardProductsJson, at the same index; it is handed to the adapter
     * together with the cart.
     */
    ArrayList<java.lang.String> array_ProductList_Selected_Type = new ArrayList<>();
    JSONArray cardProductsJson = new JSONArray();
    RelativeLayout relative_add_free_product;
    /**
     * Scratch arrays filled only while addFreeProductDetails splits the cart into paid and free
     * rows and rebuilds it.
     */
    JSONArray tempCardProductJson = new JSONArray();
    JSONArray tempFreeProductJson = new JSONArray();
    java.lang.String screenAction;
    /**
     * Catalog that new free rows are copied from, matched by product category id.
     */
    VisitedShopModel.LoginProductList[] LoginTakeOrderProductModel;

    // Rebuilds the cart list, adds the free products of the given category and places
    // each free product right after its parent product.
    public void addFreeProductDetails(int qty, java.lang.String id, java.lang.String scheme_type)
    {
        // The rebuilt order is each paid row in its old order, each followed by its free rows. The
        // qty argument is not read.
        try
        {
            // The temp arrays and the selected-type list are reset so each call starts from the
            // current cart only and nothing carries over from a previous call.
            tempCardProductJson = new JSONArray();
            tempFreeProductJson = new JSONArray();
            array_ProductList_Selected_Type.clear();
            for (int i = 0; i < cardProductsJson.length(); i++)
            {
                try
                {
                    JSONObject jsonObject = cardProductsJson.getJSONObject(i);
                    // Only the exact string "1" marks a free row. Every other value is treated as
                    // a paid row.
                    java.lang.String Free_ind = jsonObject.getString("free_ind");
                    if(Free_ind.equals("1"))
                    {
                        // A stored free row is normalized without dist_billing_price, so it must
                        // still carry that key or the copy in the rebuild loop throws.
                        jsonObject.put("qty", UtilClass.CheckNullZero(jsonObject.getString("qty")));
                        jsonObject.put("brand_id", UtilClass.CheckNullEmptyString(jsonObject.getString("brand_id")));
                        jsonObject.put("brand_name", UtilClass.CheckNullEmptyString(jsonObject.getString("brand_name")));
                        jsonObject.put("free_ind", UtilClass.CheckNullZero(jsonObject.getString("free_ind")));
                        jsonObject.put("free_product_parent_category_id", UtilClass.CheckNullEmptyString(jsonObject.getString("free_product_parent_category_id")));
                        jsonObject.put("free_product_parent_category_name", UtilClass.CheckNullEmptyString(jsonObject.getString("free_product_parent_category_name")));

                        jsonObject.put("category_package_type_gross_weight", UtilClass.CheckNullZero(jsonObject.getString("category_package_type_gross_weight")));
                        jsonObject.put("category_package_type_net_weight", UtilClass.CheckNullZero(jsonObject.getString("category_package_type_net_weight")));
                        jsonObject.put("package_based_sales_order_ind", UtilClass.CheckNullZero(jsonObject.getString("package_based_sales_order_ind")));
                        jsonObject.put("product_package_type", UtilClass.CheckNullPackageType(jsonObject.getString("product_package_type")));
                        jsonObject.put("category_unit_type_gross_weight", UtilClass.CheckNullZero(jsonObject.getString("category_unit_type_gross_weight")));
                        jsonObject.put("product_unit_in_package", UtilClass.CheckNullZero(jsonObject.getString("product_unit_in_package")));
                        jsonObject.put("product_net_weight", UtilClass.CheckNullZero(jsonObject.getString("product_net_weight")));
                        jsonObject.put("unit_based_sales_order_ind", UtilClass.CheckNullZero(jsonObject.getString("unit_based_sales_order_ind")));
                        jsonObject.put("product_unit_type", UtilClass.CheckNullUnitType(jsonObject.getString("product_unit_type")));
                        jsonObject.put("category_weight_type", UtilClass.CheckNullEmptyString(jsonObject.getString("category_weight_type")));

                        jsonObject.put("category_id", UtilClass.CheckNullEmptyString(jsonObject.getString("category_id")));
                        jsonObject.put("category_product_name", UtilClass.CheckNullEmptyString(jsonObject.getString("category_product_name")));
                        jsonObject.put("price", UtilClass.CheckNullZero(jsonObject.getString("price")));
                        jsonObject.put("gst", UtilClass.CheckNullZero(jsonObject.getString("gst")));
                        jsonObject.put("product_id", UtilClass.CheckNullEmptyString(jsonObject.getString("product_id")));
                        jsonObject.put("mrp_price", UtilClass.CheckNullZero(jsonObject.getString("mrp_price")));
                        jsonObject.put("product_name", UtilClass.CheckNullEmptyString(jsonObject.getString("product_name")));
                        jsonObject.put("category_product_name_concat", UtilClass.CheckNullEmptyString(jsonObject.getString("category_product_name_concat")));
                        jsonObject.put("price", UtilClass.CheckNullZero(jsonObject.getString("price")));
                        jsonObject.put("units_per_box", UtilClass.CheckNullZero(jsonObject.getString("units_per_box")));
                        jsonObject.put("total_amount", UtilClass.CheckNullZero(jsonObject.getString("total_amount")));
                        jsonObject.put("total_net_weight",UtilClass.CheckNullZero(jsonObject.getString("total_net_weight")));
                        jsonObject.put("total_qty", UtilClass.CheckNullZero(jsonObject.getString("total_qty")));
                        jsonObject.put("product_selected_type", UtilClass.CheckNullSelectedType(jsonObject.getString("product_selected_type")));
                        // Free rows never keep a manual discount: the amount becomes blank and the
                        // percentage "0". The same reset happens when the new free rows are
                        // created and again when they are copied into the rebuilt cart.
                        jsonObject.put("manual_discount_amount", "");
                        jsonObject.put("manual_discount_percentage", "0");
                        jsonObject.put("discount_offer_apply_type", UtilClass.CheckNullEmptyString(jsonObject.getString("discount_offer_apply_type")));
                        tempFreeProductJson.put(jsonObject);
                    }
                    else
                    {
                        jsonObject.put("qty", UtilClass.CheckNullZero(jsonObject.getString("qty")));
                        jsonObject.put("brand_id", UtilClass.CheckNullEmptyString(jsonObject.getString("brand_id")));
                        jsonObject.put("brand_name", UtilClass.CheckNullEmptyString(jsonObject.getString("brand_name")));
                        jsonObject.put("free_ind", UtilClass.CheckNullZero(jsonObject.getString("free_ind")));
                        jsonObject.put("free_product_parent_category_id", UtilClass.CheckNullEmptyString(jsonObject.getString("free_product_parent_category_id")));
                        jsonObject.put("free_product_parent_category_name", UtilClass.CheckNullEmptyString(jsonObject.getString("free_product_parent_category_name")));

                        jsonObject.put("category_package_type_gross_weight", UtilClass.CheckNullZero(jsonObject.getString("category_package_type_gross_weight")));
                        jsonObject.put("category_package_type_net_weight", UtilClass.CheckNullZero(jsonObject.getString("category_package_type_net_weight")));
                        jsonObject.put("package_based_sales_order_ind", UtilClass.CheckNullZero(jsonObject.getString("package_based_sales_order_ind")));
                        jsonObject.put("product_package_type", UtilClass.CheckNullPackageType(jsonObject.getString("product_package_type")));
                        jsonObject.put("category_unit_type_gross_weight", UtilClass.CheckNullZero(jsonObject.getString("category_unit_type_gross_weight")));
                        jsonObject.put("product_unit_in_package", UtilClass.CheckNullZero(jsonObject.getString("product_unit_in_package")));
                        jsonObject.put("product_net_weight", UtilClass.CheckNullZero(jsonObject.getString("product_net_weight")));
                        jsonObject.put("unit_based_sales_order_ind", UtilClass.CheckNullZero(jsonObject.getString("unit_based_sales_order_ind")));
                        jsonObject.put("product_unit_type", UtilClass.CheckNullUnitType(jsonObject.getString("product_unit_type")));
                        jsonObject.put("category_weight_type", UtilClass.CheckNullEmptyString(jsonObject.getString("category_weight_type")));

                        jsonObject.put("category_id", UtilClass.CheckNullEmptyString(jsonObject.getString("category_id")));
                        jsonObject.put("category_product_name", UtilClass.CheckNullEmptyString(jsonObject.getString("category_product_name")));
                        jsonObject.put("dist_billing_price", UtilClass.CheckNullZero(jsonObject.getString("dist_billing_price")));
                        jsonObject.put("gst", UtilClass.CheckNullZero(jsonObject.getString("gst")));
                        jsonObject.put("product_id", UtilClass.CheckNullEmptyString(jsonObject.getString("product_id")));
                        jsonObject.put("mrp_price", UtilClass.CheckNullZero(jsonObject.getString("mrp_price")));
                        jsonObject.put("product_name", UtilClass.CheckNullEmptyString(jsonObject.getString("product_name")));
                        jsonObject.put("category_product_name_concat", UtilClass.CheckNullEmptyString(jsonObject.getString("category_product_name_concat")));
                        jsonObject.put("price", UtilClass.CheckNullZero(jsonObject.getString("price")));
                        jsonObject.put("units_per_box", UtilClass.CheckNullZero(jsonObject.getString("units_per_box")));

                        jsonObject.put("total_amount", UtilClass.CheckNullZero(jsonObject.getString("total_amount")));
                        jsonObject.put("total_net_weight",UtilClass.CheckNullZero(jsonObject.getString("total_net_weight")));
                        jsonObject.put("total_qty", UtilClass.CheckNullZero(jsonObject.getString("total_qty")));

                        jsonObject.put("product_selected_type", UtilClass.CheckNullSelectedType(jsonObject.getString("product_selected_type")));
                        // Paid rows keep their manual discount; it is only passed through
                        // CheckNullZero.
                        jsonObject.put("manual_discount_amount", UtilClass.CheckNullZero(jsonObject.getString("manual_discount_amount")));
                        jsonObject.put("manual_discount_percentage", UtilClass.CheckNullZero(jsonObject.getString("manual_discount_percentage")));
                        jsonObject.put("discount_offer_apply_type", UtilClass.CheckNullEmptyString(jsonObject.getString("discount_offer_apply_type")));
                        tempCardProductJson.put(jsonObject);
                    }
                }
                catch (JSONException ignored) {}
            }
            // The cart is cleared only after its rows have been split into the two temp arrays.
            // Every row of the new cart is a fresh object built below.
            cardProductsJson = new JSONArray();
            // With an empty id, nothing new is added, but free rows already in the cart are still
            // re-placed under their parents. A null id throws and leaves through the
            // RuntimeException at the end.
            if(!id.equals(""))
            {
                // A null or empty catalog adds no new free rows; existing free rows are still kept
                // and re-placed.
                if(LoginTakeOrderProductModel != null && LoginTakeOrderProductModel.length > 0)
                {
                    for(int i = 0; i < LoginTakeOrderProductModel.length; i++)
                    {
                        // Every catalog product in the chosen category becomes a free row with qty
                        // "1", so a category with three products adds three rows. Calling again
                        // with the same id adds them again next to the copies kept from the cart.
                        if(LoginTakeOrderProductModel[i].getProduct_category_id().equals(id))
                        {
                            JSONObject jsonObject = new JSONObject();
                            try
                            {
                                jsonObject.put("free_ind","1");
                                // These two fields decide which paid rows the new free rows will
                                // follow, so they must be set before the call. If a value is null,
                                // org.json leaves the key out. The later getString on that key
                                // then throws, and the row is lost during the rebuild.
                                jsonObject.put("free_product_parent_category_id", freeProductParentCategoryId);
                                jsonObject.put("free_product_parent_category_name", freeProductParentCategoryName);
                                jsonObject.put("qty", "1");
                                // The same applies to every getter below: a null value leaves its
                                // key out, and copying the row further down throws on that key.
                                jsonObject.put("brand_id", LoginTakeOrderProductModel[i].getBrandId());
                                jsonObject.put("brand_name", LoginTakeOrderProductModel[i].getBrandName());

                                jsonObject.put("category_package_type_gross_weight", LoginTakeOrderProductModel[i].getProductPackageGrossWeight());
                                jsonObject.put("category_package_type_net_weight", LoginTakeOrderProductModel[i].getProductPackageNetWeight());
                                jsonObject.put("package_based_sales_order_ind", LoginTakeOrderProductModel[i].getProductPurchasePackageIndicator());
                                jsonObject.put("product_package_type", LoginTakeOrderProductModel[i].getProductPackageType());
                                jsonObject.put("category_unit_type_gross_weight", LoginTakeOrderProductModel[i].getProductUnitGrossWeight());
                                jsonObject.put("product_unit_in_package", LoginTakeOrderProductModel[i].getProductUnitInPackage());
                                jsonObject.put("product_net_weight", LoginTakeOrderProductModel[i].getProductUnitNetWeight());
                                jsonObject.put("unit_based_sales_order_ind", LoginTakeOrderProductModel[i].getProductPurchaseUnitIndicator());
                                jsonObject.put("product_unit_type", LoginTakeOrderProductModel[i].getProductUnitType());
                                jsonObject.put("category_weight_type", LoginTakeOrderProductModel[i].getProductWeightType());


                                jsonObject.put("category_id", LoginTakeOrderProductModel[i].getProduct_category_id());
                                jsonObject.put("category_product_name", LoginTakeOrderProductModel[i].getProduct_category_name());
                                jsonObject.put("dist_billing_price", LoginTakeOrderProductModel[i].getProduct_dist_bill_pri());
                                jsonObject.put("gst", LoginTakeOrderProductModel[i].getProduct_gst());
                                jsonObject.put("product_id", LoginTakeOrderProductModel[i].getProduct_id());
                                jsonObject.put("mrp_price", LoginTakeOrderProductModel[i].getProduct_mrp_pri());
                                jsonObject.put("product_name", LoginTakeOrderProductModel[i].getProduct_name());
                                jsonObject.put("category_product_name_concat", LoginTakeOrderProductModel[i].getProduct_name_category_name());
                                jsonObject.put("price", LoginTakeOrderProductModel[i].getProduct_outlet_bill_pri());
                                jsonObject.put("units_per_box", LoginTakeOrderProductModel[i].getProduct_unit_per_box());
                                jsonObject.put("total_amount", LoginTakeOrderProductModel[i].getTotal_amount());
                                jsonObject.put("total_net_weight", LoginTakeOrderProductModel[i].getTotal_net_weight());
                                jsonObject.put("total_qty", LoginTakeOrderProductModel[i].getTotal_qty());

                                // New free rows start with no manual discount and are tagged
                                // "manual" as the apply type.
                                jsonObject.put("manual_discount_amount", "");
                                jsonObject.put("manual_discount_percentage", "0");
                                jsonObject.put("discount_offer_apply_type", "manual");
                                // A null or blank selected type falls back to "UnitType".
                                if(LoginTakeOrderProductModel[i].getProductSelectedType() != null && !LoginTakeOrderProductModel[i].getProductSelectedType().trim().equals(""))
                                {
                                    jsonObject.put("product_selected_type", LoginTakeOrderProductModel[i].getProductSelectedType());
                                }
                                else
                                {
                                    jsonObject.put("product_selected_type", "UnitType");
                                }
                                tempFreeProductJson.put(jsonObject);
                            }
                            catch (Exception e)
                            {
                                throw new RuntimeException(e);
                            }
                        }
                    }
                }
            }

            for (int i = 0; i < tempCardProductJson.length(); i++)
            {
                try
                {
                    JSONObject jsonObject = tempCardProductJson.getJSONObject(i);

                    // Despite the name, this is the paid row's category id, the key that free rows
                    // are matched on.
                    java.lang.String products_id = jsonObject.getString("category_id");
                    // skips entries without a free_ind key
                    jsonObject.getString("free_ind");

                    JSONObject jsonObject_cart = new JSONObject();
                    jsonObject_cart.put("qty", jsonObject.getString("qty"));
                    jsonObject_cart.put("brand_id", jsonObject.getString("brand_id"));
                    jsonObject_cart.put("brand_name", jsonObject.getString("brand_name"));
                    jsonObject_cart.put("free_ind", jsonObject.getString("free_ind"));
                    jsonObject_cart.put("free_product_parent_category_id", jsonObject.getString("free_product_parent_category_id"));
                    jsonObject_cart.put("free_product_parent_category_name", jsonObject.getString("free_product_parent_category_name"));

                    jsonObject_cart.put("category_package_type_gross_weight", jsonObject.getString("category_package_type_gross_weight"));
                    jsonObject_cart.put("category_package_type_net_weight", jsonObject.getString("category_package_type_net_weight"));
                    jsonObject_cart.put("package_based_sales_order_ind", jsonObject.getString("package_based_sales_order_ind"));
                    jsonObject_cart.put("product_package_type", jsonObject.getString("product_package_type"));
                    jsonObject_cart.put("category_unit_type_gross_weight", jsonObject.getString("category_unit_type_gross_weight"));
                    jsonObject_cart.put("product_unit_in_package", jsonObject.getString("product_unit_in_package"));
                    jsonObject_cart.put("product_net_weight", jsonObject.getString("product_net_weight"));
                    jsonObject_cart.put("unit_based_sales_order_ind", jsonObject.getString("unit_based_sales_order_ind"));
                    jsonObject_cart.put("product_unit_type", jsonObject.getString("product_unit_type"));
                    jsonObject_cart.put("category_weight_type", jsonObject.getString("category_weight_type"));

                    jsonObject_cart.put("category_id", jsonObject.getString("category_id"));
                    jsonObject_cart.put("category_product_name", jsonObject.getString("category_product_name"));
                    jsonObject_cart.put("dist_billing_price", jsonObject.getString("dist_billing_price"));
                    jsonObject_cart.put("gst", jsonObject.getString("gst"));
                    jsonObject_cart.put("product_id", jsonObject.getString("product_id"));
                    jsonObject_cart.put("mrp_price", jsonObject.getString("mrp_price"));
                    jsonObject_cart.put("product_name", jsonObject.getString("product_name"));
                    jsonObject_cart.put("category_product_name_concat", jsonObject.getString("category_product_name_concat"));
                    jsonObject_cart.put("price", jsonObject.getString("price"));
                    jsonObject_cart.put("units_per_box", jsonObject.getString("units_per_box"));
                    jsonObject_cart.put("total_amount", jsonObject.getString("total_amount"));
                    jsonObject_cart.put("total_net_weight", jsonObject.getString("total_net_weight"));
                    jsonObject_cart.put("total_qty", jsonObject.getString("total_qty"));
                    jsonObject_cart.put("product_selected_type", jsonObject.getString("product_selected_type"));

                    jsonObject_cart.put("manual_discount_amount", jsonObject.getString("manual_discount_amount"));
                    jsonObject_cart.put("manual_discount_percentage", jsonObject.getString("manual_discount_percentage"));
                    jsonObject_cart.put("discount_offer_apply_type", jsonObject.getString("discount_offer_apply_type"));

                    cardProductsJson.put(jsonObject_cart);
                    // Same pairing for the paid row: one put and one add, at the same index.
                    array_ProductList_Selected_Type.add(jsonObject.getString("product_selected_type"));

                    // Free rows go directly after their paid row, in tempFreeProductJson order:
                    // rows kept from the old cart first, then the newly added ones.
                    for (int j = 0; j < tempFreeProductJson.length(); j++)
                    {
                        JSONObject jsonObject_getproduct = tempFreeProductJson.getJSONObject(j);

                        // Free rows attach by category, not by product. A free row follows every
                        // paid row whose category_id equals its parent category id, so two paid
                        // rows in the same category each get their own copy. A free row whose
                        // parent category is no longer in the cart matches nothing and is dropped
                        // here.
                        if(products_id.equals(jsonObject_getproduct.getString("free_product_parent_category_id")))
                        {
                            JSONObject jsonObject_modal = new JSONObject();
                            jsonObject_modal.put("qty", jsonObject_getproduct.getString("qty"));
                            jsonObject_modal.put("brand_id", jsonObject_getproduct.getString("brand_id"));
                            jsonObject_modal.put("brand_name", jsonObject_getproduct.getString("brand_name"));
                            jsonObject_modal.put("free_ind", jsonObject_getproduct.getString("free_ind"));
                            jsonObject_modal.put("free_product_parent_category_id", jsonObject_getproduct.getString("free_product_parent_category_id"));
                            jsonObject_modal.put("free_product_parent_category_name", jsonObject_getproduct.getString("free_product_parent_category_name"));

                            jsonObject_modal.put("category_package_type_gross_weight", jsonObject_getproduct.getString("category_package_type_gross_weight"));
                            jsonObject_modal.put("category_package_type_net_weight", jsonObject_getproduct.getString("category_package_type_net_weight"));
                            jsonObject_modal.put("package_based_sales_order_ind", jsonObject_getproduct.getString("package_based_sales_order_ind"));
                            jsonObject_modal.put("product_package_type", jsonObject_getproduct.getString("product_package_type"));
                            jsonObject_modal.put("category_unit_type_gross_weight", jsonObject_getproduct.getString("category_unit_type_gross_weight"));
                            jsonObject_modal.put("product_unit_in_package", jsonObject_getproduct.getString("product_unit_in_package"));
                            jsonObject_modal.put("product_net_weight", jsonObject_getproduct.getString("product_net_weight"));
                            jsonObject_modal.put("unit_based_sales_order_ind", jsonObject_getproduct.getString("unit_based_sales_order_ind"));
                            jsonObject_modal.put("product_unit_type", jsonObject_getproduct.getString("product_unit_type"));
                            jsonObject_modal.put("category_weight_type", jsonObject_getproduct.getString("category_weight_type"));

                            jsonObject_modal.put("category_id", jsonObject_getproduct.getString("category_id"));
                            jsonObject_modal.put("category_product_name", jsonObject_getproduct.getString("category_product_name"));
                            jsonObject_modal.put("dist_billing_price", jsonObject_getproduct.getString("dist_billing_price"));
                            jsonObject_modal.put("gst", jsonObject_getproduct.getString("gst"));
                            jsonObject_modal.put("product_id", jsonObject_getproduct.getString("product_id"));
                            jsonObject_modal.put("mrp_price", jsonObject_getproduct.getString("mrp_price"));
                            jsonObject_modal.put("product_name", jsonObject_getproduct.getString("product_name"));
                            jsonObject_modal.put("category_product_name_concat", jsonObject_getproduct.getString("category_product_name_concat"));
                            jsonObject_modal.put("price", jsonObject_getproduct.getString("price"));
                            jsonObject_modal.put("units_per_box", jsonObject_getproduct.getString("units_per_box"));
                            jsonObject_modal.put("total_amount", jsonObject_getproduct.getString("total_amount"));
                            jsonObject_modal.put("total_net_weight", jsonObject_getproduct.getString("total_net_weight"));
                            jsonObject_modal.put("total_qty", jsonObject_getproduct.getString("total_qty"));
                            jsonObject_modal.put("product_selected_type", jsonObject_getproduct.getString("product_selected_type"));

                            jsonObject_modal.put("manual_discount_amount", "");
                            jsonObject_modal.put("manual_discount_percentage", "0");
                            jsonObject_modal.put("discount_offer_apply_type", jsonObject_getproduct.getString("discount_offer_apply_type"));

                            cardProductsJson.put(jsonObject_modal);
                            // Each add is paired with the put above, so
                            // array_ProductList_Selected_Type stays index-aligned with
                            // cardProductsJson for the adapter.
                            array_ProductList_Selected_Type.add(jsonObject.getString("product_selected_type"));
                        }
                    }
                }
                catch (Exception ignored) {}
            }
            // The add-free-product panel is hidden whether or not the list is rebound.
            relative_add_free_product.setVisibility(View.GONE);
            // With "applyScheme", the cart arrays are rebuilt but no new adapter is set here. Any
            // other value rebinds the list to a new adapter over the new arrays. A null
            // scheme_type throws only after the cart has already been rebuilt.
            if(!scheme_type.equals("applyScheme"))
            {
                cartProductListAdapter = new TakeOrderCartProductListAdapter(TAKEORDERACTIVITY, cardProductsJson, array_ProductList_Selected_Type, screenAction);
                recycle_addcart_product.setAdapter(cartProductListAdapter);
            }
        }
        catch (Exception e)
        {
            // Every failure not skipped per row leaves through here. If it happens after the cart
            // was cleared, cardProductsJson is already the new, partly filled array.
            throw new RuntimeException(e);
        }
    }

}

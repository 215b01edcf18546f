package com.jalvelor.salesforceapp.VisitsActivity;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Adapter.AddFreeProductListAdapter;
import com.jalvelor.salesforceapp.Adapter.TakeOrderCartProductListAdapter;
import com.jalvelor.salesforceapp.Model.VisitedShopModel;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Visit_Outlet_TakeOrder_Activity extends AppCompatActivity {
    VisitedShopModel.LoginProductList[] LoginTakeOrderProductModel;
    JSONArray tempFreeProductJson = new JSONArray();
    ArrayList<String> array_ProductList_Selected_Type = new ArrayList<>();
    RecyclerView recycler_free_product_list;
    JSONArray addFreeProductJson = new JSONArray();
    TextView etxt_product_search_view;
    JSONArray cardProductsJson = new JSONArray();
    TextWatcher freeProductSearchall;
    public Visit_Outlet_TakeOrder_Activity TAKEORDERACTIVITY;
    RelativeLayout relative_add_free_product;
    TakeOrderCartProductListAdapter cartProductListAdapter;
    AddFreeProductListAdapter addFreeProductListAdapter;
    RecyclerView recycle_addcart_product;
    String screenAction;


    /**
     * For each temporary free-product entry, an active free entry (free_ind "1") for this parent
     * category triggers its removal. Any other entry triggers addFreeProductDetails(0, "", "")
     * once per entry.
     */
    private void checkFreeProductOccured(String parent_Catid) {
        for (int k = 0; k < tempFreeProductJson.length(); k++) {
            try {
                JSONObject tmpJsonObj = tempFreeProductJson.getJSONObject(k);
                if (tmpJsonObj.getString("free_product_parent_category_id").equals(parent_Catid) && tmpJsonObj.getString("free_ind").equals("1")) {
                    removeFreeProducts(parent_Catid);
                } else {
                    addFreeProductDetails(0, "", "");
                }
            } catch (Exception e) {
                // A missing key or a non-object element ends the method with an unchecked
                // exception.
                throw new RuntimeException(e);
            }
        }
        // With no temporary free entries at all, the add path still runs once.
        if (tempFreeProductJson.length() == 0) {
            addFreeProductDetails(0, "", "");
        }
    }

    /**
     * Deletes the active free entries for this parent category from both the temporary list and
     * the cart.
     */
    private void removeFreeProducts(String parent_Catid_where) {

        for (int q = 0; q < tempFreeProductJson.length(); q++) {

            try {
                JSONObject tempFreeProduJsontObj = tempFreeProductJson.getJSONObject(q);
                if (tempFreeProduJsontObj.getString("free_product_parent_category_id").equals(parent_Catid_where) && tempFreeProduJsontObj.getString("free_ind").equals("1")) {
                    // The matching entry is removed before the cart is cleaned and the check is
                    // rerun.
                    tempFreeProductJson.remove(q);

                    // Cart rows are matched on the same parent category and free_ind "1" as the
                    // temporary entry.
                    for (int k = 0; k < cardProductsJson.length(); k++) {
                        JSONObject cartrempFreeProduJsontObj = cardProductsJson.getJSONObject(k);
                        if (cartrempFreeProduJsontObj.getString("free_product_parent_category_id").equals(parent_Catid_where) && cartrempFreeProduJsontObj.getString("free_ind").equals("1")) {
                            cardProductsJson.remove(k);
                        }
                    }

                    // This call leads back into removeFreeProducts while matching entries remain.
                    // Each round removes at least one temporary entry first, so the recursion ends
                    // once none match.
                    checkFreeProductOccured(parent_Catid_where);
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
    /**
     * Opens a dialog for the cart row at index. It shows the row's base price, GST rate and GST
     * amount, and lets the user edit the GST-inclusive unit total. On OK, the derived base price
     * and recalculated total are written to the cart and product list.
     */
    private void editUnitPrice(final int index) {

        LayoutInflater inflater = LayoutInflater.from(TAKEORDERACTIVITY);
        View dailogView = inflater.inflate(R.layout.editunitprice_alertdialog, null);

        TextView txt_productName = dailogView.findViewById(R.id.txt_productName);
        TextView txt_gstPercentage = dailogView.findViewById(R.id.txt_gstPercentage);
        TextView txt_gstAmount = dailogView.findViewById(R.id.txt_gstAmount);
        TextView txt_unitprice = dailogView.findViewById(R.id.txt_unitprice);
        EditText etxt_totalunitprice = dailogView.findViewById(R.id.etxt_totalunitprice);

        String finalUnitprice_, finalGstPercentage_, finalUnitPerBoxQty_, finalProductCategoryId_, finalProductNameAlert_, finalOrderQty_, finalSelecedType_;
        try {
            JSONObject cartJsonObjs = cardProductsJson.getJSONObject(index);
            finalUnitprice_ = cartJsonObjs.getString("price");
            finalGstPercentage_ = cartJsonObjs.getString("gst");
            finalUnitPerBoxQty_ = cartJsonObjs.getString("units_per_box");
            finalProductCategoryId_ = cartJsonObjs.getString("category_id");
            finalProductNameAlert_ = cartJsonObjs.getString("category_product_name");
            finalOrderQty_ = cartJsonObjs.getString("qty");
            finalSelecedType_ = cartJsonObjs.getString("product_selected_type");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        if (finalProductNameAlert_ != null) {
            txt_productName.setText(finalProductNameAlert_);
        } else {
            txt_productName.setText("");
        }

        if (finalGstPercentage_ != null) {
            // The label shows the GST rate rounded to a whole percent, so "12.5" is shown as 13%.
            // The calculations below use the unrounded rate.
            txt_gstPercentage.setText("GST (" + String.valueOf(Math.round(Float.parseFloat(finalGstPercentage_))) + "%)");

            if (finalUnitprice_ != null) {
                txt_unitprice.setText(finalUnitprice_);
            } else {
                txt_unitprice.setText("0.00");
                finalUnitprice_ = "0.00";
            }

            Double finalunitprice = Double.parseDouble(finalUnitprice_);

            Double finalPerGstfinalunitprice = Double.parseDouble(finalGstPercentage_);

            // The GST is added on top of the stored base price. For a price of 100 at 18%, the GST
            // amount is 18.00 and the editable total starts at 118.00.
            Double gstAmounts = (finalunitprice * finalPerGstfinalunitprice) / 100;

            txt_gstAmount.setText(String.format("%.2f", gstAmounts));

            Double finalTotalUnitPrice = finalunitprice + gstAmounts;

            etxt_totalunitprice.setText(String.format("%.2f", finalTotalUnitPrice));
        } else {
            txt_gstPercentage.setText("GST (0%)");

            if (finalUnitprice_ != null) {
                txt_unitprice.setText(finalUnitprice_);
            } else {
                txt_unitprice.setText("0.00");
            }

            txt_gstAmount.setText("0.00");

            etxt_totalunitprice.setText(finalUnitprice_);
        }


        // Only the GST-inclusive total is editable. The base price and GST amount shown above it
        // are recomputed from it on every edit, and the base price is what OK saves.
        etxt_totalunitprice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field or a lone "." cannot be parsed as a number while the user is
                // still typing. In those states both derived fields read 0.00 instead.
                if (etxt_totalunitprice.getText().toString() != null && !(etxt_totalunitprice.getText().toString().equals(""))
                        && !(etxt_totalunitprice.getText().toString().equals("."))) {
                    Double finalUnitPrice = Double.valueOf(etxt_totalunitprice.getText().toString());

                    Double finalGst = 0.0;
                    if (finalGstPercentage_ != null) {
                        finalGst = Double.valueOf(finalGstPercentage_);
                    }

                    // Split the GST-inclusive total back into base price and GST amount
                    Double finalGstAmount = finalUnitPrice * (100 / (finalGst + 100));

                    txt_unitprice.setText(String.format("%.2f", finalGstAmount));

                    // The GST amount is the part of the typed total that is not base price. In the
                    // 118.00 at 18% example, that is 118.00 − 100.00 = 18.00.
                    finalGstAmount = finalUnitPrice - finalGstAmount;

                    txt_gstAmount.setText(String.format("%.2f", finalGstAmount));

                } else {
                    txt_unitprice.setText("0.00");
                    txt_gstAmount.setText("0.00");
                }

            }
        });

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(TAKEORDERACTIVITY);
        alertDialog.setView(dailogView)
                .setPositiveButton(Html.fromHtml("<font color='#593D7A'>OK</font>"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                        // OK only applies when the derived base price is non-empty and not exactly
                        // "0". A value such as "0.00" still passes this check.
                        if (txt_unitprice.getText().toString() != null && !(txt_unitprice.getText().toString().equals("")) && !(txt_unitprice.getText().toString().equals("0"))  ) {
                            String finalTotalAmount = "";
                            if (finalSelecedType_ != null) {
                                // Package orders are totalled per box using units_per_box. Every
                                // other type, including a null type, is totalled per single unit.
                                if (finalSelecedType_.equals("PackageType")) {
                                    // Spaces are stripped so the base price is passed as a bare
                                    // number.
                                    finalTotalAmount = UtilClass.productTotalamountCalculationSO(finalOrderQty_, finalUnitPerBoxQty_, finalGstPercentage_, txt_unitprice.getText().toString().replace(" ", ""), "Box");
                                } else {
                                    finalTotalAmount = UtilClass.productTotalamountCalculationSO(finalOrderQty_, "1", finalGstPercentage_, txt_unitprice.getText().toString().replace(" ", ""), "Unit");
                                }
                            } else {
                                finalTotalAmount = UtilClass.productTotalamountCalculationSO(finalOrderQty_, "1", finalGstPercentage_, txt_unitprice.getText().toString().replace(" ", ""), "Unit");
                            }
                            try {
                                for (int i = 0; i < cardProductsJson.length(); i++) {
                                    try {
                                        JSONObject cartJsonObjs = cardProductsJson.getJSONObject(i);
                                        // Every cart row with this category_id gets the new price,
                                        // not only the row at index.
                                        if (cartJsonObjs.getString("category_id").equals(finalProductCategoryId_)) {

                                            if (!finalOrderQty_.equals("0")) {
                                                cartJsonObjs.put("qty", finalOrderQty_);
                                            } else {
                                                cartJsonObjs.put("qty", "0");
                                            }

                                            cartJsonObjs.put("product_selected_type", finalSelecedType_);
                                            cartJsonObjs.put("price", txt_unitprice.getText().toString());
                                            cartJsonObjs.put("total_amount", finalTotalAmount);

                                            // Each remaining field is read and written back
                                            // unchanged. getString throws if any key is missing,
                                            // so every cart row must carry all of these keys, or
                                            // the rethrow below ends the OK handler with an
                                            // exception.
                                            cartJsonObjs.put("brand_id", cartJsonObjs.getString("brand_id"));
                                            cartJsonObjs.put("brand_name", cartJsonObjs.getString("brand_name"));
                                            cartJsonObjs.put("free_ind", cartJsonObjs.getString("free_ind"));
                                            cartJsonObjs.put("free_product_parent_category_id", cartJsonObjs.getString("free_product_parent_category_id"));
                                            cartJsonObjs.put("free_product_parent_category_name", cartJsonObjs.getString("free_product_parent_category_name"));

                                            cartJsonObjs.put("category_package_type_gross_weight", cartJsonObjs.getString("category_package_type_gross_weight"));
                                            cartJsonObjs.put("category_package_type_net_weight", cartJsonObjs.getString("category_package_type_net_weight"));
                                            cartJsonObjs.put("package_based_sales_order_ind", cartJsonObjs.getString("package_based_sales_order_ind"));
                                            cartJsonObjs.put("product_package_type", cartJsonObjs.getString("product_package_type"));
                                            cartJsonObjs.put("category_unit_type_gross_weight", cartJsonObjs.getString("category_unit_type_gross_weight"));
                                            cartJsonObjs.put("product_unit_in_package", cartJsonObjs.getString("product_unit_in_package"));
                                            cartJsonObjs.put("product_net_weight", cartJsonObjs.getString("product_net_weight"));
                                            cartJsonObjs.put("unit_based_sales_order_ind", cartJsonObjs.getString("unit_based_sales_order_ind"));
                                            cartJsonObjs.put("product_unit_type", cartJsonObjs.getString("product_unit_type"));
                                            cartJsonObjs.put("category_weight_type", cartJsonObjs.getString("category_weight_type"));
                                            cartJsonObjs.put("category_id", cartJsonObjs.getString("category_id"));
                                            cartJsonObjs.put("category_product_name", cartJsonObjs.getString("category_product_name"));
                                            cartJsonObjs.put("dist_billing_price", cartJsonObjs.getString("dist_billing_price"));
                                            cartJsonObjs.put("gst", cartJsonObjs.getString("gst"));
                                            cartJsonObjs.put("product_id", cartJsonObjs.getString("product_id"));
                                            cartJsonObjs.put("mrp_price", cartJsonObjs.getString("mrp_price"));
                                            cartJsonObjs.put("product_name", cartJsonObjs.getString("product_name"));
                                            cartJsonObjs.put("category_product_name_concat", cartJsonObjs.getString("category_product_name_concat"));
                                            cartJsonObjs.put("units_per_box", cartJsonObjs.getString("units_per_box"));
                                            cartJsonObjs.put("total_net_weight", cartJsonObjs.getString("total_net_weight"));
                                            cartJsonObjs.put("total_qty", cartJsonObjs.getString("total_qty"));
                                            cartJsonObjs.put("manual_discount_amount", cartJsonObjs.getString("manual_discount_amount"));
                                            cartJsonObjs.put("manual_discount_percentage", cartJsonObjs.getString("manual_discount_percentage"));
                                            cartJsonObjs.put("discount_offer_apply_type", cartJsonObjs.getString("discount_offer_apply_type"));

                                            // The row is written back at the same position, so the
                                            // cart order stays the same.
                                            cardProductsJson.put(i, cartJsonObjs);
                                        }
                                    } catch (Exception e) {
                                        throw new RuntimeException(e);
                                    }
                                }

                                // The product list model gets the same price, quantity and total,
                                // so it matches the cart. Products with an empty category id are
                                // skipped.
                                for (int i = 0; i < LoginTakeOrderProductModel.length; i++) {
                                    String tmpProductCategoryId = LoginTakeOrderProductModel[i].getProduct_category_id();
                                    if (!tmpProductCategoryId.equals("")) {
                                        if (tmpProductCategoryId.equals(finalProductCategoryId_)) {
                                            if(!txt_unitprice.getText().toString().equals("0") && !txt_unitprice.getText().toString().equals("")){
                                                LoginTakeOrderProductModel[i].setProduct_outlet_bill_pri(txt_unitprice.getText().toString());
                                                LoginTakeOrderProductModel[i].setEnter_qty(finalOrderQty_);
                                                LoginTakeOrderProductModel[i].setTotal_amount(finalTotalAmount);
                                            }

                                        }
                                    }
                                }


                                // A new adapter is built over the updated cart, so the list
                                // redraws with the new prices and totals.
                                cartProductListAdapter = new TakeOrderCartProductListAdapter(TAKEORDERACTIVITY, cardProductsJson, array_ProductList_Selected_Type, screenAction);
                                recycle_addcart_product.setAdapter(cartProductListAdapter);

                            } catch (Exception exp) {
                                throw new RuntimeException(exp);
                            }
                        }

                    }
                }).setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        alertDialog.show();
    }

    /**
     * The free-product panel is always made visible. The list adapter and search listener are
     * attached only when there are free products to show.
     */
    private void addFreeProduct(int flag) {
        try {
            relative_add_free_product.setVisibility(View.VISIBLE);
            if (addFreeProductJson != null & addFreeProductJson.length() != 0) {
                addFreeProductListAdapter = new AddFreeProductListAdapter(TAKEORDERACTIVITY,addFreeProductJson);
                recycler_free_product_list.setAdapter(addFreeProductListAdapter);
                // A new listener is added on every call that reaches here.
                etxt_product_search_view.addTextChangedListener(freeProductSearchall);
            }
        } catch (Exception e) {
            // Any failure here is printed and swallowed, so the screen stays open.
            e.printStackTrace();
        }
    }
}

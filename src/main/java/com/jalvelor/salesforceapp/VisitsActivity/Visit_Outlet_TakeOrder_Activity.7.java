package com.jalvelor.salesforceapp.VisitsActivity;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvelor.salesforceapp.Adapter.TakeOrderCartProductListAdapter;
import com.jalvelor.salesforceapp.Model.VisitedShopModel;
import com.jalvelor.salesforceapp.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Visit_Outlet_TakeOrder_Activity extends AppCompatActivity {

    /*****************************************|| PRODUCT LIST ||***************************************/

    VisitedShopModel.LoginProductList[] LoginTakeOrderProductModel;

    List<VisitedShopModel.LoginProductList> listProducts = new ArrayList<>();
    ArrayList<String> array_ProductList_Selected_Type = new ArrayList<>();

    /*****************************************|| TAKE ORDER CART ||************************************/

    JSONArray cardProductsJson = new JSONArray();
    JSONArray tempCardProductJson = new JSONArray();
    JSONArray tempFreeProductJson = new JSONArray();
    TakeOrderCartProductListAdapter cartProductListAdapter;

    /*****************************************|| PRODUCT ACTION ||*************************************/


    String[] actions;  //List Of Product Action
    List<String> optionList = new ArrayList<>(); //Actions offered in the current product action dialog

    boolean isProductPriceEdit = false; //Whether the Edit Unit Price action is offered
    boolean isLineItemDiscount = false; //Whether the Apply Discount action is offered
    boolean isLineItemFreeProduct = false; //Whether the Add Free Product action is offered

    String freeProductParentCategoryId; //In Line Item Free Product Action
    String freeProductParentCategoryName; //In Line Item Free Product Action

    /*****************************************|| OTHER || *********************************************/

    public Visit_Outlet_TakeOrder_Activity TAKEORDERACTIVITY;

    RecyclerView recycle_addcart_product;

    String brandId, screenAction;

    public void addSelectProductType(final int d, String categoryId, String selectType, String listName, int qty, String free_ind1) {
        if (listName.equals("ProductList")) {
            // Both branches of the brand test do the same work: any product whose category matches
            // is written into slot d, and if several match, the last one in the array wins.
            for (int s = 0; s < LoginTakeOrderProductModel.length; s++) {
                if (brandId.equals(LoginTakeOrderProductModel[s].getBrandId())) {
                    if (categoryId.equals(LoginTakeOrderProductModel[s].getProduct_category_id())) {
                        VisitedShopModel.LoginProductList product_list = LoginTakeOrderProductModel[s];
                        product_list.setEnter_qty(String.valueOf(qty));
                        product_list.setProductSelectedType(selectType);
                        listProducts.set(d, product_list);
                    }
                } else {
                    if (categoryId.equals(LoginTakeOrderProductModel[s].getProduct_category_id())) {
                        VisitedShopModel.LoginProductList product_list = LoginTakeOrderProductModel[s];
                        product_list.setEnter_qty(String.valueOf(qty));
                        product_list.setProductSelectedType(selectType);
                        listProducts.set(d, product_list);
                    }
                }
            }
            // The product-list path stops here, so the cart arrays are never changed when listName
            // is "ProductList".
            return;
        }

        // d must be a valid index into array_ProductList_Selected_Type, which is kept by cart
        // position.
        array_ProductList_Selected_Type.set(d, selectType);
        for (int l = 0; l < listProducts.size(); l++) {

            if (listProducts.get(l).getProduct_category_id() != null) {
                if (listProducts.get(l).getProduct_category_id().equals(categoryId)) {
                    // Lines whose free indicator is "1" leave the product list untouched; only the
                    // cart entries below are updated for them.
                    if (!free_ind1.equals("1")) {
                        // The model entry is taken from LoginTakeOrderProductModel at index l of
                        // listProducts, so this relies on both lists being in the same order.
                        VisitedShopModel.LoginProductList product_list = LoginTakeOrderProductModel[l];
                        product_list.setEnter_qty(String.valueOf(qty));
                        product_list.setProductSelectedType(selectType);
                        listProducts.set(l, product_list);
                    }
                }
            }
        }

        for (int i = 0; i < cardProductsJson.length(); i++) {
            JSONObject iteminccc = null;
            try {
                iteminccc = cardProductsJson.getJSONObject(i);
                if (iteminccc.getString("category_id").equals(categoryId)) {
                    // A zero quantity is stored as the string "0" and any other quantity as an
                    // int, so readers of "qty" must accept both types.
                    if (qty != 0) {
                        iteminccc.put("qty", qty);
                    } else {
                        iteminccc.put("qty", "0");
                    }
                    iteminccc.put("product_selected_type", selectType);
                    // Each field is read and written back with the same value. getString returns
                    // text, so a number stored under these keys becomes a string. A missing key
                    // makes getString throw, and the catch below rethrows that as a
                    // RuntimeException.
                    iteminccc.put("brand_id", iteminccc.getString("brand_id"));
                    iteminccc.put("brand_name", iteminccc.getString("brand_name"));
                    iteminccc.put("free_ind", iteminccc.getString("free_ind"));
                    iteminccc.put("free_product_parent_category_id", iteminccc.getString("free_product_parent_category_id"));
                    iteminccc.put("free_product_parent_category_name", iteminccc.getString("free_product_parent_category_name"));
                    iteminccc.put("category_package_type_gross_weight", iteminccc.getString("category_package_type_gross_weight"));
                    iteminccc.put("category_package_type_net_weight", iteminccc.getString("category_package_type_net_weight"));
                    iteminccc.put("package_based_sales_order_ind", iteminccc.getString("package_based_sales_order_ind"));
                    iteminccc.put("product_package_type", iteminccc.getString("product_package_type"));
                    iteminccc.put("category_unit_type_gross_weight", iteminccc.getString("category_unit_type_gross_weight"));
                    iteminccc.put("product_unit_in_package", iteminccc.getString("product_unit_in_package"));
                    iteminccc.put("product_net_weight", iteminccc.getString("product_net_weight"));
                    iteminccc.put("unit_based_sales_order_ind", iteminccc.getString("unit_based_sales_order_ind"));
                    iteminccc.put("product_unit_type", iteminccc.getString("product_unit_type"));
                    iteminccc.put("category_weight_type", iteminccc.getString("category_weight_type"));
                    iteminccc.put("category_id", iteminccc.getString("category_id"));
                    iteminccc.put("category_product_name", iteminccc.getString("category_product_name"));
                    iteminccc.put("dist_billing_price", iteminccc.getString("dist_billing_price"));
                    iteminccc.put("gst", iteminccc.getString("gst"));
                    iteminccc.put("product_id", iteminccc.getString("product_id"));
                    iteminccc.put("mrp_price", iteminccc.getString("mrp_price"));
                    iteminccc.put("product_name", iteminccc.getString("product_name"));
                    iteminccc.put("category_product_name_concat", iteminccc.getString("category_product_name_concat"));
                    iteminccc.put("price", iteminccc.getString("price"));
                    iteminccc.put("units_per_box", iteminccc.getString("units_per_box"));
                    iteminccc.put("total_amount", iteminccc.getString("total_amount"));
                    iteminccc.put("total_net_weight", iteminccc.getString("total_net_weight"));
                    iteminccc.put("total_qty", iteminccc.getString("total_qty"));
                    iteminccc.put("manual_discount_amount", iteminccc.getString("manual_discount_amount"));
                    iteminccc.put("manual_discount_percentage", iteminccc.getString("manual_discount_percentage"));
                    iteminccc.put("discount_offer_apply_type", iteminccc.getString("discount_offer_apply_type"));
                    iteminccc.put("discount_offer_apply_type", iteminccc.getString("discount_offer_apply_type"));

                    cardProductsJson.put(i, iteminccc);
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        // The same quantity and selected type are applied to matching free product lines, so they
        // stay in step with the cart entries above.
        for (int ii = 0; ii < tempFreeProductJson.length(); ii++) {
            JSONObject iteminccc = null;
            try {
                iteminccc = tempFreeProductJson.getJSONObject(ii);

                if (iteminccc.getString("category_id").equals(categoryId)) {

                    if (qty != 0) {
                        iteminccc.put("qty", qty);
                    } else {
                        iteminccc.put("qty", "0");
                    }
                    iteminccc.put("product_selected_type", selectType);
                    iteminccc.put("brand_id", iteminccc.getString("brand_id"));
                    iteminccc.put("brand_name", iteminccc.getString("brand_name"));
                    iteminccc.put("free_ind", iteminccc.getString("free_ind"));
                    iteminccc.put("free_product_parent_category_id", iteminccc.getString("free_product_parent_category_id"));
                    iteminccc.put("free_product_parent_category_name", iteminccc.getString("free_product_parent_category_name"));
                    iteminccc.put("category_package_type_gross_weight", iteminccc.getString("category_package_type_gross_weight"));
                    iteminccc.put("category_package_type_net_weight", iteminccc.getString("category_package_type_net_weight"));
                    iteminccc.put("package_based_sales_order_ind", iteminccc.getString("package_based_sales_order_ind"));
                    iteminccc.put("product_package_type", iteminccc.getString("product_package_type"));
                    iteminccc.put("category_unit_type_gross_weight", iteminccc.getString("category_unit_type_gross_weight"));
                    iteminccc.put("product_unit_in_package", iteminccc.getString("product_unit_in_package"));
                    iteminccc.put("product_net_weight", iteminccc.getString("product_net_weight"));
                    iteminccc.put("unit_based_sales_order_ind", iteminccc.getString("unit_based_sales_order_ind"));
                    iteminccc.put("product_unit_type", iteminccc.getString("product_unit_type"));
                    iteminccc.put("category_weight_type", iteminccc.getString("category_weight_type"));
                    iteminccc.put("category_id", iteminccc.getString("category_id"));
                    iteminccc.put("category_product_name", iteminccc.getString("category_product_name"));
                    iteminccc.put("dist_billing_price", iteminccc.getString("dist_billing_price"));
                    iteminccc.put("gst", iteminccc.getString("gst"));
                    iteminccc.put("product_id", iteminccc.getString("product_id"));
                    iteminccc.put("mrp_price", iteminccc.getString("mrp_price"));
                    iteminccc.put("product_name", iteminccc.getString("product_name"));
                    iteminccc.put("category_product_name_concat", iteminccc.getString("category_product_name_concat"));
                    iteminccc.put("price", iteminccc.getString("price"));
                    iteminccc.put("units_per_box", iteminccc.getString("units_per_box"));
                    iteminccc.put("total_amount", iteminccc.getString("total_amount"));
                    iteminccc.put("total_net_weight", iteminccc.getString("total_net_weight"));
                    iteminccc.put("total_qty", iteminccc.getString("total_qty"));
                    iteminccc.put("manual_discount_amount", iteminccc.getString("manual_discount_amount"));
                    iteminccc.put("manual_discount_percentage", iteminccc.getString("manual_discount_percentage"));
                    iteminccc.put("discount_offer_apply_type", iteminccc.getString("discount_offer_apply_type"));
                    iteminccc.put("discount_offer_apply_type", iteminccc.getString("discount_offer_apply_type"));

                    tempFreeProductJson.put(ii, iteminccc);
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /*******************************************|| LINE ITEM PRODUCT ACTION ||**********************************************/

    public void selectedProductOptions(int pos, String productId, String productName, String arrayName) {
        optionList = new ArrayList<String>();

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Product Action");

        // arrayName is compared with a cart line's "free_ind" in removeOneProduct; only "0" gets
        // the full action list.
        if (arrayName.equals("0")) {

            actions = new String[]{"Add Free Product", "Apply Discount", "Edit Unit Price", "Remove", "Remove All"};

            // The flags decide which optional actions are offered. When all three are set, none of
            // these branches match and the full five-action list above stays.
            if (isProductPriceEdit == false && isLineItemFreeProduct == false && isLineItemDiscount == false) {
                actions = new String[]{"Remove", "Remove All"};
            } else if (isProductPriceEdit == true && isLineItemFreeProduct == false && isLineItemDiscount == false) {
                actions = new String[]{"Edit Unit Price", "Remove", "Remove All"};
            } else if (isProductPriceEdit == false && isLineItemFreeProduct == true && isLineItemDiscount == false) {
                actions = new String[]{"Add Free Product", "Remove", "Remove All"};
            } else if (isProductPriceEdit == false && isLineItemFreeProduct == false && isLineItemDiscount == true) {
                actions = new String[]{"Apply Discount", "Remove", "Remove All"};
            } else if (isProductPriceEdit == true && isLineItemFreeProduct == true && isLineItemDiscount == false) {
                actions = new String[]{"Add Free Product", "Edit Unit Price", "Remove", "Remove All"};
            } else if (isProductPriceEdit == true && isLineItemFreeProduct == false && isLineItemDiscount == true) {
                actions = new String[]{"Apply Discount", "Edit Unit Price", "Remove", "Remove All"};
            } else if (isProductPriceEdit == false && isLineItemFreeProduct == true && isLineItemDiscount == true) {
                actions = new String[]{"Add Free Product", "Apply Discount", "Remove", "Remove All"};
            }

            // optionList keeps the same order as the items shown, and moreActionSelect depends on
            // that to turn a tapped index into an action.
            optionList = Arrays.asList(actions);

            // The tapped index is passed on unchanged; because it is looked up in optionList, any
            // subset of actions chosen above still maps to the right one.
            builder.setItems(actions, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int opt) {
                    switch (opt) {
                        case 0:
                            moreActionSelect(0, pos, productId, productName, arrayName);
                            break;
                        case 1:
                            moreActionSelect(1, pos, productId, productName, arrayName);
                            break;
                        case 2:
                            moreActionSelect(2, pos, productId, productName, arrayName);
                            break;
                        case 3:
                            moreActionSelect(3, pos, productId, productName, arrayName);
                            break;
                        case 4:
                            moreActionSelect(4, pos, productId, productName, arrayName);
                            break;
                    }
                }
            });
        } else {
            // Any other arrayName only offers removal, and these handlers call the remove methods
            // directly without going through optionList.
            builder.setItems(new String[]{"Remove", "Remove All"}, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int opt) {
                    switch (opt) {
                        case 0:
                            removeOneProduct(pos, productId, arrayName);
                            break;
                        case 1:
                            removeAllOneProduct();
                            break;
                    }
                }
            });
        }

        builder.setNegativeButton(Html.fromHtml("<font color='#593D7A'>Cancel</font>"), new DialogInterface.OnClickListener() { // define the 'Cancel' button
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Dispatch is by label text, so these strings must match the ones in selectedProductOptions
     * exactly. categoryId receives the productId passed to the dialog.
     */
    private void moreActionSelect(int actionPos, int CardPos, String categoryId, String productName, String arrayName) {

        String action = optionList.get(actionPos);
        if (action.equals("Remove")) {
            removeOneProduct(CardPos, categoryId, arrayName);
        } else if (action.equals("Remove All")) {
            removeAllOneProduct();
        } else if (action.equals("Edit Unit Price")) {
            editUnitPrice(CardPos);
        } else if (action.equals("Apply Discount")) {
            applyDiscount(CardPos, categoryId);
        } else if (action.equals("Add Free Product")) {
            // Records the line the free product is being added against before addFreeProduct runs.
            freeProductParentCategoryId = categoryId;
            freeProductParentCategoryName = productName;
            addFreeProduct(CardPos);
        }

    }

    private void applyDiscount(int CardPos, String categoryId) {
        AlertDialog.Builder builder;

        // TAKEORDERACTIVITY is used as the context for both the inflater and the dialog, so it
        // must be set before this runs.
        final LayoutInflater inflater = LayoutInflater.from(TAKEORDERACTIVITY);
        final View view = inflater.inflate(R.layout.applydiscount_alertdialog, null);

        TextView txt_productName = view.findViewById(R.id.txt_productName);
        TextView txt_unitprice = view.findViewById(R.id.txt_unitprice);
        TextView txt_discount_amount = view.findViewById(R.id.txt_discount_amount);
        EditText etxt_discount_persentage = view.findViewById(R.id.etxt_discount_persentage);

        // Fills the dialog from the first product with this category. If none matches, name and
        // price stay empty, and the watcher then clears any entered percentage.
        for (int i = 0; i < listProducts.size(); i++) {
            if (listProducts.get(i).getProduct_category_id() != null) {
                if (listProducts.get(i).getProduct_category_id().equals(categoryId)) {
                    txt_productName.setText(listProducts.get(i).getProduct_category_name());
                    txt_unitprice.setText(listProducts.get(i).getProduct_outlet_bill_pri());
                    break;
                }
            }
        }

        etxt_discount_persentage.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                if (txt_unitprice.getText().toString() != null
                        && !txt_unitprice.getText().toString().equals("")
                        && !txt_unitprice.getText().toString().equals(".")) {
                    // Reaching here needs the unit price text to be neither empty nor ".";
                    // otherwise the branch below clears the discount input.
                    Double totalUnitPrice = Double.valueOf(txt_unitprice.getText().toString());

                    if (etxt_discount_persentage.getText().toString().trim().equals("") || etxt_discount_persentage.getText().toString().trim().equals(".")) {
                        txt_discount_amount.setText("");
                    } else {
                        double _discount_persentage = Double.parseDouble(etxt_discount_persentage.getText().toString());
                        if (_discount_persentage >= 0 && _discount_persentage <= 100) {
                            // For example, a 12.5 percent discount on a unit price of 80 gives
                            // 12.5 × 80 × 0.01 = 10.00.
                            double dis_amount = (_discount_persentage * totalUnitPrice) * .01;
                            txt_discount_amount.setText(String.format("%.2f", dis_amount));
                        } else {
                            txt_discount_amount.setText("");
                            etxt_discount_persentage.setText("");
                            toastmessage("Discount should be between 0 to 100");
                        }
                    }
                } else {
                    txt_discount_amount.setText("");
                    etxt_discount_persentage.setText("");
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        builder = new AlertDialog.Builder(TAKEORDERACTIVITY);
        builder.setView(view)
                .setPositiveButton(Html.fromHtml("<font color='#593D7A'>OK</font>"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only a non-empty percentage is saved; the watcher has already cleared
                        // anything outside 0 to 100.
                        if (!etxt_discount_persentage.getText().toString().trim().equals("") && !etxt_discount_persentage.getText().toString().trim().equals(".")) {

                            for (int i = 0; i < listProducts.size(); i++) {
                                if (listProducts.get(i).getProduct_category_id() != null) {
                                    if (listProducts.get(i).getProduct_category_id().equals(categoryId)) {
                                        double discount_persentage = Double.parseDouble(etxt_discount_persentage.getText().toString());
                                        // A zero percentage is stored as an empty string rather
                                        // than "0.00".
                                        if (discount_persentage > 0) {
                                            // Stored as text with two decimals, so 7.5 becomes
                                            // "7.50".
                                            listProducts.get(i).setManualDiscountPercentage((String.format("%.2f", discount_persentage)));
                                        } else {
                                            listProducts.get(i).setManualDiscountPercentage("");
                                        }

                                        // Only the first product with this category is updated,
                                        // the same one whose name and price were shown.
                                        break;
                                    }
                                }
                            }
                            // Runs only when a percentage was entered; an empty field or Cancel
                            // leaves the cart as it was.
                            getCartScreenProductList();
                        }
                    }
                })
                .setNegativeButton(Html.fromHtml("<font color='#FF5722'>CANCEL</font>"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        builder.show();
    }


    /****************************************** REMOVE PRODUCT ************************************/

    private void removeAllOneProduct() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(TAKEORDERACTIVITY);
        builder.setTitle(Html.fromHtml("<font color='#FF5722'>Clear Cart</font>"));
        builder.setMessage("Do you really want to remove all product from the cart?")
                .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // New arrays replace the old ones, so a fresh adapter is built and set.
                        // The previous adapter still refers to the old array.
                        cardProductsJson = new JSONArray();
                        tempFreeProductJson = new JSONArray();
                        tempCardProductJson = new JSONArray();
                        array_ProductList_Selected_Type.clear();
                        cartProductListAdapter = new TakeOrderCartProductListAdapter(TAKEORDERACTIVITY, cardProductsJson, array_ProductList_Selected_Type, screenAction);
                        recycle_addcart_product.setAdapter(cartProductListAdapter);


                        // Clears quantity and selected type on every product, so the product list
                        // shows none as chosen.
                        for (int i = 0; i < listProducts.size(); i++) {
                            listProducts.get(i).setEnter_qty("");
                            listProducts.get(i).setProductSelectedType(null);
                        }

                    }
                }).setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

            }
        }).show();
    }

    private void removeOneProduct(int CardPos, String categoryId, String arrayName) {
        // The selected type at this cart position is removed first, so that list stays aligned
        // with the remaining cart lines.
        array_ProductList_Selected_Type.remove(CardPos);

        // The entered quantity is cleared only when arrayName is non-null, not "1" and not empty,
        // so removing a free line keeps the paid quantity.
        if (arrayName != null) {
            if (!arrayName.equals("1")) {
                if (!arrayName.equals("")) {

                    for (int i = 0; i < listProducts.size(); i++) {
                        if (listProducts.get(i).getProduct_category_id() != null) {
                            if (listProducts.get(i).getProduct_category_id().equals(categoryId)) {
                                listProducts.get(i).setEnter_qty("");
                                break;
                            }
                        }
                    }
                }
            }
        }

        for (int i = 0; i < cardProductsJson.length(); i++) {
            JSONObject iteminccc;
            try {
                iteminccc = cardProductsJson.getJSONObject(i);

                // An entry is removed only when both its category and its free indicator match, so
                // a paid line and a free line of the same category are removed separately.
                if (iteminccc.getString("category_id").equals(categoryId) && iteminccc.getString("free_ind").equals(arrayName)) {
                    cardProductsJson.remove(i);
                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }

        checkFreeProductOccured(categoryId);
    }

}

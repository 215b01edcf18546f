package com.jalvelor.salesforceapp.VisitsActivity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvelor.salesforceapp.Adapter.VisitOutlet_ReturnAdapter;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Entry_Visit_Outlet_Activity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    /**
     * This is used as the Context for every inflater and dialog builder here, so it must be set
     * before any of these methods run.
     */
    public Entry_Visit_Outlet_Activity ENTRYVISTEXISTSHOPDETAILS_CONTEXT;
    /**
     * returnProductJson and array_returnProductName are parallel lists: entry i in each describes
     * the same returned product.
     */
    JSONArray tempCartProductJson = new JSONArray(), returnProductJson = new JSONArray();
    List<java.lang.String> array_returnProductName = new ArrayList<>();
    int  length;
    VisitOutlet_ReturnAdapter ReturnProductAdapter;
    RecyclerView recycler_return_procut_list;

    TextView txt_total_return_amount;
    java.lang.String str_show_total_amount;

    /**
     * These persist between openings of the promotional discount dialog and are used to prefill
     * it.
     */
    double discountPersentage, discountAmount, totalTaxableIncludeManualDiscountAmount,overAllTotalManualDiscountAmount;

    /**
     * Opens a dialog to edit the GST-inclusive unit price of return row "position". On OK it
     * stores the net price and the recomputed total_amount back into that row.
     */
    private void editUnitPrice(final int position) {
        LayoutInflater inflater = LayoutInflater.from(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
        final View DialogView = inflater.inflate(R.layout.editunitprice_alertdialog, null);
        final TextView txt_productName = DialogView.findViewById(R.id.txt_productName);
        final TextView txt_gst_percentage_value = DialogView.findViewById(R.id.txt_gstPercentage);
        final TextView txt_gst_unit_value = DialogView.findViewById(R.id.txt_gstAmount);
        final TextView txt_unitprice = DialogView.findViewById(R.id.txt_unitprice);
        final EditText etxt_totalunitprice = DialogView.findViewById(R.id.etxt_totalunitprice);
        JSONObject jsonObject;
        java.lang.String TempUnitPrice = null, tempGstPercentage = null, tempProduct_name = null, TempQty = null,TempSelectedType = null,TempUnitPerBox = null;
        try {
            jsonObject = returnProductJson.getJSONObject(position);
            tempProduct_name = jsonObject.getString("category_product_name");
            TempUnitPrice = jsonObject.getString("price");
            tempGstPercentage = jsonObject.getString("gst");
            TempQty = jsonObject.getString("qty");
            TempSelectedType =jsonObject.getString("product_selected_type");
            TempUnitPerBox =jsonObject.getString("product_unit_in_package");

        } catch (JSONException e) {
            e.printStackTrace();


        }

        if (tempProduct_name != null){
            txt_productName.setText(tempProduct_name);
        }else{
            txt_productName.setText("");
        }

        if (tempGstPercentage != null) {
            // This rounding affects only the label. The calculations below use the unrounded rate.
            int gst_percentage_int = Math.round(Float.parseFloat(tempGstPercentage));
            txt_gst_percentage_value.setText("GST (" + java.lang.String.valueOf(gst_percentage_int) + "%)");
            if (TempUnitPrice !=null ){
                txt_unitprice.setText(TempUnitPrice);
            }else{
                txt_unitprice.setText("0.00");
                TempUnitPrice =  "0.00";

            }
            // Forward direction: a price of 100.00 at 18% GST gives a GST amount of 18.00 and
            // shows 118.00 as the inclusive price.
            Double converted_unit_price = Double.parseDouble(TempUnitPrice);
            Double gst = Double.parseDouble(tempGstPercentage);

            Double gstAmount = (converted_unit_price * gst) / 100.00;
            txt_gst_unit_value.setText(java.lang.String.format("%.2f", gstAmount));

            Double converted_unit_price_inc_gst = converted_unit_price + gstAmount;
            etxt_totalunitprice.setText(java.lang.String.format("%.2f", converted_unit_price_inc_gst));
        } else {
            txt_gst_percentage_value.setText("GST (0%)");
            if (TempUnitPrice !=null ){
                txt_unitprice.setText(TempUnitPrice);
            }else{
                txt_unitprice.setText("0.00");

            }
            txt_gst_unit_value.setText("0.00");
            etxt_totalunitprice.setText(TempUnitPrice);
        }

        // These copies are effectively final, so the anonymous listeners can capture them. The
        // originals are assigned more than once, so the listeners cannot use them directly.
        java.lang.String FinalgstPercentage = tempGstPercentage;
        java.lang.String FinalOrderQty = TempQty, FinalUnitPerBoxQty = TempUnitPerBox,FinalSelecedType = TempSelectedType;

        // The watcher is attached only after the initial text is set above, so filling the field
        // when the dialog opens does not run this back-calculation.
        etxt_totalunitprice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etxt_totalunitprice.getText().toString() != null) {
                    if (!etxt_totalunitprice.getText().toString().equals("")) {
                        Double converted_unit_price_inc_gst = Double.valueOf(etxt_totalunitprice.getText().toString());

                        Double gst = FinalgstPercentage != null ? Double.valueOf(FinalgstPercentage) : Double.valueOf(0);

                        // Split the GST-inclusive price back into net price and GST amount
                        Double converted_unit_price = converted_unit_price_inc_gst * (100.00 / (100.00 + gst));
                        txt_unitprice.setText(java.lang.String.format("%.2f", converted_unit_price));

                        Double gstAmount = converted_unit_price_inc_gst - converted_unit_price;
                        txt_gst_unit_value.setText(java.lang.String.format("%.2f", gstAmount));

                    } else {
                        txt_unitprice.setText("0.00");
                        txt_gst_unit_value.setText("0.00");
                    }
                }
            }

        });


        androidx.appcompat.app.AlertDialog.Builder confirmationDialog = new androidx.appcompat.app.AlertDialog.Builder(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
        confirmationDialog
                .setView(DialogView)
                .setPositiveButton(Html.fromHtml("<font color='#5e35b1'>OK</font>"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The value sent is the dialog's net price: either the back-calculated
                        // "%.2f" text or the original stored price if the user did not edit it.
                        if (txt_unitprice.getText().toString() != null) {
                            if (!txt_unitprice.getText().toString().equals("")) {
                                java.lang.String total_price;
                                if (FinalSelecedType != null){
                                    // Both spellings of the package type are priced per box using
                                    // units per package. Any other value, or a null type, is
                                    // priced as a single unit.
                                    if ((FinalSelecedType.equals("packageType")) || (FinalSelecedType.equals("packagetype"))){
                                        total_price = UtilClass.productTotalamountCalculationSO( FinalOrderQty, FinalUnitPerBoxQty , FinalgstPercentage, txt_unitprice.getText().toString().replace(" ", "") ,"Box");

                                    }else{
                                        total_price = UtilClass.productTotalamountCalculationSO( FinalOrderQty, "1" , FinalgstPercentage, txt_unitprice.getText().toString().replace(" ", "") ,"Unit");

                                    }
                                }else{
                                    total_price = UtilClass.productTotalamountCalculationSO( FinalOrderQty, "1" , FinalgstPercentage, txt_unitprice.getText().toString().replace(" ", "") ,"Unit");

                                }

                                JSONObject jsonObject;
                                try {
                                    jsonObject = returnProductJson.getJSONObject(position);
                                    jsonObject.put("price",txt_unitprice.getText().toString());
                                    jsonObject.put("total_amount",total_price);
                                    // The object at this index was changed in place. Putting it
                                    // back at the same index keeps the row order.
                                    returnProductJson.put(position,jsonObject);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // A new adapter is built over the same array each time, which
                                // rebinds every row.
                                ReturnProductAdapter = new VisitOutlet_ReturnAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, returnProductJson, str_show_total_amount,"Add_Outlet");
                                recycler_return_procut_list.setAdapter(ReturnProductAdapter);
                            }
                        }
                    }
                })

                .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        // This sum runs when the dialog opens, because show() does not wait for OK. The label
        // therefore reflects amounts from before this edit.
        int return_product_total = 0;
        for (int i = 0; i < returnProductJson.length(); i++) {
            JSONObject  jsonObject1;
            try {
                jsonObject1 = returnProductJson.getJSONObject(i);
                if(!jsonObject1.optString("total_amount").equals("")) {
                    // Each line total is rounded to whole rupees before it is added. For example,
                    // 10.40 + 10.40 shows 20, not 21. An empty total_amount is skipped, and a
                    // non-numeric one throws NumberFormatException.
                    int total_amount = Math.round(Float.parseFloat(jsonObject1.optString("total_amount")));
                    return_product_total += total_amount;
                }
            } catch (JSONException e) {
                // This loop fails hard on a bad row, unlike the other total loops in this class,
                // which print the error and go on.
                throw new RuntimeException(e);
            }
        }
        txt_total_return_amount.setText("Rs." + return_product_total  );
        confirmationDialog.show();
    }

    /**
     * Asks for confirmation, then removes the product at "position" from both lists, rebuilds the
     * list and recomputes the total.
     */
    public void removeOneProduct(final int position) {
        AlertDialog.Builder confirmationDialog = new AlertDialog.Builder(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
        confirmationDialog.setTitle(Html.fromHtml("<font color='#FF5722'>Remove Product</font>"));
        confirmationDialog.setMessage("Do you want to remove this product from the list?")
                .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                            // These two lists must stay index-aligned. The name and the JSON row
                            // for one product are removed at the same position.
                            array_returnProductName.remove(position);
                            returnProductJson.remove(position);
                            ReturnProductAdapter = new VisitOutlet_ReturnAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, returnProductJson, str_show_total_amount,"Add_Outlet");
                            recycler_return_procut_list.setAdapter(ReturnProductAdapter);

                        int return_product_total = 0;
                        for (int i = 0; i < returnProductJson.length(); i++) {
                            JSONObject  jsonObject;
                            try {
                                jsonObject = returnProductJson.getJSONObject(i);
                                if(!jsonObject.optString("total_amount").equals("")) {
                                    int total_amount = Math.round(Float.parseFloat(jsonObject.optString("total_amount")));
                                    return_product_total += total_amount;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        txt_total_return_amount.setText("Rs." + return_product_total  );


                    }
                })
                .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

        confirmationDialog.show();
    }


    /**
     * Asks for confirmation, then empties the return list and resets the total label.
     */
    public void removeAllOneProduct() {
        AlertDialog.Builder confirmationDialog = new AlertDialog.Builder(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
        confirmationDialog.setTitle(Html.fromHtml("<font color='#532f9c'>Clear All</font>"));
        confirmationDialog.setMessage("Do you want to clear all return details?")
                .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        array_returnProductName.clear();
                        // The array is replaced rather than emptied, and the new adapter is built
                        // over the new instance.
                        returnProductJson = new JSONArray();
                        ReturnProductAdapter = new VisitOutlet_ReturnAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, returnProductJson, str_show_total_amount,"Add_Outlet");
                        recycler_return_procut_list.setAdapter(ReturnProductAdapter);

                        // This is written as "0.0", while the summing paths write a whole number
                        // such as "Rs.0".
                        txt_total_return_amount.setText("Rs." + "0.0" );
                    }
                })

                .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        confirmationDialog.show();
    }


    /**
     * Stores the row's new quantity, amount and net weight at index i, then recomputes the
     * displayed return total.
     */
    public void orderstockchangevalues(int i, java.lang.String total_qty, java.lang.String amount, java.lang.String orderedQuantity, java.lang.String net_weight) {
        JSONObject jsonObject;
        try {
            jsonObject = returnProductJson.getJSONObject(i);
            jsonObject.put("qty", total_qty);
            jsonObject.put("total_qty", orderedQuantity);
            // Commas are stripped so Float.parseFloat in the total loop can read formatted
            // amounts. For example, "1,250.00" becomes 1250.
            jsonObject.put("total_amount", amount.replace(",", ""));
            jsonObject.put("total_net_weight", net_weight);
            returnProductJson.put(i, jsonObject);

            int return_product_total = 0;
            for (int l = 0; l < returnProductJson.length(); l++) {
                jsonObject = returnProductJson.getJSONObject(l);
                if(!jsonObject.optString("total_amount").equals("")) {
                    int total_amount = Math.round(Float.parseFloat(jsonObject.optString("total_amount")));
                    return_product_total += total_amount;
                }
            }

            txt_total_return_amount.setText("Rs." + return_product_total  );

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the method above, but records the selected pricing type instead of the quantity.
     */
    public void orderstockselectedType(int i, java.lang.String amount, java.lang.String selectedType, java.lang.String orderedQuantity, java.lang.String net_weight) {
        JSONObject jsonObject;
        try {
            jsonObject = returnProductJson.getJSONObject(i);
            jsonObject.put("product_selected_type", selectedType);
            jsonObject.put("total_qty", orderedQuantity);
            jsonObject.put("total_amount", amount.replace(",", ""));
            jsonObject.put("total_net_weight", net_weight);
            returnProductJson.put(i, jsonObject);

            int return_product_total = 0;
            for (int l = 0; l < returnProductJson.length(); l++) {
                jsonObject = returnProductJson.getJSONObject(l);
                if(!jsonObject.optString("total_amount").equals("")) {
                    int total_amount = Math.round(Float.parseFloat(jsonObject.optString("total_amount")));
                    return_product_total += total_amount;
                }
            }

            txt_total_return_amount.setText("Rs." + return_product_total  );

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the taxable total of the non-free cart items after their manual discounts, and lets
     * the user enter a promotional discount percentage from 0 to 100.
     */
    private void promotionalDiscountAlertDialog() {

        LayoutInflater inflater = LayoutInflater.from(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
        final View DialogView = inflater.inflate(R.layout.applydiscount_alertdialog, null);
        final TextView txt_productName = (TextView) DialogView.findViewById(R.id.txt_productName);
        final TextView txt_unitprice = (TextView) DialogView.findViewById(R.id.txt_unitprice);
        final TextView txt_discount_amount = (TextView) DialogView.findViewById(R.id.txt_discount_amount);
        final EditText etxt_discount_persentage = (EditText) DialogView.findViewById(R.id.etxt_discount_persentage);
        final TextView txt_price_unit_total = (TextView) DialogView.findViewById(R.id.txt_price_unit_total);

        txt_price_unit_total.setText("Taxable Amount");
        txt_productName.setText("Promotional Discount");
        txt_productName.setTextColor(Color.parseColor("#593D7A"));
        txt_productName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        JSONObject jSONObject;
        // This is reset before summing, so reopening the dialog does not add the cart's discounts
        // twice.
        overAllTotalManualDiscountAmount = 0;
        double taxableAmount = 0.00;

        // Sum the taxable amount of all non-free cart items after their manual discounts
        for (int i = 0; i < tempCartProductJson.length(); i++) {
            try {
                    jSONObject = tempCartProductJson.getJSONObject(i);
                    // Free items add nothing to the taxable base. A row missing any of these keys
                    // throws and aborts the dialog.
                    if(!jSONObject.getString("free_ind").equals("1")) {
                        double unit_price = Double.parseDouble(jSONObject.getString("price"));
                        double total_qty = Double.parseDouble(jSONObject.getString("total_qty"));
                        double manual_discount_amount = Double.parseDouble(jSONObject.getString("manual_discount_percentage"));
                        // Worked example: price 50, qty 4 and 10% give a discount of 10 × 50 ×
                        // 0.01 × 4 = 20, so the row adds 200 − 20 = 180 to the taxable amount.
                        double manual_discount = manual_discount_amount * unit_price * 0.01 * total_qty;
                        overAllTotalManualDiscountAmount += manual_discount;
                        taxableAmount = taxableAmount + (unit_price * total_qty) - manual_discount;
                    }

            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
        totalTaxableIncludeManualDiscountAmount = taxableAmount;
        txt_unitprice.setText(java.lang.String.format("%.2f", taxableAmount));
        // Previous discount values are prefilled before the watcher is attached, so reopening
        // shows the last entry without recalculating it.
        if (discountAmount > 0.00) {
            txt_discount_amount.setText(java.lang.String.valueOf(discountAmount));
        } else {
            txt_discount_amount.setText("");
        }
        if (discountPersentage > 0.00) {
            etxt_discount_persentage.setText(java.lang.String.valueOf(discountPersentage));
        } else {
            etxt_discount_persentage.setText("");
        }


        etxt_discount_persentage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (txt_unitprice.getText().toString() != null) {
                    // A lone "." is rejected here because Double.valueOf cannot parse it.
                    if (!txt_unitprice.getText().toString().equals("") && !txt_unitprice.getText().toString().equals(".")) {
                        Double totalUnitPrice = Double.valueOf(txt_unitprice.getText().toString());

                        if ((!etxt_discount_persentage.getText().toString().trim().equals("")) && (!etxt_discount_persentage.getText().toString().trim().equals("."))) {
                            discountPersentage = Double.parseDouble(etxt_discount_persentage.getText().toString());
                            // Clearing the field from inside afterTextChanged triggers the watcher
                            // again. That second run takes the empty-input branch.
                            if (discountPersentage >= 0.00 && discountPersentage <= 100.00) {
                                // For example, a taxable amount of 180.00 at 5% gives a discount
                                // of 9.00.
                                discountAmount = totalUnitPrice * discountPersentage * 0.01;
                                txt_discount_amount.setText(java.lang.String.format("%.2f", discountAmount));
                            } else {
                                txt_discount_amount.setText("");
                                etxt_discount_persentage.setText("");
                                toastmessage("Discount should be between 0 to 100");
                            }
                        } else {
                            txt_discount_amount.setText("");
                        }
                    } else {
                        txt_discount_amount.setText("");
                        etxt_discount_persentage.setText("");
                    }
                }
            }
        });


        androidx.appcompat.app.AlertDialog.Builder confirmationDialog = new androidx.appcompat.app.AlertDialog.Builder(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
        confirmationDialog
                .setView(DialogView)
                .setPositiveButton(Html.fromHtml("<font color='#593D7A'>OK</font>"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // This passes the class field rather than re-reading the text, so it holds
                        // whatever the watcher last parsed.
                        setPromotionalDiscountValues(discountPersentage);
                    }
                })

                .setNegativeButton(Html.fromHtml("<font color='#FF5722'>CANCEL</font>"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        confirmationDialog.show();
    }


}

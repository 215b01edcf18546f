package com.jalvelor.salesforceapp.VisitsActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvelor.salesforceapp.Adapter.VisitOutlet_StockAdapter;
import com.jalvelor.salesforceapp.DataBase.DB_Master;
import com.jalvelor.salesforceapp.Model.VisitedShopModel;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Entry_Visit_Outlet_Activity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    AutoCompleteTextView  outlet_search_txt, distri_search_txt;
    List<String> autotext_order_distri_list_name = new ArrayList<>();
    List<String> autotext_order_distri_list_id = new ArrayList<>();
    List<String> autocomplete_shopmaster_name = new ArrayList<>();
    List<String> autocomplete_shopmaster_id = new ArrayList<>();
    List<String> outletPriceGroupIdList = new ArrayList<>();
    ArrayAdapter autosearch_outlet_name, autosearch_distr_name;
    public  Entry_Visit_Outlet_Activity ENTRYVISTEXISTSHOPDETAILS_CONTEXT;
    String orderDistributorName, orderDistributorId, beat_id, beat_name,promotionalDiscountApplyIndicator,distributor_beat_base_id, outlet_id, outlet_name;
    RecyclerView order_list;

    TextView tv_total_order_amt, txt_promtional_discount_percentage,txt_total_discount_amount;
    VisitedShopModel.LoginProductList[] LoginTakeOrderProductModel;
    DB_Master dataBaseMaster;
    double discountAmount,discountPersentage;

    ImageView img_promotional_edit_action;

    double  schemeBasedPromotionalDiscountAmount, overAllTotalAmount, schemeBasedPromotionalDiscountPercentage;
    VisitOutlet_StockAdapter OrderAdapter_list;
    JSONArray cardProductsJson = new JSONArray();
    JSONArray defaultCardProductsJson = new JSONArray();
    String selectedkey;

    String adminIndicator;

    String str_show_total_amount;
    private void schemeBasePromotionalDiscountApply(double schemeBasedPromotionalDiscountPercentage) {
        // This throws a NumberFormatException if the label is empty or not numeric. It is read
        // once, before the loop rewrites the label.
        Double totalDiscountAmount = Double.parseDouble(txt_total_discount_amount.getText().toString());


        double mannualDiscountAmount = 0.0;
        overAllTotalAmount = 0.0;
        double totalAmount = 0.0;
        double totalPromotionalDiscountAmount = 0.0;
        double promotionalDiscountAmount = 0.0;
        double totalmannualDiscountAmount1 = 0.0;
        // The edit icon is hidden only for a positive percentage, and this method never shows it
        // again.
        if (schemeBasedPromotionalDiscountPercentage > 0.0) {

            img_promotional_edit_action.setVisibility(View.GONE);
        }
        for (int i = 0; i < cardProductsJson.length(); i++) {
            try {
                JSONObject jsonObject = cardProductsJson.getJSONObject(i);
                // Free items ("free_ind" is "1") are skipped here and in the inner loop, so their
                // total_amount is left as it is. orderAmountCalculation still adds it to the order
                // total.
                if (!jsonObject.getString("free_ind").equals("1")) {
                    Double subTotalAmount = 0.0;
                    String categoryId = jsonObject.getString("category_id");
                    double price = Double.parseDouble(jsonObject.getString("price"));
                    // parsed only to fail early on a non-numeric total_amount
                    Double.parseDouble(jsonObject.getString("total_amount"));
                    String freeInd = jsonObject.getString("free_ind");
                    double totalQuantity = Double.parseDouble(jsonObject.getString("total_qty"));
                    double gstPercentage = Double.parseDouble(jsonObject.getString("gst"));
                    double manualDiscountPercentage = Double.parseDouble(jsonObject.getString("manual_discount_percentage"));

                for (int j = 0; j < cardProductsJson.length(); j++) {
                    JSONObject jsonObject1 = cardProductsJson.getJSONObject(j);
                    if (!jsonObject1.getString("free_ind").equals("1")) {
                        if (jsonObject1.getString("category_id").equals(categoryId)) {
                            if (!freeInd.equals("1")) {

                                double totalSubAmount = price * totalQuantity;
                                totalAmount += totalSubAmount;

                                if (promotionalDiscountApplyIndicator != null && !promotionalDiscountApplyIndicator.trim().equals("")) {
                                    if (promotionalDiscountApplyIndicator.equals("1")) {

                                        if (schemeBasedPromotionalDiscountPercentage >= 0 && schemeBasedPromotionalDiscountPercentage <= 100) {
                                            // The scheme and manual percentages are added before
                                            // they are applied. For example, 10% + 5% on price 200
                                            // × qty 3 takes 90 off; 600 − 90 = 510, and 18% GST on
                                            // that gives 601.80.
                                            promotionalDiscountAmount = (schemeBasedPromotionalDiscountPercentage+manualDiscountPercentage) * price * 0.01 * totalQuantity;
                                            totalPromotionalDiscountAmount += promotionalDiscountAmount;
                                            Double amountAfterPromotionalDiscount = (totalSubAmount - promotionalDiscountAmount);
                                            subTotalAmount = amountAfterPromotionalDiscount + (amountAfterPromotionalDiscount * gstPercentage / 100);
                                            overAllTotalAmount += subTotalAmount;

                                        }


                                        jsonObject1.put("total_amount", subTotalAmount);
                                    } else if (promotionalDiscountApplyIndicator.equals("2")) {
                                        if (manualDiscountPercentage >= 0 && manualDiscountPercentage <= 100) {
                                            mannualDiscountAmount = price * manualDiscountPercentage * 0.01 * totalQuantity;

                                            totalmannualDiscountAmount1 += mannualDiscountAmount;
                                        }

                                        Double amountAfterManualDiscount = (totalSubAmount - totalmannualDiscountAmount1);
                                        subTotalAmount = amountAfterManualDiscount + (amountAfterManualDiscount * gstPercentage / 100);
                                        overAllTotalAmount += subTotalAmount;
                                        // In manual mode total_amount is written back unchanged.
                                        // Only the running overall total, which the summary below
                                        // uses, takes the recomputed subtotal.
                                        jsonObject1.put("total_amount", jsonObject1.getString("total_amount"));
                                    }

                                }

                                // Each key is written back with its own value read through
                                // getString, so numeric values are stored as strings. Every listed
                                // key must exist, or getString throws a JSONException.
                                jsonObject1.put("qty", jsonObject1.getString("qty"));
                                jsonObject1.put("brand_id", jsonObject1.getString("brand_id"));
                                jsonObject1.put("brand_name", jsonObject1.getString("brand_name"));
                                jsonObject1.put("free_ind", jsonObject1.getString("free_ind"));
                                jsonObject1.put("free_product_parent_category_id", jsonObject1.getString("free_product_parent_category_id"));
                                jsonObject1.put("free_product_parent_category_name",jsonObject1.getString("free_product_parent_category_name"));
                                jsonObject1.put("category_package_type_gross_weight", jsonObject1.getString("category_package_type_gross_weight"));
                                jsonObject1.put("category_package_type_net_weight", jsonObject1.getString("category_package_type_net_weight"));
                                jsonObject1.put("package_based_sales_order_ind", jsonObject1.getString("package_based_sales_order_ind"));
                                jsonObject1.put("product_package_type", jsonObject1.getString("product_package_type"));
                                jsonObject1.put("category_unit_type_gross_weight", jsonObject1.getString("category_unit_type_gross_weight"));
                                jsonObject1.put("product_unit_in_package", jsonObject1.getString("product_unit_in_package"));
                                jsonObject1.put("product_net_weight", jsonObject1.getString("product_net_weight"));
                                jsonObject1.put("unit_based_sales_order_ind", jsonObject1.getString("unit_based_sales_order_ind"));
                                jsonObject1.put("product_unit_type", jsonObject1.getString("product_unit_type"));
                                jsonObject1.put("category_weight_type", jsonObject1.getString("category_weight_type"));
                                jsonObject1.put("category_id", jsonObject1.getString("category_id"));
                                jsonObject1.put("category_product_name", jsonObject1.getString("category_product_name"));
                                jsonObject1.put("dist_billing_price", jsonObject1.getString("dist_billing_price"));
                                jsonObject1.put("gst", jsonObject1.getString("gst"));
                                jsonObject1.put("product_id", jsonObject1.getString("product_id"));
                                jsonObject1.put("mrp_price", jsonObject1.getString("mrp_price"));
                                jsonObject1.put("product_name", jsonObject1.getString("product_name"));
                                jsonObject1.put("category_product_name_concat", jsonObject1.getString("category_product_name_concat"));
                                jsonObject1.put("price", jsonObject1.getString("price"));
                                jsonObject1.put("units_per_box", jsonObject1.getString("units_per_box"));
                                jsonObject1.put("product_selected_type", jsonObject1.getString("product_selected_type"));
                                jsonObject1.put("manual_discount_percentage", jsonObject1.getString("manual_discount_percentage"));
                                jsonObject1.put("total_qty", jsonObject1.getString("total_qty"));
                                jsonObject1.put("total_net_weight", jsonObject1.getString("total_net_weight"));
                                jsonObject1.put("manual_discount_amount", jsonObject1.getString("manual_discount_amount"));
                                jsonObject1.put("discount_offer_apply_type", jsonObject1.getString("discount_offer_apply_type"));
                                // over_all_discount_per records the scheme percentage passed in,
                                // on every non-free item of the matching category.
                                jsonObject1.put("over_all_discount_per", schemeBasedPromotionalDiscountPercentage);
                                cardProductsJson.put(j, jsonObject1);
                            }
                        }
                    }
                }

                    // The adapter and both summary labels are rebuilt for every non-free item of
                    // the outer loop. The values left after the last item are the ones that stay
                    // on screen.
                    Entry_Visit_Outlet_Activity.this.OrderAdapter_list = new VisitOutlet_StockAdapter(Entry_Visit_Outlet_Activity.this.ENTRYVISTEXISTSHOPDETAILS_CONTEXT, cardProductsJson, str_show_total_amount, "ViewUpdate", "");
                    order_list.setAdapter(Entry_Visit_Outlet_Activity.this.OrderAdapter_list);
                    schemeBasedPromotionalDiscountAmount = 0.0;
                    // Copies the argument into the field of the same name, so the field matches
                    // the percentage shown in the labels below.
                    this.schemeBasedPromotionalDiscountPercentage = schemeBasedPromotionalDiscountPercentage;
                    if (promotionalDiscountApplyIndicator != null && !promotionalDiscountApplyIndicator.trim().equals("")) {

                        if (promotionalDiscountApplyIndicator.equals("1")) {

                            txt_total_discount_amount.setText(String.format("%.2f", totalPromotionalDiscountAmount));

                            if (schemeBasedPromotionalDiscountPercentage >= 0 && schemeBasedPromotionalDiscountPercentage <= 100) {

                                // totalDiscountAmount holds the label value read at the start of
                                // this call, before the label is rewritten just above. The base is
                                // therefore the earlier discount total. For example, totalAmount
                                // 1000, an old label of 100 and 5% give 45.00.
                                schemeBasedPromotionalDiscountAmount = (totalAmount - totalDiscountAmount) * this.schemeBasedPromotionalDiscountPercentage * 0.01;
                            }

                            txt_promtional_discount_percentage.setText("₹ " + String.format("%.2f", schemeBasedPromotionalDiscountAmount) + " (" + this.schemeBasedPromotionalDiscountPercentage + "%)");
                        } else if (promotionalDiscountApplyIndicator.equals("2")) {
                            // The overall total is rounded to a whole number before the percentage
                            // is taken. For example, 1234.56 rounds to 1235, and 5% of that is
                            // 61.75.
                            Double totalDiscARA = ((int) Math.round(overAllTotalAmount)) * schemeBasedPromotionalDiscountPercentage * 0.01;
                            schemeBasedPromotionalDiscountAmount = totalDiscARA;
                            // The shown discount is the scheme amount plus the manual discount
                            // accumulated in the loop.
                            txt_total_discount_amount.setText(String.format("%.2f", totalDiscARA + totalmannualDiscountAmount1));
                            txt_promtional_discount_percentage.setText("₹ " + String.format("%.2f", totalDiscARA) + " (" + this.schemeBasedPromotionalDiscountPercentage + "%)");
                        }

                }
                }
            } catch (JSONException e) {
                // A missing key anywhere in the cart stops the whole recalculation with an
                // unchecked exception rather than skipping that item.
                throw new RuntimeException(e);
            }

        }
        orderAmountCalculation();
    }

    /*order Amount Calculation*/
    private void orderAmountCalculation() {
        try {
            // An empty cart leaves the total label unchanged rather than setting it to zero.
            if (cardProductsJson != null && cardProductsJson.length() > 0) {
                Double netTotal = 0.0;
                for (int i = 0; i < cardProductsJson.length(); i++) {
                    JSONObject jsonObject = cardProductsJson.getJSONObject(i);
                    // optString gives "" for a missing key, so items without total_amount add
                    // nothing. A non-numeric value throws a NumberFormatException, which this
                    // catch does not handle.
                    String mannualTotalAmount = jsonObject.optString("total_amount");
                    if (mannualTotalAmount != null && !mannualTotalAmount.trim().equals("")) {
                        netTotal += (Double.parseDouble(mannualTotalAmount));
                    }
                }
                // The net total is rounded to whole units before formatting, so 1234.56 is shown
                // as "1235.00".
                String totalAmount = String.format("%.2f", Double.valueOf(Math.round(netTotal)));
                tv_total_order_amt.setText(totalAmount);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the outlet suggestions for the current beat_id. The three lists are filled in step,
     * so one index gives an outlet's id, name and price group. A beat with no outlets still gets
     * an empty adapter, which clears the old suggestions.
     */
    public void updateOutletList(){
        autocomplete_shopmaster_id.clear();
        autocomplete_shopmaster_name.clear();
        outletPriceGroupIdList.clear();
        DB_Master dataBaseMaster_outletList= new DB_Master(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
        Cursor shopmasterCur = dataBaseMaster_outletList.getdataOutletrMaster();
        if (shopmasterCur.getCount() != 0) {


            while (shopmasterCur.moveToNext()) {
                // A NULL beat_id in a row makes getString return null, and this equals call then
                // throws.
                if(shopmasterCur.getString(shopmasterCur.getColumnIndex("beat_id")).equals(beat_id)) {
                    autocomplete_shopmaster_id.add(shopmasterCur.getString(shopmasterCur.getColumnIndex("outlet_id")));
                    autocomplete_shopmaster_name.add(shopmasterCur.getString(shopmasterCur.getColumnIndex("outlet_name")));
                    outletPriceGroupIdList.add(shopmasterCur.getString(shopmasterCur.getColumnIndex("price_group_id")));
                }
            }

            autosearch_outlet_name = new ArrayAdapter<String>(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, android.R.layout.simple_list_item_1,  autocomplete_shopmaster_name);
            outlet_search_txt.setAdapter(autosearch_outlet_name);
            outlet_search_txt.setFocusable(true);
            outlet_search_txt.setFocusableInTouchMode(true);

        }else {
            toastmessage("There is no Outlet available for this " + beat_name);
            autosearch_outlet_name = new ArrayAdapter<String>(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, android.R.layout.simple_list_item_1, autocomplete_shopmaster_name);
            outlet_search_txt.setAdapter(autosearch_outlet_name);
        }
        // This is also reached when the table has rows but none of them match beat_id.
        if (autocomplete_shopmaster_id == null ||autocomplete_shopmaster_id.size()==0) {
            toastmessage("There is no Outlet available for this " + beat_name);
            autosearch_outlet_name = new ArrayAdapter<String>(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, android.R.layout.simple_list_item_1,autocomplete_shopmaster_name);
            outlet_search_txt.setAdapter(autosearch_outlet_name);

        }

    }


    /**
     * OK is the only button. It clears the discount fields and opens the take-order screen with
     * this outlet, distributor_beat_base_id, the default cart as a JSON string and the selected
     * screen action.
     */
    public void alertmessage(String temp_Msg) {
        final AlertDialog alert_dialog = new AlertDialog.Builder(
                ENTRYVISTEXISTSHOPDETAILS_CONTEXT).create();
        alert_dialog.setTitle("Alert");
        alert_dialog.setIcon(R.drawable.ic_error_waring_icon);
        alert_dialog.setMessage(temp_Msg);
        alert_dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "OK", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                discountAmount=0;
                discountPersentage=0;
                Intent ip = new Intent(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, Visit_Outlet_TakeOrder_Activity.class);
                ip.putExtra("takeOrderProductModel", UtilClass.compressLoginTakeOrderProduct(LoginTakeOrderProductModel));
                ip.putExtra("outletName", outlet_name);
                ip.putExtra("outletId", outlet_id);
                ip.putExtra("distributorId",distributor_beat_base_id);
                ip.putExtra("defaultCardProductJson", String.valueOf(defaultCardProductsJson));
                ip.putExtra("ScreenAction",selectedkey);
                startActivity(ip);
                dialog.dismiss();

            }
        });

        alert_dialog.show();

    }

    /**
     * "Yes" only closes the dialog; "No" finishes this activity.
     */
    public void commonAlertmessage(String temp_Msg) {
        final AlertDialog alert_dialog = new AlertDialog.Builder(
                ENTRYVISTEXISTSHOPDETAILS_CONTEXT).create();
        alert_dialog.setTitle("Alert");
        alert_dialog.setIcon(R.drawable.ic_error_waring_icon);
        alert_dialog.setMessage(temp_Msg);
        alert_dialog.setButton(AlertDialog.BUTTON_POSITIVE, "Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alert_dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        alert_dialog.show();

    }

    /**
     * Loads the distributors mapped to outlet_id into the search field. Names and ids are parallel
     * lists, so the same index refers to the same distributor.
     */
    private void OutletMappingDistributorListOffline(){
        autotext_order_distri_list_name.clear();
        autotext_order_distri_list_id.clear();
        Cursor mappingdistrMasterCur = dataBaseMaster.getdataOutletMappingDistributorList();
        if (mappingdistrMasterCur.getCount() != 0) {


            while (mappingdistrMasterCur.moveToNext()) {

                if (mappingdistrMasterCur.getString(mappingdistrMasterCur.getColumnIndex("shop_id")).equals(outlet_id)) {
                    if (mappingdistrMasterCur.getString(mappingdistrMasterCur.getColumnIndex("dist_code")) != null && !mappingdistrMasterCur.getString(mappingdistrMasterCur.getColumnIndex("dist_code")).equals("")) {
                        // The label reads "name(code)" when a code is present, for example
                        // "Alpha(D01)", and otherwise just the name.
                        autotext_order_distri_list_name.add(mappingdistrMasterCur.getString(mappingdistrMasterCur.getColumnIndex("dist_name")) + "(" + mappingdistrMasterCur.getString(mappingdistrMasterCur.getColumnIndex("dist_code")) + ")");

                    } else {
                        autotext_order_distri_list_name.add(mappingdistrMasterCur.getString(mappingdistrMasterCur.getColumnIndex("dist_name")));

                    }

                    autotext_order_distri_list_id.add(mappingdistrMasterCur.getString(mappingdistrMasterCur.getColumnIndex("dist_id")));
                }
            }
            autosearch_distr_name = new ArrayAdapter<String>(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, android.R.layout.simple_list_item_1,autotext_order_distri_list_name);
            distri_search_txt.setAdapter(autosearch_distr_name);
            distri_search_txt.setFocusable(true);
            distri_search_txt.setFocusableInTouchMode(true);
            // This activity is the click listener, so picking a suggestion is handled in its
            // onItemClick.
            distri_search_txt.setOnItemClickListener(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
        }

        // With no mapping for the outlet, orderDistributorId and orderDistributorName keep their
        // previous values.
        if (autotext_order_distri_list_name != null && autotext_order_distri_list_name.size() > 0) {
            // A single mapped distributor is selected automatically, and the field is locked
            // against touch editing.
            if (autotext_order_distri_list_name.size() == 1) {
                distri_search_txt.setText(autotext_order_distri_list_name.get(0));
                orderDistributorName = autotext_order_distri_list_name.get(0);
                orderDistributorId = autotext_order_distri_list_id.get(0);
                distri_search_txt.setFocusableInTouchMode(false);
                distri_search_txt.setTextColor(Color.BLACK);
                distri_search_txt.setCursorVisible(false);
                // adminIndicator must be non-null here. The inventory lookup runs unless
                // adminIndicator is "1".
                if (!adminIndicator.equals("1")) {

                    getDistributorInventoryIdFromDBMaster();
                }
            } else {

                // With several distributors the selection is cleared, so one has to be picked from
                // the list.
                distri_search_txt.setText("");
                orderDistributorId = "";
                orderDistributorName = "";
                distri_search_txt.setFocusableInTouchMode(true);
                distri_search_txt.setTextColor(Color.BLACK);
                distri_search_txt.setCursorVisible(true);

            }
        }

    }

}

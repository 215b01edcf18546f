package com.jalvelor.salesforceapp.VisitsActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvelor.salesforceapp.Adapter.VisitOutlet_StockAdapter;
import com.jalvelor.salesforceapp.service.UtilClass;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps an outlet visit's cart in JSON arrays. cardProductsJson backs the order list,
 * defaultCardProductsJson holds default rows with a non-zero qty, and tempCartProductJson holds
 * snapshot copies used to recompute promotional discounts.
 */
public class Entry_Visit_Outlet_Activity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    public Entry_Visit_Outlet_Activity ENTRYVISTEXISTSHOPDETAILS_CONTEXT;
    TextView txt_total_discount_amount, txt_promtional_discount_percentage;
    JSONArray cardProductsJson = new JSONArray(), defaultCardProductsJson = new JSONArray(), tempCartProductJson = new JSONArray();
    VisitOutlet_StockAdapter OrderAdapter_list;
    TextView tv_total_order_amt;
    String str_show_total_amount, promotionalDiscountApplyIndicator, empPromotionalDiscountApplyIndicator;
    double totalTaxableIncludeManualDiscountAmount, schemeBasedPromotionalDiscountPercentage, discountAmount,overAllTotalAmount,overAllTotalDiscountAmount;
    ImageView img_promotional_edit_action;
    RecyclerView order_list;

    /**
     * Recomputes row totals and the discount and total labels for one promotional percentage,
     * reading tempCartProductJson and updating matching rows in cardProductsJson.
     * promotionalDiscountApplyIndicator chooses the mode: "1" discounts per item and "2" discounts
     * the rounded total. Percentages are used only within 0–100.
     */
    private void setPromotionalDiscountValues(double promotionalDiscountPercentage) {
        // Reset so repeated calls do not add onto the previous total. discountAmount is not reset.
        overAllTotalAmount = 0;

        double totalDiscountAmount = 0, manualDiscountAmount = 0;
        for (int i = 0; i < tempCartProductJson.length(); i++) {
            try {
                JSONObject cardJson = tempCartProductJson.getJSONObject(i);
                // Free rows add nothing to amounts or discounts, on either the snapshot side or
                // the list side.
                if(!cardJson.getString("free_ind").equals("1")) {
                    String category_id = cardJson.getString("category_id");
                    double mrpPrice = Double.parseDouble(cardJson.getString("price"));
                    double total_amount1 = Double.parseDouble(cardJson.getString("total_amount1"));
                    String freeIndicator = cardJson.getString("free_ind");
                    double gstPersentage = Double.parseDouble(cardJson.getString("gst"));
                    double total_qty = Double.parseDouble(cardJson.getString("total_qty"));
                    double manual_discount_percentage = Double.parseDouble(cardJson.getString("manual_discount_percentage"));
                    for (int j = 0; j < cardProductsJson.length(); j++) {
                        JSONObject cardProductsJson_JO = cardProductsJson.getJSONObject(j);
                        if(!cardProductsJson_JO.getString("free_ind").equals("1")) {
                            // Rows are matched by category_id. Every matching non-free row in
                            // cardProductsJson is recalculated and added to overAllTotalAmount.
                            if (cardProductsJson_JO.getString("category_id").equals(category_id)) {
                                double totalAmount = 0, totalAmountWithGst = 0;
                                double total_amount = mrpPrice * total_qty;
                                // With a null or blank indicator no amounts are computed, and only
                                // the row normalisation below takes place.
                                if (promotionalDiscountApplyIndicator != null && !promotionalDiscountApplyIndicator.trim().equals("")) {
                                    if (promotionalDiscountApplyIndicator.equals("1")) {
                                        // Outside 0–100 the item adds nothing to the totals, and
                                        // total_amount is written as 0.
                                        if (promotionalDiscountPercentage >= 0 && promotionalDiscountPercentage <= 100) {
                                            // In mode "1" promotional and manual percentages are
                                            // added and taken off each item before GST. With price
                                            // 100, qty 2, promo 10, manual 5 and GST 18: discount
                                            // 30, taxable 170, with GST 200.6.
                                            double itemDiscountAmount = (promotionalDiscountPercentage + manual_discount_percentage) * mrpPrice * 0.01 * total_qty;
                                            totalDiscountAmount += itemDiscountAmount;
                                            totalAmount = total_amount - itemDiscountAmount;
                                            totalAmountWithGst = totalAmount + ((totalAmount * gstPersentage) / (100));
                                            overAllTotalAmount += totalAmountWithGst;
                                            totalAmount = totalAmountWithGst;
                                        }
                                        cardProductsJson_JO.put("total_amount", totalAmount);
                                    } else if (promotionalDiscountApplyIndicator.equals("2")) {
                                        // Only the manual discount is applied per item; the promotional one is taken off the rounded total below
                                        double itemManualDiscountAmount = 0;
                                        // An out-of-range manual percentage gives no manual
                                        // discount, so the item counts at full price plus GST.
                                        if (manual_discount_percentage >= 0 && manual_discount_percentage <= 100) {
                                            itemManualDiscountAmount = mrpPrice * manual_discount_percentage * 0.01 * total_qty;
                                            manualDiscountAmount += itemManualDiscountAmount;
                                        }
                                        totalAmount = total_amount - itemManualDiscountAmount;
                                        totalAmountWithGst = totalAmount + ((totalAmount * gstPersentage) / (100));
                                        overAllTotalAmount += totalAmountWithGst;
                                        // In mode "2" the row keeps the total_amount it already
                                        // had, since the promotion is applied only to the overall
                                        // total.
                                        cardProductsJson_JO.put("total_amount", cardProductsJson_JO.getString("total_amount"));
                                    }
                                }
                                // Each key is rewritten with its own string form. Numbers become
                                // strings, and a missing key throws JSONException, which stops the
                                // whole recalculation.
                                cardProductsJson_JO.put("qty", cardProductsJson_JO.getString("qty"));
                                cardProductsJson_JO.put("brand_id", cardProductsJson_JO.getString("brand_id"));
                                cardProductsJson_JO.put("brand_name", cardProductsJson_JO.getString("brand_name"));
                                cardProductsJson_JO.put("free_ind", cardProductsJson_JO.getString("free_ind"));
                                cardProductsJson_JO.put("free_product_parent_category_id", cardProductsJson_JO.getString("free_product_parent_category_id"));
                                cardProductsJson_JO.put("free_product_parent_category_name", cardProductsJson_JO.getString("free_product_parent_category_name"));
                                cardProductsJson_JO.put("category_package_type_gross_weight", cardProductsJson_JO.getString("category_package_type_gross_weight"));
                                cardProductsJson_JO.put("category_package_type_net_weight", cardProductsJson_JO.getString("category_package_type_net_weight"));
                                cardProductsJson_JO.put("package_based_sales_order_ind", cardProductsJson_JO.getString("package_based_sales_order_ind"));
                                cardProductsJson_JO.put("product_package_type", cardProductsJson_JO.getString("product_package_type"));
                                cardProductsJson_JO.put("category_unit_type_gross_weight", cardProductsJson_JO.getString("category_unit_type_gross_weight"));
                                cardProductsJson_JO.put("product_unit_in_package", cardProductsJson_JO.getString("product_unit_in_package"));
                                cardProductsJson_JO.put("product_net_weight", cardProductsJson_JO.getString("product_net_weight"));
                                cardProductsJson_JO.put("unit_based_sales_order_ind", cardProductsJson_JO.getString("unit_based_sales_order_ind"));
                                cardProductsJson_JO.put("product_unit_type", cardProductsJson_JO.getString("product_unit_type"));
                                cardProductsJson_JO.put("category_weight_type", cardProductsJson_JO.getString("category_weight_type"));
                                cardProductsJson_JO.put("category_id", cardProductsJson_JO.getString("category_id"));
                                cardProductsJson_JO.put("category_product_name", cardProductsJson_JO.getString("category_product_name"));
                                cardProductsJson_JO.put("dist_billing_price", cardProductsJson_JO.getString("dist_billing_price"));
                                cardProductsJson_JO.put("gst", cardProductsJson_JO.getString("gst"));
                                cardProductsJson_JO.put("product_id", cardProductsJson_JO.getString("product_id"));
                                cardProductsJson_JO.put("mrp_price", cardProductsJson_JO.getString("mrp_price"));
                                cardProductsJson_JO.put("product_name", cardProductsJson_JO.getString("product_name"));
                                cardProductsJson_JO.put("category_product_name_concat", cardProductsJson_JO.getString("category_product_name_concat"));
                                cardProductsJson_JO.put("price", cardProductsJson_JO.getString("price"));
                                cardProductsJson_JO.put("units_per_box", cardProductsJson_JO.getString("units_per_box"));
                                cardProductsJson_JO.put("product_selected_type", cardProductsJson_JO.getString("product_selected_type"));
                                cardProductsJson_JO.put("manual_discount_percentage", cardProductsJson_JO.getString("manual_discount_percentage"));
                                cardProductsJson_JO.put("total_qty", cardProductsJson_JO.getString("total_qty"));
                                cardProductsJson_JO.put("total_net_weight", cardProductsJson_JO.getString("total_net_weight"));
                                cardProductsJson_JO.put("manual_discount_amount", cardProductsJson_JO.getString("manual_discount_amount"));
                                cardProductsJson_JO.put("discount_offer_apply_type", cardProductsJson_JO.getString("discount_offer_apply_type"));
                                cardProductsJson_JO.put("over_all_discount_per", promotionalDiscountPercentage);
                                cardProductsJson.put(j, cardProductsJson_JO);
                            }
                        }
                    }
                    // The adapter is recreated after every snapshot row, so the list shows
                    // cardProductsJson as updated up to that row.
                    OrderAdapter_list = new VisitOutlet_StockAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, cardProductsJson, str_show_total_amount, "ViewUpdate", "");
                    order_list.setAdapter(OrderAdapter_list);
                    if (promotionalDiscountApplyIndicator != null && !promotionalDiscountApplyIndicator.trim().equals("")) {
                        if (promotionalDiscountApplyIndicator.equals("1")) {
                            txt_total_discount_amount.setText(String.format("%.2f", totalDiscountAmount));
                            // Math.round returns a long, and the label shows whole rupees, for
                            // example 200.6 shows as 201.
                            double roundedoverAllTotalAmount = (Math.round(overAllTotalAmount));
                            int drw_int = (int) roundedoverAllTotalAmount;
                            tv_total_order_amt.setText(String.valueOf(drw_int));
                        } else if (promotionalDiscountApplyIndicator.equals("2")) {
                            // Mode "2" takes the promotion off the whole-rupee total rather than
                            // per item. With a GST-inclusive total of 224.2 and 10%, it rounds to
                            // 224, the discount is 22.4 and the shown total is round(201.6) = 202.
                            double roundedTotalTaxableAmount = (int) Math.round(overAllTotalAmount);
                            double totalDiscountAmount1 = roundedTotalTaxableAmount * promotionalDiscountPercentage * 0.01;
                            double roundedoverAllTotalAmount = (Math.round(roundedTotalTaxableAmount - totalDiscountAmount1));
                            int drw_int = (int) roundedoverAllTotalAmount;
                            tv_total_order_amt.setText(String.valueOf(drw_int));
                            // The shown discount is the promotional part on the rounded total plus
                            // the summed per-item manual discounts.
                            txt_total_discount_amount.setText(String.format("%.2f", totalDiscountAmount1 + manualDiscountAmount));
                            // This label is replaced by the final setText at the end of the
                            // method, which always runs after this loop.
                            txt_promtional_discount_percentage.setText("₹ " + String.format("%.2f", totalDiscountAmount1) + " (" + schemeBasedPromotionalDiscountPercentage + "%)");
                        }
                    }
                }
            } catch (JSONException e) {
                // Rows already updated before the failure stay updated.
                throw new RuntimeException(e);
            }
        }
        // totalTaxableIncludeManualDiscountAmount is a field and is not set in this class's shown
        // methods. For example, 190 at 10% gives 19.00.
        if (promotionalDiscountPercentage >= 0 && promotionalDiscountPercentage <= 100) {
            discountAmount = totalTaxableIncludeManualDiscountAmount * promotionalDiscountPercentage * 0.01;
        }
        // Runs even when the percentage is outside 0–100. In that case discountAmount keeps its
        // previous value and only the shown percentage changes.
        txt_promtional_discount_percentage.setText("₹ " + String.format("%.2f", discountAmount) + " (" + promotionalDiscountPercentage + "%)");
    }
    /**
     * Rebuilds the list from the cart, leaving out rows whose qty is "0" or empty. It works out
     * per-row amounts, weights and manual discounts, then either hands off to the scheme path for
     * a positive percentage or shows the plain list.
     */
    public void applyScheme(JSONArray defaultCardProductJson, JSONArray CartProductsJsonArray, Float overAllDiscountPercentage) {
        // Both arrays are replaced, not cleared, so an adapter built earlier keeps the old array.
        cardProductsJson = new JSONArray();defaultCardProductsJson = new JSONArray();
        txt_promtional_discount_percentage.setText("₹ 0.00 (0.0%)");
        overAllTotalDiscountAmount = 0 ;

        for (int r = 0; r < defaultCardProductJson.length(); r++) {
            try {
                JSONObject defaultCardJson = defaultCardProductJson.getJSONObject(r);
                // The test is textual, so a qty such as "00" or "0.0" still passes.
                if (!defaultCardJson.getString("qty").equals("0") && !defaultCardJson.getString("qty").equals("")) {
                    defaultCardProductsJson.put(defaultCardProductJson.getJSONObject(r));
                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
        try {
            for (int i = 0; i < CartProductsJsonArray.length(); i++) {
                JSONObject cardJson = CartProductsJsonArray.getJSONObject(i);
                if (!cardJson.getString("qty").equals("0") && !cardJson.getString("qty").equals("")) {
                    String totalnetweight = "", totalamount_String = "", cartQty_Unit, totalDiscount_String = "";
                    String cartQty = cardJson.getString("qty");
                    String units_per_box = cardJson.getString("product_unit_in_package");
                    String product_selected_type = cardJson.getString("product_selected_type");
                    String product_netweight = cardJson.getString("product_net_weight");
                    String gst = cardJson.getString("gst");
                    String mrp_price = cardJson.getString("price");
                    String freeIndicator = cardJson.getString("free_ind");
                    String manual_dis_per = cardJson.getString("manual_discount_percentage");
                    // Box pricing applies to "box" in any case, using Locale.ROOT so the device
                    // locale cannot change the match, or to exactly "PackageType". Any other value
                    // is priced per unit.
                    if ((product_selected_type.toLowerCase(Locale.ROOT).equals("box") || product_selected_type.equals("PackageType"))) {
                        cartQty_Unit = UtilClass.totalPcsQty(cartQty, units_per_box, "Box");
                        if (!freeIndicator.equals("1")) {
                            totalnetweight = UtilClass.totalPcsNetWeight(cartQty, units_per_box, product_netweight, "Box");
                            totalamount_String = UtilClass.productTotalamountCalculationSO(cartQty, units_per_box, gst, mrp_price, "Box");
                            totalDiscount_String = UtilClass.totalManualDiscountAmount(cartQty, units_per_box, mrp_price, manual_dis_per, "Box");
                            // Only non-free rows add to the discount total. An empty or
                            // non-numeric result throws NumberFormatException, which the
                            // JSONException handler does not catch.
                            overAllTotalDiscountAmount += Double.parseDouble(totalDiscount_String);
                            double totalAmount = (Double.parseDouble(mrp_price) * Double.parseDouble(cartQty_Unit)) - Double.parseDouble(totalDiscount_String);
                            double totalAmountIncludeGst = totalAmount + ((totalAmount * Double.parseDouble(gst)) / (100));
                        } else {
                            // Free rows leave weight and discount as empty strings. The free
                            // branch below writes "0.00" for them, so these never reach the row.
                            totalamount_String = "0";
                        }
                    } else {
                        cartQty_Unit = cartQty;
                        if (!freeIndicator.equals("1")) {
                            totalnetweight = UtilClass.totalPcsNetWeight(cartQty, units_per_box, product_netweight, "Pcs");
                            totalamount_String = UtilClass.productTotalamountCalculationSO(cartQty, units_per_box, gst, mrp_price, "Unit");
                            totalDiscount_String = UtilClass.totalManualDiscountAmount(cartQty, units_per_box, mrp_price, manual_dis_per, "Pcs");
                            overAllTotalDiscountAmount += Double.parseDouble(totalDiscount_String);
                            double totalAmount = (Double.parseDouble(mrp_price) * Double.parseDouble(cartQty_Unit)) - Double.parseDouble(totalDiscount_String);
                            double totalAmountIncludeGst = totalAmount + ((totalAmount * Double.parseDouble(gst)) / (100));
                        } else {
                            totalamount_String = "0";
                        }
                    }
                    // cardJson is the caller's object from CartProductsJsonArray, not a copy. This
                    // normalisation and the totals below are visible through the caller's array
                    // too. A missing key throws and aborts the method.
                    cardJson.put("qty", cardJson.getString("qty"));
                    cardJson.put("brand_id", cardJson.getString("brand_id"));
                    cardJson.put("brand_name", cardJson.getString("brand_name"));
                    cardJson.put("free_ind", cardJson.getString("free_ind"));
                    cardJson.put("free_product_parent_category_id", cardJson.getString("free_product_parent_category_id"));
                    cardJson.put("free_product_parent_category_name", cardJson.getString("free_product_parent_category_name"));
                    cardJson.put("category_package_type_gross_weight", cardJson.getString("category_package_type_gross_weight"));
                    cardJson.put("category_package_type_net_weight", cardJson.getString("category_package_type_net_weight"));
                    cardJson.put("package_based_sales_order_ind", cardJson.getString("package_based_sales_order_ind"));
                    cardJson.put("product_package_type", cardJson.getString("product_package_type"));
                    cardJson.put("category_unit_type_gross_weight", cardJson.getString("category_unit_type_gross_weight"));
                    cardJson.put("product_unit_in_package", cardJson.getString("product_unit_in_package"));
                    cardJson.put("product_net_weight", cardJson.getString("product_net_weight"));
                    cardJson.put("unit_based_sales_order_ind", cardJson.getString("unit_based_sales_order_ind"));
                    cardJson.put("product_unit_type", cardJson.getString("product_unit_type"));
                    cardJson.put("category_weight_type", cardJson.getString("category_weight_type"));
                    cardJson.put("category_id", cardJson.getString("category_id"));
                    cardJson.put("category_product_name", cardJson.getString("category_product_name"));
                    cardJson.put("dist_billing_price", cardJson.getString("dist_billing_price"));
                    cardJson.put("gst", cardJson.getString("gst"));
                    cardJson.put("product_id", cardJson.getString("product_id"));
                    cardJson.put("mrp_price", cardJson.getString("mrp_price"));
                    cardJson.put("product_name", cardJson.getString("product_name"));
                    cardJson.put("category_product_name_concat", cardJson.getString("category_product_name_concat"));
                    cardJson.put("price", cardJson.getString("price"));
                    cardJson.put("units_per_box", cardJson.getString("units_per_box"));
                    cardJson.put("product_selected_type", cardJson.getString("product_selected_type"));
                    cardJson.put("manual_discount_percentage", cardJson.getString("manual_discount_percentage"));
                    cardJson.put("discount_offer_apply_type", cardJson.getString("discount_offer_apply_type"));
                    // Free rows carry zero amount, weight and discount, so the later totals skip
                    // them.
                    if (freeIndicator.equals("1")) {
                        cardJson.put("over_all_discount_per", overAllDiscountPercentage);
                        cardJson.put("total_qty", cartQty_Unit);
                        cardJson.put("total_amount", "0.00");
                        cardJson.put("total_net_weight", "0.00");
                        cardJson.put("manual_discount_amount", "0.00");
                    } else {
                        cardJson.put("over_all_discount_per", overAllDiscountPercentage);
                        cardJson.put("total_qty", cartQty_Unit);
                        cardJson.put("total_amount", totalamount_String);
                        cardJson.put("total_net_weight", totalnetweight);
                        cardJson.put("manual_discount_amount", totalDiscount_String);
                    }
                    cardProductsJson.put(cardJson);
                }
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        txt_total_discount_amount.setText(String.format("%.2f", overAllTotalDiscountAmount));
        // Going through the string keeps the printed float value: 7.3f becomes 7.3, not the
        // 7.300000190734863 that widening gives. A null Float turns into "null", and parseDouble
        // throws NumberFormatException.
        if(Double.parseDouble(String.valueOf(overAllDiscountPercentage)) > 0) {
            // On this path neither the adapter nor tempCartProductJson is rebuilt here.
            // tempCartProductJson keeps whatever an earlier call left in it.
            schemeBasePromotionalDiscountApply(Double.parseDouble(String.valueOf(overAllDiscountPercentage)));
        }else {
            // The edit icon is only ever shown here, when the trimmed indicator is "1". It is
            // never hidden.
            if (empPromotionalDiscountApplyIndicator != null && !empPromotionalDiscountApplyIndicator.trim().equals("")) {
                if (empPromotionalDiscountApplyIndicator.trim().equals("1")) {
                    img_promotional_edit_action.setVisibility(View.VISIBLE);
                }
            }
            OrderAdapter_list = new VisitOutlet_StockAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, cardProductsJson, str_show_total_amount, "ViewUpdate", "");
            order_list.setAdapter(OrderAdapter_list);
            // tempCartProductJson is the input setPromotionalDiscountValues reads, so it must be
            // rebuilt here before that method runs for this cart.
            tempCartProductJson = new JSONArray();
            for (int r = 0; r < cardProductsJson.length(); r++) {
                try {
                    // Fresh objects, so later writes to cardProductsJson rows in
                    // setPromotionalDiscountValues leave these snapshots unchanged. total_amount
                    // is kept as total_amount1, the pre-promotion amount.
                    JSONObject cartJson = new JSONObject();
                    JSONObject cardJson = cardProductsJson.getJSONObject(r);
                    cartJson.put("total_amount1", cardJson.getString("total_amount"));
                    cartJson.put("qty", cardJson.getString("qty"));
                    cartJson.put("brand_id", cardJson.getString("brand_id"));
                    cartJson.put("brand_name", cardJson.getString("brand_name"));
                    cartJson.put("free_ind", cardJson.getString("free_ind"));
                    cartJson.put("free_product_parent_category_id", cardJson.getString("free_product_parent_category_id"));
                    cartJson.put("free_product_parent_category_name", cardJson.getString("free_product_parent_category_name"));
                    cartJson.put("category_package_type_gross_weight", cardJson.getString("category_package_type_gross_weight"));
                    cartJson.put("category_package_type_net_weight", cardJson.getString("category_package_type_net_weight"));
                    cartJson.put("package_based_sales_order_ind", cardJson.getString("package_based_sales_order_ind"));
                    cartJson.put("product_package_type", cardJson.getString("product_package_type"));
                    cartJson.put("category_unit_type_gross_weight", cardJson.getString("category_unit_type_gross_weight"));
                    cartJson.put("product_unit_in_package", cardJson.getString("product_unit_in_package"));
                    cartJson.put("product_net_weight", cardJson.getString("product_net_weight"));
                    cartJson.put("unit_based_sales_order_ind", cardJson.getString("unit_based_sales_order_ind"));
                    cartJson.put("product_unit_type", cardJson.getString("product_unit_type"));
                    cartJson.put("category_weight_type", cardJson.getString("category_weight_type"));
                    cartJson.put("category_id", cardJson.getString("category_id"));
                    cartJson.put("category_product_name", cardJson.getString("category_product_name"));
                    cartJson.put("dist_billing_price", cardJson.getString("dist_billing_price"));
                    cartJson.put("gst", cardJson.getString("gst"));
                    cartJson.put("product_id", cardJson.getString("product_id"));
                    cartJson.put("mrp_price", cardJson.getString("mrp_price"));
                    cartJson.put("product_name", cardJson.getString("product_name"));
                    cartJson.put("category_product_name_concat", cardJson.getString("category_product_name_concat"));
                    cartJson.put("price", cardJson.getString("price"));
                    cartJson.put("units_per_box", cardJson.getString("units_per_box"));
                    cartJson.put("product_selected_type", cardJson.getString("product_selected_type"));
                    cartJson.put("manual_discount_percentage", cardJson.getString("manual_discount_percentage"));
                    cartJson.put("total_qty", cardJson.getString("total_qty"));
                    cartJson.put("total_net_weight", cardJson.getString("total_net_weight"));
                    cartJson.put("manual_discount_amount", cardJson.getString("manual_discount_amount"));
                    cartJson.put("discount_offer_apply_type", cardJson.getString("discount_offer_apply_type"));
                    cartJson.put("over_all_discount_per", overAllDiscountPercentage);
                    tempCartProductJson.put(cartJson);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        // Runs on both paths, after cardProductsJson has been rebuilt.
        orderAmountCalculation();
    }

}

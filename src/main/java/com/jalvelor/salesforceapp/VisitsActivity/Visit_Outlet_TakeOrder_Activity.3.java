package com.jalvelor.salesforceapp.VisitsActivity;
import androidx.appcompat.app.AppCompatActivity;
import com.jalvelor.salesforceapp.Model.VisitedShopModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen that applies scheme offers, overall discounts and weight-tier discounts to the order's
 * card lines.
 */
public class Visit_Outlet_TakeOrder_Activity extends AppCompatActivity {

    /**
     * Catalogue searched by category id to build free add-on lines. A non-discount offer reads it
     * without a null check.
     */
    VisitedShopModel.LoginProductList[] LoginTakeOrderProductModel;

    List<VisitedShopModel.SchemeItemList> schemeItemList = new ArrayList<>();
    List<VisitedShopModel.SchemeRuleList> schemeRuleList = new ArrayList<>();
    /**
     * Offer schemes that give either a percentage discount or free add-on units per line.
     */
    List<VisitedShopModel.SchemeInformation> offersList = new ArrayList<>();
    /**
     * Overall discount schemes, which only contribute to maxDiscountPercentage.
     */
    List<VisitedShopModel.SchemeInformation> overAllDiscountList = new ArrayList<>();
    /**
     * Weight-tier schemes, checked against the summed net weight of their categories.
     */
    List<VisitedShopModel.SchemeInformation> weightBasedBulkDiscountList = new ArrayList<>();
    List<VisitedShopModel.OffersDiscountSchemeItemList> schemeOffersDiscountProdctDetails = new ArrayList<>();
    ArrayList<java.lang.String> array_overAllDiscountPercentageList = new ArrayList<>();

    /**
     * The order lines, which are rewritten in place and extended with free lines while being
     * iterated.
     */
    JSONArray cardProductsJson = new JSONArray();
    JSONArray defaultCardProductJson = new JSONArray();

    /**
     * Largest overall discount found. It stays 0.0 until a parsable value is seen.
     */
    Float maxDiscountPercentage = 0.0f;

    /**
     * Applies the scheme offers, discounts and weight-based bulk discounts to the card products
     * and then hands the result back to the entry screen.
     */
    private void applySchemeOffersMethod() {

        // Sums the net weight of paid lines whose category appears in a weight-based bulk scheme
        // item. The total is complete only after the first pass over all lines. The second pass
        // relies on that, because every tier rule is checked against it. A line is added once per
        // matching scheme item, so a 2.5 line matched by items in two schemes adds 5.0.
        Double totalWeight = 0.0;
        for (int i = 0; i < cardProductsJson.length(); i++) {
            // Cleared for each card line so offers matched for an earlier line are not tried
            // against this one.
            schemeOffersDiscountProdctDetails.clear();
            try {
                JSONObject cardProduct = cardProductsJson.getJSONObject(i);

                java.lang.String category_id = cardProduct.getString("category_id");
                java.lang.String category_product_name = cardProduct.getString("category_product_name");
                java.lang.String total_qty = cardProduct.getString("total_qty");
                java.lang.String free_ind = cardProduct.getString("free_ind");
                java.lang.String weightValue = cardProduct.getString("total_net_weight");
                // This is parsed before the free_ind check, so every line needs a numeric
                // total_net_weight, including appended free lines, which carry "0". A non-numeric
                // value throws NumberFormatException, which escapes the JSONException catch below.
                Double netWeightValue = Double.parseDouble(weightValue);

                // Only paid lines with a quantity are processed. Free lines added by this method,
                // and lines with an empty or "0" total_qty, skip offers and weight accumulation.
                if (!free_ind.equals("1") && !total_qty.equals("") && !total_qty.equals("0")) {
                    // Overall discount values are appended once for every paid card line. The
                    // field is not cleared here, so the list repeats the same values. The repeats
                    // do not change the maximum.
                    if (overAllDiscountList.size() > 0) {
                        for (int l = 0; l < overAllDiscountList.size(); l++) {
                            List<VisitedShopModel.SchemeItemList> schemeItemList = overAllDiscountList.get(l).getSchemeItemList();
                            for (int m = 0; m < schemeItemList.size(); m++) {
                                try {
                                    // A discount that Float cannot parse is dropped silently.
                                    // Going through Float turns "5" into "5.0".
                                    array_overAllDiscountPercentageList.add(java.lang.String.valueOf(Float.parseFloat(schemeItemList.get(m).getPrimaryProdcuctDiscount())));
                                } catch (Exception ignored) {
                                }
                            }
                        }
                        // This sorts as text, so "10.0" comes before "5.0". The maximum below
                        // comes from a numeric scan and does not depend on this order.
                        Collections.sort(array_overAllDiscountPercentageList);
                    }

                    // Picks the numerically largest overall discount. With an empty list,
                    // maxDiscountPercentage keeps its previous value, starting at 0.0.
                    for (int k = 0; k < array_overAllDiscountPercentageList.size(); k++) {
                        if (k == 0) {
                            maxDiscountPercentage = Float.valueOf(array_overAllDiscountPercentageList.get(k));
                        } else {
                            if (Float.valueOf(array_overAllDiscountPercentageList.get(k)) > maxDiscountPercentage) {
                                maxDiscountPercentage = Float.valueOf(array_overAllDiscountPercentageList.get(k));
                            }
                        }
                    }

                    // Gathers every offer item whose primary category equals this line's category,
                    // across all offer schemes. The scheme category is copied onto each item
                    // because it decides the branch taken below.
                    List<VisitedShopModel.OffersDiscountSchemeItemList> tempschemeOffersDiscountProdctDetails = new ArrayList<>();
                    for (int j = 0; j < offersList.size(); j++) {
                        List<VisitedShopModel.SchemeItemList> schemeItemList = offersList.get(j).getSchemeItemList();
                        for (int k = 0; k < schemeItemList.size(); k++) {
                            if (category_id.equals(schemeItemList.get(k).getPrimaryProductCategoryId())) {
                                VisitedShopModel.OffersDiscountSchemeItemList offerProdctDetails = new VisitedShopModel.OffersDiscountSchemeItemList();
                                offerProdctDetails.setPrimaryProductCategoryId(schemeItemList.get(k).getPrimaryProductCategoryId());
                                offerProdctDetails.setPrimaryProductCategoryName(schemeItemList.get(k).getPrimaryProductCategoryName());
                                offerProdctDetails.setPrimaryProductQty(schemeItemList.get(k).getPrimaryProductQty());
                                offerProdctDetails.setAddOnProductCategoryId(schemeItemList.get(k).getAddOnProductCategoryId());
                                offerProdctDetails.setAddOnProductCategoryName(schemeItemList.get(k).getAddOnProductCategoryName());
                                offerProdctDetails.setPrimaryProdcuctDiscount(schemeItemList.get(k).getPrimaryProdcuctDiscount());
                                offerProdctDetails.setPrimaryProdcuctDiscountAmount(schemeItemList.get(k).getPrimaryProdcuctDiscountAmount());
                                offerProdctDetails.setPrimaryProdcuctDiscountTypeIndicator(schemeItemList.get(k).getPrimaryProdcuctDiscountTypeIndicator());
                                offerProdctDetails.setAddOnQty(schemeItemList.get(k).getAddOnQty());
                                offerProdctDetails.setSchemeCategoryName(offersList.get(j).getSchemeCategory());

                                tempschemeOffersDiscountProdctDetails.add(offerProdctDetails);
                            }
                        }
                    }

                    schemeOffersDiscountProdctDetails.addAll(tempschemeOffersDiscountProdctDetails);
                    if (schemeOffersDiscountProdctDetails.size() > 0) {
                        // highest primary quantity first
                        Collections.sort(schemeOffersDiscountProdctDetails, new Comparator<VisitedShopModel.OffersDiscountSchemeItemList>() {
                            @Override
                            public int compare(VisitedShopModel.OffersDiscountSchemeItemList offerProdctDetails1, VisitedShopModel.OffersDiscountSchemeItemList offerProdctDetails2) {
                                java.lang.String p1 = offerProdctDetails1.getPrimaryProductQty();
                                java.lang.String p2 = offerProdctDetails2.getPrimaryProductQty();

                                // Sorts by primary quantity in descending order, so 10, 5, 20
                                // becomes 20, 10, 5. Integer.parseInt throws NumberFormatException
                                // on an empty or non-numeric quantity. That exception is not a
                                // JSONException, so the catch below does not handle it.
                                return Integer.compare(Integer.parseInt(p2), Integer.parseInt(p1));
                            }
                        });
                    }

                    // Offers are tried from the largest threshold down, and the first one that
                    // applies ends the loop through either break, so each card line gets at most
                    // one offer. For example, with total_qty 12 and thresholds 20, 10 and 5, the
                    // 20 is skipped and the 10 is applied.
                    for (int j = 0; j < schemeOffersDiscountProdctDetails.size(); j++) {
                        Integer currentProductPriceInside = Integer.parseInt(schemeOffersDiscountProdctDetails.get(j).getPrimaryProductQty());

                        // A zero threshold is skipped here, which also keeps the division in the
                        // free-product branch from dividing by zero. A threshold above the line's
                        // total_qty is skipped as well, and the next, smaller offer is tried.
                        if (currentProductPriceInside == null || currentProductPriceInside == 0 || currentProductPriceInside.equals("")) {

                        } else if (currentProductPriceInside > Integer.parseInt(total_qty)) {

                        } else {
                            // An offer with no scheme category name is skipped without a break, so
                            // the next offer is still tried. Only the exact name "discount" takes
                            // the percentage branch. Any other non-null name is treated as a free
                            // add-on offer.
                            if (schemeOffersDiscountProdctDetails.get(j).getSchemeCategoryName() == null) {

                            } else if (schemeOffersDiscountProdctDetails.get(j).getSchemeCategoryName().equals("discount")) {

                                JSONObject updatedCardProduct = new JSONObject();
                                // The manual amount is blanked and the percentage comes from the
                                // offer.
                                updatedCardProduct.put("manual_discount_amount", "");
                                updatedCardProduct.put("manual_discount_percentage", schemeOffersDiscountProdctDetails.get(j).getPrimaryProdcuctDiscount());
                                updatedCardProduct.put("discount_offer_apply_type", "scheme");
                                // Every field is read with getString, which throws JSONException
                                // if the key is missing. That exception is rethrown below and
                                // stops the whole method before the entry screen is updated.
                                updatedCardProduct.put("qty", cardProduct.getString("qty"));
                                updatedCardProduct.put("free_ind", cardProduct.getString("free_ind"));
                                updatedCardProduct.put("total_amount", cardProduct.getString("total_amount"));
                                updatedCardProduct.put("total_net_weight", cardProduct.getString("total_net_weight"));
                                updatedCardProduct.put("total_qty", cardProduct.getString("total_qty"));
                                updatedCardProduct.put("product_selected_type", cardProduct.getString("product_selected_type"));

                                updatedCardProduct.put("free_product_parent_category_id", cardProduct.getString("free_product_parent_category_id"));
                                updatedCardProduct.put("free_product_parent_category_name", cardProduct.getString("free_product_parent_category_name"));

                                updatedCardProduct.put("brand_id", cardProduct.getString("brand_id"));
                                updatedCardProduct.put("brand_name", cardProduct.getString("brand_name"));
                                updatedCardProduct.put("category_package_type_gross_weight", cardProduct.getString("category_package_type_gross_weight"));
                                updatedCardProduct.put("category_package_type_net_weight", cardProduct.getString("category_package_type_net_weight"));
                                updatedCardProduct.put("package_based_sales_order_ind", cardProduct.getString("package_based_sales_order_ind"));
                                updatedCardProduct.put("product_package_type", cardProduct.getString("product_package_type"));
                                updatedCardProduct.put("category_unit_type_gross_weight", cardProduct.getString("category_unit_type_gross_weight"));
                                updatedCardProduct.put("product_unit_in_package", cardProduct.getString("product_unit_in_package"));
                                updatedCardProduct.put("product_net_weight", cardProduct.getString("product_net_weight"));
                                updatedCardProduct.put("unit_based_sales_order_ind", cardProduct.getString("unit_based_sales_order_ind"));
                                updatedCardProduct.put("product_unit_type", cardProduct.getString("product_unit_type"));
                                updatedCardProduct.put("category_weight_type", cardProduct.getString("category_weight_type"));
                                updatedCardProduct.put("category_id", cardProduct.getString("category_id"));
                                updatedCardProduct.put("category_product_name", cardProduct.getString("category_product_name"));
                                updatedCardProduct.put("dist_billing_price", cardProduct.getString("dist_billing_price"));
                                updatedCardProduct.put("gst", cardProduct.getString("gst"));
                                updatedCardProduct.put("product_id", cardProduct.getString("product_id"));
                                updatedCardProduct.put("mrp_price", cardProduct.getString("mrp_price"));
                                updatedCardProduct.put("product_name", cardProduct.getString("product_name"));
                                updatedCardProduct.put("category_product_name_concat", cardProduct.getString("category_product_name_concat"));
                                updatedCardProduct.put("price", cardProduct.getString("price"));
                                updatedCardProduct.put("units_per_box", cardProduct.getString("units_per_box"));

                                // Replaces the line in place with a copy carrying the scheme
                                // percentage. The local cardProduct still points at the old object
                                // for the rest of this iteration. The weight used later in this
                                // iteration was already parsed from the old object.
                                cardProductsJson.put(i, updatedCardProduct);
                                break;
                            } else {
                                // The free quantity is whole multiples of the threshold times the
                                // add-on quantity, using integer division. For example, total_qty
                                // 25 with threshold 10 and add-on quantity 2 gives (25 / 10) * 2 =
                                // 4 free units. The remainder of 5 earns nothing.
                                Integer currentProductPricepriceOuts = Integer.valueOf(Integer.parseInt(total_qty) / currentProductPriceInside).intValue() * Integer.parseInt(schemeOffersDiscountProdctDetails.get(j).getAddOnQty());

                                // Appends one free line for every catalogue product whose category
                                // matches the add-on category. If none match, nothing is added but
                                // the break still ends the offer search.
                                for (int k = 0; k < LoginTakeOrderProductModel.length; k++) {
                                    if (LoginTakeOrderProductModel[k].getProduct_category_id().equals(schemeOffersDiscountProdctDetails.get(j).getAddOnProductCategoryId())) {
                                        JSONObject freeProductInfo = new JSONObject();
                                        // qty and total_qty are stored as integers here, unlike
                                        // the string values copied for paid lines.
                                        freeProductInfo.put("qty", currentProductPricepriceOuts);
                                        // free_ind "1" marks the line as free. Both passes skip
                                        // such lines, so a free product never earns offers or tier
                                        // discounts itself.
                                        freeProductInfo.put("free_ind", "1");
                                        freeProductInfo.put("total_amount", "0");
                                        freeProductInfo.put("total_net_weight", "0");
                                        freeProductInfo.put("total_qty", currentProductPricepriceOuts);
                                        freeProductInfo.put("product_selected_type", "UnitType");
                                        // The parent category ties the free line back to the paid
                                        // line that earned it.
                                        freeProductInfo.put("free_product_parent_category_id", category_id);
                                        freeProductInfo.put("free_product_parent_category_name", category_product_name);

                                        freeProductInfo.put("discount_offer_apply_type", "scheme");

                                        freeProductInfo.put("brand_id", LoginTakeOrderProductModel[k].getBrandId());
                                        freeProductInfo.put("brand_name", LoginTakeOrderProductModel[k].getBrandName());
                                        freeProductInfo.put("category_package_type_gross_weight", LoginTakeOrderProductModel[k].getProductPackageGrossWeight());
                                        freeProductInfo.put("category_package_type_net_weight", LoginTakeOrderProductModel[k].getProductPackageNetWeight());
                                        freeProductInfo.put("package_based_sales_order_ind", LoginTakeOrderProductModel[k].getProductPurchasePackageIndicator());
                                        // Defaults the package type to "Box" when the catalogue
                                        // has none.
                                        if (LoginTakeOrderProductModel[k].getProductPackageType() != null) {
                                            freeProductInfo.put("product_package_type", LoginTakeOrderProductModel[k].getProductPackageType());
                                        } else {
                                            java.lang.String productPackageType = "Box";
                                            freeProductInfo.put("product_package_type", productPackageType);
                                        }
                                        freeProductInfo.put("category_unit_type_gross_weight", LoginTakeOrderProductModel[k].getProductUnitGrossWeight());
                                        freeProductInfo.put("product_unit_in_package", LoginTakeOrderProductModel[k].getProductUnitInPackage());
                                        freeProductInfo.put("product_net_weight", LoginTakeOrderProductModel[k].getProductUnitNetWeight());
                                        freeProductInfo.put("unit_based_sales_order_ind", LoginTakeOrderProductModel[k].getProductPurchaseUnitIndicator());
                                        freeProductInfo.put("product_unit_type", LoginTakeOrderProductModel[k].getProductUnitType());
                                        // Defaults to an empty weight type when the catalogue has
                                        // none.
                                        if (LoginTakeOrderProductModel[k].getProductWeightType() != null) {
                                            freeProductInfo.put("category_weight_type", LoginTakeOrderProductModel[k].getProductWeightType());
                                        } else {
                                            java.lang.String categoryWeightType = "";
                                            freeProductInfo.put("category_weight_type", categoryWeightType);
                                        }
                                        freeProductInfo.put("category_id", LoginTakeOrderProductModel[k].getProduct_category_id());
                                        freeProductInfo.put("category_product_name", LoginTakeOrderProductModel[k].getProduct_category_name());
                                        freeProductInfo.put("dist_billing_price", LoginTakeOrderProductModel[k].getProduct_dist_bill_pri());
                                        freeProductInfo.put("gst", LoginTakeOrderProductModel[k].getProduct_gst());
                                        freeProductInfo.put("product_id", LoginTakeOrderProductModel[k].getProduct_id());
                                        freeProductInfo.put("mrp_price", LoginTakeOrderProductModel[k].getProduct_mrp_pri());
                                        freeProductInfo.put("product_name", LoginTakeOrderProductModel[k].getProduct_name());
                                        freeProductInfo.put("category_product_name_concat", LoginTakeOrderProductModel[k].getProduct_name_category_name());
                                        freeProductInfo.put("price", LoginTakeOrderProductModel[k].getProduct_outlet_bill_pri());
                                        freeProductInfo.put("units_per_box", LoginTakeOrderProductModel[k].getProduct_unit_per_box());

                                        freeProductInfo.put("manual_discount_amount", "");
                                        freeProductInfo.put("manual_discount_percentage", "");

                                        // The free line goes at the end of the array. Because the
                                        // loop re-reads length(), this pass visits it later, and
                                        // the free_ind check skips it.
                                        cardProductsJson.put(freeProductInfo);
                                    }
                                }

                                break;
                            }
                        }
                    }


                    // Every paid line in a bulk-scheme category adds to the total. This includes
                    // lines that got an offer above, because it runs after the offer loop.
                    for (int l = 0; l < weightBasedBulkDiscountList.size(); l++) {
                        List<VisitedShopModel.SchemeItemList> schemeItemList = weightBasedBulkDiscountList.get(l).getSchemeItemList();

                        for (int k = 0; k < schemeItemList.size(); k++) {
                            if (schemeItemList.get(k).getPrimaryProductCategoryId().equals(category_id)) {
                                totalWeight = totalWeight + netWeightValue;
                            }
                        }
                    }

                }
            } catch (JSONException e) {
                // Any JSONException in the first pass becomes a RuntimeException. That ends the
                // method, so applyScheme and finish are not reached.
                throw new RuntimeException(e);
            }
        }


        // This is the second pass, which runs only once totalWeight covers every line. It walks
        // the array after free products were appended, and those entries are passed over because
        // their free_ind is "1".
        for (int i = 0; i < cardProductsJson.length(); i++) {
            try {
                JSONObject cardProduct = cardProductsJson.getJSONObject(i);

                java.lang.String category_id = cardProduct.getString("category_id");
                java.lang.String free_ind = cardProduct.getString("free_ind");

                if (!free_ind.equals("1")) {

                    for (int l = 0; l < weightBasedBulkDiscountList.size(); l++) {
                        List<VisitedShopModel.SchemeItemList> schemeItemList = weightBasedBulkDiscountList.get(l).getSchemeItemList();
                        // This local hides the field of the same name, so only this scheme's rules
                        // are used.
                        List<VisitedShopModel.SchemeRuleList> schemeRuleList = weightBasedBulkDiscountList.get(l).getSchemeRuleList();

                        for (int k = 0; k < schemeItemList.size(); k++) {
                            if (schemeItemList.get(k).getPrimaryProductCategoryId().equals(category_id)) {

                                for (int j = 0; j < schemeRuleList.size(); j++) {

                                    // A null or blank bound or discount counts as 0. So a "below"
                                    // rule with a blank end value needs totalWeight under 0, and a
                                    // blank discount adds nothing.
                                    Double startvalue, endvalue, discount;

                                    if (schemeRuleList.get(j).getRuleStartValue() != null && !schemeRuleList.get(j).getRuleStartValue().trim().equals("")) {
                                        startvalue = Double.parseDouble(schemeRuleList.get(j).getRuleStartValue());
                                    } else {
                                        startvalue = 0.00;
                                    }

                                    if (schemeRuleList.get(j).getRuleEndValue() != null && !schemeRuleList.get(j).getRuleEndValue().trim().equals("")) {
                                        endvalue = Double.parseDouble(schemeRuleList.get(j).getRuleEndValue());
                                    } else {
                                        endvalue = 0.00;
                                    }

                                    if (schemeRuleList.get(j).getRulediscount() != null && !schemeRuleList.get(j).getRulediscount().trim().equals("")) {
                                        discount = Double.parseDouble(schemeRuleList.get(j).getRulediscount());
                                    } else {
                                        discount = 0.00;
                                    }

                                    // Rule names are matched after trimming and lower-casing with
                                    // Locale.ROOT, so " Above " matches too. A name other than the
                                    // three listed is ignored. A null rule name throws.
                                    if (schemeRuleList.get(j).getRules().trim().toLowerCase(Locale.ROOT).equals("above")) {
                                        // Bounds per rule: "above" includes the start value,
                                        // "below" excludes the end value, and "between" is the
                                        // half-open range [start, end). For example, with start
                                        // 100 and end 200, a weight of 100 matches and 200 does
                                        // not.
                                        if (totalWeight >= startvalue) {
                                            // Every paid line in this category is rebuilt from the
                                            // current array contents, so discounts from earlier
                                            // matching rules are already included.
                                            for (int m = 0; m < cardProductsJson.length(); m++) {
                                                try {
                                                    JSONObject cardProduct1 = cardProductsJson.getJSONObject(m);
                                                    if (cardProduct1.getString("category_id").equals(category_id)) {
                                                        if (!cardProduct1.getString("free_ind").equals("1")) {
                                                            JSONObject updatedCardProduct = new JSONObject();
                                                            updatedCardProduct.put("manual_discount_amount", "");
                                                            if (cardProduct1.getString("manual_discount_percentage") != null && !cardProduct1.getString("manual_discount_percentage").trim().equals("")) {
                                                                // Tier discounts are added to any percentage already
                                                                // on the line, not compounded. A scheme "discount"
                                                                // of 5 plus a tier of 3 gives 8.0, stored as the
                                                                // string "8.0". Every matching rule adds its
                                                                // discount again.
                                                                Double totaldiscountOrg = Double.parseDouble(cardProduct1.getString("manual_discount_percentage")) + discount;
                                                                updatedCardProduct.put("manual_discount_percentage", java.lang.String.valueOf(totaldiscountOrg));
                                                            } else {
                                                                // With no prior percentage, the Double itself is
                                                                // stored rather than a string. JSONObject.getString
                                                                // on it later coerces it back to text.
                                                                updatedCardProduct.put("manual_discount_percentage", discount);
                                                            }
                                                            updatedCardProduct.put("discount_offer_apply_type", "scheme");
                                                            // All fields are copied with getString, and a
                                                            // missing key throws JSONException.
                                                            updatedCardProduct.put("qty", cardProduct1.getString("qty"));
                                                            updatedCardProduct.put("free_ind", cardProduct1.getString("free_ind"));
                                                            updatedCardProduct.put("total_amount", cardProduct1.getString("total_amount"));
                                                            updatedCardProduct.put("total_net_weight", cardProduct1.getString("total_net_weight"));
                                                            updatedCardProduct.put("total_qty", cardProduct1.getString("total_qty"));
                                                            updatedCardProduct.put("product_selected_type", cardProduct1.getString("product_selected_type"));

                                                            updatedCardProduct.put("free_product_parent_category_id", cardProduct1.getString("free_product_parent_category_id"));
                                                            updatedCardProduct.put("free_product_parent_category_name", cardProduct1.getString("free_product_parent_category_name"));

                                                            updatedCardProduct.put("brand_id", cardProduct1.getString("brand_id"));
                                                            updatedCardProduct.put("brand_name", cardProduct1.getString("brand_name"));
                                                            updatedCardProduct.put("category_package_type_gross_weight", cardProduct1.getString("category_package_type_gross_weight"));
                                                            updatedCardProduct.put("category_package_type_net_weight", cardProduct1.getString("category_package_type_net_weight"));
                                                            updatedCardProduct.put("package_based_sales_order_ind", cardProduct1.getString("package_based_sales_order_ind"));
                                                            updatedCardProduct.put("product_package_type", cardProduct1.getString("product_package_type"));
                                                            updatedCardProduct.put("category_unit_type_gross_weight", cardProduct1.getString("category_unit_type_gross_weight"));
                                                            updatedCardProduct.put("product_unit_in_package", cardProduct1.getString("product_unit_in_package"));
                                                            updatedCardProduct.put("product_net_weight", cardProduct1.getString("product_net_weight"));
                                                            updatedCardProduct.put("unit_based_sales_order_ind", cardProduct1.getString("unit_based_sales_order_ind"));
                                                            updatedCardProduct.put("product_unit_type", cardProduct1.getString("product_unit_type"));
                                                            updatedCardProduct.put("category_weight_type", cardProduct1.getString("category_weight_type"));
                                                            updatedCardProduct.put("category_id", cardProduct1.getString("category_id"));
                                                            updatedCardProduct.put("category_product_name", cardProduct1.getString("category_product_name"));
                                                            updatedCardProduct.put("dist_billing_price", cardProduct1.getString("dist_billing_price"));
                                                            updatedCardProduct.put("gst", cardProduct1.getString("gst"));
                                                            updatedCardProduct.put("product_id", cardProduct1.getString("product_id"));
                                                            updatedCardProduct.put("mrp_price", cardProduct1.getString("mrp_price"));
                                                            updatedCardProduct.put("product_name", cardProduct1.getString("product_name"));
                                                            updatedCardProduct.put("category_product_name_concat", cardProduct1.getString("category_product_name_concat"));
                                                            updatedCardProduct.put("price", cardProduct1.getString("price"));
                                                            updatedCardProduct.put("units_per_box", cardProduct1.getString("units_per_box"));

                                                            cardProductsJson.put(i, updatedCardProduct);
                                                        }
                                                    }

                                                } catch (JSONException e) {
                                                    throw new RuntimeException(e);
                                                }
                                            }
                                        }
                                    } else if (schemeRuleList.get(j).getRules().trim().toLowerCase(Locale.ROOT).equals("below")) {
                                        if (totalWeight < endvalue) {
                                            for (int m = 0; m < cardProductsJson.length(); m++) {
                                                try {
                                                    JSONObject cardProduct1 = cardProductsJson.getJSONObject(m);
                                                    if (cardProduct1.getString("category_id").equals(category_id)) {
                                                        if (!cardProduct1.getString("free_ind").equals("1")) {
                                                            JSONObject updatedCardProduct = new JSONObject();
                                                            updatedCardProduct.put("manual_discount_amount", "");
                                                            if (cardProduct1.getString("manual_discount_percentage") != null && !cardProduct1.getString("manual_discount_percentage").trim().equals("")) {
                                                                Double totaldiscountOrg = Double.parseDouble(cardProduct1.getString("manual_discount_percentage")) + discount;
                                                                updatedCardProduct.put("manual_discount_percentage", java.lang.String.valueOf(totaldiscountOrg));
                                                            } else {
                                                                updatedCardProduct.put("manual_discount_percentage", discount);
                                                            }
                                                            updatedCardProduct.put("discount_offer_apply_type", "scheme");
                                                            updatedCardProduct.put("qty", cardProduct1.getString("qty"));
                                                            updatedCardProduct.put("free_ind", cardProduct1.getString("free_ind"));
                                                            updatedCardProduct.put("total_amount", cardProduct1.getString("total_amount"));
                                                            updatedCardProduct.put("total_net_weight", cardProduct1.getString("total_net_weight"));
                                                            updatedCardProduct.put("total_qty", cardProduct1.getString("total_qty"));
                                                            updatedCardProduct.put("product_selected_type", cardProduct1.getString("product_selected_type"));

                                                            updatedCardProduct.put("free_product_parent_category_id", cardProduct1.getString("free_product_parent_category_id"));
                                                            updatedCardProduct.put("free_product_parent_category_name", cardProduct1.getString("free_product_parent_category_name"));

                                                            updatedCardProduct.put("brand_id", cardProduct1.getString("brand_id"));
                                                            updatedCardProduct.put("brand_name", cardProduct1.getString("brand_name"));
                                                            updatedCardProduct.put("category_package_type_gross_weight", cardProduct1.getString("category_package_type_gross_weight"));
                                                            updatedCardProduct.put("category_package_type_net_weight", cardProduct1.getString("category_package_type_net_weight"));
                                                            updatedCardProduct.put("package_based_sales_order_ind", cardProduct1.getString("package_based_sales_order_ind"));
                                                            updatedCardProduct.put("product_package_type", cardProduct1.getString("product_package_type"));
                                                            updatedCardProduct.put("category_unit_type_gross_weight", cardProduct1.getString("category_unit_type_gross_weight"));
                                                            updatedCardProduct.put("product_unit_in_package", cardProduct1.getString("product_unit_in_package"));
                                                            updatedCardProduct.put("product_net_weight", cardProduct1.getString("product_net_weight"));
                                                            updatedCardProduct.put("unit_based_sales_order_ind", cardProduct1.getString("unit_based_sales_order_ind"));
                                                            updatedCardProduct.put("product_unit_type", cardProduct1.getString("product_unit_type"));
                                                            updatedCardProduct.put("category_weight_type", cardProduct1.getString("category_weight_type"));
                                                            updatedCardProduct.put("category_id", cardProduct1.getString("category_id"));
                                                            updatedCardProduct.put("category_product_name", cardProduct1.getString("category_product_name"));
                                                            updatedCardProduct.put("dist_billing_price", cardProduct1.getString("dist_billing_price"));
                                                            updatedCardProduct.put("gst", cardProduct1.getString("gst"));
                                                            updatedCardProduct.put("product_id", cardProduct1.getString("product_id"));
                                                            updatedCardProduct.put("mrp_price", cardProduct1.getString("mrp_price"));
                                                            updatedCardProduct.put("product_name", cardProduct1.getString("product_name"));
                                                            updatedCardProduct.put("category_product_name_concat", cardProduct1.getString("category_product_name_concat"));
                                                            updatedCardProduct.put("price", cardProduct1.getString("price"));
                                                            updatedCardProduct.put("units_per_box", cardProduct1.getString("units_per_box"));

                                                            cardProductsJson.put(i, updatedCardProduct);
                                                        }
                                                    }
                                                } catch (JSONException e) {
                                                    throw new RuntimeException(e);
                                                }
                                            }
                                        }
                                    } else if (schemeRuleList.get(j).getRules().trim().toLowerCase(Locale.ROOT).equals("between")) {
                                        if (startvalue <= totalWeight && totalWeight < endvalue) {
                                            for (int m = 0; m < cardProductsJson.length(); m++) {
                                                try {
                                                    JSONObject cardProduct1 = cardProductsJson.getJSONObject(m);
                                                    if (cardProduct1.getString("category_id").equals(category_id)) {
                                                        if (!cardProduct1.getString("free_ind").equals("1")) {
                                                            JSONObject updatedCardProduct = new JSONObject();
                                                            updatedCardProduct.put("manual_discount_amount", "");
                                                            if (cardProduct1.getString("manual_discount_percentage") != null && !cardProduct1.getString("manual_discount_percentage").trim().equals("")) {
                                                                Double totaldiscountOrg = Double.parseDouble(cardProduct1.getString("manual_discount_percentage")) + discount;
                                                                updatedCardProduct.put("manual_discount_percentage", java.lang.String.valueOf(totaldiscountOrg));
                                                            } else {
                                                                updatedCardProduct.put("manual_discount_percentage", discount);
                                                            }
                                                            updatedCardProduct.put("discount_offer_apply_type", "scheme");
                                                            updatedCardProduct.put("qty", cardProduct1.getString("qty"));
                                                            updatedCardProduct.put("free_ind", cardProduct1.getString("free_ind"));
                                                            updatedCardProduct.put("total_amount", cardProduct1.getString("total_amount"));
                                                            updatedCardProduct.put("total_net_weight", cardProduct1.getString("total_net_weight"));
                                                            updatedCardProduct.put("total_qty", cardProduct1.getString("total_qty"));
                                                            updatedCardProduct.put("product_selected_type", cardProduct1.getString("product_selected_type"));

                                                            updatedCardProduct.put("free_product_parent_category_id", cardProduct1.getString("free_product_parent_category_id"));
                                                            updatedCardProduct.put("free_product_parent_category_name", cardProduct1.getString("free_product_parent_category_name"));

                                                            updatedCardProduct.put("brand_id", cardProduct1.getString("brand_id"));
                                                            updatedCardProduct.put("brand_name", cardProduct1.getString("brand_name"));
                                                            updatedCardProduct.put("category_package_type_gross_weight", cardProduct1.getString("category_package_type_gross_weight"));
                                                            updatedCardProduct.put("category_package_type_net_weight", cardProduct1.getString("category_package_type_net_weight"));
                                                            updatedCardProduct.put("package_based_sales_order_ind", cardProduct1.getString("package_based_sales_order_ind"));
                                                            updatedCardProduct.put("product_package_type", cardProduct1.getString("product_package_type"));
                                                            updatedCardProduct.put("category_unit_type_gross_weight", cardProduct1.getString("category_unit_type_gross_weight"));
                                                            updatedCardProduct.put("product_unit_in_package", cardProduct1.getString("product_unit_in_package"));
                                                            updatedCardProduct.put("product_net_weight", cardProduct1.getString("product_net_weight"));
                                                            updatedCardProduct.put("unit_based_sales_order_ind", cardProduct1.getString("unit_based_sales_order_ind"));
                                                            updatedCardProduct.put("product_unit_type", cardProduct1.getString("product_unit_type"));
                                                            updatedCardProduct.put("category_weight_type", cardProduct1.getString("category_weight_type"));
                                                            updatedCardProduct.put("category_id", cardProduct1.getString("category_id"));
                                                            updatedCardProduct.put("category_product_name", cardProduct1.getString("category_product_name"));
                                                            updatedCardProduct.put("dist_billing_price", cardProduct1.getString("dist_billing_price"));
                                                            updatedCardProduct.put("gst", cardProduct1.getString("gst"));
                                                            updatedCardProduct.put("product_id", cardProduct1.getString("product_id"));
                                                            updatedCardProduct.put("mrp_price", cardProduct1.getString("mrp_price"));
                                                            updatedCardProduct.put("product_name", cardProduct1.getString("product_name"));
                                                            updatedCardProduct.put("category_product_name_concat", cardProduct1.getString("category_product_name_concat"));
                                                            updatedCardProduct.put("price", cardProduct1.getString("price"));
                                                            updatedCardProduct.put("units_per_box", cardProduct1.getString("units_per_box"));

                                                            cardProductsJson.put(i, updatedCardProduct);
                                                        }
                                                    }
                                                } catch (JSONException e) {
                                                    throw new RuntimeException(e);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                }


            } catch (Exception e) {
                // Catches every exception from the second pass, including number parse failures,
                // and rethrows it unchecked.
                throw new RuntimeException(e);
            }
        }


        // adding free products
        addFreeProductDetails(0, "", "applyScheme");

        // Hands the untouched default list, the updated card lines and the largest overall
        // discount to the entry screen's running instance. It must run before finish so the
        // results reach that screen.
        Entry_Visit_Outlet_Activity.getInstance().applyScheme(defaultCardProductJson, cardProductsJson, maxDiscountPercentage);

        // Closes this screen only after the results have been handed over.
        finish();


    }
}

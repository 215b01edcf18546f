package com.jalvelor.salesforceapp.VisitsActivity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.jalvelor.salesforceapp.Adapter.CollectionList_OutletVisit_Adapter;
import com.jalvelor.salesforceapp.Adapter.VisitOutlet_CurrentStockAdapter;
import com.jalvelor.salesforceapp.Adapter.VisitOutlet_ReturnAdapter;
import com.jalvelor.salesforceapp.Adapter.VisitOutlet_StockAdapter;
import com.jalvelor.salesforceapp.Model.VisitedShopModel;
import com.jalvelor.salesforceapp.service.UtilClass;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Entry_Visit_Outlet_Activity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    public Entry_Visit_Outlet_Activity ENTRYVISTEXISTSHOPDETAILS_CONTEXT;
    RecyclerView order_list, collection_list, recycler_return_procut_list, currentstock_list;
    CheckBox check_visit_only, check_supply, check_order, check_collection, check_return, check_currentstock;
    LinearLayout lyt_commandslyt, lyt_general_visit_auto, lyt_order_layout, lyt_collection, lyt_supply_layout, lyt_order_payment_type_lyt,
            lyt_visit_only, lyt_currentstock_layout;
    CardView cardview_return_lyt;
    EditText etxt_supply_amount, etxt_compliance;
    AutoCompleteTextView distri_search_beat_txt, beatname_search_txt, outlet_search_txt, distri_search_txt, auto_visit_reason_txt,
            distri_order_paymenttype_txt;
    VisitOutlet_CurrentStockAdapter CurrentStockAdapter_list;
    CollectionList_OutletVisit_Adapter CollectionListAdapter;
    VisitOutlet_StockAdapter OrderAdapter_list;
    VisitOutlet_ReturnAdapter ReturnProductAdapter;
    java.lang.String str_emp_name_id, distributor_beat_base_name, distributor_beat_base_id, distributor_name,
            outlet_id, beat_id, outlet_name, str_photo_cap_datetime, str_show_total_amount;
    TextView tv_total_order_amt, tv_shops_address, txt_total_discount_amount,
            txt_state_market_zone, txt_total_return_amount, txt_promtional_discount_percentage;
    JSONArray cardProductsJson = new JSONArray();
    JSONArray add_currentstock_json = new JSONArray();
    JSONArray collectionJson = new JSONArray();
    JSONArray returnProductJson = new JSONArray();
    List<java.lang.String> array_currentProductCategoryId = new ArrayList<>();
    List<java.lang.String> array_paymentDate = new ArrayList<>();
    List<java.lang.String> array_paymentMethod = new ArrayList<>();
    List<java.lang.String> array_returnProductName = new ArrayList<>();
    java.lang.String unitType;
    java.lang.String salesOrderOldAmount, orderDistributorId, currentStockMovingTypeIndicator;

    VisitedShopModel.VisitedShopCurrentStockDetails[] VisitedShopCurrentStockDetails;

    java.lang.String distributorPriceGroupId, outletPriceGroupId, priceGroupType, promotionalDiscountApplyIndicator;
    double discountPersentage, discountAmount;

    java.lang.String supplyIndicator, takeOrderIndicator, currentStockIndicator, returnIndicator, generalVisitOnlyIndicator, outletOrderTypeValue, orderPaymentType;

    VisitedShopModel.VisitedShopDeails[] visitedshop_details;
    VisitedShopModel.VisitedShopOrderDetails[] visitedshop_order_details;
    VisitedShopModel.VisitedShopCollectionDetails[] visitedShopCollectionDetails;
    VisitedShopModel.VisitedShopViewReturnDetails[] visitShopReturnDetailsModel;

    VisitedShopModel.MshopVisit_View_Distributor_List[] visitshop_view_distr_details;

    /**
     * Fills the visit screen from the loaded visit arrays: header details first, then the order,
     * current stock, collection and return sections, then photos and the price-group product list.
     * Each section with data hides the visit-only views and sets generalVisitOnlyIndicator to "0".
     * The JSON arrays and lists are only appended to here, so a second call without clearing them
     * duplicates every row.
     */
    private void outletVisitViewResponseValues() {
        try {
            // Only the first visit record is read. With a null or empty array the whole header
            // block is skipped and the header fields keep their earlier values.
            if (visitedshop_details != null && visitedshop_details.length > 0) {
                try {
                    // The breadcrumb is shown only when state, market and zone are all present.
                    // One missing part blanks the whole line rather than showing a partial path.
                    if (visitedshop_details[0].getVisit_shop_state_name() != null && visitedshop_details[0].getVisit_shop_market_name() != null && visitedshop_details[0].getVisit_shop_zone_name() != null) {
                        txt_state_market_zone.setText(visitedshop_details[0].getVisit_shop_state_name() + " > " + visitedshop_details[0].getVisit_shop_market_name() + " > " + visitedshop_details[0].getVisit_shop_zone_name());
                    } else {
                        txt_state_market_zone.setText("");
                    }

                    outlet_id = visitedshop_details[0].getVshop_id();
                    beat_id = visitedshop_details[0].getVshop_beat_id();

                    if (visitedshop_details[0].getVisit_shop_beat_name() != null) {
                        beatname_search_txt.setText(visitedshop_details[0].getVisit_shop_beat_name());
                    }
                    if (visitedshop_details[0].getVisit_shop_outlet_name() != null) {
                        outlet_search_txt.setText(visitedshop_details[0].getVisit_shop_outlet_name());
                    }

                    // The capture time is reformatted only when present, so an empty value leaves
                    // str_photo_cap_datetime unchanged instead of passing "" to the formatter.
                    if (visitedshop_details[0].getVshop_datetime() != null && !visitedshop_details[0].getVshop_datetime().equals("")) {
                        str_photo_cap_datetime = UtilClass.IsodateformaterFullDateTime(visitedshop_details[0].getVshop_datetime());
                    }
                    if (visitedshop_details[0].getVisit_shop_distri_name() != null && !visitedshop_details[0].getVisit_shop_distri_name().equals("")) {
                        distributor_name = visitedshop_details[0].getVisit_shop_distri_name();
                    }
                    if (visitedshop_details[0].getVisit_shop_outlet_name() != null && !visitedshop_details[0].getVisit_shop_outlet_name().equals("")) {
                        outlet_name = visitedshop_details[0].getVisit_shop_outlet_name();
                    }
                    if (visitedshop_details[0].getVisit_emp_name() != null && !visitedshop_details[0].getVisit_emp_name().equals("")) {
                        str_emp_name_id = visitedshop_details[0].getVisit_emp_name();
                    }
                    if (visitedshop_details[0].getVisit_distrbutorname_beatbase() != null && !visitedshop_details[0].getVisit_distrbutorname_beatbase().equals("")) {
                        distributor_beat_base_name = visitedshop_details[0].getVisit_distrbutorname_beatbase();
                        distri_search_beat_txt.setText(visitedshop_details[0].getVisit_distrbutorname_beatbase());
                    }
                    if (visitedshop_details[0].getVisit_shop_distri_id() != null && !visitedshop_details[0].getVisit_shop_distri_id().equals("")) {
                        distributor_beat_base_id = visitedshop_details[0].getVisit_shop_distri_id();
                    }

                    // A supply counts only when the amount is non-empty and is neither "0.00" nor
                    // "NaN". Only then are the supply section and checkbox turned on and the
                    // visit-only views hidden.
                    if (visitedshop_details[0].getVisit_shop_total_supply_amt() != null && !visitedshop_details[0].getVisit_shop_total_supply_amt().equals("") && !visitedshop_details[0].getVisit_shop_total_supply_amt().equals("0.00")
                            && !visitedshop_details[0].getVisit_shop_total_supply_amt().equals("NaN")) {
                        lyt_supply_layout.setVisibility(View.VISIBLE);
                        check_supply.setChecked(true);
                        supplyIndicator = "1";
                        java.lang.String shop_total_supply_amt = visitedshop_details[0].getVisit_shop_total_supply_amt();
                            if (shop_total_supply_amt != null && !shop_total_supply_amt.equals("")) {
                                // The amount is shown as a whole number rounded half up, e.g.
                                // "1234.5" shows as 1235 and "1234.49" as 1234. A non-numeric
                                // value throws NumberFormatException, which the catch below
                                // rethrows.
                                int roundedAmount = Math.round(Float.parseFloat(shop_total_supply_amt));
                                etxt_supply_amount.setText(java.lang.String.valueOf(roundedAmount));
                            }
                        lyt_visit_only.setVisibility(View.GONE);
                        lyt_general_visit_auto.setVisibility(View.GONE);
                        check_visit_only.setChecked(false);
                        generalVisitOnlyIndicator = "0";
                    } else {
                        lyt_supply_layout.setVisibility(View.GONE);
                        check_supply.setChecked(false);
                        supplyIndicator = "0";
                    }

                    // order location type: "3" is a phone-call order
                    if (visitedshop_details[0].getOutletOrderLocationValues() != null && !visitedshop_details[0].getOutletOrderLocationValues().trim().equals("")) {
                        if (visitedshop_details[0].getOutletOrderLocationValues().trim().equals("3")) {
                            phoneCallOrderMethod();
                        } else {
                            // Only non-phone-call location types are kept in outletOrderTypeValue.
                            // For "3" the value is not stored here.
                            outletLocationOrderMethod();
                            outletOrderTypeValue = visitedshop_details[0].getOutletOrderLocationValues();
                        }
                    }

                    //order paymenttype
                    if (visitedshop_details[0].getOutletOrderPaymentType() != null && !visitedshop_details[0].getOutletOrderPaymentType().trim().equals("")) {
                        distri_order_paymenttype_txt.setText(visitedshop_details[0].getOutletOrderPaymentType());
                        orderPaymentType = visitedshop_details[0].getOutletOrderPaymentType();
                        lyt_order_payment_type_lyt.setVisibility(View.VISIBLE);
                    }

                    if (visitedshop_details[0].getTotalDiscountAmount() != null && !visitedshop_details[0].getTotalDiscountAmount().trim().equals("")) {
                        txt_total_discount_amount.setText(visitedshop_details[0].getTotalDiscountAmount());
                    }

                    // Both amount and percentage must be present before either is parsed. The
                    // label then shows the raw server strings, e.g. amount "50" and percentage "5"
                    // give "₹ 50 (5%)".
                    if (visitedshop_details[0].getPromotionalDiscountAmount() != null && visitedshop_details[0].getPromotionalDiscountPercentage() != null &&
                            !visitedshop_details[0].getPromotionalDiscountAmount().trim().equals("") && !visitedshop_details[0].getPromotionalDiscountPercentage().trim().equals("")) {
                        discountAmount = Double.parseDouble(visitedshop_details[0].getPromotionalDiscountAmount());
                        discountPersentage = Double.parseDouble(visitedshop_details[0].getPromotionalDiscountPercentage());
                        txt_promtional_discount_percentage.setText("\u20B9" + " " + visitedshop_details[0].getPromotionalDiscountAmount() + " (" + visitedshop_details[0].getPromotionalDiscountPercentage() + "%)");
                    }

                    // A price group of type "shop", in any letter case and after trimming, goes to
                    // outletPriceGroupId. Any other type goes to distributorPriceGroupId.
                    // priceGroupType is set only when an id is also present, so a type without an
                    // id leaves both ids and the type unchanged.
                    if (visitedshop_details[0].getPriceGroupType() != null && !visitedshop_details[0].getPriceGroupType().trim().equals("")) {
                        if (visitedshop_details[0].getPriceGroupType().trim().toLowerCase(Locale.ROOT).equals("shop")) {
                            if (visitedshop_details[0].getPriceGroupId() != null && !visitedshop_details[0].getPriceGroupId().trim().equals("")) {
                                outletPriceGroupId = visitedshop_details[0].getPriceGroupId();
                                priceGroupType = visitedshop_details[0].getPriceGroupType();
                            }
                        } else {
                            if (visitedshop_details[0].getPriceGroupId() != null && !visitedshop_details[0].getPriceGroupId().trim().equals("")) {
                                distributorPriceGroupId = visitedshop_details[0].getPriceGroupId();
                                priceGroupType = visitedshop_details[0].getPriceGroupType();
                            }
                        }
                    }

                    if (visitedshop_details[0].getPromotionalDiscountApplyIndicator() != null && !visitedshop_details[0].getPromotionalDiscountApplyIndicator().trim().equals("")) {
                        promotionalDiscountApplyIndicator = visitedshop_details[0].getPromotionalDiscountApplyIndicator();
                    }

                    if (visitedshop_details[0].getVisitReason() != null) {
                        auto_visit_reason_txt.setText(visitedshop_details[0].getVisitReason());
                        // Only "others" or "other", in any case, keeps the comment text. Any other
                        // reason hides the comment layout and clears the text. In the "others"
                        // case the layout's visibility is not changed here.
                        if (visitedshop_details[0].getVisitReason().trim().toLowerCase(Locale.ROOT).equals("others") || visitedshop_details[0].getVisitReason().trim().toLowerCase(Locale.ROOT).equals("other")) {
                           if (visitedshop_details[0].getVshop_comments() != null) {
                               etxt_compliance.setText(visitedshop_details[0].getVshop_comments());
                            } else {
                                etxt_compliance.setText("");
                            }
                           }  else {
                            lyt_commandslyt.setVisibility(View.GONE);
                            etxt_compliance.setText("");
                        }
                    }

                    // Latitude values "", "0.0", "0" and "1" are treated as no location. Manual
                    // coordinates win over the visit coordinates, then the stored address text,
                    // and "-" is shown when none exists. Only the latitude is checked; the
                    // matching longitude is parsed as it comes.
                    if (visitedshop_details[0].getVisitOutletManualLatitude() != null && !visitedshop_details[0].getVisitOutletManualLatitude().trim().equals("")
                            && !visitedshop_details[0].getVisitOutletManualLatitude().trim().equals("0.0") && !visitedshop_details[0].getVisitOutletManualLatitude().trim().equals("0")
                            && !visitedshop_details[0].getVisitOutletManualLatitude().trim().equals("1")) {
                        Double visit_shop_latitude = Double.valueOf(visitedshop_details[0].getVisitOutletManualLatitude());
                        Double visit_shop_longitude = Double.valueOf(visitedshop_details[0].getVisitOutletManualLongitude());
                        // The address is looked up from the coordinates through UtilClass with the
                        // activity as context. This runs in line with the rest of the screen
                        // setup.
                        java.lang.String addressValues = UtilClass.getFullAddress(new LatLng(visit_shop_latitude, visit_shop_longitude), ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                        tv_shops_address.setText(addressValues);
                    } else if (visitedshop_details[0].getVshop_lat() != null && !visitedshop_details[0].getVshop_lat().trim().equals("") && !visitedshop_details[0].getVshop_lat().trim().equals("0.0")
                            && !visitedshop_details[0].getVshop_lat().trim().equals("0") && !visitedshop_details[0].getVshop_lat().trim().equals("1")) {
                        Double visit_shop_latitude = Double.valueOf(visitedshop_details[0].getVshop_lat());
                        Double visit_shop_longitude = Double.valueOf(visitedshop_details[0].getVshop_lang());
                        java.lang.String addressValues = UtilClass.getFullAddress(new LatLng(visit_shop_latitude, visit_shop_longitude), ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                        tv_shops_address.setText(addressValues);
                    } else if (visitedshop_details[0].getVisit_shop_address() != null) {
                        tv_shops_address.setText(visitedshop_details[0].getVisit_shop_address());
                    } else {
                        tv_shops_address.setText("-");
                    }
                } catch (Exception e) {
                            throw new RuntimeException(e);
                       }
            }
            // An order exists when at least one order line is present. Its layout, checkbox and
            // takeOrderIndicator "1" are set before the rows are built.
            if (visitedshop_order_details != null && visitedshop_order_details.length > 0) {
                lyt_order_layout.setVisibility(View.VISIBLE);
                check_order.setChecked(true);
                takeOrderIndicator = "1";
                lyt_visit_only.setVisibility(View.GONE);
                lyt_general_visit_auto.setVisibility(View.GONE);
                check_visit_only.setChecked(false);
                generalVisitOnlyIndicator = "0";
                // Sum of each line's total rounded to whole units. It is used only when the visit
                // record has no total of its own.
                int total_amount_value = 0;
                for (int i = 0; i < visitedshop_order_details.length; i++) {
                    // Builds one cart row per order line using the same keys the stock adapter
                    // reads. Optional fields get fixed defaults ("" for ids, names and types, "0"
                    // for indicators, weights and prices) so the adapter never meets a missing
                    // key.
                    JSONObject productList = new JSONObject();
                    try {
                        productList.put("product_id", visitedshop_order_details[i].getVshop_order_pro_id());
                        productList.put("product_name", visitedshop_order_details[i].getVshop_order_pro_name());
                        productList.put("category_id", visitedshop_order_details[i].getVshop_order_cat_id());
                        productList.put("category_product_name", visitedshop_order_details[i].getVshop_order_cat_name());
                        productList.put("qty", visitedshop_order_details[i].getVshop_order_qty());
                        productList.put("total_qty", visitedshop_order_details[i].getVshop_total_order_qty());
                        productList.put("price", visitedshop_order_details[i].getVshop_order_pro_price());
                        productList.put("total_amount", visitedshop_order_details[i].getVshop_order_qty_total_price());
                        productList.put("gst", visitedshop_order_details[i].getVshop_order_pro_gst());
                        productList.put("product_unit_type", visitedshop_order_details[i].getVshop_order_pro_unit_type());
                        productList.put("product_package_type", visitedshop_order_details[i].getVshop_order_pro_package_type());
                        productList.put("product_unit_in_package", visitedshop_order_details[i].getVshop_order_pro_unitin_package_type());
                        productList.put("package_based_sales_order_ind", visitedshop_order_details[i].getVshop_order_pro_package_show_indicator());
                        productList.put("product_selected_type", visitedshop_order_details[i].getVshop_order_pro_selected_type());
                        if (visitedshop_order_details[i].getVshop_order_pro_brand_id() != null) {
                            productList.put("brand_id", visitedshop_order_details[i].getVshop_order_pro_brand_id());
                        } else {
                            productList.put("brand_id", "");
                        }
                        if (visitedshop_order_details[i].getVshop_order_pro_brand_name() != null) {
                            productList.put("brand_name", visitedshop_order_details[i].getVshop_order_pro_brand_name());
                        } else {
                            productList.put("brand_name", "");
                        }
                        if (visitedshop_order_details[i].getVshop_order_pro_unit_show_indicator() != null) {
                            productList.put("unit_based_sales_order_ind", visitedshop_order_details[i].getVshop_order_pro_unit_show_indicator());
                        } else {
                            productList.put("unit_based_sales_order_ind", "0");
                        }
                        if (visitedshop_order_details[i].getVshop_order_pro_unit_netweight() != null) {
                            productList.put("product_net_weight", visitedshop_order_details[i].getVshop_order_pro_unit_netweight());
                        } else {
                            productList.put("product_net_weight", "0");
                        }
                        if (visitedshop_order_details[i].getVshop_order_pro_total_netweight() != null) {
                            productList.put("total_net_weight", visitedshop_order_details[i].getVshop_order_pro_total_netweight());
                        } else {
                            productList.put("total_net_weight", "0");
                        }

                        if (visitedshop_order_details[i].getVshop_order_pro_free_parent_category_id() != null) {
                            productList.put("free_product_parent_category_id", visitedshop_order_details[i].getVshop_order_pro_free_parent_category_id());
                        } else {
                            productList.put("free_product_parent_category_id", "");
                        }

                        if (visitedshop_order_details[i].getVshop_order_pro_free_parent_category_name() != null) {
                            productList.put("free_product_parent_category_name", visitedshop_order_details[i].getVshop_order_pro_free_parent_category_name());
                        } else {
                            productList.put("free_product_parent_category_name", "");
                        }

                        if (visitedshop_order_details[i].getVshop_order_pro_free_product_indicator() != null) {
                            productList.put("free_ind", visitedshop_order_details[i].getVshop_order_pro_free_product_indicator());
                        } else {
                            productList.put("free_ind", "0");
                        }
                        if (visitedshop_order_details[i].getVshop_order_pro_discount_offer_apply_type() != null) {
                            productList.put("discount_offer_apply_type", visitedshop_order_details[i].getVshop_order_pro_discount_offer_apply_type());
                        } else {
                            productList.put("discount_offer_apply_type", "");
                        }

                        if (visitedshop_order_details[i].getVshop_order_pro_manual_discount_amount() != null &&
                                !visitedshop_order_details[i].getVshop_order_pro_manual_discount_amount().trim().equals("")) {
                            productList.put("manual_discount_amount", visitedshop_order_details[i].getVshop_order_pro_manual_discount_amount());
                        } else {
                            productList.put("manual_discount_amount", "0");
                        }
                        if (visitedshop_order_details[i].getVshop_order_pro_manual_discount_percentage() != null &&
                                !visitedshop_order_details[i].getVshop_order_pro_manual_discount_percentage().trim().equals("")) {
                            productList.put("manual_discount_percentage", visitedshop_order_details[i].getVshop_order_pro_manual_discount_percentage());
                        } else {
                            productList.put("manual_discount_percentage", "0");
                        }

                        if (visitedshop_order_details[i].getVshop_order_pro_package_type_gross_weight() != null && !visitedshop_order_details[i].getVshop_order_pro_package_type_gross_weight().trim().equals("")) {
                            productList.put("category_package_type_gross_weight", visitedshop_order_details[i].getVshop_order_pro_package_type_gross_weight());
                        } else {
                            productList.put("category_package_type_gross_weight", "0");
                        }
                        if (visitedshop_order_details[i].getVshop_order_pro_package_type_net_weight() != null && !visitedshop_order_details[i].getVshop_order_pro_package_type_net_weight().trim().equals("")) {
                            productList.put("category_package_type_net_weight", visitedshop_order_details[i].getVshop_order_pro_package_type_net_weight());
                        } else {
                            productList.put("category_package_type_net_weight", "0");
                        }
                        if (visitedshop_order_details[i].getVshop_order_pro_unit_type_gross_weight() != null && !visitedshop_order_details[i].getVshop_order_pro_unit_type_gross_weight().trim().equals("")) {
                            productList.put("category_unit_type_gross_weight", visitedshop_order_details[i].getVshop_order_pro_unit_type_gross_weight());
                        } else {
                            productList.put("category_unit_type_gross_weight", "0");
                        }
                        if (visitedshop_order_details[i].getVshop_order_pro_weight_type() != null && !visitedshop_order_details[i].getVshop_order_pro_weight_type().trim().equals("")) {
                            productList.put("category_weight_type", visitedshop_order_details[i].getVshop_order_pro_weight_type());
                        } else {
                            productList.put("category_weight_type", "0");
                        }
                        if (visitedshop_order_details[i].getVshop_order_pro_distributor_billing_price() != null && !visitedshop_order_details[i].getVshop_order_pro_distributor_billing_price().trim().equals("")) {
                            productList.put("dist_billing_price", visitedshop_order_details[i].getVshop_order_pro_distributor_billing_price());
                        } else {
                            productList.put("dist_billing_price", "0");
                        }
                        if (visitedshop_order_details[i].getVshop_order_pro_mrp_price() != null && !visitedshop_order_details[i].getVshop_order_pro_mrp_price().trim().equals("")) {
                            productList.put("mrp_price", visitedshop_order_details[i].getVshop_order_pro_mrp_price());
                        } else {
                            productList.put("mrp_price", "0");
                        }

                        if (visitedshop_order_details[i].getVshop_order_pro_unit_per_box() != null && !visitedshop_order_details[i].getVshop_order_pro_unit_per_box().trim().equals("")) {
                            productList.put("units_per_box", visitedshop_order_details[i].getVshop_order_pro_unit_per_box());
                        } else {
                            productList.put("units_per_box", "0");
                        }

                        if (visitedshop_order_details[i].getVshop_order_pro_product_name_concat() != null && !visitedshop_order_details[i].getVshop_order_pro_product_name_concat().trim().equals("")) {
                            productList.put("category_product_name_concat", visitedshop_order_details[i].getVshop_order_pro_product_name_concat());
                        } else {
                            productList.put("category_product_name_concat", "");
                        }

                        if (visitedshop_order_details[i].getVshop_order_pro_over_all_discount_percentage() != null && !visitedshop_order_details[i].getVshop_order_pro_over_all_discount_percentage().trim().equals("")) {
                            productList.put("over_all_discount_per", visitedshop_order_details[i].getVshop_order_pro_over_all_discount_percentage());
                        } else {
                            productList.put("over_all_discount_per", "");
                        }

                        // The row is added before its amount is summed. A JSONException while
                        // building a row skips both the row and its amount, and the loop goes on
                        // with the next line.
                        cardProductsJson.put(productList);

                        // get amount directly
                        java.lang.String order_pro_amount = visitedshop_order_details[i].getVshop_order_qty_total_price();
                        if (order_pro_amount != null && !order_pro_amount.equals("")) {
                            // Each line is rounded before summing, so two lines of 10.5 total 22,
                            // not 21.
                            int orderProAmount = Math.round(Float.parseFloat(order_pro_amount));
                            total_amount_value = total_amount_value + orderProAmount;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                //get default cart values added in order ......
                getDefaultCartProductValues();

                // The visit record's own order total wins over the summed line totals.
                // salesOrderOldAmount keeps that total as the unrounded server string, or "0" when
                // there is none. The screen always shows a rounded whole number.
                if (visitedshop_details != null && visitedshop_details.length > 0) {
                    java.lang.String shop_total_amount = visitedshop_details[0].getVisit_shop_total_order_amt();
                    if (shop_total_amount == null || shop_total_amount.equals("")) {
                        salesOrderOldAmount = "0";
                        FormatAmount(tv_total_order_amt, total_amount_value);
                    } else {
                        int orderTotalAmount = Math.round(Float.parseFloat(visitedshop_details[0].getVisit_shop_total_order_amt()));
                        FormatAmount(tv_total_order_amt, orderTotalAmount);
                        salesOrderOldAmount = visitedshop_details[0].getVisit_shop_total_order_amt();
                    }
                }
                else {
                    salesOrderOldAmount = "0";
                    FormatAmount(tv_total_order_amt, total_amount_value);
                }

                // The adapter is built over the same cardProductsJson array, in view mode.
                OrderAdapter_list = new VisitOutlet_StockAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, cardProductsJson, str_show_total_amount, "ViewUpdate", "viewmode");
                order_list.setAdapter(OrderAdapter_list);
            } else {
                lyt_order_layout.setVisibility(View.GONE);
                check_order.setChecked(false);
                takeOrderIndicator = "0";
            }
            // Current-stock rows use the cart keys plus a stock moving type, which is "" when
            // missing or blank.
            if (VisitedShopCurrentStockDetails != null && VisitedShopCurrentStockDetails.length > 0) {
                lyt_currentstock_layout.setVisibility(View.VISIBLE);
                check_currentstock.setChecked(true);
                currentStockIndicator = "1";
                lyt_visit_only.setVisibility(View.GONE);
                lyt_general_visit_auto.setVisibility(View.GONE);
                check_visit_only.setChecked(false);
                generalVisitOnlyIndicator = "0";
                for (int i = 0; i < VisitedShopCurrentStockDetails.length; i++) {
                    JSONObject productList = new JSONObject();
                    try {
                        productList.put("brand_id", VisitedShopCurrentStockDetails[i].getVshop_order_pro_brand_id());
                        productList.put("brand_name", VisitedShopCurrentStockDetails[i].getVshop_order_pro_brand_name());
                        productList.put("product_id", VisitedShopCurrentStockDetails[i].getVshop_order_pro_id());
                        productList.put("product_name", VisitedShopCurrentStockDetails[i].getVshop_order_pro_name());
                        productList.put("category_id", VisitedShopCurrentStockDetails[i].getVshop_order_cat_id());
                        productList.put("category_product_name",VisitedShopCurrentStockDetails[i].getVshop_order_cat_name());
                        productList.put("qty", VisitedShopCurrentStockDetails[i].getVshop_order_qty());
                        productList.put("total_qty", VisitedShopCurrentStockDetails[i].getVshop_total_order_qty());
                        productList.put("price", VisitedShopCurrentStockDetails[i].getVshop_order_pro_price());
                        productList.put("total_amount", VisitedShopCurrentStockDetails[i].getVshop_order_qty_total_price());
                        productList.put("gst", VisitedShopCurrentStockDetails[i].getVshop_order_pro_gst());
                        productList.put("product_unit_type", VisitedShopCurrentStockDetails[i].getVshop_order_pro_unit_type());
                        productList.put("product_package_type", VisitedShopCurrentStockDetails[i].getVshop_order_pro_package_type());
                        productList.put("product_unit_in_package", VisitedShopCurrentStockDetails[i].getVshop_order_pro_unitin_package_type());
                        productList.put("package_based_sales_order_ind", VisitedShopCurrentStockDetails[i].getVshop_order_pro_package_show_indicator());

                        productList.put("product_selected_type", VisitedShopCurrentStockDetails[i].getVshop_order_pro_selected_type());
                        if (VisitedShopCurrentStockDetails[i].getVshop_order_pro_unit_show_indicator() != null) {
                            productList.put("unit_based_sales_order_ind", VisitedShopCurrentStockDetails[i].getVshop_order_pro_unit_show_indicator());
                        } else {
                            productList.put("unit_based_sales_order_ind", "0");
                        }
                        if (VisitedShopCurrentStockDetails[i].getVshop_order_pro_unit_netweight() != null) {
                            productList.put("product_net_weight", VisitedShopCurrentStockDetails[i].getVshop_order_pro_unit_netweight());
                        } else {
                            productList.put("product_net_weight", "0");
                        }
                        if (VisitedShopCurrentStockDetails[i].getVshop_order_pro_total_netweight() != null) {
                            productList.put("total_net_weight", VisitedShopCurrentStockDetails[i].getVshop_order_pro_total_netweight());
                        } else {
                            productList.put("total_net_weight", "0");
                        }
                        if (VisitedShopCurrentStockDetails[i].getVshop_stock_moving_type() != null && !VisitedShopCurrentStockDetails[i].getVshop_stock_moving_type().trim().isEmpty()) {
                            productList.put("product_stock_moving_type", VisitedShopCurrentStockDetails[i].getVshop_stock_moving_type());
                        } else {
                            productList.put("product_stock_moving_type", "");
                        }
                        add_currentstock_json.put(productList);

                        // Holds one category id per current-stock row that was added, in the same
                        // order as add_currentstock_json. A row that fails to build adds neither.
                        array_currentProductCategoryId.add(VisitedShopCurrentStockDetails[i].getVshop_order_cat_id());

                        java.lang.String current_stock_products_json = VisitedShopCurrentStockDetails[i].getVshop_order_qty_total_price();
                        int current_stock_amount = 0;
                        if (current_stock_products_json != null && !current_stock_products_json.equals("")) {
                            int currentStockProAmount = Math.round(Float.parseFloat(current_stock_products_json));
                            current_stock_amount = current_stock_amount + currentStockProAmount;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The adapter gets currentStockMovingTypeIndicator as it stands when this line
                // runs. Nothing in this method sets it.
                CurrentStockAdapter_list = new VisitOutlet_CurrentStockAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, add_currentstock_json, str_show_total_amount, "ViewUpdate", "viewmode", currentStockMovingTypeIndicator);
                currentstock_list.setAdapter(CurrentStockAdapter_list);
                // Runs after the adapter is attached, over the fully built current-stock array.
                setProductStockItemValues(add_currentstock_json);
            } else {
                lyt_currentstock_layout.setVisibility(View.GONE);
                check_currentstock.setChecked(false);
                currentStockIndicator = "0";
            }

            // Visit-only mode is set only when the supply amount is null, empty, "0.00" or "0",
            // and there are no order lines, collections or current-stock rows. This test reads the
            // header record directly.
            if (visitedshop_details[0].getVisit_shop_total_supply_amt() == null || visitedshop_details[0].getVisit_shop_total_supply_amt().equals("") ||
                    visitedshop_details[0].getVisit_shop_total_supply_amt().equals("0.00") || visitedshop_details[0].getVisit_shop_total_supply_amt().equals("0")) {
                if (visitedshop_order_details == null || visitedshop_order_details.length == 0) {
                    if (visitedShopCollectionDetails == null || visitedShopCollectionDetails.length == 0) {
                        if (VisitedShopCurrentStockDetails == null || VisitedShopCurrentStockDetails.length == 0) {
                            setOutletVisitViewvVisitsOnly();
                        }
                    }
                }
            }
            // takeOrderIndicator is never null here, because the order section sets it to "1" or
            // "0" on every path.
            if (takeOrderIndicator.equals("1")) {
                if (visitshop_view_distr_details != null && visitshop_view_distr_details.length > 0) {
                    // A missing or empty distributor id becomes "", never null.
                    if (visitshop_view_distr_details[0].getMoutlet_visit_view_distr_id() != null && !visitshop_view_distr_details[0].getMoutlet_visit_view_distr_id().equals("")) {
                        orderDistributorId = visitshop_view_distr_details[0].getMoutlet_visit_view_distr_id();
                    } else {
                        orderDistributorId = "";
                    }
                    // The distributor label is "name(code)" when both exist, e.g. "Acme" and "D01"
                    // give "Acme(D01)". It is the name alone when there is no code, and blank when
                    // there is no name.
                    if (visitshop_view_distr_details[0].getMoutlet_visit_view_distr_code() != null && !visitshop_view_distr_details[0].getMoutlet_visit_view_distr_code().equals("")) {
                        if (visitshop_view_distr_details[0].getMoutlet_visit_view_distr_comp_name() != null && !visitshop_view_distr_details[0].getMoutlet_visit_view_distr_comp_name().equals("")) {
                            distri_search_txt.setText(visitshop_view_distr_details[0].getMoutlet_visit_view_distr_comp_name() + "(" + visitshop_view_distr_details[0].getMoutlet_visit_view_distr_code() + ")");
                        } else {
                            distri_search_txt.setText("");
                        }
                    } else {
                        if (visitshop_view_distr_details[0].getMoutlet_visit_view_distr_comp_name() != null && !visitshop_view_distr_details[0].getMoutlet_visit_view_distr_comp_name().equals("")) {
                            distri_search_txt.setText(visitshop_view_distr_details[0].getMoutlet_visit_view_distr_comp_name());
                        } else {
                            distri_search_txt.setText("");
                        }
                    }
                }
            }
            // Collections set no indicator field, unlike the other sections. Only the checkbox
            // reflects them.
            if (visitedShopCollectionDetails != null && visitedShopCollectionDetails.length > 0) {
                lyt_collection.setVisibility(View.VISIBLE);
                check_collection.setChecked(true);
                lyt_visit_only.setVisibility(View.GONE);
                lyt_general_visit_auto.setVisibility(View.GONE);
                check_visit_only.setChecked(false);
                generalVisitOnlyIndicator = "0";
                for (int i = 0; i < visitedShopCollectionDetails.length; i++) {
                    // One row per payment. Dates go through the same ISO formatter as the date
                    // list below. Comments are always sent as "", and the reference number and
                    // cheque date become "" when missing.
                    JSONObject cameraobj = new JSONObject();
                    try {
                        cameraobj.put("pymt_id", visitedShopCollectionDetails[i].getPaymentId());
                        cameraobj.put("pymt_actual_date", UtilClass.Isodateformater1(visitedShopCollectionDetails[i].getPaymentActualDate()));
                        cameraobj.put("pymt_amount", visitedShopCollectionDetails[i].getAmount());
                        cameraobj.put("pymt_method", visitedShopCollectionDetails[i].getPaymentMethod());
                        cameraobj.put("pymt_comments", "");
                        cameraobj.put("pymt_status_ind", visitedShopCollectionDetails[i].getPaymentStatus());
                        if (visitedShopCollectionDetails[i].getReferenceNo() != null) {
                            cameraobj.put("pymt_reference_no", visitedShopCollectionDetails[i].getReferenceNo());
                        } else {
                            cameraobj.put("pymt_reference_no", "");
                        }
                        if (visitedShopCollectionDetails[i].getChequeDate() != null) {
                            cameraobj.put("pymt_cheque_date", UtilClass.Isodateformater1(visitedShopCollectionDetails[i].getChequeDate()));
                        } else {
                            cameraobj.put("pymt_cheque_date", "");
                        }
                        cameraobj.put("pymt_bank_name", visitedShopCollectionDetails[i].getBankName());
                        collectionJson.put(cameraobj);
                        java.lang.String collection_method = visitedShopCollectionDetails[i].getPaymentMethod();
                        java.lang.String collection_date = UtilClass.Isodateformater1(visitedShopCollectionDetails[i].getPaymentActualDate());
                        // array_paymentMethod and array_paymentDate grow together, one entry per
                        // payment that was built, so index i refers to the same payment in both.
                        array_paymentMethod.add(collection_method);
                        array_paymentDate.add(collection_date);
                        // The adapter is rebuilt inside the loop, so the list finally attached
                        // covers every payment added so far.
                        CollectionListAdapter = new CollectionList_OutletVisit_Adapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, collectionJson, "view", "outletVisit");
                        collection_list.setAdapter(CollectionListAdapter);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Return rows default a missing unit type to "PCS", package type to "BOX", units per
            // package to "1", indicators and weights to "0" and return type to "".
            if (visitShopReturnDetailsModel != null && visitShopReturnDetailsModel.length > 0) {
                cardview_return_lyt.setVisibility(View.VISIBLE);
                check_return.setChecked(true);
                returnIndicator = "1";
                lyt_visit_only.setVisibility(View.GONE);
                lyt_general_visit_auto.setVisibility(View.GONE);
                check_visit_only.setChecked(false);
                generalVisitOnlyIndicator = "0";
                for (int i = 0; i < visitShopReturnDetailsModel.length; i++) {
                    JSONObject returnObject = new JSONObject();
                    try {
                        returnObject.put("stock_item_id", visitShopReturnDetailsModel[i].getItemId());
                        returnObject.put("stock_type_name", visitShopReturnDetailsModel[i].getItemType());
                        returnObject.put("product_id", visitShopReturnDetailsModel[i].getProductId());
                        returnObject.put("product_name", visitShopReturnDetailsModel[i].getProductName());
                        returnObject.put("category_id", visitShopReturnDetailsModel[i].getCategoryId());
                        returnObject.put("category_product_name",visitShopReturnDetailsModel[i].getCategoryName());
                        returnObject.put("qty", visitShopReturnDetailsModel[i].getQty());
                        returnObject.put("total_qty", visitShopReturnDetailsModel[i].getTotalQty());
                        returnObject.put("price", visitShopReturnDetailsModel[i].getPrice());
                        returnObject.put("total_amount", visitShopReturnDetailsModel[i].getTotalAmount());
                        returnObject.put("gst", visitShopReturnDetailsModel[i].getGst());
                        if (visitShopReturnDetailsModel[i].getUnitType() != null) {
                            returnObject.put("product_unit_type", visitShopReturnDetailsModel[i].getUnitType());
                        } else  {
                            returnObject.put("product_unit_type", "PCS");
                        }
                        if (visitShopReturnDetailsModel[i].getPackageType() != null) {
                            returnObject.put("product_package_type", visitShopReturnDetailsModel[i].getPackageType());
                        } else {
                            returnObject.put("product_package_type", "BOX");
                        }
                        if (visitShopReturnDetailsModel[i].getUnitInPackage() != null) {
                            returnObject.put("product_unit_in_package", visitShopReturnDetailsModel[i].getUnitInPackage());
                        } else {
                            returnObject.put("product_unit_in_package", "1");
                        }
                        returnObject.put("package_based_sales_order_ind", visitShopReturnDetailsModel[i].getPackageBasedSalesOrderIndicator());
                        if (visitShopReturnDetailsModel[i].getSelectedType() != null) {
                            returnObject.put("product_selected_type", visitShopReturnDetailsModel[i].getSelectedType());
                        } else {
                            returnObject.put("product_selected_type", visitShopReturnDetailsModel[i].getSelectedType());
                        }

                        if (visitShopReturnDetailsModel[i].getUnitBasedSalesOrderIndicator() != null) {
                            returnObject.put("unit_based_sales_order_ind", visitShopReturnDetailsModel[i].getUnitBasedSalesOrderIndicator());
                        } else {
                            returnObject.put("unit_based_sales_order_ind", "0");
                        }
                        if (visitShopReturnDetailsModel[i].getNetWeight() != null) {
                            returnObject.put("product_net_weight", visitShopReturnDetailsModel[i].getNetWeight());
                        } else {
                            returnObject.put("product_net_weight", "0");
                        }
                        if (visitShopReturnDetailsModel[i].getTotalNetWeight() != null) {
                            returnObject.put("total_net_weight", visitShopReturnDetailsModel[i].getTotalNetWeight());
                        } else {
                            returnObject.put("total_net_weight", "0");
                        }

                        if (visitShopReturnDetailsModel[i].getProductType() != null) {
                            returnObject.put("product_return_type", visitShopReturnDetailsModel[i].getProductType());
                        } else {
                            returnObject.put("product_return_type", "");
                        }

                        returnProductJson.put(returnObject);
                        // One category name per return row that was added, kept in the same order
                        // as returnProductJson.
                        array_returnProductName.add(visitShopReturnDetailsModel[i].getCategoryName());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                int totalReturn = 0;
                // The return total is recomputed from the built JSON rather than the models.
                // JSONObject.put with a null value removes the key, so a null total reads back as
                // "" through optString and is skipped.
                for (int i = 0; i < returnProductJson.length(); i++) {
                    JSONObject returnProductObject = returnProductJson.getJSONObject(i);
                    java.lang.String total_amount = returnProductObject.optString("total_amount");
                    if (!total_amount.equals("")) {
                        // Rounded per row before summing, e.g. 99.5 and 0.4 give 100 + 0 = 100.
                        int total_amountInt = Math.round(Float.parseFloat(total_amount));
                        totalReturn = totalReturn + total_amountInt;
                    }
                }
                // Shown as a whole number after the "Rs." prefix, with no decimals.
                txt_total_return_amount.setText("Rs." + totalReturn);
                ReturnProductAdapter = new VisitOutlet_ReturnAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, returnProductJson, str_show_total_amount, "viewmode");
                recycler_return_procut_list.setAdapter(ReturnProductAdapter);
            }
            else {
                cardview_return_lyt.setVisibility(View.GONE);
                check_return.setChecked(false);
                returnIndicator = "0";
            }
            // Photos and the price-group product list load last, after all the section state above
            // has been set.
            setOutletVisitedViewPhotos();
            OfflinePriceGroupBaseProductList();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}

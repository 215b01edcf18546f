package com.jalvelor.salesforceapp.VisitsActivity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.jalvelor.salesforceapp.Adapter.CollectionList_OutletVisit_Adapter;
import com.jalvelor.salesforceapp.Adapter.VisitOutlet_CurrentStockAdapter;
import com.jalvelor.salesforceapp.Adapter.VisitOutlet_ReturnAdapter;
import com.jalvelor.salesforceapp.Adapter.VisitOutlet_StockAdapter;
import com.jalvelor.salesforceapp.DataBase.DB_Outletvisit;
import com.jalvelor.salesforceapp.PhotoGallery.ImageModel;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Outlet visit screen. This part fills the screen, in view mode, from a visit stored in the local
 * DB_Outletvisit table.
 */
public class Entry_Visit_Outlet_Activity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    /**
     * This is used as the Context and as the item-click listener throughout, so it must be set
     * before OfflineOutletVisitView runs.
     */
    public Entry_Visit_Outlet_Activity ENTRYVISTEXISTSHOPDETAILS_CONTEXT;
    TextView tv_shops_address;
    java.lang.String outletAddress;
    java.lang.String outletMasterAddress;
    TextView txt_state_market_zone,txt_total_return_amount, txt_total_discount_amount;
    AutoCompleteTextView outlet_search_txt,distri_search_beat_txt,auto_visit_reason_txt,beatname_search_txt;
    TextView tv_total_order_amt,txt_promtional_discount_percentage;
    java.lang.String str_show_total_amount;
    VisitOutlet_StockAdapter OrderAdapter_list;
    VisitOutlet_ReturnAdapter ReturnProductAdapter;
    /**
     * The payment and return-name lists are appended to for each matching row and are not cleared
     * here.
     */
    List<java.lang.String> array_paymentDate = new ArrayList<>();
    List<java.lang.String> array_paymentMethod = new ArrayList<>();
    List<java.lang.String> array_returnProductName = new ArrayList<>();

    EditText etxt_supply_amount,etxt_compliance;
    java.lang.String orderDistributorName;
    java.lang.String orderDistributorId;
    TextView tv_comments_text,txt_phone_call_order,txt_outlet_location_order;
    RecyclerView recycler_return_procut_list;
    DB_Outletvisit dataBaseOutletVisit;

    ImageView img_promotional_edit_action;
    AutoCompleteTextView distri_order_paymenttype_txt,distri_search_txt;
    java.lang.String user_id, comp_id, emp_id;
    java.lang.String emp_name,beat_name, beat_id, distributor_beat_base_name, distributor_beat_base_id;
    java.lang.String outlet_name, outlet_id;
    java.lang.String selected_visited_id;
    java.lang.String str_emp_name_id,selectOutletType;
    CheckBox check_supply,check_order,check_currentstock,check_return,check_collection,check_visit_only;
    CardView cardview_return_lyt;
    LinearLayout lyt_supply_layout,lyt_general_visit_auto;
    LinearLayout lyt_order_layout,lyt_collection,lyt_currentstock_layout,lyt_visit_only,lyt_commandslyt;
    CollectionList_OutletVisit_Adapter CollectionListAdapter;
    RecyclerView order_list;
    JSONArray collectionJson = new JSONArray();
    RecyclerView collection_list,currentstock_list;
    VisitOutlet_CurrentStockAdapter CurrentStockAdapter_list;
    JSONArray add_currentstock_json= new JSONArray();
    int length;

    ProgressBar progressBar_one, progressBar_two, progressBar_three,progressBar_four,progressBar_collection;
    ImageView img_shopphoto1,img_shopphoto2,img_shopphoto3,img_shopphoto4,img_collection;
    java.lang.String accuracy_lat, accuracy_long, photopath1, photopath2, photopath3,photopath4,photopath5;
    java.lang.String accuracy_gps_lat,accuracy_gps_long;
    java.lang.String accuracy_gps,accuracy_network;
    java.lang.String accuracy_network_lat,accuracy_network_long;
    java.lang.String outletContactNumber;
    java.lang.String priceGroupId,priceGroupType;
    java.lang.String outletPriceGroupId;
    java.lang.String distributorPriceGroupId;
    java.lang.String promotionalDiscountApplyIndicator;
    java.lang.String supplyIndicator, generalVisitOnlyIndicator, generalVisitReason,generalVisitReasonId;
    java.lang.String takeOrderIndicator, currentStockIndicator, returnIndicator;
    java.lang.String str_photo_cap_address, outletOrderTypeValue,orderPaymentType;
    java.lang.String currentStockMovingTypeIndicator;
    java.lang.String str_latlong_array_count;
    JSONArray cardProductsJson = new JSONArray();
    JSONArray defaultCardProductsJson = new JSONArray();
    JSONArray returnProductJson = new JSONArray();
    /**
     * One ImageModel is appended for each photo that decodes. Nothing here clears the list.
     */
    ArrayList<ImageModel> data = new ArrayList<>();
    Uri uri_photo1, uri_photo2, uri_photo3;
    int photo1_count;

    /**
     * Finds the stored visit whose mobile_unique_trans_id equals selected_visited_id and fills the
     * fields and views from it. Each section (supply, visit only, order, current stock, return,
     * collection) is shown only when its indicator column is "1". dataBaseOutletVisit, the views
     * and ENTRYVISTEXISTSHOPDETAILS_CONTEXT must be set before this runs.
     */
    private void OfflineOutletVisitView() {

        Cursor CheckDataBase;
        CheckDataBase = dataBaseOutletVisit.getdata_AddOutletVisit();
        // With no rows, only the toast is shown. The progress dialog is dismissed further down,
        // and only when a row matches.
        if (CheckDataBase.getCount() == 0) {
            toastmessage("Outlet visit detail is not available");
        } else {
            while (CheckDataBase.moveToNext()) {

                // Rows are matched on mobile_unique_trans_id, and selected_visited_id must be
                // non-null. The loop does not stop at the first match, so a later row with the
                // same id overwrites every field and starts its own photo loads.
                if (selected_visited_id.equals(CheckDataBase.getString(CheckDataBase.getColumnIndex("mobile_unique_trans_id")))) {

                    emp_id = UtilClass.CheckNullOffline(CheckDataBase.getString(CheckDataBase.getColumnIndex("emp_id")));
                    emp_name = UtilClass.CheckNullOffline(CheckDataBase.getString(CheckDataBase.getColumnIndex("emp_name")));
                    comp_id = UtilClass.CheckNullOffline(CheckDataBase.getString(CheckDataBase.getColumnIndex("comp_id")));
                    user_id = UtilClass.CheckNullOffline(CheckDataBase.getString(CheckDataBase.getColumnIndex("user_id")));
                    selectOutletType = UtilClass.CheckNullOffline(CheckDataBase.getString(CheckDataBase.getColumnIndex("visit_filter")));
                    distributor_beat_base_name  = UtilClass.CheckNullOffline(CheckDataBase.getString(CheckDataBase.getColumnIndex("visit_dist_name")));
                    distri_search_beat_txt.setText(distributor_beat_base_name);
                    distributor_beat_base_id  = UtilClass.CheckNullOffline(CheckDataBase.getString(CheckDataBase.getColumnIndex("visit_dist_id")));
                    beat_id  = UtilClass.CheckNullOffline(CheckDataBase.getString(CheckDataBase.getColumnIndex("visit_beat_id")));
                    beat_name  = UtilClass.CheckNullOffline(CheckDataBase.getString(CheckDataBase.getColumnIndex("visit_beat_name")));
                    beatname_search_txt.setText(beat_name);
                    outlet_id  = UtilClass.CheckNullOffline(CheckDataBase.getString(CheckDataBase.getColumnIndex("visit_shop_id")));
                    outlet_name = UtilClass.CheckNullOffline(CheckDataBase.getString(CheckDataBase.getColumnIndex("visit_shop_name")));
                    outlet_search_txt.setText(outlet_name);

                    txt_state_market_zone.setText(UtilClass.CheckNullOffline(CheckDataBase.getString(CheckDataBase.getColumnIndex("outlet_state_market_zone"))));

                    outletAddress = UtilClass.CheckNullOffline(CheckDataBase.getString(CheckDataBase.getColumnIndex("outlet_address")));
                    // This is read before the next line overwrites the view, so
                    // outletMasterAddress keeps whatever address the screen showed before this
                    // visit row was applied.
                    outletMasterAddress = tv_shops_address.getText().toString();
                    tv_shops_address.setText(outletAddress);

                    outletContactNumber  = UtilClass.CheckNullOffline(CheckDataBase.getString(CheckDataBase.getColumnIndex("outlet_contact")));


                    accuracy_lat = UtilClass.CheckNullOffline(CheckDataBase.getString(CheckDataBase.getColumnIndex("visit_lat")));
                    accuracy_long = UtilClass.CheckNullOffline(CheckDataBase.getString(CheckDataBase.getColumnIndex("visit_long")));

                    generalVisitReasonId = UtilClass.CheckNullOffline(CheckDataBase.getString(CheckDataBase.getColumnIndex("visit_reason_id")));
                    generalVisitReason = UtilClass.CheckNullOffline(CheckDataBase.getString(CheckDataBase.getColumnIndex("visit_reason_name")));
                    etxt_compliance.setText(UtilClass.CheckNullOffline(CheckDataBase.getString(CheckDataBase.getColumnIndex("visit_comments"))));

                    accuracy_gps_lat = UtilClass.CheckNullOffline(CheckDataBase.getString(CheckDataBase.getColumnIndex("visit_gps_lat")));
                    accuracy_gps_long = UtilClass.CheckNullOffline(CheckDataBase.getString(CheckDataBase.getColumnIndex("visit_gps_long")));
                    accuracy_gps = UtilClass.CheckNullOffline(CheckDataBase.getString(CheckDataBase.getColumnIndex("visit_gps_accuracy")));
                    accuracy_network_lat = UtilClass.CheckNullOffline(CheckDataBase.getString(CheckDataBase.getColumnIndex("visit_network_lat")));
                    accuracy_network_long = UtilClass.CheckNullOffline(CheckDataBase.getString(CheckDataBase.getColumnIndex("visit_network_long")));
                    accuracy_network = UtilClass.CheckNullOffline(CheckDataBase.getString(CheckDataBase.getColumnIndex("visit_network_accuracy")));

                    str_latlong_array_count = UtilClass.CheckNullOffline(CheckDataBase.getString(CheckDataBase.getColumnIndex("visit_total_loc_points")));
                    priceGroupId = UtilClass.CheckNullOffline(CheckDataBase.getString(CheckDataBase.getColumnIndex("price_group_id")));
                    outletPriceGroupId = UtilClass.CheckNullOffline(CheckDataBase.getString(CheckDataBase.getColumnIndex("outletPriceGroupId")));
                    distributorPriceGroupId = UtilClass.CheckNullOffline(CheckDataBase.getString(CheckDataBase.getColumnIndex("distributorPriceGroupId")));
                    priceGroupType = UtilClass.CheckNullOffline(CheckDataBase.getString(CheckDataBase.getColumnIndex("price_group_type")));
                    promotionalDiscountApplyIndicator = UtilClass.CheckNullOffline(CheckDataBase.getString(CheckDataBase.getColumnIndex("promotional_discount_apply_indicator")));
                    supplyIndicator = UtilClass.CheckNullOffline(CheckDataBase.getString(CheckDataBase.getColumnIndex("supplyIndicator")));
                    generalVisitOnlyIndicator  = UtilClass.CheckNullOffline(CheckDataBase.getString(CheckDataBase.getColumnIndex("generalVisitOnlyIndicator")));
                    takeOrderIndicator  = UtilClass.CheckNullOffline(CheckDataBase.getString(CheckDataBase.getColumnIndex("takeOrderIndicator")));
                    currentStockIndicator  = UtilClass.CheckNullOffline(CheckDataBase.getString(CheckDataBase.getColumnIndex("currentStockIndicator")));
                    returnIndicator  = UtilClass.CheckNullOffline(CheckDataBase.getString(CheckDataBase.getColumnIndex("returnIndicator")));

                    // Photo paths are not passed through CheckNullOffline, so they can be null.
                    // Each load below checks for null and "" before it starts.
                    photopath1 = CheckDataBase.getString(CheckDataBase.getColumnIndex("visit_photo_path1"));
                    photopath2 = CheckDataBase.getString(CheckDataBase.getColumnIndex("visit_photo_path2"));
                    photopath3 = CheckDataBase.getString(CheckDataBase.getColumnIndex("visit_photo_path3"));
                    photopath4 = CheckDataBase.getString(CheckDataBase.getColumnIndex("visit_photo_path4"));
                    photopath5 = CheckDataBase.getString(CheckDataBase.getColumnIndex("visit_photo_path5"));

                    java.lang.String visitedDateTime = "";

                    // The stored value is converted only when it is non-null and non-blank.
                    // Otherwise the photos get "" as their date-time.
                    if (UtilClass.CheckNullOffline(CheckDataBase.getString(CheckDataBase.getColumnIndex("visit_date_time"))) != null && !UtilClass.CheckNullOffline(CheckDataBase.getString(CheckDataBase.getColumnIndex("visit_date_time"))).equals("")) {
                        visitedDateTime = UtilClass.ISTtoTwentyFourHoursToTwelveHours(UtilClass.CheckNullOffline(CheckDataBase.getString(CheckDataBase.getColumnIndex("visit_date_time"))));

                    }

                    // Indicator columns use "1" for on. Any other value leaves the checkbox
                    // unchecked and the section's layout as it was.
                    if (supplyIndicator.equals("1")) {
                        check_supply.setChecked(true);
                        lyt_supply_layout.setVisibility(View.VISIBLE);
                        etxt_supply_amount.setText(UtilClass.CheckNullOffline(CheckDataBase
                                .getString(CheckDataBase.getColumnIndex("supply_total_amount"))));
                    }

                    etxt_compliance.setText(UtilClass.CheckNullOffline(CheckDataBase.getString(CheckDataBase.getColumnIndex("visit_comments"))));

                    if (generalVisitOnlyIndicator.equals("1")) {
                        check_visit_only.setChecked(true);
                        lyt_visit_only.setVisibility(View.VISIBLE);
                        lyt_general_visit_auto.setVisibility(View.VISIBLE);
                        auto_visit_reason_txt.setText(UtilClass.CheckNullOffline(CheckDataBase.getString(CheckDataBase.getColumnIndex("visit_reason_name"))));
                        generalVisitReason = UtilClass.CheckNullOffline(CheckDataBase.getString(CheckDataBase.getColumnIndex("visit_reason_name")));
                        generalVisitReasonId = UtilClass.CheckNullOffline(CheckDataBase.getString(CheckDataBase.getColumnIndex("visit_reason_id")));

                        // The match is trimmed and case-insensitive, on "others" or "other" only.
                        // Any other reason hides the comments layout.
                        if (generalVisitReason.trim().toLowerCase(Locale.ROOT).equals("others") || generalVisitReason.trim().toLowerCase(Locale.ROOT).equals("other")) {
                            lyt_commandslyt.setVisibility(View.VISIBLE);
                        } else {
                            lyt_commandslyt.setVisibility(View.GONE);
                        }

                        tv_comments_text.setText("Comments *");


                    }

                    if (takeOrderIndicator.equals("1")) {

                        check_order.setChecked(true);
                        lyt_order_layout.setVisibility(View.VISIBLE);

                        outletOrderTypeValue = UtilClass.CheckNullOffline(CheckDataBase.getString(CheckDataBase.getColumnIndex("visit_shop_order_location_ind")));

                        // "2" gives the outlet-location tab the selected style, and "3" gives it
                        // to the phone-call tab. Any other value leaves both tabs styled as they
                        // were.
                        if (outletOrderTypeValue.equals("2")) {

                            txt_outlet_location_order.setBackgroundResource(R.drawable.tab_select_left_radius);
                            txt_outlet_location_order.setTextColor(ContextCompat.getColor(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, R.color.white_color));

                            txt_phone_call_order.setBackgroundResource(R.drawable.tab_unselect_right_radius_shape);
                            txt_phone_call_order.setTextColor(ContextCompat.getColor(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, R.color.colorPrimaryDark));

                        } else if (outletOrderTypeValue.equals("3")) {

                            txt_outlet_location_order.setBackgroundResource(R.drawable.tab_unselect_left_radius_shape);
                            txt_outlet_location_order.setTextColor(ContextCompat.getColor(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, R.color.colorPrimaryDark));

                            txt_phone_call_order.setBackgroundResource(R.drawable.tab_select_right_radius_shape);
                            txt_phone_call_order.setTextColor(ContextCompat.getColor(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, R.color.white_color));

                        }

                        orderDistributorName = UtilClass.CheckNullOffline(CheckDataBase.getString(CheckDataBase.getColumnIndex("visit_so_dist_name")));
                        orderDistributorId = UtilClass.CheckNullOffline(CheckDataBase.getString(CheckDataBase.getColumnIndex("visit_so_dist_id")));
                        distri_search_txt.setText(orderDistributorName);
                        // This registers the activity as the listener, so picking a distributor
                        // from the dropdown goes to this class's onItemClick.
                        distri_search_txt.setOnItemClickListener(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);

                        orderPaymentType = UtilClass.CheckNullOffline(CheckDataBase.getString(CheckDataBase.getColumnIndex("visit_payment_mode")));
                        distri_order_paymenttype_txt.setText(orderPaymentType);

                        try {
                            // If shop_order_list is not valid JSON, the constructor throws before
                            // the assignment. cardProductsJson then keeps its previous value, the
                            // failure is swallowed below, and the adapter is still built from that
                            // previous value.
                            cardProductsJson = new JSONArray(UtilClass.CheckNullOffline(CheckDataBase.getString(CheckDataBase.getColumnIndex("shop_order_list"))));
                            if (cardProductsJson.length() > 0) {
                                for (int i = 0; i < cardProductsJson.length(); i++) {
                                    JSONObject current_order_jsonObject = cardProductsJson.getJSONObject(i);
                                    JSONObject temp_addpay_jsonObject = new JSONObject();
                                    // getString throws JSONException for a missing key. An item
                                    // that lacks any of the keys read below is dropped by the
                                    // inner catch, and the loop moves on to the next item.
                                    try {
                                        temp_addpay_jsonObject.put("product_id", current_order_jsonObject.getString("product_id"));
                                        temp_addpay_jsonObject.put("product_name", current_order_jsonObject.getString("product_name"));
                                        temp_addpay_jsonObject.put("category_id", current_order_jsonObject.getString("category_id"));
                                        temp_addpay_jsonObject.put("category_product_name", current_order_jsonObject.getString("category_product_name"));
                                        temp_addpay_jsonObject.put("qty", current_order_jsonObject.getString("qty"));
                                        temp_addpay_jsonObject.put("total_qty", current_order_jsonObject.getString("total_qty"));

                                        temp_addpay_jsonObject.put("price", current_order_jsonObject.getString("price"));
                                        temp_addpay_jsonObject.put("total_amount", current_order_jsonObject.getString("total_amount"));
                                        temp_addpay_jsonObject.put("gst", current_order_jsonObject.getString("gst"));
                                        temp_addpay_jsonObject.put("product_unit_type", current_order_jsonObject.getString("product_unit_type"));
                                        temp_addpay_jsonObject.put("product_package_type", current_order_jsonObject.getString("product_package_type"));
                                        temp_addpay_jsonObject.put("product_unit_in_package", current_order_jsonObject.getString("product_unit_in_package"));
                                        temp_addpay_jsonObject.put("package_based_sales_order_ind", current_order_jsonObject.getString("package_based_sales_order_ind"));
                                        temp_addpay_jsonObject.put("product_selected_type", current_order_jsonObject.getString("product_selected_type"));
                                        if (current_order_jsonObject.getString("brand_id") != null) {
                                            temp_addpay_jsonObject.put("brand_id", current_order_jsonObject.getString("brand_id"));
                                        } else {
                                            temp_addpay_jsonObject.put("brand_id", "");
                                        }
                                        if (current_order_jsonObject.getString("brand_name") != null) {
                                            temp_addpay_jsonObject.put("brand_name", current_order_jsonObject.getString("brand_name"));
                                        } else {
                                            temp_addpay_jsonObject.put("brand_name", "");
                                        }
                                        if (current_order_jsonObject.getString("unit_based_sales_order_ind") != null) {
                                            temp_addpay_jsonObject.put("unit_based_sales_order_ind", current_order_jsonObject.getString("unit_based_sales_order_ind"));
                                        } else {
                                            temp_addpay_jsonObject.put("unit_based_sales_order_ind", "0");
                                        }

                                        if (current_order_jsonObject.getString("product_net_weight") != null) {
                                            temp_addpay_jsonObject.put("product_net_weight", current_order_jsonObject.getString("product_net_weight"));
                                        } else {
                                            temp_addpay_jsonObject.put("product_net_weight", "0");
                                        }

                                        if (current_order_jsonObject.getString("total_net_weight") != null) {
                                            temp_addpay_jsonObject.put("total_net_weight", current_order_jsonObject.getString("total_net_weight"));
                                        } else {
                                            temp_addpay_jsonObject.put("total_net_weight", "0");
                                        }
                                        if (current_order_jsonObject.getString("free_product_parent_category_id") != null) {
                                            temp_addpay_jsonObject.put("free_product_parent_category_id", current_order_jsonObject.getString("free_product_parent_category_id"));
                                        } else {
                                            temp_addpay_jsonObject.put("free_product_parent_category_id", "");
                                        }
                                        if (current_order_jsonObject.getString("free_product_parent_category_name") != null) {
                                            temp_addpay_jsonObject.put("free_product_parent_category_name", current_order_jsonObject.getString("free_product_parent_category_name"));
                                        } else {
                                            temp_addpay_jsonObject.put("free_product_parent_category_name", "");
                                        }
                                        if (current_order_jsonObject.getString("free_ind") != null) {
                                            temp_addpay_jsonObject.put("free_ind", current_order_jsonObject.getString("free_ind"));
                                        } else {
                                            temp_addpay_jsonObject.put("free_ind", "0");
                                        }
                                        // A value that is present but blank or whitespace becomes
                                        // "0" for the weight, price and units fields below. The
                                        // name concat field falls back to "", and
                                        // over_all_discount_per stays "".
                                        if (current_order_jsonObject.getString("category_package_type_gross_weight") != null && !current_order_jsonObject.getString("category_package_type_gross_weight").trim().equals("")) {
                                            temp_addpay_jsonObject.put("category_package_type_gross_weight", current_order_jsonObject.getString("category_package_type_gross_weight"));
                                        } else {
                                            temp_addpay_jsonObject.put("category_package_type_gross_weight", "0");
                                        }

                                        if (current_order_jsonObject.getString("category_package_type_net_weight") != null && !current_order_jsonObject.getString("category_package_type_net_weight").trim().equals("")) {
                                            temp_addpay_jsonObject.put("category_package_type_net_weight", current_order_jsonObject.getString("category_package_type_net_weight"));
                                        } else {
                                            temp_addpay_jsonObject.put("category_package_type_net_weight", "0");
                                        }

                                        if (current_order_jsonObject.getString("category_unit_type_gross_weight") != null && !current_order_jsonObject.getString("category_unit_type_gross_weight").trim().equals("")) {
                                            temp_addpay_jsonObject.put("category_unit_type_gross_weight", current_order_jsonObject.getString("category_unit_type_gross_weight"));
                                        } else {
                                            temp_addpay_jsonObject.put("category_unit_type_gross_weight", "0");
                                        }

                                        if (current_order_jsonObject.getString("category_weight_type") != null && !current_order_jsonObject.getString("category_weight_type").trim().equals("")) {
                                            temp_addpay_jsonObject.put("category_weight_type", current_order_jsonObject.getString("category_weight_type"));
                                        } else {
                                            temp_addpay_jsonObject.put("category_weight_type", "0");
                                        }
                                        if (current_order_jsonObject.getString("dist_billing_price") != null && !current_order_jsonObject.getString("dist_billing_price").trim().equals("")) {
                                            temp_addpay_jsonObject.put("dist_billing_price", current_order_jsonObject.getString("dist_billing_price"));
                                        } else {
                                            temp_addpay_jsonObject.put("dist_billing_price", "0");
                                        }
                                        if (current_order_jsonObject.getString("mrp_price") != null && !current_order_jsonObject.getString("mrp_price").trim().equals("")) {
                                            temp_addpay_jsonObject.put("mrp_price", current_order_jsonObject.getString("mrp_price"));
                                        } else {
                                            temp_addpay_jsonObject.put("mrp_price", "0");
                                        }

                                        if (current_order_jsonObject.getString("units_per_box") != null && !current_order_jsonObject.getString("units_per_box").trim().equals("")) {
                                            temp_addpay_jsonObject.put("units_per_box", current_order_jsonObject.getString("units_per_box"));
                                        } else {
                                            temp_addpay_jsonObject.put("units_per_box", "0");
                                        }
                                        if (current_order_jsonObject.getString("category_product_name_concat") != null && !current_order_jsonObject.getString("category_product_name_concat").trim().equals("")) {
                                            temp_addpay_jsonObject.put("category_product_name_concat", current_order_jsonObject.getString("category_product_name_concat"));
                                        } else {
                                            temp_addpay_jsonObject.put("category_product_name_concat", "");
                                        }

                                        if (current_order_jsonObject.getString("over_all_discount_per") != null && !current_order_jsonObject.getString("over_all_discount_per").trim().equals("")) {
                                            temp_addpay_jsonObject.put("over_all_discount_per", current_order_jsonObject.getString("over_all_discount_per"));
                                        } else {
                                            temp_addpay_jsonObject.put("over_all_discount_per", "");
                                        }

                                        // Only "manual" items and non-free "scheme" items reach
                                        // defaultCardProductsJson. Free scheme items and any other
                                        // offer type are left out. An item is added at most once,
                                        // because its type cannot equal both strings. Items are
                                        // appended to the field as it stands, so its earlier
                                        // contents are kept.
                                        if (current_order_jsonObject.getString("free_ind") != null && current_order_jsonObject.getString("discount_offer_apply_type") != null) {

                                            if (current_order_jsonObject.getString("discount_offer_apply_type").trim().equals("manual")) {

                                                if (current_order_jsonObject.getString("discount_offer_apply_type") != null) {
                                                    temp_addpay_jsonObject.put("discount_offer_apply_type", current_order_jsonObject.getString("discount_offer_apply_type"));
                                                } else {
                                                    temp_addpay_jsonObject.put("discount_offer_apply_type", "");
                                                }
                                                if (current_order_jsonObject.getString("manual_discount_amount") != null) {
                                                    temp_addpay_jsonObject.put("manual_discount_amount", current_order_jsonObject.getString("manual_discount_amount"));
                                                } else {
                                                    temp_addpay_jsonObject.put("manual_discount_amount", "0");
                                                }
                                                if (current_order_jsonObject.getString("manual_discount_percentage") != null) {
                                                    temp_addpay_jsonObject.put("manual_discount_percentage", current_order_jsonObject.getString("manual_discount_percentage"));
                                                } else {
                                                    temp_addpay_jsonObject.put("manual_discount_percentage", "0");
                                                }

                                                // Manual items keep their stored discount amount and
                                                // percentage unchanged.
                                                defaultCardProductsJson.put(temp_addpay_jsonObject);

                                            }

                                            // Non-free scheme items are kept as manual items with no discount
                                            if (current_order_jsonObject.getString("discount_offer_apply_type").trim().equals("scheme") && !current_order_jsonObject.getString("free_ind").equals("1")) {

                                                temp_addpay_jsonObject.put("discount_offer_apply_type", "manual");
                                                temp_addpay_jsonObject.put("manual_discount_amount", "0");
                                                temp_addpay_jsonObject.put("manual_discount_percentage", "0");

                                                defaultCardProductsJson.put(temp_addpay_jsonObject);
                                            }

                                        }

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } catch (JSONException e) {
                        }

                        // The stored order value is shown after "Rs." exactly as stored, with no
                        // reformatting.
                        tv_total_order_amt.setText("Rs." + UtilClass.CheckNullOffline(CheckDataBase
                                .getString(CheckDataBase.getColumnIndex("visit_order_value"))));

                        discountPersentage = Double.parseDouble(UtilClass.CheckNullOffline(CheckDataBase
                                .getString(CheckDataBase.getColumnIndex("promotional_discount_percentage"))));
                        discountAmount = Double.parseDouble(UtilClass.CheckNullOffline(CheckDataBase
                                .getString(CheckDataBase.getColumnIndex("promotional_discount_amount"))));

                        // The doubles are concatenated as they are, so an amount of 50 and a
                        // percentage of 5 show as "₹ 50.0 (5.0%)".
                        txt_promtional_discount_percentage.setText("₹ " + discountAmount + " (" + discountPersentage + "%)");

                        txt_total_discount_amount.setText(UtilClass.CheckNullOffline(CheckDataBase
                                .getString(CheckDataBase.getColumnIndex("total_discount_amount"))));

                        // The adapter gets cardProductsJson, the full stored list including free
                        // items, not the filtered defaultCardProductsJson.
                        OrderAdapter_list = new VisitOutlet_StockAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, cardProductsJson, str_show_total_amount, "ViewUpdate", "viewmode");
                        order_list.setAdapter(OrderAdapter_list);

                        // The promotional discount cannot be edited while a stored visit is being
                        // viewed.
                        img_promotional_edit_action.setVisibility(View.GONE);

                    }

                    if (currentStockIndicator.equals("1")) {
                        check_currentstock.setChecked(true);
                        lyt_currentstock_layout.setVisibility(View.VISIBLE);

                        try {
                            add_currentstock_json = new JSONArray(UtilClass.CheckNullOffline(CheckDataBase
                                    .getString(CheckDataBase.getColumnIndex("shop_stock_list"))));
                            // With an empty stock list, the section is still shown but no adapter
                            // is set here.
                            if (add_currentstock_json.length() > 0) {

                                // This runs before the adapter is built, so the adapter sees the
                                // array and currentStockMovingTypeIndicator as they stand after
                                // this call.
                                setProductStockItemValues(add_currentstock_json);

                                CurrentStockAdapter_list = new VisitOutlet_CurrentStockAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, add_currentstock_json, str_show_total_amount, "ViewUpdate", "viewmode", currentStockMovingTypeIndicator);
                                currentstock_list.setAdapter(CurrentStockAdapter_list);

                            }
                        } catch (JSONException e) {
                        }

                    }

                    if (returnIndicator.equals("1")){
                        check_return.setChecked(true);
                        cardview_return_lyt.setVisibility(View.VISIBLE);
                        // The return total is kept as a whole number and shown after "Rs." with no
                        // decimals.
                        int add_return_product_amount_value = 0;
                        try {
                            returnProductJson = new JSONArray(UtilClass.CheckNullOffline(CheckDataBase
                                    .getString(CheckDataBase.getColumnIndex("sales_return_list"))));
                            if (returnProductJson.length() > 0) {
                                for (int i = 0; i < returnProductJson.length(); i++) {
                                    JSONObject jsonObject = returnProductJson.getJSONObject(i);
                                    array_returnProductName.add(jsonObject.getString("category_product_name"));

                                    java.lang.String return_product_amount = jsonObject.optString("total_amount");

                                    // optString returns "" for a missing key, so an item without
                                    // total_amount adds nothing to the sum.
                                    if (!jsonObject.optString("total_amount").equals("")){
                                        return_product_amount = jsonObject.optString("total_amount");
                                        // Each item's total is rounded on its own before it is
                                        // added to an int, so 10.4 and 10.4 add to 20, not the 21
                                        // that rounding 20.8 would give. 12.5 rounds up to 13.
                                        add_return_product_amount_value += Math.round(Float.parseFloat(return_product_amount));
                                    }

                                }
                            }

                            // With an empty or missing-total return list, the label reads "Rs.0".
                            txt_total_return_amount.setText("Rs." + add_return_product_amount_value);

                            ReturnProductAdapter = new VisitOutlet_ReturnAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, returnProductJson, str_show_total_amount, "viewmode");
                            recycler_return_procut_list.setAdapter(ReturnProductAdapter);

                        } catch (JSONException e) {
                            // A malformed sales_return_list, or a return item without
                            // category_product_name, ends in a RuntimeException. A malformed order
                            // list is ignored instead.
                            throw new RuntimeException(e);
                        }
                    }

                    // This indicator is read straight from the row and is not kept in a field like
                    // the other indicators.
                    if (UtilClass.CheckNullOffline(CheckDataBase.getString(CheckDataBase.getColumnIndex("collectionIndicator"))).equals("1")) {
                        check_collection.setChecked(true);
                        lyt_collection.setVisibility(View.VISIBLE);
                        try {
                            collectionJson = new JSONArray(UtilClass.CheckNullOffline(CheckDataBase
                                    .getString(CheckDataBase.getColumnIndex("collection_list"))));
                            if (collectionJson.length() > 0) {
                                // Every payment entry must have pymt_actual_date and pymt_method.
                                // A missing key raises JSONException, which is rethrown as a
                                // RuntimeException below.
                                for (int i = 0; i < collectionJson.length(); i++) {
                                    JSONObject jsonObject = collectionJson.getJSONObject(i);
                                    array_paymentDate.add(jsonObject.getString("pymt_actual_date"));
                                    array_paymentMethod.add(jsonObject.getString("pymt_method"));
                                }
                            }

                            CollectionListAdapter = new CollectionList_OutletVisit_Adapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, collectionJson, "view","outletVisit");
                            collection_list.setAdapter(CollectionListAdapter);

                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                    }
                    // The address is resolved before any photo task starts, so every onPostExecute
                    // below passes the same str_photo_cap_address to getLocalBitmapUri. Both
                    // coordinates must be non-empty; otherwise the address is "".
                    if (accuracy_lat != null && !accuracy_lat.equals("") && accuracy_long != null && !accuracy_long.equals("")) {

                        double accuracy_dlat = Double.parseDouble(accuracy_lat);
                        double accuracy_dlong = Double.parseDouble(accuracy_long);
                        LatLng latLng = new LatLng(accuracy_dlat, accuracy_dlong);

                        str_photo_cap_address = UtilClass.getFullAddress(latLng, ENTRYVISTEXISTSHOPDETAILS_CONTEXT);

                    } else {
                        str_photo_cap_address = "";
                    }
                    // This is reached only for a matching row, after every section is filled but
                    // before any photo has loaded.
                    UtilClass.dismissProgressDialog();


                    if (photopath1 != null && !photopath1.equals("")) {
                        try {
                            progressBar_one.setVisibility(View.VISIBLE);
                            // visitedDateTime is reassigned above, so it is not effectively final;
                            // the anonymous AsyncTask can only capture this final copy.
                            final java.lang.String finalVisitedDateTime = visitedDateTime;
                            // Decoding runs off the main thread, and onPostExecute runs on the
                            // main thread, where the ImageView and the shared fields are touched.
                            // Tasks started with execute() run one after another, so entries reach
                            // data in photo order among the photos that load.
                            new AsyncTask<Void, Void, Bitmap>() {
                                @Override
                                protected Bitmap doInBackground(Void... params) {
                                    // The field photopath1 is read when the background task runs,
                                    // not when the task is created, so a later matching row that
                                    // reassigns the field changes which file is decoded.
                                    java.lang.String path = photopath1;
                                    Bitmap bitmap = UtilClass.decodeToRotate(path);
                                    return bitmap;
                                }

                                @Override
                                protected void onPostExecute(Bitmap bitmap) {
                                    // A null bitmap leaves the progress bar visible and adds
                                    // nothing to data or to preferences.
                                    if (bitmap != null) {
                                        img_shopphoto1.setImageBitmap(bitmap);
                                        progressBar_one.setVisibility(View.INVISIBLE);
                                        try {
                                            Uri bitmapUri = getLocalBitmapUri(bitmap, outlet_name, finalVisitedDateTime, str_photo_cap_address, distributor_beat_base_name, str_emp_name_id, ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                                            uri_photo1 = bitmapUri;
                                            photo1_count = 1;
                                            // The same path is saved under two keys, and both are
                                            // written together for each photo slot.
                                            UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "Vshop_photo_one", photopath1);
                                            UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_path_one", photopath1);

                                            ImageModel photos = new ImageModel();
                                            photos.setName(emp_name);
                                            photos.setUrl(photopath1);
                                            photos.setDatetime(finalVisitedDateTime);
                                            photos.setAddress_lat(accuracy_lat);
                                            photos.setAddress_long(accuracy_long);
                                            photos.setDistr_name(distributor_beat_base_name);
                                            data.add(photos);

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }.execute();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    if (photopath2 != null && !photopath2.equals("")) {

                        try {
                            progressBar_two.setVisibility(View.VISIBLE);

                            final java.lang.String finalVisitedDateTime = visitedDateTime;
                            new AsyncTask<Void, Void, Bitmap>() {
                                @Override
                                protected Bitmap doInBackground(Void... params) {
                                    java.lang.String path = photopath2;
                                    Bitmap bitmap = UtilClass.decodeToRotate(path);
                                    return bitmap;
                                }

                                @Override
                                protected void onPostExecute(Bitmap bitmap) {
                                    if (bitmap != null) {
                                        img_shopphoto2.setImageBitmap(bitmap);
                                        progressBar_two.setVisibility(View.INVISIBLE);
                                        try {
                                            Uri bitmapUri = getLocalBitmapUri(bitmap, outlet_name, finalVisitedDateTime, str_photo_cap_address, distributor_beat_base_name, str_emp_name_id, ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                                            uri_photo2 = bitmapUri;
                                            photo2_count = 1;
                                            UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "Vshop_photo_two", photopath2);
                                            UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_path_two", photopath2);

                                            ImageModel photos = new ImageModel();
                                            photos.setName(emp_name);
                                            photos.setUrl(photopath2);
                                            photos.setDatetime(finalVisitedDateTime);
                                            photos.setAddress_lat(accuracy_lat);
                                            photos.setAddress_long(accuracy_long);
                                            photos.setDistr_name(distributor_beat_base_name);
                                            data.add(photos);

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }.execute();
                        } catch (Exception e) {
                        }
                    }

                    if (photopath3 != null && !photopath3.equals("")) {
                        try {
                            progressBar_three.setVisibility(View.VISIBLE);

                            final java.lang.String finalVisitedDateTime = visitedDateTime;
                            new AsyncTask<Void, Void, Bitmap>() {
                                @Override
                                protected Bitmap doInBackground(Void... params) {
                                    java.lang.String path = photopath3;
                                    Bitmap bitmap = UtilClass.decodeToRotate(path);
                                    return bitmap;
                                }

                                @Override
                                protected void onPostExecute(Bitmap bitmap) {
                                    if (bitmap != null) {
                                        img_shopphoto3.setImageBitmap(bitmap);
                                        progressBar_three.setVisibility(View.INVISIBLE);
                                        try {
                                            Uri bitmapUri = getLocalBitmapUri(bitmap, outlet_name, finalVisitedDateTime, str_photo_cap_address, distributor_beat_base_name, str_emp_name_id, ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                                            uri_photo3 = bitmapUri;
                                            photo3_count = 1;
                                            UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "Vshop_photo_three", photopath3);
                                            UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_path_three", photopath3);

                                            ImageModel photos = new ImageModel();
                                            photos.setName(emp_name);
                                            photos.setUrl(photopath3);
                                            photos.setDatetime(finalVisitedDateTime);
                                            photos.setAddress_lat(accuracy_lat);
                                            photos.setAddress_long(accuracy_long);
                                            photos.setDistr_name(distributor_beat_base_name);
                                            data.add(photos);

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }.execute();
                        } catch (Exception e) {
                        }
                    }

                    if (photopath4 != null && !photopath4.equals("")) {
                        try {
                            progressBar_four.setVisibility(View.VISIBLE);

                            final java.lang.String finalVisitedDateTime = visitedDateTime;
                            new AsyncTask<Void, Void, Bitmap>() {
                                @Override
                                protected Bitmap doInBackground(Void... params) {
                                    java.lang.String path = photopath4;
                                    Bitmap bitmap = UtilClass.decodeToRotate(path);
                                    return bitmap;
                                }

                                @Override
                                protected void onPostExecute(Bitmap bitmap) {
                                    if (bitmap != null) {
                                        img_shopphoto4.setImageBitmap(bitmap);
                                        progressBar_four.setVisibility(View.INVISIBLE);
                                        try {
                                            Uri bitmapUri = getLocalBitmapUri(bitmap, outlet_name, finalVisitedDateTime, str_photo_cap_address, distributor_beat_base_name, str_emp_name_id, ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                                            uri_photo4 = bitmapUri;
                                            photo4_count = 1;
                                            UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "Vshop_photo_four", photopath4);
                                            UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_path_four", photopath4);

                                            ImageModel photos = new ImageModel();
                                            photos.setName(emp_name);
                                            photos.setUrl(photopath4);
                                            photos.setDatetime(finalVisitedDateTime);
                                            photos.setAddress_lat(accuracy_lat);
                                            photos.setAddress_long(accuracy_long);
                                            photos.setDistr_name(distributor_beat_base_name);
                                            data.add(photos);

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }.execute();
                        } catch (Exception e) {
                        }
                    }

                    if (photopath5 != null && !photopath5.equals("")) {
                        try {
                            progressBar_collection.setVisibility(View.VISIBLE);

                            final java.lang.String finalVisitedDateTime = visitedDateTime;
                            new AsyncTask<Void, Void, Bitmap>() {
                                @Override
                                protected Bitmap doInBackground(Void... params) {
                                    java.lang.String path = photopath5;
                                    Bitmap bitmap = UtilClass.decodeToRotate(path);
                                    return bitmap;
                                }

                                @Override
                                protected void onPostExecute(Bitmap bitmap) {
                                    if (bitmap != null) {
                                        img_collection.setImageBitmap(bitmap);
                                        progressBar_collection.setVisibility(View.INVISIBLE);
                                        try {
                                            Uri bitmapUri = getLocalBitmapUri(bitmap, outlet_name, finalVisitedDateTime, str_photo_cap_address, distributor_beat_base_name, str_emp_name_id, ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                                            uri_photo5 = bitmapUri;
                                            photo5_count = 1;
                                            UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "Vshop_photo_five", photopath5);
                                            UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_path_five", photopath5);

                                            ImageModel photos = new ImageModel();
                                            photos.setName(emp_name);
                                            photos.setUrl(photopath5);
                                            photos.setDatetime(finalVisitedDateTime);
                                            photos.setAddress_lat(accuracy_lat);
                                            photos.setAddress_long(accuracy_long);
                                            photos.setDistr_name(distributor_beat_base_name);
                                            data.add(photos);

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }.execute();
                        } catch (Exception e) {
                        }
                    }
                    // This runs once per matching row, right after the photo tasks are started and
                    // before any of them finishes.
                    OfflinePriceGroupBaseProductList();

                }
            }
        }
    }


}

package com.jalvelor.salesforceapp.VisitsActivity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.journeyapps.barcodescanner.ScanContract;
import com.jalvelor.salesforceapp.Adapter.ChillerValidationAdapter;
import com.jalvelor.salesforceapp.Adapter.CollectionList_OutletVisit_Adapter;
import com.jalvelor.salesforceapp.Adapter.VisitOutlet_CurrentStockAdapter;
import com.jalvelor.salesforceapp.Adapter.VisitOutlet_ReturnAdapter;
import com.jalvelor.salesforceapp.Adapter.VisitOutlet_StockAdapter;
import com.jalvelor.salesforceapp.DataBase.DB_OutletCreation;
import com.jalvelor.salesforceapp.DataBase.DB_Outletvisit;
import com.jalvelor.salesforceapp.MasterActivity.Add_ExistingShop_Activity;
import com.jalvelor.salesforceapp.Model.LoginChiller_Model;
import com.jalvelor.salesforceapp.Model.VisitedShopModel;
import com.jalvelor.salesforceapp.Photoviewer.Photoviewer_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.SalesOrderHistory.Outlet_SalesOrder_History_Activity;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for recording or viewing a visit to an outlet. It has supply, order, current stock,
 * return, collection and general-visit-only sections, up to five photos, and chiller QR
 * verification. Section indicators are the strings "0" and "1", and general-visit-only excludes
 * all other sections.
 */
public class Entry_Visit_Outlet_Activity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    /**
     * Holds the most recently created instance, set in onCreate.
     */
    private static Entry_Visit_Outlet_Activity instance;
    public Entry_Visit_Outlet_Activity ENTRYVISTEXISTSHOPDETAILS_CONTEXT;
    //---------------Button,Imageview,Editview,AutoCompleteTextView,CheckBox--------------
    Button btn_submit_action, btn_shops_cancel;
    ImageView img_edit_action, img_call_action, img_shopphoto1, img_shopphoto2, img_shopphoto3, img_shopphoto4,
            img_collection, img_edit_visitoutlet, img_product_cleartext,
            img_nav_outlet, img_back, img_promotional_edit_action, img_free_product_back;
    RecyclerView collection_list, currentstock_list;
    EditText etxt_product_search_view, etxt_supply_count, etxt_supply_amount, etxt_compliance, etxt_bank_name,
            etxt_payment_amount, etxt_reference_no, etxt_return_count;
    CheckBox check_supply, check_order, check_return, check_visit_only,
            check_collection, check_currentstock, check_unit_type, check_package_type;
    LinearLayout lyt_collection, lyt_currentstock_add_action, lyt_currentstock_product_count_lyt,
            lyt_order_distr_visit_lyt, lyt_general_visit_auto, lyt_commandslyt,
            lyt_collection_fields, lyt_collection_add, lyt_photo_second_row,
            lyt_add_supplyproduct, lyt_add_return_lyt, lyt_currentstock_layout,
            lyt_outlet_nav_action, lyt_order_add_action, lyt_order_layout,
            lyt_outlet_order, lyt_outlet_order_phone_location,
            lyt_order_payment_type_lyt, lyt_cheque_details;
    AutoCompleteTextView beatname_search_txt, distri_order_paymenttype_txt,
            distri_search_txt, distri_search_beat_txt,
            auto_visit_reason_txt, auto_return_product_search;
    CardView cardview_return_lyt,cardview_chiller_details;

    /**
     * Product model passed, compressed, to the take-order screen.
     */
    VisitedShopModel.LoginProductList[] LoginTakeOrderProductModel;
    LoginChiller_Model.LoginProductList[] LoginProductList_stock;
    ArrayAdapter adapterOrderPayMentTypes;
    /**
     * This is a Boolean object, so it stays null until one of the outlet edit or create
     * navigations sets it to true.
     */
    Boolean isOutletMasterNav;
    /**
     * chillerPosition is the index into ChillerDetailsJson that the scan result is written back
     * to.
     */
    int length, chillerPosition;

    //---------------List and Value Declare---------------------
    java.lang.String Str_updatevalues, encodedBase64Image_One, encodedBase64Image_Two, encodedBase64Image_Three,
            encodedBase64Image_Four, encodedBase64Image_Five, loginProductModel,
            accuracy_lat, accuracy_long, accuracy_gps, accuracy_network, beat_id, beat_name, accuracy_gps_lat, accuracy_gps_long, accuracy_network_lat, accuracy_network_long,
            exisitingPromotionalApplyIndicator, generalVisitReasonId,
            orderDistributorId, inventoryId, distributorPriceGroupId, currentStockIndicator, generalVisitReason,
            distributor_id, distributor_name, currentStockMovingTypeIndicator, existingDistributorPriceGroupId,
            distributor_beat_base_name, distributor_beat_base_id, adminIndicator,
            categoryId, categoryName, billingPrice, gstPercentage, generalVisitOnlyIndicator;
    VisitOutlet_StockAdapter OrderAdapter_list;
    CollectionList_OutletVisit_Adapter CollectionListAdapter;
    VisitOutlet_ReturnAdapter ReturnProductAdapter;
    VisitOutlet_CurrentStockAdapter CurrentStockAdapter_list;
    //-----------------DataBase----------------------------
    DB_Outletvisit dataBaseOutletVisit;
    DB_OutletCreation dataBaseOutletCreation;
    ChillerValidationAdapter chillerValidationAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entry_visit_outlet);
        // The activity itself is used as the context for every helper call below.
        ENTRYVISTEXISTSHOPDETAILS_CONTEXT = this;
        // The request queue is set up here, before any API call that onCreate may issue in the
        // restore or view paths.
        VolleyRequest.getInstance(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
        instance = this;

        //---------------Findviewby Id-----------------------
        btn_submit_action = findViewById(R.id.btn_submit_action);
        btn_shops_cancel = findViewById(R.id.btn_shops_cancel);
        img_edit_action = findViewById(R.id.img_edit_action);
        img_call_action = findViewById(R.id.img_call_action);
        img_shopphoto1 = findViewById(R.id.img_shopphoto1);
        img_shopphoto2 = findViewById(R.id.img_shopphoto2);
        img_shopphoto3 = findViewById(R.id.img_shopphoto3);
        img_shopphoto4 = findViewById(R.id.img_shopphoto4);
        img_collection = findViewById(R.id.img_collection);
        img_edit_visitoutlet = findViewById(R.id.img_edit_visit_dis);
        img_product_cleartext = findViewById(R.id.img_product_cleartext);
        img_nav_outlet = findViewById(R.id.img_nav_outlet);
        img_back = findViewById(R.id.img_back);
        img_free_product_back = findViewById(R.id.img_free_product_back);
        beatname_search_txt = findViewById(R.id.beatname_search_txt);
        outlet_search_txt = findViewById(R.id.outlet_search_txt);
        distri_search_txt = findViewById(R.id.distri_search_txt);
        distri_search_beat_txt = findViewById(R.id.distri_search_beat_txt);
        distri_order_paymenttype_txt = findViewById(R.id.distri_order_paymenttype_txt);
        supply_search_txt = findViewById(R.id.supply_search_txt);
        progressBar_one = findViewById(R.id.progressBar_one);
        progressBar_two = findViewById(R.id.progressBar_two);
        progressBar_three = findViewById(R.id.progressBar_three);
        progressBar_four = findViewById(R.id.progressBar_four);
        progressBar_collection = findViewById(R.id.progressBar_collection);
        supply_list = findViewById(R.id.supply_list);
        order_list = findViewById(R.id.order_list);
        collection_list = findViewById(R.id.collection_list);
        recycler_free_product_list = findViewById(R.id.recycler_free_product_list);
        currentstock_list = findViewById(R.id.currentstock_list);
        check_supply = findViewById(R.id.check_supply);
        check_order = findViewById(R.id.check_order);
        check_visit_only = findViewById(R.id.check_visit_only);
        check_currentstock = findViewById(R.id.check_currentstock);
        check_collection = findViewById(R.id.check_collection);
        lyt_supply_layout = findViewById(R.id.lyt_supply_layout);
        lyt_order_layout = findViewById(R.id.lyt_order_layout);
        lyt_visit_only = findViewById(R.id.lyt_visit_only);
        lyt_purpose_visit = findViewById(R.id.lyt_purpose_visit);
        lyt_commandslyt = findViewById(R.id.lyt_commandslyt);
        lyt_photolyt = findViewById(R.id.lyt_photolyt);
        lyt_visit_outlet_cncel = findViewById(R.id.lyt_visit_outlet_cncel);
        lyt_add_supplyproduct = findViewById(R.id.lyt_add_supplyproduct);
        lyt_share_visits = findViewById(R.id.lyt_share_visits);
        lyt_outlet_nav_action = findViewById(R.id.lyt_outlet_nav_action);
        lyt_order_distr_visit_lyt = findViewById(R.id.lyt_order_distr_visit_lyt);
        lyt_outlet_order = findViewById(R.id.lyt_outlet_order);
        lyt_order_add_action = findViewById(R.id.lyt_order_add_action);
        lyt_cheque_details = findViewById(R.id.lyt_cheque_details);
        lyt_collection_add = findViewById(R.id.lyt_collection_add);
        lyt_collection_fields = findViewById(R.id.lyt_collection_fields);
        lyt_currentstock_layout = findViewById(R.id.lyt_currentstock_layout);
        lyt_currentstock_product_count_lyt = findViewById(R.id.lyt_currentstock_product_count_lyt);
        lyt_currentstock_add_action = findViewById(R.id.lyt_currentstock_add_action);
        lyt_collection = findViewById(R.id.lyt_collection);
        lyt_outlet_order_phone_location = findViewById(R.id.lyt_outlet_order_phone_location);
        lyt_order_payment_type_lyt = findViewById(R.id.lyt_order_payment_type_lyt);
        txt_state_market_zone = findViewById(R.id.txt_state_market_zone);
        tv_shops_address = findViewById(R.id.tv_shops_address);
        tv_header_title = findViewById(R.id.tv_header_visit_dis);
        tv_total_order_amt = findViewById(R.id.tv_total_order_amt);
        tv_supply_add_action = findViewById(R.id.tv_supply_add_action);
        tv_comments_text = findViewById(R.id.tv_comments_text);
        txt_cash = findViewById(R.id.txt_cash);
        txt_bank_transfer = findViewById(R.id.txt_bank_transfer);
        txt_cheque = findViewById(R.id.txt_cheque);
        txt_payment_date = findViewById(R.id.txt_payment_date);
        txt_cheque_date = findViewById(R.id.txt_cheque_date);
        txt_mandatory_txt = findViewById(R.id.txt_mandatory_txt);
        txt_outlet_location_order = findViewById(R.id.txt_outlet_location_order);
        txt_phone_call_order = findViewById(R.id.txt_phone_call_order);
        etxt_supply_amount = findViewById(R.id.etxt_supply_amount);
        etxt_supply_count = findViewById(R.id.etxt_supply_count);
        etxt_compliance = findViewById(R.id.etxt_compliance);
        etxt_product_search_view = findViewById(R.id.etxt_product_search_view);
        etxt_bank_name = findViewById(R.id.etxt_bank_name);
        etxt_payment_amount = findViewById(R.id.etxt_payment_amount);
        etxt_reference_no = findViewById(R.id.etxt_reference_no);
        relative_add_free_product = findViewById(R.id.relative_add_free_product);
        img_promotional_edit_action = findViewById(R.id.img_promotional_edit_action);
        txt_promtional_discount_percentage = findViewById(R.id.txt_promtional_discount_percentage);
        txt_total_discount_amount = findViewById(R.id.txt_total_discount_amount);
        cardview_return_lyt = findViewById(R.id.cardview_return_lyt);
        lyt_add_return_lyt = findViewById(R.id.lyt_add_return_lyt);
        auto_return_product_search = findViewById(R.id.auto_return_product_search);
        lyt_return_add_action = findViewById(R.id.lyt_return_add_action);
        recycler_return_procut_list = findViewById(R.id.recycler_return_procut_list);
        check_return = findViewById(R.id.check_return);
        tv_return_add_action = findViewById(R.id.tv_return_add_action);
        check_unit_type = findViewById(R.id.check_unit_type);
        check_package_type = findViewById(R.id.check_package_type);
        etxt_return_count = findViewById(R.id.etxt_return_count);
        lyt_total_box_pcs_lyt = findViewById(R.id.lyt_total_box_pcs_lyt);
        txt_total_box_pcs = findViewById(R.id.txt_total_box_pcs);
        tv_order_add_action = findViewById(R.id.tv_order_add_action);
        spn_product_type = findViewById(R.id.spn_product_type);
        txt_current_action_lable = findViewById(R.id.txt_current_action_lable);
        txt_total_return_amount = findViewById(R.id.txt_total_return_amount);
        lyt_general_visit_auto = findViewById(R.id.lyt_general_visit_auto);
        auto_visit_reason_txt = findViewById(R.id.auto_visit_reason_txt);
        txt_photo1_name = findViewById(R.id.txt_photo1_name);
        txt_photo2_name = findViewById(R.id.txt_photo2_name);
        txt_photo3_name = findViewById(R.id.txt_photo3_name);
        txt_photo4_name = findViewById(R.id.txt_photo4_name);
        lyt_photo_second_row_title = findViewById(R.id.lyt_photo_second_row_title);
        lyt_photo_second_row = findViewById(R.id.lyt_photo_second_row);
        recycler_chiller_list = findViewById(R.id.recycler_chiller_list);
        cardview_chiller_details = findViewById(R.id.cardview_chiller_details);
        // This runs before the preference and bundle reads, so those reads override whatever it
        // sets.
        ClearStringValues();
        getLocation();

        UtilClass.getLastKnownLocation(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
        CollectionsDatePickers();

        // Build.DEVICE gives the device name reported by the platform.
        str_mobile_type = Build.DEVICE;
        // The spinner and the selection listener both index returnProductTypeList, so the adapter
        // must keep the same array and order.
        productTypeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, returnProductTypeList);
        productTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_product_type.setAdapter(productTypeAdapter);

        //--------------VisitDate/Unique Id/OutletType/DistributorId/Distributor name--------------------------
        str_selected_exitingbeat_id = UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "eoutletvisit_beat_id", null);
        str_selectedbeat_exitingname = UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "eoutletvisit_name", null);
        str_photo_cap_error_msg = UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "eoutletvisit_error_msg", null);
        str_selected_exiting_distributorid = UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "eoutletvisit_dist_id", null);
        str_selected_exiting_distributorname = UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "eoutletvisit_dist_name", null);
        existingDistributorPriceGroupId = UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "eoutletvisit_dist_price_group_id", null);
        exisitingPromotionalApplyIndicator = UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "promotional_apply_indicator", null);
        selectedInventoryId = UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "inventory_id", null);
        Intent Updateintents = getIntent();
        Bundle updateextras = Updateintents.getExtras();
        // Extras are present only when opening an existing visit. outletselect_key is forced to
        // "view" here, while selectedkey takes whatever the "key" extra holds.
        if (updateextras != null) {
            selected_visited_id = (java.lang.String) updateextras.get("selected_visited_id");
            selected_visited_emp_id = (java.lang.String) updateextras.get("selected_comp_emp_id");
            selectedkey = (java.lang.String) updateextras.get("key");
            selectedvisitdate = (java.lang.String) updateextras.get("visitdate");
            // This cast gives null when the extra is absent.
            viewModeOnline = (Boolean) updateextras.get("view_mode_online");
            outletselect_key = "view";
        } else {
            // Without extras, selectedkey is "" so the add path at the bottom of onCreate is
            // taken.
            selectedkey = "";
        }

        // pageDefaultActivity runs before the bundle restore, so restored values overwrite its
        // defaults.
        pageDefaultActivity();

        // This block runs only when the activity is recreated. Everything in it sits inside one
        // try, so an exception at any step skips every later restore step, including the photos.
        if (savedInstanceState != null) {
            try {
                // The error message is read again from preferences because the bundle does not
                // carry it.
                str_photo_cap_error_msg = UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "eoutletvisit_error_msg", null);
                // Setting resetKey here is what routes a recreated screen to outletVisitAddFields
                // further down.
                resetKey = "reset";
                //---------------Outlet ID AND NAME------------------
                outlet_name = savedInstanceState.getString("outlet_name");
                outlet_id = savedInstanceState.getString("outlet_id");
                outletPriceGroupId = savedInstanceState.getString("outletPriceGroupId");
                priceGroupType = savedInstanceState.getString("priceGroupType");
                selectOutletType = savedInstanceState.getString("selectOutletType");
                outletselect_key = savedInstanceState.getString("outletselect_key");
                outlet_search_txt.setText(outlet_name);
                str_emp_name_id = savedInstanceState.getString("str_emp_name_id");
                distributor_name = savedInstanceState.getString("distributor_name");
                beat_id = savedInstanceState.getString("beat_id");
                accuracy_lat = savedInstanceState.getString("accuracy_lat");
                accuracy_long = savedInstanceState.getString("accuracy_long");
                accuracy_gps_lat = savedInstanceState.getString("accuracy_gps_lat");
                accuracy_gps_long = savedInstanceState.getString("accuracy_gps_long");
                accuracy_gps = savedInstanceState.getString("accuracy_gps");
                accuracy_network_lat = savedInstanceState.getString("accuracy_network_lat");
                accuracy_network_long = savedInstanceState.getString("accuracy_network_long");
                accuracy_network = savedInstanceState.getString("accuracy_network");
                outletMasterAddress = savedInstanceState.getString("outletMasterAddress");
                outletVisitPhoto1Indicator = savedInstanceState.getString("outletVisitPhoto1Indicator");
                outletVisitPhoto2Indicator = savedInstanceState.getString("outletVisitPhoto2Indicator");
                outletVisitPhoto3Indicator = savedInstanceState.getString("outletVisitPhoto3Indicator");
                outletVisitPhoto4Indicator = savedInstanceState.getString("outletVisitPhoto4Indicator");
                outletVisitPhoto5Indicator = savedInstanceState.getString("outletVisitPhoto5Indicator");

                // These mirror what selecting an outlet shows. The outlet was already chosen
                // before recreation.
                lyt_purpose_visit.setVisibility(View.VISIBLE);
                lyt_commandslyt.setVisibility(View.VISIBLE);
                // The product list and shop details are reloaded rather than taken from the
                // bundle.
                OfflinePriceGroupBaseProductList();
                shopMasterViewAPICall();

                //---------------Restore the Supply Layout------------------
                supplyIndicator = savedInstanceState.getString("supplyIndicator");
                // The restore assumes each section indicator key is present in the bundle. If a
                // key is missing, equals on null throws, and the outer catch then skips the
                // remaining sections.
                if (supplyIndicator.equals("1")) {
                    check_supply.setChecked(true);
                    lyt_supply_layout.setVisibility(View.VISIBLE);
                    etxt_supply_amount.setText(savedInstanceState.getString("etxt_supply_amount"));
                }

                //---------------Restore the General Visit Layout------------------
                generalVisitOnlyIndicator = savedInstanceState.getString("generalVisitOnlyIndicator");
                generalVisitReasonList = savedInstanceState.getStringArrayList("generalVisitReasonList");
                etxt_compliance.setText(savedInstanceState.getString("etxt_compliance"));
                auto_visit_reason_txt.setText(savedInstanceState.getString("auto_visit_reason_txt"));
                if (generalVisitOnlyIndicator.equals("1")) {
                    check_visit_only.setChecked(true);
                    lyt_visit_only.setVisibility(View.VISIBLE);
                    lyt_general_visit_auto.setVisibility(View.VISIBLE);
                    // "other" or "others" in any case shows the comments layout. This is the same
                    // rule as the reason item click handler.
                    if (auto_visit_reason_txt.getText().toString().trim().toLowerCase(Locale.ROOT).equals("others")|| auto_visit_reason_txt.getText().toString().trim().toLowerCase(Locale.ROOT).equals("other")) {
                        lyt_commandslyt.setVisibility(View.VISIBLE);
                    } else {
                        lyt_commandslyt.setVisibility(View.GONE);
                    }
                    // The asterisk marks comments as required in general-visit-only mode.
                    tv_comments_text.setText("Comments *");
                }

                //---------------Restore the Take Order Layout------------------
                takeOrderIndicator = savedInstanceState.getString("takeOrderIndicator");
                outletOrderTypeValue = savedInstanceState.getString("outletOrderTypeValue");
                str_show_total_amount = savedInstanceState.getString("str_show_total_amount");
                if (takeOrderIndicator.equals("1")) {
                    check_order.setChecked(true);
                    lyt_order_layout.setVisibility(View.VISIBLE);
                    // "2" selects the outlet-location tab and "3" selects the phone-call tab.
                    // check_order sets "2" when turned on and "0" when turned off.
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
                    // If one of the saved cart arrays fails to parse, the payment type, totals,
                    // discounts and the order adapter are all left unrestored, because they follow
                    // inside the same try.
                    try {
                        cardProductsJson = new JSONArray(savedInstanceState.getString("cardProductsJson"));
                        defaultCardProductsJson = new JSONArray(savedInstanceState.getString("defaultCardProductsJson"));
                        tempCartProductJson = new JSONArray(savedInstanceState.getString("tempCartProductJson"));
                        orderDistributorName = savedInstanceState.getString("orderDistributorName");
                        orderDistributorId = savedInstanceState.getString("orderDistributorId");
                        orderPaymentType = savedInstanceState.getString("orderPaymentType");
                        distri_order_paymenttype_txt.setText(orderPaymentType);
                        txt_total_discount_amount.setText(savedInstanceState.getString("txt_total_discount_amount"));
                        tv_total_order_amt.setText(savedInstanceState.getString("tv_total_order_amt"));
                        txt_promtional_discount_percentage.setText(savedInstanceState.getString("txt_promtional_discount_percentage"));
                        discountPersentage = savedInstanceState.getDouble("discountPersentage");
                        schemeBasedPromotionalDiscountPercentage = savedInstanceState.getDouble("schemeBasedPromotionalDiscountPercentage");
                        discountAmount = savedInstanceState.getDouble("discountAmount");
                        schemeBasedPromotionalDiscountAmount = savedInstanceState.getDouble("schemeBasedPromotionalDiscountAmount");
                        salesOrderOldAmount = savedInstanceState.getString("salesOrderOldAmount");
                        isVistsOrderPaymentType = savedInstanceState.getBoolean("isVistsOrderPaymentType");
                        // Adapters are not saved in the bundle, so each restored section builds a
                        // new one over the restored JSON.
                        OrderAdapter_list = new VisitOutlet_StockAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, cardProductsJson, str_show_total_amount, "Add_Outlet", "");
                        order_list.setAdapter(OrderAdapter_list);
                    } catch (JSONException ignored) {
                    }
                }

                //---------------Restore the Current Stock  Layout------------------
                currentStockIndicator = savedInstanceState.getString("currentStockIndicator");
                if (currentStockIndicator.equals("1")) {
                    check_currentstock.setChecked(true);
                    lyt_currentstock_layout.setVisibility(View.VISIBLE);
                    try {
                        add_currentstock_json = new JSONArray(savedInstanceState.getString("add_currentstock_json"));
                        // The stock product list comes back as a Serializable, matching how it is
                        // sent to the current stock screen.
                        currentStockProductLists = (List) savedInstanceState.getSerializable("currentStockProductLists");
                        loginProductModel = savedInstanceState.getString("LoginProductList_stock");
                        if (loginProductModel != null && loginProductModel.equals("")) {
                            LoginProductList_stock = new Gson().fromJson(loginProductModel, LoginChiller_Model.LoginProductList[].class);
                        }
                        CurrentStockAdapter_list = new VisitOutlet_CurrentStockAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, add_currentstock_json, str_show_total_amount, "Add_Outlet", "", currentStockMovingTypeIndicator);
                        currentstock_list.setAdapter(CurrentStockAdapter_list);
                    } catch (JSONException ignored) {
                    }
                }

                //---------------Restore the Outlet Collection  Layout------------------
                if (savedInstanceState.getString("check_collection").equals("1")) {
                    check_collection.setChecked(true);
                    lyt_collection.setVisibility(View.VISIBLE);
                    array_paymentDate = savedInstanceState.getStringArrayList("array_paymentDate");
                    array_paymentMethod = savedInstanceState.getStringArrayList("array_paymentMethod");
                    try {
                        collectionJson = new JSONArray(savedInstanceState.getString("collectionJson"));
                        CollectionListAdapter = new CollectionList_OutletVisit_Adapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, collectionJson, "", "outletVisit");
                        collection_list.setAdapter(CollectionListAdapter);
                    } catch (JSONException ignored) {
                    }
                }

                //---------------Restore the Return Layout------------------
                returnIndicator = savedInstanceState.getString("returnIndicator");
                if (returnIndicator.equals("1")) {
                    check_return.setChecked(true);
                    cardview_return_lyt.setVisibility(View.VISIBLE);
                    try {
                        returnProductJson = new JSONArray(savedInstanceState.getString("returnProductJson"));
                        array_returnProductName = savedInstanceState.getStringArrayList("array_returnProductName");
                        // The return total rounds each row before adding, so rows of 10.4 and 10.4
                        // give 10 + 10 = 20, not 21. Rows with an empty total_amount are skipped.
                        // A non-numeric total throws NumberFormatException, which only the outer
                        // catch handles.
                        int amps = 0;
                        if (returnProductJson != null && returnProductJson.length() > 0) {
                            for (int i = 0; i < returnProductJson.length(); i++) {
                                JSONObject jsonobject = returnProductJson.getJSONObject(i);
                                if (!jsonobject.optString("total_amount").equals("")) {
                                    // Math.round on a float returns an int, so the shown total
                                    // never has decimals.
                                    amps += Math.round(Float.parseFloat(jsonobject.optString("total_amount")));
                                }
                            }
                        }
                        // The label is "Rs." followed by the integer total, the same format used
                        // after adding a return row.
                        txt_total_return_amount.setText("Rs." + amps);
                        ReturnProductAdapter = new VisitOutlet_ReturnAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, returnProductJson, str_show_total_amount, "");
                        recycler_return_procut_list.setAdapter(ReturnProductAdapter);
                    } catch (JSONException ignored) {
                    }
                }

                //---------------Address-------------------
                //Time
                if (str_photo_cap_datetime == null || str_photo_cap_datetime.equals("")) {
                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy hh:mm a");
                    str_photo_cap_datetime = sdf.format(new Date());
                }
                //Address
                if (accuracy_gps_lat != null && !accuracy_gps_lat.equals("") && !accuracy_gps_lat.equals("0") && !accuracy_gps_long.equals("")) {
                    Double accuracy_gps_lat_double = Double.valueOf(accuracy_gps_lat);
                    Double accuracy_gps_long_double = Double.valueOf(accuracy_gps_long);
                    str_photo_cap_address = UtilClass.getShortAddress(new LatLng(accuracy_gps_lat_double, accuracy_gps_long_double), ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                } else if (accuracy_network_lat != null && !accuracy_network_lat.equals("") && (accuracy_network_long != null && !accuracy_network_long.equals(""))) {
                    Double accuracy_network_lat_double = Double.valueOf(accuracy_network_lat);
                    Double accuracy_network_long_double = Double.valueOf(accuracy_network_long);
                    str_photo_cap_address = UtilClass.getShortAddress(new LatLng(accuracy_network_lat_double, accuracy_network_long_double), ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                }
                // An empty geocoder result also falls back to the outlet master address.
                if (str_photo_cap_address == null || str_photo_cap_address.equals("")) {
                    str_photo_cap_address = outletMasterAddress;
                }

                //-------------Photo Count-------------------------
                photo1_count = savedInstanceState.getInt("photo1_count");
                photo2_count = savedInstanceState.getInt("photo2_count");
                photo3_count = savedInstanceState.getInt("photo3_count");
                photo4_count = savedInstanceState.getInt("photo4_count");
                photo5_count = savedInstanceState.getInt("photo5_count");

                //-------------Photo Path-------------------------
                photopath1 = savedInstanceState.getString("photopath1");
                photopath2 = savedInstanceState.getString("photopath2");
                photopath3 = savedInstanceState.getString("photopath3");
                photopath4 = savedInstanceState.getString("photopath4");
                photopath5 = savedInstanceState.getString("photopath5");

                //-------------View and Edit------------------------
                viewPhoto1 = UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "Vshop_photo_one", null);
                viewPhoto2 = UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "Vshop_photo_two", null);
                viewPhoto3 = UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "Vshop_photo_three", null);
                viewPhoto4 = UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "Vshop_photo_four", null);
                viewPhoto5 = UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "Vshop_photo_five", null);
                //-----------------Photo Path One--------------------------
                if (photopath1 != null && !photopath1.equals("")) {
                    try {
                        Bitmap photoBitmap = UtilClass.decodeToRotate(photopath1);
                        // If decoding returns null, rotatebitmap1 keeps its previous value, and
                        // that value is what gets shown and encoded.
                        if (photoBitmap != null) {
                            rotatebitmap1 = UtilClass.decodeToCompress(photoBitmap);
                            uri_photo1 = getLocalBitmapUri(photoBitmap, outlet_name, str_photo_cap_datetime, str_photo_cap_address, distributor_name, str_emp_name_id, ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                        }

                        img_shopphoto1.setImageBitmap(rotatebitmap1);
                        // Base64.DEFAULT inserts line breaks in the output. Any consumer of
                        // encodedBase64Image_* must accept wrapped text.
                        byte[] byteArray1 = UtilClass.convertBase64_25(rotatebitmap1);
                        encodedBase64Image_One = Base64.encodeToString(byteArray1, Base64.DEFAULT);

                    } catch (Exception exception) {
                    }
                } else {
                    // With no local file, the stored URL is downloaded into slot "1". The slot
                    // number selects which view the task fills.
                    if (viewPhoto1 != null && !viewPhoto1.equals("")) {
                        new DownloadImageTask("1").execute(viewPhoto1);
                    }
                }

                //-----------------Photo Path Two--------------------------
                if (photopath2 != null && !photopath2.equals("")) {
                    try {
                        Bitmap photoBitmap = UtilClass.decodeToRotate(photopath2);
                        if (photoBitmap != null) {
                            rotatebitmap2 = UtilClass.decodeToCompress(photoBitmap);
                            uri_photo2 = getLocalBitmapUri(photoBitmap, outlet_name, str_photo_cap_datetime, str_photo_cap_address, distributor_name, str_emp_name_id, ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                        }
                        img_shopphoto2.setImageBitmap(rotatebitmap2);
                        byte[] byteArray2 = UtilClass.convertBase64_25(rotatebitmap2);
                        encodedBase64Image_Two = Base64.encodeToString(byteArray2, Base64.DEFAULT);
                    } catch (Exception exception) {
                    }
                } else {
                    if (viewPhoto2 != null && !viewPhoto2.equals("")) {
                        new DownloadImageTask("2").execute(viewPhoto2);
                    }
                }

                //-----------------Photo Path Three--------------------------
                if (photopath3 != null && !photopath3.equals("")) {
                    try {
                        Bitmap photoBitmap = UtilClass.decodeToRotate(photopath3);
                        if (photoBitmap != null) {
                            rotatebitmap3 = UtilClass.decodeToCompress(photoBitmap);
                            uri_photo3 = getLocalBitmapUri(photoBitmap, outlet_name, str_photo_cap_datetime, str_photo_cap_address, distributor_name, str_emp_name_id, ENTRYVISTEXISTSHOPDETAILS_CONTEXT);

                        }
                        img_shopphoto3.setImageBitmap(rotatebitmap3);
                        byte[] byteArray3 = UtilClass.convertBase64_25(rotatebitmap3);
                        encodedBase64Image_Three = Base64.encodeToString(byteArray3, Base64.DEFAULT);
                    } catch (Exception exception) {
                    }
                } else {
                    if (viewPhoto3 != null && !viewPhoto3.equals("")) {
                        new DownloadImageTask("3").execute(viewPhoto3);
                    }
                }

                //-----------------Photo Path Four--------------------------
                if (photopath4 != null && !photopath4.equals("")) {
                    try {
                        Bitmap photoBitmap = UtilClass.decodeToRotate(photopath4);
                        if (photoBitmap != null) {
                            rotatebitmap4 = UtilClass.decodeToCompress(photoBitmap);
                            uri_photo4 = getLocalBitmapUri(photoBitmap, outlet_name, str_photo_cap_datetime, str_photo_cap_address, distributor_name, str_emp_name_id, ENTRYVISTEXISTSHOPDETAILS_CONTEXT);

                        }
                        img_shopphoto4.setImageBitmap(rotatebitmap4);
                        byte[] byteArray4 = UtilClass.convertBase64_25(rotatebitmap4);
                        encodedBase64Image_Four = Base64.encodeToString(byteArray4, Base64.DEFAULT);
                    } catch (Exception exception) {
                    }
                } else {
                    if (viewPhoto4 != null && !viewPhoto4.equals("")) {
                        new DownloadImageTask("4").execute(viewPhoto4);
                    }
                }

                //-----------------Photo Path Five--------------------------
                if (photopath5 != null && !photopath5.equals("")) {
                    // Photo five has no try of its own. A decode failure here goes straight to the
                    // outer catch, but nothing follows it in the restore.
                    Bitmap photoBitmap = UtilClass.decodeToRotate(photopath5);
                    if (photoBitmap != null) {
                        rotatebitmap5 = UtilClass.decodeToCompress(photoBitmap);
                        uri_photo5 = getLocalBitmapUri(photoBitmap, outlet_name, str_photo_cap_datetime, str_photo_cap_address, distributor_name, str_emp_name_id, ENTRYVISTEXISTSHOPDETAILS_CONTEXT);

                    }
                    // Slot five is the collection photo and is shown in img_collection, not in the
                    // shop photo row.
                    img_collection.setImageBitmap(rotatebitmap5);
                    byte[] byteArray5 = UtilClass.convertBase64_25(rotatebitmap5);
                    encodedBase64Image_Five = Base64.encodeToString(byteArray5, Base64.DEFAULT);
                } else {
                    if (viewPhoto5 != null && !viewPhoto5.equals("")) {
                        new DownloadImageTask("5").execute(viewPhoto5);
                    }
                }
            } catch (Exception ignored) {
            }
        }

        // A "reset" resetKey, set only on recreation, takes precedence over selectedkey. A
        // recreated screen always goes through outletVisitAddFields.
        if (resetKey.equals("reset")) {
            outletVisitAddFields(resetKey);
        } else {
            // View mode shows read-only fields, hides the photo layout, loads the visit reasons
            // and hides the chiller card.
            if (selectedkey.equals("view")) {
                outletVisitViewFields();
                photoLayoutHide();
                GeneralVisitListAPICall(networkIsOnline);
                cardview_chiller_details.setVisibility(View.GONE);
            } else {
                outletVisitAddFields(resetKey);
            }
        }

        // This registration stays in onCreate because result launchers must be registered before
        // the activity is started. chillerPosition must already point at the row being scanned
        // when the scanner is launched.
        scanLauncher = registerForActivityResult(new ScanContract(), result -> {
            // Null contents means the scan was cancelled, so the chiller row is left as it was.
            if (result.getContents() != null) {
                try {
                    JSONObject joChiller_details = ChillerDetailsJson.getJSONObject(chillerPosition);
                    // The match is exact against the trimmed chil_qrcode. A mismatch clears
                    // chiller_verification, so a later wrong scan undoes an earlier success.
                    if (result.getContents().equals(joChiller_details.getString("chil_qrcode").trim())) {
                        joChiller_details.put("chiller_verification", "verified");
                        ChillerDetailsJson.put(chillerPosition, joChiller_details);
                        toastmessage("Verified Successfully");
                    } else {
                        joChiller_details.put("chiller_verification", "");
                        ChillerDetailsJson.put(chillerPosition, joChiller_details);
                        toastmessage("Scanned QR Code does not Match for Chiller Serial Number" + joChiller_details.getString("chil_serial_no"));
                    }
                    // The adapter is rebuilt, not notified, so the list redraws with the updated
                    // verification flags.
                    chillerValidationAdapter = new ChillerValidationAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, ChillerDetailsJson);
                    recycler_chiller_list.setAdapter(chillerValidationAdapter);
                } catch (JSONException ignored) {

                }
            }
        });

        img_free_product_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                relative_add_free_product.setVisibility(View.GONE);
            }
        });

        img_product_cleartext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etxt_product_search_view.setText("");
            }
        });

        // This watcher only toggles the clear icon. Lower-casing has no effect on the emptiness
        // check.
        searchall = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (etxt_product_search_view.getText().toString().toLowerCase(Locale.getDefault()).isEmpty()) {
                    img_product_cleartext.setVisibility(View.GONE);
                } else {
                    img_product_cleartext.setVisibility(View.VISIBLE);
                }
            }
        };

        img_edit_visitoutlet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editabletextfieldsview();
            }
        });

        lyt_outlet_nav_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The master screen opens for a new outlet: key and shop id are empty and the
                // beat-based distributor is prefilled. outletmaster_loadstatus is cleared before
                // launch.
                Intent intent = new Intent(ENTRYVISTEXISTSHOPDETAILS_CONTEXT.getApplication(), Add_ExistingShop_Activity.class);
                intent.putExtra("key", "");
                intent.putExtra("source", "");
                intent.putExtra("selected_shop_id", "");
                intent.putExtra("selected_beat_id", beat_id);
                intent.putExtra("selected_beat_name", beat_name);
                intent.putExtra("selected_dist_id", distributor_beat_base_id);
                intent.putExtra("selected_dist_name", distributor_beat_base_name);
                intent.putExtra("offline_selected_dist_id", "");
                UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "outletmaster_loadstatus", "");
                startActivity(intent);
                isOutletMasterNav = true;
            }
        });
        //------------Auto Complete search click listener---------------------
        distri_search_beat_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (str_auto_search_view.equals("")) {
                    distri_search_beat_txt.showDropDown();
                }
                return false;
            }
        });

        distri_search_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (str_auto_search_view.equals("")) {
                    // str_beat_outlet records which search field was touched last.
                    str_beat_outlet = "distributorselect";
                    distri_search_txt.showDropDown();
                }
                return false;
            }
        });

        beatname_search_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (str_auto_search_view.equals("")) {
                    str_beat_outlet = "beatselect";
                    beatname_search_txt.showDropDown();
                }
                return false;
            }
        });

        outlet_search_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (str_auto_search_view.equals("")) {
                    str_beat_outlet = "outletselect";
                    outlet_search_txt.showDropDown();
                }
                return false;
            }
        });

        // Supply and return searches only mark the active field. They never force the dropdown
        // open.
        supply_search_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (str_auto_search_view.equals("")) {
                    str_beat_outlet = "supplyselection";
                }
                return false;
            }
        });

        // The payment type dropdown is gated by isOrderPaymentTouchEvent rather than by
        // str_auto_search_view.
        distri_order_paymenttype_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isOrderPaymentTouchEvent) {
                    distri_order_paymenttype_txt.showDropDown();
                }
                return false;
            }
        });

        auto_return_product_search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (str_auto_search_view.equals("")) {
                    str_beat_outlet = "returnselection";
                }
                return false;
            }
        });

        auto_visit_reason_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (str_auto_search_view.equals("")) {
                    auto_visit_reason_txt.showDropDown();
                }
                return false;
            }
        });

        //--------------Auto Complete item click select listener---------------
        auto_visit_reason_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The id is found by matching the display name in generalVisitReasonList, whose
                // index must line up with generalVisitReasonIdList. With duplicate names the first
                // wins, and with no match the previous id stays.
                generalVisitReason = parent.getItemAtPosition(position).toString();

                for (int ij = 0; ij < generalVisitReasonList.size(); ij++) {
                    if (generalVisitReasonList.get(ij).equals(generalVisitReason)) {
                        generalVisitReasonId = generalVisitReasonIdList.get(ij);
                        break;
                    }
                }

                if (generalVisitReason.trim().toLowerCase(Locale.ROOT).equals("others")|| generalVisitReason.trim().toLowerCase(Locale.ROOT).equals("other")) {
                    lyt_commandslyt.setVisibility(View.VISIBLE);
                } else {
                    lyt_commandslyt.setVisibility(View.GONE);
                }
            }
        });

        spn_product_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The value is taken straight from the array. Resetting to index 0 pairs with
                // returnProductType "--Select--", which the add validation rejects.
                returnProductType = returnProductTypeList[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Unit and package behave as a radio pair. Re-clicking a checked box keeps it checked
        // because it is set to true again.
        check_unit_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                check_unit_type.setChecked(true);
                check_package_type.setChecked(false);
                isUnitType = true;
                isPackageType = false;
                // Unit mode hides the box-to-pieces line. Package mode shows it only once a count
                // is typed.
                lyt_total_box_pcs_lyt.setVisibility(View.GONE);
            }
        });
        check_package_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                check_package_type.setChecked(true);
                check_unit_type.setChecked(false);
                isPackageType = true;
                isUnitType = false;

            }
        });

        etxt_return_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                java.lang.String edit_string = etxt_return_count.getText().toString();
                if (edit_string != null) {
                    if (!edit_string.trim().equals("")) {
                        lyt_total_box_pcs_lyt.setVisibility(View.VISIBLE);
                    } else {
                        lyt_total_box_pcs_lyt.setVisibility(View.GONE);
                    }
                }
                java.lang.String productSelectedType;
                if (isUnitType) {
                    productSelectedType = "unitType";
                } else {
                    productSelectedType = "packageType";
                }
                // A blank or "0" unitPerPackage becomes "1", so the box-to-pieces figure is never
                // based on zero. These defaults are written into the product fields while typing.
                if (unitPerPackage != null) {
                    if (unitPerPackage.trim().equals("") || unitPerPackage.trim().equals("0")) {
                        unitPerPackage = "1";
                    }
                } else {
                    unitPerPackage = "1";
                }
                if (unitType != null) {
                    if (unitType.trim().equals("")) {
                        unitType = "PCS";
                    }
                } else {
                    unitType = "PCS";
                }
                if (productSelectedType.equals("packageType")) {
                    lyt_total_box_pcs_lyt.setVisibility(View.VISIBLE);
                    // The shown text is the piece total from totalPcsQty followed by the unit
                    // name, defaulting to "PCS".
                    txt_total_box_pcs.setText(UtilClass.totalPcsQty(etxt_return_count.getText().toString(), unitPerPackage, "Box") + " " + unitType);
                } else {
                    lyt_total_box_pcs_lyt.setVisibility(View.GONE);
                    txt_total_box_pcs.setText(etxt_return_count.getText().toString());
                }
            }
        });

        //--------------Return  Product Add---------
        lyt_return_add_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in this order: product, quantity, order type, return type. The
                // quantity must then parse as an int between 1 and 9999.
                if (categoryId.equals("")) {
                    toastmessage("Please select product name");
                } else if (etxt_return_count.getText().toString().equals("")) {
                    toastmessage("Please enter product qty");
                } else if (!isPackageType && !isUnitType) {
                    toastmessage("Please select order type");
                } else if (returnProductType.equals("--Select--")) {
                    toastmessage("Please Select Return Product Type");
                } else {

                    int returnCount = Integer.parseInt(etxt_return_count.getText().toString());
                    int amps = 0;
                    if (returnCount <= 0) {
                        toastmessage("Please enter product qty >0");
                    } else if (returnCount > 9999) {
                        toastmessage("Please enter product qty <10000");
                    } else if (!array_returnProductName.contains(selectProductCategoryName)) {
                        // A null indicator defaults to "1" and a blank one to "0". Package and net
                        // weight defaults follow below.
                        if (unitEnableIndicator != null) {
                            if (unitEnableIndicator.trim().equals("")) {
                                unitEnableIndicator = "0";
                            }
                        } else {
                            unitEnableIndicator = "1";
                        }
                        if (unitType != null) {
                            if (unitType.trim().equals("")) {
                                unitType = "PCS";
                            }
                        } else {
                            unitType = "PCS";
                        }

                        if (packageTYpe != null) {
                            if (packageTYpe.trim().equals("")) {
                                packageTYpe = "BOX";
                            }
                        } else {
                            packageTYpe = "BOX";
                        }
                        if (unitPerPackage != null) {
                            if (unitPerPackage.trim().equals("") || unitPerPackage.trim().equals("0")) {
                                unitPerPackage = "1";
                            }
                        } else {
                            unitPerPackage = "1";
                        }
                        if (packageEnableIndicator != null) {
                            if (packageEnableIndicator.trim().equals("")) {
                                packageEnableIndicator = "0";
                            }
                        } else {
                            packageEnableIndicator = "1";
                        }
                        if (unitInNetWeight != null) {
                            if (unitInNetWeight.trim().equals("")) {
                                unitInNetWeight = "0";
                            }
                        } else {
                            unitInNetWeight = "0";
                        }
                        java.lang.String productSelectedType;
                        java.lang.String strTotalAmount = "", strqty = "", strNetWeight = "";
                        if (isUnitType) {
                            productSelectedType = "unitType";
                        } else {
                            productSelectedType = "packageType";
                        }
                        // In package mode the amount, pieces and net weight are computed per
                        // "Box". In unit mode the pieces are the typed count as is.
                        if (productSelectedType.equals("packageType")) {
                            strTotalAmount = UtilClass.productTotalamountCalculationSO(etxt_return_count.getText().toString(), unitPerPackage, gstPercentage, billingPrice, "Box");
                            strqty = UtilClass.totalPcsQty(etxt_return_count.getText().toString(), unitPerPackage, "Box");
                            strNetWeight = UtilClass.totalPcsNetWeight(etxt_return_count.getText().toString(), unitPerPackage, unitInNetWeight, "Box");
                        } else {
                            strTotalAmount = UtilClass.productTotalamountCalculationSO(etxt_return_count.getText().toString(), unitPerPackage, gstPercentage, billingPrice, "Unit");
                            strqty = etxt_return_count.getText().toString();
                            strNetWeight = UtilClass.totalPcsNetWeight(etxt_return_count.getText().toString(), unitPerPackage, unitInNetWeight, "Pcs");
                        }
                        // New return rows always have an empty stock_item_id and stock_type_name
                        // "return".
                        JSONObject joReturnProduct = new JSONObject();
                        try {
                            joReturnProduct.put("stock_item_id", "");
                            joReturnProduct.put("stock_type_name", "return");
                            joReturnProduct.put("product_id", productId);
                            joReturnProduct.put("product_name", productName);
                            joReturnProduct.put("category_id", categoryId);
                            joReturnProduct.put("category_product_name", categoryName);
                            joReturnProduct.put("qty", etxt_return_count.getText().toString());
                            joReturnProduct.put("total_qty", strqty);
                            joReturnProduct.put("price", billingPrice);
                            joReturnProduct.put("gst", gstPercentage);
                            joReturnProduct.put("total_amount", strTotalAmount);
                            joReturnProduct.put("product_unit_type", unitType);
                            joReturnProduct.put("product_package_type", packageTYpe);
                            joReturnProduct.put("product_unit_in_package", unitPerPackage);
                            joReturnProduct.put("package_based_sales_order_ind", packageEnableIndicator);
                            joReturnProduct.put("unit_based_sales_order_ind", unitEnableIndicator);
                            joReturnProduct.put("product_net_weight", unitInNetWeight);
                            joReturnProduct.put("total_net_weight", strNetWeight);
                            joReturnProduct.put("product_selected_type", productSelectedType);
                            joReturnProduct.put("product_return_type", returnProductType);
                            returnProductJson.put(joReturnProduct);
                            array_returnProductName.add(selectProductCategoryName);
                            ReturnProductAdapter = new VisitOutlet_ReturnAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, returnProductJson, str_show_total_amount, "Add_Outlet");
                            recycler_return_procut_list.setAdapter(ReturnProductAdapter);
                            // The selection is cleared after adding. An empty categoryId makes the
                            // next add fail until another product is picked.
                            productId = "";
                            productName = "";
                            categoryId = "";
                            categoryName = "";
                            selectProductCategoryName = "";
                            billingPrice = "";
                            gstPercentage = "";
                            unitType = "";
                            packageTYpe = "";
                            unitPerPackage = "";
                            packageEnableIndicator = "";
                            unitEnableIndicator = "";
                            auto_return_product_search.setText("");
                            etxt_return_count.setText("");
                            returnProductType = "--Select--";
                            spn_product_type.setSelection(0);
                            check_unit_type.setChecked(false);
                            check_package_type.setChecked(false);
                            isUnitType = false;
                            isPackageType = false;
                            lyt_total_box_pcs_lyt.setVisibility(View.GONE);
                            // The total is recomputed over every row, not just the new one.
                            for (int i = 0; i < returnProductJson.length(); i++) {
                                JSONObject jsonobject = returnProductJson.getJSONObject(i);
                                if (!jsonobject.optString("total_amount").equals("")) {
                                    amps += Math.round(Float.parseFloat(jsonobject.optString("total_amount")));
                                }
                            }
                            txt_total_return_amount.setText("Rs." + amps);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        toastmessage("Already added this product. Please select different product.");
                    }


                }
            }
        });

        distri_search_beat_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The distributor is found by name in parallel lists. Price group and inventory
                // come from the distributor only when adminIndicator is not "1"; admins take the
                // price group type from the outlet instead.
                distributor_beat_base_name = (java.lang.String) parent.getItemAtPosition(position);
                for (int i = 0; i < autotext_distri_beatname_list.size(); i++) {
                    if (autotext_distri_beatname_list.get(i).equals(distributor_beat_base_name)) {
                        distributor_beat_base_id = autotext_distri_beatid_list.get(i);
                        promotionalDiscountApplyIndicator = promotionalDiscountApplyIndicatorList.get(i);
                        if (!adminIndicator.equals("1")) {
                            distributorPriceGroupId = distributorPriceGroupIdList.get(i);
                            inventoryId = inventoryIdList.get(i);
                        }
                        break;
                    }
                }

                distributor_name = distributor_beat_base_name;
                // These preferences are what onCreate reads as the existing selection on the next
                // launch.
                UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "eoutletvisit_dist_id", distributor_beat_base_id);
                UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "eoutletvisit_dist_name", distributor_beat_base_name);
                UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "eoutletvisit_dist_price_group_id",distributorPriceGroupId);
                UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT,"promotional_apply_indicator",promotionalDiscountApplyIndicator);
                UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "inventory_id", inventoryId);

                // Changing the distributor invalidates the beat and outlet, so both are cleared
                // before beats are reloaded.
                clearSelectedBeatValues();
                clearSelectedOutletValues();
                distributorBaseBeatListAPIRequest();
            }
        });

        //-------------------------Beat name item click listener---------------------------
        beatname_search_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                beat_name = (java.lang.String) parent.getItemAtPosition(position);
                for (int i = 0; i < autotext_beatname_list.size(); i++) {
                    if (autotext_beatname_list.get(i).equals(beat_name)) {
                        beat_id = autotext_beatid_list.get(i);
                        break;
                    }
                }
                // The beat is persisted for the next launch. Any outlet chosen under the previous
                // beat is cleared.
                UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "eoutletvisit_beat_id", beat_id);
                UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "eoutletvisit_name", beat_name);
                outlet_id = "";
                outlet_name = "";
                outlet_search_txt.setText("");
                clearSelectedOutletValues();
                getBeatStateMarketZoneDetails();
                shopMasterListAPICall("outlet_list");
                hidekeyBoard();
            }
        });

        //-------------------------Outlet item click listener-------------------------------
        outlet_search_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                outlet_name = (java.lang.String) parent.getItemAtPosition(position);
                // The chiller list is reset before the lookup, so chillers from a previously
                // selected outlet never carry over.
                ChillerDetailsJson = new JSONArray();
                for (int i = 0; i < autocomplete_shopmaster_name.size(); i++) {
                    if (autocomplete_shopmaster_name.get(i).equals(outlet_name)) {
                        outlet_id = autocomplete_shopmaster_id.get(i);
                        outletPriceGroupId = outletPriceGroupIdList.get(i);
                        if (adminIndicator.equals("1")) {
                            priceGroupType = outletPriceGroupTypeList.get(i);
                        }

                        // Offline, the outlet details come from the cached parallel lists at the
                        // same index. Online, they come from shopMasterViewAPICall after the loop.
                        if (!networkIsOnline) {
                            tv_shops_address.setText(outletAddressList.get(i));
                            outletContactNumber = outletContactList.get(i);
                            outletAddress = outletAddressList.get(i);
                            outletMasterAddress = outletAddressList.get(i);
                            outletMasterLatitude = outletManualLatitudeList.get(i);
                            outletMasterLongitude = outletManualLongitudeList.get(i);
                            mobileUniqueId = outletMobileTransactionIdList.get(i);

                            //-------------------Outlet Edit Button Show or Hide on New or Edit Outlet------------
                            Cursor outletcursor = dataBaseOutletCreation.getdata_OutletCreateDetails();
                            if (outletcursor == null || outletcursor.getCount() == 0) {
                                img_edit_action.setVisibility(View.GONE);
                            } else {
                                while (outletcursor.moveToNext()) {
                                    java.lang.String outlet_unique_id = outletcursor.getString(outletcursor.getColumnIndex("mobile_unique_trans_id"));
                                    if (outlet_unique_id.equals(mobileUniqueId)) {
                                        img_edit_action.setVisibility(View.VISIBLE);
                                        break;
                                    } else {
                                        img_edit_action.setVisibility(View.GONE);
                                    }
                                }
                            }

                            //------------------Check Outlet Visit is Created Twice for Single Day-------------------
                            java.lang.String visit_shop_id;
                            Cursor db_VisitOutletcursor = dataBaseOutletVisit.getdata_AddOutletVisit();
                            if (db_VisitOutletcursor != null && db_VisitOutletcursor.getCount() != 0) {
                                while (db_VisitOutletcursor.moveToNext()) {
                                    visit_shop_id = db_VisitOutletcursor.getString(db_VisitOutletcursor.getColumnIndex("visit_shop_id"));
                                    if (outlet_id.equals(visit_shop_id)) {
                                        commonAlertmessage("Outlet visit already created for this " + outlet_name + " today. Do you want to create one more outlet visit ?");
                                        break;
                                    }
                                }
                            }

                            // ChillerDetailsJsonAll is indexed with the same i as the outlet name
                            // lists. It must stay parallel to autocomplete_shopmaster_name.
                            if (ChillerDetailsJsonAll != null && ChillerDetailsJsonAll.length() > 0) {
                                try {
                                    JSONArray chillerDetailsJson = ChillerDetailsJsonAll.getJSONArray(i);
                                    if (chillerDetailsJson != null && chillerDetailsJson.length() > 0) {
                                        cardview_chiller_details.setVisibility(View.VISIBLE);
                                        for (int j = 0; j < chillerDetailsJson.length(); j++) {
                                            JSONObject joChiller = chillerDetailsJson.getJSONObject(j);
                                            JSONObject joChiller_details = new JSONObject();
                                            // Only chillers with a QR code that is not empty and
                                            // not "-" are offered for verification. Chillers
                                            // without one are dropped from ChillerDetailsJson.
                                            if (joChiller.getString("chil_qrcode") != null && !joChiller.getString("chil_qrcode").trim().equals("") && !joChiller.getString("chil_qrcode").trim().equals("-")) {
                                                joChiller_details.put("chil_serial_no", joChiller.getString("chil_serial_no"));
                                                joChiller_details.put("chil_qrcode", joChiller.getString("chil_qrcode"));
                                                joChiller_details.put("chiller_verification", "");
                                                ChillerDetailsJson.put(joChiller_details);
                                            }
                                        }
                                    } else {
                                        cardview_chiller_details.setVisibility(View.GONE);
                                        ChillerDetailsJson = new JSONArray();
                                    }
                                    // The chiller card is shown only when at least one chiller
                                    // survives the QR filter. An outlet whose chillers all lack
                                    // codes ends with the card hidden.
                                    if (ChillerDetailsJson != null && ChillerDetailsJson.length() > 0) {
                                        cardview_chiller_details.setVisibility(View.VISIBLE);
                                        chillerValidationAdapter = new ChillerValidationAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, ChillerDetailsJson);
                                        recycler_chiller_list.setAdapter(chillerValidationAdapter);
                                    } else {
                                        cardview_chiller_details.setVisibility(View.GONE);
                                    }
                                } catch (JSONException ignored) {
                                }
                            }
                        }
                        break;
                    }
                }

                // A new outlet selection clears the cart and discount display, so an order for the
                // previous outlet is never carried over.
                selectOutletType = "existing";
                outletselect_key = "view";
                lyt_purpose_visit.setVisibility(View.VISIBLE);
                lyt_commandslyt.setVisibility(View.VISIBLE);
                cardProductsJson = new JSONArray();
                defaultCardProductsJson = new JSONArray();
                txt_total_discount_amount.setText("0.00");
                tv_total_order_amt.setText("0.00");
                // The discount label format is the amount followed by the percentage in brackets.
                txt_promtional_discount_percentage.setText("₹ 0.00 (0.0%)");

                OfflinePriceGroupBaseProductList();
                if (networkIsOnline) {
                    shopMasterViewAPICall();
                } else {
                    OutletMappingDistributorListOffline();
                }
                hidekeyBoard();
                if (str_photo_cap_error_msg != null && !str_photo_cap_error_msg.equals("")) {

                }
            }
        });

        //--------------Order payment type----------------
        distri_order_paymenttype_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is read from the adapter at the clicked position, so it matches what
                // the dropdown showed.
                orderPaymentType = adapterOrderPayMentTypes.getItem(position).toString();
            }
        });

        // Turning on supply, order, stock, return or collection always turns off
        // general-visit-only and shows the comments layout without the asterisk.
        check_supply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_comments_text.setText("Comments");
                photoLayoutHide();
                if (supplyIndicator.toString().equals("0")) {
                    supplyIndicator = "1";
                    check_supply.setChecked(true);
                    lyt_supply_layout.setVisibility(View.VISIBLE);
                    //-----------Make visit outlet is Disabled------------------
                    check_visit_only.setChecked(false);
                    generalVisitOnlyIndicator = "0";
                    lyt_visit_only.setVisibility(View.GONE);
                    lyt_general_visit_auto.setVisibility(View.GONE);
                    lyt_commandslyt.setVisibility(View.VISIBLE);
                } else {
                    supplyIndicator = "0";
                    check_supply.setChecked(false);
                    lyt_supply_layout.setVisibility(View.GONE);
                }
            }
        });

        check_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_comments_text.setText("Comments");
                photoLayoutHide();
                if (takeOrderIndicator.toString().equals("0")) {
                    takeOrderIndicator = "1";
                    check_order.setChecked(true);
                    lyt_order_layout.setVisibility(View.VISIBLE);
                    //-----------Make visit outlet is Disabled------------------
                    check_visit_only.setChecked(false);
                    generalVisitOnlyIndicator = "0";
                    lyt_visit_only.setVisibility(View.GONE);
                    lyt_general_visit_auto.setVisibility(View.GONE);
                    lyt_commandslyt.setVisibility(View.VISIBLE);
                    outletOrderTypeValue = "2";
                    // The adapter is rebuilt over the existing cardProductsJson, so toggling the
                    // order section off and on keeps the cart.
                    OrderAdapter_list = new VisitOutlet_StockAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, cardProductsJson, str_show_total_amount, "Add_Outlet", "");
                    order_list.setAdapter(OrderAdapter_list);

                } else {
                    takeOrderIndicator = "0";
                    check_order.setChecked(false);
                    lyt_order_layout.setVisibility(View.GONE);
                    outletOrderTypeValue = "0";
                }
            }
        });

        check_currentstock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                photoLayoutHide();
                if (currentStockIndicator.toString().equals("0")) {
                    currentStockIndicator = "1";
                    check_currentstock.setChecked(true);
                    lyt_currentstock_layout.setVisibility(View.VISIBLE);
                    //-----------Make visit outlet is Disabled------------------
                    check_visit_only.setChecked(false);
                    generalVisitOnlyIndicator = "0";
                    lyt_visit_only.setVisibility(View.GONE);
                    lyt_general_visit_auto.setVisibility(View.GONE);
                    lyt_commandslyt.setVisibility(View.VISIBLE);
                    CurrentStockAdapter_list = new VisitOutlet_CurrentStockAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, add_currentstock_json, str_show_total_amount, "Add_Outlet", "", currentStockMovingTypeIndicator);
                    currentstock_list.setAdapter(CurrentStockAdapter_list);
                } else {
                    currentStockIndicator = "0";
                    check_currentstock.setChecked(false);
                    lyt_currentstock_layout.setVisibility(View.GONE);
                }
            }
        });

        check_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                photoLayoutHide();
                if (returnIndicator.toString().equals("0")) {
                    returnIndicator = "1";
                    check_return.setChecked(true);
                    cardview_return_lyt.setVisibility(View.VISIBLE);
                    //-----------Make visit outlet is Disabled------------------
                    check_visit_only.setChecked(false);
                    generalVisitOnlyIndicator = "0";
                    lyt_visit_only.setVisibility(View.GONE);
                    lyt_general_visit_auto.setVisibility(View.GONE);
                    lyt_commandslyt.setVisibility(View.VISIBLE);
                    ReturnProductAdapter = new VisitOutlet_ReturnAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, returnProductJson, str_show_total_amount, "");
                    recycler_return_procut_list.setAdapter(ReturnProductAdapter);
                } else {
                    returnIndicator = "0";
                    check_return.setChecked(false);
                    cardview_return_lyt.setVisibility(View.GONE);
                }
            }
        });

        // General-visit-only unticks and hides every other section and zeroes their indicators.
        // Cart, stock and return JSON are only hidden, not cleared.
        check_visit_only.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                photoLayoutHide();
                if (generalVisitOnlyIndicator.toString().equals("0")) {
                    generalVisitOnlyIndicator = "1";
                    check_visit_only.setChecked(true);
                    check_order.setChecked(false);
                    check_supply.setChecked(false);
                    check_currentstock.setChecked(false);
                    check_collection.setChecked(false);
                    check_return.setChecked(false);
                    lyt_visit_only.setVisibility(View.VISIBLE);
                    lyt_general_visit_auto.setVisibility(View.VISIBLE);
                    lyt_commandslyt.setVisibility(View.GONE);
                    lyt_supply_layout.setVisibility(View.GONE);
                    lyt_order_layout.setVisibility(View.GONE);
                    lyt_collection.setVisibility(View.GONE);
                    lyt_currentstock_layout.setVisibility(View.GONE);
                    cardview_return_lyt.setVisibility(View.GONE);
                    takeOrderIndicator = "0";
                    supplyIndicator = "0";
                    currentStockIndicator = "0";
                    outletOrderTypeValue = "0";
                    returnIndicator = "0";
                    tv_comments_text.setText("Comments *");
                    etxt_supply_amount.setText("");
                    auto_visit_reason_txt.setText("");
                    etxt_compliance.setText("");
                    // Reasons are fetched each time this mode is turned on. networkIsOnline
                    // chooses the source.
                    GeneralVisitListAPICall(networkIsOnline);
                } else {
                    generalVisitOnlyIndicator = "0";
                    check_visit_only.setChecked(false);
                    lyt_visit_only.setVisibility(View.GONE);
                    lyt_general_visit_auto.setVisibility(View.GONE);
                    lyt_commandslyt.setVisibility(View.VISIBLE);
                }
            }
        });

        check_collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                photoLayoutHide();
                // Collection follows the checkbox state directly instead of toggling an indicator
                // string.
                if (check_collection.isChecked()) {
                    lyt_collection.setVisibility(View.VISIBLE);
                    //-----------Make visit outlet is Disabled------------------
                    check_visit_only.setChecked(false);
                    generalVisitOnlyIndicator = "0";
                    lyt_visit_only.setVisibility(View.GONE);
                    lyt_general_visit_auto.setVisibility(View.GONE);
                    lyt_commandslyt.setVisibility(View.VISIBLE);
                } else {
                    lyt_collection.setVisibility(View.GONE);
                }
            }
        });

        //----------Order Tab Selection Outlet Location and Phone Call----------------------
        txt_outlet_location_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                outletLocationOrderMethod();
            }
        });

        txt_phone_call_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phoneCallOrderMethod();
            }
        });

        //----------Collection Tab Selection Cash, Bank, Cheque---------------------------
        txt_cash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collectionCashMethod();
            }
        });

        txt_bank_transfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collectionTransferMethod();
            }
        });

        txt_cheque.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collectionChequeMethod();
            }
        });

        //Add the Collection Details
        lyt_collection_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (txt_payment_date.getText().toString().equals("")) {
                    toastmessage("Please Select Payment Date");
                } else {
                    // Only the exact strings "", "0" and "." are rejected as amounts.
                    if (etxt_payment_amount.getText().toString().equals("") || etxt_payment_amount.getText().toString().equals("0") || etxt_payment_amount.getText().toString().equals(".")) {
                        toastmessage("Please Enter Payment Amount");
                    } else {
                        // Cheque needs a date, bank name and reference. Bank transfer needs only a
                        // reference, and any other method needs nothing further.
                        if (strPaymentMethod.equals("Cheque")) {
                            if (txt_cheque_date.getText().toString().equals("")) {
                                toastmessage("Please Select Cheque Date");
                            } else if (etxt_bank_name.getText().toString().trim().equals("")) {
                                toastmessage("Please Enter Bank Name");
                            } else if (etxt_reference_no.getText().toString().trim().equals("")) {
                                toastmessage("Please Enter Reference No");
                            } else {
                                setAdapterPaymentCollection();
                            }
                        } else if (strPaymentMethod.equals("Bank Transfer")) {
                            if (etxt_reference_no.getText().toString().trim().equals("")) {
                                toastmessage("Please Enter Reference No");
                            } else {
                                setAdapterPaymentCollection();
                            }
                        } else {
                            setAdapterPaymentCollection();
                        }
                    }
                }
            }
        });

        //-----------------Photos View Caption-------------------
        img_shopphoto1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "updatevalues" means the form is editable, so tapping a photo captures it.
                // Otherwise the tap opens the viewer.
                if (Str_updatevalues.equals("updatevalues")) {
                    selectCaptureImage = "one";
                    photo1_count = 1;
                    // Photos one to four show this warning before capture. Photo five goes
                    // straight to the picture dialog.
                    cameraAlertMessage("Please take only products photo. Outlet photo is not required.");
                } else {
                    if (networkIsOnline) {
                        // Online, the viewer opens only if the server visit has a photo in this
                        // slot. Offline, it opens only if the local path is set.
                        if (visitedshop_details != null && visitedshop_details[0].getVshop_photo_one() != null && !visitedshop_details[0].getVshop_photo_one().equals("")) {
                            Intent intent = new Intent(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, Photoviewer_Activity.class);
                            intent.putParcelableArrayListExtra("data", data);
                            intent.putExtra("select_type", "visitphoto");
                            intent.putExtra("pos", 0);
                            startActivity(intent);
                        }
                    } else {
                        if (photopath1 != null && !photopath1.equals("")) {
                            Intent intent = new Intent(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, Photoviewer_Activity.class);
                            intent.putParcelableArrayListExtra("data", data);
                            intent.putExtra("select_type", "visitphoto");
                            intent.putExtra("pos", 0);
                            startActivity(intent);
                        }
                    }

                }
            }
        });

        img_shopphoto2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Str_updatevalues.equals("updatevalues")) {
                    selectCaptureImage = "two";
                    photo2_count = 1;
                    cameraAlertMessage("Please take only products photo. Outlet photo is not required.");
                } else {
                    if (networkIsOnline) {
                        if (visitedshop_details != null && visitedshop_details[0].getVshop_photo_two() != null && !visitedshop_details[0].getVshop_photo_two().equals("")) {
                            Intent intent = new Intent(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, Photoviewer_Activity.class);
                            intent.putParcelableArrayListExtra("data", data);
                            intent.putExtra("select_type", "visitphoto");
                            // data holds only the photos that exist, in slot order. The viewer
                            // index therefore depends on its size: with one entry photo two opens
                            // at 0, otherwise at 1.
                            intent.putExtra("pos", data.size() == 1 ? 0 : 1);
                            startActivity(intent);
                        }
                    } else {
                        if (photopath2 != null && !photopath2.equals("")) {
                            Intent intent = new Intent(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, Photoviewer_Activity.class);
                            intent.putParcelableArrayListExtra("data", data);
                            intent.putExtra("select_type", "visitphoto");
                            intent.putExtra("pos", data.size() == 1 ? 0 : 1);
                            startActivity(intent);
                        }
                    }
                }
            }
        });

        img_shopphoto3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Str_updatevalues.equals("updatevalues")) {
                    selectCaptureImage = "three";
                    photo3_count = 1;
                    cameraAlertMessage("Please take only products photo. Outlet photo is not required.");
                } else {
                    if (networkIsOnline) {
                        if (visitedshop_details != null && visitedshop_details[0].getVshop_photo_three() != null && !visitedshop_details[0].getVshop_photo_three().equals("")) {
                            Intent intent = new Intent(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, Photoviewer_Activity.class);
                            intent.putParcelableArrayListExtra("data", data);
                            intent.putExtra("select_type", "visitphoto");
                            // Photo three maps a size of 1 to 0, 2 to 1, and anything larger to 2.
                            intent.putExtra("pos", data.size() == 1 ? 0 : data.size() == 2 ? 1 : 2);
                            startActivity(intent);
                        }
                    } else {
                        if (photopath3 != null && !photopath3.equals("")) {
                            Intent intent = new Intent(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, Photoviewer_Activity.class);
                            intent.putParcelableArrayListExtra("data", data);
                            intent.putExtra("select_type", "visitphoto");
                            intent.putExtra("pos", data.size() == 1 ? 0 : data.size() == 2 ? 1 : 2);
                            startActivity(intent);
                        }
                    }
                }
            }
        });

        img_shopphoto4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Str_updatevalues.equals("updatevalues")) {
                    selectCaptureImage = "four";
                    photo4_count = 1;
                    cameraAlertMessage("Please take only products photo. Outlet photo is not required.");
                } else {
                    if (networkIsOnline) {
                        if (visitedshop_details != null && visitedshop_details[0].getVshop_photo_four() != null && !visitedshop_details[0].getVshop_photo_four().equals("")) {
                            Intent intent = new Intent(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, Photoviewer_Activity.class);
                            intent.putParcelableArrayListExtra("data", data);
                            intent.putExtra("select_type", "visitphoto");
                            // Photo four maps sizes 1–4 to positions 0–3. Any other size opens
                            // position 0.
                            intent.putExtra("pos", data.size() == 1 ? 0 : data.size() == 2 ? 1 : data.size() == 3 ? 2 : data.size() == 4 ? 3 : 0);
                            startActivity(intent);
                        }
                    } else {
                        if (photopath4 != null && !photopath4.equals("")) {
                            Intent intent = new Intent(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, Photoviewer_Activity.class);
                            intent.putParcelableArrayListExtra("data", data);
                            intent.putExtra("select_type", "visitphoto");
                            intent.putExtra("pos", data.size() == 1 ? 0 : data.size() == 2 ? 1 : data.size() == 3 ? 2 : data.size() == 4 ? 3 : 0);
                            startActivity(intent);
                        }
                    }
                }
            }
        });

        img_collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Str_updatevalues.equals("updatevalues")) {
                    selectCaptureImage = "five";
                    photo5_count = 1;
                    showPictureDialog();
                } else {
                    if (networkIsOnline) {
                        if (visitedshop_details != null && visitedshop_details[0].getVshop_photo_five() != null && !visitedshop_details[0].getVshop_photo_five().equals("")) {
                            Intent intent = new Intent(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, Photoviewer_Activity.class);
                            intent.putParcelableArrayListExtra("data", data);
                            intent.putExtra("select_type", "visitphoto");
                            // Photo five is always opened at the last position of data.
                            intent.putExtra("pos", data.size() - 1);
                            startActivity(intent);
                        }
                    } else {
                        if (photopath5 != null && !photopath5.equals("")) {
                            Intent intent = new Intent(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, Photoviewer_Activity.class);
                            intent.putParcelableArrayListExtra("data", data);
                            intent.putExtra("select_type", "visitphoto");
                            intent.putExtra("pos", data.size() - 1);
                            startActivity(intent);
                        }
                    }
                }
            }
        });

        /*---------------Edit Outlet Button-------------------*/
        img_edit_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Editing needs a selected outlet. Offline, the search fields are cleared and this
                // screen finishes, so it starts fresh on return.
                if (outlet_id.equals("")) {
                    toastmessage("Please Select Outlet Name");
                } else {
                    Intent intent = new Intent(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, Add_ExistingShop_Activity.class);
                    intent.putExtra("key", "view");
                    intent.putExtra("source", "");
                    intent.putExtra("mobile_unique_trans_id", mobileUniqueId);
                    intent.putExtra("selected_shop_id", outlet_id);
                    intent.putExtra("selected_beat_id", beat_id);
                    intent.putExtra("selected_beat_name", beat_name);
                    intent.putExtra("selected_dist_id", distributor_id);
                    intent.putExtra("selected_dist_name", distributor_name);
                    intent.putExtra("offline_selected_dist_id", distributor_beat_base_id);
                    startActivity(intent);
                    isOutletMasterNav = true;
                    if (networkIsOnline == false) {
                        distri_search_beat_txt.setText("");
                        beatname_search_txt.setText("");
                        outlet_search_txt.setText("");
                        finish();
                    }
                }
            }
        });

        img_call_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phoneCallButtonPressed();

            }
        });

        /*================Add Supply===============================*/
        tv_supply_add_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        //=======================Add Order================================
        lyt_order_add_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adding products needs an order distributor. It is refused while a promotional
                // discount amount is applied.
                if (orderDistributorId == null || orderDistributorId.equals("")) {
                    toastmessage("Please Select Order Distributor Name");
                } else if (discountAmount != 0) {
                    alertmessage("You are using promotional discount facility. Currently using the add more products button will remove the promotional discount value. You can using the promotional discount again if you want.");
                } else {
                    try {
                        Intent intentSendAPI = new Intent(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, Visit_Outlet_TakeOrder_Activity.class);
                        // The product model is compressed before being put in the intent. The
                        // default cart travels as a JSON string.
                        intentSendAPI.putExtra("takeOrderProductModel", UtilClass.compressLoginTakeOrderProduct(LoginTakeOrderProductModel));
                        intentSendAPI.putExtra("outletName", outlet_name);
                        intentSendAPI.putExtra("outletId", outlet_id);
                        intentSendAPI.putExtra("beatId", beat_id);
                        intentSendAPI.putExtra("distributorId", distributor_beat_base_id);
                        intentSendAPI.putExtra("defaultCardProductJson", java.lang.String.valueOf(defaultCardProductsJson));
                        intentSendAPI.putExtra("ScreenAction", selectedkey);
                        startActivity(intentSendAPI);
                    } catch (Exception exception) {
                    }
                }
            }
        });

        //--------Promotional Discount Edit Button-------------------
        img_promotional_edit_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                promotionalDiscountAlertDialog();
            }
        });

        lyt_currentstock_add_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current stock screen receives the selected product list and the stock
                // product model.
                Intent intent = new Intent(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, Visit_Outlet_CurrentStock_Activity.class);
                intent.putExtra("key", "currentStock");
                intent.putExtra("LIST", (Serializable) currentStockProductLists);
                intent.putExtra("model", LoginProductList_stock);
                startActivity(intent);
            }
        });

        /*================Shops Cancel Button===========================*/
        btn_shops_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


//================Shops Save/Edit Button=========================

        btn_submit_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The location is refreshed before validation. View mode validates an update and
                // anything else validates a new visit.
                getCurrentLocation();
                if (selectedkey.equals("view")) {
                    outletVisitUpdateValidation();
                } else {
                    outletVisitAddValidation();
                }
            }
        });


        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        lyt_outlet_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, Outlet_SalesOrder_History_Activity.class);
                intent.putExtra("outlet_id", outlet_id);
                // salesorder_loadstatus is cleared before the history screen opens.
                UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "salesorder_loadstatus", "");
                startActivity(intent);
            }
        });

        lyt_share_visits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share list is rebuilt on every tap from photo uris one to five in slot
                // order, skipping unset ones.
                imgeuri.clear();
                if (uri_photo1 != null && !uri_photo1.equals("")) {
                    imgeuri.add(uri_photo1);
                }
                if (uri_photo2 != null && !uri_photo2.equals("")) {
                    imgeuri.add(uri_photo2);
                }
                if (uri_photo3 != null && !uri_photo3.equals("")) {
                    imgeuri.add(uri_photo3);
                }
                if (uri_photo4 != null && !uri_photo4.equals("")) {
                    imgeuri.add(uri_photo4);
                }
                if (uri_photo5 != null && !uri_photo5.equals("")) {
                    imgeuri.add(uri_photo5);
                }
                shareimagealerts();
            }
        });
    }
}

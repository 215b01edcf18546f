package com.jalvelor.salesforceapp.VisitsActivity;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvelor.salesforceapp.Adapter.CollectionList_OutletVisit_Adapter;
import com.jalvelor.salesforceapp.Adapter.VisitOutlet_CurrentStockAdapter;
import com.jalvelor.salesforceapp.Adapter.VisitOutlet_ReturnAdapter;
import com.jalvelor.salesforceapp.Adapter.VisitOutlet_StockAdapter;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;

/**
 * Screen for recording an outlet visit and for viewing or updating a visit already saved. It works
 * in two modes: noteditabletextview() locks the form for viewing and editabletextfieldsview()
 * reopens selected parts of it for an update.
 */
public class Entry_Visit_Outlet_Activity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    RecyclerView supply_list, order_list, currentstock_list, collection_list, recycler_free_product_list, recycler_return_procut_list, recycler_chiller_list;
    public Entry_Visit_Outlet_Activity ENTRYVISTEXISTSHOPDETAILS_CONTEXT;

    AutoCompleteTextView beatname_search_txt, outlet_search_txt, distri_order_paymenttype_txt;
    AutoCompleteTextView auto_return_product_search;
    EditText etxt_return_count;
    ArrayAdapter adapterOrderPayMentTypes;

    String str_latlong_array_count, str_prod_name_cate_name, str_supply_order_vist, Str_updatevalues, categoryId, categoryName, str_outlet_visited_id,
            str_selected_exitingdistri_id, str_selected_exitingdistri_name, str_product_cat_id, str_product_cat_name, str_product_name, str_product_id, str_alertmsg,
            str_punchin_out_status, str_beat_outlet, str_auto_search_view, accuracy_gps, accuracy_network, accuracy_gps_lat, accuracy_gps_long, accuracy_network_lat, accuracy_network_long, str_mobile_type,
            supplyIndicator, takeOrderIndicator, currentStockIndicator, returnIndicator, generalVisitOnlyIndicator, str_visit_chiller_yesno, outletselect_key, distributor_beat_base_id, str_emp_login_state_name, str_emp_login_state_id, str_outlet_mandatory_ind, beat_name, outlet_name,
            encodedBase64Image_One, encodedBase64Image_Two, encodedBase64Image_Five, emp_name, emp_login_id, str_current_date, selectedvisitdate, outlet_id, beat_id, distributor_id, encodedBase64Image_Three, encodedBase64Image_Four,
            str_photo_cap_datetime, str_photo_cap_address, selected_visited_emp_id, outletMasterAddress, str_photo_cap_error_msg, orderDistributorId, orderDistributorName, generalVisitReason, generalVisitReasonId,
            outletMasterLatitude, outletMasterLongitude, salesOrderOldAmount, strPaymentMethod, strPaymentDate, strChequeDate,
            checkfreeIndicator, orderPaymentType, productId, productName, selectProductCategoryName, billingPrice, gstPercentage, packageTYpe, packageEnableIndicator, returnProductType,
            outletPriceGroupId, distributorPriceGroupId, priceGroupId, priceGroupType, photopath1, photopath2, photopath3, photopath4, photopath5, loginProductModel;

    String selectOutletType;
    String outletOrderTypeValue, freeProductParenCategoryId, freeProductParentCategoryName;
    String outletAddress, outletContactNumber;
    String deleteImagePath1, deleteImagePath2, deleteImagePath3, deleteImagePath4, deleteImagePath5;

    Boolean isfirsttime, isOutletMasterNav, isshopapirequest, isoutlet_mandatory_ind;

    String resetKey;
    String inventoryId;
    String mobileUniqueId;

    /**
     * Resets every field of the visit form to its starting value and rebinds the list layouts. It
     * calls setText and setLayoutManager on views, so the views and
     * ENTRYVISTEXISTSHOPDETAILS_CONTEXT must be assigned before this runs, or it throws a
     * NullPointerException.
     */
    public void ClearStringValues() {

        distributor_beat_base_id = "";
        beat_id = "";
        beat_name = "";
        outlet_id = "";
        outlet_name = "";
        selectedvisitdate = "";
        str_current_date = "";
        encodedBase64Image_One = "";
        encodedBase64Image_Two = "";
        encodedBase64Image_Five = "";
        str_alertmsg = "";
        Str_updatevalues = "";
        str_punchin_out_status = "";

        str_beat_outlet = "";
        str_auto_search_view = "";
        str_supply_order_vist = "";
        accuracy_gps = "";
        accuracy_gps_lat = "";
        accuracy_gps_long = "";
        accuracy_network = "";
        accuracy_network_lat = "";
        accuracy_network_long = "";
        str_mobile_type = "";
        str_latlong_array_count = "";

        selectOutletType = "";
        str_selected_exitingdistri_id = "";
        outlet_search_txt.setText("");

        str_selected_exitingdistri_name = "";
        beatname_search_txt.setText("");
        outlet_search_txt.setText("");
        str_prod_name_cate_name = "";
        str_product_id = "";
        str_product_name = "";
        str_product_cat_id = "";
        str_product_cat_name = "";
        // The indicators use "0" for an unchecked activity, so every visit type starts unselected.
        supplyIndicator = "0";
        takeOrderIndicator = "0";
        currentStockIndicator = "0";
        returnIndicator = "0";
        generalVisitOnlyIndicator = "0";
        str_visit_chiller_yesno = "0";
        outletselect_key = "";
        isfirsttime = true;
        str_emp_login_state_name = "";
        str_emp_login_state_id = "";
        str_outlet_mandatory_ind = "";
        isoutlet_mandatory_ind = true;

        isshopapirequest = false;
        isOutletMasterNav = false;

        encodedBase64Image_Three = "";
        encodedBase64Image_Four = "";
        distributor_id = "";

        emp_name = "";
        emp_login_id = "";
        str_photo_cap_datetime = "";
        str_photo_cap_address = "";
        str_outlet_visited_id = "";
        selected_visited_emp_id = "";
        outletMasterAddress = "";
        orderDistributorId = "";
        orderDistributorName = "";

        str_photo_cap_error_msg = "";
        outletMasterLatitude = "";
        outletMasterLongitude = "";
        salesOrderOldAmount = "";
        // Payment method defaults to "Cash" rather than an empty string, so a fresh form already
        // has a method chosen.
        strPaymentMethod = "Cash";
        strPaymentDate = "";
        strChequeDate = "";
        encodedBase64Image_Five = "";

        // "0" means neither order-source tab is picked. The tab handlers below set "2" for outlet
        // location and "3" for phone call.
        outletOrderTypeValue = "0";
        freeProductParenCategoryId = "";
        freeProductParentCategoryName = "";
        checkfreeIndicator = "";
        orderPaymentType = "";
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
        // "--Select--" is the placeholder shown before a return product type is chosen.
        returnProductType = "--Select--";

        LinearLayoutManager layoutManagerHorizontal = new LinearLayoutManager(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
        layoutManagerHorizontal.setOrientation(RecyclerView.VERTICAL);
        supply_list.setLayoutManager(layoutManagerHorizontal);
        // Nested scrolling is turned off on each list so the lists scroll with the page instead of
        // on their own.
        supply_list.setNestedScrollingEnabled(false);

        LinearLayoutManager layoutManagerHorizontal_orderlist = new LinearLayoutManager(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
        layoutManagerHorizontal_orderlist.setOrientation(RecyclerView.VERTICAL);
        order_list.setLayoutManager(layoutManagerHorizontal_orderlist);
        order_list.setNestedScrollingEnabled(false);


        LinearLayoutManager currentstock_list_managerHorizontal = new LinearLayoutManager(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
        currentstock_list_managerHorizontal.setOrientation(RecyclerView.VERTICAL);
        currentstock_list.setLayoutManager(currentstock_list_managerHorizontal);
        currentstock_list.setNestedScrollingEnabled(false);


        LinearLayoutManager layoutManager_collection = new LinearLayoutManager(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
        layoutManager_collection.setOrientation(RecyclerView.VERTICAL);
        collection_list.setLayoutManager(layoutManager_collection);
        collection_list.setNestedScrollingEnabled(false);


        LinearLayoutManager free_product_layoutManagerHorizontal = new LinearLayoutManager(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
        free_product_layoutManagerHorizontal.setOrientation(RecyclerView.VERTICAL);
        recycler_free_product_list.setLayoutManager(free_product_layoutManagerHorizontal);
        recycler_free_product_list.setNestedScrollingEnabled(false);


        LinearLayoutManager return_product_layoutManagerHorizontal = new LinearLayoutManager(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
        return_product_layoutManagerHorizontal.setOrientation(RecyclerView.VERTICAL);
        recycler_return_procut_list.setLayoutManager(return_product_layoutManagerHorizontal);
        recycler_return_procut_list.setNestedScrollingEnabled(false);

        LinearLayoutManager chiller_product_layoutManagerHorizontal = new LinearLayoutManager(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
        chiller_product_layoutManagerHorizontal.setOrientation(RecyclerView.VERTICAL);
        recycler_chiller_list.setLayoutManager(chiller_product_layoutManagerHorizontal);
        recycler_chiller_list.setNestedScrollingEnabled(false);


        // Removes the stored "locationlist" preference so location data from an earlier visit is
        // not reused for this one.
        UtilClass.clearPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "locationlist");

        // These three options make up the payment-type dropdown. The adapter is built over this
        // list.
        orderPaymentTypes.add("Payment");
        orderPaymentTypes.add("Partial Payment");
        orderPaymentTypes.add("Credit");

        adapterOrderPayMentTypes = new ArrayAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, R.layout.autocompleted_dropdown, orderPaymentTypes);
        distri_order_paymenttype_txt.setAdapter(adapterOrderPayMentTypes);

        outletPriceGroupId = "";
        distributorPriceGroupId = "";
        priceGroupId = "";
        priceGroupType = "";
        resetKey = "";
        photopath1 = "";
        photopath2 = "";
        photopath3 = "";
        photopath4 = "";
        photopath5 = "";
        loginProductModel = "";
        viewPhoto1 = "";
        viewPhoto2 = "";
        viewPhoto3 = "";
        viewPhoto4 = "";
        viewPhoto5 = "";
        generalVisitReasonId = "";
        generalVisitReason = "";
        outletAddress = "";
        outletContactNumber = "";
        deleteImagePath1 = "";
        deleteImagePath2 = "";
        deleteImagePath3 = "";
        deleteImagePath4 = "";
        deleteImagePath5 = "";
        mobileUniqueId = "";
        inventoryId="";

    }

    /**
     * Puts the form into read-only view mode. Text fields are greyed out with no cursor,
     * checkboxes are disabled and the add/entry panels are hidden.
     */
    public void noteditabletextview() {


        // Turning off focus on touch keeps the keyboard from opening when a locked field is
        // tapped.
        outlet_search_txt.setFocusableInTouchMode(false);
        distri_search_beat_txt.setFocusableInTouchMode(false);
        beatname_search_txt.setFocusableInTouchMode(false);
        distri_search_txt.setFocusableInTouchMode(false);
        auto_visit_reason_txt.setFocusableInTouchMode(false);
        distri_order_paymenttype_txt.setFocusableInTouchMode(false);
        etxt_compliance.setFocusableInTouchMode(false);
        etxt_supply_amount.setFocusableInTouchMode(false);


        etxt_compliance.setTextColor(Color.GRAY);
        etxt_supply_amount.setTextColor(Color.GRAY);
        outlet_search_txt.setTextColor(Color.GRAY);
        distri_search_beat_txt.setTextColor(Color.GRAY);
        beatname_search_txt.setTextColor(Color.GRAY);
        distri_search_txt.setTextColor(Color.GRAY);
        auto_visit_reason_txt.setTextColor(Color.GRAY);
        distri_order_paymenttype_txt.setTextColor(Color.GRAY);

        tv_header_title.setText("Outlet Visit");

        etxt_compliance.setCursorVisible(false);
        etxt_supply_amount.setCursorVisible(false);
        outlet_search_txt.setCursorVisible(false);
        distri_search_beat_txt.setCursorVisible(false);
        beatname_search_txt.setCursorVisible(false);
        distri_search_txt.setCursorVisible(false);
        auto_visit_reason_txt.setCursorVisible(false);
        distri_order_paymenttype_txt.setCursorVisible(false);

        check_supply.setEnabled(false);
        check_order.setEnabled(false);
        check_visit_only.setEnabled(false);
        check_currentstock.setEnabled(false);
        check_collection.setEnabled(false);
        check_return.setEnabled(false);

        lyt_add_supplyproduct.setVisibility(View.GONE);
        // The order panel stays visible in view mode so the saved order lines can still be read.
        lyt_order_distr_visit_lyt.setVisibility(View.VISIBLE);
        lyt_currentstock_product_count_lyt.setVisibility(View.GONE);
        lyt_outlet_nav_action.setVisibility(View.GONE);

        lyt_order_add_action.setVisibility(View.GONE);

        lyt_collection_fields.setVisibility(View.GONE);
        lyt_add_return_lyt.setVisibility(View.GONE);
        supply_list.setClickable(false);
        supply_list.setEnabled(false);
        order_list.setClickable(false);
        order_list.setEnabled(false);

        txt_outlet_location_order.setEnabled(false);
        txt_phone_call_order.setEnabled(false);
        // The edit icon is shown only when the visit date is today and the logged-in employee is
        // the one who made the visit. A null date or null employee id hides it.
        if (selectedvisitdate != null && selectedvisitdate.equals(str_current_date) && emp_id != null && emp_id.equals(selected_visited_emp_id)) {
            img_edit_visitoutlet.setVisibility(View.VISIBLE);
            // Cancel is hidden in both branches. It only appears after the switch to edit mode.
            lyt_visit_outlet_cncel.setVisibility(View.GONE);
        } else {
            img_edit_visitoutlet.setVisibility(View.GONE);
            lyt_visit_outlet_cncel.setVisibility(View.GONE);
        }

        // The eye icon tells the user the screen is in view mode.
        img_edit_action.setBackgroundResource(R.drawable.ic_view_eye);
    }

    /**
     * Switches a saved visit into update mode. Only the compliance, supply amount, payment type
     * and visit reason fields become editable. The beat, outlet and distributor search fields stay
     * locked, so the visit cannot be moved to another outlet.
     */
    public void editabletextfieldsview() {
        btn_submit_action.setText("UPDATE");
        lyt_visit_outlet_cncel.setVisibility(View.VISIBLE);
        img_edit_visitoutlet.setVisibility(View.INVISIBLE);
        // This marker tells later code that submitting should update the existing visit rather
        // than create a new one.
        Str_updatevalues="updatevalues";
        // Clearing the view marker takes the screen out of view-only handling.
        str_auto_search_view = "";
        etxt_compliance.setFocusableInTouchMode(true);
        etxt_supply_amount.setFocusableInTouchMode(true);

        distri_order_paymenttype_txt.setFocusableInTouchMode(true);
        auto_visit_reason_txt.setFocusableInTouchMode(true);


        etxt_compliance.setTextColor(Color.BLACK);
        etxt_supply_amount.setTextColor(Color.BLACK);

        distri_order_paymenttype_txt.setTextColor(Color.BLACK);
        auto_visit_reason_txt.setTextColor(Color.BLACK);


        etxt_compliance.setCursorVisible(true);
        etxt_supply_amount.setCursorVisible(true);
        distri_order_paymenttype_txt.setCursorVisible(true);
        auto_visit_reason_txt.setCursorVisible(true);


        check_supply.setEnabled(true);
        check_order.setEnabled(true);
        check_visit_only.setEnabled(true);
        check_currentstock.setEnabled(true);
        check_return.setEnabled(true);

        lyt_add_supplyproduct.setVisibility(View.GONE);
        lyt_order_distr_visit_lyt.setVisibility(View.VISIBLE);
        lyt_order_add_action.setVisibility(View.VISIBLE);
        lyt_currentstock_product_count_lyt.setVisibility(View.VISIBLE);
        lyt_add_return_lyt.setVisibility(View.VISIBLE);
        supply_list.setClickable(true);
        supply_list.setEnabled(true);
        order_list.setClickable(true);
        order_list.setEnabled(true);

        txt_outlet_location_order.setEnabled(true);
        txt_phone_call_order.setEnabled(true);


        lyt_outlet_nav_action.setVisibility(View.GONE);
        img_edit_action.setBackgroundResource(R.drawable.ic_edit_icon_visit);
        // An order can only be changed during an update if one was taken on the original visit. A
        // visit saved with takeOrderIndicator "0" keeps the order checkbox disabled.
        if (takeOrderIndicator.equals("0")) {
            check_order.setEnabled(false);
        }

        // The adapters are rebuilt over the loaded visit data. The "ViewUpdate" mode passed to the
        // order and stock adapters selects their update behaviour instead of plain display.
        CollectionListAdapter= new CollectionList_OutletVisit_Adapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, collectionJson, "","outletVisit");
        collection_list.setAdapter(CollectionListAdapter);
        OrderAdapter_list= new VisitOutlet_StockAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, cardProductsJson, str_show_total_amount,"ViewUpdate","");
        order_list.setAdapter(OrderAdapter_list);
        CurrentStockAdapter_list= new VisitOutlet_CurrentStockAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, add_currentstock_json, str_show_total_amount,"ViewUpdate","",currentStockMovingTypeIndicator);
        currentstock_list.setAdapter(CurrentStockAdapter_list);
        ReturnProductAdapter = new VisitOutlet_ReturnAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, returnProductJson, str_show_total_amount, "");
        recycler_return_procut_list.setAdapter(ReturnProductAdapter);
        lyt_collection_fields.setVisibility(View.VISIBLE);
        check_collection.setEnabled(true);
        isOrderPaymentTouchEvent = true;//Set as a true, that payment type drop down list will view
    }

    /**
     * Selects the outlet-location tab of the two-part order-source toggle. The left tab gets the
     * selected shape and white text, the right tab gets the unselected look, and the order source
     * is recorded as "2".
     */
    private void outletLocationOrderMethod() {
        txt_outlet_location_order.setBackgroundResource(R.drawable.tab_select_left_radius);
        txt_outlet_location_order.setTextColor(ContextCompat.getColor(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, R.color.white_color));
        txt_phone_call_order.setBackgroundResource(R.drawable.tab_unselect_right_radius_shape);
        txt_phone_call_order.setTextColor(ContextCompat.getColor(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, R.color.colorPrimaryDark));
        outletOrderTypeValue = "2";

    }

    /**
     * Mirror of outletLocationOrderMethod(): selects the phone-call tab and records the order
     * source as "3". Both tabs must be restyled together so only one ever looks selected.
     */
    private void phoneCallOrderMethod() {
        txt_outlet_location_order.setBackgroundResource(R.drawable.tab_unselect_left_radius_shape);
        txt_outlet_location_order.setTextColor(ContextCompat.getColor(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, R.color.colorPrimaryDark));
        txt_phone_call_order.setBackgroundResource(R.drawable.tab_select_right_radius_shape);
        txt_phone_call_order.setTextColor(ContextCompat.getColor(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, R.color.white_color));
        outletOrderTypeValue = "3";
    }
}

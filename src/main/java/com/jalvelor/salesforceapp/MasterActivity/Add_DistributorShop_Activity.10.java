package com.jalvelor.salesforceapp.MasterActivity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.jalvelor.salesforceapp.Adapter.DistributorCode_Adapter;
import com.jalvelor.salesforceapp.Adapter.Distributor_EmployeeMapping_Adapter;
import com.jalvelor.salesforceapp.Adapter.InventoryMappingAdapter;
import com.jalvelor.salesforceapp.Adapter.ProductSubTypeList_Adapter;
import com.jalvelor.salesforceapp.Model.DistributorOnBoarding_Model;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Add_DistributorShop_Activity extends AppCompatActivity implements OnMapReadyCallback {
    /**
     * This static reference is handed to every adapter as its context, so it must point at the
     * live activity before editabletextfields runs.
     */
    public static Add_DistributorShop_Activity ADDDISTRIBUTOR_CONTEXT;
    EditText etxt_claim_submission_date;
    EditText etxt_coldroom_capacity;
    EditText etxt_dis_man_power;
    TextView tv_sign_date;
    TextView txt_joining_date;
    DistributorCode_Adapter distributorCodeAdapter;
    RecyclerView recycler_distributor_code;
    EditText etxt_pincode;
    EditText ext_dis_phone_num1;
    EditText ext_dis_phone_num2, etxt_billing_city, etxt_dis_email, etxt_dis_company_code;
    EditText etxt_dis_company_name, etxt_billing_gst;
    EditText etxt_created_emp_name, etxt_billing_area_pincode;
    EditText etxt_billingname, etxt_dis_chiller_count, etxt_dis_outletshops_count, etxt_billing_adress_2, etxt_dis_owner_name, etxt_dis_shop_adress;
    EditText etxt_billing_adress, etxt_dis_nonreffer_vehicle, etxt_dis_reffer_vehicle, etxt_billing_contact_no;
    CheckBox check_dis_vehicle_yes, check_dis_vehicle_no, check_dis_agreement_yes, check_dis_agreement_no;
    CheckBox check_coldroom_yes, check_coldroom_no, check_coldroom_minus_yes, check_coldroom_minus_no, check_coldroomplus_no, check_coldroomplus_yes;
    CheckBox check_purcharse_order_price_no, check_purcharse_order_price_yes, check_purchaseinvoice_yes, check_purchaseinvoice_no;
    LinearLayout lyt_add_distributor, lyt_sales_person_mapping_details;
    RecyclerView recycler_product_sub_typelist;
    ProductSubTypeList_Adapter productSubTypeAdapter;
    RecyclerView recycler_zone_employee_list;
    Distributor_EmployeeMapping_Adapter employeeMappingAdapter;
    CheckBox check_purchaseorder_approval_yes, check_purchaseorder_approval_no, check_claim_submission_yes, check_claim_submission_no;
    CheckBox check_outletvisit_inventory_yes, check_outletvisit_inventory_no;

    RecyclerView recycler_inventory_mapping;
    InventoryMappingAdapter InventoryMappingAdapter;
    /**
     * Each element is one inventory mapping row. It holds depot_id, depot_name, route_id and
     * route_name, filled in by position from the update methods below.
     */
    JSONArray inventoryDepotRouteMappingJson = new JSONArray();
    java.lang.String Str_Check_ColdRoom_YesNo;
    java.lang.String Str_Check_ColdRoomPlus_YesNo, Str_Check_ColdRoomMinus_YesNo, Str_Check_Dis_Vehicle_YesNo;
    java.lang.String Str_updatevalues;
    java.lang.String accuracy_gps, accuracy_gps_lat, accuracy_gps_long, accuracy_network, accuracy_network_lat, accuracy_network_long;
    AutoCompleteTextView auto_product_type_txt, auto_distributor_type_txt;
    AutoCompleteTextView auto_distributor_group_txt, auto_outletvisit_inventory_txt, auto_parent_inventory_txt, auto_state_search_txt;
    AutoCompleteTextView auto_supplier_by_txt, auto_supplier_list_txt;
    AutoCompleteTextView auto_customer_type_txt;
    AutoCompleteTextView auto_pricegroup_search;
    CheckBox check_parent_inventorydisplay_yes, check_parent_inventorydisplay_no;
    List<DistributorOnBoarding_Model.billingDepotList> autotext_depot_list = new ArrayList<>();
    List<DistributorOnBoarding_Model.routeList> autotext_route_list = new ArrayList<>();
    Spinner spn_distributor_status, spn_distri_type, spn_distri_category, spn_delivery_type;
    JSONArray add_productsubType_Json = new JSONArray();
    JSONArray add_distri_code_Json = new JSONArray();
    JSONArray add_mappingzone_employee_json = new JSONArray();
    java.lang.String Str_agreement_YesNo;
    java.lang.String distributorPriceGroupId;
    java.lang.String depotId;
    java.lang.String depotName;
    java.lang.String distributorGroupId;
    java.lang.String distributorGroupName;
    java.lang.String claimSubmissionIndicator;
    java.lang.String distributorType;
    /**
     * This starts as false and editabletextfields switches it to true. The boxed Boolean is never
     * null here because it starts with a value.
     */
    Boolean isAutoCompleteSelection = false;
    java.lang.String admin_ind;

     /**
      * Switches the form from read-only to editable by turning on focus, black text and cursors,
      * and by rebuilding the list adapters on the current JSON arrays.
      */
     public void editabletextfields() {
        // Only the admin indicator "1" unlocks the identity, billing, product and inventory
        // fields. A null or any other value leaves them as they are, and only the section after
        // this block is enabled.
        if (admin_ind != null && admin_ind.equals("1")) {

            spn_distributor_status.setEnabled(true);
            check_dis_agreement_yes.setEnabled(true);
            check_dis_agreement_no.setEnabled(true);
            tv_sign_date.setEnabled(true);
            tv_sign_date.setClickable(true);
            spn_delivery_type.setEnabled(true);
            auto_distributor_type_txt.setEnabled(true);

            etxt_dis_company_name.setFocusableInTouchMode(true); //editable
            etxt_dis_owner_name.setFocusableInTouchMode(true);
            ext_dis_phone_num2.setFocusableInTouchMode(true);
            ext_dis_phone_num1.setFocusableInTouchMode(true);
            etxt_dis_email.setFocusableInTouchMode(true);
            etxt_dis_shop_adress.setFocusableInTouchMode(true);
            etxt_pincode.setFocusableInTouchMode(true);
            etxt_dis_company_code.setFocusableInTouchMode(true);
            etxt_dis_man_power.setFocusableInTouchMode(true);

            etxt_billingname.setFocusableInTouchMode(true);
            etxt_billing_adress.setFocusableInTouchMode(true);
            etxt_billing_adress_2.setFocusableInTouchMode(true);
            etxt_billing_city.setFocusableInTouchMode(true);
            etxt_billing_gst.setFocusableInTouchMode(true);
            etxt_billing_area_pincode.setFocusableInTouchMode(true);

            etxt_billing_contact_no.setFocusableInTouchMode(true);

            auto_product_type_txt.setFocusableInTouchMode(true);
            auto_distributor_type_txt.setFocusableInTouchMode(true);
            auto_customer_type_txt.setFocusableInTouchMode(true);
            auto_supplier_by_txt.setFocusableInTouchMode(true);
            auto_supplier_list_txt.setFocusableInTouchMode(true);
            auto_parent_inventory_txt.setFocusableInTouchMode(true);
            auto_parent_inventory_txt.setFocusableInTouchMode(true);
            auto_outletvisit_inventory_txt.setFocusableInTouchMode(true);
            auto_state_search_txt.setFocusableInTouchMode(true);

            etxt_dis_company_name.setTextColor(Color.BLACK);
            etxt_dis_owner_name.setTextColor(Color.BLACK);
            ext_dis_phone_num2.setTextColor(Color.BLACK);
            ext_dis_phone_num1.setTextColor(Color.BLACK);
            etxt_dis_email.setTextColor(Color.BLACK);
            etxt_dis_shop_adress.setTextColor(Color.BLACK);
            etxt_pincode.setTextColor(Color.BLACK);
            tv_sign_date.setTextColor(Color.BLACK);
            etxt_dis_company_code.setTextColor(Color.BLACK);
            auto_product_type_txt.setTextColor(Color.BLACK);


            etxt_billingname.setTextColor(Color.BLACK);
            etxt_billing_adress.setTextColor(Color.BLACK);
            etxt_billing_adress_2.setTextColor(Color.BLACK);
            etxt_billing_city.setTextColor(Color.BLACK);
            etxt_billing_gst.setTextColor(Color.BLACK);
            etxt_billing_area_pincode.setTextColor(Color.BLACK);

            etxt_billing_contact_no.setTextColor(Color.BLACK);
            auto_distributor_type_txt.setTextColor(Color.BLACK);
            auto_customer_type_txt.setTextColor(Color.BLACK);
            auto_supplier_by_txt.setTextColor(Color.BLACK);
            auto_supplier_list_txt.setTextColor(Color.BLACK);
            auto_parent_inventory_txt.setTextColor(Color.BLACK);
            auto_parent_inventory_txt.setTextColor(Color.BLACK);
            auto_outletvisit_inventory_txt.setTextColor(Color.BLACK);
            auto_state_search_txt.setTextColor(Color.BLACK);
            // For Showing Editable cursor.

            etxt_dis_company_name.setCursorVisible(true);
            etxt_dis_owner_name.setCursorVisible(true);
            ext_dis_phone_num2.setCursorVisible(true);
            ext_dis_phone_num1.setCursorVisible(true);
            etxt_dis_email.setCursorVisible(true);
            etxt_dis_shop_adress.setCursorVisible(true);
            etxt_pincode.setCursorVisible(true);
            etxt_dis_company_code.setCursorVisible(true);

            etxt_billingname.setCursorVisible(true);
            etxt_billing_adress.setCursorVisible(true);
            etxt_billing_adress_2.setCursorVisible(true);
            etxt_billing_city.setCursorVisible(true);
            etxt_billing_gst.setCursorVisible(true);
            etxt_billing_area_pincode.setCursorVisible(true);

            etxt_billing_contact_no.setCursorVisible(true);

            auto_product_type_txt.setCursorVisible(true);
            auto_distributor_type_txt.setCursorVisible(true);
            auto_customer_type_txt.setCursorVisible(true);
            auto_supplier_by_txt.setCursorVisible(true);
            auto_supplier_list_txt.setCursorVisible(true);
            auto_parent_inventory_txt.setCursorVisible(true);
            auto_parent_inventory_txt.setCursorVisible(true);
            auto_outletvisit_inventory_txt.setCursorVisible(true);
            auto_state_search_txt.setCursorVisible(true);

            // Enable the check boxes.

            check_parent_inventorydisplay_yes.setEnabled(true);
            check_parent_inventorydisplay_no.setEnabled(true);

            check_outletvisit_inventory_yes.setEnabled(true);
            check_outletvisit_inventory_no.setEnabled(true);

            // Editable list adapters.

            productSubTypeAdapter = new ProductSubTypeList_Adapter(ADDDISTRIBUTOR_CONTEXT, add_productsubType_Json, "DistributorMaster", "", "");
            // Each call to editabletextfields replaces the adapter, which then shows the current
            // contents of add_productsubType_Json. It receives whatever ADDDISTRIBUTOR_CONTEXT
            // holds at that moment.
            recycler_product_sub_typelist.setAdapter(productSubTypeAdapter);

            // The adapter is built on the same JSONArray that updateDepotValue and
            // updateRouteValue write into, so edits made through those callbacks show up in this
            // list.
            InventoryMappingAdapter = new InventoryMappingAdapter(ADDDISTRIBUTOR_CONTEXT, inventoryDepotRouteMappingJson, autotext_depot_list, autotext_route_list, "");
            recycler_inventory_mapping.setAdapter(InventoryMappingAdapter);

        }

        // This section runs for every user, whatever admin_ind holds, so these operational fields
        // stay editable even when the identity and billing block above is skipped.
        etxt_created_emp_name.setFocusableInTouchMode(true);
        etxt_coldroom_capacity.setFocusableInTouchMode(true);
        etxt_dis_nonreffer_vehicle.setFocusableInTouchMode(true);
        etxt_dis_reffer_vehicle.setFocusableInTouchMode(true);
        etxt_dis_chiller_count.setFocusableInTouchMode(true);
        etxt_dis_outletshops_count.setFocusableInTouchMode(true);
        etxt_claim_submission_date.setFocusableInTouchMode(true);
        etxt_dis_man_power.setFocusableInTouchMode(true);
        auto_pricegroup_search.setFocusableInTouchMode(true);
        auto_distributor_group_txt.setFocusableInTouchMode(true);

        check_coldroom_yes.setEnabled(true);
        check_coldroom_no.setEnabled(true);
        check_coldroom_minus_yes.setEnabled(true);
        check_coldroom_minus_no.setEnabled(true);
        check_coldroomplus_yes.setEnabled(true);
        check_coldroomplus_no.setEnabled(true);
        check_dis_vehicle_no.setEnabled(true);
        check_dis_vehicle_yes.setEnabled(true);
        check_purcharse_order_price_no.setEnabled(true);
        check_purcharse_order_price_yes.setEnabled(true);
        check_purchaseinvoice_yes.setEnabled(true);
        check_purchaseinvoice_no.setEnabled(true);
        check_purchaseorder_approval_yes.setEnabled(true);
        check_purchaseorder_approval_no.setEnabled(true);
        check_claim_submission_yes.setEnabled(true);
        check_claim_submission_no.setEnabled(true);

        spn_distri_type.setEnabled(true);
        spn_distri_category.setEnabled(true);
        txt_joining_date.setEnabled(true);
        txt_joining_date.setClickable(true);

        etxt_coldroom_capacity.setTextColor(Color.BLACK);
        etxt_dis_nonreffer_vehicle.setTextColor(Color.BLACK);
        etxt_dis_reffer_vehicle.setTextColor(Color.BLACK);
        etxt_dis_chiller_count.setTextColor(Color.BLACK);
        etxt_dis_outletshops_count.setTextColor(Color.BLACK);
        etxt_claim_submission_date.setTextColor(Color.BLACK);
        etxt_dis_man_power.setTextColor(Color.BLACK);
        txt_joining_date.setTextColor(Color.BLACK);
        etxt_created_emp_name.setTextColor(Color.BLACK);
        auto_pricegroup_search.setTextColor(Color.BLACK);
        auto_distributor_group_txt.setTextColor(Color.BLACK);

        etxt_coldroom_capacity.setCursorVisible(true);
        etxt_dis_nonreffer_vehicle.setCursorVisible(true);
        etxt_dis_reffer_vehicle.setCursorVisible(true);
        etxt_dis_chiller_count.setCursorVisible(true);
        etxt_dis_outletshops_count.setCursorVisible(true);
        etxt_dis_man_power.setCursorVisible(true);
        etxt_created_emp_name.setCursorVisible(true);
        etxt_claim_submission_date.setCursorVisible(true);
        auto_pricegroup_search.setCursorVisible(true);
        auto_distributor_group_txt.setCursorVisible(true);


        // This is set to true only after the fields are unlocked, so code that checks it sees the
        // form as editable.
        isAutoCompleteSelection = true;
        // Layout Visible.
        lyt_add_distributor.setVisibility(View.VISIBLE);
        // Add Sales Person
        lyt_sales_person_mapping_details.setVisibility(View.VISIBLE);

        // These two adapters are rebuilt for all users, not only admins, so employee mapping and
        // distributor codes stay editable for everyone.
        employeeMappingAdapter = new Distributor_EmployeeMapping_Adapter(ADDDISTRIBUTOR_CONTEXT, add_mappingzone_employee_json, "");
        recycler_zone_employee_list.setAdapter(employeeMappingAdapter);

        distributorCodeAdapter = new DistributorCode_Adapter(ADDDISTRIBUTOR_CONTEXT, add_distri_code_Json, "");
        recycler_distributor_code.setAdapter(distributorCodeAdapter);

    }

    /**
     * Stores the depot chosen for one inventory mapping row. position is the row's index in
     * inventoryDepotRouteMappingJson.
     */
    public void updateDepotValue(int position, java.lang.String distr_depot,java.lang.String distr_depot_id) {
        try {
            // position must be an existing index holding a JSONObject. Otherwise getJSONObject
            // throws, and the catch below turns that into an unchecked crash instead of ignoring
            // the edit.
            JSONObject jsonObject = inventoryDepotRouteMappingJson.getJSONObject(position);
            jsonObject.put("depot_id", distr_depot_id);
            jsonObject.put("depot_name", distr_depot);
            // This writes the edited row back at the same index, so the array length never
            // changes. Only depot_id and depot_name are replaced, and any route keys on the row
            // are kept.
            inventoryDepotRouteMappingJson.put(position, jsonObject);
        } catch (JSONException e) {

            // The JSONException is rethrown unchecked, so callers need no try block, but a bad
            // position stops the app.
            throw new RuntimeException(e);
        }
    }

    /**
     * Stores the route chosen for one inventory mapping row. position is the row's index in
     * inventoryDepotRouteMappingJson.
     */
    public void updateRouteValue(int position, java.lang.String distr_route,java.lang.String distr_route_id) {

        try {
            JSONObject jsonObject = inventoryDepotRouteMappingJson.getJSONObject(position);
            jsonObject.put("route_id", distr_route_id);
            jsonObject.put("route_name", distr_route);
            // Same write-back as updateDepotValue. Only route_id and route_name change, and any
            // depot keys on the row are kept.
            inventoryDepotRouteMappingJson.put(position, jsonObject);
        } catch (JSONException e) {

            throw new RuntimeException(e);
        }

    }

    /**
     * Resets the form state before a new entry. Most values become empty strings, but the two
     * billing yes/no flags start at "0" and the three first-time flags start at true.
     */
    public void emptystringvaluesset() {
        Str_Check_ColdRoom_YesNo = "";
        Str_Check_ColdRoomPlus_YesNo = "";
        Str_Check_ColdRoomMinus_YesNo = "";
        Str_Check_Dis_Vehicle_YesNo = "";
        encodedBase64Image = "";
        encodedBase64Image2 = "";
        str_selectphone = "";
        str_alertmsg = "";
        Str_updatevalues = "";
        accuracy_gps = "";
        accuracy_gps_lat = "";
        accuracy_gps_long = "";
        accuracy_network = "";
        accuracy_network_lat = "";
        accuracy_network_long = "";
        str_mobile_type = "";
        str_latlong_array_count = "";
        str_delivery_type_id = "";
        str_delivery_type_name = "";
        // These flags start at "0" rather than empty, so a reset form always carries a defined no
        // value.
        str_billing_name_yes_no = "0";
        str_billing_adress_yes_no = "0";
        str_distr_type = "";
        str_distri_category = "";
        str_sign_date = "";
        Str_agreement_YesNo = "";
        distributorStatus = "";
        str_purchaseInvoiceEnable = "";
        str_purchaseOrderApproval = "";
        str_distributor_joindate = "";
        distributorPriceGroupId = "";
        distributorPriceGroupName = "";
        depotId = "";
        depotName = "";
        distributorGroupId = "";
        distributorGroupName = "";
        // These are set back to true so one-time handling keyed on them runs again after a reset.
        isfirsttime = true;
        issecondtime = true;
        isthiredtime = true;
        strRouteName = "";
        strRouteId = "";
        claimSubmissionIndicator = "";
        distributorType = "";
        poPriceShowIndicator = "";
        parentInventoryShowIndicator = "";
        supplierByType = "";
        supplierId = "";
        supplierName = "";
        parentInventoryId = "";
        parentInventoryName = "";
        distributorStateName = "";
        distributorStateCode = "";
        outletVisitInventoryId = "";
        outletVisitInventoryName = "";
        outleVisitShowInventoryQtyIndicator = "";
    }

    /**
     * Loads one image from a URL into the given ImageView and hides progressBar when done.
     * DownloadImageTaskDistriTwo does the same with progressBar_two.
     */
    private class DownloadImageTaskDistri extends AsyncTask<java.lang.String, Void, Bitmap> {

        ImageView bmImage;

        public DownloadImageTaskDistri(ImageView bmImage) {
            this.bmImage = bmImage;
        }

        protected Bitmap doInBackground(java.lang.String... urls) {
            // Only the first URL is used, and any extra arguments are ignored.
            java.lang.String urldisplay = urls[0];
            Bitmap mIcon11 = null;
            try {
                InputStream in = new URL(urldisplay).openStream();
                mIcon11 = BitmapFactory.decodeStream(in);
                progressBar.setVisibility(View.INVISIBLE);
            } catch (Exception e) {
                // Any failure, such as a bad URL, a network error or an undecodable stream, is
                // only logged. The task then returns null instead of failing.
                e.printStackTrace();
                progressBar.setVisibility(View.INVISIBLE);
            }
            // This is null when the download or decode fails, because BitmapFactory.decodeStream
            // returns null for data it cannot decode.
            return mIcon11;
        }

        /**
         * The progress bar is hidden here as well as in doInBackground, so it ends up invisible on
         * both the success and the failure path.
         */
        protected void onPostExecute(Bitmap result) {
            // A null result clears the ImageView, so a failed load shows no image instead of the
            // previous one.
            bmImage.setImageBitmap(result);
            progressBar.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * This matches DownloadImageTaskDistri except that it hides progressBar_two, so two images can
     * each load with their own indicator.
     */
    private class DownloadImageTaskDistriTwo extends AsyncTask<java.lang.String, Void, Bitmap> {

        ImageView bmImage;

        public DownloadImageTaskDistriTwo(ImageView bmImage) {
            this.bmImage = bmImage;
        }

        protected Bitmap doInBackground(java.lang.String... urls) {
            java.lang.String urldisplay = urls[0];
            Bitmap mIcon11 = null;
            try {
                InputStream in = new URL(urldisplay).openStream();
                mIcon11 = BitmapFactory.decodeStream(in);
                progressBar_two.setVisibility(View.INVISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
                progressBar_two.setVisibility(View.INVISIBLE);
            }
            return mIcon11;
        }

        /**
         * A null bitmap from a failed load clears this ImageView too.
         */
        protected void onPostExecute(Bitmap result) {
            bmImage.setImageBitmap(result);
            progressBar_two.setVisibility(View.INVISIBLE);
        }
    }

}

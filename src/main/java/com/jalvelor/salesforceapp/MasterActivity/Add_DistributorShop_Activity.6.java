package com.jalvelor.salesforceapp.MasterActivity;

import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.OnMapReadyCallback;
import com.jalvelor.salesforceapp.Model.Distribution_Type_Model;
import com.jalvelor.salesforceapp.Model.MDistributorMasterView;
import com.jalvelor.salesforceapp.Model.OnBoardingOffBoarding_Model;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Add_DistributorShop_Activity extends AppCompatActivity implements OnMapReadyCallback {
    /**
     * Both API methods pass this static field as their Context, so it must point at this activity
     * before either is called.
     */
    public static Add_DistributorShop_Activity ADDDISTRIBUTOR_CONTEXT;
    EditText etxt_dis_company_name, etxt_dis_company_code, etxt_dis_email, etxt_dis_owner_name, etxt_dis_shop_adress, etxt_pincode, etxt_dis_man_power,
            etxt_dis_reffer_vehicle, etxt_dis_nonreffer_vehicle, etxt_dis_chiller_count, etxt_coldroom_capacity, etxt_dis_outletshops_count, etxt_created_emp_name,
            etxt_billingname, etxt_billing_gst, etxt_billing_adress, etxt_claim_submission_date, etxt_billing_city, etxt_billing_adress_2, etxt_billing_area_pincode,
            etxt_billing_contact_no;


    String user_id, comp_id, emp_id, encodedBase64Image, encodedBase64Image2, str_sign_date, Str_agreement_YesNo, Str_Check_Dis_Vehicle_YesNo, Str_Check_ColdRoom_YesNo,
            Str_Check_ColdRoomPlus_YesNo, Str_Check_ColdRoomMinus_YesNo, accuracy_lat, accuracy_long, accuracy_gps, accuracy_network, accuracy_gps_lat, accuracy_gps_long, accuracy_network_lat,
            accuracy_network_long, str_latlong_array_count, str_mobile_type, str_distributor_joindate, selected_distributor_id, str_purchaseInvoiceEnable, str_purchaseOrderApproval,
            claimSubmissionIndicator, str_delivery_type_id, str_delivery_type_name, distributorMarkerLatitude, distributorMarkerLongitude, distributorStatus, distributorPriceGroupId,
            distributorPriceGroupName, wareHouseEnableIndicator, poPriceShowIndicator, prodcutSubTypeIndicator, distributorGroupId, distributorGroupName, distributorType, supplierByType,
            supplierName, supplierId, parentInventoryShowIndicator, parentInventoryName, parentInventoryId, outleVisitShowInventoryQtyIndicator, outletVisitInventoryId, distributorStateName,
            distributorStateCode, distributorCustomerType, phone_number;
    String Str_updatevalues;

    Button btn_dis_submit_action;

    MDistributorMasterView.MDistributorDetails[] distmaster_details;
    MDistributorMasterView.MDistributorColdRoomDetails[] coldroom_details;
    MDistributorMasterView.DistributorMasterViewDistributorCodeDetails[] viewDistributorCode;
    MDistributorMasterView.DistributorMasterViewProductSubTypeDetails[] viewProductSubType;
    MDistributorMasterView.DistributorMasterViewEmployeeDetails[] viewEmployeeMapping;
    Distribution_Type_Model[] Distribution_Type_Model;
    OnBoardingOffBoarding_Model.onBoardingViewRouteList[] distributorRouteList;
    MDistributorMasterView.DistributorMasterViewInventoryMapping[] InventoryDepotRouteMappingModel;
    MDistributorMasterView.SubDistributorList[] SubDistributorListModel;

    /**
     * The update request sends these arrays as they stand. Only the product sub type array is
     * filtered, by its "checkedItems" flag.
     */
    JSONArray add_productsubType_Json = new JSONArray();
    JSONArray add_distri_code_Json = new JSONArray();
    JSONArray add_mappingzone_employee_json = new JSONArray();
    JSONArray inventoryDepotRouteMappingJson = new JSONArray();

    /**
     * Sends the add or update request; "update" adds the fields below to the shared ones. Typed
     * text in the shared part has single quotes stripped before sending, e.g. "Sam's Store" goes
     * out as "Sams Store".
     */
    public void distributoraddAPICall(String key) {
        UtilClass.showProgressDialog(ADDDISTRIBUTOR_CONTEXT);
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            jsonObject.put("key", key);
            jsonObject.put("comp_id", comp_id);
            jsonObject.put("user_id", user_id);
            jsonObject.put("emp_id", emp_id);
            jsonObject.put("dist_company_name", etxt_dis_company_name.getText().toString().replace("'", ""));
            jsonObject.put("dist_code", etxt_dis_company_code.getText().toString().replace("'", ""));
            jsonObject.put("distribution_id", str_delivery_type_id);
            jsonObject.put("distribution_type", str_delivery_type_name);
            jsonObject.put("dist_owner_name", etxt_dis_owner_name.getText().toString().replace("'", ""));
            jsonObject.put("dist_contact", phone_number);
            jsonObject.put("dist_email", etxt_dis_email.getText().toString().replace("'", ""));
            jsonObject.put("dist_address", etxt_dis_shop_adress.getText().toString().replace("'", ""));
            jsonObject.put("dist_pincode", etxt_pincode.getText().toString().replace("'", ""));
            jsonObject.put("dist_billing_name", etxt_billingname.getText().toString().replace("'", ""));
            jsonObject.put("dist_billing_gst_no", etxt_billing_gst.getText().toString().replace("'", ""));
            jsonObject.put("dist_billing_address", etxt_billing_adress.getText().toString().replace("'", ""));
            jsonObject.put("dist_sign_ind", Str_agreement_YesNo);
            jsonObject.put("dist_sign_date", str_sign_date);
            jsonObject.put("dist_no_of_manpower", etxt_dis_man_power.getText().toString().replace("'", ""));
            jsonObject.put("dist_lat", accuracy_lat);
            jsonObject.put("dist_long", accuracy_long);
            jsonObject.put("dist_coldroom_ind", Str_Check_ColdRoom_YesNo);
            jsonObject.put("dist_vehicle_ind", Str_Check_Dis_Vehicle_YesNo);
            jsonObject.put("dist_reefer_veh_count", etxt_dis_reffer_vehicle.getText().toString().replace("'", ""));
            jsonObject.put("dist_nonreefer_veh_count", etxt_dis_nonreffer_vehicle.getText().toString().replace("'", ""));
            jsonObject.put("dist_chillers_count", etxt_dis_chiller_count.getText().toString().replace("'", ""));
            jsonObject.put("dist_outlet_count", etxt_dis_outletshops_count.getText().toString().replace("'", ""));
            // These state, market, zone and report keys are always sent as empty strings from this
            // method.
            jsonObject.put("dist_state_id", "");
            jsonObject.put("dist_state_name", "");
            jsonObject.put("dist_market_id", "");
            jsonObject.put("dist_market_name", "");
            jsonObject.put("dist_zone_id", "");
            jsonObject.put("dist_zone_name", "");
            jsonObject.put("sdemm_market_report_id", "");
            jsonObject.put("dist_photo", encodedBase64Image);
            jsonObject.put("dist_photo_1", encodedBase64Image2);
            jsonObject.put("cold_capacity", etxt_coldroom_capacity.getText().toString().replace("'", ""));
            jsonObject.put("cold_plus_temp", Str_Check_ColdRoomPlus_YesNo);
            jsonObject.put("cold_minus_temp", Str_Check_ColdRoomMinus_YesNo);
            jsonObject.put("dist_gps_lat", accuracy_gps_lat);
            jsonObject.put("dist_gps_long", accuracy_gps_long);
            jsonObject.put("dist_gps_accuracy", accuracy_gps);
            jsonObject.put("dist_network_lat", accuracy_network_lat);
            jsonObject.put("dist_network_long", accuracy_network_long);
            jsonObject.put("dist_network_accuracy", accuracy_network);
            jsonObject.put("dist_total_loc_points", str_latlong_array_count);
            jsonObject.put("dist_mobile_type", str_mobile_type);
            jsonObject.put("dist_manual_lat", distributorMarkerLatitude);
            jsonObject.put("dist_manual_long", distributorMarkerLongitude);
            jsonObject.put("dist_group_id", distributorGroupId);
            jsonObject.put("dist_group_name", distributorGroupName);

            // key must be non-null. Any key other than "update" sends only the shared fields,
            // while the response handler treats any key other than "add" as an update.
            if (key.equals("update")) {
                jsonObject.put("dist_id", selected_distributor_id);
                jsonObject.put("dist_active_ind", distributorStatus);
                jsonObject.put("dist_pur_inv_manual_enable_ind", str_purchaseInvoiceEnable);
                jsonObject.put("dist_po_approval_enable_ind", str_purchaseOrderApproval);
                jsonObject.put("dist_claim_submission_validation_enable_ind", claimSubmissionIndicator);
                // The update-only text fields are sent as typed, without the single-quote
                // stripping used above.
                jsonObject.put("dist_claim_submission_validation_month", etxt_claim_submission_date.getText().toString());
                jsonObject.put("dist_created_emp_name", etxt_created_emp_name.getText().toString());
                jsonObject.put("dist_joining_date", str_distributor_joindate);
                jsonObject.put("dist_comp_pgrp_id", distributorPriceGroupId);
                jsonObject.put("dist_comp_pgrp_name", distributorPriceGroupName);
                jsonObject.put("dist_po_warehouse_enable_ind", wareHouseEnableIndicator);
                jsonObject.put("dist_pur_order_price_show_ind", poPriceShowIndicator);
                jsonObject.put("dist_product_sub_type_ind", prodcutSubTypeIndicator);

                // only the checked product sub types are sent
                JSONArray addsubproducttype = new JSONArray();
                // For "update", prodcutSubTypeIndicator must be non-null. Only entries whose
                // "checkedItems" is the string "true" are kept. optString gives "" for a missing
                // flag, so such entries are dropped. With flags "true", "false", "true", two
                // entries are sent.
                if (prodcutSubTypeIndicator.equals("1")) {
                    for (int i = 0; i < add_productsubType_Json.length(); i++) {
                        JSONObject jsonObject1 = add_productsubType_Json.getJSONObject(i);
                        String check_str = jsonObject1.optString("checkedItems");
                        if (check_str.equals("true")) {
                            addsubproducttype.put(jsonObject1);
                        }
                    }
                    jsonObject.put("dist_prod_sub_type_list", addsubproducttype);
                } else {
                    jsonObject.put("dist_prod_sub_type_list", addsubproducttype);
                }

                jsonObject.put("dist_emp_market_mapping_list", add_mappingzone_employee_json);
                jsonObject.put("dist_code_list", add_distri_code_Json);
                jsonObject.put("dist_inventry_route_depot", inventoryDepotRouteMappingJson);
                jsonObject.put("dist_distributor_type", distributorType);
                // jsonArray gets no entries in this method, so the route list goes out as an empty
                // array.
                jsonObject.put("dist_route_list", jsonArray);
                jsonObject.put("dist_customer_type", distributorCustomerType);
                jsonObject.put("supplied_by_type", supplierByType);
                jsonObject.put("dist_supplier_name", supplierName);
                jsonObject.put("dist_supplied_id", supplierId);
                jsonObject.put("dist_enable_parent_inventory_display_ind", parentInventoryShowIndicator);
                jsonObject.put("dist_parent_inventory_name", parentInventoryName);
                jsonObject.put("dist_parent_inventory_id", parentInventoryId);
                jsonObject.put("dist_show_inventory_for_salesmatic_outlet_visit_ind", outleVisitShowInventoryQtyIndicator);
                jsonObject.put("dist_salesmatic_outlet_visit_inventory_id", outletVisitInventoryId);
                jsonObject.put("dist_billing_address2", etxt_billing_adress_2.getText().toString());
                jsonObject.put("dist_billing_state_name", distributorStateName);
                jsonObject.put("dist_billing_state_code", distributorStateCode);
                jsonObject.put("dist_billing_pincode", etxt_billing_area_pincode.getText().toString());
                jsonObject.put("dist_billing_city", etxt_billing_city.getText().toString());
                jsonObject.put("dist_billing_contact_no", etxt_billing_contact_no.getText().toString());
                // Fixed value sent with every update request from this screen.
                jsonObject.put("req_from_ind", "m");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().distributormasterAddUpdateAPICall(ADDDISTRIBUTOR_CONTEXT, key, jsonObject, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                UtilClass.dismissProgressDialog();
                // Only the exact string "1" counts as success. Anything else shows the stored
                // "message" preference. String.valueOf shows a missing one as "null".
                if (response.equals("1")) {
                    if (key.equals("add")) {
                        toastmessage("Distributor Master Added Sucessfully");
                        // The button is re-enabled on every answer path, so another submit is
                        // possible if the screen stays open.
                        btn_dis_submit_action.setEnabled(true);
                        btn_dis_submit_action.setClickable(true);
                        // The load-status preference is written before finish(), so it is already
                        // stored when this screen closes.
                        UtilClass.savePreferences(ADDDISTRIBUTOR_CONTEXT, "distrmaster_loadstatus", "distr_saveupdate");
                        finish();
                        UtilClass.dismissProgressDialog();
                    } else {
                        toastmessage("Distributor Master Updated Sucessfully");
                        btn_dis_submit_action.setEnabled(true);
                        btn_dis_submit_action.setClickable(true);
                        UtilClass.savePreferences(ADDDISTRIBUTOR_CONTEXT, "distrmaster_loadstatus", "distr_saveupdate");
                        // The update path clears Str_updatevalues and locks the fields before
                        // closing. The add path does neither.
                        Str_updatevalues = "";
                        noteditabletext();
                        finish();
                        UtilClass.dismissProgressDialog();
                    }
                } else {
                    String validationmessage = UtilClass.getPreferences(ADDDISTRIBUTOR_CONTEXT, "message", null);
                    toastmessage(String.valueOf(validationmessage));
                    btn_dis_submit_action.setEnabled(true);
                    btn_dis_submit_action.setClickable(true);
                }
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String error) {

            }
        });

    }

    /**
     * Fetches one distributor by selected_distributor_id. The price group request follows whether
     * or not data came back.
     */
    private void distributorMasterViewAPICall() {
        UtilClass.showProgressDialog(ADDDISTRIBUTOR_CONTEXT);

        HashMap<String, String> map = new HashMap<>();
        map.put("key", "view");
        map.put("dist_id", selected_distributor_id);
        map.put("emp_id", emp_id);
        map.put("comp_id", comp_id);
        VolleyRequest.getInstance().distributormasterAPICall(ADDDISTRIBUTOR_CONTEXT, "view", map, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (response.equals("0")) {
                    toastmessage("No data available");
                } else {

                    // These arrays are read only after a response other than "0", and all are
                    // assigned before setvaluesdistributorviewresponse() runs.
                    distmaster_details = UtilClass.getdistributordetails(ADDDISTRIBUTOR_CONTEXT);
                    viewDistributorCode = UtilClass.getsave_distributor_code_details(ADDDISTRIBUTOR_CONTEXT);
                    viewProductSubType = UtilClass.getsave_distributor_productsubtype_details(ADDDISTRIBUTOR_CONTEXT);
                    viewEmployeeMapping = UtilClass.getsave_distributor_employeemapping_details(ADDDISTRIBUTOR_CONTEXT);
                    Distribution_Type_Model = UtilClass.get_save_dstribution_type(ADDDISTRIBUTOR_CONTEXT);
                    distributorRouteList = UtilClass.getsave_onoffboarding_routemapping_details(ADDDISTRIBUTOR_CONTEXT);
                    InventoryDepotRouteMappingModel = UtilClass.getsave_inventoryDepotRouteMapping_details(ADDDISTRIBUTOR_CONTEXT);
                    SubDistributorListModel = UtilClass.getsave_SubDistributorList(ADDDISTRIBUTOR_CONTEXT);
                    // Any response other than "0" is cast to the cold room details array, so the
                    // request layer must deliver that type here.
                    coldroom_details = (MDistributorMasterView.MDistributorColdRoomDetails[]) response;
                    setvaluesdistributorviewresponse();
                }
                // This runs after the view values are set, and also on a "0" response.
                distributorPriceGroupAPIRequest();
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String error) {

            }
        });
    }


}

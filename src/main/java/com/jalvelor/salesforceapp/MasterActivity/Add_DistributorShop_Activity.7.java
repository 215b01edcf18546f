package com.jalvelor.salesforceapp.MasterActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.jalvelor.salesforceapp.Adapter.DistributorCode_Adapter;
import com.jalvelor.salesforceapp.Adapter.Distributor_EmployeeMapping_Adapter;
import com.jalvelor.salesforceapp.Adapter.SubDistributorListAdapter;
import com.jalvelor.salesforceapp.Model.Distribution_Type_Model;
import com.jalvelor.salesforceapp.Model.MDistributorMasterView;
import com.jalvelor.salesforceapp.PhotoGallery.ImageModel;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;
import org.json.JSONObject;

/**
 * Distributor form screen with a map. The method below fills it from loaded master data, and the
 * map must be ready before coordinates can be shown.
 */
public class Add_DistributorShop_Activity extends AppCompatActivity implements OnMapReadyCallback {

    /**
     * The field has the same name as its element type. Inside this class, the bare name in an
     * expression means this array.
     */
    Distribution_Type_Model[] Distribution_Type_Model;
    /**
     * The single map pin for the distributor, replaced each time coordinates load.
     */
    private Marker distributorLocationMarker;
    java.lang.String distributorStateName, distributorStateCode, distributorType;
    EditText etxt_billingname, etxt_billing_adress, etxt_billing_city, etxt_billing_area_pincode, etxt_billing_gst,
            etxt_billing_contact_no, etxt_dis_company_name, etxt_dis_shop_adress, etxt_pincode, etxt_dis_owner_name, etxt_dis_email, etxt_dis_man_power,
            etxt_dis_chiller_count, etxt_dis_outletshops_count, etxt_dis_reffer_vehicle, etxt_dis_nonreffer_vehicle,
            etxt_dis_company_code, ext_dis_phone_num1, ext_dis_phone_num2, etxt_coldroom_capacity, etxt_created_emp_name,
            etxt_billing_adress_2, etxt_latlong, etxt_claim_submission_date;
    private GoogleMap mMap;
    ImageView img_dis_shopphoto, img_dis_shopphoto2;
    LinearLayout lyt_coldroom_full_lyt, lyt_dis_vehicle_full_lyt, lyt_sign_date_lyt, lyt_claim_submission_date;
    AutoCompleteTextView auto_state_search_txt, auto_distributor_type_txt, auto_pricegroup_search, auto_distributor_group_txt,
            auto_customer_type_txt, auto_supplier_by_txt, auto_supplier_list_txt, auto_parent_inventory_txt, auto_outletvisit_inventory_txt;
    java.lang.String distributorCustomerType,
            distributorPriceGroupId, distributorPriceGroupName,
            distributorMarkerLatitude, distributorMarkerLongitude, Str_Check_Dis_Vehicle_YesNo, Str_agreement_YesNo;
    DistributorCode_Adapter distributorCodeAdapter;
    Distributor_EmployeeMapping_Adapter employeeMappingAdapter;
    /**
     * Static reference to this screen. The method below passes it as the context for the adapters
     * and for address lookup.
     */
    public static Add_DistributorShop_Activity ADDDISTRIBUTOR_CONTEXT;
    LinearLayout lyt_sub_distributor_list;
    MDistributorMasterView.MDistributorDetails[] distmaster_details;
    MDistributorMasterView.MDistributorColdRoomDetails[] coldroom_details;
    MDistributorMasterView.DistributorMasterViewInventoryMapping[] InventoryDepotRouteMappingModel;
    MDistributorMasterView.SubDistributorList[] SubDistributorListModel;
    SubDistributorListAdapter SubDistributorListAdapter;
    /**
     * The indicator strings hold "1" or "0" once loaded. The Str_Check_ flags are only set when
     * their source value is non-null.
     */
    java.lang.String distributorGroupId, distributorGroupName, parentInventoryShowIndicator, outleVisitShowInventoryQtyIndicator,
            parentInventoryId, parentInventoryName, outletVisitInventoryId, outletVisitInventoryName,
            Str_Check_ColdRoom_YesNo, Str_Check_ColdRoomPlus_YesNo, Str_Check_ColdRoomMinus_YesNo,
            claimSubmissionIndicator;
    LinearLayout lyt_parent_inventory, lyt_inventory_qty_show;
    CheckBox check_dis_vehicle_yes, check_dis_vehicle_no, check_coldroomplus_yes, check_coldroomplus_no,
            check_coldroom_minus_yes, check_coldroom_minus_no, check_coldroom_yes, check_coldroom_no,
            check_dis_agreement_yes, check_dis_agreement_no, check_outletvisit_inventory_no, check_outletvisit_inventory_yes,
            check_parent_inventorydisplay_yes, check_parent_inventorydisplay_no, check_purchaseinvoice_yes, check_purchaseinvoice_no,
            check_purcharse_order_price_no, check_purcharse_order_price_yes, check_claim_submission_yes, check_claim_submission_no,
            check_purchaseorder_approval_no, check_purchaseorder_approval_yes;

    // Fills the screen's fields, checkboxes, spinners, photos, map marker and the code, employee
    // and inventory lists from the loaded distributor data.
    private void setvaluesdistributorviewresponse() {

        // The placeholder sits at index 0 with id "", which keeps position i in the spinner names
        // in step with distributor_type_id_list. Both lists are appended to, not cleared, so they
        // are expected to be empty on entry. With no types loaded, no adapter is set here.
        if (Distribution_Type_Model != null && Distribution_Type_Model.length > 0) {
            distributor_type_name_list.add("---Select Distribution Type---");
            distributor_type_id_list.add("");
            for (int i = 0; i < Distribution_Type_Model.length; i++) {
                distributor_type_id_list.add(Distribution_Type_Model[i].getDistri_type_id());
                distributor_type_name_list.add(Distribution_Type_Model[i].getDistri_type_name());
            }
            spm_delivery_adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, distributor_type_name_list);
            spm_delivery_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spn_delivery_type.setAdapter(spm_delivery_adapter);

        }
        // Only the first element of each detail array is read. The checks below mostly map a null
        // value to "" and pass empty strings through unchanged.
        if (distmaster_details != null && distmaster_details.length > 0) {


            // The breadcrumb appears only when state, market and zone are all non-null and
            // non-empty, e.g. "S > M > Z". Otherwise it is cleared and removed from layout.
            if ((distmaster_details[0].getMdistri_state_name() != null && distmaster_details[0].getMdistri_market_name() != null
                    && distmaster_details[0].getMdistri_zone_name() != null) && !distmaster_details[0].getMdistri_state_name().equals("") && !distmaster_details[0].getMdistri_market_name().equals("")
                    && !distmaster_details[0].getMdistri_zone_name().equals("")
            ) {
                tv_state_market_zone_name.setVisibility(View.VISIBLE);
                tv_state_market_zone_name.setText(distmaster_details[0].getMdistri_state_name() + " > " + distmaster_details[0].getMdistri_market_name() + " > " + distmaster_details[0].getMdistri_zone_name());
            } else {
                tv_state_market_zone_name.setText("");
                tv_state_market_zone_name.setVisibility(View.GONE);
            }

            if (distmaster_details[0].getMdistri_comp_name() != null) {
                etxt_dis_company_name.setText(distmaster_details[0].getMdistri_comp_name());
                // Puts the cursor after the loaded company name.
                etxt_dis_company_name.setSelection(etxt_dis_company_name.getText().length());
            } else {
                etxt_dis_company_name.setText("");
            }

            // Looks the stored id up in the id list. Because of the index-0 placeholder, list
            // positions equal spinner positions. An id not in the list gives -1 and leaves the
            // selection unchanged. The empty-id guard keeps "" from matching the placeholder.
            if (distmaster_details[0].getMdistri_delivery_id() != null && !distmaster_details[0].getMdistri_delivery_id().equals("")) {
                int delivery_type_index = distributor_type_id_list.indexOf(distmaster_details[0].getMdistri_delivery_id());
                if (delivery_type_index >= 0) {
                    spn_delivery_type.setSelection(delivery_type_index);
                }
            }

            // Only "1" selects Active. Any other non-empty value, not just "0", selects InActive.
            if (distmaster_details[0].getMdistri_current_status_ind() != null && !distmaster_details[0].getMdistri_current_status_ind().equals("")) {
                int spinnerPosition;
                if (distmaster_details[0].getMdistri_current_status_ind().equals("1")) {
                    spinnerPosition = spm_distributor_stauts_adpater.getPosition("Active");
                } else {
                    spinnerPosition = spm_distributor_stauts_adpater.getPosition("InActive");
                }
                spn_distributor_status.setSelection(spinnerPosition);
            }

            // A blank type resets both the field and distributorType to "". The customer, supplier
            // and state checks below instead leave their stored values as they were.
            if (distmaster_details[0].getDistributorType() != null && !distmaster_details[0].getDistributorType().trim().equals("")) {
                auto_distributor_type_txt.setText(distmaster_details[0].getDistributorType());
                distributorType = distmaster_details[0].getDistributorType();
            } else {
                auto_distributor_type_txt.setText("");
                distributorType = "";
            }
            if (distmaster_details[0].getMdistri_owner_name() != null) {
                etxt_dis_owner_name.setText(distmaster_details[0].getMdistri_owner_name());
            } else {
                etxt_dis_owner_name.setText("");
            }
            if (distmaster_details[0].getMdistri_emailid() != null) {
                etxt_dis_email.setText(distmaster_details[0].getMdistri_emailid());
            } else {
                etxt_dis_email.setText("");
            }
            if (distmaster_details[0].getMdistri_address() != null) {
                etxt_dis_shop_adress.setText(distmaster_details[0].getMdistri_address());
            } else {
                etxt_dis_shop_adress.setText("");
            }
            if (distmaster_details[0].getMdistri_pincode() != null) {
                etxt_pincode.setText(distmaster_details[0].getMdistri_pincode());
            } else {
                etxt_pincode.setText("");
            }

            if (distmaster_details[0].getMdistri_chiller_count() != null) {
                etxt_dis_chiller_count.setText(distmaster_details[0].getMdistri_chiller_count());
            } else {
                etxt_dis_chiller_count.setText("");
            }
            if (distmaster_details[0].getMdistri_outlet_count() != null) {
                etxt_dis_outletshops_count.setText(distmaster_details[0].getMdistri_outlet_count());
            } else {
                etxt_dis_outletshops_count.setText("");
            }
            if (distmaster_details[0].getMdistri_reef_count() != null) {
                etxt_dis_reffer_vehicle.setText(distmaster_details[0].getMdistri_reef_count());
            } else {
                etxt_dis_reffer_vehicle.setText("");
            }
            if (distmaster_details[0].getMdistri_nonreef_count() != null) {
                etxt_dis_nonreffer_vehicle.setText(distmaster_details[0].getMdistri_nonreef_count());
            } else {
                etxt_dis_nonreffer_vehicle.setText("");
            }
            if (distmaster_details[0].getMdistri_distr_code() != null) {
                etxt_dis_company_code.setText(distmaster_details[0].getMdistri_distr_code());
            } else {
                etxt_dis_company_code.setText("");
            }

            if (distmaster_details[0].getBillingName() != null) {
                etxt_billingname.setText(distmaster_details[0].getBillingName());
            } else {
                etxt_billingname.setText("");
            }

            if (distmaster_details[0].getBillingAddress1() != null) {
                etxt_billing_adress.setText(distmaster_details[0].getBillingAddress1());
            } else {
                etxt_billing_adress.setText("");
            }

            if (distmaster_details[0].getBillingAddress2() != null) {
                etxt_billing_adress_2.setText(distmaster_details[0].getBillingAddress2());
            } else {
                etxt_billing_adress_2.setText("");
            }

            if (distmaster_details[0].getBillingCity() != null) {
                etxt_billing_city.setText(distmaster_details[0].getBillingCity());
            } else {
                etxt_billing_city.setText("");
            }

            if (distmaster_details[0].getBillingPincode() != null) {
                etxt_billing_area_pincode.setText(distmaster_details[0].getBillingPincode());
            } else {
                etxt_billing_area_pincode.setText("");
            }

            if (distmaster_details[0].getBillingGSTNo() != null) {
                etxt_billing_gst.setText(distmaster_details[0].getBillingGSTNo());
            } else {
                etxt_billing_gst.setText("");
            }

            if (distmaster_details[0].getBillingContactNo() != null) {
                etxt_billing_contact_no.setText(distmaster_details[0].getBillingContactNo());
            } else {
                etxt_billing_contact_no.setText("");
            }

            // A blank state name clears the text box but keeps any earlier distributorStateName.
            // The state code is only ever overwritten, never cleared.
            if (distmaster_details[0].getBillingStateName() != null && !distmaster_details[0].getBillingStateName().trim().equals("")) {
                auto_state_search_txt.setText(distmaster_details[0].getBillingStateName());
                distributorStateName = distmaster_details[0].getBillingStateName();
            } else {
                auto_state_search_txt.setText("");
            }
            if (distmaster_details[0].getBillingStateCode() != null && !distmaster_details[0].getBillingStateCode().trim().equals("")) {
                distributorStateCode = distmaster_details[0].getBillingStateCode();
            }
            if (distmaster_details[0].getMdistri_men_power() != null) {
                etxt_dis_man_power.setText(distmaster_details[0].getMdistri_men_power());
            } else {
                etxt_dis_man_power.setText("");
            }

            // When the creator name is null the field keeps whatever it already showed.
            if (distmaster_details[0].getDistrbitorCratedEmployeeName() != null) {
                etxt_created_emp_name.setText(distmaster_details[0].getDistrbitorCratedEmployeeName());
            }

            // The id and name are set independently, so one can be loaded without the other. Only
            // null is rejected; empty strings are stored.
            if (distmaster_details[0].getDistributorPriceGroupId() != null) {
                distributorPriceGroupId = distmaster_details[0].getDistributorPriceGroupId();
            }
            if (distmaster_details[0].getDistributorPriceGroupName() != null) {
                distributorPriceGroupName = distmaster_details[0].getDistributorPriceGroupName();
                auto_pricegroup_search.setText(distmaster_details[0].getDistributorPriceGroupName());
            }


            if (distmaster_details[0].getCustomerType() != null && !distmaster_details[0].getCustomerType().trim().equals("")) {
                auto_customer_type_txt.setText(distmaster_details[0].getCustomerType());
                distributorCustomerType = distmaster_details[0].getCustomerType();
            }

            if (distmaster_details[0].getSuppliedByType() != null && !distmaster_details[0].getSuppliedByType().trim().equals("")) {
                auto_supplier_by_txt.setText(distmaster_details[0].getSuppliedByType());
                supplierByType = distmaster_details[0].getSuppliedByType();
            }
            if (distmaster_details[0].getSupplierId() != null && !distmaster_details[0].getSupplierId().trim().equals("")) {
                supplierId = distmaster_details[0].getSupplierId();
            }
            if (distmaster_details[0].getSupplierName() != null && !distmaster_details[0].getSupplierName().trim().equals("")) {
                supplierName = distmaster_details[0].getSupplierName();
                auto_supplier_list_txt.setText(distmaster_details[0].getSupplierName());
            }
            // Yes/no pattern: "1" means yes, and anything else, including null, means no. Both
            // boxes are set explicitly, so exactly one is checked, and the paired layout's
            // visibility follows the result.
            if (distmaster_details[0].getParentInventoryDisplayIndicator() != null) {
                if (distmaster_details[0].getParentInventoryDisplayIndicator().equals("1")) {
                    parentInventoryShowIndicator = "1";
                    check_parent_inventorydisplay_no.setChecked(false);
                    check_parent_inventorydisplay_yes.setChecked(true);
                    lyt_parent_inventory.setVisibility(View.VISIBLE);
                } else {
                    parentInventoryShowIndicator = "0";
                    check_parent_inventorydisplay_no.setChecked(true);
                    check_parent_inventorydisplay_yes.setChecked(false);
                    lyt_parent_inventory.setVisibility(View.GONE);
                }
            } else {
                parentInventoryShowIndicator = "0";
                check_parent_inventorydisplay_no.setChecked(true);
                check_parent_inventorydisplay_yes.setChecked(false);
                lyt_parent_inventory.setVisibility(View.GONE);
            }
            if (distmaster_details[0].getParentInventoryName() != null && !distmaster_details[0].getParentInventoryName().trim().equals("")) {
                parentInventoryName = distmaster_details[0].getParentInventoryName();
                auto_parent_inventory_txt.setText(distmaster_details[0].getParentInventoryName());
            }
            if (distmaster_details[0].getParentInventoryId() != null && !distmaster_details[0].getParentInventoryId().trim().equals("")) {
                parentInventoryId = distmaster_details[0].getParentInventoryId();
            }
            if (distmaster_details[0].getOutletVisitInventoryQtyShowIndicator() != null) {
                if (distmaster_details[0].getOutletVisitInventoryQtyShowIndicator().equals("1")) {
                    outleVisitShowInventoryQtyIndicator = "1";
                    check_outletvisit_inventory_no.setChecked(false);
                    check_outletvisit_inventory_yes.setChecked(true);
                    lyt_inventory_qty_show.setVisibility(View.VISIBLE);
                } else {
                    outleVisitShowInventoryQtyIndicator = "0";
                    check_outletvisit_inventory_no.setChecked(true);
                    check_outletvisit_inventory_yes.setChecked(false);
                    lyt_inventory_qty_show.setVisibility(View.GONE);
                }
            } else {
                outleVisitShowInventoryQtyIndicator = "0";
                check_outletvisit_inventory_no.setChecked(true);
                check_outletvisit_inventory_yes.setChecked(false);
                lyt_inventory_qty_show.setVisibility(View.GONE);
            }
            if (distmaster_details[0].getOutletVisitInventoryName() != null && !distmaster_details[0].getOutletVisitInventoryName().trim().equals("")) {
                outletVisitInventoryName = distmaster_details[0].getOutletVisitInventoryName();
                auto_outletvisit_inventory_txt.setText(distmaster_details[0].getOutletVisitInventoryName());
            }
            if (distmaster_details[0].getOutletVisitInventoryId() != null && !distmaster_details[0].getOutletVisitInventoryId().trim().equals("")) {
                outletVisitInventoryId = distmaster_details[0].getOutletVisitInventoryId();
            }

            if (distmaster_details[0].getOutletVisitInventoryName() != null && !distmaster_details[0].getOutletVisitInventoryName().trim().equals("")) {
                outletVisitInventoryName = distmaster_details[0].getOutletVisitInventoryName();
                auto_outletvisit_inventory_txt.setText(distmaster_details[0].getOutletVisitInventoryName());
            }
            // The same source date is formatted twice, once for the stored value and once for the
            // displayed text.
            if (distmaster_details[0].getDistrbitorJoiningDate() != null && !distmaster_details[0].getDistrbitorJoiningDate().equals("")) {
                str_distributor_joindate = UtilClass.IsodateformaterDate(distmaster_details[0].getDistrbitorJoiningDate());
                txt_joining_date.setText(UtilClass.IsodateformaterFullDate(distmaster_details[0].getDistrbitorJoiningDate()));
            }
            if (distmaster_details[0].getGroupName() != null && !distmaster_details[0].getGroupName().trim().equals("")) {
                distributorGroupId = distmaster_details[0].getGroupName();
            }
            if (distmaster_details[0].getGroupName() != null && !distmaster_details[0].getGroupName().trim().equals("")) {
                auto_distributor_group_txt.setText(distmaster_details[0].getGroupName());
                distributorGroupName = distmaster_details[0].getGroupName();
            }
            if (distmaster_details[0].getPurchaseOrderApprovalEnable() != null) {
                if (distmaster_details[0].getPurchaseOrderApprovalEnable().equals("1")) {
                    str_purchaseOrderApproval = "1";
                    check_purchaseorder_approval_no.setChecked(false);
                    check_purchaseorder_approval_yes.setChecked(true);
                } else {
                    str_purchaseOrderApproval = "0";
                    check_purchaseorder_approval_no.setChecked(true);
                    check_purchaseorder_approval_yes.setChecked(false);
                }
            } else {
                str_purchaseOrderApproval = "0";
                check_purchaseorder_approval_no.setChecked(true);
                check_purchaseorder_approval_yes.setChecked(false);
            }
            if (distmaster_details[0].getPoPriceShowIndicator() != null) {
                if (distmaster_details[0].getPoPriceShowIndicator().equals("1")) {
                    poPriceShowIndicator = "1";
                    check_purcharse_order_price_no.setChecked(false);
                    check_purcharse_order_price_yes.setChecked(true);
                } else {
                    poPriceShowIndicator = "0";
                    check_purcharse_order_price_no.setChecked(true);
                    check_purcharse_order_price_yes.setChecked(false);
                }
            } else {
                poPriceShowIndicator = "0";
                check_purcharse_order_price_no.setChecked(true);
                check_purcharse_order_price_yes.setChecked(false);
            }

            if (distmaster_details[0].getClaimSubmissionIndicator() != null) {
                if (distmaster_details[0].getClaimSubmissionIndicator().equals("1")) {
                    claimSubmissionIndicator = "1";
                    check_claim_submission_no.setChecked(false);
                    check_claim_submission_yes.setChecked(true);
                } else {
                    claimSubmissionIndicator = "0";
                    check_claim_submission_no.setChecked(true);
                    check_claim_submission_yes.setChecked(false);
                }
            } else {
                claimSubmissionIndicator = "0";
                check_claim_submission_no.setChecked(true);
                check_claim_submission_yes.setChecked(false);
            }

            // claimSubmissionIndicator is always "1" or "0" after the block above, so this equals
            // call cannot hit null.
            if (claimSubmissionIndicator.equals("1")) {
                lyt_claim_submission_date.setVisibility(View.VISIBLE);
            } else {
                lyt_claim_submission_date.setVisibility(View.GONE);
            }

            // A blank date leaves the field's earlier text in place.
            if (distmaster_details[0].getClaimSubmissionDate() != null && !distmaster_details[0].getClaimSubmissionDate().trim().equals("")) {
                etxt_claim_submission_date.setText(distmaster_details[0].getClaimSubmissionDate());
            }
            // Unlike the other yes/no pairs, only the matching box is set checked. The opposite
            // box is left as it was.
            if (distmaster_details[0].getManualPurchaseInvoice() != null) {
                if (distmaster_details[0].getManualPurchaseInvoice().equals("1")) {
                    check_purchaseinvoice_yes.setChecked(true);
                    str_purchaseInvoiceEnable = "1";
                } else {
                    check_purchaseinvoice_no.setChecked(true);
                    str_purchaseInvoiceEnable = "0";
                }
            } else {
                check_purchaseinvoice_no.setChecked(true);
                str_purchaseInvoiceEnable = "0";
            }
            // A comma splits the contact. Exactly two parts fill both phone fields, e.g. "111,222"
            // gives "111" and "222". Any other count puts only the first part in field one and
            // clears field two, so "1,2,3" drops "3". "111," also gives one part, because split
            // drops trailing empty strings. An empty contact yields one empty part, so field one
            // is set to "".
            if (distmaster_details[0].getMdistri_contact() != null) {
                java.lang.String[] mobiletSeperate = distmaster_details[0].getMdistri_contact().split(",");
                if (mobiletSeperate.length == 2) {
                    java.lang.String phonenumber1 = mobiletSeperate[0];
                    java.lang.String phonenumber2 = mobiletSeperate[1];
                    // Then set the phone number
                    ext_dis_phone_num1.setText(phonenumber1);
                    ext_dis_phone_num2.setText(phonenumber2);

                } else {
                    java.lang.String phonenumber1 = mobiletSeperate[0];
                    ext_dis_phone_num1.setText(phonenumber1);
                    ext_dis_phone_num2.setText("");
                }
            }

            // Here a null indicator changes nothing: layout, checkboxes, flag and label all keep
            // their prior state. The vehicle and agreement blocks below behave the same way.
            if (distmaster_details[0].getMdistri_cold_ind() != null) {
                if (distmaster_details[0].getMdistri_cold_ind().equals("1")) {
                    lyt_coldroom_full_lyt.setVisibility(View.VISIBLE);
                    Str_Check_ColdRoom_YesNo = "1";
                    check_coldroom_yes.setChecked(true);
                    check_coldroom_no.setChecked(false);
                    // The label text switches between "Cold Room" and "Product" with the
                    // indicator.
                    tv_cold_product_txt.setText("Cold Room");
                } else {
                    lyt_coldroom_full_lyt.setVisibility(View.GONE);
                    Str_Check_ColdRoom_YesNo = "0";
                    check_coldroom_no.setChecked(true);
                    check_coldroom_yes.setChecked(false);
                    tv_cold_product_txt.setText("Product");
                }
            }
            if (distmaster_details[0].getMdistri_veh_ind() != null) {
                if (distmaster_details[0].getMdistri_veh_ind().equals("1")) {
                    lyt_dis_vehicle_full_lyt.setVisibility(View.VISIBLE);
                    Str_Check_Dis_Vehicle_YesNo = "1";
                    check_dis_vehicle_yes.setChecked(true);
                    check_dis_vehicle_no.setChecked(false);
                } else {
                    lyt_dis_vehicle_full_lyt.setVisibility(View.GONE);
                    Str_Check_Dis_Vehicle_YesNo = "0";
                    check_dis_vehicle_no.setChecked(true);
                    check_dis_vehicle_yes.setChecked(false);
                }
            }
            if (distmaster_details[0].getMdistri_sing_ind() != null) {
                if (distmaster_details[0].getMdistri_sing_ind().equals("1")) {
                    lyt_sign_date_lyt.setVisibility(View.VISIBLE);
                    Str_agreement_YesNo = "1";
                    check_dis_agreement_yes.setChecked(true);
                    check_dis_agreement_no.setChecked(false);
                } else {
                    lyt_sign_date_lyt.setVisibility(View.GONE);
                    Str_agreement_YesNo = "0";
                    check_dis_agreement_no.setChecked(true);
                    check_dis_agreement_yes.setChecked(false);
                }
            }
            // Only null is checked, so an empty string still reaches the formatters. On null, the
            // display is cleared but str_sign_date keeps its previous value.
            if (distmaster_details[0].getMdistri_sing_date() != null) {
                str_sign_date = UtilClass.Isodateformater1(distmaster_details[0].getMdistri_sing_date());
                tv_sign_date.setText(UtilClass.Isodateformater(distmaster_details[0].getMdistri_sing_date()));
            } else {
                tv_sign_date.setText("");
            }
            // Null or blank becomes "0". Any other value is kept as given, not narrowed to "1".
            // The warehouse indicator below follows the same rule.
            if (distmaster_details[0].getProductSubTypeIndicator() != null) {
                if (!distmaster_details[0].getProductSubTypeIndicator().trim().equals("")) {
                    prodcutSubTypeIndicator = distmaster_details[0].getProductSubTypeIndicator();
                } else {
                    prodcutSubTypeIndicator = "0";
                }
            } else {
                prodcutSubTypeIndicator = "0";
            }


            if (distmaster_details[0].getWareHouseEnableIndicator() != null) {
                if (!distmaster_details[0].getWareHouseEnableIndicator().trim().equals("")) {
                    wareHouseEnableIndicator = distmaster_details[0].getWareHouseEnableIndicator();
                } else {
                    wareHouseEnableIndicator = "0";
                }
            } else {
                wareHouseEnableIndicator = "0";
            }

            // Both coordinates must be non-null and non-empty. Double.parseDouble throws
            // NumberFormatException on any other text, and nothing here catches it. mMap must
            // already be set by the map callback, or animateCamera throws NullPointerException.
            if (distmaster_details[0].getGeoFenceMapLatitude() != null && distmaster_details[0].getGeoFenceMapLongitude() != null
                    && !distmaster_details[0].getGeoFenceMapLatitude().equals("") && !distmaster_details[0].getGeoFenceMapLongitude().equals("")) {
                etxt_latlong.setText("Lat :" + distmaster_details[0].getGeoFenceMapLatitude() + ", Long :" + distmaster_details[0].getGeoFenceMapLongitude());

                double lat = Double.parseDouble(distmaster_details[0].getGeoFenceMapLatitude());
                double lon = Double.parseDouble(distmaster_details[0].getGeoFenceMapLongitude());
                final LatLng currentLocation = new LatLng(lat, lon);
                txt_lat_long_address.setText(UtilClass.getFullAddress(currentLocation, ADDDISTRIBUTOR_CONTEXT));
                // Zooms to level 16 over a 1000 ms animation. A null callback means nothing runs
                // when the animation ends or is cancelled.
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(lat, lon), 16), 1000, null);
                // Removes the previous pin first, so a reload leaves exactly one distributor
                // marker on the map.
                if (distributorLocationMarker != null) {
                    distributorLocationMarker.remove();
                }
                // Keeps the coordinates as the original strings rather than the parsed doubles, so
                // they go back out unchanged.
                distributorMarkerLatitude = distmaster_details[0].getGeoFenceMapLatitude();
                distributorMarkerLongitude = distmaster_details[0].getGeoFenceMapLongitude();
                LatLng distributorLocation = new LatLng(lat, lon);
                distributorLocationMarker = mMap.addMarker(new MarkerOptions().position(distributorLocation).title("Title").snippet("Snippet").icon(BitmapDescriptorFactory.fromResource(R.drawable.location_pin_map)));
            }
            // Each photo present adds one gallery entry, named with the company name. The image
            // loads in the background while the progress bar shows. Without a photo, the camera
            // drawable is set as background.
            if (distmaster_details[0].getMdistri_photo() != null && !distmaster_details[0].getMdistri_photo().equals("")) {
                img_dis_shopphoto.setImageDrawable(null);
                progressBar.setVisibility(View.VISIBLE);
                new DownloadImageTaskDistri(img_dis_shopphoto).execute(distmaster_details[0].getMdistri_photo());
                gallery_img_array.add(distmaster_details[0].getMdistri_photo());
                gallery_img_name_array.add(distmaster_details[0].getMdistri_comp_name());
                setaddresstextinShareImg();
            } else {
                img_dis_shopphoto.setBackgroundResource(R.drawable.camera);
            }
            if (distmaster_details[0].getMdistri_photo_two() != null && !distmaster_details[0].getMdistri_photo_two().equals("")) {
                img_dis_shopphoto2.setImageDrawable(null);
                progressBar_two.setVisibility(View.VISIBLE);
                new DownloadImageTaskDistriTwo(img_dis_shopphoto2).execute(distmaster_details[0].getMdistri_photo_two());
                gallery_img_array.add(distmaster_details[0].getMdistri_photo_two());
                gallery_img_name_array.add(distmaster_details[0].getMdistri_comp_name());
                setaddresstextinShareImg();
            } else {
                img_dis_shopphoto2.setBackgroundResource(R.drawable.camera);
            }
            // Walks the name list and reads gallery_img_array, gallery_img_lat_array and
            // gallery_img_long_array at the same index. Each of those lists must hold at least as
            // many entries as the names, or get throws IndexOutOfBoundsException. data is appended
            // to, not cleared, so every entry already in the lists is added again.
            if (gallery_img_name_array.size() > 0) {
                for (int i = 0; i < gallery_img_name_array.size(); i++) {
                    ImageModel imageModel = new ImageModel();
                    imageModel.setName(gallery_img_name_array.get(i));
                    imageModel.setUrl(gallery_img_array.get(i));
                    imageModel.setAddress_lat(gallery_img_lat_array.get(i));
                    imageModel.setAddress_long(gallery_img_long_array.get(i));
                    data.add(imageModel);
                }
            }
        }


        // Ddistributor Cold Room Details View Response
        if (coldroom_details != null && coldroom_details.length > 0) {

            // A null capacity shows "-" rather than an empty field.
            if (coldroom_details[0].getMdistri_cold_cap() != null) {
                etxt_coldroom_capacity.setText(coldroom_details[0].getMdistri_cold_cap());
            } else {
                etxt_coldroom_capacity.setText("-");
            }

            // A null temperature flag leaves its checkboxes and Str_Check_ColdRoomPlus_YesNo
            // unchanged. The minus flag below does the same.
            if (coldroom_details[0].getMdistri_cold_plus_temp() != null) {
                if (coldroom_details[0].getMdistri_cold_plus_temp().equals("1")) {
                    Str_Check_ColdRoomPlus_YesNo = "1";
                    check_coldroomplus_yes.setChecked(true);
                    check_coldroomplus_no.setChecked(false);

                } else {
                    Str_Check_ColdRoomPlus_YesNo = "0";
                    check_coldroomplus_no.setChecked(true);
                    check_coldroomplus_yes.setChecked(false);
                }
            }
            if (coldroom_details[0].getMdistri_cold_minus_temp() != null) {
                if (coldroom_details[0].getMdistri_cold_minus_temp().equals("1")) {
                    Str_Check_ColdRoomMinus_YesNo = "1";
                    check_coldroom_minus_yes.setChecked(true);
                    check_coldroom_minus_no.setChecked(false);

                } else {
                    Str_Check_ColdRoomMinus_YesNo = "0";
                    check_coldroom_minus_no.setChecked(true);
                    check_coldroom_minus_yes.setChecked(false);
                }
            }
        }

        // Distributor Distributor Code Details View Response
        if (viewDistributorCode != null && viewDistributorCode.length > 0) {
            // Each code becomes one JSON row. With org.json, putting a null value removes the key,
            // so a null getter leaves that key out of the row. A row that throws is logged and
            // skipped. array_distriCode is added after the JSON put inside the same try, so the
            // list and add_distri_code_Json stay the same length.
            for (int i = 0; i < viewDistributorCode.length; i++) {
                JSONObject jsonObject1 = new JSONObject();
                try {
                    jsonObject1.put("sdcm_id", viewDistributorCode[i].getId());
                    jsonObject1.put("dist_comp_id", viewDistributorCode[i].getCompanyID());
                    jsonObject1.put("dist_id", viewDistributorCode[i].getDistributorId());
                    jsonObject1.put("dist_code", viewDistributorCode[i].getDistributorCode());
                    add_distri_code_Json.put(jsonObject1);
                    array_distriCode.add(viewDistributorCode[i].getDistributorCode());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        //set distributor code
        distributorCodeAdapter = new DistributorCode_Adapter(ADDDISTRIBUTOR_CONTEXT, add_distri_code_Json, "view");
        recycler_distributor_code.setAdapter(distributorCodeAdapter);


        // Distributor employee mapping Details View Response
        if (viewEmployeeMapping != null && viewEmployeeMapping.length > 0) {
            // Same pattern as the code rows. A failing row is skipped whole, which keeps
            // array_zonename and array_employee_uniqueid aligned with
            // add_mappingzone_employee_json.
            for (int i = 0; i < viewEmployeeMapping.length; i++) {
                JSONObject jsonObject1 = new JSONObject();
                try {
                    jsonObject1.put("sdemm_id", viewEmployeeMapping[i].getId());
                    jsonObject1.put("emp_id", viewEmployeeMapping[i].getUniqueId());
                    // Shows the login id in brackets after the name, e.g. "Name [E102]".
                    jsonObject1.put("emp_name", viewEmployeeMapping[i].getName() + " [" + viewEmployeeMapping[i].getLoginId() + "]");
                    jsonObject1.put("emp_employee_id", viewEmployeeMapping[i].getLoginId());
                    jsonObject1.put("emp_designation", viewEmployeeMapping[i].getDesignation());
                    jsonObject1.put("zone_id", viewEmployeeMapping[i].getZoneId());
                    // The JSON row gets "-" for a missing zone, but array_zonename below receives
                    // the raw null.
                    if (viewEmployeeMapping[i].getZoneName() != null) {
                        jsonObject1.put("zone_name", viewEmployeeMapping[i].getZoneName());
                    } else {
                        jsonObject1.put("zone_name", "-");
                    }

                    add_mappingzone_employee_json.put(jsonObject1);

                    array_zonename.add(viewEmployeeMapping[i].getZoneName());
                    array_employee_uniqueid.add(viewEmployeeMapping[i].getUniqueId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        //set employee mapping data
        employeeMappingAdapter = new Distributor_EmployeeMapping_Adapter(ADDDISTRIBUTOR_CONTEXT, add_mappingzone_employee_json, "view");
        recycler_zone_employee_list.setAdapter(employeeMappingAdapter);


        // Distributor Inventory Mapping Details
        if (InventoryDepotRouteMappingModel != null && InventoryDepotRouteMappingModel.length > 0) {
            for (int i = 0; i < InventoryDepotRouteMappingModel.length; i++) {
                JSONObject jsonObject = new JSONObject();
                try {

                    // Depot and route values fall back to "", so those four keys are always
                    // present. A null inventory id or name instead drops its key from the row.
                    jsonObject.put("inv_id", InventoryDepotRouteMappingModel[i].getInventoryId());
                    jsonObject.put("inv_name", InventoryDepotRouteMappingModel[i].getInventoryName());
                    if (InventoryDepotRouteMappingModel[i].getDepotId() != null) {
                        jsonObject.put("depot_id", InventoryDepotRouteMappingModel[i].getDepotId());
                    } else {
                        jsonObject.put("depot_id", "");
                    }
                    if (InventoryDepotRouteMappingModel[i].getDepotName() != null) {
                        jsonObject.put("depot_name", InventoryDepotRouteMappingModel[i].getDepotName());
                    } else {
                        jsonObject.put("depot_name", "");
                    }
                    if (InventoryDepotRouteMappingModel[i].getRouteId() != null) {
                        jsonObject.put("route_id", InventoryDepotRouteMappingModel[i].getRouteId());
                    } else {
                        jsonObject.put("route_id", "");
                    }
                    if (InventoryDepotRouteMappingModel[i].getRouteName() != null) {
                        jsonObject.put("route_name", InventoryDepotRouteMappingModel[i].getRouteName());
                    } else {
                        jsonObject.put("route_name", "");
                    }

                    inventoryDepotRouteMappingJson.put(jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


        // Distributor SubDistributor List

        if (SubDistributorListModel != null) {

            if (SubDistributorListModel.length > 0) {
                SubDistributorListAdapter = new SubDistributorListAdapter(ADDDISTRIBUTOR_CONTEXT, SubDistributorListModel);
                recycler_sub_distributor_list.setAdapter(SubDistributorListAdapter);
            } else {
                lyt_sub_distributor_list.setVisibility(View.GONE);
            }
        }


    }
}

package com.jalvelor.salesforceapp.MasterActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.card.MaterialCardView;
import com.jalvelor.salesforceapp.Adapter.DistributorCode_Adapter;
import com.jalvelor.salesforceapp.Adapter.Distributor_EmployeeMapping_Adapter;
import com.jalvelor.salesforceapp.Model.Distribution_Type_Model;
import com.jalvelor.salesforceapp.Model.MDistributorMasterView;
import com.jalvelor.salesforceapp.Model.Outlet_Category_Model;
import com.jalvelor.salesforceapp.Photoviewer.Photoviewer_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;
import org.json.JSONObject;

/**
 * Screen for adding a distributor shop, or viewing and then updating an existing one, including
 * its codes, zone-employee mappings, photos and map location.
 */
public class Add_DistributorShop_Activity extends AppCompatActivity implements OnMapReadyCallback {
    Outlet_Category_Model.Outlet_Classification_Details[] Outlet_Classification_Details;
    Outlet_Category_Model.Outlet_Type_Details[] Outlet_Type_Details;
    Distribution_Type_Model[] Distribution_Type_Model;
    /**
     * Static reference to this activity, used as the Context for layout managers, intents and
     * address lookup. It must be set before initview runs.
     */
    public static Add_DistributorShop_Activity ADDDISTRIBUTOR_CONTEXT;
    ImageView  img_back;
    ImageView img_dis_shopphoto,img_dis_shopphoto2,img_add_zone_employee,img_add_distri_code;
    EditText etxt_dis_owner_name,etxt_dis_company_name,etxt_dis_company_code,ext_dis_phone_num1,ext_dis_phone_num2,
            etxt_dis_email,etxt_dis_shop_adress,etxt_pincode,etxt_coldroom_capacity,etxt_dis_reffer_vehicle,etxt_dis_nonreffer_vehicle,
            etxt_dis_chiller_count,etxt_dis_outletshops_count,etxt_dis_man_power,etxt_created_emp_name,etxt_latlong,etxt_dis_code,etxt_claim_submission_date;
    EditText etxt_billingname,etxt_billing_adress,etxt_billing_adress_2,etxt_billing_area_pincode,etxt_billing_city,etxt_billing_contact_no,etxt_billing_gst;
    CheckBox check_coldroom_yes,check_coldroom_no,check_coldroomplus_yes,check_coldroomplus_no,check_coldroom_minus_yes,check_coldroom_minus_no,
            check_dis_vehicle_yes,check_dis_vehicle_no,check_purchaseinvoice_yes,check_purchaseinvoice_no,
            check_dis_agreement_yes,check_dis_agreement_no,check_purchaseorder_approval_yes,check_purchaseorder_approval_no,check_claim_submission_yes,check_claim_submission_no;
    CheckBox check_purcharse_order_price_yes,check_purcharse_order_price_no,check_parent_inventorydisplay_yes,check_parent_inventorydisplay_no,
            check_outletvisit_inventory_yes,check_outletvisit_inventory_no;

    MaterialCardView card_billing_details;
    AutoCompleteTextView auto_pricegroup_search,auto_employee_txt,auto_zone_txt,auto_parent_inventory_txt,auto_state_search_txt,auto_outletvisit_inventory_txt;
    AutoCompleteTextView auto_product_type_txt,auto_distributor_type_txt,auto_distributor_group_txt,auto_customer_type_txt,auto_supplier_by_txt,auto_supplier_list_txt;

    Button btn_map_cancel,btn_map_ok,btn_dis_submit_action,btn_distr_cancel;

    DistributorCode_Adapter distributorCodeAdapter;
    Distributor_EmployeeMapping_Adapter employeeMappingAdapter;

    ArrayAdapter auto_zone_adapter,auto_emp_adapter,auto_distributorGroup_adapter,distributorTypeAdapter,customerTypeAdapter;

    /**
     * Stays null until the distributor details are loaded. A null value sends photo taps to the
     * camera.
     */
    MDistributorMasterView.MDistributorDetails[] distmaster_details;

    java.lang.String Str_Check_ColdRoom_YesNo,Str_Check_ColdRoomPlus_YesNo,Str_Check_ColdRoomMinus_YesNo,Str_Check_Dis_Vehicle_YesNo,Str_agreement_YesNo,Str_updatevalues;
    java.lang.String accuracy_lat,claimSubmissionIndicator,comp_id;
    java.lang.String distributorCustomerType,distributorGroupId,distributorGroupName,distributorMarkerLatitude,distributorMarkerLongitude;
    java.lang.String distributorPriceGroupId,distributorPriceGroupName,distributorStateCode,distributorStateName,distributorStatus,distributorType;

    /**
     * Binds every view, reads the launch extras, loads defaults and distributor data, starts the
     * map, and wires all listeners. Submit chooses between add and update by the "key" extra.
     */
    public void initview(){
        img_back = findViewById(R.id.img_back);
        img_dis_shopphoto = findViewById(R.id.img_dis_shopphoto);
        img_edit_distr = findViewById(R.id.img_edit_distr);
        img_dis_shopphoto2 = findViewById(R.id.img_dis_shopphoto2);
        img_add_zone_employee = findViewById(R.id.img_add_zone_employee);
        img_add_distri_code = findViewById(R.id.img_add_distri_code);

        etxt_dis_owner_name = findViewById(R.id.etxt_dis_owner_name);
        etxt_dis_company_name = findViewById(R.id.etxt_dis_company_name);
        etxt_dis_company_code = findViewById(R.id.etxt_dis_company_code);
        ext_dis_phone_num1 = findViewById(R.id.ext_dis_phone_num1);
        ext_dis_phone_num2 = findViewById(R.id.ext_dis_phone_num2);
        etxt_dis_email = findViewById(R.id.etxt_dis_email);
        etxt_dis_shop_adress = findViewById(R.id.etxt_dis_shop_adress);
        etxt_pincode = findViewById(R.id.etxt_pincode);
        etxt_coldroom_capacity = findViewById(R.id.etxt_coldroom_capacity);
        etxt_dis_reffer_vehicle = findViewById(R.id.etxt_dis_reffer_vehicle);
        etxt_dis_nonreffer_vehicle = findViewById(R.id.etxt_dis_nonreffer_vehicle);
        etxt_dis_chiller_count = findViewById(R.id.etxt_dis_chiller_count);
        etxt_dis_outletshops_count = findViewById(R.id.etxt_dis_outletshops_count);
        etxt_dis_man_power = findViewById(R.id.etxt_dis_man_power);
        etxt_latlong = findViewById(R.id.etxt_latlong);
        etxt_created_emp_name = findViewById(R.id.etxt_created_emp_name);
        etxt_dis_code = findViewById(R.id.etxt_dis_code);
        etxt_claim_submission_date = findViewById(R.id.etxt_claim_submission_date);

        etxt_billingname = findViewById(R.id.etxt_billingname);
        etxt_billing_adress = findViewById(R.id.etxt_billing_adress);
        etxt_billing_adress_2 = findViewById(R.id.etxt_billing_adress_2);
        etxt_billing_city = findViewById(R.id.etxt_billing_city);
        etxt_billing_area_pincode = findViewById(R.id.etxt_billing_area_pincode);
        etxt_billing_contact_no = findViewById(R.id.etxt_billing_contact_no);
        etxt_billing_gst = findViewById(R.id.etxt_billing_gst);

        check_coldroom_yes = findViewById(R.id.check_coldroom_yes);
        check_coldroom_no = findViewById(R.id.check_coldroom_no);
        check_coldroomplus_yes = findViewById(R.id.check_coldroomplus_yes);
        check_coldroomplus_no = findViewById(R.id.check_coldroomplus_no);
        check_coldroom_minus_yes = findViewById(R.id.check_coldroom_minus_yes);
        check_coldroom_minus_no = findViewById(R.id.check_coldroom_minus_no);
        check_dis_vehicle_yes = findViewById(R.id.check_dis_vehicle_yes);
        check_dis_vehicle_no = findViewById(R.id.check_dis_vehicle_no);
        check_purchaseinvoice_yes = findViewById(R.id.check_purchaseinvoice_yes);
        check_purchaseinvoice_no = findViewById(R.id.check_purchaseinvoice_no);
        check_dis_agreement_yes = findViewById(R.id.check_dis_agreement_yes);
        check_dis_agreement_no = findViewById(R.id.check_dis_agreement_no);
        check_purchaseorder_approval_yes = findViewById(R.id.check_purchaseorder_approval_yes);
        check_purchaseorder_approval_no = findViewById(R.id.check_purchaseorder_approval_no);
        check_claim_submission_yes = findViewById(R.id.check_claim_submission_yes);
        check_claim_submission_no = findViewById(R.id.check_claim_submission_no);
        check_purcharse_order_price_yes = findViewById(R.id.check_purcharse_order_price_yes);
        check_purcharse_order_price_no = findViewById(R.id.check_purcharse_order_price_no);
        check_parent_inventorydisplay_yes = findViewById(R.id.check_parent_inventorydisplay_yes);
        check_parent_inventorydisplay_no = findViewById(R.id.check_parent_inventorydisplay_no);
        check_outletvisit_inventory_yes = findViewById(R.id.check_outletvisit_inventory_yes);
        check_outletvisit_inventory_no = findViewById(R.id.check_outletvisit_inventory_no);

        lyt_coldroom_full_lyt = findViewById(R.id.lyt_coldroom_full_lyt);
        lyt_dis_vehicle_full_lyt = findViewById(R.id.lyt_dis_vehicle_full_lyt);
        lyt_distrbutor_add = findViewById(R.id.lyt_distrbutor_add);
        lyt_product_mapping = findViewById(R.id.lyt_product_mapping);
        lyt_distributor_code = findViewById(R.id.lyt_distributor_code);
        lyt_employee_mapping = findViewById(R.id.lyt_employee_mapping);
        lyt_category_layout = findViewById(R.id.lyt_category_layout);
        lyt_sign_date_lyt = findViewById(R.id.lyt_sign_date_lyt);
        lyt_googlemap_location = findViewById(R.id.lyt_googlemap_location);
        lyt_distributor_status = findViewById(R.id.lyt_distributor_status);
        lyt_product_type = findViewById(R.id.lyt_product_type);
        lyt_add_distributor = findViewById(R.id.lyt_add_distributor);
        lyt_sales_person_mapping_details = findViewById(R.id.lyt_sales_person_mapping_details);
        lyt_claim_submission_date = findViewById(R.id.lyt_claim_submission_date);
        lyt_parent_inventory = findViewById(R.id.lyt_parent_inventory);
        lyt_inventory_supplier = findViewById(R.id.lyt_inventory_supplier);
        lyt_outlet_visit_inventory = findViewById(R.id.lyt_outlet_visit_inventory);
        lyt_inventory_qty_show = findViewById(R.id.lyt_inventory_qty_show);

        spn_delivery_type = findViewById(R.id.spn_delivery_type);
        spn_distributor_status = findViewById(R.id.spn_distributor_status);
        progressBar_two = findViewById(R.id.progressBar_two);
        spn_distri_type = findViewById(R.id.spn_distri_type);
        spn_distri_category = findViewById(R.id.spn_distri_category);
        progressBar = findViewById(R.id.progressBar);
        tv_cold_product_txt = findViewById(R.id.tv_cold_product_txt);

        tv_sign_date = findViewById(R.id.tv_sign_date);
        tv_header_dis = findViewById(R.id.tv_header_dis);
        tv_state_market_zone_name = findViewById(R.id.tv_state_market_zone_name);
        txt_lat_long_address = findViewById(R.id.txt_lat_long_address);
        txt_joining_date = findViewById(R.id.txt_joining_date);

        lyt_map_lyt = findViewById(R.id.lyt_map_lyt);
        btn_map_cancel = findViewById(R.id.btn_map_cancel);
        btn_map_ok = findViewById(R.id.btn_map_ok);
        btn_dis_submit_action = findViewById(R.id.btn_dis_submit_action);
        btn_distr_cancel = findViewById(R.id.btn_distr_cancel);
        scrollview = findViewById(R.id.scrollview);


        auto_pricegroup_search = findViewById(R.id.auto_pricegroup_search);
        auto_product_type_txt = findViewById(R.id.auto_product_type_txt);
        auto_zone_txt = findViewById(R.id.auto_zone_txt);
        auto_employee_txt = findViewById(R.id.auto_employee_txt);
        auto_distributor_group_txt = findViewById(R.id.auto_distributor_group_txt);
        auto_distributor_type_txt = findViewById(R.id.auto_distributor_type_txt);
        auto_customer_type_txt = findViewById(R.id.auto_customer_type_txt);
        auto_supplier_by_txt = findViewById(R.id.auto_supplier_by_txt);
        auto_supplier_list_txt = findViewById(R.id.auto_supplier_list_txt);
        auto_parent_inventory_txt = findViewById(R.id.auto_parent_inventory_txt);
        auto_state_search_txt = findViewById(R.id.auto_state_search_txt);
        auto_outletvisit_inventory_txt = findViewById(R.id.auto_outletvisit_inventory_txt);

        recycler_product_sub_typelist = findViewById(R.id.recycler_product_sub_typelist);
        recycler_distributor_code = findViewById(R.id.recycler_distributor_code);
        recycler_zone_employee_list = findViewById(R.id.recycler_zone_employee_list);
        recycler_inventory_mapping = findViewById(R.id.recycler_inventory_mapping);

        lyt_add_distributor_code = findViewById(R.id.lyt_add_distributor_code);
        lyt_add_employee_mapping = findViewById(R.id.lyt_add_employee_mapping);
        card_billing_details = findViewById(R.id.card_billing_details);

        recycler_sub_distributor_list = findViewById(R.id.recycler_sub_distributor_list);
        lyt_sub_distributor_list = findViewById(R.id.lyt_sub_distributor_list);

        // Each RecyclerView gets its own LinearLayoutManager, because one manager cannot be
        // attached to two RecyclerViews. ADDDISTRIBUTOR_CONTEXT must already be assigned before
        // this method runs.
        LinearLayoutManager layoutManager = new LinearLayoutManager(ADDDISTRIBUTOR_CONTEXT);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_product_sub_typelist.setLayoutManager(layoutManager);
        // Nested scrolling is turned off so the list moves with the enclosing scroll view instead
        // of scrolling on its own.
        recycler_product_sub_typelist.setNestedScrollingEnabled(false);

        LinearLayoutManager layoutManager_code = new LinearLayoutManager(ADDDISTRIBUTOR_CONTEXT);
        layoutManager_code.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_distributor_code.setLayoutManager(layoutManager_code);
        recycler_distributor_code.setNestedScrollingEnabled(false);

        LinearLayoutManager layoutManager_emp = new LinearLayoutManager(ADDDISTRIBUTOR_CONTEXT);
        layoutManager_emp.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_zone_employee_list.setLayoutManager(layoutManager_emp);
        recycler_zone_employee_list.setNestedScrollingEnabled(false);

        LinearLayoutManager layoutManager_inventory = new LinearLayoutManager(ADDDISTRIBUTOR_CONTEXT);
        layoutManager_inventory.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_inventory_mapping.setLayoutManager(layoutManager_inventory);
        recycler_inventory_mapping.setNestedScrollingEnabled(false);

        LinearLayoutManager layoutManager_sub_distributor = new LinearLayoutManager(ADDDISTRIBUTOR_CONTEXT);
        layoutManager_sub_distributor.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_sub_distributor_list.setLayoutManager(layoutManager_sub_distributor);
        recycler_sub_distributor_list.setNestedScrollingEnabled(false);

        //Get Intent value
        Bundle extras = getIntent().getExtras();
        // Without extras, only selectedkey is set. selected_distributor_id keeps its current
        // value.
        if(extras != null) {
            selected_distributor_id = (java.lang.String) extras.get("selected_distributor_id");
            selectedkey = (java.lang.String) extras.get("key");

        } else {
            selectedkey="";
        }
        // Defaults are set before the master-view request, so the form has its starting values
        // before any loaded data is applied.
        setDefaultValues();
        distributorMasterViewAPICall();
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mMap);
        // Map readiness comes back through this activity's OnMapReadyCallback.
        mapFragment.getMapAsync(this);

        spn_distri_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                // Index 0 of this spinner is a placeholder that clears the value. Other positions
                // are shifted by one into the array, so position 3 reads Outlet_Type_Details[2].
                // The array must be loaded before any real item can be picked.
                if(position == 0){
                    str_distr_type="";
                } else {
                    str_distr_type = Outlet_Type_Details[position-1].getOutlet_category();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spn_distri_category.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                if(position == 0){
                    str_distri_category="";
                } else {
                    // Same shift as the type spinner: position n reads
                    // Outlet_Classification_Details[n-1].
                    str_distri_category = Outlet_Classification_Details[position-1].getOutlet_category();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spn_distributor_status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                // Unlike the other spinners, this one has no placeholder offset. Position n maps
                // straight to distributorCurrentStatusValues[n], so the array and the spinner
                // items must have the same order and length.
                distributorStatus = distributorCurrentStatusValues[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Edit mode shows the add layout and relabels the submit button. It also sets
        // Str_updatevalues, which sends photo taps to the camera instead of the viewer.
        img_edit_distr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lyt_distrbutor_add.setVisibility(View.VISIBLE);
                btn_dis_submit_action.setText("UPDATE");
                editabletextfields();
                img_edit_distr.setVisibility(View.INVISIBLE);
                Str_updatevalues  = "updatevalues";
                isMapMarketSelect = true;
            }
        });

        // Each yes/no pair acts as a radio group. Both boxes are set explicitly because a click
        // toggles the clicked box. Setting it back to checked keeps it on when it was tapped while
        // already checked. Flags are stored as "1" or "0".
        check_coldroom_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Str_Check_ColdRoom_YesNo="1";
                check_coldroom_no.setChecked(false);
                lyt_coldroom_full_lyt.setVisibility(View.VISIBLE);
                check_coldroom_yes.setChecked(true);
                tv_cold_product_txt.setText("Cold Room");
            }
        });

        // Choosing no also clears the capacity and resets the plus and minus answers to "0" with
        // both boxes unchecked. This keeps hidden sub-answers from being submitted.
        check_coldroom_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Str_Check_ColdRoom_YesNo="0";
                check_coldroom_yes.setChecked(false);
                lyt_coldroom_full_lyt.setVisibility(View.GONE);
                check_coldroom_no.setChecked(true);
                etxt_coldroom_capacity.setText("");
                Str_Check_ColdRoomPlus_YesNo = "0";
                Str_Check_ColdRoomMinus_YesNo = "0";
                check_coldroomplus_no.setChecked(false);
                check_coldroomplus_yes.setChecked(false);
                check_coldroom_minus_no.setChecked(false);
                check_coldroom_minus_yes.setChecked(false);
                tv_cold_product_txt.setText("Product");
            }
        });

        check_dis_agreement_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Str_agreement_YesNo="1";
                lyt_sign_date_lyt.setVisibility(View.VISIBLE);
                check_dis_agreement_yes.setChecked(true);
                check_dis_agreement_no.setChecked(false);
            }
        });

        // Choosing no clears the sign date in both the field and the stored string, so a hidden
        // date is not sent.
        check_dis_agreement_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Str_agreement_YesNo="0";
                lyt_sign_date_lyt.setVisibility(View.GONE);
                check_dis_agreement_no.setChecked(true);
                check_dis_agreement_yes.setChecked(false);
                //Date
                str_sign_date = "";
                tv_sign_date.setText("");
            }
        });

        check_coldroomplus_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Str_Check_ColdRoomPlus_YesNo="1";
                check_coldroomplus_no.setChecked(false);
                check_coldroomplus_yes.setChecked(true);
            }
        });

        check_coldroomplus_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Str_Check_ColdRoomPlus_YesNo="0";
                check_coldroomplus_yes.setChecked(false);
                check_coldroomplus_no.setChecked(true);
            }
        });

        check_coldroom_minus_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Str_Check_ColdRoomMinus_YesNo="1";
                check_coldroom_minus_no.setChecked(false);
                check_coldroom_minus_yes.setChecked(true);
            }
        });

        check_coldroom_minus_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Str_Check_ColdRoomMinus_YesNo="0";
                check_coldroom_minus_yes.setChecked(false);
                check_coldroom_minus_no.setChecked(true);
            }
        });

        check_dis_vehicle_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Str_Check_Dis_Vehicle_YesNo="1";
                check_dis_vehicle_no.setChecked(false);
                lyt_dis_vehicle_full_lyt.setVisibility(View.VISIBLE);
                check_dis_vehicle_yes.setChecked(true);
            }
        });

        // Choosing no empties both vehicle counts, so values typed earlier are not kept while the
        // section is hidden.
        check_dis_vehicle_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Str_Check_Dis_Vehicle_YesNo="0";
                check_dis_vehicle_yes.setChecked(false);
                lyt_dis_vehicle_full_lyt.setVisibility(View.GONE);
                check_dis_vehicle_no.setChecked(true);
                etxt_dis_nonreffer_vehicle.setText("");
                etxt_dis_reffer_vehicle.setText("");
            }
        });

        check_purchaseinvoice_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                str_purchaseInvoiceEnable = "1";
                check_purchaseinvoice_no.setChecked(false);
                check_purchaseinvoice_yes.setChecked(true);
            }
        });

        check_purchaseinvoice_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                str_purchaseInvoiceEnable = "0";
                check_purchaseinvoice_no.setChecked(true);
                check_purchaseinvoice_yes.setChecked(false);
            }
        });

        check_purchaseorder_approval_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                str_purchaseOrderApproval = "1";
                check_purchaseorder_approval_no.setChecked(false);
                check_purchaseorder_approval_yes.setChecked(true);
            }
        });

        check_purchaseorder_approval_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                str_purchaseOrderApproval = "0";
                check_purchaseorder_approval_no.setChecked(true);
                check_purchaseorder_approval_yes.setChecked(false);
            }
        });

        check_claim_submission_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                claimSubmissionIndicator = "1";
                check_claim_submission_no.setChecked(false);
                check_claim_submission_yes.setChecked(true);
                lyt_claim_submission_date.setVisibility(View.VISIBLE);
            }
        });

        // Choosing no hides the date row and empties the claim date.
        check_claim_submission_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                claimSubmissionIndicator = "0";
                check_claim_submission_no.setChecked(true);
                check_claim_submission_yes.setChecked(false);
                lyt_claim_submission_date.setVisibility(View.GONE);
                etxt_claim_submission_date .setText("");
            }
        });

        check_purcharse_order_price_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                poPriceShowIndicator = "1";
                check_purcharse_order_price_no.setChecked(false);
                check_purcharse_order_price_yes.setChecked(true);
            }
        });

        check_purcharse_order_price_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                poPriceShowIndicator = "0";
                check_purcharse_order_price_no.setChecked(true);
                check_purcharse_order_price_yes.setChecked(false);
            }
        });

        check_parent_inventorydisplay_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                parentInventoryShowIndicator = "1";
                check_parent_inventorydisplay_no.setChecked(false);
                check_parent_inventorydisplay_yes.setChecked(true);
                lyt_parent_inventory.setVisibility(View.VISIBLE);
            }
        });

        check_parent_inventorydisplay_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                parentInventoryShowIndicator = "0";
                check_parent_inventorydisplay_no.setChecked(true);
                check_parent_inventorydisplay_yes.setChecked(false);
                lyt_parent_inventory.setVisibility(View.GONE);
            }
        });

        check_outletvisit_inventory_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                outleVisitShowInventoryQtyIndicator = "1";
                check_outletvisit_inventory_no.setChecked(false);
                check_outletvisit_inventory_yes.setChecked(true);
                lyt_inventory_qty_show.setVisibility(View.VISIBLE);
            }
        });

        check_outletvisit_inventory_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                outleVisitShowInventoryQtyIndicator = "0";
                check_outletvisit_inventory_no.setChecked(true);
                check_outletvisit_inventory_yes.setChecked(false);
                lyt_inventory_qty_show.setVisibility(View.GONE);
            }
        });

        spn_delivery_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                // Position 0 clears both the id and the name. Position n reads
                // Distribution_Type_Model[n-1].
                if(position == 0){
                    str_delivery_type_id  = "";
                    str_delivery_type_name  = "";
                } else {
                    str_delivery_type_id = Distribution_Type_Model[position-1].getDistri_type_id();
                    str_delivery_type_name = Distribution_Type_Model[position-1].getDistri_type_name();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        img_dis_shopphoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Str_updatevalues must be non-null here, because equals is called on it. The
                // camera opens in edit mode or before the distributor details have loaded.
                // Otherwise the tap opens the saved photo, if there is one.
                if(Str_updatevalues.equals("updatevalues") || distmaster_details== null){
                    // "one" and "two" record which of the two photo views started the camera
                    // request.
                    str_selectphone = "one";
                    checkpermissioncamera();
                } else {
                    // Indexing [0] assumes the loaded details array is non-empty. With no saved
                    // photo, the tap does nothing in view mode.
                    if(distmaster_details[0].getMdistri_photo()!= null && !distmaster_details[0].getMdistri_photo().equals("")){
                        Intent in = new Intent(ADDDISTRIBUTOR_CONTEXT, Photoviewer_Activity.class);
                        in.putParcelableArrayListExtra("data",data);
                        in.putExtra("select_type","masterphoto");
                        in.putExtra("pos",0);
                        startActivity(in);
                    }
                }
            }
        });

        img_dis_shopphoto2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(Str_updatevalues.equals("updatevalues") || distmaster_details == null){
                    str_selectphone = "two";
                    checkpermissioncamera();
                } else {
                    if (distmaster_details[0].getMdistri_photo_two() != null && !distmaster_details[0].getMdistri_photo_two().equals("")) {
                        //Image view for all photos
                        Intent in = new Intent(ADDDISTRIBUTOR_CONTEXT, Photoviewer_Activity.class);
                        in.putParcelableArrayListExtra("data",data);
                        in.putExtra("select_type","masterphoto");
                        // pos 1 opens the shared photo list at the second photo; the first view
                        // passes 0.
                        in.putExtra("pos",1);
                        startActivity(in);
                    }
                }
            }
        });

        // The dropdown opens on touch even with empty text, but only while isAutoCompleteSelection
        // is set. Returning false lets the normal touch handling, such as focus and cursor
        // placement, still run.
        auto_pricegroup_search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(isAutoCompleteSelection){
                    auto_pricegroup_search.showDropDown();
                }
                return false;
            }
        });

        auto_product_type_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(isAutoCompleteSelection) {
                    auto_product_type_txt.showDropDown();
                }
                return false;
            }
        });

        auto_zone_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(isAutoCompleteSelection) {
                    auto_zone_txt.showDropDown();
                }
                return false;
            }
        });

        auto_employee_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(isAutoCompleteSelection) {
                    auto_employee_txt.showDropDown();
                }
                return false;
            }
        });
        auto_distributor_group_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(isAutoCompleteSelection) {
                    auto_distributor_group_txt.showDropDown();
                }
                return false;
            }
        });

        // This field ignores isAutoCompleteSelection and always opens its dropdown on touch.
        auto_distributor_type_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                auto_distributor_type_txt.showDropDown();
                return false;
            }
        });

        auto_customer_type_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(isAutoCompleteSelection) {
                    auto_customer_type_txt.showDropDown();
                }
                return false;
            }
        });

        auto_supplier_by_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(isAutoCompleteSelection) {
                    auto_supplier_by_txt.showDropDown();
                }
                return false;
            }
        });

        auto_supplier_list_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(isAutoCompleteSelection) {
                    auto_supplier_list_txt.showDropDown();
                }
                return false;
            }
        });

        auto_parent_inventory_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(isAutoCompleteSelection) {
                    auto_parent_inventory_txt.showDropDown();
                }
                return false;
            }
        });

        auto_state_search_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(isAutoCompleteSelection) {
                    auto_state_search_txt.showDropDown();
                }
                return false;
            }
        });

        auto_outletvisit_inventory_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(isAutoCompleteSelection) {
                    auto_outletvisit_inventory_txt.showDropDown();
                }
                return false;
            }
        });

        auto_distributor_type_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                // The text is read from the adapter, not from a source list, because position
                // refers to the filtered dropdown rows. Index 0 is whichever row is shown first
                // after filtering.
                distributorType = distributorTypeAdapter.getItem(position).toString();
            }
        });

        auto_distributor_group_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                distributorGroupName = auto_distributorGroup_adapter.getItem(position).toString();

                // The id is found by matching the name in a parallel list. There is no break, so
                // with duplicate names the last match wins. If nothing matches, distributorGroupId
                // keeps its previous value.
                for (int i = 0; i < autotext_distributorGroup_list_name.size(); i++) {
                    if (autotext_distributorGroup_list_name.get(i).equals(distributorGroupName)) {
                        distributorGroupId = autotext_distributorGroup_list_id.get(i);
                    }
                }
            }
        });


        auto_pricegroup_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {

                distributorPriceGroupName = spm_pricegroup_adapter.getItem(position).toString();
                // This lookup stops at the first match, so with duplicate names the first id wins,
                // unlike the group lookup above.
                for (int i=0;i<distri_pricegroup_name_list.size();i++){
                    if(distri_pricegroup_name_list.get(i).equals( distributorPriceGroupName )){
                        distributorPriceGroupId = distri_pricegroup_id_list.get(i);
                        break;
                    }
                }
            }
        });

        auto_product_type_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                productSubtype = productSubtypeAdapter.getItem(position).toString();

                // Only the exact text "Specific" shows the sub-type list and sets the indicator to
                // "1". Any other choice hides the list and sets it to "0".
                if(productSubtype.equals("Specific")) {
                    recycler_product_sub_typelist.setVisibility(View.VISIBLE);
                    prodcutSubTypeIndicator = "1";
                } else {
                    recycler_product_sub_typelist.setVisibility(View.GONE);
                    prodcutSubTypeIndicator = "0";
                }
            }
        });

        auto_zone_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                zoneName = auto_zone_adapter.getItem(position).toString();

                for (int i=0;i<autotext_zone_list_name.size();i++){
                    if(autotext_zone_list_name.get(i).equals( zoneName )){
                        zoneId = autotext_zone_list_id.get(i);
                        break;
                    }
                }
                //Reset employee name
                mappingEmployeeName   = "";
                mappingEmployeeUniqueId  = "";
                mappingEmployeeDesignation = "";
                auto_employee_txt.setText("");
                // The employee list is zone-based, so it is requested again after the earlier
                // employee choice is reset.
                ZoneBaseEmployeeListAPI();
            }
        });

        auto_employee_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                mappingEmployeeName = auto_emp_adapter.getItem(position).toString();

                // The four employee lists are parallel and must share indexes. Without a break,
                // the last employee with a matching name sets all three values.
                for (int i=0;i<autotext_employee_list_name.size();i++){
                    if(autotext_employee_list_name.get(i).equals( mappingEmployeeName )){
                        mappingEmployeeUniqueId = autotext_employee_list_id.get(i);
                        mappingEmployeeLoginId = autotext_employee_list_login_id.get(i);
                        mappingEmployeeDesignation = autotext_employee_list_designation.get(i);
                    }
                }
            }
        });

        auto_customer_type_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                distributorCustomerType = customerTypeAdapter.getItem(position).toString();
            }
        });

        auto_supplier_by_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                supplierByType = supplierByTypeAdapter.getItem(position).toString();

                // Changing the supplier type clears the supplier and parent inventory chosen under
                // the old type before the supplier list is requested again. This keeps stale
                // choices from being submitted together.
                if(supplierByType!=null && !supplierByType.trim().equals("")) {
                    auto_supplier_list_txt.setText("");
                    supplierId = "";
                    supplierName = "";

                    auto_parent_inventory_txt.setText("");
                    parentInventoryId = "";
                    parentInventoryName = "";

                    //Get supplier List
                    supplierListAPIRequest();
                }
            }
        });

        auto_supplier_list_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                supplierName = supplierListAdapter.getItem(position).toString();
                //get supplier Id
                for (int i=0;i<distributorSupplierNameList.size();i++){
                    if(distributorSupplierNameList.get(i).equals( supplierName )){
                        supplierId = distributorSupplierIdList.get(i);
                    }
                }

                // Parent inventory depends on the chosen supplier. It is cleared and reloaded only
                // when a supplier id was actually found.
                if(supplierId!=null && !supplierId.trim().equals("")) {

                    auto_parent_inventory_txt.setText("");
                    parentInventoryId = "";
                    parentInventoryName = "";
                    //API call for parent inventory
                    parentInventoryAPIRequest();
                }
            }
        });

        auto_parent_inventory_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                parentInventoryName = parentInventoryAdapter.getItem(position).toString();
                //get parent inventory Id
                for (int i=0;i<parentInventoryNameList.size();i++){
                    if(parentInventoryNameList.get(i).equals( parentInventoryName )){
                        parentInventoryId = parentInventoryIdList.get(i);
                    }
                }
            }
        });

        auto_state_search_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                // The name is read through the parent at the tapped position, which reflects the
                // filtered dropdown. The code is then matched in the parallel list, and the first
                // match wins.
                distributorStateName = (java.lang.String) parent.getItemAtPosition(position);

                //get state Id
                for (int i=0;i<stateNameList.size();i++){
                    if(stateNameList.get(i).equals( distributorStateName )){
                        distributorStateCode = stateCodeList.get(i);
                        break;
                    }
                }
            }
        });

        auto_outletvisit_inventory_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                // Works like the state lookup: the name comes from the filtered row, and the first
                // matching id is kept.
                outletVisitInventoryName = (java.lang.String) parent.getItemAtPosition(position);

                //get outlet visit inventory Id
                for (int i=0;i<outletVisitInventoryNameList.size();i++){
                    if(outletVisitInventoryNameList.get(i).equals( outletVisitInventoryName )){
                        outletVisitInventoryId = outletVisitInventoryIdList.get(i);
                        break;
                    }
                }
            }
        });

        btn_distr_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        lyt_googlemap_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isMapViewBackClick = true;
                lyt_map_lyt.setVisibility(View.VISIBLE);
            }
        });

        btn_map_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lyt_map_lyt.setVisibility(View.GONE);
            }
        });

        // Confirming the map choice also writes the coordinates into etxt_latlong and an address
        // lookup into txt_lat_long_address.
        btn_map_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both marker strings must be set and non-empty before the overlay closes. They
                // are parsed with Double.valueOf, so non-numeric text would throw here. A marker
                // at 12.5, 77.1 shows as "Lat :12.5, Long :77.1".
                if(distributorMarkerLatitude!=null && distributorMarkerLongitude!=null) {

                    if(!distributorMarkerLatitude.equals("") && !distributorMarkerLongitude.equals("")) {
                        lyt_map_lyt.setVisibility(View.GONE);
                        etxt_latlong.setText("Lat :" + distributorMarkerLatitude + ", Long :" + distributorMarkerLongitude);
                        double l = Double.valueOf( distributorMarkerLatitude);
                        double df = Double.valueOf( distributorMarkerLongitude);
                        LatLng latLng = new LatLng(l, df);
                        txt_lat_long_address.setText(UtilClass.getFullAddress(latLng,ADDDISTRIBUTOR_CONTEXT));

                    } else {
                        toastmessage("Please select distributor location in mapview");
                    }

                } else {
                    toastmessage("Please select distributor in mapview");
                }
            }
        });

        lyt_add_distributor_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!etxt_dis_code.getText().toString().trim().equals("")) {
                    // Duplicates are checked on the trimmed text with exact, case-sensitive
                    // matching, so " A1 " and "A1" count as the same code but "a1" does not.
                    if (!array_distriCode.contains(etxt_dis_code.getText().toString().trim())) {

                        JSONObject jsonObject = new JSONObject();
                        try {
                            // Rows created on this screen are sent with sdcm_id "0", alongside the
                            // company and the selected distributor id.
                            jsonObject.put("sdcm_id", "0");
                            jsonObject.put("dist_comp_id", comp_id);
                            jsonObject.put("dist_id", selected_distributor_id);
                            jsonObject.put("dist_code", etxt_dis_code.getText().toString().trim());
                            add_distri_code_Json.put(jsonObject);

                            // The code is recorded for the duplicate check only after its JSON row
                            // has been added. This keeps array_distriCode and add_distri_code_Json
                            // the same length.
                            array_distriCode.add(etxt_dis_code.getText().toString().trim());

                            distributorCodeAdapter = new DistributorCode_Adapter(ADDDISTRIBUTOR_CONTEXT, add_distri_code_Json, "add");
                            recycler_distributor_code.setAdapter(distributorCodeAdapter);
                            etxt_dis_code.setText("");

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        toastmessage("Already this Code Added.Please Enter Another Code ");
                    }
                } else {
                    toastmessage("Please Enter Distributor Code & Click Add Button");
                }
            }
        });

        lyt_add_employee_mapping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // zoneName and mappingEmployeeName must be non-null before this tap. A null
                    // here throws inside the try, and the exception is only printed, so the tap
                    // silently does nothing.
                    if(!zoneName.equals("")){
                        if(!mappingEmployeeName.equals("")){
                            // Zone and employee are checked in two separate lists, not as a pair.
                            // An entry is refused when its zone name appears in any earlier row
                            // and its employee id appears in any earlier row, even if those rows
                            // are different.
                            if (array_zonename.contains(zoneName) && array_employee_uniqueid.contains(mappingEmployeeUniqueId)) {
                                //Already added
                                toastmessage("Already this Zone & Employee Name Added. Please Select other Zone & Employee");
                            } else {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("sdemm_id", "0");
                                jsonObject.put("zone_id", zoneId);
                                jsonObject.put("zone_name", zoneName);
                                jsonObject.put("emp_id", mappingEmployeeUniqueId);
                                jsonObject.put("emp_name", mappingEmployeeName);
                                jsonObject.put("emp_employee_id", mappingEmployeeLoginId);
                                jsonObject.put("emp_designation", mappingEmployeeDesignation);
                                add_mappingzone_employee_json.put(jsonObject);

                                array_zonename.add(zoneName);
                                array_employee_uniqueid.add(mappingEmployeeUniqueId);

                                // The adapter is rebuilt over the whole JSON array on every add
                                // rather than notified of one new row.
                                employeeMappingAdapter = new Distributor_EmployeeMapping_Adapter(ADDDISTRIBUTOR_CONTEXT, add_mappingzone_employee_json, "add");
                                recycler_zone_employee_list.setAdapter(employeeMappingAdapter);

                                // The selection is cleared after a successful add, so the next add
                                // needs a fresh zone and employee. The zone text is cleared too,
                                // which keeps the empty-zone check above meaningful.
                                zoneName = "";
                                zoneId = "";
                                mappingEmployeeUniqueId = "";
                                mappingEmployeeLoginId = "";
                                mappingEmployeeName = "";
                                mappingEmployeeDesignation = "";
                                auto_zone_txt.setText("");
                                auto_employee_txt.setText("");
                            }
                        } else {
                            toastmessage("Please Select Employee & Click Add Button");
                        }
                    } else {
                        toastmessage("Please Select Zone & Click Add Button");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        btn_dis_submit_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(validation()) {
                    // The location request is made on every submit tap. The check below reads
                    // whatever accuracy_lat holds right after this call, so a fix that is not
                    // ready yet only counts as a retry.
                    getCurrentLocation();
                    // A tap submits only when a location fix is known (accuracy_lat set and not
                    // "0.0"), or once locationCheckCount has passed 2. Each tap without a fix
                    // shows the toast and adds one to the count. If the count starts at 0, the
                    // first three taps without a fix are refused and the fourth submits without
                    // one.
                    if((accuracy_lat!=null && !accuracy_lat.equals("0.0")) || locationCheckCount > 2) {
                        // selectedkey must not be null here. It is "" when no extras arrive, but
                        // if extras exist without a "key" entry it stays null. "view" means an
                        // existing distributor is opened, so the form is sent as an update; any
                        // other key sends an add.
                        if(selectedkey.equals("view")) {
                            distributoraddAPICall("update");
                        } else {
                            distributoraddAPICall("add");
                        }
                    } else {
                        toastmessage("Fetching details - please try after few seconds.");
                        locationCheckCount++;
                    }
                }
            }
        });
    }

}

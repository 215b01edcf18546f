package com.jalvelor.salesforceapp.MasterActivity;

import android.content.Context;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.material.card.MaterialCardView;
import com.jalvelor.salesforceapp.Adapter.InventoryMappingAdapter;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.Outlet_Category_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.GPSTracker;
import com.jalvelor.salesforceapp.service.UtilClass;
import java.util.ArrayList;
import java.util.List;

public class Add_DistributorShop_Activity extends AppCompatActivity implements OnMapReadyCallback {

    /**
     * This static holds the running activity and is the Context passed to UtilClass, GPSTracker,
     * Toast and the adapters. It must be assigned before setDefaultValues or toastmessage is
     * called.
     */
    public static Add_DistributorShop_Activity ADDDISTRIBUTOR_CONTEXT;
    InventoryMappingAdapter InventoryMappingAdapter;
    Outlet_Category_Model.Outlet_Classification_Details[] Outlet_Classification_Details;
    Outlet_Category_Model.Outlet_Type_Details[] Outlet_Type_Details;
    java.lang.String Str_updatevalues;
    java.lang.String admin_ind;
    AutoCompleteTextView auto_customer_type_txt;
    AutoCompleteTextView auto_distributor_group_txt;
    AutoCompleteTextView auto_distributor_type_txt;
    AutoCompleteTextView auto_outletvisit_inventory_txt;
    AutoCompleteTextView auto_parent_inventory_txt;
    AutoCompleteTextView auto_pricegroup_search;
    AutoCompleteTextView auto_product_type_txt;
    AutoCompleteTextView auto_state_search_txt;
    AutoCompleteTextView auto_supplier_by_txt;
    AutoCompleteTextView auto_supplier_list_txt;
    Button btn_dis_submit_action;
    MaterialCardView card_billing_details;
    CheckBox check_claim_submission_no;
    CheckBox check_claim_submission_yes;
    CheckBox check_coldroom_minus_no;
    CheckBox check_coldroom_minus_yes;
    CheckBox check_coldroom_no;
    CheckBox check_coldroom_yes;
    CheckBox check_coldroomplus_no;
    CheckBox check_coldroomplus_yes;
    CheckBox check_dis_agreement_no;
    CheckBox check_dis_agreement_yes;
    CheckBox check_dis_vehicle_no;
    CheckBox check_dis_vehicle_yes;
    CheckBox check_outletvisit_inventory_no;
    CheckBox check_outletvisit_inventory_yes;
    CheckBox check_parent_inventorydisplay_no;
    CheckBox check_parent_inventorydisplay_yes;
    CheckBox check_purcharse_order_price_no;
    CheckBox check_purcharse_order_price_yes;
    CheckBox check_purchaseinvoice_no;
    CheckBox check_purchaseinvoice_yes;
    CheckBox check_purchaseorder_approval_no;
    CheckBox check_purchaseorder_approval_yes;
    java.lang.String comp_id;
    java.lang.String emp_id;
    EditText etxt_billing_adress;
    EditText etxt_billing_adress_2;
    EditText etxt_billing_area_pincode;
    EditText etxt_billing_city;
    EditText etxt_billing_contact_no;
    EditText etxt_billing_gst;
    EditText etxt_billingname;
    EditText etxt_claim_submission_date;
    EditText etxt_coldroom_capacity;
    EditText etxt_created_emp_name;
    EditText etxt_dis_chiller_count;
    EditText etxt_dis_company_code;
    EditText etxt_dis_company_name;
    EditText etxt_dis_email;
    EditText etxt_dis_man_power;
    EditText etxt_dis_nonreffer_vehicle;
    EditText etxt_dis_outletshops_count;
    EditText etxt_dis_owner_name;
    EditText etxt_dis_reffer_vehicle;
    EditText etxt_dis_shop_adress;
    EditText etxt_pincode;
    EditText ext_dis_phone_num1;
    EditText ext_dis_phone_num2;
    GPSTracker gps;
    ImageView img_edit_distr;
    LinearLayout lyt_add_distributor;
    LinearLayout lyt_coldroom_full_lyt;
    LinearLayout lyt_dis_vehicle_full_lyt;
    LinearLayout lyt_distrbutor_add;
    LinearLayout lyt_distributor_code;
    LinearLayout lyt_distributor_status;
    LinearLayout lyt_employee_mapping;
    LinearLayout lyt_inventory_supplier;
    LinearLayout lyt_outlet_visit_inventory;
    LinearLayout lyt_product_mapping;
    LinearLayout lyt_sales_person_mapping_details;
    ArrayAdapter productSubtypeAdapter;
    java.lang.String selectedkey;
    ArrayAdapter spm_distri_category;
    ArrayAdapter spm_distri_type;
    ArrayAdapter spm_distributor_stauts_adpater;
    Spinner spn_distri_category;
    Spinner spn_distri_type;
    Spinner spn_distributor_status;
    java.lang.String str_mobile_type;
    TextView tv_header_dis;
    MCompanyLogin[] user_details;
    java.lang.String user_id;
    List<java.lang.String> distributor_type_name_list = new ArrayList<>();
    List<java.lang.String> distributor_type_id_list = new ArrayList<>();
    List<java.lang.String> distri_type_name_list = new ArrayList<>();
    List<java.lang.String> distri_classicat_name_list = new ArrayList<>();
    List<java.lang.String> distri_classicat_list = new ArrayList<>();
    List<java.lang.String> distri_type_list = new ArrayList<>();
    List<java.lang.String> autotext_productType = new ArrayList<>();
    /**
     * Array order fixes the status spinner positions: 0 is "Active" and 1 is "InActive".
     */
    java.lang.String[] distributorCurrentStatusType = {"Active", "InActive"};
    boolean isMapMarketSelect = true;

    /**
     * Fills the form defaults from the logged-in user and saved master data, then switches between
     * create and view mode. View fields and selectedkey must already be bound. The lists used here
     * are cleared first so a repeated call does not duplicate their entries.
     */
    private void setDefaultValues() {
        //---------Logged in user details
        user_details = UtilClass.get_user_Details(ADDDISTRIBUTOR_CONTEXT);
        // Only the first user record is read. When no details are stored, the ids stay null and
        // the screen falls through to the non-admin layout below.
        if(user_details!=null){
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            admin_ind = user_details[0].getComp_user_admin_ind();
        }

        //---------Ask the user to turn on GPS when it is off
        LocationManager locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // The settings prompt appears only when the GPS provider is off. Otherwise gps is not
        // created here.
        if(!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)){
            gps = new GPSTracker(ADDDISTRIBUTOR_CONTEXT, this);
            gps.showSettingsAlert();
        }

        // Clears the stored "locationlist" before a fresh location is requested below.
        UtilClass.clearPreferences(ADDDISTRIBUTOR_CONTEXT, "locationlist");

        emptystringvaluesset();

        getLocation_1();
        UtilClass.getLastKnownLocation(this);

        //--------- DateTimePickerList
        DateTimePickers();
        DateTimePickersJoining();
        //---------Step_1 mobile  Details
        str_mobile_type = Build.DEVICE;

        //list clearing for pre binded list value
        distributor_type_id_list.clear();
        distributor_type_name_list.clear();

        //---------Step_2 User details
        if(admin_ind!=null){
            // Only admin_ind "1" shows the admin sections. Any other value, or null, hides them.
            if(admin_ind.equals("1")){
                lyt_distributor_status.setVisibility(View.VISIBLE);
                lyt_product_mapping.setVisibility(View.VISIBLE);
                lyt_distributor_code.setVisibility(View.VISIBLE);
                lyt_employee_mapping.setVisibility(View.VISIBLE);
                lyt_inventory_supplier.setVisibility(View.VISIBLE);
                lyt_outlet_visit_inventory.setVisibility(View.VISIBLE);
                card_billing_details.setVisibility(View.VISIBLE);
            }else{
                // Status uses INVISIBLE rather than GONE, so its row keeps its space in the layout
                // while the other admin sections collapse.
                lyt_distributor_status.setVisibility(View.INVISIBLE);
                lyt_product_mapping.setVisibility(View.GONE);
                lyt_distributor_code.setVisibility(View.GONE);
                lyt_employee_mapping.setVisibility(View.GONE);
                card_billing_details.setVisibility(View.GONE);
                lyt_inventory_supplier.setVisibility(View.GONE);
                lyt_outlet_visit_inventory.setVisibility(View.GONE);
            }
        }else{
            lyt_distributor_status.setVisibility(View.INVISIBLE);
            lyt_product_mapping.setVisibility(View.GONE);
            lyt_distributor_code.setVisibility(View.GONE);
            lyt_employee_mapping.setVisibility(View.GONE);
            card_billing_details.setVisibility(View.GONE);
            lyt_inventory_supplier.setVisibility(View.GONE);
            lyt_outlet_visit_inventory.setVisibility(View.GONE);
        }
        //---------Step_3 Selected Key Details
        if(selectedkey.equals("view")){
            img_edit_distr.setVisibility(View.VISIBLE);
            tv_header_dis.setText("Distributor Details");
            lyt_distrbutor_add.setVisibility(View.GONE);

            // Called before the spinners get their adapters below. This still works because the
            // disabled state stays on the Spinner when an adapter is set later.
            noteditabletext();
            // Cleared only in view mode. In create mode it keeps its initial true.
            isMapMarketSelect=false;
        }
        else {
            img_edit_distr.setVisibility(View.GONE);
            tv_header_dis.setText("Create Distributor");
            lyt_distrbutor_add.setVisibility(View.VISIBLE);
            btn_dis_submit_action.setText("ADD");
            // This is set only in create mode. In view mode it keeps whatever value it had before.
            Str_updatevalues="updatevalues";

        }

        //---------Step_4 Status Spinner Details
        spm_distributor_stauts_adpater= new ArrayAdapter<java.lang.String>(this, android.R.layout.simple_spinner_item,distributorCurrentStatusType);
        spm_distributor_stauts_adpater.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_distributor_status.setAdapter(spm_distributor_stauts_adpater);

        // Cleared so that rebuilding the spinners does not append to entries from an earlier call.
        distri_type_list.clear();
        distri_type_name_list.clear();
        distri_classicat_list.clear();
        distri_classicat_name_list.clear();

        //---------Step_5 Distri Type Details
        Outlet_Type_Details= UtilClass.getsave_Outlet_Type(ADDDISTRIBUTOR_CONTEXT);
        Outlet_Classification_Details=UtilClass.getsave_Outlet_Classification(ADDDISTRIBUTOR_CONTEXT);
        // The type spinner gets an adapter only when saved outlet types exist. With a null or
        // empty array it stays without entries and the name list stays empty.
        if(Outlet_Type_Details!=null && Outlet_Type_Details.length>0){
            // The placeholder sits only in the display list, so a type's name index is the spinner
            // position minus one. For example, with types A and B the spinner shows "---Select
            // Type---", "A (...)" and "B (...)", while the name list holds A and B. Spinner
            // position 2 then maps to name index 1.
            distri_type_list.add("---Select Type---");
            for (int i = 0; i <Outlet_Type_Details.length ; i++) {
                java.lang.String outlet_category = Outlet_Type_Details[i].getOutlet_category();
                java.lang.String outlet_description = Outlet_Type_Details[i].getOutlet_description();
                distri_type_list.add(outlet_category+ " ("+outlet_description+")");
                distri_type_name_list.add(outlet_category);
            }

            spm_distri_type=new ArrayAdapter<java.lang.String>(this, android.R.layout.simple_spinner_item,distri_type_list);
            spm_distri_type.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spn_distri_type.setAdapter(spm_distri_type);
        }
        //---------Step_6 Distri Classification
        if(Outlet_Classification_Details!=null && Outlet_Classification_Details.length>0){
            // As with types, the placeholder shifts every entry by one, so the category name index
            // is the spinner position minus one.
            distri_classicat_list.add("---Select Category---");
            for (int i = 0; i < Outlet_Classification_Details.length; i++) {
                java.lang.String outlet_category = Outlet_Classification_Details[i].getOutlet_category();
                java.lang.String outlet_description = Outlet_Classification_Details[i].getOutlet_description();
                distri_classicat_list.add(outlet_category + " (" + outlet_description + ")");
                distri_classicat_name_list.add(outlet_category);
            }

            spm_distri_category=new ArrayAdapter<java.lang.String>(this, android.R.layout.simple_spinner_item,distri_classicat_list);
            spm_distri_category.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spn_distri_category.setAdapter(spm_distri_category);
        }

        // Fixed choices for product type: "All" or "Specific".
        autotext_productType.add("All");
        autotext_productType.add("Specific");
        productSubtypeAdapter = new ArrayAdapter<java.lang.String>(ADDDISTRIBUTOR_CONTEXT,
                R.layout.autocompleted_dropdown, autotext_productType);
        auto_product_type_txt. setAdapter(productSubtypeAdapter);

        // The cold room and vehicle detail sections start collapsed in both create and view mode.
        lyt_coldroom_full_lyt.setVisibility(View.GONE);
        lyt_dis_vehicle_full_lyt.setVisibility(View.GONE);

    }


    /**
     * Shows msg in a custom long-duration toast built from toastmsg_actvity. The activity's
     * toast_layout_root view is passed as the inflate root.
     */
    private void toastmessage(java.lang.String msg){
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity,
                (ViewGroup) findViewById(R.id.toast_layout_root));
        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(msg);
        Toast toast = new Toast(ADDDISTRIBUTOR_CONTEXT);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Puts the whole form into read-only mode. Text fields lose touch focus, hide their cursor and
     * turn grey. Checkboxes and spinners are disabled. This method also sets the view-mode header
     * and hides the add sections itself, so calling it on its own leaves a consistent view screen.
     */
    public void noteditabletext(){
        etxt_created_emp_name.setFocusableInTouchMode(false);
        etxt_dis_company_name.setFocusableInTouchMode(false);
        etxt_dis_owner_name.setFocusableInTouchMode(false);
        ext_dis_phone_num2.setFocusableInTouchMode(false);
        ext_dis_phone_num1.setFocusableInTouchMode(false);
        etxt_dis_email.setFocusableInTouchMode(false);
        etxt_dis_shop_adress.setFocusableInTouchMode(false);
        etxt_pincode.setFocusableInTouchMode(false);
        etxt_coldroom_capacity.setFocusableInTouchMode(false);
        etxt_dis_nonreffer_vehicle.setFocusableInTouchMode(false);
        etxt_dis_reffer_vehicle.setFocusableInTouchMode(false);
        etxt_dis_chiller_count.setFocusableInTouchMode(false);
        etxt_dis_outletshops_count.setFocusableInTouchMode(false);
        etxt_dis_company_code.setFocusableInTouchMode(false);
        etxt_claim_submission_date.setFocusableInTouchMode(false);
        etxt_dis_man_power.setFocusableInTouchMode(false);
        etxt_billingname.setFocusableInTouchMode(false);
        etxt_billing_adress.setFocusableInTouchMode(false);
        etxt_billing_adress_2.setFocusableInTouchMode(false);
        etxt_billing_city.setFocusableInTouchMode(false);
        etxt_billing_gst.setFocusableInTouchMode(false);
        etxt_billing_area_pincode.setFocusableInTouchMode(false);
        etxt_billing_contact_no.setFocusableInTouchMode(false);

        // Autocomplete fields are blocked from touch focus, so their dropdowns cannot be used for
        // editing.
        auto_pricegroup_search.setFocusableInTouchMode(false);
        auto_product_type_txt.setFocusableInTouchMode(false);
        auto_distributor_group_txt.setFocusableInTouchMode(false);
        auto_distributor_type_txt.setFocusableInTouchMode(false);
        auto_customer_type_txt.setFocusableInTouchMode(false);
        auto_supplier_by_txt.setFocusableInTouchMode(false);
        auto_supplier_list_txt.setFocusableInTouchMode(false);
        auto_parent_inventory_txt.setFocusableInTouchMode(false);
        auto_parent_inventory_txt.setFocusableInTouchMode(false);
        auto_outletvisit_inventory_txt.setFocusableInTouchMode(false);
        auto_state_search_txt.setFocusableInTouchMode(false);

        check_coldroom_yes.setEnabled(false);
        check_coldroom_no.setEnabled(false);
        check_coldroom_minus_yes.setEnabled(false);
        check_coldroom_minus_no.setEnabled(false);
        check_coldroomplus_yes.setEnabled(false);
        check_coldroomplus_no.setEnabled(false);
        check_dis_vehicle_no.setEnabled(false);
        check_dis_vehicle_yes.setEnabled(false);
        check_dis_agreement_yes.setEnabled(false);
        check_dis_agreement_no.setEnabled(false);

        check_parent_inventorydisplay_yes.setEnabled(false);
        check_parent_inventorydisplay_no.setEnabled(false);
        check_outletvisit_inventory_yes.setEnabled(false);
        check_outletvisit_inventory_no.setEnabled(false);
        spn_distri_type.setEnabled(false);
        spn_distri_category.setEnabled(false);
        spn_distributor_status.setEnabled(false);

        check_purchaseinvoice_yes.setEnabled(false);
        check_purchaseinvoice_no.setEnabled(false);
        check_purchaseorder_approval_yes.setEnabled(false);
        check_purchaseorder_approval_no.setEnabled(false);
        check_claim_submission_yes.setEnabled(false);
        check_claim_submission_no.setEnabled(false);
        // The distributor type field is also disabled, on top of losing touch focus.
        auto_distributor_type_txt.setEnabled(false);
        check_purcharse_order_price_no.setEnabled(false);
        check_purcharse_order_price_yes.setEnabled(false);
        // The date text views are both disabled and made non-clickable, so their pickers cannot be
        // opened.
        tv_sign_date.setEnabled(false);
        tv_sign_date.setClickable(false);
        tv_sign_date.setTextColor(Color.GRAY);
        txt_joining_date.setEnabled(false);
        txt_joining_date.setClickable(false);
        txt_joining_date.setTextColor(Color.GRAY);
        spn_delivery_type.setEnabled(false);

        etxt_created_emp_name.setTextColor(Color.GRAY);
        etxt_dis_company_name.setTextColor(Color.GRAY);
        etxt_dis_owner_name.setTextColor(Color.GRAY);
        ext_dis_phone_num2.setTextColor(Color.GRAY);
        ext_dis_phone_num1.setTextColor(Color.GRAY);
        etxt_dis_email.setTextColor(Color.GRAY);
        etxt_dis_shop_adress.setTextColor(Color.GRAY);
        etxt_pincode.setTextColor(Color.GRAY);
        etxt_coldroom_capacity.setTextColor(Color.GRAY);
        etxt_dis_nonreffer_vehicle.setTextColor(Color.GRAY);
        etxt_dis_reffer_vehicle.setTextColor(Color.GRAY);
        etxt_dis_chiller_count.setTextColor(Color.GRAY);
        etxt_dis_outletshops_count.setTextColor(Color.GRAY);
        etxt_dis_company_code.setTextColor(Color.GRAY);
        etxt_dis_man_power.setTextColor(Color.GRAY);
        etxt_claim_submission_date.setTextColor(Color.GRAY);
        etxt_billingname.setTextColor(Color.GRAY);
        etxt_billing_adress.setTextColor(Color.GRAY);
        etxt_billing_adress_2.setTextColor(Color.GRAY);
        etxt_billing_city.setTextColor(Color.GRAY);
        etxt_billing_gst.setTextColor(Color.GRAY);
        etxt_billing_area_pincode.setTextColor(Color.GRAY);
        etxt_billing_contact_no.setTextColor(Color.GRAY);
        auto_pricegroup_search.setTextColor(Color.GRAY);
        auto_product_type_txt.setTextColor(Color.GRAY);
        auto_distributor_group_txt.setTextColor(Color.GRAY);
        auto_customer_type_txt.setTextColor(Color.GRAY);
        auto_supplier_by_txt.setTextColor(Color.GRAY);
        auto_supplier_list_txt.setTextColor(Color.GRAY);
        auto_parent_inventory_txt.setTextColor(Color.GRAY);
        auto_parent_inventory_txt.setTextColor(Color.GRAY);
        auto_outletvisit_inventory_txt.setTextColor(Color.GRAY);
        auto_distributor_type_txt.setTextColor(Color.GRAY);
        auto_state_search_txt.setTextColor(Color.GRAY);

        // Repeats the view-mode header and visibility set in setDefaultValues, so other callers
        // get the same screen state.
        img_edit_distr.setVisibility(View.VISIBLE);
        tv_header_dis.setText("Distributor Details");
        lyt_distrbutor_add.setVisibility(View.GONE);
        etxt_dis_company_name.setCursorVisible(false);
        etxt_dis_owner_name.setCursorVisible(false);
        ext_dis_phone_num2.setCursorVisible(false);
        ext_dis_phone_num1.setCursorVisible(false);
        etxt_dis_email.setCursorVisible(false);
        etxt_dis_shop_adress.setCursorVisible(false);
        etxt_pincode.setCursorVisible(false);
        etxt_coldroom_capacity.setCursorVisible(false);
        etxt_dis_nonreffer_vehicle.setCursorVisible(false);
        etxt_dis_reffer_vehicle.setCursorVisible(false);
        etxt_dis_chiller_count.setCursorVisible(false);
        etxt_dis_outletshops_count.setCursorVisible(false);
        etxt_dis_company_code.setCursorVisible(false);
        etxt_dis_man_power.setCursorVisible(false);
        etxt_claim_submission_date.setCursorVisible(false);
        etxt_billingname.setCursorVisible(false);
        etxt_billing_adress.setCursorVisible(false);
        etxt_billing_adress_2.setCursorVisible(false);
        etxt_billing_city.setCursorVisible(false);
        etxt_billing_gst.setCursorVisible(false);
        etxt_billing_area_pincode.setCursorVisible(false);
        etxt_billing_contact_no.setCursorVisible(false);
        auto_pricegroup_search.setCursorVisible(false);
        auto_product_type_txt.setCursorVisible(false);
        auto_distributor_group_txt.setCursorVisible(false);
        auto_distributor_type_txt.setCursorVisible(false);
        auto_customer_type_txt.setCursorVisible(false);
        auto_supplier_by_txt.setCursorVisible(false);
        auto_supplier_list_txt.setCursorVisible(false);
        auto_parent_inventory_txt.setCursorVisible(false);
        auto_parent_inventory_txt.setCursorVisible(false);
        auto_outletvisit_inventory_txt.setCursorVisible(false);
        auto_state_search_txt.setCursorVisible(false);

        // The add and sales-person mapping sections are hidden in read-only mode.
        lyt_add_distributor.setVisibility(View.GONE);
        lyt_sales_person_mapping_details.setVisibility(View.GONE);

        // The inventory mapping list is rebuilt with "NotEditable", so its rows are read-only too.
        InventoryMappingAdapter = new InventoryMappingAdapter(ADDDISTRIBUTOR_CONTEXT,inventoryDepotRouteMappingJson,autotext_depot_list,autotext_route_list,"NotEditable");
        recycler_inventory_mapping.setAdapter(InventoryMappingAdapter);

    }
}

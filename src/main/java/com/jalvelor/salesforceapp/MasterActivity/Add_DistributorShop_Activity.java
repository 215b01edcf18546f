package com.jalvelor.salesforceapp.MasterActivity;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.card.MaterialCardView;
import com.jalvelor.salesforceapp.Adapter.DistributorCode_Adapter;
import com.jalvelor.salesforceapp.Adapter.Distributor_EmployeeMapping_Adapter;
import com.jalvelor.salesforceapp.Adapter.InventoryMappingAdapter;
import com.jalvelor.salesforceapp.Adapter.ProductSubTypeList_Adapter;
import com.jalvelor.salesforceapp.Adapter.SubDistributorListAdapter;
import com.jalvelor.salesforceapp.Model.Distribution_Type_Model;
import com.jalvelor.salesforceapp.Model.DistributorOnBoarding_Model;
import com.jalvelor.salesforceapp.Model.Emp_Zone_Model;
import com.jalvelor.salesforceapp.Model.EmployeeModel;
import com.jalvelor.salesforceapp.Model.InventoryModel;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MDistributorMasterView;
import com.jalvelor.salesforceapp.Model.OnBoardingOffBoarding_Model;
import com.jalvelor.salesforceapp.Model.Outlet_Category_Model;
import com.jalvelor.salesforceapp.PhotoGallery.ImageModel;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.GPSTracker;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.json.JSONArray;

/**
 * Form screen backed by a Google map. As an OnMapReadyCallback, it receives the GoogleMap once the
 * map fragment has finished loading.
 */
public class Add_DistributorShop_Activity extends AppCompatActivity implements OnMapReadyCallback {
    EditText etxt_pincode, etxt_dis_company_code, etxt_dis_company_name, etxt_dis_shop_adress, ext_dis_phone_num1, ext_dis_phone_num2,
            etxt_created_emp_name, etxt_latlong,etxt_dis_owner_name,etxt_dis_reffer_vehicle,etxt_dis_nonreffer_vehicle,etxt_claim_submission_date,etxt_dis_email,
            etxt_dis_code,etxt_dis_outletshops_count,etxt_dis_chiller_count,etxt_dis_man_power,etxt_coldroom_capacity;
    TextView tv_header_dis,tv_sign_date,txt_joining_date;
    ImageView img_back, img_add_distri_code, img_add_zone_employee,img_edit_distr,img_dis_shopphoto,img_dis_shopphoto2;
    ProgressBar progressBar, progressBar_two;
    private static final int CAMERA_REQUEST = 1888;
    private static final int MY_CAMERA_PERMISSION_CODE = 100;
    /**
     * encodedBase64Image and encodedBase64Image2 hold the first and second shop photos. Each one
     * stays null until a capture for that slot succeeds.
     */
    java.lang.String photoPath, encodedBase64Image,encodedBase64Image2, str_selectphone, selected_distributor_id, str_alertmsg, str_delivery_type_id,
            str_delivery_type_name,Str_updatevalues,str_sign_date,str_distributor_joindate;
    byte[] imageBytes;

    DatePickerDialog.OnDateSetListener DatePickeStartDate, DatePickeStartDateJoining;

    RecyclerView recycler_zone_employee_list, recycler_distributor_code, recycler_product_sub_typelist, recycler_inventory_mapping,recycler_sub_distributor_list;
    LinearLayout lyt_add_distributor_code, lyt_add_employee_mapping, lyt_dis_vehicle_full_lyt;
    LinearLayout lyt_distributor_code, lyt_employee_mapping, lyt_inventory_supplier, lyt_inventory_qty_show,lyt_product_mapping,lyt_sales_person_mapping_details,
            lyt_claim_submission_date,lyt_sign_date_lyt, lyt_add_distributor, lyt_distrbutor_add, lyt_coldroom_full_lyt, lyt_product_type,lyt_parent_inventory,lyt_outlet_visit_inventory,
    lyt_distributor_status,lyt_googlemap_location,lyt_sub_distributor_list;
    Button btn_map_cancel, btn_map_ok,btn_distr_cancel,btn_dis_submit_action;
    CheckBox check_coldroom_yes, check_coldroom_no, check_dis_vehicle_yes, check_dis_vehicle_no, check_purchaseorder_approval_yes, check_purchaseorder_approval_no ,
            check_coldroomplus_yes,check_coldroomplus_no, check_coldroom_minus_yes,check_coldroom_minus_no,check_purchaseinvoice_yes,check_purchaseinvoice_no
            ,check_outletvisit_inventory_yes,check_outletvisit_inventory_no,check_dis_agreement_yes,check_dis_agreement_no,check_parent_inventorydisplay_yes,
            check_parent_inventorydisplay_no,check_purcharse_order_price_yes,check_purcharse_order_price_no,check_claim_submission_yes,check_claim_submission_no;

    MaterialCardView card_billing_details;
    Spinner spn_delivery_type, spn_distri_type, spn_distri_category,spn_distributor_status;
    java.lang.String str_latlong_array_count, str_punchin_out_status, str_mobile_type, str_distri_category, str_distr_type,
            distributorStatus,str_billing_name_yes_no,str_billing_adress_yes_no,strRouteId,strRouteName,Str_Check_Dis_Vehicle_YesNo,Str_Check_ColdRoom_YesNo,
            str_purchaseOrderApproval,Str_Check_ColdRoomPlus_YesNo,Str_Check_ColdRoomMinus_YesNo,str_purchaseInvoiceEnable,parentInventoryShowIndicator,
            parentInventoryName,parentInventoryId,outletVisitInventoryName,outletVisitInventoryId,Str_agreement_YesNo,poPriceShowIndicator,distributorCustomerType,
            distributorType,supplierByType,supplierName,supplierId,distributorStateName,distributorStateCode;

    AutoCompleteTextView auto_pricegroup_search, auto_state_search_txt;
    ArrayList<ImageModel> data = new ArrayList<ImageModel>();
    List<java.lang.String> gallery_img_array = new ArrayList<>(), gallery_img_name_array = new ArrayList<>(), gallery_img_lat_array = new ArrayList<>(),
            distributor_type_name_list = new ArrayList<>(), distributor_type_id_list = new ArrayList<>(), distri_type_name_list = new ArrayList<>(),
            gallery_img_long_array = new ArrayList<>(), distri_classicat_name_list = new ArrayList<>(),
            distri_classicat_list = new ArrayList<>(), distri_type_list = new ArrayList<>(), distri_pricegroup_id_list = new ArrayList<>(),
            distri_pricegroup_name_list = new ArrayList<>(),
            autotext_zone_list_name = new ArrayList<>(), autotext_zone_list_id = new ArrayList<>(), autotext_employee_list_id = new ArrayList<>(),
            autotext_employee_list_login_id = new ArrayList<>(), autotext_employee_list_name = new ArrayList<>(),autotext_employee_list_designation = new ArrayList<>();
    ArrayAdapter spm_distri_type, spm_distri_category, spm_distributor_stauts_adpater, spm_pricegroup_adapter, spm_delivery_adapter;
    AutoCompleteTextView auto_zone_txt, auto_employee_txt;
    ArrayAdapter auto_zone_adapter, auto_emp_adapter;

    Emp_Zone_Model[] Emp_Zone_Model;
    EmployeeModel[] EmployeeModel;

    DistributorOnBoarding_Model.billingDepotList[] billingDepotDetails;
    OnBoardingOffBoarding_Model.onBoardingViewRouteList[] distributorRouteList;
    DistributorOnBoarding_Model.routeList[] routeDetails;
    DistributorOnBoarding_Model.distributorGroupList[] distributorGroupDetails;
    List<DistributorOnBoarding_Model.billingDepotList> autotext_depot_list = new ArrayList<DistributorOnBoarding_Model.billingDepotList>();
    List<DistributorOnBoarding_Model.routeList> autotext_route_list = new ArrayList<DistributorOnBoarding_Model.routeList>();
    MDistributorMasterView.DistributorMasterViewDistributorCodeDetails[] viewDistributorCode;
    MDistributorMasterView.DistributorMasterViewProductSubTypeDetails[] viewProductSubType;
    MDistributorMasterView.DistributorMasterViewInventoryMapping[] InventoryDepotRouteMappingModel;
    MDistributorMasterView.DistributorMasterViewEmployeeDetails[] viewEmployeeMapping;

    AutoCompleteTextView auto_distributor_group_txt, auto_customer_type_txt, auto_distributor_type_txt,auto_supplier_by_txt,auto_supplier_list_txt,
            auto_parent_inventory_txt,auto_outletvisit_inventory_txt,auto_product_type_txt;
    ArrayAdapter auto_distributorGroup_adapter, customerTypeAdapter, distributorTypeAdapter,supplierByTypeAdapter,supplierListAdapter,parentInventoryAdapter,
            stateNameAdapter,productSubtypeAdapter,outletVisitInventoryAdapter;
    Distributor_EmployeeMapping_Adapter employeeMappingAdapter;
    InventoryMappingAdapter InventoryMappingAdapter;
    SubDistributorListAdapter SubDistributorListAdapter;
    DistributorCode_Adapter distributorCodeAdapter;
    ProductSubTypeList_Adapter productSubTypeAdapter;
    List<java.lang.String> autotext_distributorGroup_list_name = new ArrayList<>(), autotext_distributorGroup_list_id = new ArrayList<>(),distributorTypeList= new ArrayList<>(),
            distributorCustomerTypeList= new ArrayList<>(),distributorSupplierByList= new ArrayList<>(),distributorSupplierNameList= new ArrayList<>(),
            distributorSupplierIdList= new ArrayList<>(),parentInventoryIdList= new ArrayList<>(),parentInventoryNameList= new ArrayList<>(),stateNameList= new ArrayList<>(),stateCodeList= new ArrayList<>(),
            outletVisitInventoryNameList= new ArrayList<>(),outletVisitInventoryIdList= new ArrayList<>(),array_distriCode= new ArrayList<>(),array_zonename= new ArrayList<>(),array_employee_uniqueid= new ArrayList<>()
            ,autotext_productType= new ArrayList<>();

    java.lang.String distributorGroupId, distributorGroupName, distributorPriceGroupId, distributorPriceGroupName, depotId, depotName, zoneId, zoneName;

    Outlet_Category_Model.Outlet_Type_Details [] Outlet_Type_Details;
    Outlet_Category_Model.Outlet_Classification_Details [] Outlet_Classification_Details;
    Distribution_Type_Model[] Distribution_Type_Model;

    Outlet_Category_Model.OutletGstStateList [] gstStateModel;

    InventoryModel.inventoryList[] inventoryListDetails;

    MDistributorMasterView.DistributorMasterDistributorType distributorTypeModel[];
    MDistributorMasterView.priceGroupDetails priceGroupDetails[];
    MDistributorMasterView.CustomerTypeDetails customerTypeDetails[];
    MDistributorMasterView.SupplierByDetails supplierByDetails[];
    MDistributorMasterView.SupplierListDetails supplierListDetails[];
    MDistributorMasterView.ProductSubTypeDetails ProductSubTypeDetails[];
    MDistributorMasterView.MDistributorDetails[] distmaster_details;
    MDistributorMasterView.SubDistributorList SubDistributorListModel[];
    MDistributorMasterView.ParentInventoryListDetails parentInventoryListDetails[];

    MDistributorMasterView.MDistributorColdRoomDetails[] coldroom_details;

    java.lang.String selectedkey;
    LinearLayout lyt_category_layout;
    java.lang.String user_id, emp_id, comp_id, phone_number,
    claimSubmissionIndicator,outleVisitShowInventoryQtyIndicator,
    mappingEmployeeUniqueId,mappingEmployeeName,mappingEmployeeLoginId,mappingEmployeeDesignation,wareHouseEnableIndicator,accuracy_network,accuracy_network_lat,accuracy_network_long,accuracy_gps,
    accuracy_gps_lat,accuracy_gps_long,accuracy_lat,accuracy_long,prodcutSubTypeIndicator,productSubtype,admin_ind;
    GPSTracker gps;
    MCompanyLogin[] user_details;
    /**
     * Boxed Booleans start as null, so unboxing any of these before assignment throws
     * NullPointerException. isAutoCompleteSelection is the only one given a starting value.
     */
    Boolean isfirsttime,issecondtime,isthiredtime;
    Boolean isAutoCompleteSelection = false;

    int locationCheckCount = 1;
    boolean isMapCurrentLocation = true;
    boolean isMapViewBackClick = false;
    boolean isMapMarketSelect = true;
    /**
     * Each array starts empty rather than null, so it can be appended to or sent without any prior
     * setup.
     */
    JSONArray add_productsubType_Json = new JSONArray();
    JSONArray add_distri_code_Json = new JSONArray();
    JSONArray add_mappingzone_employee_json = new JSONArray();
    JSONArray inventoryDepotRouteMappingJson = new JSONArray();
    JSONArray distributorIdJson=new JSONArray();

    RelativeLayout lyt_map_lyt;
    TextView tv_state_market_zone_name, txt_lat_long_address,tv_cold_product_txt;
    EditText etxt_billingname, etxt_billing_adress, etxt_billing_adress_2, etxt_billing_area_pincode, etxt_billing_city, etxt_billing_contact_no,etxt_billing_gst;

    /**
     * Set in onCreate and read through getInstance by other classes.
     */
    public static Add_DistributorShop_Activity ADDDISTRIBUTOR_CONTEXT;

    /**
     * Display pattern with a two-digit day, a two-digit month and a four-digit year, separated by
     * hyphens. dateFormat_Date holds the same fields in year-month-day order.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Created with the default time zone and locale, and holds the time at which the activity
     * object was constructed.
     */
    Calendar startCalendar = new GregorianCalendar();
    /**
     * SimpleDateFormat keeps mutable internal state, so these shared instances are used only from
     * the UI thread.
     */
    SimpleDateFormat dateFormat_Date = new SimpleDateFormat("yyyy-MM-dd");


    java.lang.String distributorMarkerLatitude,distributorMarkerLongitude;

    private GoogleMap mMap;
    private Marker distributorLocationMarker;
    /**
     * Parallel arrays matched by index: "Active" pairs with "1" and "InActive" with "0". Keep both
     * the same length and in the same order.
     */
    java.lang.String [] distributorCurrentStatusType = {"Active","InActive"},distributorCurrentStatusValues = {"1","0"};
    ScrollView scrollview;
    SupportMapFragment mapFragment;

    // Shows the captured photo in the selected image slot and keeps it as Base64
    ActivityResultLauncher<Intent> cameraActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                // Registered in a field initializer so the launcher exists before the activity
                // reaches STARTED; AndroidX throws if registerForActivityResult is called after
                // that point.
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only RESULT_OK is handled; a cancelled capture leaves both image views and
                    // both encoded strings as they were.
                    if (result.getResultCode() == Activity.RESULT_OK) { // Result was a success
                        Bitmap bitmap = null;
                        try {
                            // Any value other than "one" fills the second slot. A null
                            // str_selectphone throws here, and the catch below turns it into a
                            // toast with no image change.
                            if (str_selectphone.equals("one")) {
                                bitmap = BitmapFactory.decodeFile(photoPath);
                                bitmap = UtilClass.decodeFile(new File(java.lang.String.valueOf(photoPath)), photoPath);
                                // The image view is updated before encoding, so if convertBase64
                                // or the Base64 step throws, the slot shows the new photo while
                                // its encoded string keeps the previous value.
                                img_dis_shopphoto.setImageBitmap(bitmap);
                                // imageBytes is shared by both slots, so after any capture it
                                // holds the bytes of the latest photo, whichever slot it went to.
                                imageBytes = UtilClass.convertBase64(bitmap);
                                // Base64.DEFAULT wraps the output with line breaks, so the stored
                                // string is multi-line text rather than a single line.
                                encodedBase64Image = Base64.encodeToString(imageBytes, Base64.DEFAULT);
                            } else {
                                bitmap = BitmapFactory.decodeFile(photoPath);
                                bitmap = UtilClass.decodeFile(new File(java.lang.String.valueOf(photoPath)), photoPath);
                                img_dis_shopphoto2.setImageBitmap(bitmap);
                                imageBytes = UtilClass.convertBase64(bitmap);
                                // The second slot writes only encodedBase64Image2, so capturing
                                // one slot never overwrites the other slot's encoded image.
                                encodedBase64Image2 = Base64.encodeToString(imageBytes, Base64.DEFAULT);
                            }
                        }catch (Exception error){toastmessage("Error onActivityResult  : "+error.toString());}
                    }
                }
            });

    @Override
    protected void onCreate(Bundle bundle) {
        // The layout is inflated before initview, and ADDDISTRIBUTOR_CONTEXT is assigned before
        // initview as well, so code reached from it can already use getInstance.
        super.onCreate(bundle);
        setContentView(R.layout.activity_add_distributor_shop);
        // The static field always points at the most recently created instance; getInstance
        // returns null until the first onCreate has run.
        ADDDISTRIBUTOR_CONTEXT = this;
        VolleyRequest.getInstance(this);
        initview();
    }

    public static Add_DistributorShop_Activity getInstance(){
        return ADDDISTRIBUTOR_CONTEXT;
    }
    
}

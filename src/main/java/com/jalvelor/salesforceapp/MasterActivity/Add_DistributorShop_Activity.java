/*
 * Presents one distributor master record, read-only when the intent key is "view" and as a blank
 * form otherwise, and posts it back as an "add" or "update" request. initview binds the views,
 * applies user-based defaults and asks for the record. Its response fills the form and starts a
 * chain of lookup requests in which success callbacks start the next one in turn; the error
 * callbacks start nothing, so a failure ends loading there. Choices live in String fields (""
 * unset, "1"/"0" for yes/no) and in JSONArrays of rows that list adapters change through public
 * callbacks. Submitting runs validation, then getCurrentLocation, then distributoraddAPICall.
 */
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

import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.google.android.gms.maps.model.LatLng;
import com.jalvelor.salesforceapp.Photoviewer.Photoviewer_Activity;
import org.json.JSONObject;
import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import androidx.core.app.ActivityCompat;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import java.util.HashMap;
import org.json.JSONException;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.Html;
import android.widget.DatePicker;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import com.jalvelor.salesforceapp.service.GoogleService;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.util.Date;
import android.content.Context;
import android.graphics.Color;
import android.location.LocationManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;
import android.os.AsyncTask;
import java.io.InputStream;
import java.net.URL;

/**
 * Implements OnMapReadyCallback so the map fragment found in initview can hand over its GoogleMap
 * through onMapReady. Until that happens mMap is null, and no marker can be drawn or moved.
 */
public class Add_DistributorShop_Activity extends AppCompatActivity implements OnMapReadyCallback {
    /**
     * Form text fields, bound in initview and read at submit time by validation and
     * distributoraddAPICall. noteditabletext and editabletextfields switch them between read-only
     * and editable by changing focusability, text colour and cursor.
     */
    EditText etxt_pincode, etxt_dis_company_code, etxt_dis_company_name, etxt_dis_shop_adress, ext_dis_phone_num1, ext_dis_phone_num2,
            etxt_created_emp_name, etxt_latlong,etxt_dis_owner_name,etxt_dis_reffer_vehicle,etxt_dis_nonreffer_vehicle,etxt_claim_submission_date,etxt_dis_email,
            etxt_dis_code,etxt_dis_outletshops_count,etxt_dis_chiller_count,etxt_dis_man_power,etxt_coldroom_capacity;
    /**
     * tv_sign_date and txt_joining_date show picked dates in day-month-year form and open date
     * pickers when clicked. tv_header_dis shows the title for the current mode.
     */
    TextView tv_header_dis,tv_sign_date,txt_joining_date;
    /**
     * img_dis_shopphoto and img_dis_shopphoto2 are the two photo slots; a tap either takes a new
     * photo or opens the stored one, depending on the mode. img_edit_distr switches a viewed
     * record into editing.
     */
    ImageView img_back, img_add_distri_code, img_add_zone_employee,img_edit_distr,img_dis_shopphoto,img_dis_shopphoto2;
    /**
     * Shown over the two photo slots while the stored photos download; each download task hides
     * its own spinner when it ends.
     */
    ProgressBar progressBar, progressBar_two;
    private static final int CAMERA_REQUEST = 1888;
    /**
     * Request code for the camera permission prompt, matched in onRequestPermissionsResult so that
     * a grant goes on to open the camera.
     */
    private static final int MY_CAMERA_PERMISSION_CODE = 100;
    /**
     * photoPath is the temp file the camera writes into. str_selectphone ("one" or "two") tells
     * the result callback which slot to fill. The two encoded strings hold each slot's new photo
     * as Base64, "" until one is taken. Str_updatevalues is "updatevalues" while the form is
     * editable and "" otherwise.
     */
    String photoPath, encodedBase64Image,encodedBase64Image2, str_selectphone, selected_distributor_id, str_alertmsg, str_delivery_type_id,
            str_delivery_type_name,Str_updatevalues,str_sign_date,str_distributor_joindate;
    /**
     * JPEG bytes of the most recent capture; each new photo overwrites them before they are Base64
     * encoded.
     */
    byte[] imageBytes;

    /**
     * Date-set listeners built in DateTimePickers and DateTimePickersJoining; the click handlers
     * there pass them to each new DatePickerDialog.
     */
    DatePickerDialog.OnDateSetListener DatePickeStartDate, DatePickeStartDateJoining;

    /**
     * Lists for employee mappings, distributor codes, product sub types, inventory depot/route
     * rows and sub-distributors; initview gives each one its own vertical layout manager.
     */
    RecyclerView recycler_zone_employee_list, recycler_distributor_code, recycler_product_sub_typelist, recycler_inventory_mapping,recycler_sub_distributor_list;
    /**
     * Add buttons for a distributor code and for a zone-employee pair, and the section holding the
     * two vehicle counts.
     */
    LinearLayout lyt_add_distributor_code, lyt_add_employee_mapping, lyt_dis_vehicle_full_lyt;
    /**
     * Sections whose visibility follows the admin flag, the yes/no answers and the current mode.
     */
    LinearLayout lyt_distributor_code, lyt_employee_mapping, lyt_inventory_supplier, lyt_inventory_qty_show,lyt_product_mapping,lyt_sales_person_mapping_details,
            lyt_claim_submission_date,lyt_sign_date_lyt, lyt_add_distributor, lyt_distrbutor_add, lyt_coldroom_full_lyt, lyt_product_type,lyt_parent_inventory,lyt_outlet_visit_inventory,
    lyt_distributor_status,lyt_googlemap_location,lyt_sub_distributor_list;
    /**
     * Overlay buttons that cancel or confirm the map marker, and the form's cancel and submit
     * buttons; the submit label reads "ADD" or "UPDATE" depending on the mode.
     */
    Button btn_map_cancel, btn_map_ok,btn_distr_cancel,btn_dis_submit_action;
    /**
     * Yes/no checkbox pairs. Each click handler checks its own box, unchecks the partner and
     * stores "1" or "0" in the matching String flag, so every pair behaves like a two-way radio
     * choice.
     */
    CheckBox check_coldroom_yes, check_coldroom_no, check_dis_vehicle_yes, check_dis_vehicle_no, check_purchaseorder_approval_yes, check_purchaseorder_approval_no ,
            check_coldroomplus_yes,check_coldroomplus_no, check_coldroom_minus_yes,check_coldroom_minus_no,check_purchaseinvoice_yes,check_purchaseinvoice_no
            ,check_outletvisit_inventory_yes,check_outletvisit_inventory_no,check_dis_agreement_yes,check_dis_agreement_no,check_parent_inventorydisplay_yes,
            check_parent_inventorydisplay_no,check_purcharse_order_price_yes,check_purcharse_order_price_no,check_claim_submission_yes,check_claim_submission_no;

    /**
     * Billing details card, shown only when the user's admin flag is "1".
     */
    MaterialCardView card_billing_details;
    /**
     * spn_delivery_type and the two outlet spinners hold a placeholder at position 0, so their
     * listeners subtract one to reach the backing array; spn_distributor_status has no placeholder
     * and maps positions directly.
     */
    Spinner spn_delivery_type, spn_distri_type, spn_distri_category,spn_distributor_status;
    /**
     * Chosen values and yes/no flags read by validation and by the request body. Flags hold "1",
     * "0", or "" while nothing is chosen; emptystringvaluesset gives them those starting values.
     */
    String str_latlong_array_count, str_punchin_out_status, str_mobile_type, str_distri_category, str_distr_type,
            distributorStatus,str_billing_name_yes_no,str_billing_adress_yes_no,strRouteId,strRouteName,Str_Check_Dis_Vehicle_YesNo,Str_Check_ColdRoom_YesNo,
            str_purchaseOrderApproval,Str_Check_ColdRoomPlus_YesNo,Str_Check_ColdRoomMinus_YesNo,str_purchaseInvoiceEnable,parentInventoryShowIndicator,
            parentInventoryName,parentInventoryId,outletVisitInventoryName,outletVisitInventoryId,Str_agreement_YesNo,poPriceShowIndicator,distributorCustomerType,
            distributorType,supplierByType,supplierName,supplierId,distributorStateName,distributorStateCode;

    /**
     * Price group and billing state pickers; picking an entry resolves its id from parallel name
     * and id lists.
     */
    AutoCompleteTextView auto_pricegroup_search, auto_state_search_txt;
    /**
     * Photo entries handed to the photo viewer; they are built at the end of
     * setvaluesdistributorviewresponse from the gallery lists.
     */
    ArrayList<ImageModel> data = new ArrayList<ImageModel>();
    /**
     * Name and id lists backing spinners and drop-downs. The four gallery lists are appended
     * together, one entry per stored photo, so index i in each of them describes the same photo.
     */
    List<String> gallery_img_array = new ArrayList<>(), gallery_img_name_array = new ArrayList<>(), gallery_img_lat_array = new ArrayList<>(),
            distributor_type_name_list = new ArrayList<>(), distributor_type_id_list = new ArrayList<>(), distri_type_name_list = new ArrayList<>(),
            gallery_img_long_array = new ArrayList<>(), distri_classicat_name_list = new ArrayList<>(),
            distri_classicat_list = new ArrayList<>(), distri_type_list = new ArrayList<>(), distri_pricegroup_id_list = new ArrayList<>(),
            distri_pricegroup_name_list = new ArrayList<>(),
            autotext_zone_list_name = new ArrayList<>(), autotext_zone_list_id = new ArrayList<>(), autotext_employee_list_id = new ArrayList<>(),
            autotext_employee_list_login_id = new ArrayList<>(), autotext_employee_list_name = new ArrayList<>(),autotext_employee_list_designation = new ArrayList<>();
    /**
     * Spinner and drop-down adapters; a new adapter is created whenever its backing list is
     * reloaded.
     */
    ArrayAdapter spm_distri_type, spm_distri_category, spm_distributor_stauts_adpater, spm_pricegroup_adapter, spm_delivery_adapter;
    /**
     * Zone and employee pickers for the zone-employee mapping; picking a zone reloads the employee
     * list for it.
     */
    AutoCompleteTextView auto_zone_txt, auto_employee_txt;
    ArrayAdapter auto_zone_adapter, auto_emp_adapter;

    /**
     * Arrays from the last zone and employee list responses; their values are copied into the
     * parallel autotext lists.
     */
    Emp_Zone_Model[] Emp_Zone_Model;
    EmployeeModel[] EmployeeModel;

    /**
     * Lookup arrays from the depot, route and group list requests, plus the route mapping read
     * back after the view request.
     */
    DistributorOnBoarding_Model.billingDepotList[] billingDepotDetails;
    OnBoardingOffBoarding_Model.onBoardingViewRouteList[] distributorRouteList;
    DistributorOnBoarding_Model.routeList[] routeDetails;
    DistributorOnBoarding_Model.distributorGroupList[] distributorGroupDetails;
    /**
     * Depot and route entries handed whole to InventoryMappingAdapter so each inventory row can
     * choose a depot and a route.
     */
    List<DistributorOnBoarding_Model.billingDepotList> autotext_depot_list = new ArrayList<DistributorOnBoarding_Model.billingDepotList>();
    List<DistributorOnBoarding_Model.routeList> autotext_route_list = new ArrayList<DistributorOnBoarding_Model.routeList>();
    /**
     * Sections of the loaded record, read through UtilClass after the view request and turned into
     * JSON rows for the lists.
     */
    MDistributorMasterView.DistributorMasterViewDistributorCodeDetails[] viewDistributorCode;
    MDistributorMasterView.DistributorMasterViewProductSubTypeDetails[] viewProductSubType;
    MDistributorMasterView.DistributorMasterViewInventoryMapping[] InventoryDepotRouteMappingModel;
    MDistributorMasterView.DistributorMasterViewEmployeeDetails[] viewEmployeeMapping;

    /**
     * Drop-down pickers; those with dependants (supplied-by and supplier) clear and reload the
     * next picker when an entry is chosen.
     */
    AutoCompleteTextView auto_distributor_group_txt, auto_customer_type_txt, auto_distributor_type_txt,auto_supplier_by_txt,auto_supplier_list_txt,
            auto_parent_inventory_txt,auto_outletvisit_inventory_txt,auto_product_type_txt;
    ArrayAdapter auto_distributorGroup_adapter, customerTypeAdapter, distributorTypeAdapter,supplierByTypeAdapter,supplierListAdapter,parentInventoryAdapter,
            stateNameAdapter,productSubtypeAdapter,outletVisitInventoryAdapter;
    /**
     * Adapters for the list sections, recreated with a mode string ("view", "add", "" or
     * "NotEditable") whenever the mode or the data changes.
     */
    Distributor_EmployeeMapping_Adapter employeeMappingAdapter;
    InventoryMappingAdapter InventoryMappingAdapter;
    SubDistributorListAdapter SubDistributorListAdapter;
    DistributorCode_Adapter distributorCodeAdapter;
    ProductSubTypeList_Adapter productSubTypeAdapter;
    /**
     * Lists kept in step by index: group, supplier, parent inventory, state and outlet-visit
     * inventory name/id pairs. array_distriCode follows the rows of add_distri_code_Json, and
     * array_zonename with array_employee_uniqueid follow add_mappingzone_employee_json, so a
     * removal at one index has to touch both sides.
     */
    List<String> autotext_distributorGroup_list_name = new ArrayList<>(), autotext_distributorGroup_list_id = new ArrayList<>(),distributorTypeList= new ArrayList<>(),
            distributorCustomerTypeList= new ArrayList<>(),distributorSupplierByList= new ArrayList<>(),distributorSupplierNameList= new ArrayList<>(),
            distributorSupplierIdList= new ArrayList<>(),parentInventoryIdList= new ArrayList<>(),parentInventoryNameList= new ArrayList<>(),stateNameList= new ArrayList<>(),stateCodeList= new ArrayList<>(),
            outletVisitInventoryNameList= new ArrayList<>(),outletVisitInventoryIdList= new ArrayList<>(),array_distriCode= new ArrayList<>(),array_zonename= new ArrayList<>(),array_employee_uniqueid= new ArrayList<>()
            ,autotext_productType= new ArrayList<>();

    /**
     * Chosen group, price group and zone; "" until set by a pick or by the loaded record. zoneName
     * and zoneId get no starting value and stay null until the first zone pick.
     */
    String distributorGroupId, distributorGroupName, distributorPriceGroupId, distributorPriceGroupName, depotId, depotName, zoneId, zoneName;

    /**
     * Outlet type and classification entries read through UtilClass in setDefaultValues; they back
     * the two outlet spinners after the placeholder.
     */
    Outlet_Category_Model.Outlet_Type_Details [] Outlet_Type_Details;
    Outlet_Category_Model.Outlet_Classification_Details [] Outlet_Classification_Details;
    /**
     * Distribution type entries read after the view request; they back spn_delivery_type after its
     * placeholder.
     */
    Distribution_Type_Model[] Distribution_Type_Model;

    /**
     * GST state entries from GstStateListAPICall, copied into stateNameList and stateCodeList.
     */
    Outlet_Category_Model.OutletGstStateList [] gstStateModel;

    /**
     * Inventories of this distributor from OutletVistInventoryAPIRequest, offered for the
     * outlet-visit inventory picker.
     */
    InventoryModel.inventoryList[] inventoryListDetails;

    /**
     * Lookup responses for distributor type, price group, customer type, supplied-by, supplier
     * list, product sub type, main record, sub-distributors and parent inventory; each request
     * fills its own field.
     */
    MDistributorMasterView.DistributorMasterDistributorType distributorTypeModel[];
    MDistributorMasterView.priceGroupDetails priceGroupDetails[];
    MDistributorMasterView.CustomerTypeDetails customerTypeDetails[];
    MDistributorMasterView.SupplierByDetails supplierByDetails[];
    MDistributorMasterView.SupplierListDetails supplierListDetails[];
    MDistributorMasterView.ProductSubTypeDetails ProductSubTypeDetails[];
    MDistributorMasterView.MDistributorDetails[] distmaster_details;
    MDistributorMasterView.SubDistributorList SubDistributorListModel[];
    MDistributorMasterView.ParentInventoryListDetails parentInventoryListDetails[];

    /**
     * Cold room section of the loaded record, taken directly from the view response object.
     */
    MDistributorMasterView.MDistributorColdRoomDetails[] coldroom_details;

    /**
     * Mode from the intent "key" extra: "view" opens the record read-only and makes submit send
     * "update"; any other value is treated as create.
     */
    String selectedkey;
    LinearLayout lyt_category_layout;
    /**
     * user_id, emp_id, comp_id and admin_ind come from the logged-in user and go into the
     * requests. phone_number is built by validation. The accuracy_* values are filled by
     * getCurrentLocation just before a submit.
     */
    String user_id, emp_id, comp_id, phone_number,
    claimSubmissionIndicator,outleVisitShowInventoryQtyIndicator,
    mappingEmployeeUniqueId,mappingEmployeeName,mappingEmployeeLoginId,mappingEmployeeDesignation,wareHouseEnableIndicator,accuracy_network,accuracy_network_lat,accuracy_network_long,accuracy_gps,
    accuracy_gps_lat,accuracy_gps_long,accuracy_lat,accuracy_long,prodcutSubTypeIndicator,productSubtype,admin_ind;
    /**
     * Created only when GPS is off, to show the prompt that leads to location settings.
     */
    GPSTracker gps;
    /**
     * Logged-in user entries; only element 0 is read.
     */
    MCompanyLogin[] user_details;
    Boolean isfirsttime,issecondtime,isthiredtime;
    /**
     * False until editabletextfields runs; the touch listeners open their drop-downs on touch only
     * once it is true.
     */
    Boolean isAutoCompleteSelection = false;

    /**
     * Counts submit presses that found no usable location. It starts at 1 and grows by one per
     * refused press; once it passes 2 the submit goes ahead anyway. Example: with no fix the first
     * press leaves 2, the second leaves 3, and the third press submits.
     */
    int locationCheckCount = 1;
    /**
     * True until the first device location fix places the marker; the my-location listener in
     * onMapReady then sets it false.
     */
    boolean isMapCurrentLocation = true;
    /**
     * Set when the map overlay is opened from the location row; while true, a back press closes
     * the overlay instead of leaving the screen.
     */
    boolean isMapViewBackClick = false;
    /**
     * Whether a tap on the map moves the marker: false in view mode, set true again when the edit
     * icon starts editing.
     */
    boolean isMapMarketSelect = true;
    /**
     * Each array starts empty rather than null, so it can be appended to or sent without any prior
     * setup.
     *
     * The update request sends these arrays as they stand. Only the product sub type array is
     * filtered, by its "checkedItems" flag.
     */
    JSONArray add_productsubType_Json = new JSONArray();
    /**
     * Rows hold sdcm_id, dist_comp_id, dist_id and dist_code; rows added on this screen carry
     * sdcm_id "0", while loaded rows keep their stored id.
     */
    JSONArray add_distri_code_Json = new JSONArray();
    /**
     * Rows hold sdemm_id, zone_id, zone_name, emp_id, emp_name, emp_employee_id and
     * emp_designation; rows added here carry sdemm_id "0".
     */
    JSONArray add_mappingzone_employee_json = new JSONArray();
    /**
     * Rows hold inv_id, inv_name, depot_id, depot_name, route_id and route_name; updateDepotValue
     * and updateRouteValue rewrite one row in place, and validation requires a depot and route
     * name in each row.
     */
    JSONArray inventoryDepotRouteMappingJson = new JSONArray();
    /**
     * One-element array {dist_id} sent as distributor_list when asking for this distributor's
     * inventories; it is rebuilt on each such request.
     */
    JSONArray distributorIdJson=new JSONArray();

    /**
     * Full-screen map overlay opened from the location row and closed by its buttons or by back.
     */
    RelativeLayout lyt_map_lyt;
    /**
     * Breadcrumb of state, market and zone, the reverse-geocoded address of the chosen point, and
     * a label that reads "Cold Room" or "Product" with the cold room answer.
     */
    TextView tv_state_market_zone_name, txt_lat_long_address,tv_cold_product_txt;
    /**
     * Billing fields; validation checks them only for admin users, and the second address line,
     * city, pincode and contact number are sent only with "update".
     */
    EditText etxt_billingname, etxt_billing_adress, etxt_billing_adress_2, etxt_billing_area_pincode, etxt_billing_city, etxt_billing_contact_no,etxt_billing_gst;

    /**
     * Set in onCreate and read through getInstance by other classes.
     *
     * Static reference to this activity, used as the Context for layout managers, intents and
     * address lookup. It must be set before initview runs.
     *
     * Static reference to this activity, used as the Context for the price-group request and its
     * adapter.
     *
     * A static reference to this activity. It serves as the context for every request, adapter and
     * dialog here, so it must be set before the chain starts.
     *
     * Every request and adapter uses this static field as its context, so it must be assigned
     * before the first request starts.
     *
     * Both API methods pass this static field as their Context, so it must point at this activity
     * before either is called.
     *
     * Static reference to this screen. The method below passes it as the context for the adapters
     * and for address lookup.
     *
     * This static holds the running activity and is the Context passed to UtilClass, GPSTracker,
     * Toast and the adapters. It must be assigned before setDefaultValues or toastmessage is
     * called.
     *
     * This static reference is handed to every adapter as its context, so it must point at the
     * live activity before editabletextfields runs.
     */
    public static Add_DistributorShop_Activity ADDDISTRIBUTOR_CONTEXT=null;

    /**
     * Display format for picked dates, day-month-year joined by dashes; the date click handlers
     * also parse the shown text back with it to open the picker on that day.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * One calendar shared by both date pickers; each pick overwrites its year, month and day and
     * keeps the time of day from when the screen was created.
     */
    Calendar startCalendar = new GregorianCalendar();
    /**
     * Request format, year-month-day, used for str_sign_date and str_distributor_joindate.
     */
    SimpleDateFormat dateFormat_Date = new SimpleDateFormat("yyyy-MM-dd");


    /**
     * Chosen marker position as text, null until a location fix, a tap or the loaded record sets
     * it. The overlay's confirm button shows it in etxt_latlong, and the request sends it as the
     * manual coordinates.
     */
    String distributorMarkerLatitude,distributorMarkerLongitude;

    /**
     * Map handed over in onMapReady; null until then.
     */
    private GoogleMap mMap;
    /**
     * The one distributor marker; each new placement removes it first, so at most one marker is on
     * the map.
     */
    private Marker distributorLocationMarker;
    /**
     * Parallel arrays matched by index: "Active" pairs with "1" and "InActive" with "0". Keep both
     * the same length and in the same order.
     *
     * Array order fixes the status spinner positions: 0 is "Active" and 1 is "InActive".
     */
    String [] distributorCurrentStatusType = {"Active","InActive"},distributorCurrentStatusValues = {"1","0"};
    ScrollView scrollview;
    /**
     * Fragment holding the map, found by id in initview and asked for its map there.
     */
    SupportMapFragment mapFragment;

    // Shows the captured photo in the selected image slot and keeps it as Base64
    ActivityResultLauncher<Intent> cameraActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Any other result, such as a cancelled capture, leaves both slots and their
                    // Base64 strings as they were.
                    if (result.getResultCode() == Activity.RESULT_OK) { // Result was a success
                        Bitmap bitmap = null;
                        try {
                            // str_selectphone was set by the slot's click handler before the
                            // camera opened; "one" fills the first slot and any other value fills
                            // the second.
                            if (str_selectphone.equals("one")) {
                                bitmap = BitmapFactory.decodeFile(photoPath);
                                // The bitmap returned by UtilClass.decodeFile for the captured
                                // file is the one shown and encoded.
                                bitmap = UtilClass.decodeFile(new File(String.valueOf(photoPath)), photoPath);
                                img_dis_shopphoto.setImageBitmap(bitmap);
                                // UtilClass.convertBase64 returns the raw bytes; the text encoding
                                // happens on the next line with Base64.DEFAULT, which breaks long
                                // output into lines.
                                imageBytes = UtilClass.convertBase64(bitmap);
                                encodedBase64Image = Base64.encodeToString(imageBytes, Base64.DEFAULT);
                            } else {
                                // Same steps for the second slot, writing encodedBase64Image2
                                // instead.
                                bitmap = BitmapFactory.decodeFile(photoPath);
                                bitmap = UtilClass.decodeFile(new File(String.valueOf(photoPath)), photoPath);
                                img_dis_shopphoto2.setImageBitmap(bitmap);
                                imageBytes = UtilClass.convertBase64(bitmap);
                                encodedBase64Image2 = Base64.encodeToString(imageBytes, Base64.DEFAULT);
                            }
                        }catch (Exception error){toastmessage("Error onActivityResult  : "+error.toString());}
                    }
                }
            });

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_add_distributor_shop);
        ADDDISTRIBUTOR_CONTEXT = this;
        // VolleyRequest is first obtained with this activity; the request methods below then go
        // through the no-argument getInstance().
        VolleyRequest.getInstance(this);
        initview();
    }

    /**
     * Returns the most recently created instance of this screen, or null if none has run onCreate
     * yet.
     */
    public static Add_DistributorShop_Activity getInstance(){
        return ADDDISTRIBUTOR_CONTEXT;
    }


    /**
     * Binds the views, reads the intent, applies defaults and starts loading, then attaches the
     * listeners. setDefaultValues runs after the extras are read because it branches on
     * selectedkey, and before distributorMasterViewAPICall because that request sends the emp_id
     * and comp_id it fills.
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

        // Each list gets its own vertical LinearLayoutManager; nested scrolling is turned off so
        // the lists move with the outer ScrollView instead of scrolling on their own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(ADDDISTRIBUTOR_CONTEXT);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_product_sub_typelist.setLayoutManager(layoutManager);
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
        // Without extras the screen is in create mode: selectedkey becomes "" and
        // selected_distributor_id stays null.
        if(extras != null) {
            selected_distributor_id = (String) extras.get("selected_distributor_id");
            selectedkey = (String) extras.get("key");

        } else {
            selectedkey="";
        }
        // Must run before the view request: it fills emp_id, comp_id and admin_ind, resets the
        // flags to their empty values and sets up the layout for the mode in selectedkey.
        setDefaultValues();
        distributorMasterViewAPICall();
        // The map loads asynchronously and arrives in onMapReady; the record's stored location can
        // be drawn only once mMap is set.
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mMap);
        mapFragment.getMapAsync(this);

        // Position 0 is the "---Select Type---" placeholder, so position p reads
        // Outlet_Type_Details[p-1]; for example position 3 reads index 2. The placeholder gives
        // "".
        spn_distri_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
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

        // Same placeholder shift as the type spinner, over Outlet_Classification_Details.
        spn_distri_category.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                if(position == 0){
                    str_distri_category="";
                } else {
                    str_distri_category = Outlet_Classification_Details[position-1].getOutlet_category();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // No placeholder here: position 0 gives "1" and position 1 gives "0". Android reports the
        // initial selection once the adapter is set, so distributorStatus becomes "1" without any
        // touch.
        spn_distributor_status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                distributorStatus = distributorCurrentStatusValues[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Switches a viewed record to editing: shows the submit row labelled "UPDATE", unlocks
        // fields, lets map taps move the marker, and marks the form editable so photo taps open
        // the camera and back asks before leaving.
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

        // Yes shows the capacity and temperature section and sets the label to "Cold Room".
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

        // No hides the section, empties the capacity and sets both temperature flags to "0" with
        // all four boxes cleared, so validation's cold room checks no longer apply.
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

        // Yes shows the sign date row; validation then requires a picked date.
        check_dis_agreement_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Str_agreement_YesNo="1";
                lyt_sign_date_lyt.setVisibility(View.VISIBLE);
                check_dis_agreement_yes.setChecked(true);
                check_dis_agreement_no.setChecked(false);
            }
        });

        // No hides the row and clears the date, so "" is what the request sends as the sign date.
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

        // The plus and minus answers are checked by validation only while the cold room answer is
        // "1", and then at least one of them has to be "1".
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

        // Yes shows the reefer and non-reefer count fields, at least one of which validation then
        // needs to be non-zero.
        check_dis_vehicle_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Str_Check_Dis_Vehicle_YesNo="1";
                check_dis_vehicle_no.setChecked(false);
                lyt_dis_vehicle_full_lyt.setVisibility(View.VISIBLE);
                check_dis_vehicle_yes.setChecked(true);
            }
        });

        // No hides the counts and empties both fields, so no earlier count is sent.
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

        // Sent on update as dist_pur_inv_manual_enable_ind.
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

        // Sent on update as dist_po_approval_enable_ind.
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

        // Yes shows the claim day field, which validation then requires to hold a number from 1 to
        // 31.
        check_claim_submission_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                claimSubmissionIndicator = "1";
                check_claim_submission_no.setChecked(false);
                check_claim_submission_yes.setChecked(true);
                lyt_claim_submission_date.setVisibility(View.VISIBLE);
            }
        });

        // No hides and clears the day field; the empty text is what the update sends.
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

        // Sent on update as dist_pur_order_price_show_ind.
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

        // Yes shows the parent inventory picker.
        check_parent_inventorydisplay_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                parentInventoryShowIndicator = "1";
                check_parent_inventorydisplay_no.setChecked(false);
                check_parent_inventorydisplay_yes.setChecked(true);
                lyt_parent_inventory.setVisibility(View.VISIBLE);
            }
        });

        // No hides the picker but keeps any chosen parent inventory id and name, which the update
        // still sends.
        check_parent_inventorydisplay_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                parentInventoryShowIndicator = "0";
                check_parent_inventorydisplay_no.setChecked(true);
                check_parent_inventorydisplay_yes.setChecked(false);
                lyt_parent_inventory.setVisibility(View.GONE);
            }
        });

        // Yes shows the inventory picker used for outlet visits.
        check_outletvisit_inventory_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                outleVisitShowInventoryQtyIndicator = "1";
                check_outletvisit_inventory_no.setChecked(false);
                check_outletvisit_inventory_yes.setChecked(true);
                lyt_inventory_qty_show.setVisibility(View.VISIBLE);
            }
        });

        // No hides the picker; the chosen inventory id stays set and is still sent.
        check_outletvisit_inventory_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                outleVisitShowInventoryQtyIndicator = "0";
                check_outletvisit_inventory_no.setChecked(true);
                check_outletvisit_inventory_yes.setChecked(false);
                lyt_inventory_qty_show.setVisibility(View.GONE);
            }
        });

        // Position 0 is the placeholder and yields an empty id and name, which validation refuses;
        // position p reads Distribution_Type_Model[p-1], matching how
        // setvaluesdistributorviewresponse built the list.
        spn_delivery_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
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

        // In editable mode, or when no record was loaded, a tap takes a new photo for slot one. In
        // view mode it opens the photo viewer at entry 0, but only when the record has a first
        // photo.
        img_dis_shopphoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Str_updatevalues.equals("updatevalues") || distmaster_details== null){
                    str_selectphone = "one";
                    checkpermissioncamera();
                } else {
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

        // Same choice as slot one, but the viewer opens at entry 1.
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
                        in.putExtra("pos",1);
                        startActivity(in);
                    }
                }
            }
        });

        // Drop-downs open on touch only once editing is enabled; returning false lets the field
        // still handle the touch itself, so focus and cursor behave as usual.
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

        // This one skips the isAutoCompleteSelection check; noteditabletext disables the field
        // instead, and a disabled view does not pass touches to its listener.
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

        // Stores the picked text; validation also requires the visible field not to be empty.
        auto_distributor_type_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                distributorType = distributorTypeAdapter.getItem(position).toString();
            }
        });

        // Resolves the group id by searching the parallel name list. The loop has no break, so if
        // two groups share a name the last one's id wins.
        auto_distributor_group_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                distributorGroupName = auto_distributorGroup_adapter.getItem(position).toString();

                for (int i = 0; i < autotext_distributorGroup_list_name.size(); i++) {
                    if (autotext_distributorGroup_list_name.get(i).equals(distributorGroupName)) {
                        distributorGroupId = autotext_distributorGroup_list_id.get(i);
                    }
                }
            }
        });


        // Unlike the group lookup, this stops at the first matching name. distributorPriceGroupId
        // is sent only with "update".
        auto_pricegroup_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {

                distributorPriceGroupName = spm_pricegroup_adapter.getItem(position).toString();
                for (int i=0;i<distri_pricegroup_name_list.size();i++){
                    if(distri_pricegroup_name_list.get(i).equals( distributorPriceGroupName )){
                        distributorPriceGroupId = distri_pricegroup_id_list.get(i);
                        break;
                    }
                }
            }
        });

        // "Specific" shows the sub type checklist and sets the indicator to "1", which makes
        // validation demand at least one checked sub type and the update send the checked ones;
        // any other pick hides it and sends "0".
        auto_product_type_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                productSubtype = productSubtypeAdapter.getItem(position).toString();

                if(productSubtype.equals("Specific")) {
                    recycler_product_sub_typelist.setVisibility(View.VISIBLE);
                    prodcutSubTypeIndicator = "1";
                } else {
                    recycler_product_sub_typelist.setVisibility(View.GONE);
                    prodcutSubTypeIndicator = "0";
                }
            }
        });

        // Picking a zone clears the chosen employee, because the employee list depends on the
        // zone, and then reloads employees for the new zone id.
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
                ZoneBaseEmployeeListAPI();
            }
        });

        // Resolves unique id, login id and designation from the parallel employee lists; without a
        // break, the last employee with that name wins.
        auto_employee_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                mappingEmployeeName = auto_emp_adapter.getItem(position).toString();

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

        // A new supplied-by type makes the supplier and parent inventory stale, so both are
        // cleared before the supplier list is reloaded for the type. With supplierId now empty,
        // the supplier response does not go on to the parent inventory request.
        auto_supplier_by_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                supplierByType = supplierByTypeAdapter.getItem(position).toString();

                // A blank type leaves the dependent pickers as they were.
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

        // The last supplier with the picked name gives the id. A supplier whose id came back null
        // has "" here, and then the parent inventory is neither cleared nor reloaded.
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

                if(supplierId!=null && !supplierId.trim().equals("")) {

                    auto_parent_inventory_txt.setText("");
                    parentInventoryId = "";
                    parentInventoryName = "";
                    //API call for parent inventory
                    parentInventoryAPIRequest();
                }
            }
        });

        // The last matching name gives the parent inventory id.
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
                // getItemAtPosition reads from the filtered drop-down, so the name is the one
                // tapped; the code comes from the first state with that name.
                distributorStateName = (String) parent.getItemAtPosition(position);

                //get state Id
                for (int i=0;i<stateNameList.size();i++){
                    if(stateNameList.get(i).equals( distributorStateName )){
                        distributorStateCode = stateCodeList.get(i);
                        break;
                    }
                }
            }
        });

        // Same approach for the outlet-visit inventory: the tapped name, then the first matching
        // id.
        auto_outletvisit_inventory_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                outletVisitInventoryName = (String) parent.getItemAtPosition(position);

                //get outlet visit inventory Id
                for (int i=0;i<outletVisitInventoryNameList.size();i++){
                    if(outletVisitInventoryNameList.get(i).equals( outletVisitInventoryName )){
                        outletVisitInventoryId = outletVisitInventoryIdList.get(i);
                        break;
                    }
                }
            }
        });

        // Cancel goes through onBackPressed, so the edit-mode exit prompt and the map overlay
        // handling apply here too.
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

        // Opens the map overlay and records that back should close it rather than leave.
        lyt_googlemap_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isMapViewBackClick = true;
                lyt_map_lyt.setVisibility(View.VISIBLE);
            }
        });

        // Hides the overlay; a marker placed meanwhile stays in the marker fields, while
        // etxt_latlong keeps its previous text.
        btn_map_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lyt_map_lyt.setVisibility(View.GONE);
            }
        });

        // Accepts the marker only when both coordinates are set and non-empty. It writes text such
        // as "Lat :10.500000, Long :76.250000" into etxt_latlong, which validation requires, and
        // shows the reverse-geocoded address for that point.
        btn_map_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        // Adds a trimmed, non-empty code that is not yet in array_distriCode; the match is exact,
        // so "ab" and "AB" count as different codes.
        lyt_add_distributor_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!etxt_dis_code.getText().toString().trim().equals("")) {
                    if (!array_distriCode.contains(etxt_dis_code.getText().toString().trim())) {

                        JSONObject jsonObject = new JSONObject();
                        try {
                            // The row gets sdcm_id "0". In create mode selected_distributor_id is
                            // null, and org.json's put with a null value leaves dist_id out of the
                            // row.
                            jsonObject.put("sdcm_id", "0");
                            jsonObject.put("dist_comp_id", comp_id);
                            jsonObject.put("dist_id", selected_distributor_id);
                            jsonObject.put("dist_code", etxt_dis_code.getText().toString().trim());
                            add_distri_code_Json.put(jsonObject);

                            array_distriCode.add(etxt_dis_code.getText().toString().trim());

                            // A new adapter in "add" mode is built over the same array each time
                            // instead of notifying the old one.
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

        // Both a zone and an employee must be picked. zoneName has no starting value, so before
        // the first zone pick the check throws, the catch below logs it, and nothing is added or
        // shown.
        lyt_add_employee_mapping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    if(!zoneName.equals("")){
                        if(!mappingEmployeeName.equals("")){
                            // Zone and employee are checked as a pair. An entry is refused only
                            // when an earlier row holds both the same zone name and the same
                            // employee id.
                            if (isZoneEmployeeMapped(zoneName, mappingEmployeeUniqueId)) {
                                //Already added
                                toastmessage("Already this Zone & Employee Name Added. Please Select other Zone & Employee");
                            } else {
                                // The row keeps zone and employee ids and names; the parallel
                                // lists get the zone name and unique id at the same index for the
                                // duplicate check and for deletion.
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

                                employeeMappingAdapter = new Distributor_EmployeeMapping_Adapter(ADDDISTRIBUTOR_CONTEXT, add_mappingzone_employee_json, "add");
                                recycler_zone_employee_list.setAdapter(employeeMappingAdapter);

                                // Clears the pickers so the next pair starts fresh; a zone must be
                                // picked again before employees reload.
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

        // Validation runs first and also builds phone_number. getCurrentLocation then refreshes
        // accuracy_lat; a value other than null or "0.0", or the third try, lets the request go
        // out.
        btn_dis_submit_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(validation()) {
                    getCurrentLocation();
                    if((accuracy_lat!=null && !accuracy_lat.equals("0.0")) || locationCheckCount > 2) {
                        // The request key follows selectedkey, not the edit state, so a viewed
                        // record that was edited goes out as "update" and a new one as "add".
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

    /**
     * Without fine or coarse location permission it returns before enabling the my-location layer
     * and before attaching either listener, so the marker can then come only from the loaded
     * record.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        googleMap.setMyLocationEnabled(true);
        googleMap.getUiSettings().setZoomControlsEnabled(true);

        if (googleMap != null) {

            googleMap.setOnMyLocationChangeListener(new GoogleMap.OnMyLocationChangeListener() {
                @Override
                public void onMyLocationChange(Location location) {

                    // Place the marker at the current location only once, if none was chosen yet
                    if (isMapCurrentLocation) {
                        // A position already set by a tap or by the loaded record blocks this, and
                        // isMapCurrentLocation then stays true, so later fixes keep reaching this
                        // check and doing nothing.
                        if (distributorMarkerLatitude == null) {
                            // Zoom level 16 with a 1000 ms camera animation, the same zoom used
                            // when the loaded record's location is drawn.
                            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 16.0f), 1000, null);
                            if (distributorLocationMarker != null) {
                                distributorLocationMarker.remove();
                            }


                            // Six decimal places, e.g. 12.9715987 becomes "12.971599", always with
                            // a decimal point.
                            distributorMarkerLatitude = String.format(java.util.Locale.US, "%.6f", (Double.valueOf(location.getLatitude())));
                            distributorMarkerLongitude = String.format(java.util.Locale.US, "%.6f", (Double.valueOf(location.getLongitude())));


                            LatLng marketLocation = new LatLng(location.getLatitude(), location.getLongitude());
                            // The new marker replaces the removed one; "Title" and "Snippet" are
                            // its info-window texts.
                            distributorLocationMarker = googleMap.addMarker(new MarkerOptions().position(marketLocation).title("Title").snippet("Snippet").icon(BitmapDescriptorFactory.fromResource(R.drawable.location_pin_map)));
                            isMapCurrentLocation = false;
                        }
                    }
                }
            });
        }

        // A tap moves the marker while selection is allowed (create mode or after the edit icon);
        // in view mode taps are ignored. The new point reaches etxt_latlong only when the
        // overlay's confirm button is pressed.
        googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {

                if (isMapMarketSelect) {
                    if (distributorLocationMarker != null) {
                        distributorLocationMarker.remove();
                    }

                    distributorMarkerLatitude = String.format(java.util.Locale.US, "%.6f", (Double.valueOf(latLng.latitude)));
                    distributorMarkerLongitude = String.format(java.util.Locale.US, "%.6f", (Double.valueOf(latLng.longitude)));


                    LatLng marketLocation = new LatLng(latLng.latitude, latLng.longitude);
                    distributorLocationMarker = googleMap.addMarker(new MarkerOptions().position(marketLocation).title("Title").snippet("Snippet").icon(BitmapDescriptorFactory.fromResource(R.drawable.location_pin_map)));
                }
            }
        });
    }

    /**
     * Returns false at the first failing rule after a toast, so the order of the checks decides
     * which message appears. Users whose admin_ind is not "1" are checked only on company name and
     * code, distribution type, owner, first phone, address and map location; admins also pass the
     * long block below. On success it stores phone_number for the request.
     */
    private boolean validation() {

        if (etxt_dis_company_name.getText().toString().trim().equals("")) {

            toastmessage("Please Enter The Distributor Company Name");
            return false;

        } else if (etxt_dis_company_code.getText().toString().equals("")) {
            toastmessage("Please Enter The Distributor Company Code");
            return false;
        } else if (str_delivery_type_id.equals("")) {

            // An empty id means the spinner is still on its placeholder.
            toastmessage("Please Select Distribution Type");
            return false;
        } else if (etxt_dis_owner_name.getText().toString().equals("")) {
            toastmessage("Please Enter Distributor Owner Name");
            return false;
        } else if (ext_dis_phone_num1.getText().toString().equals("")) {
            toastmessage("Please Enter Distributor Phone Number");
            return false;
        } else if (etxt_dis_shop_adress.getText().toString().equals("")) {
            toastmessage("Please Enter Distributor Address");
            return false;
        } else if (admin_ind != null && admin_ind.equals("1")) {
            // Everything from here to the end of this block applies to admin users only, including
            // the phone and email format checks.
            if (auto_customer_type_txt.getText().toString().trim().equals("")) {
                toastmessage("Please Select Customer Type");
                return false;
            } else if (auto_supplier_by_txt.getText().toString().trim().equals("")) {
                toastmessage("Please Select Supplier By");
                return false;
            } else if (distributorType.equals("") || auto_distributor_type_txt.getText().toString().trim().isEmpty()) {
                // Both the stored pick and the visible text must be non-empty, so clearing the
                // text after a pick still fails.
                toastmessage("Please Select Distributor Type");
                return false;
            } else if (etxt_billingname.getText().toString().equals("")) {
                // Billing name, address, city, state, pincode, contact number and GST are
                // required; the second address line is optional.
                toastmessage("Please Enter Billing Distributor Name");
                return false;
            } else if (etxt_billing_adress.getText().toString().equals("")) {
                toastmessage("Please Enter Billing Address");
                return false;
            } else if (etxt_billing_city.getText().toString().trim().equals("")) {
                toastmessage("Please Enter Billing City");
                return false;
            } else if (auto_state_search_txt.getText().toString().trim().equals("")) {
                toastmessage("Please Select Billing State Name");
                return false;
            } else if (distributorStateName.trim().equals("")) {
                // distributorStateName is set only by picking from the list or from the loaded
                // record, so typed text that was never picked fails here.
                toastmessage("Please Select Billing State Name");
                return false;
            } else if (etxt_billing_area_pincode.getText().toString().trim().equals("")) {
                toastmessage("Please Enter Billing Pincode");
                return false;
            } else if (etxt_billing_contact_no.getText().toString().trim().equals("")) {
                toastmessage("Please Enter Billing Contact Number");
                return false;
            } else if (!etxt_billing_contact_no.getText().toString().trim().equals("") && !UtilClass.isValidMobile(etxt_billing_contact_no.getText().toString().trim())) {

                // The contact number format is decided by UtilClass.isValidMobile on the trimmed
                // text.
                toastmessage("Enter Valid Mobile Number");
                return false;

            } else if (etxt_billing_gst.getText().toString().equals("")) {
                toastmessage("Please Enter Billing GST");
                return false;
            } else if (!UtilClass.GstValidation(etxt_billing_gst.getText().toString().trim())) {
                // The GST format is decided by UtilClass.GstValidation on the trimmed text.
                toastmessage("Please Enter Valid GST Number");
                return false;
            } else if (etxt_billing_area_pincode.getText().toString().equals("")) {
                // The pincode emptiness is tested a second time, then its format through
                // UtilClass.isValidPincode.
                toastmessage("Please Enter Distributor Area Pincode");
                return false;
            } else if (!UtilClass.isValidPincode(etxt_billing_area_pincode.getText().toString().trim())) {
                toastmessage("Please Enter Valid Distributor Area Pincode");
                return false;
            }

            // Status "1" needs at least one zone-employee row; any other status needs the mapping
            // list emptied before saving.
            if (distributorStatus != null && distributorStatus.equals("1")) {
                if (add_mappingzone_employee_json.length() == 0) {

                    toastmessage("Please Add Atleast One Zone and Employee Mapping");
                    return false;
                }
            } else if (distributorStatus != null && add_mappingzone_employee_json.length() > 0) {
                toastmessage("Please Remove All Zone and Employee Mapping");
                return false;

            }

            // "" means neither agreement box was clicked and the loaded record gave no answer.
            if (Str_agreement_YesNo.equals("")) {
                toastmessage("Please Select Agreement Sign Yes/No");
                return false;
            } else if (Str_agreement_YesNo.equals("1") && str_sign_date.equals("")) {
                toastmessage("Please Choose Agreement Sign Date");
                return false;
            } else if (Str_Check_ColdRoom_YesNo.equals("") || Str_Check_ColdRoom_YesNo == null) {
                toastmessage("Select Distributor ColdRoom Yes/No");
                return false;
            } else if (Str_Check_ColdRoom_YesNo.equals("1") && Str_Check_ColdRoomMinus_YesNo.equals("")) {
                // With a cold room, both temperature answers must be given and at least one of
                // them must be "1"; plus "0" with minus "0" is refused.
                toastmessage("Select Distributor ColdRoom Minus Temperature Support");
                return false;
            } else if (Str_Check_ColdRoom_YesNo.equals("1") && Str_Check_ColdRoomPlus_YesNo.equals("")) {
                toastmessage("Select Distributor ColdRoom Plus Temperature Support");
                return false;
            } else if (Str_Check_ColdRoom_YesNo.equals("1") && (Str_Check_ColdRoomPlus_YesNo.equals("0")) && (Str_Check_ColdRoomMinus_YesNo.equals("0"))) {
                toastmessage("Please Select Valid Plus and Minus Temperature");
                return false;
            } else if ((Str_Check_ColdRoom_YesNo.equals("1")) && ((etxt_coldroom_capacity.getText().toString().trim().equals("")) || (etxt_coldroom_capacity.getText().toString().trim().equals("0")))) {
                // The capacity may not be empty or exactly "0".
                toastmessage("Please Enter ColdRoom Room Capacity");
                return false;
            } else if (Str_Check_Dis_Vehicle_YesNo.equals("") || Str_Check_Dis_Vehicle_YesNo == null) {
                toastmessage("Please Select Distributor Vehicle Yes/No");
                return false;
            } else if (Str_Check_Dis_Vehicle_YesNo.equals("1") && (etxt_dis_reffer_vehicle.getText().toString().trim().equals("0")) && (etxt_dis_nonreffer_vehicle.getText().toString().trim().equals("0"))) {
                // Together these checks refuse a vehicle "yes" when each count is "" or "0"; one
                // non-zero count is enough, so reefer "2" with non-reefer "" passes.
                toastmessage("Please Enter Vehicle Count");
                return false;
            } else if (Str_Check_Dis_Vehicle_YesNo.equals("1") && (etxt_dis_reffer_vehicle.getText().toString().trim().equals("")) && (etxt_dis_nonreffer_vehicle.getText().toString().trim().equals(""))) {
                toastmessage("Please Enter Vehicle Count");
                return false;
            } else if (Str_Check_Dis_Vehicle_YesNo.equals("1") && (etxt_dis_reffer_vehicle.getText().toString().equals("0")) && (etxt_dis_nonreffer_vehicle.getText().toString().trim().equals(""))) {
                toastmessage("Please Enter Vehicle Count");
                return false;
            } else if (Str_Check_Dis_Vehicle_YesNo.equals("1") && (etxt_dis_reffer_vehicle.getText().toString().equals("")) && (etxt_dis_nonreffer_vehicle.getText().toString().trim().equals("0"))) {
                toastmessage("Please Enter Vehicle Count");
                return false;
            } else if (!UtilClass.isValidMobile(ext_dis_phone_num1.getText().toString().trim())) {
                // The first phone must be valid; the second and the email are optional but checked
                // when filled.
                toastmessage("Enter Valid Mobile Number");
                return false;

            } else if (!ext_dis_phone_num2.getText().toString().trim().equals("") && !UtilClass.isValidMobile(ext_dis_phone_num2.getText().toString().trim())) {

                toastmessage("Enter Valid Mobile Number");
                return false;
            } else if (!etxt_dis_email.getText().toString().trim().equals("") && !UtilClass.isValidEmailId(etxt_dis_email.getText().toString().trim())) {
                toastmessage("Enter Valid Email Address");
                return false;
            }
            // Any sub type whose checkedItems is not "false" counts as chosen; a row without that
            // key gives optString's "" and counts as chosen too.
            boolean isCheckedItems = false;
            if (prodcutSubTypeIndicator.equals("1")) {
                for (int i = 0; i < add_productsubType_Json.length(); i++) {
                    try {
                        String checkedItems = add_productsubType_Json.getJSONObject(i).optString("checkedItems");
                        if (!checkedItems.equals("false")) {
                            isCheckedItems = true;
                            break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if (!isCheckedItems) {
                    toastmessage("Please select at least one product subtype name");
                    return false;
                }
            }

            // Each inventory row needs a depot name and a route name. The scan stops at the first
            // gap, depot before route, and the message names that row's inventory. A row whose
            // keys are missing throws, is passed over by the empty catch, and raises no message.
            if (inventoryDepotRouteMappingJson.length() > 0) {
                boolean depotMappingIssue = false, routeMappingIssue = false;
                String ledicoName = "";

                for (int i = 0; i < inventoryDepotRouteMappingJson.length(); i++) {
                    try {
                        JSONObject object = inventoryDepotRouteMappingJson.getJSONObject(i);
                        ledicoName = object.getString("inv_name");
                        String depo = object.getString("depot_name");
                        String route = object.getString("route_name");
                        if (depo == null || depo.trim().isEmpty()) {
                            depotMappingIssue = true;
                            break;
                        } else if (route == null || route.trim().isEmpty()) {
                            routeMappingIssue = true;
                            break;
                        }

                    } catch (Exception ex) {
                    }
                }

                if (depotMappingIssue) {
                    toastmessage("Depot Mapping Missing for this " + ledicoName);
                    return false;
                } else if (routeMappingIssue) {
                    toastmessage("Route Mapping Missing for this " + ledicoName);
                    return false;
                }
            }


            // The claim day must be a whole number from 1 to 31; 0 and 32 are refused, 31 is
            // accepted.
            if (claimSubmissionIndicator.equals("1")) {
                if (etxt_claim_submission_date.getText().toString().trim().equals("")) {
                    toastmessage("Please enter claim submission date");
                    return false;
                } else {
                    int claimSubmissionDay = Integer.parseInt(etxt_claim_submission_date.getText().toString());
                    if (claimSubmissionDay <= 0 || claimSubmissionDay >= 32) {
                        toastmessage("Please enter a valid Number between 1 to 31 for Claim Submission Validation Month limit");
                        return false;
                    }
                }
            }

        }
        // These location checks run for every user: both coordinates null, both "", or both "0.0"
        // are refused, as is an empty etxt_latlong, which stays empty until the overlay's confirm
        // button or the loaded record fills it.
        if (distributorMarkerLatitude == null && distributorMarkerLongitude == null) {

            toastmessage("Please select distributor location in mapview");
            return false;
        } else if (distributorMarkerLatitude.equals("") && distributorMarkerLongitude.equals("")) {
            toastmessage("Please select distributor location in mapview");
            return false;
        } else if (distributorMarkerLatitude.equals("0.0") && distributorMarkerLongitude.equals("0.0")) {
            toastmessage("Please select distributor location in mapview");
            return false;
        } else if (etxt_latlong.getText().toString().equals("")) {
            toastmessage("Please select outlet location in mapview");
            return false;
        }

        // Two numbers are joined with a comma, e.g. "9000000001" and "9000000002" give
        // "9000000001,9000000002"; setvaluesdistributorviewresponse splits stored contacts on that
        // comma.
        if (!ext_dis_phone_num1.getText().toString().trim().equals("") && !ext_dis_phone_num2.getText().toString().trim().equals("")) {

            phone_number = ext_dis_phone_num1.getText().toString() + "," + ext_dis_phone_num2.getText().toString();
        } else {
            phone_number = ext_dis_phone_num1.getText().toString();
        }

        return true;
    }


    /**
     * First link of the lookup chain, started from the view response. It appends to the price
     * group lists without clearing them first.
     */
    private void distributorPriceGroupAPIRequest() {
        HashMap<String, String> paramVal = new HashMap<>();
        paramVal.put("key", "browse");
        paramVal.put("active_ind", "1");
        paramVal.put("emp_id", emp_id);
        paramVal.put("comp_id", comp_id);

        VolleyRequest.getInstance().distributormasterPriceGroupAPICall(ADDDISTRIBUTOR_CONTEXT, "browse", paramVal, new InterfaceVolley<String>() {
            @Override
            public void notifyError(String message) {

            }

            @Override
            public void notifyResponse(Object object) {

                // The String "0" means no price groups came back; zones load next in either case.
                if (!object.equals("0")) {
                    priceGroupDetails = ((MDistributorMasterView.priceGroupDetails[]) object);

                    // Ids and names are appended in the same order, so the price group pick can
                    // map a name back to its id by index.
                    for (int i = 0; i < priceGroupDetails.length; i++) {
                        distri_pricegroup_id_list.add(priceGroupDetails[i].getPriceGroupId());
                        distri_pricegroup_name_list.add(priceGroupDetails[i].getPriceGroupName());
                    }
                    spm_pricegroup_adapter = new ArrayAdapter<>(ADDDISTRIBUTOR_CONTEXT, R.layout.support_simple_spinner_dropdown_item, distri_pricegroup_name_list);

                    auto_pricegroup_search.setAdapter(spm_pricegroup_adapter);

                }
                ZoneListApiRequest();

            }
        });
    }


    /**
     * The four employee lists are cleared before the request, so names from the previous zone
     * cannot mix with the new ones.
     */
    private void ZoneBaseEmployeeListAPI() {
        autotext_employee_list_id.clear();
        autotext_employee_list_login_id.clear();
        autotext_employee_list_name.clear();
        autotext_employee_list_designation.clear();
        HashMap<String, String> hashmap = new HashMap<>();
        // The dialog opened here is dismissed in notifyResponse, or in notifyError on a failure.
        UtilClass.showProgressDialog(ADDDISTRIBUTOR_CONTEXT);
        // report_id carries the chosen zone id.
        hashmap.put("report_id", zoneId);
        hashmap.put("comp_id", comp_id);
        hashmap.put("emp_id", emp_id);
        hashmap.put("key", "employee");
        VolleyRequest.getInstance().emplevelApiRequest(ADDDISTRIBUTOR_CONTEXT, hashmap, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object result) {
                // The Integer 0 marks an empty result; an adapter over the now empty list replaces
                // the old one, and the toast names the zone.
                if (result.equals(0)) {
                    auto_employee_txt.setText("");
                    auto_emp_adapter = new ArrayAdapter(ADDDISTRIBUTOR_CONTEXT,
                            android.R.layout.simple_list_item_1, autotext_employee_list_name);
                    auto_employee_txt.setAdapter(auto_emp_adapter);
                    toastmessage("There is No Employee available for this zone \""+zoneName+"\"");
                } else {
                    // Names, unique ids, designations and login ids are appended at the same
                    // index, which the employee pick relies on.
                    EmployeeModel = (EmployeeModel[]) result;
                    for (int i = 0; i < EmployeeModel.length; i++) {
                        autotext_employee_list_name.add(EmployeeModel[i].getEmp_name());
                        autotext_employee_list_id.add(EmployeeModel[i].getEmp_unique_id());
                        autotext_employee_list_designation.add(EmployeeModel[i].getEmp_desigation());
                        autotext_employee_list_login_id.add(EmployeeModel[i].getEmp_id());
                    }
                    auto_emp_adapter = new ArrayAdapter(ADDDISTRIBUTOR_CONTEXT, R.layout.autocompleted_dropdown, autotext_employee_list_name);
                    auto_employee_txt.setAdapter(auto_emp_adapter);
                }
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String requestType) {
                UtilClass.dismissProgressDialog();
            }
        });
    }

    /**
     * Zone names and ids are cleared and refilled together; the zone pick matches them by index.
     */
    private void ZoneListApiRequest() {
        autotext_zone_list_name.clear();
        autotext_zone_list_id.clear();
        HashMap<String, String> hashmap = new HashMap<>();
        hashmap.put("emp_id", emp_id);
        hashmap.put("comp_id", comp_id);
        hashmap.put("key", "zone");

        VolleyRequest.getInstance().empbasezonedetails(ADDDISTRIBUTOR_CONTEXT, "browse", hashmap, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object result) {
                if (!result.equals("0")) {

                    Emp_Zone_Model = (Emp_Zone_Model[]) result;
                    if (Emp_Zone_Model != null) {
                        for (int i = 0; i < Emp_Zone_Model.length; i++) {
                            autotext_zone_list_name.add(Emp_Zone_Model[i].getEmp_zone_name());
                            autotext_zone_list_id.add(Emp_Zone_Model[i].getEmp_zone_id());
                        }
                        auto_zone_adapter = new ArrayAdapter(ADDDISTRIBUTOR_CONTEXT, R.layout.autocompleted_dropdown, autotext_zone_list_name);
                        auto_zone_txt.setAdapter(auto_zone_adapter);
                    }
                }
                // each response starts the next request of the loading chain
                productSubTypeListAPICall();
            }

            @Override
            public void notifyError(String requestType) {

            }
        });
    }

    /**
     * Builds one row per sub type with checkedItems "false", then marks "true" the ones the loaded
     * record holds. Row j matches ProductSubTypeDetails[j] because rows are appended in that order
     * to an array that was still empty. This runs after the record was applied, so its "Specific"
     * or "All" choice replaces the indicator read from the record.
     */
    private void productSubTypeListAPICall(){
        HashMap<String, String> subtypehashmap = new HashMap<>();
        subtypehashmap.put("key","sub_type_list");
        subtypehashmap.put("comp_id",comp_id);
        subtypehashmap.put("dist_id",selected_distributor_id);
        VolleyRequest.getInstance().DistributorMasterProductSubTypeListAPI(ADDDISTRIBUTOR_CONTEXT,subtypehashmap, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object result) {
                if (!result.equals("0")) {
                    ProductSubTypeDetails = (MDistributorMasterView.ProductSubTypeDetails[]) result;

                    for (int i = 0; i < ProductSubTypeDetails.length; i++) {
                        JSONObject obj = new JSONObject();
                        try {
                            obj.put("product_sub_id",ProductSubTypeDetails[i].getSubTypeId());
                            obj.put("product_sub_name", ProductSubTypeDetails[i].getSubTypeName());
                            obj.put("checkedItems","false");
                            add_productsubType_Json.put(obj);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // With no stored sub types, or an empty stored list, the picker reads "All"
                    // and the indicator is "0".
                    if (viewProductSubType!= null) {
                        if (viewProductSubType.length > 0) {
                            recycler_product_sub_typelist.setVisibility(View.VISIBLE);
                            auto_product_type_txt.setText("Specific");
                            prodcutSubTypeIndicator = "1";
                            for (int i = 0; i < viewProductSubType.length; i++) {
                                String productSubTypeId = viewProductSubType[i].getProductSubTypeId();
                                for (int j = 0; j < ProductSubTypeDetails.length; j++) {
                                    if (productSubTypeId.equals(ProductSubTypeDetails[j].getSubTypeId())) {
                                        try {
                                            JSONObject jsonObject = add_productsubType_Json.getJSONObject(j);
                                            jsonObject.put("checkedItems", "true");
                                            add_productsubType_Json.put(j,jsonObject);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        } else {
                            auto_product_type_txt.setText("All");
                            recycler_product_sub_typelist.setVisibility(View.GONE);
                            prodcutSubTypeIndicator = "0";
                        }
                    }
                    else {
                        auto_product_type_txt.setText("All");
                        recycler_product_sub_typelist.setVisibility(View.GONE);
                        prodcutSubTypeIndicator = "0";
                    }
                    // Built in "view" mode; editabletextfields swaps in an editable adapter over
                    // the same array for admin users.
                    productSubTypeAdapter = new ProductSubTypeList_Adapter(ADDDISTRIBUTOR_CONTEXT,add_productsubType_Json,"DistributorMaster","view","");
                    recycler_product_sub_typelist.setAdapter(productSubTypeAdapter);
                }
                BillingDepotAPIRequest();
            }

            @Override
            public void notifyError(String requestType) {

            }
        });
    }

    /**
     * Depot entries are kept whole for the inventory mapping adapter; distributor groups load
     * next.
     */
    private void BillingDepotAPIRequest(){

        JSONObject param = new JSONObject();
        try {
            param.put("key","list");
            param.put("comp_id",comp_id);
            param.put("emp_id",emp_id);
            param.put("admin_ind",admin_ind);
            param.put("active_ind", "1");
        }
        catch (Exception e){
            e.printStackTrace();
        }
        VolleyRequest.getInstance().billingDepotJsonApiCall(ADDDISTRIBUTOR_CONTEXT,"list",param, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object result) {
                // The Integer 0 marks an empty depot list; the chain goes on either way.
                if (!result.equals(0)) {
                    billingDepotDetails = (DistributorOnBoarding_Model.billingDepotList[]) result;
                    for (int i = 0; i < billingDepotDetails.length; i++) {
                        autotext_depot_list.add(billingDepotDetails[i]);
                    }
                }

                DistributorGroupAPIRequest();
            }
            @Override
            public void notifyError(String requestType) {

            }
        });
    }

    /**
     * Group names and ids are cleared and refilled together; routes load next.
     */
    private void DistributorGroupAPIRequest() {
        autotext_distributorGroup_list_id.clear();
        autotext_distributorGroup_list_name.clear();

        JSONObject distributorgroupJson = new JSONObject();
        try {
            distributorgroupJson.put("key", "list");
            distributorgroupJson.put("comp_id", comp_id);
            distributorgroupJson.put("emp_id", emp_id);
            distributorgroupJson.put("admin_ind", admin_ind);
            distributorgroupJson.put("active_ind", "1");
        } catch (Exception e) {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().distributorGroupMasterJsonApiCall(ADDDISTRIBUTOR_CONTEXT, "list", distributorgroupJson, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object result) {
                if (!result.equals(0)) {
                    distributorGroupDetails = (DistributorOnBoarding_Model.distributorGroupList[]) result;
                    for (int i = 0; i < distributorGroupDetails.length; i++) {
                        autotext_distributorGroup_list_id.add(distributorGroupDetails[i].getGroupId());
                        autotext_distributorGroup_list_name.add(distributorGroupDetails[i].getGroupName());
                    }
                    auto_distributorGroup_adapter = new ArrayAdapter(ADDDISTRIBUTOR_CONTEXT, R.layout.autocompleted_dropdown, autotext_distributorGroup_list_name);
                    auto_distributor_group_txt.setAdapter(auto_distributorGroup_adapter);
                }
                RouteAPIRequest();
            }

            @Override
            public void notifyError(String requestType) {

            }
        });
    }

    /**
     * Routes are kept whole. Once they arrive, the read-only inventory adapter is rebuilt with
     * both depot and route lists; distributor types load next.
     */
    private void RouteAPIRequest(){

        JSONObject param = new JSONObject();
        try {
            param.put("key","list");
            param.put("comp_id",comp_id);
            param.put("active_ind", "1");
        }
        catch (Exception e){
            e.printStackTrace();
        }
        VolleyRequest.getInstance().routeMasterJsonApiCall(ADDDISTRIBUTOR_CONTEXT,"list",param, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object result) {
                if (!result.equals(0)) {
                    routeDetails = (DistributorOnBoarding_Model.routeList[]) result;
                    for (int i = 0; i < routeDetails.length; i++) {
                        autotext_route_list.add(routeDetails[i]);
                    }
                    InventoryMappingAdapter = new InventoryMappingAdapter(ADDDISTRIBUTOR_CONTEXT, inventoryDepotRouteMappingJson,autotext_depot_list, autotext_route_list, "NotEditable");
                    recycler_inventory_mapping.setAdapter(InventoryMappingAdapter);
                }

                distributorTypeAPICall();
            }
            @Override
            public void notifyError(String requestType) {

            }
        });
    }

    /**
     * Fills distributorTypeList, then continues with customer types. A JSONException while
     * building the body is rethrown unchecked instead of being logged as in the other requests.
     */
    private void distributorTypeAPICall() {
        JSONObject objJson = new JSONObject();
        try {
            objJson.put("key", "dist_type_list");
            objJson.put("comp_id", comp_id);
            objJson.put("emp_id", emp_id);
            objJson.put("admin_ind",admin_ind);
            VolleyRequest.getInstance().distributorTypeVolleyRequest(ADDDISTRIBUTOR_CONTEXT,objJson, new InterfaceVolley<String>() {
                @Override
                public void notifyResponse(Object result) {
                    if (!result.equals(0)) {
                        distributorTypeModel = (MDistributorMasterView.DistributorMasterDistributorType[]) result;
                        for (int i = 0; i<distributorTypeModel.length; i++){
                            distributorTypeList.add(distributorTypeModel[i].getDistributorType());
                        }
                        distributorTypeAdapter = new ArrayAdapter<>(ADDDISTRIBUTOR_CONTEXT, R.layout.support_simple_spinner_dropdown_item,distributorTypeList);
                        auto_distributor_type_txt.setAdapter(distributorTypeAdapter);
                    }
                    customerTypeAPIRequest();
                }
                @Override
                public void notifyError(String requestType) {

                }
            });
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Entries with a null type are skipped, so the list can be shorter than the response.
     * Supplied-by types load next.
     */
    public void customerTypeAPIRequest() {
        distributorCustomerTypeList.clear();
        JSONObject jsonObject_customer_type = new JSONObject();
        try {
            jsonObject_customer_type.put("key", "customer_type");
            jsonObject_customer_type.put("comp_id", comp_id);
            jsonObject_customer_type.put("admin_ind", admin_ind);
            jsonObject_customer_type.put("emp_id", emp_id);
        }catch (JSONException e)
        {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().distributormasterAddUpdateAPICall(ADDDISTRIBUTOR_CONTEXT,"customer_type", jsonObject_customer_type,new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // Here the String "0" marks an empty answer, unlike the Integer 0 tested by the
                // depot, group and route requests.
                if(!response.equals("0")){
                    customerTypeDetails = (MDistributorMasterView.CustomerTypeDetails[]) response;
                    for (int i=0;i<customerTypeDetails.length; i++) {
                        if(customerTypeDetails[i].getCustomerType() != null) {
                            distributorCustomerTypeList.add(customerTypeDetails[i].getCustomerType());
                        }
                    }
                    customerTypeAdapter = new ArrayAdapter<>(ADDDISTRIBUTOR_CONTEXT,
                            R.layout.support_simple_spinner_dropdown_item,distributorCustomerTypeList);

                    auto_customer_type_txt.setAdapter(customerTypeAdapter);
                }
                supplierByAPIRequest();
            }

            @Override
            public void notifyError(String error) {

            }
        });
    }

    /**
     * Null types are skipped here too; GST states load next.
     */
    public void supplierByAPIRequest() {
        distributorSupplierByList.clear();
        JSONObject jsonObject_supplier_by = new JSONObject();
        try {
            jsonObject_supplier_by.put("key", "supplied_by");
            jsonObject_supplier_by.put("comp_id", comp_id);
            jsonObject_supplier_by.put("admin_ind",admin_ind);
            jsonObject_supplier_by.put("emp_id", emp_id);
        }catch (JSONException e)
        {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().distributormasterAddUpdateAPICall(ADDDISTRIBUTOR_CONTEXT,"supplied_by", jsonObject_supplier_by,new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if(!response.equals("0")){
                    supplierByDetails = (MDistributorMasterView.SupplierByDetails[]) response;
                    for (int i=0;i<supplierByDetails.length; i++) {
                        if(supplierByDetails[i].getSupplierType() != null) {

                            distributorSupplierByList.add(supplierByDetails[i].getSupplierType());
                        }
                    }
                    supplierByTypeAdapter = new ArrayAdapter<>(ADDDISTRIBUTOR_CONTEXT,
                            R.layout.support_simple_spinner_dropdown_item,distributorSupplierByList);
                    auto_supplier_by_txt.setAdapter(supplierByTypeAdapter);
                }
                GstStateListAPICall();

            }

            @Override
            public void notifyError(String error) {

            }
        });
    }


    /**
     * Asks for the suppliers of the chosen supplied-by type. Names and ids are padded with "" for
     * nulls so both lists stay aligned by index for the supplier pick.
     */
    public void supplierListAPIRequest() {
        distributorSupplierNameList.clear();
        distributorSupplierIdList.clear();
        JSONObject jsonObject_supplier_list = new JSONObject();
        try {
            jsonObject_supplier_list.put("key", "supplier_list");
            jsonObject_supplier_list.put("comp_id", comp_id);
            jsonObject_supplier_list.put("admin_ind",admin_ind);
            jsonObject_supplier_list.put("emp_id", emp_id);
            jsonObject_supplier_list.put("supplied_by_type", supplierByType);
        }catch (JSONException e)
        {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().distributormasterAddUpdateAPICall(ADDDISTRIBUTOR_CONTEXT,"supplier_list", jsonObject_supplier_list,new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // "0" installs an adapter over the emptied lists so suppliers of the previous type
                // disappear.
                if(response.equals("0")){
                    supplierListAdapter = new ArrayAdapter<>(ADDDISTRIBUTOR_CONTEXT,
                            R.layout.support_simple_spinner_dropdown_item,distributorSupplierNameList);
                    auto_supplier_list_txt.setAdapter(supplierListAdapter);
                }else{
                    supplierListDetails = (MDistributorMasterView.SupplierListDetails[]) response;
                    for (int i=0;i<supplierListDetails.length; i++) {
                        if(supplierListDetails[i].getSupplierId() != null) {

                            distributorSupplierIdList.add(supplierListDetails[i].getSupplierId());
                        }
                        else{
                            distributorSupplierIdList.add("");
                        }
                        if(supplierListDetails[i].getSupplierName() != null) {

                            distributorSupplierNameList.add(supplierListDetails[i].getSupplierName());
                        }
                        else{
                            distributorSupplierNameList.add("");
                        }
                    }
                    supplierListAdapter = new ArrayAdapter<>(ADDDISTRIBUTOR_CONTEXT,
                            R.layout.support_simple_spinner_dropdown_item,distributorSupplierNameList);
                    auto_supplier_list_txt.setAdapter(supplierListAdapter);
                }
                // Only when both supplier id and type are set, as after loading a record, does
                // this go on to the parent inventory list; a fresh supplied-by pick cleared
                // supplierId, so it stops here.
                if((supplierId != null && !supplierId.trim().equals("")) && (supplierByType != null && !supplierByType.trim().equals(""))) {
                    parentInventoryAPIRequest();
                }

            }

            @Override
            public void notifyError(String error) {

            }
        });
    }



    /**
     * Asks for the parent inventories of the chosen supplier and type, with the same "" padding
     * and empty-adapter handling as the supplier list.
     */
    public void parentInventoryAPIRequest() {
        parentInventoryIdList.clear();
        parentInventoryNameList.clear();

        JSONObject jsonObject_parent_list = new JSONObject();
        try {
            jsonObject_parent_list.put("key", "inventory_list");
            jsonObject_parent_list.put("comp_id", comp_id);
            jsonObject_parent_list.put("admin_ind",admin_ind);
            jsonObject_parent_list.put("emp_id", emp_id);
            jsonObject_parent_list.put("dist_supplier_id", supplierId);
            jsonObject_parent_list.put("supplied_by_type", supplierByType);
        }catch (JSONException e)
        {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().distributormasterAddUpdateAPICall(ADDDISTRIBUTOR_CONTEXT,"inventory_list", jsonObject_parent_list,new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if(response.equals("0")){
                    parentInventoryAdapter = new ArrayAdapter<>(ADDDISTRIBUTOR_CONTEXT,
                            R.layout.support_simple_spinner_dropdown_item,parentInventoryNameList);
                    auto_parent_inventory_txt.setAdapter(parentInventoryAdapter);
                }else{
                    parentInventoryListDetails = (MDistributorMasterView.ParentInventoryListDetails[]) response;
                    for (int i=0;i<parentInventoryListDetails.length; i++) {
                        if(parentInventoryListDetails[i].getParentInventoryId() != null) {

                            parentInventoryIdList.add(parentInventoryListDetails[i].getParentInventoryId());
                        }
                        else{
                            parentInventoryIdList.add("");
                        }
                        if(parentInventoryListDetails[i].getParentInventoryName() != null) {

                            parentInventoryNameList.add(parentInventoryListDetails[i].getParentInventoryName());
                        }
                        else{
                            parentInventoryNameList.add("");
                        }
                    }
                    parentInventoryAdapter = new ArrayAdapter<>(ADDDISTRIBUTOR_CONTEXT,
                            R.layout.support_simple_spinner_dropdown_item,parentInventoryNameList);
                    auto_parent_inventory_txt.setAdapter(parentInventoryAdapter);
                }
            }

            @Override
            public void notifyError(String error) {

            }
        });
    }


    /**
     * Names and codes are padded with "" so both lists stay aligned by index for the state pick;
     * outlet-visit inventories load next whatever the result.
     */
    private void GstStateListAPICall() {
        stateCodeList.clear();
        stateNameList.clear();
        VolleyRequest.getInstance().GstStateListVolleyRequest(ADDDISTRIBUTOR_CONTEXT, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if(!response.equals(0)) {
                    gstStateModel = (Outlet_Category_Model.OutletGstStateList[]) response;
                    for (int i = 0; i < gstStateModel.length; i++) {
                        if (gstStateModel[i].getStateName() != null) {
                            stateNameList.add(gstStateModel[i].getStateName());
                        }else{
                            stateNameList.add("");
                        }
                        if (gstStateModel[i].getStateCode() != null) {
                            stateCodeList.add(gstStateModel[i].getStateCode());
                        }else{
                            stateCodeList.add("");
                        }
                    }
                    stateNameAdapter = new ArrayAdapter<>(ADDDISTRIBUTOR_CONTEXT,
                            R.layout.support_simple_spinner_dropdown_item, stateNameList);
                    auto_state_search_txt.setAdapter(stateNameAdapter);
                }
                OutletVistInventoryAPIRequest();
            }

            @Override
            public void notifyError(String error) {

            }
        });

    }

    /**
     * Asks for the inventories of this distributor, then goes on to the supplier list only when a
     * supplied-by type is already known, which happens when the loaded record had one. Otherwise
     * the loading chain ends here.
     */
    public void OutletVistInventoryAPIRequest(){
        outletVisitInventoryIdList.clear();
        outletVisitInventoryNameList.clear();
        distributorIdJson = new JSONArray();
        JSONObject distributor_id_object = new JSONObject();
        try {
            // In create mode the id is null and this object ends up without a dist_id key.
            distributor_id_object.put("dist_id",selected_distributor_id);
            distributorIdJson.put(distributor_id_object);
        }catch (Exception e){
            e.printStackTrace();
        }

        JSONObject json_InventoryObject = new JSONObject();
        try {
            json_InventoryObject.put("key","inventory_list");
            json_InventoryObject.put("comp_id",comp_id);
            json_InventoryObject.put("emp_id",emp_id);
            json_InventoryObject.put("distributor_list",distributorIdJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().InventoryAPIRequest(ADDDISTRIBUTOR_CONTEXT,json_InventoryObject,"inventoryList", new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if(!response.equals(0)){
                    inventoryListDetails =(InventoryModel.inventoryList[]) response;
                    for(int i=0;i<inventoryListDetails.length;i++){
                        outletVisitInventoryNameList.add(inventoryListDetails[i].getInventoryName());
                        outletVisitInventoryIdList.add(inventoryListDetails[i].getInventoryId());
                    }
                    outletVisitInventoryAdapter = new ArrayAdapter<String>(ADDDISTRIBUTOR_CONTEXT,R.layout.support_simple_spinner_dropdown_item,outletVisitInventoryNameList);
                    auto_outletvisit_inventory_txt.setAdapter(outletVisitInventoryAdapter);
                }
                if(supplierByType != null && !supplierByType.trim().equals("")) {
                    supplierListAPIRequest();
                }
            }
            @Override
            public void notifyError(String error) {

            }
        });
    }

    /**
     * Builds the request body from the form and posts it with key "add" or "update". The progress
     * dialog opened here stays until one of the callbacks closes it.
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
            // Typed text has apostrophes removed, so "Shop's" is sent as "Shops".
            jsonObject.put("dist_company_name", etxt_dis_company_name.getText().toString().replace("'", ""));
            jsonObject.put("dist_code", etxt_dis_company_code.getText().toString().replace("'", ""));
            jsonObject.put("distribution_id", str_delivery_type_id);
            jsonObject.put("distribution_type", str_delivery_type_name);
            jsonObject.put("dist_owner_name", etxt_dis_owner_name.getText().toString().replace("'", ""));
            // phone_number was built by validation just before this call.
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
            // dist_lat and dist_long carry the device location chosen by getCurrentLocation; the
            // marker position goes separately as the manual coordinates.
            jsonObject.put("dist_lat", accuracy_lat);
            jsonObject.put("dist_long", accuracy_long);
            jsonObject.put("dist_coldroom_ind", Str_Check_ColdRoom_YesNo);
            jsonObject.put("dist_vehicle_ind", Str_Check_Dis_Vehicle_YesNo);
            jsonObject.put("dist_reefer_veh_count", etxt_dis_reffer_vehicle.getText().toString().replace("'", ""));
            jsonObject.put("dist_nonreefer_veh_count", etxt_dis_nonreffer_vehicle.getText().toString().replace("'", ""));
            jsonObject.put("dist_chillers_count", etxt_dis_chiller_count.getText().toString().replace("'", ""));
            jsonObject.put("dist_outlet_count", etxt_dis_outletshops_count.getText().toString().replace("'", ""));
            // State, market, zone and market report values are sent as empty strings.
            jsonObject.put("dist_state_id", "");
            jsonObject.put("dist_state_name", "");
            jsonObject.put("dist_market_id", "");
            jsonObject.put("dist_market_name", "");
            jsonObject.put("dist_zone_id", "");
            jsonObject.put("dist_zone_name", "");
            jsonObject.put("sdemm_market_report_id", "");
            // Base64 photos, "" when no new photo was taken in that slot.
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
            // Point count and device name, filled by getCurrentLocation and setDefaultValues.
            jsonObject.put("dist_total_loc_points", str_latlong_array_count);
            jsonObject.put("dist_mobile_type", str_mobile_type);
            jsonObject.put("dist_manual_lat", distributorMarkerLatitude);
            jsonObject.put("dist_manual_long", distributorMarkerLongitude);
            jsonObject.put("dist_group_id", distributorGroupId);
            jsonObject.put("dist_group_name", distributorGroupName);

            // Status, flags, mapping lists, supplier, inventory and the remaining billing fields
            // are added only for "update".
            if (key.equals("update")) {
                jsonObject.put("dist_id", selected_distributor_id);
                jsonObject.put("dist_active_ind", distributorStatus);
                jsonObject.put("dist_pur_inv_manual_enable_ind", str_purchaseInvoiceEnable);
                jsonObject.put("dist_po_approval_enable_ind", str_purchaseOrderApproval);
                jsonObject.put("dist_claim_submission_validation_enable_ind", claimSubmissionIndicator);
                // The claim day goes as the typed text, "" when claims are off.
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
                // With the indicator "0" an empty list is sent.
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
                jsonObject.put("req_from_ind", "m");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Same endpoint as the customer type and supplier lookups, told apart by the key.
        VolleyRequest.getInstance().distributormasterAddUpdateAPICall(ADDDISTRIBUTOR_CONTEXT, key, jsonObject, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                UtilClass.dismissProgressDialog();
                // "1" means saved; the preference "distrmaster_loadstatus" is set to
                // "distr_saveupdate" before the screen closes.
                if (response.equals("1")) {
                    if (key.equals("add")) {
                        toastmessage("Distributor Master Added Sucessfully");
                        btn_dis_submit_action.setEnabled(true);
                        btn_dis_submit_action.setClickable(true);
                        UtilClass.savePreferences(ADDDISTRIBUTOR_CONTEXT, "distrmaster_loadstatus", "distr_saveupdate");
                        finish();
                        UtilClass.dismissProgressDialog();
                    } else {
                        toastmessage("Distributor Master Updated Sucessfully");
                        btn_dis_submit_action.setEnabled(true);
                        btn_dis_submit_action.setClickable(true);
                        UtilClass.savePreferences(ADDDISTRIBUTOR_CONTEXT, "distrmaster_loadstatus", "distr_saveupdate");
                        // Leaves editable mode before closing.
                        Str_updatevalues = "";
                        noteditabletext();
                        finish();
                        UtilClass.dismissProgressDialog();
                    }
                } else {
                    // Otherwise the text stored under the "message" preference is shown; when none
                    // is stored, String.valueOf turns null into the toast "null".
                    String validationmessage = UtilClass.getPreferences(ADDDISTRIBUTOR_CONTEXT, "message", null);
                    toastmessage(String.valueOf(validationmessage));
                    btn_dis_submit_action.setEnabled(true);
                    btn_dis_submit_action.setClickable(true);
                }
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
            }
        });

    }

    /**
     * Runs in both modes; in create mode dist_id is null. The lookup chain starts after either
     * answer, and an error only closes the progress dialog.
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
                // "0" means no record; the form stays as setDefaultValues left it.
                if (response.equals("0")) {
                    toastmessage("No data available");
                } else {

                    // The main record and its sections are read back through UtilClass getters,
                    // while the cold room details are the response object itself.
                    distmaster_details = UtilClass.getdistributordetails(ADDDISTRIBUTOR_CONTEXT);
                    viewDistributorCode = UtilClass.getsave_distributor_code_details(ADDDISTRIBUTOR_CONTEXT);
                    viewProductSubType = UtilClass.getsave_distributor_productsubtype_details(ADDDISTRIBUTOR_CONTEXT);
                    viewEmployeeMapping = UtilClass.getsave_distributor_employeemapping_details(ADDDISTRIBUTOR_CONTEXT);
                    Distribution_Type_Model = UtilClass.get_save_dstribution_type(ADDDISTRIBUTOR_CONTEXT);
                    distributorRouteList = UtilClass.getsave_onoffboarding_routemapping_details(ADDDISTRIBUTOR_CONTEXT);
                    InventoryDepotRouteMappingModel = UtilClass.getsave_inventoryDepotRouteMapping_details(ADDDISTRIBUTOR_CONTEXT);
                    SubDistributorListModel = UtilClass.getsave_SubDistributorList(ADDDISTRIBUTOR_CONTEXT);
                    coldroom_details = (MDistributorMasterView.MDistributorColdRoomDetails[]) response;
                    // The form is filled before the chain starts, since productSubTypeListAPICall
                    // reads viewProductSubType and the supplier requests depend on supplier values
                    // from the record.
                    setvaluesdistributorviewresponse();
                }
                distributorPriceGroupAPIRequest();
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
            }
        });
    }


    // Fills the screen's fields, checkboxes, spinners, photos, map marker and the code, employee
    // and inventory lists from the loaded distributor data.
    private void setvaluesdistributorviewresponse() {

        // A placeholder with id "" goes first, so spinner positions and distributor_type_id_list
        // indexes line up; the spinner listener reads Distribution_Type_Model at position minus
        // one.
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
        // Only element 0 of the record array is used.
        if (distmaster_details != null && distmaster_details.length > 0) {


            // Shows "state > market > zone" only when all three are non-empty; otherwise the line
            // is hidden.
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
                // Puts the cursor after the loaded name.
                etxt_dis_company_name.setSelection(etxt_dis_company_name.getText().length());
            } else {
                etxt_dis_company_name.setText("");
            }

            if (distmaster_details[0].getMdistri_delivery_id() != null && !distmaster_details[0].getMdistri_delivery_id().equals("")) {
                // indexOf gives -1 for an id missing from the list, and the spinner then stays on
                // the placeholder, which validation refuses.
                int delivery_type_index = distributor_type_id_list.indexOf(distmaster_details[0].getMdistri_delivery_id());
                if (delivery_type_index >= 0) {
                    spn_delivery_type.setSelection(delivery_type_index);
                }
            }

            // Any stored value other than "1" selects "InActive".
            if (distmaster_details[0].getMdistri_current_status_ind() != null && !distmaster_details[0].getMdistri_current_status_ind().equals("")) {
                int spinnerPosition;
                if (distmaster_details[0].getMdistri_current_status_ind().equals("1")) {
                    // getPosition finds the label in the status adapter built by setDefaultValues.
                    spinnerPosition = spm_distributor_stauts_adpater.getPosition("Active");
                } else {
                    spinnerPosition = spm_distributor_stauts_adpater.getPosition("InActive");
                }
                spn_distributor_status.setSelection(spinnerPosition);
            }

            if (distmaster_details[0].getDistributorType() != null && !distmaster_details[0].getDistributorType().trim().equals("")) {
                auto_distributor_type_txt.setText(distmaster_details[0].getDistributorType());
                distributorType = distmaster_details[0].getDistributorType();
            } else {
                auto_distributor_type_txt.setText("");
                distributorType = "";
            }
            // Null values leave the matching fields empty, here and for the fields below.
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

            // Billing values fill the admin-only card even for other users, where it stays hidden.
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

            // Name and code are set separately; a record with a name but no code keeps
            // distributorStateCode "".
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

            if (distmaster_details[0].getDistrbitorCratedEmployeeName() != null) {
                etxt_created_emp_name.setText(distmaster_details[0].getDistrbitorCratedEmployeeName());
            }

            // Price group id and name are assigned only when present; the id goes out with
            // "update".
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

            // Supplied-by type and supplier from the record; their non-empty values make the
            // loading chain fetch the supplier and parent inventory lists later.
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
            // A null indicator counts as "0" here, as for the other yes/no flags from the record
            // below.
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
            // The joining date is kept in request form and shown in display form through two
            // UtilClass formatters.
            if (distmaster_details[0].getDistrbitorJoiningDate() != null && !distmaster_details[0].getDistrbitorJoiningDate().equals("")) {
                str_distributor_joindate = UtilClass.IsodateformaterDate(distmaster_details[0].getDistrbitorJoiningDate());
                txt_joining_date.setText(UtilClass.IsodateformaterFullDate(distmaster_details[0].getDistrbitorJoiningDate()));
            }
            if (distmaster_details[0].getGroupId() != null && !distmaster_details[0].getGroupId().trim().equals("")) {
                distributorGroupId = distmaster_details[0].getGroupId();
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

            // The day field is shown only when claims are enabled.
            if (claimSubmissionIndicator.equals("1")) {
                lyt_claim_submission_date.setVisibility(View.VISIBLE);
            } else {
                lyt_claim_submission_date.setVisibility(View.GONE);
            }

            if (distmaster_details[0].getClaimSubmissionDate() != null && !distmaster_details[0].getClaimSubmissionDate().trim().equals("")) {
                etxt_claim_submission_date.setText(distmaster_details[0].getClaimSubmissionDate());
            }
            // A null value counts as "0".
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
            // The stored contact is "first,second"; a single number fills only the first field,
            // and with more than two parts only the first is kept.
            if (distmaster_details[0].getMdistri_contact() != null) {
                String[] mobiletSeperate = distmaster_details[0].getMdistri_contact().split(",");
                if (mobiletSeperate.length == 2) {
                    String phonenumber1 = mobiletSeperate[0];
                    String phonenumber2 = mobiletSeperate[1];
                    // Then set the phone number
                    ext_dis_phone_num1.setText(phonenumber1);
                    ext_dis_phone_num2.setText(phonenumber2);

                } else {
                    String phonenumber1 = mobiletSeperate[0];
                    ext_dis_phone_num1.setText(phonenumber1);
                    ext_dis_phone_num2.setText("");
                }
            }

            // A null indicator leaves Str_Check_ColdRoom_YesNo "" so validation asks for an
            // answer; the same holds for the vehicle and agreement indicators below.
            if (distmaster_details[0].getMdistri_cold_ind() != null) {
                if (distmaster_details[0].getMdistri_cold_ind().equals("1")) {
                    lyt_coldroom_full_lyt.setVisibility(View.VISIBLE);
                    Str_Check_ColdRoom_YesNo = "1";
                    check_coldroom_yes.setChecked(true);
                    check_coldroom_no.setChecked(false);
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
            // The stored date is converted twice: request form into str_sign_date and display form
            // into tv_sign_date.
            if (distmaster_details[0].getMdistri_sing_date() != null) {
                str_sign_date = UtilClass.Isodateformater1(distmaster_details[0].getMdistri_sing_date());
                tv_sign_date.setText(UtilClass.Isodateformater(distmaster_details[0].getMdistri_sing_date()));
            } else {
                tv_sign_date.setText("");
            }
            // Empty or null means "0"; productSubTypeListAPICall sets this again later from the
            // stored sub types.
            if (distmaster_details[0].getProductSubTypeIndicator() != null) {
                if (!distmaster_details[0].getProductSubTypeIndicator().trim().equals("")) {
                    prodcutSubTypeIndicator = distmaster_details[0].getProductSubTypeIndicator();
                } else {
                    prodcutSubTypeIndicator = "0";
                }
            } else {
                prodcutSubTypeIndicator = "0";
            }


            // Not shown on screen; kept so the update sends back the stored value, "0" when
            // missing.
            if (distmaster_details[0].getWareHouseEnableIndicator() != null) {
                if (!distmaster_details[0].getWareHouseEnableIndicator().trim().equals("")) {
                    wareHouseEnableIndicator = distmaster_details[0].getWareHouseEnableIndicator();
                } else {
                    wareHouseEnableIndicator = "0";
                }
            } else {
                wareHouseEnableIndicator = "0";
            }

            // The stored strings are kept as they are for the marker fields and parsed only for
            // drawing. mMap has to be set by onMapReady before this runs. etxt_latlong is filled
            // here, so validation passes without reopening the map.
            if (distmaster_details[0].getGeoFenceMapLatitude() != null && distmaster_details[0].getGeoFenceMapLongitude() != null
                    && !distmaster_details[0].getGeoFenceMapLatitude().equals("") && !distmaster_details[0].getGeoFenceMapLongitude().equals("")) {
                etxt_latlong.setText("Lat :" + distmaster_details[0].getGeoFenceMapLatitude() + ", Long :" + distmaster_details[0].getGeoFenceMapLongitude());

                double lat = Double.parseDouble(distmaster_details[0].getGeoFenceMapLatitude());
                double lon = Double.parseDouble(distmaster_details[0].getGeoFenceMapLongitude());
                final LatLng currentLocation = new LatLng(lat, lon);
                txt_lat_long_address.setText(UtilClass.getFullAddress(currentLocation, ADDDISTRIBUTOR_CONTEXT));
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(lat, lon), 16), 1000, null);
                if (distributorLocationMarker != null) {
                    distributorLocationMarker.remove();
                }
                distributorMarkerLatitude = distmaster_details[0].getGeoFenceMapLatitude();
                distributorMarkerLongitude = distmaster_details[0].getGeoFenceMapLongitude();
                LatLng distributorLocation = new LatLng(lat, lon);
                distributorLocationMarker = mMap.addMarker(new MarkerOptions().position(distributorLocation).title("Title").snippet("Snippet").icon(BitmapDescriptorFactory.fromResource(R.drawable.location_pin_map)));
            }
            // While downloading, the image is cleared and its spinner shown. Each stored photo
            // appends its URL, the company name and, through setaddresstextinShareImg, one
            // latitude and one longitude, keeping the four gallery lists the same length.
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
            // One ImageModel per stored photo, in the order photo one then photo two, built from
            // the aligned gallery lists.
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

            // A null capacity shows "-".
            if (coldroom_details[0].getMdistri_cold_cap() != null) {
                etxt_coldroom_capacity.setText(coldroom_details[0].getMdistri_cold_cap());
            } else {
                etxt_coldroom_capacity.setText("-");
            }

            // Plus and minus flags set only when present; otherwise they keep "" and validation
            // asks for them when a cold room exists.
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
            // Loaded codes keep their stored ids and also go into array_distriCode, so the
            // duplicate check covers them.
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
        // Shown in "view" mode until editing starts.
        recycler_distributor_code.setAdapter(distributorCodeAdapter);


        // Distributor employee mapping Details View Response
        if (viewEmployeeMapping != null && viewEmployeeMapping.length > 0) {
            // Stored rows show the employee as "name [login id]", e.g. "Name [E12]". A null zone
            // shows "-" in the row while array_zonename keeps null at that index.
            for (int i = 0; i < viewEmployeeMapping.length; i++) {
                JSONObject jsonObject1 = new JSONObject();
                try {
                    jsonObject1.put("sdemm_id", viewEmployeeMapping[i].getId());
                    jsonObject1.put("emp_id", viewEmployeeMapping[i].getUniqueId());
                    jsonObject1.put("emp_name", viewEmployeeMapping[i].getName() + " [" + viewEmployeeMapping[i].getLoginId() + "]");
                    jsonObject1.put("emp_employee_id", viewEmployeeMapping[i].getLoginId());
                    jsonObject1.put("emp_designation", viewEmployeeMapping[i].getDesignation());
                    jsonObject1.put("zone_id", viewEmployeeMapping[i].getZoneId());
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
            // Missing depot or route values become "", which validation reports as a missing
            // mapping for that inventory.
            for (int i = 0; i < InventoryDepotRouteMappingModel.length; i++) {
                JSONObject jsonObject = new JSONObject();
                try {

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

            // An empty sub-distributor list hides its section; a null list leaves the section as
            // laid out.
            if (SubDistributorListModel.length > 0) {
                SubDistributorListAdapter = new SubDistributorListAdapter(ADDDISTRIBUTOR_CONTEXT, SubDistributorListModel);
                recycler_sub_distributor_list.setAdapter(SubDistributorListAdapter);
            } else {
                lyt_sub_distributor_list.setVisibility(View.GONE);
            }
        }


    }

    /**
     * Appends one latitude and one longitude from the record for each stored photo, "" when
     * absent, so both photos carry the same point. It needs distmaster_details to hold at least
     * one entry.
     */
    public void setaddresstextinShareImg() {
        if (this.distmaster_details[0].getMdistri_lat() != null) {
            if (!this.distmaster_details[0].getMdistri_lat().equals("")) {
                this.gallery_img_lat_array.add(this.distmaster_details[0].getMdistri_lat());
            } else {
                this.gallery_img_lat_array.add("");
            }
        } else {
            this.gallery_img_lat_array.add("");
        }
        if (this.distmaster_details[0].getMdistri_long() != null) {
            if (!this.distmaster_details[0].getMdistri_long().equals("")) {
                this.gallery_img_long_array.add(this.distmaster_details[0].getMdistri_long());
            } else {
                this.gallery_img_long_array.add("");
            }
        } else {
            this.gallery_img_long_array.add("");
        }
    }

    /**
     * Asks before deleting the code at position; on YES it is removed from add_distri_code_Json
     * and array_distriCode at the same index, and the list is rebuilt with mode "".
     */
    public void deleteDistributorCode(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ADDDISTRIBUTOR_CONTEXT);
        //Building dialog
        builder.setTitle(Html.fromHtml("<font color='#FF5722'>Delete</font>"));
        builder.setMessage("Are you sure you want to delete the selected distributor Code");

        builder.setPositiveButton("YES",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        add_distri_code_Json.remove(position);
                        array_distriCode.remove(position);
                        distributorCodeAdapter = new DistributorCode_Adapter(ADDDISTRIBUTOR_CONTEXT, add_distri_code_Json, "");
                        recycler_distributor_code.setAdapter(distributorCodeAdapter);
                    }
                });

        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Do nothing
            }
        });
        builder.show();
    }

    /**
     * On YES removes the row at position from the JSON list and both parallel lists, then rebuilds
     * the list in "add" mode.
     */
    public void deletePassDataEmployeeMapping(int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ADDDISTRIBUTOR_CONTEXT);
        //Building dialog
        builder.setTitle(Html.fromHtml("<font color='#FF5722'>Delete</font>"));
        builder.setMessage("Are you sure you want to delete the selected Employee");

        builder.setPositiveButton("YES",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        array_zonename.remove(position);
                        array_employee_uniqueid.remove(position);
                        add_mappingzone_employee_json.remove(position);
                        employeeMappingAdapter = new Distributor_EmployeeMapping_Adapter(ADDDISTRIBUTOR_CONTEXT, add_mappingzone_employee_json, "add");
                        recycler_zone_employee_list.setAdapter(employeeMappingAdapter);
                    }
                });

        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Do nothing
            }
        });
        builder.show();
    }

    /**
     * True when some index holds both the zone name and the employee id. Objects.equals treats two
     * nulls as equal, and the loop stops at the shorter list. Example: zones ["North","South"]
     * with ids ["7","9"] match ("South","9") but not ("South","7").
     */
    private boolean isZoneEmployeeMapped(String zone, String employeeUniqueId) {
        for (int i = 0; i < array_zonename.size() && i < array_employee_uniqueid.size(); i++) {
            if (java.util.Objects.equals(array_zonename.get(i), zone) && java.util.Objects.equals(array_employee_uniqueid.get(i), employeeUniqueId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores "true" or "false" as text, since validation and the update compare strings. A
     * position past the end raises a JSONException, which is only logged.
     */
    public void passProductSubTypeIsChecked(int position, boolean isChecked) {
        try {
            JSONObject jsonObj = this.add_productsubType_Json.getJSONObject(position);
            jsonObj.put("checkedItems", String.valueOf(isChecked));
            add_productsubType_Json.put(position, jsonObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    // Opens the camera directly, or asks for the camera permission first
    public void checkpermissioncamera() {
        // At API level 23 or lower the camera opens without asking; above it, a missing permission
        // is requested with MY_CAMERA_PERMISSION_CODE and a grant opens the camera from
        // onRequestPermissionsResult.
        if (23 >= Build.VERSION.SDK_INT) {
            cameraOpen();
        } else if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{android.Manifest.permission.CAMERA}, MY_CAMERA_PERMISSION_CODE);
        } else {
            cameraOpen();
        }
    }

    // Creates a temp file for the photo and launches the camera to write into it
    public void cameraOpen() {

        // Files go to the app's external pictures folder; createTempFile adds a unique part
        // between "photo" and ".jpg", so each capture gets its own file, and photoPath remembers
        // it for the result callback.
        File storageDir = ADDDISTRIBUTOR_CONTEXT.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        try {
            File file = File.createTempFile(
                    "photo"
                    /* prefix */,
                    ".jpg"
                    /* suffix */,
                    storageDir
                    /* directory */
            );
            photoPath = file.getAbsolutePath();

            // The authority has to match a FileProvider the app declares, or getUriForFile throws.
            Uri fileUri = FileProvider.getUriForFile(ADDDISTRIBUTOR_CONTEXT, "com.jalvelor.salesforceapp.fileprovider", file);
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 0);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            // The camera writes the full image to that URI, and the launcher's callback reads it
            // back from photoPath.
            cameraActivityResultLauncher.launch(takePictureIntent);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    // Result of the camera permission request, which opens the camera when it was granted, and of
    // the location one (code 1), which starts the location service
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //PackageManager: PERMISSION_GRANTED = 0 and PERMISSION_DENIED = -1
        //request code 100 is the one used for the camera permission request
        if (requestCode == MY_CAMERA_PERMISSION_CODE) {
            // An empty grant array, as when the prompt is interrupted, counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                toastmessage("camera permission granted");
                cameraOpen();
            } else {
                toastmessage("camera permission denied");
            }
        } else if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startService(new Intent(ADDDISTRIBUTOR_CONTEXT, GoogleService.class));
            }
        }
    }


    /**
     * Compresses at JPEG quality 100 and stores the Base64 text in the slot str_selectphone names:
     * "one", or otherwise the second.
     */
    public void convertBase64(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        imageBytes = baos.toByteArray();
        if (str_selectphone.equals("one")) {
            encodedBase64Image = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        } else {
            encodedBase64Image2 = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        }
    }

    /**
     * An open map overlay is closed first; then an editable form asks before leaving; a read-only
     * view leaves straight away. Create mode counts as editable, since setDefaultValues sets
     * Str_updatevalues there.
     */
    @Override
    public void onBackPressed() {

        if (!isMapViewBackClick) {

            if (Str_updatevalues.equals("updatevalues")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ADDDISTRIBUTOR_CONTEXT);
                //Building dialog
                builder.setTitle(Html.fromHtml("<font color='#532f9c'>Exit Alert</font>"));
                builder.setMessage("Are you sure want to exit this page?");

                builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });

                builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Do nothing
                    }
                });
                builder.show();
            } else {
                super.onBackPressed();
            }
        } else {
            isMapViewBackClick = false;
            lyt_map_lyt.setVisibility(View.GONE);
        }


    }

    /**
     * Starts GoogleService when fine or coarse location is granted; otherwise requests fine
     * location with code 1, and onRequestPermissionsResult starts the service after a grant.
     */
    public void getLocation_1() {
        if ((ContextCompat.checkSelfPermission(ADDDISTRIBUTOR_CONTEXT, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) || (ActivityCompat.checkSelfPermission(ADDDISTRIBUTOR_CONTEXT, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            startService(new Intent(ADDDISTRIBUTOR_CONTEXT, GoogleService.class));
        } else {
            ActivityCompat.requestPermissions(ADDDISTRIBUTOR_CONTEXT, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }

    // Picks the most accurate stored location overall, for gps and for network
    public void getCurrentLocation() {

        // Lower accuracy values win. Example: stored points with accuracy 25, 8 and 12 pick the
        // one with 8, and the same rule runs again over the gps points alone and the network
        // points alone.
        Float get_accuracy_lat = 0.0F;
        Float get_accuracy_gps = 0.0F;
        Float get_accuracy_network = 0.0F;

        JSONArray gps_array = new JSONArray();
        JSONArray network_array = new JSONArray();

        JSONArray json = null;
        SharedPreferences nextplan_sharedpreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // setDefaultValues cleared "locationlist", so only points saved since the screen opened
        // count. When the key is missing, "default value" is not a JSON array, the parse throws
        // into the catch, and the fields keep their previous values.
        String existingJSONArrayString = nextplan_sharedpreferences.getString("locationlist", "default value");

        try {
            json = new JSONArray(existingJSONArrayString);
            // Number of stored points, sent as dist_total_loc_points.
            str_latlong_array_count = String.valueOf(json.length());
            if (json.length() > 0) {
                for (int i = 0; i < json.length(); i++) {
                    JSONObject object = json.getJSONObject(i);
                    String provider = object.getString("provider");

                    // The first point seeds the best value; later points replace it only with a
                    // strictly smaller accuracy, so ties keep the earlier point.
                    if (i == 0) {
                        accuracy_lat = object.getString("latitude");
                        accuracy_long = object.getString("longitude");
                        get_accuracy_lat = Float.parseFloat(object.getString("accuracy"));
                    } else {
                        if (Float.parseFloat(object.getString("accuracy")) < get_accuracy_lat) {
                            get_accuracy_lat = Float.parseFloat(object.getString("accuracy"));
                            accuracy_lat = object.getString("latitude");
                            accuracy_long = object.getString("longitude");
                        }
                    }
                    // Any provider other than "gps" is grouped as network.
                    if (provider.equals("gps")) {
                        gps_array.put(object);
                    } else {
                        network_array.put(object);
                    }

                }
            } else {
                accuracy_lat = "0.0";
                accuracy_long = "0.0";
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (gps_array.length() > 0) {
            for (int j = 0; j < gps_array.length(); j++) {
                try {
                    JSONObject object = gps_array.getJSONObject(j);
                    if (j == 0) {
                        get_accuracy_gps = Float.parseFloat(object.getString("accuracy"));
                        accuracy_gps_lat = object.getString("latitude");
                        accuracy_gps_long = object.getString("longitude");
                        accuracy_gps = String.valueOf(get_accuracy_gps);
                    } else {
                        if (Float.parseFloat(object.getString("accuracy")) < get_accuracy_gps) {
                            get_accuracy_gps = Float.parseFloat(object.getString("accuracy"));
                            accuracy_gps_lat = object.getString("latitude");
                            accuracy_gps_long = object.getString("longitude");
                            accuracy_gps = String.valueOf(get_accuracy_gps);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // With no gps points the coordinates become "0" and the accuracy "0.0".
            accuracy_gps_lat = "0";
            accuracy_gps_long = "0";
            accuracy_gps = String.valueOf(get_accuracy_gps);
        }


        if (network_array.length() > 0) {
            for (int k = 0; k < network_array.length(); k++) {
                try {
                    JSONObject object = network_array.getJSONObject(k);
                    if (k == 0) {
                        get_accuracy_network = Float.parseFloat(object.getString("accuracy"));
                        accuracy_network_lat = object.getString("latitude");
                        accuracy_network_long = object.getString("longitude");
                        accuracy_network = String.valueOf(get_accuracy_network);
                    } else {
                        if (Float.parseFloat(object.getString("accuracy")) < get_accuracy_network) {
                            get_accuracy_network = Float.parseFloat(object.getString("accuracy"));
                            accuracy_network_lat = object.getString("latitude");
                            accuracy_network_long = object.getString("longitude");
                            accuracy_network = String.valueOf(get_accuracy_network);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Same defaults when no network point exists.
            accuracy_network_lat = "0";
            accuracy_network_long = "0";
            accuracy_network = String.valueOf(get_accuracy_network);
        }

        // Fall back to the last known location
        if (accuracy_lat == null || accuracy_lat.equals("0.0")) {
            // Both values are "" when no last known location was stored.
            accuracy_lat = nextplan_sharedpreferences.getString("last_known_location_lat", "");
            accuracy_long = nextplan_sharedpreferences.getString("last_known_location_lng", "");
        }

    }

    /**
     * Attaches the sign date picker. A click parses the shown day-month-year text as the start
     * date; empty or unreadable text leaves today. Days after today cannot be picked.
     */
    private void DateTimePickers() {
        tv_sign_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String str;
                str = tv_sign_date.getText().toString();

                Date dt = new Date();
                try {
                    dt = dateFormat.parse(str);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar cal = Calendar.getInstance();
                cal.setTime(dt);
                DatePickerDialog dialog = new DatePickerDialog(ADDDISTRIBUTOR_CONTEXT, DatePickeStartDate, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
                dialog.setCanceledOnTouchOutside(false);
                dialog.getDatePicker().setMaxDate(new Date().getTime());
                dialog.show();
            }
        });
        // Writes the pick twice: display form into tv_sign_date and request form into
        // str_sign_date.
        DatePickeStartDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                startCalendar.set(Calendar.YEAR, year);
                startCalendar.set(Calendar.MONTH, monthOfYear);
                startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                final Date FirstDate = startCalendar.getTime();
                String selectedDate = dateFormat.format(FirstDate);
                tv_sign_date.setText(selectedDate);
                str_sign_date = dateFormat_Date.format(FirstDate);
            }
        };
    }

    /**
     * Same picker setup for the joining date, which editing unlocks for every user.
     */
    private void DateTimePickersJoining() {
        txt_joining_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String str;
                str = txt_joining_date.getText().toString();

                Date dt = new Date();
                try {
                    dt = dateFormat.parse(str);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar cal = Calendar.getInstance();
                cal.setTime(dt);
                DatePickerDialog dialog = new DatePickerDialog(ADDDISTRIBUTOR_CONTEXT, DatePickeStartDateJoining, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
                dialog.setCanceledOnTouchOutside(false);
                dialog.getDatePicker().setMaxDate(new Date().getTime());
                dialog.show();
            }
        });
        // Display form goes to txt_joining_date and request form to str_distributor_joindate,
        // which only the update sends.
        DatePickeStartDateJoining = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                startCalendar.set(Calendar.YEAR, year);
                startCalendar.set(Calendar.MONTH, monthOfYear);
                startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                final Date FirstDate = startCalendar.getTime();
                String selectedDate = dateFormat.format(FirstDate);
                txt_joining_date.setText(selectedDate);
                str_distributor_joindate = dateFormat_Date.format(FirstDate);
            }
        };
    }

    /**
     * Order matters: user ids first, then the stored location list is cleared and the flags
     * emptied before anything reads them, then location updates start, pickers are attached, and
     * the layout is set for the user's role and the mode.
     */
    private void setDefaultValues() {
        //---------Logged in user details
        user_details = UtilClass.get_user_Details(ADDDISTRIBUTOR_CONTEXT);
        // Only the first user entry is used; without user details the ids stay null and the layout
        // is set as for a non-admin.
        if(user_details!=null){
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            admin_ind = user_details[0].getComp_user_admin_ind();
        }

        //---------Ask the user to turn on GPS when it is off
        LocationManager locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // With GPS off, GPSTracker shows its prompt leading to location settings.
        if(!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)){
            gps = new GPSTracker(ADDDISTRIBUTOR_CONTEXT, this);
            gps.showSettingsAlert();
        }

        // Cleared so getCurrentLocation sees only points collected after this screen opened.
        UtilClass.clearPreferences(ADDDISTRIBUTOR_CONTEXT, "locationlist");

        emptystringvaluesset();

        // Starts the location service or asks for permission first; UtilClass then reads the last
        // known location.
        getLocation_1();
        UtilClass.getLastKnownLocation(this);

        //--------- DateTimePickerList
        DateTimePickers();
        DateTimePickersJoining();
        //---------Step_1 mobile  Details
        str_mobile_type = Build.DEVICE;

        //list clearing for pre binded list value
        distributor_type_id_list.clear();
        // Cleared so the delivery type list built after the view request starts from nothing.
        distributor_type_name_list.clear();

        //---------Step_2 User details
        if(admin_ind!=null){
            // admin_ind "1" shows the status, product, code, employee, supplier, outlet-visit and
            // billing sections; otherwise they are hidden, the status row keeping its space as
            // INVISIBLE.
            if(admin_ind.equals("1")){
                lyt_distributor_status.setVisibility(View.VISIBLE);
                lyt_product_mapping.setVisibility(View.VISIBLE);
                lyt_distributor_code.setVisibility(View.VISIBLE);
                lyt_employee_mapping.setVisibility(View.VISIBLE);
                lyt_inventory_supplier.setVisibility(View.VISIBLE);
                lyt_outlet_visit_inventory.setVisibility(View.VISIBLE);
                card_billing_details.setVisibility(View.VISIBLE);
            }else{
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

            noteditabletext();
            isMapMarketSelect=false;
        }
        else {
            img_edit_distr.setVisibility(View.GONE);
            tv_header_dis.setText("Create Distributor");
            lyt_distrbutor_add.setVisibility(View.VISIBLE);
            btn_dis_submit_action.setText("ADD");
            Str_updatevalues="updatevalues";

        }

        //---------Step_4 Status Spinner Details
        spm_distributor_stauts_adpater= new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,distributorCurrentStatusType);
        spm_distributor_stauts_adpater.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_distributor_status.setAdapter(spm_distributor_stauts_adpater);

        distri_type_list.clear();
        distri_type_name_list.clear();
        distri_classicat_list.clear();
        distri_classicat_name_list.clear();

        //---------Step_5 Distri Type Details
        Outlet_Type_Details= UtilClass.getsave_Outlet_Type(ADDDISTRIBUTOR_CONTEXT);
        Outlet_Classification_Details=UtilClass.getsave_Outlet_Classification(ADDDISTRIBUTOR_CONTEXT);
        // A placeholder goes first; each entry is shown as "category (description)" while the bare
        // category goes into the name list.
        if(Outlet_Type_Details!=null && Outlet_Type_Details.length>0){
            distri_type_list.add("---Select Type---");
            for (int i = 0; i <Outlet_Type_Details.length ; i++) {
                String outlet_category = Outlet_Type_Details[i].getOutlet_category();
                String outlet_description = Outlet_Type_Details[i].getOutlet_description();
                distri_type_list.add(outlet_category+ " ("+outlet_description+")");
                distri_type_name_list.add(outlet_category);
            }

            spm_distri_type=new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,distri_type_list);
            spm_distri_type.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spn_distri_type.setAdapter(spm_distri_type);
        }
        //---------Step_6 Distri Classification
        if(Outlet_Classification_Details!=null && Outlet_Classification_Details.length>0){
            distri_classicat_list.add("---Select Category---");
            for (int i = 0; i < Outlet_Classification_Details.length; i++) {
                String outlet_category = Outlet_Classification_Details[i].getOutlet_category();
                String outlet_description = Outlet_Classification_Details[i].getOutlet_description();
                distri_classicat_list.add(outlet_category + " (" + outlet_description + ")");
                distri_classicat_name_list.add(outlet_category);
            }

            spm_distri_category=new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,distri_classicat_list);
            spm_distri_category.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spn_distri_category.setAdapter(spm_distri_category);
        }

        // "All" and "Specific" are the only product type choices; the product type listener
        // compares against "Specific".
        autotext_productType.add("All");
        autotext_productType.add("Specific");
        productSubtypeAdapter = new ArrayAdapter<String>(ADDDISTRIBUTOR_CONTEXT,
                R.layout.autocompleted_dropdown, autotext_productType);
        auto_product_type_txt. setAdapter(productSubtypeAdapter);

        // Both optional sections start hidden until their yes box is clicked or the record says
        // yes.
        lyt_coldroom_full_lyt.setVisibility(View.GONE);
        lyt_dis_vehicle_full_lyt.setVisibility(View.GONE);

    }


    /**
     * Shows msg in the custom toast layout for the long duration.
     */
    private void toastmessage(String msg){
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
     * Locks the form fields, greys their text, hides cursors and the add sections, and sets the
     * read-only inventory adapter. It also restores the view header and the edit icon.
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
        auto_distributor_type_txt.setEnabled(false);
        check_purcharse_order_price_no.setEnabled(false);
        check_purcharse_order_price_yes.setEnabled(false);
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

        lyt_add_distributor.setVisibility(View.GONE);
        lyt_sales_person_mapping_details.setVisibility(View.GONE);

        InventoryMappingAdapter = new InventoryMappingAdapter(ADDDISTRIBUTOR_CONTEXT,inventoryDepotRouteMappingJson,autotext_depot_list,autotext_route_list,"NotEditable");
        recycler_inventory_mapping.setAdapter(InventoryMappingAdapter);

    }

     /**
      * Admin users get the identity, contact, billing, supplier and inventory fields plus editable
      * sub type and inventory lists; every user gets the counts, cold room and vehicle answers,
      * price group, group, claim and joining date. It also enables touch drop-downs and rebuilds
      * the code and employee lists in editable mode.
      */
     public void editabletextfields() {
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
            recycler_product_sub_typelist.setAdapter(productSubTypeAdapter);

            InventoryMappingAdapter = new InventoryMappingAdapter(ADDDISTRIBUTOR_CONTEXT, inventoryDepotRouteMappingJson, autotext_depot_list, autotext_route_list, "");
            recycler_inventory_mapping.setAdapter(InventoryMappingAdapter);

        }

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


        // From here on, touching a drop-down field opens its list.
        isAutoCompleteSelection = true;
        // Layout Visible.
        lyt_add_distributor.setVisibility(View.VISIBLE);
        // Add Sales Person
        lyt_sales_person_mapping_details.setVisibility(View.VISIBLE);

        employeeMappingAdapter = new Distributor_EmployeeMapping_Adapter(ADDDISTRIBUTOR_CONTEXT, add_mappingzone_employee_json, "");
        recycler_zone_employee_list.setAdapter(employeeMappingAdapter);

        distributorCodeAdapter = new DistributorCode_Adapter(ADDDISTRIBUTOR_CONTEXT, add_distri_code_Json, "");
        recycler_distributor_code.setAdapter(distributorCodeAdapter);

    }

    /**
     * Writes the chosen depot into the inventory row at position, in place; the row's route stays.
     * A JSONException, such as for a position past the end, is rethrown unchecked.
     */
    public void updateDepotValue(int position, String distr_depot,String distr_depot_id) {
        try {
            JSONObject jsonObject = inventoryDepotRouteMappingJson.getJSONObject(position);
            jsonObject.put("depot_id", distr_depot_id);
            jsonObject.put("depot_name", distr_depot);
            inventoryDepotRouteMappingJson.put(position, jsonObject);
        } catch (JSONException e) {

            throw new RuntimeException(e);
        }
    }

    /**
     * Same for the route of the row at position; the depot stays.
     */
    public void updateRouteValue(int position, String distr_route,String distr_route_id) {

        try {
            JSONObject jsonObject = inventoryDepotRouteMappingJson.getJSONObject(position);
            jsonObject.put("route_id", distr_route_id);
            jsonObject.put("route_name", distr_route);
            inventoryDepotRouteMappingJson.put(position, jsonObject);
        } catch (JSONException e) {

            throw new RuntimeException(e);
        }

    }

    /**
     * Starting values: "" means not chosen, which validation treats as missing, and the two
     * billing flags start at "0". zoneName, zoneId and the employee fields are not set here.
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
     * Downloads the first stored photo on a background thread and shows it in the given view; a
     * failed download returns null, which clears the image. The first slot's spinner is hidden
     * afterwards.
     */
    private class DownloadImageTaskDistri extends AsyncTask<String, Void, Bitmap> {

        ImageView bmImage;

        public DownloadImageTaskDistri(ImageView bmImage) {
            this.bmImage = bmImage;
        }

        /**
         * Reads the whole stream into one bitmap with BitmapFactory.decodeStream, without scaling.
         */
        protected Bitmap doInBackground(String... urls) {
            String urldisplay = urls[0];
            Bitmap mIcon11 = null;
            try {
                InputStream in = new URL(urldisplay).openStream();
                mIcon11 = BitmapFactory.decodeStream(in);
                progressBar.setVisibility(View.INVISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
                progressBar.setVisibility(View.INVISIBLE);
            }
            return mIcon11;
        }

        /**
         * Runs on the main thread after the download and sets the result, null included.
         */
        protected void onPostExecute(Bitmap result) {
            bmImage.setImageBitmap(result);
            progressBar.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Same download for the second photo slot, hiding progressBar_two instead.
     */
    private class DownloadImageTaskDistriTwo extends AsyncTask<String, Void, Bitmap> {

        ImageView bmImage;

        public DownloadImageTaskDistriTwo(ImageView bmImage) {
            this.bmImage = bmImage;
        }

        protected Bitmap doInBackground(String... urls) {
            String urldisplay = urls[0];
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

        protected void onPostExecute(Bitmap result) {
            bmImage.setImageBitmap(result);
            progressBar_two.setVisibility(View.INVISIBLE);
        }
    }
    
}

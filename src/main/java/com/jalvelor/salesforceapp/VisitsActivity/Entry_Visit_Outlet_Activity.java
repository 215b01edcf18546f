package com.jalvelor.salesforceapp.VisitsActivity;
import android.app.DatePickerDialog;
import android.net.Uri;
import android.text.TextWatcher;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import com.journeyapps.barcodescanner.ScanOptions;
import com.jalvelor.salesforceapp.Adapter.ChillerValidationAdapter;
import com.jalvelor.salesforceapp.Adapter.CollectionList_OutletVisit_Adapter;
import com.jalvelor.salesforceapp.Adapter.VisitOutletSupplyAdapter;
import com.jalvelor.salesforceapp.Adapter.VisitOutlet_CurrentStockAdapter;
import com.jalvelor.salesforceapp.Adapter.VisitOutlet_ReturnAdapter;
import com.jalvelor.salesforceapp.Adapter.VisitOutlet_StockAdapter;
import com.jalvelor.salesforceapp.DataBase.DB_Master;
import com.jalvelor.salesforceapp.DataBase.DB_OutletCreation;
import com.jalvelor.salesforceapp.DataBase.DB_Outletvisit;
import com.jalvelor.salesforceapp.DataBase.DB_PunchInOut;
import com.jalvelor.salesforceapp.Model.DistiBeatBaseOutlet_Model;
import com.jalvelor.salesforceapp.Model.Emp_Login_State_Model;
import com.jalvelor.salesforceapp.Model.LoginChiller_Model;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MShopMasterView;
import com.jalvelor.salesforceapp.Model.OfflineModel.DB_MasterModel;
import com.jalvelor.salesforceapp.Model.VisitedShopModel;
import com.jalvelor.salesforceapp.PhotoGallery.ImageModel;
import com.jalvelor.salesforceapp.service.GPSTracker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import android.content.Intent;
import android.graphics.Bitmap;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import com.jalvelor.salesforceapp.service.UtilClass;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Random;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import androidx.core.content.ContextCompat;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.journeyapps.barcodescanner.ScanContract;
import com.jalvelor.salesforceapp.MasterActivity.Add_ExistingShop_Activity;
import com.jalvelor.salesforceapp.Photoviewer.Photoviewer_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.SalesOrderHistory.Outlet_SalesOrder_History_Activity;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import java.io.Serializable;
import java.util.Locale;
import org.json.JSONException;
import org.json.JSONObject;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Html;
import android.location.Location;
import android.os.Handler;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilBackrounSync;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import java.util.HashMap;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.graphics.Color;
import android.os.AsyncTask;
import android.Manifest;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.provider.MediaStore;
import androidx.core.app.ActivityCompat;
import com.jalvelor.salesforceapp.service.QRBarCodeScanner;
import android.os.Environment;
import android.widget.DatePicker;
import androidx.core.content.FileProvider;
import com.jalvelor.salesforceapp.service.GoogleService;
import java.io.IOException;
import java.text.ParseException;
import android.app.ActivityManager;
import android.content.ContentResolver;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.app.Activity;
import android.view.inputmethod.InputMethodManager;
import android.view.ViewGroup;
import android.widget.Toast;
import android.graphics.Typeface;
import android.graphics.BitmapFactory;
import java.io.InputStream;
import java.net.URL;

/**
 * Activity for entering an outlet visit. Holds the activity's constants, its shared instance,
 * and the fields for its widgets, adapters, data models, lists and state values.
 */
public class Entry_Visit_Outlet_Activity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    ImageView img_shopphoto1,img_shopphoto2,img_shopphoto3,img_shopphoto4,img_nav_outlet,img_call_action,img_back,img_edit_action,img_edit_visitoutlet,img_collection,
            img_product_cleartext,img_free_product_back,img_promotional_edit_action
            ;
    //Text Holders
    TextView tv_shops_address,tv_supply_add_action,tv_order_add_action,txt_phone_call_order,txt_outlet_location_order,tv_return_add_action,txt_current_action_lable,
            txt_promtional_discount_percentage,tv_total_order_amt,txt_total_return_amount,txt_total_discount_amount,tv_comments_text,txt_mandatory_txt,txt_total_box_pcs
            ,txt_state_market_zone,tv_header_title,txt_cheque_date,txt_payment_date,txt_bank_transfer,txt_cash,txt_cheque,txt_photo1_name,txt_photo2_name,txt_photo3_name,
            txt_photo4_name;
    //AutoText Search Object
    AutoCompleteTextView auto_visit_reason_txt,outlet_search_txt,auto_return_product_search,beatname_search_txt,supply_search_txt,distri_order_paymenttype_txt,distri_search_beat_txt,distri_search_txt;
    RecyclerView currentstock_list,recycler_free_product_list,collection_list,recycler_chiller_list;
    Spinner spn_product_type;
    /*** Visits List Add Start***/
    CheckBox check_visit_only,check_currentstock,check_supply,check_order,check_return,check_collection,check_package_type,check_unit_type;
    EditText etxt_supply_count,etxt_supply_amount,etxt_product_search_view,etxt_bank_name,etxt_reference_no,etxt_payment_amount,etxt_return_count,etxt_compliance
            ;
    //---------------Button,Imageview,Editview,AutoCompleteTextView,CheckBox--------------
    Button btn_submit_action,btn_shops_cancel;
    LinearLayout lyt_outlet_nav_action,lyt_visit_only,lyt_purpose_visit,lyt_currentstock_layout,lyt_supply_layout,lyt_order_layout,lyt_share_visits,lyt_add_supplyproduct,
            lyt_currentstock_add_action,lyt_order_add_action,lyt_order_payment_type_lyt,lyt_order_distr_visit_lyt,lyt_outlet_order_phone_location,lyt_outlet_order,
            lyt_return_add_action,lyt_add_return_lyt,lyt_general_visit_auto,lyt_commandslyt,lyt_collection,lyt_collection_add,lyt_cheque_details,lyt_collection_fields,
            lyt_total_box_pcs_lyt,lyt_visit_outlet_cncel,lyt_photolyt,lyt_photo_second_row,lyt_photo_second_row_title,lyt_currentstock_product_count_lyt
            ;
    RelativeLayout relative_add_free_product;
    RecyclerView supply_list,order_list,recycler_return_procut_list;
    CardView cardview_return_lyt,cardview_chiller_details;
    DB_Master dataBaseMaster;
    //-----------------DataBase----------------------------
    DB_Outletvisit dataBaseOutletVisit;
    DB_PunchInOut dbPunchInOut;
    DB_OutletCreation dataBaseOutletCreation;
    /**
     * Reason names and their ids sit in two separate lists. Anything that pairs them by position
     * depends on both being filled in the same order and cleared together.
     */
    /*** Reason Start***/
    List<String> generalVisitReasonList = new ArrayList<>();
    List<String> generalVisitReasonIdList = new ArrayList<>();
    ArrayAdapter productTypeAdapter,returnProductListAdapter,adapterOrderPayMentTypes;
    GPSTracker gps;

    List<LoginChiller_Model.LoginProductList> currentStockProductLists = new ArrayList<>();
    /**
     * These model arrays start as null, unlike the lists below, which start empty. Code reading
     * them has to tell "not loaded yet" (null) apart from "loaded with no rows" (length 0).
     *
     * Product model passed, compressed, to the take-order screen.
     */
    VisitedShopModel.LoginProductList[] LoginTakeOrderProductModel;
    VisitedShopModel.LoginDefaultProductList[] defaultLoginProductModel;
    LoginChiller_Model.LoginProductList[] LoginProductList_stock;
    /**
     * Distributor names and ids are parallel lists. Add to and clear both at once, or a position
     * in one points at the wrong entry in the other.
     *
     * Display labels for the distributor autocomplete, kept parallel to
     * autotext_order_distri_list_id.
     */
    /*** Reason End***/
    /*** Order Booking Start***/
    List<String> autotext_order_distri_list_name = new ArrayList<>();
    List<String> autotext_order_distri_list_id = new ArrayList<>();

    /**
     * Boxed Boolean rather than boolean, so each starts as null, and unboxing one in a condition
     * before it is assigned throws a NullPointerException.
     *
     * This is a Boolean object, so it stays null until one of the outlet edit or create
     * navigations sets it to true.
     */
    Boolean isfirsttime,isshopapirequest,isoutlet_mandatory_ind,isOutletMasterNav;
    /**
     * All of these strings start as null, not empty, until something assigns them.
     *
     * An empty string means no selection and stops validation with a prompt.
     *
     * Indicators hold "1" for selected and "0" for not selected. They must be non-null before
     * validation, since equals is called on them.
     *
     * outletOrderTypeValue "3" bypasses the location check; "1" or "2" is written after the check.
     */
    //---------------List and Value Declare---------------------
    /*** Chiller End***/
    /*** Visits List Add End***/
    /*** photo Start***/
    // Base64 Encoding Method Function
    //GPS & Network Accuracy
    //Old value
    //Temp image delete.
    String productName,productId,checkfreeIndicator,categoryName,categoryId,freeProductParenCategoryId,freeProductParentCategoryName,returnIndicator,takeOrderIndicator,supplyIndicator,beat_name,beat_id,currentStockIndicator,currentStockMovingTypeIndicator,generalVisitOnlyIndicator,takeOrderOutletLocationIndicator,takeOrderPaymentTypeIndicator,generalVisitReason,generalVisitReasonId,packageTYpe,
            str_punchin_out_status,mobileUniqueId,emp_id,emp_login_id,user_id,
            comp_id,unique_ID,outlet_name,outlet_id,str_product_cat_id,str_product_cat_name,str_supply_order_vist,str_prod_name_cate_name,str_product_id,str_outlet_visited_id,
            viewPhoto1,viewPhoto2,viewPhoto3,viewPhoto4,viewPhoto5,
            str_product_name,str_beat_outlet,distributor_name, distributor_id,distributor_beat_base_name,distributor_beat_base_id,emp_name,str_visit_chiller_yesno,
            str_emp_name_id,str_emp_login_state_id,str_emp_login_state_name,str_show_total_amount,selectedkey,resetKey,str_alertmsg,str_auto_search_view,str_mobile_type,
            str_latlong_array_count,str_photo_cap_address,str_photo_cap_datetime,str_photo_cap_error_msg,
            selected_visited_emp_id,selected_visited_id,str_outlet_mandatory_ind,str_selected_exitingdistri_name,
            str_selected_exitingdistri_id,selectedvisitdate,str_selectedbeat_exitingname,str_selected_exitingbeat_id,str_current_date,str_selected_exiting_distributorid,str_selected_exiting_distributorname,
            adminIndicator,packageEnableIndicator,unitPerPackage,unitInNetWeight,unitEnableIndicator,unitType,
            distInventoryQtyShowIndicator,billingPrice,selectedInventoryId,inventoryId,loginProductModel,empPromotionalDiscountApplyIndicator,exisitingPromotionalApplyIndicator,promotionalDiscountApplyIndicator,
            priceGroupId, priceGroupType, selectProductCategoryName, returnProductType, Str_updatevalues,deleteImagePath1,deleteImagePath2,deleteImagePath3,deleteImagePath4,deleteImagePath5,photopath1,photopath2,photopath3,photopath4,photopath5,photoPath,photo1Text,photo2Text
            ,photo3Text,
            photo4Text,
            selectCaptureImage,outletselect_key,outletOrderTypeValue,selectOutletType,orderPaymentType,
            distributorPriceGroupId,encodedBase64Image_One,encodedBase64Image_Two,encodedBase64Image_Three,encodedBase64Image_Four,encodedBase64Image_Five,
            outletVisitAlreadyCreateInd,offlineFeatureEnableIndicator,accuracy_gps,
            accuracy_network,accuracy_gps_long,accuracy_gps_lat,accuracy_network_long,accuracy_network_lat,accuracy_lat,accuracy_long,orderDistributorId,orderDistributorName,
            salesOrderOldAmount,strPaymentMethod,strPaymentDate,strChequeDate,gstPercentage,
            outletVisitPhoto1Indicator,outletVisitPhoto2Indicator,outletVisitPhoto3Indicator,
            outletVisitPhoto4Indicator,outletPriceGroupId, outletPhotoEnableCountIndicator,
            outletVisitPhoto5Indicator, existingDistributorPriceGroupId,outletContactNumber,outletAddress,outletMasterAddress,outletMasterLatitude,outletMasterLongitude,
            showOutletVistCollectionIndicator;
    /**
     * Defaults to 0, which cannot be told apart from the first item in the list until a position
     * is actually assigned.
     */
    int chillerPosition;
    ProgressBar progressBar_one,progressBar_two,progressBar_three,progressBar_four,progressBar_collection;
    /**
     * Kept as a field so the same watcher object can be passed to removeTextChangedListener. A new
     * instance would not detach the one already attached.
     */
    TextWatcher searchall;
    /**
     * Public and per instance, so any holder of this activity can read or replace it.
     *
     * This stays null until assigned, and the camera callback uses it as its Context.
     *
     * Used as the Context for dialogs, preferences, progress dialogs and the API call, so it must
     * be set before any method here runs.
     *
     * Reference to this activity, passed wherever a Context is needed.
     *
     * Used below both as the Context and as the item-click listener. It must be set before
     * outletMasterViewPrePopulateMethod runs.
     *
     * This is used as the Context and as the item-click listener throughout, so it must be set
     * before OfflineOutletVisitView runs.
     *
     * Must be assigned before visitedOutletViewAPICall runs, because it is passed as the context
     * for the request and for every UtilClass read.
     *
     * This is what ProductListMyMethod hands to each new VisitOutlet_CurrentStockAdapter, so it
     * should be assigned before that method runs.
     *
     * Used as the Context for dialogs, colors, adapters and system services below, so it must be
     * set before any of these methods run.
     *
     * This is used as the Context for every inflater and dialog builder here, so it must be set
     * before any of these methods run.
     */
    public Entry_Visit_Outlet_Activity ENTRYVISTEXISTSHOPDETAILS_CONTEXT;
    private static final int GALLERY_REQUEST = 1999; //This will be the unique id for the requests of Gallery.
    /**
     * Permission request code. It differs from GALLERY_REQUEST, so results for the two requests
     * can be told apart by code.
     */
    private static final int MY_CAMERA_PERMISSION_CODE = 100;
    /**
     * A launcher from registerForActivityResult has to be registered before the activity reaches
     * STARTED. Registering it later throws IllegalStateException.
     */
    private ActivityResultLauncher<ScanOptions> scanLauncher;
    /**
     * Counters default to 0 before any value is read into them.
     *
     * chillerPosition is the index into ChillerDetailsJson that the scan result is written back
     * to.
     */
    int length,totalAttendanceCount,totalOutletCreationCount,totalOutletVisitCount;
    /**
     * Null until a capture target file is assigned.
     */
    File imageFilePath;
    ArrayAdapter autosearch_distr_name,autosearch_outlet_name,autosearch_beat_name,autosearch_distr_name_beat;
    /**
     * Static, so there is a single slot for the whole process, shared by every instance of this
     * activity, and it outlives any one of them.
     *
     * Holds the most recently created instance, set in onCreate.
     */
    private static Entry_Visit_Outlet_Activity instance;

    List<LoginChiller_Model.LoginBeatMaster_Details> login_beatmaster_list = new ArrayList<LoginChiller_Model.LoginBeatMaster_Details>();
    LoginChiller_Model.LoginBeatMaster_Details[] LoginBeatMaster_Details;

    DistiBeatBaseOutlet_Model.distBaseBeat_Outlet_List[] distBaseBeat_Outlet_List;

    MCompanyLogin[] userDetails;
    Emp_Login_State_Model[] employeeLoginStateDetails;
    ChillerValidationAdapter chillerValidationAdapter;

    LoginChiller_Model.LoginDistributorMaster_Details[] LoginDistributorMaster_Details;

    /**
     * Holds one entry per row of add_supplyname_json, in the same order.
     */
    List<String> array_supplyname = new ArrayList<>();
    List<String> array_currentProductCategoryId = new ArrayList<>();
    /**
     * Category ids already given a product entry by the first pass in
     * outletMasterViewPrePopulateMethod.
     */
    List<String> array_OrderProductCategoryId = new ArrayList<>();

    VisitOutlet_CurrentStockAdapter CurrentStockAdapter_list;
    VisitOutlet_StockAdapter OrderAdapter_list;
    VisitOutletSupplyAdapter SupplyAdapter_list;
    CollectionList_OutletVisit_Adapter CollectionListAdapter;
    VisitOutlet_ReturnAdapter ReturnProductAdapter;
    /**
     * These gallery lists describe the same photos field by field. Growing or shrinking one
     * without the others shifts every later entry out of line.
     */
    List<String> gallery_img_array = new ArrayList<>();
    List<String> gallery_img_name_array = new ArrayList<>();
    List<String> gallery_img_disti_array = new ArrayList<>();
    List<String> gallery_img_vdate_array = new ArrayList<>();
    List<String> gallery_lat_array = new ArrayList<>();
    List<String> gallery_long_array = new ArrayList<>();

    VisitedShopModel.VisitedShopDeails[] visitedshop_details;
    VisitedShopModel.VisitedShopOrderDetails[] visitedshop_order_details;
    VisitedShopModel.VisitedShopCollectionDetails[] visitedShopCollectionDetails;
    VisitedShopModel.VisitedShopViewReturnDetails[] visitShopReturnDetailsModel;
    VisitedShopModel.VisitedShopCurrentStockDetails[] VisitedShopCurrentStockDetails;
    VisitedShopModel.VisitedShopSupplyDetails[] visitedshop_supply_details;
    VisitedShopModel.MshopVisit_View_Distributor_List[] visitshop_view_distr_details;
    //General Visit Reason List
    VisitedShopModel.VisitShopGeneralVisitList[] visitShopGeneralVisitModel;
    MShopMasterView.MShopMasterShopDetails[] shopmaster_details;
    MShopMasterView.MshopMaster_Distributor_List[] shopmaster_distri_list_details;
    MShopMasterView.MShopMaster_Product_List_Details[] shopmaster_pro_stock_details;
    MShopMasterView.ChillerDetailList[] shopMaster_ChillerDetails;
    DistiBeatBaseOutlet_Model.distBaseBeatList[] distBaseBeatList;

    /**
     * Beat names and beat ids for the distributor-based beat search are kept side by side. They
     * need the same length and order.
     */
    List<String> autotext_distri_beatname_list = new ArrayList<>();
    List<String> autotext_distri_beatid_list = new ArrayList<>();

    /**
     * Beat names and ids are parallel lists, separate from the distributor-beat pair above.
     *
     * Beat names and ids are added in pairs, so a position in the name list gives that beat's id.
     */
    List<String> autotext_beatname_list = new ArrayList<>();
    List<String> autotext_beatid_list = new ArrayList<>();

    /**
     * Outlet names and ids are parallel lists for the outlet search. A selected position is only
     * meaningful if both were built together.
     *
     * The outlet lists are filled row by row together, so one index names the same outlet in each
     * list. A position picked in the name list gives the id, price group and other fields.
     */
    List<String> autocomplete_shopmaster_name = new ArrayList<>();
    List<String> autocomplete_shopmaster_id = new ArrayList<>();
    VisitedShopModel.TakeOrderAdminProductDetails[] takeOrderAdminProductModel;

    /**
     * Date-set listeners stay null until assigned. A date picker built with a null listener
     * reports no selection.
     */
    DatePickerDialog.OnDateSetListener DatePickeStartDate;
    DatePickerDialog.OnDateSetListener DatePickerChequeDate;
    /**
     * The payment and return-name lists are appended to for each matching row and are not cleared
     * here.
     */
    // payment Location Variable Method
    List<String> array_paymentDate = new ArrayList<>();
    List<String> array_paymentMethod = new ArrayList<>();

    //arraylist for price group
    List<String> orderPaymentTypes = new ArrayList<>();
    /**
     * Price group, discount, inventory and outlet price group values are held in separate lists.
     * Where they describe one distributor or outlet, they only line up if filled in the same
     * order.
     */
    List<String> distributorPriceGroupIdList = new ArrayList<>();
    List<String> promotionalDiscountApplyIndicatorList = new ArrayList<>();
    List<String> inventoryIdList = new ArrayList<>();
    List<String> outletPriceGroupIdList = new ArrayList<>();
    List<String> outletPriceGroupTypeList = new ArrayList<>();
    /*** Payment Collection End***/
    /*** Return Product Start***/
    List<String> returnProductCategoryNameList = new ArrayList<>();
    List<String> array_returnProductName = new ArrayList<>();

    //arraylist for outletCreationList list
    List<String> outletAddressList = new ArrayList<>();
    List<String> outletContactList = new ArrayList<>();
    List<String> outletManualLatitudeList = new ArrayList<>();
    List<String> outletManualLongitudeList = new ArrayList<>();
    List<String> outletMobileTransactionIdList = new ArrayList<>();

    //arraylist for chiller name
    List<DB_MasterModel.ChillerDetailList> chillerList = new ArrayList<>();

    /**
     * Image URIs and image models start empty, not null, so they can be added to without a null
     * check.
     *
     * Image URIs attached to the share. A non-empty list switches the share to image mode.
     */
    //Mulitple Image Share for WhatsApp
    ArrayList<Uri> imgeuri = new ArrayList<>();
    /**
     * One ImageModel is appended for each photo that decodes. Nothing here clears the list.
     */
    ArrayList<ImageModel> data = new ArrayList<>();

    /**
     * These JSON arrays start empty, so serialising them before anything is added yields [] rather
     * than failing on null.
     */
    // add outlet Supply List
    JSONArray add_supplyname_json = new JSONArray();
    /**
     * This is replaced on each ProductListMyMethod call. defaultCardProductsJson below only grows.
     */
    /*** Order Booking End***/
    /*** Outlet Current Stock Start***/
    // add outlet Current Stock List
    // volley Request Methods Local JSON Array
    JSONArray add_currentstock_json = new JSONArray();
    JSONArray array_storeimage = new JSONArray();

    JSONArray array_storeImageFilePath = new JSONArray();
    /**
     * Indexed in step with array_paymentDate and array_paymentMethod; any deletion must touch all
     * three.
     */
    /*** Outlet Current Stock End***/
    /*** Payment Collection Start***/
    JSONArray collectionJson = new JSONArray();
    JSONArray cardProductsJson = new JSONArray();
    JSONArray defaultCardProductsJson = new JSONArray();
    /**
     * returnProductJson and array_returnProductName are parallel lists: entry i in each describes
     * the same returned product.
     */
    JSONArray tempCartProductJson = new JSONArray();
    JSONArray returnProductJson = new JSONArray();
    JSONArray outletCreationJson=new JSONArray();
    JSONArray outletVisitJson=new JSONArray();
    JSONArray attendanceJson=new JSONArray();
    JSONArray TOdayPlanJson=new JSONArray();
    /**
     * One JSON object per chiller with a usable QR code, passed to ChillerValidationAdapter.
     */
    /*** Return Product End***/
    /*** Chiller Start***/
    JSONArray  ChillerDetailsJson=new JSONArray();
    JSONArray  ChillerDetailsJsonAll=new JSONArray();

    boolean isChequeDetailsVisible = false;
    boolean isOrderPaymentTouchEvent = true;
    boolean isUnitType = false;
    boolean isPackageType = false;

    Uri uri_photo1 = null, uri_photo2 = null,
            uri_photo3 = null, uri_photo4 = null, uri_photo5=null, imageuri = null;
    Boolean local_image_one = false, local_image_two = false,
            local_image_three = false, local_image_four = false;
    Bitmap rotatebitmap1 = null, rotatebitmap2 = null,
            rotatebitmap3 = null, rotatebitmap4 = null,rotatebitmap5 = null;
    //Photo multiple variable
    int photo1_count = 0, photo2_count = 0,
            photo3_count = 0, photo4_count = 0, photo5_count = 0;
    Boolean photo_alertmsg = true;
    Boolean isVistsOrderOutletLocation = false;
    Boolean isVistsOrderPaymentType = false;
    Boolean networkIsOnline = false;
    int locationCheckCount = 1;

    /**
     * Set by masterLocationGpsLocationValidation and read by
     * outletLocationOrderLoactionValidation.
     */
    float distanceInMeters = 0;

    /**
     * DecimalFormat applies only the last grouping size, so this pattern groups every three
     * digits: 1234567 formats as 1,234,567, not 12,34,567.
     */
    NumberFormat formatter = new DecimalFormat("#,##,##,###");
    Random generator = new Random();
    Random generator_image = new Random();

    /*** photo End***/
    int printPhotoTaskCount = 0;
    long totalMemory = 0;
    boolean isPhotoEnable = true;

    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    Calendar startCalendar = new GregorianCalendar();
    SimpleDateFormat dateFormat_Date = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * These persist between openings of the promotional discount dialog and are used to prefill
     * it.
     */
    //POST dynamic data API
    double discountAmount = 0, discountPersentage = 0
            , overAllTotalAmount = 0, totalTaxableIncludeManualDiscountAmount = 0,
            schemeBasedPromotionalDiscountAmount = 0, schemeBasedPromotionalDiscountPercentage = 0, overAllTotalDiscountAmount = 0
            , overAllTotalManualDiscountAmount = 0;

    /**
     * Index 0 is the placeholder prompt. The return types are at indices 1 to 3.
     */
    String[] returnProductTypeList = new String[]{"--Select--", "Good", "Damage", "Expiry"};

    ActivityResultLauncher<Intent> cameraActivityResultLauncher;

    Boolean viewModeOnline;

    /**
     * The callback is registered during construction, before the activity starts. The launcher is
     * assigned here, and all field initializers have already run by then, whatever their place in
     * the file.
     */
    public Entry_Visit_Outlet_Activity()
    {
        // Camera result: reads the captured photo's details from preferences, shows it and saves it in the background
        cameraActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                try {
                    if (result.getResultCode() == RESULT_OK) {
                        // These reads need ENTRYVISTEXISTSHOPDETAILS_CONTEXT, which must be
                        // assigned before a camera result arrives.
                        photoPath = UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_path", null);
                        String photo_path_file = UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_file", null);
                        // A missing photo_file preference gives a null child name, which makes the
                        // File constructor throw.
                        imageFilePath = new File(ENTRYVISTEXISTSHOPDETAILS_CONTEXT.getFilesDir(), photo_path_file);
                        selectCaptureImage = UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_index", null);
                        // If this preference is missing or not numeric, parseInt throws. That is
                        // handled by the catch below, and no slot is updated.
                        printPhotoTaskCount = Integer.parseInt(UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_task_count", null));
                        saveFileImagePath();
                        Bitmap thumbnailBitMap = null;
                        // If decoding fails, both bitmaps stay null and the chosen slot view is
                        // given a null bitmap.
                        Bitmap rotatedBitmap = UtilClass.decodeToRotate(photoPath);
                        if (rotatedBitmap != null) {
                            thumbnailBitMap = UtilClass.decodeToCompress(rotatedBitmap);
                        }
                        // If photo_index is null, this line throws into the catch. A value other
                        // than "one" to "five" matches no branch, so nothing is shown or counted,
                        // but saveFileImagePath has already run.
                        if (selectCaptureImage.equals("one")) {
                            UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_path_one", photoPath);
                            deleteImagePath1 = photoPath;
                            // Only slot one shows and keeps the compressed thumbnail and records
                            // deleteImagePath1. Slots two to five keep the full rotated bitmap.
                            img_shopphoto1.setImageBitmap(thumbnailBitMap);
                            rotatebitmap1 = thumbnailBitMap;
                            photo1_count = 1;
                            outletVisitPhoto1Indicator = "0";
                            // The count goes up by one for each background photo task started in
                            // this callback.
                            printPhotoTaskCount++;
                            // The background task always gets the full rotated bitmap, never the
                            // thumbnail, tagged with the slot number.
                            new BackgroundPhotoTask("1").execute(rotatedBitmap);
                        } else if (selectCaptureImage.equals("two")) {
                            UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_path_two", photoPath);
                            img_shopphoto2.setImageBitmap(rotatedBitmap);
                            photo2_count = 1;
                            outletVisitPhoto2Indicator = "0";
                            printPhotoTaskCount++;
                            rotatebitmap2 = rotatedBitmap;
                            new BackgroundPhotoTask("2").execute(rotatedBitmap);
                        } else if (selectCaptureImage.equals("three")) {
                            UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_path_three", photoPath);
                            img_shopphoto3.setImageBitmap(rotatedBitmap);
                            photo3_count = 1;
                            outletVisitPhoto3Indicator = "0";
                            printPhotoTaskCount++;
                            rotatebitmap3 = rotatedBitmap;
                            new BackgroundPhotoTask("3").execute(rotatedBitmap);
                        } else if (selectCaptureImage.equals("four")) {
                            UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_path_four", photoPath);
                            img_shopphoto4.setImageBitmap(rotatedBitmap);
                            photo4_count = 1;
                            outletVisitPhoto4Indicator = "0";
                            printPhotoTaskCount++;
                            rotatebitmap4 = rotatedBitmap;
                            new BackgroundPhotoTask("4").execute(rotatedBitmap);
                        } else if (selectCaptureImage.equals("five")) {
                            UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_path_five", photoPath);
                            img_collection.setImageBitmap(rotatedBitmap);
                            photo5_count = 1;
                            outletVisitPhoto5Indicator = "0";
                            printPhotoTaskCount++;
                            rotatebitmap5 = rotatedBitmap;
                            new BackgroundPhotoTask("5").execute(rotatedBitmap);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "eoutletvisit_error_msg", String.valueOf(e.toString()));
                    Calendar startCalendar = Calendar.getInstance();
                    Date startDate = startCalendar.getTime();
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                    String strStartDate = dateFormat.format(startDate);
                    UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "eoutletvisit_error_date", strStartDate);
                    cameramemoryAlert();
                }
            }
        });
    }

    /*
     * Screen for recording or viewing a visit to an outlet. It has supply, order, current stock,
     * return, collection and general-visit-only sections, up to five photos, and chiller QR
     * verification. Section indicators are the strings "0" and "1", and general-visit-only excludes
     * all other sections.
     */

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
            selected_visited_id = (String) updateextras.get("selected_visited_id");
            selected_visited_emp_id = (String) updateextras.get("selected_comp_emp_id");
            selectedkey = (String) updateextras.get("key");
            selectedvisitdate = (String) updateextras.get("visitdate");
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
                String edit_string = etxt_return_count.getText().toString();
                if (edit_string != null) {
                    if (!edit_string.trim().equals("")) {
                        lyt_total_box_pcs_lyt.setVisibility(View.VISIBLE);
                    } else {
                        lyt_total_box_pcs_lyt.setVisibility(View.GONE);
                    }
                }
                String productSelectedType;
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
                        String productSelectedType;
                        String strTotalAmount = "", strqty = "", strNetWeight = "";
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
                distributor_beat_base_name = (String) parent.getItemAtPosition(position);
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
                beat_name = (String) parent.getItemAtPosition(position);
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
                outlet_name = (String) parent.getItemAtPosition(position);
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
                                    String outlet_unique_id = outletcursor.getString(outletcursor.getColumnIndex("mobile_unique_trans_id"));
                                    if (outlet_unique_id.equals(mobileUniqueId)) {
                                        img_edit_action.setVisibility(View.VISIBLE);
                                        break;
                                    } else {
                                        img_edit_action.setVisibility(View.GONE);
                                    }
                                }
                            }

                            //------------------Check Outlet Visit is Created Twice for Single Day-------------------
                            String visit_shop_id;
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
                        intentSendAPI.putExtra("defaultCardProductJson", String.valueOf(defaultCardProductsJson));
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

    /*
     * Visit entry screen for an outlet. str_beat_outlet decides what a click on an autocomplete item
     * means: "distributorselect" picks the order distributor and "returnselection" picks a return
     * product. Any other value makes a click do nothing.
     */

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        if (str_beat_outlet.equals("distributorselect")) {

            orderDistributorName = (String) parent.getItemAtPosition(position);
            // The name and id lists are parallel, so the id sits at the index where the name
            // matches. The first match wins when names repeat. If nothing matches,
            // orderDistributorId keeps its earlier value.
            for (int j = 0; j < autotext_order_distri_list_name.size(); j++) {
                if (autotext_order_distri_list_name.get(j).equals(orderDistributorName)) {

                    orderDistributorId = autotext_order_distri_list_id.get(j);
                    break;
                }
            }//for--->j--->autotext_order_distri_list_name

            // Stock quantities are loaded from the local inventory tables only when adminIndicator
            // is not "1".
            if (!adminIndicator.equals("1")) {

                getDistributorInventoryIdFromDBMaster();
            }
            hidekeyBoard();

        } else if (str_beat_outlet.equals("returnselection")) {

            selectProductCategoryName = (String) parent.getItemAtPosition(position);

            // The index found in returnProductCategoryNameList is also used to read
            // LoginTakeOrderProductModel, so both must be in the same order. If no name matches,
            // every product field keeps the value from the previous selection.
            for (int i = 0; i < returnProductCategoryNameList.size(); i++) {
                if (returnProductCategoryNameList.get(i).equals(selectProductCategoryName)) {
                    productId = LoginTakeOrderProductModel[i].getProduct_id();
                    productName = LoginTakeOrderProductModel[i].getProduct_name();
                    categoryId = LoginTakeOrderProductModel[i].getProduct_category_id();
                    categoryName = LoginTakeOrderProductModel[i].getProduct_category_name();
                    billingPrice = LoginTakeOrderProductModel[i].getProduct_outlet_bill_pri();
                    gstPercentage = LoginTakeOrderProductModel[i].getProduct_gst();
                    unitType = LoginTakeOrderProductModel[i].getProductUnitType();
                    packageTYpe = LoginTakeOrderProductModel[i].getProductPackageType();
                    unitPerPackage = LoginTakeOrderProductModel[i].getProductUnitInPackage();
                    packageEnableIndicator = LoginTakeOrderProductModel[i].getProductPackageSalesOrderIndicator();
                    unitEnableIndicator = LoginTakeOrderProductModel[i].getProductUnitSalesOrderIndicator();
                    unitInNetWeight = LoginTakeOrderProductModel[i].getProductUnitNetWeight();
                    break;
                }
            }//for-->i--returnProductCategoryNameList.size()

            // A missing unit indicator is stored as "0", so the trim/equals checks below never see
            // null.
            if (unitEnableIndicator != null) {
                if (unitEnableIndicator.equals("0")) {
                    check_unit_type.setVisibility(View.GONE);
                    check_package_type.setChecked(true);
                } else {
                    check_unit_type.setVisibility(View.VISIBLE);
                    check_package_type.setChecked(false);
                }
            } else {
                check_unit_type.setVisibility(View.GONE);
                check_package_type.setChecked(true);
                unitEnableIndicator = "0";
            }
            // A missing package indicator is stored as "0" for the same reason.
            if (packageEnableIndicator != null) {
                if (packageEnableIndicator.trim().equals("0")) {
                    check_package_type.setVisibility(View.GONE);
                    check_unit_type.setChecked(true);
                } else {
                    check_package_type.setVisibility(View.VISIBLE);
                    check_unit_type.setChecked(true);
                }
            } else {
                check_package_type.setVisibility(View.GONE);
                check_unit_type.setChecked(true);
                packageEnableIndicator = "0";
            }

            // Unit is preferred whenever it is enabled. For example "1"/"1" and "1"/"0" choose
            // unit, "0"/"1" chooses package, and any other pair chooses neither.
            if (unitEnableIndicator.trim().equals("1") && packageEnableIndicator.trim().equals("1")) {
                isUnitType = true;
                isPackageType = false;
            } else if (unitEnableIndicator.trim().equals("1") && packageEnableIndicator.trim().equals("0")) {
                isUnitType = true;
                isPackageType = false;
            } else if (unitEnableIndicator.trim().equals("0") && packageEnableIndicator.trim().equals("1")) {
                isUnitType = false;
                isPackageType = true;
            } else {
                isUnitType = false;
                isPackageType = false;
            }


            // A blank or missing unit label falls back to "PCS", and a blank or missing package
            // label falls back to "BOX".
            if (unitType != null) {
                if (!unitType.trim().equals("")) {
                    check_unit_type.setText(unitType.toUpperCase());
                } else {
                    check_unit_type.setText("PCS");
                }
            } else {
                check_unit_type.setText("PCS");
            }

            if (packageTYpe != null) {
                if (!packageTYpe.trim().equals("")) {
                    check_package_type.setText(packageTYpe.toUpperCase());
                } else {
                    check_package_type.setText("BOX");
                }
            } else {
                check_package_type.setText("BOX");
            }
            hidekeyBoard();
        }

    }

    /*** Order Booking *****/

    private void getDistributorInventoryIdFromDBMaster() {
        // Looks up the inventory for orderDistributorId, then copies that distributor's stock into
        // availableQty on each product. Any exception ends the work silently, so products after
        // that point keep "0".
        try {
            String inventoryItemId, distributorId;
            dataBaseMaster = new DB_Master(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
            Cursor cursor_inventory = dataBaseMaster.getdataDistributorMaster();

            if (cursor_inventory.getCount() != 0) {

                while (cursor_inventory.moveToNext()) {

                    if (orderDistributorId != null && !orderDistributorId.equals("")) {
                        if (orderDistributorId.equals(cursor_inventory.getString(cursor_inventory.getColumnIndex("distributor_id")))) {
                            inventoryId = cursor_inventory.getString(cursor_inventory.getColumnIndex("inventory_id"));
                            break;
                        }
                    }
                }//While--cursor_inventory.moveToNext()
            }//if--->cursor_inventory.getCount() != 0

            // Every product is reset to "0" first, so a product with no inventory row for this
            // distributor shows no stock instead of a figure left from an earlier distributor.
            for (int i = 0; i < LoginTakeOrderProductModel.length; i++) {
                LoginTakeOrderProductModel[i].setAvailableQty("0");

            }//for-->i--LoginTakeOrderProductModel.length

            if (inventoryId != null && !inventoryId.equals("")) {
                dataBaseMaster = new DB_Master(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                Cursor cursor_invItemId = dataBaseMaster.getdataInventoryItemList();
                if (cursor_invItemId.getCount() != 0) {
                    while (cursor_invItemId.moveToNext()) {

                        distributorId = cursor_invItemId.getString(cursor_invItemId.getColumnIndex("dist_id"));
                        inventoryItemId = cursor_invItemId.getString(cursor_invItemId.getColumnIndex("item_id"));
                        // qty must be an integer string. A non-numeric value throws here and stops
                        // the remaining rows.
                        int availableQty = Integer.parseInt(cursor_invItemId.getString(cursor_invItemId.getColumnIndex("qty")));
                        for (int i = 0; i < LoginTakeOrderProductModel.length; i++) {

                            // A row counts only when its item_id equals the product's category id
                            // and its dist_id equals the chosen distributor. A later matching row
                            // overwrites an earlier one.
                            if (inventoryItemId.equals(LoginTakeOrderProductModel[i].getProduct_category_id())) {

                                if (distributorId.equals(orderDistributorId)) {
                                    LoginTakeOrderProductModel[i].setAvailableQty(String.valueOf(availableQty));
                                }
                            }
                        }//for-->i--LoginTakeOrderProductModel.length

                    }//While--cursor_invItemId.moveToNext()
                }//if-->cursor_invItemId.getCount() != 0
            }//if--->inventoryId != null
        } catch (Exception e) {
        }
    }//private void getDistributorInventoryIdFromDBMaster()

    /*** Order Booking *****/

    /*** Payment Collection***/

    private void setAdapterPaymentCollection() {

        // Adds one payment entry from the form fields. The same method (compared
        // case-insensitively) on the same date is refused, except for "Cheque", which may be added
        // more than once per date. That exception needs an exact-case match.
        if (collectionJson.length() != 0) {
            boolean isAlready = false;
            for (int i = 0; i < collectionJson.length(); i++) {
                try {
                    JSONObject jsonObject = collectionJson.getJSONObject(i);

                    String db_payment_json_pymtdate = jsonObject.getString("pymt_actual_date");

                    if (jsonObject.getString("pymt_method").toLowerCase(Locale.ROOT).equals(strPaymentMethod.toLowerCase(Locale.ROOT))) {

                        if (db_payment_json_pymtdate.equals(strPaymentDate)) {
                            if (strPaymentMethod.equals("Cheque")) {
                                //do nothing
                            } else {
                                isAlready = true;
                                break;
                            }
                        }//if--->db_payment_json_pymtdate.equals(strPaymentDate)
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }//for--->i<collectionJson.length()


            // A new entry always starts with pymt_id "0", status "0" and empty comments. Fields
            // left blank are stored as "" rather than left out.
            if (!isAlready) {
                JSONObject jsonobj_entry_Outlet = new JSONObject();
                try {
                    jsonobj_entry_Outlet.put("pymt_id", "0");
                    jsonobj_entry_Outlet.put("pymt_actual_date", strPaymentDate);
                    jsonobj_entry_Outlet.put("pymt_method", strPaymentMethod);
                    jsonobj_entry_Outlet.put("pymt_comments", "");
                    jsonobj_entry_Outlet.put("pymt_status_ind", "0");
                    if (!etxt_payment_amount.getText().toString().equals("")) {
                        jsonobj_entry_Outlet.put("pymt_amount", etxt_payment_amount.getText().toString());
                    } else {
                        jsonobj_entry_Outlet.put("pymt_amount", "");
                    }

                    if (!etxt_reference_no.getText().toString().equals("")) {
                        jsonobj_entry_Outlet.put("pymt_reference_no", etxt_reference_no.getText().toString());
                    } else {
                        jsonobj_entry_Outlet.put("pymt_reference_no", "");
                    }

                    if (!strChequeDate.equals("") && strChequeDate != null) {
                        jsonobj_entry_Outlet.put("pymt_cheque_date", strChequeDate);
                    } else {
                        jsonobj_entry_Outlet.put("pymt_cheque_date", "");
                    }

                    if (!etxt_bank_name.getText().toString().trim().equals("")) {
                        jsonobj_entry_Outlet.put("pymt_bank_name", etxt_bank_name.getText().toString());
                    } else {
                        jsonobj_entry_Outlet.put("pymt_bank_name", "");
                    }

                    // array_paymentDate and array_paymentMethod grow in step with collectionJson,
                    // one element per entry.
                    array_paymentDate.add(strPaymentDate);
                    array_paymentMethod.add(strPaymentMethod);

                    collectionJson.put(jsonobj_entry_Outlet);


                    // A new adapter is built over the whole array on every add, so the list shows
                    // the entry just added.
                    CollectionListAdapter = new CollectionList_OutletVisit_Adapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, collectionJson, "", "outletVisit");
                    collection_list.setAdapter(CollectionListAdapter);


                    // The form is cleared so the next entry starts empty. strPaymentMethod is not
                    // cleared and carries over to the next entry.
                    strPaymentDate = "";
                    strChequeDate = "";
                    txt_payment_date.setText("");
                    txt_cheque_date.setText("");
                    etxt_bank_name.setText("");
                    etxt_payment_amount.setText("");
                    etxt_reference_no.setText("");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }//if---->!isAlready
            else {
                toastmessage("You are not allowed to add " + strPaymentMethod + " for this date " + UtilClass.IOSINDDateFormat(strPaymentDate));
            }

        } else {

            // The first entry has nothing to clash with, so it is added without the duplicate
            // check.
            JSONObject jsonobj_entry_Outlet = new JSONObject();
            try {
                jsonobj_entry_Outlet.put("pymt_id", "0");
                jsonobj_entry_Outlet.put("pymt_actual_date", strPaymentDate);
                jsonobj_entry_Outlet.put("pymt_method", strPaymentMethod);
                jsonobj_entry_Outlet.put("pymt_comments", "");
                jsonobj_entry_Outlet.put("pymt_status_ind", "0");
                if (!etxt_payment_amount.getText().toString().equals("")) {
                    jsonobj_entry_Outlet.put("pymt_amount", etxt_payment_amount.getText().toString());
                } else {
                    jsonobj_entry_Outlet.put("pymt_amount", "");
                }

                if (!etxt_reference_no.getText().toString().equals("")) {
                    jsonobj_entry_Outlet.put("pymt_reference_no", etxt_reference_no.getText().toString());
                } else {
                    jsonobj_entry_Outlet.put("pymt_reference_no", "");
                }

                if (!strChequeDate.equals("") && strChequeDate != null) {
                    jsonobj_entry_Outlet.put("pymt_cheque_date", strChequeDate);
                } else {
                    jsonobj_entry_Outlet.put("pymt_cheque_date", "");
                }
                if (!etxt_bank_name.getText().toString().trim().equals("")) {
                    jsonobj_entry_Outlet.put("pymt_bank_name", etxt_bank_name.getText().toString());
                } else {
                    jsonobj_entry_Outlet.put("pymt_bank_name", "");
                }

                array_paymentDate.add(strPaymentDate);
                array_paymentMethod.add(strPaymentMethod);

                collectionJson.put(jsonobj_entry_Outlet);


                CollectionListAdapter = new CollectionList_OutletVisit_Adapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, collectionJson, "", "outletVisit");
                collection_list.setAdapter(CollectionListAdapter);


                strPaymentDate = "";
                strChequeDate = "";
                txt_payment_date.setText("");
                txt_cheque_date.setText("");
                etxt_bank_name.setText("");
                etxt_payment_amount.setText("");
                etxt_reference_no.setText("");

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }


    /*** Entry Outlet validation ***/

    public void outletVisitAddValidation() {


        // While there is no location fix, the first three calls only show a toast. With
        // locationCheckCount at 0, 1 and 2 the call returns. From 3 on it continues without a fix.
        if ((accuracy_lat == null || accuracy_lat.equals("0.0")) && locationCheckCount <= 2) {
            toastmessage("Fetching details - please try after few seconds.");
            locationCheckCount++;
            return;
        }

        // Text that is not in the shop list is treated as a new outlet. outlet_name is taken from
        // the text and outlet_id is cleared.
        if (autocomplete_shopmaster_name.contains(outlet_search_txt.getText().toString())) {
            selectOutletType = "existing";
        } else {
            selectOutletType = "add";
            outlet_name = outlet_search_txt.getText().toString();
            outlet_id = "";
        }
        // The checks run in order and only the first failure is reported. Chiller and photo checks
        // are reached only when every earlier check passes.
        if (beat_id.equals("")) {

            toastmessage("Please Select Beat Name");

        } else if (outlet_id.equals("")) {

            toastmessage("Please Select Outlet Name");

        } else if (outlet_search_txt.getText().toString().equals("--No Outlet--")) {

            toastmessage("Please Select Valid Outlet Name");

        } else if ((generalVisitOnlyIndicator.equals("0")) && (takeOrderIndicator.equals("0")) && (supplyIndicator.equals("0")) && (currentStockIndicator.equals("0")) && !check_collection.isChecked() && (returnIndicator.equals("0"))) {

            toastmessage("Please Select Purpose Of The Visit");

        } else if (supplyIndicator.equals("1") && etxt_supply_amount.getText().toString().equals("")) {

            toastmessage("Please enter supply amount");

        } else if (generalVisitOnlyIndicator.equals("1") && (auto_visit_reason_txt.getText().toString().trim().equals(""))) {

            toastmessage("Please Select Visit Reason");

        } else if (generalVisitOnlyIndicator.equals("1") && (!generalVisitReasonList.contains(auto_visit_reason_txt.getText().toString()))) {

            toastmessage("Please Select Valid Visit Reason");

        } else if (generalVisitOnlyIndicator.equals("1") && (etxt_compliance.getText().toString().equals("")) && ((auto_visit_reason_txt.getText().toString().trim().toLowerCase(Locale.ROOT).equals("others")) || (auto_visit_reason_txt.getText().toString().trim().toLowerCase(Locale.ROOT).equals("other")))) {

            toastmessage("Please Enter Comments");

        } else if (takeOrderIndicator.equals("1") && (cardProductsJson.length() == 0)) {

            toastmessage("Please Add Order Details");

        } else if (currentStockIndicator.equals("1") && (add_currentstock_json.length() == 0)) {

            toastmessage("Please Add Outlet Current Stock Details");

        } else if (check_collection.isChecked() && (collectionJson.length() == 0)) {

            toastmessage("Please Add Collection Details");

        } else if (returnIndicator.equals("1") && (returnProductJson.length() == 0)) {

            toastmessage("Please Add Outlet Return Details");

        } else if (chillerValidation()) {

            // A recorded photo capture error skips the photo requirement. Otherwise at least one
            // of the four images must be non-empty, or printPhotoTaskCount must be above 0.
            if (isPhotoEnable) {
                if (str_photo_cap_error_msg != null && !str_photo_cap_error_msg.equals("")) {
                    withoutphotovalidation();
                } else if (encodedBase64Image_One.equals("") && encodedBase64Image_Two.equals("") && encodedBase64Image_Three.equals("") && encodedBase64Image_Four.equals("") && printPhotoTaskCount == 0) {

                    toastmessage("Please take outlet photos");

                } else {
                    withoutphotovalidation();
                }
            } else {
                withoutphotovalidation();
            }
        }

    }


    /**
     * Returns true when there are no chillers, or when every chiller has a non-blank
     * chiller_verification. It stops at the first unverified chiller and names its serial number.
     * A JSON error returns false without a toast.
     */
    private boolean chillerValidation() {
        try {
            if (ChillerDetailsJson != null && ChillerDetailsJson.length() > 0) {
                for (int i = 0; i < ChillerDetailsJson.length(); i++) {
                    JSONObject jsonObject = ChillerDetailsJson.getJSONObject(i);
                    if (jsonObject.getString("chiller_verification").trim().isEmpty()) {
                        toastmessage("Please Verify Chiller QR Code For " + jsonObject.getString("chil_serial_no") + " (Chiller Serial Number)");
                        return false;
                    }
                }//for--->ChillerDetailsJson
            }

            return true;
        } catch (Exception e) {
            return false;
        }

    }

    //EXISTING OUTLET DETAILS ADD AND UPDATE LIST


    /**
     * Checks each enabled section (order, current stock, return) for at least one row with a
     * nonzero qty. Data of disabled sections is emptied.
     */
    public void withoutphotovalidation(){
        // ORDER LIST
        String orderListValidation = "";
        if (takeOrderIndicator.equals("1")) {
            for (int i = 0; i < cardProductsJson.length(); i++) {
                JSONObject jsonObject = null;

                try {
                    jsonObject = cardProductsJson.getJSONObject(i);
                    // Only the exact strings "0" and "" count as no quantity. Values such as "0.0"
                    // or " 0" count as entered. One nonzero row is enough to make the whole list
                    // valid.
                    if (!jsonObject.optString("qty").equals("0") && !jsonObject.optString("qty").equals("")) {
                        orderListValidation = "valid_order";

                        break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }else{
            // When ordering is off, the order lines and the shown totals are cleared, so no order
            // data from a disabled section stays behind.
            cardProductsJson = new JSONArray();
            txt_total_discount_amount.setText("0.00");
            tv_total_order_amt.setText("0.00");
            txt_promtional_discount_percentage.setText("₹ 0.00 (0.0%)");
        }




        // CURRENT STOCK LIST
        String currentStockListValidation = "";
        if (currentStockIndicator.equals("1")) {
            for (int i = 0; i < add_currentstock_json.length(); i++) {
                JSONObject jsonObject = null;

                try {
                    jsonObject = add_currentstock_json.getJSONObject(i);
                    if (!jsonObject.optString("qty").equals("0") && !jsonObject.optString("qty").equals("")) {
                        currentStockListValidation = "valid_currentstock";

                        break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }else{
            add_currentstock_json = new JSONArray();
        }


        // RUTURN LIST
        String outletReturnListValidation = "";
        if (returnIndicator.equals("1")) {
            for (int i = 0; i < returnProductJson.length(); i++) {
                JSONObject jsonObject = null;

                try {
                    jsonObject = returnProductJson.getJSONObject(i);
                    if (!jsonObject.optString("qty").equals("0") && !jsonObject.optString("qty").equals("")) {
                        outletReturnListValidation = "valid_return";

                        break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }else{
            returnProductJson = new JSONArray();
        }






       // The checks run in this order and only the first failure is shown.
       // masterLocationGpsLocationValidation runs only when every enabled section has a nonzero
       // row and the order distributor and payment type are set.
       if(takeOrderIndicator.equals("1") && !orderListValidation.equals("valid_order")){
            toastmessage("Please enter valid order details");
       }else if(currentStockIndicator.equals("1") && !currentStockListValidation.equals("valid_currentstock")){
           toastmessage("Please enter valid current stock details");
       }else if(returnIndicator.equals("1") && !outletReturnListValidation.equals("valid_return")){
           toastmessage("Please enter valid return details");
       }else if(takeOrderIndicator.equals("1") && orderDistributorId.equals("")){
           toastmessage("Please select order distributor name");
       }else if(takeOrderIndicator.equals("1") && isVistsOrderPaymentType && orderPaymentType.equals("")){
          toastmessage("Please select order payment type");
       }else{
           masterLocationGpsLocationValidation("add_01");
       }




    }

    public void outletVisitUpdateValidation() {
        // Validation runs only once a latitude is known and is not "0.0", or once
        // locationCheckCount is above 2. Each blocked call adds one to the count, so the fourth
        // call goes ahead even without a location.
        if((accuracy_lat != null && !accuracy_lat.equals("0.0")) || locationCheckCount > 2){
            if (distributor_beat_base_id.equals("")) {
                toastmessage("Please Select Distributor Name");
            } else if (beat_id.equals("")) {
                toastmessage("Please Select Beat Name");
            } else if (outlet_id.equals("")) {
                toastmessage("Please Select Outlet Name");
            }



            else if (outlet_search_txt.getText().toString().equals("--No Outlet--")) {
                    toastmessage("Please Select Valid Outlet Name");
            }
         else if(generalVisitOnlyIndicator.equals("0")&&  takeOrderIndicator.equals("0")&& supplyIndicator.equals("0")&&
                 currentStockIndicator.equals("0")&& !check_collection.isChecked() && returnIndicator.equals("0")) {
            toastmessage("Please Select Purpose Of The Visit");
            }else if(supplyIndicator.equals("1") && etxt_supply_amount.getText().toString().equals("")) {
            toastmessage("Please enter supply amount");
            }
            else if(generalVisitOnlyIndicator.equals("1") && auto_visit_reason_txt.getText().toString().trim().equals("")){
                toastmessage("Please Select Visit Reason");
            }

            else if(generalVisitOnlyIndicator.equals("1") && !generalVisitReasonList.contains(auto_visit_reason_txt.getText().toString())){
                toastmessage("Please Select Valid Visit Reason");
            }
            else if(generalVisitOnlyIndicator.equals("1") && etxt_compliance.getText().toString().equals("") && (auto_visit_reason_txt.getText().toString().trim().toLowerCase(Locale.ROOT).equals("others")
                    || auto_visit_reason_txt.getText().toString().trim().toLowerCase(Locale.ROOT).equals("other"))){
                toastmessage("Please Enter Comments");
            }


            else if (takeOrderIndicator.equals("1") && cardProductsJson.length() == 0){
            toastmessage("Please Add Order Details");
            }
            else if (currentStockIndicator.equals("1") && add_currentstock_json.length() == 0 ) {
            toastmessage("Please Add Outlet Current Stock Details");
        } else if (check_collection.isChecked() && collectionJson.length() == 0) {
            toastmessage("Please Add Collection Details");
        }else if(returnIndicator.equals("1") && returnProductJson.length() == 0){
            toastmessage("Please Add Return Details");
        }else{
            // A supply amount typed earlier is cleared when supply is not selected, so it is not
            // sent with the visit.
            if(!supplyIndicator.equals("1"))
                etxt_supply_amount.setText("");


            // takeOrderIndicator
            String orderListValidation = "";
            // In the update path only order lines are scanned for a nonzero qty. Current stock and
            // return lists only need to be non-empty.
            if (takeOrderIndicator.equals("1")) {
                for (int i = 0; i < cardProductsJson.length(); i++) {
                    JSONObject jsonObject = null;

                    try {
                        jsonObject = cardProductsJson.getJSONObject(i);
                        if (!jsonObject.optString("qty").equals("0") && !jsonObject.optString("qty").equals("")) {
                            orderListValidation = "valid_order";

                            break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }




            if(takeOrderIndicator.equals("1") && !orderListValidation.equals("valid_order")){
                toastmessage("Please enter valid order details");
            }
            else if(takeOrderIndicator.equals("1") && orderDistributorId.equals("")){
                toastmessage("Please select order distributor name");
            }
            else if(takeOrderIndicator.equals("1") && isVistsOrderPaymentType && orderPaymentType.equals("")){
                toastmessage("Please select order payment type");
            }
            else{
                masterLocationGpsLocationValidation("update");
            }

}
        }else{
            toastmessage("Fetching details - please try after few seconds.");
            locationCheckCount++;
        }

        }

// Remove Supply List Using AlerDialog Box
    public void deletepassDataDeleteproductname(final int position) {

        AlertDialog.Builder alert = new AlertDialog.Builder(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
        alert.setTitle(Html.fromHtml("<font color='#FF5722'>Remove Product</font>"));
        alert.setMessage("Do you want to remove this product from the list?");

        alert.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

                //SETTING THE SELECTED LIST AT POSITION AND THEN REMOVE FROM THE ADD_SUPPLY_JSON POSITION
                array_supplyname.remove(position);

                //REMOVING SELECTED LIST POSITION AND IT DETAILS FROM ADD_SUPPLY JSON
                add_supplyname_json.remove(position);

                //SETTING ADPATER TO SUPPLY RECY POSITION
                SupplyAdapter_list = new VisitOutletSupplyAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, add_supplyname_json, "Add_Outlet", "");
                supply_list.setAdapter(SupplyAdapter_list);

                // Math.round runs after every addition, so the sum is rounded step by step. For
                // two rows of 10.4 this gives round(10.4)=10, then round(10+10.4)=20, where
                // rounding once would give 21.
                float totalSupplyAmount = 0;
                for (int i = 0; i < add_supplyname_json.length(); i++) {

                    JSONObject jsonObject = null;
                    try {
                        jsonObject = add_supplyname_json.getJSONObject(i);
                        if (!jsonObject.optString("total_amount").equals("")) {
                            // Only JSONException is caught here. A total_amount that is not a
                            // number makes Float.parseFloat throw NumberFormatException out of
                            // this handler.
                            totalSupplyAmount += Float.parseFloat(jsonObject.optString("total_amount"));
                            totalSupplyAmount = Math.round(totalSupplyAmount);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }



            } });
        alert.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) { }});
        alert.show();

    }


    public void changesupplystockvalue(final int position, String qty, String total_amt, String gst_percentage_val) {
        JSONObject jsonObject = null;
        try {
            jsonObject = add_supplyname_json.getJSONObject(position);
            jsonObject.put("qty", qty);
            jsonObject.put("total_amount", total_amt);
            jsonObject.put("gst", gst_percentage_val);
            // getJSONObject returns the stored object, so the puts above already change it in
            // place. This put writes the same object back at its index.
            add_supplyname_json.put(position, jsonObject);


            //UPDATING TOTAL AMOUNT ADD ON HERE
            float totalSupplyAmount = 0;
            for (int i = 0; i < add_supplyname_json.length(); i++) {
                JSONObject jObectSupply = null;
                jObectSupply = add_supplyname_json.getJSONObject(i);
                if (!jObectSupply.optString("total_amount").equals("")) {
                    totalSupplyAmount += Float.parseFloat(jObectSupply.optString("total_amount"));
                    totalSupplyAmount = Math.round(totalSupplyAmount);
                }
            }


        }catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //REMOVE CURRENT STOCK LIST FROM RECY PART ALERT BOX
    public void deletecurrentDataDeleteorder(final int position) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle("Product Action");
        String[] actions = new String[]{"Remove","Remove All"};
        builder.setItems(actions, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Index 0 removes one row and index 1 removes all. Each choice opens its own
                // YES/NO confirmation before anything is changed.
                if (which == 0){
                    removeCurrentStockOneProduct(position);

                }else if (which == 1) {

                    removeCurrentStockAllOneProduct();

                }
            }
        });
        builder.setNegativeButton(Html.fromHtml("<font color='#593D7A'>Cancel</font>"), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        androidx.appcompat.app.AlertDialog alert = builder.create();
        alert.show();
    }


    //REMOVE PRODUCT CODE FROM CURRENT STOCK
    public void removeCurrentStockOneProduct(final int position){

        AlertDialog.Builder alert = new AlertDialog.Builder(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
        alert.setTitle(Html.fromHtml("<font color='#eb1345'>Remove Product</font>"));
        alert.setMessage("Do you want to remove this product from the list?");

        alert.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

                try{
                    JSONObject jsonObject = add_currentstock_json.getJSONObject(position);

                    for (int i = 0; i < LoginProductList_stock.length; i++) {
                        String category_id_add_order = LoginProductList_stock[i].getProduct_category_id();
                        if (!category_id_add_order.equals("")) {
                            // check category_id variable Match or Not
                            if (category_id_add_order.equals(jsonObject.getString("category_id"))) {
                                // reset the stored current stock values of this product
                                LoginProductList_stock[i].setEnter_qty("");
                                LoginProductList_stock[i].setProductSelectedType("");
                                LoginProductList_stock[i].setTotal_qty("");
                                LoginProductList_stock[i].setTotal_net_weight("");
                                LoginProductList_stock[i].setTotal_amount("");
                                LoginProductList_stock[i].setCurrentStockMovingType("");

                            }
                        }
                    }


                }catch (Exception e){
                    e.printStackTrace();
                }

                //REMOVING SELECTED LIST POSITION AND IT DETAILS FROM ADD_CURRENTSTOCK JSON
                add_currentstock_json.remove(position);
                // The matching entry is removed by the same index, and only when the list is
                // non-empty.
                if(currentStockProductLists != null && currentStockProductLists.size() > 0){
                    currentStockProductLists.remove(position);
                }


                //SETTING ADPATER TO CURRENT STOCK RECY POSITION
                CurrentStockAdapter_list = new VisitOutlet_CurrentStockAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, add_currentstock_json, str_show_total_amount, "Add_Outlet", "",currentStockMovingTypeIndicator);
                currentstock_list.setAdapter(CurrentStockAdapter_list);

                float totalCurrentStockAmount = 0;
                for (int i = 0; i < add_currentstock_json.length(); i++) {

                    JSONObject jsonObject = null;
                    try {
                        jsonObject = add_currentstock_json.getJSONObject(i);
                        if (!jsonObject.optString("total_amount").equals("")) {
                            totalCurrentStockAmount += Float.parseFloat(jsonObject.optString("total_amount"));
                            totalCurrentStockAmount = Math.round(totalCurrentStockAmount);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }


            } });
        alert.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) { }});
        alert.show();
    }


    //REMOVE ALL CODE FROM CURRENT STOCK
    public void removeCurrentStockAllOneProduct(){

        AlertDialog.Builder alert = new AlertDialog.Builder(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
        alert.setTitle(Html.fromHtml("<font color='#eb1345'>Remove All</font>"));
        alert.setMessage("Do you want to remove all current stock details?");

        alert.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

                //CLEAR THE LIST PRODUCT
                productStockValuesClear();

                //CLEARING ALL DETAILS FROM ADD_CURRENTSTOCK JSON
                add_currentstock_json = new JSONArray();

                //SETTING ADPATER TO CURRENT STOCK RECY POSITION
                CurrentStockAdapter_list = new VisitOutlet_CurrentStockAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, add_currentstock_json, str_show_total_amount, "Add_Outlet", "",currentStockMovingTypeIndicator);
                currentstock_list.setAdapter(CurrentStockAdapter_list);


            } });
        alert.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) { }});
        alert.show();
    }

    /**
     * Empties the current stock list and JSON and blanks the entered values on every product in
     * LoginProductList_stock. That array must be non-null.
     */
    private void productStockValuesClear() {
        currentStockProductLists.clear();
        add_currentstock_json = new JSONArray();
        for (int i = 0; i < LoginProductList_stock.length; i++) {
                LoginProductList_stock[i].setEnter_qty("");
                LoginProductList_stock[i].setProductSelectedType("");
                LoginProductList_stock[i].setTotal_qty("");
                LoginProductList_stock[i].setTotal_net_weight("");
                LoginProductList_stock[i].setTotal_amount("");
        }


    }

    /**
     * Writes the edited values into the row at position, then copies them onto each product whose
     * category id equals order_category_id.
     */
    public void orderCurrentStockChangevalues(int position, String currentValues, String total_amt,String totalQty, String net_weight, String order_category_id,String selected_type,String movingType){
        JSONObject jsonObject = null;
        try {
            jsonObject = add_currentstock_json.getJSONObject(position);

            jsonObject.put("qty", currentValues);
            jsonObject.put("total_qty", totalQty);
            jsonObject.put("total_amount", total_amt.replace(",",""));
            jsonObject.put("total_net_weight", net_weight);
            jsonObject.put("product_stock_moving_type",movingType);

            // position the json object
            add_currentstock_json.put(position, jsonObject);

            float totalOutletDetailsAmount = 0;
            for (int i = 0; i < add_currentstock_json.length(); i++) {
                JSONObject jsonObjectArray = add_currentstock_json.getJSONObject(i);
                if (!jsonObjectArray.optString("total_amount").equals("")) {
                    totalOutletDetailsAmount += Float.parseFloat(jsonObjectArray.optString("total_amount"));
                    totalOutletDetailsAmount = Math.round(totalOutletDetailsAmount);
                }
            }

        }catch (JSONException e){
            e.printStackTrace();
        }

        try{
             for (int i = 0; i < LoginProductList_stock.length; i++) {
                String category_id_add_order = LoginProductList_stock[i].getProduct_category_id();
                // Products with an empty category id are never updated.
                if (!category_id_add_order.equals("")) {
                    // check category_id variable Match or Not
                    if (category_id_add_order.equals(order_category_id)) {
                        // The quantity is trimmed for the product model but stored untrimmed in
                        // the JSON row.
                        LoginProductList_stock[i].setEnter_qty(currentValues.trim());
                        LoginProductList_stock[i].setTotal_qty(totalQty);
                        LoginProductList_stock[i].setTotal_amount(total_amt);
                        LoginProductList_stock[i].setTotal_net_weight(net_weight);
                        LoginProductList_stock[i].setProductSelectedType(selected_type);
                        LoginProductList_stock[i].setCurrentStockMovingType(movingType);

                        // The product takes the row's own place, so currentStockProductLists keeps
                        // one entry per row, in the order of add_currentstock_json.
                        currentStockProductLists.set(position, LoginProductList_stock[i]);
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /*
     * Visit entry screen for an outlet. Before a visit is saved, it checks the distance to the outlet
     * and routes the save either to the server or to local storage.
     */


    /**
     * Records the selection for one current-stock row in the JSON array, then copies the same
     * values onto every product of the given category.
     */
    public void orderCurrentStockSelectedType(int position, String total_amount, String type_selected, String totalQty, String net_weight, String product_category, String enter_qty, String moving_type) {
        try {
            // A position outside the array or a non-object entry throws JSONException. That is
            // caught below, and the model loop still runs.
            JSONObject jsonObject = add_currentstock_json.getJSONObject(position);

            jsonObject.put("product_selected_type", type_selected);
            jsonObject.put("total_qty", totalQty);
            // Commas are stripped only in the JSON copy, so "1,250.50" becomes "1250.50". The
            // model below keeps the amount exactly as passed.
            jsonObject.put("total_amount", total_amount.replace(",", ""));
            jsonObject.put("total_net_weight", net_weight);
            jsonObject.put("product_stock_moving_type", moving_type);

            add_currentstock_json.put(position, jsonObject);

            for (int i = 0; i < add_currentstock_json.length(); i++) {
                JSONObject jsonObject1 = add_currentstock_json.getJSONObject(i);
                if (!jsonObject1.optString("total_amount").equals("")) {
                    Math.round(Float.parseFloat(jsonObject1.optString("total_amount")));
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        /* Todays order add current stock list in model class*/
        try {
            for (int i = 0; i < LoginProductList_stock.length; i++) {
                String category_id = LoginProductList_stock[i].getProduct_category_id();
                // Products with an empty category id never match. A null category id or a null
                // product array ends the loop through the catch below.
                if (!category_id.equals("")) {
                    if (category_id.equals(product_category)) {
                        LoginChiller_Model.LoginProductList productList = LoginProductList_stock[i];
                        productList.setTotal_qty(totalQty);
                        productList.setEnter_qty(enter_qty);
                        productList.setTotal_amount(total_amount);
                        productList.setTotal_net_weight(net_weight);
                        productList.setProductSelectedType(type_selected);
                        productList.setCurrentStockMovingType(moving_type);

                        // As in orderCurrentStockChangevalues, the product takes the row's own
                        // place in currentStockProductLists.
                        currentStockProductLists.set(position, productList);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void deleteCollectionList(int position) {
        androidx.appcompat.app.AlertDialog.Builder mBuilder = new androidx.appcompat.app.AlertDialog.Builder(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
        mBuilder.setTitle(Html.fromHtml("<font color='#FF5722'>Delete</font>"));
        mBuilder.setMessage("Are you sure you want to delete the collection amount");
        mBuilder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Remove the collection entry at this position
                array_paymentMethod.remove(position);
                array_paymentDate.remove(position);
                collectionJson.remove(position);
                // Recyclerview create using Adapter
                CollectionListAdapter = new CollectionList_OutletVisit_Adapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, collectionJson, "", "outletVisit");
                collection_list.setAdapter(CollectionListAdapter);

            }
        })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
        mBuilder.show();

    }
    /*-------------------------------------------------Oulet Location Validation------------------------------------------------------------*/

    public void masterLocationGpsLocationValidation(String key) {

        // Order type "3" skips the location check entirely.
        if (outletOrderTypeValue.equals("3")) {
            addUpdateVisitAPIRequest(key);
        } else {
            if (outletMasterLatitude!=null && accuracy_lat!=null){
                // Empty or "0.0" coordinates count as unknown, and the visit is then sent without
                // any distance check. Only the latitude strings are tested here; the longitude
                // strings are parsed as they are.
                if (!outletMasterLatitude.equals("") && !accuracy_lat.equals("") && !outletMasterLatitude.equals("0.0") && !accuracy_lat.equals("0.0")) {

                    // A non-numeric string throws NumberFormatException here, and nothing in this
                    // method catches it.
                    double outletLat = Double.parseDouble(outletMasterLatitude);
                    double outletLong = Double.parseDouble(outletMasterLongitude);


                    double currentLat = Double.parseDouble(accuracy_lat);
                    double currentLong = Double.parseDouble(accuracy_long);

                    Location loc1 = new Location("");
                    loc1.setLatitude(outletLat);
                    loc1.setLongitude(outletLong);

                    Location loc2 = new Location("");
                    loc2.setLatitude(currentLat);
                    loc2.setLongitude(currentLong);

                    // The result is in meters. It is kept in the field because the next method
                    // reads it from there rather than taking a parameter.
                    distanceInMeters = loc1.distanceTo(loc2);

                    outletLocationOrderLoactionValidation(key);


                } else {
                    addUpdateVisitAPIRequest(key);
                }



            }else {
                addUpdateVisitAPIRequest(key);
            }

        }

    }

    private void outletLocationOrderLoactionValidation(String key) {

        if (isVistsOrderOutletLocation) {
            // The visit is blocked only when this flag is set. Exactly 250 m still counts as the
            // outlet location, so 250.0 m passes while 250.4 m shows the alert and nothing is
            // sent.
            if (distanceInMeters > 250) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                builder.setTitle(Html.fromHtml("<font color='#e02424'>Alert</font>"));
                builder.setMessage("Your current location and outlet location are different. So did not process your request");
                builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
                builder.show();
            } else {
                addUpdateVisitAPIRequest(key);
            }
        } else {
            // Without the flag the visit is always sent. The distance only decides whether it is
            // tagged "1" (different location) or "2" (same location).
            if (distanceInMeters > 250) {
                outletOrderTypeValue = "1"; // Contains to Outlet Visit Locaton Different Order
            } else {
                outletOrderTypeValue = "2";// Contains to Outlet Visit Locaton Same Order
            }
            addUpdateVisitAPIRequest(key);
        }
    }

    public void addUpdateVisitAPIRequest(String key) {

        // Both indicators are Boolean objects unboxed in the conditions, so a null value throws
        // NullPointerException. Without network the visit always goes to local storage, for add
        // and update keys alike.
        if (networkIsOnline) {
            if (offlineFeatureEnableIndicator != null) {// Offline feature indicator is configured
                if (offlineFeatureEnableIndicator.equals("1") && !adminIndicator.equals("1")) {
                    UtilClass.showProgressDialog(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                    lyt_visit_outlet_cncel.setVisibility(View.GONE);

                    // A null view mode is handled like online view mode and goes to local storage.
                    // Only an explicit false calls the update API, whatever the key.
                    if (viewModeOnline != null) {
                        if (!viewModeOnline) {
                            visitShopUpdateAPICall("update");
                        } else {
                            // Posting with a short delay lets the progress dialog appear before
                            // the database work starts, which still runs on this thread's looper.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    offlineDataBaseAddUpdate(key);
                                }
                            }, 50);
                        }

                    } else {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                offlineDataBaseAddUpdate(key);
                            }
                        }, 50);
                    }

                } else { // Not offline storage
                    // Any key other than "add_01" is sent as an update.
                    if (key.equals("add_01")) {
                        visitShopAddAPICall("add_01");
                    } else {
                        visitShopUpdateAPICall("update");
                    }
                }
            } else { // Not offline storage
                if (key.equals("add_01")) {
                    visitShopAddAPICall("add_01");
                } else {
                    visitShopUpdateAPICall("update");
                }
            }

        } else {// if internet is offline automatically go offline database storage process

            /* --------------------------------------Go to Else MEthod(Offline Storage Process)-----------------------------------------------*/

            UtilClass.showProgressDialog(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
            lyt_visit_outlet_cncel.setVisibility(View.GONE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    offlineDataBaseAddUpdate(key);
                }
            }, 50);
        }
    }


    /**
     * This parameter shadows the field of the same name, so the caller decides which source is
     * used.
     */
    private void GeneralVisitListAPICall(Boolean networkIsOnline) {
        if (networkIsOnline) {

            // Both lists are cleared first so a reload does not duplicate reasons. If the request
            // fails they stay empty.
            generalVisitReasonList.clear();
            generalVisitReasonIdList.clear();
            selectedkey.equals("view");

            JSONObject RequestParam = new JSONObject();
            try {
                JSONArray jsonArray = new JSONArray();
                JSONObject param = new JSONObject();
                param.put("status_ind", "1");
                jsonArray.put(param);

                // Asks only for reasons whose status_ind is "1".
                RequestParam.put("key", "list");
                RequestParam.put("comp_id", comp_id);
                RequestParam.put("emp_id", emp_id);
                RequestParam.put("status_type", "specific");
                RequestParam.put("status_value", jsonArray);
            } catch (JSONException e) {
            }

            VolleyRequest.getInstance().GeneralVisitListVolleyRequest(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "general_visit", RequestParam, new InterfaceVolley<String>() {
                @Override
                public void notifyResponse(Object response) {
                    // A response equal to 0 means no reasons are configured; otherwise it is the
                    // reason array.
                    if (response.equals(0)) {
                        toastmessage("General Visit Reason Not Configure. So, Please Contact to Admin");
                    } else {
                        visitShopGeneralVisitModel = (VisitedShopModel.VisitShopGeneralVisitList[]) response;
                        // Entries without a reason are skipped together with their id, so both
                        // lists keep the same index for each reason.
                        for (int i = 0; i < visitShopGeneralVisitModel.length; i++) {
                            if (visitShopGeneralVisitModel[i].getReason()!=null){
                                generalVisitReasonList.add(visitShopGeneralVisitModel[i].getReason());
                                generalVisitReasonIdList.add(visitShopGeneralVisitModel[i].getGeneralVisitId());
                            }

                        }

                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, android.R.layout.simple_spinner_dropdown_item, generalVisitReasonList);
                        auto_visit_reason_txt.setAdapter(adapter);
                    }

                }

                @Override
                public void notifyError(String error) {

                }
            });


        } else {
            generalVisitReasonList.clear();
            generalVisitReasonIdList.clear();
            dataBaseMaster = new DB_Master(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
            Cursor dataGeneralVisit = dataBaseMaster.getdataGeneralVisitReasonList();
            if (dataGeneralVisit.getCount() == 0) {
                toastmessage("General Visit Reason Not Configure. So, Please Contact to Admin");
            } else {
                while (dataGeneralVisit.moveToNext()) {
                    // Offline rows are filtered on an empty id instead. A row with an id but no
                    // reason therefore still adds a null reason.
                    if (dataGeneralVisit.getString(dataGeneralVisit.getColumnIndex("dgvrt_id")) != null && !dataGeneralVisit.getString(dataGeneralVisit.getColumnIndex("dgvrt_id")).equals("")) {
                        generalVisitReasonIdList.add(dataGeneralVisit.getString(dataGeneralVisit.getColumnIndex("dgvrt_id")));
                        generalVisitReasonList.add(dataGeneralVisit.getString(dataGeneralVisit.getColumnIndex("reason")));
                    }
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, android.R.layout.simple_spinner_dropdown_item, generalVisitReasonList);
                auto_visit_reason_txt.setAdapter(adapter);
            }


        }
    }


    /**
     * Reads up to five saved photo paths and encodes each one as Base64. A missing path or an
     * undecodable photo leaves an empty string for that slot.
     */
    private void Base64encodingMethod() {


        if (UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_path_one", null) != null) {
            photopath1 = UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_path_one", null);
        } else {
            photopath1 = "";
        }


        if (UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_path_two", null) != null) {
            photopath2 = UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_path_two", null);
        } else {
            photopath2 = "";
        }


        if (UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_path_three", null) != null) {
            photopath3 = UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_path_three", null);
        } else {
            photopath3 = "";
        }

        if (UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_path_four", null) != null) {
            photopath4 = UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_path_four", null);
        } else {
            photopath4 = "";
        }

        if (UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_path_five", null) != null) {
            photopath5 = UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_path_five", null);
        } else {
            photopath5 = "";
        }

        // Bitmap decoded
        Bitmap f0 = UtilClass.decodeToRotate(photopath1);
        Bitmap f1 = UtilClass.decodeToRotate(photopath2);
        Bitmap f2 = UtilClass.decodeToRotate(photopath3);
        Bitmap f3 = UtilClass.decodeToRotate(photopath4);
        Bitmap f4 = UtilClass.decodeToRotate(photopath5);

        // Base64 Encoding
        if (f0 != null) {
            // Base64.DEFAULT inserts line breaks in its output, and the encoded strings keep them.
            encodedBase64Image_One = Base64.encodeToString(UtilClass.convertBase64(UtilClass.decodeToCompress(f0)), Base64.DEFAULT);
        } else {
            encodedBase64Image_One = "";
        }

        if (f1 != null) {
            encodedBase64Image_Two = Base64.encodeToString(UtilClass.convertBase64(UtilClass.decodeToCompress(f1)), Base64.DEFAULT);

        } else {
            encodedBase64Image_Two = "";

        }

        if (f2 != null) {
            encodedBase64Image_Three = Base64.encodeToString(UtilClass.convertBase64(UtilClass.decodeToCompress(f2)), Base64.DEFAULT);

        } else {
            encodedBase64Image_Three = "";
        }

        if (f3 != null) {
            encodedBase64Image_Four = Base64.encodeToString(UtilClass.convertBase64(UtilClass.decodeToCompress(f3)), Base64.DEFAULT);

        } else {
            encodedBase64Image_Four = "";
        }

        if (f4 != null) {
            encodedBase64Image_Five = Base64.encodeToString(UtilClass.convertBase64(UtilClass.decodeToCompress(f4)), Base64.DEFAULT);

        } else {
            encodedBase64Image_Five = "";
        }

    }

    /**
     * Builds one visit record as a single JSON object and stores it locally. The key "add_01"
     * creates a new visit; any other key updates the visit named by selected_visited_id.
     */
    private void offlineDataBaseAddUpdate(String strFunctionKey)
    {
        JSONArray myjsonArray=new JSONArray();
        String visit_date_time;
        int shop_stock_tamt=0,return_tamt=0,col_amt=0,photo_count=0;

        // Called before the record is built, because the encodedBase64Image fields are read
        // further down.
        Base64encodingMethod();
        JSONObject jsonObjectTemp = new JSONObject();
        try {
            photo_count=photo1_count+photo2_count+photo3_count+photo4_count+photo5_count;

            if(strFunctionKey.equals("add_01"))
            {
                //Unique Id Concat
                String one = comp_id + user_id + emp_id + "_";
                // Millisecond precision keeps two visits added by the same user within one second
                // apart. For example, comp_id "5", user_id "12" and emp_id "7" give "5127_"
                // followed by the timestamp.
                final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS");
                String two = sdf.format(new Date());
                unique_ID = one + two;

                //Current date time
                visit_date_time= UtilClass.CurrentDateTime("yyyy-MM-dd HH:mm:ss");

                jsonObjectTemp.put("mobile_unique_trans_id",unique_ID);
                jsonObjectTemp.put("visit_date_time",visit_date_time);
                jsonObjectTemp.put("visit_update_date_time",visit_date_time);
                // A new record is always queued as an add ("a"), and all five photo indicators
                // start at "0".
                jsonObjectTemp.put("offline_req_key","a");

                jsonObjectTemp.put("visit_photo_path1_ind","0");
                jsonObjectTemp.put("visit_photo_path2_ind","0");
                jsonObjectTemp.put("visit_photo_path3_ind","0");
                jsonObjectTemp.put("visit_photo_path4_ind","0");
                jsonObjectTemp.put("visit_photo_path5_ind","0");
            }
            else
            {

                // Every stored visit is scanned. A row matches on either its mobile id or its
                // server visit_id, so both unsynced and synced visits can be edited. If several
                // rows match, the last one decides the key. If none match, neither offline_req_key
                // nor isUpdated is set.
                Cursor cur = dataBaseOutletVisit.getdata_AddOutletVisit();
                while (cur.moveToNext()) {
                    String first_insert_id = cur.getString(cur.getColumnIndex("mobile_unique_trans_id"));
                    String second_insert_id = cur.getString(cur.getColumnIndex("visit_id"));
                    if(selected_visited_id.equals(first_insert_id) || selected_visited_id.equals(second_insert_id))
                    {
                        // A row that is already synced (user_status "1") or was already updated
                        // must be sent as an update ("u"). A row that is still pending keeps its
                        // add ("a") key.
                        if(cur.getString(cur.getColumnIndex("user_status")).equals("1") || cur.getString(cur.getColumnIndex("isUpdated")).equals("yes"))
                        {
                            jsonObjectTemp.put("offline_req_key","u");
                            jsonObjectTemp.put("isUpdated","yes");
                        }
                        else
                        {
                            jsonObjectTemp.put("offline_req_key","a");
                            jsonObjectTemp.put("isUpdated","no");
                        }
                    }
                }

                // The id the screen was opened with is stored unchanged. This can be a server
                // visit_id when that was the value that matched above.
                jsonObjectTemp.put("mobile_unique_trans_id",selected_visited_id);
                jsonObjectTemp.put("visit_photo_path1_ind",outletVisitPhoto1Indicator);
                jsonObjectTemp.put("visit_photo_path2_ind",outletVisitPhoto2Indicator);
                jsonObjectTemp.put("visit_photo_path3_ind",outletVisitPhoto3Indicator);
                jsonObjectTemp.put("visit_photo_path4_ind",outletVisitPhoto4Indicator);
                jsonObjectTemp.put("visit_photo_path5_ind",outletVisitPhoto5Indicator);

                jsonObjectTemp.put("visit_update_date_time",UtilClass.CurrentDateTime("yyyy-MM-dd HH:mm:ss"));
            }
            jsonObjectTemp.put("visit_filter",selectOutletType);
            jsonObjectTemp.put("user_id",user_id);
            jsonObjectTemp.put("emp_id",emp_id);
            jsonObjectTemp.put("comp_id",comp_id);
            jsonObjectTemp.put("emp_name",emp_name);
            jsonObjectTemp.put("visit_dist_name",distributor_beat_base_name);
            jsonObjectTemp.put("visit_dist_id",distributor_beat_base_id);
            jsonObjectTemp.put("visit_shop_id",outlet_id);
            jsonObjectTemp.put("visit_shop_name",outlet_name);
            jsonObjectTemp.put("outlet_state_market_zone",txt_state_market_zone.getText().toString());
            jsonObjectTemp.put("outlet_address",outletAddress);
            jsonObjectTemp.put("outlet_contact",outletContactNumber);
            jsonObjectTemp.put("visit_beat_id",beat_id);
            jsonObjectTemp.put("visit_beat_name",beat_name);

            jsonObjectTemp.put("visit_last_deliver_dt","");
            jsonObjectTemp.put("visit_last_delivery_amt","");
            jsonObjectTemp.put("visit_lat",accuracy_lat);
            jsonObjectTemp.put("visit_long",accuracy_long);

            jsonObjectTemp.put("visit_photo_path1",photopath1);
            jsonObjectTemp.put("visit_photo_path2",photopath2);
            jsonObjectTemp.put("visit_photo_path3",photopath3);
            jsonObjectTemp.put("visit_photo_path4",photopath4);
            jsonObjectTemp.put("visit_photo_path5",photopath5);

            jsonObjectTemp.put("encode_photo_path1",encodedBase64Image_One);
            jsonObjectTemp.put("encode_photo_path2",encodedBase64Image_Two);
            jsonObjectTemp.put("encode_photo_path3",encodedBase64Image_Three);
            jsonObjectTemp.put("encode_photo_path4",encodedBase64Image_Four);
            jsonObjectTemp.put("encode_photo_path5",encodedBase64Image_Five);

            jsonObjectTemp.put("visit_reason_id",generalVisitReasonId);
            jsonObjectTemp.put("visit_reason_name",generalVisitReason);
            // Apostrophes are removed from the comment text before it is stored.
            jsonObjectTemp.put("visit_comments",etxt_compliance.getText().toString().replace("'",""));
            jsonObjectTemp.put("visit_gps_lat",accuracy_gps_lat);
            jsonObjectTemp.put("visit_gps_long",accuracy_gps_long);
            jsonObjectTemp.put("visit_gps_accuracy",accuracy_gps);
            jsonObjectTemp.put("visit_network_lat",accuracy_network_lat);
            jsonObjectTemp.put("visit_network_long",accuracy_network_long);
            jsonObjectTemp.put("visit_network_accuracy",accuracy_network);
            jsonObjectTemp.put("visit_total_loc_points",str_latlong_array_count);
            jsonObjectTemp.put("visit_mobile_type",str_mobile_type);
            jsonObjectTemp.put("visit_no_of_photo_count", String.valueOf(photo_count));
            jsonObjectTemp.put("visit_shop_dist_id",distributor_beat_base_id);
            jsonObjectTemp.put("visit_shop_order_location_ind",outletOrderTypeValue);
            // Both discounts are the manual value plus the scheme-based value. Only the amount is
            // formatted, to two decimals; for example, 10.5 + 2.25 is stored as "12.75".
            jsonObjectTemp.put("promotional_discount_percentage",(discountPersentage+schemeBasedPromotionalDiscountPercentage));
            jsonObjectTemp.put("promotional_discount_amount",String.format("%.2f", (discountAmount+schemeBasedPromotionalDiscountAmount)));
            jsonObjectTemp.put("total_discount_amount",txt_total_discount_amount.getText().toString());
            jsonObjectTemp.put("price_group_id",priceGroupId);
            jsonObjectTemp.put("price_group_type",priceGroupType);
            jsonObjectTemp.put("outletPriceGroupId",outletPriceGroupId);
            jsonObjectTemp.put("distributorPriceGroupId",distributorPriceGroupId);
            jsonObjectTemp.put("promotional_discount_apply_indicator",promotionalDiscountApplyIndicator);
            jsonObjectTemp.put("supplyIndicator",supplyIndicator);
            jsonObjectTemp.put("generalVisitOnlyIndicator",generalVisitOnlyIndicator);
            jsonObjectTemp.put("takeOrderIndicator",takeOrderIndicator);
            jsonObjectTemp.put("currentStockIndicator",currentStockIndicator);
            jsonObjectTemp.put("returnIndicator",returnIndicator);

            jsonObjectTemp.put("master_lat",outletMasterLatitude);
            jsonObjectTemp.put("master_long",outletMasterLongitude);

            if (check_collection.isChecked()) {
                jsonObjectTemp.put("collectionIndicator", "1");
            } else {
                jsonObjectTemp.put("collectionIndicator", "0");
            }

            //ORDER VALUE
            String strOrderValue=tv_total_order_amt.getText().toString();
            if(strOrderValue!=null)
            {
                // The currency prefix and the thousands separators are removed, so "Rs.1,250.00"
                // becomes "1250.00".
                strOrderValue=strOrderValue.replace("Rs.","").replace(",","");
            }else
            {
                strOrderValue="0";
            }

            // A general-visit-only visit always records an order value of "0", even when
            // takeOrderIndicator is "1".
            if(generalVisitOnlyIndicator.equals("1"))
            {
                jsonObjectTemp.put("visit_order_value","0");
            }else if(takeOrderIndicator.equals("1"))
            {
                jsonObjectTemp.put("visit_order_value",strOrderValue);
            }else {
                jsonObjectTemp.put("visit_order_value","0");
            }


            String strSupplyAmount=etxt_supply_amount.getText().toString();
            // An empty supply field is stored as "0" rather than as an empty string.
            if(strSupplyAmount.equals(""))
            {
                strSupplyAmount="0";
            }
            jsonObjectTemp.put("supply_total_amount",strSupplyAmount);

            jsonObjectTemp.put("shop_supply_list","");

            // The order distributor is recorded only when an order was taken; otherwise both
            // fields are empty strings.
            if(takeOrderIndicator.equals("1"))
            {
                jsonObjectTemp.put("visit_so_dist_id",orderDistributorId);
                jsonObjectTemp.put("visit_so_dist_name",orderDistributorName);
            }else {
                jsonObjectTemp.put("visit_so_dist_id", "");
                jsonObjectTemp.put("visit_so_dist_name", "");
            }

            if(takeOrderIndicator.equals("1") && isVistsOrderPaymentType){
                jsonObjectTemp.put("visit_payment_mode", orderPaymentType);
            }
            else{
                jsonObjectTemp.put("visit_payment_mode", "");
            }

            if(takeOrderIndicator.equals("1")){
                JSONArray shopOrderArray = new JSONArray();
                // Cart rows whose qty is exactly "" or "0" are left out. Other zero spellings,
                // such as "0.0", are kept.
                for(int count=0;count<cardProductsJson.length();count++){
                    JSONObject jsonObject = cardProductsJson.getJSONObject(count);
                    if(!(jsonObject.optString("qty").equals("") || jsonObject.optString("qty").equals("0"))){
                        shopOrderArray.put(jsonObject);
                    }
                }
                jsonObjectTemp.put("shop_order_list",shopOrderArray);
            }
            else{
                jsonObjectTemp.put("shop_order_list",new JSONArray());
            }

            if(currentStockIndicator.equals("1")) {
                JSONArray shopStockArray = new JSONArray();
                for (int count = 0; count < add_currentstock_json.length(); count++) {
                    JSONObject jsonObject = add_currentstock_json.getJSONObject(count);
                    if (!(jsonObject.optString("qty").equals("") || jsonObject.optString("qty").equals("0"))) {
                        shopStockArray.put(jsonObject);
                    }
                    // The stock total counts every row with a non-empty total_amount, including
                    // rows left out of the list above. Each amount is rounded to a whole number
                    // before it is added, so 12.4 and 12.6 give 12 + 13 = 25.
                    if (!(jsonObject.optString("total_amount").trim().equals(""))) {
                        shop_stock_tamt += Math.round(Float.parseFloat(jsonObject.optString("total_amount")));
                    }
                }
                jsonObjectTemp.put("shop_stock_list",shopStockArray);
            }
            else
            {
                jsonObjectTemp.put("shop_stock_list",new JSONArray());
            }
            // This is 0 whenever current stock is not enabled.
            jsonObjectTemp.put("shop_stock_value",shop_stock_tamt);

            // Payments are summed only when collection is checked, with each pymt_amount rounded
            // to a whole number first.
            if (check_collection.isChecked()) {
                for (int g = 0; g < collectionJson.length(); g++) {
                    JSONObject jsonObject = collectionJson.getJSONObject(g);
                    if (!(jsonObject.optString("pymt_amount").trim().equals(""))) {
                        col_amt += Math.round(Float.parseFloat(jsonObject.optString("pymt_amount")));
                    }
                }
            }
            else
            {
                // This replaces the activity's collection list itself, so payments entered earlier
                // are dropped from the record when the box is unchecked.
                collectionJson = new JSONArray();
            }
            jsonObjectTemp.put("collection_list",collectionJson);
            jsonObjectTemp.put("collection_value",col_amt);

            JSONArray salesReturnArray = new JSONArray();
            if (returnIndicator.equals("1")) {
                // Returns follow the same rules as stock: zero or blank qty rows are left out of
                // the list, but their amounts are still counted in the total.
                for(int g=0; g < returnProductJson.length(); g++) {
                    JSONObject jsonObject = returnProductJson.getJSONObject(g);
                    if (!(jsonObject.optString("qty").equals("") || jsonObject.optString("qty").equals("0"))) {
                        salesReturnArray.put(jsonObject);
                    }
                    if (!(jsonObject.optString("total_amount").trim().equals(""))) {
                        return_tamt += Math.round(Float.parseFloat(jsonObject.optString("total_amount")));
                    }
                }
            }
            jsonObjectTemp.put("sales_return_list",salesReturnArray);
            jsonObjectTemp.put("sales_return_value",return_tamt);

            jsonObjectTemp.put("battery_percentage",UtilClass.mobileBatteryPersentage(ENTRYVISTEXISTSHOPDETAILS_CONTEXT));
            // The database calls below take an array, so the single record is wrapped in one.
            myjsonArray.put(jsonObjectTemp);

            if(strFunctionKey.equals("add_01"))
            {
                // The record is written to the local database first. A sync is started whenever
                // the device is online, whether or not the write succeeded.
                Boolean isInsert = dataBaseOutletVisit.insert_AddOutletVisit(myjsonArray);
                if(UtilClass.isOnline(ENTRYVISTEXISTSHOPDETAILS_CONTEXT))
                {
                    UtilBackrounSync.OfflineSyncProcessMethod(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                }
                if (isInsert) {

                    // The same preference value is written after a successful add and after a
                    // successful update.
                    UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT,"visit_outlet_loadstatus","visit_outlet_saveupdate");
                    toastmessage("Added successfully");
                    // After a successful add, the screen stays open while the images are saved and
                    // the share prompt is shown. After a successful update, the screen closes
                    // instead.
                    saveimageinlocaldata();
                    deleteWhatappSharePhoto();
                    shareimagealerts();
                }
                else
                {
                    toastmessage("Added failed");
                }
            }
            else
            {
                Boolean isUpdated = dataBaseOutletVisit.insert_UpdateOutletVisit(myjsonArray);
                if(UtilClass.isOnline(ENTRYVISTEXISTSHOPDETAILS_CONTEXT))
                {
                    UtilBackrounSync.OfflineSyncProcessMethod(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                }
                if(isUpdated)
                {
                    UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT,"visit_outlet_loadstatus","visit_outlet_saveupdate");
                    toastmessage("Updated successfully");
                    finish();
                }
                else
                {
                    toastmessage("Updated failed");
                }
            }
            UtilClass.dismissProgressDialog();
        } catch (JSONException e) {
        }
    }

    public void ActivityFinish()
    {
        finish();
    }

    public void visitShopAddAPICall(String key) {
        UtilClass.showProgressDialog(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);

        // Timestamp in device-local time with second precision.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String visit_date_time = df.format(new Date());

        // total number of photos taken for this visit
        int total_photos = photo1_count + photo2_count + photo3_count + photo4_count + photo5_count;

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", key);
            jsonObject.put("visit_filter", selectOutletType);
            jsonObject.put("user_id", user_id);
            jsonObject.put("emp_id", emp_id);
            jsonObject.put("comp_id", comp_id);
            jsonObject.put("visit_dist_id", distributor_beat_base_id);
            jsonObject.put("visit_shop_id", outlet_id);
            jsonObject.put("visit_shop_name", outlet_name);
            jsonObject.put("visit_beat_id", beat_id);
            jsonObject.put("visit_date_time", visit_date_time);
            jsonObject.put("visit_last_deliver_dt", "");
            jsonObject.put("visit_last_delivery_amt", "");
            jsonObject.put("visit_lat", accuracy_lat);
            jsonObject.put("visit_long", accuracy_long);
            jsonObject.put("visit_photo_path1", "");
            jsonObject.put("visit_photo_path2", "");
            jsonObject.put("visit_reason_id", generalVisitReasonId);
            jsonObject.put("visit_reason_name", generalVisitReason);
            // Apostrophes are removed from the comment text before it is sent.
            jsonObject.put("visit_comments", etxt_compliance.getText().toString().replace("'", ""));
            jsonObject.put("visit_gps_lat", accuracy_gps_lat);
            jsonObject.put("visit_gps_long", accuracy_gps_long);
            jsonObject.put("visit_gps_accuracy", accuracy_gps);
            jsonObject.put("visit_network_lat", accuracy_network_lat);
            jsonObject.put("visit_network_long", accuracy_network_long);
            jsonObject.put("visit_network_accuracy", accuracy_network);
            jsonObject.put("visit_total_loc_points", str_latlong_array_count);
            jsonObject.put("visit_mobile_type", str_mobile_type);
            jsonObject.put("visit_no_of_photo_count", String.valueOf(total_photos));
            jsonObject.put("visit_shop_dist_id", distributor_beat_base_id);
            jsonObject.put("visit_shop_order_location_ind", outletOrderTypeValue);
            jsonObject.put("visit_shop_distribution_id", "");
            // The manual and scheme-based discounts are summed. For example, 5.0 + 2.0 sends 7.0
            // as a number. The amounts 12.5 + 3.25 are sent as the string "15.75". String.format
            // takes its decimal separator from the default locale.
            jsonObject.put("promotional_discount_percentage", discountPersentage + schemeBasedPromotionalDiscountPercentage);
            jsonObject.put("promotional_discount_amount", String.format("%.2f", discountAmount + schemeBasedPromotionalDiscountAmount));
            jsonObject.put("total_discount_amount", txt_total_discount_amount.getText().toString());
            jsonObject.put("price_group_id", priceGroupId);
            jsonObject.put("price_group_type", priceGroupType);
            jsonObject.put("promotional_discount_apply_indicator", promotionalDiscountApplyIndicator);

            //Adding Orders
            String get_visit_order_value = tv_total_order_amt.getText().toString();
            // Strips the currency prefix and thousands separators, so "Rs.1,250.00" becomes
            // "1250.00".
            String actual_visit_order_value = get_visit_order_value != null ? get_visit_order_value.replace("Rs.", "").replace(",", "") : "0";
            // A general-visit-only visit always sends an order value of "0", even when take-order
            // is on. The real amount is sent only when general-visit-only is off and take-order is
            // "1".
            if (generalVisitOnlyIndicator.equals("1"))
                jsonObject.put("visit_order_value", "0");
            else if (takeOrderIndicator.equals("1"))
                jsonObject.put("visit_order_value", actual_visit_order_value);
            else
                jsonObject.put("visit_order_value", "0");

            String get_supply_total_amount = etxt_supply_amount.getText().toString();
            jsonObject.put("supply_total_amount", get_supply_total_amount.equals("") ? "0" : get_supply_total_amount);

            jsonObject.put("shop_supply_list", "");

            // The order distributor and payment mode are filled only when take-order is "1".
            // Otherwise they are sent as empty strings.
            if (takeOrderIndicator.equals("1"))
                jsonObject.put("visit_so_dist_id", orderDistributorId);
            else
                jsonObject.put("visit_so_dist_id", "");

            //Payment Type For Order
            if (takeOrderIndicator.equals("1") && isVistsOrderPaymentType)
                jsonObject.put("visit_payment_mode", orderPaymentType);
            else
                jsonObject.put("visit_payment_mode", "");

            JSONArray shopOrderArray = new JSONArray();
            if (takeOrderIndicator.equals("1")) {
                for (int i = 0; i < cardProductsJson.length(); i++) {
                    JSONObject getProduct = cardProductsJson.getJSONObject(i);
                    // Lines whose qty is empty or exactly "0" are dropped. The test compares
                    // strings, so values such as "0.0" or "00" are still sent.
                    if (!getProduct.optString("qty").equals("") && !getProduct.optString("qty").equals("0")) {
                        shopOrderArray.put(getProduct);
                    }
                }
            }
            jsonObject.put("shop_order_list", shopOrderArray);

            //Current Stock
            JSONArray currentStockArray = new JSONArray();
            if (currentStockIndicator.equals("1")) {
                for (int i = 0; i < add_currentstock_json.length(); i++) {
                    JSONObject getCurrentStk = add_currentstock_json.getJSONObject(i);

                    if (!getCurrentStk.optString("qty").equals("") && !getCurrentStk.optString("qty").equals("0")) {
                        currentStockArray.put(getCurrentStk);
                    }
                }
            }
            jsonObject.put("shop_stock_list", currentStockArray);

            //Collection
            if (check_collection.isChecked()) {
                jsonObject.put("collection_list", collectionJson);
            } else {
                JSONArray jsonArray = new JSONArray();
                collectionJson = jsonArray;
                jsonObject.put("collection_list", collectionJson);
            }

            JSONArray returnArray = new JSONArray();

            if (returnIndicator.equals("1")) {
                for (int i = 0; i < returnProductJson.length(); i++) {
                    JSONObject sales_return = returnProductJson.getJSONObject(i);

                    if (!sales_return.optString("qty").equals("") && !sales_return.optString("qty").equals("0")) {
                        returnArray.put(sales_return);
                    }
                }
            }
            jsonObject.put("sales_return_list", returnArray);

            //Mobile Battery Percentage
            jsonObject.put("battery_percentage", UtilClass.mobileBatteryPersentage(ENTRYVISTEXISTSHOPDETAILS_CONTEXT));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        VolleyRequest.getInstance().visitexistingshopJsonAPICall(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, key, jsonObject, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // "1" means the visit was saved. Only the "add_01" key goes on to post-visit
                // processing.
                if (response.equals("1")) {
                    if (key.equals("add_01")) {
                        UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "visit_outlet_loadstatus", "visit_outlet_saveupdate");

                        // Read before PostVisitCreation so that photoUploadAPIRequest and the
                        // non-view branch of imageuriaddjson tag their data with the new visit's
                        // id.
                        str_outlet_visited_id = UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "shop_visit_id", null);

                        PostVisitCreation();
                    }

                } else if (response.equals("2")) {
                    btn_submit_action.setClickable(true);
                    btn_submit_action.setEnabled(true);
                    UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "visit_outlet_loadstatus", "");
                    UtilClass.dismissProgressDialog();
                    outletMasterMandatoryFieldsAlert();
                } else {
                    // Any other response re-enables submit and shows the text stored under the
                    // "message" preference. String.valueOf turns a missing message into "null"
                    // instead of throwing.
                    btn_submit_action.setClickable(true);
                    btn_submit_action.setEnabled(true);
                    UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "visit_outlet_loadstatus", "");
                    UtilClass.dismissProgressDialog();

                    String alert_error_msg = UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "message", null);
                    toastmessage(String.valueOf(alert_error_msg));
                }
            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
            }
        });

    }

    private void PostVisitCreation() {
        // Polls every 250 ms until printPhotoTaskCount drops to zero. The success toast, the local
        // URI save, the photo upload and the share prompt all wait until then.
        if (printPhotoTaskCount > 0) {
            try {
                // photo tasks still running: check again shortly
                new Handler().postDelayed(this::PostVisitCreation, 250);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            toastmessage("Outlet Visit Added Successfully");

            // This must run before shareimagealerts, because it refills imgeuri and
            // shareimagealerts chooses its path from imgeuri's size.
            saveimageinlocaldata();
            photoUploadAPIRequest();
            deleteWhatappSharePhoto();
            UtilClass.dismissProgressDialog();
            shareimagealerts();
        }
    }

    /**
     * Stores each photo URI under its own numbered add_outlet_visit_delete_photos key. Exceptions
     * are swallowed so that PostVisitCreation still reaches the upload and share steps.
     */
    private void deleteWhatappSharePhoto() {
        try {
            if (uri_photo1 != null && !uri_photo1.equals("")) {
                UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "add_outlet_visit_delete_photos1", String.valueOf(uri_photo1));
            }
            if (uri_photo2 != null && !uri_photo2.equals("")) {
                UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "add_outlet_visit_delete_photos2", String.valueOf(uri_photo2));
            }

            if (uri_photo3 != null && !uri_photo3.equals("")) {
                UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "add_outlet_visit_delete_photos3", String.valueOf(uri_photo3));
            }

            if (uri_photo4 != null && !uri_photo4.equals("")) {
                UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "add_outlet_visit_delete_photos4", String.valueOf(uri_photo4));
            }

            if (uri_photo5 != null && !uri_photo5.equals("")) {
                UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "add_outlet_visit_delete_photos5", String.valueOf(uri_photo5));
            }

        } catch (Exception e) {
        }
    }

    /**
     * The photo upload's result is ignored in both callbacks. The visit is already reported as
     * added before this request is made.
     */
    public void photoUploadAPIRequest() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("comp_id", comp_id);
        hashMap.put("emp_id", emp_id);
        hashMap.put("visit_id", str_outlet_visited_id);
        hashMap.put("visit_photo_path1", encodedBase64Image_One);
        hashMap.put("visit_photo_path2", encodedBase64Image_Two);
        hashMap.put("visit_photo_path3", encodedBase64Image_Three);
        hashMap.put("visit_photo_path4", encodedBase64Image_Four);
        hashMap.put("visit_photo_path5", encodedBase64Image_Five);

        VolleyRequest.getInstance().outletvisitphotouploadrequest(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "browse", hashMap, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {

            }

            @Override
            public void notifyError(String error) {

            }
        });
    }

    public void saveimageinlocaldata() {
        //Store the photo URIs of this visit in the shared preferences
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing key yields "default value", which is not JSON. Parsing it throws, and
        // array_storeimage then keeps whatever it held before.
        String getvalue = sharedPreferences.getString("storeimageuri", "default value");
        try {
            array_storeimage = new JSONArray(getvalue);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Cleared first so imgeuri holds only this visit's photos, in slot order 1 to 5.
        imgeuri.clear();
        if (uri_photo1 != null && !uri_photo1.equals("")) {
            imgeuri.add(uri_photo1);
            imageuriaddjson("1", String.valueOf(uri_photo1));
        }
        if (uri_photo2 != null && !uri_photo2.equals("")) {
            imgeuri.add(uri_photo2);
            imageuriaddjson("2", String.valueOf(uri_photo2));
        }
        if (uri_photo3 != null && !uri_photo3.equals(""))  {
            imgeuri.add(uri_photo3);
            imageuriaddjson("3", String.valueOf(uri_photo3));
        }
        if (uri_photo4 != null && !uri_photo4.equals(""))  {
            imgeuri.add(uri_photo4);
            imageuriaddjson("4", String.valueOf(uri_photo4));
        }
        if (uri_photo5 != null && !uri_photo5.equals(""))  {
            imgeuri.add(uri_photo5);
        }

        SharedPreferences.Editor editor = sharedPreferences.edit();
        // apply() writes the preference asynchronously. The in-memory value is visible to readers
        // at once.
        editor.putString("storeimageuri", String.valueOf(array_storeimage));
        editor.apply();
    }


    /**
     * In "view" mode the entry for the same visited_id and slot is overwritten in place, or
     * appended if none exists, so re-saving a viewed visit does not add duplicates. For any other
     * mode the entry is always appended under the new visit id.
     */
    public void imageuriaddjson(String index_values, String image_uri) {

        if (selectedkey.equals("view")) {
            Boolean update_record = false;
            try {
                for (int i = 0; i < array_storeimage.length(); i++) {
                    JSONObject obj = (JSONObject) array_storeimage.get(i);
                    if (obj.optString("visited_id").equals(selected_visited_id) && obj.optString("index_values").equals(index_values)) {
                        update_record = true;
                        obj.put("image_uri", image_uri);
                        array_storeimage.put(i, obj);
                        break;
                    }
                }
                if (!update_record) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("visited_id", selected_visited_id);
                        jsonObject.put("index_values", index_values);
                        jsonObject.put("image_uri", image_uri);
                        array_storeimage.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("visited_id", str_outlet_visited_id);
                jsonObject.put("index_values", index_values);
                jsonObject.put("image_uri", image_uri);
                array_storeimage.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }


        /**
         * The WhatsApp share is offered only when there are photos and the screen is in "view"
         * mode. Every other case falls back to the general image-or-text prompt.
         */
        public void shareimagealerts()
        {
            if (imgeuri.size() > 0) {

                if (selectedkey.equals("view")) {
                    sharingoptionwhatsapp();
                } else {
                    shareimageortextalerts();
                }
            } else {
                shareimageortextalerts();
            }
        }

    /*
     * Outlet visit entry screen. It builds the visit payload for the server and can share a short
     * visit summary through WhatsApp. Every indicator string is compared with "1", so each must be
     * non-null before the share or submit methods run.
     */

    public void shareimageortextalerts() {
        View promptView = LayoutInflater.from(ENTRYVISTEXISTSHOPDETAILS_CONTEXT).inflate(R.layout.share_alertdialog, null);
        androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
        alertDialogBuilder.setView(promptView)
                .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // startActivity returns immediately, so finish does not wait for the share
                        // to complete.
                        sharingoptionwhatsapp();
                        finish();
                    }
                })
                .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Removes up to five temporary images before closing. Null or empty paths
                        // are skipped. Any exception stops the remaining deletions, but the
                        // activity still finishes.
                        try {
                            if (deleteImagePath1 != null && !deleteImagePath1.trim().equals("")) {
                                File file = UtilClass.PathUriConvertToFile(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, deleteImagePath1);
                                if (file != null) {
                                    file.delete();
                                }
                            }
                            if (deleteImagePath2 != null && !deleteImagePath2.equals("")) {
                                File file = UtilClass.PathUriConvertToFile(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, deleteImagePath2);
                                if (file != null) {
                                    file.delete();
                                }
                            }
                            if (deleteImagePath3 != null && !deleteImagePath3.equals("")) {
                                File file = UtilClass.PathUriConvertToFile(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, deleteImagePath3);
                                if (file != null) {
                                    file.delete();
                                }
                            }
                            if (deleteImagePath4 != null && !deleteImagePath4.equals("")) {
                                File file = UtilClass.PathUriConvertToFile(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, deleteImagePath4);
                                if (file != null) {
                                    file.delete();
                                }
                            }
                            if (deleteImagePath5 != null && !deleteImagePath5.equals("")) {
                                File file = UtilClass.PathUriConvertToFile(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, deleteImagePath5);
                                if (file != null) {
                                    file.delete();
                                }
                            }
                        } catch (Exception e) {

                        }
                        finish();
                    }
                });
        alertDialogBuilder.show();
    }

    /**
     * Takes a package name. Returns true only if the package manager can resolve it.
     */
    private boolean appInstalledOrNot(String packageName) {

        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    public void sharingoptionwhatsapp() {
        // Day-month-year with a 12-hour clock and an AM/PM marker, for display only.
        SimpleDateFormat dateformat = new SimpleDateFormat("dd-MM-yyyy hh:mm a");
        String date_time = dateformat.format(new Date());
        date_time = "\n" + date_time;

        String supply_text = "";
        if (supplyIndicator.equals("1")) {
            String supplyAmount = etxt_supply_amount.getText().toString();
            if (supplyAmount != null && !supplyAmount.equals("")) {
                double newSupplyAmount = Double.parseDouble(String.valueOf(supplyAmount));
                supply_text = "\nSupply Amount: Rs." + formatter.format(newSupplyAmount);
            } else {
                supply_text = "\nSupply Amount: Rs.0";
            }
        }

        // The return amount text takes the place of the supply amount text
        if (returnIndicator.equals("1")) {
            // The "Rs." prefix is stripped before parsing. For example, "Rs. 350" becomes 350.0
            // and is then reformatted with formatter.
            String returnAmount = txt_total_return_amount.getText().toString().replace("Rs.", "").trim();
            if (returnAmount != null && !returnAmount.equals("")) {
                double newAmount = Double.parseDouble(String.valueOf(returnAmount));
                supply_text = "\nReturn Amount: Rs." + formatter.format(newAmount);
            } else {
                supply_text = "\nReturn Amount: Rs.0";
            }
        }

        String total_order_amount_text = "";
        if (takeOrderIndicator.equals("1")) {
            String totalOrderAmt = tv_total_order_amt.getText().toString();
            if (totalOrderAmt != null && !totalOrderAmt.equals("")) {
                total_order_amount_text = "\nOrder Amount: " + totalOrderAmt;
            } else {
                total_order_amount_text = "\nOrder Amount: Rs.0";
            }
        }

        boolean installapp = appInstalledOrNot("com.whatsapp");
        boolean installapp1 = appInstalledOrNot("com.whatsapp.w4b");

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.setType("text/plain");

        String location_text = "";
        // With photos, the text holds only the outlet name and amounts, and the MIME type becomes
        // image/jpg. Without photos, it also carries the date and a map link.
        if (imgeuri.size() > 0) {
            String supply_order_details = outlet_name
                    + supply_text + total_order_amount_text;
            shareIntent.putExtra(Intent.EXTRA_TEXT, supply_order_details);
            shareIntent.putExtra(Intent.EXTRA_STREAM, imgeuri);
            shareIntent.setType("image/jpg");
        } else {
            String text = "Outlet Visit :" + "\n" + outlet_name
                    + date_time + supply_text + total_order_amount_text;
            // GPS coordinates are preferred over network ones. A latitude of "0" or "0.0" means no
            // fix. If neither source has a fix, no location line is added.
            if (accuracy_gps_lat != null && !accuracy_gps_lat.equals("0") && !accuracy_gps_lat.equals("0.0")) {
                location_text = "\nLocation : http://maps.google.com/maps?q=" + accuracy_gps_lat + "," + accuracy_gps_long;
            } else if (accuracy_network_lat != null && !accuracy_network_lat.equals("0") && !accuracy_network_lat.equals("0.0")) {
                location_text = "\nLocation : http://maps.google.com/maps?q=" + accuracy_network_lat + "," + accuracy_network_long;
            }
            shareIntent.putExtra(Intent.EXTRA_TEXT, text + location_text);
        }

        // With both WhatsApp packages installed, a chooser is shown. With exactly one, the intent
        // targets that package. With neither, only a toast appears and nothing is shared.
        if (installapp && installapp1) {
            startActivity(Intent.createChooser(shareIntent, "Share"));
            startActivity(shareIntent);
        } else if (installapp) {
            shareIntent.setPackage("com.whatsapp");
            startActivity(shareIntent);
        } else if (installapp1) {
            shareIntent.setPackage("com.whatsapp.w4b");
            startActivity(shareIntent);
        } else {
            toastmessage("Please install WhatsApp to share photos.");
        }
        // The activity closes here only when offline mode is on and the user is not an admin.
        // Otherwise it stays open, apart from the dialog's YES path, which finishes by itself.
        if (offlineFeatureEnableIndicator.equals("1") && !adminIndicator.equals("1")) {
            finish();
        }

    }

    public void visitShopUpdateAPICall(String key) {

        UtilClass.showProgressDialog(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);

        // The server timestamp uses a 24-hour clock in the device's default time zone.
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateToStr = dateformat.format(new Date());

        // The photo count is the sum of the four slot counts, for example 2+0+1+0 = 3, sent as
        // "3".
        int total_photo_count = photo1_count + photo2_count + photo3_count + photo4_count;
        JSONObject jsonObjectParam = new JSONObject();
        try {
            jsonObjectParam.put("key", key);
            jsonObjectParam.put("user_id", user_id);
            jsonObjectParam.put("emp_id", emp_id);
            jsonObjectParam.put("comp_id", comp_id);
            jsonObjectParam.put("visit_shop_id", outlet_id);
            jsonObjectParam.put("visit_beat_id", beat_id);
            jsonObjectParam.put("visit_date_time", dateToStr);
            jsonObjectParam.put("visit_dist_id", distributor_beat_base_id);
            jsonObjectParam.put("visit_last_deliver_dt", "");
            jsonObjectParam.put("visit_last_delivery_amt", "");
            jsonObjectParam.put("visit_lat", accuracy_lat);
            jsonObjectParam.put("visit_long", accuracy_long);
            jsonObjectParam.put("visit_photo_path1", "");
            jsonObjectParam.put("visit_photo_path2", "");
            jsonObjectParam.put("visit_reason_id", generalVisitReasonId);
            jsonObjectParam.put("visit_reason_name", generalVisitReason);
            // Single quotes are removed from the comment text before it is sent.
            jsonObjectParam.put("visit_comments", etxt_compliance.getText().toString().replace("'", ""));
            jsonObjectParam.put("visit_gps_lat", accuracy_gps_lat);
            jsonObjectParam.put("visit_gps_long", accuracy_gps_long);
            jsonObjectParam.put("visit_gps_accuracy", accuracy_gps);
            jsonObjectParam.put("visit_network_lat", accuracy_network_lat);
            jsonObjectParam.put("visit_network_long", accuracy_network_long);
            jsonObjectParam.put("visit_network_accuracy", accuracy_network);
            jsonObjectParam.put("visit_total_loc_points", str_latlong_array_count);
            jsonObjectParam.put("visit_mobile_type", str_mobile_type);
            jsonObjectParam.put("visit_no_of_photo_count", String.valueOf(total_photo_count));
            jsonObjectParam.put("visit_shop_dist_id", distributor_beat_base_id);
            jsonObjectParam.put("visit_shop_distribution_id", "");
            jsonObjectParam.put("visit_order_old_value", salesOrderOldAmount);
            jsonObjectParam.put("visit_shop_order_location_ind", outletOrderTypeValue);
            jsonObjectParam.put("visit_id", selected_visited_id);
            // Manual and scheme-based values are added together. The percentage goes as a raw
            // double. The amount is formatted to two decimals, for example 10 + 5.5 gives "15.50".
            jsonObjectParam.put("promotional_discount_percentage", discountPersentage + schemeBasedPromotionalDiscountPercentage);
            jsonObjectParam.put("promotional_discount_amount", String.format("%.2f", discountAmount + schemeBasedPromotionalDiscountAmount));
            jsonObjectParam.put("total_discount_amount", txt_total_discount_amount.getText().toString());
            jsonObjectParam.put("promotional_discount_apply_indicator", promotionalDiscountApplyIndicator);

            String orderAmount = tv_total_order_amt.getText().toString();
            if (orderAmount != null) {
                // Strips the currency prefix and thousands separators, for example "Rs.1,250.00"
                // becomes "1250.00".
                orderAmount = orderAmount.replace("Rs.", "").replace(",", "");
            } else {
                orderAmount = "0";
            }
            // A general-only visit always reports order value "0", even with order taking on.
            // shop_order_list is still filled whenever takeOrderIndicator is "1".
            if (generalVisitOnlyIndicator.equals("1")) {
                // GENERAL ONLY VISIT
                jsonObjectParam.put("visit_order_value", "0");
            } else if (takeOrderIndicator.equals("1")) {
                jsonObjectParam.put("visit_order_value", orderAmount);
            } else {
                jsonObjectParam.put("visit_order_value", "0");
            }
            String supplyAmount = etxt_supply_amount.getText().toString();
            // A blank supply field is sent as "0". Any other text is sent as typed, without
            // parsing.
            if (supplyAmount.equals("")) {
                supplyAmount = "0";
            }
            jsonObjectParam.put("supply_total_amount", supplyAmount);
            jsonObjectParam.put("shop_supply_list", "");

            // A payment mode is sent only when order taking is on and the payment-type flag is
            // true. Otherwise it is an empty string.
            if (takeOrderIndicator.equals("1") && isVistsOrderPaymentType) {
                jsonObjectParam.put("visit_payment_mode", orderPaymentType);
            } else {
                jsonObjectParam.put("visit_payment_mode", "");
            }

            JSONArray products = new JSONArray();
            if (takeOrderIndicator.equals("1")) {
                // Only lines whose qty is neither empty nor exactly "0" are sent. The same rule is
                // applied to stock and return lines.
                for (int i = 0; i < cardProductsJson.length(); i++) {
                    JSONObject jsonObject = cardProductsJson.getJSONObject(i);
                    if (!jsonObject.optString("qty").equals("") && !jsonObject.optString("qty").equals("0")) {
                        products.put(jsonObject);
                    }
                }
            }
            jsonObjectParam.put("shop_order_list", products);

            JSONArray stockproducts = new JSONArray();
            if (currentStockIndicator.equals("1")) {
                for (int i = 0; i < add_currentstock_json.length(); i++) {
                    JSONObject jsonObject = add_currentstock_json.getJSONObject(i);
                    if (!jsonObject.optString("qty").equals("") && !jsonObject.optString("qty").equals("0")) {
                        stockproducts.put(jsonObject);
                    }
                }
            }
            jsonObjectParam.put("shop_stock_list", stockproducts);

            if (takeOrderIndicator.equals("1")) {
                jsonObjectParam.put("visit_so_dist_id", orderDistributorId);
            } else {
                jsonObjectParam.put("visit_so_dist_id", "");
            }

            // Collection List JSON
            JSONArray collectionProducts = new JSONArray();
            // Only entries with pymt_status_ind "0" are included. The collection_list key is
            // always sent, as an empty array when the box is unchecked.
            if (check_collection.isChecked()) {
                for (int i = 0; i < collectionJson.length(); i++) {
                    JSONObject jsonObject = collectionJson.getJSONObject(i);
                    if (jsonObject.optString("pymt_status_ind").equals("0")) {
                        collectionProducts.put(jsonObject);
                    }
                }
                jsonObjectParam.put("collection_list", collectionProducts);
            } else {
                jsonObjectParam.put("collection_list", collectionProducts);
            }
            JSONArray returnproducts = new JSONArray();
            if (returnIndicator.equals("1")) {
                for (int i = 0; i < returnProductJson.length(); i++) {
                    JSONObject jsonObject = returnProductJson.getJSONObject(i);
                    if (!jsonObject.optString("qty").equals("") && !jsonObject.optString("qty").equals("0")) {
                        returnproducts.put(jsonObject);
                    }
                }
            }
            jsonObjectParam.put("sales_return_list", returnproducts);
            // Mobile battery percentage
            jsonObjectParam.put("battery_percentage", UtilClass.mobileBatteryPersentage(ENTRYVISTEXISTSHOPDETAILS_CONTEXT));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        VolleyRequest.getInstance().visitexistingshopJsonAPICall(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, key, jsonObjectParam, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // Only the string "1" counts as success. With key "add", success re-enables the
                // button and finishes at once. Any other key hands off to PostVisitUpdation, which
                // finishes later.
                if (response.equals("1")) {
                    if (key.equals("add")) {
                        toastmessage("Outlet Visit Added Successfully");
                        btn_submit_action.setClickable(true);
                        btn_submit_action.setEnabled(true);
                        // This status is cleared to "" on failure, so it holds
                        // "visit_outlet_saveupdate" only after a successful save.
                        UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "visit_outlet_loadstatus", "visit_outlet_saveupdate");
                        UtilClass.dismissProgressDialog();
                        finish();
                    } else {
                        UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "visit_outlet_loadstatus", "visit_outlet_saveupdate");
                        Str_updatevalues = "";
                        str_outlet_visited_id = selected_visited_id;
                        PostVisitUpdation();
                    }
                } else {
                    btn_submit_action.setClickable(true);
                    btn_submit_action.setEnabled(true);
                    // The server message is read from preferences. If it is absent, String.valueOf
                    // shows the text "null".
                    String message = UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "message", null);
                    toastmessage(String.valueOf(message));
                    UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "visit_outlet_loadstatus", "");
                    UtilClass.dismissProgressDialog();
                }
            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
            }
        });
    }

    /**
     * Waits until printPhotoTaskCount is zero. Only then does it save the local data, start the
     * photo upload, dismiss progress and finish the activity.
     */
    private void PostVisitUpdation() {
        // While photo tasks are pending, this method re-posts itself every 250 ms instead of
        // blocking the thread.
        if (printPhotoTaskCount > 0) {
            //Handler
            try {
                // A Handler built without a Looper uses the calling thread's looper, so each retry
                // runs on the same thread. On a thread with no looper the constructor throws; the
                // catch only logs it, and no further retry is posted.
                Handler mainHandler = new Handler();
                mainHandler.postDelayed(this::PostVisitUpdation, 250);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            toastmessage("Outlet Visit Updated Successfully");
            //Save local data
            saveimageinlocaldata();
            //API call
            photoUploadAPIRequest();
            UtilClass.dismissProgressDialog();
            finish();
        }
    }

    /*
     * Screen for entering an outlet visit: the user picks a beat for the selected distributor, then an
     * outlet in that beat, and the outlet's details and stock list are loaded. Lists come from the
     * local master tables unless adminIndicator is "1", in which case they come from the server.
     */

    // Fills the beat list from the local beat master, or from the server when adminIndicator is "1".
    private void distributorBaseBeatListAPIRequest() {
        // adminIndicator must be set before this runs. Any value other than "1" uses the local
        // beat master.
        if (!adminIndicator.equals("1")) {
            // Cleared first so that picking another distributor does not add to the beats of the
            // previous one.
            autotext_beatid_list.clear();
            autotext_beatname_list.clear();
            Cursor cursor = dataBaseMaster.getdataBeatMaster();
            if (cursor.getCount() != 0) {
                while (cursor.moveToNext()) {
                    String strDistributorID = cursor.getString(cursor.getColumnIndex("distributor_id"));
                    // Only beats whose distributor_id matches the selected distributor are kept.
                    if (strDistributorID.equals(distributor_beat_base_id)) {
                        autotext_beatid_list.add(cursor.getString(cursor.getColumnIndex("beat_id")));
                        autotext_beatname_list.add(cursor.getString(cursor.getColumnIndex("beat_name")));
                    }
                }
                // The adapter wraps the list that was just filled, so it is rebuilt after each
                // refill.
                autosearch_beat_name = new ArrayAdapter<String>(ENTRYVISTEXISTSHOPDETAILS_CONTEXT,
                        android.R.layout.simple_list_item_1, autotext_beatname_list);
                beatname_search_txt.setAdapter(autosearch_beat_name);
                beatname_search_txt.setFocusable(true);
                beatname_search_txt.setFocusableInTouchMode(true);

            } else {
                toastmessage("Beat is not available for this " + distributor_beat_base_name);
                autosearch_beat_name = new ArrayAdapter<String>(ENTRYVISTEXISTSHOPDETAILS_CONTEXT,
                        android.R.layout.simple_list_item_1, autotext_beatname_list);
                beatname_search_txt.setAdapter(autosearch_beat_name);

            }
            // This also covers a beat table that has rows, but none for this distributor.
            if (autotext_beatid_list == null || autotext_beatid_list.size() == 0) {
                toastmessage("Beat is not available for this " + distributor_beat_base_name);
                autosearch_beat_name = new ArrayAdapter<String>(ENTRYVISTEXISTSHOPDETAILS_CONTEXT,
                        android.R.layout.simple_list_item_1, autotext_beatname_list);
                beatname_search_txt.setAdapter(autosearch_beat_name);
            }

        } else {
            // The lists stay empty until the server answers, because the request below returns
            // before the response arrives.
            autotext_beatname_list.clear();
            autotext_beatid_list.clear();
            HashMap<String, String> parms = new HashMap<String, String>();
            parms.put("key", "beat_list");
            parms.put("comp_id", comp_id);
            parms.put("emp_id", emp_id);
            parms.put("dist_id", distributor_beat_base_id);
            VolleyRequest.getInstance().distributorBaseBeatAPICall(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "beat", parms, new InterfaceVolley<String>() {
                @Override
                public void notifyError(String result) {
                    UtilClass.dismissProgressDialog();
                }

                @Override
                public void notifyResponse(Object response) {
                    // An Integer 0 response means no beats. Any other response is cast to the beat
                    // array, so a different type fails the cast.
                    if (response.equals(0)) {
                        autosearch_beat_name = new ArrayAdapter<String>(ENTRYVISTEXISTSHOPDETAILS_CONTEXT,
                                android.R.layout.simple_list_item_1, autotext_beatname_list);
                        beatname_search_txt.setAdapter(autosearch_beat_name);
                        toastmessage("There is No beat available for this distributor \"" + distributor_beat_base_name + "\"");
                    } else {
                        distBaseBeatList = (DistiBeatBaseOutlet_Model.distBaseBeatList[]) response;
                        for (int i = 0; i < distBaseBeatList.length; i++) {
                            autotext_beatname_list.add(distBaseBeatList[i].getLogin_beat_mas_name());
                            autotext_beatid_list.add(distBaseBeatList[i].getLogin_beat_mas_id());
                        }
                        autosearch_beat_name = new ArrayAdapter<String>(ENTRYVISTEXISTSHOPDETAILS_CONTEXT,
                                android.R.layout.simple_list_item_1, autotext_beatname_list);
                        beatname_search_txt.setAdapter(autosearch_beat_name);

                    }
                }
            });
        }
    }

    // Fills the outlet list for the selected beat from the local outlet master, or from the server when adminIndicator is "1".
    private void shopMasterListAPICall(String commonPreferenceValue) {
        // Same rule as the beat list: only "1" goes to the server.
        if (!adminIndicator.equals("1")) {
            autocomplete_shopmaster_id.clear();
            autocomplete_shopmaster_name.clear();
            outletPriceGroupIdList.clear();
            outletAddressList.clear();
            outletContactList.clear();
            outletManualLatitudeList.clear();
            outletManualLongitudeList.clear();
            outletMobileTransactionIdList.clear();
            chillerList.clear();
            // Replaced rather than cleared. Each matching row adds one chiller array. A row whose
            // chiller text fails to parse adds none, and the exception is dropped.
            ChillerDetailsJsonAll = new JSONArray();

            Cursor cursor = dataBaseMaster.getdataOutletrMaster();
            if (cursor.getCount() != 0) {
                while (cursor.moveToNext()) {
                    // Only outlets of the selected beat are kept.
                    if (cursor.getString(cursor.getColumnIndex("beat_id")).equals(beat_id)) {
                        autocomplete_shopmaster_id.add(cursor.getString(cursor.getColumnIndex("outlet_id")));
                        autocomplete_shopmaster_name.add(cursor.getString(cursor.getColumnIndex("outlet_name")));
                        outletPriceGroupIdList.add(cursor.getString(cursor.getColumnIndex("price_group_id")));
                        outletAddressList.add(cursor.getString(cursor.getColumnIndex("outlet_address")));
                        outletContactList.add(cursor.getString(cursor.getColumnIndex("outlet_phone_number")));
                        outletManualLatitudeList.add(cursor.getString(cursor.getColumnIndex("shop_manual_lat")));
                        outletManualLongitudeList.add(cursor.getString(cursor.getColumnIndex("shop_manual_long")));
                        outletMobileTransactionIdList.add(cursor.getString(cursor.getColumnIndex("mobile_unique_trans_id")));

                        try {
                            String saveChiller_Data = cursor.getString(cursor.getColumnIndex("chiller_details"));
                            ChillerDetailsJsonAll.put(new JSONArray(UtilClass.CheckNullOffline(saveChiller_Data)));
                        } catch (Exception ignored) {
                        }
                    }
                }
                autosearch_outlet_name = new ArrayAdapter<String>(ENTRYVISTEXISTSHOPDETAILS_CONTEXT,
                        android.R.layout.simple_list_item_1, autocomplete_shopmaster_name);
                outlet_search_txt.setAdapter(autosearch_outlet_name);
                outlet_search_txt.setFocusable(true);
                outlet_search_txt.setFocusableInTouchMode(true);

            } else {
                toastmessage("There is no Outlet available for this " + beat_name);
                autosearch_outlet_name = new ArrayAdapter<String>(ENTRYVISTEXISTSHOPDETAILS_CONTEXT,
                        android.R.layout.simple_list_item_1, autocomplete_shopmaster_name);
                outlet_search_txt.setAdapter(autosearch_outlet_name);
            }
            // This also covers an outlet table that has rows, but none in this beat.
            if (autocomplete_shopmaster_id == null || autocomplete_shopmaster_id.size() == 0) {
                toastmessage("There is no Outlet available for this " + beat_name);
                autosearch_outlet_name = new ArrayAdapter<String>(ENTRYVISTEXISTSHOPDETAILS_CONTEXT,
                        android.R.layout.simple_list_item_1, autocomplete_shopmaster_name);
                outlet_search_txt.setAdapter(autosearch_outlet_name);
            }

        } else {
            // Shown only for the server request. It is dismissed at the end of notifyResponse.
            UtilClass.showProgressDialog(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
            autocomplete_shopmaster_name.clear();
            autocomplete_shopmaster_id.clear();
            outletPriceGroupIdList.clear();
            // In this branch only names, ids, price group ids and price group types are filled.
            // The address, contact, coordinate, transaction and chiller lists are left as they
            // are.
            outletPriceGroupTypeList.clear();
            HashMap<String, String> parms = new HashMap<String, String>();
            // The request key comes from the caller. The beat request above uses the fixed key
            // "beat_list".
            parms.put("key", commonPreferenceValue);
            parms.put("comp_id", comp_id);
            parms.put("emp_id", emp_id);
            parms.put("dist_id", distributor_beat_base_id);
            parms.put("beat_id", beat_id);
            VolleyRequest.getInstance().distributorBaseBeatAPICall(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "local_store", parms, new InterfaceVolley<String>() {
                @Override
                public void notifyError(String result) {

                }

                @Override
                public void notifyResponse(Object response) {
                    if (response.equals(0)) {
                        autosearch_outlet_name = new ArrayAdapter<String>(ENTRYVISTEXISTSHOPDETAILS_CONTEXT,
                                android.R.layout.simple_list_item_1, autocomplete_shopmaster_name);
                        outlet_search_txt.setAdapter(autosearch_outlet_name);
                        toastmessage("There is No outlet available for this beat \"" + beat_name + "\"");
                    } else {
                        // The outlets are read from data saved through UtilClass, not from the
                        // response object itself.
                        distBaseBeat_Outlet_List = UtilClass.get_save_visits_master_outlet(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                        if (distBaseBeat_Outlet_List != null && distBaseBeat_Outlet_List.length > 0) {
                            for (int i = 0; i < distBaseBeat_Outlet_List.length; i++) {
                                autocomplete_shopmaster_name.add(distBaseBeat_Outlet_List[i].getShopmaster_name());
                                autocomplete_shopmaster_id.add(distBaseBeat_Outlet_List[i].getShopmaster_id());
                                outletPriceGroupIdList.add(distBaseBeat_Outlet_List[i].getPriceGroupId());
                                outletPriceGroupTypeList.add(distBaseBeat_Outlet_List[i].getPriceGroupType());
                            }
                            autosearch_outlet_name = new ArrayAdapter<String>(ENTRYVISTEXISTSHOPDETAILS_CONTEXT,
                                    android.R.layout.simple_list_item_1, autocomplete_shopmaster_name);
                            outlet_search_txt.setAdapter(autosearch_outlet_name);
                        }
                    }
                    UtilClass.dismissProgressDialog();
                }
            });
        }
    }

    // Fetches the selected outlet's details and sets up the stock list.
    private void shopMasterViewAPICall() {
        UtilClass.dismissProgressDialog();
        HashMap<String, String> parms = new HashMap<String, String>();
        parms.put("key", "outlet_details");
        parms.put("shop_id", outlet_id);
        parms.put("emp_id", emp_id);
        parms.put("comp_id", comp_id);
        parms.put("state_id", str_emp_login_state_id);
        parms.put("state_name", str_emp_login_state_name);
        parms.put("beat_id", beat_id);
        parms.put("dist_id", distributor_beat_base_id);
        parms.put("shop_id", outlet_id);
        // Reset together with the supplier and category lists before the request, so the previous
        // outlet's entries do not carry over.
        add_supplyname_json = new JSONArray(new ArrayList());

        array_supplyname.clear();
        autotext_order_distri_list_name.clear();
        autotext_order_distri_list_id.clear();
        array_OrderProductCategoryId.clear();
        VolleyRequest.getInstance().shopmasterAPICall(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "outlet_details", parms, new InterfaceVolley<String>() {
            @Override
            public void notifyError(String result) {
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyResponse(Object response) {
                if (response.equals(0)) {
                    UtilClass.dismissProgressDialog();
                    toastmessage("No data available");
                } else {
                    // Outlet details, product stock, distributors and chillers are all read back
                    // from saved data once the response arrives.
                    shopmaster_details = UtilClass.getshopdetails(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                    shopmaster_pro_stock_details = UtilClass.getsave_shopview_pro_stock_details(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                    shopmaster_distri_list_details = UtilClass.getsave_shopview_distri_list_details(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);

                    // The distributor stored in preferences for this outlet is kept apart from
                    // distributor_beat_base_id, which was sent in the request.
                    distributor_id = UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "dist_id", null);
                    distributor_name = UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "dist_company_name", null);
                    outletVisitAlreadyCreateInd = UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "outlet_visit_already_create_ind", null);
                    shopMaster_ChillerDetails = UtilClass.getsave_shopview_chillerdetails(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);

                    // Null is the preference default when the flag was never saved, so it is
                    // checked before equals.
                    if (outletVisitAlreadyCreateInd != null) {
                        if (outletVisitAlreadyCreateInd.equals("1")) {
                            // In this method, the prepopulation below runs right after this call,
                            // whatever the user answers.
                            commonAlertmessage("Outlet visit already created for this " + outlet_name + " today." + "Do you want to create one more outlet visit ?");
                        }
                    }
                    outletMasterViewPrePopulateMethod();
                }
                // Runs on both paths, including "No data available", so the stock list is always
                // rebound to cardProductsJson.
                OrderAdapter_list = new VisitOutlet_StockAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, cardProductsJson, str_show_total_amount, "Add_Outlet", "");
                order_list.setAdapter(OrderAdapter_list);
                UtilClass.dismissProgressDialog();
            }
        });
    }

    /*
     * Entry screen for a visit to an existing outlet. It fills the address, location, distributor
     * choice and chiller list from shop-master data, and it listens for distributor picks on the
     * autocomplete field.
     */

    /**
     * Fills the screen from the shop-master arrays. Each of the product, shop, distributor and
     * chiller sections runs only if its array is non-null and non-empty. Only index 0 of
     * shopmaster_details is used.
     */
    private void outletMasterViewPrePopulateMethod(){
        //Product Array Validation
        if (shopmaster_pro_stock_details != null && shopmaster_pro_stock_details.length > 0) {

            for(int i=0;i<shopmaster_pro_stock_details.length;i++){
                JSONObject jayson_product_details = new JSONObject();

                try{
                    // Only the first product of each category gets an entry, because its category
                    // id is added to array_OrderProductCategoryId once the entry is built. That
                    // list is a field and is not cleared here, so a second call skips every
                    // category already seen in an earlier call.
                    if(!array_OrderProductCategoryId.contains(shopmaster_pro_stock_details[i].getMoutlet_pro_cat_id())){
                        jayson_product_details.put("product_id", shopmaster_pro_stock_details[i].getMoutlet_pro_id());
                        jayson_product_details.put("product_name", shopmaster_pro_stock_details[i].getMoutlet_pro_name());
                        jayson_product_details.put("category_id", shopmaster_pro_stock_details[i].getMoutlet_pro_cat_id());
                        jayson_product_details.put("category_product_name", shopmaster_pro_stock_details[i].getMoutlet_pro_cat_name());
                        // Quantities start empty and amounts start at "0". Price and gst are
                        // copied as given, even when null.
                        jayson_product_details.put("qty", "");
                        jayson_product_details.put("total_qty", "");
                        jayson_product_details.put("price", shopmaster_pro_stock_details[i].getMoutlet_pro_outlet_bill_price());
                        jayson_product_details.put("total_amount", "0");
                        jayson_product_details.put("gst", shopmaster_pro_stock_details[i].getMoutlet_pro_gst());
                        jayson_product_details.put("free_ind", "0");

                        //Brand Id
                        if (shopmaster_pro_stock_details[i].getMoutlet_pro_brand_id() != null) {
                            jayson_product_details.put("brand_id", shopmaster_pro_stock_details[i].getMoutlet_pro_brand_id());

                        } else {
                            jayson_product_details.put("brand_id", "");
                        }

                        //Brand Name
                        if (shopmaster_pro_stock_details[i].getMoutlet_pro_brand_name() != null) {
                            jayson_product_details.put("brand_name", shopmaster_pro_stock_details[i].getMoutlet_pro_brand_name());

                        } else {
                            jayson_product_details.put("brand_name", "");
                        }


                        //Product Unit Type
                        if (shopmaster_pro_stock_details[i].getMoutlet_pro_category_unit_type() != null) {
                            // Blank or whitespace-only values fall back to "PCS", so the entry
                            // always has a non-empty unit type.
                            if (!shopmaster_pro_stock_details[i].getMoutlet_pro_category_unit_type().trim().equals("")) {
                                jayson_product_details.put("product_unit_type", shopmaster_pro_stock_details[i].getMoutlet_pro_category_unit_type());

                            } else {
                                jayson_product_details.put("product_unit_type", "PCS");
                            }
                        } else {
                            jayson_product_details.put("product_unit_type", "PCS");
                        }

                        //Product Package Type
                        if (shopmaster_pro_stock_details[i].getMoutlet_pro_category_package_type() != null) {
                            if (!shopmaster_pro_stock_details[i].getMoutlet_pro_category_package_type().trim().equals("")) {

                                jayson_product_details.put("product_package_type", shopmaster_pro_stock_details[i].getMoutlet_pro_category_package_type());

                            } else {
                                // Blank or missing package type falls back to "BOX".
                                jayson_product_details.put("product_package_type", "BOX");
                            }
                        } else {
                            jayson_product_details.put("product_package_type", "BOX");
                        }

                        //Product Unit in Package
                        if (shopmaster_pro_stock_details[i].getMoutlet_pro_category_package_unit_count() != null) {
                            if (!shopmaster_pro_stock_details[i].getMoutlet_pro_category_package_unit_count().trim().equals("")) {
                                jayson_product_details.put("product_unit_in_package", shopmaster_pro_stock_details[i].getMoutlet_pro_category_package_unit_count());

                            } else {
                                // Blank or missing unit count falls back to "1", meaning one unit
                                // per package.
                                jayson_product_details.put("product_unit_in_package", "1");
                            }
                        } else {
                            jayson_product_details.put("product_unit_in_package", "1");
                        }

                        //Product Indicator
                        if (shopmaster_pro_stock_details[i].getMoutlet_pro_category_package_order_indicator() != null) {
                            // Unlike unit type, package type and unit count, the indicator,
                            // selected type and net weight checks do not trim. A whitespace-only
                            // value such as " " is copied as-is instead of falling back to the
                            // default.
                            if (!shopmaster_pro_stock_details[i].getMoutlet_pro_category_package_order_indicator().equals("")) {

                                jayson_product_details.put("package_based_sales_order_ind",  shopmaster_pro_stock_details[i].getMoutlet_pro_category_package_order_indicator());

                            } else {
                                jayson_product_details.put("package_based_sales_order_ind", "0");
                            }
                        } else {
                            jayson_product_details.put("package_based_sales_order_ind", "0");
                        }

                        if (shopmaster_pro_stock_details[i].getMoutlet_pro_selected_type() != null) {
                            if (!shopmaster_pro_stock_details[i].getMoutlet_pro_selected_type().equals("")) {

                                jayson_product_details.put("product_selected_type", shopmaster_pro_stock_details[i].getMoutlet_pro_selected_type());

                            } else {
                                jayson_product_details.put("product_selected_type", "unitType");
                            }
                        } else {
                            jayson_product_details.put("product_selected_type", "unitType");
                        }

                        //Product Unit In Based Order
                        if (shopmaster_pro_stock_details[i].getMoutlet_pro_category_unit_order_indicator() != null) {
                            if (!shopmaster_pro_stock_details[i].getMoutlet_pro_category_unit_order_indicator().equals("")) {

                                jayson_product_details.put("unit_based_sales_order_ind",  shopmaster_pro_stock_details[i].getMoutlet_pro_category_unit_order_indicator());

                            } else {
                                jayson_product_details.put("unit_based_sales_order_ind", "0");
                            }
                        } else {
                            jayson_product_details.put("unit_based_sales_order_ind", "0");
                        }

                        //Product Net Weight
                        if (shopmaster_pro_stock_details[i].getMoutlet_pro_category_unit_netweight() != null) {
                            if (!shopmaster_pro_stock_details[i].getMoutlet_pro_category_unit_netweight().equals("")) {
                                jayson_product_details.put("product_net_weight", shopmaster_pro_stock_details[i].getMoutlet_pro_category_unit_netweight());

                            } else {
                                jayson_product_details.put("product_net_weight", "0");
                            }
                        } else {
                            jayson_product_details.put("product_net_weight", "0");
                        }

                        // Only the first pass sets the free-product parent fields, free_ind and
                        // the brand fields. The second pass builds entries without these keys.
                        jayson_product_details.put("free_product_parent_category_id", "");
                        jayson_product_details.put("free_product_parent_category_name", "");
                        jayson_product_details.put("total_net_weight", "0");
                        array_OrderProductCategoryId.add(shopmaster_pro_stock_details[i].getMoutlet_pro_cat_id());
                    }
                }
                catch(JSONException e){
                    e.printStackTrace();
                }

            }

            //Products not yet in the current pre order
            for(int i=0;i<shopmaster_pro_stock_details.length;i++){
                JSONObject jayson_product_details = new JSONObject();

                try{
                    // This pass has no per-category limit. It reads array_currentProductCategoryId
                    // but never adds to it, so several products of the same category can each get
                    // an entry.
                    if(!array_currentProductCategoryId.contains(shopmaster_pro_stock_details[i].getMoutlet_pro_cat_id())){
                        jayson_product_details.put("product_id", shopmaster_pro_stock_details[i].getMoutlet_pro_id());
                        jayson_product_details.put("product_name", shopmaster_pro_stock_details[i].getMoutlet_pro_name());
                        jayson_product_details.put("category_id", shopmaster_pro_stock_details[i].getMoutlet_pro_cat_id());
                        jayson_product_details.put("category_product_name", shopmaster_pro_stock_details[i].getMoutlet_pro_cat_name());
                        jayson_product_details.put("qty", "");
                        jayson_product_details.put("total_qty", "");
                        jayson_product_details.put("price", shopmaster_pro_stock_details[i].getMoutlet_pro_outlet_bill_price());
                        jayson_product_details.put("total_amount", "0");
                        jayson_product_details.put("gst", shopmaster_pro_stock_details[i].getMoutlet_pro_gst());

                        //Product Unit Type
                        if (shopmaster_pro_stock_details[i].getMoutlet_pro_category_unit_type() != null) {
                            if (!shopmaster_pro_stock_details[i].getMoutlet_pro_category_unit_type().trim().equals("")) {
                                jayson_product_details.put("product_unit_type", shopmaster_pro_stock_details[i].getMoutlet_pro_category_unit_type());

                            } else {
                                jayson_product_details.put("product_unit_type", "PCS");
                            }
                        } else {
                            jayson_product_details.put("product_unit_type", "PCS");
                        }

                        //Product Package Type
                        if (shopmaster_pro_stock_details[i].getMoutlet_pro_category_package_type() != null) {
                            if (!shopmaster_pro_stock_details[i].getMoutlet_pro_category_package_type().trim().equals("")) {

                                jayson_product_details.put("product_package_type", shopmaster_pro_stock_details[i].getMoutlet_pro_category_package_type());

                            } else {
                                jayson_product_details.put("product_package_type", "BOX");
                            }
                        } else {
                            jayson_product_details.put("product_package_type", "BOX");
                        }

                        //Product Unit in Package
                        if (shopmaster_pro_stock_details[i].getMoutlet_pro_category_package_unit_count() != null) {
                            if (!shopmaster_pro_stock_details[i].getMoutlet_pro_category_package_unit_count().trim().equals("")) {
                                jayson_product_details.put("product_unit_in_package", shopmaster_pro_stock_details[i].getMoutlet_pro_category_package_unit_count());

                            } else {
                                jayson_product_details.put("product_unit_in_package", "1");
                            }
                        } else {
                            jayson_product_details.put("product_unit_in_package", "1");
                        }

                        //Product Indicator
                        if (shopmaster_pro_stock_details[i].getMoutlet_pro_category_package_order_indicator() != null) {
                            if (!shopmaster_pro_stock_details[i].getMoutlet_pro_category_package_order_indicator().equals("")) {

                                jayson_product_details.put("package_based_sales_order_ind",  shopmaster_pro_stock_details[i].getMoutlet_pro_category_package_order_indicator());

                            } else {
                                jayson_product_details.put("package_based_sales_order_ind", "0");
                            }
                        } else {
                            jayson_product_details.put("package_based_sales_order_ind", "0");
                        }

                        if (shopmaster_pro_stock_details[i].getMoutlet_pro_selected_type() != null) {
                            if (!shopmaster_pro_stock_details[i].getMoutlet_pro_selected_type().equals("")) {

                                jayson_product_details.put("product_selected_type", shopmaster_pro_stock_details[i].getMoutlet_pro_selected_type());

                            } else {
                                jayson_product_details.put("product_selected_type", "unitType");
                            }
                        } else {
                            jayson_product_details.put("product_selected_type", "unitType");
                        }

                        //Product Unit In Based Order
                        if (shopmaster_pro_stock_details[i].getMoutlet_pro_category_unit_order_indicator() != null) {
                            if (!shopmaster_pro_stock_details[i].getMoutlet_pro_category_unit_order_indicator().equals("")) {

                                jayson_product_details.put("unit_based_sales_order_ind",  shopmaster_pro_stock_details[i].getMoutlet_pro_category_unit_order_indicator());

                            } else {
                                jayson_product_details.put("unit_based_sales_order_ind", "0");
                            }
                        } else {
                            jayson_product_details.put("unit_based_sales_order_ind", "0");
                        }

                        //Product Net Weight
                        if (shopmaster_pro_stock_details[i].getMoutlet_pro_category_unit_netweight() != null) {
                            if (!shopmaster_pro_stock_details[i].getMoutlet_pro_category_unit_netweight().equals("")) {
                                jayson_product_details.put("product_net_weight", shopmaster_pro_stock_details[i].getMoutlet_pro_category_unit_netweight());

                            } else {
                                jayson_product_details.put("product_net_weight", "0");
                            }
                        } else {
                            jayson_product_details.put("product_net_weight", "0");
                        }

                        jayson_product_details.put("total_net_weight", "0");
                    }
                }
                catch(JSONException e){
                    e.printStackTrace();
                }

            }
        }

        /**
         * Shops Details Pre Populate
         */
        if (shopmaster_details != null && shopmaster_details.length > 0) {

            //Shop Address
            if (shopmaster_details[0].getView_shop_aders() != null) {

                tv_shops_address.setText(shopmaster_details[0].getView_shop_aders());
            }else{

                // The latitude is compared as text, so "0.0" is skipped but another zero spelling
                // such as "0" still goes on to geocoding.
                if(shopmaster_details[0].getView_shop_lat()!=null&&!shopmaster_details[0].getView_shop_lat().equals("")&&!shopmaster_details[0].getView_shop_lat().equals("0.0")){
                    Double Lattitude = Double.valueOf(shopmaster_details[0].getView_shop_lat());
                    Double Longitude = Double.valueOf(shopmaster_details[0].getView_shop_lng());
                    // Reverse-geocodes the outlet's stored coordinates into a display address.
                    String getAddressOutlet =UtilClass.getFullAddress(new LatLng( Lattitude,Longitude),ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                    tv_shops_address.setText(getAddressOutlet);

                }else{
                    tv_shops_address.setText("-");

                }

            }
            // The address is read back from the view, so it is whatever the branch above
            // displayed: the stored address, the geocoded one or "-".
            outletMasterAddress=tv_shops_address.getText().toString();

            //Shop Location
            if(shopmaster_details[0].getOutletGoogleMap_Lat()!=null&&shopmaster_details[0].getOutletGoogleMap_Long()!=null&&!shopmaster_details[0].getOutletGoogleMap_Lat().equals("")&&!shopmaster_details[0].getOutletGoogleMap_Long().equals("")&&!shopmaster_details[0].getOutletGoogleMap_Lat().equals("0.0")&&!shopmaster_details[0].getOutletGoogleMap_Long().equals("0.0")){
                outletMasterLatitude=shopmaster_details[0].getOutletGoogleMap_Lat();
                outletMasterLongitude=shopmaster_details[0].getOutletGoogleMap_Long();
            }


            // The mandatory-fields alert shows when the indicator is "0", null or empty. Any other
            // value skips it. When the indicator is missing, str_outlet_mandatory_ind keeps its
            // previous value.
            if(shopmaster_details[0].getView_shop_mandatory_ind()!=null&&!shopmaster_details[0].getView_shop_mandatory_ind().equals("")){
                str_outlet_mandatory_ind=shopmaster_details[0].getView_shop_mandatory_ind();
                if (str_outlet_mandatory_ind.equals("0")) {
                    outletMasterMandatoryFieldsAlert();
                }
            }else {
                outletMasterMandatoryFieldsAlert();
            }

        }


        //Distributor Details Pre View
        if(shopmaster_distri_list_details!=null&&shopmaster_distri_list_details.length>0){
            for(int i=0;i<shopmaster_distri_list_details.length;i++){

                // The label is the company name with the code appended in brackets and no space,
                // e.g. name "Sample" and code "D01" give "Sample(D01)". Without a code, the label
                // is the name alone.
                if(shopmaster_distri_list_details[i].getMoutlet_view_distr_code()!=null&&!shopmaster_distri_list_details[i].getMoutlet_view_distr_code().equals("")){
                    autotext_order_distri_list_name.add(shopmaster_distri_list_details[i].getMoutlet_view_distr_comp_name()+"("+shopmaster_distri_list_details[i].getMoutlet_view_distr_code()+")");

                }else {
                    autotext_order_distri_list_name.add(shopmaster_distri_list_details[i].getMoutlet_view_distr_comp_name());

                }
                // Names and ids are appended in the same order, so index i in one list matches
                // index i in the other. Both lists are fields and are appended to, not cleared, on
                // each call.
                autotext_order_distri_list_id.add(shopmaster_distri_list_details[i].getMoutlet_view_distr_id());

            }

            autosearch_distr_name = new ArrayAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, android.R.layout.simple_list_item_1, autotext_order_distri_list_name);
            distri_search_txt.setAdapter(autosearch_distr_name);
            // The activity itself handles item clicks on the distributor field.
            distri_search_txt.setOnItemClickListener(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);

            /**
             * Setting the Only Item Based on Setting Text
             */
            if(shopmaster_distri_list_details.length==1){

                if(shopmaster_distri_list_details[0].getMoutlet_view_distr_code()!=null&&!shopmaster_distri_list_details[0].getMoutlet_view_distr_code().equals("")){
                    distri_search_txt.setText(shopmaster_distri_list_details[0].getMoutlet_view_distr_comp_name()+"("+shopmaster_distri_list_details[0].getMoutlet_view_distr_code()+")");
                    // orderDistributorName holds only the company name, without the bracketed code
                    // shown in the field.
                    orderDistributorId=shopmaster_distri_list_details[0].getMoutlet_view_distr_id();

                    orderDistributorName=shopmaster_distri_list_details[0].getMoutlet_view_distr_comp_name();
                }else {
                    distri_search_txt.setText(shopmaster_distri_list_details[0].getMoutlet_view_distr_comp_name());
                    orderDistributorId=shopmaster_distri_list_details[0].getMoutlet_view_distr_id();

                    orderDistributorName=shopmaster_distri_list_details[0].getMoutlet_view_distr_comp_name();
                }
                // Not focusable in touch mode and no cursor, so the single preselected distributor
                // cannot be edited by typing.
                distri_search_txt.setFocusableInTouchMode(false);
                distri_search_txt.setTextColor(Color.BLACK);
                distri_search_txt.setCursorVisible(false);
                //Get Distributor InventoryId for Selected Distributor
                if(!adminIndicator.equals("1")){
                    getDistributorInventoryIdFromDBMaster();

                }

            }else{
                // Clearing the id and name makes the user pick a distributor from the list.
                distri_search_txt.setText("");
                orderDistributorId= "";

                orderDistributorName="";
                distri_search_txt.setFocusableInTouchMode(true);
                distri_search_txt.setTextColor(Color.BLACK);
                distri_search_txt.setCursorVisible(true);
            }


        }




        //Chiller Details Setup
        if(shopMaster_ChillerDetails != null && shopMaster_ChillerDetails.length>0){

            // The array is rebuilt on every call, so earlier chillers never carry over.
            ChillerDetailsJson = new JSONArray();
            // The card is shown first and hidden again below if every chiller was filtered out.
            cardview_chiller_details.setVisibility(View.VISIBLE);

            for (int j = 0; j < shopMaster_ChillerDetails.length; j++) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    // A chiller is listed only if its QR code is non-null, not blank after
                    // trimming and not "-". Chillers without a usable code are left out of the
                    // list entirely.
                    if(shopMaster_ChillerDetails[j].getChillerQrCode()!=null&&!shopMaster_ChillerDetails[j].getChillerQrCode().trim().equals("")&&!shopMaster_ChillerDetails[j].getChillerQrCode().trim().equals("-")){

                        if (shopMaster_ChillerDetails[j].getChilleSerialNo() != null&&!shopMaster_ChillerDetails[j].getChilleSerialNo().trim().equals("")) {
                            jsonObject.put("chil_serial_no", shopMaster_ChillerDetails[j].getChilleSerialNo());

                        } else {
                            jsonObject.put("chil_serial_no", "");
                        }

                        // Inside the outer check this condition always holds, so chil_qrcode
                        // always receives the chiller's own code.
                        if (shopMaster_ChillerDetails[j].getChillerQrCode() != null&&!shopMaster_ChillerDetails[j].getChillerQrCode().trim().equals("")) {
                            jsonObject.put("chil_qrcode", shopMaster_ChillerDetails[j].getChillerQrCode());

                        } else {
                            jsonObject.put("chil_qrcode", "");
                        }

                        // Verification starts empty for every listed chiller.
                        jsonObject.put("chiller_verification", "");

                        ChillerDetailsJson.put(jsonObject);
                    }

                } catch (JSONException jsonException) {
                    // skipped: the chiller entry is left out
                }

            }
            // The card is visible and the adapter is attached only when at least one chiller
            // passed the QR-code filter.
            if(ChillerDetailsJson!=null&&ChillerDetailsJson.length()>0){
                cardview_chiller_details.setVisibility(View.VISIBLE);

                chillerValidationAdapter = new ChillerValidationAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, ChillerDetailsJson);
                recycler_chiller_list.setAdapter(chillerValidationAdapter);
            }else{
                cardview_chiller_details.setVisibility(View.GONE);

            }

        }else{
            cardview_chiller_details.setVisibility(View.GONE);

        }

    }

    /*
     * Outlet visit screen. This part fills the screen, in view mode, from a visit stored in the local
     * DB_Outletvisit table.
     */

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

                    String visitedDateTime = "";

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

                                    String return_product_amount = jsonObject.optString("total_amount");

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
                            final String finalVisitedDateTime = visitedDateTime;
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
                                    String path = photopath1;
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

                            final String finalVisitedDateTime = visitedDateTime;
                            new AsyncTask<Void, Void, Bitmap>() {
                                @Override
                                protected Bitmap doInBackground(Void... params) {
                                    String path = photopath2;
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

                            final String finalVisitedDateTime = visitedDateTime;
                            new AsyncTask<Void, Void, Bitmap>() {
                                @Override
                                protected Bitmap doInBackground(Void... params) {
                                    String path = photopath3;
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

                            final String finalVisitedDateTime = visitedDateTime;
                            new AsyncTask<Void, Void, Bitmap>() {
                                @Override
                                protected Bitmap doInBackground(Void... params) {
                                    String path = photopath4;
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

                            final String finalVisitedDateTime = visitedDateTime;
                            new AsyncTask<Void, Void, Bitmap>() {
                                @Override
                                protected Bitmap doInBackground(Void... params) {
                                    String path = photopath5;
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

    // Loads the outlet visit view data from the server and stores the results in the activity's fields.
    private void visitedOutletViewAPICall() {
        UtilClass.dismissProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        // The "view" key matches the action name passed to visitexistingshopAPICall.
        map.put("key", "view");
        map.put("visit_id", selected_visited_id);
        map.put("emp_id", emp_id);
        map.put("comp_id", comp_id);
        map.put("state_id", str_emp_login_state_id);
        map.put("state_name", str_emp_login_state_name);

        // The supply, gallery and distributor lists are reset before the request, so data from an
        // earlier visit is not mixed into this view. They stay empty if the request fails.
        add_supplyname_json = new JSONArray(new ArrayList());
        array_supplyname.clear();

        gallery_img_disti_array.clear();
        gallery_img_array.clear();
        gallery_img_name_array.clear();
        gallery_img_vdate_array.clear();
        gallery_lat_array.clear();
        gallery_long_array.clear();

        autotext_order_distri_list_name.clear();
        autotext_order_distri_list_id.clear();

        VolleyRequest.getInstance().visitexistingshopAPICall(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "view", map, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object o) {

                // A response equal to Integer 0 leaves the model arrays and the edit icon as they
                // were; any other response is cast to a VisitedShopDeails array.
                if (o.equals(0)) {

                } else {
                    visitedshop_details = (VisitedShopModel.VisitedShopDeails[]) o;
                    // These detail arrays come from UtilClass getters with this activity as
                    // context, not from the response, and must be in place before
                    // outletVisitViewResponseValues reads them.
                    visitedshop_supply_details = UtilClass.getsave_outlet_visit_supply_list(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                    visitedshop_order_details = UtilClass.getsave_outlet_visit_order_list(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                    VisitedShopCurrentStockDetails = UtilClass.getsave_OutletVisit_CurrentStockList(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                    visitshop_view_distr_details = UtilClass.getsave_shop_visit_view_distri_list_details(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                    visitedShopCollectionDetails = UtilClass.getsave_shop_visit_collection_details(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                    visitShopReturnDetailsModel = UtilClass.getsave_shop_visit_sales_return_details(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);

                    outletVisitViewResponseValues();
                    // The promotional edit action is hidden only after a non-zero response.
                    img_promotional_edit_action.setVisibility(View.GONE);

                }

            }

            @Override
            public void notifyError(String error) {

            }
        });
    }

    /**
     * Fills the visit screen from the loaded visit arrays: header details first, then the order,
     * current stock, collection and return sections, then photos and the price-group product list.
     * Each section with data hides the visit-only views and sets generalVisitOnlyIndicator to "0".
     * The JSON arrays and lists are only appended to here, so a second call without clearing them
     * duplicates every row.
     */
    private void outletVisitViewResponseValues() {
        try {
            // Only the first visit record is read. With a null or empty array the whole header
            // block is skipped and the header fields keep their earlier values.
            if (visitedshop_details != null && visitedshop_details.length > 0) {
                try {
                    // The breadcrumb is shown only when state, market and zone are all present.
                    // One missing part blanks the whole line rather than showing a partial path.
                    if (visitedshop_details[0].getVisit_shop_state_name() != null && visitedshop_details[0].getVisit_shop_market_name() != null && visitedshop_details[0].getVisit_shop_zone_name() != null) {
                        txt_state_market_zone.setText(visitedshop_details[0].getVisit_shop_state_name() + " > " + visitedshop_details[0].getVisit_shop_market_name() + " > " + visitedshop_details[0].getVisit_shop_zone_name());
                    } else {
                        txt_state_market_zone.setText("");
                    }

                    outlet_id = visitedshop_details[0].getVshop_id();
                    beat_id = visitedshop_details[0].getVshop_beat_id();

                    if (visitedshop_details[0].getVisit_shop_beat_name() != null) {
                        beatname_search_txt.setText(visitedshop_details[0].getVisit_shop_beat_name());
                    }
                    if (visitedshop_details[0].getVisit_shop_outlet_name() != null) {
                        outlet_search_txt.setText(visitedshop_details[0].getVisit_shop_outlet_name());
                    }

                    // The capture time is reformatted only when present, so an empty value leaves
                    // str_photo_cap_datetime unchanged instead of passing "" to the formatter.
                    if (visitedshop_details[0].getVshop_datetime() != null && !visitedshop_details[0].getVshop_datetime().equals("")) {
                        str_photo_cap_datetime = UtilClass.IsodateformaterFullDateTime(visitedshop_details[0].getVshop_datetime());
                    }
                    if (visitedshop_details[0].getVisit_shop_distri_name() != null && !visitedshop_details[0].getVisit_shop_distri_name().equals("")) {
                        distributor_name = visitedshop_details[0].getVisit_shop_distri_name();
                    }
                    if (visitedshop_details[0].getVisit_shop_outlet_name() != null && !visitedshop_details[0].getVisit_shop_outlet_name().equals("")) {
                        outlet_name = visitedshop_details[0].getVisit_shop_outlet_name();
                    }
                    if (visitedshop_details[0].getVisit_emp_name() != null && !visitedshop_details[0].getVisit_emp_name().equals("")) {
                        str_emp_name_id = visitedshop_details[0].getVisit_emp_name();
                    }
                    if (visitedshop_details[0].getVisit_distrbutorname_beatbase() != null && !visitedshop_details[0].getVisit_distrbutorname_beatbase().equals("")) {
                        distributor_beat_base_name = visitedshop_details[0].getVisit_distrbutorname_beatbase();
                        distri_search_beat_txt.setText(visitedshop_details[0].getVisit_distrbutorname_beatbase());
                    }
                    if (visitedshop_details[0].getVisit_shop_distri_id() != null && !visitedshop_details[0].getVisit_shop_distri_id().equals("")) {
                        distributor_beat_base_id = visitedshop_details[0].getVisit_shop_distri_id();
                    }

                    // A supply counts only when the amount is non-empty and is neither "0.00" nor
                    // "NaN". Only then are the supply section and checkbox turned on and the
                    // visit-only views hidden.
                    if (visitedshop_details[0].getVisit_shop_total_supply_amt() != null && !visitedshop_details[0].getVisit_shop_total_supply_amt().equals("") && !visitedshop_details[0].getVisit_shop_total_supply_amt().equals("0.00")
                            && !visitedshop_details[0].getVisit_shop_total_supply_amt().equals("NaN")) {
                        lyt_supply_layout.setVisibility(View.VISIBLE);
                        check_supply.setChecked(true);
                        supplyIndicator = "1";
                        String shop_total_supply_amt = visitedshop_details[0].getVisit_shop_total_supply_amt();
                            if (shop_total_supply_amt != null && !shop_total_supply_amt.equals("")) {
                                // The amount is shown as a whole number rounded half up, e.g.
                                // "1234.5" shows as 1235 and "1234.49" as 1234. A non-numeric
                                // value throws NumberFormatException, which the catch below
                                // rethrows.
                                int roundedAmount = Math.round(Float.parseFloat(shop_total_supply_amt));
                                etxt_supply_amount.setText(String.valueOf(roundedAmount));
                            }
                        lyt_visit_only.setVisibility(View.GONE);
                        lyt_general_visit_auto.setVisibility(View.GONE);
                        check_visit_only.setChecked(false);
                        generalVisitOnlyIndicator = "0";
                    } else {
                        lyt_supply_layout.setVisibility(View.GONE);
                        check_supply.setChecked(false);
                        supplyIndicator = "0";
                    }

                    // order location type: "3" is a phone-call order
                    if (visitedshop_details[0].getOutletOrderLocationValues() != null && !visitedshop_details[0].getOutletOrderLocationValues().trim().equals("")) {
                        if (visitedshop_details[0].getOutletOrderLocationValues().trim().equals("3")) {
                            phoneCallOrderMethod();
                        } else {
                            // Only non-phone-call location types are kept in outletOrderTypeValue.
                            // For "3" the value is not stored here.
                            outletLocationOrderMethod();
                            outletOrderTypeValue = visitedshop_details[0].getOutletOrderLocationValues();
                        }
                    }

                    //order paymenttype
                    if (visitedshop_details[0].getOutletOrderPaymentType() != null && !visitedshop_details[0].getOutletOrderPaymentType().trim().equals("")) {
                        distri_order_paymenttype_txt.setText(visitedshop_details[0].getOutletOrderPaymentType());
                        orderPaymentType = visitedshop_details[0].getOutletOrderPaymentType();
                        lyt_order_payment_type_lyt.setVisibility(View.VISIBLE);
                    }

                    if (visitedshop_details[0].getTotalDiscountAmount() != null && !visitedshop_details[0].getTotalDiscountAmount().trim().equals("")) {
                        txt_total_discount_amount.setText(visitedshop_details[0].getTotalDiscountAmount());
                    }

                    // Both amount and percentage must be present before either is parsed. The
                    // label then shows the raw server strings, e.g. amount "50" and percentage "5"
                    // give "₹ 50 (5%)".
                    if (visitedshop_details[0].getPromotionalDiscountAmount() != null && visitedshop_details[0].getPromotionalDiscountPercentage() != null &&
                            !visitedshop_details[0].getPromotionalDiscountAmount().trim().equals("") && !visitedshop_details[0].getPromotionalDiscountPercentage().trim().equals("")) {
                        discountAmount = Double.parseDouble(visitedshop_details[0].getPromotionalDiscountAmount());
                        discountPersentage = Double.parseDouble(visitedshop_details[0].getPromotionalDiscountPercentage());
                        txt_promtional_discount_percentage.setText("\u20B9" + " " + visitedshop_details[0].getPromotionalDiscountAmount() + " (" + visitedshop_details[0].getPromotionalDiscountPercentage() + "%)");
                    }

                    // A price group of type "shop", in any letter case and after trimming, goes to
                    // outletPriceGroupId. Any other type goes to distributorPriceGroupId.
                    // priceGroupType is set only when an id is also present, so a type without an
                    // id leaves both ids and the type unchanged.
                    if (visitedshop_details[0].getPriceGroupType() != null && !visitedshop_details[0].getPriceGroupType().trim().equals("")) {
                        if (visitedshop_details[0].getPriceGroupType().trim().toLowerCase(Locale.ROOT).equals("shop")) {
                            if (visitedshop_details[0].getPriceGroupId() != null && !visitedshop_details[0].getPriceGroupId().trim().equals("")) {
                                outletPriceGroupId = visitedshop_details[0].getPriceGroupId();
                                priceGroupType = visitedshop_details[0].getPriceGroupType();
                            }
                        } else {
                            if (visitedshop_details[0].getPriceGroupId() != null && !visitedshop_details[0].getPriceGroupId().trim().equals("")) {
                                distributorPriceGroupId = visitedshop_details[0].getPriceGroupId();
                                priceGroupType = visitedshop_details[0].getPriceGroupType();
                            }
                        }
                    }

                    if (visitedshop_details[0].getPromotionalDiscountApplyIndicator() != null && !visitedshop_details[0].getPromotionalDiscountApplyIndicator().trim().equals("")) {
                        promotionalDiscountApplyIndicator = visitedshop_details[0].getPromotionalDiscountApplyIndicator();
                    }

                    if (visitedshop_details[0].getVisitReason() != null) {
                        auto_visit_reason_txt.setText(visitedshop_details[0].getVisitReason());
                        // Only "others" or "other", in any case, keeps the comment text. Any other
                        // reason hides the comment layout and clears the text. In the "others"
                        // case the layout's visibility is not changed here.
                        if (visitedshop_details[0].getVisitReason().trim().toLowerCase(Locale.ROOT).equals("others") || visitedshop_details[0].getVisitReason().trim().toLowerCase(Locale.ROOT).equals("other")) {
                           if (visitedshop_details[0].getVshop_comments() != null) {
                               etxt_compliance.setText(visitedshop_details[0].getVshop_comments());
                            } else {
                                etxt_compliance.setText("");
                            }
                           }  else {
                            lyt_commandslyt.setVisibility(View.GONE);
                            etxt_compliance.setText("");
                        }
                    }

                    // Latitude values "", "0.0", "0" and "1" are treated as no location. Manual
                    // coordinates win over the visit coordinates, then the stored address text,
                    // and "-" is shown when none exists. Only the latitude is checked; the
                    // matching longitude is parsed as it comes.
                    if (visitedshop_details[0].getVisitOutletManualLatitude() != null && !visitedshop_details[0].getVisitOutletManualLatitude().trim().equals("")
                            && !visitedshop_details[0].getVisitOutletManualLatitude().trim().equals("0.0") && !visitedshop_details[0].getVisitOutletManualLatitude().trim().equals("0")
                            && !visitedshop_details[0].getVisitOutletManualLatitude().trim().equals("1")) {
                        Double visit_shop_latitude = Double.valueOf(visitedshop_details[0].getVisitOutletManualLatitude());
                        Double visit_shop_longitude = Double.valueOf(visitedshop_details[0].getVisitOutletManualLongitude());
                        // The address is looked up from the coordinates through UtilClass with the
                        // activity as context. This runs in line with the rest of the screen
                        // setup.
                        String addressValues = UtilClass.getFullAddress(new LatLng(visit_shop_latitude, visit_shop_longitude), ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                        tv_shops_address.setText(addressValues);
                    } else if (visitedshop_details[0].getVshop_lat() != null && !visitedshop_details[0].getVshop_lat().trim().equals("") && !visitedshop_details[0].getVshop_lat().trim().equals("0.0")
                            && !visitedshop_details[0].getVshop_lat().trim().equals("0") && !visitedshop_details[0].getVshop_lat().trim().equals("1")) {
                        Double visit_shop_latitude = Double.valueOf(visitedshop_details[0].getVshop_lat());
                        Double visit_shop_longitude = Double.valueOf(visitedshop_details[0].getVshop_lang());
                        String addressValues = UtilClass.getFullAddress(new LatLng(visit_shop_latitude, visit_shop_longitude), ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                        tv_shops_address.setText(addressValues);
                    } else if (visitedshop_details[0].getVisit_shop_address() != null) {
                        tv_shops_address.setText(visitedshop_details[0].getVisit_shop_address());
                    } else {
                        tv_shops_address.setText("-");
                    }
                } catch (Exception e) {
                            throw new RuntimeException(e);
                       }
            }
            // An order exists when at least one order line is present. Its layout, checkbox and
            // takeOrderIndicator "1" are set before the rows are built.
            if (visitedshop_order_details != null && visitedshop_order_details.length > 0) {
                lyt_order_layout.setVisibility(View.VISIBLE);
                check_order.setChecked(true);
                takeOrderIndicator = "1";
                lyt_visit_only.setVisibility(View.GONE);
                lyt_general_visit_auto.setVisibility(View.GONE);
                check_visit_only.setChecked(false);
                generalVisitOnlyIndicator = "0";
                // Sum of each line's total rounded to whole units. It is used only when the visit
                // record has no total of its own.
                int total_amount_value = 0;
                for (int i = 0; i < visitedshop_order_details.length; i++) {
                    // Builds one cart row per order line using the same keys the stock adapter
                    // reads. Optional fields get fixed defaults ("" for ids, names and types, "0"
                    // for indicators, weights and prices) so the adapter never meets a missing
                    // key.
                    JSONObject productList = new JSONObject();
                    try {
                        productList.put("product_id", visitedshop_order_details[i].getVshop_order_pro_id());
                        productList.put("product_name", visitedshop_order_details[i].getVshop_order_pro_name());
                        productList.put("category_id", visitedshop_order_details[i].getVshop_order_cat_id());
                        productList.put("category_product_name", visitedshop_order_details[i].getVshop_order_cat_name());
                        productList.put("qty", visitedshop_order_details[i].getVshop_order_qty());
                        productList.put("total_qty", visitedshop_order_details[i].getVshop_total_order_qty());
                        productList.put("price", visitedshop_order_details[i].getVshop_order_pro_price());
                        productList.put("total_amount", visitedshop_order_details[i].getVshop_order_qty_total_price());
                        productList.put("gst", visitedshop_order_details[i].getVshop_order_pro_gst());
                        productList.put("product_unit_type", visitedshop_order_details[i].getVshop_order_pro_unit_type());
                        productList.put("product_package_type", visitedshop_order_details[i].getVshop_order_pro_package_type());
                        productList.put("product_unit_in_package", visitedshop_order_details[i].getVshop_order_pro_unitin_package_type());
                        productList.put("package_based_sales_order_ind", visitedshop_order_details[i].getVshop_order_pro_package_show_indicator());
                        productList.put("product_selected_type", visitedshop_order_details[i].getVshop_order_pro_selected_type());
                        if (visitedshop_order_details[i].getVshop_order_pro_brand_id() != null) {
                            productList.put("brand_id", visitedshop_order_details[i].getVshop_order_pro_brand_id());
                        } else {
                            productList.put("brand_id", "");
                        }
                        if (visitedshop_order_details[i].getVshop_order_pro_brand_name() != null) {
                            productList.put("brand_name", visitedshop_order_details[i].getVshop_order_pro_brand_name());
                        } else {
                            productList.put("brand_name", "");
                        }
                        if (visitedshop_order_details[i].getVshop_order_pro_unit_show_indicator() != null) {
                            productList.put("unit_based_sales_order_ind", visitedshop_order_details[i].getVshop_order_pro_unit_show_indicator());
                        } else {
                            productList.put("unit_based_sales_order_ind", "0");
                        }
                        if (visitedshop_order_details[i].getVshop_order_pro_unit_netweight() != null) {
                            productList.put("product_net_weight", visitedshop_order_details[i].getVshop_order_pro_unit_netweight());
                        } else {
                            productList.put("product_net_weight", "0");
                        }
                        if (visitedshop_order_details[i].getVshop_order_pro_total_netweight() != null) {
                            productList.put("total_net_weight", visitedshop_order_details[i].getVshop_order_pro_total_netweight());
                        } else {
                            productList.put("total_net_weight", "0");
                        }

                        if (visitedshop_order_details[i].getVshop_order_pro_free_parent_category_id() != null) {
                            productList.put("free_product_parent_category_id", visitedshop_order_details[i].getVshop_order_pro_free_parent_category_id());
                        } else {
                            productList.put("free_product_parent_category_id", "");
                        }

                        if (visitedshop_order_details[i].getVshop_order_pro_free_parent_category_name() != null) {
                            productList.put("free_product_parent_category_name", visitedshop_order_details[i].getVshop_order_pro_free_parent_category_name());
                        } else {
                            productList.put("free_product_parent_category_name", "");
                        }

                        if (visitedshop_order_details[i].getVshop_order_pro_free_product_indicator() != null) {
                            productList.put("free_ind", visitedshop_order_details[i].getVshop_order_pro_free_product_indicator());
                        } else {
                            productList.put("free_ind", "0");
                        }
                        if (visitedshop_order_details[i].getVshop_order_pro_discount_offer_apply_type() != null) {
                            productList.put("discount_offer_apply_type", visitedshop_order_details[i].getVshop_order_pro_discount_offer_apply_type());
                        } else {
                            productList.put("discount_offer_apply_type", "");
                        }

                        if (visitedshop_order_details[i].getVshop_order_pro_manual_discount_amount() != null &&
                                !visitedshop_order_details[i].getVshop_order_pro_manual_discount_amount().trim().equals("")) {
                            productList.put("manual_discount_amount", visitedshop_order_details[i].getVshop_order_pro_manual_discount_amount());
                        } else {
                            productList.put("manual_discount_amount", "0");
                        }
                        if (visitedshop_order_details[i].getVshop_order_pro_manual_discount_percentage() != null &&
                                !visitedshop_order_details[i].getVshop_order_pro_manual_discount_percentage().trim().equals("")) {
                            productList.put("manual_discount_percentage", visitedshop_order_details[i].getVshop_order_pro_manual_discount_percentage());
                        } else {
                            productList.put("manual_discount_percentage", "0");
                        }

                        if (visitedshop_order_details[i].getVshop_order_pro_package_type_gross_weight() != null && !visitedshop_order_details[i].getVshop_order_pro_package_type_gross_weight().trim().equals("")) {
                            productList.put("category_package_type_gross_weight", visitedshop_order_details[i].getVshop_order_pro_package_type_gross_weight());
                        } else {
                            productList.put("category_package_type_gross_weight", "0");
                        }
                        if (visitedshop_order_details[i].getVshop_order_pro_package_type_net_weight() != null && !visitedshop_order_details[i].getVshop_order_pro_package_type_net_weight().trim().equals("")) {
                            productList.put("category_package_type_net_weight", visitedshop_order_details[i].getVshop_order_pro_package_type_net_weight());
                        } else {
                            productList.put("category_package_type_net_weight", "0");
                        }
                        if (visitedshop_order_details[i].getVshop_order_pro_unit_type_gross_weight() != null && !visitedshop_order_details[i].getVshop_order_pro_unit_type_gross_weight().trim().equals("")) {
                            productList.put("category_unit_type_gross_weight", visitedshop_order_details[i].getVshop_order_pro_unit_type_gross_weight());
                        } else {
                            productList.put("category_unit_type_gross_weight", "0");
                        }
                        if (visitedshop_order_details[i].getVshop_order_pro_weight_type() != null && !visitedshop_order_details[i].getVshop_order_pro_weight_type().trim().equals("")) {
                            productList.put("category_weight_type", visitedshop_order_details[i].getVshop_order_pro_weight_type());
                        } else {
                            productList.put("category_weight_type", "0");
                        }
                        if (visitedshop_order_details[i].getVshop_order_pro_distributor_billing_price() != null && !visitedshop_order_details[i].getVshop_order_pro_distributor_billing_price().trim().equals("")) {
                            productList.put("dist_billing_price", visitedshop_order_details[i].getVshop_order_pro_distributor_billing_price());
                        } else {
                            productList.put("dist_billing_price", "0");
                        }
                        if (visitedshop_order_details[i].getVshop_order_pro_mrp_price() != null && !visitedshop_order_details[i].getVshop_order_pro_mrp_price().trim().equals("")) {
                            productList.put("mrp_price", visitedshop_order_details[i].getVshop_order_pro_mrp_price());
                        } else {
                            productList.put("mrp_price", "0");
                        }

                        if (visitedshop_order_details[i].getVshop_order_pro_unit_per_box() != null && !visitedshop_order_details[i].getVshop_order_pro_unit_per_box().trim().equals("")) {
                            productList.put("units_per_box", visitedshop_order_details[i].getVshop_order_pro_unit_per_box());
                        } else {
                            productList.put("units_per_box", "0");
                        }

                        if (visitedshop_order_details[i].getVshop_order_pro_product_name_concat() != null && !visitedshop_order_details[i].getVshop_order_pro_product_name_concat().trim().equals("")) {
                            productList.put("category_product_name_concat", visitedshop_order_details[i].getVshop_order_pro_product_name_concat());
                        } else {
                            productList.put("category_product_name_concat", "");
                        }

                        if (visitedshop_order_details[i].getVshop_order_pro_over_all_discount_percentage() != null && !visitedshop_order_details[i].getVshop_order_pro_over_all_discount_percentage().trim().equals("")) {
                            productList.put("over_all_discount_per", visitedshop_order_details[i].getVshop_order_pro_over_all_discount_percentage());
                        } else {
                            productList.put("over_all_discount_per", "");
                        }

                        // The row is added before its amount is summed. A JSONException while
                        // building a row skips both the row and its amount, and the loop goes on
                        // with the next line.
                        cardProductsJson.put(productList);

                        // get amount directly
                        String order_pro_amount = visitedshop_order_details[i].getVshop_order_qty_total_price();
                        if (order_pro_amount != null && !order_pro_amount.equals("")) {
                            // Each line is rounded before summing, so two lines of 10.5 total 22,
                            // not 21.
                            int orderProAmount = Math.round(Float.parseFloat(order_pro_amount));
                            total_amount_value = total_amount_value + orderProAmount;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                //get default cart values added in order ......
                getDefaultCartProductValues();

                // The visit record's own order total wins over the summed line totals.
                // salesOrderOldAmount keeps that total as the unrounded server string, or "0" when
                // there is none. The screen always shows a rounded whole number.
                if (visitedshop_details != null && visitedshop_details.length > 0) {
                    String shop_total_amount = visitedshop_details[0].getVisit_shop_total_order_amt();
                    if (shop_total_amount == null || shop_total_amount.equals("")) {
                        salesOrderOldAmount = "0";
                        FormatAmount(tv_total_order_amt, total_amount_value);
                    } else {
                        int orderTotalAmount = Math.round(Float.parseFloat(visitedshop_details[0].getVisit_shop_total_order_amt()));
                        FormatAmount(tv_total_order_amt, orderTotalAmount);
                        salesOrderOldAmount = visitedshop_details[0].getVisit_shop_total_order_amt();
                    }
                }
                else {
                    salesOrderOldAmount = "0";
                    FormatAmount(tv_total_order_amt, total_amount_value);
                }

                // The adapter is built over the same cardProductsJson array, in view mode.
                OrderAdapter_list = new VisitOutlet_StockAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, cardProductsJson, str_show_total_amount, "ViewUpdate", "viewmode");
                order_list.setAdapter(OrderAdapter_list);
            } else {
                lyt_order_layout.setVisibility(View.GONE);
                check_order.setChecked(false);
                takeOrderIndicator = "0";
            }
            // Current-stock rows use the cart keys plus a stock moving type, which is "" when
            // missing or blank.
            if (VisitedShopCurrentStockDetails != null && VisitedShopCurrentStockDetails.length > 0) {
                lyt_currentstock_layout.setVisibility(View.VISIBLE);
                check_currentstock.setChecked(true);
                currentStockIndicator = "1";
                lyt_visit_only.setVisibility(View.GONE);
                lyt_general_visit_auto.setVisibility(View.GONE);
                check_visit_only.setChecked(false);
                generalVisitOnlyIndicator = "0";
                for (int i = 0; i < VisitedShopCurrentStockDetails.length; i++) {
                    JSONObject productList = new JSONObject();
                    try {
                        productList.put("brand_id", VisitedShopCurrentStockDetails[i].getVshop_order_pro_brand_id());
                        productList.put("brand_name", VisitedShopCurrentStockDetails[i].getVshop_order_pro_brand_name());
                        productList.put("product_id", VisitedShopCurrentStockDetails[i].getVshop_order_pro_id());
                        productList.put("product_name", VisitedShopCurrentStockDetails[i].getVshop_order_pro_name());
                        productList.put("category_id", VisitedShopCurrentStockDetails[i].getVshop_order_cat_id());
                        productList.put("category_product_name",VisitedShopCurrentStockDetails[i].getVshop_order_cat_name());
                        productList.put("qty", VisitedShopCurrentStockDetails[i].getVshop_order_qty());
                        productList.put("total_qty", VisitedShopCurrentStockDetails[i].getVshop_total_order_qty());
                        productList.put("price", VisitedShopCurrentStockDetails[i].getVshop_order_pro_price());
                        productList.put("total_amount", VisitedShopCurrentStockDetails[i].getVshop_order_qty_total_price());
                        productList.put("gst", VisitedShopCurrentStockDetails[i].getVshop_order_pro_gst());
                        productList.put("product_unit_type", VisitedShopCurrentStockDetails[i].getVshop_order_pro_unit_type());
                        productList.put("product_package_type", VisitedShopCurrentStockDetails[i].getVshop_order_pro_package_type());
                        productList.put("product_unit_in_package", VisitedShopCurrentStockDetails[i].getVshop_order_pro_unitin_package_type());
                        productList.put("package_based_sales_order_ind", VisitedShopCurrentStockDetails[i].getVshop_order_pro_package_show_indicator());

                        productList.put("product_selected_type", VisitedShopCurrentStockDetails[i].getVshop_order_pro_selected_type());
                        if (VisitedShopCurrentStockDetails[i].getVshop_order_pro_unit_show_indicator() != null) {
                            productList.put("unit_based_sales_order_ind", VisitedShopCurrentStockDetails[i].getVshop_order_pro_unit_show_indicator());
                        } else {
                            productList.put("unit_based_sales_order_ind", "0");
                        }
                        if (VisitedShopCurrentStockDetails[i].getVshop_order_pro_unit_netweight() != null) {
                            productList.put("product_net_weight", VisitedShopCurrentStockDetails[i].getVshop_order_pro_unit_netweight());
                        } else {
                            productList.put("product_net_weight", "0");
                        }
                        if (VisitedShopCurrentStockDetails[i].getVshop_order_pro_total_netweight() != null) {
                            productList.put("total_net_weight", VisitedShopCurrentStockDetails[i].getVshop_order_pro_total_netweight());
                        } else {
                            productList.put("total_net_weight", "0");
                        }
                        if (VisitedShopCurrentStockDetails[i].getVshop_stock_moving_type() != null && !VisitedShopCurrentStockDetails[i].getVshop_stock_moving_type().trim().isEmpty()) {
                            productList.put("product_stock_moving_type", VisitedShopCurrentStockDetails[i].getVshop_stock_moving_type());
                        } else {
                            productList.put("product_stock_moving_type", "");
                        }
                        add_currentstock_json.put(productList);

                        // Holds one category id per current-stock row that was added, in the same
                        // order as add_currentstock_json. A row that fails to build adds neither.
                        array_currentProductCategoryId.add(VisitedShopCurrentStockDetails[i].getVshop_order_cat_id());

                        String current_stock_products_json = VisitedShopCurrentStockDetails[i].getVshop_order_qty_total_price();
                        int current_stock_amount = 0;
                        if (current_stock_products_json != null && !current_stock_products_json.equals("")) {
                            int currentStockProAmount = Math.round(Float.parseFloat(current_stock_products_json));
                            current_stock_amount = current_stock_amount + currentStockProAmount;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The adapter gets currentStockMovingTypeIndicator as it stands when this line
                // runs. Nothing in this method sets it.
                CurrentStockAdapter_list = new VisitOutlet_CurrentStockAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, add_currentstock_json, str_show_total_amount, "ViewUpdate", "viewmode", currentStockMovingTypeIndicator);
                currentstock_list.setAdapter(CurrentStockAdapter_list);
                // Runs after the adapter is attached, over the fully built current-stock array.
                setProductStockItemValues(add_currentstock_json);
            } else {
                lyt_currentstock_layout.setVisibility(View.GONE);
                check_currentstock.setChecked(false);
                currentStockIndicator = "0";
            }

            // Visit-only mode is set only when the supply amount is null, empty, "0.00" or "0",
            // and there are no order lines, collections or current-stock rows. This test reads the
            // header record directly.
            if (visitedshop_details[0].getVisit_shop_total_supply_amt() == null || visitedshop_details[0].getVisit_shop_total_supply_amt().equals("") ||
                    visitedshop_details[0].getVisit_shop_total_supply_amt().equals("0.00") || visitedshop_details[0].getVisit_shop_total_supply_amt().equals("0")) {
                if (visitedshop_order_details == null || visitedshop_order_details.length == 0) {
                    if (visitedShopCollectionDetails == null || visitedShopCollectionDetails.length == 0) {
                        if (VisitedShopCurrentStockDetails == null || VisitedShopCurrentStockDetails.length == 0) {
                            setOutletVisitViewvVisitsOnly();
                        }
                    }
                }
            }
            // takeOrderIndicator is never null here, because the order section sets it to "1" or
            // "0" on every path.
            if (takeOrderIndicator.equals("1")) {
                if (visitshop_view_distr_details != null && visitshop_view_distr_details.length > 0) {
                    // A missing or empty distributor id becomes "", never null.
                    if (visitshop_view_distr_details[0].getMoutlet_visit_view_distr_id() != null && !visitshop_view_distr_details[0].getMoutlet_visit_view_distr_id().equals("")) {
                        orderDistributorId = visitshop_view_distr_details[0].getMoutlet_visit_view_distr_id();
                    } else {
                        orderDistributorId = "";
                    }
                    // The distributor label is "name(code)" when both exist, e.g. "Acme" and "D01"
                    // give "Acme(D01)". It is the name alone when there is no code, and blank when
                    // there is no name.
                    if (visitshop_view_distr_details[0].getMoutlet_visit_view_distr_code() != null && !visitshop_view_distr_details[0].getMoutlet_visit_view_distr_code().equals("")) {
                        if (visitshop_view_distr_details[0].getMoutlet_visit_view_distr_comp_name() != null && !visitshop_view_distr_details[0].getMoutlet_visit_view_distr_comp_name().equals("")) {
                            distri_search_txt.setText(visitshop_view_distr_details[0].getMoutlet_visit_view_distr_comp_name() + "(" + visitshop_view_distr_details[0].getMoutlet_visit_view_distr_code() + ")");
                        } else {
                            distri_search_txt.setText("");
                        }
                    } else {
                        if (visitshop_view_distr_details[0].getMoutlet_visit_view_distr_comp_name() != null && !visitshop_view_distr_details[0].getMoutlet_visit_view_distr_comp_name().equals("")) {
                            distri_search_txt.setText(visitshop_view_distr_details[0].getMoutlet_visit_view_distr_comp_name());
                        } else {
                            distri_search_txt.setText("");
                        }
                    }
                }
            }
            // Collections set no indicator field, unlike the other sections. Only the checkbox
            // reflects them.
            if (visitedShopCollectionDetails != null && visitedShopCollectionDetails.length > 0) {
                lyt_collection.setVisibility(View.VISIBLE);
                check_collection.setChecked(true);
                lyt_visit_only.setVisibility(View.GONE);
                lyt_general_visit_auto.setVisibility(View.GONE);
                check_visit_only.setChecked(false);
                generalVisitOnlyIndicator = "0";
                for (int i = 0; i < visitedShopCollectionDetails.length; i++) {
                    // One row per payment. Dates go through the same ISO formatter as the date
                    // list below. Comments are always sent as "", and the reference number and
                    // cheque date become "" when missing.
                    JSONObject cameraobj = new JSONObject();
                    try {
                        cameraobj.put("pymt_id", visitedShopCollectionDetails[i].getPaymentId());
                        cameraobj.put("pymt_actual_date", UtilClass.Isodateformater1(visitedShopCollectionDetails[i].getPaymentActualDate()));
                        cameraobj.put("pymt_amount", visitedShopCollectionDetails[i].getAmount());
                        cameraobj.put("pymt_method", visitedShopCollectionDetails[i].getPaymentMethod());
                        cameraobj.put("pymt_comments", "");
                        cameraobj.put("pymt_status_ind", visitedShopCollectionDetails[i].getPaymentStatus());
                        if (visitedShopCollectionDetails[i].getReferenceNo() != null) {
                            cameraobj.put("pymt_reference_no", visitedShopCollectionDetails[i].getReferenceNo());
                        } else {
                            cameraobj.put("pymt_reference_no", "");
                        }
                        if (visitedShopCollectionDetails[i].getChequeDate() != null) {
                            cameraobj.put("pymt_cheque_date", UtilClass.Isodateformater1(visitedShopCollectionDetails[i].getChequeDate()));
                        } else {
                            cameraobj.put("pymt_cheque_date", "");
                        }
                        cameraobj.put("pymt_bank_name", visitedShopCollectionDetails[i].getBankName());
                        collectionJson.put(cameraobj);
                        String collection_method = visitedShopCollectionDetails[i].getPaymentMethod();
                        String collection_date = UtilClass.Isodateformater1(visitedShopCollectionDetails[i].getPaymentActualDate());
                        // array_paymentMethod and array_paymentDate grow together, one entry per
                        // payment that was built, so index i refers to the same payment in both.
                        array_paymentMethod.add(collection_method);
                        array_paymentDate.add(collection_date);
                        // The adapter is rebuilt inside the loop, so the list finally attached
                        // covers every payment added so far.
                        CollectionListAdapter = new CollectionList_OutletVisit_Adapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, collectionJson, "view", "outletVisit");
                        collection_list.setAdapter(CollectionListAdapter);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Return rows default a missing unit type to "PCS", package type to "BOX", units per
            // package to "1", indicators and weights to "0" and return type to "".
            if (visitShopReturnDetailsModel != null && visitShopReturnDetailsModel.length > 0) {
                cardview_return_lyt.setVisibility(View.VISIBLE);
                check_return.setChecked(true);
                returnIndicator = "1";
                lyt_visit_only.setVisibility(View.GONE);
                lyt_general_visit_auto.setVisibility(View.GONE);
                check_visit_only.setChecked(false);
                generalVisitOnlyIndicator = "0";
                for (int i = 0; i < visitShopReturnDetailsModel.length; i++) {
                    JSONObject returnObject = new JSONObject();
                    try {
                        returnObject.put("stock_item_id", visitShopReturnDetailsModel[i].getItemId());
                        returnObject.put("stock_type_name", visitShopReturnDetailsModel[i].getItemType());
                        returnObject.put("product_id", visitShopReturnDetailsModel[i].getProductId());
                        returnObject.put("product_name", visitShopReturnDetailsModel[i].getProductName());
                        returnObject.put("category_id", visitShopReturnDetailsModel[i].getCategoryId());
                        returnObject.put("category_product_name",visitShopReturnDetailsModel[i].getCategoryName());
                        returnObject.put("qty", visitShopReturnDetailsModel[i].getQty());
                        returnObject.put("total_qty", visitShopReturnDetailsModel[i].getTotalQty());
                        returnObject.put("price", visitShopReturnDetailsModel[i].getPrice());
                        returnObject.put("total_amount", visitShopReturnDetailsModel[i].getTotalAmount());
                        returnObject.put("gst", visitShopReturnDetailsModel[i].getGst());
                        if (visitShopReturnDetailsModel[i].getUnitType() != null) {
                            returnObject.put("product_unit_type", visitShopReturnDetailsModel[i].getUnitType());
                        } else  {
                            returnObject.put("product_unit_type", "PCS");
                        }
                        if (visitShopReturnDetailsModel[i].getPackageType() != null) {
                            returnObject.put("product_package_type", visitShopReturnDetailsModel[i].getPackageType());
                        } else {
                            returnObject.put("product_package_type", "BOX");
                        }
                        if (visitShopReturnDetailsModel[i].getUnitInPackage() != null) {
                            returnObject.put("product_unit_in_package", visitShopReturnDetailsModel[i].getUnitInPackage());
                        } else {
                            returnObject.put("product_unit_in_package", "1");
                        }
                        returnObject.put("package_based_sales_order_ind", visitShopReturnDetailsModel[i].getPackageBasedSalesOrderIndicator());
                        if (visitShopReturnDetailsModel[i].getSelectedType() != null) {
                            returnObject.put("product_selected_type", visitShopReturnDetailsModel[i].getSelectedType());
                        } else {
                            returnObject.put("product_selected_type", visitShopReturnDetailsModel[i].getSelectedType());
                        }

                        if (visitShopReturnDetailsModel[i].getUnitBasedSalesOrderIndicator() != null) {
                            returnObject.put("unit_based_sales_order_ind", visitShopReturnDetailsModel[i].getUnitBasedSalesOrderIndicator());
                        } else {
                            returnObject.put("unit_based_sales_order_ind", "0");
                        }
                        if (visitShopReturnDetailsModel[i].getNetWeight() != null) {
                            returnObject.put("product_net_weight", visitShopReturnDetailsModel[i].getNetWeight());
                        } else {
                            returnObject.put("product_net_weight", "0");
                        }
                        if (visitShopReturnDetailsModel[i].getTotalNetWeight() != null) {
                            returnObject.put("total_net_weight", visitShopReturnDetailsModel[i].getTotalNetWeight());
                        } else {
                            returnObject.put("total_net_weight", "0");
                        }

                        if (visitShopReturnDetailsModel[i].getProductType() != null) {
                            returnObject.put("product_return_type", visitShopReturnDetailsModel[i].getProductType());
                        } else {
                            returnObject.put("product_return_type", "");
                        }

                        returnProductJson.put(returnObject);
                        // One category name per return row that was added, kept in the same order
                        // as returnProductJson.
                        array_returnProductName.add(visitShopReturnDetailsModel[i].getCategoryName());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                int totalReturn = 0;
                // The return total is recomputed from the built JSON rather than the models.
                // JSONObject.put with a null value removes the key, so a null total reads back as
                // "" through optString and is skipped.
                for (int i = 0; i < returnProductJson.length(); i++) {
                    JSONObject returnProductObject = returnProductJson.getJSONObject(i);
                    String total_amount = returnProductObject.optString("total_amount");
                    if (!total_amount.equals("")) {
                        // Rounded per row before summing, e.g. 99.5 and 0.4 give 100 + 0 = 100.
                        int total_amountInt = Math.round(Float.parseFloat(total_amount));
                        totalReturn = totalReturn + total_amountInt;
                    }
                }
                // Shown as a whole number after the "Rs." prefix, with no decimals.
                txt_total_return_amount.setText("Rs." + totalReturn);
                ReturnProductAdapter = new VisitOutlet_ReturnAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, returnProductJson, str_show_total_amount, "viewmode");
                recycler_return_procut_list.setAdapter(ReturnProductAdapter);
            }
            else {
                cardview_return_lyt.setVisibility(View.GONE);
                check_return.setChecked(false);
                returnIndicator = "0";
            }
            // Photos and the price-group product list load last, after all the section state above
            // has been set.
            setOutletVisitedViewPhotos();
            OfflinePriceGroupBaseProductList();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /*
     * Outlet visit entry screen. It holds the current stock entered for the outlet as a JSON array and
     * the default cart rebuilt from the shop's earlier order details.
     */

    //Builds the default cart products JSON from the visited shop order details//
    private void getDefaultCartProductValues() {

        // This appends to defaultCardProductsJson without clearing it, so calling it twice adds
        // every row again. visitedshop_order_details must be non-null before this runs.
        for(int i=0;i< visitedshop_order_details.length;i++)
        {
            JSONObject allproduct_list_Object = new JSONObject();

            try {

                allproduct_list_Object.put("product_id", visitedshop_order_details[i].getVshop_order_pro_id());
                allproduct_list_Object.put("product_name", visitedshop_order_details[i].getVshop_order_pro_name());
                allproduct_list_Object.put("category_id",visitedshop_order_details[i].getVshop_order_cat_id());
                allproduct_list_Object.put("category_product_name", visitedshop_order_details[i].getVshop_order_cat_name());
                allproduct_list_Object.put("qty", visitedshop_order_details[i].getVshop_order_qty());
                allproduct_list_Object.put("total_qty", visitedshop_order_details[i].getVshop_total_order_qty());
                allproduct_list_Object.put("price", visitedshop_order_details[i].getVshop_order_pro_price());
                allproduct_list_Object.put("total_amount", visitedshop_order_details[i].getVshop_order_qty_total_price());
                allproduct_list_Object.put("gst",  visitedshop_order_details[i].getVshop_order_pro_gst());

                allproduct_list_Object.put("product_unit_type", visitedshop_order_details[i].getVshop_order_pro_unit_type());
                allproduct_list_Object.put("product_package_type", visitedshop_order_details[i].getVshop_order_pro_package_type());

                allproduct_list_Object.put("product_unit_in_package", visitedshop_order_details[i].getVshop_order_pro_unitin_package_type());

                allproduct_list_Object.put("package_based_sales_order_ind", visitedshop_order_details[i].getVshop_order_pro_package_show_indicator());
                allproduct_list_Object.put("product_selected_type",  visitedshop_order_details[i].getVshop_order_pro_selected_type());

                // Missing text fields default to "", and missing indicator and weight fields
                // default to "0". This keeps every cart row carrying the same keys.
                if(visitedshop_order_details[i].getVshop_order_pro_brand_id()!=null)
                {
                    allproduct_list_Object.put("brand_id", visitedshop_order_details[i].getVshop_order_pro_brand_id());
                }
                else {
                    allproduct_list_Object.put("brand_id","");
                }

                if(visitedshop_order_details[i].getVshop_order_pro_brand_name()!=null)
                {
                    allproduct_list_Object.put("brand_name", visitedshop_order_details[i].getVshop_order_pro_brand_name());
                }
                else {
                    allproduct_list_Object.put("brand_name", "");
                }
                if(visitedshop_order_details[i].getVshop_order_pro_unit_show_indicator()!=null)
                {
                    allproduct_list_Object.put("unit_based_sales_order_ind", visitedshop_order_details[i].getVshop_order_pro_unit_show_indicator());
                }
                else{
                    allproduct_list_Object.put("unit_based_sales_order_ind","0");
                }

                if(visitedshop_order_details[i].getVshop_order_pro_unit_netweight()!=null)
                {
                    allproduct_list_Object.put("product_net_weight",  visitedshop_order_details[i].getVshop_order_pro_unit_netweight());
                }
                else {
                    allproduct_list_Object.put("product_net_weight","0");
                }

                if(visitedshop_order_details[i].getVshop_order_pro_total_netweight()!=null)
                {
                    allproduct_list_Object.put("total_net_weight", visitedshop_order_details[i].getVshop_order_pro_total_netweight());
                }
                else {
                    allproduct_list_Object.put("total_net_weight", "0");
                }

                if(visitedshop_order_details[i].getVshop_order_pro_free_parent_category_id()!=null)
                {
                    allproduct_list_Object.put("free_product_parent_category_id",visitedshop_order_details[i].getVshop_order_pro_free_parent_category_id());
                }
                else {
                    allproduct_list_Object.put("free_product_parent_category_id", "");
                }

                if(visitedshop_order_details[i].getVshop_order_pro_free_parent_category_name()!=null)
                {
                    allproduct_list_Object.put("free_product_parent_category_name",visitedshop_order_details[i].getVshop_order_pro_free_parent_category_name());
                }
                else {
                    allproduct_list_Object.put("free_product_parent_category_name","");
                }
                if(visitedshop_order_details[i].getVshop_order_pro_free_product_indicator()!=null)
                {
                    allproduct_list_Object.put("free_ind",visitedshop_order_details[i].getVshop_order_pro_free_product_indicator());
                }
                else {
                    allproduct_list_Object.put("free_ind","0");
                }

                // From here on, whitespace-only values count as missing and fall back to a
                // default. Brand, unit indicator and net weight fields above check only for null,
                // so a blank string passes through unchanged.
                if(visitedshop_order_details[i].getVshop_order_pro_package_type_gross_weight()!=null &&  !visitedshop_order_details[i].getVshop_order_pro_package_type_gross_weight().trim().equals("")) {
                    allproduct_list_Object.put("category_package_type_gross_weight", visitedshop_order_details[i].getVshop_order_pro_package_type_gross_weight());
                }
                else {
                    allproduct_list_Object.put("category_package_type_gross_weight", "0");
                }

                if(visitedshop_order_details[i].getVshop_order_pro_package_type_net_weight()!=null && !visitedshop_order_details[i].getVshop_order_pro_package_type_net_weight().trim().equals("")) {
                    allproduct_list_Object.put("category_package_type_net_weight", visitedshop_order_details[i].getVshop_order_pro_package_type_net_weight());
                }
                else {
                    allproduct_list_Object.put("category_package_type_net_weight", "0");
                }

                if(visitedshop_order_details[i].getVshop_order_pro_unit_type_gross_weight()!=null && !visitedshop_order_details[i].getVshop_order_pro_unit_type_gross_weight().trim().equals("")) {
                    allproduct_list_Object.put("category_unit_type_gross_weight",  visitedshop_order_details[i].getVshop_order_pro_unit_type_gross_weight());
                }
                else {
                    allproduct_list_Object.put("category_unit_type_gross_weight", "0");
                }

                if(visitedshop_order_details[i].getVshop_order_pro_weight_type()!=null && !visitedshop_order_details[i].getVshop_order_pro_weight_type().trim().equals("")) {
                    allproduct_list_Object.put("category_weight_type",  visitedshop_order_details[i].getVshop_order_pro_weight_type());
                }
                else {
                    allproduct_list_Object.put("category_weight_type", "0");
                }

                if(visitedshop_order_details[i].getVshop_order_pro_distributor_billing_price()!=null && !visitedshop_order_details[i].getVshop_order_pro_distributor_billing_price().trim().equals(""))
                {
                    allproduct_list_Object.put("dist_billing_price",visitedshop_order_details[i].getVshop_order_pro_distributor_billing_price());
                }
                else {
                    allproduct_list_Object.put("dist_billing_price", "0");
                }

                if(visitedshop_order_details[i].getVshop_order_pro_mrp_price()!=null && !visitedshop_order_details[i].getVshop_order_pro_mrp_price().trim().equals(""))
                {
                    allproduct_list_Object.put("mrp_price", visitedshop_order_details[i].getVshop_order_pro_mrp_price());
                }
                else {
                    allproduct_list_Object.put("mrp_price", "0");
                }

                if(visitedshop_order_details[i].getVshop_order_pro_unit_per_box()!=null && !visitedshop_order_details[i].getVshop_order_pro_unit_per_box().trim().equals(""))
                {
                    allproduct_list_Object.put("units_per_box", visitedshop_order_details[i].getVshop_order_pro_unit_per_box());
                }
                else {
                    allproduct_list_Object.put("units_per_box", "0");
                }

                if(visitedshop_order_details[i].getVshop_order_pro_product_name_concat()!=null && !visitedshop_order_details[i].getVshop_order_pro_product_name_concat().trim().equals(""))
                {
                    allproduct_list_Object.put("category_product_name_concat", visitedshop_order_details[i].getVshop_order_pro_product_name_concat());
                }
                else {
                    allproduct_list_Object.put("category_product_name_concat", "");
                }

                if(visitedshop_order_details[i].getVshop_order_pro_over_all_discount_percentage()!=null && !visitedshop_order_details[i].getVshop_order_pro_over_all_discount_percentage().trim().equals("")) {
                    allproduct_list_Object.put("over_all_discount_per", visitedshop_order_details[i].getVshop_order_pro_over_all_discount_percentage());
                }
                else {
                    allproduct_list_Object.put("over_all_discount_per", "");
                }


                // Only rows whose free product indicator is non-null reach the cart. Rows with a
                // null indicator still get "free_ind" set to "0" above, but are never added to
                // defaultCardProductsJson.
                if(visitedshop_order_details[i].getVshop_order_pro_free_product_indicator()!=null)
                {

                    if(visitedshop_order_details[i].getVshop_order_pro_discount_offer_apply_type().trim().equals("manual"))
                    {
                        if (visitedshop_order_details[i].getVshop_order_pro_discount_offer_apply_type()!= null) {
                            allproduct_list_Object.put("discount_offer_apply_type", visitedshop_order_details[i].getVshop_order_pro_discount_offer_apply_type());
                        } else {
                            allproduct_list_Object.put("discount_offer_apply_type", "");
                        }

                        if (visitedshop_order_details[i].getVshop_order_pro_manual_discount_amount() != null) {
                            allproduct_list_Object.put("manual_discount_amount", visitedshop_order_details[i].getVshop_order_pro_manual_discount_amount());
                        } else {
                            allproduct_list_Object.put("manual_discount_amount", "0");
                        }

                        if (visitedshop_order_details[i].getVshop_order_pro_manual_discount_percentage()!= null) {
                            allproduct_list_Object.put("manual_discount_percentage", visitedshop_order_details[i].getVshop_order_pro_manual_discount_percentage());
                        } else {
                            allproduct_list_Object.put("manual_discount_percentage", "0");
                        }

                        // This and the scheme branch below need different apply types, so each
                        // object is added at most once.
                        defaultCardProductsJson.put(allproduct_list_Object);
                    }


                    // Scheme rows that are not free products ("1") are added as manual rows with
                    // zero discount amount and percentage. Scheme rows marked free, and rows with
                    // any apply type other than "manual" or "scheme", are left out of the cart.
                    if(visitedshop_order_details[i].getVshop_order_pro_discount_offer_apply_type().trim().equals("scheme") && !visitedshop_order_details[i].getVshop_order_pro_free_product_indicator().equals("1"))
                    {
                        allproduct_list_Object.put("discount_offer_apply_type","manual");
                        allproduct_list_Object.put("manual_discount_amount","0");
                        allproduct_list_Object.put("manual_discount_percentage","0");

                        defaultCardProductsJson.put(allproduct_list_Object);
                    }
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Switches the screen to visit-only mode by showing both visit layouts, ticking the checkbox
     * and setting the general visit indicator to "1". Supply and take-order indicators are reset
     * to "0", so no supply or order is recorded alongside a visit-only entry.
     */
    public void setOutletVisitViewvVisitsOnly() {

        lyt_visit_only.setVisibility(View.VISIBLE);
        lyt_general_visit_auto.setVisibility(View.VISIBLE);
        generalVisitOnlyIndicator = "1";
        check_visit_only.setChecked(true);
        tv_comments_text.setText("Comments *");

        supplyIndicator = "0";
        takeOrderIndicator = "0";

    }

    //Rebuilds the current stock JSON from the updated product list and refreshes the current stock list//
    public void ProductListMyMethod(List<LoginChiller_Model.LoginProductList> loginProductLists, ArrayList<String> productCategoryDetailIndicator, String strUnitIndicatorValue, LoginChiller_Model.LoginProductList[] productListsArrayList) {

        // Nothing is rebuilt when the unit indicator is null or empty. The stored list, the JSON
        // and the adapter are then left as they were.
        if(strUnitIndicatorValue != null && !strUnitIndicatorValue.equals("")) {

            try {
                // The old list object is emptied before the field is pointed at the caller's list.
                // From here on, the field and the argument are the same list, so changes to either
                // show in both.
                currentStockProductLists.clear();
                currentStockProductLists = loginProductLists;
                // A fresh array makes each call rebuild the current stock from scratch instead of
                // appending to the previous result.
                add_currentstock_json = new JSONArray();
                for (int k = 0; k < loginProductLists.size(); k++) {
                    String productQty = loginProductLists.get(k).getEnter_qty();
                    String str_unitinpackage = loginProductLists.get(k).getProductUnitInPackage();
                    String strTotalNetWeight;
                    String strTotalAmount;
                    // Package rows hold the quantity in boxes, so UtilClass is given "Box" for
                    // quantity, weight and amount. Other rows use "Pcs" for weight and "Unit" for
                    // amount.
                    if(loginProductLists.get(k).getProductSelectedType().equals("packageType")) {
                        String strTotalQty = UtilClass.totalPcsQty(productQty, str_unitinpackage, "Box");
                        strTotalNetWeight = UtilClass.totalPcsNetWeight(productQty, str_unitinpackage, loginProductLists.get(k).getProductUnitNetWeight(), "Box");
                        strTotalAmount = UtilClass.productTotalamountCalculationSO(productQty, str_unitinpackage, loginProductLists.get(k).getProduct_gst(), loginProductLists.get(k).getProduct_outlet_bill_pri(), "Box");
                        // The overwrite must come after the weight and amount calls, because those
                        // take the entered box count, not the converted total. Only "total_qty"
                        // gets the converted value; "qty" keeps what was entered.
                        productQty = strTotalQty;
                    }
                    else {
                        strTotalNetWeight = UtilClass.totalPcsNetWeight(productQty, str_unitinpackage, loginProductLists.get(k).getProductUnitNetWeight(), "Pcs");
                        strTotalAmount = UtilClass.productTotalamountCalculationSO(productQty, str_unitinpackage, loginProductLists.get(k).getProduct_gst(), loginProductLists.get(k).getProduct_outlet_bill_pri(), "Unit");
                    }

                    JSONObject allproduct_list_Object = new JSONObject();

                    try {

                        allproduct_list_Object.put("brand_id", loginProductLists.get(k).getBrandId());
                        allproduct_list_Object.put("brand_name", loginProductLists.get(k).getBrandName());
                        allproduct_list_Object.put("product_id", loginProductLists.get(k).getProduct_id());
                        allproduct_list_Object.put("category_product_name", loginProductLists.get(k).getProduct_category_name());
                        allproduct_list_Object.put("category_id", loginProductLists.get(k).getProduct_category_id());
                        allproduct_list_Object.put("product_name", loginProductLists.get(k).getProduct_name());
                        allproduct_list_Object.put("qty", loginProductLists.get(k).getEnter_qty());
                        allproduct_list_Object.put("total_qty", productQty);
                        allproduct_list_Object.put("price", loginProductLists.get(k).getProduct_outlet_bill_pri());
                        allproduct_list_Object.put("gst", loginProductLists.get(k).getProduct_gst());
                        allproduct_list_Object.put("total_amount", strTotalAmount);


                        if (loginProductLists.get(k).getProductUnitInPackage() != null && !loginProductLists.get(k).getProductUnitInPackage().trim().equals("")) {
                            allproduct_list_Object.put("product_unit_in_package", loginProductLists.get(k).getProductUnitInPackage());
                        } else {
                            allproduct_list_Object.put("product_unit_in_package", "0");
                        }

                        // Blank or missing unit and package types default to "PCS" and "BOX".
                        if (loginProductLists.get(k).getProductUnitType() != null && !loginProductLists.get(k).getProductUnitType().trim().equals("")) {
                            allproduct_list_Object.put("product_unit_type", loginProductLists.get(k).getProductUnitType());

                        } else {
                            allproduct_list_Object.put("product_unit_type", "PCS");
                        }

                        if (loginProductLists.get(k).getProductPackageType() != null && !loginProductLists.get(k).getProductPackageType().trim().equals("")) {
                            allproduct_list_Object.put("product_package_type", loginProductLists.get(k).getProductPackageType());

                        } else {
                            allproduct_list_Object.put("product_package_type", "BOX");
                        }


                        allproduct_list_Object.put("unit_based_sales_order_ind", loginProductLists.get(k).getProductUnitSalesOrderIndicator());

                        allproduct_list_Object.put("package_based_sales_order_ind", loginProductLists.get(k).getProductPackageSalesOrderIndicator());

                        allproduct_list_Object.put("product_net_weight", loginProductLists.get(k).getProductUnitNetWeight());

                        allproduct_list_Object.put("total_net_weight", strTotalNetWeight);

                        allproduct_list_Object.put("product_selected_type", loginProductLists.get(k).getProductSelectedType());

                        // A null weight type or moving type is sent as "", but other fields such
                        // as net weight and indicators are put as returned.
                        if(loginProductLists.get(k).getProductWeightType() != null) {
                            allproduct_list_Object.put("category_weight_type", loginProductLists.get(k).getProductWeightType());
                        }
                        else{
                            allproduct_list_Object.put("category_weight_type","");
                        }

                        if(loginProductLists.get(k).getCurrentStockMovingType() != null) {
                            allproduct_list_Object.put("product_stock_moving_type", loginProductLists.get(k).getCurrentStockMovingType());
                        }
                        else{
                            allproduct_list_Object.put("product_stock_moving_type","");
                        }

                        add_currentstock_json.put(allproduct_list_Object);

                        // The adapter is rebuilt and reattached after every row, each time over
                        // the same growing array. With an empty product list this never runs, and
                        // the RecyclerView keeps whatever adapter it had before.
                        CurrentStockAdapter_list = new VisitOutlet_CurrentStockAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, add_currentstock_json,str_show_total_amount,"ViewUpdate","",currentStockMovingTypeIndicator);
                        currentstock_list.setAdapter(CurrentStockAdapter_list);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds one product model per JSON row and publishes the result in currentStockProductLists.
     * An empty array leaves that field pointing at its previous list, because the assignment only
     * happens inside the loop.
     */
    private void setProductStockItemValues(JSONArray jsonArray) {
        List<LoginChiller_Model.LoginProductList> productLists = new ArrayList<>();
        for (int row_count = 0; row_count < jsonArray.length(); row_count++) {
            // Fields that could not be read (and all fields after them) stay empty
            String netploadweigh = "", unit_based_sales_order_indicator = "", package_based_sales_order_indicator = "", product_package_type = "", product_unit_in_package = "", product_unit_type = "", brand_id = "", product_selected_type = "",
                    total_net_weight = "", product_id = "", current_stock_moving_type = "", brand_name = "", product_name = "", category_product_name = "",
                    category_id = "", qty = "", total_qty = "", price = "", gst = "", total_amount = "";
            JSONObject jsonObject = null;
            try {
                // If this element is not an object, or a key is missing, getString throws and the
                // row keeps empty strings. The row is still added below, so the output length
                // matches the array length.
                jsonObject = jsonArray.getJSONObject(row_count);
                brand_id = jsonObject.getString("brand_id");
                brand_name = jsonObject.getString("brand_name");
                product_id = jsonObject.getString("product_id");
                category_product_name = jsonObject.getString("category_product_name");
                category_id = jsonObject.getString("category_id");
                product_name = jsonObject.getString("product_name");
                qty = jsonObject.getString("qty");
                total_qty = jsonObject.getString("total_qty");
                price = jsonObject.getString("price");
                gst = jsonObject.getString("gst");
                total_amount = jsonObject.getString("total_amount");
                product_unit_in_package = jsonObject.getString("product_unit_in_package");
                product_unit_type = jsonObject.getString("product_unit_type");
                product_package_type = jsonObject.getString("product_package_type");
                unit_based_sales_order_indicator = jsonObject.getString("unit_based_sales_order_ind");
                package_based_sales_order_indicator = jsonObject.getString("package_based_sales_order_ind");
                netploadweigh = jsonObject.getString("product_net_weight");
                total_net_weight = jsonObject.getString("total_net_weight");
                product_selected_type = jsonObject.getString("product_selected_type");
                current_stock_moving_type = jsonObject.getString("product_stock_moving_type");
            } catch (Exception e) {
                e.printStackTrace();
            }

            LoginChiller_Model.LoginProductList loginProductList = new LoginChiller_Model.LoginProductList();
            try {
                loginProductList.setBrandId(brand_id);
                loginProductList.setBrandName(brand_name);
                loginProductList.setProduct_id(product_id);
                loginProductList.setProduct_name(product_name);
                loginProductList.setProduct_category_id(category_id);
                loginProductList.setProduct_category_name(category_product_name);
                loginProductList.setEnter_qty(qty);
                loginProductList.setTotal_qty(total_qty);
                loginProductList.setProduct_outlet_bill_pri(price);
                loginProductList.setTotal_amount(total_amount);
                loginProductList.setProduct_gst(gst);
                loginProductList.setProductUnitType(product_unit_type);
                loginProductList.setProductPackageType(product_package_type);
                loginProductList.setProductUnitInPackage(product_unit_in_package);
                loginProductList.setProductUnitSalesOrderIndicator(unit_based_sales_order_indicator);
                loginProductList.setProductPackageSalesOrderIndicator(package_based_sales_order_indicator);
                loginProductList.setProductUnitNetWeight(netploadweigh);
                if (total_net_weight != null) {
                    loginProductList.setTotal_net_weight(total_net_weight);
                } else {
                    loginProductList.setTotal_net_weight("");
                }
                loginProductList.setProductSelectedType(product_selected_type);
                loginProductList.setCurrentStockMovingType(current_stock_moving_type);

                // The index equals the list's current size because each earlier pass added exactly
                // one entry. This appends the row and keeps the list in the same order as the JSON
                // array.
                productLists.add(row_count, loginProductList);
                new ArrayList<>();
                // This assigns the same list object on every pass. Readers of the field can
                // therefore see a partly filled list until the loop finishes.
                currentStockProductLists = productLists;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /*
     * Screen for an outlet visit. It shows up to four shop photos and a collection photo, prefers
     * photos saved locally for the visit, and stamps distributor, outlet, address, position and time
     * onto images before saving them to the media store.
     */

    public void setOutletVisitedViewPhotos()
    {
        // With no saved value the default "" is not valid JSON, so the constructor throws, the
        // catch below runs and no local photo is loaded.
        String storeimage_details =  PreferenceManager.getDefaultSharedPreferences(this).getString("storeimageuri", "");
        try {
            array_storeimage = new JSONArray(storeimage_details);

            if(array_storeimage.length()>0) {
                for (int i = 0; i < array_storeimage.length(); i++) {

                    JSONObject obj = array_storeimage.getJSONObject(i);
                    // Only entries saved for the current visit count; index_values "1" to "4" pick
                    // the slot, and any other value is ignored.
                    if (obj.optString("visited_id").equals(selected_visited_id)) {
                        if (obj.optString("index_values").equals("1")) {

                            uri_photo1 = Uri.parse(obj.getString("image_uri"));
                            // An exception here, such as a missing image, ends the whole loop, so
                            // later entries for this visit are not shown.
                            rotatebitmap1 = MediaStore.Images.Media.getBitmap(getContentResolver(), uri_photo1);

                            img_shopphoto1.setImageBitmap(rotatebitmap1);
                            local_image_one = true;
                            photo1_count = 1;
                        }

                        if (obj.optString("index_values").equals("2")) {

                            uri_photo2 = Uri.parse(obj.getString("image_uri"));
                            rotatebitmap2 = MediaStore.Images.Media.getBitmap(getContentResolver(), uri_photo2);

                            img_shopphoto2.setImageBitmap(rotatebitmap2);
                            local_image_two = true;
                            photo2_count = 1;

                        }


                        if (obj.optString("index_values").equals("3")) {

                            uri_photo3 = Uri.parse(obj.getString("image_uri"));
                            rotatebitmap3 = MediaStore.Images.Media.getBitmap(getContentResolver(), uri_photo3);

                            img_shopphoto3.setImageBitmap(rotatebitmap3);
                            local_image_three = true;
                            photo3_count = 1;
                        }


                        if (obj.optString("index_values").equals("4")) {

                            uri_photo4 = Uri.parse(obj.getString("image_uri"));
                            rotatebitmap4 = MediaStore.Images.Media.getBitmap(getContentResolver(), uri_photo4);

                            img_shopphoto4.setImageBitmap(rotatebitmap4);
                            local_image_four = true;
                            photo4_count = 1;

                        }

                    }
                }
            }

        }catch (Exception e)
        {
            e.printStackTrace();
        }


        outletMasterAddress=tv_shops_address.getText().toString();

        // Relies on visitedshop_details holding at least one element; only the first record is
        // used.
        if(visitedshop_details[0].getVshop_photo_one()!=null && !visitedshop_details[0].getVshop_photo_one().trim().equals(""))
        {
            UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "Vshop_photo_one", visitedshop_details[0].getVshop_photo_one());
            // A locally saved photo has priority over the server copy; the download runs only when
            // slot one got nothing from preferences.
            if (!local_image_one) {
                img_shopphoto1.setImageDrawable(null);

                progressBar_one.setVisibility(View.VISIBLE);
                photo1_count = 1;
                new DownloadImageTask("1").execute(visitedshop_details[0].getVshop_photo_one());

            }
           // Each photo block appends exactly one entry to each of the six gallery lists, so index
           // i refers to the same photo in all of them; the loop at the end depends on the lists
           // having equal length.
           gallery_img_array.add(visitedshop_details[0].getVshop_photo_one());
           gallery_img_name_array.add(visitedshop_details[0].getVisit_shop_outlet_name());

            //gallery address

            gallery_lat_array.add(visitedshop_details[0].getVshop_lat());
            gallery_long_array.add(visitedshop_details[0].getVshop_lang());
            gallery_img_disti_array.add(visitedshop_details[0].getVisit_shop_distri_name());

            if(visitedshop_details[0].getVshop_datetime()!=null && !visitedshop_details[0].getVshop_datetime().equals("")) {
                String datetime_value = UtilClass.IsodateformaterFullDateTime(visitedshop_details[0].getVshop_datetime());

                gallery_img_vdate_array.add(datetime_value);
            }
            else
            {
                String datetime_value = "";
                gallery_img_vdate_array.add(datetime_value);
            }
        }


        if(visitedshop_details[0].getVshop_photo_two()!=null && !visitedshop_details[0].getVshop_photo_two().trim().equals(""))
        {
            UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "Vshop_photo_two", visitedshop_details[0].getVshop_photo_two());
            if (!local_image_two) {
                img_shopphoto2.setImageDrawable(null);

                progressBar_two.setVisibility(View.VISIBLE);
                photo2_count=1;
                new DownloadImageTask("2").execute(visitedshop_details[0].getVshop_photo_two());
            }

            gallery_img_array.add(visitedshop_details[0].getVshop_photo_two());
            gallery_img_name_array.add(visitedshop_details[0].getVisit_shop_outlet_name());

            //gallery address

            gallery_lat_array.add(visitedshop_details[0].getVshop_lat());
            gallery_long_array.add(visitedshop_details[0].getVshop_lang());
            gallery_img_disti_array.add(visitedshop_details[0].getVisit_shop_distri_name());

            if(visitedshop_details[0].getVshop_datetime()!=null && !visitedshop_details[0].getVshop_datetime().equals("")) {
                String datetime_value = UtilClass.IsodateformaterFullDateTime(visitedshop_details[0].getVshop_datetime());
                gallery_img_vdate_array.add(datetime_value);
            }
            else
            {
                String datetime_value = "";
                gallery_img_vdate_array.add(datetime_value);
            }
        }

        if(visitedshop_details[0].getVshop_photo_three()!=null && !visitedshop_details[0].getVshop_photo_three().trim().equals(""))
        {
            UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "Vshop_photo_three", visitedshop_details[0].getVshop_photo_three());
            if (!local_image_three) {
                img_shopphoto3.setImageDrawable(null);

                progressBar_three.setVisibility(View.VISIBLE);
                photo3_count=1;
                new DownloadImageTask("3").execute(visitedshop_details[0].getVshop_photo_three());
            }


            gallery_img_array.add(visitedshop_details[0].getVshop_photo_three());
            gallery_img_name_array.add(visitedshop_details[0].getVisit_shop_outlet_name());

            gallery_lat_array.add(visitedshop_details[0].getVshop_lat());
            gallery_long_array.add(visitedshop_details[0].getVshop_lang());
            gallery_img_disti_array.add(visitedshop_details[0].getVisit_shop_distri_name());

            if(visitedshop_details[0].getVshop_datetime()!=null && !visitedshop_details[0].getVshop_datetime().equals("")) {
                String datetime_value = UtilClass.IsodateformaterFullDateTime(visitedshop_details[0].getVshop_datetime());
                gallery_img_vdate_array.add(datetime_value);
            }
            else
            {
                String datetime_value = "";
                gallery_img_vdate_array.add(datetime_value);
            }
        }

        if(visitedshop_details[0].getVshop_photo_four()!=null && !visitedshop_details[0].getVshop_photo_four().trim().equals(""))
        {
            UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "Vshop_photo_four", visitedshop_details[0].getVshop_photo_four());
            if (!local_image_four) {
                img_shopphoto4.setImageDrawable(null);

                progressBar_four.setVisibility(View.VISIBLE);
                photo4_count=1;
                new DownloadImageTask("4").execute(visitedshop_details[0].getVshop_photo_four());
            }


            gallery_img_array.add(visitedshop_details[0].getVshop_photo_four());
            gallery_img_name_array.add(visitedshop_details[0].getVisit_shop_outlet_name());

            gallery_lat_array.add(visitedshop_details[0].getVshop_lat());
            gallery_long_array.add(visitedshop_details[0].getVshop_lang());
            gallery_img_disti_array.add(visitedshop_details[0].getVisit_shop_distri_name());

            if(visitedshop_details[0].getVshop_datetime()!=null && !visitedshop_details[0].getVshop_datetime().equals("")) {
                String datetime_value = UtilClass.IsodateformaterFullDateTime(visitedshop_details[0].getVshop_datetime());
                gallery_img_vdate_array.add(datetime_value);
            }
            else
            {
                String datetime_value = "";
                gallery_img_vdate_array.add(datetime_value);
            }

        }

        // Photo five has no local slot and no trim check, so it is always downloaded into the
        // collection image when the value is non-empty.
        if(visitedshop_details[0].getVshop_photo_five()!=null && !visitedshop_details[0].getVshop_photo_five().equals(""))
        {
            UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "Vshop_photo_five", visitedshop_details[0].getVshop_photo_five());

            img_collection.setImageDrawable(null);
            progressBar_collection.setVisibility(View.VISIBLE);
            new DownloadImageTask("5").execute(visitedshop_details[0].getVshop_photo_five());

            gallery_img_array.add(visitedshop_details[0].getVshop_photo_five());
            gallery_img_name_array.add(visitedshop_details[0].getVisit_shop_outlet_name());

            gallery_lat_array.add(visitedshop_details[0].getVshop_lat());
            gallery_long_array.add(visitedshop_details[0].getVshop_lang());
            gallery_img_disti_array.add(visitedshop_details[0].getVisit_shop_distri_name());

            if(visitedshop_details[0].getVshop_datetime()!=null && !visitedshop_details[0].getVshop_datetime().equals("")) {
                String datetime_value = UtilClass.IsodateformaterFullDateTime(visitedshop_details[0].getVshop_datetime());
                gallery_img_vdate_array.add(datetime_value);
            }
            else
            {
                String datetime_value = "";
                gallery_img_vdate_array.add(datetime_value);
            }
        }

        // The lists and data are never cleared here, so calling this method again appends the same
        // photos a second time.
        if (gallery_img_array.size() > 0) {
            for (int i = 0; i < gallery_img_array.size(); i++) {
                ImageModel imageModel = new ImageModel();
                imageModel.setName(gallery_img_name_array.get(i));
                imageModel.setUrl(gallery_img_array.get(i));
                imageModel.setDatetime(gallery_img_vdate_array.get(i));

                imageModel.setAddress_lat(gallery_lat_array.get(i));
                imageModel.setAddress_long(gallery_long_array.get(i));
                imageModel.setDistr_name(gallery_img_disti_array.get(i));

                data.add(imageModel);
            }
        }
    }



    public void updareOutletAutoText() {
        shopMasterListAPICall("outlet_list");

    }

    public void QrCodescanningMethod(int position)
    {
        // Kept in a field because the scan result arrives later through scanLauncher and carries
        // no position.
        chillerPosition = position;
        ScanOptions options = new ScanOptions();
        options.setPrompt("Scan a barcode or QR Code");
        options.setBeepEnabled(true);
        options.setOrientationLocked(false);
        options.setCaptureActivity(QRBarCodeScanner.class);
        // scanLauncher must be registered before this is called.
        scanLauncher.launch(options);
    }

    /**
     * Writes the visit details onto a copy of bitmap_img, inserts the copy into the media store
     * and returns its location.
     */
    public Uri getURLBitmapUri(Bitmap bitmap_img, String distributor_name, String outletname, String address, String datetime, String lat_long, Context inContext,String index_value) {

        // Canvas can draw only on a mutable bitmap, so the source is copied as mutable ARGB_8888
        // and the original is left unchanged.
        Bitmap bm= Bitmap.createBitmap(bitmap_img).copy(Bitmap.Config.ARGB_8888, true);

        int width=bm.getWidth();
        int  height=bm.getHeight();

        int text_size=22;

        // The width check comes first, so a 640-wide image gets size 17 even when taller than
        // 1000. Other images over 1000 high get 50; all the rest get 22.
        if(width == 640)
        {
            text_size=17;
        }else if(height > 1000)
        {
            text_size=50;
        }

        Canvas canvas = new Canvas(bm);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);

        paint.setTextSize(text_size);
        paint.setTextAlign(Paint.Align.LEFT);

        Canvas canvas_distriname = new Canvas(bm);
        Paint paint_distriname = new Paint();
        paint_distriname.setColor(Color.WHITE);

        paint_distriname.setTextSize(text_size);
        paint_distriname.setTextAlign(Paint.Align.LEFT);


        Canvas canvas_outletname = new Canvas(bm);
        Paint paint_outletname = new Paint();
        paint_outletname.setColor(Color.WHITE);

        paint_outletname.setTextSize(text_size);
        paint_outletname.setTextAlign(Paint.Align.LEFT);


        Paint  mtxtPaint_;
        mtxtPaint_=new Paint();
        mtxtPaint_.setTextSize(text_size);
        mtxtPaint_.setColor(Color.WHITE);
        mtxtPaint_.setStyle(Paint.Style.FILL);

        Rect rectBounds = new Rect();
        // lat_long, datetime and address must not be null, since their lengths are read.
        mtxtPaint_.getTextBounds(lat_long, 0, lat_long.length(), rectBounds);

        float margin = 10f; // Margin from the right side

       // Text is drawn at width - x, so it ends 10px from the right edge. Example: text measuring
       // 300px on a 1080-wide image starts at x = 770.
       float x = rectBounds.width() + margin;

        Canvas canvas_address = new Canvas(bm);
        Paint paint_address = new Paint();
        paint_address.setColor(Color.WHITE);

        paint_address.setTextSize(text_size);

        paint_address.setTextAlign(Paint.Align.LEFT);



        // Set up the Paint object
        Paint  mtxtPaint;
        mtxtPaint=new Paint();
        mtxtPaint.setTextSize(text_size);
        mtxtPaint.setColor(Color.WHITE);
        mtxtPaint.setStyle(Paint.Style.FILL);

        Rect rectBounds_date = new Rect();
        mtxtPaint.getTextBounds(datetime, 0, datetime.length(), rectBounds_date);

        float margin_date = 10f; // Margin from the right side
        float x_date = rectBounds_date.width() + margin_date;


        Canvas canvas_date = new Canvas(bm);
        Paint paint_date = new Paint();
        paint_date.setColor(Color.WHITE);

        paint_date.setTextSize(text_size);

        paint_date.setTextAlign(Paint.Align.LEFT);

        // Size 50 is the only signal for the large-image layout, so a change to the size rules
        // also changes the layout.
        if (text_size == 50)
        {
            canvas.drawText(distributor_name, 50, 100, paint);

            canvas_distriname.drawText(outletname, 50, 180, paint_distriname);


            canvas_address.drawText(lat_long, width- x, height - 200, paint_address);
            canvas_outletname.drawText(datetime, width- x_date, height - 100, paint_outletname);

            int lengt_address=address.length();
            if(lengt_address>40)
            {
                String drawtext_add="";

                int y_address;
                y_address=260;
                int pos_update=0;

                // Wrap the address at the first space or comma after 40 characters
                for (int i = 0; i < address.length(); i = pos_update + 1) {
                    // Each line takes at least 40 characters and then runs on to the next space or
                    // comma. That delimiter is kept at the end of the line, and the next line
                    // starts after it. A long run with no delimiter becomes one long line.
                    pos_update = Math.min(i + 40, address.length());

                    while (pos_update < address.length() && address.charAt(pos_update) != ' ' && address.charAt(pos_update) != ',') {
                        pos_update++;
                    }
                    drawtext_add = address.substring(i, pos_update == address.length() ? pos_update : pos_update + 1);
                    new Canvas(bm).drawText(drawtext_add,50,y_address , paint_date);
                     // Lines are 80px apart from y = 260, so a three-line address uses y = 260,
                     // 340 and 420.
                     y_address=y_address+80;
                }
            }
            else
            {
                canvas_address.drawText(address, 50, 260, paint_date);
            }

        } else
        {
            canvas.drawText(distributor_name, 10, 20, paint);
            canvas_distriname.drawText(outletname, 10, 45, paint_distriname);


            int lengt_address=address.length();
            // The break point here is 50 characters, but wrapping starts only above 40, so
            // addresses of 41 to 50 characters still fit on one line.
            if(lengt_address>40)
            {
                String drawtext_add="";

                int y_address;
                y_address=70;
                int pos_update=0;

                // Wrap the address at the first space or comma after 50 characters
                for (int i = 0; i < address.length(); i = pos_update + 1) {
                    pos_update = Math.min(i + 50, address.length());

                    while (pos_update < address.length() && address.charAt(pos_update) != ' ' && address.charAt(pos_update) != ',') {
                        pos_update++;
                    }
                    drawtext_add = address.substring(i, pos_update == address.length() ? pos_update : pos_update + 1);
                    new Canvas(bm).drawText(drawtext_add,10,y_address , paint_date);
                    // Lines are 25px apart from y = 70, the same y used for a short address.
                    y_address=y_address+25;
                }
            }
            else
            {
                canvas_address.drawText(address, 10, 70, paint_date);
            }

            canvas_address.drawText(lat_long, width- x, height - 45, paint_date);
            canvas_outletname.drawText(datetime, width- x_date, height - 20, paint_date);

        }

        // The name is Image-0 to Image-999 with a random number, so names are not unique between
        // calls. generator must be set before this method runs.
        String bitmapPath = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), bm, "Image-" + generator.nextInt(1000) + ".jpg", null);

        // Keeps the inserted image's location per slot so it can be deleted later; index values
        // outside "1" to "5" store nothing.
        if(index_value=="1")
        {
            deleteImagePath1 =bitmapPath;
        }else if(index_value=="2")
        {
            deleteImagePath2 = bitmapPath;
        }else if(index_value=="3")
        {
            deleteImagePath3 = bitmapPath;
        }else if(index_value=="4")
        {
            deleteImagePath4 = bitmapPath;
        }else if(index_value=="5")
        {
            deleteImagePath5 = bitmapPath;
        }


        return Uri.parse(bitmapPath);
    }


    private void showPictureDialog()
    {
        android.app.AlertDialog.Builder pictureDialog = new android.app.AlertDialog.Builder(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
        pictureDialog.setTitle("Select Action");
        String[] pictureDialogItems = {
                "Select photo from gallery",
                "Capture photo from camera"};
        pictureDialog.setItems(pictureDialogItems,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // The cases must match the order of pictureDialogItems: 0 is the gallery,
                        // 1 is the camera.
                        switch (which) {
                            case 0:
                                checkpermissiongallery();
                                break;
                            case 1:
                                checkpermissioncamera();
                                break;
                        }
                    }
                });
        pictureDialog.show();
    }

    public void checkpermissiongallery()
    {
        // When permission is missing, the gallery is not opened here; the request's answer comes
        // back with request code 2000.
        if (ActivityCompat.checkSelfPermission(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2000);
        } else {
            startGallery();
        }
    }

    private void startGallery() {
        try {
            Intent cameraIntent = new Intent(Intent.ACTION_GET_CONTENT);
            cameraIntent.setType("image/*");
            // If no app can handle the pick intent, nothing opens and the user gets no message.
            if (cameraIntent.resolveActivity(ENTRYVISTEXISTSHOPDETAILS_CONTEXT.getPackageManager()) != null) {
                // GALLERY_REQUEST marks the returned result as a gallery pick.
                startActivityForResult(cameraIntent, GALLERY_REQUEST);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data1) {
        try {
            super.onActivityResult(requestCode, resultCode, data1);
            // GALLERY_REQUEST delivers a picked image through data1.getData(). Its bitmap is
            // shown, then the bytes from UtilClass.convertBase64_25 are kept as Base64 text.
            // Base64.DEFAULT inserts line breaks into that text.
            if (requestCode == GALLERY_REQUEST) {
                if (requestCode == GALLERY_REQUEST) {
                    Uri selectedImage = data1.getData();
                    try {
                        Bitmap takenImage = MediaStore.Images.Media.getBitmap(ENTRYVISTEXISTSHOPDETAILS_CONTEXT.getContentResolver(), selectedImage);
                        img_collection.setImageBitmap(takenImage);
                        byte[] imageBytes = UtilClass.convertBase64_25(takenImage);
                        encodedBase64Image_Five = Base64.encodeToString(imageBytes, Base64.DEFAULT);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void checkpermissioncamera() {
        // Below API 23 (M), the camera opens with no runtime permission check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            cameraOpen();
        } else {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // Request code 100 must match the check in onRequestPermissionsResult, which opens
                // the camera once permission is granted.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                        100);
            } else {
                cameraOpen();
            }
        }
    }

    public void cameraOpen() {
        try {
            // The file goes in the app's own external Pictures folder. createTempFile adds its own
            // unique part to the name, so the random 0-999 prefix never has to be unique.
            imageFilePath = File.createTempFile("outletvisit" + generator_image.nextInt(1000), ".jpg", getApplicationContext()
                    .getExternalFilesDir(Environment.DIRECTORY_PICTURES));

            photoPath = imageFilePath.getAbsolutePath();

            // The authority string must match the FileProvider declared for the app, or
            // getUriForFile throws.
            imageuri = FileProvider.getUriForFile(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "com.jalvelor.salesforceapp.fileprovider", imageFilePath);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageuri);
            // The path, file, index and task count are stored before the launch, so they are
            // already saved when the camera result arrives.
            UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_path", photoPath);
            UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_file", String.valueOf(imageFilePath));
            UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_index", selectCaptureImage);
            UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_task_count", String.valueOf(printPhotoTaskCount));
            cameraActivityResultLauncher.launch(intent);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_CAMERA_PERMISSION_CODE) {
            try {
                // grantResults can be empty when the request is interrupted. Index 0 then throws,
                // and the catch below swallows it, with no toast shown.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    toastmessage("Camera permission granted");
                    cameraOpen();
                } else {
                    toastmessage("Camera permission denied");
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    private void saveFileImagePath() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Adds the current imageFilePath to the in-memory list and rewrites the whole stored
            // value. The list starts empty for each activity instance, so the value only ever
            // holds paths added through this instance.
            jsonObject.put("imageFilePath", imageFilePath);
            array_storeImageFilePath.put(jsonObject);

            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
            editor.putString("storeimageFilePath", String.valueOf(array_storeImageFilePath));
            editor.apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws the coordinates, address, date and time in white onto a copy of mainImage and saves
     * the result to the media store. Returns the Uri of the saved image.
     */
    public Uri getLocalBitmapUri(Bitmap mainImage, String strLocation_Latitude, String strLocation_Longitude, String strLocation_Address, String strCurrentTime, String strCurrentDate, Context context) {
        Bitmap bmap = Bitmap.createBitmap(mainImage);
        // Canvas needs a mutable bitmap, so the copy is made mutable in ARGB_8888 before anything
        // is drawn on it.
        bmap = bmap.copy(Bitmap.Config.ARGB_8888, true);
        Uri uriFile = null;
        try {
            int imageWidth = bmap.getWidth();
            int imageHeight = bmap.getHeight();

            int strLocation_AddressCount = 70;
            int sizeText = 90;

            // Images 500 px tall or less get 60 px text and the compact layout below. Taller
            // images get 90 px text.
            if (imageHeight <= 500) {
                sizeText = 60;
            } else {
                sizeText = 90;

            }

            Canvas canvasLocation_Lat = new Canvas(bmap);
            Paint paintLocation_Lat = new Paint();
            paintLocation_Lat.setColor(Color.WHITE);
            paintLocation_Lat.setTextSize(sizeText);
            paintLocation_Lat.setTextAlign(Paint.Align.LEFT);

            Canvas canvasLocation_Long = new Canvas(bmap);
            Paint paintLocation_Long = new Paint();
            paintLocation_Long.setColor(Color.WHITE);
            paintLocation_Long.setTextSize(sizeText);
            paintLocation_Long.setTextAlign(Paint.Align.LEFT);

            Canvas canvasLocation_addr = new Canvas(bmap);
            Paint paintLocation_addr = new Paint();
            paintLocation_addr.setColor(Color.WHITE);
            paintLocation_addr.setTextSize(sizeText);
            paintLocation_addr.setTextAlign(Paint.Align.LEFT);

            Paint paint_date = new Paint();
            float textwidth_date = 0;

            paint_date.setTextSize(sizeText);
            paint_date.setColor(Color.WHITE);
            paint_date.setStyle(Paint.Style.FILL);

            Rect bounds_date = new Rect();
            paint_date.getTextBounds(strCurrentDate, 0, strCurrentDate.length(), bounds_date);

            // Adds a 20 px margin so the date ends 20 px short of the right edge. For example, a
            // 3000 px wide image and 400 px of date text give an x of 3000 - 420 = 2580.
            textwidth_date = bounds_date.width() + 20;

            Canvas canvas_time = new Canvas(bmap);
            Paint paint_time = new Paint();
            paint_time.setColor(Color.WHITE);
            paint_time.setTextSize(sizeText);
            paint_time.setTextAlign(Paint.Align.LEFT);

            Paint paint_time_count = new Paint();
            float textwidth_time = 0;

            paint_time_count.setTextSize(sizeText);
            paint_time_count.setColor(Color.WHITE);
            paint_time_count.setStyle(Paint.Style.FILL);

            Rect bounds_time_count = new Rect();
            paint_time_count.getTextBounds(strCurrentTime, 0, strCurrentTime.length(), bounds_time_count);

            textwidth_time = bounds_time_count.width() + 20;

            Canvas canvas_address = new Canvas(bmap);
            Paint paint_address = new Paint();
            paint_address.setColor(Color.WHITE);
            paint_address.setTextSize(sizeText);
            paint_address.setTextAlign(Paint.Align.LEFT);

            String temp = "";
            String original = strLocation_Address;
            int len = strLocation_AddressCount;
            int s = 0;
            int count = 1;
            String summary_temp = "";
            for (int i = 0; i < original.length(); i++) {
                summary_temp = original.substring(s, i);
                if (i == len * 2) {
                    count = 1;
                }
                temp = temp + original.charAt(i);
                if (i >= len && count == 1) {
                    if (String.valueOf(original.charAt(i)).equals(" ") || String.valueOf(original.charAt(i)).equals(",")) {
                        temp = temp + "\n";
                        count = 0;
                    }
                } else if (i >= len * 2 && count == 1) {
                    if (String.valueOf(original.charAt(i)).equals(" ") || String.valueOf(original.charAt(i)).equals(",")) {
                        temp = temp + "\n";
                        count = 0;
                    }
                }
            }
            int y = 270;
            // Large layout: latitude at y 150, longitude at 270, and the address from 390
            // downwards in steps of 120 px, one step per line.
            if (sizeText == 90) {
                canvasLocation_Lat.drawText(strLocation_Latitude, 50, 150, paintLocation_Lat);
                canvasLocation_Long.drawText(strLocation_Longitude, 50, 270, paintLocation_Lat);

                if (strLocation_Address.length() > 45) {
                    y = 390;
                    int endIndex;
                    // Each line runs about 45 characters, extended to the next space or comma
                    for (int k = 0; k < strLocation_Address.length(); k = endIndex + 1) {
                        // Each line takes 45 characters, then keeps going up to the next space or
                        // comma. That separator stays at the end of the line, and the next line
                        // starts right after it. For example, with a space at index 47, the first
                        // line is characters 0 to 47 and the next starts at 48.
                        endIndex = Math.min(k + 45, strLocation_Address.length());
                        if (endIndex < strLocation_Address.length()) {
                            while (endIndex < strLocation_Address.length() && strLocation_Address.charAt(endIndex) != ' ' && strLocation_Address.charAt(endIndex) != ',') {
                                endIndex++;
                            }
                        }
                        String linetoprint = strLocation_Address.substring(k, endIndex == strLocation_Address.length() ? endIndex : endIndex + 1);
                        Canvas drawCanvas = new Canvas(bmap);
                        drawCanvas.drawText(linetoprint, 50, y, paintLocation_Lat);
                        // A long address can run down into the date and time drawn near the
                        // bottom, because nothing limits the number of lines.
                        y = y + 120;
                    }
                } else {
                    // Draw the entire strLocation_Address if its length is less than or equal to 45
                    canvasLocation_addr.drawText(strLocation_Address, 50, 390, paintLocation_Lat);
                }

                // Date and time are right-aligned to their measured widths, 300 px and 180 px
                // above the bottom edge.
                canvas_time.drawText(strCurrentDate, imageWidth - textwidth_date, imageHeight - 300, paint_time_count);
                canvas_address.drawText(strCurrentTime, imageWidth - textwidth_time, imageHeight - 180, paint_time_count);
            } else {
                // Compact layout: latitude at y 100, address at 220, longitude at 340, then date
                // and time 150 px and 40 px above the bottom.
                canvasLocation_Lat.drawText(strLocation_Latitude, 50, 100, paintLocation_Lat);
                canvasLocation_Long.drawText(strLocation_Longitude, 50, 340, paintLocation_Lat);
                // A null address draws an empty string here.
                if (strLocation_Address != null) {
                    canvasLocation_addr.drawText(strLocation_Address, 50, 220, paintLocation_Lat);
                } else {
                    canvasLocation_addr.drawText("", 50, 220, paintLocation_Lat);
                }
                canvas_time.drawText(strCurrentDate, imageWidth - textwidth_date, imageHeight - 150, paint_time_count);
                canvas_address.drawText(strCurrentTime, imageWidth - textwidth_time, imageHeight - 40, paint_time_count);
            }
        } catch (Exception ex) {
        }
        // Any drawing exception is swallowed above, so the image is still saved with whatever was
        // drawn before the failure. The random 0-999 number only varies the title.
        String fileName = "Image-" + generator.nextInt(1000) + ".jpg";
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bmap, fileName, null);
        uriFile = Uri.parse(path);

        return uriFile;
    }

    public void deletelocalsaveimageuri() {
        SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(this);
        String deletestoreimageuri = shared.getString("storeimageFilePath", "");
        try {
            // An empty or missing stored value makes the JSONArray constructor throw. The catch
            // then skips the file deletion, but the cache is still cleared below.
            JSONArray imageFilePathStore = new JSONArray(deletestoreimageuri);
            if (imageFilePathStore.length() > 0) {
                for (int i = 0; i < imageFilePathStore.length(); i++) {
                    JSONObject jsonObject = imageFilePathStore.getJSONObject(i);
                    String imageFilePathData = jsonObject.getString("imageFilePath");
                    if (imageFilePathData != null) {
                        File imageFilePath = new File(String.valueOf(imageFilePathData));
                        // delete the image
                        if (imageFilePath.exists()) {
                            imageFilePath.delete();
                        }
                    }
                }
                UtilClass.clearPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "storeimageuri");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Entry_Visit_Outlet_Activity.deleteCache(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
    }

    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            // This removes the cache directory itself along with its contents.
            deleteDir(dir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes depth-first. It stops and returns false at the first entry that can't be deleted,
     * which leaves the rest in place. It also returns false for null or a path that does not
     * exist.
     */
    public static boolean deleteDir(File dir) {
        try {
            if (dir != null && dir.isDirectory()) {
                String[] children = dir.list();
                for (int i = 0; i < children.length; i++) {
                    boolean success = deleteDir(new File(dir, children[i]));
                    if (!success) {
                        return false;
                    }
                }
                boolean delete = dir.delete();
                return delete;
            } else if (dir != null && dir.isFile()) {
                boolean delete = dir.delete();
                return delete;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void cameramemoryAlert() {
        new AlertDialog.Builder(ENTRYVISTEXISTSHOPDETAILS_CONTEXT)
                .setTitle(Html.fromHtml("<font color='#532f9c'>Alert</font>"))
                .setMessage("Your phone memory is very low. Please restart your phone and try again.")
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setNegativeButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();
    }

    public void outletMasterMandatoryFieldsAlert() {
        new AlertDialog.Builder(ENTRYVISTEXISTSHOPDETAILS_CONTEXT)
                .setTitle(Html.fromHtml("<font color='#532f9c'>Update Outlet Details</font>"))
                .setMessage("Please update outlet details before entering visit details")
                .setPositiveButton("UPDATE", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Navigation happens only for a non-empty outlet_id. isOutletMasterNav is
                        // set only when the outlet screen is actually started.
                        if (!outlet_id.equals("")) {


                            Intent intent = new Intent(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, Add_ExistingShop_Activity.class);
                            intent.putExtra("key", "view");
                            intent.putExtra("source", "visit");
                            intent.putExtra("selected_shop_id", outlet_id);
                            intent.putExtra("selected_beat_id", beat_id);
                            intent.putExtra("selected_beat_name", beat_name);
                            intent.putExtra("selected_dist_id", distributor_id);
                            intent.putExtra("selected_dist_name", distributor_name);
                            startActivity(intent);
                            isOutletMasterNav = true;
                        }
                    }
                })
                .show();
    }

    private void CollectionsDatePickers(){
        // Payment Date
        txt_payment_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String dateString = txt_payment_date.getText().toString();


                Date selectedStartDate = new Date();
                try {
                    // If the field text doesn't parse, the picker opens on today's date.
                    selectedStartDate = dateFormat.parse(dateString);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar dateCalendar = Calendar.getInstance();
                dateCalendar.setTime(selectedStartDate);
                DatePickerDialog startDialog;
                startDialog = new DatePickerDialog(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, DatePickeStartDate, dateCalendar.get(Calendar.YEAR), dateCalendar.get(Calendar.MONTH), dateCalendar.get(Calendar.DAY_OF_MONTH));
                startDialog.setCanceledOnTouchOutside(false);
                DatePicker startDatePicker = startDialog.getDatePicker();
                // A payment date later than today can't be picked.
                startDatePicker.setMaxDate(new Date().getTime());
                startDialog.show();

            }
        });
        // Both listeners are assigned here, before any click can open a dialog, so the dialogs
        // never get a null listener.
        DatePickeStartDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // after selecting date, the selected date must be set to calender's instance and print on the TextView
                startCalendar.set(Calendar.YEAR, year);
                startCalendar.set(Calendar.MONTH, monthOfYear);
                startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Date selectedDate = startCalendar.getTime();
                String selectedDateString = dateFormat.format(selectedDate);
                txt_payment_date.setText(selectedDateString);
                // The field shows the dateFormat form, while strPaymentDate keeps the
                // dateFormat_Date form for later use.
                strPaymentDate = dateFormat_Date.format(selectedDate);
            }
        };

        // Cheque Date
        txt_cheque_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String dateString = txt_payment_date.getText().toString();


                Date selectedStartDate = new Date();
                try {
                    selectedStartDate = dateFormat.parse(dateString);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar dateCalendar = Calendar.getInstance();
                dateCalendar.setTime(selectedStartDate);
                DatePickerDialog startDialog;
                startDialog = new DatePickerDialog(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, DatePickerChequeDate, dateCalendar.get(Calendar.YEAR), dateCalendar.get(Calendar.MONTH), dateCalendar.get(Calendar.DAY_OF_MONTH));
                startDialog.setCanceledOnTouchOutside(false);
                // No maximum date is set here, so future cheque dates can be picked.
                DatePicker startDatePicker = startDialog.getDatePicker();
                startDialog.show();

            }
        });
        DatePickerChequeDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // after selecting date, the selected date must be set to calender's instance and print on the TextView
                startCalendar.set(Calendar.YEAR, year);
                startCalendar.set(Calendar.MONTH, monthOfYear);
                startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Date selectedDate = startCalendar.getTime();
                String selectedDateString = dateFormat.format(selectedDate);
                txt_cheque_date.setText(selectedDateString);
                strChequeDate = dateFormat_Date.format(selectedDate);
            }
        };

    }

    //GOOGLE SERVICE
    public void getLocation() {
        // Permission is requested only when neither fine nor coarse location is granted. Request
        // code 1 identifies it. If either permission is already held, the location service starts.
        if (ContextCompat.checkSelfPermission(ENTRYVISTEXISTSHOPDETAILS_CONTEXT,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(ENTRYVISTEXISTSHOPDETAILS_CONTEXT,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(ENTRYVISTEXISTSHOPDETAILS_CONTEXT,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        } else {
            startService(new Intent(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, GoogleService.class));
        }
    }

    /**
     * Picks the most precise recorded fix, where a smaller "accuracy" value is better, overall and
     * separately for "gps" and for all other providers. The overall choice falls back to the last
     * known location when nothing usable is found.
     */
    public void getCurrentLocation(){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(Entry_Visit_Outlet_Activity.this);
        // The "default value" fallback is not valid JSON, so when no list has been saved the parse
        // throws, the handler catches it, and accuracy_lat stays as it was. If that is null, the
        // last-known fallback at the end applies.
        String locationlist_json = sharedPreferences.getString("locationlist", "default value");
        JSONArray gps_jsonArray1 = new JSONArray();
        JSONArray nw_jsonArray1 = new JSONArray();
        Float accuracy_previous_value = Float.valueOf(0);
        try {
            JSONArray jsonArray = new JSONArray(locationlist_json);
            str_latlong_array_count=String.valueOf(jsonArray.length());
            // An empty saved list sets "0.0", which the final check also treats as "no fix".
            if (jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String current_provider = jsonObject.getString("provider");
                    // The first entry seeds the running minimum. A later entry replaces it only if
                    // strictly smaller, so ties keep the earlier fix. For example, accuracies 20,
                    // 8, 8 select the second entry.
                    if (i == 0) {
                        accuracy_lat = jsonObject.getString("latitude");
                        accuracy_long = jsonObject.getString("longitude");
                        accuracy_previous_value = Float.parseFloat(jsonObject.getString("accuracy"));
                    } else {
                        Float accuracy_current_value = Float.parseFloat(jsonObject.getString("accuracy"));
                        if (accuracy_current_value < accuracy_previous_value) {
                            accuracy_previous_value = Float.parseFloat(jsonObject.getString("accuracy"));
                            accuracy_lat = jsonObject.getString("latitude");
                            accuracy_long = jsonObject.getString("longitude");
                        }
                    }

                    // Any provider other than exactly "gps", including a missing or unknown one,
                    // goes into the network bucket. An entry without a "provider" key throws,
                    // which ends the whole pass and leaves later entries unclassified.
                    if (current_provider.equals("gps")) {
                        gps_jsonArray1.put(jsonObject);
                    } else {
                        nw_jsonArray1.put(jsonObject);
                    }
                }
            } else {
                accuracy_lat = "0.0";
                accuracy_long = "0.0";
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (gps_jsonArray1.length() > 0) {
            Float gps_accuracy_previous_value = Float.valueOf(0);;
            // Unlike the pass above, this try sits inside the loop, so an unreadable entry is
            // skipped and the rest are still compared.
            for (int gps_i = 0; gps_i < gps_jsonArray1.length(); gps_i++) {
                try {
                    JSONObject gps_jsonObject = gps_jsonArray1.getJSONObject(gps_i);
                    if (gps_i == 0) {
                        gps_accuracy_previous_value = Float.parseFloat(gps_jsonObject.getString("accuracy"));
                        accuracy_gps_lat = gps_jsonObject.getString("latitude");
                        accuracy_gps_long = gps_jsonObject.getString("longitude");
                        accuracy_gps=String.valueOf(gps_accuracy_previous_value);
                    } else {
                        Float gps_accuracy_current_value = Float.parseFloat(gps_jsonObject.getString("accuracy"));
                        if (gps_accuracy_current_value < gps_accuracy_previous_value) {
                            gps_accuracy_previous_value = Float.parseFloat(gps_jsonObject.getString("accuracy"));
                            accuracy_gps_lat = gps_jsonObject.getString("latitude");
                            accuracy_gps_long = gps_jsonObject.getString("longitude");
                            accuracy_gps=String.valueOf(gps_accuracy_previous_value);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // With no GPS entries the GPS fields become "0" rather than "0.0", so they never match
            // the "0.0" fallback check below.
            accuracy_gps_lat = "0";
            accuracy_gps_long = "0";
            accuracy_gps=String.valueOf(Float.valueOf(0));
        }
        if (nw_jsonArray1.length() > 0) {
            Float nw_accuracy_previous_value = Float.valueOf(0);
            for (int nw_i = 0; nw_i < nw_jsonArray1.length(); nw_i++) {
                try {
                    JSONObject nw_jsonObject = nw_jsonArray1.getJSONObject(nw_i);
                    if (nw_i == 0) {
                        nw_accuracy_previous_value = Float.parseFloat(nw_jsonObject.getString("accuracy"));
                        accuracy_network_lat = nw_jsonObject.getString("latitude");
                        accuracy_network_long = nw_jsonObject.getString("longitude");
                        accuracy_network=String.valueOf(nw_accuracy_previous_value);
                    } else {
                        Float nw_accuracy_current_value = Float.parseFloat(nw_jsonObject.getString("accuracy"));
                        if (nw_accuracy_current_value < nw_accuracy_previous_value) {
                            nw_accuracy_previous_value = Float.parseFloat(nw_jsonObject.getString("accuracy"));
                            accuracy_network_lat = nw_jsonObject.getString("latitude");
                            accuracy_network_long = nw_jsonObject.getString("longitude");
                            accuracy_network=String.valueOf(nw_accuracy_previous_value);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            accuracy_network_lat = "0";
            accuracy_network_long = "0";
            accuracy_network=String.valueOf(Float.valueOf(0));
        }
        // Only the overall latitude is checked. Both missing preferences default to an empty
        // string, not to "0.0".
        if (accuracy_lat == null || accuracy_lat.equals("0.0")) {
            accuracy_lat = sharedPreferences.getString("last_known_location_lat", "");
            accuracy_long = sharedPreferences.getString("last_known_location_lng", "");
        }
    }

    /**
     * Loads the logged-in user's settings and configures the visit screen from them. Any exception
     * in this block is swallowed by the outer catch, so every step after the failing one is
     * skipped without notice.
     */
    private void pageDefaultActivity() {
        try {
            userDetails = UtilClass.get_user_Details(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
            if (userDetails != null) {
                // Only the first entry of the returned user array is used.
                user_id = userDetails[0].getUser_id();
                emp_id = userDetails[0].getEmp_uniqu_id();
                comp_id = userDetails[0].getCompny_id();
                emp_name = userDetails[0].getComp_user_name();
                emp_login_id = userDetails[0].getUser_log_id();
                if (emp_login_id != null && !emp_login_id.trim().equals("")) {
                    // Produces "name(loginId)" when a non-blank login id exists, otherwise just
                    // the name.
                    str_emp_name_id = emp_name + "(" + emp_login_id + ")";
                } else {
                    str_emp_name_id = emp_name;
                }
                str_show_total_amount = userDetails[0].getShowOrderAmountIndicator();
                showOutletVistCollectionIndicator = userDetails[0].getShowOutletVistCollectionIndicator();
                takeOrderOutletLocationIndicator = userDetails[0].getOutletVisitOrderLocationIndicator();
                takeOrderPaymentTypeIndicator = userDetails[0].getOutletVisitOrderPaymentIndicator();
                adminIndicator = userDetails[0].getComp_user_admin_ind();
                photo1Text = userDetails[0].getOutletVisitPhoto1Text();
                photo2Text = userDetails[0].getOutletVisitPhoto2Text();
                photo3Text = userDetails[0].getOutletVisitPhoto3Text();
                photo4Text = userDetails[0].getOutletVisitPhoto4Text();
                outletPhotoEnableCountIndicator = userDetails[0].getOutletVisitPhotoCountIndicator();
                offlineFeatureEnableIndicator = userDetails[0].getOfflineFeatureEnableIndicator();
                currentStockMovingTypeIndicator = userDetails[0].getCurrentStockMovingIndicator();
                empPromotionalDiscountApplyIndicator = userDetails[0].getSalesOrderApplyPromotinalDiscountIndicator();
            }
            img_promotional_edit_action.setVisibility(View.INVISIBLE);
            // The promotional edit icon is shown only when the trimmed indicator is exactly "1".
            // Every other value, including null, leaves it invisible.
            if (empPromotionalDiscountApplyIndicator != null && !empPromotionalDiscountApplyIndicator.trim().equals("") && empPromotionalDiscountApplyIndicator.trim().equals("1")) {
                img_promotional_edit_action.setVisibility(View.VISIBLE);
            }

            // A blank or missing configured label falls back to the numbered default "Photo N".
            if (photo1Text != null && !photo1Text.trim().equals("")) {
                txt_photo1_name.setText(photo1Text.trim());
            } else {
                txt_photo1_name.setText("Photo 1");
            }
            if (photo2Text != null && !photo2Text.trim().equals("")) {
                txt_photo2_name.setText(photo2Text.trim());
            } else {
                txt_photo2_name.setText("Photo 2");
            }
            if (photo3Text != null && !photo3Text.trim().equals("")) {
                txt_photo3_name.setText(photo3Text.trim());
            } else {
                txt_photo3_name.setText("Photo 3");
            }
            if (photo4Text != null && !photo4Text.trim().equals("")) {
                txt_photo4_name.setText(photo4Text.trim());
            } else {
                txt_photo4_name.setText("Photo 4");
            }

            try {
                ActivityManager actManager = (ActivityManager) ENTRYVISTEXISTSHOPDETAILS_CONTEXT.getSystemService(ACTIVITY_SERVICE);
                ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
                actManager.getMemoryInfo(memInfo);
                // 1048576 is 1024 × 1024, so this converts bytes to whole MiB. For example,
                // 4294967296 bytes gives 4096.
                totalMemory = memInfo.totalMem / (1048576L);
            } catch (Exception e) {
                e.printStackTrace();
            }
            employeeLoginStateDetails = UtilClass.get_save_loginemp_state_details(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
            if (employeeLoginStateDetails != null) {
                str_emp_login_state_id = employeeLoginStateDetails[0].getEmp_login_state_id();
                str_emp_login_state_name = employeeLoginStateDetails[0].getEmp_login_state_name();
            }
            // The total amount is shown only for a trimmed "1". Null and all other values keep it
            // invisible, which still reserves its space.
            if (str_show_total_amount != null) {
                if (str_show_total_amount.trim().equals("1")) {
                    tv_total_order_amt.setVisibility(View.VISIBLE);
                } else {
                    tv_total_order_amt.setVisibility(View.INVISIBLE);
                }
            } else {
                tv_total_order_amt.setVisibility(View.INVISIBLE);
            }

            if (showOutletVistCollectionIndicator != null) {
                // This comparison is not trimmed, unlike the total-amount one. A non-"1" value
                // removes the checkbox from the layout with GONE, while null only hides it with
                // INVISIBLE.
                if (showOutletVistCollectionIndicator.equals("1")) {
                    check_collection.setVisibility(View.VISIBLE);
                } else {
                    check_collection.setVisibility(View.GONE);
                }
            } else {
                check_collection.setVisibility(View.INVISIBLE);
            }

            // The date string uses a zero-padded day-month-year format joined by dashes.
            str_current_date = new SimpleDateFormat("dd-MM-yyyy").format(new Date());

            LoginBeatMaster_Details = UtilClass.get_save_login_beatmaster_details(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
            LoginProductList_stock = UtilClass.get_save_login_product_list_details(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
            // These flags are only ever set to true here and are never reset to false in this
            // method.
            if (takeOrderOutletLocationIndicator != null && takeOrderOutletLocationIndicator.equals("1")) {
                isVistsOrderOutletLocation = true;
            }
            if (takeOrderPaymentTypeIndicator != null && takeOrderPaymentTypeIndicator.equals("1")) {
                isVistsOrderPaymentType = true;
            }

            if (isVistsOrderPaymentType == true) {
                lyt_order_payment_type_lyt.setVisibility(View.VISIBLE);
            }
            try {
                ContentResolver cr = ENTRYVISTEXISTSHOPDETAILS_CONTEXT.getContentResolver();
                // Each pending photo URI is deleted through the content resolver before its
                // preference is cleared. If a delete throws, that key stays stored for a later
                // attempt, and the remaining keys are skipped on this run.
                if (UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "add_outlet_visit_delete_photos1", null) != null && !UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "add_outlet_visit_delete_photos1", null).equals("")) {
                    cr.delete(Uri.parse(UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "add_outlet_visit_delete_photos1", null)), null, null);
                    UtilClass.clearPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "add_outlet_visit_delete_photos1");
                }
                if (UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "add_outlet_visit_delete_photos2", null) != null && !UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "add_outlet_visit_delete_photos2", null).equals("")) {
                    cr.delete(Uri.parse(UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "add_outlet_visit_delete_photos2", null)), null, null);
                   UtilClass.clearPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "add_outlet_visit_delete_photos2");
                }
                if (UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "add_outlet_visit_delete_photos3", null) != null && !UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "add_outlet_visit_delete_photos3", null).equals("")) {
                    cr.delete(Uri.parse(UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "add_outlet_visit_delete_photos3", null)), null, null);
                    UtilClass.clearPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "add_outlet_visit_delete_photos3");
                }
                if (UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "add_outlet_visit_delete_photos4", null) != null && !UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "add_outlet_visit_delete_photos4", null).equals("")) {
                    cr.delete(Uri.parse(UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "add_outlet_visit_delete_photos4", null)), null, null);
                    UtilClass.clearPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "add_outlet_visit_delete_photos4");
                }
                if (UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "add_outlet_visit_delete_photos5", null) != null && !UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "add_outlet_visit_delete_photos5", null).equals("")) {
                    cr.delete(Uri.parse(UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "add_outlet_visit_delete_photos5", null)), null, null);
                    UtilClass.clearPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "add_outlet_visit_delete_photos5");
                }
            } catch (Exception e) {
            }
            dataBaseOutletVisit = new DB_Outletvisit(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
            dataBaseOutletCreation = new DB_OutletCreation(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
            // Any STATUS value other than "Online" counts as offline and removes the order section
            // from the layout.
            if (UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "STATUS", null).equals("Online")) {
                networkIsOnline = true;
            } else {
                networkIsOnline = false;
                lyt_outlet_order.setVisibility(View.GONE);
            }

            // In "view" mode all five photo indicators start at "1". In any other mode they start
            // at "0" and the photo section is hidden while still keeping its space.
            if (selectedkey.equals("view")) {
                tv_order_add_action.setText("Update Order Products");
                tv_return_add_action.setText("Update Return Products");
                txt_current_action_lable.setText("Update Current Stock");
                outletVisitPhoto1Indicator="1";
                outletVisitPhoto2Indicator="1";
                outletVisitPhoto3Indicator="1";
                outletVisitPhoto4Indicator="1";
                outletVisitPhoto5Indicator="1";
                photoLayoutHide();

            } else {
                tv_order_add_action.setText("Add Order Products");
                tv_return_add_action.setText("Add Return Products");
                txt_current_action_lable.setText("Add Current Stock");
                lyt_photolyt.setVisibility(View.INVISIBLE);
                outletVisitPhoto1Indicator="0";
                outletVisitPhoto2Indicator="0";
                outletVisitPhoto3Indicator="0";
                outletVisitPhoto4Indicator="0";
                outletVisitPhoto5Indicator="0";

            }

            // The background offline sync runs only when the offline feature is "1", the admin
            // indicator is present and not "1", and the network status was read as online.
            if(offlineFeatureEnableIndicator!=null && offlineFeatureEnableIndicator.equals("1")) {
                if (adminIndicator != null && !adminIndicator.equals("1")) {
                    if (networkIsOnline != null && networkIsOnline) {
                        UtilBackrounSync.OfflineSyncProcessMethod(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                    }
                }
            }

            // The tracker is created last. When location cannot be obtained, the user is sent to
            // the location settings dialog instead.
            gps = new GPSTracker(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, Entry_Visit_Outlet_Activity.this);
            if (!gps.canGetLocation()) {
                gps.showSettingsAlert();//show settings dialog.
            }
        } catch (Exception e) {

        }
    }

    /*
     * Activity which is used to update outlet visit view and edit details.
     **/

    /**
     * Shows as many photo slots as the indicator allows. With "4" or "5" all slots show, "3" hides
     * the fourth photo, "2" hides the second row, and "1" also hides the second photo. Any other
     * value turns photos off, and a null indicator leaves the layout visible. Exceptions are
     * ignored.
     */
    private void photoLayoutHide() {
        try{
            isPhotoEnable = true;
            if (outletPhotoEnableCountIndicator != null){
                lyt_photolyt.setVisibility(View.VISIBLE);
                if (outletPhotoEnableCountIndicator.trim().equals("5") || outletPhotoEnableCountIndicator.trim().equals("4")){
                    lyt_photolyt.setVisibility(View.VISIBLE);
                }else if (outletPhotoEnableCountIndicator.trim().equals("3")){
                    txt_photo4_name.setVisibility(View.INVISIBLE);
                    img_shopphoto4.setVisibility(View.INVISIBLE);
                }else if (outletPhotoEnableCountIndicator.trim().equals("2")){
                    lyt_photo_second_row.setVisibility(View.GONE);
                    lyt_photo_second_row_title.setVisibility(View.GONE);
                }else if (outletPhotoEnableCountIndicator.trim().equals("1")){
                    txt_photo2_name.setVisibility(View.INVISIBLE);
                    img_shopphoto2.setVisibility(View.INVISIBLE);
                    lyt_photo_second_row.setVisibility(View.GONE);
                    lyt_photo_second_row_title.setVisibility(View.GONE);
                }else {
                    isPhotoEnable = false;
                    lyt_photolyt.setVisibility(View.INVISIBLE);
                }
            }else {
                lyt_photolyt.setVisibility(View.VISIBLE);
            }
        }catch(Exception ignored){

        }
    }

    /**
     * Builds the add or edit form. Any value of str_reset_view other than "reset" hides the
     * purpose, comments and share sections and labels the button ADD. With "reset", the label is
     * UPDATE only when selectedkey is "view". str_reset_view, selectedkey and adminIndicator must
     * not be null because equals is called on them.
     */
    private void outletVisitAddFields(String str_reset_view) {
        deletelocalsaveimageuri();
        if (!str_reset_view.equals("reset")) {
            lyt_purpose_visit.setVisibility(View.GONE);
            lyt_commandslyt.setVisibility(View.GONE);
            lyt_share_visits.setVisibility(View.GONE);
            btn_submit_action.setText("ADD");
        } else {
            if (selectedkey.equals("view")) {
                btn_submit_action.setText("UPDATE");
            } else
                btn_submit_action.setText("ADD");
        }
        img_edit_visitoutlet.setVisibility(View.GONE);
        tv_header_title.setText("Outlet Visit");
        lyt_visit_outlet_cncel.setVisibility(View.VISIBLE);
        Str_updatevalues = "updatevalues";
        str_auto_search_view = "";

        // The outlet and beat lists are emptied because they are rebuilt below for the chosen
        // distributor.
        autocomplete_shopmaster_name.clear();
        autocomplete_shopmaster_id.clear();
        autotext_beatname_list.clear();
        autotext_beatid_list.clear();

        dataBaseMaster = new DB_Master(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
        // When adminIndicator is "1", distributors come from the saved login details. Otherwise
        // they are read from the local database.
        if (!adminIndicator.equals("1")) {
            Cursor cursor = dataBaseMaster.getdataDistributorMaster();
            if (cursor.getCount() != 0) {
                while (cursor.moveToNext()) {
                    // These five lists are filled in the same order, so one index refers to the
                    // same distributor in each. The admin branch fills only names, ids and
                    // discount indicators.
                    autotext_distri_beatid_list.add(cursor.getString(cursor.getColumnIndex("distributor_id")));
                    autotext_distri_beatname_list.add(cursor.getString(cursor.getColumnIndex("distributor_name")));
                    distributorPriceGroupIdList.add(cursor.getString(cursor.getColumnIndex("price_group_id")));
                    promotionalDiscountApplyIndicatorList.add(cursor.getString(cursor.getColumnIndex("promotional_discount_apply_indicator")));
                    inventoryIdList.add(cursor.getString(cursor.getColumnIndex("inventory_id")));
                }
                autosearch_distr_name_beat = new ArrayAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, android.R.layout.simple_list_item_1, autotext_distri_beatname_list);
                distri_search_beat_txt.setAdapter(autosearch_distr_name_beat);
            }
        } else {

            LoginDistributorMaster_Details = UtilClass.get_save_login_distrimaster_details(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
            if (LoginDistributorMaster_Details != null && LoginDistributorMaster_Details.length > 0) {
                for (int list = 0; list < LoginDistributorMaster_Details.length; list++) {
                    autotext_distri_beatname_list.add(LoginDistributorMaster_Details[list].getLogin_distri_mas_name());
                    autotext_distri_beatid_list.add(LoginDistributorMaster_Details[list].getLogin_distri_mas_id());
                    promotionalDiscountApplyIndicatorList.add(LoginDistributorMaster_Details[list].getPromotionalDiscountApplyIndicator());
                }
                autosearch_distr_name_beat = new ArrayAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, android.R.layout.simple_list_item_1, autotext_distri_beatname_list);
                distri_search_beat_txt.setAdapter(autosearch_distr_name_beat);
            }
        }
        // A preselected distributor is copied into the working fields before beats are loaded,
        // because the beat filter below compares each row against distributor_beat_base_id.
        if ( str_selected_exiting_distributorid !=null && !str_selected_exiting_distributorid.equals("")){
            distributor_beat_base_id = str_selected_exiting_distributorid;
            distributor_beat_base_name = str_selected_exiting_distributorname;
            distributorPriceGroupId = existingDistributorPriceGroupId;
            promotionalDiscountApplyIndicator = exisitingPromotionalApplyIndicator;
            inventoryId = selectedInventoryId;
            distributor_name = distributor_beat_base_name;
        }

        if (!adminIndicator.equals("1")) {
            Cursor cursor = dataBaseMaster.getdataBeatMaster();
            distri_search_beat_txt.setText(str_selected_exiting_distributorname);
            distri_search_beat_txt.setSelection(distri_search_beat_txt.getText().length());
            if (cursor.getCount() != 0) {
                while (cursor.moveToNext()) {
                    // Only beats of the current distributor are kept. When
                    // distributor_beat_base_id is null no row matches, so the beat list stays
                    // empty.
                    if (cursor.getString(cursor.getColumnIndex("distributor_id")).equals(distributor_beat_base_id)) {
                        autotext_beatid_list.add(cursor.getString(cursor.getColumnIndex("beat_id")));
                        autotext_beatname_list.add(cursor.getString(cursor.getColumnIndex("beat_name")));
                    }
                }
                autosearch_beat_name = new ArrayAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, android.R.layout.simple_list_item_1, autotext_beatname_list);
                beatname_search_txt.setAdapter(autosearch_beat_name);
            }

            // With a preselected beat, the state/market/zone line is filled in and the outlet list
            // is fetched for it.
            if (str_selected_exitingbeat_id !=null && !str_selected_exitingbeat_id.equals("")){
                beat_id = str_selected_exitingbeat_id;
                beat_name = str_selectedbeat_exitingname;
                beatname_search_txt.setText(beat_name);
                beatname_search_txt.setSelection(beatname_search_txt.getText().length());
                getBeatStateMarketZoneDetails();
                shopMasterListAPICall("outlet_list");
            }
        } else {

            // In the admin branch beats come from the saved distributor-based list without
            // filtering by distributor. They are only loaded when a distributor id is set.
            distBaseBeatList = UtilClass.get_save_distributor_based_beat_outlet(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);

            if (distributor_beat_base_id !=null && !distributor_beat_base_id.equals("")){
                distri_search_beat_txt.setText(str_selected_exiting_distributorname);
                distri_search_beat_txt.setSelection(distri_search_beat_txt.getText().length());

                if (distBaseBeatList !=null){
                    if (distBaseBeatList.length > 0) {
                        for (int y = 0; y < distBaseBeatList.length; y++) {
                            autotext_beatname_list.add(distBaseBeatList[y].getLogin_beat_mas_name());
                            autotext_beatid_list.add(distBaseBeatList[y].getLogin_beat_mas_id());
                        }
                        autosearch_beat_name = new ArrayAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, android.R.layout.simple_list_item_1, autotext_beatname_list);
                        beatname_search_txt.setAdapter(autosearch_beat_name);
                    }

                    if (str_selected_exitingbeat_id !=null && !str_selected_exitingbeat_id.equals("")){
                        beat_id = str_selected_exitingbeat_id;
                        beat_name = str_selectedbeat_exitingname;
                        beatname_search_txt.setText(beat_name);
                        beatname_search_txt.setSelection(beatname_search_txt.getText().length());
                        getBeatStateMarketZoneDetails();
                        shopMasterListAPICall("outlet_list");
                    }
                }
            }
        }
    }

    /**
     * Sets up the read-only visit screen. The data load may finish after this method returns, but
     * the view-mode flags and sections below are set at once.
     */
    private void outletVisitViewFields(){
        noteditabletextview();
        if (offlineFeatureEnableIndicator !=null){
            // The offline feature only applies to non-admin users. With it on, a false
            // viewModeOnline loads the visit from the API and a true one loads it from local data.
            if (offlineFeatureEnableIndicator.equals("1") && !adminIndicator.equals("1") ){
                UtilClass.showProgressDialog(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                img_edit_action.setVisibility(View.GONE);
                if (viewModeOnline !=null){
                    if (!viewModeOnline){
                        visitedOutletViewAPICall();
                    }else {
                        (new Handler()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                OfflineOutletVisitView();
                            }
                        }, 50);
                    }
                }
            }else if (networkIsOnline){
                visitedOutletViewAPICall();
            }else{
                UtilClass.showProgressDialog(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                img_edit_action.setVisibility(View.GONE);
                (new Handler()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        OfflineOutletVisitView();
                    }
                }, 50);
            }
        }else if (networkIsOnline){
            visitedOutletViewAPICall();
        }else{
            UtilClass.showProgressDialog(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
            img_edit_action.setVisibility(View.GONE);
            (new Handler()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    OfflineOutletVisitView();
                }
            }, 50);
        }
        // These values mark view mode, the reverse of the "updatevalues" and empty search key that
        // add mode sets.
        str_auto_search_view = "autosearchview";
        Str_updatevalues = "";
        lyt_purpose_visit.setVisibility(View.VISIBLE);
        lyt_commandslyt.setVisibility(View.VISIBLE);
        lyt_photolyt.setVisibility(View.VISIBLE);
        lyt_share_visits.setVisibility(View.VISIBLE);
        isOrderPaymentTouchEvent = false;
        // The discount indicator is found by matching the distributor name, so it relies on
        // promotionalDiscountApplyIndicatorList keeping the same order as the name list. The first
        // match wins, and if nothing matches the earlier value stays.
        for (int x = 0; x < autotext_distri_beatname_list.size(); x++) {
            if (autotext_distri_beatname_list.get(x).equals(distributor_beat_base_name)) {
                promotionalDiscountApplyIndicator = promotionalDiscountApplyIndicatorList.get(x);
                break;
            }
        }
    }

    /**
     * Getting and refresh saved outlet master offline data here. 
     */
    public void outletMasterListRefreshOnResume(){
        // When the saved outlet list is null or empty, the outlet list is fetched with
        // shopMasterListAPICall instead.
        distBaseBeat_Outlet_List = UtilClass.get_save_visits_master_outlet(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
        if (distBaseBeat_Outlet_List !=null){
            if (distBaseBeat_Outlet_List.length > 0 ){
                autocomplete_shopmaster_name.clear();
                autocomplete_shopmaster_id.clear();
                outletPriceGroupIdList.clear();
                outletPriceGroupTypeList.clear();
                for (int s = 0; s < distBaseBeat_Outlet_List.length; s++) {
                    autocomplete_shopmaster_name.add(distBaseBeat_Outlet_List[s].getShopmaster_name());
                    autocomplete_shopmaster_id.add(distBaseBeat_Outlet_List[s].getShopmaster_id());
                    outletPriceGroupIdList.add(distBaseBeat_Outlet_List[s].getPriceGroupId());
                    outletPriceGroupTypeList.add(distBaseBeat_Outlet_List[s].getPriceGroupType());
                }
                autosearch_outlet_name = new ArrayAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, android.R.layout.simple_list_item_1, autocomplete_shopmaster_name);
                outlet_search_txt.setAdapter(autosearch_outlet_name);
                // If an outlet is already chosen, the screen switches to the existing-outlet view,
                // the order total resets to "Rs.0" and the outlet details are reloaded.
                if (outlet_id !=null && !outlet_id.trim().equals("")){
                    selectOutletType = "existing";
                    outletselect_key = "view";
                    lyt_purpose_visit.setVisibility(View.VISIBLE);
                    lyt_commandslyt.setVisibility(View.VISIBLE);
                    tv_total_order_amt.setText("Rs.0");
                    shopMasterViewAPICall();
                    hidekeyBoard();
                    if (str_photo_cap_error_msg !=null){
                        str_photo_cap_error_msg.equals("");
                    }
                }
            }else {
                shopMasterListAPICall("outlet_list");
            }
        }else {
            shopMasterListAPICall("outlet_list");
        }
    }

    /**
     * Getting and set beat details data here.
     */
    public void getBeatStateMarketZoneDetails() {
        try {
            if (LoginBeatMaster_Details !=null){
                if (LoginBeatMaster_Details.length > 0) {
                    for (int i = 0; i < LoginBeatMaster_Details.length; i++) {
                        login_beatmaster_list.add(LoginBeatMaster_Details[i]);
                    }
                }
                // Every matching entry is written in turn, so the last match decides the text.
                if (login_beatmaster_list != null && login_beatmaster_list.size() > 0) {
                    for (int i = 0; i < login_beatmaster_list.size(); i++) {
                        if (login_beatmaster_list.get(i).getLogin_beat_mas_id().equals(beat_id)) {
                            if (login_beatmaster_list.get(i).getLogin_beat_state_name() != null && login_beatmaster_list.get(i).getLogin_beat_market_name() != null && login_beatmaster_list.get(i).getLogin_beat_zone_name() != null) {
                                txt_state_market_zone.setText(login_beatmaster_list.get(i).getLogin_beat_state_name() + " > " + login_beatmaster_list.get(i).getLogin_beat_market_name() + " > " + login_beatmaster_list.get(i).getLogin_beat_zone_name());
                            } else {
                                txt_state_market_zone.setText("");
                            }
                        }
                    }
                }
            }
        }catch (Exception ignored){

        }
    }

    /*
     * Screen for recording an outlet visit and for viewing or updating a visit already saved. It works
     * in two modes: noteditabletextview() locks the form for viewing and editabletextfieldsview()
     * reopens selected parts of it for an update.
     */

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

    /*
     * Screen for entering a visit against an outlet: beat and outlet search, payment method tabs,
     * contact dialing and image cleanup on exit.
     */

    /**
     * The three payment methods are mutually exclusive. Each sets all three tabs, so exactly one
     * looks selected, and updates strPaymentMethod to match.
     */
    private void collectionCashMethod() {
        txt_cash.setBackgroundResource(R.drawable.tab_select_left_radius);
        txt_cash.setTextColor(ContextCompat.getColor(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, R.color.white_color));

        txt_bank_transfer.setBackgroundResource(R.drawable.tab_unselect);
        txt_bank_transfer.setTextColor(ContextCompat.getColor(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, R.color.colorPrimaryDark));

        txt_cheque.setBackgroundResource(R.drawable.tab_unselect_right_radius_shape);
        txt_cheque.setTextColor(ContextCompat.getColor(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, R.color.colorPrimaryDark));

        // The mandatory note is hidden only for cash. Transfer and cheque show it.
        txt_mandatory_txt.setVisibility(View.GONE);

        strPaymentMethod = "Cash";

        // isChequeDetailsVisible always mirrors the visibility of the cheque details layout. Only
        // the cheque method sets both to visible.
        isChequeDetailsVisible = false;
        lyt_cheque_details.setVisibility(View.GONE);
    }

    private void collectionTransferMethod() {
        txt_cash.setBackgroundResource(R.drawable.tab_unselect_left_radius_shape);
        txt_cash.setTextColor(ContextCompat.getColor(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, R.color.colorPrimaryDark));

        txt_bank_transfer.setBackgroundResource(R.drawable.tab_select);
        txt_bank_transfer.setTextColor(ContextCompat.getColor(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, R.color.white_color));

        txt_cheque.setBackgroundResource(R.drawable.tab_unselect_right_radius_shape);
        txt_cheque.setTextColor(ContextCompat.getColor(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, R.color.colorPrimaryDark));

        txt_mandatory_txt.setVisibility(View.VISIBLE);

        strPaymentMethod = "Bank Transfer";

        isChequeDetailsVisible = false;
        lyt_cheque_details.setVisibility(View.GONE);
    }

    private void collectionChequeMethod() {
        txt_cash.setBackgroundResource(R.drawable.tab_unselect_left_radius_shape);
        txt_cash.setTextColor(ContextCompat.getColor(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, R.color.colorPrimaryDark));

        txt_bank_transfer.setBackgroundResource(R.drawable.tab_unselect);
        txt_bank_transfer.setTextColor(ContextCompat.getColor(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, R.color.colorPrimaryDark));

        txt_cheque.setBackgroundResource(R.drawable.tab_select_right_radius_shape);
        txt_cheque.setTextColor(ContextCompat.getColor(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, R.color.white_color));

        txt_mandatory_txt.setVisibility(View.VISIBLE);

        strPaymentMethod = "Cheque";

        isChequeDetailsVisible = true;
        lyt_cheque_details.setVisibility(View.VISIBLE);
    }

    /**
     * outlet_id, networkIsOnline and selectedkey must be non-null here: equals() and unboxing
     * throw otherwise. An empty outlet_id means no outlet is chosen yet.
     */
    private void phoneCallButtonPressed(){
        if (!outlet_id.equals("")){
            if (networkIsOnline){
                // In "view" mode the number comes from the visited shop record. In any other mode
                // it comes from the shop master record.
                if (selectedkey.equals("view")){
                    if (visitedshop_details != null && visitedshop_details.length > 0 && visitedshop_details[0].getVisit_shop_contact() != null) {
                        // Contacts may hold several comma-separated numbers. Only the first is
                        // dialed.
                        String[] shopContactArr = visitedshop_details[0].getVisit_shop_contact().split(",");
                        if (shopContactArr != null && shopContactArr.length > 0) {
                            // ACTION_DIAL only opens the dialer with the number filled in. The
                            // user still places the call, so no call permission is needed.
                            Intent callIntent = new Intent(Intent.ACTION_DIAL);
                            callIntent.setData(Uri.parse("tel:" + shopContactArr[0]));
                            startActivity(callIntent);
                        }
                    } else {
                        toastmessage("No Contact Number Available");
                    }

                } else {
                    if (shopmaster_details != null && shopmaster_details.length > 0 && shopmaster_details[0].getView_shop_contact() != null) {
                        String[] shopContactArr = shopmaster_details[0].getView_shop_contact().split(",");
                        if (shopContactArr != null && shopContactArr.length > 0) {
                            Intent callIntent = new Intent(Intent.ACTION_DIAL);
                            callIntent.setData(Uri.parse("tel:" + shopContactArr[0]));
                            startActivity(callIntent);
                        }
                    } else {
                        toastmessage("No Contact Number Available");
                    }
                }
            } else {
                // Offline: fall back to the stored outlet contact number
                if ((outletContactNumber != null && !outletContactNumber.trim().equals(""))){
                    String[] shopContactArr = outletContactNumber.split(",");
                    if (shopContactArr != null && shopContactArr.length > 0) {
                        Intent callIntent = new Intent(Intent.ACTION_DIAL);
                        callIntent.setData(Uri.parse("tel:" + shopContactArr[0]));
                        startActivity(callIntent);
                    }
                } else {
                    toastmessage("No Contact Number Available");
                }
            }
        } else {
            toastmessage("Please Select Outlet Name");
        }
    }

    /**
     * formatter must be set before use. The int goes through a String into a double, e.g. 1500
     * becomes 1500.0, and the result gets a "Rs." prefix.
     */
    private void FormatAmount(TextView tv_name, int value) {
        double val = Double.parseDouble(String.valueOf(value));
        tv_name.setText("Rs." + formatter.format(val));
    }

    public void cameraAlertMessage(String msg){
        // The notice is shown only while photo_alertmsg is true. OK clears it, so later calls go
        // straight to the permission check. Dismissing the dialog without OK leaves the flag set,
        // and the notice appears again next time.
        if (photo_alertmsg)
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
            builder.setTitle(Html.fromHtml("<font color='#532f9c'>Only Products Photo</font>"));
            builder.setMessage(msg);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    photo_alertmsg=false;
                    // Cleared together with the notice flag before the camera permission check
                    // runs.
                    isOutletMasterNav = false;
                    checkpermissioncamera();
                }
            });
            builder.show();
        }
        else
        {
            checkpermissioncamera();
        }
    }

    public void clearSelectedBeatValues() {
        autotext_beatname_list.clear();
        autotext_beatid_list.clear();
        beatname_search_txt.setText("");

        // The adapter is rebuilt over the just-cleared list, so the dropdown offers no stale beat
        // names.
        autosearch_beat_name = new ArrayAdapter<String>(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, android.R.layout.simple_list_item_1, autotext_beatname_list);
        beatname_search_txt.setAdapter(autosearch_beat_name);
    }
    public void clearSelectedOutletValues() {
        // Names, ids and price group ids are cleared together, so none keeps entries from an
        // earlier load.
        autocomplete_shopmaster_name.clear();
        autocomplete_shopmaster_id.clear();
        outletPriceGroupIdList.clear();
        outlet_search_txt.setText("");

        // The adapter is rebuilt over the emptied name list, so no old suggestions remain.
        autosearch_outlet_name = new ArrayAdapter<String>(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, android.R.layout.simple_list_item_1, autocomplete_shopmaster_name);
        outlet_search_txt.setAdapter(autosearch_outlet_name);

        // The shown zone and address belong to the cleared outlet, so they are blanked too.
        txt_state_market_zone.setText("");
        tv_shops_address.setText("");
    }

    @Override
    public void onBackPressed() {
        // Str_updatevalues must be non-null. "updatevalues" means there is entered data, so
        // leaving needs confirmation. Any other value leaves at once.
        if(Str_updatevalues.equals("updatevalues"))
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
            builder.setTitle(Html.fromHtml("<font color='#532f9c'>Exit Alert</font>"));
            builder.setMessage("Do you want to exit this page?");
            builder.setPositiveButton("YES", new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Remove the captured images before leaving
                    try {
                        if (!(deleteImagePath1 == null || deleteImagePath1.trim().equals(""))) {
                            File file = UtilClass.PathUriConvertToFile(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, deleteImagePath1);
                            if (file != null) {
                                file.delete();
                            }
                        }

                        if (!(deleteImagePath2 == null || deleteImagePath2.equals(""))) {
                            File file = UtilClass.PathUriConvertToFile(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, deleteImagePath2);
                            if (file != null) {
                                file.delete();
                            }
                        }

                        if (!(deleteImagePath3 == null || deleteImagePath3.equals(""))) {
                            File file = UtilClass.PathUriConvertToFile(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, deleteImagePath3);
                            if (file != null) {
                                file.delete();
                            }
                        }

                        if (!(deleteImagePath4 == null || deleteImagePath4.equals(""))) {
                            File file = UtilClass.PathUriConvertToFile(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, deleteImagePath4);
                            if (file != null) {
                                file.delete();
                            }
                        }

                        if (!(deleteImagePath5 == null || deleteImagePath5.equals(""))) {
                            File file = UtilClass.PathUriConvertToFile(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, deleteImagePath5);
                            if (file != null) {
                                file.delete();
                            }
                        }
                    } catch (Exception ex) {
                    }
                    finish();
                }
            });
            // NO only closes the dialog and stays on the page, keeping the images.
            builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.show();
        }
        else
        {
            // Same cleanup as the confirmed exit, done without asking.
            try {
                if (!(deleteImagePath1 == null || deleteImagePath1.trim().equals(""))) {
                    File file = UtilClass.PathUriConvertToFile(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, deleteImagePath1);
                    if (file != null) {
                        file.delete();
                    }
                }

                if (!(deleteImagePath2 == null || deleteImagePath2.equals(""))) {
                    File file = UtilClass.PathUriConvertToFile(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, deleteImagePath2);
                    if (file != null) {
                        file.delete();
                    }
                }

                if (!(deleteImagePath3 == null || deleteImagePath3.equals(""))) {
                    File file = UtilClass.PathUriConvertToFile(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, deleteImagePath3);
                    if (file != null) {
                        file.delete();
                    }
                }

                if (!(deleteImagePath4 == null || deleteImagePath4.equals(""))) {
                    File file = UtilClass.PathUriConvertToFile(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, deleteImagePath4);
                    if (file != null) {
                        file.delete();
                    }
                }

                if (!(deleteImagePath5 == null || deleteImagePath5.equals(""))) {
                    File file = UtilClass.PathUriConvertToFile(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, deleteImagePath5);
                    if (file != null) {
                        file.delete();
                    }
                }
            } catch (Exception ex) {
            }
            super.onBackPressed();
        }
    }

    public void hidekeyBoard(){
        // str_beat_outlet must be non-null. It picks which search field's window the keyboard is
        // hidden from. Any value other than "beatselect" or "outletselect" does nothing.
        if (str_beat_outlet.equals("beatselect")){
            InputMethodManager inputMethodManager = (InputMethodManager) ENTRYVISTEXISTSHOPDETAILS_CONTEXT.getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(beatname_search_txt.getWindowToken(), 0);
        } else if (str_beat_outlet.equals("outletselect")){
            InputMethodManager inputMethodManager = (InputMethodManager) ENTRYVISTEXISTSHOPDETAILS_CONTEXT.getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(outlet_search_txt.getWindowToken(), 0);
        }
    }

    private void OfflinePriceGroupBaseProductList() {


        // ENTRYVISTEXISTSHOPDETAILS_CONTEXT must be set before this runs, because both stored
        // lists and the adapter are built from it.
        LoginTakeOrderProductModel = UtilClass.get_save_login_Take_order_product_list_details(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);

        defaultLoginProductModel = UtilClass.get_save_default_login_product_list_details(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
        // The loop is bounded by the default list but indexes both arrays, so the take-order list
        // must hold at least as many entries, paired by position with the default list.
        for (int i = 0; i < defaultLoginProductModel.length; i++) {
            LoginTakeOrderProductModel[i].setProduct_dist_bill_pri(defaultLoginProductModel[i].getProduct_dist_bill_pri());

            LoginTakeOrderProductModel[i].setProduct_outlet_bill_pri(defaultLoginProductModel[i].getProduct_outlet_bill_pri());
            LoginTakeOrderProductModel[i].setProduct_mrp_pri(defaultLoginProductModel[i].getProduct_mrp_pri());
            LoginTakeOrderProductModel[i].setProductPurchaseUnitIndicator(defaultLoginProductModel[i].getProductUnitSalesOrderIndicator());
            LoginTakeOrderProductModel[i].setProductPurchasePackageIndicator(defaultLoginProductModel[i].getProductPackageSalesOrderIndicator());
            // The per-order entry fields are reset so that no quantity, free item or discount from
            // an earlier order carries into this visit.
            LoginTakeOrderProductModel[i].setFreeIndicator("0");
            LoginTakeOrderProductModel[i].setFreeProductParentCategoryName("");
            LoginTakeOrderProductModel[i].setFreeProductParentCategoryId("");
            LoginTakeOrderProductModel[i].setEnter_qty("");
            LoginTakeOrderProductModel[i].setTotal_qty("");
            LoginTakeOrderProductModel[i].setTotal_amount("0");
            LoginTakeOrderProductModel[i].setTotal_net_weight("0");
            LoginTakeOrderProductModel[i].setProductSelectedType("");

            LoginTakeOrderProductModel[i].setManualDiscountAmount("");
            LoginTakeOrderProductModel[i].setManualDiscountPercentage("");

        }

        // adminIndicator must not be null here. Only "1" takes the server path, and any other
        // value prices products from the local price group table.
        if (!adminIndicator.equals("1")) {
            dataBaseMaster = new DB_Master(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
            Cursor getPriceGroupDetails = dataBaseMaster.getdataShopPriceGroup();
            // An outlet group id that is blank, "0" or "-" counts as unset and falls back to the
            // distributor group. If both are unset, priceGroupId keeps whatever it held before.
            if (outletPriceGroupId != null && !outletPriceGroupId.trim().equals("") && !outletPriceGroupId.trim().equals("0") && !outletPriceGroupId.trim().equals("-")) {
                priceGroupId = outletPriceGroupId;
                // These type strings are compared against the price_group_type column, so they
                // must match the stored values exactly.
                priceGroupType = "shop";
            } else if (distributorPriceGroupId != null && !distributorPriceGroupId.trim().equals("")) {
                priceGroupId = distributorPriceGroupId;
                priceGroupType = "distributor";
            }
            if (getPriceGroupDetails.getCount() != 0) {
                while (getPriceGroupDetails.moveToNext()) {
                    // A row applies only when group id, group type and distributor all match.
                    // Several matching rows may target the same category, and then the last row
                    // read wins.
                    if (priceGroupId != null && !priceGroupId.trim().equals("") && getPriceGroupDetails.getString(getPriceGroupDetails.getColumnIndex("pgrp_id")).equals(priceGroupId) &&
                            getPriceGroupDetails.getString(getPriceGroupDetails.getColumnIndex("price_group_type")).equals(priceGroupType) &&
                            getPriceGroupDetails.getString(getPriceGroupDetails.getColumnIndex("distributor_id")).equals(distributor_beat_base_id)) {
                        String categoryId = getPriceGroupDetails.getString(getPriceGroupDetails.getColumnIndex("category_id"));
                        for (int i = 0; i < LoginTakeOrderProductModel.length; i++) {
                            // Every product in the matched category gets the row's prices, not
                            // just the first one.
                            if (LoginTakeOrderProductModel[i].getProduct_category_id().equals(categoryId)) {
                                LoginTakeOrderProductModel[i].setProduct_dist_bill_pri(getPriceGroupDetails.getString(getPriceGroupDetails.getColumnIndex("dist_billing_price")));
                                LoginTakeOrderProductModel[i].setProduct_outlet_bill_pri(getPriceGroupDetails.getString(getPriceGroupDetails.getColumnIndex("outlet_billing_price")));
                                LoginTakeOrderProductModel[i].setProduct_mrp_pri(getPriceGroupDetails.getString(getPriceGroupDetails.getColumnIndex("mrp_price")));
                                LoginTakeOrderProductModel[i].setProductPurchaseUnitIndicator(getPriceGroupDetails.getString(getPriceGroupDetails.getColumnIndex("unit_type_enable_ind")));
                                LoginTakeOrderProductModel[i].setProductPurchasePackageIndicator(getPriceGroupDetails.getString(getPriceGroupDetails.getColumnIndex("package_type_enable_ind")));
                                // Only this local path sets units per package. The admin path
                                // leaves it as loaded.
                                LoginTakeOrderProductModel[i].setProductUnitInPackage(getPriceGroupDetails.getString(getPriceGroupDetails.getColumnIndex("product_unit_in_package")));

                                LoginTakeOrderProductModel[i].setFreeIndicator("0");
                                LoginTakeOrderProductModel[i].setFreeProductParentCategoryName("");
                                LoginTakeOrderProductModel[i].setFreeProductParentCategoryId("");
                                LoginTakeOrderProductModel[i].setEnter_qty("");
                                LoginTakeOrderProductModel[i].setTotal_qty("");
                                LoginTakeOrderProductModel[i].setTotal_amount("0");
                                LoginTakeOrderProductModel[i].setTotal_net_weight("0");
                                LoginTakeOrderProductModel[i].setProductSelectedType("");

                                LoginTakeOrderProductModel[i].setManualDiscountAmount("");
                                LoginTakeOrderProductModel[i].setManualDiscountPercentage("");

                            }
                        }
                    }
                }
            }
        } else {
            // Unlike the local path, "0" and "-" are taken here as real outlet group ids.
            if (outletPriceGroupId != null && !outletPriceGroupId.trim().equals("")) {
                priceGroupId = outletPriceGroupId;
            } else if (distributorPriceGroupId != null && !distributorPriceGroupId.trim().equals("")) {
                priceGroupId = distributorPriceGroupId;
            }
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("key", "sales_order");
                jsonObject.put("comp_id", comp_id);
                jsonObject.put("emp_id", emp_id);
                jsonObject.put("dist_id", distributor_beat_base_id);
                jsonObject.put("shop_id", outlet_id);
                jsonObject.put("beat_id", beat_id);
                jsonObject.put("req_from_ind", "m");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The request is asynchronous. The code below builds the dropdown at once, and the
            // prices are overwritten in place later when the response arrives.
            VolleyRequest.getInstance().TakerOrderAdminProdctDetailsAPICall(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "TakeOrderAdmin", jsonObject, new InterfaceVolley<String>() {
                @Override
                public void notifyResponse(Object response) {
                    // An Integer 0 response means no data. The product list then keeps the default
                    // prices set by the first loop.
                    if (!response.equals(0)) {
                        takeOrderAdminProductModel = (VisitedShopModel.TakeOrderAdminProductDetails[]) response;
                        for (int i = 0; i < takeOrderAdminProductModel.length; i++) {
                            for (int j = 0; j < LoginTakeOrderProductModel.length; j++) {
                                if (takeOrderAdminProductModel[i].getCategoryId().equals(LoginTakeOrderProductModel[j].getProduct_category_id())) {
                                    LoginTakeOrderProductModel[j].setProduct_dist_bill_pri(takeOrderAdminProductModel[i].getDistributorBillingPrice());
                                    LoginTakeOrderProductModel[j].setProduct_outlet_bill_pri(takeOrderAdminProductModel[i].getOutletBillingPrice());
                                    LoginTakeOrderProductModel[j].setProduct_mrp_pri(takeOrderAdminProductModel[i].getMrpPrice());
                                    LoginTakeOrderProductModel[j].setProductPurchaseUnitIndicator(takeOrderAdminProductModel[i].getUnitTypeEnableIndicator());
                                    LoginTakeOrderProductModel[j].setProductPurchasePackageIndicator(takeOrderAdminProductModel[i].getPackageTypeEnableIndicator());

                                    LoginTakeOrderProductModel[j].setFreeIndicator("0");
                                    LoginTakeOrderProductModel[j].setFreeProductParentCategoryName("");
                                    LoginTakeOrderProductModel[j].setFreeProductParentCategoryId("");
                                    LoginTakeOrderProductModel[j].setEnter_qty("");
                                    LoginTakeOrderProductModel[j].setTotal_qty("");
                                    LoginTakeOrderProductModel[j].setTotal_amount("0");
                                    LoginTakeOrderProductModel[j].setTotal_net_weight("0");
                                    LoginTakeOrderProductModel[j].setProductSelectedType("");
                                    LoginTakeOrderProductModel[j].setManualDiscountAmount("");
                                    LoginTakeOrderProductModel[j].setManualDiscountPercentage("");
                                    // Only the admin path fills the available quantity.
                                    LoginTakeOrderProductModel[j].setAvailableQty(takeOrderAdminProductModel[i].getAvailableQty());

                                }

                            }
                        }
                    }
                }

                // Errors are ignored, so the products keep the default prices.
                @Override
                public void notifyError(String error) {
                }
            });
        }


        // Names are appended without clearing the list, so calling this twice lists each category
        // twice. Each dropdown position matches the array index.
        if (LoginTakeOrderProductModel != null && LoginTakeOrderProductModel.length > 0) {
            for (int i = 0; i < LoginTakeOrderProductModel.length; i++) {
                returnProductCategoryNameList.add(LoginTakeOrderProductModel[i].getProduct_category_name());
            }
            returnProductListAdapter = new ArrayAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, R.layout.autocompleted_dropdown, returnProductCategoryNameList);
            auto_return_product_search.setAdapter(returnProductListAdapter);
            // The activity handles dropdown selections itself through its OnItemClickListener.
            auto_return_product_search.setOnItemClickListener(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
        }

    }

    public void toastmessage(String message) {
        View layout = getLayoutInflater().inflate(R.layout.toastmsg_actvity, (ViewGroup) findViewById(R.id.toast_layout_root));
        TextView text = layout.findViewById(R.id.text);
        text.setText(message);
        Toast toast = new Toast(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Returns the value last stored in the static field, which is null until something assigns it.
     */
    public static Entry_Visit_Outlet_Activity getInstance() {
        return instance;
    }

    public void deletepassDataDeleteorder(final int position) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(Entry_Visit_Outlet_Activity.this);
        builder.setTitle("Product Action");
        // The order of these labels fixes the `which` values handled below: 0 edits the price, 1
        // removes one product, 2 removes all.
        String[] list = {"Edit Unit Price", "Remove", "Remove All"};
        builder.setItems(list, new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        editUnitPrice(position);
                        break;
                    case 1:
                        removeOneProduct(position);
                        break;
                    case 2:
                        removeAllOneProduct();
                        break;
                }
            }
        });
        // Cancel has no action of its own, and the dialog simply closes.
        builder.setNegativeButton(Html.fromHtml("<font color='#5e35b1'>Cancel</font>"), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        androidx.appcompat.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }

    /**
     * Opens a dialog to edit the GST-inclusive unit price of return row "position". On OK it
     * stores the net price and the recomputed total_amount back into that row.
     */
    private void editUnitPrice(final int position) {
        LayoutInflater inflater = LayoutInflater.from(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
        final View DialogView = inflater.inflate(R.layout.editunitprice_alertdialog, null);
        final TextView txt_productName = DialogView.findViewById(R.id.txt_productName);
        final TextView txt_gst_percentage_value = DialogView.findViewById(R.id.txt_gstPercentage);
        final TextView txt_gst_unit_value = DialogView.findViewById(R.id.txt_gstAmount);
        final TextView txt_unitprice = DialogView.findViewById(R.id.txt_unitprice);
        final EditText etxt_totalunitprice = DialogView.findViewById(R.id.etxt_totalunitprice);
        JSONObject jsonObject;
        String TempUnitPrice = null, tempGstPercentage = null, tempProduct_name = null, TempQty = null,TempSelectedType = null,TempUnitPerBox = null;
        try {
            jsonObject = returnProductJson.getJSONObject(position);
            tempProduct_name = jsonObject.getString("category_product_name");
            TempUnitPrice = jsonObject.getString("price");
            tempGstPercentage = jsonObject.getString("gst");
            TempQty = jsonObject.getString("qty");
            TempSelectedType =jsonObject.getString("product_selected_type");
            TempUnitPerBox =jsonObject.getString("product_unit_in_package");

        } catch (JSONException e) {
            e.printStackTrace();


        }

        if (tempProduct_name != null){
            txt_productName.setText(tempProduct_name);
        }else{
            txt_productName.setText("");
        }

        if (tempGstPercentage != null) {
            // This rounding affects only the label. The calculations below use the unrounded rate.
            int gst_percentage_int = Math.round(Float.parseFloat(tempGstPercentage));
            txt_gst_percentage_value.setText("GST (" + String.valueOf(gst_percentage_int) + "%)");
            if (TempUnitPrice !=null ){
                txt_unitprice.setText(TempUnitPrice);
            }else{
                txt_unitprice.setText("0.00");
                TempUnitPrice =  "0.00";

            }
            // Forward direction: a price of 100.00 at 18% GST gives a GST amount of 18.00 and
            // shows 118.00 as the inclusive price.
            Double converted_unit_price = Double.parseDouble(TempUnitPrice);
            Double gst = Double.parseDouble(tempGstPercentage);

            Double gstAmount = (converted_unit_price * gst) / 100.00;
            txt_gst_unit_value.setText(String.format("%.2f", gstAmount));

            Double converted_unit_price_inc_gst = converted_unit_price + gstAmount;
            etxt_totalunitprice.setText(String.format("%.2f", converted_unit_price_inc_gst));
        } else {
            txt_gst_percentage_value.setText("GST (0%)");
            if (TempUnitPrice !=null ){
                txt_unitprice.setText(TempUnitPrice);
            }else{
                txt_unitprice.setText("0.00");

            }
            txt_gst_unit_value.setText("0.00");
            etxt_totalunitprice.setText(TempUnitPrice);
        }

        // These copies are effectively final, so the anonymous listeners can capture them. The
        // originals are assigned more than once, so the listeners cannot use them directly.
        String FinalgstPercentage = tempGstPercentage;
        String FinalOrderQty = TempQty, FinalUnitPerBoxQty = TempUnitPerBox,FinalSelecedType = TempSelectedType;

        // The watcher is attached only after the initial text is set above, so filling the field
        // when the dialog opens does not run this back-calculation.
        etxt_totalunitprice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etxt_totalunitprice.getText().toString() != null) {
                    if (!etxt_totalunitprice.getText().toString().equals("")) {
                        Double converted_unit_price_inc_gst = Double.valueOf(etxt_totalunitprice.getText().toString());

                        Double gst = FinalgstPercentage != null ? Double.valueOf(FinalgstPercentage) : Double.valueOf(0);

                        // Split the GST-inclusive price back into net price and GST amount
                        Double converted_unit_price = converted_unit_price_inc_gst * (100.00 / (100.00 + gst));
                        txt_unitprice.setText(String.format("%.2f", converted_unit_price));

                        Double gstAmount = converted_unit_price_inc_gst - converted_unit_price;
                        txt_gst_unit_value.setText(String.format("%.2f", gstAmount));

                    } else {
                        txt_unitprice.setText("0.00");
                        txt_gst_unit_value.setText("0.00");
                    }
                }
            }

        });


        androidx.appcompat.app.AlertDialog.Builder confirmationDialog = new androidx.appcompat.app.AlertDialog.Builder(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
        confirmationDialog
                .setView(DialogView)
                .setPositiveButton(Html.fromHtml("<font color='#5e35b1'>OK</font>"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The value sent is the dialog's net price: either the back-calculated
                        // "%.2f" text or the original stored price if the user did not edit it.
                        if (txt_unitprice.getText().toString() != null) {
                            if (!txt_unitprice.getText().toString().equals("")) {
                                String total_price;
                                if (FinalSelecedType != null){
                                    // Both spellings of the package type are priced per box using
                                    // units per package. Any other value, or a null type, is
                                    // priced as a single unit.
                                    if ((FinalSelecedType.equals("packageType")) || (FinalSelecedType.equals("packagetype"))){
                                        total_price = UtilClass.productTotalamountCalculationSO( FinalOrderQty, FinalUnitPerBoxQty , FinalgstPercentage, txt_unitprice.getText().toString().replace(" ", "") ,"Box");

                                    }else{
                                        total_price = UtilClass.productTotalamountCalculationSO( FinalOrderQty, "1" , FinalgstPercentage, txt_unitprice.getText().toString().replace(" ", "") ,"Unit");

                                    }
                                }else{
                                    total_price = UtilClass.productTotalamountCalculationSO( FinalOrderQty, "1" , FinalgstPercentage, txt_unitprice.getText().toString().replace(" ", "") ,"Unit");

                                }

                                JSONObject jsonObject;
                                try {
                                    jsonObject = returnProductJson.getJSONObject(position);
                                    jsonObject.put("price",txt_unitprice.getText().toString());
                                    jsonObject.put("total_amount",total_price);
                                    // The object at this index was changed in place. Putting it
                                    // back at the same index keeps the row order.
                                    returnProductJson.put(position,jsonObject);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // A new adapter is built over the same array each time, which
                                // rebinds every row.
                                ReturnProductAdapter = new VisitOutlet_ReturnAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, returnProductJson, str_show_total_amount,"Add_Outlet");
                                recycler_return_procut_list.setAdapter(ReturnProductAdapter);
                            }
                        }
                    }
                })

                .setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        // This sum runs when the dialog opens, because show() does not wait for OK. The label
        // therefore reflects amounts from before this edit.
        int return_product_total = 0;
        for (int i = 0; i < returnProductJson.length(); i++) {
            JSONObject  jsonObject1;
            try {
                jsonObject1 = returnProductJson.getJSONObject(i);
                if(!jsonObject1.optString("total_amount").equals("")) {
                    // Each line total is rounded to whole rupees before it is added. For example,
                    // 10.40 + 10.40 shows 20, not 21. An empty total_amount is skipped, and a
                    // non-numeric one throws NumberFormatException.
                    int total_amount = Math.round(Float.parseFloat(jsonObject1.optString("total_amount")));
                    return_product_total += total_amount;
                }
            } catch (JSONException e) {
                // This loop fails hard on a bad row, unlike the other total loops in this class,
                // which print the error and go on.
                throw new RuntimeException(e);
            }
        }
        txt_total_return_amount.setText("Rs." + return_product_total  );
        confirmationDialog.show();
    }

    /**
     * Asks for confirmation, then removes the product at "position" from both lists, rebuilds the
     * list and recomputes the total.
     */
    public void removeOneProduct(final int position) {
        AlertDialog.Builder confirmationDialog = new AlertDialog.Builder(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
        confirmationDialog.setTitle(Html.fromHtml("<font color='#FF5722'>Remove Product</font>"));
        confirmationDialog.setMessage("Do you want to remove this product from the list?")
                .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                            // These two lists must stay index-aligned. The name and the JSON row
                            // for one product are removed at the same position.
                            array_returnProductName.remove(position);
                            returnProductJson.remove(position);
                            ReturnProductAdapter = new VisitOutlet_ReturnAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, returnProductJson, str_show_total_amount,"Add_Outlet");
                            recycler_return_procut_list.setAdapter(ReturnProductAdapter);

                        int return_product_total = 0;
                        for (int i = 0; i < returnProductJson.length(); i++) {
                            JSONObject  jsonObject;
                            try {
                                jsonObject = returnProductJson.getJSONObject(i);
                                if(!jsonObject.optString("total_amount").equals("")) {
                                    int total_amount = Math.round(Float.parseFloat(jsonObject.optString("total_amount")));
                                    return_product_total += total_amount;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        txt_total_return_amount.setText("Rs." + return_product_total  );


                    }
                })
                .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

        confirmationDialog.show();
    }


    /**
     * Asks for confirmation, then empties the return list and resets the total label.
     */
    public void removeAllOneProduct() {
        AlertDialog.Builder confirmationDialog = new AlertDialog.Builder(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
        confirmationDialog.setTitle(Html.fromHtml("<font color='#532f9c'>Clear All</font>"));
        confirmationDialog.setMessage("Do you want to clear all return details?")
                .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        array_returnProductName.clear();
                        // The array is replaced rather than emptied, and the new adapter is built
                        // over the new instance.
                        returnProductJson = new JSONArray();
                        ReturnProductAdapter = new VisitOutlet_ReturnAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, returnProductJson, str_show_total_amount,"Add_Outlet");
                        recycler_return_procut_list.setAdapter(ReturnProductAdapter);

                        // This is written as "0.0", while the summing paths write a whole number
                        // such as "Rs.0".
                        txt_total_return_amount.setText("Rs." + "0.0" );
                    }
                })

                .setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        confirmationDialog.show();
    }


    /**
     * Stores the row's new quantity, amount and net weight at index i, then recomputes the
     * displayed return total.
     */
    public void orderstockchangevalues(int i, String qty, String amount, String orderedQuantity, String net_weight) {
        JSONObject jsonObject;
        try {
            jsonObject = returnProductJson.getJSONObject(i);
            jsonObject.put("qty", qty);
            jsonObject.put("total_qty", orderedQuantity);
            // Commas are stripped so Float.parseFloat in the total loop can read formatted
            // amounts. For example, "1,250.00" becomes 1250.
            jsonObject.put("total_amount", amount.replace(",", ""));
            jsonObject.put("total_net_weight", net_weight);
            returnProductJson.put(i, jsonObject);

            int return_product_total = 0;
            for (int l = 0; l < returnProductJson.length(); l++) {
                jsonObject = returnProductJson.getJSONObject(l);
                if(!jsonObject.optString("total_amount").equals("")) {
                    int total_amount = Math.round(Float.parseFloat(jsonObject.optString("total_amount")));
                    return_product_total += total_amount;
                }
            }

            txt_total_return_amount.setText("Rs." + return_product_total  );

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the method above, but records the selected pricing type instead of the quantity.
     */
    public void orderstockselectedType(int i, String amount, String selectedType, String orderedQuantity, String net_weight) {
        JSONObject jsonObject;
        try {
            jsonObject = returnProductJson.getJSONObject(i);
            jsonObject.put("product_selected_type", selectedType);
            jsonObject.put("total_qty", orderedQuantity);
            jsonObject.put("total_amount", amount.replace(",", ""));
            jsonObject.put("total_net_weight", net_weight);
            returnProductJson.put(i, jsonObject);

            int return_product_total = 0;
            for (int l = 0; l < returnProductJson.length(); l++) {
                jsonObject = returnProductJson.getJSONObject(l);
                if(!jsonObject.optString("total_amount").equals("")) {
                    int total_amount = Math.round(Float.parseFloat(jsonObject.optString("total_amount")));
                    return_product_total += total_amount;
                }
            }

            txt_total_return_amount.setText("Rs." + return_product_total  );

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the taxable total of the non-free cart items after their manual discounts, and lets
     * the user enter a promotional discount percentage from 0 to 100.
     */
    private void promotionalDiscountAlertDialog() {

        LayoutInflater inflater = LayoutInflater.from(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
        final View DialogView = inflater.inflate(R.layout.applydiscount_alertdialog, null);
        final TextView txt_productName = (TextView) DialogView.findViewById(R.id.txt_productName);
        final TextView txt_unitprice = (TextView) DialogView.findViewById(R.id.txt_unitprice);
        final TextView txt_discount_amount = (TextView) DialogView.findViewById(R.id.txt_discount_amount);
        final EditText etxt_discount_persentage = (EditText) DialogView.findViewById(R.id.etxt_discount_persentage);
        final TextView txt_price_unit_total = (TextView) DialogView.findViewById(R.id.txt_price_unit_total);

        txt_price_unit_total.setText("Taxable Amount");
        txt_productName.setText("Promotional Discount");
        txt_productName.setTextColor(Color.parseColor("#593D7A"));
        txt_productName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        JSONObject jSONObject;
        // This is reset before summing, so reopening the dialog does not add the cart's discounts
        // twice.
        overAllTotalManualDiscountAmount = 0;
        double taxableAmount = 0.00;

        // Sum the taxable amount of all non-free cart items after their manual discounts
        for (int i = 0; i < tempCartProductJson.length(); i++) {
            try {
                    jSONObject = tempCartProductJson.getJSONObject(i);
                    // Free items add nothing to the taxable base. A row missing any of these keys
                    // throws and aborts the dialog.
                    if(!jSONObject.getString("free_ind").equals("1")) {
                        double unit_price = Double.parseDouble(jSONObject.getString("price"));
                        double total_qty = Double.parseDouble(jSONObject.getString("total_qty"));
                        double manual_discount_amount = Double.parseDouble(jSONObject.getString("manual_discount_percentage"));
                        // Worked example: price 50, qty 4 and 10% give a discount of 10 × 50 ×
                        // 0.01 × 4 = 20, so the row adds 200 − 20 = 180 to the taxable amount.
                        double manual_discount = manual_discount_amount * unit_price * 0.01 * total_qty;
                        overAllTotalManualDiscountAmount += manual_discount;
                        taxableAmount = taxableAmount + (unit_price * total_qty) - manual_discount;
                    }

            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
        totalTaxableIncludeManualDiscountAmount = taxableAmount;
        txt_unitprice.setText(String.format("%.2f", taxableAmount));
        // Previous discount values are prefilled before the watcher is attached, so reopening
        // shows the last entry without recalculating it.
        if (discountAmount > 0.00) {
            txt_discount_amount.setText(String.valueOf(discountAmount));
        } else {
            txt_discount_amount.setText("");
        }
        if (discountPersentage > 0.00) {
            etxt_discount_persentage.setText(String.valueOf(discountPersentage));
        } else {
            etxt_discount_persentage.setText("");
        }


        etxt_discount_persentage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (txt_unitprice.getText().toString() != null) {
                    // A lone "." is rejected here because Double.valueOf cannot parse it.
                    if (!txt_unitprice.getText().toString().equals("") && !txt_unitprice.getText().toString().equals(".")) {
                        Double totalUnitPrice = Double.valueOf(txt_unitprice.getText().toString());

                        if ((!etxt_discount_persentage.getText().toString().trim().equals("")) && (!etxt_discount_persentage.getText().toString().trim().equals("."))) {
                            discountPersentage = Double.parseDouble(etxt_discount_persentage.getText().toString());
                            // Clearing the field from inside afterTextChanged triggers the watcher
                            // again. That second run takes the empty-input branch.
                            if (discountPersentage >= 0.00 && discountPersentage <= 100.00) {
                                // For example, a taxable amount of 180.00 at 5% gives a discount
                                // of 9.00.
                                discountAmount = totalUnitPrice * discountPersentage * 0.01;
                                txt_discount_amount.setText(String.format("%.2f", discountAmount));
                            } else {
                                txt_discount_amount.setText("");
                                etxt_discount_persentage.setText("");
                                toastmessage("Discount should be between 0 to 100");
                            }
                        } else {
                            txt_discount_amount.setText("");
                        }
                    } else {
                        txt_discount_amount.setText("");
                        etxt_discount_persentage.setText("");
                    }
                }
            }
        });


        androidx.appcompat.app.AlertDialog.Builder confirmationDialog = new androidx.appcompat.app.AlertDialog.Builder(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
        confirmationDialog
                .setView(DialogView)
                .setPositiveButton(Html.fromHtml("<font color='#593D7A'>OK</font>"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // This passes the class field rather than re-reading the text, so it holds
                        // whatever the watcher last parsed.
                        setPromotionalDiscountValues(discountPersentage);
                    }
                })

                .setNegativeButton(Html.fromHtml("<font color='#FF5722'>CANCEL</font>"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        confirmationDialog.show();
    }

    /*
     * Keeps an outlet visit's cart in JSON arrays. cardProductsJson backs the order list,
     * defaultCardProductsJson holds default rows with a non-zero qty, and tempCartProductJson holds
     * snapshot copies used to recompute promotional discounts.
     */

    /**
     * Recomputes row totals and the discount and total labels for one promotional percentage,
     * reading tempCartProductJson and updating matching rows in cardProductsJson.
     * promotionalDiscountApplyIndicator chooses the mode: "1" discounts per item and "2" discounts
     * the rounded total. Percentages are used only within 0–100.
     */
    private void setPromotionalDiscountValues(double promotionalDiscountPercentage) {
        // Reset so repeated calls do not add onto the previous total. discountAmount is not reset.
        overAllTotalAmount = 0;

        double totalDiscountAmount = 0, manualDiscountAmount = 0;
        for (int i = 0; i < tempCartProductJson.length(); i++) {
            try {
                JSONObject cardJson = tempCartProductJson.getJSONObject(i);
                // Free rows add nothing to amounts or discounts, on either the snapshot side or
                // the list side.
                if(!cardJson.getString("free_ind").equals("1")) {
                    String category_id = cardJson.getString("category_id");
                    double mrpPrice = Double.parseDouble(cardJson.getString("price"));
                    double total_amount1 = Double.parseDouble(cardJson.getString("total_amount1"));
                    String freeIndicator = cardJson.getString("free_ind");
                    double gstPersentage = Double.parseDouble(cardJson.getString("gst"));
                    double total_qty = Double.parseDouble(cardJson.getString("total_qty"));
                    double manual_discount_percentage = Double.parseDouble(cardJson.getString("manual_discount_percentage"));
                    for (int j = 0; j < cardProductsJson.length(); j++) {
                        JSONObject cardProductsJson_JO = cardProductsJson.getJSONObject(j);
                        if(!cardProductsJson_JO.getString("free_ind").equals("1")) {
                            // Rows are matched by category_id. Every matching non-free row in
                            // cardProductsJson is recalculated and added to overAllTotalAmount.
                            if (cardProductsJson_JO.getString("category_id").equals(category_id)) {
                                double totalAmount = 0, totalAmountWithGst = 0;
                                double total_amount = mrpPrice * total_qty;
                                // With a null or blank indicator no amounts are computed, and only
                                // the row normalisation below takes place.
                                if (promotionalDiscountApplyIndicator != null && !promotionalDiscountApplyIndicator.trim().equals("")) {
                                    if (promotionalDiscountApplyIndicator.equals("1")) {
                                        // Outside 0–100 the item adds nothing to the totals, and
                                        // total_amount is written as 0.
                                        if (promotionalDiscountPercentage >= 0 && promotionalDiscountPercentage <= 100) {
                                            // In mode "1" promotional and manual percentages are
                                            // added and taken off each item before GST. With price
                                            // 100, qty 2, promo 10, manual 5 and GST 18: discount
                                            // 30, taxable 170, with GST 200.6.
                                            double itemDiscountAmount = (promotionalDiscountPercentage + manual_discount_percentage) * mrpPrice * 0.01 * total_qty;
                                            totalDiscountAmount += itemDiscountAmount;
                                            totalAmount = total_amount - itemDiscountAmount;
                                            totalAmountWithGst = totalAmount + ((totalAmount * gstPersentage) / (100));
                                            overAllTotalAmount += totalAmountWithGst;
                                            totalAmount = totalAmountWithGst;
                                        }
                                        cardProductsJson_JO.put("total_amount", totalAmount);
                                    } else if (promotionalDiscountApplyIndicator.equals("2")) {
                                        // Only the manual discount is applied per item; the promotional one is taken off the rounded total below
                                        double itemManualDiscountAmount = 0;
                                        // An out-of-range manual percentage gives no manual
                                        // discount, so the item counts at full price plus GST.
                                        if (manual_discount_percentage >= 0 && manual_discount_percentage <= 100) {
                                            itemManualDiscountAmount = mrpPrice * manual_discount_percentage * 0.01 * total_qty;
                                            manualDiscountAmount += itemManualDiscountAmount;
                                        }
                                        totalAmount = total_amount - itemManualDiscountAmount;
                                        totalAmountWithGst = totalAmount + ((totalAmount * gstPersentage) / (100));
                                        overAllTotalAmount += totalAmountWithGst;
                                        // In mode "2" the row keeps the total_amount it already
                                        // had, since the promotion is applied only to the overall
                                        // total.
                                        cardProductsJson_JO.put("total_amount", cardProductsJson_JO.getString("total_amount"));
                                    }
                                }
                                // Each key is rewritten with its own string form. Numbers become
                                // strings, and a missing key throws JSONException, which stops the
                                // whole recalculation.
                                cardProductsJson_JO.put("qty", cardProductsJson_JO.getString("qty"));
                                cardProductsJson_JO.put("brand_id", cardProductsJson_JO.getString("brand_id"));
                                cardProductsJson_JO.put("brand_name", cardProductsJson_JO.getString("brand_name"));
                                cardProductsJson_JO.put("free_ind", cardProductsJson_JO.getString("free_ind"));
                                cardProductsJson_JO.put("free_product_parent_category_id", cardProductsJson_JO.getString("free_product_parent_category_id"));
                                cardProductsJson_JO.put("free_product_parent_category_name", cardProductsJson_JO.getString("free_product_parent_category_name"));
                                cardProductsJson_JO.put("category_package_type_gross_weight", cardProductsJson_JO.getString("category_package_type_gross_weight"));
                                cardProductsJson_JO.put("category_package_type_net_weight", cardProductsJson_JO.getString("category_package_type_net_weight"));
                                cardProductsJson_JO.put("package_based_sales_order_ind", cardProductsJson_JO.getString("package_based_sales_order_ind"));
                                cardProductsJson_JO.put("product_package_type", cardProductsJson_JO.getString("product_package_type"));
                                cardProductsJson_JO.put("category_unit_type_gross_weight", cardProductsJson_JO.getString("category_unit_type_gross_weight"));
                                cardProductsJson_JO.put("product_unit_in_package", cardProductsJson_JO.getString("product_unit_in_package"));
                                cardProductsJson_JO.put("product_net_weight", cardProductsJson_JO.getString("product_net_weight"));
                                cardProductsJson_JO.put("unit_based_sales_order_ind", cardProductsJson_JO.getString("unit_based_sales_order_ind"));
                                cardProductsJson_JO.put("product_unit_type", cardProductsJson_JO.getString("product_unit_type"));
                                cardProductsJson_JO.put("category_weight_type", cardProductsJson_JO.getString("category_weight_type"));
                                cardProductsJson_JO.put("category_id", cardProductsJson_JO.getString("category_id"));
                                cardProductsJson_JO.put("category_product_name", cardProductsJson_JO.getString("category_product_name"));
                                cardProductsJson_JO.put("dist_billing_price", cardProductsJson_JO.getString("dist_billing_price"));
                                cardProductsJson_JO.put("gst", cardProductsJson_JO.getString("gst"));
                                cardProductsJson_JO.put("product_id", cardProductsJson_JO.getString("product_id"));
                                cardProductsJson_JO.put("mrp_price", cardProductsJson_JO.getString("mrp_price"));
                                cardProductsJson_JO.put("product_name", cardProductsJson_JO.getString("product_name"));
                                cardProductsJson_JO.put("category_product_name_concat", cardProductsJson_JO.getString("category_product_name_concat"));
                                cardProductsJson_JO.put("price", cardProductsJson_JO.getString("price"));
                                cardProductsJson_JO.put("units_per_box", cardProductsJson_JO.getString("units_per_box"));
                                cardProductsJson_JO.put("product_selected_type", cardProductsJson_JO.getString("product_selected_type"));
                                cardProductsJson_JO.put("manual_discount_percentage", cardProductsJson_JO.getString("manual_discount_percentage"));
                                cardProductsJson_JO.put("total_qty", cardProductsJson_JO.getString("total_qty"));
                                cardProductsJson_JO.put("total_net_weight", cardProductsJson_JO.getString("total_net_weight"));
                                cardProductsJson_JO.put("manual_discount_amount", cardProductsJson_JO.getString("manual_discount_amount"));
                                cardProductsJson_JO.put("discount_offer_apply_type", cardProductsJson_JO.getString("discount_offer_apply_type"));
                                cardProductsJson_JO.put("over_all_discount_per", promotionalDiscountPercentage);
                                cardProductsJson.put(j, cardProductsJson_JO);
                            }
                        }
                    }
                    // The adapter is recreated after every snapshot row, so the list shows
                    // cardProductsJson as updated up to that row.
                    OrderAdapter_list = new VisitOutlet_StockAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, cardProductsJson, str_show_total_amount, "ViewUpdate", "");
                    order_list.setAdapter(OrderAdapter_list);
                    if (promotionalDiscountApplyIndicator != null && !promotionalDiscountApplyIndicator.trim().equals("")) {
                        if (promotionalDiscountApplyIndicator.equals("1")) {
                            txt_total_discount_amount.setText(String.format("%.2f", totalDiscountAmount));
                            // Math.round returns a long, and the label shows whole rupees, for
                            // example 200.6 shows as 201.
                            double roundedoverAllTotalAmount = (Math.round(overAllTotalAmount));
                            int drw_int = (int) roundedoverAllTotalAmount;
                            tv_total_order_amt.setText(String.valueOf(drw_int));
                        } else if (promotionalDiscountApplyIndicator.equals("2")) {
                            // Mode "2" takes the promotion off the whole-rupee total rather than
                            // per item. With a GST-inclusive total of 224.2 and 10%, it rounds to
                            // 224, the discount is 22.4 and the shown total is round(201.6) = 202.
                            double roundedTotalTaxableAmount = (int) Math.round(overAllTotalAmount);
                            double totalDiscountAmount1 = roundedTotalTaxableAmount * promotionalDiscountPercentage * 0.01;
                            double roundedoverAllTotalAmount = (Math.round(roundedTotalTaxableAmount - totalDiscountAmount1));
                            int drw_int = (int) roundedoverAllTotalAmount;
                            tv_total_order_amt.setText(String.valueOf(drw_int));
                            // The shown discount is the promotional part on the rounded total plus
                            // the summed per-item manual discounts.
                            txt_total_discount_amount.setText(String.format("%.2f", totalDiscountAmount1 + manualDiscountAmount));
                            // This label is replaced by the final setText at the end of the
                            // method, which always runs after this loop.
                            txt_promtional_discount_percentage.setText("₹ " + String.format("%.2f", totalDiscountAmount1) + " (" + schemeBasedPromotionalDiscountPercentage + "%)");
                        }
                    }
                }
            } catch (JSONException e) {
                // Rows already updated before the failure stay updated.
                throw new RuntimeException(e);
            }
        }
        // totalTaxableIncludeManualDiscountAmount is a field and is not set in this class's shown
        // methods. For example, 190 at 10% gives 19.00.
        if (promotionalDiscountPercentage >= 0 && promotionalDiscountPercentage <= 100) {
            discountAmount = totalTaxableIncludeManualDiscountAmount * promotionalDiscountPercentage * 0.01;
        }
        // Runs even when the percentage is outside 0–100. In that case discountAmount keeps its
        // previous value and only the shown percentage changes.
        txt_promtional_discount_percentage.setText("₹ " + String.format("%.2f", discountAmount) + " (" + promotionalDiscountPercentage + "%)");
    }
    /**
     * Rebuilds the list from the cart, leaving out rows whose qty is "0" or empty. It works out
     * per-row amounts, weights and manual discounts, then either hands off to the scheme path for
     * a positive percentage or shows the plain list.
     */
    public void applyScheme(JSONArray defaultCardProductJson, JSONArray CartProductsJsonArray, Float overAllDiscountPercentage) {
        // Both arrays are replaced, not cleared, so an adapter built earlier keeps the old array.
        cardProductsJson = new JSONArray();defaultCardProductsJson = new JSONArray();
        txt_promtional_discount_percentage.setText("₹ 0.00 (0.0%)");
        overAllTotalDiscountAmount = 0 ;

        for (int r = 0; r < defaultCardProductJson.length(); r++) {
            try {
                JSONObject defaultCardJson = defaultCardProductJson.getJSONObject(r);
                // The test is textual, so a qty such as "00" or "0.0" still passes.
                if (!defaultCardJson.getString("qty").equals("0") && !defaultCardJson.getString("qty").equals("")) {
                    defaultCardProductsJson.put(defaultCardProductJson.getJSONObject(r));
                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
        try {
            for (int i = 0; i < CartProductsJsonArray.length(); i++) {
                JSONObject cardJson = CartProductsJsonArray.getJSONObject(i);
                if (!cardJson.getString("qty").equals("0") && !cardJson.getString("qty").equals("")) {
                    String totalnetweight = "", totalamount_String = "", cartQty_Unit, totalDiscount_String = "";
                    String cartQty = cardJson.getString("qty");
                    String units_per_box = cardJson.getString("product_unit_in_package");
                    String product_selected_type = cardJson.getString("product_selected_type");
                    String product_netweight = cardJson.getString("product_net_weight");
                    String gst = cardJson.getString("gst");
                    String mrp_price = cardJson.getString("price");
                    String freeIndicator = cardJson.getString("free_ind");
                    String manual_dis_per = cardJson.getString("manual_discount_percentage");
                    // Box pricing applies to "box" in any case, using Locale.ROOT so the device
                    // locale cannot change the match, or to exactly "PackageType". Any other value
                    // is priced per unit.
                    if ((product_selected_type.toLowerCase(Locale.ROOT).equals("box") || product_selected_type.equals("PackageType"))) {
                        cartQty_Unit = UtilClass.totalPcsQty(cartQty, units_per_box, "Box");
                        if (!freeIndicator.equals("1")) {
                            totalnetweight = UtilClass.totalPcsNetWeight(cartQty, units_per_box, product_netweight, "Box");
                            totalamount_String = UtilClass.productTotalamountCalculationSO(cartQty, units_per_box, gst, mrp_price, "Box");
                            totalDiscount_String = UtilClass.totalManualDiscountAmount(cartQty, units_per_box, mrp_price, manual_dis_per, "Box");
                            // Only non-free rows add to the discount total. An empty or
                            // non-numeric result throws NumberFormatException, which the
                            // JSONException handler does not catch.
                            overAllTotalDiscountAmount += Double.parseDouble(totalDiscount_String);
                            double totalAmount = (Double.parseDouble(mrp_price) * Double.parseDouble(cartQty_Unit)) - Double.parseDouble(totalDiscount_String);
                            double totalAmountIncludeGst = totalAmount + ((totalAmount * Double.parseDouble(gst)) / (100));
                        } else {
                            // Free rows leave weight and discount as empty strings. The free
                            // branch below writes "0.00" for them, so these never reach the row.
                            totalamount_String = "0";
                        }
                    } else {
                        cartQty_Unit = cartQty;
                        if (!freeIndicator.equals("1")) {
                            totalnetweight = UtilClass.totalPcsNetWeight(cartQty, units_per_box, product_netweight, "Pcs");
                            totalamount_String = UtilClass.productTotalamountCalculationSO(cartQty, units_per_box, gst, mrp_price, "Unit");
                            totalDiscount_String = UtilClass.totalManualDiscountAmount(cartQty, units_per_box, mrp_price, manual_dis_per, "Pcs");
                            overAllTotalDiscountAmount += Double.parseDouble(totalDiscount_String);
                            double totalAmount = (Double.parseDouble(mrp_price) * Double.parseDouble(cartQty_Unit)) - Double.parseDouble(totalDiscount_String);
                            double totalAmountIncludeGst = totalAmount + ((totalAmount * Double.parseDouble(gst)) / (100));
                        } else {
                            totalamount_String = "0";
                        }
                    }
                    // cardJson is the caller's object from CartProductsJsonArray, not a copy. This
                    // normalisation and the totals below are visible through the caller's array
                    // too. A missing key throws and aborts the method.
                    cardJson.put("qty", cardJson.getString("qty"));
                    cardJson.put("brand_id", cardJson.getString("brand_id"));
                    cardJson.put("brand_name", cardJson.getString("brand_name"));
                    cardJson.put("free_ind", cardJson.getString("free_ind"));
                    cardJson.put("free_product_parent_category_id", cardJson.getString("free_product_parent_category_id"));
                    cardJson.put("free_product_parent_category_name", cardJson.getString("free_product_parent_category_name"));
                    cardJson.put("category_package_type_gross_weight", cardJson.getString("category_package_type_gross_weight"));
                    cardJson.put("category_package_type_net_weight", cardJson.getString("category_package_type_net_weight"));
                    cardJson.put("package_based_sales_order_ind", cardJson.getString("package_based_sales_order_ind"));
                    cardJson.put("product_package_type", cardJson.getString("product_package_type"));
                    cardJson.put("category_unit_type_gross_weight", cardJson.getString("category_unit_type_gross_weight"));
                    cardJson.put("product_unit_in_package", cardJson.getString("product_unit_in_package"));
                    cardJson.put("product_net_weight", cardJson.getString("product_net_weight"));
                    cardJson.put("unit_based_sales_order_ind", cardJson.getString("unit_based_sales_order_ind"));
                    cardJson.put("product_unit_type", cardJson.getString("product_unit_type"));
                    cardJson.put("category_weight_type", cardJson.getString("category_weight_type"));
                    cardJson.put("category_id", cardJson.getString("category_id"));
                    cardJson.put("category_product_name", cardJson.getString("category_product_name"));
                    cardJson.put("dist_billing_price", cardJson.getString("dist_billing_price"));
                    cardJson.put("gst", cardJson.getString("gst"));
                    cardJson.put("product_id", cardJson.getString("product_id"));
                    cardJson.put("mrp_price", cardJson.getString("mrp_price"));
                    cardJson.put("product_name", cardJson.getString("product_name"));
                    cardJson.put("category_product_name_concat", cardJson.getString("category_product_name_concat"));
                    cardJson.put("price", cardJson.getString("price"));
                    cardJson.put("units_per_box", cardJson.getString("units_per_box"));
                    cardJson.put("product_selected_type", cardJson.getString("product_selected_type"));
                    cardJson.put("manual_discount_percentage", cardJson.getString("manual_discount_percentage"));
                    cardJson.put("discount_offer_apply_type", cardJson.getString("discount_offer_apply_type"));
                    // Free rows carry zero amount, weight and discount, so the later totals skip
                    // them.
                    if (freeIndicator.equals("1")) {
                        cardJson.put("over_all_discount_per", overAllDiscountPercentage);
                        cardJson.put("total_qty", cartQty_Unit);
                        cardJson.put("total_amount", "0.00");
                        cardJson.put("total_net_weight", "0.00");
                        cardJson.put("manual_discount_amount", "0.00");
                    } else {
                        cardJson.put("over_all_discount_per", overAllDiscountPercentage);
                        cardJson.put("total_qty", cartQty_Unit);
                        cardJson.put("total_amount", totalamount_String);
                        cardJson.put("total_net_weight", totalnetweight);
                        cardJson.put("manual_discount_amount", totalDiscount_String);
                    }
                    cardProductsJson.put(cardJson);
                }
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        txt_total_discount_amount.setText(String.format("%.2f", overAllTotalDiscountAmount));
        // Going through the string keeps the printed float value: 7.3f becomes 7.3, not the
        // 7.300000190734863 that widening gives. A null Float turns into "null", and parseDouble
        // throws NumberFormatException.
        if(Double.parseDouble(String.valueOf(overAllDiscountPercentage)) > 0) {
            // On this path neither the adapter nor tempCartProductJson is rebuilt here.
            // tempCartProductJson keeps whatever an earlier call left in it.
            schemeBasePromotionalDiscountApply(Double.parseDouble(String.valueOf(overAllDiscountPercentage)));
        }else {
            // The edit icon is only ever shown here, when the trimmed indicator is "1". It is
            // never hidden.
            if (empPromotionalDiscountApplyIndicator != null && !empPromotionalDiscountApplyIndicator.trim().equals("")) {
                if (empPromotionalDiscountApplyIndicator.trim().equals("1")) {
                    img_promotional_edit_action.setVisibility(View.VISIBLE);
                }
            }
            OrderAdapter_list = new VisitOutlet_StockAdapter(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, cardProductsJson, str_show_total_amount, "ViewUpdate", "");
            order_list.setAdapter(OrderAdapter_list);
            // tempCartProductJson is the input setPromotionalDiscountValues reads, so it must be
            // rebuilt here before that method runs for this cart.
            tempCartProductJson = new JSONArray();
            for (int r = 0; r < cardProductsJson.length(); r++) {
                try {
                    // Fresh objects, so later writes to cardProductsJson rows in
                    // setPromotionalDiscountValues leave these snapshots unchanged. total_amount
                    // is kept as total_amount1, the pre-promotion amount.
                    JSONObject cartJson = new JSONObject();
                    JSONObject cardJson = cardProductsJson.getJSONObject(r);
                    cartJson.put("total_amount1", cardJson.getString("total_amount"));
                    cartJson.put("qty", cardJson.getString("qty"));
                    cartJson.put("brand_id", cardJson.getString("brand_id"));
                    cartJson.put("brand_name", cardJson.getString("brand_name"));
                    cartJson.put("free_ind", cardJson.getString("free_ind"));
                    cartJson.put("free_product_parent_category_id", cardJson.getString("free_product_parent_category_id"));
                    cartJson.put("free_product_parent_category_name", cardJson.getString("free_product_parent_category_name"));
                    cartJson.put("category_package_type_gross_weight", cardJson.getString("category_package_type_gross_weight"));
                    cartJson.put("category_package_type_net_weight", cardJson.getString("category_package_type_net_weight"));
                    cartJson.put("package_based_sales_order_ind", cardJson.getString("package_based_sales_order_ind"));
                    cartJson.put("product_package_type", cardJson.getString("product_package_type"));
                    cartJson.put("category_unit_type_gross_weight", cardJson.getString("category_unit_type_gross_weight"));
                    cartJson.put("product_unit_in_package", cardJson.getString("product_unit_in_package"));
                    cartJson.put("product_net_weight", cardJson.getString("product_net_weight"));
                    cartJson.put("unit_based_sales_order_ind", cardJson.getString("unit_based_sales_order_ind"));
                    cartJson.put("product_unit_type", cardJson.getString("product_unit_type"));
                    cartJson.put("category_weight_type", cardJson.getString("category_weight_type"));
                    cartJson.put("category_id", cardJson.getString("category_id"));
                    cartJson.put("category_product_name", cardJson.getString("category_product_name"));
                    cartJson.put("dist_billing_price", cardJson.getString("dist_billing_price"));
                    cartJson.put("gst", cardJson.getString("gst"));
                    cartJson.put("product_id", cardJson.getString("product_id"));
                    cartJson.put("mrp_price", cardJson.getString("mrp_price"));
                    cartJson.put("product_name", cardJson.getString("product_name"));
                    cartJson.put("category_product_name_concat", cardJson.getString("category_product_name_concat"));
                    cartJson.put("price", cardJson.getString("price"));
                    cartJson.put("units_per_box", cardJson.getString("units_per_box"));
                    cartJson.put("product_selected_type", cardJson.getString("product_selected_type"));
                    cartJson.put("manual_discount_percentage", cardJson.getString("manual_discount_percentage"));
                    cartJson.put("total_qty", cardJson.getString("total_qty"));
                    cartJson.put("total_net_weight", cardJson.getString("total_net_weight"));
                    cartJson.put("manual_discount_amount", cardJson.getString("manual_discount_amount"));
                    cartJson.put("discount_offer_apply_type", cardJson.getString("discount_offer_apply_type"));
                    cartJson.put("over_all_discount_per", overAllDiscountPercentage);
                    tempCartProductJson.put(cartJson);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        // Runs on both paths, after cardProductsJson has been rebuilt.
        orderAmountCalculation();
    }
    private void schemeBasePromotionalDiscountApply(double schemeBasedPromotionalDiscountPercentage) {
        // This throws a NumberFormatException if the label is empty or not numeric. It is read
        // once, before the loop rewrites the label.
        Double totalDiscountAmount = Double.parseDouble(txt_total_discount_amount.getText().toString());


        double mannualDiscountAmount = 0.0;
        overAllTotalAmount = 0.0;
        double totalAmount = 0.0;
        double totalPromotionalDiscountAmount = 0.0;
        double promotionalDiscountAmount = 0.0;
        double totalmannualDiscountAmount1 = 0.0;
        // The edit icon is hidden only for a positive percentage, and this method never shows it
        // again.
        if (schemeBasedPromotionalDiscountPercentage > 0.0) {

            img_promotional_edit_action.setVisibility(View.GONE);
        }
        for (int i = 0; i < cardProductsJson.length(); i++) {
            try {
                JSONObject jsonObject = cardProductsJson.getJSONObject(i);
                // Free items ("free_ind" is "1") are skipped here and in the inner loop, so their
                // total_amount is left as it is. orderAmountCalculation still adds it to the order
                // total.
                if (!jsonObject.getString("free_ind").equals("1")) {
                    Double subTotalAmount = 0.0;
                    String categoryId = jsonObject.getString("category_id");
                    double price = Double.parseDouble(jsonObject.getString("price"));
                    // parsed only to fail early on a non-numeric total_amount
                    Double.parseDouble(jsonObject.getString("total_amount"));
                    String freeInd = jsonObject.getString("free_ind");
                    double totalQuantity = Double.parseDouble(jsonObject.getString("total_qty"));
                    double gstPercentage = Double.parseDouble(jsonObject.getString("gst"));
                    double manualDiscountPercentage = Double.parseDouble(jsonObject.getString("manual_discount_percentage"));

                for (int j = 0; j < cardProductsJson.length(); j++) {
                    JSONObject jsonObject1 = cardProductsJson.getJSONObject(j);
                    if (!jsonObject1.getString("free_ind").equals("1")) {
                        if (jsonObject1.getString("category_id").equals(categoryId)) {
                            if (!freeInd.equals("1")) {

                                double totalSubAmount = price * totalQuantity;
                                totalAmount += totalSubAmount;

                                if (promotionalDiscountApplyIndicator != null && !promotionalDiscountApplyIndicator.trim().equals("")) {
                                    if (promotionalDiscountApplyIndicator.equals("1")) {

                                        if (schemeBasedPromotionalDiscountPercentage >= 0 && schemeBasedPromotionalDiscountPercentage <= 100) {
                                            // The scheme and manual percentages are added before
                                            // they are applied. For example, 10% + 5% on price 200
                                            // × qty 3 takes 90 off; 600 − 90 = 510, and 18% GST on
                                            // that gives 601.80.
                                            promotionalDiscountAmount = (schemeBasedPromotionalDiscountPercentage+manualDiscountPercentage) * price * 0.01 * totalQuantity;
                                            totalPromotionalDiscountAmount += promotionalDiscountAmount;
                                            Double amountAfterPromotionalDiscount = (totalSubAmount - promotionalDiscountAmount);
                                            subTotalAmount = amountAfterPromotionalDiscount + (amountAfterPromotionalDiscount * gstPercentage / 100);
                                            overAllTotalAmount += subTotalAmount;

                                        }


                                        jsonObject1.put("total_amount", subTotalAmount);
                                    } else if (promotionalDiscountApplyIndicator.equals("2")) {
                                        if (manualDiscountPercentage >= 0 && manualDiscountPercentage <= 100) {
                                            mannualDiscountAmount = price * manualDiscountPercentage * 0.01 * totalQuantity;

                                            totalmannualDiscountAmount1 += mannualDiscountAmount;
                                        }

                                        Double amountAfterManualDiscount = (totalSubAmount - mannualDiscountAmount);
                                        subTotalAmount = amountAfterManualDiscount + (amountAfterManualDiscount * gstPercentage / 100);
                                        overAllTotalAmount += subTotalAmount;
                                        // In manual mode total_amount is written back unchanged.
                                        // Only the running overall total, which the summary below
                                        // uses, takes the recomputed subtotal.
                                        jsonObject1.put("total_amount", jsonObject1.getString("total_amount"));
                                    }

                                }

                                // Each key is written back with its own value read through
                                // getString, so numeric values are stored as strings. Every listed
                                // key must exist, or getString throws a JSONException.
                                jsonObject1.put("qty", jsonObject1.getString("qty"));
                                jsonObject1.put("brand_id", jsonObject1.getString("brand_id"));
                                jsonObject1.put("brand_name", jsonObject1.getString("brand_name"));
                                jsonObject1.put("free_ind", jsonObject1.getString("free_ind"));
                                jsonObject1.put("free_product_parent_category_id", jsonObject1.getString("free_product_parent_category_id"));
                                jsonObject1.put("free_product_parent_category_name",jsonObject1.getString("free_product_parent_category_name"));
                                jsonObject1.put("category_package_type_gross_weight", jsonObject1.getString("category_package_type_gross_weight"));
                                jsonObject1.put("category_package_type_net_weight", jsonObject1.getString("category_package_type_net_weight"));
                                jsonObject1.put("package_based_sales_order_ind", jsonObject1.getString("package_based_sales_order_ind"));
                                jsonObject1.put("product_package_type", jsonObject1.getString("product_package_type"));
                                jsonObject1.put("category_unit_type_gross_weight", jsonObject1.getString("category_unit_type_gross_weight"));
                                jsonObject1.put("product_unit_in_package", jsonObject1.getString("product_unit_in_package"));
                                jsonObject1.put("product_net_weight", jsonObject1.getString("product_net_weight"));
                                jsonObject1.put("unit_based_sales_order_ind", jsonObject1.getString("unit_based_sales_order_ind"));
                                jsonObject1.put("product_unit_type", jsonObject1.getString("product_unit_type"));
                                jsonObject1.put("category_weight_type", jsonObject1.getString("category_weight_type"));
                                jsonObject1.put("category_id", jsonObject1.getString("category_id"));
                                jsonObject1.put("category_product_name", jsonObject1.getString("category_product_name"));
                                jsonObject1.put("dist_billing_price", jsonObject1.getString("dist_billing_price"));
                                jsonObject1.put("gst", jsonObject1.getString("gst"));
                                jsonObject1.put("product_id", jsonObject1.getString("product_id"));
                                jsonObject1.put("mrp_price", jsonObject1.getString("mrp_price"));
                                jsonObject1.put("product_name", jsonObject1.getString("product_name"));
                                jsonObject1.put("category_product_name_concat", jsonObject1.getString("category_product_name_concat"));
                                jsonObject1.put("price", jsonObject1.getString("price"));
                                jsonObject1.put("units_per_box", jsonObject1.getString("units_per_box"));
                                jsonObject1.put("product_selected_type", jsonObject1.getString("product_selected_type"));
                                jsonObject1.put("manual_discount_percentage", jsonObject1.getString("manual_discount_percentage"));
                                jsonObject1.put("total_qty", jsonObject1.getString("total_qty"));
                                jsonObject1.put("total_net_weight", jsonObject1.getString("total_net_weight"));
                                jsonObject1.put("manual_discount_amount", jsonObject1.getString("manual_discount_amount"));
                                jsonObject1.put("discount_offer_apply_type", jsonObject1.getString("discount_offer_apply_type"));
                                // over_all_discount_per records the scheme percentage passed in,
                                // on every non-free item of the matching category.
                                jsonObject1.put("over_all_discount_per", schemeBasedPromotionalDiscountPercentage);
                                cardProductsJson.put(j, jsonObject1);
                            }
                        }
                    }
                }

                    // The adapter and both summary labels are rebuilt for every non-free item of
                    // the outer loop. The values left after the last item are the ones that stay
                    // on screen.
                    Entry_Visit_Outlet_Activity.this.OrderAdapter_list = new VisitOutlet_StockAdapter(Entry_Visit_Outlet_Activity.this.ENTRYVISTEXISTSHOPDETAILS_CONTEXT, cardProductsJson, str_show_total_amount, "ViewUpdate", "");
                    order_list.setAdapter(Entry_Visit_Outlet_Activity.this.OrderAdapter_list);
                    schemeBasedPromotionalDiscountAmount = 0.0;
                    // Copies the argument into the field of the same name, so the field matches
                    // the percentage shown in the labels below.
                    this.schemeBasedPromotionalDiscountPercentage = schemeBasedPromotionalDiscountPercentage;
                    if (promotionalDiscountApplyIndicator != null && !promotionalDiscountApplyIndicator.trim().equals("")) {

                        if (promotionalDiscountApplyIndicator.equals("1")) {

                            txt_total_discount_amount.setText(String.format("%.2f", totalPromotionalDiscountAmount));

                            if (schemeBasedPromotionalDiscountPercentage >= 0 && schemeBasedPromotionalDiscountPercentage <= 100) {

                                // totalDiscountAmount holds the label value read at the start of
                                // this call, before the label is rewritten just above. The base is
                                // therefore the earlier discount total. For example, totalAmount
                                // 1000, an old label of 100 and 5% give 45.00.
                                schemeBasedPromotionalDiscountAmount = (totalAmount - totalDiscountAmount) * this.schemeBasedPromotionalDiscountPercentage * 0.01;
                            }

                            txt_promtional_discount_percentage.setText("₹ " + String.format("%.2f", schemeBasedPromotionalDiscountAmount) + " (" + this.schemeBasedPromotionalDiscountPercentage + "%)");
                        } else if (promotionalDiscountApplyIndicator.equals("2")) {
                            // The overall total is rounded to a whole number before the percentage
                            // is taken. For example, 1234.56 rounds to 1235, and 5% of that is
                            // 61.75.
                            Double totalDiscARA = ((int) Math.round(overAllTotalAmount)) * schemeBasedPromotionalDiscountPercentage * 0.01;
                            schemeBasedPromotionalDiscountAmount = totalDiscARA;
                            // The shown discount is the scheme amount plus the manual discount
                            // accumulated in the loop.
                            txt_total_discount_amount.setText(String.format("%.2f", totalDiscARA + totalmannualDiscountAmount1));
                            txt_promtional_discount_percentage.setText("₹ " + String.format("%.2f", totalDiscARA) + " (" + this.schemeBasedPromotionalDiscountPercentage + "%)");
                        }

                }
                }
            } catch (JSONException e) {
                // A missing key anywhere in the cart stops the whole recalculation with an
                // unchecked exception rather than skipping that item.
                throw new RuntimeException(e);
            }

        }
        orderAmountCalculation();
    }

    /*order Amount Calculation*/
    private void orderAmountCalculation() {
        try {
            // An empty cart leaves the total label unchanged rather than setting it to zero.
            if (cardProductsJson != null && cardProductsJson.length() > 0) {
                Double netTotal = 0.0;
                for (int i = 0; i < cardProductsJson.length(); i++) {
                    JSONObject jsonObject = cardProductsJson.getJSONObject(i);
                    // optString gives "" for a missing key, so items without total_amount add
                    // nothing. A non-numeric value throws a NumberFormatException, which this
                    // catch does not handle.
                    String mannualTotalAmount = jsonObject.optString("total_amount");
                    if (mannualTotalAmount != null && !mannualTotalAmount.trim().equals("")) {
                        netTotal += (Double.parseDouble(mannualTotalAmount));
                    }
                }
                // The net total is rounded to whole units before formatting, so 1234.56 is shown
                // as "1235.00".
                String totalAmount = String.format("%.2f", Double.valueOf(Math.round(netTotal)));
                tv_total_order_amt.setText(totalAmount);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the outlet suggestions for the current beat_id. The three lists are filled in step,
     * so one index gives an outlet's id, name and price group. A beat with no outlets still gets
     * an empty adapter, which clears the old suggestions.
     */
    public void updateOutletList(){
        autocomplete_shopmaster_id.clear();
        autocomplete_shopmaster_name.clear();
        outletPriceGroupIdList.clear();
        DB_Master dataBaseMaster_outletList= new DB_Master(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
        Cursor shopmasterCur = dataBaseMaster_outletList.getdataOutletrMaster();
        if (shopmasterCur.getCount() != 0) {


            while (shopmasterCur.moveToNext()) {
                // A NULL beat_id in a row makes getString return null, and this equals call then
                // throws.
                if(shopmasterCur.getString(shopmasterCur.getColumnIndex("beat_id")).equals(beat_id)) {
                    autocomplete_shopmaster_id.add(shopmasterCur.getString(shopmasterCur.getColumnIndex("outlet_id")));
                    autocomplete_shopmaster_name.add(shopmasterCur.getString(shopmasterCur.getColumnIndex("outlet_name")));
                    outletPriceGroupIdList.add(shopmasterCur.getString(shopmasterCur.getColumnIndex("price_group_id")));
                }
            }

            autosearch_outlet_name = new ArrayAdapter<String>(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, android.R.layout.simple_list_item_1,  autocomplete_shopmaster_name);
            outlet_search_txt.setAdapter(autosearch_outlet_name);
            outlet_search_txt.setFocusable(true);
            outlet_search_txt.setFocusableInTouchMode(true);

        }else {
            toastmessage("There is no Outlet available for this " + beat_name);
            autosearch_outlet_name = new ArrayAdapter<String>(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, android.R.layout.simple_list_item_1, autocomplete_shopmaster_name);
            outlet_search_txt.setAdapter(autosearch_outlet_name);
        }
        // This is also reached when the table has rows but none of them match beat_id.
        if (autocomplete_shopmaster_id == null ||autocomplete_shopmaster_id.size()==0) {
            toastmessage("There is no Outlet available for this " + beat_name);
            autosearch_outlet_name = new ArrayAdapter<String>(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, android.R.layout.simple_list_item_1,autocomplete_shopmaster_name);
            outlet_search_txt.setAdapter(autosearch_outlet_name);

        }

    }


    /**
     * OK is the only button. It clears the discount fields and opens the take-order screen with
     * this outlet and beat, distributor_beat_base_id, the default cart as a JSON string and the
     * selected screen action.
     */
    public void alertmessage(String temp_Msg) {
        final androidx.appcompat.app.AlertDialog alert_dialog = new androidx.appcompat.app.AlertDialog.Builder(
                ENTRYVISTEXISTSHOPDETAILS_CONTEXT).create();
        alert_dialog.setTitle("Alert");
        alert_dialog.setIcon(R.drawable.ic_error_waring_icon);
        alert_dialog.setMessage(temp_Msg);
        alert_dialog.setButton(androidx.appcompat.app.AlertDialog.BUTTON_NEGATIVE, "OK", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                discountAmount=0;
                discountPersentage=0;
                Intent ip = new Intent(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, Visit_Outlet_TakeOrder_Activity.class);
                ip.putExtra("takeOrderProductModel", UtilClass.compressLoginTakeOrderProduct(LoginTakeOrderProductModel));
                ip.putExtra("outletName", outlet_name);
                ip.putExtra("outletId", outlet_id);
                ip.putExtra("beatId", beat_id);
                ip.putExtra("distributorId",distributor_beat_base_id);
                ip.putExtra("defaultCardProductJson", String.valueOf(defaultCardProductsJson));
                ip.putExtra("ScreenAction",selectedkey);
                startActivity(ip);
                dialog.dismiss();

            }
        });

        alert_dialog.show();

    }

    /**
     * "Yes" only closes the dialog; "No" finishes this activity.
     */
    public void commonAlertmessage(String temp_Msg) {
        final androidx.appcompat.app.AlertDialog alert_dialog = new androidx.appcompat.app.AlertDialog.Builder(
                ENTRYVISTEXISTSHOPDETAILS_CONTEXT).create();
        alert_dialog.setTitle("Alert");
        alert_dialog.setIcon(R.drawable.ic_error_waring_icon);
        alert_dialog.setMessage(temp_Msg);
        alert_dialog.setButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE, "Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alert_dialog.setButton(androidx.appcompat.app.AlertDialog.BUTTON_NEGATIVE, "No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        alert_dialog.show();

    }

    /**
     * Loads the distributors mapped to outlet_id into the search field. Names and ids are parallel
     * lists, so the same index refers to the same distributor.
     */
    private void OutletMappingDistributorListOffline(){
        autotext_order_distri_list_name.clear();
        autotext_order_distri_list_id.clear();
        Cursor mappingdistrMasterCur = dataBaseMaster.getdataOutletMappingDistributorList();
        if (mappingdistrMasterCur.getCount() != 0) {


            while (mappingdistrMasterCur.moveToNext()) {

                if (mappingdistrMasterCur.getString(mappingdistrMasterCur.getColumnIndex("shop_id")).equals(outlet_id)) {
                    if (mappingdistrMasterCur.getString(mappingdistrMasterCur.getColumnIndex("dist_code")) != null && !mappingdistrMasterCur.getString(mappingdistrMasterCur.getColumnIndex("dist_code")).equals("")) {
                        // The label reads "name(code)" when a code is present, for example
                        // "Alpha(D01)", and otherwise just the name.
                        autotext_order_distri_list_name.add(mappingdistrMasterCur.getString(mappingdistrMasterCur.getColumnIndex("dist_name")) + "(" + mappingdistrMasterCur.getString(mappingdistrMasterCur.getColumnIndex("dist_code")) + ")");

                    } else {
                        autotext_order_distri_list_name.add(mappingdistrMasterCur.getString(mappingdistrMasterCur.getColumnIndex("dist_name")));

                    }

                    autotext_order_distri_list_id.add(mappingdistrMasterCur.getString(mappingdistrMasterCur.getColumnIndex("dist_id")));
                }
            }
            autosearch_distr_name = new ArrayAdapter<String>(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, android.R.layout.simple_list_item_1,autotext_order_distri_list_name);
            distri_search_txt.setAdapter(autosearch_distr_name);
            distri_search_txt.setFocusable(true);
            distri_search_txt.setFocusableInTouchMode(true);
            // This activity is the click listener, so picking a suggestion is handled in its
            // onItemClick.
            distri_search_txt.setOnItemClickListener(ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
        }

        // With no mapping for the outlet, orderDistributorId and orderDistributorName keep their
        // previous values.
        if (autotext_order_distri_list_name != null && autotext_order_distri_list_name.size() > 0) {
            // A single mapped distributor is selected automatically, and the field is locked
            // against touch editing.
            if (autotext_order_distri_list_name.size() == 1) {
                distri_search_txt.setText(autotext_order_distri_list_name.get(0));
                orderDistributorName = autotext_order_distri_list_name.get(0);
                orderDistributorId = autotext_order_distri_list_id.get(0);
                distri_search_txt.setFocusableInTouchMode(false);
                distri_search_txt.setTextColor(Color.BLACK);
                distri_search_txt.setCursorVisible(false);
                // adminIndicator must be non-null here. The inventory lookup runs unless
                // adminIndicator is "1".
                if (!adminIndicator.equals("1")) {

                    getDistributorInventoryIdFromDBMaster();
                }
            } else {

                // With several distributors the selection is cleared, so one has to be picked from
                // the list.
                distri_search_txt.setText("");
                orderDistributorId = "";
                orderDistributorName = "";
                distri_search_txt.setFocusableInTouchMode(true);
                distri_search_txt.setTextColor(Color.BLACK);
                distri_search_txt.setCursorVisible(true);

            }
        }

    }

    /*
     * Activity for entering a visit to an existing outlet. It keeps the visit's form, order, stock,
     * collection, return and photo data in fields so that onSaveInstanceState can write them to the
     * bundle.
     */

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The writes run in order inside one try block, so an exception at any put stops every key
        // after it from being stored. Code that reads this bundle has to tolerate missing keys.
        try {
            outState.putString("str_emp_name_id", str_emp_name_id);
            outState.putString("distributor_name", distributor_name);
            outState.putString("outlet_name", outlet_name);
            outState.putString("outlet_id", outlet_id);
            outState.putString("outletPriceGroupId", outletPriceGroupId);
            outState.putString("beat_id", beat_id);

            outState.putString("accuracy_lat", accuracy_lat);
            outState.putString("accuracy_long", accuracy_long);

            outState.putString("accuracy_gps_lat", accuracy_gps_lat);
            outState.putString("accuracy_gps_long", accuracy_gps_long);
            outState.putString("accuracy_gps", accuracy_gps);

            outState.putString("accuracy_network_lat", accuracy_network_lat);
            outState.putString("accuracy_network_long", accuracy_network_long);
            outState.putString("accuracy_network", accuracy_network);

            outState.putString("str_latlong_array_count", str_latlong_array_count);

            outState.putString("outletMasterAddress", outletMasterAddress);
            outState.putString("priceGroupType", priceGroupType);

            outState.putString("selectOutletType", selectOutletType);

            outState.putString("outletselect_key", outletselect_key);

            outState.putString("supplyIndicator", supplyIndicator);
            // Reads the live view text, so the views must already be bound when state is saved. A
            // null view ends the saving here.
            outState.putString("etxt_supply_amount", etxt_supply_amount.getText().toString());

            outState.putString("generalVisitOnlyIndicator", generalVisitOnlyIndicator);

            // The cast succeeds only while the field holds an ArrayList, as its initializer sets.
            // Assigning another List type throws ClassCastException, and the catch swallows it
            // along with the remaining keys.
            outState.putStringArrayList("generalVisitReasonList", (ArrayList<String>) generalVisitReasonList);
            outState.putString("etxt_compliance", etxt_compliance.getText().toString());
            outState.putString("auto_visit_reason_txt", auto_visit_reason_txt.getText().toString());

            outState.putString("takeOrderIndicator", takeOrderIndicator);

            outState.putString("outletOrderTypeValue", outletOrderTypeValue);

            // JSONArray is not a bundle type, so it is stored as its JSON text and must be parsed
            // back with new JSONArray(String) on restore.
            outState.putString("cardProductsJson", String.valueOf(cardProductsJson));
            outState.putString("tempCartProductJson", String.valueOf(tempCartProductJson));

            outState.putString("str_show_total_amount", str_show_total_amount);

            outState.putString("orderDistributorName", orderDistributorName);
            outState.putString("orderDistributorId", orderDistributorId);

            outState.putString("txt_total_discount_amount", txt_total_discount_amount.getText().toString());
            outState.putString("tv_total_order_amt", tv_total_order_amt.getText().toString());
            outState.putString("txt_promtional_discount_percentage", txt_promtional_discount_percentage.getText().toString());

            outState.putString("defaultCardProductsJson", String.valueOf(defaultCardProductsJson));

            outState.putString("orderPaymentType", orderPaymentType);

            outState.putDouble("discountPersentage", discountPersentage);
            outState.putDouble("schemeBasedPromotionalDiscountPercentage", schemeBasedPromotionalDiscountPercentage);

            outState.putDouble("discountAmount", discountAmount);
            outState.putDouble("schemeBasedPromotionalDiscountAmount", schemeBasedPromotionalDiscountAmount);

            outState.putString("salesOrderOldAmount", salesOrderOldAmount);
            // putBoolean takes a primitive, so a null isVistsOrderPaymentType throws on unboxing
            // and skips all the keys below.
            outState.putBoolean("isVistsOrderPaymentType", isVistsOrderPaymentType);

            outState.putString("outletVisitPhoto1Indicator", outletVisitPhoto1Indicator);
            outState.putString("outletVisitPhoto2Indicator", outletVisitPhoto2Indicator);
            outState.putString("outletVisitPhoto3Indicator", outletVisitPhoto3Indicator);
            outState.putString("outletVisitPhoto4Indicator", outletVisitPhoto4Indicator);
            outState.putString("outletVisitPhoto5Indicator", outletVisitPhoto5Indicator);

            outState.putString("currentStockIndicator", currentStockIndicator);

            outState.putString("add_currentstock_json", String.valueOf(add_currentstock_json));

            // ArrayList is Serializable, but the bundle can only be parceled if every
            // LoginProductList element is serializable as well.
            outState.putSerializable("currentStockProductLists", (Serializable) currentStockProductLists);

            outState.putString("model", String.valueOf(LoginProductList_stock));

            //checkbox value save
            if (check_collection.isChecked()) {
                outState.putString("check_collection", "1");
            } else {
                outState.putString("check_collection", "0");
            }

            outState.putStringArrayList("array_paymentDate", (ArrayList<String>) array_paymentDate);
            outState.putStringArrayList("array_paymentMethod", (ArrayList<String>) array_paymentMethod);
            outState.putString("collectionJson", String.valueOf(collectionJson));
            outState.putString("returnIndicator", returnIndicator);

            outState.putStringArrayList("array_returnProductName", (ArrayList<String>) array_returnProductName);
            outState.putString("returnProductJson", String.valueOf(returnProductJson));

            // The counts are stored with putInt, so they restore as 0 when the key is absent.
            outState.putInt("photo1_count", photo1_count);
            outState.putInt("photo2_count", photo2_count);
            outState.putInt("photo3_count", photo3_count);
            outState.putInt("photo4_count", photo4_count);
            outState.putInt("photo5_count", photo5_count);

            // A missing preference (null) becomes "" so each photopath key always holds a non-null
            // string. This also overwrites the photopath fields as a side effect of saving.
            if (UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_path_one", null) != null) {
                photopath1 = UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_path_one", null);
            } else {
                photopath1 = "";
            }
            if (UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_path_two", null) != null) {
                photopath2 = UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_path_two", null);
            } else {
                photopath2 = "";
            }
            if (UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_path_three", null) != null) {
                photopath3 = UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_path_three", null);
            } else {
                photopath3 = "";
            }
            if (UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_path_four", null) != null) {
                photopath4 = UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_path_four", null);
            } else {
                photopath4 = "";
            }
            if (UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_path_five", null) != null) {
                photopath5 = UtilClass.getPreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_path_five", null);
            } else {
                photopath5 = "";
            }

            outState.putString("photopath1", photopath1);
            outState.putString("photopath2", photopath2);
            outState.putString("photopath3", photopath3);
            outState.putString("photopath4", photopath4);
            outState.putString("photopath5", photopath5);

        } catch (
                Exception ex) {


        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The null check avoids unboxing a Boolean that was never assigned.
        if (isOutletMasterNav != null && isOutletMasterNav) {
            outletMasterListRefreshOnResume();
        }
        // Reset after the check, so the outlet-master refresh runs once per return from that
        // navigation and not on every resume.
        isOutletMasterNav = false;

    }


    /**
     * Downloads one outlet photo off the UI thread. The index "1" to "4" targets the shop photo
     * slots, and "5" targets the collection image and progress bar.
     */
    private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {

        String localPhotoIndex;

        public DownloadImageTask(String photoIndex) {
            this.localPhotoIndex = photoIndex;
        }

        @Override
        protected Bitmap doInBackground(String... urls) {
            String urldisplay = urls[0];
            Bitmap mIcon11 = null;
            try {
                InputStream in = new URL(urldisplay).openStream();
                // BitmapFactory.decodeStream returns null when the bytes cannot be decoded as an
                // image.
                mIcon11 = BitmapFactory.decodeStream(in);

                Uri tempUri = getURLBitmapUri(mIcon11, outlet_name,
                        str_photo_cap_datetime, tv_shops_address.getText().toString(), distributor_name,
                        str_emp_name_id, ENTRYVISTEXISTSHOPDETAILS_CONTEXT, localPhotoIndex);

                // The bitmap and its Uri are stored together per slot, so later use of a slot sees
                // a matching pair.
                if (localPhotoIndex == "1") {
                    rotatebitmap1 = mIcon11;
                    uri_photo1 = tempUri;
                } else if (localPhotoIndex == "2") {
                    rotatebitmap2 = mIcon11;
                    uri_photo2 = tempUri;
                } else if (localPhotoIndex == "3") {
                    rotatebitmap3 = mIcon11;
                    uri_photo3 = tempUri;
                } else if (localPhotoIndex == "4") {
                    rotatebitmap4 = mIcon11;
                    uri_photo4 = tempUri;
                } else if (localPhotoIndex == "5") {
                    rotatebitmap5 = mIcon11;
                    uri_photo5 = tempUri;
                }

                deleteWhatappSharePhoto();

            } catch (Exception e) {
                e.printStackTrace();
            }
            return mIcon11;

        }

        @Override
        protected void onPostExecute(Bitmap result) {

            if (localPhotoIndex == "1") {
                img_shopphoto1.setImageBitmap(result);
                progressBar_one.setVisibility(View.INVISIBLE);

            } else if (localPhotoIndex == "2") {
                img_shopphoto2.setImageBitmap(result);
                progressBar_two.setVisibility(View.INVISIBLE);

            } else if (localPhotoIndex == "3") {
                img_shopphoto3.setImageBitmap(result);
                progressBar_three.setVisibility(View.INVISIBLE);

            } else if (localPhotoIndex == "4") {
                img_shopphoto4.setImageBitmap(result);
                progressBar_four.setVisibility(View.INVISIBLE);

            } else if (localPhotoIndex == "5") {
                img_collection.setImageBitmap(result);
                progressBar_collection.setVisibility(View.INVISIBLE);

            }
        }
    }

    /*
     * Outlet visit entry activity. The background photo task resolves the address for a captured
     * photo, encodes it, and stores the result in the activity's photo fields.
     */

    /**
     * Resolves the capture address for one photo, compresses and encodes it, and stores the result
     * in the slot named by the index.
     */
    private class BackgroundPhotoTask extends AsyncTask<Bitmap, Void, Boolean> {
        String localPhotoIndex;

        public BackgroundPhotoTask(String localPhotoIndex){
            try {
                this.localPhotoIndex = localPhotoIndex;
            } catch (Exception e) {
                e.printStackTrace();
                UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "eoutletvisit_error_msg", String.valueOf(e.toString()));
                Date currentTime = Calendar.getInstance().getTime();
                SimpleDateFormat formatter_sync_error = new SimpleDateFormat("dd-MM-yyyy");
                String sync_error_date = formatter_sync_error.format(currentTime);
                UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "eoutletvisit_error_date", sync_error_date);
                cameramemoryAlert();
            }
        }

        @Override
        protected Boolean doInBackground(Bitmap... params) {
            // Only the first bitmap is used; an empty argument list throws here, outside the try.
            Bitmap bmp = params[0];
            try {
                // The capture time is set only when empty, so later photos reuse it. The pattern
                // gives a 12-hour clock with an AM/PM marker, such as "07-03-2025 04:15 PM".
                if (str_photo_cap_datetime == null || str_photo_cap_datetime.equals("")) {
                    SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy hh:mm a");
                    Date date = new Date();
                    str_photo_cap_datetime = formatter.format(date);
                }

                // The address source depends on the flags: offline on and non-admin uses the
                // outlet master coordinates, while admin or offline off uses the first shop
                // record's map coordinates. A null offline flag, or a null admin flag with offline
                // on, resolves nothing here.
                if (offlineFeatureEnableIndicator != null) {
                    if (offlineFeatureEnableIndicator.equals("1")) {
                        if (adminIndicator != null) {
                            if (!adminIndicator.equals("1")) {
                                // Double.valueOf throws on null or non-numeric text; the catch
                                // below then records the error and leaves this photo's slot
                                // unchanged.
                                Double outlet_lat = Double.valueOf(outletMasterLatitude);
                                Double outlet_lng = Double.valueOf(outletMasterLongitude);
                                String address_str = UtilClass.getFullAddress(new LatLng(outlet_lat, outlet_lng), ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                                str_photo_cap_address = address_str;
                            } else {
                                // Coordinates that are missing, blank or exactly "0.0" are treated
                                // as unset. Only element 0 of the shop details is read.
                                if (shopmaster_details != null && shopmaster_details[0].getOutletGoogleMap_Lat() != null && shopmaster_details[0].getOutletGoogleMap_Long() != null && !shopmaster_details[0].getOutletGoogleMap_Lat().trim().equals("") && !shopmaster_details[0].getOutletGoogleMap_Long().trim().equals("") && !shopmaster_details[0].getOutletGoogleMap_Lat().equals("0.0") && !shopmaster_details[0].getOutletGoogleMap_Long().equals("0.0")) {
                                    Double outlet_lat = Double.valueOf(shopmaster_details[0].getOutletGoogleMap_Lat());
                                    Double outlet_lng = Double.valueOf(shopmaster_details[0].getOutletGoogleMap_Long());
                                    String address_str = UtilClass.getFullAddress(new LatLng(outlet_lat, outlet_lng), ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                                    str_photo_cap_address = address_str;
                                }
                            }
                        }
                    } else {
                        if (shopmaster_details != null && shopmaster_details[0].getOutletGoogleMap_Lat() != null && shopmaster_details[0].getOutletGoogleMap_Long() != null && !shopmaster_details[0].getOutletGoogleMap_Lat().trim().equals("") && !shopmaster_details[0].getOutletGoogleMap_Long().trim().equals("") && !shopmaster_details[0].getOutletGoogleMap_Lat().equals("0.0") && !shopmaster_details[0].getOutletGoogleMap_Long().equals("0.0")) {
                            Double outlet_lat = Double.valueOf(shopmaster_details[0].getOutletGoogleMap_Lat());
                            Double outlet_lng = Double.valueOf(shopmaster_details[0].getOutletGoogleMap_Long());
                            String address_str = UtilClass.getFullAddress(new LatLng(outlet_lat, outlet_lng), ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                            str_photo_cap_address = address_str;
                        }
                    }
                }
                // Device location is a fallback used only when no outlet address was resolved. The
                // field persists between tasks, so an address left by an earlier photo also skips
                // this block.
                if (str_photo_cap_address == null || str_photo_cap_address.trim().equals("")) {
                    getCurrentLocation();
                    // A GPS fix is preferred over a network fix; a GPS latitude of "0" counts as
                    // no fix.
                    if (accuracy_gps_lat != null && !accuracy_gps_lat.equals("") && !accuracy_gps_lat.equals("0") && !accuracy_gps_long.equals("")) {
                        Double outlet_lat = Double.valueOf(accuracy_gps_lat);
                        Double outlet_lng = Double.valueOf(accuracy_gps_long);
                        String address_str = UtilClass.getFullAddress(new LatLng(outlet_lat, outlet_lng), ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                        str_photo_cap_address = address_str;
                    } else {
                        if (accuracy_network_lat != null && !accuracy_network_lat.equals("") && accuracy_network_long != null && !accuracy_network_long.equals("")) {
                            Double outlet_lat = Double.valueOf(accuracy_network_lat);
                            Double outlet_lng = Double.valueOf(accuracy_network_long);
                            String address_str = UtilClass.getFullAddress(new LatLng(outlet_lat, outlet_lng), ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                            str_photo_cap_address = address_str;
                        }
                    }
                    // The last resort is the outlet master address text, which may itself be null
                    // or empty.
                    if (str_photo_cap_address == null || str_photo_cap_address.equals("")) {
                        str_photo_cap_address = outletMasterAddress;
                    }
                }
                String photo_image = Base64.encodeToString(UtilClass.convertBase64(UtilClass.decodeToCompress(bmp)), Base64.DEFAULT);
                final Uri imagetouri = getLocalBitmapUri(bmp, outlet_name, str_photo_cap_datetime, str_photo_cap_address, distributor_name, str_emp_name_id, ENTRYVISTEXISTSHOPDETAILS_CONTEXT);
                // Only the values "1" to "5" pick a photo slot, and each fills both the encoded
                // image and the URI of that slot; any other index stores nothing.
                if (localPhotoIndex == "1") {
                    encodedBase64Image_One = photo_image;
                    uri_photo1 = imagetouri;
                } else if (localPhotoIndex == "2") {
                    encodedBase64Image_Two = photo_image;
                    uri_photo2 = imagetouri;
                } else if (localPhotoIndex == "3") {
                    encodedBase64Image_Three = photo_image;
                    uri_photo3 = imagetouri;
                } else if (localPhotoIndex == "4") {
                    encodedBase64Image_Four = photo_image;
                    uri_photo4 = imagetouri;
                } else if (localPhotoIndex == "5") {
                    encodedBase64Image_Five = photo_image;
                    uri_photo5 = imagetouri;
                }
            } catch (final Exception e) {
                e.printStackTrace();
                // Any failure is saved to preferences as the message plus a day-only date, written
                // on the UI thread.
                runOnUiThread(new Thread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "eoutletvisit_error_msg", String.valueOf(e.toString()));
                        Date currentTime = Calendar.getInstance().getTime();
                        SimpleDateFormat formatter_sync_error = new SimpleDateFormat("dd-MM-yyyy");
                        String sync_error_date = formatter_sync_error.format(currentTime);
                        UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "eoutletvisit_error_date", sync_error_date);
                    }
                }));
            }
            // Always true, even after a failure; onPostExecute ignores it.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean done) {
            // Runs on the UI thread once per finished task, whether it succeeded or failed, so the
            // count drops exactly once per task. The stored count drops with it, so a camera
            // result that arrives after this reads the count as it is now.
            printPhotoTaskCount--;
            UtilClass.savePreferences(ENTRYVISTEXISTSHOPDETAILS_CONTEXT, "photo_task_count", String.valueOf(printPhotoTaskCount));
        }
    }

}

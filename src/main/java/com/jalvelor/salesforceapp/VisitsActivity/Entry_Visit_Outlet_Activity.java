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

/**
 * Activity for entering an outlet visit. Holds the activity's constants, its shared instance,
 * and the fields for its widgets, adapters, data models, lists and state values.
 */
public class Entry_Visit_Outlet_Activity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    ImageView img_shopphoto1,img_shopphoto2,img_shopphoto3,img_shopphoto4,img_nav_outlet,img_call_action,img_back,img_edit_action,img_edit_visitoutlet,img_collection,
            img_product_cleartext,img_free_product_back,img_promotional_edit_action
            ;
    TextView tv_shops_address,tv_supply_add_action,tv_order_add_action,txt_phone_call_order,txt_outlet_location_order,tv_return_add_action,txt_current_action_lable,
            txt_promtional_discount_percentage,tv_total_order_amt,txt_total_return_amount,txt_total_discount_amount,tv_comments_text,txt_mandatory_txt,txt_total_box_pcs
            ,txt_state_market_zone,tv_header_title,txt_cheque_date,txt_payment_date,txt_bank_transfer,txt_cash,txt_cheque,txt_photo1_name,txt_photo2_name,txt_photo3_name,
            txt_photo4_name;
    AutoCompleteTextView auto_visit_reason_txt,outlet_search_txt,auto_return_product_search,beatname_search_txt,supply_search_txt,distri_order_paymenttype_txt,distri_search_beat_txt,distri_search_txt;
    RecyclerView currentstock_list,recycler_free_product_list,collection_list,recycler_chiller_list;
    Spinner spn_product_type;
    CheckBox check_visit_only,check_currentstock,check_supply,check_order,check_return,check_collection,check_package_type,check_unit_type;
    EditText etxt_supply_count,etxt_supply_amount,etxt_product_search_view,etxt_bank_name,etxt_reference_no,etxt_payment_amount,etxt_return_count,etxt_compliance
            ;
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
    DB_Outletvisit dataBaseOutletVisit;
    DB_PunchInOut dbPunchInOut;
    DB_OutletCreation dataBaseOutletCreation;
    /**
     * Reason names and their ids sit in two separate lists. Anything that pairs them by position
     * depends on both being filled in the same order and cleared together.
     */
    List<java.lang.String> generalVisitReasonList = new ArrayList<>();
    List<java.lang.String> generalVisitReasonIdList = new ArrayList<>();
    ArrayAdapter productTypeAdapter,returnProductListAdapter,adapterOrderPayMentTypes;
    GPSTracker gps;

    List<LoginChiller_Model.LoginProductList> currentStockProductLists = new ArrayList<>();
    /**
     * These model arrays start as null, unlike the lists below, which start empty. Code reading
     * them has to tell "not loaded yet" (null) apart from "loaded with no rows" (length 0).
     */
    VisitedShopModel.LoginProductList[] LoginTakeOrderProductModel;
    VisitedShopModel.LoginDefaultProductList[] defaultLoginProductModel;
    LoginChiller_Model.LoginProductList[] LoginProductList_stock;
    /**
     * Distributor names and ids are parallel lists. Add to and clear both at once, or a position
     * in one points at the wrong entry in the other.
     */
    List<java.lang.String> autotext_order_distri_list_name = new ArrayList<>();
    List<java.lang.String> autotext_order_distri_list_id = new ArrayList<>();

    /**
     * Boxed Boolean rather than boolean, so each starts as null, and unboxing one in a condition
     * before it is assigned throws a NullPointerException.
     */
    Boolean isfirsttime,isshopapirequest,isoutlet_mandatory_ind,isOutletMasterNav;
    /**
     * All of these strings start as null, not empty, until something assigns them.
     */
    java.lang.String productName,productId,checkfreeIndicator,categoryName,categoryId,freeProductParenCategoryId,freeProductParentCategoryName,returnIndicator,takeOrderIndicator,supplyIndicator,beat_name,beat_id,currentStockIndicator,currentStockMovingTypeIndicator,generalVisitOnlyIndicator,takeOrderOutletLocationIndicator,takeOrderPaymentTypeIndicator,generalVisitReason,generalVisitReasonId,packageTYpe,
            str_punchin_out_status,mobileUniqueId,emp_id,emp_login_id,user_id,
            comp_id,unique_ID,outlet_name,outlet_id,str_product_cat_id,str_product_cat_name,str_supply_order_vist,str_prod_name_cate_name,str_product_id,str_outlet_visited_id,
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
     */
    private static Entry_Visit_Outlet_Activity instance;

    List<LoginChiller_Model.LoginBeatMaster_Details> login_beatmaster_list = new ArrayList<LoginChiller_Model.LoginBeatMaster_Details>();
    LoginChiller_Model.LoginBeatMaster_Details[] LoginBeatMaster_Details;

    DistiBeatBaseOutlet_Model.distBaseBeat_Outlet_List[] Visits_MOutletList;

    MCompanyLogin[] userDetails;
    Emp_Login_State_Model[] employeeLoginStateDetails;
    ChillerValidationAdapter chillerValidationAdapter;

    LoginChiller_Model.LoginDistributorMaster_Details[] LoginDistributorMaster_Details;

    List<java.lang.String> array_supplyname = new ArrayList<>();
    List<java.lang.String> array_currentProductCategoryId = new ArrayList<>();
    List<java.lang.String> array_OrderProductCategoryId = new ArrayList<>();

    VisitOutlet_CurrentStockAdapter CurrentStockAdapter_list;
    VisitOutlet_StockAdapter OrderAdapter_list;
    VisitOutletSupplyAdapter SupplyAdapter_list;
    CollectionList_OutletVisit_Adapter CollectionListAdapter;
    VisitOutlet_ReturnAdapter ReturnProductAdapter;
    /**
     * These gallery lists describe the same photos field by field. Growing or shrinking one
     * without the others shifts every later entry out of line.
     */
    List<java.lang.String> gallery_img_array = new ArrayList<>();
    List<java.lang.String> gallery_img_name_array = new ArrayList<>();
    List<java.lang.String> gallery_img_disti_array = new ArrayList<>();
    List<java.lang.String> gallery_img_vdate_array = new ArrayList<>();
    List<java.lang.String> gallery_lat_array = new ArrayList<>();
    List<java.lang.String> gallery_long_array = new ArrayList<>();

    VisitedShopModel.VisitedShopDeails[] visitedshop_details;
    VisitedShopModel.VisitedShopOrderDetails[] visitedshop_order_details;
    VisitedShopModel.VisitedShopCollectionDetails[] visitedShopCollectionDetails;
    VisitedShopModel.VisitedShopViewReturnDetails[] visitShopReturnDetailsModel;
    VisitedShopModel.VisitedShopCurrentStockDetails[] VisitedShopCurrentStockDetails;
    VisitedShopModel.VisitedShopSupplyDetails[] visitedshop_supply_details;
    VisitedShopModel.MshopVisit_View_Distributor_List[] visitshop_view_distr_details;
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
    List<java.lang.String> autotext_distri_beatname_list = new ArrayList<>();
    List<java.lang.String> autotext_distri_beatid_list = new ArrayList<>();

    /**
     * Beat names and ids are parallel lists, separate from the distributor-beat pair above.
     */
    List<java.lang.String> autotext_beatname_list = new ArrayList<>();
    List<java.lang.String> autotext_beatid_list = new ArrayList<>();

    /**
     * Outlet names and ids are parallel lists for the outlet search. A selected position is only
     * meaningful if both were built together.
     */
    List<java.lang.String> autocomplete_shopmaster_name = new ArrayList<>();
    List<java.lang.String> autocomplete_shopmaster_id = new ArrayList<>();
    VisitedShopModel.TakeOrderAdminProductDetails[] takeOrderAdminProductModel;

    /**
     * Date-set listeners stay null until assigned. A date picker built with a null listener
     * reports no selection.
     */
    DatePickerDialog.OnDateSetListener DatePickeStartDate;
    DatePickerDialog.OnDateSetListener DatePickerChequeDate;
    List<java.lang.String> array_paymentDate = new ArrayList<>();
    List<java.lang.String> array_paymentMethod = new ArrayList<>();

    //arraylist for price group
    List<java.lang.String> orderPaymentTypes = new ArrayList<>();
    /**
     * Price group, discount, inventory and outlet price group values are held in separate lists.
     * Where they describe one distributor or outlet, they only line up if filled in the same
     * order.
     */
    List<java.lang.String> distributorPriceGroupIdList = new ArrayList<>();
    List<java.lang.String> promotionalDiscountApplyIndicatorList = new ArrayList<>();
    List<java.lang.String> inventoryIdList = new ArrayList<>();
    List<java.lang.String> outletPriceGroupIdList = new ArrayList<>();
    List<java.lang.String> outletPriceGroupTypeList = new ArrayList<>();
    List<java.lang.String> returnProductCategoryNameList = new ArrayList<>();
    List<java.lang.String> array_returnProductName = new ArrayList<>();

    //arraylist for outletCreationList list
    List<java.lang.String> outletAddressList = new ArrayList<>();
    List<java.lang.String> outletContactList = new ArrayList<>();
    List<java.lang.String> outletManualLatitudeList = new ArrayList<>();
    List<java.lang.String> outletManualLongitudeList = new ArrayList<>();
    List<java.lang.String> outletMobileTransactionIdList = new ArrayList<>();

    //arraylist for chiller name
    List<DB_MasterModel.ChillerDetailList> chillerList = new ArrayList<>();

    /**
     * Image URIs and image models start empty, not null, so they can be added to without a null
     * check.
     */
    ArrayList<Uri> imgeuri = new ArrayList<>();
    ArrayList<ImageModel> data = new ArrayList<>();

    /**
     * These JSON arrays start empty, so serialising them before anything is added yields [] rather
     * than failing on null.
     */
    JSONArray add_supplyname_json = new JSONArray();
    JSONArray add_currentstock_json = new JSONArray();
    JSONArray array_storeimage = new JSONArray();

}

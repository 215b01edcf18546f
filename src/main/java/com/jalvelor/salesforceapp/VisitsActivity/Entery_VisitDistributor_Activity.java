package com.jalvelor.salesforceapp.VisitsActivity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Adapter.CollectionList_OutletVisit_Adapter;
import com.jalvelor.salesforceapp.Adapter.ProductStack_Adapter;
import com.jalvelor.salesforceapp.Adapter.VisitDistributor_ReturnAdapter;
import com.jalvelor.salesforceapp.DataBase.DB_DistributorVisit;
import com.jalvelor.salesforceapp.DataBase.DB_Master;
import com.jalvelor.salesforceapp.Model.Emp_Login_State_Model;
import com.jalvelor.salesforceapp.Model.LoginChiller_Model;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MDistributorMasterView;
import com.jalvelor.salesforceapp.Model.ProductListModel;
import com.jalvelor.salesforceapp.Model.VisitedDistributorModel;
import com.jalvelor.salesforceapp.Model.VisitedShopModel;
import com.jalvelor.salesforceapp.PhotoGallery.ImageModel;
import com.jalvelor.salesforceapp.service.GPSTracker;
import com.jalvelor.salesforceapp.service.UtilClass;
import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import com.jalvelor.salesforceapp.MasterActivity.Add_DistributorShop_Activity;
import com.jalvelor.salesforceapp.Photoviewer.Photoviewer_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import org.json.JSONException;
import org.json.JSONObject;
import android.content.Context;
import android.database.Cursor;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import java.util.Locale;
import android.content.DialogInterface;
import android.text.Html;
import androidx.appcompat.app.AlertDialog;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import java.util.HashMap;
import android.location.Location;
import android.Manifest;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.util.Log;
import java.io.InputStream;
import java.net.URL;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.widget.DatePicker;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import com.jalvelor.salesforceapp.service.GoogleService;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.ParseException;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;
import com.jalvelor.salesforceapp.service.UtilBackrounSync;

/**
 * Implements OnItemClickListener itself, so one onItemClick serves the distributor search and both
 * product searches; the touch listeners set str_auto_selected_key just before a suggestion is
 * picked so that onItemClick knows which field fired.
 */
public class Entery_VisitDistributor_Activity extends AppCompatActivity
        implements AdapterView.OnItemClickListener {

    ImageView img_back,img_shopphoto1,img_shopphoto2,img_edit_visit_dis,img_edit_action,img_call_action;
    TextView tv_header_visit_dis,tv_distributor_owner_name,tv_dis_address,tv_dis_email_id,tv_state_market_zone,
            tv_total_curnt_amt,txt_photo1_name,txt_photo2_name,txt_total_return_amount,
            txt_payment_date,txt_cheque_date,txt_cash,txt_cheque,  txt_bank_transfer, txt_mandatory_txt,txt_comments;
    // VISIT ENTERY LAYOUT
    LinearLayout lyt_visit_distr_lyt,lyt_visit_photo_lyt,lyt_photo,lyt_stock_layout,lyt_stock_product_count,lyt_add_currentstock,
            lyt_return_add_action,lyt_return_product_count,lyt_collection,
            lyt_collection_fields,lyt_collection_add,lyt_cheque_details;
    /**
     * The label reads ADD for a new visit and UPDATE after the edit icon is tapped, but the submit
     * handler chooses add or update from selectedkey, not from this label.
     */
    Button botton_submit,btn_distr_cancel;
    /**
     * The quantity fields hold whole numbers that the add handlers pass to Integer.parseInt;
     * etxt_complaince holds the visit comments, which are required only when the visit-only
     * purpose is chosen.
     */
    EditText etxt_pcs_count,etxt_package_count,etxt_return_pcs_count,etxt_return_package_count,etxt_reference_no,etxt_bank_name, etxt_payment_amount, etxt_complaince, etxt_mrp_price;
    // CHECKBOX
    CheckBox check_visit_only,check_currentstock,check_return,check_collection;
    /**
     * Each list is shown through an adapter that is rebuilt from the matching JSONArray after
     * every change instead of being notified, so replacing the array field and setting a new
     * adapter is how updates reach the screen.
     */
    RecyclerView stock_list,recycler_return_procut_list,collection_list;
    /**
     * Both product searches share one suggestion list, autotext_product_category_list_name, so a
     * stock pick and a return pick go through the same lookup in onItemClick.
     */
    AutoCompleteTextView stock_search_txt,auto_return_product_search;
    /**
     * Spinner positions map one to one onto returnProductTypeList through the ArrayAdapter set up
     * in emptystringvalues.
     */
    Spinner spn_product_type;
    CardView cardview_return_lyt;
    // Progress
    ProgressBar progressBar,progressBar_two;
    /**
     * Assigned inside CollectionsDatePickers after the click listeners that use them are
     * registered; this works because those listeners only read the fields when a date text is
     * tapped.
     */
    DatePickerDialog.OnDateSetListener DatePickeStartDate,DatePickerChequeDate;
    //ArrayList to get photo gallery
    /**
     * ImageModel entries for the visit photos, filled by OfflineDistributorVisitView.
     */
    // IMAGE GALERY
    ArrayList<ImageModel> data = new ArrayList<ImageModel>();

    //Activity
    /**
     * This reference is passed as the context to all three adapters built below.
     *
     * Used as the Context for dialogs, adapters and permission requests; it must refer to this
     * activity before any method that uses it runs.
     *
     * Used as Context, adapter owner and click listener, so it must be set before any loader
     * method runs.
     */
    public Entery_VisitDistributor_Activity ENTRYVISTDISTRIBUTOR_CONTEXT;

    //Search
    AutoCompleteTextView distri_search_txt;
    /**
     * Filled in the same order as autotext_distri_list_id. onItemClick finds the picked name's
     * index here and reads the id at that index, so when two distributors share a name the first
     * id is the one used.
     */
    List<String> autotext_distri_list_name = new ArrayList<String>();
    List<String> autotext_distri_list_id = new ArrayList<String>();
    /**
     * autosearch_supply_count backs the stock product search and autosearch_distr_name backs the
     * distributor search.
     */
    ArrayAdapter autosearch_distr_name, autosearch_supply_count;
    ArrayAdapter productTypeAdapter, returnProductAdapter;

    //Strings
    String photo1Text,photo2Text,Str_updatevalues;
    /**
     * Index 0 is a placeholder prompt, so the real return types sit at positions 1 to 3.
     *
     * Must stay aligned with the spinner entries. Index 0 is the "nothing chosen" value that the
     * return add rejects.
     *
     * Index 0 is a placeholder and is the default value of returnProductType.
     */
    String[] returnProductTypeList = {"--Select--","Good", "Damage", "Expiry"};

    //ArrayList
    List<String> gallery_img_array = new ArrayList<String>();
    /**
     * The name, date, latitude and longitude lists are appended together with gallery_img_array in
     * viewresponsevalues, one entry per photo that has a URL, and are read back by the same index
     * when ImageModel entries are built.
     */
    List<String> gallery_img_name_array = new ArrayList<String>();
    List<String> gallery_img_vdate_array = new ArrayList<String>();
    List<String> gallery_lat_array = new ArrayList<String>();
    List<String> gallery_long_array = new ArrayList<String>();
    /**
     * Nothing in setVisitedValuesFromResponse clears these lists or the JSONArrays below. A second
     * call appends the same rows again.
     */
    // RETURN PRODUCT
    List<String> array_stockname = new ArrayList<String>();
    /**
     * onItemClick matches picks only against the category display list; this list supplies the
     * product_name of the chosen row.
     */
    List<String> autotext_product_list_name = new ArrayList<String>();
    /**
     * These product lists are parallel and are filled in the same order from one product response.
     * Index i in every list refers to the same product.
     *
     * These lists run in parallel: index i in each describes the same product row, and
     * OfflineCurrentStockProductList fills them together.
     */
    List<String> autotext_product_list_id = new ArrayList<String>();
    /**
     * onItemClick uses this list's size as its loop bound while it matches against
     * autotext_product_category_list_name, which works only because both lists are filled to the
     * same length.
     */
    List<String> autotext_product_name_cate_name = new ArrayList<String>();
    List<String> autotext_product_category_list_name = new ArrayList<String>();
    List<String> autotext_product_category_list_id = new ArrayList<String>();
    List<String> autotext_product_outlet_price = new ArrayList<String>();
    List<String> autotext_product_gst = new ArrayList<String>();
    List<String> autotext_product_unit_type = new ArrayList<String>();
    List<String> autotext_product_package_type = new ArrayList<String>();
    List<String> autotext_product_unit_netweight = new ArrayList<String>();
    List<String> autotext_product_unitper_package_count = new ArrayList<String>();
    List<String> autotext_package_based_order_ind = new ArrayList<String>();
    List<String> autotext_unit_based_order_ind = new ArrayList<String>();
    /**
     * Category ids already prefilled by setDistributorMasterAndPrePopulate; a second stock item
     * with the same category id is skipped. distributorviewlAPICall clears this list before it
     * loads each newly picked distributor.
     */
    List<String> array_CurrentStockProductCategoryId = new ArrayList<String>();
    /**
     * array_returnname and array_stockname mirror add_returnName_json and add_stockname_json by
     * index, one name per row.
     *
     * Name and payment lists are filled from the saved JSON lists and are not cleared on reload.
     */
    List<String> array_returnname= new ArrayList<String>();
    /**
     * Kept index-aligned with collectionJson: setAdapterPaymentCollection appends to all three
     * together and deleteCollectionList removes the same position from all three.
     */
    List<String> array_paymentDate = new ArrayList<String>();
    List<String> array_paymentMethod = new ArrayList<String>();

    //JSON Array
    JSONArray add_stockname_json = new JSONArray();
    JSONArray array_storeImageFilePath = new JSONArray();
    /**
     * The stock and return arrays hold one JSON object per product row, with the keys built in the
     * add handlers. Adapters change rows in place through setEnterQty, and both save paths send
     * only rows whose total_qty is neither empty nor "0".
     */
    JSONArray add_returnName_json = new JSONArray();
    /**
     * Payment rows with the pymt_* keys; submit and both save paths replace this with an empty
     * array when the collection purpose is unchecked.
     */
    JSONArray collectionJson = new JSONArray();

    //Model Class
    LoginChiller_Model.LoginDistributorMaster_Details[] LoginDistributorMaster_Details;
    /**
     * Set from the product-list response; its entries are copied into the parallel
     * autotext_product_* lists and the array itself is not read again.
     */
    LoginChiller_Model.LoginProductList[] LoginProductList;
    MCompanyLogin[] user_details;
    Emp_Login_State_Model[] Emp_Login_State_Model;
    /**
     * Distributor master details fetched after an online pick. Element 0 supplies the geofence
     * coordinates, address, state, market and zone names and the mandatory flag, and the call
     * button uses it when no visit info is loaded.
     */
    MDistributorMasterView.MDistributorDetails[] MDistributorDetailsView;
    MDistributorMasterView.MDistributorPoductDetails[] MDistributorStockList;
    ProductListModel[] ProductListModel;
    /**
     * The photo handlers read only element 0, so the array must be non-empty whenever it is
     * non-null.
     */
    // VISITED DISTRIBUTOR DETAILS
    VisitedDistributorModel.VisitedDistributorDetails[] visited_dis_details;
    /**
     * In view mode viewresponsevalues reads element 0 without a length check, so a loaded visit is
     * expected to carry at least one info record.
     */
    VisitedDistributorModel.VisitedDistributorInformation[] visited_dis_info;
    /**
     * visitedCurrentStockList, visitedReturnList and visitedShopCollectionDetails are read back
     * through UtilClass after the visit-view request and turned into rows by
     * setVisitedValuesFromResponse.
     */
    VisitedDistributorModel.VisitedDistributorStockInfo[] visitedCurrentStockList;
    VisitedDistributorModel.VisitedDistributorStockInfo[] visitedReturnList;
    VisitedShopModel.VisitedShopCollectionDetails[] visitedShopCollectionDetails;

    //Adapter
    // Stack
    //ADAPTER
    ProductStack_Adapter AdapterStack;
    // Collection
    CollectionList_OutletVisit_Adapter CollectionListAdapter;
    /**
     * Return rows adapter; it receives returnMrpPriceEnableIndicator so it can show the MRP value,
     * and it is built with mode "view" only when an existing visit is first loaded.
     */
    VisitDistributor_ReturnAdapter ReturnProductAdapter;
    // CAMERA
    private static int MY_CAMERA_PERMISSION_CODE = 100;

    //Camera
    private static int CAMERA_REQUEST =1888;

    //varible for GPS
    GPSTracker gps;
    /**
     * Supplies a random number from 0 to 9999 for the photo file prefix; File.createTempFile still
     * adds its own unique part, so two equal numbers do not produce the same file.
     */
    Random generator_image = new Random();
    /**
     * The accuracy_* values are written by getCurrentLocation on each submit and sent unchanged
     * with the visit; str_latlong_array_count is the number of stored location points.
     */
    String str_latlong_array_count,str_current_date,accuracy_gps_lat,accuracy_gps_long,photoPath1,photoPath2,str_selectimage;
    /**
     * str_ClientMaster_Lat and str_ClientMaster_Long default to "0.0", which
     * masterLocationGpsLocationValidation treats as no stored location. str_auto_search_view and
     * str_auto_search_view1 gate the search dropdowns, and str_auto_selected_key names the field
     * that was touched last.
     */
    String str_ClientMaster_Lat,str_ClientMaster_Long,str_auto_search_view,str_auto_search_view1,str_auto_selected_key,str_alertmsg;

    /**
     * offlineFeatureEnableIndicator and adminIndicator together choose local storage: the local
     * path is taken only when the feature indicator is "1" and the admin indicator is not "1".
     */
    String str_emp_login_state_id,str_emp_login_state_name,str_punchin_out_status,str_mobile_type,str_mandatory_ind,visitPhotoEnableIndicator,returnMrpPriceEnableIndicator,
            offlineFeatureEnableIndicator;
    /**
     * viewModeOnlineTab comes from the view_mode_online extra and is null when no extras were
     * passed; the routing code checks it for null before reading it.
     */
    Boolean isdistri_mandatory_ind,isdistri_distributiontype,iscamera_selection,viewModeOnlineTab;
    /**
     * distributor_id stays "" until a distributor is picked or a visit is loaded, and several
     * handlers test for that empty value to refuse an action.
     */
    String comp_id,user_id,comp_emp_id,emp_id,emp_name,comp_inchage_ind,employeeDesignation,str_product_package_type,distributorContactNumber,distributor_name,distributor_id,str_product_unit_type,accuracy_gps,gps_provider;
    /**
     * selectedkey "view" means an existing visit was opened; any other value, including "", means
     * a new visit. selectedvisitdate must use dd-MM-yyyy to match str_current_date in the edit
     * check.
     */
    String str_enable_product_unit_indicator,str_enable_package_indicator,selectedvisitdate,selected_visited_id,selected_visited_emp_id,str_distr_visited_id,accuracy_network,selectedkey;

    /**
     * The str_pro_stock_* and str_product_* fields hold the product from the last search pick;
     * both add handlers read them and reset most of them to "" after adding a row.
     */
    String str_prod_stock_cate_name,str_pro_stock_name,str_pro_stock_cat_id,adminIndicator,str_pro_stock_id,str_pro_stock_cat_name,str_product_bill_pri,str_product_gst,str_product_unitper_package,str_product_unit_netweight,str_photo_cap_error_msg;
    /**
     * strPaymentDate and strChequeDate hold yyyy-MM-dd values from the date pickers while the
     * visible texts show dd-MM-yyyy; strPaymentMethod is one of "Cash", "Bank Transfer" or
     * "Cheque".
     */
    String strPaymentDate,strPaymentMethod,strChequeDate,str_box_units_key,accuracy_network_lat,accuracy_network_long,accuracy_lat,accuracy_long,unique_ID;
    /**
     * photoUpdatedIndicator1 and photoUpdatedIndicator2 start at "1" and become "0" when a new
     * photo is captured; the local update writes them as the saved visit's photo indicators.
     */
    String generalVisitIndicator,returnProductType,photoUpdatedIndicator1,photoUpdatedIndicator2;
    /**
     * An empty Base64 string means no photo was taken in this session; the add check refuses
     * submission only when both strings are empty.
     */
    String photoPath,encodedBase64Image_One,encodedBase64Image_Two;
    /**
     * Starts at 1 rather than 0.
     *
     * Starts at 1, so exactly two refused submit taps are needed before the location check is
     * bypassed.
     */
    int locationCheckCount = 1;
    byte[] imageBytes;
    /**
     * photoHeaderTitle turns isPhotoEnable off when the photo count setting hides the photo row,
     * and a new visit can then be added without photos.
     */
    boolean isPhotoEnable = true,isChequeDetailsVisible = false;
    /**
     * Reflects the stored "STATUS" preference, read once in pageDefaultActivity, rather than a
     * live network check; offlineDataBaseAddUpdate runs its own UtilClass.isOnline check before
     * syncing.
     */
    boolean networkIsOnline = false;

    //format number
    NumberFormat formatter = new DecimalFormat("#,##,##,###");

    // *********************For Date*******************
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * dateFormat is the display form shown in the date texts and parsed back when a picker opens;
     * dateFormat_Date is the stored form that goes into payment rows.
     */
    SimpleDateFormat dateFormat_Date = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Shared by both date listeners, which set only year, month and day, so the time of day from
     * when the activity was created stays on it; only the formatted date part is used.
     */
    Calendar startCalendar = new GregorianCalendar();

    //DB_Master
    DB_Master dataBaseMaster;
    /**
     * Both tables are opened in pageDefaultActivity only when the offline feature applies, and are
     * created again by the offline loaders and the local add; the local update uses
     * dataBaseDistributorVisit as last opened.
     */
    DB_DistributorVisit dataBaseDistributorVisit;

    //File
    File imageFilePath;

    /**
     * Activity Result
     */

    ActivityResultLauncher<Intent> cameraActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                // The callback runs on the main thread when the camera returns; registration
                // happens in the field initializer, before the activity starts, because
                // registerForActivityResult requires it at that point.
                @Override
                public void onActivityResult(ActivityResult result) {
                    // A cancelled or failed capture returns something other than RESULT_OK, so the
                    // earlier photo, path and Base64 string stay as they were.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        try {
                            // The file is recorded first so deletelocalsaveimageuri can delete it
                            // when a new visit form next opens, even if the decoding below throws.
                            saveFileImagePath();
                            // The tapped photo's click handler set str_selectimage to "one" or
                            // "two" before the prompt opened the camera; any value other than
                            // "one" fills the second slot.
                            if(str_selectimage.equals("one")){
                                photoPath1 = photoPath;
                                photoUpdatedIndicator1 = "0";
                                BitmapFactory.decodeFile(photoPath);
                                // The bitmap from UtilClass.decodeFile is both shown and encoded,
                                // so the image that is uploaded is this decoded bitmap, not the
                                // raw file.
                                Bitmap immagex = UtilClass.decodeFile(new File(String.valueOf(photoPath)), photoPath);

                                img_shopphoto1.setImageBitmap(immagex);

                                imageBytes = UtilClass.convertBase64(immagex);
                                // Base64.DEFAULT inserts line breaks into the output; this string
                                // is what photouploadapirequest sends as visit_photo_path1.
                                encodedBase64Image_One = Base64.encodeToString(imageBytes, Base64.DEFAULT);
                            }else{
                                photoPath2 = photoPath;
                                photoUpdatedIndicator2 = "0";
                                BitmapFactory.decodeFile(photoPath);
                                Bitmap immagex = UtilClass.decodeFile(new File(String.valueOf(photoPath)), photoPath);

                                img_shopphoto2.setImageBitmap(immagex);

                                imageBytes = UtilClass.convertBase64(immagex);
                                encodedBase64Image_Two = Base64.encodeToString(imageBytes, Base64.DEFAULT);
                            }

                        } catch (Exception e) {
                            // onCreate reads this stored message into str_photo_cap_error_msg the
                            // next time the screen opens; a non-empty value then lets a new visit
                            // skip the photo requirement and hides the photo row after a
                            // distributor is picked.
                            UtilClass.savePreferences(ENTRYVISTDISTRIBUTOR_CONTEXT, "eoutletvisit_error_msg", String.valueOf(e.toString()));

                            Date c = Calendar.getInstance().getTime();
                            String formattedDate = new SimpleDateFormat("dd-MM-yyyy").format(c);
                            UtilClass.savePreferences(ENTRYVISTDISTRIBUTOR_CONTEXT, "eoutletvisit_error_date", formattedDate);
                            toastmessage("Error onActivityResult  : " + e.toString());
                        }

                    }

                }
            });

    // Screen for entering or viewing a distributor visit: current stock, returns, collections and visit photos.

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound first because emptystringvalues and pageDefaultActivity configure them.
        // After that the order is fixed: defaults, location start, intent extras, then
        // pageDefaultActivity, which branches on selectedkey and overwrites some defaults.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entery_visit_distributor);

        // Assigned before any helper runs, because VolleyRequest, UtilClass, the adapters and the
        // dialogs all take this reference.
        ENTRYVISTDISTRIBUTOR_CONTEXT = this;
        // Called once here with the context; every later request calls the no-argument
        // getInstance().
        VolleyRequest.getInstance(ENTRYVISTDISTRIBUTOR_CONTEXT);

        img_back = findViewById(R.id.img_back);
        img_edit_visit_dis = findViewById(R.id.img_edit_visit_dis);
        tv_header_visit_dis = findViewById(R.id.tv_header_visit_dis);
        txt_comments = findViewById(R.id.txt_comments);
        botton_submit = findViewById(R.id.botton_submit);
        etxt_complaince = findViewById(R.id.etxt_complaince);

        tv_distributor_owner_name = findViewById(R.id.tv_distributor_owner_name);
        tv_dis_email_id = findViewById(R.id.tv_dis_email_id);
        tv_state_market_zone = findViewById(R.id.tv_state_market_zone);
        tv_dis_address = findViewById(R.id.tv_dis_address);
        img_call_action = findViewById(R.id.img_call_action);
        img_edit_action = findViewById(R.id.img_edit_action);
        img_shopphoto1 = findViewById(R.id.img_shopphoto1);
        img_shopphoto2 = findViewById(R.id.img_shopphoto2);
        lyt_visit_distr_lyt = findViewById(R.id.lyt_visit_distr_lyt);
        lyt_photo = findViewById(R.id.lyt_photo);
        btn_distr_cancel = findViewById(R.id.btn_distr_cancel);

        distri_search_txt = findViewById(R.id.distri_search_txt);
        progressBar = findViewById(R.id.progressBar);
        progressBar_two = findViewById(R.id.progressBar_two);

        lyt_add_currentstock = findViewById(R.id.lyt_add_currentstock);
        etxt_package_count = findViewById(R.id.etxt_package_count);
        etxt_pcs_count = findViewById(R.id.etxt_pcs_count);
        lyt_stock_layout = findViewById(R.id.lyt_stock_layout);
        lyt_visit_photo_lyt = findViewById(R.id.lyt_visit_photo_lyt);
        stock_search_txt = findViewById(R.id.stock_search_txt);
        stock_list = findViewById(R.id.stock_list);
        tv_total_curnt_amt = findViewById(R.id.tv_total_curnt_amt);
        txt_photo1_name = findViewById(R.id.txt_photo1_name);
        txt_photo2_name = findViewById(R.id.txt_photo2_name);
        check_currentstock = findViewById(R.id.check_currentstock);
        check_visit_only = findViewById(R.id.check_visit_only);

        cardview_return_lyt = findViewById(R.id.cardview_return_lyt);
        recycler_return_procut_list = findViewById(R.id.recycler_return_procut_list);
        lyt_return_add_action = findViewById(R.id.lyt_return_add_action);
        auto_return_product_search = findViewById(R.id.auto_return_product_search);
        etxt_return_package_count = findViewById(R.id.etxt_return_package_count);
        etxt_return_pcs_count = findViewById(R.id.etxt_return_pcs_count);
        txt_total_return_amount = findViewById(R.id.txt_total_return_amount);
        spn_product_type=findViewById(R.id.spn_product_type);
        check_return = findViewById(R.id.check_return);

        txt_cash = findViewById(R.id.txt_cash);
        txt_bank_transfer = findViewById(R.id.txt_bank_transfer);
        txt_cheque = findViewById(R.id.txt_cheque);
        txt_payment_date = findViewById(R.id.txt_payment_date);
        txt_cheque_date = findViewById(R.id.txt_cheque_date);
        txt_mandatory_txt = findViewById(R.id.txt_mandatory_txt);
        lyt_cheque_details = findViewById(R.id.lyt_cheque_details);
        etxt_reference_no = findViewById(R.id.etxt_reference_no);
        lyt_collection_add = findViewById(R.id.lyt_collection_add);
        etxt_payment_amount = findViewById(R.id.etxt_payment_amount);
        etxt_bank_name = findViewById(R.id.etxt_bank_name);
        collection_list = findViewById(R.id.collection_list);
        lyt_collection = findViewById(R.id.lyt_collection);
        check_collection = findViewById(R.id.check_collection);
        lyt_return_product_count = findViewById(R.id.lyt_return_product_count);
        lyt_collection_fields = findViewById(R.id.lyt_collection_fields);
        lyt_stock_product_count = findViewById(R.id.lyt_stock_product_count);
        etxt_mrp_price = findViewById(R.id.etxt_mrp_price);
        //Clear Location List
        UtilClass.clearPreferences(ENTRYVISTDISTRIBUTOR_CONTEXT, "locationlist");
        //Empty string Values
        emptystringvalues();
        // Asks for fine location when neither fine nor coarse permission is granted, otherwise
        // starts GoogleService; getCurrentLocation later parses the "locationlist" preference
        // cleared just above.
        getLocation_1();
        //fetch last known location
        UtilClass.getLastKnownLocation(Entery_VisitDistributor_Activity.this);

        // Any photo-capture error saved by the camera callback; when it is non-empty, a new visit
        // may be added without photos. The value read last is the one kept.
        str_photo_cap_error_msg = UtilClass.getPreferences(ENTRYVISTDISTRIBUTOR_CONTEXT, "eoutletvisit_error_msg", null);
        if (savedInstanceState != null) {
            str_photo_cap_error_msg = UtilClass.getPreferences(ENTRYVISTDISTRIBUTOR_CONTEXT, "eoutletvisit_error_msg", null);
        }
        str_photo_cap_error_msg = UtilClass.getPreferences(ENTRYVISTDISTRIBUTOR_CONTEXT, "eoutletvisit_error_msg", null);

        // With extras present, view_mode_online is unboxed directly, so every caller that passes
        // extras must include it. selected_visited_id is used both by the server view request and
        // to find the local row.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            selected_visited_id = (String) bundle.get("selected_visited_id");
            selected_visited_emp_id = (String) bundle.get("selected_comp_emp_id");
            selectedkey = (String) bundle.get("key");
            selectedvisitdate = (String) bundle.get("visitdate");
            viewModeOnlineTab = ((Boolean) bundle.get("view_mode_online")).booleanValue();
        }else{
            // No extras means a new visit: selectedkey "" sends pageDefaultActivity down the
            // create branch and selected_visited_id stays null.
            selectedkey="";
        }

        str_box_units_key = "box";
        //Page Default Activity
        pageDefaultActivity();

        // Turns a viewed visit into an editable one. Str_updatevalues "updatevalues" makes photo
        // taps capture new photos and makes back ask for confirmation. An empty
        // str_auto_search_view lets product picks route again, and str_auto_search_view1 stays set
        // so the distributor dropdown stays closed.
        img_edit_visit_dis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                lyt_visit_distr_lyt.setVisibility(View.VISIBLE);
                botton_submit.setText("UPDATE");
                //EditAbleTextFields&View
                editabletextfieldsviewtext();

                img_edit_visit_dis.setVisibility(View.INVISIBLE);

                Str_updatevalues = "updatevalues";
                str_auto_search_view = "";
                str_auto_search_view1 = "autosearchview1";
            }
        });

        // Outside edit or create mode, a tap opens the photo viewer at position 0 when a first
        // photo exists, using the server photo when STATUS is Online and the local path otherwise.
        // In edit or create mode it shows the products-only prompt, which leads to the camera for
        // slot one.
        img_shopphoto1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Str_updatevalues.equals("updatevalues")) {
                    if (networkIsOnline) {
                        if (visited_dis_details != null) {
                            if (visited_dis_details[0].getVsdis_photo_one() != null && !visited_dis_details[0].getVsdis_photo_one().equals("")) {
                                Intent intent = new Intent(ENTRYVISTDISTRIBUTOR_CONTEXT, Photoviewer_Activity.class);
                                intent.putParcelableArrayListExtra("data", data);
                                intent.putExtra("pos", 0);
                                intent.putExtra("select_type", "visitphoto");
                                startActivity(intent);
                                //Camera Val Empty Validation
                                iscamera_selection = false;
                            }
                        }
                    } else {

                        if (photoPath1 != null && !photoPath1.equals("")) {
                            UtilClass.showProgressDialog(ENTRYVISTDISTRIBUTOR_CONTEXT);
                            Intent intent = new Intent(ENTRYVISTDISTRIBUTOR_CONTEXT, Photoviewer_Activity.class);
                            intent.putParcelableArrayListExtra("data", data);
                            intent.putExtra("select_type", "visitphoto");
                            intent.putExtra("pos", 0);
                            startActivity(intent);

                            //Camera Val Empty Validation
                            iscamera_selection = false;
                        }

                    }
                } else {
                    //StockPhoto1
                    str_selectimage = "one";
                    //Photo AlertMessage
                    photo_alertmsg();
                }
            }
        });
        // The same flow for slot two; this handler also needs visited_dis_details to be loaded
        // before it offers the viewer.
        img_shopphoto2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Str_updatevalues.equals("updatevalues") && visited_dis_details != null) {
                    if (networkIsOnline) {
                        if (visited_dis_details != null) {
                            if (visited_dis_details[0].getVsdis_photo_two() != null && !visited_dis_details[0].getVsdis_photo_two().equals("")) {
                                Intent intent = new Intent(ENTRYVISTDISTRIBUTOR_CONTEXT, Photoviewer_Activity.class);
                                intent.putParcelableArrayListExtra("data", data);
                                intent.putExtra("select_type", "visitphoto");
                                // data holds only the photos that exist, so when a visit has just
                                // the second photo it sits at index 0; for example, a data list of
                                // size 1 opens position 0 and one of size 2 opens position 1.
                                if (data.size() == 1) {
                                    intent.putExtra("pos", 0);
                                } else {
                                    intent.putExtra("pos", 1);
                                }
                                startActivity(intent);
                                //Camera Val Empty Validation
                                iscamera_selection = false;
                            }
                        }
                    } else {
                        if (photoPath2 != null && !photoPath2.equals("")) {
                            UtilClass.showProgressDialog(ENTRYVISTDISTRIBUTOR_CONTEXT);
                            Intent intent = new Intent(ENTRYVISTDISTRIBUTOR_CONTEXT, Photoviewer_Activity.class);
                            intent.putParcelableArrayListExtra("data", data);
                            intent.putExtra("select_type", "visitphoto");
                            if (data.size() == 1) {
                                intent.putExtra("pos", 0);
                            } else {
                                intent.putExtra("pos", 1);
                            }
                            startActivity(intent);
                        }
                    }
                } else {
                    str_selectimage = "two";
                    //Photo AlertMessage
                    photo_alertmsg();
                }


            }
        });
        // Opens the distributor master screen with key "view" for the chosen distributor;
        // distributor_id is "" until a distributor is picked or loaded.
        img_edit_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!distributor_id.equals("")) {
                    Intent intent = new Intent(ENTRYVISTDISTRIBUTOR_CONTEXT, Add_DistributorShop_Activity.class);
                    intent.putExtra("selected_distributor_id", distributor_id);
                    intent.putExtra("key", "view");
                    startActivity(intent);
                } else {
                    toastmessage("Please Select Distributor Name");
                }
            }
        });
        // Chooses the phone number source: ContactNumberGetOnline reads the loaded server models
        // and ContactNumberGetOffline reads distributorContactNumber. With STATUS offline it
        // always uses the local source. Online with the offline feature on for a non-admin, a
        // viewed visit follows viewModeOnlineTab and a new visit uses the local source; otherwise
        // it uses the server models.
        img_call_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!distributor_id.equals("")) {
                    if (networkIsOnline) {
                        // When online, a null indicator dials nothing; emptystringvalues sets it
                        // to "", so it becomes null only if the stored user details return null
                        // for it.
                        if (offlineFeatureEnableIndicator != null) {
                            if (offlineFeatureEnableIndicator.equals("1") && !adminIndicator.equals("1")) {
                                if (selectedkey.equals("view")) {
                                    if (viewModeOnlineTab != null) {
                                        if (viewModeOnlineTab) {
                                            ContactNumberGetOnline();
                                        } else {
                                            ContactNumberGetOffline();
                                        }
                                    }
                                } else if (offlineFeatureEnableIndicator != null) {
                                    if (offlineFeatureEnableIndicator.equals("1") && !adminIndicator.equals("1")) {
                                        ContactNumberGetOffline();
                                    } else {
                                        ContactNumberGetOnline();
                                    }
                                } else {
                                    ContactNumberGetOffline();
                                }
                            } else {
                                ContactNumberGetOnline();
                            }
                        }
                    } else {
                        ContactNumberGetOffline();
                    }
                } else {
                    toastmessage("Please Select Distributor Name");
                }

            }
        });
        btn_distr_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Copies the chosen type name, so position 0 sets "--Select--", which the return add
        // handler refuses.
        spn_product_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long l) {
                    returnProductType = returnProductTypeList[pos];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The dropdown opens on touch only in create mode, where both flags are "". Returning
        // false lets the field still take focus and typing as usual, and str_auto_selected_key
        // makes onItemClick treat the next pick as a distributor.
        distri_search_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                if (str_auto_search_view.equals("") && str_auto_search_view1.equals("")) {
                    str_auto_selected_key = "distributorselected";
                    distri_search_txt.showDropDown();

                }

                return false;
            }
        });
        // Marks the next pick as a stock product. In view mode str_auto_search_view is
        // "autosearchview" until the edit icon clears it, so the key keeps its previous value.
        stock_search_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                if (str_auto_search_view.equals("")) {
                    str_auto_selected_key = "productselected";
                }

                return false;
            }
        });
        // Same as the stock search, but marks the pick as a return product so onItemClick sets the
        // return field hints.
        auto_return_product_search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                if (str_auto_search_view.equals("")) {
                    str_auto_selected_key = "returnselection";
                }

                return false;
            }
        });
        // The three payment tabs only restyle themselves and set strPaymentMethod; the add handler
        // reads that value to decide which extra fields are required.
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

        // Choosing collection clears visit-only and drops the asterisk from the comments label,
        // since comments are required only for a visit-only entry. Unchecking hides the pane but
        // keeps collectionJson until submit discards it.
        check_collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (check_collection.isChecked()) {
                    lyt_collection.setVisibility(View.VISIBLE);
                    check_visit_only.setChecked(false);
                    generalVisitIndicator="0";
                    txt_comments.setText("Comments");

                } else {
                    lyt_collection.setVisibility(View.GONE);
                }
            }
        });
        // The checks run in order and the first failure shows a toast. The payment date must have
        // been picked, since only the date listener fills txt_payment_date, and the amount is
        // refused only when it is empty or exactly "0" or ".".
        lyt_collection_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (txt_payment_date.getText().toString().equals("")) {
                    toastmessage("Please Select Payment Date");
                } else if (etxt_payment_amount.getText().toString().equals("") || etxt_payment_amount.getText().toString().equals("0") || etxt_payment_amount.getText().toString().equals(".")) {
                    toastmessage("Please Enter Payment Amount");
                } else {
                    // Cheque needs a cheque date, bank name and reference number, Bank Transfer
                    // needs only a reference number, and Cash needs nothing more; this matches the
                    // mandatory hint the tab methods show.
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
        });
        // Adds one current-stock row for the product picked in stock_search_txt. A pick is
        // required, since str_pro_stock_cat_id is reset to "" after every add. At least one
        // quantity must be given and not both "0", and each category name may appear only once.
        lyt_add_currentstock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (str_pro_stock_cat_id.equals("")) {
                    toastmessage("Please select product name");
                } else if (etxt_package_count.getText().toString().trim().equals("") && etxt_pcs_count.getText().toString().trim().equals("")) {
                    toastmessage("Please Enter Package Quantity or Unit Quantity");
                } else if (etxt_package_count.getText().toString().equals("0") && etxt_pcs_count.getText().toString().equals("0")) {
                    toastmessage("Please Enter Package Quantity or Unit Quantity");
                } else if (array_stockname.contains(str_prod_stock_cate_name)) {
                    toastmessage("Already added this product. Please select different product.");
                } else {
                    // Missing product settings get defaults before use: a null unit or package
                    // indicator becomes "1" while a blank one becomes "0", unit and package types
                    // fall back to PCS and BOX, and net weight falls back to "0".
                    if (str_enable_product_unit_indicator != null) {
                        if (str_enable_product_unit_indicator.trim().equals("")) {
                            str_enable_product_unit_indicator = "0";
                        }
                    } else {
                        str_enable_product_unit_indicator = "1";
                    }
                    if (str_product_unit_type != null) {
                        if (str_product_unit_type.trim().equals("")) {
                            str_product_unit_type = "PCS";
                        }
                    } else {
                        str_product_unit_type = "PCS";
                    }
                    if (str_product_package_type != null) {
                        if (str_product_package_type.trim().equals("")) {
                            str_product_package_type = "BOX";
                        }
                    } else {
                        str_product_package_type = "BOX";
                    }

                    if (str_product_unitper_package != null) {
                        // A blank or "0" units-per-package becomes "1", so each package counts as
                        // at least one unit in the total below.
                        if (str_product_unitper_package.trim().equals("") || str_product_unitper_package.trim().equals("0")) {
                            str_product_unitper_package = "1";
                        }
                    } else {
                        str_product_unitper_package = "1";
                    }
                    if (str_enable_package_indicator != null) {
                        if (str_enable_package_indicator.trim().equals("")) {
                            str_enable_package_indicator = "0";
                        }
                    } else {
                        str_enable_package_indicator = "1";
                    }
                    if (str_product_unit_netweight != null) {
                        if (str_product_unit_netweight.trim().equals("")) {
                            str_product_unit_netweight = "0";
                        }
                    } else {
                        str_product_unit_netweight = "0";
                    }

                    // Total units are loose units plus packages times units per package; for
                    // example, 2 packages of 12 plus 5 pieces gives 29. This total drives the
                    // weight, the amount and the total_qty that submit filters on.
                    int str_pcs_package_qty, str_unit_qty;

                    if (etxt_pcs_count.getText().toString().equals("") || etxt_pcs_count.getText().toString().equals("0")) {
                        str_pcs_package_qty = 0;
                    } else {
                        str_pcs_package_qty = Integer.parseInt(etxt_pcs_count.getText().toString());
                    }
                    int pkg = 0, pros_pcs;
                    if (etxt_package_count.getText().toString().equals("") || etxt_package_count.getText().toString().equals("0")) {
                        pkg = 0;
                    } else {
                        pros_pcs = Integer.parseInt(str_product_unitper_package);
                        pkg = Integer.parseInt(etxt_package_count.getText().toString()) * pros_pcs;
                    }
                    str_unit_qty = str_pcs_package_qty + pkg;

                    // UtilClass computes weight and amount from the unit total, the units per
                    // package and the product's net weight, GST and billing price; the amount
                    // string is parsed as a float later when totals are summed.
                    String str_tot_weight = UtilClass.totalPcsNetWeight(String.valueOf(str_unit_qty), str_product_unitper_package, str_product_unit_netweight, "Pcs");
                    String str_unit_tot_amt = UtilClass.productTotalamountCalculationSO(String.valueOf(str_unit_qty), str_product_unitper_package, str_product_gst, str_product_bill_pri, "Unit");


                    JSONObject data = new JSONObject();
                    try {
                        data.put("product_id", str_pro_stock_id);
                        data.put("product_name", str_pro_stock_name);
                        data.put("stock_category_id", str_pro_stock_cat_id);
                        data.put("category_product_name", str_pro_stock_cat_name);
                        data.put("product_count", "0");
                        // Current-stock rows always carry type "good"; return rows take the
                        // spinner's type instead.
                        data.put("product_type", "good");
                        data.put("price", str_product_bill_pri);
                        data.put("gst", str_product_gst);
                        data.put("total_amount", str_unit_tot_amt);
                        data.put("unit_type", str_product_unit_type);
                        data.put("product_package_type", str_product_package_type);
                        data.put("product_unit_in_package", str_product_unitper_package);
                        data.put("package_based_purchase_order_ind", str_enable_package_indicator);
                        data.put("unit_based_purchase_order_ind", str_enable_product_unit_indicator);
                        data.put("product_net_weight", str_product_unit_netweight);
                        data.put("total_net_weight", str_tot_weight);
                        data.put("product_selected_type", "");
                        // The typed quantities are stored as entered, which may be "", while
                        // total_qty holds the computed unit count as a number.
                        data.put("unit_qty",etxt_pcs_count.getText().toString());
                        data.put("package_qty",etxt_package_count.getText().toString());
                        data.put("total_qty",str_unit_qty);
                        // The row and its category name are appended together so that one index
                        // addresses both in removeOneProduct.
                        add_stockname_json.put(data);
                        array_stockname.add(str_prod_stock_cate_name);

                        // Every editable path passes mode ""; the read-only loads pass "view".
                        AdapterStack = new ProductStack_Adapter(ENTRYVISTDISTRIBUTOR_CONTEXT, add_stockname_json, "");
                        stock_list.setAdapter(AdapterStack);
                        // Clearing the selection means the next add needs a fresh pick, because an
                        // empty str_pro_stock_cat_id fails the first check.
                        str_pro_stock_id = "";
                        str_pro_stock_name = "";

                        str_pro_stock_cat_id = "";
                        str_pro_stock_cat_name = "";
                        str_prod_stock_cate_name = "";
                        str_product_bill_pri = "";
                        str_product_gst = "";
                        str_product_unit_type = "";
                        str_product_package_type = "";
                        str_product_unitper_package = "";
                        str_enable_package_indicator = "";
                        stock_search_txt.setText("");
                        etxt_pcs_count.setText("");
                        etxt_package_count.setText("");

                        //Total Amount
                        int total_price = 0;
                        // Each row's total_amount is rounded before summing, so two rows of 10.4
                        // show 20 rather than 21; empty amounts are skipped.
                        for (int i = 0; i < add_stockname_json.length(); i++) {
                            JSONObject object = add_stockname_json.getJSONObject(i);
                            if (!object.optString("total_amount").equals("")) {
                                total_price += (Math.round(Float.parseFloat(object.optString("total_amount"))));
                            }
                        }
                        FormatAmount(tv_total_curnt_amt, total_price);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        });
        // Choosing current stock clears visit-only, shows the stock pane and makes comments
        // optional; unchecking only hides the pane and leaves the rows for submit to discard.
        check_currentstock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (check_currentstock.isChecked()) {
                    check_visit_only.setChecked(false);
                    lyt_stock_layout.setVisibility(View.VISIBLE);
                    txt_comments.setText("Comments");
                    generalVisitIndicator = "0";
                    isdistri_distributiontype=false;
                } else {
                    lyt_stock_layout.setVisibility(View.GONE);
                }
            }
        });
        // A new adapter is set each time the pane opens, so it shows the current
        // add_returnName_json even if that array was replaced after the last adapter was built.
        check_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (check_return.isChecked()) {
                    cardview_return_lyt.setVisibility(View.VISIBLE);
                    check_visit_only.setChecked(false);
                    generalVisitIndicator = "0";
                    txt_comments.setText("Comments");

                    ReturnProductAdapter = new VisitDistributor_ReturnAdapter(ENTRYVISTDISTRIBUTOR_CONTEXT, add_returnName_json, "", returnMrpPriceEnableIndicator);
                    recycler_return_procut_list.setAdapter(ReturnProductAdapter);
                } else {
                    cardview_return_lyt.setVisibility(View.GONE);
                }
            }
        });
        // Visit-only unchecks the other purposes and hides their panes but leaves their arrays
        // untouched, since submit later empties the arrays of unchecked purposes. It also makes
        // comments required through generalVisitIndicator "1".
        check_visit_only.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                check_currentstock.setChecked(false);
                check_collection.setChecked(false);
                check_return.setChecked(false);
                lyt_stock_layout.setVisibility(View.GONE);
                lyt_collection.setVisibility(View.GONE);
                cardview_return_lyt.setVisibility(View.GONE);
                txt_comments.setText("Comments *");
                generalVisitIndicator = "1";
                isdistri_distributiontype=true;

            }
        });
        // Adds one return row. The checks mirror the stock add, and also require a return type
        // other than "--Select--" and, when the MRP setting is on, a positive MRP.
        // mrpPriceIndicatorValidation shows its own toast, so the empty branch only ends the
        // chain.
        lyt_return_add_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (str_pro_stock_cat_id.equals("")) {
                    toastmessage("Please select return product name");
                } else if (etxt_return_package_count.getText().toString().trim().equals("") && etxt_return_pcs_count.getText().toString().trim().equals("")) {
                    toastmessage("Please Enter Return Package Quantity or Unit Quantity");
                } else if (etxt_return_package_count.getText().toString().equals("0") && etxt_return_pcs_count.getText().toString().equals("0")) {
                    toastmessage("Please Enter Return Package Quantity or Unit Quantity");
                } else if (returnProductType.equals("--Select--")) {
                    toastmessage("Please Select Return Product Type");
                } else if(!mrpPriceIndicatorValidation()){
                    //Method Called for Validation
                }
                else if (array_returnname.contains(str_prod_stock_cate_name)) {
                    toastmessage("Already added this product in return list. Please select different product.");
                } else {

                    if (str_enable_product_unit_indicator != null) {
                        if (str_enable_product_unit_indicator.trim().equals("")) {
                            str_enable_product_unit_indicator = "0";
                        }
                    } else {
                        str_enable_product_unit_indicator = "1";
                    }
                    if (str_product_unit_type != null) {
                        if (str_product_unit_type.trim().equals("")) {
                            str_product_unit_type = "PCS";
                        }
                    } else {
                        str_product_unit_type = "PCS";
                    }
                    if (str_product_package_type != null) {
                        if (str_product_package_type.trim().equals("")) {
                            str_product_package_type = "BOX";
                        }
                    } else {
                        str_product_package_type = "BOX";
                    }

                    if (str_product_unitper_package != null) {
                        if (str_product_unitper_package.trim().equals("") || str_product_unitper_package.trim().equals("0")) {
                            str_product_unitper_package = "1";
                        }
                    } else {
                        str_product_unitper_package = "1";
                    }
                    if (str_enable_package_indicator != null) {
                        if (str_enable_package_indicator.trim().equals("")) {
                            str_enable_package_indicator = "0";
                        }
                    } else {
                        str_enable_package_indicator = "1";
                    }
                    if (str_product_unit_netweight != null) {
                        if (str_product_unit_netweight.trim().equals("")) {
                            str_product_unit_netweight = "0";
                        }
                    } else {
                        str_product_unit_netweight = "0";
                    }

                    int str_pcs_package_qty, str_unit_qty;

                    if (etxt_return_pcs_count.getText().toString().equals("") || etxt_return_pcs_count.getText().toString().equals("0")) {
                        str_pcs_package_qty = 0;
                    } else {
                        str_pcs_package_qty = Integer.parseInt(etxt_return_pcs_count.getText().toString());
                    }
                    int pkg = 0, pros_pcs;
                    if (etxt_return_package_count.getText().toString().equals("") || etxt_return_package_count.getText().toString().equals("0")) {
                        pkg = 0;
                    } else {
                        pros_pcs = Integer.parseInt(str_product_unitper_package);
                        pkg = Integer.parseInt(etxt_return_package_count.getText().toString()) * pros_pcs;
                    }
                    // Same unit total as the stock add; for example, 1 package of 6 plus no loose
                    // pieces gives 6.
                    str_unit_qty = str_pcs_package_qty + pkg;


                    String str_tot_weight = UtilClass.totalPcsNetWeight(String.valueOf(str_unit_qty), str_product_unitper_package, str_product_unit_netweight, "Pcs");
                    String str_unit_tot_amt = UtilClass.productTotalamountCalculationSO(String.valueOf(str_unit_qty), str_product_unitper_package, str_product_gst, str_product_bill_pri, "Unit");

                    JSONObject data = new JSONObject();
                    try {
                        data.put("product_id", str_pro_stock_id);
                        data.put("product_name", str_pro_stock_name);
                        data.put("stock_category_id", str_pro_stock_cat_id);
                        data.put("category_product_name", str_pro_stock_cat_name);
                        data.put("product_count", "0");
                        // Return rows carry the spinner's type name, Good, Damage or Expiry, where
                        // stock rows carry "good".
                        data.put("product_type", returnProductType);
                        data.put("price", str_product_bill_pri);
                        data.put("gst", str_product_gst);
                        data.put("total_amount", str_unit_tot_amt);
                        data.put("unit_type", str_product_unit_type);
                        data.put("product_package_type", str_product_package_type);
                        data.put("product_unit_in_package", str_product_unitper_package);
                        data.put("package_based_purchase_order_ind", str_enable_package_indicator);
                        data.put("unit_based_purchase_order_ind", str_enable_product_unit_indicator);
                        data.put("product_net_weight", str_product_unit_netweight);
                        data.put("total_net_weight", str_tot_weight);
                        data.put("product_selected_type", "");
                        data.put("unit_qty",etxt_return_pcs_count.getText().toString());
                        data.put("package_qty",etxt_return_package_count.getText().toString());
                        data.put("total_qty",str_unit_qty);

                        // The MRP is stored as typed, which is "" when the MRP field is hidden.
                        data.put("mrp_price",etxt_mrp_price.getText().toString());
                        add_returnName_json.put(data);
                        array_returnname.add(str_prod_stock_cate_name);

                        ReturnProductAdapter = new VisitDistributor_ReturnAdapter(ENTRYVISTDISTRIBUTOR_CONTEXT, add_returnName_json, "", returnMrpPriceEnableIndicator);
                        recycler_return_procut_list.setAdapter(ReturnProductAdapter);
                        str_pro_stock_id = "";
                        str_pro_stock_name = "";
                        str_pro_stock_cat_id = "";
                        str_pro_stock_cat_name = "";
                        str_prod_stock_cate_name = "";
                        str_product_bill_pri = "";
                        str_product_gst = "";
                        str_product_unit_type = "";
                        str_product_package_type = "";
                        str_product_unitper_package = "";
                        str_enable_package_indicator = "";
                        auto_return_product_search.setText("");
                        etxt_return_pcs_count.setText("");
                        etxt_return_package_count.setText("");
                        // Both the spinner and returnProductType are reset, so the next add fails
                        // the type check until a type is chosen again.
                        spn_product_type.setSelection(0);
                        returnProductType="--Select--";
                        etxt_mrp_price.setText("");
                        //Total Amount
                        int total_price = 0;
                        for (int i = 0; i < add_returnName_json.length(); i++) {
                            JSONObject object = add_returnName_json.getJSONObject(i);
                            if (!object.optString("total_amount").equals("")) {
                                total_price += (Math.round(Float.parseFloat(object.optString("total_amount"))));
                            }
                        }
                        FormatAmount(txt_total_return_amount, total_price);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        });
        // Submit refreshes the location first, then validates the form, then routes to add or
        // update; each refused check shows one toast and leaves the form as it is.
        botton_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //Get Current Location
                getCurrentLocation();

                // Java groups this as (accuracy_lat not null and not "0.0") or locationCheckCount
                // above 2. Only the exact text "0.0" is refused, so the "" that getCurrentLocation
                // falls back to when no last-known location is stored still passes.
                if (accuracy_lat != null && (!accuracy_lat.equals("0.0")) || locationCheckCount > 2) {

                    // At least one current-stock row must have a quantity. Prefilled rows start
                    // with total_qty "", so a list of untouched prefilled rows fails with the
                    // valid-stock message.
                    String validSupply = "";
                    if (check_currentstock.isChecked() && add_stockname_json != null && add_stockname_json.length() != 0) {
                        for (int i = 0; i < add_stockname_json.length(); i++) {
                            JSONObject jsonObject;
                            try {
                                jsonObject = add_stockname_json.getJSONObject(i);
                                if (!jsonObject.optString("total_qty").equals("0") && !jsonObject.optString("total_qty").equals("")) {
                                    validSupply = "valid_supply";
                                    break;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                        }
                    }

                    // The same test for return rows; validReturn reuses the "valid_supply" marker
                    // text.
                    String validReturn = "";
                    if (check_return.isChecked() && add_returnName_json != null && add_returnName_json.length() != 0) {
                        for (int i = 0; i < add_returnName_json.length(); i++) {
                            JSONObject jsonObject;
                            try {
                                jsonObject = add_returnName_json.getJSONObject(i);
                                if (!jsonObject.optString("total_qty").equals("0") && !jsonObject.optString("total_qty").equals("")) {
                                    validReturn = "valid_supply";
                                    break;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // Both the distributor text and a resolved distributor_id are required, since
                    // typing alone does not set distributor_id. Later in the chain, comments are
                    // required only for a visit-only entry, where generalVisitIndicator is "1".
                    if (distri_search_txt.getText().toString().equals("")) {
                        toastmessage("Please Search Distributor Name");
                    } else if (distributor_id.equals("")) {
                        toastmessage("Please Select Distributor Name");
                    } else if (!check_visit_only.isChecked() && !check_currentstock.isChecked() && !check_return.isChecked() && !check_collection.isChecked()) {
                        toastmessage("Please Select Purpose Of The Visit");
                    } else if (check_currentstock.isChecked() && add_stockname_json.length() == 0) {
                        toastmessage("Please Add Stock Details");
                    } else if (check_currentstock.isChecked() && add_stockname_json.length() != 0 && !validSupply.equals("valid_supply")) {
                        toastmessage("Please enter valid product current stock");
                    } else if (check_return.isChecked() && add_returnName_json.length() == 0) {
                        toastmessage("Please Add Return Details");
                    } else if (check_return.isChecked() && add_returnName_json.length() != 0 && !validReturn.equals("valid_supply")) {
                        toastmessage("Please enter valid product return details");
                    } else if (check_collection.isChecked() && collectionJson.length() == 0) {
                        toastmessage("Please Add Collection Details");
                    } else if (generalVisitIndicator.equals("1") && etxt_complaince.getText().toString().trim().equals("")) {
                        toastmessage("Please enter visit comments");
                    } else if (!isdistri_mandatory_ind) {
                        // isdistri_mandatory_ind is false when the distributor's mandatory
                        // indicator was "0" or blank. Submit then shows the update prompt instead,
                        // and onResume reads the indicator again when the user returns from that
                        // screen while STATUS is Online.
                        mandatory_alertmsg();
                    } else {

                        // Data of unchecked purposes is dropped here, so the request and the local
                        // record carry only the purposes that are ticked.
                        if (!check_currentstock.isChecked()) {
                            add_stockname_json = new JSONArray();
                        }
                        if (!check_return.isChecked()) {
                            add_returnName_json = new JSONArray();
                        }
                        if (!check_collection.isChecked()) {
                            collectionJson = new JSONArray();
                        }
                        //Update an existing visit, or add a new one

                        if(selectedkey.equals("view")){
                            // An update needs a punch-in status when a status is stored; with no
                            // stored status the update is allowed.
                            str_punchin_out_status = "";
                            str_punchin_out_status = UtilClass.getPreferences(ENTRYVISTDISTRIBUTOR_CONTEXT, "punchin_out_status", null);
                            if (str_punchin_out_status != null && !str_punchin_out_status.equals("")) {
                                if (str_punchin_out_status.equals("punchin")) {
                                   masterLocationGpsLocationValidation("update");
                                } else {
                                    toastmessage("Please punch-in to update distributor visit");
                                }
                            } else {
                                masterLocationGpsLocationValidation("update");
                            }
                        }
                        else {
                            // A new visit needs a photo only when the photo row is enabled and no
                            // capture error has been recorded; one photo in either slot is enough.
                            if (isPhotoEnable) {
                                if (str_photo_cap_error_msg != null && !str_photo_cap_error_msg.equals("")) {
                                    masterLocationGpsLocationValidation("add");
                                } else if (encodedBase64Image_One.equals("") && encodedBase64Image_Two.equals("")) {
                                    toastmessage("Please Capture Distributor Stock Photo");
                                } else {
                                    masterLocationGpsLocationValidation("add");
                                }
                            } else {
                                masterLocationGpsLocationValidation("add");
                            }
                        }
                    }
                } else {
                    // The counter goes up on each refused tap, so repeated taps eventually submit
                    // without a fresh location.
                    toastmessage("Fetching details - please try after few seconds.");
                    locationCheckCount++;
                }

            }
        });
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


    }

    /**
     * Returns true when the MRP setting is off or the typed MRP is above zero; for example "0" is
     * refused and "12.5" passes. Each refusal shows its own toast.
     */
    private boolean mrpPriceIndicatorValidation() {
        if (returnMrpPriceEnableIndicator != null){
            if (returnMrpPriceEnableIndicator.equals("1")){
                if (etxt_mrp_price.getText().toString().trim().isEmpty()){
                    toastmessage("Please Enter Return Product MRP Value");
                    return false;
                }else{
                    if (Double.parseDouble(etxt_mrp_price.getText().toString()) <= 0){
                        toastmessage("Please Enter Valid Return Product MRP Value");
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Only the first visited-distributor record is used; a new visit, which has none, uses the
     * picked distributor's details. The contact may hold two numbers separated by a comma, and
     * only the part before the first comma is dialed, so "111,222" dials 111.
     */
    private void ContactNumberGetOnline() {

        String contact_number = null;
        if (visited_dis_info != null && visited_dis_info.length > 0) {
            contact_number = visited_dis_info[0].getVsdis_info_contact();
        } else if (MDistributorDetailsView != null && MDistributorDetailsView.length > 0) {
            contact_number = MDistributorDetailsView[0].getMdistri_contact();
        }
        if (contact_number != null) {
            String[] arr = contact_number.split(",");
            if (arr.length == 2) {
                contact_number = arr[0];
                String alternative_contact_number = arr[1];
            } else {
                contact_number = arr[0];
            }

            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed.
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:" + contact_number));
            startActivity(callIntent);
        } else {
            toastmessage("No Contact Number");
        }

    }

    /**
     * Loads the user's settings and the STATUS mode, fills the distributor suggestions, and then
     * either loads the opened visit or prepares a new one. It must run after emptystringvalues and
     * after the extras are read, because it branches on selectedkey and overwrites the defaults.
     */
    private void pageDefaultActivity() {

        // Only element 0 of the stored user details is read. If none are stored the "" defaults
        // stay, and an empty adminIndicator counts as not admin in every check below.
        user_details = UtilClass.get_user_Details(ENTRYVISTDISTRIBUTOR_CONTEXT);
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            comp_emp_id = user_details[0].getUser_log_id();
            comp_inchage_ind = user_details[0].getComp_incharge_ind();
            photo1Text = user_details[0].getDistributorVisitPhoto1Text();
            photo2Text = user_details[0].getDistributorVisitPhoto2Text();
            visitPhotoEnableIndicator = user_details[0].getDistributorVisitPhotoCountIndicator();
            offlineFeatureEnableIndicator = user_details[0].getOfflineFeatureEnableIndicator();
            adminIndicator = user_details[0].getComp_user_admin_ind();
            emp_name = user_details[0].getComp_user_name();
            employeeDesignation = user_details[0].getComp_user_designation();
            returnMrpPriceEnableIndicator=user_details[0].getReturnMrpEnbleIndicator();
        }

        String statusLogo = UtilClass.getPreferences(ENTRYVISTDISTRIBUTOR_CONTEXT, "STATUS", null);
        // networkIsOnline is true only for the exact stored text "Online".
        if (statusLogo.equals("Online")) {
            networkIsOnline = true;
        } else {
            networkIsOnline = false;
        }
        // Runs after photo1Text, photo2Text and visitPhotoEnableIndicator are read, because it
        // sets the labels and isPhotoEnable from them.
        photoHeaderTitle();

        // The login distributor list has two uses: it supplies the suggestions when the offline
        // feature is off, and distributorDetailsGetLoginForOffline looks up contact and address in
        // it.
        LoginDistributorMaster_Details = UtilClass.get_save_login_distrimaster_details(ENTRYVISTDISTRIBUTOR_CONTEXT);
        Emp_Login_State_Model = UtilClass.get_save_loginemp_state_details(ENTRYVISTDISTRIBUTOR_CONTEXT);
        // Only element 0 is read; its state id and name are sent with the view requests.
        if (Emp_Login_State_Model != null) {
            str_emp_login_state_id = Emp_Login_State_Model[0].getEmp_login_state_id();
            str_emp_login_state_name = Emp_Login_State_Model[0].getEmp_login_state_name();
        }

        LinearLayoutManager stocklayout = new LinearLayoutManager(ENTRYVISTDISTRIBUTOR_CONTEXT);
        stocklayout.setOrientation(LinearLayoutManager.VERTICAL);
        stock_list.setLayoutManager(stocklayout);
        stock_list.setNestedScrollingEnabled(false);

        final LocationManager manager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // Created only here, when the GPS provider is off, to show the settings prompt; the
            // location values themselves come from the stored points.
            gps = new GPSTracker(this.ENTRYVISTDISTRIBUTOR_CONTEXT, Entery_VisitDistributor_Activity.this);
            gps.showSettingsAlert();
        }

        // Build.DEVICE is the device's internal name; it is sent as visit_mobile_type.
        str_mobile_type = Build.DEVICE;

        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        String currentDateandTime = sdf.format(new Date());
        // str_current_date must be set before noteditabletextviewtext below compares it with
        // selectedvisitdate to decide whether editing is allowed.
        str_current_date = currentDateandTime;


        // View mode locks the form and blocks both search dropdowns. Create mode opens the form,
        // sets Str_updatevalues so photo taps capture, and deletes photo files left by earlier
        // forms.
        if (selectedkey.equals("view")) {
            noteditabletextviewtext();

            str_auto_search_view = "autosearchview";
            str_auto_search_view1 = "autosearchview1";

            tv_header_visit_dis.setText("Distributor Visit Details");
        } else {
            img_edit_visit_dis.setVisibility(View.GONE);

            tv_header_visit_dis.setText("Create Distributor Visit");
            lyt_visit_distr_lyt.setVisibility(View.VISIBLE);
            botton_submit.setText("ADD");
            Str_updatevalues = "updatevalues";

            str_auto_search_view = "";
            str_auto_search_view1 = "";

            deletelocalsaveimageuri();


        }

        // The distributor suggestions come from the local master table for an offline-feature
        // non-admin user and from the login list otherwise; with a null indicator no suggestions
        // are attached.
        if (this.offlineFeatureEnableIndicator != null) {
            if (offlineFeatureEnableIndicator.equals("1") && !this.adminIndicator.equals("1")) {
                dataBaseMaster = new DB_Master(ENTRYVISTDISTRIBUTOR_CONTEXT);
                dataBaseDistributorVisit = new DB_DistributorVisit(ENTRYVISTDISTRIBUTOR_CONTEXT);

                Cursor distributorData = dataBaseMaster.getdataDistributorMaster();
                if (distributorData.getCount() != 0) {
                    while (distributorData.moveToNext()) {
                        // Ids and names are appended in the same order, which the index lookup in
                        // onItemClick depends on.
                        autotext_distri_list_id.add(distributorData.getString(distributorData.getColumnIndex("distributor_id")));
                        autotext_distri_list_name.add(distributorData.getString(distributorData.getColumnIndex("distributor_name")));
                    }
                    autosearch_distr_name = new ArrayAdapter<String>(ENTRYVISTDISTRIBUTOR_CONTEXT, android.R.layout.simple_list_item_1, autotext_distri_list_name);
                    distri_search_txt.setAdapter(autosearch_distr_name);
                    // The activity is the item listener, so the shared onItemClick handles
                    // distributor picks.
                    distri_search_txt.setOnItemClickListener(ENTRYVISTDISTRIBUTOR_CONTEXT);
                }
            } else {
                if (this.LoginDistributorMaster_Details != null && LoginDistributorMaster_Details.length > 0) {
                    for (int i = 0; i < LoginDistributorMaster_Details.length; i++) {
                        autotext_distri_list_name.add(LoginDistributorMaster_Details[i].getLogin_distri_mas_name());
                        autotext_distri_list_id.add(LoginDistributorMaster_Details[i].getLogin_distri_mas_id());
                    }
                    autosearch_distr_name = new ArrayAdapter<String>(ENTRYVISTDISTRIBUTOR_CONTEXT, android.R.layout.simple_list_item_1, autotext_distri_list_name);
                    distri_search_txt.setAdapter(autosearch_distr_name);
                    distri_search_txt.setOnItemClickListener(ENTRYVISTDISTRIBUTOR_CONTEXT);
                }
            }
        }

        // The MRP field shows only when the return MRP setting is exactly "1", the same test
        // mrpPriceIndicatorValidation uses.
        if (returnMrpPriceEnableIndicator!=null){
            if (returnMrpPriceEnableIndicator.equals("1")){
                etxt_mrp_price.setVisibility(View.VISIBLE);
            }else{
                etxt_mrp_price.setVisibility(View.GONE);
            }
        }else {
            etxt_mrp_price.setVisibility(View.GONE);
        }

        // Loads an opened visit. The server view runs when the online tab was used under the
        // offline feature, or when STATUS is Online without it. Otherwise both local loaders run
        // 50 ms later on the main thread, after onCreate has returned.
        if (selectedkey.equals("view")) {
            UtilClass.showProgressDialog(ENTRYVISTDISTRIBUTOR_CONTEXT);
            if (this.offlineFeatureEnableIndicator != null) {
                if (offlineFeatureEnableIndicator.equals("1") && !adminIndicator.equals("1")) {
                    if (viewModeOnlineTab != null) {
                        if (viewModeOnlineTab) {
                            visitedDistributorViewAPICall();
                        } else {
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    img_edit_action.setVisibility(View.GONE);
                                    tv_state_market_zone.setVisibility(View.GONE);
                                    // OfflineCurrentStockProductList keeps only products whose
                                    // dist_id equals distributor_id, which
                                    // OfflineDistributorVisitView sets, so the order of these two
                                    // calls decides which distributor's products are suggested.
                                    OfflineDistributorVisitView();
                                    OfflineCurrentStockProductList();
                                }
                            }, 50);
                        }
                    }
                } else {
                    if (networkIsOnline) {
                        visitedDistributorViewAPICall();
                    } else {
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                img_edit_action.setVisibility(View.GONE);
                                tv_state_market_zone.setVisibility(View.GONE);
                                OfflineCurrentStockProductList();
                                OfflineDistributorVisitView();
                            }
                        }, 50);
                    }
                }
            } else {
                if (networkIsOnline) {
                    visitedDistributorViewAPICall();
                } else {
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            img_edit_action.setVisibility(View.GONE);
                            tv_state_market_zone.setVisibility(View.GONE);
                            OfflineCurrentStockProductList();
                            OfflineDistributorVisitView();
                        }
                    }, 50);
                }
            }
        } else {
            // For a new visit with the offline feature on, products load only after a distributor
            // is picked; otherwise the product list is requested now, while distributor_id is
            // still "".
            if (this.offlineFeatureEnableIndicator != null) {
                if (offlineFeatureEnableIndicator.equals("1") && !adminIndicator.equals("1")) {
                    img_edit_action.setVisibility(View.GONE);
                    tv_state_market_zone.setVisibility(View.GONE);
                } else {
                    currentStockProductAPIRequest();
                }
            } else {
                currentStockProductAPIRequest();
            }
        }

    }

    /**
     * Selects the cash tab; cash needs no reference, so the mandatory hint and the cheque fields
     * are hidden.
     */
    private void collectionCashMethod() {
        txt_cash.setBackgroundResource(R.drawable.tab_select_left_radius);
        txt_cash.setTextColor(ContextCompat.getColor(ENTRYVISTDISTRIBUTOR_CONTEXT, R.color.white_color));

        txt_bank_transfer.setBackgroundResource(R.drawable.tab_unselect);
        txt_bank_transfer.setTextColor(ContextCompat.getColor(ENTRYVISTDISTRIBUTOR_CONTEXT, R.color.colorPrimaryDark));

        txt_cheque.setBackgroundResource(R.drawable.tab_unselect_right_radius_shape);
        txt_cheque.setTextColor(ContextCompat.getColor(ENTRYVISTDISTRIBUTOR_CONTEXT, R.color.colorPrimaryDark));

        txt_mandatory_txt.setVisibility(View.GONE);

        strPaymentMethod = "Cash";

        isChequeDetailsVisible = false;
        lyt_cheque_details.setVisibility(View.GONE);

    }

    /**
     * A bank transfer needs a reference number, so the mandatory hint shows while the cheque
     * fields stay hidden.
     */
    private void collectionTransferMethod() {
        txt_cash.setBackgroundResource(R.drawable.tab_unselect_left_radius_shape);
        txt_cash.setTextColor(ContextCompat.getColor(ENTRYVISTDISTRIBUTOR_CONTEXT, R.color.colorPrimaryDark));

        txt_bank_transfer.setBackgroundResource(R.drawable.tab_select);
        txt_bank_transfer.setTextColor(ContextCompat.getColor(ENTRYVISTDISTRIBUTOR_CONTEXT, R.color.white_color));

        txt_cheque.setBackgroundResource(R.drawable.tab_unselect_right_radius_shape);
        txt_cheque.setTextColor(ContextCompat.getColor(ENTRYVISTDISTRIBUTOR_CONTEXT, R.color.colorPrimaryDark));

        txt_mandatory_txt.setVisibility(View.VISIBLE);

        strPaymentMethod = "Bank Transfer";
        isChequeDetailsVisible = false;
        lyt_cheque_details.setVisibility(View.GONE);

    }

    /**
     * Cheque shows the mandatory hint and the cheque date, bank and reference fields; "Cheque" is
     * also the value that exempts a row from the same-date check in setAdapterPaymentCollection.
     */
    private void collectionChequeMethod() {
        txt_cash.setBackgroundResource(R.drawable.tab_unselect_left_radius_shape);
        txt_cash.setTextColor(ContextCompat.getColor(ENTRYVISTDISTRIBUTOR_CONTEXT, R.color.colorPrimaryDark));

        txt_bank_transfer.setBackgroundResource(R.drawable.tab_unselect);
        txt_bank_transfer.setTextColor(ContextCompat.getColor(ENTRYVISTDISTRIBUTOR_CONTEXT, R.color.colorPrimaryDark));

        txt_cheque.setBackgroundResource(R.drawable.tab_select_right_radius_shape);
        txt_cheque.setTextColor(ContextCompat.getColor(ENTRYVISTDISTRIBUTOR_CONTEXT, R.color.white_color));

        txt_mandatory_txt.setVisibility(View.VISIBLE);
        strPaymentMethod = "Cheque";

        isChequeDetailsVisible = true;
        lyt_cheque_details.setVisibility(View.VISIBLE);

    }

    /**
     * Builds one payment row from the form and appends it, unless a row with the same method,
     * compared without case, already exists for the same payment date; cheques are exempt. For
     * example, a second Cash row on one date is refused, while two Cheque rows on that date are
     * both kept.
     */
    private void setAdapterPaymentCollection() {
        boolean isAvailable = false;
        if (collectionJson.length() != 0) {
            // A non-cheque payment method may be added only once per payment date
            for (int i = 0; i < collectionJson.length(); i++) {
                try {
                    JSONObject jsonObject = collectionJson.getJSONObject(i);
                    // getString throws for a missing key, and the catch then skips that row in the
                    // comparison.
                    String _Date = jsonObject.getString("pymt_actual_date");
                    String _paymentMethod = jsonObject.getString("pymt_method").toLowerCase(Locale.ROOT);
                    if (_paymentMethod.equals(this.strPaymentMethod.toLowerCase(Locale.ROOT)) && _Date.equals(this.strPaymentDate) && !strPaymentMethod.equals("Cheque")) {
                        isAvailable = true;
                        break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (!isAvailable) {
                JSONObject jsonObject = new JSONObject();
                try {
                    // New rows get pymt_id "0" and pymt_status_ind "0"; rows loaded from a saved
                    // visit keep the id and status they came with.
                    jsonObject.put("pymt_id", "0");
                    jsonObject.put("pymt_actual_date", this.strPaymentDate);
                    jsonObject.put("pymt_method", this.strPaymentMethod);
                    jsonObject.put("pymt_comments", "");
                    jsonObject.put("pymt_status_ind", "0");
                    if (!etxt_payment_amount.getText().toString().equals("")) {
                        jsonObject.put("pymt_amount", etxt_payment_amount.getText().toString());
                    } else {
                        jsonObject.put("pymt_amount", "");
                    }

                    if (!etxt_reference_no.getText().toString().equals("")) {
                        jsonObject.put("pymt_reference_no", etxt_reference_no.getText().toString());
                    } else {
                        jsonObject.put("pymt_reference_no", "");
                    }
                    // The cheque date is whatever was last picked; it is "" after each add because
                    // it is reset below.
                    if (strChequeDate != null && !this.strChequeDate.equals("")) {
                        jsonObject.put("pymt_cheque_date", this.strChequeDate);
                    } else {
                        jsonObject.put("pymt_cheque_date", "");
                    }
                    if (!etxt_bank_name.getText().toString().trim().equals("")) {
                        jsonObject.put("pymt_bank_name", etxt_bank_name.getText().toString());
                    } else {
                        jsonObject.put("pymt_bank_name", "");
                    }
                    this.array_paymentDate.add(this.strPaymentDate);
                    this.array_paymentMethod.add(this.strPaymentMethod);
                    collectionJson.put(jsonObject);
                    CollectionListAdapter = new CollectionList_OutletVisit_Adapter(ENTRYVISTDISTRIBUTOR_CONTEXT, collectionJson, "", "distributorVisit");
                    collection_list.setAdapter(CollectionListAdapter);
                    // The form fields are cleared after each add, but the payment method stays
                    // selected.
                    this.strPaymentDate = "";
                    this.strChequeDate = "";
                    txt_payment_date.setText("");
                    txt_cheque_date.setText("");
                    etxt_bank_name.setText("");
                    etxt_payment_amount.setText("");
                    etxt_reference_no.setText("");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                toastmessage("You are not allowed to add " + strPaymentMethod + " for this date " + UtilClass.IOSINDDateFormat(this.strPaymentDate));
            }
        } else {
            // With no rows yet nothing can clash, so the row is built the same way as above and
            // added directly.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("pymt_id", "0");
                jsonObject.put("pymt_actual_date", this.strPaymentDate);
                jsonObject.put("pymt_method", this.strPaymentMethod);
                jsonObject.put("pymt_comments", "");
                jsonObject.put("pymt_status_ind", "0");
                if (!etxt_payment_amount.getText().toString().equals("")) {
                    jsonObject.put("pymt_amount", etxt_payment_amount.getText().toString());
                } else {
                    jsonObject.put("pymt_amount", "");
                }

                if (!etxt_reference_no.getText().toString().equals("")) {
                    jsonObject.put("pymt_reference_no", etxt_reference_no.getText().toString());
                } else {
                    jsonObject.put("pymt_reference_no", "");
                }
                if (strChequeDate != null && !this.strChequeDate.equals("")) {
                    jsonObject.put("pymt_cheque_date", this.strChequeDate);
                } else {
                    jsonObject.put("pymt_cheque_date", "");
                }
                if (!etxt_bank_name.getText().toString().trim().equals("")) {
                    jsonObject.put("pymt_bank_name", etxt_bank_name.getText().toString());
                } else {
                    jsonObject.put("pymt_bank_name", "");
                }
                this.array_paymentDate.add(this.strPaymentDate);
                this.array_paymentMethod.add(this.strPaymentMethod);
                collectionJson.put(jsonObject);
                CollectionListAdapter = new CollectionList_OutletVisit_Adapter(ENTRYVISTDISTRIBUTOR_CONTEXT, collectionJson, "", "distributorVisit");
                collection_list.setAdapter(CollectionListAdapter);
                this.strPaymentDate = "";
                this.strChequeDate = "";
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


    /**
     * Called by the collection adapter with a row position. After YES that position is removed
     * from collectionJson and both parallel lists and the list is rebuilt; JSONArray.remove needs
     * API level 19.
     */
    public void deleteCollectionList(int position) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(ENTRYVISTDISTRIBUTOR_CONTEXT);
        builder.setTitle(Html.fromHtml("<font color='#FF5722'>Delete</font>"));
        builder.setMessage("Are you sure you want to delete the collection amount");
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                array_paymentMethod.remove(position);
                array_paymentDate.remove(position);
                collectionJson.remove(position);
                CollectionListAdapter = new CollectionList_OutletVisit_Adapter(ENTRYVISTDISTRIBUTOR_CONTEXT, collectionJson, "", "distributorVisit");
                collection_list.setAdapter(CollectionListAdapter);
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

            }
        });
        builder.show();
    }

    /**
     * Shows a whole rupee amount with grouping separators and the "Rs." prefix; callers pass
     * totals already rounded to int.
     */
    private void FormatAmount(TextView view, int amount) {
        double value = Double.parseDouble(String.valueOf(amount));
        view.setText("Rs." + formatter.format(value));
    }

    /**
     * Runs after an online distributor pick. It clears the stock rows and their dedup lists, so
     * rows from an earlier pick do not remain, requests the distributor master data, prefills one
     * stock row per product category and then requests that distributor's products.
     */
    private void distributorviewlAPICall() {
        UtilClass.dismissProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("key", "view");
        map.put("dist_id", distributor_id);
        map.put("emp_id", emp_id);
        map.put("comp_id", comp_id);
        map.put("state_id", str_emp_login_state_id);
        map.put("state_name", str_emp_login_state_name);

        add_stockname_json = new JSONArray(new ArrayList());
        array_stockname.clear();
        array_CurrentStockProductCategoryId.clear();

        VolleyRequest.getInstance().distributormasterAPICall(ENTRYVISTDISTRIBUTOR_CONTEXT, "view", map, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object object) {
                UtilClass.dismissProgressDialog();
                // An integer 0 response means nothing was found; the stock count preference is
                // cleared in both outcomes.
                if (object.equals(0)) {
                    toastmessage("No data available");
                    UtilClass.savePreferences(ENTRYVISTDISTRIBUTOR_CONTEXT,"visit_distr_stockcount","");
                } else {
                    // The details and stock list are read back through UtilClass, not from the
                    // response object.
                    MDistributorDetailsView = UtilClass.getdistributordetails(ENTRYVISTDISTRIBUTOR_CONTEXT);
                    MDistributorStockList = UtilClass.getsave_Distri_product_stock_list(ENTRYVISTDISTRIBUTOR_CONTEXT);

                    setDistributorMasterAndPrePopulate();

                }
                // The adapter and the product request run in both outcomes, so products still load
                // when the distributor has no master data.
                AdapterStack = new ProductStack_Adapter(ENTRYVISTDISTRIBUTOR_CONTEXT, add_stockname_json, "");
                stock_list.setAdapter(AdapterStack);
                currentStockProductAPIRequest();
            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
            }

        });
    }

    /**
     * Reads again only the distributor's mandatory indicator, after the user returns from the
     * distributor screen. A blank value or "0" gives false and any other value gives true; an
     * empty details array leaves the flag as it was.
     */
    private void distributorviewlAPIMandatoryCall() {
        UtilClass.showProgressDialog(ENTRYVISTDISTRIBUTOR_CONTEXT);
        HashMap<String, String> map = new HashMap<>();
        map.put("key", "view");
        map.put("dist_id", distributor_id);
        map.put("emp_id", emp_id);
        map.put("comp_id", comp_id);
        map.put("state_id", str_emp_login_state_id);
        map.put("state_name", str_emp_login_state_name);
        VolleyRequest.getInstance().distributormasterAPICall(ENTRYVISTDISTRIBUTOR_CONTEXT, "view", map, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object object) {

                if (object.equals(0)) {
                    UtilClass.dismissProgressDialog();
                    toastmessage("No data available");
                    UtilClass.savePreferences(ENTRYVISTDISTRIBUTOR_CONTEXT,"visit_distr_stockcount","");
                } else {
                    MDistributorDetailsView = UtilClass.getdistributordetails(ENTRYVISTDISTRIBUTOR_CONTEXT);
                    if (MDistributorDetailsView != null && MDistributorDetailsView.length > 0) {
                        if (MDistributorDetailsView[0].getMdistri_mandatory_ind() != null && !MDistributorDetailsView[0].getMdistri_mandatory_ind().equals("")) {
                            str_mandatory_ind = MDistributorDetailsView[0].getMdistri_mandatory_ind();
                            if (str_mandatory_ind.equals("0"))
                                isdistri_mandatory_ind = false;
                            else
                                isdistri_mandatory_ind = true;
                        } else
                            isdistri_mandatory_ind = false;
                    }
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
     * Requests the product list for the current distributor_id and refills the thirteen parallel
     * autotext_product_* lists from it. They are cleared first so suggestions from an earlier
     * distributor do not remain; an error callback changes nothing further.
     */
    public void currentStockProductAPIRequest() {

        autotext_product_list_id.clear();
        autotext_product_list_name.clear();
        autotext_product_category_list_id.clear();
        autotext_product_category_list_name.clear();
        autotext_product_name_cate_name.clear();
        autotext_product_outlet_price.clear();
        autotext_product_gst.clear();
        autotext_product_unit_type.clear();
        autotext_product_package_type.clear();
        autotext_package_based_order_ind.clear();
        autotext_product_unitper_package_count.clear();
        autotext_unit_based_order_ind.clear();
        autotext_product_unit_netweight.clear();

        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", "item_list");
            jsonObject.put("comp_id", comp_id);
            jsonObject.put("emp_id", emp_id);
            jsonObject.put("admin_ind", adminIndicator);
            jsonObject.put("dist_id", distributor_id);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        VolleyRequest.getInstance().productlistrequest(ENTRYVISTDISTRIBUTOR_CONTEXT, jsonObject, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object object) {
                if (!object.equals(0)) {

                    // Any other response is the product array; each product adds one entry to
                    // every list, which keeps the lists index-aligned.
                    LoginProductList = (LoginChiller_Model.LoginProductList[]) object;
                    for (int i = 0; i < LoginProductList.length; i++) {
                        autotext_product_list_id.add(LoginProductList[i].getProduct_id());
                        autotext_product_list_name.add(LoginProductList[i].getProduct_name());
                        autotext_product_category_list_id.add(LoginProductList[i].getProduct_category_id());
                        autotext_product_category_list_name.add(LoginProductList[i].getProduct_category_name());
                        autotext_product_name_cate_name.add(LoginProductList[i].getProduct_name_category_name());
                        autotext_product_outlet_price.add(LoginProductList[i].getProduct_outlet_bill_pri());
                        autotext_product_gst.add(LoginProductList[i].getProduct_gst());
                        autotext_product_unit_type.add(LoginProductList[i].getProductUnitType());
                        autotext_product_package_type.add(LoginProductList[i].getProductPackageType());
                        autotext_product_unitper_package_count.add(LoginProductList[i].getProductUnitInPackage());
                        autotext_package_based_order_ind.add(LoginProductList[i].getProductPurchasePackageIndicator());
                        autotext_unit_based_order_ind.add(LoginProductList[i].getProductPurchaseUnitIndicator());
                        autotext_product_unit_netweight.add(LoginProductList[i].getProductUnitNetWeight());
                    }

                    //Adapter to set the retrieved products in Auto complete text view
                    autosearch_supply_count = new ArrayAdapter<String>(ENTRYVISTDISTRIBUTOR_CONTEXT, R.layout.autocompleted_dropdown, autotext_product_category_list_name);
                    // The dropdowns show category display names, and onItemClick resolves a pick
                    // by matching that same list.
                    stock_search_txt.setAdapter(autosearch_supply_count);
                    stock_search_txt.setOnItemClickListener(ENTRYVISTDISTRIBUTOR_CONTEXT);
                    returnProductAdapter = new ArrayAdapter<String>(ENTRYVISTDISTRIBUTOR_CONTEXT, R.layout.autocompleted_dropdown, autotext_product_category_list_name);
                    auto_return_product_search.setAdapter(returnProductAdapter);
                    auto_return_product_search.setOnItemClickListener(ENTRYVISTDISTRIBUTOR_CONTEXT);
                }
            }

            @Override
            public void notifyError(String error) {

            }

        });
    }

    /**
     * Dispatches on str_auto_selected_key, which the search fields' touch listeners set; a pick is
     * handled under whichever key was set last.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        if (str_auto_selected_key.equals("distributorselected")) {

            hidekeyBoard();

            // The picked name is matched against the distributor names, and the id at the first
            // matching index is used.
            Object item = parent.getItemAtPosition(position);
            distributor_name = (String) item;
            for (int i = 0; i < autotext_distri_list_name.size(); i++) {
                String distri_name = autotext_distri_list_name.get(i);
                if (distri_name.equals(distributor_name)) {
                    distributor_id = autotext_distri_list_id.get(i);
                    break;
                }
            }

            // An offline-feature non-admin user gets details and products from local data; every
            // other user gets the server master view, which also prefills the stock rows.
            if(offlineFeatureEnableIndicator != null){
                if(offlineFeatureEnableIndicator.equals("1") && !adminIndicator.equals("1")){
                    distributorDetailsGetLoginForOffline();
                    OfflineCurrentStockProductList();
                }else {
                    distributorviewlAPICall();
                }
            }else {
                distributorviewlAPICall();
            }

            // INVISIBLE hides the photo row but keeps its space in the layout.
            if(str_photo_cap_error_msg != null && !str_photo_cap_error_msg.equals(""))
                lyt_photo.setVisibility(View.INVISIBLE);

        } else if (str_auto_selected_key.equals("productselected") || str_auto_selected_key.equals("returnselection")) {
            hidekeyBoard();

            // The pick is matched on the category display name and the first match fills every
            // product field; if nothing matches, the fields keep their previous values.
            Object item = parent.getItemAtPosition(position);
            str_prod_stock_cate_name = (String) item;
            for(int i = 0; i < autotext_product_name_cate_name.size(); i++){
                if (autotext_product_category_list_name.get(i).equals(str_prod_stock_cate_name) ) {
                    str_pro_stock_id = autotext_product_list_id.get(i);
                    str_pro_stock_name = autotext_product_list_name.get(i);
                    str_pro_stock_cat_id = autotext_product_category_list_id.get(i);
                    str_pro_stock_cat_name = autotext_product_category_list_name.get(i);
                    str_product_bill_pri = autotext_product_outlet_price.get(i);
                    str_product_gst = autotext_product_gst.get(i);
                    str_product_unit_type = autotext_product_unit_type.get(i);
                    str_product_package_type = autotext_product_package_type.get(i);
                    str_product_unitper_package = autotext_product_unitper_package_count.get(i);
                    str_enable_package_indicator = autotext_package_based_order_ind.get(i);
                    str_enable_product_unit_indicator = autotext_unit_based_order_ind.get(i);
                    str_product_unit_netweight = autotext_product_unit_netweight.get(i);
                    break;
                }
            }

            // Hints follow the product's package and unit names for whichever form made the pick;
            // a missing name resets both forms to BOX or PCS.
            if(str_product_package_type != null){
                if(!str_product_package_type.trim().equals("")){
                    if (str_auto_selected_key.equals("returnselection"))
                      etxt_return_package_count.setHint(str_product_package_type.toUpperCase());
                    else
                        etxt_package_count.setHint(str_product_package_type.toUpperCase());
                }else {
                    etxt_package_count.setHint("BOX");
                    etxt_return_package_count.setHint("BOX");
                }
            }else {
                etxt_package_count.setHint("BOX");
                etxt_return_package_count.setHint("BOX");
            }

            if(str_product_unit_type != null){
                if(!str_product_unit_type.trim().equals("")){
                    if (str_auto_selected_key.equals("returnselection"))
                       etxt_return_pcs_count.setHint(str_product_unit_type.toUpperCase());
                    else
                        etxt_pcs_count.setHint(str_product_unit_type.toUpperCase());
                }else {
                    etxt_pcs_count.setHint("PCS");
                    etxt_return_pcs_count.setHint("PCS");
                }
            }else {
                etxt_pcs_count.setHint("PCS");
                etxt_return_pcs_count.setHint("PCS");
            }
        }
    }

    /*
     * Distributor visit screen: prepares distributor stock rows, checks the location before saving,
     * submits add or update requests, uploads visit photos and loads an existing visit.
     */
    private void setDistributorMasterAndPrePopulate() {
        // The geofence coordinates are copied only when both are present and neither is "0.0";
        // otherwise the "0.0" default stays, and the distance check before saving is skipped.
        if (MDistributorDetailsView != null) {
            if (MDistributorDetailsView[0].getGeoFenceMapLatitude() != null && MDistributorDetailsView[0].getGeoFenceMapLongitude() != null) {
                if (!MDistributorDetailsView[0].getGeoFenceMapLatitude().equals("") && !MDistributorDetailsView[0].getGeoFenceMapLongitude().equals("")) {
                    if (!MDistributorDetailsView[0].getGeoFenceMapLatitude().equals("0.0") && !MDistributorDetailsView[0].getGeoFenceMapLongitude().equals("0.0")) {
                        str_ClientMaster_Lat = MDistributorDetailsView[0].getGeoFenceMapLatitude();
                        str_ClientMaster_Long = MDistributorDetailsView[0].getGeoFenceMapLongitude();
                    }
                }
            }
        }
        // Prefills one row per product category: an item whose category id was already added is
        // skipped. Rows start with empty quantities and a total_amount of "0", so submit ignores
        // them until a quantity is entered.
        if (MDistributorStockList != null && MDistributorStockList.length > 0) {
            for (int i = 0; i < MDistributorStockList.length; i++) {
                JSONObject add_stockname_jsonObject = new JSONObject();
                try {
                    // One row per product category
                    if (!array_CurrentStockProductCategoryId.contains(MDistributorStockList[i].getProductCategoryId())) {

                        add_stockname_jsonObject.put("product_id", MDistributorStockList[i].getProductId());
                        add_stockname_jsonObject.put("product_name", MDistributorStockList[i].getProductName());
                        add_stockname_jsonObject.put("stock_category_id", MDistributorStockList[i].getProductCategoryId());
                        add_stockname_jsonObject.put("category_product_name", MDistributorStockList[i].getProductCategoryName());
                        add_stockname_jsonObject.put("gst", MDistributorStockList[i].getGst());
                        add_stockname_jsonObject.put("product_count", "0");
                        add_stockname_jsonObject.put("unit_qty", "");
                        add_stockname_jsonObject.put("package_qty", "");
                        add_stockname_jsonObject.put("total_qty", "");
                        add_stockname_jsonObject.put("product_type", "good");
                        add_stockname_jsonObject.put("price", MDistributorStockList[i].getDistributorBillingPrice());
                        add_stockname_jsonObject.put("total_amount", "0");

                        if (MDistributorStockList[i].getProductUnitType() != null) {
                            if (!MDistributorStockList[i].getProductUnitType().trim().equals("")) {
                                add_stockname_jsonObject.put("unit_type", MDistributorStockList[i].getProductUnitType());
                            } else {
                                add_stockname_jsonObject.put("unit_type", "PCS");
                            }
                        } else {
                            add_stockname_jsonObject.put("unit_type", "PCS");
                        }
                        if (MDistributorStockList[i].getProductPackageType() != null) {
                            if (!MDistributorStockList[i].getProductPackageType().trim().equals("")) {
                                add_stockname_jsonObject.put("product_package_type", MDistributorStockList[i].getProductPackageType());
                            } else {
                                add_stockname_jsonObject.put("product_package_type", "BOX");
                            }
                        } else {
                            add_stockname_jsonObject.put("product_package_type", "BOX");
                        }
                        if (MDistributorStockList[i].getProductUnitInPackage() != null) {
                            if (!MDistributorStockList[i].getProductUnitInPackage().trim().equals("")) {
                                add_stockname_jsonObject.put("product_unit_in_package", MDistributorStockList[i].getProductUnitInPackage());
                            } else {
                                add_stockname_jsonObject.put("product_unit_in_package", "1");
                            }
                        } else {
                            add_stockname_jsonObject.put("product_unit_in_package", "1");
                        }
                        if (MDistributorStockList[i].getProductPurchasePackageIndicator() != null) {
                            if (!MDistributorStockList[i].getProductPurchasePackageIndicator().equals("")) {
                                add_stockname_jsonObject.put("package_based_purchase_order_ind", MDistributorStockList[i].getProductPurchasePackageIndicator());
                            } else {
                                add_stockname_jsonObject.put("package_based_purchase_order_ind", "0");
                            }
                        } else {
                            add_stockname_jsonObject.put("package_based_purchase_order_ind", "0");
                        }
                        if (MDistributorStockList[i].getProductSelectedType() != null) {
                            if (!MDistributorStockList[i].getProductSelectedType().equals("")) {
                                add_stockname_jsonObject.put("product_selected_type", MDistributorStockList[i].getProductSelectedType());
                            } else {
                                add_stockname_jsonObject.put("product_selected_type", "unitType");
                            }
                        } else {
                            add_stockname_jsonObject.put("product_selected_type", "unitType");
                        }
                        if (MDistributorStockList[i].getProductPurchaseUnitIndicator() != null) {
                            if (!MDistributorStockList[i].getProductPurchaseUnitIndicator().equals("")) {
                                add_stockname_jsonObject.put("unit_based_purchase_order_ind", MDistributorStockList[i].getProductPurchaseUnitIndicator());
                            } else {
                                add_stockname_jsonObject.put("unit_based_purchase_order_ind", "0");
                            }
                        } else {
                            add_stockname_jsonObject.put("unit_based_purchase_order_ind", "0");
                        }
                        if (MDistributorStockList[i].getProductUnitNetWeight() != null) {
                            if (!MDistributorStockList[i].getProductUnitNetWeight().equals("")) {
                                add_stockname_jsonObject.put("product_net_weight", MDistributorStockList[i].getProductUnitNetWeight());
                            } else {
                                add_stockname_jsonObject.put("product_net_weight", "0");
                            }
                        } else {
                            add_stockname_jsonObject.put("product_net_weight", "0");
                        }
                        add_stockname_jsonObject.put("total_net_weight", "0");

                        add_stockname_jsonObject.put("product_unit_type", "");
                        add_stockname_json.put(add_stockname_jsonObject);
                        // Recording the category name also stops the same product from being added
                        // again by hand.
                        array_stockname.add(MDistributorStockList[i].getProductCategoryName());
                        array_CurrentStockProductCategoryId.add(MDistributorStockList[i].getProductCategoryId());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // The shown total starts at zero because every prefilled row has a total_amount of
            // "0".
            tv_total_curnt_amt.setText("Rs." + "0");
        }
        // In create mode this fills the address and the state, market and zone line, and shows the
        // update prompt when the mandatory indicator is "0" or blank.
        viewresponsevalues();
        UtilClass.savePreferences(ENTRYVISTDISTRIBUTOR_CONTEXT, "visit_distr_stockcount", "");
    }

    /**
     * Compares the distributor's stored coordinates with the best current fix and asks for
     * confirmation when they are far apart; when either latitude is null, empty or "0.0" the check
     * is skipped and the visit is saved at once.
     */
    public void masterLocationGpsLocationValidation(final String apiKey) {
        if (str_ClientMaster_Lat != null && accuracy_lat != null) {
            if (!str_ClientMaster_Lat.equals("") && !accuracy_lat.equals("")) {
                if (!str_ClientMaster_Lat.equals("0.0") && !accuracy_lat.equals("0.0")) {
                    double str_ClientLatDouble = Double.parseDouble(str_ClientMaster_Lat);
                    double str_ClientLongDouble = Double.parseDouble(str_ClientMaster_Long);
                    double accuracyLatDouble = Double.parseDouble(accuracy_lat);
                    double accuracyLongDouble = Double.parseDouble(accuracy_long);
                    Location outletLocation = new Location("");
                    outletLocation.setLatitude(str_ClientLatDouble);
                    outletLocation.setLongitude(str_ClientLongDouble);
                    Location currentLocation = new Location("");
                    currentLocation.setLatitude(accuracyLatDouble);
                    currentLocation.setLongitude(accuracyLongDouble);
                    // distanceTo returns metres; for example, a fix 300 m from the stored point
                    // makes the user confirm, while one 200 m away saves at once. NO leaves the
                    // form open.
                    float distance = outletLocation.distanceTo(currentLocation);
                    // Ask for confirmation when the visit is more than 250 m away from the outlet
                    if (distance > 250) {
                        android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(ENTRYVISTDISTRIBUTOR_CONTEXT);
                        alertDialog.setTitle(Html.fromHtml("<font color='#e02424'>" + "Alert" + "</font>"));
                        alertDialog.setMessage("Your current location and outlet location are different. Do you still want to proceed?");
                        alertDialog.setPositiveButton("YES",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        addUpdateVisitAPIRequest(apiKey);
                                    }
                                });

                        alertDialog.setNegativeButton("NO",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                });
                        alertDialog.show();
                    } else {
                        addUpdateVisitAPIRequest(apiKey);
                    }

                } else {
                    addUpdateVisitAPIRequest(apiKey);
                }
            } else {
                addUpdateVisitAPIRequest(apiKey);
            }
        } else {
            addUpdateVisitAPIRequest(apiKey);
        }
    }

    /**
     * Routes a validated visit to the server or to the local database; apiRequestKey is "add" or
     * "update".
     */
    public void addUpdateVisitAPIRequest(final String apiRequestKey) {
        // networkIsOnline true means network is online
        if (networkIsOnline == true) {
            // If offlineFeatureEnableIndicator !=1 means normal online request implemented
            if (offlineFeatureEnableIndicator != null) {
                // If offlineFeatureEnableIndicator =1 means store the data in offline data base
                if (offlineFeatureEnableIndicator.equals("1") && !adminIndicator.equals("1")) {
                    UtilClass.showProgressDialog(ENTRYVISTDISTRIBUTOR_CONTEXT);
                    lyt_visit_distr_lyt.setVisibility(View.GONE);
                    if (viewModeOnlineTab != null) {
                        if (viewModeOnlineTab == true) {
                            // In view mode the data already existed in the visit so we have to send it as update
                            distributoraddlAPICall("update");
                        } else {
                            // Posting with a delay hands control back to the main looper first, so
                            // the progress dialog and the hidden form are drawn before the
                            // database work runs on the same thread.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    offlineDataBaseAddUpdate(apiRequestKey);
                                }
                            }, 50);
                        }
                    } else {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                offlineDataBaseAddUpdate(apiRequestKey);
                            }
                        }, 50);
                    }
                } else {
                    // Normal Online request
                    if (apiRequestKey.equals("add")) {
                        distributoraddlAPICall("add");
                    } else {
                        distributoraddlAPICall("update");
                    }
                }
            } else {
                if (apiRequestKey.equals("add")) {
                    distributoraddlAPICall("add");
                } else {
                    distributoraddlAPICall("update");
                }
            }
        } else {
            // With STATUS offline, every save, add or update, goes to the local database.
            UtilClass.showProgressDialog(ENTRYVISTDISTRIBUTOR_CONTEXT);
            lyt_visit_distr_lyt.setVisibility(View.GONE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    offlineDataBaseAddUpdate(apiRequestKey);
                }
            }, 50);
        }
    }

    /**
     * Posts the visit as one JSON request. On success it starts the photo upload and closes the
     * screen; on failure it shows the server's message and leaves the form open for another try.
     */
    private void distributoraddlAPICall(final String key) {
        String visitDate = "";
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The visit time is the device's local time in yyyy-MM-dd HH:mm:ss, taken when the request
        // is built.
        visitDate = dateFormat.format(new Date());
        UtilClass.showProgressDialog(ENTRYVISTDISTRIBUTOR_CONTEXT);
        JSONObject distributor_visit_request_jsonObject = new JSONObject();
        try {
            distributor_visit_request_jsonObject.put("key", key);
            distributor_visit_request_jsonObject.put("comp_id", comp_id);
            distributor_visit_request_jsonObject.put("user_id", user_id);
            distributor_visit_request_jsonObject.put("emp_id", emp_id);
            distributor_visit_request_jsonObject.put("visit_distributor_id", distributor_id);
            distributor_visit_request_jsonObject.put("dist_visit_dt", visitDate);
            distributor_visit_request_jsonObject.put("dist_last_order_date", "");
            distributor_visit_request_jsonObject.put("dist_last_delivery_dt", "");
            // Apostrophes are removed from the comments before sending; the local save does the
            // same.
            distributor_visit_request_jsonObject.put("dist_comments", etxt_complaince.getText().toString().replace("'", ""));
            distributor_visit_request_jsonObject.put("dist_lat", accuracy_lat);
            distributor_visit_request_jsonObject.put("dist_long", accuracy_long);
            // The photo paths go out empty; the images are sent separately by
            // photouploadapirequest once the visit is stored.
            distributor_visit_request_jsonObject.put("visit_photo_path1", "");
            distributor_visit_request_jsonObject.put("visit_photo_path2", "");
            distributor_visit_request_jsonObject.put("visit_gps_lat", accuracy_gps_lat);
            distributor_visit_request_jsonObject.put("visit_gps_long", accuracy_gps_long);
            distributor_visit_request_jsonObject.put("visit_gps_accuracy", accuracy_gps);
            distributor_visit_request_jsonObject.put("visit_network_lat", accuracy_network_lat);
            distributor_visit_request_jsonObject.put("visit_network_long", accuracy_network_long);
            distributor_visit_request_jsonObject.put("visit_network_accuracy", accuracy_network);
            distributor_visit_request_jsonObject.put("visit_total_loc_points", str_latlong_array_count);
            distributor_visit_request_jsonObject.put("visit_mobile_type", str_mobile_type);
            distributor_visit_request_jsonObject.put("general_visit_ind", generalVisitIndicator);

            // Only rows with a non-empty, non-zero total_qty are sent, which drops untouched
            // prefilled rows.
            JSONArray dist_stock_list_jsonArray = new JSONArray();
            for (int i = 0; i < add_stockname_json.length(); i++) {
                JSONObject jsonobj = add_stockname_json.getJSONObject(i);
                if (!jsonobj.optString("total_qty").equals("") && !jsonobj.optString("total_qty").equals("0")) {
                    dist_stock_list_jsonArray.put(jsonobj);
                }
            }
            distributor_visit_request_jsonObject.put("dist_stock_list", dist_stock_list_jsonArray);

            JSONArray dist_return_list_jsonArray = new JSONArray();
            int total_amount = 0;
            // dist_return_value sums total_amount over every return row, each rounded first,
            // whether or not the row itself is sent.
            for (int i = 0; i < add_returnName_json.length(); i++) {
                JSONObject jsonobj = add_returnName_json.getJSONObject(i);
                if (!jsonobj.optString("total_qty").equals("") && !jsonobj.optString("total_qty").equals("0")) {
                    dist_return_list_jsonArray.put(jsonobj);
                }
                if (!jsonobj.optString("total_amount").trim().equals("")) {
                    total_amount = total_amount + Math.round(Float.parseFloat(jsonobj.optString("total_amount")));
                }
            }

            distributor_visit_request_jsonObject.put("dist_return_list", dist_return_list_jsonArray);
            distributor_visit_request_jsonObject.put("dist_return_value", total_amount);

            // The collection value sums the rounded payment amounts; for example, 1500.6 and 200.4
            // give 1501 + 200 = 1701.
            int collection_total_amount = 0;
            if (check_collection.isChecked()) {

                for (int i = 0; i < collectionJson.length(); i++) {
                    JSONObject jsonobj = collectionJson.getJSONObject(i);
                    if (!jsonobj.optString("pymt_amount").trim().equals("")) {
                        collection_total_amount = collection_total_amount + Math.round(Float.parseFloat(jsonobj.optString("pymt_amount")));
                    }
                }
            } else {
                collectionJson = new JSONArray();
            }

            distributor_visit_request_jsonObject.put("collection_list", collectionJson);
            distributor_visit_request_jsonObject.put("collection_value", collection_total_amount);
            // Only an update carries visit_id, taken from the opened visit.
            if (selectedkey.equals("view")) {
                distributor_visit_request_jsonObject.put("visit_id", selected_visited_id);
            }
            distributor_visit_request_jsonObject.put("battery_percentage", UtilClass.mobileBatteryPersentage(ENTRYVISTDISTRIBUTOR_CONTEXT));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VolleyRequest.getInstance().visitDistributorJsonAPICall(ENTRYVISTDISTRIBUTOR_CONTEXT, key, distributor_visit_request_jsonObject, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // Success is the string "1"; on failure the message shown comes from the "message"
                // preference.
                if (response.equals("1")) {
                    if (key.equals("add")) {
                        toastmessage("Distributor Visit Added Sucessfully");
                        botton_submit.setEnabled(true);
                        botton_submit.setClickable(true);
                        // "visit_distr_loadstatus" is set to "visit_distr_saveupdate" on success
                        // and cleared on failure.
                        UtilClass.savePreferences(ENTRYVISTDISTRIBUTOR_CONTEXT, "visit_distr_loadstatus", "visit_distr_saveupdate");
                        // The visit id for the photo upload is read back from the "shop_visit_id"
                        // preference.
                        str_distr_visited_id = UtilClass.getPreferences(ENTRYVISTDISTRIBUTOR_CONTEXT, "shop_visit_id", null);
                        photouploadapirequest();
                        // The screen finishes right after starting the upload, without waiting for
                        // it; both upload callbacks are empty.
                        finish();

                    } else {

                        toastmessage("Distributor Visit Update Sucessfully");
                        botton_submit.setEnabled(true);
                        botton_submit.setClickable(true);
                        Str_updatevalues = "";
                        UtilClass.savePreferences(ENTRYVISTDISTRIBUTOR_CONTEXT, "visit_distr_loadstatus", "visit_distr_saveupdate");
                        str_distr_visited_id = UtilClass.getPreferences(ENTRYVISTDISTRIBUTOR_CONTEXT, "shop_visit_id", null);
                        photouploadapirequest();
                        finish();
                    }
                    UtilClass.dismissProgressDialog();
                } else {
                    botton_submit.setEnabled(true);
                    botton_submit.setClickable(true);
                    String msg = UtilClass.getPreferences(ENTRYVISTDISTRIBUTOR_CONTEXT, "message", null);
                    toastmessage(String.valueOf(msg));
                    UtilClass.savePreferences(ENTRYVISTDISTRIBUTOR_CONTEXT, "visit_distr_loadstatus", "");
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
     * Sends both Base64 images with the visit id; a slot with no new photo is sent as "".
     */
    public void photouploadapirequest() {
        HashMap<String, String> distributoruploadParams = new HashMap<String, String>();
        distributoruploadParams.put("comp_id", comp_id);
        distributoruploadParams.put("emp_id", emp_id);
        distributoruploadParams.put("dist_visit_id", str_distr_visited_id);
        distributoruploadParams.put("visit_photo_path1", encodedBase64Image_One);
        distributoruploadParams.put("visit_photo_path2", encodedBase64Image_Two);

        VolleyRequest.getInstance().distrvisitphotouploadrequest(ENTRYVISTDISTRIBUTOR_CONTEXT,
                "browse", distributoruploadParams, new InterfaceVolley<String>() {
                    @Override
                    public void notifyResponse(Object response) {

                    }

                    @Override
                    public void notifyError(String error) {

                    }
                });
    }

    /**
     * Loads an opened visit from the server. On success the parts become rows and are shown, and
     * the product list is requested whenever a response arrives, so the edit form has suggestions.
     */
    public void visitedDistributorViewAPICall() {
        HashMap<String, String> shopParams = new HashMap<String, String>();
        shopParams.put("key", "view");
        shopParams.put("visit_id", selected_visited_id);
        shopParams.put("emp_id", emp_id);
        shopParams.put("comp_id", comp_id);
        shopParams.put("state_id", str_emp_login_state_id);
        shopParams.put("state_name", str_emp_login_state_name);
        // Only the stock rows are reset before loading; return and collection rows are appended to
        // the existing arrays.
        add_stockname_json = new JSONArray(new ArrayList());
        array_stockname.clear();
        VolleyRequest.getInstance().distributorsubAPICall(Entery_VisitDistributor_Activity.this, "view", shopParams, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (response.equals(0)) {
                    toastmessage("Please Enter Distributor Details");
                } else {
                    // The response object is the details array; stock, returns, collections and
                    // info are read back through UtilClass.
                    visited_dis_details = (VisitedDistributorModel.VisitedDistributorDetails[]) response;
                    visitedCurrentStockList=UtilClass.getsave_distrbutorstockdetails(ENTRYVISTDISTRIBUTOR_CONTEXT);
                    visitedReturnList=UtilClass.getsave_distrbutorsreturndetails(ENTRYVISTDISTRIBUTOR_CONTEXT);
                    visitedShopCollectionDetails=UtilClass.getsave_shop_visit_collection_details(ENTRYVISTDISTRIBUTOR_CONTEXT);
                    visited_dis_info=UtilClass.getsave_distrbutorinfodetails(ENTRYVISTDISTRIBUTOR_CONTEXT);
                    // setVisitedValuesFromResponse must run first, because viewresponsevalues
                    // reads visited_dis_info and overrides the purpose checkboxes for a visit-only
                    // entry.
                    setVisitedValuesFromResponse();
                    viewresponsevalues();
                }
                UtilClass.dismissProgressDialog();
                currentStockProductAPIRequest();
            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
            }
        });
    }


    /**
     * Fills the distributor, stock, return and collection views from the data of a
     * previously visited distributor.
     */
        private void setVisitedValuesFromResponse() {
        // Each section that has rows ticks its purpose, shows its pane and sets
        // generalVisitIndicator to "0". Missing per-row values get the same defaults as the add
        // handlers: PCS, BOX, one unit per package, and "0" for amounts and indicators.
        int i, i2;
        if (this.visited_dis_info != null && this.visited_dis_info.length > 0) {
            if (this.visited_dis_info[0].getVsdis_info_comp_name() == null || this.visited_dis_info[0].getVsdis_info_comp_name().equals("")) {
                this.distri_search_txt.setText("");
            } else {
                this.distri_search_txt.setText(this.visited_dis_info[0].getVsdis_info_comp_name());
                // distributor_id and distributor_name are set only when the company name is
                // present; otherwise they stay unset and submit refuses.
                this.distributor_id = this.visited_dis_info[0].getVsdis_info_id();
                this.distributor_name = this.visited_dis_info[0].getVsdis_info_comp_name();
                    }
                }
                if (this.visitedCurrentStockList == null || this.visitedCurrentStockList.length <= 0) {
                } else {
                    this.lyt_stock_layout.setVisibility(View.VISIBLE);
                    this.check_currentstock.setChecked(true);
                    this.txt_comments.setText("Comments");
                    this.check_visit_only.setChecked(false);
                    this.generalVisitIndicator = "0";
                    for (i = 0; i < this.visitedCurrentStockList.length; i++) {
                JSONObject parentobject = new JSONObject();
                        try {
                    parentobject.put("product_id", this.visitedCurrentStockList[i].getProductId());
                    parentobject.put("product_name", this.visitedCurrentStockList[i].getProductName());
                    parentobject.put("stock_category_id", this.visitedCurrentStockList[i].getProductCategoryId());
                    parentobject.put("category_product_name", this.visitedCurrentStockList[i].getProductCategoryName());
                    parentobject.put("product_count", "0");
                    // total_qty comes from the server, so loaded rows that have a quantity pass
                    // the submit filter unchanged.
                    parentobject.put("total_qty", this.visitedCurrentStockList[i].getTotalProductQty());
                    parentobject.put("product_type", "good");
                    parentobject.put("price", this.visitedCurrentStockList[i].getDistributorBillingPrice());

                            if (this.visitedCurrentStockList[i].getUnitQty() == null) {
                                parentobject.put("unit_qty", "");
                            } else if (this.visitedCurrentStockList[i].getUnitQty().equals("")) {
                                parentobject.put("unit_qty", "");
                            } else {
                                parentobject.put("unit_qty", this.visitedCurrentStockList[i].getUnitQty());
                }
                            if (this.visitedCurrentStockList[i].getPackageQty() == null) {
                                parentobject.put("package_qty", "");
                            } else if (this.visitedCurrentStockList[i].getPackageQty().equals("")) {
                                parentobject.put("package_qty", "");
                            } else {
                                parentobject.put("package_qty", this.visitedCurrentStockList[i].getPackageQty());
                }
                            if (this.visitedCurrentStockList[i].getGst() == null) {
                                parentobject.put("gst", "0");
                            } else if (this.visitedCurrentStockList[i].getGst().trim().equals("")) {
                                parentobject.put("gst", "0");
                            } else {
                                parentobject.put("gst", this.visitedCurrentStockList[i].getGst());
                            }
                            if (this.visitedCurrentStockList[i].getTotalAmount() == null) {
                                parentobject.put("total_amount", "0");
                            } else if (this.visitedCurrentStockList[i].getTotalAmount().trim().equals("")) {
                                parentobject.put("total_amount", "0");
                            } else {
                                parentobject.put("total_amount", this.visitedCurrentStockList[i].getTotalAmount());
                            }
                            if (this.visitedCurrentStockList[i].getUnitType() == null) {
                                parentobject.put("unit_type", "PCS");
                            } else if (this.visitedCurrentStockList[i].getUnitType().trim().equals("")) {
                                parentobject.put("unit_type", "PCS");
                            } else {
                                parentobject.put("unit_type", this.visitedCurrentStockList[i].getUnitType());
                }
                            if (this.visitedCurrentStockList[i].getPackageType() == null) {
                                parentobject.put("product_package_type", "BOX");
                            } else if (this.visitedCurrentStockList[i].getPackageType().trim().equals("")) {
                                parentobject.put("product_package_type", "BOX");
                            } else {
                                parentobject.put("product_package_type", this.visitedCurrentStockList[i].getPackageType());
                }
                            if (this.visitedCurrentStockList[i].getUnitPerPackage() == null) {
                                parentobject.put("product_unit_in_package", "1");
                            } else if (this.visitedCurrentStockList[i].getUnitPerPackage().trim().equals("")) {
                                parentobject.put("product_unit_in_package", "1");
                            } else {
                                parentobject.put("product_unit_in_package", this.visitedCurrentStockList[i].getUnitPerPackage());
                }
                            if (this.visitedCurrentStockList[i].getPackageIndicator() == null) {
                                parentobject.put("package_based_purchase_order_ind", "0");
                            } else if (this.visitedCurrentStockList[i].getPackageIndicator().equals("")) {
                                parentobject.put("package_based_purchase_order_ind", "0");
                            } else {
                                parentobject.put("package_based_purchase_order_ind", this.visitedCurrentStockList[i].getPackageIndicator());
                }
                            if (this.visitedCurrentStockList[i].getSelectedType() == null) {
                                parentobject.put("product_selected_type", "unitType");
                            } else if (this.visitedCurrentStockList[i].getSelectedType().equals("")) {
                                parentobject.put("product_selected_type", "unitType");
                            } else {
                                parentobject.put("product_selected_type", this.visitedCurrentStockList[i].getSelectedType());
                }
                            if (this.visitedCurrentStockList[i].getUnitIndicator() == null) {
                                parentobject.put("unit_based_purchase_order_ind", "0");
                            } else if (this.visitedCurrentStockList[i].getUnitIndicator().equals("")) {
                                parentobject.put("unit_based_purchase_order_ind", "0");
                            } else {
                                parentobject.put("unit_based_purchase_order_ind", this.visitedCurrentStockList[i].getUnitIndicator());
                }
                            if (this.visitedCurrentStockList[i].getProductNetWeight() == null) {
                                parentobject.put("product_net_weight", "0");
                            } else if (this.visitedCurrentStockList[i].getProductNetWeight().equals("")) {
                                parentobject.put("product_net_weight", "0");
                            } else {
                                parentobject.put("product_net_weight", this.visitedCurrentStockList[i].getProductNetWeight());
                }
                     
                            if (this.visitedCurrentStockList[i].getTotalNetWeight() == null) {
                                parentobject.put("total_net_weight", "0");
                            } else if (this.visitedCurrentStockList[i].getTotalNetWeight().equals("")) {
                                parentobject.put("total_net_weight", "0");
                            } else {
                                parentobject.put("total_net_weight", this.visitedCurrentStockList[i].getTotalNetWeight());
                            }

                   
                    this.add_stockname_json.put(parentobject);
                    this.array_stockname.add(this.visitedCurrentStockList[i].getProductCategoryName());
                } catch (JSONException err) {
                    err.printStackTrace();
                }
            }
            // Mode "view" shows the rows read-only; the edit icon rebuilds the adapter in mode "".
            this.AdapterStack = new ProductStack_Adapter(this.ENTRYVISTDISTRIBUTOR_CONTEXT, this.add_stockname_json, "view");
            this.stock_list.setAdapter(this.AdapterStack);
                }
                if (this.visitedReturnList == null || this.visitedReturnList.length <= 0) {
                } else {
                    this.cardview_return_lyt.setVisibility(View.VISIBLE);
                    this.check_return.setChecked(true);
                    this.check_visit_only.setChecked(false);
                    this.generalVisitIndicator = "0";
                    for (i2 = 0; i2 < this.visitedReturnList.length; i2++) {
                JSONObject parentreturnobject = new JSONObject();
                        try {
                    parentreturnobject.put("product_id", this.visitedReturnList[i2].getProductId());
                    parentreturnobject.put("product_name", this.visitedReturnList[i2].getProductName());
                    parentreturnobject.put("stock_category_id", this.visitedReturnList[i2].getProductCategoryId());
                    parentreturnobject.put("category_product_name", this.visitedReturnList[i2].getProductCategoryName());
                    parentreturnobject.put("product_count", "0");
                    parentreturnobject.put("total_qty", this.visitedReturnList[i2].getTotalProductQty());
                    // Return rows keep their saved type.
                    parentreturnobject.put("product_type", this.visitedReturnList[i2].getProductType());
                    parentreturnobject.put("price", this.visitedReturnList[i2].getDistributorBillingPrice());

                            if (this.visitedReturnList[i2].getUnitQty() == null) {
                                parentreturnobject.put("unit_qty", "");
                            } else if (this.visitedReturnList[i2].getUnitQty().equals("")) {
                                parentreturnobject.put("unit_qty", "");
                            } else {
                                parentreturnobject.put("unit_qty", this.visitedReturnList[i2].getUnitQty());
                }
                            if (this.visitedReturnList[i2].getPackageQty() == null) {
                                parentreturnobject.put("package_qty", "");
                            } else if (this.visitedReturnList[i2].getPackageQty().equals("")) {
                                parentreturnobject.put("package_qty", "");
                            } else {
                                parentreturnobject.put("package_qty", this.visitedReturnList[i2].getPackageQty());
                }
                            if (this.visitedReturnList[i2].getGst() == null) {
                                parentreturnobject.put("gst", "0");
                            } else if (this.visitedReturnList[i2].getGst().trim().equals("")) {
                                parentreturnobject.put("gst", "0");
                            } else {
                                parentreturnobject.put("gst", this.visitedReturnList[i2].getGst());
                            }
                            if (this.visitedReturnList[i2].getTotalAmount() == null) {
                                parentreturnobject.put("total_amount", "0");
                            } else if (this.visitedReturnList[i2].getTotalAmount().trim().equals("")) {
                                parentreturnobject.put("total_amount", "0");
                            } else {
                                parentreturnobject.put("total_amount", this.visitedReturnList[i2].getTotalAmount());
                            }
                            if (this.visitedReturnList[i2].getUnitType() == null) {
                                parentreturnobject.put("unit_type", "PCS");
                            } else if (this.visitedReturnList[i2].getUnitType().trim().equals("")) {
                                parentreturnobject.put("unit_type", "PCS");
                            } else {
                                parentreturnobject.put("unit_type", this.visitedReturnList[i2].getUnitType());
                }
                            if (this.visitedReturnList[i2].getPackageType() == null) {
                                parentreturnobject.put("product_package_type", "BOX");
                            } else if (this.visitedReturnList[i2].getPackageType().trim().equals("")) {
                                parentreturnobject.put("product_package_type", "BOX");
                            } else {
                                parentreturnobject.put("product_package_type", this.visitedReturnList[i2].getPackageType());
                }
                            if (this.visitedReturnList[i2].getUnitPerPackage() == null) {
                                parentreturnobject.put("product_unit_in_package", "1");
                            } else if (this.visitedReturnList[i2].getUnitPerPackage().trim().equals("")) {
                                parentreturnobject.put("product_unit_in_package", "1");
                            } else {
                                parentreturnobject.put("product_unit_in_package", this.visitedReturnList[i2].getUnitPerPackage());
                }
                            if (this.visitedReturnList[i2].getPackageIndicator() != null) {
                                if (this.visitedReturnList[i2].getPackageIndicator().equals("")) {
                                    parentreturnobject.put("package_based_purchase_order_ind", "0");
                                } else {
                                    parentreturnobject.put("package_based_purchase_order_ind", this.visitedReturnList[i2].getPackageIndicator());
                                }
                            } else {
                                parentreturnobject.put("package_based_purchase_order_ind", "0");
                            }
                            if (this.visitedReturnList[i2].getSelectedType() != null) {
                                if (this.visitedReturnList[i2].getSelectedType().equals("")) {
                                    parentreturnobject.put("product_selected_type", "unitType");
                                } else {
                                    parentreturnobject.put("product_selected_type", this.visitedReturnList[i2].getSelectedType());
                                }
                            } else {
                                parentreturnobject.put("product_selected_type", "unitType");
                            }
                            if (this.visitedReturnList[i2].getUnitIndicator() == null) {
                                parentreturnobject.put("unit_based_purchase_order_ind", "0");
                            } else if (this.visitedReturnList[i2].getUnitIndicator().equals("")) {
                                parentreturnobject.put("unit_based_purchase_order_ind", "0");
                            } else {
                                parentreturnobject.put("unit_based_purchase_order_ind", this.visitedReturnList[i2].getUnitIndicator());
                }
                            if (this.visitedReturnList[i2].getProductNetWeight() == null) {
                                parentreturnobject.put("product_net_weight", "0");
                            } else if (this.visitedReturnList[i2].getProductNetWeight().equals("")) {
                                parentreturnobject.put("product_net_weight", "0");
                            } else {
                                parentreturnobject.put("product_net_weight", this.visitedReturnList[i2].getProductNetWeight());
                }
               
                            if (this.visitedReturnList[i2].getTotalNetWeight() == null) {
                                parentreturnobject.put("total_net_weight", "0");
                            } else if (this.visitedReturnList[i2].getTotalNetWeight().equals("")) {
                                parentreturnobject.put("total_net_weight", "0");
                            } else {
                                parentreturnobject.put("total_net_weight", this.visitedReturnList[i2].getTotalNetWeight());
                            }

                            // A missing MRP becomes "", the same as a row added while the MRP
                            // field is hidden.
                            if (this.visitedReturnList[i2].getMrpPrice() == null) {
                                parentreturnobject.put("mrp_price", "");
                            } else if (this.visitedReturnList[i2].getMrpPrice().equals("")) {
                                parentreturnobject.put("mrp_price", "");
                            } else {
                                parentreturnobject.put("mrp_price", this.visitedReturnList[i2].getMrpPrice());
                            }
                    
                    this.add_returnName_json.put(parentreturnobject);
                    this.array_returnname.add(this.visitedReturnList[i2].getProductCategoryName());
                } catch (JSONException err2) {
                    err2.printStackTrace();
                }
            }
            this.ReturnProductAdapter = new VisitDistributor_ReturnAdapter(this.ENTRYVISTDISTRIBUTOR_CONTEXT, this.add_returnName_json, "view", this.returnMrpPriceEnableIndicator);
            this.recycler_return_procut_list.setAdapter(this.ReturnProductAdapter);
                }
                if (this.visitedShopCollectionDetails == null || this.visitedShopCollectionDetails.length <= 0) {
                        } else {
                    this.lyt_collection.setVisibility(View.VISIBLE);
                    this.check_collection.setChecked(true);
                    this.txt_comments.setText("Comments");
                    this.check_visit_only.setChecked(false);
                    this.generalVisitIndicator = "0";
                    for (i = 0; i < this.visitedShopCollectionDetails.length; i++) {

                JSONObject Collection_object = new JSONObject();
                        try {
                    Collection_object.put("pymt_id", this.visitedShopCollectionDetails[i].getPaymentId());
                    // The same converted date goes into the row and into array_paymentDate,
                    // keeping the pair aligned.
                    Collection_object.put("pymt_actual_date", UtilClass.Isodateformater1(this.visitedShopCollectionDetails[i].getPaymentActualDate()));
                    Collection_object.put("pymt_amount", this.visitedShopCollectionDetails[i].getAmount());
                    Collection_object.put("pymt_method", this.visitedShopCollectionDetails[i].getPaymentMethod());
                    Collection_object.put("pymt_comments", "");
                    Collection_object.put("pymt_status_ind", this.visitedShopCollectionDetails[i].getPaymentStatus());
                            if (this.visitedShopCollectionDetails[i].getReferenceNo() != null) {
                                Collection_object.put("pymt_reference_no", this.visitedShopCollectionDetails[i].getReferenceNo());
                            } else {
                                Collection_object.put("pymt_reference_no", "");
                            }
                            if (this.visitedShopCollectionDetails[i].getChequeDate() != null) {
                                Collection_object.put("pymt_cheque_date", UtilClass.Isodateformater1(this.visitedShopCollectionDetails[i].getChequeDate()));
                    } else {
                                Collection_object.put("pymt_cheque_date", "");
                            }

                    // A null bank name removes the key, since JSONObject.put with a null value
                    // drops the mapping.
                    Collection_object.put("pymt_bank_name", this.visitedShopCollectionDetails[i].getBankName());
                    this.collectionJson.put(Collection_object);
                    this.array_paymentMethod.add(this.visitedShopCollectionDetails[i].getPaymentMethod());
                    this.array_paymentDate.add(UtilClass.Isodateformater1(this.visitedShopCollectionDetails[i].getPaymentActualDate()));
                    // The adapter is rebuilt for every row; the one set after the last row is what
                    // the list shows.
                    this.CollectionListAdapter = new CollectionList_OutletVisit_Adapter(this.ENTRYVISTDISTRIBUTOR_CONTEXT, this.collectionJson, "view", "distributorVisit");
                    this.collection_list.setAdapter(this.CollectionListAdapter);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Called by the stock and return adapters for one row; removeKey "return" targets the return
     * list and any other value the stock list. Each choice opens its own confirmation.
     */
    public void removeCurrentStock(int position,final String removeKey){

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Product Action");
        String[] options = {"Remove", "Remove All"};
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0: // "Remove"
                        removeOneProduct(position,removeKey);
                        break;
                    case 1: // "Remove All"
                        removeAllOneProduct(removeKey);
                        break;

                }
            }
        });
        builder.setNegativeButton( Html.fromHtml("<font color='#593D7A'>Cancel</font>"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.create().show();
    }

    /**
     * After YES the row and its name are removed at the same position, so the duplicate check
     * forgets the product, and the total is recomputed with each row rounded as in the add
     * handlers.
     */
    public void removeOneProduct(final int position, final String removeKey){

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(ENTRYVISTDISTRIBUTOR_CONTEXT);
        builder.setTitle( Html.fromHtml("<font color='#FF5722'>Remove Product</font>"));
        builder.setMessage("Do you want to remove this product from the list?");
        builder.setPositiveButton("YES",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if(removeKey.equals("return")) {

                            array_returnname.remove(position);
                            add_returnName_json.remove(position);

                            ReturnProductAdapter = new VisitDistributor_ReturnAdapter(ENTRYVISTDISTRIBUTOR_CONTEXT, add_returnName_json, "",returnMrpPriceEnableIndicator);
                            recycler_return_procut_list.setAdapter(ReturnProductAdapter);

                            int total_value=0;
                            for(int i=0;i<add_returnName_json.length();i++){
                                JSONObject object_total_amt = null;
                                try {
                                    object_total_amt = add_returnName_json.getJSONObject(i);
                                    total_value = total_value + Math.round(Float.parseFloat(object_total_amt.optString("total_amount")));

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                            FormatAmount(txt_total_return_amount,total_value);

                        }else{

                            array_stockname.remove(position);
                            add_stockname_json.remove(position);

                            AdapterStack = new ProductStack_Adapter(ENTRYVISTDISTRIBUTOR_CONTEXT,add_stockname_json,"");
                            stock_list.setAdapter(AdapterStack);

                            int total_value=0;
                            for(int i=0;i<add_stockname_json.length();i++){
                                JSONObject object_total_amt = null;
                                try {
                                    object_total_amt = add_stockname_json.getJSONObject(i);
                                    total_value = total_value +  Math.round(Float.parseFloat(object_total_amt.optString("total_amount")));

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                            FormatAmount(tv_total_curnt_amt,total_value);

                        }

                    }
                });

        builder.setNegativeButton("NO",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        builder.show();
    }


    /**
     * Replaces the chosen array with a new empty one and clears its name list; the total text is
     * set to "" rather than a zero amount.
     */
    public void removeAllOneProduct(final String removeKey){


        android.app.AlertDialog.Builder builder = new  android.app.AlertDialog.Builder(ENTRYVISTDISTRIBUTOR_CONTEXT);
        builder.setTitle( Html.fromHtml("<font color='#532f9c'>Clear All</font>"));
        builder.setMessage("Do you want to remove all product from the list?");
        builder.setPositiveButton("YES",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if(removeKey.equals("return")) {

                            array_returnname.clear();
                            add_returnName_json = new JSONArray();
                            ReturnProductAdapter = new VisitDistributor_ReturnAdapter(ENTRYVISTDISTRIBUTOR_CONTEXT, add_returnName_json, "",returnMrpPriceEnableIndicator);
                            recycler_return_procut_list.setAdapter(ReturnProductAdapter);
                            txt_total_return_amount.setText("");
                            
                        }else{

                            array_stockname.clear();
                            add_stockname_json = new JSONArray();
                            AdapterStack = new ProductStack_Adapter(ENTRYVISTDISTRIBUTOR_CONTEXT,add_stockname_json,"");
                            stock_list.setAdapter(AdapterStack);
                            tv_total_curnt_amt.setText("");
                            
                        }
                    }
                });

        builder.setNegativeButton("NO",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        builder.show();

    }

    /**
     * Called by the row adapters when quantities change; type "return" targets the return list and
     * anything else the stock list. Commas are stripped because totals are summed with
     * Float.parseFloat, so "1,250.50" is stored as "1250.50". Only return rows take the MRP value.
     */
    public void setEnterQty(int position,String unit_qty ,String package_qty,String total_qty,String total_net_weight_qty,String total_amount,String type,String mrp_price_amount){
        if(type.equals("return")){
            JSONObject setAttonjsonObject = null;
            try {
                setAttonjsonObject = add_returnName_json.getJSONObject(position);
                setAttonjsonObject.put("unit_qty", unit_qty);
                setAttonjsonObject.put("package_qty", package_qty);
                setAttonjsonObject.put("total_qty", total_qty);
                setAttonjsonObject.put("total_net_weight", total_net_weight_qty);
                setAttonjsonObject.put("total_amount", total_amount.replace(",", ""));
                setAttonjsonObject.put("mrp_price", mrp_price_amount);
                // getJSONObject returned the stored object itself, so putting it back at the same
                // position keeps the changes above in place.
                add_returnName_json.put(position, setAttonjsonObject);


            } catch (JSONException e) {
                e.printStackTrace();
            }

        }else{

            JSONObject setAttonjsonObject = null;
            try {
                setAttonjsonObject = add_stockname_json.getJSONObject(position);
                setAttonjsonObject.put("unit_qty", unit_qty);
                setAttonjsonObject.put("package_qty", package_qty);
                setAttonjsonObject.put("total_qty", total_qty);
                setAttonjsonObject.put("total_net_weight", total_net_weight_qty);
                setAttonjsonObject.put("total_amount", total_amount.replace(",",""));
                add_stockname_json.put(position, setAttonjsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Posts to the bar's own thread because it is called from doInBackground, which runs off the
     * main thread.
     */
    private void hideProgressBar(final ProgressBar bar) {
        bar.post(new Runnable() {
            @Override
            public void run() {
                bar.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Downloads one image off the main thread and shows it in the given view. A failed or
     * undecodable download passes null, which clears the image.
     *
     * Fetches one image from a URL off the main thread and shows it in the given view; only
     * urls[0] is used. On any failure the result is null, so onPostExecute clears the image.
     */
    private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
        ImageView bmImage;

        public DownloadImageTask(ImageView bmImage) {
            this.bmImage = bmImage;
        }

        protected Bitmap doInBackground(String... urls) {
            String urldisplay = urls[0];
            Bitmap mIcon11 = null;
            try {
                // openStream makes the HTTP request on the background thread; decodeStream returns
                // null when the data is not an image.
                InputStream in = new URL(urldisplay).openStream();
                mIcon11 = BitmapFactory.decodeStream(in);
                hideProgressBar(progressBar);
            } catch (Exception e) {
                Log.e("Error", e.getMessage());
                e.printStackTrace();
                hideProgressBar(progressBar);
            }
            return mIcon11;
        }

        protected void onPostExecute(Bitmap result) {
            // A null bitmap clears the view; the progress bar is hidden again here on the main
            // thread.
            bmImage.setImageBitmap(result);
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Same as DownloadImageTask but tied to progressBar_two, so the two photos hide their own
     * progress bars.
     *
     * Same as DownloadImageTask, but tied to progressBar_two.
     */
    private class DownloadImageTask_two extends AsyncTask<String, Void, Bitmap> {
        ImageView bmImage;

        public DownloadImageTask_two(ImageView bmImage) {
            this.bmImage = bmImage;
        }

        protected Bitmap doInBackground(String... urls) {
            String urldisplay = urls[0];
            Bitmap mIcon11 = null;
            try {
                InputStream in = new URL(urldisplay).openStream();
                mIcon11 = BitmapFactory.decodeStream(in);
                hideProgressBar(progressBar_two);
            } catch (Exception e) {
                Log.e("Error", e.getMessage());
                e.printStackTrace();
                hideProgressBar(progressBar_two);
            }
            return mIcon11;
        }

        protected void onPostExecute(Bitmap result) {
            bmImage.setImageBitmap(result);
            progressBar_two.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * In view mode it fills the comments, photos, address and purpose flag from element 0 of the
     * visit details and info, so both arrays must be loaded. In create mode it fills the address
     * and location names from the distributor master and applies the mandatory check.
     */
    public void viewresponsevalues(){
        if(selectedkey.equals("view")) {
            if(visited_dis_details[0].getVsdis_comments()!=null && !visited_dis_details[0].getVsdis_comments().trim().equals("")) {
                etxt_complaince.setText(visited_dis_details[0].getVsdis_comments());
            }else{
                etxt_complaince.setText("");
            }
            // The gallery name is "" when the company name is null.
            String comp_name="";
            if(visited_dis_info[0].getVsdis_info_comp_name()!=null){
                comp_name=visited_dis_info[0].getVsdis_info_comp_name();
            }

            // A download starts only for a non-blank URL and shows its own progress bar; the same
            // URL is added to the gallery lists.
            if(visited_dis_details[0].getVsdis_photo_one()!=null && !visited_dis_details[0].getVsdis_photo_one().trim().equals("")) {
                img_shopphoto1.setImageDrawable(null);
                progressBar.setVisibility(View.VISIBLE);
                new DownloadImageTask(img_shopphoto1)
                        .execute(visited_dis_details[0].getVsdis_photo_one());
                gallery_img_array.add(visited_dis_details[0].getVsdis_photo_one());
                gallery_img_name_array.add(comp_name);
                gallery_lat_array.add(visited_dis_details[0].getVsdis_lat());
                gallery_long_array.add(visited_dis_details[0].getVsdis_long());
                // An empty date is still added when the visit date is missing, so
                // gallery_img_vdate_array stays the same length as gallery_img_array for the loop
                // below.
                if(visited_dis_details[0].getVsdis_visit_date()!=null){
                    if(!visited_dis_details[0].getVsdis_visit_date().equals("")){
                        gallery_img_vdate_array.add(UtilClass.IsodateformaterFullDateTime(visited_dis_details[0].getVsdis_visit_date()));
                    }else{
                        gallery_img_vdate_array.add("");
                    }
                }else{
                    gallery_img_vdate_array.add("");
                }

            }
            if(visited_dis_details[0].getVsdis_photo_two()!=null && !visited_dis_details[0].getVsdis_photo_two().trim().equals("")) {
                img_shopphoto2.setImageDrawable(null);
                progressBar_two.setVisibility(View.VISIBLE);
                new DownloadImageTask_two(img_shopphoto2)
                        .execute(visited_dis_details[0].getVsdis_photo_two());
                gallery_img_array.add(visited_dis_details[0].getVsdis_photo_two());
                gallery_img_name_array.add(comp_name);
                gallery_lat_array.add(visited_dis_details[0].getVsdis_lat());
                gallery_long_array.add(visited_dis_details[0].getVsdis_long());
                if(visited_dis_details[0].getVsdis_visit_date()!=null){
                    if(!visited_dis_details[0].getVsdis_visit_date().equals("")){
                        gallery_img_vdate_array.add(UtilClass.IsodateformaterFullDateTime(visited_dis_details[0].getVsdis_visit_date()));
                    }else{
                        gallery_img_vdate_array.add("");
                    }
                }else{
                    gallery_img_vdate_array.add("");
                }

            }
            if(visited_dis_info[0].getVsdis_info_address()!=null ){
                tv_dis_address.setText(visited_dis_info[0].getVsdis_info_address());
            }else{
                tv_dis_address.setText("-");
            }
            // One ImageModel per gallery entry is appended to data, which the photo click handlers
            // pass to the viewer.
            if(gallery_img_array.size()>0) {
                for (int i = 0; i < gallery_img_array.size(); i++) {
                    ImageModel imageModel = new ImageModel();
                    imageModel.setName(gallery_img_name_array.get(i));
                    imageModel.setUrl(gallery_img_array.get(i));
                    imageModel.setDatetime(gallery_img_vdate_array.get(i));
                    imageModel.setAddress_lat(gallery_lat_array.get(i));
                    imageModel.setAddress_long(gallery_long_array.get(i));
                    data.add(imageModel);
                }
            }
            // The location line needs all three names; if any is null it shows "-".
            if( visited_dis_details[0].getDistributor_visit_state_name()!=null && visited_dis_details[0].getDistributor_visit_market_name()!=null &&  visited_dis_details[0].getDistributor_visit_zone_name()!=null ) {
                tv_state_market_zone.setText(visited_dis_details[0].getDistributor_visit_state_name()+" > "+visited_dis_details[0].getDistributor_visit_market_name()+" > "+visited_dis_details[0].getDistributor_visit_zone_name());
            }else{
                tv_state_market_zone.setText("-");
            }
            if( visited_dis_details[0].getGeneralVisitIndicator()!=null && !visited_dis_details[0].getGeneralVisitIndicator().equals("") ) {
                // "1" marks a visit-only entry: the other purposes are unticked and comments
                // become required. Any other value clears visit-only.
                if(visited_dis_details[0].getGeneralVisitIndicator().equals("1")) {
                    check_currentstock.setChecked(false);
                    check_visit_only.setChecked(true);
                    check_collection.setChecked(false);
                    check_return.setChecked(false);
                    lyt_stock_layout.setVisibility(View.GONE);
                    txt_comments.setText("Comments *");
                    generalVisitIndicator ="1";
                    isdistri_distributiontype=true;
                }else{
                    check_visit_only.setChecked(false);
                    txt_comments.setText("Comments");
                    generalVisitIndicator ="0";
                    isdistri_distributiontype=false;
                }
            }else{
                check_visit_only.setChecked(false);
                txt_comments.setText("Comments");
                generalVisitIndicator ="0";
                isdistri_distributiontype=false;
            }

        }else{

            if( MDistributorDetailsView[0].getMdistri_state_name()!=null && MDistributorDetailsView[0].getMdistri_market_name()!=null &&  MDistributorDetailsView[0].getMdistri_zone_name()!=null ) {
                tv_state_market_zone.setText(MDistributorDetailsView[0].getMdistri_state_name()+" > "+MDistributorDetailsView[0].getMdistri_market_name()+" > "+MDistributorDetailsView[0].getMdistri_zone_name());
            }else{
                tv_state_market_zone.setText("-");
            }
            if(MDistributorDetailsView[0].getMdistri_address()!=null ){
                tv_dis_address.setText(MDistributorDetailsView[0].getMdistri_address());
            }else{
                tv_dis_address.setText("-");
            }

            // "0" and a blank indicator both block submit and show the update prompt at once; any
            // other value allows submit.
            if(MDistributorDetailsView[0].getMdistri_mandatory_ind()!=null && !MDistributorDetailsView[0].getMdistri_mandatory_ind().equals("")){
                str_mandatory_ind=MDistributorDetailsView[0].getMdistri_mandatory_ind();
                if(str_mandatory_ind.equals( "0")) {
                    mandatory_alertmsg();
                    isdistri_mandatory_ind=false;
                }else{
                    isdistri_mandatory_ind=true;
                }
            }else{
                isdistri_mandatory_ind=false;
                mandatory_alertmsg();
            }
          
        }

    }
    /**
     * Shown before every capture; OK runs the permission check and then the camera. Setting
     * iscamera_selection to false keeps onResume from checking the mandatory flag again when the
     * camera returns.
     */
    public void photo_alertmsg(){
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(ENTRYVISTDISTRIBUTOR_CONTEXT);
        builder.setTitle(Html.fromHtml("<font color='#532f9c'>Only Products Photo</font>"));
        builder.setMessage("Please take only products photo. Distributor office photo is not required.");
        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        checkpermissioncamera();
                        iscamera_selection=false;
                    }
                });

        builder.show();
    }

    /**
     * UPDATE opens the distributor master screen and sets iscamera_selection, so onResume checks
     * the mandatory indicator again when the user comes back while STATUS is Online.
     */
    public void mandatory_alertmsg(){
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(ENTRYVISTDISTRIBUTOR_CONTEXT);
        builder.setTitle(Html.fromHtml("<font color='#532f9c'>Update Distributor Details</font>"));
        builder.setMessage("Please update distributor details before entering visit details.");
        builder.setPositiveButton("UPDATE",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if(!distributor_id.equals("")){
                            Intent i = new Intent(ENTRYVISTDISTRIBUTOR_CONTEXT, Add_DistributorShop_Activity.class);
                            i.putExtra("selected_distributor_id",distributor_id);
                            i.putExtra("key","view");
                            startActivity(i);
                            iscamera_selection=true;
                        }else{
                            toastmessage("Please Select Distributor Name");
                        }

                    }
                });

        builder.show();
    }
    public void checkpermissioncamera(){
        // Below SDK 23 the camera opens without a permission check. From 23 on, CAMERA is
        // requested first if it is not already granted.
        if ( Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            cameraOpen();
        }
        else {
            // Activity.checkSelfPermission exists from API 23, which the version test above
            // ensures before this call.
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, MY_CAMERA_PERMISSION_CODE);
            } else {
                cameraOpen();
            }
        }

    }

    /**
     * Only MY_CAMERA_PERMISSION_CODE is acted on; other request codes go only to the super call. A
     * grant opens the camera straight away.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_CAMERA_PERMISSION_CODE) {
            // an interrupted request delivers no results
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                toastmessage("camera permission granted");
                cameraOpen();
            } else {
                toastmessage("camera permission denied");
            }
        }
    }


    /**
     * Creates an empty .jpg in the app's external pictures folder, shares it through the
     * FileProvider and asks the camera to write the full image there; the result arrives in
     * cameraActivityResultLauncher. If the file cannot be created, the camera is not launched.
     */
    public void cameraOpen(){
        String imageFileName = "distributorvisitphoto" + generator_image.nextInt(10000);
        File storageDir = getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        try {
            imageFilePath = File.createTempFile(imageFileName,".jpg", storageDir);
            photoPath = imageFilePath.getAbsolutePath();
            // The authority must match the FileProvider declared for the app, or getUriForFile
            // throws.
            Uri imageUri = FileProvider.getUriForFile(ENTRYVISTDISTRIBUTOR_CONTEXT, "com.jalvelor.salesforceapp.fileprovider", imageFilePath);
            Intent imageintent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            imageintent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            cameraActivityResultLauncher.launch(imageintent);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends the current imageFilePath and writes the whole list back to the "storeimageFilePath"
     * preference; the File is stored as its path text when the array is turned into a string.
     */
    private void saveFileImagePath() {
        JSONObject jsonObjectImageFilePath = new JSONObject();
        try {
            jsonObjectImageFilePath.put("imageFilePath", imageFilePath);
            array_storeImageFilePath.put(jsonObjectImageFilePath);
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("storeimageFilePath", String.valueOf(array_storeImageFilePath));
            editor.apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Compresses the bitmap into a memory stream, inserts the bitmap into the shared image store
     * with the title "Title", and returns a Uri parsed from the text MediaStore gives back.
     */
    private Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Locks the form for viewing: the fields stop taking focus, purposes cannot be toggled and the
     * add rows are hidden. The edit icon appears only when the visit date equals today's
     * dd-MM-yyyy date and the visit belongs to the signed-in employee.
     */
    public void noteditabletextviewtext() {
        etxt_complaince.setFocusableInTouchMode(false);
        distri_search_txt.setFocusableInTouchMode(false);
         etxt_complaince.setTextColor(Color.GRAY);
         distri_search_txt.setTextColor(Color.GRAY);

        img_edit_visit_dis.setVisibility(View.VISIBLE);
        tv_header_visit_dis.setText("Distributor Visit Details");

        lyt_visit_distr_lyt.setVisibility(View.GONE);

        etxt_complaince.setCursorVisible(false);
        distri_search_txt.setCursorVisible(false);

        check_currentstock.setEnabled(false);
        check_visit_only.setEnabled(false);
        check_collection.setEnabled(false);
        check_return.setEnabled(false);

        // For example, a visit dated today by the same emp_id shows the icon, while an older visit
        // or another employee's visit does not.
        if (selectedvisitdate != null && selectedvisitdate.equals(str_current_date) &&  emp_id!=null && emp_id.equals(selected_visited_emp_id)){
            img_edit_visit_dis.setVisibility(View.VISIBLE);
            lyt_visit_distr_lyt.setVisibility(View.GONE);
        }
        else{
            img_edit_visit_dis.setVisibility(View.GONE);
            lyt_visit_distr_lyt.setVisibility(View.GONE);
        }
        img_edit_action.setBackgroundResource(R.drawable.ic_view_eye);

        lyt_collection_fields.setVisibility(View.GONE);
        lyt_return_product_count.setVisibility(View.GONE);
        lyt_stock_product_count.setVisibility(View.GONE);
    }

    /**
     * Unlocks the comments and purposes and rebuilds all three adapters in mode "" so their rows
     * can be edited; the distributor field stays locked.
     */
    public void editabletextfieldsviewtext(){

        tv_header_visit_dis.setText("Update Distributor Visit");

        etxt_complaince.setFocusableInTouchMode(true);
         etxt_complaince.setTextColor(Color.BLACK);

        etxt_complaince.setCursorVisible(true);

        AdapterStack = new ProductStack_Adapter(ENTRYVISTDISTRIBUTOR_CONTEXT, add_stockname_json,"");
        stock_list.setAdapter(AdapterStack);

        img_edit_action.setBackgroundResource(R.drawable.ic_edit_icon_visit);

        check_currentstock.setEnabled(true);
        check_visit_only.setEnabled(true);
        check_collection.setEnabled(true);
        check_return.setEnabled(true);

        CollectionListAdapter = new CollectionList_OutletVisit_Adapter(ENTRYVISTDISTRIBUTOR_CONTEXT, collectionJson,"","distributorVisit");
        collection_list.setAdapter(CollectionListAdapter);

        ReturnProductAdapter = new VisitDistributor_ReturnAdapter(ENTRYVISTDISTRIBUTOR_CONTEXT, add_returnName_json,"",returnMrpPriceEnableIndicator);
        recycler_return_procut_list.setAdapter(ReturnProductAdapter);

        lyt_collection_fields.setVisibility(View.VISIBLE);
        lyt_return_product_count.setVisibility(View.VISIBLE);
        lyt_stock_product_count.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the two photo labels, using "Photo 1" and "Photo 2" when none are configured, and
     * applies the photo count setting. "2" shows both slots, "1" hides the second but keeps its
     * space, a null setting shows both, and any other value hides the row and turns off the photo
     * requirement.
     */
    private void photoHeaderTitle() {
        if (photo1Text != null && !photo1Text.trim().equals("")) {
            txt_photo1_name.setText(photo1Text);
        } else {
            txt_photo1_name.setText("Photo 1");
        }
        if (photo2Text != null && !photo2Text.trim().equals("")) {
            txt_photo2_name.setText(photo2Text);
        } else {
            txt_photo2_name.setText("Photo 2");
        }
        isPhotoEnable = true;
        if (visitPhotoEnableIndicator != null) {
            if (visitPhotoEnableIndicator.trim().equals("2")) {
                lyt_visit_photo_lyt.setVisibility(View.VISIBLE);
            } else if (visitPhotoEnableIndicator.trim().equals("1")) {
                lyt_visit_photo_lyt.setVisibility(View.VISIBLE);
                txt_photo2_name.setVisibility(View.INVISIBLE);
                img_shopphoto2.setVisibility(View.INVISIBLE);
            } else {
                lyt_visit_photo_lyt.setVisibility(View.INVISIBLE);
                isPhotoEnable = false;
            }
        } else {
            lyt_visit_photo_lyt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Wires both date texts to pickers. The payment picker opens at the date already shown, or at
     * today when none is shown or it cannot be parsed, and cannot go past today; the cheque picker
     * opens at the payment date and has no upper limit.
     */
    private void CollectionsDatePickers() {

        txt_payment_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String dateSt = txt_payment_date.getText().toString();
                Date convertedDate = new Date();
                try {
                    convertedDate = dateFormat.parse(dateSt);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                Calendar cal = Calendar.getInstance();
                cal.setTime(convertedDate);
                DatePickerDialog startTime = new DatePickerDialog(ENTRYVISTDISTRIBUTOR_CONTEXT,
                        DatePickeStartDate, cal.get(Calendar.YEAR),cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH));
                // Keeps a tap outside the dialog from closing the picker.
                startTime.setCanceledOnTouchOutside(false);
                // setMaxDate takes milliseconds, so today is the last day that can be picked.
                startTime.getDatePicker().setMaxDate(new Date().getTime());
                startTime.show();
            }
        });

        DatePickeStartDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                startCalendar.set(Calendar.YEAR, year);
                startCalendar.set(Calendar.MONTH, monthOfYear);
                startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Date strStartDate = startCalendar.getTime();
                // The text shows dd-MM-yyyy while strPaymentDate keeps yyyy-MM-dd for the payment
                // row and the same-date check.
                String date24 = dateFormat.format(strStartDate);
                txt_payment_date.setText(date24);
                strPaymentDate = dateFormat_Date.format(strStartDate);
            }

        };

        txt_cheque_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cheque picker starts from the payment date text, not from any earlier cheque
                // date.
                String dateSt = txt_payment_date.getText().toString();
                Date convertedDate = new Date();
                try {
                    convertedDate = dateFormat.parse(dateSt);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Calendar cal = Calendar.getInstance();
                cal.setTime(convertedDate);
                DatePickerDialog startTime = new DatePickerDialog(ENTRYVISTDISTRIBUTOR_CONTEXT,
                        DatePickerChequeDate, cal.get(Calendar.YEAR),cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH));
                startTime.setCanceledOnTouchOutside(false);
                startTime.getDatePicker();
                startTime.show();
            }
        });

        DatePickerChequeDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                startCalendar.set(Calendar.YEAR, year);
                startCalendar.set(Calendar.MONTH, monthOfYear);
                startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Date strStartDate = startCalendar.getTime();
                String date24 = dateFormat.format(strStartDate);
                txt_cheque_date.setText(date24);
                strChequeDate = dateFormat_Date.format(strStartDate);
            }

        };
    }

    /**
     * Resets every string and flag to its empty default so handlers can call equals without null
     * checks, and sets up the date pickers, the return and collection list layouts and the return
     * type spinner. It must run before pageDefaultActivity, which overwrites some of these values
     * from the user details.
     */
    public void emptystringvalues(){
        distributor_id = ""; distributor_name = ""; encodedBase64Image_One = ""; encodedBase64Image_Two = ""; str_alertmsg ="";
        Str_updatevalues = "";
        str_current_date = ""; selectedvisitdate = "";
        str_auto_selected_key = ""; gps_provider = "";
        str_auto_search_view="";str_auto_search_view1="";str_distr_visited_id = ""; generalVisitIndicator = "0"; returnProductType = returnProductTypeList[0]; strPaymentMethod = "Cash";
        strPaymentDate = ""; strChequeDate = ""; adminIndicator = ""; offlineFeatureEnableIndicator = ""; distributorContactNumber = ""; photoPath1 = ""; photoPath2 = ""; unique_ID = ""; emp_name = ""; employeeDesignation = "";
        accuracy_gps="";accuracy_gps_lat="";accuracy_gps_long="";accuracy_network="";accuracy_network_lat="";accuracy_network_long="";
        str_mobile_type = ""; str_latlong_array_count = ""; str_pro_stock_id = ""; str_pro_stock_name = ""; str_pro_stock_cat_id = "";
        str_pro_stock_cat_name = ""; str_prod_stock_cate_name=""; str_product_bill_pri = ""; str_emp_login_state_id = "";
        // iscamera_selection and isdistri_mandatory_ind both start true, so submit is allowed
        // until a mandatory indicator says otherwise; the "0.0" coordinates stand for no stored
        // distributor location.
        str_emp_login_state_name = ""; str_mandatory_ind = ""; iscamera_selection = isdistri_mandatory_ind = true; str_distr_visited_id = "";str_photo_cap_error_msg = "";str_ClientMaster_Lat = "0.0"; str_ClientMaster_Long = "0.0";
        photoUpdatedIndicator1 = "1"; photoUpdatedIndicator2 = "1";
        returnMrpPriceEnableIndicator = "";
        // CollectionsDatePickers attaches listeners to the date texts, so the views must already
        // be bound, which onCreate does before calling this method.
        CollectionsDatePickers();

        LinearLayoutManager layoutManager_return = new LinearLayoutManager(ENTRYVISTDISTRIBUTOR_CONTEXT);
        layoutManager_return.setOrientation(RecyclerView.VERTICAL);
        recycler_return_procut_list.setLayoutManager(layoutManager_return);
        recycler_return_procut_list.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager_collection = new LinearLayoutManager(ENTRYVISTDISTRIBUTOR_CONTEXT);
        layoutManager_collection.setOrientation(RecyclerView.VERTICAL);
        collection_list.setLayoutManager(layoutManager_collection);
        collection_list.setNestedScrollingEnabled(false);
        productTypeAdapter = new ArrayAdapter(this,
                android.R.layout.simple_spinner_item, returnProductTypeList);
        productTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_product_type.setAdapter(productTypeAdapter);

    }

    /**
     * In create or edit mode, back asks for confirmation and, on YES, clears the load-status
     * preference before closing; in view mode it closes at once.
     */
    @Override
    public void onBackPressed() {
        if(Str_updatevalues.equals("updatevalues")){
            android.app.AlertDialog.Builder exitalert = new android.app.AlertDialog.Builder(ENTRYVISTDISTRIBUTOR_CONTEXT);
            exitalert.setTitle(Html.fromHtml("<font color='#532f9c'>Exit Alert</font>"));
            exitalert.setMessage("Are you sure want to exit this page?");
            exitalert.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    UtilClass.savePreferences(ENTRYVISTDISTRIBUTOR_CONTEXT,"visit_distr_loadstatus","");
                    finish();
                }
            });
            exitalert.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                }
            });

            exitalert.show();
        }
        else{
            super.onBackPressed();
        }
    }

    /**
     * Requests fine location only when neither fine nor coarse location is granted; with either
     * one granted it starts GoogleService.
     */
    public void getLocation_1(){
        if (ContextCompat.checkSelfPermission(ENTRYVISTDISTRIBUTOR_CONTEXT, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(ENTRYVISTDISTRIBUTOR_CONTEXT, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
        {
            ActivityCompat.requestPermissions(ENTRYVISTDISTRIBUTOR_CONTEXT, new String[] { Manifest.permission.ACCESS_FINE_LOCATION }, 1);
        }
        else
        {
            startService(new Intent(ENTRYVISTDISTRIBUTOR_CONTEXT, GoogleService.class));
        }
    }

    /**
     * Deletes every photo file listed in the "storeimageFilePath" preference; when nothing is
     * stored, the empty text fails to parse and the catch leaves everything as it is.
     */
    public void deletelocalsaveimageuri() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        String storimage_uri = preferences.getString("storeimageFilePath", "");
        try {
            JSONArray Selected_Outlet_Imgjsonarray = new JSONArray(storimage_uri);
            if (Selected_Outlet_Imgjsonarray.length() > 0) {
                for (int k = 0; k < Selected_Outlet_Imgjsonarray.length(); k++) {
                    JSONObject explrObject_filePath = Selected_Outlet_Imgjsonarray.getJSONObject(k);
                    String get_imgpath = explrObject_filePath.getString("imageFilePath");
                    if (get_imgpath != null) {
                        File imgfile = new File(get_imgpath);
                        if (imgfile.exists()) {
                            imgfile.delete();
                        }
                    }
                }
                UtilClass.clearPreferences(ENTRYVISTDISTRIBUTOR_CONTEXT, "storeimageuri");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the stored location points and keeps three best fixes, best meaning the smallest
     * accuracy value: one over all points, one over gps points and one over the rest, which count
     * as network. For example, accuracies 25, 12 and 40 pick the point with 12.
     */
    public void getCurrentLocation() {

        SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // When no list is stored, the default text is not JSON, so parsing fails, the overall fix
        // keeps its previous value and the last-known fallback below applies.
        String loc_currentDate_list_string = sharedpreferences.getString("locationlist", "default value");

        JSONArray loc_currentDate_list_Json_Array = new JSONArray();
        Float float1 = 0.0f;
        Float float2 = 0.0f;
        // Best accuracy over all points, kept apart from the gps and network values
        Float float3 = 0.0f;
        JSONArray jsonArray_network = new JSONArray();
        JSONArray jsonArray_gps = new JSONArray();
        String provider;
        try {
            // Creating json passing string as parameter
            loc_currentDate_list_Json_Array = new JSONArray(loc_currentDate_list_string);
            str_latlong_array_count = String.valueOf(loc_currentDate_list_Json_Array.length());


            if (loc_currentDate_list_Json_Array.length() > 0) {
                // Traversing through all the items in the list
                for (int i = 0; i < loc_currentDate_list_Json_Array.length(); i++) {
                    // Getting object of given index
                    JSONObject loc_jsonDateObject = loc_currentDate_list_Json_Array.getJSONObject(i);
                    provider = loc_jsonDateObject.getString("provider");
                    // The first point seeds the best accuracy; a later point replaces it only when
                    // strictly smaller, so ties keep the earlier point.
                    if (i == 0) {
                        accuracy_lat = loc_jsonDateObject.getString("latitude");
                        accuracy_long = loc_jsonDateObject.getString("longitude");
                        float3 = Float.parseFloat(loc_jsonDateObject.getString("accuracy"));

                    } else {
                        if (Float.parseFloat(loc_jsonDateObject.getString("accuracy")) < float3) {
                            float3 = Float.parseFloat(loc_jsonDateObject.getString("accuracy"));
                            accuracy_lat = loc_jsonDateObject.getString("latitude");
                            accuracy_long = loc_jsonDateObject.getString("longitude");
                        }
                    }
                    // Any provider other than "gps" is grouped with the network points.
                    if (provider.equals("gps")) {
                        jsonArray_gps.put(loc_jsonDateObject);
                    } else {
                        jsonArray_network.put(loc_jsonDateObject);
                    }
                }


            } else {
                // An empty list sets the overall fix to "0.0", which triggers the last-known
                // fallback below.
                accuracy_lat = "0.0";
                accuracy_long = "0.0";
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (jsonArray_gps.length() > 0) {
            for (int i = 0; i < jsonArray_gps.length(); i++) {
                try {
                    JSONObject loc_jsonDateObject_gps = jsonArray_gps.getJSONObject(i);
                    if (i == 0) {
                        float1 = Float.parseFloat(loc_jsonDateObject_gps.getString("accuracy"));
                        accuracy_gps_lat = loc_jsonDateObject_gps.getString("latitude");
                        accuracy_gps_long = loc_jsonDateObject_gps.getString("longitude");
                        accuracy_gps = String.valueOf(float1);

                    } else {
                        if (Float.parseFloat(loc_jsonDateObject_gps.getString("accuracy")) < float1) {
                            float1 = Float.parseFloat(loc_jsonDateObject_gps.getString("accuracy"));
                            accuracy_gps_lat = loc_jsonDateObject_gps.getString("latitude");
                            accuracy_gps_long = loc_jsonDateObject_gps.getString("longitude");
                            accuracy_gps = String.valueOf(float1);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // With no gps points the gps fix is "0" and its accuracy "0.0"; the network values
            // follow the same rule.
            accuracy_gps_lat = "0";
            accuracy_gps_long = "0";
            accuracy_gps = String.valueOf(float1);
        }

        if (jsonArray_network.length() > 0) {
            for (int i = 0; i < jsonArray_network.length(); i++) {
                try {
                    JSONObject loc_jsonDateObject_network = jsonArray_network.getJSONObject(i);
                    if (i == 0) {
                        float2 = Float.parseFloat(loc_jsonDateObject_network.getString("accuracy"));
                        accuracy_network_lat = loc_jsonDateObject_network.getString("latitude");
                        accuracy_network_long = loc_jsonDateObject_network.getString("longitude");
                        accuracy_network = String.valueOf(float2);

                    } else {
                        if (Float.parseFloat(loc_jsonDateObject_network.getString("accuracy")) < float2) {
                            float2 = Float.parseFloat(loc_jsonDateObject_network.getString("accuracy"));
                            accuracy_network_lat = loc_jsonDateObject_network.getString("latitude");
                            accuracy_network_long = loc_jsonDateObject_network.getString("longitude");
                            accuracy_network = String.valueOf(float2);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            accuracy_network_lat = "0";
            accuracy_network_long = "0";
            accuracy_network = String.valueOf(float2);
        }
        // Falls back to the values stored under last_known_location_lat and
        // last_known_location_lng; when none are stored, both become "".
        if (accuracy_lat == null || accuracy_lat.equals("0.0")) {
            accuracy_lat = sharedpreferences.getString("last_known_location_lat", "");
            accuracy_long = sharedpreferences.getString("last_known_location_lng", "");
        }

    }

    /**
     * Hides the keyboard from the field that made the last pick, chosen by str_auto_selected_key;
     * any other key leaves the keyboard as it is.
     */
    public void hidekeyBoard() {

        if (str_auto_selected_key.equals("productselected")) {
            //  For Product Search keyboard hided
            InputMethodManager imm = (InputMethodManager) ENTRYVISTDISTRIBUTOR_CONTEXT.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(stock_search_txt.getWindowToken(), 0);
        } else if (str_auto_selected_key.equals("distributorselected")) {
            //  For Distributor Search keyboard hided
            InputMethodManager imm = (InputMethodManager) ENTRYVISTDISTRIBUTOR_CONTEXT.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(distri_search_txt.getWindowToken(), 0);
        } else if (str_auto_selected_key.equals("returnselection")) {
            //  For Return Product Search keyboard hided
            InputMethodManager imm = (InputMethodManager) ENTRYVISTDISTRIBUTOR_CONTEXT.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(auto_return_product_search.getWindowToken(), 0);
        }
    }

    /**
     * Shows the message in the app's own toast layout for the long duration.
     */
    public void toastmessage(String message) {

        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity, (ViewGroup) findViewById(R.id.toast_layout_root));
        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(message);
        Toast toast = new Toast(ENTRYVISTDISTRIBUTOR_CONTEXT);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();

    }

    /**
     * Only the default view state is saved; on recreation onCreate rebuilds the lists and flags
     * from the intent and the stored data.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * On returning to a screen where a distributor is chosen, the mandatory indicator is read
     * again only if the last prompt opened the distributor screen and STATUS is Online.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!distributor_id.equals("")) {
            if (iscamera_selection && networkIsOnline) {
                distributorviewlAPIMandatoryCall();
            }
        }
    }

    //**************************** builds the visit record and adds or updates it in the local database ******************

    private void offlineDataBaseAddUpdate(String addUpdate) {
        // Builds the full visit record and inserts it (add) or replaces it (update) in the local
        // table, then starts a background sync when the device is online. Besides the request
        // fields, the record stores the shown address, the location line, the contact number and
        // the distributor coordinates, which OfflineDistributorVisitView reads back.
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {

            if (addUpdate.equals("add")) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String currentDateandTime = sdf.format(new Date());
                // The local id joins comp_id, user_id and emp_id with the save time; for example
                // "C1", "U7" and "E3" give "C1U7E3_" followed by the time.
                unique_ID = comp_id + user_id + emp_id + "_" + currentDateandTime;
                jsonObject.put("mobile_unique_trans_id", unique_ID);
                jsonObject.put("dist_visit_dt", currentDateandTime);
                // Added records always get offline_req_key "a" and photo indicators "0".
                jsonObject.put("offline_req_key", "a");
                jsonObject.put("visit_photo_path1_ind", "0");
                jsonObject.put("visit_photo_path2_ind", "0");
                jsonObject.put("visit_updated_dt", currentDateandTime);
            } else {
                // For an update, every stored row is scanned, and a row whose local id or server
                // visit id equals selected_visited_id decides the key. It is "u" with isUpdated
                // "yes" when user_status is "1" or the row was already updated, and "a" with
                // isUpdated "no" otherwise; with no matching row neither key is written.
                Cursor cs = dataBaseDistributorVisit.getDataDistributorVisit();

                while (cs.moveToNext()) {
                    if (selected_visited_id.equals(cs.getString(cs.getColumnIndex("mobile_unique_trans_id"))) || selected_visited_id.equals(cs.getString(cs.getColumnIndex("visit_id")))) {
                        if (cs.getString(cs.getColumnIndex("user_status")).equals("1") || cs.getString(cs.getColumnIndex("isUpdated")).equals("yes")) {
                            jsonObject.put("offline_req_key", "u");
                            jsonObject.put("isUpdated", "yes");
                        } else {
                            jsonObject.put("offline_req_key", "a");
                            jsonObject.put("isUpdated", "no");
                        }
                    }
                }
                // The update keeps selected_visited_id as the record's local id and writes the
                // current photo indicators: "0" for a slot captured in this session and "1"
                // otherwise.
                jsonObject.put("mobile_unique_trans_id", selected_visited_id);
                jsonObject.put("visit_photo_path1_ind", photoUpdatedIndicator1);
                jsonObject.put("visit_photo_path2_ind", photoUpdatedIndicator2);
                jsonObject.put("visit_updated_dt", UtilClass.CurrentDateTime("yyyy-MM-dd HH:mm:ss"));
            }
            jsonObject.put("user_id", user_id);
            jsonObject.put("emp_id", emp_id);
            jsonObject.put("emp_designation", employeeDesignation);
            jsonObject.put("comp_id", comp_id);
            jsonObject.put("emp_name", emp_name);
            jsonObject.put("distributor_state_market_zone", tv_state_market_zone.getText().toString().trim());
            jsonObject.put("distributor_address", tv_dis_address.getText().toString().trim());
            jsonObject.put("distributor_contact", distributorContactNumber);
            jsonObject.put("master_lat", str_ClientMaster_Lat);
            jsonObject.put("master_long", str_ClientMaster_Long);
            jsonObject.put("visit_distributor_id", distributor_id);
            jsonObject.put("visit_distributor_name", distributor_name);
            jsonObject.put("dist_last_order_date", "");
            jsonObject.put("dist_last_delivery_dt", "");
            // Comments are trimmed and stripped of apostrophes before they are stored.
            jsonObject.put("dist_comments", etxt_complaince.getText().toString().trim().replace("'", ""));
            jsonObject.put("dist_lat", accuracy_lat);
            jsonObject.put("dist_long", accuracy_long);
            jsonObject.put("visit_photo_path1", photoPath1);
            jsonObject.put("visit_photo_path2", photoPath2);
            jsonObject.put("visit_gps_lat", accuracy_gps_lat);
            jsonObject.put("visit_gps_long", accuracy_gps_long);
            jsonObject.put("visit_gps_accuracy", accuracy_gps);
            jsonObject.put("visit_network_lat", accuracy_network_lat);
            jsonObject.put("visit_network_long", accuracy_network_long);
            jsonObject.put("visit_network_accuracy", accuracy_network);
            jsonObject.put("visit_total_loc_points", str_latlong_array_count);
            jsonObject.put("visit_mobile_type", str_mobile_type);
            jsonObject.put("general_visit_ind", generalVisitIndicator);

            JSONArray stockJArray = new JSONArray();
            for (int stockarray = 0; stockarray < add_stockname_json.length(); stockarray++) {
                JSONObject compObjects = add_stockname_json.getJSONObject(stockarray);
                if (!compObjects.optString("total_qty").equals("") && !compObjects.optString("total_qty").equals("0"))
                    stockJArray.put(compObjects);
            }
            jsonObject.put("dist_stock_list", stockJArray);

            JSONArray returnJArray = new JSONArray();
            int return_total_amount = 0;
            for (int stockarray = 0; stockarray < add_returnName_json.length(); stockarray++) {
                JSONObject compObjects = add_returnName_json.getJSONObject(stockarray);
                if (!compObjects.optString("total_qty").equals("") && !compObjects.optString("total_qty").equals("0"))
                    returnJArray.put(compObjects);
                if (!compObjects.optString("total_amount").trim().equals("")) {
                    return_total_amount += Math.round(Float.parseFloat(compObjects.optString("total_amount")));
                }
            }
            jsonObject.put("dist_return_list", returnJArray);
            jsonObject.put("dist_return_value", return_total_amount);

            int collection_total_amount = 0;

            if (check_collection.isChecked()) {
                for (int i = 0; i < collectionJson.length(); i++) {
                    JSONObject jobj = collectionJson.getJSONObject(i);
                    if (!jobj.optString("pymt_amount").trim().equals("")) {
                        collection_total_amount += Math.round(Float.parseFloat(jobj.optString("pymt_amount")));
                    }
                }
            } else {
                collectionJson = new JSONArray();
            }
            jsonObject.put("collection_list", collectionJson);
            jsonObject.put("collection_value", collection_total_amount);

            jsonObject.put("battery_percentage",UtilClass.mobileBatteryPersentage(ENTRYVISTDISTRIBUTOR_CONTEXT));
            jsonArray.put(jsonObject);

            boolean status = false;
            if (addUpdate.equals("add")) {
                dataBaseDistributorVisit = new DB_DistributorVisit(ENTRYVISTDISTRIBUTOR_CONTEXT);
                status = dataBaseDistributorVisit.insertAddDistributorVisit(jsonArray);
                if (status) {
                    // The kept visit names this screen's photo files until it is synced, so the
                    // next form's cleanup (deletelocalsaveimageuri) must no longer list them.
                    UtilClass.clearPreferences(ENTRYVISTDISTRIBUTOR_CONTEXT, "storeimageFilePath");
                    UtilClass.savePreferences(ENTRYVISTDISTRIBUTOR_CONTEXT, "visit_distr_loadstatus", "visit_distr_saveupdate");
                    toastmessage("Distributor Visit Added Sucessfully");
                    // finish does not end this method, so the sync check and the dialog dismissal
                    // below still run.
                    finish();
                } else {
                    toastmessage("Distributor Visit Added Failed");
                }
            } else {
                status = dataBaseDistributorVisit.insertUpdateDistributorVisit(jsonArray);
                if (status) {
                    UtilClass.clearPreferences(ENTRYVISTDISTRIBUTOR_CONTEXT, "storeimageFilePath");
                    UtilClass.savePreferences(ENTRYVISTDISTRIBUTOR_CONTEXT, "visit_distr_loadstatus", "visit_distr_saveupdate");
                    toastmessage("Distributor Visit Updated Successfully");
                    finish();
                } else {
                    toastmessage("Distributor Visit Updated Failed");
                }
            }
            // UtilClass.isOnline checks the device at this moment, independently of the stored
            // STATUS.
            if (UtilClass.isOnline(ENTRYVISTDISTRIBUTOR_CONTEXT)) {
                UtilBackrounSync.OfflineSyncProcessMethod(ENTRYVISTDISTRIBUTOR_CONTEXT);
            }
            UtilClass.dismissProgressDialog();
        } catch (Exception e) {
            // Any failure, including a non-numeric row amount, dismisses the dialog, shows the
            // form again and reports the error text.
            e.printStackTrace();
            UtilClass.dismissProgressDialog();
            lyt_visit_distr_lyt.setVisibility(View.VISIBLE);
            toastmessage("Distributor Visit Save Failed : " + e.toString());
        }
    }

    /*
     * Activity that handles distributor visit entry: loads saved distributor visit data from the
     * local database into the screen, fills the stock, return and collection lists, sets up product
     * search suggestions, and loads distributor images in the background.
     */

    private void OfflineDistributorVisitView() {
        // Finds the local row whose mobile_unique_trans_id equals selected_visited_id and restores
        // the form from it: ids, address, contact, coordinates, location values, purposes with
        // their rows, and the two photos. Each section has its own try, so a bad stock, return,
        // collection or photo entry leaves the other sections loaded.
        try {
            dataBaseDistributorVisit = new DB_DistributorVisit(ENTRYVISTDISTRIBUTOR_CONTEXT);
            Cursor data_d = dataBaseDistributorVisit.getDataDistributorVisit();
            if (data_d.getCount() != 0) {
                while (data_d.moveToNext()) {
                    String mobileUniqueTransaction_id = data_d.getString(data_d.getColumnIndex("mobile_unique_trans_id"));
                    if (selected_visited_id.equals(mobileUniqueTransaction_id)) {
                        emp_id = UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("emp_id")));
                        emp_name = UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("emp_name")));
                        comp_id = UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("comp_id")));
                        user_id = UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("user_id")));
                        tv_state_market_zone.setText(UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("distributor_state_market_zone"))));
                        tv_dis_address.setText(UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("distributor_address"))));
                        distributorContactNumber = UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("distributor_contact")));
                        str_ClientMaster_Lat = UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("master_lat")));
                        str_ClientMaster_Long = UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("master_long")));
                        distributor_id = UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("visit_distributor_id")));
                        distributor_name = UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("visit_distributor_name")));
                        distri_search_txt.setText(UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("visit_distributor_name"))));
                        etxt_complaince.setText(UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("dist_comments"))));

                        // The saved location values go back into the same fields that
                        // getCurrentLocation writes on the next submit.
                        accuracy_lat=UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("dist_lat")));
                        accuracy_long=UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("dist_long")));
                        accuracy_gps_lat=UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("visit_gps_lat")));
                        accuracy_gps_long=UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("visit_gps_long")));
                        accuracy_gps=UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("visit_gps_accuracy")));
                        accuracy_network_lat=UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("visit_network_lat")));
                        accuracy_network_long=UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("visit_network_long")));
                        accuracy_network=UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("visit_network_accuracy")));
                        str_latlong_array_count=UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("visit_total_loc_points")));
                        str_mobile_type=UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("visit_mobile_type")));


                        generalVisitIndicator = UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("general_visit_ind")));
                        // Only "1" changes the checkboxes here; with any other value the purposes
                        // follow whichever saved lists below are non-empty.
                        if (generalVisitIndicator.equals("1")) {
                            check_visit_only.setChecked(true);
                            check_currentstock.setChecked(false);
                            check_collection.setChecked(false);
                            check_return.setChecked(false);
                            lyt_stock_layout.setVisibility(View.GONE);
                            lyt_collection.setVisibility(View.GONE);
                            cardview_return_lyt.setVisibility(View.GONE);
                            txt_comments.setText("Comments" + " *");
                            isdistri_distributiontype = true;

                        }
                        try {
                            // Saved rows are already in row JSON form, so they are reused as they
                            // are, and their category names refill the duplicate check.
                            String currentstock = UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("dist_stock_list")));
                            add_stockname_json = new JSONArray(currentstock);
                            if (add_stockname_json.length() > 0) {
                                check_currentstock.setChecked(true);
                                isdistri_distributiontype = false;
                                lyt_stock_layout.setVisibility(View.VISIBLE);
                                for (int i = 0; i < add_stockname_json.length(); i++) {
                                    JSONObject obj2 = add_stockname_json.getJSONObject(i);
                                    array_stockname.add(obj2.getString("category_product_name"));
                                }
                                AdapterStack = new ProductStack_Adapter(ENTRYVISTDISTRIBUTOR_CONTEXT, add_stockname_json, "view");
                                stock_list.setAdapter(AdapterStack);
                            }
                        } catch (JSONException e) {

                        }


                        try {
                            String returnStrList = UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("dist_return_list")));
                            add_returnName_json = new JSONArray(returnStrList);
                            if (add_returnName_json.length() > 0) {
                                check_return.setChecked(true);
                                cardview_return_lyt.setVisibility(View.VISIBLE);
                                for (int i = 0; i < add_returnName_json.length(); i++) {
                                    JSONObject obj2 = add_returnName_json.getJSONObject(i);
                                    array_returnname.add(obj2.getString("category_product_name"));
                                }

                                ReturnProductAdapter = new VisitDistributor_ReturnAdapter(ENTRYVISTDISTRIBUTOR_CONTEXT, add_returnName_json, "view",returnMrpPriceEnableIndicator);
                                recycler_return_procut_list.setAdapter(ReturnProductAdapter);

                            }

                        } catch (JSONException e) {

                        }


                        try {
                            String collectionList = UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("collection_list")));
                            collectionJson = new JSONArray(collectionList);
                            if (collectionJson.length() > 0) {
                                check_collection.setChecked(true);
                                lyt_collection.setVisibility(View.VISIBLE);
                                for (int i = 0; i < collectionJson.length(); i++) {
                                    JSONObject obj2 = collectionJson.getJSONObject(i);
                                    // Payment dates and methods refill the parallel lists in their
                                    // saved form.
                                    array_paymentDate.add(obj2.getString("pymt_actual_date"));
                                    array_paymentMethod.add(obj2.getString("pymt_method"));
                                }

                                CollectionListAdapter = new CollectionList_OutletVisit_Adapter(ENTRYVISTDISTRIBUTOR_CONTEXT, collectionJson, "view", "distributorVisit");
                                collection_list.setAdapter(CollectionListAdapter);

                            }

                        } catch (JSONException e) {

                        }


                        String get_date, date_change, date_final;

                        try {
                            // The visit time is shown in 12-hour form on the gallery entries; a
                            // missing time gives "".
                            get_date = UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("dist_visit_dt")));
                            if (get_date != null && !UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("dist_visit_dt"))).equals("")) {
                                date_change = UtilClass.ISTtoTwentyFourHoursToTwelveHours(UtilClass.CheckNullOffline(data_d.getString(data_d.getColumnIndex("dist_visit_dt"))));
                                date_final = date_change;
                            } else {
                                date_final = "";
                            }
                            // Local photos are stored as file paths; each is decoded for display
                            // and added to data with the employee's name.
                            photoPath1 = data_d.getString(data_d.getColumnIndex("visit_photo_path1"));
                            photoPath2 = data_d.getString(data_d.getColumnIndex("visit_photo_path2"));

                            if (photoPath1 != null && !photoPath1.equals("")) {
                                img_shopphoto1.setImageBitmap(UtilClass.decodeToRotate(photoPath1));
                                ImageModel imageModel = new ImageModel();
                                imageModel.setName(emp_name);
                                imageModel.setUrl(photoPath1);
                                imageModel.setDatetime(date_final);
                                imageModel.setAddress_lat(accuracy_lat);
                                imageModel.setAddress_long(accuracy_long);
                                imageModel.setDistr_name(distributor_name);
                                data.add(imageModel);

                            }
                            if (photoPath2 != null && !photoPath2.equals("")) {
                                img_shopphoto2.setImageBitmap(UtilClass.decodeToRotate(photoPath2));
                                ImageModel imageModel = new ImageModel();
                                imageModel.setName(emp_name);
                                imageModel.setUrl(photoPath2);
                                imageModel.setDatetime(date_final);
                                imageModel.setAddress_lat(accuracy_lat);
                                imageModel.setAddress_long(accuracy_long);
                                imageModel.setDistr_name(distributor_name);
                                data.add(imageModel);

                            }
                        } catch (Exception o) {

                        }
                    }
                }
                UtilClass.dismissProgressDialog();

            } else {
                toastmessage("Distributor Visit Detail is not Available");
            }
        } catch (Exception ae) {

        }

    }

    /**
     * Dials the first number in distributorContactNumber; a value without a comma is dialed whole.
     */
    private void ContactNumberGetOffline() {
        if (distributorContactNumber != null && !distributorContactNumber.trim().equals("")) {
            String number[] = distributorContactNumber.split(",");
            if (number != null && number.length > 0) {
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + number[0]));
                startActivity(callIntent);
            }
        } else {
            toastmessage("No Contact Number Available");
        }


    }



    /**
     * Finds the picked distributor in the login list and takes its billing contact number and the
     * first non-blank billing address line; when neither address line is set, the address text is
     * left unchanged.
     */
    private void distributorDetailsGetLoginForOffline() {
        try {
            if (LoginDistributorMaster_Details != null && LoginDistributorMaster_Details.length > 0) {
                for (int i = 0; i < LoginDistributorMaster_Details.length; i++) {
                    if (LoginDistributorMaster_Details[i].getLogin_distri_mas_id().equals(distributor_id)) {
                        tv_state_market_zone.setVisibility(View.GONE);
                        if (LoginDistributorMaster_Details[i].getDistBillingContactNo() != null) {
                            distributorContactNumber = LoginDistributorMaster_Details[i].getDistBillingContactNo();
                        } else {
                            distributorContactNumber = "";
                        }

                        if (LoginDistributorMaster_Details[i].getDistBillingAddress1() != null && !LoginDistributorMaster_Details[i].getDistBillingAddress1().trim().isEmpty()) {
                            tv_dis_address.setText(LoginDistributorMaster_Details[i].getDistBillingAddress1());
                        } else if (LoginDistributorMaster_Details[i].getDistBillingAddress2() != null && !LoginDistributorMaster_Details[i].getDistBillingAddress2().trim().isEmpty()) {
                            tv_dis_address.setText(LoginDistributorMaster_Details[i].getDistBillingAddress2());
                        }
                    }
                }
            }
        } catch (Exception o) {

        }
    }



    /**
     * Refills the parallel product lists from the local price table, keeping only rows whose
     * dist_id equals distributor_id, and attaches fresh suggestion adapters even when nothing
     * matched.
     */
    private void OfflineCurrentStockProductList() {
        autotext_product_list_id.clear();
        autotext_product_list_name.clear();
        autotext_product_category_list_id.clear();
        autotext_product_category_list_name.clear();
        autotext_product_name_cate_name.clear();
        autotext_product_outlet_price.clear();
        autotext_product_gst.clear();
        autotext_product_unit_type.clear();
        autotext_product_package_type.clear();
        autotext_package_based_order_ind.clear();
        autotext_product_unitper_package_count.clear();
        autotext_unit_based_order_ind.clear();
        autotext_product_unit_netweight.clear();
        String distributorId = "";

        dataBaseMaster = new DB_Master(ENTRYVISTDISTRIBUTOR_CONTEXT);
        Cursor data_common2 = dataBaseMaster.getdataDistributorPriceProductList();//get record from offline db

        if (data_common2.getCount() != 0) {
            while (data_common2.moveToNext()) {
                distributorId = data_common2.getString(data_common2.getColumnIndex("dist_id"));
                if (distributorId.equals(distributor_id)) {
                    autotext_product_list_id.add(data_common2.getString(data_common2.getColumnIndex("product_id")));
                    autotext_product_list_name.add(data_common2.getString(data_common2.getColumnIndex("product_name")));
                    autotext_product_category_list_id.add(data_common2.getString(data_common2.getColumnIndex("category_id")));
                    autotext_product_category_list_name.add(data_common2.getString(data_common2.getColumnIndex("category_product_name")));
                    autotext_product_name_cate_name.add(data_common2.getString(data_common2.getColumnIndex("category_product_name_concat")));
                    autotext_product_outlet_price.add(data_common2.getString(data_common2.getColumnIndex("outlet_billing_price")));
                    autotext_product_gst.add(data_common2.getString(data_common2.getColumnIndex("gst")));
                    autotext_product_unit_type.add(data_common2.getString(data_common2.getColumnIndex("category_product_unit_type")));
                    autotext_product_package_type.add(data_common2.getString(data_common2.getColumnIndex("category_product_package_type")));
                    autotext_product_unitper_package_count.add(data_common2.getString(data_common2.getColumnIndex("category_product_unit_in_package")));
                    autotext_package_based_order_ind.add(data_common2.getString(data_common2.getColumnIndex("category_purchase_package_type_enable_ind")));
                    autotext_unit_based_order_ind.add(data_common2.getString(data_common2.getColumnIndex("category_purchase_unit_type_enable_ind")));
                    autotext_product_unit_netweight.add(data_common2.getString(data_common2.getColumnIndex("category_unit_type_net_weight")));
                }
            }
        }

        autosearch_supply_count = new ArrayAdapter(ENTRYVISTDISTRIBUTOR_CONTEXT, R.layout.autocompleted_dropdown, autotext_product_category_list_name);
        stock_search_txt.setAdapter(autosearch_supply_count);
        stock_search_txt.setOnItemClickListener(ENTRYVISTDISTRIBUTOR_CONTEXT);

        returnProductAdapter = new ArrayAdapter(ENTRYVISTDISTRIBUTOR_CONTEXT, R.layout.autocompleted_dropdown, autotext_product_category_list_name);
        auto_return_product_search.setAdapter(returnProductAdapter);
        auto_return_product_search.setOnItemClickListener(ENTRYVISTDISTRIBUTOR_CONTEXT);

    }


}

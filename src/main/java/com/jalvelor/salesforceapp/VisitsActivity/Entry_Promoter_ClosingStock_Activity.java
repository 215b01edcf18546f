/*
 * Runs the promoter closing-stock visit screen: picking a distributor, beat and outlet, building a
 * per-item stock list, taking up to four photos, and adding or updating the visit through
 * VolleyRequest. In add mode, saved preferences and onItemClick chain the distributor, beat,
 * outlet, shop-view and product-list requests. In view mode, promoterViewAPICall loads a saved
 * visit. Two JSONArrays carry the data: all_product_promoterstock_json holds every product for the
 * picker panel, and add_promoterstock_json holds the chosen rows that the position-based
 * changeoutlet methods edit and that submission sends. Submitting reads location, validates, may
 * check distance, calls the API, then waits for photo tasks before uploading and sharing.
 */
package com.jalvelor.salesforceapp.VisitsActivity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.jalvelor.salesforceapp.Adapter.AllProductListPromoterAdapter;
import com.jalvelor.salesforceapp.Adapter.Outlet_Daily_StockAdapter;
import com.jalvelor.salesforceapp.Model.DistiBeatBaseOutlet_Model;
import com.jalvelor.salesforceapp.Model.Emp_Login_State_Model;
import com.jalvelor.salesforceapp.Model.LoginChiller_Model;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MShopMasterView;
import com.jalvelor.salesforceapp.Model.ProductListOutlet_Model;
import com.jalvelor.salesforceapp.Model.Promoter_Model;
import com.jalvelor.salesforceapp.PhotoGallery.ImageModel;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.GPSTracker;
import com.jalvelor.salesforceapp.service.SharedPreferencesHelper;
import com.jalvelor.salesforceapp.service.SharedPreferencesListener;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.jalvelor.salesforceapp.CommonFilter.MultiSelectCommonPoUp;
import com.jalvelor.salesforceapp.MasterActivity.Add_ExistingShop_Activity;
import com.jalvelor.salesforceapp.Photoviewer.Photoviewer_Activity;
import com.jalvelor.salesforceapp.service.UtilClass;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import org.json.JSONException;
import org.json.JSONObject;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Handler;
import android.view.LayoutInflater;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import java.util.HashMap;
import com.google.android.gms.maps.model.LatLng;
import java.util.Arrays;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.provider.MediaStore;
import android.Manifest;
import android.hardware.Camera;
import android.os.Environment;
import androidx.core.content.FileProvider;
import java.io.File;
import java.io.IOException;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.jalvelor.salesforceapp.service.GoogleService;
import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Base64;
import android.util.Log;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;
import java.net.URL;

/**
 * Closing stock entry screen of the promoter visit flow.
 */
public class Entry_Promoter_ClosingStock_Activity extends AppCompatActivity implements AdapterView.OnItemClickListener, SharedPreferencesListener {
    /**
     * This field holds this activity itself and is set at the start of onCreate. It stays null
     * until then.
     *
     * initview reads this throughout, so it must be set before initview runs.
     *
     * This field serves as both the Context and the item-click listener for the beat field, so it
     * must be set before any request is made.
     *
     * Used as the Context for dialogs, adapters and intents, so it must be assigned before any of
     * the methods below run.
     */
    // Creating Object variable
    public Entry_Promoter_ClosingStock_Activity ENTRYOUTLETCLOSINGSTOCK_CONTEXT;
    /**
     * Built in onCreate with this activity as its listener. Its callbacks arrive in
     * onSharedPreferencesChanged, which acts only on the key string that the category popup is
     * also given.
     */
    SharedPreferencesHelper sharedPreferencesHelper;
    /**
     * Holds one spinner per photo slot. Each is shown while DownloadImageTask fetches a saved
     * photo for that slot and hidden again in the task's onPostExecute.
     */
    ProgressBar progressBar_one, progressBar_two, progressBar_three, progressBar_four;
    /**
     * The four shop photo views act two ways. In add or edit mode a tap starts a capture for that
     * slot. In view mode a tap opens the photo viewer at the matching gallery position.
     */
    ImageView img_shopphoto1, img_shopphoto2, img_shopphoto3, img_shopphoto4, img_back, img_filter_icon, img_filter_selected_icon,
            img_cleartext, img_nav_outlet, img_edit_visitoutlet, img_submit_product;
    ImageView img_edit_action, img_call_action;
    /**
     * outlet_closingstock_list shows the rows of add_promoterstock_json on the main panel.
     * recycle_product_list shows all_product_promoterstock_json on the product picker panel.
     */
    RecyclerView outlet_closingstock_list, recycle_product_list;
    /**
     * A new adapter is built each time add_promoterstock_json is replaced or shrunk. The array
     * field is reassigned to fresh JSONArray objects in several places, so the old adapter would
     * keep showing the discarded array.
     */
    Outlet_Daily_StockAdapter DailyStockAdapter_list;
    /**
     * Stays null until outletproduct_openingrequest gets products or the add-stock action builds
     * it. The search watcher checks for loaded products before filtering; the filter toggle calls
     * it without a check.
     */
    AllProductListPromoterAdapter allProductListPromoterAdapter;
    TextView tv_header_title, txt_photo1_name, txt_photo2_name, txt_photo3_name, txt_photo4_name,
            tv_outlet_state, tv_supply_add_action, tv_supply_clear, tv_shop_phone_no, tv_shop_email_id,
            tv_shops_address;
    TextView tv_state_market_details, tv_distributo_compname;
    Button btn_submit_action, btn_shops_cancel;
    /**
     * Stays true until the user presses OK on the products-only dialog once. After that, photo
     * taps go straight to the camera permission check without the dialog.
     */
    Boolean photo_alertmsg = true;
    /**
     * A one-element array that pageDefalutValues fills with the user's quantity-limit and
     * column-enable indicators. It is passed unchanged to every Outlet_Daily_StockAdapter built
     * here.
     */
    JSONArray all_Indicator_Json = new JSONArray();
    /**
     * Copied from the shop details in setshopdetailsvalues. A value of "0" there opens
     * mandatory_alertmsg.
     */
    String str_outlet_mandatory_ind;
    /**
     * This is a Boolean object that starts as null, so testing it as a boolean before it is
     * assigned throws NullPointerException.
     *
     * This stays null until one of the outlet screens is opened from here.
     */
    Boolean isOutletMasterNav;
    //String declartion
    String outletMasterLatitude, outletMasterLongitude;
    /**
     * CAMERA_REQUEST is matched in onActivityResult to find the capture result.
     * MY_CAMERA_PERMISSION_CODE is matched in onRequestPermissionsResult to find the camera
     * permission answer.
     */
    private static final int CAMERA_REQUEST = 1888;
    private static final int MY_CAMERA_PERMISSION_CODE = 100;
    /**
     * Filled from element 0 of the saved user details in pageDefalutValues. comp_id and emp_id go
     * into every request made here, so they stay null if no user details were saved.
     */
    String user_id, comp_id, emp_id, adminIndicator, emp_name, selectedvisitdate;
    MCompanyLogin[] user_details;
    /**
     * Read once in initview from saved login data. getbeatstatemarketzonedetails searches it by
     * beat id to show the state, market and zone line.
     */
    LoginChiller_Model.LoginBeatMaster_Details[] LoginBeatMaster_Details;
    LoginChiller_Model.LoginDistributorMaster_Details[] LoginDistributorMaster_Details;
    LoginChiller_Model.LoginProductList[] LoginProductList;
    /**
     * Read from saved outlet data after a successful outlet-list request, and again by
     * outletnamelistrefresh. The response object itself is not read for this.
     */
    DistiBeatBaseOutlet_Model.distBaseBeat_Outlet_List[] distBaseBeat_Outlet_List;
    /**
     * Filled either by casting the beat-list response or from saved distributor-based data in
     * getBeatAutoSelect.
     */
    DistiBeatBaseOutlet_Model.distBaseBeatList[] distBaseBeatList;
    Emp_Login_State_Model[] Emp_Login_State_Model;
    ProductListOutlet_Model[] ProductListOutlet_Model;
    /**
     * Saved item rows of the visit being viewed. promoterViewAPICall turns each one into a row of
     * add_promoterstock_json.
     */
    Promoter_Model.Promoter_view_product_Model[] Promoter_view_product_item;
    /**
     * Set by shopMasterViewAPICall from saved shop data. Only element 0 of the details array is
     * read, by setshopdetailsvalues and the call button.
     */
    MShopMasterView.MShopMasterShopDetails[] shopmaster_details;
    MShopMasterView.MShopMaster_Product_List_Details[] shopmaster_pro_stock_details;
    MShopMasterView.MShop_Promoter_View_Model[] shopmaster_pro_view_stock_details;
    /**
     * getbeatstatemarketzonedetails appends the whole saved beat list on each call and never
     * clears this list. Repeat entries match the same beat id and set the same text, so the shown
     * line is unchanged.
     */
    List<LoginChiller_Model.LoginBeatMaster_Details> login_beatmaster_list = new ArrayList<>();
    /**
     * Name and id lists are kept index-aligned. onItemClick turns a picked name back into an id by
     * taking the first equal name, so two entries with the same name both resolve to the first
     * entry's id.
     */
    List<String> autotext_distri_list_name = new ArrayList<>();
    List<String> autotext_distri_list_id = new ArrayList<>();
    List<String> autocomplete_shopmaster_name = new ArrayList<>();
    List<String> autocomplete_shopmaster_id = new ArrayList<>();
    /**
     * Item names kept at the same index as the rows of add_promoterstock_json. validation checks
     * the row count, and the delete handlers remove from both lists at one position.
     */
    List<String> array_supplyname = new ArrayList<>();
    /**
     * These product lists are index-aligned and are read only by the supplyselection branch of
     * onItemClick. outletproduct_openingrequest clears all of them together before each product
     * request.
     */
    List<String> autotext_product_list_id = new ArrayList<>();
    List<String> autotext_product_list_name = new ArrayList<>();
    List<String> autotext_product_category_list_id = new ArrayList<>();
    List<String> autotext_product_category_list_name = new ArrayList<>();
    List<String> autotext_product_name_cate_name = new ArrayList<>();
    List<String> autotext_product_outlet_price = new ArrayList<>();
    List<String> autotext_product_gst = new ArrayList<>();
    List<String> autotext_product_opening_qty = new ArrayList<>();
    /**
     * Six parallel lists with one entry per non-empty saved photo, in slot order.
     * setoutletviewdetailsvalues zips them into ImageModel objects for the photo viewer.
     */
    List<String> gallery_img_array = new ArrayList<>();
    List<String> gallery_img_name_array = new ArrayList<>();
    List<String> gallery_img_disti_array = new ArrayList<>();
    List<String> gallery_img_vdate_array = new ArrayList<>();
    List<String> gallery_lat_array = new ArrayList<>();
    List<String> gallery_long_array = new ArrayList<>();
    /**
     * Beat names and ids, index-aligned, backing the beat dropdown. They are filled from the
     * beat-list response or from saved data.
     */
    List<String> autotext_beatname_list = new ArrayList<>();
    List<String> autotext_beatid_list = new ArrayList<>();
    /**
     * These lists drive the category filter. Index 0 is the "All" entry with an empty id.
     * selectedProductCategoryItemId is the current choice and is handed to the picker adapter's
     * filters.
     */
    List<String> arrayproductCategoryItemId = new ArrayList<>();
    List<String> arrayproductCategoryItemName = new ArrayList<>();
    List<String> selectedProductCategoryItemId = new ArrayList<>();
    /**
     * Rebuilt by imageUriPhotoShare from the four slot Uris in slot order. It is sent as the
     * stream extra when sharing.
     */
    ArrayList<Uri> imgeuri = new ArrayList<>();
    /**
     * Photo viewer models appended by setoutletviewdetailsvalues. The photo tap handlers compute
     * their start position from its size.
     */
    ArrayList<ImageModel> data = new ArrayList<>();
    /**
     * Both arrays start empty rather than null, so they can be appended to or measured at once.
     *
     * Rows here are index-aligned with array_supplyname and with adapter positions. Removals must
     * hit both lists at the same index.
     */
    JSONArray add_promoterstock_json = new JSONArray();
    /**
     * Holds every product for the outlet, each with a "selected" flag of "0" or "1". The picker
     * edits the flags. The add-stock action copies quantities of chosen rows back in, so picks and
     * numbers last between picker visits.
     */
    JSONArray all_product_promoterstock_json = new JSONArray();
    /**
     * Each numbered Uri goes with the bitmap, local_image flag and photo count of the same number.
     * All four slots start empty: null, false and 0.
     */
    // Uri
    Uri uri_photo1 = null, uri_photo2 = null, uri_photo3 = null, uri_photo4 = null, imageuri = null;
    /**
     * Hold the bitmaps that DownloadImageTask fetches for each saved photo slot.
     */
    Bitmap rotatebitmap1 = null, rotatebitmap2 = null, rotatebitmap3 = null, rotatebitmap4 = null;
    /**
     * When one of these is true, setoutletviewdetailsvalues keeps that slot's current image and
     * skips its download, but still adds the saved photo to the gallery lists.
     */
    Boolean local_image_one = false, local_image_two = false, local_image_three = false, local_image_four = false;
    LinearLayout lyt_sales_header, lyt_closing_header, lyt_img_filter, lyt_img_filter_selected,
            lyt_supply_header, lyt_damage_expiry_header, lyt_opening_header, lyt_product_count_lyt,
            lyt_outlet_nav_action, lyt_chiller_full_lyt;
    /**
     * These dropdowns all use this activity as their item-click listener. Each touch listener
     * first records in str_beat_outlet which field was touched, and onItemClick uses that to
     * decide how to read the pick.
     */
    AutoCompleteTextView beatname_search_txt, outlet_search_txt, supply_search_txt, distri_search_txt;
    LinearLayout tab_bar, lyt_expiry_qty, lyt_supply_layout;
    LinearLayout lyt_photo_second_row_title, lyt_photo_second_row, lyt_photolyt, lyt_commandslyt, tv_ownerdetailslyt, lyt_visit_outlet_cncel,
            lyt_stock_add_action, lyt_header_txt;
    /**
     * The product picker panel and the main scroll panel are shown one at a time. onBackPressed
     * uses isShown on the main panel to decide whether Back leaves the screen or returns from the
     * picker.
     */
    RelativeLayout relat_product_list_promoter_activity;
    ScrollView relat_main_promoter_activity;
    /**
     * etxt_search_view feeds the picker's text filter. It is turned off while the picker shows
     * selected products only.
     */
    EditText etxt_search_view, etxt_supply_qty, etxt_opening_qty, etxt_compliance, etxt_sales_qty, etxt_expiry_qty;
    MaterialCardView card_photo_view;
    GPSTracker gps;
    /**
     * A new ArrayAdapter is created each time its backing list is refilled. It is then set on the
     * matching dropdown together with the item-click listener.
     */
    ArrayAdapter autosearch_beat_name, autosearch_distributor_name, autosearch_outlet_name, autosearch_supply_count;
    /**
     * ClearStringValues starts all four encodedBase64Image values as empty strings.
     * BackgroundPhotoTask fills them. validation and PostVisitUpdation call equals on them, so
     * ClearStringValues must run before either of those.
     */
    String photoPath, photo1Text,
            photo2Text, photo3Text, photo4Text, encodedBase64Image_One, encodedBase64Image_Two, encodedBase64Image_Three, encodedBase64Image_Four,
            str_selectimage, str_outletselect_type, str_latlong_array_count, str_auto_search_view, str_selectedbeat_exitingname,
            str_selected_exitingbeat_id, str_selected_exitingdistri_name, str_selected_exitingdistri_id, str_supply_order_vist, str_chillerbrand_name, str_chillerbrand_id,
            str_selected_exitingdistributor_id, str_selected_exitingdistributor_name, str_beat_outlet, str_last_delivery_date,
            distributor_name, distributor_id, beat_name, beat_id, str_product_opening_qty, str_current_date,
            outlet_name, outlet_id, str_photo_cap_address, str_photo_cap_datetime, str_product_cat_name, str_already_list_ind,
            str_product_cat_id, str_product_name, str_product_id, str_emp_login_state_name, str_emp_name_id, str_prod_name_cate_name, str_emp_login_state_id,
            str_mobile_type, str_punchin_out_status, str_alertmsg, str_key, distributor_beatbeased_name, distributor_beatbeased_id, str_visit_chiller_yesno,
            str_capacity_id, str_capacity_name;
    /**
     * photoHeaderTitle sets isPhotoEnable to false when the photo-count indicator is not 1 to 4,
     * and validation then skips its photo rule. IsSelectedProduct records which way the picker
     * filter toggle was last set.
     */
    boolean isPhotoEnable = true, IsSelectedProduct = true;
    /**
     * DecimalFormat groups by the interval after the last comma in the pattern, so this pattern
     * groups in threes. For example, 1234567 formats as "1,234,567".
     */
    NumberFormat formatter = new DecimalFormat("#,##,##,###");
    // Random number used to make image names unique
    Random generator = new Random();
    /**
     * isVistsOrderOutletLocation becomes true in initview only when the user's order-location
     * indicator is "1". That turns on the 250 m distance check at submit.
     */
    Boolean isfirsttime, isshopapirequest, isoutlet_mandatory_ind, isVistsOrderOutletLocation = false;
    /**
     * Each flag becomes false when the matching user indicator, trimmed, is "0". validation picks
     * its quantity rule from the two flags together.
     */
    Boolean isOpeningStock = true, isSupplyStock = true;
    LinearLayout lyt_share_visits;
    /**
     * locationCheckCount starts at 1, while the photo counters start at 0.
     *
     * Counts background photo tasks started from onActivityResult, one per captured photo.
     */
    int locationCheckCount = 1, printPhotoTaskCount = 0, photo1_count = 0, photo2_count = 0, photo3_count = 0, photo4_count = 0;
    /**
     * Written by masterLocationGpsLocationValidation just before it calls
     * outletLocationOrderLoactionValidation, which compares it with the 250 m limit.
     */
    float distanceInMeters = 0;
    /**
     * Response of the view request. Every reader uses only element 0.
     */
    Promoter_Model.Promoter_view_Model[] Promoter_view_Details;
    /**
     * The accuracy fields are written by getCurrentLocation. An accuracy_lat of "0.0" means no
     * usable fix yet, and the submit button waits on that. takeOrderOutletLocationIndicator is
     * copied from user details.
     */
    String Str_updatevalues, accuracy_lat, accuracy_long, accuracy_gps, accuracy_network, accuracy_gps_lat = null,
        accuracy_gps_long = null, accuracy_network_lat, accuracy_network_long, outletselect_key, emp_login_id,
        photoMandatoryIndicaor, promoterPhotoEnableIndicator, selected_visited_emp_id, selected_visited_id, selectedkey,
        str_promoter_visited_id, takeOrderOutletLocationIndicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outlet_closing_stock);
        ENTRYOUTLETCLOSINGSTOCK_CONTEXT = this;
        // Passes the activity to VolleyRequest before any request is made. Every later call in
        // this class uses the no-argument getInstance().
        VolleyRequest.getInstance(Entry_Promoter_ClosingStock_Activity.this);
        sharedPreferencesHelper = new SharedPreferencesHelper((ENTRYOUTLETCLOSINGSTOCK_CONTEXT));
        // Registers this activity so the category multi-select result reaches
        // onSharedPreferencesChanged.
        sharedPreferencesHelper.setSharedPreferencesListener(this);
        initview();
    }



    /**
     * Binds every view, chooses view or add mode from the intent extras, loads user settings and
     * wires all listeners. The order of steps matters: view lookups come before ClearStringValues,
     * which calls setText; ClearStringValues comes before the fields it resets are set from
     * preferences and extras; and pageDefalutValues comes before the order-location check, which
     * reads a field it sets.
     */
    public void initview(){
        img_back = findViewById(R.id.img_back);

        tv_outlet_state = findViewById(R.id.tv_outlet_state);

        tv_shop_email_id = findViewById(R.id.tv_shop_email_id);
        tv_shop_phone_no = findViewById(R.id.tv_shop_phone_no);

        tv_shops_address = findViewById(R.id.tv_shops_address);

        txt_photo1_name = findViewById(R.id.txt_photo1_name);
        txt_photo2_name = findViewById(R.id.txt_photo2_name);
        txt_photo3_name = findViewById(R.id.txt_photo3_name);
        txt_photo4_name = findViewById(R.id.txt_photo4_name);

        img_edit_action = findViewById(R.id.img_edit_action);
        img_call_action = findViewById(R.id.img_call_action);

        etxt_compliance = findViewById(R.id.etxt_compliance);

        btn_submit_action = findViewById(R.id.btn_submit_action);

        img_shopphoto1 = findViewById(R.id.img_shopphoto1);
        img_shopphoto2 = findViewById(R.id.img_shopphoto2);
        img_shopphoto3 = findViewById(R.id.img_shopphoto3);
        img_shopphoto4 = findViewById(R.id.img_shopphoto4);
        img_edit_visitoutlet = findViewById(R.id.img_edit_visit_dis);
        tv_header_title = findViewById(R.id.tv_header_visit_dis);

        btn_shops_cancel = findViewById(R.id.btn_shops_cancel);

        beatname_search_txt = findViewById(R.id.beatname_search_txt);
        outlet_search_txt = findViewById(R.id.outlet_search_txt);
        distri_search_txt = findViewById(R.id.distri_search_txt);

        tv_state_market_details = findViewById(R.id.tv_state_market_details);
        tv_distributo_compname = findViewById(R.id.tv_distributo_compname);

        progressBar_one = findViewById(R.id.progressBar_one);
        progressBar_two = findViewById(R.id.progressBar_two);
        progressBar_three = findViewById(R.id.progressBar_three);
        progressBar_four = findViewById(R.id.progressBar_four);

        lyt_supply_layout = findViewById(R.id.lyt_supply_layout);
        supply_search_txt = findViewById(R.id.supply_search_txt);

        outlet_closingstock_list = findViewById(R.id.outlet_closingstock_list);

        tv_supply_add_action = findViewById(R.id.tv_supply_add_action);

        tab_bar = findViewById(R.id.tab_bar);
        lyt_chiller_full_lyt = findViewById(R.id.lyt_chiller_full_lyt);
        img_nav_outlet = findViewById(R.id.img_nav_outlet);
        tv_ownerdetailslyt = findViewById(R.id.tv_ownerdetailslyt);
        lyt_commandslyt = findViewById(R.id.lyt_commandslyt);
        lyt_photolyt = findViewById(R.id.lyt_photolyt);
        tv_supply_clear = findViewById(R.id.tv_supply_clear);
        lyt_visit_outlet_cncel = findViewById(R.id.lyt_visit_outlet_cncel);
        lyt_share_visits = findViewById(R.id.lyt_share_visits);
        lyt_outlet_nav_action = findViewById(R.id.lyt_outlet_nav_action);
        lyt_stock_add_action = findViewById(R.id.lyt_stock_add_action);
        etxt_supply_qty = findViewById(R.id.etxt_supply_qty);
        etxt_sales_qty = findViewById(R.id.etxt_sales_qty);
        etxt_opening_qty = findViewById(R.id.etxt_opening_qty);
        lyt_header_txt = findViewById(R.id.lyt_header_txt);
        lyt_product_count_lyt = findViewById(R.id.lyt_product_count_lyt);
        etxt_expiry_qty = findViewById(R.id.etxt_expiry_qty);
        lyt_damage_expiry_header = findViewById(R.id.lyt_damage_expiry_header);
        lyt_expiry_qty = findViewById(R.id.lyt_expiry_qty);
        lyt_photo_second_row_title = findViewById(R.id.lyt_photo_second_row_title);
        lyt_photo_second_row = findViewById(R.id.lyt_photo_second_row);

        card_photo_view = findViewById(R.id.card_photo_view);

        relat_main_promoter_activity = findViewById(R.id.relat_main_promoter_activity);
        relat_product_list_promoter_activity = findViewById(R.id.relat_product_list_promoter_activity);
        recycle_product_list = findViewById(R.id.recycle_product_list);
        img_submit_product = findViewById(R.id.img_submit_product);
        etxt_search_view = findViewById(R.id.etxt_search_view);
        img_cleartext = findViewById(R.id.img_cleartext);
        lyt_img_filter = findViewById(R.id.lyt_img_filter);
        img_filter_icon = findViewById(R.id.img_filter_icon);
        lyt_img_filter_selected = findViewById(R.id.lyt_img_filter_selected);
        img_filter_selected_icon = findViewById(R.id.img_filter_selected_icon);

        lyt_opening_header = findViewById(R.id.lyt_opening_header);
        lyt_sales_header = findViewById(R.id.lyt_sales_header);
        lyt_supply_header = findViewById(R.id.lyt_supply_header);
        lyt_closing_header = findViewById(R.id.lyt_closing_header);

        // The column header row stays hidden until a product list fills add_promoterstock_json.
        lyt_header_txt.setVisibility(View.GONE);

        LinearLayoutManager manager = new LinearLayoutManager(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        outlet_closingstock_list.setLayoutManager(manager);
        // The list sits inside the relat_main_promoter_activity ScrollView. With nested scrolling
        // off, the outer view does all the scrolling.
        outlet_closingstock_list.setNestedScrollingEnabled(false);

        LinearLayoutManager managers = new LinearLayoutManager(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
        managers.setOrientation(LinearLayoutManager.VERTICAL);
        recycle_product_list.setLayoutManager(managers);

        // Clears the saved "locationlist" entry, the key name that getCurrentLocation reads, so
        // the fixes used at submit are recorded after this screen opened.
        UtilClass.clearPreferences(ENTRYOUTLETCLOSINGSTOCK_CONTEXT,"locationlist");

        // Must run before the following lines, because it resets str_mobile_type and the saved
        // distributor and beat strings that those lines assign next. Calling it later would wipe
        // them.
        ClearStringValues();
        // Asks for location permission if neither fine nor coarse location is granted. Otherwise
        // it starts GoogleService.
        getLocation();
        UtilClass.getLastKnownLocation(Entry_Promoter_ClosingStock_Activity.this);

        // Assigned after ClearStringValues, which blanks this field.
        str_mobile_type = Build.DEVICE;

        // Restores the distributor and beat that onItemClick saved on an earlier visit to this
        // screen, so add mode can pick them again.
        str_selected_exitingbeat_id = UtilClass.getPreferences(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "eoutletvisit_beat_id", null);
        str_selectedbeat_exitingname = UtilClass.getPreferences(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "eoutletvisit_name", null);
        str_selected_exitingdistri_id = UtilClass.getPreferences(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "eoutletvisit_dist_id", null);
        str_selected_exitingdistri_name = UtilClass.getPreferences(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "eoutletvisit_dist_name", null);

        // When extras are present, view mode is set from the "key" extra and outletselect_key
        // becomes "view". With no extras, selectedkey becomes "" and the add branch below runs.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            selected_visited_id = (String) extras.get("selected_promoter_id");
            selected_visited_emp_id = (String) extras.get("selected_comp_emp_id");
            selectedkey = (String) extras.get("key");
            selectedvisitdate = (String) extras.get("visitdate");
            outletselect_key ="view";
        } else {
            selectedkey = "";
        }


        // Must run before photoHeaderTitle, because it sets the photo label texts and the
        // photo-count indicator that photoHeaderTitle reads.
        pageDefalutValues();
        photoHeaderTitle();

        // Only element 0 of the saved login-state list is used.
        Emp_Login_State_Model = UtilClass.get_save_loginemp_state_details(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
        if(Emp_Login_State_Model != null){
            str_emp_login_state_id = Emp_Login_State_Model[0].getEmp_login_state_id();
            str_emp_login_state_name = Emp_Login_State_Model[0].getEmp_login_state_name();
        }

        // This reads the indicator that pageDefalutValues just loaded. Any value other than "1"
        // leaves the distance check off.
        if(takeOrderOutletLocationIndicator != null && takeOrderOutletLocationIndicator.equals("1")){
            isVistsOrderOutletLocation = true;
        }
        // noteditabletextview compares this with selectedvisitdate as strings. So both must use
        // the dd-MM-yyyy pattern, and this line must run before noteditabletextview.
        str_current_date = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
        LoginBeatMaster_Details = UtilClass.get_save_login_beatmaster_details(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);

        // View mode locks the fields and loads the saved visit. The non-empty str_auto_search_view
        // stops the dropdown touch listeners from opening lists. The empty Str_updatevalues makes
        // photo taps open the viewer instead of the camera.
        if (selectedkey.equals("view")) {

            noteditabletextview();
            promoterViewAPICall();
            str_auto_search_view = "autosearchview";
            Str_updatevalues = "";

            lyt_commandslyt.setVisibility(View.VISIBLE);
            lyt_photolyt.setVisibility(View.VISIBLE);
            lyt_share_visits.setVisibility(View.VISIBLE);
            lyt_supply_layout.setVisibility(View.VISIBLE);

        }  else {

            // Add mode starts with only the selection fields shown. The comment, photo, share and
            // supply sections stay hidden until an outlet is picked in onItemClick.
            img_edit_visitoutlet.setVisibility(View.GONE);
            tv_header_title.setText("Promoter Activity");
            lyt_visit_outlet_cncel.setVisibility(View.VISIBLE);
            btn_submit_action.setText("ADD");
            Str_updatevalues = "updatevalues";
            str_auto_search_view = "";
            lyt_commandslyt.setVisibility(View.GONE);
            lyt_photolyt.setVisibility(View.GONE);
            lyt_supply_layout.setVisibility(View.GONE);
            lyt_share_visits.setVisibility(View.GONE);

            // Clears the outlet and beat name lists only when saved beat data exists, before the
            // distributor list is built.
            if (LoginBeatMaster_Details != null) {
                autocomplete_shopmaster_name.clear();
                autocomplete_shopmaster_id.clear();
                autotext_beatname_list.clear();
                autotext_beatid_list.clear();
            }
            // Fills the distributor dropdown. If a distributor was saved, it chains into the saved
            // beat list and the outlet request.
            getDistributorListLogin();
        }

        // Switches the picker between all products and selected products only. The category choice
        // is first reset to every category. The filter is applied with the flag's current value
        // and then the flag flips. Example: starting true, the filter runs with true, the flag
        // becomes false, and the category filter and search box are turned off.
        lyt_img_filter_selected.setOnClickListener(v -> {
            etxt_search_view.setText("");
            selectedProductCategoryItemId.clear();

            for (int i=0;i< arrayproductCategoryItemId.size();i++){
                selectedProductCategoryItemId.add(arrayproductCategoryItemId.get(i));
            }

            img_filter_icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_unselect_filter_icon));
            allProductListPromoterAdapter.getFilterSelected(IsSelectedProduct).filter("");
            allProductListPromoterAdapter.notifyDataSetChanged();

            if (IsSelectedProduct){
                img_filter_selected_icon.setImageDrawable(getResources().getDrawable(R.drawable.all_category_icon));
                IsSelectedProduct = false;
            }else {
                img_filter_selected_icon.setImageDrawable(getResources().getDrawable(R.drawable.selected_only_category_icon));
                IsSelectedProduct = true;
            }

            lyt_img_filter.setClickable(IsSelectedProduct);
            etxt_search_view.setEnabled(IsSelectedProduct);
        });

        // The popup gets the category names, ids and current choice. Its result comes back under
        // this key through onSharedPreferencesChanged.
        lyt_img_filter.setOnClickListener(view -> new MultiSelectCommonPoUp(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, arrayproductCategoryItemName, arrayproductCategoryItemId, selectedProductCategoryItemId).ShowDialog("share_multi_select_items_product_category"));

        etxt_search_view.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                // Filtering is skipped until the product list holds rows, because the adapter is
                // only built once products load.
                if (all_product_promoterstock_json != null && all_product_promoterstock_json.length() > 0) {
                    String text = etxt_search_view.getText().toString().toLowerCase(Locale.getDefault());
                    allProductListPromoterAdapter.getFilter(selectedProductCategoryItemId).filter(text);
                    allProductListPromoterAdapter.notifyDataSetChanged();

                    if (text.isEmpty()) {
                        img_cleartext.setVisibility(View.GONE);
                    } else {
                        img_cleartext.setVisibility(View.VISIBLE);
                    }
                }
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {}
        });

        img_cleartext.setOnClickListener(view -> etxt_search_view.setText(""));

        // Turns view mode into edit mode. "updatevalues" makes photo taps capture photos and makes
        // Back ask before leaving. An empty str_auto_search_view lets the dropdowns open again.
        // The new adapter wraps the same rows in "ViewUpdate" mode.
        img_edit_visitoutlet.setOnClickListener(v -> {

            btn_submit_action.setText("UPDATE");
                editabletextfieldsview();

            lyt_visit_outlet_cncel.setVisibility(View.VISIBLE);
            img_edit_visitoutlet.setVisibility(View.INVISIBLE);
            Str_updatevalues = "updatevalues";
            str_auto_search_view = "";

            // A new adapter is needed so the list shows the rows in the new "ViewUpdate" mode.
            DailyStockAdapter_list = new Outlet_Daily_StockAdapter(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, add_promoterstock_json,"ViewUpdate","",adminIndicator,all_Indicator_Json);
            outlet_closingstock_list.setAdapter(DailyStockAdapter_list);

        });

        // After a YES, both aligned lists are emptied and the list view is rebuilt. NO does
        // nothing.
        tv_supply_clear.setOnClickListener(v -> {

            AlertDialog.Builder builder = new AlertDialog.Builder(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
            builder.setTitle(Html.fromHtml("<font color='#532f9c'>Clear All</font>"));
            builder.setMessage("Do you want to clear all supply details?");
            builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    array_supplyname.clear();
                    // A fresh JSONArray replaces the old one, so a new adapter must be bound to
                    // show the empty list.
                    add_promoterstock_json = new JSONArray();

                    DailyStockAdapter_list = new Outlet_Daily_StockAdapter(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, add_promoterstock_json, "Add_Outlet_ClosingStock", "",adminIndicator,all_Indicator_Json);
                    outlet_closingstock_list.setAdapter(DailyStockAdapter_list);
                }
            });

            builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                }
            });
            builder.show();


        });

        // Opens the outlet screen with no shop id, so a new outlet can be created under the
        // current beat and distributor. isOutletMasterNav makes onResume reload the outlet names
        // when the user returns.
        lyt_outlet_nav_action.setOnClickListener(v -> {
                Intent intent = new Intent(ENTRYOUTLETCLOSINGSTOCK_CONTEXT.getApplication(), Add_ExistingShop_Activity.class);
                intent.putExtra("key", "");
                intent.putExtra("source", "");
                intent.putExtra("selected_shop_id", "");
                intent.putExtra("selected_beat_id", beat_id);
                intent.putExtra("selected_beat_name", beat_name);
                intent.putExtra("selected_dist_id", distributor_id);
                intent.putExtra("selected_dist_name", distributor_name);
                // Resets the outlet screen's load-status preference before that screen starts.
                UtilClass.savePreferences(ENTRYOUTLETCLOSINGSTOCK_CONTEXT,"outletmaster_loadstatus","");
                startActivity(intent);
                isOutletMasterNav = true;

        });

        // Each dropdown touch records its field in str_beat_outlet before the list opens, so
        // onItemClick reads the pick correctly. Returning false lets normal touch handling go on.
        // In view mode nothing happens, because str_auto_search_view is not empty.
        distri_search_txt.setOnTouchListener((view, motionEvent) -> {

            if (str_auto_search_view.equals("")) {
                str_beat_outlet = "distributorselect";
                distri_search_txt.showDropDown();
            }
            return false;
        });

        beatname_search_txt.setOnTouchListener((view, motionEvent) -> {
            if (str_auto_search_view.equals("")) {
                str_beat_outlet = "beatselect";
                beatname_search_txt.showDropDown();
            }
            return false;
        });

        outlet_search_txt.setOnTouchListener((view, motionEvent) -> {
            if (str_auto_search_view.equals("")) {
                str_beat_outlet = "outletselect";
                outlet_search_txt.showDropDown();
            }
            return false;
        });

        // Unlike the other dropdown fields, this one only records its field and does not force the
        // list open.
        supply_search_txt.setOnTouchListener((view, motionEvent) -> {

            if (str_auto_search_view.equals("")) {
                str_beat_outlet = "supplyselection";
            }
            return false;
        });

        // In view mode this opens the viewer at position 0 if a saved photo exists for slot 1. In
        // add or edit mode it marks slot "one" for onActivityResult and then shows the
        // products-only dialog or goes straight to the camera.
        img_shopphoto1.setOnClickListener(v -> {
            if (!Str_updatevalues.equals("updatevalues")) {
                if (Promoter_view_Details != null && Promoter_view_Details[0].getPview_photo_one() != null && !Promoter_view_Details[0].getPview_photo_one().equals("")) {
                    Intent i = new Intent(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, Photoviewer_Activity.class);
                    i.putParcelableArrayListExtra("data", data);
                    i.putExtra("select_type", "visitphoto");
                    i.putExtra("pos", 0);
                    startActivity(i);
                }

            } else {
                str_selectimage = "one";
                photo_alertmsg("Please take only products photo. Outlet photo is not required.");
            }
        });

        // The gallery holds saved photos in slot order and skips empty slots, so slot 2's position
        // depends on slot 1.
        img_shopphoto2.setOnClickListener(v -> {
            if (!Str_updatevalues.equals("updatevalues")) {

                if (Promoter_view_Details != null && Promoter_view_Details[0].getPview_photo_two() != null && !Promoter_view_Details[0].getPview_photo_two().equals("")) {
                    Intent i = new Intent(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, Photoviewer_Activity.class);
                    i.putParcelableArrayListExtra("data", data);
                    i.putExtra("select_type", "visitphoto");
                    // Example: if slots 1 and 2 both have photos, data has 2 entries and slot 2
                    // opens at 1. If only slot 2 has a photo, data has 1 entry and it opens at 0.
                    if (data.size() == 1) {

                        i.putExtra("pos", 0);

                    } else {
                        i.putExtra("pos", 1);
                    }
                    startActivity(i);
                }

            } else {
                str_selectimage = "two";
                photo_alertmsg("Please take only products photo. Outlet photo is not required.");
            }
        });

        // Slot 3's photo sits after any earlier saved photos in data.
        img_shopphoto3.setOnClickListener(v -> {
            if (!Str_updatevalues.equals("updatevalues")) {

                if (Promoter_view_Details != null && Promoter_view_Details[0].getPview_photo_three() != null && !Promoter_view_Details[0].getPview_photo_three().equals("")) {
                    Intent i = new Intent(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, Photoviewer_Activity.class);
                    i.putParcelableArrayListExtra("data", data);
                    i.putExtra("select_type", "visitphoto");

                    // Example: photos in slots 1 and 3 give size 2, so slot 3 opens at 1. Photos
                    // in slots 1, 2 and 3 give size 3 or more, so it opens at 2.
                    if (data.size() == 1) {
                        i.putExtra("pos", 0);
                    } else if (data.size() == 2) {
                        i.putExtra("pos", 1);
                    } else {
                        i.putExtra("pos", 2);
                    }
                    startActivity(i);
                }

            } else {
                str_selectimage = "three";
                photo_alertmsg("Please take only products photo. Outlet photo is not required.");
            }
        });

        img_shopphoto4.setOnClickListener(v -> {
            if (!Str_updatevalues.equals("updatevalues")) {

                if (Promoter_view_Details != null && Promoter_view_Details[0].getPview_photo_four() != null && !Promoter_view_Details[0].getPview_photo_four().equals("")) {
                    Intent i = new Intent(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, Photoviewer_Activity.class);
                    i.putParcelableArrayListExtra("data", data);
                    i.putExtra("select_type", "visitphoto");

                    // Slot 4 is always appended last to the gallery, so its index is size minus
                    // one. Example: photos in slots 2 and 4 give size 2, so it opens at 1.
                    i.putExtra("pos", data.size() - 1);

                    startActivity(i);
                }

            } else {
                str_selectimage = "four";
                photo_alertmsg("Please take only products photo. Outlet photo is not required.");
            }
        });


        // Opens the chosen outlet on the outlet screen, in view mode. The return flag makes
        // onResume reload the outlet names afterwards.
        img_edit_action.setOnClickListener(v -> {

            if (!outlet_id.equals("")) {
                Intent intent = new Intent(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, Add_ExistingShop_Activity.class);
                intent.putExtra("key", "view");
                intent.putExtra("source", "");
                intent.putExtra("selected_shop_id", outlet_id);
                intent.putExtra("selected_beat_id", beat_id);
                intent.putExtra("selected_beat_name", beat_name);
                intent.putExtra("selected_dist_id", distributor_id);
                intent.putExtra("selected_dist_name", distributor_name);
                startActivity(intent);
                isOutletMasterNav = true;
            } else {
                toastmessage("Please Select Outlet Name");
            }
        });

        // In view mode the number comes from the saved visit; otherwise it comes from the shop
        // details. Only the first of the comma-separated numbers is used: "a,b" dials a.
        // ACTION_DIAL only fills in the dialer, so no call permission is needed.
        img_call_action.setOnClickListener(view -> {
            if (!outlet_id.equals("")) {
                if (selectedkey.equals("view")) {
                    if (Promoter_view_Details != null && Promoter_view_Details.length > 0 && Promoter_view_Details[0].getPview_outlet_contact() != null) {
                        String[] mobiles = Promoter_view_Details[0].getPview_outlet_contact().split(",");
                        if(mobiles != null && mobiles.length > 0){
                            Intent intentCall = new Intent(Intent.ACTION_DIAL);
                            intentCall.setData(Uri.parse("tel:" + mobiles[0]));
                            startActivity(intentCall);
                        }

                    } else {
                        toastmessage("No Contact Number Available");
                    }
                } else {
                    if(shopmaster_details != null && shopmaster_details.length > 0 && shopmaster_details[0].getView_shop_contact() != null){
                        String[] mobiles = shopmaster_details[0].getView_shop_contact().split(",");
                        if(mobiles != null && mobiles.length > 0){
                            Intent intentCall = new Intent(Intent.ACTION_DIAL);
                            intentCall.setData(Uri.parse("tel:" + mobiles[0]));
                            startActivity(intentCall);
                        }

                    } else {
                        toastmessage("No Contact Number Available");
                    }
                }
            } else {
                toastmessage("Please Select Outlet Name");
            }
        });

        // Opens the picker. Quantities of rows already chosen are first copied into every product
        // row with the same item_id, and those rows are marked selected. Then the category list is
        // rebuilt and a new picker adapter shows everything.
        lyt_stock_add_action.setOnClickListener(v -> {

            try {
                for (int i=0;i< add_promoterstock_json.length();i++){
                    JSONObject objectData =  add_promoterstock_json.getJSONObject(i);
                    String itemId = objectData.getString("item_id");

                    for (int j=0;j<all_product_promoterstock_json.length();j++){
                        JSONObject jsonObject =  all_product_promoterstock_json.getJSONObject(j);
                        if (itemId.equals(jsonObject.getString("item_id"))){
                            // getString throws if a key is missing. Every row this class builds
                            // sets all of these keys.
                            jsonObject.put("opening_qty",objectData.getString("opening_qty"));
                            jsonObject.put("supply_qty",objectData.getString("supply_qty"));
                            jsonObject.put("sales_qty",objectData.getString("sales_qty"));
                            jsonObject.put("expiry_damage_qty",objectData.getString("expiry_damage_qty"));
                            jsonObject.put("closing_qty",objectData.getString("closing_qty"));
                            jsonObject.put("selected","1");

                            // Stores the same object again at the same index. The put calls above
                            // already changed it in place.
                            all_product_promoterstock_json.put(j,jsonObject);
                        }
                    }

                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }

            // The category lists are rebuilt from the current products. All categories start
            // selected, so the picker opens unfiltered.
            arrayproductCategoryItemId.clear();
            arrayproductCategoryItemName.clear();
            selectedProductCategoryItemId.clear();

            // Index 0 is the "All" entry with an empty id, which onSharedPreferencesChanged uses
            // to tell "All" apart from a real choice.
            arrayproductCategoryItemId.add("");
            selectedProductCategoryItemId.add("");
            arrayproductCategoryItemName.add("All");

            for (int i=0;i<all_product_promoterstock_json.length();i++){
                try {
                    JSONObject jsonObject =  all_product_promoterstock_json.getJSONObject(i);
                    String item_id = jsonObject.getString("product_id");
                    String entity_name = jsonObject.getString("product_name");

                    // Categories are removed of duplicates by product_id, even though the local
                    // variable is named item_id. Example: rows with product ids A, A, B give the
                    // list All, A, B.
                    if (!arrayproductCategoryItemId.contains(item_id)){
                        arrayproductCategoryItemId.add(item_id);
                        arrayproductCategoryItemName.add(entity_name);
                        selectedProductCategoryItemId.add(item_id);
                    }

                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }

            // A new adapter is given the new selected list, so old filter state is not reused.
            allProductListPromoterAdapter = new AllProductListPromoterAdapter(ENTRYOUTLETCLOSINGSTOCK_CONTEXT,all_product_promoterstock_json,selectedProductCategoryItemId);
            recycle_product_list.setAdapter(allProductListPromoterAdapter);

            etxt_search_view.setText("");
            img_filter_icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_unselect_filter_icon));
            img_filter_selected_icon.setImageDrawable(getResources().getDrawable(R.drawable.selected_only_category_icon));

            IsSelectedProduct = true;
            lyt_img_filter.setClickable(true);
            etxt_search_view.setEnabled(true);

            // Hides the main panel and the cancel row, and shows the picker with its tick button.
            relat_main_promoter_activity.setVisibility(View.GONE);
            relat_product_list_promoter_activity.setVisibility(View.VISIBLE);
            lyt_visit_outlet_cncel.setVisibility(View.GONE);
            img_submit_product.setVisibility(View.VISIBLE);

        });

        // Rebuilds add_promoterstock_json from the picked rows in product-list order, keeping
        // their quantities. addedItemId skips a second row with the same item_id. array_supplyname
        // is refilled at the same indexes.
        img_submit_product.setOnClickListener(view -> {
            add_promoterstock_json = new JSONArray();
            array_supplyname.clear();
            List<String> addedItemId = new ArrayList<>();

            for (int i=0;i<all_product_promoterstock_json.length();i++){
                try {
                    JSONObject objectData =  all_product_promoterstock_json.getJSONObject(i);
                    // Every picker row has a "selected" key set by outletproduct_openingrequest or
                    // SetProductSelected, so getString finds it.
                    if(objectData.getString("selected").equals("1") && !addedItemId.contains(objectData.getString("item_id"))){
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("product_id",objectData.getString("product_id"));
                        jsonObject.put("product_name",objectData.getString("product_name"));
                        jsonObject.put("item_id",objectData.getString("item_id"));
                        jsonObject.put("item_name",objectData.getString("item_name"));
                        jsonObject.put("opening_qty",objectData.getString("opening_qty"));
                        jsonObject.put("supply_qty",objectData.getString("supply_qty"));
                        jsonObject.put("sales_qty",objectData.getString("sales_qty"));
                        jsonObject.put("expiry_damage_qty",objectData.getString("expiry_damage_qty"));
                        jsonObject.put("closing_qty",objectData.getString("closing_qty"));
                        add_promoterstock_json.put(jsonObject);
                        array_supplyname.add(objectData.getString("item_name"));

                        addedItemId.add(objectData.getString("item_id"));
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }

            // With no picks the user stays on the picker. The main panel comes back only when at
            // least one row exists.
            if (add_promoterstock_json.length() != 0){
                lyt_header_txt.setVisibility(View.VISIBLE);
                DailyStockAdapter_list = new Outlet_Daily_StockAdapter(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, add_promoterstock_json, "Add_Outlet_ClosingStock", "",adminIndicator,all_Indicator_Json);
                outlet_closingstock_list.setAdapter(DailyStockAdapter_list);

                relat_main_promoter_activity.setVisibility(View.VISIBLE);
                relat_product_list_promoter_activity.setVisibility(View.GONE);
                lyt_visit_outlet_cncel.setVisibility(View.VISIBLE);
                img_submit_product.setVisibility(View.GONE);
            }else {
                toastmessage("Please Select Atleast One Product");
            }


        });

        btn_shops_cancel.setOnClickListener(view -> onBackPressed());

        // Each tap first refreshes location from the stored fixes. The request goes ahead once a
        // fix exists, or on the third tap without one.
        btn_submit_action.setOnClickListener(v -> {

            getCurrentLocation();

            // locationCheckCount starts at 1. With no fix, tap one shows a toast and makes it 2;
            // tap two makes it 3; tap three passes because 3 is greater than 2, even without a
            // fix.
            if ((accuracy_lat!=null && !accuracy_lat.equals("0.0")) || locationCheckCount >2){
                if (validation()) {
                    // A "view" selectedkey sends "update", which also adds prom_id to the payload.
                    // Anything else sends "add".
                    if (selectedkey.equals("view")) {
                        masterLocationGpsLocationValidation("update");
                    } else {
                        masterLocationGpsLocationValidation("add");
                    }
                }
            }else {
                toastmessage("Fetching details - please try after few seconds.");
                locationCheckCount++;
            }
        });


        img_back.setOnClickListener(v -> onBackPressed());

        // Rebuilds the share list from the four photo slots, then shares or finishes through
        // shareimagealerts.
        lyt_share_visits.setOnClickListener(v -> {

            imageUriPhotoShare();
            shareimagealerts();
        });

    }

    /**
     * The dialog appears only until its OK is pressed once. It has no cancel button. Dismissing it
     * with Back leaves the flag true, so the next tap shows it again.
     */
    public void photo_alertmsg(String msg){
        if(photo_alertmsg){
            AlertDialog.Builder builder = new AlertDialog.Builder(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
            builder.setTitle(Html.fromHtml("<font color='#532f9c'>Only Products Photo</font>"));
            builder.setMessage(msg);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener(){
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    photo_alertmsg = false;
                    // Also sets isOutletMasterNav to false, so onResume after the camera closes
                    // does not reload the outlet list.
                    isOutletMasterNav = photo_alertmsg;
                    checkpermissioncamera();

                }
            });
            builder.show();
        }
        else {
            checkpermissioncamera();
        }
    }
    /**
     * YES removes the row and its name at the same position and rebinds the list. The position
     * must be valid in both lists.
     */
    public void deletepassDataDeleteproductname(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
        builder.setTitle(Html.fromHtml("<font color='#FF5722'>Remove Product</font>"));
        builder.setMessage("Do you want to remove this product from the list?");
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int which) {
                array_supplyname.remove(position);
                add_promoterstock_json.remove(position);
                // JSONArray.remove shifts later rows down by one, so a new adapter is bound to
                // match the new indexes.
                DailyStockAdapter_list =new Outlet_Daily_StockAdapter(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, add_promoterstock_json, "Add_Outlet_ClosingStock", "", adminIndicator, all_Indicator_Json);
                outlet_closingstock_list.setAdapter(DailyStockAdapter_list);

            }
        });
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }
    /**
     * Writes the value under "qty" in the row at position. The whole row goes out at submit, so
     * this key is sent too. A position outside the array makes getJSONObject throw, and the catch
     * below just prints it.
     */
    public void changeoutletstockcount(int position, String changofqty) {
        try {
            JSONObject val_quantity = add_promoterstock_json.getJSONObject(position);
            val_quantity.put("qty", changofqty);
            add_promoterstock_json.put(position, val_quantity);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Measures the distance from the outlet's map location to the best current fix. It does this
     * only when both latitudes are present and not "0.0"; otherwise it submits without any
     * distance check. The longitude is parsed without its own check, because both setters assign
     * latitude and longitude together.
     */
    public void masterLocationGpsLocationValidation(String msg) {
        if(outletMasterLatitude != null && accuracy_lat != null){
            if(!outletMasterLatitude.equals("") && !accuracy_lat.equals("") && !outletMasterLatitude.equals("0.0") && !accuracy_lat.equals("0.0")){
                double oultet_mt_lat=Double.parseDouble(outletMasterLatitude);
                double oultet_mt_long=Double.parseDouble(outletMasterLongitude);
                double current_lat=Double.parseDouble(accuracy_lat);
                double current_long=Double.parseDouble(accuracy_long);
                // The provider name is left empty because distanceTo uses only the coordinates.
                Location locationA = new Location("");
                locationA.setLatitude(oultet_mt_lat);
                locationA.setLongitude(oultet_mt_long);
                Location locationB = new Location("");
                locationB.setLatitude(current_lat);
                locationB.setLongitude(current_long);
                // distanceTo returns metres. Example: two points 0.001 degrees of latitude apart
                // are about 111 m apart, which is under the 250 m limit.
                distanceInMeters = locationA.distanceTo(locationB);
                outletLocationOrderLoactionValidation(msg);
            } else {
                visitPromoterShopAddAPICall(msg);
            }
        } else {
            visitPromoterShopAddAPICall(msg);
        }
    }

    /**
     * With the indicator off, the request always goes ahead. With it on and the distance over 250
     * m, only an alert appears: no request is sent and the progress dialog is not shown.
     */
    private void outletLocationOrderLoactionValidation(String msg) {
        if(isVistsOrderOutletLocation){
            // the visit is refused when the user is more than 250 m away from the outlet
            if(distanceInMeters > 250.0F){
                final AlertDialog.Builder alert_dialog_box = new AlertDialog.Builder(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
                alert_dialog_box.setTitle(Html.fromHtml("<font color='#e02424'>Alert</font>"));
                alert_dialog_box.setMessage("Your current location and outlet location are different. So did not process your request");
                alert_dialog_box.setNegativeButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                alert_dialog_box.show();
            }else{
                visitPromoterShopAddAPICall(msg);
            }
        }else{
            visitPromoterShopAddAPICall(msg);
        }
    }

    /**
     * Builds the visit payload and sends it. The progress dialog shown here is closed on failure
     * and error. On success the PostVisit methods close it after photo tasks finish. key must be
     * "add" or "update".
     */
    public void visitPromoterShopAddAPICall(final String key) {
        UtilClass.showProgressDialog(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
        // A 24-hour device-local timestamp, for example "yyyy-MM-dd HH:mm:ss" gives the hour as 00
        // to 23.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date_time = format.format(new Date());
        JSONObject params = new JSONObject();
        JSONArray send_array;
        try {
            params.put("key",  key);
            params.put("emp_id", emp_id);
            params.put("comp_id", comp_id);
            params.put("beat_id", beat_id);
            params.put("shop_id", outlet_id);
            params.put("date_time", date_time);
            params.put("visit_last_deliver_dt", str_last_delivery_date);
            params.put("lat", accuracy_lat);
            params.put("long", accuracy_long);
            params.put("gps_lat", accuracy_gps_lat);
            params.put("gps_long", accuracy_gps_long);
            params.put("gps_accuracy_param", accuracy_gps);
            params.put("network_lat", accuracy_network_lat);
            params.put("network_long", accuracy_network_long);
            params.put("network_accuracy_param", accuracy_network);
            params.put("distribution_type_id", "0");
            params.put("dist_id", distributor_beatbeased_id);
            // Apostrophes are removed from the comment text, so "shop's" is sent as "shops".
            params.put("comments", etxt_compliance.getText().toString().replace("'", ""));
            send_array = new JSONArray();
            for(int i =0; i<add_promoterstock_json.length(); i++) {
                JSONObject stockjobj = add_promoterstock_json.getJSONObject(i);
                // optString returns "" for a missing key, so both blank and missing quantities
                // become "0". The rows are changed in place, so add_promoterstock_json also keeps
                // the zeros after this call.
                if(stockjobj.optString("supply_qty").equals("")){
                    stockjobj.put("supply_qty", "0");
                }
                if(stockjobj.optString("sales_qty").equals("")){
                    stockjobj.put("sales_qty", "0");
                }
                if(stockjobj.optString("closing_qty").equals("")){
                    stockjobj.put("closing_qty", "0");
                }
                if(stockjobj.optString("expiry_damage_qty").equals("")){
                    stockjobj.put("expiry_damage_qty", "0");
                }
                send_array.put(stockjobj);
            }
            params.put("promoters_item_list", send_array);
            // prom_id is added only when updating a visit opened in view mode, or one that
            // shopMasterViewAPICall switched to view.
            if(selectedkey.equals("view")){
                params.put("prom_id", selected_visited_id);
            }
            params.put("battery_percentage", UtilClass.mobileBatteryPersentage(ENTRYOUTLETCLOSINGSTOCK_CONTEXT));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().visitpromotershopJsonAPICall(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, key, params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // A response of "1" is success: the load status is saved and the new visit id is
                // read from the "prom_id" preference for the photo upload. "2" means the outlet
                // details must be completed first. Anything else shows the saved "message"
                // preference.
                if(response.equals("1")){
                    if(key.equals("add")){
                        UtilClass.savePreferences(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "visit_promoter_outlet_loadstatus", "visit_promoter_saveupdate");
                        // str_promoter_visited_id is the id that photouploadapirequest sends, so
                        // it must be read before PostVisitCreation.
                        str_promoter_visited_id = UtilClass.getPreferences(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "prom_id", null);
                        PostVisitCreation();
                    } else{
                        UtilClass.savePreferences(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "visit_promoter_outlet_loadstatus", "visit_promoter_saveupdate");
                        str_promoter_visited_id = UtilClass.getPreferences(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "prom_id", null);
                        PostVisitUpdation();
                    }
                } else if(response.equals("2")) {
                    // The "2" reply clears the load status and sends the user to update the outlet
                    // through mandatory_alertmsg.
                    btn_submit_action.setClickable(true);
                    btn_submit_action.setEnabled(true);
                    UtilClass.savePreferences(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "visit_promoter_outlet_loadstatus", "");
                    UtilClass.dismissProgressDialog();
                    mandatory_alertmsg();
                } else {
                    // String.valueOf turns a missing message into the text "null" instead of
                    // throwing.
                    btn_submit_action.setClickable(true);
                    btn_submit_action.setEnabled(true);
                    UtilClass.savePreferences(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "visit_promoter_outlet_loadstatus", "");
                    UtilClass.dismissProgressDialog();
                    String message = UtilClass.getPreferences(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "message", null);
                    toastmessage(String.valueOf(message));
                }
            }

            // On a transport error only the progress dialog is closed. No message is shown and the
            // load status is left as it was.
            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
            }
        });
    }

    /**
     * Checks again every 250 ms while BackgroundPhotoTask instances are still running, so their
     * encoded images and Uris are ready before the upload and share steps. Example: two pending
     * tasks keep it waiting until both decrements bring the count to 0. The progress dialog stays
     * up while it waits.
     */
    private void PostVisitCreation() {
        // wait until pending photo tasks have finished
        if(printPhotoTaskCount > 0) {
            try {
                final Handler handler = new Handler();
                // A no-argument Handler posts to the looper of the thread that calls it.
                handler.postDelayed(this::PostVisitCreation, 250L);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else {
            toastmessage( "Promoter Outlet Visit Added Successfully");
            // After an add the upload always runs, even with no photos taken; empty slots are sent
            // as empty strings.
            photouploadapirequest();
            UtilClass.dismissProgressDialog();
            imageUriPhotoShare();
            shareimagealerts();
        }
    }

    /**
     * Waits for photo tasks the same way as PostVisitCreation. It uploads only if at least one
     * photo was captured in this session, then closes the screen without offering to share.
     */
    private void PostVisitUpdation() {
        if(printPhotoTaskCount > 0) {
            try {
                final Handler handler = new Handler();
                handler.postDelayed(this::PostVisitUpdation, 250L);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else {
            toastmessage("Promoter Visit Updated Successfully");
            // Saved photos shown in view mode leave these strings empty, so they are not uploaded
            // again.
            if(!encodedBase64Image_One.equals("") || !encodedBase64Image_Two.equals("") || !encodedBase64Image_Three.equals("") || !encodedBase64Image_Four.equals("")) {
                photouploadapirequest();
            }
            UtilClass.dismissProgressDialog();
            finish();
        }
    }

    /**
     * The checks run in a fixed order and stop at the first failure with a toast: distributor,
     * beat, outlet, placeholder outlet name, at least one row, the quantity rule, then the photo
     * rule.
     */
    private boolean validation() {
        if (distributor_beatbeased_id.equals("")){
            toastmessage("Please Select Distributor Name");
            return false;
        }
        else if (beat_id.equals("")){
            toastmessage("Please Select Beat Name");
            return false;
        }
        else if (outlet_id.equals("")){
            toastmessage("Please Select Outlet Name");
            return false;
        }
        else if (outlet_search_txt.getText().toString().equals("--No Outlet--")) {
            toastmessage("Please Select Valid Outlet Name");
            return false;
        }else if (add_promoterstock_json.length() == 0) {
            toastmessage("Please Add Stock Details");
            return false;
        }else if (isOpeningStock && isSupplyStock){
            boolean isClosingQtyExst = false;
            for (int i =0; i < add_promoterstock_json.length(); i++) {
                try {
                    JSONObject jObjStockAttr = add_promoterstock_json.getJSONObject(i);
                    if (!jObjStockAttr.optString("closing_qty").equals("0")){
                        isClosingQtyExst = true;
                        break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (!isClosingQtyExst) {
                toastmessage("Please add closing stock qty");
                return false;
            }
        }
        // With opening or supply turned off, at least one row needs a non-empty sales_qty.
        // Otherwise every closing_qty that is filled in must be zero or more; for example "-2" is
        // refused with a toast naming the item.
        if (!isOpeningStock || !isSupplyStock){
            boolean isSRQTYExst = false;
            for (int i =0; i < add_promoterstock_json.length(); i++) {
                try {
                    JSONObject jObjStockAttr = add_promoterstock_json.getJSONObject(i);
                    if (!jObjStockAttr.optString("sales_qty").equals("")){
                        isSRQTYExst = true;
                        break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (!isSRQTYExst) {
                toastmessage("Please add sales stock qty");
                return false;
            }
        } else {
            // Empty closing values are skipped here; the submit call turns them into "0".
            for (int i =0; i < add_promoterstock_json.length(); i++) {
                try {
                    JSONObject jObjStockAttr = add_promoterstock_json.getJSONObject(i);
                    if(!jObjStockAttr.optString("closing_qty").equals("")){
                        int cqty =  Integer.valueOf(Integer.parseInt(jObjStockAttr.optString("closing_qty")));
                        if(cqty < 0) {
                            toastmessage("Please enter valid closing stock qty for " + jObjStockAttr.optString("item_name"));
                            return false;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // image menadory indicator validation
        if(isPhotoEnable) {
            // Applies only when the photo indicator, trimmed, is "1". The count includes saved
            // photos that setoutletviewdetailsvalues marks with 1, so an edited visit with saved
            // photos skips the captured-photo test.
            if (photoMandatoryIndicaor != null) {
                if (!photoMandatoryIndicaor.equals("") && photoMandatoryIndicaor.trim().equals("1")) {
                    // Each counter is 0 or 1, so the total runs from 0 to 4.
                    int photo_counts_Value = photo1_count + photo2_count + photo3_count + photo4_count;
                    if (selectedkey.equals("add") || photo_counts_Value == 0) {
                        if (encodedBase64Image_One.equals("") && encodedBase64Image_Two.equals("") || encodedBase64Image_Three.equals("") && encodedBase64Image_Four.equals("")) {
                            toastmessage("Please capture outlet photo");
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Sends the four encoded images for the visit id read after the save. Slots with no capture go
     * as empty strings. Both callbacks are empty, so the result of the upload is not shown.
     */
    public  void photouploadapirequest() {
        HashMap<String, String> photou = new HashMap<>();
        photou.put("comp_id", comp_id);
        photou.put("emp_id", emp_id);
        photou.put("prom_id", str_promoter_visited_id);
        photou.put("prom_photo_path1", encodedBase64Image_One);
        photou.put("prom_photo_path2", encodedBase64Image_Two);
        photou.put("prom_photo_path3", encodedBase64Image_Three);
        photou.put("prom_photo_path4", encodedBase64Image_Four);
        // The empty second argument is the request tag this call passes.
        VolleyRequest.getInstance().promotervisitphotouploadrequest(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "", photou, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {

            }
            @Override
            public void notifyError(String error) {

            }
        });
    }

    /**
     * Rebuilds the share list from slots 1 to 4 in order, adding each Uri that is not null.
     */
    private void imageUriPhotoShare() {
        imgeuri.clear();
        if (uri_photo1 != null) {
            if (!uri_photo1.equals("")) {
                imgeuri.add(uri_photo1);
            }
        }
        if (uri_photo2 != null) {
            if (!uri_photo2.equals("")) {
                imgeuri.add(uri_photo2);
            }
        }
        if (uri_photo3 != null) {
            if (!uri_photo3.equals("")) {
                imgeuri.add(uri_photo3);
            }
        }
        if (uri_photo4 != null) {
            if (!uri_photo4.equals("")) {
                imgeuri.add(uri_photo4);
            }
        }
    }

    /**
     * With no photos the screen just closes. In view mode sharing starts at once and the screen
     * stays open. After an add, a dialog asks whether to share; both answers close the screen.
     */
    public void shareimagealerts() {
        if(imgeuri.size()>0){
            // selectedkey is "view" here either from the intent or from a shop that already had
            // stock entered.
            if (selectedkey.equals("view")) {
                sharingoptionwhatsapp();
            } else {
                // The dialog body is the share_alertdialog layout. Only its buttons do anything.
                LayoutInflater li = LayoutInflater.from(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
                @SuppressLint("InflateParams") View promptsView = li.inflate(R.layout.share_alertdialog, null);
                androidx.appcompat.app.AlertDialog.Builder alertDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
                alertDialogBuilder
                        .setView(promptsView)
                        .setPositiveButton("YES",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        sharingoptionwhatsapp();
                                        Entry_Promoter_ClosingStock_Activity.this.finish();
                                    }
                                })
                        .setNegativeButton("NO",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
                                    }
                                });
                alertDialogBuilder.show();
            }

        }
        else {
            finish();
        }
    }

    /**
     * Returns true when the package manager knows the package name. From Android 11 on, only
     * packages that the app's manifest makes visible can be found this way.
     */
    private boolean appInstalledOrNot(String packageName) {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            // GET_ACTIVITIES asks for the activity list too. Here only whether the call throws
            // matters.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }
        catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed ;
    }


	/**
	 * Asks the server for the outlets of the chosen distributor and beat. On success it reads them
	 * back from saved outlet data into the aligned name and id lists. On a 0 response the dropdown
	 * is bound to an empty list and a toast names the beat.
	 */
	private void shopMasterListAPICall() {
		UtilClass.showProgressDialog(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
		// The lists are emptied before the request, so an old beat's outlets never mix with the
		// new ones.
		autocomplete_shopmaster_name.clear();
		autocomplete_shopmaster_id.clear();
		HashMap<String, String> visit_params1 = new HashMap<>();
		visit_params1.put("key", "outlet_list");
		visit_params1.put("comp_id", comp_id);
		visit_params1.put("emp_id", emp_id);
		visit_params1.put("dist_id", distributor_beatbeased_id);
		visit_params1.put("beat_id", beat_id);

		// The "local_store" tag and the "outlet_list" key go with this call.
		VolleyRequest.getInstance().distributorBaseBeatAPICall(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "local_store", visit_params1, new InterfaceVolley<String>() {
			@Override
			public void notifyError(String error) {
				UtilClass.dismissProgressDialog();
			}

			@Override
			public void notifyResponse(Object response) {
				UtilClass.dismissProgressDialog();
				// equals(0) compares with a boxed Integer, so only an Integer zero response takes
				// this branch. A String "0" would not match.
				if (response.equals(0)) {
					autosearch_outlet_name = new ArrayAdapter<String>(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, android.R.layout.simple_list_item_1, autocomplete_shopmaster_name);
					outlet_search_txt.setAdapter(autosearch_outlet_name);
					outlet_search_txt.setOnItemClickListener(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
					toastmessage("There is No outlet available for this beat " + "\"" + beat_name + "\"");
				} else {
					// The outlet names come from saved data, not from the response object.
					distBaseBeat_Outlet_List = UtilClass.get_save_visits_master_outlet(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
					if (distBaseBeat_Outlet_List != null && distBaseBeat_Outlet_List.length > 0) {
						for (int i = 0; i < distBaseBeat_Outlet_List.length; i++) {
							autocomplete_shopmaster_name.add(distBaseBeat_Outlet_List[i].getShopmaster_name());
							autocomplete_shopmaster_id.add(distBaseBeat_Outlet_List[i].getShopmaster_id());
						}
						autosearch_outlet_name = new ArrayAdapter<String>(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, android.R.layout.simple_list_item_1, autocomplete_shopmaster_name);
						outlet_search_txt.setAdapter(autosearch_outlet_name);
						outlet_search_txt.setOnItemClickListener(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
					}
				}
			}
		});
	}


	/**
	 * Loads one outlet's details and earlier stock, then builds rows for viewing or adding, fills
	 * the shop fields, and requests the full product list. The preferences it reads are cleared
	 * afterwards, so the next outlet cannot pick them up.
	 */
	private void shopMasterViewAPICall() {
		UtilClass.showProgressDialog(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
		HashMap<String, String> shopview_params = new HashMap<String, String>();
		shopview_params.put("key", "pre_product_details");
		shopview_params.put("shop_id", outlet_id);
		shopview_params.put("comp_id", comp_id);
		shopview_params.put("emp_id", emp_id);
		// The rows and names are emptied before the reply arrives, so a failed request leaves the
		// stock list empty.
		add_promoterstock_json = new JSONArray(new ArrayList());
		array_supplyname.clear();
		VolleyRequest.getInstance().visitpromotershopAPICall(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "pre_product_details", shopview_params, new InterfaceVolley<String>() {
			@Override
			public void notifyError(String error) {
				UtilClass.dismissProgressDialog();
			}

			@Override
			public void notifyResponse(Object response) {

				if (response.equals(0)) {
					UtilClass.dismissProgressDialog();
					toastmessage("No data available");
					outletproduct_openingrequest();
				} else {
					// Shop details and both stock lists are read from saved data, not from the
					// response object.
					shopmaster_details = UtilClass.getshopdetails(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
					shopmaster_pro_stock_details = UtilClass.getsave_shopview_pro_stock_details(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
					shopmaster_pro_view_stock_details = UtilClass.getsave_alreadyshopview_pro_stock_details(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
					distributor_id = UtilClass.getPreferences(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "dist_id", null);
					distributor_name = UtilClass.getPreferences(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "dist_company_name", null);
					// This replaces the visit id with the stored prom_id. An update for this
					// outlet then sends that id.
					selected_visited_id = UtilClass.getPreferences(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "prom_id", null);
					str_already_list_ind = UtilClass.getPreferences(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "already_available_ind", null);
					if (distributor_name != null) {
						tv_shop_email_id.setText(distributor_name);
					} else {
						tv_shop_email_id.setText("");
					}
					// "1" means the stock for this shop was already entered and is shown for viewing
					if (str_already_list_ind != null && !str_already_list_ind.equals("")) {
						if (str_already_list_ind.equals("1")) {
							promoter_view_product_list();
							// An "already_available_ind" of "1" means stock was already entered
							// for this shop. selectedkey then becomes "view", so submit sends
							// "update"; any other value makes it an add.
							selectedkey = "view";
						} else {
							promoter_add_product_list();
							selectedkey = "";
						}
					} else {
						promoter_add_product_list();
						selectedkey = "";
					}
					setshopdetailsvalues();
					// These values are removed once read, so they cannot leak into the next
					// outlet's request.
					UtilClass.clearPreferences(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "dist_id");
					UtilClass.clearPreferences(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "dist_company_name");
					UtilClass.clearPreferences(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "prom_id");
					UtilClass.clearPreferences(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "already_available_ind");
					outletproduct_openingrequest();
				}
				UtilClass.dismissProgressDialog();
			}
		});
	}

	/**
	 * Builds one row per earlier product entry with its opening quantity filled in and the other
	 * quantities empty. The adapter is rebuilt even when there are no entries, which leaves an
	 * empty list.
	 */
	public void promoter_add_product_list() {
		if (shopmaster_pro_stock_details != null && shopmaster_pro_stock_details.length > 0) {
			lyt_header_txt.setVisibility(View.VISIBLE);
			for (int i = 0; i < shopmaster_pro_stock_details.length; i++) {
				JSONObject promoter_stockJSON = new JSONObject();
				try {
					promoter_stockJSON.put("product_id", shopmaster_pro_stock_details[i].getMoutlet_pro_id());
					promoter_stockJSON.put("product_name", shopmaster_pro_stock_details[i].getMoutlet_pro_name());
					promoter_stockJSON.put("item_id", shopmaster_pro_stock_details[i].getMoutlet_pro_cat_id());
					promoter_stockJSON.put("item_name", shopmaster_pro_stock_details[i].getMoutlet_pro_cat_name());
					promoter_stockJSON.put("opening_qty", shopmaster_pro_stock_details[i].getMoutlet_pro_opening_qty());
					// Empty quantities stay empty here; the submit call turns them into "0".
					promoter_stockJSON.put("supply_qty", "");
					promoter_stockJSON.put("sales_qty", "");
					promoter_stockJSON.put("expiry_damage_qty", "");
					promoter_stockJSON.put("closing_qty", "");
					add_promoterstock_json.put(promoter_stockJSON);
					array_supplyname.add(shopmaster_pro_stock_details[i].getMoutlet_pro_cat_name());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		// The array is new after the reset in shopMasterViewAPICall, so a new adapter is bound.
		DailyStockAdapter_list = new Outlet_Daily_StockAdapter(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, add_promoterstock_json, "Add_Outlet_ClosingStock", "", adminIndicator, all_Indicator_Json);

		outlet_closingstock_list.setAdapter(DailyStockAdapter_list);
	}

	/**
	 * Builds rows from the stock already saved for this outlet, with all five quantities, so the
	 * visit can be shown or updated.
	 */
	public void promoter_view_product_list() {
		if (shopmaster_pro_view_stock_details != null && shopmaster_pro_view_stock_details.length > 0) {
			lyt_header_txt.setVisibility(View.VISIBLE);
			for (int i = 0; i < shopmaster_pro_view_stock_details.length; i++) {
				JSONObject promoter_view_stockJSON = new JSONObject();
				try {
					promoter_view_stockJSON.put("product_id", shopmaster_pro_view_stock_details[i].getMoutlet_promoter_product_id());
					promoter_view_stockJSON.put("product_name", shopmaster_pro_view_stock_details[i].getMoutlet_promoter_product_name());
					promoter_view_stockJSON.put("item_id", shopmaster_pro_view_stock_details[i].getMoutlet_promoter_item_id());
					promoter_view_stockJSON.put("item_name", shopmaster_pro_view_stock_details[i].getMoutlet_promoter_item_name());
					promoter_view_stockJSON.put("opening_qty", shopmaster_pro_view_stock_details[i].getMoutlet_promoter_item_opening_qty());
					promoter_view_stockJSON.put("supply_qty", shopmaster_pro_view_stock_details[i].getMoutlet_promoter_item_supply_qty());
					promoter_view_stockJSON.put("sales_qty", shopmaster_pro_view_stock_details[i].getMoutlet_promoter_item_sales_qty());
					promoter_view_stockJSON.put("closing_qty", shopmaster_pro_view_stock_details[i].getMoutlet_promoter_item_closing_qty());
					promoter_view_stockJSON.put("expiry_damage_qty", shopmaster_pro_view_stock_details[i].getMoutlet_promoter_item_damage_expiry_qty());
					add_promoterstock_json.put(promoter_view_stockJSON);
					array_supplyname.add(shopmaster_pro_view_stock_details[i].getMoutlet_promoter_item_name());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		DailyStockAdapter_list = new Outlet_Daily_StockAdapter(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, add_promoterstock_json, "Add_Outlet_ClosingStock", "", adminIndicator, all_Indicator_Json);
		outlet_closingstock_list.setAdapter(DailyStockAdapter_list);

	}

	/**
	 * Shares the photo Uris with outlet_name as text. It targets whichever of the two checked
	 * packages is installed, offers a chooser when both are installed, and shows a toast when
	 * neither is.
	 */
	public void sharingoptionwhatsapp() {
		boolean isWhatsappInstalled = appInstalledOrNot("com.whatsapp");
		boolean isWhatsappForBusinessInstalled = appInstalledOrNot("com.whatsapp.w4b");

		// ACTION_SEND_MULTIPLE is used so several image Uris can go in one intent.
		Intent share = new Intent();

		share.setAction(Intent.ACTION_SEND_MULTIPLE);
		share.putExtra(Intent.EXTRA_TEXT, outlet_name);
		// The second setType replaces this one, so the intent goes out as "image/jpg".
		share.setType("text/plain");

		share.putExtra(Intent.EXTRA_STREAM, imgeuri);
		share.setType("image/jpg");

		// When both apps are installed, the chooser is shown and the intent is also started
		// directly.
		if (isWhatsappInstalled && isWhatsappForBusinessInstalled) {

			startActivity(Intent.createChooser(share, "Share"));
			startActivity(share);

		} else if (isWhatsappInstalled) {
			share.setPackage("com.whatsapp");
			startActivity(share);
		} else if (isWhatsappForBusinessInstalled) {
			share.setPackage("com.whatsapp.w4b");
			startActivity(share);
		} else {

			toastmessage("Please install WhatsApp to share photos.");
		}


	}

    /*
     * Promoter closing stock screen for an outlet. Loads the product lists and the
     * promoter view details from the server and fills the related views and adapters.
     */


    public void outletproduct_openingrequest(){

        // All product autocomplete lists are emptied together so they stay index-aligned.
        autotext_product_list_id.clear();
        autotext_product_list_name.clear();
        autotext_product_category_list_id.clear();
        autotext_product_category_list_name.clear();
        autotext_product_name_cate_name.clear();
        autotext_product_outlet_price.clear();
        autotext_product_gst.clear();
        autotext_product_opening_qty.clear();

        HashMap<String, String> jsonParams = new HashMap<>();
        jsonParams.put("key", "product_item_list");
        jsonParams.put("comp_id", comp_id);
        jsonParams.put("shop_id", outlet_id);
        jsonParams.put("emp_id", emp_id);

        // Asks for every product of the current outlet. The reply replaces the picker's master
        // list.
        VolleyRequest.getInstance().visitpromotershopAPICall(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "product_item_list", jsonParams, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object respose) {

                // A non-zero response is cast to ProductListOutlet_Model[] directly; no saved data
                // is read here.
                if (!respose.equals(0)) {

                    ProductListOutlet_Model = (ProductListOutlet_Model[]) respose;
                    if (ProductListOutlet_Model != null && ProductListOutlet_Model.length > 0) {

                        // A new list replaces the old one, so earlier picks and quantities in the
                        // picker are dropped. lyt_stock_add_action copies the chosen rows'
                        // quantities back in the next time the picker opens.
                        all_product_promoterstock_json = new JSONArray();
                        for (int i = 0; i < ProductListOutlet_Model.length; i++) {

                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("product_id", ProductListOutlet_Model[i].getProduct_id());
                                jsonObject.put("product_name", ProductListOutlet_Model[i].getProduct_name());

                                jsonObject.put("item_id", ProductListOutlet_Model[i].getProduct_category_id());
                                jsonObject.put("item_name", ProductListOutlet_Model[i].getProduct_category_name());
                                jsonObject.put("opening_qty", ProductListOutlet_Model[i].getProduct_opening_qty());
                                jsonObject.put("supply_qty", "");
                                jsonObject.put("sales_qty", "");
                                jsonObject.put("closing_qty", "");
                                jsonObject.put("expiry_damage_qty", "");
                                // Every product starts not selected. SetProductSelected and
                                // lyt_stock_add_action set "1".
                                jsonObject.put("selected", "0");
                                all_product_promoterstock_json.put(jsonObject);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // The adapter gets the current category choice, which stays empty until
                        // the picker is opened through lyt_stock_add_action.
                        allProductListPromoterAdapter = new AllProductListPromoterAdapter(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, all_product_promoterstock_json, selectedProductCategoryItemId);
                        recycle_product_list.setAdapter(allProductListPromoterAdapter);

                    }

                }

            }

            @Override
            public void notifyError(String requestType) {

            }
        });


    }

    /**
     * Loads a saved visit for view mode. It fills the header fields, rows and gallery, then
     * requests the product list so the picker works after Edit. On a 0 response only the product
     * list is requested.
     */
    private void promoterViewAPICall() {
        UtilClass.showProgressDialog(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
        // Rows, names and all gallery lists are emptied before loading, so a second load does not
        // duplicate them. The data list of viewer models is not emptied here.
        add_promoterstock_json=new JSONArray(new ArrayList());
        array_supplyname.clear();
        gallery_img_disti_array.clear();
        gallery_img_array.clear();
        gallery_img_name_array.clear();
        gallery_img_vdate_array.clear();
        gallery_lat_array.clear();
        gallery_long_array.clear();

        HashMap<String, String> jsonParams = new HashMap<>();
        jsonParams.put("key", "view");
        jsonParams.put("prom_id", selected_visited_id);
        jsonParams.put("emp_id", emp_id);
        jsonParams.put("comp_id", comp_id);

        // The visit id comes from the "selected_promoter_id" intent extra.
        VolleyRequest.getInstance().visitpromotershopAPICall(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "view", jsonParams, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object respose) {


                // equals(0) matches only a boxed Integer zero.
                if (respose.equals(0)) {
                    UtilClass.dismissProgressDialog();
                    outletproduct_openingrequest();
                } else {
                    Promoter_view_Details = (Promoter_Model.Promoter_view_Model[]) respose;
                    Promoter_view_product_item=UtilClass.getsave_promoter_product(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
                    if (Promoter_view_Details != null && Promoter_view_Details.length > 0) {
                        // Builds the location line from whichever parts exist, with ">" and no
                        // spaces. Example: state S, market M, zone Z gives "S>M>Z"; with no market
                        // it gives "S>Z".
                        String state_name = (Promoter_view_Details[0].getPview_state_name()!=null && !Promoter_view_Details[0].getPview_state_name().equals(""))?Promoter_view_Details[0].getPview_state_name() + ">":"";
                        String market_name = (Promoter_view_Details[0].getPview_market_name()!=null && !Promoter_view_Details[0].getPview_market_name().equals(""))?Promoter_view_Details[0].getPview_market_name() + ">":"";
                        String zone_name = (Promoter_view_Details[0].getPview_zone_name()!=null && !Promoter_view_Details[0].getPview_zone_name().equals(""))?Promoter_view_Details[0].getPview_zone_name():"";
                        tv_outlet_state.setText(state_name + market_name + zone_name);

                        outlet_id = Promoter_view_Details[0].getPview_outlet_id();
                        beat_id = Promoter_view_Details[0].getPview_beat_id();

                        if (Promoter_view_Details[0].getPview_beat_name() != null) {
                         beatname_search_txt.setText(Promoter_view_Details[0].getPview_beat_name());
                        }
                        if (Promoter_view_Details[0].getPview_outlet_name() != null) {
                            outlet_search_txt.setText(Promoter_view_Details[0].getPview_outlet_name());
                        }

                        // The visit time set here is used in the captions of downloaded photos.
                        // BackgroundPhotoTask fills this field only when it is empty, so photos
                        // taken while editing carry this visit time too.
                        if (Promoter_view_Details[0].getPview_vdatetime() != null && !Promoter_view_Details[0].getPview_vdatetime().equals("")) {
                            str_photo_cap_datetime = UtilClass.IsodateformaterFullDateTime(Promoter_view_Details[0].getPview_vdatetime());

                        }

                        if (Promoter_view_Details[0].getPview_distri_name() != null && !Promoter_view_Details[0].getPview_distri_name().equals("")) {
                            distributor_name = Promoter_view_Details[0].getPview_distri_name();
                            distributor_beatbeased_name = Promoter_view_Details[0].getPview_distri_name();
                            distri_search_txt.setText(Promoter_view_Details[0].getPview_distri_name());
                        } else {
                            distributor_name = "";
                        }

                        // validation checks distributor_beatbeased_id first, so an update needs
                        // this id from the saved visit.
                        if (Promoter_view_Details[0].getPview_filter_distributorid() != null) {
                            distributor_beatbeased_id = Promoter_view_Details[0].getPview_filter_distributorid();
                        }

                        if (Promoter_view_Details[0].getPview_outlet_name() != null && !Promoter_view_Details[0].getPview_outlet_name().equals("")) {
                            outlet_name = Promoter_view_Details[0].getPview_outlet_name();
                        }
                        // Replaces the employee label built in pageDefalutValues. Photo captions
                        // then show the visit's employee id.
                        if (Promoter_view_Details[0].getPview_emp_id() != null && !Promoter_view_Details[0].getPview_emp_id().equals("")) {
                            str_emp_name_id = Promoter_view_Details[0].getPview_emp_id();
                        }

                    }
                    if (Promoter_view_product_item != null && Promoter_view_product_item.length > 0) {

                        lyt_header_txt.setVisibility(View.VISIBLE);
                        for (int k = 0; k < Promoter_view_product_item.length; k++) {
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("product_id", Promoter_view_product_item[k].getPview_item_pro_id());
                                jsonObject.put("product_name", Promoter_view_product_item[k].getPview_item_pro_name());
                                jsonObject.put("item_id", Promoter_view_product_item[k].getPview_item_item_id());
                                jsonObject.put("item_name", Promoter_view_product_item[k].getPview_item_name());
                                jsonObject.put("opening_qty", Promoter_view_product_item[k].getPview_opening_qty());
                                jsonObject.put("supply_qty", Promoter_view_product_item[k].getPview_supply_qty());
                                jsonObject.put("sales_qty", Promoter_view_product_item[k].getPview_sales_qty());
                                jsonObject.put("closing_qty", Promoter_view_product_item[k].getPview_closing_qty());
                                jsonObject.put("expiry_damage_qty", Promoter_view_product_item[k].getPview_expiry_damage_qty());

                                add_promoterstock_json.put(jsonObject);
                                array_supplyname.add(Promoter_view_product_item[k].getPview_item_name());

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                        // The fourth argument is "viewmode" here. Add flows pass "" and Edit uses
                        // "ViewUpdate".
                        DailyStockAdapter_list = new Outlet_Daily_StockAdapter(ENTRYOUTLETCLOSINGSTOCK_CONTEXT,add_promoterstock_json,"Add_Outlet_ClosingStock","viewmode",adminIndicator,all_Indicator_Json);
                        outlet_closingstock_list.setAdapter(DailyStockAdapter_list);


                    }
                    // Reads element 0 of Promoter_view_Details for the address, the outlet map
                    // location, the comment and the photos.
                    setoutletviewdetailsvalues();
                    outletproduct_openingrequest();
                    UtilClass.dismissProgressDialog();
                }


            }

            @Override
            public void notifyError(String requestType) {
                UtilClass.dismissProgressDialog();
            }
        });


    }

    /**
     * Asks for the beats of the chosen distributor. The response is cast directly into the beat
     * list, and the aligned name and id lists are refilled. A 0 response binds an empty list and
     * shows a toast naming the distributor.
     */
    public void distributorBaseBeatListAPIRequest() {
        autotext_beatname_list.clear();
        autotext_beatid_list.clear();
        // Make RESTful webservice call using Volley
        HashMap<String, String> params = new HashMap<>();
        params.put("key", "beat_list");
        params.put("comp_id", comp_id);
        params.put("emp_id", emp_id);
        params.put("dist_id", distributor_beatbeased_id);

        VolleyRequest.getInstance().distributorBaseBeatAPICall(ENTRYOUTLETCLOSINGSTOCK_CONTEXT,
                "beat", params, new InterfaceVolley<String>() {
			@Override
			public void notifyResponse(Object response) {
                // equals(0) matches only a boxed Integer zero.
                if (response.equals(0)) {
                    autosearch_beat_name = new ArrayAdapter<String>(ENTRYOUTLETCLOSINGSTOCK_CONTEXT,
                            android.R.layout.simple_list_item_1, autotext_beatname_list);
                    beatname_search_txt.setAdapter(autosearch_beat_name);
                    beatname_search_txt.setOnItemClickListener(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
                    toastmessage("There is No beat available for this distributor " + "\"" + distributor_beatbeased_name + "\"");
                } else {

                    // Any non-zero response is treated as the beat array.
                    distBaseBeatList = (DistiBeatBaseOutlet_Model.distBaseBeatList[]) response;

                    for (int i = 0; i < distBaseBeatList.length; i++) {
                        autotext_beatname_list.add(distBaseBeatList[i].getLogin_beat_mas_name());
                        autotext_beatid_list.add(distBaseBeatList[i].getLogin_beat_mas_id());
                    }

                    autosearch_beat_name = new ArrayAdapter<String>(ENTRYOUTLETCLOSINGSTOCK_CONTEXT,
                            android.R.layout.simple_list_item_1, autotext_beatname_list);
                    beatname_search_txt.setAdapter(autosearch_beat_name);
                    beatname_search_txt.setOnItemClickListener(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
                }
			}
			
			@Override
			public void notifyError(String error) {}
		});
	}

	/**
	 * Shows the address, saves the outlet's map location for the distance check, sets the comment
	 * and starts photo downloads. The address comes from the outlet map location first, then the
	 * visit's GPS position, then the stored address text, and is "-" if none exist.
	 */
	public void setoutletviewdetailsvalues() {
		String fulladdress = "";
		Promoter_Model.Promoter_view_Model[] result = Promoter_view_Details;

		// Blank, "0" and "0.0" latitudes count as no location.
		if (result[0].getOutletGooglemapLat() != null && !result[0].getOutletGooglemapLat().trim().equals("")
				&& !result[0].getOutletGooglemapLat().trim().equals("0") && !result[0].getOutletGooglemapLat().trim().equals("0.0")) {

			Double latitude = Double.valueOf(Promoter_view_Details[0].getOutletGooglemapLat());
			Double longi = Double.valueOf(Promoter_view_Details[0].getOutletGooglemapLong());
			fulladdress = UtilClass.getFullAddress(new LatLng(latitude, longi), ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
			tv_shops_address.setText(fulladdress);
		} else if (result[0].getPview_gps_lat() != null && !result[0].getPview_gps_lat().trim().equals("")
				&& !result[0].getPview_gps_lat().trim().equals("0")) {
			Double latitude = Double.valueOf(Promoter_view_Details[0].getPview_gps_lat());
			Double longi = Double.valueOf(Promoter_view_Details[0].getPview_gps_long());
			fulladdress = UtilClass.getFullAddress(new LatLng(latitude, longi), ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
			tv_shops_address.setText(fulladdress);
		} else if (result[0].getPview_outlet_address() != null) {
			tv_shops_address.setText(result[0].getPview_outlet_address());
		} else
			tv_shops_address.setText("-");

		// outletMasterLatitude and outletMasterLongitude are set only when both values are present
		// and not "0.0". Otherwise masterLocationGpsLocationValidation skips the distance check.
		if (Promoter_view_Details[0].getOutletGooglemapLat() != null && Promoter_view_Details[0].getOutletGooglemapLong() != null
				&& !Promoter_view_Details[0].getOutletGooglemapLat().equals("")
				&& !Promoter_view_Details[0].getOutletGooglemapLong().equals("") && !Promoter_view_Details[0].getOutletGooglemapLat().equals("0.0")
				&& !Promoter_view_Details[0].getOutletGooglemapLong().equals("0.0")) {
			outletMasterLatitude = Promoter_view_Details[0].getOutletGooglemapLat();
			outletMasterLongitude = Promoter_view_Details[0].getOutletGooglemapLong();
		}

		// A missing comment shows an empty field, not the text "null".
		if (Promoter_view_Details[0].getPview_comments() != null)
			etxt_compliance.setText(Promoter_view_Details[0].getPview_comments());
		else
			etxt_compliance.setText("");

		// For each slot with a saved photo URL: the thumbnail is cleared, the spinner shown, the
		// counter set to 1 and a download started, unless local_image_one is true. A gallery entry
		// is always added. Entries are added in slot order 1 to 4, which the photo tap handlers
		// use to find positions.
		if (Promoter_view_Details[0].getPview_photo_one() != null && !Promoter_view_Details[0].getPview_photo_one().equals("")) {
			if (!local_image_one) {
				img_shopphoto1.setImageDrawable(null);
				progressBar_one.setVisibility(View.VISIBLE);
				// Setting the counter to 1 lets validation treat this saved photo as present.
				photo1_count=1;
				new DownloadImageTask("1").execute(Promoter_view_Details[0].getPview_photo_one());
			}
			// The six gallery lists grow together, one entry per photo, so the zip loop below can
			// read them by one index.
			gallery_img_array.add(Promoter_view_Details[0].getPview_photo_one());
			gallery_img_name_array.add(Promoter_view_Details[0].getPview_outlet_name());
			gallery_lat_array.add(Promoter_view_Details[0].getPview_gps_lat());
			gallery_long_array.add(Promoter_view_Details[0].getPview_gps_long());
			gallery_img_disti_array.add(Promoter_view_Details[0].getPview_distri_name());

			if (Promoter_view_Details[0].getPview_vdatetime() != null && !Promoter_view_Details[0].getPview_vdatetime().equals("")) {
				String visitdate = UtilClass.IsodateformaterFullDateTime(Promoter_view_Details[0].getPview_vdatetime());
				gallery_img_vdate_array.add(visitdate);
			} else
				gallery_img_vdate_array.add("");
		}

		if (Promoter_view_Details[0].getPview_photo_two() != null && !Promoter_view_Details[0].getPview_photo_two().equals("")) {
			if (!local_image_two) {
				img_shopphoto2.setImageDrawable(null);
				progressBar_two.setVisibility(View.VISIBLE);
				photo2_count=1;
				new DownloadImageTask("2").execute(Promoter_view_Details[0].getPview_photo_two());
			}
			gallery_img_array.add(Promoter_view_Details[0].getPview_photo_two());
			gallery_img_name_array.add(Promoter_view_Details[0].getPview_outlet_name());
			gallery_lat_array.add(Promoter_view_Details[0].getPview_gps_lat());
			gallery_long_array.add(Promoter_view_Details[0].getPview_gps_long());
			gallery_img_disti_array.add(Promoter_view_Details[0].getPview_distri_name());

			if (Promoter_view_Details[0].getPview_vdatetime() != null && !Promoter_view_Details[0].getPview_vdatetime().equals("")) {
				String visitdate = UtilClass.IsodateformaterFullDateTime(Promoter_view_Details[0].getPview_vdatetime());
				gallery_img_vdate_array.add(visitdate);
			} else
				gallery_img_vdate_array.add("");
		}

		if (Promoter_view_Details[0].getPview_photo_three() != null && !Promoter_view_Details[0].getPview_photo_three().equals("")) {
			if (!local_image_three) {
				img_shopphoto3.setImageDrawable(null);
				progressBar_three.setVisibility(View.VISIBLE);
				photo3_count=1;
				new DownloadImageTask("3").execute(Promoter_view_Details[0].getPview_photo_three());
			}
			gallery_img_array.add(Promoter_view_Details[0].getPview_photo_three());
			gallery_img_name_array.add(Promoter_view_Details[0].getPview_outlet_name());
			gallery_lat_array.add(Promoter_view_Details[0].getPview_gps_lat());
			gallery_long_array.add(Promoter_view_Details[0].getPview_gps_long());
			gallery_img_disti_array.add(Promoter_view_Details[0].getPview_distri_name());

			if (Promoter_view_Details[0].getPview_vdatetime() != null && !Promoter_view_Details[0].getPview_vdatetime().equals("")) {
				String visitdate = UtilClass.IsodateformaterFullDateTime(Promoter_view_Details[0].getPview_vdatetime());
				gallery_img_vdate_array.add(visitdate);
			} else
				gallery_img_vdate_array.add("");
		}

		if (Promoter_view_Details[0].getPview_photo_four() != null && !Promoter_view_Details[0].getPview_photo_four().equals("")) {
			if (!local_image_four) {
				img_shopphoto4.setImageDrawable(null);
				progressBar_four.setVisibility(View.VISIBLE);
				photo4_count=1;
				new DownloadImageTask("4").execute(Promoter_view_Details[0].getPview_photo_four());
			}
			gallery_img_array.add(Promoter_view_Details[0].getPview_photo_four());
			gallery_img_name_array.add(Promoter_view_Details[0].getPview_outlet_name());
			gallery_lat_array.add(Promoter_view_Details[0].getPview_gps_lat());
			gallery_long_array.add(Promoter_view_Details[0].getPview_gps_long());
			gallery_img_disti_array.add(Promoter_view_Details[0].getPview_distri_name());

			if (Promoter_view_Details[0].getPview_vdatetime() != null && !Promoter_view_Details[0].getPview_vdatetime().equals("")) {
				String visitdate = UtilClass.IsodateformaterFullDateTime(Promoter_view_Details[0].getPview_vdatetime());
				gallery_img_vdate_array.add(visitdate);
			} else
				gallery_img_vdate_array.add("");
		}

		// Build gallery models from the collected image data
		if(gallery_img_array.size()>0)
		for (int i = 0; i < gallery_img_array.size(); i++) {
			// Each model combines the i-th entry of the six gallery lists. data is appended to and
			// not cleared here.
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

	/**
	 * Sets or clears the selected flag on every picker row with this item_id. In selected-only
	 * view the filter is applied again so a cleared item drops out at once.
	 */
	public void SetProductSelected(String item_id, boolean isselected) {
		JSONObject jsonObject;
		try {
			for (int i = 0; i < all_product_promoterstock_json.length(); i++) {
				jsonObject = all_product_promoterstock_json.getJSONObject(i);

				// Several rows can share one item_id, and all of them change together.
				if(jsonObject.getString("item_id").equals(item_id)) {
					jsonObject.put("selected", isselected ? "1" : "0");
					all_product_promoterstock_json.put(i, jsonObject);
				}
			}
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}

		// IsSelectedProduct is false in selected-only view. The argument !IsSelectedProduct is the
		// same value the toggle used to enter that view.
		if(!IsSelectedProduct) {
			String flterstring = "";
			allProductListPromoterAdapter.getFilterSelected(!IsSelectedProduct).filter(flterstring);
			allProductListPromoterAdapter.notifyDataSetChanged();
		}
	}

    /**
     * Gets the category popup's choice as comma-separated ids. An empty or missing value leaves
     * the choice empty and the filter unchanged. Otherwise the list is filtered by the choice and
     * the current search text, and the icon shows whether a real category or "All" is first.
     */
    @Override
    public void onSharedPreferencesChanged(String key, Object object) {
        if ((key.equals("share_multi_select_items_product_category"))) {
            selectedProductCategoryItemId = new ArrayList<>();

            // CheckNullOffline is applied before equals, so a null value is not dereferenced.
            String object_data = UtilClass.CheckNullOffline((String) object);
            if (!object_data.equals("")) {
                // split drops trailing empty strings but keeps leading ones. Example: ",p1" gives
                // ["", "p1"], whose first entry is "" (the "All" id), so the plain filter icon is
                // shown.
                String[] items = object_data.split(",");
                selectedProductCategoryItemId = new ArrayList<>(Arrays.asList(items));

                String flterstring = etxt_search_view.getText().toString().toLowerCase(Locale.getDefault());
                allProductListPromoterAdapter.getFilter(selectedProductCategoryItemId).filter(flterstring);
                allProductListPromoterAdapter.notifyDataSetChanged();

                // Only the first id decides the icon.
                if(!selectedProductCategoryItemId.get(0).equals("")) {
                    img_filter_icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_fillter_selected_icon));
                }
                else {
                    img_filter_icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_unselect_filter_icon));
                }
            }
        }
    }
    /**
     * Draws caption lines on a copy of a downloaded photo, saves it to the shared image store and
     * returns its Uri. DownloadImageTask passes outlet name, visit time, address, distributor name
     * and employee label in that order. So the parameter named beat_name carries the visit time.
     */
    public Uri getURLBitmapUri(Bitmap url_bitmap, String text_shop_ename, String beat_name, String shops_address,
                               String bottomCmText, String bottomCmUserText,
                               Context context){

        // The text size comes from the image size: width exactly 640 gives 17, else a height over
        // 1000 gives 50, else 22. Example: 640x480 gives 17, 1080x1920 gives 50, 800x600 gives 22.
        int textSize = 22;

        // Canvas needs a mutable bitmap, so a mutable ARGB_8888 copy is drawn on and the source
        // image is left as it was.
        Bitmap mutableBitmap = Bitmap.createBitmap(url_bitmap).copy(Bitmap.Config.ARGB_8888, true);
        int width = mutableBitmap.getWidth();
        int height = mutableBitmap.getHeight();

        // If the image is 640px wide the text size is 17
        if (width == 640) {
            textSize = 17;
        }
        // If the image is taller than 1000px the text size is 50
        else if (height > 1000) {
            textSize = 50;
        }

        // Rectangle
        if (textSize == 50){
            // The size-50 layout puts the name, the second line and the address at the top left
            // from x 50. It puts the two bottom lines right-aligned, 200 and 100 pixels above the
            // bottom edge.
            Canvas canvas_start_rectangle = new Canvas(mutableBitmap);
            Paint paint_start_rectangle = new Paint();
            paint_start_rectangle.setColor(Color.WHITE);
            paint_start_rectangle.setTextSize(textSize);
            paint_start_rectangle.setTextAlign(Paint.Align.LEFT);

            // Beat Name

            Canvas canvas_beat_name = new Canvas(mutableBitmap);
            Paint paint_beat_name = new Paint();
            paint_beat_name.setColor(Color.WHITE);
            paint_beat_name.setTextSize(textSize);
            paint_beat_name.setTextAlign(Paint.Align.LEFT);


            // Shops address

            Canvas canvas_shops_address = new Canvas(mutableBitmap);
            Paint paint_shops_address = new Paint();
            paint_shops_address.setColor(Color.WHITE);
            paint_shops_address.setTextSize(textSize);
            paint_shops_address.setTextAlign(Paint.Align.LEFT);

            // Text Coordinate seting RIGHT BOTTOM


            String widthSval = bottomCmUserText; // a string "text" to measure the length of the text
            Paint measuretxt = new Paint();
            measuretxt.setTextSize(textSize);
            measuretxt.setColor(Color.WHITE);
            measuretxt.setStyle(Paint.Style.FILL);
            Rect tmpRectW = new Rect();
            // The measured width plus 10 places the text 10 pixels in from the right edge.
            // Example: text 200 pixels wide on a 1080-wide image starts at x 870.
            measuretxt.getTextBounds(widthSval, 0, widthSval.length(), tmpRectW);
            int cmuserTxtwidth = tmpRectW.width()+10;



            Canvas canvas_user_bottom_name = new Canvas(mutableBitmap);
            Paint paint_user_bottom_name = new Paint();
            paint_user_bottom_name.setColor(Color.WHITE);
            paint_user_bottom_name.setTextSize(textSize);
            paint_user_bottom_name.setTextAlign(Paint.Align.LEFT);


            String cmTxtVal = bottomCmText; // a string "text" to measure the length of the text
            Paint paint = new Paint();
            paint.setTextSize(textSize);
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.FILL);
            Rect tmpRCt = new Rect();
            paint.getTextBounds(cmTxtVal, 0, cmTxtVal.length(), tmpRCt);
            int cmUsertxtlen = tmpRCt.width() + 10;

            Canvas canvas_bottom_name = new Canvas(mutableBitmap);
            Paint paint_bottom_name = new Paint();
            paint_bottom_name.setColor(Color.WHITE);
            paint_bottom_name.setTextSize(textSize);
            paint_bottom_name.setTextAlign(Paint.Align.LEFT);


            // drawText's y value is the text baseline, so 130 leaves room above the first line for
            // size-50 text.
            canvas_start_rectangle.drawText(text_shop_ename, 50, 130, paint_start_rectangle);

            // Text in new Line
            canvas_beat_name.drawText(beat_name, 50, 250, paint_beat_name);


            // Addresses longer than 45 characters are wrapped. Each line takes 45 characters,
            // extended up to the next space or comma, with that delimiter included, and the next
            // line starts after it. Lines start at y 370 and are 120 apart.
            if (shops_address.length() > 45) {
                int startY = 370;
                int lineHeight = 120;
                int index = 0;
                while (index < shops_address.length()) {
                    // Example: a 60-character address whose first space after position 45 is at 47
                    // gives a first line of characters 0 to 47 and a second line from 48 to the
                    // end.
                    int endIndex = Math.min(index + 45, shops_address.length());
                    while (endIndex < shops_address.length() && shops_address.charAt(endIndex) != ' '&& shops_address.charAt(endIndex) != ',') {
                        endIndex++;
                    }
                    // Draw the text
                    String text;
                    // Includes the space or comma at endIndex unless the line ends at the end of
                    // the address.
                    if (endIndex < shops_address.length()) {
                        text = shops_address.substring(index, endIndex+1);
                    } else {
                        text = shops_address.substring(index, endIndex);
                    }
                    Canvas canvasShops = new Canvas(mutableBitmap);
                    canvasShops.drawText(text, 50, startY, paint_shops_address);
                    startY += lineHeight;
                    // Skips past the delimiter that was just included. At the end of the address
                    // this goes beyond the length and the loop stops.
                    index = endIndex + 1;
                }
            } else {
                // Single line
                canvas_shops_address.drawText(shops_address, 50, 390, paint_shops_address);
            }




            // Text in new Line
            canvas_user_bottom_name.drawText(bottomCmUserText, width - cmuserTxtwidth, height -200, paint_user_bottom_name);

            // Text in new Line
            canvas_bottom_name.drawText(bottomCmText, width - cmUsertxtlen, height - 100, paint_bottom_name);

        }else {
            // Rectangle Text
            Canvas canvas_start_rectangle = new Canvas(mutableBitmap);
            // The smaller layout starts at x 10 with baselines 20, 45 and 70, and wraps the
            // address with 25-pixel lines. Its bottom lines are 45 and 20 pixels above the bottom
            // edge.
            Paint paint_start_rectangle = new Paint();
            paint_start_rectangle.setColor(Color.WHITE);
            paint_start_rectangle.setTextSize(textSize);
            paint_start_rectangle.setTextAlign(Paint.Align.LEFT);
            // Beat name
            Canvas canvas_beat_name = new Canvas(mutableBitmap);
            Paint paint_beat_name = new Paint();
            paint_beat_name.setColor(Color.WHITE);
            paint_beat_name.setTextSize(textSize);
            paint_beat_name.setTextAlign(Paint.Align.LEFT);
            // Shop address
            Canvas canvas_shops_address = new Canvas(mutableBitmap);
            Paint paint_shops_address = new Paint();
            paint_shops_address.setColor(Color.WHITE);
            paint_shops_address.setTextSize(textSize);
            paint_shops_address.setTextAlign(Paint.Align.LEFT);

            // Text Coordinate seting RIGHT BOTTOM
            String cmTxtVal = bottomCmText; // a string "text" to measure the length of the text
            Paint paint = new Paint();
            paint.setTextSize(textSize);
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.FILL);
            Rect tmpRCt = new Rect();
            paint.getTextBounds(cmTxtVal, 0, cmTxtVal.length(), tmpRCt);
            int cmUsertxtlen = tmpRCt.width() + 10;

            Canvas canvas_bottom_name = new Canvas(mutableBitmap);
            Paint paint_bottom_name = new Paint();
            paint_bottom_name.setColor(Color.WHITE);
            paint_bottom_name.setTextSize(textSize);
            paint_bottom_name.setTextAlign(Paint.Align.LEFT);

            String widthSval = bottomCmUserText; // a string "text" to measure the length of the text
            Paint measuretxt = new Paint();
            measuretxt.setTextSize(textSize);
            measuretxt.setColor(Color.WHITE);
            measuretxt.setStyle(Paint.Style.FILL);
            Rect tmpRectW = new Rect();
            measuretxt.getTextBounds(widthSval, 0, widthSval.length(), tmpRectW);
            int cmuserTxtwidth = tmpRectW.width() +10;

            Canvas canvas_user_bottom_name = new Canvas(mutableBitmap);
            Paint paint_user_bottom_name = new Paint();
            paint_user_bottom_name.setColor(Color.WHITE);
            paint_user_bottom_name.setTextSize(textSize);
            paint_user_bottom_name.setTextAlign(Paint.Align.LEFT);


            // Text in new Line
            canvas_start_rectangle.drawText(text_shop_ename, 10, 20, paint_start_rectangle);

            // Text in new Line
            canvas_beat_name.drawText(beat_name, 10, 45, paint_beat_name);

            // Same wrapping rule as the large layout, starting at y 70 with 25-pixel steps.
            if (shops_address.length() > 45) {
                int startY = 70;
                int lineHeight = 25;
                int index = 0;
                while (index < shops_address.length()) {
                    int endIndex = Math.min(index + 45, shops_address.length());
                    while (endIndex < shops_address.length() && shops_address.charAt(endIndex) != ' '&& shops_address.charAt(endIndex) != ',') {
                        endIndex++;
                    }
                    // Draw the text
                    String text;
                    if (endIndex < shops_address.length()) {
                        text = shops_address.substring(index, endIndex+1);
                    } else {
                        text = shops_address.substring(index, endIndex);
                    }
                    Canvas canvasShops = new Canvas(mutableBitmap);
                    canvasShops.drawText(text, 10, startY, paint_shops_address);
                    startY += lineHeight;
                    index = endIndex + 1;
                }
            } else {
                // Single line
                canvas_shops_address.drawText(shops_address, 10, 70, paint_shops_address);
            }



            // Text in new Line
            canvas_bottom_name.drawText(bottomCmUserText, width - cmuserTxtwidth, height - 45, paint_bottom_name);

            // Text in new Line
            canvas_user_bottom_name.drawText(bottomCmText, width - cmUsertxtlen, height - 20, paint_user_bottom_name);

        }

        // nextInt(1000) gives a number from 0 to 999, so the title is Image-0.jpg up to
        // Image-999.jpg, and titles can repeat.
        String file_name = "Image-"+generator.nextInt(1000)+".jpg";
        // insertImage saves the bitmap as JPEG in the shared image store and returns its content
        // Uri as a string.
        String Final_URL = MediaStore.Images.Media.insertImage(context.getContentResolver(), mutableBitmap, file_name , null);
        return Uri.parse(Final_URL);

    }

    /**
     * Handles a pick from any dropdown, choosing the branch by the field recorded in
     * str_beat_outlet. Beat and distributor picks are saved to preferences so the next visit can
     * restore them. Each branch clears the lower selections and starts the next request.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        if (str_beat_outlet.equals("beatselect")) {

            beat_name = (String) parent.getItemAtPosition(position);
            // The first list entry with the same name sets the id. If no entry matches, beat_id
            // keeps its earlier value.
            for (int i = 0; i < autotext_beatname_list.size(); i++) {
                if (autotext_beatname_list.get(i).equals(beat_name)) {
                    beat_id = autotext_beatid_list.get(i);
                    break;
                }
            }
            // initview reads these two keys the next time the screen opens, to choose the same
            // beat again.
            UtilClass.savePreferences(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "eoutletvisit_beat_id", beat_id);
            UtilClass.savePreferences(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "eoutletvisit_name", beat_name);

            // Clearing the outlet before the new outlet request stops an outlet from the old beat
            // staying selected.
            clearSelectedOutletValues();
            getbeatstatemarketzonedetails();
            shopMasterListAPICall();
            hidekeyBoard();

        }else if (str_beat_outlet.equals("outletselect")) {

            outlet_name = (String) parent.getItemAtPosition(position);
            for (int i = 0; i < autocomplete_shopmaster_name.size(); i++) {
                if (autocomplete_shopmaster_name.get(i).equals(outlet_name)) {
                    outlet_id = autocomplete_shopmaster_id.get(i);
                    break;
                }
            }
            // Picking an outlet shows the comment, photo and supply sections.
            // shopMasterViewAPICall then loads its details and stock.
            str_outletselect_type = "existing";
            outletselect_key = "view";
            lyt_commandslyt.setVisibility(View.VISIBLE);
            lyt_photolyt.setVisibility(View.VISIBLE);
            lyt_supply_layout.setVisibility(View.VISIBLE);
            shopMasterViewAPICall();
            hidekeyBoard();

        }else if (str_beat_outlet.equals("distributorselect")) {
            // Maps the picked distributor name to its id by first match, then saves both for the
            // next visit.
            distributor_beatbeased_name = (String) parent.getItemAtPosition(position);
            for (int i = 0; i < autotext_distri_list_name.size(); i++) {
                if (autotext_distri_list_name.get(i).equals(distributor_beatbeased_name)) {
                    distributor_beatbeased_id = autotext_distri_list_id.get(i);
                    break;
                }
            }
            // These saved keys are read by initview and getDistributorListLogin to restore this
            // distributor.
            UtilClass.savePreferences(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "eoutletvisit_dist_id", distributor_beatbeased_id);
            UtilClass.savePreferences(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "eoutletvisit_dist_name", distributor_beatbeased_name);

            // Clear previously selected beat values and fetch new these values.
            beatname_search_txt.setText("");
            beat_name = "";
            beat_id = "";
            str_selected_exitingbeat_id = "";
            str_selectedbeat_exitingname = "";

            outlet_search_txt.setText("");
            outlet_id = "";
            outlet_name = "";


            hidekeyBoard();
            // Also empties the beat and outlet lists and binds empty adapters, so neither dropdown
            // lists anything from the old distributor until the beat reply arrives.
            clearSelectedBeatValues();
            clearSelectedOutletValues();
            distributorBaseBeatListAPIRequest();

        }else if (str_beat_outlet.equals("supplyselection")) {

            // Finds the picked product by its category name and copies its product fields. The
            // opening-quantity field is reset first so it is editable when nothing matches.
            str_prod_name_cate_name = (String) parent.getItemAtPosition(position);
            etxt_opening_qty.setBackgroundResource(R.drawable.grey_backround_shape);
            etxt_opening_qty.setText("");

            for (int i = 0; i < autotext_product_name_cate_name.size(); i++) {

                if (autotext_product_category_list_name.get(i).equals(str_prod_name_cate_name)) {
                    str_product_id = autotext_product_list_id.get(i);
                    str_product_name = autotext_product_list_name.get(i);
                    str_product_cat_id = autotext_product_category_list_id.get(i);
                    str_product_cat_name = autotext_product_category_list_name.get(i);
                    str_product_opening_qty = autotext_product_opening_qty.get(i);

                    etxt_opening_qty.setFocusableInTouchMode(true);
                    etxt_opening_qty.setTextColor(Color.BLACK);
                    etxt_opening_qty.setCursorVisible(true);
                    etxt_opening_qty.setBackgroundResource(R.drawable.grey_backround_shape);

                    // A stored opening quantity that is non-empty and not "0" is shown in grey and
                    // locked. Example: "12" is shown and locked; "0" leaves the field empty and
                    // editable.
                    if (str_product_opening_qty != null && !str_product_opening_qty.trim().equals("") &&
                            !str_product_opening_qty.trim().equals("0")) {
                        etxt_opening_qty.setText(str_product_opening_qty);
                        etxt_opening_qty.setFocusableInTouchMode(false);

                        etxt_opening_qty.setTextColor(Color.GRAY);
                        etxt_opening_qty.setCursorVisible(false);
                    }
                    break;
                }
            }
            hidekeyBoard();
        }
    }

    /**
     * Fills the distributor dropdown from saved login data and adds to the lists without clearing
     * them; initview calls this once. If a saved distributor id exists, getBeatAutoSelect restores
     * it and its beat.
     */
    public void getDistributorListLogin() {
        LoginDistributorMaster_Details =
                UtilClass.get_save_login_distrimaster_details(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
        // With no saved distributors the dropdown keeps no adapter and nothing is restored.
        if ((LoginDistributorMaster_Details != null) && (LoginDistributorMaster_Details.length > 0)) {
            for (int i = 0; i < LoginDistributorMaster_Details.length; i++) {
                autotext_distri_list_name.add(LoginDistributorMaster_Details[i].getLogin_distri_mas_name());
                autotext_distri_list_id.add(LoginDistributorMaster_Details[i].getLogin_distri_mas_id());
            }
            autosearch_distributor_name = new ArrayAdapter<>(ENTRYOUTLETCLOSINGSTOCK_CONTEXT,
                    android.R.layout.simple_list_item_1, autotext_distri_list_name);
            distri_search_txt.setAdapter(autosearch_distributor_name);
            distri_search_txt.setOnItemClickListener(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);

            // str_selected_exitingdistri_id holds the value restored from preferences in initview,
            // after ClearStringValues.
            if (str_selected_exitingdistri_id != null &&
                    !str_selected_exitingdistri_id.equals("")) {

                distributor_beatbeased_id = str_selected_exitingdistri_id;
                distributor_beatbeased_name = str_selected_exitingdistri_name;
                getBeatAutoSelect();
            }
        }
    }

    /**
     * Restores the saved distributor into its field and fills the beat dropdown from saved
     * distributor-based data, not from a request. If a beat was saved too, it is selected, its
     * location line shown and its outlets requested.
     */
    public void getBeatAutoSelect() {
        // This saved data may belong to an earlier distributor; it is read as it is.
        distBaseBeatList = UtilClass.get_save_distributor_based_beat_outlet(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
        if (distributor_beatbeased_id != null && !distributor_beatbeased_id.equals("")) {
            distri_search_txt.setText(distributor_beatbeased_name);
            distri_search_txt.setSelection(distri_search_txt.getText().length());

            if (distBaseBeatList != null) {

                if (distBaseBeatList.length > 0) {
                    // Adds to the beat lists, which initview cleared in add mode when beat master
                    // data existed.
                    for (int a = 0; a < distBaseBeatList.length; a++) {
                        autotext_beatname_list.add(distBaseBeatList[a].getLogin_beat_mas_name());
                        autotext_beatid_list.add(distBaseBeatList[a].getLogin_beat_mas_id());
                    }
                    autosearch_beat_name = new ArrayAdapter<>(ENTRYOUTLETCLOSINGSTOCK_CONTEXT,
                            android.R.layout.simple_list_item_1, autotext_beatname_list);
                    beatname_search_txt.setAdapter(autosearch_beat_name);
                    beatname_search_txt.setOnItemClickListener(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);

                }

                // Auto Select Beat Info getting from on DiaLog
                if (str_selected_exitingbeat_id != null && !str_selected_exitingbeat_id.equals("")) {

                    // Restoring the beat without a touch still runs the same follow-up calls as a
                    // beat pick in onItemClick.
                    beat_id = str_selected_exitingbeat_id;
                    beat_name = str_selectedbeat_exitingname;
                    beatname_search_txt.setText(beat_name);
                    beatname_search_txt.setSelection(beatname_search_txt.getText().length());
                    getbeatstatemarketzonedetails();
                    shopMasterListAPICall();
                }
            }
        }
    }

    // Get beat state, market and zone details
    public void getbeatstatemarketzonedetails(){
        // Shows "state > market > zone" with spaces for the beat whose id equals beat_id. A beat
        // with any of the three names missing shows an empty line. If no beat matches, the text
        // stays as it was.
        if (LoginBeatMaster_Details != null) {
            if (LoginBeatMaster_Details.length > 0) {
                for (int i = 0; i < LoginBeatMaster_Details.length; i++) {
                    // Appended on every call; the lookup below gives the same text even with
                    // repeated entries.
                    login_beatmaster_list.add(LoginBeatMaster_Details[i]);
                }
            }
            // Beat State and Market and Zone show normally TextView
            if (login_beatmaster_list != null && login_beatmaster_list.size() > 0) {
                for (int a = 0; a < login_beatmaster_list.size(); a++) {
                    // getLogin_beat_mas_id is dereferenced, so a saved beat without an id would
                    // throw here.
                    if (login_beatmaster_list.get(a).getLogin_beat_mas_id().equals(beat_id)) {
                        if (login_beatmaster_list.get(a).getLogin_beat_state_name() != null &&
                                login_beatmaster_list.get(a).getLogin_beat_market_name() != null &&
                                login_beatmaster_list.get(a).getLogin_beat_zone_name() != null) {
                            // Unlike view mode's "S>M>Z", this line uses " > " with spaces: S, M,
                            // Z give "S > M > Z".
                            String statemarketzone = login_beatmaster_list.get(a).getLogin_beat_state_name() + " > "
                                    + login_beatmaster_list.get(a).getLogin_beat_market_name() + " > "
                                    + login_beatmaster_list.get(a).getLogin_beat_zone_name();
                            tv_outlet_state.setText(statemarketzone);
                        } else {
                            tv_outlet_state.setText("");
                        }
                    }
                }
            }
        }
    }

    /**
     * Empties the beat lists and selection and binds a new empty adapter, so the dropdown lists
     * nothing.
     */
    public void clearSelectedBeatValues(){
        autotext_beatname_list.clear();
        autotext_beatid_list.clear();
        beat_name = "";
        beat_id = "";
        beatname_search_txt.setText("");
        // A new adapter is bound so the dropdown drops entries it kept from the old list.
        autosearch_beat_name = new ArrayAdapter<>(ENTRYOUTLETCLOSINGSTOCK_CONTEXT,
                android.R.layout.simple_list_item_1, autotext_beatname_list);
        beatname_search_txt.setAdapter(autosearch_beat_name);
        beatname_search_txt.setOnItemClickListener(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
    }
    /**
     * Empties the outlet lists and selection, binds an empty adapter, and clears the location line
     * and address shown for the old outlet.
     */
    public void clearSelectedOutletValues(){
        autocomplete_shopmaster_name.clear();
        autocomplete_shopmaster_id.clear();
        outlet_id = "";
        outlet_name = "";
        outlet_search_txt.setText("");
        autosearch_outlet_name = new ArrayAdapter<>(ENTRYOUTLETCLOSINGSTOCK_CONTEXT,
                android.R.layout.simple_list_item_1, autocomplete_shopmaster_name);
        outlet_search_txt.setAdapter(autosearch_outlet_name);
        outlet_search_txt.setOnItemClickListener(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);

        // The location line is cleared here; a beat pick then sets it again through
        // getbeatstatemarketzonedetails.
        tv_outlet_state.setText("");
        tv_shops_address.setText("");

    }

    /**
     * Called from onResume after the outlet screen. It rebuilds the outlet dropdown from saved
     * outlet data, or requests the list from the server when nothing is saved.
     */
    public void outletnamelistrefresh(){

        distBaseBeat_Outlet_List = UtilClass.get_save_visits_master_outlet(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);

        // Saved data replaces the lists only when it has at least one outlet.
        if ((distBaseBeat_Outlet_List != null)  && (distBaseBeat_Outlet_List.length > 0)){
            autocomplete_shopmaster_name.clear();
            autocomplete_shopmaster_id.clear();

            for (int a = 0; a < distBaseBeat_Outlet_List.length; a++) {
                autocomplete_shopmaster_name.add(distBaseBeat_Outlet_List[a].getShopmaster_name());
                autocomplete_shopmaster_id.add(distBaseBeat_Outlet_List[a].getShopmaster_id());
            }
            autosearch_outlet_name = new ArrayAdapter<>(ENTRYOUTLETCLOSINGSTOCK_CONTEXT,
                    android.R.layout.simple_list_item_1, autocomplete_shopmaster_name);
            outlet_search_txt.setAdapter(autosearch_outlet_name);
            outlet_search_txt.setOnItemClickListener(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
        }else {
            // With nothing saved, the list comes from the server using the current distributor and
            // beat ids.
            shopMasterListAPICall();
        }

    }


    /**
     * Fills the address from element 0 of the shop details and saves the outlet's map location for
     * the distance check. A missing, empty or "0" mandatory indicator asks the user to update the
     * outlet first.
     */
    public void setshopdetailsvalues() {
        // Stored address text comes first; coordinates are used only when no text is stored.
        if(shopmaster_details[0].getView_shop_aders() != null){
            tv_shops_address.setText(shopmaster_details[0].getView_shop_aders());
        }else if(shopmaster_details[0].getView_shop_lat() != null && !shopmaster_details[0].getView_shop_lat().equals("")
                && !shopmaster_details[0].getView_shop_lat().equals("0.0")){
            Double Lat = Double.valueOf(shopmaster_details[0].getView_shop_lat());
            Double Lng = Double.valueOf(shopmaster_details[0].getView_shop_lng());
            // getShortAddress is used here, while the view-mode path uses getFullAddress.
            String  str_address = UtilClass.getShortAddress(new LatLng(Lat, Lng), ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
            tv_shops_address.setText(str_address);
        }else{
            tv_shops_address.setText("-");
        }

        // Set only when both values are present and not "0.0"; otherwise the old values stay.
        if (shopmaster_details[0].getOutletGoogleMap_Lat() != null &&
                shopmaster_details[0].getOutletGoogleMap_Long() != null &&
                !shopmaster_details[0].getOutletGoogleMap_Lat().equals("") &&
                !shopmaster_details[0].getOutletGoogleMap_Long().equals("") &&
                !shopmaster_details[0].getOutletGoogleMap_Lat().equals("0.0") &&
                !shopmaster_details[0].getOutletGoogleMap_Long().equals("0.0") ){

            outletMasterLatitude = shopmaster_details[0].getOutletGoogleMap_Lat();
            outletMasterLongitude = shopmaster_details[0].getOutletGoogleMap_Long();

        }


        // Any non-empty value other than "0" is kept without a prompt.
        if(shopmaster_details[0].getView_shop_mandatory_ind() == null || shopmaster_details[0].getView_shop_mandatory_ind().equals("")){
            mandatory_alertmsg();

        }else {
           str_outlet_mandatory_ind = shopmaster_details[0].getView_shop_mandatory_ind();
           if(str_outlet_mandatory_ind.equals("0")){
               mandatory_alertmsg();
           }
        }

    }

    /**
     * Empties the outlet lists and puts the "--No Outlet--" placeholder in the field. validation
     * refuses that placeholder.
     */
    public void clearsearchbox_beatvalues(){
        autocomplete_shopmaster_name.clear();
        autocomplete_shopmaster_id.clear();
        // This exact text is what validation compares with.
        outlet_search_txt.setText("--No Outlet--");
        autosearch_outlet_name = new ArrayAdapter(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, android.R.layout.simple_list_item_1, autocomplete_shopmaster_name);
        outlet_search_txt.setAdapter(autosearch_outlet_name);
        outlet_search_txt.setOnItemClickListener(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
        tv_shops_address.setText("");
    }

    /**
     * Same removal as deletepassDataDeleteproductname, but it also hides the column header when
     * the last row is removed.
     */
    public void deletepassDataDeleteorder(final int position){

        final AlertDialog.Builder builder = new AlertDialog.Builder(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
        builder.setTitle(Html.fromHtml("<font color='#FF5722'>Remove Product</font>"));
        builder.setMessage("Do you want to remove this product from the list?");
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                add_promoterstock_json.remove(position);
                array_supplyname.remove(position);
                DailyStockAdapter_list = new Outlet_Daily_StockAdapter(ENTRYOUTLETCLOSINGSTOCK_CONTEXT,
                        add_promoterstock_json, "Add_Outlet_ClosingStock", "",adminIndicator, all_Indicator_Json);
                outlet_closingstock_list.setAdapter(DailyStockAdapter_list);
                // The header shows whether any rows remain, judged by the name list size, which
                // stays aligned with the rows.
                if (add_promoterstock_json != null && array_supplyname.size() > 0) {
                    lyt_header_txt.setVisibility(View.VISIBLE);
                } else {
                    lyt_header_txt.setVisibility(View.GONE);
                }
            }
        });
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    /**
     * Sets closing_qty on the row at position. A position outside the array makes getJSONObject
     * throw, and the catch prints it and changes nothing.
     */
    public void changeoutletclosingqty(int position, String qty){

        try {
            JSONObject jsonObject = add_promoterstock_json.getJSONObject(position);
            jsonObject.put("closing_qty",qty);
            add_promoterstock_json.put(position, jsonObject);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Stores the new opening quantity together with the closing quantity the caller worked out, so
     * the two stay in step.
     */
    public void changeoutletopenigqty(int position, String open_qty, String closing_qty){

        try {
            JSONObject jsonObject = add_promoterstock_json.getJSONObject(position);
            jsonObject.put("opening_qty",open_qty);
            jsonObject.put("closing_qty",closing_qty);
            add_promoterstock_json.put(position, jsonObject);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Stores supply and the closing quantity passed in together, at the same index as the list.
     */
    public void changeoutletsupplyqty(int position,  String supply_qty, String closing_qty){

        try {
            JSONObject jsonObject = add_promoterstock_json.getJSONObject(position);
            jsonObject.put("supply_qty",supply_qty);
            jsonObject.put("closing_qty",closing_qty);
            add_promoterstock_json.put(position, jsonObject);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Stores sales and the closing quantity passed in together; validation later checks both.
     */
    public void changeoutletsalesqty(int position, String sales_qty, String closing_qty){

        try {
            JSONObject jsonObject = add_promoterstock_json.getJSONObject(position);
            jsonObject.put("sales_qty",sales_qty);
            jsonObject.put("closing_qty",closing_qty);
            add_promoterstock_json.put(position, jsonObject);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Stores damage or expiry and the closing quantity passed in together.
     */
    public void changeoutletdamageexpiryqty(int position,  String dmgexp_qty, String closing_qty){

        try {
            JSONObject jsonObject = add_promoterstock_json.getJSONObject(position);
            jsonObject.put("expiry_damage_qty",dmgexp_qty);
            jsonObject.put("closing_qty",closing_qty);
            add_promoterstock_json.put(position, jsonObject);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Opens the camera at once if permission is held, otherwise asks for it. The answer comes back
     * in onRequestPermissionsResult.
     */
    public void checkpermissioncamera(){
        // Before Android 6.0 permissions are granted at install time, so no runtime check is
        // needed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            cameraOpen();
        } else {
            if (checkSelfPermission(Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, MY_CAMERA_PERMISSION_CODE);
            } else {
                cameraOpen();
            }
        }
    }

    /**
     * Creates a temp JPEG file in the app's pictures folder and hands the camera a FileProvider
     * Uri for it. The result comes back in onActivityResult, which reads the file through
     * photoPath.
     */
    public void cameraOpen(){
        // getExternalFilesDir is app-specific storage, so no storage permission is needed for it.
        File storageDir = ENTRYOUTLETCLOSINGSTOCK_CONTEXT.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        try {
            File image = File.createTempFile("photo", ".jpg", storageDir);
            // photoPath must stay set until onActivityResult reads the photo from it.
            photoPath = image.getAbsolutePath();

            // The authority string must match a FileProvider declared in the app manifest,
            // otherwise getUriForFile throws.
            imageuri = FileProvider.getUriForFile(ENTRYOUTLETCLOSINGSTOCK_CONTEXT,
                    "com.jalvelor.salesforceapp.fileprovider", image);
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraIntent.putExtra("android.intent.extras.CAMERA_FACING", Camera.CameraInfo.CAMERA_FACING_BACK);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageuri);
            // If file creation fails, the IOException is printed and no camera starts.
            startActivityForResult(cameraIntent, CAMERA_REQUEST);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the camera when the camera request is granted, and only shows a toast when it is
     * refused. Other request codes are ignored here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_CAMERA_PERMISSION_CODE) {
            // Received permission result for camera permission; an interrupted request gives no results.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                toastmessage("Camera permission granted");
                cameraOpen();
            } else {
                toastmessage("Camera permission denied");
            }
        }
    }

    /**
     * Reads the captured photo from photoPath, shows it in the slot named by str_selectimage,
     * marks that slot taken and starts a BackgroundPhotoTask to encode and caption it. Cancelled
     * captures do nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK alone is enough, because the photo is read from photoPath and not from the
        // Intent.
        if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
            try {
                // decodeToRotate loads the file at photoPath. Any failure is caught below and
                // shown as a toast.
                Bitmap mphoto = UtilClass.decodeToRotate(photoPath);

                if(str_selectimage.equals("one")){
                    img_shopphoto1.setImageBitmap(mphoto);
                    photo1_count = 1;

                    // The counter goes up before the task starts, so PostVisitCreation or
                    // PostVisitUpdation wait for it.
                    printPhotoTaskCount = printPhotoTaskCount + 1;
                    String value = "1";
                    BackgroundPhotoTask backgroundPhotoTask = new BackgroundPhotoTask(value);
                    backgroundPhotoTask.execute(new Bitmap[]{mphoto});
                }else if(str_selectimage.equals("two")){
                    img_shopphoto2.setImageBitmap(mphoto);
                    photo2_count = 1;

                    printPhotoTaskCount = printPhotoTaskCount + 1;
                    String value = "2";
                    BackgroundPhotoTask backgroundPhotoTask = new BackgroundPhotoTask(value);
                    backgroundPhotoTask.execute(new Bitmap[]{mphoto});

                }else if(str_selectimage.equals("three")){
                    img_shopphoto3.setImageBitmap(mphoto);
                    photo3_count = 1;

                    printPhotoTaskCount = printPhotoTaskCount + 1;
                    String value = "3";
                    BackgroundPhotoTask backgroundPhotoTask = new BackgroundPhotoTask(value);
                    backgroundPhotoTask.execute(new Bitmap[]{mphoto});

                }else if(str_selectimage.equals("four")){
                    img_shopphoto4.setImageBitmap(mphoto);
                    photo4_count = 1;

                    printPhotoTaskCount = printPhotoTaskCount + 1;
                    String value = "4";
                    BackgroundPhotoTask backgroundPhotoTask = new BackgroundPhotoTask(value);
                    backgroundPhotoTask.execute(new Bitmap[]{mphoto});

                }

            } catch (Exception ex) {
                ex.printStackTrace();
                toastmessage("Error onActivityResult  : " + ex.toString());
            }
        }
    }

    /**
     * Returns the full address of the outlet's map location, or "" when the location is missing or
     * both values are 0. Example: "0" and "0" give "". Text that does not parse makes
     * Double.valueOf throw, and BackgroundPhotoTask catches that.
     */
    private String SetOutletMasterLocation(){

        if(outletMasterLatitude != null && !outletMasterLatitude.equals("")&& outletMasterLongitude != null && !outletMasterLongitude.equals("")) {

            Double Lat = Double.valueOf(outletMasterLatitude); // convert string to double
            Double Lng = Double.valueOf(outletMasterLongitude); // convert string to double

            // One non-zero value is enough to look up an address.
            if(Lat != 0 || Lng != 0) {
                String str_address = UtilClass.getFullAddress(new LatLng(Lat, Lng), ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
                return str_address;
            }
        }

        return "";

    }

    /**
     * Has only an UPDATE button, which opens the outlet in the outlet screen with source "visit".
     * The return flag makes onResume reload the outlet names. With no outlet chosen, the button
     * just closes the dialog.
     */
    public void mandatory_alertmsg(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
        builder.setTitle(Html.fromHtml("<font color='#532f9c'>Update Outlet Details</font>"));
        builder.setMessage("Please update outlet details before entering visit details");
        builder.setPositiveButton("UPDATE", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {


                // outlet_id is "" from ClearStringValues, never null, so equals is called
                // directly.
                if(!outlet_id.equals("")) {

                    Intent outletmasterintent = new Intent(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, Add_ExistingShop_Activity.class);
                    outletmasterintent.putExtra("key", "view");
                    outletmasterintent.putExtra("source", "visit");
                    outletmasterintent.putExtra("selected_shop_id", outlet_id);
                    outletmasterintent.putExtra("selected_beat_id", beat_id);
                    outletmasterintent.putExtra("selected_beat_name", beat_name);
                    outletmasterintent.putExtra("selected_dist_id", distributor_id);
                    outletmasterintent.putExtra("selected_dist_name", distributor_name);
                    startActivity(outletmasterintent);
                    isOutletMasterNav = true;

                }
            }
        });
        builder.show();
    }

    /**
     * Reads element 0 of the saved user details into ids, indicators and photo texts, builds
     * all_Indicator_Json, and shows or hides the quantity columns. Nothing changes when no user
     * details are saved.
     */
    private void pageDefalutValues() {
        user_details = UtilClass.get_user_Details(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            emp_name = user_details[0].getComp_user_name();
            emp_login_id = user_details[0].getUser_log_id();

            if (emp_login_id != null && !emp_login_id.trim().equals("")) {
                str_emp_name_id = emp_name + "(" + emp_login_id + ")";

            } else {
                str_emp_name_id = emp_name;
            }

            // A single object holds all indicators, and it is passed unchanged to every stock
            // adapter.
            all_Indicator_Json = new JSONArray();
            JSONObject jsonobj = new JSONObject();

            try {
                jsonobj.put("expiry_damage_qty_ind", user_details[0].getShowPromoterExpiryQtyIndicator());
                jsonobj.put("opening_qty_ind", user_details[0].getPromoterOpeningQtyAlertIndicator());
                jsonobj.put("opening_qty_limit", user_details[0].getPromoterOpeningLimitQty());
                jsonobj.put("closing_qty_ind", user_details[0].getPromoterClosingQtyAlertIndicator());
                jsonobj.put("closing_qty_limit", user_details[0].getPromoterColsingLimitQty());

                jsonobj.put("opening_enable_ind",user_details[0].getPromoterOpeningEnableIndicator());
                jsonobj.put("sales_enable_ind",user_details[0].getPromoterSalesEnableIndicator());
                jsonobj.put("supply_enable_ind",user_details[0].getPromoterSupplyEnableIndicator());
                jsonobj.put("expiry_damage_enable_ind",user_details[0].getPromoterDamageEnableIndicator());
                all_Indicator_Json.put(jsonobj);
            } catch (JSONException e) {
                e.printStackTrace();
            }


            // A column header is visible only for an indicator of "1". Other values use INVISIBLE,
            // which keeps the header's space in the row.
            if(user_details[0].getPromoterOpeningEnableIndicator() != null && !user_details[0].getPromoterOpeningEnableIndicator().equals("")){

                lyt_opening_header.setVisibility(user_details[0].getPromoterOpeningEnableIndicator().equals("1") ? View.VISIBLE : View.INVISIBLE);

            } else {
                lyt_opening_header.setVisibility(View.INVISIBLE);
            }

            if(user_details[0].getPromoterSalesEnableIndicator() != null && !user_details[0].getPromoterSalesEnableIndicator().equals("")){

                lyt_sales_header.setVisibility(user_details[0].getPromoterSalesEnableIndicator().equals("1") ? View.VISIBLE : View.INVISIBLE);

            } else {
                lyt_sales_header.setVisibility(View.INVISIBLE);
            }

            if(user_details[0].getPromoterSupplyEnableIndicator() != null && !user_details[0].getPromoterSupplyEnableIndicator().equals("")){

                lyt_supply_header.setVisibility(user_details[0].getPromoterSupplyEnableIndicator().equals("1") ? View.VISIBLE : View.INVISIBLE);

            } else {
                lyt_supply_header.setVisibility(View.INVISIBLE);
            }

            // The damage or expiry header and entry appear only when both the enable and the show
            // indicators are "1". Otherwise they use GONE and take no space.
            if(user_details[0].getPromoterDamageEnableIndicator() != null && !user_details[0].getPromoterDamageEnableIndicator().equals("") &&
                    user_details[0].getShowPromoterExpiryQtyIndicator() != null && !user_details[0].getPromoterDamageEnableIndicator().equals("")){

                lyt_damage_expiry_header.setVisibility(user_details[0].getPromoterDamageEnableIndicator().equals("1") &&
                         user_details[0].getShowPromoterExpiryQtyIndicator().equals("1") ? View.VISIBLE : View.GONE);

                lyt_expiry_qty.setVisibility(user_details[0].getPromoterDamageEnableIndicator().equals("1") &&
                        user_details[0].getShowPromoterExpiryQtyIndicator().equals("1") ? View.VISIBLE : View.GONE);

            } else {
                lyt_damage_expiry_header.setVisibility(View.GONE);
                lyt_expiry_qty.setVisibility(View.GONE);
            }

            // Assigned here, so the order-location check in initview must run after this method.
            adminIndicator = user_details[0].getComp_user_admin_ind();
            takeOrderOutletLocationIndicator =user_details[0].getOutletVisitOrderLocationIndicator();
            photoMandatoryIndicaor = user_details[0].getPromoterActivityPhotoIndicator();
            photo1Text = user_details[0].getPromoterActivityPhoto1Text();
            photo2Text = user_details[0].getPromoterActivityPhoto2Text();
            photo3Text = user_details[0].getPromoterActivityPhoto3Text();
            photo4Text = user_details[0].getPromoterActivityPhoto4Text();
            promoterPhotoEnableIndicator = user_details[0].getPromoterActivityPhotoCountIndicator();

            // Only an indicator of "0" turns a column's validation rule off. A missing or other
            // value keeps the flag true.
            if(user_details[0].getPromoterOpeningEnableIndicator() != null && user_details[0].
                    getPromoterOpeningEnableIndicator().trim().equals("0")){
                isOpeningStock = false;

            }

            if(user_details[0].getPromoterSupplyEnableIndicator() != null && user_details[0].
                    getPromoterSupplyEnableIndicator().trim().equals("0")){
                isSupplyStock = false;

            }

            // With both opening and supply off, the closing column is hidden too.
            if(!isOpeningStock && !isSupplyStock){
                lyt_closing_header.setVisibility(View.GONE);
            }


        }
    }

    /**
     * Sets each photo label to its configured text or to "Photo N", then hides photo slots by the
     * count indicator. 4 shows all; 3 hides slot 4; 2 hides the second row; 1 hides slot 2 and the
     * second row; null shows all. Any other value hides the card and turns the photo rule off.
     * Exceptions are ignored.
     */
    private void photoHeaderTitle() {

        try {

            if ((photo1Text != null) && (!photo1Text.trim().equals(""))) {
                txt_photo1_name.setText(photo1Text);
            } else {
                txt_photo1_name.setText("Photo 1");
            }

            if ((photo2Text != null) && (!photo2Text.trim().equals(""))) {
                txt_photo2_name.setText(photo2Text);
            } else {
                txt_photo2_name.setText("Photo 2");
            }

            if ((photo3Text != null) && (!photo3Text.trim().equals(""))) {
                txt_photo3_name.setText(photo3Text);
            } else {
                txt_photo3_name.setText("Photo 3");
            }

            if ((photo4Text != null) && (!photo4Text.trim().equals(""))) {
                txt_photo4_name.setText(photo4Text);
            } else {
                txt_photo4_name.setText("Photo 4");
            }

            // Starts as true so only the fall-through branch below can turn it off.
            isPhotoEnable = true;
            if (promoterPhotoEnableIndicator != null) {

                // Values are trimmed, so " 3" counts as "3".
                if (promoterPhotoEnableIndicator.trim().equals("4")) {

                    card_photo_view.setVisibility(View.VISIBLE);

                } else if (promoterPhotoEnableIndicator.trim().equals("3")) {
                    txt_photo4_name.setVisibility(View.INVISIBLE);
                    img_shopphoto4.setVisibility(View.INVISIBLE);
                } else if (promoterPhotoEnableIndicator.trim().equals("2")) {
                    lyt_photo_second_row.setVisibility(View.GONE);
                    lyt_photo_second_row_title.setVisibility(View.GONE);
                } else if (promoterPhotoEnableIndicator.trim().equals("1")) {
                    txt_photo2_name.setVisibility(View.INVISIBLE);
                    img_shopphoto2.setVisibility(View.INVISIBLE);

                    lyt_photo_second_row.setVisibility(View.GONE);
                    lyt_photo_second_row_title.setVisibility(View.GONE);

                } else {
                    // Any other value, even "0" or "5", turns off both the photo card and
                    // validation's photo rule.
                    isPhotoEnable = false;
                    card_photo_view.setVisibility(View.INVISIBLE);

                }

            } else {
                card_photo_view.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Gives the selection and text fields non-null defaults so the equals calls elsewhere cannot
     * fail on null. It also blanks the outlet and beat text fields, so it must run after their
     * views are found.
     */
    public void ClearStringValues() {

        //clear the values
        beat_id = "";
        beat_name = "";
        outlet_id = "";
        outlet_name = "";
        selectedvisitdate = "";
        str_current_date = "";
        encodedBase64Image_One = "";
        encodedBase64Image_Two = "";
        str_last_delivery_date = "";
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
        str_outletselect_type = "";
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
        str_visit_chiller_yesno = "0";
        str_chillerbrand_name = "";
        str_chillerbrand_id = "";
        str_capacity_id = "";
        str_capacity_name = "";
        outletselect_key = "";
        // Sets the boolean defaults that other methods later read or change.
        isfirsttime=true;
        str_emp_login_state_name = "";
        str_emp_login_state_id = "";


        str_outlet_mandatory_ind="";
        isoutlet_mandatory_ind=true;

        isshopapirequest = false;
        // Starts false so onResume on first start does not reload outlet names.
        isOutletMasterNav = false;



        encodedBase64Image_Three = "";
        encodedBase64Image_Four = "";

        distributor_id = "";
        emp_name = "";
        emp_login_id = "";

        str_photo_cap_datetime = "";
        str_photo_cap_address = "";
        str_promoter_visited_id = "";
        selected_visited_emp_id = "";
        str_product_opening_qty = "";
        str_already_list_ind = "";
        distributor_beatbeased_name = "";
        distributor_beatbeased_id = "";
        str_selected_exitingdistributor_id = "";
        str_selected_exitingdistributor_name = "";


    }


    /**
     * Makes the screen read-only for viewing a visit. The edit icon appears when the visit date
     * equals today's date string, or for an admin. Example: selectedvisitdate equal to
     * str_current_date shows the icon; any other date hides it unless adminIndicator is "1".
     */
    public void noteditabletextview() {
        lyt_product_count_lyt.setVisibility(View.GONE);

        //Disable Text view Value
        outlet_search_txt.setFocusableInTouchMode(false);
        beatname_search_txt.setFocusableInTouchMode(false);

        etxt_compliance.setFocusableInTouchMode(false);

        etxt_compliance.setTextColor(Color.GRAY);
        outlet_search_txt.setTextColor(Color.GRAY);
        beatname_search_txt.setTextColor(Color.GRAY);
        tv_header_title.setText("Promoter Activity");


        etxt_compliance.setCursorVisible(false);
        outlet_search_txt.setCursorVisible(false);
        beatname_search_txt.setCursorVisible(false);


        // hide save button
        lyt_outlet_nav_action.setVisibility(View.GONE);
        // disable list
        outlet_closingstock_list.setClickable(false);
        outlet_closingstock_list.setEnabled(false);

        //hide clear button
        tv_supply_clear.setVisibility(View.INVISIBLE);

        // Both strings use dd-MM-yyyy, so a plain string comparison matches the same day.
        if (selectedvisitdate != null && selectedvisitdate.equals(str_current_date)) {

            img_edit_visitoutlet.setVisibility(View.VISIBLE);
            lyt_visit_outlet_cncel.setVisibility(View.GONE);
        } else {
            img_edit_visitoutlet.setVisibility(View.GONE);
            lyt_visit_outlet_cncel.setVisibility(View.GONE);
        }

        // Admins can edit visits from any date.
        if (adminIndicator != null && adminIndicator.equals("1")) {
            img_edit_visitoutlet.setVisibility(View.VISIBLE);
        }

        distri_search_txt.setFocusableInTouchMode(false);
        distri_search_txt.setTextColor(Color.GRAY);
        distri_search_txt.setCursorVisible(false);
    }


    /**
     * Turns on the comment field and the stock list for Edit. The outlet and beat fields stay
     * locked, and the clear and new-outlet actions stay hidden.
     */
    public void editabletextfieldsview() {

        //Enable Text
        etxt_compliance.setFocusableInTouchMode(true);
        etxt_compliance.setTextColor(Color.BLACK);

        etxt_compliance.setCursorVisible(true);
        outlet_closingstock_list.setClickable(true);
        outlet_closingstock_list.setEnabled(true);

        tv_supply_clear.setVisibility(View.INVISIBLE);

        lyt_outlet_nav_action.setVisibility(View.GONE);
        lyt_product_count_lyt.setVisibility(View.VISIBLE);

    }

    /**
     * Asks for fine location when neither fine nor coarse is granted; request code 1 is used.
     * Otherwise it starts GoogleService.
     */
    public void getLocation() {
        if (ContextCompat.checkSelfPermission(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        } else {
            // The service is only started here; getCurrentLocation reads its fixes from shared
            // preferences.
            startService(new Intent(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, GoogleService.class));
        }
    }

    /**
     * Reads the stored JSON list of location fixes and keeps the fix with the lowest accuracy
     * value overall, among "gps" fixes, and among other fixes. Example: network 20, gps 8, gps 15
     * give overall 8, gps 8, network 20. With no fix, accuracy_lat falls back to the last known
     * location.
     */
    public void getCurrentLocation() {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // With no stored list, the "default value" text is not JSON. The constructor then throws,
        // and accuracy_lat keeps its earlier value until the fallback at the end.
        String location_list = sharedPreferences.getString("locationlist", "default value");
        Float satitude_one_gps = 0.0f;
        Float satitude_one_network = 0.0f;
        JSONArray gpsLocationArray = new JSONArray();
        JSONArray networkLocationArray = new JSONArray();

        try {
            JSONArray locationArray = new JSONArray(location_list);
            str_latlong_array_count = String.valueOf(locationArray.length());
            // An empty list sets the overall fix to "0.0", which the submit button treats as no
            // fix.
            if (locationArray.length() > 0) {
                //all  location array
                float accuracy = 0;
                for (int i = 0; i < locationArray.length(); i++) {
                    JSONObject locationObject = locationArray.getJSONObject(i);
                    String str_provider = locationObject.getString("provider");

                    // The first fix sets the starting best value; each later fix replaces it only
                    // when its accuracy is strictly lower.
                    if (i == 0) {
                        accuracy_lat = locationObject.getString("latitude");
                        accuracy_long = locationObject.getString("longitude");
                        accuracy = Float.parseFloat(locationObject.getString("accuracy"));

                    } else {
                        // On equal accuracy the earlier fix is kept.
                        if ((Float.parseFloat(locationObject.getString("accuracy")) < accuracy)) {

                            accuracy = Float.parseFloat(locationObject.getString("accuracy"));
                            accuracy_lat = locationObject.getString("latitude");
                            accuracy_long = locationObject.getString("longitude");
                        }

                    }

                    // Any provider other than "gps" goes into the network group.
                    if (str_provider.equals("gps")) {
                        gpsLocationArray.put(locationObject);

                    } else {
                        networkLocationArray.put(locationObject);
                    }

                }
            } else {

                //If Array length 0
                accuracy_lat = "0.0";
                accuracy_long = "0.0";
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //JSON FOR Gps
        if (gpsLocationArray.length() > 0) {
            // The best-gps search uses the same lowest-accuracy rule as the overall search.
            float satitude_two_one = 0.0f;
            for (int i = 0; i < gpsLocationArray.length(); i++) {
                try {
                    JSONObject locationObject = gpsLocationArray.getJSONObject(i);

                    if (i == 0) {

                        satitude_two_one = Float.parseFloat(locationObject.getString("accuracy"));
                        accuracy_gps_lat = locationObject.getString("latitude");
                        accuracy_gps_long = locationObject.getString("longitude");

                        accuracy_gps = String.valueOf(satitude_two_one);
                    } else {
                        if ((Float.parseFloat(locationObject.getString("accuracy")) < satitude_two_one)) {
                            satitude_two_one = Float.parseFloat(locationObject.getString("accuracy"));
                            accuracy_gps_lat = locationObject.getString("latitude");
                            accuracy_gps_long = locationObject.getString("longitude");
                            accuracy_gps = String.valueOf(satitude_two_one);
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        } else {
            //If Array length 0
            accuracy_gps_lat = "0";
            // With no gps fixes, the gps fields are "0" and its accuracy "0.0", which the payload
            // sends as they are.
            accuracy_gps_long = "0";
            accuracy_gps = String.valueOf(satitude_one_gps);

        }

        //JSON FOR Network
        if (networkLocationArray.length() > 0) {
            // Same lowest-accuracy rule for non-gps fixes.
            float satitude_tw_t = 0.0f;
            for (int i = 0; i < networkLocationArray.length(); i++) {
                try {
                    JSONObject locationObject = networkLocationArray.getJSONObject(i);
                    if (i == 0) {

                        satitude_tw_t = Float.parseFloat(locationObject.getString("accuracy"));
                        accuracy_network_lat = locationObject.getString("latitude");
                        accuracy_network_long = locationObject.getString("longitude");
                        accuracy_network = String.valueOf(satitude_tw_t);
                    } else {

                        if ((Float.parseFloat(locationObject.getString("accuracy")) < satitude_tw_t)) {
                            satitude_tw_t = Float.parseFloat(locationObject.getString("accuracy"));
                            accuracy_network_lat = locationObject.getString("latitude");
                            accuracy_network_long = locationObject.getString("longitude");
                            accuracy_network = String.valueOf(satitude_tw_t);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        } else {
            //If Array length 0
            accuracy_network_lat = "0";
            // With no network fixes, these fields are likewise "0" and "0.0".
            accuracy_network_long = "0";
            accuracy_network = String.valueOf(satitude_one_network);

        }

        // Falls back to the last known location preferences. Their "" default still fails the
        // submit check, because "" is not "0.0" but is compared as a string elsewhere.
        if (accuracy_lat == null || accuracy_lat.equals("0.0")) {
            accuracy_lat = sharedPreferences.getString("last_known_location_lat", "");
            accuracy_long = sharedPreferences.getString("last_known_location_lng", "");
        }

    }

    /**
     * Draws caption lines onto a copy of a captured photo, saves it to the shared image store and
     * returns its Uri. BackgroundPhotoTask passes outlet name, capture time, address, distributor
     * name and employee label. So the parameters named date_time and latlng carry the distributor
     * and employee text.
     */
    public Uri getLocalBitmapUri(Bitmap bmp, String reason, String rsn_title, String address_val, String date_time, String latlng, Context context) {
        Bitmap image = Bitmap.createBitmap(bmp).copy(Bitmap.Config.ARGB_8888, true);
        int width = image.getWidth();
        int height = image.getHeight();

        // Text size 90 is used when height is over 500, else 60. Example: 1080x1920 gives 90,
        // 480x320 gives 60.
        int txt_size;
        if (height > 500) {
            txt_size = 90;
        } else {
            txt_size = 60;
        }

        //reason
        Canvas canvasOne = new Canvas(image);
        Paint paintOne = new Paint();
        paintOne.setColor(Color.WHITE);
        paintOne.setTextSize(txt_size);
        paintOne.setTextAlign(Paint.Align.LEFT);

        //rsn_title
        Canvas canvasTwo = new Canvas(image);
        Paint paintTwo = new Paint();
        paintTwo.setColor(Color.WHITE);
        paintTwo.setTextSize(txt_size);
        paintTwo.setTextAlign(Paint.Align.LEFT);

        //addrss
        Canvas canvasThree = new Canvas(image);
        Paint paintThree = new Paint();
        paintThree.setColor(Color.WHITE);
        paintThree.setTextSize(txt_size);
        paintThree.setTextAlign(Paint.Align.LEFT);
        paintThree.setElegantTextHeight(true);


        //Check Lat-Long
        Paint p = new Paint();
        p.setTextSize(txt_size);
        p.setColor(Color.WHITE);
        p.setStyle(Paint.Style.FILL);
        Rect bounds = new Rect();
        p.getTextBounds(latlng, 0, latlng.length(), bounds);
        // The text width plus 20 puts the bottom-right text 20 pixels in from the right edge.
        float x = bounds.width() + 20;

        Canvas canvasFive = new Canvas(image);
        Paint paintFive = new Paint();
        paintFive.setColor(Color.WHITE);
        paintFive.setTextSize(txt_size);
        paintFive.setTextAlign(Paint.Align.LEFT);


        //Check datetime
        Paint q = new Paint();
        q.setTextSize(txt_size);
        q.setColor(Color.WHITE);
        q.setStyle(Paint.Style.FILL);
        Rect bounds1 = new Rect();
        q.getTextBounds(date_time, 0, date_time.length(), bounds1);
        float y = bounds1.width() + 20;

        Canvas canvasSix = new Canvas(image);
        Paint paintSix = new Paint();
        paintSix.setColor(Color.WHITE);
        paintSix.setTextSize(txt_size);
        paintSix.setTextAlign(Paint.Align.LEFT);

        // The right-aligned lines are placed from the full image width.
        int x_dim = width;
        if (txt_size == 90) {

            canvasOne.drawText(reason, 50f, 150f, paintOne);
            canvasTwo.drawText(rsn_title, 50f, 270f, paintTwo);

            if (address_val.length() > 45) {

                // wrap the address into lines of about 45 characters, breaking at a space or comma
                int startIndex = 0;
                // Wrapped address lines start at baseline 390 and are 120 apart in both layouts.
                int last_addr = 390;
                while (startIndex < address_val.length()) {
                    int endIndex = Math.min(startIndex + 45, address_val.length());
                    while (endIndex < address_val.length() && address_val.charAt(endIndex) != ' ' && address_val.charAt(endIndex) != ',') {
                        endIndex++;
                    }
                    Canvas canvasTen = new Canvas(image);

                    // The delimiter at endIndex is included unless the line ends at the end of the
                    // address; the next line starts after it.
                    canvasTen.drawText(address_val.substring(startIndex, endIndex == address_val.length() ? endIndex : (endIndex + 1)), 50.0f, last_addr, paintThree);
                    last_addr = last_addr + 120;
                    startIndex = endIndex + 1;
                }
            } else {

                canvasThree.drawText(address_val, 50f, 390f, paintThree);
            }

            canvasFive.drawText(latlng, x_dim - x, height - 270, paintFive);
            canvasSix.drawText(date_time, x_dim - y, height - 150, paintSix);

        } else {

            canvasOne.drawText(reason, 50f, 100f, paintOne);

            // A null title draws an empty string, because drawText would throw on null.
            if (rsn_title != null) {
                canvasTwo.drawText(rsn_title, 50f, 220f, paintTwo);
            } else {
                canvasTwo.drawText("", 50f, 220f, paintTwo);
            }


            if (address_val.length() > 45) {

                // wrap the address into lines of about 45 characters, breaking at a space or comma
                int startIndex = 0;
                int last_addr = 390;
                while (startIndex < address_val.length()) {
                    int endIndex = Math.min(startIndex + 45, address_val.length());
                    while (endIndex < address_val.length() && address_val.charAt(endIndex) != ' ' && address_val.charAt(endIndex) != ',') {
                        endIndex++;
                    }
                    Canvas canvasTen = new Canvas(image);

                    canvasTen.drawText(address_val.substring(startIndex, endIndex == address_val.length() ? endIndex : (endIndex + 1)), 50.0f, last_addr, paintThree);
                    last_addr = last_addr + 120;
                    startIndex = endIndex + 1;
                }
            } else {
                canvasThree.drawText(address_val, 50f, 390f, paintThree);
            }
            canvasFive.drawText(latlng, x_dim - x, height - 150, paintFive);
            canvasSix.drawText(date_time, x_dim - y, height - 40, paintSix);

        }


        // The title is Image-0.jpg up to Image-999.jpg, so titles can repeat.
        String imgName = "Image-" + generator.nextInt(1000) + ".jpg";
        // insertImage saves the bitmap as JPEG and returns its content Uri as a string.
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), image, imgName, null);
        return Uri.parse(path);
    }






    /**
     * From the picker panel, Back returns to the main panel and leaves add_promoterstock_json as
     * it was. From the main panel in add or edit mode it asks before leaving; in view mode it
     * leaves at once.
     */
    @Override
    public void onBackPressed() {

        // "updatevalues" is set in add mode and after the Edit icon is pressed.
        if (Str_updatevalues.equals("updatevalues")) {

            // isShown is true only when the main panel and its parents are visible, so it tells
            // which panel is in front.
            if (relat_main_promoter_activity.isShown()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
                builder.setTitle(Html.fromHtml("<font color='#532f9c'>Exit Alert</font>"));
                builder.setMessage("Do you want to exit this page?");
                builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        UtilClass.savePreferences(ENTRYOUTLETCLOSINGSTOCK_CONTEXT, "visit_outlet_loadstatus", "visit_outlet_saveupdate");
                        finish();
                    }
                });
                builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.show();
            } else {
                // Leaving the picker this way does not copy picks into the stock list; only the
                // tick button does that.
                relat_main_promoter_activity.setVisibility(View.VISIBLE);
                relat_product_list_promoter_activity.setVisibility(View.GONE);
                lyt_visit_outlet_cncel.setVisibility(View.VISIBLE);
                img_submit_product.setVisibility(View.GONE);
            }
        }else{
            // View mode has no unsaved changes, so it goes back without asking.
            if (relat_main_promoter_activity.isShown()) {
                super.onBackPressed();
            } else {
                relat_main_promoter_activity.setVisibility(View.VISIBLE);
                relat_product_list_promoter_activity.setVisibility(View.GONE);
                lyt_visit_outlet_cncel.setVisibility(View.VISIBLE);
                img_submit_product.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Hides the keyboard after a beat or outlet pick. Distributor and product picks leave it as it
     * is.
     */
    public void hidekeyBoard() {

        InputMethodManager inputManager;
        // str_beat_outlet still holds the field recorded by the last dropdown touch.
        if (str_beat_outlet.equals("beatselect")) {
            inputManager = (InputMethodManager) ENTRYOUTLETCLOSINGSTOCK_CONTEXT.getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(beatname_search_txt.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN );

        } else if (str_beat_outlet.equals("outletselect")) {
            inputManager = (InputMethodManager) ENTRYOUTLETCLOSINGSTOCK_CONTEXT.getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(outlet_search_txt.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN );
        }

    }

    /**
     * Shows a long toast with the custom toastmsg_actvity layout. BackgroundPhotoTask calls it
     * through runOnUiThread.
     */
    public void toastmessage(String str_message){
        LayoutInflater inflater = getLayoutInflater();
        // Inflates with the root view found by toast_layout_root as parent.
        View layout = inflater.inflate(R.layout.toastmsg_actvity,(ViewGroup) findViewById(R.id.toast_layout_root));

        // set a message
        TextView text = layout.findViewById(R.id.text);
        text.setText(str_message);

        // Toast...
        Toast toast = new Toast(ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Runs on first start too, but the flag is false from ClearStringValues then. After returning
     * from the outlet screen it reloads the outlet names, then clears the flag so later resumes do
     * not.
     */
    @Override
    public void onResume() {
        super.onResume();

        // isOutletMasterNav is a Boolean object; the null check keeps unboxing from throwing.
        if(isOutletMasterNav != null && isOutletMasterNav == true){
            outletnamelistrefresh();
        }

        // Reset every time so only the next return from the outlet screen reloads the list.
        isOutletMasterNav = false;
    }

    /**
     * Downloads a saved visit photo, captions it, and stores the bitmap and captioned Uri in the
     * slot named by localPhotoIndex. onPostExecute shows the bitmap and hides that slot's spinner.
     * setoutletviewdetailsvalues starts one task per saved photo.
     */
    private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {

        String localPhotoIndex;

        public DownloadImageTask(String localPhotoIndex) {
            this.localPhotoIndex = localPhotoIndex;
        }

        /**
         * Runs off the main thread, so the network read here does not block the UI.
         */
        protected Bitmap doInBackground(String... urls) {
            String snapshot_urlDecode = urls[0];
            Bitmap mIcon11 = null;
            try {

                // Only the first URL passed to execute is read.
                URL url = new URL(snapshot_urlDecode);
                mIcon11 = BitmapFactory.decodeStream(url.openStream());

                String pview_gps_lat = "";
                String pview_gps_long = "";

                // Reads the visit's GPS position, treating blank values as missing.
                if(Promoter_view_Details!=null){
                    if (Promoter_view_Details[0].getPview_gps_lat() != null && !Promoter_view_Details[0].getPview_gps_lat().equals("")) {
                        pview_gps_lat = Promoter_view_Details[0].getPview_gps_lat();
                    }

                    if (Promoter_view_Details[0].getPview_gps_long() != null && !Promoter_view_Details[0].getPview_gps_long().equals("")) {
                        pview_gps_long = Promoter_view_Details[0].getPview_gps_long();
                    }
                }

                str_photo_cap_address = "";

                if (!pview_gps_lat.equals("") || !pview_gps_long.equals("")) {

                    Double latitude = 0d;
                    Double longitude = 0d;

                    if (!pview_gps_lat.equals("")) {
                        latitude = Double.valueOf(pview_gps_lat);
                    }

                    if (!pview_gps_long.equals("")) {
                        longitude = Double.valueOf(pview_gps_long);
                    }

                    // skip the address lookup if lat and long are both 0
                    if(latitude != 0 || longitude != 0) {
                        // Fetch address for the stored coordinates
                        String loc_address = UtilClass.getFullAddress(new LatLng(latitude, longitude), ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
                        str_photo_cap_address = loc_address;
                    }
                }

                // The caption address is taken from the address text view.
                str_photo_cap_address = tv_shops_address.getText().toString();
                // The caption gets outlet name, visit time, address, distributor name and employee
                // label, in that order.
                Uri uri = getURLBitmapUri(mIcon11,outlet_name, str_photo_cap_datetime, str_photo_cap_address, distributor_name,str_emp_name_id, ENTRYOUTLETCLOSINGSTOCK_CONTEXT);

                // The slot's bitmap and Uri are set in the task thread before onPostExecute runs.
                // imageUriPhotoShare then sees the Uri.
                if (localPhotoIndex == "1") {
                    rotatebitmap1 = mIcon11;
                    uri_photo1 = uri;
                } else if (localPhotoIndex == "2") {
                    rotatebitmap2 = mIcon11;
                    uri_photo2 = uri;
                } else if (localPhotoIndex == "3") {
                    rotatebitmap3 = mIcon11;
                    uri_photo3 = uri;
                } else if (localPhotoIndex == "4") {
                    rotatebitmap4 = mIcon11;
                    uri_photo4 = uri;
                }

            } catch (Exception e) {
                // On failure mIcon11 can stay null, and onPostExecute then clears the slot's
                // image.
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            }
            // Returned to onPostExecute, which puts it in the matching photo view.
            return mIcon11;
        }

        /**
         * Runs on the main thread, so it can update the photo view and spinner.
         */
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
            }
        }
    }

    /**
     * Encodes a captured photo to Base64 for upload and saves a captioned copy for sharing, both
     * in the slot named by localPhotoIndex. onPostExecute lowers printPhotoTaskCount, which the
     * PostVisit methods wait on.
     */
    private class BackgroundPhotoTask extends AsyncTask<Bitmap, Void, Boolean> {

        String localPhotoIndex;

        public BackgroundPhotoTask(String localPhotoIndex) {
            this.localPhotoIndex = localPhotoIndex;
        }

        @Override
        protected Boolean doInBackground(Bitmap... params) {

            // onActivityResult passes exactly one bitmap.
            Bitmap MainBitmap = params[0];

            // Always true; onPostExecute does not read it.
            Boolean ret = true;
            try {


                // Fills the capture time only when it is empty. So the first photo's time, or the
                // visit time in view mode, is reused for later photos. The pattern is 12-hour with
                // an AM/PM marker.
                if(str_photo_cap_datetime==null || str_photo_cap_datetime.equals("")) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm a");
                    Date currentTime = new Date();
                    str_photo_cap_datetime = simpleDateFormat.format(currentTime);
                }

                // The outlet's map address comes first for the caption.
                str_photo_cap_address = SetOutletMasterLocation();

                // Next comes the best current GPS fix, then the address text view.
                if(str_photo_cap_address == null || str_photo_cap_address.equals("")) {

                    getCurrentLocation();

                    if (accuracy_gps_lat != null && !accuracy_gps_lat.equals("") && accuracy_gps_long != null && !accuracy_gps_long.equals("")) {

                        Double latitude = Double.valueOf(accuracy_gps_lat);
                        Double longitude = Double.valueOf(accuracy_gps_long);

                        // skip the address lookup if lat and long are both 0
                        if (latitude != 0 || longitude != 0) {
                            // Fetch current address
                            String loc_address = UtilClass.getFullAddress(new LatLng(latitude, longitude), ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
                            str_photo_cap_address = loc_address;
                        }
                    }

                    // The last choice is the address shown on screen.
                    if(str_photo_cap_address == null || str_photo_cap_address.equals("")) {
                        str_photo_cap_address = tv_shops_address.getText().toString();
                    }
                }

                // The compressed bitmap is passed through UtilClass.convertBase64 before being
                // Base64-encoded here.
                byte bArray[] = UtilClass.convertBase64(UtilClass.decodeToCompress(MainBitmap));

                // Flag 0 is Base64.DEFAULT, which puts a line break every 76 output characters.
                String encImage = Base64.encodeToString(bArray, 0);
                // Caption order: outlet name, capture time, address, distributor name, employee
                // label.
                Uri uri = getLocalBitmapUri(MainBitmap,outlet_name, str_photo_cap_datetime, str_photo_cap_address, distributor_name,str_emp_name_id, ENTRYOUTLETCLOSINGSTOCK_CONTEXT);
                // The encoded string and Uri are stored in the slot chosen when the task was made;
                // PostVisit reads them after the count reaches 0.
                if (localPhotoIndex == "1") {
                    encodedBase64Image_One = encImage;
                    uri_photo1 = uri;
                } else if (localPhotoIndex == "2") {
                    encodedBase64Image_Two = encImage;
                    uri_photo2 = uri;
                } else if (localPhotoIndex == "3") {
                    encodedBase64Image_Three = encImage;
                    uri_photo3 = uri;
                } else if (localPhotoIndex == "4") {
                    encodedBase64Image_Four = encImage;
                    uri_photo4 = uri;
                }

            } catch (Exception e) {
                e.printStackTrace();

                // toastmessage works with views, so it is posted to the main thread.
                runOnUiThread(new Thread(new Runnable() {
                    public void run() {
                        toastmessage("Error  : " + e.toString());
                    }
                }));
            }
            // Always returns true, even after an exception.
            return ret;
        }

        @Override
        protected void onPostExecute(Boolean result) {

            // Runs on the main thread even after a failure, so the waiting PostVisit methods can
            // still go on.
            printPhotoTaskCount--;
        }
    }
}

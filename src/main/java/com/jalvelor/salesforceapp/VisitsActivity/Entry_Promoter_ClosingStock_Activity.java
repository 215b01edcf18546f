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

/**
 * Closing stock entry screen of the promoter visit flow.
 */
public class Entry_Promoter_ClosingStock_Activity extends AppCompatActivity implements AdapterView.OnItemClickListener, SharedPreferencesListener {
    /**
     * This field holds this activity itself and is set at the start of onCreate. It stays null
     * until then.
     */
    public Entry_Promoter_ClosingStock_Activity ENTRYOUTLETCLOSINGSTOCK_CONTEXT;
    SharedPreferencesHelper sharedPreferencesHelper;
    ProgressBar progressBar_one, progressBar_two, progressBar_three, progressBar_four;
    ImageView img_shopphoto1, img_shopphoto2, img_shopphoto3, img_shopphoto4, img_back, img_filter_icon, img_filter_selected_icon,
            img_cleartext, img_nav_outlet, img_edit_visitoutlet, img_submit_product;
    ImageView img_edit_action, img_call_action;
    RecyclerView outlet_closingstock_list, recycle_product_list;
    Outlet_Daily_StockAdapter DailyStockAdapter_list;
    AllProductListPromoterAdapter allProductListPromoterAdapter;
    TextView tv_header_title, txt_photo1_name, txt_photo2_name, txt_photo3_name, txt_photo4_name,
            tv_outlet_state, tv_supply_add_action, tv_supply_clear, tv_shop_phone_no, tv_shop_email_id,
            tv_shops_address;
    TextView tv_state_market_details, tv_distributo_compname;
    Button btn_submit_action, btn_shops_cancel;
    Boolean photo_alertmsg = true;
    JSONArray all_Indicator_Json = new JSONArray();
    java.lang.String str_outlet_mandatory_ind;
    /**
     * This is a Boolean object that starts as null, so testing it as a boolean before it is
     * assigned throws NullPointerException.
     */
    Boolean isOutletMasterNav;
    java.lang.String outletMasterLatitude, outletMasterLongitude;
    /**
     * Request codes passed through FragmentActivity must fit in the lower 16 bits. Both 1888 and
     * 100 do, and they must stay distinct from each other.
     */
    private static final int CAMERA_REQUEST = 1888;
    private static final int MY_CAMERA_PERMISSION_CODE = 100;
    java.lang.String user_id, comp_id, emp_id, adminIndicator, emp_name, selectedvisitdate;
    MCompanyLogin[] user_details;
    LoginChiller_Model.LoginBeatMaster_Details[] LoginBeatMaster_Details;
    LoginChiller_Model.LoginDistributorMaster_Details[] LoginDistributorMaster_Details;
    LoginChiller_Model.LoginProductList[] LoginProductList;
    DistiBeatBaseOutlet_Model.distBaseBeat_Outlet_List[] Visits_MOutletList;
    DistiBeatBaseOutlet_Model.distBaseBeatList[] distBaseBeatList;
    Emp_Login_State_Model[] Emp_Login_State_Model;
    ProductListOutlet_Model[] ProductListOutlet_Model;
    Promoter_Model.Promoter_view_product_Model[] Promoter_view_product_item;
    MShopMasterView.MShopMasterShopDetails[] shopmaster_details;
    MShopMasterView.MShopMaster_Product_List_Details[] shopmaster_pro_stock_details;
    MShopMasterView.MShop_Promoter_View_Model[] shopmaster_pro_view_stock_details;
    List<LoginChiller_Model.LoginBeatMaster_Details> login_beatmaster_list = new ArrayList<>();
    List<java.lang.String> autotext_distri_list_name = new ArrayList<>();
    List<java.lang.String> autotext_distri_list_id = new ArrayList<>();
    List<java.lang.String> autocomplete_shopmaster_name = new ArrayList<>();
    List<java.lang.String> autocomplete_shopmaster_id = new ArrayList<>();
    List<java.lang.String> array_supplyname = new ArrayList<>();
    List<java.lang.String> autotext_product_list_id = new ArrayList<>();
    List<java.lang.String> autotext_product_list_name = new ArrayList<>();
    List<java.lang.String> autotext_product_category_list_id = new ArrayList<>();
    List<java.lang.String> autotext_product_category_list_name = new ArrayList<>();
    List<java.lang.String> autotext_product_name_cate_name = new ArrayList<>();
    List<java.lang.String> autotext_product_outlet_price = new ArrayList<>();
    List<java.lang.String> autotext_product_gst = new ArrayList<>();
    List<java.lang.String> autotext_product_opening_qty = new ArrayList<>();
    List<java.lang.String> gallery_img_array = new ArrayList<>();
    List<java.lang.String> gallery_img_name_array = new ArrayList<>();
    List<java.lang.String> gallery_img_disti_array = new ArrayList<>();
    List<java.lang.String> gallery_img_vdate_array = new ArrayList<>();
    List<java.lang.String> gallery_lat_array = new ArrayList<>();
    List<java.lang.String> gallery_long_array = new ArrayList<>();
    List<java.lang.String> autotext_beatname_list = new ArrayList<>();
    List<java.lang.String> autotext_beatid_list = new ArrayList<>();
    List<java.lang.String> arrayproductCategoryItemId = new ArrayList<>();
    List<java.lang.String> arrayproductCategoryItemName = new ArrayList<>();
    List<java.lang.String> selectedProductCategoryItemId = new ArrayList<>();
    ArrayList<Uri> imgeuri = new ArrayList<>();
    ArrayList<ImageModel> data = new ArrayList<>();
    /**
     * Both arrays start empty rather than null, so they can be appended to or measured at once.
     */
    JSONArray add_promoterstock_json = new JSONArray();
    JSONArray all_product_promoterstock_json = new JSONArray();
    /**
     * Each numbered Uri goes with the bitmap, local_image flag and photo count of the same number.
     * All four slots start empty: null, false and 0.
     */
    Uri uri_photo1 = null, uri_photo2 = null, uri_photo3 = null, uri_photo4 = null, imageuri = null;
    Bitmap rotatebitmap1 = null, rotatebitmap2 = null, rotatebitmap3 = null, rotatebitmap4 = null;
    Boolean local_image_one = false, local_image_two = false, local_image_three = false, local_image_four = false;
    LinearLayout lyt_sales_header, lyt_closing_header, lyt_img_filter, lyt_img_filter_selected,
            lyt_supply_header, lyt_damage_expiry_header, lyt_opening_header, lyt_product_count_lyt,
            lyt_outlet_nav_action, lyt_chiller_full_lyt;
    AutoCompleteTextView beatname_search_txt, outlet_search_txt, supply_search_txt, distri_search_txt;
    LinearLayout tab_bar, lyt_expiry_qty, lyt_supply_layout;
    LinearLayout lyt_photo_second_row_title, lyt_photo_second_row, lyt_photolyt, lyt_commandslyt, tv_ownerdetailslyt, lyt_visit_outlet_cncel,
            lyt_stock_add_action, lyt_header_txt;
    RelativeLayout relat_product_list_promoter_activity;
    ScrollView relat_main_promoter_activity;
    EditText etxt_search_view, etxt_supply_qty, etxt_opening_qty, etxt_compliance, etxt_sales_qty, etxt_expiry_qty;
    MaterialCardView card_photo_view;
    GPSTracker gps;
    ArrayAdapter autosearch_beat_name, autosearch_distributor_name, autosearch_outlet_name, autosearch_supply_count;
    java.lang.String photoPath, photo1Text,
            photo2Text, photo3Text, photo4Text, encodedBase64Image_One, encodedBase64Image_Two, encodedBase64Image_Three, encodedBase64Image_Four,
            str_selectimage, str_outletselect_type, str_latlong_array_count, str_auto_search_view, str_selectedbeat_exitingname,
            str_selected_exitingbeat_id, str_selected_exitingdistri_name, str_selected_exitingdistri_id, str_supply_order_vist, str_chillerbrand_name, str_chillerbrand_id,
            str_selected_exitingdistributor_id, str_selected_exitingdistributor_name, str_beat_outlet, str_last_delivery_date,
            distributor_name, distributor_id, beat_name, beat_id, str_product_opening_qty, str_current_date,
            outlet_name, outlet_id, str_photo_cap_address, str_photo_cap_datetime, str_product_cat_name, str_already_list_ind,
            str_product_cat_id, str_product_name, str_product_id, str_emp_login_state_name, str_emp_name_id, str_prod_name_cate_name, str_emp_login_state_id,
            str_mobile_type, str_punchin_out_status, str_alertmsg, str_key, distributor_beatbeased_name, distributor_beatbeased_id, str_visit_chiller_yesno,
            str_capacity_id, str_capacity_name;
    boolean isPhotoEnable = true, IsSelectedProduct = true;
    /**
     * Java's DecimalFormat applies only the last grouping size in the pattern, so this groups in
     * threes like "#,###": 1234567 formats as "1,234,567", not "12,34,567". There are no fraction
     * digits, so 1234.5 rounds half-even to "1,234".
     */
    NumberFormat formatter = new DecimalFormat("#,##,##,###");
    Random generator = new Random();
    /**
     * Only isVistsOrderOutletLocation starts as false. The other three start as null, and unboxing
     * any of them in an if before it is assigned throws NullPointerException.
     */
    Boolean isfirsttime, isshopapirequest, isoutlet_mandatory_ind, isVistsOrderOutletLocation = false;
    Boolean isOpeningStock = true, isSupplyStock = true;
    LinearLayout lyt_share_visits;
    /**
     * locationCheckCount starts at 1, while the photo counters start at 0.
     */
    int locationCheckCount = 1, printPhotoTaskCount = 0, photo1_count = 0, photo2_count = 0, photo3_count = 0, photo4_count = 0;
    float distanceInMeters = 0;
    Promoter_Model.Promoter_view_Model[] Promoter_view_Details;
    java.lang.String Str_updatevalues, accuracy_lat, accuracy_long, accuracy_gps, accuracy_network, accuracy_gps_lat,
        accuracy_gps_long, accuracy_network_lat, accuracy_network_long, outletselect_key, emp_login_id,
        photoMandatoryIndicaor, promoterPhotoEnableIndicator, selected_visited_emp_id, selected_visited_id, selectedkey,
        str_promoter_visited_id, takeOrderOutletLocationIndicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // AppCompatActivity needs super.onCreate before setContentView, since its delegate and
        // theme are set up there.
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any view lookup, which returns null until it is.
        setContentView(R.layout.activity_outlet_closing_stock);
        // This must be assigned before the next two lines, which pass it to VolleyRequest and
        // SharedPreferencesHelper. Moving it later would hand them null.
        ENTRYOUTLETCLOSINGSTOCK_CONTEXT = this;
        // This is called only for its side effect with this activity. The returned instance is not
        // kept in any field here.
        VolleyRequest.getInstance(Entry_Promoter_ClosingStock_Activity.this);
        sharedPreferencesHelper = new SharedPreferencesHelper((ENTRYOUTLETCLOSINGSTOCK_CONTEXT));
        // The listener is registered right after the helper is built, before initview, so any
        // preference callback already reaches this activity.
        sharedPreferencesHelper.setSharedPreferencesListener(this);
        // This runs last, after the context field, the Volley instance and the preference helper
        // with its listener are all in place.
        initview();
    }
}

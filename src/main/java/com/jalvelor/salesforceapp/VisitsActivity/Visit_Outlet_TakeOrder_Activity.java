package com.jalvelor.salesforceapp.VisitsActivity;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Adapter.AddFreeProductListAdapter;
import com.jalvelor.salesforceapp.Adapter.TakeOrderCartProductListAdapter;
import com.jalvelor.salesforceapp.Adapter.TakeOrderProductListAdapter;
import com.jalvelor.salesforceapp.Adapter.TakeOrder_Scheme_OverallDiscount_Adapter;
import com.jalvelor.salesforceapp.Adapter.TakeOrder_Scheme_ProductOfferDiscount_Adapter;
import com.jalvelor.salesforceapp.Adapter.TakeOrder_Scheme_WeightBasedDiscount_Adapter;
import com.jalvelor.salesforceapp.DataBase.DB_Master;
import com.jalvelor.salesforceapp.Model.LoginChiller_Model;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.OfflineModel.DB_MasterModel;
import com.jalvelor.salesforceapp.Model.VisitedShopModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Take-order screen for an outlet visit; holds the view, adapter,
 * data-list and state fields it uses.
 */
public class Visit_Outlet_TakeOrder_Activity extends AppCompatActivity {
    LinearLayout lyt_img_fillter, lyt_addproduct, lyt_filter, lyt_scheme, lyt_scheme_information;
    TextView txt_header_title, txt_outlet_name, txt_productlist_header, txt_category_cancel, txt_brand_cancel;
    ImageView img_back, img_cleartext, img_free_product_back, img_close_scheme, img_product_cleartext, img_product_back;
    RelativeLayout relative_add_free_product, relative_scheme_alert_lyt, relative_product_lyt, relative_scheme_lyt;
    RecyclerView recycle_product_list, recycle_addcart_product, recycler_free_product_list, recyclerview_overall_discount, recyclerview_weightbased_discount, recyclerview_onetoone_product_discount;
    /**
     * These arrays have no initializer and stay null until assigned. Check for null before reading
     * length or indexing.
     */
    MCompanyLogin user_details[];
    LoginChiller_Model.POBrandList_Details brandDetails[];
    /**
     * Public and null unless assigned. Reading it before that gives null.
     */
    public Visit_Outlet_TakeOrder_Activity TAKEORDERACTIVITY;
    Button btn_back, btn_submit_action, btn_yes, btn_no;
    EditText etxt_search_product_name;
    TextView tv_no_data, etxt_product_search_view;
    ImageView img_done_product, img_view_more_details;
    ScrollView scroll_view_scheme;
    DB_Master dataBaseSchemeList;

    /**
     * These String fields start null, not empty. Compare with equals called on a literal, or
     * null-check first.
     */
    String outletId, outletName, distributorId, defaultCardProduct, beatId, brandId;
    String brandName, screenAction, emp_id, user_id, comp_id, comp_emp_id, brandProductMappingIndicator;
    String adminIndicator, lineItemDiscountIndicator, lineItemEditPriceIndicator, distInventoryQtyShowIndicator, applySchemeIndicator, tempSelectedBrandId;
    String productCategoryId, productCategoryName, freeProductParentCategoryId, freeProductParentCategoryName, lineItemFreeProductIndicator;

    AutoCompleteTextView auto_brand_search_txt, product_category_search_txt;
    ArrayAdapter adapterBrand, adapterCategory;
    DB_MasterModel.categoryList productCategoryModel[];
    //List Details
    List<String> brandIdList = new ArrayList<>();
    List<String> brandNameList = new ArrayList<>();
    List<String> categoryIdList = new ArrayList<>();
    List<String> categoryNameList = new ArrayList<>();
    /**
     * The lists start empty, never null, so they can be iterated or added to before any
     * assignment. Reassigning one to null removes that guarantee.
     */
    List<VisitedShopModel.LoginProductList> listProducts = new ArrayList<>();
    List<VisitedShopModel.SchemeInformation> schemeInformationList = new ArrayList<>();
    List<VisitedShopModel.SchemeItemList> schemeItemList = new ArrayList<>();
    List<VisitedShopModel.SchemeRuleList> schemeRuleList = new ArrayList<>();
    List<VisitedShopModel.SchemeInformation> offersList = new ArrayList<>();
    List<VisitedShopModel.SchemeInformation> overAllDiscountList = new ArrayList<>();
    List<VisitedShopModel.SchemeInformation> weightBasedBulkDiscountList = new ArrayList<>();
    List<VisitedShopModel.OffersDiscountSchemeItemList> schemeOffersDiscountProdctDetails = new ArrayList<>();

    /**
     * Also null until assigned, unlike the list fields, which start empty.
     */
    VisitedShopModel.LoginProductList LoginTakeOrderProductModel[];
    VisitedShopModel.SchemeInformation SchemeInformationModel[];

    // Adapter Classes
    TakeOrderProductListAdapter productListAdapter;
    TakeOrderCartProductListAdapter cartProductListAdapter;
    AddFreeProductListAdapter addFreeProductListAdapter;
    TakeOrder_Scheme_OverallDiscount_Adapter SchemeOverallDiscountAdapter;
    TakeOrder_Scheme_WeightBasedDiscount_Adapter SchemeWeightBasedDiscountAdapter;
    TakeOrder_Scheme_ProductOfferDiscount_Adapter SchemeProductOfferDiscountAdapter;


    ArrayList<String> array_ProductList_Qty = new ArrayList<>();
    ArrayList<String> array_ProductList_item_name = new ArrayList<>();
    ArrayList<String> array_ProductList_Selected_Type = new ArrayList<>();
    ArrayList<String> array_overAllDiscountPercentageList = new ArrayList<>();
    /**
     * Starts as an empty JSONArray, so length() is 0 rather than the field being null before any
     * assignment.
     */
    JSONArray addFreeProductJson = new JSONArray();
    //Card Product IDs
    JSONArray cardProductsJson = new JSONArray();
    /**
     * The temp and default arrays also start empty.
     */
    JSONArray tempCardProductJson = new JSONArray();
    JSONArray tempFreeProductJson = new JSONArray();
    JSONArray defaultCardProductJson = new JSONArray();

    String[] actions;
    /**
     * Boxed Float starts at 0 rather than null, so unboxing before any assignment gives 0.
     * Assigning null would make later unboxing throw NullPointerException.
     */
    Float maxDiscountPercentage = 0f;
    private boolean opened;
    String compressLoginTakeOrderProductModel;

    List<String> optionList = new ArrayList<>();

    /**
     * Starts false, so the screen counts as offline until this is set.
     */
    boolean networkIsOnline = false;
    /**
     * Both watchers stay null until assigned.
     */
    TextWatcher freeProductSearchall, searchall;
    //Line Item Report  and Free Product
    boolean isProductListBack = false, isProductPriceEdit = false, isLineItemDiscount = false, isLineItemFreeProduct = false, isBrandProductMapping = false;


}

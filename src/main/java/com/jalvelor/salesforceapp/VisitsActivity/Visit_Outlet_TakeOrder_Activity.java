/*
 * Runs the take-order screen of an outlet visit. It unpacks a compressed product catalogue and a
 * JSON cart from the launching intent, lets the user enter quantities in a product list filtered
 * by brand and category, and keeps the order as the JSONArray cardProductsJson. Entered quantities
 * sit on catalogue objects that listProducts shares by reference, and getCartScreenProductList or
 * addFreeProductDetails rebuild the cart from them while keeping array_ProductList_Selected_Type
 * aligned with it by position. On submit each line gets its totals, and depending on
 * applySchemeIndicator the schemes loaded in the background are applied before both arrays go back
 * through Entry_Visit_Outlet_Activity.applyScheme.
 */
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

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;
import java.util.Locale;
import org.json.JSONException;
import org.json.JSONObject;
import java.util.Collections;
import java.util.Comparator;
import android.database.Cursor;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import java.util.Arrays;
import java.util.HashMap;
import android.content.DialogInterface;
import android.text.Html;
import android.view.LayoutInflater;
import androidx.appcompat.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.Toast;

/**
 * Take-order screen for an outlet visit; holds the view, adapter,
 * data-list and state fields it uses.
 */
public class Visit_Outlet_TakeOrder_Activity extends AppCompatActivity {
    /**
     * Layout containers with click handlers below. lyt_addproduct opens the product picker,
     * lyt_img_fillter opens the brand popup, lyt_filter is the brand and category filter bar that
     * slides down, and lyt_scheme and lyt_scheme_information both open the scheme details panel.
     */
    LinearLayout lyt_img_fillter, lyt_addproduct, lyt_filter, lyt_scheme, lyt_scheme_information;
    /**
     * The two header views get the create or update title, chosen from screenAction.
     * txt_brand_cancel and txt_category_cancel empty their filter field and reopen its dropdown.
     */
    TextView txt_header_title, txt_outlet_name, txt_productlist_header, txt_category_cancel, txt_brand_cancel;
    /**
     * img_cleartext and img_product_cleartext empty the product search and the free-product
     * search, and each is visible only while its field holds text. img_free_product_back only
     * hides the free-product picker. The other back icons go through onBackPressed.
     */
    ImageView img_back, img_cleartext, img_free_product_back, img_close_scheme, img_product_cleartext, img_product_back;
    /**
     * Overlay panels that are switched only with setVisibility: the free-product picker, the
     * yes/no prompt for applying schemes, the product picker and the scheme details.
     */
    RelativeLayout relative_add_free_product, relative_scheme_alert_lyt, relative_product_lyt, relative_scheme_lyt;
    /**
     * onCreate gives each list its own vertical LinearLayoutManager. recycle_product_list shows
     * listProducts and recycle_addcart_product shows cardProductsJson. The three scheme lists show
     * the overall discount, offer and weight-based scheme lists.
     */
    RecyclerView recycle_product_list, recycle_addcart_product, recycler_free_product_list, recyclerview_overall_discount, recyclerview_weightbased_discount, recyclerview_onetoone_product_discount;
    /**
     * Filled by UtilClass.get_user_Details in onCreate. Only element 0 is read, for the ids and
     * the indicator flags that shape the order screen.
     */
    MCompanyLogin user_details[];
    /**
     * Last brand-list response. Its ids and names are copied into brandIdList and brandNameList
     * after the leading "All" entry.
     */
    LoginChiller_Model.POBrandList_Details brandDetails[];
    /**
     * Public and null unless assigned. Reading it before that gives null.
     *
     * Used as the Context for DB_Master and for the Volley call, so it must be set before either
     * load runs.
     *
     * Passed to the cart adapter as its activity argument.
     */
    /*****************************************|| OTHER || *********************************************/
    public Visit_Outlet_TakeOrder_Activity TAKEORDERACTIVITY;
    /**
     * btn_back is shown only when applySchemeIndicator is "0" or "2". btn_yes and btn_no answer
     * the scheme prompt that indicator "2" brings up.
     */
    Button btn_back, btn_submit_action, btn_yes, btn_no;
    /**
     * Product-picker search box. The searchall watcher filters productListAdapter from its text.
     */
    EditText etxt_search_product_name;
    TextView tv_no_data, etxt_product_search_view;
    /**
     * img_done_product closes the product picker, resets the filters and rebuilds the cart.
     * img_view_more_details slides the filter bar open or shut and rotates itself.
     */
    ImageView img_done_product, img_view_more_details;
    /**
     * Scroll container of the scheme panel, scrolled back to the top each time the panel is
     * filled.
     */
    ScrollView scroll_view_scheme;
    //SchemeDB details
    DB_Master dataBaseSchemeList;

    /**
     * ClearStringValues sets most of these to "" and the intent extras then overwrite them.
     * outletId and distributorId also decide which offline scheme rows apply. beatId is used only
     * in the online scheme request.
     */
    String outletId, outletName, distributorId, defaultCardProduct, beatId, brandId;
    /**
     * brandName and brandId follow the brand filter, and brandId is "" while it is on "All".
     * screenAction "view" selects the update titles and any other value the create titles. The
     * user, employee and company ids come from user_details element 0.
     */
    String brandName, screenAction, emp_id, user_id, comp_id, comp_emp_id, brandProductMappingIndicator;
    /**
     * Indicator strings from user details. applySchemeIndicator picks the submit flow: "0" returns
     * the cart without schemes, "1" applies schemes at once, "2" asks first. tempSelectedBrandId
     * holds the brand last confirmed in the brand popup, so that Cancel there can restore it.
     */
    String adminIndicator, lineItemDiscountIndicator, lineItemEditPriceIndicator, distInventoryQtyShowIndicator, applySchemeIndicator, tempSelectedBrandId;
    /**
     * Parent category stamped on every free row added by addFreeProductDetails, together with the
     * name below.
     */
    // freeProductParentCategoryId: In Line Item Free Product Action
    // freeProductParentCategoryName: In Line Item Free Product Action
    String productCategoryId, productCategoryName, freeProductParentCategoryId, freeProductParentCategoryName, lineItemFreeProductIndicator;

    /**
     * Brand and category filter fields. Choosing an item rebuilds listProducts. A touch while the
     * text is "All" opens the dropdown through UtilClass.AutoCompleteTextViewSetDropDown, and any
     * other text opens it with showDropDown.
     */
    AutoCompleteTextView auto_brand_search_txt, product_category_search_txt;
    /**
     * Dropdown adapters over brandNameList and categoryNameList. The item-click handlers read the
     * chosen name back from them by position.
     */
    ArrayAdapter adapterBrand, adapterCategory;
    /**
     * Category-list response. Its ids and names are added after the "All" entry of the category
     * lists.
     */
    DB_MasterModel.categoryList productCategoryModel[];
    //List Details
    /**
     * The id and name lists are parallel by index. A chosen name is turned into its id through the
     * matching position.
     *
     * The id and name lists for brands and for categories are parallel. Index 0 is always the
     * "All" entry with an empty id, so a dropdown position maps to the id at the same index.
     */
    List<String> brandIdList = new ArrayList<>();
    List<String> brandNameList = new ArrayList<>();
    /**
     * Filled either from the category response or, after a brand is chosen, by
     * productCategoryFromLineItem, which puts product ids and product names here. The category
     * filter then compares the chosen id with each catalogue entry's product id.
     */
    List<String> categoryIdList = new ArrayList<>();
    List<String> categoryNameList = new ArrayList<>();
    /**
     * The lists start empty, never null, so they can be iterated or added to before any
     * assignment. Reassigning one to null removes that guarantee.
     *
     * The products on show and the item name and qty for each, kept index for index.
     */
    List<VisitedShopModel.LoginProductList> listProducts = new ArrayList<>();
    /**
     * Every scheme loaded for this screen. SchemeOffersDBCall sorts its entries by category into
     * the three lists below.
     */
    List<VisitedShopModel.SchemeInformation> schemeInformationList = new ArrayList<>();
    /**
     * In the offline load these two fields are replaced by new lists for each scheme row, and each
     * pair is handed to that scheme. So the fields end up pointing at the lists of the last scheme
     * read.
     */
    List<VisitedShopModel.SchemeItemList> schemeItemList = new ArrayList<>();
    List<VisitedShopModel.SchemeRuleList> schemeRuleList = new ArrayList<>();
    /**
     * Offer schemes that give either a percentage discount or free add-on units per line.
     */
    //----------------Offer Details---------------------
    //offer scheme--
    List<VisitedShopModel.SchemeInformation> offersList = new ArrayList<>();
    /**
     * Schemes of category "overall_discount". Only their item discounts feed
     * maxDiscountPercentage.
     */
    List<VisitedShopModel.SchemeInformation> overAllDiscountList = new ArrayList<>();
    /**
     * Schemes of category "weight_based_bulk_discount". The second pass of applySchemeOffersMethod
     * tests their rules against the summed net weight.
     */
    List<VisitedShopModel.SchemeInformation> weightBasedBulkDiscountList = new ArrayList<>();
    /**
     * Offer items that match the cart line being processed. The list is cleared at the start of
     * each line and sorted by primary quantity, highest first.
     */
    List<VisitedShopModel.OffersDiscountSchemeItemList> schemeOffersDiscountProdctDetails = new ArrayList<>();

    /**
     * Also null until assigned, unlike the list fields, which start empty.
     *
     * Catalogue searched by category id to build free add-on lines. A non-discount offer reads it
     * without a null check.
     *
     * Catalog that new free rows are copied from, matched by product category id.
     */
    /*****************************************|| PRODUCT LIST ||***************************************/
    VisitedShopModel.LoginProductList LoginTakeOrderProductModel[];
    /**
     * Raw array from the online scheme response, added as a whole to schemeInformationList.
     */
    VisitedShopModel.SchemeInformation SchemeInformationModel[];

    // Adapter Classes
    TakeOrderProductListAdapter productListAdapter;
    /**
     * Replaced with a new instance each time the cart is rebuilt. It receives the current
     * cardProductsJson and array_ProductList_Selected_Type, so those two must hold one entry per
     * row in the same order.
     */
    TakeOrderCartProductListAdapter cartProductListAdapter;
    /**
     * Created when the free-product picker opens, over addFreeProductJson.
     */
    AddFreeProductListAdapter addFreeProductListAdapter;
    /**
     * SchemeInformationMethod recreates the three scheme adapters from whatever the category lists
     * hold at that moment.
     */
    TakeOrder_Scheme_OverallDiscount_Adapter SchemeOverallDiscountAdapter;
    TakeOrder_Scheme_WeightBasedDiscount_Adapter SchemeWeightBasedDiscountAdapter;
    TakeOrder_Scheme_ProductOfferDiscount_Adapter SchemeProductOfferDiscountAdapter;


    /**
     * The qty and item-name lists run parallel to listProducts. Every filter rebuild clears all
     * three and adds "" as the qty of each product it keeps.
     */
    ArrayList<String> array_ProductList_Qty = new ArrayList<>();
    ArrayList<String> array_ProductList_item_name = new ArrayList<>();
    /**
     * One selected type per cart row, in cart order. removeOneProduct and addSelectProductType
     * address it by cart position, so every cart rebuild refills it in step with cardProductsJson.
     */
    ArrayList<String> array_ProductList_Selected_Type = new ArrayList<>();
    /**
     * Overall discount percentages as text, gathered in applySchemeOffersMethod and scanned for
     * the largest value.
     */
    ArrayList<String> array_overAllDiscountPercentageList = new ArrayList<>();
    /**
     * The catalogue as cart-shaped JSON rows. pageDefaultActivity builds it once and the
     * free-product picker lists it.
     */
    JSONArray addFreeProductJson = new JSONArray();
    //Card Product IDs
    /**
     * cardProductsJson holds the cart lines. defaultCardProductJson is refilled from them each
     * time submit is pressed.
     *
     * The order lines, which are rewritten in place and extended with free lines while being
     * iterated.
     */
    /*****************************************|| TAKE ORDER CART ||************************************/
    JSONArray cardProductsJson = new JSONArray();
    /**
     * The temp and default arrays also start empty.
     *
     * Holds the paid products of the current getCartScreenProductList pass before their free
     * products are placed.
     *
     * Scratch arrays filled only while addFreeProductDetails splits the cart into paid and free
     * rows and rebuilds it.
     */
    JSONArray tempCardProductJson = new JSONArray();
    /**
     * Free rows kept apart from paid rows so each rebuild can place them after the paid row whose
     * category equals their free_product_parent_category_id. Unlike tempCardProductJson,
     * getCartScreenProductList does not reset it, so free rows survive that rebuild.
     */
    JSONArray tempFreeProductJson = new JSONArray();
    /**
     * Parsed from the intent's cart text. On submit it is refilled with the same objects that stay
     * in cardProductsJson, so lines later swapped for new objects in cardProductsJson leave this
     * array holding the lines as they were at submit.
     */
    JSONArray defaultCardProductJson = new JSONArray();

    /*****************************************|| PRODUCT ACTION ||*************************************/
    // actions: List Of Product Action
    String[] actions;
    /**
     * Boxed Float starts at 0 rather than null, so unboxing before any assignment gives 0.
     * Assigning null would make later unboxing throw NullPointerException.
     *
     * Largest overall discount found. It stays 0.0 until a parsable value is seen.
     */
    Float maxDiscountPercentage = 0f;
    private boolean opened;
    /**
     * Compressed catalogue text from the intent. It is decompressed into
     * LoginTakeOrderProductModel only when it is non-empty.
     */
    String compressLoginTakeOrderProductModel;

    // optionList: Actions offered in the current product action dialog
    List<String> optionList = new ArrayList<>();

    /**
     * True only when the STATUS preference is exactly "Online". In that case brands come from the
     * API, otherwise from the local database.
     */
    boolean networkIsOnline = false;
    /**
     * freeProductSearchall filters the free-product picker and searchall filters the product
     * picker. Each is attached to its search box when that panel opens.
     */
    TextWatcher freeProductSearchall, searchall;
    //Line Item Report  and Free Product
    // isProductPriceEdit: Whether the Edit Unit Price action is offered
    // isLineItemDiscount: Whether the Apply Discount action is offered
    // isLineItemFreeProduct: Whether the Add Free Product action is offered
    boolean isProductListBack = false, isProductPriceEdit = false, isLineItemDiscount = false, isLineItemFreeProduct = false, isBrandProductMapping = false;

    /*
     * Take-order screen: product selection, brand and category filters,
     * scheme handling and order submission.
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before the Volley call and before any adapter is built below, because they
        // all receive this reference as their context.
        TAKEORDERACTIVITY = this;
        setContentView(R.layout.visit_outlet_take_order_activity);
        // Created with the activity context here. Later calls in this class use the no-argument
        // getInstance().
        VolleyRequest.getInstance(TAKEORDERACTIVITY);

        // Binds every view the listeners below use. findViewById returns null for an id missing
        // from visit_outlet_take_order_activity, and the first use of that view would then throw.
        img_back = (ImageView) findViewById(R.id.img_back);
        img_product_back = (ImageView) findViewById(R.id.img_product_back);
        img_done_product = (ImageView) findViewById(R.id.img_done_product);
        txt_header_title = (TextView) findViewById(R.id.txt_header_title);
        txt_productlist_header = (TextView) findViewById(R.id.txt_productlist_header);
        img_cleartext = (ImageView) findViewById(R.id.img_cleartext);
        btn_back = (Button) findViewById(R.id.btn_back);
        btn_submit_action = (Button) findViewById(R.id.btn_submit_action);
        recycle_addcart_product = (RecyclerView) findViewById(R.id.recycle_addcart_product);
        recycle_product_list = (RecyclerView) findViewById(R.id.recycle_product_list);
        etxt_search_product_name = (EditText) findViewById(R.id.etxt_search_product_name);
        lyt_addproduct = (LinearLayout) findViewById(R.id.lyt_addproduct);
        relative_product_lyt = (RelativeLayout) findViewById(R.id.relative_product_lyt);
        lyt_img_fillter = (LinearLayout) findViewById(R.id.lyt_img_fillter);

        relative_add_free_product = (RelativeLayout) findViewById(R.id.relative_add_free_product);
        img_free_product_back = (ImageView) findViewById(R.id.img_free_product_back);
        recycler_free_product_list = (RecyclerView) findViewById(R.id.recycler_free_product_list);
        etxt_product_search_view = (EditText) findViewById(R.id.etxt_product_search_view);
        img_product_cleartext = (ImageView) findViewById(R.id.img_product_cleartext);
        tv_no_data = (TextView) findViewById(R.id.tv_no_data);
        txt_outlet_name = (TextView) findViewById(R.id.txt_outlet_name);
        img_close_scheme = (ImageView) findViewById(R.id.img_close_scheme);
        relative_scheme_lyt = (RelativeLayout) findViewById(R.id.relative_scheme_lyt);
        recyclerview_overall_discount = (RecyclerView) findViewById(R.id.recyclerview_overall_discount);
        recyclerview_onetoone_product_discount = (RecyclerView) findViewById(R.id.recyclerview_onetoone_product_discount);
        recyclerview_weightbased_discount = (RecyclerView) findViewById(R.id.recyclerview_weightbased_discount);
        scroll_view_scheme = (ScrollView) findViewById(R.id.scroll_view_scheme);
        relative_scheme_alert_lyt = (RelativeLayout) findViewById(R.id.relative_scheme_alert_lyt);
        btn_yes = (Button) findViewById(R.id.btn_yes);
        btn_no = (Button) findViewById(R.id.btn_no);
        img_view_more_details = (ImageView) findViewById(R.id.img_view_more_details);
        lyt_filter = (LinearLayout) findViewById(R.id.lyt_filter);
        auto_brand_search_txt = (AutoCompleteTextView) findViewById(R.id.auto_brand_search_txt);
        lyt_scheme_information = (LinearLayout) findViewById(R.id.lyt_scheme_information);
        product_category_search_txt = (AutoCompleteTextView) findViewById(R.id.product_category_search_txt);
        txt_brand_cancel = (TextView) findViewById(R.id.txt_brand_cancel);
        txt_category_cancel = (TextView) findViewById(R.id.txt_category_cancel);
        lyt_scheme = (LinearLayout) findViewById(R.id.lyt_scheme);
        // Lifts the scheme bar above neighbouring views. View.setElevation takes pixels, so this
        // is 10 px and not 10 dp.
        lyt_scheme.setElevation(10);

        // Each RecyclerView gets its own LinearLayoutManager, because one instance cannot be
        // attached to two lists at the same time.
        LinearLayoutManager layoutManagerOrder = new LinearLayoutManager(TAKEORDERACTIVITY);
        layoutManagerOrder.setOrientation(LinearLayoutManager.VERTICAL);
        recycle_addcart_product.setLayoutManager(layoutManagerOrder);
        // Nested scrolling is turned off for the cart, free-product and scheme lists and left on
        // for the product list.
        recycle_addcart_product.setNestedScrollingEnabled(false);

        LinearLayoutManager layoutManagerProduct = new LinearLayoutManager(TAKEORDERACTIVITY);
        layoutManagerProduct.setOrientation(LinearLayoutManager.VERTICAL);
        recycle_product_list.setLayoutManager(layoutManagerProduct);


        LinearLayoutManager layoutManagerFreeProduct = new LinearLayoutManager(TAKEORDERACTIVITY);
        layoutManagerFreeProduct.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_free_product_list.setLayoutManager(layoutManagerFreeProduct);
        recycler_free_product_list.setNestedScrollingEnabled(false);

        LinearLayoutManager layoutOverall = new LinearLayoutManager(TAKEORDERACTIVITY);
        layoutOverall.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview_overall_discount.setLayoutManager(layoutOverall);
        recyclerview_overall_discount.setNestedScrollingEnabled(false);

        LinearLayoutManager OnetoOne = new LinearLayoutManager(TAKEORDERACTIVITY);
        OnetoOne.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview_onetoone_product_discount.setLayoutManager(OnetoOne);
        recyclerview_onetoone_product_discount.setNestedScrollingEnabled(false);

        LinearLayoutManager WeightOffers = new LinearLayoutManager(TAKEORDERACTIVITY);
        WeightOffers.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview_weightbased_discount.setLayoutManager(WeightOffers);
        recyclerview_weightbased_discount.setNestedScrollingEnabled(false);

        // With no stored details, every id and indicator stays null. ClearStringValues then leaves
        // all line-item flags false, and the submit button keeps its layout text.
        user_details = UtilClass.get_user_Details(TAKEORDERACTIVITY);
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            comp_emp_id = user_details[0].getUser_log_id();
            adminIndicator = user_details[0].getComp_user_admin_ind();
            applySchemeIndicator = user_details[0].getSalesOrderApplySchemeIndicator();
            distInventoryQtyShowIndicator = user_details[0].getOutletVisitInventoryQtyShowIndicator();
            lineItemDiscountIndicator = user_details[0].getSalesOrderApplyLineDiscountIndicator();
            lineItemEditPriceIndicator = user_details[0].getSalesOrderPriceEditIndicator();
            lineItemFreeProductIndicator = user_details[0].getSalesOrderAddFreeProductIndicator();
            brandProductMappingIndicator = user_details[0].getBrandProductMappingIndicator();
        }

        // Picks the submit label and whether the back button or the scheme bar shows. A null
        // indicator, or a value other than "0", "1" or "2", leaves the layout defaults.
        if (applySchemeIndicator != null) {
            if (applySchemeIndicator.equals("0")) {
                btn_submit_action.setText("CONFIRM");
                btn_back.setVisibility(View.VISIBLE);
                lyt_scheme.setVisibility(View.GONE);
            } else if (applySchemeIndicator.equals("1")) {
                btn_submit_action.setText("APPLY SCHEME");
                lyt_scheme.setVisibility(View.VISIBLE);
                btn_back.setVisibility(View.GONE);
            } else if (applySchemeIndicator.equals("2")) {
                btn_submit_action.setText("CONFIRM");
                lyt_scheme.setVisibility(View.GONE);
                btn_back.setVisibility(View.VISIBLE);
            }
        }

        // Runs after the indicators are read, because it turns them into booleans. It runs before
        // the extras, because it resets outletId, distributorId, screenAction and
        // defaultCardProduct to "", which the extras then overwrite.
        ClearStringValues();

        // Each extra is cast to String. A missing key gives null and replaces the "" set just
        // above.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            screenAction = (String) extras.get("ScreenAction");
            outletName = (String) extras.get("outletName");
            defaultCardProduct = (String) extras.get("defaultCardProductJson");
            distributorId = (String) extras.get("distributorId");
            outletId = (String) extras.get("outletId");
            beatId = (String) extras.get("beatId");
            compressLoginTakeOrderProductModel = (String) extras.get("takeOrderProductModel");

            // Without catalogue text, LoginTakeOrderProductModel stays null and
            // pageDefaultActivity skips building the product lists.
            if (compressLoginTakeOrderProductModel != null && !compressLoginTakeOrderProductModel.equals("")) {
                LoginTakeOrderProductModel = UtilClass.decompressString(compressLoginTakeOrderProductModel);
            }
        }

        // Only the exact text "Online" counts as connected. Any other stored status selects the
        // offline brand list in pageDefaultActivity.
        String networkState = UtilClass.getPreferences(TAKEORDERACTIVITY, "STATUS", null);
        if (networkState.equals("Online")) {
            networkIsOnline = true;
        } else {
            networkIsOnline = false;
        }

        // The outlet name is shown only when it holds non-blank text, so the layout's placeholder
        // stays otherwise.
        if (outletName != null && !(outletName.trim().equals(""))) {
            txt_outlet_name.setText(outletName);
        }

        // pageDefaultActivity needs the catalogue, cart text and flags read above.
        // SchemeOffersDBCall needs the outlet, distributor and beat ids, so both run after the
        // extras.
        pageDefaultActivity();
        SchemeOffersDBCall();

        // screenAction is never null here, because ClearStringValues set it to "". A missing
        // extra, though, would bring null back and skip both titles.
        if (screenAction != null) {
            if (screenAction.equals("view")) {
                txt_header_title.setText("Update Take Order - Products");
                txt_productlist_header.setText("Update Take Order - Products");
            } else {
                txt_header_title.setText("Create Take Order - Products");
                txt_productlist_header.setText("Create Take Order - Products");
            }
        }

        // Empties the brand field, then posts showDropDown 50 ms later through a Handler on the
        // main looper, so the dropdown opens over the now-empty text.
        txt_brand_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                auto_brand_search_txt.setText("");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        auto_brand_search_txt.showDropDown();
                    }
                }, 50);
            }
        });

        // Same pattern for the category field: empty it, then reopen its dropdown after 50 ms.
        txt_category_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                product_category_search_txt.setText("");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        product_category_search_txt.showDropDown();
                    }
                }, 50);
            }
        });

        img_view_more_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation slide_up_Down = AnimationUtils.loadAnimation(TAKEORDERACTIVITY, R.anim.slide_up_to_down);
                Animation slide_down_Up = AnimationUtils.loadAnimation(TAKEORDERACTIVITY, R.anim.slide_down_to_up);

                // isShown is false while the bar is hidden. The first tap makes it visible,
                // rotates the arrow 180 degrees and slides the bar down. The next tap rotates the
                // arrow back, slides the bar up, and hides it 250 ms later so that the slide can
                // play first.
                if (!lyt_filter.isShown()) {
                    lyt_filter.setVisibility(View.VISIBLE);
                    Animation Orientation = AnimationUtils.loadAnimation(TAKEORDERACTIVITY, R.anim.rotation180);
                    img_view_more_details.startAnimation(Orientation);
                    lyt_filter.startAnimation(slide_up_Down);
                    new Handler().postDelayed(() -> lyt_filter.setVisibility(View.VISIBLE), 100);
                } else {
                    Animation Orientation = AnimationUtils.loadAnimation(TAKEORDERACTIVITY, R.anim.rotation0);
                    img_view_more_details.startAnimation(Orientation);
                    lyt_filter.startAnimation(slide_down_Up);
                    new Handler().postDelayed(() -> lyt_filter.setVisibility(View.GONE), 250);
                }

            }
        });

        // Opens the dropdown only once brands have loaded. Returning false lets the field's own
        // touch handling go on, so the cursor and keyboard still behave normally.
        auto_brand_search_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (brandNameList.size() > 0) {
                    if (auto_brand_search_txt.getText().toString().equals("All")) {
                        UtilClass.AutoCompleteTextViewSetDropDown(auto_brand_search_txt);
                    } else {
                        auto_brand_search_txt.showDropDown();
                    }
                }
                return false;
            }
        });

        product_category_search_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (categoryNameList.size() > 0) {
                    if (product_category_search_txt.getText().toString().equals("All")) {
                        UtilClass.AutoCompleteTextViewSetDropDown(product_category_search_txt);
                    } else {
                        product_category_search_txt.showDropDown();
                    }
                }

                return false;
            }
        });

        auto_brand_search_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The name comes from the adapter at the clicked position, and the id from the
                // first equal name in brandNameList. Two brands with the same name therefore both
                // map to the first one's id.
                brandName = adapterBrand.getItem(position).toString();

                for (int i = 0; i < brandNameList.size(); i++) {
                    if (brandNameList.get(i).equals(brandName)) {
                        brandId = brandIdList.get(i);
                        break;
                    }
                }

                // The three parallel product lists are cleared together and refilled in step, one
                // qty "" and one name for each product kept.
                listProducts.clear();
                array_ProductList_item_name.clear();
                array_ProductList_Qty.clear();

                // A new brand choice resets the category field text to "All". productCategoryId
                // keeps its last value until a category item is clicked.
                product_category_search_txt.setText("All");

                // An empty id is the "All" brand. Every catalogue product is listed, filtered by
                // brand mapping when isBrandProductMapping is set, and the full category list is
                // requested again. Otherwise only that brand's products are listed, and the
                // category dropdown is built from them.
                if (brandId.equals("")) {
                    for (int i = 0; i < LoginTakeOrderProductModel.length; i++) {
                        if (isBrandProductMapping){
                            if (LoginTakeOrderProductModel[i].getBrandMappingIndicator() != null &&
                                    !(LoginTakeOrderProductModel[i].getBrandMappingIndicator().trim().equals("")) &&
                                    LoginTakeOrderProductModel[i].getBrandMappingIndicator().trim().equals("1")){
                                listProducts.add(LoginTakeOrderProductModel[i]);
                                array_ProductList_item_name.add(LoginTakeOrderProductModel[i].getProduct_category_name());
                                array_ProductList_Qty.add("");
                            }
                        }else {
                            listProducts.add(LoginTakeOrderProductModel[i]);
                            array_ProductList_item_name.add(LoginTakeOrderProductModel[i].getProduct_category_name());
                            array_ProductList_Qty.add("");
                        }
                    }
                    productCategoryListAPI();
                } else {
                    for (int i = 0; i < LoginTakeOrderProductModel.length; i++) {
                        if (brandId.equals(LoginTakeOrderProductModel[i].getBrandId())) {
                            if (isBrandProductMapping){
                                if (LoginTakeOrderProductModel[i].getBrandMappingIndicator() != null &&
                                        !(LoginTakeOrderProductModel[i].getBrandMappingIndicator().trim().equals("")) &&
                                        LoginTakeOrderProductModel[i].getBrandMappingIndicator().trim().equals("1")){
                                    listProducts.add(LoginTakeOrderProductModel[i]);
                                    array_ProductList_item_name.add(LoginTakeOrderProductModel[i].getProduct_category_name());
                                    array_ProductList_Qty.add("");
                                }
                            }else {
                                listProducts.add(LoginTakeOrderProductModel[i]);
                                array_ProductList_item_name.add(LoginTakeOrderProductModel[i].getProduct_category_name());
                                array_ProductList_Qty.add("");
                            }
                        }
                    }
                    productCategoryFromLineItem();
                }

                // A new adapter is built over the refilled lists instead of notifying the old one.
                productListAdapter = new TakeOrderProductListAdapter(TAKEORDERACTIVITY,
                        listProducts,
                        array_ProductList_Qty,
                        array_ProductList_item_name,
                        distInventoryQtyShowIndicator);
                recycle_product_list.setAdapter(productListAdapter);
            }
        });

        product_category_search_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // As with brands, the first equal name in categoryNameList supplies the id.
                productCategoryName = adapterCategory.getItem(position).toString();

                for (int i = 0; i < categoryNameList.size(); i++) {
                    if (categoryNameList.get(i).equals(productCategoryName)) {
                        productCategoryId = categoryIdList.get(i);
                        break;
                    }
                }

                listProducts.clear();
                array_ProductList_item_name.clear();
                array_ProductList_Qty.clear();

                // A non-empty category id keeps the products whose product id equals it, further
                // limited to the chosen brand when brandId is not "". Example: brand B1 and
                // category P7 list only entries with brand id B1 and product id P7.
                if (!(productCategoryId.equals(""))) {
                    if (brandId.equals("")) {
                        for (int i = 0; i < LoginTakeOrderProductModel.length; i++) {
                            if (productCategoryId.equals(LoginTakeOrderProductModel[i].getProduct_id())) {
                                if (isBrandProductMapping){
                                    if (LoginTakeOrderProductModel[i].getBrandMappingIndicator() != null &&
                                            !(LoginTakeOrderProductModel[i].getBrandMappingIndicator().trim().equals("")) &&
                                            LoginTakeOrderProductModel[i].getBrandMappingIndicator().trim().equals("1")){
                                        listProducts.add(LoginTakeOrderProductModel[i]);
                                        array_ProductList_item_name.add(LoginTakeOrderProductModel[i].getProduct_category_name());
                                        array_ProductList_Qty.add("");
                                    }
                                }else {
                                    listProducts.add(LoginTakeOrderProductModel[i]);
                                    array_ProductList_item_name.add(LoginTakeOrderProductModel[i].getProduct_category_name());
                                    array_ProductList_Qty.add("");
                                }
                            }
                        }
                    } else {
                        for (int i = 0; i < LoginTakeOrderProductModel.length; i++) {
                            if (brandId.equals(LoginTakeOrderProductModel[i].getBrandId()) &&
                                    productCategoryId.equals(LoginTakeOrderProductModel[i].getProduct_id())) {
                                if (isBrandProductMapping){
                                    if (LoginTakeOrderProductModel[i].getBrandMappingIndicator() != null &&
                                            !(LoginTakeOrderProductModel[i].getBrandMappingIndicator().trim().equals("")) &&
                                            LoginTakeOrderProductModel[i].getBrandMappingIndicator().trim().equals("1")){
                                        listProducts.add(LoginTakeOrderProductModel[i]);
                                        array_ProductList_item_name.add(LoginTakeOrderProductModel[i].getProduct_category_name());
                                        array_ProductList_Qty.add("");
                                    }
                                }else {
                                    listProducts.add(LoginTakeOrderProductModel[i]);
                                    array_ProductList_item_name.add(LoginTakeOrderProductModel[i].getProduct_category_name());
                                    array_ProductList_Qty.add("");
                                }
                            }
                        }
                    }
                } else {
                    // With category "All" the list is rebuilt from the brand test alone, still
                    // honouring brand mapping.
                    for (int i = 0; i < LoginTakeOrderProductModel.length; i++) {
                        if (brandId.equals(LoginTakeOrderProductModel[i].getBrandId())) {
                            if (isBrandProductMapping){
                                if (LoginTakeOrderProductModel[i].getBrandMappingIndicator() != null &&
                                        !(LoginTakeOrderProductModel[i].getBrandMappingIndicator().trim().equals("")) &&
                                        LoginTakeOrderProductModel[i].getBrandMappingIndicator().trim().equals("1")){
                                    listProducts.add(LoginTakeOrderProductModel[i]);
                                    array_ProductList_item_name.add(LoginTakeOrderProductModel[i].getProduct_category_name());
                                    array_ProductList_Qty.add("");
                                }
                            }else {
                                listProducts.add(LoginTakeOrderProductModel[i]);
                                array_ProductList_item_name.add(LoginTakeOrderProductModel[i].getProduct_category_name());
                                array_ProductList_Qty.add("");
                            }
                        }
                    }
                }

                productListAdapter = new TakeOrderProductListAdapter(TAKEORDERACTIVITY,
                        listProducts,
                        array_ProductList_Qty,
                        array_ProductList_item_name,
                        distInventoryQtyShowIndicator);
                recycle_product_list.setAdapter(productListAdapter);
            }
        });

        // The header back icons and btn_back all go through onBackPressed. A tap therefore first
        // closes an open product picker before it asks to exit.
        img_product_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Hides the free-product picker without touching the cart or the stored free rows.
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

        // beforeTextChanged passes the old text and the later callbacks pass the new text. The
        // last filter request comes from afterTextChanged with lower-cased text, followed by a
        // notify.
        freeProductSearchall = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                addFreeProductListAdapter.getFilter().filter(charSequence);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                addFreeProductListAdapter.getFilter().filter(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // on below line we are getting the
                // text that is entered in our edit text.
                String text = etxt_product_search_view.getText().toString().toLowerCase(Locale.getDefault());
                // on below line we are calling a method to filter our recycler view.
                addFreeProductListAdapter.getFilter().filter(text);
                addFreeProductListAdapter.notifyDataSetChanged();

                // The clear icon shows only while the search holds text.
                if (text.isEmpty()) {
                    img_product_cleartext.setVisibility(View.GONE);
                } else {
                    img_product_cleartext.setVisibility(View.VISIBLE);
                }
            }
        };

        // Filters the product picker on each change. afterTextChanged repeats the filter with
        // lower-cased text and then notifies the adapter.
        searchall = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                productListAdapter.getFilter().filter(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // on below line we are getting the
                // text that is entered in our edit text.
                String text = etxt_search_product_name.getText().toString().toLowerCase(Locale.getDefault());
                // on below line we are calling a method to filter our recycler view.
                productListAdapter.getFilter().filter(text);
                productListAdapter.notifyDataSetChanged();

                if (text.isEmpty()) {
                    img_cleartext.setVisibility(View.GONE);
                } else {
                    img_cleartext.setVisibility(View.VISIBLE);
                }
            }
        };

        img_cleartext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etxt_search_product_name.setText("");
            }
        });

        img_done_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                relative_product_lyt.setVisibility(View.GONE);

                // Both filters go back to "All" before the list is rebuilt, so the cart is built
                // from the whole catalogue and not just the filtered view.
                auto_brand_search_txt.setText("All");
                brandName = "All";
                brandId = "";
                product_category_search_txt.setText("All");
                productCategoryName = "All";
                productCategoryId = "";

                listProducts.clear();
                array_ProductList_item_name.clear();
                array_ProductList_Qty.clear();


                // listProducts receives the catalogue objects themselves. Quantities entered on
                // those objects earlier therefore carry over into the rebuilt list.
                for (int i = 0; i < LoginTakeOrderProductModel.length; i++) {
                    if (isBrandProductMapping) {
                        if(LoginTakeOrderProductModel[i].getBrandMappingIndicator() != null &&
                                !(LoginTakeOrderProductModel[i].getBrandMappingIndicator().trim().equals("")) &&
                                LoginTakeOrderProductModel[i].getBrandMappingIndicator().trim().equals("1")){
                            listProducts.add(LoginTakeOrderProductModel[i]);
                            array_ProductList_item_name.add(LoginTakeOrderProductModel[i].getProduct_category_name());
                            array_ProductList_Qty.add("");
                        }
                    } else {
                        listProducts.add(LoginTakeOrderProductModel[i]);
                        array_ProductList_item_name.add(LoginTakeOrderProductModel[i].getProduct_category_name());
                        array_ProductList_Qty.add("");
                    }
                }
                // Builds the cart from every listed product whose quantity is above zero, and
                // reattaches stored free rows.
                getCartScreenProductList();
            }
        });

        lyt_addproduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens only when listProducts has entries, with the search emptied and
                // a fresh adapter. Otherwise a toast is shown.
                if (listProducts != null) {
                    if (listProducts.size() > 0) {
                        etxt_search_product_name.setText("");
                        relative_product_lyt.setVisibility(View.VISIBLE);
                        // Makes the next back press close the picker instead of asking to exit.
                        isProductListBack = true;
                        productListAdapter = new TakeOrderProductListAdapter(TAKEORDERACTIVITY,
                                listProducts,
                                array_ProductList_Qty,
                                array_ProductList_item_name,
                                distInventoryQtyShowIndicator);
                        recycle_product_list.setAdapter(productListAdapter);
                        etxt_search_product_name.addTextChangedListener(searchall);
                    } else {
                        toastmessage("No Product List");
                    }
                } else {
                    toastmessage("No Product List");
                }
            }
        });

        lyt_img_fillter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the popup with the current brand name as its starting text.
                showBrandFilterPopUp(brandName);
            }
        });


        img_close_scheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                relative_scheme_lyt.setVisibility(View.GONE);
                // Under indicator "2", closing the scheme details shows the apply-scheme prompt
                // again. applySchemeIndicator must not be null when this is tapped.
                if (applySchemeIndicator.equals("2")) {
                    relative_scheme_alert_lyt.setVisibility(View.VISIBLE);
                }
            }
        });

        lyt_scheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The scheme adapters are rebuilt each time the panel opens, so they show whatever
                // the background load has gathered by then.
                relative_scheme_lyt.setVisibility(View.VISIBLE);

                SchemeInformationMethod();
            }
        });

        lyt_scheme_information.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                relative_scheme_lyt.setVisibility(View.VISIBLE);
                // Opening the details from the prompt hides the prompt first.
                relative_scheme_alert_lyt.setVisibility(View.GONE);

                SchemeInformationMethod();
            }
        });

        btn_submit_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty cart only shows a toast and nothing is sent back.
                if (cardProductsJson.length() > 0) {
                    // Refilled from scratch on every press, so repeated presses do not add lines
                    // twice.
                    defaultCardProductJson = new JSONArray();

                    boolean isValidateProduct = false;
                    for (int i = 0; i < cardProductsJson.length(); i++) {
                        JSONObject jObject = null;
                        try {
                            jObject = cardProductsJson.getJSONObject(i);

                            // At least one line must have a qty other than "0" and "" for the
                            // order to go on. The other lines are still processed below.
                            if (!jObject.optString("qty").equals("0") &&
                                    !(jObject.optString("qty").equals(""))) {
                                isValidateProduct = true;
                            }

                            // getString throws JSONException for a missing key, and the catch
                            // below rethrows it as RuntimeException.
                            String calculateQty = jObject.getString("qty");
                            String productUnitInPackage = jObject.getString("product_unit_in_package");
                            String quantity_type = jObject.getString("product_selected_type");
                            String productNetWeight = jObject.getString("product_net_weight");
                            String categoryPackageTypeNetWeight = jObject.getString("category_package_type_net_weight");
                            String gst = jObject.getString("gst");
                            String amount = jObject.getString("price");
                            String free_ind = jObject.getString("free_ind");
                            String manualDiscountPercentage = jObject.getString("manual_discount_percentage");

                            String total_qty,
                                    total_amount = "0",
                                    total_net_weight,
                                    manual_discount_amount;

                            // Lines sold by box or package take the package path. Pieces are qty
                            // times units in package, weight comes from the package net weight
                            // with a multiplier of "1", and amounts are calculated in "Box" mode.
                            // Other types count qty as pieces and use the unit net weight.
                            if (quantity_type.toLowerCase(Locale.ROOT).equals("box") || quantity_type.equals("PackageType")) {
                                total_qty = UtilClass.totalPcsQty(calculateQty, productUnitInPackage, "Box");
                                total_net_weight = UtilClass.totalPcsNetWeight(calculateQty, "1", categoryPackageTypeNetWeight, "Box");
                                // Free lines skip the amount calculation, so total_amount stays
                                // "0" for them.
                                if (!free_ind.equals("1")) {
                                    total_amount = UtilClass.productTotalamountCalculationSO(calculateQty, productUnitInPackage, gst, amount, "Box");
                                }

                                // The manual discount amount is computed for free lines too, but
                                // it is overwritten with "0.00" when the results are stored.
                                manual_discount_amount = UtilClass.totalManualDiscountAmount(calculateQty, productUnitInPackage, amount, manualDiscountPercentage, "Box");

                            } else {
                                total_qty = calculateQty;
                                total_net_weight = UtilClass.totalPcsNetWeight(calculateQty, productUnitInPackage, productNetWeight, "Pcs");

                                if (!free_ind.equals("1")) {
                                    total_amount = UtilClass.productTotalamountCalculationSO(calculateQty, productUnitInPackage, gst, amount, "Unit");
                                }

                                manual_discount_amount = UtilClass.totalManualDiscountAmount(calculateQty, productUnitInPackage, amount, manualDiscountPercentage, "Pcs");

                            }

                            // Each key is read with getString and written back unchanged. The
                            // press therefore ends in an exception if a line lacks any of these
                            // keys.
                            jObject.put("qty", jObject.getString("qty"));
                            jObject.put("brand_id", jObject.getString("brand_id"));
                            jObject.put("brand_name", jObject.getString("brand_name"));
                            jObject.put("free_ind", jObject.getString("free_ind"));
                            jObject.put("free_product_parent_category_id", jObject.getString("free_product_parent_category_id"));
                            jObject.put("free_product_parent_category_name", jObject.getString("free_product_parent_category_name"));

                            jObject.put("category_package_type_gross_weight", jObject.getString("category_package_type_gross_weight"));
                            jObject.put("category_package_type_net_weight", jObject.getString("category_package_type_net_weight"));
                            jObject.put("package_based_sales_order_ind", jObject.getString("package_based_sales_order_ind"));
                            jObject.put("product_package_type", jObject.getString("product_package_type"));

                            jObject.put("category_unit_type_gross_weight", jObject.getString("category_unit_type_gross_weight"));
                            jObject.put("product_unit_in_package", jObject.getString("product_unit_in_package"));
                            jObject.put("product_net_weight", jObject.getString("product_net_weight"));
                            jObject.put("unit_based_sales_order_ind", jObject.getString("unit_based_sales_order_ind"));
                            jObject.put("product_unit_type", jObject.getString("product_unit_type"));

                            jObject.put("category_weight_type", jObject.getString("category_weight_type"));
                            jObject.put("category_id", jObject.getString("category_id"));
                            jObject.put("category_product_name", jObject.getString("category_product_name"));
                            jObject.put("dist_billing_price", jObject.getString("dist_billing_price"));
                            jObject.put("gst", jObject.getString("gst"));

                            jObject.put("product_id", jObject.getString("product_id"));
                            jObject.put("mrp_price", jObject.getString("mrp_price"));
                            jObject.put("product_name", jObject.getString("product_name"));
                            jObject.put("category_product_name_concat", jObject.getString("category_product_name_concat"));
                            jObject.put("price", jObject.getString("price"));

                            jObject.put("units_per_box", jObject.getString("units_per_box"));
                            jObject.put("product_selected_type", jObject.getString("product_selected_type"));
                            jObject.put("manual_discount_percentage", jObject.getString("manual_discount_percentage"));
                            jObject.put("discount_offer_apply_type", jObject.getString("discount_offer_apply_type"));

                            // Free lines carry zero amount, weight and discount, while total_qty
                            // is still stored. Paid lines get the values computed above.
                            if (free_ind.equals("1")) {
                                jObject.put("total_qty", total_qty);
                                jObject.put("total_amount", "0.00");
                                jObject.put("total_net_weight", "0.00");
                                jObject.put("manual_discount_amount", "0.00");
                            } else {
                                jObject.put("total_qty", total_qty);
                                jObject.put("total_amount", total_amount);
                                jObject.put("total_net_weight", total_net_weight);
                                jObject.put("manual_discount_amount", manual_discount_amount);
                            }

                            // The same object goes into both arrays. Until a line is swapped for a
                            // new object, the two arrays see the same data.
                            defaultCardProductJson.put(jObject);
                            cardProductsJson.put(i, jObject);

                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }

                    }

                    // The flow branches only once every line has been processed and stored.
                    if (!isValidateProduct) {
                        toastmessage("Please enter valid order details");
                    } else {
                        if (applySchemeIndicator != null) {
                            if (applySchemeIndicator.equals("0")) {
                                // Indicator "0" returns the cart without schemes and with a
                                // discount of 0, then finishes. The checks for "1" and "2" that
                                // follow do not match it.
                                Entry_Visit_Outlet_Activity.getInstance().applyScheme(defaultCardProductJson, cardProductsJson, 0.00f);
                                finish();
                            }

                            if (applySchemeIndicator.equals("1")) {
                                // Indicator "1" applies schemes right away. "2" shows the prompt,
                                // and its buttons decide.
                                applySchemeOffersMethod();
                            } else if (applySchemeIndicator.equals("2")) {
                                relative_scheme_alert_lyt.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } else {
                    toastmessage("Please add product to create/edit take order");
                }
            }
        });

        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No: the cart goes back as it stands, with no scheme and an overall discount of
                // 0.
                Entry_Visit_Outlet_Activity.getInstance().applyScheme(defaultCardProductJson, cardProductsJson, 0.00f);
                finish();
            }
        });

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Yes: applies the schemes, which also returns the cart and finishes the screen.
                applySchemeOffersMethod();
            }
        });

    }


    /**
     * Applies the scheme offers, discounts and weight-based bulk discounts to the card products
     * and then hands the result back to the entry screen.
     */
    private void applySchemeOffersMethod() {

        // Sum of the net weights of paid lines whose category appears in any weight-based scheme.
        // It must be complete before the second pass tests the rule thresholds, which is why the
        // passes are separate.
        Double totalWeight = 0.0;
        // The bound is read on each iteration, so free rows appended during this loop are visited
        // as well. Their free_ind "1" makes them skip all the scheme work.
        for (int i = 0; i < cardProductsJson.length(); i++) {
            schemeOffersDiscountProdctDetails.clear();
            try {
                JSONObject cardProduct = cardProductsJson.getJSONObject(i);

                // cardProduct still refers to the line read here after the line is swapped in the
                // array below. The weight and qty used later in this iteration are therefore the
                // original ones.
                String category_id = cardProduct.getString("category_id");
                String category_product_name = cardProduct.getString("category_product_name");
                String total_qty = cardProduct.getString("total_qty");
                String free_ind = cardProduct.getString("free_ind");
                String weightValue = cardProduct.getString("total_net_weight");
                // total_net_weight must be numeric text. A parse failure is a
                // NumberFormatException, which the JSONException handler here does not catch.
                Double netWeightValue = Double.parseDouble(weightValue);

                // Only paid lines whose total_qty is neither "" nor "0" take part in offers and
                // weights.
                if (!free_ind.equals("1") && !total_qty.equals("") && !total_qty.equals("0")) {
                    // Percentages that do not parse as floats are skipped. The list is filled
                    // again for every paid line, so it holds repeated values, which do not change
                    // the maximum.
                    if (overAllDiscountList.size() > 0) {
                        for (int l = 0; l < overAllDiscountList.size(); l++) {
                            List<VisitedShopModel.SchemeItemList> schemeItemList = overAllDiscountList.get(l).getSchemeItemList();
                            for (int m = 0; m < schemeItemList.size(); m++) {
                                try {
                                    array_overAllDiscountPercentageList.add(String.valueOf(Float.parseFloat(schemeItemList.get(m).getPrimaryProdcuctDiscount())));
                                } catch (Exception ignored) {
                                }
                            }
                        }
                        // The sort compares text, so it does not order by number. The loop below
                        // finds the maximum by float comparison and does not depend on the order.
                        Collections.sort(array_overAllDiscountPercentageList);
                    }

                    // Keeps the largest value. Example: entries "10.0", "5.0" and "7.5" give 10.0.
                    // With no entries, maxDiscountPercentage keeps its earlier value, which starts
                    // at 0.
                    for (int k = 0; k < array_overAllDiscountPercentageList.size(); k++) {
                        if (k == 0) {
                            maxDiscountPercentage = Float.valueOf(array_overAllDiscountPercentageList.get(k));
                        } else {
                            if (Float.valueOf(array_overAllDiscountPercentageList.get(k)) > maxDiscountPercentage) {
                                maxDiscountPercentage = Float.valueOf(array_overAllDiscountPercentageList.get(k));
                            }
                        }
                    }

                    // Copies every offer or discount item whose primary category equals this
                    // line's category, tagged with its scheme's category, so that one sorted list
                    // covers all schemes.
                    List<VisitedShopModel.OffersDiscountSchemeItemList> tempschemeOffersDiscountProdctDetails = new ArrayList<>();
                    for (int j = 0; j < offersList.size(); j++) {
                        List<VisitedShopModel.SchemeItemList> schemeItemList = offersList.get(j).getSchemeItemList();
                        for (int k = 0; k < schemeItemList.size(); k++) {
                            if (category_id.equals(schemeItemList.get(k).getPrimaryProductCategoryId())) {
                                VisitedShopModel.OffersDiscountSchemeItemList offerProdctDetails = new VisitedShopModel.OffersDiscountSchemeItemList();
                                offerProdctDetails.setPrimaryProductCategoryId(schemeItemList.get(k).getPrimaryProductCategoryId());
                                offerProdctDetails.setPrimaryProductCategoryName(schemeItemList.get(k).getPrimaryProductCategoryName());
                                offerProdctDetails.setPrimaryProductQty(schemeItemList.get(k).getPrimaryProductQty());
                                offerProdctDetails.setAddOnProductCategoryId(schemeItemList.get(k).getAddOnProductCategoryId());
                                offerProdctDetails.setAddOnProductCategoryName(schemeItemList.get(k).getAddOnProductCategoryName());
                                offerProdctDetails.setPrimaryProdcuctDiscount(schemeItemList.get(k).getPrimaryProdcuctDiscount());
                                offerProdctDetails.setPrimaryProdcuctDiscountAmount(schemeItemList.get(k).getPrimaryProdcuctDiscountAmount());
                                offerProdctDetails.setPrimaryProdcuctDiscountTypeIndicator(schemeItemList.get(k).getPrimaryProdcuctDiscountTypeIndicator());
                                offerProdctDetails.setAddOnQty(schemeItemList.get(k).getAddOnQty());
                                offerProdctDetails.setSchemeCategoryName(offersList.get(j).getSchemeCategory());

                                tempschemeOffersDiscountProdctDetails.add(offerProdctDetails);
                            }
                        }
                    }

                    schemeOffersDiscountProdctDetails.addAll(tempschemeOffersDiscountProdctDetails);
                    if (schemeOffersDiscountProdctDetails.size() > 0) {
                        // highest primary quantity first
                        Collections.sort(schemeOffersDiscountProdctDetails, new Comparator<VisitedShopModel.OffersDiscountSchemeItemList>() {
                            @Override
                            public int compare(VisitedShopModel.OffersDiscountSchemeItemList offerProdctDetails1, VisitedShopModel.OffersDiscountSchemeItemList offerProdctDetails2) {
                                String p1 = offerProdctDetails1.getPrimaryProductQty();
                                String p2 = offerProdctDetails2.getPrimaryProductQty();

                                // The arguments are swapped to sort in descending order. Each
                                // primary quantity must be integer text, or the sort throws
                                // NumberFormatException.
                                return Integer.compare(Integer.parseInt(p2), Integer.parseInt(p1));
                            }
                        });
                    }

                    // At most one item is applied per line: the first whose primary quantity is
                    // non-zero and not above total_qty. Example: items needing 10 and 5 with
                    // total_qty 7; 10 is passed over and 5 is applied.
                    for (int j = 0; j < schemeOffersDiscountProdctDetails.size(); j++) {
                        Integer currentProductPriceInside = Integer.parseInt(schemeOffersDiscountProdctDetails.get(j).getPrimaryProductQty());

                        if (currentProductPriceInside == null || currentProductPriceInside == 0 || currentProductPriceInside.equals("")) {

                        } else if (currentProductPriceInside > Integer.parseInt(total_qty)) {

                        } else {
                            // An item with no scheme category is passed over and the next one is
                            // tried.
                            if (schemeOffersDiscountProdctDetails.get(j).getSchemeCategoryName() == null) {

                            } else if (schemeOffersDiscountProdctDetails.get(j).getSchemeCategoryName().equals("discount")) {

                                // A discount item replaces the line with a new object. The object
                                // carries the item's percentage as manual_discount_percentage, a
                                // blank amount and apply type "scheme", and copies every other
                                // field.
                                JSONObject updatedCardProduct = new JSONObject();
                                updatedCardProduct.put("manual_discount_amount", "");
                                updatedCardProduct.put("manual_discount_percentage", schemeOffersDiscountProdctDetails.get(j).getPrimaryProdcuctDiscount());
                                updatedCardProduct.put("discount_offer_apply_type", "scheme");
                                updatedCardProduct.put("qty", cardProduct.getString("qty"));
                                updatedCardProduct.put("free_ind", cardProduct.getString("free_ind"));
                                updatedCardProduct.put("total_amount", cardProduct.getString("total_amount"));
                                updatedCardProduct.put("total_net_weight", cardProduct.getString("total_net_weight"));
                                updatedCardProduct.put("total_qty", cardProduct.getString("total_qty"));
                                updatedCardProduct.put("product_selected_type", cardProduct.getString("product_selected_type"));

                                updatedCardProduct.put("free_product_parent_category_id", cardProduct.getString("free_product_parent_category_id"));
                                updatedCardProduct.put("free_product_parent_category_name", cardProduct.getString("free_product_parent_category_name"));

                                updatedCardProduct.put("brand_id", cardProduct.getString("brand_id"));
                                updatedCardProduct.put("brand_name", cardProduct.getString("brand_name"));
                                updatedCardProduct.put("category_package_type_gross_weight", cardProduct.getString("category_package_type_gross_weight"));
                                updatedCardProduct.put("category_package_type_net_weight", cardProduct.getString("category_package_type_net_weight"));
                                updatedCardProduct.put("package_based_sales_order_ind", cardProduct.getString("package_based_sales_order_ind"));
                                updatedCardProduct.put("product_package_type", cardProduct.getString("product_package_type"));
                                updatedCardProduct.put("category_unit_type_gross_weight", cardProduct.getString("category_unit_type_gross_weight"));
                                updatedCardProduct.put("product_unit_in_package", cardProduct.getString("product_unit_in_package"));
                                updatedCardProduct.put("product_net_weight", cardProduct.getString("product_net_weight"));
                                updatedCardProduct.put("unit_based_sales_order_ind", cardProduct.getString("unit_based_sales_order_ind"));
                                updatedCardProduct.put("product_unit_type", cardProduct.getString("product_unit_type"));
                                updatedCardProduct.put("category_weight_type", cardProduct.getString("category_weight_type"));
                                updatedCardProduct.put("category_id", cardProduct.getString("category_id"));
                                updatedCardProduct.put("category_product_name", cardProduct.getString("category_product_name"));
                                updatedCardProduct.put("dist_billing_price", cardProduct.getString("dist_billing_price"));
                                updatedCardProduct.put("gst", cardProduct.getString("gst"));
                                updatedCardProduct.put("product_id", cardProduct.getString("product_id"));
                                updatedCardProduct.put("mrp_price", cardProduct.getString("mrp_price"));
                                updatedCardProduct.put("product_name", cardProduct.getString("product_name"));
                                updatedCardProduct.put("category_product_name_concat", cardProduct.getString("category_product_name_concat"));
                                updatedCardProduct.put("price", cardProduct.getString("price"));
                                updatedCardProduct.put("units_per_box", cardProduct.getString("units_per_box"));

                                // Swapping index i in place does not change the array length, so
                                // the outer loop is not disturbed.
                                cardProductsJson.put(i, updatedCardProduct);
                                break;
                            } else {
                                // Free units come in whole multiples: total_qty divided by the
                                // primary qty with integer division, times the add-on qty.
                                // Example: total_qty 7, primary 3 and add-on 2 give 2 * 2 = 4.
                                Integer currentProductPricepriceOuts = Integer.valueOf(Integer.parseInt(total_qty) / currentProductPriceInside).intValue() * Integer.parseInt(schemeOffersDiscountProdctDetails.get(j).getAddOnQty());

                                // Every catalogue product whose category id equals the add-on
                                // category gets its own free row, so several matches add several
                                // rows.
                                for (int k = 0; k < LoginTakeOrderProductModel.length; k++) {
                                    if (LoginTakeOrderProductModel[k].getProduct_category_id().equals(schemeOffersDiscountProdctDetails.get(j).getAddOnProductCategoryId())) {
                                        JSONObject freeProductInfo = new JSONObject();
                                        freeProductInfo.put("qty", currentProductPricepriceOuts);
                                        freeProductInfo.put("free_ind", "1");
                                        freeProductInfo.put("total_amount", "0");
                                        freeProductInfo.put("total_net_weight", "0");
                                        freeProductInfo.put("total_qty", currentProductPricepriceOuts);
                                        // Free rows from offers are recorded as UnitType with zero
                                        // amount and weight, and point back to the paid line's
                                        // category as their parent.
                                        freeProductInfo.put("product_selected_type", "UnitType");
                                        freeProductInfo.put("free_product_parent_category_id", category_id);
                                        freeProductInfo.put("free_product_parent_category_name", category_product_name);

                                        freeProductInfo.put("discount_offer_apply_type", "scheme");

                                        freeProductInfo.put("brand_id", LoginTakeOrderProductModel[k].getBrandId());
                                        freeProductInfo.put("brand_name", LoginTakeOrderProductModel[k].getBrandName());
                                        freeProductInfo.put("category_package_type_gross_weight", LoginTakeOrderProductModel[k].getProductPackageGrossWeight());
                                        freeProductInfo.put("category_package_type_net_weight", LoginTakeOrderProductModel[k].getProductPackageNetWeight());
                                        freeProductInfo.put("package_based_sales_order_ind", LoginTakeOrderProductModel[k].getProductPurchasePackageIndicator());
                                        // A missing package type falls back to "Box" and a missing
                                        // weight type to "", as in pageDefaultActivity.
                                        if (LoginTakeOrderProductModel[k].getProductPackageType() != null) {
                                            freeProductInfo.put("product_package_type", LoginTakeOrderProductModel[k].getProductPackageType());
                                        } else {
                                            String productPackageType = "Box";
                                            freeProductInfo.put("product_package_type", productPackageType);
                                        }
                                        freeProductInfo.put("category_unit_type_gross_weight", LoginTakeOrderProductModel[k].getProductUnitGrossWeight());
                                        freeProductInfo.put("product_unit_in_package", LoginTakeOrderProductModel[k].getProductUnitInPackage());
                                        freeProductInfo.put("product_net_weight", LoginTakeOrderProductModel[k].getProductUnitNetWeight());
                                        freeProductInfo.put("unit_based_sales_order_ind", LoginTakeOrderProductModel[k].getProductPurchaseUnitIndicator());
                                        freeProductInfo.put("product_unit_type", LoginTakeOrderProductModel[k].getProductUnitType());
                                        if (LoginTakeOrderProductModel[k].getProductWeightType() != null) {
                                            freeProductInfo.put("category_weight_type", LoginTakeOrderProductModel[k].getProductWeightType());
                                        } else {
                                            String categoryWeightType = "";
                                            freeProductInfo.put("category_weight_type", categoryWeightType);
                                        }
                                        freeProductInfo.put("category_id", LoginTakeOrderProductModel[k].getProduct_category_id());
                                        freeProductInfo.put("category_product_name", LoginTakeOrderProductModel[k].getProduct_category_name());
                                        freeProductInfo.put("dist_billing_price", LoginTakeOrderProductModel[k].getProduct_dist_bill_pri());
                                        freeProductInfo.put("gst", LoginTakeOrderProductModel[k].getProduct_gst());
                                        freeProductInfo.put("product_id", LoginTakeOrderProductModel[k].getProduct_id());
                                        freeProductInfo.put("mrp_price", LoginTakeOrderProductModel[k].getProduct_mrp_pri());
                                        freeProductInfo.put("product_name", LoginTakeOrderProductModel[k].getProduct_name());
                                        freeProductInfo.put("category_product_name_concat", LoginTakeOrderProductModel[k].getProduct_name_category_name());
                                        freeProductInfo.put("price", LoginTakeOrderProductModel[k].getProduct_outlet_bill_pri());
                                        freeProductInfo.put("units_per_box", LoginTakeOrderProductModel[k].getProduct_unit_per_box());

                                        freeProductInfo.put("manual_discount_amount", "");
                                        freeProductInfo.put("manual_discount_percentage", "");

                                        // Appended at the end. addFreeProductDetails later moves
                                        // each free row right after its parent.
                                        cardProductsJson.put(freeProductInfo);
                                    }
                                }

                                // Offer items also end the search after the first one that
                                // applies.
                                break;
                            }
                        }
                    }


                    // Adds this line's net weight once for each matching item across all
                    // weight-based schemes. Example: a line weighing 2.5 listed in one item adds
                    // 2.5, and listed in two items it adds 5.0.
                    for (int l = 0; l < weightBasedBulkDiscountList.size(); l++) {
                        List<VisitedShopModel.SchemeItemList> schemeItemList = weightBasedBulkDiscountList.get(l).getSchemeItemList();

                        for (int k = 0; k < schemeItemList.size(); k++) {
                            if (schemeItemList.get(k).getPrimaryProductCategoryId().equals(category_id)) {
                                totalWeight = totalWeight + netWeightValue;
                            }
                        }
                    }

                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }


        // This is the second pass, which runs only once totalWeight covers every line. It walks
        // the array after free products were appended, and those entries are passed over because
        // their free_ind is "1". Each category's lines are rebuilt once, from its first paid line.
        List<String> tierCategoryIds = new ArrayList<>();
        for (int i = 0; i < cardProductsJson.length(); i++) {
            try {
                JSONObject cardProduct = cardProductsJson.getJSONObject(i);

                String category_id = cardProduct.getString("category_id");
                String free_ind = cardProduct.getString("free_ind");

                if (!free_ind.equals("1") && !tierCategoryIds.contains(category_id)) {
                    tierCategoryIds.add(category_id);

                    // Only weight-based schemes that list this category as a primary item apply.
                    // All their rules are tested against the single cart-wide totalWeight, not
                    // against this category's own weight.
                    for (int l = 0; l < weightBasedBulkDiscountList.size(); l++) {
                        List<VisitedShopModel.SchemeItemList> schemeItemList = weightBasedBulkDiscountList.get(l).getSchemeItemList();
                        List<VisitedShopModel.SchemeRuleList> schemeRuleList = weightBasedBulkDiscountList.get(l).getSchemeRuleList();

                        for (int k = 0; k < schemeItemList.size(); k++) {
                            if (schemeItemList.get(k).getPrimaryProductCategoryId().equals(category_id)) {

                                // Every rule of the scheme is tested, and each one that matches
                                // adds its discount again, so matching rules stack.
                                for (int j = 0; j < schemeRuleList.size(); j++) {

                                    Double startvalue, endvalue, discount;

                                    // Blank or missing start, end and discount values count as 0.
                                    if (schemeRuleList.get(j).getRuleStartValue() != null && !schemeRuleList.get(j).getRuleStartValue().trim().equals("")) {
                                        startvalue = Double.parseDouble(schemeRuleList.get(j).getRuleStartValue());
                                    } else {
                                        startvalue = 0.00;
                                    }

                                    if (schemeRuleList.get(j).getRuleEndValue() != null && !schemeRuleList.get(j).getRuleEndValue().trim().equals("")) {
                                        endvalue = Double.parseDouble(schemeRuleList.get(j).getRuleEndValue());
                                    } else {
                                        endvalue = 0.00;
                                    }

                                    if (schemeRuleList.get(j).getRulediscount() != null && !schemeRuleList.get(j).getRulediscount().trim().equals("")) {
                                        discount = Double.parseDouble(schemeRuleList.get(j).getRulediscount());
                                    } else {
                                        discount = 0.00;
                                    }

                                    // "above" applies when totalWeight is at least the start
                                    // value. Example: start 50 and total 60 add the discount. The
                                    // end value is not consulted.
                                    if (schemeRuleList.get(j).getRules().trim().toLowerCase(Locale.ROOT).equals("above")) {
                                        if (totalWeight >= startvalue) {
                                            // Rewrites every paid line of this category, including
                                            // lines after the current index.
                                            for (int m = 0; m < cardProductsJson.length(); m++) {
                                                try {
                                                    JSONObject cardProduct1 = cardProductsJson.getJSONObject(m);
                                                    if (cardProduct1.getString("category_id").equals(category_id)) {
                                                        if (!cardProduct1.getString("free_ind").equals("1")) {
                                                            JSONObject updatedCardProduct = new JSONObject();
                                                            updatedCardProduct.put("manual_discount_amount", "");
                                                            // An existing percentage is added to. Example: 5
                                                            // plus a rule of 2 gives "7.0". A blank percentage
                                                            // is replaced by the rule's discount, stored as a
                                                            // Double rather than as text.
                                                            if (cardProduct1.getString("manual_discount_percentage") != null && !cardProduct1.getString("manual_discount_percentage").trim().equals("")) {
                                                                Double totaldiscountOrg = Double.parseDouble(cardProduct1.getString("manual_discount_percentage")) + discount;
                                                                updatedCardProduct.put("manual_discount_percentage", String.valueOf(totaldiscountOrg));
                                                            } else {
                                                                updatedCardProduct.put("manual_discount_percentage", discount);
                                                            }
                                                            updatedCardProduct.put("discount_offer_apply_type", "scheme");
                                                            updatedCardProduct.put("qty", cardProduct1.getString("qty"));
                                                            updatedCardProduct.put("free_ind", cardProduct1.getString("free_ind"));
                                                            updatedCardProduct.put("total_amount", cardProduct1.getString("total_amount"));
                                                            updatedCardProduct.put("total_net_weight", cardProduct1.getString("total_net_weight"));
                                                            updatedCardProduct.put("total_qty", cardProduct1.getString("total_qty"));
                                                            updatedCardProduct.put("product_selected_type", cardProduct1.getString("product_selected_type"));

                                                            updatedCardProduct.put("free_product_parent_category_id", cardProduct1.getString("free_product_parent_category_id"));
                                                            updatedCardProduct.put("free_product_parent_category_name", cardProduct1.getString("free_product_parent_category_name"));

                                                            updatedCardProduct.put("brand_id", cardProduct1.getString("brand_id"));
                                                            updatedCardProduct.put("brand_name", cardProduct1.getString("brand_name"));
                                                            updatedCardProduct.put("category_package_type_gross_weight", cardProduct1.getString("category_package_type_gross_weight"));
                                                            updatedCardProduct.put("category_package_type_net_weight", cardProduct1.getString("category_package_type_net_weight"));
                                                            updatedCardProduct.put("package_based_sales_order_ind", cardProduct1.getString("package_based_sales_order_ind"));
                                                            updatedCardProduct.put("product_package_type", cardProduct1.getString("product_package_type"));
                                                            updatedCardProduct.put("category_unit_type_gross_weight", cardProduct1.getString("category_unit_type_gross_weight"));
                                                            updatedCardProduct.put("product_unit_in_package", cardProduct1.getString("product_unit_in_package"));
                                                            updatedCardProduct.put("product_net_weight", cardProduct1.getString("product_net_weight"));
                                                            updatedCardProduct.put("unit_based_sales_order_ind", cardProduct1.getString("unit_based_sales_order_ind"));
                                                            updatedCardProduct.put("product_unit_type", cardProduct1.getString("product_unit_type"));
                                                            updatedCardProduct.put("category_weight_type", cardProduct1.getString("category_weight_type"));
                                                            updatedCardProduct.put("category_id", cardProduct1.getString("category_id"));
                                                            updatedCardProduct.put("category_product_name", cardProduct1.getString("category_product_name"));
                                                            updatedCardProduct.put("dist_billing_price", cardProduct1.getString("dist_billing_price"));
                                                            updatedCardProduct.put("gst", cardProduct1.getString("gst"));
                                                            updatedCardProduct.put("product_id", cardProduct1.getString("product_id"));
                                                            updatedCardProduct.put("mrp_price", cardProduct1.getString("mrp_price"));
                                                            updatedCardProduct.put("product_name", cardProduct1.getString("product_name"));
                                                            updatedCardProduct.put("category_product_name_concat", cardProduct1.getString("category_product_name_concat"));
                                                            updatedCardProduct.put("price", cardProduct1.getString("price"));
                                                            updatedCardProduct.put("units_per_box", cardProduct1.getString("units_per_box"));

                                                            cardProductsJson.put(m, updatedCardProduct);
                                                        }
                                                    }

                                                } catch (JSONException e) {
                                                    throw new RuntimeException(e);
                                                }
                                            }
                                        }
                                    } else if (schemeRuleList.get(j).getRules().trim().toLowerCase(Locale.ROOT).equals("below")) {
                                        if (totalWeight < endvalue) {
                                            for (int m = 0; m < cardProductsJson.length(); m++) {
                                                try {
                                                    JSONObject cardProduct1 = cardProductsJson.getJSONObject(m);
                                                    if (cardProduct1.getString("category_id").equals(category_id)) {
                                                        if (!cardProduct1.getString("free_ind").equals("1")) {
                                                            JSONObject updatedCardProduct = new JSONObject();
                                                            updatedCardProduct.put("manual_discount_amount", "");
                                                            if (cardProduct1.getString("manual_discount_percentage") != null && !cardProduct1.getString("manual_discount_percentage").trim().equals("")) {
                                                                Double totaldiscountOrg = Double.parseDouble(cardProduct1.getString("manual_discount_percentage")) + discount;
                                                                updatedCardProduct.put("manual_discount_percentage", String.valueOf(totaldiscountOrg));
                                                            } else {
                                                                updatedCardProduct.put("manual_discount_percentage", discount);
                                                            }
                                                            updatedCardProduct.put("discount_offer_apply_type", "scheme");
                                                            updatedCardProduct.put("qty", cardProduct1.getString("qty"));
                                                            updatedCardProduct.put("free_ind", cardProduct1.getString("free_ind"));
                                                            updatedCardProduct.put("total_amount", cardProduct1.getString("total_amount"));
                                                            updatedCardProduct.put("total_net_weight", cardProduct1.getString("total_net_weight"));
                                                            updatedCardProduct.put("total_qty", cardProduct1.getString("total_qty"));
                                                            updatedCardProduct.put("product_selected_type", cardProduct1.getString("product_selected_type"));

                                                            updatedCardProduct.put("free_product_parent_category_id", cardProduct1.getString("free_product_parent_category_id"));
                                                            updatedCardProduct.put("free_product_parent_category_name", cardProduct1.getString("free_product_parent_category_name"));

                                                            updatedCardProduct.put("brand_id", cardProduct1.getString("brand_id"));
                                                            updatedCardProduct.put("brand_name", cardProduct1.getString("brand_name"));
                                                            updatedCardProduct.put("category_package_type_gross_weight", cardProduct1.getString("category_package_type_gross_weight"));
                                                            updatedCardProduct.put("category_package_type_net_weight", cardProduct1.getString("category_package_type_net_weight"));
                                                            updatedCardProduct.put("package_based_sales_order_ind", cardProduct1.getString("package_based_sales_order_ind"));
                                                            updatedCardProduct.put("product_package_type", cardProduct1.getString("product_package_type"));
                                                            updatedCardProduct.put("category_unit_type_gross_weight", cardProduct1.getString("category_unit_type_gross_weight"));
                                                            updatedCardProduct.put("product_unit_in_package", cardProduct1.getString("product_unit_in_package"));
                                                            updatedCardProduct.put("product_net_weight", cardProduct1.getString("product_net_weight"));
                                                            updatedCardProduct.put("unit_based_sales_order_ind", cardProduct1.getString("unit_based_sales_order_ind"));
                                                            updatedCardProduct.put("product_unit_type", cardProduct1.getString("product_unit_type"));
                                                            updatedCardProduct.put("category_weight_type", cardProduct1.getString("category_weight_type"));
                                                            updatedCardProduct.put("category_id", cardProduct1.getString("category_id"));
                                                            updatedCardProduct.put("category_product_name", cardProduct1.getString("category_product_name"));
                                                            updatedCardProduct.put("dist_billing_price", cardProduct1.getString("dist_billing_price"));
                                                            updatedCardProduct.put("gst", cardProduct1.getString("gst"));
                                                            updatedCardProduct.put("product_id", cardProduct1.getString("product_id"));
                                                            updatedCardProduct.put("mrp_price", cardProduct1.getString("mrp_price"));
                                                            updatedCardProduct.put("product_name", cardProduct1.getString("product_name"));
                                                            updatedCardProduct.put("category_product_name_concat", cardProduct1.getString("category_product_name_concat"));
                                                            updatedCardProduct.put("price", cardProduct1.getString("price"));
                                                            updatedCardProduct.put("units_per_box", cardProduct1.getString("units_per_box"));

                                                            cardProductsJson.put(m, updatedCardProduct);
                                                        }
                                                    }
                                                } catch (JSONException e) {
                                                    throw new RuntimeException(e);
                                                }
                                            }
                                        }
                                    } else if (schemeRuleList.get(j).getRules().trim().toLowerCase(Locale.ROOT).equals("between")) {
                                        if (startvalue <= totalWeight && totalWeight < endvalue) {
                                            for (int m = 0; m < cardProductsJson.length(); m++) {
                                                try {
                                                    JSONObject cardProduct1 = cardProductsJson.getJSONObject(m);
                                                    if (cardProduct1.getString("category_id").equals(category_id)) {
                                                        if (!cardProduct1.getString("free_ind").equals("1")) {
                                                            JSONObject updatedCardProduct = new JSONObject();
                                                            updatedCardProduct.put("manual_discount_amount", "");
                                                            if (cardProduct1.getString("manual_discount_percentage") != null && !cardProduct1.getString("manual_discount_percentage").trim().equals("")) {
                                                                Double totaldiscountOrg = Double.parseDouble(cardProduct1.getString("manual_discount_percentage")) + discount;
                                                                updatedCardProduct.put("manual_discount_percentage", String.valueOf(totaldiscountOrg));
                                                            } else {
                                                                updatedCardProduct.put("manual_discount_percentage", discount);
                                                            }
                                                            updatedCardProduct.put("discount_offer_apply_type", "scheme");
                                                            updatedCardProduct.put("qty", cardProduct1.getString("qty"));
                                                            updatedCardProduct.put("free_ind", cardProduct1.getString("free_ind"));
                                                            updatedCardProduct.put("total_amount", cardProduct1.getString("total_amount"));
                                                            updatedCardProduct.put("total_net_weight", cardProduct1.getString("total_net_weight"));
                                                            updatedCardProduct.put("total_qty", cardProduct1.getString("total_qty"));
                                                            updatedCardProduct.put("product_selected_type", cardProduct1.getString("product_selected_type"));

                                                            updatedCardProduct.put("free_product_parent_category_id", cardProduct1.getString("free_product_parent_category_id"));
                                                            updatedCardProduct.put("free_product_parent_category_name", cardProduct1.getString("free_product_parent_category_name"));

                                                            updatedCardProduct.put("brand_id", cardProduct1.getString("brand_id"));
                                                            updatedCardProduct.put("brand_name", cardProduct1.getString("brand_name"));
                                                            updatedCardProduct.put("category_package_type_gross_weight", cardProduct1.getString("category_package_type_gross_weight"));
                                                            updatedCardProduct.put("category_package_type_net_weight", cardProduct1.getString("category_package_type_net_weight"));
                                                            updatedCardProduct.put("package_based_sales_order_ind", cardProduct1.getString("package_based_sales_order_ind"));
                                                            updatedCardProduct.put("product_package_type", cardProduct1.getString("product_package_type"));
                                                            updatedCardProduct.put("category_unit_type_gross_weight", cardProduct1.getString("category_unit_type_gross_weight"));
                                                            updatedCardProduct.put("product_unit_in_package", cardProduct1.getString("product_unit_in_package"));
                                                            updatedCardProduct.put("product_net_weight", cardProduct1.getString("product_net_weight"));
                                                            updatedCardProduct.put("unit_based_sales_order_ind", cardProduct1.getString("unit_based_sales_order_ind"));
                                                            updatedCardProduct.put("product_unit_type", cardProduct1.getString("product_unit_type"));
                                                            updatedCardProduct.put("category_weight_type", cardProduct1.getString("category_weight_type"));
                                                            updatedCardProduct.put("category_id", cardProduct1.getString("category_id"));
                                                            updatedCardProduct.put("category_product_name", cardProduct1.getString("category_product_name"));
                                                            updatedCardProduct.put("dist_billing_price", cardProduct1.getString("dist_billing_price"));
                                                            updatedCardProduct.put("gst", cardProduct1.getString("gst"));
                                                            updatedCardProduct.put("product_id", cardProduct1.getString("product_id"));
                                                            updatedCardProduct.put("mrp_price", cardProduct1.getString("mrp_price"));
                                                            updatedCardProduct.put("product_name", cardProduct1.getString("product_name"));
                                                            updatedCardProduct.put("category_product_name_concat", cardProduct1.getString("category_product_name_concat"));
                                                            updatedCardProduct.put("price", cardProduct1.getString("price"));
                                                            updatedCardProduct.put("units_per_box", cardProduct1.getString("units_per_box"));

                                                            cardProductsJson.put(m, updatedCardProduct);
                                                        }
                                                    }
                                                } catch (JSONException e) {
                                                    throw new RuntimeException(e);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                }


            } catch (Exception e) {
                // Any failure in this pass, number parsing included, ends the method with a
                // RuntimeException before anything is returned.
                throw new RuntimeException(e);
            }
        }


        // adding free products
        addFreeProductDetails(0, "", "applyScheme");

        // defaultCardProductJson still holds the line objects stored on submit, while
        // cardProductsJson holds the scheme-adjusted, reordered lines.
        Entry_Visit_Outlet_Activity.getInstance().applyScheme(defaultCardProductJson, cardProductsJson, maxDiscountPercentage);

        finish();


    }


    /**
     * Loads the schemes from the API when adminIndicator is "1" and from local tables otherwise,
     * then sorts them by category into overAllDiscountList, offersList and
     * weightBasedBulkDiscountList. Both paths fill the lists on a worker thread or in a response
     * callback, so the lists may still be empty if the user submits soon after the screen opens.
     */
    private void SchemeOffersDBCall() {
        //------ Admin & App ------//
        if (adminIndicator.equals("1")) {
            //Empty the list for reloading purpose
            schemeInformationList.clear();
            // Only this online branch clears the three category lists. The offline branch clears
            // only schemeInformationList.
            overAllDiscountList.clear();
            weightBasedBulkDiscountList.clear();
            offersList.clear();
            new Thread(() -> {
                // The request filters by company, employee, distributor, beat and outlet. A
                // JSONException while building it is only printed, and the request is sent anyway.
                JSONObject apijson = new JSONObject();
                try {
                    apijson.put("key", "scheme_list");
                    apijson.put("comp_id", comp_id);
                    apijson.put("emp_id", emp_id);
                    apijson.put("dist_id", distributorId);
                    apijson.put("beat_id", beatId);
                    apijson.put("shop_id", outletId);
                    apijson.put("admin_ind", adminIndicator);
                    apijson.put("req_from_ind", "m");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The call is made from a worker thread, and the results arrive through
                // notifyResponse.
                VolleyRequest.getInstance().TakerOrderAdminProdctDetailsAPICall(
                        TAKEORDERACTIVITY, "OrderSchemeAdmin", apijson, new InterfaceVolley<String>() {
                            @Override
                            public void notifyResponse(Object response) {
                                // A response equal to the Integer 0 means no schemes. Any other
                                // response is cast to the scheme array.
                                if (!response.equals(0)) {
                                    SchemeInformationModel = (VisitedShopModel.SchemeInformation[]) response;
                                    schemeInformationList.addAll(Arrays.asList(SchemeInformationModel));
                                    if (schemeInformationList.size() > 0) {
                                        for (int i = 0; i < schemeInformationList.size(); i++) {
                                            // Categories are compared after trimming and
                                            // lower-casing. "offer" and "discount" share
                                            // offersList, and any other category stays only in
                                            // schemeInformationList.
                                            if (schemeInformationList.get(i).getSchemeCategory().trim().toLowerCase(Locale.ROOT).equals("overall_discount")) {
                                                overAllDiscountList.add(schemeInformationList.get(i));
                                            } else if (schemeInformationList.get(i).getSchemeCategory().trim().toLowerCase(Locale.ROOT).equals("offer")
                                                    || schemeInformationList.get(i).getSchemeCategory().trim().toLowerCase(Locale.ROOT).equals("discount")) {
                                                offersList.add(schemeInformationList.get(i));
                                            } else if (schemeInformationList.get(i).getSchemeCategory().trim().toLowerCase(Locale.ROOT).equals("weight_based_bulk_discount")) {
                                                weightBasedBulkDiscountList.add(schemeInformationList.get(i));
                                            }
                                        }
                                    }
                                }
                            }

                            // Errors are ignored, and the category lists stay empty.
                            @Override
                            public void notifyError(String response) {

                            }
                        });
            }).start();

            //------------  Offline ---------//
        } else {
            // Offline, nothing is loaded when the scheme table has no rows, and the lists keep
            // what they held.
            dataBaseSchemeList = new DB_Master(TAKEORDERACTIVITY);
            int checkSchemeCount = dataBaseSchemeList.getdataSchemeList().getCount();
            if (checkSchemeCount != 0) {
                //Empty the list for reloading purpose
                schemeInformationList.clear();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // For each scheme row, the item and rule tables are read again in full and
                        // filtered to rows with the same scheme_unique_id and hierarchy.
                        Cursor cursor = dataBaseSchemeList.getdataSchemeList();
                        while (cursor.moveToNext()) {
                            schemeItemList = new ArrayList<>();
                            schemeRuleList = new ArrayList<>();
                            String getHieachyId = cursor.getString(cursor.getColumnIndex("hrchy_id"));
                            String getHieachyName = cursor.getString(cursor.getColumnIndex("hrchy_name"));
                            // A scheme row applies when it is at outlet level for this outletId,
                            // or at dist level for this distributorId. Rows for any other
                            // hierarchy are passed over.
                            if ((outletId.equals(getHieachyId)) && (getHieachyName.trim().toLowerCase(Locale.ROOT).equals("outlet"))) {
                                VisitedShopModel.SchemeInformation getSchemeInformationModel = new VisitedShopModel.SchemeInformation();
                                getSchemeInformationModel.setSchemeUniqueId(cursor.getString(cursor.getColumnIndex("scheme_unique_id")));
                                getSchemeInformationModel.setSchemeName(cursor.getString(cursor.getColumnIndex("scheme_name")));
                                getSchemeInformationModel.setSchemeCategory(cursor.getString(cursor.getColumnIndex("category")));
                                getSchemeInformationModel.setOfferLevel(cursor.getString(cursor.getColumnIndex("offer_level")));
                                getSchemeInformationModel.setHierarchyId(cursor.getString(cursor.getColumnIndex("hrchy_id")));
                                getSchemeInformationModel.setHierarchyName(cursor.getString(cursor.getColumnIndex("hrchy_name")));
                                Cursor cursor1 = dataBaseSchemeList.getdataSchemeItemList();
                                while (cursor1.moveToNext()) {
                                    String getUniqueId = cursor1.getString(cursor1.getColumnIndex("scheme_unique_id"));
                                    getHieachyId = cursor1.getString(cursor1.getColumnIndex("hrchy_id"));
                                    getHieachyName = cursor1.getString(cursor1.getColumnIndex("hrchy_name"));
                                    // An item row must match the outlet id, the hierarchy name
                                    // "outlet" and this scheme's unique id.
                                    if ((outletId.equals(getHieachyId)) && (getHieachyName.trim().toLowerCase(Locale.ROOT).equals("outlet")) && (cursor.getString(cursor.getColumnIndex("scheme_unique_id")).equals(cursor1.getString(cursor1.getColumnIndex("scheme_unique_id"))))) {
                                        VisitedShopModel.SchemeItemList getSchemeItemList = new VisitedShopModel.SchemeItemList();
                                        getSchemeItemList.setPrimaryProductCategoryId(cursor1.getString(cursor1.getColumnIndex("primary_product_category_id")));
                                        getSchemeItemList.setPrimaryProductCategoryName(cursor1.getString(cursor1.getColumnIndex("primary_product_category_name")));
                                        getSchemeItemList.setPrimaryProductQty(cursor1.getString(cursor1.getColumnIndex("primary_qty")));
                                        getSchemeItemList.setAddOnProductCategoryId(cursor1.getString(cursor1.getColumnIndex("add_on_product_category_id")));
                                        getSchemeItemList.setAddOnProductCategoryName(cursor1.getString(cursor1.getColumnIndex("add_on_product_category_name")));
                                        getSchemeItemList.setPrimaryProdcuctDiscount(cursor1.getString(cursor1.getColumnIndex("primary_discount")));
                                        getSchemeItemList.setPrimaryProdcuctDiscountAmount(cursor1.getString(cursor1.getColumnIndex("primary_discount")));
                                        getSchemeItemList.setPrimaryProdcuctDiscountTypeIndicator(cursor1.getString(cursor1.getColumnIndex("primary_discount_type_ind")));
                                        getSchemeItemList.setAddOnQty(cursor1.getString(cursor1.getColumnIndex("add_on_qty")));
                                        getSchemeItemList.setSchemeCategoryName(cursor1.getString(cursor1.getColumnIndex("category")));
                                        schemeItemList.add(getSchemeItemList);
                                    }
                                }
                                Cursor cursor2 = dataBaseSchemeList.getdataSchemeRuleList();
                                while (cursor2.moveToNext()) {
                                    getHieachyId = cursor2.getString(cursor2.getColumnIndex("hrchy_id"));
                                    String getSchemeUniqueId = cursor2.getString(cursor2.getColumnIndex("scheme_unique_id"));
                                    getHieachyName = cursor2.getString(cursor2.getColumnIndex("hrchy_name"));
                                    // A rule row must match the same outlet id, this scheme's
                                    // unique id and the hierarchy name "outlet".
                                    if ((outletId.equals(getHieachyId)) && (getSchemeUniqueId.equals(cursor.getString(cursor.getColumnIndex("scheme_unique_id"))))
                                            && (getHieachyName.trim().toLowerCase(Locale.ROOT).equals("outlet"))) {
                                        VisitedShopModel.SchemeRuleList getSchemeRuleList = new VisitedShopModel.SchemeRuleList();
                                        getSchemeRuleList.setRuleId(cursor2.getString(cursor2.getColumnIndex("rule_id")));
                                        getSchemeRuleList.setRules(cursor2.getString(cursor2.getColumnIndex("rules")));
                                        getSchemeRuleList.setRuleStartValue(cursor2.getString(cursor2.getColumnIndex("start_value")));
                                        getSchemeRuleList.setRuleEndValue(cursor2.getString(cursor2.getColumnIndex("end_value")));
                                        getSchemeRuleList.setRulediscount(cursor2.getString(cursor2.getColumnIndex("discount")));
                                        schemeRuleList.add(getSchemeRuleList);
                                    }
                                }
                                getSchemeInformationModel.setSchemeItemList(schemeItemList);
                                getSchemeInformationModel.setSchemeRuleList(schemeRuleList);
                                schemeInformationList.add(getSchemeInformationModel);
                            } else if ((distributorId.equals(getHieachyId)) && (getHieachyName.trim().toLowerCase(Locale.ROOT).equals("dist"))) {
                                schemeItemList = new ArrayList<>();
                                schemeRuleList = new ArrayList<>();
                                VisitedShopModel.SchemeInformation getSchemeInformationModel = new VisitedShopModel.SchemeInformation();
                                getSchemeInformationModel.setSchemeUniqueId(cursor.getString(cursor.getColumnIndex("scheme_unique_id")));
                                getSchemeInformationModel.setSchemeName(cursor.getString(cursor.getColumnIndex("scheme_name")));
                                getSchemeInformationModel.setSchemeCategory(cursor.getString(cursor.getColumnIndex("category")));
                                getSchemeInformationModel.setOfferLevel(cursor.getString(cursor.getColumnIndex("offer_level")));
                                getSchemeInformationModel.setHierarchyId(cursor.getString(cursor.getColumnIndex("hrchy_id")));
                                getSchemeInformationModel.setHierarchyName(cursor.getString(cursor.getColumnIndex("hrchy_name")));
                                Cursor cursor1 = dataBaseSchemeList.getdataSchemeItemList();
                                while (cursor1.moveToNext()) {
                                    getHieachyId = cursor1.getString(cursor1.getColumnIndex("hrchy_id"));
                                    String getSchemeUniqueId = cursor1.getString(cursor1.getColumnIndex("scheme_unique_id"));
                                    getHieachyName = cursor1.getString(cursor1.getColumnIndex("hrchy_name"));
                                    if ((distributorId.equals(getHieachyId)) && (getSchemeUniqueId.equals(cursor.getString(cursor.getColumnIndex("scheme_unique_id")))) && (getHieachyName.trim().toLowerCase(Locale.ROOT).equals("dist"))) {
                                        VisitedShopModel.SchemeItemList getSchemeItemList = new VisitedShopModel.SchemeItemList();
                                        getSchemeItemList.setPrimaryProductCategoryId(cursor1.getString(cursor1.getColumnIndex("primary_product_category_id")));
                                        getSchemeItemList.setPrimaryProductCategoryName(cursor1.getString(cursor1.getColumnIndex("primary_product_category_name")));
                                        getSchemeItemList.setPrimaryProductQty(cursor1.getString(cursor1.getColumnIndex("primary_qty")));
                                        getSchemeItemList.setAddOnProductCategoryId(cursor1.getString(cursor1.getColumnIndex("add_on_product_category_id")));
                                        getSchemeItemList.setAddOnProductCategoryName(cursor1.getString(cursor1.getColumnIndex("add_on_product_category_name")));
                                        getSchemeItemList.setPrimaryProdcuctDiscount(cursor1.getString(cursor1.getColumnIndex("primary_discount")));
                                        getSchemeItemList.setPrimaryProdcuctDiscountAmount(cursor1.getString(cursor1.getColumnIndex("primary_discount")));
                                        getSchemeItemList.setPrimaryProdcuctDiscountTypeIndicator(cursor1.getString(cursor1.getColumnIndex("primary_discount_type_ind")));
                                        getSchemeItemList.setAddOnQty(cursor1.getString(cursor1.getColumnIndex("add_on_qty")));
                                        getSchemeItemList.setSchemeCategoryName(cursor1.getString(cursor1.getColumnIndex("category")));
                                        schemeItemList.add(getSchemeItemList);

                                    }
                                }
                                Cursor cursor2 = dataBaseSchemeList.getdataSchemeRuleList();
                                while (cursor2.moveToNext()) {
                                    getHieachyId = cursor2.getString(cursor2.getColumnIndex("hrchy_id"));
                                    String getSchemeUniqueId = cursor2.getString(cursor2.getColumnIndex("scheme_unique_id"));
                                    getHieachyName = cursor2.getString(cursor2.getColumnIndex("hrchy_name"));
                                    if ((distributorId.equals(getHieachyId)) && (getSchemeUniqueId.equals(cursor.getString(cursor.getColumnIndex("scheme_unique_id")))) && (getHieachyName.trim().toLowerCase(Locale.ROOT).equals("dist"))) {
                                        VisitedShopModel.SchemeRuleList getSchemeRuleList = new VisitedShopModel.SchemeRuleList();
                                        getSchemeRuleList.setRuleId(cursor2.getString(cursor2.getColumnIndex("rule_id")));
                                        getSchemeRuleList.setRules(cursor2.getString(cursor2.getColumnIndex("rules")));
                                        getSchemeRuleList.setRuleStartValue(cursor2.getString(cursor2.getColumnIndex("start_value")));
                                        getSchemeRuleList.setRuleEndValue(cursor2.getString(cursor2.getColumnIndex("end_value")));
                                        getSchemeRuleList.setRulediscount(cursor2.getString(cursor2.getColumnIndex("discount")));
                                        schemeRuleList.add(getSchemeRuleList);
                                    }
                                }
                                getSchemeInformationModel.setSchemeItemList(schemeItemList);
                                getSchemeInformationModel.setSchemeRuleList(schemeRuleList);
                                schemeInformationList.add(getSchemeInformationModel);
                            }
                        }
                        // The schemes are sorted into the category lists once all rows are read,
                        // still on the worker thread.
                        for (int i = 0; i < schemeInformationList.size(); i++) {
                            if (schemeInformationList.get(i).getSchemeCategory().trim().toLowerCase(Locale.ROOT).equals("overall_discount")) {
                                overAllDiscountList.add(schemeInformationList.get(i));
                            } else if (schemeInformationList.get(i).getSchemeCategory().trim().toLowerCase(Locale.ROOT).equals("offer")
                                    || schemeInformationList.get(i).getSchemeCategory().trim().toLowerCase(Locale.ROOT).equals("discount")) {
                                offersList.add(schemeInformationList.get(i));
                            } else if (schemeInformationList.get(i).getSchemeCategory().trim().toLowerCase(Locale.ROOT).equals("weight_based_bulk_discount")) {
                                weightBasedBulkDiscountList.add(schemeInformationList.get(i));
                            }
                        }
                    }
                }).start();
            }
        }

    }


    /**
     * Fills the scheme panel with fresh adapters over the three category lists and scrolls it back
     * to the top.
     */
    private void SchemeInformationMethod() {
        /*scheme view*/

        scroll_view_scheme.scrollTo(0, 0);

        SchemeOverallDiscountAdapter = new TakeOrder_Scheme_OverallDiscount_Adapter(TAKEORDERACTIVITY, overAllDiscountList);
        recyclerview_overall_discount.setAdapter(SchemeOverallDiscountAdapter);

        SchemeProductOfferDiscountAdapter = new TakeOrder_Scheme_ProductOfferDiscount_Adapter(TAKEORDERACTIVITY, offersList);
        recyclerview_onetoone_product_discount.setAdapter(SchemeProductOfferDiscountAdapter);

        SchemeWeightBasedDiscountAdapter = new TakeOrder_Scheme_WeightBasedDiscount_Adapter(TAKEORDERACTIVITY, weightBasedBulkDiscountList);
        recyclerview_weightbased_discount.setAdapter(SchemeWeightBasedDiscountAdapter);

    }


    /**
     * Builds the starting state. The free-product rows and listProducts come from
     * LoginTakeOrderProductModel. Then the cart is parsed from the intent's JSON, and each paid
     * line's qty, price, type and discount are copied onto the matching products. It then starts
     * the brand load and sets the product adapter.
     */
    private void pageDefaultActivity() {
        // Create Main Product List
        if (LoginTakeOrderProductModel != null && LoginTakeOrderProductModel.length > 0) {
            for (int i = 0; i < LoginTakeOrderProductModel.length; i++) {
                JSONObject productListJSONObj = new JSONObject();
                try {
                    productListJSONObj.put("brand_id", LoginTakeOrderProductModel[i].getBrandId());
                    productListJSONObj.put("brand_name", LoginTakeOrderProductModel[i].getBrandName());
                    // qty and totals are taken as stored on each catalogue object, while the
                    // discount fields start blank.
                    productListJSONObj.put("qty", LoginTakeOrderProductModel[i].getEnter_qty());
                    productListJSONObj.put("free_ind", LoginTakeOrderProductModel[i].getFreeIndicator());
                    productListJSONObj.put("free_product_parent_category_id", LoginTakeOrderProductModel[i].getFreeProductParentCategoryId());
                    productListJSONObj.put("free_product_parent_category_name", LoginTakeOrderProductModel[i].getFreeProductParentCategoryName());
                    productListJSONObj.put("category_package_type_gross_weight", LoginTakeOrderProductModel[i].getProductPackageGrossWeight());
                    productListJSONObj.put("category_package_type_net_weight", LoginTakeOrderProductModel[i].getProductPackageNetWeight());
                    productListJSONObj.put("package_based_sales_order_ind", LoginTakeOrderProductModel[i].getProductPurchasePackageIndicator());

                    if (LoginTakeOrderProductModel[i].getProductPackageType() != null) {
                        productListJSONObj.put("product_package_type", LoginTakeOrderProductModel[i].getProductPackageType());
                    } else {
                        productListJSONObj.put("product_package_type", "Box");
                    }

                    productListJSONObj.put("category_unit_type_gross_weight", LoginTakeOrderProductModel[i].getProductUnitGrossWeight());
                    productListJSONObj.put("product_unit_in_package", LoginTakeOrderProductModel[i].getProductUnitInPackage());
                    productListJSONObj.put("product_net_weight", LoginTakeOrderProductModel[i].getProductUnitNetWeight());
                    productListJSONObj.put("unit_based_sales_order_ind", LoginTakeOrderProductModel[i].getProductPurchaseUnitIndicator());
                    productListJSONObj.put("product_unit_type", LoginTakeOrderProductModel[i].getProductUnitType());

                    if (LoginTakeOrderProductModel[i].getProductWeightType() != null) {
                        productListJSONObj.put("category_weight_type", LoginTakeOrderProductModel[i].getProductWeightType());
                    } else {
                        productListJSONObj.put("category_weight_type", "");
                    }
                    productListJSONObj.put("category_id", LoginTakeOrderProductModel[i].getProduct_category_id());
                    productListJSONObj.put("category_product_name", LoginTakeOrderProductModel[i].getProduct_category_name());
                    productListJSONObj.put("dist_billing_price", LoginTakeOrderProductModel[i].getProduct_dist_bill_pri());
                    productListJSONObj.put("gst", LoginTakeOrderProductModel[i].getProduct_gst());
                    productListJSONObj.put("product_id", LoginTakeOrderProductModel[i].getProduct_id());
                    productListJSONObj.put("mrp_price", LoginTakeOrderProductModel[i].getProduct_mrp_pri());
                    productListJSONObj.put("product_name", LoginTakeOrderProductModel[i].getProduct_name());
                    productListJSONObj.put("category_product_name_concat", LoginTakeOrderProductModel[i].getProduct_name_category_name());
                    productListJSONObj.put("price", LoginTakeOrderProductModel[i].getProduct_outlet_bill_pri());
                    productListJSONObj.put("units_per_box", LoginTakeOrderProductModel[i].getProduct_unit_per_box());
                    productListJSONObj.put("total_amount", LoginTakeOrderProductModel[i].getTotal_amount());
                    productListJSONObj.put("total_net_weight", LoginTakeOrderProductModel[i].getTotal_net_weight());
                    productListJSONObj.put("total_qty", LoginTakeOrderProductModel[i].getTotal_qty());
                    productListJSONObj.put("product_selected_type", LoginTakeOrderProductModel[i].getProductSelectedType());
                    productListJSONObj.put("manual_discount_amount", "");

                    productListJSONObj.put("manual_discount_percentage", "");
                    productListJSONObj.put("discount_offer_apply_type", "");


                    // With brand mapping on, only products whose indicator trims to "1" are
                    // offered as free products.
                    if (isBrandProductMapping) {
                        if (LoginTakeOrderProductModel[i].getBrandMappingIndicator() != null && !LoginTakeOrderProductModel[i].getBrandMappingIndicator().trim().equals("") && LoginTakeOrderProductModel[i].getBrandMappingIndicator().trim().equals("1")) {
                            addFreeProductJson.put(productListJSONObj);
                        }
                    } else {
                        addFreeProductJson.put(productListJSONObj);
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

            // listProducts holds the same objects as the catalogue, so later setters on either one
            // are seen through both.
            for (int i = 0; i < LoginTakeOrderProductModel.length; i++) {
                if (isBrandProductMapping) {
                    if (LoginTakeOrderProductModel[i].getBrandMappingIndicator() != null && !LoginTakeOrderProductModel[i].getBrandMappingIndicator().trim().equals("") && LoginTakeOrderProductModel[i].getBrandMappingIndicator().trim().equals("1")) {
                        listProducts.add(LoginTakeOrderProductModel[i]);
                        array_ProductList_item_name.add(LoginTakeOrderProductModel[i].getProduct_category_name());
                        array_ProductList_Qty.add("");
                    }
                } else {
                    listProducts.add(LoginTakeOrderProductModel[i]);
                    array_ProductList_item_name.add(LoginTakeOrderProductModel[i].getProduct_category_name());
                    array_ProductList_Qty.add("");
                }
            }
        }

        // Create Cart Product List and update Product Qty according to Cart Product
        try {
            // defaultCardProduct must be JSON array text. Text that does not parse ends in the
            // RuntimeException below.
            defaultCardProductJson = new JSONArray(defaultCardProduct);
            if (defaultCardProductJson.length() > 0) {
                // With an empty incoming cart, cardProductsJson keeps its initial empty array and
                // no cart adapter is set here.
                cardProductsJson = new JSONArray();
                tempFreeProductJson = new JSONArray();
                for (int i = 0; i < defaultCardProductJson.length(); i++) {
                    JSONObject cardObject = defaultCardProductJson.getJSONObject(i);
                    String productFreeInd = cardObject.getString("free_ind");
                    String productCategoryID = cardObject.getString("category_id");
                    cardProductsJson.put(defaultCardProductJson.getJSONObject(i));
                    // One selected type per cart row, paid and free alike, keeps the type list
                    // aligned with cardProductsJson.
                    array_ProductList_Selected_Type.add(cardObject.getString("product_selected_type"));
                    if (!productFreeInd.equals("1")) {
                        // Every listed product sharing the paid line's category gets the cart's
                        // qty, price, selected type and discount.
                        for (int cartItemIndex = 0; cartItemIndex < listProducts.size(); cartItemIndex++) {
                            if (productCategoryID.equals(listProducts.get(cartItemIndex).getProduct_category_id())) {
                                listProducts.get(cartItemIndex).setEnter_qty(cardObject.getString("qty"));
                                listProducts.get(cartItemIndex).setProduct_outlet_bill_pri(cardObject.getString("price"));
                                listProducts.get(cartItemIndex).setProductSelectedType(cardObject.getString("product_selected_type"));

                                listProducts.get(cartItemIndex).setManualDiscountPercentage(cardObject.getString("manual_discount_percentage"));
                            }
                        }

                        for (int productIndex = 0; productIndex < LoginTakeOrderProductModel.length; productIndex++) {
                            String categoryId = LoginTakeOrderProductModel[productIndex].getProduct_category_id();
                            // Catalogue entries with an empty category id are not matched.
                            // Matching entries take the cart's price and selected type.
                            if (!categoryId.equals("") && categoryId.equals(productCategoryID)) {
                                LoginTakeOrderProductModel[productIndex].setProduct_outlet_bill_pri(cardObject.getString("price"));
                                LoginTakeOrderProductModel[productIndex].setProductSelectedType(cardObject.getString("product_selected_type"));
                            }
                        }
                    } else {
                        // Free lines are also recorded in tempFreeProductJson so later rebuilds
                        // can reattach them. They stay in cardProductsJson as well.
                        tempFreeProductJson.put(cardObject);
                    }
                }
                cartProductListAdapter = new TakeOrderCartProductListAdapter(TAKEORDERACTIVITY, cardProductsJson, array_ProductList_Selected_Type, screenAction);
                recycle_addcart_product.setAdapter(cartProductListAdapter);
            }

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        // The brand source follows the connection state read in onCreate.
        if (networkIsOnline) {
            brandListAPIRequest();
        } else {
            OfflineBrandList();
        }

        // Set last, so the product picker shows listProducts with the quantities copied from the
        // cart.
        productListAdapter = new TakeOrderProductListAdapter(TAKEORDERACTIVITY, listProducts, array_ProductList_Qty, array_ProductList_item_name, distInventoryQtyShowIndicator);
        recycle_product_list.setAdapter(productListAdapter);
    }


    /**
     * Rebuilds cardProductsJson from listProducts. Each product with a quantity above zero becomes
     * a paid line, and each paid line is followed by the stored free rows whose parent category
     * matches it. array_ProductList_Selected_Type is rebuilt in the same order, and a new cart
     * adapter is set.
     */
    private void getCartScreenProductList() {
        try {
            // tempFreeProductJson is not reset here, so free rows added earlier are reattached
            // after their parent.
            cardProductsJson = new JSONArray();
            tempCardProductJson = new JSONArray();

            for (int i = 0; i < listProducts.size(); i++) {
                // Only a quantity above zero puts a product in the cart: "3" is kept, while "0"
                // and "" are not. parseInt reads the untrimmed text, so " 3" or "2.5" throws. The
                // outer catch shows a message, and the cart adapter is not rebuilt.
                if (listProducts.get(i).getEnter_qty() != null && !listProducts.get(i).getEnter_qty().replace(" ", "").equals("") && Integer.parseInt(listProducts.get(i).getEnter_qty()) > 0) {
                    JSONObject productListJSONObj = new JSONObject();
                    try {
                        productListJSONObj.put("brand_id", listProducts.get(i).getBrandId());
                        productListJSONObj.put("brand_name", listProducts.get(i).getBrandName());
                        productListJSONObj.put("qty", listProducts.get(i).getEnter_qty());
                        productListJSONObj.put("free_ind", listProducts.get(i).getFreeIndicator());
                        productListJSONObj.put("free_product_parent_category_id", listProducts.get(i).getFreeProductParentCategoryId());
                        productListJSONObj.put("free_product_parent_category_name", listProducts.get(i).getFreeProductParentCategoryName());
                        // UtilClass CheckNull helpers guard the weights, prices and indicators.
                        // Ids, names, qty and brand fields go in as they are.
                        productListJSONObj.put("category_package_type_gross_weight", UtilClass.CheckNullZeroPointZero(listProducts.get(i).getProductPackageGrossWeight()));
                        productListJSONObj.put("category_package_type_net_weight", UtilClass.CheckNullZeroPointZero(listProducts.get(i).getProductPackageNetWeight()));
                        productListJSONObj.put("package_based_sales_order_ind", UtilClass.CheckNullZero(listProducts.get(i).getProductPackageSalesOrderIndicator()));

                        // Defaults when a field is unset: package type "Box", unit type "Pcs",
                        // weight type "", selected type "UnitType" and discount percentage "0".
                        if (listProducts.get(i).getProductPackageType() != null) {
                            productListJSONObj.put("product_package_type", listProducts.get(i).getProductPackageType());
                        } else {
                            productListJSONObj.put("product_package_type", "Box");
                        }

                        productListJSONObj.put("category_unit_type_gross_weight", UtilClass.CheckNullZeroPointZero(listProducts.get(i).getProductUnitGrossWeight()));
                        productListJSONObj.put("product_unit_in_package", UtilClass.CheckNullZero(listProducts.get(i).getProductUnitInPackage()));
                        productListJSONObj.put("product_net_weight", UtilClass.CheckNullZeroPointZero(listProducts.get(i).getProductUnitNetWeight()));
                        productListJSONObj.put("unit_based_sales_order_ind", UtilClass.CheckNullZero(listProducts.get(i).getProductPurchaseUnitIndicator()));

                        if (listProducts.get(i).getProductUnitType() != null) {
                            productListJSONObj.put("product_unit_type", listProducts.get(i).getProductUnitType());
                        } else {
                            productListJSONObj.put("product_unit_type", "Pcs");
                        }

                        if (listProducts.get(i).getProductWeightType() != null) {
                            productListJSONObj.put("category_weight_type", listProducts.get(i).getProductWeightType());
                        } else {
                            productListJSONObj.put("category_weight_type", "");
                        }
                        productListJSONObj.put("category_id", listProducts.get(i).getProduct_category_id());
                        productListJSONObj.put("category_product_name", listProducts.get(i).getProduct_category_name());
                        productListJSONObj.put("dist_billing_price", UtilClass.CheckNullZeroPointZero(listProducts.get(i).getProduct_dist_bill_pri()));
                        productListJSONObj.put("gst", UtilClass.CheckNullZeroPointZero(listProducts.get(i).getProduct_gst()));
                        productListJSONObj.put("product_id", listProducts.get(i).getProduct_id());
                        productListJSONObj.put("mrp_price", listProducts.get(i).getProduct_mrp_pri());
                        productListJSONObj.put("product_name", listProducts.get(i).getProduct_name());
                        productListJSONObj.put("category_product_name_concat", listProducts.get(i).getProduct_name_category_name());
                        productListJSONObj.put("price", UtilClass.CheckNullZeroPointZero(listProducts.get(i).getProduct_outlet_bill_pri()));
                        productListJSONObj.put("units_per_box", UtilClass.CheckNullZero(listProducts.get(i).getProduct_unit_per_box()));
                        productListJSONObj.put("total_amount", UtilClass.CheckNullZeroPointZero(listProducts.get(i).getTotal_amount()));
                        productListJSONObj.put("total_net_weight", UtilClass.CheckNullZeroPointZero(listProducts.get(i).getTotal_net_weight()));
                        productListJSONObj.put("total_qty", UtilClass.CheckNullZero(listProducts.get(i).getTotal_qty()));

                        if (listProducts.get(i).getProductSelectedType() != null) {
                            productListJSONObj.put("product_selected_type", listProducts.get(i).getProductSelectedType());
                        } else {
                            productListJSONObj.put("product_selected_type", "UnitType");
                        }

                        productListJSONObj.put("manual_discount_amount", UtilClass.CheckNullZeroPointZero(listProducts.get(i).getManualDiscountAmount()));


                        if (listProducts.get(i).getManualDiscountPercentage() != null && !listProducts.get(i).getManualDiscountPercentage().trim().equals("")) {
                            productListJSONObj.put("manual_discount_percentage", listProducts.get(i).getManualDiscountPercentage());
                        } else {
                            productListJSONObj.put("manual_discount_percentage", "0");
                        }

                        // Lines built here are marked as carrying a manual discount.
                        productListJSONObj.put("discount_offer_apply_type", "manual");

                        tempCardProductJson.put(productListJSONObj);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }

                }
            }


            // Each cart product is followed by the free products attached to its category
            array_ProductList_Selected_Type.clear();
            // The type list was cleared above and gains one entry per row written here, paid and
            // free alike.
            for (int i = 0; i < tempCardProductJson.length(); i++) {
                try {
                    // org.json leaves out a key whose value was put as null. So a null brand, name
                    // or id in the first loop leaves no key here. getString then throws, and the
                    // catch skips this product and all its free products and shows a message.
                    JSONObject cardObject = tempCardProductJson.getJSONObject(i);
                    String cartProductCategoryId = cardObject.getString("category_id");

                    JSONObject productListJSONObj_1 = new JSONObject();

                    productListJSONObj_1.put("qty", cardObject.getString("qty"));
                    productListJSONObj_1.put("brand_id", cardObject.getString("brand_id"));
                    productListJSONObj_1.put("brand_name", cardObject.getString("brand_name"));
                    productListJSONObj_1.put("free_ind", cardObject.getString("free_ind"));
                    productListJSONObj_1.put("free_product_parent_category_id", cardObject.getString("free_product_parent_category_id"));
                    productListJSONObj_1.put("free_product_parent_category_name", cardObject.getString("free_product_parent_category_name"));
                    productListJSONObj_1.put("category_package_type_gross_weight", cardObject.getString("category_package_type_gross_weight"));
                    productListJSONObj_1.put("category_package_type_net_weight", cardObject.getString("category_package_type_net_weight"));
                    productListJSONObj_1.put("package_based_sales_order_ind", cardObject.getString("package_based_sales_order_ind"));
                    productListJSONObj_1.put("product_package_type", cardObject.getString("product_package_type"));
                    productListJSONObj_1.put("category_unit_type_gross_weight", cardObject.getString("category_unit_type_gross_weight"));
                    productListJSONObj_1.put("product_unit_in_package", cardObject.getString("product_unit_in_package"));
                    productListJSONObj_1.put("product_net_weight", cardObject.getString("product_net_weight"));
                    productListJSONObj_1.put("unit_based_sales_order_ind", cardObject.getString("unit_based_sales_order_ind"));
                    productListJSONObj_1.put("product_unit_type", cardObject.getString("product_unit_type"));
                    productListJSONObj_1.put("category_weight_type", cardObject.getString("category_weight_type"));
                    productListJSONObj_1.put("category_id", cardObject.getString("category_id"));
                    productListJSONObj_1.put("category_product_name", cardObject.getString("category_product_name"));
                    productListJSONObj_1.put("dist_billing_price", cardObject.getString("dist_billing_price"));
                    productListJSONObj_1.put("gst", cardObject.getString("gst"));
                    productListJSONObj_1.put("product_id", cardObject.getString("product_id"));
                    productListJSONObj_1.put("mrp_price", cardObject.getString("mrp_price"));
                    productListJSONObj_1.put("product_name", cardObject.getString("product_name"));
                    productListJSONObj_1.put("category_product_name_concat", cardObject.getString("category_product_name_concat"));
                    productListJSONObj_1.put("price", cardObject.getString("price"));
                    productListJSONObj_1.put("units_per_box", cardObject.getString("units_per_box"));
                    productListJSONObj_1.put("total_amount", cardObject.getString("total_amount"));
                    productListJSONObj_1.put("total_net_weight", cardObject.getString("total_net_weight"));
                    productListJSONObj_1.put("total_qty", cardObject.getString("total_qty"));
                    productListJSONObj_1.put("product_selected_type", cardObject.getString("product_selected_type"));
                    productListJSONObj_1.put("manual_discount_amount", cardObject.getString("manual_discount_amount"));
                    productListJSONObj_1.put("manual_discount_percentage", cardObject.getString("manual_discount_percentage"));
                    productListJSONObj_1.put("discount_offer_apply_type", cardObject.getString("discount_offer_apply_type"));

                    cardProductsJson.put(productListJSONObj_1);
                    array_ProductList_Selected_Type.add(cardObject.getString("product_selected_type"));

                    // A free row whose parent has no paid line in this pass is not copied. It
                    // leaves the cart while staying in tempFreeProductJson.
                    for (int fp = 0; fp < tempFreeProductJson.length(); fp++) {
                        JSONObject freeObject = tempFreeProductJson.getJSONObject(fp);
                        String freeParentID = freeObject.getString("free_product_parent_category_id");

                        if (cartProductCategoryId.equals(freeParentID)) {

                            JSONObject productListJSONObj_free = new JSONObject();
                            productListJSONObj_free.put("qty", freeObject.getString("qty"));
                            productListJSONObj_free.put("brand_id", freeObject.getString("brand_id"));
                            productListJSONObj_free.put("brand_name", freeObject.getString("brand_name"));
                            productListJSONObj_free.put("free_ind", freeObject.getString("free_ind"));
                            productListJSONObj_free.put("free_product_parent_category_id", freeObject.getString("free_product_parent_category_id"));
                            productListJSONObj_free.put("free_product_parent_category_name", freeObject.getString("free_product_parent_category_name"));
                            productListJSONObj_free.put("discount_offer_apply_type", freeObject.getString("discount_offer_apply_type"));
                            productListJSONObj_free.put("category_package_type_gross_weight", freeObject.getString("category_package_type_gross_weight"));
                            productListJSONObj_free.put("category_package_type_net_weight", freeObject.getString("category_package_type_net_weight"));
                            productListJSONObj_free.put("package_based_sales_order_ind", freeObject.getString("package_based_sales_order_ind"));
                            productListJSONObj_free.put("product_package_type", freeObject.getString("product_package_type"));
                            productListJSONObj_free.put("category_unit_type_gross_weight", freeObject.getString("category_unit_type_gross_weight"));
                            productListJSONObj_free.put("product_unit_in_package", freeObject.getString("product_unit_in_package"));
                            productListJSONObj_free.put("product_net_weight", freeObject.getString("product_net_weight"));
                            productListJSONObj_free.put("unit_based_sales_order_ind", freeObject.getString("unit_based_sales_order_ind"));
                            productListJSONObj_free.put("product_unit_type", freeObject.getString("product_unit_type"));
                            productListJSONObj_free.put("category_weight_type", freeObject.getString("category_weight_type"));
                            productListJSONObj_free.put("category_id", freeObject.getString("category_id"));
                            productListJSONObj_free.put("category_product_name", freeObject.getString("category_product_name"));
                            productListJSONObj_free.put("dist_billing_price", freeObject.getString("dist_billing_price"));
                            productListJSONObj_free.put("gst", freeObject.getString("gst"));
                            productListJSONObj_free.put("product_id", freeObject.getString("product_id"));
                            productListJSONObj_free.put("mrp_price", freeObject.getString("mrp_price"));
                            productListJSONObj_free.put("product_name", freeObject.getString("product_name"));
                            productListJSONObj_free.put("category_product_name_concat", freeObject.getString("category_product_name_concat"));
                            productListJSONObj_free.put("price", freeObject.getString("price"));
                            productListJSONObj_free.put("units_per_box", freeObject.getString("units_per_box"));
                            productListJSONObj_free.put("total_amount", freeObject.getString("total_amount"));
                            productListJSONObj_free.put("total_net_weight", freeObject.getString("total_net_weight"));
                            productListJSONObj_free.put("total_qty", freeObject.getString("total_qty"));
                            productListJSONObj_free.put("product_selected_type", freeObject.getString("product_selected_type"));
                            productListJSONObj_free.put("manual_discount_amount", freeObject.getString("manual_discount_amount"));
                            productListJSONObj_free.put("manual_discount_percentage", freeObject.getString("manual_discount_percentage"));
                            cardProductsJson.put(productListJSONObj_free);
                            array_ProductList_Selected_Type.add(freeObject.getString("product_selected_type"));
                        }
                    }
                } catch (Exception e) {
                    // A failed paid line is skipped with a toast, together with its free rows, and
                    // the loop moves on to the next line.
                    toastmessage("Some products could not be added to the cart");
                }
            }

            cartProductListAdapter = new TakeOrderCartProductListAdapter(TAKEORDERACTIVITY, cardProductsJson, array_ProductList_Selected_Type, screenAction);
            recycle_addcart_product.setAdapter(cartProductListAdapter);

        } catch (Exception e) {
            toastmessage("Unable to update the cart, please check the quantities");
        }
    }

    /**
     * Requests the brand list online. On a response other than the text "0" it fills the brand
     * lists behind an "All" entry, sets the dropdown adapter and then requests the categories, so
     * categories load only after brands.
     */
    private void brandListAPIRequest() {

        // Cleared before the request, so the brand dropdown stays empty until the response
        // arrives.
        brandIdList.clear();
        brandNameList.clear();

        HashMap<String,String> map=new HashMap<>();
        map.put("key","vendor_based_brand_list");
        map.put("comp_id",comp_id);
        map.put("emp_id",emp_id);

        VolleyRequest.getInstance().purchaseOrderBrandListDetails(TAKEORDERACTIVITY, "vendor_based_brand_list", map, new InterfaceVolley<String>() {
            // Errors are ignored. The brand lists stay empty, and this path does not request
            // categories.
            @Override
            public void notifyError(String error) {

            }

            @Override
            public void notifyResponse(Object response) {
                if (!response.equals("0")) {
                    brandDetails = (LoginChiller_Model.POBrandList_Details[]) response;
                    if (brandDetails != null) {
                        // Index 0 is "All" with id "", which the filters treat as no brand
                        // restriction.
                        brandIdList.add("");
                        brandNameList.add("All");

                        for (int i = 0; i < brandDetails.length; i++) {
                            brandIdList.add(brandDetails[i].getBrandId());
                            brandNameList.add(brandDetails[i].getBrandName());
                        }

                        adapterBrand = new ArrayAdapter(TAKEORDERACTIVITY, R.layout.autocompleted_dropdown, brandNameList);
                        auto_brand_search_txt.setAdapter(adapterBrand);
                    }
                    // Called even when the cast result is null, as long as the response is not
                    // "0".
                    productCategoryListAPI();
                }
            }
        });
    }
    /**
     * Requests the active categories (status_ind "1") and fills the category lists behind an "All"
     * entry.
     */
    private void productCategoryListAPI() {

        categoryIdList.clear();
        categoryNameList.clear();

        JSONObject jsonObject = new JSONObject();

        try {
            JSONArray jArray = new JSONArray();
            JSONObject jobj = new JSONObject();
            jobj.put("status_ind", "1");
            jArray.put(jobj);

            jsonObject.put("key", "list");
            jsonObject.put("comp_id", comp_id);
            jsonObject.put("emp_id", emp_id);
            jsonObject.put("status_type", "specific");
            jsonObject.put("status_value", jArray);
        } catch (JSONException jsonException) {
        }

        VolleyRequest.getInstance().categoryListVolleyRequest(TAKEORDERACTIVITY, jsonObject, new InterfaceVolley<String>() {
            @Override
            public void notifyError(String error) {

            }

            @Override
            public void notifyResponse(Object response) {
                // The no-data test here compares with the Integer 0, while the brand request
                // compares with the text "0".
                if (!response.equals(0)) {
                    productCategoryModel = (DB_MasterModel.categoryList[]) response;
                    if (productCategoryModel != null) {
                        categoryIdList.add("");
                        categoryNameList.add("All");

                        for (int i = 0; i < productCategoryModel.length; i++) {
                            categoryIdList.add(productCategoryModel[i].getProductCategoryId());
                            categoryNameList.add(productCategoryModel[i].getProductCategoryName());
                        }

                        adapterCategory = new ArrayAdapter(TAKEORDERACTIVITY, R.layout.autocompleted_dropdown, categoryNameList);
                        product_category_search_txt.setAdapter(adapterCategory);
                    }
                }
            }
        });
    }

    /**
     * Builds the category dropdown from the catalogue products of brandId, using each product's id
     * and name as the entry and skipping ids already added. Example: products with ids P1, P2, P1
     * give the entries All, P1, P2.
     */
    private void productCategoryFromLineItem() {
        categoryIdList.clear();
        categoryNameList.clear();

        categoryIdList.add("");
        categoryNameList.add("All");

        // The field is reset to "All" because the old category may not exist for the new brand.
        product_category_search_txt.setText("All");

        for (int i = 0; i < LoginTakeOrderProductModel.length; i++) {
            if (brandId.equals(LoginTakeOrderProductModel[i].getBrandId())){
                if (!categoryIdList.contains(LoginTakeOrderProductModel[i].getProduct_id())) {
                    categoryIdList.add(LoginTakeOrderProductModel[i].getProduct_id());
                    categoryNameList.add(LoginTakeOrderProductModel[i].getProduct_name());
                }
            }
        }

        adapterCategory = new ArrayAdapter(TAKEORDERACTIVITY, R.layout.autocompleted_dropdown, categoryNameList);
        product_category_search_txt.setAdapter(adapterCategory);
    }
    /**
     * Reads the brands from the local database and leaves out rows with a null or empty brand_id.
     * When the table is empty the filter button is hidden, and the lists stay empty without an
     * "All" entry.
     */
    private void OfflineBrandList() {

        brandIdList.clear();
        brandNameList.clear();
        dataBaseSchemeList = new DB_Master(TAKEORDERACTIVITY);
        Cursor cursor = dataBaseSchemeList.getdataBrandList();
        if (cursor.getCount() != 0) {
            brandIdList.add("");
            brandNameList.add("All");
            while (cursor.moveToNext()) {
                if (cursor.getString(cursor.getColumnIndex("brand_id")) != null &&
                        !cursor.getString(cursor.getColumnIndex("brand_id")).equals("")) {

                    brandIdList.add(cursor.getString(cursor.getColumnIndex("brand_id")));
                    brandNameList.add(cursor.getString(cursor.getColumnIndex("brand_name")));
                }
            }

            adapterBrand = new ArrayAdapter(TAKEORDERACTIVITY, R.layout.autocompleted_dropdown, brandNameList);
            auto_brand_search_txt.setAdapter(adapterBrand);
        }else {
            lyt_img_fillter.setVisibility(View.GONE);
        }
    }




    /**
     * Records a quantity entered for a product. From the product list it updates the matching
     * catalogue object, stores it at position in listProducts and returns. Otherwise it updates
     * the listed products, cart lines and stored free rows of the category, writing "0" for empty
     * input.
     */
    public void addCartProductValue(int position, String category_id, String value, String page_from, String is_Free_Product) {

        if (page_from.equals("ProductList")) {
            try {

                // Both sides of the brand test run the same update, so any catalogue product of
                // the category is updated. If several match, the last one ends up at position.
                for (int i = 0; i < LoginTakeOrderProductModel.length; i++) {
                    if (brandId.equals(LoginTakeOrderProductModel[i].getBrandId())) {
                        if (category_id.equals(LoginTakeOrderProductModel[i].getProduct_category_id())) {
                            VisitedShopModel.LoginProductList productObj = LoginTakeOrderProductModel[i];

                            String check_condition = productObj.getProductSelectedType();
                            String condition_1 = LoginTakeOrderProductModel[i].getProductUnitSalesOrderIndicator();
                            String condition_2 = LoginTakeOrderProductModel[i].getProductPackageSalesOrderIndicator();


                            // A stored type is kept. Otherwise a unit indicator of "0" gives
                            // PackageType, and a package indicator of "0" gives UnitType, which
                            // wins if both are "0". Both "1" also give UnitType. Example: unit "0"
                            // with package "1" gives PackageType. Any other combination leaves the
                            // type as it was.
                            if (check_condition != null && !check_condition.equals("")) {
                                productObj.setProductSelectedType(check_condition);
                            } else {
                                if (condition_1 != null && condition_1.equals("0")) {
                                    productObj.setProductSelectedType("PackageType");
                                }

                                if (condition_2 != null && condition_2.equals("0")) {
                                    productObj.setProductSelectedType("UnitType");
                                }

                                if (condition_1 != null && condition_2 != null && condition_1.equals("1") && condition_2.equals("1")) {
                                    productObj.setProductSelectedType("UnitType");
                                }
                            }

                            // The catalogue object itself is changed and put into listProducts, so
                            // both see the new qty.
                            productObj.setEnter_qty(value);
                            listProducts.set(position, productObj);
                        }
                    } else {
                        if (category_id.equals(LoginTakeOrderProductModel[i].getProduct_category_id())) {

                            VisitedShopModel.LoginProductList productObj = LoginTakeOrderProductModel[i];

                            String check_condition = productObj.getProductSelectedType();
                            String condition_1 = LoginTakeOrderProductModel[i].getProductUnitSalesOrderIndicator();
                            String condition_2 = LoginTakeOrderProductModel[i].getProductPackageSalesOrderIndicator();

                            if (check_condition != null && !check_condition.equals("")) {
                                productObj.setProductSelectedType(check_condition);
                            } else {
                                if (condition_1 != null && condition_1.equals("0")) {
                                    productObj.setProductSelectedType("PackageType");
                                }

                                if (condition_2 != null && condition_2.equals("0")) {
                                    productObj.setProductSelectedType("UnitType");
                                }

                                if (condition_1 != null && condition_2 != null && condition_1.equals("1") && condition_2.equals("1")) {
                                    productObj.setProductSelectedType("UnitType");
                                }
                            }

                            productObj.setEnter_qty(value);
                            listProducts.set(position, productObj);
                        }
                    }
                }
                // The product-list path ends here without touching the cart.
                return;
            }catch (Exception e){
                throw new RuntimeException(e);
            }
        }

        try {
            // Each matching product is read from and written back to the same index of
            // listProducts.
            for (int i = 0; i < listProducts.size(); i++) {
                if (listProducts.get(i).getProduct_category_id()!=null && listProducts.get(i).getProduct_category_id().equals(category_id)) {
                    // A free line does not change the listed product's quantity.
                    if (!is_Free_Product.equals("1")) {
                        VisitedShopModel.LoginProductList productObject = listProducts.get(i);
                        // Empty input is stored as "0" so that the quantity is not left blank.
                        if (!value.equals("")) {
                            productObject.setEnter_qty(value);
                        } else {
                            productObject.setEnter_qty("0");
                        }
                        listProducts.set(i, productObject);
                    }
                }
            }

            // Every cart line of the category, paid or free, takes the new qty. The other keys are
            // reread and written back, so a missing key throws.
            for (int i = 0; i < cardProductsJson.length(); i++) {
                JSONObject jsonObj = cardProductsJson.getJSONObject(i);
                if (jsonObj.getString("category_id").equals(category_id)) {
                    if (!value.equals("")) {
                        jsonObj.put("qty", value);
                    } else {
                        jsonObj.put("qty", "0");
                    }
                    jsonObj.put("brand_id", jsonObj.getString("brand_id"));
                    jsonObj.put("brand_name", jsonObj.getString("brand_name"));

                    jsonObj.put("free_ind", jsonObj.getString("free_ind"));
                    jsonObj.put("free_product_parent_category_id", jsonObj.getString("free_product_parent_category_id"));
                    jsonObj.put("free_product_parent_category_name", jsonObj.getString("free_product_parent_category_name"));

                    jsonObj.put("category_package_type_gross_weight", jsonObj.getString("category_package_type_gross_weight"));
                    jsonObj.put("category_package_type_net_weight", jsonObj.getString("category_package_type_net_weight"));
                    jsonObj.put("package_based_sales_order_ind", jsonObj.getString("package_based_sales_order_ind"));
                    jsonObj.put("product_package_type", jsonObj.getString("product_package_type"));

                    jsonObj.put("category_unit_type_gross_weight", jsonObj.getString("category_unit_type_gross_weight"));
                    jsonObj.put("product_unit_in_package", jsonObj.getString("product_unit_in_package"));

                    jsonObj.put("product_net_weight", jsonObj.getString("product_net_weight"));
                    jsonObj.put("unit_based_sales_order_ind", jsonObj.getString("unit_based_sales_order_ind"));
                    jsonObj.put("product_unit_type", jsonObj.getString("product_unit_type"));

                    jsonObj.put("category_weight_type", jsonObj.getString("category_weight_type"));
                    jsonObj.put("category_id", jsonObj.getString("category_id"));
                    jsonObj.put("category_product_name", jsonObj.getString("category_product_name"));

                    jsonObj.put("dist_billing_price", jsonObj.getString("dist_billing_price"));
                    jsonObj.put("gst", jsonObj.getString("gst"));

                    jsonObj.put("product_id", jsonObj.getString("product_id"));
                    jsonObj.put("mrp_price", jsonObj.getString("mrp_price"));
                    jsonObj.put("product_name", jsonObj.getString("product_name"));
                    jsonObj.put("category_product_name_concat", jsonObj.getString("category_product_name_concat"));
                    jsonObj.put("price", jsonObj.getString("price"));

                    jsonObj.put("units_per_box", jsonObj.getString("units_per_box"));
                    jsonObj.put("total_amount", jsonObj.getString("total_amount"));
                    jsonObj.put("total_net_weight", jsonObj.getString("total_net_weight"));
                    jsonObj.put("total_qty", jsonObj.getString("total_qty"));
                    jsonObj.put("product_selected_type", jsonObj.getString("product_selected_type"));

                    jsonObj.put("manual_discount_amount", jsonObj.getString("manual_discount_amount"));
                    jsonObj.put("manual_discount_percentage", jsonObj.getString("manual_discount_percentage"));
                    jsonObj.put("discount_offer_apply_type", jsonObj.getString("discount_offer_apply_type"));

                    cardProductsJson.put(i, jsonObj);
                }
            }

            // Stored free rows are matched on their own category_id, not on their parent, so a
            // free row of the same product takes this qty too.
            for (int i = 0; i < tempFreeProductJson.length(); i++) {
                JSONObject jsonObj = tempFreeProductJson.getJSONObject(i);
                if (jsonObj.getString("category_id").equals(category_id)) {
                    if (!value.equals("")) {
                        jsonObj.put("qty", value);
                    } else {
                        jsonObj.put("qty", "0");
                    }

                    jsonObj.put("brand_id", jsonObj.getString("brand_id"));
                    jsonObj.put("brand_name", jsonObj.getString("brand_name"));

                    jsonObj.put("free_ind", jsonObj.getString("free_ind"));
                    jsonObj.put("free_product_parent_category_id", jsonObj.getString("free_product_parent_category_id"));
                    jsonObj.put("free_product_parent_category_name", jsonObj.getString("free_product_parent_category_name"));

                    jsonObj.put("category_package_type_gross_weight", jsonObj.getString("category_package_type_gross_weight"));
                    jsonObj.put("category_package_type_net_weight", jsonObj.getString("category_package_type_net_weight"));
                    jsonObj.put("package_based_sales_order_ind", jsonObj.getString("package_based_sales_order_ind"));
                    jsonObj.put("product_package_type", jsonObj.getString("product_package_type"));

                    jsonObj.put("category_unit_type_gross_weight", jsonObj.getString("category_unit_type_gross_weight"));
                    jsonObj.put("product_unit_in_package", jsonObj.getString("product_unit_in_package"));

                    jsonObj.put("product_net_weight", jsonObj.getString("product_net_weight"));
                    jsonObj.put("unit_based_sales_order_ind", jsonObj.getString("unit_based_sales_order_ind"));
                    jsonObj.put("product_unit_type", jsonObj.getString("product_unit_type"));

                    jsonObj.put("category_weight_type", jsonObj.getString("category_weight_type"));
                    jsonObj.put("category_id", jsonObj.getString("category_id"));
                    jsonObj.put("category_product_name", jsonObj.getString("category_product_name"));

                    jsonObj.put("dist_billing_price", jsonObj.getString("dist_billing_price"));
                    jsonObj.put("gst", jsonObj.getString("gst"));

                    jsonObj.put("product_id", jsonObj.getString("product_id"));
                    jsonObj.put("mrp_price", jsonObj.getString("mrp_price"));
                    jsonObj.put("product_name", jsonObj.getString("product_name"));
                    jsonObj.put("category_product_name_concat", jsonObj.getString("category_product_name_concat"));
                    jsonObj.put("price", jsonObj.getString("price"));

                    jsonObj.put("units_per_box", jsonObj.getString("units_per_box"));
                    jsonObj.put("total_amount", jsonObj.getString("total_amount"));
                    jsonObj.put("total_net_weight", jsonObj.getString("total_net_weight"));
                    jsonObj.put("total_qty", jsonObj.getString("total_qty"));
                    jsonObj.put("product_selected_type", jsonObj.getString("product_selected_type"));

                    jsonObj.put("manual_discount_amount", jsonObj.getString("manual_discount_amount"));
                    jsonObj.put("manual_discount_percentage", jsonObj.getString("manual_discount_percentage"));
                    jsonObj.put("discount_offer_apply_type", jsonObj.getString("discount_offer_apply_type"));
                    tempFreeProductJson.put(i, jsonObj);
                }
            }
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Records a new selected type and quantity. From the product list it updates the catalogue
     * entry of the category and places it at position. From the cart it updates the type list at
     * position, the matching listed products, and every cart line and stored free row of the
     * category.
     */
    public void addSelectProductType(final int position, String categoryId, String selectType, String listName, int qty, String free_ind1) {
        if (listName.equals("ProductList")) {
            // Both branches of the brand test do the same work: any product whose category matches
            // is written into slot position, and if several match, the last one in the array wins.
            for (int s = 0; s < LoginTakeOrderProductModel.length; s++) {
                if (brandId.equals(LoginTakeOrderProductModel[s].getBrandId())) {
                    if (categoryId.equals(LoginTakeOrderProductModel[s].getProduct_category_id())) {
                        VisitedShopModel.LoginProductList product_list = LoginTakeOrderProductModel[s];
                        product_list.setEnter_qty(String.valueOf(qty));
                        product_list.setProductSelectedType(selectType);
                        listProducts.set(position, product_list);
                    }
                } else {
                    if (categoryId.equals(LoginTakeOrderProductModel[s].getProduct_category_id())) {
                        VisitedShopModel.LoginProductList product_list = LoginTakeOrderProductModel[s];
                        product_list.setEnter_qty(String.valueOf(qty));
                        product_list.setProductSelectedType(selectType);
                        listProducts.set(position, product_list);
                    }
                }
            }
            // The product-list path ends without touching the cart.
            return;
        }

        // position must be a valid index into array_ProductList_Selected_Type, which is kept by cart
        // position.
        array_ProductList_Selected_Type.set(position, selectType);
        for (int l = 0; l < listProducts.size(); l++) {

            if (listProducts.get(l).getProduct_category_id() != null) {
                if (listProducts.get(l).getProduct_category_id().equals(categoryId)) {
                    // A free line changes only the cart and the type list, not the listed product.
                    if (!free_ind1.equals("1")) {
                        VisitedShopModel.LoginProductList product_list = LoginTakeOrderProductModel[l];
                        product_list.setEnter_qty(String.valueOf(qty));
                        product_list.setProductSelectedType(selectType);
                        listProducts.set(l, product_list);
                    }
                }
            }
        }

        for (int i = 0; i < cardProductsJson.length(); i++) {
            JSONObject iteminccc = null;
            try {
                iteminccc = cardProductsJson.getJSONObject(i);
                if (iteminccc.getString("category_id").equals(categoryId)) {
                    // A non-zero qty is stored as a number and zero as the text "0".
                    if (qty != 0) {
                        iteminccc.put("qty", qty);
                    } else {
                        iteminccc.put("qty", "0");
                    }
                    iteminccc.put("product_selected_type", selectType);
                    iteminccc.put("brand_id", iteminccc.getString("brand_id"));
                    iteminccc.put("brand_name", iteminccc.getString("brand_name"));
                    iteminccc.put("free_ind", iteminccc.getString("free_ind"));
                    iteminccc.put("free_product_parent_category_id", iteminccc.getString("free_product_parent_category_id"));
                    iteminccc.put("free_product_parent_category_name", iteminccc.getString("free_product_parent_category_name"));
                    iteminccc.put("category_package_type_gross_weight", iteminccc.getString("category_package_type_gross_weight"));
                    iteminccc.put("category_package_type_net_weight", iteminccc.getString("category_package_type_net_weight"));
                    iteminccc.put("package_based_sales_order_ind", iteminccc.getString("package_based_sales_order_ind"));
                    iteminccc.put("product_package_type", iteminccc.getString("product_package_type"));
                    iteminccc.put("category_unit_type_gross_weight", iteminccc.getString("category_unit_type_gross_weight"));
                    iteminccc.put("product_unit_in_package", iteminccc.getString("product_unit_in_package"));
                    iteminccc.put("product_net_weight", iteminccc.getString("product_net_weight"));
                    iteminccc.put("unit_based_sales_order_ind", iteminccc.getString("unit_based_sales_order_ind"));
                    iteminccc.put("product_unit_type", iteminccc.getString("product_unit_type"));
                    iteminccc.put("category_weight_type", iteminccc.getString("category_weight_type"));
                    iteminccc.put("category_id", iteminccc.getString("category_id"));
                    iteminccc.put("category_product_name", iteminccc.getString("category_product_name"));
                    iteminccc.put("dist_billing_price", iteminccc.getString("dist_billing_price"));
                    iteminccc.put("gst", iteminccc.getString("gst"));
                    iteminccc.put("product_id", iteminccc.getString("product_id"));
                    iteminccc.put("mrp_price", iteminccc.getString("mrp_price"));
                    iteminccc.put("product_name", iteminccc.getString("product_name"));
                    iteminccc.put("category_product_name_concat", iteminccc.getString("category_product_name_concat"));
                    iteminccc.put("price", iteminccc.getString("price"));
                    iteminccc.put("units_per_box", iteminccc.getString("units_per_box"));
                    iteminccc.put("total_amount", iteminccc.getString("total_amount"));
                    iteminccc.put("total_net_weight", iteminccc.getString("total_net_weight"));
                    iteminccc.put("total_qty", iteminccc.getString("total_qty"));
                    iteminccc.put("manual_discount_amount", iteminccc.getString("manual_discount_amount"));
                    iteminccc.put("manual_discount_percentage", iteminccc.getString("manual_discount_percentage"));
                    iteminccc.put("discount_offer_apply_type", iteminccc.getString("discount_offer_apply_type"));
                    iteminccc.put("discount_offer_apply_type", iteminccc.getString("discount_offer_apply_type"));

                    cardProductsJson.put(i, iteminccc);
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        // Stored free rows of the same category_id get the same qty and type, so the next rebuild
        // keeps them.
        for (int ii = 0; ii < tempFreeProductJson.length(); ii++) {
            JSONObject iteminccc = null;
            try {
                iteminccc = tempFreeProductJson.getJSONObject(ii);

                if (iteminccc.getString("category_id").equals(categoryId)) {

                    if (qty != 0) {
                        iteminccc.put("qty", qty);
                    } else {
                        iteminccc.put("qty", "0");
                    }
                    iteminccc.put("product_selected_type", selectType);
                    iteminccc.put("brand_id", iteminccc.getString("brand_id"));
                    iteminccc.put("brand_name", iteminccc.getString("brand_name"));
                    iteminccc.put("free_ind", iteminccc.getString("free_ind"));
                    iteminccc.put("free_product_parent_category_id", iteminccc.getString("free_product_parent_category_id"));
                    iteminccc.put("free_product_parent_category_name", iteminccc.getString("free_product_parent_category_name"));
                    iteminccc.put("category_package_type_gross_weight", iteminccc.getString("category_package_type_gross_weight"));
                    iteminccc.put("category_package_type_net_weight", iteminccc.getString("category_package_type_net_weight"));
                    iteminccc.put("package_based_sales_order_ind", iteminccc.getString("package_based_sales_order_ind"));
                    iteminccc.put("product_package_type", iteminccc.getString("product_package_type"));
                    iteminccc.put("category_unit_type_gross_weight", iteminccc.getString("category_unit_type_gross_weight"));
                    iteminccc.put("product_unit_in_package", iteminccc.getString("product_unit_in_package"));
                    iteminccc.put("product_net_weight", iteminccc.getString("product_net_weight"));
                    iteminccc.put("unit_based_sales_order_ind", iteminccc.getString("unit_based_sales_order_ind"));
                    iteminccc.put("product_unit_type", iteminccc.getString("product_unit_type"));
                    iteminccc.put("category_weight_type", iteminccc.getString("category_weight_type"));
                    iteminccc.put("category_id", iteminccc.getString("category_id"));
                    iteminccc.put("category_product_name", iteminccc.getString("category_product_name"));
                    iteminccc.put("dist_billing_price", iteminccc.getString("dist_billing_price"));
                    iteminccc.put("gst", iteminccc.getString("gst"));
                    iteminccc.put("product_id", iteminccc.getString("product_id"));
                    iteminccc.put("mrp_price", iteminccc.getString("mrp_price"));
                    iteminccc.put("product_name", iteminccc.getString("product_name"));
                    iteminccc.put("category_product_name_concat", iteminccc.getString("category_product_name_concat"));
                    iteminccc.put("price", iteminccc.getString("price"));
                    iteminccc.put("units_per_box", iteminccc.getString("units_per_box"));
                    iteminccc.put("total_amount", iteminccc.getString("total_amount"));
                    iteminccc.put("total_net_weight", iteminccc.getString("total_net_weight"));
                    iteminccc.put("total_qty", iteminccc.getString("total_qty"));
                    iteminccc.put("manual_discount_amount", iteminccc.getString("manual_discount_amount"));
                    iteminccc.put("manual_discount_percentage", iteminccc.getString("manual_discount_percentage"));
                    iteminccc.put("discount_offer_apply_type", iteminccc.getString("discount_offer_apply_type"));
                    iteminccc.put("discount_offer_apply_type", iteminccc.getString("discount_offer_apply_type"));

                    tempFreeProductJson.put(ii, iteminccc);
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /*******************************************|| LINE ITEM PRODUCT ACTION ||**********************************************/

    public void selectedProductOptions(int pos, String categoryId, String productName, String freeIndicator) {
        // A fresh list for each dialog. moreActionSelect reads the label at the tapped position
        // from it.
        optionList = new ArrayList<String>();

        // Offers actions for a cart line. The list depends on the line-item flags and on whether
        // freeIndicator is "0".
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Product Action");

        // freeIndicator is compared with a cart line's "free_ind" in removeOneProduct; only "0" gets
        // the full action list.
        if (freeIndicator.equals("0")) {

            // Starts with all five actions, and these remain when all three flags are true. Every
            // other combination replaces the list. Example: only isProductPriceEdit true gives
            // Edit Unit Price, Remove and Remove All.
            actions = new String[]{"Add Free Product", "Apply Discount", "Edit Unit Price", "Remove", "Remove All"};

            if (isProductPriceEdit == false && isLineItemFreeProduct == false && isLineItemDiscount == false) {
                actions = new String[]{"Remove", "Remove All"};
            } else if (isProductPriceEdit == true && isLineItemFreeProduct == false && isLineItemDiscount == false) {
                actions = new String[]{"Edit Unit Price", "Remove", "Remove All"};
            } else if (isProductPriceEdit == false && isLineItemFreeProduct == true && isLineItemDiscount == false) {
                actions = new String[]{"Add Free Product", "Remove", "Remove All"};
            } else if (isProductPriceEdit == false && isLineItemFreeProduct == false && isLineItemDiscount == true) {
                actions = new String[]{"Apply Discount", "Remove", "Remove All"};
            } else if (isProductPriceEdit == true && isLineItemFreeProduct == true && isLineItemDiscount == false) {
                actions = new String[]{"Add Free Product", "Edit Unit Price", "Remove", "Remove All"};
            } else if (isProductPriceEdit == true && isLineItemFreeProduct == false && isLineItemDiscount == true) {
                actions = new String[]{"Apply Discount", "Edit Unit Price", "Remove", "Remove All"};
            } else if (isProductPriceEdit == false && isLineItemFreeProduct == true && isLineItemDiscount == true) {
                actions = new String[]{"Add Free Product", "Apply Discount", "Remove", "Remove All"};
            }

            optionList = Arrays.asList(actions);

            builder.setItems(actions, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int opt) {
                    // Positions 0 to 4 are passed straight through. A shorter list only yields the
                    // positions it has.
                    switch (opt) {
                        case 0:
                            moreActionSelect(0, pos, categoryId, productName, freeIndicator);
                            break;
                        case 1:
                            moreActionSelect(1, pos, categoryId, productName, freeIndicator);
                            break;
                        case 2:
                            moreActionSelect(2, pos, categoryId, productName, freeIndicator);
                            break;
                        case 3:
                            moreActionSelect(3, pos, categoryId, productName, freeIndicator);
                            break;
                        case 4:
                            moreActionSelect(4, pos, categoryId, productName, freeIndicator);
                            break;
                    }
                }
            });
        } else {
            // Any other freeIndicator only offers removal, and these handlers call the remove methods
            // directly without going through optionList.
            builder.setItems(new String[]{"Remove", "Remove All"}, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int opt) {
                    switch (opt) {
                        case 0:
                            removeOneProduct(pos, categoryId, freeIndicator);
                            break;
                        case 1:
                            removeAllOneProduct();
                            break;
                    }
                }
            });
        }

        // Cancel only closes the dialog.
        builder.setNegativeButton(Html.fromHtml("<font color='#593D7A'>Cancel</font>"), new DialogInterface.OnClickListener() { // define the 'Cancel' button
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Dispatch is by label text, so these strings must match the ones in selectedProductOptions
     * exactly.
     */
    private void moreActionSelect(int actionPos, int CardPos, String categoryId, String productName, String freeIndicator) {

        // Maps the tapped position to its label. optionList must still be the list built for this
        // dialog.
        String action = optionList.get(actionPos);
        if (action.equals("Remove")) {
            removeOneProduct(CardPos, categoryId, freeIndicator);
        } else if (action.equals("Remove All")) {
            removeAllOneProduct();
        } else if (action.equals("Edit Unit Price")) {
            editUnitPrice(CardPos);
        } else if (action.equals("Apply Discount")) {
            applyDiscount(CardPos, categoryId);
        } else if (action.equals("Add Free Product")) {
            // The parent category and name are stored before the picker opens, because
            // addFreeProductDetails stamps them on the free row it creates.
            freeProductParentCategoryId = categoryId;
            freeProductParentCategoryName = productName;
            addFreeProduct(CardPos);
        }

    }

    /**
     * Opens a dialog for a discount percentage on a product category and shows the amount as the
     * user types. On OK it stores the percentage on the first matching listed product and rebuilds
     * the cart.
     */
    private void applyDiscount(int CardPos, String categoryId) {
        AlertDialog.Builder builder;

        final LayoutInflater inflater = LayoutInflater.from(TAKEORDERACTIVITY);
        final View view = inflater.inflate(R.layout.applydiscount_alertdialog, null);

        TextView txt_productName = view.findViewById(R.id.txt_productName);
        TextView txt_unitprice = view.findViewById(R.id.txt_unitprice);
        TextView txt_discount_amount = view.findViewById(R.id.txt_discount_amount);
        EditText etxt_discount_persentage = view.findViewById(R.id.etxt_discount_persentage);

        // The first listed product of the category supplies the name and unit price. If none
        // matches, both stay blank and the watcher clears any input.
        for (int i = 0; i < listProducts.size(); i++) {
            if (listProducts.get(i).getProduct_category_id() != null) {
                if (listProducts.get(i).getProduct_category_id().equals(categoryId)) {
                    txt_productName.setText(listProducts.get(i).getProduct_category_name());
                    txt_unitprice.setText(listProducts.get(i).getProduct_outlet_bill_pri());
                    break;
                }
            }
        }

        etxt_discount_persentage.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                // The price text is read again on each change. A blank or "." price clears both
                // fields.
                if (txt_unitprice.getText().toString() != null
                        && !txt_unitprice.getText().toString().equals("")
                        && !txt_unitprice.getText().toString().equals(".")) {
                    Double totalUnitPrice = Double.valueOf(txt_unitprice.getText().toString());

                    if (etxt_discount_persentage.getText().toString().trim().equals("") || etxt_discount_persentage.getText().toString().trim().equals(".")) {
                        txt_discount_amount.setText("");
                    } else {
                        double _discount_persentage = Double.parseDouble(etxt_discount_persentage.getText().toString());
                        if (_discount_persentage >= 0 && _discount_persentage <= 100) {
                            // The amount is the percentage times the unit price divided by 100.
                            // Example: 10 on 250.00 gives 25.00.
                            double dis_amount = (_discount_persentage * totalUnitPrice) * .01;
                            txt_discount_amount.setText(String.format("%.2f", dis_amount));
                        } else {
                            txt_discount_amount.setText("");
                            // Clearing the field inside afterTextChanged calls the watcher again
                            // with empty text, which clears the amount.
                            etxt_discount_persentage.setText("");
                            toastmessage("Discount should be between 0 to 100");
                        }
                    }
                } else {
                    txt_discount_amount.setText("");
                    etxt_discount_persentage.setText("");
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        builder = new AlertDialog.Builder(TAKEORDERACTIVITY);
        builder.setView(view)
                .setPositiveButton(Html.fromHtml("<font color='#593D7A'>OK</font>"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Blank or "." input does nothing on OK.
                        if (!etxt_discount_persentage.getText().toString().trim().equals("") && !etxt_discount_persentage.getText().toString().trim().equals(".")) {

                            for (int i = 0; i < listProducts.size(); i++) {
                                if (listProducts.get(i).getProduct_category_id() != null) {
                                    if (listProducts.get(i).getProduct_category_id().equals(categoryId)) {
                                        double discount_persentage = Double.parseDouble(etxt_discount_persentage.getText().toString());
                                        // A positive percentage is stored with two decimals. Zero
                                        // stores "", which getCartScreenProductList turns into
                                        // "0".
                                        if (discount_persentage > 0) {
                                            listProducts.get(i).setManualDiscountPercentage((String.format("%.2f", discount_persentage)));
                                        } else {
                                            listProducts.get(i).setManualDiscountPercentage("");
                                        }

                                        break;
                                    }
                                }
                            }
                            // The cart is rebuilt from listProducts, so the new percentage reaches
                            // the line as a manual discount.
                            getCartScreenProductList();
                        }
                    }
                })
                .setNegativeButton(Html.fromHtml("<font color='#FF5722'>CANCEL</font>"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        builder.show();
    }


    /****************************************** REMOVE PRODUCT ************************************/

    private void removeAllOneProduct() {
        // Asks for confirmation, then empties the cart, both scratch arrays and the type list,
        // sets an empty cart adapter, and clears every listed product's quantity and selected
        // type. NO does nothing.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(TAKEORDERACTIVITY);
        builder.setTitle(Html.fromHtml("<font color='#FF5722'>Clear Cart</font>"));
        builder.setMessage("Do you really want to remove all product from the cart?")
                .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        cardProductsJson = new JSONArray();
                        tempFreeProductJson = new JSONArray();
                        tempCardProductJson = new JSONArray();
                        array_ProductList_Selected_Type.clear();
                        cartProductListAdapter = new TakeOrderCartProductListAdapter(TAKEORDERACTIVITY, cardProductsJson, array_ProductList_Selected_Type, screenAction);
                        recycle_addcart_product.setAdapter(cartProductListAdapter);


                        // These are the catalogue objects as well, so the catalogue also loses its
                        // quantities and types.
                        for (int i = 0; i < listProducts.size(); i++) {
                            listProducts.get(i).setEnter_qty("");
                            listProducts.get(i).setProductSelectedType(null);
                        }

                    }
                }).setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

            }
        }).show();
    }

    /**
     * Removes the cart lines of a category that carry the given free indicator, and clears the
     * product's quantity when a paid line goes. It then lets checkFreeProductOccured drop or keep
     * the free rows tied to that category and rebuild the cart.
     */
    private void removeOneProduct(int CardPos, String categoryId, String freeIndicator) {
        // CardPos must be a valid index in the type list, or remove throws
        // IndexOutOfBoundsException.
        array_ProductList_Selected_Type.remove(CardPos);

        // The entered quantity is cleared only when freeIndicator is non-null, not "1" and not empty,
        // so removing a free line keeps the paid quantity.
        if (freeIndicator != null) {
            if (!freeIndicator.equals("1")) {
                if (!freeIndicator.equals("")) {

                    // Only the first listed product of the category is cleared.
                    for (int i = 0; i < listProducts.size(); i++) {
                        if (listProducts.get(i).getProduct_category_id() != null) {
                            if (listProducts.get(i).getProduct_category_id().equals(categoryId)) {
                                listProducts.get(i).setEnter_qty("");
                                break;
                            }
                        }
                    }
                }
            }
        }

        for (int i = 0; i < cardProductsJson.length(); i++) {
            JSONObject iteminccc;
            try {
                iteminccc = cardProductsJson.getJSONObject(i);

                // A line is removed only when both its category and its free_ind match. Free rows
                // hanging off this category are left to checkFreeProductOccured.
                if (iteminccc.getString("category_id").equals(categoryId) && iteminccc.getString("free_ind").equals(freeIndicator)) {
                    cardProductsJson.remove(i);
                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }

        checkFreeProductOccured(categoryId);
    }


    /**
     * For each stored free row, it removes all free rows whose parent is parent_Catid, or else
     * rebuilds the cart through addFreeProductDetails. With no stored free rows it rebuilds once.
     * Each rebuild replaces tempFreeProductJson from the current cart.
     */
    private void checkFreeProductOccured(String parent_Catid) {
        for (int k = 0; k < tempFreeProductJson.length(); k++) {
            try {
                JSONObject tmpJsonObj = tempFreeProductJson.getJSONObject(k);
                if (tmpJsonObj.getString("free_product_parent_category_id").equals(parent_Catid) && tmpJsonObj.getString("free_ind").equals("1")) {
                    removeFreeProducts(parent_Catid);
                } else {
                    addFreeProductDetails(0, "", "");
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        if (tempFreeProductJson.length() == 0) {
            addFreeProductDetails(0, "", "");
        }
    }

    /**
     * Removes the stored free rows and the cart free rows whose parent is parent_Catid_where. It
     * then calls checkFreeProductOccured again, which rebuilds the cart once no such rows remain.
     */
    private void removeFreeProducts(String parent_Catid_where) {

        for (int q = 0; q < tempFreeProductJson.length(); q++) {

            try {
                JSONObject tempFreeProduJsontObj = tempFreeProductJson.getJSONObject(q);
                if (tempFreeProduJsontObj.getString("free_product_parent_category_id").equals(parent_Catid_where) && tempFreeProduJsontObj.getString("free_ind").equals("1")) {
                    tempFreeProductJson.remove(q);

                    for (int k = 0; k < cardProductsJson.length(); k++) {
                        JSONObject cartrempFreeProduJsontObj = cardProductsJson.getJSONObject(k);
                        if (cartrempFreeProduJsontObj.getString("free_product_parent_category_id").equals(parent_Catid_where) && cartrempFreeProduJsontObj.getString("free_ind").equals("1")) {
                            cardProductsJson.remove(k);
                        }
                    }

                    checkFreeProductOccured(parent_Catid_where);
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
    /**
     * Edits the unit price of the cart line at index through its GST-inclusive total. The new base
     * price and total amount are then written to every cart line and catalogue entry of that
     * category.
     */
    private void editUnitPrice(final int index) {

        LayoutInflater inflater = LayoutInflater.from(TAKEORDERACTIVITY);
        View dailogView = inflater.inflate(R.layout.editunitprice_alertdialog, null);

        TextView txt_productName = dailogView.findViewById(R.id.txt_productName);
        TextView txt_gstPercentage = dailogView.findViewById(R.id.txt_gstPercentage);
        TextView txt_gstAmount = dailogView.findViewById(R.id.txt_gstAmount);
        TextView txt_unitprice = dailogView.findViewById(R.id.txt_unitprice);
        EditText etxt_totalunitprice = dailogView.findViewById(R.id.etxt_totalunitprice);

        String finalUnitprice_, finalGstPercentage_, finalUnitPerBoxQty_, finalProductCategoryId_, finalProductNameAlert_, finalOrderQty_, finalSelecedType_;
        try {
            // Reads the line at index. A bad index or a missing key ends in a RuntimeException.
            JSONObject cartJsonObjs = cardProductsJson.getJSONObject(index);
            finalUnitprice_ = cartJsonObjs.getString("price");
            finalGstPercentage_ = cartJsonObjs.getString("gst");
            finalUnitPerBoxQty_ = cartJsonObjs.getString("units_per_box");
            finalProductCategoryId_ = cartJsonObjs.getString("category_id");
            finalProductNameAlert_ = cartJsonObjs.getString("category_product_name");
            finalOrderQty_ = cartJsonObjs.getString("qty");
            finalSelecedType_ = cartJsonObjs.getString("product_selected_type");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        if (finalProductNameAlert_ != null) {
            txt_productName.setText(finalProductNameAlert_);
        } else {
            txt_productName.setText("");
        }

        if (finalGstPercentage_ != null) {
            // The GST percentage is shown rounded to a whole number.
            txt_gstPercentage.setText("GST (" + String.valueOf(Math.round(Float.parseFloat(finalGstPercentage_))) + "%)");

            if (finalUnitprice_ != null) {
                txt_unitprice.setText(finalUnitprice_);
            } else {
                txt_unitprice.setText("0.00");
                finalUnitprice_ = "0.00";
            }

            Double finalunitprice = Double.parseDouble(finalUnitprice_);

            Double finalPerGstfinalunitprice = Double.parseDouble(finalGstPercentage_);

            // Example: price 100.00 with GST 18 shows a GST of 18.00 and an editable total of
            // 118.00.
            Double gstAmounts = (finalunitprice * finalPerGstfinalunitprice) / 100;

            txt_gstAmount.setText(String.format("%.2f", gstAmounts));

            Double finalTotalUnitPrice = finalunitprice + gstAmounts;

            etxt_totalunitprice.setText(String.format("%.2f", finalTotalUnitPrice));
        } else {
            txt_gstPercentage.setText("GST (0%)");

            if (finalUnitprice_ != null) {
                txt_unitprice.setText(finalUnitprice_);
            } else {
                txt_unitprice.setText("0.00");
            }

            txt_gstAmount.setText("0.00");

            etxt_totalunitprice.setText(finalUnitprice_);
        }


        etxt_totalunitprice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etxt_totalunitprice.getText().toString() != null && !(etxt_totalunitprice.getText().toString().equals(""))
                        && !(etxt_totalunitprice.getText().toString().equals("."))) {
                    Double finalUnitPrice = Double.valueOf(etxt_totalunitprice.getText().toString());

                    Double finalGst = 0.0;
                    if (finalGstPercentage_ != null) {
                        finalGst = Double.valueOf(finalGstPercentage_);
                    }

                    // Split the GST-inclusive total back into base price and GST amount
                    Double finalGstAmount = finalUnitPrice * (100 / (finalGst + 100));

                    // Example: a total of 118.00 with GST 18 gives a base of 118 * 100 / 118 =
                    // 100.00 and a GST of 18.00.
                    txt_unitprice.setText(String.format("%.2f", finalGstAmount));

                    finalGstAmount = finalUnitPrice - finalGstAmount;

                    txt_gstAmount.setText(String.format("%.2f", finalGstAmount));

                } else {
                    // A blank or "." total shows zeros.
                    txt_unitprice.setText("0.00");
                    txt_gstAmount.setText("0.00");
                }

            }
        });

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(TAKEORDERACTIVITY);
        alertDialog.setView(dailogView)
                .setPositiveButton(Html.fromHtml("<font color='#593D7A'>OK</font>"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                        // OK is ignored when the base price text is "" or "0".
                        if (txt_unitprice.getText().toString() != null && !(txt_unitprice.getText().toString().equals("")) && !(txt_unitprice.getText().toString().equals("0"))  ) {
                            String finalTotalAmount = "";
                            if (finalSelecedType_ != null) {
                                // PackageType lines use units_per_box and "Box" mode. Any other or
                                // missing type uses a quantity of 1 per unit and "Unit" mode.
                                if (finalSelecedType_.equals("PackageType")) {
                                    finalTotalAmount = UtilClass.productTotalamountCalculationSO(finalOrderQty_, finalUnitPerBoxQty_, finalGstPercentage_, txt_unitprice.getText().toString().replace(" ", ""), "Box");
                                } else {
                                    finalTotalAmount = UtilClass.productTotalamountCalculationSO(finalOrderQty_, "1", finalGstPercentage_, txt_unitprice.getText().toString().replace(" ", ""), "Unit");
                                }
                            } else {
                                finalTotalAmount = UtilClass.productTotalamountCalculationSO(finalOrderQty_, "1", finalGstPercentage_, txt_unitprice.getText().toString().replace(" ", ""), "Unit");
                            }
                            try {
                                for (int i = 0; i < cardProductsJson.length(); i++) {
                                    try {
                                        JSONObject cartJsonObjs = cardProductsJson.getJSONObject(i);
                                        // Every cart line of the category, paid or free, gets the
                                        // same price, total and type.
                                        if (cartJsonObjs.getString("category_id").equals(finalProductCategoryId_)) {

                                            if (!finalOrderQty_.equals("0")) {
                                                cartJsonObjs.put("qty", finalOrderQty_);
                                            } else {
                                                cartJsonObjs.put("qty", "0");
                                            }

                                            cartJsonObjs.put("product_selected_type", finalSelecedType_);
                                            cartJsonObjs.put("price", txt_unitprice.getText().toString());
                                            cartJsonObjs.put("total_amount", finalTotalAmount);

                                            cartJsonObjs.put("brand_id", cartJsonObjs.getString("brand_id"));
                                            cartJsonObjs.put("brand_name", cartJsonObjs.getString("brand_name"));
                                            cartJsonObjs.put("free_ind", cartJsonObjs.getString("free_ind"));
                                            cartJsonObjs.put("free_product_parent_category_id", cartJsonObjs.getString("free_product_parent_category_id"));
                                            cartJsonObjs.put("free_product_parent_category_name", cartJsonObjs.getString("free_product_parent_category_name"));

                                            cartJsonObjs.put("category_package_type_gross_weight", cartJsonObjs.getString("category_package_type_gross_weight"));
                                            cartJsonObjs.put("category_package_type_net_weight", cartJsonObjs.getString("category_package_type_net_weight"));
                                            cartJsonObjs.put("package_based_sales_order_ind", cartJsonObjs.getString("package_based_sales_order_ind"));
                                            cartJsonObjs.put("product_package_type", cartJsonObjs.getString("product_package_type"));
                                            cartJsonObjs.put("category_unit_type_gross_weight", cartJsonObjs.getString("category_unit_type_gross_weight"));
                                            cartJsonObjs.put("product_unit_in_package", cartJsonObjs.getString("product_unit_in_package"));
                                            cartJsonObjs.put("product_net_weight", cartJsonObjs.getString("product_net_weight"));
                                            cartJsonObjs.put("unit_based_sales_order_ind", cartJsonObjs.getString("unit_based_sales_order_ind"));
                                            cartJsonObjs.put("product_unit_type", cartJsonObjs.getString("product_unit_type"));
                                            cartJsonObjs.put("category_weight_type", cartJsonObjs.getString("category_weight_type"));
                                            cartJsonObjs.put("category_id", cartJsonObjs.getString("category_id"));
                                            cartJsonObjs.put("category_product_name", cartJsonObjs.getString("category_product_name"));
                                            cartJsonObjs.put("dist_billing_price", cartJsonObjs.getString("dist_billing_price"));
                                            cartJsonObjs.put("gst", cartJsonObjs.getString("gst"));
                                            cartJsonObjs.put("product_id", cartJsonObjs.getString("product_id"));
                                            cartJsonObjs.put("mrp_price", cartJsonObjs.getString("mrp_price"));
                                            cartJsonObjs.put("product_name", cartJsonObjs.getString("product_name"));
                                            cartJsonObjs.put("category_product_name_concat", cartJsonObjs.getString("category_product_name_concat"));
                                            cartJsonObjs.put("units_per_box", cartJsonObjs.getString("units_per_box"));
                                            cartJsonObjs.put("total_net_weight", cartJsonObjs.getString("total_net_weight"));
                                            cartJsonObjs.put("total_qty", cartJsonObjs.getString("total_qty"));
                                            cartJsonObjs.put("manual_discount_amount", cartJsonObjs.getString("manual_discount_amount"));
                                            cartJsonObjs.put("manual_discount_percentage", cartJsonObjs.getString("manual_discount_percentage"));
                                            cartJsonObjs.put("discount_offer_apply_type", cartJsonObjs.getString("discount_offer_apply_type"));

                                            cardProductsJson.put(i, cartJsonObjs);
                                        }
                                    } catch (Exception e) {
                                        throw new RuntimeException(e);
                                    }
                                }

                                for (int i = 0; i < LoginTakeOrderProductModel.length; i++) {
                                    String tmpProductCategoryId = LoginTakeOrderProductModel[i].getProduct_category_id();
                                    if (!tmpProductCategoryId.equals("")) {
                                        if (tmpProductCategoryId.equals(finalProductCategoryId_)) {
                                            // The catalogue entry also takes the new price, qty
                                            // and total. listProducts holds these same objects, so
                                            // later cart rebuilds read them.
                                            if(!txt_unitprice.getText().toString().equals("0") && !txt_unitprice.getText().toString().equals("")){
                                                LoginTakeOrderProductModel[i].setProduct_outlet_bill_pri(txt_unitprice.getText().toString());
                                                LoginTakeOrderProductModel[i].setEnter_qty(finalOrderQty_);
                                                LoginTakeOrderProductModel[i].setTotal_amount(finalTotalAmount);
                                            }

                                        }
                                    }
                                }


                                cartProductListAdapter = new TakeOrderCartProductListAdapter(TAKEORDERACTIVITY, cardProductsJson, array_ProductList_Selected_Type, screenAction);
                                recycle_addcart_product.setAdapter(cartProductListAdapter);

                            } catch (Exception exp) {
                                throw new RuntimeException(exp);
                            }
                        }

                    }
                }).setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        alertDialog.show();
    }

    /**
     * Opens the free-product picker over the catalogue rows. The picker stays empty when
     * addFreeProductJson has none.
     */
    private void addFreeProduct(int flag) {
        try {
            relative_add_free_product.setVisibility(View.VISIBLE);
            if (addFreeProductJson != null & addFreeProductJson.length() != 0) {
                addFreeProductListAdapter = new AddFreeProductListAdapter(TAKEORDERACTIVITY,addFreeProductJson);
                recycler_free_product_list.setAdapter(addFreeProductListAdapter);
                // Attaches the search watcher each time the picker opens.
                etxt_product_search_view.addTextChangedListener(freeProductSearchall);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // Rebuilds the cart list, adds the free products of the given category and places
    // each free product right after its parent product.
    public void addFreeProductDetails(int position, String id, String scheme_type)
    {
        // The rebuilt order is each paid row in its old order, each followed by its free rows. The
        // position argument is not read.
        try
        {
            // Both scratch arrays and the type list start empty. The type list is refilled in the
            // same order as the rebuilt cart.
            tempCardProductJson = new JSONArray();
            tempFreeProductJson = new JSONArray();
            array_ProductList_Selected_Type.clear();
            for (int i = 0; i < cardProductsJson.length(); i++)
            {
                try
                {
                    JSONObject jsonObject = cardProductsJson.getJSONObject(i);
                    String Free_ind = jsonObject.getString("free_ind");
                    // Each line is sorted by free_ind into free rows or paid rows after its fields
                    // pass through the UtilClass CheckNull helpers.
                    if(Free_ind.equals("1"))
                    {
                        jsonObject.put("qty", UtilClass.CheckNullZero(jsonObject.getString("qty")));
                        jsonObject.put("brand_id", UtilClass.CheckNullEmptyString(jsonObject.getString("brand_id")));
                        jsonObject.put("brand_name", UtilClass.CheckNullEmptyString(jsonObject.getString("brand_name")));
                        jsonObject.put("free_ind", UtilClass.CheckNullZero(jsonObject.getString("free_ind")));
                        jsonObject.put("free_product_parent_category_id", UtilClass.CheckNullEmptyString(jsonObject.getString("free_product_parent_category_id")));
                        jsonObject.put("free_product_parent_category_name", UtilClass.CheckNullEmptyString(jsonObject.getString("free_product_parent_category_name")));

                        jsonObject.put("category_package_type_gross_weight", UtilClass.CheckNullZero(jsonObject.getString("category_package_type_gross_weight")));
                        jsonObject.put("category_package_type_net_weight", UtilClass.CheckNullZero(jsonObject.getString("category_package_type_net_weight")));
                        jsonObject.put("package_based_sales_order_ind", UtilClass.CheckNullZero(jsonObject.getString("package_based_sales_order_ind")));
                        jsonObject.put("product_package_type", UtilClass.CheckNullPackageType(jsonObject.getString("product_package_type")));
                        jsonObject.put("category_unit_type_gross_weight", UtilClass.CheckNullZero(jsonObject.getString("category_unit_type_gross_weight")));
                        jsonObject.put("product_unit_in_package", UtilClass.CheckNullZero(jsonObject.getString("product_unit_in_package")));
                        jsonObject.put("product_net_weight", UtilClass.CheckNullZero(jsonObject.getString("product_net_weight")));
                        jsonObject.put("unit_based_sales_order_ind", UtilClass.CheckNullZero(jsonObject.getString("unit_based_sales_order_ind")));
                        jsonObject.put("product_unit_type", UtilClass.CheckNullUnitType(jsonObject.getString("product_unit_type")));
                        jsonObject.put("category_weight_type", UtilClass.CheckNullEmptyString(jsonObject.getString("category_weight_type")));

                        jsonObject.put("category_id", UtilClass.CheckNullEmptyString(jsonObject.getString("category_id")));
                        jsonObject.put("category_product_name", UtilClass.CheckNullEmptyString(jsonObject.getString("category_product_name")));
                        jsonObject.put("price", UtilClass.CheckNullZero(jsonObject.getString("price")));
                        jsonObject.put("gst", UtilClass.CheckNullZero(jsonObject.getString("gst")));
                        jsonObject.put("product_id", UtilClass.CheckNullEmptyString(jsonObject.getString("product_id")));
                        jsonObject.put("mrp_price", UtilClass.CheckNullZero(jsonObject.getString("mrp_price")));
                        jsonObject.put("product_name", UtilClass.CheckNullEmptyString(jsonObject.getString("product_name")));
                        jsonObject.put("category_product_name_concat", UtilClass.CheckNullEmptyString(jsonObject.getString("category_product_name_concat")));
                        jsonObject.put("price", UtilClass.CheckNullZero(jsonObject.getString("price")));
                        jsonObject.put("units_per_box", UtilClass.CheckNullZero(jsonObject.getString("units_per_box")));
                        jsonObject.put("total_amount", UtilClass.CheckNullZero(jsonObject.getString("total_amount")));
                        jsonObject.put("total_net_weight",UtilClass.CheckNullZero(jsonObject.getString("total_net_weight")));
                        jsonObject.put("total_qty", UtilClass.CheckNullZero(jsonObject.getString("total_qty")));
                        jsonObject.put("product_selected_type", UtilClass.CheckNullSelectedType(jsonObject.getString("product_selected_type")));
                        // Free rows lose any discount: the amount becomes "" and the percentage
                        // "0".
                        jsonObject.put("manual_discount_amount", "");
                        jsonObject.put("manual_discount_percentage", "0");
                        jsonObject.put("discount_offer_apply_type", UtilClass.CheckNullEmptyString(jsonObject.getString("discount_offer_apply_type")));
                        tempFreeProductJson.put(jsonObject);
                    }
                    else
                    {
                        jsonObject.put("qty", UtilClass.CheckNullZero(jsonObject.getString("qty")));
                        jsonObject.put("brand_id", UtilClass.CheckNullEmptyString(jsonObject.getString("brand_id")));
                        jsonObject.put("brand_name", UtilClass.CheckNullEmptyString(jsonObject.getString("brand_name")));
                        jsonObject.put("free_ind", UtilClass.CheckNullZero(jsonObject.getString("free_ind")));
                        jsonObject.put("free_product_parent_category_id", UtilClass.CheckNullEmptyString(jsonObject.getString("free_product_parent_category_id")));
                        jsonObject.put("free_product_parent_category_name", UtilClass.CheckNullEmptyString(jsonObject.getString("free_product_parent_category_name")));

                        jsonObject.put("category_package_type_gross_weight", UtilClass.CheckNullZero(jsonObject.getString("category_package_type_gross_weight")));
                        jsonObject.put("category_package_type_net_weight", UtilClass.CheckNullZero(jsonObject.getString("category_package_type_net_weight")));
                        jsonObject.put("package_based_sales_order_ind", UtilClass.CheckNullZero(jsonObject.getString("package_based_sales_order_ind")));
                        jsonObject.put("product_package_type", UtilClass.CheckNullPackageType(jsonObject.getString("product_package_type")));
                        jsonObject.put("category_unit_type_gross_weight", UtilClass.CheckNullZero(jsonObject.getString("category_unit_type_gross_weight")));
                        jsonObject.put("product_unit_in_package", UtilClass.CheckNullZero(jsonObject.getString("product_unit_in_package")));
                        jsonObject.put("product_net_weight", UtilClass.CheckNullZero(jsonObject.getString("product_net_weight")));
                        jsonObject.put("unit_based_sales_order_ind", UtilClass.CheckNullZero(jsonObject.getString("unit_based_sales_order_ind")));
                        jsonObject.put("product_unit_type", UtilClass.CheckNullUnitType(jsonObject.getString("product_unit_type")));
                        jsonObject.put("category_weight_type", UtilClass.CheckNullEmptyString(jsonObject.getString("category_weight_type")));

                        jsonObject.put("category_id", UtilClass.CheckNullEmptyString(jsonObject.getString("category_id")));
                        jsonObject.put("category_product_name", UtilClass.CheckNullEmptyString(jsonObject.getString("category_product_name")));
                        jsonObject.put("dist_billing_price", UtilClass.CheckNullZero(jsonObject.getString("dist_billing_price")));
                        jsonObject.put("gst", UtilClass.CheckNullZero(jsonObject.getString("gst")));
                        jsonObject.put("product_id", UtilClass.CheckNullEmptyString(jsonObject.getString("product_id")));
                        jsonObject.put("mrp_price", UtilClass.CheckNullZero(jsonObject.getString("mrp_price")));
                        jsonObject.put("product_name", UtilClass.CheckNullEmptyString(jsonObject.getString("product_name")));
                        jsonObject.put("category_product_name_concat", UtilClass.CheckNullEmptyString(jsonObject.getString("category_product_name_concat")));
                        jsonObject.put("price", UtilClass.CheckNullZero(jsonObject.getString("price")));
                        jsonObject.put("units_per_box", UtilClass.CheckNullZero(jsonObject.getString("units_per_box")));

                        jsonObject.put("total_amount", UtilClass.CheckNullZero(jsonObject.getString("total_amount")));
                        jsonObject.put("total_net_weight",UtilClass.CheckNullZero(jsonObject.getString("total_net_weight")));
                        jsonObject.put("total_qty", UtilClass.CheckNullZero(jsonObject.getString("total_qty")));

                        jsonObject.put("product_selected_type", UtilClass.CheckNullSelectedType(jsonObject.getString("product_selected_type")));
                        jsonObject.put("manual_discount_amount", UtilClass.CheckNullZero(jsonObject.getString("manual_discount_amount")));
                        jsonObject.put("manual_discount_percentage", UtilClass.CheckNullZero(jsonObject.getString("manual_discount_percentage")));
                        jsonObject.put("discount_offer_apply_type", UtilClass.CheckNullEmptyString(jsonObject.getString("discount_offer_apply_type")));
                        tempCardProductJson.put(jsonObject);
                    }
                }
                catch (JSONException e)
                {
                    // A line that fails here is reported and left out of the rebuilt cart.
                    toastmessage("Some products could not be added to the cart");
                }
            }
            // The cart is emptied, and only the rows gathered above, plus any new free row, come
            // back.
            cardProductsJson = new JSONArray();
            // An empty id rebuilds without adding anything. Otherwise each catalogue product of
            // category id becomes a free row with qty "1", tied to the parent stored by
            // moreActionSelect.
            if(!id.equals(""))
            {
                if(LoginTakeOrderProductModel != null && LoginTakeOrderProductModel.length > 0)
                {
                    for(int i = 0; i < LoginTakeOrderProductModel.length; i++)
                    {
                        if(LoginTakeOrderProductModel[i].getProduct_category_id().equals(id))
                        {
                            JSONObject jsonObject = new JSONObject();
                            try
                            {
                                jsonObject.put("free_ind","1");
                                jsonObject.put("free_product_parent_category_id", freeProductParentCategoryId);
                                jsonObject.put("free_product_parent_category_name", freeProductParentCategoryName);
                                jsonObject.put("qty", "1");
                                jsonObject.put("brand_id", LoginTakeOrderProductModel[i].getBrandId());
                                jsonObject.put("brand_name", LoginTakeOrderProductModel[i].getBrandName());

                                jsonObject.put("category_package_type_gross_weight", LoginTakeOrderProductModel[i].getProductPackageGrossWeight());
                                jsonObject.put("category_package_type_net_weight", LoginTakeOrderProductModel[i].getProductPackageNetWeight());
                                jsonObject.put("package_based_sales_order_ind", LoginTakeOrderProductModel[i].getProductPurchasePackageIndicator());
                                jsonObject.put("product_package_type", LoginTakeOrderProductModel[i].getProductPackageType());
                                jsonObject.put("category_unit_type_gross_weight", LoginTakeOrderProductModel[i].getProductUnitGrossWeight());
                                jsonObject.put("product_unit_in_package", LoginTakeOrderProductModel[i].getProductUnitInPackage());
                                jsonObject.put("product_net_weight", LoginTakeOrderProductModel[i].getProductUnitNetWeight());
                                jsonObject.put("unit_based_sales_order_ind", LoginTakeOrderProductModel[i].getProductPurchaseUnitIndicator());
                                jsonObject.put("product_unit_type", LoginTakeOrderProductModel[i].getProductUnitType());
                                if(LoginTakeOrderProductModel[i].getProductWeightType() != null)
                                {
                                    jsonObject.put("category_weight_type", LoginTakeOrderProductModel[i].getProductWeightType());
                                }
                                else
                                {
                                    jsonObject.put("category_weight_type", "");
                                }


                                jsonObject.put("category_id", LoginTakeOrderProductModel[i].getProduct_category_id());
                                jsonObject.put("category_product_name", LoginTakeOrderProductModel[i].getProduct_category_name());
                                jsonObject.put("dist_billing_price", LoginTakeOrderProductModel[i].getProduct_dist_bill_pri());
                                jsonObject.put("gst", LoginTakeOrderProductModel[i].getProduct_gst());
                                jsonObject.put("product_id", LoginTakeOrderProductModel[i].getProduct_id());
                                jsonObject.put("mrp_price", LoginTakeOrderProductModel[i].getProduct_mrp_pri());
                                jsonObject.put("product_name", LoginTakeOrderProductModel[i].getProduct_name());
                                jsonObject.put("category_product_name_concat", LoginTakeOrderProductModel[i].getProduct_name_category_name());
                                jsonObject.put("price", LoginTakeOrderProductModel[i].getProduct_outlet_bill_pri());
                                jsonObject.put("units_per_box", LoginTakeOrderProductModel[i].getProduct_unit_per_box());
                                jsonObject.put("total_amount", LoginTakeOrderProductModel[i].getTotal_amount());
                                jsonObject.put("total_net_weight", LoginTakeOrderProductModel[i].getTotal_net_weight());
                                jsonObject.put("total_qty", LoginTakeOrderProductModel[i].getTotal_qty());

                                jsonObject.put("manual_discount_amount", "");
                                jsonObject.put("manual_discount_percentage", "0");
                                jsonObject.put("discount_offer_apply_type", "manual");
                                // The selected type falls back to "UnitType" when the catalogue
                                // entry has none.
                                if(LoginTakeOrderProductModel[i].getProductSelectedType() != null && !LoginTakeOrderProductModel[i].getProductSelectedType().trim().equals(""))
                                {
                                    jsonObject.put("product_selected_type", LoginTakeOrderProductModel[i].getProductSelectedType());
                                }
                                else
                                {
                                    jsonObject.put("product_selected_type", "UnitType");
                                }
                                tempFreeProductJson.put(jsonObject);
                            }
                            catch (Exception e)
                            {
                                throw new RuntimeException(e);
                            }
                        }
                    }
                }
            }

            // Paid rows keep their original order, each written before its free rows.
            for (int i = 0; i < tempCardProductJson.length(); i++)
            {
                try
                {
                    JSONObject jsonObject = tempCardProductJson.getJSONObject(i);

                    // The paid row's category id, the key that free rows are matched on.
                    String category_id = jsonObject.getString("category_id");
                    // skips entries without a free_ind key
                    jsonObject.getString("free_ind");

                    JSONObject jsonObject_cart = new JSONObject();
                    jsonObject_cart.put("qty", jsonObject.getString("qty"));
                    jsonObject_cart.put("brand_id", jsonObject.getString("brand_id"));
                    jsonObject_cart.put("brand_name", jsonObject.getString("brand_name"));
                    jsonObject_cart.put("free_ind", jsonObject.getString("free_ind"));
                    jsonObject_cart.put("free_product_parent_category_id", jsonObject.getString("free_product_parent_category_id"));
                    jsonObject_cart.put("free_product_parent_category_name", jsonObject.getString("free_product_parent_category_name"));

                    jsonObject_cart.put("category_package_type_gross_weight", jsonObject.getString("category_package_type_gross_weight"));
                    jsonObject_cart.put("category_package_type_net_weight", jsonObject.getString("category_package_type_net_weight"));
                    jsonObject_cart.put("package_based_sales_order_ind", jsonObject.getString("package_based_sales_order_ind"));
                    jsonObject_cart.put("product_package_type", jsonObject.getString("product_package_type"));
                    jsonObject_cart.put("category_unit_type_gross_weight", jsonObject.getString("category_unit_type_gross_weight"));
                    jsonObject_cart.put("product_unit_in_package", jsonObject.getString("product_unit_in_package"));
                    jsonObject_cart.put("product_net_weight", jsonObject.getString("product_net_weight"));
                    jsonObject_cart.put("unit_based_sales_order_ind", jsonObject.getString("unit_based_sales_order_ind"));
                    jsonObject_cart.put("product_unit_type", jsonObject.getString("product_unit_type"));
                    jsonObject_cart.put("category_weight_type", jsonObject.getString("category_weight_type"));

                    jsonObject_cart.put("category_id", jsonObject.getString("category_id"));
                    jsonObject_cart.put("category_product_name", jsonObject.getString("category_product_name"));
                    jsonObject_cart.put("dist_billing_price", jsonObject.getString("dist_billing_price"));
                    jsonObject_cart.put("gst", jsonObject.getString("gst"));
                    jsonObject_cart.put("product_id", jsonObject.getString("product_id"));
                    jsonObject_cart.put("mrp_price", jsonObject.getString("mrp_price"));
                    jsonObject_cart.put("product_name", jsonObject.getString("product_name"));
                    jsonObject_cart.put("category_product_name_concat", jsonObject.getString("category_product_name_concat"));
                    jsonObject_cart.put("price", jsonObject.getString("price"));
                    jsonObject_cart.put("units_per_box", jsonObject.getString("units_per_box"));
                    jsonObject_cart.put("total_amount", jsonObject.getString("total_amount"));
                    jsonObject_cart.put("total_net_weight", jsonObject.getString("total_net_weight"));
                    jsonObject_cart.put("total_qty", jsonObject.getString("total_qty"));
                    jsonObject_cart.put("product_selected_type", jsonObject.getString("product_selected_type"));

                    jsonObject_cart.put("manual_discount_amount", jsonObject.getString("manual_discount_amount"));
                    jsonObject_cart.put("manual_discount_percentage", jsonObject.getString("manual_discount_percentage"));
                    jsonObject_cart.put("discount_offer_apply_type", jsonObject.getString("discount_offer_apply_type"));

                    cardProductsJson.put(jsonObject_cart);
                    array_ProductList_Selected_Type.add(jsonObject.getString("product_selected_type"));

                    // Free rows follow their parent in stored order. A free row whose parent is
                    // not a paid row here is left out of the cart.
                    for (int j = 0; j < tempFreeProductJson.length(); j++)
                    {
                        JSONObject jsonObject_getproduct = tempFreeProductJson.getJSONObject(j);

                        if(category_id.equals(jsonObject_getproduct.getString("free_product_parent_category_id")))
                        {
                            JSONObject jsonObject_modal = new JSONObject();
                            jsonObject_modal.put("qty", jsonObject_getproduct.getString("qty"));
                            jsonObject_modal.put("brand_id", jsonObject_getproduct.getString("brand_id"));
                            jsonObject_modal.put("brand_name", jsonObject_getproduct.getString("brand_name"));
                            jsonObject_modal.put("free_ind", jsonObject_getproduct.getString("free_ind"));
                            jsonObject_modal.put("free_product_parent_category_id", jsonObject_getproduct.getString("free_product_parent_category_id"));
                            jsonObject_modal.put("free_product_parent_category_name", jsonObject_getproduct.getString("free_product_parent_category_name"));

                            jsonObject_modal.put("category_package_type_gross_weight", jsonObject_getproduct.getString("category_package_type_gross_weight"));
                            jsonObject_modal.put("category_package_type_net_weight", jsonObject_getproduct.getString("category_package_type_net_weight"));
                            jsonObject_modal.put("package_based_sales_order_ind", jsonObject_getproduct.getString("package_based_sales_order_ind"));
                            jsonObject_modal.put("product_package_type", jsonObject_getproduct.getString("product_package_type"));
                            jsonObject_modal.put("category_unit_type_gross_weight", jsonObject_getproduct.getString("category_unit_type_gross_weight"));
                            jsonObject_modal.put("product_unit_in_package", jsonObject_getproduct.getString("product_unit_in_package"));
                            jsonObject_modal.put("product_net_weight", jsonObject_getproduct.getString("product_net_weight"));
                            jsonObject_modal.put("unit_based_sales_order_ind", jsonObject_getproduct.getString("unit_based_sales_order_ind"));
                            jsonObject_modal.put("product_unit_type", jsonObject_getproduct.getString("product_unit_type"));
                            jsonObject_modal.put("category_weight_type", jsonObject_getproduct.getString("category_weight_type"));

                            jsonObject_modal.put("category_id", jsonObject_getproduct.getString("category_id"));
                            jsonObject_modal.put("category_product_name", jsonObject_getproduct.getString("category_product_name"));
                            jsonObject_modal.put("dist_billing_price", jsonObject_getproduct.getString("dist_billing_price"));
                            jsonObject_modal.put("gst", jsonObject_getproduct.getString("gst"));
                            jsonObject_modal.put("product_id", jsonObject_getproduct.getString("product_id"));
                            jsonObject_modal.put("mrp_price", jsonObject_getproduct.getString("mrp_price"));
                            jsonObject_modal.put("product_name", jsonObject_getproduct.getString("product_name"));
                            jsonObject_modal.put("category_product_name_concat", jsonObject_getproduct.getString("category_product_name_concat"));
                            jsonObject_modal.put("price", jsonObject_getproduct.getString("price"));
                            jsonObject_modal.put("units_per_box", jsonObject_getproduct.getString("units_per_box"));
                            jsonObject_modal.put("total_amount", jsonObject_getproduct.getString("total_amount"));
                            jsonObject_modal.put("total_net_weight", jsonObject_getproduct.getString("total_net_weight"));
                            jsonObject_modal.put("total_qty", jsonObject_getproduct.getString("total_qty"));
                            jsonObject_modal.put("product_selected_type", jsonObject_getproduct.getString("product_selected_type"));

                            // Free rows are stored again with no discount.
                            jsonObject_modal.put("manual_discount_amount", "");
                            jsonObject_modal.put("manual_discount_percentage", "0");
                            jsonObject_modal.put("discount_offer_apply_type", jsonObject_getproduct.getString("discount_offer_apply_type"));

                            cardProductsJson.put(jsonObject_modal);
                            array_ProductList_Selected_Type.add(jsonObject.getString("product_selected_type"));
                        }
                    }
                }
                catch (Exception e)
                {
                    toastmessage("Some products could not be added to the cart");
                }
            }
            // The picker is hidden after each rebuild, even when no free row was added.
            relative_add_free_product.setVisibility(View.GONE);
            // During scheme application the adapter is not replaced, because the screen finishes
            // next.
            if(!scheme_type.equals("applyScheme"))
            {
                cartProductListAdapter = new TakeOrderCartProductListAdapter(TAKEORDERACTIVITY, cardProductsJson, array_ProductList_Selected_Type, screenAction);
                recycle_addcart_product.setAdapter(cartProductListAdapter);
            }
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shows a dialog to choose a brand. A pick sets brandName and brandId at once. Ok relists the
     * products of that brand, or all products when the id is "". Cancel restores the brand last
     * confirmed.
     */
    private void showBrandFilterPopUp(String brandname) {
        View userdetail_popup = LayoutInflater.from(TAKEORDERACTIVITY).inflate(R.layout.brand_filter_popup, null);
        // the popup has its own search field, separate from the screen's one
        AutoCompleteTextView auto_brand_search_txt = (AutoCompleteTextView) userdetail_popup.findViewById(R.id.brand_search_txt);
        // The adapterBrand field is replaced by an adapter bound to the popup, over the same
        // brandNameList.
        adapterBrand = new ArrayAdapter(TAKEORDERACTIVITY, R.layout.autocompleted_dropdown, brandNameList);
        auto_brand_search_txt.setAdapter(adapterBrand);
        auto_brand_search_txt.setText(brandname);
        auto_brand_search_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(brandNameList.size()>0) {
                    if(auto_brand_search_txt.getText().toString().equals("All")) {
                        UtilClass.AutoCompleteTextViewSetDropDown(auto_brand_search_txt);
                    }else
                        auto_brand_search_txt.showDropDown();
                }
                return false;
            }
        });
        auto_brand_search_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The selection takes effect before Ok is pressed.
                brandName =adapterBrand.getItem(position).toString();
                for (int j = 0; j < brandNameList.size(); j++) {
                    if (brandNameList.get(j).equals(brandName)) {
                        brandId = brandIdList.get(j);
                        break;
                    }
                }
            }
        });
        AlertDialog.Builder adb=new AlertDialog.Builder(TAKEORDERACTIVITY);
        adb.setView(userdetail_popup);
        adb.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                listProducts.clear();
                array_ProductList_item_name.clear();
                array_ProductList_Qty.clear();
                // This relisting does not apply the brand mapping filter that the other lists use.
                for (int j = 0; j < LoginTakeOrderProductModel.length; j++) {
                    if (brandId.equals(LoginTakeOrderProductModel[j].getBrandId())) {
                        // tempSelectedBrandId changes only when at least one product is kept.
                        tempSelectedBrandId = brandId;
                        listProducts.add(LoginTakeOrderProductModel[j]);
                        array_ProductList_item_name.add(LoginTakeOrderProductModel[j].getProduct_category_name());
                        array_ProductList_Qty.add("");
                    }
                    else if(brandId.equals("")){
                        tempSelectedBrandId=brandId;
                        listProducts.add(LoginTakeOrderProductModel[j]);
                        array_ProductList_item_name.add(LoginTakeOrderProductModel[j].getProduct_category_name());
                        array_ProductList_Qty.add("");
                    }
                }
                productListAdapter = new TakeOrderProductListAdapter(TAKEORDERACTIVITY, listProducts, array_ProductList_Qty, array_ProductList_item_name,distInventoryQtyShowIndicator);
                recycle_product_list.setAdapter(productListAdapter);
            }
        });
        adb.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Restores brandName and brandId from tempSelectedBrandId. If no brand was ever
                // confirmed it is null, nothing matches, and the pick made in the popup stays.
                for (int i = 0; i < brandIdList.size(); i++) {
                    if (brandIdList.get(i).equals(tempSelectedBrandId)) {
                        brandName = brandNameList.get(i);
                        brandId = tempSelectedBrandId;
                        break;
                    }
                }
            }
        });
        adb.show();
    }
    /**
     * Back first closes an open product picker, and otherwise asks before finishing the screen.
     */
    @Override
    public void onBackPressed() {
        if (isProductListBack == true) {
            relative_product_lyt.setVisibility(View.GONE);
            isProductListBack = false;
        } else  if (isProductListBack == false) {
            android.app.AlertDialog.Builder adb = new android.app.AlertDialog.Builder(TAKEORDERACTIVITY);
            adb.setTitle(Html.fromHtml("<font color='#532f9c'>Exit Alert</font>"));
            adb.setMessage("Are you sure want to exit this page?");
            adb.setPositiveButton("YES",new
                    DialogInterface.OnClickListener(){
                        public void onClick(DialogInterface dialog,int which){
                            finish();
                        }});
            adb.setNegativeButton("NO",new
                    DialogInterface.OnClickListener(){
                        public void onClick(DialogInterface dialog,int which){
                        }});
            adb.show();
        }else
            super.onBackPressed();
    }
    /**
     * Resets the filter and id fields to their empty or "All" state and turns the line-item and
     * brand-mapping indicator strings into booleans. Flags are only set to true here, and a value
     * that trims to "1" counts, so " 1 " does. It must run after the indicators are read from user
     * details.
     */
    private void ClearStringValues() {
        brandId="" ;
        brandName="All" ;
        screenAction="";
        distributorId="";
        outletId="";
        defaultCardProduct="";

        auto_brand_search_txt.setText("All");

        productCategoryId="";
        productCategoryName="All";
        product_category_search_txt.setText("All");
        if(lineItemDiscountIndicator!=null && !lineItemDiscountIndicator.trim().equals("") && lineItemDiscountIndicator.trim().equals("1"))
            isLineItemDiscount=true;

        if(lineItemFreeProductIndicator!=null && !lineItemFreeProductIndicator.trim().equals("") && lineItemFreeProductIndicator.trim().equals("1"))
            isLineItemFreeProduct=true;

        if(lineItemEditPriceIndicator!=null && !lineItemEditPriceIndicator.trim().equals("") && lineItemEditPriceIndicator.trim().equals("1"))
            isProductPriceEdit=true;

        if(brandProductMappingIndicator!=null && !brandProductMappingIndicator.trim().equals("") && brandProductMappingIndicator.trim().equals("1"))
            isBrandProductMapping=true;

    }
    /**
     * Shows a long toast built from the custom toastmsg_actvity layout, with the message in its
     * text view.
     */
    public void toastmessage(String a) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity, (ViewGroup) findViewById(R.id.toast_layout_root));
        TextView text = layout.findViewById(R.id.text);
        text.setText(a);
        Toast toast = new Toast(TAKEORDERACTIVITY);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }


}

package com.jalvelor.salesforceapp.VisitsActivity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Adapter.AddFreeProductListAdapter;
import com.jalvelor.salesforceapp.Adapter.TakeOrderProductListAdapter;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.VisitedShopModel;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Take-order screen: product selection, brand and category filters,
 * scheme handling and order submission.
 */
public class Visit_Outlet_TakeOrder_Activity extends AppCompatActivity {
    public Visit_Outlet_TakeOrder_Activity TAKEORDERACTIVITY;
    EditText etxt_search_product_name;
    TextView etxt_product_search_view;
    AddFreeProductListAdapter addFreeProductListAdapter;
    ImageView img_back, img_product_back, img_cleartext, img_done_product,
            img_free_product_back,
            img_view_more_details, img_product_cleartext, img_close_scheme;
    TextView txt_header_title, txt_productlist_header, tv_no_data,
            txt_outlet_name;

    TextWatcher searchall, freeProductSearchall;
    RecyclerView recycle_addcart_product, recycle_product_list, recycler_free_product_list,
            recyclerview_overall_discount, recyclerview_onetoone_product_discount,
            recyclerview_weightbased_discount;
    TakeOrderProductListAdapter productListAdapter;
    LinearLayout lyt_scheme_information, lyt_scheme, lyt_addproduct, lyt_filter,
            lyt_img_fillter;
    ScrollView scroll_view_scheme;
    RelativeLayout relative_product_lyt, relative_add_free_product, relative_scheme_lyt,
            relative_scheme_alert_lyt;
    Button btn_back, btn_submit_action, btn_yes, btn_no;


    MCompanyLogin[] user_details;
    java.lang.String comp_id, emp_id, comp_emp_id, user_id, adminIndicator, applySchemeIndicator,
            distInventoryQtyShowIndicator, lineItemDiscountIndicator,
            lineItemEditPriceIndicator, lineItemFreeProductIndicator,
            brandProductMappingIndicator, defaultCardProduct, screenAction,
            outletName, distributorId, outletId,
            beatId, compressLoginTakeOrderProductModel,
            brandId, brandName,
            productCategoryId, productCategoryName;
    VisitedShopModel.LoginProductList[] LoginTakeOrderProductModel;

    AutoCompleteTextView auto_brand_search_txt, product_category_search_txt;
    TextView txt_brand_cancel, txt_category_cancel;
    ArrayAdapter adapterBrand, adapterCategory;

    /**
     * The id and name lists are parallel by index. A chosen name is turned into its id through the
     * matching position.
     */
    List<java.lang.String> brandIdList = new ArrayList<java.lang.String>();
    List<java.lang.String> brandNameList = new ArrayList<java.lang.String>();
    List<java.lang.String> categoryIdList = new ArrayList<java.lang.String>();
    List<java.lang.String> categoryNameList = new ArrayList<java.lang.String>();

    /**
     * The products on show and the item name and qty for each, kept index for index.
     */
    List<VisitedShopModel.LoginProductList> listProducts = new ArrayList<>();
    ArrayList<java.lang.String> array_ProductList_Qty = new ArrayList<>();
    ArrayList<java.lang.String> array_ProductList_item_name = new ArrayList<>();

    /**
     * cardProductsJson holds the cart lines. defaultCardProductJson is refilled from them each
     * time submit is pressed.
     */
    JSONArray cardProductsJson = new JSONArray();
    JSONArray defaultCardProductJson = new JSONArray();

    boolean networkIsOnline = false, isProductListBack = false,
            isBrandProductMapping = false;

    /**
     * Binds the views, reads user flags and intent extras, sets the submit mode, and wires the
     * filter, search, cart and scheme actions.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is stored before anything else, because every view setup below uses it as
        // the context.
        TAKEORDERACTIVITY = this;
        setContentView(R.layout.visit_outlet_take_order_activity);
        VolleyRequest.getInstance(TAKEORDERACTIVITY);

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
        // This elevation value is in pixels.
        lyt_scheme.setElevation(10);

        LinearLayoutManager layoutManagerOrder = new LinearLayoutManager(TAKEORDERACTIVITY);
        layoutManagerOrder.setOrientation(LinearLayoutManager.VERTICAL);
        recycle_addcart_product.setLayoutManager(layoutManagerOrder);
        // Nested scrolling is off so this list scrolls with its parent instead of on its own. The
        // product list below keeps its own scrolling.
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

        user_details = UtilClass.get_user_Details(TAKEORDERACTIVITY);
        // Only the first user record is read. Without it, every indicator stays null and the mode
        // setup below is skipped.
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

        // The indicator decides how submit behaves. "0" and "2" show CONFIRM with a back button,
        // and "1" shows APPLY SCHEME with the scheme strip. Any other value or null keeps the
        // layout defaults.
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

        ClearStringValues();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            screenAction = (java.lang.String) extras.get("ScreenAction");
            outletName = (java.lang.String) extras.get("outletName");
            defaultCardProduct = (java.lang.String) extras.get("defaultCardProductJson");
            distributorId = (java.lang.String) extras.get("distributorId");
            outletId = (java.lang.String) extras.get("outletId");
            beatId = (java.lang.String) extras.get("beatId");
            compressLoginTakeOrderProductModel = (java.lang.String) extras.get("takeOrderProductModel");

            if (compressLoginTakeOrderProductModel != null && !compressLoginTakeOrderProductModel.equals("")) {
                // The product model arrives as a compressed string and is unpacked only when it is
                // non-empty. Otherwise the product array stays unset.
                LoginTakeOrderProductModel = UtilClass.decompressString(compressLoginTakeOrderProductModel);
            }
        }

        java.lang.String networkState = UtilClass.getPreferences(TAKEORDERACTIVITY, "STATUS", null);
        // Only the exact stored value "Online" counts as online.
        if (networkState.equals("Online")) {
            networkIsOnline = true;
        } else {
            networkIsOnline = false;
        }

        // A blank or whitespace-only outlet name leaves the layout text as it is.
        if (outletName != null && !(outletName.trim().equals(""))) {
            txt_outlet_name.setText(outletName);
        }

        pageDefaultActivity();
        SchemeOffersDBCall();

        // "view" opens the screen as an update, and any other value as a create. A null action
        // leaves the layout titles.
        if (screenAction != null) {
            if (screenAction.equals("view")) {
                txt_header_title.setText("Update Take Order - Products");
                txt_productlist_header.setText("Update Take Order - Products");
            } else {
                txt_header_title.setText("Create Take Order - Products");
                txt_productlist_header.setText("Create Take Order - Products");
            }
        }

        txt_brand_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                auto_brand_search_txt.setText("");
                // The 50 ms delay lets the emptied text refilter before the dropdown opens again,
                // so the full list is shown.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        auto_brand_search_txt.showDropDown();
                    }
                }, 50);
            }
        });

        txt_category_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                product_category_search_txt.setText("");
                // Same as the brand box: the delay lets the emptied category text refilter first.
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

                // isShown is also false while a parent is hidden, and in that case the tap opens
                // the filter panel.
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
                    // Hiding is delayed so the slide animation can play before the panel is
                    // removed from layout.
                    new Handler().postDelayed(() -> lyt_filter.setVisibility(View.GONE), 250);
                }

            }
        });

        auto_brand_search_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The dropdown opens only when there are brands. Returning false lets the normal
                // touch handling (focus and cursor) go on.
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
                // The dropdown opens only when there are categories. Returning false lets normal
                // touch handling go on.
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
                // The brand id is found by matching the chosen name, so the first equal name wins.
                // If no name matches, brandId keeps its earlier value.
                brandName = adapterBrand.getItem(position).toString();

                for (int i = 0; i < brandNameList.size(); i++) {
                    if (brandNameList.get(i).equals(brandName)) {
                        brandId = brandIdList.get(i);
                        break;
                    }
                }

                // These three lists are parallel: index i of listProducts lines up with the same
                // index in the name and qty lists. They must always be cleared and appended
                // together.
                listProducts.clear();
                array_ProductList_item_name.clear();
                array_ProductList_Qty.clear();

                // Picking a brand resets the category box to show All.
                product_category_search_txt.setText("All");

                // An empty brand id means All brands. The category list is then reloaded through
                // productCategoryListAPI, while a single brand builds its categories from its own
                // products.
                if (brandId.equals("")) {
                    for (int i = 0; i < LoginTakeOrderProductModel.length; i++) {
                        if (isBrandProductMapping){
                            // With brand mapping on, only products whose mapping indicator trims
                            // to "1" are listed. A null or blank indicator excludes the product.
                            if (LoginTakeOrderProductModel[i].getBrandMappingIndicator() != null &&
                                    !(LoginTakeOrderProductModel[i].getBrandMappingIndicator().trim().equals("")) &&
                                    LoginTakeOrderProductModel[i].getBrandMappingIndicator().trim().equals("1")){
                                listProducts.add(LoginTakeOrderProductModel[i]);
                                array_ProductList_item_name.add(LoginTakeOrderProductModel[i].getProduct_category_name());
                                // Every product shown after a filter starts with an empty
                                // quantity.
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

                // A new adapter is built over the shared lists, so filtering and quantity entry
                // work on the list that was just rebuilt.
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

                // An empty category id means All categories, and then only the brand filter
                // applies.
                if (!(productCategoryId.equals(""))) {
                    if (brandId.equals("")) {
                        for (int i = 0; i < LoginTakeOrderProductModel.length; i++) {
                            // The chosen category id is matched against getProduct_id of each
                            // product.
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
                java.lang.String text = etxt_product_search_view.getText().toString().toLowerCase(Locale.getDefault());
                // on below line we are calling a method to filter our recycler view.
                addFreeProductListAdapter.getFilter().filter(text);
                addFreeProductListAdapter.notifyDataSetChanged();

                // The clear icon shows only while the search text is not empty.
                if (text.isEmpty()) {
                    img_product_cleartext.setVisibility(View.GONE);
                } else {
                    img_product_cleartext.setVisibility(View.VISIBLE);
                }
            }
        };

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
                java.lang.String text = etxt_search_product_name.getText().toString().toLowerCase(Locale.getDefault());
                // on below line we are calling a method to filter our recycler view.
                productListAdapter.getFilter().filter(text);
                productListAdapter.notifyDataSetChanged();

                // The clear icon shows only while the product search text is not empty.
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
                // Closing the product list resets both filters to All with empty ids. It then
                // rebuilds the full list with blank quantities before getCartScreenProductList
                // runs.
                relative_product_lyt.setVisibility(View.GONE);

                auto_brand_search_txt.setText("All");
                brandName = "All";
                brandId = "";
                product_category_search_txt.setText("All");
                productCategoryName = "All";
                productCategoryId = "";

                listProducts.clear();
                array_ProductList_item_name.clear();
                array_ProductList_Qty.clear();


                // This uses the same brand-mapping rule as the filters, so the full list never
                // shows unmapped products while mapping is on.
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
                getCartScreenProductList();
            }
        });

        lyt_addproduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list opens only when there are products to show. The search box is cleared
                // first so the list opens unfiltered.
                if (listProducts != null) {
                    if (listProducts.size() > 0) {
                        etxt_search_product_name.setText("");
                        relative_product_lyt.setVisibility(View.VISIBLE);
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
                showBrandFilterPopUp(brandName);
            }
        });


        img_close_scheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                relative_scheme_lyt.setVisibility(View.GONE);
                // In mode "2", closing the scheme panel brings back the yes/no alert, so the user
                // still has to choose before the order goes through.
                if (applySchemeIndicator.equals("2")) {
                    relative_scheme_alert_lyt.setVisibility(View.VISIBLE);
                }
            }
        });

        lyt_scheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                relative_scheme_lyt.setVisibility(View.VISIBLE);

                SchemeInformationMethod();
            }
        });

        lyt_scheme_information.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                relative_scheme_lyt.setVisibility(View.VISIBLE);
                relative_scheme_alert_lyt.setVisibility(View.GONE);

                SchemeInformationMethod();
            }
        });

        btn_submit_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submit needs at least one cart line. An empty cart only shows a message.
                if (cardProductsJson.length() > 0) {
                    // This list is rebuilt on every press, so pressing submit again does not add
                    // the same lines a second time.
                    defaultCardProductJson = new JSONArray();

                    boolean isValidateProduct = false;
                    for (int i = 0; i < cardProductsJson.length(); i++) {
                        JSONObject jObject = null;
                        try {
                            jObject = cardProductsJson.getJSONObject(i);

                            // This compares text, not numbers. One line whose qty is neither "0"
                            // nor empty is enough to pass, and lines with qty "0" are still copied
                            // into both arrays below.
                            if (!jObject.optString("qty").equals("0") &&
                                    !(jObject.optString("qty").equals(""))) {
                                isValidateProduct = true;
                            }

                            // getString throws when a key is missing. The whole cart loop then
                            // stops at the rethrow below, and any lines before this one have
                            // already been rewritten.
                            java.lang.String calculateQty = jObject.getString("qty");
                            java.lang.String productUnitInPackage = jObject.getString("product_unit_in_package");
                            java.lang.String quantity_type = jObject.getString("product_selected_type");
                            java.lang.String productNetWeight = jObject.getString("product_net_weight");
                            java.lang.String categoryPackageTypeNetWeight = jObject.getString("category_package_type_net_weight");
                            java.lang.String gst = jObject.getString("gst");
                            java.lang.String amount = jObject.getString("price");
                            java.lang.String free_ind = jObject.getString("free_ind");
                            java.lang.String manualDiscountPercentage = jObject.getString("manual_discount_percentage");

                            java.lang.String total_qty,
                                    total_amount = "0",
                                    total_net_weight,
                                    manual_discount_amount;

                            // Only "box" ignores case, while "PackageType" must match exactly.
                            // Both use the box path, and any other selected type is handled as
                            // single pieces.
                            if (quantity_type.toLowerCase(Locale.ROOT).equals("box") || quantity_type.equals("PackageType")) {
                                total_qty = UtilClass.totalPcsQty(calculateQty, productUnitInPackage, "Box");
                                // For boxes, net weight is taken from the package-type net weight
                                // with "1" as units per package. The piece path instead passes the
                                // real unit count with the per-piece net weight.
                                total_net_weight = UtilClass.totalPcsNetWeight(calculateQty, "1", categoryPackageTypeNetWeight, "Box");
                                // Free lines skip the price calculation and keep total_amount at
                                // "0".
                                if (!free_ind.equals("1")) {
                                    total_amount = UtilClass.productTotalamountCalculationSO(calculateQty, productUnitInPackage, gst, amount, "Box");
                                }

                                manual_discount_amount = UtilClass.totalManualDiscountAmount(calculateQty, productUnitInPackage, amount, manualDiscountPercentage, "Box");

                            } else {
                                // For pieces, the total quantity is the entered quantity itself,
                                // with no conversion.
                                total_qty = calculateQty;
                                total_net_weight = UtilClass.totalPcsNetWeight(calculateQty, productUnitInPackage, productNetWeight, "Pcs");

                                if (!free_ind.equals("1")) {
                                    total_amount = UtilClass.productTotalamountCalculationSO(calculateQty, productUnitInPackage, gst, amount, "Unit");
                                }

                                manual_discount_amount = UtilClass.totalManualDiscountAmount(calculateQty, productUnitInPackage, amount, manualDiscountPercentage, "Pcs");

                            }

                            // Each key is read and written back with the same value. The getString
                            // calls mean a cart line must carry every one of these keys.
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

                            // Free lines keep their quantity, but amount, net weight and manual
                            // discount are forced to "0.00". This overrides the discount value
                            // worked out above.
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

                            defaultCardProductJson.put(jObject);
                            // The same JSONObject is stored in both arrays. Writing it back at
                            // index i keeps cardProductsJson the same length, but any later change
                            // to a line shows in both the cart and the default list.
                            cardProductsJson.put(i, jObject);

                        } catch (JSONException e) {
                            // A bad line ends the click with an unchecked exception, so nothing is
                            // sent to the entry screen. Lines earlier in the loop keep their new
                            // totals.
                            throw new RuntimeException(e);
                        }

                    }

                    if (!isValidateProduct) {
                        toastmessage("Please enter valid order details");
                    } else {
                        if (applySchemeIndicator != null) {
                            if (applySchemeIndicator.equals("0")) {
                                // Mode "0" hands the cart to the entry screen with a zero scheme
                                // discount before this screen closes. The checks below do not
                                // match "0", so nothing else runs.
                                Entry_Visit_Outlet_Activity.getInstance().applyScheme(defaultCardProductJson, cardProductsJson, 0.00f);
                                finish();
                            }

                            // Mode "1" applies the schemes right away. Mode "2" first shows the
                            // yes/no alert, where yes applies the schemes and no confirms without
                            // them.
                            if (applySchemeIndicator.equals("1")) {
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
                // Declining the scheme sends the cart exactly as mode "0" does, with a 0.00
                // discount.
                Entry_Visit_Outlet_Activity.getInstance().applyScheme(defaultCardProductJson, cardProductsJson, 0.00f);
                finish();
            }
        });

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applySchemeOffersMethod();
            }
        });

    }

}

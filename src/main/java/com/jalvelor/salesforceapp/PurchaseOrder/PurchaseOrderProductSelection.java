/*
 * Lets the user build or edit the product lines of a purchase order and passes them to
 * PurchaseOrderReviewScreen. Loading runs as a chain: poRejectReasonAPI, then
 * productListAPIRequest, then productSchemeListAPIRequest. productListAPIRequest fills the
 * catalogue and, in edit mode, pre-fills the catalogue and cart from the saved items; the last
 * request fetches the three scheme tables. getCartScreenProductList merges the quantities typed
 * into productList into the cart, poCardProductList. On Confirm the cart entries go into
 * reviewProductList, weights are computed and schemes may be applied. purchaseOrderReviewNagivate
 * then checks reasons and planning quantities before opening the review screen.
 */
package com.jalvelor.salesforceapp.PurchaseOrder;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalvelor.salesforceapp.Adapter.PurchaseOrderCartProductListAdapter;
import com.jalvelor.salesforceapp.Adapter.PurchaseOrderProductListAdapter;
import com.jalvelor.salesforceapp.Adapter.Scheme_OverallDiscount_Adapter;
import com.jalvelor.salesforceapp.Adapter.Scheme_ProductOfferDiscount_Adapter;
import com.jalvelor.salesforceapp.Adapter.Scheme_WeightBasedDiscount_Adapter;
import com.jalvelor.salesforceapp.CommonFilter.SchemeOffer_Popup;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.PurchaseOrderListModel;
import com.jalvelor.salesforceapp.Model.PurchaseOrderModel;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseOrderProductSelection extends AppCompatActivity {
    /**
     * Set to this activity in onCreate. It is used as the Context for dialogs, requests, layout
     * managers and Glide, and it is the object handed to the list adapters and popups.
     */
    public PurchaseOrderProductSelection PURCHASEORDERPRODUCTSELECTION;

    /**
     * Header, search and scheme-panel icons. Each of the three arrow icons collapses or expands
     * one scheme list and swaps between the up_arrow and down_arrow drawables.
     */
    ImageView img_back, img_cleartext,img_done_product,img_product_back,img_close_scheme,img_scheme_phot_view,
            img_overall_discount_arrow,img_supplementary_arrow,img_multi_discount_arrow;
    EditText etxt_search_product_name;
    /**
     * Overlay panels, shown and hidden with setVisibility. relative_product_lty is the catalogue
     * list, relative_scheme_lyt the scheme tables, relative_scheme_alert_lyt the yes/no question
     * about applying schemes, and relative_scheme_photo the full-size scheme image.
     */
    RelativeLayout relative_product_lty,relative_scheme_lyt,relative_scheme_alert_lyt,relative_scheme_photo;
    LinearLayout lyt_addproduct;
    /**
     * recycle_addcart_product shows the cart and recycle_product_list the catalogue. The other
     * three list the overall, one-to-one product and weight-based scheme offers.
     */
    RecyclerView recycle_addcart_product,recycle_product_list,recyclerview_overall_discount,recyclerview_onetoone_product_discount,
            recyclerview_weightbased_discount;
    TextView txt_header_title,txt_distributor_name,txt_productlist_header,txt_schemename_photo;
    /**
     * btn_submit_action and btn_scheme change meaning with their labels. onCreate sets the labels
     * and showViewSchemeandApplyScheme may replace them; the btn_scheme click handler branches on
     * its current text.
     */
    Button btn_back,btn_submit_action,btn_scheme,btn_scheme_details,btn_scheme_yes,btn_scheme_no,btn_close_photo;

    /**
     * Logged-in user rows obtained through UtilClass. Only the first row is read, and when the
     * array is null every setting below stays null.
     */
    MCompanyLogin[] user_details;
    /**
     * Ids and settings copied from the first user row. purchaseOrderSchemeApplyIndicator chooses
     * the Confirm path: "1" applies schemes directly, "2" asks the user first, and other non-null
     * values skip schemes.
     */
    String user_id, emp_id, comp_id,comp_emp_id,comp_inchage_ind, adminIndicator,purchaseOrderSchemeApplyIndicator;


    /**
     * Saved line items of the order being edited, loaded in setPurchaseOrderViewResponseValues
     * only when screenAction is "viewupdate".
     */
    PurchaseOrderListModel.purchaseOrderViewItemList[] poViewProductItemDetails;
    /**
     * Catalogue array from the product response. productList holds these same objects in the same
     * order, so an index into one is also used as an index into the other.
     */
    PurchaseOrderListModel.PurchaseOrderProduct[] puchaseOrderProductList;
    /**
     * The three scheme tables, read through UtilClass after a non-zero scheme response. They stay
     * null when the request fails or returns 0, and the buttons then keep their default labels.
     */
    PurchaseOrderListModel. DistributorOverallDiscount[] distributorOverallDiscountDetails;
    PurchaseOrderListModel.DistributorSchemeOffers[] distributorSchemeOffersDetails;
    PurchaseOrderListModel.DistributorWeightBasedDiscount[] distributorWeightBasedDiscountDetails;
    PurchaseOrderCartProductListAdapter productCartListAdapter;
    PurchaseOrderProductListAdapter productListAdapter ;
    Scheme_ProductOfferDiscount_Adapter SchemeProductOfferDiscountAdapter;
    Scheme_OverallDiscount_Adapter SchemeOverallDiscountAdapter;
    Scheme_WeightBasedDiscount_Adapter SchemeWeightBasedDiscountAdapter;

    /**
     * State for the current screen. screenAction "viewupdate" means an existing order is being
     * edited, and orderPlacedType "comp_order" changes how quantities and reasons are compared.
     * freeProductParentCategoryId and Name hold the line chosen in addFreeProduct until
     * applyFreeProductLineLevel attaches a free line to it. schemePromotionalDiscountApplied and
     * promotionalDiscountPersentage receive the overall-discount result of applySchemeOffers.
     */
    String productUOMSelectionTypeIndicator,itemAlertMessageIndicator,poShippingAddressIndicator,poApprovalStatusIndicator,
            poGSTShowIndicator,screenAction,orderPlacedType,freeProductParentCategoryId,freeProductParentCategoryName,
            poDiscountShowIndicator,schemePromotionalDiscountApplied,promotionalDiscountPersentage,poDumpingQtyIndicator;
    /**
     * Cart index of the line that a new free product is inserted after; set by addFreeProduct.
     */
    int freeProductParentPosition;
    /**
     * Search watcher, created in onCreate and attached to the search box whenever the catalogue
     * panel opens. It filters whichever productListAdapter is current at the time.
     */
    TextWatcher searchall ;


    /**
     * Catalogue with each product's typed quantity, unit type and discount state. It is appended
     * to on every non-zero product response.
     */
    List<PurchaseOrderListModel.PurchaseOrderProduct> productList = new ArrayList<>();
    /**
     * Lines sent to the review screen. They are the cart entries themselves, not copies, plus free
     * lines that applySchemeOffers inserts. Scheme discounts written here therefore also change
     * the matching cart entries.
     */
    List<PurchaseOrderListModel.CardPurchaseOrderProduct> reviewProductList = new ArrayList<>();
    /**
     * The cart shown in recycle_addcart_product. Free lines carry free indicator "1" and the
     * category id of their parent line.
     */
    List<PurchaseOrderListModel.CardPurchaseOrderProduct> poCardProductList = new ArrayList<>();
    /**
     * Working copies of the three scheme tables. setSchemeOfferAdapter refills them and
     * applySchemeOffers reads them.
     */
    List<PurchaseOrderListModel.DistributorOverallDiscount> overallDiscountList = new ArrayList<>();
    List<PurchaseOrderListModel.DistributorSchemeOffers> schemeOffersList = new ArrayList<>();
    List<PurchaseOrderListModel.DistributorWeightBasedDiscount> weightBasedDiscountList = new ArrayList<>();
    /**
     * Saved items of the edited order that were turned into cart lines.
     * purchaseOrderReviewNagivate compares the current lines against these.
     */
    List<PurchaseOrderListModel.purchaseOrderViewItemList> purchaseOrder_ViewItems_List = new ArrayList<>();
    /**
     * Line-item reasons whose header indicator is "0"; handed to every cart adapter.
     */
    List<PurchaseOrderListModel.PurchaseRejectReasonModel>  rejectReasonList = new ArrayList<>();
    /**
     * Order header from the previous screen. onCreate replaces it with the intent extra, and it is
     * forwarded to the review screen with the scheme discount fields set.
     */
    PurchaseOrderModel purchaseOrder = new PurchaseOrderModel();

    JSONArray product_list_json = new JSONArray();
    PurchaseOrderListModel.PurchaseOrderCompanyDetails[] purchaseOrderCompanyDetails;
    /**
     * Index-aligned with productList. productListAPIRequest appends one empty quantity string and
     * one item name per product, and both lists go to the catalogue adapter.
     */
    ArrayList<String> array_ProductList_Qty = new ArrayList<>();
    ArrayList<String> array_ProductList_item_name = new ArrayList<>();
    /**
     * Unit type entries handed to the cart adapter. An entry is appended whenever a line is
     * appended to the cart, removed by position in removeOneProduct, and cleared together with the
     * cart.
     */
    ArrayList<String> array_ProductList_Selected_Type = new ArrayList<>();
    /**
     * isProductListBack is true while the catalogue panel opened from lyt_addproduct is showing,
     * so that back closes the panel first. Each arrow flag becomes true after a tap hides its
     * list; since they start false, the first tap hides. isShowDiscount, once set by
     * showPopUpWithApplyDiscount, selects the four-item menu mapping.
     */
    boolean isProductListBack =false ,isOverallVisible =false,isMultiProductVisible= false,isSupplementaryVisible = false,
            isSchemeApplyIndicator = false,isShowDiscount = false;
    PurchaseOrderListModel.PurchaseRejectReasonModel[] rejectReasonModel;

    /**
     * Distributor and product sub type, sent with the catalogue request; the distributor id is
     * also sent with the scheme request.
     */
    String distributorId,subTypeId;
    /**
     * Binds views and list managers, reads the user settings and the order passed in, and wires
     * every click handler. When an order model is present it also starts the loading chain with
     * poRejectReasonAPI.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_order_product_selection);
        PURCHASEORDERPRODUCTSELECTION = PurchaseOrderProductSelection.this;
        // Called with the activity before any request is made; the request methods below use the
        // no-argument getInstance().
        VolleyRequest.getInstance(this);
        img_back = findViewById(R.id.img_back);
        img_product_back = findViewById(R.id.img_product_back);
        img_done_product = findViewById(R.id.img_done_product);
        img_cleartext = findViewById(R.id.img_cleartext);
        img_close_scheme = findViewById(R.id.img_close_scheme);
        img_scheme_phot_view = findViewById(R.id.img_scheme_phot_view);
        img_overall_discount_arrow = findViewById(R.id.img_overall_discount_arrow);
        img_supplementary_arrow = findViewById(R.id.img_supplementary_arrow);
        img_multi_discount_arrow = findViewById(R.id.img_multi_discount_arrow);
        etxt_search_product_name = findViewById(R.id.etxt_search_product_name);
        relative_product_lty = findViewById(R.id.relative_product_lty);
        relative_scheme_lyt = findViewById(R.id.relative_scheme_lyt);
        relative_scheme_alert_lyt = findViewById(R.id.relative_scheme_alert_lyt);
        relative_scheme_photo = findViewById(R.id.relative_scheme_photo);
        lyt_addproduct = findViewById(R.id.lyt_addproduct);
        recycle_addcart_product = findViewById(R.id.recycle_addcart_product);
        recycle_product_list = findViewById(R.id.recycle_product_list);
        recyclerview_overall_discount = findViewById(R.id.recyclerview_overall_discount);
        recyclerview_onetoone_product_discount = findViewById(R.id.recyclerview_onetoone_product_discount);
        recyclerview_weightbased_discount = findViewById(R.id.recyclerview_weightbased_discount);
        txt_header_title = findViewById(R.id.txt_header_title);
        txt_productlist_header = findViewById(R.id.txt_productlist_header);
        txt_distributor_name = findViewById(R.id.txt_distributor_name);
        txt_schemename_photo = findViewById(R.id.txt_schemename_photo);
        btn_back = findViewById(R.id.btn_back);
        btn_submit_action = findViewById(R.id.btn_submit_action);
        btn_scheme = findViewById(R.id.btn_scheme);
        btn_scheme_details = findViewById(R.id.btn_scheme_details);
        btn_scheme_no = findViewById(R.id.btn_scheme_no);
        btn_scheme_yes = findViewById(R.id.btn_scheme_yes);
        btn_close_photo = findViewById(R.id.btn_close_photo);

        // Each RecyclerView needs its own layout manager. All five lists here are vertical.
        LinearLayoutManager SubLayoutManager = new LinearLayoutManager(PURCHASEORDERPRODUCTSELECTION);
        SubLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle_addcart_product.setLayoutManager(SubLayoutManager);
        // Nested scrolling is turned off for the cart list only.
        recycle_addcart_product.setNestedScrollingEnabled(false);

        LinearLayoutManager ListLayoutManager = new LinearLayoutManager(PURCHASEORDERPRODUCTSELECTION);
        ListLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle_product_list.setLayoutManager(ListLayoutManager);

        LinearLayoutManager overallManager = new LinearLayoutManager(PURCHASEORDERPRODUCTSELECTION);
        overallManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview_overall_discount.setLayoutManager(overallManager);

        LinearLayoutManager lineItemManager = new LinearLayoutManager(PURCHASEORDERPRODUCTSELECTION);
        lineItemManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview_onetoone_product_discount.setLayoutManager(lineItemManager);

        LinearLayoutManager weightBasedManager = new LinearLayoutManager(PURCHASEORDERPRODUCTSELECTION);
        weightBasedManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview_weightbased_discount.setLayoutManager(weightBasedManager);

        user_details = UtilClass.get_user_Details(PURCHASEORDERPRODUCTSELECTION);
        if (user_details != null){
            user_id= user_details[0].getUser_id();
            emp_id =user_details[0].getEmp_uniqu_id();
            comp_id=user_details[0].getCompny_id();
            adminIndicator=user_details[0].getComp_user_admin_ind();
            comp_emp_id =user_details[0].getUser_log_id();
            comp_inchage_ind =user_details[0].getComp_incharge_ind();
            purchaseOrderSchemeApplyIndicator = user_details[0].getPurchaseOrderApplySchemeIndicator();
            productUOMSelectionTypeIndicator = user_details[0].getPoOrderSelectionTypeIndicator();
            poDiscountShowIndicator = user_details[0].getPurchaseOrderDiscountShowIndicator();
            poGSTShowIndicator= user_details[0].getPurchaseOrderGSTShowIndicator();
            poDumpingQtyIndicator = user_details[0].getPoDumpingQtyEnableIndicator();

        }
        // Only "1" sets isSchemeApplyIndicator, which showViewSchemeandApplyScheme needs before it
        // relabels the buttons. "2" never sets it, yet still reaches the ask-first path on
        // Confirm.
        if (purchaseOrderSchemeApplyIndicator!= null && purchaseOrderSchemeApplyIndicator.equals("1")){
            isSchemeApplyIndicator = true;

        }

        // purchaseOrder is replaced only when extras exist. A missing model extra makes it null,
        // which skips the header setup and the load chain below.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            purchaseOrder = (PurchaseOrderModel) getIntent().getSerializableExtra("purchaseOrderModel");
            poShippingAddressIndicator = (String) extras.get("poShippingIndicator");
            poApprovalStatusIndicator = (String) extras.get("approval_status");
        }

        // Default labels. They change only when schemes are enabled and scheme data arrives.
        btn_submit_action.setText("Confirm");
        btn_scheme.setText("Back");

         // Filtering runs twice per edit: once with the raw text while it changes, and once with
         // the lower-cased text afterwards. The second pass also shows the clear icon for
         // non-empty text and hides it otherwise.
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
                String text = etxt_search_product_name.getText().toString().toLowerCase(Locale.getDefault());
                productListAdapter.getFilter().filter(text);
                productListAdapter.notifyDataSetChanged();
                if (text.isEmpty()){
                    img_cleartext.setVisibility(View.GONE);
                }else {
                    img_cleartext.setVisibility(View.VISIBLE);
                }
            }
        };

        if (purchaseOrder!=null){
            txt_distributor_name.setText(purchaseOrder.getDistributorName());
            distributorId = purchaseOrder.getDistributorId();
            subTypeId = purchaseOrder.getProductSubTypeId();
            screenAction= purchaseOrder.getScreenAction();
            orderPlacedType = purchaseOrder.getOrderPlacedBy();

            // Only "viewupdate" gets the Update titles. Any other non-null action gets Create, and
            // a null action leaves the layout's own titles.
            if (screenAction != null){
                if (screenAction.equals("viewupdate")){
                    txt_header_title.setText("Update Purchase Order - Products");
                    txt_productlist_header.setText("Update Purchase Order - Products");
                }else {
                    txt_header_title.setText("Create Purchase Order - Products");
                    txt_productlist_header.setText("Create Purchase Order - Products");
                }
            }

            // Starts the chained requests. The catalogue and the scheme tables are loaded only
            // through this call.
            poRejectReasonAPI();
        }

        // Clearing the text fires the watcher, which resets the filter and hides this icon.
        img_cleartext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etxt_search_product_name.setText("");
            }
        });

        // Opens the catalogue panel with a new adapter in "ProductSelection" mode over the shared
        // productList, so quantities typed earlier are kept. Before the product request has filled
        // the list, only a toast appears.
        lyt_addproduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productList != null){
                    if (productList.size() > 0){
                        relative_product_lty.setVisibility(View.VISIBLE);
                        isProductListBack = true;
                        img_done_product.setVisibility(View.VISIBLE);
                        productListAdapter = new PurchaseOrderProductListAdapter(PURCHASEORDERPRODUCTSELECTION,productList,array_ProductList_Qty,array_ProductList_item_name,"ProductSelection",
                                productUOMSelectionTypeIndicator,poGSTShowIndicator,poDumpingQtyIndicator);
                        recycle_product_list.setAdapter(productListAdapter);

                        etxt_search_product_name.addTextChangedListener(searchall);
                    }else {
                        toastmessage("No Product List");
                    }
                }else {
                    toastmessage("No Product List");
                }
            }
        });

        // All three back controls go through onBackPressed, which closes an open catalogue panel
        // before offering to leave the screen.
        img_product_back.setOnClickListener(new View.OnClickListener() {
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

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // When the company alert indicator is "1", products without a positive quantity are
        // counted first. For example, 10 products with 3 filled give enterItem 3 and remaningItem
        // 7, and the dialog asks about the other 7. With none left, or with the indicator off, the
        // panel closes and the cart is rebuilt from the catalogue.
        img_done_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemAlertMessageIndicator.equals("1")){
                    if (productList != null){
                        int totalItem = productList.size();
                        int enterItem = 0;
                        for (int i=0; i<productList.size(); i++){
                            // A quantity counts only when it is non-blank, not "0" and parses to a
                            // value above zero.
                            if (productList.get(i).getEnterQty() != null && !productList.get(i).getEnterQty().trim().equals("")
                                    && !productList.get(i).getEnterQty().trim().equals("0") && Integer.parseInt(productList.get(i).getEnterQty()) >0){
                                enterItem++;
                            }
                        }
                        int remaningItem = totalItem - enterItem;
                        if (remaningItem >0){
                            productQtyAlertMessage(String.valueOf(enterItem),String.valueOf(remaningItem));
                        }else {
                            relative_product_lty.setVisibility(View.GONE);
                            getCartScreenProductList();
                        }
                    }
                    else {
                        relative_product_lty.setVisibility(View.GONE);
                        getCartScreenProductList();
                    }
                }else {
                    relative_product_lty.setVisibility(View.GONE);
                    getCartScreenProductList();
                }
            }
        });
        // While labelled "Back" this button leaves the screen. Once relabelled to "View Scheme" it
        // opens the scheme panel and refills its lists.
        btn_scheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btn_scheme.getText().toString().equals("Back")){
                    onBackPressed();
                }else {
                    relative_scheme_lyt.setVisibility(View.VISIBLE);
                    setSchemeOfferAdapter();
                }
            }
        });

        img_close_scheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relative_scheme_lyt.setVisibility(View.GONE);
            }
        });

        // Opens the scheme panel whatever the button labels are.
        btn_scheme_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relative_scheme_lyt.setVisibility(View.VISIBLE);
                setSchemeOfferAdapter();
            }
        });

        // Declining sends the order to review with no promotional discount. Confirm has already
        // filled reviewProductList before this panel appears.
        btn_scheme_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                purchaseOrder.setPromotionalDiscountPersentage("0");
                purchaseOrder.setSchemePromotionalDiscountApplied("");
                purchaseOrderReviewNagivate();
                relative_scheme_alert_lyt.setVisibility(View.GONE);
            }
        });

        // The model fields are reset, then applySchemeOffers runs, then its results are copied
        // back. schemePromotionalDiscountApplied is set to "yes" only when an overall discount is
        // above zero. Otherwise the field keeps its earlier value, null at first, and that value
        // is what the model receives.
        btn_scheme_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relative_scheme_alert_lyt.setVisibility(View.GONE);
                purchaseOrder.setPromotionalDiscountPersentage("0");
                purchaseOrder.setSchemePromotionalDiscountApplied("");
                applySchemeOffers();
                purchaseOrder.setPromotionalDiscountPersentage(promotionalDiscountPersentage);
                purchaseOrder.setSchemePromotionalDiscountApplied(schemePromotionalDiscountApplied);

                purchaseOrderReviewNagivate();
            }
        });

        // Confirm builds the review list and picks the scheme path, and the order of steps
        // matters. Weights must be computed before applySchemeOffers sums them, and
        // setSchemeOfferAdapter must refill the lists that applySchemeOffers reads.
        btn_submit_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (poCardProductList.size() > 0){

                    // Fills the total package or unit net weight on each non-free cart line. The
                    // weight-based rules in applySchemeOffers parse these totals.
                    unitPackageNetWeightCalcuation();

                    // Percentages left by an earlier scheme run are blanked because review lines
                    // are the cart objects themselves. Without this, a line whose percentage came
                    // from a weight-based rule would get the rule's discount added again on the
                    // next Confirm.
                    if (poCardProductList.size() > 0 ){
                        for (int i=0; i<poCardProductList.size(); i++){
                           if (poCardProductList.get(i).getDiscountOfferApplyType()!= null && poCardProductList.get(i).getDiscountOfferApplyType() .equals("scheme")){
                               poCardProductList.get(i).setDiscountPersentage("");
                           }
                        }
                    }

                    // Rebuilt from the cart every time. This drops any free lines that an earlier
                    // applySchemeOffers inserted only into this list.
                    reviewProductList.clear();
                    for (int i=0; i<poCardProductList.size(); i++){
                        reviewProductList.add(poCardProductList.get(i));
                    }

                    // Refills overallDiscountList, schemeOffersList and weightBasedDiscountList
                    // from the fetched arrays before they are read.
                    setSchemeOfferAdapter();
                    if (purchaseOrderSchemeApplyIndicator!= null){
                        if (purchaseOrderSchemeApplyIndicator.equals("1")){
                            applySchemeOffers();
                            purchaseOrder.setPromotionalDiscountPersentage(promotionalDiscountPersentage);
                            purchaseOrder.setSchemePromotionalDiscountApplied(schemePromotionalDiscountApplied);
                            purchaseOrderReviewNagivate();
                        }else if (purchaseOrderSchemeApplyIndicator.equals("2")){
                            if (distributorOverallDiscountDetails!= null && distributorSchemeOffersDetails != null && distributorWeightBasedDiscountDetails != null){
                                if (distributorOverallDiscountDetails.length > 0 || distributorSchemeOffersDetails.length > 0 || distributorWeightBasedDiscountDetails.length > 0){
                                    relative_scheme_alert_lyt.setVisibility(View.VISIBLE);
                                }else {
                                    // With no scheme rows at all, the order goes to review with
                                    // promotional discount "0".
                                    purchaseOrder.setPromotionalDiscountPersentage("0");
                                    purchaseOrder.setSchemePromotionalDiscountApplied("");
                                    purchaseOrderReviewNagivate();
                                }
                            }else {
                                purchaseOrder.setPromotionalDiscountPersentage("0");
                                purchaseOrder.setSchemePromotionalDiscountApplied("");
                                purchaseOrderReviewNagivate();
                            }
                        }else {
                            purchaseOrder.setPromotionalDiscountPersentage("0");
                            purchaseOrder.setSchemePromotionalDiscountApplied("");
                            purchaseOrderReviewNagivate();
                        }
                    }


                }else {
                    // An empty cart cannot be confirmed.
                    toastmessage("Please add product to create/edit purchase order");
                }
            }
        });

        btn_close_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relative_scheme_photo.setVisibility(View.GONE);
            }
        });

        // Toggle: when the flag is true, the list is shown, the arrow points up and the flag is
        // cleared; otherwise the list is hidden with a down arrow and the flag is set.
        img_overall_discount_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOverallVisible){
                    isOverallVisible = false;
                    recyclerview_overall_discount.setVisibility(View.VISIBLE);
                    img_overall_discount_arrow.setImageDrawable(getResources().getDrawable(R.drawable.up_arrow));
                }else {
                    isOverallVisible = true;
                    recyclerview_overall_discount.setVisibility(View.GONE);
                    img_overall_discount_arrow.setImageDrawable(getResources().getDrawable(R.drawable.down_arrow));
                }
            }
        });
        // This arrow, with isSupplementaryVisible, controls the weight-based discount list.
        img_multi_discount_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSupplementaryVisible){
                    isSupplementaryVisible = false;
                    recyclerview_weightbased_discount.setVisibility(View.VISIBLE);
                    img_multi_discount_arrow.setImageDrawable(getResources().getDrawable(R.drawable.up_arrow));
                }else {
                    isSupplementaryVisible = true;
                    recyclerview_weightbased_discount.setVisibility(View.GONE);
                    img_multi_discount_arrow.setImageDrawable(getResources().getDrawable(R.drawable.down_arrow));
                }
            }
        });
        // This arrow, with isMultiProductVisible, controls the one-to-one product discount list.
        img_supplementary_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMultiProductVisible){
                    isMultiProductVisible = false;
                    recyclerview_onetoone_product_discount.setVisibility(View.VISIBLE);
                    img_supplementary_arrow.setImageDrawable(getResources().getDrawable(R.drawable.up_arrow));
                }else {
                    isMultiProductVisible = true;
                    recyclerview_onetoone_product_discount.setVisibility(View.GONE);
                    img_supplementary_arrow.setImageDrawable(getResources().getDrawable(R.drawable.down_arrow));
                }
            }
        });
    }

    /**
     * The first argument is the number of products with a quantity and the second the number
     * without one. The positive button, labelled No, closes the panel and builds the cart. The
     * negative button, labelled Yes, only dismisses the dialog, so the catalogue stays open for
     * more entries.
     */
    private void productQtyAlertMessage(String totalItem, String remaningItem) {
        AlertDialog.Builder builder = new AlertDialog.Builder(PURCHASEORDERPRODUCTSELECTION);
        builder.setTitle(Html.fromHtml("<font color='#593D7A'>Alert</font>"));
        builder.setMessage("You have placed order for "+totalItem+" items. Do you want to place order for remaining "+remaningItem+" items?");
        builder.setPositiveButton(Html.fromHtml("<font color='#E74C3C'>No</font>"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                relative_product_lty.setVisibility(View.GONE);
                getCartScreenProductList();
            }
        });
        builder.setNegativeButton(Html.fromHtml("<font color='#2ECC71'>Yes</font>"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        builder.show();

    }

    /**
     * Checks reviewProductList and opens the review screen only if isFreeProduct is still true
     * after all checks. A line needs a reason when its quantity or unit type differs from what was
     * saved or approved.
     */
    private void purchaseOrderReviewNagivate() {
        boolean isNext = false;
        boolean isFreeProduct = true;

        // For orders not placed as "comp_order", the entered quantity is compared with the approve
        // quantity set when the saved order was loaded. For example, a saved quantity of 10
        // approved as 8 gives enterQty 8 and enterApproveQty 10, so that line needs a reason.
        // Lines where either value is null are not checked.
        if (!orderPlacedType.equals("comp_order")){
            for (int i=0; i<reviewProductList.size(); i++){
                if (reviewProductList.get(i).getEnterQty() != null && reviewProductList.get(i).getEnterApproveQty() != null){
                    if (!reviewProductList.get(i).getEnterQty().equals(reviewProductList.get(i).getEnterApproveQty())){
                        if (reviewProductList.get(i).getLineItemReasonName() == null || reviewProductList.get(i).getLineItemReasonName().trim().equals("")){
                            isFreeProduct =false;
                            toastmessage("Please Select Reason for "+ reviewProductList.get(i).getProductCategoryItemName());
                            // A missing reason clears the flag, names the product in a toast and
                            // ends the scan of lines.
                            break;
                        }else {
                            isFreeProduct =true;
                        }
                    }
                    else {
                        // Equal quantities still need a reason when the Box/Unit type differs from
                        // the saved item with the same id.
                        for (int j=0; j<purchaseOrder_ViewItems_List.size(); j++){
                            if (reviewProductList.get(i).getCategoryId().equals(purchaseOrder_ViewItems_List.get(j).getItemId())){
                                if (!reviewProductList.get(i).getSelectProductType().equals(purchaseOrder_ViewItems_List.get(j).getSelectedType())){
                                    if (reviewProductList.get(i).getLineItemReasonName() == null || reviewProductList.get(i).getLineItemReasonName().trim().equals("")){
                                        isFreeProduct =false;
                                        toastmessage("Please Select Reason for "+ reviewProductList.get(i).getProductCategoryItemName());
                                        break;
                                    }else {
                                        isFreeProduct =true;
                                    }
                                }

                            }
                        }
                    }

                }
            }
        }else {
            // For "comp_order" orders, the entered quantity is compared directly with the saved
            // approved quantity, and then the unit type. Nothing is checked when no saved items
            // were loaded.
            if (purchaseOrder_ViewItems_List != null && purchaseOrder_ViewItems_List.size()>0){
                for (int i=0; i<reviewProductList.size(); i++){
                    for (int j=0; j<purchaseOrder_ViewItems_List.size(); j++){
                        if (reviewProductList.get(i).getCategoryId().equals(purchaseOrder_ViewItems_List.get(j).getItemId())){
                            if (!reviewProductList.get(i).getEnterQty().equals(purchaseOrder_ViewItems_List.get(j).getApprovedQty())){
                                if (reviewProductList.get(i).getLineItemReasonName() != null && !reviewProductList.get(i).getLineItemReasonName().trim().equals("")){
                                    isFreeProduct =true;
                                    break;
                                }else {
                                    toastmessage("Please Select Reason for "+ reviewProductList.get(i).getProductCategoryItemName());
                                    isFreeProduct =false;
                                    break;
                                }

                            }else if (!reviewProductList.get(i).getSelectProductType().equals(purchaseOrder_ViewItems_List.get(j).getSelectedType())){
                                if (reviewProductList.get(i).getLineItemReasonName() != null && !reviewProductList.get(i).getLineItemReasonName().trim().equals("")){
                                    isFreeProduct =true;
                                    break;
                                }else {
                                    toastmessage("Please Select Reason for "+ reviewProductList.get(i).getProductCategoryItemName());
                                    isFreeProduct =false;
                                    break;

                                }
                            }

                        }
                    }
                }
            }
        }

        // With dumping enabled, a flagged line that has a planning quantity must not be entered
        // below it. For example, planning 20 with 15 entered blocks navigation with a toast. Blank
        // entered quantities are not compared.
        if (poDumpingQtyIndicator != null && poDumpingQtyIndicator.trim().equals("1")){

            for (int i=0; i<reviewProductList.size(); i++){
                if (reviewProductList.get(i).getDumpingQtyIndicator() != null &&
                        reviewProductList.get(i).getDumpingQtyIndicator().trim().equals("1") && reviewProductList.get(i).getPlanningQty()!= null
                && !reviewProductList.get(i).getPlanningQty().trim().equals("") && !reviewProductList.get(i).getPlanningQty().trim().equals("0")){
                    int planingQty = Integer.parseInt(reviewProductList.get(i).getPlanningQty());
                    if (reviewProductList.get(i).getEnterQty() != null && !reviewProductList.get(i).getEnterQty().trim().equals("")
                    && planingQty > Integer.parseInt(reviewProductList.get(i).getEnterQty())){
                        isFreeProduct =false;
                        toastmessage("Planing Qty is "+reviewProductList.get(i).getPlanningQty()+". Your enter Qty is "+ reviewProductList.get(i).getEnterQty());
                        break;
                    }
                }
            }
        }
        isNext = isFreeProduct;
        if (isNext){
            // The line list is passed as a Serializable extra and already holds any scheme
            // discounts and inserted free lines.
            Intent intent =new Intent(PURCHASEORDERPRODUCTSELECTION,PurchaseOrderReviewScreen.class);
            intent.putExtra("purchaseOrderModel",purchaseOrder);
            intent.putExtra("purchaseOrderProduct",(Serializable) reviewProductList);
            intent.putExtra("poShippingIndicator",poShippingAddressIndicator);
            startActivity(intent);
        }
    }

    /**
     * Requests the distributor's catalogue for the order's sub type. On a non-zero response, each
     * product is appended to productList together with an empty quantity and its name, which keeps
     * the three lists aligned. Edit-mode values are then applied before the scheme request starts.
     */
    public void productListAPIRequest() {
        product_list_json = new JSONArray();
        String tag_string_req = "purchase_item_list";
        HashMap<String, String> params = new HashMap<>();
        params.put("key", "purchase_item_list");
        params.put("comp_id", comp_id);
        params.put("emp_id", emp_id);
        params.put("dist_id", distributorId);
        params.put("sub_type_id", subTypeId);
        // The vendor id is always sent as "0" for this screen.
        params.put("vendor_id", "0");

        VolleyRequest.getInstance().puchaseOrderAPIRequest(PURCHASEORDERPRODUCTSELECTION, tag_string_req, params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // A response equal to the integer 0 is treated as no data.
                if (!response.equals(0)) {
                    purchaseOrderCompanyDetails= UtilClass.getsaveDistributorCompanyDetails(PURCHASEORDERPRODUCTSELECTION);
                    puchaseOrderProductList = (PurchaseOrderListModel.PurchaseOrderProduct[]) response;
                    for (int i=0; i<puchaseOrderProductList.length; i++){
                        productList.add(puchaseOrderProductList[i]);
                        array_ProductList_item_name.add(puchaseOrderProductList[i].getProductCategoryItemName());
                        array_ProductList_Qty.add("");
                    }
                    // Defaults to "0", so the done icon skips the quantity alert unless the
                    // company details carry a non-blank alert indicator.
                    itemAlertMessageIndicator ="0";
                    if (purchaseOrderCompanyDetails != null && purchaseOrderCompanyDetails.length >0){
                        if (purchaseOrderCompanyDetails[0].getPoAlertIndicator() != null && !purchaseOrderCompanyDetails[0].getPoAlertIndicator().equals("")){
                            itemAlertMessageIndicator = purchaseOrderCompanyDetails[0].getPoAlertIndicator();
                        }
                    }
                    // Runs after the catalogue is filled because it matches saved items to
                    // catalogue entries by id.
                    setPurchaseOrderViewResponseValues();
                }
                // The dialog closes and the scheme request starts whether or not products came
                // back. On notifyError only the dialog closes, and scheme data is not loaded.
                UtilClass.dismissProgressDialog();
                productSchemeListAPIRequest();
            }
            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
            }
        });
    }

    /**
     * Fetches scheme data for the distributor. On success the three tables are read back through
     * UtilClass rather than taken from the response object. showViewSchemeandApplyScheme runs
     * after any response, while an error does nothing and leaves the tables as they were.
     */
    private void productSchemeListAPIRequest() {
        String tag_string_req = "scheme_list";

        HashMap<String, String> params = new HashMap<>();
        params.put("key", "scheme_list");
        params.put("comp_id", comp_id);
        params.put("emp_id", emp_id);
        params.put("dist_id", distributorId);

        VolleyRequest.getInstance().puchaseOrderAPIRequest(PURCHASEORDERPRODUCTSELECTION, tag_string_req,
                params, new InterfaceVolley<String>() {
                    @Override
                    public void notifyResponse(Object response) {
                        if (!response.equals(0)) {
                             distributorOverallDiscountDetails = UtilClass.getDistributorOverallDiscountDetails(PURCHASEORDERPRODUCTSELECTION);
                             distributorSchemeOffersDetails = UtilClass.getDistributorSchemeOffersDetails(PURCHASEORDERPRODUCTSELECTION);
                             distributorWeightBasedDiscountDetails = UtilClass.getDistributorWeightBasedDiscountDetails(PURCHASEORDERPRODUCTSELECTION);
                        }
                        showViewSchemeandApplyScheme();

                    }

                    @Override
                    public void notifyError(String error) {

                    }
                });

    }


    /**
     * Loads active line-item reasons and is the first request in the chain. The progress dialog
     * shown here stays up until the product request finishes or one of the two requests fails.
     */
    private void poRejectReasonAPI() {
        UtilClass.showProgressDialog(PURCHASEORDERPRODUCTSELECTION);
        // The status filter asks only for reasons whose status_ind is "1".
        JSONArray status_array = new JSONArray();
        JSONObject status_obj = new JSONObject();
        try{
            status_obj.put("status_ind","1");
            status_array.put(status_obj);
        }catch (JSONException e){
            e.printStackTrace();
        }
        rejectReasonList.clear();
        // The request body is a JSON object, while the product and scheme requests pass a string
        // map.
        JSONObject mainObject = new JSONObject();
        try {
            mainObject.put("key", "list");
            mainObject.put("comp_id", comp_id);
            mainObject.put("emp_id", emp_id);
            mainObject.put("admin_ind", adminIndicator);
            mainObject.put("status_type", "specific");
            mainObject.put("status_value", status_array);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().poRejectResonVolley( PURCHASEORDERPRODUCTSELECTION, mainObject, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (!response.equals(0)) {

                    rejectReasonModel = (PurchaseOrderListModel.PurchaseRejectReasonModel[]) response;
                    if (rejectReasonModel != null && rejectReasonModel.length>0){
                        for (int searchIndex = 0; searchIndex < rejectReasonModel.length; searchIndex++) {
                            // Only reasons whose trimmed header indicator is "0" are kept; blank
                            // or null indicators are skipped.
                            if (rejectReasonModel[searchIndex].getRejectReasonItemHeaderIndicator() != null &&
                                    !rejectReasonModel[searchIndex].getRejectReasonItemHeaderIndicator().trim().equals("")) {
                                if (rejectReasonModel[searchIndex].getRejectReasonItemHeaderIndicator().trim().equals("0")){
                                    rejectReasonList.add(rejectReasonModel[searchIndex]);
                                }
                            }
                        }

                    }

                }
                // The product request runs after any non-error response, including one with no
                // reasons. An error ends the chain with no catalogue loaded.
                productListAPIRequest();
            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
            }
        });

    }

    /**
     * Relabels Confirm to "Apply Scheme" and Back to "View Scheme". This happens only when schemes
     * are enabled, all three tables exist and at least one has rows. The btn_scheme handler then
     * opens the scheme panel instead of leaving.
     */
    private void showViewSchemeandApplyScheme() {
        if (isSchemeApplyIndicator){
            if (distributorOverallDiscountDetails!= null && distributorSchemeOffersDetails != null && distributorWeightBasedDiscountDetails != null){
                if (distributorOverallDiscountDetails.length > 0 || distributorSchemeOffersDetails.length > 0 || distributorWeightBasedDiscountDetails.length > 0){
                    btn_submit_action.setText("Apply Scheme");
                    btn_scheme.setText("View Scheme");
                }
            }
        }
    }

    /**
     * In edit mode, copies saved quantities, unit type, item id, reason and dumping data onto the
     * matching non-free catalogue entries, then builds the cart from the saved items. Any
     * exception is caught with no action, so the work ends where the exception occurred.
     */
    private void setPurchaseOrderViewResponseValues() {
        try {
        if (screenAction!=null && screenAction.equals("viewupdate")){
            poViewProductItemDetails = UtilClass.getsave_purchaseorder_item_details(PURCHASEORDERPRODUCTSELECTION);

            // Every saved item is matched against every catalogue product by id.
            for (int i=0; i<poViewProductItemDetails.length; i++){
                for (int j=0; j<puchaseOrderProductList.length; j++){
                    if (puchaseOrderProductList[j].getCategoryId().equals(poViewProductItemDetails[i].getItemId())){
                        // Saved free lines are not written to the catalogue; they reach the cart
                        // only through setCardProductProductUsingViewReponse.
                        if (poViewProductItemDetails[i].getFreeIndicator() == null || poViewProductItemDetails[i].getFreeIndicator().equals("0") || poViewProductItemDetails[i].getFreeIndicator().equals("")){
                            PurchaseOrderListModel.PurchaseOrderProduct orderProduct =puchaseOrderProductList[j];
                            if (orderPlacedType!= null){
                                // For "comp_order" the approved quantity becomes the entered
                                // quantity. Otherwise a blank or "0" approval uses the ordered
                                // quantity for both values. A real approval is entered, and the
                                // ordered quantity is kept as enterApproveQty: ordered 10 and
                                // approved 8 give 8 and 10.
                                if (orderPlacedType.equals("comp_order")){
                                    orderProduct.setEnterQty(poViewProductItemDetails[i].getApprovedQty());
                                }else {
                                    if (poViewProductItemDetails[i].getApprovedQty() != null){
                                        if (poViewProductItemDetails[i].getApprovedQty().trim().equals("") || poViewProductItemDetails[i].getApprovedQty().trim().equals("0")){
                                            orderProduct.setEnterQty(poViewProductItemDetails[i].getQty());
                                            orderProduct.setEnterApproveQty(poViewProductItemDetails[i].getQty());
                                        }else {
                                            orderProduct.setEnterQty(poViewProductItemDetails[i].getApprovedQty());
                                            orderProduct.setEnterApproveQty(poViewProductItemDetails[i].getQty());
                                        }
                                    }else {
                                        orderProduct.setEnterQty(poViewProductItemDetails[i].getQty());
                                        orderProduct.setEnterApproveQty(poViewProductItemDetails[i].getQty());
                                    }
                                }
                            }

                            orderProduct.setSelectProductType(poViewProductItemDetails[i].getSelectedType());
                            orderProduct.setViewUpdateId(poViewProductItemDetails[i].getPoItemUiqueId());
                            orderProduct.setLineItemReasonId(poViewProductItemDetails[i].getLineItemReasonId());
                            orderProduct.setLineItemReasonName(poViewProductItemDetails[i].getLineItemReasonName());
                            orderProduct.setDumpingQtyIndicator(poViewProductItemDetails[i].getDumpingQtyIndicator());
                            orderProduct.setPlanningQty(poViewProductItemDetails[i].getPlanningQty());
                            orderProduct.setDumpingUniqueItemList(poViewProductItemDetails[i].getDumpingUniqueItemList());
                            // orderProduct is the catalogue object already at this index, so the
                            // set stores the same entry and the edits above are already visible.
                            productList.set(j,orderProduct);
                        }
                    }
                }

            }
            setCardProductProductUsingViewReponse();
        }
        }catch (Exception e){}

    }

    /**
     * Turns saved items into cart lines. Catalogue fields come from the matching product;
     * quantities, type, item id, discounts and free-parent links come from the saved item.
     */
    private void setCardProductProductUsingViewReponse() {
        try {
            for (int i=0; i<poViewProductItemDetails.length ; i++){
                String freeIndicator = "0";
                String schemeOfferType = "";
                // Any free indicator other than blank or "0" counts as free.
                if (poViewProductItemDetails[i].getFreeIndicator() != null && !poViewProductItemDetails[i].getFreeIndicator().trim().equals("") &&
                        !poViewProductItemDetails[i].getFreeIndicator().equals("0")){
                    freeIndicator = "1";
                }
                if (poViewProductItemDetails[i].getSchemeofferApplyType()!= null && !poViewProductItemDetails[i].getSchemeofferApplyType().trim().equals("")){
                    schemeOfferType = poViewProductItemDetails[i].getSchemeofferApplyType();
                }
                // Kept: free lines with a manual apply type, and non-free lines with a manual,
                // blank or "scheme" type. Free lines with any other type are carried into neither
                // the cart nor purchaseOrder_ViewItems_List.
                if (freeIndicator.equals("1") && schemeOfferType.equals("manual")){
                    purchaseOrder_ViewItems_List.add(poViewProductItemDetails[i]);
                }
                else if (freeIndicator.equals("0") && schemeOfferType.equals("manual")){
                    purchaseOrder_ViewItems_List.add(poViewProductItemDetails[i]);
                }
                else if (freeIndicator.equals("0") && schemeOfferType.equals("")){
                    purchaseOrder_ViewItems_List.add(poViewProductItemDetails[i]);
                }
                else if (freeIndicator.equals("0") && schemeOfferType.equals("scheme")){
                    purchaseOrder_ViewItems_List.add(poViewProductItemDetails[i]);
                }
            }

            for (int i=0; i<purchaseOrder_ViewItems_List.size(); i++){
                String schemeOfferType = "";
                if (purchaseOrder_ViewItems_List.get(i).getSchemeofferApplyType()!= null && !purchaseOrder_ViewItems_List.get(i).getSchemeofferApplyType().equals("")){
                    schemeOfferType = purchaseOrder_ViewItems_List.get(i).getSchemeofferApplyType();
                }
                // Only the first catalogue product with the item's id is used, because of the
                // break after the line is added.
                for (int j=0; j<productList.size(); j++){

                    if (productList.get(j).getCategoryId().equals(purchaseOrder_ViewItems_List.get(i).getItemId())){
                        PurchaseOrderListModel.CardPurchaseOrderProduct addCardOrderProduct = new PurchaseOrderListModel.CardPurchaseOrderProduct();
                        addCardOrderProduct.setCategoryId(productList.get(j).getCategoryId());
                        addCardOrderProduct.setBrandId(productList.get(j).getBrandId());
                        addCardOrderProduct.setBrandName(productList.get(j).getBrandName());
                        addCardOrderProduct.setProductId(productList.get(j).getProductId());
                        addCardOrderProduct.setProductName(productList.get(j).getProductName());
                        addCardOrderProduct.setProductCategoryItemCode(productList.get(j).getProductCategoryItemCode());
                        addCardOrderProduct.setProductCategoryItemName(productList.get(j).getProductCategoryItemName());
                        addCardOrderProduct.setProductInvoiceCategoryItemName(productList.get(j).getProductInvoiceCategoryItemName());
                        // The product quantity is left blank for lines built from saved items.
                        addCardOrderProduct.setProductQty("");
                        addCardOrderProduct.setDistributorBillingPrice(productList.get(j).getDistributorBillingPrice());
                        addCardOrderProduct.setDistributorMRPPrice(productList.get(j).getDistributorMRPPrice());
                        addCardOrderProduct.setProductGST(productList.get(j).getProductGST());
                        addCardOrderProduct.setSordOrder(productList.get(j).getSordOrder());
                        addCardOrderProduct.setActiveIndicator(productList.get(j).getActiveIndicator());
                        addCardOrderProduct.setProductCategoryType(productList.get(j).getProductCategoryType());
                        addCardOrderProduct.setHsnCode(productList.get(j).getHsnCode());
                        addCardOrderProduct.setNoOfUnitPerBox(productList.get(j).getNoOfUnitPerBox());
                        addCardOrderProduct.setUnitType(productList.get(j).getUnitType());
                        addCardOrderProduct.setPackageType(productList.get(j).getPackageType());
                        addCardOrderProduct.setUnitTypeEnableIndicator(productList.get(j).getUnitTypeEnableIndicator());
                        addCardOrderProduct.setPackageTypeEnableIndicator(productList.get(j).getPackageTypeEnableIndicator());
                        addCardOrderProduct.setProductUOM(productList.get(j).getProductUOM());
                        addCardOrderProduct.setUnitNetWeight(productList.get(j).getUnitNetWeight());
                        addCardOrderProduct.setUnitGrossWeight(productList.get(j).getUnitGrossWeight());
                        addCardOrderProduct.setPackageNetWeight(productList.get(j).getPackageNetWeight());
                        addCardOrderProduct.setPackageGrossWeight(productList.get(j).getPackageGrossWeight());
                        addCardOrderProduct.setProductPhotoPath(productList.get(j).getProductPhotoPath());
                        addCardOrderProduct.setRemaningQTYInBox(productList.get(j).getRemaningQTYInBox());
                        addCardOrderProduct.setProductItemCGST(productList.get(j).getProductItemCGST());
                        addCardOrderProduct.setProductItemSGST(productList.get(j).getProductItemSGST());
                        addCardOrderProduct.setProductItemIGST(productList.get(j).getProductItemIGST());
                        addCardOrderProduct.setProductItemCGSTAmount(productList.get(j).getProductItemCGSTAmount());
                        addCardOrderProduct.setProductItemSGSTAmount(productList.get(j).getProductItemSGSTAmount());
                        addCardOrderProduct.setProductItemIGSTAmount(productList.get(j).getProductItemIGSTAmount());
                        addCardOrderProduct.setLineItemReasonId(productList.get(j).getLineItemReasonId());
                        addCardOrderProduct.setLineItemReasonName(productList.get(j).getLineItemReasonName());
                        addCardOrderProduct.setPlanningQty(productList.get(j).getPlanningQty());
                        addCardOrderProduct.setDumpingQtyIndicator(productList.get(j).getDumpingQtyIndicator());
                        addCardOrderProduct.setDumpingUniqueItemList(productList.get(j).getDumpingUniqueItemList());

                        // Same quantity rules as the catalogue pre-fill, except when the approval
                        // is blank or "0". Then the approval status decides. Status "0", blank or
                        // null enters the ordered quantity for both values. Any other status
                        // enters the blank or "0" approved value and keeps the ordered quantity as
                        // the approve quantity.
                        if (orderPlacedType != null){
                            if (orderPlacedType.equals("comp_order")){
                                addCardOrderProduct.setEnterQty(purchaseOrder_ViewItems_List.get(i).getApprovedQty());
                            }else {
                                if (purchaseOrder_ViewItems_List.get(i).getApprovedQty() != null){
                                    if (purchaseOrder_ViewItems_List.get(i).getApprovedQty().trim().equals("") || purchaseOrder_ViewItems_List.get(i).getApprovedQty().trim().equals("0")){
                                        if (poApprovalStatusIndicator != null && !poApprovalStatusIndicator.trim().equals("")){
                                            if (poApprovalStatusIndicator.equals("0")){
                                                addCardOrderProduct.setEnterQty(purchaseOrder_ViewItems_List.get(i).getQty());
                                                addCardOrderProduct.setEnterApproveQty(purchaseOrder_ViewItems_List.get(i).getQty());
                                            }else {
                                                addCardOrderProduct.setEnterQty(purchaseOrder_ViewItems_List.get(i).getApprovedQty());
                                                addCardOrderProduct.setEnterApproveQty(purchaseOrder_ViewItems_List.get(i).getQty());
                                            }
                                        }else {
                                            addCardOrderProduct.setEnterQty(purchaseOrder_ViewItems_List.get(i).getQty());
                                            addCardOrderProduct.setEnterApproveQty(purchaseOrder_ViewItems_List.get(i).getQty());
                                        }
                                    }else {
                                        addCardOrderProduct.setEnterQty(purchaseOrder_ViewItems_List.get(i).getApprovedQty());
                                        addCardOrderProduct.setEnterApproveQty(purchaseOrder_ViewItems_List.get(i).getQty());
                                    }
                                }else {
                                    addCardOrderProduct.setEnterQty(purchaseOrder_ViewItems_List.get(i).getQty());
                                    addCardOrderProduct.setEnterApproveQty(purchaseOrder_ViewItems_List.get(i).getQty());
                                }
                            }
                        }
                        addCardOrderProduct.setSelectProductType(purchaseOrder_ViewItems_List.get(i).getSelectedType());
                        addCardOrderProduct.setViewUpdateId(purchaseOrder_ViewItems_List.get(i).getPoItemUiqueId());
                        addCardOrderProduct.setDiscountOfferApplyType(productList.get(j).getDiscountOfferApplyType());

                        // The saved discount percentage and amount are restored only for manual
                        // lines. Other lines start with none, so schemes can be worked out again
                        // on Confirm.
                        if (schemeOfferType.equals("manual")){
                            addCardOrderProduct.setDiscountPersentage(purchaseOrder_ViewItems_List.get(i).getItemDiscount());
                            addCardOrderProduct.setDiscountAmount(purchaseOrder_ViewItems_List.get(i).getItemDiscountAmount());
                        }else {
                            addCardOrderProduct.setDiscountPersentage(null);
                            addCardOrderProduct.setDiscountAmount(null);
                        }

                        // Free-parent links are restored only for manual lines.
                        if (schemeOfferType.equals("manual")){
                            addCardOrderProduct.setFreeIndicator(purchaseOrder_ViewItems_List.get(i).getFreeIndicator());
                            addCardOrderProduct.setFreeProdcuctParentCategoryId(purchaseOrder_ViewItems_List.get(i).getFreeProductCategoryId());
                            addCardOrderProduct.setFreeProdcuctParentCategoryName(purchaseOrder_ViewItems_List.get(i).getFreeProductCategoryName());
                        }
                        // setPurchaseOrderViewResponseValues copied the saved unit type onto the
                        // catalogue entry, so the appended type matches the saved item.
                        array_ProductList_Selected_Type.add(productList.get(j).getSelectProductType());
                        poCardProductList.add(addCardOrderProduct);
                        break;
                    }
                }
            }
            productCartListAdapter =  new PurchaseOrderCartProductListAdapter(PURCHASEORDERPRODUCTSELECTION,poCardProductList,array_ProductList_Selected_Type,screenAction,
                    orderPlacedType,poGSTShowIndicator,rejectReasonList,poDumpingQtyIndicator);
            recycle_addcart_product.setAdapter(productCartListAdapter);
        }
        catch (Exception e){
        }

    }

    /**
     * For each non-free cart line, multiplies the per-package or per-unit net weight by the
     * entered quantity and stores the result with two decimals, blanking the other total. For
     * example, a Box line with package net weight 2.5 and quantity 4 gets "10.00". Lines with a
     * blank weight keep their previous totals.
     */
    private void unitPackageNetWeightCalcuation() {
        Double totalWeight = 0.0;
        for (int i=0; i<poCardProductList.size(); i++){
            String selectedType = poCardProductList.get(i).getSelectProductType();
            String freeProduct = poCardProductList.get(i).getFreeIndicator();

            // Free lines are skipped.
            if (freeProduct == null || freeProduct.equals("") || freeProduct.equals("0")){
                // Any type other than box, in any letter case, is treated as unit.
                if (selectedType.toLowerCase().equals("box")){
                    totalWeight = 0.0;
                    if (poCardProductList.get(i).getPackageNetWeight() != null && !poCardProductList.get(i).getPackageNetWeight().trim().equals("")){
                        totalWeight = Double.parseDouble(poCardProductList.get(i).getPackageNetWeight()) * Integer.parseInt(poCardProductList.get(i).getEnterQty());
                        poCardProductList.get(i).setTotalPackageNetWeight(String.format("%.2f", totalWeight));
                        poCardProductList.get(i).setTotalUnitNetWeight("");
                    }
                }else {
                    totalWeight = 0.0;
                    if (poCardProductList.get(i).getUnitNetWeight() != null && !poCardProductList.get(i).getUnitNetWeight().trim().equals("")){
                        totalWeight = Double.parseDouble(poCardProductList.get(i).getUnitNetWeight()) * Integer.parseInt(poCardProductList.get(i).getEnterQty());
                        poCardProductList.get(i).setTotalUnitNetWeight(String.format("%.2f", totalWeight));
                        poCardProductList.get(i).setTotalPackageNetWeight("");
                    }
                }

            }
        }
    }

    /**
     * With screen "ProductList", records a quantity typed in the catalogue at index position and
     * recomputes its weight. Otherwise it updates the cart line at position and copies the
     * quantity to the non-free catalogue entry with the same id.
     */
    public void addCartProductValue(Integer position, String productId, String enterQty,String freeProductIndicator,String screen) {
        if (screen.equals("ProductList")){
            PurchaseOrderListModel.PurchaseOrderProduct orderProduct =puchaseOrderProductList[position];
            String selectedType =puchaseOrderProductList[position].getSelectProductType();
            String selectedProductUOM =puchaseOrderProductList[position].getProductUOM();
            // A product without a chosen type gets one. A UOM of Box or Unit, capitalised or lower
            // case, decides it. Otherwise productUOMSelectionTypeIndicator "1" picks Box and
            // anything else picks Unit.
            if( selectedType ==null){

                if (selectedProductUOM != null){
                    if (selectedProductUOM.equals("Box") || selectedProductUOM.equals("box")){
                        orderProduct.setSelectProductType("Box");
                    }else if (selectedProductUOM.equals("Unit") || selectedProductUOM.equals("unit")){
                        orderProduct.setSelectProductType("Unit");
                    }else {
                        if (UtilClass.CheckNullEmpty(productUOMSelectionTypeIndicator).equals("1")){
                            orderProduct.setSelectProductType("Box");
                        }else {
                            orderProduct.setSelectProductType("Unit");
                        }
                    }
                }else {
                    if (UtilClass.CheckNullEmpty(productUOMSelectionTypeIndicator).equals("1")){
                        orderProduct.setSelectProductType("Box");
                    }else {
                        orderProduct.setSelectProductType("Unit");
                    }
                }
            }
            orderProduct.setEnterQty(enterQty);

            // An emptied quantity also removes the discount and weights, so the product no longer
            // counts as selected.
            if (enterQty.trim().equals("")){
                orderProduct.setDiscountOfferApplyType(null);
                orderProduct.setDiscountPersentage(null);
                orderProduct.setDiscountAmount(null);
                orderProduct.setTotalUnitNetWeight(null);
                orderProduct.setTotalPackageNetWeight(null);
            }else {
                // A unit line with unit net weight 0.25 and quantity 6 gets "1.50"; the other
                // total is set to null. A blank weight leaves both totals unchanged.
                if (orderProduct.getSelectProductType().toLowerCase().equals("box")){
                    Double totalWeight = 0.0;
                    if (orderProduct.getPackageNetWeight() != null && !orderProduct.getPackageNetWeight().equals("")){
                        totalWeight = Double.parseDouble(orderProduct.getPackageNetWeight()) * Integer.parseInt(enterQty);
                        orderProduct.setTotalPackageNetWeight(String.format("%.2f", totalWeight));
                        orderProduct.setTotalUnitNetWeight(null);
                    }
                }else {
                    Double totalWeight = 0.0;
                    if (orderProduct.getUnitNetWeight() != null && !orderProduct.getUnitNetWeight().equals("")){
                        totalWeight = Double.parseDouble(orderProduct.getUnitNetWeight()) * Integer.parseInt(enterQty);
                        orderProduct.setTotalUnitNetWeight(String.format("%.2f", totalWeight));
                        orderProduct.setTotalPackageNetWeight(null);
                    }
                }
            }
        }else {
            // In the cart a blank quantity is stored as "0", so the line stays in the cart.
            if (!enterQty.equals("")){
                poCardProductList.get(position).setEnterQty(enterQty);
            }else {
                poCardProductList.get(position).setEnterQty("0");
            }

            // Free lines leave the catalogue unchanged. For other lines, the catalogue entry is
            // reached through puchaseOrderProductList at the same index as in productList.
            if (freeProductIndicator == null || freeProductIndicator.equals("0") || freeProductIndicator.trim().equals("")){
                for (int i=0; i<productList.size(); i++){
                    if (productList.get(i).getCategoryId() != null && productList.get(i).getCategoryId().equals(productId)){
                        if (productList.get(i).getFreeIndicator() == null || productList.get(i).getFreeIndicator().equals("0")){
                            PurchaseOrderListModel.PurchaseOrderProduct orderProduct =puchaseOrderProductList[i];
                            if (!enterQty.equals("")){
                                orderProduct.setEnterQty(enterQty);
                            }else {
                                orderProduct.setEnterQty("0");
                            }
                            productList.set(i,orderProduct);
                        }
                    }
                }
            }
        }
    }

    /**
     * With "ProductList", position indexes the catalogue. Otherwise it indexes the cart and
     * array_ProductList_Selected_Type, and categoryId is used to update matching non-free
     * catalogue entries.
     */
    public void addSelectProductType(int position,String categoryId,String selectedType,String screen) {
        if (screen.equals("ProductList")){
            PurchaseOrderListModel.PurchaseOrderProduct orderProduct =puchaseOrderProductList[position];
            orderProduct.setSelectProductType(selectedType);
            productList.set(position,orderProduct);
        }else {
            array_ProductList_Selected_Type.set(position,selectedType);
            poCardProductList.get(position).setSelectProductType(selectedType);

            // Every non-free catalogue entry with this id gets the new type, so a later
            // getCartScreenProductList copies the same type back onto the cart line.
            for (int i=0; i<productList.size(); i++) {
                if (productList.get(i).getCategoryId() != null && productList.get(i).getCategoryId().equals(categoryId)) {
                    if (productList.get(i).getFreeIndicator() == null || productList.get(i).getFreeIndicator().equals("0")) {
                        PurchaseOrderListModel.PurchaseOrderProduct orderProduct = puchaseOrderProductList[i];
                        orderProduct.setSelectProductType(selectedType);
                        productList.set(i, orderProduct);
                    }
                }
            }
        }

    }

    /**
     * Sets the chosen reason on every non-free cart line with the given category id.
     * purchaseOrderReviewNagivate requires this reason for lines that were changed.
     */
    public void updateLineItemReason(int position,String productCategoryId,String lineItemReasonId,String lineItemReasonName,String selectedType) {

        for (int i=0; i<poCardProductList.size(); i++){
            if (poCardProductList.get(i).getCategoryId()!= null && poCardProductList.get(i).getCategoryId().equals(productCategoryId)){
                if (poCardProductList.get(i).getFreeIndicator() == null || poCardProductList.get(i).getFreeIndicator().equals("0")){
                    PurchaseOrderListModel.CardPurchaseOrderProduct orderProduct = poCardProductList.get(i);
                    orderProduct.setLineItemReasonId(lineItemReasonId);
                    orderProduct.setLineItemReasonName(lineItemReasonName);
                    poCardProductList.set(i,orderProduct);
                }
            }
        }

    }

    /**
     * position indexes the catalogue array. The popup opens only when that product's offer list
     * has entries.
     */
    public void showSchemeTable(int position) {
        PurchaseOrderListModel.PurchaseOrderProduct singleProductDetails = puchaseOrderProductList[position];
        List<PurchaseOrderListModel.SchemeOffer> addOnOfferList = singleProductDetails.getScheme_offer();
        if (addOnOfferList.size() > 0){
            SchemeOffer_Popup addUrDemand = new SchemeOffer_Popup(PURCHASEORDERPRODUCTSELECTION,singleProductDetails.getProductCategoryItemName(),addOnOfferList);
            addUrDemand.showDialog("scheme");
        }
    }


    /**
     * Merges catalogue quantities into the cart. With a non-empty cart, productCategpryList
     * mirrors the cart ids, so an index found there is also the cart index. A blank quantity
     * removes the product's line and looks for free lines pointing to it; a positive quantity
     * updates an existing line or appends a new one. For example, catalogue A at "5" and B blank,
     * with B and its one free line in the cart, leaves only A in the cart.
     */
    public void getCartScreenProductList() {
        if (poCardProductList.size() > 0){
            List<String> productCategpryList = new ArrayList<>();
            for (int i=0 ; i<poCardProductList.size(); i++){
                productCategpryList.add(poCardProductList.get(i).getCategoryId());
            }

            for (int i=0; i<productList.size(); i++){
                String addProductQty = "";
                if (productList.get(i).getEnterQty() != null){
                    // Spaces are removed before the blank test, so a quantity made only of spaces
                    // counts as blank.
                    addProductQty = productList.get(i).getEnterQty().replace(" ","");
                    if (addProductQty.equals("")){
                        if (productCategpryList.contains(productList.get(i).getCategoryId())){
                            int addIndex =  productCategpryList.indexOf(productList.get(i).getCategoryId());
                            if (addIndex >= 0 ){
                                String productCategoryId = productList.get(i).getCategoryId();
                                // The cart line and its id entry are removed at the same index,
                                // which keeps the two lists aligned.
                                poCardProductList.remove(addIndex);
                                productCategpryList.remove(addIndex);

                                for (int x = 0; x < poCardProductList.size(); x++) {
                                    if (poCardProductList.get(x).getFreeProdcuctParentCategoryId() != null &&
                                            poCardProductList.get(x).getFreeIndicator() != null &&
                                            poCardProductList.get(x).getFreeProdcuctParentCategoryId().equals(productCategoryId)
                                            && poCardProductList.get(x).getFreeIndicator().equals("1")) {
                                        // The free line's id entry is found by id before the line
                                        // itself is removed.
                                        int freeProductIndex = productCategpryList.indexOf(poCardProductList.get(x).getCategoryId());
                                        poCardProductList.remove(x);

                                        productCategpryList.remove(freeProductIndex);
                                    }
                                }
                            }

                        }
                    }else {
                        // Quantities are parsed as integers here; "0" or negative values leave the
                        // cart unchanged.
                        if (Integer.parseInt(productList.get(i).getEnterQty()) > 0){
                            if (productCategpryList.contains(productList.get(i).getCategoryId())){
                                int addIndex =  productCategpryList.indexOf(productList.get(i).getCategoryId());
                                if (addIndex >= 0 ){
                                    String IsFreeProduct = "1";
                                    // If the first line found under the id is a free line, it is
                                    // left as it is.
                                    if (poCardProductList.get(addIndex).getFreeIndicator() == null || poCardProductList.get(addIndex).getFreeIndicator().equals("0")){
                                        IsFreeProduct = "0";
                                    }
                                    if (IsFreeProduct.equals("0")) {
                                        poCardProductList.get(addIndex).setEnterQty(addProductQty);
                                        poCardProductList.get(addIndex).setSelectProductType(productList.get(i).getSelectProductType());
                                    }
                                }
                            }else {
                                // The new line copies the catalogue product, including its
                                // discount, free-parent and dumping fields.
                                PurchaseOrderListModel.CardPurchaseOrderProduct addCardOrderProduct = new PurchaseOrderListModel.CardPurchaseOrderProduct();
                                addCardOrderProduct.setCategoryId(productList.get(i).getCategoryId());
                                addCardOrderProduct.setBrandId(productList.get(i).getBrandId());
                                addCardOrderProduct.setBrandName(productList.get(i).getBrandName());
                                addCardOrderProduct.setProductId(productList.get(i).getProductId());
                                addCardOrderProduct.setProductName(productList.get(i).getProductName());
                                addCardOrderProduct.setProductCategoryItemCode(productList.get(i).getProductCategoryItemCode());
                                addCardOrderProduct.setProductCategoryItemName(productList.get(i).getProductCategoryItemName());
                                addCardOrderProduct.setProductInvoiceCategoryItemName(productList.get(i).getProductInvoiceCategoryItemName());
                                addCardOrderProduct.setProductQty(productList.get(i).getProductQty());
                                addCardOrderProduct.setDistributorBillingPrice(productList.get(i).getDistributorBillingPrice());
                                addCardOrderProduct.setDistributorMRPPrice(productList.get(i).getDistributorMRPPrice());
                                addCardOrderProduct.setProductGST(productList.get(i).getProductGST());
                                addCardOrderProduct.setSordOrder(productList.get(i).getSordOrder());
                                addCardOrderProduct.setActiveIndicator(productList.get(i).getActiveIndicator());
                                addCardOrderProduct.setProductCategoryType(productList.get(i).getProductCategoryType());
                                addCardOrderProduct.setHsnCode(productList.get(i).getHsnCode());
                                addCardOrderProduct.setNoOfUnitPerBox(productList.get(i).getNoOfUnitPerBox());
                                addCardOrderProduct.setUnitType(productList.get(i).getUnitType());
                                addCardOrderProduct.setPackageType(productList.get(i).getPackageType());
                                addCardOrderProduct.setUnitTypeEnableIndicator(productList.get(i).getUnitTypeEnableIndicator());
                                addCardOrderProduct.setPackageTypeEnableIndicator(productList.get(i).getPackageTypeEnableIndicator());
                                addCardOrderProduct.setProductUOM(productList.get(i).getProductUOM());
                                addCardOrderProduct.setProductPhotoPath(productList.get(i).getProductPhotoPath());
                                addCardOrderProduct.setUnitNetWeight(productList.get(i).getUnitNetWeight());
                                addCardOrderProduct.setUnitGrossWeight(productList.get(i).getUnitGrossWeight());
                                addCardOrderProduct.setPackageNetWeight(productList.get(i).getPackageNetWeight());
                                addCardOrderProduct.setPackageGrossWeight(productList.get(i).getPackageGrossWeight());
                                addCardOrderProduct.setProductPhotoPath(productList.get(i).getProductPhotoPath());
                                addCardOrderProduct.setRemaningQTYInBox(productList.get(i).getRemaningQTYInBox());
                                addCardOrderProduct.setProductItemCGST(productList.get(i).getProductItemCGST());
                                addCardOrderProduct.setProductItemSGST(productList.get(i).getProductItemSGST());
                                addCardOrderProduct.setProductItemIGST(productList.get(i).getProductItemIGST());
                                addCardOrderProduct.setProductItemCGSTAmount(productList.get(i).getProductItemCGSTAmount());
                                addCardOrderProduct.setProductItemSGSTAmount(productList.get(i).getProductItemSGSTAmount());
                                addCardOrderProduct.setProductItemIGSTAmount(productList.get(i).getProductItemIGSTAmount());
                                addCardOrderProduct.setEnterQty(productList.get(i).getEnterQty());
                                addCardOrderProduct.setSelectProductType(productList.get(i).getSelectProductType());
                                addCardOrderProduct.setEnterApproveQty(productList.get(i).getEnterApproveQty());
                                addCardOrderProduct.setViewUpdateId(productList.get(i).getViewUpdateId());
                                addCardOrderProduct.setDiscountOfferApplyType(productList.get(i).getDiscountOfferApplyType());
                                addCardOrderProduct.setDiscountPersentage(productList.get(i).getDiscountPersentage());
                                addCardOrderProduct.setDiscountAmount(productList.get(i).getDiscountAmount());
                                addCardOrderProduct.setFreeIndicator(productList.get(i).getFreeIndicator());
                                addCardOrderProduct.setFreeProdcuctParentCategoryId(productList.get(i).getFreeProdcuctParentCategoryId());
                                addCardOrderProduct.setFreeProdcuctParentCategoryName(productList.get(i).getFreeProdcuctParentCategoryName());
                                addCardOrderProduct.setDumpingQtyIndicator(productList.get(i).getDumpingQtyIndicator());
                                addCardOrderProduct.setPlanningQty(productList.get(i).getPlanningQty());
                                addCardOrderProduct.setDumpingUniqueItemList(productList.get(i).getDumpingUniqueItemList());
                                
                                // The type entry is appended together with the new cart line.
                                array_ProductList_Selected_Type.add(productList.get(i).getSelectProductType());
                                poCardProductList.add(addCardOrderProduct);
                            }
                        }
                    }
                }
            }
        }else {
            // With an empty cart, every product with a positive quantity becomes a line, in
            // catalogue order.
            for (int i=0; i<productList.size(); i++){
                if (productList.get(i).getEnterQty() != null){
                    String addProductQty = productList.get(i).getEnterQty().replace(" ","");
                    if (!addProductQty.equals("")){
                        if (Integer.parseInt(productList.get(i).getEnterQty()) > 0){
                            PurchaseOrderListModel.CardPurchaseOrderProduct addCardOrderProduct = new PurchaseOrderListModel.CardPurchaseOrderProduct();
                            addCardOrderProduct.setCategoryId(productList.get(i).getCategoryId());
                            addCardOrderProduct.setBrandId(productList.get(i).getBrandId());
                            addCardOrderProduct.setBrandName(productList.get(i).getBrandName());
                            addCardOrderProduct.setProductId(productList.get(i).getProductId());
                            addCardOrderProduct.setProductName(productList.get(i).getProductName());
                            addCardOrderProduct.setProductCategoryItemCode(productList.get(i).getProductCategoryItemCode());
                            addCardOrderProduct.setProductCategoryItemName(productList.get(i).getProductCategoryItemName());
                            addCardOrderProduct.setProductInvoiceCategoryItemName(productList.get(i).getProductInvoiceCategoryItemName());
                            addCardOrderProduct.setProductQty(productList.get(i).getProductQty());
                            addCardOrderProduct.setDistributorBillingPrice(productList.get(i).getDistributorBillingPrice());
                            addCardOrderProduct.setDistributorMRPPrice(productList.get(i).getDistributorMRPPrice());
                            addCardOrderProduct.setProductGST(productList.get(i).getProductGST());
                            addCardOrderProduct.setSordOrder(productList.get(i).getSordOrder());
                            addCardOrderProduct.setActiveIndicator(productList.get(i).getActiveIndicator());
                            addCardOrderProduct.setProductCategoryType(productList.get(i).getProductCategoryType());
                            addCardOrderProduct.setHsnCode(productList.get(i).getHsnCode());
                            addCardOrderProduct.setNoOfUnitPerBox(productList.get(i).getNoOfUnitPerBox());
                            addCardOrderProduct.setUnitType(productList.get(i).getUnitType());
                            addCardOrderProduct.setPackageType(productList.get(i).getPackageType());
                            addCardOrderProduct.setUnitTypeEnableIndicator(productList.get(i).getUnitTypeEnableIndicator());
                            addCardOrderProduct.setPackageTypeEnableIndicator(productList.get(i).getPackageTypeEnableIndicator());
                            addCardOrderProduct.setProductUOM(productList.get(i).getProductUOM());
                            addCardOrderProduct.setProductPhotoPath(productList.get(i).getProductPhotoPath());
                            addCardOrderProduct.setUnitNetWeight(productList.get(i).getUnitNetWeight());
                            addCardOrderProduct.setUnitGrossWeight(productList.get(i).getUnitGrossWeight());
                            addCardOrderProduct.setPackageNetWeight(productList.get(i).getPackageNetWeight());
                            addCardOrderProduct.setPackageGrossWeight(productList.get(i).getPackageGrossWeight());
                            addCardOrderProduct.setProductPhotoPath(productList.get(i).getProductPhotoPath());
                            addCardOrderProduct.setRemaningQTYInBox(productList.get(i).getRemaningQTYInBox());
                            addCardOrderProduct.setProductItemCGST(productList.get(i).getProductItemCGST());
                            addCardOrderProduct.setProductItemSGST(productList.get(i).getProductItemSGST());
                            addCardOrderProduct.setProductItemIGST(productList.get(i).getProductItemIGST());
                            addCardOrderProduct.setProductItemCGSTAmount(productList.get(i).getProductItemCGSTAmount());
                            addCardOrderProduct.setProductItemSGSTAmount(productList.get(i).getProductItemSGSTAmount());
                            addCardOrderProduct.setProductItemIGSTAmount(productList.get(i).getProductItemIGSTAmount());
                            addCardOrderProduct.setEnterQty(productList.get(i).getEnterQty());
                            addCardOrderProduct.setSelectProductType(productList.get(i).getSelectProductType());
                            addCardOrderProduct.setEnterApproveQty(productList.get(i).getEnterApproveQty());
                            addCardOrderProduct.setViewUpdateId(productList.get(i).getViewUpdateId());
                            addCardOrderProduct.setDiscountOfferApplyType(productList.get(i).getDiscountOfferApplyType());
                            addCardOrderProduct.setDiscountPersentage(productList.get(i).getDiscountPersentage());
                            addCardOrderProduct.setDiscountAmount(productList.get(i).getDiscountAmount());
                            addCardOrderProduct.setFreeIndicator(productList.get(i).getFreeIndicator());
                            addCardOrderProduct.setFreeProdcuctParentCategoryId(productList.get(i).getFreeProdcuctParentCategoryId());
                            addCardOrderProduct.setFreeProdcuctParentCategoryName(productList.get(i).getFreeProdcuctParentCategoryName());
                            addCardOrderProduct.setDumpingQtyIndicator(productList.get(i).getDumpingQtyIndicator());
                            addCardOrderProduct.setPlanningQty(productList.get(i).getPlanningQty());
                            addCardOrderProduct.setDumpingUniqueItemList(productList.get(i).getDumpingUniqueItemList());

                            array_ProductList_Selected_Type.add(productList.get(i).getSelectProductType());
                            poCardProductList.add(addCardOrderProduct);
                        }
                    }
                }
            }
        }

        // A new adapter is bound each time rather than notifying the old one.
        productCartListAdapter =  new PurchaseOrderCartProductListAdapter(PURCHASEORDERPRODUCTSELECTION,poCardProductList,array_ProductList_Selected_Type,screenAction,
                orderPlacedType,poGSTShowIndicator,rejectReasonList,poDumpingQtyIndicator);
        recycle_addcart_product.setAdapter(productCartListAdapter);
    }

    /**
     * Lines with free indicator "1" get the menu with only the two remove actions. All other
     * lines, including those with a null indicator, get the menu that offers Add Free Product.
     */
    public void removeSelectedProduct(int position,String categoryId,String categoryName,String freeIndicator){
        if (freeIndicator != null){
            if (freeIndicator.equals("1")){
                showPopUpWithoutApplyDiscount(position,categoryId,categoryName);
            }else {
                showPopUpWithApplyDiscount(position,categoryId,categoryName);
            }
        }else {
            showPopUpWithApplyDiscount(position,categoryId,categoryName);
        }
    }

    /**
     * The menu has three items, or four with Apply Discount second when poDiscountShowIndicator is
     * "1". The click index is mapped through isShowDiscount: index 1 means Apply Discount in the
     * longer menu and Remove in the shorter one.
     */
    private void showPopUpWithApplyDiscount(int position,String categoryId,String categoryName) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle("Product Action");
        String[] alertDialogItems ={"Add Free Product","Remove","Remove All"};
        if (poDiscountShowIndicator != null && poDiscountShowIndicator.trim().equals("1")){
            alertDialogItems = new String[]{"Add Free Product", "Apply Discount","Remove", "Remove All"};
            isShowDiscount = true;
        }
        builder.setItems(alertDialogItems, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (isShowDiscount){
                    switch (which) {
                        case 0:
                            addFreeProduct(position,categoryId,categoryName);
                            break;
                        case 1:
                            applyDiscountProduct(position,categoryId);
                            break;
                        case 2:
                            removeOneProduct(position,categoryId);
                            break;
                        case 3:
                            removeAllOneProduct();
                            break;
                    }
                }else {
                    switch (which) {
                        case 0:
                            addFreeProduct(position,categoryId,categoryName);
                            break;
                        case 1:
                            removeOneProduct(position,categoryId);
                            break;
                        case 2:
                            removeAllOneProduct();
                            break;
                    }
                }
            }
        });
        // Cancel only closes the menu.
        builder.setNegativeButton(Html.fromHtml("<font color='#593D7A'>Cancel</font>"), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        androidx.appcompat.app.AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Free lines can only be removed, either alone or together with the whole cart.
     */
    private void showPopUpWithoutApplyDiscount(int position, String categoryId, String categoryName) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle("Product Action");
        String[] alertDialogItems ={"Remove","Remove All"};

        builder.setItems(alertDialogItems, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
              switch (which){
                  case 0:
                      removeOneProduct(position,categoryId);
                      break;
                  case 1:
                      removeAllOneProduct();
                      break;
              }
            }
        });

        builder.setNegativeButton(Html.fromHtml("<font color='#593D7A'>Cancel</font>"), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        androidx.appcompat.app.AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Remembers the parent line and reopens the catalogue in "FreeProductSelection" mode with the
     * done icon hidden. applyFreeProductLineLevel later reads the saved parent position, id and
     * name.
     */
    public void addFreeProduct(int position, String categoryId, String categoryName) {
        freeProductParentPosition =position;
        freeProductParentCategoryId = categoryId;
        freeProductParentCategoryName = categoryName;
        relative_product_lty.setVisibility(View.VISIBLE);
        img_done_product.setVisibility(View.GONE);
        productListAdapter = new PurchaseOrderProductListAdapter(PURCHASEORDERPRODUCTSELECTION,productList,array_ProductList_Qty,array_ProductList_item_name,
                "FreeProductSelection",productUOMSelectionTypeIndicator,poGSTShowIndicator,poDumpingQtyIndicator);
        recycle_product_list.setAdapter(productListAdapter);
        etxt_search_product_name.addTextChangedListener(searchall);

    }
    /**
     * Adds a free line right after the remembered parent line for each catalogue product with the
     * given id. It then closes the catalogue and rebinds the cart.
     */
    public void applyFreeProductLineLevel(int position, String categoryId) {
        relative_product_lty.setVisibility(View.GONE);
        for (int i=0; i<productList.size(); i++){
            if (productList.get(i).getCategoryId()!= null && productList.get(i).getCategoryId().equals(categoryId)){
                String selectType = "Unit";
                // The unit type comes from the UOM of the catalogue product at position. Pcs, Unit
                // or unit give Unit, any other non-blank UOM gives Box, and a blank or null UOM
                // gives Unit.
                if (productList.get(position).getProductUOM() != null && !productList.get(position).getProductUOM().equals("")){
                    if (productList.get(position).getProductUOM().equals("Pcs") || productList.get(position).getProductUOM().equals("Unit")
                            || productList.get(position).getProductUOM().equals("unit")){
                        selectType = "Unit";
                        array_ProductList_Selected_Type.add("Unit");
                    }else {
                        selectType = "Box";
                        array_ProductList_Selected_Type.add("Box");
                    }
                }else {
                    selectType = "Unit";
                    array_ProductList_Selected_Type.add("Unit");
                }
                PurchaseOrderListModel.CardPurchaseOrderProduct addCardOrderProduct = new PurchaseOrderListModel.CardPurchaseOrderProduct();
                addCardOrderProduct.setCategoryId(productList.get(i).getCategoryId());
                addCardOrderProduct.setBrandId(productList.get(i).getBrandId());
                addCardOrderProduct.setBrandName(productList.get(i).getBrandName());
                addCardOrderProduct.setProductId(productList.get(i).getProductId());
                addCardOrderProduct.setProductName(productList.get(i).getProductName());
                addCardOrderProduct.setProductCategoryItemCode(productList.get(i).getProductCategoryItemCode());
                addCardOrderProduct.setProductCategoryItemName(productList.get(i).getProductCategoryItemName());
                addCardOrderProduct.setProductInvoiceCategoryItemName(productList.get(i).getProductInvoiceCategoryItemName());
                addCardOrderProduct.setProductQty(productList.get(i).getProductQty());
                addCardOrderProduct.setDistributorBillingPrice(productList.get(i).getDistributorBillingPrice());
                addCardOrderProduct.setDistributorMRPPrice(productList.get(i).getDistributorMRPPrice());
                addCardOrderProduct.setProductGST(productList.get(i).getProductGST());
                addCardOrderProduct.setSordOrder(productList.get(i).getSordOrder());
                addCardOrderProduct.setActiveIndicator(productList.get(i).getActiveIndicator());
                addCardOrderProduct.setProductCategoryType(productList.get(i).getProductCategoryType());
                addCardOrderProduct.setHsnCode(productList.get(i).getHsnCode());
                addCardOrderProduct.setNoOfUnitPerBox(productList.get(i).getNoOfUnitPerBox());
                addCardOrderProduct.setUnitType(productList.get(i).getUnitType());
                addCardOrderProduct.setPackageType(productList.get(i).getPackageType());
                addCardOrderProduct.setUnitTypeEnableIndicator(productList.get(i).getUnitTypeEnableIndicator());
                addCardOrderProduct.setPackageTypeEnableIndicator(productList.get(i).getPackageTypeEnableIndicator());
                addCardOrderProduct.setProductUOM(productList.get(i).getProductUOM());
                addCardOrderProduct.setProductPhotoPath(productList.get(i).getProductPhotoPath());
                addCardOrderProduct.setUnitNetWeight(productList.get(i).getUnitNetWeight());
                addCardOrderProduct.setUnitGrossWeight(productList.get(i).getUnitGrossWeight());
                addCardOrderProduct.setPackageNetWeight(productList.get(i).getPackageNetWeight());
                addCardOrderProduct.setPackageGrossWeight(productList.get(i).getPackageGrossWeight());
                addCardOrderProduct.setRemaningQTYInBox(productList.get(i).getRemaningQTYInBox());
                addCardOrderProduct.setProductItemCGST(productList.get(i).getProductItemCGST());
                addCardOrderProduct.setProductItemSGST(productList.get(i).getProductItemSGST());
                addCardOrderProduct.setProductItemIGST(productList.get(i).getProductItemIGST());
                addCardOrderProduct.setProductItemCGSTAmount(productList.get(i).getProductItemCGSTAmount());
                addCardOrderProduct.setProductItemSGSTAmount(productList.get(i).getProductItemSGSTAmount());
                addCardOrderProduct.setProductItemIGSTAmount(productList.get(i).getProductItemIGSTAmount());
                addCardOrderProduct.setSelectProductType(selectType);
                addCardOrderProduct.setEnterApproveQty(productList.get(i).getEnterApproveQty());
                addCardOrderProduct.setViewUpdateId(productList.get(i).getViewUpdateId());
                addCardOrderProduct.setDiscountPersentage(productList.get(i).getDiscountPersentage());
                addCardOrderProduct.setDiscountAmount(productList.get(i).getDiscountAmount());
                // A free line starts at quantity 1 with a billing price of "0.0" and a manual
                // apply type, and points to its parent by id and name.
                addCardOrderProduct.setFreeIndicator("1");
                addCardOrderProduct.setEnterQty("1");
                addCardOrderProduct.setDistributorBillingPrice("0.0");
                addCardOrderProduct.setFreeProdcuctParentCategoryId(freeProductParentCategoryId);
                addCardOrderProduct.setFreeProdcuctParentCategoryName(freeProductParentCategoryName);
                addCardOrderProduct.setDiscountOfferApplyType("manual");

                // Inserting at the parent position plus one keeps the free line directly under its
                // parent. The parent id and name are cleared afterwards, so a second matching
                // product would be linked to blanks.
                poCardProductList.add(freeProductParentPosition+1,addCardOrderProduct);
                freeProductParentCategoryId ="";
                freeProductParentCategoryName = "";
                addCardOrderProduct.setSelectProductType(selectType);
            }
        }

        productCartListAdapter =  new PurchaseOrderCartProductListAdapter(PURCHASEORDERPRODUCTSELECTION,poCardProductList,array_ProductList_Selected_Type,screenAction,
                orderPlacedType,poGSTShowIndicator,rejectReasonList,poDumpingQtyIndicator);
        recycle_addcart_product.setAdapter(productCartListAdapter);
    }

    /**
     * Opens a discount dialog for the first catalogue product with the id, showing its name and
     * billing price. OK stores the percentage on the first cart line with that id and rebinds the
     * cart.
     */
    public void applyDiscountProduct(int position, String categoryId) {
        View view = LayoutInflater.from(PURCHASEORDERPRODUCTSELECTION).inflate(R.layout.applydiscount_alertdialog, null);
        TextView txt_productName =view.findViewById(R.id.txt_productName);
        TextView txt_unitprice =view.findViewById(R.id.txt_unitprice);
        TextView txt_discount_amount =view.findViewById(R.id.txt_discount_amount);
        EditText etxt_discount_persentage =view.findViewById(R.id.etxt_discount_persentage);

        for (int i=0; i<productList.size(); i++){
            if (productList.get(i).getCategoryId() != null && productList.get(i).getCategoryId().equals(categoryId)){
                txt_productName.setText(productList.get(i).getProductCategoryItemName());
                txt_unitprice.setText(productList.get(i).getDistributorBillingPrice());
                break;
            }
        }

        etxt_discount_persentage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Updates the preview as price times percent divided by 100; for example, price 250
            // with 12 shows "30.00". Values outside 0 to 100 are cleared with a toast, and a blank
            // or "." price clears both fields.
            @Override
            public void afterTextChanged(Editable editable) {
                if (txt_unitprice.getText().toString() != null && !txt_unitprice.getText().toString().equals("") && !txt_unitprice.getText().toString().equals(".")){
                    Double unitPrice = Double.valueOf(txt_unitprice.getText().toString());
                    if (!etxt_discount_persentage.getText().toString().trim().equals("") && !etxt_discount_persentage.getText().toString().trim().equals(".")){
                        double dis =Double.parseDouble(etxt_discount_persentage.getText().toString());
                        if (dis >= 0 && dis <= 100){
                            double disAmount =   (unitPrice* dis * 0.01);
                            txt_discount_amount.setText(String.format("%.2f", disAmount));
                        }else {
                            txt_discount_amount.setText("");
                            etxt_discount_persentage.setText("");
                            toastmessage("Discount should be between 0 to 100");
                        }
                    }else {
                        txt_discount_amount.setText("");
                    }
                }else {
                    txt_discount_amount.setText("");
                    etxt_discount_persentage.setText("");
                }
            }
        });

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(PURCHASEORDERPRODUCTSELECTION);
        builder.setView(view)
                .setPositiveButton(Html.fromHtml("<font color='#593D7A'>OK</font>"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // A positive percentage is stored with two decimals and a manual apply
                        // type; zero clears both the percentage and the type. A blank or "." entry
                        // changes nothing.
                        if (!etxt_discount_persentage.getText().toString().trim().equals("") && !etxt_discount_persentage.getText().toString().trim().equals(".")){
                           for (int i=0; i<poCardProductList.size(); i++){
                               if (poCardProductList.get(i).getCategoryId()!= null && poCardProductList.get(i).getCategoryId().equals(categoryId)){
                                   double disValue = Double.parseDouble(etxt_discount_persentage.getText().toString());
                                   if (disValue >0 ){
                                       poCardProductList.get(i).setDiscountPersentage(String.format("%.2f",disValue));
                                       poCardProductList.get(i).setDiscountOfferApplyType("manual");
                                   }else {
                                       poCardProductList.get(i).setDiscountPersentage(null);
                                       poCardProductList.get(i).setDiscountOfferApplyType("");
                                   }
                                   break;
                               }
                           }
                            // The cart is rebound only when a percentage was entered.
                            productCartListAdapter =  new PurchaseOrderCartProductListAdapter(PURCHASEORDERPRODUCTSELECTION,poCardProductList,array_ProductList_Selected_Type,screenAction,
                                    orderPlacedType,poGSTShowIndicator,rejectReasonList,poDumpingQtyIndicator);
                            recycle_addcart_product.setAdapter(productCartListAdapter);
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

    /**
     * Removes the cart line at position, its type entry and any free lines pointing to the
     * category, then rebinds the cart. It also resets the first non-free catalogue entry for the
     * id, so that entry no longer counts as selected.
     */
    public void removeOneProduct(int position, String categoryId) {
        // The type entry is removed at the same position so the two lists stay aligned.
        poCardProductList.remove(position);
        array_ProductList_Selected_Type.remove(position);
        for (int i=0; i<poCardProductList.size(); i++){
            if (poCardProductList.get(i).getFreeProdcuctParentCategoryId() != null &&
                    poCardProductList.get(i).getFreeIndicator() != null &&
                    poCardProductList.get(i).getFreeProdcuctParentCategoryId().equals(categoryId)
                    && poCardProductList.get(i).getFreeIndicator().equals("1")) {
                poCardProductList.remove(i);
            }
        }

        productCartListAdapter =  new PurchaseOrderCartProductListAdapter(PURCHASEORDERPRODUCTSELECTION,poCardProductList,array_ProductList_Selected_Type,screenAction,
                orderPlacedType,poGSTShowIndicator,rejectReasonList,poDumpingQtyIndicator);
        recycle_addcart_product.setAdapter(productCartListAdapter);

        // With its quantity blank, the product is not added back by a later
        // getCartScreenProductList.
        for (int i=0; i<productList.size(); i++){
            if (productList.get(i).getCategoryId()!= null && productList.get(i).getCategoryId().equals(categoryId)){
                if (productList.get(i).getFreeIndicator() == null || productList.get(i).getFreeIndicator().equals("0")){
                    productList.get(i).setEnterQty("");
                    productList.get(i).setDiscountPersentage(null);
                    productList.get(i).setDiscountOfferApplyType(null);
                    productList.get(i).setFreeIndicator(null);

                    break;
                }
            }
        }
    }

    /**
     * After the user confirms, empties the cart and its type list. It also resets quantity, type,
     * discount, apply type and free indicator on every catalogue entry.
     */
    public void removeAllOneProduct() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(PURCHASEORDERPRODUCTSELECTION);
        alertDialog.setTitle(Html.fromHtml("<font color='#FF5722'>Clear Cart</font>"));
        alertDialog.setMessage("Do you really want to remove all product from the cart?");
        alertDialog.setPositiveButton("YES",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        poCardProductList.clear();
                        array_ProductList_Selected_Type.clear();
                        productCartListAdapter =  new PurchaseOrderCartProductListAdapter(PURCHASEORDERPRODUCTSELECTION,poCardProductList,array_ProductList_Selected_Type,screenAction,
                                orderPlacedType,poGSTShowIndicator,rejectReasonList,poDumpingQtyIndicator);
                        recycle_addcart_product.setAdapter(productCartListAdapter);
                        for (int i=0; i<productList.size(); i++){
                            productList.get(i).setEnterQty("");
                            productList.get(i).setSelectProductType(null);
                            productList.get(i).setDiscountPersentage(null);
                            productList.get(i).setDiscountOfferApplyType(null);
                            productList.get(i).setFreeIndicator(null);
                        }
                    }
                });
        alertDialog.setNegativeButton("NO",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        alertDialog.show();
    }

    /**
     * Rebuilds the three working scheme lists from the fetched arrays and binds new adapters to
     * them. A null or empty array leaves its list empty. applySchemeOffers reads these lists,
     * which is why Confirm calls this first.
     */
    private void setSchemeOfferAdapter() {
        overallDiscountList.clear();
        schemeOffersList.clear();
        weightBasedDiscountList.clear();

        if ( distributorOverallDiscountDetails != null && distributorOverallDiscountDetails.length >0){
            for (int i=0; i<distributorOverallDiscountDetails.length; i++){
                overallDiscountList.add(distributorOverallDiscountDetails[i]);
            }
        }
        if ( distributorSchemeOffersDetails != null && distributorSchemeOffersDetails.length >0){
            for (int i=0; i<distributorSchemeOffersDetails.length; i++){
                schemeOffersList.add(distributorSchemeOffersDetails[i]);
            }
        }
        if ( distributorWeightBasedDiscountDetails != null && distributorWeightBasedDiscountDetails.length >0){
            for (int i=0; i<distributorWeightBasedDiscountDetails.length; i++){
                weightBasedDiscountList.add(distributorWeightBasedDiscountDetails[i]);
            }
        }

        SchemeOverallDiscountAdapter = new Scheme_OverallDiscount_Adapter(PURCHASEORDERPRODUCTSELECTION,overallDiscountList);
        recyclerview_overall_discount.setAdapter(SchemeOverallDiscountAdapter);

        SchemeProductOfferDiscountAdapter = new Scheme_ProductOfferDiscount_Adapter(PURCHASEORDERPRODUCTSELECTION,schemeOffersList);
        recyclerview_onetoone_product_discount.setAdapter(SchemeProductOfferDiscountAdapter);

         SchemeWeightBasedDiscountAdapter = new Scheme_WeightBasedDiscount_Adapter(PURCHASEORDERPRODUCTSELECTION,weightBasedDiscountList);
        recyclerview_weightbased_discount.setAdapter(SchemeWeightBasedDiscountAdapter);
    }

    /**
     * Applies schemes to reviewProductList in three steps. First, the largest overall discount
     * becomes the order's promotional percentage. Next, product offers give a line discount or add
     * free lines. Last, weight-based rules add a percentage to lines whose combined weight falls
     * in a rule's range.
     */
    private void applySchemeOffers() {
        Float overallDiscount = 0.0f;
        List<PurchaseOrderListModel.DistributorSchemeOffers> lineItemSchemeOffersList = new ArrayList<>();
        // Keeps the highest percentage, skipping blanks and values that fail to parse. For
        // example, 5, 7.5 and 3 give 7.5, stored as "7.5"; with none, the stored text is "0.0".
        if (overallDiscountList.size() > 0){
            for (int i=0; i<overallDiscountList.size(); i++){
                try {
                    if (overallDiscountList.get(i).getDiscountPersentage() != null && !overallDiscountList.get(i).getDiscountPersentage().equals("")){
                        if (i==0){
                            overallDiscount = Float.parseFloat(overallDiscountList.get(i).getDiscountPersentage());
                        }else {
                            Float eqalDiscountrValue = Float.parseFloat(overallDiscountList.get(i).getDiscountPersentage());
                            if (eqalDiscountrValue > overallDiscount){
                                overallDiscount = Float.parseFloat(overallDiscountList.get(i).getDiscountPersentage());
                            }
                        }
                    }
                }catch (Exception e){}
            }
        }
        // The applied flag is set to "yes" only for a positive overall discount and is not reset
        // by this method.
        if (overallDiscount > 0){
            schemePromotionalDiscountApplied = "yes";
        }
        promotionalDiscountPersentage = String.valueOf(overallDiscount);
        // Product offers are evaluated only when there are both offers and review lines.
        if (schemeOffersList.size() > 0 && reviewProductList.size() > 0){
            for (int i=0; i<reviewProductList.size(); i++){
                // Only non-free lines are evaluated. A free line inserted just after the current
                // line is visited next and skipped by this test.
                if (reviewProductList.get(i).getFreeIndicator() == null || reviewProductList.get(i).getFreeIndicator().equals("") || reviewProductList.get(i).getFreeIndicator().equals("0")){
                    String attachUniqueId = reviewProductList.get(i).getCategoryId();
                    // The entered quantity is parsed as an integer before any offer is compared.
                    Integer enterQty = Integer.parseInt(reviewProductList.get(i).getEnterQty());
                    // Box quantities are converted to units: 3 boxes of 12 units give 36. A blank
                    // or "0" unit count is taken as 1.
                    if (reviewProductList.get(i).getSelectProductType().equals("Box")|| reviewProductList.get(i).getSelectProductType().equals("box")){
                        Integer boxQty = 1;
                        if (reviewProductList.get(i).getNoOfUnitPerBox() != null && !reviewProductList.get(i).getNoOfUnitPerBox().equals("") && !reviewProductList.get(i).getNoOfUnitPerBox().equals("0")){
                            boxQty = Integer.parseInt(reviewProductList.get(i).getNoOfUnitPerBox());
                        }
                        enterQty =  boxQty * enterQty;
                    }

                    /* Line Item Offer */
                        lineItemSchemeOffersList = new ArrayList<>();
                        // This category's offers are tried in list order. The first one whose
                        // limit is met and whose scheme category is set is applied, and the loop
                        // stops there.
                        for (int l=0; l<schemeOffersList.size(); l++){
                            if (schemeOffersList.get(l).getProductCategoryId().equals(attachUniqueId)){
                                lineItemSchemeOffersList.add(schemeOffersList.get(l));
                            }
                        }
                    if (lineItemSchemeOffersList.size() > 0){
                        for (int m=0; m<lineItemSchemeOffersList.size(); m++){
                            // Each offer's limit quantity is parsed as an integer.
                            Integer limitQty = Integer.parseInt(lineItemSchemeOffersList.get(m).getLimitQty());
                            if (limitQty <= enterQty){
                                if (lineItemSchemeOffersList.get(m).getSchemeCategory()!= null){
                                    // A discount offer sets the line's percentage and marks it
                                    // "scheme".
                                    if (lineItemSchemeOffersList.get(m).getSchemeCategory().equals("discount")){
                                        reviewProductList.get(i).setDiscountPersentage(lineItemSchemeOffersList.get(m).getDiscountPersentage());
                                        reviewProductList.get(i).setDiscountOfferApplyType("scheme");
                                        break;
                                    }else {
                                        // The free quantity is the add-on count times the whole
                                        // multiples of the limit. For example, 36 units with limit
                                        // 10 and add-on 2 give 36 / 10 = 3, so 6 free units.
                                        Integer offerQty =0;
                                        Integer divideValue = enterQty/ Integer.parseInt(lineItemSchemeOffersList.get(m).getLimitQty());
                                        offerQty = Integer.parseInt(lineItemSchemeOffersList.get(m).getAddOnQty()) * divideValue;


                                        // Every catalogue product whose id matches the add-on item
                                        // gets a free line.
                                        for (int n=0; n< productList.size(); n++){
                                            if (productList.get(n).getCategoryId().equals(lineItemSchemeOffersList.get(m).getAddOnProductItemId())){
                                                PurchaseOrderListModel.CardPurchaseOrderProduct addCardOrderProduct = new PurchaseOrderListModel.CardPurchaseOrderProduct();
                                                addCardOrderProduct.setCategoryId(productList.get(n).getCategoryId());
                                                addCardOrderProduct.setBrandId(productList.get(n).getBrandId());
                                                addCardOrderProduct.setBrandName(productList.get(n).getBrandName());
                                                addCardOrderProduct.setProductId(productList.get(n).getProductId());
                                                addCardOrderProduct.setProductName(productList.get(n).getProductName());
                                                addCardOrderProduct.setProductCategoryItemCode(productList.get(n).getProductCategoryItemCode());
                                                addCardOrderProduct.setProductCategoryItemName(productList.get(n).getProductCategoryItemName());
                                                addCardOrderProduct.setProductInvoiceCategoryItemName(productList.get(n).getProductInvoiceCategoryItemName());
                                                addCardOrderProduct.setProductQty(productList.get(n).getProductQty());
                                                addCardOrderProduct.setDistributorBillingPrice(productList.get(n).getDistributorBillingPrice());
                                                addCardOrderProduct.setDistributorMRPPrice(productList.get(n).getDistributorMRPPrice());
                                                addCardOrderProduct.setProductGST(productList.get(n).getProductGST());
                                                addCardOrderProduct.setSordOrder(productList.get(n).getSordOrder());
                                                addCardOrderProduct.setActiveIndicator(productList.get(n).getActiveIndicator());
                                                addCardOrderProduct.setProductCategoryType(productList.get(n).getProductCategoryType());
                                                addCardOrderProduct.setHsnCode(productList.get(n).getHsnCode());
                                                addCardOrderProduct.setNoOfUnitPerBox(productList.get(n).getNoOfUnitPerBox());
                                                addCardOrderProduct.setUnitType(productList.get(n).getUnitType());
                                                addCardOrderProduct.setPackageType(productList.get(n).getPackageType());
                                                addCardOrderProduct.setUnitTypeEnableIndicator(productList.get(n).getUnitTypeEnableIndicator());
                                                addCardOrderProduct.setPackageTypeEnableIndicator(productList.get(n).getPackageTypeEnableIndicator());
                                                addCardOrderProduct.setProductUOM(productList.get(n).getProductUOM());
                                                addCardOrderProduct.setProductPhotoPath(productList.get(n).getProductPhotoPath());
                                                addCardOrderProduct.setUnitNetWeight(productList.get(n).getUnitNetWeight());
                                                addCardOrderProduct.setUnitGrossWeight(productList.get(n).getUnitGrossWeight());
                                                addCardOrderProduct.setPackageNetWeight(productList.get(n).getPackageNetWeight());
                                                addCardOrderProduct.setPackageGrossWeight(productList.get(n).getPackageGrossWeight());
                                                addCardOrderProduct.setRemaningQTYInBox(productList.get(n).getRemaningQTYInBox());
                                                addCardOrderProduct.setProductItemCGST(productList.get(n).getProductItemCGST());
                                                addCardOrderProduct.setProductItemSGST(productList.get(n).getProductItemSGST());
                                                addCardOrderProduct.setProductItemIGST(productList.get(n).getProductItemIGST());
                                                addCardOrderProduct.setProductItemCGSTAmount(productList.get(n).getProductItemCGSTAmount());
                                                addCardOrderProduct.setProductItemSGSTAmount(productList.get(n).getProductItemSGSTAmount());
                                                addCardOrderProduct.setProductItemIGSTAmount(productList.get(n).getProductItemIGSTAmount());
                                                addCardOrderProduct.setSelectProductType("Unit");
                                                addCardOrderProduct.setEnterApproveQty(productList.get(n).getEnterApproveQty());
                                                addCardOrderProduct.setViewUpdateId(productList.get(n).getViewUpdateId());
                                                addCardOrderProduct.setDiscountPersentage(productList.get(n).getDiscountPersentage());
                                                addCardOrderProduct.setDiscountAmount(productList.get(n).getDiscountAmount());
                                                addCardOrderProduct.setFreeIndicator("1");
                                                addCardOrderProduct.setEnterQty(String.valueOf(offerQty));
                                                addCardOrderProduct.setDistributorBillingPrice("0.0");
                                                addCardOrderProduct.setFreeProdcuctParentCategoryId(reviewProductList.get(i).getCategoryId());
                                                addCardOrderProduct.setFreeProdcuctParentCategoryName(reviewProductList.get(i).getProductCategoryItemName());
                                                addCardOrderProduct.setDiscountOfferApplyType("scheme");

                                                // Free lines are inserted into reviewProductList
                                                // only, not into the cart. Each has quantity
                                                // offerQty, price "0.0", Unit type and the current
                                                // line as its parent.
                                                reviewProductList.add(i+1,addCardOrderProduct);
                                            }
                                        }
                                        // After free lines are added, no further offers are tried
                                        // for this line.
                                        break;
                                    }
                                }
                            }
                            else {
                                // An offer whose limit is not met clears any discount previously
                                // marked "scheme" on the line, and the next offer is tried.
                                if (reviewProductList.get(i).getDiscountOfferApplyType()!= null && reviewProductList.get(i).getDiscountOfferApplyType().equals("scheme")){
                                    reviewProductList.get(i).setDiscountPersentage("0.0");
                                    reviewProductList.get(i).setDiscountOfferApplyType("");
                                }

                            }
                        }
                    }



                }
            }
        }

        // Each weight-based scheme sums, over its non-free lines, the total net weights computed
        // by unitPackageNetWeightCalcuation. The package total is used for Box lines and the unit
        // total otherwise.
        if (weightBasedDiscountList != null && weightBasedDiscountList.size()> 0){
            for (int p=0; p<weightBasedDiscountList.size(); p++){
                // The total and the rule values start again for each weight-based scheme.
                Double totalSaltWeight = 0.0;
                Double ruleWisedisCount = 0.0;
                Double ruleStartValue=0.0;
                Double ruleEndValue=0.0;

                for (int k=0; k<weightBasedDiscountList.get(p).getWeightBasedLineItems().size(); k++){
                    String lineItemCategoryId = weightBasedDiscountList.get(p).getWeightBasedLineItems().get(k).getWeightBasedProductCategoryId();
                    for (int a=0; a<reviewProductList.size(); a++){
                        if (reviewProductList.get(a).getFreeIndicator() == null || reviewProductList.get(a).getFreeIndicator().equals("") || reviewProductList.get(a).getFreeIndicator().equals("0")){
                            if (reviewProductList.get(a).getCategoryId().equals(lineItemCategoryId)){
                                Double sgtdWeight = 0.0;

                                if (reviewProductList.get(a).getSelectProductType().equals("Box")|| reviewProductList.get(a).getSelectProductType().equals("box")) {
                                    sgtdWeight = Double.parseDouble(reviewProductList.get(a).getTotalPackageNetWeight());
                                }else {
                                    sgtdWeight = Double.parseDouble(reviewProductList.get(a).getTotalUnitNetWeight());
                                }
                                totalSaltWeight = totalSaltWeight + sgtdWeight;

                            }
                        }
                    }
                }

                // Rules are checked in list order, and the first match sets the discount. "above"
                // needs total >= start, "below" needs total < end, and "between" needs start <=
                // total < end. For example, a total of 45.5 with a between rule of 25 to 50 at 2
                // gives 2. Start and end are parsed for every rule checked.
                for(int v=0; v< weightBasedDiscountList.get(p).getWeightBasedLineRuleList().size(); v++){
                    ruleStartValue = Double.parseDouble(weightBasedDiscountList.get(p).getWeightBasedLineRuleList().get(v).getWeightBasedRuleStartValue());
                    ruleEndValue = Double.parseDouble(weightBasedDiscountList.get(p).getWeightBasedLineRuleList().get(v).getWeightBasedRuleEndValue());

                    // Rules with a null name are skipped; names are compared trimmed and
                    // lower-cased.
                    if ( weightBasedDiscountList.get(p).getWeightBasedLineRuleList().get(v).getWeightBasedRuleName()!= null){
                        String ruleType = weightBasedDiscountList.get(p).getWeightBasedLineRuleList().get(v).getWeightBasedRuleName().trim().toLowerCase(Locale.ROOT);

                        if (ruleType.equals("above")){
                            if (totalSaltWeight >= ruleStartValue){
                                ruleWisedisCount = Double.parseDouble(weightBasedDiscountList.get(p).getWeightBasedLineRuleList().get(v).getWeightBasedRuleDiscount());
                                break;
                            }

                        }
                        else if (ruleType.equals("below")){
                            if (totalSaltWeight < ruleEndValue){
                                ruleWisedisCount = Double.parseDouble(weightBasedDiscountList.get(p).getWeightBasedLineRuleList().get(v).getWeightBasedRuleDiscount());
                                break;
                            }
                        }
                        else if (ruleType.equals("between")){
                            if (ruleStartValue <= totalSaltWeight &&  totalSaltWeight < ruleEndValue){
                                ruleWisedisCount = Double.parseDouble(weightBasedDiscountList.get(p).getWeightBasedLineRuleList().get(v).getWeightBasedRuleDiscount());

                                break;
                            }
                        }
                    }
                }

                // A line already holding a non-zero "scheme" percentage gets the rule value added,
                // so 5 plus 2 gives "7.0". Any other line, including one with a manual percentage,
                // has its percentage replaced by the rule value. Every matched line ends up marked
                // "scheme".
                if (ruleWisedisCount > 0){
                    for (int b=0; b<weightBasedDiscountList.get(p).getWeightBasedLineItems().size(); b++){
                        String productCategoryId = weightBasedDiscountList.get(p).getWeightBasedLineItems().get(b).getWeightBasedProductCategoryId();
                        for (int  c=0; c<reviewProductList.size(); c++){
                            if (reviewProductList.get(c).getFreeIndicator() == null || reviewProductList.get(c).getFreeIndicator().equals("") || reviewProductList.get(c).getFreeIndicator().equals("0")){
                                if (reviewProductList.get(c).getCategoryId().equals(productCategoryId)){
                                    if (reviewProductList.get(c).getDiscountPersentage()!= null && !reviewProductList.get(c).getDiscountPersentage().equals("") && !reviewProductList.get(c).getDiscountPersentage().equals("0.0")){

                                        String applyDiscountType = "";
                                        if (reviewProductList.get(c).getDiscountOfferApplyType()!= null && !reviewProductList.get(c).getDiscountOfferApplyType().equals("")){
                                            applyDiscountType = reviewProductList.get(c).getDiscountOfferApplyType();
                                        }
                                        if (applyDiscountType.equals("scheme")){
                                            Double alreadyDiscountPersentage = Double.parseDouble(reviewProductList.get(c).getDiscountPersentage());
                                            alreadyDiscountPersentage = alreadyDiscountPersentage + ruleWisedisCount;

                                            reviewProductList.get(c).setDiscountPersentage(String.valueOf(alreadyDiscountPersentage));
                                            reviewProductList.get(c).setDiscountOfferApplyType("scheme");

                                        }else {
                                            reviewProductList.get(c).setDiscountPersentage(String.valueOf(ruleWisedisCount));
                                            reviewProductList.get(c).setDiscountOfferApplyType("scheme");
                                        }



                                    }else {
                                        reviewProductList.get(c).setDiscountPersentage(String.valueOf(ruleWisedisCount));
                                        reviewProductList.get(c).setDiscountOfferApplyType("scheme");
                                    }

                                }
                            }
                        }
                    }
                }
            }
        }

    }
    /**
     * Shows the scheme image panel only for a non-blank path, loading the image with Glide. A null
     * name shows empty text.
     */
    public void shemePhotoPathView(String photoPath, String schemeName) {
        if (photoPath != null && !photoPath.trim().equals("")){
            relative_scheme_photo.setVisibility(View.VISIBLE);
            Glide.with(PURCHASEORDERPRODUCTSELECTION).load(photoPath).into(img_scheme_phot_view);
            if (schemeName != null){
                txt_schemename_photo.setText(schemeName);
            }else {
                txt_schemename_photo.setText("");
            }
        }
    }

    /**
     * The first back press closes a catalogue panel opened with the add button. Otherwise a
     * confirmation dialog appears, and YES finishes the activity.
     */
    @Override
    public void onBackPressed() {
        if (isProductListBack){
            relative_product_lty.setVisibility(View.GONE);
            isProductListBack = false;
        }else if (!isProductListBack){
            AlertDialog.Builder builder = new AlertDialog.Builder(PURCHASEORDERPRODUCTSELECTION);
            builder.setTitle(Html.fromHtml("<font color='#532f9c'>Exit Alert</font>"));
            builder.setMessage("Are you sure want to exit this page?");
            builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    finish();
                }
            });
            builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                }
            });
            builder.show();
        }
        else {
            super.onBackPressed();

        }
    }

    /**
     * Shows the message in the custom toast layout for the long duration.
     */
    public void toastmessage(String msg) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity,
                (ViewGroup) findViewById(R.id.toast_layout_root));

        TextView text = layout.findViewById(R.id.text);
        text.setText(msg);

        Toast toast = new Toast((PURCHASEORDERPRODUCTSELECTION));
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

}

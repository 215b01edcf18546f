/*
 * Runs the review step for creating or updating a primary sales purchase order. It takes a
 * PurchaseOrderModel and a product list from the launching Intent, prices each line, shows the
 * tax, discount and total figures, collects an approval status and a shipping address, and posts
 * the order. setTextViewValues rebuilds product_list_json from the product list and fills the
 * summary views. It runs again whenever the promotional discount changes, so the JSON array must
 * be replaced before each rerun. onCreate ends by starting a chain of requests that fills the
 * approval status, reject reason, saved shipping address and GST state lists one after another.
 * validation() gates both submit buttons, and purchaseOrderAddAPIRequest sends the lines with the
 * header, approval and shipping fields, then opens the order details screen on success.
 */
package com.jalvelor.salesforceapp.PurchaseOrder;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.jalvelor.salesforceapp.Adapter.PurchaseOrderReviewProductListAdapter;
import com.jalvelor.salesforceapp.Adapter.ShippingAddressListAdapter;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.Outlet_Category_Model;
import com.jalvelor.salesforceapp.Model.PurchaseOrderListModel;
import com.jalvelor.salesforceapp.Model.PurchaseOrderModel;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Nearly all state lives in fields because view listeners, dialog buttons and network callbacks
 * read and write the same values at different times. setTextViewValues and SelectedShippingDetails
 * are public, so any class holding a reference to this activity can call them.
 */
public class PurchaseOrderReviewScreen extends AppCompatActivity {

    ImageView img_back, img_promotional_edit_action, img_shipping_back, img_arrow_down;
    TextView txt_header_title, txt_vender_name, txt_product_type, txt_order_date, txt_subtotal_amount, txt_tax_amount, txt_total_amount,
            txt_total_discount_amount, txt_rounded_adjustment_amount, txt_taxable_amount, txt_cgst_amount, txt_sgst_amount, txt_igst_amount,
            txt_warehouse_name, txt_warehouse_address, txt_promtional_discount_amount, txt_promtional_discount_percentage, txt_shipping_address_list,
            tv_no_data;
    /**
     * The shipping EditTexts are the form that purchaseOrderAddAPIRequest reads directly at submit
     * time. setShippingAddress, AddDistributorShippingAddress, ViewDistributorShippingAddress and
     * SelectedShippingDetails are the only places in this class that fill them.
     */
    EditText etxt_tcs_amount, etxt_freight_amount, etxt_comments, etxt_shipping_name, etxt_shipping_address_1, etxt_shipping_address_2,
            etxt_shipping_city, etxt_shipping_pincode, etxt_shipping_contact_no;
    /**
     * btn_save is shown only after status id "4" is picked in the approval list. btn_confirm is
     * always available and chooses between add and update by whether the order already has an id.
     */
    Button btn_back, btn_confirm, btn_save;
    MaterialCardView lyt_promtional_discount_percentage;
    /**
     * Overlay that holds the saved shipping address list. txt_shipping_address_list opens it,
     * while img_shipping_back and SelectedShippingDetails close it.
     */
    RelativeLayout relative_shipping_address;
    LinearLayout lyt_purchaseorder_status, lyt_po_reject_reason, lyt_warehouse_name, lyt_warehouse_address, lyt_comments_lyt,lyt_shipping_address,
            lyt_gst_amount_lyt,lyt_tax_amount_lyt;
    /**
     * The three dropdown fields get their adapters from the request chain that starts at the end
     * of onCreate. Until the matching response arrives, touching a field opens an empty list.
     */
    AutoCompleteTextView auto_approval_status, auto_state_search_txt, auto_approval_reason;

    RecyclerView purchaseorder_product_list,recycler_shipping_address;
    PurchaseOrderReviewProductListAdapter ReviewProductListAdapter;
    ShippingAddressListAdapter shippingAddressAdapter;

    /**
     * Self reference used as the Context for views, adapters, dialogs, toasts and every request in
     * this class. It is public so code outside the class that holds it can reach the activity's
     * public methods.
     */
    public PurchaseOrderReviewScreen PURCHASEORDERREVIEW;
    //MODEL
    MCompanyLogin[] user_details;
    /**
     * Products chosen on the previous screen, replaced in onCreate by the "purchaseOrderProduct"
     * extra, which may be null. setTextViewValues reads quantity, price, units per box, discount
     * and GST text from each item. It turns each line with a positive quantity into one JSON
     * object in product_list_json.
     */
    List<PurchaseOrderListModel.CardPurchaseOrderProduct> puchaseOrderProductList = new ArrayList<>();
    /**
     * Filled by ShippingAddressListAPI from the server response and bound to
     * recycler_shipping_address. It is cleared before each request so a repeat call does not
     * double the rows.
     */
    List<PurchaseOrderListModel.DistributorShippingAddressListModel> shippingAddressList = new ArrayList<>();
    /**
     * Header data for the order. onCreate replaces this default instance with the
     * "purchaseOrderModel" extra. setTextViewValues, setShippingAddress and its helpers read it,
     * and onBackPressed writes two of its fields.
     */
    PurchaseOrderModel purchaseOrderDetails = new PurchaseOrderModel();
    /**
     * Statuses returned by the status_list request. The name and id lists below are built from it
     * in the same order.
     */
    PurchaseOrderListModel.PurchaseOrderApprovalStatus[] PurchaseOrderApprovalStatusList;
    ArrayAdapter approvalStatusAdapter;
    /**
     * Parallel lists: the status name at index i has its id at index i of autotext_approved_id.
     * The approval status item listener relies on this to turn a picked name back into an id.
     */
    List<String> autotext_approved_name = new ArrayList<>();
    List<String> autotext_approved_id = new ArrayList<>();

    //GST state code list
    Outlet_Category_Model.OutletGstStateList[] GSTStateModel;
    ArrayAdapter gstStateAdapter;
    /**
     * Parallel state lists filled together by StateListAPIRequest. A state name picked from the
     * dropdown finds its GST state code at the same index.
     */
    List<String> gstStateNameList = new ArrayList<>();
    List<String> gstStateCodeList = new ArrayList<>();

    //Distributor shipping address
    PurchaseOrderListModel.DistributorShippingAddressListModel[] shippingAddressModel;


    //Reject reason
    PurchaseOrderListModel.PurchaseRejectReasonModel[] rejectReasonModel;
    /**
     * Reason texts shown in the reject reason dropdown. Only entries whose header indicator is "1"
     * are added, so this list can be shorter than rejectReasonModel.
     */
    List<String> rejectReasonList = new ArrayList<>();
    ArrayAdapter poApprovalRejectAdapter;

    /**
     * Session and order header values. clearEmtyString sets most of them to "" before onCreate
     * reads the user details, so a missing login record leaves empty strings rather than null in
     * request bodies. poOrderType and the po indicator fields are not reset there and stay null
     * until a value is found.
     */
    String comp_id, comp_emp_id, user_id, emp_id, comp_inchage_ind, distributorId, subTypeId, companyGstNo, companyStateCode, companyStateName,
            companyType, companyName, adminIndicator,poOrderType,poApprovalIndicator,poPriceShowIndicator,poDiscountShowIndicator,poGSTShowIndicator,
            poDumpingQtyIndicator;
    /*Shipping address*/
    String shippingStateName, shippingStateCode;

    /*Purchase Order Details*/
    String screenAction, poViewUpdateUniqueId, purchaseOrderPerfix, poInvoiceId, promotionalDiscountAmount="0.0", promotionalDiscountPersentage="0.0",
            distributorGstNo, distributorStateCode, distributorStateName,  promotionalDiscountDiscountApplyIndicator="0", poApprovedStatusId,
            poApprovedStatusName,poStatusType,poShippingAddressIndicator,wareHouseId, wareHouseDepotId,wareHouseRouteId,wareHouseName,wareHouseAddress,
            approvalRejectReason,approvalRejectReasonId,strTotalTaxableAmount,schemePromotionalDiscountApplied;
    /**
     * Flags that steer setTextViewValues and the screen. isStateValidation chooses CGST plus SGST
     * over IGST, and isPoApprovalValidation turns off the approval checks in validation(). The
     * three isFirstTime flags let the subtotal, the popup base amount and the loading of a saved
     * promotional discount happen on the first pricing pass only.
     */
    boolean isStateValidation = false,isPoApprovalValidation=false,isFirstTimeSubTotal =true, isFirstTimePromotionalDiscount=true,
            isShippingAddressVisible =false,isFirstTimeTotalTaxableAmount=true;
    Double tcsAmount = 0.0,freightAmount = 0.0;
    /**
     * Line items built by setTextViewValues and sent as purchase_order_item_list. Each pass
     * appends to this array, so callers assign a new JSONArray before calling setTextViewValues
     * again. Otherwise every line would appear twice in the list, in the summed totals and in the
     * request.
     */
    JSONArray product_list_json = new JSONArray();

    /**
     * Indian-locale currency formatter used for every amount on screen. Its output carries the
     * rupee sign, which callers remove with replace. Its grouping commas must be stripped before
     * the text is parsed back into a Double, as the popup and validation() do.
     */
    NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));


    /**
     * Binds views, loads user and order data, and sets block visibility from the user's show
     * indicators. It then wires the listeners and finally starts the dropdown request chain. The
     * first pricing pass runs inside the Intent block, before any listener exists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_order_review_screen);
        PURCHASEORDERREVIEW = this;
        // The request singleton receives this activity once here. Every later request goes through
        // the no-argument getInstance().
        VolleyRequest.getInstance(PURCHASEORDERREVIEW);

        // Every view lookup has to finish before clearEmtyString and setTextViewValues run,
        // because both write to these views.
        img_back = findViewById(R.id.img_back);
        img_promotional_edit_action = findViewById(R.id.img_promotional_edit_action);
        img_shipping_back = findViewById(R.id.img_shipping_back);
        img_arrow_down = findViewById(R.id.img_arrow_down);
        txt_header_title = findViewById(R.id.txt_header_title);
        txt_vender_name = findViewById(R.id.txt_vender_name);
        txt_order_date = findViewById(R.id.txt_order_date);
        txt_product_type = findViewById(R.id.txt_product_type);
        txt_subtotal_amount = findViewById(R.id.txt_subtotal_amount);
        txt_taxable_amount = findViewById(R.id.txt_taxable_amount);
        txt_tax_amount = findViewById(R.id.txt_tax_amount);
        txt_rounded_adjustment_amount = findViewById(R.id.txt_rounded_adjustment_amount);
        txt_total_discount_amount = findViewById(R.id.txt_total_discount_amount);
        txt_total_amount = findViewById(R.id.txt_total_amount);
        txt_cgst_amount = findViewById(R.id.txt_cgst_amount);
        txt_sgst_amount = findViewById(R.id.txt_sgst_amount);
        txt_igst_amount = findViewById(R.id.txt_igst_amount);
        txt_warehouse_address = findViewById(R.id.txt_warehouse_address);
        txt_warehouse_name = findViewById(R.id.txt_warehouse_name);
        txt_promtional_discount_amount = findViewById(R.id.txt_promtional_discount_amount);
        txt_promtional_discount_percentage = findViewById(R.id.txt_promtional_discount_percentage);
        txt_shipping_address_list= findViewById(R.id.txt_shipping_address_list);
        tv_no_data = findViewById(R.id.tv_no_data);


        etxt_tcs_amount = findViewById(R.id.etxt_tcs_amount);
        etxt_freight_amount = findViewById(R.id.etxt_freight_amount);
        etxt_comments = findViewById(R.id.etxt_comments);
        etxt_shipping_name = findViewById(R.id.etxt_shipping_name);
        etxt_shipping_address_1 = findViewById(R.id.etxt_shipping_address_1);
        etxt_shipping_address_2 = findViewById(R.id.etxt_shipping_address_2);
        etxt_shipping_city = findViewById(R.id.etxt_shipping_city);
        etxt_shipping_pincode = findViewById(R.id.etxt_shipping_pincode);
        etxt_shipping_contact_no = findViewById(R.id.etxt_shipping_contact_no);



        btn_back = findViewById(R.id.btn_back);
        btn_confirm = findViewById(R.id.btn_confirm);
        btn_save = findViewById(R.id.btn_save);
        lyt_purchaseorder_status = findViewById(R.id.lyt_purchaseorder_status);
        lyt_po_reject_reason= findViewById(R.id.lyt_po_reject_reason);
        lyt_warehouse_name = findViewById(R.id.lyt_warehouse_name);
        lyt_warehouse_address = findViewById(R.id.lyt_warehouse_address);
        lyt_comments_lyt = findViewById(R.id.lyt_comments_lyt);
        lyt_shipping_address= findViewById(R.id.lyt_shipping_address);
        lyt_gst_amount_lyt = findViewById(R.id.lyt_gst_amount_lyt);
        lyt_tax_amount_lyt = findViewById(R.id.lyt_tax_amount_lyt);



        auto_approval_status = findViewById(R.id.auto_approval_status);
        auto_state_search_txt = findViewById(R.id.auto_state_search_txt);
        auto_approval_reason = findViewById(R.id.auto_approval_reason);
        purchaseorder_product_list = findViewById(R.id.purchaseorder_product_list);
        recycler_shipping_address= findViewById(R.id.recycler_shipping_address);
        relative_shipping_address= findViewById(R.id.relative_shipping_address);
        lyt_promtional_discount_percentage = findViewById(R.id.lyt_promtional_discount_percentage);

        //Reset field values
        clearEmtyString();

        //Get User Details
        user_details = UtilClass.get_user_Details(PURCHASEORDERREVIEW);
        // Only the first record of the stored login is read. When there is none, the session
        // fields keep the "" set by clearEmtyString and the show indicators stay null. The code
        // below treats null as the default: GST and discount blocks visible, and no approval
        // level.
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            comp_emp_id = user_details[0].getUser_log_id();
            comp_id = user_details[0].getCompny_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_inchage_ind = user_details[0].getComp_incharge_ind();
            adminIndicator= user_details[0].getComp_user_admin_ind();
            poApprovalIndicator = user_details[0].getPoApprovaIndicator();
            poPriceShowIndicator = user_details[0].getPoOrderPriceShowIndicator();
            poDiscountShowIndicator = user_details[0].getPurchaseOrderDiscountShowIndicator();
            poGSTShowIndicator = user_details[0].getPurchaseOrderGSTShowIndicator();
            poDumpingQtyIndicator = user_details[0].getPoDumpingQtyEnableIndicator();
        }

        //Purchase order Product list
        LinearLayoutManager linearLayoutManager =new LinearLayoutManager(PURCHASEORDERREVIEW);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        purchaseorder_product_list.setLayoutManager(linearLayoutManager);
        // Nested scrolling is turned off so the product list moves with the outer scrolling layout
        // instead of scrolling on its own.
        purchaseorder_product_list.setNestedScrollingEnabled(false);

        //Shipping address list get
        LinearLayoutManager linearLayoutManagerShipping =new LinearLayoutManager(PURCHASEORDERREVIEW);
        linearLayoutManagerShipping.setOrientation(RecyclerView.VERTICAL);
        recycler_shipping_address.setLayoutManager(linearLayoutManagerShipping);
        // Same setup for the saved address list inside the overlay.
        recycler_shipping_address.setNestedScrollingEnabled(false);


        //Get Data
        Bundle extra = getIntent().getExtras();
        // Without extras, the screen keeps the empty default model and no pricing pass runs, so
        // the list and totals stay blank. The header then falls back to the create title.
        if (extra != null) {
            // A key that is absent from the Intent yields null here. The null check below and the
            // one at the start of the line loop allow for that.
            purchaseOrderDetails = (PurchaseOrderModel) getIntent().getSerializableExtra("purchaseOrderModel");
            puchaseOrderProductList = (List<PurchaseOrderListModel.CardPurchaseOrderProduct>)  getIntent().getSerializableExtra("purchaseOrderProduct");
            // Chooses the source of the shipping address in setShippingAddress. "0" means the
            // warehouse address, any other value means the distributor billing address with the
            // saved list on offer, and null means the address already stored on the order, shown
            // read only.
            poShippingAddressIndicator= (String) extra.get("poShippingIndicator");

            if (purchaseOrderDetails != null){
                screenAction = purchaseOrderDetails.getScreenAction();
                poViewUpdateUniqueId = purchaseOrderDetails.getPurchaseOrderId();
                purchaseOrderPerfix = purchaseOrderDetails.getPurchaseOrderPerfix();
                // Pricing runs before the shipping form is filled and before any dropdown is
                // loaded. It also sets distributorId, which the shipping address request reads
                // later in the chain, and fixes the approval defaults when the model has no
                // approve indicator.
                setTextViewValues();

                //Shipping address set
                setShippingAddress();
            }
        }

        //Approval status
        if (poApprovalIndicator !=null){
            // Maps the user's approval level to poStatusType: "1" gives "asm" and "2" gives "ho".
            // Any other value leaves the "" set by clearEmtyString.
            if (poApprovalIndicator.equals("1")){
                poStatusType = "asm";
            }else if (poApprovalIndicator.equals("2")){
                poStatusType="ho";
            }
        }

        //Header title
        if (screenAction != null){
            // screenAction "viewupdate" marks an existing order. setTextViewValues uses the same
            // value to decide whether each line keeps its saved pur_item_id.
            if (screenAction.equals("viewupdate")){
                txt_header_title.setText("Update Primary Sales Order - Review");
            }else{
                txt_header_title.setText("Create Primary Sales Order - Review");
            }
        }else {
            txt_header_title.setText("Create Primary Sales Order - Review");
        }


        //GST show indicator
        if (poGSTShowIndicator != null){
            // With GST hidden, the GST block turns INVISIBLE and keeps its space in the layout,
            // while the tax row turns GONE and gives its space up. A null indicator shows both.
            if (poGSTShowIndicator.trim().equals("1")){
                lyt_gst_amount_lyt.setVisibility(View.VISIBLE);
                lyt_tax_amount_lyt.setVisibility(View.VISIBLE);
            }else{
                lyt_gst_amount_lyt.setVisibility(View.INVISIBLE);
                lyt_tax_amount_lyt.setVisibility(View.GONE);
            }
        }else{
            lyt_gst_amount_lyt.setVisibility(View.VISIBLE);
            lyt_tax_amount_lyt.setVisibility(View.VISIBLE);
        }

        //Discount Show indicator
        if (poDiscountShowIndicator != null){
            // The promotional discount card follows the discount indicator in the same way; null
            // shows it.
            if (poDiscountShowIndicator.trim().equals("1")){
                lyt_promtional_discount_percentage.setVisibility(View.VISIBLE);
            }else{
                lyt_promtional_discount_percentage.setVisibility(View.GONE);
            }
        }else{
            lyt_promtional_discount_percentage.setVisibility(View.VISIBLE);
        }

        //Back Button Click
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both back controls go through onBackPressed so the warning about losing a
                // promotional discount applies to them too.
                onBackPressed();
            }
        });
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // validation() runs first. For an existing order, the status is then forced to id
                // "3" named "Ho Inprogress" before an update is sent. For a new order this button
                // does nothing. Any exception, such as a parse failure inside validation(), is
                // caught and ignored, so the tap then has no visible effect.
                try {
                    boolean validation = validation();
                    if (validation){
                        if (poViewUpdateUniqueId != null && !poViewUpdateUniqueId.equals("")){
                            poApprovedStatusId = "3";
                            poApprovedStatusName = "Ho Inprogress";
                            purchaseOrderAddAPIRequest("update");
                        }
                    }
                }catch (Exception e){
                }
            }
        });

        //Add Purchase order
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends "update" when the order has a non-empty id and "add" otherwise. The
                // approval status is whatever the user picked or setTextViewValues defaulted. The
                // same catch-all means a failure here shows nothing.
                try {
                    boolean validation = validation();
                    if (validation){
                        if (poViewUpdateUniqueId != null){
                            if (!poViewUpdateUniqueId.equals("")){
                                purchaseOrderAddAPIRequest("update");
                            }else{
                                purchaseOrderAddAPIRequest("add");
                            }
                        }else{
                            purchaseOrderAddAPIRequest("add");
                        }

                    }
                }catch (Exception e){
                }
            }
        });


        //Promotional Discount
        img_promotional_edit_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the percentage popup. Pressing OK there reprices every line through
                // setTextViewValues.
                promotionalDiscountPopUp();
            }
        });







        //PO approval Status
        auto_approval_status.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The full status list opens on every touch, so no typing is needed. Returning
                // false leaves the event unconsumed, so the field still gets its normal focus and
                // cursor handling.
                auto_approval_status.showDropDown();
                return false;
            }
        });


        //Shipping Address state code
        auto_state_search_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The state list opens only while the order has no id. That is also the only case
                // in which validation() checks the shipping fields.
                if (poViewUpdateUniqueId == null || poViewUpdateUniqueId.trim().equals("")) {
                    auto_state_search_txt.showDropDown();
                }
                return false;
            }
        });


        //approval Reason
        auto_approval_reason.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                auto_approval_reason.showDropDown();
                return false;
            }
        });

        auto_approval_reason.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Maps the chosen text back to an id by finding its index in rejectReasonList and
                // reading rejectReasonModel at that same index. A null or blank id is stored as
                // "". If no text matches, approvalRejectReasonId keeps its earlier value.
                approvalRejectReason = poApprovalRejectAdapter.getItem(position).toString();
                for (int i = 0; i < rejectReasonList.size(); i++) {
                    if (rejectReasonList.get(i).equals(approvalRejectReason)) {
                        if (rejectReasonModel[i].getApproveRejectReasonId() != null && !rejectReasonModel[i].getApproveRejectReasonId().trim().equals("")){
                            approvalRejectReasonId = rejectReasonModel[i].getApproveRejectReasonId();
                        }else{
                            approvalRejectReasonId ="";
                        }
                        break;
                    }
                }

                //Comments select
                if (approvalRejectReason != null && !approvalRejectReason.trim().equals("")){
                    // Only a reason whose trimmed, lower-cased text is "other" or "others" reveals
                    // the comments box. For "Others", validation() then requires comments. Any
                    // other choice hides the box again.
                    if (approvalRejectReason.toLowerCase(Locale.ROOT).trim().equals("others") || approvalRejectReason.toLowerCase(Locale.ROOT).trim().equals("other")){
                        lyt_comments_lyt.setVisibility(View.VISIBLE);
                    }else{
                        lyt_comments_lyt.setVisibility(View.GONE);
                    }
                }else{
                    lyt_comments_lyt.setVisibility(View.GONE);
                }

            }
        });


        //Auto Approval status select
        auto_approval_status.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The picked name is looked up in the parallel name list to get its id. With no
                // match, the id from an earlier pick or from setTextViewValues stays.
                poApprovedStatusName = approvalStatusAdapter.getItem(position).toString();
                for (int i = 0; i < autotext_approved_name.size(); i++) {
                    if (autotext_approved_name.get(i).equals(poApprovedStatusName)) {
                        poApprovedStatusId = autotext_approved_id.get(i);
                        break;
                    }
                }

                if (poApprovedStatusId != null){
                    // The save button appears only for status id "4". Its own handler then submits
                    // the order with id "3".
                    if (poApprovedStatusId.equals("4")){
                        btn_save.setVisibility(View.VISIBLE);
                    }else{
                        btn_save.setVisibility(View.GONE);
                    }
                }else{
                    btn_save.setVisibility(View.GONE);
                }

                // Ids "2" and "5" open the reject reason block. These are the same ids for which
                // validation() demands a reason.
                if (poApprovedStatusId.trim().equals("2") || poApprovedStatusId.trim().equals("5")){
                    lyt_po_reject_reason.setVisibility(View.VISIBLE);
                }else{
                    lyt_po_reject_reason.setVisibility(View.GONE);
                }
            }
        });


        //Shipping state select
        auto_state_search_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen state name is mapped to its GST state code through the parallel lists
                // from StateListAPIRequest. With no match, the previous code stays while the name
                // changes.
                shippingStateName = (String) parent.getItemAtPosition(position);
                for (int i = 0; i < gstStateNameList.size(); i++) {
                    if (gstStateNameList.get(i).equals(shippingStateName)) {
                        shippingStateCode = gstStateCodeList.get(i);
                        break;
                    }
                }
            }
        });


        //Shipping address list back button
        img_shipping_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the saved address overlay without changing the form.
                relative_shipping_address.setVisibility(View.GONE);
            }
        });
        txt_shipping_address_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the overlay. Its rows come from ShippingAddressListAPI, or tv_no_data
                // shows when there are none.
                relative_shipping_address.setVisibility(View.VISIBLE);
            }
        });


        //Shipping detail Arrow click
        img_arrow_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is the inverse of what the name suggests. While it is false, the next
                // tap hides the shipping fields, shows the down arrow and sets it true. While it
                // is true, the next tap shows them again with the up arrow.
                if(isShippingAddressVisible) {
                    isShippingAddressVisible =false;
                    lyt_shipping_address.setVisibility(View.VISIBLE);
                    img_arrow_down.setImageDrawable(getResources().getDrawable(R.drawable.up_arrow));
                }else{
                    isShippingAddressVisible = true;
                    lyt_shipping_address.setVisibility(View.GONE);
                    img_arrow_down.setImageDrawable(getResources().getDrawable(R.drawable.down_arrow));
                }
            }
        });


        //API Request
        poStatusListApiRequest();
    }//OnCreate

    //Promotional Discount Pop
    private void promotionalDiscountPopUp() {
        // Builds a dialog in which a percentage is typed and the matching amount is shown as the
        // user types. OK copies both values into the main discount views and reprices every line.
        // CANCEL leaves everything as it was. The base amount is strTotalTaxableAmount, the
        // subtotal text captured on the first pricing pass.
        View PromotionalDiscount_view = LayoutInflater.from(PURCHASEORDERREVIEW).inflate(R.layout.apply_promotionaldiscount_alertdialog,null);
        TextView txt_popup_promotional_taxable_price = PromotionalDiscount_view.findViewById(R.id.txt_popup_promotional_taxable_price);
        TextView txt_popup_promotional_discount_amount = PromotionalDiscount_view.findViewById(R.id.txt_popup_promotional_discount_amount);
        EditText etxt_popup_promotional_discount_persentage = PromotionalDiscount_view.findViewById(R.id.etxt_popup_promotional_discount_persentage);

        //Set Promotional Discount Details
        txt_popup_promotional_taxable_price.setText(strTotalTaxableAmount);
        // A discount already applied is shown again in the popup unless its percentage text is ""
        // or exactly "0".
        if (!txt_promtional_discount_percentage.getText().toString().equals("") && !txt_promtional_discount_percentage.getText().toString().equals("0")){
            etxt_popup_promotional_discount_persentage.setText(txt_promtional_discount_percentage.getText().toString());
            txt_popup_promotional_discount_amount.setText(txt_promtional_discount_amount.getText().toString());
        }

        etxt_popup_promotional_discount_persentage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // The base is the pre-promotional gross amount, with commas and non-breaking
                // spaces from the currency format removed before parsing.
                if (txt_popup_promotional_taxable_price.getText().toString() !=null && !txt_popup_promotional_taxable_price.getText().toString().equals("")
                        && !txt_popup_promotional_taxable_price.getText().toString().equals(".")){
                    // Example: a base text of "1,000.00" parses to 1000.0 after the commas are
                    // removed.
                    Double totalPrice = Double.valueOf(txt_popup_promotional_taxable_price.getText().toString().replace(",","")
                            .replace("\u00a0",""));

                    // A blank entry or a lone "." counts as no discount rather than being parsed,
                    // because Double.parseDouble throws on both.
                    if (!etxt_popup_promotional_discount_persentage.getText().toString().trim().equals("") && !etxt_popup_promotional_discount_persentage.getText().toString().trim().equals(".")){
                        Double discount = Double.parseDouble(etxt_popup_promotional_discount_persentage.getText().toString().trim());
                        if (discount >= 0 && discount <= 100){
                            // Example: on a 1000.0 base, typing 5 gives 1000 × 5 × 0.01 = 50.0,
                            // shown as "50.00".
                            Double totalDisount = (totalPrice * discount) * 0.01;
                            txt_popup_promotional_discount_amount.setText(String.format("%.2f",totalDisount));
                        }else{
                            // Out of range input clears both fields and shows a toast. Clearing
                            // the percentage fires this watcher again, which then takes the blank
                            // branch and clears the amount once more.
                            txt_popup_promotional_discount_amount.setText("");
                            etxt_popup_promotional_discount_persentage.setText("");
                            toastmessage("Discount should be between 0 to 100");
                        }
                    }else{
                        txt_popup_promotional_discount_amount.setText("");
                    }
                }else{
                    // With no usable base amount, the input is cleared at once, so no discount can
                    // be entered.
                    txt_popup_promotional_discount_amount.setText("");
                    etxt_popup_promotional_discount_persentage.setText("");
                }
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(PURCHASEORDERREVIEW);
        builder.setView(PromotionalDiscount_view).setPositiveButton(Html.fromHtml("<font color='#593D7A'>OK</font>"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String strDiscountAmount;
                if (!txt_popup_promotional_discount_amount.getText().toString().trim().equals("") && !txt_popup_promotional_discount_amount.getText().toString().trim().equals(".")){
                    // The amount is reformatted through the currency formatter without its rupee
                    // sign, so it gains grouping commas and two decimals: 1234.5 becomes 1,234.50.
                    Double discountAmount=  Double.valueOf(txt_popup_promotional_discount_amount.getText().toString().replace(",",""));
                    String discountAmountFormat = formatter.format(discountAmount);
                    strDiscountAmount =discountAmountFormat.replace("₹","");
                    txt_promtional_discount_amount.setText(strDiscountAmount);
                    txt_promtional_discount_percentage.setText(etxt_popup_promotional_discount_persentage.getText().toString());
                }else{
                    // An empty amount resets the views to "0.0" and "0". onBackPressed and the
                    // popup read "0" as no discount.
                    txt_promtional_discount_amount.setText("0.0");
                    txt_promtional_discount_percentage.setText("0");
                }
                // The line array is replaced before repricing so the new pass does not append to
                // the old lines.
                product_list_json = new JSONArray();
                setTextViewValues();
            }
        }).setNegativeButton(Html.fromHtml("<font color='#FF5722'>CANCEL</font>"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel only closes the dialog; the main discount views keep their values.
                dialog.cancel();
            }
        });
        builder.show();
    }

    //required field validation
    private boolean validation() {

        //Promotional Discount validation
        if (!txt_promtional_discount_percentage.getText().toString().trim().equals("")){
            // The promotional discount is copied from its text views into the request fields as a
            // side effect of validation. A percentage above 0 sets the apply indicator to "1" and
            // keeps both texts without commas or no-break spaces. A zero percentage resets all
            // three fields to their no-discount values. Example: "5" and "1,250.00" become "5" and
            // "1250.00" with indicator "1". If the percentage text is blank, the fields keep what
            // they had.
            Double discountPercentageTxt = Double.parseDouble(txt_promtional_discount_percentage.getText().toString());
            if (discountPercentageTxt > 0){
                promotionalDiscountDiscountApplyIndicator ="1";
                promotionalDiscountPersentage = txt_promtional_discount_percentage.getText().toString().replace(",","");
                promotionalDiscountAmount= txt_promtional_discount_amount.getText().toString().replace(",","");

                if (promotionalDiscountPersentage.contains("\u00a0")){
                    promotionalDiscountPersentage = promotionalDiscountPersentage.replace("\u00a0","");
                }
                if (promotionalDiscountAmount.contains("\u00a0")){
                    promotionalDiscountAmount = promotionalDiscountAmount.replace("\u00a0","");
                }
            }else{
                promotionalDiscountDiscountApplyIndicator ="0";
                promotionalDiscountPersentage = "0.0";
                promotionalDiscountAmount= "0.0";
            }
        }
        // The approval checks run unless setTextViewValues found no approve indicator and chose id
        // "1" itself. A status is always required. Ids "2" and "5" also need reason text typed and
        // a reason picked from the list, and comments when that reason is "other" or "others".
        if (!isPoApprovalValidation){
            if (poApprovedStatusId == null || poApprovedStatusId.equals("")) {
                toastmessage("Please select Po approval status");
                return false;
            }else {
                if (poApprovedStatusId.trim().equals("2") || poApprovedStatusId.trim().equals("5")){
                    if (auto_approval_reason.getText().toString().trim().equals("")){
                        toastmessage("Please select reject reason");
                        return false;
                    }else {
                        // The box may hold typed text that was never picked from the list.
                        // approvalRejectReason is then still null or empty, and this check stops
                        // the submit.
                        if (approvalRejectReason == null || approvalRejectReason.trim().equals("")) {
                            toastmessage("Please select Po reason");
                            return false;
                        }else if (approvalRejectReason.toLowerCase(Locale.ROOT).equals("others") || approvalRejectReason.toLowerCase(Locale.ROOT).equals("other")){
                            if (etxt_comments.getText().toString().trim().equals("")){
                                toastmessage("Please enter comments");
                                return false;
                            }
                        }
                    }
               }
            }
        }

        //Shipping address validation
        if (poViewUpdateUniqueId == null || poViewUpdateUniqueId.trim().equals("")){
            // Shipping fields are checked only for a new order, in the order shown. The method
            // returns at the first failure, so only one toast appears. The state must be typed and
            // also set from a list pick or a prefilled address, because shippingStateName is only
            // set there. The pincode and mobile format rules are in UtilClass.
            if (etxt_shipping_name.getText().toString().trim().equals("")){
                toastmessage("Please enter shipping address name");
                return false;
            }else if (etxt_shipping_address_1.getText().toString().trim().equals("")){
                toastmessage("Please enter shipping address 1");
                return false;
            }else if (etxt_shipping_city.getText().toString().trim().equals("")){
                toastmessage("Please enter shipping city");
                return false;
            }else if (auto_state_search_txt.getText().toString().trim().equals("")){
                toastmessage("Please select shipping state");
                return false;
            }else if (shippingStateName == null || shippingStateName.trim().equals("")){
                toastmessage("Please select valid shipping state");
                return false;
            }else if (etxt_shipping_pincode.getText().toString().trim().equals("")){
                toastmessage("Please enter shipping pincode");
                return false;
            }else if (!UtilClass.isValidPincode(etxt_shipping_pincode.getText().toString())) {
                toastmessage("Please enter valid shipping pincode");
                return false;
            }else if (etxt_shipping_contact_no.getText().toString().trim().equals("")) {
                toastmessage("Please enter shipping contact no");
                return false;
            }else if (!UtilClass.isValidMobile(etxt_shipping_contact_no.getText().toString().trim())){
                toastmessage("Please enter valid shipping contact no");
                return false;
            }
        }

        // Reached only when every check that applies has passed.
        return true;
    }

    //Shipping address Set
    private void setShippingAddress() {
        // Fills the shipping form from one of three sources chosen by poShippingAddressIndicator.
        // A null model value leaves that field's text as it is, but a null state name or code
        // stores "". The method is only called after purchaseOrderDetails was checked for null,
        // and any exception is caught, which can leave the form partly filled.
        try {
            if (poShippingAddressIndicator != null) {
                if (poShippingAddressIndicator.trim().equals("0")) {
                    // INVISIBLE rather than GONE keeps the link's space in the layout while hiding
                    // the saved list.
                    txt_shipping_address_list.setVisibility(View.INVISIBLE);

                    //Shipping address from warehouse
                    if (purchaseOrderDetails.getWareHouseName() != null) {
                        etxt_shipping_name.setText(purchaseOrderDetails.getWareHouseName());
                    }
                    if (purchaseOrderDetails.getWareHouseAddress() != null) {
                        etxt_shipping_address_1.setText(purchaseOrderDetails.getWareHouseAddress());
                    }
                    if (purchaseOrderDetails.getWareHouseAddress2() != null) {
                        etxt_shipping_address_2.setText(purchaseOrderDetails.getWareHouseAddress2());
                    }
                    if (purchaseOrderDetails.getWareHouseCity() != null) {
                        etxt_shipping_city.setText(purchaseOrderDetails.getWareHouseCity());
                    }
                    if (purchaseOrderDetails.getWareHousePincode() != null) {
                        etxt_shipping_pincode.setText(purchaseOrderDetails.getWareHousePincode());
                    }
                    if (purchaseOrderDetails.getWareHouseContactNo() != null) {
                        etxt_shipping_contact_no.setText(purchaseOrderDetails.getWareHouseContactNo());
                    }
                    if (purchaseOrderDetails.getWareHouseStateName() != null) {
                        auto_state_search_txt.setText(purchaseOrderDetails.getWareHouseStateName());
                        shippingStateName = purchaseOrderDetails.getWareHouseStateName();
                    }else{
                        shippingStateName = "";
                    }

                    if (purchaseOrderDetails.getWareHouseStateCode() != null) {
                        shippingStateCode = purchaseOrderDetails.getWareHouseStateCode();
                    }else{
                        shippingStateCode = "";
                    }

                } else {
                    // Any indicator other than "0" starts from the distributor billing address and
                    // offers the saved address list. SelectedShippingDetails can then replace the
                    // whole form with a saved entry.
                    txt_shipping_address_list.setVisibility(View.VISIBLE);
                    AddDistributorShippingAddress();

                }
            }else{
                // A null indicator shows the address stored with the order and locks the fields.
                txt_shipping_address_list.setVisibility(View.INVISIBLE);
                ViewDistributorShippingAddress();
            }
        }catch (Exception e){}
    }

    //Purchase Order Values Set
    public void setTextViewValues() {
        // Copies header values into fields, then prices every line of puchaseOrderProductList into
        // product_list_json and fills the summary views. It runs on load, after the popup's OK,
        // and once more from inside itself when the order has a saved promotional discount. Each
        // call expects product_list_json to be empty. The whole body sits in one try, so a failure
        // such as a quantity that is not a whole number ends the pass quietly with the views part
        // filled.
        try {
            // Each header value is copied only when present. A missing one keeps the "" from
            // clearEmtyString or the value from an earlier pass.
            if (purchaseOrderDetails.getCompanyName() != null) {
                companyName = purchaseOrderDetails.getCompanyName();
            }

            if (purchaseOrderDetails.getCompanyGSTNo() != null) {
                companyGstNo = purchaseOrderDetails.getCompanyGSTNo();
            }
            if (purchaseOrderDetails.getCompanyType() != null) {
                companyType = purchaseOrderDetails.getCompanyType();
            }
            if(purchaseOrderDetails.getOrderPlacedBy() != null) {
                poOrderType = purchaseOrderDetails.getOrderPlacedBy();
            }

            if (purchaseOrderDetails.getCompanyStateName() != null) {
                companyStateName = purchaseOrderDetails.getCompanyStateName();
            }

            if (purchaseOrderDetails.getCompanyStateCode() != null) {
                companyStateCode = purchaseOrderDetails.getCompanyStateCode();
            }




            if (purchaseOrderDetails.getProductSubTypeName() != null) {
                txt_product_type.setText(purchaseOrderDetails.getProductSubTypeName());
            }
            if (purchaseOrderDetails.getDistributorName() != null) {
                txt_vender_name.setText(purchaseOrderDetails.getDistributorName());
                // distributorId is only taken when the distributor name is present. It is later
                // sent as dist_id and used to fetch saved shipping addresses.
                distributorId = purchaseOrderDetails.getDistributorId();
            }
            if (purchaseOrderDetails.getDistributorGSTNo() != null) {
                distributorGstNo = purchaseOrderDetails.getDistributorGSTNo();
            }
            if (purchaseOrderDetails.getDistributorStateCode() != null) {
                distributorStateCode = purchaseOrderDetails.getDistributorStateCode();
            }
            if (purchaseOrderDetails.getDistributorStateName() != null) {
                distributorStateName = purchaseOrderDetails.getDistributorStateName();
            }
            if (purchaseOrderDetails.getProductSubTypeId() != null) {
                subTypeId = purchaseOrderDetails.getProductSubTypeId();
            }
            if (purchaseOrderDetails.getWareHouseId() != null) {
                wareHouseId = purchaseOrderDetails.getWareHouseId();
            }
            if (purchaseOrderDetails.getWareHouseRouteId() != null){
                wareHouseRouteId = purchaseOrderDetails.getWareHouseRouteId();
            }
            if (purchaseOrderDetails.getWareHouseDepotId() != null){
                wareHouseDepotId = purchaseOrderDetails.getWareHouseDepotId();
            }

            if (purchaseOrderDetails.getWareHouseName() != null) {
                wareHouseName = purchaseOrderDetails.getWareHouseName();
                txt_warehouse_name.setText(wareHouseName);
                // A blank warehouse name hides its row. The address below behaves the same way.
                // Neither row is made visible again anywhere in this class.
                if (wareHouseName.trim().equals("")){
                    lyt_warehouse_name.setVisibility(View.GONE);
                }
            }else {
                lyt_warehouse_name.setVisibility(View.GONE);
            }

            if (purchaseOrderDetails.getWareHouseAddress() != null) {
                wareHouseAddress =  purchaseOrderDetails.getWareHouseAddress();
                txt_warehouse_address.setText(wareHouseAddress);
                if (wareHouseAddress.trim().equals("")){
                    lyt_warehouse_address.setVisibility(View.GONE);
                }
            }else{
                lyt_warehouse_address.setVisibility(View.GONE);
            }

            //Same state when both GST numbers share the state prefix
            if (companyGstNo != null && !companyGstNo.trim().equals("")){
                // When either GST number is missing, isStateValidation keeps its earlier value,
                // false at first, and the line taxes go to IGST. Example: two numbers that both
                // start "29" give CGST plus SGST, while "29" against "33" gives IGST.
                if (distributorGstNo != null && !distributorGstNo.trim().equals("")) {
                    String companyGST = distributorGstNo.substring(0, 2);
                    if (companyGstNo.substring(0, 2).equals(companyGST)) {
                        isStateValidation = true;
                    } else {
                        isStateValidation = false;
                    }
                }
            }

            //Order date, today when not set
            if (purchaseOrderDetails.getPurchaseOrderDateTime() != null) {
                // A saved order's ISO date-time is reformatted by UtilClass. A new order shows
                // today's date as dd-MM-yyyy. The request sends the submit time instead of this
                // shown date.
                if (!purchaseOrderDetails.getPurchaseOrderDateTime().equals("")) {
                    String po_date = UtilClass.IsodateformaterFullDateTime(purchaseOrderDetails.getPurchaseOrderDateTime());
                    txt_order_date.setText(po_date);
                } else {
                    String todayDate = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
                    txt_order_date.setText(todayDate);
                }
            } else {
                String todayDate = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
                txt_order_date.setText(todayDate);
            }

            // An order without an approve indicator hides the approval inputs. It is treated as id
            // "1", "ASM Approved", and the approval checks in validation() are turned off.
            if (purchaseOrderDetails.getPoApproveIndicator()==null){
                lyt_purchaseorder_status.setVisibility(View.GONE);
                lyt_po_reject_reason.setVisibility(View.GONE);
                poApprovedStatusId="1";
                poApprovedStatusName= "ASM Approved";
                isPoApprovalValidation = true;
            }

            // The line loop keeps running sums for the tax views: cgst_amaount and sgst_amaount,
            // or IGT_Amount, plus promotionalDiscount for the summary. Taxable, tax and discount
            // totals are summed afterwards from the JSON.
            if (puchaseOrderProductList != null) {
                Double tax_amount = 0.0, IGT_Amount = 0.0, taxable_amount = 0.0,
                        cgst_amaount = 0.0, sgst_amaount = 0.0, po_total = 0.0, discount_total = 0.0, promotionalDiscount =0.0,promotionalDiscountPersentage = 0.0;

                // The percentage comes from the text view, so it is the value set by the popup or
                // by the saved-discount branch below. An empty text or a lone "." means 0.
                if (!txt_promtional_discount_percentage.getText().toString().trim().equals("") && !txt_promtional_discount_percentage.getText().toString().trim().equals(".")){
                    promotionalDiscountPersentage = Double.parseDouble(txt_promtional_discount_percentage.getText().toString());
                }

                for (int i = 0; i < puchaseOrderProductList.size(); i++) {
                    // A line counts when its entered quantity is not blank and either that
                    // quantity or the approve quantity is above 0. Other lines are left out of the
                    // JSON and of every total. A null approve quantity counts as 0.
                    if (puchaseOrderProductList.get(i).getEnterQty() != null && !puchaseOrderProductList.get(i).getEnterQty().replace(" ", "").equals("")) {
                        int quantity_pc = Integer.parseInt(puchaseOrderProductList.get(i).getEnterQty());
                        int po_approve_qty = 0;
                        if (puchaseOrderProductList.get(i).getEnterApproveQty() != null) {
                            po_approve_qty = Integer.parseInt(puchaseOrderProductList.get(i).getEnterApproveQty());
                        }
                        if (quantity_pc > 0 || po_approve_qty > 0) {
                            JSONObject item = new JSONObject();
                            try {
                                // Only an update keeps each line's saved item id; a new order
                                // sends "" for every line.
                                if (screenAction.equals("viewupdate")) {
                                    if (puchaseOrderProductList.get(i).getViewUpdateId() != null) {
                                        item.put("pur_item_id", puchaseOrderProductList.get(i).getViewUpdateId());
                                    }else{
                                        item.put("pur_item_id", "");
                                    }
                                }else{
                                    item.put("pur_item_id", "");
                                }

                                item.put("pur_item_brand_id", puchaseOrderProductList.get(i).getBrandId());
                                item.put("pur_item_brand_name", puchaseOrderProductList.get(i).getBrandName());
                                item.put("pur_item_product_id", puchaseOrderProductList.get(i).getProductId());
                                item.put("pur_item_product_name", puchaseOrderProductList.get(i).getProductName());
                                item.put("pur_item_category_id", puchaseOrderProductList.get(i).getCategoryId());
                                item.put("pur_item_category_name", puchaseOrderProductList.get(i).getProductCategoryItemName());
                                if (puchaseOrderProductList.get(i).getHsnCode()== null){
                                    item.put("pur_item_hsn_code", "");
                                }else{
                                    item.put("pur_item_hsn_code", puchaseOrderProductList.get(i).getHsnCode());
                                }

                                if (puchaseOrderProductList.get(i).getNoOfUnitPerBox()== null){
                                    item.put("pur_item_no_of_units_perbox", "");
                                }else{
                                    item.put("pur_item_no_of_units_perbox", puchaseOrderProductList.get(i).getNoOfUnitPerBox());
                                }

                                if (puchaseOrderProductList.get(i).getDistributorBillingPrice()== null){
                                    item.put("pur_item_unit_price", "0.00");
                                }else{
                                    item.put("pur_item_unit_price", puchaseOrderProductList.get(i).getDistributorBillingPrice());
                                }


                                if (puchaseOrderProductList.get(i).getDistributorBillingPrice() != null && puchaseOrderProductList.get(i).getNoOfUnitPerBox() != null){
                                    if (!puchaseOrderProductList.get(i).getDistributorBillingPrice().equals("")&& !puchaseOrderProductList.get(i).getNoOfUnitPerBox().equals("")){
                                        Double price = Double.parseDouble(puchaseOrderProductList.get(i).getDistributorBillingPrice());
                                        Integer NoOfUnit = Integer.parseInt(puchaseOrderProductList.get(i).getNoOfUnitPerBox());

                                        // Box price is unit price times units per box. Example:
                                        // 12.50 × 24 = 300.00. A missing price or unit count sends
                                        // "0.00".
                                        Double box_price = price * NoOfUnit;
                                        item.put("pur_item_box_price", String.format("%.2f",box_price));
                                    }else{
                                        item.put("pur_item_box_price", "0.00");
                                    }
                                }else{
                                    item.put("pur_item_box_price", "0.00");
                                }

                                item.put("pur_item_po_type", puchaseOrderProductList.get(i).getSelectProductType());
                                // For an order placed as "comp_order", the entered quantity
                                // becomes the approved quantity and the PO quantity is "0".
                                // Otherwise the approve quantity is sent as the PO quantity and
                                // the entered quantity as the approved one.
                                if (poOrderType.equals("comp_order")) {
                                    item.put("pur_item_po_qty","0");
                                    item.put("pur_item_approve_qty", puchaseOrderProductList.get(i).getEnterQty());
                                }else{
                                    item.put("pur_item_po_qty", puchaseOrderProductList.get(i).getEnterApproveQty());
                                    item.put("pur_item_approve_qty", puchaseOrderProductList.get(i).getEnterQty());
                                }


                                //Item Tax Amount Calculation
                                if (isStateValidation) {
                                    // Same-state lines split the product GST rate evenly into CGST
                                    // and SGST, for example 18 into 9 and 9, and send the IGST
                                    // rate as 0.
                                    Double productGST = Double.parseDouble(puchaseOrderProductList.get(i).getProductGST());
                                    Double cgstGST = productGST/2;
                                    Double sgstGST = productGST/2;


                                    item.put("pur_item_cgst", String.format("%.2f", cgstGST));
                                    item.put("pur_item_sgst", String.format("%.2f", sgstGST));
                                    item.put("pur_item_igst", "0.00");

                                    Double poAmount;
                                    Double discountPersentage;
                                    Double cgstAmount,sgstAmount;
                                    Double overAllTotalPrice;
                                    Double discountAmount;
                                    Double promoAmount;
                                    // A "Box" line is priced as unit price × quantity × units per
                                    // box. Both discounts come off the same gross amount: the line
                                    // discount percentage and the order's promotional percentage.
                                    // Tax then applies to what is left. Example: 10.00 × 3 boxes ×
                                    // 12 units = 360.00. A 5% line discount of 18.00 and a 2%
                                    // promotion of 7.20 leave 334.80. At 18% GST, CGST and SGST
                                    // are 30.13 each and the line total is 395.06.
                                    if (puchaseOrderProductList.get(i).getSelectProductType().equals("Box") || puchaseOrderProductList.get(i).getSelectProductType().equals("box")) {
                                        Double totalPrice = Double.parseDouble(puchaseOrderProductList.get(i).getDistributorBillingPrice()) * (Integer.parseInt(puchaseOrderProductList.get(i).getEnterQty()) * Integer.parseInt(puchaseOrderProductList.get(i).getNoOfUnitPerBox()));
                                        if (puchaseOrderProductList.get(i).getDiscountPersentage() != null) {
                                            if (!puchaseOrderProductList.get(i).getDiscountPersentage().equals("")) {
                                                discountPersentage = Double.parseDouble(puchaseOrderProductList.get(i).getDiscountPersentage());
                                            }else {
                                                discountPersentage = 0.0;
                                            }
                                        }else {
                                            discountPersentage = 0.0;
                                        }
                                        discountAmount = (totalPrice * discountPersentage) * 0.01;
                                        promoAmount = (totalPrice * promotionalDiscountPersentage) * 0.01;
                                        poAmount = totalPrice - promoAmount - discountAmount;

                                        promotionalDiscount = promotionalDiscount + promoAmount;
                                        cgstAmount = (cgstGST / 100) * poAmount;
                                        sgstAmount = (sgstGST / 100) * poAmount;
                                        overAllTotalPrice = poAmount + cgstAmount + sgstAmount;

                                        item.put("pur_item_discount", String.format("%.2f", discountPersentage));
                                        item.put("pur_item_discount_amount", String.format("%.2f", discountAmount));

                                        item.put("pur_item_cgst_amount", String.format("%.2f", cgstAmount));
                                        item.put("pur_item_sgst_amount", String.format("%.2f", sgstAmount));
                                        item.put("pur_item_igst_amount", "0.00");
                                        item.put("pur_item_po_amount", String.format("%.2f", poAmount));
                                        item.put("pur_item_po_total_amount", String.format("%.2f", overAllTotalPrice));


                                        // The running CGST and SGST sums are shown again after
                                        // each line, so the views end up holding the sum over all
                                        // counted lines.
                                        cgst_amaount = cgst_amaount + cgstAmount;
                                        sgst_amaount = sgst_amaount + sgstAmount;

                                        String strCGST = formatter.format(cgst_amaount);
                                        String strSGST = formatter.format(sgst_amaount);
                                        txt_cgst_amount.setText("₹ " + strCGST.replace("₹", ""));
                                        txt_sgst_amount.setText("₹ " + strSGST.replace("₹", ""));
                                        txt_igst_amount.setText("₹ 0.00");

                                    } else {
                                        Double totalPrice, discountPercentage = 0.0;
                                        Double discountAmt,finalAmount,cgstValue,sgstValue,finalAmountWithTax;
                                        // A loose line skips units per box: 25.00 × 4 = 100.00
                                        // with no discounts at 18% gives 9.00 each for CGST and
                                        // SGST, and a line total of 118.00.
                                        totalPrice = Double.parseDouble(puchaseOrderProductList.get(i).getDistributorBillingPrice()) * Integer.parseInt(puchaseOrderProductList.get(i).getEnterQty());
                                        if (puchaseOrderProductList.get(i).getDiscountPersentage() != null) {
                                            if (!puchaseOrderProductList.get(i).getDiscountPersentage().equals("")) {
                                                discountPercentage = Double.parseDouble(puchaseOrderProductList.get(i).getDiscountPersentage());
                                            }
                                        }
                                        discountAmt = (totalPrice * discountPercentage)*0.01;
                                        promoAmount = (totalPrice * promotionalDiscountPersentage) * 0.01;
                                        finalAmount = totalPrice - promoAmount - discountAmt;
                                        promotionalDiscount = promotionalDiscount + promoAmount;

                                        //CGST SGST Amount
                                        cgstValue = (cgstGST / 100) * finalAmount;
                                        sgstValue = (sgstGST / 100) * finalAmount;

                                        finalAmountWithTax = finalAmount + cgstValue + sgstValue;

                                        item.put("pur_item_discount", String.format("%.2f", discountPercentage));
                                        item.put("pur_item_discount_amount", String.format("%.2f", discountAmt));

                                        item.put("pur_item_cgst_amount", String.format("%.2f", cgstValue));
                                        item.put("pur_item_sgst_amount", String.format("%.2f", sgstValue));
                                        item.put("pur_item_igst_amount", "0.00");
                                        item.put("pur_item_po_amount", String.format("%.2f", finalAmount));
                                        item.put("pur_item_po_total_amount", String.format("%.2f", finalAmountWithTax));

                                        cgst_amaount = cgst_amaount + cgstValue;
                                        sgst_amaount = sgst_amaount + sgstValue;

                                        String strCGST = formatter.format(cgst_amaount);
                                        String strSGST = formatter.format(sgst_amaount);
                                        txt_cgst_amount.setText("₹ " + strCGST.replace("₹", ""));
                                        txt_sgst_amount.setText("₹ " + strSGST.replace("₹", ""));
                                        txt_igst_amount.setText("₹ 0.00");
                                    }
                                } else {

                                    // Lines for another state put the whole rate on IGST and send
                                    // CGST and SGST as "0.00".
                                    Double productGST = Double.parseDouble(puchaseOrderProductList.get(i).getProductGST());
                                    item.put("pur_item_cgst", "0.00");
                                    item.put("pur_item_sgst", "0.00");
                                    item.put("pur_item_igst", String.format("%.2f", productGST));

                                    Double poAmount,igstAmount,discountAmount,promoAmount;
                                    Double discountPercentage,oveAllTotalPrice;
                                    if (puchaseOrderProductList.get(i).getSelectProductType().equals("Box") || puchaseOrderProductList.get(i).getSelectProductType().equals("box")) {
                                        Double totalPrice = Double.parseDouble(puchaseOrderProductList.get(i).getDistributorBillingPrice()) * (Integer.parseInt(puchaseOrderProductList.get(i).getEnterQty()) * Integer.parseInt(puchaseOrderProductList.get(i).getNoOfUnitPerBox()));
                                        if (puchaseOrderProductList.get(i).getDiscountPersentage() != null) {
                                            if (!puchaseOrderProductList.get(i).getDiscountPersentage().equals("")) {
                                                discountPercentage = Double.parseDouble(puchaseOrderProductList.get(i).getDiscountPersentage());
                                            } else {
                                                discountPercentage = 0.0;
                                            }
                                        } else {
                                            discountPercentage = 0.0;
                                        }

                                        // Same discount order as the same-state branch. Example: a
                                        // box line worth 360.00 after 5% and 2% discounts has a
                                        // net of 334.80, and at 18% IGST that gives 60.26 and a
                                        // total of 395.06.
                                        discountAmount = (totalPrice * discountPercentage) * 0.01;
                                        promoAmount = (totalPrice * promotionalDiscountPersentage) * 0.01;
                                        poAmount = totalPrice - promoAmount - discountAmount;

                                        promotionalDiscount = promotionalDiscount + promoAmount;
                                        igstAmount = (productGST / 100) * poAmount;

                                        oveAllTotalPrice = poAmount + igstAmount;

                                        item.put("pur_item_discount", String.format("%.2f", discountPercentage));
                                        item.put("pur_item_discount_amount", String.format("%.2f", discountAmount));

                                        item.put("pur_item_cgst_amount", "0.00");
                                        item.put("pur_item_sgst_amount", "0.00");
                                        item.put("pur_item_igst_amount", String.format("%.2f", igstAmount));
                                        item.put("pur_item_po_amount", String.format("%.2f", poAmount));
                                        item.put("pur_item_po_total_amount", String.format("%.2f", oveAllTotalPrice));

                                        // IGST is summed across lines in the same way as the
                                        // same-state totals, and the IGST view ends on the full
                                        // sum.
                                        IGT_Amount = IGT_Amount + igstAmount;
                                        String strTotalamount = formatter.format(IGT_Amount);
                                        txt_cgst_amount.setText("0.00");
                                        txt_sgst_amount.setText("0.00");
                                        txt_igst_amount.setText("₹ " + strTotalamount.replace("₹", ""));

                                    } else {

                                        Double totalPrice;
                                        discountPercentage = 0.0;
                                        totalPrice = Double.parseDouble(puchaseOrderProductList.get(i).getDistributorBillingPrice()) * Integer.parseInt(puchaseOrderProductList.get(i).getEnterQty());
                                        if (puchaseOrderProductList.get(i).getDiscountPersentage() != null) {
                                            if (!puchaseOrderProductList.get(i).getDiscountPersentage().equals("")) {
                                                discountPercentage = Double.parseDouble(puchaseOrderProductList.get(i).getDiscountPersentage());
                                            }
                                        }

                                        Double discountAmt,igstPrice,finalAmount,finalAmountWithTax;
                                        discountAmt = (totalPrice * discountPercentage)*0.01;
                                        promoAmount = (totalPrice * promotionalDiscountPersentage) * 0.01;
                                        finalAmount = totalPrice - promoAmount - discountAmt;

                                        promotionalDiscount = promotionalDiscount + promoAmount;
                                        // Example: a loose line of 50.00 × 4 = 200.00 with no
                                        // discounts at 12% gives IGST 24.00 and a line total of
                                        // 224.00.
                                        igstPrice = (productGST / 100) * finalAmount;

                                        finalAmountWithTax = finalAmount + igstPrice;

                                        item.put("pur_item_discount", String.format("%.2f", discountPercentage));
                                        item.put("pur_item_discount_amount", String.format("%.2f", discountAmt));

                                        item.put("pur_item_cgst_amount", "0.00");
                                        item.put("pur_item_sgst_amount", "0.00");
                                        item.put("pur_item_igst_amount", String.format("%.2f", igstPrice));
                                        item.put("pur_item_po_amount", String.format("%.2f", finalAmount));
                                        item.put("pur_item_po_total_amount", String.format("%.2f", finalAmountWithTax));

                                        IGT_Amount = IGT_Amount + igstPrice;
                                        String strTotalamount = formatter.format(IGT_Amount);
                                        txt_cgst_amount.setText("0.00");
                                        txt_sgst_amount.setText("0.00");
                                        txt_igst_amount.setText("₹ " + strTotalamount.replace("₹", ""));
                                    }
                                }

                                // The MRP key is left out entirely when the product has no MRP
                                // value, unlike most keys here, which fall back to "" or "0".
                                if (puchaseOrderProductList.get(i).getDistributorMRPPrice() != null) {
                                    item.put("mrp_price", puchaseOrderProductList.get(i).getDistributorMRPPrice());
                                }

                                //Unit Wise GST
                                if (puchaseOrderProductList.get(i).getProductGST() != null) {
                                    // The raw GST rate text is sent unchanged; "0.00" is used when
                                    // it is absent.
                                    item.put("pur_item_unit_gst", puchaseOrderProductList.get(i).getProductGST());
                                }else{
                                    item.put("pur_item_unit_gst","0.00");
                                }

                                //Free ind
                                if (puchaseOrderProductList.get(i).getFreeIndicator() != null) {
                                    item.put("pur_item_free_ind", puchaseOrderProductList.get(i).getFreeIndicator());
                                }else{
                                    item.put("pur_item_free_ind","0");
                                }

                                //Parent category id
                                if (puchaseOrderProductList.get(i).getFreeProdcuctParentCategoryId() != null){
                                    item.put("pur_item_free_parent_category_id",puchaseOrderProductList.get(i).getFreeProdcuctParentCategoryId());
                                }else{
                                    item.put("pur_item_free_parent_category_id","");
                                }

                                //Parent category name
                                if (puchaseOrderProductList.get(i).getFreeProdcuctParentCategoryName() != null){
                                    item.put("pur_item_free_parent_category_name",puchaseOrderProductList.get(i).getFreeProdcuctParentCategoryName());
                                }else{
                                    item.put("pur_item_free_parent_category_name","");
                                }

                                //Overall discount % send
                                item.put("pur_item_overall_discount_per","0");

                                //Discount offer apply type
                                if (puchaseOrderProductList.get(i).getDiscountOfferApplyType() != null){
                                    if (!puchaseOrderProductList.get(i).getDiscountOfferApplyType().trim().equals("")){
                                        item.put("pur_item_discount_offer_apply_type",puchaseOrderProductList.get(i).getDiscountOfferApplyType());
                                    }else{
                                        item.put("pur_item_discount_offer_apply_type","");
                                    }
                                }else{
                                    item.put("pur_item_discount_offer_apply_type","");
                                }

                                if (puchaseOrderProductList.get(i).getLineItemReasonId() != null){
                                    item.put("pur_item_reason_id", puchaseOrderProductList.get(i).getLineItemReasonId());
                                }else{
                                    item.put("pur_item_reason_id", "");
                                }

                                if (puchaseOrderProductList.get(i).getLineItemReasonName() !=null){
                                    item.put("pur_item_reason_name", puchaseOrderProductList.get(i).getLineItemReasonName());
                                }else{
                                    item.put("pur_item_reason_name", "");
                                }


                                //Planning qty send
                                if (puchaseOrderProductList.get(i).getPlanningQty() != null && !puchaseOrderProductList.get(i).getPlanningQty().trim().equals("")){
                                    // Planning quantity and the dumping fields default to "0" or
                                    // "" when blank, so the server always receives all three keys.
                                    item.put("planning_qty", puchaseOrderProductList.get(i).getPlanningQty());
                                }else{
                                    item.put("planning_qty","0");
                                }

                                if (puchaseOrderProductList.get(i).getDumpingQtyIndicator() != null && !puchaseOrderProductList.get(i).getDumpingQtyIndicator().trim().equals("")){
                                    item.put("add_planning_ind",puchaseOrderProductList.get(i).getDumpingQtyIndicator());
                                }else{
                                    item.put("add_planning_ind","0");
                                }

                                if (puchaseOrderProductList.get(i).getDumpingUniqueItemList() != null && !puchaseOrderProductList.get(i).getDumpingUniqueItemList().trim().equals("")){
                                    item.put("add_planning_unique_id_item_list",puchaseOrderProductList.get(i).getDumpingUniqueItemList());
                                }else{
                                    item.put("add_planning_unique_id_item_list","");
                                }



                                // The item is appended only after every field is set. A
                                // JSONException drops that one line while the loop goes on, but
                                // any other exception ends the whole pass through the outer catch.
                                product_list_json.put(item);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                // A new adapter is built on every pass so the list shows the current JSON. The GST
                // and dumping indicators are passed along with it.
                ReviewProductListAdapter = new PurchaseOrderReviewProductListAdapter(PURCHASEORDERREVIEW, product_list_json,poGSTShowIndicator,poDumpingQtyIndicator);
                purchaseorder_product_list.setAdapter(ReviewProductListAdapter);


                // Totals are summed back from the two-decimal strings in the JSON, so they use the
                // rounded line values. taxable_amount sums net line amounts, tax_amount sums their
                // tax, and discount_total sums line discounts. po_total adds the line discounts
                // back but not the promotional share. Example with the box line above: taxable
                // 334.80, tax 60.26, discount 18.00, po_total 352.80.
                for (int i = 0; i < product_list_json.length(); i++) {
                    try {
                        JSONObject object = product_list_json.getJSONObject(i);
                        Double cgstCal, sgstCal;
                        String cgstGST, sgstGST, poAmountValue, poDiscountAmount,igstGST;
                        if (isStateValidation) {
                            cgstGST = object.optString("pur_item_cgst_amount");
                            sgstGST = object.optString("pur_item_sgst_amount");
                            poAmountValue = object.optString("pur_item_po_amount");
                            poDiscountAmount = object.optString("pur_item_discount_amount");

                            // Every item built above sets these keys, so optString returns the
                            // strings the loop wrote and parseDouble does not meet a blank.
                            cgstCal = Double.parseDouble(cgstGST);
                            sgstCal = Double.parseDouble(sgstGST);

                            tax_amount = tax_amount + cgstCal + sgstCal;
                            taxable_amount = taxable_amount + Double.parseDouble(poAmountValue);
                            discount_total = discount_total + Double.parseDouble(poDiscountAmount);
                            po_total = taxable_amount + discount_total;
                        } else {
                            igstGST = object.optString("pur_item_igst_amount");
                            poAmountValue = object.optString("pur_item_po_amount");
                            poDiscountAmount = object.optString("pur_item_discount_amount");

                            // In this branch cgstCal holds the IGST amount of the line.
                            cgstCal = Double.parseDouble(igstGST);
                            tax_amount = tax_amount + cgstCal;
                            taxable_amount = taxable_amount + Double.parseDouble(poAmountValue);
                            discount_total = discount_total + Double.parseDouble(poDiscountAmount);
                            po_total = taxable_amount + discount_total;
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // The subtotal is written on the first pass only. Reruns after a promotional
                // change keep showing the first pass's value, which is also the popup's base.
                if (isFirstTimeSubTotal){
                    String strPo_totalamount = formatter.format(po_total);
                    txt_subtotal_amount.setText(strPo_totalamount.replace("₹", ""));
                    isFirstTimeSubTotal =false;
                }


                String strTax_amount = formatter.format(tax_amount);
                String strTaxbale_amount = formatter.format(taxable_amount);
                // The shown total discount adds the promotional share to the line discounts. In
                // the example above that is 18.00 + 7.20 = 25.20.
                String strDiscount_amount = formatter.format(discount_total + promotionalDiscount);

                txt_tax_amount.setText(strTax_amount.replace("₹", ""));
                txt_taxable_amount.setText(strTaxbale_amount.replace("₹", ""));
                txt_total_discount_amount.setText(strDiscount_amount.replace("₹", ""));

                // The highlight colour is set only when some discount is applied; nothing in this
                // method sets it back.
                if(discount_total + promotionalDiscount > 0){
                    txt_total_discount_amount.setTextColor(Color.parseColor("#FF0E0E"));
                }


                //Rounded Value
                Double t = taxable_amount + tax_amount;
                // The grand total is rounded to the nearest whole rupee, and the difference is
                // shown as the rounded adjustment. Example: 334.80 + 60.26 = 395.06 rounds to 395,
                // an adjustment of -0.06, which is highlighted because it is negative.
                Double totalrounded = (double) (Math.round(t));
                Double rounded_adjustment = totalrounded - t;
                if(rounded_adjustment<0)
                {
                    txt_rounded_adjustment_amount.setTextColor(Color.parseColor("#FF0E0E"));
                }
                String roundedAdjustTotalFormat= String.format("%.2f",rounded_adjustment);
                txt_rounded_adjustment_amount.setText(roundedAdjustTotalFormat);

                // The formatter prints the rounded total with two decimals, so 395 shows as
                // 395.00.
                String totalFormat = formatter.format(totalrounded);

                //Total Amount
                txt_total_amount.setText(totalFormat.replace("₹", ""));

                //Promotional Discount
                if (isFirstTimeTotalTaxableAmount){
                    // The popup's base amount is captured once from the subtotal text, still with
                    // its grouping commas, which the popup strips before parsing.
                    strTotalTaxableAmount = txt_subtotal_amount.getText().toString();
                    isFirstTimeTotalTaxableAmount = false;
                }

                // A promotional percentage saved on the order is applied only once. Its amount is
                // that percentage of po_total from this pass, both views are filled, and the
                // method reruns on a fresh array so every line picks the percentage up. The flag
                // is cleared before the rerun, so the inner call skips this block. Example: a
                // saved "2" on a po_total of 360.00 gives 7.20.
                if (isFirstTimePromotionalDiscount == true){
                    if (purchaseOrderDetails.getPromotionalDiscountPersentage() != null && !purchaseOrderDetails.getPromotionalDiscountPersentage().equals("")
                            &&  !purchaseOrderDetails.getPromotionalDiscountPersentage().equals("0") && !purchaseOrderDetails.getPromotionalDiscountPersentage().equals("0.0")){
                        // The discount amount is taken from the gross amount just computed on
                        // this pass, which has no promotional discount in it yet.
                        double discount = Double.parseDouble(purchaseOrderDetails.getPromotionalDiscountPersentage());
                        if (discount > 0){
                            isFirstTimePromotionalDiscount = false;
                            double promotionalDiscountTotalPrice = 0.0;
                            if (discount >= 0 && discount <= 100){
                                promotionalDiscountTotalPrice = (po_total * discount) * 0.01;
                            }
                            String promotionalDiscountFormat = formatter.format(promotionalDiscountTotalPrice);
                            txt_promtional_discount_amount.setText(promotionalDiscountFormat.replace("₹", ""));
                            txt_promtional_discount_percentage.setText(purchaseOrderDetails.getPromotionalDiscountPersentage());
                            product_list_json = new JSONArray();
                            setTextViewValues();
                        }
                    }
                    // When the order marks a scheme discount as applied ("yes"), the edit icon is
                    // hidden so the percentage cannot be changed here. Any other or missing value
                    // shows it.
                    if (purchaseOrderDetails.getSchemePromotionalDiscountApplied() != null && !purchaseOrderDetails.getSchemePromotionalDiscountApplied().equals("")){
                        if (purchaseOrderDetails.getSchemePromotionalDiscountApplied().equals("yes")){
                            img_promotional_edit_action.setVisibility(View.INVISIBLE);
                        }else{
                            img_promotional_edit_action.setVisibility(View.VISIBLE);
                        }
                    }else{
                        img_promotional_edit_action.setVisibility(View.VISIBLE);
                    }
                    // Cleared even when no saved discount was found, so this block runs on the
                    // first pass only.
                    isFirstTimePromotionalDiscount = false;
                }
            }

        }catch (Exception e){}
    }


    //Add Distributor Shipping Address
    public void AddDistributorShippingAddress(){
        //Shipping address from distributor billing details
        if (purchaseOrderDetails.getDistributorBillingName() != null) {
            // Prefills the form from the distributor billing details. A null value leaves that
            // field unchanged, and the distributor state name and code become the shipping state,
            // falling back to "" when missing. The fields stay editable.
            etxt_shipping_name.setText(purchaseOrderDetails.getDistributorBillingName());
        }
        if (purchaseOrderDetails.getGetDistributorBillingAddress() != null) {
            etxt_shipping_address_1.setText(purchaseOrderDetails.getGetDistributorBillingAddress());
        }
        if (purchaseOrderDetails.getDistributorBillingAddress2() != null) {
            etxt_shipping_address_2.setText(purchaseOrderDetails.getDistributorBillingAddress2());
        }
        if (purchaseOrderDetails.getDistributorBillingCity() != null) {
            etxt_shipping_city.setText(purchaseOrderDetails.getDistributorBillingCity());
        }
        if (purchaseOrderDetails.getDistributorBillingPincode() != null) {
            etxt_shipping_pincode.setText(purchaseOrderDetails.getDistributorBillingPincode());
        }
        if (purchaseOrderDetails.getDistributorBillingContactNo() != null) {
            etxt_shipping_contact_no.setText(purchaseOrderDetails.getDistributorBillingContactNo());
        }
        if (purchaseOrderDetails.getDistributorStateName() != null) {
            auto_state_search_txt.setText(purchaseOrderDetails.getDistributorStateName());
            shippingStateName = purchaseOrderDetails.getDistributorStateName();
        }else{
            shippingStateName = "";
        }

        if (purchaseOrderDetails.getDistributorStateCode() != null) {
            shippingStateCode = purchaseOrderDetails.getDistributorStateCode();
        }else{
            shippingStateCode = "";
        }
    }

    //View saved shipping address, read only
    public void ViewDistributorShippingAddress(){
        // Shows the shipping address stored on the order, then locks the fields. The state code is
        // kept for the request even though only the name is visible.
        if (purchaseOrderDetails.getShippingName() != null) {
            etxt_shipping_name.setText(purchaseOrderDetails.getShippingName());
        }
        if (purchaseOrderDetails.getShippingAddress1() != null) {
            etxt_shipping_address_1.setText(purchaseOrderDetails.getShippingAddress1());
        }
        if (purchaseOrderDetails.getShippingAddress2() != null) {
            etxt_shipping_address_2.setText(purchaseOrderDetails.getShippingAddress2());
        }
        if (purchaseOrderDetails.getShippingCity() != null) {
            etxt_shipping_city.setText(purchaseOrderDetails.getShippingCity());
        }
        if (purchaseOrderDetails.getShippingPincode() != null) {
            etxt_shipping_pincode.setText(purchaseOrderDetails.getShippingPincode());
        }
        if (purchaseOrderDetails.getShippingContactNo() != null) {
            etxt_shipping_contact_no.setText(purchaseOrderDetails.getShippingContactNo());
        }
        if (purchaseOrderDetails.getShippingStateName() != null) {
            auto_state_search_txt.setText(purchaseOrderDetails.getShippingStateName());
            shippingStateName = purchaseOrderDetails.getShippingStateName();
        }else{
            shippingStateName = "";
        }

        if (purchaseOrderDetails.getShippingStateCode() != null) {
            shippingStateCode = purchaseOrderDetails.getShippingStateCode();
        }else{
            shippingStateCode = "";
        }
        notEditable();
    }

    //Selected From Shipping  Address List
    public void SelectedShippingDetails(String shippingCompanyName, String shippingAddress1, String shippingAddress2, String shippingCity,
                                        String shippingStateName, String shippingStateCode, String shippingPincode, String shippingContactNo){
        // Applies an address chosen from the saved list. It closes the overlay and replaces every
        // form field, writing "" for any null or blank value so nothing from the previous address
        // remains. The state parameters share names with the fields, hence the this. prefix when
        // they are stored.
        relative_shipping_address.setVisibility(View.GONE);
        if (shippingCompanyName !=null && !shippingCompanyName.trim().equals("")){
            etxt_shipping_name.setText(shippingCompanyName);
        }else{
            etxt_shipping_name.setText("");
        }

        if (shippingAddress1 != null && !shippingAddress1.trim().equals("")){
            etxt_shipping_address_1.setText(shippingAddress1);
        }else{
            etxt_shipping_address_1.setText("");
        }

        if (shippingAddress2 != null && !shippingAddress2.trim().equals("")){
            etxt_shipping_address_2.setText(shippingAddress2);
        }else{
            etxt_shipping_address_2.setText("");
        }

        if (shippingCity != null && !shippingCity.trim().equals("")){
            etxt_shipping_city.setText(shippingCity);
        }else{
            etxt_shipping_city.setText("");
        }

        if (shippingPincode != null && !shippingPincode.trim().equals("")){
            etxt_shipping_pincode.setText(shippingPincode);
        }else{
            etxt_shipping_pincode.setText("");
        }

        if (shippingContactNo != null && !shippingContactNo.trim().equals("")){
            etxt_shipping_contact_no.setText(shippingContactNo);
        }else{
            etxt_shipping_contact_no.setText("");
        }

        if (shippingStateName !=null && !shippingStateName.trim().equals("")){
            auto_state_search_txt.setText(shippingStateName);
            this.shippingStateName = shippingStateName;
        } else {
            this.shippingStateName = "";
            auto_state_search_txt.setText("");
        }

        if (shippingStateCode != null && !shippingStateCode.trim().equals("")){
            this.shippingStateCode = shippingStateCode;
        } else {
            this.shippingStateCode = "";
        }
    }


    //PO approval Status
    private void poStatusListApiRequest() {
        // First link of the load chain: statuses, then reject reasons, then saved shipping
        // addresses, then GST states. Each request is started from the previous response handler.
        // An error at any link stops the chain, so the later dropdowns stay empty. The lists are
        // cleared first so a repeated call does not double them.
        autotext_approved_name.clear();
        autotext_approved_id.clear();
        String status = "";
        // The approve_level sent depends on the user's approval indicator; with neither "1" nor
        // "2" it is sent as "".
        if (poApprovalIndicator != null){
            if (poApprovalIndicator.trim().equals("1")){
                status = "asmapprover";
            }else if (poApprovalIndicator.trim().equals("2")){
                status = "hoapprover";
            }
        }

        JSONObject jobj = new JSONObject();
        try {
            jobj.put("key", "status_list");
            jobj.put("comp_id", comp_id);
            jobj.put("emp_id", emp_id);
            jobj.put("admin_ind", adminIndicator);
            jobj.put("type", "");
            jobj.put("approve_level", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VolleyRequest.getInstance().purchaseOrderJsonAPICall(PURCHASEORDERREVIEW, "status_list", jobj, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (!response.equals("0")) {
                    // A response other than "0" is cast to the status array. Otherwise the
                    // dropdown gets no adapter, but the chain still moves on to reject reasons.
                    PurchaseOrderApprovalStatusList = (PurchaseOrderListModel.PurchaseOrderApprovalStatus[]) response;
                    for (int i = 0; i < PurchaseOrderApprovalStatusList.length; i++) {
                        autotext_approved_name.add(PurchaseOrderApprovalStatusList[i].getStatusName());
                        autotext_approved_id.add(PurchaseOrderApprovalStatusList[i].getStatusId());
                    }
                    // The adapter wraps the name list. Picks are mapped back to ids by the item
                    // listener set in onCreate.
                    approvalStatusAdapter = new ArrayAdapter<>(PURCHASEORDERREVIEW, android.R.layout.simple_list_item_1, autotext_approved_name);
                    auto_approval_status.setAdapter(approvalStatusAdapter);
                }
                UtilClass.dismissProgressDialog();
                poRejectReasonAPI();
            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
            }
        });
    }


    //Po Reject Reason API Request
    private void poRejectReasonAPI() {
        // Reject reasons are requested with the filter status_ind "1", wrapped in a one-element
        // status_value array.
        JSONArray statusValue = new JSONArray();
        JSONObject status = new JSONObject();
        try {
            status.put("status_ind", "1");
            statusValue.put(status);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        rejectReasonList.clear();
        JSONObject jobj = new JSONObject();
        try {
            jobj.put("key", "list");
            jobj.put("comp_id", comp_id);
            jobj.put("emp_id", emp_id);
            jobj.put("admin_ind", adminIndicator);
            jobj.put("status_type", "specific");
            jobj.put("status_value", statusValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VolleyRequest.getInstance().poRejectResonVolley(PURCHASEORDERREVIEW, jobj, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // Any response other than 0 is cast to the reason array. Only entries whose
                // trimmed header indicator is "1" reach the dropdown.
                if (!response.equals(0)) {
                    rejectReasonModel = (PurchaseOrderListModel.PurchaseRejectReasonModel[]) response;
                    if (rejectReasonModel !=null && rejectReasonModel.length>0){
                        for (int i = 0; i < rejectReasonModel.length; i++){
                            if (rejectReasonModel[i].getRejectReasonItemHeaderIndicator() != null && !rejectReasonModel[i].getRejectReasonItemHeaderIndicator().trim().equals("")){
                                if (rejectReasonModel[i].getRejectReasonItemHeaderIndicator().trim().equals("1")){
                                    rejectReasonList.add(rejectReasonModel[i].getRejectReason());
                                }
                            }
                        }
                        poApprovalRejectAdapter = new ArrayAdapter<>(PURCHASEORDERREVIEW, android.R.layout.simple_list_item_1, rejectReasonList);
                        auto_approval_reason.setAdapter(poApprovalRejectAdapter);
                    }
                }
                // The chain moves on to the saved addresses whatever this response held.
                ShippingAddressListAPI();
            }

            @Override
            public void notifyError(String error) {}
        });
    }

    //Distributor Shipping address List
    private void ShippingAddressListAPI() {
        // distributorId was set by setTextViewValues in onCreate before this chain started.
        shippingAddressList.clear();
        JSONObject jobj = new JSONObject();
        try {
            jobj.put("key", "shipping_details");
            jobj.put("comp_id", comp_id);
            jobj.put("emp_id", emp_id);
            jobj.put("dist_id", distributorId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VolleyRequest.getInstance().ShippingAddressVolleyRequest(PURCHASEORDERREVIEW, jobj, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // A 0 response or an empty array shows the no-data text inside the overlay. Either
                // way the chain goes on to the state list.
                if (response.equals(0)){
                    tv_no_data.setVisibility(View.VISIBLE);
                }else{
                    shippingAddressModel = (PurchaseOrderListModel.DistributorShippingAddressListModel[]) response;
                    if (shippingAddressModel != null && shippingAddressModel.length>0){
                        for (int i = 0; i < shippingAddressModel.length; i++){
                            shippingAddressList.add(shippingAddressModel[i]);
                        }
                        shippingAddressAdapter = new ShippingAddressListAdapter(PURCHASEORDERREVIEW, shippingAddressList);
                        recycler_shipping_address.setAdapter(shippingAddressAdapter);
                    }else{
                        tv_no_data.setVisibility(View.VISIBLE);
                    }
                }
                StateListAPIRequest();
            }

            @Override
            public void notifyError(String error) {
            }
        });
    }

    //GST State Code List
    public void StateListAPIRequest() {
        // The state lists are rebuilt from scratch. The dropdown only opens for a new order, as
        // the touch listener in onCreate decides.
        gstStateNameList.clear();
        gstStateCodeList.clear();
        VolleyRequest.getInstance().GstStateListVolleyRequest(PURCHASEORDERREVIEW, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (!response.equals(0)) {
                    // Names and codes are added in the same loop so their indexes stay paired.
                    GSTStateModel = (Outlet_Category_Model.OutletGstStateList[]) response;
                    if (GSTStateModel != null) {
                        for (int i = 0; i < GSTStateModel.length; i++) {
                            gstStateNameList.add(GSTStateModel[i].getStateName());
                            gstStateCodeList.add(GSTStateModel[i].getStateCode());
                        }
                        gstStateAdapter = new ArrayAdapter<>(PURCHASEORDERREVIEW, android.R.layout.simple_list_item_1, gstStateNameList);
                        auto_state_search_txt.setAdapter(gstStateAdapter);
                    }
                }
            }
            @Override
            public void notifyError(String error) {
            }
        });
    }


    //Purchase Order Request
    public void purchaseOrderAddAPIRequest(String key) {
        // Builds the add or update body from fields filled across the screen and posts it. key is
        // "add" or "update" and serves both as the request key and as the choice of success toast.
        // pur_po_datetime is the device time at submit, not the order date shown on screen. The
        // progress dialog shown here is closed by both response handlers.
        String po_date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        UtilClass.showProgressDialog(PURCHASEORDERREVIEW);

        JSONObject jobj = new JSONObject();
        try {
            jobj.put("key", key);
            jobj.put("comp_id", comp_id);
            jobj.put("emp_id", emp_id);
            jobj.put("dist_id", distributorId);
            jobj.put("admin_ind", adminIndicator);
            jobj.put("pur_po_datetime", po_date);
            // The company is sent as the vendor, and the distributor's state is sent as the supply
            // state.
            jobj.put("vendor_id", comp_id);
            jobj.put("vendor_type", companyType);
            jobj.put("vendor_name", companyName);
            jobj.put("pur_comments",etxt_comments.getText().toString());

            jobj.put("supply_state", distributorStateName);
            jobj.put("supply_state_code",distributorStateCode);

            jobj.put("pur_rec_datetime", "");
            jobj.put("pur_rec_invoice_no", "");
            jobj.put("req_from_ind", "m");
            jobj.put("prod_sub_type_id", subTypeId);
            jobj.put("inventory_id",wareHouseId);
            jobj.put("inventory_name",wareHouseName);
            jobj.put("pur_route_id",wareHouseRouteId);
            jobj.put("pur_depot_id",wareHouseDepotId);
            jobj.put("inventory_address",wareHouseAddress);
            // product_list_json must hold the lines from the latest pricing pass. validation(),
            // called just before this, has also refreshed the three promotional values sent below.
            jobj.put("purchase_order_item_list", product_list_json);
            jobj.put("pur_tcs_amount", tcsAmount);
            jobj.put("pur_freight_charges", freightAmount);


            jobj.put("pur_overall_total_discount_per", promotionalDiscountPersentage);
            jobj.put("pur_overall_total_discount_amount", promotionalDiscountAmount.replace(" ",""));
            jobj.put("pur_promotional_apply_ind",promotionalDiscountDiscountApplyIndicator);
            jobj.put("pur_approve_status",poStatusType);


            // The on-screen total discount is cleaned of grouping commas, of a rupee sign followed
            // by a no-break space when present, and of plain spaces before it is sent.
            String strTotalDiscountAmount= txt_total_discount_amount.getText().toString().replace(",","");
            if (strTotalDiscountAmount.contains("\u00a0")){
                strTotalDiscountAmount = strTotalDiscountAmount.replace("₹\u00a0","");
            }
            jobj.put("pur_total_discount_amount", strTotalDiscountAmount.replace(" ",""));


            // Updates also send the order id and prefix. pur_emp_id carries this employee only for
            // status ids "1" and "4", and is "" otherwise.
            if (key.equals("update")) {
                jobj.put("pur_id", poViewUpdateUniqueId);
                if (purchaseOrderPerfix !=null){
                    jobj.put("pur_po_base", purchaseOrderPerfix);
                }else{
                    jobj.put("pur_po_base", "");
                }

                if (poApprovedStatusId.equals("1") || poApprovedStatusId.equals("4")){
                    jobj.put("pur_emp_id", emp_id);
                }else{
                    jobj.put("pur_emp_id", "");
                }
            }else{
                jobj.put("pur_po_base", "");
            }

            // These carry the approval choice. JSONObject.put replaces the pur_approve_status
            // value set earlier, so the status name is what is sent. When no reason was picked,
            // approvalRejectReason is null and put removes the pur_reason key instead of sending
            // it.
            jobj.put("pur_approve_status",poApprovedStatusName);
            jobj.put("pur_approve_ind",poApprovedStatusId);
            jobj.put("pur_reason",approvalRejectReason);

            //Show Price indicator
            if (poPriceShowIndicator != null && !poPriceShowIndicator.trim().equals("")){
                // The price show indicator falls back to "0" when the user record has none.
                jobj.put("cmp_pur_price_show_ind",poPriceShowIndicator);
            }else{
                jobj.put("cmp_pur_price_show_ind","0");
            }

            //Shipping Address Add
            jobj.put("shipping_name",etxt_shipping_name.getText().toString());
            // Shipping values are sent exactly as they stand in the form, with the state code and
            // name from the last pick or prefill.
            jobj.put("shipping_address1",etxt_shipping_address_1.getText().toString());
            jobj.put("shipping_address2",etxt_shipping_address_2.getText().toString());
            jobj.put("shipping_city",etxt_shipping_city.getText().toString());
            jobj.put("shipping_state_code",shippingStateCode);
            jobj.put("shipping_state_name",shippingStateName);
            jobj.put("shipping_pincode",etxt_shipping_pincode.getText().toString());
            jobj.put("shipping_contact_no",etxt_shipping_contact_no.getText().toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }


        VolleyRequest.getInstance().purchaseOrderJsonAPICall(PURCHASEORDERREVIEW, key, jobj, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                try {
                    // A "1" response means success. The order id is read from the "pur_id"
                    // preference and the details screen opens. Any other response shows the
                    // "message" preference as a toast.
                    if (response.equals("1")) {
                        if (key.equals("add")) {
                            toastmessage("Purchase Order Created Sucessfully");
                            poInvoiceId = UtilClass.getPreferences(PURCHASEORDERREVIEW, "pur_id", null);
                            nagivatePurchaseOrderView();
                        } else {
                            toastmessage("Purchase Order Updated Sucessfully");
                            poInvoiceId = UtilClass.getPreferences(PURCHASEORDERREVIEW, "pur_id", null);
                            nagivatePurchaseOrderView();
                        }
                        UtilClass.dismissProgressDialog();
                    } else {
                        String message = UtilClass.getPreferences(PURCHASEORDERREVIEW, "message", null);
                        toastmessage(message);
                    }
                    UtilClass.dismissProgressDialog();
                }catch (Exception e){}
            }

            @Override
            public void notifyError(String error) {
                // A request error only closes the progress dialog; no message is shown.
                UtilClass.dismissProgressDialog();
            }
        });
    }

    //Open the purchase order details screen
    public void nagivatePurchaseOrderView(){
        // Opens the details screen for the order and finishes this one, so pressing back there
        // does not return to the review.
        Intent intent = new Intent(PURCHASEORDERREVIEW,PurchaseOrderDetailsActivity.class);
        intent.putExtra("purchaseOrdeInvoiceId",poInvoiceId);
        intent.putExtra("purchaseOrdeDitributorId",distributorId);
        startActivity(intent);
        finish();
    }

    //On Back Pressed
    @Override
    public void onBackPressed() {
        // Asks before leaving whenever the discount percentage text is anything but "0", an empty
        // text included. YES clears the promotional percentage and scheme flag on
        // purchaseOrderDetails and closes the screen. NO keeps the user here. Only the "0" case
        // takes the normal back path.
        if (!txt_promtional_discount_percentage.getText().toString().trim().equals("0")){
            android.app.AlertDialog.Builder alertDialog=new android.app.AlertDialog.Builder(PURCHASEORDERREVIEW);
            alertDialog.setTitle(Html.fromHtml("<font color='#532f9c'>Alert</font>"));
            alertDialog.setMessage("Applied promotional discount will be lost");
            alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    purchaseOrderDetails.setPromotionalDiscountPersentage("0");
                    purchaseOrderDetails.setSchemePromotionalDiscountApplied("");
                    finish();
                }
            });
            alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            alertDialog.show();
        }else{
            super.onBackPressed();
        }
    }


    /**
     * Shows message in the custom toastmsg_actvity layout for Toast.LENGTH_LONG. Every validation
     * failure and request result in this class is reported through it.
     */
    public void toastmessage(String message)
    {
        LayoutInflater li = getLayoutInflater();
        View toastview = li.inflate(R.layout.toastmsg_actvity, (ViewGroup) findViewById(R.id.toast_layout_root));
        TextView toastmezz = (TextView) toastview.findViewById(R.id.text);
        toastmezz.setText(message);
        Toast toast = new Toast(PURCHASEORDERREVIEW);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(toastview);
        toast.show();
    }

    //Make shipping address read only
    public void notEditable(){
        // Locks the shipping form for a saved address. The fields no longer take focus from touch,
        // their text turns grey and the cursor is hidden. Nothing in this class unlocks them
        // again.
        etxt_shipping_name.setFocusableInTouchMode(false);
        etxt_shipping_address_1.setFocusableInTouchMode(false);
        etxt_shipping_address_2.setFocusableInTouchMode(false);
        etxt_shipping_city.setFocusableInTouchMode(false);
        etxt_shipping_pincode.setFocusableInTouchMode(false);
        etxt_shipping_contact_no.setFocusableInTouchMode(false);
        auto_state_search_txt.setFocusableInTouchMode(false);

        etxt_shipping_name.setTextColor(Color.GRAY);
        etxt_shipping_address_1.setTextColor(Color.GRAY);
        etxt_shipping_address_2.setTextColor(Color.GRAY);
        etxt_shipping_city.setTextColor(Color.GRAY);
        etxt_shipping_pincode.setTextColor(Color.GRAY);
        etxt_shipping_contact_no.setTextColor(Color.GRAY);
        auto_state_search_txt.setTextColor(Color.GRAY);

        etxt_shipping_name.setCursorVisible(false);
        etxt_shipping_address_1.setCursorVisible(false);
        etxt_shipping_address_2.setCursorVisible(false);
        etxt_shipping_city.setCursorVisible(false);
        etxt_shipping_pincode.setCursorVisible(false);
        etxt_shipping_contact_no.setCursorVisible(false);
        auto_state_search_txt.setCursorVisible(false);
    }

    //Reset field values
    public void clearEmtyString(){
        // Sets header and session fields to "" and the promotional fields to their no-discount
        // values, then hides the comments and reject reason blocks. It must run after the views
        // are bound, because it touches two layouts. It must also run before the user details and
        // the order are read, since those overwrite only the values they carry.
        comp_id ="";
        comp_emp_id="";
        user_id ="";
        emp_id="";
        comp_inchage_ind="";
        distributorId="";
        subTypeId="";
        companyGstNo="";
        companyStateCode="";
        companyStateName="";
        distributorGstNo="";
        companyType="";
        adminIndicator="";
        distributorStateCode="";
        distributorStateName="";
        companyName="";
        poInvoiceId="";
        wareHouseId="";
        wareHouseDepotId="";
        wareHouseRouteId="";
        wareHouseName="";
        wareHouseAddress="";
        promotionalDiscountAmount="0.0";
        promotionalDiscountPersentage="0.0";
        promotionalDiscountDiscountApplyIndicator="0";
        poStatusType="";
        poApprovedStatusId="";
        poApprovedStatusName="";

        lyt_comments_lyt.setVisibility(View.GONE);
        lyt_po_reject_reason.setVisibility(View.GONE);
    }



}

/*
 * Shows one purchase order in full. It reads the order id and distributor id from the launching
 * intent, asks the server for the order view, and fills the header, amounts, approval state,
 * shipping block, product list and approval history from the reply. onCreate binds the views,
 * applies the signed-in user's display indicators, wires the listeners and starts the first load;
 * the load callback calls setValuefromText, which renders the text and also fills
 * purchaseOrdeModel for the edit screen. Rejecting posts a reason and reloads the order on
 * success, and sharing downloads the order PDF on a worker thread and offers it through a share
 * pop-up. The loaded arrays, indicators and model are fields shared by all these steps, so the
 * edit button and the PDF file name depend on a load having completed.
 */
package com.jalvelor.salesforceapp.PurchaseOrder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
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
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.IOUtils;
import com.google.android.material.card.MaterialCardView;
import com.jalvelor.salesforceapp.Adapter.PoApprovalHistoryAdapter;
import com.jalvelor.salesforceapp.Adapter.PurchaseOrderDetailsViewProductListAdapter;
import com.jalvelor.salesforceapp.CommonFilter.Csv_Open_Share_PopUp;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.PurchaseOrderListModel;
import com.jalvelor.salesforceapp.Model.PurchaseOrderModel;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class PurchaseOrderDetailsActivity extends AppCompatActivity {
    ImageView img_back, img_edit_purchaseorder, img_arrow_down;
    RecyclerView purchaseorder_view_product;
    RecyclerView recy_po_approval_history_list;
    TextView txt_order_number, txt_order_date, txt_product_subtype,txt_total_amount;
    TextView txt_taxable_amount, txt_total_discount_amount, txt_rounded_adjustment_amount, txt_tax_amount,
            txt_sgst_amount, txt_cgst_amount,  txt_igst_amount,txt_vender_name,
            txt_approve_status, txt_approved_by, txt_approved_date,
            txt_warehouse_name, txt_warehouse_address,
            txt_shipping_name, txt_shipping_address, txt_shipping_state_name, txt_shipping_contact_no,
            txt_approved_date_lable, txt_approved_by_lable, txt_reject_reason,
            txt_reject_cancel, txt_reject_ok,
            txt_promotional_discount_amount,txt_promotional_discount_persentage;

    LinearLayout lyt_warehouse_name , lyt_warehouse_address,lyt_tax_amount_lyt,
            lyt_reject_reason,lyt_gst_amount_lyt,lyt_approvel_lyt,lyt_approval_history,lyt_shipping_address;
    MaterialCardView lyt_promotional_discount_lyt;
    /**
     * Created once per activity and refilled on each successful load; the edit icon hands this
     * same instance to the product selection screen, so it carries whatever the latest pass
     * through setValuefromText assigned.
     */
    PurchaseOrderModel purchaseOrdeModel = new PurchaseOrderModel();
    PurchaseOrderDetailsViewProductListAdapter productItemAdapater;
    PoApprovalHistoryAdapter PoApprovalHistory;
    PurchaseOrderListModel.purchaseOrderViewItemList[] productItemDetails;
    PurchaseOrderListModel.purchaseOrderViewDetails[] purchaseOrderDetails;
    PurchaseOrderListModel.purchaseOrderViewVenderDetails[] venderDetails;
    PurchaseOrderListModel.purchaseOrderViewDistributorDetails[] distributorDetails;
    PurchaseOrderListModel.PurchaseOrderApprovalHistoryDetails[] purchaseOrderApprovalHistory;
    /**
     * Backing list for the product adapter; it is cleared at the start of every load, so a reload
     * after a reject rebuilds the rows instead of adding to the old ones.
     */
    List<PurchaseOrderListModel.purchaseOrderViewItemList> productItemList = new ArrayList<>();
    /**
     * Backing list for the approval-history adapter, appended to from each loaded history array.
     */
    List<PurchaseOrderListModel.PurchaseOrderApprovalHistoryDetails> approvalHistoryList = new ArrayList<>();
    /**
     * Currency formatter for the en-IN locale; every caller strips the rupee sign it produces, and
     * the GST rows then put back their own "₹ " prefix with a space.
     */
    NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));

    /**
     * Both ids come from the intent extras and key the view, reject and PDF requests; they stay
     * null if the activity is started without extras.
     */
    String selectedPOUniqueId, selectedPODistributorId;
    /**
     * Copy of the order's approved indicator, with any value outside "0" to "5" mapped to "0"; it
     * is only assigned when that indicator is non-null, and the edit-icon rule reads it.
     */
    String poStatusIndicator;
    String poGSTShowIndicator;
    String poDiscountShowIndicator;

    String poDumpingQtyIndicator;
    /**
     * Refers to this activity from onCreate on, and serves as the Context inside anonymous
     * listeners and callbacks, where this would mean the inner class.
     */
    public PurchaseOrderDetailsActivity PURCHASEORDERDETAILSVIEW;
    /**
     * Parsed from the loaded percentage string when one is present; otherwise it keeps its
     * previous value, which starts at 0.00.
     */
    Double promotionalDiscountPersentage = 0.00;
    /**
     * Stem of the saved PDF name. It is "PurchaseOrder" until a load supplies both base and
     * sequence number, and then their plain concatenation: base "PO" and sequence "17" give
     * "PO17", while the screen shows "PO-17".
     */
    String invoiceBaseSequenceNo;
    /**
     * poStatusType is derived once in onCreate from the user's approval indicator and is sent as
     * the approve status of the reject request.
     */
    String poApprovalIndicator, poStatusType;

    RelativeLayout lyt_reject_reason_lyt;
    Button btn_reject, btn_share;
    EditText etxt_reject_reason;


    MCompanyLogin[] user_details;
    /**
     * Copied from the first stored user record in onCreate and sent as identifiers in every
     * request this screen makes.
     */
    String user_id, emp_id, comp_emp_id,
            comp_id, comp_incharge_ind, adminIndicator;



    /**
     * State of the arrow toggle. It starts false, so the first tap takes the else branch, hides
     * the shipping section, shows the down arrow and sets the flag to true.
     */
    boolean isShippingAddressVisible = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_order_details);
        PURCHASEORDERDETAILSVIEW= this;
        // Gives the request singleton this activity before any call is made; every later use here
        // goes through the no-argument getInstance.
        VolleyRequest.getInstance(this);


        img_back = findViewById(R.id.img_back);
        img_edit_purchaseorder = findViewById(R.id.img_edit_purchaseorder);
        img_arrow_down = findViewById(R.id.img_arrow_down);

        purchaseorder_view_product = findViewById(R.id.purchaseorder_view_product);
        recy_po_approval_history_list = findViewById(R.id.recy_po_approval_history_list);

        txt_order_number = findViewById(R.id.txt_order_number);
        txt_order_date = findViewById(R.id.txt_order_date);
        txt_product_subtype = findViewById(R.id.txt_product_subtype);
        txt_taxable_amount = findViewById(R.id.txt_taxable_amount);
        txt_tax_amount = findViewById(R.id.txt_tax_amount);
        txt_total_discount_amount = findViewById(R.id.txt_total_discount_amount);
        txt_rounded_adjustment_amount = findViewById(R.id.txt_rounded_adjustment_amount);
        txt_total_amount = findViewById(R.id.txt_total_amount);
        txt_cgst_amount = findViewById(R.id.txt_cgst_amount);
        txt_sgst_amount = findViewById(R.id.txt_sgst_amount);
        txt_igst_amount = findViewById(R.id.txt_igst_amount);

        txt_approve_status = findViewById(R.id.txt_approve_status);
        txt_vender_name = findViewById(R.id.txt_vender_name);
        txt_approved_by = findViewById(R.id.txt_approved_by);
        txt_approved_date = findViewById(R.id.txt_approved_date);
        txt_warehouse_name = findViewById(R.id.txt_warehouse_name);
        txt_warehouse_address = findViewById(R.id.txt_warehouse_address);
        txt_shipping_name = findViewById(R.id.txt_shipping_name);
        txt_shipping_address = findViewById(R.id.txt_shipping_address);
        txt_shipping_state_name = findViewById(R.id.txt_shipping_state_name);
        txt_shipping_contact_no = findViewById(R.id.txt_shipping_contact_no);

        txt_approved_date_lable = findViewById(R.id.txt_approved_date_lable);
        txt_approved_by_lable = findViewById(R.id.txt_approved_by_lable);
        txt_reject_reason = findViewById(R.id.txt_reject_reason);
        txt_reject_cancel = findViewById(R.id.txt_reject_cancel);
        txt_reject_ok = findViewById(R.id.txt_reject_ok);
        txt_promotional_discount_amount = findViewById(R.id.txt_promotional_discount_amount);
        txt_promotional_discount_persentage = findViewById(R.id.txt_promotional_discount_persentage);

        lyt_warehouse_name = findViewById(R.id.lyt_warehouse_name);
        lyt_warehouse_address = findViewById(R.id.lyt_warehouse_address);
        lyt_reject_reason = findViewById(R.id.lyt_reject_reason);
        lyt_approvel_lyt = findViewById(R.id.lyt_approvel_lyt);
        lyt_approval_history = findViewById(R.id.lyt_approval_history);
        lyt_shipping_address= findViewById(R.id.lyt_shipping_address);

        lyt_reject_reason_lyt = findViewById(R.id.lyt_reject_reason_lyt);
        btn_share = findViewById(R.id.btn_share);
        btn_reject = findViewById(R.id.btn_reject);
        etxt_reject_reason = findViewById(R.id.etxt_reject_reason);
        lyt_gst_amount_lyt = findViewById(R.id.lyt_gst_amount_lyt);
        lyt_tax_amount_lyt = findViewById(R.id.lyt_tax_amount_lyt);
        lyt_promotional_discount_lyt = findViewById(R.id.lyt_promotional_discount_lyt);

        // Only the first element of the stored user array is read. If the array is null, every id
        // and indicator stays null: the checks below then take their default "show" branches, and
        // the requests are built with those null fields.
        user_details = UtilClass.get_user_Details(PURCHASEORDERDETAILSVIEW);
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            comp_emp_id = user_details[0].getUser_log_id();
            comp_incharge_ind = user_details[0].getComp_incharge_ind();
            adminIndicator = user_details[0].getComp_user_admin_ind();
            poApprovalIndicator =  user_details[0].getPoApprovaIndicator();
            poDiscountShowIndicator = user_details[0].getPurchaseOrderDiscountShowIndicator();
            poGSTShowIndicator = user_details[0].getPurchaseOrderGSTShowIndicator();
            poDumpingQtyIndicator = user_details[0].getPoDumpingQtyEnableIndicator();

        }

        // Both lists get vertical linear layout managers with nested scrolling disabled, so
        // neither RecyclerView takes part in a scrolling parent's nested scroll.
        LinearLayoutManager horizontalLayout = new LinearLayoutManager(PURCHASEORDERDETAILSVIEW);
        horizontalLayout.setOrientation(LinearLayoutManager.VERTICAL);
        purchaseorder_view_product.setLayoutManager(horizontalLayout);
        purchaseorder_view_product.setNestedScrollingEnabled(false);

        LinearLayoutManager horizontalLayout1 = new LinearLayoutManager(PURCHASEORDERDETAILSVIEW);
        horizontalLayout1.setOrientation(LinearLayoutManager.VERTICAL);
        recy_po_approval_history_list.setLayoutManager(horizontalLayout1);
        recy_po_approval_history_list.setNestedScrollingEnabled(false);

        // Extras are fetched by key and cast to String; a missing key leaves the matching id null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            selectedPOUniqueId = (String) bundle.get("purchaseOrdeInvoiceId");
            selectedPODistributorId = (String) bundle.get("purchaseOrdeDitributorId");
        }
        // Fallback PDF name, used if sharing is tapped before a load has set the order base and
        // sequence.
        invoiceBaseSequenceNo = "PurchaseOrder";

        // The approval block and reject button start hidden; setValuefromText shows the approval
        // block for the statuses that use it.
        lyt_approvel_lyt.setVisibility(View.GONE);
        btn_reject.setVisibility(View.GONE);
        poStatusType = "";
        // Maps the user's approval indicator to the status sent on reject: "1" gives "asm", "2"
        // gives "ho", and any other value, or null, leaves an empty string.
        if (poApprovalIndicator != null) {
            if (poApprovalIndicator.equals("1")) {
                poStatusType = "asm";
            } else if (poApprovalIndicator.equals("2")) {
                poStatusType = "ho";
            }
        }

        // GST indicator: null or "1" (after trim) shows both tax rows. Any other value removes the
        // tax amount row with GONE but only hides the GST row with INVISIBLE, so that row keeps
        // its space in the layout.
        if (poGSTShowIndicator != null) {
            if (poGSTShowIndicator.trim().equals("1")) {
                lyt_tax_amount_lyt.setVisibility(View.VISIBLE);
                lyt_gst_amount_lyt.setVisibility(View.VISIBLE);
            } else {
                lyt_tax_amount_lyt.setVisibility(View.GONE);
                lyt_gst_amount_lyt.setVisibility(View.INVISIBLE);
            }
        } else {
            lyt_tax_amount_lyt.setVisibility(View.VISIBLE);
            lyt_gst_amount_lyt.setVisibility(View.VISIBLE);
        }

        // Promotional discount card: shown for a null indicator or "1" after trim, removed with
        // GONE for any other value.
        if (poDiscountShowIndicator != null) {
            if (poDiscountShowIndicator.trim().equals("1")) {
                lyt_promotional_discount_lyt.setVisibility(View.VISIBLE);

            } else {
                lyt_promotional_discount_lyt.setVisibility(View.GONE);
            }
        } else {
            lyt_promotional_discount_lyt.setVisibility(View.VISIBLE);
        }
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        btn_reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lyt_reject_reason_lyt.setVisibility(View.VISIBLE);
            }
        });

        // Needs a completed load, because purchaseOrderDetails stays null until the first
        // successful response. The same model object is put under both the model and item-list
        // extras, together with the order's approved indicator.
        img_edit_purchaseorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PURCHASEORDERDETAILSVIEW, PurchaseOrderProductSelection.class);
                intent.putExtra("purchaseOrderModel", purchaseOrdeModel);
                intent.putExtra("purchaseOrderItemList", purchaseOrdeModel);
                intent.putExtra("approval_status", purchaseOrderDetails[0].getApprovedIndicator());
                startActivity(intent);
            }
        });

        // The flag records what the next tap will do: when it is true the section is shown with
        // the up arrow, otherwise it is hidden with the down arrow, and the flag flips each time.
        img_arrow_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isShippingAddressVisible){
                    // Show shipping address
                    isShippingAddressVisible = false;
                    lyt_shipping_address.setVisibility(View.VISIBLE);
                    img_arrow_down.setImageDrawable(getResources().getDrawable(R.drawable.up_arrow));
                }else{
                    isShippingAddressVisible = true;
                    lyt_shipping_address.setVisibility(View.GONE);
                    img_arrow_down.setImageDrawable(getResources().getDrawable(R.drawable.down_arrow));
                }
            }
        });

        // Starts the PDF download and share flow, which uses the order and distributor ids loaded
        // into the fields.
        btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              pdfFileAPIRequest();

            }
        });


        // Closes the reject-reason panel without sending anything; the typed reason stays in the
        // field.
        txt_reject_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lyt_reject_reason_lyt.setVisibility(View.GONE);
            }
        });
        // A reason that is empty after trimming only triggers a toast; any other text sends the
        // reject request with that trimmed reason.
        txt_reject_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etxt_reject_reason.getText().toString().trim().equals("")) {
                    toastmessage("Please enter reason");
                } else {
                    PurchaseOrderReject_API();
                }
            }
        });

        // Called last, so every view, indicator and listener is in place before the response
        // callback renders into them.
        purchaseOrderViewDetailsAPIRequest();
    }


    /**
     * Loads the order view. It clears the product list, shows the progress dialog and posts the
     * "view" key with company, employee, order and distributor ids. On success, the order details
     * come from the response while the items, vendor, distributor and history arrays are read back
     * through UtilClass getters. An error only dismisses the dialog and leaves the screen as it
     * was.
     */
    public void purchaseOrderViewDetailsAPIRequest() {
        productItemList.clear();
        UtilClass.showProgressDialog(PURCHASEORDERDETAILSVIEW);
        HashMap<String, String> mapdata = new HashMap<>();
        mapdata.put("key", "view");
        mapdata.put("comp_id", comp_id);
        mapdata.put("emp_id", emp_id);
        mapdata.put("pur_id", selectedPOUniqueId);
        mapdata.put("dist_id", selectedPODistributorId);
        VolleyRequest volleyRequest = VolleyRequest.getInstance();
        volleyRequest.purchaseOrderViewRequestCall(PURCHASEORDERDETAILSVIEW, "view", mapdata, new InterfaceVolley<String>() {
            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyResponse(Object response) {
                // A response equal to Integer 0 means failure; any other value is cast to the
                // order details array. On failure nothing is rendered and only the dialog is
                // closed.
                if (!response.equals(0)) {
                    productItemDetails = UtilClass.getsave_purchaseorder_item_details(PURCHASEORDERDETAILSVIEW);
                    venderDetails = UtilClass.getsave_purchaseorder_vender_details(PURCHASEORDERDETAILSVIEW);
                    distributorDetails = UtilClass.getsave_purchaseorder_distributor_details(PURCHASEORDERDETAILSVIEW);
                    purchaseOrderApprovalHistory = UtilClass.getsave_purchaseorder_approvalhistory_details(PURCHASEORDERDETAILSVIEW);
                    // setValuefromText indexes element 0 of this array and of distributorDetails,
                    // so both must be non-null and non-empty when it runs.
                    purchaseOrderDetails = (PurchaseOrderListModel.purchaseOrderViewDetails[]) response;

                    // Runs after all the arrays are assigned because it reads productItemDetails
                    // for the model's product count; the adapters are built afterwards.
                    setValuefromText();

                    // If no product array is stored, no new adapter is attached on this load.
                    if (productItemDetails != null) {
                        for (int i = 0; i < productItemDetails.length; i++) {
                            productItemList.add(productItemDetails[i]);
                        }
                        // A null or empty placed-order type is passed to the adapter as an empty
                        // string.
                        String placedorderType = "";
                        if (purchaseOrderDetails[0].getPlacedOrderType() != null) {
                            if (!purchaseOrderDetails[0].getPlacedOrderType().equals("")) {
                                placedorderType = purchaseOrderDetails[0].getPlacedOrderType();
                            }
                        }

                        String approve_indicator = "";

                        // A null approved indicator reaches the adapter as an empty string,
                        // alongside the GST and dumping-quantity indicators from the user record.
                        if (purchaseOrderDetails[0].getApprovedIndicator() != null) {
                            approve_indicator = purchaseOrderDetails[0].getApprovedIndicator();
                        }
                        // A fresh adapter is created on every load and bound to the shared
                        // productItemList.
                        productItemAdapater = new PurchaseOrderDetailsViewProductListAdapter(PURCHASEORDERDETAILSVIEW, productItemList, placedorderType, approve_indicator,poGSTShowIndicator,poDumpingQtyIndicator);
                        purchaseorder_view_product.setAdapter(productItemAdapater);

                    }

                    // The history section is hidden when the array is null or empty; this code
                    // never makes it visible again once hidden.
                    if (purchaseOrderApprovalHistory != null) {
                        if (purchaseOrderApprovalHistory.length > 0) {
                            for (int i = 0; i < purchaseOrderApprovalHistory.length; i++) {
                                approvalHistoryList.add(purchaseOrderApprovalHistory[i]);
                            }
                            PoApprovalHistory = new PoApprovalHistoryAdapter(PURCHASEORDERDETAILSVIEW, approvalHistoryList);
                            recy_po_approval_history_list.setAdapter(PoApprovalHistory);
                        } else {
                            lyt_approval_history.setVisibility(View.GONE);
                        }
                    } else {
                        lyt_approval_history.setVisibility(View.GONE);
                    }


                }
                UtilClass.dismissProgressDialog();
            }
        });
    }

    /**
     * Sends the reject request. The JSON carries the "cancel" key, the ids, the user's admin
     * indicator, the trimmed reason and poStatusType. The progress dialog closes in both
     * callbacks, and the reply is interpreted in notifyResponse.
     */
    private void PurchaseOrderReject_API() {
        UtilClass.showProgressDialog(PURCHASEORDERDETAILSVIEW);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", "cancel");
            jsonObject.put("comp_id", comp_id);
            jsonObject.put("emp_id", emp_id);
            jsonObject.put("admin_ind", adminIndicator);
            jsonObject.put("pur_id", selectedPOUniqueId);
            jsonObject.put("dist_id", selectedPODistributorId);
            jsonObject.put("pur_reject_reason", etxt_reject_reason.getText().toString().trim());
            jsonObject.put("pur_approve_status", poStatusType);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyRequest volleyRequest = VolleyRequest.getInstance();
        volleyRequest.PurchaseOrderRejectAPICall(PURCHASEORDERDETAILSVIEW, jsonObject, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                try {
                    UtilClass.dismissProgressDialog();
                    // A 0 response means failure. Both branches toast the text stored under the
                    // "message" preference; success also closes the reason panel and reloads the
                    // order, so the new status is rendered again.
                    if (response.equals(0)) {

                        String message = UtilClass.getPreferences(PURCHASEORDERDETAILSVIEW, "message", null);
                        toastmessage(message);
                    } else {
                        String message = UtilClass.getPreferences(PURCHASEORDERDETAILSVIEW, "message", null);
                        toastmessage(message);
                        lyt_reject_reason_lyt.setVisibility(View.GONE);
                        purchaseOrderViewDetailsAPIRequest();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
            }
        });
    }

    // Share Purchase order Pdf file
    private void pdfFileAPIRequest(){
        // Downloads the order PDF with a direct HttpURLConnection on a new thread while a loading
        // dialog is shown. The response body is written to a file named from invoiceBaseSequenceNo
        // and opened in the share pop-up through a FileProvider content URI.
        try{
            UtilClass.showProgressDialogLoding(PURCHASEORDERDETAILSVIEW,"gallery");
            new Thread(new Runnable() {
                public void run() {
                    // Gives the worker thread a Looper, so the Toast and pop-up created from it
                    // have a message queue; Looper.loop at the end runs that queue.
                    Looper.prepare();
                    try {
                        String url = VolleyRequest.serverUrl("https://app.example/purchase_order_pdf_app");
                        URL obj = new URL(url);
                        HttpURLConnection conn = (HttpURLConnection) obj.openConnection();

                        // Set the request method to POST
                        conn.setRequestMethod("POST");
                        // setDoOutput is required before getOutputStream can be used to send the
                        // JSON body.
                        conn.setDoOutput(true);

                        // Set the request timeout to 10 seconds
                        conn.setConnectTimeout(10000);

                        // Set the request content type to JSON
                        conn.setRequestProperty("Content-Type", "application/json");

                        
                        // The body carries the same identifiers as the view request, also under
                        // the "view" key; only the connect phase is bounded by the timeout set
                        // above.
                        JSONObject requestBody = new JSONObject();
                        requestBody.put("key", "view");
                        requestBody.put("comp_id", comp_id);
                        requestBody.put("emp_id", emp_id);
                        requestBody.put("dist_id",selectedPODistributorId);
                        requestBody.put("pur_id",selectedPOUniqueId);


                        // Write the request body to the connection's output stream
                        OutputStream os = conn.getOutputStream();
                        os.write(requestBody.toString().getBytes());
                        os.close();

                        // getResponseCode sends the request and waits for the status line; only
                        // HTTP 200 is treated as a downloaded PDF.
                        int responseCode = conn.getResponseCode();
                        if (responseCode == HttpURLConnection.HTTP_OK) { //success

                            // The whole PDF is buffered in memory before it is written to disk.
                            byte[] pdfBytes = IOUtils.toByteArray(conn.getInputStream());

                            // Saves into the app-specific external Pictures directory, creating it
                            // if it does not exist yet.
                            File pdfDirPath = PURCHASEORDERDETAILSVIEW.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

                            if(!pdfDirPath.exists()){
                                pdfDirPath.mkdirs();
                            }
                            // Opening the FileOutputStream truncates any existing file, so sharing
                            // the same order again overwrites the earlier copy.
                            File pdfFile = new File(pdfDirPath, invoiceBaseSequenceNo+".pdf");
                            FileOutputStream fos = new FileOutputStream(pdfFile);
                            fos.write(pdfBytes);
                            fos.close();

                            toastmessage("Purchase order download successfully");
                            String message = "File has been downloaded successfully in below path\n\n/Download/"+invoiceBaseSequenceNo+".pdf";
                            // A content URI from FileProvider lets the receiving app read the
                            // file; the authority string must match a provider declared for this
                            // app.
                            Uri pdfUri = FileProvider.getUriForFile(PURCHASEORDERDETAILSVIEW, "com.jalvelor.salesforceapp.fileprovider", pdfFile);
                            Csv_Open_Share_PopUp csvPopup = new Csv_Open_Share_PopUp(PURCHASEORDERDETAILSVIEW,message, pdfUri);
                            csvPopup.showDialog("pdf");
                        } else {
                            // Non-200 responses only toast a failure, posted to the UI thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    toastmessage("Failed to Download!");
                                }
                            });
                        }
                        // The loading dialog is closed after both the success path and the non-200
                        // path.
                        UtilClass.dismissProgressDialogLoding();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Looper.loop();
                }
            }).start();
        }catch(Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Renders the loaded order into the views and then copies it into purchaseOrdeModel. It reads
     * element 0 of purchaseOrderDetails, distributorDetails and venderDetails, and parses the
     * amount strings with Double.parseDouble, so a non-numeric amount throws out of this method.
     * The rounding adjustment is the server's total with tax minus the sum of the taxable amount
     * and the three GST amounts.
     */
    @SuppressLint("SetTextI18n")
    private void setValuefromText() {

        // The total with tax starts at 0.00, so if it is missing the adjustment comes out as minus
        // the sum of the taxable amount and the tax.
        Double cgstAmount, sgstAmount, igstAmount,taxableAmount, totalTaxableAmount = 0.00;


        if (distributorDetails[0].getDistributorName() != null) {
            txt_vender_name.setText(distributorDetails[0].getDistributorName());
        } else {
            txt_vender_name.setText("-");
        }

        // The order number and PDF stem are set only when both base and sequence are present;
        // otherwise both keep their previous values.
        if (purchaseOrderDetails[0].getPurchaseOrderBase() != null && purchaseOrderDetails[0].getPurchaseOrderSequenceNo() != null) {
            txt_order_number.setText(purchaseOrderDetails[0].getPurchaseOrderBase() + "-" + purchaseOrderDetails[0].getPurchaseOrderSequenceNo());
            invoiceBaseSequenceNo = purchaseOrderDetails[0].getPurchaseOrderBase() + purchaseOrderDetails[0].getPurchaseOrderSequenceNo();
        }

        if (purchaseOrderDetails[0].getSubTypeName() != null) {
            txt_product_subtype.setText(purchaseOrderDetails[0].getSubTypeName());
        } else {
            txt_product_subtype.setText("-");
        }

        // A non-empty timestamp is shown through UtilClass's full date-time formatter; a null or
        // empty one shows "-".
        if (purchaseOrderDetails[0].getPoDatetime() != null && !purchaseOrderDetails[0].getPoDatetime().equals("")) {
            txt_order_date.setText(UtilClass.IsodateformaterFullDateTime(purchaseOrderDetails[0].getPoDatetime()));
        } else {
            txt_order_date.setText("-");
        }


        // A warehouse name or address that is blank after trimming hides its row instead of
        // showing "-".
        if (purchaseOrderDetails[0].getWareHouseName() != null) {
            if (!purchaseOrderDetails[0].getWareHouseName().trim().equals("")) {
                txt_warehouse_name.setText(purchaseOrderDetails[0].getWareHouseName());
                lyt_warehouse_name.setVisibility(View.VISIBLE);
            } else {
                txt_warehouse_name.setText("-");
                lyt_warehouse_name.setVisibility(View.GONE);
            }
        } else {
            txt_warehouse_name.setText("-");
            lyt_warehouse_name.setVisibility(View.GONE);
        }

        if (purchaseOrderDetails[0].getWareHouseAddress() != null) {
            if (!purchaseOrderDetails[0].getWareHouseAddress().trim().equals("")) {
                txt_warehouse_address.setText(purchaseOrderDetails[0].getWareHouseAddress());
                lyt_warehouse_address.setVisibility(View.VISIBLE);
            } else {
                txt_warehouse_address.setText("-");
                lyt_warehouse_address.setVisibility(View.GONE);
            }
        } else {
            txt_warehouse_address.setText("-");
            lyt_warehouse_address.setVisibility(View.GONE);
        }


        Double promotionaldiscountAmount;
        // The discount amount is shown exactly as received, with no currency formatting.
        if (purchaseOrderDetails[0].getPromitionalDiscountAmount() != null && !purchaseOrderDetails[0].getPromitionalDiscountAmount().equals("")) {
            txt_promotional_discount_amount.setText(purchaseOrderDetails[0].getPromitionalDiscountAmount());
            promotionaldiscountAmount = Double.parseDouble(purchaseOrderDetails[0].getPromitionalDiscountAmount());
        } else {
            txt_promotional_discount_amount.setText("0.00");
        }

        // A percentage of "5" is shown as "(5%)" and also parsed into
        // promotionalDiscountPersentage.
        if (purchaseOrderDetails[0].getPromitionalDiscountPersentage() != null && !purchaseOrderDetails[0].getPromitionalDiscountPersentage().trim().equals("")) {
            txt_promotional_discount_persentage.setText("(" + purchaseOrderDetails[0].getPromitionalDiscountPersentage() + "%)");
            promotionalDiscountPersentage = Double.parseDouble(purchaseOrderDetails[0].getPromitionalDiscountPersentage());
        } else {
            txt_promotional_discount_amount.setText("(0%)");
        }




        // Each GST amount is rounded to two places with a format-and-parse round trip before being
        // formatted: "90.456" becomes 90.46, the formatter gives "₹90.46", the sign is stripped
        // and "₹ 90.46" is shown. A null amount shows "₹ 0.00" and counts as 0.
        if (purchaseOrderDetails[0].getCgstAmount() != null) {
            cgstAmount = Double.parseDouble(purchaseOrderDetails[0].getCgstAmount());
            Double roundedCgstAmount = Double.parseDouble(String.format("%.2f",cgstAmount));
            String price =   formatter.format(roundedCgstAmount);
            String formattedPrice = price.replace("₹","");
            txt_cgst_amount.setText("₹ "+formattedPrice);
        } else {
            txt_cgst_amount.setText("₹ 0.00");
            cgstAmount = 0.00;
        }

        if (purchaseOrderDetails[0].getSgstAmount() != null) {
            sgstAmount = Double.parseDouble(purchaseOrderDetails[0].getSgstAmount());
            Double roundedSgstAmount = Double.parseDouble(String.format("%.2f",sgstAmount));
            String price =   formatter.format(roundedSgstAmount);
            String formattedPrice = price.replace("₹","");
            txt_sgst_amount.setText("₹ "+formattedPrice);
        } else {
            txt_sgst_amount.setText("₹ 0.00");
            sgstAmount = 0.00;
        }

        if (purchaseOrderDetails[0].getIgstAmount() != null) {
            igstAmount = Double.parseDouble(purchaseOrderDetails[0].getIgstAmount());
            Double roundedIgstAmount = Double.parseDouble(String.format("%.2f",igstAmount));
            String price =   formatter.format(roundedIgstAmount);
            String formattedPrice = price.replace("₹","");
            txt_igst_amount.setText("₹ "+formattedPrice);
        } else {
            txt_igst_amount.setText("₹ 0.00");
            igstAmount = 0.00;
        }

        // The taxable amount is shown formatted without any currency sign; a null value shows
        // "0.00" and counts as 0 in the adjustment below.
        if (purchaseOrderDetails[0].getTotalWithoutTaxAmount() != null) {
            taxableAmount = Double.parseDouble(purchaseOrderDetails[0].getTotalWithoutTaxAmount());
            String price =   formatter.format(taxableAmount);
            String formattedPrice = price.replace("₹","");
            txt_taxable_amount.setText(formattedPrice);
        } else {
            txt_taxable_amount.setText("0.00");
            taxableAmount = 0.00;
        }
        // A positive discount is drawn in the highlight colour; null or blank input shows "0.0".
        if (purchaseOrderDetails[0].getTotalDiscountAmount() != null) {
            if(!purchaseOrderDetails[0].getTotalDiscountAmount().trim().equals("")){
                Double discountedAmount = Double.parseDouble(purchaseOrderDetails[0].getTotalDiscountAmount());
                if (discountedAmount > 0) {
                    txt_total_discount_amount.setTextColor(Color.parseColor("#FF0E0E"));
                }
                String price =   formatter.format(discountedAmount);
                String formattedPrice = price.replace("₹","");
                txt_total_discount_amount.setText(formattedPrice);
            }else{
                txt_total_discount_amount.setText("0.0");
            }
        } else {
            txt_total_discount_amount.setText("0.0");
        }

        if (purchaseOrderDetails[0].getTotalWithTaxAmount() != null) {
            totalTaxableAmount = Double.parseDouble(purchaseOrderDetails[0].getTotalWithTaxAmount());
            String price =   formatter.format(totalTaxableAmount);
            String formattedPrice = price.replace("₹","");
            txt_total_amount.setText(formattedPrice);
        } else {
            txt_total_amount.setText("0.00");
        }

        // The tax total adds the unrounded GST amounts and is only rounded for display.
        Double taxAmount  = cgstAmount + sgstAmount + igstAmount;
        Double roundedTaxAmount = Double.parseDouble(String.format("%.2f",taxAmount));

                String price = formatter.format(roundedTaxAmount);
                String formattedPrice = price.replace("₹", "");
                txt_tax_amount.setText(formattedPrice);


        // Example: taxable 1000.00 plus tax 180.00 gives 1180.00. A server total of 1180.40 shows
        // "0.40"; a total of 1179.80 gives -0.20, shown as "-0.20" in the highlight colour.
        Double calculatedTotalAmount = taxableAmount+taxAmount;
        Double roundedAdjestingAmount = totalTaxableAmount - calculatedTotalAmount;

        String roundedadjust =  String.format("%.2f",roundedAdjestingAmount);
        if (roundedAdjestingAmount < 0) {
            txt_rounded_adjustment_amount.setTextColor(Color.parseColor("#FF0E0E"));
        }
        txt_rounded_adjustment_amount.setText(roundedadjust);


        // Approval date, approver and status text are set only when present; otherwise the views
        // keep their layout defaults.
        if (purchaseOrderDetails[0].getApprovedDateTime() != null && !purchaseOrderDetails[0].getApprovedDateTime().equals("")) {
            txt_approved_date.setText(UtilClass.IsodateformaterFullDateTime(purchaseOrderDetails[0].getApprovedDateTime()));
        }

        if (purchaseOrderDetails[0].getApprovedBy() != null) {
            txt_approved_by.setText(purchaseOrderDetails[0].getApprovedBy());
        }

        if (purchaseOrderDetails[0].getApprovedStatus() != null) {
            txt_approve_status.setText(purchaseOrderDetails[0].getApprovedStatus());
        }


        // Everything from here to the shipping block runs only when the approved indicator is
        // non-null. Each value "0" to "5" picks a status background; "1" to "5" show the approval
        // block, and "2" and "5" also relabel the fields as rejected, show the reason row and hide
        // the edit icon.
        if (purchaseOrderDetails[0].getApprovedIndicator() != null) {
            lyt_reject_reason.setVisibility(View.GONE);
            if (purchaseOrderDetails[0].getApprovedIndicator().equals("0")) {
                txt_approve_status.setBackgroundColor(Color.parseColor("#496ac4"));
                btn_reject.setVisibility(View.GONE);
                poStatusIndicator = "0";
            } else if (purchaseOrderDetails[0].getApprovedIndicator().equals("1")) {
                txt_approve_status.setBackgroundColor(Color.parseColor("#37b837"));
                lyt_approvel_lyt.setVisibility(View.VISIBLE);
                poStatusIndicator = "1";
            } else if (purchaseOrderDetails[0].getApprovedIndicator().equals("2")) {
                txt_approve_status.setBackgroundColor(Color.parseColor("#e34444"));
                lyt_reject_reason.setVisibility(View.VISIBLE);
                lyt_approvel_lyt.setVisibility(View.VISIBLE);
                txt_approved_date_lable.setText("Rejected Date");
                txt_approved_by_lable.setText("Rejected By");
                img_edit_purchaseorder.setVisibility(View.INVISIBLE);
                btn_reject.setVisibility(View.GONE);
                poStatusIndicator = "2";
            } else if (purchaseOrderDetails[0].getApprovedIndicator().equals("3")) {
                txt_approve_status.setBackgroundColor(Color.parseColor("#4802c9"));
                lyt_approvel_lyt.setVisibility(View.VISIBLE);
                poStatusIndicator = "3";
            } else if (purchaseOrderDetails[0].getApprovedIndicator().equals("4")) {
                txt_approve_status.setBackgroundColor(Color.parseColor("#37b837"));
                lyt_approvel_lyt.setVisibility(View.VISIBLE);
                poStatusIndicator = "4";
            } else if (purchaseOrderDetails[0].getApprovedIndicator().equals("5")) {
                txt_approve_status.setBackgroundColor(Color.parseColor("#e34444"));
                lyt_reject_reason.setVisibility(View.VISIBLE);
                lyt_approvel_lyt.setVisibility(View.VISIBLE);
                txt_approved_date_lable.setText("Rejected Date");
                txt_approved_by_lable.setText("Rejected By");
                img_edit_purchaseorder.setVisibility(View.INVISIBLE);
                btn_reject.setVisibility(View.GONE);
                poStatusIndicator = "5";
            } else {
                txt_approve_status.setBackgroundColor(Color.parseColor("#496ac4"));
                btn_reject.setVisibility(View.GONE);
                poStatusIndicator = "0";
            }

            // A non-blank reject reason is shown whatever the status, which can reveal the reason
            // row that was hidden above.
            if (purchaseOrderDetails[0].getRejectReason() != null) {
                if (!purchaseOrderDetails[0].getRejectReason().trim().equals("")) {
                    txt_reject_reason.setText(purchaseOrderDetails[0].getRejectReason());
                    lyt_reject_reason.setVisibility(View.VISIBLE);
                }
            }

            // For approval indicator "1" the edit icon is shown only when the status is "0" or
            // "1"; for "2" it is hidden.
            if (poApprovalIndicator != null) {
                if (poApprovalIndicator.equals("1")) {
                    if (poStatusIndicator.equals("0") || poStatusIndicator.equals("1")) {
                        img_edit_purchaseorder.setVisibility(View.VISIBLE);
                    } else {
                        img_edit_purchaseorder.setVisibility(View.GONE);
                    }

                } else if (poApprovalIndicator.equals("2")) {
                    img_edit_purchaseorder.setVisibility(View.GONE);
                }
            }

            // A reference number that is non-blank and not "0" hides the edit icon.
            if(purchaseOrderDetails[0].getAdmonkNo() != null && !purchaseOrderDetails[0].getAdmonkNo().trim().equals("") && !purchaseOrderDetails[0].getAdmonkNo().trim().equals("0") ){
                if(purchaseOrderDetails[0].getAdmonkNo().length() > 0){
                    img_edit_purchaseorder.setVisibility(View.GONE);
                }
            }
            // This runs after the checks above, so the edit icon ends up visible whenever the
            // approved indicator is non-null.
            img_edit_purchaseorder.setVisibility(View.VISIBLE);

            if (purchaseOrderDetails[0].getShippingName() != null && !purchaseOrderDetails[0].getShippingName().trim().equals("")) {
                txt_shipping_name.setText(purchaseOrderDetails[0].getShippingName());
            } else {
                txt_shipping_name.setText("-");
            }

            // Each address part is appended only if every part before it is present. For example,
            // address1 "A1", a blank address2 and city "C" show just "A1", because the city check
            // sits inside the address2 check.
            if (purchaseOrderDetails[0].getShippingAddress1() != null && !purchaseOrderDetails[0].getShippingAddress1().trim().equals("")) {
                if (purchaseOrderDetails[0].getShippingAddress2() != null && !purchaseOrderDetails[0].getShippingAddress2().trim().equals("")) {
                    if (purchaseOrderDetails[0].getShippingCity() != null && !purchaseOrderDetails[0].getShippingCity().trim().equals("")) {
                        if (purchaseOrderDetails[0].getShippingPincode() != null && !purchaseOrderDetails[0].getShippingPincode().trim().equals("")) {
                            txt_shipping_address.setText(purchaseOrderDetails[0].getShippingAddress1() + ", " + purchaseOrderDetails[0].getShippingAddress2() +
                                    ", " + purchaseOrderDetails[0].getShippingCity()+ ", " + purchaseOrderDetails[0].getShippingPincode());
                        } else {
                            txt_shipping_address.setText(purchaseOrderDetails[0].getShippingAddress1() + ", " + purchaseOrderDetails[0].getShippingAddress2() +
                                    ", " + purchaseOrderDetails[0].getShippingCity());
                        }
                    } else {
                        txt_shipping_address.setText(purchaseOrderDetails[0].getShippingAddress1() + ", " + purchaseOrderDetails[0].getShippingAddress2());
                    }
                } else {
                    txt_shipping_address.setText(purchaseOrderDetails[0].getShippingAddress1());
                }
            } else {
                txt_shipping_address.setText("-");
            }

            // A state name "N" with code "C" is shown as "N(C)"; the code is ignored when the name
            // is blank.
            if (purchaseOrderDetails[0].getShippingStateName() != null && !purchaseOrderDetails[0].getShippingStateName().trim().equals("")) {
                if (purchaseOrderDetails[0].getShippingStateCode() != null && !purchaseOrderDetails[0].getShippingStateCode().trim().equals("")) {
                    txt_shipping_state_name.setText(purchaseOrderDetails[0].getShippingStateName() + "(" + purchaseOrderDetails[0].getShippingStateCode() +  ")");
                } else {
                    txt_shipping_state_name.setText(purchaseOrderDetails[0].getShippingStateName() );
                }
            } else {
                txt_shipping_state_name.setText("-");
            }

            if (purchaseOrderDetails[0].getShippingContactNo() != null && !purchaseOrderDetails[0].getShippingContactNo().trim().equals("")) {
                txt_shipping_contact_no.setText(purchaseOrderDetails[0].getShippingContactNo());
            } else {
                txt_shipping_contact_no.setText("-");
            }
        }


        // Fills the model the edit screen receives. Any exception here, such as a null supply or
        // vendor state code reaching replace, silently skips the remaining assignments and leaves
        // the model only partly updated.
        try {
            purchaseOrdeModel.setDistributorName(distributorDetails[0].getDistributorName());
            purchaseOrdeModel.setDistributorId(distributorDetails[0].getDistributorId());
            purchaseOrdeModel.setDistributorGSTNo(distributorDetails[0].getDistributorGstNo());

            // Spaces are removed from both state codes before they are stored in the model.
            purchaseOrdeModel.setDistributorStateCode(purchaseOrderDetails[0].getSupplyStateCode().replace(" ", ""));
            purchaseOrdeModel.setDistributorStateName(purchaseOrderDetails[0].getSupplyStateName());

            purchaseOrdeModel.setProductSubTypeId(purchaseOrderDetails[0].getSubTypeId());
            purchaseOrdeModel.setProductSubTypeName(purchaseOrderDetails[0].getSubTypeName());

            purchaseOrdeModel.setCompanyGSTNo(venderDetails[0].getVenderGstNo());
            purchaseOrdeModel.setCompanyStateName(venderDetails[0].getStateName());
            purchaseOrdeModel.setCompanyStateCode(venderDetails[0].getStateCode().replace(" ", ""));
            purchaseOrdeModel.setCompanyName(venderDetails[0].getVenderName());
            purchaseOrdeModel.setCompanyType(purchaseOrderDetails[0].getVenderOrderType());

            // The placed-by value is set only when present, so otherwise it keeps the value from
            // an earlier load.
            if (purchaseOrderDetails[0].getPlacedOrderType() != null) {
                purchaseOrdeModel.setOrderPlacedBy(purchaseOrderDetails[0].getPlacedOrderType());
            }
            // Marks the model for the view-and-update flow and records the order id, prefix, date
            // and approved indicator it needs.
            purchaseOrdeModel.setScreenAction("viewupdate");
            purchaseOrdeModel.setPoApproveIndicator(purchaseOrderDetails[0].getApprovedIndicator());
            purchaseOrdeModel.setPurchaseOrderId(selectedPOUniqueId);
            purchaseOrdeModel.setPurchaseOrderPerfix(purchaseOrderDetails[0].getPurchaseOrderBase());
            purchaseOrdeModel.setPurchaseOrderDateTime(purchaseOrderDetails[0].getPoDatetime());

            // Null warehouse and shipping fields are stored as empty strings, so the model never
            // holds null for them.
            if (purchaseOrderDetails[0].getWareHouseName() != null) {
                purchaseOrdeModel.setWareHouseName(purchaseOrderDetails[0].getWareHouseName());
            } else {
                purchaseOrdeModel.setWareHouseName("");
            }

            if (purchaseOrderDetails[0].getWareHouseAddress() != null) {
                purchaseOrdeModel.setWareHouseAddress(purchaseOrderDetails[0].getWareHouseAddress());
            } else {
                purchaseOrdeModel.setWareHouseAddress("");
            }

            if (purchaseOrderDetails[0].getWareHouseId() != null) {
                purchaseOrdeModel.setWareHouseId(purchaseOrderDetails[0].getWareHouseId());
            } else {
                purchaseOrdeModel.setWareHouseId("");
            }

            if (purchaseOrderDetails[0].getWareHouseRouteId() != null) {
                purchaseOrdeModel.setWareHouseRouteId(purchaseOrderDetails[0].getWareHouseRouteId());
            } else {
                purchaseOrdeModel.setWareHouseRouteId("");
            }

            if (purchaseOrderDetails[0].getWareHouseDepotId() != null) {
                purchaseOrdeModel.setWareHouseDepotId(purchaseOrderDetails[0].getWareHouseDepotId());
            } else {
                purchaseOrdeModel.setWareHouseDepotId("");
            }

            // The discount percentage is copied only when the apply indicator is non-null and the
            // percentage is non-empty; every other case stores "0.0".
            if (purchaseOrderDetails[0].getPromitionalDiscountApplyIndicator() != null) {
                if (purchaseOrderDetails[0].getPromitionalDiscountPersentage() != null && !purchaseOrderDetails[0].getPromitionalDiscountPersentage().equals("")) {
                    purchaseOrdeModel.setPromotionalDiscountPersentage(purchaseOrderDetails[0].getPromitionalDiscountPersentage());
                } else {
                    purchaseOrdeModel.setPromotionalDiscountPersentage("0.0");
                }
            } else {
                purchaseOrdeModel.setPromotionalDiscountPersentage("0.0");
            }


            if (purchaseOrderDetails[0].getShippingName() != null) {
                purchaseOrdeModel.setShippingName(purchaseOrderDetails[0].getShippingName());
            } else {
                purchaseOrdeModel.setShippingName("");
            }

            if (purchaseOrderDetails[0].getShippingAddress1() != null) {
                purchaseOrdeModel.setShippingAddress1(purchaseOrderDetails[0].getShippingAddress1());
            } else {
                purchaseOrdeModel.setShippingAddress1("");
            }

            if (purchaseOrderDetails[0].getShippingAddress2() != null) {
                purchaseOrdeModel.setShippingAddress2(purchaseOrderDetails[0].getShippingAddress2());
            } else {
                purchaseOrdeModel.setShippingAddress2("");
            }

            if (purchaseOrderDetails[0].getShippingCity() != null) {
                purchaseOrdeModel.setShippingCity(purchaseOrderDetails[0].getShippingCity());
            } else {
                purchaseOrdeModel.setShippingCity("");
            }

            if (purchaseOrderDetails[0].getShippingStateCode() != null) {
                purchaseOrdeModel.setShippingStateCode(purchaseOrderDetails[0].getShippingStateCode());
            } else {
                purchaseOrdeModel.setShippingStateCode("");
            }

            if (purchaseOrderDetails[0].getShippingStateName() != null) {
                purchaseOrdeModel.setShippingStateName(purchaseOrderDetails[0].getShippingStateName());
            } else {
                purchaseOrdeModel.setShippingStateName("");
            }

            if (purchaseOrderDetails[0].getShippingPincode() != null) {
                purchaseOrdeModel.setShippingPincode(purchaseOrderDetails[0].getShippingPincode());
            } else {
                purchaseOrdeModel.setShippingPincode("");
            }

            if (purchaseOrderDetails[0].getShippingContactNo() != null) {
                purchaseOrdeModel.setShippingContactNo(purchaseOrderDetails[0].getShippingContactNo());
            } else {
                purchaseOrdeModel.setShippingContactNo("");
            }


            // The product count is the length of the stored item array, or "0" when none is
            // stored.
            int totalProductCount = 0;
            if (productItemDetails != null) {
                totalProductCount = productItemDetails.length;
                purchaseOrdeModel.setProductCount(String.valueOf(totalProductCount));
            } else {
                purchaseOrdeModel.setProductCount("0");
            }
        } catch (Exception e) {

        }


    }


    /**
     * Shows a long toast with the app's custom toast layout, using the message as its text.
     */
    public void toastmessage(String message) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity,
                (ViewGroup) findViewById(R.id.toast_layout_root));
        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(message);
        Toast toast = new Toast(PURCHASEORDERDETAILSVIEW);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Replaces the default back action without calling super: it opens the navigation activity
     * with the purchase order list page selected through the "selected_report_page" extra.
     */
    @Override
    public void onBackPressed() {
        Intent backIntent = new Intent(PURCHASEORDERDETAILSVIEW, Navigation_Activity.class);
        backIntent.putExtra("selected_report_page", "purchaseorder_List");
        startActivity(backIntent);
    }
}

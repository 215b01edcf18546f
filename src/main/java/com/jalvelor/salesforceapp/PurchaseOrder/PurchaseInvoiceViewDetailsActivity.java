package com.jalvelor.salesforceapp.PurchaseOrder;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Adapter.PurchaseInvoiceDetailsViewProductListAdapter;
import com.jalvelor.salesforceapp.Adapter.PurchaseMismatchProductApprovalAdapter;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.PurchaseInvoiceModel;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.ConstantAPI;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One purchase invoice (receipt) with its items as billed and as received. While the receipt
 * mismatch waits for approval, the approver opens the approval panel, ticks every item with its
 * approved quantity, and approves or denies it; the list screen then reloads.
 */
public class PurchaseInvoiceViewDetailsActivity extends AppCompatActivity {
    public PurchaseInvoiceViewDetailsActivity PURCHASEINVOICEDETAILSVIEW;

    ImageView img_back;
    TextView txt_invoice_number, txt_invoice_date, txt_distributor_name, txt_receipt_date, txt_invoice_amount,
            txt_mismatch_amount, txt_status, txt_approved_details, tv_no_data;
    RecyclerView recycler_product_list, recycler_mismatch_productlist;
    RelativeLayout lyt_mismatch_approval;
    EditText etxt_approval_reason;
    Button btn_mismatch_approval, btn_approve, btn_deny, btn_approval_cancel;

    MCompanyLogin[] user_details;
    String comp_id, emp_id, emp_name, purchaseInvoiceId, purchaseDistributorId;

    PurchaseInvoiceModel.PurchaseInvoiceItemList[] purchaseInvoiceItems;
    List<PurchaseInvoiceModel.PurchaseInvoiceItemList> productItemList = new ArrayList<>();
    PurchaseInvoiceDetailsViewProductListAdapter productItemListAdapter;
    PurchaseMismatchProductApprovalAdapter mismatchApprovalAdapter;
    /**
     * One JSON object per invoice item, in the order of productItemList, edited through the
     * approval adapter by position.
     */
    JSONArray add_approveproduct_json = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_invoice_view_details);
        PURCHASEINVOICEDETAILSVIEW = this;
        VolleyRequest.getInstance(this);

        img_back = findViewById(R.id.img_back);
        txt_invoice_number = findViewById(R.id.txt_invoice_number);
        txt_invoice_date = findViewById(R.id.txt_invoice_date);
        txt_distributor_name = findViewById(R.id.txt_distributor_name);
        txt_receipt_date = findViewById(R.id.txt_receipt_date);
        txt_invoice_amount = findViewById(R.id.txt_invoice_amount);
        txt_mismatch_amount = findViewById(R.id.txt_mismatch_amount);
        txt_status = findViewById(R.id.txt_status);
        txt_approved_details = findViewById(R.id.txt_approved_details);
        tv_no_data = findViewById(R.id.tv_no_data);
        recycler_product_list = findViewById(R.id.recycler_product_list);
        recycler_mismatch_productlist = findViewById(R.id.recycler_mismatch_productlist);
        lyt_mismatch_approval = findViewById(R.id.lyt_mismatch_approval);
        etxt_approval_reason = findViewById(R.id.etxt_approval_reason);
        btn_mismatch_approval = findViewById(R.id.btn_mismatch_approval);
        btn_approve = findViewById(R.id.btn_approve);
        btn_deny = findViewById(R.id.btn_deny);
        btn_approval_cancel = findViewById(R.id.btn_approval_cancel);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(PURCHASEINVOICEDETAILSVIEW);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_product_list.setLayoutManager(mLayoutManager);
        recycler_product_list.setNestedScrollingEnabled(false);
        LinearLayoutManager mLayout = new LinearLayoutManager(PURCHASEINVOICEDETAILSVIEW);
        mLayout.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_mismatch_productlist.setLayoutManager(mLayout);

        user_details = UtilClass.get_user_Details(PURCHASEINVOICEDETAILSVIEW);
        if (user_details != null) {
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            emp_name = user_details[0].getComp_user_name();
        }

        // Keys as PurchaseInvoiceListViewAdapter sends them, "purchaseDitributorId" spelling
        // included.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            purchaseInvoiceId = (String) bundle.get("purchaseInvoiceId");
            purchaseDistributorId = (String) bundle.get("purchaseDitributorId");
        }

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        btn_mismatch_approval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lyt_mismatch_approval.setVisibility(View.VISIBLE);
                // The adapter shares add_approveproduct_json, so entries survive closing and
                // reopening the panel.
                mismatchApprovalAdapter = new PurchaseMismatchProductApprovalAdapter(PURCHASEINVOICEDETAILSVIEW, add_approveproduct_json);
                recycler_mismatch_productlist.setAdapter(mismatchApprovalAdapter);
            }
        });

        btn_approval_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lyt_mismatch_approval.setVisibility(View.GONE);
            }
        });

        btn_approve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (approveValidation()) {
                    invoiceApprovalAPIRequest("1");
                }
            }
        });

        btn_deny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etxt_approval_reason.getText().toString().trim().equals("")) {
                    alertmessage("Please enter the reason for denial");
                } else {
                    invoiceApprovalAPIRequest("2");
                }
            }
        });

        InvoiceViewAPIRequest();
    }

    private void InvoiceViewAPIRequest() {
        UtilClass.showProgressDialog(PURCHASEINVOICEDETAILSVIEW);
        productItemList.clear();
        JSONObject params = new JSONObject();
        try {
            params.put("key", "view");
            params.put("comp_id", comp_id);
            params.put("emp_id", emp_id);
            params.put("bill_id", purchaseInvoiceId);
            params.put("dist_id", purchaseDistributorId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().purchaseInvoiceJsonAPICall(PURCHASEINVOICEDETAILSVIEW, "view", params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (response.equals("0")) {
                    tv_no_data.setVisibility(View.VISIBLE);
                    btn_mismatch_approval.setVisibility(View.GONE);
                } else {
                    tv_no_data.setVisibility(View.GONE);
                    purchaseInvoiceItems = (PurchaseInvoiceModel.PurchaseInvoiceItemList[]) response;
                    for (int i = 0; i < purchaseInvoiceItems.length; i++) {
                        productItemList.add(purchaseInvoiceItems[i]);
                    }
                    productItemListAdapter = new PurchaseInvoiceDetailsViewProductListAdapter(PURCHASEINVOICEDETAILSVIEW, productItemList);
                    recycler_product_list.setAdapter(productItemListAdapter);
                    setResponseValues();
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
     * Fills the header from the kept invoice details (first entry) and builds one approval row
     * per item. The ids of the items come from the kept item list, which is in the same order.
     */
    private void setResponseValues() {
        String approvedStatus = "";
        try {
            JSONArray details = new JSONArray(UtilClass.getPreferences(PURCHASEINVOICEDETAILSVIEW, "PURCHASEINVOICEVIEWDETAILS", "[]"));
            if (details.length() > 0) {
                JSONObject header = details.getJSONObject(0);
                txt_invoice_number.setText(dashIfEmpty(header.optString(ConstantAPI.PURCHASE_INVOICE_NUMBER)));
                String invoiceDate = header.optString(ConstantAPI.PURCHASE_INVOICE_VIEW_INVOICE_DATE);
                txt_invoice_date.setText(invoiceDate.trim().equals("") ? "-" : UtilClass.IsodateformaterFullDate(invoiceDate));
                txt_distributor_name.setText(dashIfEmpty(header.optString(ConstantAPI.PURCHASE_INVOICE_VIEW_DISTRIBUTOR_NAME)));
                String receiptDate = header.optString(ConstantAPI.PURCHASE_INVOICE_VIEW_RECEIED_DATETIME);
                txt_receipt_date.setText(receiptDate.trim().equals("") ? "-" : UtilClass.IsodateformaterFullDateTime(receiptDate));
                txt_invoice_amount.setText(UtilClass.productLineItemAmountCalculation(header.optString(ConstantAPI.PURCHASE_INVOICE_VIEW_TOTAL_AMOUNT)));
                txt_mismatch_amount.setText(UtilClass.productLineItemAmountCalculation(header.optString(ConstantAPI.PURCHASE_INVOICE_RECEIPT_MISMATCH_AMOUNT)));
                approvedStatus = header.optString(ConstantAPI.PURCHASE_INVOICE_VIEW_APPROVED_STATUS);
                txt_status.setText(dashIfEmpty(approvedStatus));

                String approvedBy = header.optString(ConstantAPI.PURCHASE_INVOICE_VIEW_APPROVED_EMP_NAME);
                if (!approvedBy.trim().equals("")) {
                    txt_approved_details.setVisibility(View.VISIBLE);
                    txt_approved_details.setText(approvedBy + " " + UtilClass.IsodateformaterFullDateTime(header.optString(ConstantAPI.PURCHASE_INVOICE_VIEW_APPROVED_DATE_TIME))
                            + "\n" + header.optString(ConstantAPI.PURCHASE_INVOICE_VIEW_APPROVED_REASON));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Only a receipt still waiting for approval offers the approval panel.
        if (approvedStatus.trim().equals("") || approvedStatus.trim().toLowerCase(Locale.ROOT).equals("approval pending")) {
            btn_mismatch_approval.setVisibility(View.VISIBLE);
        } else {
            btn_mismatch_approval.setVisibility(View.GONE);
        }

        add_approveproduct_json = new JSONArray();
        try {
            JSONArray items = new JSONArray(UtilClass.getPreferences(PURCHASEINVOICEDETAILSVIEW, "PURCHASEINVOICEVIEWITEMDETAILS", "[]"));
            for (int i = 0; i < productItemList.size(); i++) {
                PurchaseInvoiceModel.PurchaseInvoiceItemList item = productItemList.get(i);
                JSONObject itemJson = items.optJSONObject(i);
                JSONObject row = new JSONObject();
                row.put("billItemId", itemJson == null ? "" : itemJson.optString(ConstantAPI.PURCHASE_INVOICE_VIEW_BILL_ITEM_ID));
                // The adapter parses every number, so a missing one becomes "0".
                row.put("productName", UtilClass.CheckNull(item.getCategoryName()));
                row.put("brandName", UtilClass.CheckNull(item.getBrandName()));
                row.put("InvoiceitemType", UtilClass.CheckNull(item.getItemType()));
                row.put("receivedItemType", UtilClass.CheckNull(item.getReceiveItemType()));
                row.put("invoiceQty", UtilClass.CheckNullZero(item.getQty()));
                row.put("receivedQty", UtilClass.CheckNullZero(item.getReceiveQty()));
                row.put("differenceQty", UtilClass.CheckNullZero(item.getDifferenceQty()));
                row.put("differenceAmount", UtilClass.CheckNullZero(item.getDifferenceAmount()));
                row.put("unitPrice", UtilClass.CheckNullZero(item.getUnitPrice()));
                row.put("mrpPrice", UtilClass.CheckNullZero(item.getMrpPrice()));
                row.put("noOfUnitsPerBox", UtilClass.CheckNull(item.getNoOfUnitsPerBox()));
                row.put("cgst", UtilClass.CheckNullZero(item.getCgst()));
                row.put("sgst", UtilClass.CheckNullZero(item.getSgst()));
                row.put("igst", UtilClass.CheckNullZero(item.getIgst()));
                row.put("approveQty", "");
                row.put("approvalTotalWithGst", "");
                row.put("checked_item", false);
                add_approveproduct_json.put(row);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private String dashIfEmpty(String value) {
        return value == null || value.trim().equals("") ? "-" : value;
    }

    /**
     * Called from the approval adapter when an approved quantity is edited; an empty entry
     * arrives as "0".
     */
    public void updatePassApproveData(int position, String supplyQty, String approvalTotalWithGst) {
        try {
            JSONObject obj = add_approveproduct_json.getJSONObject(position);
            obj.put("approveQty", supplyQty);
            obj.put("approvalTotalWithGst", approvalTotalWithGst);
            add_approveproduct_json.put(position, obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Records the row's tick, which approveValidation reads back.
     */
    public void updatePassisChecked(int position, boolean ischecked) {
        try {
            JSONObject obj = add_approveproduct_json.getJSONObject(position);
            obj.put("checked_item", ischecked);
            add_approveproduct_json.put(position, obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every item must be ticked and carry an approved quantity that is a number no larger than the
     * invoiced quantity. Only the first failure is shown.
     */
    private boolean approveValidation() {
        if (add_approveproduct_json.length() == 0) {
            alertmessage("No items to approve");
            return false;
        }
        for (int i = 0; i < add_approveproduct_json.length(); i++) {
            JSONObject row = add_approveproduct_json.optJSONObject(i);
            if (!row.optBoolean("checked_item")) {
                alertmessage("please select all check boxes and update respective approve qty");
                return false;
            }
        }
        for (int i = 0; i < add_approveproduct_json.length(); i++) {
            JSONObject row = add_approveproduct_json.optJSONObject(i);
            String qty = row.optString("approveQty").trim();
            String productName = row.optString("productName");
            if (qty.equals("")) {
                alertmessage("Please enter approve quantity " + productName);
                return false;
            }
            try {
                if (Double.parseDouble(qty) > Double.parseDouble(row.optString("invoiceQty"))) {
                    alertmessage("Approve quantity should not exceed the invoice quantity " + productName);
                    return false;
                }
            } catch (NumberFormatException e) {
                alertmessage("Please enter valid approve quantity " + productName);
                return false;
            }
        }
        return true;
    }

    /**
     * Sends the decision: "1" approves with the items' approved quantities and amounts, "2"
     * denies. On success the list screen is told to reload and this screen closes.
     */
    private void invoiceApprovalAPIRequest(String approvedStatusIndicator) {
        UtilClass.showProgressDialog(PURCHASEINVOICEDETAILSVIEW);
        JSONObject params = new JSONObject();
        try {
            JSONArray itemList = new JSONArray();
            double approvedTotal = 0;
            for (int i = 0; i < add_approveproduct_json.length(); i++) {
                JSONObject row = add_approveproduct_json.getJSONObject(i);
                String approveQty = row.optString("approveQty").trim();
                String gst = String.valueOf(parseAmount(row.optString("cgst")) + parseAmount(row.optString("sgst")) + parseAmount(row.optString("igst")));
                String approvalAmount = UtilClass.productTotalamountCalculationSO(approveQty, "1", gst, row.optString("unitPrice"), "Unit");
                approvedTotal = approvedTotal + parseAmount(approvalAmount);
                JSONObject item = new JSONObject();
                item.put("bill_item_id", row.optString("billItemId"));
                item.put("approve_qty", approveQty);
                item.put("approval_amount", approvalAmount);
                itemList.put(item);
            }
            params.put("key", "receipt_approval");
            params.put("comp_id", comp_id);
            params.put("emp_id", emp_id);
            params.put("bill_id", purchaseInvoiceId);
            params.put("dist_id", purchaseDistributorId);
            params.put("approved_emp_id", emp_id);
            params.put("approved_emp_name", emp_name);
            params.put("approved_status_ind", approvedStatusIndicator);
            params.put("approved_reason", etxt_approval_reason.getText().toString().trim());
            params.put("approved_total_amount", String.format(Locale.ENGLISH, "%.2f", approvedTotal));
            params.put("item_list", approvedStatusIndicator.equals("1") ? itemList : new JSONArray());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().purchaseInvoiceJsonAPICall(PURCHASEINVOICEDETAILSVIEW, "receipt_approval", params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                String message = UtilClass.getPreferences(PURCHASEINVOICEDETAILSVIEW, "message", null);
                if (response.equals("0")) {
                    toastmessage(String.valueOf(message));
                } else {
                    UtilClass.savePreferences(getApplicationContext(), "purchase_invoice_loadstatus", "purchaseinvoice_saveupdate");
                    toastmessage(String.valueOf(message));
                    finish();
                }
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
            }
        });
    }

    private double parseAmount(String value) {
        try {
            return Double.parseDouble(value.replace(",", "").trim());
        } catch (Exception e) {
            return 0;
        }
    }

    private void alertmessage(String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(PURCHASEINVOICEDETAILSVIEW).create();
        alertDialog.setTitle(Html.fromHtml("<font color='#532f9c'>Alert</font>"));
        alertDialog.setMessage(message);
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogcontact, int which) {
                dialogcontact.dismiss();
            }
        });
        alertDialog.show();
    }

    public void toastmessage(String message) {
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.toastmsg_actvity, (ViewGroup) findViewById(R.id.toast_layout_root));
        TextView text = (TextView) view.findViewById(R.id.text);
        text.setText(message);
        Toast toast = new Toast(PURCHASEINVOICEDETAILSVIEW);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        toast.show();
    }
}

/*
 * Lets the user pick a distributor and a product sub type for a new company purchase order, then
 * opens the next purchase order screen. On start it loads the distributor list. That response then
 * requests the company details, and the company details response requests the GST state list, all
 * through the shared VolleyRequest instance. The public distributorSubtypeSelection fills the
 * shared PurchaseOrderModel from the chosen distributor, works out the distributor's state from
 * its GST number and the loaded state list, and requests the sub types. With exactly one sub type
 * the app moves on straight away; otherwise a dialog asks for one, and nagivateProductSelection
 * picks the warehouse or product screen.
 */
package com.jalvelor.salesforceapp.PurchaseOrder;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Adapter.PurchaseOrderDistributorMasterAdapter;
import com.jalvelor.salesforceapp.Model.CompanyDetails_Model;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MDistributorMasterView;
import com.jalvelor.salesforceapp.Model.PurchaseOrderListModel;
import com.jalvelor.salesforceapp.Model.PurchaseOrderModel;
import com.jalvelor.salesforceapp.Model.StateList_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseOrderDistributorSelection extends AppCompatActivity {

    /**
     * Points at this activity and serves as the Context for the adapter, dialogs, toasts and
     * intents.
     */
    public PurchaseOrderDistributorSelection PURCHASEORDER_CONTEXT;
    RecyclerView recy_distributor_list;
    ImageView img_cleartext, img_back;
    protected EditText search_view;
    /**
     * Backing list handed to the adapter. It is cleared before each distributor request so a
     * repeated load does not duplicate rows.
     */
    List<MDistributorMasterView.DistributorMasterPOList> distributorList = new ArrayList<>();
    PurchaseOrderDistributorMasterAdapter Adapter;
    MDistributorMasterView.DistributorMasterPOList[] DistributorMaster_Details;
    TextWatcher searchall;
    /**
     * Filled from the first stored user record in onCreate. poAleadyCreationAlert is read from
     * preferences only when the sub type response arrives.
     */
    String user_id, emp_id, comp_id, comp_emp_id, adminIndicator, comp_inchage_ind, poAleadyCreationAlert;
    MCompanyLogin[] user_details;
    CompanyDetails_Model[] companyDetails;
    StateList_Model[] stateListDetails;

    PurchaseOrderListModel.distributorProductSubType[] productSubTypes;
    /**
     * The three sub type lists below are built in the same order from one response, so a dialog
     * position indexes all of them alike.
     */
    List<PurchaseOrderListModel.distributorProductSubType> productSubTypeList = new ArrayList<>();
    ArrayList<String> productSubtypeIdList = new ArrayList<>();
    ArrayList<String> productSubtypeNameList = new ArrayList<>();
    ListAdapter distributorSubTypeadapter;
    /**
     * Set in distributorSubtypeSelection, defaulting to "0". "0" routes to the warehouse selection
     * screen and any other value to product selection.
     */
    String poWarehouseShippingAddressIndicator;
    /**
     * One model reused across callbacks: company fields come from the company details response,
     * distributor fields from the selection, and the sub type from the chooser. It is then sent
     * whole as an intent extra.
     */
    PurchaseOrderModel purchaseOrder = new PurchaseOrderModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_order_distributor_selection);

        PURCHASEORDER_CONTEXT = this;
        // Called with the context ahead of the no-argument getInstance() calls made by the request
        // methods below.
        VolleyRequest.getInstance(this);
        recy_distributor_list = (RecyclerView) findViewById(R.id.recy_distributor_list);
        img_back = (ImageView) findViewById(R.id.img_back);
        img_cleartext = (ImageView) findViewById(R.id.img_cleartext);
        search_view = (EditText) findViewById(R.id.search_view);

        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(PURCHASEORDER_CONTEXT);
        mLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        recy_distributor_list.setLayoutManager(mLayoutManager1);
        user_details = UtilClass.get_user_Details(PURCHASEORDER_CONTEXT);
        // If no user record is stored, the id fields stay null and go out that way in every
        // request.
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            comp_emp_id = user_details[0].getUser_log_id();
            comp_inchage_ind = user_details[0].getComp_incharge_ind();
            adminIndicator = user_details[0].getComp_user_admin_ind();
        }

        searchall = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                PurchaseOrderDistributorSelection.this.Adapter.getFilter().filter(cs);
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // Filters again with the whole field lowercased in the default locale, then shows
                // the clear icon only while text is present.
                String text = search_view.getText().toString().toLowerCase(Locale.getDefault());
                Adapter.getFilter().filter(text);
                Adapter.notifyDataSetChanged();
                if (text.isEmpty()) {
                    img_cleartext.setVisibility(View.GONE);
                } else {
                    img_cleartext.setVisibility(View.VISIBLE);
                }
            }

        };

        img_cleartext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the field fires the watcher, which resets the filter and hides this
                // icon.
                search_view.setText("");
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Starts the chain of distributor list, then company details, then state list.
        distributorListAPIRequest();
    }

    public void distributorListAPIRequest() {
        UtilClass.showProgressDialog(PURCHASEORDER_CONTEXT);
        distributorList.clear();
        JSONObject mJsonObject = new JSONObject();
        try {
            mJsonObject.put("key", "dist_list");
            mJsonObject.put("comp_id", comp_id);
            mJsonObject.put("admin_ind", adminIndicator);
            mJsonObject.put("emp_id", emp_id);
            mJsonObject.put("zone_type", "all");
            // Zone and route are sent as "all" with empty value arrays, so the list is not limited
            // by zone or route.
            mJsonObject.put("zone_value", new JSONArray());
            mJsonObject.put("route_type", "all");
            mJsonObject.put("route_value", new JSONArray());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        VolleyRequest.getInstance().distributormasterAddUpdateAPICall(PURCHASEORDER_CONTEXT, "route_based_comp_dist_list", mJsonObject, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // A "0" response means no distributors. No adapter is created and the search
                // watcher is never attached, but the chain still goes on to company details.
                if (!response.equals("0")) {
                    DistributorMaster_Details = (MDistributorMasterView.DistributorMasterPOList[]) response;

                    for (int i = 0; i < DistributorMaster_Details.length; i++) {
                        distributorList.add(DistributorMaster_Details[i]);
                    }
                    Adapter = new PurchaseOrderDistributorMasterAdapter(PURCHASEORDER_CONTEXT, distributorList);
                    recy_distributor_list.setAdapter(Adapter);
                    // The watcher is attached only here, after Adapter exists, so its callbacks
                    // never run against a null adapter.
                    search_view.addTextChangedListener(searchall);
                }
                UtilClass.dismissProgressDialog();
                // Company details are requested only after a successful distributor response. On
                // error the chain stops and no state list is loaded.
                companyDetailsAPIRequest();
            }

            @Override
            public void notifyError(String error) {
                // No follow-up request here, so stateListDetails stays null and distributor state
                // names later come out empty.
                UtilClass.dismissProgressDialog();
            }
        });
    }

    public void companyDetailsAPIRequest() {
        HashMap<String, String> map = new HashMap<>();
        map.put("key", "browse");
        map.put("comp_id", comp_id);
        map.put("emp_id", emp_id);
        VolleyRequest.getInstance().companyDetailsAPIRequest(PURCHASEORDER_CONTEXT, map, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // Only the first company record is copied into the order model.
                if (!response.equals(0)) {
                    companyDetails = (CompanyDetails_Model[]) response;
                    if (companyDetails != null) {
                        purchaseOrder.setCompanyGSTNo(companyDetails[0].getCompanyGSTNo());
                        purchaseOrder.setCompanyStateName(companyDetails[0].getCompanyStateName());
                        purchaseOrder.setCompanyStateCode(companyDetails[0].getCompanyStateCode());
                        purchaseOrder.setCompanyName(companyDetails[0].getCompanyName());
                        purchaseOrder.setCompanyType(companyDetails[0].getCompanyType());
                    }
                }
                // Requests the state list whether or not company details were returned.
                gstStateNameAPIRequest();
            }

            @Override
            public void notifyError(String error) {
            }
        });
    }

    public void gstStateNameAPIRequest() {
        HashMap<String, String> map = new HashMap<>();
        map.put("key", "browse");
        map.put("comp_id", comp_id);
        map.put("emp_id", emp_id);

        VolleyRequest.getInstance().gstStateListAPIRequest(PURCHASEORDER_CONTEXT, map, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (!response.equals(0)) {
                    // Kept for distributorSubtypeSelection, which maps a GST state code to a state
                    // name. Until this arrives, that lookup finds nothing.
                    stateListDetails = (StateList_Model[]) response;
                }
            }

            @Override
            public void notifyError(String error) {
            }
        });
    }

    /**
     * Fetches the product sub types for the distributor and either picks the only one or asks the
     * user to choose.
     */
    private void distributorSubTypeListAPIRequest(String distributorId) {
        // Today's date as yyyy-MM-dd, sent as pur_po_date with the request.
        String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // All three lists are cleared first so a second distributor selection does not append to
        // the previous sub types.
        productSubTypeList.clear();
        productSubtypeIdList.clear();
        productSubtypeNameList.clear();
        UtilClass.showProgressDialog(PURCHASEORDER_CONTEXT);
        HashMap<String, String> map = new HashMap<>();
        map.put("key", "sub_type_list");
        map.put("comp_id", comp_id);
        map.put("emp_id", emp_id);
        // The company id is sent as vendor_id as well as comp_id.
        map.put("vendor_id", comp_id);
        map.put("dist_id", distributorId);
        map.put("pur_po_date", currentDate);
        VolleyRequest.getInstance().puchaseOrderAPIRequest(PURCHASEORDER_CONTEXT,"sub_type_list", map, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (!response.equals(0)) {
                    // The already-created flag is read from preferences at response time, and
                    // nagivateProductSelection uses it for its alert.
                    poAleadyCreationAlert = UtilClass.getPreferences(PURCHASEORDER_CONTEXT, "po_order_already_created_ind", null);
                    productSubTypes = (PurchaseOrderListModel.distributorProductSubType[]) response;
                    for (int i = 0; i < productSubTypes.length; i++) {
                        productSubTypeList.add(productSubTypes[i]);
                        productSubtypeNameList.add(productSubTypes[i].getProductSubTypeName());
                        productSubtypeIdList.add(productSubTypes[i].getProductSubTypeId());
                    }
                    // Exactly one sub type is applied directly. Zero or several open the chooser
                    // dialog, which lists nothing when the response was empty.
                    if(productSubTypeList.size()==1){
                        purchaseOrder.setProductSubTypeId(productSubTypeList.get(0).getProductSubTypeId());
                        purchaseOrder.setProductSubTypeName(productSubTypeList.get(0).getProductSubTypeName());
                        nagivateProductSelection();
                    }else {
                        showProductSubTypeListAlert();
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
     * Copies the chosen distributor's details into purchaseOrder and continues to sub type
     * selection only when a billing state code is present.
     */
    public void distributorSubtypeSelection(String distributorId, String distributorName, String billingName, String billingAddress1, String billingAddress2, String billingCity, String billingPinCode, String billingState, String billingStateCode, String billingContactNo, String gStNo, String companyName, String poWarehouseShippingAddressIndicator) {
        purchaseOrder.setScreenAction("add");
        purchaseOrder.setDistributorId(distributorId);
        purchaseOrder.setDistributorName(distributorName);
        // Billing fields pass through CheckNullAndEmpty, but distributorName and gStNo are stored
        // as given.
        purchaseOrder.setDistributorBillingName(UtilClass.CheckNullAndEmpty(billingName));
        purchaseOrder.setGetDistributorBillingAddress(UtilClass.CheckNullAndEmpty(billingAddress1));
        purchaseOrder.setDistributorBillingAddress2(UtilClass.CheckNullAndEmpty(billingAddress2));
        purchaseOrder.setDistributorBillingCity(UtilClass.CheckNullAndEmpty(billingCity));
        purchaseOrder.setDistributorBillingPincode(UtilClass.CheckNullAndEmpty(billingPinCode));
        purchaseOrder.setDistributorBillingStateName(UtilClass.CheckNullAndEmpty(billingState));
        purchaseOrder.setDistributorBillingStateCode(UtilClass.CheckNullAndEmpty(billingStateCode));
        purchaseOrder.setDistributorBillingContactNo(UtilClass.CheckNullAndEmpty(billingContactNo));
        purchaseOrder.setDistributorGSTNo(gStNo);
        purchaseOrder.setOrderPlacedBy("comp_order");
        // A null indicator becomes "0", which later sends the user to warehouse selection.
        if (poWarehouseShippingAddressIndicator != null) {
            this.poWarehouseShippingAddressIndicator = poWarehouseShippingAddressIndicator;
        } else {
            this.poWarehouseShippingAddressIndicator = "0";
        }

        // The first two characters of the GST number are the state code
        String distributorStateCode = "";
        String distributorStateName = "";
        // A blank or "0" GST number leaves both the state code and name empty. For example,
        // "27ABC…" gives code "27", and the name is then looked up in the loaded state list.
        if (gStNo != null && !gStNo.trim().equals("") && !gStNo.trim().equals("0")) {
            distributorStateCode = gStNo.substring(0, 2);
            if (stateListDetails != null) {
                // The loop does not stop at the first match, so if several entries share a code
                // the last one's name is kept.
                for (int j = 0; j < stateListDetails.length; j++) {
                    if (stateListDetails[j].getStateCode().equals(distributorStateCode)) {
                        distributorStateName = stateListDetails[j].getStateName();
                    }
                }
            }
        }

        purchaseOrder.setDistributorStateCode(distributorStateCode);
        purchaseOrder.setDistributorStateName(distributorStateName);
        // Warehouse ids are reset because purchaseOrder is reused, and a previous selection's
        // values must not carry over.
        purchaseOrder.setWareHouseRouteId("");
        purchaseOrder.setWareHouseDepotId("");
        // The billing state code, not the GST-derived code, decides whether the order can proceed.
        // A blank or "0" value stops with a toast.
        if (billingStateCode != null && !billingStateCode.trim().equals("") && !billingStateCode.trim().equals("0")) {
            distributorSubTypeListAPIRequest(distributorId);
        } else {
            toastmessage("Please update distributor state name in distributor master");
        }
    }


    /**
     * Shows the sub type names in a dialog. Tapping one stores that sub type and moves on, and
     * Cancel just closes the dialog.
     */
    private void showProductSubTypeListAlert() {
        distributorSubTypeadapter = new alertDialogAdapter(PURCHASEORDER_CONTEXT, productSubtypeNameList);
        new AlertDialog.Builder(PURCHASEORDER_CONTEXT)
                .setTitle("Select Product Type")
                .setNegativeButton("CANCEL",
                        new DialogInterface.OnClickListener() {
                            public void onClick(
                                    final DialogInterface dialog,
                                    int whichButton) {
                                dialog.dismiss();
                            }
                        })
                .setAdapter(distributorSubTypeadapter,
                        new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, int which) {
                                // The position indexes productSubTypeList because the names were
                                // added in the same order.
                                purchaseOrder.setProductSubTypeId(productSubTypeList.get(which).getProductSubTypeId());
                                purchaseOrder.setProductSubTypeName(productSubTypeList.get(which).getProductSubTypeName());
                                nagivateProductSelection();
                            }
                        }).show();
    }

    /**
     * Opens the next screen with purchaseOrder attached. A stored flag of "1" first asks for
     * confirmation, because an order already exists for this distributor today.
     */
    private void nagivateProductSelection() {

        if (poAleadyCreationAlert != null) {
            if (poAleadyCreationAlert.equals("1")) {
                new androidx.appcompat.app.AlertDialog.Builder(PURCHASEORDER_CONTEXT).setTitle("Alert").setMessage("Purchase order already created for this distributor today. Do you want to create one more purchase order.")
                        .setPositiveButton("YES", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent;
                                // "0" needs a warehouse chosen first, and any other indicator goes
                                // straight to product selection.
                                if (poWarehouseShippingAddressIndicator.trim().equals("0")) {
                                    intent = new Intent(PURCHASEORDER_CONTEXT, PurchaseOrderWarehouseSelection.class);
                                } else {
                                    intent = new Intent(PURCHASEORDER_CONTEXT, PurchaseOrderProductSelection.class);
                                }
                                intent.putExtra("purchaseOrderModel", purchaseOrder);
                                intent.putExtra("poShippingIndicator", poWarehouseShippingAddressIndicator);
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton("NO", null).setIcon(R.drawable.ic_error_waring_icon).show();
            } else {
                Intent intent;
                if (poWarehouseShippingAddressIndicator.trim().equals("0")) {
                    intent = new Intent(PURCHASEORDER_CONTEXT, PurchaseOrderWarehouseSelection.class);
                } else {
                    intent = new Intent(PURCHASEORDER_CONTEXT, PurchaseOrderProductSelection.class);
                }
                intent.putExtra("purchaseOrderModel", purchaseOrder);
                intent.putExtra("poShippingIndicator", poWarehouseShippingAddressIndicator);
                startActivity(intent);
            }
        } else {
            // With no stored flag the indicator is ignored: product selection opens directly and
            // no poShippingIndicator extra is sent.
            Intent intent = new Intent(PURCHASEORDER_CONTEXT, PurchaseOrderProductSelection.class);
            intent.putExtra("purchaseOrderModel", purchaseOrder);
            startActivity(intent);
        }
    }
    /**
     * Shows the message for the long duration in a toast built from a custom inflated layout.
     */
    public void toastmessage(String message) {
        LayoutInflater li = getLayoutInflater();
        @SuppressLint("ResourceType") View layout = li.inflate(R.layout.toastmsg_actvity, (ViewGroup) findViewById(R.id.toast_layout_root));
        TextView txt_alert_msg = (TextView) layout.findViewById(R.id.text);
        txt_alert_msg.setText(message);
        Toast toast = new Toast(PURCHASEORDER_CONTEXT);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

}

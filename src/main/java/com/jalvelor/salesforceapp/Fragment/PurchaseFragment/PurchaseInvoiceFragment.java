/*
 * Shows purchase invoices awaiting receipt-mismatch approval in a searchable, pull-to-refresh list
 * inside the host navigation activity. The fields that hold the filter state are shared by three
 * steps: clearEmptyStringValues sets today's date and an "Approval Pending" receipt status, the
 * filter popup is prefilled from these fields, and getPurchaseInvoiceValuesMethod reads the
 * popup's saved choices back from default shared preferences. purchaseOrderAddAPIRequest turns
 * these fields into a "browse" request body and rebuilds the adapter from the response. Other
 * classes reach the live fragment through the static getInstance.
 */
package com.jalvelor.salesforceapp.Fragment.PurchaseFragment;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvelor.salesforceapp.Adapter.PurchaseInvoiceListViewAdapter;
import com.jalvelor.salesforceapp.CommonFilter.PurchaseOrder_PopUpClass;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.PurchaseInvoiceModel;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.PurchaseOrder.PurchaseOrderDistributorSelection;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseInvoiceFragment extends Fragment {

    View view;
    LinearLayout lyt_img_fillter;
    RecyclerView recy_purchaseinvoice_list;
    TextView tv_no_data;
    EditText search_view_distributorname;
    ImageView img_fillter_icon,img_cleartext;
    /**
     * Set in onCreateView and returned by getInstance, so it always points at the most recently
     * created view of this fragment.
     */
    private static PurchaseInvoiceFragment instance;
    MCompanyLogin[] user_details;
    String user_id, emp_id, comp_id;
    /**
     * Each value array pairs with a "*_type" string. An empty array goes with "all", and a
     * one-object array goes with "specific". getPurchaseInvoiceValuesMethod replaces these arrays
     * instead of appending to them.
     */
    JSONArray zone_id_json = new JSONArray();
    JSONArray distributor_id_json = new JSONArray();
    JSONArray brand_id_json = new JSONArray();
    JSONArray product_item_id_json = new JSONArray();
    JSONArray invoice_type_json = new JSONArray();
    JSONArray payment_type_json = new JSONArray();
    JSONArray difference_type_json = new JSONArray();
    JSONArray invoicenumber_json = new JSONArray();
    JSONArray fillter_status_json = new JSONArray();
    PurchaseInvoiceListViewAdapter ViewAdapter;
    /**
     * Backing list handed to the adapter. It is cleared at the start of every request and refilled
     * from the response array.
     */
    List<PurchaseInvoiceModel.PurchaseInvoiceList> purchaseInvoice = new ArrayList<>();
    PurchaseInvoiceModel.PurchaseInvoiceList[] purchaseInvoiceDetails;
    SwipeRefreshLayout swipeRefreshLayout;
    TextWatcher searchall;
    String adminIndicaor;
    String receiptMismatchApprovalIndicaor;

    //Initialize Temp Vairable
    String zoneId, zoneName, distributorId, distributorName, poInvoiceNo, paymentStatus;
    String brandId, brandName, productItemId, productItemName;
    /**
     * fromDate/toDate are yyyy-MM-dd strings sent to the server. str_from_date/str_to_date keep
     * the popup's own date text and are converted through UtilClass.IOSDateFormat.
     */
    String fromDate, toDate, str_from_date, str_to_date, differenceType, differenceTypeName;
    String  zoneType,  distributorType, brandType,  productItemType,  billType, receivedType, receivedTypeName;
     String paymentType, invoiceType, invoiceTypeName,dateType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_purchase_invoice, container, false);
        // Resets the shared header of the host activity. The casts assume the host is
        // Navigation_Activity and throw ClassCastException otherwise.
        getActivity().setTitle("");
        ((Navigation_Activity) getActivity()).text_header_title.setText("Receipt Mismatch Approval");
        ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_set_icon.setImageResource(R.drawable.ic_menu_add);
        ((Navigation_Activity) getActivity()).img_profile.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).tv_apply_leave.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_plus_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.GONE);
        BottomNavigationView navigation = getActivity().findViewById(R.id.nav_view_bottom);
        navigation.setVisibility(View.GONE);
        instance = this;
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Called with the activity before the no-argument VolleyRequest.getInstance() that
        // purchaseOrderAddAPIRequest uses.
        VolleyRequest.getInstance(getActivity());
        ((Navigation_Activity) getActivity()).img_set_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent purchaseOrderDistributorSelection = new Intent(getActivity().getApplication(), PurchaseOrderDistributorSelection.class);
                startActivity(purchaseOrderDistributorSelection);
            }
        });

        // Must run before the user-detail block below, because it blanks user_id, emp_id and
        // comp_id. It must also run before the first request, so that the dates default to today
        // and the receipt status defaults to "Approval Pending".
        clearEmptyStringValues();

        search_view_distributorname = view.findViewById(R.id.search_view_distributorname);
        lyt_img_fillter = view.findViewById(R.id.lyt_img_fillter);
        recy_purchaseinvoice_list = view.findViewById(R.id.recy_purchaseinvoice_list);
        tv_no_data = view.findViewById(R.id.tv_no_data);
        img_cleartext = view.findViewById(R.id.img_cleartext);
        img_fillter_icon = view.findViewById(R.id.img_fillter_icon);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recy_purchaseinvoice_list.setLayoutManager(mLayoutManager);

        // Only the first element is read. If no details are stored, the ids stay "" and the
        // request is sent with empty company and employee ids.
        user_details = UtilClass.get_user_Details(getActivity());
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            adminIndicaor = user_details[0].getComp_user_admin_ind();
            receiptMismatchApprovalIndicaor = user_details[0].getShowPurchaseInvoiceApprovalIndicator();
        }

        // Starts as unselected; getPurchaseInvoiceValuesMethod swaps the drawable once popup
        // filters are applied.
        img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_unselect_filter_icon));

        // Created here but attached only after a successful load, because each callback uses
        // ViewAdapter, which is null until then. A single edit filters twice: once with the raw
        // text in onTextChanged, then with the lowercased text in afterTextChanged.
        searchall = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ViewAdapter.getFilter().filter(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String search_all_txt = search_view_distributorname.getText().toString().toLowerCase(Locale.getDefault());
                ViewAdapter.getFilter().filter(search_all_txt);
                ViewAdapter.notifyDataSetChanged();

                // The clear icon is shown only while the search box holds text.
                if (search_all_txt.isEmpty())
                    img_cleartext.setVisibility(View.GONE);
                else
                    img_cleartext.setVisibility(View.VISIBLE);
            }
        };


        img_cleartext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting "" fires the watcher, which filters with an empty string and hides this
                // icon.
                search_view_distributorname.setText("");
            }
        });

        // Packs the current filter fields into a one-object array so the popup opens prefilled.
        // Its keys, including "form_date", are the ones getPurchaseInvoiceValuesMethod reads back.
        // Repeated puts of order_type_id/order_type_name replace the earlier values, so the object
        // keeps one of each.
        lyt_img_fillter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A fresh array on every tap, so the popup never receives the objects from an
                // earlier tap.
                fillter_status_json = new JSONArray();
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("poinvoice_no", poInvoiceNo);
                    jsonObject.put("order_status_id", "");
                    jsonObject.put("order_status_name", paymentStatus);
                    jsonObject.put("zone_id", zoneId);
                    jsonObject.put("zone_name", zoneName);
                    jsonObject.put("distributor_id", distributorId);
                    jsonObject.put("distributor_name", distributorName);
                    jsonObject.put("form_date", str_from_date);
                    jsonObject.put("to_date", str_to_date);
                    jsonObject.put("brand_id", brandId);
                    jsonObject.put("brand_name", brandName);
                    jsonObject.put("product_item_id", productItemId);
                    jsonObject.put("product_item_name", productItemName);
                    jsonObject.put("created_id", "");
                    jsonObject.put("created_name", "");
                    jsonObject.put("order_type_id", "");
                    jsonObject.put("order_type_name", invoiceTypeName);
                    jsonObject.put("different_type_name", differenceTypeName);
                    jsonObject.put("create_update_type", "");
                    jsonObject.put("order_type_id", "");
                    jsonObject.put("order_type_name", invoiceTypeName);
                    jsonObject.put("product_sub_type_name", "");
                    jsonObject.put("product_sub_type_id", "");
                    fillter_status_json.put(jsonObject);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                PurchaseOrder_PopUpClass cdd = new PurchaseOrder_PopUpClass(getActivity(), fillter_status_json);
                // The "purchaseInvoice" tag is passed so the popup knows which screen's filters it
                // is serving.
                cdd.showDialog("purchaseInvoice");
            }
        });

        // Pull-to-refresh repeats the request with whatever filter state the fields hold now.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                purchaseOrderAddAPIRequest();
            }
        });

        purchaseOrderAddAPIRequest();

        return view;
    }

    /**
     * Clears the list, shows a progress dialog, and posts a "browse" body to the "list" action. In
     * the body, every filter is a "*_type" flag ("all" or "specific") followed by its value array.
     */
    public void purchaseOrderAddAPIRequest() {
        purchaseInvoice.clear();
        UtilClass.showProgressDialog(getActivity());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", "browse");
            jsonObject.put("comp_id", comp_id);
            jsonObject.put("emp_id", emp_id);
            jsonObject.put("admin_ind", adminIndicaor);
            // The time suffixes make the range cover both whole days; a fromDate of "yyyy-MM-dd"
            // is sent as "yyyy-MM-dd 00:00:00".
            jsonObject.put("from_date", fromDate + " 00:00:00");
            jsonObject.put("to_date", toDate + " 23:59:59");
            jsonObject.put("zone_type", zoneType);
            jsonObject.put("zone_value", zone_id_json);
            jsonObject.put("dist_type", distributorType);
            jsonObject.put("dist_value", distributor_id_json);
            jsonObject.put("brand_type", brandType);
            jsonObject.put("brand_value", brand_id_json);
            jsonObject.put("item_type", productItemType);
            jsonObject.put("item_value", product_item_id_json);
            // The bill type is paired with the invoice-number array built in
            // getPurchaseInvoiceValuesMethod.
            jsonObject.put("bill_type", billType);
            jsonObject.put("pur_invoice_no", invoicenumber_json);
            jsonObject.put("received_status_type", invoiceType);
            jsonObject.put("received_status_value", invoice_type_json);
            jsonObject.put("payment_status_type", paymentType);
            jsonObject.put("payment_status_value", payment_type_json);
            // The receipt status carries the difference filter, which is "Approval Pending" by
            // default from clearEmptyStringValues.
            jsonObject.put("receipt_status_type", differenceType);
            jsonObject.put("receipt_status_value", difference_type_json);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        VolleyRequest.getInstance().purchaseInvoiceJsonAPICall(getActivity(), "list", jsonObject, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // The string "0" means no rows. The recycler is hidden in that case, so the
                // adapter's earlier rows are not shown even though the list was cleared without a
                // notify.
                if (response.equals("0")) {
                    tv_no_data.setVisibility(View.VISIBLE);
                    recy_purchaseinvoice_list.setVisibility(View.GONE);
                } else {
                    // INVISIBLE keeps the empty-state text's layout space, whereas GONE would
                    // collapse it.
                    tv_no_data.setVisibility(View.INVISIBLE);
                    recy_purchaseinvoice_list.setVisibility(View.VISIBLE);
                    // Any response other than "0" is cast to the model array; the rows are copied
                    // into purchaseInvoice.
                    purchaseInvoiceDetails = (PurchaseInvoiceModel.PurchaseInvoiceList[]) response;
                    for (int a = 0; a < purchaseInvoiceDetails.length; a++) {
                        purchaseInvoice.add(purchaseInvoiceDetails[a]);
                    }

                    // A new adapter is built on each successful load. It gets this fragment and
                    // the approval indicator taken from the user details.
                    ViewAdapter = new PurchaseInvoiceListViewAdapter(getActivity(), purchaseInvoice, PurchaseInvoiceFragment.this,receiptMismatchApprovalIndicaor);
                    recy_purchaseinvoice_list.setAdapter(ViewAdapter);
                    // The watcher is attached here because ViewAdapter exists from this point on.
                    search_view_distributorname.addTextChangedListener(searchall);

                }
                // The progress dialog and refresh spinner are stopped on both the empty and the
                // filled path.
                UtilClass.dismissProgressDialog();
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void notifyError(String error) {
                // On error the list stays cleared and the list/empty views keep their previous
                // visibility.
                UtilClass.dismissProgressDialog();
                swipeRefreshLayout.setRefreshing(false);
            }
        });

    }

    /**
     * Returns null until onCreateView has run at least once.
     */
    public static PurchaseInvoiceFragment getInstance() {
        return instance;
    }

    /**
     * Reads the popup's saved filters and rebuilds every type flag and value array from them, then
     * reloads. The "default value" fallback is not JSON, so when the key is missing the parse
     * fails and the fields keep their previous values. When the array holds several objects, the
     * last one wins.
     */
    public void getPurchaseInvoiceValuesMethod(String from_pop_up) {
        String s = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("pocommonfilterlist", "default value");
        if (s != null) {
            try {
                JSONArray jsonArray = new JSONArray(s);
                if (jsonArray.length() > 0) {
                    for (int a = 0; a < jsonArray.length(); a++) {
                        // getString throws when a key is absent, which stops the loop with only
                        // some fields updated.
                        JSONObject eachdata = jsonArray.getJSONObject(a);
                        brandId = eachdata.getString("brand_id");
                        brandName = eachdata.getString("brand_name");
                        productItemId = eachdata.getString("product_item_id");
                        productItemName = eachdata.getString("product_item_name");
                        zoneId = eachdata.getString("zone_id");
                        zoneName = eachdata.getString("zone_name");
                        distributorId = eachdata.getString("distributor_id");
                        distributorName = eachdata.getString("distributor_name");
                        poInvoiceNo = eachdata.getString("poinvoice_no");
                        str_from_date = eachdata.getString("form_date");
                        str_to_date = eachdata.getString("to_date");
                        differenceTypeName = eachdata.getString("different_type_name");
                        paymentStatus = eachdata.getString("order_status_name");
                        invoiceTypeName = eachdata.getString("order_type_name");

                        // The dates are converted only when a from-date was chosen; otherwise the
                        // previous fromDate/toDate remain.
                        if (str_from_date != null && !str_from_date.equals("")) {
                            fromDate = UtilClass.IOSDateFormat(str_from_date);
                            toDate = UtilClass.IOSDateFormat(str_to_date);

                        }
                    }

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Every value array is replaced before the rebuild, so no id chosen under an earlier
        // filter survives.
        zone_id_json = new JSONArray();
        distributor_id_json = new JSONArray();
        brand_id_json = new JSONArray();
        product_item_id_json = new JSONArray();
        invoice_type_json = new JSONArray();
        payment_type_json = new JSONArray();
        difference_type_json = new JSONArray();
        invoicenumber_json = new JSONArray();
        // Same pattern for each filter: a non-empty id gives "specific" plus one object. For
        // example, brandId "7" gives brand_type "specific" and brand_value [{"brand_id":"7"}]. A
        // null or "" id gives "all" and an empty array.
        if (brandId != null && !brandId.equals("")) {
            brandType = "specific";
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("brand_id", brandId);
                brand_id_json.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            brandType = "all";
            brand_id_json = new JSONArray();
        }

        if (productItemId != null && !productItemId.equals("")) {
            productItemType = "specific";
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("item_id", productItemId);
                product_item_id_json.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            productItemType = "all";
            product_item_id_json = new JSONArray();
        }

        if (zoneId != null && !zoneId.equals("")) {
            zoneType = "specific";
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("zone_id", zoneId);
                zone_id_json.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            zoneType = "all";
            zone_id_json = new JSONArray();
        }

        if (distributorId != null && !distributorId.equals("")) {
            distributorType = "specific";
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("dist_id", distributorId);
                distributor_id_json.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            distributorType = "all";
            distributor_id_json = new JSONArray();
        }

        // Status names are sent lowercased, so "Approval Pending" goes out as "approval pending".
        if (differenceTypeName != null && !differenceTypeName.equals("")) {
            differenceType = "specific";
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("receipt_status", differenceTypeName.toLowerCase());
                difference_type_json.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            differenceType = "all";
            difference_type_json = new JSONArray();
        }

        if (paymentStatus != null && !paymentStatus.equals("")) {
            paymentType = "specific";
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("payment_status", paymentStatus.toLowerCase());
                payment_type_json.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            paymentType = "all";
            payment_type_json = new JSONArray();
        }

        if (invoiceTypeName != null && !invoiceTypeName.equals("")) {
            invoiceType = "specific";
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("received_status", invoiceTypeName.toLowerCase());
                invoice_type_json.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            invoiceType = "all";
            invoice_type_json = new JSONArray();
        }

        // Both a null and an empty invoice number end in "all". The number is stored under the key
        // "received_status".
        if (poInvoiceNo != null) {
            if (!poInvoiceNo.equals("")) {
                billType = "specific";
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("received_status", poInvoiceNo);
                    invoicenumber_json.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                billType = "all";
                invoicenumber_json = new JSONArray();
            }
        } else {
            billType = "all";
            invoicenumber_json = new JSONArray();
        }

        // dateType is "current" only when fromDate equals today's yyyy-MM-dd; toDate is not
        // compared.
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd");
        String currentDateStr = dateFormatter.format(new Date());
        if (!currentDateStr.equals(fromDate)) {
            dateType = "specific";

        } else {
            dateType = "current";

        }

        // brandType, productItemType and paymentType are not part of this test, so choosing only a
        // brand, item or payment status leaves the icon unselected.
        if (zoneType.equals("specific") || distributorType.equals("specific") || billType.equals("specific") || invoiceType.equals("specific") || differenceType.equals("specific") || dateType.equals("specific")) {
            img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_fillter_selected_icon));
        } else {
            img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_unselect_filter_icon));
        }

        // Reloads with the rebuilt filters; this also clears the list and rebuilds the adapter.
        purchaseOrderAddAPIRequest();
    }

    /**
     * Resets every filter field to its default. The defaults are today for both dates, "all" for
     * each type except the receipt status, which becomes "specific" with "Approval Pending". It
     * also blanks the user ids, which onCreateView fills in afterwards.
     */
    private void clearEmptyStringValues() {
        user_id = "";
        emp_id = "";
        comp_id = "";
        zoneType = "all";
        zoneId = "";
        zoneName = "";
        distributorType = "all";
        distributorId = "";
        distributorName = "";
        brandType = "all";
        brandId = "";
        brandName = "";
        productItemType = "all";
        productItemId = "";
        productItemName = "";
        fromDate = "";
        toDate = "";
        billType = "all";
        poInvoiceNo = "";
        receivedType = "all";
        receivedTypeName = "";
        differenceType = "all";
        // Only the name is set here; the flag for it is switched to "specific" further down.
        differenceTypeName = "Approval Pending";
        paymentType = "all";
        paymentStatus = "";
        invoiceType = "all";
        invoiceTypeName = "";
        //Date
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDateMonth = df.format(new Date());
        fromDate = formattedDateMonth;
        toDate = formattedDateMonth;

        // Overrides the "all" assigned above, so the first request always filters on the pending
        // receipt status.
        differenceType = "specific";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("receipt_status", "Approval Pending");
            // Placed in a fresh array so earlier receipt status values are not kept.
            difference_type_json = new JSONArray();
            difference_type_json.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads when the stored load status is "purchaseinvoice_saveupdate". The preference is not
     * reset here, so the reload repeats on every resume while that value stays stored. On first
     * display this follows the request already made in onCreateView.
     */
    @Override
    public void onResume() {
        super.onResume();
        String purchaseInvoiceLoadStates = UtilClass.getPreferences(getActivity(), "purchase_invoice_loadstatus", null);
        if (purchaseInvoiceLoadStates != null) {
            if(purchaseInvoiceLoadStates.equals("purchaseinvoice_saveupdate")){
                purchaseOrderAddAPIRequest();
            }
        }

    }
}

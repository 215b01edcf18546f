/*
 * Shows the primary sales order list inside Navigation_Activity. It sets up the shared header,
 * loads orders from the server through VolleyRequest, and lets the user narrow the list with a
 * text search and a filter popup. Filter state lives in many String fields and single-entry JSON
 * arrays. clearEmptyStringValues sets the defaults: every filter "all" and a seven-day date range.
 * onCreateView then builds the views and sends the first request. The popup receives the current
 * selections as a one-object JSON array. getPurchaseOrderValuesMethod reads saved selections back
 * from shared preferences, rebuilds each type/value pair and reloads the list. getInstance exposes
 * the last created fragment so outside code can call it.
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
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvelor.salesforceapp.Adapter.PurchaseOrderListViewAdapter;
import com.jalvelor.salesforceapp.CommonFilter.PurchaseOrder_PopUpClass;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.PurchaseOrderListModel;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.PurchaseOrder.PurchaseOrderDistributorSelection;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseOrderFragment extends Fragment {
    View view;
    PurchaseOrderListViewAdapter ViewAdapter;
    TextWatcher searchall;
    EditText search_view_distributorname;
    RecyclerView recy_purchaseorder_invoice;
    ImageView img_cleartext, img_fillter_icon;
    TextView tv_no_data;
    LinearLayout lyt_img_fillter;
    /**
     * Rows behind the list. This same list is handed to each new adapter. It is cleared at the
     * start of every request and refilled only on a non-empty response.
     */
    List<PurchaseOrderListModel.PurchaseOrder_List> purchaseOrder = new ArrayList();
    /**
     * Raw array from the last non-empty response; its entries are copied into purchaseOrder.
     */
    PurchaseOrderListModel.PurchaseOrder_List[] purchaseOrderDetails;
    MCompanyLogin[] user_details;
    /**
     * Picks the screen name passed to the popup. It is true only until the popup has been opened
     * once by this fragment instance, so a newly created fragment starts over.
     */
    boolean isFirstTimePopUp = true;
    /**
     * Set in onCreateView to the fragment being created, so getInstance returns the most recent
     * one, or null before any view was created.
     */
    private static PurchaseOrderFragment instance;
    /**
     * Each "...Type" field here and below is sent as "all" or "specific". Each Id/Name pair holds
     * one selection from the filter popup. clearEmptyStringValues resets them and
     * getPurchaseOrderValuesMethod overwrites them.
     */
    String user_id, emp_id, comp_id, poCreateUpdateType, poCreateUpdateValue, routeType, routeTypeId, routeTypeName;//Route
    String zoneType, zoneId, zoneName, distributorType;//zone & distributor
    String createdEmployeeType, createdEmployeeId, createdEmployeeName, poApprovalIndicator;//Employee
    String approveStatusType, approveStatusId, approveStatusName;//Approve status
    String brandType, brandId, brandName;//Brand and product
    String productItemType, productItemId, productItemName;
    String orderType, purchaseOrderNo, fromDate, toDate, orderTypeId, orderTypeName;//Order type
    String distributorId,distributorName,str_from_date, str_to_date,poInvoiceNo, adminIndicator, productSubType, productSubTypeId,productSubTypeName;

    /**
     * Each of these arrays is empty when its type is "all". When the type is "specific", it holds
     * one object with the selected id. getPurchaseOrderValuesMethod replaces them all before every
     * filtered reload.
     */
    JSONArray zone_id_json = new JSONArray();//zone id  json array
    JSONArray distributor_id_json = new JSONArray();//distributor id  json array
    JSONArray employee_id_json = new JSONArray();//employee id  json array
    JSONArray brand_id_json = new JSONArray();//brand id  json array
    JSONArray product_item_id_json = new JSONArray();//Item id json array
    JSONArray order_type_json = new JSONArray();//order id json array
    JSONArray approve_status_json = new JSONArray();//approve status id json array
    JSONArray createupdate_type_json = new JSONArray();//createupdate id json array
    JSONArray route_type_json = new JSONArray();//route id json array
    /**
     * Rebuilt on every popup open, so it always holds exactly one object describing the current
     * selections.
     */
    JSONArray fillter_status_json = new JSONArray();   //Common fillter json array
    JSONArray productSubTypeValueeJson = new JSONArray();  //Product sub type json array

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fields below are rebound to this new view on every onCreateView.
        view = inflater.inflate(R.layout.fragment_purchase_order, container, false);
        // The header widgets belong to the host activity. The casts throw ClassCastException if
        // this fragment is placed in any other activity.
        getActivity().setTitle("");
        ((Navigation_Activity) getActivity()).text_header_title.setText("Primary Sales Order");
        ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_set_icon.setImageResource(R.drawable.ic_menu_add);
        ((Navigation_Activity) getActivity()).img_profile.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).tv_apply_leave.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_plus_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.GONE);
        // The bottom navigation is hidden while this list is shown.
        BottomNavigationView bottom_nav_view = getActivity().findViewById(R.id.nav_view_bottom);
        bottom_nav_view.setVisibility(View.GONE);
        // Published here so getInstance can reach the fragment before the first request finishes.
        instance = this;

        // Locks the screen to portrait while this list is open.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Called with the activity before purchaseOrderAddAPIRequest uses the no-argument
        // getInstance.
        VolleyRequest.getInstance(getActivity());

        //Distributuion selection addSalesOrder screen

        ((Navigation_Activity)getActivity()).img_set_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add icon opens distributor selection to start a new order, using the
                // application as the Intent context.
                Intent intent = new Intent(getActivity().getApplication(), PurchaseOrderDistributorSelection.class);
                startActivity(intent);

            }
        });

        // Must run before the user details are read below, because it also sets user_id, emp_id
        // and comp_id to "". Running it afterwards would wipe the values loaded from the login
        // record.
        clearEmptyStringValues();//Empty String values call
        search_view_distributorname = view.findViewById(R.id.search_view_distributorname);
        lyt_img_fillter = view.findViewById(R.id.lyt_img_fillter);
        recy_purchaseorder_invoice = view.findViewById(R.id.recy_purchaseorder_invoice);
        tv_no_data = view.findViewById(R.id.tv_no_data);
        img_cleartext = view.findViewById(R.id.img_cleartext);
        img_fillter_icon = view.findViewById(R.id.img_fillter_icon);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recy_purchaseorder_invoice.setLayoutManager(mLayoutManager);
        // Only the first login record is used. If none is returned, the ids stay "" and
        // poApprovalIndicator stays null.
        user_details = UtilClass.get_user_Details(getActivity());
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            adminIndicator = user_details[0].getComp_user_admin_ind();
            poApprovalIndicator = user_details[0].getPoApprovaIndicator();//1- Add
        }

       // The add icon was already made visible above, so a null indicator leaves it shown. "1"
       // keeps it; any other value hides it with INVISIBLE, which keeps its space in the header.
       if (poApprovalIndicator != null){
           if (poApprovalIndicator.equals("1")){
               ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.VISIBLE);
           }else {

               ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.INVISIBLE);
           }
       }

        // Built here but attached only after a successful load, because both callbacks dereference
        // ViewAdapter, which does not exist until then.
        searchall = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters with the text as typed. afterTextChanged then runs the filter again with
                // the lower-cased text.
                ViewAdapter.getFilter().filter(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Lower-cased with the device locale before being handed to the adapter filter.
                String text = search_view_distributorname.getText().toString().toLowerCase(Locale.getDefault());
                ViewAdapter.getFilter().filter(text);
                ViewAdapter.notifyDataSetChanged();

                // The clear button appears only while the search box has text.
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
                // Setting an empty string fires the watcher, if it is attached. That re-filters
                // with "" and hides this button again.
                search_view_distributorname.setText("");
            }
        });

        //Fillter pupup
        lyt_img_fillter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first open passes "purchaseOrder_1"; later opens pass "purchaseOrder".
                String fromScreenName = isFirstTimePopUp ? "purchaseOrder_1" : "purchaseOrder";//1:- First time Open  2:- First Time not Open
                fillter_status_json = new JSONArray();
                JSONObject fillter_object = new JSONObject();
                try {
                    // These keys are the same ones getPurchaseOrderValuesMethod reads back, except
                    // "different_type_name", which is always sent as "" and not read. org.json
                    // drops a key whose value is null.
                    fillter_object.put("poinvoice_no", poInvoiceNo);
                    fillter_object.put("order_status_id", approveStatusId);
                    fillter_object.put("order_status_name", approveStatusName);
                    fillter_object.put("zone_id", zoneId);
                    fillter_object.put("zone_name", zoneName);
                    fillter_object.put("distributor_id", distributorId);
                    fillter_object.put("distributor_name", distributorName);
                    // str_from_date and str_to_date are never set by clearEmptyStringValues. They
                    // start null, so these two keys are left out until saved filters have been
                    // applied once.
                    fillter_object.put("form_date", str_from_date);
                    fillter_object.put("to_date", str_to_date);
                    fillter_object.put("brand_id", brandId);
                    fillter_object.put("brand_name", brandName);
                    fillter_object.put("product_item_id", productItemId);
                    fillter_object.put("product_item_name", productItemName);
                    fillter_object.put("created_id", createdEmployeeId);
                    fillter_object.put("created_name", createdEmployeeName);
                    fillter_object.put("order_type_id", orderTypeId);
                    fillter_object.put("order_type_name", orderTypeName);
                    fillter_object.put("different_type_name", "");
                    fillter_object.put("create_update_type", poCreateUpdateValue);
                    fillter_object.put("route_master_id", routeTypeId);
                    fillter_object.put("route_master_name", routeTypeName);
                    fillter_object.put("product_sub_type_name",productSubTypeName);
                    fillter_object.put("product_sub_type_id",productSubTypeId);
                    fillter_status_json.put(fillter_object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The popup receives the activity and the current selections; this fragment does
                // not read anything back from it here.
                PurchaseOrder_PopUpClass dialog = new PurchaseOrder_PopUpClass(getActivity(), fillter_status_json);
                dialog.showDialog(fromScreenName);
                // Cleared only after the dialog is shown, so the first open still gets the
                // first-time name.
                isFirstTimePopUp = false;
            }
        });
        // Starts with the unselected filter icon, matching the all-"all" defaults.
        img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_unselect_filter_icon));

        // First load uses the defaults: every filter "all" and the last seven days.
        purchaseOrderAddAPIRequest();//Purchase Order Add API Request Method
        return view;
    }

    //Purchase order Add API
    public void purchaseOrderAddAPIRequest() {
        // Clearing first makes each response replace the rows instead of appending to them. When
        // the server reports no data, the list stays empty.
        purchaseOrder.clear();
        // Both callbacks dismiss this dialog, so it closes on success, on empty results and on
        // error.
        UtilClass.showProgressDialog(getActivity());
        JSONObject jsonObject = new JSONObject();
        try {
            // Each filter is sent as a pair: a "..._type" of "all" or "specific" plus an array
            // with the selected id. The dates come from fromDate and toDate, not from the popup's
            // string dates.
            jsonObject.put("key","list");
            jsonObject.put("comp_id", comp_id);
            jsonObject.put("emp_id", emp_id);
            jsonObject.put("admin_ind", adminIndicator);
            jsonObject.put("from_date", fromDate);
            jsonObject.put("to_date", toDate);
            jsonObject.put("zone_type", zoneType);
            jsonObject.put("zone_value", zone_id_json);
            jsonObject.put("dist_type", distributorType);
            jsonObject.put("dist_value", distributor_id_json);
            jsonObject.put("emp_type", createdEmployeeType);
            jsonObject.put("emp_value", employee_id_json);
            jsonObject.put("status_type", approveStatusType);
            jsonObject.put("status_value", approve_status_json);
            jsonObject.put("brand_type", brandType);
            jsonObject.put("brand_value", brand_id_json);
            jsonObject.put("item_type", productItemType);
            jsonObject.put("item_value", product_item_id_json);
            jsonObject.put("order_type", orderType);
            jsonObject.put("order_value", order_type_json);
            jsonObject.put("date_type", poCreateUpdateType);
            jsonObject.put("date_value", createupdate_type_json);
            jsonObject.put("route_type", routeType);
            jsonObject.put("route_value", route_type_json);
            jsonObject.put("product_sub_type", productSubType);
            jsonObject.put("product_sub_type_value", productSubTypeValueeJson);
            jsonObject.put("order_no", poInvoiceNo);
            // A single request for the first 500 rows; this class fetches no further pages.
            jsonObject.put("offset","0");
            jsonObject.put("limit","500");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().purchaseOrderJsonAPICall(getActivity(), "list", jsonObject, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // The string "0" marks an empty result; any other response is treated as an array
                // of orders.
                if (response.equals("0")) {
                    //Approval
                    if (approveStatusName.equals("Submitted")){
                        tv_no_data.setText("No Approval Purchase Order");
                    }else {
                        tv_no_data.setText("No Purchase Order");
                    }
                    // Shows the message in place of the list; the old adapter stays attached but
                    // hidden.
                    tv_no_data.setVisibility(View.VISIBLE);
                    recy_purchaseorder_invoice.setVisibility(View.GONE);
                } else {
                    // INVISIBLE keeps the message's layout space, while the list is shown again.
                    tv_no_data.setVisibility(View.INVISIBLE);
                    recy_purchaseorder_invoice.setVisibility(View.VISIBLE);
                    purchaseOrderDetails = (PurchaseOrderListModel.PurchaseOrder_List[]) response;
                    for (int i = 0; i < purchaseOrderDetails.length; i++) {
                        purchaseOrder.add(purchaseOrderDetails[i]);
                    }
                    // A new adapter is built for each response over the same purchaseOrder list,
                    // and it gets this fragment as its third argument.
                    ViewAdapter = new PurchaseOrderListViewAdapter(getActivity(), purchaseOrder, PurchaseOrderFragment.this);
                    recy_purchaseorder_invoice.setAdapter(ViewAdapter);
                    // Attached only now that ViewAdapter exists, since the watcher calls it on
                    // every keystroke.
                    search_view_distributorname.addTextChangedListener(searchall);
                }
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
                // getActivity returns null once the fragment is detached, so the toast is skipped
                // if the error arrives after the user has left.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    //return class Object
    public static PurchaseOrderFragment getInstance() {
        return instance;
    }

    //Applies the saved common filter values and reloads the list
    public void getPurchaseOrderValuesMethod(String fillter_fromcommon_name) {
        // Reads the selections saved under "pocommonfilterlist". When nothing is saved, the
        // default "default value" is not valid JSON, so the constructor throws. The catch then
        // leaves every field as it was, and the method still rebuilds the arrays and reloads with
        // those values.
        String orderGiftJson = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("pocommonfilterlist", "default value");
        if (orderGiftJson != null) {
            try {
                JSONArray jsonArray = new JSONArray(orderGiftJson);
                if (jsonArray.length() > 0) {

                    // If several objects are stored, each overwrites the fields in turn, so the
                    // last one wins.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObjectValue = jsonArray.getJSONObject(i);
                        // getString throws JSONException for a missing key. That skips the
                        // remaining assignments, while fields already set keep their new values.
                        brandId = jsonObjectValue.getString("brand_id");
                        brandName = jsonObjectValue.getString("brand_name");
                        productItemId = jsonObjectValue.getString("product_item_id");
                        productItemName = jsonObjectValue.getString("product_item_name");
                        createdEmployeeId = jsonObjectValue.getString("created_id");
                        createdEmployeeName = jsonObjectValue.getString("created_name");
                        zoneId = jsonObjectValue.getString("zone_id");
                        zoneName = jsonObjectValue.getString("zone_name");
                        routeTypeId = jsonObjectValue.getString("route_master_id");
                        routeTypeName = jsonObjectValue.getString("route_master_name");
                        distributorId = jsonObjectValue.getString("distributor_id");
                        distributorName = jsonObjectValue.getString("distributor_name");
                        approveStatusId = jsonObjectValue.getString("order_status_id");
                        approveStatusName = jsonObjectValue.getString("order_status_name");
                        orderTypeId = jsonObjectValue.getString("order_type_id");
                        orderTypeName = jsonObjectValue.getString("order_type_name");
                        poInvoiceNo = jsonObjectValue.getString("poinvoice_no");
                        str_from_date = jsonObjectValue.getString("form_date");
                        str_to_date = jsonObjectValue.getString("to_date");
                        poCreateUpdateValue = jsonObjectValue.getString("create_update_type");
                        productSubTypeName = jsonObjectValue.getString("product_sub_type_name");
                        productSubTypeId = jsonObjectValue.getString("product_sub_type_id");

                        // Convert the filter dates

                        if (str_from_date != null && !str_from_date.equals("")) {
                            String from_date = str_from_date;
                            String to_date = str_to_date;
                            fromDate = UtilClass.IOSDateFormat(from_date);
                            toDate = UtilClass.IOSDateFormat(to_date);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Fresh arrays, so no id selected in an earlier round carries over into this request.
        zone_id_json = new JSONArray();
        distributor_id_json = new JSONArray();
        employee_id_json = new JSONArray();
        brand_id_json = new JSONArray();
        product_item_id_json = new JSONArray();
        order_type_json = new JSONArray();
        approve_status_json = new JSONArray();
        createupdate_type_json = new JSONArray();
        route_type_json = new JSONArray();
        productSubTypeValueeJson = new JSONArray();


        //1.Brand Type value
        if (brandId != null && !brandId.equals("")) {
            brandType = "specific";
            JSONObject brandJsonObject = new JSONObject();
            try {
                brandJsonObject.put("brand_id", brandId);
                brand_id_json.put(brandJsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            brandType = "all";  //all
            brand_id_json = new JSONArray();
        }
        //2.Product Type value
        if (productItemId != null && !productItemId.equals("")) {
            productItemType = "specific";
            JSONObject items_json_Object = new JSONObject();
            try {
                items_json_Object.put("item_id", productItemId);
                product_item_id_json.put(items_json_Object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            productItemType = "all";
            product_item_id_json = new JSONArray();
        }
        //3.Employee value

        if (createdEmployeeId != null && !createdEmployeeId.equals("")) {
            createdEmployeeType = "specific";
            JSONObject emp_json_Object = new JSONObject();
            try {
                emp_json_Object.put("emp_id", createdEmployeeId);
                employee_id_json.put(emp_json_Object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            createdEmployeeType = "all";
            employee_id_json = new JSONArray();
        }

        //4.Zone Type value
        if (zoneId != null && !zoneId.equals("")) {
            zoneType = "specific";
            JSONObject zone_json_Object = new JSONObject();
            try {
                zone_json_Object.put("zone_id", zoneId);
                zone_id_json.put(zone_json_Object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            zoneType = "all";
            zone_id_json = new JSONArray();
        }

        //Route Type value
        if (routeTypeId != null && !routeTypeId.equals("")) {
            routeType = "specific";
            JSONObject route_json_Object = new JSONObject();
            try {
                route_json_Object.put("route_id", routeTypeId);
                route_type_json.put(route_json_Object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            routeType = "all";
            route_type_json = new JSONArray();
        }
        //5.Distributor
        if (distributorId != null && !distributorId.equals("")) {
            distributorType = "specific";
            JSONObject distributor_json_Object = new JSONObject();
            try {
                distributor_json_Object.put("dist_id", distributorId);
                distributor_id_json.put(distributor_json_Object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            distributorType = "all";
            distributor_id_json = new JSONArray();
        }

        //6.Approve
        if (approveStatusId != null && !approveStatusId.equals("")) {
            approveStatusType = "specific";
            JSONObject approval_json_Object = new JSONObject();
            try {
                approval_json_Object.put("status_ind", approveStatusId);
                approve_status_json.put(approval_json_Object);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            approveStatusType = "all";
            approve_status_json = new JSONArray();
        }

        //7.Order type
        if (orderTypeId != null && !orderTypeId.equals("")) {
            orderType = "specific";
            JSONObject orderType_json_Object = new JSONObject();
            try {
                orderType_json_Object.put("order_by", orderTypeId);
                order_type_json.put(orderType_json_Object);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            orderType = "all";
            order_type_json = new JSONArray();
        }

        //8. Create Update type
        if (poCreateUpdateValue != null) {
            if (!poCreateUpdateValue.trim().equals("All") && !poCreateUpdateValue.trim().equals("")) {
                poCreateUpdateType = "specific";
                JSONObject createupdate_json_Object = new JSONObject();
                try {
                    createupdate_json_Object.put("type", poCreateUpdateValue.toLowerCase(Locale.ROOT));
                    createupdate_type_json.put(createupdate_json_Object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {

                poCreateUpdateType = "all";
                createupdate_type_json = new JSONArray();
            }
        } else {
            poCreateUpdateType = "all"; //all
            createupdate_type_json = new JSONArray();
        }


        //9.Product sub type value
        if (productSubTypeId != null && !productSubTypeId.equals("")) {
            productSubType = "specific";
            JSONObject items_json_Object = new JSONObject();
            try {
                items_json_Object.put("product_sub_type_id", productSubTypeId);
                productSubTypeValueeJson.put(items_json_Object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            productSubType = "all";
            productSubTypeValueeJson = new JSONArray();
        }


        // The icon shows as selected only when one of these seven filters is "specific". Route,
        // create/update type, product sub-type and order number do not change the icon.
        if (brandType.equals("specific") || productItemType.equals("specific") || createdEmployeeType.equals("specific") ||
                zoneType.equals("specific") || distributorType.equals("specific") || approveStatusType.equals("specific") || orderType.equals("specific")) {
            // Selected Filter Icon
            img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_fillter_selected_icon));
        } else {
            //Normal Fillter Icon
            img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_unselect_filter_icon));
        }
        //Recall API
        purchaseOrderAddAPIRequest();
    }

    //Empty String Values
    private void clearEmptyStringValues() {
        // Resets every filter to "all" or "", including the user ids, which onCreateView fills in
        // right after this call. It does not touch str_from_date or str_to_date.
        user_id = "";
        emp_id = "";
        comp_id = "";
        zoneType = "all"; //all
        zoneId = "";
        zoneName = "";
        distributorType = "all"; //all
        distributorId = "";
        distributorName = "";
        createdEmployeeType = "all"; //all
        createdEmployeeId = "";
        createdEmployeeName = "";
        approveStatusType = "all"; //all
        approveStatusId = "";
        approveStatusName = "";
        brandType = "all"; //all
        brandId = "";
        brandName = "";
        productItemType = "all"; //all
        productItemId = "";
        productItemName = "";
        orderType = "all"; //all
        purchaseOrderNo = "";
        // These blanks are replaced by the default date range at the end of this method.
        fromDate = "";
        toDate = "";
        orderTypeId = "";
        orderTypeName = "";
        poInvoiceNo = "";
        poCreateUpdateType = "all";
        poCreateUpdateValue = "";
        routeType = "all";
        routeTypeId = "";
        routeTypeName = "";
        productSubType = "all";
        productSubTypeName = "";
        productSubTypeId = "";

        // Default date range: the last seven days
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -7);
        fromDate = df.format(cal.getTime());
        DateFormat todate = new SimpleDateFormat("yyyy-MM-dd");
        toDate = todate.format(new Date());

        approveStatusType = "all";

    }
}

/*
 * Shows a searchable list of secondary sales orders fetched from the server, with a filter dialog
 * and a dialog for sharing several orders as PDFs. onCreateView sets up the host activity's header
 * and resets every filter field to "all" with today's date. It then reads the logged-in employee
 * and company ids and calls salesOrderRequest, which posts the current filter as JSON and fills
 * the RecyclerView from the reply. getSalesOrderValuesMethod reads a saved filter back from the
 * default SharedPreferences, rebuilds the type and value arrays and requests again. getInstance
 * returns the last fragment created, and onResume reloads when a stored load status is
 * "save_update".
 */
package com.jalvelor.salesforceapp.Fragment.SalesOrderFragment;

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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelor.salesforceapp.Adapter.SalesOrderListAdapter;
import com.jalvelor.salesforceapp.CommonFilter.SalesOrderFilter_PopUp;
import com.jalvelor.salesforceapp.CommonFilter.SalesOrderMultiPdfShare_popUp;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.SalesOrder_Model;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Filter state is kept in two forms: the raw Id/Name strings that the filter popup works with, and
 * the Type strings plus JSON arrays that are sent to the server.
 */
public class SalesOrderFragment extends Fragment {
    View view;
    String user_id, emp_id, comp_id;
    LinearLayout lyt_img_fillter, lyt_pdf_share;
    RecyclerView recy_salesorder_list;
    ImageView img_cleartext, img_fillter_icon;
    TextView txt_no_data;
    EditText etxt_search_outlet_name;
    MCompanyLogin[] user_details;
    /**
     * Holds the typed array cast from the last successful response; salesOrderDetails is the list
     * that the adapter and the share popup both receive.
     */
    SalesOrder_Model.salesOrderList SalesOrderLists[];
    List<SalesOrder_Model.salesOrderList> salesOrderDetails = new ArrayList<>();
    SalesOrderListAdapter orderAdapter;
    /**
     * Set in onCreateView, so it refers to the most recently created view of this fragment until
     * another replaces it.
     */
    private static SalesOrderFragment instance;
    TextWatcher searchall;

    /**
     * One array per filter dimension, each entry an object with a single id key such as
     * {"zone_id":"12"}; it stays empty whenever the matching Type field is "all".
     */
    JSONArray zone_id_json = new JSONArray(), distributor_id_json = new JSONArray(),beat_id_json = new JSONArray(), outlet_id_json  = new JSONArray(), visited_person_id_json = new JSONArray(), salesorder_status_json = new JSONArray();
    /**
     * Type fields hold "all" or "specific", and visitedEmployeeType can also be "dist_order"; Id,
     * Name and orderStatus hold comma-separated values from the saved filter; str_from_date and
     * str_to_date are the dates actually sent.
     */
    String distributorType, beatType, outletType, visitedEmployeeType, visitedEmployeeId, visitedEmployeeName, selectedend_date, selectedstart_date, zoneType, zoneId, zoneName, orderType, orderStatus, distributorId, distributorName, beatId, beatName, outletId, outletName, str_to_date, str_from_date;
    JSONArray fillter_request_json = new JSONArray();
    List<String> selectedZoneId = new ArrayList<>(), selectedDistributorId = new ArrayList<>(), selectedBeatId = new ArrayList<>(), selectedOutletId = new ArrayList<>(), selectedVisitedEmployeeId = new ArrayList<>(), selectedOrderStatus = new ArrayList<>();
    /**
     * True until the first saved filter is applied, then false for the rest of this instance; it
     * is passed to the filter popup on each open.
     */
    boolean clearValues = true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_sales_order_view_deatils, container, false);

        
        // These casts require the host activity to be Navigation_Activity; any other host throws
        // ClassCastException here.
        getActivity().setTitle("");
        ((Navigation_Activity) getActivity()).text_header_title.setText("Secondary Sales Order");
        ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_set_icon.setImageResource(R.drawable.ic_menu_add);
        ((Navigation_Activity) getActivity()).img_profile.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).tv_apply_leave.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_plus_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.GONE);
        instance = this;

        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Gives VolleyRequest's accessor the activity before salesOrderRequest uses the
        // no-argument getInstance().
        VolleyRequest.getInstance(getActivity());
        // Must run before the first request so that every Type is "all" and both dates are today.
        // It also blanks user_id, emp_id and comp_id, which the block below overwrites only when
        // user details exist.
        clearEmptyStringValues();
        etxt_search_outlet_name = view.findViewById(R.id.etxt_search_outlet_name);
        lyt_img_fillter = view.findViewById(R.id.lyt_img_fillter);
        recy_salesorder_list = view.findViewById(R.id.recy_salesorder_list);
        txt_no_data = view.findViewById(R.id.txt_no_data);
        img_cleartext = view.findViewById(R.id.img_cleartext);
        img_fillter_icon = view.findViewById(R.id.img_fillter_icon);
        lyt_pdf_share = view.findViewById(R.id.lyt_pdf_share);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recy_salesorder_list.setLayoutManager(linearLayoutManager);

        // Only the first MCompanyLogin entry is read; if the array is null the ids stay as empty
        // strings and are sent that way.
        user_details = UtilClass.get_user_Details(getActivity());
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
        }

        // The watcher calls orderAdapter directly, so it is attached only after a response has
        // created the adapter.
        searchall = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                orderAdapter.getFilter().filter(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is lowercased with the default locale before filtering, and the adapter
                // is filtered again after onTextChanged's unlowered pass.
                String text = etxt_search_outlet_name.getText().toString().toLowerCase(Locale.getDefault());
                orderAdapter.getFilter().filter(text);
                orderAdapter.notifyDataSetChanged();
                // The clear icon is visible only while the box has text.
                if (text.isEmpty()) {
                    img_cleartext.setVisibility(View.GONE);
                } else {
                    img_cleartext.setVisibility(View.VISIBLE);
                }
            }
        };

        // Setting empty text fires the watcher, which re-filters with "" and hides this icon.
        img_cleartext.setOnClickListener(v -> etxt_search_outlet_name.setText(""));

        lyt_img_fillter.setOnClickListener(v -> {
            // Rebuilt on every click so that the popup receives exactly one object holding the
            // current selections, not an accumulation from earlier clicks.
            fillter_request_json = new JSONArray();
            JSONObject fillter = new JSONObject();

            try {

                fillter.put("zone_id", zoneId);
                fillter.put("zone_name", zoneName);
                fillter.put("distributor_id", distributorId);
                fillter.put("distributor_name", distributorName);
                fillter.put("beat_id", beatId);
                fillter.put("beat_name", beatName);
                fillter.put("shop_id", outletId);
                fillter.put("shop_name", outletName);
                fillter.put("from_date", selectedstart_date);
                fillter.put("to_date", selectedend_date);
                fillter.put("visitedemp_id", visitedEmployeeId);
                fillter.put("visitedemp_name", visitedEmployeeName);
                fillter.put("order_status", orderStatus);
                // visit_type is always sent empty from this screen.
                fillter.put("visit_type", "");

                fillter_request_json.put(fillter);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            SalesOrderFilter_PopUp filter = new SalesOrderFilter_PopUp(getActivity(), fillter_request_json, clearValues);
            filter.showDialog("salesOrder");

        });

        lyt_pdf_share.setOnClickListener(v -> {

            // Passes the same list instance the adapter uses, so the popup sees whatever the last
            // request left in it.
            SalesOrderMultiPdfShare_popUp share_popUp = new SalesOrderMultiPdfShare_popUp(getActivity(), salesOrderDetails);
            share_popUp.showDialog();

        });

        salesOrderRequest();

        return view;
    }

    public void salesOrderRequest() {
        // Cleared before the call, so if the reply is "0" or the request fails, the share popup
        // receives an empty list.
        salesOrderDetails.clear();
        UtilClass.showProgressDialog(getActivity());
        JSONObject jsonObject = new JSONObject();

        try {

            // "key" names the operation; each filter dimension is sent as a pair of a Type string
            // and its value array, for example zone_type "all" with an empty zone_value.
            jsonObject.put("key", "order_list");
            jsonObject.put("emp_id", emp_id);
            jsonObject.put("comp_id", comp_id);
            jsonObject.put("zone_type", zoneType);
            jsonObject.put("zone_value", zone_id_json);
            jsonObject.put("dist_type", distributorType);
            jsonObject.put("dist_value", distributor_id_json);
            jsonObject.put("beat_type", beatType);
            jsonObject.put("beat_value", beat_id_json);
            jsonObject.put("shop_type", outletType);
            jsonObject.put("shop_value", outlet_id_json);
            jsonObject.put("visited_emp_type", visitedEmployeeType);
            jsonObject.put("visited_emp_value", visited_person_id_json);
            // Unless a saved filter with a start date has been applied, both dates are today's
            // date as yyyy-MM-dd from clearEmptyStringValues.
            jsonObject.put("from_date", str_from_date);
            jsonObject.put("to_date", str_to_date);
            jsonObject.put("status_type", orderType);
            jsonObject.put("status_value", salesorder_status_json);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        VolleyRequest.getInstance().visitexistingshopJsonAPICall(getActivity(), "sales_order_list", jsonObject, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object object) {

                // The reply is either the string "0" for no orders or a
                // SalesOrder_Model.salesOrderList array; anything else would throw
                // ClassCastException at the cast below.
                if (object.equals("0")) {
                    txt_no_data.setVisibility(View.VISIBLE);
                    recy_salesorder_list.setVisibility(View.GONE);
                    lyt_pdf_share.setVisibility(View.GONE);
                } else {
                    txt_no_data.setVisibility(View.INVISIBLE);
                    recy_salesorder_list.setVisibility(View.VISIBLE);
                    lyt_pdf_share.setVisibility(View.VISIBLE);
                    SalesOrderLists = (SalesOrder_Model.salesOrderList[]) object;
                    // Cleared again right before filling, so the list holds only this reply's
                    // orders.
                    salesOrderDetails.clear();
                    for (int i = 0; i < SalesOrderLists.length; i++) {
                        salesOrderDetails.add(SalesOrderLists[i]);
                    }
                    // A new adapter is built on every successful reply, so any filter text typed
                    // earlier is not reapplied until the search box changes.
                    orderAdapter = new SalesOrderListAdapter(getActivity(), salesOrderDetails);
                    recy_salesorder_list.setAdapter(orderAdapter);
                    // This runs on every successful reply.
                    etxt_search_outlet_name.addTextChangedListener(searchall);
                }
                // The progress dialog is dismissed on both reply branches and in notifyError,
                // matching the single show at the start.
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String requestType) {
                UtilClass.dismissProgressDialog();
            }
        });

    }

    public static SalesOrderFragment getInstance() {
        return instance;
    }

    /**
     * Sets clearValues false, copies the saved filter into the fields, converts them into Type
     * strings and JSON arrays, updates the filter icon and reloads.
     */
    public void getSalesOrderValuesMethod(String zoneName_empty) {
        clearValues = false;
        // The fallback "default value" is not JSON, so when nothing is saved the JSONArray
        // constructor throws, the catch below logs it, and the fields keep their earlier values.
        String prefListString = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("salesordercommonfilterlist", "default value");

        try {
            if (prefListString != null) {
                JSONArray list = new JSONArray(prefListString);

                if (list.length() > 0) {
                    // Each element overwrites the same fields, so if several objects are saved the
                    // last one wins.
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject model = list.getJSONObject(i);
                        // getString throws JSONException for a missing key, which skips every
                        // later read in this block.
                        zoneId = model.getString("zone_id");
                        zoneName = model.getString("zone_name");
                        distributorId = model.getString("distributor_id");
                        distributorName = model.getString("distributor_name");
                        beatId = model.getString("beat_id");
                        beatName = model.getString("beat_name");
                        outletId = model.getString("shop_id");
                        outletName = model.getString("shop_name");
                        selectedstart_date = model.getString("from_date");
                        selectedend_date = model.getString("to_date");
                        visitedEmployeeId = model.getString("visitedemp_id");
                        visitedEmployeeName = model.getString("visitedemp_name");
                        orderStatus = model.getString("order_status");

                        // Dates are converted only when a start date is present; otherwise
                        // str_from_date and str_to_date keep their previous values.
                        if (selectedstart_date != null && !selectedstart_date.equals("")) {

                            String from_date = selectedstart_date;
                            String to_date = selectedend_date;

                            str_from_date = UtilClass.IOSDateFormat(from_date);
                            str_to_date = UtilClass.IOSDateFormat(to_date);

                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // Every array is reset first, so repeated calls rebuild the request rather than
            // appending to the last one.
            zone_id_json = new JSONArray();
            distributor_id_json = new JSONArray();
            beat_id_json = new JSONArray();
            outlet_id_json = new JSONArray();
            visited_person_id_json = new JSONArray();
            salesorder_status_json = new JSONArray();

            // A null name or "All" means no zone restriction. An empty name is not "All", so it
            // gives "specific" with an empty array.
            if (zoneName != null && !zoneName.equals("All")) {
                zoneType = "specific";
                selectedZoneId = new ArrayList<>();
                String s = UtilClass.CheckNullOffline(zoneId);
                if (!s.equals("")) {
                    // split does not trim, so zoneId "12,15" gives two entries {"zone_id":"12"}
                    // and {"zone_id":"15"}, while "12, 15" would send " 15".
                    String[] s1 = s.split(",");
                    selectedZoneId = new ArrayList<String>(Arrays.asList(s1));
                }
                for (int i = 0; i < selectedZoneId.size(); i++) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("zone_id", selectedZoneId.get(i));
                    zone_id_json.put(jsonObject);
                }
            } else {
                zone_id_json = new JSONArray();
                zoneType = "all";
            }

            if (distributorName != null && !distributorName.equals("All")) {
                distributorType = "specific";
                selectedDistributorId = new ArrayList<>();
                String s = UtilClass.CheckNullOffline(distributorId);
                if (!s.equals("")) {
                    String[] s1 = s.split(",");
                    selectedDistributorId = new ArrayList<String>(Arrays.asList(s1));
                }

                for (int i = 0; i < selectedDistributorId.size(); i++) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("dist_id", selectedDistributorId.get(i));
                    distributor_id_json.put(jsonObject);
                }
            } else {
                distributor_id_json = new JSONArray();
                distributorType = "all";
            }

            if (beatName != null && !beatName.equals("All")) {
                beatType = "specific";
                selectedBeatId = new ArrayList<>();
                String s = UtilClass.CheckNullOffline(beatId);
                if (!s.equals("")) {
                    String[] s1 = s.split(",");
                    selectedBeatId = new ArrayList<String>(Arrays.asList(s1));
                }

                for (int i = 0; i < selectedBeatId.size(); i++) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("beat_id", selectedBeatId.get(i));
                    beat_id_json.put(jsonObject);
                }
            } else {
                beat_id_json = new JSONArray();
                beatType = "all";
            }

            if (outletName != null && !outletName.equals("All")) {
                outletType = "specific";
                selectedOutletId = new ArrayList<>();
                String s = UtilClass.CheckNullOffline(outletId);
                if (!s.equals("")) {
                    String[] s1 = s.split(",");
                    selectedOutletId = new ArrayList<String>(Arrays.asList(s1));
                }

                for (int i = 0; i < selectedOutletId.size(); i++) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("shop_id", selectedOutletId.get(i));
                    outlet_id_json.put(jsonObject);
                }
            } else {
                outlet_id_json = new JSONArray();
                outletType = "all";
            }

            // Unlike the other dimensions, visitedEmployeeType becomes "specific" only inside the
            // loop, so an empty id list leaves it at its previous value.
            if (visitedEmployeeName != null && !visitedEmployeeName.equals("All")) {
                selectedVisitedEmployeeId = new ArrayList<>();
                String s = UtilClass.CheckNullOffline(visitedEmployeeId);
                if (!s.equals("")) {
                    String[] s1 = s.split(",");
                    selectedVisitedEmployeeId = new ArrayList<String>(Arrays.asList(s1));
                }
                for (int i = 0; i < selectedVisitedEmployeeId.size(); i++) {

                    visitedEmployeeType = "specific";

                    // "dist_order" overrides the whole selection: for "5,dist_order,7" the array
                    // is reset, the type becomes "dist_order", the loop stops, and the ids before
                    // and after it are not sent.
                    if (selectedVisitedEmployeeId.get(i).equals("dist_order")) {
                        visited_person_id_json = new JSONArray();
                        visitedEmployeeType = "dist_order";
                        break;
                    } else {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("visited_emp_id", selectedVisitedEmployeeId.get(i));
                        visited_person_id_json.put(jsonObject);
                    }
                }
            } else {
                visited_person_id_json = new JSONArray();
                visitedEmployeeType = "all";
            }

            // Order status alone also treats an empty string as "all".
            if (orderStatus != null && !orderStatus.equals("All") && !orderStatus.equals("")) {
                orderType = "specific";
                selectedOrderStatus = new ArrayList<>();
                String s = UtilClass.CheckNullOffline(orderStatus);
                if (!s.equals("")) {
                    String[] s1 = s.split(",");
                    selectedOrderStatus = new ArrayList<String>(Arrays.asList(s1));
                }

                for (int i = 0; i < selectedOrderStatus.size(); i++) {
                    JSONObject jsonObject = new JSONObject();
                    // Spaces are removed and the text lowercased, so "Partially Approved" is sent
                    // as "partiallyapproved".
                    jsonObject.put("status", selectedOrderStatus.get(i).replace(" ", "").toLowerCase());
                    salesorder_status_json.put(jsonObject);
                }
            } else {
                salesorder_status_json = new JSONArray();
                orderType = "all";
            }

            // The filled icon shows when any dimension is "specific"; a "dist_order"
            // visited-employee type on its own leaves the unselected icon.
            if (zoneType.equals("specific") || distributorType.equals("specific") || beatType.equals("specific") || outletType.equals("specific") || visitedEmployeeType.equals("specific") || orderType.equals("specific")) {
                img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_fillter_selected_icon));
            } else {
                img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_unselect_filter_icon));
            }
        } catch (Exception e) {
        }

        // Reached whether or not the saved filter parsed, so a reload always follows.
        salesOrderRequest();
    }

    /**
     * Puts every filter dimension back to "all" with empty ids and names, and sets both dates to
     * today.
     */
    private void clearEmptyStringValues() {

        user_id = "";
        emp_id = "";
        comp_id = "";
        distributorType = "all";
        distributorId = "";
        distributorName = "";
        beatType = "all";
        beatId = "";
        beatName = "";
        outletType = "all";
        outletId = "";
        outletName = "";
        visitedEmployeeType = "all";
        visitedEmployeeId = "";
        visitedEmployeeName = "";
        selectedend_date = "";
        selectedstart_date = "";
        zoneType = "all";
        zoneId = "";
        zoneName = "";
        orderType = "all";
        orderStatus = "";

        // Both dates get the same string, so the default range is a single day, formatted with the
        // default locale.
        str_to_date = str_from_date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    }

    @Override
    public void onResume() {
        super.onResume();

        // The default is null, and only "save_update" triggers a reload. The value is not cleared
        // here, and onResume follows onCreateView, so a stored "save_update" also adds a second
        // request on first display.
        String savestatus = UtilClass.getPreferences(getActivity(), "salesorder_loadstatus", null);

        if (savestatus != null) {
            if (savestatus.equals("save_update")) {
                salesOrderRequest();
            }
        }
    }
}

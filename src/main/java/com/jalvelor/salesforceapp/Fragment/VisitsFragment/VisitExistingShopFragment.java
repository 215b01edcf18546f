/*
 * Shows a list of outlet visits, loaded either from a server request or from the local visit
 * database, with All/PJP/non-PJP tabs, a search box, an online/offline toggle and a filter popup.
 * onCreateView reads the user record and several one-shot preferences, picks the online or offline
 * path, and wires every listener. visitshoplAPICall sends the current filter fields as JSON and
 * splits the returned rows into all, PJP, non-PJP and chiller lists, which the tab handlers later
 * rebind to the adapter. visitoutletmyMethod reads a filter saved in shared preferences, rebuilds
 * the request arrays from it and reloads. The filter types, JSON arrays and the networkStatus,
 * offlineList and dateParseOfflineMode flags are fields shared by all these methods, so the order
 * in which they are set matters.
 */
package com.jalvelor.salesforceapp.Fragment.VisitsFragment;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvelor.salesforceapp.Adapter.VisitExistingShopMasterAdapter;
import com.jalvelor.salesforceapp.CommonFilter.SalesOrderFilter_PopUp;
import com.jalvelor.salesforceapp.DataBase.DB_Outletvisit;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MVisitShopDetails;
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
 * Keeps all list and filter state in instance fields. The static instance field exposes the most
 * recently created view of this fragment to other code through getInstance.
 */
public class VisitExistingShopFragment extends Fragment {

    /**
     * Root view inflated in onCreateView. toastmessage also uses it to look up the toast root, so
     * toastmessage needs onCreateView to have run first.
     */
    View view;
    LinearLayout  lyt_tab_select,lyt_img_fillter;
    TextView txt_all,txt_pjp,txt_non_pjp;
    TextView tv_no_data;

    ImageView img_fillter_icon,img_cleartext;
    EditText search_view;
    TextWatcher searchall;
    VisitExistingShopMasterAdapter Adapter;
    RecyclerView visit_existingshop_list;
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Only the first element is read, and only when the array is not null.
     */
    MCompanyLogin[] user_details;
    /**
     * Each *Type field holds "all" or "specific", and visitedEmployeeType can also hold
     * "dist_order". Each is sent with a matching JSON array. The id and name fields keep the last
     * selection read back in visitoutletmyMethod, as comma-separated ids and display names.
     * selectedstart_date and selectedend_date hold the popup's form of the dates, while
     * str_from_date and str_to_date are the form put in the request.
     */
    String user_id, emp_id, comp_id, beatId, beatName, outletId, outletName,nagivatedVisitEmployeeId,
            selectedend_date, selectedstart_date, str_from_date, str_to_date,visitedEmployeeId,visitedEmployeeName,
            visitType,zoneId,zoneName,visitTypeName, filterType, adminIndicator,
            outletType,distributorId,distributorName,
            zoneType, beatType, outletVisitLocationValue,distributorType,outletVisitLocationType,
            visitedEmployeeType,selectChillerOutletVisit,visitModeName,outletVisitLocationTypeName,teamorindividualVisit,pjpIndicator,
            offlineFeatureEnableIndicator,visitModeType,visitModeValue,dateType;
    /**
     * networkStatus comes from the "STATUS" preference. offlineList records which mode tab was
     * last tapped, so that swipe-to-refresh reloads the same mode.
     */
    boolean isCommonFilterSeletion = true,networkStatus=true,offlineList = true;
    boolean dateParseOfflineMode = true;

    LinearLayout lyt_network_mode;
    TextView txt_offline,txt_online;

    /**
     * Recreated before each offline load; outletVisitListOFFLINE reads its rows through this
     * field.
     */
    DB_Outletvisit dataBaseOutletVisitList;
    /**
     * Holds every row of the last load. The server path fills all four lists, but the offline path
     * fills only this one.
     */
    List<MVisitShopDetails> visit_shop_list = new ArrayList<>();
    List<MVisitShopDetails> visitShopList_pjp = new ArrayList<>();
    List<MVisitShopDetails> visitShopList_nonpjp = new ArrayList<>();
    /**
     * Holds the server rows whose chiller indicator is "1"; the adapter is bound to it only when
     * the "chiller_shop" preference asks for it.
     */
    List<MVisitShopDetails> visit_chiller_shop_list = new ArrayList<>();

    /**
     * Holds the raw array from the last non-empty server response.
     */
    MVisitShopDetails[] MvisitShop;
    /**
     * Null until the first onCreateView; each later onCreateView replaces it.
     */
    private static VisitExistingShopFragment instance = null;


    /**
     * Rebuilt on each filter tap as a one-element array holding a snapshot of the current
     * selection for the popup.
     */
    JSONArray fillter_request_json = new JSONArray();

    /**
     * Each request array below holds one object per selected id with a single key, for example
     * {"zone_id": "3"}. Each is empty when its type is "all".
     */
    JSONArray zone_id_json = new JSONArray();
    JSONArray distributor_id_json = new JSONArray();
    JSONArray beat_id_json = new JSONArray();
    JSONArray outlet_id_json = new JSONArray();
    JSONArray visited_person_id_json = new JSONArray();
    JSONArray visit_type_json = new JSONArray();
    JSONArray outletVisitLocationValueJson = new JSONArray();
    JSONArray visitNetworkModeValueJson = new JSONArray();

    /**
     * Each list holds the ids split from the matching comma-separated field in visitoutletmyMethod
     * and is used only to fill its JSON array.
     */
    List<String> selectedVisitedEmployeeId = new ArrayList<>();
    List<String> selectedZoneId = new ArrayList<>();
    List<String> selectedDistributorId = new ArrayList<>();
    List<String> selectedBeatId = new ArrayList<>();
    List<String> selectedOutletId = new ArrayList<>();
    List<String> selectedVisitType = new ArrayList<>();
    List<String> selectedVisitLocationType = new ArrayList<>();
    List<String> selectedVisitModeType = new ArrayList<>();
    /**
     * Passed to the filter popup. It stays true until visitoutletmyMethod first runs and is then
     * false for the life of the fragment.
     */
    boolean clearValues = true;

    /**
     * Sets up the host activity's header, reads user and preference state, makes the first load,
     * and registers the click, refresh and search listeners. It returns the inflated view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_visitexiting_shop, container, false);

        // The header widgets belong to Navigation_Activity, so these casts throw
        // ClassCastException under any other host activity.
        getActivity().setTitle("");
        ((Navigation_Activity) getActivity()).text_header_title.setText("Visited Outlet");
        ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_set_icon.setImageResource(R.drawable.ic_menu_add);
        ((Navigation_Activity) getActivity()).img_profile.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).tv_apply_leave.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_plus_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.GONE);
        BottomNavigationView navView_bottom = getActivity().findViewById(R.id.nav_view_bottom);
        navView_bottom.setVisibility(View.GONE);

        // Sets up the Volley singleton with the activity before visitshoplAPICall uses the
        // no-argument getInstance.
        VolleyRequest.getInstance(getActivity());

        instance = this;
        // Must run before the preference and user reads below, because it resets filterType,
        // offlineFeatureEnableIndicator, the filter types and the dates; running it later would
        // overwrite those values.
        emptystringvalues();

        visit_existingshop_list = view.findViewById(R.id.visit_existingshop_list);
        tv_no_data = view.findViewById(R.id.tv_no_data);
        search_view = view.findViewById(R.id.search_view);
        img_cleartext = view.findViewById(R.id.img_cleartext);
        lyt_img_fillter = view.findViewById(R.id.lyt_img_fillter);
        img_fillter_icon = view.findViewById(R.id.img_fillter_icon);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        lyt_tab_select = view.findViewById(R.id.lyt_tab_select);
        txt_all = view.findViewById(R.id.txt_all);
        txt_pjp = view.findViewById(R.id.txt_pjp);
        txt_non_pjp = view.findViewById(R.id.txt_non_pjp);

        lyt_network_mode = view.findViewById(R.id.lyt_network_mode);
        txt_offline = view.findViewById(R.id.txt_offline);
        txt_online = view.findViewById(R.id.txt_online);

        // A null or empty "outlet_mana_summary" value leaves filterType empty, which selects the
        // "all employees" branch below. The preference is cleared after the first non-empty server
        // response.
        teamorindividualVisit=UtilClass.getPreferences(getActivity(),"outlet_mana_summary",null);
        if((teamorindividualVisit != null) && (!teamorindividualVisit.equals(""))){
            filterType=teamorindividualVisit;
        }else{
            filterType="";
        }

        // These values stay as emptystringvalues left them when no user details are stored.
        // adminIndicator has no default and stays null in that case.
        user_details = UtilClass.get_user_Details(getActivity());
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            adminIndicator = user_details[0].getComp_user_admin_ind();
            pjpIndicator = user_details[0].getPjpMenuIndicator();
            offlineFeatureEnableIndicator = user_details[0].getOfflineFeatureEnableIndicator();
        }

        // The All/PJP/non-PJP tab row is shown only when the PJP menu indicator is exactly "1";
        // null or any other value hides it.
        if (pjpIndicator != null) {
            if (pjpIndicator.equals("1")) {
                lyt_tab_select.setVisibility(View.VISIBLE);
            } else {
                lyt_tab_select.setVisibility(View.GONE);
            }
        } else {
            lyt_tab_select.setVisibility(View.GONE);
        }


        // A non-blank "visit_outlet_emp_id" preference replaces the logged-in employee id for the
        // request. It is cleared after the first non-empty server response.
        nagivatedVisitEmployeeId=UtilClass.getPreferences(getActivity(),"visit_outlet_emp_id",null);
        if((nagivatedVisitEmployeeId != null) && (!nagivatedVisitEmployeeId.trim().equals("")))
        {
            emp_id = nagivatedVisitEmployeeId;
        }

        // For "individual", the request is limited to one employee. For example, emp_id "E1" gives
        // emp_type "specific" and emp_value [{"filter_emp_id":"E1"}]. Any other filterType sends
        // "all" with an empty array.
        if(filterType.trim().equals("individual")){

            visitedEmployeeType="specific";
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("filter_emp_id", emp_id);
                visited_person_id_json.put(jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }else{

            visitedEmployeeType="all";
            visited_person_id_json = new JSONArray();
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        visit_existingshop_list.setLayoutManager(layoutManager);

        // Setting the text to empty fires searchall, which clears the filter and hides this icon.
        img_cleartext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                search_view.setText("");
            }
        });

        // Adapter must already be set before the user types. The watcher is registered only after
        // an adapter has been created in one of the load methods.
        searchall = new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                // afterTextChanged runs the filter again with the lowercased text, so each edit
                // filters twice and the lowercased pass runs last.
                Adapter.getFilter().filter(s);

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                String text = search_view.getText().toString()
                        .toLowerCase(Locale.getDefault());
                Adapter.getFilter().filter(text);
                Adapter.notifyDataSetChanged();
                // The clear icon is visible only while the box has text.
                if (text.isEmpty()) {
                    img_cleartext.setVisibility(View.GONE);
                } else {
                    img_cleartext.setVisibility(View.VISIBLE);
                }
            }
        };

        // Only an "Online" value keeps networkStatus true and the mode toggle visible. Any other
        // stored value switches to offline and hides the toggle. A missing value keeps the true
        // set by emptystringvalues.
        if (UtilClass.getPreferences(getActivity(), "STATUS", null) != null) {
            if (UtilClass.getPreferences(getActivity(), "STATUS", null).equals("Online")) {
                networkStatus = true;
            } else {
                networkStatus = false;
                lyt_network_mode.setVisibility(View.GONE);
            }
        }

        // The offline list is used only when the offline feature is "1", the user is not an admin,
        // and either the device is offline or the offline tab was last chosen. For example, with
        // feature "1", non-admin, online and offlineList true, the refresh reads the local
        // database. Admins and any other feature value always reload from the server.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override

            public void onRefresh() {
                dataBaseOutletVisitList = new DB_Outletvisit(getActivity());
                if (offlineFeatureEnableIndicator != null) {
                    if (offlineFeatureEnableIndicator.equals("1") && !adminIndicator.equals("1")) {
                        if (networkStatus) {
                            if (offlineList) {
                                offlineSelectionMethod();
                            } else {
                                onlineSelectionMethod();

                            }

                        } else {
                            offlineSelectionMethod();
                        }
                    } else {
                        onlineSelectionMethod();

                    }
                } else {
                    onlineSelectionMethod();

                }

                // The spinner stops right after the load starts. The online path shows its own
                // progress dialog instead.
                swipeRefreshLayout.setRefreshing(false);

            }

        });

        // Created before the first load because outletVisitListOFFLINE reads through this field.
        dataBaseOutletVisitList = new DB_Outletvisit(getActivity());

        // Online non-admin users with the offline feature "1" start on the local list, with the
        // tab row and filter hidden. Other online users start with a server request. Offline
        // devices always use the local list.
        if (networkStatus) {
            if (offlineFeatureEnableIndicator != null && offlineFeatureEnableIndicator.equals("1") && !adminIndicator.equals("1")) {
                lyt_img_fillter.setVisibility(View.GONE);
                lyt_tab_select.setVisibility(View.GONE);
                outletVisitListOFFLINE();
            } else {
                visitshoplAPICall();
                lyt_img_fillter.setVisibility(View.VISIBLE);
                // dateParseOfflineMode is passed to the adapter; on this path it stays true unless
                // the user is admin or the offline feature is "0" or unset.
                if (adminIndicator.equals("1") || offlineFeatureEnableIndicator == null || offlineFeatureEnableIndicator.equals("0")) {
                    dateParseOfflineMode = false;
                    lyt_network_mode.setVisibility(View.GONE);
                }
            }
        } else {
            lyt_img_fillter.setVisibility(View.GONE);
            lyt_tab_select.setVisibility(View.GONE);
            outletVisitListOFFLINE();
        }

        // The three tab handlers only rebind the adapter to a list already filled by the last
        // server load; none of them fetches data.
        txt_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allVisitSelectionMethod();
            }
        });

        txt_pjp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pjpVisitSelectionMethod();
            }
        });

        txt_non_pjp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nonPjpVisitSelectionMethod();
            }
        });


        // Recording offlineList before loading lets a later swipe-to-refresh repeat the same mode.
        txt_online.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                offlineList = false;

                onlineSelectionMethod();
            }
        });

        txt_offline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                offlineList = true;

                offlineSelectionMethod();
            }
        });

        // A new one-element array is built on each tap, so the popup gets the current selection
        // and never a stale one. order_status is always sent empty from this screen.
        lyt_img_fillter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fillter_request_json = new JSONArray();

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("zone_id", zoneId);
                    jsonObject.put("zone_name", zoneName);
                    jsonObject.put("distributor_id", distributorId);
                    jsonObject.put("distributor_name", distributorName);
                    jsonObject.put("beat_id", beatId);
                    jsonObject.put("beat_name", beatName);
                    jsonObject.put("shop_id", outletId);
                    jsonObject.put("shop_name", outletName);
                    jsonObject.put("from_date", selectedstart_date);
                    jsonObject.put("to_date", selectedend_date);
                    jsonObject.put("visitedemp_id", visitedEmployeeId);
                    jsonObject.put("visitedemp_name", visitedEmployeeName);
                    jsonObject.put("order_status","");
                    jsonObject.put("visit_type", visitTypeName);
                    jsonObject.put("visit_location_type", outletVisitLocationValue);
                    jsonObject.put("create_mode_type", visitModeValue);
                    jsonObject.put("create_mode_type_name", visitModeName);
                    jsonObject.put("visit_location_name", outletVisitLocationTypeName);

                    fillter_request_json.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // clearValues is true until a filter has been applied through visitoutletmyMethod.
                SalesOrderFilter_PopUp newInstance = new SalesOrderFilter_PopUp(getActivity(), fillter_request_json,clearValues);
                newInstance.showDialog("outletvisit");

            }
        });


        return view;
    }

    /**
     * Highlights the online tab, shows the tab row and filter, and sets dateParseOfflineMode to
     * false before the request so the new adapter gets false. For admins the mode toggle is then
     * hidden.
     */
    private void onlineSelectionMethod() {

        txt_online.setBackgroundResource(R.drawable.tab_select_shape);
        txt_online.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        txt_offline.setBackgroundResource(R.drawable.tab_unselect_shape);
        txt_offline.setTextColor(getResources().getColor(R.color.text_color));
        lyt_tab_select.setVisibility(View.VISIBLE);
        lyt_img_fillter.setVisibility(View.VISIBLE);
        dateParseOfflineMode = false;
        visitshoplAPICall();
        if (adminIndicator.equals("1")) {
            lyt_network_mode.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the tab row and filter because the offline loader fills only visit_shop_list and
     * ignores every filter field. dateParseOfflineMode is set before loading so the new adapter
     * receives true.
     */
    private void offlineSelectionMethod() {

        lyt_tab_select.setVisibility(View.GONE);
        lyt_img_fillter.setVisibility(View.GONE);
        txt_offline.setBackgroundResource(R.drawable.tab_select_shape);
        txt_offline.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        txt_online.setBackgroundResource(R.drawable.tab_unselect_shape);
        txt_online.setTextColor(getResources().getColor(R.color.text_color));
        dateParseOfflineMode = true;
        outletVisitListOFFLINE();
    }

    /**
     * All four lists are emptied before the request. The progress dialog opened here is dismissed
     * in notifyResponse and notifyError.
     */
    private void visitshoplAPICall() {
        UtilClass.showProgressDialog(getActivity());
        visit_shop_list.clear();
        visit_chiller_shop_list.clear();
        visitShopList_pjp.clear();
        visitShopList_nonpjp.clear();

        // Each filter dimension is sent as a type plus a value array. With the values from
        // emptystringvalues, every type is "all", every array is empty, and from_date and to_date
        // are both today's date in yyyy-MM-dd form.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", "browse");
            jsonObject.put("emp_id", emp_id);
            jsonObject.put("comp_id", comp_id);
            jsonObject.put("admin_ind", adminIndicator);
            jsonObject.put("zone_type", zoneType);
            jsonObject.put("zone_value", zone_id_json);
            jsonObject.put("dist_type", distributorType);
            jsonObject.put("dist_value", distributor_id_json);
            jsonObject.put("beat_type", beatType);
            jsonObject.put("beat_value", beat_id_json);
            jsonObject.put("shop_type", outletType);
            jsonObject.put("shop_value", outlet_id_json);
            jsonObject.put("emp_type", visitedEmployeeType);
            jsonObject.put("emp_value", visited_person_id_json);
            jsonObject.put("from_date", str_from_date);
            jsonObject.put("to_date", str_to_date);
            jsonObject.put("visit_type", visitType);
            jsonObject.put("visit_value", visit_type_json);
            jsonObject.put("placing_order_type", outletVisitLocationType);
            jsonObject.put("placing_order_value", outletVisitLocationValueJson);
            jsonObject.put("create_mode_type", visitModeType);
            jsonObject.put("create_mode_value", visitNetworkModeValueJson);
            jsonObject.put("type", "new");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The response is either the string "0", meaning no rows, or an MVisitShopDetails array.
        VolleyRequest.getInstance().visitexistingshopJsonAPICall(getActivity(), "outlet_visit_list", jsonObject, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object genricResponse) {
                // When the fragment is no longer attached, only the dialog is dismissed, so no
                // view or preference is touched without an activity.
                if (getActivity() == null) {
                    UtilClass.dismissProgressDialog();
                    return;
                }

                // On "0" the four lists stay empty from the clear above, so every tab shows its
                // empty message. The one-shot preferences are not cleared on this path.
                if (genricResponse.equals("0")) {
                    tv_no_data.setVisibility(View.VISIBLE);
                    visit_existingshop_list.setVisibility(View.GONE);

                } else {
                    tv_no_data.setVisibility(View.INVISIBLE);
                    visit_existingshop_list.setVisibility(View.VISIBLE);
                    // Any response other than "0" is cast here, so the callback must deliver an
                    // MVisitShopDetails array in that case.
                    MvisitShop = (MVisitShopDetails[]) genricResponse;
                    visit_shop_list.clear();
                    visit_chiller_shop_list.clear();
                    visitShopList_pjp.clear();
                    visitShopList_nonpjp.clear();
                    for (int i = 0; i < MvisitShop.length; i++) {
                        // visit_shop_list was cleared just above, so index i in it always
                        // matches MvisitShop[i]; the get(i) calls below depend on that alignment.
                        visit_shop_list.add(MvisitShop[i]);

                        // Each row lands in exactly one of the two PJP lists: only an indicator of
                        // "1" means PJP, and null or any other value goes to non-PJP. For example,
                        // indicators "1", null and "0" put one row in the PJP list and two in the
                        // non-PJP list.
                        if(visit_shop_list.get(i).getVisitPjpIndicator()!=null){
                            if(visit_shop_list.get(i).getVisitPjpIndicator().equals("1")){
                                visitShopList_pjp.add(visit_shop_list.get(i));
                            }else{
                                visitShopList_nonpjp.add(visit_shop_list.get(i));
                            }
                        }else{
                            visitShopList_nonpjp.add(visit_shop_list.get(i));
                        }

                        // Chiller rows are also kept in visit_shop_list; this list is an extra
                        // subset, not a separate partition.
                        if ((visit_shop_list.get(i).getVisit_shop_chiller_ind() != null) &&
                                (visit_shop_list.get(i).getVisit_shop_chiller_ind().equals("1"))) {
                            visit_chiller_shop_list.add(MvisitShop[i]);
                        }
                    }

                    // The adapter starts on the chiller subset only when the preference equals
                    // "chiller_shop". The PJP tabs still split all rows, so tapping a tab leaves
                    // the chiller view.
                    selectChillerOutletVisit = UtilClass.getPreferences(getActivity(), "chiller_shop", null);

                    if ((selectChillerOutletVisit != null) && (!selectChillerOutletVisit.equals(""))) {
                        if (selectChillerOutletVisit.equals("chiller_shop")) {
                            Adapter = new VisitExistingShopMasterAdapter(getActivity(), visit_chiller_shop_list, networkStatus, dateParseOfflineMode);
                            visit_existingshop_list.setAdapter(Adapter);
                            search_view.addTextChangedListener(searchall);

                        } else {
                            Adapter = new VisitExistingShopMasterAdapter(getActivity(), visit_shop_list, networkStatus, dateParseOfflineMode);
                            visit_existingshop_list.setAdapter(Adapter);
                            search_view.addTextChangedListener(searchall);
                        }

                    } else {
                        Adapter = new VisitExistingShopMasterAdapter(getActivity(), visit_shop_list, networkStatus, dateParseOfflineMode);
                        visit_existingshop_list.setAdapter(Adapter);
                        search_view.addTextChangedListener(searchall);

                    }

                    // These three preferences are read only once and cleared here. Later loads
                    // therefore show every row, and a new onCreateView no longer narrows the
                    // request to one employee.
                    UtilClass.savePreferences(getActivity(), "chiller_shop", "");
                    UtilClass.savePreferences(getActivity(), "outlet_mana_summary", "");
                    UtilClass.savePreferences(getActivity(), "visit_outlet_emp_id", "");

                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

                    // Puts the All tab back in the selected state after each load. The text colors
                    // are passed as non-PJP, PJP, All, so colorPrimaryDark in the last slot goes
                    // to All.
                    BackgroundChange(R.drawable.tab_select_shape,R.drawable.tab_unselect_shape,
                            R.drawable.tab_unselect_shape,getResources().getColor(R.color.text_color),
                            getResources().getColor(R.color.text_color),getResources().getColor(R.color.colorPrimaryDark),
                            txt_all,txt_pjp,txt_non_pjp);

                }
                // Runs after both the empty and the filled branch, so the dialog opened in
                // visitshoplAPICall is always closed on a response.
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
                if (getActivity() != null) {
                    toastmessage("Unable to load visits. Please try again.");
                }
            }

        });

    }

    /**
     * Rebuilds visit_shop_list from every row returned by getdata_AddOutletVisit_list and binds it
     * to a new adapter. The PJP and chiller lists are left untouched.
     */
    public void outletVisitListOFFLINE() {

        MVisitShopDetails modelOutletVisit;
        visit_shop_list.clear();

        Cursor res;
        res = dataBaseOutletVisitList.getdata_AddOutletVisit_list();

        // With zero rows, only the empty message is shown and no new adapter is set.
        if (res.getCount() == 0) {
            tv_no_data.setVisibility(View.VISIBLE);
            visit_existingshop_list.setVisibility(View.GONE);
        } else {
            tv_no_data.setVisibility(View.GONE);
            visit_existingshop_list.setVisibility(View.VISIBLE);

            while (res.moveToNext()) {
                modelOutletVisit = new MVisitShopDetails();

                // The local mobile_unique_trans_id column fills the visit id, and user_status
                // becomes the sync status shown for each row.
                modelOutletVisit.setVisit_id(res.getString(res.getColumnIndex("mobile_unique_trans_id")));
                modelOutletVisit.setVisit_shop_name(res.getString(res.getColumnIndex("visit_shop_name")));
                modelOutletVisit.setVisit_date_time(res.getString(res.getColumnIndex("visit_date_time")));
                modelOutletVisit.setVisit_inchare_name(res.getString(res.getColumnIndex("emp_name")));
                modelOutletVisit.setVisit_inchare_uniqueid(res.getString(res.getColumnIndex("emp_id")));
                modelOutletVisit.setVisit_shop_supply_amt(res.getString(res.getColumnIndex("supply_total_amount")));
                modelOutletVisit.setVisit_shop_order_amt(res.getString(res.getColumnIndex("visit_order_value")));
                modelOutletVisit.setStockValue(res.getString(res.getColumnIndex("shop_stock_value")));
                modelOutletVisit.setCollectionValue(res.getString(res.getColumnIndex("collection_value")));
                modelOutletVisit.setReturnValue(res.getString(res.getColumnIndex("sales_return_value")));
                modelOutletVisit.setVisit_shop_lat(res.getString(res.getColumnIndex("visit_lat")));
                modelOutletVisit.setVisit_shop_long(res.getString(res.getColumnIndex("visit_long")));
                modelOutletVisit.setOutletManualLatitude(res.getString(res.getColumnIndex("master_lat")));
                modelOutletVisit.setOutletManualLongitude(res.getString(res.getColumnIndex("master_long")));
                modelOutletVisit.setVisit_beat_name(res.getString(res.getColumnIndex("visit_beat_name")));
                modelOutletVisit.setOfflineSyncStatus(res.getString(res.getColumnIndex("user_status")));
                // Each row built here is marked with offline indicator "1", which server rows do
                // not receive in this code.
                modelOutletVisit.setOfflineIndicator("1");

                visit_shop_list.add(modelOutletVisit);

            }

            if (visit_shop_list.isEmpty()) {
                tv_no_data.setVisibility(View.VISIBLE);

            }

            // The adapter receives networkStatus and dateParseOfflineMode as they are at this
            // moment, so callers set those flags before loading.
            Adapter = new VisitExistingShopMasterAdapter(getActivity(), visit_shop_list, networkStatus, dateParseOfflineMode);
            visit_existingshop_list.setAdapter(Adapter);
            search_view.addTextChangedListener(searchall);

        }
    }

    /**
     * Rebinds the adapter to all rows and sets the empty-message text for this tab, because the
     * other tabs change that text.
     */
    private void allVisitSelectionMethod() {

        BackgroundChange(R.drawable.tab_select_shape,R.drawable.tab_unselect_shape,
                R.drawable.tab_unselect_shape,getResources().getColor(R.color.text_color),
                getResources().getColor(R.color.text_color),getResources().getColor(R.color.colorPrimaryDark),
                txt_all,txt_pjp,txt_non_pjp);

        Adapter = new VisitExistingShopMasterAdapter(getActivity(), visit_shop_list, networkStatus, dateParseOfflineMode);
        visit_existingshop_list.setAdapter(Adapter);
        if (visit_shop_list.size() > 0) {
            tv_no_data.setVisibility(View.GONE);
        } else {
            tv_no_data.setText("No Outlet Visit");
            tv_no_data.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Rebinds the adapter to PJP rows. Its text colors are passed as non-PJP text_color, PJP
     * colorPrimaryDark, All text_color, which highlights only the PJP tab.
     */
    private void pjpVisitSelectionMethod() {
        BackgroundChange(R.drawable.tab_unselect_shape,R.drawable.tab_select_shape,
                R.drawable.tab_unselect_shape,getResources().getColor(R.color.text_color),
                getResources().getColor(R.color.colorPrimaryDark),getResources().getColor(R.color.text_color),
                txt_all,txt_pjp,txt_non_pjp);

        Adapter = new VisitExistingShopMasterAdapter(getActivity(), visitShopList_pjp, networkStatus, dateParseOfflineMode);
        visit_existingshop_list.setAdapter(Adapter);
        if (visitShopList_pjp.size() > 0) {
            tv_no_data.setVisibility(View.GONE);
        } else {
            tv_no_data.setText("No PJP Outlet Visit");
            tv_no_data.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Rebinds the adapter to non-PJP rows. colorPrimaryDark sits in the first text-color slot,
     * which is the non-PJP tab's slot.
     */
    private void nonPjpVisitSelectionMethod() {

        BackgroundChange(R.drawable.tab_unselect_shape,R.drawable.tab_unselect_shape,
                R.drawable.tab_select_shape,getResources().getColor(R.color.colorPrimaryDark),
                getResources().getColor(R.color.text_color),getResources().getColor(R.color.text_color),
                txt_all,txt_pjp,txt_non_pjp);

        Adapter = new VisitExistingShopMasterAdapter(getActivity(), visitShopList_nonpjp, networkStatus, dateParseOfflineMode);
        visit_existingshop_list.setAdapter(Adapter);
        if (visitShopList_nonpjp.size() > 0) {
            tv_no_data.setVisibility(View.GONE);
        } else {
            tv_no_data.setText("No Non-PJP Outlet Visit");
            tv_no_data.setVisibility(View.VISIBLE);
        }
    }

    // Text colors are passed in reverse tab order: non-PJP, PJP, all.
    public void BackgroundChange(int seltxt_all, int seltxt_pjp, int seltxt_non_pjp,
                                 int textcolor_txt_non_pjp, int textcolor_txt_pjp,int textcolor_txt_all,
                                 TextView txt_all,TextView txt_pjp,TextView txt_non_pjp) {
        // The backgrounds follow tab order All, PJP, non-PJP, unlike the text-color parameters.
        txt_all.setBackgroundResource(seltxt_all);
        txt_pjp.setBackgroundResource(seltxt_pjp);
        txt_non_pjp.setBackgroundResource(seltxt_non_pjp);

        txt_all.setTextColor(textcolor_txt_all);
        txt_pjp.setTextColor(textcolor_txt_pjp);
        txt_non_pjp.setTextColor(textcolor_txt_non_pjp);

    }

    /**
     * Resets every filter to its default: each type "all", each id and name empty, and both
     * request dates set to today as yyyy-MM-dd using the default locale. It also sets
     * networkStatus true and offlineFeatureEnableIndicator empty; onCreateView then overwrites
     * these from preferences and the user record.
     */
    private void emptystringvalues() {

        selectChillerOutletVisit = "";
        nagivatedVisitEmployeeId = "";
        teamorindividualVisit = "";
        filterType = "";
        str_from_date = "";
        str_to_date = "";
        selectedstart_date = "";
        selectedend_date = "";

        distributorType = "all";
        distributorId ="";
        distributorName ="";
        beatType = "all";
        beatId = "";
        beatName = "";
        outletType = "all";
        outletId ="";
        outletName ="";
        visitedEmployeeType = "all";
        visitedEmployeeId = "";
        visitedEmployeeName = "";
        zoneType = "all";
        zoneId ="";
        zoneName ="";
        visitType = "all";
        visitTypeName ="";
        dateType ="currnet";

        outletVisitLocationType = "all";
        outletVisitLocationValue="";

        visitModeType = "all";
        visitModeValue ="";
        offlineFeatureEnableIndicator ="";
        visitModeName ="";
        outletVisitLocationTypeName ="";

        str_to_date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        str_from_date = str_to_date;
        networkStatus = true;

    }

    /**
     * Shows a long custom toast with the given message. It inflates toastmsg_actvity and uses the
     * fragment's root view to find the toast_layout_root parent.
     */
    private void toastmessage(String msg) {

        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity,
                (ViewGroup) view.findViewById(R.id.toast_layout_root));

        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(msg);

        Toast toast = new Toast(getActivity());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Returns null until onCreateView has run.
     */
    public static VisitExistingShopFragment getInstance() {
        return instance;
    }

    /**
     * Rebuilds every filter field and request array from the "salesordercommonfilterlist"
     * preference and reloads from the server. When the key is absent, the default "default value"
     * is not valid JSON, so parsing throws, the fields keep their earlier values, and the arrays
     * are still rebuilt from those values.
     */
    public void visitoutletmyMethod(String call_from_where) {
        clearValues = false;

        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getActivity());
        String myarrylst = settings.getString("salesordercommonfilterlist", "default value");

        try {
            if (myarrylst != null) {
                JSONArray jsonArray = new JSONArray(myarrylst);
                if (jsonArray.length() > 0) {

                    // Every object overwrites the same fields, so when the array holds several
                    // objects the last one wins.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                        // getString throws when a key is missing. That ends the loop at that point
                        // and leaves the fields already read with their new values.
                        zoneId = jsonObject.getString("zone_id");
                        zoneName = jsonObject.getString("zone_name");
                        distributorId = jsonObject.getString("distributor_id");
                        distributorName = jsonObject.getString("distributor_name");
                        beatId = jsonObject.getString("beat_id");
                        beatName = jsonObject.getString("beat_name");
                        outletId = jsonObject.getString("shop_id");
                        outletName = jsonObject.getString("shop_name");
                        selectedstart_date = jsonObject.getString("from_date");
                        selectedend_date = jsonObject.getString("to_date");
                        visitedEmployeeId = jsonObject.getString("visitedemp_id");
                        visitedEmployeeName = jsonObject.getString("visitedemp_name");
                        visitTypeName = jsonObject.getString("visit_type");
                        visitModeName = jsonObject.getString("create_mode_type_name");
                        visitModeValue = jsonObject.getString("create_mode_type");
                        outletVisitLocationValue = jsonObject.getString("visit_location_type");
                        outletVisitLocationTypeName = jsonObject.getString("visit_location_name");


                        // The request dates change only when a start date was chosen; otherwise
                        // they keep their previous values, which are today's date after
                        // emptystringvalues.
                        if(selectedstart_date!=null && !selectedstart_date.equals("")){

                            String start_date = selectedstart_date;
                            String end_date = selectedend_date;

                            str_from_date = UtilClass.IOSDateFormat(start_date);
                            str_to_date = UtilClass.IOSDateFormat(end_date);


                        }
                    }
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The arrays are recreated first so repeated calls do not pile up ids from earlier
        // selections.
        try {
            zone_id_json = new JSONArray();
            distributor_id_json = new JSONArray();
            beat_id_json = new JSONArray();
            outlet_id_json = new JSONArray();
            visited_person_id_json = new JSONArray();
            visit_type_json = new JSONArray();
            outletVisitLocationValueJson = new JSONArray();
            visitNetworkModeValueJson = new JSONArray();

            // A zone name other than "All" makes the zone "specific", and the ids are split on
            // commas without trimming. For example, zoneId "3,7" gives
            // [{"zone_id":"3"},{"zone_id":"7"}]. A null name means "all", while an empty name
            // still counts as "specific".
            if ((zoneName != null) && (!zoneName.equals("All"))) {
                zoneType = "specific";
                selectedZoneId = new ArrayList<>();
                String value = UtilClass.CheckNullOffline(zoneId);
                if (!value.equals("")) {
                    String[] temp_job_code = value.split(",");
                    selectedZoneId = new ArrayList<>(Arrays.asList(temp_job_code));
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

            // The distributor, beat and outlet blocks follow the zone rule, with the keys dist_id,
            // beat_id and shop_id.
            if ((distributorName != null) && (!distributorName.equals("All"))) {
                distributorType = "specific";
                selectedDistributorId = new ArrayList<>();
                String value = UtilClass.CheckNullOffline(distributorId);
                if (!value.equals("")) {
                    String[] temp_job_code = value.split(",");
                    selectedDistributorId = new ArrayList<>(Arrays.asList(temp_job_code));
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

            if ((beatName != null) && (!beatName.equals("All"))) {
                beatType = "specific";
                selectedBeatId = new ArrayList<>();
                String value = UtilClass.CheckNullOffline(beatId);
                if (!value.equals("")) {
                    String[] temp_job_code = value.split(",");
                    selectedBeatId = new ArrayList<>(Arrays.asList(temp_job_code));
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

            if ((outletName != null) && (!outletName.equals("All"))) {
                outletType = "specific";
                selectedOutletId = new ArrayList<>();
                String value = UtilClass.CheckNullOffline(outletId);
                if (!value.equals("")) {
                    String[] temp_job_code = value.split(",");
                    selectedOutletId = new ArrayList<>(Arrays.asList(temp_job_code));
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

            // visitedEmployeeType is set only inside the loop, so an empty id list keeps the
            // previous type. A "dist_order" entry empties the array, sets the type to "dist_order"
            // and stops the loop. For example, "E1,dist_order" first adds E1, then ends with an
            // empty array and type "dist_order".
            if ((visitedEmployeeName != null) && (!visitedEmployeeName.equals("All"))) {

                selectedVisitedEmployeeId = new ArrayList<>();
                String value = UtilClass.CheckNullOffline(visitedEmployeeId);
                if (!value.equals("")) {
                    String[] temp_job_code = value.split(",");
                    selectedVisitedEmployeeId = new ArrayList<>(Arrays.asList(temp_job_code));
                }
                for (int i = 0; i < selectedVisitedEmployeeId.size(); i++) {
                    visitedEmployeeType = "specific";
                    if(selectedVisitedEmployeeId.get(i).equals("dist_order")){
                        visited_person_id_json = new JSONArray();
                        visitedEmployeeType = "dist_order";
                        break;
                    }else{
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("filter_emp_id", selectedVisitedEmployeeId.get(i));
                        visited_person_id_json.put(jsonObject);
                    }
                }
            } else {
                visited_person_id_json = new JSONArray();
                visitedEmployeeType = "all";
            }

            // Unlike the other blocks, an empty name here also means "all", and the values are
            // taken from the names. Each value is trimmed, lowercased and has spaces replaced with
            // underscores, so "Planned Visit" is sent as "planned_visit".
            if ((visitTypeName != null) && (!visitTypeName.equals("All")) && (!visitTypeName.equals(""))) {
                visitType = "specific";
                selectedVisitType = new ArrayList<>();
                String value = UtilClass.CheckNullOffline(visitTypeName);
                if (!value.equals("")) {
                    String[] temp_job_code = value.split(",");
                    selectedVisitType = new ArrayList<>(Arrays.asList(temp_job_code));
                }

                for (int i = 0; i < selectedVisitType.size(); i++) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("type", selectedVisitType.get(i).trim().toLowerCase(Locale.ROOT).replace(" ", "_"));
                    visit_type_json.put(jsonObject);

                }
            } else {
                visit_type_json = new JSONArray();
                visitType = "all";
            }

            // The choice depends on the display name, but the values come from
            // outletVisitLocationValue and are sent under placing_order_indicator.
            if ((outletVisitLocationTypeName != null) && (!outletVisitLocationTypeName.equals("All"))) {

                outletVisitLocationType = "specific";
                selectedVisitLocationType = new ArrayList<>();
                String value = UtilClass.CheckNullOffline(outletVisitLocationValue);
                if (!value.equals("")) {
                    String[] temp_job_code = value.split(",");
                    selectedVisitLocationType = new ArrayList<>(Arrays.asList(temp_job_code));
                }
                for (int i = 0; i < selectedVisitLocationType.size(); i++) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("placing_order_indicator", selectedVisitLocationType.get(i));
                    outletVisitLocationValueJson.put(jsonObject);

                }
            } else {
                outletVisitLocationValueJson = new JSONArray();
                outletVisitLocationType = "all";
            }

            // The choice depends on visitModeName, while the values come from visitModeValue and
            // are sent as mode_ind.
            if ((visitModeName != null) && (!visitModeName.equals("All"))) {

                visitModeType = "specific";
                selectedVisitModeType = new ArrayList<>();
                String value = UtilClass.CheckNullOffline(visitModeValue);
                if (!value.equals("")) {
                    String[] temp_job_code = value.split(",");
                    selectedVisitModeType = new ArrayList<>(Arrays.asList(temp_job_code));
                }
                for (int i = 0; i < selectedVisitModeType.size(); i++) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("mode_ind", selectedVisitModeType.get(i));
                    visitNetworkModeValueJson.put(jsonObject);

                }
            } else {
                visitNetworkModeValueJson = new JSONArray();
                visitModeType = "all";
            }

            // dateType is "specific" whenever the request start date differs from today's
            // yyyy-MM-dd string.
            String currnetdate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            if (!currnetdate.equals(str_from_date)) {
                dateType = "specific";

            } else {
                dateType = "current";

            }

            // The icon shows as selected when any of these six dimensions is narrowed. Visit-type,
            // location and mode selections do not change it.
            if (zoneType.equals("specific") || distributorType.equals("specific")
                    || beatType.equals("specific") || outletType.equals("specific")
                    || visitedEmployeeType.equals("specific") || dateType.equals("specific")) {
                img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_fillter_selected_icon));

            } else {
                img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_unselect_filter_icon));

            }

        } catch (Exception e) {
        }

        // This reload runs even when building the filter above threw an exception, using whatever
        // fields were set before the failure.
        visitshoplAPICall();
    }

    /**
     * Reloads only while the "visit_outlet_loadstatus" preference equals
     * "visit_outlet_saveupdate". The preference is not cleared here, so each resume reloads while
     * the flag stays set. This choice ignores offlineList: online non-admin users with the offline
     * feature "1" always get the local list.
     */
    @Override
    public void onResume() {
        super.onResume();
        isCommonFilterSeletion = true;
        String load_status = UtilClass.getPreferences(getActivity(), "visit_outlet_loadstatus", null);
        if ((load_status != null) && load_status.equals("visit_outlet_saveupdate")) {
            dataBaseOutletVisitList = new DB_Outletvisit(getActivity());
            if (networkStatus) {
                if (offlineFeatureEnableIndicator != null && offlineFeatureEnableIndicator.equals("1") && !adminIndicator.equals("1")) {

                    offlineSelectionMethod();

                } else {

                    onlineSelectionMethod();

                }
            } else {

                offlineSelectionMethod();

            }

        }
    }

}

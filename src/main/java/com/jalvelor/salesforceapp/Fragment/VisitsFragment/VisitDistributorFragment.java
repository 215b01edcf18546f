/*
 * Shows a list of distributor visits that comes either from a server request or from a local
 * database table, and lets the user search it, filter it and switch between the two sources.
 * onCreateView reads the logged-in user, the network status and two one-shot navigation
 * preferences, then picks a source. distributorlAPICall sends the current filter fields, while
 * distributorVisitListOFFLINE reads every stored row. Both loaders clear and refill the same list
 * and put a fresh adapter on the RecyclerView, with the search watcher forwarding typed text to
 * that adapter's filter. Filter choices stored in shared preferences are applied by
 * visitdistributormyMethod, which rebuilds the request arrays before reloading; onResume and
 * pull-to-refresh reload through the two tab selection methods.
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
import com.jalvelor.salesforceapp.Adapter.VisitDistributorMasterAdapter;
import com.jalvelor.salesforceapp.CommonFilter.SalesOrderFilter_PopUp;
import com.jalvelor.salesforceapp.DataBase.DB_DistributorVisit;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MVisitDistributorDetails;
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
 * Keeps the filter state in plain fields that the request builder reads on every server load, so a
 * filter stays in force across refreshes and tab switches within one view.
 */
public class VisitDistributorFragment extends Fragment {

    /**
     * Search box; its watcher is attached only after an adapter exists, because the watcher calls
     * Adapter.getFilter() without a null check.
     */
    EditText search_view;
    /**
     * Created in onCreateView and added to search_view by each loader once the list's adapter has
     * been set.
     */
    TextWatcher searchall;
    /**
     * Local store for visits; it is recreated on refresh and on a resume reload before the offline
     * list is read.
     */
    DB_DistributorVisit dataBaseDistributorVisitList;
    ImageView img_cleartext, img_fillter_icon;
    /**
     * lyt_img_fillter opens the filter popup and is visible only when the list comes from the
     * server; lyt_network_mode holds the online/offline tabs and is hidden for offline status, for
     * admins and for users with the offline feature off or unset.
     */
    LinearLayout lyt_img_fillter,lyt_network_mode;
    /**
     * tv_no_data is shown in place of the list when the server answers "0" or the local table has
     * no rows.
     */
    TextView tv_no_data, txt_online, txt_offline;

    /* Start of Object declaraton */
    private static VisitDistributorFragment instance;
    /**
     * Root view of the fragment; toastmessage also looks up the toast's parent layout inside it.
     */
    View view;
    /* End of Object declaraton */

    /* Start of JsonObject declaraton */
    JSONArray fillter_request_json = new JSONArray();
    /**
     * Sent as zone_value; holds one {"zone_id": …} object per selected zone, and is empty when
     * zoneType is "all".
     */
    JSONArray zone_id_json = new JSONArray();
    /**
     * Sent as dist_value; holds one {"dist_id": …} object per selected distributor, and is empty
     * when distributorType is "all".
     */
    JSONArray distributor_id_json = new JSONArray();
    /**
     * Sent as emp_value; seeded with the current employee for an individual summary, filled from
     * the filter's employee ids, and empty for "all" or "dist_order".
     */
    JSONArray visited_person_id_json = new JSONArray();
    /* End of JsonObject declaraton */

    /* Start of Model declaraton */
    MCompanyLogin[] user_details;
    /**
     * Last array returned by the server; its elements are copied one by one into
     * visit_distributorr_list.
     */
    MVisitDistributorDetails[] MvisitDistributor;
    /* End of Model declaraton */

    /* Start of List declaraton */
    List<String> selectedZoneId = new ArrayList<>();
    /**
     * Ids split from the comma-separated strings of the filter; each is rebuilt on every apply
     * before the JSON arrays are filled from it.
     */
    List<String> selectedDistributorId = new ArrayList<>();
    /**
     * The one list that both loaders clear and refill and that every new adapter receives, so a
     * reload replaces the earlier rows instead of appending to them.
     */
    List<MVisitDistributorDetails> visit_distributorr_list = new ArrayList<>();
    List<String> selectedVisitedEmployeeId = new ArrayList<>();
    /* End of List declaraton */

    /* Start of Adapter declaraton */
    VisitDistributorMasterAdapter Adapter;
    /* End of Adapter declaraton */

    /* Start of SwipeRefreshLayout declaraton */
    SwipeRefreshLayout swipeRefreshLayout;
    /* End of SwipeRefreshLayout declaraton */

    /* Start of RecyclerView declaraton */
    RecyclerView visit_distributor_list;
    /* End of RecyclerView declaraton */

    /* Start of String objects declaraton */
    String distributorType, distributorName, distributorId, user_id, emp_id, comp_id, adminIndicator, filterType, zoneType, zoneId, zoneName, dateType, str_from_date, str_to_date;
    /**
     * offlineFeatureEnableIndicator holds the user's flag, with "1" making the local list
     * available; nagivatedVisitEmployeeId, when non-empty, replaces emp_id for this screen.
     */
    String selectedStartDate, selectedEndDate, visitedEmployeeId, visitedEmployeeName, teamorindividualVisit, visitedEmployeeType, nagivatedVisitEmployeeId, offlineFeatureEnableIndicator;
    /* End of String objects declaraton */

    /* Start of boolean objects declaraton */
    boolean clearValues = true,networkStatus=true;
    /**
     * onlineList tells refresh which tab to keep and is passed to each adapter; networkStatus,
     * declared above, stays true unless the STATUS preference holds something other than "Online".
     */
    boolean onlineList = false; /* True = Online mode && False = Offline mode  */
    boolean dateParseOnlineMode = true; /* True = Online mode */

    /* End of boolean objects declaraton */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        /* Start of Inflate the layout for this fragment*/
        view = inflater.inflate(R.layout.fragment_visit_distributor, container, false);
        /* End of Inflate the layout for this fragment*/

        /* Start of Header settings*/
        getActivity().setTitle("");
        ((Navigation_Activity) getActivity()).text_header_title.setText("Visited Distributor");
        ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_set_icon.setImageResource(R.drawable.ic_menu_add);
        ((Navigation_Activity) getActivity()).img_profile.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).tv_apply_leave.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_plus_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.GONE);

        /* End of Header settings*/

        /* Start of Hide bottom */
        BottomNavigationView bottomNavigationView = getActivity().findViewById(R.id.nav_view_bottom);
        // The bottom navigation bar is hidden while this list is on screen.
        bottomNavigationView.setVisibility(View.GONE);
        /* End of Hide bottom */

        /* Start of Initialize all objects */
        VolleyRequest.getInstance(getContext());
        // Stored for getInstance before any load starts.
        instance = VisitDistributorFragment.this;
        // Resets every filter field to "all" and today's date; it has to run before the user
        // details and preferences are read, because it also blanks offlineFeatureEnableIndicator
        // and nagivatedVisitEmployeeId.
        emptystringvalues();
        /* End of Initialize all objects */

        /* Start of findViewById */
        visit_distributor_list = (RecyclerView) view.findViewById(R.id.visit_distributor_list);
        tv_no_data = (TextView) view.findViewById(R.id.tv_no_data);
        search_view = (EditText) view.findViewById(R.id.search_view);
        img_cleartext = (ImageView) view.findViewById(R.id.img_cleartext);
        lyt_img_fillter = (LinearLayout) view.findViewById(R.id.lyt_img_fillter);
        img_fillter_icon = (ImageView) view.findViewById(R.id.img_fillter_icon);
        lyt_network_mode = view.findViewById(R.id.lyt_network_mode);
        txt_offline= view.findViewById(R.id.txt_offline);
        txt_online = view.findViewById(R.id.txt_online);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        /* End of findViewById */

        /* Start of Setting RecyclerView Layout manager */
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        visit_distributor_list.setLayoutManager(layoutManager);
        /* End of Setting RecyclerView Layout manager */

        /* Start of user details */
        user_details = UtilClass.get_user_Details(getActivity());
        // Only the first entry of the stored user details is used; when none exist, user_id,
        // emp_id, comp_id and adminIndicator stay null and offlineFeatureEnableIndicator stays "".
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            adminIndicator = user_details[0].getComp_user_admin_ind();
            offlineFeatureEnableIndicator=user_details[0].getOfflineFeatureEnableIndicator();
        }
        /* End of user details */

        /* Start of get visit employee id and network status */
        nagivatedVisitEmployeeId = UtilClass.getPreferences(getActivity(), "visit_outlet_emp_id", null);
        // A missing STATUS preference keeps networkStatus at its true default; any stored value
        // other than "Online" counts as offline and hides the online/offline tabs.
        if (UtilClass.getPreferences(getActivity(), "STATUS", null) != null) {
            if (UtilClass.getPreferences(getActivity(), "STATUS", null).equals("Online"))
                networkStatus = true;
            else {
                networkStatus = false;
                lyt_network_mode.setVisibility(View.GONE);
        }}
        /* End of get visit employee id and network status */

        /* Start of set visit employee id */
        if (nagivatedVisitEmployeeId != null && !nagivatedVisitEmployeeId.trim().equals(""))
            emp_id = nagivatedVisitEmployeeId;

        /* End of set visit employee id */

        /* Start of get preference value outlet_mana_summary */
        teamorindividualVisit = UtilClass.getPreferences(getActivity(), "outlet_mana_summary", null);
        // Null and empty both give an empty filterType, which takes the team branch below.
        if (teamorindividualVisit != null && !teamorindividualVisit.equals("")) {
            filterType = teamorindividualVisit;
        } else {
            filterType = "";
        }
        /* End of get preference value outlet_mana_summary */

        /* Start of  get distributor visit list based out team level and individual level */
        if (filterType.trim().equals("individual")) {
            // For "individual" the request covers one employee: with emp_id "E12", emp_type is
            // "specific" and emp_value is [{"filter_emp_id":"E12"}]. Any other value sends
            // emp_type "all" with an empty array.
            visitedEmployeeType = "specific";
            JSONObject visited_person_id_detail = new JSONObject();
            try {
                visited_person_id_detail.put("filter_emp_id", emp_id);
                visited_person_id_json.put(visited_person_id_detail);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            visitedEmployeeType = "all";
            visited_person_id_json = new JSONArray();
        }
        /* End of  get distributor visit list based out team level and individual level */

        /* Start of Search EditText function */
        searchall = new TextWatcher() {
            // onTextChanged filters with the raw text and afterTextChanged filters again with the
            // lower-cased text, so each keystroke runs the adapter's filter twice; the clear icon
            // shows only while the box holds text.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Adapter.getFilter().filter(s);

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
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

        // Setting empty text fires the watcher, which refilters with "" and hides this icon again.
        img_cleartext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search_view.setText("");
            }
        });
        /* End of Search EditText function */

        /* Start of DB object */
        dataBaseDistributorVisitList = new DB_DistributorVisit(getActivity());
        /* End of DB object */

        /* Start of get Distributor Visit Online List or offline list */
        if(networkStatus) {
            // Online with the offline feature on ("1") and a non-admin user loads the local list,
            // with the filter hidden. Admins, or users with the feature off ("0") or unset, are
            // forced into online mode and the online/offline toggle is hidden. Any other value, e.g.
            // empty, still calls the API but leaves onlineList false and the toggle visible.
            if (offlineFeatureEnableIndicator != null && offlineFeatureEnableIndicator.equals("1") && !adminIndicator.equals("1")) {
                lyt_img_fillter.setVisibility(View.GONE);
                distributorVisitListOFFLINE();
            } else {
                lyt_img_fillter.setVisibility(View.VISIBLE);
                if(adminIndicator.equals("1") || offlineFeatureEnableIndicator == null || offlineFeatureEnableIndicator.equals("0")){
                    onlineList=true;
                    lyt_network_mode.setVisibility(View.GONE);
                }
                distributorlAPICall();
            }
        }else{
            // Offline status always reads the local table; the tabs were already hidden above, and
            // the filter is hidden because it only shapes the server request.
            lyt_img_fillter.setVisibility(View.GONE);
            distributorVisitListOFFLINE();
        }
        /* End of get Distributor Visit Online List or offline list */

        /* Start of Distributor Visit Online List click event*/
        txt_online.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Either tab reloads its list at once; the tab methods set onlineList themselves
                // as well, so these assignments only repeat it.
                onlineList = true;
                onlineSelectionMethod();
            }
        });
        /* End of Distributor Visit Online List click event*/

        /* Start of Distributor Visit Offline List click event*/
        txt_offline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onlineList = false;
                offlineSelectionMethod();
            }
        });
        /* End of Distributor Visit Offline List click event*/

        /* Start of Open Filter Pop-up */
        lyt_img_fillter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rebuilt on each tap so the popup sees only the current selection; beat, shop,
                // order status and visit type go in empty because this screen keeps no values for
                // them.
                fillter_request_json = new JSONArray();
                try {
                        JSONObject object = new JSONObject();
                        object.put("zone_id", zoneId);
                        object.put("zone_name", zoneName);
                        object.put("distributor_id", distributorId);
                        object.put("distributor_name", distributorName);
                        object.put("beat_id", "");
                        object.put("beat_name", "");
                        object.put("shop_id", "");
                        object.put("shop_name", "");
                        object.put("from_date", selectedStartDate);
                        object.put("to_date", selectedEndDate);
                        object.put("visitedemp_id", visitedEmployeeId);
                        object.put("visitedemp_name", visitedEmployeeName);
                        object.put("order_status", "");
                        object.put("visit_type", "");
                        fillter_request_json.put(object);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // clearValues stays true until visitdistributormyMethod first runs, and the popup
                // is opened in its "distributorvisit" mode.
                SalesOrderFilter_PopUp salesOrderFilter_popUp = new SalesOrderFilter_PopUp(getActivity(), fillter_request_json, clearValues);
                salesOrderFilter_popUp.showDialog("distributorvisit");
            }
        });
        /* End of Open Filter Pop-up */

        /* Start of SwipeRefreshLayout refresh event*/
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // A fresh database helper is made before either kind of reload.
                dataBaseDistributorVisitList = new DB_DistributorVisit(getActivity());
                // With the offline feature on ("1") for a non-admin, an online user keeps the tab
                // already chosen and an offline user gets the local list; every other user,
                // including one with a null indicator, reloads from the server.
                if (offlineFeatureEnableIndicator != null) {
                    if (offlineFeatureEnableIndicator.equals("1") && !adminIndicator.equals("1")) {
                        if (networkStatus) {
                            if (onlineList)
                                onlineSelectionMethod();
                            else
                                offlineSelectionMethod();
                        } else {
                            offlineSelectionMethod();
                        }
                    } else {
                        onlineSelectionMethod();
                    }
                } else {
                    onlineSelectionMethod();
                }
                // The spinner stops at once; a server load shows its own progress dialog and
                // completes asynchronously.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        /* End of SwipeRefreshLayout refresh event*/
        return view;
    }

    /*____________________________________________________________________________________________________
     *
     * Start of Distributor visit api call
     *____________________________________________________________________________________________________
     */
    public void distributorlAPICall() {
        // Shows the progress dialog and empties the shared list before sending, so the list stays
        // empty if the request fails.
        UtilClass.showProgressDialog(getActivity());
        visit_distributorr_list.clear();
        JSONObject object = new JSONObject();
        try {
            // With the defaults from emptystringvalues and no filter applied, the body has key
            // "browse", zone_type and dist_type "all" with empty value arrays, from_date and
            // to_date both today as yyyy-MM-dd, and emp_type "all" unless the individual summary
            // changed it.
            object.put("key", "browse");
            object.put("emp_id", emp_id);
            object.put("comp_id", comp_id);
            object.put("admin_ind", adminIndicator);
            object.put("zone_type", zoneType);
            object.put("zone_value", zone_id_json);
            object.put("dist_type", distributorType);
            object.put("dist_value", distributor_id_json);
            object.put("from_date", str_from_date);
            object.put("to_date", str_to_date);
            object.put("emp_type", visitedEmployeeType);
            object.put("emp_value", visited_person_id_json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        /* Start of Api call */
        VolleyRequest.getInstance().visitDistributorJsonAPICall(getActivity(), "browse", object, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // If the fragment was detached while waiting, only the dialog is dismissed and the
                // views are left alone.
                if (getActivity() == null) {
                    UtilClass.dismissProgressDialog();
                    return;
                }
                // A response equal to "0" means no visits; any other response is cast to a
                // MVisitDistributorDetails array.
                if (response.equals("0")) {
                    tv_no_data.setVisibility(View.VISIBLE);
                    visit_distributor_list.setVisibility(View.GONE);
                    UtilClass.dismissProgressDialog();
                } else {
                    tv_no_data.setVisibility(View.INVISIBLE);
                    visit_distributor_list.setVisibility(View.VISIBLE);

                    MvisitDistributor = (MVisitDistributorDetails[]) response;
                    visit_distributorr_list.clear();
                    for (int i = 0; i < MvisitDistributor.length; i++) {
                        visit_distributorr_list.add(MvisitDistributor[i]);
                    }
                    // A new adapter is built for each response, carrying the current networkStatus
                    // and onlineList.
                    Adapter = new VisitDistributorMasterAdapter(getActivity(), visit_distributorr_list, networkStatus, onlineList);
                    visit_distributor_list.setAdapter(Adapter);
                    search_view.addTextChangedListener(searchall);
                }
                // Both navigation preferences are blanked after any answer, so the next creation
                // of this fragment falls back to the logged-in employee and team scope; this
                // instance keeps the emp_id it already chose.
                UtilClass.savePreferences(getActivity(), "outlet_mana_summary", "");
                UtilClass.savePreferences(getActivity(), "visit_outlet_emp_id", "");
                UtilClass.dismissProgressDialog();
                // Once loading ends, the window is set to resize for the soft keyboard.
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }

            @Override
            public void notifyError(String error) {
                // The toast needs the fragment's inflater and view, so it is shown only while the
                // fragment is attached.
                UtilClass.dismissProgressDialog();
                if (getActivity() != null) {
                    toastmessage("Unable to load visits. Please try again.");
                }
            }
        });
        /* End of Api call */
    }
    /*____________________________________________________________________________________________________
     *
     * End of Distributor visit api call
     *____________________________________________________________________________________________________
     */


    /*____________________________________________________________________________________________________
     *
     * Start of Initializing String objects
     *____________________________________________________________________________________________________
     */
    public void emptystringvalues() {
        // These defaults produce an unfiltered request: every type "all", no ids or names, and
        // dateType "current".
        teamorindividualVisit = "";
        filterType = "";
        str_from_date = "";
        str_to_date = "";
        selectedStartDate = "";
        selectedEndDate = "";
        zoneType = "all";
        zoneId = "";
        zoneName = "";
        distributorType = "all";
        distributorId = "";
        distributorName = "";
        visitedEmployeeType = "all";
        visitedEmployeeId = "";
        visitedEmployeeName = "";
        nagivatedVisitEmployeeId = "";
        dateType = "current";
        offlineFeatureEnableIndicator="";
        // Both ends of the date range become today's date in yyyy-MM-dd, a one-day range,
        // replacing the empty strings set above.
        str_from_date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        str_to_date = str_from_date;
    }
    /*____________________________________________________________________________________________________
     *
     * End of Initializing String objects
     *____________________________________________________________________________________________________
     */

    /*____________________________________________________________________________________________________
     *
     * Start of Toast
     *____________________________________________________________________________________________________
     */
    public void toastmessage(String message) {
        // Inflates the custom toast layout; the root lookup uses this fragment's view, so this
        // only works after onCreateView has run.
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity,
                (ViewGroup) view.findViewById(R.id.toast_layout_root));

        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(message);
        Toast toast = new Toast(getActivity());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Returns the fragment most recently created, or null before any onCreateView, so callers
     * without a reference can reach its public methods.
     */
    public static VisitDistributorFragment getInstance(){
        return instance;
    }

    /*____________________________________________________________________________________________________
     *
     * Start of Popup values on clicking review button in Filter
     *____________________________________________________________________________________________________
     */
    public void visitdistributormyMethod(String dataFromPopUp) {
        // Marks that a filter has been applied, so later popups receive false for clearValues.
        clearValues = false;
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // The fallback "default value" is not JSON, so when the key is absent the parse below
        // throws, is caught, and the earlier filter fields stay as they were.
        String str = pref.getString("salesordercommonfilterlist", "default value");

        /* Start of getting values from Filter JsonArray Saved in Shared Preference */
        if (str != null) {
            try {
                JSONArray jsonArray = new JSONArray(str);
                if (jsonArray.length() > 0) {
                    // Each object overwrites the same fields, so with several objects the last one
                    // wins.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObj = jsonArray.getJSONObject(i);
                        zoneId = jsonObj.getString("zone_id");
                        zoneName = jsonObj.getString("zone_name");
                        distributorId = jsonObj.getString("distributor_id");
                        distributorName = jsonObj.getString("distributor_name");

                        /* Start of Parsing date: */
                        selectedStartDate = jsonObj.getString("from_date");
                        selectedEndDate = jsonObj.getString("to_date");
                        visitedEmployeeId = jsonObj.getString("visitedemp_id");
                        visitedEmployeeName = jsonObj.getString("visitedemp_name");
                        // Dates change only when a from date was chosen; both ends are converted
                        // with UtilClass.IOSDateFormat into the request's from_date and to_date,
                        // and otherwise the earlier range stays.
                        if (selectedStartDate != null && !selectedStartDate.equals("")) {
                            String mOldStartDate = (selectedStartDate);
                            String mOldEndDate = (selectedEndDate);
                            str_from_date = UtilClass.IOSDateFormat(mOldStartDate);
                            str_to_date = UtilClass.IOSDateFormat(mOldEndDate);
                        }
                        /* End of Parsing date: */
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        /* End of getting values from Filter JsonArray Saved in Shared Preference */

        /* Start of Based out Popup selected values */
        try {
            // The three arrays are replaced so that ids from an earlier filter cannot build up.
            zone_id_json = new JSONArray();
            distributor_id_json = new JSONArray();
            visited_person_id_json = new JSONArray();

            /* Start of Zone values based out selection */
            if (zoneName != null && !zoneName.equals("All")) {
                // Any zone name other than null or "All" means specific zones: zoneId "3,7"
                // becomes [{"zone_id":"3"},{"zone_id":"7"}], while an empty id string gives
                // "specific" with an empty array.
                zoneType = "specific";
                selectedZoneId = new ArrayList<>();
                String checkedZoneId = UtilClass.CheckNullOffline(zoneId);
                if (!checkedZoneId.equals("")) {
                    String[] selectLeaveTypeId = checkedZoneId.split(",");
                    selectedZoneId = new ArrayList<>(Arrays.asList(selectLeaveTypeId));
                }
                for (int i = 0; i < selectedZoneId.size(); i++) {
                    JSONObject object = new JSONObject();
                    object.put("zone_id", selectedZoneId.get(i));
                    zone_id_json.put(object);
                }
            } else {
                zone_id_json = new JSONArray();
                zoneType = "all";
            }
            /* End of Zone values based out selection */

            /* Start of Distributor values based out selection */
            if (distributorName != null && !distributorName.equals("All")) {
                // Distributors follow the same rule, giving one {"dist_id": …} object per
                // comma-separated id.
                distributorType = "specific";
                selectedDistributorId = new ArrayList<>();
                String checkedDistributorId = UtilClass.CheckNullOffline(distributorId);
                if (!checkedDistributorId.equals("")) {
                    String[] selectLeaveTypeId = checkedDistributorId.split(",");
                    selectedDistributorId = new ArrayList<>(Arrays.asList(selectLeaveTypeId));
                }
                for (int i = 0; i < selectedDistributorId.size(); i++) {
                    JSONObject object = new JSONObject();
                    object.put("dist_id", selectedDistributorId.get(i));
                    distributor_id_json.put(object);
                }
            } else {
                distributor_id_json = new JSONArray();
                distributorType = "all";
            }
            /* End of Distributor values based out selection */

            /* Start of Visited person values based out selection */
            if (visitedEmployeeName != null && !visitedEmployeeName.equals("All")) {
                // The type becomes "specific" only inside the loop, so an empty id string leaves
                // visitedEmployeeType as it was. A "dist_order" entry discards the ids gathered so
                // far and stops: "5,dist_order,9" ends with an empty array and type "dist_order".
                selectedVisitedEmployeeId = new ArrayList<>();
                String checkedVisitedEmployeeId = UtilClass.CheckNullOffline(visitedEmployeeId);
                if (!checkedVisitedEmployeeId.equals("")) {
                    String[] selectVisitedEmployeeId = checkedVisitedEmployeeId.split(",");
                    selectedVisitedEmployeeId = new ArrayList<>(Arrays.asList(selectVisitedEmployeeId));
                }
                for (int i = 0; i < selectedVisitedEmployeeId.size(); i++) {
                    visitedEmployeeType = "specific";
                    if(selectedVisitedEmployeeId.get(i).equals("dist_order")){
                        visited_person_id_json = new JSONArray();
                        visitedEmployeeType = "dist_order";
                        break;
                    }else {
                        JSONObject object = new JSONObject();
                        object.put("filter_emp_id", selectedVisitedEmployeeId.get(i));
                        visited_person_id_json.put(object);
                    }
                }
            } else {
                visited_person_id_json = new JSONArray();
                visitedEmployeeType = "all";
            }
            /* End of Visited person values based out selection */

            /* Start of Date values based out selection */
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // Only the from date is compared with today: a range from today to a later day still
            // counts as "current", while any other from date makes it "specific".
            String str_from_date_crnt_date = simpleDateFormat.format(new Date());
            if (!str_from_date_crnt_date.equals(str_from_date)) {
                dateType = "specific";
            } else {
                dateType = "current";
            }
            /* End of Date values based out selection */

            /* Start of Change image icon based (Filtered / UnFiltered)  */
            if (zoneType.equals("specific") || distributorType.equals("specific") ||
                    visitedEmployeeType.equals("specific") ||
                    dateType.equals("specific")) {
                // The filtered icon shows when any of the four types is "specific"; a "dist_order"
                // employee type alone leaves the unfiltered icon.
                img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_fillter_selected_icon));
            } else {
                img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_unselect_filter_icon));
            }
            /* End of Change image icon based (Filtered / UnFiltered)  */

        } catch (Exception e) {
        }
        /* End of Based out Popup selected values */
        distributorlAPICall();
    }
    /*____________________________________________________________________________________________________
     *
     * End of Popup values on clicking review button
     *____________________________________________________________________________________________________
     */


    @Override
    public void onResume() {
        super.onResume();
        // A reload happens only when this preference holds "visit_distr_saveupdate"; it is not
        // cleared here, so each later resume reloads as well.
        String visitstatus = UtilClass.getPreferences(getActivity(), "visit_distr_loadstatus", null);
        if (visitstatus != null && visitstatus.equals("visit_distr_saveupdate")) {
            dataBaseDistributorVisitList = new DB_DistributorVisit(getActivity());
            // Unlike refresh, an online non-admin with the offline feature is sent to the local
            // list whatever tab was selected.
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


    /*____________________________________________________________________________________________________
     *
     * Start of Distributor visit click event :: Select to Unselect and vice versa
     *____________________________________________________________________________________________________
     */

    private void onlineSelectionMethod() {
        // Highlights the online tab, shows the filter and starts a server load; refresh and resume
        // also come through here, so the tabs match the source just loaded.
        txt_online.setBackgroundResource(R.drawable.tab_select_shape);
        txt_online.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        txt_offline.setBackgroundResource(R.drawable.tab_unselect_shape);
        txt_offline.setTextColor(getResources().getColor(R.color.text_color));
        lyt_img_fillter.setVisibility(View.VISIBLE);
        onlineList=true;
        distributorlAPICall();
        // Admins never see the tabs, even after a reload through this path.
        if(adminIndicator.equals("1")){
            lyt_network_mode.setVisibility(View.GONE);
        }
    }

    private void offlineSelectionMethod() {
        // The filter is hidden because the local list is read whole and the filter fields only
        // affect the server request.
        lyt_img_fillter.setVisibility(View.GONE);
        txt_offline.setBackgroundResource(R.drawable.tab_select_shape);
        txt_offline.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        txt_online.setBackgroundResource(R.drawable.tab_unselect_shape);
        txt_online.setTextColor(getResources().getColor(R.color.text_color));
        onlineList=false;
        distributorVisitListOFFLINE();
    }

    /*____________________________________________________________________________________________________
     *
     * End of Distributor visit click event :: Select to Unselect and vice versa
     *____________________________________________________________________________________________________
     */

    /*____________________________________________________________________________________________________
     *
     * Start of Loading Distributor visit list from offline db Method
     *____________________________________________________________________________________________________
     */
    private void distributorVisitListOFFLINE(){
        try {
            // The list is made visible before reading so that an earlier empty state does not hide
            // the new rows.
            visit_distributor_list.setVisibility(View.VISIBLE);
            visit_distributorr_list.clear();
            Cursor res = dataBaseDistributorVisitList.getDataDistributorVisitList();
            // With no rows the no-data text is shown and the list is hidden.
            if (res.getCount() == 0) {
                tv_no_data.setVisibility(View.VISIBLE);
                visit_distributor_list.setVisibility(View.GONE);
                return;
            }
            tv_no_data.setVisibility(View.GONE);

            while (res.moveToNext()) {
                // Each row becomes one model; the local transaction id serves as the visit id and
                // user_status becomes the model's offline sync status.
                MVisitDistributorDetails model=new MVisitDistributorDetails();
                model.setDistributor_cmpny_name(res.getString(res.getColumnIndex("visit_distributor_name")));
                model.setDistributor_date_time(res.getString(res.getColumnIndex("dist_visit_dt")));
                model.setDistributor_visit_emp_desgination(res.getString(res.getColumnIndex("emp_designation")));
                model.setDistributor_visit_inc_name(res.getString(res.getColumnIndex("emp_name")));
                model.setDistributor_visit_inc_id(res.getString(res.getColumnIndex("emp_id")));
                model.setDistributor_visit_state_name(res.getString(res.getColumnIndex("distributor_state_market_zone")));
                model.setDistributor_date_time(res.getString(res.getColumnIndex("dist_visit_dt")));
                model.setDistributor_visit_id(res.getString(res.getColumnIndex("mobile_unique_trans_id")));
                model.setOfflineSyncStatus(res.getString(res.getColumnIndex("user_status")));
                visit_distributorr_list.add(model);
            }
            if(visit_distributorr_list.isEmpty()){
                tv_no_data.setVisibility(View.VISIBLE);
            }
            // As in the server path, a new adapter gets the current flags, here with onlineList
            // false, and the search watcher is attached afterwards.
            Adapter = new VisitDistributorMasterAdapter(getActivity(), visit_distributorr_list, networkStatus, onlineList);
            visit_distributor_list.setAdapter(Adapter);
            search_view.addTextChangedListener(searchall);

        }catch (Exception e){ }
    }

    /*____________________________________________________________________________________________________
     *
     * End of Loading Distributor visit list from offline db Method
     *____________________________________________________________________________________________________
     */

}

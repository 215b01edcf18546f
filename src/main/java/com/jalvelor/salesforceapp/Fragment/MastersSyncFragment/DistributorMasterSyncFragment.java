/*
 * Shows the company's active distributors, fetched from the server in pages, so the user can pick
 * up to four for a master-data sync, with a zone filter and a text search. onCreateView wires the
 * header, list, search box, filter popup and submit button, then calls distributorMasterListApi.
 * That method keeps only the active rows of the response and hands them to bindDataToRecyclerView,
 * together with the distributor ids already stored in the local database. Checkbox changes come
 * back through SyncSelectionMethod, which keeps distributorSyncJSON, selectedIdList and
 * syncLimitCount in step, and submit hands distributorSyncJSON to PopupMasterSync.
 * distributorMasterListMyMethod rereads the saved filter and reloads, and ClearCheckBox resets the
 * selection.
 */
package com.jalvelor.salesforceapp.Fragment.MastersSyncFragment;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvelor.salesforceapp.Adapter.distributorMasterSyncList_Adapter;
import com.jalvelor.salesforceapp.CommonFilter.PopUpClass;
import com.jalvelor.salesforceapp.CommonFilter.PopupMasterSync;
import com.jalvelor.salesforceapp.DataBase.DB_Master;
import com.jalvelor.salesforceapp.Fragment.BottomFragment.DashBoardFragment;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MDistributorMaster;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DistributorMasterSyncFragment extends Fragment {
    RecyclerView recycler_distributorList;
    LinearLayout lyt_img_fillter;
    /**
     * Raw array from the last API response; distributorMasterList holds only its active rows.
     */
    MDistributorMaster[] distributorMasterModel;
    MCompanyLogin[] userDetails;
    List<MDistributorMaster> distributorMasterList = new ArrayList<>();
    /**
     * Ids of ticked distributors, kept in the same order as distributorSyncJSON so that one index
     * addresses the matching entry in both lists inside SyncSelectionMethod.
     */
    List<String> selectedIdList = new ArrayList<>();
    /**
     * Distributor ids read from the local database table and passed to the adapter alongside the
     * server list; filled by appending cursor rows.
     */
    List<String> SyncedDistributorIdList = new ArrayList<>();
    /**
     * Filter settings handed to PopUpClass; rebuilt on every tap of the filter button.
     */
    JSONArray commonClassJson = new JSONArray();
    JSONArray zoneIdJson = new JSONArray();
    /**
     * Selected distributors as {"dist_id": ...} objects; this array is what PopupMasterSync
     * receives.
     */
    JSONArray distributorSyncJSON = new JSONArray();
    List<String> selectedZoneId = new ArrayList<>();
    String userId, empId, compId, zoneType, requestKey, zoneId, zoneName;
    EditText search_view;
    ImageView img_cleartext, img_fillter_icon;
    distributorMasterSyncList_Adapter distributorAddapter;
    SwipeRefreshLayout swipeRefreshLayout;
    TextWatcher searchall;
    TextView tv_no_data;
    Button btn_submit_action;
    int visibleItemCount, totalItemCount, pastVisiblesItems, pastLastVisiblesItems;
    /**
     * Gate for scroll paging; cleared when the end of the list is reached so the same position
     * does not fire another request.
     */
    private boolean loading = true;
    private boolean downloadCSV = false;
    /**
     * Offset sent to the server; stays 0 until paging sets it to the number of rows already held.
     */
    int offsetLimitCount = 0;
    int distributorListCount = 0;
    /**
     * Page size sent as "limit" with each list request.
     */
    int limitCount = 1000;
    /**
     * Number of currently ticked distributors; submit accepts only 1 to 4.
     */
    int syncLimitCount = 0;
    DB_Master master;
    String adminIndicator;
    /**
     * Passed to PopUpClass; true until a filter has been applied through
     * distributorMasterListMyMethod.
     */
    boolean clearValues = true;

    /**
     * Set in onCreateView, so getInstance returns the fragment whose view was created most
     * recently, or null before any has been.
     */
    public static DistributorMasterSyncFragment instance;
    public static DistributorMasterSyncFragment getInstance() {
        return instance;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.distributor_master_sync_fragment, container, false);
        getActivity().setTitle("");
        ((Navigation_Activity) getActivity()).text_header_title.setText("Distributor Master Sync");
        ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_set_icon.setImageResource(R.drawable.icon_download);
        ((Navigation_Activity) getActivity()).img_profile.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).tv_apply_leave.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_plus_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);
        // The bottom navigation bar is hidden while this screen is shown.
        BottomNavigationView bottomNav = getActivity().findViewById(R.id.nav_view_bottom);
        bottomNav.setVisibility(View.GONE);
        instance = this;
        // Called with the activity before the no-argument VolleyRequest.getInstance() used in
        // distributorMasterListApi.
        VolleyRequest.getInstance(getActivity());
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        recycler_distributorList = v.findViewById(R.id.recycler_distributorList);
        lyt_img_fillter = v.findViewById(R.id.lyt_img_fillter);
        search_view = v.findViewById(R.id.search_view);
        img_cleartext = v.findViewById(R.id.img_cleartext);
        img_fillter_icon = v.findViewById(R.id.img_fillter_icon);
        swipeRefreshLayout = v.findViewById(R.id.swipeRefreshLayout);
        tv_no_data = v.findViewById(R.id.tv_no_data);
        btn_submit_action = v.findViewById(R.id.btn_submit_action);
        // Only the first entry of the stored login details is read; the ids stay null when none
        // are stored.
        userDetails = UtilClass.get_user_Details(getActivity());
        //get the user details from login response
        if (userDetails != null) {
            userId = userDetails[0].getUser_id();
            empId = userDetails[0].getEmp_uniqu_id();
            compId = userDetails[0].getCompny_id();
            adminIndicator = userDetails[0].getComp_user_admin_ind();
        }
        // Sent as "key" in every list request.
        requestKey = "browse";

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler_distributorList.setLayoutManager(linearLayoutManager);

        // Default is no zone filter: zone_type "all" with an empty zone_value array.
        emptystringvalues();

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads with the current offset and filter; the swipe spinner stops at once and
                // the progress dialog, when enabled, covers the wait.
                distributorMasterListApi();
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        // This watcher is attached only in bindDataToRecyclerView, after the adapter exists, so
        // distributorAddapter is non-null whenever it fires.
        searchall = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                distributorAddapter.getFilter().filter(s);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Lower-cased with the device locale before filtering, so typing "ABC Traders"
                // filters on "abc traders"; an empty query hides the clear icon.
                String text = search_view.getText().toString().toLowerCase(Locale.getDefault());
                distributorAddapter.getFilter().filter(text);
                distributorAddapter.notifyDataSetChanged();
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
                // Clearing the text triggers afterTextChanged, which resets the filter and hides
                // this icon.
                search_view.setText("");
            }
        });

        lyt_img_fillter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a single settings object with only the market picker visible, prefilled
                // with the current zoneId and zoneName, both null before any filter is applied.
                commonClassJson = new JSONArray();
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("date_visable", "false");
                    jsonObject.put("market_select_visable", "true");
                    jsonObject.put("distri_select_visable", "false");
                    jsonObject.put("beat_select_visable", "false");
                    jsonObject.put("service_select_visable", "false");
                    jsonObject.put("marketid", zoneId);
                    jsonObject.put("marketname", zoneName);
                    jsonObject.put("from_date", "");
                    jsonObject.put("from_time", "");
                    jsonObject.put("to_date", "");
                    jsonObject.put("to_time", "");
                    jsonObject.put("beat_id", "");
                    jsonObject.put("beat_name", "");
                    jsonObject.put("distr_id", "");
                    jsonObject.put("distr_name", "");
                    jsonObject.put("service_name", "");
                    jsonObject.put("customer_type", "");
                    jsonObject.put("employee_visible", "false");
                    commonClassJson.put(jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                PopUpClass popUpClass = new PopUpClass(getActivity(), commonClassJson, clearValues);
                String type = "masters_sync";
                popUpClass.showDialog(type);
            }
        });

        btn_submit_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit needs between one and four ticked distributors; zero, or more than four,
                // shows a toast and leaves the selection unchanged.
                if (syncLimitCount != 0) {
                    if (syncLimitCount <= 4) {
                        new PopupMasterSync(getActivity(), distributorSyncJSON).ShowDialog();
                        // The counter resets once the sync popup is opened; distributorSyncJSON
                        // and selectedIdList are left as they are here.
                        syncLimitCount = 0;
                        // Removes the saved outlet-visit distributor, price group, promotion and
                        // beat keys from preferences before the sync runs.
                        UtilClass.clearPreferences(getActivity(),"eoutletvisit_dist_id");
                        UtilClass.clearPreferences(getActivity(),"eoutletvisit_dist_name");
                        UtilClass.clearPreferences(getActivity(),"eoutletvisit_dist_price_group_id");
                        UtilClass.clearPreferences(getActivity(),"promotional_apply_indicator");
                        UtilClass.clearPreferences(getActivity(),"eoutletvisit_beat_id");
                        UtilClass.clearPreferences(getActivity(),"eoutletvisit_name");
                    }else {
                        toastmessage("Maximum At a time Sync Limit is 4 Distributor Only.");
                    }
                }else {
                    toastmessage("Please Select Atleast One Distributor");
                }
            }
        });

        distributorMasterListApi();

        recycler_distributorList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // Only downward scrolls are checked.
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisiblesItems = linearLayoutManager.findFirstVisibleItemPosition();
                    pastLastVisiblesItems = linearLayoutManager.findLastVisibleItemPosition();
                    if (loading) {
                        // True when the last loaded row is on screen; for example, with the first
                        // visible row at 990, 10 rows visible and 1000 in total, 990 + 10 == 1000.
                        if ((pastVisiblesItems + visibleItemCount) == totalItemCount) {
                            if (totalItemCount > 0) {
                                loading = false;
                                // Do pagination.. i.e. fetch new data
                                if (distributorMasterList.size() < distributorListCount) {
                                    offsetLimitCount = distributorMasterList.size();
                                    distributorMasterListApi();
                                }
                            }
                        }
                    }
                }
            }
        });
        return v;
    }

    private void distributorMasterListApi() {
        // The list is emptied before each request, so the response replaces whatever was shown.
        distributorMasterList.clear();
        // The progress dialog is shown only when the "str_master_sync" preference equals "1".
        if (UtilClass.getPreferences(getActivity(), "str_master_sync",null) != null && UtilClass.getPreferences(getActivity(), "str_master_sync",null).equals("1")){
            UtilClass.showProgressDialog(getActivity());
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", requestKey);
            jsonObject.put("comp_id", compId);
            jsonObject.put("emp_id", empId);
            jsonObject.put("zone_type", zoneType);
            // zone_value is empty for zone_type "all", or holds one {"zone_id": ...} object per
            // selected zone for "specific".
            jsonObject.put("zone_value", zoneIdJson);
            // Offset and limit are sent as strings.
            jsonObject.put("offset", String.valueOf(offsetLimitCount));
            jsonObject.put("limit", String.valueOf(limitCount));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().distributormasterListAPICall(getActivity(), "browse", jsonObject,  new InterfaceVolley() {
            @Override
            public void notifyResponse(Object o) {
                // The callback yields the string "0" when there is no data, and otherwise an
                // MDistributorMaster array.
                if (o.equals("0")) {
                    recycler_distributorList.setVisibility(View.GONE);
                    tv_no_data.setVisibility(View.VISIBLE);
                } else {
                    recycler_distributorList.setVisibility(View.VISIBLE);
                    tv_no_data.setVisibility(View.GONE);
                    distributorMasterModel = (MDistributorMaster[]) o;
                    for(int i = 0; i < distributorMasterModel.length; i++){
                        // Only rows whose active indicator equals "1" are kept for display and
                        // auto-sync.
                        if (distributorMasterModel[i].getDistri_active_indicator().equals("1")) {
                            distributorMasterList.add(distributorMasterModel[i]);
                        }
                    }
                    // When the "masters_sync" preference equals "sync", the auto-sync check runs
                    // before the list is bound.
                    if (UtilClass.getPreferences(getActivity(), "masters_sync",null) != null && UtilClass.getPreferences(getActivity(), "masters_sync",null).equals("sync")){
                        CountBaseAutoSyncMethod();
                    }
                    bindDataToRecyclerView();
                }
                // Dismissed on both branches, whether or not the dialog was shown.
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
                // The toast needs an attached activity, so it is skipped once the fragment is
                // detached.
                if (getActivity() != null) {
                    toastmessage(error);
                }
            }
        });
    }

    /**
     * Reads distributor_id from each local row, then builds a fresh adapter over the current list,
     * selection and stored ids, replacing any earlier one.
     */
    private void bindDataToRecyclerView() {
        master = new DB_Master(getActivity());
        Cursor cursor =  master.getdataDistributorMaster();
        if(cursor.getCount() != 0) {
            while (cursor.moveToNext()) {
                SyncedDistributorIdList.add(cursor.getString(cursor.getColumnIndex("distributor_id")));
            }
        }
        distributorAddapter = new distributorMasterSyncList_Adapter(getActivity(), distributorMasterList, selectedIdList, SyncedDistributorIdList);
        recycler_distributorList.setAdapter(distributorAddapter);
        distributorAddapter.notifyDataSetChanged();
        search_view.addTextChangedListener(searchall);
    }

    /**
     * Reads the saved common filter, rebuilds zone_type and zone_value, updates the filter icon
     * and reloads. When the preference is missing, "default value" fails to parse as JSON, the
     * exception is caught and the previous zoneType is kept.
     */
    public void distributorMasterListMyMethod() {
        zoneIdJson = new JSONArray();
        // Later filter popups get false, so they keep the chosen values.
        clearValues = false;
        SharedPreferences prefsAdditional = PreferenceManager.getDefaultSharedPreferences(getActivity());
        String json = prefsAdditional.getString("commonfilterlist", "default value");
        try {
            /*
            Get Selected market list
            */
            if (json != null) {
                JSONArray commonClassModelArrayList = new JSONArray(json);
                if (commonClassModelArrayList.length() > 0) {
                    // With several entries, the values from the last one win.
                    for (int i = 0; i < commonClassModelArrayList.length(); i++) {
                        JSONObject jsonObject1 = commonClassModelArrayList.getJSONObject(i);
                        zoneName = jsonObject1.getString("marketname");
                        zoneId = jsonObject1.getString("marketid");
                    }
                }
                // A null name or "All" means no zone filter.
                if (zoneName != null && !zoneName.equals("All")) {
                    zoneType = "specific";
                    selectedZoneId = new ArrayList<>();
                    String getList = UtilClass.CheckNullOffline(zoneId);
                    if (!getList.equals("")) {
                        // Comma-separated ids become one object each: marketid "12,15" gives
                        // [{"zone_id":"12"},{"zone_id":"15"}]. An empty id string leaves the array
                        // empty while zone_type stays "specific".
                        String[] yourList = getList.split(",");
                        selectedZoneId = new ArrayList<>(Arrays.asList(yourList));
                    }

                    for (int j = 0; j < selectedZoneId.size(); j++) {
                        JSONObject zoneIdObj = new JSONObject();
                        zoneIdObj.put("zone_id", selectedZoneId.get(j));
                        zoneIdJson.put(zoneIdObj);
                    }
                } else {
                    zoneIdJson = new JSONArray();
                    zoneType = "all";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The icon shows the selected state only for a specific zone filter.
        if(zoneType.equals("specific")){
            img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_fillter_selected_icon));
        }else{
            img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_unselect_filter_icon));
        }
        distributorMasterListApi();
    }

    /**
     * Resets to unfiltered; called once when the view is created.
     */
    private void emptystringvalues() {
        zoneType = "all";
        zoneIdJson = new JSONArray();
    }
    /**
     * When there are one to four active distributors, appends each as {"dist_id": ...} to
     * distributorSyncJSON and opens PopupMasterSync. With none, or five or more, nothing changes.
     * A JSON error is rethrown as an unchecked exception.
     */
    private void CountBaseAutoSyncMethod() {
        if (distributorMasterList.size() != 0 && distributorMasterList.size() <= 4){
            for (int i =0; i<distributorMasterList.size(); i++){
                JSONObject jsonObject =new JSONObject();
                try {
                    jsonObject.put("dist_id", distributorMasterList.get(i).getDistri_id());
                    distributorSyncJSON.put(jsonObject);
                }catch (JSONException e){
                    throw new RuntimeException(e);
                }
            }
            new PopupMasterSync(getActivity(), distributorSyncJSON).ShowDialog();
        }
    }

    /**
     * Empties the selection and drops the "masters_sync" preference, so the next response will not
     * auto-sync. It then rereads the local ids and rebuilds the adapter with no rows ticked. With
     * isFromAction true, it also replaces the host container with DashBoardFragment and adds that
     * transaction to the back stack.
     */
    public void ClearCheckBox(boolean isFromAction) {
        selectedIdList.clear();
        distributorSyncJSON = new JSONArray();
        UtilClass.clearPreferences(getActivity(),"masters_sync");
        master = new DB_Master(getActivity());
        Cursor cursor =  master.getdataDistributorMaster();
        if(cursor.getCount() != 0) {
            while (cursor.moveToNext()) {
                SyncedDistributorIdList.add(cursor.getString(cursor.getColumnIndex("distributor_id")));
            }
        }
        distributorAddapter = new distributorMasterSyncList_Adapter(getActivity(), distributorMasterList, selectedIdList, SyncedDistributorIdList);
        recycler_distributorList.setAdapter(distributorAddapter);
        if (isFromAction == true) {
            final Fragment fragment = new DashBoardFragment();
            final FragmentManager fm = getActivity().getSupportFragmentManager();
            final FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.nav_host_fragment, fragment);
            ft.addToBackStack(null);
            // commitAllowingStateLoss lets the replacement run even after the activity has saved
            // its state, at the cost of the change being lost if that state is restored.
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Shows the message in the custom toastmsg_actvity layout for the long duration; needs an
     * attached activity for the inflater and root view.
     */
    public void toastmessage(String message) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity, (ViewGroup) getActivity().findViewById(R.id.toast_layout_root));
        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(message);
        Toast toast = new Toast(getActivity());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Receives the row's object, which holds "dist_id"; position is not used. Ticking appends to
     * distributorSyncJSON and selectedIdList and raises syncLimitCount. Unticking searches
     * distributorSyncJSON for the same dist_id, removes that index from both lists and lowers the
     * count.
     */
    public void SyncSelectionMethod(int position, boolean isChecked, JSONObject jsonObject) throws JSONException {
        if (isChecked) {
            distributorSyncJSON.put(jsonObject);
            selectedIdList.add(jsonObject.getString("dist_id"));
            syncLimitCount = syncLimitCount + 1;
        } else {
            for (int i = 0; i < distributorSyncJSON.length(); i++) {
                String distributor = distributorSyncJSON.getJSONObject(i).getString("dist_id");
                String distributorId = jsonObject.getString("dist_id");
                // Index i is also used for selectedIdList, which relies on both lists having been
                // filled in the same order.
                if (distributor != null && distributorId.equals(distributor)) {
                    distributorSyncJSON.remove(i);
                    selectedIdList.remove(i);
                    syncLimitCount = syncLimitCount - 1;
                }
            }
        }
    }
}

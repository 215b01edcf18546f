/*
 * Shows a list of competitor activity records fetched from a server, with a text search over the
 * loaded rows and a filter popup. onCreateView sets up the shared header, reads the logged-in
 * user's ids, wires the listeners and sends the first list request.
 * competitorActivityListAPIRequest builds its JSON body from fields holding the current zone,
 * distributor, beat and shop selections and the date range, and on a response rebuilds the
 * adapter. competitorActivityFilterMethod, reachable through the static getInstance, reads saved
 * selections back from default shared preferences, turns comma-separated ids into JSON arrays,
 * updates the filter icon and reloads. onResume also reloads when a preference flag holds a set
 * value.
 */
package com.jalvelor.salesforceapp.Fragment.VisitsFragment;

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
import com.jalvelor.salesforceapp.Adapter.CompetitorActivityAdapter;
import com.jalvelor.salesforceapp.CommonFilter.SalesOrderFilter_PopUp;
import com.jalvelor.salesforceapp.Model.CompetitorPriceActivityModel;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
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

public class CompetitorFragment extends Fragment {
    View view;
    /**
     * Each *Id and *Name pair holds one filter selection as the popup returns it. Each *Type is
     * "all" or "specific" and is sent with its id array. selectedFromDate and selectedToDate keep
     * the popup's raw dates, while fromDate and toDate hold the form sent in the request.
     */
    String user_id, emp_id,adminIndicator, comp_id,distributorType,distributorId,outletId,distributorName,outletName,zoneType,zoneId,zoneName,
            selectedFromDate,selectedToDate,beatType,beatId,beatName,outletType,dateType,fromDate,toDate;

    MCompanyLogin[] user_details;
    RecyclerView  recycler_competitor_product_list;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Holds the last response array; competitorActivityList gets a copy of its rows and backs the
     * adapter.
     */
    CompetitorPriceActivityModel.ActivityList[] CompetitorPriceModel;
    List<CompetitorPriceActivityModel.ActivityList> competitorActivityList=new ArrayList<>();
    CompetitorActivityAdapter Adapter;
    EditText  search_view;
    ImageView img_cleartext,img_fillter_icon;
    TextView tv_no_data;
    /**
     * fillter_request_json carries the current selections into the popup. The four id arrays hold
     * one object per selected id and are sent as the *_value keys of the list request.
     */
    JSONArray fillter_request_json=new JSONArray(),zoneIdJson=new JSONArray(),
            distributorIdJson=new JSONArray(),beatIdJson=new JSONArray(),
            outletIdJson=new JSONArray();
    List<String> selectedZoneId =new ArrayList<>(), selectedDistributorId =new ArrayList<>(), selectedBeatId =new ArrayList<>(), selectedOutletId =new ArrayList<>();
    LinearLayout lyt_img_fillter;

    /**
     * Passed to the filter popup. It stays true until competitorActivityFilterMethod first runs
     * and is never set back to true.
     */
    boolean clearValues = true;
    /**
     * Reassigned in every onCreateView, so getInstance returns the most recently created fragment,
     * or null before any view was created.
     */
    private static CompetitorFragment instance;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.competitor_fragment, container, false);
        getActivity().setTitle("");
        ((Navigation_Activity) getActivity()).text_header_title.setText("Competitor Activity");
        ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_set_icon.setImageResource(R.drawable.ic_menu_add);
        ((Navigation_Activity) getActivity()).img_profile.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).tv_apply_leave.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_plus_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.GONE);
        BottomNavigationView navView = getActivity().findViewById(R.id.nav_view_bottom);
        navView.setVisibility(View.GONE);
        VolleyRequest.getInstance(getActivity());
        instance=this;
        tv_no_data=(TextView)view.findViewById(R.id.tv_no_data);
        search_view=(EditText)view.findViewById(R.id.search_view);
        img_cleartext=(ImageView)view.findViewById(R.id.img_cleartext);
        lyt_img_fillter=(LinearLayout) view.findViewById(R.id.lyt_img_fillter) ;
        img_fillter_icon=(ImageView)view.findViewById(R.id.img_fillter_icon);
        swipeRefreshLayout=(SwipeRefreshLayout)view.findViewById(R.id.swipeRefreshLayout);
        recycler_competitor_product_list=(RecyclerView)view.findViewById(R.id.recycler_competitor_product_list);

        // Defaults are set before the user details are read. If get_user_Details returns null, the
        // four user ids stay "" rather than null in the request body.
        emptyStringValues();
        user_details = UtilClass.get_user_Details(getActivity());
        if (user_details != null) {
            // Only the first entry of the returned array is used.
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            adminIndicator=user_details[0].getComp_user_admin_ind();
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler_competitor_product_list.setLayoutManager(layoutManager);
        recycler_competitor_product_list.setNestedScrollingEnabled(false);

        img_cleartext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                search_view.setText("");
            }
        });
        // The watcher is only created here. It is attached in the response handler, after Adapter
        // exists, because both callbacks dereference Adapter, which is null until the first
        // non-empty response.
        searchall = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                Adapter.getFilter().filter(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // The text is lowercased with the default locale before filtering again, so the
                // adapter's filter gets lowercase input after every edit.
                String text = search_view.getText().toString().toLowerCase(Locale.getDefault());
                Adapter.getFilter().filter(text);
                Adapter.notifyDataSetChanged();
                // The clear icon shows only while the box has text, for example "ab" shows it and
                // "" hides it.
                if (text.isEmpty()) {
                    img_cleartext.setVisibility(View.GONE);
                } else if (!(text.isEmpty())) {
                    img_cleartext.setVisibility(View.VISIBLE);
                }
            }
        };
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                competitorActivityListAPIRequest();
                // The spinner is stopped as soon as the request is sent; the progress dialog
                // opened by the request shows the loading state instead.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        lyt_img_fillter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The array is rebuilt on each click, so the popup always gets exactly one object
                // with the current selections. Keys this screen does not track are sent as empty
                // strings.
                fillter_request_json=new JSONArray();
                JSONObject filterObject = new JSONObject();
                try {
                    filterObject.put("zone_id",zoneId);
                    filterObject.put("zone_name",zoneName);
                    filterObject.put("distributor_id",distributorId);
                    filterObject.put("distributor_name",distributorName);
                    filterObject.put("beat_id",beatId);
                    filterObject.put("beat_name",beatName);
                    filterObject.put("shop_id",outletId);
                    filterObject.put("shop_name",outletName);
                    filterObject.put("from_date",selectedFromDate);
                    filterObject.put("to_date",selectedToDate);
                    filterObject.put("visitedemp_id","");
                    filterObject.put("visitedemp_name","");
                    filterObject.put("order_status","");
                    filterObject.put("visit_type","");
                    filterObject.put("visit_location_type","");
                    filterObject.put("create_mode_type","");
                    filterObject.put("create_mode_type_name","");
                    filterObject.put("visit_location_name","");

                    fillter_request_json.put(filterObject);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                SalesOrderFilter_PopUp salesOrderFilter_popUp=new SalesOrderFilter_PopUp(getActivity(),fillter_request_json,clearValues);
                salesOrderFilter_popUp.showDialog("competitorPrice");

            }
        });
        competitorActivityListAPIRequest();
        return view;
    }

    /**
     * Sends the list request with the current filter fields. It opens a progress dialog that both
     * callbacks dismiss.
     */
    private void competitorActivityListAPIRequest() {
        UtilClass.showProgressDialog(getActivity());
        // Cleared before each request and again when its rows arrive, so a response replaces the
        // list rather than appending to it, even when two requests overlap.
        competitorActivityList.clear();
        JSONObject jsonobject = new JSONObject();
        try {
            jsonobject.put("key", "list");
            jsonobject.put("emp_id", emp_id);
            jsonobject.put("comp_id", comp_id);
            jsonobject.put("admin_ind", adminIndicator);
            jsonobject.put("zone_type", zoneType);
            // When a type is "all", its value array is the empty array set by
            // competitorActivityFilterMethod or the field initializer.
            jsonobject.put("zone_value", zoneIdJson);
            jsonobject.put("dist_type", distributorType);
            jsonobject.put("dist_value", distributorIdJson);
            jsonobject.put("beat_type", beatType);
            jsonobject.put("beat_value", beatIdJson);
            jsonobject.put("shop_type", outletType);
            jsonobject.put("shop_value", outletIdJson);
            jsonobject.put("from_date", fromDate);
            jsonobject.put("to_date", toDate);

        } catch (JSONException ignored) { }

        VolleyRequest.getInstance().competitorActivityAPICall(getActivity(), "list", jsonobject, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // An Integer 0 response means no rows: the no-data text replaces the list, and the
                // adapter is left as it was.
                if (response.equals(0)) {
                    tv_no_data.setVisibility(View.VISIBLE);
                    recycler_competitor_product_list.setVisibility(View.GONE);
                }else{
                    // Any other response is treated as an array of rows and copied into
                    // competitorActivityList after clearing it.
                    CompetitorPriceModel = (CompetitorPriceActivityModel.ActivityList[]) response;
                    competitorActivityList.clear();
                    for (int i = 0; i < CompetitorPriceModel.length; i++) {
                    competitorActivityList.add(CompetitorPriceModel[i]);
                    }
                    // A new adapter is built on each response, so the search filter always works
                    // over the latest rows.
                    Adapter = new CompetitorActivityAdapter(getActivity(), competitorActivityList);
                    recycler_competitor_product_list.setAdapter(Adapter);
                    search_view.addTextChangedListener(searchall);
                    // An empty array reaches this branch and shows the no-data text the same way
                    // as a 0 response.
                    if (competitorActivityList.size()>0){
                        tv_no_data.setVisibility(View.GONE);
                        recycler_competitor_product_list.setVisibility(View.VISIBLE);
                    }else{
                        competitorActivityList.clear();
                        tv_no_data.setVisibility(View.VISIBLE);
                        recycler_competitor_product_list.setVisibility(View.GONE);
                    }
                    }
                UtilClass.dismissProgressDialog();
            }
            @Override
            public void notifyError(String error) {
                // On error only the dialog is dismissed, so the screen keeps whatever list and
                // no-data state it had.
                UtilClass.dismissProgressDialog();
            }
        });
    }

    TextWatcher searchall;

    public static CompetitorFragment getInstance() {
        return instance;
    }
    /**
     * Applies the selections the filter popup saved in shared preferences, then reloads the list.
     */
    public void competitorActivityFilterMethod() {
        clearValues = false;
        // With no saved value the fallback "default value" is not valid JSON. new JSONArray then
        // throws, the exception is caught, and the previous selections stay in place.
        String json_res = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("salesordercommonfilterlist", "default value");
        if (json_res != null) {
            try {
                JSONArray jsonarr = new JSONArray(json_res);
                if (jsonarr.length() > 0) {
                    // Every object in the array is read, so if there are several, the last one
                    // sets the fields.
                    for (int k = 0; k < jsonarr.length(); k++) {
                        JSONObject jsonobj = jsonarr.getJSONObject(k);
                        zoneId=jsonobj.getString("zone_id");
                        zoneName=jsonobj.getString("zone_name");
                        distributorId=jsonobj.getString("distributor_id");
                        distributorName=jsonobj.getString("distributor_name");
                        beatId=jsonobj.getString("beat_id");
                        beatName=jsonobj.getString("beat_name");
                        outletId=jsonobj.getString("shop_id");
                        outletName=jsonobj.getString("shop_name");
                        selectedFromDate=jsonobj.getString("from_date");
                        selectedToDate=jsonobj.getString("to_date");
                        // Dates are converted only when a from date is present. An empty from_date
                        // keeps the previous fromDate and toDate, which default to today.
                        if (selectedFromDate!=null && !selectedFromDate.equals("")) {
                            fromDate = UtilClass.IOSDateFormat(selectedFromDate);
                            toDate = UtilClass.IOSDateFormat(selectedToDate);
                        }
                    }
                }
            } catch (JSONException e) {e.printStackTrace();}
        }
        try {
            // The arrays are recreated so that ids from an earlier filter run do not pile up.
            zoneIdJson=new JSONArray(); distributorIdJson=new JSONArray();
            beatIdJson=new JSONArray(); outletIdJson=new JSONArray();
            // Only null or exactly "All" selects all zones. Any other name, including the empty
            // default, makes the type specific. Ids are split on commas, so zoneId "3,7" gives
            // [{"zone_id":"3"},{"zone_id":"7"}].
            if (zoneName!=null && !zoneName.equals("All")) {
                zoneType="specific";
                selectedZoneId =new ArrayList<>();
                String order_filterzone = UtilClass.CheckNullOffline(zoneId);
                // An empty id string leaves the list empty, so the type is specific but the array
                // has no entries.
                if (!order_filterzone.equals("")) {
                    String[] splitZoneId = order_filterzone.split(",");
                    selectedZoneId =new ArrayList<>(Arrays.asList(splitZoneId));
                }
                for (int i = 0; i < selectedZoneId.size(); i++) {
                    JSONObject zoneObject = new JSONObject();
                    zoneObject.put("zone_id",selectedZoneId.get(i));
                    zoneIdJson.put(zoneObject);
                }
            }else{zoneIdJson=new JSONArray(); zoneType="all";}
            // Distributor ids follow the zone rule, with each object keyed "dist_id".
            if (distributorName!=null && !distributorName.equals("All")) {
                distributorType="specific";
                selectedDistributorId =new ArrayList<>();
                String order_filterdistributor = UtilClass.CheckNullOffline(distributorId);
                if (!order_filterdistributor.equals("")) {
                    String[] splitDtributorId = order_filterdistributor.split(",");
                    selectedDistributorId =new ArrayList<>(Arrays.asList(splitDtributorId));
                }
                for (int j = 0; j < selectedDistributorId.size(); j++) {
                    JSONObject distObject = new JSONObject();
                    distObject.put("dist_id",selectedDistributorId.get(j));
                    distributorIdJson.put(distObject);
                }
            }else{distributorIdJson=new JSONArray(); distributorType="all";}
            // Beat ids follow the same rule, keyed "beat_id".
            if (beatName!=null && !beatName.equals("All")) {
                beatType="specific";
                selectedBeatId =new ArrayList<>();
                String order_filterbeat = UtilClass.CheckNullOffline(beatId);
                if (!order_filterbeat.equals("")) {
                    String[] splitBeatId = order_filterbeat.split(",");
                    selectedBeatId =new ArrayList<>(Arrays.asList(splitBeatId));
                }
                for (int k = 0; k < selectedBeatId.size(); k++) {
                    JSONObject beatObject = new JSONObject();
                    beatObject.put("beat_id",selectedBeatId.get(k));
                    beatIdJson.put(beatObject);
                }
            }else{beatIdJson=new JSONArray();beatType="all";}
            // Shop ids follow the same rule, keyed "shop_id".
            if (outletName!=null && !outletName.equals("All")) {
                outletType="specific";
                selectedOutletId =new ArrayList<>();
                String order_filteroutlet = UtilClass.CheckNullOffline(outletId);
                if (!order_filteroutlet.equals("")) {
                    String[] splitOutletId = order_filteroutlet.split(",");
                    selectedOutletId =new ArrayList<>(Arrays.asList(splitOutletId));
                }
                for (int k = 0; k < selectedOutletId.size(); k++) {
                    JSONObject outletObject = new JSONObject();
                    outletObject.put("shop_id",selectedOutletId.get(k));
                    outletIdJson.put(outletObject);
                }
            }else{outletIdJson=new JSONArray();outletType="all";}
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String currentDateTime = sdf.format(new Date());
            // dateType is "current" only when fromDate equals today's date in yyyy-MM-dd form. Any
            // other value, including a different format, counts as specific.
            if (!currentDateTime.equals(fromDate)) { dateType="specific";}else{dateType="current";}
            // Highlight the filter icon when any filter differs from the default
            if (zoneType.equals("specific") ||distributorType.equals("specific")||beatType.equals("specific") ||outletType.equals("specific")||dateType.equals("specific")){
                img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_fillter_selected_icon));
            }else{
                img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_unselect_filter_icon));
            }

        }
        catch (Exception e) { }
        competitorActivityListAPIRequest();
    }

    /**
     * Resets every selection to "all" with empty ids and names, and sets both request dates to
     * today in yyyy-MM-dd form.
     */
    private void emptyStringValues() {
        user_id="";emp_id="";adminIndicator="";comp_id="";distributorType="all"; distributorId="";distributorName=""; zoneType="all";zoneId="";
        zoneName=""; beatType="all"; beatId="";beatName=""; outletType="all"; outletId="";outletName="";selectedFromDate="";selectedToDate="";
        dateType="current"; fromDate= UtilClass.CurrentDateTime("yyyy-MM-dd");toDate= UtilClass.CurrentDateTime("yyyy-MM-dd");

    }
    @Override
    public void onResume() {
        super.onResume();
        // The flag is read but not cleared here, so each resume reloads while it holds
        // "sava_competitor". A resume right after onCreateView then sends a second request that
        // overlaps the first.
        String competitor_reqStatus = UtilClass.getPreferences(getActivity(), "competitor_loadstatus", null);
        if (competitor_reqStatus !=null && competitor_reqStatus.equals("sava_competitor"))
        {
            competitorActivityListAPIRequest();
        }

    }
}

/*
 * Shows a searchable list of new-client visits for the signed-in or handed-over employee, loaded
 * from the server with filter criteria held in this fragment's fields. onCreateView first resets
 * the criteria to defaults (every level "all", today only), then applies employee and
 * team-or-individual values read from preferences, wires the search box and filter button, and
 * makes the first request. The filter popup receives the current selections as JSON.
 * visitnewclientmyMethod, reachable through the static instance, reads the chosen values back from
 * preferences, rebuilds the type/value pairs, updates the filter icon and requests again. onResume
 * reloads when a preference marker reports a saved or updated outlet.
 */
package com.jalvelor.salesforceapp.Fragment.VisitsFragment;

import android.content.SharedPreferences;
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

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvelor.salesforceapp.Adapter.VisitApprocahShopAdapter;
import com.jalvelor.salesforceapp.CommonFilter.NewClientVisitFilter_PopUp;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MVisitNewShop;
import com.jalvelor.salesforceapp.Navigation_Activity;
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

public class VisitApproachShopFragment extends Fragment {
    View view;
    LinearLayout lyt_img_fillter;
    ImageView img_cleartext, img_fillter_icon;
    RecyclerView visit_approchshop_list;
    VisitApprocahShopAdapter Adapter;
    MVisitNewShop visitNewShops[];
    MCompanyLogin user_details[];
    /**
     * Backing list for the adapter; it is cleared and refilled on each successful response, and
     * the adapter built in the callback is given this same list object.
     */
    List<MVisitNewShop> visted_newshoplist = new ArrayList<>();
    /**
     * Each *_json array holds at most one object naming the selected id, sent as the matching
     * *_value next to a *_type of "all" or "specific"; fillter_request_json instead carries the
     * current selections out to the filter popup.
     */
    JSONArray fillter_request_json = new JSONArray(), zone_id_json = new JSONArray(), distributor_id_json = new JSONArray(), beat_id_json = new JSONArray(),
            outlet_id_json = new JSONArray(), visited_person_id_json = new JSONArray();
    /**
     * Set in onCreateView so other classes can reach this fragment through getInstance; it holds
     * the most recently created one and is null until the first onCreateView.
     */
    private static VisitApproachShopFragment instance;
    /**
     * The *Type fields hold "all" or "specific", and visitedEmployeeType may also hold
     * "dist_order"; str_from_date and str_to_date are the yyyy-MM-dd dates sent to the server,
     * while selectedstart_date and selectedend_date keep the popup's own date strings.
     */
    String user_id, emp_id, comp_id, adminIndicator, selectedstart_date, selectedend_date, zoneType, zoneId, zoneName
            , distributorType, distributorId, distributorName, beatType, beatId, beatName, outletType, outletId, outletName, visitedEmployeeType, visitedEmployeeId, visitedEmployeeName, dateType, nagivatedVisitEmployeeId, teamorindividualVisit, str_from_date, str_to_date, filterType;

    EditText search_view;
    TextView tv_no_data;
    TextWatcher searchall;
    boolean isCommonFilterSeletion = true;

    public VisitApproachShopFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_visit_approcah_shop, container, false);
        // The casts require the host to be Navigation_Activity; any other activity makes them
        // throw ClassCastException here.
        getActivity().setTitle("");
        ((Navigation_Activity) getActivity()).text_header_title.setText("Visited New Client");
        ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_set_icon.setImageResource(R.drawable.ic_menu_add);
        ((Navigation_Activity) getActivity()).img_profile.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).tv_apply_leave.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_plus_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.GONE);
        // Nothing in this class makes the bottom navigation visible again.
        BottomNavigationView bottomNav = getActivity().findViewById(R.id.nav_view_bottom);
        bottomNav.setVisibility(View.GONE);
        // Called with the activity before visitNewShopAPICall uses the no-argument getInstance.
        VolleyRequest.getInstance(getActivity());
        VisitApproachShopFragment.instance = this;
        // Defaults must come before the preference checks below, because those checks overwrite
        // fields that emptystringvalues also writes, such as nagivatedVisitEmployeeId and
        // visitedEmployeeType.
        emptystringvalues();
        visit_approchshop_list = (RecyclerView) view.findViewById(R.id.visit_approchshop_list);
        tv_no_data = (TextView) view.findViewById(R.id.tv_no_data);
        search_view = (EditText) view.findViewById(R.id.search_view);
        img_cleartext = (ImageView) view.findViewById(R.id.img_cleartext);
        lyt_img_fillter = (LinearLayout) view.findViewById(R.id.lyt_img_fillter);
        img_fillter_icon = (ImageView) view.findViewById(R.id.img_fillter_icon);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        visit_approchshop_list.setLayoutManager(layoutManager);

        // Only the first stored user record is read. With none stored, user_id, emp_id, comp_id
        // and adminIndicator stay null, and org.json's put with a null value leaves those keys out
        // of the request.
        user_details = UtilClass.get_user_Details(getActivity());
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            adminIndicator = user_details[0].getComp_user_admin_ind();
        }
        // A non-empty employee id handed over through preferences replaces the logged-in
        // employee's id, so the request asks for that employee's visits.
        nagivatedVisitEmployeeId = UtilClass.getPreferences(getActivity(), "visit_outlet_emp_id", null);
        if (nagivatedVisitEmployeeId != null && !nagivatedVisitEmployeeId.equals("")) {
            emp_id = nagivatedVisitEmployeeId;

        }
        // Only the value "individual", ignoring surrounding spaces, narrows the request to emp_id;
        // any other or missing value leaves emp_type "all" with an empty emp_value.
        teamorindividualVisit = UtilClass.getPreferences(getActivity(), "outlet_mana_summary", null);
        if (teamorindividualVisit != null && !teamorindividualVisit.equals("")) {
            filterType = teamorindividualVisit;

        } else {
            filterType = "";
        }
        // For example, with the key set to "individual" and emp_id "42", emp_type becomes
        // "specific" and emp_value becomes [{"filter_emp_id":"42"}].
        if (filterType.trim().equals("individual")) {
            visitedEmployeeType = "specific";
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("filter_emp_id", emp_id);
                visited_person_id_json.put(jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            visitedEmployeeType = "all";
            visited_person_id_json = new JSONArray();
        }
        // Both callbacks dereference Adapter, which is why the watcher is attached only after a
        // non-empty response has built one. The adapter's filter is asked twice per edit, first
        // with the raw text and last with the lower-cased text.
        searchall = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Adapter.getFilter().filter(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String query = search_view.getText().toString().
                        toLowerCase(Locale.getDefault());
                Adapter.getFilter().filter(query);
                Adapter.notifyDataSetChanged();

                // Clicking the clear icon sets empty text, which runs this watcher again, so the
                // filter resets and the icon hides.
                if (query.isEmpty()) {
                    img_cleartext.setVisibility(View.GONE);
                } else {
                    img_cleartext.setVisibility(View.VISIBLE);
                }
            }
        };
        img_cleartext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                search_view.setText("");
            }
        });
        // Packs the current selections into a one-element array so the popup can prefill them;
        // order_status and visit_type are always sent empty from this screen.
        lyt_img_fillter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fillter_request_json = new JSONArray();
                JSONObject jsonObject1 = new JSONObject();
                try {
                    jsonObject1.put("zone_id", zoneId);
                    jsonObject1.put("zone_name", zoneName);
                    jsonObject1.put("distributor_id", distributorId);
                    jsonObject1.put("distributor_name", distributorName);
                    jsonObject1.put("beat_id", beatId);
                    jsonObject1.put("beat_name", beatName);
                    jsonObject1.put("shop_id", outletId);
                    jsonObject1.put("shop_name", outletName);
                    jsonObject1.put("from_date", selectedstart_date);
                    jsonObject1.put("to_date", selectedend_date);
                    jsonObject1.put("visitedemp_id", visitedEmployeeId);
                    jsonObject1.put("visitedemp_name", visitedEmployeeName);
                    jsonObject1.put("order_status", "");
                    jsonObject1.put("visit_type", "");

                    fillter_request_json.put(jsonObject1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                NewClientVisitFilter_PopUp newClientVisitFilter_popUp = new NewClientVisitFilter_PopUp(getActivity(), fillter_request_json);
                // visitnewclientmyMethod later reads chosen values from preferences under
                // "newclientcommonfilterlist" rather than from any return value here.
                newClientVisitFilter_popUp.showDialog("newclientvisit");
            }
        });
        visitNewShopAPICall();
        return view;
    }

    public void visitNewShopAPICall() {
        // Cleared before the request, so when it returns no rows the list still held by the
        // previous adapter is already empty.
        visted_newshoplist.clear();
        JSONObject putdata = new JSONObject();
        try {
            putdata.put("key", "browse");
            putdata.put("emp_id", emp_id);
            putdata.put("comp_id", comp_id);
            putdata.put("admin_ind", adminIndicator);
            putdata.put("zone_type", zoneType);
            putdata.put("zone_value", zone_id_json);
            putdata.put("dist_type", distributorType);
            putdata.put("dist_value", distributor_id_json);
            putdata.put("beat_type", beatType);
            putdata.put("beat_value", beat_id_json);
            putdata.put("shop_type", outletType);
            putdata.put("shop_value", outlet_id_json);
            putdata.put("emp_type", visitedEmployeeType);
            putdata.put("emp_value", visited_person_id_json);
            putdata.put("from_date", str_from_date);
            putdata.put("to_date", str_to_date);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        VolleyRequest.getInstance().vistednewapproachshopAPICallJson(getContext(), "browse", putdata, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // The response may arrive after the fragment has been detached; getActivity is
                // then null and every view and preference update below is skipped.
                if (getActivity() == null) {
                    return;
                }
                // The request layer reports no rows as the Integer 0; any other value is cast to
                // an MVisitNewShop array, and the cast throws for other types.
                if (response.equals(0)) {
                    tv_no_data.setVisibility(View.VISIBLE);
                    visit_approchshop_list.setVisibility(View.GONE);
                } else {
                    tv_no_data.setVisibility(View.INVISIBLE);
                    visit_approchshop_list.setVisibility(View.VISIBLE);
                    visitNewShops = (MVisitNewShop[]) response;
                    visted_newshoplist.clear();
                    for (int i = 0; i < visitNewShops.length; i++) {
                        visted_newshoplist.add(visitNewShops[i]);
                    }
                    // A new adapter replaces the previous one on every successful load; the search
                    // watcher reads the Adapter field, so it always filters the current adapter.
                    Adapter = new VisitApprocahShopAdapter(getActivity(), visted_newshoplist);
                    visit_approchshop_list.setAdapter(Adapter);
                    search_view.addTextChangedListener(searchall);
                }

                // These preference keys are cleared after every response, whether or not it had
                // rows. The employee id and "individual" mode read in onCreateView therefore apply
                // only to the first load after navigation. An error response, or one that arrives
                // after the fragment was left, leaves them set.
                UtilClass.savePreferences(getActivity(), "chiller_shop", "");
                UtilClass.savePreferences(getActivity(), "outlet_mana_summary", "");
                UtilClass.savePreferences(getActivity(), "visit_outlet_emp_id", "");
                UtilClass.savePreferences(getActivity(), "visit_newout_completed", "");
                // Resize mode lets the window shrink above the keyboard while the search box has
                // focus.
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }

            // Errors change nothing on screen: the previous list or no-data label stays as shown.
            @Override
            public void notifyError(String error) {

            }
        });

    }

    /**
     * Resets every selection to its default: each level "all", all ids and names empty, and a
     * range of today only. str_from_date and str_to_date are first blanked and then overwritten,
     * so both end up as today's date in yyyy-MM-dd.
     */
    public void emptystringvalues() {
        nagivatedVisitEmployeeId = "";
        filterType = "";
        str_from_date = "";
        str_to_date = "";
        selectedstart_date = "";
        selectedend_date = "";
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
        zoneType = "all";
        zoneId = "";
        zoneName = "";
        teamorindividualVisit = "";
        dateType = "currnet";
        str_from_date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        str_to_date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /**
     * Shows a long custom toast built from the toastmsg_actvity layout; it reads view, so it can
     * only run after onCreateView has inflated it.
     */
    public void toastmessage(String message) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity, (ViewGroup) view.findViewById(R.id.toast_layout_root));

        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(message);

        Toast toast = new Toast(getActivity());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Returns the fragment last registered in onCreateView, or null if none has been created.
     */
    public static VisitApproachShopFragment getInstance() {
        return instance;
    }

    public void visitnewclientmyMethod(String type) {

        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(getActivity());
        // If the key is missing, the fallback text is not valid JSON, so the JSONArray constructor
        // throws, the catch logs it and the previous selections are kept. Because of that
        // fallback, data is never null here.
        String data = pref.getString("newclientcommonfilterlist", "default value");

        if (data != null) {
            try {
                JSONArray jsonArray = new JSONArray(data);
                if (jsonArray.length() > 0) {
                    // Entries are read in turn, so with several entries the last one wins.
                    // getString throws if a key is missing, which stops that entry partway and
                    // leaves some fields updated and others not.
                    for (int j = 0; j < jsonArray.length(); j++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(j);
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
                        // Server dates are recomputed through UtilClass.IOSDateFormat only when a
                        // start date was chosen; otherwise they keep their earlier values, which
                        // default to today.
                        if (selectedstart_date != null && !selectedstart_date.equals("")) {
                            str_from_date = UtilClass.IOSDateFormat(selectedstart_date);
                            str_to_date = UtilClass.IOSDateFormat(selectedend_date);
                        }

                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        // Everything up to the icon update sits inside a catch-all that swallows any exception, so
        // the reload at the end still runs.
        try {

            // All arrays are recreated first, so a selection from an earlier filter cannot remain
            // when the new choice is empty or different.
            zone_id_json = new JSONArray();
            distributor_id_json = new JSONArray();
            beat_id_json = new JSONArray();
            outlet_id_json = new JSONArray();
            visited_person_id_json = new JSONArray();
            // For example, zoneId "7" gives zone_type "specific" and zone_value [{"zone_id":"7"}],
            // while an empty id gives "all" with [].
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
            if (beatId != null && !beatId.equals("")) {
                beatType = "specific";
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("beat_id", beatId);
                    beat_id_json.put(jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                beatType = "all";
                beat_id_json = new JSONArray();
            }
            if (outletId != null && !outletId.equals("")) {
                outletType = "specific";
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("shop_id", outletId);
                    outlet_id_json.put(jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                outletType = "all";
                outlet_id_json = new JSONArray();
            }
            if (visitedEmployeeId != null && !visitedEmployeeId.equals("")) {
                // The id "dist_order" is a marker rather than an employee: it sets emp_type
                // "dist_order", leaves emp_value empty and does not switch the filter icon to its
                // selected state below.
                if (visitedEmployeeId.equals("dist_order")) {
                    visitedEmployeeType = "dist_order";
                } else {
                    visitedEmployeeType = "specific";
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("filter_emp_id", visitedEmployeeId);
                        visited_person_id_json.put(jsonObject);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                visitedEmployeeType = "all";
                visited_person_id_json = new JSONArray();
            }
            // Any from-date other than today counts as a date filter, whatever the to-date is;
            // dateType only drives the icon and is not sent in the request.
            String curntdate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            if (!curntdate.equals(str_from_date)) {
                dateType = "specific";

            } else {
                dateType = "current";
            }

            // The selected icon appears when at least one criterion is "specific"; with every
            // level "all" and a from-date of today the plain icon is shown.
            if (zoneType.equals("specific") || distributorType.equals("specific")
                    || beatType.equals("specific") || outletType.equals("specific")
                    || visitedEmployeeType.equals("specific") || dateType.equals("specific")) {
                img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_fillter_selected_icon));
            } else {
                img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_unselect_filter_icon));
            }
        } catch (Exception e) {

        }

        visitNewShopAPICall();

    }

    /**
     * Reloads only when another screen has left the "visit_newoutlet_saveupdate" marker. This
     * class never clears that key, so while it stays set every resume reloads, including the first
     * one right after onCreateView.
     */
    @Override
    public void onResume() {
        super.onResume();
        isCommonFilterSeletion = true;
        String load_status = UtilClass.getPreferences(getActivity(), "visit_newout_loadstatus", null);
        if (load_status != null && load_status.equals("visit_newoutlet_saveupdate")) {
            visitNewShopAPICall();
        }

    }
}

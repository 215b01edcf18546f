/*
 * Shows the modern-trade sales visits as a searchable list inside the host navigation activity,
 * and reloads it from the server whenever the filter changes. onCreateView sets up the header, the
 * user identity, the search box and the filter button, then makes the first request with default
 * filters. modernTradersVisitListRequest sends the current filter fields and date range and fills
 * the adapter from the reply. visitModernTradersMethod reads the selections saved by the filter
 * popup, turns them into type/value pairs, updates the filter icon and requests again. The static
 * instance and all filter fields are shared state between these paths.
 */
package com.jalvelor.salesforceapp.Fragment.VisitsFragment;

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

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvelor.salesforceapp.Adapter.ModernTradersVisitAdapter;
import com.jalvelor.salesforceapp.CommonFilter.SalesOrderFilter_PopUp;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.ModernTraders_Model;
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
 * The type fields (zoneType, distributorType, beatType, outletType, visitedEmployeeType) hold
 * "all", "specific" or, for employees, "dist_order". The matching *_json arrays list the chosen
 * ids and are sent together with them in every list request.
 */
public class ModernTradersVisit_Fragment extends Fragment {
    private static ModernTradersVisit_Fragment instance;
    RecyclerView modentradersvisit_list;
    ImageView img_cleartext, img_fillter_icon;
    LinearLayout lyt_img_fillter;
    TextView tv_no_data;
    EditText search_view_outletname;
    TextWatcher searchall;
    List<ModernTraders_Model.ModernTradersList> officeVist = new ArrayList<>();
    ModernTraders_Model.ModernTradersList[] officeVisitList;
    ModernTradersVisitAdapter Adapter;
    String comp_id, user_id, emp_id, adminIndicator, teamorindividualVisit, filterType, visitedEmployeeType, visitType, visitTypeName,
            visitedEmployeeName, visitedEmployeeId,selectedstart_date,selectedend_date;
    MCompanyLogin[] user_details;
    String str_from_date, str_to_date;
    JSONArray fillter_request_json = new JSONArray();
    JSONArray zone_id_json = new JSONArray();
    JSONArray distributor_id_json = new JSONArray();
    JSONArray beat_id_json = new JSONArray();
    JSONArray outlet_id_json = new JSONArray();
    JSONArray visited_person_id_json = new JSONArray();
    List<String> selectedZoneId = new ArrayList<>(), selectedDistributorId = new ArrayList<>(), selectedBeatId = new ArrayList<>();
    List<String> selectedOutletId = new ArrayList<>(), selectedVisitedEmployeeId = new ArrayList<>();
    String zoneType, distributorType, beatType, outletType, dateType;
    String zoneId, zoneName, distributorId, distributorName, beatId, beatName, outletId, outletName,
            nagivatedVisitEmployeeId;
    boolean clearValues = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_moderntraders_visit, container, false);
        // Reconfigures the shared header of Navigation_Activity for this screen: the title text is
        // set, most header icons are hidden, and the network animation layout is hidden as well.
        getActivity().setTitle("");
        ((Navigation_Activity) getActivity()).text_header_title.setText("MT Sales Visit");
        ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.INVISIBLE);
        ((Navigation_Activity) getActivity()).img_set_icon.setImageResource(R.drawable.ic_menu_add);
        ((Navigation_Activity) getActivity()).img_profile.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).tv_apply_leave.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_plus_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.GONE);
        BottomNavigationView navViewBottom = (BottomNavigationView) getActivity().findViewById(R.id.nav_view_bottom);
        navViewBottom.setVisibility(View.GONE);
        // Kept in a static field so getInstance can return the fragment whose view was created
        // most recently.
        instance = this;
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The activity is passed here before modernTradersVisitListRequest uses the no-argument
        // getInstance form.
        VolleyRequest.getInstance(getActivity());
        // Resets every filter field to its default before the preferences are read. Each new view
        // therefore starts with no zone, distributor, beat, outlet or employee filter and with
        // today's date as both bounds.
        clearStringValues();
        modentradersvisit_list = root.findViewById(R.id.modentradersvisit_list);
        search_view_outletname = root.findViewById(R.id.search_view_outletname);
        tv_no_data = root.findViewById(R.id.tv_no_data);
        img_cleartext = root.findViewById(R.id.img_cleartext);
        lyt_img_fillter = root.findViewById(R.id.lyt_img_fillter);
        img_fillter_icon = root.findViewById(R.id.img_fillter_icon);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayout.VERTICAL);
        modentradersvisit_list.setLayoutManager(linearLayoutManager);
        // If no user details come back, the ids stay null, and org.json drops keys whose value is
        // null from the request object.
        user_details = UtilClass.get_user_Details(getActivity());
        if (user_details != null){
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            adminIndicator = user_details[0].getComp_user_admin_ind();
        }
        // The stored summary mode decides whether only one employee's visits are asked for. A
        // missing or empty value falls back to "", which takes the "all" branch below.
        teamorindividualVisit = UtilClass.getPreferences(getActivity(), "outlet_mana_summary", null);
        if (teamorindividualVisit != null && !teamorindividualVisit.equals("")) {
            filterType = teamorindividualVisit;
        } else {
            filterType = "";
        }
        // An employee id stored under visit_outlet_emp_id replaces the logged-in employee's id. It
        // is then used both as the request emp_id and as the individual filter entry.
        nagivatedVisitEmployeeId = UtilClass.getPreferences(getActivity(), "visit_outlet_emp_id", null);
        if (nagivatedVisitEmployeeId != null && !nagivatedVisitEmployeeId.trim().equals("")) {
            emp_id = nagivatedVisitEmployeeId;
        }
        // In individual mode the employee filter becomes one entry, for example
        // [{"filter_emp_id":"42"}] when emp_id is "42", with emp_type "specific".
        if (filterType.trim().equals("individual")) {
            visitedEmployeeType = "specific";
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("filter_emp_id", emp_id);
                visited_person_id_json.put(jsonObject);
            } catch (Exception error) {
                error.printStackTrace();
            }
        } else {
            visitedEmployeeType = "all";
            visited_person_id_json = new JSONArray();
        }
        // The search watcher calls Adapter directly, so it is attached only after a successful
        // response has built the adapter.
        searchall = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                Adapter.getFilter().filter(s);
            }
            public void afterTextChanged(Editable s) {
                // After each edit the lowercased text is filtered again. The clear icon is shown
                // only while the box holds text.
                String text = search_view_outletname.getText().toString().toLowerCase(Locale.getDefault());
                Adapter.getFilter().filter(text);
                Adapter.notifyDataSetChanged();//  the adapter of the recycle view !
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
                search_view_outletname.setText("");
            }
        });
        img_cleartext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search_view_outletname.setText("");
            }
        });
        // Each click rebuilds the request array from the values currently applied. It holds one
        // object with the selections, both dates and empty order_status and visit_type, and this
        // is handed to the shared filter popup together with clearValues.
        lyt_img_fillter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fillter_request_json = new JSONArray();
                JSONObject jsonObject = new JSONObject();
                try{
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
                    jsonObject.put("order_status", "");
                    jsonObject.put("visit_type", "");
                    fillter_request_json.put(jsonObject);
                }catch (JSONException error){
                    error.printStackTrace();
                }
                SalesOrderFilter_PopUp filterPopUp = new SalesOrderFilter_PopUp(getActivity(), fillter_request_json,clearValues);
                filterPopUp.showDialog("MTSales");
            }
        });
        // The first load uses the defaults set by clearStringValues plus the individual-mode
        // employee filter built above.
        modernTradersVisitListRequest();
        return root;
    }

    /*Modern Traders Visit Summary List API Request*/
    private void modernTradersVisitListRequest() {
        // The list is emptied before each request and again when its rows arrive, and a new
        // adapter is built from the response, so results never accumulate.
        officeVist.clear();
        // The progress dialog opened here is closed in both notifyResponse and notifyError.
        UtilClass.showProgressDialog(getActivity());
        // Every filter travels as a type plus an array of id objects. For example, zone_type
        // "specific" with zone_value [{"zone_id":"3"}], or "all" with an empty array.
        JSONObject jsonobject = new JSONObject();
        try {
            jsonobject.put("key", "list");
            jsonobject.put("emp_id", emp_id);
            jsonobject.put("comp_id", comp_id);
            jsonobject.put("admin_ind", adminIndicator);
            jsonobject.put("zone_type", zoneType);
            jsonobject.put("zone_value", zone_id_json);
            jsonobject.put("dist_type", distributorType);
            jsonobject.put("dist_value", distributor_id_json);
            jsonobject.put("beat_type", beatType);
            jsonobject.put("beat_value", beat_id_json);
            jsonobject.put("shop_type", outletType);
            jsonobject.put("shop_value", outlet_id_json);
            jsonobject.put("emp_type", visitedEmployeeType);
            jsonobject.put("emp_value", visited_person_id_json);
            jsonobject.put("from_date", str_from_date);
            jsonobject.put("to_date", str_to_date);
        } catch (JSONException er) {
            er.printStackTrace();
        }
        VolleyRequest.getInstance().visitModernTradersAddUpdateJsonAPICall(getContext(), "list", jsonobject, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // The string "0" signals that there are no rows. Any other reply is cast to an
                // array of ModernTradersList, so a different reply type would fail at the cast.
                if (response.equals("0")) {
                    tv_no_data.setVisibility(View.VISIBLE);
                    modentradersvisit_list.setVisibility(View.GONE);
                } else {
                    tv_no_data.setVisibility(View.INVISIBLE);
                    modentradersvisit_list.setVisibility(View.VISIBLE);
                    officeVisitList = (ModernTraders_Model.ModernTradersList[]) response;
                    officeVist.clear();
                    // The rows are copied into officeVist because the adapter is built on that
                    // list, not on the array.
                    for (int i = 0; i < officeVisitList.length; i++) {
                        officeVist.add(officeVisitList[i]);
                    }
                    Adapter = new ModernTradersVisitAdapter(getActivity(), officeVist);
                    modentradersvisit_list.setAdapter(Adapter);
                    // Attaching the watcher only here means typing before the first successful
                    // load triggers no filtering.
                    search_view_outletname.addTextChangedListener(searchall);
                }
                UtilClass.dismissProgressDialog();
            }

            // An error callback leaves the views as they are and closes the progress dialog.
            @Override
            public void notifyError(String requestType) {
                UtilClass.dismissProgressDialog();
            }
        });
    }

   /**
    * Restores the defaults: every type "all", every id and name empty, and both request dates set
    * to today in yyyy-MM-dd form. Callers must run it before anything else assigns these fields,
    * or their values are overwritten.
    */
   private  void  clearStringValues(){
        teamorindividualVisit = "";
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
        visitType = "all";
        visitTypeName = "";
        dateType = "currnet";
        nagivatedVisitEmployeeId = "";
        // Both bounds get the same formatted date, so the default request covers a single day.
        SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd");
        str_from_date = simpledateformat.format(new Date());
        str_to_date =  str_from_date;
   }
    /**
     * Returns the fragment stored by the latest onCreateView, or null if none has run yet.
     */
    public static ModernTradersVisit_Fragment getInstance() {
        return instance;
    }
    /**
     * Reloads only when the stored load status equals save_update_moderntradervisit. Clearing the
     * search text first means the new list is not shown pre-filtered.
     */
    @Override
    public void onResume() {
        super.onResume();
        String loadstatus = UtilClass.getPreferences(getActivity(), "moderntradersvisit_loadstatus", null);
        if (loadstatus != null) {
            if (loadstatus.equals("save_update_moderntradervisit")) {
                search_view_outletname.setText("");
                modernTradersVisitListRequest();
            }
        }
    }
    /**
     * Applies the selections stored by the filter popup and reloads the list. Later popups are
     * then opened with clearValues false.
     */
    public void visitModernTradersMethod() {
        clearValues = false;
        // When nothing is stored, the fallback text is not a JSON array, so the parser throws. The
        // exception is caught, and the fields keep their previous values before the request below.
        String commonFilterList = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("salesordercommonfilterlist", "default value");
        if (commonFilterList != null) {
            try {
                JSONArray jsonarray = new JSONArray(commonFilterList);
                if (jsonarray.length() > 0) {
                    // Each object overwrites the same fields, so with several objects only the
                    // last one's values remain. A missing key throws at getString and leaves the
                    // fields read so far in place.
                    for (int i = 0; i < jsonarray.length(); i++) {
                        JSONObject obj = jsonarray.getJSONObject(i);
                        zoneId = obj.getString("zone_id");
                        zoneName = obj.getString("zone_name");
                        distributorId = obj.getString("distributor_id");
                        distributorName = obj.getString("distributor_name");
                        beatId = obj.getString("beat_id");
                        beatName = obj.getString("beat_name");
                        outletId = obj.getString("shop_id");
                        outletName = obj.getString("shop_name");
                        selectedstart_date = obj.getString("from_date");
                        selectedend_date = obj.getString("to_date");
                        visitedEmployeeId = obj.getString("visitedemp_id");
                        visitedEmployeeName = obj.getString("visitedemp_name");
                        visitType = obj.getString("visit_type");
                        // Dates are converted only when a start date was chosen. With an empty
                        // start date, str_from_date and str_to_date keep their earlier values,
                        // such as today's date from clearStringValues.
                        if (selectedstart_date != null && !selectedstart_date.equals("")) {
                            String visit_to_date = selectedstart_date;
                            String visit_end_date = selectedend_date;
                            str_from_date = UtilClass.IOSDateFormat(visit_to_date);
                            str_to_date = UtilClass.IOSDateFormat(visit_end_date);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The id arrays are recreated so that no entries from a previous filter carry over into
        // this request.
        try {
            zone_id_json = new JSONArray();
            distributor_id_json = new JSONArray();
            beat_id_json = new JSONArray ();
            outlet_id_json = new JSONArray();
            visited_person_id_json = new JSONArray();
            // A name of "All" or null means no zone filter. Any other name makes the type
            // "specific", even if the id string turns out empty and the array stays empty.
            if (zoneName != null && !zoneName.equals("All")) {
                zoneType = "specific";
                selectedZoneId = new ArrayList<>();
                String zoneIds = UtilClass.CheckNullOffline(zoneId);
                if (!zoneIds.equals("")) {
                    // Ids arrive comma-separated. For example, "12,15" becomes two entries,
                    // [{"zone_id":"12"},{"zone_id":"15"}].
                    selectedZoneId = new ArrayList<>(Arrays.asList(zoneIds.split(",")));
                }
                for (int i = 0; i < selectedZoneId.size(); i++) {
                    JSONObject jsonobject = new JSONObject();
                    jsonobject.put("zone_id", selectedZoneId.get(i));
                    zone_id_json.put(jsonobject);
                }
            } else {
                zone_id_json = new JSONArray();
                zoneType = "all";
            }
            // Distributors follow the zone rules, but each id is stored under dist_id.
            if (distributorName != null && !distributorName.equals("All")) {
                distributorType = "specific";
                selectedDistributorId = new ArrayList<>();
                String distributorIds = UtilClass.CheckNullOffline(distributorId);
                if (!distributorIds.equals("")) {
                    selectedDistributorId = new ArrayList<>(Arrays.asList(distributorIds.split(",")));
                }

                for (int i = 0; i < selectedDistributorId.size(); i++) {
                    JSONObject jsonobject = new JSONObject();
                    jsonobject.put("dist_id", selectedDistributorId.get(i));
                    distributor_id_json.put(jsonobject);
                }
            } else {
                distributor_id_json = new JSONArray();
                distributorType = "all";
            }
            // Beats follow the same rules, with each id stored under beat_id.
            if (beatName != null && !beatName.equals("All")) {
                beatType = "specific";
                selectedBeatId = new ArrayList<>();
                String beatIds = UtilClass.CheckNullOffline(beatId);
                if (!beatIds.equals("")) {
                    selectedBeatId = new ArrayList<>(Arrays.asList(beatIds.split(",")));
                }

                for (int i = 0; i < selectedBeatId.size(); i++) {
                    JSONObject jsonobject = new JSONObject();
                    jsonobject.put("beat_id", selectedBeatId.get(i));
                    beat_id_json.put(jsonobject);
                }

            } else {
                beat_id_json = new JSONArray ();
                beatType = "all";
            }
            // Outlets use shop_id as the key, matching the shop_id and shop_name fields of the
            // stored filter.
            if (outletName != null && !outletName.equals("All")) {
                outletType = "specific";
                selectedOutletId = new ArrayList<>();
                String outletIds = UtilClass.CheckNullOffline(outletId);
                if (!outletIds.equals("")) {
                    selectedOutletId = new ArrayList<>(Arrays.asList(outletIds.split(",")));
                }
                for (int i = 0; i < selectedOutletId.size(); i++) {
                    JSONObject jsonobject = new JSONObject();
                    jsonobject.put("shop_id", selectedOutletId.get(i));
                    outlet_id_json.put(jsonobject);
                }

            } else {
                outlet_id_json = new JSONArray();
                outletType = "all";
            }
            // When the employee id string is empty, the loop does not run and visitedEmployeeType
            // keeps whatever value it had before this call.
            if (visitedEmployeeName != null && !visitedEmployeeName.equals("All")) {
                selectedVisitedEmployeeId = new ArrayList<>();
                String visitedEmployeeIds = UtilClass.CheckNullOffline(visitedEmployeeId);
                if (!visitedEmployeeIds.equals("")) {
                    selectedVisitedEmployeeId = new ArrayList<>(Arrays.asList(visitedEmployeeIds.split(",")));
                }
                for (int i = 0; i < selectedVisitedEmployeeId.size(); i++) {
                    visitedEmployeeType = "specific";
                    // "dist_order" replaces the whole employee filter. For ids "7,dist_order", the
                    // first pass adds {"filter_emp_id":"7"} as "specific". The second pass empties
                    // the array, sets "dist_order" and stops.
                    if (selectedVisitedEmployeeId.get(i).equals("dist_order")) {
                        visited_person_id_json = new JSONArray();
                        visitedEmployeeType = "dist_order";
                        break;
                    } else {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("filter_emp_id", selectedVisitedEmployeeId.get(i));
                        visited_person_id_json.put(jsonObject);
                    }
                }
            } else {
                visited_person_id_json = new JSONArray();
                visitedEmployeeType = "all";
            }
            // The date counts as a filter only when the converted from-date text differs from
            // today's yyyy-MM-dd string. The to-date is not checked.
            SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = new Date();
            String STR_DATE = simpledateformat.format(date);
            if (!STR_DATE.equals(str_from_date)) {
                dateType = "specific";
            } else {
                dateType = "current";
            }

            // The selected filter icon appears when any one dimension is "specific". A
            // "dist_order" employee filter alone leaves the unselected icon.
            if (zoneType.equals("specific") || distributorType.equals("specific") || beatType.equals("specific") || outletType.equals("specific") || visitedEmployeeType.equals("specific") || dateType.equals("specific")) {
                img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_fillter_selected_icon));
            } else {
                img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_unselect_filter_icon));
            }
        } catch (Exception e) {
        }
        // The request runs even if building the filter arrays threw, using whatever fields were
        // set before the exception.
        modernTradersVisitListRequest();
    }
}

/*
 * Shows a server-fetched list of promoter visits, with text search and a filter popup, inside the
 * host Navigation_Activity. onCreateView sets up the shared header, resets the filter fields
 * through clearStringvalues and reads the user and preference values. It then calls
 * visitPromoterAPICall, which posts a "browse" request built from the type/value filter fields and
 * loads the result into the RecyclerView. visitPromoterOutletMethod reads a filter selection
 * stored in default shared preferences and turns it into those fields, updates the filter icon and
 * reloads. The static instance lets other code reach the fragment through getInstance, and
 * onResume reloads when the "visit_promoter_outlet_loadstatus" preference equals
 * "visit_promoter_saveupdate".
 */
package com.jalvelor.salesforceapp.Fragment.VisitsFragment;

import android.content.Intent;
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
import com.jalvelor.salesforceapp.Adapter.PromoterClosingStockAdapter;
import com.jalvelor.salesforceapp.CommonFilter.SalesOrderFilter_PopUp;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.Promoter_Model;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.VisitsActivity.Entry_Promoter_ClosingStock_Activity;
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

public class PromoterListFragment extends Fragment {
    View view;
    RecyclerView visit_promotershop_list;
    /**
     * Backs the adapter; it is cleared before each request and refilled from the response array.
     */
    List<Promoter_Model.Promoter_List_Model> visit_promoter_outlet_list = new ArrayList<>();

    /**
     * user_details comes from UtilClass and only its first element is read.
     */
    Promoter_Model.Promoter_List_Model[] PromotervisitOutlet; MCompanyLogin[] user_details;
    TextView tv_no_data; EditText search_view; TextWatcher searchall; PromoterClosingStockAdapter Adapter;
    ImageView img_cleartext; LinearLayout lyt_img_fillter; ImageView img_fillter_icon;
    /**
     * Employee id stored under "visit_outlet_emp_id"; when non-empty it replaces emp_id for both
     * the individual filter and the request.
     */
    String nagivatedVisitEmployeeId;
    String user_id, emp_id, comp_id, adminIndicator, punchInOutStatus;
    String teamorindividualVisit, filterType;
    /**
     * One-element array holding the current filter selection, rebuilt on each filter click and
     * handed to the popup.
     */
    JSONArray fillter_request_json = new JSONArray();
    /**
     * Starts true and becomes false once visitPromoterOutletMethod has applied a filter; passed to
     * the popup unchanged.
     */
    boolean clearValues=true;
    /**
     * Dates sent as from_date/to_date; clearStringvalues sets both to today's date in yyyy-MM-dd
     * form.
     */
    String str_from_date, str_to_date;

    /**
     * Each *Type field holds "all" or "specific" (visitedEmployeeType can also be "dist_order");
     * the *Id fields hold comma-separated ids from the filter and the *Name fields hold display
     * names, where "All" means no restriction.
     */
    String selectedstart_date, selectedend_date, distributorType, distributorId, distributorName, outletType,
            outletId, outletName, visitedEmployeeType, visitedEmployeeId, visitedEmployeeName, zoneType, zoneId,
            zoneName, visitType, visitTypeName,dateType, beatType, beatId, beatName;

    /**
     * Sent as the *_value fields of the request; each element is an object with a single id key,
     * and the array is empty when the matching type is "all".
     */
    JSONArray zone_id_json = new JSONArray();
    JSONArray distributor_id_json = new JSONArray();
    JSONArray beat_id_json = new JSONArray();
    JSONArray outlet_id_json = new JSONArray();
    JSONArray visited_person_id_json = new JSONArray();

    List<String> selectedZoneId = new ArrayList<>();
    List<String> selectedDistributorId = new ArrayList<>();
    List<String> selectedBeatId = new ArrayList<>();
    List<String> selectedOutletId = new ArrayList<>();
    List<String> selectedVisitedEmployeeId = new ArrayList<>();

    public PromoterListFragment() { }
    /**
     * Set in onCreateView, so getInstance returns the most recently created view's fragment, or
     * null before any view exists.
     */
    private static PromoterListFragment instance;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_closingstock, container, false);

        // Every cast below assumes the host is Navigation_Activity; any other host would throw
        // ClassCastException.
        getActivity().setTitle("");
        ((Navigation_Activity) getActivity()).text_header_title.setText("Promoter List");
        ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_set_icon.setImageResource(R.drawable.ic_menu_add);
        ((Navigation_Activity) getActivity()).img_profile.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).tv_apply_leave.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_plus_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.GONE);

        BottomNavigationView nav_view = getActivity().findViewById(R.id.nav_view_bottom);
        nav_view.setVisibility(View.GONE);

        // Initializes the request singleton with the activity before visitPromoterAPICall uses the
        // no-argument getInstance.
        VolleyRequest.getInstance(getActivity());
        instance = PromoterListFragment.this;
        // clearStringvalues also blanks punchInOutStatus, filterType and teamorindividualVisit, so
        // it must run before those are read from preferences below.
        clearStringvalues();
        punchInOutStatus = UtilClass.getPreferences(getActivity(), "punchin_out_status", null);

        ((Navigation_Activity) getActivity()).img_set_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing or empty punch status lets the user through; a present status allows
                // entry only when it is "punchin".
                if (punchInOutStatus != null && !punchInOutStatus.equals("")) {
                    if (punchInOutStatus.equals("punchin")) {
                        Intent i = new Intent(getActivity().getApplication(), Entry_Promoter_ClosingStock_Activity.class);
                        // Blanking the load status means onResume reloads only if the key is later
                        // set to "visit_promoter_saveupdate".
                        UtilClass.savePreferences(getActivity(), "visit_promoter_outlet_loadstatus", "");
                        startActivity(i);

                    } else { toastmessage("Please punch-in to add promoter visit"); }
                }
                else{
                    Intent i = new Intent(getActivity().getApplication(), Entry_Promoter_ClosingStock_Activity.class);
                    UtilClass.savePreferences(getActivity(), "visit_promoter_outlet_loadstatus", "");
                    startActivity(i); }
            }
        });

        visit_promotershop_list = (RecyclerView) view.findViewById(R.id.visit_promotershop_list);
        tv_no_data = (TextView) view.findViewById(R.id.tv_no_data);
        search_view = (EditText) view.findViewById(R.id.search_view);
        img_cleartext = (ImageView) view.findViewById(R.id.img_cleartext);
        lyt_img_fillter = (LinearLayout) view.findViewById(R.id.lyt_img_fillter);
        img_fillter_icon = (ImageView) view.findViewById(R.id.img_fillter_icon);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        visit_promotershop_list.setLayoutManager(layoutManager);
        user_details = UtilClass.get_user_Details(getActivity());

        // Without user details the ids stay null, and org.json's put with a null value drops those
        // keys from the request.
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            adminIndicator = user_details[0].getComp_user_admin_ind();
        }

        teamorindividualVisit = UtilClass.getPreferences(getActivity(), "outlet_mana_summary", null);
        if (teamorindividualVisit == null || teamorindividualVisit.equals("")) { filterType = "";
        } else { filterType = teamorindividualVisit;}

        nagivatedVisitEmployeeId = UtilClass.getPreferences(getActivity(), "visit_outlet_emp_id", null);
        if (nagivatedVisitEmployeeId != null && !nagivatedVisitEmployeeId.equals("")) { emp_id = nagivatedVisitEmployeeId; }

        // In individual mode the employee filter is fixed to one id, e.g. emp_id "42" gives
        // emp_type "specific" and emp_value [{"filter_emp_id":"42"}].
        if (filterType.trim().equals("individual")) {
            visitedEmployeeType = "specific";
            JSONObject emp_id_json = new JSONObject();
            try {
                emp_id_json.put("filter_emp_id", emp_id);
                visited_person_id_json.put(emp_id_json);
            } catch (Exception e) { e.printStackTrace(); }
        } else { visitedEmployeeType = "all"; visited_person_id_json = new JSONArray(); }

        // Filters the adapter on each change: onTextChanged passes the raw text, then
        // afterTextChanged passes it lowercased and toggles the clear icon. The watcher is
        // attached only after a successful load has created Adapter.
        searchall = new TextWatcher() {
            public void afterTextChanged(Editable s) {
                String text = search_view.getText().toString().toLowerCase(Locale.getDefault());
                Adapter.getFilter().filter(text);
                Adapter.notifyDataSetChanged();
                if (text.isEmpty()) { img_cleartext.setVisibility(View.GONE);
                } else { img_cleartext.setVisibility(View.VISIBLE); }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void onTextChanged(CharSequence s, int start, int before, int count) { Adapter.getFilter().filter(s); }
        };

        img_cleartext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires the watcher, which resets the adapter filter and hides
                // this icon.
                search_view.setText("");
            }
        });

        lyt_img_fillter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilt on every click from the current fields, so the popup opens with the last
                // applied selection; order_status and visit_type are always sent empty.
                fillter_request_json = new JSONArray();
                JSONObject fillter_Obj = new JSONObject();
                try {
                    fillter_Obj.put("zone_id", zoneId);
                    fillter_Obj.put("zone_name", zoneName);
                    fillter_Obj.put("distributor_id", distributorId);
                    fillter_Obj.put("distributor_name", distributorName);
                    fillter_Obj.put("beat_id", beatId);
                    fillter_Obj.put("beat_name", beatName);
                    fillter_Obj.put("shop_id", outletId);
                    fillter_Obj.put("shop_name", outletName);
                    fillter_Obj.put("from_date", selectedstart_date);
                    fillter_Obj.put("to_date", selectedend_date);
                    fillter_Obj.put("visitedemp_id", visitedEmployeeId);
                    fillter_Obj.put("visitedemp_name", visitedEmployeeName);
                    fillter_Obj.put("order_status", "");
                    fillter_Obj.put("visit_type", "");
                    fillter_request_json.put(fillter_Obj);
                } catch (JSONException e) { e.printStackTrace(); }

                SalesOrderFilter_PopUp fillter = new SalesOrderFilter_PopUp(getActivity(), fillter_request_json, clearValues);
                fillter.showDialog("PromoterVisit"); }
        });

        // The first load uses today's dates and "all" types, except the employee filter set above
        // in individual mode.
        visitPromoterAPICall();
        return view;
    }

    /**
     * Clears the list and shows the progress dialog before sending. The callback receives either
     * the string "0" for no rows or an array of Promoter_List_Model.
     */
    public void visitPromoterAPICall() {
        visit_promoter_outlet_list.clear();
        UtilClass.showProgressDialog(getActivity());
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
        } catch (JSONException e) { e.printStackTrace(); }

        VolleyRequest.getInstance().visitpromotershopJsonAPICall(getContext(), "browse", jsonObject, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // The response can arrive after the fragment is detached; then only the dialog is
                // dismissed and no view is touched.
                if (getActivity() == null) {
                    UtilClass.dismissProgressDialog();
                    return;
                }
                if (response.equals("0")) { tv_no_data.setVisibility(View.VISIBLE); visit_promotershop_list.setVisibility(View.GONE); }
                else {
                    tv_no_data.setVisibility(View.INVISIBLE);
                    visit_promotershop_list.setVisibility(View.VISIBLE);
                    // A new adapter is created for every successful response, so search filtering
                    // always runs over the latest data.
                    PromotervisitOutlet = (Promoter_Model.Promoter_List_Model[]) response;
                    visit_promoter_outlet_list.clear();
                    for (int i = 0; i < PromotervisitOutlet.length; i++) { visit_promoter_outlet_list.add(PromotervisitOutlet[i]); }
                    Adapter = new PromoterClosingStockAdapter(getActivity(), visit_promoter_outlet_list);
                    visit_promotershop_list.setAdapter(Adapter);
                    search_view.addTextChangedListener(searchall);
                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                } UtilClass.dismissProgressDialog();
            }
            @Override
            public void notifyError(String error) {
                // On error only the progress dialog is dismissed; the visible views are left as
                // they were.
                UtilClass.dismissProgressDialog();
            }
        });
    }

    /**
     * Resets every filter type to "all" and every id and name to empty. It sets both request dates
     * to the current date in yyyy-MM-dd format, using the default locale.
     */
    public void clearStringvalues() {
        teamorindividualVisit = ""; filterType = "";
        str_from_date = ""; str_to_date = "";
        selectedstart_date = ""; selectedend_date = "";
        distributorType = "all";distributorId = "";
        distributorName = "";beatType = "all"; beatId = "";
        beatName = "";outletType = "all"; outletId = "";
        outletName = "";visitedEmployeeType = "all"; visitedEmployeeId = "";
        visitedEmployeeName = "";zoneType = "all"; zoneId = "";
        zoneName = "";visitType = "all"; visitTypeName = "";
        dateType="currnet";
        nagivatedVisitEmployeeId="";
        punchInOutStatus = "";
        String currentdate = (new SimpleDateFormat("yyyy-MM-dd")).format(new Date());
        str_to_date = str_from_date = currentdate;
    }

        /**
         * Inflates a custom toast layout; it reads the view field, so it works only after
         * onCreateView has run.
         */
        public void toastmessage(String message) {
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

    public static PromoterListFragment getInstance() { return instance; }

    /**
     * Called with the filter result; actionMethod is not read. The stored value is parsed as a
     * JSON array and, if it holds several objects, the last one's values remain. The "default
     * value" fallback is not valid JSON, so the JSONArray constructor throws, the exception is
     * caught and the earlier fields are kept. A missing key makes getString throw partway through,
     * which leaves the fields assigned before it updated.
     */
    public void visitPromoterOutletMethod(String actionMethod){
        clearValues=false;
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences( getActivity() );
        String defaultValue = "default value";
        String fillter_Data = sharedPref.getString("salesordercommonfilterlist", defaultValue);
        if (fillter_Data != null) {
            try {
                JSONArray jsonarray = new JSONArray(fillter_Data);
                if (jsonarray.length()>0){
                    for (int i=0; i<jsonarray.length(); i++) {
                        JSONObject fillter_object = jsonarray.getJSONObject(i);
                        zoneId = fillter_object.getString("zone_id");
                        zoneName = fillter_object.getString("zone_name");
                        distributorId = fillter_object.getString("distributor_id");
                        distributorName = fillter_object.getString("distributor_name");
                        beatId = fillter_object.getString("beat_id");
                        beatName = fillter_object.getString("beat_name");
                        outletId = fillter_object.getString("shop_id");
                        outletName = fillter_object.getString("shop_name");
                        selectedstart_date = fillter_object.getString("from_date");
                        selectedend_date = fillter_object.getString("to_date");
                        visitedEmployeeId = fillter_object.getString("visitedemp_id");
                        visitedEmployeeName = fillter_object.getString("visitedemp_name");
                        visitType = fillter_object.getString("visit_type");

                        // Dates are converted only when a start date was chosen; otherwise
                        // str_from_date and str_to_date keep their previous values.
                        if (!(selectedstart_date == null || selectedstart_date.equals(""))) {
                            String str_selected_startDate = selectedstart_date;
                            String str_selected_endDate = selectedend_date;

                            str_from_date = UtilClass.IOSDateFormat(str_selected_startDate);
                            str_to_date = UtilClass.IOSDateFormat(str_selected_endDate);
                        }
                    }
                }
            } catch (JSONException e) { e.printStackTrace(); }
        }
        try {
            // All id arrays are rebuilt on each call so ids from an earlier filter never carry
            // over.
            zone_id_json = new JSONArray();
            distributor_id_json = new JSONArray();
            beat_id_json = new JSONArray();
            outlet_id_json = new JSONArray();
            visited_person_id_json = new JSONArray();

            // A name other than "All" (including empty) makes the type "specific". For example,
            // zoneId "3,7" gives [{"zone_id":"3"},{"zone_id":"7"}]. An empty id string still gives
            // "specific" with an empty array.
            if (zoneName != null && !zoneName.equals("All")){
                zoneType = "specific";
                selectedZoneId = new ArrayList<>();
                String zoneSelected = UtilClass.CheckNullOffline(zoneId);
                if (!zoneSelected.equals("")) {
                    String[] words = zoneSelected.split(",");
                    selectedZoneId = new ArrayList<>(Arrays.asList(words)); }
                for (int i = 0; i < selectedZoneId.size(); i++) {
                    JSONObject id = new JSONObject();
                    id.put("zone_id", selectedZoneId.get(i));
                    zone_id_json.put(id); } }
            else { zone_id_json = new JSONArray(); zoneType = "all"; }

            if (distributorName != null && !distributorName .equals("All")){
                distributorType = "specific";
                selectedDistributorId = new ArrayList<>();
                String selectedId = UtilClass.CheckNullOffline(distributorId);
                if (!selectedId.equals("")) {
                    String[] words = selectedId.split(",");
                    selectedDistributorId = new ArrayList<>(Arrays.asList(words)); }
                for (int i = 0; i < selectedDistributorId.size(); i++) {
                    JSONObject id = new JSONObject();
                    id.put("dist_id", selectedDistributorId.get(i));
                    distributor_id_json.put(id); } }
            else { distributor_id_json = new JSONArray(); distributorType = "all"; }

            if (beatName != null && !beatName.equals("All")){
                beatType = "specific";
                selectedBeatId = new ArrayList<>();
                String selectedId = UtilClass.CheckNullOffline(beatId);
                if (!selectedId.equals("")) {
                    String[] words = selectedId.split(",");
                    selectedBeatId = new ArrayList<>(Arrays.asList(words)); }
                for (int i = 0; i < selectedBeatId.size(); i++) {
                    JSONObject id = new JSONObject();
                    id.put("beat_id", selectedBeatId.get(i));
                    beat_id_json.put(id); } }
            else { beat_id_json = new JSONArray();beatType = "all"; }

            if (outletName != null && !outletName.equals("All")){
                outletType = "specific";
                selectedOutletId = new ArrayList<>();
                String selectedId = UtilClass.CheckNullOffline(outletId);
                if (!selectedId.equals("")) {
                    String[] words = selectedId.split(",");
                    selectedOutletId = new ArrayList<>(Arrays.asList(words)); }
                for (int i = 0; i < selectedOutletId.size(); i++) {
                    JSONObject id = new JSONObject();
                    id.put("shop_id", selectedOutletId.get(i));
                    outlet_id_json.put(id); } }
            else { outlet_id_json = new JSONArray();outletType = "all"; }

            // visitedEmployeeType is set inside the loop, so an empty id list leaves its previous
            // value. A "dist_order" entry discards the ids collected so far and stops the loop, so
            // "5,dist_order,9" gives type "dist_order" with an empty array.
            if (visitedEmployeeName != null && !visitedEmployeeName.equals("All")) {
                selectedVisitedEmployeeId = new ArrayList<>();
                String selectedId = UtilClass.CheckNullOffline(visitedEmployeeId);
                if (!selectedId.equals("")) {
                    String[] words = selectedId.split(",");
                    selectedVisitedEmployeeId = new ArrayList<>(Arrays.asList(words)); }

                for (int i = 0; i < selectedVisitedEmployeeId.size(); i++) {
                    visitedEmployeeType = "specific";
                    if (selectedVisitedEmployeeId.get(i).equals("dist_order")) {
                        visited_person_id_json = new JSONArray(); visitedEmployeeType = "dist_order";
                        break; }
                    else { JSONObject id = new JSONObject();
                        id.put("filter_emp_id", selectedVisitedEmployeeId.get(i));
                        visited_person_id_json.put(id); } } }
            else { visited_person_id_json = new JSONArray(); visitedEmployeeType = "all"; }

            String currentdate = (new SimpleDateFormat("yyyy-MM-dd")).format(new Date());
            // Any from date other than today counts as a specific date filter and lights the
            // filter icon; the comparison is on yyyy-MM-dd text.
            if (!currentdate.equals(str_from_date)){ dateType="specific"; } else { dateType="current"; }

            // The selected icon shows when any type is "specific"; a "dist_order" employee filter
            // alone does not count.
            if (zoneType.equals("specific") || distributorType.equals("specific") || beatType.equals("specific") || outletType.equals("specific") || visitedEmployeeType.equals("specific") || dateType.equals("specific")) {
                img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_fillter_selected_icon)); }
            else { img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_unselect_filter_icon)); }
        } catch (Exception e) { }
        visitPromoterAPICall();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from the entry screen reloads only when the preference equals
        // "visit_promoter_saveupdate"; the first resume after onCreateView does not call the API
        // again by itself.
        String visit_promoter_action = UtilClass.getPreferences(getActivity(), "visit_promoter_outlet_loadstatus", null);
        if (visit_promoter_action != null && visit_promoter_action.equals("visit_promoter_saveupdate")) { visitPromoterAPICall(); }
    }
}

/*
 * Shows the visited new distributors fetched from the server in a searchable list, with a filter
 * popup that narrows the results. onCreateView sets up the host activity's header and reads the
 * user details and navigation preferences into the filter fields. It then calls
 * visitdistriapirequest, which posts a "browse" request and binds the returned rows to the
 * RecyclerView through VisitApprocahDistrbutorAdapter. visitNewDistributorMethod reads the
 * selections saved under "mettingcommonfilterlist", rebuilds the type/value pairs and reloads.
 * onResume reloads when the "new_visit_distr_loadstatus" preference holds
 * "newdistri_visit_saveupdate", and getInstance exposes the most recently created fragment.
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
import com.jalvelor.salesforceapp.Adapter.VisitApprocahDistrbutorAdapter;
import com.jalvelor.salesforceapp.CommonFilter.OtherMettingFilter_PopUp;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.NewDistriVisitModel;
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

public class VisitApproachDistriMasterFragmnt extends Fragment {

    View view;
    VisitApprocahDistrbutorAdapter Adapter;

    RecyclerView visit_approchdistri_list;
    TextView tv_no_data;


    /**
     * Raw array from the last non-empty response; its rows are copied into visted_newdistrlist,
     * which is the list the adapter actually binds.
     */
    NewDistriVisitModel.NewDistriiVisit_List[] NewDistriiVisit_List;
    /**
     * Set in onCreateView, so getInstance returns null until the first view is created and
     * afterwards the latest fragment whose view was built.
     */
    private static VisitApproachDistriMasterFragmnt instance;
    /**
     * Backing list handed to the adapter; it is emptied at the start of every request and refilled
     * only on a non-empty response.
     */
    List<NewDistriVisitModel.NewDistriiVisit_List> visted_newdistrlist = new ArrayList<>();
    MCompanyLogin[] user_details;

    /**
     * Copied from the first element of the stored user details; emp_id can later be replaced by an
     * employee id passed through preferences.
     */
    String user_id, emp_id, comp_id, adminIndicator;

    /**
     * Filter state: each *Type field is "all" or "specific" and is sent with a matching JSONArray
     * of ids; str_from_date and str_to_date are the request dates in yyyy-MM-dd, while
     * selectedstart_date and selectedend_date keep the popup's raw values.
     */
    String teamorindividualVisit, filterType, str_from_date, str_to_date, zoneType, visitedEmployeeType, visitedEmployeeId,
            visitedEmployeeName, zoneId, zoneName,dateType,selectedstart_date,selectedend_date;

    /**
     * Rebuilt on every filter tap as a one-element array carrying the current selections, so the
     * popup opens with them prefilled.
     */
    JSONArray fillter_request_json = new JSONArray();

    /**
     * Holds {"zone_id": ...} objects when zoneType is "specific" and stays empty for "all";
     * newdistributor_id_json and visited_person_id_json follow the same pattern with "dist_id" and
     * "filter_emp_id".
     */
    JSONArray zone_id_json = new JSONArray();

    /**
     * Employee id handed over through the "visit_outlet_emp_id" preference by whatever screen
     * navigated here.
     */
    String nagivatedVisitEmployeeId;
    JSONArray newdistributor_id_json= new JSONArray();

    JSONArray visited_person_id_json = new JSONArray();
    String distributorType,distributorId,distributorName;

    EditText etxt_search_view;

    ImageView img_cleartext,img_fillter_icon;
    LinearLayout lyt_img_fillter;
    /**
     * Attached to the search box only after a successful load, because its callbacks call Adapter.
     */
    TextWatcher searchall;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view= inflater.inflate(R.layout.fragment_visitapproach_distri, container, false);

        // The host activity must be a Navigation_Activity, or these casts throw
        // ClassCastException; the header shows only the title text and hides the other icons and
        // the network animation.
        getActivity().setTitle("");
        ((Navigation_Activity) getActivity()).text_header_title.setText("Visited New Distributor");
        ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_set_icon.setImageResource(R.drawable.ic_menu_add);
        ((Navigation_Activity) getActivity()).img_profile.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).tv_apply_leave.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_plus_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.GONE);
        BottomNavigationView navigationView = getActivity().findViewById(R.id.nav_view_bottom);
        navigationView.setVisibility(View.GONE);

        // Called with the activity before the no-argument VolleyRequest.getInstance() used in
        // visitdistriapirequest.
        VolleyRequest.getInstance(getActivity());
        instance = this;

        // Resets every filter to its default and both dates to today; it must run before the
        // preference reads below, which may then override emp_id and the employee filter.
        clearstringvalues();

        visit_approchdistri_list=view.findViewById(R.id.visit_approchdistri_list);
        tv_no_data=view.findViewById(R.id.tv_no_data);
        etxt_search_view=view.findViewById(R.id.etxt_search_view);
        img_cleartext=view.findViewById(R.id.img_cleartext);
        lyt_img_fillter=view.findViewById(R.id.lyt_img_fillter);
        img_fillter_icon=view.findViewById(R.id.img_fillter_icon);

        // Despite the variable name, the manager is set to vertical orientation.
        LinearLayoutManager horizontalLayoutManager =  new LinearLayoutManager(getActivity());
        horizontalLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        visit_approchdistri_list.setLayoutManager(horizontalLayoutManager);

        // If no user details are stored, the ids stay null, and JSONObject.put with a null value
        // drops the key, so those fields are simply absent from the request.
        user_details = UtilClass.get_user_Details(getActivity());
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            adminIndicator = user_details[0].getComp_user_admin_ind();
        }


        // A non-empty id replaces the logged-in employee, so the list is loaded for that employee
        // instead.
        nagivatedVisitEmployeeId = UtilClass.getPreferences(getActivity(), "visit_outlet_emp_id", null);

        if (nagivatedVisitEmployeeId != null && !nagivatedVisitEmployeeId.equals("")) {
            emp_id = nagivatedVisitEmployeeId;
        }


        // Only the value "individual" restricts the list to one employee, e.g. emp_id "E1" gives
        // emp_value [{"filter_emp_id":"E1"}]; an absent, empty or other value selects all
        // employees with an empty array.
        teamorindividualVisit = UtilClass.getPreferences(getActivity(), "outlet_mana_summary", null);
        if (teamorindividualVisit != null && !teamorindividualVisit.equals("")) {
            filterType = teamorindividualVisit;
        } else {
            filterType = "";
        }
        if (filterType.trim().equals("individual")) {
            visitedEmployeeType = "specific";
            JSONObject empvalue_json = new JSONObject();
            try {
                empvalue_json.put("filter_emp_id", emp_id);
                visited_person_id_json.put(empvalue_json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            visitedEmployeeType = "all";
            visited_person_id_json = new JSONArray();
        }
        // afterTextChanged filters with the lowercased text in the default locale and shows the
        // clear icon only while the box is non-empty.
        searchall = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Adapter.getFilter().filter(s);

            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void afterTextChanged(Editable s) {
                String str_search = etxt_search_view.getText().toString().toLowerCase(Locale.getDefault());
                Adapter.getFilter().filter(str_search);
                Adapter.notifyDataSetChanged();
                if (str_search.isEmpty()){
                    img_cleartext.setVisibility(View.GONE);
                }else {
                    img_cleartext.setVisibility(View.VISIBLE);
                }
            }
        };

        // Setting empty text fires the watcher, which resets the adapter filter and hides this
        // icon.
        img_cleartext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etxt_search_view.setText("");
            }
        });

        // The popup receives the current zone, distributor, date and employee selections so it can
        // display them.
        lyt_img_fillter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fillter_request_json = new JSONArray();
                JSONObject object = new JSONObject();
                try {
                    object.put("zone_id", zoneId);
                    object.put("zone_name", zoneName);
                    object.put("dist_id",distributorId);
                    object.put("dist_name",distributorName);
                    object.put("from_date", selectedstart_date);
                    object.put("to_date", selectedend_date);
                    object.put("from_date", selectedstart_date);
                    object.put("to_date", selectedend_date);
                    object.put("visitedemp_id", visitedEmployeeId);
                    object.put("visitedemp_name", visitedEmployeeName);
                    fillter_request_json.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                OtherMettingFilter_PopUp settingPopUp = new OtherMettingFilter_PopUp(getActivity(),fillter_request_json);
                settingPopUp.showDialog("newDistributorVisit");
            }
        });
        // Every view creation triggers a fresh load with the filters set above.
        visitdistriapirequest();
        return view;
    }

    /**
     * The list is cleared first so a reload does not append to the previous rows. The progress
     * dialog is dismissed in notifyResponse and notifyError.
     */
    public void visitdistriapirequest() {
        UtilClass.showProgressDialog(getActivity());
        String key = "browse";
        visted_newdistrlist.clear();


        // Each *_type is sent with its *_value array; with the defaults this gives zone_type
        // "all", zone_value [], dist_type "all", dist_value [] and from_date equal to to_date,
        // both today.
        JSONObject object_request = new JSONObject();
        try {
            object_request.put("key", key);
            object_request.put("emp_id", emp_id);
            object_request.put("comp_id", comp_id);
            object_request.put("admin_ind", adminIndicator);
            object_request.put("zone_type", zoneType);
            object_request.put("zone_value",zone_id_json );
            object_request.put("dist_type", distributorType);
            object_request.put("dist_value", newdistributor_id_json);
            object_request.put("emp_type", visitedEmployeeType);
            object_request.put("emp_value", visited_person_id_json);
            object_request.put("from_date", str_from_date);
            object_request.put("to_date", str_to_date);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        VolleyRequest.getInstance().visitNewDistributorJSONAPICall(getContext(), key, object_request, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // The fragment may be detached by the time the response arrives; only the dialog
                // is dismissed so no view or activity call runs without a host.
                if (getActivity() == null) {
                    UtilClass.dismissProgressDialog();
                    return;
                }
                // An Integer 0 response means no rows, which shows the empty text; any other
                // response is cast to the row array.
                if (response.equals(0)) {
                      tv_no_data.setVisibility(View.VISIBLE);
                      visit_approchdistri_list.setVisibility(View.GONE);
                } else {

                    tv_no_data.setVisibility(View.INVISIBLE);
                    visit_approchdistri_list.setVisibility(View.VISIBLE);
                    NewDistriiVisit_List = (NewDistriVisitModel.NewDistriiVisit_List[]) response;
                    visted_newdistrlist.clear();

                    for (int j = 0; j < NewDistriiVisit_List.length; j++) {
                        visted_newdistrlist.add(NewDistriiVisit_List[j]);
                    }

                    // A new adapter is built for each load, so searching always works on the rows
                    // just received.
                    Adapter=new VisitApprocahDistrbutorAdapter(getActivity(),visted_newdistrlist);
                    visit_approchdistri_list.setAdapter(Adapter);

                    etxt_search_view.addTextChangedListener(searchall);
                }
                // The navigation preferences are cleared after both empty and non-empty results,
                // so a later view creation without new navigation falls back to the logged-in
                // employee and all employees.
                UtilClass.savePreferences(getActivity(), "chiller_shop", "");
                UtilClass.savePreferences(getActivity(), "outlet_mana_summary", "");
                UtilClass.savePreferences(getActivity(), "visit_outlet_emp_id", "");
                UtilClass.savePreferences(getActivity(), "new_visit_distr_new_enquiry", "");
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String error) {
                // Only the dialog is dismissed; the views keep whatever state they had before the
                // request.
                UtilClass.dismissProgressDialog();
            }
        });
    }


    /**
     * Defaults: all types "all", ids, names and raw popup dates empty, and both request dates set
     * to today as yyyy-MM-dd in the default locale.
     */
    public void clearstringvalues() {

        zoneType = "all";
        visitedEmployeeType = "all";
        dateType = "currnet";

        zoneId = "";
        zoneName = "";
        distributorType = "all";
        distributorId="";
        distributorName="";
        selectedstart_date = "";
        selectedend_date = "";
        visitedEmployeeId = "";
        visitedEmployeeName = "";
        nagivatedVisitEmployeeId = "";

        teamorindividualVisit = "";
        filterType = "";
        str_from_date = "";
        str_to_date = "";
        SimpleDateFormat dateformate = new SimpleDateFormat("yyyy-MM-dd");
        str_from_date = dateformate.format(new Date());
        str_to_date = str_from_date;
    }

    /**
     * Inflates a custom toast layout and uses view, so it only works after onCreateView has set
     * view.
     */
    public void toastmessage(String strMessage) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity, (ViewGroup) view.findViewById(R.id.toast_layout_root));

        TextView textView = layout.findViewById(R.id.text);
        textView.setText(strMessage);

        Toast toast = new Toast(getActivity());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * The load-status preference is not cleared here, so every resume reloads while it still holds
     * "newdistri_visit_saveupdate".
     */
    @Override
    public void onResume() {
        super.onResume();
        String strLoadStaus = UtilClass.getPreferences(getActivity(), "new_visit_distr_loadstatus", null);
        if (strLoadStaus != null && strLoadStaus.equals("newdistri_visit_saveupdate")) {
            visitdistriapirequest();
        }
    }

    /**
     * Returns null before any view has been created.
     */
    public static VisitApproachDistriMasterFragmnt getInstance() {
        return instance;
    }

    /**
     * The fallback "default value" is not a JSON array, so when nothing is saved the parse throws,
     * the catch keeps the current selections and the code still continues below.
     */
    public void visitNewDistributorMethod(String value) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        String string = sharedPreferences.getString("mettingcommonfilterlist", "default value");

        if (string != null) {
            try {
                JSONArray accesArry = new JSONArray(string);
                if (accesArry.length() > 0) {
                    // Each object overwrites the same fields, so with several objects the last one
                    // wins; a missing key makes getString throw and skips the remaining objects.
                    for (int l_pos = 0; l_pos < accesArry.length(); l_pos++) {
                        JSONObject access_object = accesArry.getJSONObject(l_pos);
                        zoneId = access_object.getString("zone_id");
                        zoneName = access_object.getString("zone_name");
                        distributorId = access_object.getString("dist_id");
                        distributorName = access_object.getString("dist_name");
                        selectedstart_date = access_object.getString("from_date");
                        selectedend_date = access_object.getString("to_date");
                        visitedEmployeeId = access_object.getString("visitedemp_id");
                        visitedEmployeeName = access_object.getString("visitedemp_name");

                        // Request dates are converted only when a start date was picked; otherwise
                        // str_from_date and str_to_date keep their earlier values.
                        if (selectedstart_date != null && !selectedstart_date.equals("")) {
                            String star_dayInfo = selectedstart_date;
                            String end_dayInfo = selectedend_date;
                            str_from_date =UtilClass.IOSDateFormat(star_dayInfo);
                            str_to_date =UtilClass.IOSDateFormat(end_dayInfo);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }//end if for sharedPreference value null
        // The arrays are recreated so ids from a previous selection never carry over into the new
        // request.
        try {
            zone_id_json = new JSONArray();
            newdistributor_id_json = new JSONArray();
            visited_person_id_json = new JSONArray();

            // For example zoneId "7" gives zoneType "specific" and zone_value [{"zone_id":"7"}],
            // while an empty or null id gives "all" with an empty array.
            if (zoneId != null && !zoneId.equals("")) {
                zoneType = "specific";
                JSONObject empvalue_json = new JSONObject();
                try {
                    empvalue_json.put("zone_id", zoneId);
                    zone_id_json.put(empvalue_json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else {
                zoneType = "all";
                zone_id_json = new JSONArray();
            }

            if (distributorId != null && !distributorId.equals("")) {
                distributorType = "specific";
                JSONObject empvalue_json = new JSONObject();
                try {
                    empvalue_json.put("dist_id", distributorId);
                    newdistributor_id_json.put(empvalue_json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else {
                distributorType = "all";
                newdistributor_id_json = new JSONArray();
            }

            if (visitedEmployeeId != null && !visitedEmployeeId.equals("")) {
                visitedEmployeeType = "specific";
                JSONObject empvalue_json = new JSONObject();
                try {
                    empvalue_json.put("filter_emp_id", visitedEmployeeId);
                    visited_person_id_json.put(empvalue_json);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else {
                visitedEmployeeType = "all";
                visited_person_id_json = new JSONArray();
            }
            // Only the from-date is compared with today's formatted date; any other from-date
            // counts as a specific date filter even if the to-date is today.
            SimpleDateFormat dateformate = new SimpleDateFormat("yyyy-MM-dd");
            String str_filter_date = "";
            str_filter_date = dateformate.format(new Date());
            if (!str_filter_date.equals(str_from_date)) {
                dateType= "specific";
            } else {
                dateType= "current";
            }
            // The filter icon shows the selected state when any of the zone, employee, date or
            // distributor filters is specific.
            if (zoneType.equals("specific") || visitedEmployeeType.equals("specific") || dateType.equals("specific")|| distributorType.equals("specific")) {
                img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(),
                        R.drawable.ic_fillter_selected_icon));
            } else {
                img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(),
                        R.drawable.ic_unselect_filter_icon));
            }
        } catch (Exception e) {
        }
        // Runs after the try block whether or not it completed, so the list reloads with whatever
        // filter state was reached.
        visitdistriapirequest();
    }
}

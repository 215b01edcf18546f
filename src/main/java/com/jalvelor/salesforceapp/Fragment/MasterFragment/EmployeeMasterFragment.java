/*
 * Shows the company's employee list in a vertical RecyclerView, with a text search box and a
 * filter popup that narrows the list by zone, designation and HR designation. onCreateView sets up
 * the shared header, resets the filter state, reads the logged-in user's ids and fires the first
 * "browse" request. Each reply refills the shared employeeMaster list and builds a new adapter
 * over it. The filter popup gets the current selections as a one-element JSON array. When
 * getEmployeeMasterValuesMethod is called on the static instance, it reads the saved selections
 * from shared preferences, rebuilds the type and value fields, and requests the list again.
 */
package com.jalvelor.salesforceapp.Fragment.MasterFragment;

import android.content.SharedPreferences;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvelor.salesforceapp.Adapter.EmployeeMasterListAdapter;
import com.jalvelor.salesforceapp.CommonFilter.EmployeeMasterFilter_Popup;
import com.jalvelor.salesforceapp.Model.EmployeeMasterModel;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EmployeeMasterFragment extends Fragment {
    View view;
    RecyclerView employeemaster_list;
    EditText etxt_search_employee_name;
    TextView txt_no_data;

    TextWatcher searchall;
    ImageView img_cleartext,img_fillter_icon;

    /**
     * Filled by UtilClass.get_user_Details; only element 0 is read, for the ids sent with every
     * list request.
     */
    MCompanyLogin[] user_details;

    String user_id,emp_id,comp_id;

    /**
     * Backing list handed to each new adapter; it is cleared at the start of every request and
     * refilled from the response array.
     */
    List<EmployeeMasterModel.EmployeeMasterList> employeeMaster = new ArrayList<>();
    EmployeeMasterModel.EmployeeMasterList[] EmployeeMasterList;

    EmployeeMasterListAdapter masterListAdapter;

    /**
     * Admin flag of the logged-in user, sent as "admin_ind" in the browse request.
     */
    String emp_admin_ind;
    /**
     * The three arrays hold the selected ids or names that go with a "specific" type in the
     * request; they stay empty when the matching type is "all".
     */
    JSONArray zoneId_Json = new JSONArray();
    JSONArray designationId_Json = new JSONArray();
    JSONArray hrDesignationId_Json = new JSONArray();
    String zoneId,zoneName;
    String designationId,designationName;
    String hrDesignationId,hrDesignationName;
    /**
     * Each of these is either "all" or "specific"; it tells the server whether to use the matching
     * value array.
     */
    String zoneType,designationType,hrDesignationType;

    /**
     * Rebuilt on every filter tap so that the popup only gets the current selections, as one
     * object.
     */
    JSONArray common_class_json = new JSONArray();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,@Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_employee_master, container, false);
        getActivity().setTitle("");

        ((Navigation_Activity) getActivity()).text_header_title.setText("Employee Master");
        ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.INVISIBLE);
        ((Navigation_Activity) getActivity()).img_set_icon.setImageResource(R.drawable.icon_download);
        ((Navigation_Activity) getActivity()).img_profile.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).tv_apply_leave.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_plus_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setColorFilter(getContext().getResources().getColor(R.color.white));

        BottomNavigationView navView = getActivity().findViewById(R.id.nav_view_bottom);
        navView.setVisibility(View.GONE);

        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        VolleyRequest.getInstance(getActivity());
        // Lets code outside this fragment reach the latest created instance through getInstance,
        // so it can apply filter choices.
        instance = this;

        employeemaster_list = view.findViewById(R.id.employeemaster_list);
        etxt_search_employee_name = view.findViewById(R.id.etxt_search_employee_name);
        txt_no_data = view.findViewById(R.id.txt_no_data);
        img_cleartext = view.findViewById(R.id.img_cleartext);
        img_fillter_icon = view.findViewById(R.id.img_fillter_icon);

        LinearLayoutManager pingaudit_layoutManager = new LinearLayoutManager(getActivity());
        pingaudit_layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        employeemaster_list.setLayoutManager(pingaudit_layoutManager);

        // Runs before the user details are read, so the three ids stay "" when no user details are
        // stored and every filter type starts as "all".
        clearEmptyStringValues();

        user_details = UtilClass.get_user_Details(getActivity());
        if (user_details != null){
            // Index 0 is read without a length check, so a non-null but empty array would throw
            // here.
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            emp_admin_ind = user_details[0].getComp_user_admin_ind();
        }

        // Not attached here; it is added in the response callback only after masterListAdapter
        // exists, because every method dereferences the adapter.
        searchall = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                masterListAdapter.getFilter().filter(s);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


            @Override
            public void afterTextChanged(Editable s) {
                // The filter runs on the lower-cased whole field text, and the clear icon is shown
                // only while that text is non-empty.
                String text = etxt_search_employee_name.getText().toString()
                        .toLowerCase(Locale.getDefault());
                masterListAdapter.getFilter().filter(text);

                masterListAdapter.notifyDataSetChanged();

                if(text.isEmpty()){
                    img_cleartext.setVisibility(View.GONE);
                }else{
                    img_cleartext.setVisibility(View.VISIBLE);
                }
            }
        };

        img_cleartext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires the watcher, which filters with "" and hides this icon.
                etxt_search_employee_name.setText("");
            }
        });

        img_fillter_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keys "cluster_id"/"cluster_name" carry the designation selection and
                // "hr_id"/"hr_name" the HR one; getEmployeeMasterValuesMethod reads the same keys
                // back from preferences.
                common_class_json = new JSONArray();

                JSONObject object = new JSONObject();
                try {
                    object.put("zone_id",zoneId);
                    object.put("zone_name",zoneName);
                    object.put("cluster_id",designationId);
                    object.put("cluster_name",designationName);
                    object.put("hr_id",hrDesignationId);
                    object.put("hr_name",hrDesignationName);

                    common_class_json.put(object);
                }catch (Exception e){
                    e.printStackTrace();
                }

                EmployeeMasterFilter_Popup common_Class = new EmployeeMasterFilter_Popup(getActivity(), common_class_json);
                common_Class.showDialog("employee_master");

            }
        });

        employeeMasterListRequest();

        return view;
    }

    private void employeeMasterListRequest(){
        // Cleared before the request, so a failed call or an empty reply leaves no old rows in the
        // backing list.
        employeeMaster.clear();
        UtilClass.showProgressDialog(getActivity());

        JSONObject object = new JSONObject();
        try {
            object.put("key","browse");
            object.put("comp_id",comp_id);
            object.put("emp_id",emp_id);
            object.put("zone_type",zoneType);
            object.put("zone_value",zoneId_Json);
            object.put("designation_type",designationType);
            object.put("designation_value",designationId_Json);
            object.put("hr_designation_type",hrDesignationType);
            object.put("hr_designation_value",hrDesignationId_Json);
            object.put("admin_ind",emp_admin_ind);
            // Offset 0 with limit 10000 fetches the whole list in one page; the search box filters
            // only what was returned.
            object.put("offset","0");
            object.put("limit","10000");
        }catch (JSONException e){
            e.printStackTrace();
        }

        VolleyRequest.getInstance().employeeMasterListRequest(getActivity(), "browse", object, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {

                // The callback signals "no data" with the Integer 0; anything else is treated as
                // an EmployeeMasterList array.
                if (response.equals(0)){
                    txt_no_data.setVisibility(View.VISIBLE);
                    // The adapter still holds the list that was just cleared, so notifying it
                    // empties the visible rows as well.
                    if (masterListAdapter != null){
                        masterListAdapter.notifyDataSetChanged();
                    }

                }else {
                    txt_no_data.setVisibility(View.INVISIBLE);

                    EmployeeMasterList = (EmployeeMasterModel.EmployeeMasterList[]) response;
                    for (int i=0; i<EmployeeMasterList.length; i++){
                        employeeMaster.add(EmployeeMasterList[i]);
                    }

                    // A new adapter is built on every successful reply instead of reusing the old
                    // one.
                    masterListAdapter = new EmployeeMasterListAdapter(getActivity(), employeeMaster);
                    employeemaster_list.setAdapter(masterListAdapter);

                    etxt_search_employee_name.addTextChangedListener(searchall);

                }
                // Runs on both branches, so the progress dialog shown at the start of the request
                // is always closed after a response; notifyError does not close it.
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String responseError) {
            }
        });

    }

    /**
     * Resets the ids to "" and every filter to "all" with empty id and name, which is the
     * unfiltered starting state.
     */
    private void clearEmptyStringValues(){
        user_id = "";
        emp_id = "";
        comp_id = "";
        zoneType = "all";
        zoneId = "";
        zoneName = "";
        designationType = "all";
        designationId = "";
        designationName = "";
        hrDesignationType = "all";
        hrDesignationId = "";
        hrDesignationName = "";
    }

    private static EmployeeMasterFragment instance;
    public static EmployeeMasterFragment getInstance(){
        return instance;
    }

    /**
     * values is "clear" when the filter is reset and anything else when a filter is applied; only
     * the icon depends on it, and the request always goes out again.
     */
    public void getEmployeeMasterValuesMethod(String values){
        // The value arrays start fresh so that a selection from an earlier call does not carry
        // over into this request.
        zoneId_Json = new JSONArray();
        designationId_Json = new JSONArray();
        hrDesignationId_Json = new JSONArray();

        SharedPreferences preferenceManager = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // If the key is missing, the fallback text is not valid JSON, so parsing throws, the catch
        // runs, and the request keeps the previous type fields with empty value arrays.
        String commonFilterList = preferenceManager.getString("commonfilterlist", "default value");

        if (commonFilterList != null) {
            try {
                JSONArray jsonObject = new JSONArray(commonFilterList);
                if (jsonObject.length() > 0){
                    // Each entry overwrites the same fields, so with several entries the last one
                    // wins.
                    for (int i=0; i<jsonObject.length(); i++){
                        JSONObject object = jsonObject.getJSONObject(i);

                        zoneId = object.getString("zone_id");
                        zoneName = object.getString("zone_name");
                        designationId = object.getString("cluster_id");
                        designationName = object.getString("cluster_name");
                        hrDesignationId = object.getString("hr_id");
                        hrDesignationName = object.getString("hr_name");

                    }

                    // Zones are sent by id, for example zone_id "12" gives zoneType "specific" and
                    // zone_value [{"zone_id":"12"}], while an empty id falls back to "all".
                    if (zoneId != null && !zoneId.equals("")){
                        zoneType = "specific";

                        JSONObject object = new JSONObject();
                        try {
                            object.put("zone_id",zoneId);

                            zoneId_Json.put(object);
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }else {
                        zoneType = "all";
                        zoneId_Json = new JSONArray();
                    }

                    // Designations are sent by name rather than id. A trimmed name of "All" counts
                    // as no filter, so "All " gives "all" and "Manager" gives
                    // [{"designation":"Manager"}].
                    if (designationName != null && !designationName.equals("")){
                        if (!designationName.trim().equals("All")){
                            designationType = "specific";

                            JSONObject object = new JSONObject();
                            try {
                                object.put("designation",designationName);

                                designationId_Json.put(object);
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        }else {
                            designationType = "all";
                            designationId_Json = new JSONArray();
                        }

                    }else {
                        designationType = "all";
                        designationId_Json = new JSONArray();
                    }

                    // Uses the same rule as designation, under the "hr_designation" key.
                    if (hrDesignationName != null && !hrDesignationName.equals("")){
                        if (!hrDesignationName.trim().equals("All")){
                            hrDesignationType = "specific";

                            JSONObject object = new JSONObject();
                            try {
                                object.put("hr_designation",hrDesignationName);

                                hrDesignationId_Json.put(object);
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        }else {
                            hrDesignationType = "all";
                            hrDesignationId_Json = new JSONArray();
                        }

                    }else {
                        hrDesignationType = "all";
                        hrDesignationId_Json = new JSONArray();
                    }

                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        // Only the icon differs: the unselected drawable after a clear, and the selected drawable
        // otherwise.
        if (values.equals("clear")){
            img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_unselect_filter_icon));

        }else {
            img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_fillter_selected_icon));

        }

        employeeMasterListRequest();
    }

}

/*
 * Shows the signed-in employee's distributor onboarding records in a searchable, filterable,
 * pull-to-refresh list inside Navigation_Activity. onCreateView reads the company, employee, admin
 * and onboarding indicator values, presets a status filter from that indicator, wires the header
 * add icon, search box, filter icon and swipe refresh, and then issues the first list request.
 * distributorOnBoardingAPIRequest posts the current zone and status selections and refills
 * onBoardingList, which backs a freshly built adapter. setResponseValues then picks the
 * empty-state text and add-icon visibility from the indicator. OnBoardingFilterMethod, reachable
 * through getInstance, rebuilds the selections from default shared preferences and reloads, while
 * onResume reloads only when a preference flag holds a marker value.
 */
package com.jalvelor.salesforceapp.Fragment.OnOffboadingFragment;

import android.content.Intent;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvelor.salesforceapp.Adapter.DistributorOnBoardingListAdapter;
import com.jalvelor.salesforceapp.CommonFilter.DistributorOnBoarding_Filter;
import com.jalvelor.salesforceapp.Model.DistributorOnBoarding_Model;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.OnboardingOffboarding.Distributor_OnBoarding_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class DistributorOnBoardingList_Fragment extends Fragment {

    /**
     * Holds the most recent fragment whose view was created, so getInstance returns null until
     * onCreateView has run once.
     */
    private static DistributorOnBoardingList_Fragment instance;

    View view;
    RecyclerView recycler_distributor_list;
    TextView txt_no_data;
    ImageView img_clear, img_fillter_icon;
    EditText etxt_search_bar;

    /**
     * zoneType and statusType are "all" or "specific", and when specific the chosen id is carried
     * in zone_id_json or status_json; zoneName and status are only labels handed to the filter
     * dialog. distributorOnBoardingIndicator ("1", "2", "3" or other) drives the status preset,
     * the add icon and the empty-state wording.
     */
    String empId, compId, zoneType, zoneId, statusType, status, zoneName, statusIndicator, adminInd, distributorOnBoardingIndicator;

    MCompanyLogin[] user_details;
    DistributorOnBoarding_Model.OnbaordingList[] onBoardingDetails;
    /**
     * The same list object is handed to every new adapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    List<DistributorOnBoarding_Model.OnbaordingList> onBoardingList = new ArrayList<>();
    /**
     * common_class_json carries the current selections to the filter dialog; zone_id_json and
     * status_json become the request's zone_value and status_value.
     */
    JSONArray common_class_json = new JSONArray(), zone_id_json = new JSONArray(), status_json = new JSONArray();

    SwipeRefreshLayout swipeRefreshLayout;
    DistributorOnBoardingListAdapter OnBoardingListAdapter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.distributor_on_boarding_list_fragment, container, false);


        // Reconfigures the shared Navigation_Activity header for this screen; the add icon gets
        // its image but stays hidden until the indicator check below or setResponseValues shows
        // it.
        getActivity().setTitle("");
        ((Navigation_Activity) getActivity()).text_header_title.setText("Distributor OnBoarding");
        ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_set_icon.setImageResource(R.drawable.ic_menu_add);
        ((Navigation_Activity) getActivity()).img_profile.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).tv_apply_leave.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_plus_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);

        ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.GONE);

        BottomNavigationView navigation_view = (BottomNavigationView) getActivity().findViewById(R.id.nav_view_bottom);

        recycler_distributor_list = (RecyclerView) view.findViewById(R.id.recycler_Distributor_list);
        txt_no_data = (TextView) view.findViewById(R.id.txt_no_data);
        img_fillter_icon = (ImageView) view.findViewById(R.id.img_fillter_icon);
        etxt_search_bar = (EditText) view.findViewById(R.id.etxt_search_view);
        img_clear = (ImageView) view.findViewById(R.id.img_cleartext);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);

        navigation_view.setVisibility(View.GONE);

        instance = this;

        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        VolleyRequest.getInstance(getActivity());

        ((Navigation_Activity) getActivity()).img_set_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add screen receives the mode "add" and the indicator, read at click time so
                // it reflects the value loaded from the user details.
                Intent intent = new Intent(getActivity().getApplication(), Distributor_OnBoarding_Activity.class);
                intent.putExtra("key", "add");
                intent.putExtra("onboarding_indcator", distributorOnBoardingIndicator);
                startActivity(intent);

            }
        });

        // Clears the zone selection and the indicator before the user details are read; if no user
        // details are stored the indicator stays empty and setDefaultValues applies no preset.
        emptystringvalues();

        user_details = UtilClass.get_user_Details(getActivity());
        if (user_details != null) {
            empId = user_details[0].getEmp_uniqu_id();
            compId = user_details[0].getCompny_id();
            adminInd = user_details[0].getComp_user_admin_ind();
            distributorOnBoardingIndicator = UtilClass.CheckNull(user_details[0].getShowDistributorOnBoardingIndicator());
        }

        // Must run after the indicator is loaded, because the preset status filter depends on it.
        setDefaultValues();

        LinearLayoutManager linearLayoutManagers = new LinearLayoutManager(getActivity());
        linearLayoutManagers.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_distributor_list.setLayoutManager(linearLayoutManagers);


        if (distributorOnBoardingIndicator != null && distributorOnBoardingIndicator.equals("1")) {
            ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.VISIBLE);
        }

        img_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etxt_search_bar.setText("");
            }
        });

        etxt_search_bar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The non-empty check also guarantees OnBoardingListAdapter exists, since the list
                // is only filled in the branch that builds the adapter; before any records load,
                // typing neither filters nor toggles the clear icon.
                if (onBoardingList != null && onBoardingList.size() > 0) {
                    // The query is lowercased with the default locale, so "ABC Traders" is
                    // filtered as "abc traders".
                    String text = etxt_search_bar.getText().toString().toLowerCase(Locale.getDefault());
                    OnBoardingListAdapter.getFilter().filter(text);
                    OnBoardingListAdapter.notifyDataSetChanged();

                    if (s.toString().isEmpty()) {
                        img_clear.setVisibility(View.GONE);
                    } else {
                        img_clear.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        img_fillter_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilt on every tap so the dialog gets exactly one object holding the latest
                // zone and status selections rather than an accumulation of earlier ones.
                common_class_json = new JSONArray();
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("zone_name", zoneName);
                    jsonObject.put("zone_id", zoneId);
                    jsonObject.put("status", status);
                    jsonObject.put("status_ind", statusIndicator);
                    common_class_json.put(jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                new DistributorOnBoarding_Filter(getActivity(), common_class_json, distributorOnBoardingIndicator).showDialog();
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                distributorOnBoardingAPIRequest();
            }
        });

        // The first load runs after the presets, so it already carries the indicator-based status
        // filter.
        distributorOnBoardingAPIRequest();

        return view;
    }

    /**
     * Posts the company, employee, zone, status and admin values under the key "list"; on records
     * it replaces the list contents and adapter, and both callbacks close the progress dialog and
     * stop the swipe spinner.
     */
    private void distributorOnBoardingAPIRequest() {
        UtilClass.showProgressDialog(getActivity());
        // The list is cleared before each request, and again when its records arrive, so a
        // refresh, a re-filter or two requests in flight at once do not append duplicate rows.
        onBoardingList.clear();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", "list");
            jsonObject.put("comp_id", compId);
            jsonObject.put("emp_id", empId);
            jsonObject.put("zone_type", zoneType);
            // zone_value is either empty (zone_type "all") or one object, for example zone_type
            // "specific" with [{"zone_id":"12"}]; status_value follows the same shape with
            // status_ind.
            jsonObject.put("zone_value", zone_id_json);
            // org.json removes a key when put is given null, so while statusType is still unset
            // (no preset and no filter applied) the request carries no status_type field.
            jsonObject.put("status_type", statusType);
            jsonObject.put("status_value", status_json);
            jsonObject.put("admin_ind", adminInd);
        } catch (Exception e) {
            e.printStackTrace();
        }

        VolleyRequest.getInstance().distributorOnBoardingJsonApiCall(getActivity(), "list", jsonObject, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // The fragment may be detached before the reply arrives; then only the progress
                // dialog is closed and no views are touched.
                if (getActivity() == null) {
                    UtilClass.dismissProgressDialog();
                    return;
                }
                // A response equal to the boxed Integer 0 signals no records; anything else is
                // cast to the record array. In the no-records case the list stays empty from the
                // clear at request start, and the previous adapter stays attached but hidden.
                if (response.equals(0)) {
                    txt_no_data.setVisibility(View.VISIBLE);
                    recycler_distributor_list.setVisibility(View.GONE);

                } else {
                    txt_no_data.setVisibility(View.GONE);
                    recycler_distributor_list.setVisibility(View.VISIBLE);
                    onBoardingDetails = (DistributorOnBoarding_Model.OnbaordingList[]) response;
                    onBoardingList.clear();
                    for (int i = 0; i < onBoardingDetails.length; i++) {
                        onBoardingList.add(onBoardingDetails[i]);
                    }

                    // A new adapter is built per response, so text already in the search box is
                    // not reapplied to the new rows until the text changes again.
                    OnBoardingListAdapter = new DistributorOnBoardingListAdapter(getActivity(), onBoardingList, distributorOnBoardingIndicator);
                    recycler_distributor_list.setAdapter(OnBoardingListAdapter);
                }
                // Runs for both the records and no-records branches, so the empty text and add
                // icon are refreshed after every successful reply.
                setResponseValues();
                UtilClass.dismissProgressDialog();
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Shows or hides the empty text from the list size, then picks its wording and the add icon
     * from the indicator: "1" shows the icon, "2" and "3" hide it, and any other value leaves the
     * icon as it was.
     */
    private void setResponseValues() {
        if (onBoardingList.size() > 0) {
            txt_no_data.setVisibility(View.GONE);
        } else {
            txt_no_data.setVisibility(View.VISIBLE);
        }

        if (distributorOnBoardingIndicator.equals("1")) {
            txt_no_data.setText("No records available");
            ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.VISIBLE);
        } else if (distributorOnBoardingIndicator.equals("2")) {
            txt_no_data.setText("No SM Submitted records available for your approval");
            ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.GONE);
        } else if (distributorOnBoardingIndicator.equals("3")) {
            txt_no_data.setText("No FA Approved records available for your approval");
            ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.GONE);
        } else {
            txt_no_data.setText("No records available");
        }
    }

    public static DistributorOnBoardingList_Fragment getInstance() {
        return instance;
    }

    /**
     * Rebuilds zone_id_json and status_json from the selections saved under
     * "distributor_onboarding", updates the filter icon, and reloads the list with the new
     * selections.
     */
    public void OnBoardingFilterMethod() {
        zone_id_json = new JSONArray();
        status_json = new JSONArray();

        // When nothing is saved the fallback text is not a JSON array, so parsing throws inside
        // the try; the arrays stay empty and zoneType and statusType keep their earlier values.
        String savedjsonParams = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("distributor_onboarding", "default value");
        if (savedjsonParams != null) {
            try {
                JSONArray jsonArrayParams = new JSONArray(savedjsonParams);
                if (jsonArrayParams.length() > 0) {
                    // Each object overwrites the four fields, so only the last saved entry counts.
                    for (int j = 0; j < jsonArrayParams.length(); j++) {
                        JSONObject jsonObjectParams = jsonArrayParams.getJSONObject(j);
                        zoneId = jsonObjectParams.getString("zone_id");
                        zoneName = jsonObjectParams.getString("zone_name");
                        status = jsonObjectParams.getString("status");
                        statusIndicator = jsonObjectParams.getString("status_ind");
                    }

                    // For example zone_id "" with status_ind "3" gives zoneType "all" with an
                    // empty zone array, and statusType "specific" with status_json
                    // [{"status_ind":"3"}].
                    if (zoneId != null && !zoneId.equals("")) {
                        zoneType = "specific";

                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("zone_id", zoneId);
                            zone_id_json.put(jsonObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        zoneType = "all";
                        zone_id_json = new JSONArray();
                    }

                    if (statusIndicator != null && !statusIndicator.equals("")) {
                        statusType = "specific";

                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("status_ind", statusIndicator);
                            status_json.put(jsonObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        statusType = "all";
                        status_json = new JSONArray();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The selected filter image appears when either the zone or the status is narrowed.
        if (zoneType.equals("specific") || statusType.equals("specific")) {
            img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_fillter_selected_icon));
        } else {
            img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_unselect_filter_icon));
        }

        distributorOnBoardingAPIRequest();
    }

    /**
     * Status fields are left untouched here; they are set only by setDefaultValues or
     * OnBoardingFilterMethod.
     */
    private void emptystringvalues() {
        zone_id_json = new JSONArray();
        zoneType = "all";
        zoneId = "";
        zoneName = "";
        distributorOnBoardingIndicator = "";
    }

    /**
     * Presets the status filter from the indicator: "1" and "2" both select status_ind "1"
     * labelled "SM Sumbitted", "3" selects status_ind "3" labelled "FA Approved", and any other
     * value leaves statusType unset and the filter image unchanged.
     */
    private void setDefaultValues() {
        if (distributorOnBoardingIndicator != null && !distributorOnBoardingIndicator.trim().equals("")) {
            JSONObject jsonObject = new JSONObject();
            try {
                if (distributorOnBoardingIndicator.equals("1") || distributorOnBoardingIndicator.equals("2")) {
                    statusType = "specific";
                    status = "SM Sumbitted";
                    statusIndicator = "1";
                    jsonObject.put("status_ind", statusIndicator);
                    // status_json is appended to here rather than rebuilt, so it holds whatever
                    // entries it already had plus this one.
                    status_json.put(jsonObject);
                    img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_fillter_selected_icon));
                } else if (distributorOnBoardingIndicator.equals("3")) {
                    statusType = "specific";
                    status = "FA Approved";
                    statusIndicator = "3";
                    jsonObject.put("status_ind", statusIndicator);
                    status_json.put(jsonObject);
                    img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_fillter_selected_icon));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // This method only reads the flag and never resets it, so every resume reloads the list
        // while the flag holds "sava_onoffboarding".
        String onbaording_status = UtilClass.getPreferences(getActivity(), "distributoronboarding_loadstatus", null);
        if (onbaording_status != null && onbaording_status.equals("sava_onoffboarding")) {
            distributorOnBoardingAPIRequest();
        }
    }
}

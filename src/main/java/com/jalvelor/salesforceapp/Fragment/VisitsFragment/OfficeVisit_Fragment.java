/*
 * Loads the logged-in employee's office visits for a date range and shows them in a searchable
 * RecyclerView. onCreateView sets up the Navigation_Activity header, reads the user ids, sets the
 * range to today from 00:00 to 23:59 and calls officeVisitListRequest. The filter button opens
 * PopUpClass with the current start and end date and time. visitOfficeMethod reads the chosen
 * range back from the "commonfilterlist" default preference, rebuilds str_from_date and
 * str_to_date, and reloads. onResume also reloads when the "officevisit_loadstatus" preference
 * equals "save_update_officevisit".
 */
package com.jalvelor.salesforceapp.Fragment.VisitsFragment;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvelor.salesforceapp.Adapter.OfficeVisitAdapter;
import com.jalvelor.salesforceapp.CommonFilter.PopUpClass;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.OfficeMaster_Model;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OfficeVisit_Fragment extends Fragment {

    /**
     * Assigned in onCreateView, so getInstance returns null until a view has been created, and
     * each newly created view replaces it.
     */
    private static OfficeVisit_Fragment instance;
    RecyclerView officevisit_list;
    EditText search_view_officename;
    TextView tv_no_data;
    ImageView img_cleartext, img_fillter_icon;
    LinearLayout lyt_img_fillter;
    OfficeVisitAdapter Adapter;
    TextWatcher searchall;

    MCompanyLogin[] user_details;
    /**
     * Holds the raw array from the last non-empty response; officeVist below is the list handed to
     * the adapter, cleared and refilled on each load.
     */
    OfficeMaster_Model.OfficeVisitList[] officeVisitList;
    List<OfficeMaster_Model.OfficeVisitList> officeVist = new ArrayList<>();
    /**
     * str_from_date and str_to_date are the "yyyy-MM-dd HH:mm" style strings sent as from_date and
     * to_date in the list request.
     */
    String user_id, emp_id, str_from_date, str_to_date, comp_id, str_team_individual, filterType;

    /**
     * Display-format range values that are sent to the filter popup and read back in
     * visitOfficeMethod; setCurrentDateTime fills them as dd-MM-yyyy dates and hh:mm a times.
     */
    String txt_start_date, txt_start_time, txt_end_date, txt_end_time;
    JSONArray common_class_json = new JSONArray();

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_office_visit, container, false);
        // Each cast requires the fragment to be hosted by Navigation_Activity, otherwise a
        // ClassCastException is thrown here.
        getActivity().setTitle("");
        ((Navigation_Activity) getActivity()).text_header_title.setText("Office Visit");
        ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.INVISIBLE);
        ((Navigation_Activity) getActivity()).img_set_icon.setImageResource(R.drawable.ic_menu_add);
        ((Navigation_Activity) getActivity()).img_profile.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).tv_apply_leave.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_plus_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.GONE);
        BottomNavigationView bottomNavigationView = getActivity().findViewById(R.id.nav_view_bottom);
        bottomNavigationView.setVisibility(View.GONE);

        instance = this;
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Called with the activity before officeVisitListRequest uses the no-argument getInstance.
        VolleyRequest.getInstance(getActivity());
        officevisit_list = view.findViewById(R.id.officevisit_list);
        search_view_officename = view.findViewById(R.id.search_view_officename);
        tv_no_data = view.findViewById(R.id.tv_no_data);
        img_cleartext = view.findViewById(R.id.img_cleartext);
        lyt_img_fillter = view.findViewById(R.id.lyt_img_fillter);
        img_fillter_icon = view.findViewById(R.id.img_fillter_icon);


        // Only the first stored entry supplies the ids; if no details are stored, user_id, emp_id
        // and comp_id stay null and are sent as null parameter values.
        user_details = UtilClass.get_user_Details(getActivity());
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
        }

        RecyclerView.LayoutManager layoutManager;
        layoutManager = new LinearLayoutManager(getActivity());
        ((LinearLayoutManager) layoutManager).setOrientation(RecyclerView.VERTICAL);
        officevisit_list.setLayoutManager(layoutManager);
        // A missing or empty preference gives an empty filterType rather than null.
        str_team_individual = UtilClass.getPreferences(getActivity(), "outlet_mana_summary", null);
        if (str_team_individual != null && !str_team_individual.equals("")) {
            filterType = str_team_individual;
        } else {
            filterType = "";
        }


        // Sets the popup's initial range to today from 12:00 AM until the current time.
        setCurrentDateTime();

        // The watcher calls Adapter directly, so it must only be attached once Adapter exists,
        // which officeVisitListRequest ensures by adding it after the adapter is built.
        searchall = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                Adapter.getFilter().filter(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is lowercased in the default locale before filtering, so typing "Main
                // Office" filters on "main office".
                String text = search_view_officename.getText().toString().toLowerCase(Locale.getDefault());
                Adapter.getFilter().filter(text);
                Adapter.notifyDataSetChanged();
                if (text.isEmpty()) {
                    img_cleartext.setVisibility(View.GONE);
                } else {
                    img_cleartext.setVisibility(View.VISIBLE);
                }
            }
        };

        // Gives the initial request range as today's date from "00:00" to "23:59", both in
        // yyyy-MM-dd form.
        String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        str_from_date = currentDate + " 00:00";
        str_to_date = currentDate + " 23:59";

        // Clearing the text fires the watcher, which refilters with an empty string and hides this
        // clear icon again.
        img_cleartext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                search_view_officename.setText("");
            }
        });

        img_cleartext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                search_view_officename.setText("");
            }
        });

        // Builds a one-element array describing the popup: only the date picker is visible, and
        // the current txt_ values are preselected.
        lyt_img_fillter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new array on each click keeps earlier clicks from adding extra entries.
                common_class_json = new JSONArray();
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("date_visable", "true");
                    jsonObject.put("market_select_visable", "false");
                    jsonObject.put("distri_select_visable", "false");
                    jsonObject.put("beat_select_visable", "false");
                    jsonObject.put("service_select_visable", "false");
                    jsonObject.put("marketid", "");
                    jsonObject.put("marketname", "");
                    jsonObject.put("from_date", txt_start_date);
                    jsonObject.put("from_time", txt_start_time);
                    jsonObject.put("to_date", txt_end_date);
                    jsonObject.put("to_time", txt_end_time);
                    jsonObject.put("beat_id", "");
                    jsonObject.put("beat_name", "");
                    jsonObject.put("distr_id", "");
                    jsonObject.put("distr_name", "");
                    jsonObject.put("service_name", "");
                    jsonObject.put("customer_type", "");
                    jsonObject.put("employee_visible", "false");
                    common_class_json.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The "visit_office" key is passed to showDialog alongside the array.
                PopUpClass popUpClass = new PopUpClass(getActivity(), common_class_json, true);
                popUpClass.showDialog("visit_office");
            }
        });

        officeVisitListRequest();
        return view;
    }

    /**
     * Clears the list, shows a progress dialog, posts a "list" request for this company and
     * employee over the current range, then rebuilds the adapter from the response.
     */
    private void officeVisitListRequest() {
        officeVist.clear();
        UtilClass.showProgressDialog(getActivity());
        HashMap<String, String> params = new HashMap<>();
        params.put("key", "list");
        params.put("comp_id", comp_id);
        params.put("emp_id", emp_id);
        params.put("from_date", str_from_date);
        params.put("to_date", str_to_date);

        VolleyRequest.getInstance().visitofficeAPICall(getActivity(), "list", params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // The response is compared against Integer 0 to detect the empty case; any other
                // value is cast to an OfficeVisitList array.
                if (response.equals(0)) {
                    tv_no_data.setVisibility(View.VISIBLE);
                    officevisit_list.setVisibility(View.GONE);
                } else {
                    // INVISIBLE hides the message but keeps its layout space, unlike the GONE used
                    // for the list above.
                    tv_no_data.setVisibility(View.INVISIBLE);
                    officevisit_list.setVisibility(View.VISIBLE);
                    officeVisitList = (OfficeMaster_Model.OfficeVisitList[]) response;
                    // Cleared again because the list may have changed between sending the request
                    // and this callback.
                    officeVist.clear();
                    for (int i = 0; i < officeVisitList.length; i++) {
                        officeVist.add(officeVisitList[i]);
                    }
                    // A fresh adapter is created on every successful load, and it replaces the one
                    // used by the search watcher.
                    Adapter = new OfficeVisitAdapter(getActivity(), officeVist);
                    officevisit_list.setAdapter(Adapter);
                    search_view_officename.addTextChangedListener(searchall);
                }
                // Reached for both response outcomes; notifyError dismisses it on a failure.
                UtilClass.dismissProgressDialog();

            }


            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // The reload runs only when the "officevisit_loadstatus" preference holds exactly
        // "save_update_officevisit".
        String status = UtilClass.getPreferences(getActivity(), "officevisit_loadstatus", null);
        if (status != null && status.equals("save_update_officevisit")) {
            // Clearing the search first keeps the reloaded list from being filtered by old search
            // text.
            search_view_officename.setText("");
            officeVisitListRequest();
        }
    }

    public static OfficeVisit_Fragment getInstance() {
        return instance;
    }

    public void visitOfficeMethod() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // The fallback "default value" is not null, so the null check always passes; if the key is
        // missing, parsing that text throws a JSONException, which is caught, and the icon and
        // range logic below still runs on the existing txt_ values.
        String stringList = sharedPreferences.getString("commonfilterlist", "default value");
        if (stringList != null) {
            try {
                JSONArray jsonArray = new JSONArray(stringList);
                if (jsonArray.length() > 0) {
                    // Each entry overwrites the txt_ fields and the request range, so the last
                    // entry in the array decides the result.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        txt_start_date = jsonObject.getString("from_date");
                        txt_start_time = jsonObject.getString("from_time");
                        txt_end_date = jsonObject.getString("to_date");
                        txt_end_time = jsonObject.getString("to_time");

                        // An empty from_date leaves str_from_date and str_to_date untouched here;
                        // the check below then resets them to today.
                        if (txt_start_date != null && !txt_start_date.equals("")) {
                            // For example "dd-MM-yyyy" plus " " plus "12:00 AM" gives the combined
                            // text passed to ISTtoTwentyFourHours.
                            String startDate = txt_start_date + " " + txt_start_time;
                            String endDate = txt_end_date + " " + txt_end_time;
                            str_from_date = UtilClass.ISTtoTwentyFourHours(startDate);
                            str_to_date = UtilClass.ISTtoTwentyFourHours(endDate);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // A non-empty start date marks the filter as active with the selected icon; otherwise the
        // unselected icon is shown and the range goes back to today's full day.
        if (txt_start_date != null && !txt_start_date.equals("")) {
            img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_fillter_selected_icon));
        } else {
            img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_unselect_filter_icon));
            String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            str_from_date = currentDate + " 00:00";
            str_to_date = currentDate + " 23:59";
        }
        // Reloads every time, whether or not the filter values changed.
        officeVisitListRequest();
    }

    /**
     * Initialises the popup's range fields from the device clock, in the formats the filter dialog
     * displays.
     */
    private void setCurrentDateTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        SimpleDateFormat mAMPM = new SimpleDateFormat("hh:mm a");
        Date currentTime = new Date();

        String currentDate = sdf.format(currentTime);
        String dCurrentTime = mAMPM.format(currentTime);

        txt_start_date = currentDate;
        // The start time is fixed at midnight, while the end time is taken from the clock, so at
        // quarter to four in the afternoon txt_end_time becomes "03:45 PM".
        txt_start_time = "12:00 AM";

        // Set to date to current date and time
        txt_end_date = currentDate;
        txt_end_time = dCurrentTime;
    }

}

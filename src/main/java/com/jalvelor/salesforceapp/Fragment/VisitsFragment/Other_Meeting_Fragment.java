/*
 * Shows the signed-in or navigated-to employee's meeting records in a searchable list, fetched
 * from the server with zone, employee and date filters, and sets up the host activity's header for
 * this screen. onCreateView resets the filter fields, reads the user details and the
 * team-or-individual preference, and calls meetinglistapirequest. The response fills
 * meetingactivty_list, builds the adapter and only then attaches the search watcher.
 * visitMettingFilterMethod, reachable through the static getInstance, reads the saved filter from
 * default shared preferences, rebuilds the request fields and JSON arrays, recolours the filter
 * icon and reloads. All of these methods read and write the same string and JSONArray fields, so
 * later calls see the state earlier calls left behind.
 */
package com.jalvelor.salesforceapp.Fragment.VisitsFragment;

import android.content.Intent;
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

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvelor.salesforceapp.Adapter.OtherMeetingAdapter;
import com.jalvelor.salesforceapp.CommonFilter.OtherMettingFilter_PopUp;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MeetingActivity_Model;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.VisitsActivity.Entry_Other_Meeting_Activity;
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

public class Other_Meeting_Fragment extends Fragment {
    RecyclerView meeting_list;
    EditText search_view_person;
    TextWatcher searchall;
    ImageView img_cleartext, img_fillter_icon;
    TextView tv_no_data;
    LinearLayout lyt_img_fillter;
    /**
     * Set to this in onCreateView, so getInstance returns the fragment whose view was created
     * last, or null before any view has been created.
     */
    private static Other_Meeting_Fragment instance = null;

    /**
     * Backs the adapter; meetinglistapirequest clears it before each request, and notifyResponse
     * refills it from the response array.
     */
    List<MeetingActivity_Model.MeetingActivity_browse> meetingactivty_list = new ArrayList<>();
    MeetingActivity_Model.MeetingActivity_browse[] MeetingActivity_browse;
    OtherMeetingAdapter Adapter;
    /**
     * emp_id starts as the logged-in employee, but a non-empty "visit_outlet_emp_id" preference
     * replaces it in onCreateView.
     */
    String user_id, emp_id, comp_id, adminIndicator, nagivatedVisitEmployeeId;

    MCompanyLogin[] user_details;

    /**
     * str_from_date and str_to_date are the yyyy-MM-dd values sent to the server, while
     * selectedstart_date and selectedend_date keep the popup's raw values so they can be handed
     * back to it.
     */
    String teamorindividualVisit, filterType, str_from_date, str_to_date, selectedstart_date, selectedend_date;
    String zoneId, zoneName,dateType,visitedEmployeeId,visitedEmployeeName;
    String zoneType,visitedEmployeeType;

    /**
     * zone_id_json and visited_person_id_json become the request's zone_value and emp_value; each
     * is either empty (type "all") or holds one object (type "specific").
     */
    JSONArray fillter_request_json = new JSONArray(),zone_id_json = new JSONArray(),visited_person_id_json = new JSONArray();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_other_activity, container, false);
        // The host must be a Navigation_Activity, since its header views are cast and changed
        // here; the add icon gets a click listener but stays hidden.
        getActivity().setTitle("");
        ((Navigation_Activity) getActivity()).text_header_title.setText("Meetings");
        ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_set_icon.setImageResource(R.drawable.ic_menu_add);
        ((Navigation_Activity) getActivity()).img_profile.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).tv_apply_leave.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_plus_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.GONE);

        BottomNavigationView bottmnav_view = getActivity().findViewById(R.id.nav_view_bottom);
        bottmnav_view.setVisibility(View.GONE);

        instance = this;

        VolleyRequest.getInstance(getActivity());

        ((Navigation_Activity) getActivity()).img_set_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity().getApplication(), Entry_Other_Meeting_Activity.class);
                startActivity(intent);
            }
        });
        // Runs before the preferences are read so today's date and the "all" types are the
        // defaults, and the preference values below can still override filterType and emp_id.
        clearstringvalues();

        meeting_list = (RecyclerView) v.findViewById(R.id.meeting_list);
        search_view_person = (EditText) v.findViewById(R.id.search_view_person);
        tv_no_data = (TextView) v.findViewById(R.id.tv_no_data);

        img_cleartext = (ImageView) v.findViewById(R.id.img_cleartext);
        img_fillter_icon = (ImageView) v.findViewById(R.id.img_fillter_icon);

        lyt_img_fillter = (LinearLayout) v.findViewById(R.id.lyt_img_fillter);

        user_details = UtilClass.get_user_Details(getActivity());
        // When no user details exist, the ids stay null, and JSONObject.put with a null value
        // leaves those keys out of the request.
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            adminIndicator = user_details[0].getComp_user_admin_ind();
        }


        LinearLayoutManager mDrawerLayoutManager = new LinearLayoutManager(getActivity());
        mDrawerLayoutManager.setOrientation(RecyclerView.VERTICAL);
        meeting_list.setLayoutManager(mDrawerLayoutManager);
        // A null or empty "outlet_mana_summary" preference gives filterType "", which selects the
        // "all" employee branch below.
        teamorindividualVisit = UtilClass.getPreferences(getActivity(),"outlet_mana_summary",null);
        if(teamorindividualVisit!=null && !teamorindividualVisit.equals("")){
            filterType = teamorindividualVisit;
        }else {
            filterType = "";
        }
        nagivatedVisitEmployeeId = UtilClass.getPreferences(getActivity(),"visit_outlet_emp_id",null);

        if(nagivatedVisitEmployeeId!=null && !nagivatedVisitEmployeeId.equals("")){
            emp_id = nagivatedVisitEmployeeId;
        }
        // Example: with filterType "individual" and emp_id "E7", emp_type becomes "specific" and
        // emp_value becomes [{"filter_emp_id":"E7"}].
        if(filterType.trim().equals("individual")){
            visitedEmployeeType = "specific";
            JSONObject visited_person = new JSONObject();
            try {
                visited_person.put("filter_emp_id",emp_id);
                visited_person_id_json.put(visited_person);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            visitedEmployeeType = "all";
            visited_person_id_json = new JSONArray();
        }

        // Attached to the search box only after the first non-empty response creates Adapter, so
        // Adapter is set whenever these callbacks run.
        searchall = new TextWatcher() {
            @Override
            public void onTextChanged(final CharSequence cs, final int arg1, final int arg2, final int arg3) {
                Adapter.getFilter().filter(cs);
            }

            @Override
            public void beforeTextChanged(final CharSequence cs, final int arg1, final int arg2, final int arg3) {
            }

            @Override
            public void afterTextChanged(final Editable cs) {
                // Filters again with the lowercased text after each edit and shows the clear icon
                // only while the box holds text.
                final String text = search_view_person.getText().toString().toLowerCase(Locale.getDefault());
                Adapter.getFilter().filter(text);
                Adapter.notifyDataSetChanged();
                if (text.isEmpty()) {
                    img_cleartext.setVisibility(View.GONE);
                } else {
                    img_cleartext.setVisibility(View.VISIBLE);
                }
            }
        };
        // Initial load using the defaults and preference values set above.
        meetinglistapirequest();

        img_cleartext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires the watcher, which resets the adapter filter and hides
                // this icon, once the watcher is attached.
                search_view_person.setText("");
            }
        });


        lyt_img_fillter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current filter to the popup as a one-object array so it can show the
                // existing choices; the distributor fields are always sent empty.
                fillter_request_json = new JSONArray();
                JSONObject fillter = new JSONObject();
                try {
                    fillter.put("zone_id",zoneId);
                    fillter.put("zone_name",zoneName);
                    fillter.put("dist_id","");
                    fillter.put("dist_name","");
                    fillter.put("from_date", selectedstart_date);
                    fillter.put("to_date", selectedend_date);
                    fillter.put("visitedemp_id",visitedEmployeeId);
                    fillter.put("visitedemp_name",visitedEmployeeName);
                    fillter_request_json.put(fillter);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                OtherMettingFilter_PopUp addrequest = new OtherMettingFilter_PopUp(getActivity(), fillter_request_json);
                addrequest.showDialog("metting");
            }
        });

        return v;
    }

    /**
     * Sends a "browse" request built from the current filter fields and shows the result, or the
     * no-data text when the server reports zero records.
     */
    private void meetinglistapirequest() {
        meetingactivty_list.clear();
        // Dismissed in notifyResponse, or in notifyError when the request fails.
        UtilClass.showProgressDialog(getActivity());
        JSONObject parameters = new JSONObject();
        try {
            parameters.put("key", "browse");
            parameters.put("emp_id", emp_id);
            parameters.put("comp_id", comp_id);
            parameters.put("admin_ind", adminIndicator);
            // zone_type "all" goes with an empty zone_value; "specific" goes with one {"zone_id":
            // ...} object.
            parameters.put("zone_type", zoneType);
            parameters.put("zone_value", zone_id_json);
            parameters.put("emp_type", visitedEmployeeType);
            parameters.put("emp_value", visited_person_id_json);
            parameters.put("from_date", str_from_date);
            parameters.put("to_date", str_to_date);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().othermeetingRequestJSONAPICall(getContext(), "browse", parameters, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // A response equal to Integer 0 means no records; the list is hidden and the
                // earlier adapter is left in place.
                if (response.equals(0)) {
                    tv_no_data.setVisibility(View.VISIBLE);
                    meeting_list.setVisibility(View.GONE);
                } else {
                    tv_no_data.setVisibility(View.GONE);
                    meeting_list.setVisibility(View.VISIBLE);
                    // Any other response is cast to the browse array and copied into
                    // meetingactivty_list for a new adapter.
                    MeetingActivity_browse = (MeetingActivity_Model.MeetingActivity_browse[]) response;
                    meetingactivty_list.clear();
                    for (int k = 0; k < MeetingActivity_browse.length; k++) {
                        meetingactivty_list.add(MeetingActivity_browse[k]);
                    }
                    Adapter = new OtherMeetingAdapter(getActivity(), meetingactivty_list);
                    meeting_list.setAdapter(Adapter);
                    search_view_person.addTextChangedListener(searchall);
                    // Skipped when the fragment is no longer attached to an activity.
                    if (getActivity() != null) {
                        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    }
                }
                // Runs after both the empty and the filled case so the dialog always closes on
                // success.
                UtilClass.dismissProgressDialog();

            }

            @Override
            public void notifyError(String requestType) {
                UtilClass.dismissProgressDialog();
            }
        });
    }


    /**
     * Resets every filter field to its default: zone and employee types "all", no selected ids or
     * names, and both request dates set to today in yyyy-MM-dd with the default locale.
     */
    public void clearstringvalues(){
        teamorindividualVisit = "";
        filterType ="";
        str_from_date = "";
        str_to_date = "";
        selectedstart_date = "";
        selectedend_date = "";
        visitedEmployeeId ="";
        visitedEmployeeName = "";
        zoneType = "all";
        zoneId = "";
        zoneName= "";
        visitedEmployeeType = "all";
        dateType = "currnet";
        nagivatedVisitEmployeeId = "";
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        str_from_date = dateFormat.format(new Date());
        str_to_date = str_from_date;
    }

    public static Other_Meeting_Fragment getInstance() {
        return instance;
    }

    /**
     * The saved filter is read from preferences, not from filterList.
     */
    public void visitMettingFilterMethod(String filterList) {
        String str = PreferenceManager.getDefaultSharedPreferences(getActivity())
                .getString("mettingcommonfilterlist", "default value");
        // A missing key yields "default value", which is not a JSON array, so the parse throws, is
        // caught, and the previous field values are kept.
        if(str!=null){
            try {
                JSONArray filterArray = new JSONArray(str);
                if (filterArray.length() > 0) {
                    // If the array holds several objects, the last one's values win; a missing key
                    // throws and stops reading the rest of that object.
                    for (int i = 0; i < filterArray.length(); i++) {
                        JSONObject dict = filterArray.getJSONObject(i);
                        zoneId= dict.getString("zone_id");
                        zoneName= dict.getString("zone_name");
                        selectedstart_date = dict.getString("from_date");
                        selectedend_date = dict.getString("to_date");
                        visitedEmployeeId = dict.getString("visitedemp_id");
                        visitedEmployeeName = dict.getString("visitedemp_name");

                        // Request dates change only when a start date was chosen; otherwise the
                        // earlier str_from_date and str_to_date stay as they were.
                        if (selectedstart_date != null && !selectedstart_date.equals("")) {
                            String from_date = selectedstart_date;
                            String to_date = selectedend_date;
                            str_from_date = UtilClass.IOSDateFormat(from_date);
                            str_to_date = UtilClass.IOSDateFormat(to_date);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        try {
            // Both arrays are rebuilt from empty so a filter applied twice never leaves two
            // entries in them.
            zone_id_json = new JSONArray();
            visited_person_id_json = new JSONArray();
            if(zoneId!=null && !zoneId.equals("")){
                zoneType = "specific";
                JSONObject request_parameters = new JSONObject();
                try {
                    request_parameters.put("zone_id",zoneId);
                    zone_id_json.put(request_parameters);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else {
                zoneType = "all";
                zone_id_json = new JSONArray();
            }
            if(visitedEmployeeId!=null && !visitedEmployeeId.equals("")){
                // The value "dist_order" is sent as the employee type itself, with an empty
                // emp_value array.
                if(visitedEmployeeId.equals("dist_order")){
                    visitedEmployeeType = "dist_order";
                }else {
                    visitedEmployeeType = "specific";
                    JSONObject visited_person = new JSONObject();
                    try {
                        visited_person.put("filter_emp_id",visitedEmployeeId);
                        visited_person_id_json.put(visited_person);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }else {
                visitedEmployeeType = "all";
                visited_person_id_json = new JSONArray();
            }
            // dateType is "specific" whenever the request start date differs from today's
            // yyyy-MM-dd string, even if only the end date was changed.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String nooragedate = dateFormat.format(new Date());
            if(!nooragedate.equals(str_from_date)){
                dateType = "specific";
            }else {
                dateType = "current";
            }

            // Highlight the filter icon when any filter differs from the default
            if(zoneType.equals("specific") || visitedEmployeeType.equals("specific") || dateType.equals("specific")){
                // A "dist_order" employee choice alone leaves the icon unselected, since only the
                // three "specific" values are checked.
                img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.ic_fillter_selected_icon));
            }else {
                img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.ic_unselect_filter_icon));
            }
        } catch (Exception e) {

        }

        // Reloads even when reading the saved filter failed, using whatever field values remain.
        meetinglistapirequest();

    }
    @Override
    public void onResume(){
        super.onResume();
        // Re-fetches only when "meeting_loadstatus" equals "meeting_saveupdate"; the flag is not
        // cleared here, so every resume fetches again while it is set.
        String meetingListStatus = UtilClass.getPreferences(getActivity(), "meeting_loadstatus", null);
        if(meetingListStatus!=null && meetingListStatus.equals("meeting_saveupdate")){
            meetinglistapirequest();
        }
    }
}

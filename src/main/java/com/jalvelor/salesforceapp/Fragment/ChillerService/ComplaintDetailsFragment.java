/*
 * Loads the current employee's service complaints and shows them in a searchable list with two
 * tabs, one for assigned records and one for all records. onCreateView sets up the host activity's
 * header, resets the filter fields, reads the employee and company ids from stored user details
 * and preferences, and starts the first load. serviceComplaintAPICall sends a browse_filter
 * request built from the filter fields. On success it sorts the records into lists and opens the
 * Assigned tab. complaintmyMethod reads filter choices from the commonfilterlist preference, sets
 * the date and status types, and reloads; getInstance exposes the last created fragment so other
 * code can reach it.
 */
package com.jalvelor.salesforceapp.Fragment.ChillerService;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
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
import com.jalvelor.salesforceapp.Adapter.ComplaintListAdapter;
import com.jalvelor.salesforceapp.ChillerComplaint.Add_Service_Complaint_Activity;
import com.jalvelor.salesforceapp.CommonFilter.PopUpClass;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.ServiceComplaint_Model;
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

public class ComplaintDetailsFragment extends Fragment {
    /**
     * Set in onCreateView, so it holds whichever fragment most recently created its view.
     */
    private static ComplaintDetailsFragment instance;
    View view;
    MCompanyLogin[] user_details;
    RecyclerView service_complaint_list;
    ImageView img_cleartext, img_fillter_icon;
    TextView tv_no_data, txt_assigned_txt, txt_all_txt;
    EditText search_view;
    TextWatcher searchall;
    LinearLayout lyt_img_fillter;
    /**
     * Rebuilt on each filter tap so that it holds one object describing which popup sections to
     * show and the current date and status values.
     */
    JSONArray common_class_json = new JSONArray();
    /**
     * str_from_date, str_to_date, str_date_type and str_status_type go into every request. The
     * txt_* fields keep the raw popup values so they can be passed back to the popup. All are
     * reset by emptystringvalues.
     */
    String str_select_chiller_shop, str_punchin_out_status, str_filter, user_id, emp_id, comp_id, str_team_individual, str_voutlet_emp_id,
            txt_start_time, txt_start_date, txt_end_time, txt_end_date, str_from_date, str_to_date, str_start_date, str_end_date,
            str_beat_id, str_currentday_filter, str_Selected_Status, str_date_type, str_status_type;
    ComplaintListAdapter Adapter;
    ServiceComplaint_Model.ServiceComplaint_List[] ServiceComplaint_List;
    /**
     * complaint_List holds every record of the last response in response order. assigned_List
     * holds only records whose status is exactly "Assigned". allService_List holds the other
     * records that have a non-null outlet name.
     */
    List<ServiceComplaint_Model.ServiceComplaint_List> complaint_List = new ArrayList<>();
    List<ServiceComplaint_Model.ServiceComplaint_List> assigned_List = new ArrayList<>();
    List<ServiceComplaint_Model.ServiceComplaint_List> allService_List = new ArrayList<>();
    /**
     * Each object here is copied into zone_value of every request; when it is empty, an empty
     * array is sent alongside zone_type "all".
     */
    JSONArray add_zone_id_json = new JSONArray();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_complaint_details, container, false);
        getActivity().setTitle("");
        ((Navigation_Activity) getActivity()).text_header_title.setText("Service List");
        ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_set_icon.setImageResource(R.drawable.ic_menu_add);
        ((Navigation_Activity) getActivity()).img_profile.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).tv_apply_leave.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_plus_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.GONE);
        BottomNavigationView navView = getActivity().findViewById(R.id.nav_view_bottom);
        navView.setVisibility(View.GONE);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Called with the activity before serviceComplaintAPICall uses the argument-free
        // getInstance().
        VolleyRequest.getInstance(getActivity());
        instance = this;

        // The reset must run before the preference reads below, because it blanks
        // str_punchin_out_status, str_team_individual, str_filter and str_voutlet_emp_id, which
        // are then filled from preferences.
        emptystringvalues();

        str_punchin_out_status = UtilClass.getPreferences(getActivity(), "punchin_out_status", null);

        ((Navigation_Activity) getActivity()).img_set_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity().getApplication(), Add_Service_Complaint_Activity.class);
                startActivity(intent);
            }
        });

        service_complaint_list = (RecyclerView) view.findViewById(R.id.service_complaint_list);
        tv_no_data = (TextView) view.findViewById(R.id.tv_no_data);
        search_view = (EditText) view.findViewById(R.id.search_view);
        img_cleartext = (ImageView) view.findViewById(R.id.img_cleartext);
        lyt_img_fillter = (LinearLayout) view.findViewById(R.id.lyt_img_fillter);
        img_fillter_icon = (ImageView) view.findViewById(R.id.img_fillter_icon);

        txt_assigned_txt = (TextView) view.findViewById(R.id.txt_assigned_txt);
        txt_all_txt = (TextView) view.findViewById(R.id.txt_all_txt);

        // str_filter falls back to "" when the preference is missing or empty; it is not part of
        // the request.
        str_team_individual = UtilClass.getPreferences(getActivity(), "outlet_mana_summary", null);
        if (str_team_individual != null && !str_team_individual.equals("")) {
            str_filter = str_team_individual;
        } else {
            str_filter = "";
        }
        // Only the first user record is read. With no stored details, emp_id and comp_id stay
        // null, and JSONObject.put with a null value leaves those keys out of the request.
        user_details = UtilClass.get_user_Details(getActivity());
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
        }

        // A non-empty visit outlet employee id replaces the logged-in employee's id, so the list
        // is loaded for that employee instead.
        str_voutlet_emp_id = UtilClass.getPreferences(getActivity(), "visit_outlet_emp_id", null);
        if (str_voutlet_emp_id != null && !str_voutlet_emp_id.equals("")) {
            emp_id = str_voutlet_emp_id;
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()); //for vertical only
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        service_complaint_list.setLayoutManager(layoutManager);
        // The first load starts before the TextWatcher below exists; the watcher is attached only
        // after a successful response has created an adapter.
        serviceComplaintAPICall();

        // Search filters whichever adapter is current, meaning the tab on screen. The filter runs
        // in onTextChanged with the raw text and again in afterTextChanged with the lower-cased
        // text.
        searchall = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Adapter.getFilter().filter(charSequence);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = search_view.getText().toString()
                        .toLowerCase(Locale.getDefault());
                Adapter.getFilter().filter(text);
                Adapter.notifyDataSetChanged();
                if (text.isEmpty()) {
                    img_cleartext.setVisibility(View.GONE);
                } else {
                    img_cleartext.setVisibility(View.VISIBLE);
                }

            }
        };

        img_cleartext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires the watcher, which filters with "" and hides the clear
                // icon.
                search_view.setText("");
            }
        });

        lyt_img_fillter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh array on every tap means the popup receives exactly one settings object,
                // not one per earlier tap.
                common_class_json = new JSONArray();
                JSONObject json_common = new JSONObject();
                try {
                    // Only the date and service sections are switched on; market, distributor,
                    // beat and employee are off. The flags are passed as strings.
                    json_common.put("date_visable", "true");
                    json_common.put("market_select_visable", "false");
                    json_common.put("distri_select_visable", "false");
                    json_common.put("beat_select_visable", "false");
                    json_common.put("service_select_visable", "true");
                    json_common.put("marketid", "");
                    json_common.put("marketname", "");
                    // These raw values from the last applied filter let the popup reopen with the
                    // previous choice; before any filter they are "".
                    json_common.put("from_date", txt_start_date);
                    json_common.put("from_time", txt_start_time);
                    json_common.put("to_date", txt_end_date);
                    json_common.put("to_time", txt_end_time);
                    json_common.put("beat_id", "");
                    json_common.put("beat_name", "");
                    json_common.put("distr_id", "");
                    json_common.put("distr_name", "");
                    json_common.put("service_name", str_Selected_Status);
                    json_common.put("customer_type", "");
                    json_common.put("employee_visible", "false");
                    common_class_json.put(json_common);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                PopUpClass popUpClass = new PopUpClass(getActivity(), common_class_json, true);
                popUpClass.showDialog("chiller_service");

            }
        });

        txt_assigned_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                assignedselect();
            }
        });
        txt_all_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                allselect();
            }
        });
        return view;
    }

    /**
     * Loads up to 2000 records from offset 0 in one request. The progress dialog shown first stays
     * up until one of the callbacks dismisses it.
     */
    public void serviceComplaintAPICall() {
        UtilClass.showProgressDialog(getActivity());
        // All three lists are cleared before each load, and again when its records arrive, so that
        // two loads in flight at once do not duplicate rows and complaint_List index i stays in
        // step with the response array index i.
        complaint_List.clear();
        assigned_List.clear();
        allService_List.clear();
        JSONObject json_filter = new JSONObject();
        try {
            json_filter.put("key", "browse_filter");
            json_filter.put("emp_id", emp_id);
            json_filter.put("comp_id", comp_id);
            json_filter.put("type", "list");
            json_filter.put("limit", "2000");
            json_filter.put("offset", "0");
            // Both dates are "" and date_type is "all" unless complaintmyMethod has applied a date
            // range.
            json_filter.put("from_date", str_from_date);
            json_filter.put("to_date", str_to_date);
            json_filter.put("date_type", str_date_type);
            json_filter.put("status", str_Selected_Status);
            json_filter.put("status_type", str_status_type);
            json_filter.put("zone_type", "all");
            // The zone objects go into a new array rather than putting add_zone_id_json itself
            // into the request.
            JSONArray zoneari = new JSONArray();
            for (int i = 0; i < add_zone_id_json.length(); i++) {
                JSONObject json_object = add_zone_id_json.getJSONObject(i);
                zoneari.put(json_object);
            }
            json_filter.put("zone_value", zoneari);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        VolleyRequest.getInstance().serviceReportListJsonAPICall(getActivity(), "browse", json_filter,
                new InterfaceVolley<String>() {

                    @Override
                    public void notifyResponse(Object response) {
                        // If the fragment has lost its activity before the response arrives, only
                        // the dialog is dismissed, because the view updates and
                        // getActivity().getWindow() below need an attached activity.
                        if (getActivity() == null) {
                            UtilClass.dismissProgressDialog();
                            return;
                        }
                        // A response equal to the Integer 0 stands for no records. The lists stay
                        // empty from the clear done before the request, and neither tab is
                        // redrawn.
                        if (response.equals(0)) {
                            tv_no_data.setVisibility(View.VISIBLE);
                            service_complaint_list.setVisibility(View.GONE);
                            tv_no_data.setText("No assigned service found");
                        } else {
                            // Any other response is treated as the record array.
                            ServiceComplaint_List = (ServiceComplaint_Model.ServiceComplaint_List[]) response;
                            complaint_List.clear();
                            assigned_List.clear();
                            allService_List.clear();
                            // Example: statuses Assigned, Closed, and Open with a null outlet name
                            // give complaint_List 3 records, assigned_List 1 (the first) and
                            // allService_List 1 (the Closed one).
                            for (int i = 0; i < ServiceComplaint_List.length; i++) {
                                complaint_List.add(ServiceComplaint_List[i]);

                                if (complaint_List.get(i).getService_status().equals("Assigned")) {
                                    assigned_List.add(ServiceComplaint_List[i]);
                                } else {
                                    if (complaint_List.get(i).getService_outlet_name() != null) {
                                        allService_List.add(ServiceComplaint_List[i]);
                                    }
                                }
                            }
                            // assignedselect, called below, sets these visibilities again from the
                            // same assigned_List size.
                            if (assigned_List.size() > 0) {
                                tv_no_data.setVisibility(View.INVISIBLE);
                                service_complaint_list.setVisibility(View.VISIBLE);
                            } else {
                                tv_no_data.setVisibility(View.VISIBLE);
                                service_complaint_list.setVisibility(View.GONE);
                            }
                            Adapter = new ComplaintListAdapter(getActivity(), assigned_List);
                            service_complaint_list.setAdapter(Adapter);
                            search_view.addTextChangedListener(searchall);
                            // Resizes the window for the soft keyboard, so the list stays visible
                            // above it while the user types a search.
                            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

                            // Every successful load lands on the Assigned tab, whichever tab was
                            // open before.
                            assignedselect();
                        }

                        // Called only from the success callback; notifyError dismisses the dialog
                        // shown at the start when the request fails.
                        UtilClass.dismissProgressDialog();
                    }

                    @Override
                    public void notifyError(String requestType) {
                        // On failure, the lists stay empty from the clear at the start and the
                        // views keep what they showed.
                        UtilClass.dismissProgressDialog();
                    }
                });
    }

    /**
     * Restores the defaults: "" for dates and status, "today" for the current-day filter, and
     * "all" for the date and status types. add_zone_id_json is not touched.
     */
    public void emptystringvalues() {
        str_beat_id = "";
        str_start_date = "";
        str_end_date = "";
        str_punchin_out_status = "";
        str_select_chiller_shop = "";
        str_team_individual = "";
        str_filter = "";
        str_from_date = "";
        str_to_date = "";
        txt_start_date = "";
        txt_start_time = "";
        txt_end_date = "";
        txt_end_time = "";
        str_voutlet_emp_id = "";
        str_currentday_filter = "today";
        str_Selected_Status = "";
        str_date_type = "all";
        str_status_type = "all";
    }

    public void toastmessage(String display_message) {
        // Inflates the custom toast layout and shows display_message for Toast.LENGTH_LONG.
        final View toastLayout = getLayoutInflater().inflate(R.layout.toastmsg_actvity, (ViewGroup) view.findViewById(R.id.toast_layout_root));
        TextView toast_text = (TextView) toastLayout.findViewById(R.id.text);
        toast_text.setText(display_message);
        Toast toast = new Toast(getActivity());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(toastLayout);
        toast.show();
    }

    /**
     * Highlights the Assigned tab and binds a new adapter over assigned_List, so later searches
     * filter this list.
     */
    public void assignedselect() {
        BackgroundChangelocal_all(R.drawable.tab_select, R.drawable.tab_unselect, getResources().getColor(R.color.colorAccent),
                getResources().getColor(R.color.white), txt_assigned_txt, txt_all_txt);
        if (assigned_List.size() > 0) {
            tv_no_data.setVisibility(View.GONE);
            service_complaint_list.setVisibility(View.VISIBLE);
        } else {
            tv_no_data.setText("No assigned service found");
            tv_no_data.setVisibility(View.VISIBLE);
            service_complaint_list.setVisibility(View.GONE);
        }
        // Text already in search_view is not applied to the new adapter until the text next
        // changes.
        Adapter = new ComplaintListAdapter(getActivity(), assigned_List);
        service_complaint_list.setAdapter(Adapter);
    }

    /**
     * The All tab shows complaint_List, which includes the assigned records, rather than
     * allService_List.
     */
    public void allselect() {
        BackgroundChangelocal_all(R.drawable.tab_select, R.drawable.tab_unselect, getResources().getColor(R.color.colorAccent),
                getResources().getColor(R.color.white), txt_all_txt, txt_assigned_txt);
        if (complaint_List.size() > 0) {
            tv_no_data.setVisibility(View.GONE);
            service_complaint_list.setVisibility(View.VISIBLE);
        } else {
            tv_no_data.setText("No service found");
            tv_no_data.setVisibility(View.VISIBLE);
            service_complaint_list.setVisibility(View.GONE);
        }
        Adapter = new ComplaintListAdapter(getActivity(), complaint_List);
        service_complaint_list.setAdapter(Adapter);

    }

    /**
     * The unselected tab's text colour comes before the selected one's (vw1 is selected). With the
     * callers' arguments, the selected tab shows white text on tab_select and the other shows
     * colorAccent on tab_unselect.
     */
    public void BackgroundChangelocal_all(int select, int unselect, int t_unselect, int t_select, TextView vw1, TextView vw2) {
        vw1.setBackgroundResource(select);
        vw2.setBackgroundResource(unselect);
        vw1.setTextColor(t_select);
        vw2.setTextColor(t_unselect);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when the preference equals "complaint_saveupdate". Nothing here clears it,
        // so while it stays set every resume reloads.
        String value = UtilClass.getPreferences(getActivity(), "complaint_loadstatus", null);
        if (value != null && value.equals("complaint_saveupdate")) {
            serviceComplaintAPICall();
        }
    }

    /**
     * Returns null until some fragment of this class has run onCreateView.
     */
    public static ComplaintDetailsFragment getInstance() {
        return instance;
    }

    /**
     * Applies the saved filter choices to the request fields and then reloads the list.
     */
    public void complaintmyMethod() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // When the key is missing, the fallback text is not a JSON array, so the constructor
        // throws. The exception is caught, the earlier field values remain, and the type decisions
        // and reload below still run.
        String response_result = sp.getString("commonfilterlist", "default value");
        if (response_result != null) {
            try {
                JSONArray jsonpro_result_data = new JSONArray(response_result);

                // With several objects, each overwrites the fields, so the last object's values
                // win.
                if (jsonpro_result_data.length() > 0) {
                    for (int i = 0; i < jsonpro_result_data.length(); i++) {
                        JSONObject json_pro_data = jsonpro_result_data.getJSONObject(i);
                        // getString throws when a key is absent; fields read before that key keep
                        // their new values.
                        txt_start_date = json_pro_data.getString("from_date");
                        txt_start_time = json_pro_data.getString("from_time");
                        txt_end_date = json_pro_data.getString("to_date");
                        txt_end_time = json_pro_data.getString("to_time");
                        str_Selected_Status = json_pro_data.getString("service_name");

                        if (txt_start_date != null && !txt_start_date.equals("")) {
                            str_from_date = txt_start_date;
                            str_to_date = txt_end_date;

                            // Only the request dates are converted; the txt_* fields keep the
                            // popup's raw values for reopening the popup.
                            str_from_date = UtilClass.IOSDateFormat(str_from_date);
                            str_to_date = UtilClass.IOSDateFormat(str_to_date);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Example: from_date "" gives date_type "all" and clears both request dates even if
        // to_date was chosen. A non-empty from_date with service_name "" gives date_type
        // "specific", status_type "all" and the selected filter icon.
        if (txt_start_date != null && !txt_start_date.equals("")) {
            img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_fillter_selected_icon));
            str_date_type = "specific";
        } else {
            img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_unselect_filter_icon));
            str_date_type = "all";
            str_from_date = "";
            str_to_date = "";
        }
        if (str_Selected_Status != null && !str_Selected_Status.equals("")) {
            str_status_type = "specific";
        } else {
            str_status_type = "all";
        }
        // The reload clears the lists and sends the request with the new date and status fields.
        serviceComplaintAPICall();
    }
}

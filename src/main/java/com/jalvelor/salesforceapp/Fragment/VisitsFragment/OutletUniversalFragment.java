/*
 * Shows the outlet universe records for the signed-in company and employee over a date range,
 * which defaults to today. onCreateView sets up the header of the host Navigation_Activity, reads
 * the user ids and today's date, then calls outletUniversallistapirequest. That request fills
 * OutletUniversalDetails, builds the adapter and attaches the search watcher once data arrives.
 * The filter icon opens PopUpClass with only the date picker shown. outletUniversegmyMethod,
 * reachable through getInstance, reads the saved filter from default shared preferences, turns it
 * into API dates and reloads. onResume reloads when a preference flag reports a save or update.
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
import com.jalvelor.salesforceapp.Adapter.OutletUniversalListAdapter;
import com.jalvelor.salesforceapp.CommonFilter.PopUpClass;
import com.jalvelor.salesforceapp.Model.AreaMasterModel;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.VisitsActivity.Entry_OutletUniversal_Activity;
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

public class OutletUniversalFragment extends Fragment {
    private static OutletUniversalFragment instance;

    RecyclerView universal_list;
    String user_id, emp_id, comp_id;
    MCompanyLogin[] user_details;
    EditText search_view_outlet;
    /**
     * Backing list handed to the adapter; it is cleared when each request starts and refilled only
     * on a non-empty response.
     */
    List<AreaMasterModel.OutletUniversalList> OutletUniversalDetails = new ArrayList<>();
    AreaMasterModel.OutletUniversalList[] OutletUniversalList;
    OutletUniversalListAdapter Adapter;

    TextView tv_no_data;

    TextWatcher searchall;

    ImageView img_cleartext, img_fillter_icon;

    LinearLayout lyt_img_fillter;
    JSONArray common_class_json = new JSONArray();

    /**
     * txt_start_date and txt_end_date hold the dates chosen in the popup, while str_from_date and
     * str_to_date are the yyyy-MM-dd values sent to the API.
     */
    String str_currentday_filter, txt_start_date, txt_start_time, txt_end_date, txt_end_time, str_start_date, str_end_date, str_from_date, str_to_date;

    String str_filter, str_team_individual, str_vdistri_emp_id;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_outletuniversal_activity, container, false);
        // Each cast below needs the host activity to be Navigation_Activity, otherwise a
        // ClassCastException is thrown.
        getActivity().setTitle("");
        ((Navigation_Activity) getActivity()).text_header_title.setText("Outlet Universe");
        ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.VISIBLE);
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
        instance = this;
        VolleyRequest.getInstance(getActivity());

        ((Navigation_Activity) getActivity()).img_set_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent goLocation = new Intent(getActivity().getApplication(), Entry_OutletUniversal_Activity.class);
                startActivity(goLocation);
            }
        });
        // Resets the filter fields first. str_filter is then overwritten from preferences and the
        // dates are set to today further down.
        clearstringvalues();
        universal_list = rootView.findViewById(R.id.universal_list);
        search_view_outlet = rootView.findViewById(R.id.search_view_outlet);
        tv_no_data = rootView.findViewById(R.id.tv_no_data);

        img_cleartext = rootView.findViewById(R.id.img_cleartext);
        img_fillter_icon = rootView.findViewById(R.id.img_fillter_icon);
        lyt_img_fillter = rootView.findViewById(R.id.lyt_img_fillter);

        // If no user details are stored, the three ids stay null and go into the request
        // parameters as null. Only the first entry is read.
        user_details = UtilClass.get_user_Details(getActivity());
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        universal_list.setLayoutManager(linearLayoutManager);

        str_team_individual = UtilClass.getPreferences(getActivity(), "outlet_mana_summary", null);
        // A missing or empty preference both give an empty filter.
        if (str_team_individual != null && !str_team_individual.equals("")) {
            str_filter = str_team_individual;
        } else {
            str_filter = "";
        }

        //QUERY
        searchall = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is lowercased with the default locale and filtered again. The clear
                // icon is shown only while the field has text.
                String text = search_view_outlet.getText().toString().toLowerCase(Locale.getDefault());
                Adapter.getFilter().filter(text);
                Adapter.notifyDataSetChanged();
                if (text.isEmpty()){
                    img_cleartext.setVisibility(View.GONE);
                }
                else {
                    img_cleartext.setVisibility(View.VISIBLE);
                }
            }
        };

        // Both ends of the range are today's date, so the first request covers a single day.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        str_from_date = format.format(new Date());
        str_to_date = str_from_date;
        outletUniversallistapirequest();

        img_cleartext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the field fires the watcher, if it is attached, which resets the filter
                // and hides this icon.
                search_view_outlet.setText("");
            }
        });

        lyt_img_fillter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new array is built on each click, so the popup gets exactly one config object:
                // date selection on, market, distributor, beat, service and employee selection
                // off, and prefilled with the current txt_ dates and times.
                common_class_json = new JSONArray();
                JSONObject json_common_class_json = new JSONObject();
                try {
                    json_common_class_json.put("date_visable", "true");
                    json_common_class_json.put("market_select_visable", "false");
                    json_common_class_json.put("distri_select_visable", "false");
                    json_common_class_json.put("beat_select_visable", "false");
                    json_common_class_json.put("service_select_visable", "false");
                    json_common_class_json.put("marketid", "");
                    json_common_class_json.put("marketname", "");

                    json_common_class_json.put("from_date", txt_start_date);
                    json_common_class_json.put("from_time", txt_start_time);
                    json_common_class_json.put("to_date", txt_end_date);
                    json_common_class_json.put("to_time", txt_end_time);

                    json_common_class_json.put("beat_id", "");
                    json_common_class_json.put("beat_name", "");
                    json_common_class_json.put("distr_id", "");
                    json_common_class_json.put("distr_name", "");
                    json_common_class_json.put("service_name", "");
                    json_common_class_json.put("customer_type", "");
                    json_common_class_json.put("employee_visible", "false");
                    common_class_json.put(json_common_class_json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                PopUpClass OrdermonthPopup = new PopUpClass(getActivity(), common_class_json, true);
                OrdermonthPopup.showDialog("outletuniverse_list");
            }
        });
        return rootView;
    }

    private void outletUniversallistapirequest() {
        // Cleared before the call, but the adapter is not notified until a new adapter is set in
        // the response.
        OutletUniversalDetails.clear();
        UtilClass.showProgressDialog(getActivity());
        HashMap<String, String> params = new HashMap<>();
        params.put("key", "list");
        params.put("comp_id", comp_id);
        params.put("emp_id", emp_id);
        params.put("from_date", str_from_date);
        params.put("to_date", str_to_date);
        VolleyRequest.getInstance().outletUniversalListAPICall(getActivity(), "list", params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // If the fragment is detached by the time the response arrives, only the dialog is
                // closed and no views are touched.
                if (getActivity() == null) {
                    UtilClass.dismissProgressDialog();
                    return;
                }
                // A response equal to Integer 0 marks an empty result. Any other response is
                // treated as an OutletUniversalList array.
                if (response.equals(0)) {
                    tv_no_data.setVisibility(View.VISIBLE);
                    universal_list.setVisibility(View.GONE);
                } else {
                    tv_no_data.setVisibility(View.GONE);
                    universal_list.setVisibility(View.VISIBLE);
                    OutletUniversalList = (AreaMasterModel.OutletUniversalList[]) response;
                    OutletUniversalDetails.clear();
                    for (int i = 0; i < OutletUniversalList.length; i++) {
                        OutletUniversalDetails.add(OutletUniversalList[i]);
                    }
                    // A new adapter is built for each loaded result, replacing any filter state
                    // the previous adapter held.
                    Adapter = new OutletUniversalListAdapter(getActivity(), OutletUniversalDetails);
                    universal_list.setAdapter(Adapter);
                    search_view_outlet.addTextChangedListener(searchall);
                    // Lets the window resize when the keyboard opens for the search field.
                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                }
                // Reached for both the empty and the non-empty result. notifyError also closes
                // the dialog.
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String error) {
                // The dialog is closed before the toast, and the toast is shown only while the
                // fragment is attached.
                UtilClass.dismissProgressDialog();
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Unable to load the outlet universe. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Resets every filter string. str_currentday_filter is set to "today" and the rest to empty
     * strings.
     */
    public void clearstringvalues() {
        str_currentday_filter = "today";
        txt_start_date = "";
        txt_start_time = "";
        txt_end_date = "";
        txt_end_time = "";
        str_start_date = "";
        str_end_date = "";
        str_from_date = "";
        str_to_date = "";
        str_team_individual = "";
        str_filter = "";
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the value "universala_outlet_saveupdate" triggers a reload and clears the search.
        // The flag is not cleared here, so each resume reloads while it keeps that value.
        String str_status = UtilClass.getPreferences(getActivity(), "outlet_universal_loadstatus", null);
        if (str_status != null) {
            if (str_status.equals("universala_outlet_saveupdate")) {
                outletUniversallistapirequest();
                search_view_outlet.setText("");
            }
        }
    }

    public static OutletUniversalFragment getInstance() {
        return instance;
    }

    /**
     * The fallback "default value" is not a JSON array, so the parse throws, the exception is
     * caught, and the code goes on with whatever txt_start_date already holds.
     */
    public void outletUniversegmyMethod() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        String message = prefs.getString("commonfilterlist", "default value");
        if (message != null) {
            try {
                JSONArray jsonArray = new JSONArray(message);
                if (jsonArray.length() > 0) {
                    // Every object overwrites the dates, so the last one wins. A missing key makes
                    // getString throw, which ends the loop through the catch. The API dates are
                    // converted only when from_date is non-empty.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject json = jsonArray.getJSONObject(i);
                        txt_start_date = json.getString("from_date");
                        txt_end_date = json.getString("to_date");
                        if (txt_start_date != null && !txt_start_date.equals("")) {
                            str_from_date = UtilClass.IOSDateFormat(txt_start_date);
                            str_to_date = UtilClass.IOSDateFormat(txt_end_date);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The filter icon shows as selected only when a start date is set. Otherwise the range
        // falls back to today, and both cases then reload the list.
        if (txt_start_date != null && !txt_start_date.equals("")) {
            img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_fillter_selected_icon));
        } else {
            img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_unselect_filter_icon));
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            str_from_date = format.format(new Date());
            str_to_date = str_from_date;
        }
        outletUniversallistapirequest();
    }
}

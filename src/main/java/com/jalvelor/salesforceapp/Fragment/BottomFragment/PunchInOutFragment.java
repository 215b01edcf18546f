/*
 * Shows the signed-in user's team with each member's latest attendance status, split across four
 * tabs: all members, punched in, punched out, and on leave. punchlistAPICall sends the user ids
 * and the zone, designation and employee filter fields to the server. It sorts the returned
 * records into the shared lists, and each tab method puts one of those lists behind a new adapter.
 * The header filter icon opens a popup prefilled with the current selections, and
 * teamlistmyMethod, reachable through the static getInstance, reloads the filter from default
 * preferences and fetches again. The adapter calls back into the pass_* methods to open visit
 * screens for a chosen employee.
 */
package com.jalvelor.salesforceapp.Fragment.BottomFragment;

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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvelor.salesforceapp.Adapter.PunchInOutAdapter;
import com.jalvelor.salesforceapp.CommonFilter.DashBoardFilter_Popup;
import com.jalvelor.salesforceapp.Fragment.VisitsFragment.VisitDistributorFragment;
import com.jalvelor.salesforceapp.Fragment.VisitsFragment.VisitExistingShopFragment;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MPunchInPunchOut;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.Screen_Nagivation_Activity;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PunchInOutFragment extends Fragment {
    /**
     * Set to the fragment whose onCreateView ran most recently; null until the first one runs.
     */
    private static PunchInOutFragment instance;
    /**
     * Filter state sent with every list request; each *Type field is "all" or "specific" and comes
     * from whether its matching id is blank, while the *Name fields only go back into the filter
     * popup.
     */
    String emp_id, user_id, comp_id, selectedZoneId, selectedDesignationId, selectedEmployeeId, selectedZoneName,
            selectedDesignationName, selectedEmployeeName, selectedZoneType, selectedDesignationType, selectedEmployeeType;
    RecyclerView list_punchinoutreport;
    PunchInOutAdapter Adapter;
    /**
     * Raw array from the last successful response, copied into the lists below.
     */
    MPunchInPunchOut[] Mpunchinout;
    /**
     * Every record from the last load; the three lists below split the same records so that each
     * one lands in exactly one of them.
     */
    List<MPunchInPunchOut> punchin_out = new ArrayList<>();
    List<MPunchInPunchOut> punchin_list = new ArrayList<>();
    List<MPunchInPunchOut> punchout_list = new ArrayList<>();
    List<MPunchInPunchOut> leave_list = new ArrayList<>();
    ImageView img_cleartext;
    EditText etxt_search_view;
    SwipeRefreshLayout swipeRefreshLayout;
    TextView txt_all, txt_checkin, txt_checkout, txt_leave, txt_no_data;
    View view;
    MCompanyLogin[] user_details;
    /**
     * Compared with dashboard keys after each load to choose the starting tab; clearStringValues
     * sets it to empty, which opens the All tab.
     */
    String dashboard_selectkey;
    /**
     * Built in onCreateView but attached to the search box only after a load succeeds, because it
     * calls methods on Adapter, which is null until then.
     */
    TextWatcher searchall;

    /**
     * Sets up the shared header for this screen, binds views, resets the filters, reads the user
     * ids and starts the first load before wiring the tab, search and refresh listeners.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_punchinout, container, false);
        getActivity().setTitle("");
        ((Navigation_Activity) getActivity()).text_header_title.setText("Team List");
        ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_profile.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).tv_apply_leave.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_plus_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_download_icon.setImageResource(R.drawable.ic_fillter_icon);
        ((Navigation_Activity) getActivity()).img_download_icon.setColorFilter(getContext().getResources().getColor(R.color.white));
        ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.GONE);
        BottomNavigationView bottomNavigationView = getActivity().findViewById(R.id.nav_view_bottom);
        // Marks the third bottom-navigation item as the current one.
        bottomNavigationView.getMenu().getItem(2).setChecked(true);
        instance = this;

        ((Navigation_Activity) getActivity()).img_download_icon.setOnClickListener(new View.OnClickListener() {
            // Passes the current selections to the filter popup as one JSON object, so the popup
            // opens with them already chosen; the visibility flags are the strings "true" and
            // "false", not booleans.
            public void onClick(View v) {
                // Replaced on each click so the array always holds exactly one filter object.
                common_class_json = new JSONArray();
                JSONObject commfilterObject = new JSONObject();
                try {
                    commfilterObject.put("date_visable", "false");
                    commfilterObject.put("market_select_visable", "true");
                    commfilterObject.put("zone_select_visable", "true");
                    commfilterObject.put("designation_visable", "true");
                    commfilterObject.put("employee_visable", "true");
                    commfilterObject.put("from_date", "");
                    commfilterObject.put("to_date", "");
                    commfilterObject.put("zone_id", selectedZoneId);
                    commfilterObject.put("zone_name", selectedZoneName);
                    commfilterObject.put("designation_id", selectedDesignationId);
                    commfilterObject.put("designation_name", selectedDesignationName);
                    commfilterObject.put("employee_id", selectedEmployeeId);
                    commfilterObject.put("employee_name", selectedEmployeeName);
                    common_class_json.put(commfilterObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                DashBoardFilter_Popup cdd = new DashBoardFilter_Popup(getActivity(), common_class_json);
                cdd.showDialog("teamlist");
            }
        });

        // Calls the form of getInstance that takes a context before punchlistAPICall uses the form
        // without arguments.
        VolleyRequest.getInstance(getActivity());
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        txt_all = (TextView) view.findViewById(R.id.txt_all);
        txt_checkin = (TextView) view.findViewById(R.id.txt_checkin);
        txt_checkout = (TextView) view.findViewById(R.id.txt_checkout);
        txt_leave = (TextView) view.findViewById(R.id.txt_leave);
        list_punchinoutreport = view.findViewById(R.id.list_punchinoutreport);
        etxt_search_view = view.findViewById(R.id.etxt_search_view);
        img_cleartext = (ImageView) view.findViewById(R.id.img_cleartext);
        txt_no_data = view.findViewById(R.id.txt_no_data);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        LinearLayoutManager planlayoutManager = new LinearLayoutManager(getActivity());
        planlayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        list_punchinoutreport.setLayoutManager(planlayoutManager);
        // Must run before punchlistAPICall; otherwise the filter parameters would go out as null
        // instead of "all" and empty ids.
        clearStringValues();
        user_details = UtilClass.get_user_Details(getActivity());
        // When no stored user details exist, the three ids stay null and are sent as null values.
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
        }

        punchlistAPICall();

        txt_all.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                selecttagalllist();
            }
        });
        txt_checkin.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                selecttagcheckinlist();
            }
        });
        txt_checkout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                selecttagcheckoutlist();
            }
        });
        txt_leave.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                selecttagleavelist();
            }
        });

        // Tapping the field forces focus and asks for the soft keyboard, since a click alone may
        // not open it.
        etxt_search_view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                etxt_search_view.setFocusableInTouchMode(true);
                etxt_search_view.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(getContext().INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(etxt_search_view, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        searchall = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters whichever adapter the current tab installed, so search narrows only the
                // visible tab's list.
                Adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Filters again with the lower-cased text and refreshes; this text also decides
                // whether the clear icon shows.
                String text = etxt_search_view.getText().toString().toLowerCase(Locale.getDefault());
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
            public void onClick(View v) {
                // The empty text fires the watcher, if attached, which clears the filter and hides
                // this icon.
                etxt_search_view.setText("");
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Search is cleared before the reload so the new lists are not shown under old
                // filter text.
                etxt_search_view.setText("");
                punchlistAPICall();
            }
        });

        return view;

    }

    /**
     * Empties all four lists before the request goes out, so a failed request leaves them empty
     * rather than mixing old and new records.
     */
    private void punchlistAPICall() {
        // Blanks the stored "common_filter" value at the start of every load.
        UtilClass.savePreferences(getActivity(),"common_filter","");
        UtilClass.showProgressDialog(getActivity());
        punchin_out.clear();
        punchin_list.clear();
        punchout_list.clear();
        leave_list.clear();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("comp_id", comp_id);
        params.put("emp_id", emp_id);
        params.put("user_id", user_id);
        params.put("filter", selectedZoneType);
        params.put("market_id", selectedZoneId);
        params.put("filter_designation_type", selectedDesignationType);
        params.put("filter_designation_id", selectedDesignationId);
        params.put("filter_emp_type", selectedEmployeeType);
        params.put("filter_emp_id", selectedEmployeeId);
        // The four filter pairs go out together; for example, zone "all" with an empty market_id
        // asks for every zone.
        VolleyRequest.getInstance().punchinoutlistAPICall(getActivity(), "browse", params, new InterfaceVolley<String>() {
            public void notifyResponse(Object object) {
                // An Integer 0 from the request layer means no records; the lists stay empty and
                // the current adapter is kept.
                if (object.equals(0)) {
                    txt_no_data.setVisibility(View.VISIBLE);
                    list_punchinoutreport.setVisibility(View.GONE);
                    toastmessage("No employee details available!");
                } else {
                    txt_no_data.setVisibility(View.GONE);
                    list_punchinoutreport.setVisibility(View.VISIBLE);
                    Mpunchinout = (MPunchInPunchOut[]) object;
                    // Each record goes into the All list and into one status list, compared after
                    // trimming. " punchin " goes to punched-in; "leave", "approved" and "APPROVED"
                    // go to leave; a null status or any other text, "Approved" included, goes to
                    // punched-out.
                    for (int i = 0; i < Mpunchinout.length; i++) {
                        punchin_out.add(Mpunchinout[i]);
                        if (Mpunchinout[i].getEmploye_last_status() != null) {
                            if (Mpunchinout[i].getEmploye_last_status().trim().equals("punchin")) {
                                punchin_list.add(Mpunchinout[i]);
                            } else if (Mpunchinout[i].getEmploye_last_status().trim().equals("punchout")) {
                                punchout_list.add(Mpunchinout[i]);
                            } else if (Mpunchinout[i].getEmploye_last_status().trim().equals("leave")) {
                                leave_list.add(Mpunchinout[i]);
                            } else if (Mpunchinout[i].getEmploye_last_status().trim().equals("approved")) {
                                leave_list.add(Mpunchinout[i]);
                            } else if (Mpunchinout[i].getEmploye_last_status().trim().equals("APPROVED")) {
                                leave_list.add(Mpunchinout[i]);
                            } else {
                                punchout_list.add(Mpunchinout[i]);
                            }
                        } else {
                            punchout_list.add(Mpunchinout[i]);
                        }
                    }
                    // Installs an All adapter so search has a target; the tab chosen below then
                    // replaces it.
                    Adapter = new PunchInOutAdapter(getActivity(), punchin_out, PunchInOutFragment.this);
                    list_punchinoutreport.setAdapter(Adapter);
                    // Runs after every successful load, not only the first.
                    etxt_search_view.addTextChangedListener(searchall);
                    // "on-work-emp", "off-work-emp" and "leave-emp" open their tabs; null or any
                    // other key falls back to All.
                    if (dashboard_selectkey != null) {
                        if (dashboard_selectkey.equals("on-work-emp")) {
                            selecttagcheckinlist();
                        } else if (dashboard_selectkey.equals("off-work-emp")) {
                            selecttagcheckoutlist();
                        } else if (dashboard_selectkey.equals("leave-emp")) {
                            selecttagleavelist();
                        } else {
                            selecttagalllist();
                        }
                    } else {
                        selecttagalllist();
                    }
                }
                // Both the success and the error path close the progress dialog and stop the
                // refresh spinner.
                UtilClass.dismissProgressDialog();
                swipeRefreshLayout.setRefreshing(false);
            }

            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
                swipeRefreshLayout.setRefreshing(false);
                toastmessage(error);
            }
        });
    }

    /**
     * Each tab method passes its own tab first to BackgroundChange so it gets the selected shape
     * and primary dark text, then builds a fresh adapter over its list.
     */
    public void selecttagalllist() {
        BackgroundChange(R.drawable.tab_select_shape, R.drawable.tab_unselect_shape, R.drawable.tab_unselect_shape,
                R.drawable.tab_unselect_shape, getResources().getColor(R.color.text_color), getResources().getColor(R.color.text_color),
                getResources().getColor(R.color.text_color), getResources().getColor(R.color.colorPrimaryDark), txt_all, txt_checkin, txt_checkout, txt_leave);
        Adapter = new PunchInOutAdapter(getActivity(), punchin_out, PunchInOutFragment.this);
        list_punchinoutreport.setAdapter(Adapter);
        // An empty list shows a message for that tab in place of the list.
        if (punchin_out.size() > 0) {
            txt_no_data.setVisibility(View.GONE);
        } else {
            txt_no_data.setText("Today No On-Work/Off-Work Data");
            txt_no_data.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows only records whose trimmed status was "punchin".
     */
    public void selecttagcheckinlist() {
        BackgroundChange(R.drawable.tab_select_shape, R.drawable.tab_unselect_shape, R.drawable.tab_unselect_shape,
                R.drawable.tab_unselect_shape, getResources().getColor(R.color.text_color), getResources().getColor(R.color.text_color),
                getResources().getColor(R.color.text_color), getResources().getColor(R.color.colorPrimaryDark), txt_checkin, txt_checkout, txt_leave, txt_all);
        Adapter = new PunchInOutAdapter(getActivity(), punchin_list, PunchInOutFragment.this);
        list_punchinoutreport.setAdapter(Adapter);
        if (punchin_list.size() > 0) {
            txt_no_data.setVisibility(View.GONE);
        } else {
            txt_no_data.setText("Today No On-Work Data");
            txt_no_data.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows records with status "punchout", with no status, or with a status that matched no other
     * case.
     */
    public void selecttagcheckoutlist() {
        BackgroundChange(R.drawable.tab_select_shape, R.drawable.tab_unselect_shape, R.drawable.tab_unselect_shape,
                R.drawable.tab_unselect_shape, getResources().getColor(R.color.text_color), getResources().getColor(R.color.text_color),
                getResources().getColor(R.color.text_color), getResources().getColor(R.color.colorPrimaryDark), txt_checkout, txt_leave, txt_all, txt_checkin);
        Adapter = new PunchInOutAdapter(getActivity(), punchout_list, PunchInOutFragment.this);
        list_punchinoutreport.setAdapter(Adapter);
        if (punchout_list.size() > 0) {
            txt_no_data.setVisibility(View.GONE);
        } else {
            txt_no_data.setText("Today No Off-Work Data");
            txt_no_data.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows records whose status was "leave", "approved" or "APPROVED".
     */
    public void selecttagleavelist() {
        BackgroundChange(R.drawable.tab_select_shape, R.drawable.tab_unselect_shape, R.drawable.tab_unselect_shape,
                R.drawable.tab_unselect_shape, getResources().getColor(R.color.text_color), getResources().getColor(R.color.text_color),
                getResources().getColor(R.color.text_color), getResources().getColor(R.color.colorPrimaryDark), txt_leave, txt_all, txt_checkin, txt_checkout);
        Adapter = new PunchInOutAdapter(getActivity(), leave_list, PunchInOutFragment.this);
        list_punchinoutreport.setAdapter(Adapter);
        if (leave_list.size() > 0) {
            txt_no_data.setVisibility(View.GONE);
        } else {
            txt_no_data.setText("Today No Leave Data");
            txt_no_data.setVisibility(View.VISIBLE);
        }
    }

    /**
     * txt1 is the tab being selected and gets bg1; txt2 to txt4 get the remaining shapes in the
     * order the tab methods list them.
     */
    public void BackgroundChange(int bg1, int bg2, int bg3, int bg4, int txtcolor4, int txtcolor3, int txtcolor2, int txtcolor1, TextView txt1, TextView txt2, TextView txt3, TextView txt4) {
        txt1.setBackgroundResource(bg1);
        txt2.setBackgroundResource(bg2);
        txt3.setBackgroundResource(bg3);
        txt4.setBackgroundResource(bg4);
        // Text colours are passed in reverse order, txtcolor4 first and txtcolor1 last.
        // Callers pass the highlight colour last, so it lands on txt1, the view that
        // also gets bg1, the selected shape.
        txt1.setTextColor(txtcolor1);
        txt2.setTextColor(txtcolor2);
        txt3.setTextColor(txtcolor3);
        txt4.setTextColor(txtcolor4);
    }

    /**
     * Lets other classes show a message through this screen's custom toast.
     */
    public void passDatamsg(String msg) {
        toastmessage(msg);
    }

    public void pass_NewOutletVisit_Count(String emp_id) {
    }

    /**
     * A null or "0" count does nothing. Any other count replaces the host fragment with the
     * existing-shop visit screen, after the employee id and mode flags are written to preferences
     * ahead of commit().
     */
    public void pass_OutletVisit_Count(String emp_id, String count) {
        if (!(count == null) && !count.equals("0")) {
            VisitExistingShopFragment newFragment = new VisitExistingShopFragment();
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.replace(R.id.nav_host_fragment, newFragment);
            UtilClass.savePreferences(getActivity(), "chiller_shop", "");
            UtilClass.savePreferences(getActivity(), "visit_outlet_loadstatus", "");
            UtilClass.savePreferences(getActivity(), "outlet_mana_summary", "individual");
            UtilClass.savePreferences(getActivity(), "visit_outlet_emp_id", emp_id);
            transaction.commit();
        }
    }

    /**
     * Same guard and flow as the outlet case, but it opens the distributor visit screen and resets
     * the distributor load status; it does not touch "chiller_shop".
     */
    public void pass_DistriVisit_Count(String emp_id, String count) {
        if (!(count == null) && !count.equals("0")) {
            VisitDistributorFragment newFragment = new VisitDistributorFragment();
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.replace(R.id.nav_host_fragment, newFragment);
            UtilClass.savePreferences(getActivity(), "visit_distr_loadstatus", "");
            UtilClass.savePreferences(getActivity(), "outlet_mana_summary", "individual");
            UtilClass.savePreferences(getActivity(), "visit_outlet_emp_id", emp_id);
            transaction.commit();
        }
    }

    /**
     * Unlike the two visit callbacks, this one checks no count; it stores the employee and state
     * ids and always starts the navigation activity.
     */
    public void pass_more_Count(String emp_id, String emp_state_id) {
        Intent intent = new Intent(getActivity(), Screen_Nagivation_Activity.class);
        UtilClass.savePreferences(getActivity(), "outlet_mana_summary", "individual");
        UtilClass.savePreferences(getActivity(), "visit_outlet_emp_id", emp_id);
        UtilClass.savePreferences(getActivity(), "emp_state_id", emp_state_id);
        startActivity(intent);
    }

    /**
     * Inflates the custom toast layout against this fragment's root view, so it needs onCreateView
     * to have run first.
     */
    public void toastmessage(String msg) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity,
                (ViewGroup) view.findViewById(R.id.toast_layout_root));
        TextView textmsg = (TextView) layout.findViewById(R.id.text);
        textmsg.setText(msg);
        Toast toast = new Toast(getActivity());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Resets every selection to no filter: empty ids and names with type "all". This is the state
     * the first load sends.
     */
    private void clearStringValues() {
        dashboard_selectkey = "";
        selectedEmployeeName = "";
        selectedEmployeeId = "";
        selectedEmployeeType = "all";
        selectedDesignationId = "";
        selectedDesignationName = "";
        selectedDesignationType = "all";
        selectedZoneId = "";
        selectedZoneName = "";
        selectedZoneType = "all";
    }

    /**
     * Filter payload for the popup, rebuilt on each click of the filter icon.
     */
    JSONArray common_class_json = new JSONArray();

    public void onResume() {
        super.onResume();
    }

    /**
     * Returns the fragment created most recently, or null if none has been created.
     */
    public static PunchInOutFragment getInstance() {
        return instance;
    }

    /**
     * Reads the saved filter JSON, copies its ids and names into the selection fields, derives
     * each type from its id, tints the filter icon and reloads the list.
     */
    public void teamlistmyMethod(String action) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // When the key is absent, the default text is not valid JSON, so the constructor below
        // throws; the exception is caught and the previous selections stay.
        String json = preferences.getString("commonfilterlist", "default value");
        if (!(json == null)) {
            try {
                JSONArray jsonArray = new JSONArray(json);
                if (jsonArray.length() > 0) {
                    // Each object overwrites the same fields, so with several objects the last one
                    // wins; a missing key throws and leaves fields assigned earlier in that pass
                    // changed.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject explrObject = jsonArray.getJSONObject(i);
                        selectedZoneId = explrObject.getString("zone_id");
                        selectedZoneName = explrObject.getString("zone_name");
                        selectedDesignationId = explrObject.getString("designation_id");
                        selectedDesignationName = explrObject.getString("designation_name");
                        selectedEmployeeId = explrObject.getString("employee_id");
                        selectedEmployeeName = explrObject.getString("employee_name");
                    }
                }
            } catch (
                    JSONException e) {
                e.printStackTrace();
            }
        }

        // A non-blank id means "specific" and a blank one means "all"; for example, zone_id "12"
        // gives "specific" and "  " gives "all". A null id leaves the type as it was.
        if (!(selectedZoneId == null)) {
            if (!selectedZoneId.trim().equals("")) {
                selectedZoneType = "specific";
            } else {
                selectedZoneType = "all";
            }
        }

        if (!(selectedDesignationId == null)) {
            if (!selectedDesignationId.trim().equals("")) {
                selectedDesignationType = "specific";
            } else {
                selectedDesignationType = "all";
            }
        }

        if (!(selectedEmployeeId == null)) {
            if (!selectedEmployeeId.trim().equals("")) {
                selectedEmployeeType = "specific";
            } else {
                selectedEmployeeType = "all";
            }
        }

        // "submit" tints the filter icon red to show that a filter is active; any other action
        // sets it back to white.
        if (action.equals("submit")) {
            ((Navigation_Activity) getActivity()).img_download_icon.setColorFilter(getContext().getResources().getColor(R.color.red));
        } else {
            ((Navigation_Activity) getActivity()).img_download_icon.setColorFilter(getContext().getResources().getColor(R.color.white));
        }
        // Reloads with the updated selections; punchlistAPICall blanks "common_filter" again when
        // it starts.
        punchlistAPICall();

    }

}

/*
 * Shows a searchable list of journey-plan entries fetched from the server for a company and an
 * employee scope over a month range. On creation it sets up the host activity's header, reads the
 * logged-in user's ids, resets the filter to the current month for all employees, and requests the
 * list; swipe-to-refresh repeats the same request. The filter popup receives the current filter as
 * JSON, and PJPListMyMethod, reachable through the static getInstance, reads the chosen filter
 * back from shared preferences, rebuilds the request fields, updates the filter icon and requests
 * again. The month, employee and id fields are state shared by these steps, so emptystringvalues
 * must run before the first request.
 */
package com.jalvelor.salesforceapp.Fragment.PJPFragment;

import android.annotation.SuppressLint;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvelor.salesforceapp.Adapter.PJPList_Adapter;
import com.jalvelor.salesforceapp.CommonFilter.ERPStatement_PopUpClass;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.PJPModel;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PJPFragment extends Fragment {
    View view;
    TextView tv_no_data;
    ImageView img_fillter_icon, img_cleartext;
    EditText etxt_search_bar;
    /**
     * Set in onCreateView so other classes can reach the live fragment through getInstance; it
     * holds whichever instance created its view last.
     */
    private static PJPFragment instance;
    RecyclerView recycler_pjp;
    /**
     * Backing list handed to the adapter; it is cleared at the start of every request and refilled
     * from the response array.
     */
    List<PJPModel.List> PJPList = new ArrayList<>();
    PJPModel.List[] PJPListModel;
    SwipeRefreshLayout swipeRefreshLayout;
    LinearLayout lyt_img_fillter;
    MCompanyLogin[] user_details;
    PJPList_Adapter Adapter;
    JSONArray commonClassJson = new JSONArray();
    JSONArray employeeIdJson = new JSONArray();
    TextWatcher searchall;
    /**
     * startMonth and endMonth hold months in the "MMM,yyyy" form exchanged with the filter popup,
     * while fromMonth and toMonth hold the converted form that the request turns into a date by
     * appending "-01".
     */
    String compId, empId, adminInd, employeeName, employeeId, startMonth, endMonth, toMonth, fromMonth, employeeType;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.pjp_fragment, container, false);
        getActivity().setTitle("");
        ((Navigation_Activity) getActivity()).text_header_title.setText("Permanent Journey Plan");
        ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_set_icon.setImageResource(R.drawable.ic_menu_add);
        ((Navigation_Activity) getActivity()).img_profile.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).tv_apply_leave.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_plus_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.GONE);
        final BottomNavigationView navigation_bottom = getActivity().findViewById(R.id.nav_view_bottom);
        tv_no_data = view.findViewById(R.id.tv_no_data);
        img_fillter_icon = view.findViewById(R.id.img_fillter_icon);
        etxt_search_bar = view.findViewById(R.id.etxt_search_bar);
        img_cleartext = view.findViewById(R.id.img_cleartext);
        recycler_pjp = view.findViewById(R.id.recycler_pjp);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        lyt_img_fillter = view.findViewById(R.id.lyt_img_fillter);
        RecyclerView.LayoutManager rec_manager = new LinearLayoutManager(getActivity());
        ((LinearLayoutManager) rec_manager).setOrientation(RecyclerView.VERTICAL);
        recycler_pjp.setLayoutManager(rec_manager);
        instance = PJPFragment.this;
        navigation_bottom.setVisibility(View.GONE);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Called with the activity before PJPListAPIRequest uses the no-argument getInstance().
        VolleyRequest.getInstance(getActivity());
        user_details = UtilClass.get_user_Details(getActivity());
        // With no stored user details, compId, empId and adminInd stay null when the request is
        // built.
        if (user_details != null) {
            empId = user_details[0].getEmp_uniqu_id();
            compId = user_details[0].getCompny_id();
            adminInd = user_details[0].getComp_user_admin_ind();
        }
        // Must run before the first PJPListAPIRequest so the request carries the default
        // current-month range and the "all" employee type.
        emptystringvalues();


        // Attached to the search box only after a successful response has created Adapter, so
        // Adapter is already set when these callbacks run.
        searchall = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Filters on the text as it was before the edit; afterTextChanged then filters
                // again on the lowercased new text.
                Adapter.getFilter().filter(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String es = etxt_search_bar.getText().toString().toLowerCase(Locale.getDefault());
                Adapter.getFilter().filter(es);
                Adapter.notifyDataSetChanged();
                // The clear icon is shown only while the search text is non-empty.
                if (es.isEmpty()) {
                    img_cleartext.setVisibility(View.GONE);
                } else {
                    img_cleartext.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
        };
        img_cleartext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires afterTextChanged, which refilters with an empty string
                // and hides this icon.
                etxt_search_bar.setText("");
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                PJPListAPIRequest();
            }
        });

        lyt_img_fillter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a fresh one-element array holding the current filter so the popup can
                // show it; market, distributor and status are always sent empty from here.
                commonClassJson = new JSONArray();
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("marketid", "");
                    jsonObject.put("marketname", "");
                    jsonObject.put("distr_id", "");
                    jsonObject.put("distr_name", "");
                    jsonObject.put("status", "");
                    jsonObject.put("from_month", startMonth);
                    jsonObject.put("to_month", endMonth);
                    jsonObject.put("employee_name", employeeName);
                    jsonObject.put("employee_id", employeeId);
                    commonClassJson.put(jsonObject);
                    ERPStatement_PopUpClass pj_modelClass = new ERPStatement_PopUpClass(getActivity(), commonClassJson);
                    pj_modelClass.showDialog("PJPList");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        PJPListAPIRequest();
        return view;
    }

    /**
     * Clears the list, shows a progress dialog and posts a "list" request built from the shared
     * filter fields; on reply it fills the list and binds a new adapter.
     */
    public void PJPListAPIRequest() {
        PJPList.clear();
        UtilClass.showProgressDialog(getActivity());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", "list");
            jsonObject.put("comp_id", compId);
            jsonObject.put("emp_id", empId);
            jsonObject.put("admin_ind", adminInd);
            // Either "all" with an empty emp_value array, or "specific" with one {"emp_id": ...}
            // object, as prepared by PJPListMyMethod or emptystringvalues.
            jsonObject.put("emp_type", employeeType);
            jsonObject.put("emp_value", employeeIdJson);
            // A month in "yyyy-MM" form becomes the first day of that month, "yyyy-MM-01", for
            // both ends of the range.
            jsonObject.put("from_date", fromMonth + "-01");
            jsonObject.put("to_date", toMonth + "-01");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().PJPAPIRequest(getActivity(), "list", jsonObject, new InterfaceVolley() {
            @Override
            public void notifyResponse(Object object) {
                // A response equal to Integer 0 means no data; only the no-data message is shown,
                // and the list was already cleared before the request.
                if (object.equals(0)) {
                    tv_no_data.setVisibility(View.VISIBLE);
                } else {
                    // Otherwise the response is an array of entries; an empty array also shows the
                    // no-data message.
                    PJPListModel = (PJPModel.List[]) object;
                    if (PJPListModel.length != 0) {
                        tv_no_data.setVisibility(View.GONE);
                    } else {
                        tv_no_data.setVisibility(View.VISIBLE);
                    }
                    for (int i = 0; i < PJPListModel.length; i++) {
                        PJPList.add(PJPListModel[i]);
                    }
                    // A new adapter is created for each successful response over the refilled
                    // list.
                    Adapter = new PJPList_Adapter(getActivity(), PJPList);
                    recycler_pjp.setAdapter(Adapter);
                    etxt_search_bar.addTextChangedListener(searchall);
                }
                // Both branches dismiss the progress dialog and stop the refresh spinner.
                UtilClass.dismissProgressDialog();
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void notifyError(String error) {
                // On error the list stays cleared and the no-data message keeps its previous
                // visibility.
                UtilClass.dismissProgressDialog();
                swipeRefreshLayout.setRefreshing(false);

            }
        });

    }

    /**
     * Returns null until a PJPFragment has created its view.
     */
    public static PJPFragment getInstance() {
        return instance;
    }


    /**
     * Applies the filter saved by the popup under "erpreportfilterlist": copies the employee and
     * month values, derives the employee type and id array, sets the filter icon, then re-requests
     * the list.
     */
    public void PJPListMyMethod() {
        employeeIdJson = new JSONArray();
        SharedPreferences shared_commonClass = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // If the key is absent, "default value" is not valid JSON, so the JSONArray constructor
        // throws into the catch; the employee and month fields and employeeType then keep their
        // previous values while employeeIdJson stays empty.
        String commonClassJsonstring = shared_commonClass.getString("erpreportfilterlist", "default value");
        if (commonClassJsonstring != null) {
            try {
                JSONArray jsonArray = new JSONArray(commonClassJsonstring);
                if (jsonArray.length() > 0) {
                    // Each element overwrites the same four fields, so with two elements only the
                    // second one's values remain.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject json_data = jsonArray.getJSONObject(i);
                        JSONObject jsonobject = jsonArray.getJSONObject(i);
                        employeeName = jsonobject.getString("employee_name");
                        employeeId = jsonobject.getString("employee_id");
                        startMonth = jsonobject.getString("from_month");
                        endMonth = jsonobject.getString("to_month");
                    }
                    // An empty or null month leaves the previous fromMonth or toMonth in place.
                    if (startMonth != null && !startMonth.equals("")) {
                        fromMonth = UtilClass.IOSDateFormatMonthYear_IV(startMonth);
                    }
                    if (endMonth != null && !endMonth.equals("")) {
                        toMonth = UtilClass.IOSDateFormatMonthYear_IV(endMonth);
                    }
                }

                // A non-empty employeeId switches to "specific" with a one-element id array;
                // otherwise all employees are requested with an empty array.
                if (employeeId != null && !employeeId.equals("")) {
                    employeeType = "specific";
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("emp_id", employeeId);
                        employeeIdJson.put(jsonObject);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    employeeType = "all";
                    employeeIdJson = new JSONArray();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Builds the current month as "yyyy-MM" to compare with the converted filter months.
        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat currentdf_month = new SimpleDateFormat("yyyy-MM");
        String currentDtString = currentdf_month.format(c);
        // The plain icon appears only when both months equal the current month and all employees
        // are selected; any other filter shows the selected icon.
        if (currentDtString.equals(fromMonth) && currentDtString.equals(toMonth) && !employeeType.equals("specific")) {
            img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_unselect_filter_icon));
        } else {
            img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_fillter_selected_icon));
        }
        PJPListAPIRequest();
    }

    /**
     * Resets the filter to its defaults: all employees, empty name and id, and the current month
     * as both start and end, converted through UtilClass for the request.
     */
    private void emptystringvalues() {
        employeeIdJson = new JSONArray();
        employeeType = "all";
        employeeName = "";
        employeeId = "";
        // Month names come from the default locale, so the "MMM" part depends on the device
        // language.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat mdyFormat = new SimpleDateFormat("MMM,yyyy");
        startMonth = mdyFormat.format(new Date());
        endMonth = startMonth;
        fromMonth = UtilClass.IOSDateFormatMonthYear_IV(startMonth);
        toMonth = UtilClass.IOSDateFormatMonthYear_IV(endMonth);
        commonClassJson = new JSONArray();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}

/*
 * Shows a server-fetched list of allowance payments, with text search, swipe-to-refresh, an add
 * button for admins and a filter popup. onCreateView sets up the host activity's header, reads the
 * logged-in user's ids and admin flag, and resets the filter state to all employees for today's
 * date. onResume then requests the list. FilterListMyMethod, reached through the static instance,
 * reads the saved filter selection from default shared preferences, turns it into the employee
 * type, employee id array and dates that AllowancePaymentListAPI sends, and then reloads. Each
 * response builds a new adapter and attaches the search watcher.
 */
package com.jalvelor.salesforceapp.Fragment.TADAFragment;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvelor.salesforceapp.Adapter.AllowancePaymentList_Adapter;
import com.jalvelor.salesforceapp.CommonFilter.SalesOrderFilter_PopUp;
import com.jalvelor.salesforceapp.Model.Allowance_Model;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.TADA.AllowancePaymentActivity;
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

public class AllowancePaymentListFragment extends Fragment {

    View view;
    ImageView img_clear_text, img_fillter_icon;
    /**
     * Set to this fragment in every onCreateView, so getInstance returns the most recently created
     * view's fragment, or null before the first one.
     */
    private static AllowancePaymentListFragment instance;
    RecyclerView recycle_allowance_payment_list;
    MCompanyLogin user_details[];
    String empId, compId, adminInd;
    TextWatcher searchall;
    EditText etxt_search_bar;
    /**
     * Rebuilt on each filter icon tap, so it holds exactly one object that describes the current
     * selection and is handed to the popup.
     */
    JSONArray allowancePayment_filterJson = new JSONArray();
    /**
     * Sent as "emp_value": one {"emp_id": ...} object per selected employee, and empty when the
     * type is "all" or "dist_order".
     */
    JSONArray EmployeeIdJson = new JSONArray();
    /**
     * Starts true and becomes false once FilterListMyMethod has run; it is passed to the popup
     * each time the popup opens.
     */
    boolean clearValues = true;
    AllowancePaymentList_Adapter Adapter;
    Allowance_Model.Allowance_Payment_List allowanceListModel[];
    List<Allowance_Model.Allowance_Payment_List> allowancePaymentList = new ArrayList<>();
    SwipeRefreshLayout swipeRefreshLayout;
    TextView tv_no_data;
    List<String> selectedVisitedEmployeeId = new ArrayList<>();
    /**
     * EmployeeType is "all", "specific" or "dist_order"; dateType is "current" or "specific" and
     * only decides the filter icon.
     */
    String EmployeeType, dateType;
    /**
     * from_date and to_date keep the values read back from the filter, while strFromDate and
     * strToDate are the converted dates sent to the server.
     */
    String selectedEmployeeId, selectedEmployeeName, from_date, to_date, strFromDate, strToDate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_allowance_payment_list, container, false);

        // Every header call casts the host to Navigation_Activity, so this fragment only works
        // inside that activity.
        getActivity().setTitle("");
        ((Navigation_Activity) getActivity()).text_header_title.setText("Allowance Payment");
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
        tv_no_data = view.findViewById(R.id.tv_no_data);
        img_fillter_icon = view.findViewById(R.id.img_fillter_icon);
        etxt_search_bar = view.findViewById(R.id.etxt_search_view);
        img_clear_text = view.findViewById(R.id.img_clear_text);
        recycle_allowance_payment_list = view.findViewById(R.id.recycle_allowance_payment_list);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);

        // Hide the bottom navigation on this screen
        navView.setVisibility(View.GONE);
        instance = this;

        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Called with the activity before AllowancePaymentListAPI uses the no-argument
        // getInstance().
        VolleyRequest.getInstance(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle_allowance_payment_list.setLayoutManager(layoutManager);

        user_details = UtilClass.get_user_Details(getActivity());
        // Only the first user record is used; if no details are found, all three ids stay null and
        // the add icon is hidden below.
        if (user_details != null) {
            empId = user_details[0].getEmp_uniqu_id();
            compId = user_details[0].getCompny_id();
            adminInd = user_details[0].getComp_user_admin_ind();
        }

        // Runs before the first request in onResume, so the initial list covers today for all
        // employees.
        emptystringvalues();

        // Overrides the VISIBLE set earlier: only an admin flag of exactly "1" shows the add icon,
        // and null or any other value hides it.
        if (adminInd != null) {
            if (adminInd.equals("1")) {
                ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.VISIBLE);
            } else {
                ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.GONE);
            }
        } else {
            ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.GONE);
        }

        ((Navigation_Activity) getActivity()).img_set_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent allowance_payment_list = new Intent(getActivity(), AllowancePaymentActivity.class);
                // Passes key "add" to AllowancePaymentActivity. Returning from it triggers
                // onResume, which reloads the list.
                allowance_payment_list.putExtra("key", "add");
                startActivity(allowance_payment_list);
            }
        });

        // The Adapter is only non-null after a response, and this watcher is registered only after
        // the Adapter exists. Each edit filters twice: once with the raw text and once with the
        // lowercased text.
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
                String text = etxt_search_bar.getText().toString().toLowerCase(Locale.getDefault());
                Adapter.getFilter().filter(text);
                Adapter.notifyDataSetChanged();
                // Clearing through img_clear_text sets "" and runs afterTextChanged again, which
                // hides the icon.
                if (text.isEmpty()) {
                    img_clear_text.setVisibility(View.GONE);
                } else {
                    img_clear_text.setVisibility(View.VISIBLE);
                }
            }
        };
        img_clear_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etxt_search_bar.setText("");
            }
        });

        img_fillter_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Location, status and visit fields are always sent blank; only the dates and the
                // employee carry the current selection, all "" until a filter is applied.
                allowancePayment_filterJson = new JSONArray();
                JSONObject object = new JSONObject();
                try {
                    object.put("zone_id", "");
                    object.put("zone_name", "");
                    object.put("distributor_id", "");
                    object.put("distributor_name", "");
                    object.put("beat_id", "");
                    object.put("beat_name", "");
                    object.put("shop_id", "");
                    object.put("shop_name", "");
                    object.put("from_date", from_date);
                    object.put("to_date", to_date);
                    object.put("visitedemp_id", selectedEmployeeId);
                    object.put("visitedemp_name", selectedEmployeeName);
                    object.put("order_status", "");
                    object.put("visit_type","");
                    allowancePayment_filterJson.put(object);

                    SalesOrderFilter_PopUp salesOrderFilter_popUp = new SalesOrderFilter_PopUp(getActivity(), allowancePayment_filterJson, clearValues);
                    salesOrderFilter_popUp.showDialog("allowancePayment");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                AllowancePaymentListAPI();
            }
        });
        return view;
    }

    /**
     * Clears the list, shows progress and posts a "list" request built from the user ids and
     * current filter fields. A response of 0 shows the no-data text; any other response is cast to
     * an array that is copied into the list. Both branches then rebind a new adapter.
     */
    private void AllowancePaymentListAPI() {
        // Clearing first keeps repeated calls from onResume, refresh and filtering from appending
        // duplicates.
        allowancePaymentList.clear();
        UtilClass.showProgressDialog(getActivity());
        final JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject1.put("key", "list");
            jsonObject1.put("comp_id", compId);
            jsonObject1.put("emp_id", empId);
            jsonObject1.put("admin_ind", adminInd);
            jsonObject1.put("emp_type", EmployeeType);
            jsonObject1.put("emp_value", EmployeeIdJson);
            jsonObject1.put("from_date", strFromDate);
            jsonObject1.put("to_date", strToDate);
        } catch (Exception e) {
            e.printStackTrace();
        } VolleyRequest.getInstance().AllowancePaymentListAddUpdate_APIRequest(getActivity(), "list", jsonObject1, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // The comparison is against the boxed Integer 0; for any other response, the cast
                // below expects an Allowance_Payment_List array.
                if (response.equals(0)) {
                    tv_no_data.setVisibility(View.VISIBLE);
                    allowancePaymentList.clear();
                } else {
                    tv_no_data.setVisibility(View.INVISIBLE);
                    allowanceListModel = ((Allowance_Model.Allowance_Payment_List[]) response);
                    for (int i = 0; i < allowanceListModel.length; i++) {
                        allowancePaymentList.add(allowanceListModel[i]);
                    }
                }
                // A new adapter on every response means a search filter applied earlier is not
                // carried over to the new data.
                Adapter = new AllowancePaymentList_Adapter(getActivity(), allowancePaymentList,adminInd);
                recycle_allowance_payment_list.setAdapter(Adapter);
                etxt_search_bar.addTextChangedListener(searchall);
                UtilClass.dismissProgressDialog();
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void notifyError(String error) {
                // On error only the progress and refresh indicators are stopped; the adapter and
                // the no-data text are left as they were.
                UtilClass.dismissProgressDialog();
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    public static AllowancePaymentListFragment getInstance() {
        return instance;
    }

    /**
     * Applies the saved filter selection and reloads the list, even when parsing fails.
     */
    public void FilterListMyMethod() {
        clearValues = false;
        JSONArray selectDataArray = null;
        JSONObject itemSelectData;

        SharedPreferences salesOrderCommonFilterDataPreference = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // If the key is missing, "default value" is not JSON, so new JSONArray throws, the catch
        // below skips all derivation, and the reload uses the previous values.
        String selectData = salesOrderCommonFilterDataPreference.getString("salesordercommonfilterlist", "default value");

        try {
            if (selectData != null) {
                selectDataArray = new JSONArray(selectData);
                if (selectDataArray.length() > 0) {
                    // Each element overwrites the same fields, so with several elements the last
                    // one wins.
                    for (int i = 0; i < selectDataArray.length(); i++) {
                        itemSelectData = selectDataArray.getJSONObject(i);
                        selectedEmployeeId = itemSelectData.getString("visitedemp_id");
                        selectedEmployeeName = itemSelectData.getString("visitedemp_name");
                        from_date = itemSelectData.getString("from_date");
                        to_date = itemSelectData.getString("to_date");

                        // Dates are converted only when to_date is non-empty; otherwise
                        // strFromDate and strToDate keep their earlier values.
                        if (from_date != null && !to_date.equals("")) {
                            String fromDate = from_date;
                            String toDate = to_date;
                            strFromDate = UtilClass.IOSDateFormat(fromDate);
                            strToDate = UtilClass.IOSDateFormat(toDate);
                        }
                    }
                }
            }
            EmployeeIdJson = new JSONArray();
            // For example, ids "12,15" with a name other than "All" give
            // [{"emp_id":"12"},{"emp_id":"15"}] and type "specific". A null name or "All" gives
            // type "all" with an empty array.
            if (selectedEmployeeName != null && !selectedEmployeeName.equals("All")) {
                EmployeeType = "specific";
                selectedVisitedEmployeeId = new ArrayList<>();
                String VisitedEmployeeId = UtilClass.CheckNullOffline(selectedEmployeeId);
                if (!VisitedEmployeeId.equals("")) {
                    String VisitedEmpId[] = VisitedEmployeeId.split(",");
                    selectedVisitedEmployeeId = new ArrayList<String>(Arrays.asList(VisitedEmpId));
                }
                for (int i = 0; i < selectedVisitedEmployeeId.size(); i++) {
                    EmployeeType = "specific";
                    // Any "dist_order" entry empties the array, even of ids added before it, sets
                    // that type and stops the loop.
                    if (selectedVisitedEmployeeId.get(i).equals("dist_order")) {
                        EmployeeIdJson = new JSONArray();
                        EmployeeType = "dist_order";
                        break;
                    } else {
                        JSONObject visitedEmployeeIdObj = new JSONObject();
                        visitedEmployeeIdObj.put("emp_id", selectedVisitedEmployeeId.get(i));
                        EmployeeIdJson.put(visitedEmployeeIdObj);
                    }
                }
            } else {
                EmployeeIdJson = new JSONArray();
                EmployeeType = "all";
            }

            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = new Date();
            String currentDate = dateFormat.format(date);

            // Only the from date is checked: it counts as "current" only when strFromDate is
            // exactly today's yyyy-MM-dd text, and the to date is ignored.
            if (!currentDate.equals(strFromDate)) {
                dateType = "specific";
            } else {
                dateType = "current";
            }

            // The filled icon shows when either the employee or the date is specific, so
            // "dist_order" with today's date still shows the unselected icon.
            if (EmployeeType.equals("specific") || dateType.equals("specific")) {
                img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_fillter_selected_icon));
            } else {
                img_fillter_icon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_unselect_filter_icon));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached after a JSONException too, so the list always reloads with whatever state was
        // last set.
        AllowancePaymentListAPI();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the first display and returning from the add screen.
        AllowancePaymentListAPI();
    }

    /**
     * Resets the filter to its defaults: no employee selection, type "all", and today as both from
     * and to date in yyyy-MM-dd.
     */
    private void emptystringvalues() {
        selectedEmployeeId = "";
        selectedEmployeeName = "";
        from_date = "";
        to_date = "";
        strFromDate = "";
        strToDate = "";

        EmployeeType = "all";
        dateType = "current";

        EmployeeIdJson = new JSONArray();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        String currentDate = dateFormat.format(date);
        strFromDate = currentDate;
        strToDate = currentDate;
    }
}

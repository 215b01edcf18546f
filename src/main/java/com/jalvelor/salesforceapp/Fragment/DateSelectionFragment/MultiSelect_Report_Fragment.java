package com.jalvelor.salesforceapp.Fragment.DateSelectionFragment;

import static com.jalvelor.salesforceapp.Fragment.DateSelectionFragment.MultiSelect_DateZoneDistributor_Fragment.KEY_DISTRIBUTOR;
import static com.jalvelor.salesforceapp.Fragment.DateSelectionFragment.MultiSelect_DateZoneDistributor_Fragment.KEY_EMPLOYEE;
import static com.jalvelor.salesforceapp.Fragment.DateSelectionFragment.MultiSelect_DateZoneDistributor_Fragment.KEY_ZONE;
import static com.jalvelor.salesforceapp.Fragment.DateSelectionFragment.MultiSelect_DateZoneDistributor_Fragment.filterType;
import static com.jalvelor.salesforceapp.Fragment.DateSelectionFragment.MultiSelect_DateZoneDistributor_Fragment.filterValue;
import static com.jalvelor.salesforceapp.Fragment.DateSelectionFragment.MultiSelect_DateZoneDistributor_Fragment.selectedIds;
import static com.jalvelor.salesforceapp.Fragment.DateSelectionFragment.MultiSelect_DateZoneDistributor_Fragment.showSelection;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jalvelor.salesforceapp.CommonFilter.MultiSelectCommonPoUp;
import com.jalvelor.salesforceapp.Fragment.BottomFragment.DashBoardFragment;
import com.jalvelor.salesforceapp.Model.DistiBeatBaseOutlet_Model;
import com.jalvelor.salesforceapp.Model.Emp_Zone_Model;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MDistributorMaster;
import com.jalvelor.salesforceapp.Model.PJPMonthlyReportModel;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.Report.MarketInfraReport_Activity;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.SharedPreferencesHelper;
import com.jalvelor.salesforceapp.service.SharedPreferencesListener;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Filter screen of the market infrastructure report. It picks any number of zones, distributors
 * of those zones, beats of those distributors and employees of those zones through
 * MultiSelectCommonPoUp, and opens MarketInfraReport_Activity with the ids comma-joined and the
 * names, where the name "All" stands for no filter.
 */
public class MultiSelect_Report_Fragment extends Fragment implements SharedPreferencesListener {

    static final String KEY_BEAT = "share_multi_select_items_beat";

    View view;
    TextView auto_zone_name, auto_distributor_name, auto_beat_name, auto_employee_name;
    Button btn_cancel, btn_submit;
    MCompanyLogin[] user_details;
    String user_id, emp_id, comp_id, adminIndicator;
    /** Names and ids run in step, index 0 being "All" with the id "". */
    List<String> zoneNameList = new ArrayList<>(), zoneIdList = new ArrayList<>(), selectedZoneId = new ArrayList<>();
    List<String> distributorNameList = new ArrayList<>(), distributorIdList = new ArrayList<>(), selectedDistributorId = new ArrayList<>();
    List<String> beatNameList = new ArrayList<>(), beatIdList = new ArrayList<>(), selectedBeatId = new ArrayList<>();
    List<String> employeeNameList = new ArrayList<>(), employeeIdList = new ArrayList<>(), selectedEmployeeId = new ArrayList<>();
    SharedPreferencesHelper sharedPreferencesHelper;
    /** Numbers the list requests, so answers for an earlier choice are dropped. */
    int distributorCalls, beatCalls, employeeCalls;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_multiselect_report, container, false);
        getActivity().setTitle("");
        ((Navigation_Activity) getActivity()).text_header_title.setText("Market Infra Report");
        ((Navigation_Activity) getActivity()).img_set_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_profile.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_download_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).tv_apply_leave.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).img_plus_icon.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).text_header_title.setVisibility(View.VISIBLE);
        ((Navigation_Activity) getActivity()).img_dashboard_company_logo.setVisibility(View.GONE);
        ((Navigation_Activity) getActivity()).lyt_lottie_network.setVisibility(View.GONE);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        VolleyRequest.getInstance(getActivity());

        auto_zone_name = view.findViewById(R.id.auto_zone_name);
        auto_distributor_name = view.findViewById(R.id.auto_distributor_name);
        auto_beat_name = view.findViewById(R.id.auto_beat_name);
        auto_employee_name = view.findViewById(R.id.auto_employee_name);
        btn_cancel = view.findViewById(R.id.btn_cancel);
        btn_submit = view.findViewById(R.id.btn_submit);

        user_details = UtilClass.get_user_Details(getActivity());
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            adminIndicator = user_details[0].getComp_user_admin_ind();
        }

        // The popups work on copies, so Cancel leaves the choice as it was; Submit comes back
        // through onSharedPreferencesChanged.
        auto_zone_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MultiSelectCommonPoUp(getActivity(), zoneNameList, zoneIdList, new ArrayList<>(selectedZoneId)).ShowDialog(KEY_ZONE);
            }
        });
        auto_distributor_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MultiSelectCommonPoUp(getActivity(), distributorNameList, distributorIdList, new ArrayList<>(selectedDistributorId)).ShowDialog(KEY_DISTRIBUTOR);
            }
        });
        auto_beat_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MultiSelectCommonPoUp(getActivity(), beatNameList, beatIdList, new ArrayList<>(selectedBeatId)).ShowDialog(KEY_BEAT);
            }
        });
        auto_employee_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MultiSelectCommonPoUp(getActivity(), employeeNameList, employeeIdList, new ArrayList<>(selectedEmployeeId)).ShowDialog(KEY_EMPLOYEE);
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MarketInfraReport_Activity.class);
                intent.putExtra("zone_id", joinIds(selectedZoneId));
                intent.putExtra("zone_name", joinNames(selectedZoneId, zoneIdList, zoneNameList));
                intent.putExtra("distributor_id", joinIds(selectedDistributorId));
                intent.putExtra("distributor_name", joinNames(selectedDistributorId, distributorIdList, distributorNameList));
                intent.putExtra("beat_id", joinIds(selectedBeatId));
                intent.putExtra("beat_name", joinNames(selectedBeatId, beatIdList, beatNameList));
                intent.putExtra("emp_id", joinIds(selectedEmployeeId));
                intent.putExtra("emp_name", joinNames(selectedEmployeeId, employeeIdList, employeeNameList));
                startActivity(intent);
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.nav_host_fragment, new DashBoardFragment());
                transaction.commit();
            }
        });

        // Picks saved by an earlier screen are removed first, so that the first pick here always
        // reaches the listener as a change.
        UtilClass.clearPreferences(getActivity(), KEY_ZONE);
        UtilClass.clearPreferences(getActivity(), KEY_DISTRIBUTOR);
        UtilClass.clearPreferences(getActivity(), KEY_BEAT);
        UtilClass.clearPreferences(getActivity(), KEY_EMPLOYEE);
        sharedPreferencesHelper = new SharedPreferencesHelper(getActivity());
        sharedPreferencesHelper.setSharedPreferencesListener(this);

        // A view made again (back from the back stack) starts from "All" as its fields show.
        selectedZoneId = new ArrayList<>();
        zoneDetailsAPICall();
        distributorListAPICall();
        employeeListAPICall();
        return view;
    }

    @Override
    public void onDestroyView() {
        sharedPreferencesHelper.removeSharedPreferencesListener();
        super.onDestroyView();
    }

    @Override
    public void onSharedPreferencesChanged(String key, Object value) {
        if (key.equals(KEY_ZONE)) {
            selectedZoneId = selectedIds(value);
            showSelection(auto_zone_name, selectedZoneId);
            distributorListAPICall();
            employeeListAPICall();
        } else if (key.equals(KEY_DISTRIBUTOR)) {
            selectedDistributorId = selectedIds(value);
            showSelection(auto_distributor_name, selectedDistributorId);
            beatListAPICall();
        } else if (key.equals(KEY_BEAT)) {
            selectedBeatId = selectedIds(value);
            showSelection(auto_beat_name, selectedBeatId);
        } else if (key.equals(KEY_EMPLOYEE)) {
            selectedEmployeeId = selectedIds(value);
            showSelection(auto_employee_name, selectedEmployeeId);
        }
    }

    /** The chosen ids comma-joined, "" for all. */
    static String joinIds(List<String> selectedIds) {
        return filterType(selectedIds).equals("all") ? "" : String.join(",", selectedIds);
    }

    /** The chosen names comma-joined, "All" for all. */
    static String joinNames(List<String> selectedIds, List<String> idList, List<String> nameList) {
        if (filterType(selectedIds).equals("all")) {
            return "All";
        }
        List<String> names = new ArrayList<>();
        for (String id : selectedIds) {
            int index = idList.indexOf(id);
            names.add(index < 0 ? id : nameList.get(index));
        }
        return String.join(",", names);
    }

    private void zoneDetailsAPICall() {
        zoneNameList.clear();
        zoneIdList.clear();
        UtilClass.showProgressDialog(getActivity());
        HashMap<String, String> map = new HashMap<>();
        map.put("emp_id", emp_id);
        map.put("comp_id", comp_id);
        map.put("key", "zone");
        VolleyRequest.getInstance().empbasezonedetails(getActivity(), "browse", map, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (!response.equals("0")) {
                    Emp_Zone_Model[] zones = (Emp_Zone_Model[]) response;
                    zoneNameList.add("All");
                    zoneIdList.add("");
                    for (int i = 0; i < zones.length; i++) {
                        zoneNameList.add(UtilClass.CheckNull(zones[i].getEmp_zone_name()));
                        zoneIdList.add(UtilClass.CheckNull(zones[i].getEmp_zone_id()));
                    }
                }
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String error) {
            }
        });
    }

    /** Distributors of every chosen zone, one request a zone; only "All" with all zones. */
    private void distributorListAPICall() {
        final int call = ++distributorCalls;
        distributorNameList.clear();
        distributorIdList.clear();
        distributorNameList.add("All");
        distributorIdList.add("");
        selectedDistributorId = new ArrayList<>();
        showSelection(auto_distributor_name, selectedDistributorId);
        beatListAPICall();
        if (filterType(selectedZoneId).equals("all")) {
            return;
        }
        for (String zoneId : selectedZoneId) {
            HashMap<String, String> map = new HashMap<>();
            map.put("comp_id", comp_id);
            map.put("emp_id", emp_id);
            map.put("beat_zone_id", zoneId);
            map.put("admin_ind", adminIndicator);
            VolleyRequest.getInstance().ZoneBaseDistributorRequest(getActivity(), "browse", map, new InterfaceVolley<String>() {
                @Override
                public void notifyResponse(Object response) {
                    if (call != distributorCalls || response.equals(0)) {
                        return;
                    }
                    MDistributorMaster[] distributors = (MDistributorMaster[]) response;
                    for (int i = 0; i < distributors.length; i++) {
                        if (!distributorIdList.contains(distributors[i].getDistri_id())) {
                            distributorNameList.add(UtilClass.CheckNull(distributors[i].getDistri_comp_name()));
                            distributorIdList.add(distributors[i].getDistri_id());
                        }
                    }
                }

                @Override
                public void notifyError(String error) {
                }
            });
        }
    }

    /** Beats of every chosen distributor, one request a distributor; only "All" otherwise. */
    private void beatListAPICall() {
        final int call = ++beatCalls;
        beatNameList.clear();
        beatIdList.clear();
        beatNameList.add("All");
        beatIdList.add("");
        selectedBeatId = new ArrayList<>();
        showSelection(auto_beat_name, selectedBeatId);
        if (filterType(selectedDistributorId).equals("all")) {
            return;
        }
        for (String distributorId : selectedDistributorId) {
            HashMap<String, String> map = new HashMap<>();
            map.put("key", "beat_list");
            map.put("comp_id", comp_id);
            map.put("emp_id", emp_id);
            map.put("dist_id", distributorId);
            VolleyRequest.getInstance().distributorBaseBeatAPICall(getActivity(), "beat", map, new InterfaceVolley<String>() {
                @Override
                public void notifyResponse(Object response) {
                    if (call != beatCalls || response.equals(0)) {
                        return;
                    }
                    DistiBeatBaseOutlet_Model.distBaseBeatList[] beats = (DistiBeatBaseOutlet_Model.distBaseBeatList[]) response;
                    for (int i = 0; i < beats.length; i++) {
                        if (!beatIdList.contains(beats[i].getLogin_beat_mas_id())) {
                            beatNameList.add(UtilClass.CheckNull(beats[i].getLogin_beat_mas_name()));
                            beatIdList.add(beats[i].getLogin_beat_mas_id());
                        }
                    }
                }

                @Override
                public void notifyError(String error) {
                }
            });
        }
    }

    /** Employees of the chosen zones (all zones when none is chosen). */
    private void employeeListAPICall() {
        final int call = ++employeeCalls;
        employeeNameList.clear();
        employeeIdList.clear();
        selectedEmployeeId = new ArrayList<>();
        showSelection(auto_employee_name, selectedEmployeeId);
        JSONObject jdata = new JSONObject();
        try {
            jdata = UtilClass.MainRequestItem(getActivity(), jdata);
            jdata.put("zone_type", filterType(selectedZoneId));
            jdata.put("zone_value", filterValue("zone_id", selectedZoneId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().ZoneBaseEmployeeDetails(getActivity(), jdata, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (call != employeeCalls || response.equals("0")) {
                    return;
                }
                PJPMonthlyReportModel.FilterZoneBasedEmployeeList[] employees = (PJPMonthlyReportModel.FilterZoneBasedEmployeeList[]) response;
                employeeNameList.add("All");
                employeeIdList.add("");
                for (int i = 0; i < employees.length; i++) {
                    employeeNameList.add(UtilClass.CheckNull(employees[i].getEmployeeName()));
                    employeeIdList.add(UtilClass.CheckNull(employees[i].getEmployeeItemId()));
                }
            }

            @Override
            public void notifyError(String error) {
            }
        });
    }
}

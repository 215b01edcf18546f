package com.jalvelor.salesforceapp.Fragment.DateSelectionFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvelor.salesforceapp.CommonFilter.MultiSelectCommonPoUp;
import com.jalvelor.salesforceapp.Model.DistiBeatBaseOutlet_Model;
import com.jalvelor.salesforceapp.Navigation_Activity;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.Report.MarketInfraReport_Activity;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Filter screen of the market infrastructure report. It picks any number of zones, distributors
 * of those zones, beats of those distributors and employees of those zones through
 * MultiSelectCommonPoUp, and opens MarketInfraReport_Activity with the ids comma-joined and the
 * names, where the name "All" stands for no filter. The zone, distributor and employee fields are
 * those of MultiSelect_DateZoneDistributor_Fragment; this screen adds the beats.
 */
public class MultiSelect_Report_Fragment extends MultiSelect_DateZoneDistributor_Fragment {

    static final String KEY_BEAT = "share_multi_select_items_beat";

    TextView auto_beat_name;
    /** Names and ids run in step, index 0 being "All" with the id "". */
    List<String> beatNameList = new ArrayList<>(), beatIdList = new ArrayList<>(), selectedBeatId = new ArrayList<>();
    /** Numbers the beat requests, so answers for an earlier choice are dropped. */
    int beatCalls;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_multiselect_report, container, false);
        setUpFilters();
        ((Navigation_Activity) getActivity()).text_header_title.setText("Market Infra Report");
        auto_beat_name = view.findViewById(R.id.auto_beat_name);

        auto_beat_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MultiSelectCommonPoUp(getActivity(), beatNameList, beatIdList, new ArrayList<>(selectedBeatId)).ShowDialog(KEY_BEAT);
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

        UtilClass.clearPreferences(getActivity(), KEY_BEAT);
        loadFilters();
        return view;
    }

    /** The employees of the chosen zones are always listed here. */
    @Override
    boolean isDynamicReport() {
        return true;
    }

    @Override
    public void onSharedPreferencesChanged(String key, Object value) {
        if (key.equals(KEY_BEAT)) {
            selectedBeatId = selectedIds(value);
            showSelection(auto_beat_name, selectedBeatId);
            return;
        }
        super.onSharedPreferencesChanged(key, value);
        if (key.equals(KEY_DISTRIBUTOR)) {
            beatListAPICall();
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

    /** A new distributor list starts the beats over. */
    @Override
    void distributorListAPICall() {
        super.distributorListAPICall();
        beatListAPICall();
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
}

package com.jalvelor.salesforceapp.CommonFilter;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.jalvelor.salesforceapp.Fragment.VisitsFragment.Other_Meeting_Fragment;
import com.jalvelor.salesforceapp.Fragment.VisitsFragment.VisitApproachDistriMasterFragmnt;
import com.jalvelor.salesforceapp.Model.NewDistrMaster_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Filter popup of the meeting list ("metting": date range, zone, visiting employee) and of the
 * new-distributor visit list ("newDistributorVisit": the same plus one new distributor of the
 * zone). Picks are single; "All" has the id "". Submit saves one object under
 * "mettingcommonfilterlist" and calls the list screen of the mode back. The dates, zone and
 * employee are VisitFilter_PopUp's.
 */
public class OtherMettingFilter_PopUp extends VisitFilter_PopUp {

    AutoCompleteTextView auto_newdistributor_search;
    LinearLayout lyt_newdistributor_lyt;

    public OtherMettingFilter_PopUp(FragmentActivity activity, JSONArray filterItemsJson) {
        super(activity, filterItemsJson);
    }

    /**
     * screenKey is "metting" (Other_Meeting_Fragment) or "newDistributorVisit"
     * (VisitApproachDistriMasterFragmnt); only the latter shows the new-distributor field.
     */
    public void showDialog(String screenKey) {
        JSONObject previous = openDialog(screenKey, R.layout.other_metting_filter_popup, "mettingcommonfilterlist");
        auto_newdistributor_search = dialog.findViewById(R.id.auto_newdistributor_search);
        lyt_newdistributor_lyt = dialog.findViewById(R.id.lyt_newdistributor_lyt);
        distributorId = previous.optString("dist_id", "");
        distributorName = nameOrAll(distributorId, previous.optString("dist_name", ""));
        auto_newdistributor_search.setText(distributorName);
        if (isNewDistributorVisit()) {
            newDistributorListAPICall();
        } else {
            lyt_newdistributor_lyt.setVisibility(View.GONE);
        }

        dropDownOnTouch(auto_newdistributor_search);
        auto_newdistributor_search.setOnItemClickListener((parent, view, position, id) -> {
            distributorName = (String) parent.getItemAtPosition(position);
            distributorId = idOf(distributorName, distributor_name_list, distributor_id_list);
        });
        dialog.show();
    }

    private boolean isNewDistributorVisit() {
        return "newDistributorVisit".equals(screenKey);
    }

    /** The new distributors are listed per zone, so a new zone clears that pick. */
    @Override
    void zoneChanged() {
        if (isNewDistributorVisit()) {
            clearDistributorValues();
            newDistributorListAPICall();
        }
    }

    @Override
    JSONObject filterObject() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("zone_id", zoneId);
        object.put("zone_name", zoneName);
        object.put("dist_id", isNewDistributorVisit() ? distributorId : "");
        object.put("dist_name", isNewDistributorVisit() ? distributorName : "");
        object.put("from_date", txt_fromdate.getText().toString());
        object.put("to_date", txt_todate.getText().toString());
        object.put("visitedemp_id", visitedEmployeeId);
        object.put("visitedemp_name", visitedEmployeeName);
        return object;
    }

    @Override
    void submitted() {
        if ("metting".equals(screenKey) && Other_Meeting_Fragment.getInstance() != null) {
            Other_Meeting_Fragment.getInstance().visitMettingFilterMethod("submit");
        } else if (isNewDistributorVisit() && VisitApproachDistriMasterFragmnt.getInstance() != null) {
            VisitApproachDistriMasterFragmnt.getInstance().visitNewDistributorMethod("submit");
        }
    }

    /**
     * The same first page of the new-distributor master that its list screen loads, for the zone.
     */
    public void newDistributorListAPICall() {
        startList(distributor_name_list, distributor_id_list);
        setAdapter(auto_newdistributor_search, distributor_name_list);
        JSONObject object = new JSONObject();
        try {
            object.put("key", "browse");
            object.put("user_id", user_id);
            object.put("emp_id", emp_id);
            object.put("comp_id", comp_id);
            object.put("zone_type", zoneId.equals("") ? "all" : "specific");
            object.put("zone_value", idArray("zone_id", zoneId));
            object.put("emp_type", "all");
            object.put("emp_value", new JSONArray());
            object.put("offset", "0");
            object.put("limit", "500");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().newdistributormasterlistapirequest(dialog.getContext(), "browse", object, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object object) {
                if (!object.equals(0)) {
                    for (NewDistrMaster_Model.NewDistrMaster_list distributor : (NewDistrMaster_Model.NewDistrMaster_list[]) object) {
                        addItem(distributor_name_list, distributor_id_list, distributor.getNewdistr_comp_name(), distributor.getNewdistr_id());
                    }
                    setAdapter(auto_newdistributor_search, distributor_name_list);
                }
            }

            @Override
            public void notifyError(String error) {
            }
        });
    }

    private void clearDistributorValues() {
        distributorId = "";
        distributorName = "All";
        auto_newdistributor_search.setText(distributorName);
    }
}

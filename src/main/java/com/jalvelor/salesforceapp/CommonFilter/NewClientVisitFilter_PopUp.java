package com.jalvelor.salesforceapp.CommonFilter;

import android.widget.AutoCompleteTextView;

import androidx.fragment.app.FragmentActivity;

import com.jalvelor.salesforceapp.Fragment.VisitsFragment.VisitApproachShopFragment;
import com.jalvelor.salesforceapp.Model.BeatList_Model;
import com.jalvelor.salesforceapp.Model.Emp_Zone_Model;
import com.jalvelor.salesforceapp.Model.NewShopAddModel;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Filter popup of the visited new-client list: a date range, then zone → distributor → beat → new
 * client, and the visiting employee. Each pick is single; "All" has the id "". Submit saves one
 * object under "newclientcommonfilterlist" and calls VisitApproachShopFragment back. The dates,
 * zone and employee are VisitFilter_PopUp's.
 */
public class NewClientVisitFilter_PopUp extends VisitFilter_PopUp {

    AutoCompleteTextView auto_distributorname_search, auto_beat_search, auto_newclient_search;
    List<String> beat_name_list = new ArrayList<>(), beat_id_list = new ArrayList<>();
    List<String> shop_name_list = new ArrayList<>(), shop_id_list = new ArrayList<>();
    String beatId, beatName, shopId, shopName;

    public NewClientVisitFilter_PopUp(FragmentActivity activity, JSONArray filterItemsJson) {
        super(activity, filterItemsJson);
    }

    /**
     * screenKey "newclientvisit" is the only one the visited new-client list passes.
     */
    public void showDialog(String screenKey) {
        JSONObject previous = openDialog(screenKey, R.layout.new_client_visit_filter_popup, "newclientcommonfilterlist");
        auto_distributorname_search = dialog.findViewById(R.id.auto_distributorname_search);
        auto_beat_search = dialog.findViewById(R.id.auto_beat_search);
        auto_newclient_search = dialog.findViewById(R.id.auto_newclient_search);
        distributorId = previous.optString("distributor_id", "");
        distributorName = nameOrAll(distributorId, previous.optString("distributor_name", ""));
        beatId = previous.optString("beat_id", "");
        beatName = nameOrAll(beatId, previous.optString("beat_name", ""));
        shopId = previous.optString("shop_id", "");
        shopName = nameOrAll(shopId, previous.optString("shop_name", ""));
        auto_distributorname_search.setText(distributorName);
        auto_beat_search.setText(beatName);
        auto_newclient_search.setText(shopName);
        distributorListAPICall();
        if (!distributorId.equals("")) {
            beatListAPICall();
        }
        if (!beatId.equals("")) {
            newClientListAPICall();
        }

        dropDownOnTouch(auto_distributorname_search);
        dropDownOnTouch(auto_beat_search);
        dropDownOnTouch(auto_newclient_search);
        // A pick clears the levels below it and reloads the next one.
        auto_distributorname_search.setOnItemClickListener((parent, view, position, id) -> {
            distributorName = (String) parent.getItemAtPosition(position);
            distributorId = idOf(distributorName, distributor_name_list, distributor_id_list);
            clearBeatValues();
            if (!distributorId.equals("")) {
                beatListAPICall();
            }
        });
        auto_beat_search.setOnItemClickListener((parent, view, position, id) -> {
            beatName = (String) parent.getItemAtPosition(position);
            beatId = idOf(beatName, beat_name_list, beat_id_list);
            clearShopValues();
            if (!beatId.equals("")) {
                newClientListAPICall();
            }
        });
        auto_newclient_search.setOnItemClickListener((parent, view, position, id) -> {
            shopName = (String) parent.getItemAtPosition(position);
            shopId = idOf(shopName, shop_name_list, shop_id_list);
        });
        dialog.show();
    }

    @Override
    void zoneChanged() {
        clearDistributorValues();
        distributorListAPICall();
    }

    @Override
    JSONObject filterObject() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("zone_id", zoneId);
        object.put("zone_name", zoneName);
        object.put("distributor_id", distributorId);
        object.put("distributor_name", distributorName);
        object.put("beat_id", beatId);
        object.put("beat_name", beatName);
        object.put("shop_id", shopId);
        object.put("shop_name", shopName);
        object.put("from_date", txt_fromdate.getText().toString());
        object.put("to_date", txt_todate.getText().toString());
        object.put("visitedemp_id", visitedEmployeeId);
        object.put("visitedemp_name", visitedEmployeeName);
        object.put("order_status", "");
        object.put("visit_type", "");
        return object;
    }

    @Override
    void submitted() {
        if ("newclientvisit".equals(screenKey) && VisitApproachShopFragment.getInstance() != null) {
            VisitApproachShopFragment.getInstance().visitnewclientmyMethod("submit");
        }
    }

    public void distributorListAPICall() {
        startList(distributor_name_list, distributor_id_list);
        setAdapter(auto_distributorname_search, distributor_name_list);
        JSONObject object = new JSONObject();
        try {
            object.put("key", "zone_dist_list");
            object.put("user_id", user_id);
            object.put("emp_id", emp_id);
            object.put("comp_id", comp_id);
            object.put("zone_type", zoneId.equals("") ? "all" : "specific");
            object.put("zone_value", idArray("zone_id", zoneId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().distributorBaseBeatAPICall1(activity, "browse", object, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object object) {
                if (!object.equals(0)) {
                    for (Emp_Zone_Model.ZoneBasedDistributorList distributor : (Emp_Zone_Model.ZoneBasedDistributorList[]) object) {
                        addItem(distributor_name_list, distributor_id_list, distributor.getDist_name(), distributor.getDist_id());
                    }
                    setAdapter(auto_distributorname_search, distributor_name_list);
                }
            }

            @Override
            public void notifyError(String error) {
            }
        });
    }

    public void beatListAPICall() {
        JSONObject object = new JSONObject();
        try {
            object.put("key", "dist_beat_list");
            object.put("comp_id", comp_id);
            object.put("dist_type", "specific");
            object.put("dist_value", idArray("dist_id", distributorId));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().distributorBaseBeatAPICall1(activity, "beat", object, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object object) {
                startList(beat_name_list, beat_id_list);
                if (!object.equals(0)) {
                    for (BeatList_Model beat : (BeatList_Model[]) object) {
                        addItem(beat_name_list, beat_id_list, beat.getZonebase_beatname(), beat.getZonebase_beatid());
                    }
                }
                setAdapter(auto_beat_search, beat_name_list);
            }

            @Override
            public void notifyError(String error) {
            }
        });
    }

    public void newClientListAPICall() {
        HashMap<String, String> map = new HashMap<>();
        map.put("key", "browse_01");
        map.put("beat_id", beatId);
        map.put("comp_id", comp_id);
        map.put("emp_id", emp_id);
        VolleyRequest.getInstance().newshoplistapirequest(dialog.getContext(), "browse_01", map, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object object) {
                startList(shop_name_list, shop_id_list);
                if (!object.equals(0)) {
                    for (NewShopAddModel shop : (NewShopAddModel[]) object) {
                        addItem(shop_name_list, shop_id_list, shop.getNewshop_name(), shop.getNewshop_id());
                    }
                }
                setAdapter(auto_newclient_search, shop_name_list);
            }

            @Override
            public void notifyError(String error) {
            }
        });
    }

    private void clearDistributorValues() {
        distributorId = "";
        distributorName = "All";
        auto_distributorname_search.setText(distributorName);
        clearBeatValues();
    }

    private void clearBeatValues() {
        beatId = "";
        beatName = "All";
        auto_beat_search.setText(beatName);
        startList(beat_name_list, beat_id_list);
        setAdapter(auto_beat_search, beat_name_list);
        clearShopValues();
    }

    private void clearShopValues() {
        shopId = "";
        shopName = "All";
        auto_newclient_search.setText(shopName);
        startList(shop_name_list, shop_id_list);
        setAdapter(auto_newclient_search, shop_name_list);
    }
}

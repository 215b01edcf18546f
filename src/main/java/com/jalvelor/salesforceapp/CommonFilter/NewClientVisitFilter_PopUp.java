package com.jalvelor.salesforceapp.CommonFilter;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.jalvelor.salesforceapp.Fragment.VisitsFragment.VisitApproachShopFragment;
import com.jalvelor.salesforceapp.Model.BeatList_Model;
import com.jalvelor.salesforceapp.Model.Emp_Zone_Model;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MCompanyUserList;
import com.jalvelor.salesforceapp.Model.NewShopAddModel;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Filter popup of the visited new-client list: a date range, then zone → distributor → beat → new
 * client, and the visiting employee. Each pick is single; "All" has the id "". Submit saves one
 * object under "newclientcommonfilterlist" and calls VisitApproachShopFragment back.
 */
public class NewClientVisitFilter_PopUp {

    Activity activity;
    Dialog dialog;
    JSONArray filterItemsJson;
    TextView txt_fromdate, txt_todate, txt_action_reset, txt_action_cancel, txt_action_submit;
    AutoCompleteTextView auto_zonename_search, auto_distributorname_search, auto_beat_search,
            auto_newclient_search, auto_employee_search;
    /**
     * Parallel name and id lists per field; index 0 is "All" with id "".
     */
    List<String> zone_name_list = new ArrayList<>(), zone_id_list = new ArrayList<>();
    List<String> distributor_name_list = new ArrayList<>(), distributor_id_list = new ArrayList<>();
    List<String> beat_name_list = new ArrayList<>(), beat_id_list = new ArrayList<>();
    List<String> shop_name_list = new ArrayList<>(), shop_id_list = new ArrayList<>();
    List<String> employee_name_list = new ArrayList<>(), employee_id_list = new ArrayList<>();
    String zoneId, zoneName, distributorId, distributorName, beatId, beatName, shopId, shopName,
            visitedEmployeeId, visitedEmployeeName;
    MCompanyLogin[] user_details;
    String user_id, emp_id, comp_id, screenKey;
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");

    public NewClientVisitFilter_PopUp(FragmentActivity activity, JSONArray filterItemsJson) {
        this.activity = activity;
        this.filterItemsJson = filterItemsJson;
    }

    /**
     * screenKey "newclientvisit" is the only one the visited new-client list passes.
     */
    public void showDialog(String screenKey) {
        this.screenKey = screenKey;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.new_client_visit_filter_popup);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        txt_fromdate = dialog.findViewById(R.id.txt_fromdate);
        txt_todate = dialog.findViewById(R.id.txt_todate);
        txt_action_reset = dialog.findViewById(R.id.txt_action_reset);
        txt_action_cancel = dialog.findViewById(R.id.txt_action_cancel);
        txt_action_submit = dialog.findViewById(R.id.txt_action_submit);
        auto_zonename_search = dialog.findViewById(R.id.auto_zonename_search);
        auto_distributorname_search = dialog.findViewById(R.id.auto_distributorname_search);
        auto_beat_search = dialog.findViewById(R.id.auto_beat_search);
        auto_newclient_search = dialog.findViewById(R.id.auto_newclient_search);
        auto_employee_search = dialog.findViewById(R.id.auto_employee_search);

        user_details = UtilClass.get_user_Details(activity);
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
        }
        setPreviousValues();
        employeeList();
        zoneListAPICall();
        distributorListAPICall();
        if (!distributorId.equals("")) {
            beatListAPICall();
        }
        if (!beatId.equals("")) {
            newClientListAPICall();
        }

        txt_fromdate.setOnClickListener(v -> UtilClass.DatePickerDialogMethod(dialog.getContext(), txt_fromdate, false));
        txt_todate.setOnClickListener(v -> UtilClass.DatePickerDialogMethod(dialog.getContext(), txt_todate, false));
        dropDownOnTouch(auto_zonename_search);
        dropDownOnTouch(auto_distributorname_search);
        dropDownOnTouch(auto_beat_search);
        dropDownOnTouch(auto_newclient_search);
        dropDownOnTouch(auto_employee_search);

        // A pick clears the levels below it and reloads the next one.
        auto_zonename_search.setOnItemClickListener((parent, view, position, id) -> {
            zoneName = (String) parent.getItemAtPosition(position);
            zoneId = idOf(zoneName, zone_name_list, zone_id_list);
            clearDistributorValues();
            distributorListAPICall();
        });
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
        auto_employee_search.setOnItemClickListener((parent, view, position, id) -> {
            visitedEmployeeName = (String) parent.getItemAtPosition(position);
            visitedEmployeeId = idOf(visitedEmployeeName, employee_name_list, employee_id_list);
        });

        txt_action_cancel.setOnClickListener(v -> dialog.dismiss());
        txt_action_reset.setOnClickListener(v -> {
            String today = dateFormat.format(new Date());
            txt_fromdate.setText(today);
            txt_todate.setText(today);
            zoneId = "";
            zoneName = "All";
            auto_zonename_search.setText(zoneName);
            clearDistributorValues();
            distributorListAPICall();
            visitedEmployeeId = "";
            visitedEmployeeName = "All";
            auto_employee_search.setText(visitedEmployeeName);
        });
        txt_action_submit.setOnClickListener(v -> submit());
        dialog.show();
    }

    /**
     * Takes the caller's last filter; missing or empty values mean "All" and today.
     */
    private void setPreviousValues() {
        JSONObject previous = filterItemsJson != null ? filterItemsJson.optJSONObject(0) : null;
        if (previous == null) {
            previous = new JSONObject();
        }
        zoneId = previous.optString("zone_id", "");
        zoneName = nameOrAll(zoneId, previous.optString("zone_name", ""));
        distributorId = previous.optString("distributor_id", "");
        distributorName = nameOrAll(distributorId, previous.optString("distributor_name", ""));
        beatId = previous.optString("beat_id", "");
        beatName = nameOrAll(beatId, previous.optString("beat_name", ""));
        shopId = previous.optString("shop_id", "");
        shopName = nameOrAll(shopId, previous.optString("shop_name", ""));
        visitedEmployeeId = previous.optString("visitedemp_id", "");
        visitedEmployeeName = nameOrAll(visitedEmployeeId, previous.optString("visitedemp_name", ""));
        String today = dateFormat.format(new Date());
        String fromDate = previous.optString("from_date", "");
        String toDate = previous.optString("to_date", "");
        txt_fromdate.setText(fromDate.equals("") ? today : fromDate);
        txt_todate.setText(toDate.equals("") ? today : toDate);
        auto_zonename_search.setText(zoneName);
        auto_distributorname_search.setText(distributorName);
        auto_beat_search.setText(beatName);
        auto_newclient_search.setText(shopName);
        auto_employee_search.setText(visitedEmployeeName);
    }

    private void submit() {
        try {
            Date fromDate = dateFormat.parse(txt_fromdate.getText().toString());
            Date toDate = dateFormat.parse(txt_todate.getText().toString());
            if (toDate.compareTo(fromDate) < 0) {
                alertmessage("FROM Date should be less than TO Date");
                return;
            }
        } catch (ParseException e) {
            alertmessage("Please select the dates");
            return;
        }
        JSONArray filterJson = new JSONArray();
        JSONObject object = new JSONObject();
        try {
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
            filterJson.put(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
        editor.putString("newclientcommonfilterlist", String.valueOf(filterJson));
        editor.apply();
        if ("newclientvisit".equals(screenKey) && VisitApproachShopFragment.getInstance() != null) {
            VisitApproachShopFragment.getInstance().visitnewclientmyMethod("submit");
        }
        dialog.dismiss();
    }

    public void zoneListAPICall() {
        HashMap<String, String> map = new HashMap<>();
        map.put("emp_id", emp_id);
        map.put("comp_id", comp_id);
        map.put("key", "zone");
        VolleyRequest.getInstance().empbasezonedetails(dialog.getContext(), "browse", map, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object object) {
                startList(zone_name_list, zone_id_list);
                if (!object.equals("0")) {
                    for (Emp_Zone_Model zone : (Emp_Zone_Model[]) object) {
                        addItem(zone_name_list, zone_id_list, zone.getEmp_zone_name(), zone.getEmp_zone_id());
                    }
                }
                setAdapter(auto_zonename_search, zone_name_list);
            }

            @Override
            public void notifyError(String error) {
            }
        });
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

    /**
     * The visiting employee comes from the team list saved at login.
     */
    public void employeeList() {
        startList(employee_name_list, employee_id_list);
        MCompanyUserList[] employees = UtilClass.getsave_User_Emp_Details(activity);
        if (employees != null) {
            for (MCompanyUserList employee : employees) {
                addItem(employee_name_list, employee_id_list, employee.getLogin_emp_name(), employee.getLogin_unique_id());
            }
        }
        setAdapter(auto_employee_search, employee_name_list);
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

    private static void startList(List<String> names, List<String> ids) {
        names.clear();
        ids.clear();
        names.add("All");
        ids.add("");
    }

    private static void addItem(List<String> names, List<String> ids, String name, String id) {
        names.add(UtilClass.CheckNull(name));
        ids.add(UtilClass.CheckNull(id));
    }

    /**
     * Names can repeat; the first match wins, as in the other filter popups.
     */
    private static String idOf(String name, List<String> names, List<String> ids) {
        int index = names.indexOf(name);
        return index < 0 ? "" : ids.get(index);
    }

    private static String nameOrAll(String id, String name) {
        return id.equals("") || name.equals("") ? "All" : name;
    }

    private static JSONArray idArray(String key, String id) throws JSONException {
        JSONArray array = new JSONArray();
        if (!id.equals("")) {
            array.put(new JSONObject().put(key, id));
        }
        return array;
    }

    private void setAdapter(AutoCompleteTextView field, List<String> names) {
        field.setAdapter(new ArrayAdapter<>(dialog.getContext(), android.R.layout.simple_list_item_1, new ArrayList<>(names)));
    }

    private void dropDownOnTouch(final AutoCompleteTextView field) {
        field.setOnTouchListener((View view, MotionEvent motionEvent) -> {
            UtilClass.AutoCompleteTextViewSetDropDown(field);
            return false;
        });
    }

    private void alertmessage(String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(dialog.getContext()).create();
        alertDialog.setTitle(Html.fromHtml("<font color='#532f9c'>Alert</font>"));
        alertDialog.setMessage(message);
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "OK", (d, which) -> d.dismiss());
        alertDialog.show();
    }
}

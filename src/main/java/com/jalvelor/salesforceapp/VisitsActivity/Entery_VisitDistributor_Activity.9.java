package com.jalvelor.salesforceapp.VisitsActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import com.jalvelor.salesforceapp.DataBase.DB_DistributorVisit;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilBackrounSync;
import com.jalvelor.salesforceapp.service.UtilClass;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for entering or editing a distributor visit. The visit is saved to the local database and
 * synced when the device is online.
 */
public class Entery_VisitDistributor_Activity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    public Entery_VisitDistributor_Activity ENTRYVISTDISTRIBUTOR_CONTEXT;
    AutoCompleteTextView distri_search_txt, auto_return_product_search, stock_search_txt;

    String accuracy_gps_lat, accuracy_gps_long, accuracy_gps, accuracy_network_lat, accuracy_network_long, accuracy_network, accuracy_lat, accuracy_long;
    String comp_id, emp_id, user_id, emp_name, employeeDesignation;
    String distributor_id, distributor_name, distributorContactNumber;
    String str_ClientMaster_Lat, str_ClientMaster_Long;
    String str_auto_selected_key, str_latlong_array_count, str_mobile_type;
    String generalVisitIndicator, selected_visited_id, unique_ID;
    JSONArray add_stockname_json = new JSONArray(), add_returnName_json = new JSONArray(), collectionJson = new JSONArray();

    EditText etxt_complaince;
    CheckBox check_collection;
    TextView tv_state_market_zone, tv_dis_address;

    Boolean iscamera_selection;
    boolean networkIsOnline = false;


    String photoPath1, photoPath2;
    String photoUpdatedIndicator1, photoUpdatedIndicator2;


    DB_DistributorVisit dataBaseDistributorVisit;
    /**
     * Fills the overall, gps and network best-accuracy positions from the stored point list.
     * offlineDataBaseAddUpdate writes these fields, so this must run before it.
     */
    public void getCurrentLocation() {

        SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing key returns "default value", which is not a JSON array. Parsing then throws,
        // no points are read, and the fallback at the end of this method applies.
        String loc_currentDate_list_string = sharedpreferences.getString("locationlist", "default value");

        JSONArray loc_currentDate_list_Json_Array = new JSONArray();
        Float float1 = 0.0f;
        Float float2 = 0.0f;
        // Best accuracy over all points, kept apart from the gps and network values
        Float float3 = 0.0f;
        JSONArray jsonArray_network = new JSONArray();
        JSONArray jsonArray_gps = new JSONArray();
        String provider;
        try {
            // Creating json passing string as parameter
            loc_currentDate_list_Json_Array = new JSONArray(loc_currentDate_list_string);
            // Counts every stored point from both providers. If parsing fails, the previous value
            // is kept.
            str_latlong_array_count = String.valueOf(loc_currentDate_list_Json_Array.length());


            if (loc_currentDate_list_Json_Array.length() > 0) {
                // Traversing through all the items in the list
                for (int i = 0; i < loc_currentDate_list_Json_Array.length(); i++) {
                    // Getting object of given index
                    JSONObject loc_jsonDateObject = loc_currentDate_list_Json_Array.getJSONObject(i);
                    provider = loc_jsonDateObject.getString("provider");
                    // The first point seeds the best value. Later points replace it only when
                    // their accuracy is strictly smaller, so on a tie the earlier point stays. For
                    // example 12.5, 8, 8 keeps the second point.
                    if (i == 0) {
                        accuracy_lat = loc_jsonDateObject.getString("latitude");
                        accuracy_long = loc_jsonDateObject.getString("longitude");
                        float3 = Float.parseFloat(loc_jsonDateObject.getString("accuracy"));

                    } else {
                        // A non-numeric accuracy throws NumberFormatException, which the
                        // JSONException handler below does not catch.
                        if (Float.parseFloat(loc_jsonDateObject.getString("accuracy")) < float3) {
                            float3 = Float.parseFloat(loc_jsonDateObject.getString("accuracy"));
                            accuracy_lat = loc_jsonDateObject.getString("latitude");
                            accuracy_long = loc_jsonDateObject.getString("longitude");
                        }
                    }
                    // Any provider other than exactly "gps" is grouped as network.
                    if (provider.equals("gps")) {
                        jsonArray_gps.put(loc_jsonDateObject);
                    } else {
                        jsonArray_network.put(loc_jsonDateObject);
                    }
                }


            } else {
                accuracy_lat = "0.0";
                accuracy_long = "0.0";
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (jsonArray_gps.length() > 0) {
            for (int i = 0; i < jsonArray_gps.length(); i++) {
                try {
                    JSONObject loc_jsonDateObject_gps = jsonArray_gps.getJSONObject(i);
                    if (i == 0) {
                        float1 = Float.parseFloat(loc_jsonDateObject_gps.getString("accuracy"));
                        accuracy_gps_lat = loc_jsonDateObject_gps.getString("latitude");
                        accuracy_gps_long = loc_jsonDateObject_gps.getString("longitude");
                        accuracy_gps = String.valueOf(float1);

                    } else {
                        if (Float.parseFloat(loc_jsonDateObject_gps.getString("accuracy")) < float1) {
                            float1 = Float.parseFloat(loc_jsonDateObject_gps.getString("accuracy"));
                            accuracy_gps_lat = loc_jsonDateObject_gps.getString("latitude");
                            accuracy_gps_long = loc_jsonDateObject_gps.getString("longitude");
                            accuracy_gps = String.valueOf(float1);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            accuracy_gps_lat = "0";
            accuracy_gps_long = "0";
            accuracy_gps = String.valueOf(float1);
        }

        if (jsonArray_network.length() > 0) {
            for (int i = 0; i < jsonArray_network.length(); i++) {
                try {
                    JSONObject loc_jsonDateObject_network = jsonArray_network.getJSONObject(i);
                    if (i == 0) {
                        float2 = Float.parseFloat(loc_jsonDateObject_network.getString("accuracy"));
                        accuracy_network_lat = loc_jsonDateObject_network.getString("latitude");
                        accuracy_network_long = loc_jsonDateObject_network.getString("longitude");
                        accuracy_network = String.valueOf(float2);

                    } else {
                        if (Float.parseFloat(loc_jsonDateObject_network.getString("accuracy")) < float2) {
                            float2 = Float.parseFloat(loc_jsonDateObject_network.getString("accuracy"));
                            accuracy_network_lat = loc_jsonDateObject_network.getString("latitude");
                            accuracy_network_long = loc_jsonDateObject_network.getString("longitude");
                            accuracy_network = String.valueOf(float2);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            accuracy_network_lat = "0";
            accuracy_network_long = "0";
            accuracy_network = String.valueOf(float2);
        }
        // Only null or exactly "0.0" triggers the fallback. The stored last known position is
        // used, or "" if none was saved.
        if (accuracy_lat == null || accuracy_lat.equals("0.0")) {
            accuracy_lat = sharedpreferences.getString("last_known_location_lat", "");
            accuracy_long = sharedpreferences.getString("last_known_location_lng", "");
        }

    }

    public void hidekeyBoard() {

        // str_auto_selected_key must not be null. Any value other than the three checked here
        // leaves the keyboard as it is.
        if (str_auto_selected_key.equals("productselected")) {
            //  For Product Search keyboard hided
            InputMethodManager imm = (InputMethodManager) ENTRYVISTDISTRIBUTOR_CONTEXT.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(stock_search_txt.getWindowToken(), 0);
        } else if (str_auto_selected_key.equals("distributorselected")) {
            //  For Distributor Search keyboard hided
            InputMethodManager imm = (InputMethodManager) ENTRYVISTDISTRIBUTOR_CONTEXT.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(distri_search_txt.getWindowToken(), 0);
        } else if (str_auto_selected_key.equals("returnselection")) {
            //  For Return Product Search keyboard hided
            InputMethodManager imm = (InputMethodManager) ENTRYVISTDISTRIBUTOR_CONTEXT.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(auto_return_product_search.getWindowToken(), 0);
        }
    }

    public void toastmessage(String message) {

        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity, (ViewGroup) findViewById(R.id.toast_layout_root));
        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(message);
        Toast toast = new Toast(ENTRYVISTDISTRIBUTOR_CONTEXT);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // distributor_id must not be null here, and iscamera_selection must be set before resume,
        // since unboxing a null Boolean throws.
        if (!distributor_id.equals("")) {
            if (iscamera_selection && networkIsOnline) {
                distributorviewlAPIMandatoryCall();
            }
        }
    }

    //**************************** builds the visit record and adds or updates it in the local database ******************

    private void offlineDataBaseAddUpdate(String addUpdate) {
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {

            if (addUpdate.equals("add")) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String currentDateandTime = sdf.format(new Date());
                // The id is comp_id, user_id and emp_id joined with no separator, then "_" and the
                // time to the second. For example "3", "17" and "42" give "31742_" plus the
                // timestamp. Two adds by the same user in the same second get the same id.
                unique_ID = comp_id + user_id + emp_id + "_" + currentDateandTime;
                jsonObject.put("mobile_unique_trans_id", unique_ID);
                jsonObject.put("dist_visit_dt", currentDateandTime);
                jsonObject.put("offline_req_key", "a");
                jsonObject.put("visit_photo_path1_ind", "0");
                jsonObject.put("visit_photo_path2_ind", "0");
                jsonObject.put("visit_updated_dt", currentDateandTime);
            } else {
                Cursor cs = dataBaseDistributorVisit.getDataDistributorVisit();

                while (cs.moveToNext()) {
                    // Matches on either the local transaction id or the server visit id, and if
                    // several rows match, the last one read decides the keys. If no row matches,
                    // offline_req_key and isUpdated are never set.
                    if (selected_visited_id.equals(cs.getString(cs.getColumnIndex("mobile_unique_trans_id"))) || selected_visited_id.equals(cs.getString(cs.getColumnIndex("visit_id")))) {
                        // A row already marked with user_status "1", or already updated once, is
                        // sent as an update ("u"). Otherwise it keeps the add key ("a"), so an
                        // edit to an unsent visit still goes out as an add.
                        if (cs.getString(cs.getColumnIndex("user_status")).equals("1") || cs.getString(cs.getColumnIndex("isUpdated")).equals("yes")) {
                            jsonObject.put("offline_req_key", "u");
                            jsonObject.put("isUpdated", "yes");
                        } else {
                            jsonObject.put("offline_req_key", "a");
                            jsonObject.put("isUpdated", "no");
                        }
                    }
                }
                // An edit keeps the selected id as the transaction id, even when the match was
                // made on visit_id.
                jsonObject.put("mobile_unique_trans_id", selected_visited_id);
                jsonObject.put("visit_photo_path1_ind", photoUpdatedIndicator1);
                jsonObject.put("visit_photo_path2_ind", photoUpdatedIndicator2);
                jsonObject.put("visit_updated_dt", UtilClass.CurrentDateTime("yyyy-MM-dd HH:mm:ss"));
            }
            jsonObject.put("user_id", user_id);
            jsonObject.put("emp_id", emp_id);
            jsonObject.put("emp_designation", employeeDesignation);
            jsonObject.put("comp_id", comp_id);
            jsonObject.put("emp_name", emp_name);
            jsonObject.put("distributor_state_market_zone", tv_state_market_zone.getText().toString().trim());
            jsonObject.put("distributor_address", tv_dis_address.getText().toString().trim());
            jsonObject.put("distributor_contact", distributorContactNumber);
            jsonObject.put("master_lat", str_ClientMaster_Lat);
            jsonObject.put("master_long", str_ClientMaster_Long);
            jsonObject.put("visit_distributor_id", distributor_id);
            jsonObject.put("visit_distributor_name", distributor_name);
            jsonObject.put("dist_last_order_date", "");
            jsonObject.put("dist_last_delivery_dt", "");
            // Single quotes are removed, so the stored comment never contains one.
            jsonObject.put("dist_comments", etxt_complaince.getText().toString().trim().replace("'", ""));
            jsonObject.put("dist_lat", accuracy_lat);
            jsonObject.put("dist_long", accuracy_long);
            jsonObject.put("visit_photo_path1", photoPath1);
            jsonObject.put("visit_photo_path2", photoPath2);
            jsonObject.put("visit_gps_lat", accuracy_gps_lat);
            jsonObject.put("visit_gps_long", accuracy_gps_long);
            jsonObject.put("visit_gps_accuracy", accuracy_gps);
            jsonObject.put("visit_network_lat", accuracy_network_lat);
            jsonObject.put("visit_network_long", accuracy_network_long);
            jsonObject.put("visit_network_accuracy", accuracy_network);
            jsonObject.put("visit_total_loc_points", str_latlong_array_count);
            jsonObject.put("visit_mobile_type", str_mobile_type);
            jsonObject.put("general_visit_ind", generalVisitIndicator);

            JSONArray stockJArray = new JSONArray();
            for (int stockarray = 0; stockarray < add_stockname_json.length(); stockarray++) {
                JSONObject compObjects = add_stockname_json.getJSONObject(stockarray);
                // Only exact "" and "0" are dropped, and a missing key reads as "". A value like
                // "0.0" is kept.
                if (!compObjects.optString("total_qty").equals("") && !compObjects.optString("total_qty").equals("0"))
                    stockJArray.put(compObjects);
            }
            jsonObject.put("dist_stock_list", stockJArray);

            JSONArray returnJArray = new JSONArray();
            int return_total_amount = 0;
            for (int stockarray = 0; stockarray < add_returnName_json.length(); stockarray++) {
                JSONObject compObjects = add_returnName_json.getJSONObject(stockarray);
                if (!compObjects.optString("total_qty").equals("") && !compObjects.optString("total_qty").equals("0"))
                    returnJArray.put(compObjects);
                if (!compObjects.optString("total_amount").trim().equals("")) {
                    // Each amount is rounded before it is added, so 10.4 and 10.4 give 10 + 10 =
                    // 20, not 21. This total also counts rows left out of the list for having a
                    // zero or empty quantity.
                    return_total_amount += Math.round(Float.parseFloat(compObjects.optString("total_amount")));
                }
            }
            jsonObject.put("dist_return_list", returnJArray);
            jsonObject.put("dist_return_value", return_total_amount);

            int collection_total_amount = 0;

            // When collection is unchecked, any entered payments are discarded and the field
            // itself is reset. The saved list is then empty and the value is 0.
            if (check_collection.isChecked()) {
                for (int i = 0; i < collectionJson.length(); i++) {
                    JSONObject jobj = collectionJson.getJSONObject(i);
                    if (!jobj.optString("pymt_amount").trim().equals("")) {
                        collection_total_amount += Math.round(Float.parseFloat(jobj.optString("pymt_amount")));
                    }
                }
            } else {
                // Later calls also see this empty array, because the field is replaced, not just
                // the saved value.
                collectionJson = new JSONArray();
            }
            jsonObject.put("collection_list", collectionJson);
            jsonObject.put("collection_value", collection_total_amount);

            jsonObject.put("battery_percentage",UtilClass.mobileBatteryPersentage(ENTRYVISTDISTRIBUTOR_CONTEXT));
            jsonArray.put(jsonObject);

            boolean status = false;
            // On success the load-status preference is set before the screen finishes.
            if (addUpdate.equals("add")) {
                new DB_DistributorVisit(ENTRYVISTDISTRIBUTOR_CONTEXT);
                status = dataBaseDistributorVisit.insertAddDistributorVisit(jsonArray);
                if (status) {
                    UtilClass.savePreferences(ENTRYVISTDISTRIBUTOR_CONTEXT, "visit_distr_loadstatus", "visit_distr_saveupdate");
                    toastmessage("Distributor Visit Added Sucessfully");
                    finish();
                } else {
                    toastmessage("Distributor Visit Added Failed");
                }
            } else {
                status = dataBaseDistributorVisit.insertUpdateDistributorVisit(jsonArray);
                if (status) {
                    UtilClass.savePreferences(ENTRYVISTDISTRIBUTOR_CONTEXT, "visit_distr_loadstatus", "visit_distr_saveupdate");
                    toastmessage("Distributor Visit Updated Successfully");
                    finish();
                } else {
                    toastmessage("Distributor Visit Updated Failed");
                }
            }
            // Sync is attempted whenever the device is online, whether or not the save succeeded.
            if (UtilClass.isOnline(ENTRYVISTDISTRIBUTOR_CONTEXT)) {
                UtilBackrounSync.OfflineSyncProcessMethod(ENTRYVISTDISTRIBUTOR_CONTEXT);
            }
            UtilClass.dismissProgressDialog();
        } catch (Exception e) {
        }
    }


}

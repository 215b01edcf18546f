/*
 * Shows a non-cancelable filter dialog where the user picks a zone, a functional designation
 * (shown as "cluster") and an HR designation for the employee master list. showDialog resets the
 * fields, starts the chained option downloads and restores the last saved choice from the JSON
 * array given to the constructor. Each drop-down keeps a name list and an id list side by side,
 * and a picked name is mapped back to its id. Submit and Reset each replace the "commonfilterlist"
 * default preference with a one-object array holding the six name/id values, then ask
 * EmployeeMasterFragment to reload with "submit" or "clear".
 */
package com.jalvelor.salesforceapp.CommonFilter;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jalvelor.salesforceapp.Fragment.MasterFragment.EmployeeMasterFragment;
import com.jalvelor.salesforceapp.Model.Emp_Zone_Model;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.OnBoardingOffBoarding_Model;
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

public class EmployeeMasterFilter_Popup {
    TextView txt_submit_action,txt_cancel,txt_reset;
    Dialog dialog;
    String comp_id,user_id,str_common_filter_key,emp_id;
    /**
     * Holds the saved filter as an array whose first object has the keys zone_name, zone_id,
     * cluster_name, cluster_id, hr_name and hr_id; only index 0 is ever read or written here.
     */
    JSONArray common_filter_json=new JSONArray();
    AutoCompleteTextView auto_zonesearch_txt,auto_clustersearch_txt,auto_hrsearch_txt;

    /**
     * Current selection, sent on Submit; these change only when an item is picked from a drop-down
     * or restored from common_filter_json, so typed text alone leaves them as they were.
     */
    String zoneName,zoneId,clusterDesignationName,clusterDesignationId,hrDesignationName,hrDesignationId;

    Emp_Zone_Model[]employeeZoneList;
    MCompanyLogin[] user_details;
    ArrayAdapter zone_adapter,cluster_designation_adapter,hr_designation_adapter;

    OnBoardingOffBoarding_Model.funcationalDesignationDetails [] funcationalDesignationListDetails;
    OnBoardingOffBoarding_Model.hrDesignationDetails[] hrDesignationListDetails;

    Activity activity;
    LinearLayout lyt_hr_designation;

    /**
     * Each name list is parallel to the id list below it: index i of one matches index i of the
     * other, and once loaded, index 0 is "All" with an empty id.
     */
    List<String> autotext_zone_list_name = new ArrayList<>();
    List<String> autotext_zone_list_id = new ArrayList<>();
    List<String> hr_designation_id_list = new ArrayList<>();
    List<String> hr_designation_name_list = new ArrayList<>();
    List<String> funcational_designation_id_list = new ArrayList<>();
    List<String> funcational_designation_name_list = new ArrayList<>();

    /**
     * Only stores references; no view or network work happens until showDialog.
     */
    public EmployeeMasterFilter_Popup(FragmentActivity activity, JSONArray common_filter_json) {
        this.activity = activity;
        this.common_filter_json = common_filter_json;
    }

    /**
     * Builds a new Dialog on every call, so views, adapters and listeners are rebound each time.
     * Because the dialog is not cancelable, back presses and outside touches don't close it; only
     * Cancel, Reset and Submit dismiss it.
     */
    public void showDialog(final String screen_key) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.employeemaster_pop_up_layout);
        // Stretches the window to full width while its height wraps the content.
        dialog.getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        txt_submit_action = dialog.findViewById(R.id.txt_submit);
        txt_cancel = dialog.findViewById(R.id.txt_cancel);
        txt_reset = dialog.findViewById(R.id.txt_reset);
        auto_zonesearch_txt = dialog.findViewById(R.id.auto_zonesearch_txt);
        auto_clustersearch_txt = dialog.findViewById(R.id.auto_clustersearch_txt);
        auto_hrsearch_txt = dialog.findViewById(R.id.auto_hrsearch_txt);
        lyt_hr_designation = dialog.findViewById(R.id.lyt_hr_designation);
        // The ids come from the first stored login entry; if none is stored, they keep their
        // previous values, which are null the first time.
        user_details = UtilClass.get_user_Details(dialog.getContext());
        if (user_details != null){
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
        }
        // Order matters: defaults ("" values, "All" texts) are set first, the asynchronous option
        // loading starts, and then the saved selection overwrites the defaults. If
        // common_filter_json has no object, the restore step fails quietly and the defaults stay.
        clearStringValues();
        zoneDetailsAPICall();
        setPervoiuesValuesFromText();

        // The "livelocation" screen hides the HR designation row; its value is still saved on
        // Submit.
        if (screen_key.equals("livelocation")){
            lyt_hr_designation.setVisibility(View.GONE);
        }else {
            lyt_hr_designation.setVisibility(View.VISIBLE);
        }

        // Opens the full option list on touch so the user need not type first; returning false
        // lets the field still take focus and place the cursor.
        auto_zonesearch_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                auto_zonesearch_txt.showDropDown();
                return false;
            }
        });
        auto_clustersearch_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                auto_clustersearch_txt.showDropDown();
                return false;
            }
        });
        auto_hrsearch_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                auto_hrsearch_txt.showDropDown();
                return false;
            }
        });
        auto_zonesearch_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItem uses the position in the currently filtered list, so the name is read
                // from the adapter and then searched for in the full name list to find its
                // matching id. For example, picking "All" finds index 0 and gives zoneId "".
                zoneName = zone_adapter.getItem(position).toString();
                for (int i = 0; i < autotext_zone_list_name.size(); i++) {
                    if (autotext_zone_list_name.get(i).equals(zoneName)) {
                        zoneId = autotext_zone_list_id.get(i);
                        // Stops at the first match, so with duplicate zone names the earliest id
                        // wins.
                        break;
                    }
                }
            }
        });
        auto_clustersearch_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                clusterDesignationName = cluster_designation_adapter.getItem(position).toString();
                // Unlike the zone search this loop has no break, so with duplicate designation
                // names the last matching id wins.
                for (int i = 0; i < funcational_designation_name_list.size(); i++) {
                    if (funcational_designation_name_list.get(i).equals(clusterDesignationName)) {
                        clusterDesignationId = funcational_designation_id_list.get(i);
                    }
                }
            }
        });
        auto_hrsearch_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                hrDesignationName = hr_designation_adapter.getItem(position).toString();
                // Also has no break; with duplicate HR designation names the id of the last match
                // is kept.
                for (int i = 0; i < hr_designation_name_list.size(); i++) {
                    if (hr_designation_name_list.get(i).equals(hrDesignationName)) {
                        hrDesignationId = hr_designation_id_list.get(i);
                    }
                }
            }
        });
        txt_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored filter is removed before the screen_key check, so with an empty key
                // the preference ends up cleared, nothing new is written and the dialog stays
                // open.
                UtilClass.clearPreferences(dialog.getContext(), "commonfilterlist");
                common_filter_json = new JSONArray();
                if (screen_key != null && !screen_key.equals("") ){
                    // Writes an object with all six keys set to empty strings rather than an empty
                    // array, so a later restore reading index 0 finds every key and shows "All".
                    JSONObject object = new JSONObject();
                    try {
                        object.put("zone_name", "");
                        object.put("zone_id", "");
                        object.put("cluster_name", "");
                        object.put("cluster_id", "");
                        object.put("hr_name", "");
                        object.put("hr_id", "");
                        common_filter_json.put(object);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    SharedPreferences commonfilter_preferences = PreferenceManager.getDefaultSharedPreferences(dialog.getContext());
                    SharedPreferences.Editor commonfilter_editor = commonfilter_preferences.edit();
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so the fragment reload on the next line runs after the new value
                    // is in place.
                    commonfilter_editor.putString("commonfilterlist", String.valueOf(common_filter_json));
                    commonfilter_editor.apply();
                    EmployeeMasterFragment.getInstance().getEmployeeMasterValuesMethod("clear");
                    dialog.dismiss();
                }
            }
        });
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        txt_submit_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same sequence as Reset, but saves the current selection and tells the fragment
                // "submit". With an empty screen_key the old preference is still removed and the
                // dialog is left open.
                UtilClass.clearPreferences(dialog.getContext(), "commonfilterlist");
                common_filter_json = new JSONArray();
                if (screen_key != null && !screen_key.equals("") ){
                    JSONObject object = new JSONObject();
                    try {
                        // Unpicked fields still hold "" from clearStringValues or the restored
                        // values, so all six keys are written.
                        object.put("zone_name", zoneName);
                        object.put("zone_id", zoneId);
                        object.put("cluster_name", clusterDesignationName);
                        object.put("cluster_id", clusterDesignationId);
                        object.put("hr_name", hrDesignationName);
                        object.put("hr_id", hrDesignationId);
                        common_filter_json.put(object);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    SharedPreferences commonfilter_preferences = PreferenceManager.getDefaultSharedPreferences(dialog.getContext());
                    SharedPreferences.Editor commonfilter_editor = commonfilter_preferences.edit();
                    commonfilter_editor.putString("commonfilterlist", String.valueOf(common_filter_json));
                    commonfilter_editor.apply();
                    EmployeeMasterFragment.getInstance().getEmployeeMasterValuesMethod("submit");
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    // Loads zones, then functional designations, then HR designations, one after another
    public void zoneDetailsAPICall() {
        autotext_zone_list_id.clear();
        autotext_zone_list_name.clear();
        HashMap<String, String> params = new HashMap<String, String>();
        // emp_id and comp_id come from the stored login details read in showDialog, so this must
        // run after they are set.
        params.put("emp_id",emp_id);
        params.put("comp_id",comp_id);
        params.put("key","zone");
        VolleyRequest.getInstance().empbasezonedetails(dialog.getContext(), "browse",params, new InterfaceVolley<String>() {
            @Override
            public void notifyError(String error) {
            }
            @Override
            public void notifyResponse(Object response) {
                // A response equal to "0" is treated as no data: the zone list stays empty and no
                // adapter is set, but the chain still moves on.
                if (!response.equals("0")){
                    employeeZoneList = (Emp_Zone_Model[]) response;

                    if (employeeZoneList != null) {
                        // Puts "All" with an empty id first so both lists keep the same indexes;
                        // picking it sends an empty zone_id.
                        autotext_zone_list_name.add("All");
                        autotext_zone_list_id.add("");
                        for (int i =0;i < employeeZoneList.length;i++){
                            autotext_zone_list_name.add(employeeZoneList[i].getEmp_zone_name());
                            autotext_zone_list_id.add(employeeZoneList[i].getEmp_zone_id());
                        }
                        zone_adapter = new ArrayAdapter(dialog.getContext(), R.layout.autocompleted_dropdown,autotext_zone_list_name);
                        auto_zonesearch_txt.setAdapter(zone_adapter);
                    }
                }
                // The next request is made only from a successful response; notifyError is empty,
                // so a failed zone request leaves both designation lists unloaded.
                funcationaldesignationListAPI();
            }
        });
    }

    private void funcationaldesignationListAPI() {
        // Clearing before the request stops entries from piling up when the dialog is opened
        // again.
        funcational_designation_name_list.clear();
        funcational_designation_id_list.clear();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("key", "browse");
        params.put("comp_id",comp_id);
        VolleyRequest.getInstance().funcationaldesignationlist(dialog.getContext(), params, new InterfaceVolley<String>() {
            @Override
            public void notifyError(String error) {
            }
            @Override
            public void notifyResponse(Object response) {
                if (!response.equals(0)){
                    // Treats the response as an array of functional designation records and adds
                    // each name and id after the leading "All" entry, keeping the two lists
                    // aligned.
                    funcationalDesignationListDetails = (OnBoardingOffBoarding_Model.funcationalDesignationDetails[]) response;
                    funcational_designation_name_list.add("All");
                    funcational_designation_id_list.add("");
                    for (int i = 0; i < funcationalDesignationListDetails.length; i++){
                        funcational_designation_name_list.add(funcationalDesignationListDetails[i].getFuncationaldesignationName());
                        funcational_designation_id_list.add(funcationalDesignationListDetails[i].getFuncationaldesignationId());
                    }
                    // The adapter wraps funcational_designation_name_list itself, so the earlier
                    // clear and the additions here decide what the drop-down shows.
                    cluster_designation_adapter = new ArrayAdapter(dialog.getContext(), R.layout.support_simple_spinner_dropdown_item,funcational_designation_name_list);
                    auto_clustersearch_txt.setAdapter(cluster_designation_adapter);
                }
                // Loads HR designations last; as with the zone request, an error here ends the
                // chain with no callback.
                hrdesignationListAPI();
            }
        });
    }

    private void hrdesignationListAPI() {
        hr_designation_name_list.clear();
        hr_designation_id_list.clear();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("key", "browse");
        params.put("comp_id",comp_id);
        VolleyRequest.getInstance().hrdesignationlist(dialog.getContext(), params, new InterfaceVolley<String>() {
            @Override
            public void notifyError(String error) {
            }
            @Override
            public void notifyResponse(Object response) {
                // Builds the HR lists the same way: "All" with an empty id first, then one name
                // and id per record, so picks map back by matching index.
                if (!response.equals(0)){
                    hrDesignationListDetails = (OnBoardingOffBoarding_Model.hrDesignationDetails[]) response;
                    hr_designation_name_list.add("All");
                    hr_designation_id_list.add("");
                    for (int i = 0; i < hrDesignationListDetails.length; i++){
                        hr_designation_name_list.add(hrDesignationListDetails[i].getHrdesignationName());
                        hr_designation_id_list.add(hrDesignationListDetails[i].getHrdesignationId());
                    }
                    hr_designation_adapter = new ArrayAdapter(dialog.getContext(), R.layout.support_simple_spinner_dropdown_item, hr_designation_name_list);
                    auto_hrsearch_txt.setAdapter(hr_designation_adapter);
                }
            }
        });
    }

    /**
     * Copies the six values from the first saved object into the fields, then shows only the
     * non-empty names in the text boxes so blank ones keep "All". For example, a saved zone_name
     * "North" with an empty hr_name shows "North" in the zone box and "All" in the HR box.
     */
    private void setPervoiuesValuesFromText() {
        try{
            JSONObject existing_pref = common_filter_json.getJSONObject(0);
            // getString throws if a key is missing, which stops the rest of the restore; values
            // already copied stay and the others keep their "" defaults.
            zoneName = existing_pref.getString("zone_name");
            zoneId = existing_pref.getString("zone_id");
            hrDesignationId = existing_pref.getString("hr_id");
            hrDesignationName = existing_pref.getString("hr_name");
            clusterDesignationId = existing_pref.getString("cluster_id");
            clusterDesignationName = existing_pref.getString("cluster_name");

            if (zoneName != null && !zoneName.equals("")){
                auto_zonesearch_txt.setText(zoneName);
            }
            if (clusterDesignationName != null && !clusterDesignationName.equals("")){
                auto_clustersearch_txt.setText(clusterDesignationName);
            }
            if (hrDesignationName != null && !hrDesignationName.equals("")){
                auto_hrsearch_txt.setText(hrDesignationName);
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Must run before setPervoiuesValuesFromText, which relies on these defaults when nothing is
     * saved. Field values are "" while the boxes show "All", and both mean "no filter" when sent.
     */
    private void clearStringValues() {
        zoneName = "";
        zoneId = "";
        clusterDesignationId = "";
        clusterDesignationName = "";
        hrDesignationId = "";
        hrDesignationName = "";
        auto_clustersearch_txt.setText("All");
        auto_hrsearch_txt.setText("All");
        auto_zonesearch_txt.setText("All");
    }
}

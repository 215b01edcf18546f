/*
 * Shows a popup filter, for a distributor on-boarding list, where the user picks a zone and a
 * status, each from a dropdown whose first entry is "All". The instance is built with a host
 * activity, a JSON array holding earlier filter choices, and an indicator string; showDialog then
 * inflates its own Dialog, reads the logged-in user's ids and the saved choices, and wires the
 * buttons. Zones load first, and only the zone callback starts the status request, so an error
 * while loading zones leaves both lists empty. Submit appends the choices to the shared array,
 * stores it as a string in default shared preferences, and asks the list fragment to filter again.
 */
package com.jalvelor.salesforceapp.CommonFilter;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.jalvelor.salesforceapp.Fragment.OnOffboadingFragment.DistributorOnBoardingList_Fragment;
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

public class DistributorOnBoarding_Filter extends AppCompatActivity {

    Activity     activity;
    Dialog        dialog;
    MCompanyLogin[] user_details;
    String         user_id, emp_id, comp_id, distributorOnBoardingIndicator, approvalLeavel;
    /**
     * The constructor keeps the caller's array reference, so entries that submit appends are
     * visible to the caller too.
     */
    JSONArray    common_filter_json = new JSONArray();
    /**
     * Index-aligned with zone_name_list: position i in one list matches position i in the other,
     * and both start with "All" mapped to an empty id.
     */
    ArrayList<String> zone_id_list      = new ArrayList<>();
    ArrayList<String> zone_name_list    = new ArrayList<>();
    Emp_Zone_Model[] model_zone_list;
    ArrayAdapter     zone_adapter,status_adapter;
    String          zoneName, zoneId,status,statusIndicator;
    AutoCompleteTextView    auto_zonesearch_txt,auto_status_txt;
    TextView txt_cancel, txt_reset, txt_submit;
    /**
     * Index-aligned with status_indicator_list in the same way as the zone lists, also led by
     * "All" with an empty indicator.
     */
    List<String> status_name_list = new ArrayList<>();
    List<String> status_indicator_list = new ArrayList<>();
    OnBoardingOffBoarding_Model.StatusListOnOffBoard[] statusListDetails;

    public DistributorOnBoarding_Filter(FragmentActivity activity, JSONArray common_filter_json,String distributorOnBoardingIndicator) {
        this.activity = activity;
        this.common_filter_json = common_filter_json;
        this.distributorOnBoardingIndicator = distributorOnBoardingIndicator;
    }

    /**
     * showDialog does not use this method; it inflates the same layout into its own Dialog on the
     * activity passed to the constructor.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.distributor_on_boarding_popup_filter);

    }

    public void showDialog() {

        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.distributor_on_boarding_popup_filter);
        dialog.show();

        // Stretches the dialog to the parent's width and fits its height to the content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // Called with the activity before the no-argument getInstance() calls in the two request
        // methods.
        VolleyRequest.getInstance(activity);

        txt_cancel = (TextView) dialog.findViewById(R.id.txt_cancel);
        txt_reset = (TextView) dialog.findViewById(R.id.txt_reset);
        txt_submit = (TextView) dialog.findViewById(R.id.txt_submit);
        auto_zonesearch_txt = (AutoCompleteTextView) dialog.findViewById(R.id.auto_zonesearch_txt);
        auto_status_txt = (AutoCompleteTextView) dialog.findViewById(R.id.auto_status_txt);

        // Must run before employeeZoneApiRequest, because it sets comp_id, emp_id and
        // approvalLeavel, which the zone and status requests send.
        setStringValues();
        txt_submit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Builds one filter entry from the current selections; a field still holds what
                // setStringValues or reset gave it when the user picked nothing.
                JSONObject json = new JSONObject();
                try {
                    json.put("zone_name", zoneName);
                    json.put("zone_id", zoneId);
                    json.put("status", status);
                    json.put("status_ind", statusIndicator);

                    // Appends rather than replaces, while setStringValues reads only index 0 when
                    // the dialog opens again.
                    common_filter_json.put(json);
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(dialog.getContext());
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("distributor_onboarding", String.valueOf(common_filter_json));
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so the fragment called next can already read the new value.
                    editor.apply();
                    // Runs after the preference is saved and before dismiss, so the list fragment
                    // filters with the choices just stored.
                    DistributorOnBoardingList_Fragment.getInstance().OnBoardingFilterMethod();
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        txt_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        txt_reset.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Puts the screen and fields back to the "All" entry and its empty id, matching
                // the first element of each lookup list.
                auto_zonesearch_txt.setText("All");
                auto_status_txt.setText("All");
                zoneName = "All";
                zoneId = "";
                status = "All";
                statusIndicator = "";
            }
        });

        auto_zonesearch_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                auto_zonesearch_txt.showDropDown();
                // Returning false leaves the touch unconsumed, so normal focus and text handling
                // still run after the dropdown opens.
                return false;
            }
        });

        auto_status_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                auto_status_txt.showDropDown();
                return false;
            }
        });

        auto_zonesearch_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Maps the chosen name back to its id with a linear scan; if two zones share a
                // name, the first one's id wins. For example, with names ["All","North"] and ids
                // ["","N1"], picking "North" stops at index 1 and sets zoneId to "N1".
                zoneName = zone_adapter.getItem(position).toString();
                for (int j = 0; j < zone_name_list.size(); j++) {
                    if (zone_name_list.get(j).equals(zoneName)) {
                        zoneId = zone_id_list.get(j);
                        break;
                    }
                }
            }
        });

        auto_status_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Finds the chosen status name in status_name_list and takes the indicator at the
                // same index, as the zone lookup does.
                status = status_adapter.getItem(position).toString();
                for (int j = 0; j < status_name_list.size(); j++) {
                    if (status_name_list.get(j).equals(status)) {
                        statusIndicator = status_indicator_list.get(j);
                        break;
                    }
                }
            }
        });
        employeeZoneApiRequest();
    }

    private void employeeZoneApiRequest() {
        // Clears both lists so each load rebuilds them from the response.
        zone_id_list.clear();
        zone_name_list.clear();
        HashMap<String, String> params = new HashMap<>();
        params.put("key", "zone");
        params.put("comp_id", comp_id);
        params.put("emp_id", emp_id);
        VolleyRequest.getInstance().empbasezonedetails(dialog.getContext(), "browse", params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // A response of "0" builds no zone adapter, but the status request below still
                // runs.
                if (!response.equals("0")) {
                    zone_name_list.add("All");
                    zone_id_list.add("");
                    model_zone_list = (Emp_Zone_Model[]) response;
                    for (int i = 0; i < model_zone_list.length; i++) {
                        zone_name_list.add(model_zone_list[i].getEmp_zone_name());
                        zone_id_list.add(model_zone_list[i].getEmp_zone_id());
                    }
                    zone_adapter = new ArrayAdapter(activity, R.layout.autocompleted_dropdown, zone_name_list);
                    auto_zonesearch_txt.setAdapter(zone_adapter);
                }
                // The status list is requested only here, after a successful zone response, which
                // keeps the two calls in sequence.
                statusListAPI();
            }
            @Override
            public void notifyError(String error) {
            }
        });
    }

    /**
     * Asks for the on-board status list for the approval level that setStringValues worked out
     * from the indicator.
     */
    private void statusListAPI() {
        status_name_list.clear();
        status_indicator_list.clear();
        JSONObject json = new JSONObject();
        try {
            json.put("key", "status_list");
            json.put("comp_id", comp_id);
            json.put("form_type", "On Board");
            json.put("approve_level", approvalLeavel);
            json.put("type", "list");
        }
        catch (JSONException e)
        {}

        VolleyRequest.getInstance().distributorOnBoardingAddUpdateJsonApiCall(dialog.getContext(), "status_list", json, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // A response equal to the integer 0 only closes the progress dialog; any other
                // response is cast to the status model array.
                if (response.equals(0)) {
                    UtilClass.dismissProgressDialogLoding();
                } else {
                    statusListDetails = (OnBoardingOffBoarding_Model.StatusListOnOffBoard[]) response;
                    status_name_list.add("All");
                    status_indicator_list.add("");
                    // Fills the indicator and name lists together so their indexes stay aligned
                    // after the "All" entry.
                    for (int i=0;i < statusListDetails.length;i++) {
                        status_indicator_list.add(statusListDetails[i].getStatusIndicator());
                        status_name_list.add(statusListDetails[i].getStatusName());
                    }
                    status_adapter = new ArrayAdapter<String>(dialog.getContext(), R.layout.support_simple_spinner_dropdown_item, status_name_list);
                    auto_status_txt.setAdapter(status_adapter);
                }
            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialogLoding();
            }
        });
    }

    private void setStringValues() {
        // Reads the stored user records; when they are null, user_id, emp_id and comp_id stay null
        // and the requests send them that way.
        user_details = UtilClass.get_user_Details(dialog.getContext());
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
        }
        // Sets the zone field to "All" before the saved filter is read, so it keeps that text when
        // no saved zone name is found.
        auto_zonesearch_txt.setText("All");
        try{
            // An empty array or a missing key throws here, is caught below, and leaves the fields
            // as they were.
            JSONObject json = common_filter_json.getJSONObject(0);
            zoneId = json.getString("zone_id");
            zoneName = json.getString("zone_name");
            status = json.getString("status");
            statusIndicator = json.getString("status_ind");

            if (zoneName != null && !zoneName.equals("")) {
                auto_zonesearch_txt.setText(zoneName);
            }
            if (status != null && !status.equals("")) {
                auto_status_txt.setText(status);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // Maps the indicator to the approval level that statusListAPI sends: "1" to "salesperson",
        // "2" to "fianaceapprover", "3" to "mis"; any other value leaves approvalLeavel unset.
        if (distributorOnBoardingIndicator.equals("1"))
        {
            approvalLeavel = "salesperson";
        }
        else if (distributorOnBoardingIndicator.equals("2"))
        {
            approvalLeavel = "fianaceapprover";
        }
        else if (distributorOnBoardingIndicator.equals("3"))
        {
            approvalLeavel = "mis";
        }
    }
}

/*
 * Screen for creating, viewing and editing one office record (name, type, phone number and
 * address), sent through VolleyRequest.officeMasterAPICall. onCreate reads the signed-in user's
 * ids, starts location collection and picks a mode from the "key" intent extra. "view" loads an
 * existing record read-only, while any other key, or none, shows an editable form whose type list
 * is fetched from the server. The edit icon makes a viewed record editable, and submit then sends
 * "update" with its som_id instead of "add". Before each submit, getCurrentLocation picks the best
 * saved GPS and network fixes, and their coordinates and accuracies travel in the same payload.
 */
package com.jalvelor.salesforceapp.MasterActivity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.OfficeMaster_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.GoogleService;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Add_OfficeMaster_Activity extends AppCompatActivity {

    /**
     * Self reference used as the Context for requests, dialogs, preferences and toasts, including
     * inside the anonymous listeners where "this" would mean the listener.
     */
    public Add_OfficeMaster_Activity ADDOFFICEMASTER_CONTEXT;
    /**
     * Filled by getCurrentLocation as strings so they can go straight into the request payload;
     * "0.0" marks a provider with no saved fix.
     */
    String accuracy_lat, accuracy_long, accuracy_gps, accuracy_gps_lat,
            accuracy_gps_long, accuracy_network, accuracy_network_lat, accuracy_network_long;
    MCompanyLogin[] user_details;
    /**
     * selectedkey holds the "key" intent extra and selected_unique_id the "som_id" extra; both
     * start as "" from emptyStringValues.
     */
    String emp_id, comp_id, emp_admin_ind, user_id, emp_name,
            emp_login_id, str_latlong_array_count, selectedkey, selected_unique_id;
    ImageView img_back, img_edit;
    String officeType;
    /**
     * Only element 0 of the view response is shown on screen.
     */
    OfficeMaster_Model.OfficeMasterList[] OfficeMasterView;
    /**
     * Type records in server order; a spinner position p above 0 maps to OfficeType[p - 1] because
     * position 0 is the placeholder.
     */
    OfficeMaster_Model.OfficeType[] OfficeType;
    TextView txt_header_title;
    EditText etxt_office_name, etxt_phone_no, etxt_office_address;
    Spinner spn_office_type;
    LinearLayout lyt_submit_cancel_lyt;
    Button btn_cancel, btn_submit_action;
    ArrayAdapter adapterOfficeType;
    /**
     * Spinner labels, where index 0 is "---Select Type---" and index i + 1 is OfficeType[i]. The
     * list is cleared before each rebuild so repeated loads do not duplicate entries.
     */
    List<String> officetype_name_list = new ArrayList<>();
    /**
     * True while the form is editable; onBackPressed asks for confirmation only when it is set.
     */
    boolean isUpdated;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_office_master);
        // Must be set before any of the helpers below use it as their context.
        ADDOFFICEMASTER_CONTEXT = this;

        // Initializes the VolleyRequest singleton with this context; later calls use the
        // no-argument getInstance.
        VolleyRequest.getInstance(ADDOFFICEMASTER_CONTEXT);
        img_back = (ImageView) findViewById(R.id.img_back);
        img_edit = (ImageView) findViewById(R.id.img_edit);
        etxt_office_name = (EditText) findViewById(R.id.etxt_office_name);
        etxt_phone_no = (EditText) findViewById(R.id.etxt_phone_no);
        etxt_office_address = (EditText) findViewById(R.id.etxt_office_address);
        spn_office_type = (Spinner) findViewById(R.id.spn_office_type);
        lyt_submit_cancel_lyt = (LinearLayout) findViewById(R.id.lyt_submit_cancel_lyt);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        btn_submit_action = (Button) findViewById(R.id.btn_submit_action);
        txt_header_title = (TextView) findViewById(R.id.txt_header_title);
        // Gives the string fields empty defaults before the user details and intent extras below
        // overwrite some of them.
        emptyStringValues();
        // Passes "locationlist", the same preference key that getCurrentLocation later reads its
        // saved fixes from.
        UtilClass.clearPreferences(ADDOFFICEMASTER_CONTEXT, "locationlist");
        user_details = UtilClass.get_user_Details(ADDOFFICEMASTER_CONTEXT);
        // Only the first user entry is read.
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            emp_name = user_details[0].getComp_user_name();
            emp_login_id = user_details[0].getUser_log_id();
            emp_admin_ind = user_details[0].getComp_user_admin_ind();
        }
        // Location collection starts here, so fixes can accumulate while the user fills in the
        // form.
        getLocation();
        UtilClass.getLastKnownLocation(ADDOFFICEMASTER_CONTEXT);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            selectedkey = (String) extras.get("key");
            selected_unique_id = (String) extras.get("som_id");
        }
        // With no extras, selectedkey stays "" from emptyStringValues and takes the inner else. An
        // intent without a "key" extra gives null and takes the outer else, which shows the same
        // editable add form.
        if (selectedkey != null) {
            if (selectedkey.equals("view")) {
                noteditabletext();
                officeMasterViewRequest();
            } else {
                isUpdated = true;
                officeTypeRequest();
                editabletext();
            }
        } else {
            officeTypeRequest();
            editabletext();
        }
        // The edit icon is shown only to an admin ("1") in view mode. This runs after
        // noteditabletext, so it overrides the VISIBLE that method set.
        if (emp_admin_ind.equals("1")) {
            if (this.selectedkey.equals("view")) {
                img_edit.setVisibility(View.VISIBLE);
            } else {
                img_edit.setVisibility(View.GONE);
            }
        } else {
            img_edit.setVisibility(View.GONE);
        }
        spn_office_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder, so officeType becomes "" and validation rejects
                // it; for example, position 3 picks OfficeType[2]. setSelection in
                // setResponseValuesText also fires this listener.
                if (position == 0) {
                    officeType = "";
                } else {
                    officeType = OfficeType[position - 1].getOfficeType();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Making the form editable keeps selectedkey as "view", so a later submit sends "update"
        // rather than "add".
        img_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editabletext();
            }
        });
        btn_submit_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read before validation so the payload carries the latest best fixes; it runs
                // even when validation then fails.
                getCurrentLocation();
                if (validation()) {
                    // "view" here means an existing record that was opened and then made editable
                    // through the edit icon.
                    if (selectedkey.equals("view")) {
                        addOfficeMasterRequest("update");
                    } else {
                        addOfficeMasterRequest("add");
                    }
                }
            }
        });
    }

    /**
     * Fetches the company's office types and fills the spinner with the placeholder followed by
     * each type name. An error or a 0 response leaves the list unchanged.
     */
    public void officeTypeRequest() {
        officetype_name_list.clear();
        HashMap<String, String> payload = new HashMap<String, String>();
        payload.put("key", "type_list");
        payload.put("comp_id", comp_id);
        payload.put("emp_id", emp_id);
        VolleyRequest.getInstance().officeMasterAPICall(ADDOFFICEMASTER_CONTEXT, "type_list", payload, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // A response equal to 0 signals failure; anything else is the parsed type array.
                if (!response.equals(0)) {
                    OfficeType = (OfficeMaster_Model.OfficeType[]) response;
                    if (OfficeType != null && OfficeType.length > 0) {
                        officetype_name_list.add("---Select Type---");
                        for (int i = 0; i < OfficeType.length; i++) {
                            officetype_name_list.add(OfficeType[i].getOfficeType());
                        }
                        adapterOfficeType = new ArrayAdapter(ADDOFFICEMASTER_CONTEXT, android.R.layout.simple_spinner_item, officetype_name_list);
                        adapterOfficeType.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spn_office_type.setAdapter(adapterOfficeType);
                    }
                }
            }

            @Override
            public void notifyError(String error) {

            }
        });
    }

    /**
     * Sends the form with key "add" or "update". The progress dialog shown here is dismissed in
     * both the response and the error callback.
     */
    public void addOfficeMasterRequest(final String key) {
        UtilClass.showProgressDialog(ADDOFFICEMASTER_CONTEXT);
        HashMap<String, String> payload = new HashMap<String, String>();
        payload.put("key", key);
        payload.put("comp_id", comp_id);
        payload.put("emp_id", emp_id);
        payload.put("office_name", etxt_office_name.getText().toString());
        payload.put("office_type", officeType);
        payload.put("address", etxt_office_address.getText().toString());
        payload.put("contact", etxt_phone_no.getText().toString());
        payload.put("gps_lat", accuracy_gps_lat);
        payload.put("gps_long", accuracy_gps_long);
        payload.put("gps_accuracy_param", accuracy_gps);
        payload.put("network_lat", accuracy_network_lat);
        payload.put("network_long", accuracy_network_long);
        payload.put("network_accuracy_param", accuracy_network);
        // som_id identifies the record being updated and is added only in view mode.
        if (selectedkey.equals("view")) {
            payload.put("som_id", selected_unique_id);
        }
        VolleyRequest.getInstance().officeMasterAPICall(ADDOFFICEMASTER_CONTEXT, "add", payload, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // On failure, shows the text stored under the "message" preference and keeps the
                // form open, so the user can correct it and submit again.
                if (response.equals(0)) {
                    String addmsgJson = UtilClass.getPreferences(ADDOFFICEMASTER_CONTEXT, "message", null);
                    toastmessage("" + addmsgJson);
                } else {
                    // Records "save_update_office" under "officemaster_loadstatus" before
                    // finishing; the YES branch of onBackPressed sets the same key to "".
                    UtilClass.savePreferences(ADDOFFICEMASTER_CONTEXT, "officemaster_loadstatus", "save_update_office");
                    if (key.equals("add")) {
                        toastmessage("Office Master Added Successfully");
                        finish();
                    } else {
                        toastmessage("Office Master Update Successfully");
                        finish();
                    }
                }
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
            }
        });
    }

    /**
     * Checks the fields in screen order and stops at the first failure with a toast; for example,
     * an empty name reports only the name even when the address is also empty.
     */
    public boolean validation() {
        if (etxt_office_name.getText().toString().equals("")) {
            toastmessage("Please enter office name");
            return false;
        } else if (officeType.equals("")) {
            toastmessage("Please select office type");
            return false;
        } else if (etxt_phone_no.getText().toString().equals("")) {
            toastmessage("Please enter office phone number");
            return false;
        } else if (!isValidMobile(etxt_phone_no.getText().toString().trim())) {
            toastmessage("Please enter valid office phone number");
            return false;
        } else if (etxt_office_address.getText().toString().equals("")) {
            toastmessage("Please enter office address");
            return false;
        }
        return true;
    }

    /**
     * Loads one record by som_id. The type list comes from UtilClass's saved list rather than from
     * a second request.
     */
    public void officeMasterViewRequest() {
        officetype_name_list.clear();
        UtilClass.showProgressDialog(ADDOFFICEMASTER_CONTEXT);
        HashMap<String, String> payload = new HashMap<String, String>();
        payload.put("key", "view");
        payload.put("comp_id", comp_id);
        payload.put("emp_id", emp_id);
        payload.put("som_id", selected_unique_id);
        VolleyRequest.getInstance().officeMasterAPICall(ADDOFFICEMASTER_CONTEXT, "view", payload, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (!response.equals(0)) {
                    // Taken from the saved type list, so the spinner can be filled from this
                    // single response.
                    OfficeType = UtilClass.getsave_office_typelist_details(ADDOFFICEMASTER_CONTEXT);
                    OfficeMasterView = (OfficeMaster_Model.OfficeMasterList[]) response;
                    setResponseValuesText();
                }
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
            }
        });
    }

    /**
     * Rebuilds the spinner first and then copies the first record into the fields. The adapter
     * must be set before setSelection, so that the stored type's index refers to the new list.
     */
    public void setResponseValuesText() {
        if (OfficeType != null && OfficeType.length > 0) {
            officetype_name_list.add("---Select Type---");
            for (int i = 0; i < OfficeType.length; i++) {
                officetype_name_list.add(OfficeType[i].getOfficeType());
            }
            adapterOfficeType = new ArrayAdapter(ADDOFFICEMASTER_CONTEXT, android.R.layout.simple_spinner_item, officetype_name_list);
            adapterOfficeType.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spn_office_type.setAdapter(adapterOfficeType);
        }
        if (OfficeMasterView != null) {
            if (OfficeMasterView[0].getContactNumber() != null) {
                etxt_phone_no.setText(OfficeMasterView[0].getContactNumber());
            }
            if (OfficeMasterView[0].getOfficeName() != null) {
                etxt_office_name.setText(OfficeMasterView[0].getOfficeName());
            }
            if (OfficeMasterView[0].getAddress() != null) {
                etxt_office_address.setText(OfficeMasterView[0].getAddress());
            }
            if (OfficeMasterView[0].getOfficeType() != null) {
                officeType = OfficeMasterView[0].getOfficeType();
                // The label list shares the placeholder offset, so its index is the spinner
                // position; for example, a type equal to OfficeType[1] sits at index 2.
                int i = officetype_name_list.indexOf(officeType);
                spn_office_type.setSelection(i);
            }
        }
    }

    /**
     * Asks for fine location only when neither fine nor coarse permission is granted. Otherwise it
     * starts the location service right away. In the request branch the service is started by
     * onRequestPermissionsResult once the permission is granted.
     */
    public void getLocation() {
        // Request code 1 must match the check in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(ADDOFFICEMASTER_CONTEXT, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(ADDOFFICEMASTER_CONTEXT, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(ADDOFFICEMASTER_CONTEXT, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        } else {
            this.startService(new Intent(ADDOFFICEMASTER_CONTEXT, GoogleService.class));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked because only one permission was requested; on denial no
        // service is started.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            this.startService(new Intent(ADDOFFICEMASTER_CONTEXT, GoogleService.class));
        }
    }

    // Picks the most accurate saved fix overall, and separately per GPS and network provider
    public void getCurrentLocation() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // When nothing is saved, "default value" is not a JSON array, so the parse throws a
        // JSONException that is caught below. Both provider arrays then stay empty and their
        // fields fall to "0.0".
        String savedlatlongJson = prefs.getString("locationlist", "default value");
        // The lower accuracy value wins. The first entry of each list seeds its minimum, and a tie
        // keeps the earlier fix.
        Float btn_acuracy = 0.0F, gps_accuracy = 0.0F, network_accuracy = 0.0F;
        JSONArray gpsjsonArray = new JSONArray();
        JSONArray networkjsonArray = new JSONArray();
        try {
            JSONArray jsonArray = new JSONArray(savedlatlongJson);
            // Number of saved fixes, kept as a string.
            str_latlong_array_count = String.valueOf(jsonArray.length());
            if (jsonArray.length() > 0) {
                for (int f = 0; f < jsonArray.length(); f++) {
                    JSONObject jsonObj = jsonArray.getJSONObject(f);
                    String provider = jsonObj.getString("provider");
                    if (f == 0) {
                        accuracy_lat = jsonObj.getString("latitude");
                        accuracy_long = jsonObj.getString("longitude");
                        btn_acuracy = Float.parseFloat(jsonObj.getString("accuracy"));
                    } else if (Float.parseFloat(jsonObj.getString("accuracy")) < btn_acuracy) {
                        btn_acuracy = Float.parseFloat(jsonObj.getString("accuracy"));
                        accuracy_lat = jsonObj.getString("latitude");
                        accuracy_long = jsonObj.getString("longitude");
                    }
                    // Any provider other than "gps" is grouped with the network fixes.
                    if (provider.equals("gps")) {
                        gpsjsonArray.put(jsonObj);
                    } else {
                        networkjsonArray.put(jsonObj);
                    }
                }
            } else {
                accuracy_lat = "0.0";
                accuracy_long = "0.0";
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (gpsjsonArray.length() > 0) {
            for (int f = 0; f < gpsjsonArray.length(); f++) {
                try {
                    JSONObject jsonObj = gpsjsonArray.getJSONObject(f);
                    if (f == 0) {
                        gps_accuracy = Float.parseFloat(jsonObj.getString("accuracy"));
                        accuracy_gps_lat = jsonObj.getString("latitude");
                        accuracy_gps_long = jsonObj.getString("longitude");
                        accuracy_gps = String.valueOf(gps_accuracy);
                    } else if (Float.parseFloat(jsonObj.getString("accuracy")) < gps_accuracy) {
                        gps_accuracy = Float.parseFloat(jsonObj.getString("accuracy"));
                        accuracy_gps_lat = jsonObj.getString("latitude");
                        accuracy_gps_long = jsonObj.getString("longitude");
                        accuracy_gps = String.valueOf(gps_accuracy);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // With no GPS fix, the coordinates become "0.0", and so does the accuracy, because
            // gps_accuracy is still 0.0F.
            accuracy_gps_lat = "0.0";
            accuracy_gps_long = "0.0";
            accuracy_gps = String.valueOf(gps_accuracy);
        }
        if (networkjsonArray.length() > 0) {
            for (int f = 0; f < networkjsonArray.length(); f++) {
                try {
                    JSONObject jsonObj = networkjsonArray.getJSONObject(f);
                    if (f == 0) {
                        network_accuracy = Float.parseFloat(jsonObj.getString("accuracy"));
                        accuracy_network_lat = jsonObj.getString("latitude");
                        accuracy_network_long = jsonObj.getString("longitude");
                        accuracy_network = String.valueOf(network_accuracy);
                    } else if (Float.parseFloat(jsonObj.getString("accuracy")) < network_accuracy) {
                        network_accuracy = Float.parseFloat(jsonObj.getString("accuracy"));
                        accuracy_network_lat = jsonObj.getString("latitude");
                        accuracy_network_long = jsonObj.getString("longitude");
                        accuracy_network = String.valueOf(network_accuracy);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            accuracy_network_lat = "0.0";
            accuracy_network_long = "0.0";
            accuracy_network = String.valueOf(network_accuracy);
        }
        // When the overall coordinates are missing or "0.0", they fall back to the
        // last-known-location preferences. The per-provider values sent in the payload are not
        // touched by this fallback.
        if (accuracy_lat == null || accuracy_lat.equals("0.0")) {
            accuracy_lat = prefs.getString("last_known_location_lat", "");
            accuracy_long = prefs.getString("last_known_location_lng", "");
        }
    }

    /**
     * Read-only mode: the spinner is disabled, and the text fields lose touch focus and cursor and
     * turn gray. The submit/cancel bar is hidden, and isUpdated is cleared so back leaves without
     * asking.
     */
    public void noteditabletext() {
        txt_header_title.setText("Office Details");
        img_edit.setVisibility(View.VISIBLE);
        spn_office_type.setEnabled(false);
        etxt_phone_no.setFocusableInTouchMode(false);
        etxt_office_address.setFocusableInTouchMode(false);
        etxt_office_name.setFocusableInTouchMode(false);
        etxt_phone_no.setTextColor(Color.GRAY);
        etxt_office_address.setTextColor(Color.GRAY);
        etxt_office_name.setTextColor(Color.GRAY);
        etxt_phone_no.setCursorVisible(false);
        etxt_office_address.setCursorVisible(false);
        etxt_office_name.setCursorVisible(false);
        lyt_submit_cancel_lyt.setVisibility(View.GONE);
        isUpdated = false;
    }

    /**
     * Reverses noteditabletext. INVISIBLE hides the edit icon while keeping its layout space.
     */
    public void editabletext() {
        img_edit.setVisibility(View.INVISIBLE);
        spn_office_type.setEnabled(true);
        etxt_phone_no.setFocusableInTouchMode(true);
        etxt_office_address.setFocusableInTouchMode(true);
        etxt_office_name.setFocusableInTouchMode(true);
        etxt_phone_no.setTextColor(Color.BLACK);
        etxt_office_address.setTextColor(Color.BLACK);
        etxt_office_name.setTextColor(Color.BLACK);
        etxt_phone_no.setCursorVisible(true);
        etxt_office_address.setCursorVisible(true);
        etxt_office_name.setCursorVisible(true);
        lyt_submit_cancel_lyt.setVisibility(View.VISIBLE);
        isUpdated = true;
    }

    /**
     * Rejects a value made only of letters and any length outside 10 to 13 inclusive; for example,
     * "9876543210" (10 characters) passes and "12345" fails on length.
     */
    private boolean isValidMobile(String phone) {
        return !Pattern.matches("[a-zA-Z]+", phone) && (phone.length() >= 10 && phone.length() <= 13);
    }

    /**
     * The back icon and the cancel button also route here, so an editable form always asks before
     * closing.
     */
    @Override
    public void onBackPressed() {
        if (isUpdated) {
            AlertDialog.Builder alert = new AlertDialog.Builder(ADDOFFICEMASTER_CONTEXT);
            alert.setTitle(Html.fromHtml("<font color='#532f9c'>Exit Alert</font>"));
            alert.setMessage("Do you want to exit this page?");
            alert.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Clears the load status before closing, so leaving without saving does not
                    // report a save.
                    UtilClass.savePreferences(ADDOFFICEMASTER_CONTEXT, "officemaster_loadstatus", "");
                    Add_OfficeMaster_Activity.this.finish();
                }
            });
            alert.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            alert.show();
        } else {
            super.onBackPressed();
        }
    }

    public void emptyStringValues() {
        officeType = "";
        emp_id = "";
        comp_id = "";
        user_id = "";
        emp_name = "";
        emp_login_id = "";
        str_latlong_array_count = "";
        accuracy_lat = "";
        accuracy_long = "";
        accuracy_gps = "";
        accuracy_gps_lat = "";
        accuracy_gps_long = "";
        accuracy_network = "";
        accuracy_network_lat = "";
        accuracy_network_long = "";
        selectedkey = "";
        selected_unique_id = "";
    }

    /**
     * Shows msg in the custom toast layout for the long duration.
     */
    public void toastmessage(String msg) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity, (ViewGroup) findViewById(R.id.toast_layout_root));
        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(msg);
        Toast toast = new Toast(ADDOFFICEMASTER_CONTEXT);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }
}

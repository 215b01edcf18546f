/*
 * Shows a form for one area record that either adds a new area or shows an existing one and then
 * updates it, depending on the "key" intent extra. In add mode it requests the zone list and, once
 * that reply arrives, the area type list. Picking a zone then requests that zone's districts. In
 * view mode it fetches the record by its "sam_id", fills the zone, district and area type pickers
 * from lists saved earlier through UtilClass, fills the form and locks it until the edit icon is
 * tapped. Each pick is held in paired string fields and in parallel name/id lists, which Validate
 * checks and AddAreaApicall sends with an "add" or "update" key.
 */
package com.jalvelor.salesforceapp.MasterActivity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvelor.salesforceapp.Model.AreaMasterViewModel;
import com.jalvelor.salesforceapp.Model.Area_Type_Model;
import com.jalvelor.salesforceapp.Model.Emp_Zone_Model;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.Zone_District_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each picker choice is mirrored in a string field, so validation and the save request read plain
 * values instead of widget state.
 */
public class Add_ApprochArea_Activity extends AppCompatActivity {

    /**
     * Holds this activity, set in onCreate. It is the Context for requests, adapters, dialogs and
     * preference calls, so those uses rely on onCreate having run first.
     */
    public Add_ApprochArea_Activity ADDAPPROCHAREAACTIVITY;
    ImageView img_back,img_edit_view;
    EditText etxt_area_name_txt,etxt_landmark_txt,etxt_area_code_txt;
    RadioGroup radioGroup_population;
    RadioButton radioButton,radioLow,radioMedium,radioHigh,radioVeryHigh;
    /**
     * selectedkey decides the mode: "view" loads an existing record and later updates it, and any
     * other value adds a new one. Selection fields default to "" so Validate can test them with
     * equals("").
     */
    String user_id,emp_id,comp_id,selectedkey,emp_login_id,emp_name,str_population_name="",str_area_unique_id,str_zone_id="",str_zone_name="",str_district_id="",
            str_district_name="",str_area_type_id,str_area_type_name="",str_population_id,str_area_active_ind;
    MCompanyLogin[] user_details;
    Zone_District_Model[] Zone_District_Model;
    Area_Type_Model[] Area_Type_Model;
    Emp_Zone_Model[] Emp_Zone_Model;
    AreaMasterViewModel []AreaMasterViewModel;
    LinearLayout lyt_area_add;
    TableLayout lty_population_info;
    Button btn_submit_action,btn_cancel;
    TextView tv_header_text;
    /**
     * The zone, district and area type lists come in name/id pairs kept at the same indexes. A
     * name found at index i has its id at index i of the partner list.
     */
    List<String> autotext_zone_list_name = new ArrayList<String>();
    List<String> autotext_zone_list_id = new ArrayList<String>();
    List<String> autotext_area_list_id = new ArrayList<String>();
    List<String> autotext_area_list_name = new ArrayList<String>();
    List<String> autotext_district_list_id = new ArrayList<String>();
    List<String> autotext_district_list_name = new ArrayList<String>();
    AutoCompleteTextView zonename_search_txt,district_name_search_txt;
    Spinner spn_area_type;
    ArrayAdapter adapter_zone_name,adapter_district_name,adapter_area_type;
    /**
     * The value "updatevalues" makes onBackPressed ask before leaving, and "" lets back close the
     * screen at once.
     */
    String Str_updatevalues;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_area_master);

        ADDAPPROCHAREAACTIVITY = Add_ApprochArea_Activity.this;
        // Passes this activity to VolleyRequest.getInstance before any request is made; the later
        // calls use the no-argument getInstance().
        VolleyRequest.getInstance(this);


        initview();

    }

    public void initview(){

        zonename_search_txt = (AutoCompleteTextView) findViewById(R.id.zonename_search_txt);
        district_name_search_txt = (AutoCompleteTextView) findViewById(R.id.district_name_search_txt);
        etxt_area_name_txt = (EditText) findViewById(R.id.etxt_area_name_txt);
        etxt_landmark_txt = (EditText) findViewById(R.id.etxt_landmark_txt);
        etxt_area_code_txt = (EditText) findViewById(R.id.etxt_area_code_txt);
        spn_area_type = (Spinner) findViewById(R.id.spn_area_type);
        img_back = (ImageView)findViewById(R.id.img_back);
        img_edit_view = (ImageView)findViewById(R.id.img_edit_view);
        radioGroup_population = (RadioGroup) findViewById(R.id.radioGroup);
        btn_submit_action = (Button) findViewById(R.id.btn_submit_action);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        radioLow = (RadioButton)findViewById(R.id.radioLow);
        radioMedium = (RadioButton)findViewById(R.id.radioMedium);
        radioHigh = (RadioButton)findViewById(R.id.radioHigh);
        radioVeryHigh = (RadioButton)findViewById(R.id.radioVeryHigh);
        lyt_area_add = (LinearLayout)findViewById(R.id.lyt_area_add);
        lty_population_info = (TableLayout) findViewById(R.id.lty_population_info);
        tv_header_text = (TextView)findViewById(R.id.tv_header_text);

        // Starts with no population chosen. This runs before the change listener is attached, so
        // it does not touch str_population_id.
        radioGroup_population.clearCheck();

        // Runs before the extras are read, so when the intent carries no extras selectedkey stays
        // "" and the screen opens in add mode.
        setDefalutPerties();

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });


        // Only the first login record is used. When UtilClass returns null, the user and company
        // fields stay null.
        user_details = UtilClass.get_user_Details(ADDAPPROCHAREAACTIVITY);
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            emp_name = user_details[0].getComp_user_name();
            emp_login_id = user_details[0].getUser_log_id();
        }

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            selectedkey = (String) extras.get("key");
            str_area_unique_id = (String) extras.get("sam_id");
        }

        // View mode fetches the record and lets back close the screen directly. Add mode asks
        // before leaving and starts the zone-then-area-type loading chain.
        if (selectedkey.equals("view")){
            ViewApiCall();
            Str_updatevalues = "";
        }else {
            Str_updatevalues = "updatevalues";
            zoneDetailsAPICall();
        }


        // Spinner position equals list index because index 0 of both area type lists is the
        // "-Select Area Type-" placeholder with an empty id. For example, with one active type "X"
        // the lists are ["-Select Area Type-","X"] and ["",idX]. Position 1 sets name "X" and idX,
        // while position 0 clears both so Validate rejects the form.
        spn_area_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    str_area_type_name = "";
                    str_area_type_id = "";
                } else {
                    str_area_type_name = autotext_area_list_name.get(position);
                    str_area_type_id = autotext_area_list_id.get(position);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Opening the dropdown on any touch lists every zone without typing. Returning false lets
        // the field still handle the touch itself.
        zonename_search_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                zonename_search_txt.showDropDown();
                return false;
            }
        });

        zonename_search_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter may be filtered by typed text, so position refers to the filtered
                // list. The id is therefore found by matching the name in the full list. With
                // duplicate names the first match wins, and if nothing matches, str_zone_id keeps
                // its earlier value.
                str_zone_name = adapter_zone_name.getItem(position).toString();
                for (int j = 0; j < autotext_zone_list_name.size(); j++) {
                    if (autotext_zone_list_name.get(j).equals(str_zone_name)) {
                        str_zone_id = autotext_zone_list_id.get(j);
                        break;
                    }

                }
                // Each zone pick clears the district chosen before and reloads the district list
                // for that zone.
                if (str_zone_id != null && !str_zone_id.equals("")) {
                    str_district_id = "";
                    str_district_name = "";
                    district_name_search_txt.setText("");
                    DistrictListAPICall();
                }

            }
        });


        district_name_search_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                district_name_search_txt.showDropDown();
                return false;
            }
        });

        district_name_search_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Uses the same name-to-id lookup as zones. If the name is not in the list,
                // str_district_id keeps its prior value, which is "" right after a zone change.
                str_district_name = adapter_district_name.getItem(position).toString();

                for (int j = 0; j < autotext_district_list_name.size(); j++) {
                    if (autotext_district_list_name.get(j).equals(str_district_name)) {
                        str_district_id = autotext_district_list_id.get(j);
                        break;
                    }

                }

            }
        });




        // Maps the checked button's label to the population id sent to the server: "Low" is 1,
        // "Medium" 2, "High" 3 and "Very High" 4. setvaluesintext uses the same numbers in
        // reverse, and any other label leaves the id unchanged.
        radioGroup_population.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                radioButton = group.findViewById(checkedId);



                // clearCheck reports checkedId -1 with no matching view, so this guard skips it
                // and the last name stays. The id below is then left as it was.
                if (radioButton != null && checkedId > -1) {
                    str_population_name = String.valueOf(radioButton.getText());
                }

                if (str_population_name.equals("Low")) {
                    str_population_id = "1";
                }
                if (str_population_name.equals("Medium")) {
                    str_population_id = "2";
                }
                if (str_population_name.equals("High")) {
                    str_population_id = "3";
                }
                if (str_population_name.equals("Very High")) {
                    str_population_id = "4";
                }


            }
        });



        btn_submit_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validate shows a toast for the first missing value and blocks the request. In
                // view mode AddAreaApicall also adds sam_id and active_ind, because it checks the
                // same selectedkey.
                if (Validate()) {

                    if (selectedkey.equals("view")){
                        AddAreaApicall("update");
                    }else {
                        AddAreaApicall("add");
                    }


                }
            }
        });



        img_edit_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlocks the form and sets Str_updatevalues so that leaving now asks for
                // confirmation. The icon is hidden so it cannot be tapped twice.
                img_edit_view.setVisibility(View.INVISIBLE);
                btn_submit_action.setText("UPDATE");
                Str_updatevalues = "updatevalues";
                editabletextview();
            }
        });




        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the same path as back, so add and edit sessions also get the exit
                // prompt.
                onBackPressed();
            }
        });





    }


    /**
     * Clears the zone lists first so repeated calls do not duplicate entries. A reply of "0" means
     * no zones. Either way the area type list is requested next, so area types load only after the
     * zone reply, and neither loads if the zone request reports an error.
     */
    public void zoneDetailsAPICall() {
        autotext_zone_list_id.clear();
        autotext_zone_list_name.clear();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("key", "zone_list");
        params.put("comp_id", comp_id);
        params.put("emp_id", emp_id);

        VolleyRequest.getInstance().newapproachareamasterAPICall(ADDAPPROCHAREAACTIVITY, "zone_list", params, new InterfaceVolley<String>() {


            @Override
            public void notifyResponse(Object mresponse) {
                if (mresponse.equals("0")) {
                    areaTypeDetailsAPICall();
                } else {
                    // Any reply other than "0" is cast to an Emp_Zone_Model array.
                    Emp_Zone_Model = (Emp_Zone_Model[]) mresponse;
                    for (int i = 0; i < Emp_Zone_Model.length; i++) {
                        autotext_zone_list_name.add(Emp_Zone_Model[i].getEmp_zone_name());
                        autotext_zone_list_id.add(Emp_Zone_Model[i].getEmp_zone_id());
                    }
                    //set a adapter
                    adapter_zone_name = new ArrayAdapter<>(ADDAPPROCHAREAACTIVITY,
                            android.R.layout.simple_list_item_1, autotext_zone_list_name);
                    zonename_search_txt.setAdapter(adapter_zone_name);
                    areaTypeDetailsAPICall();
                }
            }

            @Override
            public void notifyError(String error) {

            }

        });
    }

    /**
     * Builds the area type lists with the placeholder at index 0, followed only by types whose
     * active indicator is "1", so spinner positions match list indexes. A "0" reply leaves both
     * lists empty and the spinner without an adapter.
     */
    public void areaTypeDetailsAPICall() {
        autotext_area_list_id.clear();
        autotext_area_list_name.clear();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("comp_id", comp_id);
        params.put("emp_id", emp_id);
        params.put("key", "list");

        VolleyRequest.getInstance().areatypedetails(ADDAPPROCHAREAACTIVITY, "list", params, new InterfaceVolley<String>() {


            @Override
            public void notifyResponse(Object mresponse) {
                if (!mresponse.equals("0")) {
                    Area_Type_Model = (Area_Type_Model[]) mresponse;
                    autotext_area_list_name.add("-Select Area Type-");
                    autotext_area_list_id.add("");
                    for (int i = 0; i < Area_Type_Model.length; i++) {
                        if (Area_Type_Model[i].getArea_type_activeIndicator().equals("1")) {
                            autotext_area_list_id.add(Area_Type_Model[i].get_area_type_id());
                            autotext_area_list_name.add(Area_Type_Model[i].get_area_type_name());
                        }

                    }
                    //set a adapter
                    adapter_area_type = new ArrayAdapter<>(ADDAPPROCHAREAACTIVITY, android.R.layout.simple_list_item_1, autotext_area_list_name);
                    spn_area_type.setAdapter(adapter_area_type);
                }
            }

            @Override
            public void notifyError(String error) {

            }

        });
    }


    /**
     * Sends the zone chosen in the zone listener, so it must run after str_zone_id is set. The
     * lists are cleared before the request; on a "0" reply they stay empty and a toast says the
     * zone has no districts.
     */
    public void DistrictListAPICall() {
        autotext_district_list_id.clear();
        autotext_district_list_name.clear();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("comp_id", comp_id);
        params.put("emp_id", emp_id);
        params.put("key", "district_list");
        params.put("zone_id", str_zone_id);

        VolleyRequest.getInstance().districtdetails(ADDAPPROCHAREAACTIVITY, "district_list", params, new InterfaceVolley<String>() {


            @Override
            public void notifyResponse(Object mresponse) {
                if (mresponse.equals("0")) {
                    toastmessage("No district available this zone");
                } else {
                    Zone_District_Model = (Zone_District_Model[]) mresponse;
                    if (Zone_District_Model != null){
                        for (int i = 0; i < Zone_District_Model.length; i++) {
                            autotext_district_list_id.add(Zone_District_Model[i].get_zone_district_id());
                            autotext_district_list_name.add(Zone_District_Model[i].get_zone_district_name());
                        }
                        //set a adapter
                        adapter_district_name = new ArrayAdapter<>(ADDAPPROCHAREAACTIVITY,
                                android.R.layout.simple_list_item_1, autotext_district_list_name);
                        district_name_search_txt.setAdapter(adapter_district_name);
                    }

                }
            }

            @Override
            public void notifyError(String error) {

            }

        });
    }

    /**
     * The key is "add" or "update". It is both the request key and the branch that picks the
     * success message. Picker values come from the fields set by the listeners, while the text
     * fields are read at submit time. In view mode the record's sam_id and active_ind, loaded by
     * setvaluesintext, identify the record and carry its active state.
     */
    public void AddAreaApicall(String key) {
        UtilClass.showProgressDialog(ADDAPPROCHAREAACTIVITY);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("key", key);
        params.put("comp_id", comp_id);
        params.put("emp_id", emp_id);
        params.put("zone_id", str_zone_id);
        params.put("zone_name", str_zone_name);
        params.put("district_id", str_district_id);
        params.put("district_name", str_district_name);
        params.put("area_type_id", str_area_type_id);
        params.put("area_type", str_area_type_name);
        params.put("area_name", etxt_area_name_txt.getText().toString());
        params.put("population_ind", str_population_id);
        params.put("area_land_mark", etxt_landmark_txt.getText().toString());
        params.put("area_code", "");
        if (selectedkey.equals("view")) {
            params.put("sam_id", str_area_unique_id);
            params.put("active_ind", str_area_active_ind);
        }

        VolleyRequest.getInstance().newapproachareamasterAPICall(ADDAPPROCHAREAACTIVITY, key, params, new InterfaceVolley<String>() {


            @Override
            public void notifyResponse(Object mresponse) {
                UtilClass.dismissProgressDialog();
                // A reply of "1" means success. The "area_master_loadstatus" preference is set to
                // "area_master_saveupdate" before finish, recording that a save happened under
                // that key.
                if (mresponse.equals("1")) {
                    if (key.equals("add")){
                        toastmessage("Area Added Successfully");
                        btn_submit_action.setClickable(true);
                        btn_submit_action.setEnabled(true);
                        UtilClass.savePreferences(ADDAPPROCHAREAACTIVITY,"area_master_loadstatus","area_master_saveupdate");

                        finish();
                    }else {
                        toastmessage("Area Updated Successfully");
                        btn_submit_action.setClickable(true);
                        btn_submit_action.setEnabled(true);
                        UtilClass.savePreferences(ADDAPPROCHAREAACTIVITY,"area_master_loadstatus","area_master_saveupdate");

                        finish();
                    }

                } else {
                    // On any other reply the shown text is the stored "message" preference. If
                    // none is stored, String.valueOf turns the null into the text "null". The
                    // button is re-enabled so the user can correct the form and resend.
                    String message = UtilClass.getPreferences(ADDAPPROCHAREAACTIVITY, "message", null);
                    toastmessage(String.valueOf(message));
                    btn_submit_action.setClickable(true);
                    btn_submit_action.setEnabled(true);

                }
            }

            @Override
            public void notifyError(String error) {
                // Errors only close the progress dialog. No message is shown and the form stays as
                // it was.
                UtilClass.dismissProgressDialog();
            }

        });
    }

    /**
     * Sends selectedkey with the record id. The pickers are filled from lists stored earlier
     * through UtilClass rather than from the network, so a missing saved list leaves that picker
     * without an adapter. Area types use the same placeholder and active filter as
     * areaTypeDetailsAPICall, and setvaluesintext relies on this to find the spinner position.
     */
    public void ViewApiCall() {
        UtilClass.showProgressDialog(ADDAPPROCHAREAACTIVITY);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("key", selectedkey);
        params.put("comp_id", comp_id);
        params.put("emp_id", emp_id);
        params.put("sam_id", str_area_unique_id);

        VolleyRequest.getInstance().newapproachareamasterAPICall(ADDAPPROCHAREAACTIVITY, selectedkey, params, new InterfaceVolley<String>() {


            @Override
            public void notifyResponse(Object mresponse) {
                // A "0" reply means no record. A toast is shown, the form stays empty and the edit
                // icon stays hidden.
                if (mresponse.equals("0")) {
                    UtilClass.dismissProgressDialog();
                    toastmessage("No data available");
                } else {
                    AreaMasterViewModel = (AreaMasterViewModel[]) mresponse;
                    Emp_Zone_Model = UtilClass.getsave_area_master_zone_list_details(ADDAPPROCHAREAACTIVITY);
                    Zone_District_Model = UtilClass.getsave_area_master_dristict_list_details(ADDAPPROCHAREAACTIVITY);
                    Area_Type_Model = UtilClass.getsave_area_type_list_details(ADDAPPROCHAREAACTIVITY);
                    //set a adapter
                    if (Emp_Zone_Model != null && Emp_Zone_Model.length > 0){
                        for (int i = 0; i < Emp_Zone_Model.length; i++) {
                            autotext_zone_list_name.add(Emp_Zone_Model[i].getEmp_zone_name());
                            autotext_zone_list_id.add(Emp_Zone_Model[i].getEmp_zone_id());
                        }
                        adapter_zone_name = new ArrayAdapter<>(ADDAPPROCHAREAACTIVITY,
                                android.R.layout.simple_list_item_1, autotext_zone_list_name);
                        zonename_search_txt.setAdapter(adapter_zone_name);
                    }
                    if (Zone_District_Model != null && Zone_District_Model.length > 0){
                        for (int i = 0; i < Zone_District_Model.length; i++) {
                            autotext_district_list_name.add(Zone_District_Model[i].get_zone_district_name());
                            autotext_district_list_id.add(Zone_District_Model[i].get_zone_district_id());
                        }
                        //set a adapter
                        adapter_district_name = new ArrayAdapter<>(ADDAPPROCHAREAACTIVITY,
                                android.R.layout.simple_list_item_1, autotext_district_list_name);
                        district_name_search_txt.setAdapter(adapter_district_name);
                    }
                    if (Area_Type_Model != null && Area_Type_Model.length > 0){
                        autotext_area_list_name.add("-Select Area Type-");
                        autotext_area_list_id.add("");
                        for (int i = 0; i < Area_Type_Model.length; i++) {
                            if (Area_Type_Model[i].getArea_type_activeIndicator().equals("1")) {
                                autotext_area_list_name.add(Area_Type_Model[i].get_area_type_name());
                                autotext_area_list_id.add(Area_Type_Model[i].get_area_type_id());
                            }

                        }
                        //set a adapter
                        adapter_area_type = new ArrayAdapter<>(ADDAPPROCHAREAACTIVITY,
                                android.R.layout.simple_list_item_1, autotext_area_list_name);                        spn_area_type.setAdapter(adapter_area_type);
                    }


                    // The fields are filled before the form is locked. setvaluesintext needs the
                    // area type list built just above to select the spinner entry.
                    if (AreaMasterViewModel != null && AreaMasterViewModel.length > 0) {
                        img_edit_view.setVisibility(View.VISIBLE);
                        tv_header_text.setText("Area Master Details");
                        setvaluesintext();
                        noteditabletextview();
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
     * Copies the first returned record into the form and the selection fields. Text fields show
     * "-" for a null value. Population falls back to "0", which checks no radio button, and the
     * other names and ids fall back to "".
     */
    public void setvaluesintext() {

        if (AreaMasterViewModel[0].getArea_master_area_name() != null){
            etxt_area_name_txt.setText(AreaMasterViewModel[0].getArea_master_area_name());
        }else {
            etxt_area_name_txt.setText("-");
        }

        if (AreaMasterViewModel[0].getArea_master_landmark() != null){
            etxt_landmark_txt.setText(AreaMasterViewModel[0].getArea_master_landmark());
        }else {
            etxt_landmark_txt.setText("-");
        }

        if (AreaMasterViewModel[0].getArea_master_population_ind() != null){
            str_population_id = AreaMasterViewModel[0].getArea_master_population_ind();
        }else {
            str_population_id = "0";
        }

        if (AreaMasterViewModel[0].getArea_master_population_ind() != null){
            str_zone_name = AreaMasterViewModel[0].getArea_master_zone_name();
            zonename_search_txt.setText(str_zone_name);
        }else {
            str_zone_name = "";
        }

        if (AreaMasterViewModel[0].getArea_master_zone_id() != null){
            str_zone_id = AreaMasterViewModel[0].getArea_master_zone_id();
        }else {
            str_zone_id = "";
        }

        if (AreaMasterViewModel[0].getArea_master_active_ind() != null){
            str_area_active_ind = AreaMasterViewModel[0].getArea_master_active_ind();
        }else {
            str_area_active_ind = "";
        }

        if (AreaMasterViewModel[0].getArea_master_district_name() != null){
            str_district_name = AreaMasterViewModel[0].getArea_master_district_name();
            district_name_search_txt.setText(str_district_name);
        }else {
            str_district_name = "";
        }


        if (AreaMasterViewModel[0].getArea_master_district_id() != null){
            str_district_id = AreaMasterViewModel[0].getArea_master_district_id();
        }else {
            str_district_id = "";
        }

        if (AreaMasterViewModel[0].getArea_master_area_type() != null){
            str_area_type_name = AreaMasterViewModel[0].getArea_master_area_type();
            // indexOf searches the spinner's name list, so an area type that is missing or
            // inactive gives -1 and the spinner stays on the placeholder. A position change fires
            // the spinner listener, which sets the name and id from the lists.
            int spinnerPosition = autotext_area_list_name.indexOf(AreaMasterViewModel[0].getArea_master_area_type());

            if (spinnerPosition >= 0){
                spn_area_type.setSelection(spinnerPosition);
            }
        }else {
            str_area_type_name = "";
        }

        if (AreaMasterViewModel[0].getArea_master_area_type_id() != null){
            str_area_type_id = AreaMasterViewModel[0].getArea_master_area_type_id();
        }else {
            str_area_type_id = "";
        }

        // Checking a button fires the change listener. The listener sets str_population_name from
        // the label and maps it back to the same id.
        if (str_population_id != null) {
            if (str_population_id.equals("1")) {
                radioGroup_population.check(R.id.radioLow);
            }
            if (str_population_id.equals("2")) {
                radioGroup_population.check(R.id.radioMedium);
            }
            if (str_population_id.equals("3")) {
                radioGroup_population.check(R.id.radioHigh);
            }
            if (str_population_id.equals("4")) {
                radioGroup_population.check(R.id.radioVeryHigh);
            }

        }
    }


    @Override
    public void onBackPressed() {

        // In add mode or after the edit icon is tapped, this asks for confirmation. YES clears the
        // "outlet_universal_loadstatus" preference and finishes, and NO only closes the dialog. In
        // untouched view mode, back behaves as usual.
        if (Str_updatevalues.equals("updatevalues")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(ADDAPPROCHAREAACTIVITY);

            builder.setTitle(Html.fromHtml("<font color='#532f9c'>Exit Alert</font>"));
            builder.setMessage("Do you want to exit this page?");
            builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    UtilClass.savePreferences(ADDAPPROCHAREAACTIVITY, "outlet_universal_loadstatus", "");
                    finish();
                }
            });

            builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            builder.show();
        }else{
            super.onBackPressed();
        }

    }


    /**
     * Resets the mode and selection fields to "". It also hides the edit icon, which ViewApiCall
     * shows again only when a record arrives.
     */
    public void setDefalutPerties(){
        selectedkey = "";
        str_population_name = "";
        str_zone_id = "";
        str_zone_name = "";
        str_district_id = "";
        str_district_name = "";
        str_area_type_name = "";
        str_population_id = "";
        img_edit_view.setVisibility(View.INVISIBLE);
    }

    /**
     * Locks the inputs for view mode: pickers and radio buttons are disabled and text fields no
     * longer take focus by touch. lyt_area_add is hidden with INVISIBLE, so it keeps its space in
     * the layout.
     */
    public void noteditabletextview(){
        zonename_search_txt.setEnabled(false);
        zonename_search_txt.setClickable(false);
        district_name_search_txt.setEnabled(false);
        district_name_search_txt.setClickable(false);
        spn_area_type.setEnabled(false);
        etxt_area_name_txt.setFocusableInTouchMode(false);
        etxt_landmark_txt.setFocusableInTouchMode(false);
        radioGroup_population.setFocusableInTouchMode(false);
        radioLow.setFocusableInTouchMode(false);
        radioMedium.setFocusableInTouchMode(false);
        radioHigh.setFocusableInTouchMode(false);
        radioVeryHigh.setFocusableInTouchMode(false);

        lty_population_info.setFocusableInTouchMode(false);
        lyt_area_add.setVisibility(View.INVISIBLE);
        radioLow.setEnabled(false);
        radioMedium.setEnabled(false);
        radioHigh.setEnabled(false);
        radioVeryHigh.setEnabled(false);

    }

    /**
     * Unlocks the area type, text fields and radio buttons and shows lyt_area_add again. Zone and
     * district stay disabled, so an update keeps the record's zone and district.
     */
    public void editabletextview(){
        zonename_search_txt.setEnabled(false);
        zonename_search_txt.setClickable(false);
        district_name_search_txt.setEnabled(false);
        district_name_search_txt.setClickable(false);
        spn_area_type.setEnabled(true);
        etxt_area_name_txt.setFocusableInTouchMode(true);
        etxt_landmark_txt.setFocusableInTouchMode(true);

        lyt_area_add.setVisibility(View.VISIBLE);
        radioLow.setEnabled(true);
        radioMedium.setEnabled(true);
        radioHigh.setEnabled(true);
        radioVeryHigh.setEnabled(true);

    }


    /**
     * Hides the soft keyboard using the window token of the zone field; flag 0 adds no extra hide
     * conditions.
     */
    public void hidekeyBoard() {
        InputMethodManager inputManager = (InputMethodManager)
                ADDAPPROCHAREAACTIVITY.getSystemService(Context.INPUT_METHOD_SERVICE);

        inputManager.hideSoftInputFromWindow(zonename_search_txt.getWindowToken(),
                0);
    }


    /**
     * Checks run in form order and stop at the first failure, so only one toast shows at a time.
     * Area type is checked by name and population by id, and both are "" until chosen.
     */
    private boolean Validate() {
        if (str_zone_id.equals("")) {
            toastmessage("Please select zone name");
            return false;
        } else if (str_district_id.equals("")) {
            toastmessage("Please select district name");
            return false;
        } else if (etxt_area_name_txt.getText().toString().equals("")) {
            toastmessage("Please enter area name");
            return false;
        } else if (str_area_type_name.equals("")) {
            toastmessage("Please select area type");
            return false;
        } else if (str_population_id.equals("")) {
            toastmessage("Please select population");
            return false;
        }
        return true;
    }
    /**
     * Shows the text in the custom toastmsg_actvity layout instead of the default toast view, for
     * the long duration.
     */
    public void toastmessage(String msg){
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity,(ViewGroup)findViewById(R.id.toast_layout_root));
        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(msg);
        Toast toast = new Toast(ADDAPPROCHAREAACTIVITY);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * The single View parameter fits the form Android needs for a handler named in a layout's
     * onClick attribute. Clearing fires the change listener with -1.
     */
    public void onClear(View view) {
        radioGroup_population.clearCheck();
    }

}

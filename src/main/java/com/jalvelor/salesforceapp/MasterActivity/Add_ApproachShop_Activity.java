package com.jalvelor.salesforceapp.MasterActivity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalvelor.salesforceapp.ApiCompatHelper;
import com.jalvelor.salesforceapp.Model.LoginChiller_Model;
import com.jalvelor.salesforceapp.Model.NewShopViewModel;
import com.jalvelor.salesforceapp.Model.Outlet_Category_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Form of one new client (approach shop). With the extras key "view" and selected_newshop_id it
 * opens the record read-only, and the edit icon turns it into an update; without them it adds a
 * record. The beat, picked from the beats saved at login, brings its distributor, state, market and
 * zone with it. A new client starts "inprogress"; its visits change the status later. The rest
 * of the form is Add_ApproachBase_Activity's.
 */
public class Add_ApproachShop_Activity extends Add_ApproachBase_Activity {

    public Add_ApproachShop_Activity ADDAPPROACHSHOP_CONTEXT;
    String shopStatus;
    String beatId, beatName, distributorId, distributorName, stateId, stateName, marketId, marketName, zoneId, zoneName;
    TextView txt_state_market_zone;
    EditText etxt_shop_name, etxt_comments;
    AutoCompleteTextView auto_beat_search;
    Spinner spn_shop_category, spn_shop_type;
    LoginChiller_Model.LoginBeatMaster_Details[] LoginBeatMaster_Details;
    /**
     * Spinner entries: index 0 is the placeholder, so entry i + 1 is the name at index i.
     */
    List<String> beat_name_list = new ArrayList<>();
    List<String> type_list = new ArrayList<>(), type_name_list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_approach_shop);
        ADDAPPROACHSHOP_CONTEXT = this;
        VolleyRequest.getInstance(ADDAPPROACHSHOP_CONTEXT);

        txt_state_market_zone = findViewById(R.id.txt_state_market_zone);
        etxt_shop_name = findViewById(R.id.etxt_shop_name);
        etxt_comments = findViewById(R.id.etxt_comments);
        auto_beat_search = findViewById(R.id.auto_beat_search);
        spn_shop_category = findViewById(R.id.spn_shop_category);
        spn_shop_type = findViewById(R.id.spn_shop_type);
        setUpForm();
        emptyStringValues();
        // The saved position goes with the record; it needs the location permission.
        if (ApiCompatHelper.checkSelfPermission(ADDAPPROACHSHOP_CONTEXT, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ApiCompatHelper.requestPermissions(ADDAPPROACHSHOP_CONTEXT, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
        UtilClass.getLastKnownLocation(ADDAPPROACHSHOP_CONTEXT);
        loginDatafromSavedDetails();

        openForm("selected_newshop_id", "Add New Client", "New Client Details");
        auto_beat_search.setOnItemClickListener((parent, view, position, id) -> {
            int index = beat_name_list.indexOf((String) parent.getItemAtPosition(position));
            if (index >= 0) {
                setBeatValues(LoginBeatMaster_Details[index]);
            }
        });
    }

    /**
     * Beats, outlet categories and outlet types saved at login fill the pickers.
     */
    public void loginDatafromSavedDetails() {
        LoginBeatMaster_Details = UtilClass.get_save_login_beatmaster_details(ADDAPPROACHSHOP_CONTEXT);
        if (LoginBeatMaster_Details == null) {
            LoginBeatMaster_Details = new LoginChiller_Model.LoginBeatMaster_Details[0];
        }
        for (LoginChiller_Model.LoginBeatMaster_Details beat : LoginBeatMaster_Details) {
            beat_name_list.add(UtilClass.CheckNull(beat.getLogin_beat_mas_name()));
        }
        auto_beat_search.setAdapter(new ArrayAdapter<>(ADDAPPROACHSHOP_CONTEXT, android.R.layout.simple_list_item_1, beat_name_list));

        setCategorySpinner(spn_shop_category);

        type_list.add("---Select Type---");
        Outlet_Category_Model.Outlet_Type_Details[] types = UtilClass.getsave_Outlet_Type(ADDAPPROACHSHOP_CONTEXT);
        if (types != null) {
            for (Outlet_Category_Model.Outlet_Type_Details type : types) {
                type_list.add(type.getOutlet_category() + " (" + type.getOutlet_description() + ")");
                type_name_list.add(type.getOutlet_category());
            }
        }
        setSpinner(spn_shop_type, type_list);
    }

    public void setBeatValues(LoginChiller_Model.LoginBeatMaster_Details beat) {
        beatId = UtilClass.CheckNull(beat.getLogin_beat_mas_id());
        beatName = UtilClass.CheckNull(beat.getLogin_beat_mas_name());
        distributorId = UtilClass.CheckNull(beat.getLogin_beat_distributor_id());
        distributorName = UtilClass.CheckNull(beat.getLogin_beat_distributor_name());
        stateId = UtilClass.CheckNull(beat.getLogin_beat_state_id());
        stateName = UtilClass.CheckNull(beat.getLogin_beat_state_name());
        marketId = UtilClass.CheckNull(beat.getLogin_beat_market_id());
        marketName = UtilClass.CheckNull(beat.getLogin_beat_market_name());
        zoneId = UtilClass.CheckNull(beat.getLogin_beat_zone_id());
        zoneName = UtilClass.CheckNull(beat.getLogin_beat_zone_name());
        txt_state_market_zone.setText(stateName + " > " + marketName + " > " + zoneName);
    }

    @Override
    public void viewAPICall() {
        UtilClass.showProgressDialog(ADDAPPROACHSHOP_CONTEXT);
        HashMap<String, String> map = new HashMap<>();
        map.put("key", "view");
        map.put("nshop_id", selected_id);
        map.put("emp_id", emp_id);
        map.put("comp_id", comp_id);
        VolleyRequest.getInstance().newshoplistapirequest(ADDAPPROACHSHOP_CONTEXT, "view", map, viewAnswer());
    }

    @Override
    public void setResponseValuesText(Object record) {
        NewShopViewModel shop = (NewShopViewModel) record;
        etxt_shop_name.setText(UtilClass.CheckNull(shop.getNew_shop_name()));
        etxt_owner_name.setText(UtilClass.CheckNull(shop.getNew_owner_name()));
        etxt_contact_no.setText(UtilClass.CheckNull(shop.getNew_shop_contact()));
        etxt_email_id.setText(UtilClass.CheckNull(shop.getNew_shop_email()));
        etxt_address.setText(UtilClass.CheckNull(shop.getNew_shop_adres()));
        etxt_comments.setText(UtilClass.CheckNull(shop.getNew_shop_coment()));
        beatId = UtilClass.CheckNull(shop.getNew_shop_beatid());
        beatName = UtilClass.CheckNull(shop.getNew_beat_name());
        distributorId = UtilClass.CheckNull(shop.getNew_distributr_id());
        distributorName = UtilClass.CheckNull(shop.getNew_distributr_name());
        stateId = UtilClass.CheckNull(shop.getNew_shop_state_id());
        stateName = UtilClass.CheckNull(shop.getNew_shop_state_name());
        marketId = UtilClass.CheckNull(shop.getNew_shop_market_id());
        marketName = UtilClass.CheckNull(shop.getNew_shop_market_name());
        zoneId = UtilClass.CheckNull(shop.getNew_shop_zone_id());
        zoneName = UtilClass.CheckNull(shop.getNew_shop_zone_name());
        // Set without filtering, so the beat list does not open.
        auto_beat_search.setText(beatName, false);
        txt_state_market_zone.setText(stateName + " > " + marketName + " > " + zoneName);
        spn_shop_category.setSelection(category_name_list.indexOf(shop.getNewshop_category()) + 1);
        spn_shop_type.setSelection(type_name_list.indexOf(shop.getNewshop_type()) + 1);
    }

    @Override
    public void addUpdateRequest(final String key) {
        HashMap<String, String> map = addUpdateMap(key);
        if (key.equals("update")) {
            map.put("nshop_id", selected_id);
        } else {
            map.put("nshop_approach_status", shopStatus);
        }
        map.put("nshop_name", etxt_shop_name.getText().toString().trim());
        map.put("nshop_owner_name", etxt_owner_name.getText().toString().trim());
        map.put("nshop_contact", etxt_contact_no.getText().toString().trim());
        map.put("nshop_email", etxt_email_id.getText().toString().trim());
        map.put("nshop_address", etxt_address.getText().toString().trim());
        map.put("nshop_comments", etxt_comments.getText().toString().replace("'", ""));
        map.put("nshop_category", category_name_list.get(spn_shop_category.getSelectedItemPosition() - 1));
        map.put("nshop_type", type_name_list.get(spn_shop_type.getSelectedItemPosition() - 1));
        map.put("nshop_beat_id", beatId);
        map.put("nshop_beat_name", beatName);
        map.put("nshop_distributer_id", distributorId);
        map.put("nshop_distributer_name", distributorName);
        map.put("nshop_state_id", stateId);
        map.put("nshop_state_name", stateName);
        map.put("nshop_market_id", marketId);
        map.put("nshop_market_name", marketName);
        map.put("nshop_zone_id", zoneId);
        map.put("nshop_zone_name", zoneName);
        map.put("nshop_lat", UtilClass.CheckNull(UtilClass.getPreferences(ADDAPPROACHSHOP_CONTEXT, "last_known_location_lat", null)));
        map.put("nshop_long", UtilClass.CheckNull(UtilClass.getPreferences(ADDAPPROACHSHOP_CONTEXT, "last_known_location_lng", null)));
        VolleyRequest.getInstance().newshoplistapirequest(ADDAPPROACHSHOP_CONTEXT, key, map, addUpdateAnswer("newoutletmaster_loadstatus",
                "newoutlet_saveupdate", key.equals("add") ? "New Client Added Successfully" : "New Client Updated Successfully"));
    }

    @Override
    public boolean validation() {
        if (!contactValid(etxt_shop_name, "Please enter new client name")) {
            return false;
        } else if (beatId.equals("")) {
            toastmessage("Please select beat name");
            return false;
        } else if (spn_shop_category.getSelectedItemPosition() < 1) {
            toastmessage("Please select category");
            return false;
        } else if (spn_shop_type.getSelectedItemPosition() < 1) {
            toastmessage("Please select type");
            return false;
        } else if (etxt_address.getText().toString().trim().equals("")) {
            toastmessage("Please enter address");
            return false;
        }
        return true;
    }

    @Override
    void setEditable(boolean editable) {
        setFieldsEditable(editable, etxt_shop_name, etxt_owner_name, etxt_contact_no, etxt_email_id, etxt_address,
                etxt_comments, auto_beat_search);
        auto_beat_search.setEnabled(editable);
        spn_shop_category.setEnabled(editable);
        spn_shop_type.setEnabled(editable);
    }

    public void emptyStringValues() {
        shopStatus = "inprogress";
        beatId = "";
        beatName = "";
        distributorId = "";
        distributorName = "";
        stateId = "";
        stateName = "";
        marketId = "";
        marketName = "";
        zoneId = "";
        zoneName = "";
    }
}

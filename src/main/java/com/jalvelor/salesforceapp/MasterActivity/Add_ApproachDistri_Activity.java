package com.jalvelor.salesforceapp.MasterActivity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalvelor.salesforceapp.ApiCompatHelper;
import com.jalvelor.salesforceapp.Model.LoginChiller_Model;
import com.jalvelor.salesforceapp.Model.NewDistrMaster_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Form of one new distributor (approach distributor). With the extras key "view" and
 * selected_newdistr_id it opens the record read-only, and the edit icon turns it into an update;
 * without them it adds a record. The market comes from the markets saved at login. A new
 * distributor starts "open" (shown as "New"); its visits change the status later. The rest of the
 * form is Add_ApproachBase_Activity's.
 */
public class Add_ApproachDistri_Activity extends Add_ApproachBase_Activity {

    public Add_ApproachDistri_Activity ADDAPPROACHDISTRI_CONTEXT;
    String distributorStatus, marketId, marketName;
    TextView txt_state_zone;
    EditText etxt_company_name, etxt_reefer_count, etxt_nonreefer_count;
    AutoCompleteTextView auto_market_search;
    Spinner spn_distri_category;
    CheckBox chk_coldroom;
    LoginChiller_Model.LoginMarketDetails[] LoginMarketDetails;
    List<String> market_name_list = new ArrayList<>(), market_id_list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_approach_distri);
        ADDAPPROACHDISTRI_CONTEXT = this;
        VolleyRequest.getInstance(ADDAPPROACHDISTRI_CONTEXT);

        txt_state_zone = findViewById(R.id.txt_state_zone);
        etxt_company_name = findViewById(R.id.etxt_company_name);
        etxt_reefer_count = findViewById(R.id.etxt_reefer_count);
        etxt_nonreefer_count = findViewById(R.id.etxt_nonreefer_count);
        auto_market_search = findViewById(R.id.auto_market_search);
        spn_distri_category = findViewById(R.id.spn_distri_category);
        chk_coldroom = findViewById(R.id.chk_coldroom);
        setUpForm();
        emptyStringValues();
        // The saved position goes with the record; it needs the location permission.
        if (ContextCompat.checkSelfPermission(ADDAPPROACHDISTRI_CONTEXT, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ApiCompatHelper.requestPermissions(ADDAPPROACHDISTRI_CONTEXT, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
        UtilClass.getLastKnownLocation(ADDAPPROACHDISTRI_CONTEXT);
        loginDatafromSavedDetails();

        openForm("selected_newdistr_id", "Add New Distributor", "New Distributor Details");
        auto_market_search.setOnItemClickListener((parent, view, position, id) -> {
            int index = market_name_list.indexOf((String) parent.getItemAtPosition(position));
            if (index >= 0) {
                marketName = market_name_list.get(index);
                marketId = market_id_list.get(index);
            }
        });
    }

    /**
     * Markets and categories saved at login fill the pickers.
     */
    public void loginDatafromSavedDetails() {
        LoginMarketDetails = UtilClass.get_save_login_market_details(ADDAPPROACHDISTRI_CONTEXT);
        if (LoginMarketDetails != null) {
            for (LoginChiller_Model.LoginMarketDetails market : LoginMarketDetails) {
                market_name_list.add(UtilClass.CheckNull(market.getMarket_name()));
                market_id_list.add(UtilClass.CheckNull(market.getMarket_unique_id()));
            }
        }
        auto_market_search.setAdapter(new ArrayAdapter<>(ADDAPPROACHDISTRI_CONTEXT, android.R.layout.simple_list_item_1, market_name_list));
        setCategorySpinner(spn_distri_category);
    }

    @Override
    public void viewAPICall() {
        UtilClass.showProgressDialog(ADDAPPROACHDISTRI_CONTEXT);
        HashMap<String, String> map = new HashMap<>();
        map.put("key", "view");
        map.put("comp_id", comp_id);
        map.put("emp_id", emp_id);
        map.put("dist_id", selected_id);
        VolleyRequest.getInstance().newdistributorapirequest(ADDAPPROACHDISTRI_CONTEXT, "view", map, viewAnswer());
    }

    @Override
    public void setResponseValuesText(Object record) {
        NewDistrMaster_Model.NewDistrMaster_view distributor = (NewDistrMaster_Model.NewDistrMaster_view) record;
        etxt_company_name.setText(UtilClass.CheckNull(distributor.getView_newdiscompany_name()));
        etxt_owner_name.setText(UtilClass.CheckNull(distributor.getView_newdisownern_name()));
        etxt_contact_no.setText(UtilClass.CheckNull(distributor.getView_newdiscontact_no()));
        etxt_email_id.setText(UtilClass.CheckNull(distributor.getView_newdisemail_id()));
        etxt_address.setText(UtilClass.CheckNull(distributor.getView_newdis_address()));
        etxt_reefer_count.setText(UtilClass.CheckNull(distributor.getView_newdis_reefer_veh_count()));
        etxt_nonreefer_count.setText(UtilClass.CheckNull(distributor.getView_newdis_nonreefer_veh_count()));
        chk_coldroom.setChecked("1".equals(distributor.getView_newdis_cold_ind()));
        marketId = UtilClass.CheckNull(distributor.getView_newdismarket_id());
        marketName = UtilClass.CheckNull(distributor.getView_newdismarket_name());
        auto_market_search.setText(marketName, false);
        txt_state_zone.setText(UtilClass.CheckNull(distributor.getView_newdisstate_name()) + " > "
                + UtilClass.CheckNull(distributor.getView_newdiszone_name()));
        spn_distri_category.setSelection(category_name_list.indexOf(distributor.getView_newdis_category()) + 1);
    }

    @Override
    public void addUpdateRequest(final String key) {
        HashMap<String, String> map = addUpdateMap(key);
        if (key.equals("update")) {
            map.put("dist_id", selected_id);
        } else {
            map.put("status", distributorStatus);
        }
        map.put("distributor_company_name", etxt_company_name.getText().toString().trim());
        map.put("owner_name", etxt_owner_name.getText().toString().trim());
        map.put("contact_no", etxt_contact_no.getText().toString().trim());
        map.put("email", etxt_email_id.getText().toString().trim());
        map.put("address", etxt_address.getText().toString().trim());
        map.put("market_id", marketId);
        map.put("market_name", marketName);
        map.put("category", category_name_list.get(spn_distri_category.getSelectedItemPosition() - 1));
        map.put("coldroom_ind", chk_coldroom.isChecked() ? "1" : "0");
        map.put("reefer_veh_count", countOf(etxt_reefer_count));
        map.put("nonreefer_veh_count", countOf(etxt_nonreefer_count));
        map.put("lat", UtilClass.CheckNull(UtilClass.getPreferences(ADDAPPROACHDISTRI_CONTEXT, "last_known_location_lat", null)));
        map.put("long", UtilClass.CheckNull(UtilClass.getPreferences(ADDAPPROACHDISTRI_CONTEXT, "last_known_location_lng", null)));
        VolleyRequest.getInstance().newdistributorapirequest(ADDAPPROACHDISTRI_CONTEXT, key, map, addUpdateAnswer("newdistrimaster_loadstatus",
                "newdistri_saveupdate", key.equals("add") ? "New Distributor Added Successfully" : "New Distributor Updated Successfully"));
    }

    /**
     * An empty vehicle count is sent as "0".
     */
    private String countOf(EditText field) {
        String count = field.getText().toString().trim();
        return count.equals("") ? "0" : count;
    }

    @Override
    public boolean validation() {
        if (!contactValid(etxt_company_name, "Please enter distributor company name")) {
            return false;
        } else if (marketId.equals("")) {
            toastmessage("Please select market name");
            return false;
        } else if (spn_distri_category.getSelectedItemPosition() < 1) {
            toastmessage("Please select category");
            return false;
        } else if (etxt_address.getText().toString().trim().equals("")) {
            toastmessage("Please enter address");
            return false;
        }
        return true;
    }

    @Override
    void setEditable(boolean editable) {
        setFieldsEditable(editable, etxt_company_name, etxt_owner_name, etxt_contact_no, etxt_email_id, etxt_address,
                etxt_reefer_count, etxt_nonreefer_count, auto_market_search);
        auto_market_search.setEnabled(editable);
        spn_distri_category.setEnabled(editable);
        chk_coldroom.setEnabled(editable);
    }

    public void emptyStringValues() {
        distributorStatus = "open";
        marketId = "";
        marketName = "";
    }
}

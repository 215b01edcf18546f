package com.jalvelor.salesforceapp.MasterActivity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.jalvelor.salesforceapp.ApiCompatHelper;
import com.jalvelor.salesforceapp.Model.LoginChiller_Model;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.NewDistrMaster_Model;
import com.jalvelor.salesforceapp.Model.Outlet_Category_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Form of one new distributor (approach distributor). With the extras key "view" and
 * selected_newdistr_id it opens the record read-only, and the edit icon turns it into an update;
 * without them it adds a record. The market comes from the markets saved at login. A new
 * distributor starts "open" (shown as "New"); its visits change the status later.
 */
public class Add_ApproachDistri_Activity extends AppCompatActivity {

    public Add_ApproachDistri_Activity ADDAPPROACHDISTRI_CONTEXT;
    MCompanyLogin[] user_details;
    String user_id, emp_id, comp_id, selectedkey, selected_newdistr_id, distributorStatus, marketId, marketName;
    ImageView img_back, img_edit;
    TextView txt_header_title, txt_state_zone;
    EditText etxt_company_name, etxt_owner_name, etxt_contact_no, etxt_email_id, etxt_address,
            etxt_reefer_count, etxt_nonreefer_count;
    AutoCompleteTextView auto_market_search;
    Spinner spn_distri_category;
    CheckBox chk_coldroom;
    LinearLayout lyt_submit_cancel_lyt;
    Button btn_cancel, btn_submit_action;
    LoginChiller_Model.LoginMarketDetails[] LoginMarketDetails;
    NewDistrMaster_Model.NewDistrMaster_view[] NewDistrMaster_view;
    List<String> market_name_list = new ArrayList<>(), market_id_list = new ArrayList<>();
    /**
     * Spinner entries: index 0 is the placeholder, so entry i + 1 is the name at index i.
     */
    List<String> category_list = new ArrayList<>(), category_name_list = new ArrayList<>();
    boolean isUpdated;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_approach_distri);
        ADDAPPROACHDISTRI_CONTEXT = this;
        VolleyRequest.getInstance(ADDAPPROACHDISTRI_CONTEXT);

        img_back = findViewById(R.id.img_back);
        img_edit = findViewById(R.id.img_edit);
        txt_header_title = findViewById(R.id.txt_header_title);
        txt_state_zone = findViewById(R.id.txt_state_zone);
        etxt_company_name = findViewById(R.id.etxt_company_name);
        etxt_owner_name = findViewById(R.id.etxt_owner_name);
        etxt_contact_no = findViewById(R.id.etxt_contact_no);
        etxt_email_id = findViewById(R.id.etxt_email_id);
        etxt_address = findViewById(R.id.etxt_address);
        etxt_reefer_count = findViewById(R.id.etxt_reefer_count);
        etxt_nonreefer_count = findViewById(R.id.etxt_nonreefer_count);
        auto_market_search = findViewById(R.id.auto_market_search);
        spn_distri_category = findViewById(R.id.spn_distri_category);
        chk_coldroom = findViewById(R.id.chk_coldroom);
        lyt_submit_cancel_lyt = findViewById(R.id.lyt_submit_cancel_lyt);
        btn_cancel = findViewById(R.id.btn_cancel);
        btn_submit_action = findViewById(R.id.btn_submit_action);
        emptyStringValues();

        user_details = UtilClass.get_user_Details(ADDAPPROACHDISTRI_CONTEXT);
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
        }
        // The saved position goes with the record; it needs the location permission.
        if (ContextCompat.checkSelfPermission(ADDAPPROACHDISTRI_CONTEXT, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ApiCompatHelper.requestPermissions(ADDAPPROACHDISTRI_CONTEXT, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
        UtilClass.getLastKnownLocation(ADDAPPROACHDISTRI_CONTEXT);
        loginDatafromSavedDetails();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            selectedkey = UtilClass.CheckNull(extras.getString("key"));
            selected_newdistr_id = UtilClass.CheckNull(extras.getString("selected_newdistr_id"));
        }
        if (selectedkey.equals("view")) {
            noteditabletext();
            newdistributorViewAPICall();
        } else {
            txt_header_title.setText("Add New Distributor");
            img_edit.setVisibility(View.GONE);
            editabletext();
        }

        auto_market_search.setOnItemClickListener((parent, view, position, id) -> {
            int index = market_name_list.indexOf((String) parent.getItemAtPosition(position));
            if (index >= 0) {
                marketName = market_name_list.get(index);
                marketId = market_id_list.get(index);
            }
        });
        img_back.setOnClickListener(v -> onBackPressed());
        btn_cancel.setOnClickListener(v -> onBackPressed());
        img_edit.setOnClickListener(v -> editabletext());
        btn_submit_action.setOnClickListener(v -> {
            if (validation()) {
                addUpdateNewDistributorRequest(selectedkey.equals("view") ? "update" : "add");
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

        category_list.add("---Select Category---");
        Outlet_Category_Model.Outlet_Classification_Details[] categories = UtilClass.getsave_Outlet_Classification(ADDAPPROACHDISTRI_CONTEXT);
        if (categories != null) {
            for (Outlet_Category_Model.Outlet_Classification_Details category : categories) {
                category_list.add(category.getOutlet_category() + " (" + category.getOutlet_description() + ")");
                category_name_list.add(category.getOutlet_category());
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(ADDAPPROACHDISTRI_CONTEXT, android.R.layout.simple_spinner_item, category_list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spn_distri_category.setAdapter(adapter);
    }

    public void newdistributorViewAPICall() {
        UtilClass.showProgressDialog(ADDAPPROACHDISTRI_CONTEXT);
        HashMap<String, String> map = new HashMap<>();
        map.put("key", "view");
        map.put("comp_id", comp_id);
        map.put("emp_id", emp_id);
        map.put("dist_id", selected_newdistr_id);
        VolleyRequest.getInstance().newdistributorapirequest(ADDAPPROACHDISTRI_CONTEXT, "view", map, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                UtilClass.dismissProgressDialog();
                if (response.equals(0)) {
                    toastmessage("No data available");
                } else {
                    NewDistrMaster_view = (NewDistrMaster_Model.NewDistrMaster_view[]) response;
                    if (NewDistrMaster_view.length > 0) {
                        setResponseValuesText(NewDistrMaster_view[0]);
                    }
                }
            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
                toastmessage("Responce Error : " + error);
            }
        });
    }

    public void setResponseValuesText(NewDistrMaster_Model.NewDistrMaster_view distributor) {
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

    /**
     * "add" or "update"; the record is sent under its own keys. On success the new-distributor
     * list screen is told to reload, and this screen closes.
     */
    public void addUpdateNewDistributorRequest(final String key) {
        UtilClass.showProgressDialog(ADDAPPROACHDISTRI_CONTEXT);
        HashMap<String, String> map = new HashMap<>();
        map.put("key", key);
        map.put("user_id", user_id);
        map.put("emp_id", emp_id);
        map.put("comp_id", comp_id);
        if (key.equals("update")) {
            map.put("dist_id", selected_newdistr_id);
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
        VolleyRequest.getInstance().newdistributorapirequest(ADDAPPROACHDISTRI_CONTEXT, key, map, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                UtilClass.dismissProgressDialog();
                if (response.equals(0)) {
                    toastmessage("" + UtilClass.getPreferences(ADDAPPROACHDISTRI_CONTEXT, "message", null));
                } else {
                    UtilClass.savePreferences(ADDAPPROACHDISTRI_CONTEXT, "newdistrimaster_loadstatus", "newdistri_saveupdate");
                    toastmessage(key.equals("add") ? "New Distributor Added Successfully" : "New Distributor Updated Successfully");
                    finish();
                }
            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
                toastmessage("Responce Error : " + error);
            }
        });
    }

    /**
     * An empty vehicle count is sent as "0".
     */
    private String countOf(EditText field) {
        String count = field.getText().toString().trim();
        return count.equals("") ? "0" : count;
    }

    /**
     * Stops at the first failure, so only one toast is shown. The email id is optional.
     */
    public boolean validation() {
        String email = etxt_email_id.getText().toString().trim();
        if (etxt_company_name.getText().toString().trim().equals("")) {
            toastmessage("Please enter distributor company name");
            return false;
        } else if (etxt_owner_name.getText().toString().trim().equals("")) {
            toastmessage("Please enter owner name");
            return false;
        } else if (!UtilClass.isValidMobile(etxt_contact_no.getText().toString().trim())) {
            toastmessage("Please enter valid contact number");
            return false;
        } else if (!email.equals("") && !UtilClass.isValidEmailId(email)) {
            toastmessage("Please enter valid email id");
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

    public void noteditabletext() {
        txt_header_title.setText("New Distributor Details");
        img_edit.setVisibility(View.VISIBLE);
        setEditable(false);
        lyt_submit_cancel_lyt.setVisibility(View.GONE);
        isUpdated = false;
    }

    public void editabletext() {
        img_edit.setVisibility(View.INVISIBLE);
        setEditable(true);
        lyt_submit_cancel_lyt.setVisibility(View.VISIBLE);
        isUpdated = true;
    }

    private void setEditable(boolean editable) {
        for (EditText field : new EditText[]{etxt_company_name, etxt_owner_name, etxt_contact_no, etxt_email_id,
                etxt_address, etxt_reefer_count, etxt_nonreefer_count, auto_market_search}) {
            field.setFocusableInTouchMode(editable);
            field.setCursorVisible(editable);
            field.setTextColor(editable ? Color.BLACK : Color.GRAY);
            if (!editable) {
                field.clearFocus();
            }
        }
        auto_market_search.setEnabled(editable);
        spn_distri_category.setEnabled(editable);
        chk_coldroom.setEnabled(editable);
    }

    /**
     * While the form is editable, leaving asks first.
     */
    @Override
    public void onBackPressed() {
        if (isUpdated) {
            AlertDialog.Builder alert = new AlertDialog.Builder(ADDAPPROACHDISTRI_CONTEXT);
            alert.setTitle(Html.fromHtml("<font color='#532f9c'>Exit Alert</font>"));
            alert.setMessage("Do you want to exit this page?");
            alert.setPositiveButton("YES", (dialog, which) -> Add_ApproachDistri_Activity.this.finish());
            alert.setNegativeButton("NO", (dialog, which) -> {
            });
            alert.show();
        } else {
            super.onBackPressed();
        }
    }

    public void emptyStringValues() {
        user_id = "";
        emp_id = "";
        comp_id = "";
        selectedkey = "";
        selected_newdistr_id = "";
        distributorStatus = "open";
        marketId = "";
        marketName = "";
    }

    public void toastmessage(String msg) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity, (ViewGroup) findViewById(R.id.toast_layout_root));
        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(msg);
        Toast toast = new Toast(ADDAPPROACHDISTRI_CONTEXT);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }
}

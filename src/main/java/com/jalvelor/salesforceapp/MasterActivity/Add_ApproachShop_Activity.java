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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvelor.salesforceapp.ApiCompatHelper;
import com.jalvelor.salesforceapp.Model.LoginChiller_Model;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.NewShopViewModel;
import com.jalvelor.salesforceapp.Model.Outlet_Category_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Form of one new client (approach shop). With the extras key "view" and selected_newshop_id it
 * opens the record read-only, and the edit icon turns it into an update; without them it adds a
 * record. The beat, picked from the beats saved at login, brings its distributor, state, market and
 * zone with it. A new client starts "inprogress"; its visits change the status later.
 */
public class Add_ApproachShop_Activity extends AppCompatActivity {

    public Add_ApproachShop_Activity ADDAPPROACHSHOP_CONTEXT;
    MCompanyLogin[] user_details;
    String user_id, emp_id, comp_id, selectedkey, selected_newshop_id, shopStatus;
    String beatId, beatName, distributorId, distributorName, stateId, stateName, marketId, marketName, zoneId, zoneName;
    ImageView img_back, img_edit;
    TextView txt_header_title, txt_state_market_zone;
    EditText etxt_shop_name, etxt_owner_name, etxt_contact_no, etxt_email_id, etxt_address, etxt_comments;
    AutoCompleteTextView auto_beat_search;
    Spinner spn_shop_category, spn_shop_type;
    LinearLayout lyt_submit_cancel_lyt;
    Button btn_cancel, btn_submit_action;
    LoginChiller_Model.LoginBeatMaster_Details[] LoginBeatMaster_Details;
    NewShopViewModel[] NewShopViewModel;
    /**
     * Spinner entries: index 0 is the placeholder, so entry i + 1 is the name at index i.
     */
    List<String> beat_name_list = new ArrayList<>();
    List<String> category_list = new ArrayList<>(), category_name_list = new ArrayList<>();
    List<String> type_list = new ArrayList<>(), type_name_list = new ArrayList<>();
    boolean isUpdated;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_approach_shop);
        ADDAPPROACHSHOP_CONTEXT = this;
        VolleyRequest.getInstance(ADDAPPROACHSHOP_CONTEXT);

        img_back = findViewById(R.id.img_back);
        img_edit = findViewById(R.id.img_edit);
        txt_header_title = findViewById(R.id.txt_header_title);
        txt_state_market_zone = findViewById(R.id.txt_state_market_zone);
        etxt_shop_name = findViewById(R.id.etxt_shop_name);
        etxt_owner_name = findViewById(R.id.etxt_owner_name);
        etxt_contact_no = findViewById(R.id.etxt_contact_no);
        etxt_email_id = findViewById(R.id.etxt_email_id);
        etxt_address = findViewById(R.id.etxt_address);
        etxt_comments = findViewById(R.id.etxt_comments);
        auto_beat_search = findViewById(R.id.auto_beat_search);
        spn_shop_category = findViewById(R.id.spn_shop_category);
        spn_shop_type = findViewById(R.id.spn_shop_type);
        lyt_submit_cancel_lyt = findViewById(R.id.lyt_submit_cancel_lyt);
        btn_cancel = findViewById(R.id.btn_cancel);
        btn_submit_action = findViewById(R.id.btn_submit_action);
        emptyStringValues();

        user_details = UtilClass.get_user_Details(ADDAPPROACHSHOP_CONTEXT);
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
        }
        // The saved position goes with the record; it needs the location permission.
        if (ApiCompatHelper.checkSelfPermission(ADDAPPROACHSHOP_CONTEXT, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ApiCompatHelper.requestPermissions(ADDAPPROACHSHOP_CONTEXT, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
        UtilClass.getLastKnownLocation(ADDAPPROACHSHOP_CONTEXT);
        loginDatafromSavedDetails();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            selectedkey = UtilClass.CheckNull(extras.getString("key"));
            selected_newshop_id = UtilClass.CheckNull(extras.getString("selected_newshop_id"));
        }
        if (selectedkey.equals("view")) {
            noteditabletext();
            newshopViewAPICall();
        } else {
            txt_header_title.setText("Add New Client");
            img_edit.setVisibility(View.GONE);
            editabletext();
        }

        auto_beat_search.setOnItemClickListener((parent, view, position, id) -> {
            int index = beat_name_list.indexOf((String) parent.getItemAtPosition(position));
            if (index >= 0) {
                setBeatValues(LoginBeatMaster_Details[index]);
            }
        });
        img_back.setOnClickListener(v -> onBackPressed());
        btn_cancel.setOnClickListener(v -> onBackPressed());
        img_edit.setOnClickListener(v -> editabletext());
        btn_submit_action.setOnClickListener(v -> {
            if (validation()) {
                addUpdateNewShopRequest(selectedkey.equals("view") ? "update" : "add");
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

        category_list.add("---Select Category---");
        Outlet_Category_Model.Outlet_Classification_Details[] categories = UtilClass.getsave_Outlet_Classification(ADDAPPROACHSHOP_CONTEXT);
        if (categories != null) {
            for (Outlet_Category_Model.Outlet_Classification_Details category : categories) {
                category_list.add(category.getOutlet_category() + " (" + category.getOutlet_description() + ")");
                category_name_list.add(category.getOutlet_category());
            }
        }
        setSpinner(spn_shop_category, category_list);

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

    private void setSpinner(Spinner spinner, List<String> items) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(ADDAPPROACHSHOP_CONTEXT, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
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

    public void newshopViewAPICall() {
        UtilClass.showProgressDialog(ADDAPPROACHSHOP_CONTEXT);
        HashMap<String, String> map = new HashMap<>();
        map.put("key", "view");
        map.put("nshop_id", selected_newshop_id);
        map.put("emp_id", emp_id);
        map.put("comp_id", comp_id);
        VolleyRequest.getInstance().newshoplistapirequest(ADDAPPROACHSHOP_CONTEXT, "view", map, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                UtilClass.dismissProgressDialog();
                if (response.equals(0)) {
                    toastmessage("No data available");
                } else {
                    NewShopViewModel = (NewShopViewModel[]) response;
                    if (NewShopViewModel.length > 0) {
                        setResponseValuesText(NewShopViewModel[0]);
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

    public void setResponseValuesText(NewShopViewModel shop) {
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

    /**
     * "add" or "update"; the record is sent under its own keys. On success the new-client list
     * screen is told to reload, and this screen closes.
     */
    public void addUpdateNewShopRequest(final String key) {
        UtilClass.showProgressDialog(ADDAPPROACHSHOP_CONTEXT);
        HashMap<String, String> map = new HashMap<>();
        map.put("key", key);
        map.put("user_id", user_id);
        map.put("emp_id", emp_id);
        map.put("comp_id", comp_id);
        if (key.equals("update")) {
            map.put("nshop_id", selected_newshop_id);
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
        VolleyRequest.getInstance().newshoplistapirequest(ADDAPPROACHSHOP_CONTEXT, key, map, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                UtilClass.dismissProgressDialog();
                if (response.equals(0)) {
                    toastmessage("" + UtilClass.getPreferences(ADDAPPROACHSHOP_CONTEXT, "message", null));
                } else {
                    UtilClass.savePreferences(ADDAPPROACHSHOP_CONTEXT, "newoutletmaster_loadstatus", "newoutlet_saveupdate");
                    toastmessage(key.equals("add") ? "New Client Added Successfully" : "New Client Updated Successfully");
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
     * Stops at the first failure, so only one toast is shown. The email id is optional.
     */
    public boolean validation() {
        String email = etxt_email_id.getText().toString().trim();
        if (etxt_shop_name.getText().toString().trim().equals("")) {
            toastmessage("Please enter new client name");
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

    public void noteditabletext() {
        txt_header_title.setText("New Client Details");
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
        for (EditText field : new EditText[]{etxt_shop_name, etxt_owner_name, etxt_contact_no, etxt_email_id,
                etxt_address, etxt_comments, auto_beat_search}) {
            field.setFocusableInTouchMode(editable);
            field.setCursorVisible(editable);
            field.setTextColor(editable ? Color.BLACK : Color.GRAY);
            if (!editable) {
                field.clearFocus();
            }
        }
        auto_beat_search.setEnabled(editable);
        spn_shop_category.setEnabled(editable);
        spn_shop_type.setEnabled(editable);
    }

    /**
     * While the form is editable, leaving asks first.
     */
    @Override
    public void onBackPressed() {
        if (isUpdated) {
            AlertDialog.Builder alert = new AlertDialog.Builder(ADDAPPROACHSHOP_CONTEXT);
            alert.setTitle(Html.fromHtml("<font color='#532f9c'>Exit Alert</font>"));
            alert.setMessage("Do you want to exit this page?");
            alert.setPositiveButton("YES", (dialog, which) -> Add_ApproachShop_Activity.this.finish());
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
        selected_newshop_id = "";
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

    public void toastmessage(String msg) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity, (ViewGroup) findViewById(R.id.toast_layout_root));
        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(msg);
        Toast toast = new Toast(ADDAPPROACHSHOP_CONTEXT);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }
}

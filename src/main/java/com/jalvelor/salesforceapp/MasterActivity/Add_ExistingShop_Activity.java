package com.jalvelor.salesforceapp.MasterActivity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jalvelor.salesforceapp.ApiCompatHelper;
import com.jalvelor.salesforceapp.Adapter.DistrCreateNewOutletAdapter;
import com.jalvelor.salesforceapp.Adapter.DistrbutorCreateApdater;
import com.jalvelor.salesforceapp.Adapter.OutletMasterChillerListAdapter;
import com.jalvelor.salesforceapp.CommonFilter.BackroundSyncActivity_PopUp;
import com.jalvelor.salesforceapp.DataBase.DB_Master;
import com.jalvelor.salesforceapp.DataBase.DB_OutletCreation;
import com.jalvelor.salesforceapp.Model.DistiBeatBaseOutlet_Model;
import com.jalvelor.salesforceapp.Model.LoginChiller_Model;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MShopMasterView;
import com.jalvelor.salesforceapp.Model.OfflineModel.DB_MasterModel;
import com.jalvelor.salesforceapp.Model.Outlet_Category_Model;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.GoogleService;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Outlet master form: adds an outlet (key "") or shows one and updates it (key "view").
 * Online it saves through the outlet master request; offline it queues the outlet in
 * DB_OutletCreation for the background upload and lists it in the local outlet master.
 */
public class Add_ExistingShop_Activity extends AppCompatActivity {

    public static Add_ExistingShop_Activity ADDEXISTINGSHOP_CONTEXT = null;

    ImageView img_back, img_edit_outlet, img_shop_photo, img_chiller_photo, img_nameboard_photo;
    TextView txt_header_title, txt_nameboard_supplydate, txt_chiller_supply_date, txt_lat_long;
    EditText etxt_shop_name, etxt_owner_name, etxt_shop_contact, etxt_shop_email, etxt_shop_address, etxt_shop_pincode,
            etxt_billing_name, etxt_billing_address, etxt_billing_gst, etxt_pan_number, etxt_nameboard_branding,
            etxt_chiller_type, etxt_chiller_serial, etxt_chiller_qrcode;
    Spinner spn_shop_type, spn_shop_category;
    CheckBox check_gst_register, check_nameboard, check_chiller;
    AutoCompleteTextView auto_state_txt, auto_chiller_brand, auto_chiller_capacity, auto_distributor_txt, auto_beat_txt;
    LinearLayout lyt_nameboard, lyt_chiller, lyt_add_distributor_lyt, lyt_submit;
    Button btn_add_chiller, btn_add_distributor, btn_cancel, btn_submit;
    RecyclerView recycler_chiller_list, recycler_distributor_list;

    /** Launch extras; every one is "" when the caller leaves it out. */
    String selectedkey, source, selected_shop_id, selected_beat_id, selected_beat_name, selected_dist_id, selected_dist_name,
            offline_selected_dist_id, mobile_unique_trans_id;
    String user_id = "", emp_id = "", comp_id = "";
    /** False when the "STATUS" preference says the app works offline. */
    boolean networkStatus = true;
    /** True while the form can be changed: always when adding, after the edit icon when viewing. */
    boolean isEditable = true;

    /** Distributor rows {sdbom_id, sdbom_dist_id, sdbom_dist_name, sdbom_dist_code, sdbom_distribution_id, sdbom_distribution_type, shop_beat_id, beat_name, available_ind}. */
    JSONArray add_distr_json = new JSONArray();
    /** Chiller rows {chil_id, chil_brand, chil_capacity, chil_type, chil_supplied_date, chil_serial_no, chil_reason, status_ind, chil_qrcode}. */
    JSONArray add_chiller_json = new JSONArray();
    /** Local outlet master rows to drop on an offline save, as [dist_id, beat_id]. */
    List<String[]> removedDistributorRows = new ArrayList<>();
    int chillerEditPosition = -1;

    List<String> distributor_name_list = new ArrayList<>(), distributor_id_list = new ArrayList<>(), distributor_code_list = new ArrayList<>(),
            distributor_type_id_list = new ArrayList<>(), distributor_type_name_list = new ArrayList<>(),
            beat_name_list = new ArrayList<>(), beat_id_list = new ArrayList<>(),
            state_name_list = new ArrayList<>(), state_code_list = new ArrayList<>(),
            shop_type_list = new ArrayList<>(), shop_category_list = new ArrayList<>();
    String distr_id = "", distr_name = "", distr_code = "", distr_type_id = "", distr_type_name = "", beat_id = "", beat_name = "",
            state_name = "", state_code = "";

    /** Camera slot being filled ("shop", "chiller", "nameboard") and the files and Base64 text of each slot. */
    String photoSlot = "", photoPath = "";
    String shopPhotoPath = "", chillerPhotoPath = "", nameboardPhotoPath = "";
    String encodedShopPhoto = "", encodedChillerPhoto = "", encodedNameboardPhoto = "";

    String accuracy_lat = "", accuracy_long = "", accuracy_gps = "0.0", accuracy_gps_lat = "0", accuracy_gps_long = "0",
            accuracy_network = "0.0", accuracy_network_lat = "0", accuracy_network_long = "0", str_latlong_array_count = "0",
            manual_lat = "", manual_long = "";

    DB_OutletCreation dbOutletCreation;
    DB_Master dbMaster;
    /** The stored offline outlet being viewed; null when adding or online. */
    JSONObject offlineOutletRow;

    ActivityResultLauncher<Intent> cameraActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        try {
                            Bitmap bitmap = UtilClass.decodeFile(new File(photoPath), photoPath);
                            String encoded = Base64.encodeToString(UtilClass.convertBase64(bitmap), Base64.DEFAULT);
                            if (photoSlot.equals("shop")) {
                                img_shop_photo.setImageBitmap(bitmap);
                                shopPhotoPath = photoPath;
                                encodedShopPhoto = encoded;
                            } else if (photoSlot.equals("chiller")) {
                                img_chiller_photo.setImageBitmap(bitmap);
                                chillerPhotoPath = photoPath;
                                encodedChillerPhoto = encoded;
                            } else {
                                img_nameboard_photo.setImageBitmap(bitmap);
                                nameboardPhotoPath = photoPath;
                                encodedNameboardPhoto = encoded;
                            }
                        } catch (Exception error) {
                            toastmessage("Error onActivityResult  : " + error.toString());
                        }
                    }
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_existing_shop);
        ADDEXISTINGSHOP_CONTEXT = this;
        VolleyRequest.getInstance(this);
        initview();
    }

    public static Add_ExistingShop_Activity getInstance() {
        return ADDEXISTINGSHOP_CONTEXT;
    }

    private void initview() {
        img_back = findViewById(R.id.img_back);
        img_edit_outlet = findViewById(R.id.img_edit_outlet);
        img_shop_photo = findViewById(R.id.img_shop_photo);
        img_chiller_photo = findViewById(R.id.img_chiller_photo);
        img_nameboard_photo = findViewById(R.id.img_nameboard_photo);
        txt_header_title = findViewById(R.id.txt_header_title);
        txt_nameboard_supplydate = findViewById(R.id.txt_nameboard_supplydate);
        txt_chiller_supply_date = findViewById(R.id.txt_chiller_supply_date);
        txt_lat_long = findViewById(R.id.txt_lat_long);
        etxt_shop_name = findViewById(R.id.etxt_shop_name);
        etxt_owner_name = findViewById(R.id.etxt_owner_name);
        etxt_shop_contact = findViewById(R.id.etxt_shop_contact);
        etxt_shop_email = findViewById(R.id.etxt_shop_email);
        etxt_shop_address = findViewById(R.id.etxt_shop_address);
        etxt_shop_pincode = findViewById(R.id.etxt_shop_pincode);
        etxt_billing_name = findViewById(R.id.etxt_billing_name);
        etxt_billing_address = findViewById(R.id.etxt_billing_address);
        etxt_billing_gst = findViewById(R.id.etxt_billing_gst);
        etxt_pan_number = findViewById(R.id.etxt_pan_number);
        etxt_nameboard_branding = findViewById(R.id.etxt_nameboard_branding);
        etxt_chiller_type = findViewById(R.id.etxt_chiller_type);
        etxt_chiller_serial = findViewById(R.id.etxt_chiller_serial);
        etxt_chiller_qrcode = findViewById(R.id.etxt_chiller_qrcode);
        spn_shop_type = findViewById(R.id.spn_shop_type);
        spn_shop_category = findViewById(R.id.spn_shop_category);
        check_gst_register = findViewById(R.id.check_gst_register);
        check_nameboard = findViewById(R.id.check_nameboard);
        check_chiller = findViewById(R.id.check_chiller);
        auto_state_txt = findViewById(R.id.auto_state_txt);
        auto_chiller_brand = findViewById(R.id.auto_chiller_brand);
        auto_chiller_capacity = findViewById(R.id.auto_chiller_capacity);
        auto_distributor_txt = findViewById(R.id.auto_distributor_txt);
        auto_beat_txt = findViewById(R.id.auto_beat_txt);
        lyt_nameboard = findViewById(R.id.lyt_nameboard);
        lyt_chiller = findViewById(R.id.lyt_chiller);
        lyt_add_distributor_lyt = findViewById(R.id.lyt_add_distributor_lyt);
        lyt_submit = findViewById(R.id.lyt_submit);
        btn_add_chiller = findViewById(R.id.btn_add_chiller);
        btn_add_distributor = findViewById(R.id.btn_add_distributor);
        btn_cancel = findViewById(R.id.btn_cancel);
        btn_submit = findViewById(R.id.btn_submit);
        recycler_chiller_list = findViewById(R.id.recycler_chiller_list);
        recycler_distributor_list = findViewById(R.id.recycler_distributor_list);
        recycler_chiller_list.setLayoutManager(new LinearLayoutManager(this));
        recycler_chiller_list.setNestedScrollingEnabled(false);
        recycler_distributor_list.setLayoutManager(new LinearLayoutManager(this));
        recycler_distributor_list.setNestedScrollingEnabled(false);

        // Callers pass only the extras they know (the outlet list passes key and shop id alone).
        Intent intent = getIntent();
        selectedkey = extra(intent, "key");
        source = extra(intent, "source");
        selected_shop_id = extra(intent, "selected_shop_id");
        selected_beat_id = extra(intent, "selected_beat_id");
        selected_beat_name = extra(intent, "selected_beat_name");
        selected_dist_id = extra(intent, "selected_dist_id");
        selected_dist_name = extra(intent, "selected_dist_name");
        offline_selected_dist_id = extra(intent, "offline_selected_dist_id");
        mobile_unique_trans_id = extra(intent, "mobile_unique_trans_id");

        MCompanyLogin[] user_details = UtilClass.get_user_Details(this);
        if (user_details != null && user_details.length > 0) {
            user_id = UtilClass.CheckNull(user_details[0].getUser_id());
            emp_id = UtilClass.CheckNull(user_details[0].getEmp_uniqu_id());
            comp_id = UtilClass.CheckNull(user_details[0].getCompny_id());
        }
        String status = UtilClass.getPreferences(this, "STATUS", null);
        networkStatus = status == null || status.equals("Online");
        dbOutletCreation = new DB_OutletCreation(this);
        dbMaster = new DB_Master(this);

        setListeners();
        loadSelectionLists();

        if (selectedkey.equals("view")) {
            txt_header_title.setText("Outlet Details");
            btn_submit.setText("Update");
            // Sent here from a visit to complete missing outlet details: open ready to edit.
            setEditable(source.equals("visit"));
            if (networkStatus) {
                shopMasterViewAPICall();
            } else {
                outletViewOffline();
            }
        } else {
            txt_header_title.setText("Add Outlet");
            btn_submit.setText("Submit");
            img_edit_outlet.setVisibility(View.GONE);
            setEditable(true);
            addPresetDistributor();
        }
        refreshChillerList();
        refreshDistributorList();

        UtilClass.clearPreferences(this, "locationlist");
        getLocation_1();
        UtilClass.getLastKnownLocation(this);
    }

    private static String extra(Intent intent, String name) {
        String value = intent.getStringExtra(name);
        return value == null ? "" : value;
    }

    private void setListeners() {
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
        img_edit_outlet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEditable(true);
                toastmessage("You can edit the outlet details now");
            }
        });
        check_gst_register.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                etxt_billing_gst.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        check_nameboard.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                lyt_nameboard.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        check_chiller.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                lyt_chiller.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        txt_nameboard_supplydate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEditable) {
                    UtilClass.DatePickerDialogMethod(ADDEXISTINGSHOP_CONTEXT, txt_nameboard_supplydate, false);
                }
            }
        });
        txt_chiller_supply_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEditable) {
                    UtilClass.DatePickerDialogMethod(ADDEXISTINGSHOP_CONTEXT, txt_chiller_supply_date, false);
                }
            }
        });
        View.OnClickListener photoListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isEditable) {
                    return;
                }
                if (v == img_shop_photo) {
                    photoSlot = "shop";
                } else if (v == img_chiller_photo) {
                    photoSlot = "chiller";
                } else {
                    photoSlot = "nameboard";
                }
                checkpermissioncamera();
            }
        };
        img_shop_photo.setOnClickListener(photoListener);
        img_chiller_photo.setOnClickListener(photoListener);
        img_nameboard_photo.setOnClickListener(photoListener);

        auto_state_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int index = state_name_list.indexOf((String) parent.getItemAtPosition(position));
                if (index >= 0) {
                    state_name = state_name_list.get(index);
                    state_code = state_code_list.get(index);
                }
            }
        });
        auto_distributor_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int index = distributor_name_list.indexOf((String) parent.getItemAtPosition(position));
                if (index >= 0) {
                    distr_id = distributor_id_list.get(index);
                    distr_name = distributor_name_list.get(index);
                    distr_code = distributor_code_list.get(index);
                    distr_type_id = distributor_type_id_list.get(index);
                    distr_type_name = distributor_type_name_list.get(index);
                    distributorBaseBeatListRequest(distr_id, distr_name);
                }
            }
        });
        auto_beat_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int index = beat_name_list.indexOf((String) parent.getItemAtPosition(position));
                if (index >= 0) {
                    beat_id = beat_id_list.get(index);
                    beat_name = beat_name_list.get(index);
                }
            }
        });
        btn_add_distributor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (distr_id.equals("")) {
                    toastmessage("Please select distributor name");
                } else if (beat_id.equals("")) {
                    toastmessage("Please select beat name");
                } else if (hasDistributorRow(distr_id)) {
                    toastmessage("Already this distributor added. Please select another distributor");
                } else {
                    addDistributorRow("", distr_id, distr_name, distr_code, distr_type_id, distr_type_name, beat_id, beat_name);
                    distr_id = "";
                    distr_name = "";
                    beat_id = "";
                    beat_name = "";
                    auto_distributor_txt.setText("");
                    auto_beat_txt.setText("");
                    refreshDistributorList();
                }
            }
        });
        btn_add_chiller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addChiller();
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validation()) {
                    btn_submit.setEnabled(false);
                    getCurrentLocation();
                    if (networkStatus) {
                        outletAddUpdateAPICall(selectedkey.equals("view") ? "update" : "add");
                    } else {
                        outletSaveOffline();
                    }
                }
            }
        });
    }

    /** Outlet types, categories, chiller makes and capacities, distributors and GST states. */
    private void loadSelectionLists() {
        shop_type_list.add("---Select Outlet Type---");
        Outlet_Category_Model.Outlet_Type_Details[] types = UtilClass.getsave_Outlet_Type(this);
        if (types != null) {
            for (Outlet_Category_Model.Outlet_Type_Details type : types) {
                shop_type_list.add(UtilClass.CheckNull(type.getOutlet_category()));
            }
        }
        spn_shop_type.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, shop_type_list));
        shop_category_list.add("---Select Outlet Category---");
        Outlet_Category_Model.Outlet_Classification_Details[] categories = UtilClass.getsave_Outlet_Classification(this);
        if (categories != null) {
            for (Outlet_Category_Model.Outlet_Classification_Details category : categories) {
                shop_category_list.add(UtilClass.CheckNull(category.getOutlet_category()));
            }
        }
        spn_shop_category.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, shop_category_list));

        List<String> brands = new ArrayList<>();
        LoginChiller_Model.LoginChillerBrand_Details[] brandDetails = UtilClass.get_save_login_chillerBrand_details(this);
        if (brandDetails != null) {
            for (LoginChiller_Model.LoginChillerBrand_Details brand : brandDetails) {
                brands.add(UtilClass.CheckNull(brand.getLogin_chiller_brand()));
            }
        }
        auto_chiller_brand.setAdapter(new ArrayAdapter<String>(this, R.layout.autocompleted_dropdown, brands));
        List<String> capacities = new ArrayList<>();
        LoginChiller_Model.LoginChillerCapacity_Details[] capacityDetails = UtilClass.get_save_login_chillerCapacity_details(this);
        if (capacityDetails != null) {
            for (LoginChiller_Model.LoginChillerCapacity_Details capacity : capacityDetails) {
                if (!capacities.contains(UtilClass.CheckNull(capacity.getLogin_chiller_capc_ltr()))) {
                    capacities.add(UtilClass.CheckNull(capacity.getLogin_chiller_capc_ltr()));
                }
            }
        }
        auto_chiller_capacity.setAdapter(new ArrayAdapter<String>(this, R.layout.autocompleted_dropdown, capacities));

        if (networkStatus) {
            LoginChiller_Model.LoginDistributorMaster_Details[] distributors = UtilClass.get_save_login_distrimaster_details(this);
            if (distributors != null) {
                for (LoginChiller_Model.LoginDistributorMaster_Details distributor : distributors) {
                    distributor_id_list.add(UtilClass.CheckNull(distributor.getLogin_distri_mas_id()));
                    distributor_name_list.add(UtilClass.CheckNull(distributor.getLogin_distri_mas_name()));
                    distributor_code_list.add(UtilClass.CheckNull(distributor.getLogin_distri_mas_code()));
                    distributor_type_id_list.add(UtilClass.CheckNull(distributor.getLogin_distri_mas_typeid()));
                    distributor_type_name_list.add(UtilClass.CheckNull(distributor.getLogin_distri_mas_typename()));
                }
            }
            GstStateListAPICall();
        } else {
            Cursor cursor = dbMaster.getdataDistributorMaster();
            while (cursor.moveToNext()) {
                distributor_id_list.add(cursor.getString(cursor.getColumnIndex("distributor_id")));
                distributor_name_list.add(cursor.getString(cursor.getColumnIndex("distributor_name")));
                distributor_code_list.add(cursor.getString(cursor.getColumnIndex("distributor_code")));
                distributor_type_id_list.add("");
                distributor_type_name_list.add("");
            }
            cursor.close();
            Cursor states = dbMaster.getdataGstStateList();
            while (states.moveToNext()) {
                state_name_list.add(states.getString(states.getColumnIndex("gst_state_name")));
                state_code_list.add(states.getString(states.getColumnIndex("gst_state_code")));
            }
            states.close();
            auto_state_txt.setAdapter(new ArrayAdapter<String>(this, R.layout.autocompleted_dropdown, state_name_list));
        }
        auto_distributor_txt.setAdapter(new ArrayAdapter<String>(this, R.layout.autocompleted_dropdown, distributor_name_list));
    }

    private void GstStateListAPICall() {
        VolleyRequest.getInstance().GstStateListVolleyRequest(this, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (!response.equals(0)) {
                    Outlet_Category_Model.OutletGstStateList[] states = (Outlet_Category_Model.OutletGstStateList[]) response;
                    for (Outlet_Category_Model.OutletGstStateList state : states) {
                        state_name_list.add(UtilClass.CheckNull(state.getStateName()));
                        state_code_list.add(UtilClass.CheckNull(state.getStateCode()));
                    }
                    auto_state_txt.setAdapter(new ArrayAdapter<String>(ADDEXISTINGSHOP_CONTEXT, R.layout.autocompleted_dropdown, state_name_list));
                }
            }

            @Override
            public void notifyError(String error) {
            }
        });
    }

    /** Beats of one distributor: from the server online, from the local beat master offline. */
    private void distributorBaseBeatListRequest(String distributorId, final String distributorName) {
        beat_name_list.clear();
        beat_id_list.clear();
        beat_id = "";
        beat_name = "";
        auto_beat_txt.setText("");
        if (!networkStatus) {
            Cursor cursor = dbMaster.getdataBeatMaster();
            while (cursor.moveToNext()) {
                if (distributorId.equals(cursor.getString(cursor.getColumnIndex("distributor_id")))) {
                    beat_id_list.add(cursor.getString(cursor.getColumnIndex("beat_id")));
                    beat_name_list.add(cursor.getString(cursor.getColumnIndex("beat_name")));
                }
            }
            cursor.close();
            setBeatAdapter(distributorName);
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("key", "beat_list");
        params.put("comp_id", comp_id);
        params.put("emp_id", emp_id);
        params.put("dist_id", distributorId);
        VolleyRequest.getInstance().distributorBaseBeatAPICall(this, "beat", params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (!response.equals(0)) {
                    DistiBeatBaseOutlet_Model.distBaseBeatList[] beats = (DistiBeatBaseOutlet_Model.distBaseBeatList[]) response;
                    for (DistiBeatBaseOutlet_Model.distBaseBeatList beat : beats) {
                        beat_id_list.add(UtilClass.CheckNull(beat.getLogin_beat_mas_id()));
                        beat_name_list.add(UtilClass.CheckNull(beat.getLogin_beat_mas_name()));
                    }
                }
                setBeatAdapter(distributorName);
            }

            @Override
            public void notifyError(String error) {
            }
        });
    }

    private void setBeatAdapter(String distributorName) {
        auto_beat_txt.setAdapter(new ArrayAdapter<String>(this, R.layout.autocompleted_dropdown, beat_name_list));
        if (beat_name_list.isEmpty()) {
            toastmessage("There is No beat available for this distributor \"" + distributorName + "\"");
        }
    }

    /** A new outlet opened from a visit starts with the visit's distributor and beat. */
    private void addPresetDistributor() {
        String distId = !networkStatus && !offline_selected_dist_id.equals("") ? offline_selected_dist_id : selected_dist_id;
        if (distId.equals("") || selected_beat_id.equals("")) {
            return;
        }
        int index = distributor_id_list.indexOf(distId);
        String code = index >= 0 ? distributor_code_list.get(index) : "";
        String typeId = index >= 0 ? distributor_type_id_list.get(index) : "";
        String typeName = index >= 0 ? distributor_type_name_list.get(index) : "";
        String name = !selected_dist_name.equals("") || index < 0 ? selected_dist_name : distributor_name_list.get(index);
        addDistributorRow("", distId, name, code, typeId, typeName, selected_beat_id, selected_beat_name);
    }

    private boolean hasDistributorRow(String distributorId) {
        for (int i = 0; i < add_distr_json.length(); i++) {
            if (add_distr_json.optJSONObject(i).optString("sdbom_dist_id").equals(distributorId)) {
                return true;
            }
        }
        return false;
    }

    private void addDistributorRow(String sdbomId, String distId, String distName, String distCode, String typeId, String typeName, String beatId, String beatName) {
        try {
            JSONObject row = new JSONObject();
            row.put("sdbom_id", sdbomId);
            row.put("sdbom_dist_id", distId);
            row.put("sdbom_dist_name", distName);
            row.put("sdbom_dist_code", distCode);
            row.put("sdbom_distribution_id", typeId);
            row.put("sdbom_distribution_type", typeName);
            row.put("shop_beat_id", beatId);
            row.put("beat_name", beatName);
            row.put("available_ind", "1");
            add_distr_json.put(row);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** Editing uses the list with delete icons; a plain view lists names and types only. */
    private void refreshDistributorList() {
        if (isEditable) {
            recycler_distributor_list.setAdapter(new DistrbutorCreateApdater(this, add_distr_json, "outlet", "add", networkStatus));
        } else {
            recycler_distributor_list.setAdapter(new DistrCreateNewOutletAdapter(this, add_distr_json));
        }
    }

    private void refreshChillerList() {
        recycler_chiller_list.setAdapter(new OutletMasterChillerListAdapter(this, add_chiller_json, isEditable ? "add" : "view"));
    }

    /** Adds the chiller typed in the chiller fields, or replaces the row chosen for edit. */
    private void addChiller() {
        String brand = auto_chiller_brand.getText().toString().trim();
        String capacity = auto_chiller_capacity.getText().toString().trim();
        String serial = etxt_chiller_serial.getText().toString().trim();
        if (brand.equals("")) {
            toastmessage("Please Enter Chiller Make");
        } else if (capacity.equals("")) {
            toastmessage("Please Enter Chiller Capacity");
        } else if (serial.equals("")) {
            toastmessage("Please Enter Chiller Serial Number");
        } else {
            try {
                JSONObject row = chillerEditPosition >= 0 ? add_chiller_json.getJSONObject(chillerEditPosition) : new JSONObject();
                if (chillerEditPosition < 0) {
                    row.put("chil_id", "");
                    row.put("chil_reason", "");
                    row.put("status_ind", "1");
                }
                row.put("chil_brand", brand);
                row.put("chil_capacity", capacity);
                row.put("chil_type", etxt_chiller_type.getText().toString().trim());
                row.put("chil_serial_no", serial);
                row.put("chil_qrcode", etxt_chiller_qrcode.getText().toString().trim());
                row.put("chil_supplied_date", UtilClass.IOSDateFormat(txt_chiller_supply_date.getText().toString().trim()));
                if (chillerEditPosition < 0) {
                    add_chiller_json.put(row);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            clearChillerFields();
            refreshChillerList();
        }
    }

    private void clearChillerFields() {
        chillerEditPosition = -1;
        btn_add_chiller.setText("Add Chiller");
        auto_chiller_brand.setText("");
        auto_chiller_capacity.setText("");
        etxt_chiller_type.setText("");
        etxt_chiller_serial.setText("");
        etxt_chiller_qrcode.setText("");
        txt_chiller_supply_date.setText("");
    }

    /**
     * Called by OutletMasterChillerListAdapter. "edit" loads the row into the chiller fields;
     * "delete" drops a chiller added here, and marks a saved one removed with a reason.
     */
    public void deletepassDataChiller(final int position, String action) {
        final JSONObject row = add_chiller_json.optJSONObject(position);
        if (row == null) {
            return;
        }
        if (action.equals("edit")) {
            chillerEditPosition = position;
            btn_add_chiller.setText("Update Chiller");
            auto_chiller_brand.setText(row.optString("chil_brand"));
            auto_chiller_capacity.setText(row.optString("chil_capacity"));
            etxt_chiller_type.setText(row.optString("chil_type"));
            etxt_chiller_serial.setText(row.optString("chil_serial_no"));
            etxt_chiller_qrcode.setText(row.optString("chil_qrcode"));
            String supplied = row.optString("chil_supplied_date");
            txt_chiller_supply_date.setText(supplied.trim().equals("") ? "" : UtilClass.IOSINDDateFormat(supplied));
            return;
        }
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(Html.fromHtml("<font color='#FF5722'>Delete</font>"));
        final EditText etxt_reason = new EditText(this);
        if (row.optString("chil_id").equals("")) {
            alert.setMessage("Are you sure want to delete this chiller?");
        } else {
            alert.setMessage("Please enter the reason for removing this chiller");
            etxt_reason.setHint("Reason");
            alert.setView(etxt_reason);
        }
        alert.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                boolean editingThis = chillerEditPosition == position;
                try {
                    if (row.optString("chil_id").equals("")) {
                        add_chiller_json.remove(position);
                        if (chillerEditPosition > position) {
                            chillerEditPosition--;
                        }
                    } else if (etxt_reason.getText().toString().trim().equals("")) {
                        toastmessage("Please enter the reason");
                        return;
                    } else {
                        row.put("status_ind", "0");
                        row.put("chil_reason", etxt_reason.getText().toString().trim());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (editingThis) {
                    clearChillerFields();
                }
                refreshChillerList();
            }
        });
        alert.setNegativeButton("NO", null);
        alert.show();
    }

    /** Called by DistrbutorCreateApdater (key "outlet") to drop one distributor and beat. */
    public void deletepassDataDeletedistriname(final int position, String sdbom_id, final String distri_id, final String beat_id) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(Html.fromHtml("<font color='#FF5722'>Delete</font>"));
        alert.setMessage("Are you sure want to distributor name delete?");
        alert.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                add_distr_json.remove(position);
                removedDistributorRows.add(new String[]{distri_id, beat_id});
                refreshDistributorList();
            }
        });
        alert.setNegativeButton("NO", null);
        alert.show();
    }

    /** Reads one outlet from the server: details, distributor beats and chillers. */
    private void shopMasterViewAPICall() {
        UtilClass.showProgressDialog(this);
        HashMap<String, String> params = new HashMap<>();
        params.put("key", "view");
        params.put("shop_id", selected_shop_id);
        params.put("comp_id", comp_id);
        params.put("emp_id", emp_id);
        VolleyRequest.getInstance().shopmasterAPICall(this, "view", params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (response.equals("0")) {
                    toastmessage("No data available");
                } else {
                    MShopMasterView.MShopMasterShopDetails[] shopDetails = UtilClass.getshopdetails(ADDEXISTINGSHOP_CONTEXT);
                    MShopMasterView.MShopMaster_Distri_Beat_Details[] beatDetails = UtilClass.getsave_shopview_beat_distr_details(ADDEXISTINGSHOP_CONTEXT);
                    MShopMasterView.MShopMasterChillerDetails[] chillers = (MShopMasterView.MShopMasterChillerDetails[]) response;
                    setShopViewValues(shopDetails, beatDetails, chillers);
                }
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
            }
        });
    }

    private void setShopViewValues(MShopMasterView.MShopMasterShopDetails[] shopDetails, MShopMasterView.MShopMaster_Distri_Beat_Details[] beatDetails,
                                   MShopMasterView.MShopMasterChillerDetails[] chillers) {
        if (shopDetails != null && shopDetails.length > 0) {
            MShopMasterView.MShopMasterShopDetails shop = shopDetails[0];
            etxt_shop_name.setText(UtilClass.CheckNull(shop.getView_shop_name()));
            etxt_owner_name.setText(UtilClass.CheckNull(shop.getView_shop_owner()));
            etxt_shop_contact.setText(UtilClass.CheckNull(shop.getView_shop_contact()));
            etxt_shop_email.setText(UtilClass.CheckNull(shop.getView_shop_mail()));
            etxt_shop_address.setText(UtilClass.CheckNull(shop.getView_shop_aders()));
            etxt_shop_pincode.setText(UtilClass.CheckNull(shop.getOutletPincode()));
            selectSpinner(spn_shop_type, shop_type_list, shop.getView_shop_type());
            selectSpinner(spn_shop_category, shop_category_list, shop.getView_shop_category());
            check_gst_register.setChecked("1".equals(shop.getGstRegisterIndicator()));
            etxt_billing_gst.setVisibility(check_gst_register.isChecked() ? View.VISIBLE : View.GONE);
            etxt_billing_gst.setText(UtilClass.CheckNull(shop.getView_shop_billing_gst()));
            etxt_billing_name.setText(UtilClass.CheckNull(shop.getView_shop_billing_name()));
            etxt_billing_address.setText(UtilClass.CheckNull(shop.getView_shop_billing_address()));
            etxt_pan_number.setText(UtilClass.CheckNull(shop.getPanNumber()));
            state_name = UtilClass.CheckNull(shop.getView_shop_state_name());
            state_code = UtilClass.CheckNull(shop.getStateCode());
            auto_state_txt.setText(state_name);
            check_nameboard.setChecked("1".equals(shop.getView_shop_namebord_id()));
            lyt_nameboard.setVisibility(check_nameboard.isChecked() ? View.VISIBLE : View.GONE);
            etxt_nameboard_branding.setText(UtilClass.CheckNull(shop.getView_shop_barndboard()));
            String supplyDate = UtilClass.CheckNull(shop.getView_shop_suplydate());
            txt_nameboard_supplydate.setText(supplyDate.trim().equals("") ? "" : UtilClass.IOSINDDateFormat(supplyDate));
            check_chiller.setChecked("1".equals(shop.getView_shop_chilerind()));
            lyt_chiller.setVisibility(check_chiller.isChecked() ? View.VISIBLE : View.GONE);
            manual_lat = UtilClass.CheckNull(shop.getOutletGoogleMap_Lat());
            manual_long = UtilClass.CheckNull(shop.getOutletGoogleMap_Long());
            txt_lat_long.setText(UtilClass.CheckNull(shop.getView_shop_lat()) + ", " + UtilClass.CheckNull(shop.getView_shop_lng()));
            loadPhotoUrl(img_shop_photo, shop.getView_shop_photo());
            loadPhotoUrl(img_chiller_photo, shop.getView_shop_chiller_photo());
            loadPhotoUrl(img_nameboard_photo, shop.getView_shop_nameboard_photo());
        }
        add_distr_json = new JSONArray();
        if (beatDetails != null) {
            for (MShopMasterView.MShopMaster_Distri_Beat_Details beat : beatDetails) {
                String distId = UtilClass.CheckNull(beat.getView_shop_distr_id());
                int index = distributor_id_list.indexOf(distId);
                addDistributorRow(UtilClass.CheckNull(beat.getView_shop_sdbom_id()), distId, UtilClass.CheckNull(beat.getView_shop_distr_comp_name()),
                        index >= 0 ? distributor_code_list.get(index) : "", UtilClass.CheckNull(beat.getView_shop_distr_type_id()),
                        UtilClass.CheckNull(beat.getView_shop_distr_type_name()), UtilClass.CheckNull(beat.getView_shop_beat_id()),
                        UtilClass.CheckNull(beat.getView_shop_beat_name()));
            }
        }
        add_chiller_json = new JSONArray();
        if (chillers != null) {
            for (MShopMasterView.MShopMasterChillerDetails chiller : chillers) {
                try {
                    JSONObject row = new JSONObject();
                    row.put("chil_id", UtilClass.CheckNull(chiller.getView_chiller_id()));
                    row.put("chil_brand", UtilClass.CheckNull(chiller.getView_chiller_barnd()));
                    row.put("chil_capacity", UtilClass.CheckNull(chiller.getView_chiller_capcity()));
                    row.put("chil_type", UtilClass.CheckNull(chiller.getChillerType()));
                    row.put("chil_supplied_date", UtilClass.CheckNull(chiller.getView_chiller_supply_date()));
                    row.put("chil_serial_no", UtilClass.CheckNull(chiller.getView_chiller_serial_no()));
                    row.put("chil_reason", UtilClass.CheckNull(chiller.getView_chiller_reason()));
                    row.put("status_ind", UtilClass.CheckNull(chiller.getChillerStatusIndicator()));
                    row.put("chil_qrcode", UtilClass.CheckNull(chiller.getChillerQRCode()));
                    add_chiller_json.put(row);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        refreshChillerList();
        refreshDistributorList();
    }

    private void loadPhotoUrl(ImageView imageView, String url) {
        if (url != null && !url.trim().equals("")) {
            Glide.with(this).load(url).into(imageView);
        }
    }

    private static void selectSpinner(Spinner spinner, List<String> values, String value) {
        int index = value == null ? -1 : values.indexOf(value);
        if (index > 0) {
            spinner.setSelection(index);
        }
    }

    /** Offline an outlet can be opened only from the outlets queued on this device. */
    private void outletViewOffline() {
        String transId = !mobile_unique_trans_id.equals("") ? mobile_unique_trans_id : selected_shop_id;
        Cursor cursor = dbOutletCreation.getdata_OutletCreateDetails();
        try {
            while (cursor.moveToNext()) {
                String rowTransId = cursor.getString(cursor.getColumnIndex("mobile_unique_trans_id"));
                String rowShopId = cursor.getString(cursor.getColumnIndex("shop_id"));
                if (transId.equals(rowTransId) || (!selected_shop_id.equals("") && selected_shop_id.equals(rowShopId))) {
                    offlineOutletRow = new JSONObject();
                    for (String column : cursor.getColumnNames()) {
                        offlineOutletRow.put(column, UtilClass.CheckNull(cursor.getString(cursor.getColumnIndex(column))));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            cursor.close();
        }
        if (offlineOutletRow == null) {
            toastmessage("No data available");
            setEditable(false);
            img_edit_outlet.setVisibility(View.GONE);
            return;
        }
        JSONObject row = offlineOutletRow;
        etxt_shop_name.setText(row.optString("shop_name"));
        etxt_owner_name.setText(row.optString("owner_name"));
        etxt_shop_contact.setText(row.optString("shop_contact"));
        etxt_shop_email.setText(row.optString("shop_email"));
        etxt_shop_address.setText(row.optString("shop_address"));
        etxt_shop_pincode.setText(row.optString("shop_pincode"));
        selectSpinner(spn_shop_type, shop_type_list, row.optString("shop_type"));
        selectSpinner(spn_shop_category, shop_category_list, row.optString("shop_category"));
        check_gst_register.setChecked(row.optString("shop_gst_register_ind").equals("1"));
        etxt_billing_gst.setVisibility(check_gst_register.isChecked() ? View.VISIBLE : View.GONE);
        etxt_billing_gst.setText(row.optString("shop_billing_gst_no"));
        etxt_billing_name.setText(row.optString("shop_billing_name"));
        etxt_billing_address.setText(row.optString("shop_billing_address"));
        etxt_pan_number.setText(row.optString("shop_pan_number"));
        state_name = row.optString("shop_state_name");
        state_code = row.optString("shop_state_code");
        auto_state_txt.setText(state_name);
        check_nameboard.setChecked(row.optString("shop_nameboard_ind").equals("1"));
        lyt_nameboard.setVisibility(check_nameboard.isChecked() ? View.VISIBLE : View.GONE);
        etxt_nameboard_branding.setText(row.optString("shop_nameboard_branding"));
        String supplyDate = row.optString("shop_nameboard_supplydate");
        txt_nameboard_supplydate.setText(supplyDate.trim().equals("") ? "" : UtilClass.IOSINDDateFormat(supplyDate));
        check_chiller.setChecked(row.optString("shop_chiller_ind").equals("1"));
        lyt_chiller.setVisibility(check_chiller.isChecked() ? View.VISIBLE : View.GONE);
        manual_lat = row.optString("shop_manual_lat");
        manual_long = row.optString("shop_manual_long");
        txt_lat_long.setText(row.optString("shop_lat") + ", " + row.optString("shop_long"));
        try {
            add_chiller_json = new JSONArray(row.optString("chiller_details", "[]"));
            add_distr_json = new JSONArray(row.optString("shop_distributer_details", "[]"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        shopPhotoPath = row.optString("photo_path1");
        chillerPhotoPath = row.optString("photo_path2");
        nameboardPhotoPath = row.optString("photo_path3");
        showPhotoFile(img_shop_photo, shopPhotoPath);
        showPhotoFile(img_chiller_photo, chillerPhotoPath);
        showPhotoFile(img_nameboard_photo, nameboardPhotoPath);
        refreshChillerList();
        refreshDistributorList();
    }

    private void showPhotoFile(ImageView imageView, String path) {
        if (!path.equals("") && new File(path).exists()) {
            imageView.setImageBitmap(UtilClass.decodeToRotate(path));
        }
    }

    private boolean validation() {
        String contact = etxt_shop_contact.getText().toString().trim();
        String email = etxt_shop_email.getText().toString().trim();
        String pincode = etxt_shop_pincode.getText().toString().trim();
        if (etxt_shop_name.getText().toString().trim().equals("")) {
            toastmessage("Please Enter Outlet Name");
        } else if (etxt_owner_name.getText().toString().trim().equals("")) {
            toastmessage("Please Enter Owner Name");
        } else if (!UtilClass.isValidMobile(contact)) {
            toastmessage("Enter Valid Mobile Number");
        } else if (!email.equals("") && !UtilClass.isValidEmailId(email)) {
            toastmessage("Enter Valid Email Id");
        } else if (etxt_shop_address.getText().toString().trim().equals("")) {
            toastmessage("Please Enter Outlet Address");
        } else if (!pincode.equals("") && !UtilClass.isValidPincode(pincode)) {
            toastmessage("Enter Valid Pincode");
        } else if (spn_shop_type.getSelectedItemPosition() <= 0) {
            toastmessage("Please Select Outlet Type");
        } else if (spn_shop_category.getSelectedItemPosition() <= 0) {
            toastmessage("Please Select Outlet Category");
        } else if (check_gst_register.isChecked() && !UtilClass.GstValidation(etxt_billing_gst.getText().toString().trim())) {
            toastmessage("Please Enter Valid GST Number");
        } else if (check_chiller.isChecked() && add_chiller_json.length() == 0) {
            toastmessage("Please Add Chiller Details");
        } else if (add_distr_json.length() == 0) {
            toastmessage("Please Add Distributor Name");
        } else {
            return true;
        }
        return false;
    }

    /** The outlet fields shared by the online request and the offline queue. */
    private JSONObject outletJson() throws JSONException {
        JSONArray chillers = check_chiller.isChecked() ? add_chiller_json : new JSONArray();
        JSONObject json = new JSONObject();
        json.put("comp_id", comp_id);
        json.put("user_id", user_id);
        json.put("emp_id", emp_id);
        json.put("shop_name", etxt_shop_name.getText().toString().trim().replace("'", ""));
        json.put("owner_name", etxt_owner_name.getText().toString().trim().replace("'", ""));
        json.put("shop_address", etxt_shop_address.getText().toString().trim().replace("'", ""));
        json.put("shop_contact", etxt_shop_contact.getText().toString().trim());
        json.put("shop_email", etxt_shop_email.getText().toString().trim());
        json.put("shop_pincode", etxt_shop_pincode.getText().toString().trim());
        json.put("shop_code", offlineOutletRow == null ? "" : offlineOutletRow.optString("shop_code"));
        json.put("shop_billing_name", etxt_billing_name.getText().toString().trim().replace("'", ""));
        json.put("shop_billing_address", etxt_billing_address.getText().toString().trim().replace("'", ""));
        json.put("shop_gst_register_ind", check_gst_register.isChecked() ? "1" : "0");
        json.put("shop_billing_gst_no", check_gst_register.isChecked() ? etxt_billing_gst.getText().toString().trim().toUpperCase() : "");
        json.put("shop_pan_number", etxt_pan_number.getText().toString().trim().toUpperCase());
        json.put("shop_state_name", state_name);
        json.put("shop_state_code", state_code);
        json.put("shop_type", spn_shop_type.getSelectedItem().toString());
        json.put("shop_category", spn_shop_category.getSelectedItem().toString());
        json.put("shop_nameboard_ind", check_nameboard.isChecked() ? "1" : "0");
        json.put("shop_nameboard_branding", check_nameboard.isChecked() ? etxt_nameboard_branding.getText().toString().trim() : "");
        json.put("shop_nameboard_supplydate", check_nameboard.isChecked() ? UtilClass.IOSDateFormat(txt_nameboard_supplydate.getText().toString().trim()) : "");
        json.put("shop_chiller_ind", check_chiller.isChecked() ? "1" : "0");
        json.put("chiller_details", chillers);
        JSONObject first = add_distr_json.getJSONObject(0);
        json.put("shop_beat_id", first.optString("shop_beat_id"));
        json.put("shop_beat_name", first.optString("beat_name"));
        json.put("shop_distributer_name", first.optString("sdbom_dist_name"));
        json.put("shop_distributer_details", add_distr_json);
        json.put("shop_lat", accuracy_lat);
        json.put("shop_long", accuracy_long);
        json.put("shop_gps_lat", accuracy_gps_lat);
        json.put("shop_gps_long", accuracy_gps_long);
        json.put("shop_gps_accuracy", accuracy_gps);
        json.put("shop_network_lat", accuracy_network_lat);
        json.put("shop_network_long", accuracy_network_long);
        json.put("shop_network_accuracy", accuracy_network);
        json.put("shop_total_loc_points", str_latlong_array_count);
        json.put("shop_mobile_type", Build.DEVICE);
        json.put("shop_manual_lat", manual_lat.equals("") ? accuracy_lat : manual_lat);
        json.put("shop_manual_long", manual_long.equals("") ? accuracy_long : manual_long);
        return json;
    }

    /** key is "add" or "update"; on success the outlet list reloads on return. */
    private void outletAddUpdateAPICall(final String key) {
        UtilClass.showProgressDialog(this);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject = outletJson();
            jsonObject.put("key", key);
            jsonObject.put("req_process_type", "online");
            jsonObject.put("shop_id", key.equals("update") ? selected_shop_id : "");
            jsonObject.put("shop_photo", encodedShopPhoto);
            jsonObject.put("chiller_photo", encodedChillerPhoto);
            jsonObject.put("nameboard_photo", encodedNameboardPhoto);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().shopmasterRequestAPICall(this, key, jsonObject, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                UtilClass.dismissProgressDialog();
                btn_submit.setEnabled(true);
                if (response.equals("0")) {
                    toastmessage(String.valueOf(UtilClass.getPreferences(ADDEXISTINGSHOP_CONTEXT, "message", null)));
                } else {
                    toastmessage(key.equals("add") ? "Outlet Master Added Sucessfully" : "Outlet Master Updated Sucessfully");
                    ActivityFinish();
                }
            }

            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
                btn_submit.setEnabled(true);
                toastmessage(error);
            }
        });
    }

    /**
     * Queues the outlet in DB_OutletCreation (a new row, or the viewed one updated) and keeps the
     * local outlet master in step, then uploads right away when a network is there.
     */
    private void outletSaveOffline() {
        try {
            JSONObject json = outletJson();
            String transId;
            boolean saved;
            if (offlineOutletRow == null) {
                transId = comp_id + user_id + emp_id + "_" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS").format(new Date());
                json.put("mobile_unique_trans_id", transId);
                json.put("create_date_time", UtilClass.CurrentDateTime("yyyy-MM-dd HH:mm:ss"));
                json.put("offline_req_key", "a");
                json.put("shop_id", "");
            } else {
                transId = offlineOutletRow.optString("mobile_unique_trans_id");
                boolean sent = offlineOutletRow.optString("user_status").equals("1") || offlineOutletRow.optString("isUpdated").equals("yes");
                json.put("mobile_unique_trans_id", transId);
                json.put("offline_req_key", sent ? "u" : "a");
                json.put("isUpdated", sent ? "yes" : "no");
                json.put("shop_id", offlineOutletRow.optString("shop_id"));
            }
            json.put("shop_photo", "");
            json.put("chiller_photo", "");
            json.put("nameboard_photo", "");
            json.put("photo_path1", shopPhotoPath);
            json.put("photo_path2", chillerPhotoPath);
            json.put("photo_path3", nameboardPhotoPath);
            // The table keeps the two lists as JSON text.
            json.put("chiller_details", json.getJSONArray("chiller_details").toString());
            json.put("shop_distributer_details", add_distr_json.toString());
            JSONArray rows = new JSONArray().put(json);
            saved = offlineOutletRow == null ? dbOutletCreation.insert_OutletCreation(rows) : dbOutletCreation.insert_UpdateOutletCreation(rows);
            if (!saved) {
                btn_submit.setEnabled(true);
                toastmessage(offlineOutletRow == null ? "Added failed" : "Updated failed");
                return;
            }
            String outletId = json.optString("shop_id").equals("") ? transId : json.optString("shop_id");
            saveLocalOutletMaster(json, transId, outletId);
            toastmessage(offlineOutletRow == null ? "Added successfully" : "Updated successfully");
            UtilClass.savePreferences(this, "outletmaster_loadstatus", "outllet_saveupdate");
            if (UtilClass.isOnline(this)) {
                new BackroundSyncActivity_PopUp(this, "outletCreation").showDialog();
            } else {
                ActivityFinish();
            }
        } catch (JSONException e) {
            btn_submit.setEnabled(true);
            e.printStackTrace();
        }
    }

    /** One local outlet master row and one mapping row per distributor, so visits offline find the outlet. */
    private void saveLocalOutletMaster(JSONObject json, String transId, String outletId) throws JSONException {
        for (String[] removed : removedDistributorRows) {
            dbMaster.deleteNewOutletRow(removed[1], outletId);
            dbMaster.deleteNewOutletMappingRow(removed[0], outletId);
        }
        JSONArray outlets = new JSONArray();
        JSONArray mappings = new JSONArray();
        for (int i = 0; i < add_distr_json.length(); i++) {
            JSONObject row = add_distr_json.getJSONObject(i);
            dbMaster.deleteNewOutletRow(row.optString("shop_beat_id"), outletId);
            dbMaster.deleteNewOutletMappingRow(row.optString("sdbom_dist_id"), outletId);
            JSONObject outlet = new JSONObject();
            outlet.put("outlet_id", outletId);
            outlet.put("outlet_name", json.optString("shop_name"));
            outlet.put("outlet_address", json.optString("shop_address"));
            outlet.put("outlet_phone_number", json.optString("shop_contact"));
            outlet.put("beat_id", row.optString("shop_beat_id"));
            outlet.put("beat_name", row.optString("beat_name"));
            outlet.put("dist_id", row.optString("sdbom_dist_id"));
            outlet.put("dist_name", row.optString("sdbom_dist_name"));
            outlet.put("dist_code", row.optString("sdbom_dist_code"));
            outlet.put("shop_manual_lat", json.optString("shop_manual_lat"));
            outlet.put("shop_manual_long", json.optString("shop_manual_long"));
            outlet.put("chiller_details", new JSONArray(json.optString("chiller_details", "[]")));
            outlets.put(outlet);
            JSONObject mapping = new JSONObject();
            mapping.put("shop_id", outletId);
            mapping.put("shop_name", json.optString("shop_name"));
            mapping.put("dist_id", row.optString("sdbom_dist_id"));
            mapping.put("dist_name", row.optString("sdbom_dist_name"));
            mapping.put("dist_code", row.optString("sdbom_dist_code"));
            mappings.put(mapping);
        }
        Gson gson = new Gson();
        dbMaster.insert_Add_OutletMaster(gson.fromJson(outlets.toString(), DB_MasterModel.offlineOutletMaster[].class), transId);
        dbMaster.insert_OutletMappingDistributorList(gson.fromJson(mappings.toString(), DB_MasterModel.OfflineOutletMappingDistributorList[].class));
    }

    /** Closes the form after a save; BackroundSyncActivity_PopUp calls it once the upload ends. */
    public void ActivityFinish() {
        UtilClass.savePreferences(this, "outletmaster_loadstatus", "outllet_saveupdate");
        finish();
    }

    private void setEditable(boolean editable) {
        isEditable = editable;
        EditText[] texts = {etxt_shop_name, etxt_owner_name, etxt_shop_contact, etxt_shop_email, etxt_shop_address, etxt_shop_pincode,
                etxt_billing_name, etxt_billing_address, etxt_billing_gst, etxt_pan_number, etxt_nameboard_branding, auto_state_txt};
        for (EditText text : texts) {
            text.setFocusableInTouchMode(editable);
            text.setFocusable(editable);
            text.setCursorVisible(editable);
        }
        spn_shop_type.setEnabled(editable);
        spn_shop_category.setEnabled(editable);
        check_gst_register.setEnabled(editable);
        check_nameboard.setEnabled(editable);
        check_chiller.setEnabled(editable);
        lyt_add_distributor_lyt.setVisibility(editable ? View.VISIBLE : View.GONE);
        btn_add_chiller.setVisibility(editable ? View.VISIBLE : View.GONE);
        lyt_submit.setVisibility(editable ? View.VISIBLE : View.GONE);
        img_edit_outlet.setVisibility(editable || !selectedkey.equals("view") ? View.GONE : View.VISIBLE);
        refreshChillerList();
        refreshDistributorList();
    }

    public void checkpermissioncamera() {
        if (ApiCompatHelper.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ApiCompatHelper.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 100);
        } else {
            cameraOpen();
        }
    }

    public void cameraOpen() {
        try {
            File file = File.createTempFile("photo", ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
            photoPath = file.getAbsolutePath();
            Uri fileUri = FileProvider.getUriForFile(this, "com.jalvelor.salesforceapp.fileprovider", file);
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            cameraActivityResultLauncher.launch(takePictureIntent);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                cameraOpen();
            } else {
                toastmessage("camera permission denied");
            }
        } else if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startService(new Intent(this, GoogleService.class));
            }
        }
    }

    public void getLocation_1() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            startService(new Intent(this, GoogleService.class));
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }

    /**
     * Takes the most accurate of the fixes GoogleService stored under "locationlist", overall and
     * per provider; without any, the last known location.
     */
    public void getCurrentLocation() {
        float best = Float.MAX_VALUE, bestGps = Float.MAX_VALUE, bestNetwork = Float.MAX_VALUE;
        try {
            JSONArray fixes = new JSONArray(String.valueOf(UtilClass.getPreferences(this, "locationlist", "[]")));
            str_latlong_array_count = String.valueOf(fixes.length());
            for (int i = 0; i < fixes.length(); i++) {
                JSONObject fix = fixes.getJSONObject(i);
                float accuracy = Float.parseFloat(fix.getString("accuracy"));
                if (accuracy < best) {
                    best = accuracy;
                    accuracy_lat = fix.getString("latitude");
                    accuracy_long = fix.getString("longitude");
                }
                if (fix.getString("provider").equals("gps")) {
                    if (accuracy < bestGps) {
                        bestGps = accuracy;
                        accuracy_gps = String.valueOf(accuracy);
                        accuracy_gps_lat = fix.getString("latitude");
                        accuracy_gps_long = fix.getString("longitude");
                    }
                } else if (accuracy < bestNetwork) {
                    bestNetwork = accuracy;
                    accuracy_network = String.valueOf(accuracy);
                    accuracy_network_lat = fix.getString("latitude");
                    accuracy_network_long = fix.getString("longitude");
                }
            }
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }
        if (accuracy_lat == null || accuracy_lat.equals("") || accuracy_lat.equals("0.0")) {
            accuracy_lat = UtilClass.CheckNull(UtilClass.getPreferences(this, "last_known_location_lat", ""));
            accuracy_long = UtilClass.CheckNull(UtilClass.getPreferences(this, "last_known_location_lng", ""));
        }
    }

    @Override
    public void onBackPressed() {
        if (isEditable) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(Html.fromHtml("<font color='#532f9c'>Exit Alert</font>"));
            builder.setMessage("Are you sure want to exit this page?");
            builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            builder.setNegativeButton("NO", null);
            builder.show();
        } else {
            super.onBackPressed();
        }
    }

    private void toastmessage(String msg) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity, (ViewGroup) findViewById(R.id.toast_layout_root));
        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(msg);
        Toast toast = new Toast(this);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }
}

/*
 * Records a new modern-trade sales visit or shows a saved one, opened with a "view" key. In the
 * add flow the user picks a filter distributor, then a beat, then an outlet, then the supplying
 * distributor. The user then builds rows of product category, order quantity and supply quantity,
 * and submits them with purchase order and invoice details plus the best stored location fix. Each
 * pick loads the next list: a distributor pick fetches beats, a beat pick fetches outlets, and an
 * outlet pick fetches outlet details that prefill stock rows and the supplying-distributor
 * choices. In view mode the saved visit is fetched and shown read-only until the edit icon unlocks
 * some fields, and submit then sends an update instead of an add. Stock rows live in a JSONArray
 * kept index-aligned with a list of their category names.
 */
package com.jalvelor.salesforceapp.VisitsActivity;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.jalvelor.salesforceapp.Adapter.ModenTradres_PurchaseStockAdapter;
import com.jalvelor.salesforceapp.MasterActivity.Add_ExistingShop_Activity;
import com.jalvelor.salesforceapp.Model.DistiBeatBaseOutlet_Model;
import com.jalvelor.salesforceapp.Model.Emp_Login_State_Model;
import com.jalvelor.salesforceapp.Model.LoginChiller_Model;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MShopMasterView;
import com.jalvelor.salesforceapp.Model.ModernTraders_Model;
import com.jalvelor.salesforceapp.Model.Visits_MOutletList;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.GoogleService;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps all screen state in fields. Each selected id field is paired with a name field, and the
 * autocomplete lists are kept as parallel name and id lists. Listeners registered in onCreate read
 * and write these fields directly, so the order of calls in onCreate matters.
 */
public class Entry_ModenTraders_Activity extends AppCompatActivity {
    /**
     * Set at the start of onCreate and used as the Context for dialogs, adapters, preference
     * helpers and network calls. Inside anonymous listeners, plain this would mean the listener,
     * not the activity.
     */
    public Entry_ModenTraders_Activity ENTRYVISTMODENTRADERS_CONTEXT;

    // Linear Layout
    LinearLayout lyt_outlet_nav_action, lyt_product_lyt, lyt_visit_outlet_cncel, lyt_stock_add_action;
    // ImageView
    ImageView img_back, img_edit_visit, img_call_action, img_outlet_edit_action;
    // TextView
    TextView txt_supplyoder_clear_action, txt_statemarketzone, txt_outlet_address, txt_header_title, txt_purchaseorder_date, txt_purchaseinvoice_date;
    // EditText

    EditText etxt_purchase_order_number, etxt_purchaseinvoice_number, etxt_order_qty, etxt_supply_qty, etxt_comments;
    // Button
    Button btn_cancel_action, btn_submit_action;

    /**
     * distri_search_beat_txt is the filter distributor whose id, distributorId_beatbase, drives
     * the beat and outlet requests. distri_search_txt is the supplying distributor of the order,
     * whose id, order_distributor_id, is sent as dist_id. The other three hold the beat, the
     * outlet and the product category.
     */
    AutoCompleteTextView distri_search_txt, distri_search_beat_txt, beatname_search_txt, outlet_search_txt, product_search_txt;
    // Array Adapter
    ArrayAdapter adapter_distributor_beatbase, adapter_distributor, adapter_outletname, adapter_beatname, adapter_productname;
    // RecyclerView
    RecyclerView outlet_stock_list;
    // ArrayList
    List<LoginChiller_Model.LoginBeatMaster_Details> login_beatmaster_list = new ArrayList<>();
    /**
     * Beat names and ids are stored at matching indexes. A dropdown pick takes the picked name,
     * finds its first index in the name list and reads the id at that index, so two beats with the
     * same name both resolve to the first one's id.
     */
    List<String> autotext_beatname_list = new ArrayList<>();
    List<String> autotext_beatid_list = new ArrayList<>();
    /**
     * Supplying-distributor display names and ids at matching indexes, filled in
     * setTextOutletDetails. A display name can carry the distributor code in parentheses, and the
     * pick handler matches that full string.
     */
    List<String> autotext_distri_list_name = new ArrayList<>();
    List<String> autotext_distri_list_id = new ArrayList<>();
    /**
     * Outlet names and ids at matching indexes. They are cleared and refilled whenever a beat is
     * picked or the outlet list is refreshed after returning from the outlet master screen.
     */
    List<String> autotext_outlet_list_name = new ArrayList<>();
    List<String> autotext_outlet_list_id = new ArrayList<>();
    /**
     * These five lists are filled together in getProductList, one entry per cached product, so
     * index i in every list describes the same product. The dropdown shows only the category
     * names, and the pick handler uses the index of the first matching category name to read the
     * other four.
     */
    List<String> autotext_product_list_id = new ArrayList<>();
    List<String> autotext_product_list_name = new ArrayList<>();
    List<String> autotext_product_category_list_id = new ArrayList<>();
    List<String> autotext_product_category_list_name = new ArrayList<>();
    List<String> autotext_product_name_cate_name = new ArrayList<>();
    /**
     * Filter-distributor names and ids at matching indexes, filled once from the cached login
     * distributor master in getDistributorListLogin.
     */
    List<String> autotext_distri_name_beatbase = new ArrayList<>();
    List<String> autotext_distri_id_beatbase = new ArrayList<>();


    /**
     * Holds the category names of the stock rows, in the same order as add_ordersupplyname_json.
     * It is used to reject a category that is already listed and is trimmed at the same position
     * when a row is deleted. Every change to the JSON rows therefore has to make the matching
     * change here, or duplicate checks and deletes fall out of step.
     */
    List<String> arraySuppyOrderProductName = new ArrayList<>();
    // JSON Array
    JSONArray add_ordersupplyname_json = new JSONArray();
    // LoginModel
    MCompanyLogin[] user_details;
    /**
     * Arrays read back from UtilClass's saved-data helpers or cast from network responses. Most
     * are refreshed each time their request succeeds, and the code reads index 0 of the
     * single-record ones such as user_details, outletMasterDetails and ModenTradersView.
     */
    LoginChiller_Model.LoginBeatMaster_Details[] LoginBeatMaster_Details;
    DistiBeatBaseOutlet_Model.distBaseBeat_Outlet_List[] distBaseBeat_Outlet_List;
    Visits_MOutletList[] MasterOutletList;
    LoginChiller_Model.LoginDistributorMaster_Details[] LoginDistributorMaster_Details;
    LoginChiller_Model.LoginProductList[] LoginProductList;
    DistiBeatBaseOutlet_Model.distBaseBeatList[] distBaseBeatList;
    MShopMasterView.MShopMaster_Product_List_Details[] outletMasterPrePopulateStock;
    MShopMasterView.MShopMasterShopDetails[] outletMasterDetails;
    MShopMasterView.MshopMaster_Distributor_List[] shopmaster_distri_list_details;
    ModernTraders_Model.ModernTradersList[] ModenTradersView;
    ModernTraders_Model.ProductList[] ModenTradersProduct;
    // Emp Login State Model
    Emp_Login_State_Model[] employeeLogibnState_Model;

    /**
     * emptystringvalues sets most of these to empty strings early in onCreate, so the many
     * equals("") checks can run on them. The two indicator fields start as "1" instead. The
     * accuracy_* fields are filled by getCurrentLocation on submit, and the Final* date-times are
     * filled by validation.
     */
    String user_id, emp_id, selectedkey, selectedVisitedId, selectedEmpId, selectedCreateDate, comp_id, puchaseInvoiceIndicator, puchaseOrderIndicator,
            emp_login_id, emp_name, str_emp_name_id, distributorId, distributorName, beatId, beatName, outletId, FinalPurchaseOrderDateTime, FinalPurchaseInvoiceDateTime,
            outletName, outletMandatoryIndicator, employeeStateId, employeeStateName, str_latlong_array_count, accuracy_lat, accuracy_long, accuracy_gps_lat,
            accuracy_gps_long, accuracy_gps, accuracy_network_lat, accuracy_network_long, accuracy_network, selectedProductId, selectedProductName, distributorId_beatbase, distributorName_beatbase,
            selectedProductCategoyId, selectedProductCategoyName, selectedExitingBeatId, selectedExitingBeatName, selectedExitingDistributorId, purchaseOrderDate, purchaseInvoiceDate,
            selectedExitingDistributorName, order_distributor_id, order_distributor_name;
    /**
     * Reused by the two date-set listeners, which overwrite only year, month and day. The time of
     * day stays whatever it was when the calendar was created.
     */
    Calendar startCalendar = new GregorianCalendar();
    Calendar endCalendar = new GregorianCalendar();
    DatePickerDialog.OnDateSetListener DatePickerStrtDate, DatePickerEndDate;
    TimePickerDialog.OnTimeSetListener TimePickerStartTime, TimePickerEndTime;
    /**
     * dd-MM-yyyy is used for the text shown in both date fields, for parsing that text back when a
     * picker opens, and for purchaseOrderDate and purchaseInvoiceDate.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * isOutletMasterNav becomes true once the outlet master screen has been opened, and onResume
     * then refreshes the outlet list. isUpdated decides whether back asks for confirmation: it is
     * false in read-only view mode and true in add or edit mode.
     */
    boolean isOutletMasterNav = false, isUpdated = true;

    /**
     * Rebuilt with a new instance after every change to the stock rows, not notified, so the list
     * always reflects the current add_ordersupplyname_json. The last constructor argument is
     * "view" only when showing a saved visit read-only.
     */
    ModenTradres_PurchaseStockAdapter ModenTradresAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entry_moden_traders);
        // Must run before anything below, because every view lookup helper, listener and request
        // uses this field as its Context.
        ENTRYVISTMODENTRADERS_CONTEXT = Entry_ModenTraders_Activity.this;

        // VOLLEY SINGLETON
        VolleyRequest.getInstance(Entry_ModenTraders_Activity.this);
        // AutoCompleteTextView
        distri_search_txt = (AutoCompleteTextView) findViewById(R.id.distri_search_txt);
        beatname_search_txt = (AutoCompleteTextView) findViewById(R.id.beatname_search_txt);
        outlet_search_txt = (AutoCompleteTextView) findViewById(R.id.outlet_search_txt);
        product_search_txt = (AutoCompleteTextView) findViewById(R.id.product_search_txt);
        distri_search_beat_txt = (AutoCompleteTextView) findViewById(R.id.distri_search_beat_txt);
        // Linear Layout
        lyt_outlet_nav_action = (LinearLayout) findViewById(R.id.lyt_outlet_nav_action);
        lyt_product_lyt = (LinearLayout) findViewById(R.id.lyt_product_lyt);
        lyt_visit_outlet_cncel = (LinearLayout) findViewById(R.id.lyt_visit_outlet_cncel);
        lyt_stock_add_action = (LinearLayout) findViewById(R.id.lyt_stock_add_action);
        // TextView
        txt_statemarketzone = (TextView) findViewById(R.id.txt_statemarketzone);
        txt_outlet_address = (TextView) findViewById(R.id.txt_outlet_address);
        txt_purchaseorder_date = (TextView) findViewById(R.id.txt_purchaseorder_date);
        txt_purchaseinvoice_date = (TextView) findViewById(R.id.txt_purchaseinvoice_date);
        txt_supplyoder_clear_action = (TextView) findViewById(R.id.txt_supplyoder_clear_action);
        txt_header_title = (TextView) findViewById(R.id.txt_header_title);
        // EditText
        etxt_purchase_order_number = (EditText) findViewById(R.id.etxt_purchase_order_number);
        etxt_purchaseinvoice_number = (EditText) findViewById(R.id.etxt_purchaseinvoice_number);
        etxt_order_qty = (EditText) findViewById(R.id.etxt_order_qty);
        etxt_supply_qty = (EditText) findViewById(R.id.etxt_supply_qty);
        etxt_comments = (EditText) findViewById(R.id.etxt_comments);
        // RecyclerView
        outlet_stock_list = (RecyclerView) findViewById(R.id.outlet_stock_list);
        // Button
        btn_cancel_action = (Button) findViewById(R.id.btn_cancel_action);
        btn_submit_action = (Button) findViewById(R.id.btn_submit_action);
        // ImageView
        img_back = (ImageView) findViewById(R.id.img_back);
        img_edit_visit = (ImageView) findViewById(R.id.img_edit_visit);
        img_call_action = (ImageView) findViewById(R.id.img_call_action);
        img_outlet_edit_action = (ImageView) findViewById(R.id.img_outlet_edit_action);

        // The stock list is laid out vertically with its own nested scrolling turned off.
        LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(ENTRYVISTMODENTRADERS_CONTEXT);
        verticalLayoutManager.setOrientation(RecyclerView.VERTICAL);
        outlet_stock_list.setLayoutManager(verticalLayoutManager);
        outlet_stock_list.setNestedScrollingEnabled(false);

        // Called with the locationlist key, the same preference key that getCurrentLocation reads
        // when the visit is submitted.
        UtilClass.clearPreferences(ENTRYVISTMODENTRADERS_CONTEXT, "locationlist");
        // String Empty Values
        emptystringvalues();
        // Geo Location Get the Latitude and Longitude
        getLocation();
        // Asks UtilClass for a last known location. getCurrentLocation falls back to the
        // last_known_location_lat and last_known_location_lng preferences when no usable stored
        // fix exists.
        UtilClass.getLastKnownLocation(Entry_ModenTraders_Activity.this);

        // Registers the date field click handlers and creates the two date-set listeners before
        // the user can tap a date field.
        dateTimePickers();
        Bundle extra = getIntent().getExtras();
        // Without extras, selectedkey keeps the empty value set by emptystringvalues and the add
        // path below runs. With extras, the key, the visit id, its creator and its visit date come
        // from the caller.
        if (extra != null) {
            selectedkey = (String) extra.get("key");
            selectedVisitedId = (String) extra.get("smt_id");
            selectedEmpId = (String) extra.get("create_empid");
            selectedCreateDate = (String) extra.get("visitdate");
        }
        // Only the first user record is read. str_emp_name_id combines name and login id, for
        // example name "Ravi" with login "E12" gives "Ravi(E12)".
        user_details = UtilClass.get_user_Details(ENTRYVISTMODENTRADERS_CONTEXT);
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            emp_name = user_details[0].getComp_user_name();
            emp_login_id = user_details[0].getUser_log_id();
            str_emp_name_id = emp_name + "(" + emp_login_id + ")";
        }

        // These four preferences are written whenever a filter distributor or beat is picked.
        // Reading them here lets getDistributorListLogin and geatBeatList restore the last
        // selection on a new add screen.
        selectedExitingBeatId = UtilClass.getPreferences(ENTRYVISTMODENTRADERS_CONTEXT, "eoutletvisit_beat_id", null);
        selectedExitingBeatName = UtilClass.getPreferences(ENTRYVISTMODENTRADERS_CONTEXT, "eoutletvisit_name", null);
        selectedExitingDistributorId = UtilClass.getPreferences(ENTRYVISTMODENTRADERS_CONTEXT, "eoutletvisit_dist_id", null);
        selectedExitingDistributorName = UtilClass.getPreferences(ENTRYVISTMODENTRADERS_CONTEXT, "eoutletvisit_dist_name", null);

        LoginBeatMaster_Details = UtilClass.get_save_login_beatmaster_details(ENTRYVISTMODENTRADERS_CONTEXT);
        // Loaded here because getProductList, called further down, builds the product dropdown
        // from this array.
        LoginProductList = UtilClass.get_save_login_product_list_details(ENTRYVISTMODENTRADERS_CONTEXT);

        // View mode locks the fields and fetches the saved visit, whose response fills the form.
        // Add mode shows the add header and fills the filter-distributor dropdown, which may also
        // restore a saved distributor and beat.
        if (selectedkey.equals("view")) {
            // Submit Button Text
            btn_submit_action.setText("Update");
            txt_header_title.setText("MT Sales Details");
            // Header TextVariation
            noteditabletextfields();
            modernTradersViewAPIRequest();
        } else {
            addScreenDefalutValues();
            // Distributor AutoTxtBox And Adapter
            getDistributorListLogin();
        }

        // Employee State Id And State Name
        employeeLogibnState_Model = UtilClass.get_save_loginemp_state_details(ENTRYVISTMODENTRADERS_CONTEXT);
        // The first state record's id and name are sent as state_id and state_name in the outlet
        // details request.
        if (employeeLogibnState_Model != null) {
            employeeStateId = employeeLogibnState_Model[0].getEmp_login_state_id();
            employeeStateName = employeeLogibnState_Model[0].getEmp_login_state_name();
        }
        // Get Product List
        getProductList();

        // Back Button Action
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through the overridden onBackPressed, so the exit confirmation applies here
                // too.
                onBackPressed();
            }
        });

        btn_cancel_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel behaves exactly like back, including the confirmation dialog in add or
                // edit mode.
                onBackPressed();
            }
        });
        // Edit Button Action
        img_edit_visit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlocks the comments, numbers and dates. The distributor, beat and outlet fields
                // stay locked.
                editeditabletextfields();
            }
        });
        // Call Button Action
        img_call_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An outlet must be chosen first. View mode takes the contact from the saved visit
                // record, and add mode takes it from the fetched outlet details.
                if (!outletId.equals("")) {
                    if (selectedkey.equals("view")) {
                        if (ModenTradersView != null && ModenTradersView.length > 0
                                && ModenTradersView[0].getContactNumber() != null) {
                            // The contact field may hold several numbers separated by commas, and
                            // only the first is dialed. For example "9876,5432" opens the dialer
                            // with tel:9876. ACTION_DIAL only fills in the dialer and does not
                            // place the call.
                            String[] mobileNUmberarray = ModenTradersView[0].getContactNumber().split(",");
                            if (mobileNUmberarray != null && mobileNUmberarray.length > 0) {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse("tel:" + mobileNUmberarray[0]));
                                startActivity(intent);
                            }
                        } else {
                            toastmessage("No contact number available");
                        }
                    } else {
                        // Add mode relies on outletMasterDetails, which is filled only after
                        // shopMasterViewAPICall succeeds for the picked outlet.
                        if (outletMasterDetails != null && outletMasterDetails.length > 0
                                && outletMasterDetails[0].getView_shop_contact() != null) {
                            String[] mobileNUmberarray = outletMasterDetails[0].getView_shop_contact().split(",");
                            if (mobileNUmberarray != null && mobileNUmberarray.length > 0) {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                intent.setData(Uri.parse("tel:" + mobileNUmberarray[0]));
                                startActivity(intent);
                            }
                        } else {
                            toastmessage("No contact number available");
                        }
                    }
                } else {
                    toastmessage("Please select outlet name");
                }
            }
        });

        // When Outlet Navigation
        lyt_outlet_nav_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the outlet master screen with an empty key, passing the current outlet,
                // beat and distributor selections. Setting isOutletMasterNav makes onResume reload
                // the outlet list on return, so a newly added outlet can appear.
                Intent shop_master_page = new Intent(ENTRYVISTMODENTRADERS_CONTEXT, Add_ExistingShop_Activity.class);
                shop_master_page.putExtra("key", "");
                shop_master_page.putExtra("source", "");
                shop_master_page.putExtra("selected_shop_id", outletId);
                shop_master_page.putExtra("selected_beat_id", beatId);
                shop_master_page.putExtra("selected_beat_name", beatName);
                shop_master_page.putExtra("selected_dist_id", distributorId);
                shop_master_page.putExtra("selected_dist_name", distributorName);
                startActivity(shop_master_page);
                isOutletMasterNav = true;
            }
        });

        img_outlet_edit_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the current outlet in the outlet master screen with the "view" key. On
                // return, onResume refreshes the outlet list.
                if (!outletId.equals("")) {
                    Intent shop_master_page = new Intent(ENTRYVISTMODENTRADERS_CONTEXT, Add_ExistingShop_Activity.class);
                    shop_master_page.putExtra("key", "view");
                    shop_master_page.putExtra("source", "");
                    shop_master_page.putExtra("selected_shop_id", outletId);
                    shop_master_page.putExtra("selected_beat_id", beatId);
                    shop_master_page.putExtra("selected_beat_name", beatName);
                    shop_master_page.putExtra("selected_dist_id", distributorId);
                    shop_master_page.putExtra("selected_dist_name", distributorName);
                    startActivity(shop_master_page);
                    isOutletMasterNav = true;
                } else {
                    toastmessage("Please select outlet name");
                }
            }
        });

        // Submit Button Click Action
        btn_submit_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // validation also fills FinalPurchaseOrderDateTime and
                // FinalPurchaseInvoiceDateTime, which the request below sends, so it must run
                // first.
                if (validation()) {
                    // Fills the accuracy_gps_* and accuracy_network_* fields from the stored
                    // location list. These are read when the request body is built.
                    getCurrentLocation();
                    // Disabled so a second tap cannot send a duplicate request. notifyResponse
                    // and notifyError turn the button back on.
                    btn_submit_action.setClickable(false);
                    btn_submit_action.setEnabled(false);
                    // The same screen sends "update" for a saved visit and "add" for a new one.
                    // Update also carries smt_id.
                    if (selectedkey.equals("view")) {
                        visitModernTradersAPICall("update");
                    } else {
                        visitModernTradersAPICall("add");
                    }
                }
            }
        });

        // In add mode, touching the field opens the full distributor list without typing. View
        // mode skips this so locked fields show no dropdown.
        distri_search_beat_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!selectedkey.equals("view")) {
                    distri_search_beat_txt.showDropDown();
                }
                // Returning false leaves the touch unconsumed, so the field still gets its normal
                // touch handling after showDropDown.
                return false;
            }
        });
        distri_search_beat_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int position, long id) {
                // Maps the picked display name back to its id by scanning the parallel name list.
                // If no name matches, distributorId_beatbase keeps its previous value.
                distributorName_beatbase = adapter_distributor_beatbase.getItem(position).toString();
                for (int i = 0; i < autotext_distri_name_beatbase.size(); i++) {
                    if (autotext_distri_name_beatbase.get(i).equals(distributorName_beatbase)) {
                        distributorId_beatbase = autotext_distri_id_beatbase.get(i);
                        break;
                    }
                }

                // Saved so a later add screen can restore this distributor through
                // getDistributorListLogin.
                UtilClass.savePreferences(ENTRYVISTMODENTRADERS_CONTEXT, "eoutletvisit_dist_id", distributorId_beatbase);
                UtilClass.savePreferences(ENTRYVISTMODENTRADERS_CONTEXT, "eoutletvisit_dist_name", distributorName_beatbase);
                // A new distributor invalidates the beat and outlet choices, so both are cleared
                // before beats are fetched for the new id.
                clearSelectedBeatValues();
                clearSelectedOutletValues();
                distributorBaseBeatListAPIRequest();
            }
        });

        // Beat Name AutoCompleteText Action
        beatname_search_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!selectedkey.equals("view")) {
                    beatname_search_txt.showDropDown();
                }
                return false;
            }
        });
        beatname_search_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int position, long id) {
                // Resolves the beat id from the parallel lists, then saves both values for
                // restoring on a later add screen.
                beatName = adapter_beatname.getItem(position).toString();
                for (int i = 0; i < autotext_beatname_list.size(); i++) {
                    if (autotext_beatname_list.get(i).equals(beatName)) {
                        beatId = autotext_beatid_list.get(i);
                        break;
                    }
                }
                UtilClass.savePreferences(ENTRYVISTMODENTRADERS_CONTEXT, "eoutletvisit_beat_id", beatId);
                UtilClass.savePreferences(ENTRYVISTMODENTRADERS_CONTEXT, "eoutletvisit_name", beatName);
                // Clears the outlet selection, because the outlet list depends on the beat.
                // clearSelectedOutletValues also empties the address, the zone text and the
                // supplying distributor.
                outletId = "";
                outletName = "";
                outlet_search_txt.setText("");
                clearSelectedOutletValues();
                // State Market Zone Details
                getbeatstatemarketzonedetails();
                // The outlet request sends both distributorId_beatbase and beatId, so both must be
                // set before it runs.
                shopMasterListAPICall();
                hidekeyBoard();
            }
        });

        // Outlet Name AutoCompleteText Action
        outlet_search_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!selectedkey.equals("view")) {
                    outlet_search_txt.showDropDown();
                }
                return false;
            }
        });
        outlet_search_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int position, long id) {
                // Resolves the outlet id, then fetches the outlet's details. That request replaces
                // all stock rows and the supplying-distributor list.
                outletName = adapter_outletname.getItem(position).toString();
                for (int i = 0; i < autotext_outlet_list_name.size(); i++) {
                    if (autotext_outlet_list_name.get(i).equals(outletName)) {
                        outletId = autotext_outlet_list_id.get(i);
                        break;
                    }
                }
                shopMasterViewAPICall();
                hidekeyBoard();
            }
        });

        distri_search_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!selectedkey.equals("view")) {
                    distri_search_txt.showDropDown();
                }
                return false;
            }
        });
        distri_search_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int position, long id) {
                // Matches against the display name, which may include the code in parentheses, as
                // built in setTextOutletDetails.
                order_distributor_name = adapter_distributor.getItem(position).toString();
                for (int i = 0; i < autotext_distri_list_name.size(); i++) {
                    if (autotext_distri_list_name.get(i).equals(order_distributor_name)) {
                        order_distributor_id = autotext_distri_list_id.get(i);
                        break;
                    }
                }
            }
        });

        // Product Category Action
        product_search_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dropdown lists category names, so the picked text is a category. The first
                // product whose category name matches supplies the product id, product name and
                // category id. When several products share a category, the first one found is
                // taken.
                selectedProductCategoyName = (String) parent.getItemAtPosition(position);
                for (int i = 0; i < autotext_product_name_cate_name.size(); i++) {
                    if (autotext_product_category_list_name.get(i).equals(selectedProductCategoyName)) {
                        selectedProductId = autotext_product_list_id.get(i);
                        selectedProductName = autotext_product_list_name.get(i);
                        selectedProductCategoyId = autotext_product_category_list_id.get(i);
                        selectedProductCategoyName = autotext_product_category_list_name.get(i);
                        break;
                    }
                }
            }
        });

        // Asks before clearing. YES empties both the category name list and the JSON rows and
        // rebuilds the adapter on the new empty array.
        txt_supplyoder_clear_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder1 = new AlertDialog.Builder(ENTRYVISTMODENTRADERS_CONTEXT);
                builder1.setTitle(Html.fromHtml("<font color='#532f9c'>Clear All</font>"));
                builder1.setMessage("Do you want to clear all stock details?");

                builder1.setPositiveButton(
                        "YES",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // The array is replaced rather than emptied. Later code that reads
                                // add_ordersupplyname_json uses the new array, and the adapter is
                                // rebuilt with it.
                                arraySuppyOrderProductName.clear();
                                add_ordersupplyname_json = new JSONArray();
                                ModenTradresAdapter = new ModenTradres_PurchaseStockAdapter(ENTRYVISTMODENTRADERS_CONTEXT,
                                        add_ordersupplyname_json, "Add_Outlet","");
                                outlet_stock_list.setAdapter(ModenTradresAdapter);
                            }
                        });

                builder1.setNegativeButton(
                        "NO",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });

                AlertDialog alert11 = builder1.create();
                alert11.show();
            }
        });

        // A row is added only when a product is picked, at least one of the two quantities is
        // filled, and its category is not already listed. For example, picking a category already
        // present shows the already-added message and changes nothing.
        lyt_stock_add_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedProductId.equals("")) {
                    toastmessage("Please select product name");
                } else if (etxt_order_qty.getText().toString().equals("") && etxt_supply_qty.getText().toString().equals("")) {
                    toastmessage("Please enter order qty or supply qty");
                } else if (!arraySuppyOrderProductName.contains(selectedProductCategoyName)) {
                    JSONObject J_supply_order_name = new JSONObject();
                    try {
                        // Rows added while editing a saved visit get an empty smt_item_id. Rows
                        // loaded from the saved visit carry their stored item id.
                        if (selectedkey.equals("view")){
                            J_supply_order_name.put("smt_item_id", "");
                        }
                        J_supply_order_name.put("category_id", selectedProductCategoyId);
                        J_supply_order_name.put("category_name", selectedProductCategoyName);
                        J_supply_order_name.put("order_qty", etxt_order_qty.getText().toString());
                        J_supply_order_name.put("supply_qty", etxt_supply_qty.getText().toString());

                        // The JSON row and its category name are appended together, keeping the
                        // two collections index-aligned.
                        add_ordersupplyname_json.put(J_supply_order_name);
                        arraySuppyOrderProductName.add(selectedProductCategoyName);

                        ModenTradresAdapter = new ModenTradres_PurchaseStockAdapter(ENTRYVISTMODENTRADERS_CONTEXT,
                                add_ordersupplyname_json, "Add_Outlet","");
                        outlet_stock_list.setAdapter(ModenTradresAdapter);

                        // Resets the product selection and the quantity inputs, so the next add
                        // needs a fresh pick and the same row cannot be added twice by repeated
                        // taps.
                        selectedProductId = "";
                        selectedProductName = "";
                        selectedProductCategoyId = "";
                        selectedProductCategoyName = "";

                        product_search_txt.setText("");
                        etxt_order_qty.setText("");
                        etxt_supply_qty.setText("");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    toastmessage("Already added this product. Please select different product.");
                }
            }
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast. Each selection is
     * checked twice, once for the visible text and once for the resolved id, so typed text that
     * was never picked from a dropdown is rejected. As a side effect, it fills
     * FinalPurchaseOrderDateTime and FinalPurchaseInvoiceDateTime when those checks pass.
     */
    private boolean validation() {
        if (distri_search_beat_txt.getText().toString().equals("")) {
            toastmessage("Please select distributor name");
            return false;
        } else if (distributorId_beatbase.equals("")) {
            toastmessage("Please select distributor name");
            return false;
        } else if (beatname_search_txt.getText().toString().equals("")) {
            toastmessage("Please select beat name");
            return false;
        } else if (beatId.equals("")) {
            toastmessage("Please select beat name");
            return false;
        } else if (outlet_search_txt.getText().toString().equals("")) {
            toastmessage("Please select outlet name");
            return false;
        } else if (outletId.equals("")) {
            toastmessage("Please select outlet name");
            return false;
        } else if (distri_search_txt.getText().toString().equals("")) {
            toastmessage("Please select distributor name");
            return false;
        } else if (order_distributor_id.equals("")) {
            toastmessage("Please select distributor name");
            return false;
        } else if (puchaseInvoiceIndicator.equals("0") && puchaseOrderIndicator.equals("0")) {
            toastmessage("Please select puchase order or puchase invoice");
            return false;
        } else if (puchaseOrderIndicator.equals("1")) {
            if (etxt_purchase_order_number.getText().toString().equals("")) {
                toastmessage("Please enter purchase order number");
                return false;
            } else if (purchaseOrderDate.equals("")) {
                toastmessage("Please select purchase order date");
                return false;
            } else {
                FinalPurchaseOrderDateTime = UtilClass.ISTtoTwentyFourHours(purchaseOrderDate + " 12:00 AM");
            }
        }

        // At least one row must have an order or supply quantity. Rows prefilled from outlet stock
        // start with both empty, so a list made only of untouched prefilled rows fails the check
        // at the end.
        String validSupply = "";
        if (add_ordersupplyname_json.length() == 0) {
            toastmessage("Please add stock details");
            return false;
        } else {
            if (add_ordersupplyname_json.length() > 0) {
                for (int i = 0; i < add_ordersupplyname_json.length(); i++) {
                    JSONObject J_outlet_supply_details = null;
                    try {
                        J_outlet_supply_details = add_ordersupplyname_json.getJSONObject(i);
                        // Any one row with a non-empty order or supply quantity is enough to mark
                        // the list valid.
                        if (!J_outlet_supply_details.optString("order_qty").equals("") || !J_outlet_supply_details.optString("supply_qty").equals("")) {
                            validSupply = "valid_supply";
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // Invoice details are required when any row has a supply quantity other than empty or "0".
        // For example, rows (order 5, supply "") and (order "", supply 3) need an invoice number
        // and date, while supply "0" alone does not.
        boolean isInvoice = false;

        if (add_ordersupplyname_json.length() > 0) {
            for (int i = 0; i < add_ordersupplyname_json.length(); i++) {
                JSONObject J_outlet_supply_details = null;
                try {
                    J_outlet_supply_details = add_ordersupplyname_json.getJSONObject(i);
                    if (!J_outlet_supply_details.optString("supply_qty").equals("") && !J_outlet_supply_details.optString("supply_qty").equals("0")) {
                        isInvoice = true;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        if (isInvoice) {
            if (etxt_purchaseinvoice_number.getText().toString().equals("")) {
                toastmessage("Please enter purchase invoice number");
                return false;
            } else if (purchaseInvoiceDate.equals("")) {
                toastmessage("Please select purchase invoice date");
                return false;
            } else {
                FinalPurchaseInvoiceDateTime = UtilClass.ISTtoTwentyFourHours(purchaseInvoiceDate + " 12:00 AM");
            }
        }
        // This check comes after the invoice checks, so a list with no quantities at all can first
        // report a missing invoice only if some supply is set. With no quantities at all, this is
        // the message shown.
        if (validSupply.equals("")) {
            toastmessage("Please enter valid order qty and supply qty");
            return false;
        }
        return true;
    }

    /**
     * Shows a progress dialog and builds one JSON body with the visit header, the location fields
     * from getCurrentLocation, the validated date-times and the stock rows. The key decides
     * whether the server adds or updates. The callbacks dismiss the dialog and turn the submit
     * button back on.
     */
    public void visitModernTradersAPICall(final String key) {
        UtilClass.showProgressDialog(ENTRYVISTMODENTRADERS_CONTEXT);
        JSONObject J_moderntraders_log = new JSONObject();
        try {
            J_moderntraders_log.put("key", key);
            J_moderntraders_log.put("comp_id", comp_id);
            J_moderntraders_log.put("dist_id", order_distributor_id);
            J_moderntraders_log.put("emp_id", emp_id);
            J_moderntraders_log.put("beat_id", beatId);
            J_moderntraders_log.put("outlet_id", outletId);
            J_moderntraders_log.put("po_ind", puchaseOrderIndicator);
            J_moderntraders_log.put("po_number", etxt_purchase_order_number.getText().toString());
            J_moderntraders_log.put("po_datetime", FinalPurchaseOrderDateTime);
            J_moderntraders_log.put("inv_number", etxt_purchaseinvoice_number.getText().toString());
            J_moderntraders_log.put("inv_datetime", FinalPurchaseInvoiceDateTime);
            J_moderntraders_log.put("pur_inv_ind", puchaseInvoiceIndicator);
            J_moderntraders_log.put("comments", etxt_comments.getText().toString());
            J_moderntraders_log.put("gps_lat", accuracy_gps_lat);
            J_moderntraders_log.put("gps_long", accuracy_gps_long);
            J_moderntraders_log.put("gps_accuracy", accuracy_gps);
            J_moderntraders_log.put("network_lat", accuracy_network_lat);
            J_moderntraders_log.put("network_long", accuracy_network_long);
            J_moderntraders_log.put("network_accuracy", accuracy_network);
            // distributor_id is the filter distributor used to find beats. dist_id above is the
            // supplying distributor picked for the order.
            J_moderntraders_log.put("distributor_id", distributorId_beatbase);
            J_moderntraders_log.put("distribution_type_id", "");

            // Product Name SupplyOrder Qty
            JSONArray productList = new JSONArray();

            // Only rows with at least one quantity are sent. For example, three rows where one has
            // both quantities empty send two items. The row objects themselves are placed in the
            // payload, so any smt_item_id they carry goes with them.
            for (int i = 0; i < add_ordersupplyname_json.length(); i++) {
                JSONObject J_outlet_supply_details = add_ordersupplyname_json.getJSONObject(i);
                if (!J_outlet_supply_details.optString("order_qty").equals("") || !J_outlet_supply_details.optString("supply_qty").equals("")) {
                    productList.put(J_outlet_supply_details);
                }
            }
            J_moderntraders_log.put("modern_traders_item_list", productList);

            // Only an update names the saved visit being changed.
            if (selectedkey.equals("view")) {
                J_moderntraders_log.put("smt_id", selectedVisitedId);
            }

            // The device battery level from UtilClass is sent with every add or update.
            J_moderntraders_log.put("battery_percentage", UtilClass.mobileBatteryPersentage(ENTRYVISTMODENTRADERS_CONTEXT));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VolleyRequest.getInstance().visitModernTradersAddUpdateJsonAPICall(ENTRYVISTMODENTRADERS_CONTEXT, key, J_moderntraders_log, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // A response of "1" marks success. The load-status preference is set so another
                // screen can know a visit was saved, and this screen closes.
                if (response.equals("1")) {
                    UtilClass.savePreferences(ENTRYVISTMODENTRADERS_CONTEXT, "moderntradersvisit_loadstatus", "save_update_moderntradervisit");
                    if (key.equals("add")){
                        toastmessage("Modern Traders Visit Added Successfully");
                    } else {
                        toastmessage("Modern Traders Visit Updated Successfully");
                    }
                    finish();
                } else {
                    // On failure, the message text is read from the "message" preference and the
                    // load-status flag is reset to empty.
                    String errorMessage = UtilClass.getPreferences(ENTRYVISTMODENTRADERS_CONTEXT, "message", null);
                    toastmessage(String.valueOf(errorMessage));

                    UtilClass.savePreferences(ENTRYVISTMODENTRADERS_CONTEXT, "moderntradersvisit_loadstatus", "");
                }
                // Both outcomes, and the error callback below, turn the submit button back on. A
                // failed attempt can then be retried.
                UtilClass.dismissProgressDialog();
                btn_submit_action.setClickable(true);
                btn_submit_action.setEnabled(true);
            }

            @Override
            public void notifyError(String requestType) {
                UtilClass.dismissProgressDialog();
                toastmessage("Unable to submit. Please try again");
                btn_submit_action.setClickable(true);
                btn_submit_action.setEnabled(true);
            }
        });
    }

    /**
     * Fetches the saved visit by smt_id. A response other than 0 is treated as the visit array.
     * Its product rows are read from UtilClass's saved copy rather than from the response, and
     * then the form is filled.
     */
    public void modernTradersViewAPIRequest() {
        UtilClass.showProgressDialog(ENTRYVISTMODENTRADERS_CONTEXT);
        HashMap<String, String> params = new HashMap<>();
        params.put("key", "view");
        params.put("comp_id", comp_id);
        params.put("emp_id", emp_id);
        params.put("smt_id", selectedVisitedId);
        VolleyRequest.getInstance().visitModernTradersAPICall(ENTRYVISTMODENTRADERS_CONTEXT, "view", params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // The comparison is with the integer 0, so only a callback value equal to Integer
                // 0 counts as no data.
                if (!response.equals(0)) {
                    ModenTradersProduct = UtilClass.getsave_moderntraders_productlist_details(ENTRYVISTMODENTRADERS_CONTEXT);

                    // ModenTradersProduct is assigned above before setModernTradersView runs,
                    // because that method builds the stock rows from it.
                    ModenTradersView = (ModernTraders_Model.ModernTradersList[]) response;
                    setModernTradersView();
                }
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String requestType) {
                UtilClass.dismissProgressDialog();
            }
        });
    }

    /**
     * Copies each non-null field of the first visit record into the form and the matching id and
     * name fields, so validation and an update resend the same selections. It then appends the
     * saved product rows to add_ordersupplyname_json and the name list.
     */
    public void setModernTradersView() {
        if (ModenTradersView != null) {
            if (ModenTradersView.length > 0) {
                if (ModenTradersView[0].getBeatName() != null) {
                    beatname_search_txt.setText(ModenTradersView[0].getBeatName());
                    beatName = ModenTradersView[0].getBeatName();
                }
                if (ModenTradersView[0].getBeatId() != null) {
                    beatId = ModenTradersView[0].getBeatId();
                }
                if (ModenTradersView[0].getOutletName() != null) {
                    outlet_search_txt.setText(ModenTradersView[0].getOutletName());
                    outletName = ModenTradersView[0].getOutletName();
                }
                if (ModenTradersView[0].getOutletId() != null) {
                    outletId = ModenTradersView[0].getOutletId();
                }
                if (ModenTradersView[0].getPurchaseOrderNumber() != null) {
                    etxt_purchase_order_number.setText(ModenTradersView[0].getPurchaseOrderNumber());
                }
                // Stored dates are reformatted by UtilClass.IsodateformaterFullDate for display.
                // The displayed text is then kept in purchaseOrderDate, which validation requires
                // and converts on submit.
                if (ModenTradersView[0].getPurchaseOrderDate() != null) {
                    if (!ModenTradersView[0].getPurchaseOrderDate().equals("")){
                        txt_purchaseorder_date.setText(UtilClass.IsodateformaterFullDate(ModenTradersView[0].getPurchaseOrderDate()));
                        purchaseOrderDate = txt_purchaseorder_date.getText().toString();
                    }
                }
                if (ModenTradersView[0].getPurchaseInvoiceDate() != null) {
                    if (!ModenTradersView[0].getPurchaseInvoiceDate().equals("")){
                        txt_purchaseinvoice_date.setText(UtilClass.IsodateformaterFullDate(ModenTradersView[0].getPurchaseInvoiceDate()));
                        purchaseInvoiceDate = txt_purchaseinvoice_date.getText().toString();
                    }
                }
                if (ModenTradersView[0].getPurchaseInvoiceNumber() != null) {
                    etxt_purchaseinvoice_number.setText(ModenTradersView[0].getPurchaseInvoiceNumber());
                }
                if (ModenTradersView[0].getComments() != null) {
                    etxt_comments.setText(ModenTradersView[0].getComments());
                }
                if (ModenTradersView[0].getAddress() != null) {
                    txt_outlet_address.setText(ModenTradersView[0].getAddress());
                }

                // The location line is shown only when state, market and zone are all present and
                // non-empty. For example "S1", "M1" and "Z1" give "S1 > M1 > Z1", and any missing
                // part blanks the line.
                if (ModenTradersView[0].getStateName() != null && ModenTradersView[0].getMarketName() != null && ModenTradersView[0].getZoneName() != null) {
                    if (!ModenTradersView[0].getStateName().equals("") && !ModenTradersView[0].getMarketName().equals("") && !ModenTradersView[0].getZoneName().equals("")) {
                        txt_statemarketzone.setText(ModenTradersView[0].getStateName() + " > " + ModenTradersView[0].getMarketName() + " > " + ModenTradersView[0].getZoneName());
                    } else {
                        txt_statemarketzone.setText("");
                    }
                } else {
                    txt_statemarketzone.setText("");
                }

                // The supplying distributor's name and id come from distributor fields of the
                // record. The filter distributor used for beats comes from the separate
                // filterdistributor fields below.
                if (ModenTradersView[0].getDistributorName() != null) {
                    if (!ModenTradersView[0].getDistributorName().equals("")) {
                        distri_search_txt.setText(ModenTradersView[0].getDistributorName());
                        order_distributor_name = ModenTradersView[0].getDistributorName();
                    }
                }
                if (ModenTradersView[0].getDistributorId() != null) {
                    if (!ModenTradersView[0].getDistributorId().equals("")) {
                        order_distributor_id = ModenTradersView[0].getDistributorId();
                    }
                }

                // Restoring distributorId_beatbase lets validation pass and the update send the
                // same filter distributor without a new pick.
                if (ModenTradersView[0].getFilterdistributor_id() != null) {
                    if (!ModenTradersView[0].getFilterdistributor_id().equals("")) {
                        distributorId_beatbase = ModenTradersView[0].getFilterdistributor_id();
                    }
                }
                if (ModenTradersView[0].getFilterdistributor_name() != null) {
                    if (!ModenTradersView[0].getFilterdistributor_name().equals("")) {
                        distri_search_beat_txt.setText(ModenTradersView[0].getFilterdistributor_name());
                        distributorName_beatbase = ModenTradersView[0].getFilterdistributor_name();
                    }
                }
            }
        }

        // Each saved product becomes a row with its smt_item_id, so the server can tell existing
        // items from new ones on update. Its category name is appended to the name list so
        // duplicate checks cover saved rows.
        if (ModenTradersProduct != null) {
            if (ModenTradersProduct.length > 0) {
                for (int i = 0; i < ModenTradersProduct.length; i++) {
                    JSONObject J_outlet_supply_details = new JSONObject();
                    try {
                        J_outlet_supply_details.put("smt_item_id", ModenTradersProduct[i].getProductUniqueId());
                        J_outlet_supply_details.put("category_id", ModenTradersProduct[i].getCategoryId());
                        J_outlet_supply_details.put("category_name", ModenTradersProduct[i].getCategoryName());
                        J_outlet_supply_details.put("order_qty", ModenTradersProduct[i].getOrderQty());
                        J_outlet_supply_details.put("supply_qty", ModenTradersProduct[i].getSupplyQty());
                        // This appends and does not replace, so rows already in
                        // add_ordersupplyname_json stay ahead of the saved ones.
                        add_ordersupplyname_json.put(J_outlet_supply_details);
                        arraySuppyOrderProductName.add(ModenTradersProduct[i].getCategoryName());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // The "view" flag is passed to the adapter. editeditabletextfields rebuilds it
                // with an empty flag when editing is unlocked.
                ModenTradresAdapter = new ModenTradres_PurchaseStockAdapter(ENTRYVISTMODENTRADERS_CONTEXT,
                        add_ordersupplyname_json, "Add_Outlet", "view");
                outlet_stock_list.setAdapter(ModenTradresAdapter);
            }
        }
    }
    // Get Distributor Based Beat List API Call
    private void distributorBaseBeatListAPIRequest() {
        // Empties the beat lists first, so the dropdown never mixes beats from the previous
        // distributor with the new ones.
        autotext_beatname_list.clear();
        autotext_beatid_list.clear();

        HashMap<String, String> params = new HashMap<>();
        params.put("key", "beat_list");
        params.put("comp_id", comp_id);
        params.put("dist_id", distributorId_beatbase);
        VolleyRequest.getInstance().distributorBaseBeatAPICall(ENTRYVISTMODENTRADERS_CONTEXT, "beat", params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                // A response equal to integer 0 means no beats. The adapter is still reset to the
                // now-empty list, so no stale beats stay selectable, and a toast names the
                // distributor.
                if (response.equals(0)) {
                    adapter_beatname = new ArrayAdapter<String>(ENTRYVISTMODENTRADERS_CONTEXT,
                            android.R.layout.simple_list_item_1, autotext_beatname_list);
                    beatname_search_txt.setAdapter(adapter_beatname);
                    toastmessage("There is No beat available for this distributor \"" + distributorName_beatbase + "\"");
                } else {
                    // Otherwise the response is cast to the beat array, and each beat's name and
                    // id are appended at matching indexes.
                    distBaseBeatList = (DistiBeatBaseOutlet_Model.distBaseBeatList[]) response;
                    for (int i = 0; i < distBaseBeatList.length; i++) {
                        autotext_beatname_list.add(distBaseBeatList[i].getLogin_beat_mas_name());
                        autotext_beatid_list.add(distBaseBeatList[i].getLogin_beat_mas_id());
                    }

                    adapter_beatname = new ArrayAdapter<String>(ENTRYVISTMODENTRADERS_CONTEXT,
                            android.R.layout.simple_list_item_1, autotext_beatname_list);
                    beatname_search_txt.setAdapter(adapter_beatname);
                }
            }

            // On a request error the beat lists stay empty from the clear above.
            @Override
            public void notifyError(String requestType) {
            }
        });
    }

    /**
     * Fills the filter-distributor dropdown from the cached login distributor master. If a
     * distributor was saved from an earlier pick, it is made current and geatBeatList restores its
     * beats and possibly the saved beat.
     */
    public void getDistributorListLogin() {
        LoginDistributorMaster_Details = UtilClass.get_save_login_distrimaster_details(ENTRYVISTMODENTRADERS_CONTEXT);

        if (LoginDistributorMaster_Details != null) {
            if (LoginDistributorMaster_Details.length > 0) {
                for (int b = 0; b < LoginDistributorMaster_Details.length; b++) {
                    autotext_distri_name_beatbase.add(LoginDistributorMaster_Details[b].getLogin_distri_mas_name());
                    autotext_distri_id_beatbase.add(LoginDistributorMaster_Details[b].getLogin_distri_mas_id());
                }

                adapter_distributor_beatbase = new ArrayAdapter<String>(ENTRYVISTMODENTRADERS_CONTEXT, android.R.layout.simple_list_item_1, autotext_distri_name_beatbase);
                distri_search_beat_txt.setAdapter(adapter_distributor_beatbase);
            }
        }

        // selectedExitingDistributorId comes from preferences and may be null when nothing was
        // ever saved, hence the null check before equals.
        if (selectedExitingDistributorId != null) {
            if (!selectedExitingDistributorId.equals("")) {
                distributorId_beatbase = selectedExitingDistributorId;
                distributorName_beatbase = selectedExitingDistributorName;
                geatBeatList();
            }
        }
    }

    // Get Produact List
    public void getProductList() {
        // Appends one entry per product to the five parallel lists. Calling it twice would list
        // every product twice, and onCreate calls it once.
        if (LoginProductList != null) {
            if (LoginProductList.length > 0) {
                for (int i = 0; i < LoginProductList.length; i++) {
                    autotext_product_list_id.add(LoginProductList[i].getProduct_id());
                    autotext_product_list_name.add(LoginProductList[i].getProduct_name());
                    autotext_product_category_list_id.add(LoginProductList[i].getProduct_category_id());
                    autotext_product_category_list_name.add(LoginProductList[i].getProduct_category_name());
                    autotext_product_name_cate_name.add(LoginProductList[i].getProduct_name_category_name());
                }
                // The dropdown uses the app's own autocompleted_dropdown row layout and shows
                // category names, the value the pick handler and duplicate check work on.
                adapter_productname = new ArrayAdapter<String>(ENTRYVISTMODENTRADERS_CONTEXT, R.layout.autocompleted_dropdown, autotext_product_category_list_name);
                product_search_txt.setAdapter(adapter_productname);
            }
        }
    }

    /**
     * Restores the filter distributor text and fills the beat dropdown from UtilClass's saved beat
     * list, without a network call. When a beat id was also saved, it restores that beat and loads
     * its zone line and outlets.
     */
    public void geatBeatList() {
        // The beat list is read from saved data instead of being requested for
        // distributorId_beatbase. It reflects whatever was last saved there.
        distBaseBeatList = UtilClass.get_save_distributor_based_beat_outlet(ENTRYVISTMODENTRADERS_CONTEXT);
        if (distributorId_beatbase != null && !distributorId_beatbase.equals("")) {
            distri_search_beat_txt.setText(distributorName_beatbase);
            distri_search_beat_txt.setSelection(distri_search_beat_txt.getText().length());
            if (distBaseBeatList != null) {
                if (distBaseBeatList.length > 0) {
                    for (int i = 0; i < distBaseBeatList.length; i++) {
                        autotext_beatname_list.add(distBaseBeatList[i].getLogin_beat_mas_name());
                        autotext_beatid_list.add(distBaseBeatList[i].getLogin_beat_mas_id());
                    }
                    adapter_beatname = new ArrayAdapter<String>(ENTRYVISTMODENTRADERS_CONTEXT, android.R.layout.simple_list_item_1, autotext_beatname_list);
                    beatname_search_txt.setAdapter(adapter_beatname);
                }

                // Restoring the beat runs the same two steps as a manual beat pick: the zone text
                // and then the outlet request for the saved distributor and beat.
                if (selectedExitingBeatId != null) {
                    if (!selectedExitingBeatId.equals("")) {
                        beatId = selectedExitingBeatId;
                        beatName = selectedExitingBeatName;
                        beatname_search_txt.setText(beatName);
                        beatname_search_txt.setSelection(beatname_search_txt.getText().length());
                        getbeatstatemarketzonedetails();
                        shopMasterListAPICall();
                    }
                }
            }
        }
    }


    /**
     * Copies the cached beat master into login_beatmaster_list, then scans it for beatId. For each
     * match it shows "state > market > zone", or blanks the line if any part is null.
     */
    public void getbeatstatemarketzonedetails() {
        if (LoginBeatMaster_Details != null) {
            if (LoginBeatMaster_Details.length > 0) {
                for (int i = 0; i < LoginBeatMaster_Details.length; i++) {
                    login_beatmaster_list.add(LoginBeatMaster_Details[i]);
                }
            }

            if (login_beatmaster_list != null && login_beatmaster_list.size() > 0) {
                for (int i = 0; i < login_beatmaster_list.size(); i++) {
                    // If the same beat id appears more than once, the last match decides the text,
                    // since the loop does not stop at the first.
                    if (login_beatmaster_list.get(i).getLogin_beat_mas_id().equals(beatId)) {
                        if (login_beatmaster_list.get(i).getLogin_beat_state_name() != null && login_beatmaster_list.get(i).getLogin_beat_market_name() != null && login_beatmaster_list.get(i).getLogin_beat_zone_name() != null) {
                            txt_statemarketzone.setText(login_beatmaster_list.get(i).getLogin_beat_state_name() + " > " + login_beatmaster_list.get(i).getLogin_beat_market_name() + " > " + login_beatmaster_list.get(i).getLogin_beat_zone_name());
                        } else {
                            txt_statemarketzone.setText("");
                        }
                    }
                }
            }
        }
    }

    /**
     * Used after returning from the outlet master screen. It rebuilds the outlet dropdown from
     * saved outlet data, or requests the outlet list again if nothing is saved.
     */
    public void getoutletnamelistrefresh() {
        distBaseBeat_Outlet_List = UtilClass.get_save_visits_master_outlet(ENTRYVISTMODENTRADERS_CONTEXT);
        if (distBaseBeat_Outlet_List != null && distBaseBeat_Outlet_List.length > 0) {
            autotext_outlet_list_id.clear();
            autotext_outlet_list_name.clear();
            for (int i = 0; i < distBaseBeat_Outlet_List.length; i++) {
                autotext_outlet_list_name.add(distBaseBeat_Outlet_List[i].getShopmaster_name());
                autotext_outlet_list_id.add(distBaseBeat_Outlet_List[i].getShopmaster_id());
            }
            adapter_outletname = new ArrayAdapter<String>(ENTRYVISTMODENTRADERS_CONTEXT, android.R.layout.simple_list_item_1, autotext_outlet_list_name);
            outlet_search_txt.setAdapter(adapter_outletname);
        } else {
            // With no saved outlets, it falls back to the network request for the current
            // distributor and beat.
            shopMasterListAPICall();
        }
    }

    /**
     * Add-mode header: the edit icon is hidden, and the cancel layout and ADD label are shown.
     */
    public void addScreenDefalutValues() {
        img_edit_visit.setVisibility(View.GONE);
        txt_header_title.setText("Add MT Sales");
        lyt_visit_outlet_cncel.setVisibility(View.VISIBLE);
        btn_submit_action.setText("ADD");
    }

    /**
     * Clears the outlet lists and requests outlets for the filter distributor and beat. On
     * success, the dropdown is built from UtilClass's saved outlet data rather than from the
     * response object.
     */
    private void shopMasterListAPICall() {
        autotext_outlet_list_name.clear();
        autotext_outlet_list_id.clear();
        UtilClass.showProgressDialog(ENTRYVISTMODENTRADERS_CONTEXT);
        HashMap<String, String> params = new HashMap<>();
        params.put("key", "outlet_list");
        params.put("comp_id", comp_id);
        params.put("emp_id", emp_id);
        params.put("dist_id", distributorId_beatbase);
        params.put("beat_id", beatId);
        // The "local_store" request type goes to the same distributorBaseBeatAPICall helper used
        // for beats.
        VolleyRequest.getInstance().distributorBaseBeatAPICall(ENTRYVISTMODENTRADERS_CONTEXT, "local_store", params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (response.equals(0)) {
                    adapter_outletname = new ArrayAdapter<String>(ENTRYVISTMODENTRADERS_CONTEXT,
                            android.R.layout.simple_list_item_1, autotext_outlet_list_name);
                    outlet_search_txt.setAdapter(adapter_outletname);
                    toastmessage("There is No outlet available for this beat \"" + beatName + "\"");
                } else {
                    // The saved outlet data is read after the response arrives, so it holds this
                    // beat's outlets if the request helper saved them.
                    distBaseBeat_Outlet_List = UtilClass.get_save_visits_master_outlet(ENTRYVISTMODENTRADERS_CONTEXT);
                    if (distBaseBeat_Outlet_List != null) {
                        if (distBaseBeat_Outlet_List.length > 0) {

                            for (int i = 0; i < distBaseBeat_Outlet_List.length; i++) {
                                autotext_outlet_list_name.add(distBaseBeat_Outlet_List[i].getShopmaster_name());
                                autotext_outlet_list_id.add(distBaseBeat_Outlet_List[i].getShopmaster_id());
                            }

                            adapter_outletname = new ArrayAdapter<String>(ENTRYVISTMODENTRADERS_CONTEXT,
                                    android.R.layout.simple_list_item_1, autotext_outlet_list_name);
                            outlet_search_txt.setAdapter(adapter_outletname);
                        }
                    }
                }
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String requestType) {
                UtilClass.dismissProgressDialog();
            }
        });
    }

    /**
     * Any open progress dialog is dismissed before a new one is shown. The stock rows and category
     * names are reset before the request, so the previous outlet's rows never carry over. The
     * adapter is then rebuilt from the new rows on any response.
     */
    private void shopMasterViewAPICall() {
        UtilClass.dismissProgressDialog();
        autotext_distri_list_name.clear();
        autotext_distri_list_id.clear();

        UtilClass.showProgressDialog(ENTRYVISTMODENTRADERS_CONTEXT);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("key", "outlet_details");
        params.put("shop_id", outletId);
        params.put("emp_id", emp_id);
        params.put("comp_id", comp_id);
        params.put("state_id", employeeStateId);
        params.put("state_name", employeeStateName);
        // Starts the stock rows over with an empty array, so only this outlet's prefilled rows and
        // any later additions end up in the list.
        add_ordersupplyname_json = new JSONArray(new ArrayList<String>());
        arraySuppyOrderProductName.clear();
        VolleyRequest.getInstance().shopmasterAPICall(ENTRYVISTMODENTRADERS_CONTEXT, "outlet_details", params, new InterfaceVolley<String>() {
            @Override
            public void notifyResponse(Object response) {
                if (response.equals(0)) {
                    UtilClass.dismissProgressDialog();
                    toastmessage("No data available");
                } else {
                    // Outlet details, prefilled stock categories and the outlet's distributors are
                    // all read from UtilClass's saved data, along with the distributor id and name
                    // preferences used when opening the outlet master screen.
                    outletMasterDetails = UtilClass.getshopdetails(ENTRYVISTMODENTRADERS_CONTEXT);
                    outletMasterPrePopulateStock = UtilClass.getsave_shopview_pro_stock_details(ENTRYVISTMODENTRADERS_CONTEXT);
                    shopmaster_distri_list_details = UtilClass.getsave_shopview_distri_list_details(ENTRYVISTMODENTRADERS_CONTEXT);

                    // distributorId and distributorName are passed to the outlet master screen and
                    // are separate from the filter and supplying distributor fields.
                    distributorId = UtilClass.getPreferences(ENTRYVISTMODENTRADERS_CONTEXT, "dist_id", null);
                    distributorName = UtilClass.getPreferences(ENTRYVISTMODENTRADERS_CONTEXT, "dist_company_name", null);
                    setTextOutletDetails();
                }
                // Also runs for a 0 response, showing an empty stock list for the outlet.
                ModenTradresAdapter = new ModenTradres_PurchaseStockAdapter(ENTRYVISTMODENTRADERS_CONTEXT,
                        add_ordersupplyname_json, "Add_Outlet","");
                outlet_stock_list.setAdapter(ModenTradresAdapter);
                UtilClass.dismissProgressDialog();
            }

            @Override
            public void notifyError(String requestType) {
                UtilClass.dismissProgressDialog();
            }
        });
    }

    /**
     * Reads index 0 of outletMasterDetails, so it expects the details to have been saved. It fills
     * the address, prefills stock rows, builds the supplying-distributor choices and prompts for
     * an outlet update when needed.
     */
    public void setTextOutletDetails() {
        if (outletMasterDetails[0].getView_shop_aders() != null) {
            txt_outlet_address.setText(outletMasterDetails[0].getView_shop_aders());
        } else {
            // Without a stored address, the address is looked up from the outlet's coordinates. A
            // missing, empty or "0.0" latitude shows "-" instead.
            if (outletMasterDetails[0].getView_shop_lat() != null && !outletMasterDetails[0].getView_shop_lat().equals("") && !outletMasterDetails[0].getView_shop_lat().equals("0.0")) {
                Double latitude = Double.valueOf(outletMasterDetails[0].getView_shop_lat());
                Double longitude = Double.valueOf(outletMasterDetails[0].getView_shop_lng());
                LatLng latlng = new LatLng(latitude, longitude);
                String shortedAddress = UtilClass.getShortAddress(latlng, ENTRYVISTMODENTRADERS_CONTEXT);
                txt_outlet_address.setText(shortedAddress);
            } else {
                txt_outlet_address.setText("-");
            }
        }

        // Each category stocked by the outlet becomes a row with empty quantities, which the user
        // fills in. For example, an outlet with two categories starts with two blank rows, and
        // validation rejects the list until one quantity is entered.
        if (outletMasterPrePopulateStock != null) {
            if (outletMasterPrePopulateStock.length > 0) {
                for (int i = 0; i < outletMasterPrePopulateStock.length; i++) {
                    JSONObject J_outlet_supply_details = new JSONObject();
                    try {
                        J_outlet_supply_details.put("category_id", outletMasterPrePopulateStock[i].getMoutlet_pro_cat_id());
                        J_outlet_supply_details.put("category_name", outletMasterPrePopulateStock[i].getMoutlet_pro_cat_name());
                        J_outlet_supply_details.put("order_qty", "");
                        J_outlet_supply_details.put("supply_qty", "");
                        add_ordersupplyname_json.put(J_outlet_supply_details);
                        arraySuppyOrderProductName.add(outletMasterPrePopulateStock[i].getMoutlet_pro_cat_name());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        if (shopmaster_distri_list_details != null) {
            if (shopmaster_distri_list_details.length > 0) {
                for (int i = 0; i < shopmaster_distri_list_details.length; i++) {
                    // The display name appends the code in parentheses when present, for example
                    // name "ABC" with code "D7" gives "ABC(D7)". The id goes at the same index.
                    if (shopmaster_distri_list_details[i].getMoutlet_view_distr_code() != null && !shopmaster_distri_list_details[i].getMoutlet_view_distr_code().equals("")) {
                        autotext_distri_list_name.add(shopmaster_distri_list_details[i].getMoutlet_view_distr_comp_name() + "(" + shopmaster_distri_list_details[i].getMoutlet_view_distr_code() + ")");
                    } else {
                        autotext_distri_list_name.add(shopmaster_distri_list_details[i].getMoutlet_view_distr_comp_name());
                    }
                    autotext_distri_list_id.add(shopmaster_distri_list_details[i].getMoutlet_view_distr_id());
                }

                adapter_distributor = new ArrayAdapter<String>(ENTRYVISTMODENTRADERS_CONTEXT, android.R.layout.simple_list_item_1, autotext_distri_list_name);
                distri_search_txt.setAdapter(adapter_distributor);

                // A single distributor is selected automatically and the field is locked against
                // typing. With several, the field is cleared, order_distributor_id is reset and
                // typing is allowed, so the user must pick one.
                if (shopmaster_distri_list_details.length == 1) {
                    if (shopmaster_distri_list_details[0].getMoutlet_view_distr_code() != null && !shopmaster_distri_list_details[0].getMoutlet_view_distr_code().equals("")) {
                        distri_search_txt.setText(shopmaster_distri_list_details[0].getMoutlet_view_distr_comp_name() + "(" + shopmaster_distri_list_details[0].getMoutlet_view_distr_code() + ")");
                        order_distributor_id = shopmaster_distri_list_details[0].getMoutlet_view_distr_id();
                    } else {
                        distri_search_txt.setText(shopmaster_distri_list_details[0].getMoutlet_view_distr_comp_name());
                        order_distributor_id = shopmaster_distri_list_details[0].getMoutlet_view_distr_id();
                    }
                    distri_search_txt.setFocusableInTouchMode(false);
                    distri_search_txt.setTextColor(Color.BLACK);
                    distri_search_txt.setCursorVisible(false);
                } else {
                    distri_search_txt.setText("");
                    order_distributor_id = "";
                    distri_search_txt.setFocusableInTouchMode(true);
                    distri_search_txt.setTextColor(Color.BLACK);
                    distri_search_txt.setCursorVisible(true);
                }
            }
        }

        // An indicator of "0", or none at all, means the outlet details must be updated first, and
        // a prompt offers the outlet master screen.
        if (outletMasterDetails[0].getView_shop_mandatory_ind() != null && !outletMasterDetails[0].getView_shop_mandatory_ind().equals("")) {
            outletMandatoryIndicator = outletMasterDetails[0].getView_shop_mandatory_ind();
            if (outletMandatoryIndicator.equals("0")) {
                mandatory_alertmsg();
            }
        } else {
            mandatory_alertmsg();
        }
    }

    /**
     * The dialog has only an UPDATE button. Tapping it opens the outlet master screen in view mode
     * with source "visit", and onResume then refreshes the outlet list.
     */
    public void mandatory_alertmsg() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(ENTRYVISTMODENTRADERS_CONTEXT);
        builder1.setTitle(Html.fromHtml("<font color='#532f9c'>Update Outlet Details</font>"));
        builder1.setMessage("Please update outlet details before entering visit details");

        builder1.setPositiveButton(
                "UPDATE",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Does nothing if no outlet id is set.
                        if (!outletId.equals("")) {
                            Intent visit_outlet_page = new Intent(ENTRYVISTMODENTRADERS_CONTEXT, Add_ExistingShop_Activity.class);
                            visit_outlet_page.putExtra("key", "view");
                            visit_outlet_page.putExtra("source", "visit");
                            visit_outlet_page.putExtra("selected_shop_id", outletId);
                            visit_outlet_page.putExtra("selected_beat_id", beatId);
                            visit_outlet_page.putExtra("selected_beat_name", beatName);
                            visit_outlet_page.putExtra("selected_dist_id", distributorId);
                            visit_outlet_page.putExtra("selected_dist_name", distributorName);
                            startActivity(visit_outlet_page);
                            isOutletMasterNav = true;
                        }
                    }
                });

        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    /**
     * Empties the beat lists and the selection, and swaps in an adapter over the empty list so the
     * dropdown shows no stale beats.
     */
    public void clearSelectedBeatValues() {
        autotext_beatname_list.clear();
        autotext_beatid_list.clear();
        beatName = "";
        beatId = "";
        beatname_search_txt.setText("");
        adapter_beatname = new ArrayAdapter<String>(ENTRYVISTMODENTRADERS_CONTEXT,
                android.R.layout.simple_list_item_1, autotext_beatname_list);
        beatname_search_txt.setAdapter(adapter_beatname);
    }

    /**
     * Resets everything that depends on the chosen outlet: the outlet lists and selection, the
     * zone line, the address and the supplying distributor text. order_distributor_id itself is
     * not reset here.
     */
    public void clearSelectedOutletValues() {
        autotext_outlet_list_name.clear();
        autotext_outlet_list_id.clear();

        outlet_search_txt.setText("");
        adapter_outletname = new ArrayAdapter<String>(ENTRYVISTMODENTRADERS_CONTEXT,
                android.R.layout.simple_list_item_1, autotext_outlet_list_name);
        outlet_search_txt.setAdapter(adapter_outletname);

        outletId = "";
        outletName = "";
        txt_statemarketzone.setText("");
        txt_outlet_address.setText("");
        distri_search_txt.setText("");
    }

    /**
     * Each date field opens a picker at its current date, capped at today. The matching listener
     * writes the picked date back to the field and to purchaseOrderDate or purchaseInvoiceDate.
     */
    private void dateTimePickers() {
        txt_purchaseinvoice_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty or unparsable text throws ParseException, which is caught, and the picker
                // then opens at today because the Date was created as now.
                String selectedDate = txt_purchaseinvoice_date.getText().toString();
                Date enddate = new Date();
                try {
                    enddate = dateFormat.parse(selectedDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                Calendar mcurrentDateTo = Calendar.getInstance();
                mcurrentDateTo.setTime(enddate);
                int syear = mcurrentDateTo.get(Calendar.YEAR);
                int smonth = mcurrentDateTo.get(Calendar.MONTH);
                int sday = mcurrentDateTo.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog mdatepicker = new DatePickerDialog(ENTRYVISTMODENTRADERS_CONTEXT, DatePickerEndDate, syear, smonth, sday);
                mdatepicker.setCanceledOnTouchOutside(false);
                // No date after today can be picked.
                mdatepicker.getDatePicker().setMaxDate(new Date().getTime());
                mdatepicker.show();
            }
        });

        txt_purchaseorder_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String selectedDate = txt_purchaseorder_date.getText().toString();
                Date startdate = new Date();
                try {
                    startdate = dateFormat.parse(selectedDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                Calendar mcurrentDateFrom = Calendar.getInstance();
                mcurrentDateFrom.setTime(startdate);
                int syear = mcurrentDateFrom.get(Calendar.YEAR);
                int smonth = mcurrentDateFrom.get(Calendar.MONTH);
                int sday = mcurrentDateFrom.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog mdatepicker = new DatePickerDialog(ENTRYVISTMODENTRADERS_CONTEXT, DatePickerStrtDate, syear, smonth, sday);
                mdatepicker.setCanceledOnTouchOutside(false);
                mdatepicker.getDatePicker().setMaxDate(new Date().getTime());
                mdatepicker.show();
            }
        });

        // monthOfYear is zero-based, as Calendar.MONTH expects. For example, index 2 is formatted
        // as month 03 in dd-MM-yyyy.
        DatePickerStrtDate = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                startCalendar.set(Calendar.YEAR, year);
                startCalendar.set(Calendar.MONTH, monthOfYear);
                startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Date startdate = startCalendar.getTime();
                String SelectedStartDate = dateFormat.format(startdate);
                txt_purchaseorder_date.setText(SelectedStartDate);
                purchaseOrderDate = dateFormat.format(startdate);
            }
        };

        DatePickerEndDate = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                endCalendar.set(Calendar.YEAR, year);
                endCalendar.set(Calendar.MONTH, monthOfYear);
                endCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Date enddate = endCalendar.getTime();
                String SelectedEndDate = dateFormat.format(enddate);

                txt_purchaseinvoice_date.setText(SelectedEndDate);
                purchaseInvoiceDate = dateFormat.format(enddate);
            }
        };
    }

    /**
     * Asks before removing the row at the given position. YES removes it from both the name list
     * and the JSON rows, keeping them aligned, and then rebuilds the adapter.
     */
    public void deleteProductOrderSupply(final int position) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(ENTRYVISTMODENTRADERS_CONTEXT);
        builder1.setTitle(Html.fromHtml("<font color='#FF5722'>Remove Product</font>"));
        builder1.setMessage("Do you want to remove this product from the list?");

        builder1.setPositiveButton(
                "YES",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Both removals use the same index. Removing from only one would shift
                        // every later row out of step with its category name.
                        arraySuppyOrderProductName.remove(position);
                        add_ordersupplyname_json.remove(position);
                        ModenTradresAdapter = new ModenTradres_PurchaseStockAdapter(ENTRYVISTMODENTRADERS_CONTEXT,
                                add_ordersupplyname_json, "Add_Outlet","");
                        outlet_stock_list.setAdapter(ModenTradresAdapter);
                    }
                });

        builder1.setNegativeButton(
                "NO",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });

        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    // Change ORDER Quantity
    public void changeOutletOrderQty(final int position, String order_cal_qty, String supply_cal_qty, String qty) {
        // Writes qty as the row's order quantity in place. The row object at that position is
        // updated and put back at the same index. No adapter rebuild is needed.
        try {
            if (qty.equals("")) {
                qty = "";
            }
            JSONObject J_supply_order_name = add_ordersupplyname_json.getJSONObject(position);
            J_supply_order_name.put("order_qty", qty);

            // put(int, value) replaces the element at that index and does not insert.
            add_ordersupplyname_json.put(position, J_supply_order_name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Change SUPPLY Quantity
    public void changeOutletSupplyQty(final int position, String order_cal_qty, String supply_cal_qty, String qty) {
        try {
            // An empty qty stores an empty supply quantity. Otherwise supply_cal_qty is stored,
            // not qty. For example, qty "4" with supply_cal_qty "4" stores "4", while qty ""
            // stores "".
            String supplyQty = qty.equals("") ? "" : supply_cal_qty;
            JSONObject J_supply_order_name = add_ordersupplyname_json.getJSONObject(position);
            J_supply_order_name.put("supply_qty", supplyQty);
            add_ordersupplyname_json.put(position, J_supply_order_name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the JSON list of stored location samples and, for all samples together, for gps
     * samples and for other samples separately, keeps the one with the smallest accuracy figure.
     * For example, samples with accuracy 25, 8 and 12 keep the 8 one. Missing groups report "0"
     * coordinates, and a missing overall fix falls back to the last known location preferences.
     */
    public void getCurrentLocation() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // When the key is missing, the default text is not a JSON array, so the JSONArray
        // constructor throws. The catch below leaves both provider lists empty.
        String RetriveString = prefs.getString("locationlist", "default value");
        Float accuracy_value = 0.0f, accuracy_value_gps = 0.0f, accuracy_value_nw = 0.0f;

        JSONArray accuracy_gps_list = new JSONArray();
        JSONArray accuracy_network_list = new JSONArray();

        try {
            // str_latlong_array_count records how many samples were stored.
            JSONArray jsonArray = new JSONArray(RetriveString);
            str_latlong_array_count = String.valueOf(jsonArray.length());
            if (jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject J_locations = jsonArray.getJSONObject(i);
                    String str_provider = J_locations.getString("provider");

                    // The first sample seeds the running minimum. Later samples replace it only
                    // when strictly smaller, so on a tie the earlier sample is kept.
                    if (i == 0) {
                        accuracy_value = Float.parseFloat(J_locations.getString("accuracy"));
                        accuracy_lat = J_locations.getString("latitude");
                        accuracy_long = J_locations.getString("longitude");
                    } else {
                        if (Float.parseFloat(J_locations.getString("accuracy")) < accuracy_value) {
                            accuracy_value = Float.parseFloat(J_locations.getString("accuracy"));
                            accuracy_lat = J_locations.getString("latitude");
                            accuracy_long = J_locations.getString("longitude");
                        }
                    }

                    // Samples whose provider is not exactly "gps" are all counted as network
                    // samples.
                    if (str_provider.equals("gps")) {
                        accuracy_gps_list.put(J_locations);
                    } else {
                        accuracy_network_list.put(J_locations);
                    }
                }
            } else {
                accuracy_lat = "0.0";
                accuracy_long = "0.0";
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Same smallest-accuracy scan within the gps group. accuracy_gps holds the winning figure
        // as text, for example 8.0f becomes "8.0".
        if (accuracy_gps_list.length() > 0) {
            for (int i = 0; i < accuracy_gps_list.length(); i++) {
                try {
                    JSONObject J_locations = accuracy_gps_list.getJSONObject(i);
                    if (i == 0) {
                        accuracy_value_gps = Float.parseFloat(J_locations.getString("accuracy"));
                        accuracy_gps_lat = J_locations.getString("latitude");
                        accuracy_gps_long = J_locations.getString("longitude");
                        accuracy_gps = String.valueOf(accuracy_value_gps);
                    } else {
                        if (Float.parseFloat(J_locations.getString("accuracy")) < accuracy_value_gps) {
                            accuracy_value_gps = Float.parseFloat(J_locations.getString("accuracy"));
                            accuracy_gps_lat = J_locations.getString("latitude");
                            accuracy_gps_long = J_locations.getString("longitude");
                            accuracy_gps = String.valueOf(accuracy_value_gps);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // With no gps samples, the coordinates are "0" and the accuracy is "0.0", from the
            // initial 0.0f.
            accuracy_gps_lat = "0";
            accuracy_gps_long = "0";
            accuracy_gps = String.valueOf(accuracy_value_gps);
        }

        if (accuracy_network_list.length() > 0) {
            for (int i = 0; i < accuracy_network_list.length(); i++) {
                try {
                    JSONObject J_locations = accuracy_network_list.getJSONObject(i);
                    if (i == 0) {
                        accuracy_value_nw = Float.parseFloat(J_locations.getString("accuracy"));
                        accuracy_network_lat = J_locations.getString("latitude");
                        accuracy_network_long = J_locations.getString("longitude");
                        accuracy_network = String.valueOf(accuracy_value_nw);
                    } else {
                        if (Float.parseFloat(J_locations.getString("accuracy")) < accuracy_value_nw) {
                            accuracy_value_nw = Float.parseFloat(J_locations.getString("accuracy"));
                            accuracy_network_lat = J_locations.getString("latitude");
                            accuracy_network_long = J_locations.getString("longitude");
                            accuracy_network = String.valueOf(accuracy_value_nw);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            accuracy_network_lat = "0";
            accuracy_network_long = "0";
            accuracy_network = String.valueOf(accuracy_value_nw);
        }

        // accuracy_lat is still null when the stored list could not be read, or "0.0" when it was
        // empty. Either case takes the last known location preferences, defaulting to empty
        // strings.
        if (accuracy_lat == null || accuracy_lat.equals("0.0")) {
            SharedPreferences prefs1 = PreferenceManager.getDefaultSharedPreferences(this);
            accuracy_lat = prefs1.getString("last_known_location_lat", "");
            accuracy_long = prefs1.getString("last_known_location_lng", "");
        }
    }

    /**
     * Clears the outlet lists and dropdown and shows "--No Outlet--" as the field text, along with
     * a blank address.
     */
    public void clearsearchbox_beatvalues() {
        autotext_outlet_list_name.clear();
        autotext_outlet_list_id.clear();
        outlet_search_txt.setText("--No Outlet--");
        adapter_outletname = new ArrayAdapter<String>(ENTRYVISTMODENTRADERS_CONTEXT,
                android.R.layout.simple_list_item_1, autotext_outlet_list_name);
        outlet_search_txt.setAdapter(adapter_outletname);
        txt_outlet_address.setText("");
    }

    /**
     * If neither fine nor coarse location is granted, fine location is requested with request code
     * 1. Otherwise GoogleService is started.
     */
    public void getLocation() {
        // Check Permissions Now
        if (ContextCompat.checkSelfPermission(ENTRYVISTMODENTRADERS_CONTEXT,
                ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(ENTRYVISTMODENTRADERS_CONTEXT,
                ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(ENTRYVISTMODENTRADERS_CONTEXT,
                    new String[]{ACCESS_FINE_LOCATION},
                    1);
        } else {
            startService(new Intent(ENTRYVISTMODENTRADERS_CONTEXT, GoogleService.class));
        }
    }
    
    /**
     * Shows a long toast using the app's custom toastmsg_actvity layout with the given text.
     */
    public void toastmessage(String str_mesg) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toastmsg_actvity,
                (ViewGroup) findViewById(R.id.toast_layout_root));
        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(str_mesg);
        Toast toast = new Toast(ENTRYVISTMODENTRADERS_CONTEXT);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    @Override
    public void onBackPressed() {
        // In add mode, or after edit is unlocked, back asks for confirmation and clears the
        // officemaster_loadstatus preference before closing. In read-only view mode it closes
        // directly.
        if (isUpdated) {
            AlertDialog.Builder builder1 = new AlertDialog.Builder(ENTRYVISTMODENTRADERS_CONTEXT);
            builder1.setTitle(Html.fromHtml("<font color='#532f9c'>Exit Alert</font>"));
            builder1.setMessage("Do you want to exit this page?");
            builder1.setPositiveButton(
                    "YES",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            UtilClass.savePreferences(ENTRYVISTMODENTRADERS_CONTEXT, "officemaster_loadstatus", "");
                            finish();
                        }
                    });

            builder1.setNegativeButton(
                    "NO",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });

            AlertDialog alert1 = builder1.create();
            alert1.show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Hides the soft keyboard through the beat field's and outlet field's window tokens after a
     * pick from those dropdowns.
     */
    public void hidekeyBoard() {
        ((InputMethodManager) ENTRYVISTMODENTRADERS_CONTEXT.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(beatname_search_txt.getWindowToken(), 0);

        ((InputMethodManager) ENTRYVISTMODENTRADERS_CONTEXT.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(outlet_search_txt.getWindowToken(), 0);
    }

    /**
     * Must run before any selection or equals("") check, because fields declared without a value
     * start as null. onCreate calls it before reading extras and user details, which then
     * overwrite some of these values.
     */
    public void emptystringvalues() {
        selectedkey = "";
        selectedVisitedId = "";
        distributorId = "";
        distributorName = "";
        beatId = "";
        beatName = "";
        outletId = "";
        outletName = "";
        emp_id = "";
        comp_id = "";
        user_id = "";
        emp_login_id = "";
        str_emp_name_id = "";
        emp_name = "";
        outletMandatoryIndicator = "";
        employeeStateId = "";
        employeeStateName = "";
        selectedProductId = "";
        selectedProductName = "";
        selectedProductCategoyId = "";
        selectedProductCategoyName = "";
        selectedExitingBeatId = "";
        selectedExitingBeatName = "";
        purchaseOrderDate = "";
        purchaseInvoiceDate = "";
        // Both indicators default to "1", so validation always takes the purchase order branch and
        // requires a number and date.
        puchaseOrderIndicator = "1";
        puchaseInvoiceIndicator = "1";
        FinalPurchaseOrderDateTime = "";
        FinalPurchaseInvoiceDateTime = "";
        order_distributor_id = "";
        order_distributor_name = "";
        distributorId_beatbase = "";
        distributorName_beatbase = "";
        selectedExitingDistributorId = "";
        selectedExitingDistributorName = "";
    }

    /**
     * Read-only view mode: sets isUpdated to false, hides product entry and outlet navigation, and
     * locks and greys the text fields. The edit icon stays visible only when the visit's date
     * string equals today's dd-MM-yyyy date and the current emp_id matches the creator id.
     */
    public void noteditabletextfields() {
        isUpdated = false;
        // Header TextVariation
        img_edit_visit.setVisibility(View.VISIBLE);
        lyt_visit_outlet_cncel.setVisibility(View.INVISIBLE);
        // Product TextVariation
        lyt_product_lyt.setVisibility(View.GONE);
        // Nav TextVariation
        lyt_outlet_nav_action.setVisibility(View.GONE);
        txt_supplyoder_clear_action.setVisibility(View.INVISIBLE);
        // Editable TextVariation
        distri_search_beat_txt.setFocusableInTouchMode(false);
        beatname_search_txt.setFocusableInTouchMode(false);
        outlet_search_txt.setFocusableInTouchMode(false);
        distri_search_txt.setFocusableInTouchMode(false);

        etxt_comments.setFocusableInTouchMode(false);
        etxt_purchaseinvoice_number.setFocusableInTouchMode(false);
        etxt_purchase_order_number.setFocusableInTouchMode(false);
        // Color
        distri_search_beat_txt.setTextColor(Color.GRAY);
        beatname_search_txt.setTextColor(Color.GRAY);
        outlet_search_txt.setTextColor(Color.GRAY);
        distri_search_txt.setTextColor(Color.GRAY);

        etxt_comments.setTextColor(Color.GRAY);
        etxt_purchaseinvoice_number.setTextColor(Color.GRAY);
        etxt_purchase_order_number.setTextColor(Color.GRAY);
        txt_purchaseinvoice_date.setTextColor(Color.GRAY);
        txt_purchaseorder_date.setTextColor(Color.GRAY);

        // Cursor Unusable
        distri_search_beat_txt.setCursorVisible(false);
        beatname_search_txt.setCursorVisible(false);
        outlet_search_txt.setCursorVisible(false);
        distri_search_txt.setCursorVisible(false);

        etxt_comments.setCursorVisible(false);
        etxt_purchaseinvoice_number.setCursorVisible(false);
        etxt_purchase_order_number.setCursorVisible(false);
        // Date Set

        txt_purchaseinvoice_date.setClickable(false);
        txt_purchaseorder_date.setClickable(false);

        SimpleDateFormat dateFormatDialog = new SimpleDateFormat("dd-MM-yyyy");
        // Current Date
        String currentDateStr = dateFormatDialog.format(new Date());
        // Both dates are compared as dd-MM-yyyy strings, so this only works if the caller passes
        // visitdate in that same format. In every branch the cancel layout is hidden.
        if (selectedCreateDate != null && selectedCreateDate.equals(currentDateStr)) {
            if (emp_id != null && emp_id.equals(selectedEmpId)) {
                img_edit_visit.setVisibility(View.VISIBLE);
                lyt_visit_outlet_cncel.setVisibility(View.GONE);
            } else {
                img_edit_visit.setVisibility(View.GONE);
                lyt_visit_outlet_cncel.setVisibility(View.GONE);
            }
        } else {
            img_edit_visit.setVisibility(View.GONE);
            lyt_visit_outlet_cncel.setVisibility(View.GONE);
        }
    }

    /**
     * Edit mode for a saved visit: sets isUpdated so back asks for confirmation, shows product
     * entry and clear-all, and unlocks comments, both numbers and both dates. The distributor,
     * beat and outlet fields keep their view-mode lock.
     */
    public void editeditabletextfields() {
        isUpdated = true;
        // Header TextVariation
        img_edit_visit.setVisibility(View.INVISIBLE);
        lyt_visit_outlet_cncel.setVisibility(View.VISIBLE);
        // Product TextVariation
        lyt_product_lyt.setVisibility(View.VISIBLE);
        // Nav TextVariation
        txt_supplyoder_clear_action.setVisibility(View.VISIBLE);
        // Editable TextVariation

        etxt_comments.setFocusableInTouchMode(true);
        etxt_purchaseinvoice_number.setFocusableInTouchMode(true);
        etxt_purchase_order_number.setFocusableInTouchMode(true);
        // Color

        etxt_comments.setTextColor(Color.BLACK);
        etxt_purchaseinvoice_number.setTextColor(Color.BLACK);
        etxt_purchase_order_number.setTextColor(Color.BLACK);
        txt_purchaseinvoice_date.setTextColor(Color.BLACK);
        txt_purchaseorder_date.setTextColor(Color.BLACK);

        // Cursor Usable

        etxt_comments.setCursorVisible(true);
        etxt_purchaseinvoice_number.setCursorVisible(true);
        etxt_purchase_order_number.setCursorVisible(true);
        // Date Set

        txt_purchaseinvoice_date.setClickable(true);
        txt_purchaseorder_date.setClickable(true);

        // The adapter is rebuilt with an empty mode flag in place of "view".
        ModenTradresAdapter = new ModenTradres_PurchaseStockAdapter(ENTRYVISTMODENTRADERS_CONTEXT,
                add_ordersupplyname_json, "Add_Outlet", "");
        outlet_stock_list.setAdapter(ModenTradresAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only after the outlet master screen has been opened from here. The flag is never
        // reset, so every later resume also refreshes the outlet list.
        if (isOutletMasterNav == true) {
            getoutletnamelistrefresh();
        }
    }
}

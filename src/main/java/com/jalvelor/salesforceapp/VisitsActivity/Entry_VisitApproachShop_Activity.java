/*
 * Records a field visit to a prospective client and submits it to the server, or shows an earlier
 * visit read-only with an option to edit it. In add mode the user picks a distributor, then one of
 * its beats, then a client on that beat from cascading autocomplete lists; each pick clears what
 * depends on it and fetches the next list. Picking a status, comments, a follow-up date and, for a
 * completed visit, one distributor mapping per distributor type fills the rest. On submit,
 * getCurrentLocation picks the most accurate stored fix and masterLocationGpsLocationValidation
 * compares it with the client's saved coordinates. newoutletshopaddupdate then posts everything as
 * one JSON object. Almost all state lives in string fields that emptyStringValuesSet must set
 * before any listener or callback compares them with equals.
 */
package com.jalvelor.salesforceapp.VisitsActivity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.jalvelor.salesforceapp.Adapter.ActivityHistoryAdapter;
import com.jalvelor.salesforceapp.Adapter.DistrbutorCreateApdater;
import com.jalvelor.salesforceapp.MasterActivity.Add_ApproachShop_Activity;
import com.jalvelor.salesforceapp.Model.BeatMasterViewModel;
import com.jalvelor.salesforceapp.Model.DistiBeatBaseOutlet_Model;
import com.jalvelor.salesforceapp.Model.Distribution_Type_Model;
import com.jalvelor.salesforceapp.Model.LoginChiller_Model;
import com.jalvelor.salesforceapp.Model.MBeatMaster;
import com.jalvelor.salesforceapp.Model.MCompanyLogin;
import com.jalvelor.salesforceapp.Model.MVisiteNewShopModel;
import com.jalvelor.salesforceapp.Model.NewDistriVisitModel;
import com.jalvelor.salesforceapp.Model.NewShopAddModel;
import com.jalvelor.salesforceapp.Model.NewShopViewModel;
import com.jalvelor.salesforceapp.R;
import com.jalvelor.salesforceapp.service.GPSTracker;
import com.jalvelor.salesforceapp.service.GoogleService;
import com.jalvelor.salesforceapp.service.InterfaceVolley;
import com.jalvelor.salesforceapp.service.UtilClass;
import com.jalvelor.salesforceapp.service.VolleyRequest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The mode comes from the "key" intent extra: "view" loads a saved visit read-only, and any other
 * value, or no extras at all, starts a new visit. "newoutletvisits" also shows the entry sections
 * at once.
 */
public class Entry_VisitApproachShop_Activity extends AppCompatActivity {

    /**
     * Set to this in onCreate and used as the Context for dialogs, adapters, preferences and
     * requests; it is null until onCreate runs.
     */
    public Entry_VisitApproachShop_Activity ENTRYVISTAPPROCAHSHOP_CONTEXT;
    ImageView img_back,img_edit_action,img_call_action, img_new_client_img,img_edit_visit_prospect;
    EditText etxt_commands, etxt_billingname, etxt_billing_gst, etxt_billing_adress;
    LinearLayout lyt_newshopdetailslyt,lyt_beat_name,lyt_remainder_datelyt,lyt_newoutlet_nav_action,lyt_Commands,lyt_status,lyt_photo_lyt,lyt_activity_his,lyt_visit_prospect_cncel,lyt_billing_details,lyt_add_distri,lyt_dis_name,lyt_state_dis_lyt_new,lyt_distributor_layout,lyt_share_visits;
    Button btn_prospect_cancel;
    CheckBox check_biling_yes,check_Adress_yes;
    TextView tv_app_shopowner_name, tv_phone_no, tv_app_shop_email_id, tv_app_shop_address,tv_appshop_complete,tv_appshop_inprogress,tv_appshop_notins,tv_remainder_date,tv_header_titleprospect,tv_state_market_details_new,tv_distributo_compname_new;
    /**
     * Shared by the reminder date listener, which overwrites only year, month and day, so the time
     * of day stays as it was when the activity was built.
     */
    final Calendar startCalendar = new GregorianCalendar();
    DatePickerDialog.OnDateSetListener DatePickerEndDate;
    /**
     * Display pattern for the reminder date field and for comparing the visit date with today in
     * noteditabletextview.
     */
    final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Pattern of the reminder date value sent to the server; the same day is shown with dateFormat
     * and sent with this one.
     */
    final SimpleDateFormat dateFormat_Date = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Most of these are compared with equals in listeners, so emptyStringValuesSet gives them ""
     * before any of those run. str_beat_outlet records which search field opened its dropdown
     * last, for hidekeyBoard. str_auto_search_view_new is "" while editing and "autosearchview" in
     * view mode, where it stops the dropdowns from opening.
     */
    String str_newshop_status,Str_updatevalues,Str_Cameraview,str_billing_yes_no,str_Adress_yes_no,str_adress,str_beat_outlet= "",str_auto_search_view_new,str_photo_cap_datetime,str_photo_cap_address, accuracy_lat,accuracy_long,accuracy_gps,accuracy_gps_lat,
            accuracy_gps_long,accuracy_network,accuracy_network_lat,accuracy_network_long,str_latlong_array_count, str_mobile_type, str_current_date, selectedvisitdate,selectedkey,
            str_delivery_typename,str_key,str_selectimage,Store_lat,Store_long;

    Button tv_submit_app_action;
    /**
     * Three of these fields drive the header selection (distributor, beat, client); the other
     * three drive the distributor mapping section shown for completed visits.
     */
    AutoCompleteTextView outlet_search_txt_new,beatname_search_txt_new,distri_type_search_txt,distri_search_txt_new,beatname_search_txt,distri_search_beat_txt;
    ArrayAdapter autosearch_outlet_name_new,autosearch_beat_name_new,auto_distr_type_name_adapter, auto_distr_name_adapter,auto_distr_beat_adapter,autosearch_distributor_beat_base;
    /**
     * Rebuilt on each activity history response and handed whole to a new ActivityHistoryAdapter.
     */
    List<NewDistriVisitModel.NewDistriactivityhistory> newoutlet_activityhis_list = new ArrayList<>();
    /**
     * Distributor names and ids for the header distributor field, kept as parallel lists: the name
     * at index k belongs to the id at index k. Lookups take the first equal name, so two
     * distributors with the same name both resolve to the first id.
     */
    List<String> autotext_distri_list_name = new ArrayList<>();
    List<String> autotext_distri_list_id = new ArrayList<>();
    /**
     * Same parallel name/id layout, but holding only the distributors of the selected distributor
     * type, for the mapping section.
     */
    List<String> autotext_assign_distri_list_name = new ArrayList<>();
    List<String> autotext_assign_distri_list_id = new ArrayList<>();
    /**
     * activity_history_list shows past visits of the selected client; recycler_distri_list_new
     * shows the mappings in add_distr_json.
     */
    RecyclerView activity_history_list, recycler_distri_list_new;
    ActivityHistoryAdapter adapter_list;
    String user_id, emp_id, emp_login_id, emp_name, comp_id;
    MCompanyLogin[] user_details;

    /**
     * The ids and names here are the current selection that newoutletshopaddupdate sends. Each is
     * reset to "" when a parent selection changes, and the submit checks test for "".
     */
    String beat_id, beat_name, distr_id, new_outlet_id, distr_name,new_outlet_name,encodedBase64Image_One,encodedBase64Image_Two,str_remainder_date,str_alertmsg, selected_newvisited_id,distributorId_BaseBeat,distributorName_BaseBeat,
            str_Mapped_BeatId,str_Mapped_BeatName,str_ClientMaster_Lat,str_ClientMaster_Long,str_selectedbeat_id,str_selectedbeat_name,str_selecteddistributor_id,str_selecteddistributor_name,str_distributor_type_id,str_distributor_type_name,str_punchin_out_status;

    /**
     * visitnewshop_info and visitnewshop_details are filled only by the view response; index 0 is
     * the visit being shown.
     */
    MVisiteNewShopModel.MVisiteNewShopModelInfo[] visitnewshop_info;
    MVisiteNewShopModel.MVisiteNewShopModelDetails[] visitnewshop_details;
    /**
     * Flag set before opening the client master screen; onResume reads it to reload the client
     * list once on return. Being a Boolean object, it must be set before the first onResume
     * unboxes it.
     */
    Boolean isNewOutletMasterNav;
    LoginChiller_Model.LoginBeatMaster_Details[] LoginBeatMaster_Details;
    LoginChiller_Model.LoginDistributorMaster_Details  [] LoginDistributorMaster_Details;
    BeatMasterViewModel.BeatMasterViewBeatDetails[] BeatMasterViewBeatDetails;
    NewShopViewModel[] NewShopViewModel;
    MBeatMaster[] MBeatMaster;
    NewShopAddModel[] NewShopAddModel;
    Distribution_Type_Model[] Distribution_Type_Model;
    DistiBeatBaseOutlet_Model.distBaseBeatList [] distBaseBeatList;
    NewDistriVisitModel.NewDistriactivityhistory [] NewDistriactivityhistory;

    /**
     * Distributor mappings collected for a completed visit, sent as "shop_distributer_details".
     * The entry at index k matches array_distributor_type at index k, because both are appended
     * and removed together.
     */
    JSONArray add_distr_json= new JSONArray();
    /**
     * Filled from the cached beat master in getbeatstatemarketzonedetails to look up a beat's
     * state, market and zone.
     */
    List<LoginChiller_Model.LoginBeatMaster_Details> login_beatmaster_list = new ArrayList<>();
    /**
     * Beat names and ids as parallel lists. The same list object backs both beat fields (header
     * and mapping), so any refill changes what both of them offer and what both lookups find.
     */
    List<String> autotext_beatname_list = new ArrayList<>();
    List<String> autotext_beatid_list = new ArrayList<>();
    /**
     * Client names and ids for the selected beat, parallel by index, refilled by
     * newshopMasterListAPICall.
     */
    List<String> autocomplete_shopmaster_name = new ArrayList<>();
    List<String> autocomplete_shopmaster_id = new ArrayList<>();
    /**
     * Distributor type ids and names from the cached type list, parallel by index.
     */
    List<String> autodistr_type_id_list= new ArrayList<>();
    List<String> autodistr_type_name_list = new ArrayList<>();
    /**
     * Type names already mapped; a second mapping with the same type is refused.
     */
    List<String> array_distributor_type = new ArrayList<>();
    DistrbutorCreateApdater Adapter_list;


    /**
     * True until the first view fill: that fill takes the address from the visit info, and later
     * fills take it from the client details.
     */
    Boolean isnewprospectDetailsshow = true;
    GPSTracker gps;
    /**
     * Incremented when a photo task starts and decremented when it finishes.
     */
    int printPhotoTaskCount=0;

    /**
     * Request codes matched in onActivityResult and onRequestPermissionsResult.
     */
    private static int CAMERA_REQUEST = 1888;
    private static int MY_CAMERA_PERMISSION_CODE = 100;
    byte[] imageBytes;
    String photoPath;
    /**
     * Holds the FileProvider URI given to the camera app; after stamping it is replaced with the
     * gallery URI of the stamped copy.
     */
    Uri imageuri = null;
    static Double getLatitude;
    static Double getLongitude;
    /**
     * Counts submit taps made without a location fix. From 1, the first such tap makes it 2 and
     * the second makes it 3; on the third tap 3 > 2 and submit goes ahead even with no fix.
     */
    int locationCheckCount = 1;
    /**
     * Source of the 0 to 999 suffix in the stamped photo's gallery title.
     */
    Random generator = new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entry_visit_approach_shop);

        // Must be set before any listener, adapter or request below, since all of them use it as
        // their Context.
        ENTRYVISTAPPROCAHSHOP_CONTEXT = this;

        img_back = (ImageView) findViewById(R.id.img_back);
        img_edit_action = (ImageView) findViewById(R.id.img_edit_action);
        img_call_action= (ImageView) findViewById(R.id.img_call_action);
        img_new_client_img= (ImageView) findViewById(R.id.img_new_client_img);
        etxt_commands= (EditText) findViewById(R.id.etxt_commands);

        lyt_newshopdetailslyt=(LinearLayout) findViewById(R.id.lyt_newshopdetailslyt);
        lyt_remainder_datelyt=(LinearLayout) findViewById(R.id.lyt_remainder_datelyt);
        lyt_beat_name=(LinearLayout) findViewById(R.id.lyt_beat_name);
        lyt_visit_prospect_cncel=(LinearLayout)findViewById(R.id.lyt_visit_prospect_cncel);

        tv_app_shopowner_name= (TextView) findViewById(R.id.tv_app_shopowner_name);
        tv_phone_no= (TextView) findViewById(R.id.tv_phone_no);
        tv_app_shop_email_id= (TextView) findViewById(R.id.tv_app_shop_email_id);
        tv_app_shop_address= (TextView) findViewById(R.id.tv_app_shop_address);
        tv_appshop_complete= (TextView) findViewById(R.id.tv_appshop_complete);
        tv_appshop_inprogress= (TextView) findViewById(R.id.tv_appshop_inprogress);
        tv_appshop_notins= (TextView) findViewById(R.id.tv_appshop_notins);
        tv_remainder_date= (TextView) findViewById(R.id.tv_remainder_date);
        tv_submit_app_action= (Button) findViewById(R.id.tv_submit_app_action);
        img_edit_visit_prospect= (ImageView) findViewById(R.id.img_edit_visit_prospect);
        tv_header_titleprospect= (TextView) findViewById(R.id.tv_header_titleprospect);
        btn_prospect_cancel= (Button) findViewById(R.id.btn_prospect_cancel);

        etxt_billingname= (EditText) findViewById(R.id.etxt_billingname);
        etxt_billing_gst= (EditText) findViewById(R.id.etxt_billing_gst);
        etxt_billing_adress= (EditText) findViewById(R.id.etxt_billing_adress);
        lyt_billing_details= (LinearLayout) findViewById(R.id.lyt_billing_details);
        check_biling_yes= (CheckBox) findViewById(R.id.check_biling_yes);
        check_Adress_yes= (CheckBox) findViewById(R.id.check_Adress_yes);

        tv_state_market_details_new= (TextView) findViewById(R.id.tv_state_market_details_new);
        tv_distributo_compname_new= (TextView) findViewById(R.id.tv_distributo_compname_new);
        distri_search_beat_txt= (AutoCompleteTextView) findViewById(R.id.distri_search_beat_txt);
        beatname_search_txt_new= (AutoCompleteTextView) findViewById(R.id.beatname_search_txt_new);
        outlet_search_txt_new= (AutoCompleteTextView) findViewById(R.id.outlet_search_txt_new);
        lyt_state_dis_lyt_new= (LinearLayout) findViewById(R.id.lyt_state_dis_lyt_new);
        distri_search_txt_new= (AutoCompleteTextView) findViewById(R.id.distri_search_txt_new);
        distri_type_search_txt= (AutoCompleteTextView) findViewById(R.id.distri_type_search_txt);
        beatname_search_txt= (AutoCompleteTextView) findViewById(R.id.beatname_search_txt);
        lyt_add_distri= (LinearLayout) findViewById(R.id.lyt_add_distri);
        recycler_distri_list_new= (RecyclerView) findViewById(R.id.recycler_distri_list_new);
        lyt_distributor_layout= (LinearLayout) findViewById(R.id.lyt_distributor_layout);

        lyt_newoutlet_nav_action= (LinearLayout) findViewById(R.id.lyt_newoutlet_nav_action);
        lyt_Commands= (LinearLayout) findViewById(R.id.lyt_Commands);
        lyt_status= (LinearLayout) findViewById(R.id.lyt_status);
        lyt_photo_lyt= (LinearLayout) findViewById(R.id.lyt_photo_lyt);
        lyt_share_visits= (LinearLayout) findViewById(R.id.lyt_share_visits);
        activity_history_list= (RecyclerView) findViewById(R.id.activity_history_list);
        lyt_activity_his= (LinearLayout) findViewById(R.id.lyt_activity_his);


        // Nested scrolling is turned off on both lists so they scroll with their parent instead of
        // on their own.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(ENTRYVISTAPPROCAHSHOP_CONTEXT);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_distri_list_new.setLayoutManager(mLayoutManager);
        recycler_distri_list_new.setNestedScrollingEnabled(false);


        LinearLayoutManager layoutManager = new LinearLayoutManager(ENTRYVISTAPPROCAHSHOP_CONTEXT);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        activity_history_list.setLayoutManager(layoutManager);
        activity_history_list.setNestedScrollingEnabled(false);

        // When the GPS provider is off, a GPSTracker is built only to show its settings alert; the
        // screen still carries on loading.
        LocationManager locManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        boolean isgpsEnable = locManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        if (!isgpsEnable) {

            gps = new GPSTracker(ENTRYVISTAPPROCAHSHOP_CONTEXT, Entry_VisitApproachShop_Activity.this);

            gps.showSettingsAlert();

        }

        // Clears the "locationlist" preference, the key getCurrentLocation later parses for fixes,
        // so that fixes from earlier screens are not reused.
        UtilClass.clearPreferences(ENTRYVISTAPPROCAHSHOP_CONTEXT,"locationlist");

        // Must run before the extras, the saved preferences and any listener, since they read or
        // overwrite fields it sets to "" or to default values.
        emptyStringValuesSet();

        // Starts the location service when a location permission is held, otherwise asks for fine
        // location.
        getLocation_1();
        UtilClass.getLastKnownLocation(Entry_VisitApproachShop_Activity.this);

        // Session identity sent with every request. If no user details are stored, these stay null
        // and the request maps carry null values.
        user_details = UtilClass.get_user_Details(ENTRYVISTAPPROCAHSHOP_CONTEXT);
        if (user_details != null) {
            user_id = user_details[0].getUser_id();
            emp_id = user_details[0].getEmp_uniqu_id();
            comp_id = user_details[0].getCompny_id();
            emp_name= user_details[0].getComp_user_name();
            emp_login_id = user_details[0].getUser_log_id();
        }


        // In view mode these extras name the visit to load. beat_id and the client fields are also
        // overwritten from the view response.
        Bundle extras_view= getIntent().getExtras();
        if(extras_view !=null)
        {
            selected_newvisited_id = (String)extras_view.get("selected_newvisited_id");
            selectedkey = (String)extras_view.get("key");
            selectedvisitdate = (String)extras_view.get("visitdate");
            beat_id= (String)extras_view.get("beat_id");
            beat_name= (String)extras_view.get("beat_name");
            new_outlet_id= (String)extras_view.get("newoutlet_id");
            new_outlet_name= (String)extras_view.get("newoutlet_name");

        }
        else {
            // With no extras at all the key is "", which falls into the add-mode branch below.
            selectedkey = "";

        }

        // Distributor and beat last chosen on this screen, saved by the item listeners;
        // loginDatafromApiResponse uses them to preselect in add mode.
        str_selectedbeat_id= UtilClass.getPreferences(ENTRYVISTAPPROCAHSHOP_CONTEXT,"nvisit_beat_id", null);
        str_selectedbeat_name= UtilClass.getPreferences(ENTRYVISTAPPROCAHSHOP_CONTEXT,"nvisit_name", null);
        str_selecteddistributor_id= UtilClass.getPreferences(ENTRYVISTAPPROCAHSHOP_CONTEXT,"nvisit_distributor_id", null);
        str_selecteddistributor_name= UtilClass.getPreferences(ENTRYVISTAPPROCAHSHOP_CONTEXT,"nvisit_distributor_name", null);

        // Today in the same dd-MM-yyyy form as the visit date extra, so noteditabletextview can
        // allow editing only for a visit made today.
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        str_current_date = df.format(new Date());


        // View mode: lock the fields, then fetch the saved visit. The touch listeners check
        // str_auto_search_view_new, so "autosearchview" keeps the dropdowns closed.
        if (selectedkey.equals("view"))
        {
            noteditabletextview();
            visitednewshopViewAPICall();

            str_auto_search_view_new = "autosearchview";
            lyt_newoutlet_nav_action.setVisibility(View.GONE);
            lyt_share_visits.setVisibility(View.VISIBLE);

            // Loads the type and distributor lists for the mapping section without restoring any
            // saved distributor or beat.
            loginViewDatafromApiResponse();

        }
        else
        {
            img_edit_visit_prospect.setVisibility(View.GONE);
            tv_header_titleprospect.setText("New Client Visit");
            lyt_visit_prospect_cncel.setVisibility(View.VISIBLE);
            tv_submit_app_action.setText("ADD");
            // "updatevalues" makes onBackPressed ask before leaving; a successful update sets it
            // back to "".
            Str_updatevalues = "updatevalues";
            str_auto_search_view_new = "";
            lyt_newoutlet_nav_action.setVisibility(View.VISIBLE);
            // Comment, reminder, status and photo sections stay hidden until a client is picked;
            // the client item listener shows them.
            lyt_Commands.setVisibility(View.GONE);
            lyt_remainder_datelyt.setVisibility(View.GONE);
            lyt_status.setVisibility(View.GONE);
            lyt_photo_lyt.setVisibility(View.GONE);
            lyt_share_visits.setVisibility(View.GONE);

            // Cached beat master, used by getbeatstatemarketzonedetails to show the state, market
            // and zone of the picked beat.
            LoginBeatMaster_Details = UtilClass.get_save_login_beatmaster_details(ENTRYVISTAPPROCAHSHOP_CONTEXT);
            loginDatafromApiResponse();
        }

        
        // Checked after the add-mode branch, so this key gets the add-mode setup and then shows
        // the entry sections without waiting for a client pick.
        if (selectedkey.equals("newoutletvisits"))
        {
            lyt_Commands.setVisibility(View.VISIBLE);
            lyt_remainder_datelyt.setVisibility(View.VISIBLE);
            lyt_status.setVisibility(View.VISIBLE);
            lyt_photo_lyt.setVisibility(View.GONE);

        }


        // Opens client creation. The flag makes onResume reload the client list for the current
        // beat when the user comes back.
        lyt_newoutlet_nav_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ENTRYVISTAPPROCAHSHOP_CONTEXT, Add_ApproachShop_Activity.class);
                UtilClass.savePreferences(ENTRYVISTAPPROCAHSHOP_CONTEXT,"newoutletmaster_loadstatus","");
                startActivity(intent);
                isNewOutletMasterNav = true;
            }

        });

        // Unlocks the visit for update. The button label becomes UPDATE, and clearing
        // str_auto_search_view_new lets the search dropdowns open again even though
        // editabletextfieldsview leaves those three fields non-focusable.
        img_edit_visit_prospect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lyt_visit_prospect_cncel.setVisibility(View.VISIBLE);
                tv_submit_app_action.setText("UPDATE");
                editabletextfieldsview();
                img_edit_visit_prospect.setVisibility(View.INVISIBLE);
                Str_updatevalues = "updatevalues";
                str_auto_search_view_new = "";
            }
        });
        
        // Attaches the reminder date click handler and its date listener.
        DateTimePickers();
        // The checked state follows str_billing_yes_no rather than the box itself: on "0" it
        // becomes "1" and copies the client name into the billing name, on "1" it goes back to "0"
        // and clears it.
        check_biling_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                if (str_billing_yes_no.equals("0"))
                {
                    str_billing_yes_no="1";
                    check_biling_yes.setChecked(true);
                    etxt_billingname.setText(new_outlet_name);
                }
                else
                {
                    str_billing_yes_no="0";
                    check_biling_yes.setChecked(false);
                    etxt_billingname.setText("");
                }
            }
        });

        // Same toggle for the address. str_adress comes from the client details or the visit info,
        // so ticking before either has loaded copies "".
        check_Adress_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (str_Adress_yes_no.equals("0"))
                {
                    str_Adress_yes_no="1";
                    check_Adress_yes.setChecked(true);
                    etxt_billing_adress.setText(str_adress);
                }
                else
                {
                    str_Adress_yes_no="0";
                    check_Adress_yes.setChecked(false);
                    etxt_billing_adress.setText("");
                }
            }
        });
        // Permission is checked first; cameraOpen runs at once if it is held, or from
        // onRequestPermissionsResult once it is granted.
        img_new_client_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkpermissioncamera();
            }
        });
        
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               onBackPressed();
            }
        });

        // Opens the selected client's master record in view mode, and the flag reloads the client
        // list on return. Nothing opens until a client is picked.
        img_edit_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Str_Cameraview = "Camera";

                if (!new_outlet_id.equals("")) {
                    Intent shop = new Intent(ENTRYVISTAPPROCAHSHOP_CONTEXT, Add_ApproachShop_Activity.class);
                    shop.putExtra("selected_newshop_id",new_outlet_id);
                    shop.putExtra("key","view");
                    startActivity(shop);
                    isNewOutletMasterNav = true;
                }
                else {
                    toastmessage("Please Select New Client Name");
                }
            }
        });

        // Dials the client's contact. The number comes from the visit info in view mode and from
        // the client details otherwise. A stored value such as "111,222" is split on the comma and
        // only "111" is dialed.
        img_call_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Str_Cameraview = "Camera";

                if (!new_outlet_id.equals("")) {

                    if (selectedkey.equals("view"))
                    {
                        // visitnewshop_info comes from the view response, so it is read here only
                        // in view mode.
                        if (visitnewshop_info[0].getVnew_info_contact() != null) {
                            String rawContact = visitnewshop_info[0].getVnew_info_contact();
                            String[] mobileNumbers = rawContact.split(",");
                            String phoneNumber;

                            if (mobileNumbers.length == 2) {
                                phoneNumber = mobileNumbers[0];
                                String alternateNumber = mobileNumbers[1];
                            } else {
                                phoneNumber = mobileNumbers[0];
                            }

                            // ACTION_DIAL only fills in the dialer, so the user still places the
                            // call and no call permission is needed.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + phoneNumber));
                            startActivity(intent);
                        } else {
                            toastmessage("No Contact Number");
                        }
                    }
                    else
                    {
                        // Client details are loaded only after a client pick, so a null or empty
                        // array gets the "No Contact Number" message.
                        if (NewShopViewModel != null && NewShopViewModel.length > 0 && NewShopViewModel[0].getNew_shop_contact() != null) {
                            String rawContact =NewShopViewModel[0].getNew_shop_contact();
                            String[] mobileNumbers = rawContact.split(",");
                            String phoneNumber;

                            if (mobileNumbers.length == 2) {
                                phoneNumber = mobileNumbers[0];
                                String alternateNumber = mobileNumbers[1];
                            } else {
                                phoneNumber = mobileNumbers[0];
                            }

                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + phoneNumber));
                            startActivity(intent);

                        } else {
                            toastmessage("No Contact Number");
                        }
                    }

                }
                else {
                    toastmessage("Please Select New Client Name");
                }
            }
        });

        // Shows the comments cursor on tap; noteditabletextview hides it in view mode.
        etxt_commands.setOnClickListener(editTextClickListener);

        // In progress needs a follow-up date, so the reminder field shows, while billing and
        // distributor mapping are hidden.
        tv_appshop_inprogress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                inprogresstagselect();
                lyt_remainder_datelyt.setVisibility(View.VISIBLE);
                str_newshop_status = "inprogress";
                lyt_billing_details.setVisibility(View.GONE);
                lyt_distributor_layout.setVisibility(View.GONE);
            }
        });
        // Completed shows the distributor mapping section, which submit requires to be non-empty,
        // and hides the reminder; the billing section keeps whatever visibility it has.
        tv_appshop_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                completedtagselect();
                lyt_remainder_datelyt.setVisibility(View.GONE);
                str_newshop_status = "completed";
                lyt_distributor_layout.setVisibility(View.VISIBLE);
            }
        });
        // Not interested needs neither a follow-up date, billing details nor mappings.
        tv_appshop_notins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notinterestedtagselect();
                lyt_remainder_datelyt.setVisibility(View.GONE);
                str_newshop_status = "notinterested";
                lyt_billing_details.setVisibility(View.GONE);
                lyt_distributor_layout.setVisibility(View.GONE);
            }
        });

        lyt_share_visits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        btn_prospect_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Each search field's touch listener returns false so the field still handles the touch
        // normally; the dropdown is forced open only while editing.
        distri_search_beat_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (str_auto_search_view_new.equals(""))
                {
                  distri_search_beat_txt.showDropDown();
                }
                return false;
            }
        });


        // Maps the picked distributor name to its id by the first matching index; if no name
        // matches, the previous id stays.
        distri_search_beat_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                distributorName_BaseBeat =   (String)parent.getItemAtPosition(position);

                for (int k=0;k<autotext_distri_list_name.size();k++)
                {
                    if (autotext_distri_list_name.get(k).equals(distributorName_BaseBeat))
                    {
                        distributorId_BaseBeat =   autotext_distri_list_id.get(k);
                        break;
                    }
                }

                // Saved so the next new visit on this screen starts with the same distributor.
                UtilClass.savePreferences(ENTRYVISTAPPROCAHSHOP_CONTEXT,"nvisit_distributor_id", distributorId_BaseBeat);
                UtilClass.savePreferences(ENTRYVISTAPPROCAHSHOP_CONTEXT,"nvisit_distributor_name", distributorName_BaseBeat);

                // Beat and client depend on the distributor, so both are cleared before the
                // distributor's beats are requested.
                clearSelectedBeatList();
                clearSelectedOutletList();
                distributorBaseBeatListAPIRequest("Visit Beat Outlet");
            }
        });


        // Recording "beatselect" lets hidekeyBoard close the keyboard over this field after a
        // pick.
        beatname_search_txt_new.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (str_auto_search_view_new.equals(""))
                {
                    str_beat_outlet="beatselect";
                    beatname_search_txt_new.showDropDown();
                }
                return false;
            }
        });
        // Resolves the beat id by the first equal name in the shared beat lists, saves the beat
        // for the next visit and clears the client. It then shows the beat's state, market and
        // zone and loads the clients on that beat.
        beatname_search_txt_new.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                beat_name =   (String)parent.getItemAtPosition(position);
                for (int k=0;k<autotext_beatname_list.size();k++)
                {
                    if (autotext_beatname_list.get(k).equals(beat_name))
                    {
                       beat_id =   autotext_beatid_list.get(k);
                        break;
                    }
                }


                UtilClass.savePreferences(ENTRYVISTAPPROCAHSHOP_CONTEXT,"nvisit_beat_id",beat_id);
                UtilClass.savePreferences(ENTRYVISTAPPROCAHSHOP_CONTEXT,"nvisit_name",beat_name);

                new_outlet_id= "";
                new_outlet_name= "";
                outlet_search_txt_new.setText("");
                clearSelectedOutletList();
                getbeatstatemarketzonedetails();
                newshopMasterListAPICall();
                hidekeyBoard();
            }
        });

        outlet_search_txt_new.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (str_auto_search_view_new.equals(""))
                {
                    str_beat_outlet="outletselect";
                    outlet_search_txt_new.showDropDown();
                }
                return false;
            }
        });
        // Resolves the client id by name, reveals the entry sections and loads the client's
        // details and history.
        outlet_search_txt_new.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                new_outlet_name =   (String)parent.getItemAtPosition(position);

                for (int k=0;k<autocomplete_shopmaster_name.size();k++)
                {
                    if (autocomplete_shopmaster_name.get(k).equals(new_outlet_name))
                    {
                        new_outlet_id =   autocomplete_shopmaster_id.get(k);
                        break;
                    }
                }
                lyt_Commands.setVisibility(View.VISIBLE);
                lyt_remainder_datelyt.setVisibility(View.VISIBLE);
                lyt_status.setVisibility(View.VISIBLE);
                lyt_photo_lyt.setVisibility(View.GONE);

                newshopDetailsAPIAPICall();
                hidekeyBoard();
            }
        });


        // Opens the distributor type list for the mapping section while editing.
        distri_type_search_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (str_auto_search_view_new.equals(""))
                {
                    distri_type_search_txt.showDropDown();
                }
                return false;
            }
        });
        // A type pick narrows the distributor name list to that type and clears the mapped beat
        // field.
        distri_type_search_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                str_distributor_type_name =   (String)parent.getItemAtPosition(position);

                for (int k=0;k<autodistr_type_name_list.size();k++)
                {
                    if (autodistr_type_name_list.get(k).equals(str_distributor_type_name))
                    {
                        str_distributor_type_id =   autodistr_type_id_list.get(k);
                        break;
                    }
                }

                filterDistributorNameList();
            }
        });

        // "distriselect" lets hidekeyBoard close the keyboard over the mapping distributor field.
        distri_search_txt_new.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (str_auto_search_view_new.equals(""))
                {
                    str_beat_outlet = "distriselect";
                    distri_search_txt_new.showDropDown();
                }
                return false;
            }
        });

        // Resolves the mapping distributor id from the type-filtered lists, then loads that
        // distributor's beats.
        distri_search_txt_new.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                distr_name =   (String)parent.getItemAtPosition(position);

                for (int k=0;k<autotext_assign_distri_list_name.size();k++)
                {
                    if (autotext_assign_distri_list_name.get(k).equals(distr_name))
                    {
                        distr_id =   autotext_assign_distri_list_id.get(k);
                        break;
                    }
                }

                // This request refills the beat lists that the header beat field also reads, so
                // beat lookups from either field use its result.
                distributorBaseBeatListAPIRequest("Distributor Mapping");

            }
        });

        // Opens the mapped beat list while editing.
        beatname_search_txt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (str_auto_search_view_new.equals(""))
                {
                    beatname_search_txt.showDropDown();
                }
                return false;
            }
        });

        // Sets the beat the new mapping will use; the id comes from the first equal name in the
        // shared beat lists.
        beatname_search_txt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                str_Mapped_BeatName=   (String)parent.getItemAtPosition(position);
                for (int k=0;k<autotext_beatname_list.size();k++)
                {
                    if (autotext_beatname_list.get(k).equals(str_Mapped_BeatName))
                    {
                        str_Mapped_BeatId =   autotext_beatid_list.get(k);
                        break;
                    }
                }
            }
        });

        // Adds one distributor mapping. It checks type, distributor and beat in that order and
        // shows only the first missing one. The same type name cannot be added twice.
        lyt_add_distri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (str_distributor_type_id.equals(""))
                {
                    toastmessage("Please select distributor type");
                }
                else if (distr_id.equals(""))
                {
                    toastmessage("Please select distributor name");
                }
                else if (str_Mapped_BeatId.equals(""))
                {
                    toastmessage("Please select beat name");
                }
                else
                {
                    if (!array_distributor_type.contains(str_distributor_type_name))
                    {
                        // sdbom_id and sdbom_delivery_type are sent empty for a mapping created
                        // here, and available_ind is "1".
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("sdbom_id", "");
                            jsonObject.put("sdbom_dist_id", distr_id);
                            jsonObject.put("sdbom_dist_name", distr_name);
                            jsonObject.put("sdbom_distribution_id", str_distributor_type_id);
                            jsonObject.put("sdbom_distribution_type", str_distributor_type_name);
                            jsonObject.put("shop_beat_id", str_Mapped_BeatId);
                            jsonObject.put("beat_name", str_Mapped_BeatName);
                            jsonObject.put("sdbom_delivery_type", "");
                            jsonObject.put("available_ind", "1");
                            // The JSON entry and the type name are appended together, keeping the
                            // two structures aligned by index for deletion.
                            add_distr_json.put(jsonObject);

                            array_distributor_type.add(str_distributor_type_name);

                            // The adapter is rebuilt over the whole array, with str_key
                            // ("visit_new" from emptyStringValuesSet) and "add" mode.
                            Adapter_list = new DistrbutorCreateApdater(ENTRYVISTAPPROCAHSHOP_CONTEXT, add_distr_json, str_key, "add",true);
                            recycler_distri_list_new.setAdapter(Adapter_list);

                            //distributor
                            distr_id= "";
                            distr_name= "";
                            distri_search_txt_new.setText("");

                            //beat based
                            str_Mapped_BeatId= "";
                            str_Mapped_BeatName= "";

                            beatname_search_txt.setText("");

                            //distributor type
                            str_distributor_type_id= "";
                            str_distributor_type_name= "";

                            distri_type_search_txt.setText("");

                        }
                        catch (JSONException e)
                        {
                            e.printStackTrace();
                        }

                    }
                    else
                    {
                        toastmessage("Already added this distributor type. please change different distributor type");
                    }
                }
            }
        });

        tv_submit_app_action.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Refreshes accuracy_lat and the other location fields from the stored fixes
                // before the check below reads them.
                getCurrentLocation();

                // Without a location fix, ask the user to retry; after two tries submit anyway
                if (accuracy_lat != null && !accuracy_lat.equals("0.0") || locationCheckCount > 2)
                {
                    // Validation runs in a fixed order and stops at the first failure. The
                    // reminder date is required only for in progress, and at least one mapping
                    // only for completed.
                    if (distributorId_BaseBeat.equals("")) {
                        toastmessage("Please Select Distributor Name");
                    } else if (beat_id.equals("")) {
                        toastmessage("Please Select Beat Name");
                    } else if (new_outlet_id.equals("")) {
                        toastmessage("Please Select New Client Name");
                    } else if (str_newshop_status.equals("inprogress") && str_remainder_date.equals("")) {
                        toastmessage("Please Select Next Follow Up Date");
                    } else if (etxt_commands.getText().toString().equals("")) {
                        toastmessage("Please Enter Comments");
                    } else if (str_newshop_status.equals("completed") && add_distr_json.length() == 0) {
                        toastmessage("Please Select Distributor Name");
                    } else {
                        // Update path: an update goes through only if no punch status is stored or
                        // it is "punchin".
                        if (selectedkey.equals("view"))
                        {
                            str_punchin_out_status="";
                            str_punchin_out_status= UtilClass.getPreferences(ENTRYVISTAPPROCAHSHOP_CONTEXT,"punchin_out_status",null);
                            if (str_punchin_out_status ==null || str_punchin_out_status.equals("") )
                            {
                                masterLocationGpsLocationValidation("update");
                            }
                            else
                            {
                                if (str_punchin_out_status.equals("punchin"))
                                {
                                    masterLocationGpsLocationValidation("update");
                                }
                                else
                                {
                                    toastmessage("Please punch-in to update new client details");
                                }
                            }
                        }
                        else
                        {
                            // The add path disables the button until the server replies, the
                            // request fails or the user answers NO to the distance alert. This stops a second tap from
                            // sending a duplicate visit. The update path below does not disable
                            // it.
                            tv_submit_app_action.setClickable(false);
                            tv_submit_app_action.setEnabled(false);
                            // "add" tells the request and the response handler to create a visit
                            // rather than update one.
                            masterLocationGpsLocationValidation("add");
                        }
                    }
                }
                else
                {
                    // Each tap without a fix counts toward the limit that lets the third such tap
                    // submit anyway.
                    toastmessage("Fetching details - please try after few seconds.");
                    locationCheckCount = locationCheckCount + 1;
                }
            }
        });
    }

    /**
     * Shows "state > market > zone" for beat_id from the cached beat master, or blank if any part
     * is missing.
     */
    public void getbeatstatemarketzonedetails(){
        if (LoginBeatMaster_Details!= null && LoginBeatMaster_Details.length >0)
        {
            for (int i=0;i<LoginBeatMaster_Details.length;i++)
            {
                login_beatmaster_list.add(LoginBeatMaster_Details[i]);
            }
        }

        // Entries are appended on each call and not cleared, so a beat may match more than once;
        // every match writes the same text.
        if (login_beatmaster_list != null && login_beatmaster_list.size() > 0) {

            for (int a=0;a<login_beatmaster_list.size(); a++)
            {
                if (login_beatmaster_list.get(a).getLogin_beat_mas_id().equals(beat_id))
                {
                    if (login_beatmaster_list.get(a).getLogin_beat_state_name() != null && login_beatmaster_list.get(a).getLogin_beat_market_name() != null && login_beatmaster_list.get(a).getLogin_beat_zone_name() != null)
                    {
                        tv_app_shop_email_id.setText(login_beatmaster_list.get(a).getLogin_beat_state_name() + " > " + login_beatmaster_list.get(a).getLogin_beat_market_name() + " > " + login_beatmaster_list.get(a).getLogin_beat_zone_name());
                    }
                    else
                    {
                        tv_app_shop_email_id.setText("");
                    }

                }
            }
        }
    }

    /**
     * Asks before deleting the mapping at List_position. The same index is removed from the type
     * list and the JSON array, so the type can be added again. JSONArray.remove needs API level
     * 19.
     */
    public void deletepassDataDeletedistriname(int List_position, final String sdbom_id)
    {
        AlertDialog.Builder alert = new AlertDialog.Builder(ENTRYVISTAPPROCAHSHOP_CONTEXT);

            final int pos = List_position;
            alert.setTitle(Html.fromHtml("<font color='#FF5722'>Delete</font>"));
            alert.setMessage("Are you sure want to distributor name delete?");
            alert.setPositiveButton("YES",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                int whichButton) {

                            // Both removals use one index because the two structures were appended
                            // in step in the add handler.
                            array_distributor_type.remove(pos);
                            add_distr_json.remove(pos);
                            Adapter_list = new DistrbutorCreateApdater(ENTRYVISTAPPROCAHSHOP_CONTEXT, add_distr_json, str_key, "add",true);
                            recycler_distri_list_new.setAdapter(Adapter_list);

                        }
                    });
            alert.setNegativeButton("NO",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Canceled.
                        }
                    });
            alert.show();

    }


    /**
     * Fetches beats for a distributor. With "Visit Beat Outlet" it uses the header distributor and
     * fills the header beat field; with any other key it uses the mapping distributor and fills
     * the mapping beat field.
     */
    private void distributorBaseBeatListAPIRequest(String key){

        // The shared beat lists and the mapping beat field are cleared before the request, so a
        // late or empty response cannot leave stale beats.
        autotext_beatname_list.clear();
        autotext_beatid_list.clear();
        beatname_search_txt.setText("");

        final HashMap<String, String> attendance_maintain_map = new HashMap<>();


        attendance_maintain_map.put("key", "beat_list");
        attendance_maintain_map.put("comp_id", comp_id);
        attendance_maintain_map.put("emp_id", emp_id);

        if (key.equals("Visit Beat Outlet"))
        {
            attendance_maintain_map.put("dist_id", distributorId_BaseBeat);
        }
        else
        {
            attendance_maintain_map.put("dist_id", distr_id);
        }

        // Request errors are ignored here, so the beat lists stay empty after a failed call.
        VolleyRequest.getInstance().distributorBaseBeatAPICall(ENTRYVISTAPPROCAHSHOP_CONTEXT,"beat", attendance_maintain_map, new InterfaceVolley<String>() {
            @Override
            public void notifyError(String error) {
            }

            @Override
            public void notifyResponse(Object response) {

                  // A response equal to the Integer 0 means no beats. The adapter is still rebuilt
                  // over the now empty list so the old entries disappear.
                  if (response.equals(0))
                  {
                      if (key.equals("Visit Beat Outlet"))
                      {
                          autosearch_beat_name_new = new ArrayAdapter<String>(ENTRYVISTAPPROCAHSHOP_CONTEXT, android.R.layout.simple_list_item_1, autotext_beatname_list);
                          beatname_search_txt_new.setAdapter(autosearch_beat_name_new);

                          toastmessage("There is No beat available for this distributor \""+distributorName_BaseBeat+"\"");
                      }
                      else
                      {

                          auto_distr_beat_adapter = new ArrayAdapter<String>(ENTRYVISTAPPROCAHSHOP_CONTEXT, android.R.layout.simple_list_item_1, autotext_beatname_list);
                          beatname_search_txt.setAdapter(auto_distr_beat_adapter);

                          toastmessage("There is No beat available for this distributor \""+distr_name+"\"");
                      }

                  }
                  else
                  {
                      // Any other response is the beat array; names and ids are added at the same
                      // index to keep the lookup lists parallel.
                      distBaseBeatList = (DistiBeatBaseOutlet_Model.distBaseBeatList[]) response;

                      for (int i = 0; i < distBaseBeatList.length; i++)
                      {
                          autotext_beatname_list.add(distBaseBeatList[i].getLogin_beat_mas_name());
                          autotext_beatid_list.add(distBaseBeatList[i].getLogin_beat_mas_id());
                      }

                      if (key.equals("Visit Beat Outlet"))
                      {
                          autosearch_beat_name_new = new ArrayAdapter<String>(ENTRYVISTAPPROCAHSHOP_CONTEXT, android.R.layout.simple_list_item_1, autotext_beatname_list);
                          beatname_search_txt_new.setAdapter(autosearch_beat_name_new);
                      }
                      else
                      {
                          auto_distr_beat_adapter = new ArrayAdapter<String>(ENTRYVISTAPPROCAHSHOP_CONTEXT, android.R.layout.simple_list_item_1, autotext_beatname_list);
                          beatname_search_txt.setAdapter(auto_distr_beat_adapter);

                      }


                  }
            }

        });

    }

    /**
     * Loads the clients on beat_id into the client search field. The progress dialog is dismissed
     * at the end of the response handler.
     */
    public void newshopMasterListAPICall()
    {
        UtilClass.showProgressDialog(ENTRYVISTAPPROCAHSHOP_CONTEXT);
        autocomplete_shopmaster_name.clear();
        autocomplete_shopmaster_id.clear();

        final HashMap<String, String> attendance_maintain_map = new HashMap<>();
        // "browse_01" is both the request key and the action passed to newshoplistapirequest.
        attendance_maintain_map.put("key", "browse_01");
        attendance_maintain_map.put("beat_id",beat_id);
        attendance_maintain_map.put("comp_id", comp_id);
        attendance_maintain_map.put("emp_id", emp_id);


        VolleyRequest.getInstance().newshoplistapirequest(ENTRYVISTAPPROCAHSHOP_CONTEXT,"browse_01", attendance_maintain_map, new InterfaceVolley<String>() {
            @Override
            public void notifyError(String error) {
            }

            @Override
            public void notifyResponse(Object response) {

                // No clients, or an empty array, leaves the client field showing the placeholder
                // text from clearsearchbox_beatvalues with nothing to pick.
                if (response.equals(0))
                {
                    toastmessage("There is No new client available for this beat \""+beat_name+"\"");
                    clearsearchbox_beatvalues();
                }
                else
                {
                    // Names and ids are added at the same index so the client item listener can
                    // map a picked name back to its id.
                    NewShopAddModel = (NewShopAddModel[]) response;
                    if (NewShopAddModel != null && NewShopAddModel.length > 0)
                    {
                        for (int j=0;j<NewShopAddModel.length;j++)
                        {
                            autocomplete_shopmaster_name.add(NewShopAddModel[j].getNewshop_name());
                            autocomplete_shopmaster_id.add(NewShopAddModel[j].getNewshop_id());
                        }

                        autosearch_outlet_name_new = new ArrayAdapter<String>(ENTRYVISTAPPROCAHSHOP_CONTEXT, android.R.layout.simple_list_item_1, autocomplete_shopmaster_name);
                        outlet_search_txt_new.setAdapter(autosearch_outlet_name_new);

                    }
                    else
                    {
                        toastmessage("No new client available in this beat name");
                        clearsearchbox_beatvalues();
                    }

                }

                UtilClass.dismissProgressDialog();

            }

        });

    }

    /**
     * Empties the client lists and adapter, puts a placeholder into the client field and blanks
     * the address.
     */
    public void clearsearchbox_beatvalues()
    {
        autocomplete_shopmaster_name.clear();
        autocomplete_shopmaster_id.clear();
        // The placeholder is plain text, so new_outlet_id is unaffected and submit still asks for
        // a client.
        outlet_search_txt_new.setText("--No New Client--");
        autosearch_outlet_name_new = new ArrayAdapter<String>(ENTRYVISTAPPROCAHSHOP_CONTEXT, android.R.layout.simple_list_item_1, autocomplete_shopmaster_name);
        outlet_search_txt_new.setAdapter(autosearch_outlet_name_new);

        tv_app_shop_address.setText("");

    }

    /**
     * Loads the picked client's address, region and saved map position, then its activity history.
     */
    public void newshopDetailsAPIAPICall()
    {
        UtilClass.showProgressDialog(ENTRYVISTAPPROCAHSHOP_CONTEXT);

        final HashMap<String, String> attendance_maintain_map = new HashMap<>();
        attendance_maintain_map.put("key", "view");
        attendance_maintain_map.put("nshop_id",new_outlet_id);
        attendance_maintain_map.put("emp_id", emp_id);
        attendance_maintain_map.put("comp_id", comp_id);

        // The error path dismisses the progress dialog but does not load the history.
        VolleyRequest.getInstance().newshoplistapirequest(this,"view", attendance_maintain_map, new InterfaceVolley<String>() {
            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
            }
            @Override
            public void notifyResponse(Object response) {

                // With no details, history is still requested so the history section reflects the
                // picked client.
                if (response.equals(0))
                {
                    toastmessage("No data available");
                    newoutletviewAPICall_activityhistory();

                }
                else
                {
                    NewShopViewModel = (NewShopViewModel[]) response;

                    if (NewShopViewModel != null && NewShopViewModel.length > 0)
                    {
                        // str_adress is updated only when an address exists; the billing address
                        // toggle copies it.
                        if (NewShopViewModel[0].getNew_shop_adres() != null && !NewShopViewModel[0].getNew_shop_adres().equals(""))
                        {
                            tv_app_shop_address.setText(NewShopViewModel[0].getNew_shop_adres());
                            str_adress = NewShopViewModel[0].getNew_shop_adres();
                        }
                        else
                        {
                            tv_app_shop_address.setText("-");
                        }

                        if (NewShopViewModel[0].getNew_shop_state_name() != null && NewShopViewModel[0].getNew_shop_market_name() != null && NewShopViewModel[0].getNew_shop_zone_name() != null)
                        {
                            tv_app_shop_email_id.setText(NewShopViewModel[0].getNew_shop_state_name() + " > " + NewShopViewModel[0].getNew_shop_market_name() + " > " + NewShopViewModel[0].getNew_shop_zone_name());
                        }
                        else
                        {
                            tv_app_shop_email_id.setText("-");
                        }

                        // Master coordinates are taken only when both are present, non-empty and
                        // not "0.0". Otherwise the previous values stay, and the distance check in
                        // masterLocationGpsLocationValidation is skipped.
                        if (NewShopViewModel[0].getNewshopMapLatitude() != null && NewShopViewModel[0].getNewshopMapLongitude() != null && !NewShopViewModel[0].getNewshopMapLatitude().equals("") && !NewShopViewModel[0].getNewshopMapLongitude().equals("") && !NewShopViewModel[0].getNewshopMapLatitude().equals("0.0") && !NewShopViewModel[0].getNewshopMapLongitude().equals("0.0"))
                        {
                            str_ClientMaster_Lat = NewShopViewModel[0].getNewshopMapLatitude();
                            str_ClientMaster_Long = NewShopViewModel[0].getNewshopMapLongitude();
                        }
                    }

                    // History is requested after the fields above, using the client id set by the
                    // item listener.
                    newoutletviewAPICall_activityhistory();

                }

                UtilClass.dismissProgressDialog();

            }

        });

    }

    /**
     * Compares the current fix with the client's saved position before submitting. If either
     * latitude is null, "" or "0.0", it submits without comparing. In view mode the master
     * coordinates are loaded only when a client is picked again, so otherwise they stay "" and no
     * comparison is made.
     */
    public void masterLocationGpsLocationValidation(final String key)
    {
        // Only the latitudes are checked; the longitudes are parsed on the assumption that they
        // were set alongside.
        if (str_ClientMaster_Lat !=null && accuracy_lat !=null)
        {
            if (!str_ClientMaster_Lat.equals("") && !accuracy_lat.equals(""))
            {
                if (!str_ClientMaster_Lat.equals("0.0") && !accuracy_lat.equals("0.0"))
                {
                    double Master_latitude = Double.parseDouble(str_ClientMaster_Lat);
                    double Master_longitude = Double.parseDouble(str_ClientMaster_Long);
                    double Current_latitude = Double.parseDouble(accuracy_lat);
                    double Current_longitude = Double.parseDouble(accuracy_long);

                    Location master_locationA = new Location("Master Location");
                    master_locationA.setLatitude(Master_latitude);
                    master_locationA.setLongitude(Master_longitude);

                    Location current_locationB = new Location("Current Location");
                    current_locationB.setLatitude(Current_latitude);
                    current_locationB.setLongitude(Current_longitude);

                    // Location.distanceTo gives the distance in meters. At 150 m the confirmation
                    // dialog appears, while at 80 m the submit goes straight through.
                    float distance = master_locationA.distanceTo(current_locationB);


                    // Ask for confirmation when more than 100 m away from the saved client location
                    if (distance > 100)
                    {
                        AlertDialog.Builder alert = new AlertDialog.Builder(ENTRYVISTAPPROCAHSHOP_CONTEXT);

                        alert.setTitle(Html.fromHtml("<font color='#e02424'>Alert</font>"));
                        alert.setMessage("Your current location and outlet location are different. Do you still want to proceed?");
                        alert.setPositiveButton("YES",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                         int whichButton) {
                                        newoutletshopaddupdate(key);

                                    }
                                });
                        alert.setNegativeButton("NO",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which)
                                    {
                                        // Canceled.

                                        tv_submit_app_action.setClickable(true);
                                        // Answering NO re-enables the submit button that the add
                                        // path disabled.
                                        tv_submit_app_action.setEnabled(true);

                                    }
                                });
                        alert.show();
                    }
                    else
                    {
                        newoutletshopaddupdate(key);
                    }
                }
                else
                {
                    // A "0.0" latitude on either side means no usable position, so the submit is
                    // not held back.
                    newoutletshopaddupdate(key);
                }
            }
            else
            {
                newoutletshopaddupdate(key);
            }
        }
        else
        {
            newoutletshopaddupdate(key);
        }

    }

    // ADD / Update new client visit
    public void newoutletshopaddupdate(final String key)
    {
        // Builds the whole visit as one JSON body. key is "add" or "update", and the handler below
        // branches on it.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", key);
            jsonObject.put("comp_id", comp_id);
            jsonObject.put("user_id", user_id);
            jsonObject.put("emp_id", emp_id);
            jsonObject.put("shop_id", new_outlet_id);
            jsonObject.put("shop_name", new_outlet_name);
            jsonObject.put("shop_beat_id", beat_id);
            jsonObject.put("shop_beat_name", beat_name);
            jsonObject.put("shop_distributer_id", distributorId_BaseBeat);
            jsonObject.put("shop_distributer_name", distributorName_BaseBeat);
            jsonObject.put("shop_lat", accuracy_lat);
            jsonObject.put("shop_long", accuracy_long);
            jsonObject.put("status", str_newshop_status);
            // Apostrophes are stripped from the three billing fields before sending; the comments
            // are sent as typed.
            jsonObject.put("shop_billing_name", etxt_billingname.getText().toString().replace("'",""));
            jsonObject.put("shop_billing_gst_no", etxt_billing_gst.getText().toString().replace("'",""));
            jsonObject.put("shop_billing_address", etxt_billing_adress.getText().toString().replace("'",""));
            jsonObject.put("comments", etxt_commands.getText().toString());
            jsonObject.put("remainder_dt", str_remainder_date);
            // The photo task fills only the first slot, and the second slot stays "" unless
            // convertBase64 fills it.
            jsonObject.put("shop_photo", encodedBase64Image_One);
            jsonObject.put("shop_photo1", encodedBase64Image_Two);
            jsonObject.put("visit_gps_lat", accuracy_gps_lat);
            jsonObject.put("visit_gps_long", accuracy_gps_long);
            jsonObject.put("visit_gps_accuracy", accuracy_gps);
            jsonObject.put("visit_network_lat", accuracy_network_lat);
            jsonObject.put("visit_network_long", accuracy_network_long);
            jsonObject.put("visit_network_accuracy", accuracy_network);
            jsonObject.put("visit_total_loc_points", str_latlong_array_count);
            jsonObject.put("visit_mobile_type", str_mobile_type);
            // The JSONArray is nested as-is, so deleted mappings are absent and an empty array is
            // sent when none were added.
            jsonObject.put("shop_distributer_details", add_distr_json);
            // Only an update names the existing visit id.
            if (selectedkey.equals("view"))
            {
                jsonObject.put("visit_id", selected_newvisited_id);
            }
            // Battery level is sent with every add or update.
            jsonObject.put("battery_percentage", UtilClass.mobileBatteryPersentage(ENTRYVISTAPPROCAHSHOP_CONTEXT));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Errors show the message and re-enable the button. dismissProgressDialog is called there
        // although this method shows no dialog.
        VolleyRequest.getInstance().vistednewapproachshopAPICallJson(ENTRYVISTAPPROCAHSHOP_CONTEXT,key, jsonObject, new InterfaceVolley<String>() {
            @Override
            public void notifyError(String error) {
                UtilClass.dismissProgressDialog();
                toastmessage(String.valueOf(error));
                tv_submit_app_action.setClickable(true);
                tv_submit_app_action.setEnabled(true);
            }

            @Override
            public void notifyResponse(Object response) {

                // Success is the String "1"; any other response reads its message from the
                // "message" preference.
                if (response.equals("1"))
                {
                    if (key.equals("add"))
                    {
                        toastmessage("New Client Visit Added Successfully");
                        // Sets "visit_newout_loadstatus" to "visit_newoutlet_saveupdate"; the
                        // failure path below and onBackPressed set it to "".
                        UtilClass.savePreferences(getApplicationContext(), "visit_newout_loadstatus", "visit_newoutlet_saveupdate");

                        // A completed visit clears the "VISITS_SHOP_LIST" preference and shows a
                        // notice before closing; other statuses close at once.
                        if (str_newshop_status.equals("completed"))
                        {
                            UtilClass.clearPreferences(ENTRYVISTAPPROCAHSHOP_CONTEXT,"VISITS_SHOP_LIST");
                            showalertmessage();
                        }
                        else
                        {
                            finish();
                        }
                    }
                    else
                    {
                        toastmessage("New Client Visit Updated Successfully");
                        UtilClass.savePreferences(getApplicationContext(), "visit_newout_loadstatus", "visit_newoutlet_saveupdate");
                        // After an update, clearing Str_updatevalues lets back exit without
                        // asking, and the fields are locked again.
                        Str_updatevalues = "";
                        noteditabletextview();

                        if (str_newshop_status.equals("completed"))
                        {
                            UtilClass.clearPreferences(ENTRYVISTAPPROCAHSHOP_CONTEXT,"VISITS_SHOP_LIST");
                            showalertmessage();
                        }
                        else
                        {
                            finish();
                        }
                    }
                }
                else
                {
                    // Failure leaves the screen open with the fields as entered so the user can
                    // retry.
                    String result = UtilClass.getPreferences(ENTRYVISTAPPROCAHSHOP_CONTEXT, "message", null);
                    toastmessage(String.valueOf(result));
                    UtilClass.savePreferences(getApplicationContext(), "visit_newout_loadstatus", "");

                }

                // Re-enables the button on every reply, including success just before finish.
                tv_submit_app_action.setClickable(true);
                tv_submit_app_action.setEnabled(true);
            }
        });

    }

    /**
     * Tells the user a completed client now exists in the outlet master, and closes the screen on
     * OK.
     */
    public void showalertmessage(){
        //show dialog
        AlertDialog.Builder alert = new AlertDialog.Builder(ENTRYVISTAPPROCAHSHOP_CONTEXT);
        // The dialog is left cancelable, so dismissing it without OK keeps the activity open.
        alert.setTitle(Html.fromHtml("<font color='#532f9c'>Client Added To Outlet Master</font>"));
        alert.setMessage("This new client has been added to outlet master automatically. No need to create new outlet for this client.");


        // The "VISITS_SHOP_LIST" preference is cleared again here, after the response handler
        // already cleared it.
        alert.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                         int whichButton) {
                        UtilClass.clearPreferences(ENTRYVISTAPPROCAHSHOP_CONTEXT,"VISITS_SHOP_LIST");
                        finish();
                    }
                });
        alert.show();
    }

    /**
     * Fetches the saved visit for selected_newvisited_id, fills the header selections and fields,
     * then loads history.
     */
    public void visitednewshopViewAPICall()
    {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", "view");
            jsonObject.put("emp_id", emp_id);
            jsonObject.put("comp_id", comp_id);
            jsonObject.put("visit_id", selected_newvisited_id);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Request errors are ignored, so a failed load leaves the locked screen empty.
        VolleyRequest.getInstance().vistednewapproachshopAPICallJson(ENTRYVISTAPPROCAHSHOP_CONTEXT,"view", jsonObject, new InterfaceVolley<String>() {
            @Override
            public void notifyError(String error) {
            }

            @Override
            public void notifyResponse(Object response) {

                // A response equal to the Integer 0 means no visit; history is still requested,
                // with whatever client id is set.
                if (response.equals(0))
                {
                    newoutletviewAPICall_activityhistory();
                }
                else
                {

                    // The visit info array is read from UtilClass after the response arrives, not
                    // from the response itself.
                    visitnewshop_info = UtilClass.getvisitnewshopinfodetails(ENTRYVISTAPPROCAHSHOP_CONTEXT);
                    visitnewshop_details = (MVisiteNewShopModel.MVisiteNewShopModelDetails[]) response;

                    if (visitnewshop_details != null && visitnewshop_details.length > 0)
                    {

                        if (visitnewshop_details[0].getNewshop_vis_state_name() != null && visitnewshop_details[0].getNewshop_vis_market_name() != null && visitnewshop_details[0].getNewshop_vis_zone_name() != null)
                        {
                            tv_app_shop_email_id.setText(visitnewshop_details[0].getNewshop_vis_state_name() + " > " + visitnewshop_details[0].getNewshop_vis_market_name() + " > " + visitnewshop_details[0].getNewshop_vis_zone_name());
                        }
                        else
                        {
                            tv_app_shop_email_id.setText("-");
                        }

                        // Beat, client and distributor ids are set from the visit so that the
                        // history call and an update both use them.
                        if (visitnewshop_details[0].getVnew_beat_name() != null)
                        {
                            beatname_search_txt_new.setText(visitnewshop_details[0].getVnew_beat_name());
                            beat_id= visitnewshop_details[0].getVnew_beat_id();
                            beat_name= visitnewshop_details[0].getVnew_beat_name();
                        }

                        if (visitnewshop_details[0].getVnew_shop_name()!= null)
                        {
                            outlet_search_txt_new.setText(visitnewshop_details[0].getVnew_shop_name());
                            new_outlet_id= visitnewshop_details[0].getVnew_shop_id();
                            new_outlet_name= visitnewshop_details[0].getVnew_shop_name();

                        }

                        // Sets the header distributor from the visit, but its beats are not loaded
                        // here.
                        if (visitnewshop_details[0].getNewshop_vis_distributorname_beatbase()!= null)
                        {
                            distri_search_beat_txt.setText(visitnewshop_details[0].getNewshop_vis_distributorname_beatbase());
                            distributorId_BaseBeat= visitnewshop_details[0].getNewshop_vis_distributorid_beatbase();
                            distributorName_BaseBeat= visitnewshop_details[0].getNewshop_vis_distributorname_beatbase();

                        }

                    // Completed visits cannot be edited, so the edit icon that noteditabletextview
                    // may have shown is hidden.
                    if ("completed".equals(visitnewshop_details[0].getVnew_visit_status()))
                    {
                        img_edit_visit_prospect.setVisibility(View.GONE);
                    }

                    // Runs only when details exist, since it reads index 0 of both visit arrays.
                    viewnewshopresponsevalues();
                    }

                    // Runs after new_outlet_id has been set above, because the history request is
                    // keyed by it.
                    newoutletviewAPICall_activityhistory();

                }

            }
        });

    }

    /**
     * Fills the activity history for new_outlet_id. The list is cleared first so repeated calls do
     * not duplicate entries.
     */
    public void newoutletviewAPICall_activityhistory(){
        newoutlet_activityhis_list.clear();
        final HashMap<String, String> attendance_maintain_map = new HashMap<>();

        // With no client picked the id is "", and the history request is still sent.
        attendance_maintain_map.put("shop_id", new_outlet_id);
        attendance_maintain_map.put("comp_id", comp_id);
        attendance_maintain_map.put("emp_id", emp_id);

        VolleyRequest.getInstance().newshopactivityhistoryapirequest(ENTRYVISTAPPROCAHSHOP_CONTEXT,"visit_activity_report", attendance_maintain_map, new InterfaceVolley<String>() {
            @Override
            public void notifyError(String error) {
            }

            @Override
            public void notifyResponse(Object response) {

                // A response equal to the Integer 0 hides the section; the adapter below is still
                // set over the empty list.
                if (response.equals(0))
                {
                    lyt_activity_his.setVisibility(View.GONE);
                }
                else
                {
                    lyt_activity_his.setVisibility(View.VISIBLE);
                    NewDistriactivityhistory = (NewDistriVisitModel.NewDistriactivityhistory[]) response;

                    for (int i=0; i<NewDistriactivityhistory.length;i++)
                    {
                        newoutlet_activityhis_list.add(NewDistriactivityhistory[i]);
                    }

                    // Adds a "Created" entry when both creation preferences are non-empty; this
                    // local emp_name hides the field of the same name.
                    String emp_name= UtilClass.getPreferences(ENTRYVISTAPPROCAHSHOP_CONTEXT,"new_distr_create_empname", null);
                    String date_create= UtilClass.getPreferences(ENTRYVISTAPPROCAHSHOP_CONTEXT,"new_distr_create_datetime", null);

                    // Both values must be non-empty, so a missing name or time adds no entry.
                    if (emp_name != null && !emp_name.equals("") && date_create != null && !date_create.equals(""))
                    {
                        NewDistriVisitModel.NewDistriactivityhistory distriactivityhistory = new NewDistriVisitModel.NewDistriactivityhistory();
                         distriactivityhistory.setVnew_dis_activty_his_date(date_create);
                         distriactivityhistory.setVnew_dis_activty_his_visited_by(emp_name);
                         distriactivityhistory.setVnew_dis_activty_his_comments("Created");
                         distriactivityhistory.setVnew_dis_activty_his_status("new");

                         newoutlet_activityhis_list.add(distriactivityhistory);

                    }

                }
                // Runs for both response branches, so the list shown always matches the latest
                // response.
                adapter_list = new ActivityHistoryAdapter(ENTRYVISTAPPROCAHSHOP_CONTEXT, newoutlet_activityhis_list);
                activity_history_list.setAdapter(adapter_list);

                // The creation preferences are cleared after use so the "Created" entry is added
                // at most once.
                UtilClass.savePreferences(ENTRYVISTAPPROCAHSHOP_CONTEXT,"new_distr_create_empname", "");
                UtilClass.savePreferences(ENTRYVISTAPPROCAHSHOP_CONTEXT,"new_distr_create_datetime", "");

            }

        });

    }

    /**
     * Empties the shared beat lists, the header beat field and its adapter, and resets the beat
     * selection to "".
     */
    public void clearSelectedBeatList()
    {
        autotext_beatname_list.clear();
        autotext_beatid_list.clear();
        beatname_search_txt_new.setText("");

        beat_id =  "";
        beat_name =  "";

        // Clearing str_beat_outlet makes hidekeyBoard do nothing until a field opens its dropdown
        // again.
        str_beat_outlet = "";
        // The adapter is rebuilt over the emptied list so the dropdown shows nothing.
        autosearch_beat_name_new = new ArrayAdapter<String>(ENTRYVISTAPPROCAHSHOP_CONTEXT, android.R.layout.simple_list_item_1, autotext_beatname_list);
        beatname_search_txt_new.setAdapter(autosearch_beat_name_new);

    }


    /**
     * Empties the client lists, field and adapter, resets the client selection, and blanks the
     * region and address text.
     */
    public void clearSelectedOutletList()
    {
        autocomplete_shopmaster_name.clear();
        autocomplete_shopmaster_id.clear();
        outlet_search_txt_new.setText("");
        new_outlet_id = "";
        new_outlet_name= "";

        autosearch_outlet_name_new = new ArrayAdapter<String>(ENTRYVISTAPPROCAHSHOP_CONTEXT, android.R.layout.simple_list_item_1, autocomplete_shopmaster_name);
        outlet_search_txt_new.setAdapter(autosearch_outlet_name_new);

        // Region and address belong to the cleared client, so both lines are emptied.
        tv_app_shop_email_id.setText("");
        tv_app_shop_address.setText("");

    }

    /**
     * View-mode loader: fills the type list and the distributor name/id lists, but attaches no
     * adapter to the header distributor field, which stays read-only.
     */
    public void loginViewDatafromApiResponse() {

        Distribution_Type_Model = UtilClass.get_save_dstribution_type(ENTRYVISTAPPROCAHSHOP_CONTEXT);

        if (Distribution_Type_Model != null && Distribution_Type_Model.length > 0) {

            for (int h = 0; h < Distribution_Type_Model.length; h++) {
                autodistr_type_id_list.add(Distribution_Type_Model[h].getDistri_type_id());
                autodistr_type_name_list.add(Distribution_Type_Model[h].getDistri_type_name());

            }
            auto_distr_type_name_adapter = new ArrayAdapter<String>(ENTRYVISTAPPROCAHSHOP_CONTEXT, android.R.layout.simple_list_item_1, autodistr_type_name_list);
            distri_type_search_txt.setAdapter(auto_distr_type_name_adapter);
        }

        // The distributor lists filled here are the ones filterDistributorNameList narrows by type
        // once editing starts.
        LoginDistributorMaster_Details = UtilClass.get_save_login_distrimaster_details(ENTRYVISTAPPROCAHSHOP_CONTEXT);

        if (LoginDistributorMaster_Details != null && LoginDistributorMaster_Details.length > 0)
        {

            for (int i = 0; i < LoginDistributorMaster_Details.length; i++)
            {
                autotext_distri_list_name.add(LoginDistributorMaster_Details[i].getLogin_distri_mas_name());
                autotext_distri_list_id.add(LoginDistributorMaster_Details[i].getLogin_distri_mas_id());
            }

        }
    }

    /**
     * Add-mode loader: same type and distributor lists, plus the header distributor adapter and
     * the restored selection. Only one of the two loaders runs, because both append to the same
     * lists without clearing.
     */
    public void loginDatafromApiResponse() {

        Distribution_Type_Model = UtilClass.get_save_dstribution_type(ENTRYVISTAPPROCAHSHOP_CONTEXT);

        if (Distribution_Type_Model != null && Distribution_Type_Model.length > 0) {

            for (int h = 0; h < Distribution_Type_Model.length; h++) {
                autodistr_type_id_list.add(Distribution_Type_Model[h].getDistri_type_id());
                autodistr_type_name_list.add(Distribution_Type_Model[h].getDistri_type_name());

            }
            auto_distr_type_name_adapter = new ArrayAdapter<String>(ENTRYVISTAPPROCAHSHOP_CONTEXT, android.R.layout.simple_list_item_1, autodistr_type_name_list);
            distri_type_search_txt.setAdapter(auto_distr_type_name_adapter);
        }

        LoginDistributorMaster_Details = UtilClass.get_save_login_distrimaster_details(ENTRYVISTAPPROCAHSHOP_CONTEXT);

        if (LoginDistributorMaster_Details != null && LoginDistributorMaster_Details.length > 0)
        {

            for (int i = 0; i < LoginDistributorMaster_Details.length; i++)
            {
                autotext_distri_list_name.add(LoginDistributorMaster_Details[i].getLogin_distri_mas_name());
                autotext_distri_list_id.add(LoginDistributorMaster_Details[i].getLogin_distri_mas_id());
            }


            autosearch_distributor_beat_base = new ArrayAdapter<String>(ENTRYVISTAPPROCAHSHOP_CONTEXT, android.R.layout.simple_list_item_1, autotext_distri_list_name);
            distri_search_beat_txt.setAdapter(autosearch_distributor_beat_base);

        }

        // The saved distributor is restored only when its id is non-empty; otherwise the id stays
        // "" from emptyStringValuesSet.
        if (str_selecteddistributor_id != null && !str_selecteddistributor_id.equals(""))
        {
            distributorId_BaseBeat =   str_selecteddistributor_id;
            distributorName_BaseBeat =   str_selecteddistributor_name;
        }

        // Cached beat list from UtilClass, offered in the beat field when a distributor is
        // restored.
        distBaseBeatList= UtilClass.get_save_distributor_based_beat_outlet(ENTRYVISTAPPROCAHSHOP_CONTEXT);

        // With a distributor restored, its name fills the field with the cursor at the end.
        if (distributorId_BaseBeat != null && !distributorId_BaseBeat.equals(""))
        {
            distri_search_beat_txt.setText(str_selecteddistributor_name);
            distri_search_beat_txt.setSelection(distri_search_beat_txt.getText().length());

            if ( distBaseBeatList != null)
            {
                if (distBaseBeatList.length >0)
                {
                    for (int a=0;a<distBaseBeatList.length;a++)
                    {
                        autotext_beatname_list.add(distBaseBeatList[a].getLogin_beat_mas_name());
                        autotext_beatid_list.add(distBaseBeatList[a].getLogin_beat_mas_id());
                    }

                    autosearch_beat_name_new = new ArrayAdapter<String>(ENTRYVISTAPPROCAHSHOP_CONTEXT, android.R.layout.simple_list_item_1, autotext_beatname_list);
                    beatname_search_txt_new.setAdapter(autosearch_beat_name_new);
                }

                // The saved beat is restored only when the cached beat list exists; it then shows
                // the beat's region and loads its clients.
                if (str_selectedbeat_id != null && !str_selectedbeat_id.equals(""))
                {
                    beat_id=  str_selectedbeat_id;
                    beat_name=  str_selectedbeat_name;

                    beatname_search_txt_new.setText(beat_name);
                    beatname_search_txt_new.setSelection(beatname_search_txt_new.getText().length());
                    getbeatstatemarketzonedetails();
                    // Loads clients for the restored beat so the user can pick a client at once.
                    newshopMasterListAPICall();
                }

            }

        }

    }

    /**
     * Narrows the mapping distributor list to str_distributor_type_id, then resets the mapped beat
     * field. Nothing runs when no distributor master is cached.
     */
    public void filterDistributorNameList(){
        cleardistributorlistmethod();

        if (LoginDistributorMaster_Details != null && LoginDistributorMaster_Details.length > 0) {

            for (int i = 0; i < LoginDistributorMaster_Details.length; i++)
            {
                // Distributors with a null type id are skipped, so they appear under no type.
                if (LoginDistributorMaster_Details[i].getLogin_distri_mas_typeid() != null)
                {
                    if (LoginDistributorMaster_Details[i].getLogin_distri_mas_typeid().equals(str_distributor_type_id))
                    {
                        autotext_assign_distri_list_name.add(LoginDistributorMaster_Details[i].getLogin_distri_mas_name());
                        autotext_assign_distri_list_id.add(LoginDistributorMaster_Details[i].getLogin_distri_mas_id());

                    }
                }


                // The adapter is rebuilt on each pass; the one built on the last pass, over the
                // full filtered list, is what stays.
                auto_distr_name_adapter = new ArrayAdapter<String>(ENTRYVISTAPPROCAHSHOP_CONTEXT, android.R.layout.simple_list_item_1, autotext_assign_distri_list_name);
                distri_search_txt_new.setAdapter(auto_distr_name_adapter);

            }

            // An empty result tells the user the chosen type has no distributors.
            if (autotext_assign_distri_list_name.size() == 0)
            {
                toastmessage("There is No distributor available for this distributor type \""+str_distributor_type_name+"\"");
            }

            // The mapped beat depends on the distributor, so it is cleared once the distributor
            // list changes.
            clearbeatlistmethod();
        }
    }

    /**
     * Empties the type-filtered distributor lists, the field and its adapter.
     */
    public void cleardistributorlistmethod() {

        autotext_assign_distri_list_name.clear();
        autotext_assign_distri_list_id.clear();
        distri_search_txt_new.setText("");

        auto_distr_name_adapter = new ArrayAdapter<String>(ENTRYVISTAPPROCAHSHOP_CONTEXT, android.R.layout.simple_list_item_1, autotext_assign_distri_list_name);
        distri_search_txt_new.setAdapter(auto_distr_name_adapter);


    }

    /**
     * Clears only the mapped beat field and rebinds it to the shared beat list; the list contents
     * stay.
     */
    public void clearbeatlistmethod() {

        beatname_search_txt.setText("");
        auto_distr_beat_adapter = new ArrayAdapter<String>(ENTRYVISTAPPROCAHSHOP_CONTEXT, android.R.layout.simple_list_item_1, autotext_beatname_list);
        beatname_search_txt.setAdapter(auto_distr_beat_adapter);

    }

    /**
     * The click handler is attached before DatePickerEndDate is assigned. This works because the
     * listener field is read only when the field is clicked.
     */
    private void DateTimePickers()
    {
        tv_remainder_date.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {

                // The picker opens on the date shown in the field. "-" or "" fails to parse and
                // leaves dateObj at the current time.
                String dateString = tv_remainder_date.getText().toString();
                Date dateObj = new Date();
                try {
                    dateObj = dateFormat.parse(dateString);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                Calendar mcurrentDate_end = Calendar.getInstance();

                mcurrentDate_end.setTime(dateObj);
                DatePickerDialog mDatePicker = new DatePickerDialog(ENTRYVISTAPPROCAHSHOP_CONTEXT, Entry_VisitApproachShop_Activity.this.DatePickerEndDate,
                        mcurrentDate_end.get(Calendar.YEAR), mcurrentDate_end.get(Calendar.MONTH), mcurrentDate_end.get(Calendar.DAY_OF_MONTH));
                mDatePicker.setCanceledOnTouchOutside(false);
                // The minimum date is now, so a past follow-up date cannot be picked.
                mDatePicker.getDatePicker().setMinDate(System.currentTimeMillis());

                mDatePicker.show();

            }
        });

        // Receives the picked date; the zero-based month from the picker goes straight into
        // Calendar.MONTH.
        DatePickerEndDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Only the date parts of the shared calendar change.
                startCalendar.set(Calendar.YEAR, year);
                startCalendar.set(Calendar.MONTH, monthOfYear);
                startCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                Date selectedDateStart = startCalendar.getTime();
                String dateStart = dateFormat.format(selectedDateStart);
                tv_remainder_date.setText(dateStart);

                SimpleDateFormat date_format = new SimpleDateFormat("yyyy-MM-dd");
                // The submitted value uses yyyy-MM-dd, while the field shows dd-MM-yyyy.
                str_remainder_date = dateFormat_Date.format(selectedDateStart);

            }
        };

    }

    /**
     * Callers pass the selected status first.
     */
    public void BackgroundChange(int drawable1, int drawable2, int drawable3, int textcolor3, int textcolor2, int textcolor1, TextView textView1, TextView textView2, TextView textView3) {

        // The colour parameters are declared in reverse: textcolor1 goes to textView1. Callers
        // pass tab_select, tab_unselect, tab_unselect with primary, primary, white, so textView1
        // gets the selected drawable and white text and the other two get the unselected drawable
        // and primary text.
        textView1.setBackgroundResource(drawable1);
        textView2.setBackgroundResource(drawable2);
        textView3.setBackgroundResource(drawable3);
        textView1.setTextColor(textcolor1);
        textView2.setTextColor(textcolor2);
        textView3.setTextColor(textcolor3);

    }

    /**
     * Fills the read-only form from visitnewshop_details[0] and visitnewshop_info[0]; it does
     * nothing outside view mode.
     */
    public void viewnewshopresponsevalues() {

        if (selectedkey.equals("view"))
        {

            if (visitnewshop_details[0].getVnew_visit_comments()!= null && !visitnewshop_details[0].getVnew_visit_comments().equals(""))
            {
                etxt_commands.setText((visitnewshop_details[0].getVnew_visit_comments()));
            }
            else
            {
                etxt_commands.setText("-");
            }

            // The reminder date goes through two UtilClass formatters, one for the value to send
            // and one for the text shown.
            if (visitnewshop_details[0].getVnew_visit_rem_date() != null && !visitnewshop_details[0].getVnew_visit_rem_date().equals(""))
            {
                str_remainder_date = UtilClass.Isodateformater1(visitnewshop_details[0].getVnew_visit_rem_date());
                tv_remainder_date.setText(UtilClass.Isodateformater(visitnewshop_details[0].getVnew_visit_rem_date()));

            }
            else
            {
                tv_remainder_date.setText("-");
            }

            // A null status leaves the default in progress tab state from emptyStringValuesSet
            // without styling any tab.
            if (visitnewshop_details[0].getVnew_visit_status()!= null)
            {
                String visit_status= visitnewshop_details[0].getVnew_visit_status();
                
                if (visit_status.equals("completed"))
                {
                    // For a completed visit the mapping section stays hidden, and the reminder is
                    // cleared so an update sends no date.
                    lyt_distributor_layout.setVisibility(View.GONE);
                    completedtagselect();
                    str_remainder_date="";
                    lyt_remainder_datelyt.setVisibility(View.GONE);

                    if (visitnewshop_details[0].getNewshop_vis_billing_name()!= null && !visitnewshop_details[0].getNewshop_vis_billing_name().equals(""))
                    {
                        etxt_billingname.setText((visitnewshop_details[0].getNewshop_vis_billing_name()));
                    }
                    else
                    {
                        etxt_billingname.setText("");
                    }

                    if (visitnewshop_details[0].getNewshop_vis_billing_gst()!= null && !visitnewshop_details[0].getNewshop_vis_billing_gst().equals(""))
                    {
                        etxt_billing_gst.setText((visitnewshop_details[0].getNewshop_vis_billing_gst()));

                    }
                    else
                    {
                        etxt_billing_gst.setText("");
                    }

                    if (visitnewshop_details[0].getNewshop_vis_billing_address()!= null && !visitnewshop_details[0].getNewshop_vis_billing_address().equals(""))
                    {
                        etxt_billing_adress.setText((visitnewshop_details[0].getNewshop_vis_billing_address()));
                        str_adress = visitnewshop_details[0].getNewshop_vis_billing_address();
                    }
                    else
                    {
                        etxt_billing_adress.setText("");
                    }

                    // The billing-name box is ticked only when the shop name and billing name are
                    // both non-null and equal.
                    if (visitnewshop_details[0].getVnew_shop_name() != null)
                    {
                        if (visitnewshop_details[0].getNewshop_vis_billing_name() != null)
                        {
                            if (visitnewshop_details[0].getVnew_shop_name().equals( visitnewshop_details[0].getNewshop_vis_billing_name()))
                            {
                                check_biling_yes.setChecked(true);
                            }
                            else
                            {
                                check_biling_yes.setChecked(false);
                            }
                        }
                        else
                        {
                            check_biling_yes.setChecked(false);
                        }
                    }
                    else
                    {
                        check_biling_yes.setChecked(false);
                    }

                    // The address box is ticked only when the info address and billing address are
                    // both non-null and equal.
                    if (visitnewshop_info[0].getVnew_info_address() != null)
                    {
                        if (visitnewshop_details[0].getNewshop_vis_billing_address() != null)
                        {
                            if (visitnewshop_info[0].getVnew_info_address().equals(visitnewshop_details[0].getNewshop_vis_billing_address()))
                            {
                                check_Adress_yes.setChecked(true);
                            }
                            else
                            {
                                check_Adress_yes.setChecked(false);
                            }
                        }
                        else
                        {
                            check_Adress_yes.setChecked(false);
                        }
                    }
                    else
                    {
                        check_Adress_yes.setChecked(false);
                    }
                    
                    
                }
                else if (visit_status.equals("inprogress"))
                {
                    inprogresstagselect();
                    lyt_billing_details.setVisibility(View.GONE);

                }
                else if (visit_status.equals("notinterested"))
                {
                    notinterestedtagselect();
                    str_remainder_date="";
                    lyt_billing_details.setVisibility(View.GONE);
                    lyt_remainder_datelyt.setVisibility(View.GONE);

                }
            }

            // The first fill takes the address from the visit info; later fills read
            // NewShopViewModel, which only a client pick loads.
            if (isnewprospectDetailsshow)
            {
                if (visitnewshop_info[0].getVnew_info_address()!= null && !visitnewshop_info[0].getVnew_info_address().equals(""))
                {
                    tv_app_shop_address.setText((visitnewshop_info[0].getVnew_info_address()));
                    str_adress = visitnewshop_info[0].getVnew_info_address();
                }
                else
                {
                    tv_app_shop_address.setText("-");
                }

                isnewprospectDetailsshow = false;
            }
            else
            {
                // This branch reads NewShopViewModel[0], so it assumes client details have been
                // loaded.
                if (NewShopViewModel[0].getNew_shop_adres() != null && !NewShopViewModel[0].getNew_shop_adres().equals(""))
                {
                    tv_app_shop_address.setText(NewShopViewModel[0].getNew_shop_adres());
                    str_adress = NewShopViewModel[0].getNew_shop_adres();
                }
                else
                {
                    tv_app_shop_address.setText("-");
                }
            }
        }

    }

    /**
     * Each tag method sets the status and passes its own tab as the first view so BackgroundChange
     * styles it as selected.
     */
    public void inprogresstagselect() {
        str_newshop_status = "inprogress";
        BackgroundChange(R.drawable.tab_select, R.drawable.tab_unselect, R.drawable.tab_unselect, getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.white), tv_appshop_inprogress,tv_appshop_notins, tv_appshop_complete);
    }

    public void completedtagselect() {
        str_newshop_status = "completed";
        BackgroundChange(R.drawable.tab_select, R.drawable.tab_unselect, R.drawable.tab_unselect, getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.white), tv_appshop_complete,tv_appshop_inprogress, tv_appshop_notins);
    }

    public void notinterestedtagselect() {
        str_newshop_status = "notinterested";
        BackgroundChange(R.drawable.tab_select, R.drawable.tab_unselect, R.drawable.tab_unselect, getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.white), tv_appshop_notins, tv_appshop_complete, tv_appshop_inprogress);
    }


    /**
     * Below API 23 permissions are granted at install, so the camera opens without asking.
     */
    public void checkpermissioncamera() {
        // The first branch covers devices older than API 23.
        if (Build.VERSION_CODES.M > Build.VERSION.SDK_INT) {
            cameraOpen();
        } else if (checkSelfPermission(Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, MY_CAMERA_PERMISSION_CODE);
        } else {
            cameraOpen();

        }
    }

    /**
     * Creates a temp JPEG in the app's external pictures folder and asks a camera app to write the
     * full-size photo into it.
     */
    public void cameraOpen()
    {
        // getExternalFilesDir belongs to this app, so no storage permission is needed to write
        // there.
        File fileDirectory = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = null;
        try {
            // photoPath is kept because onActivityResult reads the photo from this file rather
            // than from the returned intent.
            image = File.createTempFile("photo", ".jpg", fileDirectory);
            photoPath = image.getAbsolutePath();

            // The authority must match the FileProvider declared for
            // "com.jalvelor.salesforceapp.fileprovider". A mismatch makes getUriForFile throw.
            imageuri = FileProvider.getUriForFile(
                    ENTRYVISTAPPROCAHSHOP_CONTEXT,
                    "com.jalvelor.salesforceapp" + ".fileprovider",image);
            // With EXTRA_OUTPUT set, the camera writes to the given URI, and the result intent
            // need not carry the image.
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra("android.intent.extras.CAMERA_FACING", CameraCharacteristics.LENS_FACING_FRONT);
            // The FileProvider URI lets the camera app write into this app's folder.
            intent.putExtra(MediaStore.EXTRA_OUTPUT,imageuri);
            startActivityForResult(intent, CAMERA_REQUEST);


        } catch (IOException e) {
            e.printStackTrace();
        }



    }

    /**
     * Only the camera request code is handled; the location request code 1 from getLocation_1 is
     * not, so the location service starts only when getLocation_1 runs again with the permission
     * already held.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_CAMERA_PERMISSION_CODE) {
            // The first result belongs to the single CAMERA permission requested.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                toastmessage("Camera permission granted");
                cameraOpen();

            } else {
                toastmessage("Camera permission denied");
            }
        }
    }

    /**
     * On a successful capture, shows the photo and starts the background task that encodes and
     * stamps it. A cancelled capture does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        try {
            if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK)
            {
                // Reads the file the camera wrote at photoPath.
                Bitmap photo =  UtilClass.decodeToRotate(photoPath);
                img_new_client_img.setImageBitmap(photo);

                // The counter goes up before the task starts and down in onPostExecute.
                printPhotoTaskCount++;
                String photoIndex = "1";
                // Every capture uses index "1", and the task writes only the first image slot, so
                // a later photo replaces the earlier one.
                new BackgroundPhotoTask(photoIndex).execute(photo);
            }


        } catch (Exception e) {
            e.printStackTrace();

            toastmessage("Error onActivityResult  : " + e.toString());
        }
    }


    /**
     * Off the main thread, encodes the photo for upload into encodedBase64Image_One and saves a
     * copy stamped with client name, time, address and user into the gallery.
     */
    private class BackgroundPhotoTask extends AsyncTask<Bitmap, Void, Boolean>{

        String localPhotoIndex;

        public BackgroundPhotoTask(String localPhotoIndex)
        {
            this.localPhotoIndex = localPhotoIndex;
        }

        @Override
        protected Boolean doInBackground(Bitmap... params) {

            // Only the first bitmap passed to execute is used.
            Bitmap source = params[0];
            try {

                // The capture time is stored the first time only, so later photos keep the first
                // timestamp.
                if (str_photo_cap_datetime == null ||  str_photo_cap_datetime.equals(""))
                {
                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy hh:mm a");
                    Date resultdate = new Date();

                    str_photo_cap_datetime = sdf.format(resultdate);
                }

                // The address is also looked up once, from the best stored fix, and reused
                // afterwards.
                if (str_photo_cap_address == null || str_photo_cap_address.equals(""))
                {
                    // Refreshes accuracy_lat and accuracy_long from the stored fixes before they
                    // are turned into an address.
                    getCurrentLocation();  //getting current update lat long

                    if (accuracy_lat !=null && !accuracy_lat.equals("") &&  accuracy_long !=null && !accuracy_long.equals(""))
                    {
                        Double getLat = Double.valueOf(accuracy_lat);
                        Double getLng = Double.valueOf(accuracy_long);

                        String GetAddress = UtilClass.getShortAddress(new LatLng(getLat, getLng), ENTRYVISTAPPROCAHSHOP_CONTEXT);
                        str_photo_cap_address = GetAddress;

                        // If no address comes back for the position, the client address shown on
                        // screen is used instead.
                        if (str_photo_cap_address == null || str_photo_cap_address.equals(""))
                        {
                            str_photo_cap_address = tv_app_shop_address.getText().toString();
                        }
                    }
                }


                    // The upload copy is compressed first and then Base64-encoded; the stamped
                    // gallery copy starts from the uncompressed source.
                    final Bitmap photo_source = UtilClass.decodeToCompress(source);
                    byte[] imgbyte = UtilClass.convertBase64(photo_source);
                    String image= Base64.encodeToString(imgbyte, Base64.DEFAULT);

                    String empLastName = emp_name;
                    // Builds the user label as name followed by login id in parentheses, for the
                    // bottom-right corner of the stamp.
                    String empName = empLastName + "(" + emp_login_id + ")";

                    String outletname = outlet_search_txt_new.getText().toString();

                    // The outlet text is whatever the client field shows.
                    Uri TmpUri = getLocalBitmapUri(source,outletname,str_photo_cap_datetime,str_photo_cap_address,empName,ENTRYVISTAPPROCAHSHOP_CONTEXT);
                    encodedBase64Image_One = image;
                    imageuri = TmpUri;
            } catch (final Exception e) {
                e.printStackTrace();
                // Toasts must be shown on the main thread. The Thread passed here is used only as
                // a Runnable, so no new thread starts.
                runOnUiThread(new Thread(new Runnable() {
                    @Override
                    public void run() {
                        toastmessage("Error  : " + e.toString());
                    }
                }));
            }

            // Returns true even after an error; the result is not read in onPostExecute.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // Marks this photo task as finished.
            printPhotoTaskCount--;
        }


    }
    /**
     * Draws white text on a mutable copy of the photo and inserts it into the device gallery,
     * returning the content URI that insertImage returns.
     */
    public Uri getLocalBitmapUri(Bitmap photo_bit, String outletname, String date_time, String address, String contact,Context context)
    {
        int whiteColor = Color.WHITE;


        // Canvas needs a mutable bitmap, so the ARGB_8888 copy is drawn on instead of the source.
        Bitmap dest = Bitmap.createBitmap(photo_bit);
        dest = dest.copy(Bitmap.Config.ARGB_8888, true);


        int width = dest.getWidth();
        int height = dest.getHeight();

        int textsize= 0;
        int values= 90;

        // Photos up to 500 px tall use 60 px text and smaller line spacing; taller ones use 90 px.
        // textsize serves only as the branch flag below.
        if (height <= 500)
        {
            textsize = 15;
            values= 60;
        }
        else
        {
            textsize = 22;
            values= 90;
        }

        // The Canvas objects all draw onto the same dest bitmap, so the text layers end up
        // together in one image.
        Canvas cnvShopName = new Canvas(dest);
        Paint ptsShopName = new Paint();
        ptsShopName.setColor(whiteColor);
        ptsShopName.setTextSize(values);
        ptsShopName.setTextAlign(Paint.Align.LEFT);


        Canvas cnvaddress = new Canvas(dest);
        Paint ptsaddress = new Paint();
        ptsaddress.setColor(whiteColor);
        ptsaddress.setTextSize(values);
        ptsaddress.setTextAlign(Paint.Align.LEFT);

        Canvas cnvdateTime = new Canvas(dest);
        Paint ptsdateTime = new Paint();
        ptsdateTime.setColor(whiteColor);
        ptsdateTime.setTextSize(values);
        ptsdateTime.setTextAlign(Paint.Align.LEFT);


        Paint paint = new Paint();
        paint.setTextSize(values);
        paint.setColor(whiteColor);

        paint.setStyle(Paint.Style.FILL);

        Rect bounds = new Rect();

        String date_ymd = date_time;
        // The contact text is measured with the same size as the drawing paint to place it against
        // the right edge.
        paint.getTextBounds(contact, 0, contact.length(), bounds);

        // Adds 40 px of right margin: with 300 px of text on a 1080 px wide photo the text starts
        // at 1080 - 340 = 740.
        float textWidth = bounds.width() + 40;

        Canvas cnvuser = new Canvas(dest);
        Paint ptsuser = new Paint();
        ptsuser.setColor(whiteColor);
        ptsuser.setTextSize(values);
        ptsuser.setTextAlign(Paint.Align.LEFT);

        // Large photos put name, time and address at y 130, 250 and 370 and the user label 150 px
        // above the bottom; small photos use 100, 200, 300 and 40 px.
        if (textsize == 22)
        {
            cnvShopName.drawText(String.valueOf(outletname), 50, 130, ptsShopName);
            cnvdateTime.drawText(String.valueOf(date_ymd), 50, 250, ptsdateTime);
            if (address != null)
            {
                cnvaddress.drawText(String.valueOf(address), 50, 370, ptsaddress);
            }
            else
            {
                cnvaddress.drawText(String.valueOf(""), 50, 370, ptsaddress);
            }

            // The user label is drawn with the address paint, which has the same size and colour.
            cnvuser.drawText(String.valueOf(contact), width- textWidth, height-150, ptsaddress);
        }
        else
        {
            cnvShopName.drawText(String.valueOf(outletname), 50, 100, ptsShopName);
            cnvdateTime.drawText(String.valueOf(date_ymd), 50, 200, ptsdateTime);
            if (address != null)
            {
                cnvaddress.drawText(String.valueOf(address), 50, 300, ptsaddress);
            }
            else
            {
                cnvaddress.drawText(String.valueOf(""), 50, 300, ptsaddress);

            }

            cnvuser.drawText(String.valueOf(contact), width- textWidth, height-40, ptsaddress);
        }

        // The gallery title gets a 0 to 999 suffix, so two stamped photos may share a title.
        int imageInteger = generator.nextInt(1000);
        String imageRandom = "NewClientVisit-"+imageInteger+".jpg";


        // insertImage writes the stamped bitmap into the shared MediaStore and returns its URI as
        // a string.
        String pathofBmp = MediaStore.Images.Media.insertImage(context.getContentResolver(), dest, imageRandom, null);

        Uri uri = Uri.parse(pathofBmp);

        return uri;
    }

    /**
     * Encodes a bitmap as quality-100 JPEG in Base64 and stores it in the image slot named by
     * str_selectimage.
     */
    public void convertBase64(Bitmap source)
    {
        Bitmap photo_source = source;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        // Quality 100 keeps the most detail and produces the largest string.
        photo_source.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        imageBytes = baos.toByteArray();

        // "one" fills the first slot; any other value fills the second.
        if (str_selectimage.equals("one"))
        {
            encodedBase64Image_One = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        }
        else
        {
            encodedBase64Image_Two = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        }

    }

    /**
     * Shows the comments cursor when the comments field itself is tapped.
     */
    View.OnClickListener editTextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == etxt_commands.getId()) {

                etxt_commands.setCursorVisible(true);

            }

        }
    };

    /**
     * Locks every input for view mode: fields lose touch focus and turn gray, status tabs, date
     * and checkboxes are disabled, and the edit icon shows only when editing is allowed.
     */
    public void noteditabletextview() {
        // Turning off touch focus stops typing while the fields can still show text.
        etxt_commands.setFocusableInTouchMode(false);
        etxt_billingname.setFocusableInTouchMode(false);
        etxt_billing_gst.setFocusableInTouchMode(false);
        etxt_billing_adress.setFocusableInTouchMode(false);
        outlet_search_txt_new.setFocusableInTouchMode(false);
        beatname_search_txt_new.setFocusableInTouchMode(false);
        distri_search_beat_txt.setFocusableInTouchMode(false);


        // Disabling the date field stops its click handler from opening the picker.
        tv_remainder_date.setEnabled(false);
        tv_remainder_date.setClickable(false);

        tv_appshop_inprogress.setEnabled(false);
        tv_appshop_inprogress.setClickable(false);

        tv_appshop_complete.setEnabled(false);
        tv_appshop_complete.setClickable(false);

        tv_appshop_notins.setEnabled(false);
        tv_appshop_notins.setClickable(false);

        check_biling_yes.setEnabled(false);

        check_Adress_yes.setEnabled(false);

        tv_remainder_date.setTextColor(Color.GRAY);
        etxt_commands.setTextColor(Color.GRAY);
        etxt_billingname.setTextColor(Color.GRAY);
        etxt_billing_gst.setTextColor(Color.GRAY);
        etxt_billing_adress.setTextColor(Color.GRAY);
        beatname_search_txt_new.setTextColor(Color.GRAY);
        distri_search_beat_txt.setTextColor(Color.GRAY);
        outlet_search_txt_new.setTextColor(Color.GRAY);

        etxt_billingname.setCursorVisible(false);
        etxt_billing_gst.setCursorVisible(false);
        etxt_billing_adress.setCursorVisible(false);
        etxt_commands.setCursorVisible(false);
        beatname_search_txt_new.setCursorVisible(false);
        distri_search_beat_txt.setCursorVisible(false);
        outlet_search_txt_new.setCursorVisible(false);

        tv_header_titleprospect.setText("New Client Details");

        // A visit dated today, or one with no date, gets the edit icon; an older visit gets
        // neither icon nor cancel button.
        if (selectedvisitdate != null)
        {
            if (!selectedvisitdate.equals(""))
            {
                // Both dates are dd-MM-yyyy strings, so equal text means the same day.
                if (selectedvisitdate.equals(str_current_date))
                {
                    img_edit_visit_prospect.setVisibility(View.VISIBLE);
                    lyt_visit_prospect_cncel.setVisibility(View.GONE);
                }
                else
                {
                    img_edit_visit_prospect.setVisibility(View.GONE);
                    lyt_visit_prospect_cncel.setVisibility(View.GONE);
                }
            }
            else
            {
                img_edit_visit_prospect.setVisibility(View.VISIBLE);
                lyt_visit_prospect_cncel.setVisibility(View.GONE);
            }
        }
        else
        {
            img_edit_visit_prospect.setVisibility(View.VISIBLE);
            lyt_visit_prospect_cncel.setVisibility(View.GONE);
        }


        // The client action icon changes to an eye while the visit is read-only.
        img_edit_action.setBackgroundResource(R.drawable.ic_view_eye);

    }

    /**
     * Unlocks the comment, billing, date, status and checkbox inputs for an update; the three
     * header search fields stay locked and gray.
     */
    public void editabletextfieldsview() {

        // Only these four text fields get touch focus back.
        etxt_commands.setFocusableInTouchMode(true);
        etxt_billingname.setFocusableInTouchMode(true);
        etxt_billing_gst.setFocusableInTouchMode(true);
        etxt_billing_adress.setFocusableInTouchMode(true);

        tv_remainder_date.setEnabled(true);
        tv_remainder_date.setClickable(true);

        tv_appshop_inprogress.setEnabled(true);
        tv_appshop_inprogress.setClickable(true);

        tv_appshop_complete.setEnabled(true);
        tv_appshop_complete.setClickable(true);

        tv_appshop_notins.setEnabled(true);
        tv_appshop_notins.setClickable(true);

        check_biling_yes.setEnabled(true);

        check_Adress_yes.setEnabled(true);

        tv_remainder_date.setTextColor(Color.BLACK);
        etxt_commands.setTextColor(Color.BLACK);
        etxt_billingname.setTextColor(Color.BLACK);
        etxt_billing_gst.setTextColor(Color.BLACK);
        etxt_billing_adress.setTextColor(Color.BLACK);

        etxt_billingname.setCursorVisible(true);
        etxt_billing_gst.setCursorVisible(true);
        etxt_billing_adress.setCursorVisible(true);
        etxt_commands.setCursorVisible(true);

        img_edit_action.setBackgroundResource(R.drawable.ic_edit_icon_visit);


    }

    /**
     * Gives the state fields their starting values before onCreate reads extras or attaches
     * listeners, so equals checks see "" rather than null.
     */
    public void emptyStringValuesSet() {

        // The default status is in progress, so a visit with no tab picked is sent as in progress.
        str_newshop_status = "inprogress";
        distr_id ="";
        distr_name= "";
        str_remainder_date= "";
        beat_id = "";
        beat_name = "";
        new_outlet_id= "";
        new_outlet_name= "";
        encodedBase64Image_One= "";
        encodedBase64Image_Two= "";
        str_alertmsg= "";
        Str_updatevalues= "";
        Str_Cameraview= "";
        str_billing_yes_no= "0";
        str_Adress_yes_no= "0";
        str_adress= "";
        str_beat_outlet= "";
        str_auto_search_view_new= "";
        accuracy_gps= "";
        accuracy_gps_lat= "";
        accuracy_gps_long= "";
        accuracy_network= "";
        accuracy_network_lat= "";
        accuracy_network_long= "";
        str_mobile_type= "";
        str_latlong_array_count= "";
        str_delivery_typename= "";
        str_current_date= "";
        selectedvisitdate= "";
        // str_key goes to the mapping list adapter to identify this screen.
        str_key = "visit_new";
        str_distributor_type_name = "";
        str_distributor_type_id = "";
        str_Mapped_BeatId = "";
        str_Mapped_BeatName = "";
        str_ClientMaster_Lat = "";
        str_ClientMaster_Long = "";
        distributorId_BaseBeat = "";
        distributorName_BaseBeat = "";
        str_selecteddistributor_id= "";
        str_selecteddistributor_name= "";
        // Must be set before the first onResume, which unboxes this Boolean.
        isNewOutletMasterNav= false;
        
        // The reminder section starts visible; add mode hides it again in onCreate.
        lyt_remainder_datelyt.setVisibility(View.VISIBLE);


    }


    /**
     * Asks before leaving while a visit is being added or edited; once Str_updatevalues is "",
     * back exits directly.
     */
    @Override
    public void onBackPressed() {

        // "updatevalues" is set in add mode and by the edit icon, and cleared after a successful
        // update.
        if (Str_updatevalues.equals("updatevalues"))
        {
            AlertDialog.Builder alert = new AlertDialog.Builder(ENTRYVISTAPPROCAHSHOP_CONTEXT);

            alert.setTitle(Html.fromHtml("<font color='#532f9c'>Exit Alert</font>"));
            alert.setMessage("Are you sure want to exit this page?");
            alert.setPositiveButton("YES",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                             int whichButton) {

                            // Clears "visit_newout_loadstatus" when the user leaves without
                            // saving.
                            UtilClass.savePreferences(getApplicationContext(), "visit_newout_loadstatus", "");
                            finish();
                        }
                    });
            alert.setNegativeButton("NO",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Canceled.
                        }
                    });
            alert.show();
        }
        else
        {
            super.onBackPressed();
        }


    }

    /**
     * Asks for fine location only if neither fine nor coarse is granted; holding either one starts
     * the location service.
     */
    public void getLocation_1() {
        // Both checks must fail before the request is made.
        if (ContextCompat.checkSelfPermission(ENTRYVISTAPPROCAHSHOP_CONTEXT, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(ENTRYVISTAPPROCAHSHOP_CONTEXT, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(ENTRYVISTAPPROCAHSHOP_CONTEXT,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        } else {

            // GoogleService is started to collect fixes, which getCurrentLocation reads back from
            // the "locationlist" preference.
            Intent gps_locationint = new Intent(ENTRYVISTAPPROCAHSHOP_CONTEXT, GoogleService.class);
            startService(gps_locationint);
        }
    }

    /**
     * Picks the most accurate fix from the stored list, overall and per provider, into the
     * accuracy_* fields. A smaller accuracy value is better. For fixes gps 25, network 12 and gps
     * 40, the overall pick is the network fix at 12, the GPS pick is the one at 25, and the count
     * is "3".
     */
    public void getCurrentLocation()
    {
        // With no stored list this returns "default value", which is not JSON. Parsing then
        // throws, the exception is caught, and accuracy_lat keeps its previous value, null at
        // first.
        String locationGPS_Network = PreferenceManager.getDefaultSharedPreferences(this).getString("locationlist", "default value");

        JSONArray array = null;
        JSONArray array_GPS = new JSONArray();
        JSONArray array_Network = new JSONArray();
        JSONObject object = null;

        Float minAccurcyValues = 0.0f;
        Float minAccurcyValues_GPS = 0.0f;
        Float minAccurcyValues_Network = 0.0f;
        try {
            // A parse or field error is caught after the loop, so fixes read before it keep
            // whatever they set.
            array = new JSONArray(locationGPS_Network);

            // The fix count is sent as visit_total_loc_points.
            str_latlong_array_count= String.valueOf(array.length());

            // An empty list sets the position to "0.0", which the submit check treats as no fix.
            if (array.length() > 0)
            {
                for (int i = 0; i < array.length(); i++){

                object = array.getJSONObject(i);
                String provider = object.getString("provider");
                // The first fix seeds the minimum, so a later fix replaces it only if strictly
                // more accurate.
                if(i == 0)
                {
                    accuracy_lat = object.getString("latitude");
                    accuracy_long = object.getString("longitude");
                    minAccurcyValues = Float.parseFloat(object.getString("accuracy"));
                }
                else
                {
                    // On a tie the earlier fix is kept.
                    if (Float.parseFloat(object.getString("accuracy")) < minAccurcyValues)
                    {
                        minAccurcyValues = Float.parseFloat(object.getString("accuracy"));
                        accuracy_lat = object.getString("latitude");
                        accuracy_long = object.getString("longitude");
                    }
                }
                // Any provider other than "gps" is counted as network.
                if (provider.equals("gps"))
                {
                    array_GPS.put(object);
                }
                else
                {
                    array_Network.put(object);
                }
            }
            }
            else
            {

                // "0.0" here makes submit show the retry message until the tap limit is passed.
                accuracy_lat = "0.0";
                accuracy_long= "0.0";

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The GPS fields get the best GPS-only fix, chosen by the same first-seeds,
        // strictly-smaller rule.
        if (array_GPS.length() > 0)
        {
            for (int i = 0; i < array_GPS.length(); i++){
                try {
                    object = array_GPS.getJSONObject(i);
                    if(i == 0)
                    {
                        minAccurcyValues_GPS = Float.parseFloat(object.getString("accuracy"));
                        accuracy_gps_lat = object.getString("latitude");
                        accuracy_gps_long = object.getString("longitude");
                        accuracy_gps = String.valueOf(minAccurcyValues_GPS);
                    }
                    else
                    {
                        if (Float.parseFloat(object.getString("accuracy")) < minAccurcyValues_GPS)
                        {
                            minAccurcyValues_GPS = Float.parseFloat(object.getString("accuracy"));
                            accuracy_gps_lat = object.getString("latitude");
                            accuracy_gps_long = object.getString("longitude");
                            accuracy_gps = String.valueOf(minAccurcyValues_GPS);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        else
        {

            // With no GPS fixes the GPS position is "0" and its accuracy "0.0"; the network branch
            // below does the same.
            accuracy_gps_lat = "0";
            accuracy_gps_long = "0";
            accuracy_gps = String.valueOf(minAccurcyValues_GPS);
        }

        // The network fields are chosen from the non-GPS fixes with the same rule.
        if (array_Network.length() > 0)
        {
            for (int i = 0; i < array_Network.length(); i++){
                try {
                    object = array_Network.getJSONObject(i);
                    if(i == 0)
                    {
                        minAccurcyValues_Network = Float.parseFloat(object.getString("accuracy"));
                        accuracy_network_lat = object.getString("latitude");
                        accuracy_network_long = object.getString("longitude");
                        accuracy_network = String.valueOf(minAccurcyValues_Network);
                    }
                    else
                    {
                        if (Float.parseFloat(object.getString("accuracy")) < minAccurcyValues_Network)
                        {
                            minAccurcyValues_Network = Float.parseFloat(object.getString("accuracy"));
                            accuracy_network_lat = object.getString("latitude");
                            accuracy_network_long = object.getString("longitude");
                            accuracy_network = String.valueOf(minAccurcyValues_Network);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
        else
        {
            // "0" marks that no network fix was stored.
            accuracy_network_lat = "0";
            accuracy_network_long = "0";
            accuracy_network = String.valueOf(minAccurcyValues_Network);
        }
    }

    /**
     * Hides the keyboard over the field named in str_beat_outlet. Any other value, such as ""
     * after a beat reset, hides nothing.
     */
    public void hidekeyBoard()
    {
        // Each branch hides the keyboard over the field whose dropdown was opened last.
        if (str_beat_outlet.equals("beatselect"))
        {
            InputMethodManager imm = (InputMethodManager) ENTRYVISTAPPROCAHSHOP_CONTEXT.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(beatname_search_txt_new.getWindowToken(), 0);
        }
        else if (str_beat_outlet.equals("outletselect"))
        {
            InputMethodManager imm = (InputMethodManager) ENTRYVISTAPPROCAHSHOP_CONTEXT.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(outlet_search_txt_new.getWindowToken(), 0);
        }
        else if (str_beat_outlet.equals("distriselect"))
        {
            InputMethodManager imm = (InputMethodManager) ENTRYVISTAPPROCAHSHOP_CONTEXT.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(distri_search_txt_new.getWindowToken(), 0);
        }

    }

    /**
     * Shows a long toast with the custom toastmsg_actvity layout and the given text.
     */
    public void toastmessage(String message) {
        LayoutInflater inflater = getLayoutInflater();
        // The toast root is looked up in this activity's layout and passed as the parent.
        View layout = inflater.inflate(R.layout.toastmsg_actvity,
                (ViewGroup) findViewById(R.id.toast_layout_root));
        TextView txtMsg = layout.findViewById(R.id.text);
        txtMsg.setText(message);

        // A custom view is set, so the toast shows this layout rather than plain text.
        Toast toast = new Toast(ENTRYVISTAPPROCAHSHOP_CONTEXT);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Reloads the client list after returning from the client master screen so new or edited
     * clients appear.
     */
    @Override
    public void onResume()
    {
        super.onResume();

        // Camera returns and other resumes leave the flag false, so they do not reload.
        if (isNewOutletMasterNav)
        {
            newshopMasterListAPICall();
        }

        // Reset after each resume so the reload happens once per trip to the client master screen.
        isNewOutletMasterNav = false;
    }



}
